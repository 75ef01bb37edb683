package com.fenrofen.sdk.scene.bean.condition.rule;

import java.io.Serializable;

/**
 * A condition on an enumerated data point: the point ("dp" + id) has the named value.
 */
public class EnumRule implements Serializable {
    private String code;
    private String value;

    public static EnumRule newInstance(String code, String value) {
        EnumRule rule = new EnumRule();
        rule.code = code;
        rule.value = value;
        return rule;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
