/*
 * Computes the raw 20-byte HMAC-SHA1 of a text under a key, with both encoded as UTF-8.
 */
package com.fenrofen.sdk.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacshaUtil {

    /** HMAC-SHA1 of text under key. */
    public static byte[] HmacSHA1Encrypt(String text, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        // A null key or text throws NullPointerException here or on the next line, before any
        // digest is returned.
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }
}
