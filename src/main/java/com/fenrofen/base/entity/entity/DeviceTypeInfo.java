/*
 * Holds one device type entry for a picker: an int image id, a display name and a numeric type.
 * There is only the implicit default constructor, so each field starts at 0 or null until set.
 */
package com.fenrofen.base.entity.entity;

import java.io.Serializable;

/**
 * A device type to pick, with its picture.
 */
public class DeviceTypeInfo implements Serializable {
    private int deviceImageId;
    private String deviceName;
    private int type;

    public int getDeviceImageId() {
        return deviceImageId;
    }

    public void setDeviceImageId(int deviceImageId) {
        this.deviceImageId = deviceImageId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
