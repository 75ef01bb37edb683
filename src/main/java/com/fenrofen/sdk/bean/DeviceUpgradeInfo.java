/*
 * Carries a device's upgrade details as a serializable value: version, description, download URL,
 * status and reminder flags. Only the implicit no-argument constructor exists, so every field
 * starts at its Java default of null, 0 or false.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DeviceUpgradeInfo implements Serializable {
    /**
     * appProtocolVer, upgradeStatus, closeRemind and forceUpgrade have getters but no setters, so
     * this class's methods can read them but never change them.
     */
    private String appProtocolVer;
    /**
     * Kept as a raw long, with no unit or expiry rule attached by this class.
     */
    private long cacheTime;
    private String newVersion;
    private String upgradeDescription;
    private int upgradeStatus;
    private String upgradeUrl;
    private boolean closeRemind;
    private boolean forceUpgrade;

    public String getAppProtocolVer() {
        return appProtocolVer;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getUpgradeDescription() {
        return upgradeDescription;
    }

    public void setUpgradeDescription(String upgradeDescription) {
        this.upgradeDescription = upgradeDescription;
    }

    public int getUpgradeStatus() {
        return upgradeStatus;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }

    public boolean isCloseRemind() {
        return closeRemind;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }
}
