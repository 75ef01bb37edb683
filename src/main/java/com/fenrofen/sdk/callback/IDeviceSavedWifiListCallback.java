/*
 * Receives the current WifiBean plus the list of saved WifiBean entries, or an error code and
 * message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.WifiBean;

import java.util.List;

public interface IDeviceSavedWifiListCallback {
    void onSuccess(WifiBean currentWifi, List<WifiBean> savedWifiList);

    void onError(int errorCode, String errorMsg);
}
