package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 60: the day's AI summary, opened from the camera's message history (Messages -> camera) of a
 * camera that makes summaries, shows the summary the cloud made from the alarms the device raised
 * that day, its key events grouped by description.
 */
@RunWith(RobolectricTestRunner.class)
public class Job60AiDailySummaryTest {

    @Test
    public void daySummaryShowsTheDevicesAlarms() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("summary");
        String sn = s.addCamera("Porch");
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
        entry.performClick();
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
    }
}
