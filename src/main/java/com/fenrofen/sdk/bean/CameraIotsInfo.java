/*
 * Holds one device's IoT identity fields, such as thingName, sn and protocolVersion, together with
 * a map of data-point values to set and a list of data-point keys to read. addDp builds the set
 * map one entry at a time, and toGetParasString flattens the read list into a single dash-joined
 * string.
 */
package com.fenrofen.sdk.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CameraIotsInfo {

    private long t;

    private String deviceSignature;

    /**
     * 设备所属IoT平台类型
     */
    private int iotType;

    /**
     * 设备iot标识
     */
    private String thingName;

    /**
     * IoT协议版本
     */
    private int protocolVersion;

    /**
     * 设备唯一标识
     */
    private String sn;

    /**
     * 设置设备状态参数
     */
    private Map<String, Object> dpSetParas;

    /**
     * 获取设备状态参数
     */
    private List<String> dpGetParas;

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }

    public String getDeviceSignature() {
        return deviceSignature;
    }

    public void setDeviceSignature(String deviceSignature) {
        this.deviceSignature = deviceSignature;
    }

    public int getIotType() {
        return iotType;
    }

    public void setIotType(int iotType) {
        this.iotType = iotType;
    }

    public String getThingName() {
        return thingName;
    }

    public void setThingName(String thingName) {
        this.thingName = thingName;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public Map<String, Object> getDpSetParas() {
        return dpSetParas;
    }

    public void setDpSetParas(Map<String, Object> dpSetParas) {
        this.dpSetParas = dpSetParas;
    }

    public List<String> getDpGetParas() {
        return dpGetParas;
    }

    public void setDpGetParas(List<String> dpGetParas) {
        this.dpGetParas = dpGetParas;
    }

    public void addDp(String key, Object value) {
        // Creates the map on the first call, so getDpSetParas stays null until a value is added or
        // set. Adding an existing key replaces its value.
        if (dpSetParas == null) {
            dpSetParas = new HashMap<>();
        }
        dpSetParas.put(key, value);
    }

    public String toGetParasString() {
        // Joins keys with "-"; for example, [a, b, c] becomes "a-b-c", and a one-item list returns
        // that item unchanged. The list must hold at least one key, since get(0) on an empty list
        // throws IndexOutOfBoundsException and a null list throws NullPointerException.
        String dpParas = dpGetParas.get(0);
        for (int i = 1; i < dpGetParas.size(); i++) {
            dpParas += "-" + dpGetParas.get(i);
        }
        return dpParas;
    }
}
