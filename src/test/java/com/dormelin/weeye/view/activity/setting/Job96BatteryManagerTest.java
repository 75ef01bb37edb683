/*
 * Opens battery management for a camera with lwm3, ltp and sti set, turns cold protection on and
 * waits until the device params hold it, then taps the guide and battery history rows and checks
 * that each starts its own screen.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 96: battery management sends low-temperature protection to the device and opens the battery guide and history. */
@RunWith(RobolectricTestRunner.class)
public class Job96BatteryManagerTest {

    @Test
    public void coldProtectionReachesTheDeviceAndRowsOpenTheirScreens() throws Exception {
        // a battery camera with cold protection that counts its battery use
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"lwm3\":1,\"ltp\":1,\"sti\":1}");
        BatteryManagerTotalActivity activity = SettingsStandIn.entry(hub, R.string.com_camera_setting_battery_management, BatteryManagerTotalActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_cold).getVisibility());
        SettingsStandIn.tap(activity.findViewById(R.id.switch_cold));
        // The wait passes only once the device params read back 1 for cold protection.
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getBatteryColdEnable() == 1);

        SettingsStandIn.tap(activity.findViewById(R.id.rl_battery_guide));
        // The start is recorded, not run, so the intent's target class is checked directly.
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(BatteryGuideActivity.class.getName(), guide.getComponent().getClassName());
        // Two seconds of main looper time pass before the second row is tapped, so delayed work
        // from the first tap runs first.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        SettingsStandIn.tap(activity.findViewById(R.id.layout_battery_use_total));
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(BatteryManagerActivity.class.getName(), history.getComponent().getClassName());
        // Building the history screen from the recorded intent checks that it sets up with what
        // the row sent.
        Robolectric.buildActivity(BatteryManagerActivity.class, history).setup();
    }
}
