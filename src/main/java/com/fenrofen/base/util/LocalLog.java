/*
 * Writes each message to the Android log at info level under the tag LocalLog.
 */
package com.fenrofen.base.util;

import android.util.Log;

/**
 * Traces of push handling.
 */
public class LocalLog {

    private static final String TAG = "LocalLog";

    public static void writeString(String msg) {
        Log.i(TAG, msg);
    }
}
