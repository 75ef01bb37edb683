/*
 * Drives the floodlight schedule screen. It picks equal start and end times, checks the refusal
 * toast, and then saves an overnight period. The save button's enabled state is the signal for a
 * finished save.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.sdk.bean.FlightParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 88: the floodlight schedule is saved to the device; equal start and end times are refused. */
@RunWith(RobolectricTestRunner.class)
public class Job88LightScheduleTest {

    @Test
    public void scheduleIsSavedUnlessStartEqualsEnd() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"lgh\":1}");
        LightSettingActivity light = SettingsStandIn.entry(hub, R.string.device_setting_light, LightSettingActivity.class);
        SettingsStandIn.tap(light.findViewById(R.id.rl_schedule));
        LightScheduleActivity activity = SettingsStandIn.open(light, LightScheduleActivity.class);
        TextView save = activity.findViewById(R.id.tv_save);
        // The schedule switch goes on before any time is picked; the saved params must then show
        // scheduleEnable 1.
        SettingsStandIn.tap(activity.findViewById(R.id.sb_light));

        // Start and end both 20:00 form an empty period, which save must refuse.
        SettingsStandIn.pickTime(activity.findViewById(R.id.startLayout), 20, 0);
        SettingsStandIn.pickTime(activity.findViewById(R.id.endLayout), 20, 0);
        assertEquals("20:00", ((TextView) activity.findViewById(R.id.text_end_time)).getText().toString());
        SettingsStandIn.tap(save);
        SettingsStandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.device_setting_schedule_same), ShadowToast.getTextOfLatestToast());
        // After a refusal save stays enabled, so the user can change a time and try again.
        assertEquals(true, save.isEnabled());

        // An end of 06:30, before the 20:00 start, is accepted as a period over midnight.
        SettingsStandIn.pickTime(activity.findViewById(R.id.endLayout), 6, 30);
        SettingsStandIn.tap(save);
        // Save turns disabled once the device has taken the schedule, so the test waits on that
        // before it reads back.
        SettingsStandIn.await(() -> !save.isEnabled());
        FlightParams kept = SettingsStandIn.readParams().flightParams;
        assertEquals(1, kept.getScheduleEnable());
        assertEquals("20:00", kept.getScheduleFrom());
        // Times come back zero padded as hours and minutes, e.g. 6 and 30 give "06:30".
        assertEquals("06:30", kept.getScheduleTo());
        assertFalse(save.isEnabled());
    }
}
