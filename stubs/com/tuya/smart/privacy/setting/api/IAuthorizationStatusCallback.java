// Stands in for the Tuya BizBundle micro-service layer: whether the user has accepted the privacy terms.
package com.tuya.smart.privacy.setting.api;

import com.tuya.smart.privacy.setting.api.bean.UserExtraProperty;
import java.util.List;

public interface IAuthorizationStatusCallback {
  void onSuccess(boolean authorized, List<UserExtraProperty> list);

  void onError(String code, String error);
}
