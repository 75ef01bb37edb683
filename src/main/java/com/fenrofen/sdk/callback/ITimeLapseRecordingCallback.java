package com.fenrofen.sdk.callback;


public interface ITimeLapseRecordingCallback {
    void onSuccess(java.util.List<com.fenrofen.sdk.bean.TimeLapseRecordingInfo> infoList);

    /*call*/ void onFailed(int p0, String p1);
}
