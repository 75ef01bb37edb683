/*
 * Shows a camera's battery chart for today or for the week, inside a fragment. The camera comes
 * from the bundle or, failing that, from the SDK's current camera. The type is passed unchanged to
 * every fragment. Tapping a tab marks it selected and replaces the chart with a new fragment built
 * from the tab index, the camera's serial number and the type. The screen opens on the today tab.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.BatteryManagerFragment;

/**
 * The battery history of a camera, today or over the week: battery and signal (type 0), or the
 * recharge chart (type 1).
 */
public class BatteryManagerActivity extends BaseActivity {

    private CameraInfo cameraInfo;
    /**
     * Defaults to 0 when the bundle is missing or has no "type".
     */
    private int type;
    private TextView tvToday;
    private TextView tvWeek;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_manager);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
            type = bundle.getInt("type", 0);
        }
        if (cameraInfo == null) {
            // Falls back to the SDK's current camera when none was passed.
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_camera_setting_battery_management));
        tvToday = findViewById(R.id.tv_battery_today);
        tvWeek = findViewById(R.id.tv_battery_week);
        tvToday.setOnClickListener(v -> show(0));
        tvWeek.setOnClickListener(v -> show(1));
        // Opens on the today tab.
        show(0);
    }

    private void show(int index) {
        tvToday.setSelected(index == 0);
        tvWeek.setSelected(index == 1);
        // Each tap builds a new fragment, even for the tab already shown; commitAllowingStateLoss
        // lets the replace run after state is saved, and such a change may be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_battery_chart, BatteryManagerFragment.newInstance(index, cameraInfo.getSnNum(), type))
                .commitAllowingStateLoss();
    }
}
