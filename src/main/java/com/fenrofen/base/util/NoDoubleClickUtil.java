package com.fenrofen.base.util;

import android.os.SystemClock;

/**
 * Guards click handlers: a second tap within MIN_CLICK_DELAY_TIME of the last accepted one counts as a double click.
 */
public class NoDoubleClickUtil {

    public static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
