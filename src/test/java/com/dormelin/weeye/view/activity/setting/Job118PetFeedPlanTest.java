package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityPetFeedPlanListBinding;
import com.dormelin.weeye.view.activity.pet.feed.PetFeedPlanListActivity;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.PetNewFeedPlanList;
import com.fenrofen.sdk.utils.JsonUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 118: the feeder's plan screen shows a day's meals and portions from the device's week plan;
 * closing only that day sends the whole week to the device with that day off, and the screen then
 * offers to open it again.
 */
@RunWith(RobolectricTestRunner.class)
public class Job118PetFeedPlanTest {

    @Test
    public void dayShowsItsMealsAndClosingItSendsTheWeekWithTheDayOff() throws Exception {
        SettingsStandIn.accountWithCamera("{}");
        // the device keeps a plan for each day of the week: two meals, one and two portions
        StringBuilder week = new StringBuilder("[");
        for (int day = 0; day < 7; day++) {
            week.append(day == 0 ? "" : ",").append("{\"repeat\":").append(day).append(",\"enable\":1,\"list\":["
                    + "{\"time\":\"18:00\",\"count\":1,\"msg_enable\":1},{\"time\":\"07:30\",\"count\":2,\"msg_enable\":0}]}");
        }
        FenrofenUser.getInstance().getCachedDeviceParams().setNewFeedPlan(week.append("]").toString());
        PetFeedPlanListActivity plans = Robolectric.buildActivity(PetFeedPlanListActivity.class).setup().get();
        java.lang.reflect.Field bound = PetFeedPlanListActivity.class.getDeclaredField("binding");
        bound.setAccessible(true);
        ActivityPetFeedPlanListBinding binding = (ActivityPetFeedPlanListBinding) bound.get(plans);
        assertEquals("2", binding.tvCount.getText().toString());
        assertEquals("3", binding.tvTimes.getText().toString());
        assertEquals(View.VISIBLE, plans.findViewById(R.id.tv_close).getVisibility());

        java.lang.reflect.Field last = NoDoubleClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -NoDoubleClickUtil.MIN_CLICK_DELAY_TIME);
        plans.findViewById(R.id.tv_close).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.findViewById(com.fenrofen.base.R.id.positiveButton).performClick();
        SettingsStandIn.await(() -> plans.findViewById(R.id.tv_open).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, plans.findViewById(R.id.tv_close).getVisibility());

        // what the device keeps, read back through the cloud
        List<PetNewFeedPlanList> kept = JsonUtil.getPetNewFeedPlanList(SettingsStandIn.readParams().getNewFeedPlan());
        assertEquals(7, kept.size());
        assertEquals(1, kept.stream().filter(day -> day.getEnable() == 0).count());
        assertEquals(2, kept.get(0).getList().size());
    }
}
