/*
 * Success carries two ints, las and mode; failure carries an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IRefreshLaserAndTeaseModeCallback {
    void onSuccess(int las, int mode);
    void onFailed(int errorCode, String errorMsg);
}
