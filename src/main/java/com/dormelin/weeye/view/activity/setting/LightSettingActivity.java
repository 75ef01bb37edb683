/*
 * Shows the light settings for the current camera and links to their sub-screens. initData takes
 * the camera description, its light model and the cached device parameters from the FenrofenUser
 * singleton. initView uses camera fields to decide which sections are visible, fills the
 * brightness bar and sets its listener. Releasing the bar sends the brightness through
 * FenrofenUser and reports the result on the UI thread. initStatus reloads the cached parameters
 * and relabels the manual lighting duration, both from initView and on every onResume, so the
 * label follows changes made in the sub-screens.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;

public class LightSettingActivity extends BaseActivity {

    @BindView(R2.id.layout_flight)
    View layoutFlight;
    @BindView(R2.id.layout_flight_3t)
    View layoutFlight3T;
    @BindView(R2.id.layout_light_schedule)
    View layout_light_schedule;
    @BindView(R2.id.layout_light_adjust)
    View layoutLightAdjust;
    @BindView(R2.id.layout_night_light)
    View layout_night_light;
    @BindView(R2.id.seek_bar_brightness)
    SeekBar seekBarBrightness;
    @BindView(R2.id.tv_brightness)
    TextView tvBrightness;
    @BindView(R2.id.tv_light_duration)
    TextView tv_light_duration;

    private CameraInfo cameraInfo;
    private DeviceParams deviceParams;
    private int flightCameraModel = 1;//1:pir 2:pir_double
    /**
     * Labels for timesValues, index for index; both hold 13 entries. It starts empty and is filled
     * in initData, so the first label can come from string resources.
     */
    String[] times = new String[0];
    /**
     * Manual lighting durations matching the labels in times. 300 pairs with "5min", so the values
     * are seconds, and 0 pairs with the auto-mode label.
     */
    int[] timesValues = new int[]{0, 10, 20, 30, 40, 50, 60, 300, 600, 900, 1200, 1500, 1800};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_setting);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        times = new String[]{getResources().getString(R.string.device_setting_auto_mode),
                "10s", "20s", "30s", "40s", "50s", "60s", "5min",
                "10min", "15min", "20min", "25min", "30min"};
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        // Model 2 sends the motion entry to PirDoubleActivity; any other value sends it to
        // LightPirActivity.
        flightCameraModel = FenrofenDeviceUtil.getFlightCameraModel(cameraInfo);
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_light_setting));
        // Without camera info the sections keep their layout defaults, and neither initStatus nor
        // the brightness listener is set up from here.
        if (cameraInfo == null) return;
        if (FenrofenDeviceUtil.isSupportNightLight(cameraInfo) ||
                FenrofenDeviceUtil.isSupportNightLight2(cameraInfo)) {
            layout_night_light.setVisibility(View.VISIBLE);
        } else {
            layout_night_light.setVisibility(View.GONE);
        }
        //lot UI逻辑
        if (cameraInfo.getLot() > 0) {
            // With lot above 0 the 3T flight layout always replaces the plain one, and the
            // brightness section is hidden when the device lacks brightness support.
            layoutFlight.setVisibility(View.GONE);
            layoutFlight3T.setVisibility(View.VISIBLE);
            if (!FenrofenDeviceUtil.isSupportLightBrightness(cameraInfo))
                layoutLightAdjust.setVisibility(View.GONE);
            // Here the schedule entry shows only for flt 2, and from ver 67 on only when fls is
            // above 0. For example, flt 2 with ver 70 and fls 0 hides it, while flt 2 with ver 60
            // shows it.
            if (cameraInfo.getFlt() == 2) {
                if (cameraInfo.getVer() >= 67) {
                    if (cameraInfo.getFls() > 0) {
                        layout_light_schedule.setVisibility(View.VISIBLE);
                    } else {
                        layout_light_schedule.setVisibility(View.GONE);
                    }
                } else {
                    layout_light_schedule.setVisibility(View.VISIBLE);
                }
            } else {
                layout_light_schedule.setVisibility(View.GONE);
            }
        } else {
            // With lot 0 or below, flt 2 also selects the 3T layout, but the schedule entry is
            // only hidden here when ver is 67 or more and fls is 0; otherwise it keeps its layout
            // visibility. Any other flt shows the plain flight layout.
            if (cameraInfo.getFlt() == 2) {
                layoutFlight.setVisibility(View.GONE);
                layoutFlight3T.setVisibility(View.VISIBLE);
                if (cameraInfo.getVer() >= 67) {
                    if (cameraInfo.getFls() == 0) {
                        layout_light_schedule.setVisibility(View.GONE);
                    }
                }
                if (!FenrofenDeviceUtil.isSupportLightBrightness(cameraInfo))
                    layoutLightAdjust.setVisibility(View.GONE);
            } else {
                layoutFlight.setVisibility(View.VISIBLE);
                layoutFlight3T.setVisibility(View.GONE);
            }
        }
        if (deviceParams != null) {
            int brightness = deviceParams.flightParams.getBrightness();
            // A stored brightness of 0 is shown as 1%, the same floor applied when sending, so the
            // bar never shows 0.
            if (brightness == 0) brightness = 1;
            String tx = brightness + "%";
            seekBarBrightness.setProgress(brightness);
            tvBrightness.setText(tx);

            // The lighting tip appears only on low-power devices, and only when cached parameters
            // exist.
            if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) {
                findViewById(R.id.tv_light_on_tip).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.tv_light_on_tip).setVisibility(View.GONE);
            }
        }

        initStatus();

        seekBarBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same floor as setFlightBrightness: progress 0 is labelled 1%.
                if (progress == 0) progress = 1;
                String tx = progress + "%";
                tvBrightness.setText(tx);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Each release sends one request with the final position; dragging only updates
                // the label.
                showLoading();
                setFlightBrightness(seekBar.getProgress());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the duration label after a sub-screen may have changed the cached parameters.
        initStatus();
    }

    private void setFlightBrightness(int brightness) {
        // 0 is raised to 1 before sending, so a brightness of 0 is never sent.
        if (brightness == 0) brightness = 1;
        FenrofenUser.getInstance().setFlightBrightness(brightness, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showSetFlightBrightness(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                showSetFlightBrightness(false);
            }
        });
    }

    private void showSetFlightBrightness(boolean success) {
        // The callback may arrive off the main thread, so dismissing the loading indicator and
        // showing the toast are posted to the UI thread.
        runOnUiThread(() -> {
            dismissLoading();
            if (success) {
                showToast(getString(R.string.toast_set_success));
            } else {
                showToast(getString(R.string.toast_setting_fail));
            }
        });
    }

    @OnClick({R2.id.rl_motion, R2.id.rl_schedule, R2.id.layout_light_schedule,
            R2.id.layout_light_duration, R2.id.layout_night_light})
    public void onViewClicked(View view) {
        // The same bundle is filled only for the duration and lighting-plan entries; request code
        // 62 is used for motion and 61 for the other result screens.
        Bundle bundle = new Bundle();
        if (view.getId() == R.id.rl_motion) {
            if (flightCameraModel == 2) {
                start2ActivityForResult(PirDoubleActivity.class, bundle, 62);
            } else {
                start2ActivityForResult(LightPirActivity.class, bundle, 62);
            }
        } else if (view.getId() == R.id.rl_schedule) {
            start2ActivityForResult(LightScheduleActivity.class, bundle, 61);
        } else if (view.getId() == R.id.layout_light_duration) {
            bundle.putSerializable("cameraInfo", cameraInfo);
            bundle.putSerializable("deviceParams", deviceParams);
            start2ActivityForResult(LightManualLightingTimeActivity.class, bundle,
                    61);
        } else if (view.getId() == R.id.layout_light_schedule) {
            bundle.putBoolean("isLightingPlan", true);
            start2ActivityForResult(SleepTimeListActivity.class, bundle,
                    61);
        } else if (view.getId() == R.id.layout_night_light) {
            // Cameras with wml above 0 open the warm-light screen; others open the night-light
            // screen.
            if (cameraInfo.getWml() > 0) {
                start2Activity(WarmLightSettingActivity.class);
            } else {
                start2Activity(NightLightSettingActivity.class);
            }
        }
    }

    private void initStatus() {
        // Reloads the cache each time, so the field holds the latest cached parameters.
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null) return;
        // Linear match of the stored duration against timesValues: 600 matches index 8 and shows
        // "10min". A value with no match leaves the label unchanged.
        for (int i=0;i<timesValues.length;i++) {
            if (deviceParams.flightParams.getManualLightingDuration() == timesValues[i]) {
                tv_light_duration.setText(times[i]);
                break;
            }
        }
    }
}
