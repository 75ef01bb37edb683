// Stands in for the Tuya Smart Home SDK (3.x): its log helper.
package com.tuya.smart.android.common.utils;

import android.util.Log;

public final class L {
  private L() {
  }

  public static void d(String tag, String msg) {
    Log.d(tag, msg == null ? "null" : msg);
  }

  public static void e(String tag, String msg) {
    Log.e(tag, msg == null ? "null" : msg);
  }
}
