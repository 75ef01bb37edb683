// Stands in for the Tuya Smart Home SDK (3.x): a scene: name, look, conditions (null: run by tap) and actions.
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;
import java.util.List;

public class SceneBean implements Serializable {
  private String id;
  private String name;
  private String background;
  private String displayColor;
  private String coverIcon;
  private boolean enabled = true;
  private boolean stickyOnTop;
  private int matchType;
  private List<SceneCondition> conditions;
  private List<SceneTask> actions;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getBackground() {
    return background;
  }

  public void setBackground(String background) {
    this.background = background;
  }

  /** Hex colour without '#'. */
  public String getDisplayColor() {
    return displayColor;
  }

  public void setDisplayColor(String displayColor) {
    this.displayColor = displayColor;
  }

  public String getCoverIcon() {
    return coverIcon;
  }

  public void setCoverIcon(String coverIcon) {
    this.coverIcon = coverIcon;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isStickyOnTop() {
    return stickyOnTop;
  }

  public void setStickyOnTop(boolean stickyOnTop) {
    this.stickyOnTop = stickyOnTop;
  }

  public int getMatchType() {
    return matchType;
  }

  public void setMatchType(int matchType) {
    this.matchType = matchType;
  }

  public List<SceneCondition> getConditions() {
    return conditions;
  }

  public void setConditions(List<SceneCondition> conditions) {
    this.conditions = conditions;
  }

  public List<SceneTask> getActions() {
    return actions;
  }

  public void setActions(List<SceneTask> actions) {
    this.actions = actions;
  }
}
