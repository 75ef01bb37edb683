package com.fenrofen.base.util;

/**
 * Null/empty checks for text from the server: blank and "null" count as no value.
 */
public class StrUtil {

    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }
}
