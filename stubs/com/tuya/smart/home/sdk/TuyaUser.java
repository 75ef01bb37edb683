// Stands in for the Tuya Smart Home SDK (3.x)'s user: logs in, or registers a new uid, against the Tuya cloud stand-in; a known uid with another password is refused.
package com.tuya.smart.home.sdk;

import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;

public class TuyaUser {
  private final TuyaHomeStore store = TuyaHomeStore.get();

  TuyaUser() {
  }

  public boolean isLogin() {
    return store.isLogin();
  }

  public User getUser() {
    return store.isLogin() ? new User(store.uid(), store.country()) : null;
  }

  public void loginOrRegisterWithUid(final String countryCode, final String uid, final String passwd,
      final ILoginCallback callback) {
    if (uid == null || uid.isEmpty() || passwd == null || passwd.isEmpty()) {
      store.post(() -> callback.onError("IS_BLANK", "uid or password is blank"));
      return;
    }
    final boolean ok = store.login(countryCode, uid, passwd);
    store.post(() -> {
      if (ok) {
        callback.onSuccess(new User(uid, countryCode));
      } else {
        callback.onError("PASSWORD_WRONG", "wrong password");
      }
    });
  }
}
