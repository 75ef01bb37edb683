package com.fenrofen.sdk.scene.bean;

import java.io.Serializable;
import java.util.List;

public class SceneBean implements Serializable {
    private List<SceneTask> actions;
    private List conditions;
    private String displayColor;
    private String id;
    private String name;

    public List<SceneTask> getActions() {
        return actions;
    }

    public List getConditions() {
        return conditions;
    }

    public String getDisplayColor() {
        return displayColor;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
