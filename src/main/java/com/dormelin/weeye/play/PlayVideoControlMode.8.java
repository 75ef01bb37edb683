package com.dormelin.weeye.play;

import android.os.Handler;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.CalendarDialog2;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IPlaybackDaysCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseManager;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONException;

/**
 * Playback control mode. It asks the device which days of a month have recordings and which record
 * times a chosen day has, connecting first when needed. Results and errors reach the UI as
 * messages on mEventHandler.
 */
public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {
    private final String TAG = getClass().getSimpleName();

    private int videoYear;
    private int changeDay;
    private int cahngeVideoId;
    private boolean isSeeking;
    private boolean isAlreadyPlayback;
    private boolean isFirstPlayback;
    private boolean isFinished;

    private PPSGLSurfaceView mGLSurface;

    private FenrofenDeviceController deviceController;

    private ArrayList<VideoTimeRecord> mEventList;
    private Handler mEventHandler;
    private HashMap<String, ArrayList<Integer>> mVideoDays;
    private List<VideoTimeRecord> mVideoRecordList;
    private CalendarDialog mCalendarDialog;
    private CalendarDialog2 mCalendarDialog2;
    private SingleVideoBroadcastReceiver singleVideoBroadcastReceiver;
    private LocalBroadcastManager localBroadcastManager;
    private Runnable refreshPlayTimeRunnable;
    private ScheduledExecutorService talkCountTimer;
    private SingleVideoPlayPresenter presenter;

    /**
     * When recordState is 2, the mute setting is not pushed to the device. The voice view is still
     * refreshed in every case.
     */
    private void initVoiceStatus(int recordState) {
        if (recordState != 2) {
            if (deviceController != null) {
                deviceController.setMute(getControlCallback().isEnableSound());
            }
        }

        getViewCallback().setVoiceView(getViewCallback().getCurrentPosition(), getControlCallback().isEnableSound());
    }

    /**
     * Sets isFinished and nulls mEventHandler before the callbacks are cleared. Device callbacks
     * that arrive later check one of these and return without touching the view.
     * localBroadcastManager must already be set when this runs.
     */
    public void onDestroy() {
        Logger.e("tag", "PlayVideoControlMode onDestroy");
        stopConnect();
        FenrofenUser.getInstance().clearRefreshableInfoCallback();
        isFinished = true;
        mEventHandler.removeCallbacksAndMessages(null);
        mEventHandler = null;
        if (talkCountTimer != null) {
            talkCountTimer.shutdownNow();
            talkCountTimer = null;
        }
        localBroadcastManager.unregisterReceiver(singleVideoBroadcastReceiver);
        releaseDisposable();

        mContext = null;
        setViewCallback(null);
        setControlCallback(null);
        mGLSurface = null;
    }

    @Override
    public void searchVideoByMonth(int year, int month) {
        getDayOfMonth(year, month);
    }

    /**
     * The date is handed to mEventHandler as message 4136. If the handler is already released, the
     * message is dropped, but the views still switch.
     */
    public void selectDay(Date date) {
        if (getViewCallback() == null) return;
        // Message.obtain reuses a pooled message instead of allocating a new one.
        Message message = Message.obtain();
        message.what = 4136;
        message.obj = date;
        if (mEventHandler != null) {
            mEventHandler.sendMessage(message);
        }
        getViewCallback().showPlayRecordView(1, true, false);
        getViewCallback().showRecordView(false);
    }

    public void getDayOfMonth() {
        getDayOfMonth(getControlCallback().getYear(), getControlCallback().getMonth());
    }

    /**
     * Decision order: if already connected, query the month directly. For iotType 3, first decide
     * whether a video password is needed, using cached params or fetched params. Any other type
     * connects directly. Nothing happens when deviceController is null.
     */
    private void getDayOfMonth(final int year, final int month) {
        if (getControlCallback() == null) {
            return;
        }

        try {
            Integer.parseInt(getControlCallback().getCameraInfo().getSnNum());
        } catch (Exception e) {
        }
        final int videoId = getControlCallback().getCurPlaybackVideoId();
        if (deviceController != null) {
            boolean isConnected = deviceController.isConnected();
            if (isConnected) {
                searchPlaybackListOnMonth(year, month, videoId);
            } else {
                if (getControlCallback().getCameraInfo().getIotType() == 3) {
                    DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
                    // Cached params are used only when their serial matches the current camera.
                    // Another device's password flag never decides this camera's flow.
                    if (deviceParams != null && AppUtil.isEquals(deviceParams.getSnNum(), getControlCallback().getCameraInfo().getSnNum())) {
                        dealDayOfMonth(deviceParams, year, month, videoId);
                    } else {
                        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                            @Override
                            public void onSuccess(DeviceParams deviceParams) {
                                // A late result after onDestroy is dropped.
                                if (!isFinished && mEventHandler != null) {
                                    dealDayOfMonth(deviceParams, year, month, videoId);
                                }
                            }

                            @Override
                            public void onFailed(int code, String info) {
                                // If the params cannot be fetched, the code falls back to a plain
                                // connect.
                                getDayOfMonthConnect(year, month, videoId);
                            }
                        });
                    }
                } else {
                    getDayOfMonthConnect(year, month, videoId);
                }
            }
        }
    }

    /**
     * Stores the per-serial password flag. With a password set and one already stored, it
     * connects. With a password set and none stored, it sends message 4353 carrying month and
     * videoId. With no password, it connects.
     */
    private void dealDayOfMonth(DeviceParams deviceParams, int year, int month, int videoId) {
        if (deviceParams.getIsVideoSetPwd() == 1) {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + getControlCallback().getCameraInfo().getSnNum(), 1);
            if (!AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + getControlCallback().getCameraInfo().getSnNum()))) {
                getDayOfMonthConnect(year, month, videoId);
            } else {
                Message message = Message.obtain();
                message.what = 4353;
                message.arg1 = month;
                message.arg2 = videoId;
                mEventHandler.sendMessage(message);
            }
        } else {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + getControlCallback().getCameraInfo().getSnNum(), 0);
            getDayOfMonthConnect(year, month, videoId);
        }
    }

    private void getDayOfMonthConnect(int year, int month, int videoId) {
        if (deviceController == null) return;
        // videoYear is recorded before the connect starts.
        videoYear = year;
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                // Both the success and the failure handlers ignore a null string and do nothing.
                if (mEventHandler != null) {
                    if (s != null) {
                        searchPlaybackListOnMonth(year, month, videoId);
                        TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "打洞", "成功", System.currentTimeMillis());
                    }
                }
            }

            @Override
            public void onFailed(String s) {
                if (mEventHandler != null) {
                    if (s != null) {
                        try {
                            BaseJSONObject jsonObject = new BaseJSONObject(s);
                            int code = jsonObject.optInt("code");
                            Message message = Message.obtain();
                            // The stored password is emptied, so a later lookup finds none. The
                            // message carries the same month and videoId as the cached-params
                            // path.
                            if (code == -18) {
                                //视频密码错误
                                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + getControlCallback().getCameraInfo().getSnNum(), "");
                                message.what = 4353;
                                message.arg1 = month;
                                message.arg2 = videoId;
                            } else {
                                // Any other error code goes out in arg1 of message 4098.
                                message.what = 4098;
                                message.arg1 = code;
                            }
                            mEventHandler.sendMessage(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "打洞", "失败", System.currentTimeMillis());
                    }
                }
            }
        });
    }

    private void searchPlaybackListOnMonth(final int year, final int month, int videoId) {
        if (deviceController != null) {
            deviceController.getPlaybackVideoDaysInMonth(year, month, videoId, new IPlaybackDaysCallback() {
                @Override
                public void onSuccess(ArrayList<Integer> arrayList) {
                    Logger.i(TAG, "deviceController-获取本地回放一个月所有天数成功：" + arrayList.size());
                    if (mEventHandler == null) return;
                    // Key is four-digit year plus two-digit month. For example, year 5, month 3
                    // gives "000503". Locale.CHINA keeps the digits ASCII whatever the device
                    // locale is.
                    String key = String.format(Locale.CHINA, "%04d%02d", year, month);
                    // A repeated query for the same month replaces the earlier day list. The
                    // calendars redraw from the map afterwards.
                    mVideoDays.put(key, arrayList);
                    if (mCalendarDialog != null)
                        mCalendarDialog.refreshVideoDay();
                    if (mCalendarDialog2 != null)
                        mCalendarDialog2.refreshVideoDay();
                    EventRecorder.recordActionSearchLocalVideoByMonth(getControlCallback().getCameraInfo().getSnNum(),
                            String.format(Locale.CHINA, "%04d%02d", year, month), "ok-" + arrayList.toString());
                }

                @Override
                public void onFailed(String s) {
                    Logger.i(TAG, "deviceController-获取本地回放一个月所有天数失败:" + s);
                    // Month failures are recorded, then reported as message 4098 with the device
                    // code. Text that is not JSON sends nothing.
                    if (mEventHandler != null) {
                        if (s != null) {
                            EventRecorder.recordActionSearchLocalVideoByMonth(getControlCallback().getCameraInfo().getSnNum(),
                                    String.format(Locale.CHINA, "%04d%02d", year, month), "error-" + s);
                            try {
                                BaseJSONObject jsonObject = new BaseJSONObject(s);
                                int code = jsonObject.optInt("code");
                                Message message = Message.obtain();
                                message.what = 4098;
                                message.arg1 = code;
                                mEventHandler.sendMessage(message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * isFirstPlayback is set before the null checks, so it is set even when no search follows.
     * Playback is stopped first. Both outcomes go on to load the new day, but only a successful
     * stop clears isAlreadyPlayback.
     */
    private void searchVideo(final Date date) {
        isFirstPlayback = true;

        if (date == null) return;
        if (deviceController == null) return;
        // Drops pending play-time refreshes so none run while the old stream is being stopped.
        mEventHandler.removeCallbacks(refreshPlayTimeRunnable);
        isSeeking = false;
        getViewCallback().videoViewStatus(0);
        deviceController.stopPlaybackSDCard(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                isAlreadyPlayback = false;
                getChangeVideoDay(date);
            }

            @Override
            public void onFailed(String s) {
                getChangeVideoDay(date);
            }
        });
    }

    // 切换日期
    private void getChangeVideoDay(Date date) {
        // The stop-playback callback can arrive after onDestroy. isFinished stops it from writing
        // into released callbacks.
        if (isFinished) {
            Logger.w(TAG, "isFinished. getChangeVideoDay return!");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based; adding 1 gives 1 to 12, which is the range the device
        // queries and setCurrentTime use. The date is read in the default time zone here, not GMT.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        mChangeDay = day;
        mChangeMonth = month;
        mChangeYear = year;
        // Old event and record lists and the stored times are cleared before the new request.
        // Records from the previous day therefore never mix with the new day's results.
        mEventList.clear();
        mVideoRecordList.clear();
        getControlCallback().setDay(day);
        getControlCallback().setMonth(month);
        getControlCallback().setYear(year);
        getControlCallback().clearVideoTime();
        getControlCallback().clearAlarmTime();
        getViewCallback().refreshAlarmList(1, new ArrayList<>());
        getChangeVideoRecordByDay(mChangeYear, mChangeMonth, mChangeDay);
    }

    /**
     * Same decision order as getDayOfMonth. Here the password prompt is message 4354, which
     * carries year and month.
     */
    private void getChangeVideoRecordByDay(int year, int month, int day) {
        try {
            Integer.parseInt(getControlCallback().getCameraInfo().getSnNum());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int videoId = getControlCallback().getCurPlaybackVideoId();
        if (deviceController != null) {
            boolean isConnected = deviceController.isConnected();
            if (isConnected) {
                getChangeVideoRecordByDayImpl(year, month, day, videoId);
            } else {
                if (getControlCallback().getCameraInfo().getIotType() == 3) {
                    DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
                    if (deviceParams != null && AppUtil.isEquals(deviceParams.getSnNum(), getControlCallback().getCameraInfo().getSnNum())) {
                        dealChangeVideoRecordByDay(deviceParams, year, month, day, videoId);
                    } else {
                        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                            @Override
                            public void onSuccess(DeviceParams deviceParams) {
                                if (!isFinished && mEventHandler != null) {
                                    dealChangeVideoRecordByDay(deviceParams, year, month, day, videoId);
                                }
                            }

                            @Override
                            public void onFailed(int code, String info) {
                                getChangeVideoRecordByDayConnect(year, month, day, videoId);
                            }
                        });
                    }
                } else {
                    getChangeVideoRecordByDayConnect(year, month, day, videoId);
                }
            }
        }
    }

    /**
     * Same password flow as dealDayOfMonth, except the prompt is message 4354 with year in arg1
     * and month in arg2.
     */
    private void dealChangeVideoRecordByDay(DeviceParams deviceParams, int year, int month, int day, int videoId) {
        if (deviceParams.getIsVideoSetPwd() == 1) {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + getControlCallback().getCameraInfo().getSnNum(), 1);
            if (!AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + getControlCallback().getCameraInfo().getSnNum()))) {
                getChangeVideoRecordByDayConnect(year, month, day, videoId);
            } else {
                Message message = Message.obtain();
                message.what = 4354;
                message.arg1 = year;
                message.arg2 = month;
                mEventHandler.sendMessage(message);
            }
        } else {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + getControlCallback().getCameraInfo().getSnNum(), 0);
            getChangeVideoRecordByDayConnect(year, month, day, videoId);
        }
    }

    private void getChangeVideoRecordByDayConnect(int year, int month, int day, int videoId) {
        changeDay = day;
        cahngeVideoId = videoYear;
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (mEventHandler != null) {
                    if (s != null) {
                        getChangeVideoRecordByDayImpl(year, month, day, videoId);
                        TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "打洞", "成功", System.currentTimeMillis());
                    }
                }
            }

            @Override
            public void onFailed(String s) {
                if (mEventHandler != null) {
                    if (s != null) {
                        try {
                            BaseJSONObject jsonObject = new BaseJSONObject(s);
                            int code = jsonObject.optInt("code");
                            // The comment's case clears the stored password and sends 4354 so the
                            // user is prompted again. Every other code goes out as 4098.
                            if (code == -18) {
                                // 视频密码错误
                                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + getControlCallback().getCameraInfo().getSnNum(), "");
                                Message message = Message.obtain();
                                message.what = 4354;
                                message.arg1 = year;
                                message.arg2 = month;
                                mEventHandler.sendMessage(message);
                            } else {
                                Message message = Message.obtain();
                                message.what = 4098;
                                message.arg1 = code;
                                mEventHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "打洞", "失败", System.currentTimeMillis());
                    }
                }
            }
        });
    }

    /**
     * 获取设备上某一天的录像时间列表
     */
    private void getChangeVideoRecordByDayImpl(final int year, final int month, final int day, int videoId) {
        if (deviceController != null) {
            deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day, videoId, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(final String s) {
                    if (mEventHandler == null) return;
                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功--切换日历：" + s);
                    Message message = Message.obtain();
                    // A null result counts as no records. It sends 4144 with obj 1 and records
                    // "e2". A non-null result goes unparsed to the handler as 4145.
                    if (s == null) {
                        message.what = 4144;
                        message.obj = 1;
                        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(),
                                String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e2");
                    } else {
                        message.what = 4145;
                        message.obj = s;
                    }
                    mEventHandler.sendMessage(message);
                }

                @Override
                public void onFailed(String s) {
                    if (mEventHandler != null) {
                        if (s != null) {
                            EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(),
                                    String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e1-" + s);
                            try {
                                BaseJSONObject json = new BaseJSONObject(s);
                                int code = json.optInt("code");
                                Message message = Message.obtain();
                                message.what = 4098;
                                message.arg1 = code;
                                mEventHandler.sendMessage(message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (mEventHandler != null)
                                    mEventHandler.sendEmptyMessage(4144);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * timeStamp is in seconds, hence the factor of 1000. The calendar is read in GMT, so the
     * device's time fields are taken as they are, with no local offset added.
     */
    private boolean setCurrentTime(long timeStamp) {
        Date date = new Date(timeStamp * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        calendar.setTime(date);
        // Anything before 2000 is rejected before any field is written. For example, timeStamp 0
        // returns false and leaves hour, minute and second unchanged.
        if (calendar.get(Calendar.YEAR) < 2000) {
            Logger.i(TAG, "deviceController-setCurrentTime-不是当天录像");
            return false;
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Hour, minute, second and the current play day are stored even when the day check below
        // fails. Only the return value tells whether the timestamp falls on the selected day.
        getControlCallback().setHour(calendar.get(Calendar.HOUR_OF_DAY));
        getControlCallback().setMinute(calendar.get(Calendar.MINUTE));
        getControlCallback().setSecond(calendar.get(Calendar.SECOND));
        // Play day key is four-digit year, two-digit month and two-digit day. For example, year 5,
        // month 3, day 9 gives "00050309".
        setCurPlayDay(String.format(Locale.CHINA, "%04d%02d%02d", year, month, day));
        if ((year == getControlCallback().getYear() && getControlCallback().getMonth() == month
                && getControlCallback().getDay() == day)) {
            return true;
        } else {
            Logger.i(TAG, "deviceController-setCurrentTime-不是当天录像");
            return false;
        }
    }
}
