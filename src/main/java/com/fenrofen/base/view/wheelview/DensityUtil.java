package com.fenrofen.base.view.wheelview;

import android.content.Context;

/**
 * dp to px conversions, rounded to the nearest pixel.
 */
public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }
}
