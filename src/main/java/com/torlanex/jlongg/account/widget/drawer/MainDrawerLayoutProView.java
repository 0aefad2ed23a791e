/*
 * A LinearLayout with only the code and XML constructors; it adds no behaviour of its own.
 */
package com.torlanex.jlongg.account.widget.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MainDrawerLayoutProView extends LinearLayout {

    public MainDrawerLayoutProView(Context context) {
        super(context);
    }

    public MainDrawerLayoutProView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
