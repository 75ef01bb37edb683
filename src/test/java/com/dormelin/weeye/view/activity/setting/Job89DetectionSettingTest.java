package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 89: detection settings opened from the live view. Turning PIR detection on and choosing an
 * alarm interval reach the device; reading the device back shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class Job89DetectionSettingTest {

    @Test
    public void pirSwitchAndAlarmIntervalAreKeptByTheDevice() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"pir\":1,\"afq\":1,\"idt2\":1}");
        DetectionSettingActivity activity = SettingsStandIn.entry(hub, R.string.device_sport_detection, DetectionSettingActivity.class);
        SwitchButton pir = activity.findViewById(R.id.switch_pir);
        assertFalse(pir.isChecked());
        // each switch sits in the row of its label; a camera without two sensors shows no sensor pictures
        View pirRow = activity.findViewById(R.id.layout_pir);
        assertSame(pirRow, pir.getParent());
        assertNotNull(Views.find(pirRow, activity.getString(R.string.settings_layout_pir)));
        assertTrue(pir.isShown() && pir.getHeight() > 0 && pir.getWidth() < pirRow.getWidth());
        assertSame(activity.findViewById(R.id.layout_human_detection), activity.findViewById(R.id.switch_human_detection).getParent());
        assertFalse(activity.findViewById(R.id.img_pir_left).isShown() || activity.findViewById(R.id.img_pir_right).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_sensitivity).getVisibility());

        SettingsStandIn.tap(pir);
        SettingsStandIn.await(() -> activity.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_sensitivity).getVisibility());

        // an alarm at most every 5 minutes
        assertTrue(Views.click(activity.findViewById(R.id.recycler_view_alarm_frequency), "5 minutes"));
        SettingsStandIn.await(() -> FenrofenUser.getInstance().getCachedDeviceParams().getAlarmFrequency() == 300);

        DeviceParams device = SettingsStandIn.readParams();
        assertEquals(1, device.getPirDetEnable());
        assertEquals(300, device.getAlarmFrequency());
        assertTrue(activity.findViewById(R.id.layout_pir_test).getVisibility() == View.VISIBLE);
    }

    /** The sound detection screen's switch goes the detection screen's sound way; its result reaches that screen. */
    @Test
    @Config(qualifiers = "w393dp-h851dp") // a phone's screen: the smart detection page's bar and rows
    public void soundSwitchOnTheSoundScreenIsKeptByTheDevice() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"idt2\":1,\"dcb\":1}");
        DecibelAlarmActivity activity = SettingsStandIn.entry(hub, R.string.device_sound_detection, DecibelAlarmActivity.class);
        SwitchButton sound = activity.findViewById(R.id.switch_sound);
        assertFalse(sound.isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_sensitivity).getVisibility());

        SettingsStandIn.tap(sound);
        SettingsStandIn.await(() -> activity.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.findViewById(R.id.layout_sensitivity).isShown());
        assertEquals(1, SettingsStandIn.readParams().getSoundDetEnable());
        // the smart detection row of a camera with motion detection opens its screen
        SettingsStandIn.tap(activity.findViewById(R.id.layout_smart_detection));
        SmartAiDetectionActivity smart = SettingsStandIn.open(activity, SmartAiDetectionActivity.class);
        RecyclerView rows = smart.findViewById(R.id.recyclerViewPicture);
        SettingsStandIn.await(() -> rows.isShown() && rows.getChildCount() > 0);
        Views.assertTitle(smart, smart.getString(R.string.device_smart_detection));
        // with no AI plan, a row's switch offers the plan
        SettingsStandIn.tap(rows.getChildAt(0).findViewById(R.id.ivEnable));
        String offer = smart.getString(R.string.ai_analysis_open_ai_tip_desc);
        SettingsStandIn.await(() -> Views.dialog(offer) != null);
        // the offer declined and the smart detection screen left, the sound screen's back leaves it
        assertTrue(Views.click(Views.dialog(offer).getWindow().getDecorView(), smart.getString(R.string.com_cancel)));
        Views.assertTitleAndBack(smart, smart.getString(R.string.device_smart_detection));
        Views.assertTitleAndBack(activity, activity.getString(R.string.device_sound_detection));
    }

    /**
     * Alert settings of a camera that detects person, pet and bark itself: the types switched on
     * show on when the page is opened again, from the sound page and from Home, the others as they
     * were, and a next switch keeps them on the camera; the person's alert bell rung on shows on from Home too.
     */
    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void aiTypesSwitchedOnShowOnWhenThePageIsOpenedAgain() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"idt2\":3,\"dcb\":1,\"dai\":\"[1,3,6]\"}");
        SmartAiDetectionActivity alerts = SettingsStandIn.entry(hub, R.string.device_set_notice, SmartAiDetectionActivity.class);
        switchOn(alerts, R.string.ai_analysis_people);
        switchOn(alerts, R.string.com_bark);
        // the person's bell rung on: its alerts on
        SettingsStandIn.tap(aiRow(alerts, R.string.ai_analysis_people).findViewById(R.id.ivNotice));
        SettingsStandIn.await(() -> alertsOn(alerts, R.string.ai_analysis_people));
        alerts.finish();

        DecibelAlarmActivity sound = SettingsStandIn.entry(hub, R.string.device_sound_detection, DecibelAlarmActivity.class);
        SettingsStandIn.tap(sound.findViewById(R.id.layout_smart_detection));
        SmartAiDetectionActivity smart = SettingsStandIn.open(sound, SmartAiDetectionActivity.class);
        assertTrue(on(smart, R.string.ai_analysis_people) && on(smart, R.string.com_bark));
        assertFalse(on(smart, R.string.ai_analysis_pet));
        switchOn(smart, R.string.ai_analysis_pet);

        SmartAiDetectionActivity again = SettingsStandIn.entry(SettingsStandIn.hubFromHome(), R.string.device_set_notice, SmartAiDetectionActivity.class);
        assertTrue(on(again, R.string.ai_analysis_people) && on(again, R.string.ai_analysis_pet) && on(again, R.string.com_bark));
        SettingsStandIn.await(() -> alertsOn(again, R.string.ai_analysis_people));
        assertFalse(alertsOn(again, R.string.ai_analysis_pet));
    }

    /** The row of this AI type on the page, once the page lists it. */
    private static View aiRow(Activity page, int name) {
        AtomicReference<View> row = new AtomicReference<>();
        SettingsStandIn.await(() -> {
            View v = Views.find(page.getWindow().getDecorView(), page.getString(name));
            while (v != null && !(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            row.set(v);
            return v != null;
        });
        return row.get();
    }

    private static boolean on(Activity page, int name) {
        TextView notice = aiRow(page, name).findViewById(R.id.tvNotice);
        return !page.getString(R.string.device_setting_ai_tip2).equals(notice.getText().toString());
    }

    private static boolean alertsOn(Activity page, int name) {
        TextView notice = aiRow(page, name).findViewById(R.id.tvNotice);
        return page.getString(R.string.device_setting_ai_tip1).equals(notice.getText().toString());
    }

    private static void switchOn(Activity page, int name) {
        SettingsStandIn.tap(aiRow(page, name).findViewById(R.id.ivEnable));
        SettingsStandIn.await(() -> on(page, name));
    }
}
