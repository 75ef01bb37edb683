/*
 * Reads the camera from the intent extras, or the SDK's current camera if none, and shows its
 * closePush value on the push switch. Flipping the switch sends the opposite code to
 * closeDeviceAlarmPush. On success the returned status is stored in cameraInfo and handed to
 * setCameraInfo before the switch is set from it. On error the switch is put back with
 * setSwitchBack.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IPushStatusCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityMessageSettingBinding;

/**
 * Message settings of a device: whether its alarm messages are pushed to this phone. The cloud answers
 * the push status it stored, which the camera keeps (closePush, 0 = pushed).
 */
public class MessageSettingActivity extends BaseActivity {

    private ActivityMessageSettingBinding binding;
    private CameraInfo cameraInfo;
    private SwitchButton switchPush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Called after setContentView, so the views it binds are in place.
        bindToButterKnife();
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        }
        // The fallback also covers extras without a cameraInfo entry.
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_message_setting));
        switchPush = findViewById(R.id.switch_message_push);
        // Checked means closePush is 0; any other value shows the switch off.
        setSwitch(switchPush, cameraInfo.getClosePush() == 0);
        switchPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a change made while the switch is enabled sends a request.
            if (buttonView.isEnabled()) {
                showLoading();
                // Checked sends 0 and unchecked sends 1, the inverse of the switch.
                FenrofenUser.getInstance().closeDeviceAlarmPush(cameraInfo.getDeviceID(), isChecked ? 0 : 1, new IPushStatusCallback() {
                    @Override
                    public void onSuccess(int status) {
                        if (isViewClose()) return;
                        // The status the cloud answered is stored, not the one requested. If 0 is
                        // asked for and 1 comes back, both the cache and the switch show off.
                        cameraInfo.setClosePush(status);
                        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                        runOnUiThread(() -> {
                            dismissLoading();
                            setSwitch(switchPush, status == 0);
                            showToast(getString(R.string.toast_set_success));
                        });
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (isViewClose()) return;
                        runOnUiThread(() -> {
                            dismissLoading();
                            // On error cameraInfo is left unchanged and only the switch is
                            // restored.
                            setSwitchBack(switchPush);
                            showRequestErrorDesc(errorCode);
                        });
                    }
                });
            }
        });
    }
}
