/*
 * Gives the hex MD5 digest of text through one shared, stateless instance.
 */
package com.fenrofen.sdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5 {
    private static final Md5 instance = new Md5();

    public static Md5 getInstance() {
        return instance;
    }

    /** Lower-case hex MD5 of the text's UTF-8 bytes. */
    public String encrypt(String text) {
        try {
            // A null text throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff lifts the signed byte to 0..255, so -1 prints as "ff"; the result is
                // always 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a standard algorithm, so this only turns the checked exception into an
            // unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
