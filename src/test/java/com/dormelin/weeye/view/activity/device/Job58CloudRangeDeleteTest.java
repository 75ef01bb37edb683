package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.view.fragment.PlaybackCloudFragmentNew;
import com.dormelin.weeye.view.pop.CloudDeleteWayDialog;
import com.dormelin.weeye.widget.media.IjkVideoView;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.VideoTimeRecord;

import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 58: a camera on the newer cloud (its cloudType 2, as the device list gives it)
 * with a continuous-recording plan offers two ways to delete cloud video; the range way marks a
 * stretch of the time bar around the playing moment, and the delete bar removes the clips in it
 * only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen, the cloud page's bars below the live view's top
public class Job58CloudRangeDeleteTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    /**
     * On the newer cloud (evt 1) a range in the day's first hour is asked and deleted as times of the day; its
     * alarm's row goes from the day's list, the other stays, and the edit ends. Another camera's row of that
     * period (on the older cloud, handed to the phone once, read before) stays on the phone.
     */
    @Test
    public void rangeDeleteRemovesOnlyTheClipInTheRange() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("range58");
        String sn = s.addCloudCamera("{\"bhs\":1,\"sd\":1,\"cloudSupport\":1,\"cloudType\":2,\"evt\":1,\"deviceName\":\"Yard\"}");
        // two alarms in today's first hour, at 00:10 and at 00:40
        s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt("00:10"));
        s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt("00:40"));
        String porch = CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), "{\"deviceName\":\"Porch\",\"evt\":0}"));
        s.raiseAlarmAt(porch, 1, MsgCloudSession.todayAt("00:40"));
        awaitRows(porchHistory(), 1);
        CameraInfo camera = MsgCloudSession.currentCamera();
        assertEquals(2, camera.getCloudType());

        SingleVideoPlayActivity live = PlayScreens.cloudPage(camera);
        PlaybackCloudFragmentNew page = (PlaybackCloudFragmentNew) live.getPresenter().getPlayModeAdapter().getItem(2);
        RecyclerView rows = page.getView().findViewById(R.id.alarm_msg_recyclerview);
        awaitRows(rows, 2);
        int[] range = deleteRangeOfPlayingClip(live, page, 40 * 60);
        // the range is asked as times of the day, its hour too
        String asked = live.getString(R.string.device_cloud_delete_comfirm) + "\n" + dayTime(range[0]) + " - " + dayTime(range[1]);
        Dialog question = Views.dialog(asked);
        assertNotNull(asked + " is asked", question);
        Views.tap(question.findViewById(R.id.positiveButton));
        assertClipLeftAt(0, 10);
        // the list keeps the other alarm's row alone
        awaitRows(rows, 1);
        PlayScreens.awaitListLoaded(rows);
        assertNotNull(Views.find(rows, "00:10:00"));
        assertNull(Views.find(rows, "00:40:00"));
        // the edit is over: the bar's back is there again
        assertTrue(live.findViewById(R.id.iv_back).isShown());
        // the other camera's row of the range is still on the phone
        awaitRows(porchHistory(), 1);
    }

    /**
     * The range's rows deleted on the phone are the camera's short videos only; its older message of that
     * range (kept with an empty event time) stays.
     */
    @Test
    public void rangeDeleteOnThePhoneKeepsTheCamerasOlderMessage() {
        AlertMsgDb db = AlertMsgDb.getInstance(RuntimeEnvironment.getApplication());
        long device = System.nanoTime() % 1_000_000_000L;
        db.addAlertMsg(Arrays.asList(row(device, 1, "2026-01-05 00:10:00", ""), row(device, 2, "2026-01-05 00:40:00", "00:40:00")));
        db.deleteAlertMsgByTimeRange(device, "2026-01-05 00:00:00", "2026-01-05 00:59:59", 7, 0);
        assertEquals(1, db.findAlertMsg1(1, null, null, null, device, "2026-01-05", 7, 0, 1, false).size());
        assertTrue(db.findAlertMsg1(2, null, null, null, device, "2026-01-05", 7, 0, 1, false).isEmpty());
    }

    private static DeviceAlarmMessage row(long device, int n, String created, String eventTime) {
        DeviceAlarmMessage m = new DeviceAlarmMessage();
        m.setMsgID(device * 10 + n);
        m.setDeviceID(device);
        m.setUserID(7);
        m.setImageAlertType(1);
        m.setCreateDate(created);
        m.setEventTime(eventTime);
        return m;
    }

    /** On the older cloud (evt 0) the confirmed range's clip leaves the cloud, the other clip stays. */
    @Test
    public void rangeDeleteOnTheOlderCloudRemovesOnlyItsClip() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("older58");
        String sn = s.addCloudCamera("{\"bhs\":1,\"sd\":1,\"cloudSupport\":1,\"cloudType\":2}");
        s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt("01:10"));
        s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt("03:10"));
        SingleVideoPlayActivity live = PlayScreens.cloudPage(MsgCloudSession.currentCamera());
        deleteRangeOfPlayingClip(live, (PlaybackCloudFragmentNew) live.getPresenter().getPlayModeAdapter().getItem(2), 3 * 3600 + 10 * 60);
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        assertClipLeftAt(1, 10);
    }

    /**
     * On the paged Cloud page, once the day's latest clip (at this second of the day) plays with the time bar following it,
     * the page's delete, the range way (marking a stretch around the playing moment) and the delete bar under the day's list
     * tapped; returns the range marked.
     */
    private static int[] deleteRangeOfPlayingClip(SingleVideoPlayActivity live, PlaybackCloudFragmentNew page, int clip) {
        PlaybackCloudControlMode cloud = (PlaybackCloudControlMode) live.getPresenter().getPlayVideoMode(2);
        long clipOnBar = 86_400_000L + clip * 1000L;
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            long at = live.tr_playback.getCurrentTimeMillis();
            return cloud.getmCloudPlayerController().getVideoView().isPlaying() && at > clipOnBar && at <= clipOnBar + 10_000;
        });
        PlayScreens.tap(PlayScreens.awaitControl(live, "DeleteVideo", () -> true));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CloudDeleteWayDialog);
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_select));
        shadowOf(Looper.getMainLooper()).idle();
        int[] range = live.tr_playback.getSelectedArea().clone();
        assertTrue(range[0] <= clip && range[1] >= clip);
        PlayScreens.assertOnScreen(page.getView().findViewById(R.id.tv_delete));
        PlayScreens.tap(page.getView().findViewById(R.id.rl_bottom));
        return range;
    }

    /** Waits until the cloud keeps one clip of today, the one starting at this hour and minute. */
    private static void assertClipLeftAt(int hour, int minute) {
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return MsgCloudSession.todaysCloudClips().size() == 1;
        });
        VideoTimeRecord left = MsgCloudSession.todaysCloudClips().get(0);
        assertEquals(hour, left.StartHour);
        assertEquals(minute, left.StartMinute);
    }

    /** The Porch camera's alarm history, opened from the Messages tab. */
    private static RecyclerView porchHistory() throws Exception {
        return ((PullToRefreshRecyclerView) MsgCloudSession.deviceHistory("Porch").findViewById(R.id.pull_to_refresh_view)).getRefreshableView();
    }

    /** Waits, the stand-ins stepping, until the day's list holds this many rows. */
    private static void awaitRows(RecyclerView rows, int count) {
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == count;
        });
    }

    private static String dayTime(int second) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d", second / 3600, second / 60 % 60, second % 60);
    }

    /** On the paged view the range way's edit is left by its Cancel, in the bar where the back was. */
    @Test
    public void cancelLeavesTheRangeEdit() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("cancel58");
        String sn = s.addCloudCamera("{\"bhs\":1,\"sd\":1,\"cloudSupport\":1,\"cloudType\":2}");
        s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt("03:10"));
        SingleVideoPlayActivity live = PlayScreens.cloudPage(MsgCloudSession.currentCamera());
        PlaybackCloudFragmentNew page = (PlaybackCloudFragmentNew) live.getPresenter().getPlayModeAdapter().getItem(2);
        IjkVideoView video = ((PlaybackCloudControlMode) live.getPresenter().getPlayVideoMode(2)).getmCloudPlayerController().getVideoView();
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return video.isPlaying();
        });
        PlayScreens.tap(PlayScreens.awaitControl(live, "DeleteVideo", () -> true));
        cancelRangeEdit(live, page.getView().findViewById(R.id.rl_bottom), live.tr_playback, video);
    }

    /** The same on the alternate view's History cloud page. */
    @Test
    public void cancelLeavesTheRangeEditOfTheAlternateView() throws Exception {
        ArentiSingleVideoPlayActivity live = alternateDeleteWays("cancel58");
        cancelRangeEdit(live, live.findViewById(R.id.v_delete_bottom), live.tr_playback, cloudVideo(live));
    }

    /**
     * In the alternate view's range edit the play/pause lies on the video, under nothing: it plays and pauses the clip, the edit
     * staying on; once it has hidden itself with the tools, a finger on the clip (under the title bar) brings it back.
     */
    @Test
    public void playPauseWorksInTheRangeEditOfTheAlternateView() throws Exception {
        ArentiSingleVideoPlayActivity live = alternateDeleteWays("pause58");
        IjkVideoView video = cloudVideo(live);
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_select));
        shadowOf(Looper.getMainLooper()).idle();
        View deleteBar = live.findViewById(R.id.v_delete_bottom);
        View playPause = live.findViewById(R.id.chk_playback_playing);
        // the edit begins with the clip paused: play/pause plays it, then pauses it again
        assertFalse(video.isPlaying());
        PlayScreens.tap(playPause);
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return video.isPlaying();
        });
        assertTrue(deleteBar.isShown());
        assertTrue(live.findViewById(R.id.tv_left).isShown());
        Thread.sleep(6000); // the tools hide themselves 6 s of the wall clock after they show (a java.util.Timer)
        MsgCloudSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return !playPause.isShown();
        });
        Rect bar = new Rect(), clip = new Rect();
        live.findViewById(R.id.toolbar).getGlobalVisibleRect(bar);
        assertTrue("the clip lies under the title bar", video.getGlobalVisibleRect(clip) && clip.top >= bar.bottom);
        PlayScreens.tapVideoUntil(live, R.id.video_view, playPause::isShown);
        PlayScreens.tap(playPause);
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return !video.isPlaying();
        });
        assertTrue(deleteBar.isShown());
        assertFalse(live.isFinishing());
    }

    /**
     * The alternate view's cloud page in a phone's window: a finger at the centre of one of the day's four alarm rows
     * plays its clip; the range way marks a stretch around it, and the delete bar, tapped at its centre, removes that clip only.
     * On the newer cloud (evt 1): its row goes from the list, and a finger on another row still plays that one.
     */
    @Test
    public void rangeDeleteOfTheAlternateViewRemovesTheTappedRowsClip() throws Exception {
        MsgCloudSession s = newAccount("rows58");
        String sn = s.addCloudCamera(PORCH);
        s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt("01:10"));
        long kept = s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt("02:10"));
        s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt("04:10"));
        long tapped = s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt("03:10"));
        ArentiSingleVideoPlayActivity live = playingFromHome();
        RecyclerView rows = live.findViewById(R.id.rv_alarm_msg_list_cloud);
        awaitRows(rows, 4);
        PlayScreens.tapClipAndAwaitItPlays(rows, live.tr_playback, cloudVideo(live), "03:10:00", tapped);
        PlayScreens.tap(deleteControl(live));
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_select));
        shadowOf(Looper.getMainLooper()).idle();
        PlayScreens.tap(live.findViewById(R.id.v_delete_bottom));
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return MsgCloudSession.todaysCloudClips().size() == 3;
        });
        for (VideoTimeRecord left : MsgCloudSession.todaysCloudClips()) {
            assertNotEquals(3, left.StartHour);
        }
        // its row goes from the list; the others stay, and a finger on one still plays its clip
        awaitRows(rows, 3);
        PlayScreens.awaitListLoaded(rows);
        assertNull(Views.find(rows, "03:10:00"));
        // the day read again plays its latest clip, the time bar following it out of the edit
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return cloudVideo(live).isPlaying() && live.tr_playback.getCurrentTimeMillis() / 1000 % 86400 > 4 * 3600 + 10 * 60 + 1;
        });
        assertTrue(live.findViewById(R.id.iv_back).isShown());
        PlayScreens.tapClipAndAwaitItPlays(rows, live.tr_playback, cloudVideo(live), "02:10:00", kept);
    }

    private static final String PORCH = "{\"cloudSupport\":1,\"cloudType\":2,\"evt\":1,\"deviceName\":\"Porch camera\"}";

    /** A new account registered on the cloud stand-in, the app routed to it. */
    private static MsgCloudSession newAccount(String account) throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register(account + System.nanoTime() + "@example.com");
        return MsgCloudSession.of(FamilyCloud.cloud);
    }

    /** The Porch camera opened from the alternate Home on its History tab's cloud page, once its clip plays. */
    private static ArentiSingleVideoPlayActivity playingFromHome() throws Exception {
        ArentiSingleVideoPlayActivity live = Job47AlternateLiveViewTest.cloudHistoryFromHome("Porch camera");
        IjkVideoView video = cloudVideo(live);
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return video.isPlaying();
        });
        return live;
    }

    /**
     * A new account's camera on the cloud (cloudType 2) with a clip today, opened from the alternate Home on its History tab's
     * cloud page: once its clip plays, the delete-way dialog is opened by the page's delete.
     */
    private static ArentiSingleVideoPlayActivity alternateDeleteWays(String account) throws Exception {
        MsgCloudSession s = newAccount(account);
        String sn = s.addCloudCamera(PORCH);
        s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt("03:10"));
        ArentiSingleVideoPlayActivity live = playingFromHome();
        PlayScreens.tap(deleteControl(live));
        return live;
    }

    /** The cloud page's delete, first of its middle row. */
    private static View deleteControl(ArentiSingleVideoPlayActivity live) {
        return ((BasePlayControlView) ((ViewGroup) live.findViewById(R.id.ll_cloud_features_mid)).getChildAt(0)).tvPlayControl;
    }

    private static IjkVideoView cloudVideo(ArentiSingleVideoPlayActivity live) {
        return ((PlaybackCloudControlMode) live.getPresenter().getPlayVideoMode(2)).getmCloudPlayerController().getVideoView();
    }

    /**
     * The range way picked in the open delete-way dialog: the bar's back gives way to Cancel; Cancel, tapped, ends
     * the edit (its delete bar goes), the back shows again and the time bar moves on with the clip again.
     */
    private static void cancelRangeEdit(Activity live, View deleteBar, RulerView ruler, IjkVideoView video) {
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_select));
        shadowOf(Looper.getMainLooper()).idle();
        View back = live.findViewById(R.id.iv_back);
        assertTrue(deleteBar.isShown());
        assertFalse(back.isShown());
        Views.tap(live.findViewById(R.id.tv_left));
        assertFalse(deleteBar.isShown());
        assertFalse(live.findViewById(R.id.tv_left).isShown());
        assertTrue(back.isShown());
        long frozen = ruler.getCurrentTimeMillis();
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return video.isPlaying() && ruler.getCurrentTimeMillis() >= frozen + 2000;
        });
    }
}
