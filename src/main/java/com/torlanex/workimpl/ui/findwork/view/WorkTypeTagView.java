/*
 * A LinearLayout subclass for code or layout XML; both constructors forward, so children are
 * arranged as in LinearLayout.
 */
package com.torlanex.workimpl.ui.findwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class WorkTypeTagView extends LinearLayout {

    public WorkTypeTagView(Context context) {
        super(context);
    }

    public WorkTypeTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
