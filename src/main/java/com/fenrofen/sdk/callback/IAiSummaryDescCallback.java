/*
 * Delivers one AiSummary on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.AiSummary;

public interface IAiSummaryDescCallback {
    void onSuccess(AiSummary aiSummary);
    void onError(int code, String msg);
}
