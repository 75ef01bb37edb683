/*
 * Robolectric test that a usage event recorded through EventRecorder reaches the cloud exactly
 * once. It records one AI-guide event, opens MainActivity, and waits until the cloud's getAppLog
 * records hold one such event. Then it calls uploadLog itself and checks that the count stays at
 * one. A helper parses every stored upload's "log" JSON and collects its matching "info" entries.
 */
package com.dormelin.weeye.view.activity;

import static org.junit.Assert.assertEquals;

import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 74: the usage events the app records are kept in its MMKV event store and uploaded to the
 * cloud's statistics call when the main screen opens; once uploaded they are not sent again.
 */
@RunWith(RobolectricTestRunner.class)
public class Job74UsageStatisticsUploadTest {

    @Test
    public void recordedEventsReachTheCloudOnce() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("stats");
        // Recorded before MainActivity exists, so only the upload run when the screen opens can
        // deliver it.
        EventRecorder.recordAiSearchGuide(1);

        Robolectric.buildActivity(MainActivity.class).setup();
        // The upload is asynchronous, so the test polls the cloud's records until the single event
        // shows up.
        MsgCloudSession.await(() -> guides(s) == 1);
        JsonObject event = events(s).get(0);
        assertEquals("1", event.getAsJsonObject("data").get("status").getAsString());

        AtomicReference<String> second = new AtomicReference<>();
        // A second upload after the first. Success stores "sent" and failure stores the error
        // text, so the wait below ends on either outcome.
        EventRecorder.uploadLog(new IStringResultCallback() {
            @Override
            public void onSuccess(String str) {
                second.set("sent");
            }

            @Override
            public void onError(int code, String str) {
                second.set(str);
            }
        });
        MsgCloudSession.await(() -> second.get() != null);
        // Still one event after the second upload, so the already-uploaded event was not sent
        // again.
        assertEquals(1, guides(s));
    }

    private static int guides(MsgCloudSession s) {
        return events(s).size();
    }

    /** The AI-guide events (100104) in the logs the cloud kept for the account. */
    private static List<JsonObject> events(MsgCloudSession s) {
        List<JsonObject> found = new ArrayList<>();
        // Each getAppLog record holds its events as a JSON string in "log", so that string is
        // parsed again to reach its "info" array.
        for (JsonElement upload : StandInHost.records(s.cloud, s.user.getUserToken(), "getAppLog").getAsJsonArray()) {
            String log = upload.getAsJsonObject().get("log").getAsString();
            for (JsonElement e : JsonParser.parseString(log).getAsJsonObject().getAsJsonArray("info")) {
                // Entries with other event ids are skipped, so other events the app records don't
                // change the count.
                if ("100104".equals(e.getAsJsonObject().get("eventid").getAsString())) {
                    found.add(e.getAsJsonObject());
                }
            }
        }
        return found;
    }
}
