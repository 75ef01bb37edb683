/*
 * Receives an NvrConnectableInfo on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.NvrConnectableInfo;

public interface INvrConnectableCallback {
    void onSuccess(NvrConnectableInfo nvrConnectableInfo);
    void onError(int errorCode, String errorMsg);
}
