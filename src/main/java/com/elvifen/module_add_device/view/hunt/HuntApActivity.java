/*
 * Joins the Wi-Fi named by the WIFINAME and WIFIPWD extras when the user taps next. It then saves
 * any token from the extras, makes the ApConnectManager TCP call and, if that succeeds, opens
 * SmartWiFiActivity in AP distribution mode. The join runs on its own thread and its result is
 * posted back through a main-looper Handler; each callback that touches the screen first checks
 * isViewClose. Any failure shows a status message and leaves next tappable again. onDestroy drops
 * pending posts and stops the manager.
 */
package com.elvifen.module_add_device.view.hunt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.GetTokenCallback;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.WifiConnectHelper;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.base.common.Distribution;

/**
 * The hunting camera opened its hotspot over Bluetooth: the phone joins it with the name and
 * password the camera gave, hands the camera the binding token, and the camera's registration
 * over its mobile network is waited for.
 */
public class HuntApActivity extends BaseActivity {

    private Bundle bundle;
    private TextView tvStatus;
    private ApConnectManager apConnectManager;
    /**
     * Bound to the main looper so results from the connect thread reach the views on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_ap);
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        apConnectManager = new ApConnectManager(this);
        if (bundle.getString("token") == null) {
            // the camera handed out no token: the account's binding token goes to it
            FenrofenUser.getInstance().getToken(new GetTokenCallback());
        }
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_hunting_camera_add));
        TextView tvWifiName = findViewById(R.id.tv_wifi_name);
        tvStatus = findViewById(R.id.tv_status);
        // The empty default keeps the label blank when WIFINAME is missing.
        tvWifiName.setText(bundle.getString("WIFINAME", ""));
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                connect();
            }
        });
    }

    private void connect() {
        String ssid = bundle.getString("WIFINAME", "");
        String pwd = bundle.getString("WIFIPWD", "");
        tvStatus.setText(R.string.device_connecting);
        showLoading();
        // connectByWifiName runs on a thread named hunt-ap, off the main thread. Its callbacks
        // post to the handler because they may not arrive on the main thread.
        new Thread(() -> new WifiConnectHelper(this).connectByWifiName(ssid, pwd, 3, new WifiConnectHelper.IWifiConnectCallBack() {
            @Override
            public void onSuccess(String message) {
                handler.post(() -> sendToken());
            }

            @Override
            public void onError() {
                handler.post(() -> failed());
            }
        }), "hunt-ap").start();
    }

    private void sendToken() {
        // The post may run after the screen was closed; it then does nothing.
        if (isViewClose()) {
            return;
        }
        String token = bundle.getString("token");
        // A token from the extras overwrites the one in Preference; without one, whatever
        // Preference already holds is left in place.
        if (token != null) {
            Preference.getPreference().setToken(token);
        }
        apConnectManager.start();
        apConnectManager.setWifiInfoTCP("", "", false, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (isViewClose()) {
                    return;
                }
                dismissLoading();
                // The type is put into this activity's own bundle, so those same extras, now
                // marked AP, go on to SmartWiFiActivity.
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_AP);
                intoNextStep(SmartWiFiActivity.class, bundle, 35);
            }

            @Override
            public void onFailed(String s) {
                failed();
            }
        });
    }

    private void failed() {
        if (isViewClose()) {
            return;
        }
        dismissLoading();
        tvStatus.setText(R.string.com_no_get_connect_ap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result from the next step is handed up and this screen closes.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending sendToken and failed posts so none runs after destruction.
        handler.removeCallbacksAndMessages(null);
        apConnectManager.stop();
    }
}
