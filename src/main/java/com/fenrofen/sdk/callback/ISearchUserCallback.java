/*
 * Receives a ShareUserInfo on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.ShareUserInfo;

public interface ISearchUserCallback {
    void onSuccess(ShareUserInfo tempUserShareInfo);
    void onError(int code, String error);
}
