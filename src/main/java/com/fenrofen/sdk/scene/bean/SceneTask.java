/*
 * Serializable bean for one scene task. It holds an action executor, an entity id and name, a
 * property map and a display map of string lists. There is no logic beyond plain getters and
 * setters, and every field starts as null until it is set.
 */
package com.fenrofen.sdk.scene.bean;

import java.util.Map;
import java.util.List;
import java.io.Serializable;

public class SceneTask implements Serializable {
    /**
     * The setters store the given map object itself and the getters return that same object, so a
     * caller who changes a map also changes this task's data.
     */
    private Map<String,List<String>> actionDisplayNew;
    private Map<String,Object> executorProperty;
    private String entityName;
    private String id;
    private String actionExecutor;
    private String entityId;

    public String getActionExecutor() {
        return actionExecutor;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public Map<String,Object> getExecutorProperty() {
        return executorProperty;
    }

    public void setExecutorProperty(Map<String,Object> executorProperty) {
        this.executorProperty = executorProperty;
    }

    public Map<String,List<String>> getActionDisplayNew() {
        return actionDisplayNew;
    }

    public void setActionDisplayNew(Map<String,List<String>> actionDisplayNew) {
        this.actionDisplayNew = actionDisplayNew;
    }

    public void setActionExecutor(String actionExecutor) {
        this.actionExecutor = actionExecutor;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }
}
