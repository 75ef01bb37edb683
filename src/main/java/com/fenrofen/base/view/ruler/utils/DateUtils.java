package com.fenrofen.base.view.ruler.utils;

/**
 * Time arithmetic on the ruler's time axis: plain ms where each day is 86,400,000 long and starts
 * at a multiple of it (no time zone).
 */
public class DateUtils {
    private static final long ONE_DAY = 24 * 3600 * 1000L;
    private static final long ONE_HOUR = 3600 * 1000L;

    public static long getTodayStart(long timeMillis) {
        return timeMillis - Math.floorMod(timeMillis, ONE_DAY);
    }

    /**
     * The last second of the day, 23:59:59.
     */
    public static long getTodayEnd(long timeMillis) {
        return getTodayStart(timeMillis) + ONE_DAY - 1000;
    }

    public static int getHour(long timeMillis) {
        return (int) (Math.floorMod(timeMillis, ONE_DAY) / ONE_HOUR);
    }

    public static int getMinute(long timeMillis) {
        return (int) (Math.floorMod(timeMillis, ONE_HOUR) / 60000);
    }

    /**
     * Milliseconds into the hour (minutes, seconds and ms).
     */
    public static long getMinuteMillisecond(long timeMillis) {
        return Math.floorMod(timeMillis, ONE_HOUR);
    }
}
