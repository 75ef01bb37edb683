/*
 * Seeds a feeder's week plan directly through FenrofenUser, then goes from the Home row through
 * settings and feeder settings to PetFeedPlanListActivity. It checks what the screen shows and
 * what it sends, reading the kept plan back through SettingsStandIn.readParams. The first test
 * closes one day and expects seven days kept, with exactly one disabled. The second starts from a
 * feeder with no meals, adds one on today's screen and expects it at today's index.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityPetFeedPlanListBinding;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.dormelin.weeye.view.activity.pet.feed.PetFeedPlanListActivity;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.PetNewFeedPlanList;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.JsonUtil;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 118: from the feeder's row on the Home tab, its settings, feeder settings and feeding plan
 * open the plan screen once the feeder's data is read; it shows a day's meals and portions from
 * the week plan the feeder keeps; closing only that day sends the whole week to the feeder with
 * that day off, and the screen then offers to open it again. A new feeder reports its week
 * without meals: a meal added to today's plan is sent with the week.
 */
@RunWith(RobolectricTestRunner.class)
public class Job118PetFeedPlanTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    /**
     * The plan screen keeps its view binding in a private field named binding, read here by
     * reflection; renaming that field makes both tests fail at this point rather than at an
     * assertion.
     */
    private static ActivityPetFeedPlanListBinding binding(PetFeedPlanListActivity plans) throws Exception {
        java.lang.reflect.Field bound = PetFeedPlanListActivity.class.getDeclaredField("binding");
        bound.setAccessible(true);
        return (ActivityPetFeedPlanListBinding) bound.get(plans);
    }

    @Test
    public void dayShowsItsMealsAndClosingItSendsTheWeekWithTheDayOff() throws Exception {
        // a feeder with timed feeding and the newer plans (uvd)
        CameraInfo feeder = PetsStandIn.deviceAdded("{\"pet\":2,\"pfp\":1,\"uvd\":1}");
        // the feeder keeps a plan for each day of the week: two meals, one and two portions
        StringBuilder week = new StringBuilder("[");
        // Builds seven entries with repeat 0 to 6, each enabled and holding the same two meals, so
        // whichever day the screen shows has two meals and 1 + 2 = 3 portions.
        for (int day = 0; day < 7; day++) {
            week.append(day == 0 ? "" : ",").append("{\"repeat\":").append(day).append(",\"enable\":1,\"list\":["
                    + "{\"time\":\"18:00\",\"count\":1,\"msg_enable\":1},{\"time\":\"07:30\",\"count\":2,\"msg_enable\":0}]}");
        }
        FenrofenUser.getInstance().setCameraInfo(feeder);
        AtomicReference<Object> kept = new AtomicReference<>();
        // The callback stores true on success or the error code on failure, so the wait below ends
        // either way and the assert tells the two apart.
        FenrofenUser.getInstance().setNewFeedPlan(week.append("]").toString(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                kept.set(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                kept.set(errorCode);
            }
        });
        PetsStandIn.await(() -> kept.get() != null);
        assertEquals(true, kept.get());
        FenrofenUser.getInstance().setCameraInfo(null);

        Activity settings = PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivHomeSetAll);
        Activity feederSettings = PetsStandIn.tapText(settings, settings.getString(R.string.com_pet_feed_set));
        PetFeedPlanListActivity plans = (PetFeedPlanListActivity) PetsStandIn.tapText(feederSettings, feederSettings.getString(R.string.com_feeding_plan));
        ActivityPetFeedPlanListBinding binding = binding(plans);
        // Today's day from the seeded week: the values 2 and 3 are its two meals and their 1 + 2
        // portions.
        assertEquals("2", binding.tvCount.getText().toString());
        assertEquals("3", binding.tvTimes.getText().toString());
        assertEquals(View.VISIBLE, plans.findViewById(R.id.tv_close).getVisibility());

        PetsStandIn.nextTap();
        Views.tap(plans.findViewById(R.id.tv_close));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        Views.tap(tip.findViewById(com.fenrofen.base.R.id.positiveButton));
        // The open button appearing, with close gone, is the sign that the week was sent and
        // accepted.
        PetsStandIn.await(() -> plans.findViewById(R.id.tv_open).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, plans.findViewById(R.id.tv_close).getVisibility());

        // what the feeder keeps, read back through the cloud
        List<PetNewFeedPlanList> now = JsonUtil.getPetNewFeedPlanList(SettingsStandIn.readParams().getNewFeedPlan());
        // Closing one day still sends all seven days: exactly one is now disabled, and day 0 keeps
        // both of its meals.
        assertEquals(7, now.size());
        assertEquals(1, now.stream().filter(day -> day.getEnable() == 0).count());
        assertEquals(2, now.get(0).getList().size());
    }

    @Test
    public void mealAddedOnANewFeederIsSentWithItsWeek() throws Exception {
        PetsStandIn.deviceAdded("{\"pet\":2,\"pfp\":1,\"uvd\":1}");
        Activity settings = PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivHomeSetAll);
        Activity feederSettings = PetsStandIn.tapText(settings, settings.getString(R.string.com_pet_feed_set));
        PetFeedPlanListActivity plans = (PetFeedPlanListActivity) PetsStandIn.tapText(feederSettings, feederSettings.getString(R.string.com_feeding_plan));
        // A new feeder reports a week with no meals, so the count starts at 0.
        assertEquals("0", binding(plans).tvCount.getText().toString());
        Views.assertTitle(plans, plans.getString(R.string.com_feeding_plan));

        PetsStandIn.nextTap();
        Views.tap(plans.findViewById(R.id.tv_edit));
        Activity day = PetsStandIn.opened(plans);
        // Calendar numbers Sunday 1 to Saturday 7, so minus one gives 0 to 6, the index into both
        // the WeekPlan titles and the kept week; for example, Wednesday is 4 and gives index 3.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        Views.assertTitle(day, day.getResources().getStringArray(R.array.WeekPlan)[today]);
        Activity meal = PetsStandIn.tapText(day, day.getString(R.string.com_add_one_eat));
        Views.assertTitle(meal, meal.getString(R.string.com_add_one_eat));
        PetsStandIn.nextTap();
        Views.tap(meal.findViewById(R.id.v_time));
        // The time dialog is confirmed with whatever it preset, and that time is read from the
        // screen for the final check.
        Views.tap(ShadowDialog.getLatestDialog().findViewById(com.fenrofen.base.R.id.tv_ok));
        String picked = ((android.widget.TextView) meal.findViewById(R.id.tv_time)).getText().toString();
        PetsStandIn.nextTap();
        Views.tap(meal.findViewById(R.id.tv_save));
        // Robolectric does not hand a finished activity's result to the one that started it, so
        // the meal screen's result is passed to the day screen by hand.
        shadowOf(day).receiveResult(meal.getIntent(), shadowOf(meal).getResultCode(), shadowOf(meal).getResultIntent());
        assertEquals("1", ((android.widget.TextView) day.findViewById(R.id.tv_count)).getText().toString());

        PetsStandIn.nextTap();
        Views.tap(day.findViewById(R.id.tv_save));
        // The save dialog is answered with its negative button, and the week is still expected to
        // reach the feeder once the day screen finishes.
        Views.tap(ShadowDialog.getLatestDialog().findViewById(com.fenrofen.base.R.id.negativeButton));
        PetsStandIn.await(day::isFinishing);
        List<PetNewFeedPlanList> now = JsonUtil.getPetNewFeedPlanList(SettingsStandIn.readParams().getNewFeedPlan());
        assertEquals(7, now.size());
        // Across all seven days exactly one meal is kept; it sits at today's index, with the
        // picked time and one portion.
        assertEquals(1, now.stream().mapToInt(d -> d.getList().size()).sum());
        assertEquals(picked, now.get(today).getList().get(0).getTime());
        assertEquals(1, now.get(today).getList().get(0).getCount());
    }
}
