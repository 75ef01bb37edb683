package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A shortcut of the device tools dialog; tag names the tool.
 */
public class ToolItem implements Serializable {
    private int tag;

    public ToolItem() {
    }

    public ToolItem(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
