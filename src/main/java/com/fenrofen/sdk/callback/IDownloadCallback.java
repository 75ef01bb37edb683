package com.fenrofen.sdk.callback;


public interface IDownloadCallback {
    /*call*/ void onProgress(int p0);
    /*call*/ void onFinish(String p0);
    /*call*/ void onFailed(int p0, String p1);
}
