// Stands in for the Tuya Smart Home SDK (3.x): the answer to a call with a result.
package com.tuya.smart.home.sdk.callback;

public interface ITuyaResultCallback<T> {
  void onSuccess(T result);

  void onError(String errorCode, String errorMessage);
}
