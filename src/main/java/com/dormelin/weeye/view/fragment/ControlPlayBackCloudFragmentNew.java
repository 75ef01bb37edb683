package com.dormelin.weeye.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ShareUtil;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.CalendarDialog2;
import com.fenrofen.base.view.CalendarView;
import com.fenrofen.base.view.FlowLayout;
import com.fenrofen.base.view.GuideAiSummary1_2;
import com.fenrofen.base.view.GuideAiSummary2;
import com.fenrofen.base.view.GuideNewCloudMessage1;
import com.fenrofen.base.view.GuideNewCloudMessage2;
import com.fenrofen.base.view.GuideNewCloudMessage3;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.pickerview.view.TimePickerView;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.loadmore.SimpleLoadMoreView;
import com.fenrofen.base.view.ruler.VerticalRulerView;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.widget.CalendarDialogNew;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.DeleteSdRecordView;
import com.fenrofen.base.view.widget.playcontrolview.DownloadVideoView;
import com.fenrofen.base.view.widget.playcontrolview.EmptyFeatureView;
import com.fenrofen.base.view.widget.playcontrolview.PictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.PlayBackSdView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.RecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.ScreenshotView;
import com.fenrofen.base.view.widget.playcontrolview.ShareVideoView;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.VideoInfo;
import com.fenrofen.sdk.bean.AiCapabilityStatus;
import com.fenrofen.sdk.bean.AiSummary;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IAiCapabilityStatusCallback;
import com.fenrofen.sdk.callback.IAiSummaryDescCallback;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.http.ResponseData;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.CameraPlayBackCloudControlMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.cloud.cloud2.CloudServicePlan2Activity;
import com.dormelin.weeye.view.activity.device.CameraPlayActivity;
import com.dormelin.weeye.view.activity.device.CloudShortVideoActivity;
import com.dormelin.weeye.view.activity.message.MessageAiSummaryActivity;
import com.dormelin.weeye.view.activity.message.MessageSearchActivityNew;
import com.dormelin.weeye.view.adapter.ControlPlayBackCloudAdapter;
import com.dormelin.weeye.view.playcontrol.BasePlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.DeleteVideoPlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.SwitchCloudVersionView;
import com.dormelin.weeye.view.pop.ButtonPop;
import com.dormelin.weeye.view.pop.OptionSortBottomDialog;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import org.joda.time.LocalDate;
import org.json.JSONException;

/**
 * List fragment over DeviceAlarmMessage items that also serves as the adapter's load-more listener
 * and as the click handler for the views named in its OnClick annotations.
 */
