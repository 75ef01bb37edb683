/*
 * Read-only pair of an int code, 0 when absent, and a description string.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class AiSummary implements Serializable {
    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
