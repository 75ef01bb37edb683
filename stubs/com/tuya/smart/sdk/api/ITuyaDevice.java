// Stands in for the Tuya Smart Home SDK (3.x): one device of the home: commands (data points), listeners, name, removal.
package com.tuya.smart.sdk.api;

public interface ITuyaDevice {
  void publishDps(String dps, IResultCallback callback);

  void registerDevListener(IDevListener listener);

  void unRegisterDevListener();

  void removeDevice(IResultCallback callback);

  void renameDevice(String name, IResultCallback callback);

  void resetFactory(IResultCallback callback);
}
