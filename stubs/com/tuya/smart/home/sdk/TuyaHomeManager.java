// Stands in for the Tuya Smart Home SDK (3.x)'s home manager: the homes of the account in the Tuya cloud stand-in, and new homes.
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import java.util.List;

public class TuyaHomeManager {
  private final TuyaHomeStore store = TuyaHomeStore.get();

  TuyaHomeManager() {
  }

  public void queryHomeList(final ITuyaGetHomeListCallback callback) {
    if (!store.isLogin()) {
      store.post(() -> callback.onError("USER_SESSION_INVALID", "not logged in"));
      return;
    }
    final List<HomeBean> homes = store.homes();
    store.post(() -> callback.onSuccess(homes));
  }

  public void createHome(String name, double lon, double lat, String geoName, List<String> rooms,
      final ITuyaHomeResultCallback callback) {
    if (!store.isLogin()) {
      store.post(() -> callback.onError("USER_SESSION_INVALID", "not logged in"));
      return;
    }
    if (name == null || name.trim().isEmpty()) {
      store.post(() -> callback.onError("IS_BLANK", "name is blank"));
      return;
    }
    final HomeBean home = store.createHome(name, rooms);
    store.post(() -> callback.onSuccess(home));
  }
}
