package com.fenrofen.device.hunting.view;

import android.os.Bundle;
import android.view.View;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;

/**
 * Settings of a hunting camera, opened from the home list with the capabilities the camera
 * reported ("cameraInfo"): its event recording (when it offers recording modes), its information
 * and its firmware.
 */
public class HuntCameraSettingActivity extends BaseActivity {
    private CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_camera_setting);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            cameraInfo = (CameraInfo) extras.getSerializable("cameraInfo");
        }
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        } else {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_setting));
        if (cameraInfo == null) {
            finish();
            return;
        }
        View eventRecord = findViewById(R.id.layout_event_record);
        // bit0 video and photo, bit1 video, bit2 photo: any of them offers the recording modes
        eventRecord.setVisibility(cameraInfo.getArm() > 0 ? View.VISIBLE : View.GONE);
        // the capture settings show the camera's parameters as last read: read them first
        eventRecord.setOnClickListener(v -> FenrofenUser.getInstance().getDeviceParams(cameraInfo, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                start2Activity(InncidentRecordActivity.class);
            }

            @Override
            public void onFailed(int errorCode, String errorInfo) {
                ToastUtils.getInstance().showToast(getString(R.string.device_get_data_failed));
            }
        }));
        findViewById(R.id.layout_device_info).setOnClickListener(v -> ARouterUtil.goActivity("/app/device/set/info/activity", cameraBundle()));
        findViewById(R.id.layout_firmware_version).setOnClickListener(v -> ARouterUtil.goActivity("/app/device/update/activity", cameraBundle()));
    }

    private Bundle cameraBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        return bundle;
    }
}
