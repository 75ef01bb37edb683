package com.fenrofen.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fenrofen.sdk.FenrofenSmartSdk;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's key-value cache. Values are kept as text in the "mmkv" SharedPreferences of the SDK
 * context (in memory until the SDK has been given one), so a key reads back as whatever type
 * the caller asks for.
 */
public class MMKVUtil {

    /** Comma-separated keys that are deleted on logout (see addDeleteList). */
    public static final String MMKV_LOGIN_OUT_CLEAR = "MMKV_LOGIN_OUT_CLEAR";
    public static final String MMKV_HUNTING = "MMKV_HUNTING";
    public static final String MMKV_TOKEN_HUNTING = "MMKV_TOKEN_HUNTING";
    public static final String MMKV_MQTT_ALARM_FREQUENTLY = "MMKV_MQTT_ALARM_FREQUENTLY";
    public static final String MMKV_PUSH_ALARM_FREQUENTLY = "MMKV_PUSH_ALARM_FREQUENTLY";
    public static final String MMKV_FIRST_ENTER_VIDEO = "MMKV_FIRST_ENTER_VIDEO";
    public static final String MMKV_IS_PAUSE = "MMKV_IS_PAUSE";
    public static final String CLOUD_INTO = "CLOUD_INTO";
    public static final String CLOUD_ALERT_VIDEO_TIPS = "CLOUD_ALERT_VIDEO_TIPS";
    public static final String CLOUD_SERVER_HINT = "CLOUD_SERVER_HINT";
    public static final String CLOUD_AI_HINT = "CLOUD_AI_HINT";
    public static final String DEVICE_VIDEO_PASSWORD = "DEVICE_VIDEO_PASSWORD";
    public static final String DEVICE_VIDEO_PASSWORD_IS_SET = "DEVICE_VIDEO_PASSWORD_IS_SET";
    public static final String DEVICE_LIST_FIRST = "DEVICE_LIST_FIRST";
    public static final String ENTER_CODE_REFRESH = "ENTER_CODE_REFRESH";

    /** A time stored with setCurrentTime is over after this long (one day). */
    private static final long OVER_TIME_MS = 24L * 60 * 60 * 1000;
    private static final String TIME_SUFFIX = "_CURRENT_TIME";

    public static final Store mmkv = new Store();

    /** The store behind MMKVUtil, for callers that encode and decode keys themselves. */
    public static class Store {
        private final Map<String, String> memory = new ConcurrentHashMap<>();

        private SharedPreferences prefs() {
            Context context = FenrofenSmartSdk.getContext();
            return context == null ? null : context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
        }

        String get(String key) {
            SharedPreferences prefs = prefs();
            return prefs == null ? memory.get(key) : prefs.getString(key, null);
        }

        void set(String key, String value) {
            SharedPreferences prefs = prefs();
            if (prefs == null) {
                memory.put(key, value);
            } else {
                prefs.edit().putString(key, value).apply();
            }
        }

        void remove(String key) {
            SharedPreferences prefs = prefs();
            if (prefs == null) {
                memory.remove(key);
            } else {
                prefs.edit().remove(key).apply();
            }
        }

        public boolean encode(String key, String value) {
            if (value == null) {
                remove(key);
            } else {
                set(key, value);
            }
            return true;
        }

        public boolean encode(String key, int value) {
            set(key, String.valueOf(value));
            return true;
        }

        public String decodeString(String key) {
            return get(key);
        }

        public int decodeInt(String key, int defaultValue) {
            String value = get(key);
            if (value == null) {
                return defaultValue;
            }
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        long decodeLong(String key, long defaultValue) {
            String value = get(key);
            if (value == null) {
                return defaultValue;
            }
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
    }

    public static void setData(String key, String value) {
        mmkv.encode(key, value);
    }

    public static void setData(String key, int value) {
        mmkv.set(key, String.valueOf(value));
    }

    public static void setData(String key, long value) {
        mmkv.set(key, String.valueOf(value));
    }

    public static void setData(String key, boolean value) {
        mmkv.set(key, String.valueOf(value));
    }

    /** Null when nothing is stored under the key. */
    public static String getData(String key) {
        return mmkv.get(key);
    }

    public static String getDataDefault(String key, String defaultValue) {
        String value = mmkv.get(key);
        return value == null ? defaultValue : value;
    }

    public static boolean getDataBool(String key) {
        return getDataBool(key, false);
    }

    public static boolean getDataBool(String key, boolean defaultValue) {
        String value = mmkv.get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public static int getIntData(String key) {
        return mmkv.decodeInt(key, 0);
    }

    public static int getIntData(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public static long getLongData(String key) {
        return mmkv.decodeLong(key, 0);
    }

    public static long getLongData(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    public static void deleteData(String... keys) {
        if (keys == null) {
            return;
        }
        for (String key : keys) {
            if (!TextUtils.isEmpty(key)) {
                mmkv.remove(key);
            }
        }
    }

    /** Adds the key to the list that logout deletes (MMKV_LOGIN_OUT_CLEAR). */
    public static void addDeleteList(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Set<String> keys = new LinkedHashSet<>();
        String stored = getData(MMKV_LOGIN_OUT_CLEAR);
        if (!TextUtils.isEmpty(stored)) {
            for (String k : stored.split(",")) {
                if (!k.isEmpty()) {
                    keys.add(k);
                }
            }
        }
        keys.add(key);
        setData(MMKV_LOGIN_OUT_CLEAR, TextUtils.join(",", keys));
    }

    /** Marks the key's time as now; isOverTime(key) is false for a day after. */
    public static void setCurrentTime(String key) {
        setCurrentTime(key, System.currentTimeMillis());
    }

    /** Stores the given time for the key; 0 makes isOverTime(key) true at once. */
    public static void setCurrentTime(String key, long time) {
        setData(key + TIME_SUFFIX, time);
    }

    /** True when no time is stored for the key or the stored one is a day or more ago. */
    public static boolean isOverTime(String key) {
        long time = getLongData(key + TIME_SUFFIX, 0);
        return System.currentTimeMillis() - time >= OVER_TIME_MS;
    }

    /** Stores the list as JSON text under the key. */
    public static void setArrayString(Context context, ArrayList<String> list, String key) {
        setData(key, GsonUtil.toJson(list == null ? new ArrayList<String>() : list));
    }

    /** Time zone list the server sent, and its version. */
    public static final String TIME_ZONE_STRING = "TIME_ZONE_STRING";
    public static final String TIME_ZONE_VERSION = "TIME_ZONE_VERSION";
    private static final String DEVICE_ASSIGNMENT_FAMILY_ID = "DEVICE_ASSIGNMENT_FAMILY_ID";
    private static final String DEVICE_ASSIGNMENT_ROOM_ID = "DEVICE_ASSIGNMENT_ROOM_ID";

    /** The family the device being assigned goes to. */
    public static void setDeviceAssignmentFamilyId(String familyId) {
        setData(DEVICE_ASSIGNMENT_FAMILY_ID, familyId);
    }

    public static String getDeviceAssignmentFamilyId() {
        return getData(DEVICE_ASSIGNMENT_FAMILY_ID);
    }

    /** The room the device being assigned goes to. */
    public static void setDeviceAssignmentRoomId(String roomId) {
        setData(DEVICE_ASSIGNMENT_ROOM_ID, roomId);
    }

    public static String getDeviceAssignmentRoomId() {
        return getData(DEVICE_ASSIGNMENT_ROOM_ID);
    }
}
