/*
 * Plays a camera's cloud recordings. It loads which days of a month hold video, then the record
 * and event spans of the chosen day, then the clip list of one segment. That list is written as a
 * playlist file in the cache and played through the cloud player controller. A day splits into 72
 * segments of 20 minutes when isNewCloudVersion is set, and 48 of 30 minutes otherwise; mCurIndex,
 * mCurUrl and mSeekString hold the loaded segment, its playlist path and the pending
 * yyyyMMddHHmmss seek. The selected date and time live on the presenter from getControlCallback(),
 * results go to getViewCallback(), and onDestroy must come last.
 */
package com.dormelin.weeye.play;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.TimeVideoRecordManger;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.CalendarView;
import com.fenrofen.sdk.CloudPlayerController;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.VideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.TimeInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.ICloudAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.ICloudGetShortVideoCallback;
import com.fenrofen.sdk.callback.ICloudGetVideoCallback;
import com.fenrofen.sdk.callback.ICloudHaveVideoDaysCallback;
import com.fenrofen.sdk.callback.ICloudShortVideoTimeRecordCallback;
import com.fenrofen.sdk.callback.ICloudVideoTimeRecordCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.CloudPlaybackUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.view.CloudAlarmListDialog;
import com.dormelin.weeye.view.activity.device.HuntVideoPlayActivity;
import com.dormelin.weeye.view.adapter.NewPlaybackCloudAlarmMsgAdapter;
import com.dormelin.weeye.widget.media.IjkVideoView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDate;

//云回放
public class PlaybackCloudControlMode extends PlayVideoMode implements IjkVideoView.MediaCallback, TimeVideoRecordManger.VideoTimeUtilsCallback, CalendarDialog.CalendarDayInterface {
    protected static final boolean PLAY_LAST_RECORD = true;
    /**
     * Tag passed with view calls to mark cloud playback; postGetVideos also compares it with the
     * view's current position to drop answers that arrive after the user left this tab.
     */
    public static final int UI_ACTIVE_CLOUD = 0x02;
    private final String TAG = getClass().getSimpleName();
    //当前要播放的分段索引
    protected int mCurIndex = -1;
    //是否是从消息列表跳转的请求
    protected boolean mIsFromMsgFirstRequest = false;
    //是否是第一次播放
    protected boolean isFirstPlayback = true;
    //是否是从消息列表跳入后的首次获取日列表--请求后请求分钟
    private boolean mFirstRequestMin = true;
    //播放地址
    protected String mCurUrl;
    //播放时间（yyyyMMddHHmmss）
    protected String mSeekString;
    //视频路径
    protected String mVideoPath;
    //提前分段时间获取回放
    protected final int ADVANCE_SECOND = 0;

    //涂鸦云回放的accessToken
    protected String mTuyaAccessToken;
    /**
     * Once true, the day, segment and month loads, the playlist writers and the event task all
     * return early, and month results are no longer stored.
     */
    protected boolean isFinished = false;
    /**
     * Record spans of the selected day, filled only by addVideoTimeRecord. The same list object
     * goes to the view's setVideoTime and is read by segment lookups, seek checks and event
     * matching, so it is cleared and refilled in place rather than replaced.
     */
    protected List<VideoTimeRecord> mVideoRecordList;//录像
    /**
     * Built in the constructor over mVideoView with this class as its media callback, and set to
     * null at the end of onDestroy.
     */
    protected CloudPlayerController mCloudPlayerController;
    public CloudPlayerController getmCloudPlayerController() {
        return mCloudPlayerController;
    }


    /**
     * Only the cloud tag or -1 is stored as given; any other value becomes -2, which isCloudActive
     * reports as inactive. For example, passing 0x01 leaves the flag at -2.
     */
    @Override
    public void setUiActiveFlag(int uiActiveFlag) {
        if (uiActiveFlag == UI_ACTIVE_CLOUD
                || uiActiveFlag == -1) {
            this.uiActiveFlag = uiActiveFlag;
            Logger.i(TAG, "cur uiFlag=" + uiActiveFlag);
        } else {
            this.uiActiveFlag = -2;
        }
    }

    /**
     * -1 is accepted by setUiActiveFlag as it stands and is treated here the same as the cloud
     * tag.
     */
    protected boolean isCloudActive() {
        return uiActiveFlag == -1
                || uiActiveFlag == UI_ACTIVE_CLOUD;
    }

