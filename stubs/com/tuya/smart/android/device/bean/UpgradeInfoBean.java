// Stands in for the Tuya Smart Home SDK (3.x): the firmware state of one device module (upgradeStatus 0: up to date, 1: newer available, 2: upgrading).
package com.tuya.smart.android.device.bean;

public class UpgradeInfoBean {
  private int type;
  private int upgradeStatus;
  private String version;
  private String currentVersion;

  public UpgradeInfoBean(int type, int upgradeStatus, String version, String currentVersion) {
    this.type = type;
    this.upgradeStatus = upgradeStatus;
    this.version = version;
    this.currentVersion = currentVersion;
  }

  public int getType() {
    return type;
  }

  public int getUpgradeStatus() {
    return upgradeStatus;
  }

  public String getVersion() {
    return version;
  }

  public String getCurrentVersion() {
    return currentVersion;
  }
}
