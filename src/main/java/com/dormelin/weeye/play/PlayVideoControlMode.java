package com.dormelin.weeye.play;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.CalendarDialog2;
import com.fenrofen.base.view.CalendarView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.bean.SettingInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.AlarmListDialog;
import com.dormelin.weeye.view.adapter.AlarmRecyclerAdapter;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Extends PlayVideoMode and serves as the day callback for CalendarDialog through
 * CalendarDayInterface.
 */
public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {

    /**
     * An instance field built from getClass(), so a subclass instance logs under the subclass's
     * simple name, not this class's name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * LocalBroadcastManager delivers broadcasts only inside this app's process. A receiver
     * registered through it, such as singleVideoBroadcastReceiver, has to be unregistered from the
     * same manager.
     */
    private LocalBroadcastManager localBroadcastManager;

    private FenrofenDeviceController deviceController;

    private CustomDialog mSdCardDlg;
    private Dialog mCharmDlg;
    private AlarmListDialog mAlarmListDialog;
    private CalendarDialog mCalendarDialog;
    private CalendarDialog2 mCalendarDialog2;
    private AlarmRecyclerAdapter mAdapter;

    //view显示相关
    public static final int UI_ACTIVE_PREVIEW = 0, UI_ACTIVE_PLAYBACK = 1;

    /**
     * Object fields here, including the lists, maps and queue, start null rather than empty until
     * assigned.
     */
    private List<VideoTimeRecord> mVideoRecordList;
    private SingleVideoPlayPresenter presenter;

    private static final int SHOOTING_DURATION = 5;

    private int mDeviceType;
    private boolean isFinished;
    private int mVoiceTalkTime;
    private boolean isSeeking, isAlreadyPlayback, isSleep;
    //码率
    private String mBitRate;
    //录像路径
    private String mRecordPath;
    private String mVideoStreamInfo;


    private PPSGLSurfaceView mGLSurface;

    private ScheduledExecutorService talkCountTimer;
    private String startPoint;
    private String mSeekString;
    private int videoYear;
    private int changeDay;
    private int cahngeVideoId;
    private long recordTime, startPlaySd;

    private CameraPlayerListener getVideoInfoListener;

    /**
     * Public, static and not final, so a change made from any code applies to every instance at
     * once.
     */
    public static int MAX_SDCARD_FAILED_TRY_TIMES = 2;

    private Disposable screenShotDisposable;

    private SettingInfo settingInfo;

    // Message ids for mEventHandler, assigned in the constructor
    private final int
            MSG_CONNECT_START,
            MSG_CONNECT_SUCCESS,
            MSG_CONNECT_FAILED,
            MSG_CONNECT_FAILED_ERROR_PWD_ONE,
            MSG_CONNECT_FAILED_ERROR_PWD_TWO,
            MSG_CONNECT_FAILED_ERROR_PWD_THREE,
            MSG_RECONNECT_IPC,
            MSG_PLAY_SUCCESS,
            MSG_PLAY_FAILED,
            MSG_SNAPSHOT_SUCCESS,
            MSG_SNAPSHOT_PRESET_SUCCESS,
            MSG_SNAPSHOT_FAILED,
            MSG_RECORD_SAVE_SUCCESS,
            MSG_RECORD_SAVE_FAILED,
            MSG_RECORD_FAILED,
            MSG_RECORD_VIDEO_START,
            MSG_TALK_CLOSE,
            MSG_TALK_SUCCESS,
            MSG_TALK_FAILED,
            MSG_NO_FIND_MIC,
            MSG_SET_VOLUME,
            MSG_SLEEP,
            MSG_PLAY_STOP,
            MSG_PLAYING,
            MSG_SLEEP_STOP,
            MSG_BITRATE,
            MSG_NETWORK,
            MSG_FLIGHT_LIGHT_STATUS,
            MSG_GET_DAYS_MONTH_FAILED,
            MSG_SEARCH_DAY,
            MESSAGE_GET_RECORD_LIST_SUCCESS,
            MESSAGE_GET_RECORD_LIST_FAILED,
            MESSAGE_CHANGE_RECORD_LIST_SUCCESS,
            MSG_REFRESH_PLAYBACK_TIME,
            MSG_NO_ALARM_TODAY,
            MSG_PLAYBACK_SUCCESS,
            MSG_PLAYBACK_FAILED,
            MSG_EVENT_SCALE,
            MESSAGE_RESUME_PAUSE_SUCCESS,
            MESSAGE_ON_RESUME_FAILED,
            MESSAGE_PAUSE_SUCCESS,
            MESSAGE_PAUSE_FAILED,
            MESSAGE_SEEK_SUCCESS,
            MESSAGE_SEEK_FAILED,
            MESSAGE_CHANGE_PLAY_FAILED,
            MESSAGE_CHANGE_PLAY_SUCCESS,
            MESSAGE_TALK_TICK,
            MESSAGE_TEM_HUM_REFRESH,
            MESSAGE_VITAL_SIGN_DATA_REFRESH,
            MESSAGE_VITAL_SIGN_DATA_REFRESH_FAILED,
            MESSAGE_FLIGHT_SWITCH,
            MESSAGE_STOP_LOADING,
            MESSAGE_SIREN_SUCCESS,
            MESSAGE_SIREN_TIME,
            MESSAGE_CLOSE_SIREN_SUCCESS,
            MESSAGE_CHARM_MESSAGE,
            MESSAGE_GET_STORAGE_SUCCESS,
            MSG_OPEN_VOICE_TALK,
            MSG_REMOVE_OPEN_VOICE_TALK,
            MSG_GET_DEVICE_PARAMS_SUCCESS,
            MSG_GET_DEVICE_PARAMS_FAILED,
            MSG_SET_PIR_FAILED,
            MSG_SET_PET_BARK_FAILED,
            MSG_SET_PET_MEOW_FAILED,
            MSG_SET_MOTION_FAILED,
            MSG_SET_MOTION_SUCCESS,
            MSG_SET_TAMPER_ALARM_FAILED,
            MSG_SET_LIGHT_BRIGHTNESS_SUCCESS,
            MSG_SET_LIGHT_BRIGHTNESS_FAILED,
            MSG_SET_CLOSE_CAMERA_SUCCESS,
            MSG_SET_CLOSE_CAMERA_FAILED,
            MSG_POOR_TRANSMISSION,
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
     * Until code assigns them, these flags start false, so a flag named isFirst... reads false,
     * not true, before it is set.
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
     * Counters start at 0 until assigned.
     */
    private int reconnectionTime;

    private int getSDCardTime, getSDCardVideoTime;

    private int sirenTime;
    private double playbackSpeed;
    private Handler mEventHandler;
    private Runnable lightStatusRunnable;

    private Runnable tempAndHumRunnable, vitalSignDataRunnable;
    private Runnable laserAndTeaseModeRunnable;
    private int refreshInterval;

    private Runnable babyStatusRunnable,StuckFeedRepairRunnable;

    /**
     * Declared final, unlike the other runnables here, so every constructor must assign it exactly
     * once and it can never be replaced afterwards.
     */
    private final Runnable refreshInfoRunnable;

    private Runnable mBitRateRunnable;
    private Runnable refreshPlayTimeRunnable;
    private Runnable freshPlayTimeRunnable;
    private Runnable seekRunnable;
    private Runnable videoDataRunnable;
    private Runnable getVideoDelay;
    private boolean isGetSDVideoDelay;
    private boolean isPopMechanical;
    private String curSeekTime;
    private HashMap<String, ArrayList<Integer>> mVideoDays;

    private boolean isNeedRemoteWakeUp;

    private ArrayList<VideoTimeRecord> mEventList;
    private int curEventType;
    private ArrayList<Integer> curAiTypeList;
    private List<String> curTagNameList;
    private List<Integer> curTagTypeList;
    private Queue<String> mSeekQueue;


    //对话框监听器
    private DialogInterface.OnClickListener mSdPositiveListener;
    private DialogInterface.OnClickListener mSdCancelListener;
    private DialogInterface.OnClickListener cancelClickListener;
    private DialogInterface.OnClickListener charmClickListener;

    //播放监听器
    private FenrofenDeviceListener mPlayListener;
    private FenrofenDeviceVideoStopListener mPreviewStopListener, mPlaybackStopListener;
    //CalendarDialog选中日期监听器
    private CalendarView.OnItemClickListener onItemClickListener;

    private SingleVideoBroadcastReceiver singleVideoBroadcastReceiver;

}
