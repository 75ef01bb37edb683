/*
 * Completion of a request returning text: the data, or code and message.
 */
package com.fenrofen.sdk.ble;

public interface FenrofenBleRequestCallback {
    void onSuccess(String s);
    void onFail(int i, String s);
}
