package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
        DetectionAlarmActivity alarms = SettingsStandIn.entry(hub, R.string.com_alarm_management, DetectionAlarmActivity.class);
        SettingsStandIn.tap(alarms.findViewById(R.id.layout_intelligent_detection));
        IntelligentDetectionActivity smart = SettingsStandIn.open(alarms, IntelligentDetectionActivity.class);
        SwitchButton detection = smart.findViewById(R.id.switch_intelligent_detection);
        assertFalse(detection.isChecked());
        SettingsStandIn.tap(detection);
        SettingsStandIn.await(() -> smart.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        SettingsStandIn.tap(smart.findViewById(R.id.layout_roi));
        SettingsStandIn.open(smart, PolygonRoiActivity.class);

        SettingsStandIn.tap(smart.findViewById(R.id.layout_deployment_time));
        DeploymentTimeActivity time = SettingsStandIn.open(smart, DeploymentTimeActivity.class);
        SettingsStandIn.pickTime(time.findViewById(R.id.layout_start_time), 8, 0);
        SettingsStandIn.pickTime(time.findViewById(R.id.layout_end_time), 18, 30);
        SettingsStandIn.tap(time.findViewById(R.id.tv_ok));
        SettingsStandIn.await(time::isFinishing);

        SettingsStandIn.readParams();
        SettingsStandIn.tap(alarms.findViewById(R.id.layout_intelligent_detection));
        IntelligentDetectionActivity again = SettingsStandIn.open(alarms, IntelligentDetectionActivity.class);
        assertEquals("08:00-18:30", ((TextView) again.findViewById(R.id.tv_deployment_time)).getText().toString());
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_intelligent_detection)).isChecked());
    }
}
