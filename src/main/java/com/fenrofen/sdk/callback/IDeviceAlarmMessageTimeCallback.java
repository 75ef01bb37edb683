/*
 * Receives an ArrayList of VideoTimeRecord entries on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.VideoTimeRecord;
import java.util.ArrayList;

public interface IDeviceAlarmMessageTimeCallback {
    void onSuccess(ArrayList<VideoTimeRecord> data1);
    void onError(int code, String msg);
}
