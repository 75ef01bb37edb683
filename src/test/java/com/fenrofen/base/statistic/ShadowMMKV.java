/*
 * Robolectric shadow standing in for MMKV with in-memory string maps. initialize records the root
 * folder. mmkvWithID returns one MMKV object per folder-and-ID pair, creating it on first request.
 * That object's reads, writes and removals go to its own ordered map.
 */
package com.fenrofen.base.statistic;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * MMKV's native store does not load on the JVM: here each store is an in-memory key/value map,
 * opened by its ID and folder once MMKV.initialize was called, as the library requires. Named in
 * robolectric.properties, so the tests and the start command use it.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Null until initialize runs; mmkvWithID throws before then.
     */
    private static String rootDir;
    private static final Map<String, MMKV> stores = new HashMap<>();
    /**
     * Insertion-ordered, so allNonExpireKeys lists keys in first-write order.
     */
    private final Map<String, String> values = new LinkedHashMap<>();

    @Implementation
    protected static String initialize(Context context) {
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    @Implementation
    protected static MMKV mmkvWithID(String mmapID, int mode, String cryptKey, String rootPath) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        // A null rootPath uses the initialized folder: with files directory /f, ID a maps to
        // /f/mmkv/a, and mode and cryptKey play no part in the key. A new store's handle is the
        // store count plus one, so the first gets 1.
        return stores.computeIfAbsent((rootPath == null ? rootDir : rootPath) + "/" + mmapID,
                k -> ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, (long) stores.size() + 1)));
    }

    @Implementation
    protected static MMKV mmkvWithID(String mmapID, int mode) {
        return mmkvWithID(mmapID, mode, null, null);
    }

    @Implementation
    protected synchronized boolean encode(String key, String value) {
        // Encoding null deletes the key, so a later decodeString gets null or its default rather
        // than a stored value.
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return true;
    }

    @Implementation
    protected synchronized String decodeString(String key) {
        return values.get(key);
    }

    @Implementation
    protected synchronized String decodeString(String key, String defaultValue) {
        return values.getOrDefault(key, defaultValue);
    }

    @Implementation
    protected synchronized String[] allNonExpireKeys() {
        return values.keySet().toArray(new String[0]);
    }

    @Implementation
    protected synchronized void removeValuesForKeys(String[] keys) {
        for (String key : keys) {
            values.remove(key);
        }
    }
}
