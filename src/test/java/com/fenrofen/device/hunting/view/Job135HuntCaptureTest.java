package com.fenrofen.device.hunting.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity;
import com.dormelin.weeye.view.activity.setting.SettingsStandIn;
import com.fenrofen.device.R;
import com.fenrofen.device.nvr.NvrStandIn;
import com.fenrofen.sdk.CloudTestSupport;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 135: the hunting camera's settings, opened from its Home row, lead to its capture settings,
 * which offer only the recording modes, photo counts and photo marks the camera reports; the mode
 * and mark chosen there are what the camera reports afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class Job135HuntCaptureTest {

    @Test
    public void captureSettingsShowWhatTheCameraOffers() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"hnt\":2,\"arm\":3,\"osd\":1,\"pno\":3}");
        InncidentRecordActivity capture = SettingsStandIn.entry(hub, R.string.com_event_record, InncidentRecordActivity.class);
        assertEquals(View.VISIBLE, capture.findViewById(R.id.rl_mode_video_pic).getVisibility());
        assertEquals(View.VISIBLE, capture.findViewById(R.id.rl_mode_video).getVisibility());
        assertEquals(View.GONE, capture.findViewById(R.id.rl_mode_pic).getVisibility());
        assertEquals(View.VISIBLE, capture.findViewById(R.id.layout_pic_num).getVisibility());
        assertEquals(View.VISIBLE, capture.findViewById(R.id.layout_pic_time).getVisibility());
        assertEquals(View.GONE, capture.findViewById(R.id.layout_pic_temperature).getVisibility());
    }

    @Test
    public void aCameraWithoutRecordingModesHasNoCaptureSettings() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"hnt\":2,\"arm\":0}");
        // the hub lists its entries (its device information among them), and no capture settings
        NvrStandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return Views.find(hub.getWindow().getDecorView(), hub.getString(R.string.device_setting_info)) != null;
        });
        assertNull(Views.find(hub.getWindow().getDecorView(), hub.getString(R.string.com_event_record)));
    }

    @Test
    public void theCaptureModeAndMarkChosenAreWhatTheCameraReportsAfterwards() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"hnt\":2,\"arm\":3,\"osd\":2,\"pno\":3}");
        InncidentRecordActivity capture = SettingsStandIn.entry(hub, R.string.com_event_record, InncidentRecordActivity.class);
        Views.tap(capture.findViewById(R.id.switch_pic_temperature));
        NvrStandIn.await(() -> CloudTestSupport.readParams().getMarkTemperature() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // a second tap at once counts as a double tap
        Views.tap(capture.findViewById(R.id.rl_mode_video));
        NvrStandIn.await(() -> CloudTestSupport.readParams().getAlarmMode() == 1);

        // opened again from Home, the capture settings read back from the camera show video only
        InncidentRecordActivity again = SettingsStandIn.entry(SettingsStandIn.hubFromHome(), R.string.com_event_record, InncidentRecordActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.ll_pic_manager).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.ll_pic_info).getVisibility());
    }
}
