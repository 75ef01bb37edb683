/*
 * Same shape as IDeviceAlarmMessageTimeCallback, except that success also carries a long
 * updateCloudVersion beside the VideoTimeRecord list.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.VideoTimeRecord;
import java.util.ArrayList;

public interface IDeviceAlarmMessageTimeCallbackNew {
    void onSuccess(ArrayList<VideoTimeRecord> data, long updateCloudVersion);
    void onError(int code, String msg);
}
