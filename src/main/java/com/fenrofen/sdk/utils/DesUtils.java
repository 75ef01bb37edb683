/*
 * Encrypts and decrypts UTF-8 text with DES, and both directions build their key the same way
 * through keyBytes. Decode recovers the text only when it gets the same key string that encode
 * used.
 */
package com.fenrofen.sdk.utils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5 padding) with the lock's key; cipher text travels as base64.
 */
public class DesUtils {
    public static String encode(String key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes(key))));
        // PKCS5 padding fills the last 8-byte block, so 5 bytes of text become 8 bytes of cipher
        // text and 8 bytes become 16.
        return BaseUtils.encode(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decode(String key, String text) throws Exception {
        // Text that is not Base64 fails here before any cipher work. A wrong key or damaged bytes
        // fail later, in doFinal.
        byte[] data = BaseUtils.decode(text);
        if (data == null) {
            throw new IllegalArgumentException("not base64");
        }
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes(key))));
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }

    /** The key's first 8 bytes, zero-padded when shorter. */
    private static byte[] keyBytes(String key) {
        // DESKeySpec needs at least 8 bytes. A 12-byte key keeps its first 8, and a 3-byte key
        // gets 5 zero bytes appended.
        return Arrays.copyOf((key == null ? "" : key).getBytes(StandardCharsets.UTF_8), 8);
    }
}
