/*
 * Adds a patrol time of 10:41 for a camera with ptz and ptr set: the add button starts a time
 * picker for a result, the test builds that picker from the recorded intent, sets the time and
 * hands its result back, then checks the list shows the time and the device's patrol list holds
 * it.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TimePicker;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 95: a patrol time added for a camera that patrols is kept by the device and listed. */
@RunWith(RobolectricTestRunner.class)
public class Job95PatrolTest {

    @Test
    public void addedPatrolTimeIsListed() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"ptz\":1,\"ptr\":1}");
        RegularlyPatrolActivity patrol = SettingsStandIn.entry(hub, R.string.device_patrol_regular, RegularlyPatrolActivity.class);
        // Waiting for the empty view makes sure the first list has loaded before adding.
        SettingsStandIn.await(() -> patrol.findViewById(R.id.tv_empty).isShown());
        SettingsStandIn.tap(patrol.findViewById(R.id.tv_add));
        // Robolectric records the started activity instead of running it, so the intent is taken
        // here and the picker is built from it.
        Intent add = shadowOf(patrol).getNextStartedActivityForResult().intent;
        TimeSetPopActivity time = Robolectric.buildActivity(TimeSetPopActivity.class, add).setup().get();
        TimePicker picker = time.findViewById(R.id.timepicker);
        picker.setHour(10);
        picker.setMinute(41);
        SettingsStandIn.tap(time.findViewById(R.id.btn_add));
        SettingsStandIn.await(time::isFinishing);
        // Without passing the result back, the patrol screen would never learn of the new time.
        shadowOf(patrol).receiveResult(add, shadowOf(time).getResultCode(), shadowOf(time).getResultIntent());

        SettingsStandIn.await(() -> Views.find(patrol.getWindow().getDecorView(), "10:41") != null);
        assertEquals(View.GONE, patrol.findViewById(R.id.tv_empty).getVisibility());
        assertTrue(SettingsStandIn.readParams().getPatrolTimeList().contains("10:41"));
    }
}
