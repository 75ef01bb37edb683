/*
 * Holds one device's sharing permissions as a mutable serializable value with no validation; the
 * bit meanings of the int permission are not defined here.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

/**
 * What a shared user may do with a device: the permission bits and the customer-service access.
 */
public class DevicePermission implements Serializable {
    private String deviceID;
    private int permission;
    private String shareCustomerAccess;

    /**
     * Leaves deviceID and shareCustomerAccess null and permission 0 until the setters fill them.
     */
    public DevicePermission() {
    }

    /**
     * Stores the three arguments as given, accepting null strings and any int value.
     */
    public DevicePermission(String deviceID, int permission, String shareCustomerAccess) {
        this.deviceID = deviceID;
        this.permission = permission;
        this.shareCustomerAccess = shareCustomerAccess;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public String getShareCustomerAccess() {
        return shareCustomerAccess;
    }

    public void setShareCustomerAccess(String shareCustomerAccess) {
        this.shareCustomerAccess = shareCustomerAccess;
    }
}
