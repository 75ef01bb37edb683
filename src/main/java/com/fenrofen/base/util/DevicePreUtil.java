/*
 * Stores a list of device ids as one comma-joined string under a single SharedPreferences key and
 * reads it back as Longs. initSharedPreference must run before either list method, since both use
 * the static sp it sets.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The device ids whose alarm messages are kept locally, in SharedPreferences "device_pre".
 */
public class DevicePreUtil {

    private static final DevicePreUtil instance = new DevicePreUtil();
    private static SharedPreferences sp;

    public static DevicePreUtil getInstance() {
        return instance;
    }

    public static void initSharedPreference(Context context) {
        if (sp == null) {
            sp = context.getApplicationContext().getSharedPreferences("device_pre", Context.MODE_PRIVATE);
        }
    }

    /**
     * Joins ids without a trailing comma, e.g. [12, 34] is stored as "12,34"; each call replaces
     * the whole stored list.
     */
    public void putDeviceIDList(List<Long> deviceIDList) {
        StringBuilder builder = new StringBuilder();
        for (Long id : deviceIDList) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(id);
        }
        sp.edit().putString("device_id_list", builder.toString()).apply();
    }

    public List<Long> getDeviceIDList() {
        List<Long> list = new ArrayList<>();
        String value = sp.getString("device_id_list", "");
        // When nothing is stored, splitting "" gives one empty piece, which the isEmpty check
        // skips, so the result is an empty list.
        for (String id : value.split(",")) {
            if (!id.isEmpty()) {
                list.add(Long.parseLong(id));
            }
        }
        return list;
    }
}
