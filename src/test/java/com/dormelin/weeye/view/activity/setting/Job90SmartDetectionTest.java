/*
 * Drives the smart-detection screens the way a user would: each test opens the settings hub from
 * Home with a JSON of camera fields, walks through alarm management into the detection screen,
 * flips switches and sets an arming time, then opens the screens again and checks what they show.
 * A change counts as answered once the success toast appears, so the toast is reset between
 * changes that each wait for it. The two-lens tests share lenses, which reaches the per-lens
 * screen, and lens, which selects a lens tab and returns its page view once shown; pages are found
 * by the tag "f" plus their position.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dormelin.tools.Views;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 90: smart detection opened from alarm management is switched on and leads to the zone editor;
 * the switch and the arming schedule set there are kept by the device and shown when the screen is
 * opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class Job90SmartDetectionTest {

    @Test
    public void zoneEditorOpensAndScheduleIsShownOnReopen() throws Exception {
        // person detection (2) with a detection zone (128)
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"aid\":130}");
        // The alarm management entry is reached by its title in the hub, and this same alarms
        // activity is used again later to open the detection screen a second time.
        DetectionAlarmActivity alarms = SettingsStandIn.entry(hub, R.string.com_alarm_management, DetectionAlarmActivity.class);
        SettingsStandIn.tap(alarms.findViewById(R.id.layout_intelligent_detection));
        IntelligentDetectionActivity smart = SettingsStandIn.open(alarms, IntelligentDetectionActivity.class);
        SwitchButton detection = smart.findViewById(R.id.switch_intelligent_detection);
        assertFalse(detection.isChecked());
        SettingsStandIn.tap(detection);
        // Waiting for the success toast makes sure the switch change was answered before the zone
        // and time rows are used.
        SettingsStandIn.await(() -> smart.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        SettingsStandIn.tap(smart.findViewById(R.id.layout_roi));
        // Only the opening of the zone editor is checked; nothing is drawn in it.
        SettingsStandIn.open(smart, PolygonRoiActivity.class);

        SettingsStandIn.tap(smart.findViewById(R.id.layout_deployment_time));
        DeploymentTimeActivity time = SettingsStandIn.open(smart, DeploymentTimeActivity.class);
        SettingsStandIn.pickTime(time.findViewById(R.id.layout_start_time), 8, 0);
        SettingsStandIn.pickTime(time.findViewById(R.id.layout_end_time), 18, 30);
        SettingsStandIn.tap(time.findViewById(R.id.tv_ok));
        // The time screen closing after OK marks the end of the schedule step.
        SettingsStandIn.await(time::isFinishing);

        SettingsStandIn.readParams();
        SettingsStandIn.tap(alarms.findViewById(R.id.layout_intelligent_detection));
        IntelligentDetectionActivity again = SettingsStandIn.open(alarms, IntelligentDetectionActivity.class);
        // The picks 8:00 and 18:30 come back with two-digit hours and minutes joined by a dash.
        assertEquals("08:00-18:30", ((TextView) again.findViewById(R.id.tv_deployment_time)).getText().toString());
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_intelligent_detection)).isChecked());
    }

    /** The page of the lens at this place, its tab (the lens's name) tapped on the two-lens detection screen. */
    private static View lens(IntelligentDetectionForMultiActivity screen, int name, int index) {
        SettingsStandIn.tap(Views.find(screen.findViewById(R.id.magic_indicator), screen.getString(name)));
        SettingsStandIn.await(() -> {
            // Advancing the main looper 20 ms on each poll lets the tab switch and page change
            // run; without it the page may never become shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Fragment page = screen.getSupportFragmentManager().findFragmentByTag("f" + index);
            return page != null && page.getView() != null && page.getView().isShown();
        });
        // The wait above guarantees the fragment and its view exist, so this second lookup does
        // not return null.
        return screen.getSupportFragmentManager().findFragmentByTag("f" + index).getView();
    }

    private static IntelligentDetectionForMultiActivity lenses(CameraSettingNewActivity hub) {
        DetectionAlarmActivity alarms = SettingsStandIn.entry(hub, R.string.com_alarm_management, DetectionAlarmActivity.class);
        SettingsStandIn.tap(alarms.findViewById(R.id.layout_intelligent_detection));
        return SettingsStandIn.open(alarms, IntelligentDetectionForMultiActivity.class);
    }

    @Test
    public void eachLensOfATwoLensCameraKeepsItsDetectionAndArmingTime() throws Exception {
        // a two-lens camera (a moving lens 1 and a fixed lens 2), each lens detecting people (2) on
        // an arming time (64)
        JsonObject camera = new JsonObject();
        camera.addProperty("idt", 2);
        // ptz2 1 marks lens 1 as the moving one and 0 marks lens 2 as fixed; cln gives each lens a
        // name code, which picks its tab title.
        camera.addProperty("msc", "[{\"v_id\":1,\"ptz2\":1},{\"v_id\":2,\"ptz2\":0}]");
        camera.addProperty("cln", "[{\"v_id\":1,\"name\":2},{\"v_id\":2,\"name\":1}]");
        // Each lens's idt 66 is 2 + 64, people on an arming time.
        camera.addProperty("bfc2", "[{\"v_id\":1,\"idt\":66},{\"v_id\":2,\"idt\":66}]");
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome(camera.toString());
        IntelligentDetectionForMultiActivity screen = lenses(hub);
        View moving = lens(screen, R.string.device_moving_camera, 0);
        SwitchButton detection = moving.findViewById(R.id.switch_intelligent_detection);
        assertFalse(detection.isChecked());
        SettingsStandIn.tap(detection);
        SettingsStandIn.await(() -> screen.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toast keeps the next wait from matching the success toast of the switch
        // just set.
        ShadowToast.reset();
        View people = Views.find(moving, screen.getString(R.string.ai_analysis_people));
        // Every detection type row holds a switch with the same id, so the row is found through
        // its people label and the switch is taken from that row.
        SettingsStandIn.tap(((View) people.getParent()).findViewById(R.id.switch_ai));
        SettingsStandIn.await(() -> screen.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        SettingsStandIn.tap(moving.findViewById(R.id.layout_deployment_time));
        DeploymentTimeForMultiActivity time = SettingsStandIn.open(screen, DeploymentTimeForMultiActivity.class);
        SettingsStandIn.pickTime(time.findViewById(R.id.layoutStartTime), 8, 0);
        SettingsStandIn.pickTime(time.findViewById(R.id.layoutEndTime), 18, 30);
        SettingsStandIn.tap(time.findViewById(R.id.tv_ok));
        SettingsStandIn.await(time::isFinishing);

        // opened again from Home: the moving lens as it was set, the fixed lens still off
        IntelligentDetectionForMultiActivity again = lenses(SettingsStandIn.hubFromHome());
        View movingAgain = lens(again, R.string.device_moving_camera, 0);
        assertTrue(((SwitchButton) movingAgain.findViewById(R.id.switch_intelligent_detection)).isChecked());
        View peopleAgain = Views.find(movingAgain, again.getString(R.string.ai_analysis_people));
        assertTrue(((SwitchButton) ((View) peopleAgain.getParent()).findViewById(R.id.switch_ai)).isChecked());
        assertEquals("08:00-18:30", ((TextView) movingAgain.findViewById(R.id.tv_deployment_time)).getText().toString());
        // Lens 2 at index 1 stays off: setting lens 1 did not touch it.
        assertFalse(((SwitchButton) lens(again, R.string.device_fixed_lens, 1).findViewById(R.id.switch_intelligent_detection)).isChecked());
    }

    @Test
    public void lensOfAnUnknownNameOpensUnderTheFixedLensTitle() throws Exception {
        // a two-lens camera whose second lens has a name code (5) the app does not know
        JsonObject camera = new JsonObject();
        camera.addProperty("idt", 2);
        camera.addProperty("msc", "[{\"v_id\":1,\"ptz2\":1},{\"v_id\":2,\"ptz2\":0}]");
        camera.addProperty("cln", "[{\"v_id\":1,\"name\":2},{\"v_id\":2,\"name\":5}]");
        camera.addProperty("bfc2", "[{\"v_id\":1,\"idt\":66},{\"v_id\":2,\"idt\":66}]");
        IntelligentDetectionForMultiActivity screen = lenses(SettingsStandIn.hubFromHome(camera.toString()));
        // Name code 5 still gives lens 2 a tab at index 1, titled as the fixed lens, and its page
        // opens with detection off.
        assertFalse(((SwitchButton) lens(screen, R.string.device_fixed_lens, 1).findViewById(R.id.switch_intelligent_detection)).isChecked());
    }
}
