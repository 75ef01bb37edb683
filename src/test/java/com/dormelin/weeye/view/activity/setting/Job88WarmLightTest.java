package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 88: the warm light's schedule switch and breathing mode reach the device; the time rows show with the schedule on. */
@RunWith(RobolectricTestRunner.class)
public class Job88WarmLightTest {

    @Test
    public void scheduleAndModeAreKeptByTheDevice() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"lgh\":1,\"lgl\":1,\"wml\":1}");
        LightSettingActivity light = SettingsStandIn.entry(hub, R.string.device_setting_light_setting, LightSettingActivity.class);
        SettingsStandIn.tap(light.findViewById(R.id.layout_night_light));
        WarmLightSettingActivity activity = SettingsStandIn.open(light, WarmLightSettingActivity.class);
        View start = activity.findViewById(R.id.layout_timing_start);
        assertEquals(View.GONE, start.getVisibility());

        SettingsStandIn.tap(activity.findViewById(R.id.switch_timing_open));
        SettingsStandIn.await(() -> start.getVisibility() == View.VISIBLE);

        SettingsStandIn.tap(activity.findViewById(R.id.rb_breath));
        // the screen keeps the parameters it opened with: they are read again from the cloud only
        // once it is done, or it would redraw from a copy the SDK no longer updates
        SettingsStandIn.await(() -> FenrofenUser.getInstance().getCachedDeviceParams().getRgbLightMode() == 2);
        DeviceParams kept = SettingsStandIn.readParams();
        assertEquals(1, kept.getRgbLightSwitch());
        assertEquals(2, kept.getRgbLightMode());
    }
}
