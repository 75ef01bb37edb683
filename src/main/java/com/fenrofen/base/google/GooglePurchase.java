/*
 * Mirrors the fields of a store purchase. It only holds values and does no checking. purchaseState
 * keeps whatever int code was copied in, and products keeps the list reference passed to
 * setProducts rather than a copy of the list.
 */
package com.fenrofen.base.google;

import java.util.List;

/**
 * A store purchase as the app keeps it, copied from the billing library's Purchase.
 */
public class GooglePurchase {
    /**
     * Quantity is 0 until it is set.
     */
    private int quantity;
    private String orderId;
    private String purchaseToken;
    private boolean autoRenewing;
    /**
     * An int state code, 0 until set. The GooglePurchasesState enum is separate and is not derived
     * from this field here.
     */
    private int purchaseState;
    /**
     * false until setAcknowledged(true) is called.
     */
    private boolean acknowledged;
    private List<String> products;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public void setAutoRenewing(boolean autoRenewing) {
        this.autoRenewing = autoRenewing;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public List<String> getProducts() {
        return products;
    }

    public void setProducts(List<String> products) {
        this.products = products;
    }
}
