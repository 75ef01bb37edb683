package com.dormelin.weeye.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.view.activity.device.PlayScreens;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.VideoTimeRecord;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 52, the newer cloud version (a camera whose evt is 1): the SD page asks the cloud for the
 * day's alarm times by the newer call; the alarm the camera raised while it recorded is in the
 * page's event list.
 */
@RunWith(RobolectricTestRunner.class)
public class Job52SdPlaybackEventsNewCloudTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void alarmRaisedWhileRecordingIsInTheEventList() throws Exception {
        SingleVideoPlayActivity live = PlayScreens.sdPagePlaying("SN-52E", "\"evt\":1",
                camera -> MsgCloudSession.of(FamilyCloud.cloud).raiseAlarm(camera.getSnNum(), 1));
        assertEquals(1, live.getPresenter().getCameraInfo().getEvt());
        PlaybackFragment sd = (PlaybackFragment) live.getPresenter().getPlayModeAdapter().getItem(1);
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return sd.mAdapter.getItemCount() == 1;
        });
        List<VideoTimeRecord> events = ((PlayVideoControlMode) live.getPresenter().getPlayVideoMode(1)).getAlarmTimeList();
        assertEquals(1, events.size());
        assertEquals(1, events.get(0).recordType);
    }
}
