// Stands in for Tencent Bugly's CrashReport: crash reporting with no upload host; what the app sets is only logged.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    private static final String TAG = "CrashReport";

    public static void initCrashReport(Context context, String appId, boolean debug) {
        Log.i(TAG, "crash reports stay on this device (" + appId + ")");
    }

    public static void setAppVersion(Context context, String version) {
        Log.i(TAG, "app version " + version);
    }

    public static void setUserId(Context context, String userId) {
        Log.i(TAG, "user " + userId);
    }
}
