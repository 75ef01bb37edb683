/*
 * Pairs a type string with a data string, each with a plain getter and setter; both are null until
 * set.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class NativeBridgeData implements Serializable {
    private String type;
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
