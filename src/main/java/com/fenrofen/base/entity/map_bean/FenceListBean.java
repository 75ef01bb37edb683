package com.fenrofen.base.entity.map_bean;

import java.io.Serializable;
import java.util.List;

/**
 * A geofence of a tracker: t 1 safe area, else danger area; lt its kind; ta 0 a circle of rad metres around lat/lon, else a polygon of [lat, lon] points.
 */
public class FenceListBean implements Serializable {
    private String id;
    private int t;
    private int lt;
    private int ta;
    private double lat;
    private double lon;
    private double rad;
    private List<List<Double>> lonlats;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getT() {
        return t;
    }

    public void setT(int t) {
        this.t = t;
    }

    public int getLt() {
        return lt;
    }

    public void setLt(int lt) {
        this.lt = lt;
    }

    public int getTa() {
        return ta;
    }

    public void setTa(int ta) {
        this.ta = ta;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getRad() {
        return rad;
    }

    public void setRad(double rad) {
        this.rad = rad;
    }

    public List<List<Double>> getLonlats() {
        return lonlats;
    }

    public void setLonlats(List<List<Double>> lonlats) {
        this.lonlats = lonlats;
    }
}
