package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.HuntingService;
import com.dormelin.weeye.view.activity.message.ImagePagerActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.view.adapter.ScreenShotsAdapter;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 56: a hunting camera's photo album, opened as the live view's album button opens it, lists
 * the photos the camera took and offers the camera's album and the phone's; choosing the phone's
 * shows the phone's pictures instead. Laid out as a phone shows it, the camera's photos fill the
 * page under the album tabs; a photo tapped there opens in the viewer, whose HD mark asks the
 * device for the photo's HD copy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job56HuntPhotoAlbumTest {

    @Test
    public void albumSwitchesBetweenCameraAndPhone() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("hunt");
        String sn = s.addCamera("Trail");
        CameraInfo camera = MsgCloudSession.currentCamera();
        // the camera is triggered twice and takes a photo each time
        s.raiseAlarm(sn, 1);
        s.raiseAlarm(sn, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuntNewPhotoActivity.class)
                .putExtra("deviceID", camera.getDeviceID()).putExtra("snNum", sn);
        HuntNewPhotoActivity album = Robolectric.buildActivity(HuntNewPhotoActivity.class, intent).setup().visible().get();
        Views.assertTitle(album, album.getString(R.string.com_device_album));
        RecyclerView photos = album.findViewById(R.id.listView);
        MsgCloudSession.await(() -> photos.getAdapter().getItemCount() == 2);
        // neither album's "No photos" shows beside the photos
        assertFalse(album.tv_pic_no.isShown());
        assertFalse(album.ivPicNone.isShown());

        RadioGroup tabs = album.findViewById(R.id.rb_layout_two);
        assertEquals(album.getString(R.string.device_album), ((RadioButton) tabs.getChildAt(0)).getText().toString());
        assertEquals(album.getString(R.string.device_phone_album), ((RadioButton) tabs.getChildAt(1)).getText().toString());
        // the phone's album has been read too (a tab switch before that finds no list to reset)
        MsgCloudSession.await(() -> ((ScreenShotsAdapter) album.recyclerView.getAdapter()).getChildFileInfos() != null);
        Views.tap(tabs.getChildAt(1));
        MsgCloudSession.await(() -> true);
        assertEquals(View.VISIBLE, album.rl_phone.getVisibility());
        assertEquals(View.GONE, album.rl_device.getVisibility());
        assertFalse(photos.isShown());
        Views.tap(tabs.getChildAt(0));
        MsgCloudSession.await(() -> true);
        assertEquals(View.VISIBLE, album.rl_device.getVisibility());
        assertEquals(View.GONE, album.rl_phone.getVisibility());
        assertFalse(album.isFinishing());
    }

    @Test
    public void photoTappedOnThePageAsksForItsHdCopy() throws Exception {
        CloudTestSupport.startAppSignedIn("album" + System.nanoTime() + "@example.com", "Secret123");
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("servicePackage", HuntingService.PLAN);
        HuntingService held = HuntingService.onHome();
        String sn = held.camera.getSnNum();
        MsgCloudSession.of(CloudTestSupport.cloud).raiseAlarmWithPicture(sn, 1, "http://127.0.0.1/album/trail.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuntNewPhotoActivity.class)
                .putExtra("deviceID", held.camera.getDeviceID()).putExtra("snNum", sn);
        HuntNewPhotoActivity album = Robolectric.buildActivity(HuntNewPhotoActivity.class, intent).setup().visible().get();
        RecyclerView photos = album.findViewById(R.id.listView);
        // the album's loads all answered and its list settled on the one photo (a later answer rebinds the list)
        CloudTestSupport.await(() -> CloudTestSupport.step(Duration.ofMillis(50)) && photos.getChildCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // the tabs, the camera's album and its photo all have room on the page
        assertTrue(album.findViewById(R.id.rb_layout_two).getHeight() > 0);
        assertTrue(album.rl_device.getHeight() > 0);
        View photo = photos.getChildAt(0);
        assertTrue(photo.getHeight() > 0 && photo.getHeight() < photos.getHeight());
        Views.tap(photo);
        ImagePagerActivity viewer = Robolectric.buildActivity(ImagePagerActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View hd = viewer.findViewById(R.id.iv_submit);
        assertTrue(hd.isShown());
        Views.tap(hd);
        CloudTestSupport.await(() -> {
            JsonObject props = StandInHost.properties(CloudTestSupport.cloud, sn);
            return props != null && props.has("url");
        });
        assertEquals("trail-hd.jpg", StandInHost.properties(CloudTestSupport.cloud, sn).get("url").getAsString());
    }

    /** The live threads of java.util.Timers that are not among the given ones. */
    private static Set<String> timerThreadsBut(Set<String> known) {
        return Thread.getAllStackTraces().keySet().stream().map(Thread::getName)
                .filter(n -> n.startsWith("Timer-") && !known.contains(n)).collect(Collectors.toSet());
    }

    /** The album pulled to refresh a few times and then closed leaves none of its refresh timers running. */
    @Test
    public void closedAlbumLeavesNoRefreshTimerRunning() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("huntTimer");
        String sn = s.addCamera("Trail");
        Set<String> before = timerThreadsBut(java.util.Collections.emptySet());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuntNewPhotoActivity.class)
                .putExtra("deviceID", MsgCloudSession.currentCamera().getDeviceID()).putExtra("snNum", sn);
        ActivityController<HuntNewPhotoActivity> album = Robolectric.buildActivity(HuntNewPhotoActivity.class, intent).setup().visible();
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(album.get().findViewById(R.id.swipe_refresh_layout), "mListener");
        for (int i = 0; i < 3; i++) {
            pull.onRefresh();
            CloudTestSupport.await(() -> CloudTestSupport.step(Duration.ofMillis(50)));
        }
        album.pause().stop().destroy();
        long end = System.currentTimeMillis() + 2000;
        while (!timerThreadsBut(before).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(java.util.Collections.emptySet(), timerThreadsBut(before));
    }
}
