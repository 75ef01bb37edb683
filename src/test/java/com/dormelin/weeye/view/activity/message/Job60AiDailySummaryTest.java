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
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonObject;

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
 * that day, its key events grouped by description; a key event's picture tapped plays its clip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job60AiDailySummaryTest {

    @Test
    public void daySummaryShowsTheDevicesAlarms() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("summary");
        // a camera with a cloud plan: the cloud keeps each alarm's clip
        String sn = s.addCloudCamera("{\"deviceName\":\"Porch\",\"cloudSupport\":1,\"evt\":1}");
        s.raiseAlarm(sn, 1, "person", "Person at the door");
        s.raiseAlarm(sn, 1, "car", "Car in the driveway");
        s.raiseAlarm(sn, 1, "person", "Person at the door");
        s.raiseAlarm(sn, 2);
        CameraInfo camera = MsgCloudSession.currentCamera();
        JsonObject summarizes = new JsonObject();
        summarizes.addProperty("sn", sn);
        summarizes.addProperty("key", "videoDescSummaryTag");
        summarizes.addProperty("value", true);
        StandInHost.post(s.cloud, "setIotProperty", s.user.getUserToken(), summarizes);

        // Messages -> the camera: the camera makes summaries, so its history offers the day's summary
        MessageDeviceActivity history = MsgCloudSession.deviceHistory(camera, "Porch");
        View entry = history.findViewById(R.id.layout_ai_summary);
        MsgCloudSession.await(() -> entry.isShown());
        Views.tap(entry);
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(MessageAiSummaryActivity.class.getName(), next.getComponent().getClassName());
        MessageAiSummaryActivity screen = Robolectric.buildActivity(MessageAiSummaryActivity.class, next).setup().get();

        TextView summary = screen.findViewById(R.id.tvAiSummary);
        MsgCloudSession.await(() -> summary.getVisibility() == View.VISIBLE);
        assertTrue(summary.getText().toString().contains("Person at the door"));
        assertTrue(summary.getText().toString().contains("Car in the driveway"));
        MessageAiSummaryAdapter events = (MessageAiSummaryAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerViewMsg)).getAdapter();
        MsgCloudSession.await(() -> events.getGroupCount() == 2);
        assertEquals(2, events.getChildrenCount(0));
        assertEquals(1, events.getChildrenCount(1));
        assertFalse(screen.findViewById(R.id.tvEmpty).isShown());
        Views.assertTitleAndBack(screen, screen.getString(R.string.com_splendid_moment));

        // a key event's picture tapped: its clip plays
        RecyclerView rows = screen.findViewById(R.id.recyclerViewMsg);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Views.tap(rows.getChildAt(1).findViewById(R.id.img_pre));
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(AiSummaryVideoActivity.class.getName(), play.getComponent().getClassName());
        AiSummaryVideoActivity player = Robolectric.buildActivity(AiSummaryVideoActivity.class, play).setup().visible().get();
        MsgCloudSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return player.getCloudVideoView().isPlaying();
        });
    }
}
