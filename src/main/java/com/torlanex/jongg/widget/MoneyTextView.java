/*
 * An AppCompatTextView subclass whose two constructors forward unchanged, so it adds nothing to
 * how its base class shows text.
 */
package com.torlanex.jongg.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class MoneyTextView extends AppCompatTextView {

    public MoneyTextView(Context context) {
        super(context);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
