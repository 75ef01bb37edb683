/*
 * Keeps one process-wide instance built from the application context. putString writes in the
 * background with apply, and getString returns "" for a missing key, so callers can't tell unset
 * from empty.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain string settings ("language", "system_language") in SharedPreferences "sp_util".
 */
public class SpUtil {

    private static SpUtil instance;
    private final SharedPreferences sp;

    private SpUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized SpUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtil(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }
}
