/*
 * An AppCompatTextView for code or XML use; unlike the widget-package DrawableTextView it has no
 * setSolid, only forwarding constructors.
 */
package com.torlanex.library.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
