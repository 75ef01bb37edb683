/*
 * Connects over BLE to the device passed as the "data" parcelable, has it scan for Wi-Fi networks
 * and lists them. It then sends the chosen SSID, the password and the token from Preference to the
 * device. When the device accepts, the credentials are saved for later prefill, the extras are
 * tagged as Bluetooth pairing and SmartWiFiActivity follows. An OK result from there closes this
 * screen and is passed back.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.databinding.ActivityAddDeviceGetWifiListBinding;
import com.elvifen.module_add_device.utils.DeviceBleHelper;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.UtilsSharedPreference;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.ble.DeviceWifi;
import com.fenrofen.sdk.ble.FenrofenBleCallback;
import com.fenrofen.sdk.ble.FenrofenBleOpCallback;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import com.fenrofen.base.common.Distribution;

/**
 * Bluetooth pairing, second step: the device found over Bluetooth is linked and lists the networks
 * it sees; the one chosen goes to the device with its password and the binding token, and the
 * join is then waited for.
 */
public class AddDeviceGetWifiListActivity extends BaseActivity {

    private ActivityAddDeviceGetWifiListBinding binding;
    private DeviceNetConfigBle deviceNetConfigBle;
    private WifiListAdapter adapter;
    private Bundle bundle;
    private UtilsSharedPreference sp;
    private boolean pwdShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddDeviceGetWifiListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        sp = new UtilsSharedPreference(this);
        // The reference is kept in a field, so later calls through it do not restart the helper's
        // auto-close countdown. The countdown runs from this fetch unless another screen fetches
        // the link again.
        deviceNetConfigBle = DeviceBleHelper.getInstance().getDeviceNetConfigBle();
        FenrofenUser.getInstance().getToken(new GetTokenCallback());
        initView();
        // Runs after initView, since its callbacks update the adapter and panels that initView
        // sets up.
        connectDevice();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.com_choose_wifi));
        binding.tvTopTitle.setText(R.string.com_camera_enter_wifi);
        adapter = new WifiListAdapter();
        adapter.setOnItemClickListener((a, view, position) -> chooseWifi(adapter.getItem(position).getSsid()));
        binding.rvWifiList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvWifiList.setAdapter(adapter);
        binding.tvChangeWifi.setOnClickListener(v -> scanWifi());
        binding.tvAdd.setOnClickListener(v -> chooseWifi(""));
        binding.tvPwdChk.setOnClickListener(v -> {
            pwdShown = !pwdShown;
            // Each tap toggles between a visible-password field and a masked one.
            binding.pwdEt.setInputType(pwdShown ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        });
        binding.tvNext.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                sendWifi();
            }
        });
    }

    private void connectDevice() {
        // A successful connection starts the Wi-Fi scan at once, and a failed one goes straight to
        // the empty state. A later disconnect changes nothing on screen.
        deviceNetConfigBle.startConnectByDevice(bundle.getParcelable("data"), new FenrofenBleCallback() {
            @Override
            public void connect() {
                scanWifi();
            }

            @Override
            public void disconnect() {
            }

            @Override
            public void failed(String s) {
                showWifiList(new ArrayList<>());
            }
        });
    }

    /**
     * Also the handler for tvChangeWifi, so a rescan first resets the screen to the searching
     * panel. Networks arrive through the second callback. onSuccess only means the scan began, and
     * onFail ends in the empty state.
     */
    private void scanWifi() {
        binding.llSearching.setVisibility(View.VISIBLE);
        binding.llWifiList.setVisibility(View.GONE);
        binding.llNoWifiList.setVisibility(View.GONE);
        binding.layoutNext.setVisibility(View.GONE);
        deviceNetConfigBle.startDeviceWifiScan(new FenrofenBleOpCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "device wifi scan started");
            }

            @Override
            public void onFail(int i, String s) {
                runOnUiThread(() -> showWifiList(new ArrayList<>()));
            }
        }, wifiList -> runOnUiThread(() -> showWifiList(wifiList)));
    }

    /**
     * Callbacks can land after the screen has closed, so in that case it returns without touching
     * views. A null or empty list shows the no-network panel. Otherwise the list is copied into
     * the adapter, so the adapter does not hold the caller's list.
     */
    private void showWifiList(List<DeviceWifi> wifiList) {
        if (isViewClose()) {
            return;
        }
        binding.llSearching.setVisibility(View.GONE);
        if (wifiList == null || wifiList.isEmpty()) {
            binding.llNoWifiList.setVisibility(View.VISIBLE);
            return;
        }
        binding.llWifiList.setVisibility(View.VISIBLE);
        adapter.setNewData(new ArrayList<>(wifiList));
    }

    /**
     * An empty ssid, which comes from tvAdd, opens a blank form without a lookup. A known ssid
     * gets the password saved by an earlier success, and a null lookup becomes blank.
     */
    private void chooseWifi(String ssid) {
        binding.llWifiList.setVisibility(View.GONE);
        binding.layoutNext.setVisibility(View.VISIBLE);
        binding.wifiNameEt.setText(ssid);
        String pwd = TextUtils.isEmpty(ssid) ? "" : sp.getWifipwd(ssid);
        binding.pwdEt.setText(pwd == null ? "" : pwd);
    }

    private void sendWifi() {
        String ssid = binding.wifiNameEt.getText().toString();
        String pwd = binding.pwdEt.getText().toString();
        // Only the name is required; an empty password is sent as it is.
        if (TextUtils.isEmpty(ssid)) {
            showToast(getString(R.string.toast_ssid_null));
            return;
        }
        showLoading();
        deviceNetConfigBle.setWifiInfo(ssid, pwd, Preference.getPreference().getToken(), new FenrofenBleOpCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    if (isViewClose()) {
                        return;
                    }
                    dismissLoading();
                    // Saved only after the device accepted the settings, so only accepted
                    // credentials are offered for prefill later.
                    sp.savaWifiInfo(ssid, pwd);
                    // These go into this screen's own extras, which are passed on whole to the
                    // next step.
                    bundle.putString("wifi_name", ssid);
                    bundle.putString("wifi_pwd", pwd);
                    bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                    intoNextStep(SmartWiFiActivity.class, bundle, 35);
                });
            }

            @Override
            public void onFail(int i, String s) {
                runOnUiThread(() -> {
                    if (isViewClose()) {
                        return;
                    }
                    dismissLoading();
                    // The form stays filled in, so Next can be pressed again after the message.
                    binding.tvFailMsg.setVisibility(View.VISIBLE);
                    binding.tvFailMsg.setText(getString(R.string.device_add_bluetooth_fail_tips));
                });
            }
        });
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
        // Only the device's Wi-Fi scan is stopped here; this screen does not close the BLE
        // connection itself.
        deviceNetConfigBle.stopDeviceWifiScan();
    }

    /**
     * Each row shows just the SSID, and a tap passes it to chooseWifi.
     */
    private static class WifiListAdapter extends BaseQuickAdapter<DeviceWifi, BaseViewHolder> {

        WifiListAdapter() {
            super(R.layout.get_device_wifi_list_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeviceWifi item) {
            helper.setText(R.id.tv_wifi_name, item.getSsid());
        }
    }
}
