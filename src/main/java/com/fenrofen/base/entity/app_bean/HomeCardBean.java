/*
 * Holds one home card's id, whether it is shown, and an adType flag.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A card of the home screen and whether the user shows it.
 */
public class HomeCardBean implements Serializable {
    private int cardId;
    private boolean checked;
    /**
     * The two-argument constructor does not set adType, so it stays false until setAdType is
     * called.
     */
    private boolean adType;

    /**
     * Leaves cardId at 0 and both flags false.
     */
    public HomeCardBean() {
    }

    public HomeCardBean(int cardId, boolean checked) {
        this.cardId = cardId;
        this.checked = checked;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isAdType() {
        return adType;
    }

    public void setAdType(boolean adType) {
        this.adType = adType;
    }
}
