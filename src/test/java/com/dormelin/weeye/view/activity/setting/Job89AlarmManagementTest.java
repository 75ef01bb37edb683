/*
 * Opens alarm management for a camera with these capabilities and turns two switches in turn.
 * Sound detection goes on and is read back from the device parameters. Alarm notifications are
 * then turned off through a confirmation dialog and read back on a hub opened again from Home.
 * Each change is awaited through the success toast before anything is read.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 89: alarm management from the hub; the sound-detection switch turned on is kept by the device,
 * alarm notifications turned off are kept by the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class Job89AlarmManagementTest {

    @Test
    public void soundDetectionOnAndNotificationsOffAreKept() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"dcb\":1,\"tha\":1}");
        DetectionAlarmActivity alarms = SettingsStandIn.entry(hub, R.string.com_alarm_management, DetectionAlarmActivity.class);
        SwitchButton sound = alarms.findViewById(R.id.switch_sound);
        assertTrue(sound.isShown());
        // The sensitivity row stays GONE while sound detection is off and appears once it is on.
        assertEquals(View.GONE, alarms.findViewById(R.id.layout_sensitivity).getVisibility());

        SettingsStandIn.tap(sound);
        // The success toast marks the device's answer; reading parameters before it could see the
        // old value.
        SettingsStandIn.await(() -> alarms.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, SettingsStandIn.readParams().getSoundDetEnable());
        assertTrue(alarms.findViewById(R.id.layout_sensitivity).isShown());

        // alarm notifications turned off stay off when the hub is opened again from Home
        SwitchButton push = alarms.findViewById(R.id.switch_alarm_push);
        // Notifications start on, so the tap below turns them off.
        assertTrue(push.isChecked());
        SettingsStandIn.tap(push);
        // Turning notifications off asks for confirmation; the positive button's id comes from the
        // base library's resources, not the app's.
        SettingsStandIn.tap(ShadowDialog.getLatestDialog().findViewById(com.fenrofen.base.R.id.positiveButton));
        // Both the switch state and the toast are awaited, since the switch could flip before the
        // setting is stored.
        SettingsStandIn.await(() -> !push.isChecked() && alarms.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        // A fresh hub from Home draws the switch from stored state, not from this screen.
        DetectionAlarmActivity again = SettingsStandIn.entry(SettingsStandIn.hubFromHome(), R.string.com_alarm_management, DetectionAlarmActivity.class);
        assertFalse(((SwitchButton) again.findViewById(R.id.switch_alarm_push)).isChecked());
    }
}
