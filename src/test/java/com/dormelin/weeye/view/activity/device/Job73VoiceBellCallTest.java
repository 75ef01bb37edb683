/*
 * Tests VoiceBellCallActivity under Robolectric. The first test starts it with a named bell, waits
 * for the link, checks the talk timer, then hangs up. The second test starts it with no bell and
 * expects the screen to finish. The binding helper reads the activity's private view binding so
 * the tests can reach its views directly.
 */
package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dormelin.tools.Views;
import com.dormelin.weeye.databinding.ActivityVoiceBellCallBinding;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Job 73: an answered call of a voice bell (no picture) connects to the bell, opens the talk and
 * counts the talk time; the power button hangs up and drops the link. Without a bell the screen
 * closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class Job73VoiceBellCallTest {

    @Test
    public void answeredVoiceBellTalksAndHangsUp() throws Exception {
        CameraInfo bell = new CameraInfo();
        bell.setSnNum("SN-VOICEBELL-73");
        bell.setDeviceName("Garden gate");
        bell.setDevTypeID(6);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceBellCallActivity.class).putExtra("cameraInfo", bell);
        ActivityController<VoiceBellCallActivity> controller = Robolectric.buildActivity(VoiceBellCallActivity.class, intent).setup();
        VoiceBellCallActivity call = controller.get();
        ActivityVoiceBellCallBinding binding = binding(call);
        // Polls at most 300 times with 10 ms real sleeps, about 3 s in all, and idles the main
        // looper each turn so posted UI updates run. The asserts below fail if the wave never
        // shows in that time.
        for (int i = 0; i < 300 && binding.soundWaveView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, binding.soundWaveView.getVisibility());
        assertEquals(View.GONE, binding.loadingView.getVisibility());
        assertTrue(FenrofenUser.getInstance().getBellController().isConnected());
        Views.assertTitle(call, "Garden gate");
        Views.assertOnScreen(binding.soundWaveView);

        // Idling 3 s of the looper's clock drives the talk timer. The pattern accepts 00:01 to
        // 00:03, so the count may start a little late.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String talkTime = binding.tvSpeakTime.getText().toString();
        assertTrue(talkTime, talkTime.matches("00:0[1-3]"));

        Views.tap(binding.ivPower);
        assertTrue(call.isFinishing());
        // The controller is checked only after destroy, so the link must be dropped by then, not
        // at the tap itself.
        controller.pause().stop().destroy();
        assertEquals(null, FenrofenUser.getInstance().getBellController());
    }

    @Test
    public void withoutBellTheScreenCloses() {
        // The intent has no "cameraInfo" extra, so the screen has no bell to call.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceBellCallActivity.class);
        VoiceBellCallActivity call = Robolectric.buildActivity(VoiceBellCallActivity.class, intent).setup().get();
        assertTrue(call.isFinishing());
    }

    private static ActivityVoiceBellCallBinding binding(VoiceBellCallActivity activity) throws Exception {
        // Looks up the field by its name "binding". Renaming that field in the activity makes this
        // throw NoSuchFieldException.
        Field field = VoiceBellCallActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (ActivityVoiceBellCallBinding) field.get(activity);
    }
}
