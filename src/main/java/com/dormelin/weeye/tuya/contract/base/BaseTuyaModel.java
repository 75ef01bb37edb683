/*
 * Sends a JSON data point string to the device through the SDK's publishDps, passing the caller's
 * callback on unchanged.
 */
package com.dormelin.weeye.tuya.contract.base;

import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;

public class    BaseTuyaModel implements IBaseTuyaModel {


    @Override
    public void setDps(ITuyaDevice mTuyaDevice, String dps, IResultCallback callback) {
        mTuyaDevice.publishDps(dps, callback);
    }
}
