/*
 * Shifts a WGS-84 point into GCJ-02 by adding latitude and longitude offsets, computed from two
 * polynomial-plus-sine series around the reference point 105 E, 35 N. The series give offsets in
 * metres, which are turned into degrees with the ellipsoid's radii of curvature at the point's
 * latitude. The address, detail and place id are copied onto the new point in both branches.
 */
package com.fenrofen.base.util;

import com.fenrofen.base.entity.map_bean.NaviLatLng;

/**
 * GPS (WGS-84) to the coordinate system of maps in mainland China (GCJ-02). Points outside China are
 * returned unchanged.
 */
public class CoordinateUtil {

    /**
     * A is used as the ellipsoid's semi-major axis in metres, and EE as its squared eccentricity,
     * in the radius formulas below.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    public static NaviLatLng transformFromWGSToGCJ(NaviLatLng wgs) {
        double lat = wgs.getLatitude();
        double lon = wgs.getLongitude();
        // Example: lat 40.7, lon -74.0 has a longitude below 72.004, so a copy with the same
        // numbers is returned.
        if (outOfChina(lat, lon)) {
            NaviLatLng same = new NaviLatLng(lat, lon);
            same.setAddress(wgs.getAddress());
            same.setAddressDetail(wgs.getAddressDetail());
            same.setPlaceId(wgs.getPlaceId());
            return same;
        }
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Dividing by the meridian radius A(1-EE)/(1-EE sin squared lat)^1.5 times pi/180, and on
        // the next line by the parallel radius, turns metre offsets into degrees.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        NaviLatLng gcj = new NaviLatLng(lat + dLat, lon + dLon);
        gcj.setAddress(wgs.getAddress());
        gcj.setAddressDetail(wgs.getAddressDetail());
        gcj.setPlaceId(wgs.getPlaceId());
        return gcj;
    }

    private static boolean outOfChina(double lat, double lon) {
        // The test is a rectangle, not a border: any point inside it is shifted.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
