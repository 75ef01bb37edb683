/*
 * Success carries one int percent; failure carries an error code and text.
 */
package com.fenrofen.sdk.callback;

public interface ISDCardFormatPercentCallback {
    void onSuccess(int percent);
    void onFailed(int errorCode, String error);
}
