/*
 * Shows and changes the doorbell's wireless chime through the SDK singleton, which acts on its
 * current device because none of these calls names one. On open, initView wires the pair, remove
 * and ring switch controls, then reads the device parameters once to fill the switch, ringtone and
 * volume. SDK callbacks may arrive off the main thread, so every result is moved with
 * runOnUiThread before it touches views. A successful change sets RESULT_OK, which the caller
 * receives when the screen closes.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityWirelessChimeSettingBinding;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;

/**
 * The wireless chime of a doorbell: pairing it, removing it, whether it rings, and the ringtone
 * and volume the doorbell reports for it. Closes with RESULT_OK once something was changed.
 */
public class WirelessChimeSettingActivity extends BaseActivity {
    private ActivityWirelessChimeSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWirelessChimeSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindToButterKnife();
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.wireless_chime_title));
        binding.tvMatch.setOnClickListener(v -> {
            // Pairing and removing both show the loading state here and rely on the callback from
            // result() to dismiss it on either outcome.
            showLoading();
            FenrofenUser.getInstance().bindWirelessChime(result(R.string.toast_operation_success));
        });
        binding.tvRemove.setOnClickListener(v -> {
            showLoading();
            FenrofenUser.getInstance().unbindWirelessChime(result(R.string.toast_operation_success));
        });
        binding.switchChimeReminder.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A checked change made while the switch is disabled reaches no SDK call, and this
            // path shows no loading state.
            if (buttonView.isEnabled()) {
                FenrofenUser.getInstance().setWirelessChimeEnable(isChecked ? 1 : 0, new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {
                        runOnUiThread(() -> {
                            setResult(RESULT_OK);
                            showToast(R.string.toast_set_success);
                        });
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        runOnUiThread(() -> {
                            showToast(R.string.toast_setting_fail);
                            // On failure the switch is put back through setSwitchBack so it does
                            // not keep a state that was never applied.
                            setSwitchBack(binding.switchChimeReminder);
                        });
                    }
                });
            }
        });
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                runOnUiThread(() -> showParams(deviceParams));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(() -> showToast(R.string.toast_fail));
            }
        });
    }

    private void showParams(DeviceParams deviceParams) {
        if (isViewClose()) {
            return;
        }
        // Only an enable value of exactly 1 shows the switch on; 0 or any other value shows it
        // off.
        setSwitch(binding.switchChimeReminder, deviceParams.getWirelessChimeEnable() == 1);
        binding.tvRingtone.setText(deviceParams.getWirelessChimeSelectSong());
        binding.tvVolume.setText(String.valueOf(deviceParams.getWirelessChimeVolume()));
    }

    /**
     * Builds the callback shared by pairing and removing. On success it dismisses loading, sets
     * RESULT_OK and toasts successText. On failure it dismisses loading and shows the generic
     * failure toast without setting a result.
     */
    private ISetDeviceParamsCallback result(int successText) {
        return new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    dismissLoading();
                    setResult(RESULT_OK);
                    showToast(successText);
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    dismissLoading();
                    showToast(R.string.toast_fail);
                });
            }
        };
    }
}
