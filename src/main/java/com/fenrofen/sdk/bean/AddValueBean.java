/*
 * Holds one value-added capability entry as plain state: an int type code, an on/off flag and a
 * content object. All three are unset until their setters run, which store the values as given.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class AddValueBean implements Serializable {
    private int capsType;
    private boolean enable;
    private AddValueContent content;

    public int getCapsType() {
        return capsType;
    }

    public void setCapsType(int capsType) {
        this.capsType = capsType;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public AddValueContent getContent() {
        return content;
    }

    public void setContent(AddValueContent content) {
        this.content = content;
    }
}
