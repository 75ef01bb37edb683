// Stands in for the Tuya Smart Home SDK (3.x): the course of a Wi-Fi pairing.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface ITuyaSmartActivatorListener {
  void onError(String errorCode, String errorMsg);

  void onActiveSuccess(DeviceBean devResp);

  void onStep(String step, Object data);
}
