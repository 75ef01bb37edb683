package com.dormelin.weeye.view.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.baby.add.BabyAddGenderActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Job 125 (quick toggles of the baby-monitor live page): the quick entrance shows the toggles the
 * camera lists (stc), in its order; tapping cry detection turns it on at the camera, read back
 * through the cloud. The page's rows show their labels; its sleep overview (nothing measured) offers
 * to enter the baby's profile until the account has one; while the baby sleeps, the page shows the
 * heart rate and breathing the radar reads.
 */
@RunWith(RobolectricTestRunner.class)
public class Job125BabyQuickEntranceTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void togglesShownInTheCamerasOrderAndCryDetectionTurnedOn() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("baby" + System.nanoTime() + "@example.com");
        String sn = "SN-125-" + System.nanoTime();
        FamilyCloud.addDevice(sn);
        // an IoT-hub baby camera whose quick entrance offers cry detection and lying-down detection
        CameraInfo camera = new Gson().fromJson("{\"snNum\":\"" + sn + "\",\"protocolVersion\":4,\"ver\":20,\"spp\":3,"
                + "\"stc\":\"[3,1]\"}", CameraInfo.class);
        FenrofenUser.getInstance().setCameraInfo(camera);
        CloudTestSupport.readParams();

        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        BabyQuickEntranceDialog quick = new BabyQuickEntranceDialog(live, -1);
        quick.show();
        LinearLayout rows = quick.findViewById(R.id.ll_main);
        ViewGroup firstRow = (ViewGroup) rows.getChildAt(0);
        // spacer, cell, spacer, cell, ...
        ViewGroup cry = (ViewGroup) firstRow.getChildAt(1);
        ViewGroup lying = (ViewGroup) firstRow.getChildAt(3);
        assertEquals(live.getString(R.string.device_setting_cry_detection), ((TextView) cry.getChildAt(1)).getText().toString());
        assertEquals(live.getString(R.string.device_baby_lying_down_detection), ((TextView) lying.getChildAt(1)).getText().toString());

        java.lang.reflect.Field last = NoDoubleClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -NoDoubleClickUtil.MIN_CLICK_DELAY_TIME);
        Views.tap(cry.getChildAt(0));
        FamilyCloud.await(() -> FenrofenUser.getInstance().getCachedDeviceParams().getCryDetEnable() == 1);
        assertEquals(1, CloudTestSupport.readParams().getCryDetEnable());
        assertTrue(quick.isShowing());
    }

    @Test
    public void sleepOverviewShowsTheLastNightTheRadarMeasured() throws Exception {
        // a baby monitor whose radar has measured for three days
        String sn = PetsStandIn.deviceAdded("{\"bhs\":1,\"hhs\":1,\"mrda\":1,\"rdi\":1}").getSnNum();
        StandInHost.properties(PetsStandIn.cloud, sn).addProperty("radarOn", System.currentTimeMillis() - 3 * 86_400_000L);
        Activity live = PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivPreview);
        PetsStandIn.await(() -> live.findViewById(R.id.ll_yesterday).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, live.findViewById(R.id.ll_nodata).getVisibility());
        // in bed from 19:30 to 07:00, 25 minutes of it awake; put down once
        String slept = ((TextView) live.findViewById(R.id.ll_yesterday).findViewById(R.id.tv_sleep)).getText().toString();
        assertTrue(slept, slept.contains("11") && slept.contains("5"));
        assertEquals("1" + live.getString(R.string.com_times), ((TextView) live.findViewById(R.id.tv_baby_movement_down)).getText().toString());
    }

    @Test
    public void livePageShowsTheHeartRateAndBreathingTheRadarReadsWhileTheBabySleeps() throws Exception {
        // the phone (and the camera) in a zone where it is now about 02:00: the stand-in's baby
        // sleeps from 19:30 to 07:00
        TimeZone before = TimeZone.getDefault();
        int utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour();
        int offset = Math.floorMod(2 - utcHour + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%+03d:00", offset)));
        try {
            PetsStandIn.deviceAdded("{\"bhs\":1,\"hhs\":1,\"mrda\":1,\"rdi\":1}");
            Activity live = PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivPreview);
            TextView heart = live.findViewById(R.id.tv_heartrate);
            PetsStandIn.await(() -> {
                CloudTestSupport.step(Duration.ofMillis(100));
                return heart.getText().toString().matches("\\d+ BPM");
            });
            assertTrue(((TextView) live.findViewById(R.id.tv_breathe)).getText().toString().matches("\\d+ RPM"));
            assertEquals(View.GONE, live.findViewById(R.id.tv_nobody).getVisibility());
            assertTrue(live.findViewById(R.id.chart_heartrate).isShown());
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void sleepOverviewOffersTheBabysProfileUntilOneIsEntered() throws Exception {
        // a baby monitor with the radar and a quick entrance: it has measured nothing, and the
        // account has no baby yet
        PetsStandIn.deviceAdded("{\"bhs\":1,\"hhs\":1,\"mrda\":1,\"rdi\":1,\"stc\":\"[3,1]\"}");
        Activity live = PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivPreview);
        PetsStandIn.await(() -> live.findViewById(R.id.tv_add_baby).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, live.findViewById(R.id.ll_nodata).getVisibility());
        // the page's rows carry their labels
        for (int label : new int[]{R.string.device_setting_health_monitor, R.string.device_setting_heart_rate, R.string.com_life_report, R.string.com_baby_music}) {
            assertNotNull(Views.find(live.findViewById(R.id.ll_main), live.getString(label)));
        }
        // and the quick entrance its toggles' icons
        assertNotNull(((ImageView) ((ViewGroup) live.findViewById(R.id.ll_intelligent_care1)).getChildAt(0)).getDrawable());

        PetsStandIn.nextTap();
        Views.tap(live.findViewById(R.id.tv_add_baby));
        Intent add = shadowOf(live).getNextStartedActivity();
        assertEquals(BabyAddGenderActivity.class.getName(), add.getComponent().getClassName());
        // the wizard saves the baby (Job 129) and ends with RESULT_OK
        PetsStandIn.answer(cb -> FenrofenUser.getInstance().saveBabyInfo("", "Lily", "", "1", "2024", "1", "1", cb));
        shadowOf(live).receiveResult(add, Activity.RESULT_OK, null);
        PetsStandIn.await(() -> live.findViewById(R.id.tv_add_baby).getVisibility() == View.GONE);
    }
}
