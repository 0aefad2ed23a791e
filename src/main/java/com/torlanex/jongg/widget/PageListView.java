/*
 * A ListView subclass for code or layout XML; its constructors pass through, so it behaves as
 * ListView does.
 */
package com.torlanex.jongg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PageListView extends ListView {

    public PageListView(Context context) {
        super(context);
    }

    public PageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
