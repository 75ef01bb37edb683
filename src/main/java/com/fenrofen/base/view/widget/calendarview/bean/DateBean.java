/*
 * Holds one calendar date as a {year, month, day} array and formats it as unpadded year.month.day
 * text.
 */
package com.fenrofen.base.view.widget.calendarview.bean;

import java.util.Locale;

/**
 * A day of the calendar: year, month (1-12) and day.
 */
public class DateBean {
    private final int[] solar;

    public DateBean(int year, int month, int day) {
        solar = new int[]{year, month, day};
    }

    public int[] getSolar() {
        return solar;
    }

    @Override
    public String toString() {
        // {2024, 3, 5} prints as 2024.3.5.
        return String.format(Locale.US, "%d.%d.%d", solar[0], solar[1], solar[2]);
    }
}
