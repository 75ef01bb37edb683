/*
 * Signals success with no data, or failure through onFailed with a code and text.
 */
package com.fenrofen.sdk.callback;

public interface ISDCardFormatCallback {
    void onSuccess();
    void onFailed(int errorCode, String error);
}
