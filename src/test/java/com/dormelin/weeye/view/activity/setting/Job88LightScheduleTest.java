package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.FlightParams;
import com.fenrofen.sdk.bean.DeviceParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 88: the floodlight schedule is saved to the device; equal start and end times are refused. */
@RunWith(RobolectricTestRunner.class)
public class Job88LightScheduleTest {

    @Test
    public void scheduleIsSavedUnlessStartEqualsEnd() throws Exception {
        SettingsStandIn.accountWithCamera();
        DeviceParams cached = FenrofenUser.getInstance().getCachedDeviceParams();
        if (cached.flightParams == null) {
            cached.flightParams = new FlightParams();
        }
        LightScheduleActivity activity = Robolectric.buildActivity(LightScheduleActivity.class).setup().get();
        TextView start = activity.findViewById(R.id.text_start_time);
        TextView end = activity.findViewById(R.id.text_end_time);
        TextView save = activity.findViewById(R.id.tv_save);
        ((SwitchButton) activity.findViewById(R.id.sb_light)).performClick();

        start.setText("20:00");
        end.setText("20:00");
        save.performClick();
        SettingsStandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.device_setting_schedule_same), ShadowToast.getTextOfLatestToast());
        assertEquals(true, save.isEnabled());

        end.setText("06:30");
        save.performClick();
        SettingsStandIn.await(() -> !save.isEnabled());
        FlightParams kept = SettingsStandIn.readParams().flightParams;
        assertEquals(1, kept.getScheduleEnable());
        assertEquals("20:00", kept.getScheduleFrom());
        assertEquals("06:30", kept.getScheduleTo());
        assertFalse(save.isEnabled());
    }
}
