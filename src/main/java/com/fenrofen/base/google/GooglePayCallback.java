package com.fenrofen.base.google;

/**
 * What a pay screen hears from the billing service after startConnection.
 */
public interface GooglePayCallback {
    void onPurchasesUpdated(GooglePurchasesState googlePurchasesState, GooglePurchase purchase);

    void onPaySuccess();

    void onPayFailed(int type);

    void onCreateOrderFailed(int errorCode, String errorMsg);

    void onRecovered(int errorCode);
}
