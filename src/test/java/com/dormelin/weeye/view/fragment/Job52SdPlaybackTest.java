package com.dormelin.weeye.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.PlayScreens;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenDeviceController;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 52: the camera keeps what it streamed live on its SD card; a tap on the live screen's playback
 * tab opens the SD page, whose timeline shows that record, and plays it. The page's Calendar control
 * picks another day (no records, which the page says), the tools row's calendar today again (the
 * record). On the alternate live view a finger drags the History SD page's timeline to another time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class Job52SdPlaybackTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void liveRecordIsOnTheTimelineAndPlays() throws Exception {
        SingleVideoPlayActivity live = PlayScreens.sdPagePlaying("SN-52", "");
        assertEquals(1, live.getCurrentPosition());
        List<TimeSlot> slots = live.tr_playback.getvideoTimeSlot();
        assertEquals(1, slots.size());
        assertTrue(slots.get(0).getEndTimeMillis() - slots.get(0).getStartTimeMillis() >= 2000);
        // on a phone, the timeline under the time row the SD page shows has a height
        assertEquals(View.VISIBLE, live.findViewById(R.id.rl_time).getVisibility());
        Views.assertTappable(live.tr_playback);

        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        BasePlayControlView calendar = PlayScreens.awaitControl(live, BasePlayControlView.CALENDAR, () -> true);
        PlayScreens.assertOnScreen(calendar);
        PlayScreens.pickCalendarDay(calendar.tvPlayControl, today == 1 ? 2 : 1);
        PlayVideoControlMode sd = (PlayVideoControlMode) live.getPresenter().getPlayVideoMode(1);
        TextView tip = live.findViewById(R.id.tv_tip);
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return tip.isShown() && live.getString(R.string.toast_no_records).contentEquals(tip.getText());
        });
        assertEquals(today == 1 ? 2 : 1, live.getPresenter().getDay());
        assertTrue(sd.getVideoTimeRecordList().isEmpty());
        ImageView tools = live.findViewById(R.id.iv_calendar);
        assertNotNull("the tools row's calendar shows a picture", tools.getDrawable());
        PlayScreens.pickCalendarDay(tools, today);
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return sd.getVideoTimeRecordList().size() == 1 && live.tr_playback.getvideoTimeSlot().size() == 1;
        });
        assertEquals(today, live.getPresenter().getDay());
    }

    @Test
    public void alternateViewTimelineTakesAFinger() throws Exception {
        ArentiSingleVideoPlayActivity live = PlayScreens.alternateSdPage("SN-52A", "");
        // a finger drags the timeline half its width: the time row shows the time it is let go at
        long before = live.tr_playback.getCurrentTimeMillis();
        PlayScreens.drag(live.tr_playback, -live.tr_playback.getWidth() / 2f);
        long at = live.tr_playback.getCurrentTimeMillis();
        assertTrue("the timeline moved", at - before > 30_000);
        long second = at % (24 * 3600 * 1000L) / 1000;
        assertEquals(String.format(Locale.ROOT, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60),
                ((TextView) live.findViewById(R.id.tv_time)).getText().toString());
    }

    /** On the alternate view's SD page a finger on the video shows the play/pause on it, which pauses and plays the record. */
    @Test
    public void alternateViewPlayPausePausesAndPlaysTheRecord() throws Exception {
        ArentiSingleVideoPlayActivity live = PlayScreens.alternateSdPage("SN-52P", "", 8000);
        FenrofenDeviceController camera = live.getPresenter().getDeviceController();
        View playPause = live.findViewById(R.id.chk_playback_playing);
        PlayScreens.tapVideoUntil(live, R.id.ll_video_view, playPause::isShown);
        PlayScreens.tap(playPause);
        Thread.sleep(200); // a frame read before the pause
        int paused = camera.getPlaybackTime();
        Thread.sleep(1500);
        assertEquals(paused, camera.getPlaybackTime());
        PlayScreens.tap(playPause);
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return camera.getPlaybackTime() > paused;
        });
    }
}
