// Stands in for the Tuya BizBundle micro-service layer: TuyaOptimusSdk, the loader of Tuya's optional modules (none here).
package com.tuya.smart.optimus.sdk;

import android.content.Context;

public final class TuyaOptimusSdk {
  private static boolean initialized;

  private TuyaOptimusSdk() {
  }

  public static void init(Context context) {
    initialized = true;
  }

  public static boolean isInitialized() {
    return initialized;
  }
}
