package com.fenrofen.sdk.scene.bean;

import java.util.List;
import java.io.Serializable;

public class SceneCondition implements Serializable {
    private List<Object> expr;
    private String entityId;
    private String id;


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

    public List<Object> getExpr() {
        return expr;
    }

    public void setExpr(List<Object> expr) {
        this.expr = expr;
    }
}
