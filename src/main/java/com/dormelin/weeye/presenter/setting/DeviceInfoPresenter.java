/*
 * Loads the device parameters for the info screen and tells the view only whether the load worked,
 * as true or false. Cameras that are NVR channels (channel id above zero) fetch by channel and
 * store the result with setCachedDeviceParams, while other cameras use getDeviceParams. Results
 * pass through a handler, so the view is told on the thread that built the presenter.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.LockControlInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

import javax.inject.Inject;

public class DeviceInfoPresenter extends SettingPresenter implements DeviceInfoContract.Presenter {
    DeviceInfoContract.View view;
    private LockControlInfo lockControlInfo;
    private final int MSG_GET_DEVICE_PARAMS_SUCCESS = 1001;
    private final int MSG_GET_DEVICE_PARAMS_FAILED = 1002;

    @Inject
    public DeviceInfoPresenter(DeviceInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        // initData needs a non-null bundle; a missing LOCK_CONTROL_INFO entry just leaves
        // lockControlInfo null.
        lockControlInfo = (LockControlInfo)bundle.getSerializable("LOCK_CONTROL_INFO");
    }

    public LockControlInfo getLockControlInfo(){
        return lockControlInfo;
    }


    @Override
    public void getDeviceParams() {
        if(getCameraInfo().getNvrChannelId()>0){
            FenrofenUser.getInstance().getNrvChannelParams(getCameraInfo().getNvrChannelId(), new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    Logger.d("deviceParams----", GsonUtil.toJson(deviceParams));
                    // Caching happens before the view check, so the parameters are stored even if
                    // the screen has already closed.
                    FenrofenUser.getInstance().setCachedDeviceParams(deviceParams);
                    if (handler == null || view.isViewClose()) {
                        return;
                    }
                    handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_SUCCESS);
                }

                @Override
                public void onFailed(int error, String msg) {
                    if (handler == null || view.isViewClose()) {
                        return;
                    }
                    handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_FAILED);
                }
            });
        }else {
            // This branch does no caching of its own; it only logs the parameters and reports
            // success.
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    Logger.d("deviceParams----", GsonUtil.toJson(deviceParams));
                    if (handler == null || view.isViewClose()) {
                        return;
                    }
                    handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_SUCCESS);
                }

                @Override
                public void onFailed(int error, String msg) {
                    if (handler == null || view.isViewClose()) {
                        return;
                    }
                    handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_FAILED);
                }
            });
        }
    }


    private  Handler handler = new Handler(msg -> {
        // Dropped once the view has closed, since a message can wait in the queue after the
        // callback's own check.
        if (view.isViewClose()) {
            return false;
        }
        switch (msg.what) {
            case MSG_GET_DEVICE_PARAMS_SUCCESS:
                view.ShowGetDeviceParams(true);
                Logger.d("show---","1");
                break;
            case MSG_GET_DEVICE_PARAMS_FAILED:
                view.ShowGetDeviceParams(false);
                Logger.d("show---","2");
                break;

        }
        return false;
    });
}
