/*
 * Shows the chime's name, online state and owner account, and lets the user rename it, remove it,
 * or open its SD card, firmware and audio screens. The chime is the SDK's current device, which
 * ChimeMainActivity sets before opening this screen, and the screen closes at once when there is
 * none. The firmware and audio screens open only after the chime's parameters are read and cached
 * in the SDK. The SD card screen gets the chime in its "chimeInfo" extra instead. A rename or
 * removal posts RxEvent.RefreshDevices(true) on the RxBus.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IResultCallback;

/**
 * The chime's settings: its name, state and owner, its SD card, firmware, and removing it. The
 * views are bound by ChimeSettingActivity_ViewBinding.
 */
public class ChimeSettingActivity extends BaseActivity {

    TextView statusTextView;
    TextView accountTextView;
    EditText deviceNameEditText;
    ImageView setDeviceNameImageView;
    ImageView redDotImage;

    private CameraInfo chimeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chimesetting_main);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        chimeInfo = FenrofenUser.getInstance().getCameraInfo();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_setting));
        if (chimeInfo == null) {
            finish();
            return;
        }
        // A status of 2 shows offline; every other value shows online.
        statusTextView.setText(chimeInfo.getStatus() == 2 ? R.string.com_offline : R.string.com_online);
        accountTextView.setText(chimeInfo.getUserAccount());
        deviceNameEditText.setText(chimeInfo.getDeviceName());
        redDotImage.setVisibility(View.GONE);
        setDeviceNameImageView.setOnClickListener(v -> rename());
    }

    /**
     * Click handler for the rows, matched by view ID; an ID not listed here does nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_nickname) {
            rename();
        } else if (id == R.id.rl_sdManage) {
            Intent intent = new Intent(this, ChimeSDFormatActivity.class);
            intent.putExtra("chimeInfo", chimeInfo);
            startActivity(intent);
        } else if (id == R.id.rl_firmware) {
            // the version screen reads the chime's firmware code from its parameters
            openWithParams(ChimeVersionActivity.class);
        } else if (id == R.id.rl_audio) {
            // the tones and snooze screens start from the chime's parameters too
            openWithParams(ChimeAudioActivity.class);
        }
    }

    /**
     * Shows loading, reads the chime's parameters and stores them with setCachedDeviceParams, then
     * starts screen with the chime in "cameraInfo". The cache is written before the switch to the
     * UI thread, so it is already set when the new screen starts. On failure no screen is opened.
     */
    private void openWithParams(Class<?> screen) {
        showLoading();
        FenrofenUser.getInstance().getDeviceParams(false, chimeInfo, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                FenrofenUser.getInstance().setCachedDeviceParams(deviceParams);
                runOnUiThread(() -> {
                    dismissLoading();
                    Intent intent = new Intent(ChimeSettingActivity.this, screen);
                    intent.putExtra("cameraInfo", chimeInfo);
                    startActivity(intent);
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    dismissLoading();
                    showToast(R.string.toast_fail);
                });
            }
        });
    }

    private void rename() {
        // The name is trimmed, so a name of only spaces counts as empty and is refused before any
        // request.
        String name = deviceNameEditText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.toast_null_nickname);
            return;
        }
        showLoading();
        FenrofenUser.getInstance().renameDevice(chimeInfo.getDeviceID(), chimeInfo.getDevTypeID(), name, new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    dismissLoading();
                    // Once the rename succeeds, the local chime and the SDK's current device are
                    // both updated, so screens that read either one show the new name.
                    chimeInfo.setDeviceName(name);
                    FenrofenUser.getInstance().setCameraInfo(chimeInfo);
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                    showToast(R.string.device_update_name_success);
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    dismissLoading();
                    showToast(R.string.toast_setting_fail);
                });
            }
        });
    }

    /**
     * Public with a View argument, in the shape of a layout click handler; it only asks for
     * confirmation, and removeChime runs after OK.
     */
    public void onDeleteChime(View view) {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_delete), getString(R.string.com_ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    removeChime();
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
    }

    private void removeChime() {
        showLoading();
        FenrofenUser.getInstance().removeChime(chimeInfo.getDeviceID(), new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    dismissLoading();
                    showToast(R.string.toast_operation_success);
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                    // The screen closes only after a successful removal; on failure it stays open.
                    finish();
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    dismissLoading();
                    showToast(R.string.toast_fail);
                });
            }
        });
    }
}
