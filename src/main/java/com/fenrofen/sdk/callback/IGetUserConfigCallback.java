/*
 * Success carries the user config as one String; failure carries a code and message.
 */
package com.fenrofen.sdk.callback;

public interface IGetUserConfigCallback {
    void onSuccess(String userConfig);
    void onFailed(int errorCode, String error);
}
