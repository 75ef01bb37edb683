/*
 * Success carries a single int value; failure carries a code and message.
 */
package com.fenrofen.sdk.callback;

public interface IIntegerPropertyCallback {
    void onSuccess(int i);
    void onError(int code, String s);
}
