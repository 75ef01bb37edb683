/*
 * Opens the sound settings from the camera settings hub reached from Home, for a device reporting
 * "men" and "sen". It checks that a speaker level released on the slider is cached by the SDK and
 * then read back from the device parameters.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;

import com.fenrofen.sdk.FenrofenUser;
import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 100: the speaker volume set on the sound settings is the one the device reports. */
@RunWith(RobolectricTestRunner.class)
public class Job100SoundSettingTest {

    @Test
    public void speakerVolumeIsKeptByTheDevice() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"men\":1,\"sen\":1}");
        SoundSettingActivity activity = SettingsStandIn.entry(hub, R.string.com_device_sound_settings, SoundSettingActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_speaker).getVisibility());
        SeekBar speaker = activity.findViewById(R.id.seek_bar_speaker);
        speaker.setProgress(40);
        shadowOf(speaker).getOnSeekBarChangeListener().onStopTrackingTouch(speaker);
        // The cached parameters change only after the cloud answers, so the test waits for them
        // before reading the device's own copy.
        SettingsStandIn.await(() -> FenrofenUser.getInstance().getCachedDeviceParams().getSpeaker() == 40);
        assertEquals(40, SettingsStandIn.readParams().getSpeaker());
    }
}
