/*
 * Describes one device kind: name, type codes, model, config mode, a URL, several image strings, a
 * list of Route entries and three feature flags. Only configMode, deviceName, deviceUrl and route
 * have setters. The other fields keep Java defaults (null, 0, false) unless Java deserialization
 * or reflective field access fills them.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class Devices implements Serializable {
    private String blueFlashImage;
    private String configMode;
    private String deviceName;
    private int deviceType;
    private String deviceUrl;
    private String kindDeviceType;
    private String model;
    private String powerOnImage;
    private String resetApImage;
    private String resetImage;
    /**
     * route is null until set or filled. getRoute returns the stored list itself, so a caller who
     * edits the returned list changes this object.
     */
    private List<Route> route;
    private String scanQrcodeImage;
    /**
     * support5G, ignoreSIM and powerPlug are primitive booleans, so an entry that never sets them
     * reads as false rather than as unknown.
     */
    private boolean support5G;
    private String wakeUpImage;
    private boolean ignoreSIM;
    private boolean powerPlug;

    public String getBlueFlashImage() {
        return blueFlashImage;
    }

    public String getConfigMode() {
        return configMode;
    }

    public void setConfigMode(String configMode) {
        this.configMode = configMode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getDeviceUrl() {
        return deviceUrl;
    }

    public void setDeviceUrl(String deviceUrl) {
        this.deviceUrl = deviceUrl;
    }

    public String getKindDeviceType() {
        return kindDeviceType;
    }

    public String getModel() {
        return model;
    }

    public String getPowerOnImage() {
        return powerOnImage;
    }

    public String getResetApImage() {
        return resetApImage;
    }

    public String getResetImage() {
        return resetImage;
    }

    public List<Route> getRoute() {
        return route;
    }

    public void setRoute(List<Route> route) {
        this.route = route;
    }

    public String getScanQrcodeImage() {
        return scanQrcodeImage;
    }

    /**
     * The getter uses the get prefix rather than is. Bean tools accept either form for a primitive
     * boolean, so the property is still named support5G.
     */
    public boolean getSupport5G() {
        return support5G;
    }

    public String getWakeUpImage() {
        return wakeUpImage;
    }

    public boolean isIgnoreSIM() {
        return ignoreSIM;
    }

    public boolean isPowerPlug() {
        return powerPlug;
    }
}
