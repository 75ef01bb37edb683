package com.fenrofen.sdk.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 helpers of the SDK (no line breaks).
 */
public class BaseUtils {
    public static String encode(byte[] data) {
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** Null for text that is not base64. */
    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNull(String text) {
        return TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text.trim());
    }

    /** The text's UTF-8 bytes in base64. */
    public static String getEncodedString(String text) {
        return text == null ? "" : encode(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Base64 back to text; text that is not base64 is returned as it is. */
    public static String getDecodeString(String text) {
        byte[] bytes = decode(text);
        return bytes == null ? text : new String(bytes, StandardCharsets.UTF_8);
    }
}