public class ControlPlayBackCloudFragmentNew extends BaseRecyclerFragmentForCloud<DeviceAlarmMessage>
        implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    private static final String TAG = "ControlPlayBackCloudFragmentNew";

    /**
     * Callers are expected to use this factory: it sets the presenter before any lifecycle
     * callback runs, and nearly every method here dereferences presenter without a null check. The
     * "type" argument 2 matches the mType value that onCreateView assigns.
     */
    public static ControlPlayBackCloudFragmentNew newInstance(CameraPlayPresenter presenter) {
        ControlPlayBackCloudFragmentNew fragment = new ControlPlayBackCloudFragmentNew();
        fragment.setPresenter(presenter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", 2);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Looked up lazily by initFilter from the fragment's root view, so it stays null until
     * initFilter first runs after the view exists.
     */
    private View selectTypeView;
    ImageView iv_scale;
    TextView dateTitle;
    private int playMode;
    LinearLayout layout_select_date;
    FlowLayout flFilter;
    ImageView iv_camera_playback_event_switch_ruler;
    ImageView iv_preview;
    ImageView iv_type_screen;
    ImageView editTv;
    SwipeRefreshLayout refreshLayout;
    public PullToRefreshRecyclerView mPullToRefreshListView;
    /**
     * Day strings in yyyyMMdd form for days that have messages, used to put dots on the calendar
     * dialogs. It is replaced wholesale by showAlertMsgHas and by the landscape calendar
     * callbacks, and may be null until the first list arrives; onSelectDateClick swaps a null for
     * an empty list before use.
     */
    private List<String> dateDotList;
    /**
     * The day shown in the list and on the ruler. It is created in initView from the presenter's
     * date and then changed in place by the calendar callbacks and selectDate, so every holder of
     * this reference sees the change.
     */
    private Calendar currentCalendar;
    private String deviceId;
    DeleteVideoPlayCloudControlView deleteVideoPlayCloudControlView;
    RelativeLayout rl_playback_cloud_control;
    VerticalRulerView tr_playback;
    /**
     * Guards initTimeRuler so the ruler's colors, zoom and listener are set up once per fragment
     * instance.
     */
    private boolean isInitTimeRule;
    /**
     * True while the time ruler replaces the message list. It is toggled by the ruler switch
     * button and forced to true when the presenter opens in type 2; changeControlFeatures reads it
     * to pick which feature buttons are visible.
     */
    private boolean isRuler = false;
    /**
     * Set by onPause and cleared by onResume only when the player is at position 2, so a resume
     * elsewhere keeps the flag for a later resume.
     */
    boolean isFromPause;
    private TimePickerView timePickerView;
    TextView tv_time;
    View rl_time;
    /**
     * Gate for freshCurPlayTime: while false, playback ticks still store the time in the presenter
     * but do not move the ruler or the time label. Drags and seeks clear it, and
     * MSG_CHANGE_PROGRESS_RULE with a true payload sets it again, normally two seconds later.
     */
    private 	boolean isEnableProgress = false;
    private Disposable refreshMsgDisposable;
    ConstraintLayout cl_preview;
    private Disposable downloadVideoDisposable;
    private Disposable showNewCloudMessageGuideDisposable;
    private Disposable refreshCloudStatusDisposable;
    private Disposable shareVideoDisposable;
    /**
     * Last record handed to setVideoTime; freshCurPlayTime stops playback when the play time
     * reaches its end.
     */
    private VideoTimeRecord lastRecord;
    /**
     * True while the list is in multi-select edit mode; set by showEditStatus and cleared by
     * onResumeDelStatus.
     */
    private boolean isEditStatus;
    /**
     * True when the last item toggle left every item selected; onMessageMarkClick then updates
     * read status for the whole date instead of per item.
     */
    private boolean selectFlag;
    /**
     * Number of items selected in edit mode, raised and lowered by selectItemView and reset when
     * edit mode ends.
     */
    private int selectCount;
    TextView tvCloudEvent;
    TextView tvAiSummary;
    SwitchCloudVersionView switchCloudVersionView;
    ImageView ivAiSummaryDelete;
    TextView tvActiveBtn;
    TextView tvGuide;
    View guide_view3;
    private Guide guide1;
    /**
     * Set by the first RxBus guide event or by showGuide; once set, later RxBus guide events are
     * ignored.
     */
    private boolean hasShowNewCloudMessageGuide;
    public View mFragmentView;
    /**
     * Equals 4096. The literal 4096 used by the ruler code and by setDelayedChangeProgressRule is
     * this same message, and its Boolean payload is copied into isEnableProgress.
     */
    private final int MSG_CHANGE_PROGRESS_RULE = 0x1000;

    /**
     * Two seconds, the same delay written as a literal 2000 wherever the progress gate is
     * re-enabled.
     */
    private final int UPDATE_RULE_PROGRESS_DELAY = 2000;
    /**
     * Equals 4097; the handler shows the no-video toast for it.
     */
    private final int MSG_SHOW_NO_VIDEO_TOAST = 0x1001;
    /**
     * Equals 4098; the ruler code sends this value as a literal, with a VideoTimeRecord payload,
     * to seek to the nearest recording.
     */
    private final int MSG_SHOW_SEEK_VIDEO = 0x1002;
    ImageView ivDelete;
    ConstraintLayout layout_ai_search;
    View indicatorAllCall;
    View indicatorMissedCall;
    TextView missedCallTv;
    TextView allCallTv;
    TextView msgTypeTv;
    View ll_select_msg_type;
    View layout_ai_summary;
    SwipeLayout layoutAiSummarySwipeLayout;
    View layoutAiSummaryContent;
    View layoutAiSummaryDes;
    ImageView iv_ai_summary;
    View layoutCloudEntryCard;

    private Dialog mPop;
    private ButtonPop buttonPop;
    private ScaleRulePop scalePop;
    /**
     * Built with the callback-only constructor, so it binds to the looper of the thread that
     * constructs the fragment. Returning false lets the Handler's own handleMessage run after this
     * callback, and that method does nothing by default.
     */
    public Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case MSG_CHANGE_PROGRESS_RULE:
                // The payload must be a Boolean; every sender in this class puts true here and
                // sends after a delay.
                isEnableProgress = (boolean) msg.obj;
                break;
            case MSG_SHOW_NO_VIDEO_TOAST:
                showToast(getString(R.string.toast_no_video));
                break;
            case MSG_SHOW_SEEK_VIDEO:
                // The payload must be a VideoTimeRecord; senders replace the Integer given to
                // Message.obtain with the record before sending.
                seekVideo((VideoTimeRecord) msg.obj);
                break;
        }
        return false;
    });
    private CustomDialog mAlarmDialog;
    /**
     * Index of the list item last opened through startPlay; onResume redraws that item so its read
     * state shows. -1 means none.
     */
    private int refreshPosition = -1;
    private 	boolean isEnableUpdateRulerView = true;
    private  boolean eanbleVideoOp = true;
    private AlarmMsgTypeSelectDialog dialog;
    //是否支持AI检索
    private boolean isSupportAiSearch = false;
    /**
     * Starts true so the list swallows touches while the new-cloud-message guide may still appear;
     * getListView's touch listener returns this value and enableScroll clears it.
     */
    private boolean isGuideShow = true;

    private DeviceParams mDeviceParams;
    private OptionSortBottomDialog optionSortBottomDialog;
    private CalendarDialogNew mCalendarDialog;
    private CalendarDialog2 mCalendarDialog2;
    /**
     * Callbacks for the portrait calendar dialog, which receives its dots directly through
     * setDotList.
     */
    private CalendarDialogNew.CalendarDayInterface curPlayerNew = new CalendarDialogNew.CalendarDayInterface() {
        @Override
        public void onConfirm(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.equals compares the exact millisecond and the calendar settings, so only a
            // pick equal to the current instant dismisses the dialog without a reload.
            if (calendar.equals(currentCalendar)) {
                mCalendarDialog.dismiss();
                return;
            }
            // Mutates the shared calendar before refreshDay, which hands it to the presenter and
            // the cloud play mode.
            currentCalendar.setTime(date);
            refreshDay();
            setDateTitle(currentCalendar);
            if (supportSummary) getAiSummaryDesc(currentCalendar);//获取云视频摘要
            // Leaves edit mode, if active, without resetting the adapter's select state, because
            // onRefresh reloads the list next.
            onResumeDelStatus(false);
            onRefresh(); //刷新列表
        }

        @Override
        public void selectTime(long time) {
            CalendarDialogNew.CalendarDayInterface.super.selectTime(time);
            Logger.e("wwk", "Fragment selectTime = " + time);
            // Stores the picked time of day in the presenter; setDateTitle then tints today's
            // title with the main color while this time is positive.
            presenter.setSelectTime(time);
            setDateTitle(currentCalendar);
        }

        @Override
        public void onMonthChanged(Calendar calendar, List<String> dateDotList) {
            // Collects dots for the shown month from three sources: the presenter's cached days,
            // the dots the dialog passes in (that parameter shadows the field of the same name)
            // and a server request. The dialog gets the merged list only inside the success
            // callbacks, so on failure or bad JSON it keeps what it had.
            mCalendarDialog.setCanceledOnTouchOutside(true);
            String month = new SimpleDateFormat("yyyyMM", Locale.CHINA).format(calendar.getTime());
            // The cache key is the parsed yyyyMM value plus one, so a month string ending in 03
            // gives a key ending in 04.
            List<Integer> msgHasDays = presenter.getHasMsgDays(Integer.parseInt(month) + 1);
            List<String> cacheDots = new ArrayList<>();
            if (msgHasDays != null) {
                for (int i = 0; i < msgHasDays.size(); i++) {
                    int year = calendar.get(Calendar.YEAR);
                    int month1 = calendar.get(Calendar.MONTH) + 1;
                    int day = msgHasDays.get(i);
                    // Pads month and day to two digits, so month 3 and day 7 become 0307 after the
                    // year.
                    cacheDots.add(year + (month1 < 10 ? "0" + month1 : month1 + "") + (day < 10 ? "0" + day : day + ""));
                }
            }
            // The set removes duplicate days between the cache, the dialog's list and the server
            // response.
            Set<String> set = new HashSet<>(cacheDots);
            Logger.i("CalendarDialogNew", "onMonthChanged fromCacheList=" + cacheDots);
            Logger.i("CalendarDialogNew", "onMonthChanged currentDotList=" + dateDotList);
            set.addAll(dateDotList);
            // Devices with evt of 1 or more are queried per month; others use a device-wide
            // request with no month.
            if (presenter.getMsgInfo().getEvt() >= 1) {
                FenrofenUser.getInstance().getAlertListRed(String.valueOf(presenter.getMsgInfo().getDeviceID()), month, new IBaseModelCallback() {
                    @Override
                    public void onSuccess(Object param) {
                        try {
                            // The day strings sit in result.msg of the response, and each element
                            // is turned into a string as is.
                            BaseJSONObject jsonObject = new BaseJSONObject(((ResponseData) param).getResult()).optBaseJSONObject("result");
                            BaseJSONArray msgArray = jsonObject.optBaseJSONArray("msg");
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < msgArray.length(); i++) {
                                list.add(msgArray.get(i).toString());
                            }
                            set.addAll(list);
                            mCalendarDialog.setDotList(new ArrayList<>(set));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {

                    }
                });
            } else {
                FenrofenUser.getInstance().getAlertMsgHas(presenter.getMsgInfo().getDeviceID(), new IBaseModelCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> param) {
                        set.addAll(param);
                        mCalendarDialog.setDotList(new ArrayList<>(set));
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {

                    }
                });
            }
        }
    };
    /**
     * Callbacks for the landscape calendar dialog. Instead of pushing dots to the dialog they
     * replace dateDotList, which getDaysOfMonth reads when the dialog asks.
     */
    private CalendarDialog.CalendarDayInterface curPlayer2 = new CalendarDialog.CalendarDayInterface() {
        @Override
        public void searchVideoByMonth(int year, int month) {
            mCalendarDialog2.setCanceledOnTouchOutside(true);
            // month arrives 1-based from the callers and %02d pads it, so month 3 gives the year
            // followed by 03.
            String mouth = String.format(Locale.CHINA, "%d%02d", year, month);
            // Uses the same plus-one cache key as the portrait callback.
            List<Integer> msgHasDays = presenter.getHasMsgDays(Integer.parseInt(mouth) + 1);
            List<String> cacheDots = new ArrayList<>();
            if (msgHasDays != null) {
                for (int i = 0; i < msgHasDays.size(); i++) {
                    int day = msgHasDays.get(i);
                    cacheDots.add(year + (month < 10 ? "0" + month : month + "") + (day < 10 ? "0" + day : day + ""));
                }
            }
            Set<String> set = new HashSet<>(cacheDots);
            Logger.i("CalendarDialogNew", "onMonthChanged fromCacheList=" + cacheDots);
            Logger.i("CalendarDialogNew", "onMonthChanged dateDotList=" + dateDotList);
            set.addAll(dateDotList);
            if (presenter.getMsgInfo().getEvt() >= 1) {
                FenrofenUser.getInstance().getAlertListRed(String.valueOf(presenter.getMsgInfo().getDeviceID()), mouth, new IBaseModelCallback() {
                    @Override
                    public void onSuccess(Object param) {
                        try {
                            BaseJSONObject jsonObject = new BaseJSONObject(((ResponseData) param).getResult()).optBaseJSONObject("result");
                            BaseJSONArray msgArray = jsonObject.optBaseJSONArray("msg");
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < msgArray.length(); i++) {
                                list.add(msgArray.get(i).toString());
                            }
                            set.addAll(list);
                            // The dialog sees the new dots only the next time it calls
                            // getDaysOfMonth.
                            dateDotList = new ArrayList<>(set);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {

                    }
                });
            } else {
                FenrofenUser.getInstance().getAlertMsgHas(presenter.getMsgInfo().getDeviceID(), new IBaseModelCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> param) {
                        set.addAll(param);
                        dateDotList = new ArrayList<>(set);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {

                    }
                });
            }
        }

        @Override
        public ArrayList<Integer> getDaysOfMonth(int year, int month) {
            // Returns the day numbers of the given month by keeping entries that start with yyyyMM
            // and removing that prefix; an entry ending in 0307 with ym ending in 03 leaves "07",
            // which parses to 7.
            String ym = String.format(Locale.CHINA, "%d%02d", year, month);
            ArrayList<Integer> list = new ArrayList<>();
            for (String date : dateDotList) {
                if (date.startsWith(ym)) {
                    list.add(Integer.valueOf(date.replace(ym, "")));
                }
            }
            return list;
        }
    };
    /**
     * Landscape day click: the same steps as the portrait onConfirm, followed by dismissing the
     * dialog.
     */
    private CalendarView.OnItemClickListener onItemClickListener = new CalendarView.OnItemClickListener() {
        @Override
        public void onItemClick(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            if (calendar.equals(currentCalendar)) {
                mCalendarDialog2.dismiss();
                return;
            }
            currentCalendar.setTime(date);
            refreshDay();
            setDateTitle(currentCalendar);
            if (supportSummary) getAiSummaryDesc(currentCalendar);//获取云视频摘要
            onResumeDelStatus(false);
            onRefresh(); //刷新列表
            mCalendarDialog2.dismiss();
        }
    };
    /**
     * Set by showAiSummary once AI summary is confirmed for the device; date changes fetch a new
     * summary only while it is true.
     */
    private boolean supportSummary = false;
    /**
     * Stops the AI summary guide from being shown twice in one fragment instance; a persisted flag
     * does the same across launches.
     */
    private boolean hasShowAiSummaryGuide = false;
    /**
     * Adapter load-more status saved by changeEditStatus on entering edit mode and handed back
     * when enablePullAndLoadMoreForEdit restores load more.
     */
    private int loadMoreEndBeforeEdit = 0;
    /**
     * Main-looper handler used for the delayed re-enable after edit mode.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private DialogInterface.OnClickListener cancelListener = (dialog, v) -> {
        dialog.dismiss();
    };

    /**
     * Confirm button of the optimization prompt; runs the step-by-step parameter change on the
     * mDeviceParams fetched by getDeviceParams.
     */
    private DialogInterface.OnClickListener positiveListener = (dialog, v) -> {
        dialog.dismiss();
        optimizationFrequency(mDeviceParams);
    };
    /**
     * Confirm button of the multi-delete popup built by onDelPop.
     */
    DialogInterface.OnClickListener positiveClick = (dialog, v) -> {
        dialog.dismiss();
        onOkClick();
    };
    DialogInterface.OnClickListener negativeClick = (dialog, v) -> {
        dialog.dismiss();
    };
    /**
     * Set when optimization changed the alarm frequency; showSuccessDialog adds a line for it.
     */
    private boolean setFrequency;
    /**
     * Set when optimization changed the SD recording duration; showSuccessDialog adds a line for
     * it.
     */
    private boolean setDuration;
    View callV;

    public boolean isRuler() {
        return isRuler;
    }

    /**
     * Must be called before initView runs for a presenter of type 2, and before the ruler is
     * dragged while not in cloud mode, because those paths call the listener without a null check.
     */
    public void setOnPlayShortVideoListener(PlayShortVideoListener onPlayShortVideoListener) {
        this.onPlayShortVideoListener = onPlayShortVideoListener;
    }

    private PlayShortVideoListener onPlayShortVideoListener;

    /**
     * Host callbacks: the first reports which list item to play as a short clip, the second
     * reports a switch to continuous cloud playback.
     */
    public interface PlayShortVideoListener {
        void onPlayShortVideoListener(int index, DeviceAlarmMessage deviceAlarmMessage);
        void onPlayCloudVideoListener();
    }

    /**
     * Binds every view before initClickListener and the feature-page setup use them; loading data
     * and the ruler wait for initView() in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mType = 2;
        // Inflated with a null parent, so no layout parameters are generated for the root from a
        // container.
        mFragmentView = inflater.inflate(R.layout.fragment_camera_control_playback_cloud_new,
                null);
        mPullToRefreshListView = mFragmentView.findViewById(R.id.pull_to_refresh_view);
        refreshLayout = mFragmentView.findViewById(R.id.swipe_refresh_layout);
        tvCloudEvent = mFragmentView.findViewById(R.id.tv_cloud_event);
        dateTitle = mFragmentView.findViewById(R.id.date_title);
        layout_select_date = mFragmentView.findViewById(R.id.layout_select_date);
        editTv = mFragmentView.findViewById(R.id.edit);
        msgTypeTv = mFragmentView.findViewById(R.id.tv_msg_type);
        callV = mFragmentView.findViewById(R.id.v_call);
        allCallTv = mFragmentView.findViewById(R.id.tv_all_call);
        indicatorAllCall = mFragmentView.findViewById(R.id.v1);
        missedCallTv = mFragmentView.findViewById(R.id.tv_missed_call);
        indicatorMissedCall = mFragmentView.findViewById(R.id.v2);
        flFilter = mFragmentView.findViewById(R.id.fl_filter);
        ll_select_msg_type = mFragmentView.findViewById(R.id.ll_select_msg_type);
        guide_view3 = mFragmentView.findViewById(R.id.guide_view3);
        layout_ai_search = mFragmentView.findViewById(R.id.layout_ai_search);
        rl_playback_cloud_control = mFragmentView.findViewById(R.id.rl_playback_cloud_control);
        cl_preview = mFragmentView.findViewById(R.id.cl_preview);
        iv_preview = mFragmentView.findViewById(R.id.iv_preview);
        layout_select_date.setOnClickListener(v -> onSelectDateClick());
        iv_camera_playback_event_switch_ruler = mFragmentView.findViewById(R.id.iv_camera_playback_event_switch_ruler);
        rl_time = mFragmentView.findViewById(R.id.rl_time);
        tr_playback = mFragmentView.findViewById(R.id.tr_line);
        tv_time = mFragmentView.findViewById(R.id.tv_time);
        iv_scale = mFragmentView.findViewById(R.id.iv_scale);
        iv_type_screen = mFragmentView.findViewById(R.id.iv_type_screen);
        layoutCloudEntryCard = mFragmentView.findViewById(R.id.layoutCloudEntryCard);
        ivDelete = mFragmentView.findViewById(R.id.ivDelete);
        tvActiveBtn = mFragmentView.findViewById(R.id.tvActiveBtn);
        layout_ai_summary = mFragmentView.findViewById(R.id.layout_ai_summary);
        iv_ai_summary = mFragmentView.findViewById(R.id.iv_ai_summary);
        layoutAiSummaryDes = mFragmentView.findViewById(R.id.layoutAiSummaryDes);
        layoutAiSummarySwipeLayout = mFragmentView.findViewById(R.id.layoutAiSummarySwipeLayout);
        layoutAiSummaryContent = mFragmentView.findViewById(R.id.layoutAiSummaryContent);
        tvAiSummary = mFragmentView.findViewById(R.id.tvAiSummary);
        ivAiSummaryDelete = mFragmentView.findViewById(R.id.ivAiSummaryDelete);
        tvGuide = mFragmentView.findViewById(R.id.tvGuide);
        initClickListener();
        // Passes the fragment itself as the PlayControlImp, so the feature buttons call back into
        // playBack, sharePlayMessage, downloadPlayMessage and the ruler methods here.
        initView(inflater, this);
        return mFragmentView;
    }

    private void initClickListener() {
        // Returns from cloud playback to live view. An active ruler recording is stopped first,
        // then the current cloud position is cleared to -1 and the adapter's highlighted message
        // to 0, before both the fragment and the activity switch from mode 2 to 0.
        cl_preview.setOnClickListener(v -> {
            if (getViewCallback() != null){
                if (isRuler && isRecording()) {
                    showRecordView(false,false);
                    getViewCallback().showRecordView(false);
                    presenter.stopRecordVideo(2);
                }
                presenter.setCurrentCloudPlayPosition(-1);
                presenter.getMessageDeviceAdapter().setCurrentPlayMsgId(0L);
                switchPlayMode(2,0);
                getViewCallback().switchPreview(2,0);
            }
        });

        // Opens the host's alarm-type screen.
        iv_type_screen.setOnClickListener(v -> {
            getViewCallback().getAlarmTimeScreen();
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mListHelper.showEmptyDrawable = true;
    }

    /**
     * Applies the dark theme when the presenter asks for it, then builds the feature pages.
     * initIndicatorView must follow initCloudFeatureViews because it sizes the dots from the pages
     * that method fills.
     */
    @Override
    protected void initView(LayoutInflater inflater, final PlayControlImp playControlImp) {

        if (presenter.isDarkPreview()){
            mFragmentView.findViewById(R.id.ll_all).setBackgroundColor(getResources().getColor(R.color.dark));
            ((ImageView)mFragmentView.findViewById(R.id.iv_type_screen)).setImageResource(R.drawable.ic_camera_playback_event_select_d);
            iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler2_d);
            tvCloudEvent.setTextColor(getResources().getColor(R.color.white));
            iv_ai_summary.setImageResource(R.mipmap.ic_ai_summary2_white);
            dateTitle.setTextColor(getResources().getColor(R.color.color_white_alpha_60));

            rl_time.setBackgroundResource(R.drawable.bg_btn_white10_radius16);
            tv_time.setTextColor(getResources().getColor(R.color.font_new_dark_2));
            tv_time.setBackgroundResource(R.drawable.bg_white_radius10);
        }
        initCloudFeatureViews(playControlImp, inflater);

        initIndicatorView(views.size());
        initViewPager();
    }

    /**
     * Updates this fragment's controls for a player mode change. Only 0 to 2, 1 to 2 and 2 to 0
     * have an effect; other pairs do nothing. The host activity must be a CameraPlayActivity.
     */
    public void switchPlayMode(int modeFrom, int modeTo){
        if(modeFrom == 0){
            if(modeTo == 2){
                Logger.e("wwk","2");
                // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, where the control bar
                // stays hidden; coming from mode 1 the bar is shown regardless of orientation.
                if (((CameraPlayActivity)getActivity()).getCurrentOrientation() != 2) {
                    rl_playback_cloud_control.setVisibility(View.VISIBLE);
                }
                cl_preview.setVisibility(View.VISIBLE);

            }
        }else if(modeFrom == 1){
            if(modeTo == 2){
                Logger.e("wwk","4");
                rl_playback_cloud_control.setVisibility(View.VISIBLE);
                cl_preview.setVisibility(View.VISIBLE);

            }
        }else if(modeFrom == 2){
            if( modeTo == 0){
                // Negative values make the time label read as live streaming.
                setSeekTimeView(-1,-1,-1);
                Logger.e("wwk","3");
                rl_playback_cloud_control.setVisibility(View.GONE);
                cl_preview.setVisibility(View.GONE);
                getViewCallback().showAiTag(null);
                // Pauses and then stops the cloud mode so nothing keeps playing behind the live
                // view.
                CameraPlayBackCloudControlMode cameraPlayBackCloudControlMode = (CameraPlayBackCloudControlMode) presenter.getCurPlayMode(2);
                if (cameraPlayBackCloudControlMode != null){
                    cameraPlayBackCloudControlMode.onPausePlayback(false);
                    cameraPlayBackCloudControlMode.stopPlay(2);
                }
            }

        }
    }

    /**
     * Disables every feature button through the shared utility, then re-enables the picture, cloud
     * delete, cloud version and SD playback buttons so those stay usable.
     */
    @Override
    public void invalidAllView() {
        PlayControlViewUtil.invalidAllView(featuresViews);

        for (BasePlayControlView playControlView : featuresViews) {
            if (playControlView instanceof PictureVideoView) {
                playControlView.activationView();
            }

            if (playControlView instanceof DeleteVideoPlayCloudControlView) {
                playControlView.activationView();
            }

            if (playControlView instanceof SwitchCloudVersionView) {
                playControlView.activationView();
            }

            if (playControlView instanceof PlayBackSdView) {
                ((PlayBackSdView) playControlView).activationView();
            }
        }
    }

    // 私有的 初始化试图
    private void initCloudFeatureViews(final PlayControlImp playControlImp, LayoutInflater inflater) {
        // Builds the feature buttons in display order: SD playback first when the device supports
        // it, then download, share, screenshot, record, SD delete and picture. The list is padded
        // below so pages fill up.
        featuresViews = new ArrayList<>();
        BasePlayControlView playControlView;
        if (FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo())) {
            playControlView = new PlayBackSdView(getContext(), BasePlayControlView.ViewStyle.NORMAL_SMALL, playControlImp);
            featuresViews.add(playControlView);
        }
        playControlView = new DownloadVideoView(getContext(), BasePlayControlView.ViewStyle.NORMAL_SMALL, playControlImp);
        featuresViews.add(playControlView);
        playControlView = new ShareVideoView(getContext(), BasePlayControlView.ViewStyle.NORMAL_SMALL, playControlImp);
        featuresViews.add(playControlView);
        playControlView = new ScreenshotView(getContext(), BasePlayControlView.ViewStyle.NORMAL_SMALL, playControlImp);
        featuresViews.add(playControlView);

        playControlView = new RecordVideoView(getContext(), BasePlayControlView.ViewStyle.NORMAL_SMALL, playControlImp);
        featuresViews.add(playControlView);

        playControlView = new DeleteSdRecordView(getContext(), BasePlayControlView.ViewStyle.NORMAL_SMALL, playControlImp);
        featuresViews.add(playControlView);


        playControlView = new PictureVideoView(getContext(), BasePlayControlView.ViewStyle.NORMAL_SMALL, playControlImp);
        featuresViews.add(playControlView);

        // The cloud version switch is hidden when historyEventEnable is 0. Otherwise it is shown
        // only if the presenter's day equals that event day, hidden if the day is later, and left
        // as is if the day is earlier. While switchCloudVersionView is null the update returns at
        // once.
        CameraPlayBackCloudControlMode mCloudControlMode = (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
        if (mCloudControlMode.historyEventEnable == 0) {
            updateSwitchCloudVersionView(false, 2);
        } else {
            // a 10-digit value is in seconds, convert to milliseconds
            if (String.valueOf(mCloudControlMode.historyEventEnable).length() == 10) {
                // Multiplies the field on the shared play mode itself, so later readers see
                // milliseconds; for example 1234567890 becomes 1234567890000.
                mCloudControlMode.historyEventEnable *= 1000;
            }
            // Joda months are 1-based, matching presenter.getMonth, which initView turns into a
            // 0-based Calendar month by subtracting one.
            LocalDate local = new LocalDate(presenter.getYear(), presenter.getMonth(), presenter.getDay());
            Logger.i("updateCloudVersion current", local.getYear() + " " + local.getMonthOfYear() + " " + local.getDayOfMonth());
            // LocalDate built from milliseconds uses the default time zone to pick the day.
            LocalDate eventTime = new LocalDate(mCloudControlMode.historyEventEnable);
            Logger.i("updateCloudVersion update", eventTime.getYear() + " " + eventTime.getMonthOfYear() + " " + eventTime.getDayOfMonth());
            Logger.i("updateCloudVersion", "equal=" + local.equals(eventTime) + " after=" + local.isAfter(eventTime));
            if (local.equals(eventTime)) {
                updateSwitchCloudVersionView(true, 2);
            } else if (local.isAfter(eventTime)) {
                updateSwitchCloudVersionView(false, 2);
            }
        }

        final LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        views = new ArrayList<>();

        if (featuresViews == null || featuresViews.size() == 0) {
            //没有功能选项卡，一个本地功能都不支持
        } else {
            Logger.i("wwk", "initCloudFeatureViews featuresViews size = " + featuresViews.size());
            // pad with empty views so every page holds 7 features
            int addSize = featuresViews.size() % 7 == 0 ? 0 : 7 - featuresViews.size() % 7;
            for (int i = 0; i < addSize; i++) {
                playControlView = new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL_SMALL,  playControlImp);
                featuresViews.add(playControlView);
            }

            // Reached only with at least one button; with none, views stays empty and no page or
            // dot is made.
            initFeaturesPage(inflater);
        }
    }

    /**
     * Makes ceil(size / 7) pages and puts button i on page i / 7, so 14 buttons make 2 pages and
     * button 9 lands on page 1.
     */
    @Override
    protected void initFeaturesPage(LayoutInflater inflater) {
        int featuresPage = (int) Math.ceil(featuresViews.size() / 7.0);
        for (int i = 0; i < featuresPage; i++) {
            View childView = CustomUiManager.getPairFeatureView(getContext(), inflater);
            views.add(childView);
        }
        for (int i = 0; i < featuresViews.size(); i++) {
            int groupIndex = i / 7;
            if (groupIndex < views.size()) {
                LinearLayout viewGroup = views.get(groupIndex).findViewById(R.id.ll_common_features);
                BasePlayControlView playControlView = featuresViews.get(i);
                // A view can have only one parent, so a button still attached from an earlier
                // build is cleared from that parent before it is added again.
                LinearLayout parent = (LinearLayout) playControlView.getParent();
                if(parent != null){
                    parent.removeAllViews();
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;

                // Weight 1 gives every button in a row an equal share of the width.
                layoutParams.weight = 1;
                playControlView.setLayoutParams(layoutParams);
                viewGroup.addView(playControlView);
            }
        }
        changeControlFeatures();
        Logger.i("wwk", "initFeaturesPage featuresPage = " + featuresPage);
    }

    /**
     * List mode shows share and download; ruler mode shows screenshot and record instead. Callers
     * rerun this after every change of isRuler.
     */
    private void changeControlFeatures() {
        for (BasePlayControlView playControlView : featuresViews) {
            if (playControlView instanceof ShareVideoView){
                playControlView.setVisibility(isRuler ? View.GONE : View.VISIBLE);
            }

            if (playControlView instanceof DownloadVideoView){
                playControlView.setVisibility(isRuler ? View.GONE : View.VISIBLE);
            }

            if (playControlView instanceof ScreenshotView){
                playControlView.setVisibility(isRuler ? View.VISIBLE : View.GONE);
            }

            if (playControlView instanceof RecordVideoView){
                playControlView.setVisibility(isRuler ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * One page needs no dots, so the method returns after only clearing the list. Dots are 6dp;
     * the first starts highlighted and the rest are gray with a 7dp left margin.
     */
    @Override
    public void initIndicatorView(int indicatorCount) {
        indicators.clear();
        indicatorLayout = mFragmentView.findViewById(R.id.indicator);
        if(indicatorCount == 1){
            return;
        }
        //设置指示器
        for(int i=0; i< indicatorCount;i++){
            ImageView indicatorImage=new ImageView(getContext());
            if(i==0){
                indicatorImage.setBackgroundResource(R.drawable.shap_oval_gree);
                LinearLayout.LayoutParams indicatorParam=new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                indicatorParam.width = DisplayUtil.dip2px(getContext(), 6);
                indicatorParam.height = DisplayUtil.dip2px(getContext(), 6);

                indicatorImage.setLayoutParams(indicatorParam);
            }else{
                indicatorImage.setBackgroundResource(R.drawable.shape_oval_gray);
                LinearLayout.LayoutParams indicatorParam=new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                indicatorParam.width = DisplayUtil.dip2px(getContext(), 6);
                indicatorParam.height = DisplayUtil.dip2px(getContext(), 6);
                indicatorParam.setMargins(DisplayUtil.dip2px(getContext(), 7),0,0,0);
                indicatorImage.setLayoutParams(indicatorParam);
            }
            indicators.add(indicatorImage);
            if(indicatorLayout!=null){
                indicatorLayout.addView(indicatorImage);
            }
        }
    }

    /**
     * Adapter over the prebuilt pages in views; pages are added and removed as they scroll in and
     * out, and the page listener recolors the dots.
     */
    @Override
    public void initViewPager() {
        PagerAdapter viewPagerAdapter = new PagerAdapter() {
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View views1 = views.get(position);
                container.addView(views1);
                return views1;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View)object);
            }
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };
        ViewPager viewPager = mFragmentView.findViewById(R.id.vp_playback);

        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int pageIndex) {
                // Nothing to recolor for a single dot; with no dots the loop below also does
                // nothing.
                if(indicators.size()==1){
                    return;
                }
                for(int i=0; i<indicators.size();i++){
                    // Every dot is set to the highlight first, and all but the selected page are
                    // then set back to gray.
                    indicators.get(i).setBackgroundResource(R.drawable.shap_oval_gree);
                    if(pageIndex != i){
                        indicators.get(i).setBackgroundResource(R.drawable.shape_oval_gray);
                    }

                }

            }
        });
    }

    /**
     * Shows or hides the cloud version switch and sets its version; does nothing while the view is
     * null.
     */
    public void updateSwitchCloudVersionView(boolean isShow, int version) {
        if (switchCloudVersionView == null)
            return;
        switchCloudVersionView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        switchCloudVersionView.setVersion(version);
    }

    /**
     * Called when the device's message status changes and the fragment is not detached. Resets the
     * filter to all events with no AI types, drops the filter dialog so the next
     * showMsgTypeSelectDialog rebuilds it with fresh type lists, leaves edit mode and then
     * forwards the status to the presenter.
     */
    public void updateNewDeviceMsg(DeviceMessageStatus deviceMessageStatus) {
        Logger.i("updateNewDeviceMsg", "isDetached:" + isDetached());
        if (!isDetached()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            msgTypeTv.setText(R.string.alarm_all);
            presenter.setCurEventType(-1);
            presenter.getCurAiTypeList().clear();
            initFilter();
            showHideCallTab();
            if (isEditStatus) {
                changeEditStatus(false);
            }
            presenter.updateNewDeviceMsg(deviceMessageStatus);
        }
    }


    /**
     * Runs from onViewCreated and needs the presenter's camera info and date. Sets up list
     * refresh, the selected day, filters and RxBus subscriptions, then the ruler for master
     * devices. It then loads the day's list and, for presenter type 2, opens straight into ruler
     * playback.
     */
    @Override
    public void initView() {
        DisplayUtil.dpToPx(getActivity(), 52);
        GeneralGlideShowUtil.toImgShow(iv_preview, com.elvifen.module_add_device.R.drawable.ic_camera_play_live_new);

        setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        //下拉刷新开始
        mPullToRefreshListView.setLastUpdatedLabel(CommonDateUtils.getRefreshDate());
        // Pulling down reloads the first page; pulling up asks for the next page.
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                onNextPage();
            }
        });
        //列表滚动到顶部时才允许swipeRefreshLayout下拉刷新
        mPullToRefreshListView.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findFirstCompletelyVisibleItemPosition gives 0 only at the top; when no item is
                // fully visible it gives -1, which disables the swipe refresh as well.
                int firstCompletelyVisiblePosition = ((LinearLayoutManager) mPullToRefreshListView.getRefreshableView().getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                refreshLayout.setEnabled(firstCompletelyVisiblePosition == 0);
            }
        });

        //swipeRefreshLayout刷新
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Qualified call so the fragment's onRefresh runs rather than this listener's own
                // method.
                ControlPlayBackCloudFragmentNew.this.onRefresh();
            }
        });
        initSwipeBehavior();

        currentCalendar = Calendar.getInstance();
        // Calendar months are 0-based, hence the minus one. Hour, minute and second keep the
        // current time of day, which initTimeRuler uses when no seek time exists.
        currentCalendar.set(presenter.getYear(), presenter.getMonth() - 1, presenter.getDay());
        setDateTitle(currentCalendar);
        // Asynchronous; the AI summary card appears only if the server reports the summary
        // capability.
        getAiCapabilityStatus(currentCalendar);

        showUnEditStatus();
        showSelectCount();
        initFilter();
        initCallTab();
        // Subscribes to RxBus after the views used by the handlers exist.
        registerEvent();

        // Only master devices get the ruler switch, the scale popup and the ruler; other devices
        // hide the switch, so onEventSwitchRuler has no effect for them.
        if (presenter.getCameraInfo().isMaster()){ //是否为主设备
            //初始化播放界面控制view
            iv_camera_playback_event_switch_ruler.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles between list and ruler. Entering the ruler leaves image mode,
                    // enables progress, stops any cloud playback, restores the last seek time and
                    // searches the day's recordings. Leaving it stops playback and resumes the
                    // remembered list item, or the first one.
                    CameraPlayBackCloudControlMode playVideoMode = (CameraPlayBackCloudControlMode) (presenter.getPlayVideoMode(2));
                    if (playVideoMode == null) return;
                    Logger.e("wwk", "iv_camera_playback_event_switch_ruler click isRuler = " + isRuler);
                    isRuler = !isRuler;
                    playVideoMode.setRuler(isRuler);
                    getViewCallback().updateRulerView(isRuler);
                    if (isRuler){
                        if (getViewCallback() != null){
                            getViewCallback().setImageMode(false);
                        }

                        isEnableProgress = true;
                        //切换到回放模式前先停止当前播放
                        if (getViewCallback().getCurrentPosition() == 2) { //云录播放模式
                            playVideoMode.stopPlay(2);
                        }
                        // Puts the ruler back at the last seek position before the search result
                        // arrives.
                        if (!TextUtils.isEmpty(playVideoMode.getmSeekString())) {
                            playVideoMode.setRulerViewCurrentTime(playVideoMode.getmSeekString());
                        }
                        playVideoMode.searchVideo(currentCalendar.getTime());

                        if (((CameraPlayActivity)getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE){
                            iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler2);
                        } else {
                            iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler2);
                        }
                        // The dark-preview icon replaces the orientation icon chosen above.
                        if (presenter.isDarkPreview()) {
                            iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler2_d);
                        }

                        refreshLayout.setVisibility(View.GONE);
                        rl_time.setVisibility(View.VISIBLE);
                        getViewCallback().showAiTag(null);
                    } else{
                        playVideoMode.stopPlay(2);
                        if (((CameraPlayActivity)getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE){
                            iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler);
                        } else {
                            iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler);
                        }
                        if (presenter.isDarkPreview()) {
                            iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler_d);
                        }

                        refreshLayout.setVisibility(View.VISIBLE);
                        rl_time.setVisibility(View.GONE);
                        if (presenter!=null) {
                            // A stored position of -1 gives index 0, so the first item plays.
                            int index=Math.max(presenter.getCurrentCloudPlayPosition(),0);//无有效播放位置时从第一条开始
                            if (presenter.getMessageDeviceAdapter()!=null&&presenter.getMessageDeviceAdapter().getData().size()>index) {
                                DeviceAlarmMessage message = presenter.getMessageDeviceAdapter().getData().get(index);
                                // Items of storage type "1" are not played; isShowImage treats the
                                // same type as picture-only.
                                if (message != null && !message.getStorageType().equals("1")){
                                    presenter.getMessageDeviceAdapter().play(index);
                                }
                            }else{
                                // Nothing to play, so the host shows video status 4.
                                if (getViewCallback() != null)  getViewCallback().videoViewStatus(4);
                            }
                        }

                    }
                    // Ruler and list modes show different buttons, so the visible set is
                    // recomputed after each toggle.
                    changeControlFeatures();
                }
            });

            //初始化时刻表缩放pop
            scalePop = new ScaleRulePop(getContext(), 9600, -275, new ScaleRulePop.ScaleCallback() {
                @Override
                public void scaleCallback(int scale) {
                    // Applies the popup's zoom level to the ruler as it changes; closing the popup
                    // shows the scale button again.
                    tr_playback.setZoom(scale);
                }

                @Override
                public void onDissmiss() {
                    iv_scale.setVisibility(View.VISIBLE);
                }
            });
            scalePop.setFocusable(true);

            iv_scale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onScaleClick();
                }
            });


            //初始化时刻表
            initTimeRuler();
            // Starts the scale popup's slider at 50; initTimeRuler has already given the ruler its
            // listener and start position.
            scalePop.setBarProgress(50);
            presenter.getEventTypeList();
            presenter.getNewAiTypeList();
            // Icons on the ruler come from the presenter's event and AI maps.
            tr_playback.setIcon(true,presenter.getEventMap(),presenter.getAiMap());
            tr_playback.setEventColor(false, new HashMap<>());
            CameraPlayBackCloudControlMode playVideoMode = (CameraPlayBackCloudControlMode) (presenter.getPlayVideoMode(2));
            // Draws the records and alarms the play mode already holds, so the ruler is not blank
            // before a new search returns.
            setVideoTime(playVideoMode.getVideoTimeRecordList());
            addAlarmTime(playVideoMode.getAlarmTimeList());

        } else {
            iv_camera_playback_event_switch_ruler.setVisibility(View.GONE);
        }


        // Loads the message list and dots for the selected day on master and non-master devices
        // alike.
        selectDate(currentCalendar.getTime());
        // Presenter type 2 opens directly in ruler playback. It takes the same steps as entering
        // the ruler through the switch, except that isRuler is set to true rather than toggled. If
        // the cloud play mode is missing, it returns before icons and visibility change.
        if (presenter.getType() == 2) {

            switchPlayMode(0, 2);
            // Requires the play listener to be set already.
            onPlayShortVideoListener.onPlayCloudVideoListener();
            CameraPlayBackCloudControlMode playVideoMode = (CameraPlayBackCloudControlMode) (presenter.getPlayVideoMode(2));
            if (playVideoMode == null) return;
            if (getViewCallback() != null){
                getViewCallback().videoViewStatus(0);
            }
            isRuler = true;
            playVideoMode.setRuler(true);
            isEnableProgress = true;
            if (!TextUtils.isEmpty(playVideoMode.getmSeekString())) {
                playVideoMode.setRulerViewCurrentTime(playVideoMode.getmSeekString());
            }
            playVideoMode.searchVideo(currentCalendar.getTime());

            if (((CameraPlayActivity)getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE){
                iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler2);
            } else {
                iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler2);
                if (presenter.isDarkPreview()) {
                    iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler2_d);
                }
            }
            refreshLayout.setVisibility(View.GONE);
            rl_time.setVisibility(View.VISIBLE);

            changeControlFeatures();
        }
    }


    /**
     * Reuses the switch's click handler so both paths toggle the same state.
     */
    public void onEventSwitchRuler(){
        iv_camera_playback_event_switch_ruler.performClick();
    }

    /**
     * Disposes any earlier subscriptions first, so calling this again does not deliver each event
     * twice.
     */
    private void registerEvent() {
        if (refreshCloudStatusDisposable != null) {
            refreshCloudStatusDisposable.dispose();
        }
        if (refreshMsgDisposable != null) {
            refreshMsgDisposable.dispose();
        }
        if (showNewCloudMessageGuideDisposable != null) {
            showNewCloudMessageGuideDisposable.dispose();
        }
        refreshCloudStatusDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshCloudStatus.class)
                .subscribe(o -> {
                    // A matching serial sets cloud status 3, the value startPlay checks as active
                    // cloud service.
                    if (o.sn.equals(presenter.getCameraInfo().getSnNum())) {
                        presenter.getCameraInfo().setCloudStatus(3);
                    }
                });
        refreshMsgDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshMsgList.class)
                .subscribe(o -> onRefresh());
        // The first delivered guide event wins; later ones are ignored because the flag stays set.
        showNewCloudMessageGuideDisposable = RxBus.getInstance().toObservableSticky(RxEvent.ShowNewCloudMessageGuide.class)
                .subscribe(message -> {
                    if (hasShowNewCloudMessageGuide) {
                        return;
                    }
                    hasShowNewCloudMessageGuide = true;
                    showNewCloudMessageGuide(message);
                });
    }

    /**
     * Sets the persisted flag before showing, so getListView's layout listener stops waiting and
     * does not trigger the guide on later launches. Device type 15 skips the first step; otherwise
     * the three steps chain through their dismiss callbacks.
     */
    private void showNewCloudMessageGuide(RxEvent.ShowNewCloudMessageGuide message) {
        if (!isAdded() || isDetached()) {
            return;
        }
        View playView = message.playView;
        View imgView = message.imgView;
        if (playView == null || imgView == null) {
            return;
        }
        MMKVUtil.setData("TIP_NEW_CLOUD_MESSAGE", true);
        if (presenter.getCameraInfo() == null) {
            return;
        }
        int devTypeID = presenter.getCameraInfo().getDevTypeID();
        if (presenter.getCameraInfo().getDevTypeID() == 15) {
            showNewCloudMessageGuide2(devTypeID, imgView);
        } else {
            showNewCloudMessageGuide1(devTypeID, playView, imgView);
        }
    }

    /**
     * Step one highlights the play view of the first row and opens step two when dismissed.
     */
    private void showNewCloudMessageGuide1(int devTypeID, View playView, View imgView) {
        GuideBuilder builder = new GuideBuilder();
        // Overlay alpha 200 out of 255, with 10px of padding around the target.
        builder.setTargetView(playView)
                .setAlpha(200)
                .setHighTargetPadding(10)
                .setHighTargetGraphStyle(1);
        builder.setOnVisibilityChangedListener(
                new GuideBuilder.OnVisibilityChangedListener()
                {
                    @Override
                    public void onShown()
                    {

                    }

                    @Override
                    public void onDismiss()
                    {
                        showNewCloudMessageGuide2(devTypeID, imgView);
                    }
                });
        builder.addComponent(new GuideNewCloudMessage1(devTypeID));
        builder.createGuide().show(requireActivity());
    }

    /**
     * Step two highlights the row's image with 5dp corners and opens step three when dismissed.
     */
    private void showNewCloudMessageGuide2(int devTypeID, View imgView) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(imgView)
                .setAlpha(200)
                .setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 5))
                .setHighTargetPadding(10)
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(
                new GuideBuilder.OnVisibilityChangedListener()
                {
                    @Override
                    public void onShown()
                    {

                    }

                    @Override
                    public void onDismiss()
                    {
                        showNewCloudMessageGuide3(devTypeID);
                    }
                });
        builder.addComponent(new GuideNewCloudMessage2(getContext(), devTypeID));
        builder.createGuide().show(requireActivity());
    }

    /**
     * Final step, anchored on guide_view3 without an overlay on the target; its dismissal calls
     * enableScroll, which lets the list take touches again.
     */
    private void showNewCloudMessageGuide3(int devTypeID) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(guide_view3)
                .setOverlayTarget(false)
                .setAlpha(200);
        builder.setOnVisibilityChangedListener(
                new GuideBuilder.OnVisibilityChangedListener()
                {
                    @Override
                    public void onShown()
                    {

                    }

                    @Override
                    public void onDismiss()
                    {
                        enableScroll();
                    }
                });
        builder.addComponent(new GuideNewCloudMessage3(devTypeID));
        builder.createGuide().show(requireActivity());
    }

    /**
     * Runs presenter.deleteAlertMsgByDate off the main thread; showDeleteSuccessView starts it for
     * delete state 1.
     */
    class DeleteMessageTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            presenter.deleteAlertMsgByDate();
            return null;
        }
    }

    /**
     * Rebuilds the chip row from the presenter's filter: at most one chip for the current event
     * type, one per selected AI type and one for custom tags. Tapping a chip clears that part of
     * the filter, rebuilds the row, leaves edit mode and reloads. The fragment's view must exist
     * for the first lookup.
     */
    private void initFilter() {
        if (selectTypeView == null)
            selectTypeView = getView().findViewById(R.id.iv_select_type);
        // With no types at all, or exactly one in total, there is nothing to choose, so the type
        // button and AI search are hidden; this method does not make them visible again.
        if (presenter.getNewAiTypeList().size() == 0 && presenter.getEventTypeList().size() == 0) {
            selectTypeView.setVisibility(View.GONE);
            layout_ai_search.setVisibility(View.GONE);
        }
        if ((presenter.getNewAiTypeList().size() + presenter.getEventTypeList().size()) == 1) {
            selectTypeView.setVisibility(View.GONE);
            layout_ai_search.setVisibility(View.GONE);
        }
        List<View> list = new ArrayList<>();
        for (int i = 0; i < presenter.getEventTypeList().size(); i++) {
            // Skips every type except the current one, and also skips -1, which stands for all
            // events; the break below stops after the first match.
            if (presenter.getEventTypeList().get(i).getType() != presenter.getCurEventType()
                    || presenter.getEventTypeList().get(i).getType() == -1)
                continue;
            LinearLayout view = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_filter_ai_tag, flFilter, false);
            ImageView imageView = view.findViewById(R.id.iv_tag);
            // Prefers the fourth icon and falls back to the second when it is -1.
            if (presenter.getEventTypeList().get(i).getIconResId4() != -1) {
                imageView.setImageResource(presenter.getEventTypeList().get(i).getIconResId4());
            } else {
                imageView.setImageResource(presenter.getEventTypeList().get(i).getIconResId2());
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.setCurEventType(-1);
                    initFilter();
                    showHideCallTab();
                    if (isEditStatus)
                        onResumeDelStatus(false);
                    refreshMsgList();
                }
            });
            list.add(view);
            break;
        }
        for (int i = 0; i < presenter.getCurAiTypeList().size(); i++) {
            int type = presenter.getCurAiTypeList().get(i);
            // Map the AI type to its filter icon
            int iconResId = -1;
            // Types outside 0 to 15 keep iconResId at -1.
            switch (type) {
                case 0:
                    iconResId = R.mipmap.ic_message_ai_filter_person;
                    break;
                case 1:
                    iconResId = R.mipmap.ic_message_ai_filter_pet;
                    break;
                case 2:
                    iconResId = R.mipmap.ic_message_ai_filter_car_come;
                    break;
                case 3:
                    iconResId = R.mipmap.ic_message_ai_filter_car_stay;
                    break;
                case 4:
                    iconResId = R.mipmap.ic_message_ai_filter_car_go;
                    break;
                case 5:
                    iconResId = R.mipmap.ic_message_ai_filter_package_come;
                    break;
                case 6:
                    iconResId = R.mipmap.ic_message_ai_filter_package_stay;
                    break;
                case 7:
                    iconResId = R.mipmap.ic_message_ai_filter_package_go;
                    break;
                case 8:
                    iconResId = R.mipmap.ic_message_ai_filter_cry;
                    break;
                case 9:
                    iconResId = R.mipmap.ic_message_ai_filter_bark;
                    break;
                case 10:
                    iconResId = R.mipmap.ic_message_ai_filter_animal;
                    break;
                case 11:
                    iconResId = R.mipmap.ic_message_ai_filter_birds;
                    break;
                case 12:
                    iconResId = R.mipmap.ic_message_ai_filter_baby;
                    break;
                case 13:
                    iconResId = R.mipmap.ic_message_ai_filter_baby_smile;
                    break;
                case 14:
                    iconResId = R.mipmap.ic_message_ai_filter_baby_cover_face;
                    break;
                case 15:
                    iconResId = R.mipmap.ic_message_ai_filter_baby_lie_down;
                    break;

            }

            LinearLayout view = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_filter_ai_tag, flFilter, false);
            ImageView imageView = view.findViewById(R.id.iv_tag);
            imageView.setImageResource(iconResId);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Boxing makes List.remove take the value, so type 3 removes the element 3 and
                    // not the item at index 3.
                    presenter.getCurAiTypeList().remove(Integer.valueOf(type));
                    initFilter();
                    showHideCallTab();
                    if (isEditStatus)
                        onResumeDelStatus(false);
                    refreshMsgList();
                }
            });
            list.add(view);
        }
        // All custom tags share one chip, and tapping it clears them all.
        if (!presenter.getCurTagNameList().isEmpty()) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_filter_ai_tag, flFilter, false);
            ImageView imageView = view.findViewById(R.id.iv_tag);
            ((TextView) view.findViewById(R.id.tv_beta)).setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.icon_custom_ai_small);
            view.setOnClickListener(v -> {
                presenter.getCurTagNameList().clear();
                initFilter();
                showHideCallTab();
                if (isEditStatus)
                    onResumeDelStatus(false);
                refreshMsgList();
            });
            list.add(view);
        }
        flFilter.setNeedFeed(false);
        flFilter.setItemList(list);
        flFilter.setExpand(true);
    }

    /**
     * Tab 0 lists all calls and tab 1 missed calls; tapping the tab already chosen does nothing.
     */
    private void initCallTab() {
        allCallTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.getCurCallTabIndex() == 0) {
                    return;
                } else {
                    presenter.setCurCallTabIndex(0);
                    onRefresh();
                    showHideCallTab();
                }
            }
        });
        missedCallTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.getCurCallTabIndex() == 1) {
                    return;
                } else {
                    presenter.setCurCallTabIndex(1);
                    onRefresh();
                    showHideCallTab();
                }
            }
        });
        showHideCallTab();
    }

    /**
     * Marks edit mode and hides the edit button; changeEditStatus switches the adapter side.
     */
    private void showEditStatus() {
        isEditStatus = true;
        editTv.setVisibility(View.GONE);

    }


    /**
     * Reloads the first page through refreshMsgList and also calls presenter.getAlertMsghas.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshMsgList();
        presenter.getAlertMsghas();
    }


    /**
     * Resets paging, shows the spinner, updates the filter icon and requests the first page;
     * onNextPage passes true instead, to append a page.
     */
    private void refreshMsgList() {
        setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        getListAdapter().resetLoadMore();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        if (iv_type_screen != null) {
            // Only the event type and the AI list decide the icon; custom tags alone leave it in
            // the unfiltered state.
            if (presenter.getCurEventType() == -1 && presenter.getCurAiTypeList().size() == 0) {
                iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_select);
                if (presenter.isDarkPreview)
                    iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_select_d);
            } else {
                iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_selected);
                if (presenter.isDarkPreview)
                    iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_selected_d);
            }
        }
        presenter.postDeviceAlarmMessageData(false);
    }

    @OnClick({10427})
    public void onMsgTypeSelectClick() {
        showMsgTypeSelectDialog();
    }


    /**
     * The dialog is built once, with the event and AI type lists of that moment;
     * updateNewDeviceMsg drops it so it is rebuilt. Before each show it is loaded with the current
     * selection. A selection writes all four filter values to the presenter, rebuilds the chips,
     * leaves edit mode and reloads.
     */
    private void showMsgTypeSelectDialog() {
        if (presenter.getCameraInfo() == null)
            return;
        if (dialog == null) {
            dialog = new AlarmMsgTypeSelectDialog(getContext(),
                    new AlarmMsgTypeSelectDialog.onMsgTypeSelectedListener() {
                        @Override
                        public void onMsgTypeSelected(int curEventType, ArrayList<Integer> curAiTypeList, List<String> curTagNameList, List<Integer> curTagTypeList) {
                            Logger.i("MessageFilter received", "curEventType=" + curEventType + " curAiTypeList=" + curAiTypeList);
                            presenter.setCurEventType(curEventType);
                            presenter.setCurAiTypeList(curAiTypeList);
                            presenter.setCurTagNameList(curTagNameList);
                            presenter.setCurTagTypeList(curTagTypeList);
                            initFilter();
                            showHideCallTab();
                            if (isEditStatus)
                                onResumeDelStatus(false);
                            refreshMsgList();
                        }
                    });
            // Overwritten below before the first show, since a new dialog is not yet showing.
            dialog.setCurMsgType(-1, new ArrayList<>(), new ArrayList<>());
            dialog.setEventTypeList(presenter.getEventTypeList());
            dialog.setAiTypeList(presenter.getNewAiTypeList());
        }
        if (!dialog.isShowing()) {
            dialog.setCurMsgType(presenter.getCurEventType(), presenter.getCurAiTypeList(), presenter.getCurTagTypeList());
            dialog.show();
        }
    }

    /**
     * Sets the day, title and presenter calendar, then reloads the list and dots. Unlike the
     * calendar callbacks, it does not move the cloud play mode to the new day. An open time picker
     * is closed first.
     */
    public void selectDate(Date date) {
        if (timePickerView != null) {
            if (timePickerView.isShowing()) {
                timePickerView.dismiss();
            }
        }
        currentCalendar.setTime(date);
        currentCalendar.get(Calendar.DAY_OF_MONTH);
        setDateTitle(currentCalendar);
        if (isEditStatus)
            changeEditStatus(false);
        presenter.setCalendar(currentCalendar);
        refreshMsgList();
        presenter.getAlertMsghas();
    }

    /**
     * For state 1, the day's local messages are deleted in the background and playback stops. In
     * ruler mode the month and day are also searched again so the ruler redraws, and
     * invalidAllView then disables the buttons. Other states only leave edit mode and reload when
     * the list became empty.
     */
    public void showDeleteSuccessView(int deleteState) {
        ToastUtils.getInstance()
                .showCustomImgToast(getString(R.string.toast_delete_success),
                        R.mipmap.ic_toast_success);
        if (deleteState == 1) {
            new DeleteMessageTask().execute();
            changeEditStatus(false);
            onRefresh();
            if (isRuler) {
                if (presenter != null) {
                    CameraPlayBackCloudControlMode playBackMode = (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
                    if (playBackMode != null) {
                        playBackMode.stopPlay(0, null);
                        playBackMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                        if (currentCalendar != null) {
                            playBackMode.selectDate(currentCalendar.getTime());
                        }
                    }
                }
            } else {
                if (presenter != null) {
                    CameraPlayBackCloudControlMode playBackMode = (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
                    if (playBackMode != null) {
                        playBackMode.stopPlay(0, null);
                    }
                }
            }
            if (getViewCallback() != null) {
                getViewCallback().videoViewStatus(4);
            }
            invalidAllView();
        } else {
            onResumeDelStatus(true);
            if (getDataSource() == null || getDataSource().size() <= 0) {
                bindLoading();
                onRefresh();
                editTv.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Hides any loading dialog before the failure toast.
     */
    public void showDeleteFailView() {
        showLoadingView(getString(R.string.toast_wait), false);
        showToast(getString(R.string.toast_fail));
    }

    /**
     * Ignored when not attached. Visibility is set only when it differs, and the AI search row
     * follows only when AI search is supported.
     */
    public void showHideFilterView(boolean isShow) {
        if (!isAdded() || isDetached()) {
            return;
        }

        if (selectTypeView != null) {
            int visible = isShow ? View.VISIBLE : View.GONE;
            if (selectTypeView.getVisibility() != visible) {
                selectTypeView.setVisibility(visible);
            }
        }

        if (isSupportAiSearch) {
            int visibility = isShow ? View.VISIBLE : View.GONE;
            if (layout_ai_search.getVisibility() != visibility) {
                layout_ai_search.setVisibility(visibility);
            }
        }
    }


    /**
     * Shows the cloud-service card when the device does not upload video, the user has not closed
     * it, its counter is positive and its wait has passed. With cache true, uploadVideo comes from
     * the SDK's cached params, but only when mDeviceParams is also set; otherwise mDeviceParams is
     * used. With neither, uploadVideo is 1 and the card is hidden.
     */
    private void showCloudEntry(boolean cache) {
        DeviceParams params = mDeviceParams;
        int uploadVideo;
        if (params == null || !cache) {
            if (mDeviceParams != null) {
                uploadVideo = mDeviceParams.getUploadVideo();
            } else {
                uploadVideo = 1;
            }
        } else {
            if (FenrofenUser.getInstance().getCachedDeviceParams() != null) {
                uploadVideo = FenrofenUser.getInstance().getCachedDeviceParams().getUploadVideo();
            } else {
                uploadVideo = 1;
            }
        }
        // The card key is the user tag of the device ID with the entry constant appended after the
        // call; the AI summary key instead appends its constant before calling getUserIdTag.
        String cloudEntryKey = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_CLOUD_PLAYBACK;
        final boolean isShowCloudEntry = SdkCacheUtil.getInstance().getBoolean(cloudEntryKey);
        boolean isTimeOut = MMKVUtil.isOverTime(cloudEntryKey);
        long num = MMKVUtil.getLongData(cloudEntryKey, Constant.CLOUD_ENTRY_NUM);
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && uploadVideo != 1 && !isShowCloudEntry
                && num > 0 && isTimeOut && FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
            layoutCloudEntryCard.setVisibility(View.VISIBLE);
            // Closing stores count 0, the current time and the closed flag, so the checks above
            // hide the card from then on.
            ivDelete.setOnClickListener(v -> {
                layoutCloudEntryCard.setVisibility(View.GONE);
                MMKVUtil.setData(cloudEntryKey, 0);
                MMKVUtil.setCurrentTime(cloudEntryKey);
                SdkCacheUtil.getInstance().setBoolean(cloudEntryKey, true);
            });
            tvActiveBtn.setOnClickListener(v -> {
                // Opens the cloud plan screen, passing whether evt equals 1 and marking it as
                // opened from settings.
                Intent intent = CloudUtils.INSTANCE.createIntent(requireContext(), presenter.getCameraInfo().getEvt() == 1, true);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        } else {
            layoutCloudEntryCard.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the landscape or portrait calendar for the selected day; the portrait dialog allows
     * days from the minimum set below up to one day after now.
     */
    public void onSelectDateClick() {
        Calendar minDate = Calendar.getInstance();
        minDate.set(1900, 0, 1);
        Calendar maxDate = Calendar.getInstance();
        // 86400000 ms is one day, so tomorrow is the last selectable day.
        maxDate.setTimeInMillis(maxDate.getTimeInMillis() + 86400000L);
        int orientation = ((CameraPlayActivity) getActivity()).getCurrentOrientation();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            try {
                // Any open dialog is dismissed and a new one built on every tap.
                if (mCalendarDialog2 != null)
                    mCalendarDialog2.dismiss();
                mCalendarDialog2 = new CalendarDialog2(getContext(), curPlayer2, onItemClickListener);

                // The dialog side is the shorter screen edge minus 56dp, and its height is scaled
                // by 465/540. A 1080px edge at density 3 gives 1080 - 168 = 912, and 912 * 465 /
                // 540 = 785.
                int lengthByScreen = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) - DisplayUtil.dip2px(getContext(), 56);
                mCalendarDialog2.getWindow().setLayout(lengthByScreen, lengthByScreen * 465 / 540);

                mCalendarDialog2.setCanceledOnTouchOutside(true);
                if (presenter.isDarkPreview)
                    mCalendarDialog2.setDark(getActivity());

                List<String> tmp = new ArrayList<>();
                List<Integer> hasList = presenter.getHasMsgDays(presenter.getOwner());
                if (hasList != null) {
                    for (int i = 0; i < hasList.size(); i++) {
                        String month, day;
                        // MONTH is 0-based, so March (2) becomes 3 and is padded to "03".
                        if ((currentCalendar.get(Calendar.MONTH) + 1) < 10) {
                            month = "0" + (currentCalendar.get(Calendar.MONTH) + 1);
                        } else {
                            month = (currentCalendar.get(Calendar.MONTH) + 1) + "";
                        }
                        if (hasList.get(i) < 10) {
                            day = "0" + hasList.get(i);
                        } else {
                            day = hasList.get(i) + "";
                        }
                        tmp.add(currentCalendar.get(Calendar.YEAR) + month + day);
                    }
                }
                // Merges the days that have messages with dateDotList and drops duplicates.
                // A dateDotList that has not arrived yet is treated as an empty list.
                if (dateDotList == null) dateDotList = new ArrayList<>();
                HashSet<String> hs = new HashSet<>(tmp);
                hs.addAll(dateDotList);
                // This dialog reads its dots through curPlayer2.getDaysOfMonth rather than from
                // initCustomDialog.
                mCalendarDialog2.initCustomDialog(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH) + 1, currentCalendar.get(Calendar.DAY_OF_MONTH));
                Window window = mCalendarDialog2.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.y = DisplayUtil.dip2px(getContext(), 34);
                window.setAttributes(params);
                window.setWindowAnimations(R.style.mystyle);
                mCalendarDialog2.show();
                // Requested after show so the dialog can pull days through getDaysOfMonth once the
                // reply lands.
                curPlayer2.searchVideoByMonth(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH) + 1);
            } catch (Exception e) {
                System.err.println(e.getMessage());
            }
        } else {
            try {
                if (mCalendarDialog != null)
                    mCalendarDialog.dismiss();
                mCalendarDialog = new CalendarDialogNew(getContext(), true, curPlayerNew);
                mCalendarDialog.setCanceledOnTouchOutside(true);
                if (presenter.isDarkPreview)
                    mCalendarDialog.setDark(getActivity());

                List<String> tmp = new ArrayList<>();
                List<Integer> hasList = presenter.getHasMsgDays(presenter.getOwner());
                if (hasList != null) {
                    for (int i = 0; i < hasList.size(); i++) {
                        String month, day;
                        if ((currentCalendar.get(Calendar.MONTH) + 1) < 10) {
                            month = "0" + (currentCalendar.get(Calendar.MONTH) + 1);
                        } else {
                            month = (currentCalendar.get(Calendar.MONTH) + 1) + "";
                        }
                        if (hasList.get(i) < 10) {
                            day = "0" + hasList.get(i);
                        } else {
                            day = hasList.get(i) + "";
                        }
                        tmp.add(currentCalendar.get(Calendar.YEAR) + month + day);
                    }
                }
                if (dateDotList == null) dateDotList = new ArrayList<>();
                HashSet<String> hs = new HashSet<>(tmp);
                hs.addAll(dateDotList);
                // The portrait dialog receives the merged days up front and later ones through
                // setDotList.
                mCalendarDialog.initCustomDialog(minDate, maxDate, currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH) + 1, currentCalendar.get(Calendar.DAY_OF_MONTH), new ArrayList<>(hs));
                Window window = mCalendarDialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
                window.setWindowAnimations(R.style.fromTopDialogAnim);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // Restores a time of day chosen earlier.
                if (presenter.getSelectTime() > 0) {
                    mCalendarDialog.setSelectTime(presenter.getSelectTime());
                }
                mCalendarDialog.show();
            } catch (Exception e) {
                System.err.println(e.getMessage());
            }
        }
    }

    /**
     * A swipe on a row reveals a menu whose tag holds the row's message; confirming the dialog
     * deletes that message on the server through the presenter.
     */
    private void initSwipeBehavior() {
        SwipeLayout.OnSwipeItemTouchListener bindSwipeMenuTouchListener = new SwipeLayout.OnSwipeItemTouchListener();
        mPullToRefreshListView.getRefreshableView().addOnItemTouchListener(bindSwipeMenuTouchListener);
        bindSwipeMenuTouchListener.setOnMenuClickListener(menuView -> {
            DeviceAlarmMessage cloudRecordBean = (DeviceAlarmMessage) menuView.getTag();
            DialogUtils.showConfirmDialog9_2(getActivity(), getString(R.string.privacy_policy_kind_tips), getString(R.string.device_confirm_delete_video), "", "", (dialog, tag) -> {
                presenter.postDeleteDeviceServerMessageByIndex(cloudRecordBean);
                dialog.dismiss();
            }, null);
        });
    }

    /**
     * Pushes the selected day to the presenter and, when present, to the cloud play mode, so ruler
     * playback follows the list.
     */
    private void refreshDay() {
        presenter.setCalendar(currentCalendar);
        currentCalendar.get(Calendar.DAY_OF_MONTH);
        CameraPlayBackCloudControlMode controlMode = (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
        if (null == controlMode) return;
        controlMode.selectDate(currentCalendar.getTime());
    }

    /**
     * Ignored when detached. Today's date is gray with a plain arrow, or main color with the
     * highlighted arrow while a time is selected; any other day is main color. Days are compared
     * as yyyy-MM-dd strings, so the time of day does not matter.
     */
    private void setDateTitle(Calendar cal) {
        if (!isAdded() || isDetached()) {
            return;
        }
        long currentDate = System.currentTimeMillis();
        SimpleDateFormat tempFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String dateDes = tempFormat.format(cal.getTime());
        String currentDateDes = tempFormat.format(currentDate);

        if (dateDes.equals(currentDateDes)) {
            if (presenter.isDarkPreview) {
                dateTitle.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.font_dark_trans_40, null));
                dateTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_camera_playback_event_date_arrow_d), null);
            } else {
                dateTitle.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.font_new_dark_6, null));
                dateTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_camera_playback_event_date_arrow), null);
            }
            if (presenter.getSelectTime() > 0) {
                dateTitle.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_main, null));
                dateTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_camera_playback_event_date_arrow_p), null);
            }
        } else {
            dateTitle.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_main, null));
            dateTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_camera_playback_event_date_arrow_p), null);
        }

        dateTitle.setText(dateDes);

    }

    /**
     * Only a positive summary tag leads to the card. The summary request is sent before the card
     * is set up, and a failure leaves the card hidden.
     */
    private void getAiCapabilityStatus(Calendar calendar) {
        FenrofenUser.getInstance().getAiCapabilityStatus(presenter.getCameraInfo().getDeviceID(), new IAiCapabilityStatusCallback() {
            @Override
            public void onSuccess(AiCapabilityStatus aiCapabilityStatus) {
                if (aiCapabilityStatus.isVideoDescSummaryTag()) {
                    getAiSummaryDesc(calendar);
                    showAiSummary(null, false);
                    EventRecorder.recordAiSummaryEvent(presenter.getCameraInfo().getDeviceID(), 1, 4);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });

    }

    /**
     * Asks for the summary of the given day. A null result is ignored, and whether the day is
     * today decides the placeholder text.
     */
    private void getAiSummaryDesc(Calendar calendar) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String date = simpleDateFormat.format(calendar.getTime());
        FenrofenUser.getInstance().getAiSummaryDesc(presenter.getCameraInfo().getDeviceID(), date, new IAiSummaryDescCallback() {
            @Override
            public void onSuccess(AiSummary aiSummary) {
                if (aiSummary != null) {
                    boolean isToday = TimeUtil.isToday(calendar.getTime().getTime());
                    showAiSummary(aiSummary, isToday);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    /**
     * A null summary sets up the card. It marks support, shows the card and the description unless
     * the user hid it, and wires swipe delete, the delete icon, long-press restore and taps that
     * open the summary screen. It may then start the guide. A non-null summary only updates the
     * text.
     */
    public void showAiSummary(AiSummary aiSummary, boolean isToday) {
        if (aiSummary == null) {
            supportSummary = true;
            if (presenter.getCameraInfo() == null) {
                return;
            }
            layout_ai_summary.setVisibility(View.VISIBLE);
            // Per-user, per-device key; a missing value counts as shown.
            String showKey = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID() + Constant.AI_SUMMARY_SHOW);
            boolean show = MMKVUtil.getDataBool(showKey, true);
            if (show) {
                layoutAiSummaryDes.setVisibility(View.VISIBLE);
            } else {
                layoutAiSummaryDes.setVisibility(View.GONE);
            }
            layoutAiSummarySwipeLayout.setClickListener(new SwipeLayout.ClickListener() {
                @Override
                public void onContent() {
                    layoutAiSummarySwipeLayout.close();
                }

                @Override
                public void onDelete() {
                    layoutAiSummaryDes.setVisibility(View.GONE);
                    MMKVUtil.setData(showKey, false);
                    EventRecorder.recordAiSummaryEvent(presenter.getCameraInfo().getDeviceID(), 1, 3);
                }
            });
            layoutAiSummarySwipeLayout.enableSwipe(true);
            layoutAiSummarySwipeLayout.setTag("layoutAiSummarySwipeLayout");
            layout_ai_summary.setOnClickListener(view -> {
                if (presenter.getCameraInfo() != null) {
                    Intent intent = new Intent(requireContext(), MessageAiSummaryActivity.class);
                    Bundle bundle = new Bundle();
                    // The summary screen gets the presenter's current day at tap time, in yyyyMMdd
                    // form.
                    bundle.putString("date", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(presenter.getCalendar().getTime()));
                    bundle.putInt("from", 1);
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    EventRecorder.recordAiSummaryEvent(presenter.getCameraInfo().getDeviceID(), 1, 1);
                }
            });
            layoutAiSummaryContent.setOnClickListener(view -> {
                if (presenter.getCameraInfo() != null) {
                    Intent intent = new Intent(requireContext(), MessageAiSummaryActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("date", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(presenter.getCalendar().getTime()));
                    bundle.putInt("from", 1);
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    EventRecorder.recordAiSummaryEvent(presenter.getCameraInfo().getDeviceID(), 1, 1);
                }
            });
            layout_ai_summary.setOnLongClickListener(view -> {
                showButton(showKey);
                return false;
            });
            ivAiSummaryDelete.setOnClickListener(view -> {
                layoutAiSummaryDes.setVisibility(View.GONE);
                MMKVUtil.setData(showKey, false);
                EventRecorder.recordAiSummaryEvent(presenter.getCameraInfo().getDeviceID(), 1, 3);
            });
            // Posted so the check runs after layout. The guide starts only if it was not shown
            // before, the description is hidden and the fragment is visible to the user.
            layout_ai_summary.post(() -> {
                String ss = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID() + Constant.AI_SUMMARY_GUIDE);
                boolean show1 = MMKVUtil.getDataBool(ss, true);
                if (show1 && layoutAiSummaryDes.getVisibility() != View.VISIBLE && getUserVisibleHint()) {
                    showAiSummaryGuide(ss);
                }
            });
        } else {
            // Without text, today shows a hint to view the summary and other days show a
            // no-summary message.
            if (StrUtil.isNotNull(aiSummary.getDesc())) {
                tvAiSummary.setText(aiSummary.getDesc());
            } else {
                if (isToday) {
                    tvAiSummary.setText(R.string.com_view_video_summary);
                } else {
                    tvAiSummary.setText(R.string.com_no_summary_today);
                }
            }
        }
    }

    /**
     * The popup is built once and keeps the key from its first call; choosing its action shows the
     * description again and stores that choice.
     */
    private void showButton(String showKey) {
        if (buttonPop == null) {
            buttonPop = new ButtonPop(requireContext(), id -> {
                MMKVUtil.setData(showKey, true);
                layoutAiSummaryDes.setVisibility(View.VISIBLE);
                buttonPop.dismiss();
            });
        }
        buttonPop.showAsDropDown(iv_ai_summary);
    }

    /**
     * Marks the guide as shown in memory and in storage before showing it, then posts so the icon
     * has been laid out.
     */
    private void showAiSummaryGuide(String ss) {
        if (hasShowAiSummaryGuide) {
            return;
        }
        hasShowAiSummaryGuide = true;
        MMKVUtil.setData(ss, false);
        iv_ai_summary.post(this::showAiSummaryGuide1);
    }

    /**
     * Stores the first guide so the second can close it; the second is shown right away over the
     * first.
     */
    private void showAiSummaryGuide1() {
        Logger.i("tag", "showAiSummaryGuide1");
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(iv_ai_summary)
                .setAlpha(200)
                .setHighTargetPadding(20)
                .setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 10))
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onShown() {
            }
        });
        builder.addComponent(new GuideAiSummary1_2());
        guide1 = builder.createGuide();
        guide1.show(requireActivity());
        showAiSummaryGuide2();
    }

    private void showAiSummaryGuide2() {
        Logger.i("tag", "showAiSummaryGuide1");
        GuideBuilder builder = new GuideBuilder();
        // Transparent overlay (alpha 0) around tvGuide, so only its component is seen; dismissing
        // it also closes the first guide.
        builder.setTargetView(tvGuide)
                .setAlpha(0)
                .setHighTargetPadding(0)
                .setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 10))
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
                if (guide1 != null) {
                    guide1.dismiss();
                }
            }

            @Override
            public void onShown() {
            }
        });
        builder.addComponent(new GuideAiSummary2());
        builder.createGuide().show(requireActivity());
    }

    /**
     * Retry from the empty view; the argument is not used.
     */
    @Override
    public void onEmptyClick(boolean isFromClickFind) {
        bindLoading();
        onRefresh();
    }


    @Override
    public void onNextPage() {
        super.onNextPage();
        postDeviceAlarmMessageData();
    }

    /**
     * Returns quietly when detached or without a context, and shows the error view when offline.
     * Otherwise it starts the spinner and asks the presenter for the next page.
     */
    public void postDeviceAlarmMessageData() {
        if (isDetached()) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        // 检测网络情况
        if (!NetUtil.isConnected(context)) {
            bindError(getString(R.string.toast_network_error));
            return;
        }
        refreshLayout.setRefreshing(true);
        presenter.postDeviceAlarmMessageData(true);
    }

    /**
     * Configures the list when the base class asks for it. The touch listener returns isGuideShow,
     * so touches are consumed and the list cannot scroll until enableScroll. The layout listener
     * waits for the first row's time view to exist and then shows the guide. It removes itself
     * once the guide shows, or when no guide is needed because evt is 0 or less or the guide was
     * already seen.
     */
    @Override
    protected RecyclerView getListView() {
        RecyclerView listView = mPullToRefreshListView.getRefreshableView();
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // No item animator, so updates redraw without animation.
        listView.setItemAnimator(null);
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return isGuideShow;
            }
        });
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getEvt() <= 0) {
                    enableScroll();
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                if (MMKVUtil.getDataBool("TIP_NEW_CLOUD_MESSAGE")) {
                    enableScroll();
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                if (listView.getLayoutManager() == null)
                    return;
                View view = listView.getLayoutManager().findViewByPosition(0);
                if (view == null) {
                    return;
                }
                View timeView = view.findViewById(R.id.txt_time_v);
                if (timeView == null) {
                    return;
                }
                if (isGuideShow) {
                    RxEvent.ShowNewCloudMessageGuide showNewCloudMessageGuide = new RxEvent.ShowNewCloudMessageGuide(view.findViewById(R.id.iv_message_type), view.findViewById(R.id.img_pre));
                    showNewCloudMessageGuide(showNewCloudMessageGuide);
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

            }
        });
        return listView;
    }

    @Override
    protected String getEmptyText() {
        return getString(R.string.com_no_event_data);
    }


    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.ic_no_event_data);
    }

    /**
     * The adapter belongs to the presenter, which fills and clears it.
     */
    @Override
    protected BaseQuickAdapter getListAdapter() {
        return presenter.getMessageDeviceAdapter();
    }

    /**
     * Arms the guide the first time; later calls leave both flags as they are.
     */
    public void showGuide() {
        if (!hasShowNewCloudMessageGuide) {
            hasShowNewCloudMessageGuide = true;
            isGuideShow = true;
        }
    }

    /**
     * Lets the list take touches; called after the last guide step or when no guide is needed.
     */
    public void enableScroll() {
        isGuideShow = false;
    }


    /**
     * Records AI search support; showHideFilterView reads this flag to decide whether the AI
     * search row follows the filter's visibility.
     */
    public void showAiSearchView(boolean isShow) {
        isSupportAiSearch = isShow;
        if (isSupportAiSearch && layout_ai_search.getVisibility() == View.VISIBLE) {
            layout_ai_search.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attaches the presenter's adapter to the list and routes its load-more requests to
     * onNextPage.
     */
    @Override
    public void onListViewInitializedCallback() {
        ControlPlayBackCloudAdapter adapter = presenter.getMessageDeviceAdapter();
        adapter.setRecyclerView(mPullToRefreshListView.getRefreshableView());
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onNextPage();
            }
        }, mPullToRefreshListView.getRefreshableView());
    }

    /**
     * The edit button enters edit mode; the AI search row checks the AI package first.
     */
    @OnClick({R.id.edit, R.id.layout_ai_search})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.edit) {
            changeEditStatus(true);
            if (presenter.getCameraInfo() != null && presenter.getMsgInfo().getEvt() >= 1) {
                boolean isMaster = presenter.getCameraInfo().isMaster();
            }
        } else if (id == R.id.layout_ai_search) {
            getAiProjects();
        }
    }

    /**
     * Switches from cloud to SD playback. An active ruler recording is stopped, cloud playback is
     * stopped, then the host moves from mode 2 to 1.
     */
    @Override
    public void playBack() {
        super.playBack();
        if (isRuler) {
            if (isRecording()) {
                showRecordView(false, false);
                getViewCallback().showRecordView(false);
                presenter.stopRecordVideo(2);
            }
        }

        CameraPlayBackCloudControlMode cameraPlayBackCloudControlMode = (CameraPlayBackCloudControlMode) presenter.getCurPlayMode(2);
        if (cameraPlayBackCloudControlMode != null) {
            cameraPlayBackCloudControlMode.stopPlay(2);
        }
        if (getViewCallback() != null) {
            getViewCallback().switchPlayBackSD(2, 1);
        }
    }

    /**
     * A current message without a server video is shared as its picture.
     */
    @Override
    public void sharePlayMessage() {
        super.sharePlayMessage();
        if (isShowImage()) {
            shareImage();
        } else {
            shareVideo();
        }
    }

    /**
     * Same choice as for sharing: the picture when isShowImage holds, otherwise the cached video.
     */
    @Override
    public void downloadPlayMessage() {
        super.downloadPlayMessage();
        if (isShowImage()) {
            downloadImage2Gallery();
        } else {
            downloadVideo2Gallery();
        }
    }

    /**
     * 分享云存图片
     */
    private void shareImage() {
        // Android 10 and below go through the storage permission step first; newer versions share
        // at once.
        if (presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            if (!TextUtils.isEmpty(presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getImageUrl1())) {
                if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
                    handleReadPermission(1);
                }else{
                    handleShareImage(1);
                }
            } else {
                showToast(R.string.toast_fail);
            }
        }
    }

    /**
     * 分享云存视频
     */
    private void shareVideo() {
        // Only checks that a cache or temp path exists; isNeedCache, set when a clip starts, picks
        // which of the two is used.
        if (presenter.getCameraInfo() != null && presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            String timeStamp = presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getEventTime();
            String cachePath ;
            if(presenter.isNeedCache()){
                cachePath = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), timeStamp, FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
            }else{
                cachePath = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), timeStamp, FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
            }
            if (!TextUtils.isEmpty(cachePath)) {
                Logger.i("shareVideo", cachePath);
                if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
                    handleReadPermission(5);
                } else {
                    handleShareVideo(5);
                }
            } else {
                showToast(R.string.toast_fail);
            }
        }
    }

    private void handleReadPermission(int type) {
        requestReadPermission(type);
    }

    /**
     * Explains the storage need in a snackbar, then asks for the permission.
     */
    private void showReadDialog(int type) {
        SnackBarUtil.show(getActivity(), getActivity().findViewById(android.R.id.content), getString(com.fenrofen.base.R.string.com_storage_pic_using_ins_title), getString(com.fenrofen.base.R.string.com_need_read_write_pic_permission));
        requestReadPermission(type);
    }

    /**
     * 读写权限申请
     *
     * @param type 1、2:分享图片；3、4:保存图片到本地；5、6:分享视频；7、8:保存视频到本地
     */
    private void requestReadPermission(int type) {
        // Dispatches the type only when the check returns true; a false result ends the call here.
        boolean boo = FileUtil.checkAndRequestStoragePermission(getActivity());
        if (boo) {
            if (type == 1 || type == 2) {
                handleShareImage(type);
            } else if (type == 3 || type == 4) {
                handleDownloadImage(type);
            } else if (type == 5 || type == 6) {
                handleShareVideo(type);
            } else if (type == 7 || type == 8) {
                handleDownloadVideo(type);
            }
        }
    }

    /**
     * Only type 1 acts; the message's first image URL is used as a local file path.
     */
    private void handleShareImage(int type) {
        if (presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            String imgPath = presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getImageUrl1();
            if (type == 1) {
                Logger.i("shareImage", imgPath);
                ShareUtil.shareImage(getActivity(), new File(imgPath), "");
            }
        }
    }

    /**
     * Type 3 copies the message picture into the app's folder for the device, adds the original
     * file to the gallery under the serial plus creation date, and shows a success tip.
     */
    private void handleDownloadImage(int type) {
        if (presenter.getCameraInfo() != null && presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            String date = presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getCreateDate();
            String deviceId = presenter.getCameraInfo().getSnNum();
            if (type == 3) {
                String imgPath = presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getImageUrl1();
                Logger.i("downloadImage2Gallery", imgPath);
                String imgPath2 = getPicturePath(presenter.getCameraInfo().getDeviceID());
                FileUtil.copyFile(imgPath, imgPath2);
                Uri imageUri = Uri.parse("file://" + imgPath);
                FileUtil.saveFile2Gallery(getActivity(), false, imageUri, deviceId + date);
                TipDialog.show(getString(R.string.toast_download_success)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                    @Override
                    public void onBind(WaitDialog dialog, View v) {

                    }
                }).setMaskColor(getResources().getColor(R.color.transparent));
            }
        }
    }

    /**
     * A negative time means now; the result has 14 digits, from year down to second.
     */
    private String getDateTime(long time) {
        if (time < 0) {
            time = System.currentTimeMillis();
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        String dateTime = format.format(new Date(time));
        return dateTime;
    }

    /**
     * Creates the folder and any missing parents.
     */
    private void isExist(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * The base path is joined without a separator, so it must already end in one; the file is
     * named pp_ plus the 14-digit time.
     */
    String getPicturePath(String did) {
        String path = FileUtil.getInstance().getScreenshotsVideosPath();
        isExist(path + did);
        return path + did + "/pp_" + getDateTime(-1) + ".jpg";
    }

    String getVideoPath(String did) {
        String path = FileUtil.getInstance().getScreenshotsVideosPath();
        isExist(path + did);
        return path + did + "/pp_" + getDateTime(-1) + ".mp4";
    }

    /**
     * Keeps the part between the last underscore and the last dot, so a path ending in name_2.mp4
     * gives a file ending in _2.mp4. A path whose last underscore comes after its last dot makes
     * substring throw StringIndexOutOfBoundsException.
     */
    String getVideoPath(String did,String cachePath) {
        String suffix = cachePath.substring(cachePath.lastIndexOf("_")+1,cachePath.lastIndexOf("."));
        String path = FileUtil.getInstance().getScreenshotsVideosPath();
        isExist(path + did);
        return path + did + "/pp_" + getDateTime(-1) + "_"+suffix+".mp4";
    }

    /**
     * Type 5 shares the cached video. For private-format devices, the file is first converted on
     * an I/O thread with the play mode's current key and encryption version, or -1 and an empty
     * key when no mode exists. The first resulting file is then shared on the main thread, and a
     * null result shows a failure toast. Other devices share the cache file as is.
     */
    private void handleShareVideo(int type) {
        if (presenter.getCameraInfo() != null && presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            String timeStamp = presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getEventTime();
            String cachePath ;
            if(presenter.isNeedCache()){
               cachePath = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), timeStamp, FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
            }else{
               cachePath = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), timeStamp, FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
            }
            if (type == 5) {
                if (FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo())) {
                    // Stored so onDestroy can dispose it and drop the result.
                    shareVideoDisposable = Observable.create((ObservableOnSubscribe<List<File>>) emitter -> {
                        CameraPlayBackCloudControlMode cloudControlMode = (CameraPlayBackCloudControlMode) presenter.getCurPlayMode(2);
                        int encVersion = -1;
                        String dKey = "";
                        if (cloudControlMode != null) {
                            dKey = cloudControlMode.getCurKey();
                            encVersion = cloudControlMode.getCurEncVersion();
                        }
                        String[] path = CloudVideoCacheUtil.convertMultiCloudFile(presenter.getCameraInfo().getSnNum(), timeStamp, cachePath, encVersion, dKey, SdkUtils.getMultiCameraTags(presenter.getCameraInfo()));
                        if(path!=null){
                            List<File> fileList = new ArrayList<>();
                            for (String str:path) {
                                fileList.add(new File(str));
                            }
                            emitter.onNext(fileList);
                        }else{
                            emitter.onError(new Throwable("path is null"));
                        }

                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(fileList ->{
                                // Only the first converted file is shared.
                                ShareUtil.shareVideo(getActivity(), fileList.get(0), "");
                            }, throwable -> {
                                showToast(R.string.toast_fail);
                            });
                } else {
                    ShareUtil.shareVideo(getActivity(), new File(cachePath), "");
                }
            }
        }
    }

    /**
     * Type 7 copies the plain cache file into the app folder and adds it to the gallery. Type 8
     * converts a private-format file on an I/O thread, then copies and adds every resulting file
     * with its index appended to the title, showing success or failure on the main thread.
     */
    private void handleDownloadVideo(int type) {
        if (presenter.getCameraInfo() != null && presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            String timeStamp = presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getEventTime();
            String deviceId = presenter.getCameraInfo().getSnNum();
            String cachePath ;
            if(presenter.isNeedCache()){
                cachePath = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), timeStamp, FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
            }else{
                cachePath = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), timeStamp, FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
            }
            if (type == 7) {
                String videoPath = getVideoPath(presenter.getCameraInfo().getDeviceID());
                FileUtil.copyFile(cachePath, videoPath);
                Uri videoUri = Uri.parse("file://" + cachePath);
                FileUtil.saveFile2Gallery(getActivity(), true, videoUri, deviceId + timeStamp);
                TipDialog.show(getString(R.string.toast_download_success)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                    @Override
                    public void onBind(WaitDialog dialog, View v) {

                    }
                }).setMaskColor(getResources().getColor(R.color.transparent));
            }else if (type == 8) {
                downloadVideoDisposable = Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    CameraPlayBackCloudControlMode cloudControlMode = (CameraPlayBackCloudControlMode) presenter.getCurPlayMode(2);
                    int encVersion = -1;
                    String dKey = "";
                    if (cloudControlMode != null) {
                        dKey = cloudControlMode.getCurKey();
                        encVersion = cloudControlMode.getCurEncVersion();
                    }
                    String[] path = CloudVideoCacheUtil.convertMultiCloudFile(presenter.getCameraInfo().getSnNum(), timeStamp, cachePath, encVersion, dKey, SdkUtils.getMultiCameraTags(presenter.getCameraInfo()));
                    // The conversion may yield several files; each is copied under its own name
                    // and saved as a separate gallery entry.
                    if(path!=null) {
                        for (int i=0;i< path.length;i++) {
                            String str = path[i];
                            String videoPath = getVideoPath(presenter.getCameraInfo().getDeviceID(),str);
                            FileUtil.copyFile(str, videoPath);
                            Uri videoUri = Uri.parse("file://" + str);
                            FileUtil.saveFile2Gallery(getActivity(), true, videoUri, deviceId + timeStamp+"_"+i);
                        }
                        emitter.onNext(true);
                    }else{
                        emitter.onError(new Throwable("path is null"));
                    }

                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(fileList ->{
                            TipDialog.show(getString(R.string.toast_download_success)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                                @Override
                                public void onBind(WaitDialog dialog, View v) {

                                }
                            }).setMaskColor(getResources().getColor(R.color.transparent));
                        }, throwable -> {
                            TipDialog.show(getString(R.string.save_fail)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {

                                @Override
                                public void onBind(WaitDialog dialog, View v) {

                                }
                            }).setMaskColor(getResources().getColor(R.color.transparent));
                        });
            }
        }
    }

    /**
     * An empty first image URL shows the save-failure tip; otherwise this follows the same version
     * split as sharing.
     */
    private void downloadImage2Gallery() {
        if (presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            if (!TextUtils.isEmpty(presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getImageUrl1())) {
                if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
                    handleReadPermission(3);
                }else{
                    handleDownloadImage(3);
                }
            } else {
                TipDialog.show(getString(R.string.save_fail)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {

                    @Override
                    public void onBind(WaitDialog dialog, View v) {

                    }
                }).setMaskColor(getResources().getColor(R.color.transparent));
            }
        }
    }

    /**
     * Private format uses the converting type 8 and other devices type 7; an empty cache path
     * shows the failure tip.
     */
    private void downloadVideo2Gallery() {
        if (presenter.getCameraInfo() != null && presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            String timeStamp = presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getEventTime();
            String cachePath;
            if(presenter.isNeedCache()){
                cachePath = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), timeStamp, FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
            }else{
                cachePath = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), timeStamp, FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
            }
            if (!TextUtils.isEmpty(cachePath)) {
                Logger.i("downloadVideo2Gallery", cachePath);
                if (FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo())) {
                    if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
                        handleReadPermission(8);
                    }else{
                        handleDownloadVideo(8);
                    }
                } else {
                    if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
                        handleReadPermission(7);
                    }else{
                        handleDownloadVideo(7);
                    }
                }
            } else {
                TipDialog.show(getString(R.string.save_fail)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {

                    @Override
                    public void onBind(WaitDialog dialog, View v) {

                    }
                }).setMaskColor(getResources().getColor(R.color.transparent));
            }
        }
    }

    /**
     * Video only when the current message is not of storage type "1", has at least one video URL
     * and came from the server; anything else, including no current message, counts as a picture.
     */
    private boolean isShowImage() {
        boolean isShowImage;
        if (presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            Logger.i("isShowImage", presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getStorageType() + " " + presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getVideoUrl().size());
            if (!presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getStorageType().equals("1") && !presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getVideoUrl().isEmpty() && presenter.getMessageDeviceAdapter().getCurrentPlayMessage().isFromServer()) {
                isShowImage = false;
            } else {
                isShowImage = true;
            }
        } else {
            isShowImage = true;
        }
        return isShowImage;
    }

    /**
     * A result whose packageAiType is "0" leads to the purchase prompt; any other value opens AI
     * search. A reply without result does nothing and parse errors are swallowed, while request
     * errors show a toast.
     */
    private void getAiProjects() {
        FenrofenUser.getInstance().getAiProjects(presenter.getCameraInfo().getDeviceID(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(result);
                    if (jsonObject.has("result")) {
                        AiAnalyzeProjectBean aiAnalyzeProjectBean = GsonUtil.fromJson(jsonObject.optString("result"), new TypeToken<AiAnalyzeProjectBean>() {
                        });
                        if ("0".equals(aiAnalyzeProjectBean.getPackageAiType())) {
                            showBuyAiDialog();
                        } else {
                            dealAiSearchClick();
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(int code, String error) {
                showToast(CommonUtils.getRequestDesc(requireContext(), code));
            }
        });
    }

    /**
     * Confirming opens the cloud plan screen for this camera; cancel only closes the dialog.
     */
    private void showBuyAiDialog() {
        DialogUtils.showConfirmDialog5(requireContext(), "", requireContext().getString(R.string.device_ai_not_enabled_tip), "", requireContext().getString(R.string.com_to_activate), (dialog, which) -> {
            Intent intent = new Intent(requireContext(), CloudServicePlan2Activity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putInt("servicePackageType", 0);
            intent.putExtras(bundle);
            requireContext().startActivity(intent);
            dialog.dismiss();
        }, (dialog, which) -> {
            dialog.dismiss();
        });
    }

    /**
     * Users with country code US see a privacy dialog before their first AI search; everyone else
     * goes straight to search.
     */
    private void dealAiSearchClick() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        boolean aiSearchFirstDialogShow = PreferenceUtils.getInstance().getAiSearchFirstDialogShow();
        if (userInfo.getCountryCode().equals("US")) {
            if (!aiSearchFirstDialogShow) {
                showFirstUseDialog();
            } else {
                goAiSearchActivity();
            }
        } else {
            goAiSearchActivity();
        }
    }


    private void showFirstUseDialog() {
        // Saved before the dialog shows, so it appears once even if closed without confirming.
        PreferenceUtils.getInstance().setAiSearchFirstDialogShow(true);
        DialogUtils.showAiSearchFirstUseDialog(getContext(), getString(R.string.privacy_policy_kind_tips),
                getString(R.string.device_ai_search_tip_us), getString(R.string.com_i_see),
                (dialog, which) -> {
                    dialog.dismiss();
                    goAiSearchActivity();
                }, (dialog, wich) -> {
                    String link = "";
                    // The google store channel gets the English page; other channels get the
                    // Chinese page for language zh and English otherwise.
                    if (CommonUtils.getStringMateData("APP_STORE_CHANNEL", requireActivity()).equals("google")) {
                        link = FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html";
                    } else {
                        if (SdkUtils.getLangType(requireActivity()).equals("zh")) {
                            link = FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_cn.html";
                        } else {
                            link = FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html";
                        }
                    }
                    CommonWebViewActivity.createWebView(requireActivity(), link, getResources().getString(R.string.device_cloud_storage_desc_key), 1);
                });
    }

    private void goAiSearchActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("ai_search_type", 1);
        bundle.putString("deviceID", presenter.getCameraInfo().getDeviceID());
        Intent intent = new Intent(getActivity(), MessageSearchActivityNew.class);
        intent.putExtras(bundle);
        // Request code 101; onActivityResult reloads the list when the search reports hasModify.
        startActivityForResult(intent, 101);
    }

    /**
     * Disabling takes effect at once. Enabling is posted 50ms later on the main looper and hands
     * back the load-more status saved when edit mode began.
     */
    private void enablePullAndLoadMoreForEdit(boolean enable) {
        if (enable) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setEnabled(true);
                    mListHelper.getListAdapter().setEnableLoadMore(true, loadMoreEndBeforeEdit);
                }
            }, 50);
        } else {
            refreshLayout.setEnabled(false);
            mListHelper.getListAdapter().setEnableLoadMore(false);
        }
    }

    /**
     * Status 2, with every item counted as selected.
     */
    private void showSelectAllStatus() {
        setSelectStatus(2);
        selectCount = presenter.getMessageDeviceAdapter().getDataCount();
    }

    /**
     * Status 1 is set only when isEdit is true; the count is cleared in both cases.
     */
    private void showCancelSelectAllStatus(boolean isEdit) {
        if (isEdit) {
            setSelectStatus(1);
        }
        selectCount = 0;
    }

    /**
     * Needs network and at least one selection. Marks the selected items read in the adapter, then
     * writes the database for the whole date when all are selected, or per item otherwise. Finally
     * it tells the server and leaves edit mode.
     */
    private void onMessageMarkClick() {
        if (!NetUtil.isConnected(getActivity())) {
            showToast(getString(R.string.toast_network_error));
            return;
        }
        if (presenter.getMessageDeviceAdapter().getSelectDeviceList().size() == 0) {
            showToast(getString(R.string.toast_unselect));
        } else {
            presenter.getMessageDeviceAdapter().setMarkRead("Y");
            if (selectFlag) {
                presenter.changeDbReadStatusByDate();
            } else {
                presenter.changeDbReadStatus();
            }
            presenter.getMessageDeviceAdapter().notifyDataSetChanged();
            presenter.onPostMarkAlertMsg();
            onResumeDelStatus(true);
        }
    }

    /**
     * Ignored during a refresh. Entering saves the load-more status, disables pull and load more,
     * turns on adapter edit state 1 and marks edit mode; a call while editing leaves edit mode
     * through onResumeDelStatus.
     */
    public void changeEditStatus(boolean isShowDel) {
        if (refreshLayout.isRefreshing()) {
            return;
        }
        if (!isEditStatus) {
            loadMoreEndBeforeEdit = presenter.getMessageDeviceAdapter().getLoadMoreStatus();
            enablePullAndLoadMoreForEdit(false);
            setDeleteStatus(1);
            presenter.getMessageDeviceAdapter().changeStatus(1);
            showEditStatus();
        } else {
            onResumeDelStatus(isShowDel);
        }
        Rect bound2 = new Rect();
        String strSelectAll = "";
        if (isEditStatus) {
            strSelectAll = getString(R.string.msg_alarm_detail_unselect_all);
        }
        String strEditDone = "";
        if (isEditStatus) {
            strEditDone = getString(R.string.com_edit);
        }
        int widthSelectAll = bound2.width();
        int widthEditDone = bound2.width() + DisplayUtil.dpToPx(getActivity(), 52);
        if (isEditStatus) {
            widthEditDone += DisplayUtil.dpToPx(getActivity(), 28);
        }
    }

    /**
     * Needs at least one selection before the delete confirmation.
     */
    private void onMessageDetailDelClick() {
        if (presenter.getMessageDeviceAdapter().getSelectDeviceList().size() == 0) {
            showToast(getString(R.string.toast_unselect));
        } else {
            onDelPop();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Disposes the RxBus subscriptions and any running share or download conversion, so their
     * callbacks no longer reach this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshCloudStatusDisposable != null) {
            refreshCloudStatusDisposable.dispose();
        }
        if (refreshMsgDisposable != null) {
            refreshMsgDisposable.dispose();
        }
        if (showNewCloudMessageGuideDisposable != null) {
            showNewCloudMessageGuideDisposable.dispose();
        }
        if (shareVideoDisposable != null) {
            shareVideoDisposable.dispose();
        }
        if (downloadVideoDisposable != null) {
            downloadVideoDisposable.dispose();
        }
    }

    @Override
    protected void setRefreshHint() {
        super.setRefreshHint();
        if (mPullToRefreshListView != null) {
            setRefreshHint(mPullToRefreshListView);
            setLoadHints(mPullToRefreshListView);
        }
    }

    /**
     * 0 ends the adapter's edit state; any other value starts it.
     */
    public void setDeleteStatus(int status) {
        if (status == 0) {
            presenter.getMessageDeviceAdapter().setEditStatus(false);
            setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        } else {
            presenter.getMessageDeviceAdapter().setEditStatus(true);
            setRecyclerViewRefreshMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    private void setRecyclerViewRefreshMode(PullToRefreshBase.Mode mode) {
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }


    /**
     * Callers pass 2 after selecting all and 1 after clearing.
     */
    public void setSelectStatus(int status) {
        presenter.setSelectStatus(status);
    }

    /**
     * Searches cached devices with the parent's device ID and a non-empty channel list. The loop
     * does not stop at a match, so the last channel with that ID wins. Returns null for an empty
     * cache or no match.
     */
    private CameraInfo getChannelCameraInfo(CameraInfo parentCameraInfo, int channelId) {

        List<CameraInfo> deviceCaches = Preference.getPreference().getCacheDeviceList();
        if (deviceCaches.isEmpty()) return null;
        CameraInfo result = null;
        for (CameraInfo cameraInfo : deviceCaches) {
            if (cameraInfo.getDeviceID().equals(parentCameraInfo.getDeviceID()) && !cameraInfo.getNvrChannelList().isEmpty()) {
                for (CameraInfo channelCameraInfo : cameraInfo.getNvrChannelList()) {
                    if (channelCameraInfo.getNvrChannelId() == channelId) {
                        result = channelCameraInfo;
                    }
                }
            }
        }
        return result;
    }


    /**
     * Opens a separate playback screen for item pos: the pair screen when the camera has an msc
     * value, otherwise the single-video screen. An NVR channel uses its cached channel info if
     * found. The item is marked read locally and in the database, and its index is kept for
     * onResume.
     */
    public void startPlay(int pos, long pairMsgTime) {
        DeviceAlarmMessage deviceAlarmMessage = getDataSource().get(pos);
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo.getNvrChannelId() > 0) {
            CameraInfo channelCamera = getChannelCameraInfo(cameraInfo, cameraInfo.getNvrChannelId());
            if (channelCamera != null) {
                cameraInfo = channelCamera;
            }
        }
        Bundle bundle = new Bundle();
        int pairVideo = 0;// 单播
        if (presenter.getCameraInfo() != null && !TextUtils.isEmpty(presenter.getCameraInfo().getMsc())) {
            pairVideo = 1;
        }
        // && binds tighter than ||, so the second half reads: evt >= 1, not a friend's device, and
        // cloud end time in the future. Active cloud picks type 1 for pair and 2 for single; SD
        // support or status 3 picks 0 or 1; anything else picks 1 or 2.
        if ((cameraInfo.getCst() > 0 && cameraInfo.getCloudStatus() == 3 && !cameraInfo.isAsFriend())
                || presenter.getMsgInfo().getEvt() >= 1 && !cameraInfo.isAsFriend() && cameraInfo.getCloudEndTime() > System.currentTimeMillis()) {//云存就判断云服务 本地存储就是判断云服务开启和设备类型
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            bundle.putInt("type", pairVideo == 1 ? 1 : 2);//云存储播放在线或缓存
        } else if (cameraInfo.getCloudStatus() == 3 || FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)) {
            bundle.putInt("type", pairVideo == 1 ? 0 : 1);//sd卡存储
            // Device types 4 and 5 without a relay license get a remote wake-up, and its result is
            // ignored.
            if (cameraInfo.getRelayLicenseID().isEmpty() && (cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 5)) {
                FenrofenUser.getInstance().remoteWakeUp(presenter.getCameraInfo().getDeviceID(), new IResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                });
            }
        } else {
            bundle.putInt("type", pairVideo == 1 ? 1 : 2);
        }
        bundle.putLong("historyEventEnable", pairMsgTime);
        bundle.putBoolean("isFromMessage", true);
        bundle.putString("time", deviceAlarmMessage.getCreateDate());
        bundle.putSerializable("cameraInfo", cameraInfo);
        ARouterUtil.goActivity(pairVideo == 1 ? "/app/device/pair/PairVideoPlayBackActivity" : "/app/device/single/video/activity", bundle);
        getDataSource().get(pos).setIsRead("Y");
        refreshPosition = pos;
        presenter.changeDbStatus(deviceAlarmMessage);
    }


    /**
     * Moves the fragment to cloud mode, stores the item position and highlight, and tells the host
     * to play the item. Items after the first are always cached. The first item is cached only
     * when CommonUtils.getTime gives more than 60 for its creation date, so 30 leaves it uncached.
     * This choice picks the cache or temp path later used by share and download.
     */
    public void startPlayCloudShorVideo(int pos) {
        Logger.i("ControlPlayBackCloudFragmentNew", "startPlayCloudShorVideo position=" + pos);
        switchPlayMode(0, 2);
        if (getDataSource() != null && getDataSource().size() > 0) {
            presenter.setCurrentCloudPlayPosition(pos);
            DeviceAlarmMessage deviceAlarmMessage = getDataSource().get(pos);
            presenter.getMessageDeviceAdapter().setCurrentPlayMsgId(deviceAlarmMessage.getMsgID());
            List<VideoInfo> videoInfos = deviceAlarmMessage.getVideoUrl();
            int duration = deviceAlarmMessage.getVideoDuration();
            CameraInfo cameraInfo = presenter.getCameraInfo();
            Intent intent = new Intent();
            intent.setClass(getActivity(), CloudShortVideoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("time", deviceAlarmMessage.getCreateDate());
            bundle.putSerializable("cameraInfo", cameraInfo);
            bundle.putSerializable("videoInfoList", (Serializable) videoInfos);
            bundle.putSerializable("deviceAlarmMessage", deviceAlarmMessage);
            bundle.putInt("videoDuration", duration);
            // Cloud service counts as enabled while its end time is in the future.
            bundle.putBoolean("isCloudServiceEnable", cameraInfo.getCloudEndTime() > System.currentTimeMillis());
            if (pos > 0) {
                bundle.putBoolean("isNeedCache", true);
                presenter.setNeedCache(true);
            } else {
                long diffTime = CommonUtils.getTime(deviceAlarmMessage.getCreateDate());
                Logger.i("diffTime", diffTime + "");
                bundle.putBoolean("isNeedCache", diffTime > 60);
                presenter.setNeedCache(diffTime > 60);
            }

            intent.putExtras(bundle);
            if (onPlayShortVideoListener != null) {
                onPlayShortVideoListener.onPlayShortVideoListener(pos, deviceAlarmMessage);
            }
        }
    }

    public void bindErrorView(String error) {
        super.bindError(error);
    }

    /**
     * Flag 1 means unselected: it becomes 2 and the count rises. Any other flag becomes 1 and the
     * count falls. When the adapter then reports all selected, selectFlag is set and the count
     * becomes the full data count.
     */
    public void selectItemView(View view, int position) {
        ImageView select = view.findViewById(R.id.select_img);
        if (getDataSource().get(position).getDelMsgFlag() == 1) {
            select.setImageResource(R.drawable.ic_mode_selected);
            getDataSource().get(position).setDelMsgFlag(2);
            selectCount++;
        } else {
            getDataSource().get(position).setDelMsgFlag(1);
            select.setImageResource(R.drawable.ic_mode_select);
            selectCount--;
        }
        showSelectCount();
        if (!presenter.getMessageDeviceAdapter().isSelectAll()) {
            selectFlag = false;
        } else {
            selectFlag = true;
            showSelectAllStatus();
        }
    }

    /**
     * Ignored when not attached; shows the empty view, hides the edit button and ends the edit
     * state.
     */
    public void bindEmptyView() {
        if (!isAdded()) return;
        bindEmpty(getString(R.string.com_no_event_data));
        editTv.setVisibility(View.GONE);
        setDeleteStatus(0);
    }

    public void showDeleteView(boolean hasDeviceMessage) {
        editTv.setVisibility(hasDeviceMessage ? View.VISIBLE : View.GONE);
    }

    public void showLoadingView(String message, boolean show) {
        if (show) {
            startProgressDialog(message);
        } else {
            stopProgressDialog();
        }
    }

    /**
     * Error takes precedence over end, and a normal page marks load more complete; the swipe
     * spinner stops in every case.
     */
    public void onRefreshComplete(boolean isLoadMore, boolean isError, boolean isEnd) {
        if (this.mPullToRefreshListView != null) {
            this.mPullToRefreshListView.onRefreshComplete();
        }
        if (isError) {
            getListAdapter().loadMoreFail();
        } else if (isEnd) {
            getListAdapter().loadMoreEnd();
        } else {
            getListAdapter().loadMoreComplete();
        }
        refreshLayout.setRefreshing(false);
    }


    /**
     * Runs only for the owner's low-power devices that have frequency or SD duration settings, and
     * at most once per three days: 3 * 24 * 3600 * 1000 = 259200000 ms. The dialog appears only if
     * the fetched parameters can still be optimized.
     */
    public void showAlarmDialog() {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo == null) return;
        if (cameraInfo.isShare()) return;
        if (!FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) return;
        if (!hasCapability()) return;
        deviceId = cameraInfo.getDeviceID();
        if (PreferenceUtils.getInstance().init(getContext()).getShowAlarmDialog(deviceId)) {
            long showTime = PreferenceUtils.getInstance().getShowAlarmDialogTime(deviceId);
            if (System.currentTimeMillis() - showTime > 3 * 24 * 3600 * 1000L) {
                getDeviceParams(false);
            }
        } else {
            getDeviceParams(false);
        }
    }

    /**
     * Keeps the given list itself rather than a copy.
     */
    public void showAlertMsgHas(List<String> stringBooleanMap) {
        this.dateDotList = stringBooleanMap;
    }

    /**
     * Built on the first call and shown again on later ones. Each call saves that the dialog was
     * shown and when, which showAlarmDialog uses for the three-day wait.
     */
    private void showTipDialog() {
        if (mAlarmDialog == null) {
            mAlarmDialog = CommonUtils.showDlg(getContext(), getString(R.string.alert_message_oneclick_optimization),
                    getString(R.string.alert_message_optimization_des),
                    getString(R.string.com_ok), positiveListener,
                    getString(R.string.com_cancel), cancelListener, false);
        } else {
            mAlarmDialog.show();
        }
        PreferenceUtils.getInstance().setShowAlarmDialog(deviceId, true);
        PreferenceUtils.getInstance().setShowAlarmDialogTime(deviceId, System.currentTimeMillis());
    }

    /**
     * Stores the parameters for both uses. With isEntry, the cloud card is re-evaluated from the
     * fresh values; otherwise the optimization dialog is posted to the UI thread when needed.
     * Failures are ignored.
     */
    private void getDeviceParams(boolean isEntry) {
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                mDeviceParams = deviceParams;
                if (isEntry) {
                    showCloudEntry(false);
                } else {
                    if (isNeedOptimization(deviceParams)) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> showTipDialog());
                        }
                    }
                }
            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
    }

    private boolean hasCapability() {
        return FenrofenDeviceUtil.isSupportAlarmFrequency(presenter.getCameraInfo()) || FenrofenDeviceUtil.isSupportSdRecordingDuration(presenter.getCameraInfo());
    }

    /**
     * The setting lists are ordered, so optimization is possible when the alarm frequency is not
     * at the last entry or the SD duration is not at the first. For a three-value alarm list with
     * the current value at index 1, 1 < 2 gives true. A value absent from its list counts as no
     * room.
     */
    private boolean isNeedOptimization(DeviceParams deviceParams) {
        boolean result = false;
        // Optimization is possible when the alarm interval can still be raised
        // or the SD recording duration can still be lowered
        if(getContext() != null){
            List<SettingItemInfo> itemInfos = CommonUtils.getAlarmFrequencyList(getContext(), presenter.getCameraInfo());
            int value = deviceParams.getAlarmFrequency();
            for (int i = 0; i < itemInfos.size(); i++) {
                if(itemInfos.get(i).getValue() == value){
                    if(i < itemInfos.size() -1)
                        result = true;
                }
            }
        }
        if(getContext() != null){
            List<SettingItemInfo> itemInfos = CommonUtils.getSdRecordDurationList(getContext(), presenter.getCameraInfo());
            int value = deviceParams.getSdRecordDuration();
            for (int i = 0; i < itemInfos.size(); i++) {
                if(itemInfos.get(i).getValue() == value){
                    if(i > 0)
                        result = true;
                }
            }
        }
        Logger.i("tag", "--->Optimization: " + result);
        return result;
    }


    /**
     * Shows progress, moves the alarm frequency one entry forward and returns, leaving the
     * duration step to that request's callback. When the frequency cannot move, it goes straight
     * to the duration step.
     */
    private void optimizationFrequency(DeviceParams deviceParams) {
        startProgressDialog();

        if (FenrofenDeviceUtil.isSupportAlarmFrequency(presenter.getCameraInfo()) && getContext() != null) {
            List<SettingItemInfo> itemInfos = CommonUtils.getAlarmFrequencyList(getContext(), presenter.getCameraInfo());
            int value = deviceParams.getAlarmFrequency();
            // 优化频率
            for (int i = 0; i < itemInfos.size(); i++) {
                if(itemInfos.get(i).getValue() == value){
                    if(i < itemInfos.size() -1){
                        setFrequency = true;
                        Logger.i("tag", "--->Optimization: 优化间隔");
                        setAlarmFrequency(itemInfos.get(i + 1));
                        return;
                    }
                }
            }
            // 优化时长
            optimizationDuration(deviceParams);
        } else {
            // 优化时长
            optimizationDuration(deviceParams);
        }

    }

    /**
     * On success, the new value is written to mDeviceParams and the duration step runs next. On
     * failure, the chain ends without a success dialog.
     */
    private void setAlarmFrequency(final SettingItemInfo info) {
        FenrofenUser.getInstance().setAlarmFrequency(info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // 设置新值
                mDeviceParams.setAlarmFrequency(info.getValue());
                optimizationDuration(mDeviceParams);
                Logger.i("tag", "--->Optimization: 优化间隔成功");
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                showOptimization(false);
                Logger.i("tag", "--->Optimization: 优化间隔失败");
            }
        });
    }

    /**
     * Moves the SD duration one entry back. When it cannot move, the chain ends as a success, and
     * the dialog lists only the changes actually made.
     */
    private void optimizationDuration(DeviceParams deviceParams) {
        if (FenrofenDeviceUtil.isSupportSdRecordingDuration(presenter.getCameraInfo()) && getContext() != null) {
            List<SettingItemInfo> itemInfos = CommonUtils.getSdRecordDurationList(getContext(), presenter.getCameraInfo());
            int value = deviceParams.getSdRecordDuration();
            for (int i = 0; i < itemInfos.size(); i++) {
                if(itemInfos.get(i).getValue() == value){
                    if(i > 0){
                        setDuration = true;
                        Logger.i("tag", "--->Optimization: 优化时长");
                        setRecordingDuration(itemInfos.get(i -1));
                        return;
                    }
                }
            }
            showOptimization(true);
        } else {
            // 提示框
            showOptimization(true);
        }
    }

    private void setRecordingDuration(final SettingItemInfo info) {
        if(mDeviceParams == null){
            return;
        }
        // Keeps the current record type and changes only the duration.
        FenrofenUser.getInstance().setPlaybackRecordVideo(mDeviceParams.getSdRecordType(), info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i("tag", "--->Optimization: 优化时长成功");
                showOptimization(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i("tag", "--->Optimization: 优化时长失败");
                showOptimization(false);
            }
        });
    }

    /**
     * Closes the progress dialog on the UI thread; the success dialog needs both a successful end
     * and at least one applied change.
     */
    private void showOptimization(final boolean state) {
        if(getActivity() != null)
            getActivity().runOnUiThread(() -> {
                stopProgressDialog();
                if(state) {
                    if (setFrequency || setDuration)
                        showSuccessDialog();
                }
            });
    }

    /**
     * Builds HTML with one line per applied change and a gray note at the end, separated by <br>.
     */
    private void showSuccessDialog() {
        // 优化后的数值
        String step1 = "";
        String step2 = "";
        String step3 = "";
        if(setFrequency){
            step1 = CommonUtils.getAlarmFrequencyTime(getContext(), presenter.getCameraInfo(), mDeviceParams.getAlarmFrequency());
            step1 = getString(R.string.alert_message_alarm_changeinterval) + step1 + "<br>";
        }
        if(setDuration){
            step2 = CommonUtils.getSdRecordDurationTime(getContext(), presenter.getCameraInfo(), mDeviceParams.getSdRecordDuration());
            step2 = getString(R.string.alert_message_sdcard_time) + step2 + "<br>";
        }
        step3 = "<font color=\"#999999\">" + getString(R.string.alert_message_oneclick_reset) + "</font>";
        Spanned span = Html.fromHtml(step1 + step2 + step3);
        CommonUtils.showDlg(getContext(), getString(R.string.alert_message_oneclick_success), span, getString(R.string.com_ok), (dialog, which) -> dialog.dismiss(), null, null, false);
    }


    private void onOkClick() {
        startProgressDialog(getString(R.string.alert_is_deleting));

        presenter.getMessageDeviceAdapter().isSelectAll();
    }

    /**
     * Confirming deletes the selected day's cloud recordings on the server.
     */
    @Override
    public void showDeleteSdRecord() {
        DialogUtils.showConfirmDialog9_2(getActivity(), getString(R.string.privacy_policy_kind_tips), getString(R.string.device_cloud_delete_part_desc), "", "", (dialog, which) -> {
            // 删除云端录像
            presenter.postDeleteDeviceServerMessage(currentCalendar.getTime());
            dialog.dismiss();
        }, null);
    }

    /**
     * Ignored while the pull mode is PULL_FROM_START; otherwise loads the next page.
     */
    @Override
    public void onLoadMoreRequested() {
        if (mPullToRefreshListView.getCurrentMode().equals(PullToRefreshBase.Mode.PULL_FROM_START)) {
            return;
        }

        onNextPage();
    }

    /**
     * 1001 replaces the list with the returned alarm types. 2100 applies an event type and AI list
     * from a filter screen without touching custom tags. 101 reloads only when the search reports
     * a change.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1001 && resultCode == Activity.RESULT_OK){
            List alarmTypeList = (List) data.getExtras().getSerializable("alarmtype");
            getListAdapter().setNewData(alarmTypeList);
        } else if(requestCode == 2100 && resultCode == Activity.RESULT_OK){ /*消息过滤返回的结果*/
            int selEventType = data.getExtras().getInt("curEventType");/*获取选择的事件类型*/
            ArrayList<Integer> selAITypeList = data.getExtras().getIntegerArrayList("curAiTypeList");/*获取选择的AIeventtype list*/
            Logger.i("MessageFilter received", "curEventType=" + selEventType + " curAiTypeList=" + selAITypeList);
            presenter.setCurEventType(selEventType);
            presenter.setCurAiTypeList(selAITypeList);
            initFilter();
            showHideCallTab();
            if(isEditStatus) onResumeDelStatus(false);
            refreshMsgList();
        }else if(requestCode == 101 && resultCode == Activity.RESULT_OK){
            if(data != null && data.getExtras() != null
                    && data.getExtras().getBoolean("hasModify")){
                refreshMsgList();
            }
        }
    }

    /**
     * Does nothing outside edit mode. refreshList true also resets the adapter and the select
     * status; false leaves them for a reload that follows. The edit button is shown only when the
     * adapter holds data.
     */
    public void onResumeDelStatus(boolean refreshList) {
        if(!isEditStatus){
            return;
        }
        setDeleteStatus(0);
        isEditStatus = false;
        selectFlag = false;
        showUnEditStatus();
        showCancelSelectAllStatus(refreshList);
        if(refreshList) {
            presenter.getMessageDeviceAdapter().changeStatus(0);
        }
        selectCount = 0;
        showSelectCount();
        setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        if (presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getData().size() > 0) {
            editTv.setVisibility(View.VISIBLE);
        } else {
            editTv.setVisibility(View.GONE);
        }
        enablePullAndLoadMoreForEdit(true);
    }

    /**
     * Built once and reused.
     */
    private void onDelPop(){
        if (mPop == null) {
            mPop = CommonUtils.showDlg(getActivity(), getString(R.string.alert_tips), getString(R.string.alert_delete), getString(R.string.com_ok), positiveClick, getString(R.string.com_cancel), negativeClick, false);
        }

        mPop.show();
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
        isFromPause = true;
    }

    /**
     * In list mode with the host's image view visible, the common buttons are reactivated. The
     * last opened row is redrawn, and the cloud card is shown from cached parameters at once and
     * again after fresh ones arrive. After a pause with the player at position 2, ruler mode shows
     * loading and resets the host, list mode with a visible image stops there, and otherwise cloud
     * playback resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isRuler) {
            if (getViewCallback() != null && getViewCallback().getImageView() != null) {
                if (getViewCallback().getImageView().getVisibility() == View.VISIBLE) {
                    activationCommonView();
                }
            }
        }
        if (refreshPosition != -1) {
            presenter.getMessageDeviceAdapter().notifyItemChanged(refreshPosition);
        }
        getDeviceParams(true);
        showCloudEntry(true);
        if (isFromPause) {
            if (presenter != null && getViewCallback().getCurrentPosition() == 2) {
                isFromPause = false;
                if (isRuler) {
                    getViewCallback().videoViewStatus(0);
                    ((CameraPlayActivity) getActivity()).resetData(2);
                }
                if (!isRuler) {
                    if (getViewCallback() != null && getViewCallback().getImageView() != null) {
                        if (getViewCallback().getImageView().getVisibility() == View.VISIBLE) {
                            return;
                        }
                    }
                }
                presenter.onResumePlaybackVideo(2, false);
            }
        }
    }

    private void setFeaturesViewState(boolean userEnable) {
        for (BasePlayControlView view : featuresViews) {
            BasePlayCloudControlView cloudControlView = (BasePlayCloudControlView) view;
            cloudControlView.setUserEnable(userEnable);
        }
    }

    /**
     * Lets the shared utility pick which buttons the camera supports.
     */
    @Override
    public void activationCommonView() {
        Logger.e("tag", "ControlPlayBackCloudFragmentNew activationCommonView");
        PlayControlViewUtil.activationCommonView(featuresViews, presenter.getCameraInfo());
    }

    /**
     * Sets colors, zoom and listeners once. It then places the ruler at the presenter's seek time
     * or, without one, at the selected calendar's time of day; 08:30:15 gives 86400000 + 30615000
     * = 117015000.
     */
    private void initTimeRuler() {
        if (isInitTimeRule) {
            return;
        }
        isInitTimeRule = true;
        tr_playback.setAlarmBg(ContextCompat.getColor(getContext(), R.color.color_main));
        tr_playback.setVisitorBg(ContextCompat.getColor(getContext(), R.color.color_main));
        tr_playback.setVideoBg(ContextCompat.getColor(getContext(), R.color.color_main));
        tr_playback.setVideoAreaBg(ContextCompat.getColor(getContext(), R.color.color_main));
        tr_playback.setZoom(-300);
        tr_playback.setOnBarMoveListener(new OnBarMoveListener() {
            @Override
            public void onDragBar(boolean isPlus, long currentLocalTimeMillis) {
                isEnableProgress = false;
                mHandler.removeMessages(4096);
                long second = currentLocalTimeMillis % 86400000L / 1000;
                int hour = (int) (second / 3600);
                int minute = (int) (second % 3600 / 60);
                int sec = (int) (second % 60);
                setSeekTimeView(hour, minute, sec);
            }

            @Override
            public void onBarMoving(long currentLocalTimeMillis) {
                long second = currentLocalTimeMillis % 86400000L / 1000;
                int hour = (int) (second / 3600);
                int minute = (int) (second % 3600 / 60);
                int sec = (int) (second % 60);
                setSeekTimeView(hour, minute, sec);
            }

            // Switches to cloud mode if needed and requires network. A time inside a recording
            // seeks there. Otherwise the nearest recording is sent through message 4098 at once;
            // with none, a toast and video status 4 appear and progress returns after two seconds.
            // The seek is recorded for analytics whenever network was present.
            @Override
            public void onBarMoveFinish(long currentLocalTimeMillis) {
                if (getViewCallback().getCurrentPosition() != 2) {
                    switchPlayMode(0, 2);
                    onPlayShortVideoListener.onPlayCloudVideoListener();
                    if (getViewCallback() != null) {
                        getViewCallback().updateRulerView(true);
                    }
                }
                if (!NetUtil.isConnected(getContext())) {
                    CommonUtils.showToast(R.string.toast_server_error);
                    return;
                }
                // Subtracting one day gives the same result as the modulo above for positions
                // within the shown day.
                long second = (currentLocalTimeMillis - 86400000L) / 1000;
                int hour = (int) (second / 3600);
                int minute = (int) (second % 3600 / 60);
                int sec = (int) (second % 60);
                setSeekTimeView(hour, minute, sec);
                CameraPlayBackCloudControlMode playBackCloudControlMode = (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
                if (playBackCloudControlMode != null) {
                    boolean existFormVideoRecordList = playBackCloudControlMode.isExistFormVideoRecordList(hour, minute, sec);
                    if (!existFormVideoRecordList) {
                        VideoTimeRecord nearVideoTime = playBackCloudControlMode.getNearVideoTime(hour, minute, sec);
                        if (nearVideoTime == null) {
                            CommonUtils.showToast(R.string.toast_no_video);
                            playBackCloudControlMode.stopFreshPlayTime(true);
                            isEnableProgress = false;
                            Message message = Message.obtain();
                            message.what = 4096;
                            message.obj = true;
                            mHandler.sendMessageDelayed(message, 2000L);
                            if (getViewCallback() != null) {
                                getViewCallback().videoViewStatus(4);
                                getViewCallback().showPlayToast(2, getString(R.string.toast_no_cloud_record));
                            }
                        } else {
                            isEnableProgress = false;
                            Message msg = Message.obtain(mHandler, 4098, Integer.valueOf(2000));
                            msg.obj = nearVideoTime;
                            msg.sendToTarget();
                        }
                    } else {
                        seekVideo(hour, minute, sec);
                    }
                }
                EventRecorder.recordCloudRulerSeek(presenter.getCameraInfo().getDeviceID());
            }

            // Clamps the ruler to 1000 ms and the label to midnight, then looks for a recording at
            // 00:00:01. Inside one, it seeks to the nearest record's start. With none, progress
            // returns after two seconds, without a toast. Otherwise, the nearest record is sought
            // through message 4098.
            @Override
            public void onMoveExceedStartTime() {
                tr_playback.setCurrentTimeMillis(1000L);
                setSeekTimeView(0, 0, 0);
                CameraPlayBackCloudControlMode playBackCloudControlMode = (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
                if (playBackCloudControlMode == null) {
                    return;
                }
                VideoTimeRecord nearVideoTime = playBackCloudControlMode.getNearVideoTime(0, 0, 1);
                boolean existFormVideoRecordList = playBackCloudControlMode.isExistFormVideoRecordList(0, 0, 1);
                if (existFormVideoRecordList) {
                    seekVideo(nearVideoTime);
                } else if (nearVideoTime == null) {
                    playBackCloudControlMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    Message message = Message.obtain();
                    message.what = 4096;
                    message.obj = true;
                    mHandler.removeMessages(4096);
                    mHandler.sendMessageDelayed(message, 2000L);
                } else {
                    isEnableProgress = false;
                    Message msg = Message.obtain(mHandler, 4098, Integer.valueOf(2000));
                    msg.obj = nearVideoTime;
                    msg.sendToTarget();
                }
            }

            @Override
            public void onMoveExceedEndTime() {
                // Clamps to 86398000 ms, which the label shows as 23:59:58, and handles that time
                // like the start edge, but with a toast when no recording is found.
                tr_playback.setCurrentTimeMillis(86398000L);
                setSeekTimeView(23, 59, 58);
                if (!eanbleVideoOp) {
                    return;
                }
                CameraPlayBackCloudControlMode playBackCloudControlMode = (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
                if (playBackCloudControlMode == null) {
                    return;
                }
                VideoTimeRecord nearVideoTime = playBackCloudControlMode.getNearVideoTime(23, 59, 58);
                boolean existFormVideoRecordList = playBackCloudControlMode.isExistFormVideoRecordList(23, 59, 58);
                if (existFormVideoRecordList) {
                    seekVideo(nearVideoTime);
                } else if (nearVideoTime == null) {
                    CommonUtils.showToast(R.string.toast_no_video);
                    playBackCloudControlMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    Message message = Message.obtain();
                    message.what = 4096;
                    message.obj = true;
                    mHandler.removeMessages(4096);
                    mHandler.sendMessageDelayed(message, 2000L);
                } else {
                    isEnableProgress = false;
                    Message msg = Message.obtain(mHandler, 4098, Integer.valueOf(2000));
                    msg.obj = nearVideoTime;
                    msg.sendToTarget();
                }
            }

            @Override
            public void onMaxScale() {
            }

            @Override
            public void onMinScale() {
            }
        });
        // hour * 3600000 stays within int for hours up to 23, so these int products do not
        // overflow.
        if(!TextUtils.isEmpty(presenter.getSeekTime())) {
            tr_playback.setCurrentTimeMillis(86400000L + presenter.hour * 3600000 + presenter.minute * 60000 + presenter.second * 1000);
        } else {
            long currentLocalTimeMillis = 86400000L + (currentCalendar.get(Calendar.HOUR_OF_DAY) * 3600 + currentCalendar.get(Calendar.MINUTE) * 60 + currentCalendar.get(Calendar.SECOND)) * 1000L;
            tr_playback.setCurrentTimeMillis(currentLocalTimeMillis);
        }
    }

  /**
   * Blocks progress updates and re-enables them through message 4096 after two seconds.
   */
  @Override
  public void setDelayedChangeProgressRule() {
    if (mHandler == null) return;
    isEnableProgress = false;
    // Removing first restarts the two-second wait on every call instead of stacking messages.
    mHandler.removeMessages(4096);
    Message msg = Message.obtain();
    msg.what = 4096;
    msg.obj = true;
    mHandler.sendMessageDelayed(msg, 2000);
  }
  /**
   * 重新设置 刻度尺的片段
   */
  @Override
  public void resetRulerViewRecord() {
    tr_playback.setVideoTimeSlot(new ArrayList<>());
    tr_playback.setAlarmTimeSlot(new ArrayList<>());
  }
  /**
   * Always stores the time in the presenter, even while progress is blocked, so resume and seek
   * know the last position. When allowed, it moves the ruler and label and highlights the matching
   * record.
   */
  @Override
  public void freshCurPlayTime(int hour, int min, int sec) {
    presenter.setHour(hour);
    presenter.setMinute(min);
    presenter.setSecond(sec);
    if (!isEnableProgress) return;
    if (isEnableUpdateRulerView) {
      tr_playback.setCurrentTimeMillis(
          86400000 + hour * 3600 * 1000L + min * 60 * 1000L + sec * 1000L);
    }
    setSeekTimeView(hour, min, sec);
    VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
    videoTimeRecord.StartSecond = sec;
    videoTimeRecord.StartHour = hour;
    videoTimeRecord.StartMinute = min;
    refreshSelectVideoRec(videoTimeRecord);
    // Stop playback once the end of the last record is reached
    if (lastRecord != null && lastRecord.EndHour >= lastRecord.StartHour
        && lastRecord.EndHour * 3600
            + lastRecord.EndMinute * 60
            + lastRecord.EndSecond <= hour
        * 3600
        + min * 60
        + sec + 1) {
      // The test above requires the last record not to cross midnight and fires one second early:
      // an end of 10:00:00 is 36000 s, and a tick at 09:59:59 gives 35999 + 1 = 36000. A running
      // recording is ended first, then playback stops and the host shows status 1.
      if (getViewCallback().isRecording(2)) {
        getViewCallback().showRecordView(false);
        getViewCallback()
            .showPlayRecordView(2, true, false);
        presenter.stopRecordVideo(2);
      }
      presenter.stopPlay(2);
      getViewCallback().videoViewStatus(1);
    }
  }

  /**
   * Moves the ruler, highlight and time to the record's start. Low-power devices seek without
   * checking the record list; others seek only when the time lies inside a recording, and both
   * seek paths lift the progress block after two seconds. Otherwise the player shows its pause
   * view and progress stays disabled until something else re-enables it.
   */
  @Override
  public void seekAlarmVideo(VideoTimeRecord record, boolean arm) {
    CameraPlayBackCloudControlMode cameraPlayCloudControlMode =
        (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
    if (cameraPlayCloudControlMode == null) return;
    getViewCallback().videoViewStatus(0);
    int hour = record.StartHour;
    int minute = record.StartMinute;
    int second = record.StartSecond;
    tr_playback.setCurrentTimeMillis(
        86400000 + hour * 3600 * 1000L + minute * 60 * 1000L + second * 1000L);
    VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
    videoTimeRecord.StartSecond = second;
    videoTimeRecord.StartHour = hour;
    videoTimeRecord.StartMinute = minute;
    refreshSelectVideoRec(videoTimeRecord);
    // freshCurPlayTime moves the view only while isEnableProgress is still true, but it always
    // stores the time.
    freshCurPlayTime(hour, minute, second);
    if (presenter.isLowPowerDevice()) {
      seekVideo(videoTimeRecord);
      mHandler.removeMessages(4096);
      Message msg = Message.obtain();
      msg.what = 4096;
      msg.obj = true;
      mHandler.sendMessageDelayed(msg, 2000);
    } else if (cameraPlayCloudControlMode.isExistFormVideoRecordList(hour, minute, second)) {
      seekVideo(videoTimeRecord);
      Message msg = Message.obtain();
      msg.what = 4096;
      msg.obj = true;
      mHandler.sendMessageDelayed(msg, 2000);
    } else {
      getViewCallback().setPauseView(2, true);
      cameraPlayCloudControlMode.stopFreshPlayTime(true);
      isEnableProgress = false;
    }
  }

  /**
   * Seeks to the record's start.
   */
  public void seekVideo(VideoTimeRecord videoTimeRecord) {
    seekVideo(videoTimeRecord.StartHour, videoTimeRecord.StartMinute,
        videoTimeRecord.StartSecond);
  }

  /**
   * Returns when no cloud mode exists. Otherwise it switches to cloud mode, stops tick updates,
   * blocks progress and shows loading before seeking; message 4096 lifts the block.
   */
  public void seekVideo(int hour, int minute, int second) {
    CameraPlayBackCloudControlMode cameraPlayCloudControlMode =
        (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
    if (cameraPlayCloudControlMode == null) return;
    switchPlayMode(0, 2);
    cameraPlayCloudControlMode.stopFreshPlayTime(true);
    isEnableProgress = false;
    getViewCallback().videoViewStatus(0);
    cameraPlayCloudControlMode.seekVideo(false, hour, minute, second);
  }

  /**
   * Any negative part shows the live label with a red dot and a 7dp left padding; otherwise the
   * label shows HH:mm:ss, so 8, 5, 3 gives 08:05:03.
   */
  public void setSeekTimeView(int hour, int minute, int second) {
    int padding = DisplayUtil.dip2px(getContext(), 4);
    int leftPadding = DisplayUtil.dip2px(getContext(), 7);
    int rightPadding = DisplayUtil.dip2px(getContext(), 10);
    if (hour < 0 || minute < 0 || second < 0) {
      tv_time.setPadding(leftPadding, padding, rightPadding, padding);
      tv_time.setCompoundDrawablesWithIntrinsicBounds(
          getResources().getDrawable(R.drawable.ic_ruler_point_red), null,
          null, null);
      tv_time.setText(getString(R.string.device_live_streaming));
    } else {
      tv_time.setPadding(rightPadding, padding, rightPadding, padding);
      tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour,
          minute, second));
    }
  }

  /**
   * Null or empty input leaves the ruler's video slots and lastRecord as they were. The last
   * element is taken as the day's final record.
   */
  @Override
  public void setVideoTime(List<VideoTimeRecord> videoRecordList) {
    if (videoRecordList != null && videoRecordList.size() > 0) {
      List<TimeSlot> timeSlotList = new ArrayList<>();
      for (VideoTimeRecord videoTimeRecord : videoRecordList) {
        TimeSlot timeSlot = new TimeSlot(86400000,
            getMillisStartTime(videoTimeRecord),
            getMillisEndTime(videoTimeRecord));
        timeSlot.setType(videoTimeRecord.recordType);
        timeSlot.setEventType(videoTimeRecord.eventList);
        timeSlot.setVideoType(videoTimeRecord.aiList);
        timeSlotList.add(timeSlot);
      }
      tr_playback.setVideoTimeSlot(timeSlotList);
      lastRecord = videoRecordList.get(videoRecordList.size() - 1);
    }
  }

  /**
   * Unlike setVideoTime, empty or null input clears the alarm slots.
   */
  @Override
  public void addAlarmTime(ArrayList<VideoTimeRecord> eventList) {
    if (eventList != null && eventList.size() > 0) {
      List<TimeSlot> alarmTimeSlotList = new ArrayList<>();
      for (VideoTimeRecord videoTimeRecord : eventList) {
        TimeSlot timeSlot = new TimeSlot(86400000,
            getMillisStartTime(videoTimeRecord),
            getMillisEndTime(videoTimeRecord));
        timeSlot.setType(videoTimeRecord.recordType);
        timeSlot.setEventType(videoTimeRecord.eventList);
        timeSlot.setVideoType(videoTimeRecord.aiList);
        alarmTimeSlotList.add(timeSlot);
      }
      tr_playback.setAlarmTimeSlot(alarmTimeSlotList);
    } else {
      tr_playback.setAlarmTimeSlot(new ArrayList<>());
    }
  }

  // Ruler times are shifted by one day (86400000 ms)
  @Override
  public long getMillisStartTime(VideoTimeRecord videoTimeRecord) {
    // Example: 01:02:03 gives 86400000 + 3600000 + 120000 + 3000 = 90123000.
    return 86400000 + videoTimeRecord.StartHour * 3600 * 1000L
        + videoTimeRecord.StartMinute * 60 * 1000L
        + videoTimeRecord.StartSecond * 1000L;
  }

  @Override
  public long getMillisEndTime(VideoTimeRecord videoTimeRecord) {
    // Same shift for the end: 23:59:59 gives 86400000 + 86399000 = 172799000.
    return 86400000 + videoTimeRecord.EndHour * 3600 * 1000L
        + videoTimeRecord.EndMinute * 60 * 1000L
        + videoTimeRecord.EndSecond * 1000L;
  }

  /**
   * Anchors the popup to the left for right-to-left locales and to the right otherwise, 40dp and
   * 58dp from that corner. Its slider is synced to the ruler's zoom on every tap.
   */
  @Override
  public void onScaleClick() {
    if (!scalePop.isShowing()) {
      if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL){
        scalePop.showAtLocation(iv_scale, Gravity.LEFT | Gravity.BOTTOM,
            AppUtil.dp2px(getContext(), 40), AppUtil.dp2px(getContext(), 58));
      }else {
        scalePop.showAtLocation(iv_scale, Gravity.RIGHT | Gravity.BOTTOM,
            AppUtil.dp2px(getContext(), 40), AppUtil.dp2px(getContext(), 58));
      }
    }
    scalePop.setProgress(tr_playback.getZoom());
  }

  @Override
  public void startScreenshot() {
    presenter.startScreenshot(2);
  }

  /**
   * Updates the host's record views before the presenter starts recording on mode 2.
   */
  @Override
  public void startRecordVideo() {
    getViewCallback().showRecordView(true);
    getViewCallback()
        .showPlayRecordView(2, true, true);
    presenter.startRecordVideo(2);
  }

  /**
   * Takes the same steps as startRecordVideo, switching the views off and stopping the recording.
   */
  @Override
  public void stopRecordVideo() {
    getViewCallback().showRecordView(false);
    getViewCallback()
        .showPlayRecordView(2, true, false);
    presenter.stopRecordVideo(2);
  }


  public void setEnableProgress(boolean enableProgress) {
    isEnableProgress = enableProgress;
  }

  /**
   * Landscape uses light text on dark and hides the filter button; portrait restores the light
   * theme unless dark preview is on. The control bar shows only in portrait while the player is at
   * position 2.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      tvCloudEvent.setTextColor(getResources().getColor(R.color.white));
      iv_ai_summary.setImageResource(R.mipmap.ic_ai_summary2_white);
      dateTitle.setTextColor(getResources().getColor(R.color.white50));
      rl_time.setBackgroundResource(R.drawable.bg_btn_white10_radius16);
      tv_time.setTextColor(getResources().getColor(R.color.font_new_dark_2));
      tv_time.setBackgroundResource(R.drawable.bg_white_radius10);
      iv_type_screen.setVisibility(View.GONE);
      if (isRuler) {
        iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler2);
      } else {
        iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler);
      }
    } else {
      tvCloudEvent.setTextColor(getResources().getColor(R.color.font_new_dark_2));
      iv_ai_summary.setImageResource(R.mipmap.ic_ai_summary2);
      dateTitle.setTextColor(Color.parseColor("#80020927"));
      rl_time.setBackgroundResource(R.drawable.bg_btn_white_radius16);
      tv_time.setTextColor(getResources().getColor(R.color.white));
      tv_time.setBackgroundResource(R.drawable.bg_dark_radius10);
      iv_type_screen.setVisibility(View.VISIBLE);
      if (isRuler) {
        iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler2);
      } else {
        iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler);
      }
      if (presenter.isDarkPreview()){
        tvCloudEvent.setTextColor(getResources().getColor(R.color.white));
        iv_ai_summary.setImageResource(R.mipmap.ic_ai_summary2_white);
        dateTitle.setTextColor(getResources().getColor(R.color.color_white_alpha_60));
        rl_time.setBackgroundResource(R.drawable.bg_btn_white10_radius16);
        tv_time.setTextColor(getResources().getColor(R.color.font_new_dark_2));
        tv_time.setBackgroundResource(R.drawable.bg_white_radius10);
        if (isRuler) {
          iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler2);
        } else {
          iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler);
        }
      }
    }
    getListAdapter().notifyDataSetChanged();
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ||
        getViewCallback().getCurrentPosition() != 2) {
      rl_playback_cloud_control.setVisibility(View.GONE);
    } else {
      rl_playback_cloud_control.setVisibility(View.VISIBLE);
    }
  }

  /**
   * verticalOffset comes from the collapsing header and is negative when scrolled up. Past half
   * the bar height, the bar hides at full size. Between -1 and half, it shrinks to height plus
   * offset, fades and moves up. Near 0 it is shown in full, and landscape always hides it.
   */
  @Override
  public void showControlView(int verticalOffset) {
    int viewHeight =
        getResources().getDimensionPixelSize(R.dimen.camera_control_height);
    if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
      if (verticalOffset < -viewHeight / 2) {
        rl_playback_cloud_control.setAlpha(1);
        rl_playback_cloud_control.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams =
            rl_playback_cloud_control.getLayoutParams();
        layoutParams.height = viewHeight;
        rl_playback_cloud_control.setLayoutParams(layoutParams);
        rl_playback_cloud_control.setTranslationY(0);
        indicatorLayout.setVisibility(View.VISIBLE);
      } else if (verticalOffset < -1) {
        // At exactly half the height the control keeps its current state
        if (verticalOffset > -viewHeight / 2) {
          int top = viewHeight + verticalOffset;
          // With a 200px bar, offset -60 leaves 140px and alpha 140 / 200 - 0.5 = 0.2, so the
          // fading bar stays at or below half opacity.
          rl_playback_cloud_control.setAlpha((float) top / viewHeight - 0.5f);
          rl_playback_cloud_control.setVisibility(View.VISIBLE);
          ViewGroup.LayoutParams layoutParams =
              rl_playback_cloud_control.getLayoutParams();
          layoutParams.height = top;
          rl_playback_cloud_control.setLayoutParams(layoutParams);
          rl_playback_cloud_control.setTranslationY(verticalOffset);
          indicatorLayout.setVisibility(View.GONE);
        }
      } else {
        rl_playback_cloud_control.setAlpha(1);
        rl_playback_cloud_control.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams =
            rl_playback_cloud_control.getLayoutParams();
        layoutParams.height = viewHeight;
        rl_playback_cloud_control.setLayoutParams(layoutParams);
        rl_playback_cloud_control.setTranslationY(0);
        indicatorLayout.setVisibility(View.VISIBLE);
      }
      changeAiSummaryView(verticalOffset);
    } else {
      rl_playback_cloud_control.setAlpha(1);
      rl_playback_cloud_control.setVisibility(View.GONE);
      ViewGroup.LayoutParams layoutParams =
          rl_playback_cloud_control.getLayoutParams();
      layoutParams.height = viewHeight;
      rl_playback_cloud_control.setLayoutParams(layoutParams);
      rl_playback_cloud_control.setTranslationY(0);
      indicatorLayout.setVisibility(View.VISIBLE);
      changeAiSummaryView(verticalOffset);
    }
  }
  /**
   * At offset 0 the summary is one ellipsized line; once scrolled it may take up to 10 lines.
   */
  public void changeAiSummaryView(int verticalOffset) {
    if (verticalOffset == 0) {
      tvAiSummary.setMaxLines(1);
      tvAiSummary.setEllipsize(TextUtils.TruncateAt.END);
    } else {
      tvAiSummary.setMaxLines(10);
    }
  }

  private void showHideCallTab() {
  }

  private void showSelectCount() {
  }

  private void showUnEditStatus() {
  }

  @Override
  public void refreshIvType() {
  }
}
