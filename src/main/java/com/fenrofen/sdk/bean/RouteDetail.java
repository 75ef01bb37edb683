/*
 * One entry of a Route: image, title, subtitle and an int pageType, with getters only, so every
 * field is null or 0 unless filled by deserialization.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class RouteDetail implements Serializable {
    private String image;
    private int pageType;
    private String subTitle;
    private String title;

    public String getImage() {
        return image;
    }

    public int getPageType() {
        return pageType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}
