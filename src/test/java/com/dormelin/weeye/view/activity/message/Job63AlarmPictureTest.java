package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.HuntingService;
import com.dormelin.weeye.view.activity.device.HuntVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.PlayScreens;
import com.dormelin.weeye.view.activity.setting.HuntNewPhotoActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonObject;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 63: a hunting camera's picture, tapped in the camera's album (opened from its live screen),
 * opens in the picture viewer titled with its place among the pictures; with the camera's 4G plan
 * adding HD pictures, the HD mark asks the device, through the cloud, for the picture's HD copy,
 * which the device sends and the phone saves, for the newest picture and an older one.
 */
@RunWith(RobolectricTestRunner.class)
public class Job63AlarmPictureTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void albumPicturesOpenAndTheirHdCopiesAreSaved() throws Exception {
        CloudTestSupport.startAppSignedIn("picture" + System.nanoTime() + "@example.com", "Secret123");
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("servicePackage", HuntingService.PLAN);
        HuntingService held = HuntingService.onHome();
        String sn = held.camera.getSnNum();
        // the camera is triggered twice and takes a photo each time
        MsgCloudSession.of(CloudTestSupport.cloud).raiseAlarmWithPicture(sn, 1, "http://127.0.0.1/album/trail.jpg");
        MsgCloudSession.of(CloudTestSupport.cloud).raiseAlarmWithPicture(sn, 1, "http://127.0.0.1/album/trail2.jpg");

        HuntVideoPlayActivity hunt = Robolectric.buildActivity(HuntVideoPlayActivity.class, PlayScreens.tapOnHome(held.home, "Trail")).setup().visible().get();
        RxBus.getInstance().post(new RxEvent.DelayInflateEvent()); // the Home list posts it when covered
        BasePlayControlView pictures = PlayScreens.awaitControl(hunt, BasePlayControlView.PICTURE_VIDEO_VIEW, () -> true);
        PlayScreens.swipeLeft(hunt.findViewById(R.id.vp_play)); // the album card stands on the strip's second page
        Views.tap(pictures.tvPlayControl);
        HuntNewPhotoActivity album = Robolectric.buildActivity(HuntNewPhotoActivity.class, shadowOf(hunt).getNextStartedActivity()).setup().visible().get();
        RecyclerView photos = album.findViewById(R.id.listView);
        // the album asks for its next page once the first shows: a late answer lays the list out anew, dropping a tap on it
        CloudTestSupport.settle(Duration.ofMillis(50), 3, () -> photos.getChildCount() == 2 && !photos.hasPendingAdapterUpdates() && !photos.isLayoutRequested());
        Views.tap(photos.getChildAt(0));
        ImagePagerActivity viewer = Robolectric.buildActivity(ImagePagerActivity.class, shadowOf(album).getNextStartedActivity()).setup().visible().get();
        assertEquals("1/2", ((TextView) viewer.findViewById(R.id.tv_title)).getText().toString());
        File saved = new File(FileUtil.getInstance().getScreenshotsVideosPath() + viewer.getIntent().getStringExtra("deviceId"));

        // the HD mark asks the device, through the cloud, for the picture's HD copy, which it sends and the phone keeps;
        // then the older picture's
        for (String hd : new String[]{"trail2-hd.jpg", "trail-hd.jpg"}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Views.tap(viewer.findViewById(R.id.iv_submit));
            CloudTestSupport.await(() -> {
                JsonObject props = StandInHost.properties(CloudTestSupport.cloud, sn);
                return props != null && props.has("url") && hd.equals(props.get("url").getAsString());
            });
            CloudTestSupport.await(() -> {
                CloudTestSupport.step(Duration.ofMillis(100));
                return saved.list() != null && saved.list().length == 1;
            });
            assertTrue(saved.listFiles()[0].delete());
            PlayScreens.swipeLeft(viewer.findViewById(R.id.fenrofen_view_pager));
        }
    }
}
