/*
 * A feed schedule: a list of PetNewFeedPlanInfo entries held beside int repeat and enable values,
 * each with a plain getter and setter.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class PetNewFeedPlanList implements Serializable {
    /**
     * getList returns the stored list itself, so edits through it change this object; it is null
     * until setList runs.
     */
    private List<PetNewFeedPlanInfo> list;
    private int repeat;
    private int enable;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public List<PetNewFeedPlanInfo> getList() {
        return list;
    }

    public void setList(List<PetNewFeedPlanInfo> list) {
        this.list = list;
    }
}
