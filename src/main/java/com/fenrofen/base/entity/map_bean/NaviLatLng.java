/*
 * Holds one map point: latitude and longitude as doubles, plus optional address text and a place
 * id. The two-argument constructor sets only the coordinates, so address, addressDetail and
 * placeId start null. The empty constructor leaves both coordinates at 0.0, which is itself a
 * valid point, so a zero value cannot be read as "unset".
 */
package com.fenrofen.base.entity.map_bean;

import java.io.Serializable;

/**
 * A point on the map with its address, as the map screens pass it around (JSON between modules).
 */
public class NaviLatLng implements Serializable {
    private double latitude;
    private double longitude;
    private String address;
    private String addressDetail;
    private String placeId;

    public NaviLatLng() {
    }

    public NaviLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
}
