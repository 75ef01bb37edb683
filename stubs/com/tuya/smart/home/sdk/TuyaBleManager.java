// Stands in for the Tuya Smart Home SDK (3.x)'s Bluetooth pairing: the device with the scanned uuid, offered to the Tuya cloud stand-in, is bound to the home.
package com.tuya.smart.home.sdk;

import com.tuya.smart.android.ble.api.ITuyaBleConfigListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TuyaBleManager {
  private final TuyaHomeStore store = TuyaHomeStore.get();
  private final Set<String> stopped = new HashSet<>();

  TuyaBleManager() {
  }

  public void startBleConfig(final long homeId, final String uuid, Map<String, Object> params,
      final ITuyaBleConfigListener listener) {
    synchronized (stopped) {
      stopped.remove(uuid);
    }
    store.post(() -> {
      synchronized (stopped) {
        if (stopped.contains(uuid)) {
          return;
        }
      }
      DeviceBean device = store.takeWaiting(uuid);
      if (device == null) {
        listener.onFail("DEVICE_NOT_FOUND", "no device with uuid " + uuid, null);
        return;
      }
      store.addDevice(store.pairingHome(homeId), device);
      listener.onSuccess(device);
    });
  }

  public void stopBleConfig(String uuid) {
    synchronized (stopped) {
      stopped.add(uuid);
    }
  }
}
