/*
 * Base class for playback screens that pair a presenter P and a view V with an Android Context. It
 * builds file paths for snapshots, recordings and downloads under per-device folders and creates
 * the directories when they are missing. It also checks and requests microphone permission and
 * keeps shared state such as the playing day, a reconnect flag and the stream-info switch.
 * Subclasses implement connection, preview, playback, recording and PTZ control. Several optional
 * operations are no-op defaults that return neutral values.
 */
package com.dormelin.weeye.play;

import android.app.Activity;
import android.content.Context;

import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.Func;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.ppsplayer.PPSMultipleSurfaceView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class PairVideoMode<P,V> {
    protected Context mContext;
    public int mChangeYear;
    public int mChangeMonth;
    public int mChangeDay;
    public int mChangeHour;
    public int mChangeMinute;
    public int mChangeSecond;
    /**
     * Turned on or off through enableGetVideoInfo and forced back to false by onDestroy.
     */
    protected boolean enableGetVideoInfo = false;
    protected final int HANDLER_MSG_GET_VIDEO_STREAM_INFO = 0x3001;

    public static final int UI_ACTIVE_ALL = -1;
    public static final int UI_ACTIVE_NO = -2;
    protected int uiActiveFlag = UI_ACTIVE_ALL; // -1 : all | -2 : no | other : current display video

    /**
     * preview snapshot/video path.
     */
    protected String DOCUMENT_SCREENSHOTS_VIDEOS_PATH = FileUtil.getInstance().getScreenshotsVideosPath();

    public String getCurrentPath() {
        return currentPath;
    }

    /**
     * Holds the last path built by getPicturePath or getVideoPath; it stays empty until one of
     * them runs.
     */
    protected String currentPath = "";

    public String[] getCurrentPaths(int index) {
        // Index 0 returns the picture paths and any other index returns the video paths. Both
        // arrays are reused, so their contents change on the next path build.
        return index == 0? currentPaths : currentVideoPaths;
    }

    /**
     * Two slots, each filled by one entry of the index array passed to the path builders.
     */
    protected String[] currentPaths= new String[2];

    protected String[] currentVideoPaths = new String[2];
    protected String[] snapshotPaths = new String[2];

    /**
     * Builds a flat file named after the uid, so each new snapshot for a device overwrites the
     * previous one; uid "cam1" gives the cache path followed by cam1.jpg.
     */
    String getPreviewSnapshotPath(final String uid) {
        final String path = FileUtil.getInstance().getCacheImagePath();
        isExist(path);
        return path +
                uid + ".jpg";
    }
    /**
     * Unlike the method above, this puts each snapshot in a per-uid folder under a
     * millisecond-timestamp name, so earlier files are kept.
     */
    String getPreviewSnapshotPath2(final String uid) {
        final String path = FileUtil.getInstance().getCacheImagePath();
        isExist(path +
                uid + "/");
        return path +
                uid + "/" +  System.currentTimeMillis() + ".jpg";
    }

    /**
     * Only the length of indexArray matters; its values are ignored. Slot i is named i immediately
     * followed by System.currentTimeMillis(), and the results go into the shared snapshotPaths
     * array.
     */
    String[] getPairPreviewSnapshotPath(int[] indexArray,final String uid) {
        for (int i = 0; i < indexArray.length; i++) {
            final String path = FileUtil.getInstance().getCacheImagePath();
            isExist(path +
                    uid + "/pp_");
            snapshotPaths[i] =path +
                    uid + "/pp_/" + i + System.currentTimeMillis()  + ".jpg";
        }
        return snapshotPaths;

    }

    /**
     * Stores the result in currentPath as well as returning it. The name is pp_ plus the 17-digit
     * stamp from getDateTime, for example base/cam1/pp_ followed by the stamp and .jpg.
     */
    String getPicturePath(String uid) {
        isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + uid);
        currentPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + uid + "/pp_" + getDateTime(-1) + ".jpg";
        return currentPath;
    }

    String getVideoPath(String uid) {
        isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + uid);
        currentPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + uid + "/pp_" + getDateTime(-1) + ".mp4";
        return currentPath;
    }

    /**
     * Slot i gets pp_, then i, then the timestamp, so two slots built within the same millisecond
     * still differ by index.
     */
    String[] getPicturePaths(int[] indexArray, String uid) {
        for (int i = 0; i < indexArray.length; i++) {
            isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + uid);
            currentPaths[i] = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + uid + "/pp_" + i + getDateTime(-1) + ".jpg";
        }
        return currentPaths;
    }
    String[] getVideoPaths(int[] indexArray, String uid) {
        for (int i = 0; i < indexArray.length; i++) {
            isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + uid);
            currentVideoPaths[i] = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + uid + "/pp_" + i+ getDateTime(-1) + ".mp4";
        }
        return currentVideoPaths;
    }
    /**
     * Takes its names from the given start and end times rather than the clock, so downloading the
     * same range twice for one slot yields the same path.
     */
    String[] getDownloadVideoPaths(int[] indexArray, String uid,String startTime,String endTime) {
        for (int i = 0; i < indexArray.length; i++) {
            isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + uid);
            currentVideoPaths[i] = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + uid + "/pp_sd-" + startTime +"-"+endTime+"-"+ i + ".mp4";
        }
        return currentVideoPaths;
    }
    /**
     * mkdirs also creates any missing parent folders; its result is not checked.
     */
    protected void isExist(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Any negative argument means the current time, and callers here pass -1. The pattern always
     * yields 17 digits: year 4, then month, day, hour, minute and second 2 each, then milliseconds
     * 3.
     */
    protected String getDateTime(long dateTimeMillis) {
        if (dateTimeMillis < 0) {
            dateTimeMillis = System.currentTimeMillis();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA);
        return simpleDateFormat.format(new Date(dateTimeMillis));
    }

    public final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    /**
     * mContext must be an Activity, otherwise the cast throws ClassCastException.
     */
    public boolean onCheckAudioPermissionClick() {
        if (PermissionUtil.with((Activity) mContext).has(RECORD_AUDIO)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Asks only when RECORD_AUDIO is missing. Apart from the request code passed to ask, it
     * matches requestAudioPermissionClick. Both result callbacks are empty, so a caller learns the
     * outcome only by checking again, for example with onCheckAudioPermissionClick.
     */
    public void requestAudioPermission() {
        if (!PermissionUtil.with((Activity) mContext).has(RECORD_AUDIO)) {
            PermissionUtil.with((Activity) mContext)
                    .request(RECORD_AUDIO)
                    .onAllGranted(new Func() {
                        @Override
                        protected void call() {
                        }
                    })
                    .onAnyDenied(new Func() {
                        @Override
                        protected void call() {

                        }
                    })
                    .ask(123);
        }
    }

    public abstract void connectDevice(CameraInfo cameraInfo, int channelId);

    public abstract void onResumePreview(int channelId);

    /**
     * The base class never derives this value; it only stores what setCurPlayDay is given.
     */
    private String mCurPlayDay;

    public abstract void resetRulerViewRecord();

    public String getCurPlayDay() {
        return mCurPlayDay;
    }

    public void setCurPlayDay(String curPlayDay) {
        mCurPlayDay = curPlayDay;
    }

    public abstract List<VideoTimeRecord> getVideoTimeRecordList();

    public abstract boolean isExistFormVideoRecordList(int year, int month, int day);

    public abstract void startPreview3(PPSGLSurfaceView[] ppsglSurfaceViews, int channelId);

    public abstract void startPreview3(PPSMultipleSurfaceView ppsMultipleSurfaceView, int channelId);

    public abstract void onScreenshot(int mChannelId);

    public abstract void startRecordVideo(int mChannelId);

    public abstract void stopRecordVideo();

    public abstract void stopPlay(int mChannelId);

    public abstract void stopPlay(int mChannelId, FenrofenDeviceListener fenrofenDeviceListener);

    public abstract void resetAlarmAndVideoData(String deviceId);

    public abstract void onRefreshClick();

    public abstract void connectDevice(CameraInfo cameraInfo, int channelId, boolean isCheckPlayFalse);

    public abstract void onForward(int videoSpeed);

    public abstract void onBackward(int videoSpeed);

    public abstract void startAnglePTZControl(String direction);

    public abstract void startPTZControl(String direction);

    public abstract void stopPTZControl();

    public abstract void showCalendar();

    public abstract void onPausePlayback(boolean isPause);

    /**
     * The default does nothing.
     */
    public void onResumePlaybackVideo(final int channelId, boolean isSeek) {
    }

    public abstract void seekVideo(boolean trackingTouch, int progress, int second, int i);

    public abstract void enableMute(boolean isChecked, int channelId);

    public abstract void setSeeking(boolean seeking);

    public abstract void changePreviewVideo(int currentItem);

    public void enableGetVideoInfo(boolean enableGetInfo) {
        enableGetVideoInfo = enableGetInfo;
    }

    public abstract ArrayList<VideoTimeRecord> getAlarmTimeList();

    public abstract VideoTimeRecord getNearVideoTime(int year, int month, int day);

    /**
     * The base always reports normal speed, and setVideoSpeed below returns false without storing
     * anything.
     */
    public double getVideoSpeed() {
        return 1.0;
    }

    /**
     * Does nothing in the base, so uiActiveFlag stays at UI_ACTIVE_ALL unless a subclass assigns
     * it.
     */
    public void setUiActiveFlag(int uiActiveFlag) {
    }

    public void setCloseSiren() {
    }

    public void setSiren() {
    }

    public void setFlightSwitch(boolean isFlightModeOn) {
    }

    public boolean setVideoSpeed(double speed) {
        return false;
    }

    public void onReconnect() {
    }

    public void snapshot(FenrofenDeviceListener listener) {
    }

    abstract void searchVideoByMonth(int year, int month);

    /**
     * Same flow as requestAudioPermission but with a different request code; it also requires
     * mContext to be an Activity.
     */
    public void requestAudioPermissionClick() {
        if (!PermissionUtil.with((Activity) mContext).has(RECORD_AUDIO)) {
            PermissionUtil.with((Activity) mContext)
                    .request(RECORD_AUDIO)
                    .onAllGranted(new Func() {
                        @Override
                        protected void call() {
                        }
                    })
                    .onAnyDenied(new Func() {
                        @Override
                        protected void call() {

                        }
                    })
                    .ask(121);
        }
    }

    private V view;
    private P presenter;

    /**
     * Stores all three without checks; the presenter and the view can be replaced later through
     * the setters.
     */
    public PairVideoMode(P p, V v, Context context) {
        this.mContext = context;
        this.presenter = p;
        this.view = v;
    }

    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }

    public P getPresenter() {
        return presenter;
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * Changed only through setReconnecting; the base class never sets it itself.
     */
    private boolean isReconnecting = false;

    public boolean isReconnecting() {
        return isReconnecting;
    }

    public void setReconnecting(boolean reconnecting) {
        isReconnecting = reconnecting;
    }

    public abstract void stopFreshPlayTime(boolean clickPlaySeriesButton);

    /**
     * Switches off stream-info querying. A subclass that overrides this loses that step unless it
     * calls super.
     */
    public void onDestroy() {
        enableGetVideoInfo(false);
    }
}
