/*
 * Signals success with no data, or failure with an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IResetPasswordCallback {
    void onSuccess();
    void onError(int errorCode, String errorMsg);
}
