/*
 * Receives a list of LockUserInfo on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.LockUserInfo;
import java.util.List;

public interface IGetLockUserCallback {
    void onSuccess(List<LockUserInfo> list);
    void onError(int code, String message);
}
