/*
 * Presenter for a device's ONVIF settings: it turns ONVIF on or off and changes its password
 * through FenrofenUser.setOnvif, which takes the enable flag and the password together in one
 * call. Whichever value a request does not change is read from the cached DeviceParams. SDK
 * callbacks never touch the view directly; they post a result code to the handler, which shows the
 * outcome, and they post nothing once the view reports it is closed.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;

import javax.inject.Inject;

public class OnvifSettingPresenter extends SettingPresenter implements OnvifSettingContact.Presenter {
    /**
     * Result codes posted from the SDK callbacks and dispatched by the handler below; they only
     * need to be distinct within this handler.
     */
    private final int MSG_SWITCH_ONVIF_ENABLE_SUCCESS = 2001;
    private final int MSG_SWITCH_ONVIF_ENABLE_FAILED = 2002;
    private final int MSG_CHANGE_ONVIF_PWD_SUCCESS = 2003;
    private final int MSG_CHANGE_ONVIF_PWD_FAILED = 2004;
    OnvifSettingContact.View view;
    /**
     * Built without an explicit Looper, so it binds to the thread that constructs the presenter,
     * and the view calls in handleMessage run on that thread. Returning false lets Handler fall
     * through to its own handleMessage as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SWITCH_ONVIF_ENABLE_SUCCESS:
                    view.showSwitchOnvifEnable(true);
                    break;
                case MSG_SWITCH_ONVIF_ENABLE_FAILED:
                    view.showSwitchOnvifEnable(false);
                    break;
                case MSG_CHANGE_ONVIF_PWD_SUCCESS:
                    view.showChangeOnvifPwd(true);
                    break;
                case MSG_CHANGE_ONVIF_PWD_FAILED:
                    view.showChangeOnvifPwd(false);
                    break;
            }
            return false;
        }
    });

    @Inject
    public OnvifSettingPresenter(OnvifSettingContact.View view) {
        this.view = view;
    }

    @Override
    public void initData(final Context context, final Bundle args) {
        super.initData(context, args);

    }

    @Override
    public void switchOnvifEnable(int enable) {
        // The single-argument form keeps the device's current password, so it needs cached
        // parameters and does nothing when there are none.
        DeviceParams params = getCacheDeviceParams();
        if (params == null)
            return;
        switchOnvifEnable(enable, params.getOnvifPwd());
    }

    @Override
    public void switchOnvifEnable(int enable, String pwd) {
        FenrofenUser.getInstance().setOnvif(enable, pwd, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_ONVIF_ENABLE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_ONVIF_ENABLE_FAILED);
                }
            }

        });
    }

    @Override
    public void changeOnvifPwd(final String pwd) {
        DeviceParams params = getCacheDeviceParams();
        if (params == null)
            return;
        // Passes the cached enable flag so only the password changes; if ONVIF is currently
        // enabled it stays enabled with the new password.
        FenrofenUser.getInstance().setOnvif(params.getOnvifEnable(), pwd, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_CHANGE_ONVIF_PWD_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_CHANGE_ONVIF_PWD_FAILED);
                }
            }
        });
    }
}
