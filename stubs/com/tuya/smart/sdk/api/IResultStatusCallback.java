// Stands in for the Tuya Smart Home SDK (3.x): the answer to a timer call.
package com.tuya.smart.sdk.api;

public interface IResultStatusCallback {
  void onSuccess();

  void onError(String code, String error);
}
