// Stands in for the Tuya Smart Home SDK (3.x)'s home handle: a home with the devices added to it, from the Tuya cloud stand-in.
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

public class TuyaHome {
  private final long homeId;
  private final TuyaHomeStore store = TuyaHomeStore.get();

  TuyaHome(long homeId) {
    this.homeId = homeId;
  }

  public void getHomeDetail(final ITuyaHomeResultCallback callback) {
    final HomeBean home = store.home(homeId);
    store.post(() -> {
      if (home == null) {
        callback.onError("HOME_NOT_EXIST", "home not found: " + homeId);
      } else {
        callback.onSuccess(home);
      }
    });
  }
}
