/*
 * Serializable model of a scene: its id and name, display color and background, enabled flag,
 * match type, and the lists of preconditions, conditions (SceneCondition) and actions (SceneTask).
 * The lists are stored and returned as given, not copied, and no field has an initial value, so a
 * scene built in code gives null from each list getter until the matching setter runs.
 */
package com.fenrofen.sdk.scene.bean;

import java.io.Serializable;
import java.util.List;

public class SceneBean implements Serializable {
    private List<PreCondition> preConditions;
    /**
     * No constants for matchType are defined here, so the int is kept exactly as received or set.
     */
    private int matchType;
    private boolean isTuyaScene;
    private boolean enabled;
    private String background;
    private List<SceneTask> actions;
    private List<SceneCondition> conditions;
    private String displayColor;
    private String id;
    private String name;

    public List<SceneTask> getActions() {
        return actions;
    }

    public List<SceneCondition> getConditions() {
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

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    /**
     * The boolean fields default to false, so a scene whose data omits "enabled" reads as
     * disabled.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getIsTuyaScene() {
        return isTuyaScene;
    }

    public void setIsTuyaScene(boolean isTuyaScene) {
        this.isTuyaScene = isTuyaScene;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public List<PreCondition> getPreConditions() {
        return preConditions;
    }

    public void setPreConditions(List<PreCondition> preConditions) {
        this.preConditions = preConditions;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setConditions(List<SceneCondition> conditions) {
        this.conditions = conditions;
    }

    public void setActions(List<SceneTask> actions) {
        this.actions = actions;
    }

    public void setDisplayColor(String displayColor) {
        this.displayColor = displayColor;
    }
}
