/*
 * Receives a UserInfo on success, or an error code and info text.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.UserInfo;

public interface IRegisterCallback {
    void onSuccess(UserInfo userInfo);
    void onError(int code, String errorInfo);
}
