package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 88: the floodlight's motion lighting is switched on and the device reports it. */
@RunWith(RobolectricTestRunner.class)
public class Job88LightPirTest {

    @Test
    public void motionLightingIsKept() throws Exception {
        SettingsStandIn.accountWithCamera();
        LightPirActivity activity = Robolectric.buildActivity(LightPirActivity.class).setup().get();
        ((SwitchButton) activity.findViewById(R.id.switch_light_pir)).setChecked(true);
        SettingsStandIn.await(() -> SettingsStandIn.readParams().flightParams != null
                && SettingsStandIn.readParams().flightParams.getPirEnable() == 1);
        assertEquals(1, SettingsStandIn.readParams().flightParams.getPirEnable());
    }
}
