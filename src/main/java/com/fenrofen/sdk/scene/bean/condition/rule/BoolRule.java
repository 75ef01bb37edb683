package com.fenrofen.sdk.scene.bean.condition.rule;

import java.io.Serializable;

/**
 * A condition on a switch data point: the point ("dp" + id) equals the value.
 */
public class BoolRule implements Serializable {
    private String code;
    private boolean value;

    public static BoolRule newInstance(String code, boolean value) {
        BoolRule rule = new BoolRule();
        rule.code = code;
        rule.value = value;
        return rule;
    }

    public String getCode() {
        return code;
    }

    public boolean getValue() {
        return value;
    }
}
