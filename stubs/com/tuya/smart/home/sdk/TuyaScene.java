// Stands in for the Tuya Smart Home SDK (3.x)'s scene handle: runs a scene's actions on the devices, switches it on or off, changes or deletes it in the Tuya cloud stand-in.
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import java.util.Map;
import org.json.JSONObject;

public class TuyaScene {
  private final String sceneId;
  private final TuyaHomeStore store = TuyaHomeStore.get();

  TuyaScene(String sceneId) {
    this.sceneId = sceneId;
  }

  public void deleteScene(final IResultCallback callback) {
    final boolean removed = store.removeScene(sceneId);
    store.post(() -> {
      if (removed) {
        callback.onSuccess();
      } else {
        callback.onError("SCENE_NOT_EXIST", "scene not found: " + sceneId);
      }
    });
  }

  public void enableScene(String sceneId, IResultCallback callback) {
    setEnabled(sceneId, true, callback);
  }

  public void disableScene(String sceneId, IResultCallback callback) {
    setEnabled(sceneId, false, callback);
  }

  private void setEnabled(final String id, final boolean enabled, final IResultCallback callback) {
    final SceneBean scene = store.scene(id);
    if (scene != null) {
      scene.setEnabled(enabled);
    }
    store.post(() -> {
      if (scene != null) {
        callback.onSuccess();
      } else {
        callback.onError("SCENE_NOT_EXIST", "scene not found: " + id);
      }
    });
  }

  public void executeScene(final IResultCallback callback) {
    final SceneBean scene = store.scene(sceneId);
    if (scene == null) {
      store.post(() -> callback.onError("SCENE_NOT_EXIST", "scene not found: " + sceneId));
      return;
    }
    run(scene, 0);
    store.post(callback::onSuccess);
  }

  /**
   * The scene's actions run here in the app, following linked scenes down to depth 4 and dropping
   * the result of each device command, unlike the Tuya SDK, where the cloud runs the scene.
   */
  private void run(SceneBean scene, int depth) {
    if (scene.getActions() == null || depth > 4) {
      return;
    }
    for (SceneTask task : scene.getActions()) {
      if (SceneTask.ACTION_RULE_TRIGGER.equals(task.getActionExecutor())) {
        SceneBean other = store.scene(task.getEntityId());
        if (other != null) {
          run(other, depth + 1);
        }
      } else if (task.getExecutorProperty() != null) {
        Map<String, Object> dps = task.getExecutorProperty();
        new TuyaDevice(task.getEntityId()).publishDps(new JSONObject(dps).toString(), new IResultCallback() {
          @Override
          public void onError(String code, String error) {
          }

          @Override
          public void onSuccess() {
          }
        });
      }
    }
  }

  public void modifyScene(final SceneBean sceneBean, final ITuyaResultCallback<SceneBean> callback) {
    if (sceneBean == null || sceneBean.getName() == null || sceneBean.getName().trim().isEmpty()) {
      store.post(() -> callback.onError("IS_BLANK", "name is blank"));
      return;
    }
    sceneBean.setId(sceneId);
    if (sceneBean.getConditions() != null && sceneBean.getConditions().isEmpty()) {
      sceneBean.setConditions(null);
    }
    final boolean replaced = store.replaceScene(sceneBean);
    store.post(() -> {
      if (replaced) {
        callback.onSuccess(sceneBean);
      } else {
        callback.onError("SCENE_NOT_EXIST", "scene not found: " + sceneId);
      }
    });
  }
}
