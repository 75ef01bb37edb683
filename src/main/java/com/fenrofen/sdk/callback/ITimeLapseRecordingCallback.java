package com.fenrofen.sdk.callback;


public interface ITimeLapseRecordingCallback {
    /*call*/ void onFailed(int p0, String p1);
}
