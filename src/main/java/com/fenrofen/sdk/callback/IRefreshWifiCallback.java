/*
 * Success carries a single int value; failure carries an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IRefreshWifiCallback {
    void onSuccess(int value);
    void onFailed(int errorCode, String errorMsg);
}
