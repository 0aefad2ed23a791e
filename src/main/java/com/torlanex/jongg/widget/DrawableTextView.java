/*
 * An AppCompatTextView, usable in code or XML, whose setSolid replaces its background with a plain
 * colour fill.
 */
package com.torlanex.jongg.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fills the background with the given colour.
     */
    public void setSolid(int color) {
        // Each call makes a new GradientDrawable, so any earlier background, including one set in
        // XML, gives way to a default rectangle filled with color.
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        setBackground(background);
    }
}
