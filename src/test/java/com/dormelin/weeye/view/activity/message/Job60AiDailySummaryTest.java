package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.fenrofen.sdk.bean.CameraInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 60: the day's AI summary, opened as cloud playback opens it, shows the summary the cloud
 * made from the alarms the device raised that day, its key events grouped by description.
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

        Bundle extras = new Bundle();
        extras.putString("date", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()));
        extras.putInt("from", 1);
        extras.putSerializable("cameraInfo", camera);
        MessageAiSummaryActivity screen = Robolectric.buildActivity(MessageAiSummaryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageAiSummaryActivity.class).putExtras(extras)).setup().get();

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
