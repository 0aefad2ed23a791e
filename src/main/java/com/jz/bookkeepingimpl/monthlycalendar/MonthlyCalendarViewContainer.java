/*
 * A FrameLayout with only the code and XML constructors. It lays out its children exactly as
 * FrameLayout does and adds no behaviour.
 */
package com.jz.bookkeepingimpl.monthlycalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MonthlyCalendarViewContainer extends FrameLayout {

    public MonthlyCalendarViewContainer(Context context) {
        super(context);
    }

    public MonthlyCalendarViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
