/*
 * Shows a device's identity and network details from the presenter's camera info and cached
 * parameters. onCreate injects the presenter, gives it the intent extras, builds the view and then
 * asks for fresh parameters. ShowGetDeviceParams refills the rows when they arrive. The SIM,
 * second Wi-Fi, location, tip and update-dot views are hidden on entry. The firmware row opens
 * DeviceVersionActivity for a result, and RESULT_OK from it starts another fetch.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerDeviceInfoComponent;
import com.dormelin.weeye.di.modules.setting.DeviceInfoModule;
import com.dormelin.weeye.presenter.setting.DeviceInfoContract;
import com.dormelin.weeye.presenter.setting.DeviceInfoPresenter;

import javax.inject.Inject;

/**
 * What the device is: name, serial number, firmware, network (Wi-Fi name and signal, IP, MAC), its
 * time zone and room. The rows show the cached parameters at once and again when the fresh ones
 * arrive; the Wi-Fi row leads to changing the network, the firmware row to the upgrade screen and
 * the room row to the location manager.
 */
public class DeviceInfoActivity extends BaseActivity implements DeviceInfoContract.View {

    /**
     * Time zones of an NVR or base station, indexed by the device's timeZoneInt.
     */
    public static final String[] timeZoneArray = {
            "GMT-12:00", "GMT-11:00", "GMT-10:00", "GMT-09:30", "GMT-09:00", "GMT-08:00", "GMT-07:00",
            "GMT-06:00", "GMT-05:00", "GMT-04:00", "GMT-03:30", "GMT-03:00", "GMT-02:00", "GMT-01:00",
            "GMT+00:00", "GMT+01:00", "GMT+02:00", "GMT+03:00", "GMT+03:30", "GMT+04:00", "GMT+04:30",
            "GMT+05:00", "GMT+05:30", "GMT+05:45", "GMT+06:00", "GMT+06:30", "GMT+07:00", "GMT+08:00",
            "GMT+08:45", "GMT+09:00", "GMT+09:30", "GMT+10:00", "GMT+10:30", "GMT+11:00", "GMT+12:00",
            "GMT+12:45", "GMT+13:00", "GMT+14:00"};

    /**
     * Set by the Dagger component in onCreate before initView runs. It supplies the camera info
     * and parameters that showInfo reads.
     */
    @Inject
    DeviceInfoPresenter presenter;

