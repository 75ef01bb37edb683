// Stands in for the Tuya BizBundle micro-service layer: the privacy authorisation service.
package com.tuya.smart.privacy.setting.api;

import com.tuya.smart.api.service.MicroService;

public abstract class AbsPrivacyAuthorizationService extends MicroService {
  public abstract boolean isAlreadyOperated();

  public abstract void checkAuthorizationStatus(IAuthorizationStatusCallback callback);
}
