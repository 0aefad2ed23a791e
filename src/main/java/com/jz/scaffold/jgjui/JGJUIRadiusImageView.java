/*
 * An AppCompatImageView with only the code and XML constructors; it adds no behaviour of its own.
 */
package com.jz.scaffold.jgjui;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class JGJUIRadiusImageView extends AppCompatImageView {

    public JGJUIRadiusImageView(Context context) {
        super(context);
    }

    public JGJUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
