/*
 * Lets the user turn face recognition on or off for one device. The camera info comes from the
 * intent extras, or from FenrofenUser when the extras hold none. Each change of the switch sends
 * the new state with the device's serial number. Success shows a toast; failure puts the switch
 * back and shows the error.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityFaceRecognitionChooseBinding;

/**
 * Face recognition of a device: the switch turns recognition on or off on the device. The rows to add
 * and manage faces belong to screens that are not part of this app, so they stay hidden.
 */
public class FaceRecognitionChooseActivity extends BaseActivity {

    private ActivityFaceRecognitionChooseBinding binding;
    private CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaceRecognitionChooseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Called after setContentView so the bindings can find their views in the inflated layout.
        bindToButterKnife();
        // initData runs first because the switch listener set up in initView uses cameraInfo.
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
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_face_select));
        binding.layoutFaceAdd.setVisibility(View.GONE);
        binding.layoutFaceManage.setVisibility(View.GONE);
        binding.switchFaceRecognition.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A change made while the switch is disabled sends nothing.
            if (buttonView.isEnabled()) {
                showLoading();
                FenrofenUser.getInstance().setFaceRecognitionSwitch(cameraInfo.getSnNum(), isChecked, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // The closed check runs on the callback's thread before posting, so a
                        // screen closed by then keeps its loading state and gets no toast.
                        if (isViewClose()) return;
                        runOnUiThread(() -> {
                            dismissLoading();
                            showToast(getString(R.string.toast_set_success));
                        });
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        if (isViewClose()) return;
                        runOnUiThread(() -> {
                            dismissLoading();
                            // The switch is put back so it matches the device's state after the
                            // request failed.
                            setSwitchBack(binding.switchFaceRecognition);
                            showRequestErrorDesc(errorCode);
                        });
                    }
                });
            }
        });
    }
}
