package com.dormelin.weeye.tuya.home.contract;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IResultCallback;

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
        // Common devices are deleted by device ID plus type ID. Chimes go through removeChime with
        // the ID alone.
        FenrofenUser.getInstance().deleteDevice(cameraInfo, callback);
    }

    @Override
    public void removeChime(CameraInfo cameraInfo, IResultCallback callback) {
        FenrofenUser.getInstance().removeChime(cameraInfo.getDeviceID(), callback);
    }
}
