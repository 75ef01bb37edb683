// Stands in for the Tuya Smart Home SDK (3.x): the course of a firmware upgrade.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.OTAErrorMessageBean;

public interface IOtaListener {
  void onSuccess(int otaType);

  void onFailure(int otaType, String code, String error);

  void onFailureWithText(int otaType, String code, OTAErrorMessageBean messageBean);

  void onProgress(int otaType, int progress);

  void onTimeout(int otaType);

  void onStatusChanged(int otaStatus, int otaType);
}
