/*
 * A LinearLayout subclass whose two constructors pass straight through, so it lays out its
 * children as LinearLayout does.
 */
package com.torlanex.workimpl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CompanyPhotosContainer extends LinearLayout {

    public CompanyPhotosContainer(Context context) {
        super(context);
    }

    public CompanyPhotosContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
