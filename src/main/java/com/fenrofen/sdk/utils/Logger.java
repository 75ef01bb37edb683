/*
 * Static wrappers over android.util.Log, one per priority level; String.valueOf makes a null
 * message log as the text "null".
 */
package com.fenrofen.sdk.utils;

import android.util.Log;

/**
 * Log output of the app and the SDK.
 */
public class Logger {
    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * Concatenation also turns a null msg or value into "null", and the two are joined with no
     * separator.
     */
    public static void i(String tag, String msg, String value) {
        Log.i(tag, msg + value);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
