/*
 * Delivers a date text and its list of VideoTimeRecord entries, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.VideoTimeRecord;
import java.util.ArrayList;

public interface ICloudVideoTimeRecordCallback {
    void onSuccess(String yearMonthDay, ArrayList<VideoTimeRecord> recordList);
    void onError(int errorCode, String errorMsg);
}
