package com.fenrofen.base.view.widget.calendarview.listener;

/**
 * Hears the calendar move to another month: date is {year, month 1-12}.
 */
public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
