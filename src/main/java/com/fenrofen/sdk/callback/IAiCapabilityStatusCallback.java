/*
 * Delivers an AiCapabilityStatus object on success, or a code and message on failure.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.AiCapabilityStatus;

public interface IAiCapabilityStatusCallback {
    void onSuccess(AiCapabilityStatus aiCapabilityStatus);
    void onFailed(int code, String msg);
}
