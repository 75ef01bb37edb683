/*
 * Receives a list of LockUserDetailBean on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.LockUserDetailBean;
import java.util.List;

public interface IGetLockUserDetailCallback {
    void onSuccess(List<LockUserDetailBean> list);
    void onError(int errorCode, String message);
}
