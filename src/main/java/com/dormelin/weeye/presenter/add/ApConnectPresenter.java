package com.dormelin.weeye.presenter.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.add.SmartWiFiActivity;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;

import javax.inject.Inject;
import com.fenrofen.base.common.Distribution;

/**
 * Once the phone is on the device's hotspot, the router's name and password (from the router
 * step) and the binding token go to the device; the join is then waited for.
 */
public class ApConnectPresenter extends AddSoundPresenter implements ApConnectContract.Presenter {

    private static final String TAG = "ApConnectPresenter";
    private static final int NEXT_DELAY_MS = 1000;
    private final ApConnectContract.View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    protected ApConnectManager apConnectManager;
    private boolean sending;

    @Inject
    public ApConnectPresenter(ApConnectContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        apConnectManager = new ApConnectManager(context);
    }

    @Override
    protected int getSoundResId() {
        return R.raw.voice_0003_select_wireless_network;
    }

    @Override
    protected void switchSoundIcon(boolean isOpen) {
        view.switchSoundIcon(isOpen);
    }

    /**
     * The hotspot the device opens, when the scanned code named the device.
     */
    protected String apName() {
        return apConnectManager.getApName((GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS"));
    }

    @Override
    public void clickNext() {
        if (apConnectManager.setApConnect(apName())) {
            sendWifiInfo();
        } else {
            view.goWifiSetting();
        }
    }

    /**
     * Back from the system's Wi-Fi settings: on the hotspot the router is handed over, else the
     * user is told the device was not found.
     */
    @Override
    public void setApConnect() {
        if (apConnectManager.setApConnect(apName())) {
            sendWifiInfo();
        } else {
            view.showConnectFailed();
        }
    }

    private void sendWifiInfo() {
        if (sending) {
            return;
        }
        sending = true;
        view.showLoadView();
        apConnectManager.setWifiInfoTCP(bundle.getString("wifi_name"), bundle.getString("wifi_pwd"), false, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                sending = false;
                if (view.isViewClose()) {
                    return;
                }
                view.showConnectSuccess();
                handler.postDelayed(() -> goSmartWiFi(), NEXT_DELAY_MS);
            }

            @Override
            public void onFailed(String s) {
                sending = false;
                Logger.i(TAG, "device refused the router: " + s);
                if (!view.isViewClose()) {
                    view.showConnectFailed();
                }
            }
        });
    }

    private void goSmartWiFi() {
        if (view.isViewClose() || !(context instanceof Activity)) {
            return;
        }
        Bundle next = new Bundle(bundle);
        next.putInt("DistributionType", Distribution.DISTRIBUTION_AP);
        Intent intent = new Intent(context, SmartWiFiActivity.class);
        intent.putExtras(next);
        ((Activity) context).startActivityForResult(intent, 35);
    }

    /**
     * "3" for a device of the partner brand, whose hotspot and picture differ; null before initData.
     */
    @Override
    public String getSourceApp() {
        return bundle == null ? null : bundle.getString("DEVICE_PRODUCT_SOURCE");
    }

    @Override
    public void releaseHandler() {
        handler.removeCallbacksAndMessages(null);
        if (apConnectManager != null) {
            apConnectManager.stop();
        }
    }
}
