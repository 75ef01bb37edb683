package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;

import com.fenrofen.sdk.FenrofenUser;
import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 100: the speaker volume set on the sound settings is the one the device reports. */
@RunWith(RobolectricTestRunner.class)
public class Job100SoundSettingTest {

    @Test
    public void speakerVolumeIsKeptByTheDevice() throws Exception {
        SettingsStandIn.accountWithCamera("{\"men\":1,\"sen\":1}");
        SoundSettingActivity activity = Robolectric.buildActivity(SoundSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_speaker).getVisibility());
        SeekBar speaker = activity.findViewById(R.id.seek_bar_speaker);
        speaker.setProgress(40);
        shadowOf(speaker).getOnSeekBarChangeListener().onStopTrackingTouch(speaker);
        SettingsStandIn.await(() -> FenrofenUser.getInstance().getCachedDeviceParams().getSpeaker() == 40);
        assertEquals(40, SettingsStandIn.readParams().getSpeaker());
    }
}
