package com.dormelin.weeye.play;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallbackNew;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;

public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {
    private final String TAG = getClass().getSimpleName();
    private SingleVideoPlayPresenter presenter;
    // get SDCardInfo
    private boolean showSDCardToast;
    public static int MAX_SDCARD_FAILED_TRY_TIMES = 2;
    private int getSDCardTime;
    private int getSDCardVideoTime;
    private int mDeviceType;

    private FenrofenDeviceController deviceController;
    private boolean isFinished;
    private Handler mEventHandler;
    private List<VideoTimeRecord> mVideoRecordList;
    // IOT超时
    private boolean isGetSDVideoDelay;
    private Runnable getVideoDelay;
    private Runnable refreshPlayTimeRunnable;
    private Runnable videoDataRunnable;
    private Runnable freshPlayTimeRunnable;
    private SingleVideoBroadcastReceiver singleVideoBroadcastReceiver;//广播接受者
    private LocalBroadcastManager localBroadcastManager;

    private boolean autoPlayOnConnected;//是否设备连接上时即进行播放
    private boolean enableAutoReconnect;//是否设备断开连接时自动进行重连

    /**
     * Queries the SD card (or the NVR disk) and, when it is usable, loads the month's record days
     * and the selected day's recordings. Results reach the UI as handler messages, 4181 for
     * storage state.
     */
    public void getSdcardVideo() {
        if (getViewCallback() instanceof Activity){
            // Results would target a dying screen, so the query is skipped.
            if (((Activity)getViewCallback()).isFinishing()){
                return;
            }
        }
        if (isFinished)
            return;
        // Cleared by every callback. A callback that runs before the check below means no watchdog
        // is posted.
        isGetSDVideoDelay = true;
        showSDCardToast = true;
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        boolean isIothub = FenrofenUser.getInstance().isIothub(cameraInfo);
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            getNvrSdcard();
        } else {
            // This checks the SDK's current camera, not the cameraInfo read above.
            if (FenrofenUser.getInstance().getCameraInfo() == null) return;
            FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo sdCardInfo) {
                    if (mEventHandler == null || isFinished)
                        return;
                    isGetSDVideoDelay = false;
                    if (sdCardInfo != null && sdCardInfo.getSdStatus() == 1) {
                        // Resetting on success restores the full retry budget for the next query.
                        getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
                        // 成功
                        getDayOfMonth();
                        getVideoRecordByDay();
                    } else {
                        // getSDCardTime is a retry budget shared with getNvrSdcard. From the reset
                        // value 2, one failure retries after 3 s and a second failure reports 4181
                        // and resets the budget.
                        getSDCardTime--;
                        if (getSDCardTime > 0) {
                            mEventHandler.postDelayed(() -> getSdcardVideo(), 3000);
                        } else {
                            getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
                            // SD卡异常
                            Message message = Message.obtain();
                            message.what = 4181;
                            // arg1 carries the SD status and arg2 the device error number. Both
                            // are -1 when no info object came back.
                            message.arg1 = sdCardInfo == null ? -1 : sdCardInfo.getSdStatus();
                            message.arg2 = sdCardInfo == null ? -1 : sdCardInfo.getErrorNum();
                            mEventHandler.sendMessage(message);
                        }
                    }

                    //统计分析
                    CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                    EventRecorder.recordActionGetSDInfo(cameraInfo == null ? null : cameraInfo.getSnNum(), "ok-state=" + (sdCardInfo != null ? sdCardInfo.getSdStatus() : -1));
                }

                @Override
                public void onFailed(int code, String msg) {
                    if (mEventHandler == null || getControlCallback() == null){
                        return;
                    }
                    //统计分析
                    CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                    EventRecorder.recordActionGetSDInfo(cameraInfo == null ? null : cameraInfo.getSnNum(), "e-" + msg);
                    isGetSDVideoDelay = false;
                    getSDCardTime--;
                    if (getSDCardTime > 0) {
                        mEventHandler.postDelayed(() -> getSdcardVideo(), 3000);
                    } else {
                        getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
                        // 无SD卡
                        Message message = Message.obtain();
                        message.what = 4181;
                        message.arg1 = -1;
                        mEventHandler.sendMessage(message);
                    }
                }
            });
        }
        // Watchdog for iothub devices. If no callback has cleared isGetSDVideoDelay yet,
        // getVideoDelay fires after 8 s. Removing it first keeps at most one pending.
        if (isIothub && isGetSDVideoDelay) {
            mEventHandler.removeCallbacks(getVideoDelay);
            mEventHandler.postDelayed(getVideoDelay, 8000);
        }
    }

    /**
     * NVR path: the disk state is read from device params instead of SD-card info.
     */
    private void getNvrSdcard() {
        FenrofenUser.getInstance().getNrvParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (mEventHandler == null) {
                    return;
                }
                isGetSDVideoDelay = false;
                // A success leaves exactly one retry for a later failure. This is the same counter
                // as the non-NVR path.
                getSDCardTime = 1;
                Message message = Message.obtain();
                message.what = 4181;
                int nvrDiskState = FenrofenDeviceUtil.getNvrDiskState(deviceParams.nvrNeutralParams.getDisks());
                // The message carries the disk state converted to SD-card codes. Loading records
                // below still tests the raw disk state.
                message.arg1 = FenrofenDeviceUtil.changeNvrDiskToSdcardState(nvrDiskState);
                mEventHandler.sendMessage(message);
                if (nvrDiskState == 1) {
                    getDayOfMonth();
                    getVideoRecordByDay();
                }

                //统计分析
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(cameraInfo == null ? null : cameraInfo.getSnNum(), "ok-state=" + message.arg1);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mEventHandler == null) {
                    return;
                }
                isGetSDVideoDelay = false;
                // NVR failures retry at once with no delay, while budget remains.
                if (getSDCardTime > 0) {
                    getSDCardTime--;
                    getNvrSdcard();
                } else {
                    Message message = Message.obtain();
                    message.what = 4181;
                    message.arg1 = -1;
                    mEventHandler.sendMessage(message);
                }

                //统计分析
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(cameraInfo == null ? null : cameraInfo.getSnNum(), "e-" + msg);
            }
        });
    }

    public void getVideoRecordByDay() {
        getVideoRecordByDay(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
    }

    /**
     * Requests the day's recording times for the current playback video id. The reply is posted as
     * 4137 with the raw data, or as 4144.
     */
    private void getVideoRecordByDay(final int year, final int month, final int day) {
        // Nothing is fetched unless the device type is not 1 and the current position is 1.
        if (mDeviceType == 1 || getViewCallback().getCurrentPosition() != 1) return;
        if (deviceController == null || deviceController.isUnConnected()) return;

        {
            try {
                Integer.parseInt(getControlCallback().getCameraInfo().getSnNum());
            } catch (Exception e) {
            }
        }
        int curPlaybackVideoId = getControlCallback().getCurPlaybackVideoId();
        if (deviceController != null) {
            deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day, curPlaybackVideoId, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String data) {
                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功：" + data);
                    if (mEventHandler == null) {
                        return;
                    }
                    // The reply may arrive after the user left playback, so it is dropped instead
                    // of updating the timeline.
                    if (!isPlaybackActive()){
                        Logger.w(TAG, "deviceController-获取本地回放一天所有的录像成功，but not on [playback]! return");
                        return;
                    }
                    // A success re-arms one immediate retry for the next failure.
                    getSDCardVideoTime = 1;
                    Message message = Message.obtain();
                    if (data == null) {
                        // 4144 with obj 1 means the query succeeded but returned nothing. obj 0
                        // below means it failed after retrying.
                        message.what = 4144;
                        message.obj = 1;

                        //统计分析
                        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(), String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e2");
                    } else {
                        message.what = 4137;
                        message.obj = data;
                    }
                    mEventHandler.sendMessage(message);
                }

                @Override
                public void onFailed(String msg) {
                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像失败" + msg);
                    if (mEventHandler == null) {
                        return;
                    }
                    if (!isPlaybackActive()){
                        Logger.w(TAG, "deviceController-获取本地回放一天所有的录像失败，but not on [playback]! return");
                        return;
                    }
                    //统计分析
                    EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(), String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e1-" + msg);

                    // The retry runs immediately, with no delay.
                    if (getSDCardVideoTime > 0) {
                        getSDCardVideoTime--;
                        getVideoRecordByDay(year, month, day);
                    } else {
                        if (mEventHandler != null) {
                            Message message = Message.obtain();
                            message.what = 4144;
                            message.obj = 0;
                            mEventHandler.sendMessage(message);
                        }
                    }
                }
            });
        }
    }


    private void refreshPlayTime() {
        if (mEventHandler == null) {
            return;
        }
        // Removing before posting keeps a single pending instance of each runnable. Play time
        // ticks after 1 s and video data after 60 s.
        mEventHandler.removeCallbacks(freshPlayTimeRunnable);
        mEventHandler.removeCallbacks(videoDataRunnable);
        mEventHandler.postDelayed(freshPlayTimeRunnable, 1000);
        mEventHandler.postDelayed(videoDataRunnable, 60 * 1000);
    }

    public void stopRefreshPlayTime(){
        if (mEventHandler == null){
            return;
        }
        mEventHandler.removeCallbacks(freshPlayTimeRunnable);
        mEventHandler.removeCallbacks(videoDataRunnable);
    }

    public void initBroadcastReceiver() {
        //实例化过滤器
        singleVideoBroadcastReceiver = new SingleVideoBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // The receiver is registered with the app-local broadcast manager for this single action
        // only.
        intentFilter.addAction("fenrofen.device.refresh.property");
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        //注册广播
        localBroadcastManager.registerReceiver(singleVideoBroadcastReceiver, intentFilter);
    }

    public void setAutoPlayOnConnected(boolean enable) {
        this.autoPlayOnConnected = enable;
    }

    public void enableAutoReconnect(boolean enable) {
        this.enableAutoReconnect = enable;
    }

    /**
     * Loads alarm event times for one day and passes them through addEventRecord. All replies are
     * ignored once isFinished is set.
     */
    private void postEventTime(final int year, final int month, final int day) {
        if (isFinished || getControlCallback() == null || deviceController == null) {
            return;
        }
        String deviceId = String.valueOf(getControlCallback().getCameraInfo().getDeviceID());
        // The year here is not padded, unlike the statistics key.
        String time = String.format(Locale.CHINA, "%d%02d%02d", year, month, day);
        // Devices reporting evt > 0 use the newer alarm-time endpoint, which also returns
        // updateCloudVersion.
        if (deviceController.getCameraInfo() != null && deviceController.getCameraInfo().getEvt() > 0) {
            FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate2(deviceId, time, new IDeviceAlarmMessageTimeCallbackNew() {
                @Override
                public void onSuccess(ArrayList<VideoTimeRecord> data,long updateCloudVersion) {
                    Logger.i(TAG, "deviceController-获取本地回放报警事件成功2" + data.size());
                    if (isFinished) {
                        return;
                    }
                    // A version of 0 means only the newer endpoint's data is used.
                    if(updateCloudVersion != 0){
                        // 10 digits means seconds; convert to milliseconds
                        if(String.valueOf(updateCloudVersion).length() == 10){
                            updateCloudVersion = updateCloudVersion * 1000;
                        }
                        LocalDate dateCurrent = new LocalDate(year, month, day);
                        Logger.i("updateCloudVersion current",dateCurrent.getYear()+" "+dateCurrent.getMonthOfYear()+" "+dateCurrent.getDayOfMonth());
                        // LocalDate built from epoch milliseconds uses the default time zone, so
                        // the compared day depends on the phone's zone.
                        LocalDate dateUpdate = new LocalDate(updateCloudVersion);
                        Logger.i("updateCloudVersion update",dateUpdate.getYear()+" "+dateUpdate.getMonthOfYear()+" "+dateUpdate.getDayOfMonth());
                        Logger.i("updateCloudVersion","equal="+dateCurrent.equals(dateUpdate)+" after="+dateCurrent.isAfter(dateUpdate));
                        // When the requested day is on or before the day of updateCloudVersion,
                        // alarm times are fetched from both the newer and the older endpoint and
                        // merged. Later days use only the newer endpoint's data. If the second
                        // call fails it only logs, so that day gets no event records at all, not
                        // even message 4147.
                        if (dateCurrent.equals(dateUpdate) || dateCurrent.isBefore(dateUpdate)) {
                            FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate(deviceId, time, new IDeviceAlarmMessageTimeCallback() {
                                @Override
                                public void onSuccess(ArrayList<VideoTimeRecord> data1) {
                                    Logger.i(TAG, "deviceController-获取本地回放报警事件成功" + data1.size());
                                    if (isFinished) {
                                        return;
                                    }
                                    ArrayList<VideoTimeRecord> videoTimeRecords = new ArrayList<>();
                                    videoTimeRecords.addAll(data);
                                    videoTimeRecords.addAll(data1);
                                    // The two lists may overlap in time, so they are sorted by
                                    // VideoTimeRecord's natural order before drawing.
                                    Collections.sort(videoTimeRecords);
                                    addEventRecord(videoTimeRecords);
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    Logger.i(TAG, "deviceController-获取本地回放报警事件失败" + msg);
                                }
                            });
                        }else {
                            addEventRecord(data);
                        }
                    }else {
                        addEventRecord(data);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    Logger.i(TAG, "deviceController-获取本地回放报警事件失败2" + msg);
                }
            });
        } else {
            FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate(deviceId, time, new IDeviceAlarmMessageTimeCallback() {
                @Override
                public void onSuccess(ArrayList<VideoTimeRecord> data) {
                    Logger.i(TAG, "deviceController-获取本地回放报警事件成功" + data.size());
                    if (isFinished) {
                        return;
                    }
                    addEventRecord(data);
                }

                @Override
                public void onError(int code, String msg) {
                    Logger.i(TAG, "deviceController-获取本地回放报警事件失败" + msg);
                }
            });
        }
    }

    private void addEventRecord(List<VideoTimeRecord> data) {
        if (data != null && data.size() > 0) {
            List<VideoTimeRecord> tempList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                // Noise events are kept only when the camera's ndr value is at least 1. All other
                // types always pass.
                if (data.get(i).recordType == VideoTimeRecord.TYPE_NOISE) {
                    if (getNdr(presenter.getCameraInfo()) >= 1)
                        tempList.add(data.get(i));
                } else {
                    tempList.add(data.get(i));
                }
            }
            // The task still runs when filtering removed everything. 4147 is sent only for a null
            // or empty input.
            new EventTimeTask().execute(tempList);
        }else {
            // 4147 signals that the day has no event records.
            mEventHandler.sendEmptyMessage(4147);
        }
    }

    private int getNdr(CameraInfo cameraInfo) {
        return FenrofenDeviceUtil.getNdr(cameraInfo, Preference.getPreference().getCacheDeviceList());
    }

    private boolean isExistFormVideoRecordListForBell(int startHour, int startMin, int startSec) {
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            // This is a coarse shortcut: any stored segment whose start and end hours strictly
            // enclose the given hour counts as a match, without comparing minutes.
            if (mVideoRecordList.get(i).StartHour < startHour && mVideoRecordList.get(i).EndHour > startHour) {
                return true;
            }
            int start = mVideoRecordList.get(i).StartHour * 3600 + mVideoRecordList.get(i).StartMinute * 60 + mVideoRecordList.get(i).StartSecond;
            int end = mVideoRecordList.get(i).EndHour * 3600 + mVideoRecordList.get(i).EndMinute * 60 + mVideoRecordList.get(i).EndSecond;
            int startHourSec = startHour * 3600 + startMin * 60 + startSec;
            // This matches when the stored segment starts at most 10 s after the given time and
            // has not ended before it. For example, stored 10:00:05–10:05:00 with query 10:00:00
            // gives 5 ≤ 10 and 300 ≥ 0, so it is true.
            if (start - startHourSec <= 10 && end - startHourSec >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the same record object, possibly with its start overwritten, or null when no stored
     * segment is near. Callers must not assume the argument stays untouched.
     */
    private VideoTimeRecord isExistFormVideoRecordListForBell(VideoTimeRecord record) {
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour < record.StartHour && mVideoRecordList.get(i).EndHour > record.StartHour) {
                return record;
            }
            int start = mVideoRecordList.get(i).StartHour * 3600 + mVideoRecordList.get(i).StartMinute * 60 + mVideoRecordList.get(i).StartSecond;
            int end = mVideoRecordList.get(i).EndHour * 3600 + mVideoRecordList.get(i).EndMinute * 60 + mVideoRecordList.get(i).EndSecond;
            int startHourSec = record.StartHour * 3600 + record.StartMinute * 60 + record.StartSecond;

            // The record's start lies inside this stored segment. The record is returned
            // unchanged.
            if (start - startHourSec <= 0 && end - startHourSec >= 0) {
                return record;
            } else if (start - startHourSec <= 10 && start - startHourSec > 0) {
                // record begins shortly before a stored one: snap its start to that one
                record.StartHour = mVideoRecordList.get(i).StartHour;
                record.StartMinute = mVideoRecordList.get(i).StartMinute;
                record.StartSecond = mVideoRecordList.get(i).StartSecond;
                return record;
            }
        }
        return null;
    }

    @Override
    public void stopFreshPlayTime(boolean isStop) {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(refreshPlayTimeRunnable);
            if (!isStop) {
                // Only when not stopping is the refresh re-armed, 1 s later. Repeated calls never
                // stack runnables.
                mEventHandler.postDelayed(refreshPlayTimeRunnable, 1000);
            }
        }
    }

}
