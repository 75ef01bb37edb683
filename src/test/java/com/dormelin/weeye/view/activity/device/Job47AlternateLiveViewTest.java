package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.widget.media.IjkVideoView;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.google.gson.Gson;

import java.io.File;
import java.time.Duration;
import java.time.LocalTime;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 47: a camera on the account that offers cloud recording, opened from Home, gets the
 * alternate live view (tabs live / history, its history holding the cloud page), which connects
 * to the camera and plays; the screenshot control saves a picture of the live stream and shows it.
 * With its free trial running, the history's cloud page lists the day's alarm clips and plays one.
 * The camera's light, switched on there, shows on when the live view is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class Job47AlternateLiveViewTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void liveViewPlaysAndTheScreenshotIsSaved() throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register("j47" + System.nanoTime() + "@example.com");
        MsgCloudSession s = MsgCloudSession.of(FamilyCloud.cloud);
        String sn = s.addCloudCamera("{\"cloudSupport\":1,\"deviceName\":\"Yard camera\"}");
        // three alarms of today, each in a half hour of its own (the older cloud, a camera without evt, plays a day
        // by half hours; the tapped 00:30:36 is read from 00:30, not from 00:20 where 00:24:36's clip lies)
        for (String at : new String[]{"00:24:36", "00:30:36", "01:10:36"}) {
            s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt(at));
        }

        ArentiSingleVideoPlayActivity live = liveFromHome("Yard camera");
        assertFalse(live.isFinishing());
        PlayScreens.assertScreenshotSaved(live, live.getPresenter().getCameraInfo().getDeviceID(), () -> live.getPresenter().isPlaySuccess);
        Views.assertTitle(live, "Yard camera");
        // the camera offers the cloud: no "not available" notice, no tip before one is set; the
        // stream plays: no notice of another state; no pet feeder's feed ring
        for (int id : new int[]{R.id.tv_no_cloud_reason, R.id.tv_tip, R.id.tv_desc, R.id.tv_no_sdcard, R.id.text_sleep,
                R.id.tv_open_lens, R.id.tv_recharge, R.id.tv_reconnection_des, R.id.tv_loading_progress, R.id.tv_auto_stream_change,
                R.id.progress_pet_food_fullscreen}) {
            assertFalse(live.getResources().getResourceEntryName(id), shown(live.getWindow().getDecorView(), id));
        }

        // History, then its cloud page: today's three clips are marked, listed and the latest plays; the tabs take
        // taps 700 ms after a page shows (setMagicIndicator: the live page, then History's SD page)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(Views.click(live.getWindow().getDecorView(), live.getString(R.string.live_tab_history)));
        // the page's tabs show once the page is laid out
        MsgCloudSession.await(() -> Views.find(live.getWindow().getDecorView(), live.getString(R.string.device_cloud_palyback)) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(Views.click(live.getWindow().getDecorView(), live.getString(R.string.device_cloud_palyback)));
        PlaybackCloudControlMode cloud = (PlaybackCloudControlMode) live.getPresenter().getPlayVideoMode(2);
        BaseQuickAdapter<?, ?> alarms = (BaseQuickAdapter<?, ?>) ((RecyclerView) live.findViewById(R.id.rv_alarm_msg_list_cloud)).getAdapter();
        MsgCloudSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return live.tr_playback.getvideoTimeSlot().size() == 3 && alarms.getData().size() == 3
                    && cloud.getmCloudPlayerController().getVideoView().isPlaying();
        });
        // a finger reaches the page: the row of an earlier half hour moves the timeline to its clip's time; Voice,
        // Screenshot, Record and Full screen side by side and Delete below them show whole, and Screenshot saves a picture of the clip
        String older = ((DeviceAlarmMessage) alarms.getData().get(1)).getCreateDate().split(" ")[1];
        RecyclerView rows = live.findViewById(R.id.rv_alarm_msg_list_cloud);
        PlayScreens.assertOnScreen(rows);
        PlayScreens.tapSettledRow(rows, older);
        String[] hms = older.split(":");
        int at = Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
        // the stream plays that clip: the timeline (to its pixel, under 2 s, once it scrolled from another half hour) and
        // the video's time show its time, then move on with the stream within the clip
        MsgCloudSession.await(() -> {
            long shown = live.tr_playback.getCurrentTimeMillis() / 1000 % 86400;
            assertTrue(older + " tapped, the timeline shows " + shown, shown >= at - 2 && shown < at + 10);
            int video = LocalTime.parse(live.tv_time.getText()).toSecondOfDay();
            assertTrue(older + " tapped, the video's time shows " + live.tv_time.getText(), video >= at && video < at + 10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shown > at && cloud.getmCloudPlayerController().getVideoView().isPlaying();
        });
        ViewGroup controls = live.findViewById(R.id.ll_cloud_features_top);
        assertEquals(4, controls.getChildCount());
        for (int i = 0; i < 4; i++) {
            PlayScreens.assertOnScreen(((BasePlayControlView) controls.getChildAt(i)).tvPlayControl);
        }
        PlayScreens.assertOnScreen(((BasePlayControlView) ((ViewGroup) live.findViewById(R.id.ll_cloud_features_mid)).getChildAt(0)).tvPlayControl);
        File album = new File(FileUtil.getInstance().getScreenshotsVideosPath(), live.getPresenter().getCameraInfo().getDeviceID());
        int pictures = album.list().length;
        PlayScreens.tap(((BasePlayControlView) controls.getChildAt(1)).tvPlayControl);
        MsgCloudSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return album.list().length == pictures + 1;
        });
        // the plan runs: no offer of a plan, no "not available" notice, on either page of History
        for (int id : new int[]{R.id.tv_cloud_des, R.id.tv_open_cloud, R.id.tv_no_cloud_reason}) {
            assertFalse(live.getResources().getResourceEntryName(id), shown(live.getWindow().getDecorView(), id));
        }
        // History's calendar: another day of the month has no clips; today, picked again, lists its three
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        PlayScreens.pickCalendarDay(live.findViewById(R.id.iv_playback_calendar), today == 1 ? 2 : 1);
        MsgCloudSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return live.tr_playback.getvideoTimeSlot().isEmpty();
        });
        PlayScreens.pickCalendarDay(live.findViewById(R.id.iv_playback_calendar), today);
        MsgCloudSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return live.tr_playback.getvideoTimeSlot().size() == 3 && alarms.getData().size() == 3;
        });
        // the bar's back leaves
        PlayScreens.tap(live.findViewById(R.id.iv_back));
        assertTrue(live.isFinishing());
    }

    /**
     * The camera's light, switched on in its live view, shows on again when the live view is opened anew from Home
     * (the screen asks the camera for the light's state).
     */
    @Test
    public void theLightShowsItsStateWhenTheLiveViewIsOpenedAgain() throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register("j47" + System.nanoTime() + "@example.com");
        FamilyCloud.addDevice(new Gson().fromJson("{\"snNum\":\"SN-47-" + System.nanoTime()
                + "\",\"deviceName\":\"Porch camera\",\"lgh\":1,\"ver\":57}", CameraInfo.class));
        ArentiSingleVideoPlayActivity live = liveFromHome("Porch camera");
        declineOffers(live);
        PlayScreens.swipeLeft(live.findViewById(R.id.vp_play)); // the light is on the controls' second page
        BasePlayControlView light = PlayScreens.awaitControl(live, "LightSwitchView", () -> live.getPresenter().isPlaySuccess);
        PlayScreens.tap(light.tvPlayControl);
        assertEquals(Boolean.TRUE, light.tvPlayControl.getTag());
        Thread.sleep(500); // the camera switches its light
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        PlayScreens.tap(live.findViewById(R.id.iv_back));
        shadowOf(Looper.getMainLooper()).idle();

        ArentiSingleVideoPlayActivity again = liveFromHome("Porch camera");
        PlayScreens.swipeLeft(again.findViewById(R.id.vp_play));
        BasePlayControlView shown = PlayScreens.awaitControl(again, "LightSwitchView", () -> again.getPresenter().isPlaySuccess);
        for (int i = 0; i < 20; i++) { // the screen reads the camera's settings and state
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue(shown.tvPlayControl.isEnabled());
        assertEquals(Boolean.TRUE, shown.tvPlayControl.getTag());
    }

    /** A Bluetooth headset connected while the live view is open takes its sound; disconnected, it gives it back. */
    @Test
    public void bluetoothHeadsetTakesTheLiveSound() throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register("j47" + System.nanoTime() + "@example.com");
        FamilyCloud.addDevice(new Gson().fromJson("{\"snNum\":\"SN-47-" + System.nanoTime() + "\",\"deviceName\":\"Hall camera\"}", CameraInfo.class));
        PlayScreens.assertBluetoothHeadsetTakesSco(liveFromHome("Hall camera"));
    }

    /** Full screen tapped, the live view turns with its back over the video, which turns it back. */
    @Test
    public void theBackOverTheFullScreenVideoTurnsItBack() throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register("j47" + System.nanoTime() + "@example.com");
        FamilyCloud.addDevice(new Gson().fromJson("{\"snNum\":\"SN-47-" + System.nanoTime() + "\",\"deviceName\":\"Gate camera\"}", CameraInfo.class));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<ArentiSingleVideoPlayActivity> screen = Robolectric.buildActivity(ArentiSingleVideoPlayActivity.class,
                PlayScreens.tapOnHome(home.get(), "Gate camera")).setup().visible();
        declineOffers(screen.get());
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.get().getPresenter().isPlaySuccess;
        });
        PlayScreens.fullScreenAndBack(screen, R.id.iv_full_screen, R.id.iv_tool_back, R.id.ll_video_view);
        assertTrue(screen.get().findViewById(R.id.toolbar).isShown());
    }

    /**
     * A camera on the newer cloud (evt 1) with three clips minutes apart in one 20-minute block: on
     * History's cloud page a tap on a later clip's row plays that clip from its start, the time shown its own and
     * moving on with it; the whole day deleted through the page's Delete, the day plays no more, also once the screen is
     * back from the background (a camera with cst 1), and the page opened again has no clip left.
     */
    @Test
    public void laterClipOfABlockPlaysAndTheDeletedDayIsGone() throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register("j47" + System.nanoTime() + "@example.com");
        MsgCloudSession s = MsgCloudSession.of(FamilyCloud.cloud);
        String sn = s.addCloudCamera("{\"cloudSupport\":1,\"evt\":1,\"cst\":1,\"deviceName\":\"Shed camera\"}");
        // today's early hours, in the block 02:20-02:40
        s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt("02:21:52"));
        long later = s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt("02:29:52"));
        s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt("02:35:52"));

        ArentiSingleVideoPlayActivity live = cloudHistoryFromHome("Shed camera");
        PlaybackCloudControlMode cloud = (PlaybackCloudControlMode) live.getPresenter().getPlayVideoMode(2);
        RecyclerView rows = live.findViewById(R.id.rv_alarm_msg_list_cloud);
        IjkVideoView video = cloud.getmCloudPlayerController().getVideoView();
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return live.tr_playback.getvideoTimeSlot().size() == 3 && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 3
                    && video.isPlaying();
        });
        PlayScreens.assertOnScreen(rows);
        PlayScreens.tapClipAndAwaitItPlays(rows, live.tr_playback, video, "02:29:52", later);

        // Delete, below the page's controls: the whole day
        PlayScreens.awaitListLoaded(rows);
        PlayScreens.tap(((BasePlayControlView) ((ViewGroup) live.findViewById(R.id.ll_cloud_features_mid)).getChildAt(0)).tvPlayControl);
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return live.getString(R.string.toast_delete_success).equals(ShadowToast.getTextOfLatestToast());
        });
        PlayScreens.assertDeletedDayShowsNothing(video, rows);
        // the screen sent to the background and back: the deleted day plays no more
        screen.pause().stop().restart().resume();
        PlayScreens.assertDeletedDayShowsNothing(video, rows);
        PlayScreens.tap(live.findViewById(R.id.iv_back));
        ArentiSingleVideoPlayActivity again = cloudHistoryFromHome("Shed camera");
        PlayScreens.assertNoCloudClip(again.tr_playback, again.findViewById(R.id.tv_tip));
    }

    /** The live view liveFromHome opened last. */
    private static ActivityController<ArentiSingleVideoPlayActivity> screen;

    /** The camera's live view opened from Home, its History tab and there its cloud page tapped. */
    static ArentiSingleVideoPlayActivity cloudHistoryFromHome(String name) throws InterruptedException {
        ArentiSingleVideoPlayActivity live = liveFromHome(name);
        // the tabs take taps 700 ms after a page shows (setMagicIndicator)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(Views.click(live.getWindow().getDecorView(), live.getString(R.string.live_tab_history)));
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return Views.find(live.getWindow().getDecorView(), live.getString(R.string.device_cloud_palyback)) != null;
        });
        assertTrue(Views.click(live.getWindow().getDecorView(), live.getString(R.string.device_cloud_palyback)));
        return live;
    }

    /** The camera listed under this name on Home, its picture tapped: its live view, once Home has stopped. */
    private static ArentiSingleVideoPlayActivity liveFromHome(String name) throws InterruptedException {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = PlayScreens.tapOnHome(home.get(), name);
        assertEquals(ArentiSingleVideoPlayActivity.class.getName(), next.getComponent().getClassName());
        screen = Robolectric.buildActivity(ArentiSingleVideoPlayActivity.class, next);
        ArentiSingleVideoPlayActivity live = screen.setup().visible().get();
        Thread.sleep(200); // Home stops once the new screen is up
        home.pause().stop();
        PlayScreens.declineQuestions(live);
        return live;
    }

    /** The questions the screen asks on its first opening, then the free trial it offers for a camera without a plan, declined. */
    private static void declineOffers(ArentiSingleVideoPlayActivity live) {
        PlayScreens.declineQuestions(live);
        PlayScreens.answer(live.getString(R.string.base_util_no_remind), live.getString(R.string.base_util_no_remind));
    }

    /** Whether a view of this id under root shows. */
    private static boolean shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shown(((ViewGroup) root).getChildAt(i), id)) {
                return true;
            }
        }
        return false;
    }
}
