/*
 * Receives a list of TimeLapseRecordingInfo on success, or an error code and message through
 * onFailed.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.TimeLapseRecordingInfo;
import java.util.List;

public interface ITimeLapseRecordingCallback {
    void onFailed(int errorCode, String errorMsg);
    void onSuccess(List<TimeLapseRecordingInfo> timeLapseRecordingInfoList);
}
