package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.view.fragment.PlaybackCloudFragmentNew;
import com.fenrofen.sdk.bean.CameraInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 58: a baby camera with a cloud plan (its free trial) records a clip to the cloud when it
 * raises an alarm; the cloud page of its live screen shows the day's clip and plays it, and
 * deleting the day empties it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job58CloudPlaybackTest {

    @Test
    public void dayClipPlaysAndDayIsDeleted() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("cloud58");
        String sn = s.addCloudCamera("{\"bhs\":1,\"sd\":1,\"cloudSupport\":1}");
        s.raiseAlarm(sn, 1);
        CameraInfo camera = MsgCloudSession.currentCamera();

        SingleVideoPlayActivity live = PlayScreens.cloudPage(camera);
        PlaybackCloudControlMode cloud = (PlaybackCloudControlMode) live.getPresenter().getPlayVideoMode(2);
        PlaybackCloudFragmentNew page = (PlaybackCloudFragmentNew) live.getPresenter().getPlayModeAdapter().getItem(2);
        // today is picked on the page's date bar
        PlayScreens.pickToday(live, page.getView().findViewById(R.id.tv_date));
        MsgCloudSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !live.tr_playback.getvideoTimeSlot().isEmpty() && cloud.getmCloudPlayerController().getVideoView().isPlaying();
        });

        // the page's delete control: the whole day (a camera not on the newer cloud, cloudType 0, gets no choice)
        PlayScreens.awaitControl(live, "DeleteVideo", () -> true).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        MsgCloudSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return MsgCloudSession.todaysCloudClips().isEmpty();
        });
        assertEquals(0, MsgCloudSession.todaysCloudClips().size());
    }
}
