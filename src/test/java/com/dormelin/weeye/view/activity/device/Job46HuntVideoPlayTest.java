package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.view.activity.setting.map.MapSignAddActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Job 46: a hunting camera opened from the Home list reaches the hunting screen and plays; its full-screen
 * control turns it and the back over the video turns it back; its playback button turns to the SD-card page, which lists the alarm the camera raised while it
 * recorded the live stream to its SD card, and plays it at a speed picked from its speed list. A hunting camera without a card opens too, and its map
 * and weather panels say the camera has no such service. A trail camera tapped on Home with the phone on its hotspot
 * opens the hunting screen too, and plays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job46HuntVideoPlayTest {

    @Before
    public void asANewProcess() throws Exception {
        CloudTestSupport.routeFromApplication(); // ARouter keeps the first test's application
    }

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void huntingCameraPlaysAndItsPlaybackListsRecords() throws Exception {
        MsgCloudSession session = MsgCloudSession.start("j46");
        String sn = CloudTestSupport.addDevice(CloudTestSupport.camera("SN-46-" + System.nanoTime(), "{\"hnt\":2,\"sd\":1,\"pfv\":7}"));
        CameraInfo camera = FamilyCloud.firstCamera();

        // as the Home list opens a camera
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", camera);
        bundle.putInt("type", 0);
        bundle.putBoolean("IS_DELAY_INIT", true);
        bundle.putBoolean("isFromIndex", true);
        ARouterUtil.goActivity("/app/device/single/video/activity", bundle);
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        FamilyCloud.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(HuntVideoPlayActivity.class.getName(), next[0].getComponent().getClassName());

        ActivityController<HuntVideoPlayActivity> screen = Robolectric.buildActivity(HuntVideoPlayActivity.class, next[0]).setup().visible();
        HuntVideoPlayActivity hunt = screen.get();
        RxBus.getInstance().post(new RxEvent.DelayInflateEvent()); // the Home list posts it when covered
        assertFalse(hunt.isFinishing());
        // the labels of the lock, pet and baby screens and the edit mode's Cancel stay in their hidden groups
        for (int id : new int[] {R.id.tv_playback_lock, R.id.tv_playback_pet, R.id.tv_hum_baby, R.id.tv_temp_baby,
                R.id.tv_baby_album, R.id.tv_setting, R.id.tv_left, R.id.tv_sd}) {
            assertFalse(hunt.getResources().getResourceEntryName(id), hunt.findViewById(id).isShown());
        }
        BasePlayControlView playBack = PlayScreens.awaitControl(hunt, BasePlayControlView.PLAY_BACK, () -> hunt.getPresenter().isPlaySuccess);
        // full screen and back, by the back over the video
        PlayScreens.fullScreenAndBack(screen, R.id.iv_full_screen, R.id.iv_tool_back, R.id.ll_video_view);
        Thread.sleep(600);
        session.raiseAlarm(sn, 1); // while the camera records to its SD card
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        Views.tap(playBack.tvPlayControl);
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return hunt.vp_single_play.getCurrentItem() == 1 && hunt.newPlaybackSdFragment.getAlarmDataCount() > 0;
        });
        assertTrue(hunt.newPlaybackSdFragment.getAlarmDataCount() > 0);
        // the playback page's SD card tab shows with its group
        assertTrue(hunt.findViewById(R.id.tv_sd).isShown());
        // the speed button lists the speeds the camera plays back at; 2X is picked from the list
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return hunt.findViewById(R.id.iv_speed).isEnabled();
        });
        Views.tap(hunt.findViewById(R.id.iv_speed));
        shadowOf(Looper.getMainLooper()).idle(); // the list shows once the button is laid out
        assertTrue(Views.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "2X"));
        assertEquals(2.0, hunt.getPresenter().getPlayVideoMode(1).getVideoSpeed(), 0);
    }

    @Test
    public void aTrailCameraTappedOnHomeWithThePhoneOnItsHotspotPlays() throws Exception {
        CloudTestSupport.startAppSignedIn("h46" + System.nanoTime() + "@example.com", "secret-9");
        String sn = "C46" + String.format("%08X", System.nanoTime() & 0xffffffffL);
        CameraInfo listed = CloudTestSupport.camera(sn, "{\"devTypeID\":16,\"hnt\":2,\"wifiName\":\"STRN_" + sn + "\"}");
        listed.setDeviceName("Trail");
        CloudTestSupport.addDevice(listed);
        // the phone on the camera's hotspot, location allowed and on
        WifiInfo onCamera = ShadowWifiInfo.newInstance();
        shadowOf(onCamera).setSSID("STRN_" + sn);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(onCamera);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);

        Intent next = PlayScreens.tapOnHome(Robolectric.buildActivity(MainActivity.class).setup().get(), "Trail");
        assertEquals(HuntVideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sn, ((CameraInfo) next.getSerializableExtra("cameraInfo")).getSnNum());
        HuntVideoPlayActivity hunt = Robolectric.buildActivity(HuntVideoPlayActivity.class, next).setup().visible().get();
        RxBus.getInstance().post(new RxEvent.DelayInflateEvent()); // the Home list posts it when covered
        PlayScreens.awaitControl(hunt, BasePlayControlView.PLAY_BACK, () -> hunt.getPresenter().isPlaySuccess);
        assertFalse(hunt.isFinishing());
    }

    @Test
    public void huntingCameraWithoutCardOpensAndItsMapAndWeatherTellTheServiceIsMissing() throws Exception {
        MsgCloudSession.start("j46m");
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN-46M-" + System.nanoTime(), "{\"hnt\":2}"));
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", FamilyCloud.firstCamera());
        bundle.putInt("type", 0);
        bundle.putBoolean("IS_DELAY_INIT", true);
        bundle.putBoolean("isFromIndex", true);
        ARouterUtil.goActivity("/app/device/single/video/activity", bundle);
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        FamilyCloud.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        HuntVideoPlayActivity hunt = Robolectric.buildActivity(HuntVideoPlayActivity.class, next[0]).setup().visible().get();
        RxBus.getInstance().post(new RxEvent.DelayInflateEvent());
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Views.find(hunt.getWindow().getDecorView(), hunt.getString(R.string.com_map)) != null;
        });

        PlayScreens.swipeLeft(hunt.findViewById(R.id.vp_play)); // the map and weather cards stand on the strip's second page
        assertTrue(Views.click(hunt.getWindow().getDecorView(), hunt.getString(R.string.com_map)));
        assertEquals(View.VISIBLE, hunt.findViewById(R.id.layout_map).getVisibility());
        assertTrue(hunt.findViewById(R.id.rl_no_service_map).isShown());
        Views.tap(hunt.findViewById(R.id.iv_sign_add)); // the map's add-mark button opens the mark screen
        assertEquals(MapSignAddActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Views.click(hunt.getWindow().getDecorView(), hunt.getString(R.string.com_weather)));
        assertEquals(View.GONE, hunt.findViewById(R.id.layout_map).getVisibility());
        assertTrue(hunt.findViewById(R.id.tv_no_weather_service).isShown());
        assertTrue(hunt.findViewById(R.id.tv_get_more).isShown());
        assertFalse(hunt.isFinishing());
    }
}
