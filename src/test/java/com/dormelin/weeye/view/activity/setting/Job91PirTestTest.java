package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;

import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 91: the PIR sensitivity chosen on the PIR test screen is the one the device keeps. */
@RunWith(RobolectricTestRunner.class)
public class Job91PirTestTest {

    @Test
    public void chosenSensitivityReachesTheDevice() throws Exception {
        SettingsStandIn.accountWithCamera("{\"pir\":1}");
        PirTestActivity activity = Robolectric.buildActivity(PirTestActivity.class).setup().get();
        SeekBar bar = activity.findViewById(R.id.seek_bar_pir_sensitivity);
        int[] values = activity.getResources().getIntArray(R.array.com_setting_value);
        bar.setProgress(100);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getPirDetSensitivity() == values[values.length - 1]);
        assertEquals(values[values.length - 1], SettingsStandIn.readParams().getPirDetSensitivity());
    }
}
