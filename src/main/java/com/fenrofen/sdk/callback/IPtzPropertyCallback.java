/*
 * Receives a PrefabricationPointBean.PtzDTO on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.PrefabricationPointBean;

public interface IPtzPropertyCallback {
    void onSuccess(PrefabricationPointBean.PtzDTO ptzDTO);
    void onError(int code, String msg);
}
