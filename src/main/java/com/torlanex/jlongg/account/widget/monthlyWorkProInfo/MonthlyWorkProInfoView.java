/*
 * A LinearLayout with only the code and XML constructors; it adds no behaviour of its own.
 */
package com.torlanex.jlongg.account.widget.monthlyWorkProInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MonthlyWorkProInfoView extends LinearLayout {

    public MonthlyWorkProInfoView(Context context) {
        super(context);
    }

    public MonthlyWorkProInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
