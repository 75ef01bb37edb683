/*
 * Shows the added device's name from the cameraInfo extra. On Done it either hands every received
 * extra to AddDeviceSetRoomActivity, or posts a device-list refresh and returns to the main
 * screen. It finishes itself in both cases.
 */
package com.dormelin.weeye.view.activity.setting.setup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.elvifen.module_add_device.view.AddDeviceSetRoomActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.route_name.AppSkip;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.bean.CameraInfo;

/**
 * The last step of the installation guide: where the added device works best. Done goes on to its
 * room when the flow asks for one ("isSetRoom"), else home.
 */
public class GuideRightPlaceActivity extends BaseActivity {

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_right_place);
        // A missing extras bundle becomes an empty one, so the lookups below return null instead
        // of failing.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_installation_guide));
        TextView tvName = findViewById(R.id.tv_device_name);
        CameraInfo cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        // Without a cameraInfo extra, the name is left empty.
        tvName.setText(cameraInfo == null ? "" : cameraInfo.getDeviceName());
        findViewById(R.id.tv_done).setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                done();
            }
        });
    }

    private void done() {
        // Any non-empty string under isSetRoom selects the room step; its value is not read
        // otherwise.
        if (!TextUtils.isEmpty(bundle.getString("isSetRoom"))) {
            Intent intent = new Intent(this, AddDeviceSetRoomActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
            // Together, CLEAR_TOP and SINGLE_TOP reuse the main screen already in the task and
            // remove the screens above it, instead of stacking a new one.
            ARouterUtil.goActivity(AppSkip.MAIN_ACTIVITY, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        finish();
    }
}
