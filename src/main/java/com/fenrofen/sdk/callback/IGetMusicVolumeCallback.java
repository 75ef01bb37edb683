/*
 * Success carries one int named code; failure carries an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IGetMusicVolumeCallback {
    void onSuccess(int code);
    void onFailed(int errorCode, String errorMsg);
}
