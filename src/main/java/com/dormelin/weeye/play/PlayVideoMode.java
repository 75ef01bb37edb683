/*
 * Holds the state that every play mode of one camera shares: the presenter and view it reports to,
 * the six public date and time fields that getCurTimeInfo packs into a TimeInfo, the UI-active
 * flag, the connect purpose and a switch for fetching video info. The path helpers make the folder
 * first and then build a file name from a 17-digit time stamp; the last picture or video path is
 * kept in currentPath. Speed, siren, light, reconnect, snapshot and playback-switch calls do
 * nothing by default, so a subclass overrides only what its mode supports. Every abstract method
 * must be supplied by the subclass.
 */
package com.dormelin.weeye.play;

import android.content.Context;

import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.TimeInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Base for the play modes of one camera (live and SD playback, cloud playback), holding the
 * presenter they report to and the view they draw on. Paths of snapshots and recordings are made
 * here; connection, preview, playback and PTZ are left to subclasses.
 */
public abstract class PlayVideoMode {
    protected Context mContext;
    /**
     * The six mChange fields are public and are set from outside; they start at 0, so
     * getCurTimeInfo gives an all-zero time until someone writes them.
     */
    public int mChangeYear;
    public int mChangeMonth;
    public int mChangeDay;
    public int mChangeHour;
    public int mChangeMinute;
    public int mChangeSecond;
    /**
     * Off by default; onDestroy turns it off again through enableGetVideoInfo(false).
     */
    protected boolean enableGetVideoInfo = false;

    public static final int UI_ACTIVE_ALL = -1;
    public static final int UI_ACTIVE_NO = -2;
    /**
     * The setter stores any int without checking it, so only the two constants below have a fixed
     * meaning here.
     */
    protected int uiActiveFlag = UI_ACTIVE_ALL; // -1 : all | -2 : no | other : current display video

    /**
     * Why the device is connected (live, playback, ...); subclasses hand it to the controller.
     */
    protected int connectPurpose;

    protected CalendarDialog mCalendarDialog;

    /**
     * preview snapshot/video path.
     */
    protected String DOCUMENT_SCREENSHOTS_VIDEOS_PATH = FileUtil.getInstance().getScreenshotsVideosPath();

    /**
     * Starts empty and is overwritten by each getPicturePath or getVideoPath call, so after a
     * snapshot followed by a recording getCurrentPath returns only the video path.
     */
    protected String currentPath = "";

    private SingleVideoPlayPresenter controlCallback;
    private SingleVideoPlayContract.View viewCallback;
    private String mCurPlayDay;
    private boolean isReconnecting = false;

    public PlayVideoMode(SingleVideoPlayPresenter presenter, SingleVideoPlayContract.View view, Context context) {
        this.mContext = context;
        this.controlCallback = presenter;
        this.viewCallback = view;
    }

    public SingleVideoPlayPresenter getControlCallback() {
        return controlCallback;
    }

    public void setControlCallback(SingleVideoPlayPresenter controlCallback) {
        this.controlCallback = controlCallback;
    }

    public SingleVideoPlayContract.View getViewCallback() {
        return viewCallback;
    }

    public void setViewCallback(SingleVideoPlayContract.View viewCallback) {
        this.viewCallback = viewCallback;
    }

    public String getCurrentPath() {
        return currentPath;
    }

    /**
     * The file goes under the cache image folder, not the screenshots folder, and currentPath is
     * left alone; the name is the epoch millis, so uid "A1" at millis 1234 gives the cache path
     * followed by "A1/1234.jpg".
     */
    String getPreviewSnapshotPath2(final String uid) {
        final String path = FileUtil.getInstance().getCacheImagePath();
        isExist(path + uid + "/");
        return path + uid + "/" + System.currentTimeMillis() + ".jpg";
    }

