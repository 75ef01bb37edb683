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
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 118, older feeders: the meal-time list shows the meals the device keeps; deleting one sends
 * the list without it, and a meal added on the edit screen is sent with its time and portions.
 */
@RunWith(RobolectricTestRunner.class)
public class Job118PetFeedTimeTest {

    @Test
    public void deletingAndAddingMealsSendsTheWholeListToTheDevice() throws Exception {
        SettingsStandIn.accountWithCamera("{}");
        FenrofenUser.getInstance().getCachedDeviceParams().setPetFeedPlanList(
                "[{\"time\":\"07:30\",\"count\":2,\"enable\":true,\"msg_enable\":false},"
                        + "{\"time\":\"18:00\",\"count\":1,\"enable\":true,\"msg_enable\":true}]");
        PetFeedTimeActivity meals = Robolectric.buildActivity(PetFeedTimeActivity.class).setup().get();
        RecyclerView list = meals.findViewById(R.id.recycler_sleep_time);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.tv_message_name);
        assertTrue(first.getText().toString().startsWith("07:30"));

        Views.tap(list.getChildAt(0).findViewById(R.id.tv_message_delete));
        SettingsStandIn.await(() -> list.getAdapter().getItemCount() == 1);
        List<SingleTimeInfo> kept = JsonUtil.getSingleTimeInfos(new BaseJSONArray(SettingsStandIn.readParams().getPetFeedPlanList()));
        assertEquals(1, kept.size());
        assertEquals("18:00", kept.get(0).getTime());

        // add: the list opens the edit screen in add mode; two more portions than the one it offers
        Views.tap(meals.findViewById(R.id.tv_add));
        Intent edit = shadowOf(meals).getNextStartedActivity();
        assertEquals(PetFeedTimeAddActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("isAddMode", false));
        ActivityController<PetFeedTimeAddActivity> add = Robolectric.buildActivity(PetFeedTimeAddActivity.class, edit).setup();
        android.widget.TimePicker picker = add.get().findViewById(R.id.time_picker);
        picker.setHour(12);
        picker.setMinute(5);
        Views.tap(add.get().findViewById(R.id.tv_plus));
        Views.tap(add.get().findViewById(R.id.tv_plus));
        Views.tap(add.get().findViewById(R.id.tv_save));
        SettingsStandIn.await(() -> add.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add.get()).getResultCode());

        kept = JsonUtil.getSingleTimeInfos(new BaseJSONArray(SettingsStandIn.readParams().getPetFeedPlanList()));
        assertEquals(2, kept.size());
        assertEquals("12:05", kept.get(1).getTime());
        assertEquals(3, kept.get(1).getCount());
    }
}
