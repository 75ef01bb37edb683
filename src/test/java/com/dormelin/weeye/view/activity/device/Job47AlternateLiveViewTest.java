package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.bean.CameraInfo;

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
        PlayScreens.assertScreenshotSaved(live, camera.getDeviceID(), () -> live.getPresenter().isPlaySuccess);
    }
}
