/*
 * A FrameLayout subclass for code or layout XML whose constructors pass through, so children stack
 * as they do in FrameLayout.
 */
package com.torlanex.jongg.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FloatLayoutView extends FrameLayout {

    public FloatLayoutView(Context context) {
        super(context);
    }

    public FloatLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
