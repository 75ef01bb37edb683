package com.dormelin.weeye.view.activity.device;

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
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.play.PairPlayBackControlMode;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.view.fragment.PairSdPlayBackFragment;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 54: the playback button of a two-lens camera's preview, opened from Home, opens its playback
 * screen, which finds the SD-card records the live streams left and plays them back; Snapshot and
 * Record keep the playback in the device's album; the alarm the camera raised while it recorded is
 * in the screen's event list, and tapping it plays the record from there; on a day with no record,
 * Record does not start and says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job54PairPlayBackTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void playbackFromThePreviewListsSdRecordsAndTheirAlarms() throws Exception {
        MsgCloudSession session = MsgCloudSession.start("j54");
        JsonObject device = new JsonObject();
        device.addProperty("snNum", "SN-54-" + System.nanoTime());
        device.addProperty("deviceName", "Twin camera");
        device.addProperty("msc", "[{\"VId\":3,\"ptz2\":0},{\"VId\":4,\"ptz2\":1}]");
        FamilyCloud.addDevice(new Gson().fromJson(device, CameraInfo.class));
        CameraInfo camera = FamilyCloud.firstCamera();

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Intent opened = PlayScreens.tapOnHome(home.get(), "Twin camera");
        assertEquals(PairVideoPreviewActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<PairVideoPreviewActivity> controller = Robolectric.buildActivity(PairVideoPreviewActivity.class, opened).setup().visible();
        PairVideoPreviewActivity preview = controller.get();
        Thread.sleep(200); // Home stops once the new screen is up
        home.pause().stop();
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            View snap = preview.findViewById(R.id.iv_snap);
            return snap != null && snap.isEnabled();
        });
        Thread.sleep(6000); // the live streams run a while, so the SD card holds records of them
        session.raiseAlarm(camera.getSnNum(), 1); // while the camera records to its SD card
        Thread.sleep(1500);
        BasePlayControlView playBack = PlayScreens.awaitControl(preview, BasePlayControlView.PLAY_BACK, () -> true);
        Views.tap(playBack.tvPlayControl);
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(PairVideoPlayBackActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().stop();

        PairVideoPlayBackActivity playback = Robolectric.buildActivity(PairVideoPlayBackActivity.class, next).setup().visible().get();
        assertFalse(playback.isFinishing());
        PairSdPlayBackFragment sd = (PairSdPlayBackFragment) playback.getSupportFragmentManager().findFragmentById(R.id.fl_pair_play_back);
        PlayScreens.assertOnScreen(sd.getView().findViewById(R.id.tv_calendar_l)); // the day shown, which opens the calendar
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return sd.getPresenter().isPlaying();
        });
        PairPlayBackControlMode mode = sd.getPresenter().getPairPlayBackControlMode();
        assertFalse(mode.getVideoTimeRecordList().isEmpty());

        // the snapshot of the playing record is kept
        Thread.sleep(300); // a frame reaches the picture
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        File dir = new File(FileUtil.getInstance().getScreenshotsVideosPath(), camera.getDeviceID());
        View shot = sd.getView().findViewById(R.id.ll_screen_shot);
        Views.tap(sd.getView().findViewById(R.id.iv_snap));
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            File[] saved = dir.listFiles((d, name) -> name.endsWith(".jpg"));
            return saved != null && saved.length == 1 && saved[0].length() > 0 && shot.isShown();
        });
        Views.tap(shot); // the picture shown is tapped away
        assertFalse(shot.isShown());

        // Record marks the picture while it records the playback, and the video kept is shown
        View record = sd.getView().findViewById(R.id.iv_record);
        Views.tap(record);
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return Views.find(sd.getView(), "REC") != null; // the REC mark
        });
        Thread.sleep(500); // frames reach the file
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(Views.find(sd.getView(), "REC") != null);
        Views.tap(record);
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return Views.find(sd.getView(), "REC") == null && shot.isShown();
        });
        File[] video = dir.listFiles((d, name) -> name.endsWith(".mp4"));
        assertEquals(1, video.length);
        assertTrue(video[0].length() > 0 && video[0].length() % (320 * 180 * 4) == 0); // whole frames of the playback

        // paused, then the day opens the calendar, where today, the day with records, is picked again and plays
        View pause = sd.getView().findViewById(R.id.chk_playback_playing);
        Views.tap(pause);
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return Boolean.TRUE.equals(pause.getTag());
        });
        PlayScreens.pickCalendarDay(sd.getView().findViewById(R.id.tv_calendar_l), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return Boolean.FALSE.equals(pause.getTag()) && sd.getAlarmDataCount() == 1;
        });
        VideoTimeRecord alarm = mode.getAlarmTimeList().get(0);
        assertEquals(1, alarm.recordType);
        int alarmSec = alarm.StartHour * 3600 + alarm.StartMinute * 60 + alarm.StartSecond;
        Views.tap(pause); // the record stays where it began to play
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return Boolean.TRUE.equals(pause.getTag());
        });

        RecyclerView events = sd.getView().findViewById(R.id.rv_alarm_list);
        Views.tap(events.getChildAt(0));
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return Boolean.FALSE.equals(pause.getTag());
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100)); // the time follows the picture again
        String[] shown = ((TextView) sd.getView().findViewById(R.id.tv_time)).getText().toString().split(":");
        int shownSec = Integer.parseInt(shown[0]) * 3600 + Integer.parseInt(shown[1]) * 60 + Integer.parseInt(shown[2]);
        assertTrue(shownSec + " plays from the alarm at " + alarmSec, shownSec >= alarmSec && shownSec <= alarmSec + 2);

        // on a day with no record nothing plays, so Record does not start: its mark goes out and the screen says so
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        PlayScreens.pickCalendarDay(sd.getView().findViewById(R.id.tv_calendar_l), today == 1 ? 2 : 1);
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return playback.getString(R.string.toast_no_video).equals(ShadowToast.getTextOfLatestToast());
        });
        Views.tap(record);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(Views.find(sd.getView(), "REC") == null);
        assertEquals(Boolean.FALSE, record.getTag()); // the next tap starts a record again
        assertEquals(playback.getString(R.string.toast_start_record_fail), ShadowToast.getTextOfLatestToast());
        Views.assertTitleAndBack(playback, "Twin camera");
    }
}
