/*
 * Drives one camera's live preview and SD-card playback screen. It wraps a
 * FenrofenDeviceController and turns its asynchronous callbacks into messages on one main-looper
 * Handler, mEventHandler, whose switch updates the view callback. A connection starts in
 * connectDevice, optionally after a video-password check. A successful connect leads to
 * startPreview3 on the preview tab, or on the playback tab to SD-card status, month and day record
 * queries, then playVideo and seek handling. Self-rescheduling Runnables poll device state (bit
 * rate, temperature, lights, refresh info) only while the screen is in the foreground on the
 * preview tab. onDestroy sets isFinished and nulls mEventHandler, and late callbacks check these
 * before posting.
 */
package com.dormelin.weeye.play;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.CalendarDialog2;
import com.fenrofen.base.view.CalendarView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FlightParams;
import com.fenrofen.sdk.bean.MscInfo;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.bean.SettingInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallbackNew;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.IIntegerPropertyCallback;
import com.fenrofen.sdk.callback.IPlaybackDaysCallback;
import com.fenrofen.sdk.callback.IRefreshBabyStatusCallback;
import com.fenrofen.sdk.callback.IRefreshFlightCallback;
import com.fenrofen.sdk.callback.IRefreshLaserAndTeaseModeCallback;
import com.fenrofen.sdk.callback.IRefreshStuckFeedRepairCallback;
import com.fenrofen.sdk.callback.IRefreshTempAndHumCallback;
import com.fenrofen.sdk.callback.IRefreshVitalSignDataCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceRecordMp4Listener;
import com.fenrofen.sdk.listener.FenrofenDeviceTalkVolumeListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoSeekListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.CameraPlayerAutoStreamChangeListener;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.utils.DeviceFactoryGet;
import com.dormelin.weeye.view.AlarmListDialog;
import com.dormelin.weeye.view.activity.setting.NightLightSettingActivity;
import com.dormelin.weeye.view.activity.setting.SdCardActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSDFormatActivity;
import com.dormelin.weeye.view.adapter.AlarmRecyclerAdapter;
import com.dormelin.weeye.view.adapter.HuntAlarmRecyclerAdapter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.joda.time.LocalDate;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes this instance as the CalendarDialog.CalendarDayInterface argument when showCalendar,
 * showCalendarNew and showCalendar2 build their dialogs. Those dialogs are told to refreshVideoDay
 * once searchPlaybackListOnMonth has stored a month's recording days in mVideoDays.
 */
