package com.fenrofen.device.hunting.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dormelin.tools.Views;
import com.fenrofen.device.R;
import com.fenrofen.device.nvr.NvrStandIn;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 135: the hunting camera's settings lead to its capture settings, which offer only the
 * recording modes, photo counts and photo marks the camera reports; the mode and mark chosen there
 * are what the camera reports afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class Job135HuntCaptureTest {

    private static HuntCameraSettingActivity settings(CameraInfo camera) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuntCameraSettingActivity.class)
                .putExtra("cameraInfo", camera).putExtra("needDefault", "yes");
        return Robolectric.buildActivity(HuntCameraSettingActivity.class, intent).setup().get();
    }

    @Test
    public void captureSettingsShowWhatTheCameraOffers() throws Exception {
        CameraInfo hunt = NvrStandIn.accountWithNvr("{\"arm\":3,\"osd\":1,\"pno\":3}", "{}");
        HuntCameraSettingActivity settings = settings(hunt);
        View eventRecord = settings.findViewById(R.id.layout_event_record);
        assertEquals(View.VISIBLE, eventRecord.getVisibility());
        Views.tap(eventRecord);
        assertEquals(InncidentRecordActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // the home list reads the camera's parameters before it opens the settings
        CloudTestSupport.readParams();
        InncidentRecordActivity capture = Robolectric.buildActivity(InncidentRecordActivity.class).setup().get();
        assertEquals(View.VISIBLE, capture.findViewById(R.id.rl_mode_video_pic).getVisibility());
        assertEquals(View.VISIBLE, capture.findViewById(R.id.rl_mode_video).getVisibility());
        assertEquals(View.GONE, capture.findViewById(R.id.rl_mode_pic).getVisibility());
        assertEquals(View.VISIBLE, capture.findViewById(R.id.layout_pic_num).getVisibility());
        assertEquals(View.VISIBLE, capture.findViewById(R.id.layout_pic_time).getVisibility());
        assertEquals(View.GONE, capture.findViewById(R.id.layout_pic_temperature).getVisibility());
    }

    @Test
    public void aCameraWithoutRecordingModesHasNoCaptureSettings() throws Exception {
        CameraInfo hunt = NvrStandIn.accountWithNvr("{\"arm\":0}", "{}");
        assertEquals(View.GONE, settings(hunt).findViewById(R.id.layout_event_record).getVisibility());
    }

    @Test
    public void theCaptureModeAndMarkChosenAreWhatTheCameraReportsAfterwards() throws Exception {
        NvrStandIn.accountWithNvr("{\"arm\":3,\"osd\":2,\"pno\":3}", "{}");
        CloudTestSupport.readParams();
        InncidentRecordActivity capture = Robolectric.buildActivity(InncidentRecordActivity.class).setup().get();
        Views.tap(capture.findViewById(R.id.switch_pic_temperature));
        NvrStandIn.await(() -> CloudTestSupport.readParams().getMarkTemperature() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // a second tap at once counts as a double tap
        Views.tap(capture.findViewById(R.id.rl_mode_video));
        NvrStandIn.await(() -> CloudTestSupport.readParams().getAlarmMode() == 1);

        // read back from the camera, the capture settings show video only
        InncidentRecordActivity again = Robolectric.buildActivity(InncidentRecordActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.ll_pic_manager).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.ll_pic_info).getVisibility());
    }
}
