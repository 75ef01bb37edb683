package com.fenrofen.base.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show them.
 */
public class CommonDateUtils {

    // the date of a file, in the order of the user's locale
    public static String paserTimeToYMD(Context context, long time) {
        return DateFormat.getDateFormat(context).format(new Date(time));
    }

    public static String parseTimeToHM(long time) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public static String getRefreshDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }

    // two times (seconds or milliseconds, as text) on the same day
    public static boolean isSameData(String time1, String time2) {
        try {
            Calendar c1 = Calendar.getInstance();
            c1.setTimeInMillis(toMillis(Long.parseLong(time1)));
            Calendar c2 = Calendar.getInstance();
            c2.setTimeInMillis(toMillis(Long.parseLong(time2)));
            return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                    && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static long toMillis(long time) {
        return time < 100000000000L ? time * 1000 : time;
    }
}
