/*
 * connectDevice, onResumeCloudVideo and onRefreshClick lead into getVideoRecordByDay, which asks
 * the cloud for the presenter's selected day. Its callback fills the record and alarm lists, picks
 * a seek time and calls postGetVideos. postGetVideos fetches one segment's playlist text, and
 * toM3U8 saves it to a cache file and hands it to the controller. The fields mCurIndex, mCurUrl
 * and mSeekString link these steps: seekVideo, playNext, refresh and the progress callback all
 * read them to decide between seeking in the current file, fetching another segment, or refetching
 * the day. isFinished is set by onDestroy, and the asynchronous callbacks check it so they stop
 * updating the view.
 */
package com.dormelin.weeye.play;

import android.content.Context;
import android.text.TextUtils;

import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.CloudPlayerController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.ICloudGetVideoCallback;
import com.fenrofen.sdk.callback.ICloudVideoTimeRecordCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.ppsplayer.PPSMultipleSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.PairPlayBackContract;
import com.dormelin.weeye.presenter.device.PairPlayBackPresenter;
import com.dormelin.weeye.widget.media.IjkVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Cloud playback of a paired camera: the day's cloud records are fetched, and the 20-minute segment
 * holding the seek time is written to a playlist file and played on the first video view.
 */
public class PairPlayBackCloudControlMode extends PairVideoMode<PairPlayBackPresenter, PairPlayBackContract.View> implements IjkVideoView.MediaCallback {
    private static final String TAG = "PairPlayBackCloudControlMode";
    /**
     * 1200 seconds per segment, which gives 72 segments in a day, indexed 0 to 71.
     */
    private static final int SEGMENT_SECONDS = 20 * 60;
    /**
     * Only element 0 is used in this class: it hosts the controller and is checked before
     * recording.
     */
    private final IjkVideoView[] videoViews;
    /**
     * Receives this mode as its callback; the IjkVideoView.MediaCallback methods below report
     * playback state and progress.
     */
    private final CloudPlayerController mCloudPlayerController;
    /**
     * The selected day's records in the order the cloud returned them. getNearVideoTime assumes
     * ascending time order.
     */
    private final List<VideoTimeRecord> mVideoRecordList = new ArrayList<>();
    /**
     * The subset of the day's records whose recordType is not 0, which is passed to the presenter
     * as alarm times.
     */
    private final ArrayList<VideoTimeRecord> mAlarmList = new ArrayList<>();
    //播放时间（yyyyMMddHHmmss）
    private String mSeekString;
    /**
     * Path of the last playlist file written. It stays null until toM3U8 succeeds, and while null,
     * resume and refresh fetch the day's records again instead of replaying.
     */
    private String mCurUrl;
    /**
     * Output path of the recording started in startRecordVideo.
     */
    private String mVideoPath;
    /**
     * Segment index being played or requested; it is -1 until the first postGetVideos, so
     * upDateProgress ignores progress before that.
     */
    private int mCurIndex = -1;
    /**
     * Set only by onDestroy. Every asynchronous callback returns early once it is true.
     */
    private boolean isFinished = false;
    /**
     * Stored before the controller is asked, so getVideoSpeed reports the last requested speed
     * whatever setSpeed returned.
     */
    private double videoSpeed = 1.0;

    /**
     * time is a yyyyMMddHHmmss string. If it is empty or null, the first record's start time is
     * used once the day has loaded.
     */
    public PairPlayBackCloudControlMode(PairPlayBackPresenter presenter, PairPlayBackContract.View view, Context context, String time, IjkVideoView[] videoViews) {
        super(presenter, view, context);
        this.videoViews = videoViews;
        mSeekString = time;
        mCloudPlayerController = new CloudPlayerController(context, videoViews[0], this);
    }

    /**
     * Decimal string of the presenter camera's device ID. It is used for the cloud requests and
     * for the screenshot and recording paths.
     */
    private String getDeviceId() {
        return String.valueOf(getPresenter().getCameraInfo().getDeviceID());
    }

    /**
     * Replays the saved playlist from mSeekString only when isResume is true and a file exists.
     * Progress does not update mSeekString, so playback restarts at the last seek point rather
     * than the last position played.
     */
    public void onResumeCloudVideo(boolean isResume) {
        if (isResume && mCurUrl != null) {
            mCloudPlayerController.play(mCurUrl, mSeekString);
        } else {
            getVideoRecordByDay();
        }
    }

