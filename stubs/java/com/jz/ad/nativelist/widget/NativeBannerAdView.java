/*
 * Stand-in for the ad SDK's native banner: an empty view, so the layouts that hold one inflate.
 * The ad service itself is not rebuilt (see README, "Stand-ins").
 */
package com.jz.ad.nativelist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeBannerAdView extends FrameLayout {

    public NativeBannerAdView(Context context) {
        super(context);
    }

    public NativeBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
