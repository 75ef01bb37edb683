package com.fenrofen.base.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Status bar colour, icon mode and the height of a status bar spacer view.
 */
public class StatusBarUtils {

    // isDark: the colour is dark, so the icons are drawn light
    public static void initStatusBar(Activity activity, View toolbarLayout, @ColorRes int colorRes, boolean isDark) {
        setStatusBarColor(activity, colorRes);
        if (toolbarLayout != null) {
            toolbarLayout.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        }
        if (isDark) {
            StatusBarDarkMode(activity, 3);
        } else {
            StatusBarLightMode(activity, 3);
        }
    }

    public static void setStatusBarColor(Activity activity, @ColorRes int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    // dark icons on a light bar; type names the system (3: Android M and later)
    public static void StatusBarLightMode(Activity activity, int type) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void StatusBarDarkMode(Activity activity, int type) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // a spacer view as tall as the status bar
    public static void setStatusBarHeight2(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int height = ScreenUtils.getStatusHeight(view.getContext());
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
