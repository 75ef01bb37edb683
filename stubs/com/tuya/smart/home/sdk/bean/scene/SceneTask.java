// Stands in for the Tuya Smart Home SDK (3.x): an action of a scene (set data points of a device, or run another scene).
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SceneTask implements Serializable {
  /** Sets the data points in executorProperty on device entityId. */
  public static final String ACTION_DP_ISSUE = "dpIssue";
  /** Runs scene entityId. */
  public static final String ACTION_RULE_TRIGGER = "ruleTrigger";

  private String id;
  private String entityId;
  private String entityName;
  private String actionExecutor;
  private Map<String, Object> executorProperty;
  private Map<String, List<String>> actionDisplayNew;
  private String devIcon;
  private boolean devOnline;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getEntityId() {
    return entityId;
  }

  public void setEntityId(String entityId) {
    this.entityId = entityId;
  }

  public String getEntityName() {
    return entityName;
  }

  public void setEntityName(String entityName) {
    this.entityName = entityName;
  }

  public String getActionExecutor() {
    return actionExecutor;
  }

  public void setActionExecutor(String actionExecutor) {
    this.actionExecutor = actionExecutor;
  }

  public Map<String, Object> getExecutorProperty() {
    return executorProperty;
  }

  public void setExecutorProperty(Map<String, Object> executorProperty) {
    this.executorProperty = executorProperty;
  }

  /** dp id to (data point name, value text), as shown to the user. */
  public Map<String, List<String>> getActionDisplayNew() {
    return actionDisplayNew;
  }

  public void setActionDisplayNew(Map<String, List<String>> actionDisplayNew) {
    this.actionDisplayNew = actionDisplayNew;
  }

  public String getDevIcon() {
    return devIcon;
  }

  public void setDevIcon(String devIcon) {
    this.devIcon = devIcon;
  }

  /** Whether the action's device was online when last looked at (kept by the app). */
  public boolean isDevOnline() {
    return devOnline;
  }

  public void setDevOnline(boolean devOnline) {
    this.devOnline = devOnline;
  }
}
