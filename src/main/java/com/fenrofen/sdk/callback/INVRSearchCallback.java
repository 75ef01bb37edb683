/*
 * Receives a list of NvrAddInfo on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.NvrAddInfo;

import java.util.List;

public interface INVRSearchCallback {
    void onSuccess(List<NvrAddInfo> list);
    void onError(int code, String error);
}
