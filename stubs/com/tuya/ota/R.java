// Stands in for the generated R of Tuya's OTA module: the ids the app takes from it, in the app's own resources.
package com.tuya.ota;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int tv_device_name = com.dormelin.weeye.R.id.tv_device_name;

    private id() {
    }
  }
}
