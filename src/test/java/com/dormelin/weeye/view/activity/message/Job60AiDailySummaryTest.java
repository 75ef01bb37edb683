package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.PlayScreens;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.DialogX;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 60: the day's AI summary, opened from the camera's message history (Messages -> camera) of a
 * camera that makes summaries, shows the summary the cloud made from the alarms the device raised
 * that day, its key events grouped by description; a key event's picture tapped plays its clip
 * under the camera's name, which its actions download and share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job60AiDailySummaryTest {

    @Test
    public void daySummaryShowsTheDevicesAlarms() throws Exception {
        // the tips of the player's actions
        DialogX.init(RuntimeEnvironment.getApplication());
        MsgCloudSession s = MsgCloudSession.start("summary");
        // a camera with a cloud plan: the cloud keeps each alarm's clip
        String sn = s.addCloudCamera("{\"deviceName\":\"Porch\",\"cloudSupport\":1,\"evt\":1}");
        s.raiseAlarm(sn, 1, "person", "Person at the door");
        s.raiseAlarm(sn, 1, "car", "Car in the driveway");
        s.raiseAlarm(sn, 1, "person", "Person at the door");
        s.raiseAlarm(sn, 2);
        CameraInfo camera = MsgCloudSession.currentCamera();
        makesSummaries(s, sn);

        MessageAiSummaryActivity screen = summaryFromHistory();
        TextView summary = screen.findViewById(R.id.tvAiSummary);
        MsgCloudSession.await(() -> summary.getVisibility() == View.VISIBLE);
        assertTrue(summary.getText().toString().contains("Person at the door"));
        assertTrue(summary.getText().toString().contains("Car in the driveway"));
        MessageAiSummaryAdapter events = (MessageAiSummaryAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerViewMsg)).getAdapter();
        MsgCloudSession.await(() -> events.getGroupCount() == 2);
        assertEquals(2, events.getChildrenCount(0));
        assertEquals(1, events.getChildrenCount(1));
        assertFalse(screen.findViewById(R.id.tvEmpty).isShown());

        // a key event's picture tapped: its clip plays, under the camera's name, with no notice shown
        AiSummaryVideoActivity player = keyEvent(screen);
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return player.getCloudVideoView().isPlaying();
        });
        for (int notice : new int[]{R.id.ll_cloud_encrypted, R.id.tvPwdTips, R.id.tv_cloud_open_tip, R.id.tv_upload_not_complete, R.id.tvActivateCloud}) {
            assertFalse(player.findViewById(notice).isShown());
        }
        // Download puts the clip in the camera's folder of the phone album, Share offers it; the owner's
        // player offers no Delete (the clip player's does); History goes to the SD card's recording of a
        // camera without a cloud plan (below)
        PlayScreens.tapAndSeeTip(player, player.findViewById(R.id.tv_download), R.string.toast_download_success);
        String[] album = new File(FileUtil.getInstance().getScreenshotsVideosPath(), camera.getDeviceID()).list();
        assertTrue("the clip in the phone album", album != null && album.length == 1 && album[0].endsWith(".mp4"));
        assertEquals("video/*", PlayScreens.share(player).getType());
        assertFalse(player.findViewById(R.id.tv_delete).isShown());
        PlayScreens.assertOnScreen(player.findViewById(R.id.tv_history));
        Views.assertTitleAndBack(player, "Porch");
        Views.assertTitleAndBack(screen, screen.getString(R.string.com_splendid_moment));
    }

    /**
     * A camera without a cloud plan keeps no clips: its key event opens the player on the alarm's
     * picture, whose History opens the camera's playback of its SD card at the event.
     */
    @Test
    public void keyEventOfACameraWithoutAPlanGoesToItsRecording() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("summarysd");
        String sn = CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), "{\"deviceName\":\"Porch\",\"sd\":1,\"evt\":1}"));
        s.raiseAlarm(sn, 1, "person", "Person at the door");
        MsgCloudSession.currentCamera();
        makesSummaries(s, sn);

        MessageAiSummaryActivity screen = summaryFromHistory();
        MessageAiSummaryAdapter events = (MessageAiSummaryAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerViewMsg)).getAdapter();
        MsgCloudSession.await(() -> events.getGroupCount() == 1);
        AiSummaryVideoActivity player = keyEvent(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(player.findViewById(R.id.tv_upload_not_complete).isShown());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        PlayScreens.tap(player.findViewById(R.id.tv_history));
        MsgCloudSession.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent playback = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArentiSingleVideoPlayActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals(1, playback.getIntExtra("type", -1));
    }

    /** A Bluetooth headset connected while a key event's clip is open takes its sound; disconnected, it gives it back. */
    @Test
    public void bluetoothHeadsetTakesTheKeyEventsSound() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("summarybt");
        String sn = s.addCloudCamera("{\"deviceName\":\"Porch\",\"cloudSupport\":1,\"evt\":1}");
        s.raiseAlarm(sn, 1, "person", "Person at the door");
        MsgCloudSession.currentCamera();
        makesSummaries(s, sn);
        MessageAiSummaryActivity screen = summaryFromHistory();
        MessageAiSummaryAdapter events = (MessageAiSummaryAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerViewMsg)).getAdapter();
        MsgCloudSession.await(() -> events.getGroupCount() == 1);
        PlayScreens.assertBluetoothHeadsetTakesSco(keyEvent(screen));
    }

    /** The camera makes summaries (its property, as the device sets it). */
    private static void makesSummaries(MsgCloudSession s, String sn) throws Exception {
        JsonObject summarizes = new JsonObject();
        summarizes.addProperty("sn", sn);
        summarizes.addProperty("key", "videoDescSummaryTag");
        summarizes.addProperty("value", true);
        StandInHost.post(s.cloud, "setIotProperty", s.user.getUserToken(), summarizes);
    }

    /** Messages -> the camera: the camera makes summaries, so its history offers the day's summary, which is opened. */
    private static MessageAiSummaryActivity summaryFromHistory() throws Exception {
        MessageDeviceActivity history = MsgCloudSession.deviceHistory("Porch");
        View entry = history.findViewById(R.id.layout_ai_summary);
        MsgCloudSession.await(() -> entry.isShown());
        Views.tap(entry);
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(MessageAiSummaryActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MessageAiSummaryActivity.class, next).setup().get();
    }

    /** The first key event's picture tapped: the player that opens. */
    private static AiSummaryVideoActivity keyEvent(MessageAiSummaryActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.recyclerViewMsg);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Views.tap(rows.getChildAt(1).findViewById(R.id.img_pre));
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(AiSummaryVideoActivity.class.getName(), play.getComponent().getClassName());
        return Robolectric.buildActivity(AiSummaryVideoActivity.class, play).setup().visible().get();
    }
}
