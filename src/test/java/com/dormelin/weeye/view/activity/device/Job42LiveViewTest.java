package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.bean.CameraInfo;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 42: the live view of a camera on the account connects to the camera and plays; the
 * screenshot control saves a picture of the live stream and shows it on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Job42LiveViewTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void liveViewPlaysAndTheScreenshotIsSaved() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("live" + System.nanoTime() + "@example.com");
        // this build (UI 999) gives this screen its live/playback pages for baby-monitor and pet cameras
        FamilyCloud.addDevice(new Gson().fromJson("{\"snNum\":\"SN-42-" + System.nanoTime() + "\",\"bhs\":1}", CameraInfo.class));
        CameraInfo camera = FamilyCloud.firstCamera();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleVideoPlayActivity.class)
                .putExtra("cameraInfo", camera).putExtra("type", 0).putExtra("IS_DELAY_INIT", false);
        SingleVideoPlayActivity live = Robolectric.buildActivity(SingleVideoPlayActivity.class, intent).setup().visible().get();
        assertFalse(live.isFinishing());
        PlayScreens.assertScreenshotSaved(live, camera.getDeviceID(), () -> live.getPresenter().isPlaySuccess);
    }
}
