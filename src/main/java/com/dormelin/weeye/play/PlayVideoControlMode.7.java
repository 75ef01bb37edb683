package com.dormelin.weeye.play;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.NightLightSettingActivity;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import org.json.JSONException;

public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {

    private final String TAG = getClass().getSimpleName();


    private List<VideoTimeRecord> mVideoRecordList;
    private PPSGLSurfaceView mGLSurface;

    private FenrofenDeviceController deviceController;
    private boolean isFinished;
    private String mSeekString;
    /**
     * Wall-clock time and "yyyyMMddHHmmss" point of the latest playback start, set just before
     * each start or resolution change.
     */
    private long startPlaySd;
    private String startPoint;

    private int mVoiceTalkTime;

    private Dialog mCharmDlg;
    private CustomDialog mSdCardDlg;

    private FenrofenDeviceListener mPlayListener;
    private FenrofenDeviceVideoStopListener mPlaybackStopListener;

    private void showSDDialog() {
        // Only a master account may act on the SD card. Others get a failure toast and no dialog.
        boolean isPlay = getControlCallback().getCameraInfo().isMaster();
        if (!isPlay) {
            getViewCallback().showPlayToast(mContext.getString(R.string.toast_get_sd_fail));
            return;
        }

        // The dialog is built once and shown again on later calls, keeping its listeners from the
        // first build.
        if (mSdCardDlg == null) {
            mSdCardDlg = CommonUtils.showDlg(
                    mContext,
                    mContext.getString(R.string.alert_tips),
                    mContext.getString(R.string.alert_unsupported_sd_card),
                    mContext.getString(R.string.com_ok),
                    mSdPositiveListener,
                    mContext.getString(R.string.com_cancel),
                    mSdCancelListener,
                    false);
        } else {
            mSdCardDlg.show();
        }
    }

    private void showCharmDialog() {
        // The dialog is built once and reused, like the SD card dialog.
        if (mCharmDlg == null) {
            mCharmDlg = CommonUtils.showAlarmDialog(
                    mContext,
                    mContext.getString(R.string.alert_tips),
                    mContext.getString(R.string.alert_bell5c_machinery_bell),
                    mContext.getString(R.string.com_use),
                    charmClickListener,
                    mContext.getString(R.string.com_no_use),
                    cancelClickListener,
                    false);
        } else {
            mCharmDlg.show();
        }
    }

    private void sendCharmData(int onOrOff) {
        FenrofenUser.getInstance().setMechanicalChimeEnable(onOrOff, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // Success and failure both post 4176, and arg1 is 0 on success and 1 on failure.
                // Posting is skipped once the mode has finished or before the handler exists.
                Message msg = Message.obtain();
                msg.what = 4176;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                Message msg = Message.obtain();
                msg.what = 4176;
                msg.arg1 = 1;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }
        });
    }

    private Handler mEventHandler;
    private DialogInterface.OnClickListener mSdPositiveListener;

    private DialogInterface.OnClickListener mSdCancelListener;


    private DialogInterface.OnClickListener charmClickListener;

    private DialogInterface.OnClickListener cancelClickListener;


    @Override
    public void setFlightSwitch(boolean onOrOff) {
        // Only failures are reported back. A successful switch posts nothing.
        FenrofenUser.getInstance().setFlightLightStatus(onOrOff ? 1 : 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = 4176;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }
        });
    }



    public void setLightBrightness(int percent) {
        if (getViewCallback() != null) {
            getViewCallback().showLoadingView(true);
        }
        FenrofenUser.getInstance().setFlightBrightness(percent, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setLightBrightness success:");
                if (!isFinished && mEventHandler != null) {
                    // Success posts 4194. Failure posts the shared 4176 with arg1 = 1.
                    mEventHandler.sendEmptyMessage(4194);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                Logger.i(TAG, "--->setLightBrightness failed:" + errMsg);
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = 4176;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    public void setSiren() {
        if (getViewCallback() != null) {
            getViewCallback().showLoadingView(true);
        }
        // 1 turns the siren on. Success posts 4177, which differs from 4179 used when closing it.
        FenrofenUser.getInstance().setFlightSirenEnable(1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(4177);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = 4176;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }
        });
    }

    public void startFeedCall() {
        // The result is not reported either way.
        FenrofenUser.getInstance().setFeedCall(1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errCode, String errMsg) {

            }
        });
    }

    @Override
    public void setCloseSiren() {
        if (getViewCallback() != null) {
            getViewCallback().showLoadingView(true);
        }
        // 0 turns the siren off. Success posts 4179.
        FenrofenUser.getInstance().setFlightSirenEnable(0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(4179);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = 4176;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }
        });
    }


    public void setRgbLightSwitch(boolean onOrOff) {
        // Opens NightLightSettingActivity instead of sending a switch command.
        Intent intent = new Intent();
        intent.setClass(mContext, NightLightSettingActivity.class);
        mContext.startActivity(intent);
    }



    private void dealTimeTick() {
        mVoiceTalkTime++;
        // The counter goes up once per call and is shown as H:M:S. For example 3725 gives
        // 01:02:05. Hours are not capped, so past 99 the field widens.
        int hour = mVoiceTalkTime / 3600;
        int minute = mVoiceTalkTime % 3600 / 60;
        int seconds = mVoiceTalkTime - hour * 3600 - minute * 60;

        String sHour = hour < 10 ? "0" + hour : String.valueOf(hour);
        String sMinute = minute < 10 ? "0" + minute : String.valueOf(minute);
        String sSSecond = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        String secText = sHour + ":" + sMinute + ":" + sSSecond;
        getViewCallback().freshDoubleTalkView(secText);
    }


    private void dealMessageVideoListDate(final String result, final boolean isChangeDate) {
        ArrayList<String> listVideoText = new ArrayList<>();
        ArrayList<VideoTimeRecord> videoLists = getVideoRecords(result, listVideoText);

        String date = "";
        if (isChangeDate) {
            // Locale.CHINA keeps the digits ASCII, so the date is always "yyyyMMdd".
            date = String.format(Locale.CHINA, "%04d%02d%02d", mChangeYear, mChangeMonth, mChangeDay);
        } else {
            date = String.format(Locale.CHINA, "%04d%02d%02d", getControlCallback().getYear(),
                    getControlCallback().getMonth(), getControlCallback().getDay());
        }
        int size = listVideoText.size();
        String videoText = "";
        if (size == 0) {
            videoText = "0";
        } else if (size == 1) {
            videoText = listVideoText.get(0);
        } else {
            // Only the first and last fragment texts are logged, in JSON order. For example
            // "000000-001000" and "120000-121500" give "000000-001000====120000-121500".
            videoText = listVideoText.get(0) + "====" + listVideoText.get(listVideoText.size() - 1);
        }

        // This is recorded before the background check, so the search is logged even when nothing
        // plays.
        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(), date, videoText);

        addVideoTimeRecord(videoLists, isChangeDate);

        Logger.i(TAG, "deviceController-处理录像数据-添加到列表");
        if (getViewCallback().isBackground()) {
            return;
        }
        if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
            if (isChangeDate) {
                Logger.i(TAG, "deviceController-处理录像数据-切换日历，重新播放");
                // Replay after a date change waits 500 ms on a Handler bound to the calling
                // thread. The check inside runs again because the mode may have finished during
                // the delay.
                new Handler().postDelayed(() -> {
                    if (isFinished) {
                        return;
                    }
                    playVideo(isChangeDate, false, getControlCallback().getCurPlaybackVideoId());
                }, 500);
            } else {
                // Without a date change, a playback already running is left alone rather than
                // restarted.
                if (deviceController.isPlaybacking()) {
                    Logger.i(TAG, "deviceController-处理录像数据-正在播放，不再播放");
                    return;
                }
                Logger.i(TAG, "deviceController-处理录像数据-没有播放，开始播放");
                playVideo(isChangeDate, false, getControlCallback().getCurPlaybackVideoId());
            }
        } else {
            Logger.i(TAG, "deviceController-处理录像数据-录像列表为空");
            Logger.i(TAG, "show status refresh8");
            getViewCallback().videoViewStatus(1);
            getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_no_records));
        }
    }

    private void addVideoTimeRecord(List<VideoTimeRecord> datas, boolean isChangeDate) {
        // Both lists are cleared first, so an empty or unparsable result leaves the timeline
        // empty.
        mVideoRecordList.clear();
        getControlCallback().clearVideoTime();
        if (datas != null && datas.size() > 0) {
            mVideoRecordList.addAll(datas);
            getViewCallback().setVideoTime(mVideoRecordList, true);
            getControlCallback().setVideoTime(mVideoRecordList);
        }
    }

    private void playVideo(final boolean isChangeDate, final boolean isChange, int id) {
        playVideo(isChangeDate, isChange, id, false);
    }

    private void playVideo(final boolean isChangeDate, final boolean isChange, int id, boolean isChangeVideoId) {
        if (isFinished) {
            return;
        }
        try {
            boolean isNetworkConnected = NetUtil.isConnected(mContext);
            if (isNetworkConnected) {
                isFinished = false;
                mSeekString = null;

                Logger.i(TAG, "--->当前时间：" + getControlCallback().getYear()
                        + getControlCallback().getMonth() + getControlCallback().getDay());
                Logger.i(TAG, "--->当前时间：" + getControlCallback().getHour()
                        + getControlCallback().getMinute() + getControlCallback().getSecond());

                String point;
                int type;
                VideoTimeRecord tempRecord = null;

                if (isChangeDate) {
                    tempRecord = getNearVideoTime(mChangeHour, mChangeMinute, mChangeSecond);
                    if (tempRecord == null) {
                        Logger.i(TAG, "deviceController-本地回放播放-true-both-指定点为空");
                        point = String.format(Locale.CHINA,
                                "%04d%02d%02d%02d%02d%02d", mChangeYear, mChangeMonth, mChangeDay, mChangeHour, mChangeMinute, mChangeSecond);
                        type = 0;
                    } else {
                        Logger.i(TAG, "deviceController-本地回放播放-true-both-指定点不为空");
                        point = String.format(Locale.CHINA,
                                "%04d%02d%02d%02d%02d%02d", mChangeYear, mChangeMonth, mChangeDay, tempRecord.StartHour, tempRecord.StartMinute, tempRecord.StartSecond);
                        type = 1;
                    }
                } else {
                    tempRecord = getNearVideoTime(getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                    if (tempRecord == null) {
                        if (isChange) {
                            Logger.i(TAG, "deviceController-本地回放播放-false-true-指定点为空");
                            // With no record near the current time and isChange set, fall back to
                            // the first (earliest, after sorting) record. This throws if the list
                            // is empty.
                            tempRecord = mVideoRecordList.get(0);
                            point = String.format(Locale.CHINA,
                                    "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), tempRecord.StartHour, tempRecord.StartMinute, tempRecord.StartSecond);
                            type = 2;
                        } else {
                            Logger.i(TAG, "deviceController-本地回放播放-false-false-指定点为空");
                            point = String.format(Locale.CHINA,
                                    "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                            type = 3;
                        }
                    } else {
                        Logger.i(TAG, "deviceController-本地回放播放-both-both-指定点不为空");
                        point = String.format(Locale.CHINA,
                                "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), tempRecord.StartHour, tempRecord.StartMinute, tempRecord.StartSecond);
                        type = 4;
                    }
                }

                // The tag is "<type>_<point>", where type 0 to 4 names the branch that chose the
                // point. When no record matched, the logged point is the first record's start
                // instead.
                EventRecorder.recordActionStartPlaybackSD(getControlCallback().getCameraInfo().getSnNum(),
                        type + "_" + (tempRecord != null ? point : String.format(Locale.CHINA,
                                "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), mVideoRecordList.get(0).StartHour, mVideoRecordList.get(0).StartMinute, mVideoRecordList.get(0).StartSecond)));

                if (tempRecord != null) {
                    startPlaySd = System.currentTimeMillis();
                    startPoint = point;
                    if (isChangeVideoId) {
                        // With isChangeVideoId set, the stream switches through
                        // changePlaybackResolution at the same point instead of a fresh SD start.
                        deviceController.changePlaybackResolution(mGLSurface, id, point, mPlayListener, mPlaybackStopListener);
                    } else {
                        deviceController.startPlaybackSDCard(mGLSurface, id, point, mPlayListener, mPlaybackStopListener);
                    }
                    Logger.i(TAG, "deviceController-本地回放播放-开始播放-时间：" + point);
                } else {
                    // When no nearby record was found, playback always starts at the first
                    // record's start time on the control date. The point built for types 0 and 3
                    // is replaced here, and the event above logged this same start. An empty list
                    // throws here and ends the attempt in the catch below.
                    VideoTimeRecord record = mVideoRecordList.get(0);
                    point = String.format(Locale.CHINA,
                            "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), record.StartHour, record.StartMinute, record.StartSecond);
                    startPlaySd = System.currentTimeMillis();
                    startPoint = point;
                    if (isChangeVideoId) {
                        deviceController.changePlaybackResolution(mGLSurface, id, point, mPlayListener, mPlaybackStopListener);
                    } else {
                        deviceController.startPlaybackSDCard(mGLSurface, id, point, mPlayListener, mPlaybackStopListener);
                    }
                    Logger.i(TAG, "deviceController-本地回放播放-开始播放-时间：" + point);
                }

                // The point is converted to epoch seconds and narrowed to int for setCurrentTime.
                // When that returns true, 4150 is posted.
                boolean end = setCurrentTime((int) get1970sec(point));
                if (end && mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(4150);
                }
            } else {
                Logger.i(TAG, "show status refresh9");
                getViewCallback().videoViewStatus(1);
                getViewCallback().showPlayToast(mContext.getString(R.string.toast_network_error));
            }
        } catch (Exception e) {

        }
    }

    // Parses a "yyyyMMddHHmmss" string as GMT and returns seconds since the epoch.
    private long get1970sec(String timeStamp) {
        if (TextUtils.isEmpty(timeStamp)) {
            return 0;
        }

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // Fixed offsets need a string of at least 14 digits. Shorter input throws
        // StringIndexOutOfBoundsException and non-digits throw NumberFormatException. Only an
        // empty or null string returns 0.
        cal.set(Calendar.YEAR, Integer.parseInt(timeStamp.substring(0, 4)));
        // Calendar months are zero-based, so "07" becomes 6.
        cal.set(Calendar.MONTH, Integer.parseInt(timeStamp.substring(4, 6)) - 1);
        cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(timeStamp.substring(6, 8)));
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeStamp.substring(8, 10)));
        cal.set(Calendar.MINUTE, Integer.parseInt(timeStamp.substring(10, 12)));
        cal.set(Calendar.SECOND, Integer.parseInt(timeStamp.substring(12, 14)));

        // The Calendar keeps the current millisecond, so the division truncates it away and the
        // result is whole seconds.
        return cal.getTimeInMillis() / 1000;
    }


    private ArrayList<VideoTimeRecord> getVideoRecords(String result, ArrayList<String> listVideoText) {
        ArrayList<VideoTimeRecord> records = new ArrayList<>();
        if (TextUtils.isEmpty(result)) {
            return records;
        }
        try {
            BaseJSONObject jsonObject = new BaseJSONObject(result);
            BaseJSONArray array = jsonObject.optBaseJSONArray("video_fragments");
            BaseJSONObject object;
            for (int i = 0; i < array.length(); i++) {
                object = array.getJSONObject(i);
                if (object != null) {
                    VideoTimeRecord record = new VideoTimeRecord();
                    String startText = object.optString("st");
                    String endText = object.optString("et");
                    int recordType = object.optInt("rt");
                    // "st" and "et" are read as HHmmss, so "083015" gives 8, 30, 15. A fragment
                    // that fails to parse stops the loop, and the records parsed before it are
                    // kept.
                    record.StartHour = Integer.parseInt(startText.substring(0, 2));
                    record.StartMinute = Integer.parseInt(startText.substring(2, 4));
                    record.StartSecond = Integer.parseInt(startText.substring(4, 6));
                    record.EndHour = Integer.parseInt(endText.substring(0, 2));
                    record.EndMinute = Integer.parseInt(endText.substring(2, 4));
                    record.EndSecond = Integer.parseInt(endText.substring(4, 6));
                    record.recordType = recordType;
                    records.add(record);

                    // The text list keeps the JSON order, while records is sorted below, so the
                    // two can differ in order.
                    listVideoText.add(startText + "-" + endText);
                }
            }

        } catch (JSONException | NumberFormatException ne) {
            Logger.e(getClass().getName(), ne.getMessage());
        }
        // Sorting uses VideoTimeRecord's own ordering, so index 0 is the record playback falls
        // back to.
        Collections.sort(records);
        return records;
    }


    /**
     * 判断指定时间是否在录像列表中
     *
     * @return true:在，false:不在
     */
    @Override
    public boolean isExistFormVideoRecordList(int currenthour, int currentMinute, int currentSecond) {
        // Returns true on the first record that covers the given time. An empty list gives false.
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour > currenthour && mVideoRecordList.get(i).EndHour < currenthour) {
                return true;
            }
            if (isExistForVideoTimeRecord(mVideoRecordList.get(i), currenthour, currentMinute, currentSecond)) {
                return true;
            }
        }
        return false;
    }
}
