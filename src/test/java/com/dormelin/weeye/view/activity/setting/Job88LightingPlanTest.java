/*
 * Opens the floodlight's lighting plan list from the light settings for a camera with these
 * capabilities and checks it starts empty. It adds one period through the add screen built from
 * the list's started intent, hands the add screen's result back to the list, and checks the period
 * in the device's plan and on the list.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 88: the floodlight's lighting plan, from the hub's light settings: the camera's empty plan
 * lists as empty, and a period added is kept by the device and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class Job88LightingPlanTest {

    @Test
    public void periodAddedToTheEmptyPlanIsKept() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"lgh\":1,\"lot\":1,\"flt\":2}");
        LightSettingActivity light = SettingsStandIn.entry(hub, R.string.device_setting_light, LightSettingActivity.class);
        SettingsStandIn.tap(light.findViewById(R.id.layout_light_schedule));
        SleepTimeListActivity plan = SettingsStandIn.open(light, SleepTimeListActivity.class);
        // The empty label shows only after the list has read the camera's plan, so the test waits
        // for it.
        SettingsStandIn.await(() -> plan.findViewById(R.id.tv_empty).isShown());
        SettingsStandIn.tap(plan.findViewById(R.id.tv_add));
        Intent add = shadowOf(plan).getNextStartedActivityForResult().intent;
        SleepTimeAddActivity period = Robolectric.buildActivity(SleepTimeAddActivity.class, add).setup().get();
        // No time is picked, so the saved period is whatever the add screen starts with; the check
        // below expects a 22:00 start.
        SettingsStandIn.tap(period.findViewById(R.id.tv_save));
        SettingsStandIn.await(period::isFinishing);
        // The result code and intent are passed on exactly as the add screen set them, so the list
        // handles a save the way the screen reported it.
        shadowOf(plan).receiveResult(add, shadowOf(period).getResultCode(), shadowOf(period).getResultIntent());

        String kept = SettingsStandIn.readParams().flightParams.getMultiSchedule();
        assertTrue(kept, kept.contains("\"start_time\":\"22:00\""));
        // The empty label turning GONE shows the list redrew with the new period.
        SettingsStandIn.await(() -> plan.findViewById(R.id.tv_empty).getVisibility() == View.GONE);
    }
}
