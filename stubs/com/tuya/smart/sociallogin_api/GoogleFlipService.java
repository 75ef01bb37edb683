// Stands in for the Tuya BizBundle micro-service layer: the Google sign-in hand-over service.
package com.tuya.smart.sociallogin_api;

import android.app.Activity;
import com.tuya.smart.api.service.MicroService;

public abstract class GoogleFlipService extends MicroService {
  public abstract boolean checkIsFromGoogleButNotLogin(Activity activity);
}
