/*
 * Drives a camera's playback screen. initData reads the device and launch options from a Bundle,
 * builds the live/SD-card control mode and, when cloud video is allowed, a cloud playback mode.
 * Afterwards the view's actions (preview, talk, record, pan-tilt, alarms, zoom, upgrade prompts)
 * go to the matching mode or to the FenrofenUser singleton. SDK results are posted into the
 * handler field, which reaches the view only while it is attached. initData or
 * initDataWithNoPlayback must run before methods that read cameraInfo or playVideoMode, and
 * onDestroy drops pending messages and nulls context and view.
 */
package com.dormelin.weeye.presenter.device;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.peferences.PromptSharedPreferences;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CustomAiInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.LockControlInfo;
import com.fenrofen.sdk.bean.MscInfo;
import com.fenrofen.sdk.bean.RoiInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.bean.VoiceMailInfo;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.callback.ICustomAiListCallback;
import com.fenrofen.sdk.callback.IGetVoiceMailListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.MoveHandler;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.test.db.CaseEntity;
import com.dormelin.weeye.utils.MsgTypeUtils;
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.activity.setting.DeviceVersionActivity;
import com.dormelin.weeye.view.adapter.PlayModeAdapter;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SingleVideoPlayPresenter for MVP Model
 */
public class SingleVideoPlayPresenter implements SingleVideoPlayContract.Presenter {
    /**
     * Bundle key for whether the live mode needs a remote wake-up; initData reads it with a
     * default of true when the key is absent.
     */
    public static final String KEY_NEED_WAKEUP = "KEY_NEED_WAKEUP";
    private final String TAG = getClass().getSimpleName();
    /**
     * initData sets this to true whenever isHuntPreview is true, so the hunt layout always comes
     * with the dark preview.
     */
    public boolean isDarkPreview;
    /**
     * Set to true in initData when the device reports a brc value above zero.
     */
    public boolean isShowSmbHD;
    public boolean isHuntPreview;
    /**
     * Test case read from the launch Bundle by dealTestData; it stays null for a normal launch
     * that carries no test case type.
     */
    public TestCaseType testCaseType;
    /**
     * Handed to the live mode's finish call in finish(); this class does not change it from false.
     */
    public boolean isPlaySuccess = false;
    /**
     * Creation time of the running test case entity, copied in dealTestData.
     */
    public long caseCreateTime;
    /**
     * Launch type from the Bundle: 0 records a preview entry and 2 records a cloud playback entry;
     * any non-zero type turns the pop mechanical behaviour off in initData.
     */
    protected int type;
    protected Bundle bundle;
    /**
     * Connection purpose that setCurConnectPurpose pushes into every mode in playVideoModeList; it
     * starts at 0.
     */
    protected int curConnectPurpose = 0;
    protected int sdcardStatus;
    /**
     * Latch so opAfterPostUpDataDevice shows at most one upgrade dialog per presenter, however
     * many times the check runs.
     */
    protected boolean isShowedDlg;
    protected PromptSharedPreferences guidePreferences;
    protected SharedPreferences soundPreferences;
    /**
     * Per-device sound flag, loaded from the SOUNDINFOS preferences keyed by serial number and
     * written back by setEnableSound.
     */
    protected boolean isEnableSound;
    /**
     * Minimum drag distance along one axis before moveMoveRunnable picks a direction; the cross
     * axis must also stay under 30.
     */
    protected final int MOVE_DISTANCE = 10;
    /**
     * Latest drag offsets stored by moveCamera; moveMoveRunnable reads them when it runs, not when
     * it was queued, so later drags can change its choice.
     */
    protected float moveX;
    protected float moveY;
    /**
     * True from the moment a move runnable is queued until stopMoveRunnable runs; while set,
     * moveCamera queues no further move, so one drag yields one direction command.
     */
    protected boolean isPtzControl;
    /**
     * Every mode created by initData or initDataWithNoPlayback, in creation order;
     * setCurConnectPurpose walks it and onDestroy clears it.
     */
    protected List<PlayVideoMode> playVideoModeList = new ArrayList<>();
    protected MoveHandler moveHandler = MoveHandler.newMoveHandler();
    /**
     * Counter for the preview/playback switch test; each timer tick increments it until it passes
     * the requested number of times.
     */
    protected int switchTimes;
    /**
     * Timer subscription of the PREVIEW_AND_PLAYBACK test; disposed when that test ends or in
     * onDestroy.
     */
    protected Disposable disposable;
    protected CameraInfo cameraInfo;
    /**
     * Selected date and time; init fills them from seekTime or from today's date, and initData
     * formats them back into the cloud seek string.
     */
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    /**
     * Last upgrade info accepted by opAfterPostUpDataDevice; both dialog listeners read it, so
     * they may only fire after it has been set.
     */
    protected DeviceUpgradeInfo deviceUpgradeInfo;
    protected SingleVideoPlayContract.View view;

    protected boolean isStandardSize;

    /**
     * Live and SD-card mode; tab types 0 and 1 both resolve to this one object.
     */
    protected PlayVideoControlMode playVideoMode;
    /**
     * Cloud playback mode, created only when cloud storage is enabled and the device can show
     * cloud video; otherwise null, so callers check it first.
     */
    private PlaybackCloudControlMode cloudPlayVideoMode;
    protected boolean isLowFps = false, isFromMessage = false;

    /**
     * Voice mail list filled by getVoiceMailList; initData creates an empty list so the getter has
     * a list before the first fetch succeeds.
     */
    private ArrayList<VoiceMailInfo> customVoiceMailList;
    private LockControlInfo mLockControlInfo;
    /**
     * Queued by stopCamera: clears the pan-tilt latch and asks the live mode to stop moving,
     * provided a live mode and a controller exist.
     */
    private MoveHandler.MoveRunnable stopMoveRunnable = new MoveHandler.MoveRunnable() {
        @Override
        public void run() {
            // Cleared before the null checks so the next drag can queue a new move even when there
            // is no mode or controller.
            isPtzControl = false;
            if (playVideoMode != null) {
                if (getDeviceController() != null) {
                    playVideoMode.stopPTZControl();
                }
            }

        }

        @Override
        public boolean isMove() {
            return false;
        }
    };
    /**
     * Queued by moveCamera: turns the stored offsets into one of four directions, horizontal
     * tested first. Example: moveX 25, moveY 5 gives right; moveX 25, moveY 40 fails both
     * horizontal tests because |moveY| is not under 30, then gives down since moveY is above 10
     * and |moveX| is under 30. Offsets fitting no band send nothing.
     */
    private MoveHandler.MoveRunnable moveMoveRunnable = new MoveHandler.MoveRunnable() {
        @Override
        public void run() {
            if (moveX > MOVE_DISTANCE && Math.abs(moveY) < 30) {
                if (playVideoMode != null) {
                    if (getDeviceController() != null) {
                        playVideoMode.startPTZControl("right");
                    }
                }
            } else if (moveX < -MOVE_DISTANCE && Math.abs(moveY) < 30) {
                if (playVideoMode != null) {
                    if (getDeviceController() != null) {
                        playVideoMode.startPTZControl("left");
                    }
                }
            } else if (moveY > MOVE_DISTANCE && Math.abs(moveX) < 30) {
                if (playVideoMode != null) {
                    if (getDeviceController() != null) {
                        playVideoMode.startPTZControl("down");
                    }
                }
            } else if (moveY < -MOVE_DISTANCE && Math.abs(moveX) < 30) {
                if (playVideoMode != null) {
                    if (getDeviceController() != null) {
                        playVideoMode.startPTZControl("up");
                    }
                }
            }
        }

        @Override
        public boolean isMove() {
            return true;
        }
    };
    private CameraPlayerListener mMoveCameraLister = new CameraPlayerListener() {
        @Override
        public void PPSuccessHandler(String successString) {
        }

        @Override
        public void PPFailureError(String errorString) {
        }
    };
    /**
     * Upper zoom step for the mez path of setEleZoom; initData sets it from the device's zoom info
     * and leaves 0 when zoom is not supported.
     */
    private int maxZoomSize = 0;
    private PlayModeAdapter playModeAdapter;
    /**
     * Message codes posted into handler from SDK callbacks; handleMessage maps each to one view
     * callback.
     */
    private final int MSG_SET_ROI_SUCCESS = 1001;
    private final int MSG_SET_ROI_FAILED = 1002;
    private final int MSG_SAVE_POLYGON_ROI_SUCCESS = 1003;
    private final int MSG_SAVE_POLYGON_ROI_FAILED = 1004;
    private final int MSG_DELETE_POLYGON_ROI_SUCCESS = 1005;
    private final int MSG_DELETE_POLYGON_ROI_FAILED = 1006;
    private final int MSG_SAVE_POLYGON_PRIVACY_SUCCESS = 1007;
    private final int MSG_SAVE_POLYGON_PRIVACY_FAILED = 1008;
    private final int MSG_DELETE_POLYGON_PRIVACY_SUCCESS = 1009;
    private final int MSG_DELETE_POLYGON_PRIVACY_FAILED = 1010;
    private final int MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS = 1011;

