// Stands in for the Tuya Smart Home SDK (3.x): the answer to a login.
package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.User;

public interface ILoginCallback {
  void onSuccess(User user);

  void onError(String code, String error);
}
