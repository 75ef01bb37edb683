// Stands in for the Tuya Smart Home SDK (3.x): a running Wi-Fi pairing.
package com.tuya.smart.sdk.api;

public interface ITuyaActivator {
  void start();

  void stop();

  void onDestroy();
}
