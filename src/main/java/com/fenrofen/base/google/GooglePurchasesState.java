package com.fenrofen.base.google;

/**
 * Outcome of a purchase flow as the pay screens tell it apart.
 */
public enum GooglePurchasesState {
    PURCHASED,
    PENDING,
    UNSPECIFIED_STATE,
    USER_CANCELED,
    OTHERS
}
