/*
 * Turns on the floodlight's motion lighting from the light settings and waits until the parameters
 * read back carry it.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 88: the floodlight's motion lighting is switched on and the device reports it. */
@RunWith(RobolectricTestRunner.class)
public class Job88LightPirTest {

    @Test
    public void motionLightingIsKept() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"lgh\":1}");
        LightSettingActivity light = SettingsStandIn.entry(hub, R.string.device_setting_light, LightSettingActivity.class);
        SettingsStandIn.tap(light.findViewById(R.id.rl_motion));
        LightPirActivity activity = SettingsStandIn.open(light, LightPirActivity.class);
        SettingsStandIn.tap(activity.findViewById(R.id.switch_light_pir));
        // flightParams is checked for null first, since a read can come back before the floodlight
        // part is filled; the assertion after the wait reads it once more.
        SettingsStandIn.await(() -> SettingsStandIn.readParams().flightParams != null
                && SettingsStandIn.readParams().flightParams.getPirEnable() == 1);
        assertEquals(1, SettingsStandIn.readParams().flightParams.getPirEnable());
    }
}
