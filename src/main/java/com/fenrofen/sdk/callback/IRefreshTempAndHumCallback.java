/*
 * Success carries temp and hum as floats; failure carries an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IRefreshTempAndHumCallback {
    void onSuccess(float temp, float hum);
    void onFailed(int errorCode, String errorMsg);
}
