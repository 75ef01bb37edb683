/*
 * Holds a currentMode int and a list of RouteDetail entries, both exposed through getters only.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class Route implements Serializable {
    private int currentMode;
    private List<RouteDetail> routeDetail;

    public int getCurrentMode() {
        return currentMode;
    }

    public List<RouteDetail> getRouteDetail() {
        return routeDetail;
    }
}
