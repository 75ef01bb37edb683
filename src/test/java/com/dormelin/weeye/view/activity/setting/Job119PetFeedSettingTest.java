/*
 * Adds a feeder that reports several features and opens feeder settings from its Home row's
 * settings. It checks which entries are shown, that the dispensing-sound switch reaches the
 * device, and which screens the timed-feeding and call-sound entries start. A second test counts
 * how often getPetFeedData reports success for one request.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 119: from the feeder's row on the Home tab, its settings open the feeder settings, which show
 * the entries the feeder reports (call sound, dispensing sound, timed feeding); the dispensing-sound
 * switch is kept by the device, and on an older feeder timed feeding opens the meal-time list while
 * the call-sound entry opens the sound list.
 */
@RunWith(RobolectricTestRunner.class)
public class Job119PetFeedSettingTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void feederSettingsFollowTheFeederAndKeepTheDispensingSound() throws Exception {
        PetsStandIn.deviceAdded("{\"pet\":1,\"pms\":1,\"pfv\":1,\"pfp\":1}");
        // This feeder's settings are opened from the ivSettings row button, not from ivHomeSetAll
        // as in the other feeder tests.
        Activity settings = PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivSettings);
        PetFeedSettingActivity feeder = (PetFeedSettingActivity) PetsStandIn.tapText(settings, settings.getString(R.string.com_set_pet_food));
        assertEquals(View.VISIBLE, feeder.findViewById(R.id.layout_pet_call).getVisibility());
        assertEquals(View.VISIBLE, feeder.findViewById(R.id.rl_feed_sound).getVisibility());
        SwitchButton sound = feeder.findViewById(R.id.switch_feed_sound);
        // The switch starts off, so one tap turns it on.
        assertTrue(!sound.isChecked());

        PetsStandIn.nextTap();
        Views.tap(sound);
        // Success is judged by the value the device keeps, read back until getPetTrowSound is 1.
        PetsStandIn.await(() -> SettingsStandIn.readParams().getPetTrowSound() == 1);

        PetsStandIn.nextTap();
        Views.tap(feeder.findViewById(R.id.layout_timing_feed));
        // Started activities are only recorded, so the test checks the intent's target class.
        Intent next = shadowOf(feeder).getNextStartedActivity();
        assertEquals(PetFeedTimeActivity.class.getName(), next.getComponent().getClassName());
        PetsStandIn.nextTap();
        Views.tap(feeder.findViewById(R.id.layout_pet_call));
        next = shadowOf(feeder).getNextStartedActivity();
        assertEquals(PetFeedSoundActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void feedDataOfAFeederIsReportedOncePerReply() throws Exception {
        FenrofenUser.getInstance().setCameraInfo(PetsStandIn.deviceAdded("{\"pet\":1,\"food\":1}"));
        SettingsStandIn.readParams();
        AtomicInteger reported = new AtomicInteger();
        FenrofenUser.getInstance().getPetFeedData(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                reported.incrementAndGet();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
        // The wait ends at the first success, and the count must then be exactly one, so a second
        // report from the same reply fails here.
        PetsStandIn.await(() -> reported.get() > 0);
        assertEquals(1, reported.get());
    }
}
