// Stands in for the Tuya Smart Home SDK (3.x): the settings of a Wi-Fi pairing.
package com.tuya.smart.home.sdk.builder;

import android.content.Context;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

public class ActivatorBuilder {
  private Context context;
  private String ssid;
  private String password;
  private String token;
  private long timeOut = 100;
  private ActivatorModelEnum activatorModel = ActivatorModelEnum.TY_EZ;
  private ITuyaSmartActivatorListener listener;

  public ActivatorBuilder setContext(Context context) {
    this.context = context;
    return this;
  }

  public ActivatorBuilder setSsid(String ssid) {
    this.ssid = ssid;
    return this;
  }

  public ActivatorBuilder setPassword(String password) {
    this.password = password;
    return this;
  }

  public ActivatorBuilder setToken(String token) {
    this.token = token;
    return this;
  }

  /** Seconds to wait for a device. */
  public ActivatorBuilder setTimeOut(long timeOut) {
    this.timeOut = timeOut;
    return this;
  }

  public ActivatorBuilder setActivatorModel(ActivatorModelEnum model) {
    activatorModel = model;
    return this;
  }

  public ActivatorBuilder setListener(ITuyaSmartActivatorListener listener) {
    this.listener = listener;
    return this;
  }

  public Context getContext() {
    return context;
  }

  public String getSsid() {
    return ssid;
  }

  public String getPassword() {
    return password;
  }

  public String getToken() {
    return token;
  }

  public long getTimeOut() {
    return timeOut;
  }

  public ActivatorModelEnum getActivatorModel() {
    return activatorModel;
  }

  public ITuyaSmartActivatorListener getListener() {
    return listener;
  }
}
