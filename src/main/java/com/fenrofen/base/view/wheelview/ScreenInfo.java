package com.fenrofen.base.view.wheelview;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The screen height of an activity's display, in pixels.
 */
public class ScreenInfo {
    private final int height;

    public ScreenInfo(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        height = dm.heightPixels;
    }


    public int getHeight() {
        return height;
    }
}
