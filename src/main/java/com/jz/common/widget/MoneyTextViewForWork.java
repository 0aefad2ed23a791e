/*
 * An AppCompatTextView with only the code and XML constructors; it adds no behaviour of its own.
 */
package com.jz.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class MoneyTextViewForWork extends AppCompatTextView {

    public MoneyTextViewForWork(Context context) {
        super(context);
    }

    public MoneyTextViewForWork(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
