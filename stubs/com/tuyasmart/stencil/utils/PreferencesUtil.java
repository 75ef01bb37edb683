// Stands in for Tuya's stencil PreferencesUtil: the layer's own settings, in the app's shared preferences.
package com.tuyasmart.stencil.utils;

import android.content.Context;
import android.content.SharedPreferences;
import com.tuya.smart.api.MicroContext;

public final class PreferencesUtil {
  private PreferencesUtil() {
  }

  private static SharedPreferences prefs() {
    Context context = MicroContext.getApplication();
    return context == null ? null : context.getSharedPreferences("tuya_stencil", Context.MODE_PRIVATE);
  }

  public static void set(String key, boolean value) {
    SharedPreferences sp = prefs();
    if (sp != null) {
      sp.edit().putBoolean(key, value).apply();
    }
  }

  public static boolean getBoolean(String key, boolean def) {
    SharedPreferences sp = prefs();
    return sp == null ? def : sp.getBoolean(key, def);
  }
}
