package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dormelin.weeye.R;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 119: the feeder settings show the entries the feeder reports (call sound, dispensing sound,
 * timed feeding); the dispensing-sound switch is kept by the device, and on an older feeder timed
 * feeding opens the meal-time list while the call-sound entry opens the sound list.
 */
@RunWith(RobolectricTestRunner.class)
public class Job119PetFeedSettingTest {

    @Test
    public void feederSettingsFollowTheFeederAndKeepTheDispensingSound() throws Exception {
        SettingsStandIn.accountWithCamera("{\"pet\":1,\"pms\":1,\"pfv\":1,\"pfp\":1}");
        PetFeedSettingActivity settings = Robolectric.buildActivity(PetFeedSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_pet_call).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rl_feed_sound).getVisibility());
        SwitchButton sound = settings.findViewById(R.id.switch_feed_sound);
        assertTrue(!sound.isChecked());

        sound.setChecked(true);
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getPetTrowSound() == 1);

        java.lang.reflect.Field last = NoDoubleClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -NoDoubleClickUtil.MIN_CLICK_DELAY_TIME);
        settings.findViewById(R.id.layout_timing_feed).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PetFeedTimeActivity.class.getName(), next.getComponent().getClassName());
        last.setLong(null, -NoDoubleClickUtil.MIN_CLICK_DELAY_TIME);
        settings.findViewById(R.id.layout_pet_call).performClick();
        next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PetFeedSoundActivity.class.getName(), next.getComponent().getClassName());
    }
}
