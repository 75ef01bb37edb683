/*
 * Success carries one String result; failure carries a code and message.
 */
package com.fenrofen.sdk.callback;

public interface IUploadVoiceMailCallback {
    void onSuccess(String result);

    void onError(int code, String msg);
}
