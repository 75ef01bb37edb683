package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.CameraPlayBackCloudControlMode;
import com.dormelin.weeye.view.activity.message.ImagePagerActivity;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.callback.IDeviceAlarmMessagesCallback;
import com.kongzue.dialogx.DialogX;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 59: tapping an alarm in a device's history opens the alarm clip player for that alarm;
 * deleting the clip there removes the alarm at the cloud and closes the player; the clip of a
 * camera with a plan plays, downloads to the phone album and is shared.
 */
@RunWith(RobolectricTestRunner.class)
public class Job59AlarmClipPlayerTest {

    @Test
    public void alarmOpensItsClipWhichIsDeleted() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("clip");
        // a camera on the newer cloud (evt 1), whose alarms are short clips
        String sn = CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), "{\"deviceName\":\"Porch\",\"evt\":1}"));
        long alarm = s.raiseAlarm(sn, 1);
        CameraInfo camera = MsgCloudSession.currentCamera();

        MessageDeviceActivity history = MsgCloudSession.deviceHistory("Porch");
        Intent open = tapOnlyAlarm(history, R.id.text_type_v, CloudShortVideoActivity.class);
        assertEquals(alarm, ((DeviceAlarmMessage) open.getSerializableExtra("deviceAlarmMessage")).getMsgID());

        CloudShortVideoActivity player = Robolectric.buildActivity(CloudShortVideoActivity.class, open).setup().visible().get();
        MsgCloudSession.await(() -> true);
        PlayScreens.tap(player.findViewById(R.id.tv_delete));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        Views.tap(ask.findViewById(R.id.positiveButton));
        MsgCloudSession.await(player::isFinishing);
        assertTrue(alarmsOfToday(camera).isEmpty());
        assertFalse(history.isFinishing());
    }

    /** A Bluetooth headset connected while the clip player is open takes its sound; disconnected, it gives it back. */
    @Test
    public void bluetoothHeadsetTakesTheClipsSound() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("clipbt");
        s.raiseAlarm(s.addCloudCamera("{\"deviceName\":\"Porch\",\"cloudSupport\":1,\"evt\":1}"), 1);
        MsgCloudSession.currentCamera();
        Intent open = tapOnlyAlarm(MsgCloudSession.deviceHistory("Porch"), R.id.layout_play, CloudShortVideoActivity.class);
        PlayScreens.assertBluetoothHeadsetTakesSco(Robolectric.buildActivity(CloudShortVideoActivity.class, open).setup().visible().get());
    }

    /**
     * The clip player's mode is the camera play screen's cloud mode, used here without its ruler;
     * the clip it plays is downloaded to the phone album and shared.
     */
    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void alarmOfACameraWithAPlanPlaysTheClipTheCloudKept() throws Exception {
        clipPlaysDownloadsAndShares("{\"deviceName\":\"Porch\",\"cloudSupport\":1,\"evt\":1}");
    }

    /**
     * A camera on the older cloud (no evt) records the day continuously, so its alarm carries no
     * clip of its own: the history opens the alarm's picture, not the clip player. The alarm's play
     * area, the picture, opens the player on it, which spans the screen with no clip to wait for;
     * it is downloaded to the phone album and shared.
     */
    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void alarmOfAnOlderCloudCameraOpensItsPicture() throws Exception {
        DialogX.init(RuntimeEnvironment.getApplication());
        MsgCloudSession s = MsgCloudSession.start("clipold");
        s.raiseAlarmWithPictureTaken(s.addCloudCamera("{\"deviceName\":\"Porch\",\"cloudSupport\":1}"), 1);
        CameraInfo camera = MsgCloudSession.currentCamera();
        MessageDeviceActivity history = MsgCloudSession.deviceHistory("Porch");
        tapOnlyAlarm(history, R.id.text_type_v, ImagePagerActivity.class);

        RecyclerView list = ((PullToRefreshRecyclerView) history.findViewById(R.id.pull_to_refresh_view)).getRefreshableView();
        // a picture, no clip: no play mark or length on it
        assertFalse(list.getChildAt(0).findViewById(R.id.iv_video_play).isShown());
        assertFalse(list.getChildAt(0).findViewById(R.id.tv_duration).isShown());
        Views.tap(list.getChildAt(0).findViewById(R.id.img_pre));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CloudShortVideoActivity.class.getName(), open.getComponent().getClassName());
        CloudShortVideoActivity player = Robolectric.buildActivity(CloudShortVideoActivity.class, open).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(player.getWindow().getDecorView().getWidth(), player.findViewById(R.id.sdv_image).getWidth());
        assertFalse(player.findViewById(R.id.tv_upload_not_complete).isShown());

        PlayScreens.tapAndSeeTip(player, player.findViewById(R.id.tv_download), R.string.toast_download_success);
        String[] album = new File(FileUtil.getInstance().getScreenshotsVideosPath(), camera.getDeviceID()).list();
        assertTrue("the picture in the phone album", album != null && album.length == 1 && album[0].endsWith(".jpg"));
        assertEquals("image/*", PlayScreens.share(player).getType());
    }

    /** The bottom pause button pauses the clip that plays. */
    @Test
    public void bottomPauseButtonPausesTheClip() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("clippause");
        s.raiseAlarm(s.addCloudCamera("{\"deviceName\":\"Porch\",\"cloudSupport\":1,\"evt\":1}"), 1);
        MsgCloudSession.currentCamera();
        Intent open = tapOnlyAlarm(MsgCloudSession.deviceHistory("Porch"), R.id.layout_play, CloudShortVideoActivity.class);
        CloudShortVideoActivity player = Robolectric.buildActivity(CloudShortVideoActivity.class, open).setup().visible().get();
        CameraPlayBackCloudControlMode clip = (CameraPlayBackCloudControlMode) player.getPresenter().getPlayVideoMode(2);
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return clip.getmCloudPlayerController().getVideoView().isPlaying();
        });
        // the layout gives the button no picture, so no size a finger could touch
        player.findViewById(R.id.iv_pause_bottom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(clip.getmCloudPlayerController().getVideoView().isPlaying());
    }

    private static void clipPlaysDownloadsAndShares(String capabilities) throws Exception {
        // DialogX finds the screen on show from Android's activity records, which Robolectric leaves
        // unmarked; told of the app, it follows the screens as they resume, as on Android
        DialogX.init(RuntimeEnvironment.getApplication());
        MsgCloudSession s = MsgCloudSession.start("clipplan");
        String sn = s.addCloudCamera(capabilities);
        s.raiseAlarm(sn, 1);
        CameraInfo camera = MsgCloudSession.currentCamera();

        MessageDeviceActivity history = MsgCloudSession.deviceHistory("Porch");
        Intent open = tapOnlyAlarm(history, R.id.layout_play, CloudShortVideoActivity.class);
        // a clip: its play mark and length on its picture
        View row = ((PullToRefreshRecyclerView) history.findViewById(R.id.pull_to_refresh_view)).getRefreshableView().getChildAt(0);
        assertTrue(row.findViewById(R.id.iv_video_play).isShown());
        assertTrue(((TextView) row.findViewById(R.id.tv_duration)).getText().length() > 0 && row.findViewById(R.id.tv_duration).isShown());
        CloudShortVideoActivity player = Robolectric.buildActivity(CloudShortVideoActivity.class, open).setup().visible().get();
        CameraPlayBackCloudControlMode clip = (CameraPlayBackCloudControlMode) player.getPresenter().getPlayVideoMode(2);
        MsgCloudSession.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return clip.getmCloudPlayerController().getVideoView().isPlaying();
        });
        // while the clip plays: no cloud offer, password or upload notice, no AI description the alarm lacks
        for (int text : new int[]{R.id.tvActivateCloud, R.id.btn_open_basic, R.id.tvPwdTips, R.id.tv_upload_not_complete, R.id.tvDescription}) {
            assertFalse(player.findViewById(text).isShown());
        }
        // the bar under the clip counts in the milliseconds of the one on it
        int max = ((SeekBar) player.findViewById(R.id.sb_time)).getMax();
        assertTrue(max > 0);
        assertEquals(max, ((SeekBar) player.findViewById(R.id.sb_time_bottom)).getMax());
        // the tip shows on the player, and the clip is in the camera's folder of the phone album
        PlayScreens.tapAndSeeTip(player, player.findViewById(R.id.tv_download), R.string.toast_download_success);
        String[] album = new File(FileUtil.getInstance().getScreenshotsVideosPath(), camera.getDeviceID()).list();
        assertTrue("the clip in the phone album", album != null && album.length == 1 && album[0].endsWith(".mp4"));
        assertEquals("video/*", PlayScreens.share(player).getType());
    }

    /**
     * Taps the one alarm the history lists where a finger would: on its kind (the row) or its play
     * area, which has a finger's size; gives the intent of the screen it starts.
     */
    private static Intent tapOnlyAlarm(MessageDeviceActivity history, int where, Class<?> screen) {
        RecyclerView list = ((PullToRefreshRecyclerView) history.findViewById(R.id.pull_to_refresh_view)).getRefreshableView();
        MsgCloudSession.await(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        MsgCloudSession.await(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        MsgCloudSession.playArea(row);
        assertEquals(history.getString(R.string.device_setting_motion_detection), ((TextView) row.findViewById(R.id.text_type_v)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.txt_time_v)).getText().length() > 0 && row.findViewById(R.id.txt_time_v).isShown());
        Views.tap(row.findViewById(where));

        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the alarm opens a screen", open);
        assertEquals(screen.getName(), open.getComponent().getClassName());
        return open;
    }

    private static List<DeviceAlarmMessage> alarmsOfToday(CameraInfo camera) {
        AtomicReference<Object> out = new AtomicReference<>();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
        FenrofenUser.getInstance().getAlertMsg(Long.parseLong(camera.getDeviceID()), 0, today, new IDeviceAlarmMessagesCallback() {
            @Override
            public void onSuccess(List<DeviceAlarmMessage> messages, CameraInfo info) {
                out.set(messages);
            }

            @Override
            public void onError(int code, String desc) {
                out.set(code);
            }
        });
        MsgCloudSession.await(() -> out.get() != null);
        @SuppressWarnings("unchecked")
        List<DeviceAlarmMessage> messages = (List<DeviceAlarmMessage>) out.get();
        return messages;
    }
}
