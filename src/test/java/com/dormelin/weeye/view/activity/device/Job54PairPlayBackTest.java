package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.PairSdPlayBackFragment;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.bean.CameraInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 54: the playback button of a two-lens camera's preview opens its playback screen, which
 * finds the SD-card records the live streams left and plays them back.
 */
@RunWith(RobolectricTestRunner.class)
public class Job54PairPlayBackTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void playbackFromThePreviewListsSdRecords() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("j54" + System.nanoTime() + "@example.com");
        JsonObject device = new JsonObject();
        device.addProperty("snNum", "SN-54-" + System.nanoTime());
        device.addProperty("msc", "[{\"VId\":3,\"ptz2\":0},{\"VId\":4,\"ptz2\":1}]");
        FamilyCloud.addDevice(new Gson().fromJson(device, CameraInfo.class));
        CameraInfo camera = FamilyCloud.firstCamera();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PairVideoPreviewActivity.class)
                .putExtra("cameraInfo", camera).putExtra("type", 0).putExtra("IS_DELAY_INIT", false);
        ActivityController<PairVideoPreviewActivity> controller = Robolectric.buildActivity(PairVideoPreviewActivity.class, intent).setup().visible();
        PairVideoPreviewActivity preview = controller.get();
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View snap = preview.findViewById(R.id.iv_snap);
            return snap != null && snap.isEnabled();
        });
        Thread.sleep(1200); // the live streams run a while, so the SD card holds records of them
        BasePlayControlView playBack = PlayScreens.awaitControl(preview, BasePlayControlView.PLAY_BACK, () -> true);
        playBack.tvPlayControl.performClick();
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(PairVideoPlayBackActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().stop();

        PairVideoPlayBackActivity playback = Robolectric.buildActivity(PairVideoPlayBackActivity.class, next).setup().visible().get();
        assertFalse(playback.isFinishing());
        PairSdPlayBackFragment sd = (PairSdPlayBackFragment) playback.getSupportFragmentManager().findFragmentById(R.id.fl_pair_play_back);
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return sd.getPresenter().isPlaying();
        });
        assertFalse(sd.getPresenter().getPairPlayBackControlMode().getVideoTimeRecordList().isEmpty());
    }
}
