package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.dormelin.weeye.view.fragment.EatReportFragment;
import com.dormelin.weeye.view.fragment.FoodReportFragment;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 121: with the pet-care plan, today's food on the feeder's live page (opened from its Home
 * row) opens the food-delivery report, which is what the feeder reported dispensing: a meal of
 * three 10 g portions shows as today's 30 g and in the week's total. Today's eating beside it opens
 * the eating report.
 */
@RunWith(RobolectricTestRunner.class)
public class Job121PetReportTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void aMealShowsInTheDaysFoodReport() throws Exception {
        // a feeder that weighs its portions (fow) and sees its pet eat (eat)
        CameraInfo feeder = PetsStandIn.deviceAdded("{\"pet\":2,\"fow\":10,\"eat\":1}");
        FamilyCloud.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"AI30\",\"packageName\":\"Pet care\",\"packageType\":0,\"storageType\":1,\"trialDays\":7,\"packageAiType\":1}");
        CloudTestSupport.trialPlan("AI30", feeder.getDeviceID());
        FenrofenUser.getInstance().setCameraInfo(feeder);
        AtomicReference<Object> fed = new AtomicReference<>();
        FenrofenUser.getInstance().setPetFeed2(3, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                fed.set(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                fed.set(errorCode);
            }
        });
        FamilyCloud.await(() -> fed.get() != null);
        assertEquals(true, fed.get());
        FenrofenUser.getInstance().setCameraInfo(null);

        SingleVideoPlayActivity live = (SingleVideoPlayActivity) PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivPreview);
        PetReportActivity report = openReport(live, R.id.v_today_food);
        Views.assertTitle(report, report.getString(R.string.com_food_delivery_report));
        AtomicReference<FoodReportFragment> day = new AtomicReference<>();
        FamilyCloud.await(() -> {
            for (Fragment f : report.getSupportFragmentManager().getFragments()) {
                if (f instanceof FoodReportFragment && ((FoodReportFragment) f).type == 0 && f.getView() != null) {
                    day.set((FoodReportFragment) f);
                }
            }
            return day.get() != null && ((TextView) day.get().getView().findViewById(R.id.tv_data)).getText().toString().endsWith(" 30 g");
        });
        TextView week = day.get().getView().findViewById(R.id.tv_week);
        FamilyCloud.await(() -> week.getText().toString().endsWith(" 30g"));

        // today's eating beside it opens the eating report
        PetReportActivity eating = openReport(live, R.id.v_today_eat);
        Views.assertTitle(eating, eating.getString(R.string.com_eat_report));
    }

    /** Rebuilt by the system on another tab, the eating report comes back with each tab's own period. */
    @Test
    public void theEatingReportComesBackWhenRecreated() throws Exception {
        CameraInfo feeder = PetsStandIn.deviceAdded("{\"pet\":2,\"fow\":10,\"eat\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PetReportActivity.class)
                .putExtra("cameraInfo", feeder).putExtra("reportType", 1);
        ActivityController<PetReportActivity> controller = Robolectric.buildActivity(PetReportActivity.class, intent).setup();
        controller.get().viewPager2.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        boolean month = false;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            month |= f instanceof EatReportFragment && ((EatReportFragment) f).type == 2 && f.getView() != null;
        }
        assertTrue(month);
    }

    /** Taps the group of today's figures on the live page (once the page knows the plan) until its report opens. */
    private static PetReportActivity openReport(SingleVideoPlayActivity live, int group) {
        AtomicReference<PetReportActivity> report = new AtomicReference<>();
        FamilyCloud.await(() -> {
            PetsStandIn.nextTap();
            Views.tap(live.findViewById(group));
            if (shadowOf(live).peekNextStartedActivity() != null) {
                try {
                    report.set((PetReportActivity) PetsStandIn.opened(live));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            return report.get() != null;
        });
        return report.get();
    }
}
