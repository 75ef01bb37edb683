// Stands in for the Tuya Smart Home SDK (3.x)'s device handle: a command (data points) is kept on the device in the Tuya cloud stand-in and reported back to the device's listeners.
package com.tuya.smart.home.sdk;

import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class TuyaDevice implements ITuyaDevice {
  private final String devId;
  private final TuyaHomeStore store = TuyaHomeStore.get();
  private IDevListener listener;

  TuyaDevice(String devId) {
    this.devId = devId;
  }

  @Override
  public void publishDps(final String dps, final IResultCallback callback) {
    DeviceBean d = store.device(devId);
    if (d == null) {
      store.post(() -> callback.onError("DEVICE_NOT_EXIST", "device not found: " + devId));
      return;
    }
    if (!Boolean.TRUE.equals(d.getIsOnline())) {
      store.post(() -> callback.onError("11001", "device offline"));
      return;
    }
    Map<String, Object> values = new LinkedHashMap<>();
    try {
      JSONObject json = new JSONObject(dps);
      Iterator<String> keys = json.keys();
      while (keys.hasNext()) {
        String k = keys.next();
        values.put(k, json.get(k));
      }
    } catch (JSONException | NullPointerException e) {
      store.post(() -> callback.onError("DPS_FORMAT_ERROR", "dps is not a JSON object"));
      return;
    }
    synchronized (store) {
      // The values go straight into the device's data points, and the listeners hear them back at
      // once, with no device answering. In the Tuya SDK, onDpUpdate comes from the device's own
      // report.
      d.getDps().putAll(values);
    }
    store.post(() -> {
      callback.onSuccess();
      for (IDevListener l : store.listeners(devId)) {
        l.onDpUpdate(devId, dps);
      }
    });
  }

  @Override
  public void registerDevListener(IDevListener listener) {
    unRegisterDevListener();
    this.listener = listener;
    if (listener != null) {
      store.addListener(devId, listener);
    }
  }

  @Override
  public void unRegisterDevListener() {
    if (listener != null) {
      store.removeListener(devId, listener);
      listener = null;
    }
  }

  @Override
  public void removeDevice(final IResultCallback callback) {
    final boolean removed = store.removeFromHomes(devId);
    store.post(() -> {
      if (!removed) {
        callback.onError("DEVICE_NOT_EXIST", "device not found: " + devId);
        return;
      }
      callback.onSuccess();
      for (IDevListener l : store.listeners(devId)) {
        l.onRemoved(devId);
      }
    });
  }

  @Override
  public void renameDevice(final String name, final IResultCallback callback) {
    final DeviceBean d = store.device(devId);
    store.post(() -> {
      if (d == null) {
        callback.onError("DEVICE_NOT_EXIST", "device not found: " + devId);
      } else if (name == null || name.trim().isEmpty()) {
        callback.onError("IS_BLANK", "name is blank");
      } else {
        d.setName(name);
        callback.onSuccess();
        for (IDevListener l : store.listeners(devId)) {
          l.onDevInfoUpdate(devId);
        }
      }
    });
  }

  /** Unbinds the device and clears its data. */
  @Override
  public void resetFactory(final IResultCallback callback) {
    DeviceBean d = store.device(devId);
    if (d != null) {
      synchronized (store) {
        d.getDps().clear();
      }
    }
    removeDevice(callback);
  }
}
