package com.fenrofen.sdk.http;

/**
 * Hands a finished request to its HttpRequestCallback on the main thread.
 */
public class StringCallback {
    private final HttpRequestCallback callback;

    public StringCallback(HttpRequestCallback callback) {
        this.callback = callback;
    }

    public void onFinish(ResponseData data, int code) {
        if (callback != null) {
            callback.callback(data, code);
        }
    }
}
