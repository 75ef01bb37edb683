// Stands in for vivo push's PushClient, a host: turning push on gives a reg id kept on this device; an alias is kept with it.
package com.vivo.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import com.vivo.push.util.VivoPushException;
import java.util.UUID;

public final class PushClient {
  private static PushClient instance;
  private final Context context;
  private final Handler main = new Handler(Looper.getMainLooper());
  private boolean initialized;

  private PushClient(Context context) {
    this.context = context;
  }

  public static synchronized PushClient getInstance(Context context) {
    if (instance == null) {
      instance = new PushClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
    return instance;
  }

  private SharedPreferences prefs() {
    return context.getSharedPreferences("push_standin_vivo", Context.MODE_PRIVATE);
  }

  public void initialize() throws VivoPushException {
    if (context == null) {
      throw new VivoPushException("no context");
    }
    initialized = true;
  }

  /** The stand-in push service is present wherever the app runs. */
  public boolean isSupport() {
    return true;
  }

  public String getRegId() {
    return prefs().getString("reg_id", null);
  }

  public void turnOnPush(final IPushActionListener listener) {
    if (!initialized) {
      main.post(() -> listener.onStateChanged(101));
      return;
    }
    synchronized (this) {
      if (getRegId() == null) {
        // This stub makes the reg id from a random UUID and keeps it in local preferences, while
        // vivo's client receives its reg id from vivo's push service.
        prefs().edit().putString("reg_id", "VIVO_" + UUID.randomUUID().toString().replace("-", "")).apply();
      }
    }
    main.post(() -> listener.onStateChanged(0));
  }

  public void bindAlias(String alias, final IPushActionListener listener) {
    final boolean ok = initialized && alias != null && !alias.isEmpty();
    if (ok) {
      prefs().edit().putString("alias", alias).apply();
    }
    main.post(() -> listener.onStateChanged(ok ? 0 : 30001));
  }

  public String getAlias() {
    return prefs().getString("alias", null);
  }
}
