/*
 * Holds a list of bindSnNums strings with a getter and setter. The list is stored and returned as
 * the same reference, so outside edits show through.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class NewDeviceBindingInfo implements Serializable {
    private List<String> bindSnNums;

    public List<String> getBindSnNums() {
        return bindSnNums;
    }

    public void setBindSnNums(List<String> bindSnNums) {
        this.bindSnNums = bindSnNums;
    }
}
