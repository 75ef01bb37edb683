// Stands in for the Tuya Smart Home SDK (3.x): one home.
package com.tuya.smart.home.sdk.callback;

import com.tuya.smart.home.sdk.bean.HomeBean;

public interface ITuyaHomeResultCallback {
  void onSuccess(HomeBean bean);

  void onError(String errorCode, String errorMsg);
}
