package com.dormelin.weeye.bean;

import com.fenrofen.sdk.bean.FenrofenFamily;

/**
 * A family the user may ask to join, as a row that can be picked.
 */
public class HomeForJoin {
    public final FenrofenFamily data;
    public boolean isSelected;

    public HomeForJoin(FenrofenFamily data) {
        this.data = data;
    }
}
