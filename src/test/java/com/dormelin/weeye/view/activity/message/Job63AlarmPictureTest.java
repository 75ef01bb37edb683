package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.HuntingService;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 63: a hunting camera's picture opens in the picture viewer as the camera's album opens it,
 * titled with its place among the pictures; with the camera's plan adding HD pictures, the HD mark
 * asks the device, through the cloud, for the picture's HD copy; the stand-in device keeps none and
 * says so, which the viewer tells.
 */
@RunWith(RobolectricTestRunner.class)
public class Job63AlarmPictureTest {

    @Test
    public void pictureOpensAndItsHdCopyIsAskedFor() throws Exception {
        CloudTestSupport.startAppSignedIn("picture" + System.nanoTime() + "@example.com", "Secret123");
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("servicePackage", HuntingService.PLAN);
        HuntingService held = HuntingService.onHome();
        CloudTestSupport.currentCamera();

        DeviceAlarmMessage picture = new DeviceAlarmMessage();
        picture.setImageUrl("http://127.0.0.1/album/trail-2.jpg");
        picture.setImageUrl1("http://127.0.0.1/album/trail-2.jpg");
        picture.setIndex(2);
        picture.setHdDownloadable(true);
        FragmentActivity album = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImagePagerActivity.startImagePreview(album, 0, Collections.singletonList(picture), held.camera.getSnNum(), held.camera.getDeviceID(), 1);
        Intent open = shadowOf(album).getNextStartedActivity();
        ImagePagerActivity viewer = Robolectric.buildActivity(ImagePagerActivity.class, open).setup().get();
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.tv_title)).getText().toString());

        viewer.findViewById(R.id.iv_submit).performClick();
        CloudTestSupport.await(() -> {
            JsonObject props = StandInHost.properties(CloudTestSupport.cloud, held.camera.getSnNum());
            return props != null && props.has("url");
        });
        assertEquals("trail-hd-2.jpg", StandInHost.properties(CloudTestSupport.cloud, held.camera.getSnNum()).get("url").getAsString());
        String none = viewer.getString(R.string.com_download_hd_no);
        CloudTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return none.equals(ShadowToast.getTextOfLatestToast());
        });
    }
}
