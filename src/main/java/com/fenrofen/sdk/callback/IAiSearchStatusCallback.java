/*
 * Delivers an AiSearchStatusBean on success, or an error code and text.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.AiSearchStatusBean;

public interface IAiSearchStatusCallback {
    void onSuccess(AiSearchStatusBean aiSearchStatusBean);
    void onError(int i, String s);
}
