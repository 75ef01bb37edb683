/*
 * Receives a Hunting4gInfo on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.Hunting4gInfo;

public interface IHunting4gInfoCallback {
    void onSuccess(Hunting4gInfo info);

    void onError(int errorCode, String errorMsg);
}
