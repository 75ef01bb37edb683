/*
 * Outcome of a device operation, either way with a string.
 */
package com.fenrofen.sdk.listener;

public interface FenrofenDeviceListener {
    void onFailed(String s);
    void onSuccess(String s);
}
