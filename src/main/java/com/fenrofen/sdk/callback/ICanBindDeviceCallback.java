/*
 * Delivers a list of ServiceDevice entries, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.ServiceDevice;

import java.util.List;

public interface ICanBindDeviceCallback {
    void onSuccess(List<ServiceDevice> list);

    void onError(int errorCode, String errorMsg);
}
