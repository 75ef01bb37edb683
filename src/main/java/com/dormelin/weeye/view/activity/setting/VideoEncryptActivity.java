/*
 * Resolves a camera, makes it the current camera of FenrofenUser and shows whether its video
 * password is set. That state comes first from a local per-serial flag and then, on each resume,
 * from the device's params. showStatus draws both texts from isPwdSet, and the set/change button
 * passes isPwdSet on to SetPasswordActivity.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.utils.MMKVUtil;

/**
 * 视频加密: whether the device encrypts its videos with a password, and the entry to set it (or
 * change it once set) on SetPasswordActivity. Route /app/device/video/encrypt, device as
 * "cameraInfo".
 */
public class VideoEncryptActivity extends BaseActivity {
    private CameraInfo cameraInfo;
    private TextView tvStatus;
    private TextView tvSetPwd;
    private boolean isPwdSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_encrypt);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_video_encryption));
        tvStatus = findViewById(R.id.tv_encrypt_status);
        tvSetPwd = findViewById(R.id.tv_set_pwd);
        Bundle bundle = getIntent().getExtras();
        // The extra wins. Without it the current camera is used, and with neither the screen
        // closes.
        cameraInfo = bundle == null ? null : (CameraInfo) bundle.getSerializable("cameraInfo");
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
        if (cameraInfo == null) {
            finish();
            return;
        }
        // getDeviceParams is given no camera, so this camera is made current before every fetch,
        // here and again in onResume.
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        tvSetPwd.setOnClickListener(v -> {
            Intent intent = new Intent(this, SetPasswordActivity.class);
            // Read at click time, so it carries the latest state from the device or the local
            // flag.
            intent.putExtra("isReset", isPwdSet);
            startActivity(intent);
        });
        // A local flag stored under the key prefix plus the serial number: 1 means set, while
        // anything else, or no entry (default 0), means not set.
        isPwdSet = MMKVUtil.getIntData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + cameraInfo.getSnNum(), 0) == 1;
        showStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null when initView closed the screen.
        if (cameraInfo == null) {
            return;
        }
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (isFinishing() || deviceParams == null) {
                    return;
                }
                // Either source is enough, so a device reporting 0 while the local flag is 1 still
                // shows the password as set. A failed fetch leaves the shown state as it was.
                isPwdSet = deviceParams.getIsVideoSetPwd() == 1
                        || MMKVUtil.getIntData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + cameraInfo.getSnNum(), 0) == 1;
                showStatus();
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    private void showStatus() {
        tvStatus.setText(isPwdSet ? R.string.device_video_encrypt_on : R.string.device_video_encrypt_off);
        tvSetPwd.setText(isPwdSet ? R.string.device_video_encrypt_change : R.string.device_video_encrypt_set);
        // Only the master account of the camera gets the button.
        tvSetPwd.setVisibility(cameraInfo.isMaster() ? View.VISIBLE : View.GONE);
    }
}
