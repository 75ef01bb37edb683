/*
 * Shows a device's firmware versions and runs an over-the-air upgrade through the Tuya SDK. The
 * device comes from the static TuyaDeviceHelper.homeDevice, so a previous screen must set it
 * before this activity starts. onCreate fetches the upgrade list, fills the current and new
 * version texts, and picks one of three states: upgrading with a progress ring, upgrade available
 * with a button, or nothing to do. Confirming the dialog starts the OTA, and the listener
 * registered earlier then turns per-module progress into one overall percentage and shows the
 * success button when the last module finishes.
 */
package com.dormelin.weeye.tuya.device.version;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.RoundProgressBar;
import com.dormelin.weeye.R;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IGetOtaInfoCallback;
import com.tuya.smart.sdk.api.IOtaListener;
import com.tuya.smart.sdk.api.ITuyaOta;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.OTAErrorMessageBean;

import java.util.List;

public class TuyaDeviceVersionActivity extends BaseActivity {

    @BindView(R.id.pps_device_info)
    public TextView ppsDeviceInfo;
    @BindView(R.id.tv_current_version)
    public TextView tvCurrentVersion;
    @BindView(R.id.tv_new_version)
    public TextView tvNewVersion;
    @BindView(R.id.btn_update)
    public TextView btnUpdate;
    @BindView(R.id.update_success)
    public TextView btnUpdateSuccess;
    @BindView(R.id.update_progress)
    public RoundProgressBar mProgressBar;

    private DeviceBean deviceBean;

    private ITuyaOta iTuyaOta;

    /**
     * updateListSize counts the modules that the info request reports with status 1 or 2;
     * currenUpdatetListSize counts those the OTA listener has reported done.
     */
    private int updateListSize;
    private int currenUpdatetListSize;
    private HomeDevice homeDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuya_version);
        // Keeps the screen on for as long as this activity is shown, upgrade included.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Reads the device from shared static state instead of the Intent, so it is whichever
        // device was stored last.
        homeDevice = TuyaDeviceHelper.homeDevice;
        deviceBean = homeDevice.getDeviceBean();
        initView();
        getDeviceVersion();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_verson));
        mProgressBar.setVisibility(View.GONE);
        mProgressBar.setProgress(0);
        // Draws the device icon as a circle, with the default camera image if the URL fails to
        // load.
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        SimpleDraweeView draweeView = findViewById(R.id.img_camera);
        draweeView.setImageURI(deviceBean.getIconUrl());
        draweeView.getHierarchy().setRoundingParams(roundingParams);
        draweeView.getHierarchy().setFailureImage(R.mipmap.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
        String name = deviceBean.getName();
        ppsDeviceInfo.setText(name);
    }

    private void getDeviceVersion() {
        // The OTA instance is created once per screen, and startOta and onDestroy use this same
        // instance.
        iTuyaOta = TuyaHomeSdk.newOTAInstance(deviceBean.getDevId());
        iTuyaOta.getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans) {
                // Status 2 and status 1 both add to the module count; status 2 switches to the
                // progress view and returns at once, skipping the version texts below.
                for (UpgradeInfoBean upgradeInfoBean : upgradeInfoBeans) {
                    if (upgradeInfoBean.getUpgradeStatus() == 2) {
                        updateListSize++;
                        showUpdateing();
                        return;
                    }
                    // With several status 1 entries the new version text ends up showing the last
                    // one in the list.
                    if (upgradeInfoBean.getUpgradeStatus() == 1) {
                        updateListSize++;
                        tvNewVersion.setText(upgradeInfoBean.getVersion());
                    }
                }

                // The current version always comes from the first entry in the list.
                UpgradeInfoBean upgradeInfoBean = upgradeInfoBeans.get(0);
                // When no module counted, both texts show the current version and the button and
                // ring are hidden.
                if (updateListSize == 0) {
                    tvCurrentVersion.setText(upgradeInfoBean.getCurrentVersion());
                    tvNewVersion.setText(upgradeInfoBean.getCurrentVersion());
                    hiddenUpdate();
                } else {
                    tvCurrentVersion.setText(upgradeInfoBean.getCurrentVersion());
                    showCanUpdate();
                }
            }

            @Override
            public void onFailure(String code, String error) {
                showToast(error);
                hiddenUpdate();
            }

        });
        // The listener is set right after the info request is sent, so it is already in place
        // before the user can press the update button.
        registerUpdateListener();
    }

    private void showUpdateing() {
        btnUpdate.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hiddenUpdate() {
        btnUpdate.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
    }

    private void showCanUpdate() {
        btnUpdate.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_update)
    public void onClick() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.device_upgraging_tip),
                getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    // The progress ring is shown as soon as the OTA is started, before the first
                    // progress event arrives.
                    iTuyaOta.startOta();
                    showUpdateing();
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
    }

    @OnClick(R.id.update_success)
    public void onSuccess() {
        finish();

    }

    private void registerUpdateListener() {
        iTuyaOta.setOtaListener(new IOtaListener() {
            @Override
            public void onFailure(int type, String code, String error) {
                // An upgrade failure shows the error and brings the update button back so the user
                // can try again.
                showToast(error);
                showCanUpdate();
            }

            @Override
            public void onFailureWithText(int type, String code, OTAErrorMessageBean errorBean) {
            }

            @Override
            public void onProgress(int type, int progress) {
                // Each module's 0 to 100 progress is scaled to its share of the whole, on top of
                // the finished modules' shares. For example, with 2 modules, 1 already done, and
                // progress 50: itemProgress 25, itemWeight 50, temp 50, so the ring shows 75.
                int itemProgress = progress / updateListSize;
                int itemWeight = 100 / updateListSize;
                int temp = currenUpdatetListSize * itemWeight;
                mProgressBar.setProgress(itemProgress + temp);
            }

            @Override
            public void onStatusChanged(int type, int status) {

            }

            @Override
            public void onSuccess(int type) {
                // Each module success advances the base used by onProgress for the next module.
                currenUpdatetListSize++;
                // Only the final module success hides the ring and shows the success button, which
                // closes the screen when pressed.
                if (currenUpdatetListSize == updateListSize) {
                    hiddenUpdate();
                    btnUpdateSuccess.setVisibility(View.VISIBLE);
                    CommonUtils.showToast(getString(R.string.com_done));
                }
            }

            @Override
            public void onTimeout(int type) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the OTA instance after the base activity has done its own teardown.
        iTuyaOta.onDestroy();
    }
}
