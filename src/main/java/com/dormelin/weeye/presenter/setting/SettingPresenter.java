/*
 * Base for the setting presenters: initData resolves the camera from the bundle's cameraInfo entry
 * or, failing that, from the FenrofenUser singleton, and derives the device type and low-power
 * flag from it. Subclasses call super.initData first, then read cameraInfo and the cached device
 * parameters through getCacheDeviceParams.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

/**
 * 设置页面基类
 */

public class SettingPresenter implements BasePresenter {

    public CameraInfo cameraInfo;
    public String TAG = getClass().getSimpleName();
    public Context context;
    private Bundle bundle;
    private int deviceTypeId;
    /**
     * Starts at -1; subclasses store their own value with setErrorCode.
     */
    private int errorCode = -1;
    private boolean isLowPowerDevice;
    private boolean isFromPreview;

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        if (bundle != null) {
            cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
            isFromPreview = bundle.getBoolean("fromPreview", false);
        }
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
        // With no camera found, deviceTypeId and isLowPowerDevice keep their previous values, or
        // the defaults 0 and false.
        if (cameraInfo != null) {
            deviceTypeId = cameraInfo.getDevTypeID();
            isLowPowerDevice = FenrofenDeviceUtil.isLowPowerDevice(cameraInfo);
        }
    }

    public DeviceParams getCacheDeviceParams(){
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }


    public void getDeviceParams() {

    }



    /**
     * initData does not store its bundle, so this returns only what setBundle was given.
     */
    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * When the SDK's current camera has the same serial number as the local one, the SDK copy is
     * returned, otherwise the local one; with no local camera the SDK's is returned, which may
     * itself be null.
     */
    public CameraInfo getCameraInfo() {
        if (cameraInfo != null) {
            CameraInfo cameraInfo1 = FenrofenUser.getInstance().getCameraInfo();
            if (cameraInfo1 != null && cameraInfo1.getSnNum().equals(cameraInfo.getSnNum())) {
                return cameraInfo1;
            }else{
                return cameraInfo;
            }
        }else{
            CameraInfo cameraInfo1 = FenrofenUser.getInstance().getCameraInfo();
            if (cameraInfo1 != null) {
                return cameraInfo1;
            }
            return cameraInfo;
        }
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public UserInfo getUserInfo() {
        return FenrofenUser.getInstance().getUserInfo();
    }

    public boolean isLowPowerDevice() {
        return isLowPowerDevice;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }


    public boolean isFromPreview() {
        return isFromPreview;
    }
}
