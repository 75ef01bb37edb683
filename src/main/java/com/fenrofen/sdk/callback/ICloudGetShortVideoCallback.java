/*
 * Delivers VideoInfo entries plus the start and end time texts, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.VideoInfo;
import java.util.ArrayList;

public interface ICloudGetShortVideoCallback {
    void onSuccess(ArrayList<VideoInfo> videoInfo, String startTime, String endTime);
    void onError(int errorCode, String errorMsg);
}
