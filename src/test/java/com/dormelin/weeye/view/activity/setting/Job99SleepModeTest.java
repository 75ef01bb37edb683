package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 99: sleep on schedule. Choosing the schedule mode and adding a period reach the device; the
 * device then reports the mode and the period.
 */
@RunWith(RobolectricTestRunner.class)
public class Job99SleepModeTest {

    @Test
    public void scheduledSleepWithOnePeriod() throws Exception {
        SettingsStandIn.accountWithCamera();
        SleepModeActivity mode = Robolectric.buildActivity(SleepModeActivity.class).setup().get();
        RecyclerView modes = mode.findViewById(R.id.recycler_sleep_mode);
        modes.measure(0, 0);
        modes.layout(0, 0, 1000, 2000);
        modes.findViewHolderForAdapterPosition(2).itemView.performClick();
        View schedule = mode.findViewById(R.id.layout_sleep_schedule);
        SettingsStandIn.await(() -> schedule.getVisibility() == View.VISIBLE);

        Intent add = new Intent().putExtra("isSleepMode", true).putExtra("isAddMode", true);
        SleepTimeAddActivity period = Robolectric.buildActivity(SleepTimeAddActivity.class, add).setup().get();
        period.findViewById(R.id.tv_save).performClick();
        SettingsStandIn.await(period::isFinishing);

        DeviceParams device = SettingsStandIn.readParams();
        assertEquals(2, device.getSleepMode());
        assertTrue(device.getSleepTimeList(), device.getSleepTimeList().contains("22:00"));
        assertEquals(device.getSleepTimeList(), FenrofenUser.getInstance().getCachedDeviceParams().getSleepTimeList());
    }
}
