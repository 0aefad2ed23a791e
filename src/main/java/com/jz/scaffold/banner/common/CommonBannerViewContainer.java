/*
 * A FrameLayout with only the code and XML constructors; it adds no behaviour of its own.
 */
package com.jz.scaffold.banner.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CommonBannerViewContainer extends FrameLayout {

    public CommonBannerViewContainer(Context context) {
        super(context);
    }

    public CommonBannerViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
