package com.fenrofen.sdk.scene.bean;

import com.fenrofen.sdk.scene.bean.condition.rule.TimerRule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A condition of a scene: a device data point (entityId the device, expr [code, operator, value])
 * or a timer (entityId "timer", expr holding the timer's fields).
 */
public class SceneCondition implements Serializable {
    /** entityType of a timer condition. */
    public static final int ENTITY_TYPE_TIMER = 6;

    private String id;
    private String entityId;
    private String entityName;
    private int entityType;
    private String exprDisplay;
    private List<Object> expr = new ArrayList<>();

    /** A timer condition; entitySubIds names the kind ("timer"), which becomes the entityId. */
    public static SceneCondition createTimerCondition(String entityName, String exprDisplay, String entitySubIds, TimerRule rule) {
        SceneCondition condition = new SceneCondition();
        condition.entityId = entitySubIds;
        condition.entityName = entityName;
        condition.exprDisplay = exprDisplay;
        condition.entityType = ENTITY_TYPE_TIMER;
        Map<String, String> timer = new HashMap<>();
        timer.put("timeZoneId", rule.getTimeZoneId());
        timer.put("loops", rule.getLoops());
        timer.put("time", rule.getTime());
        timer.put("date", rule.getDate());
        condition.expr.add(timer);
        return condition;
    }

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

    public int getEntityType() {
        return entityType;
    }

    public String getExprDisplay() {
        return exprDisplay;
    }

    public void setExprDisplay(String exprDisplay) {
        this.exprDisplay = exprDisplay;
    }

    public List<Object> getExpr() {
        return expr;
    }

    public void setExpr(List<Object> expr) {
        this.expr = expr;
    }
}
