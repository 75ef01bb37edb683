/*
 * Has three outcomes: int progress updates, a finishing String result, or failure with a code and
 * message.
 */
package com.fenrofen.sdk.callback;

public interface IDownloadCallback {
    void onProgress(int value);
    void onFinish(String result);
    void onFailed(int errorCode, String errorMsg);
}
