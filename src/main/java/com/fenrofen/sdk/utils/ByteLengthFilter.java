/*
 * Android InputFilter that trims inserted text so the field's encoded size fits in maxBytes, never
 * splitting a surrogate pair.
 */
package com.fenrofen.sdk.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.nio.charset.Charset;

/**
 * Limits an input to a number of bytes in the given charset (not characters).
 */
public class ByteLengthFilter implements InputFilter {
    private final int maxBytes;
    private final Charset charset;

    public ByteLengthFilter(int maxBytes, String charsetName) {
        this.maxBytes = maxBytes;
        this.charset = Charset.forName(charsetName);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This counts the bytes that stay: the text before and after the replaced range
        // dstart..dend.
        int kept = bytes(dest.subSequence(0, dstart)) + bytes(dest.subSequence(dend, dest.length()));
        int room = maxBytes - kept;
        // Returning an empty string rejects the whole insertion when the kept text already fills
        // the limit.
        if (room <= 0) {
            return "";
        }
        // Returning null tells Android to accept the source unchanged.
        if (bytes(source.subSequence(start, end)) <= room) {
            return null;
        }
        int i = start;
        int used = 0;
        while (i < end) {
            // A surrogate pair counts as one unit. With UTF-8 and room 5, "a" plus two emoji keeps
            // "a" (1 byte) and one emoji (4 bytes), then stops at the second.
            int next = Character.isHighSurrogate(source.charAt(i)) && i + 1 < end ? i + 2 : i + 1;
            int size = bytes(source.subSequence(i, next));
            if (used + size > room) {
                break;
            }
            used += size;
            i = next;
        }
        return source.subSequence(start, i);
    }

    private int bytes(CharSequence text) {
        return text.toString().getBytes(charset).length;
    }
}
