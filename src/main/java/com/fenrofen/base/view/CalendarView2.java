package com.fenrofen.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The month grid of CalendarDialog2; the same grid as CalendarView.
 */
public class CalendarView2 extends CalendarView {
    public CalendarView2(Context context) {
        super(context);
    }

    public CalendarView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
