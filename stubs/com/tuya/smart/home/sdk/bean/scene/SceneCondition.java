// Stands in for the Tuya Smart Home SDK (3.x): a condition of a scene; a timer condition's expr holds its loops, time, date and time zone.
package com.tuya.smart.home.sdk.bean.scene;

import com.tuya.smart.home.sdk.bean.scene.condition.rule.TimerRule;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SceneCondition implements Serializable {
  public static final int ENTITY_TYPE_TIMER = 6;

  private String id;
  private String entityId;
  private String entityName;
  private String exprDisplay;
  private String entitySubIds;
  private int entityType;
  private List<Object> expr = new ArrayList<>();

  public static SceneCondition createTimerCondition(String entityName, String exprDisplay, String entitySubIds,
      TimerRule rule) {
    SceneCondition c = new SceneCondition();
    c.entityName = entityName;
    c.exprDisplay = exprDisplay;
    c.entitySubIds = entitySubIds;
    c.entityType = ENTITY_TYPE_TIMER;
    HashMap<String, String> timer = new HashMap<>();
    timer.put("timeZoneId", rule.getTimeZoneId());
    timer.put("loops", rule.getLoops());
    timer.put("time", rule.getTime());
    timer.put("date", rule.getDate());
    c.expr.add(timer);
    return c;
  }

  public String getEntityName() {
    return entityName;
  }

  public String getExprDisplay() {
    return exprDisplay;
  }

  public String getEntitySubIds() {
    return entitySubIds;
  }

  public int getEntityType() {
    return entityType;
  }

  public List<Object> getExpr() {
    return expr;
  }

  public void setExpr(List<Object> expr) {
    this.expr = expr;
  }
}
