package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 128: the sleep-care screen shows the rows the baby camera supports; cry detection switched
 * on is sent to the camera (read back through the cloud) and brings up the music-soothing row,
 * which is hidden while cry detection is off.
 */
@RunWith(RobolectricTestRunner.class)
public class Job128SleepCareTest {

    @Test
    public void cryDetectionSentAndMusicRowFollowsIt() throws Exception {
        SettingsStandIn.accountWithCamera("{\"spst\":1,\"bcd\":1,\"mst\":1,\"mpns\":1}");
        SleepCareActivity care = Robolectric.buildActivity(SleepCareActivity.class).setup().get();
        assertEquals(View.VISIBLE, care.findViewById(R.id.layout_sleep_detection).getVisibility());
        assertEquals(View.VISIBLE, care.findViewById(R.id.layout_cry_detection).getVisibility());
        assertEquals(View.GONE, care.findViewById(R.id.layout_cover_detection).getVisibility());
        assertEquals(View.GONE, care.findViewById(R.id.layout_music_soothes).getVisibility());

        SwitchButton cry = care.findViewById(R.id.switch_cry_detection);
        cry.setChecked(true);
        String ok = RuntimeEnvironment.getApplication().getString(R.string.toast_set_success);
        SettingsStandIn.await(() -> ok.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, care.findViewById(R.id.layout_music_soothes).getVisibility());
        assertEquals(1, SettingsStandIn.readParams().getCryDetEnable());
    }
}
