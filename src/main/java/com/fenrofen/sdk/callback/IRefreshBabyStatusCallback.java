/*
 * Success carries one int babyStatus; failure carries an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IRefreshBabyStatusCallback {
    void onSuccess(int babyStatus);
    void onFailed(int errorCode, String errorMsg);
}
