/*
 * Receives the scanned WifiBean list on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.WifiBean;

import java.util.List;

public interface IDeviceScanWifiListCallback {
    void onSuccess(List<WifiBean> scanWifiList);

    void onError(int errorCode, String errorMsg);
}
