/*
 * A serializable bean with a string field and an int enable value; enable can be set, but this
 * class gives no getter for it.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PatrolBean implements Serializable {
    private String t;
    private int enable;

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
