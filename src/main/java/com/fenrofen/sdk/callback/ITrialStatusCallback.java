/*
 * Receives a TrialStatus on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.TrialStatus;

public interface ITrialStatusCallback {
    void onSuccess(TrialStatus trialStatus);
    void onError(int code, String msg);
}
