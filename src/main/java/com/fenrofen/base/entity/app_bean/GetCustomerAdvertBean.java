/*
 * Holds one advert as plain fields: a state, an id, and the title, text and image shown.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * An advert of the customer service shown on the main screen.
 */
public class GetCustomerAdvertBean implements Serializable {
    /**
     * A plain int, with no values named here; it is 0 when unset.
     */
    private int state;
    private String advertId;
    private String advertTitle;
    private String advertText;
    /**
     * Kept as a String; nothing here loads or checks it.
     */
    private String advertImage;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public String getAdvertText() {
        return advertText;
    }

    public void setAdvertText(String advertText) {
        this.advertText = advertText;
    }

    public String getAdvertImage() {
        return advertImage;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }
}
