/*
 * Fetches the device's network properties by name, maps the JSON reply onto a DeviceNetInfo held
 * as presenter state, and switches the force-4G property. Results reach the view through onView,
 * which posts to the main thread and skips a closed view. The view then reads the values through
 * getDeviceNetInfo. switchForce4G dereferences cameraInfo, inherited from SettingPresenter, so
 * that field must be non-null before it is called.
 */
package com.dormelin.weeye.presenter.setting;

import android.os.Handler;
import android.os.Looper;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.DeviceNetInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads the device's network state and switches its force-4G mode.
 */
public class NetInfoPresenter extends SettingPresenter implements NetInfoContract.Presenter {

    /**
     * The property names asked of the device; the reply for them is parsed as DeviceNetInfo in
     * getNetInfo.
     */
    private static final List<String> NET_INFO_KEYS = Arrays.asList("cur_network_mode", "network_mode_4G",
            "wifiName", "wifi_level", "operator", "signal_4g", "bytes_for_cur_month");

    private final NetInfoContract.View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts as an empty object rather than null and is only replaced by a non-null parse, so
     * getDeviceNetInfo never returns null and a failed refresh keeps the last good values.
     */
    private DeviceNetInfo deviceNetInfo = new DeviceNetInfo();

    @Inject
    public NetInfoPresenter(NetInfoContract.View view) {
        this.view = view;
    }

    private void onView(Runnable action) {
        handler.post(() -> {
            if (!view.isViewClose()) {
                action.run();
            }
        });
    }

    public DeviceNetInfo getDeviceNetInfo() {
        return deviceNetInfo;
    }

    @Override
    public void getNetInfo() {
        // A new ArrayList copy is passed because Arrays.asList gives a fixed-size list, so the
        // callee gets a resizable list of its own.
        FenrofenUser.getInstance().refreshProperty(cameraInfo, new ArrayList<>(NET_INFO_KEYS), this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                DeviceNetInfo info = GsonUtil.fromJson(result, DeviceNetInfo.class);
                if (info != null) {
                    deviceNetInfo = info;
                }
                // A reply that parses to null is reported as showNetInfo(false), the same as an
                // error.
                onView(() -> view.showNetInfo(info != null));
            }

            @Override
            public void onError(int errorCode, String error) {
                onView(() -> view.showNetInfo(false));
            }
        });
    }

    @Override
    public void switchForce4G(int mode) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                "network_mode_4G", "network_mode_4G", mode, this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        onView(() -> {
                            // The cached mode changes only on success and only inside the posted
                            // runnable, so it is written on the main thread and skipped if the
                            // view has closed.
                            deviceNetInfo.setNetwork_mode_4G(mode);
                            view.showSwitchForce4G(true);
                        });
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        onView(() -> view.showSwitchForce4G(false));
                    }
                });
    }
}
