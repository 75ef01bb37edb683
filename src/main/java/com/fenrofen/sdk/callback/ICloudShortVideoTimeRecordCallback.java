/*
 * On success delivers two longs, two texts and two VideoTimeRecord lists, recordList and
 * eventList; otherwise an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.VideoTimeRecord;
import java.util.ArrayList;

public interface ICloudShortVideoTimeRecordCallback {
    void onSuccess(long historyEventEnable, long cloudEndTime, String todayStorageType, String yearMonthDay, ArrayList<VideoTimeRecord> recordList, ArrayList<VideoTimeRecord> eventList);
    void onError(int errorCode, String errorMsg);
}
