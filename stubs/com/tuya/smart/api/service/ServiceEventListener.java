// Stands in for the Tuya BizBundle micro-service layer: told when a service is asked for that nobody registered.
package com.tuya.smart.api.service;

public interface ServiceEventListener {
  void onFaild(String serviceName);
}
