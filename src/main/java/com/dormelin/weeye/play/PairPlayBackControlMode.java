/*
 * Plays back a paired camera's SD card recordings for one day and shows the day's alarm events on
 * the timeline. A successful connection loads the day's recording list from the device. When that
 * list is not empty, playback starts on the first surface, and a cloud request for the day's alarm
 * times follows. When playback starts, a main-thread timer begins reading the device's playback
 * position once a second. Every callback first checks isFinished, which onDestroy sets.
 * setSurfaceViews has to run before playback, or playVideo returns without playing.
 */
package com.dormelin.weeye.play;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.IPlaybackDaysCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.ppsplayer.PPSMultipleSurfaceView;
import com.dormelin.ppsplayer.PairTextureView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.PairPlayBackContract;
import com.dormelin.weeye.presenter.device.PairPlayBackPresenter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * SD card playback of a paired camera: reads the day's recordings from the device and plays them
 * on the first surface of the pair; the day's alarms the cloud holds that lie in a recording are its events.
 */
public class PairPlayBackControlMode extends PairVideoMode<PairPlayBackPresenter, PairPlayBackContract.View> {
    private static final String TAG = "PairPlayBackControlMode";
    private FenrofenDeviceController deviceController;
    private PairTextureView[] surfaceViews;
    /**
     * The day's recordings in the order the device listed them. addVideoTimeRecord rebuilds this
     * list, and the time lookups below search it.
     */
    private final List<VideoTimeRecord> mVideoRecordList = new ArrayList<>();
    /**
     * Cleared whenever a day is parsed, then refilled by postEventTime. The same list object is
     * passed to the presenter both times.
     */
    private final ArrayList<VideoTimeRecord> mAlarmList = new ArrayList<>();
    /**
     * Runs the play-time timer on the main thread. onDestroy removes everything queued on it.
     */
    private final Handler mEventHandler = new Handler(Looper.getMainLooper());
    /**
     * Set once playback has started and cleared by stopPlay and resetRulerViewRecord. It decides
     * whether onResumePlaybackVideo resumes the stream or starts it again.
     */
    private boolean isAlreadyPlayback = false;
    /**
     * True while a seek is in flight, so the timer doesn't overwrite the time the user picked. It
     * is cleared by either outcome of playListener.
     */
    private boolean isSeeking = false;
    /**
     * Set in onDestroy. Late SDK callbacks check it so they leave the torn-down view alone.
     */
    private boolean isFinished = false;
    private double videoSpeed = 1.0;

    private int curEventType = -1;
    /**
     * Days that have recordings, cached per month under the key year * 100 + month. Because the
     * month is below 100, no two months share a key.
     */
    private final HashMap<Integer, ArrayList<Integer>> videoDays = new HashMap<>();
    private CalendarDialog calendarDialog;
    private ArrayList<Integer> curAiTypeList = new ArrayList<>();
    private List<String> curTagNameList = new ArrayList<>();
    private List<Integer> curTagTypeList = new ArrayList<>();

    /**
     * Reads the playback position in seconds and splits it into hour, minute and second. For
     * example, 3725 seconds past midnight gives 01:02:05. It posts itself again every second until
     * stopFreshPlayTime removes it.
     */
    private final Runnable refreshPlayTimeRunnable = new Runnable() {
        @Override
        public void run() {
            if (deviceController == null || isFinished) return;
            if (!isSeeking) {
                // The calendar uses GMT so the split doesn't move with the phone's time zone, and
                // the parts come out as the raw offset within the day.
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
                c.setTimeInMillis(deviceController.getPlaybackTime() * 1000L);
                getPresenter().freshCurPlayTime(0, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
            }
            mEventHandler.postDelayed(this, 1000);
        }
    };

    public PairPlayBackControlMode(PairPlayBackPresenter presenter, PairPlayBackContract.View view, Context context) {
        super(presenter, view, context);
    }

    public void setSurfaceViews(PairTextureView[] surfaceViews) {
        this.surfaceViews = surfaceViews;
    }

    @Override
    public void connectDevice(CameraInfo cameraInfo, int channelId) {
        connectDevice(cameraInfo, channelId, false);
    }

    @Override
    public void connectDevice(CameraInfo cameraInfo, int channelId, boolean isCheckPlayFalse) {
        // The controller is reused once it exists, so a later cameraInfo is ignored.
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController(cameraInfo);
        }
        // Status codes used in this class: 0 while connecting or seeking, 1 on failure, 2 when
        // there are no recordings, 3 while playing.
        getView().videoViewStatus(0);
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                Logger.i(TAG, "deviceController-回放连接成功");
                // Once connected, loading the day's recordings is what leads on to playback.
                getSdcardVideo();
            }

