package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BellIntercomView;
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
 * Job 43: the new-UI play screen (live / SD / cloud pager) of a camera on the account connects
 * to the camera and plays; the screenshot control saves a picture of the live stream and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job43CameraPlayTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void liveViewPlaysAndTheScreenshotIsSaved() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("j43" + System.nanoTime() + "@example.com");
        // this build (UI 999) gives this screen its pages for baby-monitor cameras
        FamilyCloud.addDevice(new Gson().fromJson("{\"snNum\":\"SN-43-" + System.nanoTime() + "\",\"bhs\":1}", CameraInfo.class));
        CameraInfo camera = FamilyCloud.firstCamera();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraPlayActivity.class)
                .putExtra("cameraInfo", camera).putExtra("type", 0).putExtra("IS_DELAY_INIT", false);
        CameraPlayActivity live = Robolectric.buildActivity(CameraPlayActivity.class, intent).setup().visible().get();
        assertFalse(live.isFinishing());
        PlayScreens.assertScreenshotSaved(live, camera.getDeviceID(), () -> live.getPresenter().isPlaySuccess);
    }

    /**
     * Intercom on the live page talks when pressed, stops when pressed again (and shows it stopped),
     * and talks again on a third press.
     */
    @Test
    public void intercomStopsWhenPressedAgainAndTalksAgainAfter() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("j43" + System.nanoTime() + "@example.com");
        FamilyCloud.addDevice(new Gson().fromJson("{\"snNum\":\"SN-43-" + System.nanoTime() + "\",\"bhs\":1}", CameraInfo.class));
        CameraInfo camera = FamilyCloud.firstCamera();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO); // the user allowed the microphone

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraPlayActivity.class)
                .putExtra("cameraInfo", camera).putExtra("type", 0).putExtra("IS_DELAY_INIT", false);
        CameraPlayActivity live = Robolectric.buildActivity(CameraPlayActivity.class, intent).setup().visible().get();
        BasePlayControlView intercom = PlayScreens.awaitControl(live, "BellIntercomView", () -> live.getPresenter().isPlaySuccess);
        assertTrue(intercom instanceof BellIntercomView);
        for (boolean talking : new boolean[]{true, false, true}) {
            // this screen gives its controls no size (see PlayScreens.assertScreenshotSaved)
            intercom.tvPlayControl.performClick();
            assertEquals(talking, intercom.tvPlayControl.getTag());
        }
    }
}
