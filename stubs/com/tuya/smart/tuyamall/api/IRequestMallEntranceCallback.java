// Stands in for the Tuya BizBundle micro-service layer: whether the mall entrance is shown.
package com.tuya.smart.tuyamall.api;

public interface IRequestMallEntranceCallback {
  void onSuccess(boolean show);

  void onError(String code, String error);
}
