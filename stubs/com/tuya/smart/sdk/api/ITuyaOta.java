// Stands in for the Tuya Smart Home SDK (3.x): a device's firmware upgrade.
package com.tuya.smart.sdk.api;

public interface ITuyaOta {
  void getOtaInfo(IGetOtaInfoCallback callback);

  void setOtaListener(IOtaListener listener);

  void startOta();

  void onDestroy();
}
