/*
 * Delivers a DeviceUpgradeInfo on success, or an error code and text.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.DeviceUpgradeInfo;

public interface ICheckNewFirmwareForDevCallback {
    void onSuccess(DeviceUpgradeInfo deviceUpgradeInfo);
    void onError(int i, String err);
}