            @Override
            public void onFailed(String s) {
                Logger.i(TAG, "deviceController-回放连接失败" + s);
                if (getView() != null) getView().videoViewStatus(1);
            }
        });
    }

    /**
     * Loads the recordings of the presenter's day; connects first when there is no connection.
     */
    public void getSdcardVideo() {
        if (isFinished) return;
        // When there is no connection, this connects and returns. The connect success callback
        // calls this method again; a failed connect only shows status 1, so there is no retry
        // loop.
        if (deviceController == null || deviceController.isUnConnected()) {
            connectDevice(getPresenter().getCameraInfo(), 0);
            return;
        }
        // The day is captured before the async call, so the alarm request below asks about the
        // same day as the recording list.
        final int year = getPresenter().getYear(), month = getPresenter().getMonth(), day = getPresenter().getDay();
        deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day, 0, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String data) {
                if (isFinished) return;
                addVideoTimeRecord(data);
                if (mVideoRecordList.isEmpty()) {
                    getView().videoViewStatus(2);
                    ToastUtils.getInstance().showToast(mContext.getString(R.string.toast_no_video));
                    return;
                }
                // addVideoTimeRecord has just emptied mAlarmList, so this clears the previous
                // day's events from the ruler before the new alarms arrive.
                getPresenter().addAlarmTime(0, mAlarmList);
                // Playback starts before the alarms are fetched, so events appear on the ruler
                // afterwards.
                playVideo();
                postEventTime(year, month, day);
            }

            @Override
            public void onFailed(String msg) {
                Logger.i(TAG, "deviceController-获取本地回放一天所有的录像失败" + msg);
                if (isFinished) return;
                getView().videoViewStatus(1);
            }
        });
    }

    /**
     * Expects {"video_fragments":[{"st":"HHMMSS","et":"HHMMSS","rt":n}]}; for example, st "083015"
     * becomes 8:30:15. A missing array leaves both lists empty. A malformed entry ends parsing but
     * keeps the records already added.
     */
    private void addVideoTimeRecord(String data) {
        mVideoRecordList.clear();
        mAlarmList.clear();
        try {
            JSONArray fragments = new JSONObject(data).optJSONArray("video_fragments");
            for (int i = 0; fragments != null && i < fragments.length(); i++) {
                JSONObject f = fragments.getJSONObject(i);
                String st = f.optString("st"), et = f.optString("et");
                VideoTimeRecord record = new VideoTimeRecord();
                record.StartHour = Integer.parseInt(st.substring(0, 2));
                record.StartMinute = Integer.parseInt(st.substring(2, 4));
                record.StartSecond = Integer.parseInt(st.substring(4, 6));
                record.EndHour = Integer.parseInt(et.substring(0, 2));
                record.EndMinute = Integer.parseInt(et.substring(2, 4));
                record.EndSecond = Integer.parseInt(et.substring(4, 6));
                record.recordType = f.optInt("rt");
                record.bHasVideo = 1;
                mVideoRecordList.add(record);
            }
        } catch (Exception e) {
            Logger.e(TAG, "video_fragments: " + e.getMessage());
        }
    }

    /**
     * The day's alarm times from the cloud; those that lie in a recording are the day's events.
     */
    private void postEventTime(final int year, final int month, final int day) {
        String deviceId = String.valueOf(getPresenter().getCameraInfo().getDeviceID());
        // Builds yyyyMMdd, so month 3 and day 5 end in "0305".
        String time = String.format(Locale.CHINA, "%d%02d%02d", year, month, day);
        FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate(deviceId, time, new IDeviceAlarmMessageTimeCallback() {
            @Override
            public void onSuccess(ArrayList<VideoTimeRecord> data) {
                if (isFinished) return;
                mAlarmList.clear();
                for (VideoTimeRecord record : data) {
                    // An alarm is kept only if its start lies inside some recording; its end time
                    // is not checked.
                    if (isExistFormVideoRecordList(record.StartHour, record.StartMinute, record.StartSecond)) {
                        mAlarmList.add(record);
                    }
                }
                getPresenter().addAlarmTime(0, mAlarmList);
            }

            @Override
            public void onError(int code, String msg) {
                Logger.i(TAG, "deviceController-获取本地回放报警事件失败" + msg);
            }
        });
    }

    /**
     * Returns a 14-digit yyyyMMddHHmmss string on the presenter's day. For example, hour 8, minute
     * 5, second 3 ends in "080503".
     */
    private String getPoint(int hour, int minute, int second) {
        return String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay(), hour, minute, second);
    }

    /**
     * Plays from the presenter's time when it lies in a recording, else from the first recording.
     */
    private void playVideo() {
        if (deviceController == null || surfaceViews == null || surfaceViews.length == 0) return;
        // The list must not be empty here. Both callers check for that before calling.
        VideoTimeRecord first = mVideoRecordList.get(0);
        // If the presenter's time falls in a gap, playback starts at the first listed record's
        // start instead.
        String point = isExistFormVideoRecordList(getPresenter().getHour(), getPresenter().getMinute(), getPresenter().getSecond())
                ? getPoint(getPresenter().getHour(), getPresenter().getMinute(), getPresenter().getSecond())
                : getPoint(first.StartHour, first.StartMinute, first.StartSecond);
        // Only the first surface and channel 0 are used for playback.
        deviceController.startPlaybackSDCard(surfaceViews[0], 0, point, playListener, null);
    }

    /**
     * Shared by starting and seeking. Either outcome clears isSeeking, and success restarts the
     * play-time timer.
     */
    private final FenrofenDeviceListener playListener = new FenrofenDeviceListener() {
        @Override
        public void onSuccess(String s) {
            if (isFinished) return;
            isAlreadyPlayback = true;
            isSeeking = false;
            getPresenter().setPlaying(true);
            getPresenter().setVideoPause(false);
            getView().videoViewStatus(3);
            getView().setPauseView(0, false);
            stopFreshPlayTime(false);
        }

        @Override
        public void onFailed(String s) {
            if (isFinished) return;
            isSeeking = false;
            getView().videoViewStatus(1);
        }
    };

    @Override
    public void onResumePlaybackVideo(int channelId, boolean isSwitch) {
        // Chooses in this order: connect, then load recordings, then resume the paused stream
        // (unless switching), otherwise start playback again from the presenter's time.
        if (deviceController == null || deviceController.isUnConnected()) {
            connectDevice(getPresenter().getCameraInfo(), channelId);
        } else if (mVideoRecordList.isEmpty()) {
            getSdcardVideo();
        } else if (isAlreadyPlayback && !isSwitch) {
            onPausePlayback(false);
        } else {
            playVideo();
        }
    }

    @Override
    public void onResumePreview(int channelId) {
        onResumePlaybackVideo(channelId, false);
    }

    @Override
    public void resetRulerViewRecord() {
        // Only the data is reset; a running stream keeps playing.
        mVideoRecordList.clear();
        mAlarmList.clear();
        isAlreadyPlayback = false;
    }

    /**
     * Calendar months start at 0, hence the + 1. Any current playback is stopped before the new
     * day is loaded.
     */
    public void selectDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        getPresenter().setYear(cal.get(Calendar.YEAR));
        getPresenter().setMonth(cal.get(Calendar.MONTH) + 1);
        getPresenter().setDay(cal.get(Calendar.DAY_OF_MONTH));
        stopPlay(0);
        getSdcardVideo();
    }

    @Override
    public List<VideoTimeRecord> getVideoTimeRecordList() {
        return mVideoRecordList;
    }

    @Override
    public boolean isExistFormVideoRecordList(int hour, int minute, int second) {
        // Compares seconds since midnight with both ends inclusive. A record from 08:30:00 to
        // 08:45:00 contains 08:45:00. A time with no matching record returns false.
        int t = hour * 3600 + minute * 60 + second;
        for (VideoTimeRecord r : mVideoRecordList) {
            if (t >= r.StartHour * 3600 + r.StartMinute * 60 + r.StartSecond
                    && t <= r.EndHour * 3600 + r.EndMinute * 60 + r.EndSecond) {
                return true;
            }
        }
        return false;
    }

    @Override
    public VideoTimeRecord getNearVideoTime(int hour, int minute, int second) {
        // Returns the first record, in list order, whose end is at or after the time. With records
        // 1:00–1:10 and 2:00–2:10, the time 1:30 gets the second record, and 2:30 gets null.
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
        // The views passed in are ignored. isSwitch = true makes playback start again rather than
        // resume a pause.
        onResumePlaybackVideo(channelId, true);
    }

    @Override
    public void startPreview3(PPSMultipleSurfaceView ppsMultipleSurfaceView, int channelId) {
    }

    @Override
    public void onScreenshot(int mChannelId) {
        if (deviceController == null) return;
        final String path = getPicturePath(getPresenter().getCameraInfo().getDeviceID());
        deviceController.snapshot(path, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (!isFinished) getView().showScreenShotImage(path);
            }

            @Override
            public void onFailed(String s) {
                ToastUtils.getInstance().showToast(mContext.getString(R.string.totsa_snapshot_fail));
            }
        });
    }

    @Override
    public void startRecordVideo(int mChannelId) {
        if (deviceController == null) return;
        // On failure, the screen's record control for that channel is reset as well as the
        // recording indicator.
        deviceController.startRecordMP4(getVideoPath(getPresenter().getCameraInfo().getDeviceID()), new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                getView().showRecordView(true);
            }

            @Override
            public void onFailed(String s) {
                getView().showRecordView(false);
                getView().showPlayRecordView(mChannelId, true, false);
                ToastUtils.getInstance().showToast(mContext.getString(R.string.toast_start_record_fail));
            }
        });
    }

    @Override
    public void stopRecordVideo() {
        if (deviceController == null) return;
        deviceController.stopRecordMP4(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                getView().showRecordView(false);
                // Shows the string the SDK returns on success through showScreenShotImage.
                if (!isFinished) getView().showScreenShotImage(s);
            }

            @Override
            public void onFailed(String s) {
                getView().showRecordView(false);
            }
        });
    }

    @Override
    public void stopPlay(int mChannelId) {
        stopPlay(mChannelId, null);
    }

    @Override
    public void stopPlay(int mChannelId, FenrofenDeviceListener fenrofenDeviceListener) {
        // The timer is stopped and the flag cleared before the device call, so the UI stops
        // ticking even if the stop fails.
        stopFreshPlayTime(true);
        isAlreadyPlayback = false;
        if (deviceController != null) {
            deviceController.stopPlaybackSDCard(fenrofenDeviceListener);
        }
    }

    @Override
    public void resetAlarmAndVideoData(String deviceId) {
        resetRulerViewRecord();
    }

    @Override
    public void onRefreshClick() {
        stopPlay(0);
        getSdcardVideo();
    }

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
        // Any open dialog is closed first, so only one calendar exists at a time.
        if (calendarDialog != null) {
            calendarDialog.dismiss();
        }
        calendarDialog = new CalendarDialog(mContext, new CalendarDialog.CalendarDayInterface() {
            @Override
            public ArrayList<Integer> getDaysOfMonth(int year, int month) {
                // Returns null for a month that hasn't been fetched yet. refreshVideoDay makes the
                // dialog ask again once the fetch completes.
                return videoDays.get(year * 100 + month);
            }

            @Override
            public void searchVideoByMonth(int year, int month) {
                searchDaysOfMonth(year, month);
            }
        }, date -> {
            calendarDialog.dismiss();
            selectDay(date);
        }, false);
        calendarDialog.initCustomDialog(getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay());
        calendarDialog.show();
        // The search runs after show(), so the days appear when the device answers.
        searchDaysOfMonth(getPresenter().getYear(), getPresenter().getMonth());
    }

    /**
     * The days of a month that hold records on the SD card, marked on the open calendar.
     */
    private void searchDaysOfMonth(int year, int month) {
        if (deviceController == null) return;
        deviceController.getPlaybackVideoDaysInMonth(year, month, 0, new IPlaybackDaysCallback() {
            @Override
            public void onSuccess(ArrayList<Integer> days) {
                // Only successful results are cached; a failed month is fetched again the next
                // time it is shown.
                videoDays.put(year * 100 + month, days);
                if (calendarDialog != null) calendarDialog.refreshVideoDay();
            }

            @Override
            public void onFailed(String s) {
            }
        });
    }

    @Override
    public void onPausePlayback(boolean isPause) {
        if (deviceController == null) return;
        // The pause state and icon change only when the device confirms. Pausing stops the timer
        // and resuming restarts it.
        FenrofenDeviceListener listener = new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                getPresenter().setVideoPause(isPause);
                getView().setPauseView(0, isPause);
                stopFreshPlayTime(isPause);
            }

            @Override
            public void onFailed(String s) {
            }
        };
        if (isPause) {
            deviceController.pausePlaybackSDCard(listener);
        } else {
            deviceController.resumePlaybackSDCard(listener);
        }
    }

    @Override
    public void seekVideo(boolean trackingTouch, int hour, int minute, int second) {
        if (deviceController == null) return;
        // While the device seeks, the timer keeps the time the user picked, and playListener ends
        // the seek. trackingTouch is ignored.
        isSeeking = true;
        getView().videoViewStatus(0);
        deviceController.seekPlaybackSDCard(getPoint(hour, minute, second), playListener);
    }

    @Override
    public void enableMute(boolean isChecked, int channelId) {
        // Sound is enabled when isChecked is false, the opposite of the mute switch.
        getPresenter().setEnableSound(!isChecked);
    }

    @Override
    public void setSeeking(boolean seeking) {
        isSeeking = seeking;
    }

    @Override
    public void changePreviewVideo(int currentItem) {
    }

    @Override
    public double getVideoSpeed() {
        return videoSpeed;
    }

    @Override
    public boolean setVideoSpeed(double speed) {
        // The speed is stored even with no controller and is applied to the device only when one
        // exists. The method always returns true.
        videoSpeed = speed;
        if (deviceController != null) {
            deviceController.setPlaybackSdSpeed(speed);
        }
        return true;
    }

    @Override
    void searchVideoByMonth(int year, int month) {
        // The presenter's day is kept as it was, only the year and month change.
        getPresenter().setYear(year);
        getPresenter().setMonth(month);
        getSdcardVideo();
    }

    @Override
    public void stopFreshPlayTime(boolean isStop) {
        // Removing the runnable first means there is never more than one timer. isStop = false
        // posts the runnable again one second later.
        mEventHandler.removeCallbacks(refreshPlayTimeRunnable);
        if (!isStop) {
            mEventHandler.postDelayed(refreshPlayTimeRunnable, 1000);
        }
    }

    public int getCurEventType() {
        return curEventType;
    }

    public void setCurEventType(int curEventType) {
        this.curEventType = curEventType;
    }

    public ArrayList<Integer> getCurAiTypeList() {
        return curAiTypeList;
    }

    public void setCurAiTypeList(ArrayList<Integer> curAiTypeList) {
        this.curAiTypeList = curAiTypeList;
    }

    public void setCurTagNameList(List<String> curTagNameList) {
        this.curTagNameList = curTagNameList;
    }

    public List<Integer> getCurTagTypeList() {
        return curTagTypeList;
    }

    public void setCurTagTypeList(List<Integer> curTagTypeList) {
        this.curTagTypeList = curTagTypeList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isFinished is set first so callbacks still in flight return early. After the controller
        // is nulled, the early-return guards make later calls do nothing.
        isFinished = true;
        mEventHandler.removeCallbacksAndMessages(null);
        if (calendarDialog != null) {
            calendarDialog.dismiss();
            calendarDialog = null;
        }
        if (deviceController != null) {
            deviceController.stopPlaybackSDCard(null);
            deviceController.stopConnect(null);
            deviceController = null;
        }
    }
}
