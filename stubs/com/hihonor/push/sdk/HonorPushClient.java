// Stands in for Honor push's HonorPushClient, a host: hands out a push token kept on this device.
package com.hihonor.push.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import java.util.UUID;

public final class HonorPushClient {
  private static final HonorPushClient INSTANCE = new HonorPushClient();
  private final Handler main = new Handler(Looper.getMainLooper());
  private Context context;

  private HonorPushClient() {
  }

  public static HonorPushClient getInstance() {
    return INSTANCE;
  }

  public void init(Context context, boolean autoInitToken) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  /** The stand-in push service is present wherever the app runs. */
  public boolean checkSupportHonorPush(Context context) {
    // Always true in this stub, while Honor's client reports whether the device actually supports
    // Honor push.
    return true;
  }

  private SharedPreferences prefs() {
    return context.getSharedPreferences("push_standin_honor", Context.MODE_PRIVATE);
  }

  public void getPushToken(final HonorPushCallback<String> callback) {
    if (context == null) {
      main.post(() -> callback.onFailure(8001, "not initialised"));
      return;
    }
    String token;
    synchronized (this) {
      token = prefs().getString("token", null);
      if (token == null) {
        // This stub makes up the token and stores it on the device, while Honor's client gets the
        // token from Honor's push service.
        token = "HONOR_" + UUID.randomUUID().toString().replace("-", "");
        prefs().edit().putString("token", token).apply();
      }
    }
    final String result = token;
    main.post(() -> callback.onSuccess(result));
  }

  public void deletePushToken(final HonorPushCallback<Void> callback) {
    if (context != null) {
      prefs().edit().remove("token").apply();
    }
    main.post(() -> callback.onSuccess(null));
  }

  public void turnOnNotificationCenter(final HonorPushCallback<Void> callback) {
    main.post(() -> callback.onSuccess(null));
  }
}
