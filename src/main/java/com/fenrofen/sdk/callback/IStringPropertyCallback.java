/*
 * Success carries one String value; failure carries a code and error text.
 */
package com.fenrofen.sdk.callback;

public interface IStringPropertyCallback {
    void onSuccess(String value);
    void onError(int code, String error);
}
