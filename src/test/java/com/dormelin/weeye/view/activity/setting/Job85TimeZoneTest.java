/*
 * Walks the time zone path a user takes: the settings hub opened from Home, general settings, the
 * time zone screen, and then its picker. Each screen is reached by tapping its row and taking the
 * activity that tap started. The picker is built by hand from the intent the zone screen started
 * for a result. Its result intent is then handed back with receiveResult, because Robolectric
 * records such starts but runs neither the picker nor its reply. A second hub opened from Home
 * checks the zone the device reports, and a second picker checks that it still lists and returns
 * zones.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 85: the time zone picked in general settings is kept by the device: reopened from Home, the
 * screen shows it with its offset, and the picker opened again lists the zones.
 */
@RunWith(RobolectricTestRunner.class)
public class Job85TimeZoneTest {

    @Test
    public void pickedZoneIsShownOnReopen() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"ver\":60,\"tmz\":1}");
        GeneralSettingActivity general = SettingsStandIn.entry(hub, R.string.com_general_set, GeneralSettingActivity.class);
        SettingsStandIn.tap(general.findViewById(R.id.layout_time));
        TimeZoneSettingActivity zone = SettingsStandIn.open(general, TimeZoneSettingActivity.class);
        SettingsStandIn.tap(zone.findViewById(R.id.layout_time_zone));
        // Robolectric records startActivityForResult without launching anything, so this intent is
        // both what the picker is built from and what its result must answer below.
        Intent pick = shadowOf(zone).getNextStartedActivityForResult().intent;
        TimeZoneSelectActivity select = Robolectric.buildActivity(TimeZoneSelectActivity.class, pick).setup().get();
        // Typing before the search field is shown would go to a view the picker has not set up
        // yet.
        SettingsStandIn.await(() -> select.findViewById(R.id.et_region_search).isShown());
        ((EditText) select.findViewById(R.id.et_region_search)).setText("Asia/Tokyo");
        // Rows are matched by their visible label, which joins the offset and the zone id, e.g.
        // "GMT+09:00 Asia/Tokyo".
        SettingsStandIn.await(() -> Views.click(select.getWindow().getDecorView(), "GMT+09:00 Asia/Tokyo"));
        // Passing the same intent that was started ties this result to that start; without it the
        // zone screen never learns of the pick.
        shadowOf(zone).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // The zone screen shows the zone id right after the pick, while the screen reopened below
        // shows only the offset.
        SettingsStandIn.await(() -> "Asia/Tokyo".contentEquals(((TextView) zone.findViewById(R.id.tv_zone)).getText()));

        // the hub read again from Home: the device reports the zone it keeps
        CameraSettingNewActivity again = SettingsStandIn.hubFromHome();
        GeneralSettingActivity general2 = SettingsStandIn.entry(again, R.string.com_general_set, GeneralSettingActivity.class);
        SettingsStandIn.tap(general2.findViewById(R.id.layout_time));
        TimeZoneSettingActivity zone2 = SettingsStandIn.open(general2, TimeZoneSettingActivity.class);
        // The reopened screen draws from what the device reports, so "GMT+09:00" proves the Tokyo
        // pick was kept and not just held by the first screen.
        assertEquals("GMT+09:00", ((TextView) zone2.findViewById(R.id.tv_zone)).getText().toString());

        // the picker opened a second time lists the zones again
        SettingsStandIn.tap(zone2.findViewById(R.id.layout_time_zone));
        Intent pick2 = shadowOf(zone2).getNextStartedActivityForResult().intent;
        TimeZoneSelectActivity select2 = Robolectric.buildActivity(TimeZoneSelectActivity.class, pick2).setup().get();
        SettingsStandIn.await(() -> select2.findViewById(R.id.et_region_search).isShown());
        ((EditText) select2.findViewById(R.id.et_region_search)).setText("Asia/Kolkata");
        SettingsStandIn.await(() -> Views.click(select2.getWindow().getDecorView(), "GMT+05:30 Asia/Kolkata"));
        // This second pick is only read from the result extra "timeZone" and never handed back, so
        // the zone the device keeps stays Tokyo.
        assertEquals("Asia/Kolkata", shadowOf(select2).getResultIntent().getStringExtra("timeZone"));
    }
}
