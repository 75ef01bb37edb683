/*
 * Receives a BabyVitalSignsData on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.BabyVitalSignsData;

public interface IRefreshVitalSignDataCallback {
    void onSuccess(BabyVitalSignsData data);
    void onFailed(int errorCode, String errorMsg);
}
