/*
 * Delivers an AiSummary plus a list of alarm messages, or an error code and text.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.AiSummary;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import java.util.List;

public interface IAiSummaryListCallback {
    void onSuccess(AiSummary summary, List<DeviceAlarmMessage> messages);
    void onError(int requestCode, String requestDesc);
}
