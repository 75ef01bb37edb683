// Stands in for the Tuya Smart Home SDK (3.x): the Wi-Fi pairing modes.
package com.tuya.smart.sdk.enums;

public enum ActivatorModelEnum {
  TY_EZ,
  TY_AP,
  TY_QR
}
