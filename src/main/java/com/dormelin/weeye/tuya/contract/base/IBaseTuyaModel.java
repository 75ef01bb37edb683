/*
 * Model contract for sending an already encoded JSON data point string to a device with a
 * callback.
 */
package com.dormelin.weeye.tuya.contract.base;

import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;

public interface IBaseTuyaModel {

    void setDps(ITuyaDevice mTuyaDevice, String dps, IResultCallback callback);
}
