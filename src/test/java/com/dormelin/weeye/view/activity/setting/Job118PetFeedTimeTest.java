/*
 * Seeds an older feeder's meal list with FenrofenUser.setFeedTimes and opens the meal-time list
 * from the Home row's settings. It checks that deleting a row, and adding a meal on
 * PetFeedTimeAddActivity, each leave the device holding the whole changed list, read back through
 * SettingsStandIn.readParams. A second test gives AppUtil.getTodayCount a single meal at midnight
 * and checks the two counts it writes into plain TextViews.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 118, older feeders: the meal-time list (feeder settings, from the Home row's settings) shows
 * the meals the device keeps; deleting one sends
 * the list without it, and a meal added on the edit screen is sent with its time and portions.
 */
@RunWith(RobolectricTestRunner.class)
public class Job118PetFeedTimeTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void deletingAndAddingMealsSendsTheWholeListToTheDevice() throws Exception {
        // an older feeder (pet 1) that keeps two meals
        CameraInfo feeder = PetsStandIn.deviceAdded("{\"pet\":1,\"pfp\":1}");
        // The meal list is set for the feeder made current here. The callback records true or the
        // error code, so the wait ends on either outcome, and the camera is cleared before the
        // screens are driven.
        FenrofenUser.getInstance().setCameraInfo(feeder);
        AtomicReference<Object> kept0 = new AtomicReference<>();
        FenrofenUser.getInstance().setFeedTimes("[{\"time\":\"07:30\",\"count\":2,\"enable\":true,\"msg_enable\":false},"
                + "{\"time\":\"18:00\",\"count\":1,\"enable\":true,\"msg_enable\":true}]", new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                kept0.set(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                kept0.set(errorCode);
            }
        });
        PetsStandIn.await(() -> kept0.get() != null);
        FenrofenUser.getInstance().setCameraInfo(null);

        // its settings, feeder settings and meal times, from its Home row
        Activity settings = PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivHomeSetAll);
        Activity feederSettings = PetsStandIn.tapText(settings, settings.getString(R.string.com_set_pet_food));
        PetsStandIn.nextTap();
        Views.tap(feederSettings.findViewById(R.id.layout_timing_feed));
        PetFeedTimeActivity meals = (PetFeedTimeActivity) PetsStandIn.opened(feederSettings);
        RecyclerView list = meals.findViewById(R.id.recycler_sleep_time);
        // Running the main looper lets the list bind its rows before items and children are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.tv_message_name);
        // Rows keep the order in which the meals were sent, so the first row is 07:30.
        assertTrue(first.getText().toString().startsWith("07:30"));

        PetsStandIn.nextTap();
        Views.tap(list.getChildAt(0).findViewById(R.id.tv_message_delete));
        SettingsStandIn.await(() -> list.getAdapter().getItemCount() == 1);
        // The kept list is read back from the device params, and only the 18:00 meal is left.
        List<SingleTimeInfo> kept = JsonUtil.getSingleTimeInfos(new BaseJSONArray(SettingsStandIn.readParams().getPetFeedPlanList()));
        assertEquals(1, kept.size());
        assertEquals("18:00", kept.get(0).getTime());

        // add: the list opens the edit screen in add mode; two more portions than the one it offers
        PetsStandIn.nextTap();
        Views.tap(meals.findViewById(R.id.tv_add));
        // Robolectric only records this intent and does not start it, so the edit screen is built
        // from the intent below, after checking that it asks for add mode.
        Intent edit = shadowOf(meals).getNextStartedActivity();
        assertEquals(PetFeedTimeAddActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("isAddMode", false));
        ActivityController<PetFeedTimeAddActivity> add = Robolectric.buildActivity(PetFeedTimeAddActivity.class, edit).setup();
        android.widget.TimePicker picker = add.get().findViewById(R.id.time_picker);
        // Sets 12:05 and taps plus twice; the screen offers one portion, so the saved meal should
        // carry three.
        picker.setHour(12);
        picker.setMinute(5);
        Views.tap(add.get().findViewById(R.id.tv_plus));
        Views.tap(add.get().findViewById(R.id.tv_plus));
        Views.tap(add.get().findViewById(R.id.tv_save));
        PetsStandIn.await(() -> add.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add.get()).getResultCode());

        // The new meal is appended after the remaining 18:00 one, giving two entries with 12:05
        // and three portions last.
        kept = JsonUtil.getSingleTimeInfos(new BaseJSONArray(SettingsStandIn.readParams().getPetFeedPlanList()));
        assertEquals(2, kept.size());
        assertEquals("12:05", kept.get(1).getTime());
        assertEquals(3, kept.get(1).getCount());
    }

    @Test
    public void aSingleMealAlreadyServedCountsInTodaysTotals() {
        // a one-off meal at midnight has always been served by now
        DeviceParams params = new DeviceParams();
        params.setPetFeedPlanList("[{\"time\":\"00:00\",\"count\":3,\"enable\":true,\"msg_enable\":false,\"single\":true}]");
        TextView counts = new TextView(RuntimeEnvironment.getApplication());
        TextView times = new TextView(RuntimeEnvironment.getApplication());
        // A single meal at 00:00 is already past at any hour the test runs, so it is counted:
        // three portions into the first view and one meal into the second.
        AppUtil.getTodayCount(params, counts, times);
        assertEquals("3", counts.getText().toString());
        assertEquals("1", times.getText().toString());
    }
}
