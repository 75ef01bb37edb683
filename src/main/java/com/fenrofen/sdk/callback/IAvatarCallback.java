/*
 * Delivers a picture name on success, or an error code and text.
 */
package com.fenrofen.sdk.callback;

public interface IAvatarCallback {
    void onSuccess(String picName);
    void onError(int code, String error);
}
