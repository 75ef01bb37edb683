/*
 * Completion of a request without data: success, or failure code and text.
 */
package com.fenrofen.sdk.ble;

public interface FenrofenBleOpCallback {
    void onSuccess();
    void onFail(int i, String s);
}
