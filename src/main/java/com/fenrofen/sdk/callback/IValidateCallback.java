/*
 * Success carries one int leftTime; failure carries an int code and String message.
 */
package com.fenrofen.sdk.callback;

public interface IValidateCallback {
    void onSuccess(int leftTime);
    void onError(int i, String s);
}
