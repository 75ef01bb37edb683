/*
 * Checks and forwards client settings to the native "mrplayer" library through one native setter
 * that takes an integer type code and a string value. The static initializer loads the library
 * when the class is initialized, before any public method can call setAppInfo. Each public method
 * validates or converts its input and sends it under a fixed TYPE_GLOBAL_INFO_* code, and the
 * native call's int result is never read.
 */
package com.fenrofen;

import android.text.TextUtils;

import com.dormelin.ppsplayer.fenrofenLog;
import com.dormelin.soloader.MrSoLoader;

import java.io.File;

public class MrNativeApp {
    static {
        MrSoLoader.load("mrplayer");
    }

    private static final String TAG = MrNativeApp.class.getSimpleName();

    private native static int setAppInfo(int infoType, String value);

    /**
     * Values passed as infoType; the native side reads the string according to this code, e.g.
     * enablePlayStatusReport sends code 3.
     */
    public static final int TYPE_GLOBAL_INFO_DEVICE_MODEL = 0;
    public static final int TYPE_GLOBAL_INFO_DEVICE_OS_VERSION = 1;
    public static final int TYPE_GLOBAL_INFO_LOG_DIR = 2;
    public static final int TYPE_GLOBAL_INFO_ENABLE_PLAY_STATUS_REPORT = 3;
    public static final int TYPE_GLOBAL_INFO_CRYPTKEY_OF_PLAY_STATUS_REPORT = 4;
    public static final int TYPE_GLOBAL_INFO_PLAYER_DEBUG_DIR = 5;

    public static void setClientInfo(String devModel, String devOsVersion, String logDir) {
        if (TextUtils.isEmpty(devModel) || TextUtils.isEmpty(devOsVersion) || TextUtils.isEmpty(logDir)) {
            fenrofenLog.getInstance().e(TAG, "setClientInfo params null!");
            return;
        }
        // b becomes true only when the directory already exists or mkdirs succeeds; a failed
        // mkdirs or an exception leaves it false, so nothing reaches the native side.
        boolean b = false;
        try {
            File dir = new File(logDir);
            if (!dir.exists()) {
                b = dir.mkdirs();
            } else {
                b = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!b) {
            fenrofenLog.getInstance().e(TAG, "setClientInfo playStateLogDir error!");
            return;
        }

        // Reached only when all three arguments are non-empty and the log directory is present.
        setAppInfo(TYPE_GLOBAL_INFO_DEVICE_MODEL, devModel);
        setAppInfo(TYPE_GLOBAL_INFO_DEVICE_OS_VERSION, devOsVersion);
        setAppInfo(TYPE_GLOBAL_INFO_LOG_DIR, logDir);
    }

    public static void enablePlayStatusReport(boolean enable) {
        // The flag crosses as a string: true gives "1", false gives "0".
        setAppInfo(TYPE_GLOBAL_INFO_ENABLE_PLAY_STATUS_REPORT, enable ? "1" : "0");
    }

    public static void setCryptKeyOfPlayStatusReport(String key) {
        setAppInfo(TYPE_GLOBAL_INFO_CRYPTKEY_OF_PLAY_STATUS_REPORT, key);
    }

    public static void setPlayerDebugCacheDir(String debugCacheDir) {
        // cacheDir stays null unless the path is non-empty and exists, and an exception from the
        // file check is swallowed, leaving it null.
        String cacheDir = null;
        try {
            if (!TextUtils.isEmpty(debugCacheDir)) {
                if (new File(debugCacheDir).exists()) {
                    cacheDir = debugCacheDir;
                }
            }
        } catch (Exception e) {

        }
        // Logs only for a non-empty path that could not be used: null and empty strings are
        // skipped by the isEmpty test.
        if (!TextUtils.equals(debugCacheDir, cacheDir) && !TextUtils.isEmpty(debugCacheDir)) {
            fenrofenLog.getInstance().e(TAG, "debugCacheDir error. =[" + debugCacheDir + "]");
        }

        fenrofenLog.getInstance().i(TAG, "setDebugCacheDir " + cacheDir);
        // The resolved directory is only logged; the native side always receives null.
        setAppInfo(TYPE_GLOBAL_INFO_PLAYER_DEBUG_DIR, null);
    }
}
