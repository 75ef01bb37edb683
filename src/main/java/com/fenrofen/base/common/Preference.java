/*
 * Keeps the app's in-memory state in one lazily created instance and wraps three private
 * SharedPreferences files. The device, family and room caches are plain public fields that other
 * code reads and replaces directly, while the token and the device-list order are written through
 * to the files. Each file getter reopens the files while they are still null. That happens when
 * the instance was built before CommonData.applicationContext was set, and if the context is still
 * missing the getter returns null.
 */
package com.fenrofen.base.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.alibaba.sdk.android.oss.OSSClient;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenRoom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the app holds while it runs: the cached devices, families and rooms of the account, the
 * token, and its SharedPreferences files ("sp_common", "sp_login", "sp_mqtt").
 */
public class Preference {

    // a migration of the account to another server region is on offer
    public static boolean MIGRATE = false;
    /**
     * Country code for the offered migration, read together with MIGRATE.
     */
    public static String MIGRATE_COUNTRY_CODE = "";

    /**
     * volatile, so a thread that sees a non-null reference in the unlocked check of getPreference
     * also sees a fully constructed object.
     */
    private static volatile Preference preference;

    public List<CameraInfo> cacheDeviceList = new ArrayList<>();
    // device id -> CameraInfo or IoT device of all families
    public Map<String, Object> cacheDeviceMap = new HashMap<>();
    /**
     * Families of the account; setCacheFamilyList can leave this null.
     */
    public List<FenrofenFamily> cacheFamilyList = new ArrayList<>();
    public FenrofenFamily currentFamily;
    public FenrofenFamily operatingFamily;
    public FenrofenRoom operatingRoom;
    public List<CameraInfo> roomDeviceList = new ArrayList<>();
    // views of the first message row, for the message guide
    public View msgImgView;
    public View msgDesView;
    public boolean isAutoAdd;

    /**
     * Devices outside any room; setNoRoomDeviceList stores its argument as given, null included.
     */
    private List<CameraInfo> noRoomDeviceList = new ArrayList<>();
    /**
     * Starts true, so the prompts play until setPlay(false) is called.
     */
    private boolean isPlay = true;
    private OSSClient oss;
    private String bucket;
    private VersionInfo mVersionInfo;
    private SharedPreferences commonPreferences;
    private SharedPreferences loginPreferences;
    private SharedPreferences mqttPreferences;

    /**
     * The lock is taken only while the instance is still null, and the second check stops two
     * threads that both passed the first one from building two instances.
     */
    public static Preference getPreference() {
        if (preference == null) {
            synchronized (Preference.class) {
                if (preference == null) {
                    preference = new Preference();
                }
            }
        }
        return preference;
    }

    private Preference() {
        // If the application context is not set yet, all three files stay null and the getters
        // below retry later.
        freshSharedPreferences();
    }

    // opens the preference files again (after the application context is known or the user changed)
    public void freshSharedPreferences() {
        Context context = CommonData.applicationContext;
        // Without a context the existing references are kept, so this call can open the files but
        // never clears them.
        if (context == null) {
            return;
        }
        commonPreferences = context.getSharedPreferences("sp_common", Context.MODE_PRIVATE);
        loginPreferences = context.getSharedPreferences("sp_login", Context.MODE_PRIVATE);
        mqttPreferences = context.getSharedPreferences("sp_mqtt", Context.MODE_PRIVATE);
    }

    /**
     * Opens lazily on first use and returns null if the context is still missing, so calls such as
     * edit() on the result need a context to have been set first.
     */
    public SharedPreferences getCommonPreferences() {
        if (commonPreferences == null) {
            freshSharedPreferences();
        }
        return commonPreferences;
    }

    public SharedPreferences getLoginSharedPreferences() {
        if (loginPreferences == null) {
            freshSharedPreferences();
        }
        return loginPreferences;
    }

    public SharedPreferences getMqttPreferences() {
        if (mqttPreferences == null) {
            freshSharedPreferences();
        }
        return mqttPreferences;
    }

    public void setToken(String token) {
        // apply() writes to disk in the background, but getToken sees the new value at once
        // because SharedPreferences updates its in-memory copy first.
        getLoginSharedPreferences().edit().putString("token", token).apply();
    }

    public String getToken() {
        SharedPreferences sp = getLoginSharedPreferences();
        // Returns "" both when no token was saved and when the login file could not be opened.
        return sp == null ? "" : sp.getString("token", "");
    }

    public void saveDeviceListOrder(String order) {
        getCommonPreferences().edit().putString("device_list_order", order).apply();
    }

    public String getDeviceListOrder() {
        return getCommonPreferences().getString("device_list_order", "");
    }

    public List<CameraInfo> getCacheDeviceList() {
        return cacheDeviceList;
    }

    public void setCacheDeviceList(List<CameraInfo> cacheDeviceList) {
        // A null argument becomes a new empty list. Any other list is kept as the same instance,
        // so the caller's later changes to it show through.
        this.cacheDeviceList = cacheDeviceList == null ? new ArrayList<>() : cacheDeviceList;
    }

    public Map<String, Object> getCacheDeviceMap() {
        return cacheDeviceMap;
    }

    public void setCacheDeviceMap(Map<String, ?> cacheDeviceMap) {
        // Copies the entries into a new HashMap, which widens the value type to Object and keeps
        // later changes to the argument out of the cache; null becomes an empty map.
        this.cacheDeviceMap = cacheDeviceMap == null ? new HashMap<>() : new HashMap<>(cacheDeviceMap);
    }

    public List<FenrofenFamily> getCacheFamilyList() {
        return cacheFamilyList;
    }

    public void setCacheFamilyList(List<FenrofenFamily> cacheFamilyList) {
        // Stored as given, null included.
        this.cacheFamilyList = cacheFamilyList;
    }

    public FenrofenFamily getCurrentFamily() {
        return currentFamily;
    }

    public void setCurrentFamily(FenrofenFamily currentFamily) {
        this.currentFamily = currentFamily;
    }

    public FenrofenFamily getOperatingFamily() {
        return operatingFamily;
    }

    public void setOperatingFamily(FenrofenFamily operatingFamily) {
        this.operatingFamily = operatingFamily;
    }

    public List<CameraInfo> getNoRoomDeviceList() {
        return noRoomDeviceList;
    }

    public void setNoRoomDeviceList(List<CameraInfo> noRoomDeviceList) {
        this.noRoomDeviceList = noRoomDeviceList;
    }

    // the pairing voice prompts are played
    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setIsAutoAdd() {
        // Flips the flag instead of setting it, so two calls bring it back to where it started:
        // false, then true, then false.
        isAutoAdd = !isAutoAdd;
    }

    public OSSClient getOss() {
        return oss;
    }

    public void setOss(OSSClient oss) {
        this.oss = oss;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    // the newest app version the store offers, once known
    public VersionInfo getmVersionInfo() {
        // Null until mVersionInfo is assigned.
        return mVersionInfo;
    }

    /**
     * Version number of an offered release, read through getVersionID.
     */
    public static class VersionInfo {
        private int versionID;

        public int getVersionID() {
            return versionID;
        }
    }
}
