package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 99: sleep on schedule, from the hub's privacy entry. The camera's empty plan reads as an
 * empty list; choosing the schedule mode and adding a period reach the device, and the period is
 * listed.
 */
@RunWith(RobolectricTestRunner.class)
public class Job99SleepModeTest {

    @Test
    public void scheduledSleepWithOnePeriod() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"slp\":1}");
        // A camera's plan with no periods must parse as a zero-length JSON array before any change
        // is made.
        assertEquals(0, new BaseJSONArray(SettingsStandIn.readParams().getSleepTimeList()).length());
        SleepModeActivity mode = SettingsStandIn.entry(hub, R.string.device_setting_privacy_protection, SleepModeActivity.class);
        RecyclerView modes = mode.findViewById(R.id.recycler_sleep_mode);
        // Idling lets the RecyclerView lay out its rows; before that, view-holder lookups can
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        // The row at position 2 is tapped, and the assertions below expect the device to store
        // sleep mode 2.
        SettingsStandIn.tap(modes.findViewHolderForAdapterPosition(2).itemView);
        View schedule = mode.findViewById(R.id.layout_sleep_schedule);
        SettingsStandIn.await(() -> schedule.getVisibility() == View.VISIBLE);

        SettingsStandIn.tap(schedule);
        SleepTimeListActivity list = SettingsStandIn.open(mode, SleepTimeListActivity.class);
        SettingsStandIn.await(() -> list.findViewById(R.id.tv_empty).isShown());
        SettingsStandIn.tap(list.findViewById(R.id.tv_add));
        // The add screen is started for a result, so its intent is taken from the list and reused
        // when the result is delivered.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        SleepTimeAddActivity period = Robolectric.buildActivity(SleepTimeAddActivity.class, add).setup().get();
        // Saved with the times it opens with; the later check expects that default period to
        // include 22:00.
        SettingsStandIn.tap(period.findViewById(R.id.tv_save));
        SettingsStandIn.await(period::isFinishing);
        // Robolectric does not route results between activities built separately, so the add
        // screen's result code and intent are passed to the list here.
        shadowOf(list).receiveResult(add, shadowOf(period).getResultCode(), shadowOf(period).getResultIntent());

        DeviceParams device = SettingsStandIn.readParams();
        assertEquals(2, device.getSleepMode());
        assertTrue(device.getSleepTimeList(), device.getSleepTimeList().contains("22:00"));
        // The empty label hides once the list shows the returned period.
        SettingsStandIn.await(() -> list.findViewById(R.id.tv_empty).getVisibility() == View.GONE);
    }

    @Test
    public void modeOfACameraWithoutAPlanIsShown() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"slp\":1}");
        // the camera's lens is off and it reports no plan
        JsonObject props = StandInHost.properties(SettingsStandIn.cloud, FenrofenUser.getInstance().getCameraInfo().getSnNum());
        props.addProperty("sleepMode", 1);
        props.add("sleepTimeList", JsonNull.INSTANCE);
        SettingsStandIn.readParams();
        SleepModeActivity mode = SettingsStandIn.entry(hub, R.string.device_setting_privacy_protection, SleepModeActivity.class);
        RecyclerView modes = mode.findViewById(R.id.recycler_sleep_mode);
        shadowOf(Looper.getMainLooper()).idle();
        // With sleep mode 1 and no plan, the row at position 1 is expected to show its check mark.
        assertEquals(View.VISIBLE, modes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_check).getVisibility());
    }
}
