/*
 * Receives an EnjoyInfo on success, or an error code and response error text.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.EnjoyInfo;

public interface IEnjoyInfoCallback {
    void onSuccess(EnjoyInfo enjoyInfo);
    void onError(int code, String responseError);
}
