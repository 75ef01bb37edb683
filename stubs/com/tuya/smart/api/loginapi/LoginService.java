// Stands in for the Tuya BizBundle micro-service layer: the login service, told of a successful login.
package com.tuya.smart.api.loginapi;

import android.content.Context;
import com.tuya.smart.api.service.MicroService;

public abstract class LoginService extends MicroService {
  public abstract void loginSuccess(Context context);
}
