package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 88: the warm light's schedule switch and breathing mode reach the device; the time rows show with the schedule on. */
@RunWith(RobolectricTestRunner.class)
public class Job88WarmLightTest {

    @Test
    public void scheduleAndModeAreKeptByTheDevice() throws Exception {
        SettingsStandIn.accountWithCamera("{\"wml\":1}");
        WarmLightSettingActivity activity = Robolectric.buildActivity(WarmLightSettingActivity.class).setup().get();
        View start = activity.findViewById(R.id.layout_timing_start);
        assertEquals(View.GONE, start.getVisibility());

        ((SwitchButton) activity.findViewById(R.id.switch_timing_open)).performClick();
        SettingsStandIn.await(() -> start.getVisibility() == View.VISIBLE);
        assertEquals(1, SettingsStandIn.readParams().getRgbLightSwitch());

        activity.findViewById(R.id.rb_breath).performClick();
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getRgbLightMode() == 2);
    }
}
