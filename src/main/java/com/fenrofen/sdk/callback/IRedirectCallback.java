package com.fenrofen.sdk.callback;

/**
 * Signals success with no data, or failure with a code and error text.
 */
public interface IRedirectCallback {
    void onError(int code, String error);
    void onSuccess();
}
