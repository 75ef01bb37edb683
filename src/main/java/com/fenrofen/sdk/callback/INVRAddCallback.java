/*
 * Receives one NvrAddInfo on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.NvrAddInfo;

public interface INVRAddCallback {
    void onSuccess(NvrAddInfo nvrAddInfo);
    void onError(int code, String error);
}