public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {

    /**
     * Taken from getClass().getSimpleName() when the instance is built, so log lines carry the
     * runtime class name, including that of any subclass.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Assigned only by initBroadcastReceiver. onDestroy unregisters singleVideoBroadcastReceiver
     * through this field without a null check, so initBroadcastReceiver has to be called before
     * onDestroy.
     */
    private LocalBroadcastManager localBroadcastManager;

    /**
     * The single controller for the device connection. connectDevice creates it lazily, and
     * onRefreshClick and onReconnect null it after stopConnect so that connectDevice builds a
     * fresh one. stopConnect clears it. Callbacks compare a captured copy with this field so that
     * an answer for an older controller is ignored.
     */
    private FenrofenDeviceController deviceController;

    /**
     * Created once by showSDDialog and only re-shown afterwards. MESSAGE_GET_STORAGE_SUCCESS also
     * tests whether it is still null, which limits the automatic dialog on the preview tab to the
     * first time.
     */
    private CustomDialog mSdCardDlg;
    /**
     * Built on first use by showCharmDialog with charmClickListener and cancelClickListener, then
     * re-shown on later calls instead of being rebuilt.
     */
    private Dialog mCharmDlg;
    private AlarmListDialog mAlarmListDialog;
    /**
     * Each show method dismisses only its own previous dialog before building a new one.
     * MSG_SEARCH_DAY, the same-day tap in onItemClickListener and onDestroy dismiss whichever of
     * the two exists.
     */
    private CalendarDialog mCalendarDialog;
    private CalendarDialog2 mCalendarDialog2;
    /**
     * Rebuilt on every showAlarmListView call. The item-click lambda reads this field, so it
     * always highlights the row in the adapter currently shown.
     */
    private AlarmRecyclerAdapter mAdapter;

    //view显示相关
    public static final int UI_ACTIVE_PREVIEW = 0, UI_ACTIVE_PLAYBACK = 1;

    /**
     * The selected day's SD-card recording fragments, sorted by getVideoRecords and refilled in
     * place by addVideoTimeRecord. containVideo's binary search, getNearVideoTime and the bell
     * matching in EventTimeTask depend on that ascending order.
     */
    private List<VideoTimeRecord> mVideoRecordList;
    /**
     * Reassigned at the end of the constructor. The Handler lambda and the listeners read it only
     * when they run later, after the assignment.
     */
    private SingleVideoPlayPresenter presenter;

    private static final int SHOOTING_DURATION = 5;

    /**
     * getVideoRecordByDay returns at once when this is 1, so no day list is requested for that
     * device type.
     */
    private int mDeviceType;
    /**
     * Set by onDestroy; playVideo writes false again before starting. Handler messages, runnables
     * and SDK callbacks return early once it is true.
     */
    private boolean isFinished;
    /**
     * Seconds of the current two-way talk. MSG_TALK_SUCCESS resets it to 0, each MESSAGE_TALK_TICK
     * adds one in dealTimeTick, and stopVoiceTalk(2) clears it.
     */
    private int mVoiceTalkTime;
    /**
     * isSeeking is true from the moment seekRunnable issues a seek until its result, and
     * postSeekData queues new targets while it holds. isAlreadyPlayback marks a running SD
     * playback, so seeks reuse it instead of starting a new one. isSleep follows the sleep and
     * wake codes of the stop listeners.
     */
    private boolean isSeeking, isAlreadyPlayback, isSleep;
    //码率
    private String mBitRate;
    //录像路径
    private String mRecordPath;
    /**
     * Last string from getVideoInfo, written by getVideoInfoListener before it posts
     * MSG_VIDEO_STREAM_INFO, which hands it to the view.
     */
    private String mVideoStreamInfo;


    /**
     * Surface supplied through setVideoView. playVideo, postSeekData, changePreviewVideo and
     * onResumePreview render into it. onDestroy drops the reference.
     */
    private PPSGLSurfaceView mGLSurface;

    /**
     * Single-thread scheduler that posts MESSAGE_TALK_TICK once per second during two-way talk.
     * Every path that starts or stops talk shuts any previous instance down first.
     */
    private ScheduledExecutorService talkCountTimer;
    /**
     * Timestamp string of the latest playback request. mPlayListener sends it to EventRecorder
     * together with the elapsed time.
     */
    private String startPoint;
    /**
     * Pending seek target in yyyyMMddHHmmss form, set by init and resetAlarmAndVideoData when a
     * time is already chosen. playVideo clears it.
     */
    private String mSeekString;
    /**
     * Year of the last getDayOfMonthConnect. The MSG_CONNECT_FAILED_ERROR_PWD_TWO case reuses it,
     * because that message only carries the month and the video id.
     */
    private int videoYear;
    /**
     * changeDay and cahngeVideoId keep the day and video id of the last
     * getChangeVideoRecordByDayConnect. MSG_CONNECT_FAILED_ERROR_PWD_THREE carries only year and
     * month and needs the rest to retry.
     */
    private int changeDay;
    private int cahngeVideoId;
    /**
     * startPlaySd is the millisecond clock when a playback request goes out. mPlayListener
     * subtracts it to log the start-up time in seconds.
     */
    private long recordTime, startPlaySd;

    /**
     * Created on the first handleVideoInfo call and reused by every later poll, so the 2-second
     * loop does not allocate a listener each time.
     */
    private CameraPlayerListener getVideoInfoListener;

    /**
     * Query budget for one getSdcardVideo round. With 2, the first failure retries after 3 seconds
     * and the second reports the card state through MESSAGE_GET_STORAGE_SUCCESS.
     */
    public static int MAX_SDCARD_FAILED_TRY_TIMES = 2;

    /**
     * Holds the latest shootSuccess chain. releaseDisposable cancels it so the pending 5-second
     * hide of an older thumbnail cannot hide a newer one.
     */
    private Disposable screenShotDisposable;

    /**
     * Never null after construction, because the constructor creates an empty SettingInfo unless
     * one is already set.
     */
    private SettingInfo settingInfo;

    // Message ids for mEventHandler, assigned in the constructor
    private final int
            MSG_CONNECT_START = 0x1000,
            MSG_CONNECT_SUCCESS = 0x1001,
            MSG_CONNECT_FAILED = 0x1002,
            MSG_CONNECT_FAILED_ERROR_PWD_ONE = 0x1100,
            MSG_CONNECT_FAILED_ERROR_PWD_TWO = 0x1101,
            MSG_CONNECT_FAILED_ERROR_PWD_THREE = 0x1102,
            MSG_RECONNECT_IPC = 0x99,
            MSG_PLAY_SUCCESS = 0x1003,
            MSG_PLAY_FAILED = 0x1004,
            MSG_SNAPSHOT_SUCCESS = 0x1005,
            MSG_SNAPSHOT_PRESET_SUCCESS = 0x10051,
            MSG_SNAPSHOT_FAILED = 0x1006,
            MSG_RECORD_SAVE_SUCCESS = 0x1007,
            MSG_RECORD_SAVE_FAILED = 0x1008,
            MSG_RECORD_FAILED = 0x1009,
            MSG_RECORD_VIDEO_START = 0x1010,
            MSG_TALK_CLOSE = 0x1011,
            MSG_TALK_SUCCESS = 0x1012,
            MSG_TALK_FAILED = 0x1013,
            MSG_NO_FIND_MIC = 0x1018,
            MSG_SET_VOLUME = 0x1019,
            MSG_SLEEP = 0x1020,
            MSG_PLAY_STOP = 0x1021,
            MSG_PLAYING = 0x1022,
            MSG_SLEEP_STOP = 0x1023,
            MSG_BITRATE = 0x1024,
            MSG_NETWORK = 0x1025,
            MSG_FLIGHT_LIGHT_STATUS = 0x1026,
            MSG_GET_DAYS_MONTH_FAILED = 0x1027,
            MSG_SEARCH_DAY = 0x1028,
            MESSAGE_GET_RECORD_LIST_SUCCESS = 0x1029,
            MESSAGE_GET_RECORD_LIST_FAILED = 0x1030,
            MESSAGE_CHANGE_RECORD_LIST_SUCCESS = 0x1031,
            MSG_REFRESH_PLAYBACK_TIME = 0x1032,
            MSG_NO_ALARM_TODAY = 0x1033,
            MSG_PLAYBACK_SUCCESS = 0x1034,
            MSG_PLAYBACK_FAILED = 0x1035,
            MSG_EVENT_SCALE = 0x1036,
            MESSAGE_RESUME_PAUSE_SUCCESS = 0x1037,
            MESSAGE_ON_RESUME_FAILED = 0x1038,
            MESSAGE_PAUSE_SUCCESS = 0x1039,
            MESSAGE_PAUSE_FAILED = 0x1040,
            MESSAGE_SEEK_SUCCESS = 0x1041,
            MESSAGE_SEEK_FAILED = 0x1042,
            MESSAGE_CHANGE_PLAY_FAILED = 0x1043,
            MESSAGE_CHANGE_PLAY_SUCCESS = 0x1044,
            MESSAGE_TALK_TICK = 0x1045,
            MESSAGE_TEM_HUM_REFRESH = 0x1048,
            MESSAGE_VITAL_SIGN_DATA_REFRESH = 0x1047,
            MESSAGE_VITAL_SIGN_DATA_REFRESH_FAILED = 0x1058,
            MESSAGE_FLIGHT_SWITCH = 0x1049,
            MESSAGE_STOP_LOADING = 0x1050,
            MESSAGE_SIREN_SUCCESS = 0x1051,
            MESSAGE_SIREN_TIME = 0x1052,
            MESSAGE_CLOSE_SIREN_SUCCESS = 0x1053,
            MESSAGE_CHARM_MESSAGE = 0x1054,
            MESSAGE_GET_STORAGE_SUCCESS = 0x1055,
            MSG_OPEN_VOICE_TALK = 0x1056,
            MSG_REMOVE_OPEN_VOICE_TALK = 0x1057,
            MSG_GET_DEVICE_PARAMS_SUCCESS = 0x1070,
            MSG_GET_DEVICE_PARAMS_FAILED = 0x1071,
            MSG_SET_PIR_FAILED = 0x1060,
            MSG_SET_PET_BARK_FAILED = 0x2060,
            MSG_SET_PET_MEOW_FAILED = 0x2061,
            MSG_SET_MOTION_FAILED = 0x1061,
            MSG_SET_MOTION_SUCCESS = 0x1080,
            MSG_SET_TAMPER_ALARM_FAILED = 0x1081,
            MSG_SET_LIGHT_BRIGHTNESS_SUCCESS = 0x1062,
            MSG_SET_LIGHT_BRIGHTNESS_FAILED = 0x1063,
            MSG_SET_CLOSE_CAMERA_SUCCESS,
            MSG_SET_CLOSE_CAMERA_FAILED,
            MSG_POOR_TRANSMISSION = 0x2002,
            MSG_RGB_LIGHT_STATUS,
            MSG_FLIGHT_SIREN_DURATION,
            MSG_VIDEO_STREAM_INFO,
            MESSAGE_FEED_CALL_SUCCESS,
            MSG_DOWNLOAD_VIDEO_SUCCESS,
            MSG_SET_RELAY_SUCCESS,
            MSG_SET_RELAY_FAILED,
            MESSAGE_LASER_AND_TEASE_MODE_REFRESH,
            MSG_MINIMALIST_MODE_START,
            MSG_MINIMALIST_MODE_STOP,
            MESSAGE_BABY_STATUS_REFRESH,
            MESSAGE_STUCK_FEED_REPAIR_REFRESH;

    /**
     * Flags read across the connect and refresh flow. isFirstRefresh lets the next
     * getRefreshInfoOnce answer apply the siren timeout once. showSDCardToast limits repeated "no
     * SD" toasts per getSdcardVideo round. alreadyGetParams stops a second parameter request in
     * the play-success case. isFirstGetDeviceParamsForConnect lets only the first IoT connect try
     * the play-side parameter cache.
     */
    private boolean autoPlayOnConnected
            , enableAutoReconnect
            , isFirstRefresh
            , isFirstPlayback
            , isFirstConnect
            , isFirstGetSdcardStatus
            , showSDCardToast
            , alreadyGetParams
            , isFirstGetDeviceParamsForConnect
            , isFirstWifiInfo
            ;

    /**
     * Automatic reconnect budget for reConnection2. It starts at 1, is set back to 1 after any
     * successful connect or preview, is set to 0 by both stopPlay overloads, and reConnection2
     * decrements it for each silent retry.
     */
    private int reconnectionTime;

    /**
     * getSDCardTime counts SD-info queries left in one round. getSDCardVideoTime allows one extra
     * day-list query after a failure and is reset to 1 when an answer arrives.
     */
    private int getSDCardTime, getSDCardVideoTime;

    /**
     * Countdown value given to startShowSirenTimeView when MESSAGE_SIREN_SUCCESS arrives.
     * initDeviceParams may replace the default.
     */
    private int sirenTime;
    /**
     * Speed last applied with setVideoSpeed. mPlayListener reapplies it after every successful
     * playback start, so a new session keeps the chosen rate.
     */
    private double playbackSpeed;
    /**
     * Every asynchronous result is funnelled through this main-looper handler. onDestroy removes
     * all its callbacks and messages and then sets it to null, which is why callbacks test it
     * before posting.
     */
    private Handler mEventHandler;
    /**
     * Polls the flight-light status every 5 seconds while foregrounded on the preview tab.
     * refreshLightStatus starts it.
     */
    private Runnable lightStatusRunnable;

    /**
     * Pollers for temperature and humidity (every 10 s) and vital-sign data (every 3 s). Each
     * stops rescheduling itself once the screen leaves the preview tab or goes to the background.
     */
    private Runnable tempAndHumRunnable, vitalSignDataRunnable;
    /**
     * Polls laser and tease mode every 5 seconds under the same foreground and preview condition.
     * stoprefreshLaserAndTeaseMode cancels it.
     */
    private Runnable laserAndTeaseModeRunnable;
    /**
     * Seconds between refresh-info polls, multiplied by 1000 when posting. It is 10 by default,
     * and initDeviceParams sets 5 for device type 8 or flt 2. refreshInfoRunnable reads it anew
     * each time it reschedules.
     */
    private int refreshInterval;

    /**
     * Pollers for baby status and feed-channel repair state, each every 5 seconds while
     * foregrounded on the preview tab.
     */
    private Runnable babyStatusRunnable,StuckFeedRepairRunnable;

    /**
     * Final because the Runnable posts itself again by referring to this field.
     */
    private final Runnable refreshInfoRunnable;

    /**
     * Reads the controller bit rate every 2 seconds. startRequestBitRate starts it and
     * stopRequestBitRate cancels it. The stop listeners cancel it on sleep or stall and restart it
     * on wake.
     */
    private Runnable mBitRateRunnable;
    /**
     * refreshPlayTimeRunnable posts MSG_REFRESH_PLAYBACK_TIME every 2 s. freshPlayTimeRunnable
     * posts MSG_EVENT_SCALE every second. Both first copy the controller's playback time into the
     * control callback through setCurrentTime.
     */
    private Runnable refreshPlayTimeRunnable;
    private Runnable freshPlayTimeRunnable;
    /**
     * Debounced seek: postSeekData stores the target in curSeekTime and posts this 1 second later,
     * so rapid ruler drags collapse into one device call.
     */
    private Runnable seekRunnable;
    /**
     * Refetches the current day's record list every 60 seconds while the playback tab is shown.
     */
    private Runnable videoDataRunnable;
    /**
     * Fallback posted 8 seconds after an IoT-hub SD-card query. It fetches the month and day lists
     * anyway if no SD answer has cleared isGetSDVideoDelay by then.
     */
    private Runnable getVideoDelay;
    /**
     * True while a getSdcardVideo query is unanswered. Both query callbacks clear it, which turns
     * getVideoDelay into a no-op.
     */
    private boolean isGetSDVideoDelay;
    /**
     * Lets initDeviceParams show the mechanical-chime dialog; setPopMechanical(false) suppresses
     * it.
     */
    private boolean isPopMechanical;
    /**
     * Target read by seekRunnable. postSeekData writes it just before posting the runnable.
     */
    private String curSeekTime;
    /**
     * Recording days keyed by "%04d%02d", so March 2024 is "202403". getDaysOfMonth returns null
     * for a month that was never fetched, which the calendar methods use to decide what to
     * request.
     */
    private HashMap<String, ArrayList<Integer>> mVideoDays;

    /**
     * connectDevice asks for remote wake-up only while this is true, the device is low-power and
     * it has no relay license ID.
     */
    private boolean isNeedRemoteWakeUp;

    /**
     * Events shown on the ruler and in the alarm list. EventTimeTask replaces its contents, and
     * MSG_NO_ALARM_TODAY and getChangeVideoDay clear it.
     */
    private ArrayList<VideoTimeRecord> mEventList;
    /**
     * Event type used to filter the alarm list in EventTimeTask.onPostExecute; -1 shows every
     * event.
     */
    private int curEventType;
    private ArrayList<Integer> curAiTypeList;
    private List<String> curTagNameList;
    private List<Integer> curTagTypeList;
    /**
     * Holds at most one pending seek: postSeekData clears it before adding, so only the newest
     * target survives while a seek is running. The seek callbacks poll it when they finish.
     */
    private Queue<String> mSeekQueue;


    //对话框监听器
    private DialogInterface.OnClickListener mSdPositiveListener;
    /**
     * Closes the SD-card dialog without further action.
     */
    private DialogInterface.OnClickListener mSdCancelListener;
    /**
     * cancelClickListener sends 1 and charmClickListener sends 2 to setMechanicalChimeEnable, each
     * showing the loading view first. sendCharmData's answer hides it again.
     */
    private DialogInterface.OnClickListener cancelClickListener;
    private DialogInterface.OnClickListener charmClickListener;

    //播放监听器
    private FenrofenDeviceListener mPlayListener;
    /**
     * Preview and playback variants react to the same close codes. Each ignores codes arriving
     * while the other tab is shown.
     */
    private FenrofenDeviceVideoStopListener mPreviewStopListener, mPlaybackStopListener;
    //CalendarDialog选中日期监听器
    private CalendarView.OnItemClickListener onItemClickListener;

    /**
     * Registered by initBroadcastReceiver for the property-refresh action and unregistered in
     * onDestroy.
     */
    private SingleVideoBroadcastReceiver singleVideoBroadcastReceiver;

    //endregion

    public PlayVideoControlMode(SingleVideoPlayPresenter presenter, SingleVideoPlayContract.View view,
                                Context context, int deviceType) {
        // The message ids declared without a value are blank finals, so they must each be assigned
        // exactly once in this constructor. Because they are not compile-time constants, the
        // Handler switch cannot use them as case labels and matches their literal values instead.
        super(presenter, view, context);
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
        // -1 means no event-type filter, matching the check in EventTimeTask.onPostExecute.
        curEventType = -1;
        curAiTypeList = new ArrayList<>();
        curTagNameList = new ArrayList<>();
        curTagTypeList = new ArrayList<>();
        //seek的队列
        mSeekQueue = new LinkedBlockingQueue<>();
        reconnectionTime = 1; //连接次数
        isFirstConnect = true; //是否初始化连接
        isFirstGetSdcardStatus = true;
        // Starts at the full budget. getSdcardVideo decrements it per failed query and resets it
        // to MAX_SDCARD_FAILED_TRY_TIMES after a success or after giving up.
        getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
        isGetSDVideoDelay = false;
        isPopMechanical = true; //控制只弹出一次
        isNeedRemoteWakeUp = true; //是否执行远程唤醒请求
        showSDCardToast = true;
        // Default countdown. initDeviceParams may replace it with the device whistle time, or with
        // 10 or 30 for the older-firmware branch.
        sirenTime = 30;
        alreadyGetParams = false;
        isFirstWifiInfo = true; //是否是首次获取到wifi信息
        playbackSpeed = 1.00; //设备回放播放速度
        isFirstGetDeviceParamsForConnect = true;

        //region Handler发送消息逻辑相关
        mEventHandler = new Handler(Looper.getMainLooper(), msg -> {

            // Every case falls through to return false, so the Handler never claims a message as
            // consumed. Once isFinished is set or the control callback is gone, queued messages
            // are simply dropped.
            if (isFinished || getControlCallback() == null) return false;
            switch (msg.what) {
                case MSG_RECONNECT_IPC:
                    // Stops talk with type 2 for cameras whose vtk is 4 and type 1 otherwise,
                    // resets the talk button, then tears the connection down and rebuilds it
                    // through onRefreshClick.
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
                    // connectSuccess switches the view to loading (status 2) if
                    // autoPlayOnConnected is set and configures the fresh controller.
                    notifyConnectDeviceState(1);
                    connectSuccess();
                }

                break;
                case MSG_CONNECT_FAILED:
                    Logger.i(TAG, "-----打洞失败");
                    // State 1 is reported on failure as well, so it marks the end of a connect
                    // attempt rather than its outcome. msg.arg1 carries the error code from
                    // reConnection2 or a query callback.
                    notifyConnectDeviceState(1);
                    getViewCallback().connectFailed(msg.arg1);
                    break;

                case MSG_PLAY_SUCCESS:
                    // Requests the device parameters, then continues into
                    // MESSAGE_CHANGE_PLAY_SUCCESS. getDeviceParams sets alreadyGetParams first, so
                    // the check in the shared case does not request them a second time. A
                    // resolution change reaching that case alone requests parameters only if none
                    // were ever requested.
                    getDeviceParams();
                    //注意 此处没有break
                case MESSAGE_CHANGE_PLAY_SUCCESS:
                    // Registers this controller with FenrofenUser so later setting and query calls
                    // made through the singleton reach the session that is now playing.
                    FenrofenUser.getInstance().setController(deviceController);
                    getViewCallback().videoViewStatus(3);
                    initVoiceStatus(0);
                    if (!alreadyGetParams) {
                        getDeviceParams();
                    }

                    // Starts bit-rate polling one second after play and updates the shared
                    // presenter flag that other cases and callbacks test.
                    startRequestBitRate();
                    this.presenter.isPlaySuccess = true;
                    getViewCallback().playSuccess(0);
                    break;


                case MSG_PLAY_FAILED:
                    // Clearing isPlaySuccess keeps MSG_PLAY_STOP from changing the view for a
                    // stream that never started.
                    this.presenter.isPlaySuccess = false;
                    getViewCallback().playFailed(0);
                    break;
                case MSG_CONNECT_FAILED_ERROR_PWD_ONE: //密码错误
                    Logger.i(TAG, "-----密码错误1");
                    // Tab position captured when the connect started. After a password is entered,
                    // the connect is retried with the current camera info, a fresh start time and
                    // this position, so its result is still matched to the tab.
                    final int pwdCur = msg.arg1;
                    getViewCallback().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                        @Override
                        public void onSuccess(String pwd) {
                            connectDeviceConnect(getControlCallback().getCameraInfo(),
                                    System.currentTimeMillis(), pwdCur);
                        }

                        @Override
                        public void onFailed() {

                        }
                    });

                    break;

                case MSG_CONNECT_FAILED_ERROR_PWD_TWO: //密码错误
                    Logger.i(TAG, "-----密码错误2");
                    // arg1 and arg2 carry the month and video id. The year comes from videoYear,
                    // which getDayOfMonthConnect stored before connecting.
                    final int pwdMonth = msg.arg1, pwdVideoId = msg.arg2;

                    getViewCallback().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                        @Override
                        public void onSuccess(String pwd) {
                            getDayOfMonthConnect(videoYear, pwdMonth, pwdVideoId);
                        }

                        @Override
                        public void onFailed() {

                        }
                    });

                    break;

                case MSG_CONNECT_FAILED_ERROR_PWD_THREE: //密码错误
                    Logger.i(TAG, "-----密码错误3");
                    // arg1 and arg2 carry year and month. The day and video id come from changeDay
                    // and cahngeVideoId, stored by getChangeVideoRecordByDayConnect.
                    final int pwdYear = msg.arg1, pwdChangeMonth = msg.arg2;
                    getViewCallback().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                        @Override
                        public void onSuccess(String pwd) {
                            getChangeVideoRecordByDayConnect(pwdYear, pwdChangeMonth, changeDay, cahngeVideoId);
                        }

                        @Override
                        public void onFailed() {

                        }
                    });

                    break;

                case MSG_SNAPSHOT_SUCCESS:
                    String path = (String) msg.obj;
                    // The previous screenshot chain is cancelled first, so its pending 5-second
                    // hide cannot remove the new thumbnail too early.
                    releaseDisposable();
                    shootSuccess(path, 1);
                    break;
                case MSG_SNAPSHOT_PRESET_SUCCESS:
                    // Map built by presetSnap: key 0 holds the local snapshot path and key 1 the
                    // string returned by the preset upload.
                    HashMap<Integer, String> mHashMap = (HashMap<Integer, String>) msg.obj;
                    String key = mHashMap.get(0);
                    String value = mHashMap.get(1);
                    getViewCallback().showPresetSnapShot(key, value);
                    break;
                case MSG_SNAPSHOT_FAILED:
                    String errorMsg = (String) msg.obj;
                    // onScreenshot and presetSnap drop null failure strings before posting, so
                    // equals runs on a non-null value.
                    if (errorMsg.equals("storage permission denied")) {
                        // 没有存储权限
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_no_storage_permission));
                    } else {
                        getViewCallback().showPlayToast(mContext.getString(R.string.totsa_snapshot_fail));
                    }
                    break;

                case MSG_RECORD_SAVE_SUCCESS:
                    // arg1 is the control callback's type, taken by stopRecordVideo when the save
                    // succeeded; the saved file then goes to the gallery through shootSuccess.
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

                    // A file left at mRecordPath is reported as a successful recording and the
                    // handler returns at once. Only when no file exists is the failure toast
                    // shown.
                    if (mRecordPath != null && new File(mRecordPath).exists()) {
                        if (getViewCallback() != null) {
                            getViewCallback().showPlayToast(mContext.getString(R.string.toast_recording_successful));
                            getViewCallback().showRecordView(false);
                        }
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
                    // mRecordPath was set by startRecordVideo before startRecordMP4 ran, so the
                    // partial file from the failed start is removed here.
                    File file = new File(mRecordPath);
                    if (file.exists()) {
                        file.delete();
                    }

                    String errCode = (String) msg.obj;
                    // The string "-1" gets the storage-permission toast; any other or null code
                    // gets the generic start-failure toast.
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
                    // The talk timer and double-talk view apply only to cameras whose vtk is 4;
                    // other talk types just keep the button state.
                    if (getControlCallback().getCameraInfo().getVtk() == 4) {
                        getViewCallback().setVoiceTalkView(true, true);
                        getViewCallback().showDoubleTalkView(true, "00:00:00");

                        // Applies the voice effect the view currently has selected to the new talk
                        // session.
                        setVoiceTalkType(getViewCallback().getSoundTouchType());

                        mVoiceTalkTime = 0;
                        // Any running timer is shut down before a new one starts, so a repeated
                        // success cannot produce two ticks per second.
                        if (talkCountTimer != null) {
                            talkCountTimer.shutdownNow();
                            talkCountTimer = null;
                        }
                        talkCountTimer = Executors.newSingleThreadScheduledExecutor();
                        // The timer thread only posts MESSAGE_TALK_TICK; dealTimeTick then runs on
                        // the main looper. The first tick fires immediately, so the display reads
                        // 00:00:01 right away.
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

                    // result stays empty when errMsg is not JSON, so the SME branch below cannot
                    // match and nothing is shown.
                    String result = "";
                    try {
                        JSONObject jo = new JSONObject(errMsg);
                        result = jo.optInt("code") + "";
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // arg1 is the talk type that startVoiceTalk sent; the SME dialog needs type 2,
                    // a positive sme field and code -10000.
                    boolean isSme = getControlCallback().getCameraInfo().getSme() > 0;
                    if (isSme && vtk == 2 && result.equals("-10000")) { //Permission_Denied

                        getViewCallback().setVoiceTalkView(true, false);
                        getViewCallback().showSmeTalkDialog();

                    }

                    break;
                case MSG_REMOVE_OPEN_VOICE_TALK:
                    // Cancels a talk start that startVoiceTalkDelay postponed by one second.
                    mEventHandler.removeMessages(MSG_OPEN_VOICE_TALK);
                    break;
                case MSG_OPEN_VOICE_TALK:
                    startVoiceTalk(1);
                    break;

                case MSG_SET_VOLUME:
                    // Volume level from the talk-volume listener, sent only for talk type 1.
                    int volume = (int) msg.obj;
                    getViewCallback().setTalkVoiceVolume(volume);
                    break;

                case MSG_NO_FIND_MIC:
                    getViewCallback().showPlayToast(mContext.getString(R.string.alert_unauthorized_microPhone));
                    break;

                case MSG_SLEEP:
                    // arg1 is the close code (6, 7 or 8) from a stop listener, or 8 from the NVR
                    // sleep check in startPreview3.
                    this.presenter.isPlaySuccess = false;
                    getViewCallback().setSleepView(msg.arg1);
                    getViewCallback().setCloseCamera(true, false);
                    // Only when CustomUiManager.isArenti() is true are parameters reread here. In
                    // the other builds the preview stop listener schedules getRefreshInfoOnce one
                    // second later.
                    if (CustomUiManager.isArenti()) {
                        getDeviceParams();
                    }
                    break;

                case MSG_PLAY_STOP:
                    // Only the first stop after a successful play changes the view to status 1,
                    // because the flag is cleared immediately.
                    if (this.presenter.isPlaySuccess) {
                        this.presenter.isPlaySuccess = false;
                        Logger.i(TAG, "show status refresh1");
                        getViewCallback().videoViewStatus(1);
                    }

                    break;
                case MSG_PLAYING:

                    // Stream-resumed notices matter only on the preview tab, position 0.
                    if (getViewCallback() != null && getViewCallback().getCurrentPosition() == 0) {
                        getViewCallback().videoViewStatus(3);
                        getViewCallback().setCloseCamera(true, true);
                    }

                    break;
                //休眠（关播）后回到前台进行播放数据显示
                case MSG_SLEEP_STOP:
                    // Wake after sleep restores the play-success flag and the camera switch. The
                    // stop listeners restart bit-rate polling themselves.
                    this.presenter.isPlaySuccess = true;
                    getViewCallback().stopSleepView();
                    getViewCallback().setCloseCamera(true, true);
                    break;
                case MSG_BITRATE:
                    getViewCallback().setBitRateView(mBitRate);
                    break;

                case MSG_NETWORK:
                    // The int in msg.obj is a strength value from getRefreshInfoOnce, shown as a
                    // percentage beside the cached network mode.
                    DeviceParams params = getControlCallback().getCachedDeviceParams();
                    int battery = (int) msg.obj;
                    // Values of 0 or less leave the view untouched. getRefreshInfoOnce sends 0 on
                    // failure, so a failed refresh keeps the last strength shown.
                    if (params != null && battery > 0) {
                        getViewCallback().setNetworkStrengthView(params.getNetMode(), battery + "%");
                    }

                    break;

                case MSG_FLIGHT_LIGHT_STATUS: {
                    // 1 means on; the single-argument setLightSwitchView call differs from the
                    // two-argument one used by MESSAGE_FLIGHT_SWITCH.
                    int status = (int) msg.obj;
                    getViewCallback().setLightSwitchView(status == 1);
                }
                break;

                case MSG_GET_DAYS_MONTH_FAILED:
                    getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_no_records));
                    break;
                case MSG_SEARCH_DAY:
                    // Both calendar dialogs are closed before the new day's search starts, so the
                    // chosen date is not tapped twice.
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
                    // setCurrentTime has already copied the playback hour, minute and second into
                    // the control callback; this pushes them to the ruler.
                    if (getControlCallback() != null) {
                        getControlCallback().freshCurPlayTime(1, getControlCallback().getHour(),
                                getControlCallback().getMinute(), getControlCallback().getSecond());
                    }

                }

                break;
                case MSG_NO_ALARM_TODAY: {

                    // Empties both the local list and the ruler's alarm marks and refreshes the
                    // alarm list with the now-empty list, so the previous day's events disappear.
                    mEventList.clear();
                    getControlCallback().clearAlarmTime();
                    getControlCallback().addAlarmTime(1, mEventList);
                    getViewCallback().refreshAlarmList(1, mEventList);

                }
                break;

                case MSG_PLAYBACK_SUCCESS: {
                    // Besides the play view, this re-applies the sound setting and starts both
                    // play-time loops through refreshPlayTime.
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
                    // msg.obj is the raw failure string from mPlayListener. errorcode -14 and -17
                    // have their own toasts and the others a generic one. A string that is not
                    // JSON is only logged, without a toast.
                    String errorString = (String) msg.obj;
                    try {
                        BaseJSONObject playbackRet = new BaseJSONObject(errorString);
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

                    // Sent by playVideo and freshPlayTimeRunnable once setCurrentTime confirms the
                    // playback time belongs to the selected day.
                    if (getControlCallback() != null) {
                        getControlCallback().freshCurPlayTime(1, getControlCallback().getHour(),
                                getControlCallback().getMinute(), getControlCallback().getSecond());
                    }

                }
                break;
                case MESSAGE_RESUME_PAUSE_SUCCESS:
                    // Resumed playback restarts refreshPlayTimeRunnable, because
                    // stopFreshPlayTime(false) removes and reposts it.
                    getViewCallback().videoViewStatus(3);
                    getViewCallback().setPauseView(1, true);
                    stopFreshPlayTime(false);
                    break;
                case MESSAGE_PAUSE_SUCCESS:
                    // Pausing cancels the play-time refresh without reposting it.
                    stopFreshPlayTime(true);
                    break;
                case MESSAGE_SEEK_SUCCESS:
                    // Reapplies the sound setting after a seek, since the stream position has
                    // changed.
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
                    // msg.obj is the BabyVitalSignsData from the vital-sign poller.
                    getViewCallback().setBabyVitalSignsData((BabyVitalSignsData) msg.obj);
                    break;

                case MESSAGE_VITAL_SIGN_DATA_REFRESH_FAILED:
                    getViewCallback().getBabyVitalSignsDataFail();
                    break;

                case MESSAGE_TEM_HUM_REFRESH: //温湿度数据更新
                    // msg.obj carries the float temperature. arg2 is the humidity truncated to
                    // int, so 55.8 becomes 55. arg1 is not read here.
                    getViewCallback().setTemperature((float) msg.obj);
                    getViewCallback().setHumidity(msg.arg2);

                    break;


                case MESSAGE_STOP_LOADING: {
                    // Sent by sendCharmData, setFlightSwitch, setLightBrightness and both siren
                    // setters. arg1 of 1 marks a failure and adds the settings-failure toast.
                    getViewCallback().showLoadingView(false);

                    if (msg.arg1 == 1) {
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_setting_fail));
                    }

                }
                break;
                case MESSAGE_SIREN_SUCCESS: {
                    getViewCallback().showLoadingView(false);
                    // Starts the countdown from sirenTime, whose value initDeviceParams may have
                    // set from the device parameters.
                    getViewCallback().startShowSirenTimeView(sirenTime);
                }
                break;

                case MESSAGE_SIREN_TIME: {

                    // arg1 is the remaining countdown value to show.
                    getViewCallback().startShowSirenTimeView(msg.arg1);

                }

                break;
                case MESSAGE_CLOSE_SIREN_SUCCESS: {
                    // A countdown value of 0 shows the siren as stopped.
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

                    // From here on the message applies only to the playback tab; the code is
                    // recorded for statistics before any branching.
                    EventRecorder.recordEntrySDPlayback(this.presenter.getCameraInfo().getDeviceID(), storageMsgCode);

                    // Codes -2, -1 and 0 share showSDCardToast, so at most one of their notices
                    // appears until getSdcardVideo sets the flag true again.
                    if (storageMsgCode == -2) {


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

                        // Codes 3 and 5 show their toast every time the status arrives, with no
                        // flag limiting them.
                        getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_setting_format));

                    } else if (storageMsgCode == 5) {

                        getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_setting_identify));
                    } else if (storageMsgCode == 4 || storageMsgCode == 6) {

                        // Codes 4 and 6 open the SD dialog whatever arg2 holds; showSDDialog turns
                        // it into a toast for non-master cameras.
                        if (msg.arg2 > 0) {
                            showSDDialog();
                        } else {
                            showSDDialog();
                        }

                    }
                    // Any code other than 1 ends the loading state with status 1, and code 0 also
                    // switches the player to its no-SD layout. Code 1 leaves the view to the
                    // record queries that follow.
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
                    // msg.obj holds the value that was requested, so passing its negation puts the
                    // switch back where it was before the failed change.
                    boolean pirEnable = (boolean) msg.obj;
                    getViewCallback().setPirAlarmView(true, !pirEnable);

                }
                break;

                case MSG_SET_PET_BARK_FAILED: {
                    // Same revert pattern as PIR, for the bark alarm switch.
                    boolean isBarkEnable = (boolean) msg.obj;
                    getViewCallback().setPetBarkAlarmView(true, !isBarkEnable);
                }
                break;
                case MSG_SET_PET_MEOW_FAILED: {
                    // Same revert pattern, for the meow alarm switch.
                    boolean isMeowEnable = (boolean) msg.obj;
                    getViewCallback().setPetMeowAlarmView(true, !isMeowEnable);
                }
                break;

                case MSG_SET_MOTION_FAILED: {
                    // Reverts the motion switch to its previous state and reports the failure.
                    boolean switchStatus = (boolean) msg.obj;
                    getViewCallback().setMotionView(true, !switchStatus);
                    getViewCallback().showToast(R.string.toast_setting_fail);
                }
                break;

                case MSG_SET_MOTION_SUCCESS:
                    getViewCallback().showToast(R.string.toast_set_success);
                    break;

                case MSG_SET_LIGHT_BRIGHTNESS_SUCCESS:
                    // Success and failure of setLightBrightness both only hide the loading view;
                    // its failure path posts MESSAGE_STOP_LOADING instead, which also toasts.
                    getViewCallback().showLoadingView(false);
                    break;

                case MSG_SET_LIGHT_BRIGHTNESS_FAILED:
                    getViewCallback().showLoadingView(false);
                    break;

                case MSG_SET_TAMPER_ALARM_FAILED: {
                    // Reverts the tamper alarm switch to the value before the failed request.
                    boolean tamperAlarmEable = (boolean) msg.obj;
                    getViewCallback().setTamperAlarmView(true, !tamperAlarmEable);
                }
                break;

                case 0x2001: { //MSG_SET_CLOSE_CAMERA_FAILED
                    // Literal label matching MSG_SET_CLOSE_CAMERA_FAILED; msg.obj is the requested
                    // state, so the camera switch is set back to its negation.
                    boolean isOpenCloseCamera = (boolean) msg.obj;

                    getViewCallback().setCloseCamera(false, !isOpenCloseCamera);
                    getViewCallback().showToast(R.string.toast_setting_fail);
                }
                break;

                case 0x2000: //MSG_SET_CLOSE_CAMERA_SUCCESS
                    // Literal label matching MSG_SET_CLOSE_CAMERA_SUCCESS. initLiveButton rereads
                    // the cached parameters, so every live-view switch reflects the device after
                    // the change.
                    getViewCallback().showToast(R.string.toast_set_success);
                    //此处注意要刷新按钮状态
                    initLiveButton();
                    break;

                case MSG_POOR_TRANSMISSION:
                    // Close code 11 from the preview stop listener arrives here.
                    getViewCallback().poorTransmission();
                    break;

                case MSG_GET_DEVICE_PARAMS_SUCCESS:
                    // The parameters are read from the control callback's cache inside
                    // initDeviceParams, not from this message.
                    initDeviceParams();
                    break;

                case MESSAGE_GET_RECORD_LIST_SUCCESS: {

                    // A page change queued before this answer may have left playback since the
                    // callback's check; its ruler is then another page's.
                    if (!isPlaybackActive()) {
                        break;
                    }
                    dealMessageVideoListDate((String) msg.obj, false);
                    postEventTime(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
                }
                break;

                case MESSAGE_GET_RECORD_LIST_FAILED: {
                    // A failed refresh is ignored while a record list is already held, so the
                    // 60-second reload cannot wipe a day that is playing.
                    boolean isNoRecord = (mVideoRecordList == null || mVideoRecordList.size() <= 0);
                    if (!isNoRecord) {
                        break;
                    }
                    Logger.i(TAG, "show status refresh2");
                    getViewCallback().videoViewStatus(1);
                    // The "no records" toast shares showSDCardToast with the storage notices, so
                    // only one of them appears per round.
                    if (showSDCardToast) {
                        getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_no_records));

                        showSDCardToast = false;

                        getViewCallback().refreshAlarmList(1, mEventList);
                    }


                }
                break;
                case MESSAGE_CHANGE_RECORD_LIST_SUCCESS:

                    // The day change uses the date saved in mChangeYear, mChangeMonth and
                    // mChangeDay by getChangeVideoDay, both for the list and for the event query.
                    dealMessageVideoListDate((String) msg.obj, true);
                    postEventTime(mChangeYear, mChangeMonth, mChangeDay);

                    break;

                case 0x1064: { //MSG_RGB_LIGHT_STATUS
                    // Literal label matching MSG_RGB_LIGHT_STATUS; 1 means on.
                    int switchStatus = (int) msg.obj;
                    getViewCallback().setRgbLightSwitchView(true, switchStatus == 1);
                }
                break;

                case 0x1065: { //MSG_FLIGHT_SIREN_DURATION
                    // Literal label matching MSG_FLIGHT_SIREN_DURATION; the int is the countdown
                    // value from the first refresh answer.
                    int duration = (int) msg.obj;
                    getViewCallback().startShowSirenTimeView(duration);
                }
                break;

                case 0x1066: //MSG_VIDEO_STREAM_INFO
                    // Literal label matching MSG_VIDEO_STREAM_INFO; the first argument is 1
                    // whenever the preview tab is not active.
                    getViewCallback().callbackVideoInfo(!isPreviewActive() ? 1 : 0, mVideoStreamInfo);
                    break;

                case 0x1067: //MSG_DOWNLOAD_VIDEO_SUCCESS
                    // Literal label matching MSG_DOWNLOAD_VIDEO_SUCCESS; the downloaded file goes
                    // through shootSuccess as a video, mode 2.
                    shootSuccess((String) msg.obj, 2);
                    break;

                case 0x1068: //MSG_SET_RELAY_SUCCESS
                    // Literal labels matching MSG_SET_RELAY_SUCCESS and MSG_SET_RELAY_FAILED,
                    // posted by openTheDoorImpl.
                    getViewCallback().showPlayToast(mContext.getString(R.string.scene_log_exec_success));
                    break;
                case 0x1069: //MSG_SET_RELAY_FAILED
                    getViewCallback().showPlayToast(mContext.getString(R.string.scene_log_exec_failure));
                    break;

                case MESSAGE_FLIGHT_SWITCH:
                    int status = msg.arg1;
                    // arg1 of 1 means on.
                    getViewCallback().setLightSwitchView(true, status == 1);
                    break;

                case 0x1076: //MESSAGE_STUCK_FEED_REPAIR_REFRESH
                    // Literal label matching MESSAGE_STUCK_FEED_REPAIR_REFRESH; arg1 and arg2 are
                    // the lack and fix values from StuckFeedRepairRunnable.
                    getViewCallback().setStuckFeedRepair(msg.arg1, msg.arg2);
                    break;

                case 0x1075: //MESSAGE_BABY_STATUS_REFRESH
                    // Literal labels for the baby-status, laser-mode and minimalist-mode ids
                    // assigned in the constructor.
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

                case 0x3001: //定时获取视频流信息
                    // Polling loop started by enableGetVideoInfo(true): each pass queries stream
                    // info and reposts itself after 2 seconds until the flag is cleared, and
                    // enableGetVideoInfo(false) also removes the pending message.
                    if (enableGetVideoInfo) {
                        handleVideoInfo();
                        mEventHandler.sendEmptyMessageDelayed(0x3001, 2000);
                    }
                    break;

            }

            return false;
        });
        //endregion

        lightStatusRunnable = new Runnable() {
            @Override
            public void run() {
                // When the screen is in the background or not on the preview tab, nothing is
                // rescheduled and the loop stops until refreshLightStatus posts it again.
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
                    // The next run is posted right after the request is sent, without waiting for
                    // the answer, so polling keeps a 5-second pace whatever the response time.
                    mEventHandler.postDelayed(lightStatusRunnable, 5000);
                }
            }
        };

        refreshInterval = 10;
        refreshInfoRunnable = new Runnable() {
            @Override
            public void run() {
                // Unlike the other pollers, this always reschedules, even when getRefreshInfoOnce
                // returns early, using refreshInterval as it stands at that moment. Only
                // removeCallbacks or onDestroy end the loop.
                getRefreshInfoOnce();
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
                        // For example a rate of 128 becomes "128KB/s". Without a controller the
                        // previous text is sent again unchanged.
                        mBitRate = deviceController.getBitRate() + "KB/s";
                    }
                    mEventHandler.sendEmptyMessage(MSG_BITRATE);
                    // Reschedules itself every 2 seconds only while in the foreground on the
                    // preview tab.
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
                            // arg1 and arg2 hold truncated copies, while obj keeps the float
                            // temperature that the handler displays.
                            message.arg1 = (int) temp;
                            message.arg2 = (int) hum;
                            message.obj = temp;
                            mEventHandler.sendMessage(message);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {

                        }
                    });
                    // Temperature and humidity refresh every 10 seconds while the condition above
                    // holds.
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
                    // Vital signs refresh every 3 seconds, and failures are forwarded so the view
                    // can mark the data unavailable.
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
                    // Laser and tease mode refresh every 5 seconds; a failure is only logged.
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
                    // Baby status refreshes every 5 seconds; a failure is only logged.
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
                                // The answer is a JSON string whose lack and fix integers travel
                                // in arg1 and arg2; a string that cannot be parsed is logged and
                                // dropped.
                                BaseJSONObject object = new BaseJSONObject(stuckFeedRepair);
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
                    // Feed-channel repair state refreshes every 5 seconds.
                    mEventHandler.postDelayed(StuckFeedRepairRunnable, 5000);
                }
            }
        };

        curSeekTime = ""; //拉流时缓存的时间

        seekRunnable = new Runnable() {
            @Override
            public void run() {

                // isSeeking is set before the request, so postSeekData queues any target that
                // arrives meanwhile.
                isSeeking = true;
                if (deviceController != null) {
                    Logger.i(TAG, "deviceController-SeekVideo-curSeekTime" + curSeekTime);
                    deviceController.seekPlaybackSDCard(curSeekTime, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String msg) {
                            Logger.i(TAG, "deviceController-SeekVideo成功:" + msg);

                            // Success needs no action here; the seek listener's onVideoSeek below
                            // does the follow-up work.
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
                            // If the controller is still playing after a failed seek, the result
                            // is handled like a success: the play-time loop restarts at once and
                            // MESSAGE_SEEK_SUCCESS is sent. Otherwise MESSAGE_SEEK_FAILED puts the
                            // view in status 1.
                            isSeeking = false;
                            if (deviceController.isPlaybacking()) {
                                getViewCallback().setDelayedChangeProgressRule();
                                mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                                mEventHandler.postDelayed(freshPlayTimeRunnable, 0);
                                mEventHandler.sendEmptyMessage(MESSAGE_SEEK_SUCCESS);
                            } else {
                                getViewCallback().setDelayedChangeProgressRule();
                                mEventHandler.sendEmptyMessage(MESSAGE_SEEK_FAILED);
                            }

                            // Either way, the newest target queued during this seek is replayed
                            // through postSeekData.
                            String seekData = mSeekQueue.poll();
                            if (seekData != null) {
                                postSeekData(seekData);
                            }

                        }
                    }, new FenrofenDeviceVideoSeekListener() {
                        @Override
                        public void onVideoSeek() {
                            Logger.i(TAG, "deviceController-SeekVideo回调:");

                            // The device has reached the new position: the ruler may move again,
                            // the one-second time refresh restarts immediately, and the queued
                            // target is replayed.
                            isSeeking = false;

                            getViewCallback().setDelayedChangeProgressRule();
                            mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                            mEventHandler.postDelayed(freshPlayTimeRunnable, 0);
                            mEventHandler.sendEmptyMessage(MESSAGE_SEEK_SUCCESS);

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
                // The dialog closes first. Only a master camera can open an SD-card screen.
                dialogInterface.dismiss();
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                if (!cameraInfo.isMaster()) {
                    return;
                }

                // A non-empty relay license ID means the storage is on a chime: each chime whose
                // serial number matches becomes the current camera and opens the chime format
                // screen. The loop has no break, so every match starts a screen.
                String masterID = cameraInfo.getRelayLicenseID();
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


                    // Registers the current controller before opening SdCardActivity, so that
                    // screen reaches the live session.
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

        // Both choices answer the mechanical-chime question: 1 from cancelClickListener, 2 from
        // charmClickListener. Each shows loading until sendCharmData's MESSAGE_STOP_LOADING hides
        // it.
        cancelClickListener = (di, i) -> {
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
                // An empty success string is ignored, leaving the loading view as it was.
                if (!TextUtils.isEmpty(msg)) {


                    long endPlaySd = System.currentTimeMillis();
                    // Start-up time in seconds with two decimals: a start at 1000 ms and success
                    // at 3500 ms gives "2.50".
                    String result = new DecimalFormat("0.00").format(((float) (endPlaySd - startPlaySd) / (float) 1000));

                    EventRecorder.recordReplayDeviceLocalVideo(PlayVideoControlMode.this.presenter.getCameraInfo().getDeviceName(),
                            startPoint, result, "sucess");
                    // MSG_PLAY_SUCCESS runs the shared play-success path, and MSG_PLAYBACK_SUCCESS
                    // then starts the playback-specific view and timers.
                    mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);
                    isAlreadyPlayback = true;
                    isFirstPlayback = false;

                    Logger.i(TAG, "startPlaybackSd3成功");
                    mEventHandler.sendEmptyMessage(MSG_PLAYBACK_SUCCESS);
                    // The speed chosen earlier is reapplied, since a new playback session starts
                    // at its own default.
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
                // Cleared so the next seek starts a new playback instead of seeking in the failed
                // one.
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
                // Preview close codes are ignored while the playback tab is shown.
                if (getViewCallback() == null || getViewCallback().getCurrentPosition() != 0) {
                    Logger.i(TAG, "deviceController-预览异常监听--当前不是预览不处理:" + errorCode);
                    return;
                }

                if (mEventHandler != null) {

                    switch (errorCode) {
                        case 6:
                        case 7:
                        case 8: //休眠
                            // Codes 6, 7 and 8 share the sleep path: play success is cleared, the
                            // view gets the code, bit-rate polling stops and the shown rate
                            // becomes "0KB/s".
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

                            // Outside CustomUiManager.isArenti() builds, refresh info is fetched
                            // once a second later; those builds reread the device parameters in
                            // MSG_SLEEP instead.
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
                            // Code 3 marks the stream as stopped and zeroes the shown bit rate.
                            mEventHandler.sendEmptyMessage(MSG_PLAY_STOP);

                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mBitRate = "0KB/s";
                            mEventHandler.sendEmptyMessage(MSG_BITRATE);
                            break;

                        case 11:
                            // Code 11 only warns about poor transmission; playback state is left
                            // alone.
                            mEventHandler.sendEmptyMessage(MSG_POOR_TRANSMISSION);
                            break;

                        case 10:

                            // Code 10 ends sleep; MSG_PLAYING restores the video status if the
                            // preview tab is shown.
                            isSleep = false;
                            mEventHandler.sendEmptyMessage(MSG_PLAYING);

                            break;

                        case 9:
                            // Code 9 restores play success, and bit-rate polling restarts one
                            // second later.
                            isSleep = false;
                            mEventHandler.sendEmptyMessage(MSG_SLEEP_STOP);

                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mEventHandler.postDelayed(mBitRateRunnable, 1000);

                            break;

                        default:
                            break;
                    }
                }
                // Every close code is logged to the test-case log, including the ones the switch
                // ignores.
                TestCaseManager.getInstance().addLog(PlayVideoControlMode.this.presenter.getCameraInfo().getDeviceID(),
                        PlayVideoControlMode.this.presenter.testCaseType,
                        PlayVideoControlMode.this.presenter.caseCreateTime, "预览回调", errorCode + "", System.currentTimeMillis());
            }
        };

        mPlaybackStopListener = new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int errorCode) {
                Logger.i(TAG, "deviceController-本地回放异常监听:" + errorCode);

                // Playback variant of the preview listener, applied only on tab 1. It has no
                // code-11 case, and after sleep it schedules no refresh.
                if (mEventHandler == null) {
                    Logger.i(TAG, "deviceController-finished:" + isFinished);
                    return;
                }
                if (getViewCallback() == null || getViewCallback().getCurrentPosition() != 1) {
                    Logger.i(TAG, "deviceController-本地回放异常监听--当前不是回放不处理:" + errorCode);
                    return;
                }
                if (mEventHandler != null) {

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

                // Calendar.MONTH is zero-based, so 1 is added to compare with the control
                // callback's 1-based month.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int showYear = calendar.get(Calendar.YEAR);
                int showMonth = calendar.get(Calendar.MONTH) + 1;
                int showday = calendar.get(Calendar.DAY_OF_MONTH);

                int curYear = getControlCallback().getYear();
                int curMonth = getControlCallback().getMonth();
                int curDay = getControlCallback().getDay();
                // Tapping the day already selected just closes the calendars without reloading.
                if (showYear == curYear && showMonth == curMonth && showday == curDay) {
                    if (mCalendarDialog != null) {
                        mCalendarDialog.dismiss();
                    }
                    if (mCalendarDialog2 != null) {
                        mCalendarDialog2.dismiss();
                    }
                    return;
                }
                // Any other day goes through selectDay, which posts MSG_SEARCH_DAY to stop
                // playback and load that date.
                selectDay(date);
            }


        };

        getVideoDelay = new Runnable() {
            @Override
            public void run() {
                // Still true means no SD-card answer arrived within the 8-second wait, so the
                // month and day lists are requested anyway.
                if (isGetSDVideoDelay) {
                    getDayOfMonth();
                    getVideoRecordByDay();
                }

            }
        };

        // Allows one retry of the day-list query in getVideoRecordByDay.
        getSDCardVideoTime = 1;

        freshPlayTimeRunnable = new Runnable() {
            @Override
            public void run() {
                // The playback time is pushed to the ruler only when it belongs to the selected
                // day, as setCurrentTime reports.
                if (deviceController != null && deviceController.isPlaybacking()) {
                    int currentTime = deviceController.getPlaybackTime();
                    if (setCurrentTime(currentTime)) {
                        if (mEventHandler != null) {
                            mEventHandler.sendEmptyMessage(MSG_EVENT_SCALE);
                        }
                    }
                }
                if (mEventHandler != null) {
                    // Removing before reposting keeps a single copy of this one-second loop even
                    // when several paths start it.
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
                // Runs only on the playback tab. The fourth argument is 0 here, whereas
                // getVideoRecordByDay passes getCurPlaybackVideoId.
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

                                    if (msg == null) {
                                        message.what = MESSAGE_GET_RECORD_LIST_FAILED;
                                        // obj 1 is not read by the handler; a null list is handled
                                        // as a failure, which only matters while no records are
                                        // held.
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
                    // Reschedules every 60 seconds even off the playback tab; refreshPlayTime,
                    // stopRefreshPlayTime and both stopPlay overloads remove it.
                    mEventHandler.postDelayed(this, 60 * 1000);
                }
            }
        };

        refreshPlayTimeRunnable = new Runnable() {
            @Override
            public void run() {
                // Same time check as freshPlayTimeRunnable but every 2 seconds. It reposts without
                // removing first, so stopFreshPlayTime removes it before any restart.
                if (deviceController != null && deviceController.isPlaybacking()) {
                    int currentTime = deviceController.getPlaybackTime();
                    if (setCurrentTime(currentTime)) {
                        if (mEventHandler != null) {
                            mEventHandler.sendEmptyMessage(MSG_REFRESH_PLAYBACK_TIME);
                        }
                    }
                }
                if (mEventHandler != null) {
                    mEventHandler.postDelayed(this, 2000);
                }
            }
        };

        // Assigned after the lambdas and anonymous classes are created; they dereference presenter
        // only when they run later.
        this.presenter = presenter;
        this.isFinished = false;
        mVideoRecordList = new ArrayList<>();
        mDeviceType = deviceType;
        // The field initialiser leaves settingInfo null, so construction always ends with an empty
        // SettingInfo.
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }
    }

    public int getmVoiceTalkTime() {
        return mVoiceTalkTime;
    }

    public SettingInfo getSettingInfo() {
        return settingInfo;
    }

    public void setSettingInfo(SettingInfo settingInfo) {
        this.settingInfo = settingInfo;
    }

    /**
     * -1 means no filter in EventTimeTask.onPostExecute.
     */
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

    public List<String> getCurTagNameList() {
        return curTagNameList;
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
    public void setUiActiveFlag(int uiActiveFlag) {
        // 0: preview, 1: playback, -1: both; anything else is marked invalid
        if (uiActiveFlag == 0 ||
                uiActiveFlag == 1 ||
                uiActiveFlag == -1) {
            this.uiActiveFlag = uiActiveFlag;
            Logger.i(TAG, "cur uiFlag=" + uiActiveFlag);
        } else {
            // -2 makes both isPlaybackActive and isPreviewActive return false, so callbacks gated
            // by them do nothing.
            this.uiActiveFlag = -2;
        }
    }

    /**
     * Callbacks that arrive after the user left playback check this before touching the ruler or
     * record list.
     */
    protected boolean isPlaybackActive() {
        return uiActiveFlag == -1 || uiActiveFlag == 1;
    }

    protected boolean isPreviewActive() {
        return uiActiveFlag == -1 || uiActiveFlag == 0;
    }

    public void setPopMechanical(boolean popMechanical) {
        isPopMechanical = popMechanical;
    }

    public void setNeedRemoteWakeUp(boolean needRemoteWakeUp) {
        isNeedRemoteWakeUp = needRemoteWakeUp;
    }

    @Override
    public void setConnectPurpose(int purpose) {
        // A controller that exists already is updated at once; one created later picks the purpose
        // up in connectDevice.
        super.setConnectPurpose(purpose);
        if (deviceController != null) {
            deviceController.setDeviceConnectPurpose(purpose);
        }
    }

    @Override
    public void snapshot(FenrofenDeviceListener fenrofenDeviceListener) {
        if (getViewCallback() == null || deviceController == null) {
            return;
        }
        String path;
        // NVR and base-station channels append their channel ID to the serial number, so each
        // channel keeps its own preview snapshot file.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            path = getPreviewSnapshotPath2(getControlCallback().getCameraInfo().getSnNum() + getControlCallback().getCameraInfo().getNvrChannelId());
        } else {
            path = getPreviewSnapshotPath2(getControlCallback().getCameraInfo().getSnNum());
        }
        // write to a temporary file first, then move it to the real path on success
        String tempPath = path + ".tmp";
        Logger.i(TAG, "--->snapshot-start-path: " + tempPath + "___real=" + path);
        deviceController.snapshot(tempPath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                // The temporary file is renamed to the final path. The caller's listener is told
                // of success whatever renameTo returns.
                File oldFile = new File(tempPath);
                File newFile = new File(path);
                oldFile.renameTo(newFile);
                fenrofenDeviceListener.onSuccess(msg);
            }

            @Override
            public void onFailed(String msg) {
                fenrofenDeviceListener.onFailed(msg);
            }
        });
    }

    private void notifyConnectDeviceState(int code) {
        // Code 0 marks the start of a connect attempt and 1 its end, as sent by the MSG_CONNECT_*
        // cases.
        getViewCallback().connectDeviceCallback(code);
    }

    private void connectSuccess() {
        // Status 2 moves the view on from connecting, after which the view starts preview or
        // playback.
        if (autoPlayOnConnected) {
            getViewCallback().videoViewStatus(2);
        } else {
            Logger.i(TAG, "connect success, do not [change ui, play]");
        }
        if (deviceController != null) {
            // Turns on noise suppression, registers the controller with FenrofenUser, and forwards
            // automatic stream changes to the view while it exists.
            deviceController.setNoiseSuppression(1);
            FenrofenUser.getInstance().setController(deviceController);
            deviceController.setAutoStreamChangeListener(new CameraPlayerAutoStreamChangeListener() {

                @Override
                public void onStreamChange(int videType) {
                    Logger.i("autoStreamChanged", "onStreamChange=" + videType);
                    if (getViewCallback() != null) {
                        getViewCallback().onAutoStreamChange(videType);
                    }
                }
            });
        }
    }

    private void initDeviceParams() {
        // Reads the parameters from the control callback's cache, not from getDeviceParams'
        // answer; with no cached object nothing is applied.
        DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        int devTyp = cameraInfo.getDevTypeID();
        initLiveButton();
        // The battery view is shown when either FenrofenDeviceUtil check allows it; charge status
        // 1 is shown as charging.
        if (FenrofenDeviceUtil.isSupportPowerShow(cameraInfo, deviceParams) || FenrofenDeviceUtil.isSupportPowerShow2(cameraInfo)) {
            int chargeState = deviceParams.getChargeStatus();
            int percent = deviceParams.getBatteryPercent();
            boolean open = chargeState == 1;
            getViewCallback().setBatteryPercent(true, open, percent);
        }
        //有后装机械门铃就弹窗
        getViewCallback().setCharmView(true, deviceParams.getWirelessChimeEnable() == 1);
        // The mechanical-chime dialog needs the setting enabled, isPopMechanical true, a master
        // camera, an rng value other than -1 whose lowest bit is set (rng 3 gives 3 & 1 = 1) and
        // the device's mechanical chime currently off.
        if (CustomUiManager.getMechanicalBellEnable(mContext) == 1 && isPopMechanical) {
            if (cameraInfo != null && cameraInfo.isMaster())
                if (cameraInfo.getRng() != -1 && (cameraInfo.getRng() & 0x01) == 1 && deviceParams.getMechanicalChimeEnable() == 0) {
                    showCharmDialog();
                }
        }
        // Passes the firmware code on so the control callback can check for a device update.
        getControlCallback().postUpDataDevice(deviceParams.getFirmwareCode());
        initTemAndHum(deviceParams, cameraInfo);
        initVitalSignData(deviceParams, cameraInfo);
        initPetData(deviceParams, cameraInfo);
        // Cameras with ver above 56 take light and siren state from their capability fields; older
        // ones fall to the devTyp 8 and flt 2 branch below.
        if (cameraInfo.getVer() > 56) {
            if (cameraInfo.getLgh() > 0 || cameraInfo.getLgl() > 0) {
                FlightParams param = deviceParams.flightParams;
                boolean isOpen2 = param.getLightStatus() == 1;
                getViewCallback().setLightSwitchView(true, isOpen2);
            }
            if (cameraInfo.getSir() > 0) {//鸣笛（警报）
                Logger.i("light---", "1");
                // With sot positive the countdown length is the device's whistle time; otherwise
                // sirenTime keeps its earlier value.
                if (cameraInfo.getSot() > 0) {//鸣笛时间获取控制
                    Logger.i("light---", "2");
                    sirenTime = deviceParams.getWhistleTime();
                }
                Logger.i("light---3", deviceParams.flightParams.getSirenDuration() + "");
                getViewCallback().startShowSirenTimeView(0);
            }
        } else if (devTyp == 8 || cameraInfo.getFlt() == 2) {
            Logger.i("light---", "3");
            // In the older branch flt 2 gives a countdown of 10 and device type 8 one of 30, and
            // the refresh interval drops to 5 seconds for the rescheduling that follows.
            if (cameraInfo.getFlt() == 2) {
                sirenTime = 10;
            } else {
                sirenTime = 30;
            }
            FlightParams param = deviceParams.flightParams;
            boolean isOpen2 = param.getLightStatus() == 1;
            getViewCallback().setLightSwitchView(true, isOpen2);
            getViewCallback().startShowSirenTimeView(0);
            refreshInterval = 5;
        }
        // initVersion is called only when the parameters report a support version above 16.
        if (deviceParams.getSupport_version()>16) {
            getViewCallback().initVersion();
        }
        if (cameraInfo.getPcr() > 0) {
            getViewCallback().setTourView(true);
        }
        // The Wi-Fi strength from the parameters is shown once here; getRefreshInfoOnce keeps it
        // current afterwards.
        int wifiStrength = deviceParams.getWifiStrength();
        int netType = deviceParams.getNetMode();
        String strength = wifiStrength + "%";
        getViewCallback().setNetworkStrengthView(netType, strength);
        // Setting isFirstRefresh before the immediate refresh lets that first answer apply the
        // siren timeout.
        isFirstRefresh = true;
        getRefreshInfoOnce();
        // Starts the periodic refresh, which only happens for cameras whose nst is 1.
        refreshDeviceInfo();
        getViewCallback().setVoiceIcon();
        getViewCallback().getDeviceParamsSuccess();
        if (cameraInfo.getRel() > 0) {
            if (deviceParams.getRelayEnable() > 0) {
                getViewCallback().setRelayOnView(true);
            } else {
                getViewCallback().setRelayOnView( true);
            }
        }
    }

    private void initTemAndHum(DeviceParams deviceParams, CameraInfo cameraInfo) {
        if (deviceParams == null || cameraInfo == null) {
            return;
        }
        Logger.i("initTemAndHum", "tmpr=" + cameraInfo.getTmpr() + " hmd=" + cameraInfo.getHmd() + " isHaveSensor=" + deviceParams.isHaveSensor());
        // Polling starts only when the camera declares a temperature or humidity capability and
        // the parameters report a sensor.
        if (cameraInfo.getTmpr() > 0 || cameraInfo.getHmd() > 0) {
            if (deviceParams.isHaveSensor()) {
                refreshTempAndHum();
            }
        }
    }

    private void initVitalSignData(DeviceParams deviceParams, CameraInfo cameraInfo) {
        if (deviceParams == null || cameraInfo == null) {
            return;
        }

        // Vital-sign polling follows the mrda field, and baby-status polling the bsi field.
        if (cameraInfo.getMrda() > 0) {
            refreshVitalSignData();
        }

        if (cameraInfo.getBsi() > 0) {//宝宝状态指示
            refreshBabyStatus();
        }
    }

    private void initPetData(DeviceParams deviceParams, CameraInfo cameraInfo) {
        if (deviceParams == null || cameraInfo == null) {
            return;
        }
        // las starts laser and tease polling, wlc light polling and fmr feed-repair polling, each
        // 5 seconds after this call.
        if (cameraInfo.getLas() > 0) {//逗猫开关
            refreshLaserAndTeaseMode();
        }
        if (cameraInfo.getWlc() > 0) {
            refreshLightStatus();
        }
        if (cameraInfo.getFmr() > 0) {//卡粮修复
            refreshStuckFeedRepair();
        }
    }

    public void initLiveButton() {

        // Pushes every live-view switch from the cached parameters. initDeviceParams calls it, and
        // so does the close-camera success case, so the switches follow the device after a change.
        DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        if (null == deviceParams) return;
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        boolean isOpen = deviceParams.getMotionDetEnable() == 1;
        getViewCallback().setMotionView(true, isOpen);
        boolean isOpen1 = deviceParams.getTempHumidityAlarmEnable() == 1;
        getViewCallback().setHumitureView(true, isOpen1);
        boolean isOpen7 = deviceParams.getPirDetEnable() > 0;
        getViewCallback().setPirAlarmView(true, isOpen7);
        boolean isOpen8 = deviceParams.getPetDogAlarm() > 0;
        getViewCallback().setPetBarkAlarmView(true, isOpen8);
        boolean isOpen9 = deviceParams.getPetCatAlarm() > 0;
        getViewCallback().setPetMeowAlarmView(true, isOpen9);
        // Sleep mode 0 means the camera is active, so the close-camera switch is shown open.
        boolean isOpen10 = deviceParams.getSleepMode() == 0;
        getViewCallback().setCloseCamera(true, isOpen10);
        boolean isOpen11 = deviceParams.getRemoveProtectEnable() > 0;
        getViewCallback().setTamperAlarmView(true, isOpen11);
        boolean isOpen12 = deviceParams.getSoundLightEnable() == 1;
        getViewCallback().setSoundLightSwitchView(true, isOpen12);
        FlightParams param = deviceParams.flightParams;
        boolean isOpen2 = param.getLightStatus() == 1;
        getViewCallback().setLightSwitchView(true, isOpen2);
        getViewCallback().setNightColorSwitchView(true, false);
        getViewCallback().setPresetPointView(true);
        // The pet-call control appears for cameras with pms set or device type 20.
        if (cameraInfo.getPms() > 0 || cameraInfo.getDevTypeID() == 20) {
            getViewCallback().setPetCallView(true);
        }
        if (cameraInfo.getPtf() > 0) {
            getViewCallback().setPetFoodControlView(true);
        }
        if (cameraInfo.getPfp() > 0) {//喂食计划配置
            getViewCallback().setPetFeedSetView(true);
        }
        getViewCallback().setLockView(true);
        getViewCallback().setLockSiren(true);
    }

    private void refreshLightStatus() {
        if (mEventHandler == null) {
            return;
        }
        // Removing first keeps a single light-status chain when initPetData runs again after new
        // parameters.
        mEventHandler.removeCallbacks(lightStatusRunnable);
        mEventHandler.postDelayed(lightStatusRunnable, 5 * 1000);
    }

    private void refreshDeviceInfo() {
        // Only cameras whose nst is 1 get periodic refresh info; for the rest it is fetched once
        // in initDeviceParams.
        if (getControlCallback().getCameraInfo().getNst() != 1) {
            return;
        }
        if (mEventHandler == null) {
            return;
        }
        // Restarts the loop after refreshInterval seconds, so a changed interval takes effect from
        // this call.
        mEventHandler.removeCallbacks(refreshInfoRunnable);
        mEventHandler.postDelayed(refreshInfoRunnable, refreshInterval * 1000);
    }

    private void getRefreshInfoOnce() {
        // The guards stop the request after destroy, without a logged-in user token, in the
        // background, or off the preview tab.
        UserInfo userInfo = UserRequestManager.getInstance().getUserInfo();
        if (isFinished) {
            return;
        }
        if (userInfo == null || userInfo.getUserToken() == null) {
            return;
        }

        if (getControlCallback().isBackground()) {
            return;
        }

        if (getViewCallback().getCurrentPosition() != 0) {
            return;
        }

        Logger.i(TAG, "refresh--RefreshInfo--start:");

        FenrofenUser.getInstance().getRefreshInfo(new IGetRefreshInfoCallback() {
            @Override
            public void onSuccess(RefreshInfo refreshInfo) {
                if (mEventHandler == null || refreshInfo == null) {
                    return;
                }

                Logger.i(TAG, "refresh--wifiStrength: " + refreshInfo.getWifiStrength() + "; " + "lightStatus: " + refreshInfo.getLightStatus() + "; sirenTimeout: " + refreshInfo.getSirenTimeout() + "; rgbLightStatus: " + refreshInfo.getRgbLightStatus());
                // -1 marks a field the device did not report. Wi-Fi and 4G strength both go out as
                // id 4133, MSG_NETWORK, so when both are present the 4G value is applied last and
                // stays shown.
                if (refreshInfo.getWifiStrength() != -1) {
                    Message message = Message.obtain();
                    message.what = 4133;
                    message.obj = refreshInfo.getWifiStrength();
                    mEventHandler.sendMessage(message);
                }

                if (refreshInfo.getFourGStrength() != -1) {
                    Message message = Message.obtain();
                    message.what = 4133;
                    message.obj = refreshInfo.getFourGStrength();
                    mEventHandler.sendMessage(message);
                }

                if (refreshInfo.getLightStatus() != -1) {
                    Message message = Message.obtain();
                    // 4134 is MSG_FLIGHT_LIGHT_STATUS.
                    message.what = 4134;
                    message.obj = refreshInfo.getLightStatus();
                    mEventHandler.sendMessage(message);
                }
                // The siren timeout goes out as 4197, MSG_FLIGHT_SIREN_DURATION, only on the first
                // answer after isFirstRefresh is set, so later polls cannot restart the countdown.
                if (isFirstRefresh) {
                    if (refreshInfo.getSirenTimeout() >= 0) {
                        Logger.i("light---", refreshInfo.getSirenTimeout() + "");
                        Message message = Message.obtain();
                        message.what = 4197;
                        message.obj = refreshInfo.getSirenTimeout();
                        mEventHandler.sendMessage(message);
                    }
                    isFirstRefresh = false;
                }
                if (refreshInfo.getRgbLightStatus() != -1) {
                    Message message = Message.obtain();
                    // 4196 is MSG_RGB_LIGHT_STATUS.
                    message.what = 4196;
                    message.obj = refreshInfo.getRgbLightStatus();
                    mEventHandler.sendMessage(message);
                }
                // A positive SIM index is written back into the cached parameters and stored again
                // through FenrofenUser.
                if (refreshInfo.getSimIndex() > 0) {
                    DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
                    if (deviceParams != null) {
                        deviceParams.setSimIndex(refreshInfo.getSimIndex());
                        FenrofenUser.getInstance().setCachedDeviceParams(deviceParams);
                    }
                }

            }

            @Override
            public void onFailed(int errorCode, String msg) {
                if (mEventHandler == null) {
                    return;
                }
                Message message = Message.obtain();
                // A failed refresh sends strength 0, which MSG_NETWORK ignores because it only
                // displays positive values.
                message.what = 4133;
                message.obj = 0;
                mEventHandler.sendMessage(message);
            }
        });
    }

    private void handleVideoInfo() {
        // The listener is created once; success and failure both store the returned string and
        // post 4198, MSG_VIDEO_STREAM_INFO, so the view always shows the latest answer.
        if (getVideoInfoListener == null) {
            getVideoInfoListener = new CameraPlayerListener() {
                @Override
                public void PPSuccessHandler(String s) {
                    if (isFinished) {
                        return;
                    }
                    mVideoStreamInfo = s;
                    mEventHandler.sendEmptyMessage(4198);
                }

                @Override
                public void PPFailureError(String s) {
                    if (isFinished) {
                        return;
                    }
                    mVideoStreamInfo = s;
                    mEventHandler.sendEmptyMessage(4198);
                }
            };
        }
        realGetVideoInfo(getVideoInfoListener);
    }

    @Override
    public void enableGetVideoInfo(boolean enable) {
        // Returning on an unchanged flag keeps a second 12289 message, 0x3001, from starting a
        // parallel polling loop.
        if (enableGetVideoInfo == enable) {
            return;
        }
        super.enableGetVideoInfo(enable);
        if (enable) {
            mEventHandler.sendEmptyMessage(12289);
        } else {
            mEventHandler.removeMessages(12289);
        }
    }

    public void stopRequestBitRate() {
        // Cancels only a pending run; a run already executing reposts itself while the screen
        // stays on the preview tab.
        mEventHandler.removeCallbacks(mBitRateRunnable);
    }

    private void startRequestBitRate() {
        if (mEventHandler == null) {
            return;
        }
        // The first bit-rate reading comes one second after play succeeds.
        mEventHandler.removeCallbacks(mBitRateRunnable);
        mEventHandler.postDelayed(mBitRateRunnable, 1000);
    }

    public void stoprefreshTempAndHum() {
        if (mEventHandler == null) {
            return;
        }
        mEventHandler.removeCallbacks(tempAndHumRunnable);
    }

    private void refreshTempAndHum() {
        if (mEventHandler == null) {
            return;
        }
        // Restarting removes any pending run, so repeated parameter loads keep one chain; the
        // first poll follows after one second.
        mEventHandler.removeCallbacks(tempAndHumRunnable);
        mEventHandler.postDelayed(tempAndHumRunnable, 1000);
    }

    private void refreshVitalSignData() {
        if (mEventHandler == null) {
            return;
        }
        mEventHandler.removeCallbacks(vitalSignDataRunnable);
        // Vital signs are polled at once, without the initial delay the other pollers use.
        mEventHandler.post(vitalSignDataRunnable);
    }

    public void stoprefreshLaserAndTeaseMode() {
        if (mEventHandler == null) {
            return;
        }
        mEventHandler.removeCallbacks(laserAndTeaseModeRunnable);
    }

    private void refreshLaserAndTeaseMode() {
        if (mEventHandler == null) {
            return;
        }
        // Laser-mode, baby-status and feed-repair polls each begin 5 seconds after being started.
        mEventHandler.removeCallbacks(laserAndTeaseModeRunnable);
        mEventHandler.postDelayed(laserAndTeaseModeRunnable, 5 * 1000);
    }

    private void refreshBabyStatus() {
        if (mEventHandler == null) {
            return;
        }
        mEventHandler.removeCallbacks(babyStatusRunnable);
        mEventHandler.postDelayed(babyStatusRunnable, 5 * 1000);
    }

    private void refreshStuckFeedRepair() {
        if (mEventHandler == null) {
            return;
        }
        mEventHandler.removeCallbacks(StuckFeedRepairRunnable);
        mEventHandler.postDelayed(StuckFeedRepairRunnable, 5 * 1000);
    }

    public void setVideoView(PPSGLSurfaceView videoView) {
        mGLSurface = videoView;
    }

    private void shootSuccess(String path, int shootMode) {
        // A null path is ignored. The chain shows the thumbnail on the main thread, saves the file
        // to the gallery on an IO thread (a video when shootMode is 2, otherwise an image, named
        // with the current millisecond count), and hides the thumbnail on the main thread 5
        // seconds later.
        if (path == null) {
            return;
        }
        screenShotDisposable = Observable.just(path)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(pathString -> Uri.parse("file://" + pathString))
                .doOnNext(fileUri -> getViewCallback().showScreenShotImage(fileUri, shootMode))
                .observeOn(Schedulers.io())
                .doOnNext(fileUri -> {
                    boolean isVideo = shootMode == 2;
                    FileUtil.saveFile2Gallery(mContext, isVideo, fileUri, System.currentTimeMillis() + "");
                })
                .delay(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileUri -> getViewCallback().hiddenScreenShotImage());
    }

    private void releaseDisposable() {
        // Disposing cancels the pending hide step as well as any save not yet run.
        if (screenShotDisposable != null && !screenShotDisposable.isDisposed()) {
            screenShotDisposable.dispose();
        }
    }

    public void init(String seekTime) {
        // A non-empty seek time is kept for the first playback and marks it as not the first; an
        // empty one resets to the first-playback path.
        if (!TextUtils.isEmpty(seekTime)) {
            mSeekString = seekTime;
            isFirstPlayback = false;
        } else {
            isFirstPlayback = true;
        }
    }

    @Override
    public void onScreenshot(int mode) {
        // mode is not read. Success posts 4101, MSG_SNAPSHOT_SUCCESS, with the path string, and a
        // non-null failure posts 4102, MSG_SNAPSHOT_FAILED.
        if (deviceController == null) {
            return;
        }

        String filePath = getPicturePath(getControlCallback().getCameraInfo().getDeviceID());
        // NVR and base-station channels append their channel ID to the device ID so channel
        // pictures do not overwrite each other.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            filePath = getPicturePath(getControlCallback().getCameraInfo().getDeviceID() + getControlCallback().getCameraInfo().getNvrChannelId());
        }
        deviceController.snapshot(filePath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String mg) {
                if (isFinished) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 4101;
                message.obj = mg;
                mEventHandler.sendMessage(message);
            }

            @Override
            public void onFailed(String s) {
                if (isFinished || mEventHandler == null) {
                    return;
                }
                if (s == null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 4102;
                msg.obj = s;
                mEventHandler.sendMessage(msg);
            }
        });
    }

    public void presetSnap() {
        if (deviceController == null) {
            return;
        }

        String filePath = getPicturePath(getControlCallback().getCameraInfo().getDeviceID());
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            filePath = getPicturePath(getControlCallback().getCameraInfo().getDeviceID() + getControlCallback().getCameraInfo().getNvrChannelId());
        }
        deviceController.snapshot(filePath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String mg) {
                if (isFinished) {
                    return;
                }
                // The snapshot file is uploaded as a preset image. Success posts 65617,
                // MSG_SNAPSHOT_PRESET_SUCCESS, with the local path under key 0 and the upload
                // answer under key 1; an upload failure shows nothing.
                File file = new File(mg);
                FileUtil.uploadPresetImage(mContext, getControlCallback().getCameraInfo().getDeviceID(), getControlCallback().getCameraInfo().getLicenseId(), file, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String msg1) {
                        Logger.i(TAG, "--->uploadPresetImage onSuccess: " + msg1);
                        Message message = Message.obtain();
                        message.what = 65617;
                        HashMap<Integer, String> map = new HashMap<>();
                        map.put(0, mg);
                        map.put(1, msg1);
                        message.obj = map;
                        mEventHandler.sendMessage(message);
                    }

                    @Override
                    public void onFailed(String msg1) {

                    }
                });
            }

            @Override
            public void onFailed(String s) {
                if (isFinished || mEventHandler == null) {
                    return;
                }
                if (s == null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 4102;
                msg.obj = s;
                mEventHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void enableMute(boolean isOpen, int mode) {
        if (deviceController != null) {
            // mode is not read; the flag goes straight to the controller's setMute.
            deviceController.setMute(isOpen);
        }
    }


    @Override
    public void startPTZControl(String direction) {
        // PTZ commands go through the FenrofenUser singleton rather than deviceController, so they
        // reach whichever controller it currently holds.
        FenrofenUser.getInstance().startPTZControl(direction);
    }

    @Override
    public void startAnglePTZControl(String direction) {
        FenrofenUser.getInstance().startAnglePTZControl(direction);
    }

    @Override
    public void stopPTZControl() {
        FenrofenUser.getInstance().stopPTZControl();
    }

    @Override
    public void connectDevice(CameraInfo bean, int playMode) {
        // Delegates with isTost false, so a wrong-password failure shows no toast.
        connectDevice(bean, playMode, false);
    }

    @Override
    public void connectDevice(CameraInfo bean, int playMode, boolean isTost) {
        // The controller is built once per connection; onRefreshClick and onReconnect null the
        // field to force a new one. Only on creation are connect purpose, frame-rate mode, hard
        // decoding and voice parameters applied.
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController(bean);
            deviceController.setDeviceConnectPurpose(connectPurpose);
            if (FenrofenDeviceUtil.isSupportFps(bean)) {
                deviceController.setExtraPreviewParams(presenter.isLowFps());
            }
            deviceController.enableHardDecode(true);
            UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
            if (userInfo != null) {
                String audioServer = userInfo.getAudioServer();
                // An empty audio server falls back to FenrofenDeviceController.mserverip, and
                // missing tp or version ID fall back to "unkown".
                if (TextUtils.isEmpty(audioServer)) {
                    audioServer = FenrofenDeviceController.mserverip;
                }
                if (!TextUtils.isEmpty(bean.getTp()) && !TextUtils.isEmpty(bean.getDeviceVersionID())) {
                    deviceController.setVoiceParams(audioServer, String.valueOf(userInfo.getUserID()), bean.getTp(), bean.getDeviceVersionID());
                } else {
                    deviceController.setVoiceParams(audioServer, String.valueOf(userInfo.getUserID()), "unkown", "unkown");
                }
            }
        }
        // Remote wake-up is requested for low-power cameras without a relay license while
        // isNeedRemoteWakeUp holds; its result is not awaited before connecting.
        if (isLowPowerDevice() && isNeedRemoteWakeUp && bean.getRelayLicenseID().isEmpty()) {
            FenrofenUser.getInstance().remoteWakeUp(bean.getDeviceID(), new IResultCallback() {
                @Override
                public void onError(int code, String error) {

                }

                @Override
                public void onSuccess() {

                }
            });
        }
        // 4096 is MSG_CONNECT_START.
        mEventHandler.sendEmptyMessage(4096);
        deviceController.setPlayMode(playMode);
        long time = System.currentTimeMillis();
        FenrofenUser.getInstance().setController(deviceController);
        Logger.i(TAG, "deviceController-开始打洞:" + deviceController);
        // The tab position at this moment travels with the connect so results can be dropped if
        // the user has switched tabs.
        int cur = getViewCallback().getCurrentPosition();

        // IoT type 3 devices first check the video-password flag in their parameters; other
        // devices connect directly.
        if (bean.getIotType() == 3) {
            DeviceParams deviceParams = null;
            // Only the first connect may use the play-side parameter cache; later ones use the
            // control callback's cache or a fresh request.
            if (isFirstGetDeviceParamsForConnect) {
                isFirstGetDeviceParamsForConnect = false;
                deviceParams = FenrofenIoTDeviceParamsCacheUtilForPlay.getCachedParams(bean);
            }
            if (deviceParams == null) {
                deviceParams = getControlCallback().getCachedDeviceParams();
            }
            // Parameters belonging to another serial number are refetched. A failed fetch still
            // connects, leaving the password check to the device.
            if (deviceParams == null || !AppUtil.isEquals(deviceParams.getSnNum(), bean.getSnNum())) {
                FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                    @Override
                    public void onSuccess(DeviceParams deviceParams) {
                        if (isFinished || mEventHandler == null) {
                            return;
                        }
                        if (isTost) {
                            connectDeviceHasPwd(deviceParams, bean, time, cur, true);
                        } else {
                            connectDeviceHasPwd(deviceParams, bean, time, cur);
                        }
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        if (isTost) {
                            connectDeviceConnect(bean, time, cur, true);
                        } else {
                            connectDeviceConnect(bean, time, cur);
                        }
                    }
                });
            } else {
                if (isTost) {
                    connectDeviceHasPwd(deviceParams, bean, time, cur, true);
                } else {
                    connectDeviceHasPwd(deviceParams, bean, time, cur);
                }
            }
        } else {
            if (isTost) {
                connectDeviceConnect(bean, time, cur, true);
            } else {
                connectDeviceConnect(bean, time, cur);
            }
        }
    }

    private void connectDeviceHasPwd(DeviceParams deviceParams, CameraInfo baseCameraInfo, long time, int cur) {
        connectDeviceHasPwd(deviceParams, baseCameraInfo, time, cur, false);
    }

    private void connectDeviceHasPwd(DeviceParams deviceParams, CameraInfo baseCameraInfo, long time, int cur, boolean isToast) {
        // A flag of 1 records that a password is set for this serial number. With a stored
        // password the connect proceeds; without one 4352, MSG_CONNECT_FAILED_ERROR_PWD_ONE, asks
        // the user, carrying the tab position in arg1.
        if (deviceParams.getIsVideoSetPwd() == 1) { // 需要视频加密密码
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + baseCameraInfo.getSnNum(), 1);
            if (!AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + baseCameraInfo.getSnNum()))) {
                if (isToast) {
                    connectDeviceConnect(baseCameraInfo, time, cur, true);
                } else {
                    connectDeviceConnect(baseCameraInfo, time, cur);
                }
            } else {
                Message message = Message.obtain();
                message.what = 4352;
                message.arg1 = cur;
                mEventHandler.sendMessage(message);
            }
        } else {
            // Devices without a password store flag 0 and connect immediately.
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + baseCameraInfo.getSnNum(), 0);
            if (isToast) {
                connectDeviceConnect(baseCameraInfo, time, cur, true);
            } else {
                connectDeviceConnect(baseCameraInfo, time, cur);
            }
        }
    }

    private void recordConnect(CameraInfo baseCameraInfo) {
        String status;
        // For IoT type 3 the status logged before connecting is the IoT controller's entry for the
        // formatted serial number; other devices log "x".
        if (baseCameraInfo.getIotType() == 3) {
            status = String.valueOf(FenrofenIotController.getInstance().queryDeviceStatus()
                    .get(SdkUtils.formatSn(baseCameraInfo.getSnNum())));
        } else {
            status = "x";
        }
        EventRecorder.recordActionBeforeConnectDevice(baseCameraInfo.getSnNum(), status);
    }

    private void connectDeviceConnect(CameraInfo baseCameraInfo, long time, int cur) {
        connectDeviceConnect(baseCameraInfo, time, cur, false);
    }

    private void connectDeviceConnect(CameraInfo baseCameraInfo, long time, int cur, boolean isToast) {
        connectDeviceConnect(baseCameraInfo, time, cur, isToast, null);
    }

    public void connectDeviceConnect(CameraInfo baseCameraInfo, long time, int cur, boolean isToast, FenrofenDeviceListener iPlayController) {
        // Without a controller the caller's listener fails at once with a fixed message.
        if (deviceController == null) {
            Logger.d("down----14", "----");
            if (iPlayController != null) {
                iPlayController.onFailed("deviceController null!");
            }
            return;
        }
        recordConnect(baseCameraInfo);
        Logger.d("down----15", "----");
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String mg) {
                Logger.d("down----16", "----");
                Logger.i(TAG, "deviceController-打洞成功:" + mg);
                if (mEventHandler == null || deviceController == null) {
                    return;
                }
                Logger.d("down----18", "----");
                if (iPlayController != null) {
                    iPlayController.onSuccess(mg);
                }
                long time1 = System.currentTimeMillis();
                // Connect duration in seconds with two decimals in US format, so 2500 ms becomes
                // "2.50" whatever the device locale.
                DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
                df.applyPattern("0.00");
                String connectTime = df.format((time1 - time) / 1000.0F);
                EventRecorder.recordActionConnectDevice(baseCameraInfo.getSnNum(),
                        DeviceFactoryGet.getDeviceFactory(baseCameraInfo),
                        deviceController.getP2pMode(), connectTime, "1001");
                // 4097, MSG_CONNECT_SUCCESS, is sent only if the user is still on the tab where
                // the connect started.
                if (mEventHandler != null && getViewCallback() != null && getViewCallback().getCurrentPosition() == cur) {
                    mEventHandler.sendEmptyMessage(4097);
                }
                // A successful connect restores the reconnect budget and clears the reconnecting
                // state.
                reconnectionTime = 1;
                setReconnecting(false);
                Logger.d("down----19", "----");
                TestCaseManager.getInstance().addLog(baseCameraInfo.getDeviceID(), presenter.testCaseType, presenter.caseCreateTime,
                        "打洞", "成功", System.currentTimeMillis());
            }

            @Override
            public void onFailed(String errMsg) {
                Logger.d("down----17", "----" + errMsg);
                Logger.i(TAG, "deviceController-断开连接:" + errMsg);
                if (mEventHandler == null || deviceController == null) {
                    return;
                }
                // Any pending seek is abandoned, play success is cleared and the next seek will
                // start a new playback.
                isSeeking = false;
                if (presenter != null) {
                    presenter.isPlaySuccess = false;
                }
                if (iPlayController != null) {
                    iPlayController.onFailed(errMsg);
                }
                long time2 = System.currentTimeMillis();
                DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
                df.applyPattern("0.00");
                String connectTime = df.format((time2 - time) / 1000.0F);
                EventRecorder.recordActionConnectDevice(baseCameraInfo.getSnNum(),
                        DeviceFactoryGet.getDeviceFactory(baseCameraInfo),
                        deviceController.getP2pMode(), connectTime, errMsg);
                isAlreadyPlayback = false;
                // If the tab changed since the connect began, the failure is logged but shown
                // nowhere.
                if (getViewCallback() == null || getViewCallback().getCurrentPosition() != cur) {
                    return;
                }
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(errMsg);
                    int code = jsonObject.optInt("code", 0);
                    // Code -18 clears the stored password and asks again through 4352,
                    // MSG_CONNECT_FAILED_ERROR_PWD_ONE; with isToast a wrong-password toast is
                    // shown first.
                    if (code == -18) { // Pwd Error
                        if (isToast) {
                            ToastUtils.getInstance().showToast(mContext.getString(R.string.device_setting_video_encryption_wrong_pwd), 1);
                        }
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + baseCameraInfo.getSnNum(), "");
                        Message message = Message.obtain();
                        message.what = 4352;
                        message.arg1 = cur;
                        mEventHandler.sendMessage(message);
                    } else {
                        Logger.d("down----19", "----");
                        // For code -2 with a second host key present: if it equals the current
                        // key, normal reconnect handling runs; otherwise the camera adopts it and
                        // 153, MSG_RECONNECT_IPC, rebuilds the connection. Strings that are not
                        // JSON skip both.
                        String hostKey = getControlCallback().getCameraInfo().getHostKey1();
                        if (hostKey != null && code == -2) {
                            if (getControlCallback().getCameraInfo().getHostKey().equals(hostKey)) {
                                reConnection2(baseCameraInfo, code);
                            } else {
                                getControlCallback().getCameraInfo().setHostKey(hostKey);
                                mEventHandler.sendEmptyMessage(153);
                            }
                        } else {
                            reConnection2(baseCameraInfo, code);
                        }
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, e.getMessage());
                }
                TestCaseManager.getInstance().addLog(baseCameraInfo.getDeviceID(), presenter.testCaseType, presenter.caseCreateTime,
                        "打洞", "失败", System.currentTimeMillis());
            }
        });
    }

    private void reConnection2(CameraInfo baseCameraInfo, int errorCode) {
        // With automatic reconnect disabled the failure is only logged, and no failure message
        // reaches the view.
        if (!enableAutoReconnect) {
            Logger.i(TAG, "deviceController reconnect not enable!");
        } else {
            // A silent retry needs the foreground, a tab position other than 2 and remaining
            // budget. Otherwise 4098, MSG_CONNECT_FAILED, reports the code.
            if (!getViewCallback().isBackground() && getViewCallback().getCurrentPosition() != 2 && reconnectionTime > 0) {
                // On a first connect, codes -15 and -2 are reported at once without retrying.
                if (isFirstConnect && (errorCode == -15 || errorCode == -2)) {
                    setReconnecting(false);
                    Message message = Message.obtain();
                    message.what = 4098;
                    message.arg1 = errorCode;
                    mEventHandler.sendMessage(message);
                } else {
                    Logger.i(TAG, "deviceController-重连中");
                    // Otherwise one unit of budget is spent and 153, MSG_RECONNECT_IPC,
                    // reconnects. With the starting budget of 1, the second failure in a row
                    // reaches the view.
                    reconnectionTime--;
                    setReconnecting(true);
                    mEventHandler.sendEmptyMessage(153);
                }
            } else {
                setReconnecting(false);
                Message message = Message.obtain();
                message.what = 4098;
                message.arg1 = errorCode;
                mEventHandler.sendMessage(message);
            }
        }
    }

    @Override
    public void startPreview3(PPSGLSurfaceView mVideoView, final int cId) {
        Logger.i("PlayVideoControlMode", "PlayVideoControlMode startPreview3 ");
        final long start = System.currentTimeMillis();
        if (deviceController==null){
            return ;
        }
            deviceController.startPreview(mVideoView, cId, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i(TAG, "deviceController-预览成功:"+s);
                    // An empty success string is ignored.
                    if (mEventHandler == null || s.length()==0)
                        return;
                    // A working preview restores the reconnect budget; the start-up time is logged
                    // with two decimals.
                    reconnectionTime = 1;
                    long end = System.currentTimeMillis();
                    DecimalFormat df = (DecimalFormat) NumberFormat
                            .getNumberInstance(new Locale("en", "US"));
                    df.applyPattern("0.00");
                    String returnTime = df.format((float) (end - start) / 1000);
                    EventRecorder.recordActionPreviewDevice(
                            getControlCallback().getCameraInfo() != null ? getControlCallback().getCameraInfo().getSnNum() : null,
                            cId, returnTime, "1001-"+getControlCallback().getCameraInfo().getTp());
                    // 4099 is MSG_PLAY_SUCCESS. The preview is counted, and the preview user
                    // account is reported for the controller's camera.
                    mEventHandler.sendEmptyMessage(4099);
                    PreferenceUtils.getInstance().addPreviewCount();
                    if (deviceController!=null){
                        FenrofenUser.getInstance().setPreviewUserAccount(deviceController.getCameraInfo(), new ISetDeviceParamsCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailed(int code, String s) {

                            }
                        });
                    }
                    TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(),presenter.testCaseType,presenter.caseCreateTime, "预览", "成功", System.currentTimeMillis());
                }

                @Override
                public void onFailed(String s) {
                    Logger.i(TAG, "deviceController-预览失败:"+s);
                    if (mEventHandler == null)
                        return;
                    long end = System.currentTimeMillis();
                    DecimalFormat df = (DecimalFormat) NumberFormat
                            .getNumberInstance(new Locale("en", "US"));
                    df.applyPattern("0.00");
                    String returnTime = df.format((float) (end - start) / 1000);
                    EventRecorder.recordActionPreviewDevice(
                            getControlCallback().getCameraInfo() != null ? getControlCallback().getCameraInfo().getSnNum() : null,
                            cId, returnTime, s+"-"+getControlCallback().getCameraInfo().getTp());
                    BaseJSONObject json;
                    try {
                        json = new BaseJSONObject(s);
                        // Code -10 is treated as success: 4099, then 4130, MSG_PLAYING, one second
                        // later. Any other code, or a string that is not JSON, sends 4100,
                        // MSG_PLAY_FAILED.
                        if (json.has("code") && json.optInt("code") == -10) {
                            mEventHandler.sendEmptyMessage(4099);
                            mEventHandler.sendEmptyMessageDelayed(4130, 1000);
                            return;
                        } else {
                            mEventHandler.sendEmptyMessage(4100);
                        }
                    } catch (JSONException e) {
                        mEventHandler.sendEmptyMessage(4100);
                    }
                    TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(),presenter.testCaseType,presenter.caseCreateTime, "预览", "失败",System.currentTimeMillis());
                }
         }, mPreviewStopListener);
            // For NVR and base-station channels, property "1020" is read once; a positive value
            // posts 4128, MSG_SLEEP, with close code 8, the same path the stop listeners take.
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())){
                FenrofenUser.getInstance().refreshSingleProperty("1020", new IIntegerPropertyCallback() {
                    @Override
                    public void onSuccess(int i) {
                        if (i>0){
                            presenter.isPlaySuccess = false;
                            Message msg = Message.obtain();
                            isSleep = true;
                            msg.what = 4128;
                            msg.arg1 = 8;
                            mEventHandler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onError(int code, String s) {

                    }
                });
            }

    }

    public void startPreview3(PPSGLSurfaceView[] mVideoViews, final int cId) {
        System.currentTimeMillis();
        if (deviceController==null){
            return ;
        }
        //兼容云多摄
        ArrayList<MscInfo> arr = FenrofenDeviceUtil.getMscInfo(presenter.getCameraInfo());
        // Multi-sensor entries with vId 3 configure the first view and vId 4 the second; other
        // vIds are skipped.
        for(int i=0;i<arr.size();i++){
            Integer vId = arr.get(i).getVId();
            Integer ptz = arr.get(i).getPtz2();
            if(vId == 3){
                if(mVideoViews[0] != null){
                    mVideoViews[0].setvId(vId);
                    mVideoViews[0].setPtz(ptz);
                }
            }else if(vId == 4){
                if(mVideoViews[1] != null){
                    mVideoViews[1].setvId(vId);
                    mVideoViews[1].setPtz(ptz);
                }
            }
        }
        // Each view's stream tag is set to its vId so the controller can route each stream to its
        // view.
        for(PPSGLSurfaceView surfaceView : mVideoViews){
            surfaceView.setStreamTag(surfaceView.getvId());
        }
            // Same result handling as the single-view overload, without timing statistics or the
            // NVR sleep check.
            deviceController.startPreview(mVideoViews, cId, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i(TAG, "deviceController-预览成功:"+s);
                    if (mEventHandler == null || s.length()==0)
                        return;
                    reconnectionTime = 1;
                    mEventHandler.sendEmptyMessage(4099);
                    PreferenceUtils.getInstance().addPreviewCount();
                    if (deviceController!=null){
                        FenrofenUser.getInstance().setPreviewUserAccount(deviceController.getCameraInfo(), new ISetDeviceParamsCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailed(int code, String s) {

                            }
                        });
                    }
                }

                @Override
                public void onFailed(String s) {
                    Logger.i(TAG, "deviceController-预览失败:"+s);
                    if (mEventHandler == null)
                        return;
                    BaseJSONObject json;
                    try {
                        json = new BaseJSONObject(s);
                        if (json.has("code") && json.optInt("code") == -10) {
                            mEventHandler.sendEmptyMessage(4099);
                            mEventHandler.sendEmptyMessageDelayed(4130, 1000);
                        } else {
                            mEventHandler.sendEmptyMessage(4100);
                        }
                    } catch (JSONException e) {
                        mEventHandler.sendEmptyMessage(4100);
                    }
                }
            }, mPreviewStopListener);

    }


    @Override
    public void showCalendar() {
        ArrayList<Integer> days;
        ArrayList<Integer> adjacentDays;
        // Before the dialog opens, the current, previous and next months are requested if not
        // cached, so arrows can move without waiting. January's previous month is December of the
        // year before, so January 2024 also loads 202312.
        days = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        if (getControlCallback().getMonth() == 1) {//一月
            adjacentDays = getDaysOfMonth(getControlCallback().getYear() - 1, 12);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear() - 1, 12);
            }
        } else {
            adjacentDays = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
            }
        }
        // December's next month is January of the following year.
        if (getControlCallback().getMonth() == 12) {//12月
            adjacentDays = getDaysOfMonth(getControlCallback().getYear() + 1, 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear() + 1, 1);
            }
        } else {
            adjacentDays = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
            }
        }
        if (days == null || days.size() == 0) {
            searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        }

        try {
            if (mCalendarDialog != null) {
                mCalendarDialog.dismiss();
            }
            // The last argument is true only for device type ID 3.
            mCalendarDialog = new CalendarDialog(mContext, this, onItemClickListener, getControlCallback().getCameraInfo().getDevTypeID()== 0x03 ? true : false);
            int w = mContext.getResources().getDisplayMetrics().widthPixels;
            int h = mContext.getResources().getDisplayMetrics().heightPixels;

            // In landscape the dialog is square to the shorter side: with 2340 by 1080 pixels it
            // is 1080 wide and 1080 × 465 / 540 = 930 high. Portrait keeps full width with the
            // height derived from the screen height.
            if (mContext.getResources().getConfiguration().orientation
                    != Configuration.ORIENTATION_PORTRAIT) {//横屏
                if (w < h) {
                    h = w;
                }
                mCalendarDialog.getWindow().setLayout(h, h * 465 / 540);
            } else {
                mCalendarDialog.getWindow().setLayout(w, h * 465 / 540);
            }
            mCalendarDialog.setCanceledOnTouchOutside(true);
            mCalendarDialog.initCustomDialog(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
            Window window = mCalendarDialog.getWindow();
            WindowManager.LayoutParams localLayoutParams = window.getAttributes();
            // The window sits at the bottom centre with wrap-content height and a custom
            // animation.
            localLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            localLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(localLayoutParams);
            window.setWindowAnimations(R.style.mystyle);  //修改动画
            mCalendarDialog.show();
        } catch (Exception e) {
            System.err.println(e.getMessage());
            return;
        }
    }

    @Override
    public void showCalendarNew() {
        ArrayList<Integer> days;
        ArrayList<Integer> adjacentDays;
        days = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        if (getControlCallback().getMonth() == 1) {//一月
            adjacentDays = getDaysOfMonth(getControlCallback().getYear() - 1, 12);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear() - 1, 12);
            }
        } else {
            adjacentDays = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
            }
        }
        if (getControlCallback().getMonth() == 12) {//12月
            adjacentDays = getDaysOfMonth(getControlCallback().getYear() + 1, 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear() + 1, 1);
            }
        } else {
            adjacentDays = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
            }
        }
        if (days == null || days.size() == 0) {
            searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        }

        try {
            if (mCalendarDialog != null) {
                mCalendarDialog.dismiss();
            }
            mCalendarDialog = new CalendarDialog(mContext, this, onItemClickListener, getControlCallback().getCameraInfo().getDevTypeID()== 0x03 ? true : false);
            mCalendarDialog.isDark(true);
            int w = mContext.getResources().getDisplayMetrics().widthPixels;
            int h = mContext.getResources().getDisplayMetrics().heightPixels;

            if (mContext.getResources().getConfiguration().orientation
                    != Configuration.ORIENTATION_PORTRAIT) {//横屏
                if (w < h) {
                    h = w;
                }
                mCalendarDialog.getWindow().setLayout(h, h * 465 / 540);
            } else {
                mCalendarDialog.getWindow().setLayout(w, h * 465 / 540);
            }
            mCalendarDialog.setCanceledOnTouchOutside(true);
            mCalendarDialog.initCustomDialog(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
            Window window = mCalendarDialog.getWindow();
            WindowManager.LayoutParams localLayoutParams = window.getAttributes();
            localLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            localLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(localLayoutParams);
            window.setWindowAnimations(R.style.mystyle);  //修改动画
            mCalendarDialog.show();
        } catch (Exception e) {
            System.err.println(e.getMessage());
            return;
        }
    }

    public void showCalendar2() {
        // Prefetches months as showCalendar does, then shows the CalendarDialog2 variant.
        ArrayList<Integer> days;
        ArrayList<Integer> adjacentDays;
        days = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        if (getControlCallback().getMonth() == 1) {//一月
            adjacentDays = getDaysOfMonth(getControlCallback().getYear() - 1, 12);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear() - 1, 12);
            }
        } else {
            adjacentDays = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
            }
        }
        if (getControlCallback().getMonth() == 12) {//12月
            adjacentDays = getDaysOfMonth(getControlCallback().getYear() + 1, 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear() + 1, 1);
            }
        } else {
            adjacentDays = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
            }
        }
        if (days == null || days.size() == 0) {
            searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        }

        try {
            if (mCalendarDialog2 != null) {
                mCalendarDialog2.dismiss();
            }
            mCalendarDialog2 = new CalendarDialog2(mContext, PlayVideoControlMode.this, onItemClickListener);

            // Width is the shorter screen side minus 56 dp, with height in the same 465 to 540
            // ratio; the window is raised 34 dp from the bottom, and turns dark when the presenter
            // asks for a dark preview.
            int size = Math.min(mContext.getResources().getDisplayMetrics().widthPixels, mContext.getResources().getDisplayMetrics().heightPixels);
            int w = size - DisplayUtil.dip2px(mContext, 56);
            mCalendarDialog2.getWindow().setLayout(w, w * 465 / 540);
            mCalendarDialog2.setCanceledOnTouchOutside(true);
            if (presenter.isDarkPreview)
                mCalendarDialog2.setDark(mContext);
            mCalendarDialog2.initCustomDialog(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
            Window window = mCalendarDialog2.getWindow();
            WindowManager.LayoutParams localLayoutParams = window.getAttributes();
            localLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            localLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            localLayoutParams.y = DisplayUtil.dip2px(mContext, 34);
            window.setAttributes(localLayoutParams);
            window.setWindowAnimations(R.style.mystyle);  //修改动画
            mCalendarDialog2.show();
        } catch (Exception e) {
            System.err.println(e.getMessage());
            return;
        }
    }

    @Override
    public ArrayList<Integer> getDaysOfMonth(int year, int month) {
        // Returns null for months never fetched; the calendar methods treat null and empty alike
        // when deciding what to request.
        return mVideoDays.get(String.format(Locale.CHINA, "%04d%02d", year, month));
    }

    public void getDeviceParams(){
        // The flag is set before the request is even answered, which is what stops the
        // play-success case from requesting again.
        alreadyGetParams = true;
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // Success posts 4208, MSG_GET_DEVICE_PARAMS_SUCCESS; failure posts 4209,
                // MSG_GET_DEVICE_PARAMS_FAILED.
                if (!isFinished && mEventHandler != null)
                    mEventHandler.sendEmptyMessage(4208);
            }

            @Override
            public void onFailed(int i, String s) {
                if (!isFinished && mEventHandler != null)
                    mEventHandler.sendEmptyMessage(4209);
            }
        });
    }

    @Override
    public void startRecordVideo(final int type) {
        if (getViewCallback() == null) return;
        // The MP4 path is built from the device ID, with the channel ID appended for NVR and
        // base-station channels.
        recordTime = System.currentTimeMillis();
        mRecordPath = getVideoPath(getControlCallback().getCameraInfo().getDeviceID());
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            mRecordPath = getVideoPath(getControlCallback().getCameraInfo()
                    .getDeviceID() + getControlCallback().getCameraInfo().getNvrChannelId());
        }
        if (deviceController != null) {
            // Success posts 4112, MSG_RECORD_VIDEO_START; failure posts 4105, MSG_RECORD_FAILED,
            // with the error string. type is passed back to showPlayRecordView in both cases.
            deviceController.startRecordMP4(mRecordPath, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String s) {
                            if (!isFinished && mEventHandler != null) {
                                mEventHandler.sendEmptyMessage(4112);
                            }
                            if (getViewCallback() != null) {
                                getViewCallback().showPlayRecordView(type, true, true);
                            }
                        }

                        @Override
                        public void onFailed(String s) {
                            if (!isFinished && mEventHandler != null) {
                                Message msg = Message.obtain();
                                msg.what = 4105;
                                msg.obj = s;
                                mEventHandler.sendMessage(msg);
                            }
                            if (getViewCallback() != null) {
                                getViewCallback().showPlayRecordView(type, true, false);
                            }
                        }
                    },
                    new FenrofenDeviceRecordMp4Listener() {
                        // An interrupted recording is stopped through stopRecordVideo, which then
                        // reports save success or failure.
                        @Override
                        public void recordMp4Interrupt(int surfaceIndex, int code) {
                            if (!isFinished && mEventHandler != null) {
                                stopRecordVideo();
                            }
                        }
                    }

            );
        }
    }

    @Override
    public void stopRecordVideo() {
        if (deviceController != null) {
            // Results go out as 4103 and 4104, MSG_RECORD_SAVE_SUCCESS and MSG_RECORD_SAVE_FAILED,
            // with the control callback's type in arg1.
            deviceController.stopRecordMP4(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    if ((getControlCallback() == null)) return;
                    Message msg = Message.obtain();
                    msg.arg1 = getControlCallback().getType();
                    msg.what = 4103;
                    mEventHandler.sendMessage(msg);
                }

                @Override
                public void onFailed(String s) {
                    if ((getControlCallback() == null)) return;
                    Message msg = Message.obtain();
                    msg.arg1 = getControlCallback().getType();
                    msg.what = 4104;
                    mEventHandler.sendMessage(msg);
                }
            });
        }
    }

    @Override
    public void seekVideo(boolean changeDay, int hour, int minute, int second) {
        if (getControlCallback() == null) return;
        // Unless changing day, the target time becomes the selected time. With changeDay the
        // mChange* fields give the full target instead.
        if (!changeDay) {
            getControlCallback().setHour(hour);
            getControlCallback().setMinute(minute);
            getControlCallback().setSecond(second);
        }
        // Builds the 14-character target; 5 March 2024 at 07:08:09 becomes "20240305070809".
        String seekDate = changeDay ?
                String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", mChangeYear,
                mChangeMonth, mChangeDay, mChangeHour, mChangeMinute, mChangeSecond)
                : String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
                getControlCallback().getYear(), getControlCallback().getMonth(),
                getControlCallback().getDay(), getControlCallback().getHour(),
                getControlCallback().getMinute(), getControlCallback().getSecond());
        // An active recording is stopped before seeking, and the record controls are reset.
        if (getViewCallback().isRecording(1)){
            stopRecordVideo();
        }
        getViewCallback().showPlayRecordView(1, true, false);
        getViewCallback().showRecordView(false);
        if (mEventHandler != null) {
            // The one-second time refresh pauses until the seek result restarts it.
            mEventHandler.removeCallbacks(freshPlayTimeRunnable);
        }
        postSeekData(seekDate);
    }

    private void postSeekData(String seekDate) {
        if (mEventHandler == null || deviceController == null) return;
        // With playback running and no seek in progress, the target is debounced by one second;
        // during a seek it replaces whatever was queued.
        if (isAlreadyPlayback) {
            if (!isSeeking) {
                mEventHandler.removeCallbacks(seekRunnable);
                curSeekTime = seekDate;
                mEventHandler.postDelayed(seekRunnable, 1000);
            } else {
                mSeekQueue.clear();
                mSeekQueue.add(seekDate);
            }
        } else {
            // With no playback yet, playback starts directly at the target, unless the controller
            // already reports playing.
            if (!deviceController.isPlaybacking()) {
                int playbackVideoId = getControlCallback().getCurPlaybackVideoId();
                startPlaySd = System.currentTimeMillis();
                startPoint = seekDate;
                deviceController.startPlaybackSDCard(mGLSurface, playbackVideoId,
                        seekDate, mPlayListener, mPlaybackStopListener);
                Logger.i(TAG, "deviceController-本地回放播放-seek播放-时间：" + seekDate);
            }
            getViewCallback().setDelayedChangeProgressRule();
        }

        // Only a full 14-character target also updates the controller's current time, converted by
        // dateToStamp.
        if (seekDate.length() == 14) {
            int time = dateToStamp(seekDate);
            if (null != deviceController) {
                deviceController.setCurrentPlayTime(time);
            }
        }
    }

    public int dateToStamp(String date) {
        // Parses in the device's default time zone, unlike get1970sec, which reads the same format
        // as GMT. The seconds since the epoch are cast to int.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyyMMddHHmmss", Locale.CHINA);
        Date dates = null;
        try {
            dates = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long ts = dates.getTime() / 1000;
        int i = (int) ts;
        return i;
    }


    public void setMotionAlarm(final boolean isShow) {
        final DeviceParams mDeviceParams = getControlCallback().getCachedDeviceParams();
        if (mDeviceParams == null) return;
        // Keeps the current motion sensitivity and changes only the switch. Success posts 4224,
        // MSG_SET_MOTION_SUCCESS; failure posts 4193, MSG_SET_MOTION_FAILED, with the requested
        // value so the switch can be reverted.
        FenrofenUser.getInstance().setMotionDetection(isShow?1:0, mDeviceParams.getMotionDetSensitivity(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mEventHandler == null) return;
                mEventHandler.sendEmptyMessage(4224);

            }

            @Override
            public void onFailed(int i, String s) {
                if (mEventHandler == null) return;
                Message message = Message.obtain();
                message.what = 4193;
                message.obj = isShow;
                mEventHandler.sendMessage(message);
            }
        });

    }

    public void setCloseCamera(final boolean isShow) {
        final CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        // The switch is inverted for the device: showing the camera (true) sends sleep mode 0.
        FenrofenUser.getInstance().setSleepMode(!isShow?1:0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mEventHandler == null) return;
                // 8192 is MSG_SET_CLOSE_CAMERA_SUCCESS. The cached device entry is updated to
                // "off" or "on", and a device-list refresh is posted on the RxBus.
                mEventHandler.sendEmptyMessage(8192);
                CameraInfo cacheCameraInfo = (CameraInfo) Preference.getPreference().getCacheDeviceMap().get(cameraInfo.getDeviceID());
                if (cacheCameraInfo != null) {
                    cacheCameraInfo.setSleep(isShow?"off":"on");
                    // 通知刷新
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (mEventHandler == null) return;
                Message message = Message.obtain();
                message.what = 8193;
                // 8193 is MSG_SET_CLOSE_CAMERA_FAILED; the requested value lets the handler revert
                // the switch.
                message.obj = isShow;
                mEventHandler.sendMessage(message);
            }
        });

    }

    public void sendPirData(final boolean check) {
        // Nothing is sent without cached parameters. Only failure reaches the handler, as 4192,
        // MSG_SET_PIR_FAILED.
        if (getControlCallback().getCachedDeviceParams() == null) {
            return;
        }
        FenrofenUser.getInstance().setPirDetectionEnable(check?1:0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int i, String s) {
                if (mEventHandler == null) return;
                Message msg = Message.obtain();
                msg.what = 4192;
                msg.obj = check;
                mEventHandler.sendMessage(msg);
            }
        });
    }

    public void sendPetBarkData(final boolean check) {
        // Failure goes out as 8288, MSG_SET_PET_BARK_FAILED.
        if (getControlCallback().getCachedDeviceParams() == null) {
            return;
        }
        FenrofenUser.getInstance().setPetDogAlarmEnable(check?1:0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int i, String s) {
                if (mEventHandler == null) return;
                Message msg = Message.obtain();
                msg.what = 8288;
                msg.obj = check;
                mEventHandler.sendMessage(msg);
            }
        });
    }

    public void sendPetMeowData(final boolean check) {
        // Failure goes out as 8289, MSG_SET_PET_MEOW_FAILED.
        if (getControlCallback().getCachedDeviceParams() == null) {
            return;
        }
        FenrofenUser.getInstance().setPetCatAlarmEnable(check?1:0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int i, String s) {
                if (mEventHandler == null) return;
                Message msg = Message.obtain();
                msg.what = 8289;
                msg.obj = check;
                mEventHandler.sendMessage(msg);
            }
        });
    }

    public void sendTamperAlarmData(final boolean check) {
        // Failure goes out as 4225, MSG_SET_TAMPER_ALARM_FAILED.
        if (getControlCallback().getCachedDeviceParams() == null) {
            return;
        }
        FenrofenUser.getInstance().setRemoveProtectAlert(check?1:0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int i, String s) {
                if (mEventHandler == null) return;
                Message msg = Message.obtain();
                msg.what = 4225;
                msg.obj = check;
                mEventHandler.sendMessage(msg);
            }
        });
    }


    public void startVoiceTalkDelay() {
        if (null == deviceController) return;
        // While the controller reports isStopVoicing, talk starts one second later through 4182,
        // MSG_OPEN_VOICE_TALK, which 4183 or stopVoiceTalk(2) can still cancel.
        if (deviceController.isStopVoicing()) {/*暂停发声-不发送对讲请求*/
            if (null != mEventHandler) {
                mEventHandler.sendEmptyMessageDelayed(4182, 1000);
            }
        } else {/*立刻发送对讲请求*/
            startVoiceTalk(1);
        }
    }

    public void startVoiceTalk(final int talkType) {
        if (deviceController != null) {
            // Success posts 4114, MSG_TALK_SUCCESS. Failure posts 4115, MSG_TALK_FAILED, with the
            // error string and the talk type in arg1.
            deviceController.startVoiceTalk(talkType, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String s) {
                            if (null != mEventHandler && !isFinished) {
                                mEventHandler.sendEmptyMessage(4114);
                            }
                        }

                        @Override
                        public void onFailed(String s) {
                            if (null != mEventHandler && !isFinished) {
                                Message msg = Message.obtain();
                                msg.what = 4115;
                                msg.obj = s;
                                msg.arg1 = talkType;
                                mEventHandler.sendMessage(msg);
                            }
                        }
                    },
                    new FenrofenDeviceTalkVolumeListener() {
                        @Override
                        public void onTalkVolume(int volume) {
                            // Volume levels (4121, MSG_SET_VOLUME) and microphone failures (4120,
                            // MSG_NO_FIND_MIC) are reported only for talk type 1.
                            if (talkType == 1) {
                                if (isFinished) return;
                                if (null != mEventHandler) {
                                    Message msg = Message.obtain();
                                    msg.what = 4121;
                                    msg.obj = volume;
                                    mEventHandler.sendMessage(msg);
                                }
                            }
                        }

                        @Override
                        public void onFailed(String s) {
                            if (talkType == 1) {
                                if (isFinished) return;
                                if (null != mEventHandler) {
                                    mEventHandler.sendEmptyMessage(4120);
                                }
                            }
                        }
                    });
        }
    }


    public void setVoiceTalkType(int type) {
        if (deviceController != null) {
            // The result of applying the voice effect is not reported.
            deviceController.setVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onFailed(String s) {

                }
            }, type);
        }
    }

    public void stopVoiceTalk(final int talkType) {
        // Type 1 calls mute2s first. Type 2 cancels a postponed start, stops the tick timer and
        // hides the double-talk view before the device is told to stop.
        if (talkType == 1) {
            mute2s();
        }
        if (talkType == 2) {
            mEventHandler.removeMessages(4182);
            if (null != talkCountTimer) {
                talkCountTimer.shutdownNow();
                talkCountTimer = null;
            }
            mVoiceTalkTime = 0;
            getViewCallback().showDoubleTalkView(false, "");
        }
        if (deviceController != null) {
            deviceController.stopVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    // Success posts 4113, MSG_TALK_CLOSE; type 2 then calls uploadIntercomFile.
                    if (mEventHandler == null) return;
                    mEventHandler.sendEmptyMessage(4113);
                    if (talkType == 2) {
                        uploadIntercomFile();
                    }
                }

                @Override
                public void onFailed(String s) {

                }
            });
        }
    }

    private void mute2s() {
        // Passes true to enableMute at once, then after 2 seconds passes false unless
        // isEnableSound() is true. initVoiceStatus passes isEnableSound() itself to setMute, so
        // both use the same convention.
        enableMute(true, 0);
        mEventHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //2秒后若声音未开启，则调用enableMute(false, 0)
                if (!getControlCallback().isEnableSound()) {
                    enableMute(false, 0);
                }
            }
        }, 2000L);
    }


    public void setTwoWayIntercomParameter(int type) {
        getViewCallback().setTwoWayIntercomParameter(type);
    }


    /**
     * 获取到oss的参数向oss上传
     */
    private void configOssDataAndUpload(String result, List<String> values) {
        // Credentials stay empty strings when the answer is not JSON, and the client is built with
        // them anyway.
        String bucketName = "";
        String endpoint = "";
        String accessKeyId = "";
        String accessKeySecret = "";
        String securityToken = "";
        try {
            // The "result" object supplies access key, secret, token, endpoint and bucket.
            BaseJSONObject args = new BaseJSONObject(result);
            BaseJSONObject baseJSONObject = args.optBaseJSONObject("result");
            accessKeyId = baseJSONObject.optString("ak");
            accessKeySecret = baseJSONObject.optString("sk");
            securityToken = baseJSONObject.optString("token");
            endpoint = baseJSONObject.optString("endpoint");
            bucketName = baseJSONObject.optString("bucket");
        } catch (JSONException e) {
            System.err.println(e.getMessage());
        }
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

        // Each upload gets 15-second connection and socket timeouts, at most 5 concurrent requests
        // and 2 retries.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSClient ossClient = new OSSClient(mContext, endpoint, credentialProvider, conf);

        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        // 对象键：intercom/用户id/设备id/时间戳+文件名
        String imageOne = values.get(0);
        // values must hold exactly four local paths, three images then one video. The file name is
        // the text after the last slash, so "/a/b/c.jpg" gives "c.jpg". Fewer than four entries
        // throw at get.
        String fileName1 = imageOne.split("/")[values.get(0).split("/").length - 1];
        String imageTwo = values.get(1);
        String fileName2 = imageTwo.split("/")[values.get(1).split("/").length - 1];
        String imageThree = values.get(2);
        String fileName3 = imageThree.split("/")[values.get(2).split("/").length - 1];
        String video = values.get(3);
        String videoName = video.split("/")[values.get(3).split("/").length - 1];

        // Object keys follow intercom/userId/deviceId/millisecond-clock+fileName, taking the clock
        // separately for each key.
        String objectImageKey1 = "intercom" + "/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + fileName1;
        String objectImageKey2 = "intercom" + "/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + fileName2;
        String objectImageKey3 = "intercom" + "/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + fileName3;
        String objectVideoKey1 = "intercom" + "/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + videoName;

        List<String> values2 = new ArrayList<>();
        values2.add(objectImageKey1);
        values2.add(objectImageKey2);
        values2.add(objectImageKey3);
        values2.add(objectVideoKey1);

        // Each upload runs asynchronously and only logs its outcome; nothing is reported to the
        // view.
        for (int i = 0; i < values.size(); i++) {
            // 构造上传请求
            PutObjectRequest put = new PutObjectRequest(bucketName, values2.get(i), values.get(i));
            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }
            });

            ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Logger.i(TAG, "ossUploadIntercomFiles-上传成功:" + "RequestId:" + result.getRequestId());
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        Logger.i(TAG, "ossUploadIntercomFiles-上传失败：本地异常，如网络异常等，" + clientExcepion.getMessage());
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Logger.i(TAG, "oss upload intercom-上传失败：服务异常，" + serviceException.getErrorCode());
                    }
                }
            });
        }
    }

    private void showSDDialog() {
        // Only the master camera gets the dialog; others get a toast that the SD state could not
        // be read.
        boolean isPlay = getControlCallback().getCameraInfo().isMaster();
        if (!isPlay) {
            getViewCallback().showPlayToast(mContext.getString(R.string.toast_get_sd_fail));
            return;
        }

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
        // The dialog is built on first use and re-shown after that.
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
        // Both outcomes post 4176, MESSAGE_STOP_LOADING; arg1 of 1 on failure adds a toast.
        FenrofenUser.getInstance().setMechanicalChimeEnable(onOrOff, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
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


    @Override
    public void setFlightSwitch(boolean onOrOff) {
        // Only failure reaches the handler; success leaves the light state to the next refresh
        // poll.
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
        // Loading stays visible until 4194, MSG_SET_LIGHT_BRIGHTNESS_SUCCESS, or a 4176 failure
        // hides it.
        FenrofenUser.getInstance().setFlightBrightness(percent, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setLightBrightness success:");
                if (!isFinished && mEventHandler != null) {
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
        // Success posts 4177, MESSAGE_SIREN_SUCCESS, which starts the sirenTime countdown; failure
        // posts 4176 with arg1 1.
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
        // Neither outcome is reported to the view.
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
        // Success posts 4179, MESSAGE_CLOSE_SIREN_SUCCESS, which shows a countdown of 0.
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
        // onOrOff is not read; the call only opens NightLightSettingActivity.
        Intent intent = new Intent();
        intent.setClass(mContext, NightLightSettingActivity.class);
        mContext.startActivity(intent);
    }



    private void dealTimeTick() {
        // Counter first, then formatting: 3725 seconds gives 1 hour, 2 minutes and 5 seconds,
        // shown as "01:02:05".
        mVoiceTalkTime++;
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
        // Parses the fragments and collects "start-end" text for logging. The date logged is the
        // changed date for a day switch, else the selected date.
        ArrayList<VideoTimeRecord> videoLists = getVideoRecords(result, listVideoText);

        String date = "";
        if (isChangeDate) {
            date = String.format(Locale.CHINA, "%04d%02d%02d", mChangeYear, mChangeMonth, mChangeDay);
        } else {
            date = String.format(Locale.CHINA, "%04d%02d%02d", getControlCallback().getYear(),
                    getControlCallback().getMonth(), getControlCallback().getDay());
        }
        int size = listVideoText.size();
        String videoText = "";
        // The log value is "0" for no fragments, the single fragment, or "first====last" for
        // several.
        if (size == 0) {
            videoText = "0";
        } else if (size == 1) {
            videoText = listVideoText.get(0);
        } else {
            videoText = listVideoText.get(0) + "====" + listVideoText.get(listVideoText.size() - 1);
        }

        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(), date, videoText);

        // The list is replaced even in the background; only the playback step below is skipped
        // there.
        addVideoTimeRecord(videoLists, isChangeDate);

        Logger.i(TAG, "deviceController-处理录像数据-添加到列表");
        if (getViewCallback().isBackground()) {
            return;
        }
        if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
            // After a day change, playback restarts after 500 ms unless destroyed meanwhile.
            if (isChangeDate) {
                Logger.i(TAG, "deviceController-处理录像数据-切换日历，重新播放");
                new Handler().postDelayed(() -> {
                    if (isFinished) {
                        return;
                    }
                    playVideo(isChangeDate, false, getControlCallback().getCurPlaybackVideoId());
                }, 500);
            } else {
                // For a periodic or first load, playback starts only if none is running, so a
                // refreshed list does not interrupt viewing.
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
            // An empty day shows status 1 and a no-records toast.
            getViewCallback().videoViewStatus(1);
            getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_no_records));
        }
    }

    private void addVideoTimeRecord(List<VideoTimeRecord> datas, boolean isChangeDate) {
        // Clears the local list and the ruler's video marks before refilling, so an empty answer
        // leaves both empty.
        mVideoRecordList.clear();
        getControlCallback().clearVideoTime();
        if (datas != null && datas.size() > 0) {
            mVideoRecordList.addAll(datas);
            getViewCallback().setVideoTime(mVideoRecordList, true);
            getControlCallback().setVideoTime(mVideoRecordList);
        }
    }

    private void playVideo(final boolean isChangeDate, final boolean isChange, int id) {
        // Starts a new session rather than changing resolution.
        playVideo(isChangeDate, isChange, id, false);
    }

    private void playVideo(final boolean isChangeDate, final boolean isChange, int id, boolean isChangeVideoId) {
        if (isFinished) {
            return;
        }
        try {
            boolean isNetworkConnected = NetUtil.isConnected(mContext);
            if (isNetworkConnected) {
                // Resets isFinished and drops any pending seek string before choosing the start
                // point.
                isFinished = false;
                mSeekString = null;

                Logger.i(TAG, "--->当前时间：" + getControlCallback().getYear()
                        + getControlCallback().getMonth() + getControlCallback().getDay());
                Logger.i(TAG, "--->当前时间：" + getControlCallback().getHour()
                        + getControlCallback().getMinute() + getControlCallback().getSecond());

                String point;
                int type;
                VideoTimeRecord tempRecord = null;

                // Day change: start at the changed time when it falls inside or up to 60 s before
                // a fragment (type 1), otherwise at the changed time itself (type 0).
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
                    // Same day: a near fragment gives type 4. Without one, isChange starts at the
                    // first fragment (type 2) and otherwise at the selected time (type 3).
                    tempRecord = getNearVideoTime(getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                    if (tempRecord == null) {
                        if (isChange) {
                            Logger.i(TAG, "deviceController-本地回放播放-false-true-指定点为空");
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

                EventRecorder.recordActionStartPlaybackSD(getControlCallback().getCameraInfo().getSnNum(),
                        type + "_" + (tempRecord != null ? point : String.format(Locale.CHINA,
                                "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), mVideoRecordList.get(0).StartHour, mVideoRecordList.get(0).StartMinute, mVideoRecordList.get(0).StartSecond)));

                // Without a near fragment the request starts at the first fragment of the day.
                // isChangeVideoId picks changePlaybackResolution instead of startPlaybackSDCard.
                // An empty list makes get(0) throw, which the catch below turns into status 1.
                if (tempRecord != null) {
                    startPlaySd = System.currentTimeMillis();
                    startPoint = point;
                    if (isChangeVideoId) {
                        deviceController.changePlaybackResolution(mGLSurface, id, point, mPlayListener, mPlaybackStopListener);
                    } else {
                        deviceController.startPlaybackSDCard(mGLSurface, id, point, mPlayListener, mPlaybackStopListener);
                    }
                    Logger.i(TAG, "deviceController-本地回放播放-开始播放-时间：" + point);
                } else {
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

                // If the start point lies on the selected day, 4150, MSG_EVENT_SCALE, moves the
                // ruler there at once.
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
            // Any exception while choosing or starting playback ends with status 1 and no toast.
            Logger.e(TAG, "playVideo: " + e.getMessage());
            getViewCallback().videoViewStatus(1);
        }
    }

    // Parses a "yyyyMMddHHmmss" string as GMT and returns seconds since the epoch.
    private long get1970sec(String timeStamp) {
        // Needs at least 14 characters; "20240305070809" gives 5 March 2024 07:08:09 GMT. The
        // calendar keeps the current millisecond, which the division by 1000 drops.
        if (TextUtils.isEmpty(timeStamp)) {
            return 0;
        }

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        cal.set(Calendar.YEAR, Integer.parseInt(timeStamp.substring(0, 4)));
        cal.set(Calendar.MONTH, Integer.parseInt(timeStamp.substring(4, 6)) - 1);
        cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(timeStamp.substring(6, 8)));
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeStamp.substring(8, 10)));
        cal.set(Calendar.MINUTE, Integer.parseInt(timeStamp.substring(10, 12)));
        cal.set(Calendar.SECOND, Integer.parseInt(timeStamp.substring(12, 14)));

        return cal.getTimeInMillis() / 1000;
    }


    private ArrayList<VideoTimeRecord> getVideoRecords(String result, ArrayList<String> listVideoText) {
        ArrayList<VideoTimeRecord> records = new ArrayList<>();
        // An empty result gives an empty list. st and et are "HHmmss" strings, so "073015" becomes
        // 7, 30 and 15.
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
                    record.StartHour = Integer.parseInt(startText.substring(0, 2));
                    record.StartMinute = Integer.parseInt(startText.substring(2, 4));
                    record.StartSecond = Integer.parseInt(startText.substring(4, 6));
                    record.EndHour = Integer.parseInt(endText.substring(0, 2));
                    record.EndMinute = Integer.parseInt(endText.substring(2, 4));
                    record.EndSecond = Integer.parseInt(endText.substring(4, 6));
                    record.recordType = recordType;
                    records.add(record);

                    listVideoText.add(startText + "-" + endText);
                }
            }

        } catch (JSONException | NumberFormatException ne) {
            Logger.e(getClass().getName(), ne.getMessage());
        }
        // Sorting uses VideoTimeRecord's own ordering, which the binary searches in containVideo
        // rely on.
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
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour > currenthour && mVideoRecordList.get(i).EndHour < currenthour) {
                return true;
            }
            // The time matches when its seconds of day lie inclusively between a fragment's start
            // and end.
            if (isExistForVideoTimeRecord(mVideoRecordList.get(i), currenthour, currentMinute, currentSecond)) {
                return true;
            }
        }
        return false;
    }

    private void initVoiceStatus(int recordState) {
        // State 2 leaves the controller's mute untouched; the view's speaker icon is updated in
        // every case.
        if (recordState != 2) {
            if (deviceController != null) {
                deviceController.setMute(getControlCallback().isEnableSound());
            }
        }

        getViewCallback().setVoiceView(getViewCallback().getCurrentPosition(), getControlCallback().isEnableSound());
    }

    public void onDestroy() {
        Logger.e("tag", "PlayVideoControlMode onDestroy");
        // The connection is closed first. isFinished is then set before the handler is cleared, so
        // callbacks racing with destruction see one of the two and return.
        stopConnect();
        FenrofenUser.getInstance().clearRefreshableInfoCallback();
        isFinished = true;
        mEventHandler.removeCallbacksAndMessages(null);
        mEventHandler = null;
        if (talkCountTimer != null) {
            talkCountTimer.shutdownNow();
            talkCountTimer = null;
        }
        // Requires initBroadcastReceiver to have run, since this field is assigned only there.
        localBroadcastManager.unregisterReceiver(singleVideoBroadcastReceiver);
        releaseDisposable();
        if (mCalendarDialog != null) {
            mCalendarDialog.dismiss();
            mCalendarDialog = null;
        }
        if (mCalendarDialog2 != null) {
            mCalendarDialog2.dismiss();
            mCalendarDialog2 = null;
        }

        // Dropping the context, callbacks and surface last means handler cases that might still
        // run would fail on them, which the isFinished checks prevent.
        mContext = null;
        setViewCallback(null);
        setControlCallback(null);
        mGLSurface = null;
    }

    @Override
    public void searchVideoByMonth(int year, int month) {
        // Requests the month even if it is cached.
        getDayOfMonth(year, month);
    }

    public void selectDay(Date date) {
        if (getViewCallback() == null) return;
        Message message = Message.obtain();
        // 4136 is MSG_SEARCH_DAY; the record controls are reset at once while the search runs on
        // the handler.
        message.what = 4136;
        message.obj = date;
        if (mEventHandler != null) {
            mEventHandler.sendMessage(message);
        }
        getViewCallback().showPlayRecordView(1, true, false);
        getViewCallback().showRecordView(false);
    }

    public void getDayOfMonth() {
        // Uses the selected year and month.
        getDayOfMonth(getControlCallback().getYear(), getControlCallback().getMonth());
    }

    private void getDayOfMonth(final int year, final int month) {
        if (getControlCallback() == null) {
            return;
        }

        try {
            Integer.parseInt(getControlCallback().getCameraInfo().getSnNum());
        } catch (Exception e) {
        }
        // Connected controllers query directly. IoT type 3 devices check the password flag first,
        // using cached parameters when they match the serial number. Others connect first.
        final int videoId = getControlCallback().getCurPlaybackVideoId();
        if (deviceController != null) {
            boolean isConnected = deviceController.isConnected();
            if (isConnected) {
                searchPlaybackListOnMonth(year, month, videoId);
            } else {
                if (getControlCallback().getCameraInfo().getIotType() == 3) {
                    DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
                    if (deviceParams != null && AppUtil.isEquals(deviceParams.getSnNum(), getControlCallback().getCameraInfo().getSnNum())) {
                        dealDayOfMonth(deviceParams, year, month, videoId);
                    } else {
                        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                            @Override
                            public void onSuccess(DeviceParams deviceParams) {
                                if (!isFinished && mEventHandler != null) {
                                    dealDayOfMonth(deviceParams, year, month, videoId);
                                }
                            }

                            @Override
                            public void onFailed(int code, String info) {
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

    private void dealDayOfMonth(DeviceParams deviceParams, int year, int month, int videoId) {
        // With a stored password the connect and month query proceed; without one 4353,
        // MSG_CONNECT_FAILED_ERROR_PWD_TWO, asks for it with month and video ID.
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
        // Stored because the password retry message has no room for the year.
        videoYear = year;
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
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
                            // -18 clears the stored password and asks again through 4353; any
                            // other code goes to 4098, MSG_CONNECT_FAILED.
                            if (code == -18) {
                                //视频密码错误
                                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + getControlCallback().getCameraInfo().getSnNum(), "");
                                message.what = 4353;
                                message.arg1 = month;
                                message.arg2 = videoId;
                            } else {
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
                    // The day list is cached under "%04d%02d", for example "202403", and open
                    // calendars redraw their marked days.
                    String key = String.format(Locale.CHINA, "%04d%02d", year, month);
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
                    if (mEventHandler != null) {
                        if (s != null) {
                            // A failure string is recorded and its code reported through 4098; a
                            // string that is not JSON is only printed.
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

    private void searchVideo(final Date date) {
        // Marks the next playback as first and stops the play-time loop. The old playback is
        // stopped, and the day is loaded whatever the stop result.
        isFirstPlayback = true;

        if (date == null) return;
        if (deviceController == null) return;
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
        if (isFinished) {
            Logger.w(TAG, "isFinished. getChangeVideoDay return!");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The new date is stored in mChange* for seekVideo, playVideo and the change-record case,
        // and both lists and ruler marks are cleared before the query.
        mChangeDay = day;
        mChangeMonth = month;
        mChangeYear = year;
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

    private void getChangeVideoRecordByDay(int year, int month, int day) {
        try {
            Integer.parseInt(getControlCallback().getCameraInfo().getSnNum());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same routing as getDayOfMonth: direct query when connected, a password check for IoT
        // type 3, a connect otherwise.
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

    private void dealChangeVideoRecordByDay(DeviceParams deviceParams, int year, int month, int day, int videoId) {
        // A missing stored password posts 4354, MSG_CONNECT_FAILED_ERROR_PWD_THREE, with year and
        // month; changeDay and cahngeVideoId keep the rest.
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
        // Saved before connecting so the password retry can rebuild the request.
        changeDay = day;
        cahngeVideoId = videoId;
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
                            // -18 clears the stored password and asks again through 4354; other
                            // codes go to 4098.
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
            // A null list posts 4144, MESSAGE_GET_RECORD_LIST_FAILED; a string posts 4145,
            // MESSAGE_CHANGE_RECORD_LIST_SUCCESS. A failure string that is not JSON also ends in
            // 4144.
            deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day, videoId, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(final String s) {
                    if (mEventHandler == null) return;
                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功--切换日历：" + s);
                    Message message = Message.obtain();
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

    private boolean setCurrentTime(long timeStamp) {
        // Reads epoch seconds as GMT. Years before 2000 count as "no time", so 0 (1970) returns
        // false without touching the fields.
        Date date = new Date(timeStamp * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        calendar.setTime(date);
        if (calendar.get(Calendar.YEAR) < 2000) {
            Logger.i(TAG, "deviceController-setCurrentTime-不是当天录像");
            return false;
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The hour, minute and second are always copied into the control callback, and the play
        // day is recorded. True is returned only when the date equals the selected date.
        getControlCallback().setHour(calendar.get(Calendar.HOUR_OF_DAY));
        getControlCallback().setMinute(calendar.get(Calendar.MINUTE));
        getControlCallback().setSecond(calendar.get(Calendar.SECOND));
        setCurPlayDay(String.format(Locale.CHINA, "%04d%02d%02d", year, month, day));
        if ((year == getControlCallback().getYear() && getControlCallback().getMonth() == month
                && getControlCallback().getDay() == day)) {
            return true;
        } else {
            Logger.i(TAG, "deviceController-setCurrentTime-不是当天录像");
            return false;
        }
    }

    public void getSdcardVideo() {
        // Skipped while the hosting activity finishes or after destroy. Marks the query pending
        // and re-enables SD notices for this round.
        if (getViewCallback() instanceof Activity){
            if (((Activity)getViewCallback()).isFinishing()){
                return;
            }
        }
        if (isFinished)
            return;
        isGetSDVideoDelay = true;
        showSDCardToast = true;
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        boolean isIothub = FenrofenUser.getInstance().isIothub(cameraInfo);
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            getNvrSdcard();
        } else {
            if (FenrofenUser.getInstance().getCameraInfo() == null) return;
            FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo sdCardInfo) {
                    if (mEventHandler == null || isFinished)
                        return;
                    isGetSDVideoDelay = false;
                    // Status 1 resets the budget and loads the month and day lists. Anything else
                    // spends budget: with 2, the first miss retries after 3 s and the second posts
                    // 4181, MESSAGE_GET_STORAGE_SUCCESS, with status and error number.
                    if (sdCardInfo != null && sdCardInfo.getSdStatus() == 1) {
                        getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
                        // 成功
                        getDayOfMonth();
                        getVideoRecordByDay();
                    } else {
                        getSDCardTime--;
                        if (getSDCardTime > 0) {
                            mEventHandler.postDelayed(() -> getSdcardVideo(), 3000);
                        } else {
                            getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
                            // SD卡异常
                            Message message = Message.obtain();
                            message.what = 4181;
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
                    // A failed query spends the same budget; once exhausted it reports status -1.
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
        // IoT-hub devices also get the 8-second fallback, unless an answer has already cleared the
        // pending flag.
        if (isIothub && isGetSDVideoDelay) {
            mEventHandler.removeCallbacks(getVideoDelay);
            mEventHandler.postDelayed(getVideoDelay, 8000);
        }
    }

    private void getNvrSdcard() {
        FenrofenUser.getInstance().getNrvParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (mEventHandler == null) {
                    return;
                }
                isGetSDVideoDelay = false;
                // Success resets the NVR budget to 1, reports the mapped disk state, and loads the
                // lists only when the disk state is 1.
                getSDCardTime = 1;
                Message message = Message.obtain();
                message.what = 4181;
                int nvrDiskState = FenrofenDeviceUtil.getNvrDiskState(deviceParams.nvrNeutralParams.getDisks());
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
                // A failed query retries immediately while budget remains: from 2 that is up to
                // three queries. The counter then stays at 0 until a success sets it to 1.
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
        // Uses the selected date.
        getVideoRecordByDay(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
    }

    private void getVideoRecordByDay(final int year, final int month, final int day) {
        // Queries only on the playback tab, with a connected controller and a device type other
        // than 1.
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
                    // Answers arriving after the user left playback are dropped.
                    if (!isPlaybackActive()){
                        Logger.w(TAG, "deviceController-获取本地回放一天所有的录像成功，but not on [playback]! return");
                        return;
                    }
                    // An answer restores the single retry. A null list posts 4144 and a string
                    // posts 4137, MESSAGE_GET_RECORD_LIST_SUCCESS.
                    getSDCardVideoTime = 1;
                    Message message = Message.obtain();
                    if (data == null) {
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

                    // One immediate retry, then 4144 with obj 0.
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
        // Restarts both loops from scratch: play time after 1 second and the record list after 60
        // seconds.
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

    private void postEventTime(final int year, final int month, final int day) {
        if (isFinished || getControlCallback() == null || deviceController == null) {
            return;
        }
        String deviceId = String.valueOf(getControlCallback().getCameraInfo().getDeviceID());
        // The date is compact with no padding on the year, so 2024, 3, 5 gives "20240305".
        String time = String.format(Locale.CHINA, "%d%02d%02d", year, month, day);
        // Cameras with evt set use the newer event query, which also returns an update version.
        if (deviceController.getCameraInfo() != null && deviceController.getCameraInfo().getEvt() > 0) {
            FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate2(deviceId, time, new IDeviceAlarmMessageTimeCallbackNew() {
                @Override
                public void onSuccess(ArrayList<VideoTimeRecord> data,long updateCloudVersion) {
                    Logger.i(TAG, "deviceController-获取本地回放报警事件成功2" + data.size());
                    if (isFinished) {
                        return;
                    }
                    // A non-zero version decides whether the older query is still needed: when the
                    // selected day is on or before the version's date, both results are merged and
                    // sorted. A ten-digit version is read as seconds.
                    if(updateCloudVersion != 0){
                        // 10 digits means seconds; convert to milliseconds
                        if(String.valueOf(updateCloudVersion).length() == 10){
                            updateCloudVersion = updateCloudVersion * 1000;
                        }
                        LocalDate dateCurrent = new LocalDate(year, month, day);
                        Logger.i("updateCloudVersion current",dateCurrent.getYear()+" "+dateCurrent.getMonthOfYear()+" "+dateCurrent.getDayOfMonth());
                        LocalDate dateUpdate = new LocalDate(updateCloudVersion);
                        Logger.i("updateCloudVersion update",dateUpdate.getYear()+" "+dateUpdate.getMonthOfYear()+" "+dateUpdate.getDayOfMonth());
                        Logger.i("updateCloudVersion","equal="+dateCurrent.equals(dateUpdate)+" after="+dateCurrent.isAfter(dateUpdate));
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
                                    Collections.sort(videoTimeRecords);
                                    addEventRecord(videoTimeRecords);
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    Logger.i(TAG, "deviceController-获取本地回放报警事件失败" + msg);
                                }
                            });
                        }else {
                            // Later days, or a zero version, use the newer answer alone.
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
        // Noise events are kept only when getNdr for the camera is at least 1; the filtering
        // against recordings then runs in EventTimeTask.
        if (data != null && data.size() > 0) {
            List<VideoTimeRecord> tempList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).recordType == VideoTimeRecord.TYPE_NOISE) {
                    if (getNdr(presenter.getCameraInfo()) >= 1)
                        tempList.add(data.get(i));
                } else {
                    tempList.add(data.get(i));
                }
            }
            new EventTimeTask().execute(tempList);
        }else {
            // 4147 is MSG_NO_ALARM_TODAY, which clears the shown events.
            mEventHandler.sendEmptyMessage(4147);
        }
    }

    private int getNdr(CameraInfo cameraInfo) {
        return FenrofenDeviceUtil.getNdr(cameraInfo, Preference.getPreference().getCacheDeviceList());
    }

    private boolean isExistFormVideoRecordListForBell(int startHour, int startMin, int startSec) {
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            // Counts as covered when the time lies inside a fragment, or at most 10 seconds before
            // its start: an event at 07:00:05 matches a fragment from 07:00:10, since 5 ≤ 10.
            if (mVideoRecordList.get(i).StartHour < startHour && mVideoRecordList.get(i).EndHour > startHour) {
                return true;
            }
            int start = mVideoRecordList.get(i).StartHour * 3600 + mVideoRecordList.get(i).StartMinute * 60 + mVideoRecordList.get(i).StartSecond;
            int end = mVideoRecordList.get(i).EndHour * 3600 + mVideoRecordList.get(i).EndMinute * 60 + mVideoRecordList.get(i).EndSecond;
            int startHourSec = startHour * 3600 + startMin * 60 + startSec;
            if (start - startHourSec <= 10 && end - startHourSec >= 0) {
                return true;
            }
        }
        return false;
    }

    private VideoTimeRecord isExistFormVideoRecordListForBell(VideoTimeRecord record) {
        // Returns the event unchanged when it lies inside a fragment, or moved to that fragment's
        // start when it lies up to 10 seconds before it; otherwise null.
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour < record.StartHour && mVideoRecordList.get(i).EndHour > record.StartHour) {
                return record;
            }
            int start = mVideoRecordList.get(i).StartHour * 3600 + mVideoRecordList.get(i).StartMinute * 60 + mVideoRecordList.get(i).StartSecond;
            int end = mVideoRecordList.get(i).EndHour * 3600 + mVideoRecordList.get(i).EndMinute * 60 + mVideoRecordList.get(i).EndSecond;
            int startHourSec = record.StartHour * 3600 + record.StartMinute * 60 + record.StartSecond;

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
            // true only cancels the 2-second refresh; false restarts it one second later.
            mEventHandler.removeCallbacks(refreshPlayTimeRunnable);
            if (!isStop) {
                mEventHandler.postDelayed(refreshPlayTimeRunnable, 1000);
            }
        }
    }

    /**
     * 暂停播放和恢复播放
     *
     * @param isPause true 表示恢复播放 反之
     */
    @Override
    public void onPausePlayback(final boolean isPause) {

        if (null == deviceController) return;

        // Success posts 4151, MESSAGE_RESUME_PAUSE_SUCCESS, and failure 4152. Pausing posts 4153,
        // MESSAGE_PAUSE_SUCCESS, or 4160, MESSAGE_PAUSE_FAILED.
        if (isPause) {


            deviceController.resumePlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    if (null == mEventHandler) return;
                    mEventHandler.sendEmptyMessage(4151);
                }

                @Override
                public void onFailed(String s) {
                    if (null == mEventHandler) return;
                    mEventHandler.sendEmptyMessage(4152);
                }
            });
        } else {

            deviceController.pausePlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    if (null == mEventHandler) return;
                    mEventHandler.sendEmptyMessage(4153);
                }

                @Override
                public void onFailed(String s) {
                    if (null == mEventHandler) return;
                    mEventHandler.sendEmptyMessage(4160);
                }

            });
        }

    }

    /**
     * 切换视频分辨率
     *
     * @param videoId 视频选择的质量
     */
    @Override
    public void changePreviewVideo(final int videoId) {
        if (null == deviceController)
            return;

        // Success posts 4164, MESSAGE_CHANGE_PLAY_SUCCESS, which runs the shared play-success
        // path; failure posts 4163.
        deviceController.changeVideoResolution(mGLSurface, videoId, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (null != mEventHandler)
                    mEventHandler.sendEmptyMessage(4164);

            }

            @Override
            public void onFailed(String s) {
                if (null != mEventHandler)
                    mEventHandler.sendEmptyMessage(4163);

            }
        }, mPreviewStopListener);

    }

    /**
     * 切换视频帧率
     *
     * @param isLowFps true表示低帧率
     */
    @Override
    public void changePreviewAOVVideo(boolean isLowFps) {
        if (null == deviceController)
            return;

        // Only the controller's preview parameter changes here; no preview restart is issued.
        deviceController.setExtraPreviewParams(isLowFps);
    }

    /**
     * 继续预览
     */
    @Override
    public void onResumePreview(int videoId) {
        Logger.i(TAG, "deviceController-videoId = " + videoId);
        getViewCallback().videoViewStatus(0);
        Logger.i("tag", "deviceController-重新预览");
        if (null != deviceController) {
            // An unconnected controller forces a full refresh; a connected one restarts preview,
            // with isFirstRefresh set so the siren timeout is re-read.
            if (deviceController.isUnConnected()) {
                Logger.i("tag", "deviceController-重新预览-无连接");
                getViewCallback().onRefreshClick();
            } else {
                Logger.i("tag", "deviceController-重新预览-有连接");
                isFirstRefresh = true;
                startPreview3(mGLSurface, videoId);
            }
        } else {
            getViewCallback().onRefreshClick();
        }

    }

    public void onResumePreview(PPSGLSurfaceView[] videoView, int videoId) {
        Logger.i(TAG, "deviceController-videoId = " + videoId);
        getViewCallback().videoViewStatus(0);
        Logger.i("tag", "deviceController-重新预览");
        if (null != deviceController) {
            // The multi-view variant, without resetting isFirstRefresh.
            if (deviceController.isUnConnected()) {
                Logger.i("tag", "deviceController-重新预览-无连接");
                getViewCallback().onRefreshClick();
            } else {
                Logger.i("tag", "deviceController-重新预览-有连接");
                startPreview3(videoView, videoId);
            }
        } else {
            getViewCallback().onRefreshClick();
        }

    }

    /**
     * 开始本地回放
     */
    @Override
    public void onResumePlaybackVideo(boolean isNvr, boolean isSwitch, int videoId) {
        if (null == getViewCallback()) return;

        if (null != deviceController) {
            Logger.i(TAG, "deviceController-本地回放开始-显示loading");
            getViewCallback().videoViewStatus(0);
            // No connection means reconnecting with a first playback pending. With no records,
            // status 2 lets the view start the list queries. A previous playback resumes;
            // otherwise playback starts from the list.
            if (deviceController.isUnConnected()) {
                isFirstPlayback = true;
                Logger.i(TAG, "deviceController-本地回放开始-重新打洞");
                getViewCallback().onRefreshClick();
            } else {
                if (null == mVideoRecordList || mVideoRecordList.size() == 0) {
                    Logger.i(TAG, "deviceController-本地回放开始-从获取本地录像列表开始");
                    getViewCallback().videoViewStatus(2);

                } else {
                    if (isAlreadyPlayback) {
                        Logger.i(TAG, "deviceController-本地回放开始-暂停后恢复本地播放");
                        onResumeVideo();
                    } else {
                        Logger.i(TAG, "deviceController-本地回放开始-已经获取列表播放本地列表");
                        playVideo(false, isSwitch, videoId);
                    }

                }
            }
        } else {
            isFirstPlayback = true;
            getViewCallback().onRefreshClick();
        }
    }

    /**
     * 恢复播放
     */
    private void onResumeVideo() {
        if (null == deviceController) return;

        // Success posts 4148, MSG_PLAYBACK_SUCCESS, restarting the playback timers; failure posts
        // 4152.
        deviceController.resumePlaybackSDCard(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (null == mEventHandler) return;
                mEventHandler.sendEmptyMessage(4148);
            }

            @Override
            public void onFailed(String s) {

                if (null == mEventHandler) return;
                mEventHandler.sendEmptyMessage(4152);

            }
        });

    }

    /**
     * 停止播放
     *
     * @param type 0 -- 预览 其他 - 回放
     */
    @Override
    public void stopPlay(final int type, final FenrofenDeviceListener fenrofenDeviceListener) {
        if (null == deviceController) {
            // Without a controller the caller hears onFailed at once.
            fenrofenDeviceListener.onFailed("deviceController is null");
            return;
        }
        if (type == 0) {
            Logger.i(TAG, "deviceController-停止预览2-调用");
            deviceController.stopPreview(fenrofenDeviceListener);
        } else {
            Logger.i(TAG, "deviceController-停止本地回放2-调用");
            isSeeking = false;
            if (null != mEventHandler)
                mEventHandler.removeCallbacks(videoDataRunnable);

            deviceController.stopPlaybackSDCard(fenrofenDeviceListener);

        }

        // Zeroing the budget prevents a silent reconnect after a deliberate stop until a later
        // connect succeeds.
        reconnectionTime = 0;

    }

    /**
     * 停止播放
     */
    @Override
    public void stopPlay(int type) {
        if (null == deviceController) return;

        if (type == 0) {
            Logger.i(TAG, "deviceController-停止预览-调用");
            stopPreview();
        } else {
            // Playback stop also cancels the 60-second list reload and clears isAlreadyPlayback
            // only when the device confirms.
            isSeeking = false;
            Logger.i(TAG, "deviceController-停止本地回放-调用");
            if (null != mEventHandler)
                mEventHandler.removeCallbacks(videoDataRunnable);

            deviceController.stopPlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    isAlreadyPlayback = false;
                }

                @Override
                public void onFailed(String s) {

                }
            });
        }

        reconnectionTime = 0;

    }

    private void stopPreview() {
        if (null == deviceController) return;

        // The stop result is not reported.
        deviceController.stopPreview(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String s) {
            }
        });
    }

    /**
     * 刷新的流程处理
     */
    @Override
    public void onRefreshClick() {

        if (null != deviceController && null != deviceController.getCameraInfo()) {

            // Captured so the callbacks can tell whether a newer controller replaced this one
            // meanwhile; then the field is cleared and connectDevice builds a fresh controller for
            // the current tab.
            final FenrofenDeviceController temp = deviceController;

            getViewCallback().videoViewStatus(0);
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    if (null == mEventHandler || isFinished) return;
                    if (temp != deviceController) {
                        Logger.i(TAG, "onRefreshClick success deviceController is not identical");
                        return;
                    }
                    deviceController = null;
                    // getPlayMode maps tab 1 to playback mode 1 and every other tab to 0.
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));

                }

                @Override
                public void onFailed(String s) {
                    if (null == mEventHandler || isFinished) return;
                    if (temp != deviceController) {
                        Logger.i(TAG, "onRefreshClick fail deviceController is not identical");
                        return;
                    }

                    deviceController = null;
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));

                }
            });
        } else {

            Logger.i("tag", "deviceController-重新打洞");

            getViewCallback().videoViewStatus(0);
            connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
        }
    }

    /**
     * 重新连接
     */
    @Override
    public void onReconnect() {
        Logger.i(TAG, "onReconnect:" + enableAutoReconnect);
        // Does nothing while automatic reconnect is off; otherwise the same rebuild as
        // onRefreshClick, with view status 8.
        if (!enableAutoReconnect) return;
        if (null != deviceController && null != deviceController.getCameraInfo()) {
            final FenrofenDeviceController temp = deviceController;
            if (null == getViewCallback()) return;
            getViewCallback().videoViewStatus(8);
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    if (null == mEventHandler || isFinished) return;
                    if (temp != deviceController) {
                        Logger.i(TAG, "onReconnect success deviceController is not identical");
                        return;
                    }
                    deviceController = null;
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));

                }

                @Override
                public void onFailed(String s) {
                    if (null == mEventHandler || isFinished) return;
                    if (temp != deviceController) {
                        Logger.i(TAG, "onReconnect fail deviceController is not identical");
                        return;
                    }
                    deviceController = null;
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));

                }
            });
        } else {
            if (null == getViewCallback()) return;
            getViewCallback().videoViewStatus(8);
            connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));

        }
    }

    /**
     * 是否在当前时间存在录像
     */
    private boolean isExistForVideoTimeRecord(VideoTimeRecord tempTime, int hour, int minute, int second) {
        int start = getSecond(tempTime.StartHour, tempTime.StartMinute, tempTime.StartSecond);
        int end = getSecond(tempTime.EndHour, tempTime.EndMinute, tempTime.EndSecond);
        // Inclusive at both ends, measured in seconds of day.
        int current = getSecond(hour, minute, second);

        return current >= start && current <= end;

    }


    @Override
    public VideoTimeRecord getNearVideoTime(int hour, int minute, int second) {
        // Inside a fragment, returns a new record at the asked time: 07:05:00 within 07:00–07:10
        // gives 07:05:00. A fragment starting up to 60 seconds later is returned whole: 06:59:30
        // gives that fragment. Otherwise null.
        if (mVideoRecordList.size() == 0) return null;
        for (VideoTimeRecord record : mVideoRecordList) {
            int Startend = record.StartHour * 3600 + record.StartMinute * 60 + record.StartSecond;
            int time = hour * 3600 + minute * 60 + second;
            if (Startend <= time) {
                int end = record.EndHour * 3600 + record.EndMinute * 60 + record.EndSecond;
                if (end > time) {
                    VideoTimeRecord rec = new VideoTimeRecord();
                    rec.StartHour = hour;
                    rec.StartMinute = minute;
                    rec.StartSecond = second;
                    return rec;
                }
            } else {
                int diff = Startend - time;
                if (diff >= 0 && diff <= 60) {
                    return record;
                }
            }
        }
        return null;
    }

    public boolean isLowPowerDevice() {
        // Decided by FenrofenDeviceUtil from the current camera info; it also selects the bell
        // matching in EventTimeTask.
        return FenrofenDeviceUtil.isLowPowerDevice(getControlCallback().getCameraInfo());
    }

    public void setVolume(int value) {
        if (null != deviceController)
            deviceController.setVolume(value);
    }


    @Override
    public List<VideoTimeRecord> getVideoTimeRecordList() {
        return mVideoRecordList;
    }

    @Override
    public ArrayList<VideoTimeRecord> getAlarmTimeList() {
        return mEventList;
    }

    @Override
    public void resetAlarmAndVideoData(String selectYMD) {
        // A different day clears both lists. A non-midnight time becomes the seek string, and
        // first playback is flagged in every case.
        if (!selectYMD.equals(getCurPlayDay())) {
            if (mEventList != null) {
                mEventList.clear();
            }
            if (mVideoRecordList != null) {
                mVideoRecordList.clear();
            }
            isFirstPlayback = true;
        }

        if (getControlCallback().getHour() != 0 || getControlCallback().getMinute() != 0 || getControlCallback().getSecond() != 0) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
        }
        isFirstPlayback = true;
    }


    @Override
    public void setSeeking(boolean seeking) {
        isSeeking = seeking;
    }

    @Override
    public void resetRulerViewRecord() {
        // Clears both lists and the ruler, so the next playback starts over.
        mEventList.clear();
        mVideoRecordList.clear();
        isFirstPlayback = true;

        if (null != getViewCallback())
            getViewCallback().resetRulerViewRecord();

    }


    /**
     * 结束播放，按需截图后关闭连接
     */
    public void finish(boolean canSnapshot) {

        // A snapshot is taken only on the preview tab; the RxBus event reports whether one exists,
        // and the connection closes afterwards.
        if (canSnapshot && null != getViewCallback() && getViewCallback().getCurrentPosition() == 0) {

            snapshot(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    RxBus.getInstance().post(new RxEvent.RefreshScreenshot(presenter.getCameraInfo(), true));

                    stopConnect();
                }

                @Override
                public void onFailed(String s) {
                    RxBus.getInstance().post(new RxEvent.RefreshScreenshot(presenter.getCameraInfo(), false));

                    stopConnect();
                }
            });

        } else {

            RxBus.getInstance().post(new RxEvent.RefreshScreenshot(presenter.getCameraInfo(), false));

            stopConnect();
        }
    }

    private void stopConnect() {
        // The captured controller is released whatever the stop result. The field and
        // FenrofenUser's controller are cleared only if the field still holds that controller.
        final FenrofenDeviceController temp = deviceController;
        if (temp != null) {
            Logger.i(TAG, "deviceController-开始关洞" + deviceController);

            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i(TAG, "deviceController-关闭洞成功:" + deviceController);

                    temp.release();

                    // The field and the controller held by FenrofenUser are cleared only if the field
                    // still holds the controller that was closed.
                    if (temp != deviceController) {
                        Logger.i(TAG, "stopConnect success deviceController is not identical");
                        return;
                    }
                    deviceController = null;
                    FenrofenUser.getInstance().setController(deviceController);
                }

                @Override
                public void onFailed(String s) {
                    Logger.i(TAG, "deviceController-关闭洞失败:" + deviceController);
                    temp.release();
                    if (temp != deviceController) {
                        Logger.i(TAG, "stopConnect success deviceController is not identical");
                        return;
                    }
                    deviceController = null;
                    FenrofenUser.getInstance().setController(deviceController);
                }
            });
        }
    }


    private int realGetVideoInfo(CameraPlayerListener listener) {
        // -1 when no controller exists; otherwise the controller's return value.
        return null != deviceController ? deviceController.getVideoInfo(listener) : -1;

    }

    @Override
    public double getVideoSpeed() {
        return playbackSpeed;
    }

    @Override
    public boolean setVideoSpeed(double speed) {
        // Without a controller the speed is not stored and false is returned.
        if (null == deviceController) return false;

        deviceController.setPlaybackSdSpeed(speed);
        playbackSpeed = speed;
        return true;
    }


    private String formatHMS(int hour, int minute, int second) {
        // Zero-padded "HHmmss", so string order equals time order in containVideo's binary search.
        return String.format("%02d%02d%02d", hour, minute, second);
    }

    public int getPlayMode(int position) {
        switch (position) {
            case 1:
                return 1;
            default:
                return 0;
        }
    }

    // 是否包含录像
    public int containVideo(final int startHour, final int startMinute, final int startSecond, final int endHour, final int endMinute, final int endSecond) {
        // 没有录像，返回 -1
        if (mVideoRecordList == null || mVideoRecordList.size() == 0) return -1;

        // Builds the sorted boundary list [start0, end0, start1, end1, …], which needs sorted,
        // non-overlapping fragments. An odd position after rounding means inside a fragment. For
        // 07:00–07:10 and 08:00–08:05, a start of 07:05:00 lands at position 1 and returns 25500
        // seconds.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            VideoTimeRecord oldRecord = mVideoRecordList.get(i);
            list.add(formatHMS(oldRecord.StartHour, oldRecord.StartMinute, oldRecord.StartSecond));
            list.add(formatHMS(oldRecord.EndHour, oldRecord.EndMinute, oldRecord.EndSecond));
        }
        String startHms = formatHMS(startHour, startMinute, startSecond);
        String endHms = formatHMS(endHour, endMinute, endSecond);
        //计算开始时间点在哪个录像片段内
        int startIndex = Collections.binarySearch(list, startHms);
        //计算结束时间点在哪个录像片段内
        int endIndex = Collections.binarySearch(list, endHms);

        float startIndexFloat, endIndexFloat;
        // A found boundary sits at index + 0.5, and a missing one half a step before its insertion
        // point. An exact start boundary thus rounds to odd (inside), and an exact end boundary to
        // even (a gap).
        if (startIndex < 0) startIndexFloat = Math.abs(startIndex + 1) - 0.5f;
        else startIndexFloat = startIndex + 0.5f;

        if (endIndex < 0) endIndexFloat = Math.abs(endIndex + 1);
        else endIndexFloat = endIndex;
        endIndexFloat = endIndexFloat - 0.5f;

        //如果在同一区间直接返回该秒
        if (endIndexFloat - startIndexFloat == 0) {
            //录像区间内
            if (((int) (startIndexFloat + 0.5f) & 1) == 1) return getSecond(startHour, startMinute, startSecond);
            else return -1;
        } else {
            //如果在不同区间就返回该区间开始时间
            if (((int) (startIndexFloat + 0.5f) & 1) == 1) return getSecond(startHour, startMinute, startSecond);
            else {
                // From a gap with the end in a later fragment, that next fragment's start is
                // returned: 07:30 to 08:02 gives 08:00:00, 28800 seconds. With both ends in the
                // same gap the result is -1.
                VideoTimeRecord oldRecord = mVideoRecordList.get(((int) (startIndexFloat + 0.5f)) >> 1);
                return getSecond(oldRecord.StartHour, oldRecord.StartMinute, oldRecord.StartSecond);
            }
        }
    }

    //计算录像的开始和结束时间点
    public int[] containVideo2(final int startHour, final int startMinute, final int startSecond, final int endHour, final int endMinute, final int endSecond) {
        // 没有录像，返回 -1
        int[] result;
        // Same boundary search as containVideo, but it returns a start and end pair in seconds of
        // day, moving the start to the next fragment when it falls in a gap; {-1, -1} means no
        // recording.
        if (mVideoRecordList == null || mVideoRecordList.size() == 0) result = new int[]{-1, -1};
        else {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < mVideoRecordList.size(); i++) {
                VideoTimeRecord oldRecord = mVideoRecordList.get(i);
                list.add(formatHMS(oldRecord.StartHour, oldRecord.StartMinute, oldRecord.StartSecond));
                list.add(formatHMS(oldRecord.EndHour, oldRecord.EndMinute, oldRecord.EndSecond));
            }
            String startHms = formatHMS(startHour, startMinute, startSecond);
            String endHms = formatHMS(endHour, endMinute, endSecond);
            //计算开始时间点在哪个录像片段内
            int startIndex = Collections.binarySearch(list, startHms);
            //计算结束时间点在哪个录像片段内
            int endIndex = Collections.binarySearch(list, endHms);

            float startIndexFloat, endIndexFloat;
            if (startIndex < 0) startIndexFloat = Math.abs(startIndex + 1) - 0.5f;
            else startIndexFloat = startIndex + 0.5f;

            if (endIndex < 0) endIndexFloat = Math.abs(endIndex + 1);
            else endIndexFloat = endIndex;
            endIndexFloat = endIndexFloat - 0.5f;

            //如果在同一区间直接返回该秒
            if (endIndexFloat - startIndexFloat == 0) {
                //录像区间内
                if (((int) (startIndexFloat + 0.5f) & 1) == 1) {
                    result = new int[2];
                    result[0] = getSecond(startHour, startMinute, startSecond);
                    result[1] = getSecond(endHour, endMinute, endSecond);
                } else result = new int[]{-1, -1};
            } else {
                //如果在不同区间就返回该区间开始时间
                if (((int) (startIndexFloat + 0.5f) & 1) == 1) {
                    result = new int[2];
                    result[0] = getSecond(startHour, startMinute, startSecond);
                    result[1] = getSecond(endHour, endMinute, endSecond);
                } else {
                    VideoTimeRecord oldRecord = mVideoRecordList.get(((int) (startIndexFloat + 0.5f)) >> 1);
                    result = new int[2];
                    result[0] = getSecond(oldRecord.StartHour, oldRecord.StartMinute, oldRecord.StartSecond);
                    result[1] = getSecond(endHour, endMinute, endSecond);
                }
            }
        }
        return result;
    }

    // 获取当前下载的视频文件保存路径
    public String getDownloadVideoPath(String deviceId, String start, String end) {
        // For device "d1" the file is …/d1/pp_sd-start-end.mp4. isExist is called on the folder
        // first, and currentPath is updated too.
        String path = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId;
        isExist(path);
        currentPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId + "/pp_sd-" + start + "-" + end + ".mp4";
        return currentPath;
    }

    public void showDownloadSuccess(String path) {
        if (mEventHandler == null) return;
        Message message = Message.obtain();
        // 4199 is MSG_DOWNLOAD_VIDEO_SUCCESS; the path is then added to the gallery as a video.
        message.what = 4199;
        //保存路径
        message.obj = path;
        mEventHandler.sendMessage(message);
    }

    private int getSecond(int mHour, int mMinute, int mSecond) {
        return mHour * 3600 + mMinute * 60 + mSecond;
    }

    public void openTheDoor() {
        DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        // A disabled relay is enabled first, and the door command follows whether or not enabling
        // succeeded.
        if (deviceParams != null && deviceParams.getRelayEnable() <= 0) {
            //开放Relay继电器开关
            FenrofenUser.getInstance().setRelayEnable(1, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    openTheDoorImpl();
                }

                @Override
                public void onFailed(int code, String msg) {
                    openTheDoorImpl();
                }
            });
        } else {
            openTheDoorImpl();
        }
    }

    public void openTheDoorImpl() {
        FenrofenUser.getInstance().setRelayStatus(1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Message oMessage = Message.obtain();
                // 4200 and 4201 are MSG_SET_RELAY_SUCCESS and MSG_SET_RELAY_FAILED; mEventHandler
                // is not checked here.
                oMessage.what = 4200;
                mEventHandler.sendMessage(oMessage);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Message oMessage = Message.obtain();
                oMessage.what = 4201;
                mEventHandler.sendMessage(oMessage);
            }
        });
    }

    @Override
    public void changePlaybackVideo(int videoId) {
        // The playback stop is only requested, then the new video ID starts at once without
        // waiting for the stop to confirm.
        if (deviceController == null) return;
        // 先停止之前的
        stopPlay(1);

        playVideo(false, false, videoId);
    }

    @Override
    public void onForward(int day) {

    }

    @Override
    public void onBackward(int day) {

    }

    public void startMinimalistMode() {
        Message message = Message.obtain();
        // 4211 and 4212 are MSG_MINIMALIST_MODE_START and MSG_MINIMALIST_MODE_STOP.
        message.what = 4211;
        mEventHandler.sendMessage(message);
    }

    public void stopMinimalistMode() {
        Message message = Message.obtain();
        message.what = 4212;
        mEventHandler.sendMessage(message);
    }

    //----------------------------------------------------------SD卡
    public void getSdcardStatus() {
        // One query with no retry, unlike getSdcardVideo; success posts 4181 with status and error
        // number, and failure posts -1.
        if (getViewCallback() instanceof Activity && ((Activity) getViewCallback()).isFinishing()) return;
        if (isFinished) return;
        if (FenrofenUser.getInstance().getCameraInfo() == null) return;

        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            getNvrSdcardStatus();
            return;
        }
        FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
            @Override
            public void onSuccess(SDCardInfo sdCardInfo) {
                if (mEventHandler == null || isFinished) return;

                Message message = Message.obtain();
                message.what = 4181;
                message.arg1 = (sdCardInfo == null) ? -1 : sdCardInfo.getSdStatus();
                message.arg2 = (sdCardInfo == null) ? -1 : sdCardInfo.getErrorNum();
                mEventHandler.sendMessage(message);
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(cameraInfo == null ? null : cameraInfo.getSnNum(), "ok-state=" + (sdCardInfo != null ? sdCardInfo.getSdStatus() : -1));

            }

            @Override
            public void onFailed(int code, String msg) {
                if (mEventHandler == null || getControlCallback() == null) return;
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(cameraInfo == null ? null : cameraInfo.getSnNum(), "e-" + msg);

                Message message = Message.obtain();
                message.what = 4181;
                message.arg1 = -1;
                mEventHandler.sendMessage(message);
            }
        });
    }

    private void getNvrSdcardStatus() {
        FenrofenUser.getInstance().getNrvParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams devParams) {

                if (mEventHandler == null) return;
                Message message = Message.obtain();
                message.what = 4181;
                // Maps the NVR disk state to SD-card codes before posting 4181.
                message.arg1 = FenrofenDeviceUtil.changeNvrDiskToSdcardState(FenrofenDeviceUtil.getNvrDiskState(devParams.nvrNeutralParams.getDisks()));
                mEventHandler.sendMessage(message);
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(cameraInfo == null ? null : cameraInfo.getSnNum(), "ok-state=" + message.arg1);

            }

            @Override
            public void onFailed(int code, String msg) {
                if (mEventHandler == null) return;
                Message message = Message.obtain();
                message.what = 4181;
                message.arg1 = -1;
                mEventHandler.sendMessage(message);
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(cameraInfo == null ? null : cameraInfo.getSnNum(), "e-" + msg);
            }
        });
    }

    //----------------------------------------------------------Alarm

    @Override
    public void showAlarmListView() {
        try {
            if (mAlarmListDialog != null) {
                mAlarmListDialog.dismiss();
            }
            // The presenter's current time selects the row nearest the playhead. The list shows
            // recordings, not events, and tapping a row seeks and highlights it.
            VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
            videoTimeRecord.StartSecond = presenter.getSecond();
            videoTimeRecord.StartHour = presenter.getHour();
            videoTimeRecord.StartMinute = presenter.getMinute();
            if (mAdapter != null) {
                mAdapter.clearData();
                mAdapter = null;
            }
            mAdapter = new HuntAlarmRecyclerAdapter(mContext, (videoTimeRecord1, isEvent) -> {
                getViewCallback().seekAlarmVideo(videoTimeRecord1, isEvent);
                mAdapter.setSelectVideoRec(videoTimeRecord1);
                mAdapter.notifyDataSetChanged();
            }, presenter.isLowPowerDevice());
            mAdapter.addData(getVideoTimeRecordList());
            mAdapter.refreshSelectVideoRec(videoTimeRecord);
            mAlarmListDialog = new AlarmListDialog(mContext, mAdapter);
            // Same sizing as the calendar: square to the shorter side in landscape, full width in
            // portrait; anchored end-bottom with wrap-content height. Failures are printed and
            // swallowed.
            int oWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            int oHeight = mContext.getResources().getDisplayMetrics().heightPixels;
            if (mContext.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                //横屏
                if (oWidth < oHeight) oHeight = mContext.getResources().getDisplayMetrics().widthPixels;
                mAlarmListDialog.getWindow().setLayout(oHeight, oHeight * 465 / 540);
            } else {
                //竖屏
                mAlarmListDialog.getWindow().setLayout(oWidth, oHeight * 465 / 540);
            }
            mAlarmListDialog.setCanceledOnTouchOutside(true);
            Window window = mAlarmListDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            //设置显示位置
            params.gravity = Gravity.END | Gravity.BOTTOM;
            //高度自适应
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            //设置动画
            window.setWindowAnimations(R.style.mystyle);
            mAlarmListDialog.show();
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
    }

    public void sendVoiceMailFromP2p(String url) {
        if (deviceController != null) {
            // Sent only over a connected controller; the loading view is hidden before sending and
            // the result is ignored.
            if (deviceController.isConnected()) {
                getViewCallback().showLoadingView(false);
                deviceController.sendVoiceMail(url, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String successMsg) {
                    }

                    @Override
                    public void onFailed(String errMsg) {
                    }
                });
            }
        }
    }

    private void configS3DataAndUpload(final String result, List<String> files) {

    }

    private void uploadIntercomFile() {

    }

    private class SingleVideoBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Background updates are skipped. The "mqttData" extra holds JSON whose
            // items."114".value is an SD-card status, stored in the control callback and posted as
            // 4181.
            if (getViewCallback().isBackground()) return;
            String payload = intent.getStringExtra("mqttData");
            if ("fenrofen.device.refresh.property".equals(intent.getAction())) {//iot
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(payload);
                    BaseJSONObject propertyJO = jsonObject.optBaseJSONObject("items");
                    // 114：SD卡状态
                    if (propertyJO.has("114")) {
                        Logger.i(TAG, "--->iot-接收刷新数据：" + payload);
                        BaseJSONObject sdJSONObject = propertyJO.optBaseJSONObject("114");
                        int state = sdJSONObject.optInt("value");
                        getControlCallback().setSdcardStatus(state);
                        if (mEventHandler != null) {
                            Message message = Message.obtain();
                            message.what = 4181;
                            message.arg1 = state;
                            mEventHandler.sendMessage(message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Filters events against the recordings off the main thread, then replaces mEventList and
     * updates the ruler and alarm list on the main thread.
     */
    class EventTimeTask extends AsyncTask<List<VideoTimeRecord>, Void, Boolean> {

        ArrayList<VideoTimeRecord> eventList = new ArrayList<>();

        @Override
        protected Boolean doInBackground(List<VideoTimeRecord>... oVideoTimeRecorders) {
            try {
                // Low-power cameras use the bell matching, which may shift an event to a nearby
                // fragment start; others keep only events inside a fragment.
                if (isFinished) return true;
                eventList.clear();
                for (List<VideoTimeRecord> videoTimeRecorders : oVideoTimeRecorders) {
                    for (VideoTimeRecord record : videoTimeRecorders) {
                        if (isLowPowerDevice()) {
                            VideoTimeRecord eventRec = isExistFormVideoRecordListForBell(record);
                            if (eventRec != null) {
                                eventList.add(eventRec);
                            }
                        } else {
                            Logger.v("time-------", "3");
                            if (isExistFormVideoRecordList(record.StartHour, record.StartMinute, record.StartSecond)) {
                                eventList.add(record);
                            }
                        }
                    }
                }

                // 4147 is sent only when both the new result and the current list are empty;
                // Handler.sendEmptyMessage may be called from this background thread.
                if (eventList.size() == 0 && mEventList.size() == 0) {
                    //无事件
                    mEventHandler.sendEmptyMessage(4147);

                }
                return true;
            } catch (Exception e) {
                return true;
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (isFinished) return;
            // An empty result does not wipe an existing list, so a later partial refresh keeps the
            // events already shown.
            if (!mEventList.isEmpty() && eventList.isEmpty()) return;

            mEventList.clear();
            mEventList.addAll(eventList);
            getControlCallback().clearAlarmTime();
            getControlCallback().addAlarmTime(1, mEventList);

            // 按当前事件类型筛选
            if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getPpc() > 0) {
                // For cameras with ppc set, the shown list keeps only events of curEventType, or
                // all of them for -1.
                ArrayList<VideoTimeRecord> recordArrayList = new ArrayList<>();
                if (mEventList != null && !mEventList.isEmpty()) {
                    if (curEventType == -1) recordArrayList = mEventList;
                    else {
                        for (int i = 0; i < mEventList.size(); i++) {
                            VideoTimeRecord videoRecord = mEventList.get(i);
                            if (videoRecord.recordType == curEventType) recordArrayList.add(videoRecord);
                        }
                    }
                }
                getViewCallback().refreshAlarmList(1, recordArrayList);
            } else
                getViewCallback().refreshAlarmList(1, mEventList);

        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
        }
    }

}