    @BindView(R.id.layout_wifi_name)
    View layoutWifiName;
    @BindView(R.id.rl_ip)
    View rl_ip;
    @BindView(R.id.rl_mac)
    View rl_mac;
    @BindView(R.id.rl_wifi_type)
    View rl_wifi_type;
    @BindView(R.id.layout_signal_strength)
    View layoutSignalStrength;
    @BindView(R.id.tv_wifi_name)
    TextView tvWifiName;
    @BindView(R.id.tv_signal_strength)
    TextView tvSignalStrength;
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.tv_ip)
    TextView tvIp;
    @BindView(R.id.tv_mac)
    TextView tvMac;
    @BindView(R.id.tv_time_zone)
    TextView tvTimeZone;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_platform)
    TextView tv_platform;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_title_ip)
    TextView tv_title_ip;
    @BindView(R.id.tv_title_mac)
    TextView tv_title_mac;
    @BindView(R.id.tv_f)
    TextView tv_f;
    @BindView(R.id.iv_arrow_wifi)
    ImageView iv_arrow_wifi;
    @BindView(R.id.tv_wifi_name_title)
    TextView tv_wifi_name_title;
    @BindView(R.id.iv_arrow_wifi2)
    ImageView iv_arrow_wifi2;
    @BindView(R.id.tv_wifi_name_title2)
    TextView tv_wifi_name_title2;
    @BindView(R.id.iv_update_red_dot)
    ImageView ivUpdateRedDot;
    @BindView(R.id.layout_firmware_version)
    View layoutFirmwareVersion;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.layout_location_manager)
    View layoutLocationManager;
    @BindView(R.id.tv_sim1)
    TextView tv_sim1;
    @BindView(R.id.tv_sim2)
    TextView tv_sim2;
    @BindView(R.id.tv_select_sim)
    TextView tv_select_sim;
    @BindView(R.id.layout_select_sim)
    View layout_select_sim;
    @BindView(R.id.layout_wifi_name2)
    View layoutWifiName2;
    @BindView(R.id.tv_wifi_name2)
    TextView tvWifiName2;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_single_sim)
    TextView tv_single_sim;
    @BindView(R.id.layout_sim1)
    View layout_sim1;
    @BindView(R.id.layout_sim2)
    View layout_sim2;
    @BindView(R.id.group_sim)
    View group_sim;
    @BindView(R.id.ll_single_sim)
    View ll_single_sim;
    @BindView(R.id.layout_location)
    View layout_location;
    @BindView(R.id.tv_location_name)
    TextView tv_location_name;
    @BindView(R.id.iv_sim_1_qus)
    ImageView iv_sim_1_qus;
    @BindView(R.id.iv_sim_2_qus)
    ImageView iv_sim_2_qus;

    /**
     * Signal strength passed in the extras, or -1 when none was given. Any value of 0 or more
     * replaces the strength in the device parameters.
     */
    private int wifiStrength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        DaggerDeviceInfoComponent.builder().deviceInfoModule(new DeviceInfoModule(this)).build().inject(this);
        // A missing extras bundle becomes an empty one, so the presenter and the strength lookup
        // never get null.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        wifiStrength = extras.getInt("wifiStrength", -1);
        // initData has to run before initView, because initView reads the camera info from the
        // presenter and finishes the screen when it is null.
        presenter.initData(this, extras);
        initView();
        // Fresh parameters are requested after the cached ones are shown; the answer comes back
        // through ShowGetDeviceParams.
        presenter.getDeviceParams();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.settings_device_info));
        // showInfo dereferences the camera info, so without it the screen closes before any
        // listener is set.
        if (presenter.getCameraInfo() == null) {
            finish();
            return;
        }
        // Hidden unconditionally; nothing in this class makes these views visible again.
        for (View sim : new View[]{group_sim, ll_single_sim, layout_select_sim, layout_sim1, layout_sim2,
                tv_sim1, tv_sim2, tv_select_sim, tv_single_sim, iv_sim_1_qus, iv_sim_2_qus,
                layoutWifiName2, tvWifiName2, tv_wifi_name_title2, iv_arrow_wifi2}) {
            sim.setVisibility(View.GONE);
        }
        layout_location.setVisibility(View.GONE);
        tv_tip.setVisibility(View.GONE);
        ivUpdateRedDot.setVisibility(View.GONE);
        layoutWifiName.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            ARouterUtil.goActivity("/app/setting/switch/wifi", bundle);
        });
        layoutFirmwareVersion.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            // Request code 13 is the one onActivityResult checks before fetching the parameters
            // again.
            start2ActivityForResult(DeviceVersionActivity.class, bundle, 13);
        });
        layoutLocationManager.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            ARouterUtil.goActivity("/app/location/manager/activity", bundle);
        });
        showInfo();
    }

    /**
     * Shows a dash for null or empty text. For example, text(null) gives "-" and text("V1.2")
     * gives "V1.2".
     */
    private static String text(String s) {
        return TextUtils.isEmpty(s) ? "-" : s;
    }

    /**
     * Runs at start and after each successful fetch, so it must cope with parameters that are
     * still null. In that case the camera fields are set and the parameter rows keep whatever they
     * showed before.
     */
    private void showInfo() {
        CameraInfo info = presenter.getCameraInfo();
        DeviceParams params = presenter.getCacheDeviceParams();
        tvDeviceName.setText(text(info.getDeviceName()));
        tvSn.setText(text(info.getSnNum()));
        tvRoomName.setText(text(info.getRoomName()));
        tv_platform.setText(text(info.getTp()));
        if (params == null) {
            return;
        }
        tv_version.setText(text(params.getFirmwareVersion()));
        // Uses the Wi-Fi name from the parameters, falling back to the camera info's name when
        // that is empty.
        tvWifiName.setText(text(TextUtils.isEmpty(params.getWifiName()) ? info.getWifiName() : params.getWifiName()));
        // With extras strength 80 the row shows "80%" whatever the parameters say; with -1 and a
        // parameter strength of 55 it shows "55%". This row is not passed through text(), so it
        // never shows a dash.
        int strength = wifiStrength >= 0 ? wifiStrength : params.getWifiStrength();
        tvSignalStrength.setText(strength + "%");
        tvIp.setText(text(params.getIp()));
        tvMac.setText(text(params.getMac()));
        // An auto flag of 1 shows timeZone; any other value shows timeZoneTime.
        tvTimeZone.setText(text(params.getIsTimeZoneAuto() == 1 ? params.getTimeZone() : params.getTimeZoneTime()));
    }

    @Override
    public void ShowGetDeviceParams(boolean success) {
        if (success) {
            showInfo();
        } else {
            showToast(R.string.toast_get_device_params_fail);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DeviceVersionActivity sets RESULT_OK only after a finished upgrade, so only then are the
        // parameters fetched again to show the new firmware.
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            presenter.getDeviceParams();
        }
    }
}
