package com.dormelin.weeye.view.activity.setting.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.HuntVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.PlayScreens;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.HuntSignLIstBean;
import com.fenrofen.sdk.utils.GsonUtil;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 136: a hunting camera's position is typed on the map screen and kept by the cloud; a
 * position out of range is refused before anything is sent, and the cloud refuses a device the
 * account doesn't have. The hunting map's add-mark button opens the mark screen; a mark saved for the camera is read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the hunting screen's card strip, its map and the mark screen
public class Job136MapLocationTest {

    private CameraInfo camera;

    @Before
    public void setUp() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("map" + System.nanoTime() + "@example.com");
        String sn = "SN-136-" + System.nanoTime();
        FamilyCloud.addDevice(sn);
        camera = new CameraInfo();
        camera.setSnNum(sn);
        camera.setDeviceID(sn);
        FenrofenUser.getInstance().setCameraInfo(camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the double-tap guard keeps its last tap across the tests of this JVM
        java.lang.reflect.Field last = com.fenrofen.base.util.NoDoubleClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -com.fenrofen.base.util.NoDoubleClickUtil.MIN_CLICK_DELAY_TIME);
    }

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    private MapLocationActivity open(CameraInfo info) {
        MapLocationActivity map = Robolectric.buildActivity(MapLocationActivity.class,
                new Intent().putExtra("cameraInfo", info)).setup().get();
        return map;
    }

    private static void type(MapLocationActivity map, String lat, String lon) {
        // a second tap within half a second is ignored as a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ((EditText) map.findViewById(R.id.et_lat)).setText(lat);
        ((EditText) map.findViewById(R.id.et_long)).setText(lon);
        Views.tap(map.findViewById(R.id.tv_save));
    }

    /** One flow: the double-tap guard keeps the last tap time across tests, so the taps stay in one test. */
    @Test
    public void positionIsCheckedThenKept() {
        CameraInfo stranger = new CameraInfo();
        stranger.setDeviceID("SN-NOT-MINE");
        MapLocationActivity other = open(stranger);
        type(other, "10", "10");
        String failed = RuntimeEnvironment.getApplication().getString(R.string.toast_setting_fail);
        FamilyCloud.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!other.isFinishing());

        MapLocationActivity map = open(camera);
        type(map, "91", "10");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.com_invalid_lonlat), ShadowToast.getTextOfLatestToast());
        assertTrue(!map.isFinishing());

        type(map, "45.5", "-73.25");
        FamilyCloud.await(map::isFinishing);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_set_success), ShadowToast.getTextOfLatestToast());
        assertEquals(45.5, FenrofenUser.getInstance().getCameraInfo().getLatitude(), 1e-9);
        assertEquals(-73.25, FenrofenUser.getInstance().getCameraInfo().getLongitude(), 1e-9);
    }

    /** Cancel on the mark screen before the map has shown a mark to pick: the screen closes, no mark is deleted. */
    @Test
    public void cancelBeforeAMarkIsPickedClosesTheMarkScreen() {
        MapSignAddActivity screen = Robolectric.buildActivity(MapSignAddActivity.class,
                new Intent().putExtra("cameraInfo", camera)).setup().visible().get();
        // a second tap within half a second is ignored as a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Views.tap(screen.findViewById(R.id.tv_cancel));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /**
     * The hunting camera's map, from its row on Home: its add-mark button opens the mark screen, under its title and
     * back. (Its marks go in at the map's centre, which the served Maps library never reports on a JVM.) The map
     * screens save a mark as MapSignAddActivity does and read the camera's marks as it and the hunting live map do.
     */
    @Test
    public void markScreenOpensFromTheHuntingMapAndAMarkSavedForTheCameraIsReadBack() throws Exception {
        CloudTestSupport.routeFromApplication();
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN-136H-" + System.nanoTime(), "{\"deviceName\":\"Trail\",\"hnt\":2}"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        HuntVideoPlayActivity hunt = Robolectric.buildActivity(HuntVideoPlayActivity.class, PlayScreens.tapOnHome(home, "Trail")).setup().visible().get();
        RxBus.getInstance().post(new RxEvent.DelayInflateEvent()); // the Home list posts it when covered
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return Views.find(hunt.getWindow().getDecorView(), hunt.getString(R.string.com_map)) != null;
        });
        PlayScreens.swipeLeft(hunt.findViewById(R.id.vp_play)); // the map card stands on the strip's second page
        assertTrue(Views.click(hunt.getWindow().getDecorView(), hunt.getString(R.string.com_map)));
        Views.tap(hunt.findViewById(R.id.iv_sign_add));
        MapSignAddActivity screen = Robolectric.buildActivity(MapSignAddActivity.class, shadowOf(hunt).getNextStartedActivity()).setup().visible().get();
        Views.assertTitleAndBack(screen, screen.getString(R.string.map_sign));

        HuntSignLIstBean.ListDTO mark = new HuntSignLIstBean.ListDTO();
        mark.setName("Feeder");
        mark.setLat("45.5");
        mark.setLon("-73.25");
        mark.setType("1");
        mark.setColor("2");
        PetsStandIn.answer(cb -> FenrofenUser.getInstance().addHuntList(camera.getDeviceID(), mark, cb));
        Object read = PetsStandIn.answer(cb -> FenrofenUser.getInstance().getHuntList(camera.getDeviceID(), cb));
        HuntSignLIstBean marks = GsonUtil.fromJson(String.valueOf(read), HuntSignLIstBean.class);
        assertEquals(1, marks.getList().size());
        assertEquals("Feeder", marks.getList().get(0).getName());
        assertEquals("45.5", marks.getList().get(0).getLat());
    }
}
