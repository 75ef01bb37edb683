package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 96: battery management from the hub: the low-battery protection switch sits in its row and reaches the device. */
@RunWith(RobolectricTestRunner.class)
public class Job96LowBatteryTest {

    @Test
    public void lowBatterySwitchIsInItsRowAndKept() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"lwm3\":1,\"lpp\":1}");
        BatteryManagerTotalActivity battery = SettingsStandIn.entry(hub, R.string.com_camera_setting_battery_management, BatteryManagerTotalActivity.class);
        SwitchButton low = battery.findViewById(R.id.switch_low_bat);
        assertSame(battery.findViewById(R.id.ll_low_bat), low.getParent());
        assertEquals(View.VISIBLE, battery.findViewById(R.id.ll_low_bat).getVisibility());
        low.performClick();
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getBatteryLowEnable() == 1);
    }
}
