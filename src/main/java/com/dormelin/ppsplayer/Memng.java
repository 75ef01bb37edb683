/*
 * Records buffers by identity in two static maps, sizes and tags, under one class lock; getTotal
 * sums the recorded sizes.
 */
package com.dormelin.ppsplayer;

import java.nio.ByteBuffer;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Keeps account of the direct buffers the player holds, by tag, so leaks show in getTotal().
 */
public class Memng {
    /**
     * Identity maps keep two buffers with equal contents apart, since ByteBuffer's equals compares
     * contents.
     */
    private static final Map<ByteBuffer, Integer> sizes = new IdentityHashMap<>();
    private static final Map<ByteBuffer, String> tags = new IdentityHashMap<>();

    public static synchronized void insert(String tag, ByteBuffer buffer, int size) {
        // A null buffer is ignored; inserting a buffer again replaces its size and tag.
        if (buffer == null) {
            return;
        }
        sizes.put(buffer, size);
        tags.put(buffer, tag);
    }

    public static synchronized void remove(ByteBuffer buffer) {
        sizes.remove(buffer);
        tags.remove(buffer);
    }

    public static synchronized long getTotal() {
        long total = 0;
        for (int size : sizes.values()) {
            total += size;
        }
        return total;
    }
}
