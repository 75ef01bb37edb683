/*
 * Delivers a list of VideoTimeRecord entries on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.VideoTimeRecord;
import java.util.ArrayList;

public interface ICloudAlarmMessageTimeCallback {
    void onSuccess(ArrayList<VideoTimeRecord> videoTimeList);
    void onError(int errorCode, String errorMsg);
}
