/*
 * Receives a LockControlInfo on success, or an error code and info text.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.LockControlInfo;

public interface IGetLockControlInfoCallback {
    void onSuccess(LockControlInfo lockControlInfo);
    void onError(int errorCode, String errorInfo);
}
