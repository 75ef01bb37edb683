/*
 * Forwards each home-screen data request to a device SDK: Fenrofen calls list and remove devices
 * and chimes, Tuya home SDK calls query and create homes and load or remove their devices, and
 * PreferenceUtils keeps the cached Tuya home id. No method returns data; every result reaches the
 * caller only through the callback passed in. getTuyaDevices needs a home id, which can come from
 * getCacheHomeId or from a home obtained through getTuyaHome or createHome and stored with
 * setCacheHomeId.
 */
package com.dormelin.weeye.tuya.home.contract;

import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

/**
 * Info： 首页的M层
 */

public class ArentiHomeModelImpl implements IArentiHomeModel {
    private ArentiHomeDeviceContract.Presenter presenter;

    /**
     * Each call forwards to the FenrofenUser singleton. Results arrive only through the callback
     * passed in.
     */
    public ArentiHomeModelImpl(ArentiHomeDeviceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 获得Meari的设备列表
     *
     * @param resultCallback
     */
    @Override
    public void getFenrofenDevices(IDevListCallback resultCallback) {
        FenrofenUser.getInstance().getDeviceList(resultCallback);
    }

    @Override
    public void removeFenrofenCommonDevice(CameraInfo cameraInfo, IResultCallback callback) {
        FenrofenUser.getInstance().deleteDevice(cameraInfo, callback);
    }

    @Override
    public void removeChime(CameraInfo cameraInfo, IResultCallback callback) {
        // Only the device id of cameraInfo is sent, so cameraInfo must not be null or the call
        // throws before reaching the SDK.
        FenrofenUser.getInstance().removeChime(cameraInfo.getDeviceID(), callback);
    }

    /**
     * 获得涂鸦家庭的设备列表
     */
    public void getTuyaDevices(long homeId, ITuyaHomeResultCallback callback) {
        // Builds a home handle from homeId on each call and requests that home's detail, which
        // arrives in callback.
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(callback);
    }

    public void getTuyaHome(ITuyaGetHomeListCallback callback) {
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(callback);
    }

    public void createHome(String name, List<String> rooms, ITuyaHomeResultCallback callback) {
        // Passes 0, 0 and an empty string as the longitude, latitude and location name arguments
        // of Tuya's createHome, so only the name and room names are set.
        TuyaHomeSdk.getHomeManagerInstance().createHome(name, 0, 0, "", rooms, callback);
    }

    public void removeTuyaDevice(DeviceBean deviceBean, com.tuya.smart.sdk.api.IResultCallback callback) {
        // Only the device id is read from deviceBean, and the callback is Tuya's own
        // IResultCallback, not the Fenrofen type imported above.
        TuyaHomeSdk.newDeviceInstance(deviceBean.getDevId()).removeDevice(callback);
    }

    /**
     * The Tuya home id kept for the signed-in user, 0 when none is kept.
     */
    public long getCacheHomeId() {
        return PreferenceUtils.getInstance().getTuyaHomeId();
    }

    public void setCacheHomeId(long homeId) {
        // Overwrites the cached id, which getCacheHomeId then returns.
        PreferenceUtils.getInstance().setTuyaHomeId(homeId);
    }
}
