/*
 * Converts between dp, sp and pixels using the display metrics of the given context, and reads
 * screen sizes and orientation. It also sets window and status bar flags.
 */
package com.fenrofen.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * dp/sp/px conversions and screen sizes.
 */
public class DisplayUtil {

    /**
     * Adds 0.5 before truncating so the result rounds to nearest: 10dp at density 2.75 gives 27.5
     * + 0.5 = 28px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Rounds the same way in reverse: 28px at density 2.75 is 10.18, plus 0.5 truncates to 10dp.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * applyDimension's result is cast without the 0.5 added, so it truncates; 10dp at density 2.75
     * gives 27, one less than dip2px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    /**
     * scaledDensity follows the user's font size setting, so the same sp value grows when the
     * system font is enlarged.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Reads the display metrics of the context's resources, which can be smaller than
     * getRealScreenWidth.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDisplayPxWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getDisplayPxHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    // size including the system bars
    public static int getRealScreenWidth(Context context) {
        return getRealSize(context).x;
    }

    public static int getRealScreenHeight(Context context) {
        return getRealSize(context).y;
    }

    /**
     * From API R on, reads the maximum window bounds; before that, the default display's real
     * size. With no WindowManager service it falls back to the display metrics size.
     */
    private static Point getRealSize(Context context) {
        Point point = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            point.set(dm.widthPixels, dm.heightPixels);
            return point;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android.graphics.Rect bounds = wm.getMaximumWindowMetrics().getBounds();
            point.set(bounds.width(), bounds.height());
        } else {
            Display display = wm.getDefaultDisplay();
            display.getRealSize(point);
        }
        return point;
    }

    /**
     * Anything other than landscape counts as portrait, including an undefined orientation.
     */
    public static boolean isScreenPortrait(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The layout flags let content draw under a transparent status bar. setSystemUiVisibility
     * replaces all earlier flags, so statusBarLightMode has to be called after this to keep dark
     * icons.
     */
    public static void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    // dark status bar icons on a light background
    public static void statusBarLightMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // ORs the flag into the current ones so that flags set earlier, such as those from
        // fullScreen, are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
