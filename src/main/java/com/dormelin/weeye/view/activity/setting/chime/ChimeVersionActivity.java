/*
 * Shows a chime device's identity and firmware version and drives a firmware update through
 * ChimeVersionPresenter. initView fills the icon, the name and serial, and the current version
 * from the presenter's cached data. Each onResume shows a loading indicator and asks the presenter
 * for the latest version. The presenter then switches the description, progress ring and update
 * button on and off through the view methods. The screen is kept awake for as long as this window
 * is shown.
 */
package com.dormelin.weeye.view.activity.setting.chime;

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
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.RoundProgressBar;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.chime.DaggerChimeVersionComponent;
import com.dormelin.weeye.di.modules.setting.chime.ChimeVersionModule;
import com.dormelin.weeye.presenter.setting.chime.ChimeVersionContract;
import com.dormelin.weeye.presenter.setting.chime.ChimeVersionPresenter;

import javax.inject.Inject;

public class ChimeVersionActivity extends BaseActivity implements ChimeVersionContract.View {

    @Inject
    ChimeVersionPresenter presenter;

    @BindView(R2.id.update_progress)
    public RoundProgressBar mProgressBar;
    @BindView(R2.id.btn_update)
    public TextView btnUpdate;
    @BindView(R2.id.tv_update_des)
    TextView tvUpdateDes;
    @BindView(R2.id.tv_current_version)
    public TextView tvCurrentVersion;
    @BindView(R2.id.tv_new_version)
    public TextView tvNewVersion;
    @BindView(R2.id.pps_device_info)
    public TextView ppsDeviceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chimesetting_version);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Keeps the display on, so the screen does not go dark while the page is showing update
        // progress.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The presenter must be injected before initData and initView, because both call it.
        DaggerChimeVersionComponent.builder().chimeVersionModule(new ChimeVersionModule(this)).build().inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_verson));
        // The progress ring starts hidden at zero and appears only once displayUpdateProgress is
        // called.
        mProgressBar.setVisibility(View.GONE);
        mProgressBar.setProgress(0);

        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        SimpleDraweeView draweeView = findViewById(R.id.img_camera);
        // If the icon fails to load, the default camera image is drawn instead, stretched to fit,
        // and clipped to a circle like the icon.
        draweeView.setImageURI(presenter.getCameraInfo().getDeviceIcon());
        draweeView.getHierarchy().setRoundingParams(roundingParams);
        draweeView.getHierarchy().setFailureImage(R.mipmap.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
        // Builds the label as name followed by the serial in brackets, for example "Chime (A123)".
        String info = presenter.getCameraInfo().getDeviceName() + " (" + presenter.getCameraInfo().getSnNum() + ")";
        ppsDeviceInfo.setText(info);
        //当前版本
        String[] versionStr = presenter.getCacheDeviceParams().getFirmwareCode().split("-");
        // Shows only the part after the last dash, so a made-up code "X-2-1.0.5" is shown as
        // "1.0.5". A code with no dash is shown whole.
        tvCurrentVersion.setText(versionStr[versionStr.length - 1]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading indicator stays up until the presenter calls hiddenLoading.
        showLoading();
        presenter.getLastVersion();
    }

    @OnClick(R2.id.btn_update)
    public void onViewClicked(View view) {
        // The button's current label is the only state sent with the click. That label is set by
        // showUpdateBtn, showUpdateSuccess and showUpdateFailed, so changing those texts changes
        // what the presenter receives.
        String status = btnUpdate.getText().toString();
        presenter.updateClick(status);
    }
    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void showUpdateDialog() {
        // OK closes the dialog before the update starts; Cancel only closes it.
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_upgraging_tip), getString(R.string.com_ok), (di, i) -> {
                    di.dismiss();
                    presenter.updateFirmware();
                },
                getString(R.string.com_cancel), (di, i) -> di.dismiss(), true);
    }
    @Override
    public void hiddenLoading() {
        dismissLoading();
    }

    @Override
    public void showGetVersionFailed() {
        showToast(R.string.toast_fail);
    }

    @Override
    public void showNewVersion(String version) {
        tvNewVersion.setText(version);
    }

    @Override
    public void showNewVersionWithCurrent() {
        // Copies the current version into the new-version field instead of taking a value from the
        // presenter.
        tvNewVersion.setText(tvCurrentVersion.getText().toString());
    }

    @Override
    public void showUpdateDesc(String updateDesContext) {
        tvUpdateDes.setText(updateDesContext);
    }

    @Override
    public void displayUpdateDesc() {
        tvUpdateDes.setVisibility(View.VISIBLE);
    }
    @Override
    public void hiddenUpdateDesc() {
        tvUpdateDes.setVisibility(View.GONE);
    }
    @Override
    public void displayUpdateProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }
    @Override
    public void hiddenUpdateProgress() {
        mProgressBar.setVisibility(View.GONE);
    }
    @Override
    public void displayUpdateBtn() {
        btnUpdate.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenUpdateBtn() {
        btnUpdate.setVisibility(View.GONE);
    }

    @Override
    public void showUpdateBtn(String tipContent) {
        btnUpdate.setText(tipContent);
    }

    @Override
    public void showUpdateProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    @Override
    public void showUpdateSuccess() {
        // On success the button stays visible with the done label, and the progress ring is
        // hidden.
        btnUpdate.setVisibility(View.VISIBLE);
        btnUpdate.setText(getString(R.string.com_done));

        mProgressBar.setVisibility(View.GONE);
        CommonUtils.showToast(getString(R.string.com_done));
    }

    @Override
    public void showUpdateFailed() {
        // Resets the ring to zero and restores the update label, so the screen returns to its
        // state before the update and the next click sends that label again.
        mProgressBar.setProgress(0);
        mProgressBar.setVisibility(View.GONE);
        btnUpdate.setVisibility(View.VISIBLE);
        btnUpdate.setText(R.string.device_update);
        CommonUtils.showToast(R.string.toast_update_device_fail);
    }
}