    /**
     * Results of setPtzCalibration, shown through view.showSetPtzCalibration.
     */
    private final int MSG_SET_PTZ_CALIBRATION_SUCCESS = 2017;
    private final int MSG_SET_PTZ_CALIBRATION_FAILED = 2018;
    /**
     * Delayed message carrying the voice mail URL for the live mode's p2p send.
     */
    private final static int MSG_SEND_WORD = 4104;
    protected Context context;
    /**
     * Built in a field initializer, so it uses the Looper of the thread that constructs the
     * presenter; SDK callbacks post here so view updates run on that thread. Once onDestroy nulls
     * the view, every message is dropped.
     */
    protected Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (view == null) {
                return false;
            }
            switch (msg.what) {
                case MSG_SET_ROI_SUCCESS:
                    // ROI and privacy messages go through the live mode's view callback, so they
                    // rely on playVideoMode existing.
                    playVideoMode.getViewCallback().showToast(R.string.toast_set_success);
                    break;
                case MSG_SET_ROI_FAILED:
                    playVideoMode.getViewCallback().showToast(R.string.toast_setting_fail);
                    break;
                case MSG_SAVE_POLYGON_ROI_SUCCESS:
                    playVideoMode.getViewCallback().savePolygonRoiSuccess();
                    break;
                case MSG_SAVE_POLYGON_ROI_FAILED:
                    playVideoMode.getViewCallback().savePolygonRoiFailed();
                    break;
                case MSG_DELETE_POLYGON_ROI_SUCCESS:
                    playVideoMode.getViewCallback().deletePolygonRoiSuccess();
                    break;
                case MSG_DELETE_POLYGON_ROI_FAILED:
                    playVideoMode.getViewCallback().deletePolygonRoiFailed();
                    break;
                case MSG_SAVE_POLYGON_PRIVACY_SUCCESS:
                    playVideoMode.getViewCallback().savePolygonPrivacySuccess();
                    break;
                case MSG_SAVE_POLYGON_PRIVACY_FAILED:
                    playVideoMode.getViewCallback().savePolygonPrivacyFailed();
                    break;
                case MSG_DELETE_POLYGON_PRIVACY_SUCCESS:
                    playVideoMode.getViewCallback().deletePolygonPrivacySuccess();
                    break;
                case MSG_DELETE_POLYGON_PRIVACY_FAILED:
                    playVideoMode.getViewCallback().deletePolygonPrivacyFailed();
                    break;
                case MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS:
                    // Sent by getDeviceIsReset when the queried data point reads 1.
                    view.showResetToAddDeviceDialog();
                    break;
                // Sent 500 ms after sendVoiceMail asks for a p2p send; obj is the voice URL, or an
                // empty string for devices whose hms is 1.
                case MSG_SEND_WORD:
                    playVideoMode.sendVoiceMailFromP2p((String) msg.obj);
                    break;
                case MSG_SET_PTZ_CALIBRATION_SUCCESS:
                    view.showSetPtzCalibration(true);
                    break;
                case MSG_SET_PTZ_CALIBRATION_FAILED:
                    view.showSetPtzCalibration(false);
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler run its own handleMessage as well, which does
            // nothing for a plain Handler.
            return false;
        }
    });

    /**
     * Injected with the view; when the view is itself a Context it also becomes the context, which
     * initData or setContext may later replace.
     */
    @Inject
    public SingleVideoPlayPresenter(SingleVideoPlayContract.View view) {
        if (view instanceof Context) {
            this.context = (Context) view;
        }
        this.view = view;
    }

    public boolean isHuntPreview() {
        return isHuntPreview;
    }

    public boolean isDarkPreview() {
        return isDarkPreview;
    }

    public String getSeekTime() {
        return seekTime;
    }


    /**
     * Raw seek time from the Bundle, or the 14-digit compact form initData rebuilds when cloud
     * playback is set up.
     */
    protected String seekTime;



    /**
     * Device params cached by the SDK singleton; initData clears that cache, so this can return
     * null until the SDK fills it again.
     */
    public DeviceParams getCachedDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    public SingleVideoPlayContract.View getView() {
        return view;
    }

    /**
     * Looked up from the SDK singleton on each call rather than stored in this presenter.
     */
    public FenrofenDeviceController getDeviceController() {
        return FenrofenUser.getInstance().getController();
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public boolean isStandardSize() {
        return isStandardSize;
    }

    public void setStandardSize(boolean standardSize) {
        isStandardSize = standardSize;
    }

    public boolean isLowFps() {
        return isLowFps;
    }

    public void setLowFps(boolean lowFps) {
        isLowFps = lowFps;
    }

    public void setFromMessage(boolean fromMessage) {
        isFromMessage = fromMessage;
    }

    public boolean isFromMessage() {
        return isFromMessage;
    }

    /**
     * No effect before initData has created the live mode.
     */
    public void setPopMechanical(boolean isPopMechanical) {
        if (playVideoMode != null) {
            playVideoMode.setPopMechanical(isPopMechanical);
        }
    }

    /**
     * Returns 0 when no live mode exists yet.
     */
    public int getVoiceTalkTime() {
        if (playVideoMode != null) {
            return playVideoMode.getmVoiceTalkTime();
        }
        return 0;
    }

    /**
     * Forwards without a null check, so the live mode must exist; initData calls it only after
     * creating the mode.
     */
    public void setNeedRemoteWakeup(boolean needRemoteWakeup) {
        playVideoMode.setNeedRemoteWakeUp(needRemoteWakeup);
    }

    /**
     * 0 and 1 both give the live mode; any other value gives the cloud mode, which may be null.
     */
    public PlayVideoMode getPlayVideoMode(int playMode) {
        if (playMode == 0) {
            return playVideoMode;
        } else if (playMode == 1) {
            return playVideoMode;
        } else {
            return cloudPlayVideoMode;
        }
    }

    public List<PlayVideoMode> getAllVideoMode() {
        return playVideoModeList;
    }

    /**
     * Stores the purpose and pushes it into every mode in the list; initData calls it after all
     * modes are added so each one receives it.
     */
    public void setCurConnectPurpose(int purpose) {
        this.curConnectPurpose = purpose;
        for (PlayVideoMode playVideoMode : playVideoModeList) {
            playVideoMode.setConnectPurpose(curConnectPurpose);
        }
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Reads the launch Bundle and builds the modes. If the Bundle holds no cameraInfo it only logs
     * and returns, leaving both modes null, so the null-guarded methods below do nothing.
     */
    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        this.cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        if (cameraInfo == null) {
            Logger.i("PlayVideoControlMode", "presenter cameraInfo == null ");
            return;
        }
        Logger.i(TAG, "cloudStatus-" + cameraInfo.getCloudStatus() + "; name: " + cameraInfo.getDeviceName() + "; " + cameraInfo.getDeviceID());
        // Test setup runs first, so its timers start together with the screen.
        dealTestData(bundle);
        // Drops the SDK's cached device params before this device's session builds anything.
        FenrofenUser.getInstance().setCachedDeviceParamsNull();
        this.type = bundle.getInt("type", 0);

        // Records the analytics entry: preview for type 0, cloud playback for type 2, nothing for
        // other types.
        recordVideoPlay(type);

        mLockControlInfo = (LockControlInfo) bundle.getSerializable("LOCK_CONTROL_INFO");
        Logger.e("wwk", "type =" + type);

        if (customVoiceMailList == null) {
            customVoiceMailList = new ArrayList<>();
        }
        // Parsed before any mode exists because init fills year through second, from which the
        // cloud seek string below is built.
        this.seekTime = bundle.getString("time", "");
        init(seekTime);
        boolean needWakeup = bundle.getBoolean(KEY_NEED_WAKEUP, true);
        guidePreferences = new PromptSharedPreferences();

        // Sound preference is per device serial and defaults to off.
        soundPreferences = context.getSharedPreferences("SOUNDINFOS",
                Context.MODE_PRIVATE);
        isEnableSound = soundPreferences.getBoolean(cameraInfo.getSnNum(),
                false);

        // For devices that support fps switching, the AOV choice is stored per channel serial with
        // the suffix extend; the string 1 means low fps, any other value or a missing entry means
        // normal fps.
        if (FenrofenDeviceUtil.isSupportFps(cameraInfo)) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("videoType_AOV_Preference",
                    Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                String isAOVOpen = sharedPreferences.getString(CommonUtils.getChannelSn(cameraInfo) + "extend", "0");
                if (isAOVOpen.equals("1")) {
                    isLowFps = true;
                } else {
                    isLowFps = false;
                }
            } else {
                isLowFps = false;
            }
        }
        // Hunt UI implies the dark preview; neither flag is reset here, so they stay false only
        // for devices without hunt UI.
        if (FenrofenDeviceUtil.isSupportHuntUI(cameraInfo)) {
            isHuntPreview = true;
        }
        if (isHuntPreview) {
            isDarkPreview = true;
        }
        if (cameraInfo.getBrc() > 0) {//头显示大小图标
            isShowSmbHD = true;
        }

        // The live mode must exist before setPopMechanical and setNeedRemoteWakeup below, which
        // forward to it.
        playVideoMode = new PlayVideoControlMode(this, view, context, 2);
        playVideoModeList.add(playVideoMode);
        // Non-live launches turn off the pop mechanical behaviour before any stream starts.
        if (type != 0) {
            //非直播流程则先关闭抬起关闭静音功能
            setPopMechanical(false);
        }
        setNeedRemoteWakeup(needWakeup);
        //调整宝贝首页
        // the hunting screen fills these pages with its own in every UI
        if (context instanceof BaseActivity && (CustomUiManager.getUIType() != 999 || FenrofenDeviceUtil.isSupportBabyNewUI(cameraInfo) || FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo) || isHuntPreview)) {
            // Built only when the context is a BaseActivity and at least one of these holds: UI
            // type other than 999, baby or pet new UI, or hunt preview; otherwise
            // getPlayModeAdapter returns null until setPlayModeAdapter is called.
            this.playModeAdapter = new PlayModeAdapter(((BaseActivity) context).getSupportFragmentManager(), this, getTitleArray((BaseActivity) context), cameraInfo);
        }
        // The cloud mode needs both the cloud storage switch set to 1 and a device that can show
        // cloud video.
        if (CustomUiManager.getCloudStorageEnable(context) == 1) {
            if (FenrofenDeviceUtil.canShowCloudVideo(cameraInfo)) {
                if (!TextUtils.isEmpty(seekTime)) {
                    // Rebuilds seekTime from the fields init parsed, as zero-padded
                    // yyyyMMddHHmmss; for example month 5 and second 7 become 05 and 07. The fixed
                    // locale keeps the output independent of the device's locale.
                    this.seekTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day, hour, minute, second);
                }
                // Only a cloud playback launch (type 2) hands the seek time to the cloud mode;
                // every other type starts it with null.
                cloudPlayVideoMode = new PlaybackCloudControlMode(this, view, context, (type == 2 ? seekTime : null),
                        view.getCloudVideoView());
                playVideoModeList.add(cloudPlayVideoMode);
                // Defaults to 0 when the Bundle has no historyEventEnable entry.
                cloudPlayVideoMode.setHistoryEventEnable(bundle.getLong("historyEventEnable", 0));
            }

        }
        // Receiver setup runs on a plain background thread, so initData returns before it has
        // finished.
        new Thread(() -> {
            playVideoMode.initBroadcastReceiver();
        }).start();

        // Re-applies the current purpose now that the list holds every mode created above.
        setCurConnectPurpose(curConnectPurpose);
        // Fetches the custom AI tag names and caches them for getCacheTagNameList.
        getCustomAiTagList();
        // Zoom setup: a non-empty mzr selects level mode with size 0 and the last entry of the
        // level list as maximum; otherwise a positive mez selects step mode with size 1 and
        // getMezInfo as maximum. An empty level list leaves maxZoomSize at 0.
        if (FenrofenDeviceUtil.isSupportEleZoom(cameraInfo)) {
            if (!TextUtils.isEmpty(cameraInfo.getMzr())) {
                this.size = 0;
                List<Integer> levelList = FenrofenDeviceUtil.getMzrInfo(cameraInfo);
                if (!levelList.isEmpty()) {
                    maxZoomSize = levelList.get(levelList.size() - 1);
                }
            } else if (cameraInfo.getMez() > 0) {
                this.size = 1;
                maxZoomSize = FenrofenDeviceUtil.getMezInfo(cameraInfo);
            }
        }
    }

    public void recordVideoPlay(int type) {
        if (type == 0) {
            EventRecorder.recordEntryPreview(cameraInfo.getDeviceID());
        } else if (type == 2) {
            EventRecorder.recordEntryCloudPlayback(cameraInfo.getDeviceID());
        }
    }

    /**
     * Initializes live preview only, without playback modes.
     */
    public void initDataWithNoPlayback(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        this.cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        // Unlike initData, a missing cameraInfo closes the screen here instead of only logging.
        if (cameraInfo == null) {
            view.finishActivity();
            return;
        }
        Logger.i(TAG, "cloudStatus-" + cameraInfo.getCloudStatus() + "; name: " + cameraInfo.getDeviceName() + "; " + cameraInfo.getDeviceID());

        soundPreferences = context.getSharedPreferences("SOUNDINFOS",
                Context.MODE_PRIVATE);
        isEnableSound = soundPreferences.getBoolean(cameraInfo.getSnNum(),
                false);

        playVideoMode = new PlayVideoControlMode(this, view, context, 2);

        // Registers the receiver on the calling thread, unlike initData, and disables pop
        // mechanical before the mode joins the list.
        playVideoMode.initBroadcastReceiver();
        playVideoMode.setPopMechanical(false);
        playVideoModeList.add(playVideoMode);
        setCurConnectPurpose(curConnectPurpose);
    }

    /**
     * Takes a seek time whose digits, once spaces, dashes and colons are removed, form
     * yyyyMMddHHmmss; the six fields are cut at offsets 0, 4, 6, 8, 10 and 12, so fewer than 14
     * digits makes substring throw. Without a seek time only the date is set, to today, and hour,
     * minute and second keep their previous values.
     */
    public void init(String seekTime) {
        if (!TextUtils.isEmpty(seekTime)) {
            String time = seekTime.replace(" ", "").replace("-", "").replace(":", "");
            year = Integer.valueOf(time.substring(0, 4));
            month = Integer.valueOf(time.substring(4, 6));
            day = Integer.valueOf(time.substring(6, 8));
            hour = Integer.valueOf(time.substring(8, 10));
            minute = Integer.valueOf(time.substring(10, 12));
            second = Integer.valueOf(time.substring(12, 14));

        } else {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            // Calendar months are zero-based, so 1 is added to get 1 through 12.
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * Runs only when the Bundle carries both a test case type and an entity; each test kind
     * schedules its own end, which always closes the screen.
     */
    protected void dealTestData(Bundle bundle) {
        if (bundle.getSerializable("test_case_type") != null) {
            testCaseType = (TestCaseType) bundle.getSerializable("test_case_type");
            CaseEntity caseEntity = (CaseEntity) bundle.getSerializable("test_case_entity");
            if (testCaseType != null && caseEntity != null) {
                caseCreateTime = caseEntity.getCreateTime();
                if (testCaseType == TestCaseType.PLAYBACK_AND_EXIT
                        || testCaseType == TestCaseType.PREVIEW_AND_EXIT
                        || testCaseType == TestCaseType.CLOUD_PLAYBACK_AND_EXIT) {
                    // Exit tests: after interval seconds the screen closes, and the case is marked
                    // passed only when times is below 1.
                    int times = bundle.getInt("test_case_times");
                    int interval = bundle.getInt("test_case_interval");
                    handler.postDelayed(() -> {
                        if (times < 1) {
                            CommonUtils.showToast("测试结束");
                            caseEntity.setTestResult("通过");
                            TestCaseManager.getInstance().updateCase(caseEntity);
                        }
                        view.finishActivity();
                    }, interval * 1000L);
                } else if (testCaseType == TestCaseType.PREVIEW_AND_PLAYBACK) {
                    // Switch test ticks every interval seconds on the io scheduler. switchTimes is
                    // checked before it is incremented, so with times 3 the ticks post SwitchEvent
                    // values 1, 0, 1, 0 (switchTimes 1 to 4) and the fifth tick ends the test.
                    int times = bundle.getInt("test_case_times");
                    long interval = bundle.getInt("test_case_interval");
                    disposable = Observable.interval(interval, interval, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(aLong -> {
                        if (switchTimes <= times) {
                            switchTimes++;
                            RxBus.getInstance().post(new RxEvent.SwitchEvent(switchTimes % 2));
                        } else {
                            switchTimes = 0;
                            disposable.dispose();
                            CommonUtils.showToast("测试结束");
                            caseEntity.setTestResult("通过");
                            TestCaseManager.getInstance().updateCase(caseEntity);
                            view.finishActivity();
                        }
                    });
                } else if (testCaseType == TestCaseType.PREVIEW_STABILITY) {
                    // Stability test: duration is used as milliseconds by postDelayed; a toast
                    // announces the start before the delay begins.
                    long duration = bundle.getLong("duration");
                    CommonUtils.showToast("开始预览稳定性测试，请勿离开预览页面");
                    handler.postDelayed(() -> {
                        CommonUtils.showToast("预览稳定性测试，结束");
                        caseEntity.setTestResult("通过");
                        TestCaseManager.getInstance().updateCase(caseEntity);
                        view.finishActivity();
                    }, duration);
                }
            }
        }
    }

    /**
     * Low power means device type 4 or 5 with a non-zero pwm; any other device type is false
     * whatever its pwm.
     */
    @Override
    public boolean isLowPowerDevice() {
        boolean isLow = false;
        if (cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 5) {
            if (cameraInfo.getPwm() != 0) {
                isLow = true;
            }
        }
        return isLow;
    }

    /**
     * Forwards without a null check, so the live mode must already exist.
     */
    @Override
    public void setVideoView(PPSGLSurfaceView videoSurfaceView) {
        playVideoMode.setVideoView(videoSurfaceView);
    }

    public PromptSharedPreferences getGuidePreferences() {
        return guidePreferences;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public LockControlInfo getLockControlInfo() {
        return mLockControlInfo;
    }

    public void setLockControlInfo(LockControlInfo lockControlInfo) {
        mLockControlInfo = lockControlInfo;
    }

    public Context getContext() {
        return context;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEnableSound() {
        return isEnableSound;
    }

    /**
     * Persists the flag per serial with apply, so the write happens asynchronously;
     * soundPreferences must have been loaded by an init method.
     */
    public void setEnableSound(boolean enableSound) {
        Logger.d("sound----", "1");
        isEnableSound = enableSound;
        soundPreferences.edit().putBoolean(cameraInfo.getSnNum(),
                isEnableSound).apply();
    }

    /**
     * Devices without SD playback get the no-playback title list; all others get the cloud list.
     */
    public String[] getTitleArray(Context context) {
        if (!FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)) {
            return context.getResources().getStringArray(
                    R.array.play_mode_no_back_list);
        } else {
            return context.getResources().getStringArray(
                    R.array.play_mode_cloud_list);
        }
    }

    /**
     * Maps the tab type to a mode: 0 and 1 give the live mode, 2 the cloud mode (null when not
     * created), and anything else null.
     */
    public PlayVideoMode getCurPlayMode(int type) {
        if (type == 0) {
            return playVideoMode;
        } else if (type == 1) {
            return playVideoMode;
        } else if (type == 2) {
            return cloudPlayVideoMode;
        } else {
            return null;
        }
    }

    /**
     * Uses the preview fragment's current video id when a fragment exists, otherwise the device's
     * default stream id, which must parse as an int.
     */
    @Override
    public void onResumePreview() {
        if (playVideoMode != null) {
            if (view.getPreviewFragment() != null) {
                BasePlayToolFragment previewFragment = view.getPreviewFragment();
                previewFragment.showRecordView(true, false);
                int videoId = previewFragment.getCurVideoId();
                playVideoMode.onResumePreview(videoId);
            } else {
                String defaultId = CommonUtils.getDefaultStreamId(cameraInfo);
                Logger.i(TAG, "deviceController-videoId = defaultId" + defaultId);
                playVideoMode.onResumePreview(Integer.parseInt(defaultId));
            }
        }
    }

    /**
     * Same video id selection as onResumePreview, for several surfaces at once.
     */
    public void onResumePreview(PPSGLSurfaceView[] surfaceViews) {
        if (playVideoMode != null) {
            if (view.getPreviewFragment() != null) {
                BasePlayToolFragment previewFragment = view.getPreviewFragment();
                previewFragment.showRecordView(true, false);
                int videoId = previewFragment.getCurVideoId();
                playVideoMode.onResumePreview(surfaceViews, videoId);
            } else {
                String defaultId = CommonUtils.getDefaultStreamId(cameraInfo);
                Logger.i(TAG, "deviceController-videoId = defaultId" + defaultId);
                playVideoMode.onResumePreview(surfaceViews, Integer.parseInt(defaultId));
            }
        }
    }

    /**
     * Only 1 selects play mode 1 on the controller; 0 and every other value select 0. Nothing is
     * sent without both a live mode and a controller.
     */
    public void setPlayMode(int type) {
        if (playVideoMode != null && getDeviceController() != null) {
            if (type == 0) {
                getDeviceController().setPlayMode(0);
            } else if (type == 1) {
                getDeviceController().setPlayMode(1);
            } else {
                getDeviceController().setPlayMode(0);
            }
        }
    }

    public void showToast(int resId) {
        view.showToast(resId);
    }

    public void addAlarmTime(int type, ArrayList<VideoTimeRecord> timeRecordsList) {
        // Guards against calls arriving after onDestroy has nulled the view.
        if (view != null) {
            view.addAlarmTime(type, timeRecordsList);
        }
    }

    public boolean isBackground() {
        return view.isBackground();
    }

    /**
     * Skips when the screen is in the background or the BaseActivity reports its view closed, so
     * no stream starts for a hidden page.
     */
    public void startPreview3(PPSGLSurfaceView videoSurfaceView, int videoId) {
        Logger.i("PlayVideoControlMode", "startPreview3 ");
        if (getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) this.context;
            if (view.isBackground() || (activity.isViewClose())) {
                return;
            }
        }
        if (playVideoMode != null) {
            Logger.i("PlayVideoControlMode", "playVideoMode not null ");
            playVideoMode.startPreview3(videoSurfaceView, videoId);
        } else {
            Logger.i("PlayVideoControlMode", "startPreview3 playVideoMode null");
        }
    }

    /**
     * Tags up to two surfaces from the device's msc info: an entry with vId 3 goes to surface 0
     * and vId 4 to surface 1, each getting its vId and ptz2 value; other vIds and null surfaces
     * are skipped. The array needs at least two slots.
     */
    public void startPreview3(PPSGLSurfaceView[] videoSurfaceViews, int videoId) {
        ArrayList<MscInfo> mscInfos = FenrofenDeviceUtil.getMscInfo(getCameraInfo());
        for (int i = 0; i < mscInfos.size(); i++) {
            Integer vId = mscInfos.get(i).getVId();
            Integer ptz = mscInfos.get(i).getPtz2();
            if (vId == 3 && videoSurfaceViews[0] != null) {
                videoSurfaceViews[0].setvId(vId);
                videoSurfaceViews[0].setPtz(ptz);
            } else if (vId == 4 && videoSurfaceViews[1] != null) {
                videoSurfaceViews[1].setvId(vId);
                videoSurfaceViews[1].setPtz(ptz);
            }
        }
        if (playVideoMode != null) {
            playVideoMode.startPreview3(videoSurfaceViews, videoId);
        }
    }

    /**
     * Stops both modes; the cloud mode is stopped with type 2.
     */
    public void finish() {
        if (playVideoMode != null) {
            playVideoMode.finish(isPlaySuccess);
        }
        if (cloudPlayVideoMode != null) {
            cloudPlayVideoMode.stopPlay(2);
        }

    }

    /**
     * Cancel on the upgrade dialog: closes the screen only when an upgrade is available (status 1)
     * and forced, so a forced upgrade cannot be dismissed into playback.
     */
    public DialogInterface.OnClickListener mNegativeOnClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            if (deviceUpgradeInfo.getUpgradeStatus() == 1
                    && deviceUpgradeInfo.isForceUpgrade()) {
                finish();
                view.finishActivity();
            }
        }
    };

    private void stopConnect(FenrofenDeviceController controller) {
        if (controller != null) {
            Logger.i(TAG, "deviceController-开始关洞" + controller);
            controller.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i(TAG, "deviceController-关闭洞成功:" + controller);
                }

                @Override
                public void onFailed(String s) {
                    Logger.i(TAG, "deviceController-关闭洞失败:" + controller);
                }
            });
        }
    }

    /**
     * OK on the upgrade dialog: packs the new version, description, url, status, the device and
     * the live mode's setting info into a Bundle and opens DeviceVersionActivity with request code
     * 39 when the context is a BaseActivity; the dialog is dismissed either way.
     */
    public DialogInterface.OnClickListener mPositiveOnClickListener = (dialog, which) -> {
        Bundle bundle = new Bundle();
        bundle.putString("devVersionID", deviceUpgradeInfo.getNewVersion());
        bundle.putString("versionDesc", deviceUpgradeInfo.getUpgradeDescription());
        bundle.putString("devUrl", deviceUpgradeInfo.getUpgradeUrl());
        bundle.putInt("type", 10);
        bundle.putInt("isUpgrade", deviceUpgradeInfo.getUpgradeStatus());
        bundle.putSerializable("cameraInfo", cameraInfo);
        bundle.putSerializable("settingInfo", playVideoMode.getSettingInfo());
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).start2ActivityForResult(DeviceVersionActivity.class,
                    bundle, 39);
        }
        dialog.dismiss();
    };

    /**
     * Types 0 and 1 shoot from the live mode and 2 from the cloud mode; other values do nothing.
     */
    @Override
    public void startScreenshot(int type) {
        if (type == 0) {
            playVideoMode.onScreenshot(type);
        } else if (type == 1) {
            playVideoMode.onScreenshot(type);
        } else if (type == 2) {
            cloudPlayVideoMode.onScreenshot(type);
        }
    }

    public void presetSnap() {
        playVideoMode.presetSnap();
    }

    /**
     * Without audio permission it requests it and returns, so the user has to start talking again
     * after granting.
     */
    @Override
    public void startOneWayIntercom() {
        if (!view.onCheckAudioPermissionClick()) {
            view.requestAudioPermissionClick();
            return;
        }
        if (playVideoMode != null) {
            playVideoMode.startVoiceTalkDelay();
        }
        view.showSpeedDialog(true);
    }

    /**
     * One-way talk is stopped with code 1 and two-way talk with code 2, matching
     * startTwoWayIntercom.
     */
    @Override
    public void stopOneWayIntercom() {
        if (playVideoMode != null) {
            playVideoMode.stopVoiceTalk(1);
        }
    }

    @Override
    public void startTwoWayIntercom() {
        if (playVideoMode != null) {
            playVideoMode.startVoiceTalk(2);
        }
    }

    @Override
    public void setSoundTouch(int touch) {
        if (playVideoMode != null) {
            playVideoMode.setVoiceTalkType(touch);
        }
    }

    @Override
    public void stopTwoWayIntercom() {
        if (playVideoMode != null) {
            playVideoMode.stopVoiceTalk(2);
        }
    }

    @Override
    public void setTwoWayIntercomParameter(int type) {
        if (playVideoMode != null) {
            playVideoMode.setTwoWayIntercomParameter(type);
        }
    }

    /**
     * Records only when type matches the view's current position, so a tab that is not showing
     * cannot start a recording.
     */
    @Override
    public void startRecordVideo(int type) {
        if (view.getCurrentPosition() != type) {
            return;
        }
        PlayVideoMode playVideoMode = getCurPlayMode(type);
        if (playVideoMode != null) {
            playVideoMode.startRecordVideo(type);
        }
    }

    public int getCurrentPosition() {
        return view.getCurrentPosition();
    }

    /**
     * 0 and 1 stop the live mode and 2 the cloud mode, which must exist for that call.
     */
    @Override
    public void stopRecordVideo(int type) {
        if (type == 0 || type == 1) {
            playVideoMode.stopRecordVideo();
        } else if (type == 2) {
            cloudPlayVideoMode.stopRecordVideo();
        }
    }

    public PlayModeAdapter getPlayModeAdapter() {
        return this.playModeAdapter;
    }

    public void setPlayModeAdapter(PlayModeAdapter playModeAdapter) {
        this.playModeAdapter = playModeAdapter;
    }

    /**
     * Queues the stop runnable on moveHandler; isPtzControl is cleared when it runs, not here.
     */
    public void stopCamera() {
        //云台滑动
        moveHandler.addRunnable(stopMoveRunnable);
    }

    /**
     * Saves the offsets for moveMoveRunnable and queues it at most once per gesture, since
     * isPtzControl stays true until stopCamera's runnable clears it. Offsets of 10 or less on both
     * axes, or a missing controller, queue nothing.
     */
    public void moveCamera(float disX, float disY) {
        moveX = disX;
        moveY = disY;
        boolean isEffectiveSliding = isEffectiveSliding(disX, disY);
        if (getDeviceController() != null && isEffectiveSliding && !isPtzControl) {
            //移动摄像头
            moveHandler.addRunnable(moveMoveRunnable);
            isPtzControl = true;
        }
    }

    /**
     * Strictly more than 10 on either axis counts as a slide: (10, 10) is ignored, while (11, 0)
     * or (0, -11) passes.
     */
    private boolean isEffectiveSliding(float disX, float disY) {
        if (Math.abs(disY) > 10 || Math.abs(disX) > 10) {
            return true;
        }
        //过滤间断的滑动事件

        return false;
    }

    /**
     * Only up, left, right and down reach the live mode; any other command is ignored.
     */
    @Override
    public void startPTZControl(String command) {
        if (playVideoMode == null) return;
        switch (command) {
            case "up":
                playVideoMode.startPTZControl("up");
                break;
            case "left":
                playVideoMode.startPTZControl("left");
                break;
            case "right":
                playVideoMode.startPTZControl("right");
                break;
            case "down":
                playVideoMode.startPTZControl("down");
                break;
        }
    }

    /**
     * Same filter as startPTZControl, for angle-based moves.
     */
    @Override
    public void startAnglePTZControl(String command) {
        if (playVideoMode == null) return;
        switch (command) {
            case "up":
                playVideoMode.startAnglePTZControl("up");
                break;
            case "left":
                playVideoMode.startAnglePTZControl("left");
                break;
            case "right":
                playVideoMode.startAnglePTZControl("right");
                break;
            case "down":
                playVideoMode.startAnglePTZControl("down");
                break;
        }
    }

    @Override
    public void stopPTZControl() {
        if (playVideoMode == null) return;
        playVideoMode.stopPTZControl();
    }

    /**
     * Skipped when no device params are cached; the SDK result is ignored either way.
     */
    public void setPtzPreset(String position) {
        DeviceParams deviceParams = getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setPtzPresetPosition(position, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void setMotionAlarm(boolean isSwitchOn) {
        if (playVideoMode != null) {
            playVideoMode.setMotionAlarm(isSwitchOn);
        }
    }

    @Override
    public void setCloseCamera(boolean isSwitchOn) {
        if (playVideoMode != null) {
            playVideoMode.setCloseCamera(isSwitchOn);
        }
    }

    /**
     * Type 1 resumes SD-card playback only for devices without an NVR UUID, using
     * getCurPlaybackVideoId; every other type resumes cloud video when that mode exists.
     */
    @Override
    public void onResumePlaybackVideo(int type, boolean isListRevice) {
        if (type == 1) {
            if (TextUtils.isEmpty(cameraInfo.getNvrUUID())) {
                if (this.playVideoMode != null) {
                    this.playVideoMode.onResumePlaybackVideo(false, isListRevice, getCurPlaybackVideoId());
                }
            }
        } else {
            if (this.cloudPlayVideoMode != null) {
                cloudPlayVideoMode.onResumeCloudVideo(isListRevice);
            }
        }
    }

    /**
     * Nothing is stopped once the activity is finishing.
     */
    @Override
    public void stopPlay(int type) {
        if (getContext() instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
            return;
        }
        PlayVideoMode playVideoMode = getCurPlayMode(type);
        if (playVideoMode != null) {
            playVideoMode.stopPlay(type);
        }
    }

    /**
     * Stops playback, then closes the connection: on success the controller read before the stop
     * gets stopConnect with the caller's listener; on failure the listener gets onFailed. If the
     * activity is finishing or no mode matches, the listener is never called.
     */
    @Override
    public void stopPlayAndConnect(int type, final FenrofenDeviceListener deviceListener) {
        if (getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) this.context;
            if (activity.isFinishing()) {
                return;
            }
        }
        PlayVideoMode playVideoMode = getCurPlayMode(type);
        if (playVideoMode != null) {
            // Read before stopping so the callback closes the same controller that was in use.
            FenrofenDeviceController controller = FenrofenUser.getInstance().getController();
            playVideoMode.stopPlay(type, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    //关洞
                    Logger.i(TAG, "deviceController-子设备列表关闭洞成功:" + controller);
                    controller.stopConnect(deviceListener);
                }

                @Override
                public void onFailed(String s) {
                    Logger.i(TAG, "deviceController-子设备列表关闭洞失败:" + controller);
                    deviceListener.onFailed(s);
                }
            });
        }
    }

    /**
     * Type 2 opens the cloud calendar; other types use the live mode, and only for devices without
     * an NVR UUID.
     */
    public void showCalendar(int type) {
        if (type == 2) {
            if (cloudPlayVideoMode != null) {
                cloudPlayVideoMode.showCalendar();
            }
        } else {
            if (TextUtils.isEmpty(cameraInfo.getNvrUUID())) {
                if (playVideoMode != null) {
                    playVideoMode.showCalendar();
                }
            }
        }
    }


    /**
     * Zero-padded date with dots; for example month 3 and day 7 produce .03.07 after the
     * four-digit year.
     */
    public String getEventTime() {
        return String.format(Locale.CHINA, "%04d.%02d.%02d", year, month, day);
    }

    @Override
    public void getPlaybackVideoData() {
        // SD-card records are fetched only for devices without an NVR UUID.
        if (TextUtils.isEmpty(cameraInfo.getNvrUUID())) {
            if (playVideoMode != null) {
                playVideoMode.getSdcardVideo();
            }
        }
    }

    /**
     * Always 0 here.
     */
    public int getVideoDuration() {
        return 0;
    }

    /**
     * Alarm toggles forward to the live mode and do nothing before it exists.
     */
    public void sendPirAlarmData(boolean isPir) {
        if (playVideoMode != null) {
            playVideoMode.sendPirData(isPir);
        }
    }

    public void sendPetBarkAlarmData(boolean isType) {
        if (playVideoMode != null) {
            playVideoMode.sendPetBarkData(isType);
        }
    }

    public void sendPetMeowAlarmData(boolean isType) {
        if (playVideoMode != null) {
            playVideoMode.sendPetMeowData(isType);
        }
    }

    public void sendTamperAlarmData(boolean isTamper) {
        if (playVideoMode != null) {
            playVideoMode.sendTamperAlarmData(isTamper);
        }
    }

    public void sendChimeReminder(boolean isOpen) {

    }


    /**
     * Forwards to the live mode when present.
     */
    public void stopRequestBitRate() {
        if (playVideoMode != null) {
            playVideoMode.stopRequestBitRate();
        }
    }

    @Override
    public void setFlightSwitch(boolean isOn) {
        if (playVideoMode != null) {
            playVideoMode.setFlightSwitch(isOn);
        }
    }

    public void setLightBrightness(int light) {
        if (playVideoMode != null) {
            playVideoMode.setLightBrightness(light);
        }
    }

    public void startSiren() {
        if (playVideoMode != null) {
            playVideoMode.setSiren();
        }
    }

    public void onCloseSirenClick() {
        if (playVideoMode != null) {
            playVideoMode.setCloseSiren();
        }
    }

    public void startCallPet() {
        if (playVideoMode != null) {
            playVideoMode.startFeedCall();
        }
    }


    public void startPetFeedSet(int type) {
        view.enterFeedSet(type);
    }

    /**
     * Applies upgrade info: ignored once the view is gone or the activity is finishing; an empty
     * protocol version or one above 16 only hides the upgrade mark; otherwise the info is stored
     * on the device and at most one dialog is shown for this presenter.
     */
    private void opAfterPostUpDataDevice(DeviceUpgradeInfo deviceUpgradeInfo) {
        if (view == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(deviceUpgradeInfo.getAppProtocolVer()) || AppUtil.toInt(deviceUpgradeInfo.getAppProtocolVer()) > 16) {
            view.initSetView(false);
            return;
        }
        Logger.i("update----", deviceUpgradeInfo.getAppProtocolVer());
        this.deviceUpgradeInfo = deviceUpgradeInfo;
        // The device keeps Y or N for a forced upgrade and a flag for status 1 even when no dialog
        // follows.
        cameraInfo.setUpdatePersion(deviceUpgradeInfo.isForceUpgrade() ? "Y" : "N");
        cameraInfo.setUpdateVersion(deviceUpgradeInfo.getUpgradeStatus() == 1);
        if (isShowedDlg) {
            return;
        }
        isShowedDlg = true;
        // Status 1 means an upgrade is available; any other status hides the upgrade mark.
        if (deviceUpgradeInfo.getUpgradeStatus() == 1) {
            Logger.i("update----", "2-----" + deviceUpgradeInfo.getUpgradeStatus());
            view.initSetView(true);

            if (deviceUpgradeInfo.isForceUpgrade()) {
                // The forced dialog is skipped when the stored SN_UPGRADE_TIME string already
                // contains this serial; when shown it cannot be cancelled.
                String date = MMKVUtil.getDataDefault("SN_UPGRADE_TIME", "");
                if (date.contains(cameraInfo.getSnNum())) {
                    return;
                }
                CommonUtils.showDlg(context,
                        context.getString(R.string.alert_tips),
                        context.getString(R.string.alert_device_version_low_must),
                        context.getString(R.string.com_ok),
                        mPositiveOnClickListener,
                        context.getString(R.string.com_cancel),
                        mNegativeOnClickListener
                        , false
                );
            } else {
                // The optional dialog is cancellable and shown once per serial for the application
                // instance: skipped when the device asks not to remind or the serial is already in
                // updateSnList, which gets the serial after showing.
                if (deviceUpgradeInfo.isCloseRemind() || FenrofenApplication.getInstance().updateSnList.contains(cameraInfo.getSnNum())) {
                    return;
                }
                CommonUtils.showDlg(context,
                        context.getString(R.string.alert_tips),
                        context.getString(R.string.alert_device_version_low),
                        context.getString(R.string.com_ok),
                        mPositiveOnClickListener,
                        context.getString(R.string.com_cancel),
                        mNegativeOnClickListener,
                        true);

                FenrofenApplication.getInstance().updateSnList.add(cameraInfo.getSnNum());
            }
        } else {
            view.initSetView(false);
        }
    }

    /**
     * Checks for new firmware. Devices that do not allow control, an empty version or one
     * containing 1.0.0 only hide the upgrade mark; with no network it returns without touching the
     * view. A cached result is applied directly; otherwise the SDK is asked and a success is
     * cached before being applied. Errors are ignored.
     */
    @Override
    public void postUpDataDevice(final String version) {
        if (!cameraInfo.isAllowControl()) {
            view.initSetView(false);
            return;
        }
        // The reported version is stored on the device even when the check stops below.
        cameraInfo.setDeviceVersionID(version);
        if (!NetUtil.isConnected(context)) {
            return;
        }
        if (TextUtils.isEmpty(version) || version.contains("1.0.0")) {
            view.initSetView(false);
            return;
        }
        String sn = cameraInfo.getSnNum();
        String tp = cameraInfo.getTp();
        String oldVersion = version;
        // nvr 升级
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            // For an NVR or base channel the check uses the firmware code, serial and tp from the
            // cached device params, so those params must already be loaded.
            oldVersion = getCachedDeviceParams().getFirmwareCode();
            sn = getCachedDeviceParams().getSnNum();
            tp = getCachedDeviceParams().getTp();
        }
        DeviceUpgradeInfo deviceUpgradeInfoFromCache = CommonUtils.getFirmwareVersionCache(sn);
        if (deviceUpgradeInfoFromCache != null) {
            opAfterPostUpDataDevice(deviceUpgradeInfoFromCache);
            return;
        }
        // Effectively final copies for use inside the anonymous callback.
        String finalOldVersion = oldVersion;
        String finalSn = sn;
        String finalTp = tp;
        FenrofenUser.getInstance().checkNewFirmwareForDev(finalOldVersion, finalSn, finalTp, new ICheckNewFirmwareForDevCallback() {
            @Override
            public void onSuccess(DeviceUpgradeInfo deviceUpgradeInfo) {
                //缓存
                CommonUtils.saveFirmwareVersionCache(cameraInfo.getSnNum(), deviceUpgradeInfo);
                opAfterPostUpDataDevice(deviceUpgradeInfo);
            }

            @Override
            public void onError(int i, String err) {

            }
        });
    }


    /**
     * Refreshes the upgrade mark from the cache alone, with the same protocol version rule as
     * opAfterPostUpDataDevice; no cache entry or no view leaves the mark unchanged.
     */
    public void getUpdate() {
        DeviceUpgradeInfo deviceUpgradeInfo = CommonUtils.getFirmwareVersionCache(cameraInfo.getSnNum());
        if (deviceUpgradeInfo == null) {
            return;
        }
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceUpgradeInfo.getAppProtocolVer()) || AppUtil.toInt(deviceUpgradeInfo.getAppProtocolVer()) > 16) {
            view.initSetView(false);
            return;
        }

        if (deviceUpgradeInfo.getUpgradeStatus() == 1) {
            view.initSetView(true);
        } else {
            view.initSetView(false);
        }
    }

    public DeviceUpgradeInfo getDeviceUpgradeInfo() {
        return deviceUpgradeInfo;
    }

    @Override
    public void freshCurPlayTime(int type, int hour, int min, int sec) {
        view.freshCurPlayTime(type, hour, min, sec);
    }

    /**
     * The result goes through handler so the toast runs on the handler's thread and is dropped
     * after onDestroy.
     */
    @Override
    public void setRoi(RoiInfo roiInfo) {
        FenrofenUser.getInstance().setAlarmArea(roiInfo, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setRoi-success:");
                Message message = Message.obtain();
                message.what = MSG_SET_ROI_SUCCESS;
                message.obj = roiInfo;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i(TAG, "--->setRoi-error:");
                handler.sendEmptyMessage(MSG_SET_ROI_FAILED);
            }
        });
    }

    /**
     * isDeleted picks the delete or save message pair; the JSON rides along only on success.
     */
    @Override
    public void setPolygonRoi(String roiJson, boolean isDeleted) {
        FenrofenUser.getInstance().setPolygonRoi(roiJson, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setPolygonRoi-success:");
                Message message = Message.obtain();
                if (isDeleted) {
                    message.what = MSG_DELETE_POLYGON_ROI_SUCCESS;
                } else {
                    message.what = MSG_SAVE_POLYGON_ROI_SUCCESS;
                }
                message.obj = roiJson;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i(TAG, "--->setPolygonRoi-error:");
                if (isDeleted) {
                    handler.sendEmptyMessage(MSG_DELETE_POLYGON_ROI_FAILED);
                } else {
                    handler.sendEmptyMessage(MSG_SAVE_POLYGON_ROI_FAILED);
                }
            }
        });
    }

    /**
     * Reports through the polygon ROI save and delete messages, so the view receives the ROI
     * callbacks for this call too.
     */
    @Override
    public void setPolygonStf(String psrJson, boolean isDeleted) {
        FenrofenUser.getInstance().setPolygonStf(psrJson, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setPolygonRoi-success:");
                Message message = Message.obtain();
                if (isDeleted) {
                    message.what = MSG_DELETE_POLYGON_ROI_SUCCESS;
                } else {
                    message.what = MSG_SAVE_POLYGON_ROI_SUCCESS;
                }
                message.obj = psrJson;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i(TAG, "--->setPolygonRoi-error:");
                if (isDeleted) {
                    handler.sendEmptyMessage(MSG_DELETE_POLYGON_ROI_FAILED);
                } else {
                    handler.sendEmptyMessage(MSG_SAVE_POLYGON_ROI_FAILED);
                }
            }
        });
    }

    /**
     * Same message pair as setPolygonRoi, chosen by isDeleted.
     */
    @Override
    public void setSmartPolygonRoi(String ssrJson, boolean isDeleted) {
        FenrofenUser.getInstance().setSmartPolygonRoi(ssrJson, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setSmartPolygonRoi-success:");
                Message message = Message.obtain();
                if (isDeleted) {
                    message.what = MSG_DELETE_POLYGON_ROI_SUCCESS;
                } else {
                    message.what = MSG_SAVE_POLYGON_ROI_SUCCESS;
                }
                message.obj = ssrJson;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i(TAG, "--->setSmartPolygonRoi-error:");
                if (isDeleted) {
                    handler.sendEmptyMessage(MSG_DELETE_POLYGON_ROI_FAILED);
                } else {
                    handler.sendEmptyMessage(MSG_SAVE_POLYGON_ROI_FAILED);
                }
            }
        });
    }


    /**
     * Same message pair as setPolygonRoi, chosen by isDeleted.
     */
    @Override
    public void setSmartFrontPolygonRoi(String fnrJson, boolean isDeleted) {
        FenrofenUser.getInstance().setSmartFrontPolygonRoi(fnrJson, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setSmartFrontPolygonRoi-success:");
                Message message = Message.obtain();
                if (isDeleted) {
                    message.what = MSG_DELETE_POLYGON_ROI_SUCCESS;
                } else {
                    message.what = MSG_SAVE_POLYGON_ROI_SUCCESS;
                }
                message.obj = fnrJson;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i(TAG, "--->setSmartFrontPolygonRoi-error:");
                if (isDeleted) {
                    handler.sendEmptyMessage(MSG_DELETE_POLYGON_ROI_FAILED);
                } else {
                    handler.sendEmptyMessage(MSG_SAVE_POLYGON_ROI_FAILED);
                }
            }
        });
    }

    /**
     * Privacy zones have their own save and delete message pair.
     */
    @Override
    public void setPolygonPrivacy(String mprJson, boolean isDeleted) {
        FenrofenUser.getInstance().setPolygonPrivacy(mprJson, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setPolygonPrivacy-success:");
                Message message = Message.obtain();
                if (isDeleted) {
                    message.what = MSG_DELETE_POLYGON_PRIVACY_SUCCESS;
                } else {
                    message.what = MSG_SAVE_POLYGON_PRIVACY_SUCCESS;
                }
                message.obj = mprJson;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i(TAG, "--->setPolygonPrivacy-error:");
                if (isDeleted) {
                    handler.sendEmptyMessage(MSG_DELETE_POLYGON_PRIVACY_FAILED);
                } else {
                    handler.sendEmptyMessage(MSG_SAVE_POLYGON_PRIVACY_FAILED);
                }
            }
        });
    }

    /**
     * The SDK result is ignored.
     */
    @Override
    public void setDeviceResolution2(int mrs) {
        FenrofenUser.getInstance().setDeviceResolution2(mrs, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void setRgbLightSwitch(boolean isOn) {
        if (playVideoMode != null) {
            playVideoMode.setRgbLightSwitch(isOn);
        }
    }


    /**
     * Switches the live stream; no effect without a live mode.
     */
    public void changePreviewVideo(int videoId) {
        if (playVideoMode != null) {
            playVideoMode.changePreviewVideo(videoId);
        }
    }

    public void changePreviewAOVVideo(boolean isAOV) {
        if (playVideoMode != null) {
            playVideoMode.changePreviewAOVVideo(isAOV);
        }
    }

    /**
     * Stored for other classes to read; this presenter does not interpret the value.
     */
    public void setSdcardStatus(int status) {
        this.sdcardStatus = status;
    }

    public int getSdcardStatus() {
        return this.sdcardStatus;
    }

    /**
     * type must map to an existing mode: 0 or 1, or 2 once the cloud mode is set up.
     */
    public void resetRulerViewRecord(int type) {
        PlayVideoMode playVideoMode = getCurPlayMode(type);
        playVideoMode.resetRulerViewRecord();
    }

    @Override
    public void showPetFeed() {
        view.showPetFoodControlView();
    }

    @Override
    public void updatePopVoiceView(boolean isTalking, boolean needVoice) {
        view.updatePopVoiceView(isTalking, needVoice);
    }

    @Override
    public void openTheDoor() {
        if (playVideoMode != null) {
            playVideoMode.openTheDoor();
        }
    }

    /**
     * Reads one data point; a value of 1 posts the reset dialog message. When the key is missing
     * and the point is 1031 on device type 11, it retries once with 801, which cannot recurse
     * because the fallback needs 1031. Errors and JSON failures show nothing.
     */
    public void getDeviceIsReset(String dpid, boolean closed) {
        FenrofenUser.getInstance().getCommonDpValue(dpid, cameraInfo.getSnNum(), false, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseJSONObject json = new BaseJSONObject(result);
                        if (json.has(dpid)) {
                            int status = json.optInt(dpid, -1);
                            if (status == 1) {
                                handler.sendEmptyMessage(MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS);
                            }
                        } else {
                            if (dpid.equals("1031") && cameraInfo.getDevTypeID() == 11) {
                                getDeviceIsReset("801", false);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }

        });
    }

    /**
     * The result reaches the view through handler as showSetPtzCalibration with true or false.
     */
    public void setPtzCalibration() {
        FenrofenUser.getInstance().setPtzCalibration(cameraInfo.getSnNum(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                handler.sendEmptyMessage(MSG_SET_PTZ_CALIBRATION_SUCCESS);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                handler.sendEmptyMessage(MSG_SET_PTZ_CALIBRATION_FAILED);
            }
        });

    }

    /**
     * Sends a one-key JSON object, e.g. azim left with value 5 gives {"left":5}; a JSONException
     * is rethrown unchecked.
     */
    public void setCameraControl(String azim, int value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(azim, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String cameraControl = jsonObject.toString();
        FenrofenUser.getInstance().setCameraControl(cameraControl, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * A success replaces the cached list wholesale; an error keeps the previous list.
     */
    public void getVoiceMailList() {
        FenrofenUser.getInstance().getVoiceMailList(cameraInfo.getDeviceID(), cameraInfo.getNvrChannelId(), this, new IGetVoiceMailListCallback() {
            @Override
            public void onSuccess(ArrayList<VoiceMailInfo> voiceMailInfos) {
                customVoiceMailList = voiceMailInfos;
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    public ArrayList<VoiceMailInfo> getCustomVoiceMailList() {
        return customVoiceMailList;
    }

    /**
     * hms 1 sends over p2p with an empty URL; hms 2 uses p2p with the voice URL when spp is 1 and
     * otherwise asks the server by voice id; any other hms sends nothing.
     */
    public void sendVoiceMail(VoiceMailInfo info) {
        int hms = cameraInfo.getHms();
        if (hms == 1) {
            sendVoiceMailFromP2pDelayed("");
        } else if (hms == 2) {
            // 有spp 字段 -->走p2p
            if (cameraInfo.getSpp() == 1) {
                sendVoiceMailFromP2pDelayed(info.getVoiceUrl());
            } else {
                FenrofenUser.getInstance().sendVoiceMail(cameraInfo.getDeviceID(), info.getVoiceId(), this, new IResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }
        }
    }

    /**
     * Delays the p2p send by 500 ms through MSG_SEND_WORD; onDestroy's removeCallbacksAndMessages
     * cancels it while still pending.
     */
    private void sendVoiceMailFromP2pDelayed(String url) {
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = MSG_SEND_WORD;
            msg.obj = url;
            handler.sendMessageDelayed(msg, 500);
        }
    }

    /**
     * Current zoom value sent by setEleZoom: 0 or 1 in mzr mode, a step between 1 and maxZoomSize
     * in mez mode.
     */
    int size;

    /**
     * type 1 zooms in. In mzr mode size becomes 1 or 0; in mez mode it moves one step and is
     * clamped to 1 through maxZoomSize, e.g. with maximum 4, two zoom-ins from 3 give 4 then 4,
     * and a zoom-out from 1 stays 1. The value is sent even when unchanged; results are ignored.
     */
    public void setEleZoom(int type) {
        if (!TextUtils.isEmpty(cameraInfo.getMzr())) {
            if (type == 1) {
                this.size = 1;
            } else {
                this.size = 0;
            }
        } else if (cameraInfo.getMez() > 0) {
            if (type == 1) {
                this.size++;
            } else {
                this.size--;
            }
            if (this.size < 1) {
                this.size = 1;
            }
            if (this.size > maxZoomSize) {
                this.size = maxZoomSize;
            }
        }
        FenrofenUser.getInstance().setEleZoomSize(this.size, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Pending handler messages are removed first so queued SDK results and test timeouts do not
     * run afterwards; then the modes are destroyed, the test timer disposed and context and view
     * nulled, after which handleMessage drops anything new.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (moveHandler != null) {
            moveHandler.close();
        }
        playVideoModeList.clear();
        if (playVideoMode != null) {
            playVideoMode.onDestroy();
        }
        if (cloudPlayVideoMode != null) {
            cloudPlayVideoMode.onDestroy();
            cloudPlayVideoMode = null;
        }
        if (disposable != null) {
            disposable.dispose();
        }
        switchTimes = 0;
        context = null;
        view = null;
        playModeAdapter = null;
    }

    public void changePlaybackVideo(int videoId) {
        if (playVideoMode != null) {
            playVideoMode.changePlaybackVideo(videoId);
        }
    }

    /**
     * Uses the playback fragment's id when present, otherwise the default playback stream id,
     * which must parse as an int.
     */
    public int getCurPlaybackVideoId() {
        if (view.getPlaybackFragment() != null) {
            return view.getPlaybackFragment().getCurVideoId();
        } else {
            return Integer.parseInt(CommonUtils.getDefaultPlaybackStreamId(cameraInfo));
        }
    }

    /**
     * Minimalist mode is handled by the live mode only.
     */
    public void startMinimalistMode() {
        if (playVideoMode != null) {
            playVideoMode.startMinimalistMode();
        }
    }

    public void stopMinimalistMode() {
        if (playVideoMode != null) {
            playVideoMode.stopMinimalistMode();
        }
    }

    private List<SdAlarmMsgTypeSelectDialog.AiType> typeList = new ArrayList<>();

    /**
     * Filled lazily on the first call with the entries for indexes 0 to 4; later calls return the
     * same list.
     */
    public List<SdAlarmMsgTypeSelectDialog.AiType> getAiTypeList() {
        if (typeList.size() == 0) {
            for (int i = 0; i < 5; i++) {
                addType(i);
            }
        }
        return typeList;
    }

    /**
     * Maps the index to icon, filter icon, name and alarm type code: 0 person 20, 1 car 17, 2 fire
     * 39, 3 bicycle 56, 4 animal 55. Any other index adds an entry whose fields are all 0 unless
     * it is skipped below.
     */
    public void addType(int i) {
        int icon = 0;
        int ic_filter_type = 0;
        int type_name = 0;
        int type = 0;
        if (i == 0) {
            icon = R.mipmap.ic_message_ai_filter_person2;
            ic_filter_type = R.mipmap.ic_message_ai_filter_person;
            type_name = R.string.com_person;
            type = 20;
        } else if (i == 1) {
            icon = R.mipmap.ic_message_ai_filter_car2;
            ic_filter_type = R.mipmap.ic_message_ai_filter_car;
            type_name = R.string.com_car;
            type = 17;
        } else if (i == 2) {
            icon = R.mipmap.ic_alarm_playback_fire_p;
            ic_filter_type = R.mipmap.ic_alarm_playback_fire_p;
            type_name = R.string.com_smart_fire;
            type = 39;
        } else if (i == 3) {
            icon = R.drawable.icon_bicycle_ai;
            ic_filter_type = R.drawable.icon_bicycle_ai;
            type_name = R.string.com_bicycle;
            type = 56;
        } else if (i == 4) {
            icon = R.drawable.ic_animal;
            ic_filter_type = R.drawable.ic_animal;
            type_name = R.string.com_normal_animal;
            type = 55;
        }
        if (CustomUiManager.isArenti()) {
            if (i == 14) {
                return;
            }
            if (i == 10) {
                return;
            }
        }
        typeList.add(new SdAlarmMsgTypeSelectDialog.AiType(type, icon, ic_filter_type, type_name));
    }

    /**
     * Asks the live mode; sdcardStatus itself is only set through setSdcardStatus.
     */
    public void getSdcardStatus2() {
        if (playVideoMode != null) {
            playVideoMode.getSdcardStatus();
        }
    }

    public void showCalendarNew(int type) {
        if (type == 2) {
            if (cloudPlayVideoMode != null) {
                cloudPlayVideoMode.showCalendarNew();
            }
        } else {
            if (TextUtils.isEmpty(cameraInfo.getNvrUUID())) {
                if (playVideoMode != null) {
                    playVideoMode.showCalendarNew();
                }
            }
        }
    }

    /**
     * Any type other than 2 uses the live mode's alarm list.
     */
    public void showAlarmListView(int type) {
        if (type != 2) {
            if (playVideoMode != null) {
                playVideoMode.showAlarmListView();
            }
        } else {
            if (cloudPlayVideoMode != null) {
                cloudPlayVideoMode.showAlarmListView();
            }
        }
    }

    public HashMap<Integer, Integer> getEventMap() {
        return eventMap;
    }

    public HashMap<Integer, Integer> getAiMap() {
        return aiMap;
    }

    @Override
    public void clearVideoTime() {

    }

    @Override
    public void clearAlarmTime() {

    }

    public void setVideoTime(List<VideoTimeRecord> mVideoRecordList) {

    }

    //==================event 相关 begin==================

    protected int curEventType = -1;
    /**
     * Refilled by updateEventType and updateAiType on each getter call; the lists are final, so a
     * caller holding one sees the refill.
     */
    protected final List<AlarmMsgTypeSelectDialog.AlarmMsgType> eventTypeList = new ArrayList<>();
    protected final List<AlarmMsgTypeSelectDialog.AiType> aiTypeList = new ArrayList<>();
    protected int curCallTabIndex = 0;

    /**
     * UI message types to ruler icons, filled by updateEventType in hunt preview only.
     */
    protected HashMap<Integer, Integer> eventMap = new HashMap<>();

    protected HashMap<Integer, Integer> aiMap = new HashMap<>();

    /**
     * Clears and refills eventTypeList using the cached custom tag names; in hunt preview every
     * type with a ruler icon maps each of its matched device message types to that icon, so one UI
     * type can fill several keys.
     */
    protected void updateEventType() {
        clearEventType();
        if (cameraInfo == null) return;
        MsgTypeUtils.INSTANCE.initEventType(cameraInfo, eventTypeList, getCacheTagNameList());
        //数字人形图标
        if (isHuntPreview) {
            for (int i = 0; i < eventTypeList.size(); i++) {
                AlarmMsgTypeSelectDialog.AlarmMsgType type = eventTypeList.get(i);
                if (type.getIconRulerResId() != 0) {
                    int[] keyS = MsgTypeUtils.INSTANCE.getRealMatchedMsgType(type.getType());
                    for (int key : keyS) {
                        eventMap.put(key, type.getIconRulerResId());
                    }
                }
            }
        }
    }

    /**
     * Leaves the list empty when there is no device or its ai value is below 1; in hunt preview
     * the icon map is keyed by the AI type itself.
     */
    protected void updateAiType() {
        clearAiType();
        if (cameraInfo == null || cameraInfo.getAi() < 1) return;
        MsgTypeUtils.INSTANCE.initAiType(cameraInfo, aiTypeList, getCacheTagNameList());
        //数字人形图标
        if (isHuntPreview) {
            for (int i = 0; i < aiTypeList.size(); i++) {
                AlarmMsgTypeSelectDialog.AiType type = aiTypeList.get(i);
                if (type.getIconRulerResId() != 0) {
                    aiMap.put(type.getType(), type.getIconRulerResId());
                }
            }
        }
    }

    private void clearEventType() {
        eventTypeList.clear();
    }

    private void clearAiType() {
        aiTypeList.clear();
    }

    /**
     * Reads the tag names cached by getCustomAiTagList under the user/device tag plus
     * CUSTOM_AI_LIST; no cached data gives an empty list.
     */
    public List<String> getCacheTagNameList() {
        String data = MMKVUtil.getData(CommonUtils.getUserIdTag(cameraInfo.getDeviceID()) + Constant.CUSTOM_AI_LIST);
        List<String> cacheList = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            return GsonUtil.fromJson(data, new TypeToken<List<String>>() {
            });
        }
        return cacheList;
    }

    /**
     * Lazily built cache from UI message type to matched device message types.
     */
    protected SparseArray<int[]> matchedRelationshipMap;


    /**
     * -1 means no filter and yields null; other types go through the cache, and a type
     * MsgTypeUtils cannot match also yields null.
     */
    public int[] toMatchedDeviceAlarmMsgType(int type) {
        if (type == -1) {
            return null;
        } else {
            checkCache(type);
            return getFromCache(type);
        }
    }

    private int[] getFromCache(int type) {
        return matchedRelationshipMap.get(type);
    }

    /**
     * Creates the map on first use with capacity 16; null results are not stored, so unmatched
     * types are looked up again on each call.
     */
    private void checkCache(int type) {
        if (matchedRelationshipMap == null) {
            matchedRelationshipMap = new SparseArray<>(16);
        }
        int[] ints = matchedRelationshipMap.get(type);
        if (ints == null) {
            int[] realMatchedMsgType = MsgTypeUtils.INSTANCE.getRealMatchedMsgType(type);
            if (realMatchedMsgType != null) {
                matchedRelationshipMap.put(type, realMatchedMsgType);
            }
        }
    }


    /**
     * An empty list gives null; otherwise an int copy in the same order, e.g. [20, 17] becomes
     * {20, 17}. A null element would fail on unboxing.
     */
    public int[] toMatchedDeviceAlarmAiType(ArrayList<Integer> aiTypeList) {
        if (aiTypeList.size() == 0) {
            return null;
        } else {
            int[] align = new int[aiTypeList.size()];
            for (int i = 0; i < aiTypeList.size(); i++) {
                align[i] = aiTypeList.get(i);
            }
            return align;
        }
    }

    /**
     * An empty list gives null; otherwise an array copy in the same order.
     */
    public String[] toMatchedDeviceAlarmTagName(List<String> aiTagList) {
        if (aiTagList.isEmpty()) {
            return null;
        } else {
            String[] strings = new String[aiTagList.size()];
            for (int i = 0; i < aiTagList.size(); i++) {
                strings[i] = aiTagList.get(i);
            }
            return strings;
        }
    }


    public void setCurEventType(int type) {
        this.curEventType = type;
    }

    public int getCurEventType() {
        return this.curEventType;
    }

    /**
     * Rebuilds the list on every call before returning it.
     */
    public List<AlarmMsgTypeSelectDialog.AlarmMsgType> getEventTypeList() {
        updateEventType();
        return eventTypeList;
    }

    public List<AlarmMsgTypeSelectDialog.AiType> getNewAiTypeList() {
        updateAiType();
        return aiTypeList;
    }

    public int getCurCallTabIndex() {
        return this.curCallTabIndex;
    }

    public void setCurCallTabIndex(int index) {
        this.curCallTabIndex = index;
    }

    /**
     * Selected AI types; the setter keeps the caller's list object itself.
     */
    protected ArrayList<Integer> curAiTypeList = new ArrayList<>();

    public void setCurAiTypeList(ArrayList<Integer> curAiTypeList) {
        this.curAiTypeList = curAiTypeList;
    }

    public ArrayList<Integer> getCurAiTypeList() {
        return this.curAiTypeList;
    }

    /**
     * On success the cache is always rewritten, with an empty list when there are no custom tags,
     * so old names are replaced; a failure keeps the previous cache.
     */
    private void getCustomAiTagList() {
        //获取用户添加的自定义的标签名称
        FenrofenUser.getInstance().getCustomAiTagList(cameraInfo.getDeviceID(), new ICustomAiListCallback() {
            @Override
            public void onSuccess(CustomAiInfo customAiInfo) {

                List<String> values = new ArrayList<>();
                if (customAiInfo != null && customAiInfo.getCustomAiList() != null && !customAiInfo.getCustomAiList().isEmpty()) {
                    for (CustomAiInfo.CustomAiBean customAiBean : customAiInfo.getCustomAiList()) {
                        values.add(customAiBean.getName());
                    }
                }

                //需要缓存一份用于告警消息选择类型
                MMKVUtil.setData(CommonUtils.getUserIdTag(cameraInfo.getDeviceID()) + Constant.CUSTOM_AI_LIST, GsonUtil.toJson(values));

            }

            @Override
            public void onFailed(int i, String s) {
            }
        });
    }

//==================event 相关 end==================
}
