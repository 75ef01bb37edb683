package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 47: a camera on the account that offers cloud recording, opened from Home, gets the
 * alternate live view (tabs live / history, its history holding the cloud page), which connects
 * to the camera and plays; the screenshot control saves a picture of the live stream and shows it.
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
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register("j47" + System.nanoTime() + "@example.com");
        FamilyCloud.addDevice(CloudTestSupport.camera("SN-47-" + System.nanoTime(), "{\"cloudSupport\":1,\"deviceName\":\"Yard camera\"}"));

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = PlayScreens.tapOnHome(home.get(), "Yard camera");
        assertEquals(ArentiSingleVideoPlayActivity.class.getName(), next.getComponent().getClassName());
        ArentiSingleVideoPlayActivity live = Robolectric.buildActivity(ArentiSingleVideoPlayActivity.class, next).setup().visible().get();
        Thread.sleep(200); // Home stops once the new screen is up
        home.pause().stop();
        assertFalse(live.isFinishing());
        PlayScreens.assertScreenshotSaved(live, live.getPresenter().getCameraInfo().getDeviceID(), () -> live.getPresenter().isPlaySuccess);
        // the camera offers the cloud: no "not available" notice, no tip before one is set
        assertFalse(live.findViewById(R.id.tv_no_cloud_reason).isShown());
        assertFalse(live.findViewById(R.id.tv_tip).isShown());
    }
}
