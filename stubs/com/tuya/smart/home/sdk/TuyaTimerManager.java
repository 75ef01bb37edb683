// Stands in for the Tuya Smart Home SDK (3.x)'s timer manager: the timers of each device, kept in the Tuya cloud stand-in.
package com.tuya.smart.home.sdk;

import com.tuya.smart.sdk.api.IGetTimerWithTaskCallback;
import com.tuya.smart.sdk.api.IResultStatusCallback;
import com.tuya.smart.sdk.bean.Timer;
import com.tuya.smart.sdk.bean.TimerTask;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TuyaTimerManager {
  private final TuyaHomeStore store = TuyaHomeStore.get();

  TuyaTimerManager() {
  }

  /**
   * taskName is ignored here and in the other timer calls of this stub: each device has one timer
   * list, while the SDK keeps a device's timers grouped by task name.
   */
  public void addTimerWithTask(String taskName, final String devId, String loops, Map<String, Object> dps, String time,
      boolean isAppPush, String remark, final IResultStatusCallback callback) {
    if (store.device(devId) == null) {
      store.post(() -> callback.onError("DEVICE_NOT_EXIST", "device not found: " + devId));
      return;
    }
    Timer timer = new Timer();
    timer.setTimerId(store.newId("timer"));
    timer.setLoops(loops);
    timer.setTime(time);
    timer.setValue(new JSONObject(dps).toString());
    timer.setAppPush(isAppPush);
    timer.setRemark(remark);
    timer.setStatus(1);
    synchronized (store) {
      store.timers(devId).add(timer);
    }
    store.post(callback::onSuccess);
  }

  /** instruct: a JSON array of {"time": "HH:mm", "dps": {...}}; its first entry gives the time and data points. */
  public void updateTimerWithTask(String taskName, String loops, final String devId, final String timerId,
      String instruct, boolean isAppPush, String remark, final IResultStatusCallback callback) {
    final Timer timer = find(devId, timerId);
    if (timer == null) {
      store.post(() -> callback.onError("TIMER_NOT_EXIST", "timer not found: " + timerId));
      return;
    }
    try {
      JSONArray array = new JSONArray(instruct);
      if (array.length() > 0) {
        JSONObject first = array.getJSONObject(0);
        if (first.has("time")) {
          timer.setTime(first.getString("time"));
        }
        if (first.has("dps")) {
          timer.setValue(first.getJSONObject("dps").toString());
        }
      }
    } catch (JSONException | NullPointerException e) {
      store.post(() -> callback.onError("PARAM_ERROR", "instruct is not a JSON array"));
      return;
    }
    timer.setLoops(loops);
    timer.setAppPush(isAppPush);
    timer.setRemark(remark);
    store.post(callback::onSuccess);
  }

  public void updateTimerStatusWithTask(String taskName, String devId, final String timerId, boolean isOpen,
      final IResultStatusCallback callback) {
    final Timer timer = find(devId, timerId);
    if (timer != null) {
      timer.setStatus(isOpen ? 1 : 0);
    }
    store.post(() -> {
      if (timer != null) {
        callback.onSuccess();
      } else {
        callback.onError("TIMER_NOT_EXIST", "timer not found: " + timerId);
      }
    });
  }

  public void removeTimerWithTask(String taskName, String devId, final String timerId,
      final IResultStatusCallback callback) {
    boolean removed = false;
    synchronized (store) {
      Iterator<Timer> it = store.timers(devId).iterator();
      while (it.hasNext()) {
        if (it.next().getTimerId().equals(timerId)) {
          it.remove();
          removed = true;
        }
      }
    }
    final boolean ok = removed;
    store.post(() -> {
      if (ok) {
        callback.onSuccess();
      } else {
        callback.onError("TIMER_NOT_EXIST", "timer not found: " + timerId);
      }
    });
  }

  public void getTimerWithTask(final String taskName, final String devId, final IGetTimerWithTaskCallback callback) {
    if (store.device(devId) == null) {
      store.post(() -> callback.onError("DEVICE_NOT_EXIST", "device not found: " + devId));
      return;
    }
    final ArrayList<Timer> list;
    synchronized (store) {
      list = new ArrayList<>(store.timers(devId));
    }
    store.post(() -> callback.onSuccess(new TimerTask(taskName, list)));
  }

  private Timer find(String devId, String timerId) {
    synchronized (store) {
      List<Timer> list = store.timers(devId);
      for (Timer t : list) {
        if (t.getTimerId().equals(timerId)) {
          return t;
        }
      }
    }
    return null;
  }
}
