/*
 * Groups an int deviceType, a sub-name string and a list of Devices. setDevices stores the
 * caller's list itself and getDevices returns that same list, so edits on either side show
 * through. The list is null until set.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceData implements Serializable {
    private String deviceSubName;
    private int deviceType;
    private List<Devices> devices;

    public String getDeviceSubName() {
        return deviceSubName;
    }

    public void setDeviceSubName(String deviceSubName) {
        this.deviceSubName = deviceSubName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public List<Devices> getDevices() {
        return devices;
    }

    public void setDevices(List<Devices> devices) {
        this.devices = devices;
    }
}
