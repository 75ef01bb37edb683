package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 120, from the feeder's row on the Home tab and its settings: the desiccant page counts the 30
 * days from the last change the feeder keeps; "reset" sends today to the feeder (read back through
 * the cloud) and the count starts again at 30. With the pet-care plan, leftover-food detection
 * shows the feeder's setting (off, the smaller amount at first) and sends the amount chosen. The
 * one-click stuck-food repair ends once the feeder, having run it, reports its food path clear. A
 * feeder as added reports the day its desiccant went in as the day it first reported.
 */
@RunWith(RobolectricTestRunner.class)
public class Job120FeederMaintenanceTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void desiccantResetStartsTheThirtyDaysAgain() throws Exception {
        CameraInfo feeder = PetsStandIn.deviceAdded("{\"pet\":2,\"dsa\":1,\"fmr\":1}");
        // the feeder's desiccant was changed ten days ago
        String tenDaysAgo = desiccantChanged(feeder, 10);

        Activity settings = PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivHomeSetAll);
        DesiccantActivity page = (DesiccantActivity) PetsStandIn.tapText(settings, settings.getString(R.string.com_desiccant));
        TextView day = page.findViewById(R.id.tv_day);
        assertTrue(day.getText().toString(), day.getText().toString().contains("20 days"));
        assertEquals(tenDaysAgo.split(" ")[0].replace("-", "/"), ((TextView) page.findViewById(R.id.tv_time)).getText().toString());

        PetsStandIn.nextTap();
        Views.tap(page.findViewById(R.id.tv_reset));
        PetsStandIn.await(() -> day.getText().toString().contains("30 days"));
        String kept = SettingsStandIn.readParams().getDesiccantInfo();
        assertTrue(kept, kept.contains(TimeUtil.toNYRSFM(System.currentTimeMillis()).split(" ")[0]));

        // stuck-food repair from the same settings: both ways show their labels, by hand opens its guide
        Activity repair = PetsStandIn.tapText(settings, settings.getString(R.string.device_setting_stuck_food_repair));
        assertTrue(repair instanceof StuckFeedRepairActivity);
        assertNotNull(Views.find(repair.getWindow().getDecorView(), repair.getString(R.string.device_stuck_food_one_click_repair)));
        Activity guide = PetsStandIn.tapText(repair, repair.getString(R.string.device_stuck_food_manual_go_repair));
        assertTrue(guide instanceof GuidePetManualRepairActivity);
        Views.assertTitle(guide, repair.getString(R.string.device_stuck_food_manual_go_repair));
    }

    @Test
    public void leftoverDetectionShowsTheFeedersSettingAndSendsTheAmount() throws Exception {
        CameraInfo feeder = PetsStandIn.deviceAdded("{\"pet\":2,\"rgd\":1}");
        // the pet-care plan (AI) taken for the feeder as a free trial
        FamilyCloud.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"AI30\",\"packageName\":\"Pet care\",\"packageType\":0,\"storageType\":1,\"trialDays\":7,\"packageAiType\":1}");
        CloudTestSupport.trialPlan("AI30", feeder.getDeviceID());

        Activity settings = PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivHomeSetAll);
        RemainGrainDetectActivity page = (RemainGrainDetectActivity) PetsStandIn.tapText(settings, settings.getString(R.string.com_remain_grain_detect));
        Views.assertTitle(page, page.getString(R.string.com_remain_grain_detect_setting));
        TextView tip = page.findViewById(R.id.tv_mode_tip);
        assertTrue(tip.getText().toString(), tip.getText().toString().contains("1-2"));
        assertNotNull(Views.find(page.getWindow().getDecorView(), page.getString(R.string.com_remain_grain_detect)));
        Views.tap(page.findViewById(R.id.iv_mode_more));
        PetsStandIn.await(() -> tip.getText().toString().contains("3-5"));
        PetsStandIn.nextTap();
        Views.tap(page.findViewById(R.id.switch_button));
        PetsStandIn.await(() -> StandInHost.properties(FamilyCloud.cloud, feeder.getSnNum()).get("remainGrainDetect").getAsString().contains("\"enable\":1"));
        String kept = StandInHost.properties(FamilyCloud.cloud, feeder.getSnNum()).get("remainGrainDetect").getAsString();
        assertEquals(2, JsonParser.parseString(kept).getAsJsonObject().get("mode").getAsInt());
    }

    @Test
    public void oneClickRepairEndsWhenTheFeederReportsItsFoodPathClear() throws Exception {
        CameraInfo feeder = PetsStandIn.deviceAdded("{\"pet\":2,\"fmr\":1}");
        Activity settings = PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivHomeSetAll);
        Activity page = PetsStandIn.tapText(settings, settings.getString(R.string.device_setting_stuck_food_repair));
        PetsStandIn.nextTap();
        Views.tap(page.findViewById(R.id.layout_one_click_repair));
        PetsStandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Views.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.com_ok)));
        // the feeder runs the repair and reports its food path (875) clear, which the page polls
        String fixed = page.getString(R.string.device_stuck_food_fix_success);
        PetsStandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return fixed.equals(ShadowToast.getTextOfLatestToast());
        });
        String reported = StandInHost.properties(FamilyCloud.cloud, feeder.getSnNum()).get("875").getAsString();
        assertEquals(0, JsonParser.parseString(reported).getAsJsonObject().get("lack").getAsInt());
    }

    @Test
    public void aFeederAsAddedCountsItsDesiccantFromTheDayItReported() throws Exception {
        PetsStandIn.deviceAdded("{\"pet\":2,\"dsa\":1}");
        Activity settings = PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivHomeSetAll);
        DesiccantActivity page = (DesiccantActivity) PetsStandIn.tapText(settings, settings.getString(R.string.com_desiccant));
        String today = TimeUtil.toNYRSFM(System.currentTimeMillis()).split(" ")[0].replace("-", "/");
        assertEquals(today, ((TextView) page.findViewById(R.id.tv_time)).getText().toString());
        String day = ((TextView) page.findViewById(R.id.tv_day)).getText().toString();
        assertTrue(day, day.endsWith("\uff1a30 days"));
    }

    @Test
    public void aDueDesiccantShowsOnTheFeedersHomeRow() throws Exception {
        // an IoT-hub feeder that reminds of its desiccant (dri), changed 29 days ago: one day is left
        desiccantChanged(PetsStandIn.deviceAdded("{\"pet\":2,\"dsa\":1,\"dri\":1,\"iotType\":3}"), 29);
        ActivityController<MainActivity> home = PetsStandIn.home();
        String due = home.get().getString(R.string.com_desiccant_day, "1");
        PetsStandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return Views.find(home.get().getWindow().getDecorView(), due) != null;
        });
        assertTrue(PetsStandIn.tapRow(home, R.id.tvDesiccant) instanceof DesiccantActivity);
    }

    /** The feeder keeps this many days ago as its desiccant's last change; returns that time as sent. */
    private static String desiccantChanged(CameraInfo feeder, int days) throws Exception {
        String ago = TimeUtil.toNYRSFM(System.currentTimeMillis() - days * 24L * 60 * 60 * 1000);
        FenrofenUser.getInstance().setCameraInfo(feeder);
        AtomicReference<Object> set = new AtomicReference<>();
        FenrofenUser.getInstance().setDesiccantInfo("[{\"type\":1,\"t\":\"" + ago + "\"}]", new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                set.set(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                set.set(errorCode);
            }
        });
        PetsStandIn.await(() -> set.get() != null);
        assertEquals(true, set.get());
        FenrofenUser.getInstance().setCameraInfo(null);
        return ago;
    }
}
