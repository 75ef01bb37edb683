// Stands in for the Tuya Smart Home SDK (3.x)'s scene manager: the scenes of a home in the Tuya cloud stand-in, new scenes and actions, a device's settable data points and the scene looks.
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.bean.scene.SceneAppearance;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TuyaSceneManager {
  private final TuyaHomeStore store = TuyaHomeStore.get();

  TuyaSceneManager() {
  }

  public void getSceneList(final long homeId, final ITuyaResultCallback<List<SceneBean>> callback) {
    final boolean known = store.home(homeId) != null;
    final List<SceneBean> list;
    synchronized (store) {
      list = new ArrayList<>(store.scenes(homeId));
    }
    store.post(() -> {
      if (known) {
        callback.onSuccess(list);
      } else {
        callback.onError("HOME_NOT_EXIST", "home not found: " + homeId);
      }
    });
  }

  public void createScene(final long homeId, String name, boolean stickyOnTop, String background, String displayColor,
      String coverIcon, List<SceneCondition> conditions, List<SceneTask> tasks, List<?> preConditions, int matchType,
      final ITuyaResultCallback<SceneBean> callback) {
    if (name == null || name.trim().isEmpty()) {
      store.post(() -> callback.onError("IS_BLANK", "name is blank"));
      return;
    }
    if (store.home(homeId) == null) {
      store.post(() -> callback.onError("HOME_NOT_EXIST", "home not found: " + homeId));
      return;
    }
    final SceneBean scene = new SceneBean();
    scene.setId(store.newId("scene"));
    scene.setName(name);
    scene.setStickyOnTop(stickyOnTop);
    scene.setBackground(background);
    scene.setDisplayColor(displayColor);
    scene.setCoverIcon(coverIcon);
    scene.setMatchType(matchType);
    scene.setConditions(conditions == null || conditions.isEmpty() ? null : new ArrayList<>(conditions));
    scene.setActions(tasks == null ? new ArrayList<SceneTask>() : new ArrayList<>(tasks));
    synchronized (store) {
      store.scenes(homeId).add(scene);
    }
    store.post(() -> callback.onSuccess(scene));
  }

  /** An action that sets the given data points of a device. */
  public SceneTask createDpTask(String devId, Map<String, Object> dps) {
    SceneTask task = new SceneTask();
    task.setId(store.newId("task"));
    task.setEntityId(devId);
    DeviceBean d = store.device(devId);
    task.setEntityName(d == null ? devId : d.getName());
    task.setActionExecutor(SceneTask.ACTION_DP_ISSUE);
    task.setExecutorProperty(dps == null ? new HashMap<String, Object>() : new HashMap<>(dps));
    return task;
  }

  /** An action that runs another scene. */
  public SceneTask createSceneTask(SceneBean sceneBean) {
    SceneTask task = new SceneTask();
    task.setId(store.newId("task"));
    task.setEntityId(sceneBean.getId());
    task.setEntityName(sceneBean.getName());
    task.setActionExecutor(SceneTask.ACTION_RULE_TRIGGER);
    return task;
  }

  /** The device's data points a scene can set, from their current values: switches, numbers and texts. */
  public void getDeviceTaskOperationList(final String devId, final ITuyaResultCallback<List<TaskListBean>> callback) {
    final DeviceBean d = store.device(devId);
    if (d == null) {
      store.post(() -> callback.onError("DEVICE_NOT_EXIST", "device not found: " + devId));
      return;
    }
    final List<TaskListBean> list = new ArrayList<>();
    synchronized (store) {
      // Each data point's kind is guessed from its current value, and every number gets the fixed
      // range 0 to 1000 in steps of 1, while the Tuya SDK builds this list from the device's data
      // point schema.
      for (Map.Entry<String, Object> dp : d.getDps().entrySet()) {
        long dpId;
        try {
          dpId = Long.parseLong(dp.getKey());
        } catch (NumberFormatException e) {
          continue;
        }
        Object v = dp.getValue();
        TaskListBean bean;
        LinkedHashMap<Object, String> tasks = new LinkedHashMap<>();
        if (v instanceof Boolean) {
          bean = new TaskListBean(dpId, "dp" + dpId, "bool");
          tasks.put(Boolean.TRUE, "ON");
          tasks.put(Boolean.FALSE, "OFF");
        } else if (v instanceof Number) {
          bean = new TaskListBean(dpId, "dp" + dpId, "value");
          bean.setValueSchemaBean(new TaskListBean.ValueSchemaBean(0, 1000, 1, ""));
        } else {
          bean = new TaskListBean(dpId, "dp" + dpId, "enum");
          tasks.put(String.valueOf(v), String.valueOf(v));
        }
        bean.setTasks(tasks);
        list.add(bean);
      }
    }
    store.post(() -> callback.onSuccess(list));
  }

  public void getSceneAppearances(final ITuyaResultCallback<SceneAppearance> callback) {
    // A fixed set of six colours and no pictures, where the Tuya SDK fetches the choices from the
    // cloud.
    final SceneAppearance appearance = new SceneAppearance(
        new ArrayList<>(Arrays.asList("FF6B6B", "FFA94D", "FFD43B", "69DB7C", "4DABF7", "9775FA")),
        new ArrayList<String>());
    store.post(() -> callback.onSuccess(appearance));
  }
}
