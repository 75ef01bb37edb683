package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The month grid of layout_calendar; the same grid as com.fenrofen.base.view.CalendarView.
 */
public class CalendarView extends com.fenrofen.base.view.CalendarView {
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
