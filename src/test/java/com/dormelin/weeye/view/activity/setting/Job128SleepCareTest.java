package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.fenrofen.base.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 128: from the baby camera's settings (Home row), smart care opens sleep care, which shows the
 * rows the camera supports, each with its label; cry detection switched on is sent to the camera
 * (read back through the cloud) and brings up the music-soothing row with its switch, both hidden
 * while cry detection is off.
 */
@RunWith(RobolectricTestRunner.class)
public class Job128SleepCareTest {

    @Test
    public void cryDetectionSentAndMusicRowFollowsIt() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"devTypeID\":3,\"spst\":1,\"bcd\":1,\"mst\":1,\"mpns\":1}");
        IntelligenceCareActivity smartCare = SettingsStandIn.entry(hub, R.string.device_setting_smart_care, IntelligenceCareActivity.class);
        PetsStandIn.nextTap();
        SettingsStandIn.tap(smartCare.findViewById(R.id.layout_sleep_care));
        SleepCareActivity care = SettingsStandIn.open(smartCare, SleepCareActivity.class);
        View root = care.getWindow().getDecorView();
        assertTrue(Views.find(root, care.getString(R.string.com_remind_sleep)).isShown());
        assertTrue(Views.find(root, care.getString(R.string.device_setting_cry_detection)).isShown());
        assertEquals(View.GONE, care.findViewById(R.id.layout_cover_detection).getVisibility());
        assertFalse(care.findViewById(R.id.switch_music_soothes).isShown());

        SwitchButton cry = care.findViewById(R.id.switch_cry_detection);
        SettingsStandIn.tap(cry);
        String ok = RuntimeEnvironment.getApplication().getString(R.string.toast_set_success);
        SettingsStandIn.await(() -> ok.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(care.findViewById(R.id.switch_music_soothes).isShown());
        assertTrue(Views.find(root, care.getString(R.string.device_setting_music_soothes)).isShown());
        assertEquals(1, SettingsStandIn.readParams().getCryDetEnable());
    }
}
