/*
 * One breed as a serializable bean: id, name, avatar, int min and max values and a unit string,
 * each with a plain getter and setter.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PetBreed implements Serializable {
    /**
     * Nothing checks that min is at most max; both default to 0, and the setters accept any int,
     * including negatives.
     */
    private int max;
    private int min;
    private String unit;
    private String name;
    private String avatar;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
