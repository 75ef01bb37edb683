package com.fenrofen.base.util;

import com.fenrofen.base.common.CommonData;

/**
 * Whether the app keeps its camera connections alive in the background (setting "keep_alive" in "sp_common").
 */
public class KeepUtils {

    public static boolean isKeepAlive() {
        if (CommonData.applicationContext == null) {
            return true;
        }
        return CommonData.applicationContext.getSharedPreferences("sp_common", android.content.Context.MODE_PRIVATE)
                .getBoolean("keep_alive", true);
    }
}
