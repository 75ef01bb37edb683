package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 100: the doorbell's speaker volume is shown from the device and a new level is sent on release. */
@RunWith(RobolectricTestRunner.class)
public class Job100BellVolumeTest {

    @Test
    public void releasedSliderSetsTheSpeakerVolume() throws Exception {
        SettingsStandIn.accountWithCamera();
        int before = SettingsStandIn.readParams().getSpeakVolume();
        BellVolumeActivity activity = Robolectric.buildActivity(BellVolumeActivity.class).setup().get();
        SeekBar slider = activity.findViewById(R.id.sb_volume);
        TextView label = activity.findViewById(R.id.tv_volume);
        Views.assertTitle(activity, activity.getString(R.string.device_setting_speaker_volume));
        assertEquals(String.valueOf(before), label.getText().toString());

        // The new level must differ from the start: 7 gives 4, anything else gives 7. Otherwise
        // the final assertions could pass with nothing sent.
        int level = before == 7 ? 4 : 7;
        slider.setProgress(level);
        // setProgress alone sends nothing; calling the listener's onStopTrackingTouch stands for
        // the finger lifting.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        SettingsStandIn.await(() -> activity.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(level), label.getText().toString());
        assertEquals(level, SettingsStandIn.readParams().getSpeakVolume());
    }
}
