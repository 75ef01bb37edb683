package com.fenrofen.base.peferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Remembers which one-time guides (preview, playback, camera square, ...) the user has already seen.
 * A guide is marked seen under its key with saveSharedPreferences; takeSharedPreferences says
 * whether it was.
 */
public class PromptSharedPreferences {

    private static final String SP_NAME = "prompt_guide";

    public void saveSharedPreferences(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public boolean takeSharedPreferences(Context context, String key) {
        return !TextUtils.isEmpty(getPreferences(context).getString(key, null));
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
