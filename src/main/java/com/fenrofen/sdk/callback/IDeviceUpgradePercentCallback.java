/*
 * Success carries a single int percent; failure carries an error code and text.
 */
package com.fenrofen.sdk.callback;

public interface IDeviceUpgradePercentCallback {
    void onSuccess(int percent);
    void onFailed(int errorCode, String error);
}
