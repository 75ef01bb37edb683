/*
 * Serializable holder pairing a precondition's type string with its expression of window, loop and
 * time-zone fields.
 */
package com.fenrofen.sdk.scene.bean;

import java.io.Serializable;

public class PreCondition implements Serializable {
    private PreConditionExpr expr;
    private String condType;

    public String getCondType() {
        return condType;
    }

    public void setCondType(String condType) {
        this.condType = condType;
    }

    public PreConditionExpr getExpr() {
        return expr;
    }

    public void setExpr(PreConditionExpr expr) {
        this.expr = expr;
    }
}
