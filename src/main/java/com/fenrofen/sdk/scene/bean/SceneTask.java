package com.fenrofen.sdk.scene.bean;

import java.io.Serializable;

public class SceneTask implements Serializable {
    private String actionExecutor;
    private String entityId;

    public String getActionExecutor() {
        return actionExecutor;
    }

    public String getEntityId() {
        return entityId;
    }
}
