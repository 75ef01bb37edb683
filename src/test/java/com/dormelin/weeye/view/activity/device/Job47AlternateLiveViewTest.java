package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dormelin.weeye.R;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.bean.CameraInfo;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 47: the alternate live view (tabs live / history) of a camera on the account connects to
 * the camera and plays; the screenshot control saves a picture of the live stream and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job47AlternateLiveViewTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void liveViewPlaysAndTheScreenshotIsSaved() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("j47" + System.nanoTime() + "@example.com");
        FamilyCloud.addDevice("SN-47-" + System.nanoTime());
        CameraInfo camera = FamilyCloud.firstCamera();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArentiSingleVideoPlayActivity.class)
                .putExtra("cameraInfo", camera).putExtra("type", 0).putExtra("IS_DELAY_INIT", false);
        ArentiSingleVideoPlayActivity live = Robolectric.buildActivity(ArentiSingleVideoPlayActivity.class, intent).setup().visible().get();
        assertFalse(live.isFinishing());
        BasePlayControlView shot = PlayScreens.awaitControl(live, BasePlayControlView.SCREEN_SHOT, () -> live.getPresenter().isPlaySuccess);
        Thread.sleep(300); // a frame of the stream reaches the view
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        File dir = new File(FileUtil.getInstance().getScreenshotsVideosPath(), camera.getDeviceID());
        shot.tvPlayControl.performClick();
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return live.findViewById(R.id.iv_screen_shot).getVisibility() == View.VISIBLE;
        });
        File[] saved = dir.listFiles((d, name) -> name.startsWith("pp_") && name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }
}
