/*
 * Logs a throwable with its stack trace at error level; a null message shows as "null".
 */
package com.fenrofen.sdk.utils;

import android.util.Log;

public class OkLogger {
    public static void e(Throwable t) {
        Log.e("OkLogger", String.valueOf(t.getMessage()), t);
    }
}
