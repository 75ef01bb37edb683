package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 96: battery management sends low-temperature protection to the device and opens the battery guide and history. */
@RunWith(RobolectricTestRunner.class)
public class Job96BatteryManagerTest {

    @Test
    public void coldProtectionReachesTheDeviceAndRowsOpenTheirScreens() throws Exception {
        SettingsStandIn.accountWithCamera("{\"ltp\":1}");
        BatteryManagerTotalActivity activity = Robolectric.buildActivity(BatteryManagerTotalActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_cold).getVisibility());
        ((SwitchButton) activity.findViewById(R.id.switch_cold)).performClick();
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getBatteryColdEnable() == 1);

        activity.findViewById(R.id.rl_battery_guide).performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(BatteryGuideActivity.class.getName(), guide.getComponent().getClassName());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        activity.findViewById(R.id.layout_battery_use_total).performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(BatteryManagerActivity.class.getName(), history.getComponent().getClassName());
        Robolectric.buildActivity(BatteryManagerActivity.class, history).setup();
    }
}
