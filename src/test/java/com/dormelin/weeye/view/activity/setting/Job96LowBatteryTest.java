package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 96: battery management from the hub: the low-battery protection switch sits in its row and reaches the device;
 * it, the solar panel alarm and the work mode read back when the screen is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class Job96LowBatteryTest {

    @Test
    public void lowBatterySwitchIsInItsRowAndKept() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"lwm3\":5,\"lpp\":1,\"sas\":1}");
        BatteryManagerTotalActivity battery = SettingsStandIn.entry(hub, R.string.com_camera_setting_battery_management, BatteryManagerTotalActivity.class);
        SwitchButton low = battery.findViewById(R.id.switch_low_bat);
        assertSame(battery.findViewById(R.id.ll_low_bat), low.getParent());
        assertEquals(View.VISIBLE, battery.findViewById(R.id.ll_low_bat).getVisibility());
        SettingsStandIn.tap(low);
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getBatteryLowEnable() == 1);
        // the solar panel alarm and the automatic work mode set after it, each kept apart
        SettingsStandIn.tap(battery.findViewById(R.id.switch_solar_panel_alarm));
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getSolarPanelAlarmEnable() == 1);
        SettingsStandIn.tap(battery.findViewById(R.id.rl_mode_aov3));
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getBatteryWorkMode() == 2);

        // all three read back on the screen opened again from Home
        BatteryManagerTotalActivity again = SettingsStandIn.entry(SettingsStandIn.hubFromHome(),
                R.string.com_camera_setting_battery_management, BatteryManagerTotalActivity.class);
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_low_bat)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_solar_panel_alarm)).isChecked());
        assertEquals(R.drawable.ic_mode_selected, shadowOf(((ImageView) again.findViewById(R.id.iv_mode_aov3)).getDrawable()).getCreatedFromResId());
    }
}
