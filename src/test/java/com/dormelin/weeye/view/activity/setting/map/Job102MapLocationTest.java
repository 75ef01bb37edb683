package com.dormelin.weeye.view.activity.setting.map;

import com.dormelin.tools.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dormelin.weeye.R;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 102: the position typed for a hunting camera on its map screen is saved to the cloud, and
 * the camera's position read back from the cloud is that position.
 */
@RunWith(RobolectricTestRunner.class)
public class Job102MapLocationTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void typedPositionIsSavedAndReadBack() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("j102" + System.nanoTime() + "@example.com");
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN-102-" + System.nanoTime(), "{\"hnt\":2}"));
        CameraInfo camera = FamilyCloud.firstCamera();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        // as the hunting screen's "set position" opens it
        Intent intent = new Intent(app, MapLocationActivity.class).putExtra("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
        MapLocationActivity map = Robolectric.buildActivity(MapLocationActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((EditText) map.findViewById(R.id.et_long)).setText("12.5");
        ((EditText) map.findViewById(R.id.et_lat)).setText("48.25");
        Views.tap(map.findViewById(R.id.tv_save));
        FamilyCloud.await(map::isFinishing);

        CameraInfo read = FamilyCloud.firstCamera();
        assertEquals(camera.getDeviceID(), read.getDeviceID());
        assertEquals(48.25, read.getLatitude(), 1e-9);
        assertEquals(12.5, read.getLongitude(), 1e-9);
        assertTrue(FenrofenUser.getInstance().getCameraInfo().getLatitude() == 48.25);
    }
}
