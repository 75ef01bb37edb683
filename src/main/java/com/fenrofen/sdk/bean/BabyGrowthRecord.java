/*
 * Mutable record of one growth entry: ID, time, height and weight, each a String with a plain
 * getter and setter. Since height and weight are strings, callers parse them before arithmetic;
 * unset values read as null and no setter checks its input.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class BabyGrowthRecord implements Serializable {
    private String weight;
    private String height;
    private String time;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
