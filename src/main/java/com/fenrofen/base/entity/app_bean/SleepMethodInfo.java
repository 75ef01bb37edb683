/*
 * Plain holder of a sleep method: a numeric tag, a name and description for display, and a type
 * string. There is only the implicit default constructor, so tag starts at 0, the strings start
 * null, and every field is filled by setters.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A way a camera goes to sleep (schedule, geofence...).
 */
public class SleepMethodInfo implements Serializable {
    private int tag;
    private String name;
    private String desc;
    private String type;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
