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
        alarms.findViewById(R.id.layout_intelligent_detection).performClick();
        IntelligentDetectionActivity smart = SettingsStandIn.open(alarms, IntelligentDetectionActivity.class);
        SwitchButton detection = smart.findViewById(R.id.switch_intelligent_detection);
        assertFalse(detection.isChecked());
        SettingsStandIn.tap(detection);
        SettingsStandIn.await(() -> smart.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        smart.findViewById(R.id.layout_roi).performClick();
        SettingsStandIn.open(smart, PolygonRoiActivity.class);

        smart.findViewById(R.id.layout_deployment_time).performClick();
        DeploymentTimeActivity time = SettingsStandIn.open(smart, DeploymentTimeActivity.class);
        ((TextView) time.findViewById(R.id.tv_start_time)).setText("08:00");
        ((TextView) time.findViewById(R.id.tv_end_time)).setText("18:30");
        time.findViewById(R.id.tv_ok).performClick();
        SettingsStandIn.await(time::isFinishing);

        SettingsStandIn.readParams();
        alarms.findViewById(R.id.layout_intelligent_detection).performClick();
        IntelligentDetectionActivity again = SettingsStandIn.open(alarms, IntelligentDetectionActivity.class);
        assertEquals("08:00-18:30", ((TextView) again.findViewById(R.id.tv_deployment_time)).getText().toString());
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_intelligent_detection)).isChecked());
    }
}
