/*
 * Encodes bytes as single-line Base64, returning an empty string for null.
 */
package com.fenrofen.sdk.utils;

import android.util.Base64;

public class Base64Utils {
    public static String encode(byte[] data) {
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