    String getPicturePath(String uid) {
        isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + uid);
        // The stamp is year, month, day, hour, minute, second and millisecond as 17 digits, so two
        // calls in the same millisecond give the same name.
        currentPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + uid + "/pp_" + getDateTime(-1) + ".jpg";
        return currentPath;
    }

    String getVideoPath(String uid) {
        isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + uid);
        currentPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + uid + "/pp_" + getDateTime(-1) + ".mp4";
        return currentPath;
    }

    /**
     * Creates the folder and any missing parents; nothing is returned, so a failed creation shows
     * up only when the file is written.
     */
    protected void isExist(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Any negative value means now.
     */
    public String getDateTime(long dateTimeMillis) {
        // Any negative input, not only -1, is replaced by the current time; 0 is kept and formats
        // the epoch itself.
        if (dateTimeMillis < 0) {
            dateTimeMillis = System.currentTimeMillis();
        }
        // Making a new formatter on each call means calls never share SimpleDateFormat state,
        // which is not thread-safe; the pattern yields the same 17-digit stamp used in the file
        // names above.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA);
        return simpleDateFormat.format(new Date(dateTimeMillis));
    }

    public String getCurPlayDay() {
        return mCurPlayDay;
    }

    public void setCurPlayDay(String curPlayDay) {
        mCurPlayDay = curPlayDay;
    }

    public boolean isReconnecting() {
        return isReconnecting;
    }

    public void setReconnecting(boolean reconnecting) {
        isReconnecting = reconnecting;
    }

    public void setConnectPurpose(int purpose) {
        connectPurpose = purpose;
    }

    public void enableGetVideoInfo(boolean enable) {
        enableGetVideoInfo = enable;
    }

    public void setUiActiveFlag(int uiActiveFlag) {
        this.uiActiveFlag = uiActiveFlag;
    }

    /**
     * Normal speed is reported unless a subclass overrides this.
     */
    public double getVideoSpeed() {
        return 1.0;
    }

    /**
     * False tells the caller that this mode cannot change speed.
     */
    public boolean setVideoSpeed(double speed) {
        return false;
    }

    public void setCloseSiren() {
    }

    public void setSiren() {
    }

    public void setFlightSwitch(boolean onOrOff) {
    }

    public void onReconnect() {
    }

    public void snapshot(FenrofenDeviceListener listener) {
    }

    public void changePlaybackVideo(int videoId) {
    }

    public abstract void connectDevice(CameraInfo cameraInfo, int playMode);

    public abstract void connectDevice(CameraInfo cameraInfo, int playMode, boolean isToast);

    public abstract void onResumePreview(int videoId);

    public abstract void onResumePlaybackVideo(boolean isNvr, boolean isSwitch, int videoId);

    public abstract void startPreview3(PPSGLSurfaceView videoView, int cId);

    public abstract void changePreviewVideo(int videoId);

    public abstract void changePreviewAOVVideo(boolean isLowFps);

    public abstract void onScreenshot(int mode);

    public abstract void startRecordVideo(int mode);

    public abstract void stopRecordVideo();

    public abstract void stopPlay(int mode);

    public abstract void stopPlay(int mode, FenrofenDeviceListener fenrofenDeviceListener);

    public abstract void enableMute(boolean mute, int mode);

    public abstract void onRefreshClick();

    public abstract void onPausePlayback(boolean play);

    public abstract void onForward(int day);

    public abstract void onBackward(int day);

    public abstract void seekVideo(boolean changeDay, int hour, int minute, int second);

    public abstract void setSeeking(boolean seeking);

    public abstract void stopFreshPlayTime(boolean isStop);

    public abstract void startPTZControl(String direction);

    public abstract void startAnglePTZControl(String direction);

    public abstract void stopPTZControl();

    public abstract void showCalendar();

    public abstract void showCalendarNew();

    public abstract void showAlarmListView();

    public abstract void resetAlarmAndVideoData(String selectYMD);

    public abstract void resetRulerViewRecord();

    public abstract List<VideoTimeRecord> getVideoTimeRecordList();

    public abstract ArrayList<VideoTimeRecord> getAlarmTimeList();

    public abstract VideoTimeRecord getNearVideoTime(int hour, int minute, int second);

    public abstract boolean isExistFormVideoRecordList(int hour, int minute, int second);

    public abstract void searchVideoByMonth(int year, int month);

    public abstract ArrayList<Integer> getDaysOfMonth(int year, int month);

    /**
     * The base cleanup only clears the video-info switch; a subclass that overrides this loses
     * that step unless it calls super.
     */
    public void onDestroy() {
        enableGetVideoInfo(false);
    }

    public TimeInfo getCurTimeInfo() {
        // A new TimeInfo is built on each call, so changing it does not touch the fields of this
        // mode.
        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setYear(mChangeYear);
        timeInfo.setMonth(mChangeMonth);
        timeInfo.setDay(mChangeDay);
        timeInfo.setHour(mChangeHour);
        timeInfo.setMinute(mChangeMinute);
        timeInfo.setSecond(mChangeSecond);
        return timeInfo;
    }
}
