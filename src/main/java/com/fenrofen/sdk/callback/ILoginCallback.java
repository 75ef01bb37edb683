package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.UserInfo;

/**
 * Receives a UserInfo on success, or an error code and message.
 */
public interface ILoginCallback {
    void onError(int code, String msg);
    void onSuccess(UserInfo userInfo);
}
