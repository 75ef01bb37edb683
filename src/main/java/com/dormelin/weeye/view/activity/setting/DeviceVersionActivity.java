/*
 * Shows the firmware version from FenrofenUser's cached parameters. check asks the cloud, with the
 * firmware code, serial number and tp, whether an upgrade exists. It stores the answer in
 * upgradeInfo and shows the upgrade button only for status 1. The button starts the upgrade from
 * that answer. On success, the parameters are fetched again, and either outcome of that fetch
 * leads to upgraded(true), which sets RESULT_OK, redraws the version and runs check again.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradeCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.dormelin.weeye.R;

/**
 * The device's firmware: the version it runs, whether the cloud has a newer one for its firmware
 * code, and the upgrade. After the device takes the image, its parameters are read again so the
 * version shown is the one it reports.
 */
public class DeviceVersionActivity extends BaseActivity {

    private TextView tvCurrent;
    private TextView tvNew;
    private TextView tvDescription;
    private TextView tvUpgrade;
    /**
     * The last answer from check. It stays null until one arrives, and while it is null upgrade
     * does nothing.
     */
    private DeviceUpgradeInfo upgradeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_version);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.settings_layout_firmware_version));
        // check dereferences both values without a null test, so the screen closes if either is
        // missing.
        if (FenrofenUser.getInstance().getCachedDeviceParams() == null || FenrofenUser.getInstance().getCameraInfo() == null) {
            finish();
            return;
        }
        tvCurrent = findViewById(R.id.tv_current_version);
        tvNew = findViewById(R.id.tv_new_version);
        tvDescription = findViewById(R.id.tv_upgrade_description);
        tvUpgrade = findViewById(R.id.tv_upgrade);
        tvUpgrade.setOnClickListener(v -> upgrade());
        showVersion();
        check();
    }

    private void showVersion() {
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        String version = params == null ? null : params.getFirmwareVersion();
        tvCurrent.setText(TextUtils.isEmpty(version) ? "-" : version);
    }

    private void check() {
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        CameraInfo info = FenrofenUser.getInstance().getCameraInfo();
        showLoading();
        // Loading is dismissed in both callbacks, but only while the view is still open.
        FenrofenUser.getInstance().checkNewFirmwareForDev(params.getFirmwareCode(), info.getSnNum(), info.getTp(), new ICheckNewFirmwareForDevCallback() {
            @Override
            public void onSuccess(DeviceUpgradeInfo deviceUpgradeInfo) {
                runOnUiThread(() -> {
                    // The answer can arrive after the screen has closed; the views are then left
                    // alone.
                    if (isViewClose()) return;
                    dismissLoading();
                    upgradeInfo = deviceUpgradeInfo;
                    // An upgrade is offered only for status 1. Any other status, or a null answer,
                    // shows the latest-version text, clears the description and hides the button.
                    boolean newer = deviceUpgradeInfo != null && deviceUpgradeInfo.getUpgradeStatus() == 1;
                    tvNew.setText(newer ? getString(R.string.settings_new_version, deviceUpgradeInfo.getNewVersion())
                            : getString(R.string.settings_latest_version));
                    tvDescription.setText(newer ? deviceUpgradeInfo.getUpgradeDescription() : "");
                    tvUpgrade.setVisibility(newer ? View.VISIBLE : View.GONE);
                });
            }

            @Override
            public void onError(int i, String err) {
                runOnUiThread(() -> {
                    if (isViewClose()) return;
                    dismissLoading();
                    showRequestErrorDesc(i);
                });
            }
        });
    }

    private void upgrade() {
        // Guards a tap made before any check answer has been stored.
        if (upgradeInfo == null) return;
        showLoading();
        FenrofenUser.getInstance().startDeviceUpgrade(upgradeInfo.getUpgradeUrl(), upgradeInfo.getNewVersion(), null, null, new IDeviceUpgradeCallback() {
            @Override
            public void onSuccess() {
                // Both outcomes of this read end in upgraded(true); its result and error are not
                // used here.
                FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                    @Override
                    public void onSuccess(DeviceParams deviceParams) {
                        runOnUiThread(() -> upgraded(true));
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        runOnUiThread(() -> upgraded(true));
                    }
                });
            }

            @Override
            public void onFailed(int errorCode, String error) {
                // Only a failure of the upgrade itself counts as failure; it shows the fail toast
                // and leaves the result and the version unchanged.
                runOnUiThread(() -> upgraded(false));
            }
        });
    }

    /**
     * Always called on the UI thread. On success, RESULT_OK makes DeviceInfoActivity fetch its
     * parameters when this screen closes, and check runs again so the button follows the cloud's
     * new answer.
     */
    private void upgraded(boolean success) {
        if (isViewClose()) return;
        dismissLoading();
        showToast(success ? R.string.settings_upgrade_done : R.string.toast_fail);
        if (success) {
            setResult(Activity.RESULT_OK);
            showVersion();
            check();
        }
    }
}
