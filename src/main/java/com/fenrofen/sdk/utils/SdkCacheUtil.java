/*
 * Keeps in-memory state shared across the SDK through one eagerly created instance: device lists,
 * an NVR key, a device status map, a raw 4G status JSON string, a few single-value fields, and
 * three key-value maps. Values live only as long as the process, and nothing is written to disk.
 * isStandardCard re-parses the stored 4G JSON on every call, so setStatus4gList must be called
 * first for it to find anything. getDeviceStatus reads from whichever map setStatusMap last
 * supplied. None of the methods is synchronized.
 */
package com.fenrofen.sdk.utils;

import android.text.TextUtils;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.Get4GStatusBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SdkCacheUtil {

    /**
     * Created when the class loads, so getInstance never returns null and always returns this same
     * object.
     */
    private static final SdkCacheUtil instance = new SdkCacheUtil();

    /**
     * Starts as a mutable empty list, but after setMyDevices is called with null or an empty list
     * it becomes Collections.emptyList(), which is immutable, so code that adds to the list
     * returned by getMyDevices would then throw.
     */
    private List<CameraInfo> myDevices = new ArrayList<>();
    private List<CameraInfo> nvrList = new ArrayList<>();
    /**
     * Starts as "", and the setter ignores null and empty input, so this field is never null.
     */
    private String nvrQrcodeKey = "";
    private Map<String, Integer> statusMap = new HashMap<>();
    /**
     * These maps have no remove or clear method, so an entry stays until the same key is
     * overwritten.
     */
    private final Map<String, Boolean> booleanMap = new HashMap<>();
    private final Map<String, String> stringMap = new HashMap<>();
    private final Map<String, Integer> intMap = new HashMap<>();

    /**
     * Holds raw JSON rather than parsed objects; isStandardCard parses it on every call.
     */
    private String status4gList;
    private int comInt; // 通知映射ID
    private String comStr; // 通知映射String
    private boolean comStatus; // 通知映射boolean
    private boolean deleteChannelDevice; // 是否删除通道设备
    private String addToBaseToken; // 加入基座 token

    public static SdkCacheUtil getInstance() {
        return instance;
    }

    public int getComInt() {
        return comInt;
    }

    public void setComInt(int comInt) {
        this.comInt = comInt;
    }

    public String getComStr() {
        return comStr;
    }

    public void setComStr(String comStr) {
        this.comStr = comStr;
    }

    public boolean isComStatus() {
        return comStatus;
    }

    public void setComStatus(boolean comStatus) {
        this.comStatus = comStatus;
    }

    public boolean isDeleteChannelDevice() {
        return deleteChannelDevice;
    }

    public void setDeleteChannelDevice(boolean deleteChannelDevice) {
        this.deleteChannelDevice = deleteChannelDevice;
    }

    public String getAddToBaseToken() {
        return addToBaseToken;
    }

    public void setAddToBaseToken(String addToBaseToken) {
        this.addToBaseToken = addToBaseToken;
    }

    public List<CameraInfo> getMyDevices() {
        return myDevices;
    }

    /**
     * A non-empty list is copied, so later changes to the caller's list do not reach the cache;
     * the getter, however, hands out this internal list itself.
     */
    public void setMyDevices(List<CameraInfo> myDevices) {
        if (myDevices == null || myDevices.isEmpty()) {
            this.myDevices = Collections.emptyList();
            return;
        }
        this.myDevices = new ArrayList<>(myDevices);
    }

    public List<CameraInfo> getNvrList() {
        return nvrList;
    }

    public void setNvrList(List<CameraInfo> nvrList) {
        // Stores the caller's reference without copying it and accepts null, in which case
        // getNvrList returns null.
        this.nvrList = nvrList;
    }

    public String getNvrQrcodeKey() {
        return nvrQrcodeKey;
    }

    public void setNvrQrcodeKey(String nvrQrcodeKey) {
        // TextUtils.isEmpty is true for both null and "", so those inputs leave the previous key
        // in place.
        if (!TextUtils.isEmpty(nvrQrcodeKey)) {
            this.nvrQrcodeKey = nvrQrcodeKey;
        }
    }

    public void setBoolean(String key, boolean value) {
        booleanMap.put(key, value);
    }

    public boolean getBoolean(String key) {
        // An absent key and a stored false both give false.
        return Boolean.TRUE.equals(booleanMap.get(key));
    }

    public void setString(String key, String value) {
        stringMap.put(key, value);
    }

    public String getString(String key) {
        // Returns null when the key has never been set.
        return stringMap.get(key);
    }

    public void setInt(String key, int value) {
        intMap.put(key, value);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        // An unset key returns the default, so getInt("k") returns 0 until setInt("k", n) is
        // called.
        Integer value = intMap.get(key);
        return value != null ? value : defaultValue;
    }

    public void setStatusMap(Map<String, Integer> statusMap) {
        // Must not be null, because getDeviceStatus calls containsKey on this map.
        this.statusMap = statusMap;
    }

    public Integer getDeviceStatus(String deviceSn) {
        // The serial is passed through SdkUtils.formatSn before lookup, so keys in statusMap must
        // already be in that form. A missing serial returns 0, which cannot be told apart from a
        // stored 0.
        if (statusMap.containsKey(SdkUtils.formatSn(deviceSn))) {
            return statusMap.get(SdkUtils.formatSn(deviceSn));
        }
        return 0;
    }

    public void setStatus4gList(String status4gList) {
        this.status4gList = status4gList;
    }

    public boolean isStandardCard(String deviceId) {
        // When the stored JSON is missing, or parses to no status entries, the method returns
        // false.
        Get4GStatusBean deviceStatus = GsonUtil.fromJson(status4gList, Get4GStatusBean.class);
        if (deviceStatus == null || deviceStatus.getStatusList() == null || deviceStatus.getStatusList().isEmpty()) {
            return false;
        }
        for (Get4GStatusBean.StatusListDTO statusBean : deviceStatus.getStatusList()) {
            // Only the first entry whose device ID matches is checked; its SIM status must equal
            // "1" for the result to be true. deviceId must be non-null, because equals is called
            // on it.
            if (deviceId.equals(statusBean.getDeviceID())) {
                return "1".equals(statusBean.getSimCardStatus());
            }
        }
        return false;
    }

    public boolean jumpToDataManager(String mDeviceId) {
        return false;
    }
}
