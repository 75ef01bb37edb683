/*
 * Holds one device's share permission, as a long device id, an access string and an integer sign,
 * with plain accessors; it is Serializable so it can travel in bundles or intents.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

public class DeviceSharePermission implements Serializable {
    private long deviceID;
    private String shareCustomerAccess;
    /**
     * Unset, the sign reads as 0 and the access string as null.
     */
    private int shareAccessSign;

    public String getShareCustomerAccess() {
        return shareCustomerAccess;
    }

    public void setShareCustomerAccess(String shareCustomerAccess) {
        this.shareCustomerAccess = shareCustomerAccess;
    }

    public int getShareAccessSign() {
        return shareAccessSign;
    }

    public void setShareAccessSign(int shareAccessSign) {
        this.shareAccessSign = shareAccessSign;
    }

    public long getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(long deviceID) {
        this.deviceID = deviceID;
    }
}
