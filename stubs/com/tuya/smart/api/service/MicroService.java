// Stands in for the Tuya BizBundle micro-service layer: the base of a service that modules register and find by interface name.
package com.tuya.smart.api.service;

public abstract class MicroService {
  public void onCreate() {
  }

  public void onDestroy() {
  }
}
