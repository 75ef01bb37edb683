/*
 * Presenter contract for sending one data point, given as key and value, to a device.
 */
package com.dormelin.weeye.tuya.contract.base;

import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;

public interface IBaseTuyaPresenter {

    void setDps(ITuyaDevice mTuyaDevice, String dpKey, Object object, IResultCallback callback);
}
