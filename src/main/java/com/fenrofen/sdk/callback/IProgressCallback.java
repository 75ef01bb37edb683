/*
 * Success carries one int progress; failure carries an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IProgressCallback {
    void onSuccess(int progress);
    void onFailed(int errorCode, String errorMsg);
}