    /**
     * Does nothing after onDestroy. Otherwise it sets view status 0 and then requests the records
     * for the presenter's year, month and day.
     */
    private void getVideoRecordByDay() {
        if (isFinished) return;
        getView().videoViewStatus(0);
        FenrofenUser.getInstance().getCloudVideoTimeRecordInDay(getDeviceId(), getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay(),
                null, new ICloudVideoTimeRecordCallback() {
                    @Override
                    public void onSuccess(String yearMonthDay, ArrayList<VideoTimeRecord> recordList) {
                        if (isFinished) return;
                        // Both lists are cleared before the empty check, so an empty answer leaves
                        // the ruler with no records or alarms.
                        mVideoRecordList.clear();
                        mAlarmList.clear();
                        if (recordList == null || recordList.isEmpty()) {
                            getView().videoViewStatus(2);
                            ToastUtils.getInstance().showToast(mContext.getString(R.string.toast_no_video));
                            return;
                        }
                        mVideoRecordList.addAll(recordList);
                        for (VideoTimeRecord record : recordList) {
                            if (record.recordType != 0) mAlarmList.add(record);
                        }
                        getPresenter().addAlarmTime(1, mAlarmList);
                        // Example: a first record starting at 08:15:30 gives a string ending in
                        // 081530. That is 29730 seconds, and 29730 / 1200 gives segment 24.
                        if (TextUtils.isEmpty(mSeekString)) {
                            VideoTimeRecord first = mVideoRecordList.get(0);
                            mSeekString = getPoint(first.StartHour, first.StartMinute, first.StartSecond);
                        }
                        postGetVideos(getSegmentIndex(mSeekString));
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (isFinished) return;
                        getView().videoViewStatus(1);
                        ToastUtils.getInstance().showToast(errorMsg);
                    }
                });
    }

