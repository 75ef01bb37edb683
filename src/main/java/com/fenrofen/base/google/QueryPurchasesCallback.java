/*
 * Reports a refund found while purchases are queried asynchronously, through onRefund.
 */
package com.fenrofen.base.google;

public interface QueryPurchasesCallback {
    void onRefund();
}
