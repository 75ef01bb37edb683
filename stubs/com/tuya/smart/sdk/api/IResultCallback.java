// Stands in for the Tuya Smart Home SDK (3.x): the answer to a call without a result.
package com.tuya.smart.sdk.api;

public interface IResultCallback {
  void onError(String code, String error);

  void onSuccess();
}
