package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.bean.CameraInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 44: the preview of a two-lens camera on the account plays both lenses, with no word of a
 * sleeping camera; the snapshot button under them saves a picture of the lens shown and shows it on
 * the screen; Record marks the picture and keeps a video; PTZ opens its wheel and the panel's back
 * closes it; the bar shows the camera's name and its back leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen: the two lenses one above the other, the tools under them
public class Job44PairPreviewTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void bothLensesPlayAndTheSnapshotIsSaved() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("pair" + System.nanoTime() + "@example.com");
        JsonObject device = new JsonObject();
        device.addProperty("snNum", "SN-44-" + System.nanoTime());
        device.addProperty("deviceName", "Twin camera");
        device.addProperty("msc", "[{\"VId\":3,\"ptz2\":0},{\"VId\":4,\"ptz2\":1}]");
        device.addProperty("ptz", 1);
        FamilyCloud.addDevice(new Gson().fromJson(device, CameraInfo.class));
        CameraInfo camera = FamilyCloud.firstCamera();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PairVideoPreviewActivity.class)
                .putExtra("cameraInfo", camera).putExtra("type", 0).putExtra("IS_DELAY_INIT", false);
        PairVideoPreviewActivity preview = Robolectric.buildActivity(PairVideoPreviewActivity.class, intent).setup().visible().get();
        assertFalse(preview.isFinishing());
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View snap = preview.findViewById(R.id.iv_snap);
            return snap != null && snap.isEnabled();
        });
        Thread.sleep(300); // a frame of each stream reaches its view
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertFalse(preview.findViewById(R.id.text_sleep).isShown());

        File dir = new File(FileUtil.getInstance().getScreenshotsVideosPath(), camera.getDeviceID());
        PlayScreens.tap(preview.findViewById(R.id.iv_snap));
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return preview.findViewById(R.id.ll_screen_shot).getVisibility() == View.VISIBLE;
        });
        File[] saved = dir.listFiles((d, name) -> name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        // Record marks the picture while it records and keeps the lens's frames in a video file
        PlayScreens.tap(preview.findViewById(R.id.iv_record));
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return preview.findViewById(R.id.ll_rec).isShown();
        });
        Thread.sleep(300); // frames reach the file
        PlayScreens.tap(preview.findViewById(R.id.iv_record));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(preview.findViewById(R.id.ll_rec).isShown());
        File[] video = dir.listFiles((d, name) -> name.endsWith(".mp4"));
        assertEquals(1, video.length);
        assertTrue(video[0].length() > 0);
        // PTZ opens its panel with the wheel over the tools; the panel's back closes it
        Views.tap(PlayScreens.awaitControl(preview, "PtzControlView", () -> true).tvPlayControl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(preview.findViewById(R.id.rv_cloud).isShown());
        Views.tap(preview.findViewById(R.id.rl_cloud_control_back));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(preview.findViewById(R.id.rl_cloud_control).isShown());
        Views.assertTitleAndBack(preview, "Twin camera");
    }
}