    /**
     * Builds a 14-digit yyyyMMddHHmmss string from the presenter's date. The fixed locale keeps
     * the digits independent of the device default, which getSegmentIndex's parseInt relies on.
     * Example: 9, 5, 7 yields a string ending in 090507.
     */
    private String getPoint(int hour, int minute, int second) {
        return String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay(), hour, minute, second);
    }

    /**
     * Reads characters 8 to 13 as HH, mm and ss. A shorter or non-numeric string throws. Example:
     * 12:34:56 is 45296 seconds, and 45296 / 1200 gives segment 37, which covers 12:20:00 to
     * 12:39:59.
     */
    private int getSegmentIndex(String seek) {
        int h = Integer.parseInt(seek.substring(8, 10));
        int m = Integer.parseInt(seek.substring(10, 12));
        int s = Integer.parseInt(seek.substring(12, 14));
        return (h * 3600 + m * 60 + s) / SEGMENT_SECONDS;
    }

    private void postGetVideos(int index) {
        if (isFinished) return;
        // Set before the request returns, so progress from the file still playing is mapped using
        // the new index until the new segment starts.
        mCurIndex = index;
        FenrofenUser.getInstance().getCloudVideo(getDeviceId(), index, getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay(), null,
                new ICloudGetVideoCallback() {
                    @Override
                    public void onSuccess(String videoInfo, String startTime, String endTime) {
                        if (isFinished) return;
                        // An empty playlist only shows a toast; the view status is left as it was.
                        if (TextUtils.isEmpty(videoInfo)) {
                            ToastUtils.getInstance().showToast(mContext.getString(R.string.toast_no_video));
                            return;
                        }
                        toM3U8(videoInfo);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (isFinished) return;
                        getView().videoViewStatus(1);
                        ToastUtils.getInstance().showToast(errorMsg);
                    }
                });
    }

    /**
     * Each call writes a new file whose name is the current time in milliseconds. If the directory
     * cannot be created, opening the stream throws, and the catch below reports the failure.
     */
    private void toM3U8(String videoInfo) {
        String path = FileUtil.getInstance().getCacheFilePath() + System.currentTimeMillis() + ".m3u8";
        File file = new File(path);
        try {
            file.getParentFile().mkdirs();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(videoInfo.getBytes());
            } finally {
                // Closing in finally releases the file even when the write throws.
                fos.close();
            }
        } catch (IOException e) {
            Logger.e(TAG, "toM3U8: " + e.getMessage());
            getView().videoViewStatus(1);
            ToastUtils.getInstance().showToast(mContext.getString(R.string.toast_play_video_fail));
            // Returns before mCurUrl changes, so a failed write keeps the previous playlist for
            // resume and refresh.
            return;
        }
        mCurUrl = path;
        // After playNext, mSeekString is null, so the controller gets no seek time for the new
        // segment.
        mCloudPlayerController.play(mCurUrl, mSeekString);
    }

    @Override
    public void mediaPlayingCallback() {
        if (isFinished) return;
        // Status 3 is set only here, once the controller reports playback; the sound view follows
        // the presenter's current setting.
        getView().videoViewStatus(3);
        getView().setPauseView(1, false);
        getView().setVoiceView(1, getPresenter().isEnableSound());
    }

    @Override
    public void mediaPauseCallback() {
        getView().setPauseView(1, true);
    }

    @Override
    public void screenshotSuccess(String picPath) {
        if (picPath != null) getView().showScreenShotImage(picPath);
    }

    @Override
    public void upDateProgress(long time) {
        // time is milliseconds into the current segment. Example: index 37 and 125000 ms gives
        // 44400 + 125 = 44525 seconds, which is reported as 12:22:05.
        if (time < 0 || mCurIndex < 0) return;
        int t = (int) (mCurIndex * SEGMENT_SECONDS + time / 1000);
        getPresenter().freshCurPlayTime(1, t / 3600, t / 60 % 60, t % 60);
    }

    @Override
    public void mediaPlayFailedCallback(int eventId) {
        ToastUtils.getInstance().showToast(mContext.getString(R.string.toast_play_video_fail));
        getView().videoViewStatus(1);
    }

    @Override
    public void playNext() {
        // Advances while the next segment starts before midnight. From index 71, 72 × 1200 = 86400
        // fails the test, and status 1 is shown instead.
        if ((mCurIndex + 1) * SEGMENT_SECONDS < 24 * 3600) {
            mSeekString = null;
            postGetVideos(mCurIndex + 1);
        } else {
            getView().videoViewStatus(1);
        }
    }

    @Override
    public void showStopRecordVideoView(String capturePic) {
        getView().showRecordView(false);
        getView().showPlayRecordView(1, true, false);
        // An empty path counts as a failed recording. A null path would throw a
        // NullPointerException at length().
        if (capturePic.length() > 0) {
            getView().showScreenShotImage(capturePic);
        } else {
            ToastUtils.getInstance().showToast(mContext.getString(R.string.device_record_fail));
        }
    }

    /**
     * Channel and camera arguments are ignored; the overload at 1248 does the same. Both reload
     * the day from getPresenter's date.
     */
    @Override
    public void connectDevice(CameraInfo cameraInfo, int channelId) {
        getVideoRecordByDay();
    }

    @Override
    public void connectDevice(CameraInfo cameraInfo, int channelId, boolean isCheckPlayFalse) {
        getVideoRecordByDay();
    }

    @Override
    public void onResumePreview(int channelId) {
        onResumeCloudVideo(true);
    }

    /**
     * Clears only the lists; mCurUrl and mCurIndex are kept, so refresh can still replay the last
     * file.
     */
    @Override
    public void resetRulerViewRecord() {
        mVideoRecordList.clear();
        mAlarmList.clear();
    }

    /**
     * Returns the live list, not a copy. Callers see later clears and refills.
     */
    @Override
    public List<VideoTimeRecord> getVideoTimeRecordList() {
        return mVideoRecordList;
    }

    @Override
    public boolean isExistFormVideoRecordList(int hour, int minute, int second) {
        return getNearVideoTime(hour, minute, second) != null;
    }

    /**
     * Returns the first record whose end is at or after the given time. A time in a gap therefore
     * yields the next record. Example: with 08:00–08:10 and 09:00–09:30, 08:30 returns the second
     * record, and any time after the last end returns null.
     */
    @Override
    public VideoTimeRecord getNearVideoTime(int hour, int minute, int second) {
        int t = hour * 3600 + minute * 60 + second;
        for (VideoTimeRecord r : mVideoRecordList) {
            if (t <= r.EndHour * 3600 + r.EndMinute * 60 + r.EndSecond) {
                return r;
            }
        }
        return null;
    }

    @Override
    public ArrayList<VideoTimeRecord> getAlarmTimeList() {
        return mAlarmList;
    }

    @Override
    public void startPreview3(PPSGLSurfaceView[] ppsglSurfaceViews, int channelId) {
    }

    @Override
    public void startPreview3(PPSMultipleSurfaceView ppsMultipleSurfaceView, int channelId) {
    }

    @Override
    public void onScreenshot(int mChannelId) {
        mCloudPlayerController.onScreenshotClick(getPicturePath(getDeviceId()));
    }

    /**
     * Recording needs a media player on the first view. Without one it shows a toast and hides the
     * record view; otherwise it shows the record view before the controller starts writing to
     * mVideoPath.
     */
    @Override
    public void startRecordVideo(int mChannelId) {
        if (videoViews[0].getMediaPlayer() == null) {
            ToastUtils.getInstance().showToast(mContext.getString(R.string.device_record_fail));
            getView().showRecordView(false);
            return;
        }
        getView().showRecordView(true);
        mVideoPath = getVideoPath(getDeviceId());
        mCloudPlayerController.onRecordClick(mVideoPath);
    }

    @Override
    public void stopRecordVideo() {
        // Stops only when a player exists, matching the check in startRecordVideo.
        if (videoViews[0].getMediaPlayer() != null) {
            mCloudPlayerController.onStopRecordClick();
        }
    }

    @Override
    public void stopPlay(int mChannelId) {
        mCloudPlayerController.onStop();
    }

    @Override
    public void stopPlay(int mChannelId, FenrofenDeviceListener fenrofenDeviceListener) {
        stopPlay(mChannelId);
    }

    @Override
    public void resetAlarmAndVideoData(String deviceId) {
        resetRulerViewRecord();
    }

    @Override
    public void onRefreshClick() {
        // Behaves like onResumeCloudVideo(true): it replays the saved file if there is one, and
        // otherwise refetches the day.
        if (mCurUrl != null) {
            mCloudPlayerController.play(mCurUrl, mSeekString);
        } else {
            getVideoRecordByDay();
        }
    }

    /**
     * Forward and backward both only set the speed value; the int is widened to double.
     */
    @Override
    public void onForward(int videoSpeed) {
        setVideoSpeed(videoSpeed);
    }

    @Override
    public void onBackward(int videoSpeed) {
        setVideoSpeed(videoSpeed);
    }

    @Override
    public void startAnglePTZControl(String direction) {
    }

    @Override
    public void startPTZControl(String direction) {
    }

    @Override
    public void stopPTZControl() {
    }

    @Override
    public void showCalendar() {
        getView().showAlarmEventList();
    }

    @Override
    public void onPausePlayback(boolean isPause) {
        // The presenter keeps the pause flag as given, while the controller receives the inverted
        // value.
        getPresenter().setVideoPause(isPause);
        mCloudPlayerController.onPauseClick(!isPause);
    }

    /**
     * trackingTouch is ignored. A seek within the segment already loaded is a local seek; any
     * other index, or no saved file, fetches that segment. Example: while in segment 37, 12:25:00
     * gives (44700 − 44400) × 1000 = 300000 ms.
     */
    @Override
    public void seekVideo(boolean trackingTouch, int hour, int minute, int second) {
        mSeekString = getPoint(hour, minute, second);
        int index = getSegmentIndex(mSeekString);
        if (index == mCurIndex && mCurUrl != null) {
            mCloudPlayerController.seekTo((hour * 3600 + minute * 60 + second - index * SEGMENT_SECONDS) * 1000);
        } else {
            postGetVideos(index);
        }
    }

    @Override
    public void enableMute(boolean isChecked, int channelId) {
        mCloudPlayerController.onVoiceClick(isChecked);
    }

    @Override
    public void setSeeking(boolean seeking) {
    }

    @Override
    public void changePreviewVideo(int currentItem) {
    }

    @Override
    public double getVideoSpeed() {
        return videoSpeed;
    }

    /**
     * Returns true only when the controller's setSpeed returns 0.
     */
    @Override
    public boolean setVideoSpeed(double speed) {
        videoSpeed = speed;
        return mCloudPlayerController.setSpeed(speed) == 0;
    }

    /**
     * Changes the presenter's year and month but not its day, then reloads records for the
     * resulting date.
     */
    @Override
    void searchVideoByMonth(int year, int month) {
        getPresenter().setYear(year);
        getPresenter().setMonth(month);
        getVideoRecordByDay();
    }

    @Override
    public void stopFreshPlayTime(boolean clickPlaySeriesButton) {
    }

    @Override
    public void onDestroy() {
        // isFinished is set after the parent cleanup and before the controller is released, so
        // callbacks that arrive later return early.
        super.onDestroy();
        isFinished = true;
        mCloudPlayerController.release();
    }
}
