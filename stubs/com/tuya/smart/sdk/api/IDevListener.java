// Stands in for the Tuya Smart Home SDK (3.x): what a device reports (data points, removal, online state, info).
package com.tuya.smart.sdk.api;

public interface IDevListener {
  void onDpUpdate(String devId, String dpStr);

  void onRemoved(String devId);

  void onStatusChanged(String devId, boolean online);

  void onNetworkStatusChanged(String devId, boolean status);

  void onDevInfoUpdate(String devId);
}
