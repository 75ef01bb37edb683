/*
 * Checks the pop-up of announcements on the main screen. The first test stores a current
 * announcement in the cloud's catalog and opens MainActivity twice; the pop-up must show its text
 * once, and not again for the same id. The second test posts one announcement on RxBus before any
 * screen exists and another after MainActivity is up; the later one must still show on that
 * screen. Each test starts and registers on FamilyCloud, and tearDown stops it.
 */
package com.dormelin.weeye.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.view.widget.AnnouncementDialog;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.bean.Announcement;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 7: an announcement the cloud holds for now pops up with its text when the main screen's
 * Messages page comes up, and only the first time for that announcement.
 */
@RunWith(RobolectricTestRunner.class)
public class Job7AnnouncementTest {

    @After
    public void tearDown() {
        // Runs after each test, so the next test's start does not find this one's cloud still
        // running.
        FamilyCloud.stop();
    }

    @Test
    public void currentAnnouncementPopsUpOnce() throws Exception {
        FamilyCloud.start();
        // nanoTime makes the address new on each run, so registering never meets an account made
        // earlier.
        FamilyCloud.register("notice" + System.nanoTime() + "@example.com");
        long now = System.currentTimeMillis();
        // The window opens a minute before now and closes an hour after, so the app's current time
        // falls inside it; the id carries now, so no earlier run has seen it.
        FamilyCloud.cloud.cloud.getStore().addCatalogEntry("CurrentAnnouncement",
                "{\"announcementId\":\"a-" + now + "\",\"announcementContent\":\"Service pause tonight\","
                        + "\"appProtocolVersion\":1,\"start\":" + (now - 60_000) + ",\"end\":" + (now + 3_600_000) + "}");

        Robolectric.buildActivity(MainActivity.class).setup();
        // The pop-up comes from an answer that arrives later, so the test waits for it rather than
        // checking right after setup.
        FamilyCloud.await(() -> ShadowDialog.getLatestDialog() instanceof AnnouncementDialog);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals("Service pause tonight", ((TextView) shown.findViewById(R.id.message)).getText().toString());
        shown.dismiss();

        // A second launch with the same announcement still in the catalog; this time nothing may
        // pop up.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Three seconds of the looper's clock, then 50 rounds of idling with 20 ms of real sleep.
        // This lets late background answers reach the main thread before counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // getShownDialogs spans both launches, so a count of 1 means the second launch added no
        // pop-up.
        long popUps = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AnnouncementDialog).count();
        assertEquals("no second pop-up for the same announcement", 1, popUps);
    }

    @Test
    public void announcementWhileNoScreenIsOpenLeavesLaterOnesShowing() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("notice" + System.nanoTime() + "@example.com");
        long now = System.nanoTime();
        // one arrives from MQTT before any screen is open
        RxBus.getInstance().post(new Gson().fromJson("{\"announcementId\":\"early-" + now + "\",\"announcementContent\":\"Early notice\"}", Announcement.class));
        shadowOf(Looper.getMainLooper()).idle();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RxBus.getInstance().post(new Gson().fromJson("{\"announcementId\":\"later-" + now + "\",\"announcementContent\":\"Later notice\"}", Announcement.class));
        // The base-context check ties the dialog to this MainActivity, and the text check picks
        // the later announcement over the early one.
        FamilyCloud.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AnnouncementDialog
                && ((ContextWrapper) d.getContext()).getBaseContext() == main
                && "Later notice".equals(((TextView) d.findViewById(R.id.message)).getText().toString())));
    }
}
