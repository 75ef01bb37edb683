/*
 * Delivers the current music id on success, or a code and description.
 */
package com.fenrofen.sdk.callback;

public interface IControlMusicCallback {
    void onSuccess(String currentMusicId);
    void onFailed(int code, String des);
}
