/*
 * Success carries one String result; failure carries an error code and text.
 */
package com.fenrofen.sdk.callback;

public interface IStringResultCallback {
    void onSuccess(String result);
    void onError(int errorCode, String error);
}
