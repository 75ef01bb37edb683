package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 89: alarm management from the hub; the sound-detection switch turned on is kept by the device. */
@RunWith(RobolectricTestRunner.class)
public class Job89AlarmManagementTest {

    @Test
    public void soundDetectionTurnedOnIsKeptByTheDevice() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"dcb\":1,\"tha\":1}");
        DetectionAlarmActivity alarms = SettingsStandIn.entry(hub, R.string.com_alarm_management, DetectionAlarmActivity.class);
        SwitchButton sound = alarms.findViewById(R.id.switch_sound);
        assertTrue(sound.isShown());
        assertEquals(View.GONE, alarms.findViewById(R.id.layout_sensitivity).getVisibility());

        sound.performClick();
        SettingsStandIn.await(() -> alarms.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, SettingsStandIn.readParams().getSoundDetEnable());
        assertTrue(alarms.findViewById(R.id.layout_sensitivity).isShown());
    }
}