    //云回放解密密码集合
    protected Set<String> getCloudDecKeys() {
        // Builds a new set from all passwords saved for the camera serial and adds the cached one
        // when it is not empty; a password kept in both places appears once. Because the set is
        // built fresh on every call, callers such as playM3U8 and the password dialog may add to
        // it without touching the stored passwords.
        String SN = getControlCallback().getCameraInfo().getSnNum();
        Set<String> allCloudDecKey = new HashSet<>(CloudPwdHelper.getAllPwd(SN));
        String cachePwd = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + SN);
        if (!TextUtils.isEmpty(cachePwd)) {
            allCloudDecKey.add(cachePwd);
        }
        return allCloudDecKey;
    }


    /**
     * Installs a new device controller on the user singleton only when the singleton has no
     * camera, its camera has an empty serial, or its serial differs from this camera's. Otherwise
     * the existing controller is kept, so opening the same camera again does not replace it.
     */
    private void createDeviceControl() {
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();

        CameraInfo mCameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (mCameraInfo == null || TextUtils.isEmpty(mCameraInfo.getSnNum())
                || !mCameraInfo.getSnNum().equals(cameraInfo.getSnNum())) {
            FenrofenDeviceController deviceControl = new FenrofenDeviceController(cameraInfo);
            FenrofenUser.getInstance().setController(deviceControl);
        }
    }

    /**
     * Player surface handed to the cloud controller; its ratio type and private-format flag are
     * set in the constructor before the controller is built.
     */
    protected IjkVideoView mVideoView;
    /**
     * Created in initData with this class as its callback; the progress handler asks it to turn a
     * played offset within segment mCurIndex into a time of day.
     */
    protected TimeVideoRecordManger mManager;

    /**
     * Makes sure the months the calendar needs are loaded, then shows the dialog at once. Month
     * loads go through mEventHandler, and when one finishes postGetVideoDay refreshes an open
     * dialog. A month is requested only when its cached day list is null or empty. With the old
     * cloud version the previous and next months are loaded too, wrapping the year: for 2024/01
     * that is 2023/12 and 2024/02, and for 2024/12 it is 2024/11 and 2025/01.
     */
    @Override
    public void showCalendar() {
        ArrayList<Integer> days = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        if (days == null || days.size() == 0) {
            searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        }
        if (!isNewCloudVersion) {
            /*使用上个月的
            若都是1月，则观看12月*/
            if (getControlCallback().getMonth() == 1) {
                days = getDaysOfMonth(getControlCallback().getYear() - 1, 12);
                if (days == null || days.size() == 0) {
                    searchVideoByMonth(getControlCallback().getYear() - 1, 12);
                }
            } else {
                days = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
                if (days == null || days.size() == 0) {
                    searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
                }
            }
        }
        if (!isNewCloudVersion) {
            /*使用下个月的
            若都是12月，则观看1月*/
            if (getControlCallback().getMonth() == 12) {
                days = getDaysOfMonth(getControlCallback().getYear() + 1, 1);
                if (days == null || days.size() == 0) {
                    searchVideoByMonth(getControlCallback().getYear() + 1, 1);
                }
            } else {
                days = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
                if (days == null || days.size() == 0) {
                    searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
                }
            }
        }
        realShowCalendar1();
    }
    /**
     * Same month loading as showCalendar, but the dialog is built in its dark style.
     */
    @Override
    public void showCalendarNew() {
        ArrayList<Integer> days = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        if (days == null || days.size() == 0) {
            searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        }
        if (!isNewCloudVersion) {
            /*使用上个月的
            若都是1月，则观看12月*/
            if (getControlCallback().getMonth() == 1) {
                days = getDaysOfMonth(getControlCallback().getYear() - 1, 12);
                if (days == null || days.size() == 0) {
                    searchVideoByMonth(getControlCallback().getYear() - 1, 12);
                }
            } else {
                days = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
                if (days == null || days.size() == 0) {
                    searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
                }
            }
        }
        if (!isNewCloudVersion) {
            /*使用下个月的
            若都是12月，则观看1月*/
            if (getControlCallback().getMonth() == 12) {
                days = getDaysOfMonth(getControlCallback().getYear() + 1, 1);
                if (days == null || days.size() == 0) {
                    searchVideoByMonth(getControlCallback().getYear() + 1, 1);
                }
            } else {
                days = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
                if (days == null || days.size() == 0) {
                    searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
                }
            }
        }
        realShowCalendar1(true);
    }
    private void realShowCalendar() {
        if (mCalendarDialog != null) {//保证每次打开都是新建
            mCalendarDialog.dismiss();
        }

        mCalendarDialog = new CalendarDialog(mContext, this, onItemClickListener, false);
        int w = mContext.getResources().getDisplayMetrics().widthPixels;
        int h = mContext.getResources().getDisplayMetrics().heightPixels;
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            mCalendarDialog.getWindow().setLayout(w, h * 465 / 540);
        } else {
            if (w < h) {//有些设备竖屏反向的h很大，但宽不大
                h = mContext.getResources().getDisplayMetrics().widthPixels;
            }
            mCalendarDialog.getWindow().setLayout(h, h * 465 / 540);
        }

        if (mCalendarDialog != null) {
            mCalendarDialog.setCanceledOnTouchOutside(true);
            mCalendarDialog.initCustomDialog(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
            Window dialogWindow = mCalendarDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;//置于底部
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.mystyle);
            mCalendarDialog.show();
        }
    }
    /**
     * Always builds a new dialog and stores it in mCalendarDialog. In portrait the width is the
     * screen width; in landscape it is the shorter side, since the width is used instead whenever
     * the reported width is below the height. The height passed to setLayout, for example 1080 *
     * 465 / 540 = 930, is replaced by WRAP_CONTENT before the window attributes are applied. The
     * dialog opens on the presenter's year, month and day.
     */
    private void realShowCalendar1(boolean isDark) {
        mCalendarDialog = new CalendarDialog(mContext, this, onItemClickListener, false);
        mCalendarDialog.isDark(isDark);
        int w = mContext.getResources().getDisplayMetrics().widthPixels;
        int h = mContext.getResources().getDisplayMetrics().heightPixels;
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            mCalendarDialog.getWindow().setLayout(w, h * 465 / 540);
        } else {
            if (w < h) {//有些设备竖屏反向的h很大，但宽不大
                h = mContext.getResources().getDisplayMetrics().widthPixels;
            }
            mCalendarDialog.getWindow().setLayout(h, h * 465 / 540);
        }


            mCalendarDialog.setCanceledOnTouchOutside(true);
            mCalendarDialog.initCustomDialog(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
            Window dialogWindow = mCalendarDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;//置于底部
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.mystyle);
        if (!mCalendarDialog.isShowing()) {
            mCalendarDialog.show();
        }
    }
    private void realShowCalendar1() {
      realShowCalendar1(false);
    }
    /**
     * Handles a day tapped in the calendar: the dialog closes, and tapping the day already
     * selected is ignored so nothing reloads. Any other day is written to the presenter, the cloud
     * version is decided again for it, and selectDate starts the load. Calendar months are
     * zero-based, hence the +1: a tap on 7 March gives month 3.
     */
    private CalendarView.OnItemClickListener onItemClickListener = new CalendarView.OnItemClickListener() {
        @Override
        public void onItemClick(Date date) {
            mCalendarDialog.dismiss();
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // 当前选择日不改变（不刷新数据）
            if (cal.get(Calendar.YEAR) == getControlCallback().getYear() &&
                    cal.get(Calendar.MONTH) + 1 == getControlCallback().getMonth() &&
                    cal.get(Calendar.DAY_OF_MONTH) == getControlCallback().getDay()) {
                return;
            }
            int y = cal.get(Calendar.YEAR);
            int m = cal.get(Calendar.MONTH) + 1;
            int d = cal.get(Calendar.DAY_OF_MONTH);
            getControlCallback().setDay(d);
            getControlCallback().setMonth(m);
            getControlCallback().setYear(y);
            updateCloudVersion(historyEventEnable, y, m, d);
            selectDate(date);
        }
    };
    protected final int HANDLER_MSG_SEARCH_DAY = 4097;//定义一个HANDLER_MSG_SEARCH_DAY消息
    /**
     * Message ids used on mEventHandler and calendarHandler; each handler switches on msg.what, so
     * an id only has to be unique within the handler it is sent to.
     */
    protected final int HANDLER_MSG_PROGRESS = 4099;
    protected final int HANDLER_MSG_GET_VIDEO_DAY = 113;
    protected final int MSG_NO_ALARM_TODAY = 4100;

    /**
     * Events of the selected day that match a record span, replaced in place by EventTimeTask and
     * returned by getAlarmTimeList.
     */
    protected ArrayList<VideoTimeRecord> mEventList;//消息列表数据
    /**
     * The event filter currently running; addEventRecord cancels it before starting another and
     * onPostExecute clears it, so one load publishes one result.
     */
    EventTimeTask eventTimeTask;

    /**
     * Main-thread handler for the two-minute record refresh and the deferred first load in
     * onResumeCloudVideo; stopPlay and onDestroy clear it.
     */
    private Handler videoDataHandler = new Handler(Looper.getMainLooper());
    /**
     * Reloads the record spans every 2 * 60 * 1000 = 120000 ms while the selected date equals the
     * device's current date; other dates only reschedule. The reload passes true so mCurIndex
     * stays on the segment being played, and it fetches a clip again only if isFirstPlayback is
     * still set. Removing itself before posting keeps a single copy queued.
     */
    private Runnable videoDataRunnable = new Runnable() {
        @Override
        public void run() {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            if (year == getControlCallback().getYear() &&
                    month == getControlCallback().getMonth() &&
                    day == getControlCallback().getDay()) {
                Logger.i(TAG, "videoDataRunnable postGetMinute");
                postGetMinute(getControlCallback().getYear(), month, day, true);
            }
            videoDataHandler.removeCallbacks(this);
            videoDataHandler.postDelayed(this, 2 * 60 * 1000);
        }
    };
    /**
     * Main-thread handler for playback progress, month day loads and stream info polling. Progress
     * arrives in milliseconds and is shown as a time of day from mManager, month requests come
     * from searchVideoByMonth, and stream info repeats every 2000 ms while enableGetVideoInfo
     * stays on. stopPlay and onDestroy remove all of these at once.
     */
    private Handler mEventHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_MSG_PROGRESS:
                    // The value is the boxed long sent by upDateProgress; a zero offset is ignored
                    // so the ruler is not moved for it.
                    long time = (long) msg.obj;
                    if (time == 0) {
                        return false;
                    }
                    // Milliseconds become whole seconds, so 65400 becomes 65, and mManager maps
                    // that offset within segment mCurIndex to the hour, minute and second pushed
                    // to the presenter.
                    long progress = time / 1000;
                    VideoTimeRecord seekTime = mManager.getVideoMinByTime(mCurIndex, progress);

                    Logger.i("tag", "cameraPlayer-云回放开始-HANDLER_MSG_PROGRESS:" + mCurIndex + " " + seekTime.StartHour + ":" + seekTime.StartMinute + ":" + seekTime.StartSecond);
                    mManager.getVideoMinByTime(mCurIndex, progress);
                    getControlCallback().freshCurPlayTime(UI_ACTIVE_CLOUD, seekTime.StartHour, seekTime.StartMinute, seekTime.StartSecond);
                    break;
                case HANDLER_MSG_GET_VIDEO_DAY:
                    int year = msg.arg1;
                    int month = msg.arg2;
                    postGetVideoDay(year, month);
                    break;
                // Reads the player's stream info, passes it to the view and queues itself again
                // after 2000 ms. enableGetVideoInfo(false) removes the queued copy, and once the
                // flag is off a copy already running does not queue another.
                case 12289://刷新视频信息
                    if (enableGetVideoInfo) {
                        String videoInfo = realGetVideoInfo();
                        getViewCallback().callbackVideoInfo(UI_ACTIVE_CLOUD, videoInfo);
                        mEventHandler.sendEmptyMessageDelayed(12289, 2000);
                    }
                    break;
            }
            return false;
        }
    });
    /**
     * Days with video per month, keyed by the yearAndMonth string the SDK callbacks return.
     * getDaysOfMonth looks months up with the key format yyyy/MM, such as 2024/03, so a month is
     * only found when the two agree.
     */
    HashMap<String, ArrayList<Integer>> mVideoDays = new HashMap<>();//当月有无视频
    /**
     * Used twice: as the five seconds after a time that still count as inside a record, and as the
     * seconds a screenshot thumbnail stays up.
     */
    private static final int SHOOTING_DURATION = 5;

    /**
     * Events from the last new-version day load, kept so postEventTime can filter them without a
     * second request.
     */
    ArrayList<VideoTimeRecord> newEventList = new ArrayList<>();

    /**
     * Runs searchVideo for dates sent by selectDate; going through the queue lets selectDate
     * finish resetting the view before the new day starts loading.
     */
    private Handler calendarHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_MSG_SEARCH_DAY:
                    getViewCallback().videoViewStatus(0);
                    searchVideo((Date) msg.obj);
                    break;
                default:
                    return false;
            }
            return false;
        }
    });

    /**
     * Last speed the controller accepted; setVideoSpeed changes it only when the controller
     * returns 0.
     */
    protected double curSpeed = 1.0;


    /**
     * mTime is set before initData because initData reads it to decide whether playback starts
     * from a message time. The controller is built after the view is configured, and the device
     * controller is checked last against this camera's serial.
     */
    public PlaybackCloudControlMode(SingleVideoPlayPresenter presenter, SingleVideoPlayContract.View view, Context context, String time, IjkVideoView ijkVideoView) {
        super(presenter, view, context);
        mAdapter = new NewPlaybackCloudAlarmMsgAdapter(getControlCallback().getCameraInfo(), getControlCallback());
        mVideoView = ijkVideoView;
        mVideoView.setRatioType(2);
        mVideoView.setIsNewFormat(FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        mTime = time;
        initData();
        mCloudPlayerController = new CloudPlayerController(context, mVideoView, this);
        mVideoRecordList = new ArrayList<>();
        createDeviceControl();
    }

    /**
     * With a non-empty start time, that time becomes the pending seek and mIsFromMsgFirstRequest
     * is set, so the first day load tries to play at it. With none, the first load starts at the
     * day's final record. isFirstPlayback is true either way, so the first day load fetches a
     * clip.
     */
    private void initData() {
        mManager = new TimeVideoRecordManger();
        mManager.setScaleTimeViewImplement(this);
        mEventList = new ArrayList<>();

        isFirstPlayback = true;
        mIsFromMsgFirstRequest = false;
        if (mTime != null && mTime.length() != 0) {
            isFirstPlayback = true;
            initTime(mTime);
            mIsFromMsgFirstRequest = true;
        } else {
            isFirstPlayback = true;
        }
    }

    /**
     * Timestamp compared with the selected date in updateCloudVersion; ten-digit values are read
     * as seconds. While it is zero and the new version is on, requestVideoDay answers with no days
     * instead of asking the server.
     */
    public long historyEventEnable;
    /**
     * 云版本
     */
    public boolean isNewCloudVersion = true;
    /**
     * Cameras whose evt value is not above zero always use the old version. Otherwise, after
     * opening from a message, the version is decided for the message's date. In every other case
     * the new version is used until updateCloudVersion runs again.
     */
    public void setHistoryEventEnable(long historyEventEnable) {
        this.historyEventEnable = historyEventEnable;
        if (getControlCallback().getCameraInfo().getEvt() <= 0) {
            isNewCloudVersion = false;
            return;
        }
        if (mIsFromMsgFirstRequest) {
            updateCloudVersion(historyEventEnable, getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
        } else {
            isNewCloudVersion = true;
        }
    }
    /**
     * Decides isNewCloudVersion for a date and tells the view whether to offer the version switch;
     * it returns early while either callback is null, as after onDestroy. A zero timestamp means
     * the new version with the switch off. Otherwise the timestamp becomes a local date: the new
     * version applies on that date and after it, and the switch is passed true only on that exact
     * date.
     */
    private void updateCloudVersion(long historyEventEnable, int year, int month, int day) {
        if (getViewCallback() == null || getControlCallback() == null) {
            return;
        }
        this.historyEventEnable = historyEventEnable;
        if (getControlCallback().getCameraInfo().getEvt() <= 0) {
            isNewCloudVersion = false;
            getViewCallback().updateSwitchCloudVersionView(false);
            return;
        }
        if (historyEventEnable != 0) {
            // A ten-digit value is taken as seconds and scaled to milliseconds, so 1700000000
            // becomes 1700000000000; longer values are used as milliseconds already.
            if (String.valueOf(historyEventEnable).length() == 10) {
                historyEventEnable *= 1000;
            }

            LocalDate curDate = new LocalDate(year, month, day);
            Logger.i("updateCloudVersion current", curDate.getYear() + " " + curDate.getMonthOfYear() + " " + curDate.getDayOfMonth());
            // Joda builds the date from milliseconds in the default time zone, so the cut-over day
            // follows the phone's zone.
            LocalDate updateDate = new LocalDate(historyEventEnable);
            Logger.i("updateCloudVersion update", updateDate.getYear() + " " + updateDate.getMonthOfYear() + " " + updateDate.getDayOfMonth());

            Logger.i("updateCloudVersion", "equal=" + curDate.equals(updateDate) + " after=" + curDate.isAfter(updateDate));
            if (curDate.equals(updateDate) || curDate.isAfter(updateDate)) {
                isNewCloudVersion = true;
            } else {
                isNewCloudVersion = false;
            }
            getViewCallback().updateSwitchCloudVersionView(curDate.equals(updateDate));
        } else {
            isNewCloudVersion = true;
            getViewCallback().updateSwitchCloudVersionView(false);
        }

    }

    private String mTime;
    /**
     * A null time leaves the pending seek as it was.
     */
    private void initTime(String time) {
        if (time != null) {
            mSeekString = time;
        }
    }


    /**
     * Starts loading a picked date. isFirstPlayback makes the day load fetch and play a clip, and
     * the records and events are cleared. The search then runs through calendarHandler after the
     * view has been switched back to its playback state.
     */
    public void selectDate(Date date) {
        isFirstPlayback = true;
        // the day is read anew, so the playlist of before (e.g. of the day just deleted) is not resumed
        mCurUrl = null;
        resetRulerViewRecord();
        Message msg = Message.obtain();
        msg.what = HANDLER_MSG_SEARCH_DAY;
        msg.obj = date;
        calendarHandler.sendMessage(msg);
        getViewCallback().showPlayRecordView(UI_ACTIVE_CLOUD, true, false);
        getViewCallback().showRecordView(false);
        getViewCallback().showAlarmList(UI_ACTIVE_CLOUD, false);
        getViewCallback().onDateSelected(date);}

    /**
     * Replaces the day's record spans. The list is always cleared first, so a null or empty
     * response leaves it empty, and when the view is gone the new spans are not stored either. For
     * cameras whose evt value is 1, the view's flag is true only when todayStorageType is "1";
     * every other camera passes true.
     */
    private void addVideoTimeRecord(List<VideoTimeRecord> list, String todayStorageType) {
        mVideoRecordList.clear();
        if (list == null || list.size() <= 0) {
            return;
        }
        if (getViewCallback() == null) {
            return;
        }
        mVideoRecordList.addAll(list);
        if (getControlCallback().getCameraInfo() != null && getControlCallback().getCameraInfo().getEvt() == 1) {
            getViewCallback().setVideoTime(mVideoRecordList, todayStorageType.equals("1"));
        } else {
            getViewCallback().setVideoTime(mVideoRecordList, true);
        }
    }


    /**
     * Filters a day's events on a background thread, keeping those that lie in a record span, and
     * publishes the survivors on the main thread. Low-power cameras use the ten-second lead window
     * of isExistFormVideoRecordListForBell; others use isExistFormVideoRecordList with its
     * five-second trailing window. The result list belongs to the task and is copied into
     * mEventList only in onPostExecute.
     */
    class EventTimeTask extends AsyncTask<List<VideoTimeRecord>, Void, Boolean> {
        private final ArrayList<VideoTimeRecord> result = new ArrayList<>();

        /**
         * Returns false only when matching throws, and onPostExecute then publishes nothing. A
         * cancelled or finished mode returns true with nothing matched, and a cancelled task never
         * reaches onPostExecute.
         */
        @Override
        protected Boolean doInBackground(List<VideoTimeRecord>... params) {
            if (isCancelled()) {
                return true;
            }
            try {
                if (isFinished) {
                    return true;
                }
                result.clear();
                for (List<VideoTimeRecord> videoTimeRecords : params) {
                    for (VideoTimeRecord rec : videoTimeRecords) {
                        if (isLowPowerDevice()) {
                            if (isExistFormVideoRecordListForBell(rec)) {
                                result.add(rec);
                            }
                        } else {
                            if (isExistFormVideoRecordList(rec.StartHour, rec.StartMinute, rec.StartSecond)) {
                                result.add(rec);
                            }
                        }
                    }
                }
                if (result.size() == 0) {
                    mEventHandler.sendEmptyMessage(MSG_NO_ALARM_TODAY);
                }
            } catch (Exception e) {
                Logger.e(TAG, "EventTimeTask error: " + e);
                return false;
            }
            return true;
        }

        /**
         * Checks cancellation, isFinished, the view and success again, because any of them can
         * change while the task runs in the background. Then the events replace mEventList in
         * place and an EventAlarmListGet event is posted. The presenter's alarm marks are cleared
         * before the new ones are added, so no marks from a previous day remain.
         */
        @Override
        protected void onPostExecute(Boolean aLong) {
            super.onPostExecute(aLong);
            if (isCancelled()) {
                return;
            }
            if (isFinished) {
                return;
            }
            if (getViewCallback() == null) {
                return;
            }
            if (!aLong) {
                return;
            }
            mEventList.clear();
            mEventList.addAll(result);
            RxBus.getInstance().post(new RxEvent.EventAlarmListGet());
            getControlCallback().clearAlarmTime();
            getControlCallback().addAlarmTime(UI_ACTIVE_CLOUD, mEventList);
            getViewCallback().refreshAlarmList(UI_ACTIVE_CLOUD, mEventList);
            eventTimeTask = null;
        }

        @Override
        protected void onCancelled(Boolean aLong) {
            super.onCancelled(aLong);
        }
    }

    /**
     * An empty or null list is published at once as an empty alarm list, without a task. A
     * non-empty one first cancels the running task, so a slower filter from an earlier day cannot
     * overwrite the newer result, and then starts a fresh task.
     */
    private void addEventRecord(List<VideoTimeRecord> list) {
        if (getViewCallback() == null) {
            return;
        }
        if (list == null || list.size() <= 0) {
            mEventList.clear();
            getViewCallback().addAlarmTime(UI_ACTIVE_CLOUD, mEventList);
            getViewCallback().refreshAlarmList(UI_ACTIVE_CLOUD, mEventList);
            mEventHandler.sendEmptyMessage(MSG_NO_ALARM_TODAY);
            RxBus.getInstance().post(new RxEvent.EventAlarmListGet());
            return;
        }
        if (eventTimeTask != null) {
            eventTimeTask.cancel(true);
        }
        eventTimeTask = new EventTimeTask();
        eventTimeTask.execute(list);
    }

    /**
     * 截图功能
     *
     * @param cameraPlayer
     */

    @Override
    public void onScreenshot(int cameraPlayer) {
        // The picture path comes from the device id; the controller saves the frame and reports
        // back through screenshotSuccess, which shows the thumbnail.
        if (mCloudPlayerController != null) {
            String picturePath = getPicturePath(getControlCallback().getCameraInfo().getDeviceID());
            mCloudPlayerController.onScreenshotClick(picturePath);
        }
    }


    @Override
    public String getDateTime(long time) {
        if (time < 0) {
            time = System.currentTimeMillis();
        }
        SimpleDateFormat myfmt = new SimpleDateFormat(mContext.getString(R.string.android_time_year_format), Locale.CHINA);
        return myfmt.format(new Date(time));
    }

    @Override
    public void enableMute(boolean mute, int cameraPlayer) {
        mCloudPlayerController.onVoiceClick(mute);
    }

    public String getmSeekString() {
        return mSeekString;
    }
    /**
     * Handles the end of a ruler drag: the time goes to the presenter and selects a segment.
     * 10:25:40 gives 625 minutes, which is segment 31 with 20-minute segments or 20 with 30-minute
     * ones. In a different segment the time becomes the pending seek and that segment's clips are
     * fetched; toM3U8 plays them only if the seek lies inside them. In the current segment the
     * loaded playlist restarts at the new time, and with no playlist loaded nothing happens.
     */
    public void onFinishSeek(int hour, int minute, int second) {
        VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
        videoTimeRecord.StartHour = hour;
        videoTimeRecord.StartMinute = minute;
        videoTimeRecord.StartSecond = second;
        getControlCallback().setHour(hour);
        getControlCallback().setMinute(minute);
        getControlCallback().setSecond(second);
        int index = hour * 60 + minute;
        if (isNewCloudVersion) {
            index = index / 20;
        } else {
            index = index / 30;
        }
        // Index 72 or 48 and above lies past the last segment of the day, so such times are
        // ignored.
        if ((isNewCloudVersion && index >= 72) || (!isNewCloudVersion && index >= 48)) {
            return;
        }
        Logger.i("playbackCloud", index + " " + mCurIndex);
        if (index != mCurIndex) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                    getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
            mCurIndex = index;
            postGetVideos(index, false);
            return;
        }
        if (mCurUrl != null) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                    getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
            playM3U8(mCurUrl, mSeekString);
            mSeekString = null;
        }
    }

    /**
     * A time counts when it, or the five seconds after it, falls inside any record, as checked by
     * isExistForVideoTimeRecord; a null list counts nothing.
     */
    @Override
    public boolean isExistFormVideoRecordList(int startHour, int startMin, int startSearch) {
        if (mVideoRecordList == null) {
            return false;
        }
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour > startHour && mVideoRecordList.get(i).EndHour < startHour) {
                return true;
            }
            if (isExistForVideoTimeRecord(mVideoRecordList.get(i), startHour, startMin, startSearch)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPausePlayback(boolean needPause) {
        mCloudPlayerController.onPauseClick(needPause);
    }

    /**
     * Queued progress, month and stream-info messages and the refresh timer are removed before the
     * player stops, so none of them can act on the stopped player. Month loads still waiting in
     * the queue are dropped with them.
     */
    @Override
    public void stopPlay(int cameraPlayer) {
        Logger.i(TAG, "cameraPlayer-stopPlay");
        mEventHandler.removeCallbacksAndMessages(null);
        videoDataHandler.removeCallbacksAndMessages(null);
        if (mCloudPlayerController != null) {
            Logger.i(TAG, "cameraPlayer-停止云回放");
            mCloudPlayerController.onStop();
        }
    }

    @Override
    public void stopPlay(int cameraPlayer, FenrofenDeviceListener listener) {
        stopPlay(cameraPlayer);
    }

    /**
     * Without records, the day itself is loaded again. Otherwise the current segment is fetched
     * again with playLast false, so it starts at the pending seek if one is set, or else at the
     * first point with video from the segment start.
     */
    @Override
    public void onRefreshClick() {
        if (mVideoRecordList == null || mVideoRecordList.size() == 0) {
            getViewCallback().videoViewStatus(0);
            postGetMinute(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
        } else {
            getViewCallback().videoViewStatus(0);
            postGetVideos(mCurIndex, false);
        }
    }


    /**
     * Checks the window from the given time to five seconds after it against one record, both ends
     * included. A record from 10:00:00 to 10:05:00 covers seconds 36000 to 36300. An event at
     * 09:59:57 is second 35997, and its window end 36002 is inside, so it matches.
     */
    private boolean isExistForVideoTimeRecord(VideoTimeRecord VideoTimeRecord, int hour, int min, int sec) {
        int startsecond = getSecond(VideoTimeRecord.StartHour, VideoTimeRecord.StartMinute, VideoTimeRecord.StartSecond);
        int endsecond = getSecond(VideoTimeRecord.EndHour, VideoTimeRecord.EndMinute, VideoTimeRecord.EndSecond);
        int seconds = getSecond(hour, min, sec);
        int secondDown = seconds;
        int secondUp = seconds + SHOOTING_DURATION;
        return (secondDown >= startsecond && secondDown <= endsecond) || (secondUp >= startsecond && secondUp <= endsecond);
    }

    /**
     * For low-power devices, an event matches if it lies in a record or starts up to 10 seconds
     * before the record's start, as long as it is not after the end. A record starting at 10:00:00
     * matches an event at 09:59:52. The caller adds matches to its own list.
     */
    private boolean isExistFormVideoRecordListForBell(VideoTimeRecord alarmTime) {
        int startsecond;
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            int data1 = mVideoRecordList.get(i).StartHour * 60 + mVideoRecordList.get(i).StartMinute;
            int data2 = mVideoRecordList.get(i).EndHour * 60 + mVideoRecordList.get(i).EndMinute;
            int data3 = mVideoRecordList.get(i).StartSecond;
            int data4 = mVideoRecordList.get(i).EndSecond;
            // Record start and end in seconds of the day; 10:00:00 gives 36000.
            startsecond = data1 * 60 + data3;
            int next = data2 * 60 + data4;
            int startsearch = (alarmTime.StartHour * 60 + alarmTime.StartMinute) * 60 + alarmTime.StartSecond;
            if (startsearch >= startsecond && startsearch <= next) {
                return true;
            } else if (Math.abs(startsecond - startsearch) <= 10 && (next - startsearch) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * ============Http请求==========
     */

    private void postLoginData() {
        // Without a network a toast is shown and nothing is requested; otherwise the presenter's
        // day is loaded.
        if (!NetUtil.isConnected(mContext)) {
            getViewCallback().showPlayToast(UI_ACTIVE_CLOUD, mContext.getString(R.string.toast_network_error));
            return;
        }
        postGetMinute(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
    }

    /**
     * Latest month load; videoDayDisposables holds every one started, so releaseDisposable can
     * cancel all that are still pending.
     */
    Disposable getVideoDayDisposable;
    final CompositeDisposable videoDayDisposables = new CompositeDisposable();

    /**
     * Emits one result listing the month's days with recordings. Under the new version with a zero
     * history timestamp, it answers at once with no days and sends no request. Errors become an
     * unsuccessful result through onNext rather than onError, so the zip in postGetVideoDay always
     * receives a value to combine.
     */
    Observable<RequestVideoDayResult> requestVideoDay(String deviceid, int y, int m) {
        return Observable.create(new ObservableOnSubscribe<RequestVideoDayResult>() {
            @Override
            public void subscribe(ObservableEmitter<RequestVideoDayResult> e) throws Exception {
                RequestVideoDayResult requestResult = new RequestVideoDayResult();
                Logger.i("requestVideoDay","isNewCloudVersion="+isNewCloudVersion+" historyEventEnable="+historyEventEnable);
                if(isNewCloudVersion && historyEventEnable == 0){
                    requestResult.setSuccess(true);
                    requestResult.setHaveVideoDays(new ArrayList<>());
                    e.onNext(requestResult);
                }else{
                    FenrofenUser.getInstance().getCloudHaveVideoDaysInMonth(deviceid, y, m, mTuyaAccessToken, new ICloudHaveVideoDaysCallback() {
                        @Override
                        public void onSuccess(String yearAndMonth, ArrayList<Integer> haveVideoDays) {
                            Logger.i("getCloudHaveVideoDaysInMonth", yearAndMonth + haveVideoDays);
                            requestResult.setSuccess(true);
                            requestResult.setYearAndMonth(yearAndMonth);
                            requestResult.setHaveVideoDays(haveVideoDays);
                            e.onNext(requestResult);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            requestResult.setSuccess(false);
                            requestResult.setResultCode(errorCode);
                            requestResult.setErrorMsg(errorMsg);
                            e.onNext(requestResult);
                        }
                    });
                }
            }
        });
    }

    /**
     * Short-video counterpart of requestVideoDay. Cameras whose evt value is not above zero get an
     * empty successful result without a request, and errors are emitted as unsuccessful results.
     */
    Observable<RequestVideoDayResult> requestShortVideoDay(String deviceid, int y, int m) {
        return Observable.create(new ObservableOnSubscribe<RequestVideoDayResult>() {
            @Override
            public void subscribe(ObservableEmitter<RequestVideoDayResult> e) throws Exception {
                RequestVideoDayResult requestResult = new RequestVideoDayResult();
                if(getControlCallback().getCameraInfo().getEvt() <= 0){
                    requestResult.setSuccess(true);
                    requestResult.setHaveVideoDays(new ArrayList<>());
                    e.onNext(requestResult);
                }else {
                    FenrofenUser.getInstance().getCloudHaveShortVideoDaysInMonth(deviceid, y, m, new ICloudHaveVideoDaysCallback() {
                        @Override
                        public void onSuccess(String yearAndMonth, ArrayList<Integer> haveVideoDays) {
                            Logger.i("getCloudHaveShortVideoDaysInMonth", yearAndMonth + haveVideoDays);
                            requestResult.setSuccess(true);
                            requestResult.setYearAndMonth(yearAndMonth);
                            requestResult.setHaveVideoDays(haveVideoDays);
                            e.onNext(requestResult);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            requestResult.setSuccess(false);
                            requestResult.setResultCode(errorCode);
                            requestResult.setErrorMsg(errorMsg);
                            e.onNext(requestResult);
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads both day lists of a month on an io thread, merges them, stores the union on the main
     * thread and refreshes an open calendar. The union goes through a HashSet, so [1, 3] and [3,
     * 5] give 1, 3 and 5 once each, in no guaranteed order. If either request fails nothing is
     * stored, and the month is asked for again the next time the calendar finds it missing.
     */
    protected void postGetVideoDay(int y, int m) {
        if (isFinished) {
            return;
        }
        String deviceid = String.valueOf(getControlCallback().getCameraInfo().getDeviceID());
        getVideoDayDisposable = Observable.zip(requestVideoDay(deviceid, y, m), requestShortVideoDay(deviceid, y, m), new BiFunction<RequestVideoDayResult, RequestVideoDayResult, RequestVideoDayResult>() {
            @Override
            public RequestVideoDayResult apply(RequestVideoDayResult getVideoDayResult, RequestVideoDayResult getShortVideoDayResult) throws Exception {
                RequestVideoDayResult requestResult = new RequestVideoDayResult();
                if (getVideoDayResult.isSuccess() && getShortVideoDayResult.isSuccess()) {
                    ArrayList<Integer> haveVideoDays = getVideoDayResult.getHaveVideoDays();
                    ArrayList<Integer> haveShortVideoDays = getShortVideoDayResult.getHaveVideoDays();
                    ArrayList<Integer> merge = new ArrayList<>(haveVideoDays);
                    merge.addAll(haveShortVideoDays);
                    HashSet<Integer> integerHashSet = new HashSet<>(merge);

                    requestResult.setSuccess(true);
                    String yearAndMonth = getVideoDayResult.yearAndMonth;
                    // The plain record answer names the month unless it left it empty, as the
                    // new-version shortcut in requestVideoDay does; then the short-video answer's
                    // month is used.
                    requestResult.setYearAndMonth(TextUtils.isEmpty(yearAndMonth) ? getShortVideoDayResult.yearAndMonth : yearAndMonth);
                    requestResult.setHaveVideoDays(new ArrayList<>(integerHashSet));
                } else {
                    requestResult.setSuccess(false);
                    Logger.i("tag", "postGetVideoDay error ------ 1.0:" + getVideoDayResult.getResultCode() + "_2.0:" + getShortVideoDayResult.getResultCode());
                }
                return requestResult;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<RequestVideoDayResult>() {
            @Override
            public void accept(RequestVideoDayResult requestResult) throws Exception {
                if (requestResult.isSuccess() && !isFinished && getControlCallback() != null) {
                    mVideoDays.put(requestResult.yearAndMonth, requestResult.haveVideoDays);
                    if (mCalendarDialog != null) {
                        mCalendarDialog.refreshVideoDay();
                    }
                }
            }
        });
        videoDayDisposables.add(getVideoDayDisposable);
    }


    /**
     * A load started by the user, so mCurIndex follows the segment it picks.
     */
    private void postGetMinute(final int year, final int mouth, final int day) {
        postGetMinute(year, mouth, day, false);
    }

    /**
     * Loads the record spans of one day and, on first playback, the clip to play. The day is saved
     * first as yyyyMMdd, such as 20240307, so resetAlarmAndVideoData can tell whether a later day
     * differs. The new version gets records, events, the history timestamp and the cloud end time
     * in one answer; the old version gets records only and asks for events separately in
     * postEventTime.
     */
    private void postGetMinute(final int year, final int mouth, final int day, boolean isFromIntervalQuery) {
        if (isFinished) {
            return;
        }
        setCurPlayDay(String.format(Locale.CHINA, "%04d%02d%02d", year, mouth, day));
        if (isNewCloudVersion) {
            FenrofenUser.getInstance().getCloudShortVideoTimeRecordInDay(String.valueOf(getControlCallback().getCameraInfo().getDeviceID()), year, mouth, day,
                    new ICloudShortVideoTimeRecordCallback() {
                        @Override
                        public void onSuccess(long historyEventEnable, long cloudEndTime, String todayStorageType, String yearMonthDay, ArrayList<VideoTimeRecord> recordList, ArrayList<VideoTimeRecord> eventList) {
                            if (getViewCallback() == null) {
                                return;
                            }
                            // The answer's history timestamp decides again which version applies
                            // to the selected day.
                            updateCloudVersion(historyEventEnable, getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
                            // Fast-forward is offered while the cloud end time is not before now,
                            // and the cloud tip is shown once that time has passed.
                            getViewCallback().setFastForwardView(cloudEndTime >= System.currentTimeMillis());
                            getViewCallback().setCloudOpenTip(cloudEndTime < System.currentTimeMillis());
                            if (recordList != null && recordList.size() > 0) {
                                Logger.i("tag", "cameraPlayer-云回放2.0开始--获取一天录像成功-yearMonthDay：" + yearMonthDay + "; size: " + recordList.size() + "; todayStorageType: " + todayStorageType);
                                addVideoTimeRecord(recordList, todayStorageType);
                                // The final record of the list is the default start point.
                                VideoTimeRecord videoTimeRecord = mVideoRecordList.get(recordList.size() - 1);
                                Logger.i("tag", "cameraPlayer-云回放2.0开始-mIsFromMsgFirstRequest：" + mIsFromMsgFirstRequest + " " + getControlCallback().getHour() + ":" + getControlCallback().getMinute() + ":" + getControlCallback().getSecond());
                                int index;
                                // A message time is kept only when it and the five seconds after
                                // it lie in the same 20-minute segment and it falls in a record.
                                // Otherwise the final record's start is used and the pending seek
                                // is dropped. At 10:19:57 the time is second 37197, in segment 30,
                                // while 37202 is in segment 31, so the final record is used.
                                if (mIsFromMsgFirstRequest) {
                                    //消息的时间
                                    int startSecond = getControlCallback().getHour() * 60 * 60 + getControlCallback().getMinute() * 60 + getControlCallback().getSecond();

                                    int startTimeSeconds = startSecond;
                                    int endTimeSeconds = startSecond + 5;
                                    if (startTimeSeconds / 60 / 20 == endTimeSeconds / 60 / 20 && isExistFormVideoRecordList(getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond())) {
                                        getControlCallback().setHour(startSecond / 60 / 60);
                                        getControlCallback().setMinute((startSecond - getControlCallback().getHour() * 60 * 60) / 60);
                                        getControlCallback().setSecond(startSecond % 60);
                                        mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                                                getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                                    } else {
                                        getControlCallback().setHour(videoTimeRecord.StartHour);
                                        getControlCallback().setMinute(videoTimeRecord.StartMinute);
                                        getControlCallback().setSecond(videoTimeRecord.StartSecond);
                                        mSeekString = null;
                                    }
                                    index = getControlCallback().getHour() * 60 + getControlCallback().getMinute();
                                } else {
                                    index = videoTimeRecord.StartHour * 60 + videoTimeRecord.StartMinute;
                                }
                                // Minutes become a 20-minute segment index; a start at 14:35 gives
                                // 875 / 20 = 43.
                                index = index / 20;
                                // The two-minute refresh passes true, so the segment being played
                                // keeps its index while the records are updated.
                                if (!isFromIntervalQuery) {
                                    mCurIndex = index;
                                }
                                // Only loads with isFirstPlayback set, as after a date change or
                                // reset, fetch a clip. playLast true makes toM3U8ShortVideo start
                                // at the final record when no seek is pending.
                                if (isFirstPlayback) {
                                    postGetVideos(index, true);
                                }
                                // Clearing both flags stops later reloads, such as the refresh
                                // timer, from fetching another clip or reusing the message time.
                                mIsFromMsgFirstRequest = false;
                                isFirstPlayback = false;
                                // The day's events are kept before postEventTime runs, because its
                                // new-version branch filters this list.
                                newEventList = eventList;
                                postEventTime(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
                            } else {
                                Logger.i("tag", "cameraPlayer-云回放2.0开始--获取一天录像成功-yearMonthDay：" + yearMonthDay + "; size: null or 0");
                                // A day without records shows the failed state and a no-recording
                                // toast.
                                getViewCallback().videoViewStatus(1);
                                getViewCallback().showPlayToast(UI_ACTIVE_CLOUD, mContext.getString(R.string.toast_no_cloud_record));
                                if (getControlCallback().getCameraInfo().getHnt() == 2) RxBus.getInstance().post(new RxEvent.EventAlarmListGet());
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            Logger.i("tag", "cameraPlayer-云回放2.0开始--获取一天录像失败-errorCode：" + errorCode + "; errorMsg: " + errorMsg);
                            // A failed day load shows the failed state and a toast built from the
                            // error code.
                            getViewCallback().videoViewStatus(1);
                            getViewCallback().showPlayToast(UI_ACTIVE_CLOUD, CommonUtils.getRequestDesc(mContext, errorCode));
                        }
                    });
        } else {
            // The old version always offers fast-forward and sends the access token with the
            // request.
            getViewCallback().setFastForwardView(true);
            FenrofenUser.getInstance().getCloudVideoTimeRecordInDay(String.valueOf(getControlCallback().getCameraInfo().getDeviceID()), year, mouth, day,
                    mTuyaAccessToken, new ICloudVideoTimeRecordCallback() {
                        @Override
                        public void onSuccess(String yearMonthDay, ArrayList<VideoTimeRecord> recordList) {
                            if (getViewCallback() == null) {
                                return;
                            }
                            if (recordList != null && recordList.size() > 0) {
                                Logger.i("tag", "cameraPlayer-云回放开始--获取一天录像成功-yearMonthDay：" + yearMonthDay + "; size: " + recordList.size());
                                // Passing "1" makes addVideoTimeRecord give the view true for
                                // every camera.
                                addVideoTimeRecord(recordList, "1");
                                VideoTimeRecord videoTimeRecord = mVideoRecordList.get(recordList.size() - 1);
                                Logger.i("tag", "cameraPlayer-云回放开始-mIsFromMsgFirstRequest：" + mIsFromMsgFirstRequest);
                                int min;
                                if (mIsFromMsgFirstRequest) {
                                    //消息的时间
                                    int startSecond = getControlCallback().getHour() * 60 * 60 + getControlCallback().getMinute() * 60 + getControlCallback().getSecond();
                                    int startTimeSeconds = startSecond;
                                    int endTimeSeconds = startSecond + 5;
                                    // Same message-time rule as the new version, with 30-minute
                                    // segments. 10:29:57 is in segment 20 while five seconds later
                                    // is segment 21, so the final record is used.
                                    if (startTimeSeconds / 60 / 30 == endTimeSeconds / 60 / 30 && isExistFormVideoRecordList(getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond())) {
                                        getControlCallback().setHour(startSecond / 60 / 60);
                                        getControlCallback().setMinute((startSecond - getControlCallback().getHour() * 60 * 60) / 60);
                                        getControlCallback().setSecond(startSecond % 60);
                                        mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                                                getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                                    } else {
                                        getControlCallback().setHour(videoTimeRecord.StartHour);
                                        getControlCallback().setMinute(videoTimeRecord.StartMinute);
                                        getControlCallback().setSecond(videoTimeRecord.StartSecond);
                                        mSeekString = null;
                                    }
                                    min = getControlCallback().getHour() * 60 + getControlCallback().getMinute();
                                } else {
                                    min = videoTimeRecord.StartHour * 60 + videoTimeRecord.StartMinute;
                                }
                                // Minutes become a 30-minute segment index; 14:35 gives 875 / 30 =
                                // 29.
                                min = min / 30;
                                if (!isFromIntervalQuery) {
                                    mCurIndex = min;
                                }
                                if (isFirstPlayback) {
                                    postGetVideos(min, true);
                                }
                                mIsFromMsgFirstRequest = false;
                                isFirstPlayback = false;
                                postEventTime(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
                            } else {
                                Logger.i("tag", "cameraPlayer-云回放开始--获取一天录像成功-yearMonthDay：" + yearMonthDay + "; size: null or 0");
                                getViewCallback().videoViewStatus(1);
                                getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_no_cloud_record));

                            }                }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            Logger.i("tag", "cameraPlayer-云回放开始--获取一天录像失败-errorCode：" + errorCode + "; errorMsg: " + errorMsg);
                            getViewCallback().videoViewStatus(1);
                            getViewCallback().showPlayToast(UI_ACTIVE_CLOUD, CommonUtils.getRequestDesc(mContext, errorCode));
                        }
                    });
        }
    }


    /**
     * 获取报警时间列表
     *
     * @param year
     * @param mouth
     * @param day
     */
    private void postEventTime(final int year, final int mouth, final int day) {
        // Gets the events to filter for one day. The new version reuses the events from the last
        // day load; the old version asks the server with the date as yyyyMMdd. Errors from that
        // request are ignored, so no new alarm list is published.
        if (isFinished) {
            return;
        }
        if (mEventList != null) {
            int index = mEventList.size() - 1;
        }
        String deviceid = String.valueOf(getControlCallback().getCameraInfo().getDeviceID());
        // Month and day are padded to two digits, so 2024, 3, 7 gives 20240307.
        String data = String.format(Locale.CHINA, "%d%02d%02d", year, mouth, day);
        if (isNewCloudVersion) {
            if (isFinished) {
                return;
            }
            if (getControlCallback() == null) {
                return;
            }
            addEventRecord(newEventList);
        } else {
            FenrofenUser.getInstance().getCloudAlarmMessageTimeForDate(deviceid, data, mTuyaAccessToken, new ICloudAlarmMessageTimeCallback() {
                @Override
                public void onSuccess(ArrayList<VideoTimeRecord> videoTimeList) {
                    if (isFinished) {
                        return;
                    }
                    if (getControlCallback() == null) {
                        return;
                    }
                    addEventRecord(videoTimeList);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });
        }
    }


    /**
     * 获取回放路径
     */

    private void postGetVideos(int min, final boolean playLast) {
        // Fetches the clips of one segment and hands them to a playlist writer; the min argument
        // is a segment index. The new version receives a list of clip infos, and the old one ready
        // playlist text. playLast is true only for the first clip of a day load. Errors show the
        // failed state with the server's message.
        if (isFinished) {
            return;
        }
        if (isNewCloudVersion) {
            FenrofenUser.getInstance().getCloudShortVideo(String.valueOf(getControlCallback().getCameraInfo().getDeviceID()),
                    min, getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), new ICloudGetShortVideoCallback() {
                        @Override
                        public void onSuccess(ArrayList<VideoInfo> videoInfo, String startTime, String endTime) {
                            // Responses arriving after the user left the cloud tab are dropped, so
                            // they cannot start playback there; a dropped first clip is asked for
                            // again by the day load that runs when the user comes to the page.
                            if (getViewCallback() == null || getViewCallback().getCurrentPosition() != UI_ACTIVE_CLOUD) {
                                isFirstPlayback |= playLast;
                                return;
                            }
                            toM3U8ShortVideo(videoInfo, startTime, endTime, playLast);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            if (getViewCallback() == null) {
                                return;
                            }
                            getViewCallback().videoViewStatus(1);
                            getViewCallback().showPlayToast(UI_ACTIVE_CLOUD, errorMsg);
                        }
                    });
        } else {
            FenrofenUser.getInstance().getCloudVideo(String.valueOf(getControlCallback().getCameraInfo().getDeviceID()),
                    min, getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), mTuyaAccessToken, new ICloudGetVideoCallback() {
                        @Override
                        public void onSuccess(String videoInfo, String startTime, String endTime) {
                            if (getViewCallback() == null || getViewCallback().getCurrentPosition() != UI_ACTIVE_CLOUD) {
                                isFirstPlayback |= playLast;
                                return;
                            }
                            // Empty playlist text plays nothing: a no-video toast is shown and
                            // mCurUrl keeps the previous playlist.
                            if(TextUtils.isEmpty(videoInfo)){
                                getViewCallback().showPlayToast(UI_ACTIVE_CLOUD,FenrofenApplication.getInstance().getString(R.string.toast_no_video));
                                return;
                            }
                            toM3U8(videoInfo, startTime, endTime, playLast);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            if (getViewCallback() == null) {
                                return;
                            }
                            getViewCallback().videoViewStatus(1);
                            getViewCallback().showPlayToast(UI_ACTIVE_CLOUD, errorMsg);
                        }
                    });
        }
    }

    /**
     * 获取当前日期的视频请求
     *
     * @param date
     */
    private void searchVideo(Date date) {
        // Writes the date to the presenter and starts the day load. It then clears the local
        // lists, the presenter's record and alarm marks and the view's alarm list. The day load's
        // callback clears the record list again before filling it.
        if (date == null) {
            return;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int y = cal.get(Calendar.YEAR);
        int m = cal.get(Calendar.MONTH) + 1;
        int d = cal.get(Calendar.DAY_OF_MONTH);
        getControlCallback().setDay(d);
        getControlCallback().setMonth(m);
        getControlCallback().setYear(y);
        postGetMinute(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
        mEventList.clear();
        mVideoRecordList.clear();
        getControlCallback().clearVideoTime();
        getControlCallback().clearAlarmTime();
        getViewCallback().refreshAlarmList(UI_ACTIVE_CLOUD, new ArrayList<>());
    }


    private boolean isButtonValid = false;
    private boolean isShowCloudVideoEncryptedView = false;

    @Override
    public ArrayList<Integer> getDaysOfMonth(int y, int m) {
        return mVideoDays.get(String.format(Locale.CHINA, "%04d/%02d", y, m));
    }

    /**
     * 回放,从底部栏选开始播放
     *
     * @param videoTime
     */
    public void seekVideo(VideoTimeRecord videoTime, boolean isFromAlarmList) {
        // Plays from a record picked in the bottom bar or alarm list. The player is paused, the
        // presenter time becomes the record's start, and the ruler shows it. For 08:45:10 the
        // minute count is 525, which is segment 26 with 20-minute segments or 17 with 30-minute
        // ones. Another segment is fetched with that time as the pending seek; in the current
        // segment the loaded playlist restarts there.
        int startHour = videoTime.StartHour;
        int startMinute = videoTime.StartMinute;
        int startSecond = videoTime.StartSecond;
        if (mCloudPlayerController.getVideoView() != null && mCloudPlayerController.getVideoView().getMediaPlayer() != null) {
            mCloudPlayerController.getVideoView().getMediaPlayer().pause();
        }
        int startDuration = startHour * 60 * 60 + startMinute * 60 + startSecond;
        int timestamp = startDuration;
        int index = startDuration / 60;
        if (isNewCloudVersion) {
            index = index / 20;
        } else {
            index = index / 30;
        }
        // 若事件时间在当前数据分段内，则在当前分段的对应点播放
        int nowStartDuration = startHour * 60 + startMinute;
        int nowIndex;
        if (isNewCloudVersion) {
            nowIndex = nowStartDuration / 20;
        } else {
            nowIndex = nowStartDuration / 30;
        }
        if ((isNewCloudVersion && nowIndex >= 72) || (!isNewCloudVersion && nowIndex >= 48)) {
            return;
        }
        if (index == nowIndex) {
            int startTimeSeconds = timestamp;
            int targetHour = startTimeSeconds / 60 / 60;
            int targetMinute = (startTimeSeconds % (60 * 60)) / 60;
            int targetSecond = startTimeSeconds % 60;

            if (isExistFormVideoRecordList(targetHour, targetMinute, targetSecond)) {
                getControlCallback().setHour(targetHour);
                getControlCallback().setMinute((startTimeSeconds - (getControlCallback().getHour() * 60 * 60)) / 60);
                getControlCallback().setSecond(startTimeSeconds % 60);
            } else {
                getControlCallback().setHour(startHour);
                getControlCallback().setMinute(startMinute);
                getControlCallback().setSecond(startSecond);
            }
        } else {
            getControlCallback().setHour(startHour);
            getControlCallback().setMinute(startMinute);
            getControlCallback().setSecond(startSecond);
        }

        getViewCallback().freshCurPlayTime(UI_ACTIVE_CLOUD, getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
        getViewCallback().videoViewStatus(0);

        if (nowIndex != mCurIndex) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                    getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
            mCurIndex = nowIndex;
            postGetVideos(nowIndex, false);
            return;
        }
        if (mCurUrl != null) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                    getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
            getViewCallback().freshCurPlayTime(UI_ACTIVE_CLOUD, getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
            playM3U8(mCurUrl, mSeekString);
            mSeekString = null;
        }
    }

    private Disposable screenShotDisposable;

    /**
     * Disposing the screenshot chain keeps the thumbnail hide from running after destroy. clear
     * disposes every month load in the composite and keeps the composite usable.
     */
    private void releaseDisposable() {
        if (screenShotDisposable != null && !screenShotDisposable.isDisposed()) {
            screenShotDisposable.dispose();
        }
        if (getVideoDayDisposable != null && !getVideoDayDisposable.isDisposed()) {
            getVideoDayDisposable.dispose();
        }
        videoDayDisposables.clear();
    }

    /**
     * Returns the first later segment that overlaps a record, or curIndex itself when there are no
     * records or none is found; playNext reads an unchanged index as the end of the day. Segments
     * run up to 71 with the new version and 47 with the old.
     */
    protected int getNextIndex(int curIndex) {
        if (mVideoRecordList.size() == 0) {
            return curIndex;
        }
        for (int i = curIndex + 1; i < (isNewCloudVersion ? 72 : 48); i++) {
            if (isHasVideoByIndex(i)) {
                return i;
            }
        }
        return curIndex;
    }

    /**
     * A segment counts when its span and a record touch, both ends included. Segment 29 with
     * 20-minute segments covers seconds 34800 to 36000. A record starting at 10:00:00, second
     * 36000, therefore counts for it as well as for segment 30.
     */
    private boolean isHasVideoByIndex(int index) {
        int startTimeSeconds;
        int endTimeSeconds;
        if (isNewCloudVersion) {
            startTimeSeconds = index * 20 * 60;
            endTimeSeconds = (index + 1) * 20 * 60;
        } else {
            startTimeSeconds = index * 30 * 60;
            endTimeSeconds = (index + 1) * 30 * 60;
        }

        if (mVideoRecordList.size() == 0) {
            return false;
        }
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            VideoTimeRecord videoTimeRecord = mVideoRecordList.get(i);
            int s1 = videoTimeRecord.StartHour * 60 * 60 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond;
            int s2 = videoTimeRecord.EndHour * 60 * 60 + videoTimeRecord.EndMinute * 60 + videoTimeRecord.EndSecond;
            if (startTimeSeconds <= s2 && endTimeSeconds >= s1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the old-version playlist text to a new cache file named by the current millisecond
     * time, then picks where to start and plays it. Write errors are only printed, and the steps
     * below still run. Without a pending seek, the start is chosen from the records and the
     * returned segment start. With a seek, the file plays only when the seek lies between the
     * returned start and end times.
     */
    private void toM3U8(String videoP2PInfo, String startTime, String endTime, boolean playLast) {
        if (isFinished) {
            return;
        }
        String path = FileUtil.getInstance().getCacheFilePath() + System.currentTimeMillis() + ".m3u8";

        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // The file was just created, so append mode writes the text from its start.
            try (FileOutputStream fos = new FileOutputStream(file, true)) {
                fos.write(videoP2PInfo.getBytes());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Logger.i("tag", "cameraPlayer-云回放开始-mSeekString：" + mSeekString + "; startTime: " + startTime + "; endTime: " + endTime);
        // No pending seek: when the segment starts at midnight, the first record is used, or the
        // final one for playLast. Otherwise playLast takes the final record, and the rest take the
        // first record starting at or after the segment start. If a record already runs across the
        // segment start, that start is used instead. With a segment at 10:20:00 and a record from
        // 10:05 to 10:25, playback starts at 10:20:00.
        if (TextUtils.isEmpty(mSeekString)) {//只允许播放当前天的当前选择时间
            String[] startTimeArray = startTime.split("/");
            // startTime格式: yyyy/MM/dd/HH/mm/ss
            if (startTimeArray.length == 6) {
                int y = Integer.valueOf(startTimeArray[0]);
                int m = Integer.valueOf(startTimeArray[1]);
                int d = Integer.valueOf(startTimeArray[2]);
                int h = Integer.valueOf(startTimeArray[3]);
                int mm = Integer.valueOf(startTimeArray[4]);
                int s = Integer.valueOf(startTimeArray[5]);
                Logger.i("tag", "cameraPlayer-云回放开始-开始时间：" + startTime);
                if (h == 0 && mm == 0 && s == 0) {//不需要做过滤判断，直接根据指定值播放
                    if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                        int maxIndex = playLast ? mVideoRecordList.size() - 1 : 0;
                        VideoTimeRecord videoTimeRecord = mVideoRecordList.get(maxIndex);
                        mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", y, m, d, videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                    }
                } else {//默认从第一个开始播放
                    if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                        if (playLast) {//播放最后一段
                            VideoTimeRecord videoTimeRecord = mVideoRecordList.get(mVideoRecordList.size() - 1);
                            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", y, m, d, videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                        } else {//播放第一段
                            for (int i = 0; i < mVideoRecordList.size(); i++) {
                                VideoTimeRecord videoTimeRecord = mVideoRecordList.get(i);
                                int startTimeSeconds = videoTimeRecord.StartHour * 60 * 60 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond;
                                int endTimeSeconds = videoTimeRecord.EndHour * 60 * 60 + videoTimeRecord.EndMinute * 60 + videoTimeRecord.EndSecond;
                                if (startTimeSeconds >= (h * 60 * 60 + mm * 60 + s)) {
                                    mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", y, m, d, videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                                    break;
                                } else if (endTimeSeconds >= (h * 60 * 60 + mm * 60 + s)) {
                                    mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", y, m, d, h, mm, s);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // If no record matched, the seek stays null and setRulerViewCurrentTime leaves the
            // ruler as it is. The path becomes mCurUrl so later seeks in this segment replay it,
            // and the seek is cleared once used.
            playM3U8(path, mSeekString);
            getViewCallback().setDelayedChangeProgressRule();
            mCurUrl = path;
            Logger.i("tag", "cameraPlayer-云回放开始-更新mCurUrl-1：" + mCurUrl);
            Logger.i("tag", "cameraPlayer-云回放开始-播放时间：" + mSeekString);
            mSeekString = null;
            if (!getViewCallback().isPlaybackPause()) {
                mCloudPlayerController.onPauseClick(true);
            }
        } else {
            // Pending seek: the time is read from positions 8 to 14 of yyyyMMddHHmmss, so
            // 20240307102540 gives 10:25:40. When it lies outside the returned start and end,
            // nothing plays and both mSeekString and mCurUrl keep their values.
            String[] startTimeArray = startTime.split("/");
            String[] endTimeArray = endTime.split("/");
            if (startTimeArray.length == 6 && endTimeArray.length == 6) {
                int time1H = Integer.valueOf(startTimeArray[3]);
                int time1M = Integer.valueOf(startTimeArray[4]);
                int time1S = Integer.valueOf(startTimeArray[5]);

                int time2H = Integer.valueOf(endTimeArray[3]);
                int time2M = Integer.valueOf(endTimeArray[4]);
                int time2S = Integer.valueOf(endTimeArray[5]);

                int timeH = Integer.valueOf(mSeekString.substring(8, 10));
                int timeM = Integer.valueOf(mSeekString.substring(10, 12));
                int timeS = Integer.valueOf(mSeekString.substring(12, 14));

                // 若开始时间小于需回放的时间（当前在回放的时间），且结束时间大于需回放的时间（当前在回放的时间）
                if ((time1H * 60 * 60 + time1M * 60 + time1S) <= (timeH * 60 * 60 + timeM * 60 + timeS) && (timeH * 60 * 60 + timeM * 60 + timeS) <= (time2H * 60 * 60 + time2M * 60 + time2S)) {
                    playM3U8(path, mSeekString);
                    getViewCallback().setDelayedChangeProgressRule();
                    mCurUrl = path;
                    Logger.i("tag", "cameraPlayer-云回放开始-更新mCurUrl-2：" + mCurUrl);
                    mSeekString = null;
                    if (!getViewCallback().isPlaybackPause()) {
                        mCloudPlayerController.onPauseClick(true);
                    }
                }
            }
        }
    }

    /**
     * New-version counterpart of toM3U8: the playlist text is generated from the clip list inside
     * the same try block, and the start is then chosen by the same rules.
     */
    private void toM3U8ShortVideo(ArrayList<VideoInfo> videoInfoList, String startTime, String endTime, boolean playLast) {
        if (isFinished) {
            return;
        }
        String path = FileUtil.getInstance().getCacheFilePath() + System.currentTimeMillis() + ".m3u8";
        Logger.i("postGetVideos", "path:" + path);

        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            String videoP2PInfo = CloudPlaybackUtil.generateM3U8Content(videoInfoList);
            try (FileOutputStream fos = new FileOutputStream(file, true)) {
                fos.write(videoP2PInfo.getBytes());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Logger.i("tag", "cameraPlayer-云回放2.0开始-mSeekString：" + mSeekString + "; startTime: " + startTime + "; endTime: " + endTime);
        if (TextUtils.isEmpty(mSeekString)) {//只允许播放当前天的当前选择时间
            String[] startTimeArray = startTime.split("/");
            // startTime格式: yyyy/MM/dd/HH/mm/ss
            if (startTimeArray.length == 6) {
                int y = Integer.valueOf(startTimeArray[0]);
                int m = Integer.valueOf(startTimeArray[1]);
                int d = Integer.valueOf(startTimeArray[2]);
                int h = Integer.valueOf(startTimeArray[3]);
                int mm = Integer.valueOf(startTimeArray[4]);
                int s = Integer.valueOf(startTimeArray[5]);
                Logger.i("tag", "cameraPlayer-云回放2.0开始-开始时间：" + startTime);
                if (h == 0 && mm == 0 && s == 0) {//不需要做过滤判断，直接根据指定值播放
                    if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                        int maxIndex = playLast ? mVideoRecordList.size() - 1 : 0;
                        VideoTimeRecord videoTimeRecord = mVideoRecordList.get(maxIndex);
                        mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", y, m, d, videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                    }
                } else {//默认从第一个开始播放
                    if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                        if (playLast) {//播放最后一段
                            VideoTimeRecord videoTimeRecord = mVideoRecordList.get(mVideoRecordList.size() - 1);
                            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", y, m, d, videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                        } else {//播放第一段
                            for (int i = 0; i < mVideoRecordList.size(); i++) {
                                VideoTimeRecord videoTimeRecord = mVideoRecordList.get(i);
                                int startTimeSeconds = videoTimeRecord.StartHour * 60 * 60 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond;
                                int endTimeSeconds = videoTimeRecord.EndHour * 60 * 60 + videoTimeRecord.EndMinute * 60 + videoTimeRecord.EndSecond;
                                if (startTimeSeconds >= (h * 60 * 60 + mm * 60 + s)) {
                                    mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", y, m, d, videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                                    break;
                                } else if (endTimeSeconds >= (h * 60 * 60 + mm * 60 + s)) {
                                    mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", y, m, d, h, mm, s);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            playM3U8(path, mSeekString);
            getViewCallback().setDelayedChangeProgressRule();
            mCurUrl = path;
            Logger.i("tag", "cameraPlayer-云回放2.0开始-更新mCurUrl-1：" + mCurUrl);
            Logger.i("tag", "cameraPlayer-云回放2.0开始-播放时间：" + mSeekString);
            mSeekString = null;
            if (!getViewCallback().isPlaybackPause()) {
                mCloudPlayerController.onPauseClick(true);
            }
        } else {
            String[] startTimeArray = startTime.split("/");
            String[] endTimeArray = endTime.split("/");
            if (startTimeArray.length == 6 && endTimeArray.length == 6) {
                int time1H = Integer.valueOf(startTimeArray[3]);
                int time1M = Integer.valueOf(startTimeArray[4]);
                int time1S = Integer.valueOf(startTimeArray[5]);

                int time2H = Integer.valueOf(endTimeArray[3]);
                int time2M = Integer.valueOf(endTimeArray[4]);
                int time2S = Integer.valueOf(endTimeArray[5]);

                int timeH = Integer.valueOf(mSeekString.substring(8, 10));
                int timeM = Integer.valueOf(mSeekString.substring(10, 12));
                int timeS = Integer.valueOf(mSeekString.substring(12, 14));

                // 若开始时间小于需回放的时间（当前在回放的时间），且结束时间大于需回放的时间（当前在回放的时间）
                if ((time1H * 60 * 60 + time1M * 60 + time1S) <= (timeH * 60 * 60 + timeM * 60 + timeS) && (timeH * 60 * 60 + timeM * 60 + timeS) <= (time2H * 60 * 60 + time2M * 60 + time2S)) {
                    playM3U8(path, mSeekString);
                    getViewCallback().setDelayedChangeProgressRule();
                    mCurUrl = path;
                    Logger.i("tag", "cameraPlayer-云回放2.0开始-更新mCurUrl-2：" + mCurUrl);
                    mSeekString = null;
                    if (!getViewCallback().isPlaybackPause()) {
                        mCloudPlayerController.onPauseClick(true);
                    }
                }
            }
        }
    }

    public void setButtonValid(boolean buttonValid) {
        isButtonValid = buttonValid;
    }

    /**
     * Called when the player starts. setPauseView(false) comes first; the success state, sound and
     * setPauseView(true) follow only while the view really reports playing. Progress is enabled
     * either way, and the two-minute record refresh is restarted, removed first so only one is
     * queued. The success is logged for the presenter's test case.
     */
    @Override
    public void mediaPlayingCallback() {
        Logger.i("tag", "cameraPlayer-云回放成功:");
        if (getViewCallback() == null) {
            return;
        }
        getViewCallback().setPauseView(UI_ACTIVE_CLOUD, false);
        if (mCloudPlayerController.getVideoView().isPlaying()) {
            getViewCallback().setVoiceView(UI_ACTIVE_CLOUD, getControlCallback().isEnableSound());
            getViewCallback().playSuccess(UI_ACTIVE_CLOUD);
            getViewCallback().videoViewStatus(3);
            getViewCallback().setPauseView(UI_ACTIVE_CLOUD, true);
        }
        getViewCallback().setEnableProgress(true);
        videoDataHandler.removeCallbacks(videoDataRunnable);
        videoDataHandler.postDelayed(videoDataRunnable, 2 * 60 * 1000);

        TestCaseManager.getInstance().addLog(getControlCallback().getCameraInfo().getDeviceID(), getControlCallback().testCaseType, getControlCallback().caseCreateTime, "云回放", "成功", System.currentTimeMillis());
    }

    @Override
    public void mediaPauseCallback() {
        getViewCallback().setPauseView(UI_ACTIVE_CLOUD, false);
    }

    @Override
    public void upDateProgress(long time) {
        if (time >= 0) {
            Message msg = Message.obtain();
            msg.what = HANDLER_MSG_PROGRESS;
            msg.obj = time;
            mEventHandler.sendMessage(msg);
        }
    }


    @Override
    public void mediaPlayFailedCallback(int eventId) {
        if (getViewCallback() == null) {
            return;
        }
        //-2：缺少解密密码
        if (eventId != -2) {
            CommonUtils.showToast(R.string.toast_play_video_fail);
        }
        Logger.i("tag", "cameraPlayer-云回放失败");
        if (eventId == -2) {
            isShowCloudVideoEncryptedView = false;
            getViewCallback().showHideCloudVideoEncrypted(true);
            getViewCallback().videoViewStatus(4);
        } else {
            getViewCallback().videoViewStatus(1);
        }
        getViewCallback().setEnableProgress(true);
        TestCaseManager.getInstance().addLog(getControlCallback().getCameraInfo().getDeviceID(), getControlCallback().testCaseType, getControlCallback().caseCreateTime, "云回放", "失败", System.currentTimeMillis());
    }

    private void setRulerViewCurrentTime(String playTime) {
        // Reads HHmmss from positions 8 to 14 of a yyyyMMddHHmmss string, so 20240307102540 shows
        // 10:25:40. A null or short string throws inside the try, and the ruler is left unchanged.
        try {
            int hour, minute, second;
            hour = Integer.valueOf(playTime.substring(8, 10));
            minute = Integer.valueOf(playTime.substring(10, 12));
            second = Integer.valueOf(playTime.substring(12, 14));
            getViewCallback().freshCurPlayTime(UI_ACTIVE_CLOUD, hour, minute, second);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for a password and tries it on the current video; a return of -2 shows the
     * wrong-password toast. Otherwise a password not already known is saved for the camera serial.
     * It also becomes the cached password when none is cached yet, with its key added to the MMKV
     * delete list. The alarm message list is then refreshed whether or not the password was new.
     */
    public void showCloudVideoPwdDialog() {
        getViewCallback().setCloudVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
            @Override
            public void onSuccess(String password) {
                SingleVideoPlayPresenter controlCallback = getControlCallback();
                if (controlCallback == null) {
                    return;
                }
                CameraInfo cameraInfo = controlCallback.getCameraInfo();
                if (cameraInfo == null) {
                    return;
                }
                int ret = mCloudPlayerController.changeDecKeyAndReplay(password);
                //-2：密码错误
                if (ret == -2) {
                    getViewCallback().showToast(R.string.device_setting_video_encryption_wrong_pwd);
                } else {
                    Set<String> cloudDecKeys = getCloudDecKeys();
                    // add is false when the password is already among the saved or cached ones, so
                    // nothing is stored twice.
                    if (cloudDecKeys.add(password)) {
                        String SN = cameraInfo.getSnNum();
                        CloudPwdHelper.savePwd(SN, password);
                        String cachePwd = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + SN);
                        if (TextUtils.isEmpty(cachePwd)) {
                            MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + SN);
                            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + SN, password);
                        }
                    }
                    getViewCallback().refreshAlarmMsgList();
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    public void playNext() {
        int nextIndex = getNextIndex(mCurIndex);
        Logger.i(TAG, "playNext:" + mCurIndex + " " + nextIndex);
        if (mCurIndex < nextIndex) {
            mCurIndex = nextIndex;
            postGetVideos(nextIndex, false);
        } else {
            mVideoView.stopPlayback();
            if (getViewCallback() != null) {
                getViewCallback().videoViewStatus(1);
            }
        }
    }

    @Override
    public void stopRecordVideo() {
        // Recording is stopped only while a media player exists.
        if (mCloudPlayerController != null)
            if (mCloudPlayerController.getVideoView() != null && mCloudPlayerController.getVideoView().getMediaPlayer() != null) {
                mCloudPlayerController.onStopRecordClick();
            }
    }

    @Override
    public void showStopRecordVideoView(String capturePic) {
        Logger.e("tag", "showStopRecordVideoView");
        getViewCallback().showRecordView(false);
        getViewCallback().showPlayRecordView(UI_ACTIVE_CLOUD, true, false);
        if (capturePic.length() > 0) {
            shootSuccess(capturePic, UI_ACTIVE_CLOUD);
        } else {
            getViewCallback().showPlayToast(mContext.getString(R.string.device_record_fail));
        }
    }

    @Override
    public void screenshotSuccess(String picPath) {
        shootSuccess(picPath, 1);
    }

    private void shootSuccess(String path, int cameraPlayer) {
        if (path == null) {
            return;
        }
        screenShotDisposable = Observable.just(path)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<String, Uri>() {
                    @Override
                    public Uri apply(String path1) throws Exception {
                        return Uri.parse("file://" + path1);
                    }
                })
                .doOnNext(new Consumer<Uri>() {
                    @Override
                    public void accept(Uri uri) throws Exception {
                        getViewCallback().showScreenShotImage(uri, cameraPlayer);
                    }
                })
                .delay(SHOOTING_DURATION, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Uri>() {
                    @Override
                    public void accept(Uri uri) throws Exception {
                        getViewCallback().hiddenScreenShotImage();

                    }
                });
    }

    public void showStopRecordVideoView() {
        if (getViewCallback() != null) {
            getViewCallback().showRecordView(false);
        }
    }

    @Override
    public void searchVideoByMonth(int y, int m) {
        Message msg = Message.obtain();
        msg.what = HANDLER_MSG_GET_VIDEO_DAY;
        msg.arg1 = y;
        msg.arg2 = m;
        mEventHandler.sendMessage(msg);
    }

    @Override
    public void seekVideo(boolean isDrag, int h, int mm, int ss) {
        if (!isDrag) {
            onFinishSeek(h, mm, ss);
        } else {
            getViewCallback().videoViewStatus(2);
        }
        if (getViewCallback().isRecording(UI_ACTIVE_CLOUD) && !TextUtils.isEmpty(mVideoPath)) {
            getControlCallback().stopRecordVideo(UI_ACTIVE_CLOUD);

        }
        getViewCallback().showPlayRecordView(UI_ACTIVE_CLOUD, true, false);
        getViewCallback().showRecordView(false);
    }

    @Override
    public void startRecordVideo(int cameraPlayer) {
        // Records to a new path named from the device id when this is the cloud tag and a media
        // player exists. Without a media player, the failure toast is shown and the record views
        // reset.
        Logger.e("tag", "showStopRecordVideoView");
        if (cameraPlayer == UI_ACTIVE_CLOUD && mCloudPlayerController.getVideoView() != null && mCloudPlayerController.getVideoView().getMediaPlayer() != null) {
            getViewCallback().showRecordView(true);
            mVideoPath = getVideoPath(getControlCallback().getCameraInfo().getDeviceID());
            mCloudPlayerController.onRecordClick(mVideoPath);
            return;
        }
        if (mCloudPlayerController.getVideoView().getMediaPlayer() == null && getViewCallback() != null) {
            getViewCallback().showPlayToast(mContext.getString(R.string.device_record_fail));
            getViewCallback().showPlayRecordView(UI_ACTIVE_CLOUD, true, false);
            getViewCallback().showRecordView(false);
        }
    }


    private void playM3U8(String playUrl, String seekTime) {
        // Every play gets the saved passwords plus the licence id formatted from the serial as
        // decryption keys. onVoiceClick(true) is the same call enableMute(true) makes, so each
        // play starts that way, and the ruler then moves to the seek time.
        Set<String> cloudDecKeys = getCloudDecKeys();
        if (getControlCallback().getCameraInfo() != null) {
            cloudDecKeys.add(SdkUtils.formatLicenceId(getControlCallback().getCameraInfo().getSnNum()));
        }
        mCloudPlayerController.onVoiceClick(true);
        mCloudPlayerController.setDecKey(cloudDecKeys);
        mCloudPlayerController.play(playUrl,seekTime);
        setRulerViewCurrentTime(seekTime);
    }


    @Override
    public ArrayList<VideoTimeRecord> getAlarmTimeList() {
        return mEventList;
    }

    @Override
    public VideoTimeRecord getNearVideoTime(int h, int mm, int ss) {
        // Walks the records in order. A time inside a record, end excluded, comes back as a new
        // record holding that time, and a record starting 0 to 60 seconds after it is returned
        // itself. The first record starting later than that ends the search with null. With
        // records 10:00 to 10:05 and 10:10 to 10:20, 10:09:30 is second 36570. The first record
        // ends at 36300 and is skipped, and the second starts 30 seconds later, so it is returned.
        if (mVideoRecordList.size() == 0) {
            return null;
        }
        for (VideoTimeRecord videoTimeRecord : mVideoRecordList) {
            int s1 = videoTimeRecord.StartHour * 60 * 60 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond;
            int s2 = videoTimeRecord.EndHour * 60 * 60 + videoTimeRecord.EndMinute * 60 + videoTimeRecord.EndSecond;
            int s3 = h * 60 * 60 + mm * 60 + ss;
            if (s1 <= s3) {
                if (s2 <= s3) {
                    continue;
                }
                VideoTimeRecord videoTimeRecord1 = new VideoTimeRecord();
                videoTimeRecord1.StartHour = h;
                videoTimeRecord1.StartMinute = mm;
                videoTimeRecord1.StartSecond = ss;
                return videoTimeRecord1;
            }
            if ((s1 - s3) >= 0 && (s1 - s3) <= 60) {
                return videoTimeRecord;
            }
            break;
        }
        return null;
    }

    @Override
    public TimeInfo getCurTimeInfo() {
        // Snapshot of the presenter's selected date and time.
        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setYear(getControlCallback().getYear());
        timeInfo.setMonth(getControlCallback().getMonth());
        timeInfo.setDay(getControlCallback().getDay());
        timeInfo.setHour(getControlCallback().getHour());
        timeInfo.setMinute(getControlCallback().getMinute());
        timeInfo.setSecond(getControlCallback().getSecond());
        return timeInfo;
    }

    public boolean isLowPowerDevice() {
        return FenrofenDeviceUtil.isLowPowerDevice(getControlCallback().getCameraInfo());
    }

    public void onDestroy() {
        // Tears down in order. The event task, SDK requests, queued messages and timers, Rx chains
        // and the calendar are stopped first so nothing new starts, then the player stops and its
        // media player is released. Nulling the context and view callback makes late callbacks
        // stop at their null checks, and the controller is released last.
        Logger.i(TAG, "cameraPlayer-onDestroy");
        if (eventTimeTask != null) {
            eventTimeTask.cancel(true);
        }
        FenrofenUser.getInstance().cancelRequest();
        mEventHandler.removeCallbacksAndMessages(null);
        videoDataHandler.removeCallbacksAndMessages(null);
        releaseDisposable();
        if (mCalendarDialog != null) {
            mCalendarDialog.dismiss();
            mCalendarDialog = null;
        }
        if (mCloudPlayerController != null) {
            Logger.i(TAG, "cameraPlayer-停止云回放");
            mCloudPlayerController.onStop();
        }
        if (mCloudPlayerController != null)
            if (mCloudPlayerController.getVideoView() != null && mCloudPlayerController.getVideoView().getMediaPlayer() != null) {
                mCloudPlayerController.getVideoView().getMediaPlayer().release();
            }
        mContext = null;
        setViewCallback(null);
        if (mCloudPlayerController != null) {
            mCloudPlayerController.release();
            mCloudPlayerController = null;
        }
    }


    @Override
    public List<VideoTimeRecord> getVideoTimeRecordList() {
        return mVideoRecordList;
    }

    @Override
    public int getSegmentMinutes() {
        // Matches the 20- and 30-minute divisions used for mCurIndex and segment lookups.
        return isNewCloudVersion ? 20 : 30;
    }

    @Override
    public void resetAlarmAndVideoData(String yearMonthDay) {
        // A different day drops records, events and the current playlist, and resets the segment
        // to 0. A non-zero selected time becomes the pending seek, which the next day load treats
        // as a message time (played if recorded, else the day's last record plays).
        if (!yearMonthDay.equals(getCurPlayDay())) {
            if (mEventList != null) {
                mEventList.clear();
            }
            if (mVideoRecordList != null) {
                mVideoRecordList.clear();
            }
            //清空当前url
            mCurUrl = null;
            Logger.i("tag", "cameraPlayer-云回放开始-置空mCurUrl");
            mCurIndex = 0;
        }
        // The presenter's time becomes the pending seek, so 2024-03-07 10:25:40 gives
        // 20240307102540; at 00:00:00 the pending seek keeps its previous value.
        if (getControlCallback().getHour() != 0 || getControlCallback().getMinute() != 0 || getControlCallback().getSecond() != 0) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                    getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
            mIsFromMsgFirstRequest = true;
        }
        isFirstPlayback = true;
    }

    @Override
    public void resetRulerViewRecord() {
        // Clears local spans and events and marks the next day load as a first playback; the view
        // clears its ruler.
        mEventList.clear();
        mVideoRecordList.clear();
        isFirstPlayback = true;
        getViewCallback().resetRulerViewRecord();
    }


    @Override
    public boolean setVideoSpeed(double spree) {
        // A speed change counts only when the controller returns 0; otherwise curSpeed keeps the
        // old speed.
        boolean changeSpeedSuccess = mCloudPlayerController.setSpeed(spree) == 0;
        if (changeSpeedSuccess) {
            curSpeed = spree;
        }
        return changeSpeedSuccess;
    }

    @Override
    public double getVideoSpeed() {
        return curSpeed;
    }

    @Override
    public void enableGetVideoInfo(boolean enableGetVideoInfo) {
        super.enableGetVideoInfo(enableGetVideoInfo);
        // Turning it on starts the stream-info message loop in mEventHandler at once; turning it
        // off removes the queued message.
        if (mEventHandler != null) {
            if (enableGetVideoInfo) {
                mEventHandler.sendEmptyMessage(12289);
            } else {
                mEventHandler.removeMessages(12289);
            }
        }
    }

    protected String realGetVideoInfo() {
        return mCloudPlayerController.getStreamInfo();
    }

    private CloudAlarmListDialog mAlarmListDialog;
    private NewPlaybackCloudAlarmMsgAdapter mAdapter;
    @Override
    public void showAlarmListView()
    {
        // Opens the alarm list only inside the hunt playback activity. A new dialog is built each
        // time, with the presenter's current time given to the adapter as the selected record. It
        // is sized like the calendar and placed at the bottom right. Any exception is printed, and
        // the dialog is then not shown.
        if (!(mContext instanceof HuntVideoPlayActivity)) {
            return;
        }
        try {
            if (mAlarmListDialog != null) {//保证每次打开都是新建
                mAlarmListDialog.dismiss();
            }

            VideoTimeRecord rec = new VideoTimeRecord();
            int second = getControlCallback().getSecond();
            int hour = getControlCallback().getHour();
            int minute = getControlCallback().getMinute();
            rec.StartSecond = second;
            rec.StartHour = hour;
            rec.StartMinute = minute;
            mAdapter.refreshSelectVideoRec (rec);
            mAlarmListDialog = new CloudAlarmListDialog(mContext, mAdapter);
            int w = mContext.getResources().getDisplayMetrics().widthPixels;
            int h = mContext.getResources().getDisplayMetrics().heightPixels;
            if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
                mAlarmListDialog.getWindow().setLayout(w, h * 465 / 540);
            } else {
                if (w < h) {//有些设备竖屏反向的h很大，但宽不大
                    h = mContext.getResources().getDisplayMetrics().widthPixels;
                }
                mAlarmListDialog.getWindow().setLayout(h, h * 465 / 540);
            }
            mAlarmListDialog.setCanceledOnTouchOutside(true);
            Window dialogWindow = mAlarmListDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.END | Gravity.BOTTOM;//置于右下角
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.mystyle);
            mAlarmListDialog.show();
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }


    }
    public NewPlaybackCloudAlarmMsgAdapter getNewPlaybackCloudAlarmMsgAdapter() {return mAdapter;}

    public void showHuntAiTag(DeviceAlarmMessage alarmMessage) {
        getViewCallback().showHuntAiTag(alarmMessage);
    }

    private int getSecond(int h, int mm, int ss) {
        // Seconds of the day; 10:25:40 gives 37540.
        return h * 60 * 60 + mm * 60 + ss;
    }

    @Override
    public void onResumePlaybackVideo(boolean isSupportStream, boolean isNeedBlur, int cameraPlayer) {

    }

    @Override
    public void changePreviewVideo(int checkId) {

    }

    @Override
    public void setConnectPurpose(int purpose) {

    }

    @Override
    public void changePreviewAOVVideo(boolean isAOV) {

    }

    @Override
    public void startPTZControl(String m) {
    }

    @Override
    public void startAnglePTZControl(String n) {

    }

    @Override
    public void stopPTZControl() {

    }

    @Override
    public void connectDevice(CameraInfo resultCameraInfo, int mode) {

    }


    @Override
    public void connectDevice(CameraInfo resultCameraInfo, int mode, boolean isFromOutSide) {

    }


    @Override
    public void onResumePreview(int cameraPlayer) {

    }

    @Override
    public void setSeeking(boolean seeking) {

    }

    @Override
    public void startPreview3(PPSGLSurfaceView playerSurfaceView, int cameraPlayer) {

    }

    @Override
    public void onBackward(int current) {

    }

    @Override
    public void onForward(int current) {

    }

    @Override
    public void stopFreshPlayTime(boolean stopFresh) {

    }

    public void onResumeCloudVideo(boolean isResume) {
        // With no playlist yet, the day is loaded after postLoginData's network check. With a
        // media player, onRefreshClick fetches the current segment or day again. With a controller
        // but no media player, the last playlist is replayed at the pending seek.
        if (mCurUrl == null) {
            // the page's day is asked for once its tool bar is up
            videoDataHandler.post(new Runnable() {
                @Override
                public void run() {
                    postLoginData();
                }
            });
            return;
        }
        if (mCloudPlayerController != null) {
            if ((null != mCloudPlayerController.getVideoView()) && (mCloudPlayerController.getVideoView().getMediaPlayer() != null)) {
                onRefreshClick();
            } else if ((mCloudPlayerController.getVideoView() != null) && (mCloudPlayerController.getVideoView().getMediaPlayer() == null)) {
                playM3U8(mCurUrl, mSeekString);
            }
        }
    }
}
