package com.fenrofen.sdk.scene.bean.condition.rule;

import java.io.Serializable;

/**
 * A condition on a number data point: the point ("dp" + id) compared with the value by the
 * operator ("<", "==" or ">").
 */
public class ValueRule implements Serializable {
    private String code;
    private String operator;
    private int value;

    public static ValueRule newInstance(String code, String operator, int value) {
        ValueRule rule = new ValueRule();
        rule.code = code;
        rule.operator = operator;
        rule.value = value;
        return rule;
    }

    public String getCode() {
        return code;
    }

    public String getOperator() {
        return operator;
    }

    public int getValue() {
        return value;
    }
}
