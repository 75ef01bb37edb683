// Stands in for the Tuya Smart Home SDK (3.x)'s firmware upgrade: reports the version the Tuya cloud stand-in offers and installs it with progress.
package com.tuya.smart.home.sdk;

import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.sdk.api.IGetOtaInfoCallback;
import com.tuya.smart.sdk.api.IOtaListener;
import com.tuya.smart.sdk.api.ITuyaOta;
import com.tuya.smart.sdk.bean.DeviceBean;
import java.util.ArrayList;
import java.util.List;

public class TuyaOta implements ITuyaOta {
  private static final int TYPE_MAIN = 0;
  private final String devId;
  private final TuyaHomeStore store = TuyaHomeStore.get();
  private IOtaListener listener;
  private boolean destroyed;

  TuyaOta(String devId) {
    this.devId = devId;
  }

  @Override
  public void getOtaInfo(final IGetOtaInfoCallback callback) {
    final DeviceBean d = store.device(devId);
    final String offered = store.offeredFirmware(devId);
    store.post(() -> {
      if (d == null) {
        callback.onFailure("DEVICE_NOT_EXIST", "device not found: " + devId);
        return;
      }
      List<UpgradeInfoBean> list = new ArrayList<>();
      boolean newer = offered != null && !offered.equals(d.getVerSw());
      list.add(new UpgradeInfoBean(TYPE_MAIN, newer ? 1 : 0, newer ? offered : d.getVerSw(), d.getVerSw()));
      callback.onSuccess(list);
    });
  }

  @Override
  public void setOtaListener(IOtaListener listener) {
    this.listener = listener;
  }

  @Override
  public void startOta() {
    final DeviceBean d = store.device(devId);
    final String offered = store.offeredFirmware(devId);
    if (d == null || offered == null || offered.equals(d.getVerSw())) {
      store.post(() -> {
        if (listener != null && !destroyed) {
          listener.onFailure(TYPE_MAIN, "NO_UPGRADE", "no firmware to install");
        }
      });
      return;
    }
    store.post(() -> {
      if (listener != null && !destroyed) {
        listener.onStatusChanged(2, TYPE_MAIN);
      }
    });
    // Progress comes in fixed steps of 20, 40, 60, 80 and 100, queued back to back on the main
    // looper, so the whole upgrade ends within one pass of that queue, while a real device reports
    // progress as it downloads and flashes.
    for (int p = 20; p <= 100; p += 20) {
      final int progress = p;
      store.post(() -> {
        if (listener != null && !destroyed) {
          listener.onProgress(TYPE_MAIN, progress);
        }
      });
    }
    store.post(() -> {
      store.firmwareInstalled(devId);
      if (listener != null && !destroyed) {
        listener.onSuccess(TYPE_MAIN);
      }
    });
  }

  @Override
  public void onDestroy() {
    destroyed = true;
    listener = null;
  }
}
