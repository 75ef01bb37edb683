/*
 * Holds one choice: an id, a name and whether it is checked.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A choice of a question list (APN types, agreements).
 */
public class QuestionInfo implements Serializable {
    private int id;
    private String name;
    /**
     * Starts false; setCheck changes only this item, so keeping a single choice checked is up to
     * the caller.
     */
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
