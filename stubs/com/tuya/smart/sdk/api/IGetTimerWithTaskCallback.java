// Stands in for the Tuya Smart Home SDK (3.x): the timers of a device.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.TimerTask;

public interface IGetTimerWithTaskCallback {
  void onSuccess(TimerTask timerTask);

  void onError(String errorCode, String errorMsg);
}
