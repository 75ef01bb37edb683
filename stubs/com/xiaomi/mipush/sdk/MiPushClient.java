// Stands in for Xiaomi MiPush's MiPushClient, a host: registering keeps a reg id on this device, unregistering drops it.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import java.util.UUID;

public final class MiPushClient {
  private static final String PREFS = "push_standin_xiaomi";

  private MiPushClient() {
  }

  public static void registerPush(Context context, String appId, String appKey) {
    if (appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
      return;
    }
    if (getRegId(context) == null) {
      context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
          .putString("reg_id", "MI_" + UUID.randomUUID().toString().replace("-", "")).apply();
    }
  }

  public static void unregisterPush(Context context) {
    context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("reg_id").apply();
  }

  public static String getRegId(Context context) {
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("reg_id", null);
  }

  /** The stand-in push service is present wherever the app runs. */
  public static boolean shouldUseMIUIPush(Context context) {
    return true;
  }
}
