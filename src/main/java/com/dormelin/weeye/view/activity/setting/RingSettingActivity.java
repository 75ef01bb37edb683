/*
 * Takes the camera from the launching intent, falling back to the current one. It then decides
 * which chime rows to show and fills their switches from the cached params. A toggle sends 1 or 0
 * for that chime. ResultCallback ends the loading state and, on failure, passes the switch to
 * setSwitchBack.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

/**
 * Doorbell ring settings: whether a press rings the mechanical chime and the wireless chime.
 * Each row shows only when the device supports that chime and the app allows it.
 */
public class RingSettingActivity extends BaseActivity {

    /**
     * May stay null if neither the extras nor FenrofenUser provide one; the support checks are
     * then called with null.
     */
    private CameraInfo cameraInfo;
    private SwitchButton switchMechanical;
    private SwitchButton switchWireless;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ring_setting);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Read as a Serializable under "cameraInfo"; a missing or null extra leads to the
            // fallback below.
            cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        }
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_ring));
        switchMechanical = findViewById(R.id.switch_mechanical_chime);
        switchWireless = findViewById(R.id.switch_wireless_chime);
        // A row shows only if both tests pass: the app-level flag equals 1 and the device supports
        // that chime. Either one alone leaves the row hidden.
        boolean showMechanical = 1 == CustomUiManager.getMechanicalBellEnable(this) && FenrofenDeviceUtil.isSupportMechanicalBell(cameraInfo);
        boolean showWireless = 1 == CustomUiManager.getWirelessBellEnable(this) && FenrofenDeviceUtil.isSupportWirelessBell(cameraInfo);
        findViewById(R.id.layout_mechanical_chime).setVisibility(showMechanical ? View.VISIBLE : View.GONE);
        findViewById(R.id.layout_wireless_chime).setVisibility(showWireless ? View.VISIBLE : View.GONE);
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        // Without cached params, both switches keep their layout defaults.
        if (deviceParams != null) {
            setSwitch(switchMechanical, deviceParams.getMechanicalChimeEnable() == 1);
            setSwitch(switchWireless, deviceParams.getWirelessChimeEnable() == 1);
        }
        // Listeners are attached only after the initial setSwitch calls, so filling in the cached
        // state sends no request.
        switchMechanical.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only an enabled switch sends; a change on a disabled switch stays on screen without
            // a request.
            if (buttonView.isEnabled()) {
                showLoading();
                FenrofenUser.getInstance().setMechanicalChimeEnable(isChecked ? 1 : 0, new ResultCallback(switchMechanical));
            }
        });
        switchWireless.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                FenrofenUser.getInstance().setWirelessChimeEnable(isChecked ? 1 : 0, new ResultCallback(switchWireless));
            }
        });
    }

    /**
     * One instance per request, holding the switch it answers for, so a failure reverts only that
     * switch.
     */
    private class ResultCallback implements ISetDeviceParamsCallback {
        private final SwitchButton switchButton;

        ResultCallback(SwitchButton switchButton) {
            this.switchButton = switchButton;
        }

        @Override
        public void onSuccess() {
            // The closed check runs on the callback's own thread, before posting to the UI thread.
            if (isViewClose()) return;
            runOnUiThread(() -> {
                dismissLoading();
                showToast(getString(R.string.toast_set_success));
            });
        }

        @Override
        public void onFailed(int i, String s) {
            if (isViewClose()) return;
            runOnUiThread(() -> {
                dismissLoading();
                // On failure the switch is passed to setSwitchBack; a success leaves the tapped
                // state on screen.
                setSwitchBack(switchButton);
                showToast(getString(R.string.toast_setting_fail));
            });
        }
    }
}
