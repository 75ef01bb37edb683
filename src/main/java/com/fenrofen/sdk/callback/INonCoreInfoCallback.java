/*
 * Receives a NonCoreInfo on success, or an error code and info text.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.NonCoreInfo;

public interface INonCoreInfoCallback {
    void onSuccess(NonCoreInfo nonCoreInfo);
    void onError(int errorCode, String info);
}
