/*
 * Holds two Integer lists, limit and points, and an Integer VId, all written through setters. The
 * lists are stored as passed, and a null argument is stored as null.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LinkageBean implements Serializable {
    private ArrayList<Integer> limit;
    private ArrayList<Integer> points;
    private Integer VId;

    public void setLimit(ArrayList<Integer> limit) {
        this.limit = limit;
    }

    public void setPoints(ArrayList<Integer> points) {
        this.points = points;
    }

    public void setVId(Integer VId) {
        this.VId = VId;
    }
}
