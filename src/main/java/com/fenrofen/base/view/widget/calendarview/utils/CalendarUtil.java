package com.fenrofen.base.view.widget.calendarview.utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date text of the calendar: "yyyy.M.d" without padding, e.g. 5 March 2024 is "2024.3.5".
 */
public class CalendarUtil {
    public static String calendarToStr(Calendar calendar) {
        return String.format(Locale.US, "%d.%d.%d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Reads "yyyy.M" or "yyyy.M.d" into {year, month, day}; a missing day is 1.
     */
    public static int[] strToArray(String date) {
        String[] parts = date.split("\\.");
        int[] out = {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), 1};
        if (parts.length > 2) {
            out[2] = Integer.parseInt(parts[2].trim());
        }
        return out;
    }
}
