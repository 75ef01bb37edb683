// Stands in for the Tuya BizBundle micro-service layer: the mall service.
package com.tuya.smart.tuyamall.api;

import com.tuya.smart.api.service.MicroService;

public abstract class TuyaMallService extends MicroService {
  public abstract void requestMallEntrance(IRequestMallEntranceCallback callback);
}
