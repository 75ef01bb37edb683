// Stands in for the Tuya Smart Home SDK (3.x): the end of a Bluetooth pairing.
package com.tuya.smart.android.ble.api;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface ITuyaBleConfigListener {
  void onSuccess(DeviceBean deviceBean);

  void onFail(String code, String msg, Object handle);
}
