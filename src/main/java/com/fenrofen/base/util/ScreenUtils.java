/*
 * Reads the screen width in pixels from the display metrics and the status bar height from the
 * system dimen resource, giving 0 when that resource is not found.
 */
package com.fenrofen.base.util;

import android.content.Context;

/**
 * Screen width and status bar height.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
