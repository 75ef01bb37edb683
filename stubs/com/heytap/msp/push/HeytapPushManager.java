// Stands in for HeyTap (OPPO) push's HeytapPushManager, a host: registration answers with a register id kept on this device.
package com.heytap.msp.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import com.heytap.msp.push.callback.ICallBackResultService;
import java.util.UUID;

public final class HeytapPushManager {
  private static Context appContext;

  private HeytapPushManager() {
  }

  public static void init(Context context, boolean debug) {
    appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  /** The stand-in push service is present wherever the app runs. */
  public static boolean isSupportPush(Context context) {
    return true;
  }

  public static void register(Context context, String appKey, String appSecret, final ICallBackResultService callback) {
    if (appContext == null) {
      init(context, false);
    }
    final boolean ok = appKey != null && !appKey.isEmpty() && appSecret != null && !appSecret.isEmpty();
    final String id = ok ? registerId(appContext) : null;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (callback == null) {
        return;
      }
      if (ok) {
        callback.onRegister(0, id);
      } else {
        callback.onRegister(-2, "missing app key or secret");
      }
    });
  }

  /** The system's notification question is asked by the app's own permission flow here. */
  public static void requestNotificationPermission() {
  }

  private static synchronized String registerId(Context context) {
    SharedPreferences sp = context.getSharedPreferences("push_standin_heytap", Context.MODE_PRIVATE);
    String id = sp.getString("register_id", null);
    if (id == null) {
      id = "OPPO_" + UUID.randomUUID().toString().replace("-", "");
      sp.edit().putString("register_id", id).apply();
    }
    return id;
  }
}
