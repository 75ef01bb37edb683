package com.fenrofen.base.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.fenrofen.base.R;

/**
 * App updates through the app store: opening the store page of an app, and the store's update check.
 */
public class AppUpdateUtil {

    private static final String GOOGLE_PLAY = "com.android.vending";
    private static final AppUpdateUtil instance = new AppUpdateUtil();

    // a check the user asked for answers even when there is no update
    private boolean manualUpdate;

    public static AppUpdateUtil getInstance() {
        return instance;
    }

    public void setManualUpdate(boolean manualUpdate) {
        this.manualUpdate = manualUpdate;
    }

    // the store offers no newer version on this phone
    public void checkAppVersion(Activity activity) {
        if (manualUpdate && !activity.isFinishing()) {
            Toast.makeText(activity, R.string.base_util_latest_version, Toast.LENGTH_SHORT).show();
        }
    }

    public static void goAppStore(Activity activity) {
        goAppStore(activity, activity.getPackageName(), "google");
    }

    // the store page of packageName; the web page when no store app is installed
    public static void goAppStore(Activity activity, String packageName, String channel) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if ("google".equals(channel)) {
            intent.setPackage(GOOGLE_PLAY);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
