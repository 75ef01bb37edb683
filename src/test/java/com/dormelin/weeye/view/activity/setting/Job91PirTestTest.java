package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;

import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 91: the PIR test screen, reached from motion detection in the hub: the PIR level chosen is
 * the one the device keeps, and the slider shows it when the screen is opened again from Home.
 */
@RunWith(RobolectricTestRunner.class)
public class Job91PirTestTest {

    @Test
    public void chosenLevelIsKeptAndShownOnReopen() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"pir\":1,\"plv\":3,\"idt2\":1}");
        DetectionSettingActivity detection = SettingsStandIn.entry(hub, R.string.device_sport_detection, DetectionSettingActivity.class);
        SettingsStandIn.tap(detection.findViewById(R.id.layout_pir_test));
        PirTestActivity test = SettingsStandIn.open(detection, PirTestActivity.class);
        // a camera with three PIR levels: the top one
        SeekBar bar = test.findViewById(R.id.seek_bar_pir_level);
        bar.setProgress(100);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getPirDetSensitivity() == 3);

        DetectionSettingActivity reopened = SettingsStandIn.entry(SettingsStandIn.hubFromHome(), R.string.device_sport_detection, DetectionSettingActivity.class);
        SettingsStandIn.tap(reopened.findViewById(R.id.layout_pir_test));
        PirTestActivity again = SettingsStandIn.open(reopened, PirTestActivity.class);
        assertEquals(100, ((SeekBar) again.findViewById(R.id.seek_bar_pir_level)).getProgress());
    }
}
