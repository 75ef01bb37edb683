/*
 * Receives a ServiceDeviceCanBePurchased object on success, or an error code and info text.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.ServiceDeviceCanBePurchased;

public interface IServiceDeviceListCallback {
    void onSuccess(ServiceDeviceCanBePurchased serviceDevice);
    void onError(int errorCode, String errorInfo);
}
