/*
 * Tells the phone maker by matching Build.MANUFACTURER or Build.BRAND against brand names,
 * ignoring case but requiring the whole string to match, and each check also accepts its related
 * sub-brands.
 */
package com.fenrofen.base.util;

import android.os.Build;

/**
 * Which phone maker's system the app runs on.
 */
public class RomUtil {

    public static boolean isMiui() {
        return isBrand("xiaomi") || isBrand("redmi");
    }

    public static boolean isOppo() {
        return isBrand("oppo") || isBrand("realme") || isBrand("oneplus");
    }

    public static boolean isVivo() {
        return isBrand("vivo") || isBrand("iqoo");
    }

    private static boolean isBrand(String brand) {
        return brand.equalsIgnoreCase(Build.MANUFACTURER) || brand.equalsIgnoreCase(Build.BRAND);
    }
}
