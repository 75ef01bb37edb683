package com.dormelin.weeye.view.activity.setting.map;

import com.dormelin.tools.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.HuntingService;
import com.dormelin.weeye.view.activity.device.HuntVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.PlayScreens;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 102: the position typed for a hunting camera on its map screen is saved to the cloud, and
 * the camera's position read back from the cloud is that position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job102MapLocationTest {

    @Test
    public void typedPositionIsSavedAndReadBack() throws Exception {
        CloudTestSupport.startAppSignedIn("j102" + System.nanoTime() + "@example.com", "Secret123");
        // the camera's 4G plan adds the weather (capsType 15), whose card asks for the camera's position
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("servicePackage", HuntingService.PLAN.replace(":16,", ":15,"));
        HuntingService held = HuntingService.onHome();
        CameraInfo camera = held.camera;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        // the hunting screen's weather card, on the strip's second page, offers to set the position
        HuntVideoPlayActivity hunt = Robolectric.buildActivity(HuntVideoPlayActivity.class, PlayScreens.tapOnHome(held.home, "Trail")).setup().visible().get();
        RxBus.getInstance().post(new RxEvent.DelayInflateEvent()); // the Home list posts it when covered
        View screen = hunt.getWindow().getDecorView();
        String weather = hunt.getString(R.string.com_weather);
        CloudTestSupport.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return Views.find(screen, weather) != null;
        });
        PlayScreens.swipeLeft(hunt.findViewById(R.id.vp_play));
        assertTrue(Views.click(screen, weather));
        Views.tap(hunt.findViewById(R.id.tv_go_setting));
        MapLocationActivity map = Robolectric.buildActivity(MapLocationActivity.class, shadowOf(hunt).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((EditText) map.findViewById(R.id.et_long)).setText("12.5");
        ((EditText) map.findViewById(R.id.et_lat)).setText("48.25");
        Views.tap(map.findViewById(R.id.tv_save));
        CloudTestSupport.await(map::isFinishing);

        CameraInfo read = CloudTestSupport.currentCamera();
        assertEquals(camera.getDeviceID(), read.getDeviceID());
        assertEquals(48.25, read.getLatitude(), 1e-9);
        assertEquals(12.5, read.getLongitude(), 1e-9);
        assertTrue(FenrofenUser.getInstance().getCameraInfo().getLatitude() == 48.25);
    }
}
