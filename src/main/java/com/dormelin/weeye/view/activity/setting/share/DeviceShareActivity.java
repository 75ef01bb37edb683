/*
 * Lists the devices the signed-in account owns and opens the share-type screen for the one tapped.
 * Each onResume fetches the device list through FenrofenUser, converts it to CameraInfo entries
 * and keeps only those where isMaster() is true. showDevices then rebuilds the whole list. The
 * callback depends on llDevices and tvEmpty, which onCreate binds first. A failed fetch only shows
 * a toast and leaves the rows already on screen unchanged.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.route_name.AppSkip;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.utils.JsonUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Device sharing from the Me tab: the account's own devices; one opens the share screen of that
 * device (contacts, history, share by account or QR).
 */
public class DeviceShareActivity extends BaseActivity {

    private LinearLayout llDevices;
    private TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_device_share);
        setTitle(getString(R.string.device_shared));
        llDevices = findViewById(R.id.ll_share_devices);
        tvEmpty = findViewById(R.id.tv_share_devices_empty);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs in onResume, so the list is fetched again each time the screen comes back
        // to the front, for example after returning from the share screen.
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice fenrofenDevice) {
                List<CameraInfo> devices = new ArrayList<>();
                for (CameraInfo info : JsonUtil.FenrofenDeviceToCameraInfo(fenrofenDevice)) {
                    // Entries where isMaster() is false are dropped, so devices the account does
                    // not own never show here.
                    if (info.isMaster()) {
                        devices.add(info);
                    }
                }
                showDevices(devices);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                showToast(CommonUtils.getRequestDesc(DeviceShareActivity.this, errCode));
            }
        });
    }

    private void showDevices(List<CameraInfo> devices) {
        // Clearing first stops a repeat onResume from adding every row a second time.
        llDevices.removeAllViews();
        // The empty text shows only when no owned device is left. That covers both an account with
        // zero devices and one whose devices are all non-master.
        tvEmpty.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (CameraInfo info : devices) {
            TextView item = (TextView) inflater.inflate(R.layout.item_start_share_device, llDevices, false);
            item.setText(info.getDeviceName());
            item.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // CameraInfo holds the ID as a string, but the next screen gets it as a long. A
                // tap on a device whose ID is not numeric throws NumberFormatException here.
                bundle.putLong("deviceID", Long.parseLong(info.getDeviceID()));
                bundle.putString("deviceName", info.getDeviceName());
                ARouterUtil.goActivity(AppSkip.SHARE_TYPE_ACTIVITY, bundle);
            });
            llDevices.addView(item);
        }
    }
}
