package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.view.fragment.PlaybackCloudFragmentNew;
import com.dormelin.weeye.widget.media.IjkVideoView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.ICloudShortVideoTimeRecordCallback;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 58, the newer cloud version: a baby camera whose evt is 1, with a cloud plan (its free
 * trial), keeps a short video of each alarm; the cloud page of its live screen, reached after its SD
 * page, marks the day's
 * clip on the ruler, lists its event and plays it; the clip's span marked on the ruler and
 * deleted through the page's delete bar is gone from the cloud.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job58CloudShortVideoTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void shortClipIsMarkedPlayedAndDeletedByItsSpan() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("cloud58s");
        String sn = s.addCloudCamera("{\"bhs\":1,\"sd\":1,\"cloudSupport\":1,\"evt\":1}");
        // the alarm was a minute ago, so the SD page's time lies past the clip
        s.raiseAlarmAt(sn, 1, System.currentTimeMillis() - 60_000);
        CameraInfo camera = MsgCloudSession.currentCamera();
        assertEquals(1, camera.getEvt());

        // the live screen's Playback opens on the SD page, which shows a while (the cloud page beside it loads its day
        // meanwhile); then Cloud
        SingleVideoPlayActivity live = Robolectric.buildActivity(SingleVideoPlayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SingleVideoPlayActivity.class).putExtra("cameraInfo", camera).putExtra("type", 0).putExtra("IS_DELAY_INIT", false)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Views.tap(live.findViewById(R.id.ll_baby_playback));
        for (int i = 0; i < 30; i++) {
            CloudTestSupport.step(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        Views.tap(live.findViewById(R.id.tv_cloud));
        PlaybackCloudControlMode cloud = (PlaybackCloudControlMode) live.getPresenter().getPlayVideoMode(2);
        PlaybackCloudFragmentNew page = (PlaybackCloudFragmentNew) live.getPresenter().getPlayModeAdapter().getItem(2);
        // the page opens on today: the SD time has no clip, so the day's last clip is marked and plays
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return !live.tr_playback.getvideoTimeSlot().isEmpty() && cloud.getmCloudPlayerController().getVideoView().isPlaying();
        });
        // the page's list of the day's events
        BaseQuickAdapter<?, ?> events = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.alarm_msg_recyclerview)).getAdapter();
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return !events.getData().isEmpty();
        });
        assertEquals(1, events.getData().size());
        assertTrue(cloud.isNewCloudVersion);
        ArrayList<VideoTimeRecord> clips = todaysShortClips();
        assertEquals(1, clips.size());
        TimeSlot marked = live.tr_playback.getvideoTimeSlot().get(0);
        int from = (int) (marked.getStartTimeMillis() / 1000 - 86_400), to = (int) (marked.getEndTimeMillis() / 1000 - 86_400);
        assertEquals(clips.get(0).StartHour * 3600 + clips.get(0).StartMinute * 60 + clips.get(0).StartSecond, from);

        // the user marks the clip's span on the ruler and confirms the page's delete bar
        live.tr_playback.setSelectedArea(from, to);
        PlayScreens.tap(page.getView().findViewById(R.id.rl_bottom));
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return todaysShortClips().isEmpty();
        });
        assertEquals(0, todaysShortClips().size());
    }

    /**
     * Three clips minutes apart in one 20-minute block, the camera opened from Home: on the cloud page a tap on a later clip's row plays
     * that clip from its start, the time shown its own and moving on with it; the whole day deleted through the
     * page's delete control, the day plays no more, also once the screen is back from the background or from its SD page,
     * and the page opened again has no clip left.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen: the list of the day's events shows whole
    public void laterClipOfABlockPlaysAndTheDeletedDayIsGone() throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register("cloud58d" + System.nanoTime() + "@example.com");
        MsgCloudSession s = MsgCloudSession.of(FamilyCloud.cloud);
        String sn = s.addCloudCamera("{\"bhs\":1,\"sd\":1,\"cloudSupport\":1,\"evt\":1,\"deviceName\":\"Hall camera\"}");
        // today's early hours, in the block 02:20-02:40
        s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt("02:21:52"));
        long later = s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt("02:29:52"));
        s.raiseAlarmAt(sn, 1, MsgCloudSession.todayAt("02:35:52"));

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<SingleVideoPlayActivity> screen = Robolectric.buildActivity(SingleVideoPlayActivity.class,
                PlayScreens.tapOnHome(home.get(), "Hall camera"));
        SingleVideoPlayActivity live = PlayScreens.cloudPage(screen, home);
        PlaybackCloudControlMode cloud = (PlaybackCloudControlMode) live.getPresenter().getPlayVideoMode(2);
        PlaybackCloudFragmentNew page = (PlaybackCloudFragmentNew) live.getPresenter().getPlayModeAdapter().getItem(2);
        RecyclerView rows = page.getView().findViewById(R.id.alarm_msg_recyclerview);
        IjkVideoView video = cloud.getmCloudPlayerController().getVideoView();
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return live.tr_playback.getvideoTimeSlot().size() == 3 && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 3
                    && video.isPlaying();
        });
        PlayScreens.assertOnScreen(rows);
        PlayScreens.tapClipAndAwaitItPlays(rows, live.tr_playback, video, "02:29:52", later);

        // the page's delete control: the whole day
        PlayScreens.awaitListLoaded(rows);
        PlayScreens.tap(PlayScreens.awaitControl(live, "DeleteVideo", () -> true));
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return live.getString(R.string.toast_delete_success).equals(ShadowToast.getTextOfLatestToast());
        });
        PlayScreens.assertDeletedDayShowsNothing(video, rows);
        // the screen sent to the background and back, then its SD page and Cloud again: the deleted day plays no more
        screen.pause().stop().restart().resume();
        PlayScreens.assertDeletedDayShowsNothing(video, rows);
        PlayScreens.tap(live.findViewById(R.id.tv_sd));
        PlayScreens.tap(live.findViewById(R.id.tv_cloud));
        PlayScreens.assertDeletedDayShowsNothing(video, rows);
        PlayScreens.tap(live.findViewById(R.id.iv_back));
        home.restart().resume();
        SingleVideoPlayActivity again = PlayScreens.cloudPage(PlayScreens.tapOnHome(home.get(), "Hall camera"), home);
        PlayScreens.assertNoCloudClip(again.tr_playback, again.findViewById(R.id.tv_tip));
    }

    /** Today's short videos of the current camera, as the cloud answers them. */
    private static ArrayList<VideoTimeRecord> todaysShortClips() {
        Calendar now = Calendar.getInstance();
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().getCloudShortVideoTimeRecordInDay(FenrofenUser.getInstance().getCameraInfo().getDeviceID(),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), new ICloudShortVideoTimeRecordCallback() {
                    @Override
                    public void onSuccess(long historyEventEnable, long cloudEndTime, String todayStorageType, String yearMonthDay,
                                          ArrayList<VideoTimeRecord> recordList, ArrayList<VideoTimeRecord> eventList) {
                        out.set(recordList);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        out.set(errorCode);
                    }
                });
        MsgCloudSession.await(() -> out.get() != null);
        @SuppressWarnings("unchecked")
        ArrayList<VideoTimeRecord> records = (ArrayList<VideoTimeRecord>) out.get();
        return records;
    }
}
