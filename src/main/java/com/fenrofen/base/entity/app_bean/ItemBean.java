/*
 * Holds a row's name, tag, value and selected flag, with getters and setters.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A selectable row: name shown, tag kept on selection, value for its state.
 */
public class ItemBean implements Serializable {
    private String name;
    private String tag;
    private int value;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * The boolean getter is named getSelected, not isSelected, so callers must use this name to
     * read the flag.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
