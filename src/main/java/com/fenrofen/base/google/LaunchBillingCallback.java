package com.fenrofen.base.google;

/**
 * Whether the store's purchase sheet could be opened; onFailed carries the billing response code.
 */
public interface LaunchBillingCallback {
    void onSuccess();

    void onFailed(int responseCode);
}
