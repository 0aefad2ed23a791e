/*
 * An AppCompatImageView that can be built in code or inflated from layout XML; both constructors
 * just pass through to the base class.
 */
package com.torlanex.jlongg.main.custom;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewTouchChangeAlpha extends AppCompatImageView {

    public ImageViewTouchChangeAlpha(Context context) {
        super(context);
    }

    public ImageViewTouchChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
