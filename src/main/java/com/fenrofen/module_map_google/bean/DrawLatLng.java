package com.fenrofen.module_map_google.bean;

import com.google.android.gms.maps.model.LatLng;

/**
 * A point of a drawn fence or track; isVertex marks a corner the user can drag.
 */
public class DrawLatLng {
    private LatLng latLng;
    private boolean isVertex;

    public DrawLatLng(LatLng latLng, boolean isVertex) {
        this.latLng = latLng;
        this.isVertex = isVertex;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public boolean isVertex() {
        return isVertex;
    }
}
