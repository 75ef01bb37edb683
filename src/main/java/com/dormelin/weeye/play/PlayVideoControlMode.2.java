package com.dormelin.weeye.play;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.CalendarDialog2;
import com.fenrofen.base.view.CalendarView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SettingInfo;
import com.fenrofen.sdk.callback.IRefreshBabyStatusCallback;
import com.fenrofen.sdk.callback.IRefreshFlightCallback;
import com.fenrofen.sdk.callback.IRefreshLaserAndTeaseModeCallback;
import com.fenrofen.sdk.callback.IRefreshStuckFeedRepairCallback;
import com.fenrofen.sdk.callback.IRefreshTempAndHumCallback;
import com.fenrofen.sdk.callback.IRefreshVitalSignDataCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoSeekListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.view.activity.setting.SdCardActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSDFormatActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This mode drives live preview, SD-card playback and device controls for one camera. SDK
 * callbacks arrive on other threads and pass their results through mEventHandler on the main
 * thread.
 */
public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {

    /**
     * This is the starting value for getSDCardTime. Because it is mutable, changing it affects
     * only instances constructed afterwards.
     */
    public static int MAX_SDCARD_FAILED_TRY_TIMES = 2;

    /**
     * Uses the runtime class name, so subclasses log under their own name.
     */
    private final String TAG = getClass().getSimpleName();

    //region 打洞相关

    private final int MSG_CONNECT_START = 0x1000; //开始连接
    private final int MSG_CONNECT_SUCCESS = 0x1001; //连接成功
    private final int MSG_CONNECT_FAILED = 0x1002; //连接失败

    private final int MSG_CONNECT_FAILED_ERROR_PWD_ONE = 0x1100; //密码错误实时预览
    private final int MSG_CONNECT_FAILED_ERROR_PWD_TWO = 0x1101; //密码错误获取带有月天的视频最新录像
    private final int MSG_CONNECT_FAILED_ERROR_PWD_THREE = 0x1102; //密码错误根据天获取当天的录像列表
    private final int MSG_RECONNECT_IPC = 0x99;
    //endregion

    //region 回调Callback
    private final int MSG_PLAY_SUCCESS = 0x1003; //播放成功
    private final int MSG_PLAY_FAILED = 0x1004; //播放失败
    private final int MSG_SNAPSHOT_SUCCESS = 0x1005; //截图成功
    private final int MSG_SNAPSHOT_PRESET_SUCCESS = 0x10051; //预置点截图成功
    private final int MSG_SNAPSHOT_FAILED = 0x1006; //截图失败
    private final int MSG_RECORD_SAVE_SUCCESS = 0x1007; //录像成功
    private final int MSG_RECORD_SAVE_FAILED = 0x1008; //录像失败
    private final int MSG_RECORD_FAILED = 0x1009; //开始录像失败
    private final int MSG_RECORD_VIDEO_START = 0x1010; //开始录制视频
    private final int MSG_TALK_CLOSE = 0x1011; //关闭双向通讯提示
    private final int MSG_TALK_SUCCESS = 0x1012; //开启双向通讯成功
    private final int MSG_TALK_FAILED = 0x1013; //开启双向通讯失败


    private final int MSG_NO_FIND_MIC = 0x1018; // 获取麦克风权限失败
    private final int MSG_SET_VOLUME = 0x1019; // 发送语音音量
    private final int MSG_SLEEP = 0x1020; //休眠
    private final int MSG_PLAY_STOP = 0x1021; //卡流
    private final int MSG_PLAYING = 0x1022; //播放
    private final int MSG_SLEEP_STOP = 0x1023;
    private final int MSG_BITRATE = 0x1024; //码率
    private final int MSG_NETWORK = 0x1025; //信号强度
    private final int MSG_FLIGHT_LIGHT_STATUS = 0x1026;
    private final int MSG_GET_DAYS_MONTH_FAILED = 0x1027; //获取当前月有哪几天有数据失败
    private final int MSG_SEARCH_DAY = 0x1028;
    private final int MESSAGE_GET_RECORD_LIST_SUCCESS = 0x1029;
    private final int MESSAGE_GET_RECORD_LIST_FAILED = 0x1030;
    private final int MESSAGE_CHANGE_RECORD_LIST_SUCCESS = 0x1031; //切换日期后获取视频时间列表
    private final int MSG_REFRESH_PLAYBACK_TIME = 0x1032; //回放时刷新播放时间
    private final int MSG_NO_ALARM_TODAY = 0x1033; //今天没有报警信息
    private final int MSG_PLAYBACK_SUCCESS = 0x1034; //本地回放成功
    private final int MSG_PLAYBACK_FAILED = 0x1035; //本地回放失败
    private final int MSG_EVENT_SCALE = 0x1036; //事件刷新播放时间
    private final int MESSAGE_RESUME_PAUSE_SUCCESS = 0x1037; //暂停与恢复成功
    private final int MESSAGE_ON_RESUME_FAILED = 0x1038; //恢复失败
    private final int MESSAGE_PAUSE_SUCCESS = 0x1039; //暂停
    private final int MESSAGE_PAUSE_FAILED = 0x1040; //暂停失败
    private final int MESSAGE_SEEK_SUCCESS = 0x1041;
    private final int MESSAGE_SEEK_FAILED = 0x1042;
    private final int MESSAGE_CHANGE_PLAY_FAILED = 0x1043; //切换播放失败
    private final int MESSAGE_CHANGE_PLAY_SUCCESS = 0x1044; //拉流成功
    private final int MESSAGE_TALK_TICK = 0x1045; //通话的计时
    private final int MESSAGE_TEM_HUM_REFRESH = 0x1048; //刷新温湿度
    private final int MESSAGE_VITAL_SIGN_DATA_REFRESH = 0x1047; //刷新生命体征数据
    private final int MESSAGE_VITAL_SIGN_DATA_REFRESH_FAILED = 0x1058; //刷新生命体征数据--失败
    private final int MESSAGE_FLIGHT_SWITCH = 0x1049;
    private final int MESSAGE_STOP_LOADING = 0x1050; //停止加载动画
    private final int MESSAGE_SIREN_SUCCESS = 0x1051;
    private final int MESSAGE_SIREN_TIME = 0x1052;
    private final int MESSAGE_CLOSE_SIREN_SUCCESS = 0x1053; //关闭Siren
    private final int MESSAGE_CHARM_MESSAGE = 0x1054;
    private final int MESSAGE_GET_STORAGE_SUCCESS = 0x1055; //获取存储设备信息
    private final int MSG_OPEN_VOICE_TALK = 0x1056; //开启双向对讲
    private final int MSG_REMOVE_OPEN_VOICE_TALK = 0x1057; //取消开启双向对讲
    private final int MSG_GET_DEVICE_PARAMS_SUCCESS = 0x1070; //获取设备参数信息成功
    private final int MSG_GET_DEVICE_PARAMS_FAILED = 0x1071; //获取设备参数信息失败
    private final int MSG_SET_PIR_FAILED = 0x1060; //设置人体检测失败
    private final int MSG_SET_PET_BARK_FAILED = 0x2060; //设置宠物吠叫失败
    private final int MSG_SET_PET_MEOW_FAILED = 0x2061; //设置宠物喵叫失败
    private final int MSG_SET_MOTION_FAILED = 0x1061; //设置移动侦测
    private final int MSG_SET_MOTION_SUCCESS = 0x1080; //设置移动侦测成功
    private final int MSG_SET_TAMPER_ALARM_FAILED = 0x1081; //设置防拆卸
    private final int MSG_SET_LIGHT_BRIGHTNESS_SUCCESS = 0x1062; //设置灯光亮度
    private final int MSG_SET_LIGHT_BRIGHTNESS_FAILED = 0x1063; //设置灯光亮度
    private final int MSG_POOR_TRANSMISSION = 0x2002; //传输质量差
    //endregion

    //region 控制调用逻辑相关的变量
    private FenrofenDeviceController deviceController; //SDK封装的
    private String mRecordPath; //录像的保存地址

    private String mBitRate; //码率

    private CalendarDialog mCalendarDialog;
    private CalendarDialog2 mCalendarDialog2;

    private int changeDay, videoYear;

    private boolean isSeeking;
    private String mVideoStreamInfo;

    private boolean isAlreadyPlayback;

    private int cahngeVideoId;

    private boolean isSleep; //是否休眠中
    private String startPoint;

    private long startPlaySd; //开始播放本地录像的时点

    private int mVoiceTalkTime; //语音对讲时长
    private ScheduledExecutorService talkCountTimer; //语音通话计时器

    private CustomDialog mSdCardDlg;
    //endregion

    public PlayVideoControlMode(SingleVideoPlayPresenter presenter, SingleVideoPlayContract.View view,
                                Context context, int deviceType) {
        super(presenter, view, context);
        // Each id assigned here is matched in the switch below by its literal value, not by the
        // field. Keep each pair in step and keep every id distinct from the constants declared
        // above.
        MSG_SET_CLOSE_CAMERA_SUCCESS = 0x2000; //设置关闭摄像头
        MSG_SET_CLOSE_CAMERA_FAILED = 0x2001; //设置关闭摄像头
        MSG_RGB_LIGHT_STATUS = 0x1064;
        MSG_FLIGHT_SIREN_DURATION = 0x1065;
        MSG_VIDEO_STREAM_INFO = 0x1066; //通知数据流
        MESSAGE_FEED_CALL_SUCCESS = 0x2023;
        MSG_DOWNLOAD_VIDEO_SUCCESS = 0x1067; //下载视频成功
        MSG_SET_RELAY_SUCCESS = 0x1068; //设置联动成功
        MSG_SET_RELAY_FAILED = 0x1069; //设置联动失败
        MESSAGE_LASER_AND_TEASE_MODE_REFRESH = 0x1072; //刷新逗猫笔和逗猫模式--定时请求
        MSG_MINIMALIST_MODE_START = 0x1073; //极简模式工作中
        MSG_MINIMALIST_MODE_STOP = 0x1074; //极简模式未工作
        MESSAGE_BABY_STATUS_REFRESH = 0x1075; //刷新宝宝状态--定时请求
        MESSAGE_STUCK_FEED_REPAIR_REFRESH = 0x1076; //刷新料道--定时请求

        autoPlayOnConnected = true; //打洞成功后是否自动预览
        enableAutoReconnect = true; //是否开启自动重连
        isFirstRefresh = true;
        isFirstPlayback = true;
        mVideoDays = new HashMap<>();
        mEventList = new ArrayList<>(); //消息
        curEventType = -1;
        curAiTypeList = new ArrayList<>();
        curTagNameList = new ArrayList<>();
        curTagTypeList = new ArrayList<>();
        //seek的队列
        mSeekQueue = new LinkedBlockingQueue<>();
        reconnectionTime = 1; //连接次数
        isFirstConnect = true; //是否初始化连接
        isFirstGetSdcardStatus = true;
        // The SD card status retry budget starts at MAX_SDCARD_FAILED_TRY_TIMES, which is 2.
        getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
        isGetSDVideoDelay = false;
        isPopMechanical = true; //控制只弹出一次
        isNeedRemoteWakeUp = true; //是否执行远程唤醒请求
        showSDCardToast = true;
        // This starting value is passed to startShowSirenTimeView when the siren starts
        // successfully.
        sirenTime = 30;
        alreadyGetParams = false;
        isFirstWifiInfo = true; //是否是首次获取到wifi信息
        // 1.00 is normal speed. It is reapplied whenever playback succeeds.
        playbackSpeed = 1.00; //设备回放播放速度
        isFirstGetDeviceParamsForConnect = true;

        //region Handler发送消息逻辑相关
        mEventHandler = new Handler(Looper.getMainLooper(), msg -> {

            // Messages that arrive after the mode finishes, or once the controller callback is
            // gone, are dropped. Posted runnables and queued messages can outlive the screen.
            if (isFinished || getControlCallback() == null) return false;
            switch (msg.what) {
                case MSG_RECONNECT_IPC:
                    // Talk is stopped with type 2 for vtk 4 devices and with type 1 otherwise,
                    // before the talk view is reset and the stream refreshed.
                    stopVoiceTalk(this.presenter.getCameraInfo().getVtk() != 4 ? 1 : 2);
                    getViewCallback().setVoiceTalkView(false, false);
                    onRefreshClick();
                    break;
                case MSG_CONNECT_START:
                    Logger.i(TAG, "-----打洞开始");
                    notifyConnectDeviceState(0);
                    break;
                case MSG_CONNECT_SUCCESS: {
                    Logger.i(TAG, "-----打洞成功");
                    notifyConnectDeviceState(1);
                    connectSuccess();
                }

                break;
                case MSG_CONNECT_FAILED:
                    Logger.i(TAG, "-----打洞失败");
                    notifyConnectDeviceState(1);
                    getViewCallback().connectFailed(msg.arg1);
                    break;

                // There is deliberately no break here. A first play success requests device
                // parameters and then runs every step of a stream-change success as well.
                case MSG_PLAY_SUCCESS:
                    getDeviceParams();
                    //注意 此处没有break
                case MESSAGE_CHANGE_PLAY_SUCCESS:
                    FenrofenUser.getInstance().setController(deviceController);
                    getViewCallback().videoViewStatus(3);
                    initVoiceStatus(0);
                    // After a fall-through from MSG_PLAY_SUCCESS the request above has already
                    // been made. This check is the only guard on the change-play path.
                    if (!alreadyGetParams) {
                        getDeviceParams();
                    }

                    startRequestBitRate();
                    this.presenter.isPlaySuccess = true;
                    getViewCallback().playSuccess(0);
                    break;


                case MSG_PLAY_FAILED:
                    this.presenter.isPlaySuccess = false;
                    getViewCallback().playFailed(0);
                    break;
                case MSG_CONNECT_FAILED_ERROR_PWD_ONE: //密码错误
                    Logger.i(TAG, "-----密码错误1");
                    getViewCallback().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                        @Override
                        public void onSuccess(String pwd) {
                            // The saved password is not passed on. Each handler simply retries the
                            // request that failed: preview connect, month days, or the day's list.
                            connectDeviceConnect(getControlCallback().getCameraInfo(),
                                    System.currentTimeMillis(), msg.arg1);
                        }

                        @Override
                        public void onFailed() {

                        }
                    });

                    break;

                case MSG_CONNECT_FAILED_ERROR_PWD_TWO: //密码错误
                    Logger.i(TAG, "-----密码错误2");

                    getViewCallback().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                        @Override
                        public void onSuccess(String pwd) {
                            getDayOfMonthConnect(videoYear, msg.arg1, msg.arg2);
                        }

                        @Override
                        public void onFailed() {

                        }
                    });

                    break;

                case MSG_CONNECT_FAILED_ERROR_PWD_THREE: //密码错误
                    Logger.i(TAG, "-----密码错误3");
                    getViewCallback().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                        @Override
                        public void onSuccess(String pwd) {
                            getChangeVideoRecordByDayConnect(msg.arg1, msg.arg2, changeDay, cahngeVideoId);
                        }

                        @Override
                        public void onFailed() {

                        }
                    });

                    break;

                case MSG_SNAPSHOT_SUCCESS:
                    String path = (String) msg.obj;
                    releaseDisposable();
                    shootSuccess(path, 1);
                    break;
                case MSG_SNAPSHOT_PRESET_SUCCESS:
                    // obj maps key 0 to the first value and key 1 to the second, which are passed
                    // in that order to showPresetSnapShot.
                    HashMap<Integer, String> mHashMap = (HashMap<Integer, String>) msg.obj;
                    String key = mHashMap.get(0);
                    String value = mHashMap.get(1);
                    getViewCallback().showPresetSnapShot(key, value);
                    break;
                case MSG_SNAPSHOT_FAILED:
                    String errorMsg = (String) msg.obj;
                    // obj must be a non-null String. This exact text selects the
                    // storage-permission toast and anything else gets the generic snapshot
                    // failure.
                    if (errorMsg.equals("storage permission denied")) {
                        // 没有存储权限
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_no_storage_permission));
                    } else {
                        getViewCallback().showPlayToast(mContext.getString(R.string.totsa_snapshot_fail));
                    }
                    break;

                case MSG_RECORD_SAVE_SUCCESS:
                    int practice = msg.arg1;
                    getViewCallback().showPlayRecordView(practice, true, false);
                    //存入相册
                    getViewCallback().showRecordView(false);
                    shootSuccess(mRecordPath, 2);
                    break;
                case MSG_RECORD_SAVE_FAILED:
                    int failed = msg.arg1;
                    if (getViewCallback() != null) {
                        getViewCallback().showPlayRecordView(failed, true, false);
                    }

                    if (mRecordPath != null && new File(mRecordPath).exists()) {
                        if (getViewCallback() != null) {
                            getViewCallback().showPlayToast(mContext.getString(R.string.toast_recording_successful));
                            getViewCallback().showRecordView(false);
                        }
                        // The recording file exists even though saving reported failure, so it is
                        // shown as a success and the message is consumed here.
                        return true;
                    } else {
                        if (getViewCallback() != null) {
                            getViewCallback().showPlayToast(mContext.getString(R.string.device_record_fail));
                            getViewCallback().showRecordView(false);
                        }

                    }
                    break;
                case MSG_RECORD_FAILED:
                    getViewCallback().showRecordView(false);
                    // The partial recording file is deleted before the error toast. An error code
                    // of "-1" means storage permission is missing.
                    File file = new File(mRecordPath);
                    if (file.exists()) {
                        file.delete();
                    }

                    String errCode = (String) msg.obj;
                    if (errCode != null && errCode.equals("-1")) {
                        // 没有存储权限
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_no_storage_permission));
                    } else {
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_start_record_fail));
                    }
                    break;
                case MSG_RECORD_VIDEO_START:
                    getViewCallback().showRecordView(true);
                    break;
                case MSG_TALK_CLOSE:
                    getViewCallback().setVoiceTalkView(true, false);
                    break;
                case MSG_TALK_SUCCESS:
                    // The talk view and timer start only for vtk 4 devices. Other talk types get
                    // no timer here.
                    if (getControlCallback().getCameraInfo().getVtk() == 4) {
                        getViewCallback().setVoiceTalkView(true, true);
                        getViewCallback().showDoubleTalkView(true, "00:00:00");

                        setVoiceTalkType(getViewCallback().getSoundTouchType());

                        mVoiceTalkTime = 0;
                        // The previous talk timer is shut down first, so only one timer sends
                        // ticks. The count restarts from 0 each time talk opens.
                        if (talkCountTimer != null) {
                            talkCountTimer.shutdownNow();
                            talkCountTimer = null;
                        }
                        talkCountTimer = Executors.newSingleThreadScheduledExecutor();
                        // Ticks go through the handler, so dealTimeTick runs on the main thread
                        // once per second.
                        talkCountTimer.scheduleAtFixedRate(new Runnable() {
                            @Override
                            public void run() {
                                mEventHandler.sendEmptyMessage(MESSAGE_TALK_TICK);
                            }
                        }, 0, 1, TimeUnit.SECONDS);
                    }
                    break;
                case MSG_TALK_FAILED:
                    String errMsg = (String) msg.obj;
                    int vtk = msg.arg1;

                    String result = "";
                    try {
                        JSONObject jo = new JSONObject(errMsg);
                        // If the error text is not JSON, result stays "" and the Sme dialog below
                        // is never shown.
                        result = jo.optInt("code") + "";
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    boolean isSme = getControlCallback().getCameraInfo().getSme() > 0;
                    // The Sme dialog appears only for an Sme device using talk type 2 that reports
                    // code -10000.
                    if (isSme && vtk == 2 && result.equals("-10000")) { //Permission_Denied

                        getViewCallback().setVoiceTalkView(true, false);
                        getViewCallback().showSmeTalkDialog();

                    }

                    break;
                case MSG_REMOVE_OPEN_VOICE_TALK:
                    // Removes a pending delayed MSG_OPEN_VOICE_TALK, so a queued talk start does
                    // not fire.
                    mEventHandler.removeMessages(MSG_OPEN_VOICE_TALK);
                    break;
                case MSG_OPEN_VOICE_TALK:
                    startVoiceTalk(1);
                    break;

                case MSG_SET_VOLUME:
                    int volume = (int) msg.obj;
                    getViewCallback().setTalkVoiceVolume(volume);
                    break;

                case MSG_NO_FIND_MIC:
                    getViewCallback().showPlayToast(mContext.getString(R.string.alert_unauthorized_microPhone));
                    break;

                // Sleep marks playback as not successful and shows the sleep reason code. Arenti
                // builds also refresh device parameters.
                case MSG_SLEEP:
                    this.presenter.isPlaySuccess = false;
                    getViewCallback().setSleepView(msg.arg1);
                    getViewCallback().setCloseCamera(true, false);
                    if (CustomUiManager.isArenti()) {
                        getDeviceParams();
                    }
                    break;

                case MSG_PLAY_STOP:
                    // Only the first stall after a successful play changes the view, so repeated
                    // stall codes do not repeat the update.
                    if (this.presenter.isPlaySuccess) {
                        this.presenter.isPlaySuccess = false;
                        Logger.i(TAG, "show status refresh1");
                        getViewCallback().videoViewStatus(1);
                    }

                    break;
                case MSG_PLAYING:

                    // Frames resuming only update the view while the preview tab (position 0) is
                    // shown.
                    if (getViewCallback() != null && getViewCallback().getCurrentPosition() == 0) {
                        getViewCallback().videoViewStatus(3);
                        getViewCallback().setCloseCamera(true, true);
                    }

                    break;
                //休眠（关播）后回到前台进行播放数据显示
                case MSG_SLEEP_STOP:
                    // Waking from sleep marks playback as successful again without a new play
                    // request.
                    this.presenter.isPlaySuccess = true;
                    getViewCallback().stopSleepView();
                    getViewCallback().setCloseCamera(true, true);
                    break;
                case MSG_BITRATE:
                    getViewCallback().setBitRateView(mBitRate);
                    break;

                case MSG_NETWORK:
                    DeviceParams params = getControlCallback().getCachedDeviceParams();
                    int battery = (int) msg.obj;
                    // Readings of 0 or below, or no cached device parameters, leave the view
                    // unchanged. A reading of 75 shows as "75%".
                    if (params != null && battery > 0) {
                        getViewCallback().setNetworkStrengthView(params.getNetMode(), battery + "%");
                    }

                    break;

                case MSG_FLIGHT_LIGHT_STATUS: {
                    int status = (int) msg.obj;
                    getViewCallback().setLightSwitchView(status == 1);
                }
                break;

                case MSG_GET_DAYS_MONTH_FAILED:
                    getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_no_records));
                    break;
                case MSG_SEARCH_DAY:
                    // Both calendar variants are closed before searching, whichever one is open.
                    if (mCalendarDialog != null) {
                        mCalendarDialog.dismiss();
                    }
                    if (mCalendarDialog2 != null) {
                        mCalendarDialog2.dismiss();
                    }

                    Date date = (Date) msg.obj;
                    searchVideo(date);

                    break;

                case MESSAGE_ON_RESUME_FAILED: {
                    Logger.i(TAG, "show status refresh4");
                    getViewCallback().videoViewStatus(1);
                }
                break;

                //回放相关
                case MSG_REFRESH_PLAYBACK_TIME: {
                    if (getControlCallback() != null) {
                        getControlCallback().freshCurPlayTime(1, getControlCallback().getHour(),
                                getControlCallback().getMinute(), getControlCallback().getSecond());
                    }

                }

                break;
                case MSG_NO_ALARM_TODAY: {

                    // The list is cleared in place, so the timeline and the alarm list both get
                    // the same empty list.
                    mEventList.clear();
                    getControlCallback().clearAlarmTime();
                    getControlCallback().addAlarmTime(1, mEventList);
                    getViewCallback().refreshAlarmList(1, mEventList);

                }
                break;

                case MSG_PLAYBACK_SUCCESS: {
                    getViewCallback().playSuccess(1);
                    isAlreadyPlayback = true;
                    getViewCallback().setPauseView(1, true);
                    initVoiceStatus(1);
                    refreshPlayTime();
                    getViewCallback().videoViewStatus(3);
                }
                break;
                case MSG_PLAYBACK_FAILED: {
                    Logger.i(TAG, "show status refresh3");
                    getViewCallback().videoViewStatus(1);
                    String errorString = (String) msg.obj;
                    try {
                        BaseJSONObject playbackRet = new BaseJSONObject(errorString);
                        // A missing errorcode reads as -1 and gets the generic failure toast. -17
                        // gets the clip-recording toast. A body that is not JSON shows no toast,
                        // but the view is still set to status 1.
                        int playbackError = playbackRet.optInt("errorcode", -1);
                        if (playbackError == -14) {
                            getViewCallback().showPlayToast(1, mContext.getString(R.string.toast_fail));
                            break;
                        }
                        if (playbackError == -17) {
                            getViewCallback().showPlayToast(1, mContext.getString(R.string.toast_device_video_clip_recording));
                            break;
                        }
                        getViewCallback().showPlayToast(1, mContext.getString(R.string.toast_fail));
                    } catch (JSONException e) {
                        Logger.e(getClass().getName(), e.getMessage());
                    }
                }
                break;

                case MSG_EVENT_SCALE: {

                    if (getControlCallback() != null) {
                        getControlCallback().freshCurPlayTime(1, getControlCallback().getHour(),
                                getControlCallback().getMinute(), getControlCallback().getSecond());
                    }

                }
                break;
                case MESSAGE_RESUME_PAUSE_SUCCESS:
                    getViewCallback().videoViewStatus(3);
                    getViewCallback().setPauseView(1, true);
                    stopFreshPlayTime(false);
                    break;
                case MESSAGE_PAUSE_SUCCESS:
                    stopFreshPlayTime(true);
                    break;
                case MESSAGE_SEEK_SUCCESS:
                    initVoiceStatus(1);
                    getViewCallback().videoViewStatus(3);
                    break;

                case MESSAGE_SEEK_FAILED:
                    Logger.i(TAG, "show status refresh5");
                    getViewCallback().videoViewStatus(1);
                    break;
                case MESSAGE_CHANGE_PLAY_FAILED:
                    Logger.i(TAG, "show status refresh6");
                    getViewCallback().videoViewStatus(1);
                    break;

                //语音通话
                case MESSAGE_TALK_TICK: {
                    dealTimeTick();
                }
                break;

                case MESSAGE_VITAL_SIGN_DATA_REFRESH:
                    getViewCallback().setBabyVitalSignsData((BabyVitalSignsData) msg.obj);
                    break;

                case MESSAGE_VITAL_SIGN_DATA_REFRESH_FAILED:
                    getViewCallback().getBabyVitalSignsDataFail();
                    break;

                case MESSAGE_TEM_HUM_REFRESH: //温湿度数据更新
                    getViewCallback().setTemperature((float) msg.obj);
                    getViewCallback().setHumidity(msg.arg2);

                    break;


                case MESSAGE_STOP_LOADING: {
                    getViewCallback().showLoadingView(false);

                    // arg1 equal to 1 means the operation failed. Any other value just hides the
                    // loading view.
                    if (msg.arg1 == 1) {
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_setting_fail));
                    }

                }
                break;
                case MESSAGE_SIREN_SUCCESS: {
                    getViewCallback().showLoadingView(false);
                    getViewCallback().startShowSirenTimeView(sirenTime);
                }
                break;

                case MESSAGE_SIREN_TIME: {

                    getViewCallback().startShowSirenTimeView(msg.arg1);

                }

                break;
                case MESSAGE_CLOSE_SIREN_SUCCESS: {
                    getViewCallback().showLoadingView(false);
                    getViewCallback().startShowSirenTimeView(0);

                }
                break;

                // On the preview tab of Fenrofen builds, storage codes 2, 4, 6 and 7 open the SD
                // dialog once (only while mSdCardDlg is null). The rest of this case applies only
                // to the playback tab.
                case MESSAGE_GET_STORAGE_SUCCESS: {
                    int storageMsgCode = msg.arg1;
                    if (CustomUiManager.isFenrofen() && getViewCallback().getCurrentPosition() == 0
                            && mSdCardDlg == null) {
                        if (storageMsgCode == 4 || storageMsgCode == 6 || storageMsgCode == 2
                                || storageMsgCode == 7) {
                            showSDDialog();
                        }
                        return false;
                    }

                    if (getViewCallback().getCurrentPosition() != 1) return false;

                    EventRecorder.recordEntrySDPlayback(this.presenter.getCameraInfo().getDeviceID(), storageMsgCode);

                    if (storageMsgCode == -2) {


                        // showSDCardToast makes these storage messages appear once. Codes -1, -2
                        // and 0 and the empty-list failure all share the same flag.
                        if (showSDCardToast) {
                            getViewCallback().showPlayToast(1, mContext.getString(R.string.toast_play_video_fail));
                            showSDCardToast = false;
                        }


                    } else if (storageMsgCode == -1) {
                        if (showSDCardToast) {
                            getViewCallback().showPlayToast(1, mContext.getString(R.string.toast_play_video_fail));
                            showSDCardToast = false;
                        }
                    } else if (storageMsgCode == 0) {

                        if (showSDCardToast) {

                            getViewCallback().showHideNoSd(true);
                            showSDCardToast = false;
                        }


                    } else if (storageMsgCode == 3) {

                        getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_setting_format));

                    } else if (storageMsgCode == 5) {

                        getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_setting_identify));
                    } else if (storageMsgCode == 4 || storageMsgCode == 6) {

                        if (msg.arg2 > 0) {
                            showSDDialog();
                        } else {
                            showSDDialog();
                        }

                    }
                    // Any storage code other than 1 sets the video view to status 1. Code 0 also
                    // switches the view to its no-SD state.
                    if (storageMsgCode != 1) {
                        Logger.i(TAG, "show status refresh7");

                        getViewCallback().videoViewStatus(1);
                        if (storageMsgCode == 0) {
                            getViewCallback().changeVideoViewStatusForNoSd();
                        }

                    }
                }
                break;

                case MSG_SET_PIR_FAILED: {
                    // obj holds the state that was requested. After a failure the switch is turned
                    // back to the opposite state. The same rule applies to the other failure cases
                    // below.
                    boolean pirEnable = (boolean) msg.obj;
                    getViewCallback().setPirAlarmView(true, !pirEnable);

                }
                break;

                case MSG_SET_PET_BARK_FAILED: {
                    boolean isBarkEnable = (boolean) msg.obj;
                    getViewCallback().setPetBarkAlarmView(true, !isBarkEnable);
                }
                break;
                case MSG_SET_PET_MEOW_FAILED: {
                    boolean isMeowEnable = (boolean) msg.obj;
                    getViewCallback().setPetMeowAlarmView(true, !isMeowEnable);
                }
                break;

                case MSG_SET_MOTION_FAILED: {
                    boolean switchStatus = (boolean) msg.obj;
                    getViewCallback().setMotionView(true, !switchStatus);
                    getViewCallback().showToast(R.string.toast_setting_fail);
                }
                break;

                case MSG_SET_MOTION_SUCCESS:
                    getViewCallback().showToast(R.string.toast_set_success);
                    break;

                case MSG_SET_LIGHT_BRIGHTNESS_SUCCESS:
                    getViewCallback().showLoadingView(false);
                    break;

                case MSG_SET_LIGHT_BRIGHTNESS_FAILED:
                    getViewCallback().showLoadingView(false);
                    break;

                case MSG_SET_TAMPER_ALARM_FAILED: {
                    boolean tamperAlarmEable = (boolean) msg.obj;
                    getViewCallback().setTamperAlarmView(true, !tamperAlarmEable);
                }
                break;

                // These ids are instance fields assigned in the constructor, not constants, so
                // Java does not accept them as case labels. The switch therefore matches their
                // literal values, and each literal here must change together with the assignment
                // at the top of the constructor.
                case 0x2001: { //MSG_SET_CLOSE_CAMERA_FAILED
                    boolean isOpenCloseCamera = (boolean) msg.obj;

                    getViewCallback().setCloseCamera(false, !isOpenCloseCamera);
                    getViewCallback().showToast(R.string.toast_setting_fail);
                }
                break;

                case 0x2000: //MSG_SET_CLOSE_CAMERA_SUCCESS
                    getViewCallback().showToast(R.string.toast_set_success);
                    //此处注意要刷新按钮状态
                    initLiveButton();
                    break;

                case MSG_POOR_TRANSMISSION:
                    getViewCallback().poorTransmission();
                    break;

                case MSG_GET_DEVICE_PARAMS_SUCCESS:
                    initDeviceParams();
                    break;

                case MESSAGE_GET_RECORD_LIST_SUCCESS: {

                    dealMessageVideoListDate((String) msg.obj, false);
                    // The current day's list is placed under today's date. The change variant
                    // below uses the mChange date instead.
                    postEventTime(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
                }
                break;

                case MESSAGE_GET_RECORD_LIST_FAILED: {
                    // A failed list fetch is ignored while an earlier list is shown, so the
                    // periodic refresh does not clear good data.
                    boolean isNoRecord = (mVideoRecordList == null || mVideoRecordList.size() <= 0);
                    if (!isNoRecord) {
                        break;
                    }
                    Logger.i(TAG, "show status refresh2");
                    getViewCallback().videoViewStatus(1);
                    if (showSDCardToast) {
                        getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_no_records));

                        showSDCardToast = false;

                        getViewCallback().refreshAlarmList(1, mEventList);
                    }


                }
                break;
                case MESSAGE_CHANGE_RECORD_LIST_SUCCESS:

                    dealMessageVideoListDate((String) msg.obj, true);
                    postEventTime(mChangeYear, mChangeMonth, mChangeDay);

                    break;

                case 0x1064: { //MSG_RGB_LIGHT_STATUS
                    int switchStatus = (int) msg.obj;
                    getViewCallback().setRgbLightSwitchView(true, switchStatus == 1);
                }
                break;

                case 0x1065: { //MSG_FLIGHT_SIREN_DURATION
                    int duration = (int) msg.obj;
                    getViewCallback().startShowSirenTimeView(duration);
                }
                break;

                case 0x1066: //MSG_VIDEO_STREAM_INFO
                    // The first argument is 1 when the preview is not active and 0 when it is.
                    getViewCallback().callbackVideoInfo(!isPreviewActive() ? 1 : 0, mVideoStreamInfo);
                    break;

                case 0x1067: //MSG_DOWNLOAD_VIDEO_SUCCESS
                    shootSuccess((String) msg.obj, 2);
                    break;

                case 0x1068: //MSG_SET_RELAY_SUCCESS
                    getViewCallback().showPlayToast(mContext.getString(R.string.scene_log_exec_success));
                    break;
                case 0x1069: //MSG_SET_RELAY_FAILED
                    getViewCallback().showPlayToast(mContext.getString(R.string.scene_log_exec_failure));
                    break;

                case MESSAGE_FLIGHT_SWITCH:
                    int status = msg.arg1;
                    getViewCallback().setLightSwitchView(true, status == 1);
                    break;

                case 0x1076: //MESSAGE_STUCK_FEED_REPAIR_REFRESH
                    getViewCallback().setStuckFeedRepair(msg.arg1, msg.arg2);
                    break;

                case 0x1075: //MESSAGE_BABY_STATUS_REFRESH
                    getViewCallback().setBabyStatus(msg.arg1);
                    break;

                case 0x1072: //MESSAGE_LASER_AND_TEASE_MODE_REFRESH
                    getViewCallback().setLaserAndTeaseMode(msg.arg1, msg.arg2);
                    break;

                case 0x1074: //MSG_MINIMALIST_MODE_STOP
                    getViewCallback().stopMinimalistMode();
                    break;

                case 0x1073: //MSG_MINIMALIST_MODE_START
                    getViewCallback().startMinimalistMode();
                    break;

                // This id is posted only from here and in handleVideoInfo. It repeats every 2 s
                // until enableGetVideoInfo turns false.
                case 0x3001: //定时获取视频流信息
                    if (enableGetVideoInfo) {
                        handleVideoInfo();
                        mEventHandler.sendEmptyMessageDelayed(0x3001, 2000);
                    }
                    break;

            }

            // Returning false lets the Handler's own handleMessage run as well. Only the recording
            // branch that returns true stops it.
            return false;
        });
        //endregion

        lightStatusRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                if (!getControlCallback().isBackground() && getViewCallback().getCurrentPosition() == 0) {
                    Logger.i(TAG, "refresh--lightStatus--start: ");
                    FenrofenUser.getInstance().getFlightLightStatus(new IRefreshFlightCallback() {
                        @Override
                        public void onSuccess(int lightStatus) {
                            Logger.i(TAG, "refresh-lightStatus: " + lightStatus);
                            if (mEventHandler != null) {
                                Message message = Message.obtain();
                                message.what = MSG_FLIGHT_LIGHT_STATUS;
                                message.obj = lightStatus;
                                mEventHandler.sendMessage(message);
                            }
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {

                        }
                    });
                    // This refresh reposts itself only while the app is in the foreground and the
                    // preview tab is shown. Once either check fails the chain stops and has to be
                    // posted again from outside. The same holds for the other polling runnables
                    // below.
                    mEventHandler.postDelayed(lightStatusRunnable, 5000);
                }
            }
        };

        refreshInterval = 10;
        refreshInfoRunnable = new Runnable() {
            @Override
            public void run() {
                getRefreshInfoOnce();
                // This runs every refreshInterval seconds without checking the tab or background
                // state. For example, 10 gives a 10000 ms delay.
                mEventHandler.postDelayed(refreshInfoRunnable, refreshInterval * 1000);
            }
        };

        mBitRateRunnable = new Runnable() {
            @Override
            public void run() {
                if (mEventHandler == null) {
                    return;
                }
                if (isFinished) {
                    return;
                }
                if (!getControlCallback().isBackground() && getViewCallback().getCurrentPosition() == 0) {
                    if (deviceController != null) {
                        mBitRate = deviceController.getBitRate() + "KB/s";
                    }
                    mEventHandler.sendEmptyMessage(MSG_BITRATE);
                    // The bit rate updates every 2 s while the preview is visible. A reading of
                    // 120 shows as "120KB/s", and if there is no controller the last text is
                    // resent.
                    mEventHandler.postDelayed(this, 2000);
                }
            }
        };

        tempAndHumRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                if (!getControlCallback().isBackground() && getViewCallback().getCurrentPosition() == 0) {
                    Logger.i(TAG, "refresh--tempAndHum--start");
                    FenrofenUser.getInstance().getTemperatureHumidity(new IRefreshTempAndHumCallback() {
                        @Override
                        public void onSuccess(float temp, float hum) {
                            if (mEventHandler == null) {
                                return;
                            }
                            Logger.i(TAG, "refresh--tempAndHum--temp: " + temp + "; hum: " + hum);
                            Message message = Message.obtain();
                            message.what = MESSAGE_TEM_HUM_REFRESH;
                            // arg1 and arg2 hold truncated ints. The handler takes temperature
                            // from obj and humidity from arg2, so 23.7 and 55.4 display as 23.7
                            // and 55.
                            message.arg1 = (int) temp;
                            message.arg2 = (int) hum;
                            message.obj = temp;
                            mEventHandler.sendMessage(message);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {

                        }
                    });
                    mEventHandler.postDelayed(tempAndHumRunnable, 10000);
                }
            }
        };

        vitalSignDataRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                if (!getControlCallback().isBackground() && getViewCallback().getCurrentPosition() == 0) {
                    Logger.i(TAG, "refresh--VitalSignData--start");
                    FenrofenUser.getInstance().getVitalSignData(new IRefreshVitalSignDataCallback() {
                        @Override
                        public void onSuccess(BabyVitalSignsData data) {
                            Logger.i(TAG, "refresh--VitalSignData--heartrate: " + data.getHtb() + "; breathe: " + data.getBh());
                            if (mEventHandler == null) {
                                return;
                            }
                            Message message = Message.obtain();
                            message.what = MESSAGE_VITAL_SIGN_DATA_REFRESH;
                            message.obj = data;
                            mEventHandler.sendMessage(message);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            Logger.i(TAG, "refresh--VitalSignData--errorCode: " + errorCode + "; errorMsg: " + errorMsg);
                            if (mEventHandler == null) {
                                return;
                            }
                            Message message = Message.obtain();
                            message.what = MESSAGE_VITAL_SIGN_DATA_REFRESH_FAILED;
                            mEventHandler.sendMessage(message);
                        }
                    });
                    // Vital-sign data is polled every 3 s. A failure is forwarded to the view as
                    // well, unlike the other polls.
                    mEventHandler.postDelayed(vitalSignDataRunnable, 3000);
                }
            }
        };

        laserAndTeaseModeRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                if (!getControlCallback().isBackground() && getViewCallback().getCurrentPosition() == 0) {
                    Logger.i(TAG, "refresh--getLaserAndTeaseMode--start");
                    FenrofenUser.getInstance().getLaserAndTeaseMode(new IRefreshLaserAndTeaseModeCallback() {
                        @Override
                        public void onSuccess(int las, int mode) {
                            if (mEventHandler == null) {
                                return;
                            }
                            Logger.i(TAG, "refresh--getLaserAndTeaseMode--las: " + las);
                            Message message = Message.obtain();
                            message.what = MESSAGE_LASER_AND_TEASE_MODE_REFRESH;
                            message.arg1 = las;
                            message.arg2 = mode;
                            mEventHandler.sendMessage(message);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            Logger.i(TAG, "refresh--getLaserAndTeaseMode--errorCode: " + errorCode + "; errorMsg: " + errorMsg);
                        }
                    });
                    mEventHandler.postDelayed(laserAndTeaseModeRunnable, 5000);
                }
            }
        };

        babyStatusRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                if (!getControlCallback().isBackground() && getViewCallback().getCurrentPosition() == 0) {
                    Logger.i(TAG, "refresh--refreshBabyStatus--start");
                    FenrofenUser.getInstance().getBabyStatus(new IRefreshBabyStatusCallback() {
                        @Override
                        public void onSuccess(int babyStatus) {
                            if (mEventHandler == null) {
                                return;
                            }
                            Logger.i(TAG, "refresh--getBabyStatus--babyStatus: " + babyStatus);
                            Message message = Message.obtain();
                            message.what = MESSAGE_BABY_STATUS_REFRESH;
                            message.arg1 = babyStatus;
                            mEventHandler.sendMessage(message);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            Logger.i(TAG, "refresh--getLaserAndTeaseMode--errorCode: " + errorCode + "; errorMsg: " + errorMsg);
                        }
                    });
                    mEventHandler.postDelayed(babyStatusRunnable, 5000);
                }
            }
        };

        StuckFeedRepairRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                if (!getControlCallback().isBackground() && getViewCallback().getCurrentPosition() == 0) {
                    Logger.i(TAG, "refresh--getStuckFeedRepair--start");
                    FenrofenUser.getInstance().getStuckFeedRepair(new IRefreshStuckFeedRepairCallback() {
                        @Override
                        public void onSuccess(String stuckFeedRepair) {
                            if (mEventHandler == null) {
                                return;
                            }
                            Logger.i(TAG, "refresh--getStuckFeedRepair--stuckFeedRepair: " + stuckFeedRepair);
                            try {
                                BaseJSONObject object = new BaseJSONObject(stuckFeedRepair);
                                // Missing keys read as 0 through optInt. A body that is not JSON
                                // is logged and no message is sent.
                                int lack = object.optInt("lack");
                                int fix = object.optInt("fix");
                                Message message = Message.obtain();
                                message.what = MESSAGE_STUCK_FEED_REPAIR_REFRESH;
                                message.arg1 = lack;
                                message.arg2 = fix;
                                mEventHandler.sendMessage(message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            Logger.i(TAG, "refresh--getStuckFeedRepair--errorCode: " + errorCode + "; errorMsg: " + errorMsg);
                        }
                    });
                    mEventHandler.postDelayed(StuckFeedRepairRunnable, 5000);
                }
            }
        };

        // The empty string means no seek time has been cached yet.
        curSeekTime = ""; //拉流时缓存的时间

        // Only one seek is sent to the device at a time. isSeeking stays true until the failure
        // callback or the seek-complete callback clears it. onSuccess alone does not clear it.
        seekRunnable = new Runnable() {
            @Override
            public void run() {

                isSeeking = true;
                if (deviceController != null) {
                    Logger.i(TAG, "deviceController-SeekVideo-curSeekTime" + curSeekTime);
                    deviceController.seekPlaybackSDCard(curSeekTime, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String msg) {
                            Logger.i(TAG, "deviceController-SeekVideo成功:" + msg);

                            if (mEventHandler == null) {
                                return;
                            }
                        }

                        @Override
                        public void onFailed(String msg) {
                            Logger.i(TAG, "deviceController-SeekVideo失败:" + msg);
                            if (mEventHandler == null) {
                                return;
                            }
                            isSeeking = false;
                            // A failed seek while the device is still playing back is treated like
                            // a success. The timeline keeps refreshing, and the next queued seek
                            // is still sent.
                            if (deviceController.isPlaybacking()) {
                                getViewCallback().setDelayedChangeProgressRule();
                                mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                                mEventHandler.postDelayed(freshPlayTimeRunnable, 0);
                                mEventHandler.sendEmptyMessage(MESSAGE_SEEK_SUCCESS);
                            } else {
                                getViewCallback().setDelayedChangeProgressRule();
                                mEventHandler.sendEmptyMessage(MESSAGE_SEEK_FAILED);
                            }

                            // Seeks queued in mSeekQueue while one was in flight are released one
                            // per completion, so they reach the device in order.
                            String seekData = mSeekQueue.poll();
                            if (seekData != null) {
                                postSeekData(seekData);
                            }

                        }
                    }, new FenrofenDeviceVideoSeekListener() {
                        @Override
                        public void onVideoSeek() {
                            Logger.i(TAG, "deviceController-SeekVideo回调:");

                            isSeeking = false;

                            getViewCallback().setDelayedChangeProgressRule();
                            mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                            mEventHandler.postDelayed(freshPlayTimeRunnable, 0);
                            mEventHandler.sendEmptyMessage(MESSAGE_SEEK_SUCCESS);

                            // The next queued seek is sent only after the device confirms the
                            // current one, so seeks never overlap.
                            String seekData = mSeekQueue.poll();
                            if (seekData != null) {
                                postSeekData(seekData);

                            }
                        }
                    });
                }


            }
        };

        mSdPositiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                // Only master devices go on to a storage screen. For other devices the dialog just
                // closes.
                if (!cameraInfo.isMaster()) {
                    return;
                }

                String masterID = cameraInfo.getRelayLicenseID();
                // A non-empty relay license id means the storage belongs to the chime with that
                // serial number. That chime becomes the current camera before its format screen
                // opens.
                if (!masterID.isEmpty()) {
                    List<CameraInfo> chimeList = FenrofenUser.getInstance().getFenrofenDevice().getChimes();
                    for (CameraInfo chimeInfo : chimeList) {
                        if (chimeInfo.getSnNum().equals(masterID)) {
                            FenrofenUser.getInstance().setCameraInfo(chimeInfo);
                            Intent chimeIntent = new Intent(mContext, ChimeSDFormatActivity.class);
                            Bundle chimeBundle = new Bundle();
                            chimeBundle.putBoolean("fromPreview", true);
                            chimeBundle.putSerializable("chimeInfo", chimeInfo);
                            chimeIntent.putExtras(chimeBundle);
                            mContext.startActivity(chimeIntent);
                        }
                    }
                } else {


                    // The controller is registered globally so the SD card screen can use the live
                    // connection.
                    FenrofenUser.getInstance().setController(deviceController);
                    Intent intent = new Intent(mContext, SdCardActivity.class);
                    Bundle cameraBundle = new Bundle();
                    cameraBundle.putSerializable("cameraInfo", getControlCallback().getCameraInfo());
                    cameraBundle.putBoolean("fromPreview", true);
                    intent.putExtras(cameraBundle);
                    mContext.startActivity(intent);
                }
            }
        };

        mSdCancelListener = (dialogInterface, i) ->
                dialogInterface.dismiss();

        cancelClickListener = (di, i) -> {
            // The loading view is shown before sending: option 1 for cancel and option 2 for
            // confirm.
            getViewCallback().showLoadingView(true);
            sendCharmData(1);
            di.dismiss();
        };
        charmClickListener = (di, i) -> {

            getViewCallback().showLoadingView(true);
            sendCharmData(2);
            di.dismiss();
        };

        mPlayListener = new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {

                Logger.i(TAG, "deviceController-本地回放成功:" + msg);
                if (mEventHandler == null) {
                    return;
                }
                // An empty success body is ignored. No success message is posted and
                // isFirstPlayback stays true.
                if (!TextUtils.isEmpty(msg)) {


                    long endPlaySd = System.currentTimeMillis();
                    // The elapsed time is given in seconds with two decimals. For example, 2350 ms
                    // gives "2.35".
                    String result = new DecimalFormat("0.00").format(((float) (endPlaySd - startPlaySd) / (float) 1000));

                    EventRecorder.recordReplayDeviceLocalVideo(PlayVideoControlMode.this.presenter.getCameraInfo().getDeviceName(),
                            startPoint, result, "sucess");
                    // Playback success also posts MSG_PLAY_SUCCESS, so the preview success steps
                    // (device parameters, bit-rate polling, isPlaySuccess) run for SD playback
                    // too.
                    mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);
                    isAlreadyPlayback = true;
                    isFirstPlayback = false;

                    Logger.i(TAG, "startPlaybackSd3成功");
                    mEventHandler.sendEmptyMessage(MSG_PLAYBACK_SUCCESS);
                    // The chosen playback speed is reapplied each time a playback stream starts.
                    setVideoSpeed(getVideoSpeed());

                    TestCaseManager.getInstance().addLog(PlayVideoControlMode.this.presenter.getCameraInfo().getDeviceID(),
                            PlayVideoControlMode.this.presenter.testCaseType,
                            PlayVideoControlMode.this.presenter.caseCreateTime, "本地回放", "成功",
                            System.currentTimeMillis());
                }

            }

            @Override
            public void onFailed(String msg) {
                Logger.i(TAG, "deviceController-本地回放失败:" + msg);

                long endPlaySd = System.currentTimeMillis();
                String result = new DecimalFormat("0.00").format(((float) (endPlaySd - startPlaySd) / (float) 1000));

                EventRecorder.recordReplayDeviceLocalVideo(PlayVideoControlMode.this.presenter.getCameraInfo().getDeviceName(),
                        startPoint, result, msg);
                // The failure reaches the handler as the raw message. MSG_PLAYBACK_FAILED parses
                // its errorcode.
                isAlreadyPlayback = false;
                if (mEventHandler != null) {
                    Message message = Message.obtain();
                    message.what = MSG_PLAYBACK_FAILED;
                    message.obj = msg;
                    mEventHandler.sendMessage(message);
                }
                TestCaseManager.getInstance().addLog(PlayVideoControlMode.this.presenter.getCameraInfo().getDeviceID(),
                        PlayVideoControlMode.this.presenter.testCaseType,
                        PlayVideoControlMode.this.presenter.caseCreateTime, "本地回放", "失败",
                        System.currentTimeMillis());
            }
        };

        mPreviewStopListener = new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int errorCode) {
                Logger.i(TAG, "deviceController-预览异常监听:" + errorCode);
                // Close events are ignored unless the preview tab (position 0) is showing. The
                // playback listener below handles tab 1.
                if (getViewCallback() == null || getViewCallback().getCurrentPosition() != 0) {
                    Logger.i(TAG, "deviceController-预览异常监听--当前不是预览不处理:" + errorCode);
                    return;
                }

                if (mEventHandler != null) {

                    // Preview close codes: 6, 7 and 8 mean sleep, 3 means a stalled stream, 11
                    // means poor transmission, 10 means frames are flowing again and 9 means wake
                    // from sleep. Other codes only reach the test log.
                    switch (errorCode) {
                        case 6:
                        case 7:
                        case 8: //休眠
                            PlayVideoControlMode.this.presenter.isPlaySuccess = false;
                            Message message = Message.obtain();
                            isSleep = true;
                            message.what = MSG_SLEEP;
                            message.arg1 = errorCode;
                            mEventHandler.sendMessage(message);
                            //休眠后关闭码率刷新
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mBitRate = "0KB/s";
                            mEventHandler.sendEmptyMessage(MSG_BITRATE);

                            // On non-Arenti builds the info refresh runs 1 s after sleep. Arenti
                            // builds instead request device parameters in the MSG_SLEEP handler.
                            if (!CustomUiManager.isArenti()) {
                                mEventHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getRefreshInfoOnce();
                                    }
                                }, 1000);
                            }

                            break;

                        case 3: //卡流
                            mEventHandler.sendEmptyMessage(MSG_PLAY_STOP);

                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mBitRate = "0KB/s";
                            mEventHandler.sendEmptyMessage(MSG_BITRATE);
                            break;

                        case 11:
                            mEventHandler.sendEmptyMessage(MSG_POOR_TRANSMISSION);
                            break;

                        case 10:

                            isSleep = false;
                            mEventHandler.sendEmptyMessage(MSG_PLAYING);

                            break;

                        case 9:
                            isSleep = false;
                            mEventHandler.sendEmptyMessage(MSG_SLEEP_STOP);

                            // Removing first keeps only one bit-rate polling chain alive when wake
                            // events repeat. Polling resumes 1 s later.
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mEventHandler.postDelayed(mBitRateRunnable, 1000);

                            break;

                        default:
                            break;
                    }
                }
                TestCaseManager.getInstance().addLog(PlayVideoControlMode.this.presenter.getCameraInfo().getDeviceID(),
                        PlayVideoControlMode.this.presenter.testCaseType,
                        PlayVideoControlMode.this.presenter.caseCreateTime, "预览回调", errorCode + "", System.currentTimeMillis());
            }
        };

        mPlaybackStopListener = new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int errorCode) {
                Logger.i(TAG, "deviceController-本地回放异常监听:" + errorCode);

                if (mEventHandler == null) {
                    Logger.i(TAG, "deviceController-finished:" + isFinished);
                    return;
                }
                // Only the SD playback tab (position 1) reacts to playback close events.
                if (getViewCallback() == null || getViewCallback().getCurrentPosition() != 1) {
                    Logger.i(TAG, "deviceController-本地回放异常监听--当前不是回放不处理:" + errorCode);
                    return;
                }
                if (mEventHandler != null) {

                    // Playback handles the same codes as preview except 11. Sleep here does not
                    // trigger the delayed info refresh.
                    switch (errorCode) {
                        case 6:
                        case 7:
                        case 8: //休眠
                            PlayVideoControlMode.this.presenter.isPlaySuccess = false;
                            Message message = Message.obtain();
                            isSleep = true;
                            message.what = MSG_SLEEP;
                            message.arg1 = errorCode;
                            mEventHandler.sendMessage(message);

                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mBitRate = "0KB/s";
                            mEventHandler.sendEmptyMessage(MSG_BITRATE);
                            break;

                        case 3: //卡流
                            mEventHandler.sendEmptyMessage(MSG_PLAY_STOP);

                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mBitRate = "0KB/s";
                            mEventHandler.sendEmptyMessage(MSG_BITRATE);
                            break;

                        case 10:

                            isSleep = false;
                            mEventHandler.sendEmptyMessage(MSG_PLAYING);

                            break;

                        case 9:
                            isSleep = false;
                            mEventHandler.sendEmptyMessage(MSG_SLEEP_STOP);

                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mEventHandler.postDelayed(mBitRateRunnable, 1000);
                            break;

                        default:
                            break;
                    }
                }

                TestCaseManager.getInstance().addLog(PlayVideoControlMode.this.presenter.getCameraInfo().getDeviceID(),
                        PlayVideoControlMode.this.presenter.testCaseType,
                        PlayVideoControlMode.this.presenter.caseCreateTime, "本地回放监听", errorCode + "", System.currentTimeMillis());
            }
        };

        onItemClickListener = new CalendarView.OnItemClickListener() {
            @Override
            public void onItemClick(Date date) {

                // Calendar.MONTH counts from 0, so March gives 2 and becomes 3 to match getMonth.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int showYear = calendar.get(Calendar.YEAR);
                int showMonth = calendar.get(Calendar.MONTH) + 1;
                int showday = calendar.get(Calendar.DAY_OF_MONTH);

                int curYear = getControlCallback().getYear();
                int curMonth = getControlCallback().getMonth();
                int curDay = getControlCallback().getDay();
                // Tapping the date already shown only closes the calendars and starts no search.
                if (showYear == curYear && showMonth == curMonth && showday == curDay) {
                    if (mCalendarDialog != null) {
                        mCalendarDialog.dismiss();
                    }
                    if (mCalendarDialog2 != null) {
                        mCalendarDialog2.dismiss();
                    }
                    return;
                }
                selectDay(date);
            }


        };

        getVideoDelay = new Runnable() {
            @Override
            public void run() {
                // The delayed SD fetch runs only while isGetSDVideoDelay is set. It asks for the
                // month's record days before the day's list.
                if (isGetSDVideoDelay) {
                    getDayOfMonth();
                    getVideoRecordByDay();
                }

            }
        };

        getSDCardVideoTime = 1;

        freshPlayTimeRunnable = new Runnable() {
            @Override
            public void run() {
                // The timeline message is sent only when setCurrentTime returns true for the new
                // playback time.
                if (deviceController != null && deviceController.isPlaybacking()) {
                    int currentTime = deviceController.getPlaybackTime();
                    if (setCurrentTime(currentTime)) {
                        if (mEventHandler != null) {
                            mEventHandler.sendEmptyMessage(MSG_EVENT_SCALE);
                        }
                    }
                }
                if (mEventHandler != null) {
                    // Removing before posting keeps a single 1 s chain even though seek handling
                    // also posts this runnable. The chain keeps ticking when nothing is playing
                    // back.
                    mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                    mEventHandler.postDelayed(freshPlayTimeRunnable, 1000);
                }
            }
        };

        videoDataRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                // The day's record list is fetched only on the playback tab, but the 60 s
                // reschedule below runs on every tab.
                if (deviceController != null && getViewCallback().getCurrentPosition() == 1) {
                    final int year = getControlCallback().getYear();
                    final int month = getControlCallback().getMonth();
                    final int day = getControlCallback().getDay();
                    deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day, 0,
                            new FenrofenDeviceListener() {
                                @Override
                                public void onSuccess(String msg) {
                                    if (mEventHandler == null) {
                                        return;
                                    }
                                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功--循环获取：" + msg);
                                    Message message = Message.obtain();

                                    // A null list counts as a failure. It is logged with code e2,
                                    // and obj 1 is sent with MESSAGE_GET_RECORD_LIST_FAILED.
                                    if (msg == null) {
                                        message.what = MESSAGE_GET_RECORD_LIST_FAILED;
                                        message.obj = 1;
                                        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback()
                                                        .getCameraInfo().getSnNum(),
                                                String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e2");

                                    } else {
                                        message.what = MESSAGE_GET_RECORD_LIST_SUCCESS;
                                        message.obj = msg;
                                    }
                                    mEventHandler.sendMessage(message);
                                }

                                @Override
                                public void onFailed(String msg) {
                                    if (getControlCallback() != null) {
                                        EventRecorder.recordActionSearchLocalVideoByDay(
                                                getControlCallback().getCameraInfo().getSnNum(),
                                                String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e3-" + msg);
                                    }
                                }
                            });
                }
                if (mEventHandler != null) {
                    mEventHandler.removeCallbacks(this);
                    mEventHandler.postDelayed(this, 60 * 1000);
                }
            }
        };

        refreshPlayTimeRunnable = new Runnable() {
            @Override
            public void run() {
                if (deviceController != null && deviceController.isPlaybacking()) {
                    int currentTime = deviceController.getPlaybackTime();
                    if (setCurrentTime(currentTime)) {
                        if (mEventHandler != null) {
                            mEventHandler.sendEmptyMessage(MSG_REFRESH_PLAYBACK_TIME);
                        }
                    }
                }
                if (mEventHandler != null) {
                    // This chain repeats every 2 s and does not remove earlier posts, so posting
                    // it twice runs two chains.
                    mEventHandler.postDelayed(this, 2000);
                }
            }
        };

        // The presenter is stored again after super, so the handler's this.presenter reads this
        // field.
        this.presenter = presenter;
        this.isFinished = false;
        mVideoRecordList = new ArrayList<>();
        mDeviceType = deviceType;
        // An existing settingInfo is kept. A new one is created only if none exists.
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }
    }
}
