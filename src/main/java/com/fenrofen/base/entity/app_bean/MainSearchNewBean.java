package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * Whether the explore page has news the user has not seen.
 */
public class MainSearchNewBean implements Serializable {
    private String exploreID;
    private boolean hasNewExplore;

    public String getExploreID() {
        return exploreID;
    }

    public void setExploreID(String exploreID) {
        this.exploreID = exploreID;
    }

    public boolean isHasNewExplore() {
        return hasNewExplore;
    }

    public void setHasNewExplore(boolean hasNewExplore) {
        this.hasNewExplore = hasNewExplore;
    }
}
