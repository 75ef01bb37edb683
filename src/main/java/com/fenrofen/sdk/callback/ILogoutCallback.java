package com.fenrofen.sdk.callback;

/**
 * Success carries an int code; failure carries a code and error text.
 */
public interface ILogoutCallback {
    void onSuccess(int code);
    void onError(int code, String error);
}
