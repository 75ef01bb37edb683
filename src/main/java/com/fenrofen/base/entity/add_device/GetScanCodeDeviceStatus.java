/*
 * Holds what the server reports for a scanned device as plain fields, with a nested Capability
 * that wraps a Caps holding the fme flag. It is filled in one of two ways: by the no-argument
 * constructor plus the setters, or by the nine-argument constructor for devices found nearby. That
 * constructor sets none of hardReset, deviceMode, supportBase or capability, so for such devices
 * those stay 0 or null. Code reading the firmware flag goes through getCapability(), then
 * getCaps(), then getFme(), and either of the first two steps can return null.
 */
package com.fenrofen.base.entity.add_device;

import java.io.Serializable;

/**
 * What the server knows of a device whose code was scanned: whether it is online, bound (and to whom), reset, and what it can do.
 */
public class GetScanCodeDeviceStatus implements Serializable {
    private String sn;
    /**
     * Kept as a plain int, with no values named here; the nearby constructor sets it directly.
     */
    private int status;
    private int hardReset;
    private int deviceMode;
    private int supportBase;
    private String userAccount;
    private String nickName;
    private int devTypeID;
    private String model;
    private String deviceTypeName;
    private String licenseID;
    /**
     * Null until setCapability is called, because neither constructor sets it.
     */
    private Capability capability;
    private String version;

    /**
     * Every field starts null or 0, and everything, including capability, comes from the setters.
     */
    public GetScanCodeDeviceStatus() {
    }

    // a device found nearby (BLE, hotspot) rather than by its code
    public GetScanCodeDeviceStatus(String sn, String userAccount, String nickName, String model, String deviceTypeName,
                                   String licenseID, int status, int devTypeID, String version) {
        this.sn = sn;
        this.userAccount = userAccount;
        this.nickName = nickName;
        this.model = model;
        this.deviceTypeName = deviceTypeName;
        this.licenseID = licenseID;
        this.status = status;
        this.devTypeID = devTypeID;
        this.version = version;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHardReset() {
        return hardReset;
    }

    public void setHardReset(int hardReset) {
        this.hardReset = hardReset;
    }

    public int getDeviceMode() {
        return deviceMode;
    }

    public void setDeviceMode(int deviceMode) {
        this.deviceMode = deviceMode;
    }

    public int getSupportBase() {
        return supportBase;
    }

    public void setSupportBase(int supportBase) {
        this.supportBase = supportBase;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getDevTypeID() {
        return devTypeID;
    }

    public void setDevTypeID(int devTypeID) {
        this.devTypeID = devTypeID;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getLicenseID() {
        return licenseID;
    }

    public void setLicenseID(String licenseID) {
        this.licenseID = licenseID;
    }

    /**
     * May return null, so check the result before calling getCaps().
     */
    public Capability getCapability() {
        return capability;
    }

    public void setCapability(Capability capability) {
        this.capability = capability;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    // what the device can do, as it reported it
    public static class Capability implements Serializable {
        /**
         * Null until setCaps is called, so getCaps() can return null as well.
         */
        private Caps caps;

        public Caps getCaps() {
            return caps;
        }

        public void setCaps(Caps caps) {
            this.caps = caps;
        }
    }

    /**
     * Declared as its own static class inside GetScanCodeDeviceStatus, not inside Capability, so
     * it can be built on its own and passed to setCaps.
     */
    public static class Caps implements Serializable {
        // 1: the device needs a firmware upgrade before it is added
        private int fme;

        /**
         * Returns 0 when fme was never set, so an absent flag cannot be told apart from an
         * explicit 0.
         */
        public int getFme() {
            return fme;
        }

        public void setFme(int fme) {
            this.fme = fme;
        }
    }
}
