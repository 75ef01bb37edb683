package com.fenrofen.module_map_google.utils;

import com.fenrofen.module_map_google.bean.DrawLatLng;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DrawMapUtil {

    /**
     * The outline through the drawn points; a shape of three or more points is closed back to its
     * first point.
     */
    public static List<LatLng> drawLatlngToLatlng(List<DrawLatLng> points) {
        List<LatLng> list = new ArrayList<>();
        for (DrawLatLng point : points) {
            list.add(point.getLatLng());
        }
        if (list.size() > 2) {
            list.add(list.get(0));
        }
        return list;
    }
}
