/*
 * Pairs a device over its hotspot. The user enters the router's name and password, the phone joins
 * the hotspot named from the scanned device status, the router details are sent to the device
 * through setWifiInfoTCP, and SmartWiFiActivity then waits for the join. The two network steps run
 * as nested callbacks, and a failure in either goes to failed, which leaves the user here to try
 * again. A RESULT_OK from the next screen is passed up and this one closes.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.UtilsSharedPreference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.base.common.Distribution;

/**
 * Hotspot pairing without the system settings: the user gives the router's name and password,
 * the phone joins the scanned device's hotspot by itself, hands the router over and goes back to
 * it; the join is then waited for.
 */
public class NoSenseApConnectActivity extends BaseActivity {

    private EditText etWifiName;
    private EditText etWifiPwd;
    private TextView tvStatus;
    private ApConnectManager apConnectManager;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_sense_ap_connect);
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // The manager is made before initView, which reads the connected network from it.
        apConnectManager = new ApConnectManager(this);
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_configuration_ap_title));
        etWifiName = findViewById(R.id.et_wifi_name);
        etWifiPwd = findViewById(R.id.et_wifi_pwd);
        tvStatus = findViewById(R.id.tv_status);
        String ssid = apConnectManager.getConnectedSsid();
        // The fields are prefilled only when a network name is reported and setApConnect returns
        // false; the password is the one saved for that name, or empty.
        if (!TextUtils.isEmpty(ssid) && !apConnectManager.setApConnect()) {
            etWifiName.setText(ssid);
            String pwd = new UtilsSharedPreference(this).getWifipwd(ssid);
            etWifiPwd.setText(pwd == null ? "" : pwd);
        }
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                connect();
            }
        });
    }

    private void connect() {
        // Name and password are taken as typed, without trimming.
        String ssid = etWifiName.getText().toString();
        String pwd = etWifiPwd.getText().toString();
        if (TextUtils.isEmpty(ssid)) {
            showToast(getString(R.string.toast_ssid_null));
            return;
        }
        // The pair is saved before connecting, so the next visit can prefill it even if pairing
        // fails.
        new UtilsSharedPreference(this).savaWifiInfo(ssid, pwd);
        tvStatus.setText(R.string.device_connecting);
        showLoading();
        // The hotspot name is derived from the status the scan left under SCAN_DEVICE_STATUS.
        String apName = apConnectManager.getApName((GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS"));
        apConnectManager.startConnectAp(apName, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (isViewClose()) {
                    return;
                }
                // The router details are sent only after the hotspot join succeeds.
                apConnectManager.setWifiInfoTCP(ssid, pwd, false, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String result) {
                        if (isViewClose()) {
                            return;
                        }
                        dismissLoading();
                        // The next screen gets the router details, wifi mode 0 and the AP pairing
                        // mode; its RESULT_OK comes back through onActivityResult.
                        bundle.putString("wifi_name", ssid);
                        bundle.putString("wifi_pwd", pwd);
                        bundle.putInt("wifi_mode", 0);
                        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_AP);
                        intoNextStep(SmartWiFiActivity.class, bundle, 35);
                    }

                    @Override
                    public void onFailed(String msg) {
                        failed(msg);
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                failed(msg);
            }
        });
    }

    /**
     * Shared by both steps: logs the message, stops the loading state and shows the no-connection
     * status, with the inputs still filled for another try.
     */
    private void failed(String msg) {
        if (isViewClose()) {
            return;
        }
        Logger.i(TAG, "hotspot pairing failed " + msg);
        dismissLoading();
        tvStatus.setText(R.string.com_no_get_connect_ap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is stopped when the screen goes away, whatever step it was in.
        apConnectManager.stop();
    }
}
