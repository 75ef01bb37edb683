/*
 * Receives a LockSetConfigBean on success, or an int code and String message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.LockSetConfigBean;

public interface IGetLockConfigCallback {
    void onSuccess(LockSetConfigBean lockSetConfigBean);
    void onError(int i, String s);
}
