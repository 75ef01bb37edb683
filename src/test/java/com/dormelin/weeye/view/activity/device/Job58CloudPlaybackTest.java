package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.view.fragment.PlaybackCloudFragmentNew;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;

import java.time.Duration;
import java.time.LocalTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 58: a baby camera with a cloud plan (its free trial) records a clip to the cloud each time it
 * raises an alarm; the cloud page of its live screen, opened from Home, lists the day's clips and
 * plays them, and deleting the day empties it: it plays no more, also once the screen is back from the background or
 * from its SD page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job58CloudPlaybackTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void dayClipPlaysAndDayIsDeleted() throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register("cloud58" + System.nanoTime() + "@example.com");
        MsgCloudSession s = MsgCloudSession.of(FamilyCloud.cloud);
        String sn = s.addCloudCamera("{\"bhs\":1,\"sd\":1,\"cloudSupport\":1,\"deviceName\":\"Nursery camera\"}");
        // three alarms of today, each in a half hour of its own (the older cloud, a camera without evt, plays a day
        // by half hours)
        for (String at : new String[]{"00:24:36", "00:30:36", "01:10:36"}) {
            s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt(at));
        }

        // opened from Home, with the record of the device that the family list gives
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = PlayScreens.tapOnHome(home.get(), "Nursery camera");
        assertEquals(SingleVideoPlayActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<SingleVideoPlayActivity> screen = Robolectric.buildActivity(SingleVideoPlayActivity.class, next);
        SingleVideoPlayActivity live = PlayScreens.cloudPage(screen, home);
        PlaybackCloudControlMode cloud = (PlaybackCloudControlMode) live.getPresenter().getPlayVideoMode(2);
        PlaybackCloudFragmentNew page = (PlaybackCloudFragmentNew) live.getPresenter().getPlayModeAdapter().getItem(2);
        // the plan runs: no "cloud service not opened" bar
        assertFalse(page.getView().findViewById(R.id.tv_cloud_des).isShown());
        // the page opens on today: its clips are listed and play
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return !live.tr_playback.getvideoTimeSlot().isEmpty() && cloud.getmCloudPlayerController().getVideoView().isPlaying();
        });
        BaseQuickAdapter<?, ?> events = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.alarm_msg_recyclerview)).getAdapter();
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return !events.getData().isEmpty();
        });
        // each alarm is a row of its own height, not the list's
        RecyclerView alarms = page.getView().findViewById(R.id.alarm_msg_recyclerview);
        MsgCloudSession.await(() -> alarms.getChildCount() > 0);
        View alarmRow = alarms.getChildAt(0);
        assertTrue(alarmRow.getHeight() > 0 && alarmRow.getHeight() < alarms.getHeight() / 2);
        assertTrue(alarmRow.findViewById(R.id.tv_time).isShown());
        // no tip before one is set, no notice of a stream switched or reconnecting while a clip plays
        for (int id : new int[]{R.id.tv_tip, R.id.tv_auto_stream_change, R.id.tv_reconnection_des}) {
            assertFalse(live.getResources().getResourceEntryName(id), live.findViewById(id).isShown());
        }
        // the row of another half hour than the playing 01:10:36's: once its half hour is loaded, the timeline (to its
        // pixel, under 2 s) and the video's time show its clip's time (read from 00:30, not from 00:20 where 00:24:36's
        // clip lies), then move on with the stream within the clip
        PlayScreens.assertOnScreen(Views.find(alarms, "00:30:36"));
        PlayScreens.tapSettledRow(alarms, "00:30:36");
        int at = LocalTime.parse("00:30:36").toSecondOfDay(), playing = LocalTime.parse("01:10:36").toSecondOfDay();
        MsgCloudSession.await(() -> {
            long shown = live.tr_playback.getCurrentTimeMillis() / 1000 % 86400;
            int video = LocalTime.parse(live.tv_time.getText()).toSecondOfDay();
            assertTrue("the timeline shows " + shown + ", the video " + live.tv_time.getText(),
                    video >= playing || shown >= at - 2 && shown < at + 10 && video >= at && video < at + 10);
            CloudTestSupport.step(Duration.ofMillis(100));
            return shown > at && video < playing && cloud.getmCloudPlayerController().getVideoView().isPlaying();
        });

        // the page's delete control: the whole day (a camera not on the newer cloud, cloudType 0, gets no choice)
        PlayScreens.tap(PlayScreens.awaitControl(live, "DeleteVideo", () -> true));
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return MsgCloudSession.todaysCloudClips().isEmpty();
        });
        assertEquals(0, MsgCloudSession.todaysCloudClips().size());
        PlayScreens.assertDeletedDayShowsNothing(cloud.getmCloudPlayerController().getVideoView(), alarms);
        // the screen sent to the background and back, then its SD page and Cloud again: the deleted day plays no more
        screen.pause().stop().restart().resume();
        PlayScreens.assertDeletedDayShowsNothing(cloud.getmCloudPlayerController().getVideoView(), alarms);
        PlayScreens.tap(live.findViewById(R.id.tv_sd));
        PlayScreens.tap(live.findViewById(R.id.tv_cloud));
        PlayScreens.assertDeletedDayShowsNothing(cloud.getmCloudPlayerController().getVideoView(), alarms);

        // back on Live: no label of another kind (a lock's or pet's tabs, UI 15's tabs, a feeder's portions, the
        // landscape bars' readings, the feed ring) and no playback-only SD tab
        Views.tap(live.findViewById(R.id.ll_baby_preview));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (int id : new int[]{R.id.tv_playback_lock, R.id.tv_playback_pet, R.id.tv_living, R.id.bottom_snop, R.id.tv_sd,
                R.id.tv_copies, R.id.tv_copies_l_feed, R.id.tv_hum_l_baby, R.id.progress_pet_food_fullscreen}) {
            assertFalse(live.getResources().getResourceEntryName(id), live.findViewById(id).isShown());
        }
    }
}
