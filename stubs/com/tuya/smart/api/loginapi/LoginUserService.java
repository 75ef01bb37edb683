// Stands in for the Tuya BizBundle micro-service layer: the logged-in user service.
package com.tuya.smart.api.loginapi;

import com.tuya.smart.api.service.MicroService;

public abstract class LoginUserService extends MicroService {
  public abstract boolean isTemporaryUser();
}
