package com.fenrofen.base.view.ruler.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Size helpers for the ruler, from the system display metrics.
 */
public class CUtils {
    public static int dip2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
