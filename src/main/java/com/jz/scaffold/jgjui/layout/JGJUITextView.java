/*
 * An AppCompatTextView with only the code and XML constructors; it adds no behaviour of its own.
 */
package com.jz.scaffold.jgjui.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class JGJUITextView extends AppCompatTextView {

    public JGJUITextView(Context context) {
        super(context);
    }

    public JGJUITextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
