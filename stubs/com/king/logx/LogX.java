// Stands in for jenly1314's LogX (camera-scan's logger, not served here): formats and writes to android.util.Log.
package com.king.logx;

import android.util.Log;

public final class LogX {
  private static final String TAG = "LogX";

  private LogX() {
  }

  private static String format(String msg, Object... args) {
    if (msg == null) {
      return "null";
    }
    return args == null || args.length == 0 ? msg : String.format(msg, args);
  }

  public static void d(String msg, Object... args) {
    Log.d(TAG, format(msg, args));
  }

  public static void w(Throwable t) {
    Log.w(TAG, t);
  }

  public static void e(Throwable t) {
    Log.e(TAG, String.valueOf(t), t);
  }

  public static void e(Throwable t, String msg, Object... args) {
    Log.e(TAG, format(msg, args), t);
  }
}
