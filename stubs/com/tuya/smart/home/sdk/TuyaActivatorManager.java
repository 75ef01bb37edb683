// Stands in for the Tuya Smart Home SDK (3.x)'s Wi-Fi pairing: a device offered to the Tuya cloud stand-in is found, bound to the home and handed back; with none, the pairing times out.
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

public class TuyaActivatorManager {
  private static final long POLL_MS = 500;
  private final TuyaHomeStore store = TuyaHomeStore.get();

  TuyaActivatorManager() {
  }

  public ITuyaActivator newActivator(ActivatorBuilder builder) {
    return new Activator(builder);
  }

  public ITuyaActivator newMultiActivator(ActivatorBuilder builder) {
    return new Activator(builder);
  }

  /**
   * This pairing never sends the Wi-Fi name or password to a device. It only takes a device
   * offered to TuyaHomeStore, checking every 500 ms until the timeout in seconds runs out. The
   * Tuya SDK instead sends the credentials to the device being paired.
   */
  private final class Activator implements ITuyaActivator {
    private final ActivatorBuilder builder;
    private boolean running;
    private long deadline;

    Activator(ActivatorBuilder builder) {
      this.builder = builder;
    }

    @Override
    public void start() {
      final ITuyaSmartActivatorListener l = builder.getListener();
      boolean wifiMode = builder.getActivatorModel() != ActivatorModelEnum.TY_QR;
      if (wifiMode && (builder.getSsid() == null || builder.getSsid().isEmpty())) {
        store.post(() -> {
          if (l != null) {
            l.onError("SSID_EMPTY", "no Wi-Fi name");
          }
        });
        return;
      }
      running = true;
      deadline = System.currentTimeMillis() + builder.getTimeOut() * 1000;
      poll();
    }

    private void poll() {
      store.post(() -> {
        if (!running) {
          return;
        }
        final ITuyaSmartActivatorListener l = builder.getListener();
        DeviceBean device = store.takeWaiting(null);
        if (device == null) {
          if (System.currentTimeMillis() >= deadline) {
            running = false;
            if (l != null) {
              l.onError("TIMEOUT", "no device found");
            }
          } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(this::poll, POLL_MS);
          }
          return;
        }
        running = false;
        if (l != null) {
          l.onStep("device_find", device.getDevId());
        }
        store.addDevice(store.pairingHome(-1), device);
        if (l != null) {
          l.onStep("device_bind_success", device);
          l.onActiveSuccess(device);
        }
      });
    }

    @Override
    public void stop() {
      running = false;
    }

    @Override
    public void onDestroy() {
      running = false;
    }
  }
}
