package com.dormelin.weeye.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.binioter.guideview.Guide;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.CalendarDialog2;
import com.fenrofen.base.view.CalendarView;
import com.fenrofen.base.view.FlowLayout;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.pickerview.view.TimePickerView;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.ruler.VerticalRulerView;
import com.fenrofen.base.view.widget.CalendarDialogNew;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.http.ResponseData;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.playcontrol.DeleteVideoPlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.SwitchCloudVersionView;
import com.dormelin.weeye.view.pop.ButtonPop;
import com.dormelin.weeye.view.pop.OptionSortBottomDialog;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import io.reactivex.disposables.Disposable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import org.json.JSONException;

public class ControlPlayBackCloudFragmentNew extends BaseRecyclerFragmentForCloud<DeviceAlarmMessage>
        implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    private static final String TAG = "ControlPlayBackCloudFragmentNew";

    /**
     * The presenter is kept in a field rather than in the arguments; only the type value 2 goes
     * into the bundle, as a serializable Integer.
     */
    public static ControlPlayBackCloudFragmentNew newInstance(CameraPlayPresenter presenter) {
        ControlPlayBackCloudFragmentNew fragment = new ControlPlayBackCloudFragmentNew();
        fragment.setPresenter(presenter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", 2);
        fragment.setArguments(bundle);
        return fragment;
    }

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
    private List<String> dateDotList;
    private Calendar currentCalendar;
    private String deviceId;
    DeleteVideoPlayCloudControlView deleteVideoPlayCloudControlView;
    RelativeLayout rl_playback_cloud_control;
    VerticalRulerView tr_playback;
    private boolean isInitTimeRule;
    private boolean isRuler;
    boolean isFromPause;
    private TimePickerView timePickerView;
    TextView tv_time;
    View rl_time;
    private 	boolean isEnableProgress;
    private Disposable refreshMsgDisposable;
    ConstraintLayout cl_preview;
    private Disposable downloadVideoDisposable;
    private Disposable showNewCloudMessageGuideDisposable;
    private Disposable refreshCloudStatusDisposable;
    private Disposable shareVideoDisposable;
    private VideoTimeRecord lastRecord;
    private boolean isEditStatus;
    private boolean selectFlag;
    private int selectCount;
    TextView tvCloudEvent;
    TextView tvAiSummary;
    SwitchCloudVersionView switchCloudVersionView;
    ImageView ivAiSummaryDelete;
    TextView tvActiveBtn;
    TextView tvGuide;
    View guide_view3;
    private Guide guide1;
    private boolean hasShowNewCloudMessageGuide;
    public View mFragmentView;
    private final int MSG_CHANGE_PROGRESS_RULE = 0x1000;

    private final int UPDATE_RULE_PROGRESS_DELAY = 2000;
    private final int MSG_SHOW_NO_VIDEO_TOAST = 0x1001;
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
     * This handler takes the looper of the thread that builds the fragment. Returning false lets
     * the Handler's own handleMessage run after this callback.
     */
    public Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            // msg.obj must be a Boolean here; a null obj fails on unboxing.
            case MSG_CHANGE_PROGRESS_RULE:
                isEnableProgress = (boolean) msg.obj;
                break;
            case MSG_SHOW_NO_VIDEO_TOAST:
                showToast(getString(R.string.toast_no_video));
                break;
            // msg.obj must be the VideoTimeRecord to seek to.
            case MSG_SHOW_SEEK_VIDEO:
                seekVideo((VideoTimeRecord) msg.obj);
                break;
        }
        return false;
    });
    private CustomDialog mAlarmDialog;
    /**
     * -1 means no list position is waiting for a refresh.
     */
    private int refreshPosition = -1;
    private 	boolean isEnableUpdateRulerView = true;
    private  boolean eanbleVideoOp = true;
    private AlarmMsgTypeSelectDialog dialog;
    //是否支持AI检索
    private boolean isSupportAiSearch = false;
    private boolean isGuideShow = true;

    private DeviceParams mDeviceParams;
    private OptionSortBottomDialog optionSortBottomDialog;
    private CalendarDialogNew mCalendarDialog;
    private CalendarDialog2 mCalendarDialog2;
    private CalendarDialogNew.CalendarDayInterface curPlayerNew = new CalendarDialogNew.CalendarDayInterface() {
        @Override
        public void onConfirm(Date date) {
            // Calendar.equals also compares time zone and calendar settings. Picking exactly the
            // current moment again only closes the dialog and skips the reload.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            if (calendar.equals(currentCalendar)) {
                mCalendarDialog.dismiss();
                return;
            }
            // currentCalendar is updated first because the refresh, title and summary calls below
            // all read it.
            currentCalendar.setTime(date);
            refreshDay();
            setDateTitle(currentCalendar);
            if (supportSummary) getAiSummaryDesc(currentCalendar);//获取云视频摘要
            // Edit mode is left before the list reloads.
            onResumeDelStatus(false);
            onRefresh(); //刷新列表
        }

        @Override
        public void selectTime(long time) {
            CalendarDialogNew.CalendarDayInterface.super.selectTime(time);
            Logger.e("wwk", "Fragment selectTime = " + time);
            presenter.setSelectTime(time);
            setDateTitle(currentCalendar);
        }

        @Override
        public void onMonthChanged(Calendar calendar, List<String> dateDotList) {
            mCalendarDialog.setCanceledOnTouchOutside(true);
            // Locale.CHINA keeps the digits ASCII whatever the device locale is, so the month
            // string parses as an int and matches server keys.
            String month = new SimpleDateFormat("yyyyMM", Locale.CHINA).format(calendar.getTime());
            List<Integer> msgHasDays = presenter.getHasMsgDays(Integer.parseInt(month) + 1);
            List<String> cacheDots = new ArrayList<>();
            if (msgHasDays != null) {
                for (int i = 0; i < msgHasDays.size(); i++) {
                    // Each day becomes yyyyMMdd with zero padding. For example year 2024, month 3,
                    // day 7 gives "20240307". The same layout is needed for getDaysOfMonth to
                    // strip the month prefix.
                    int year = calendar.get(Calendar.YEAR);
                    int month1 = calendar.get(Calendar.MONTH) + 1;
                    int day = msgHasDays.get(i);
                    cacheDots.add(year + (month1 < 10 ? "0" + month1 : month1 + "") + (day < 10 ? "0" + day : day + ""));
                }
            }
            // The set merges cached days with the known dot list without duplicates. dateDotList
            // must not be null here.
            Set<String> set = new HashSet<>(cacheDots);
            Logger.i("CalendarDialogNew", "onMonthChanged fromCacheList=" + cacheDots);
            Logger.i("CalendarDialogNew", "onMonthChanged currentDotList=" + dateDotList);
            set.addAll(dateDotList);
            // When evt is at least 1, dots come from the per-month red-alert list. Otherwise the
            // device's full has-message list is fetched with no month filter.
            if (presenter.getMsgInfo().getEvt() >= 1) {
                FenrofenUser.getInstance().getAlertListRed(String.valueOf(presenter.getMsgInfo().getDeviceID()), month, new IBaseModelCallback() {
                    @Override
                    public void onSuccess(Object param) {
                        try {
                            // The days are read from result.msg. A malformed array is only logged,
                            // and the dialog keeps its earlier dots.
                            BaseJSONObject jsonObject = new BaseJSONObject(((ResponseData) param).getResult()).optBaseJSONObject("result");
                            BaseJSONArray msgArray = jsonObject.optBaseJSONArray("msg");
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < msgArray.length(); i++) {
                                list.add(msgArray.get(i).toString());
                            }
                            set.addAll(list);
                            // A fresh list is passed so the dialog does not share the merged set.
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
    private CalendarDialog.CalendarDayInterface curPlayer2 = new CalendarDialog.CalendarDayInterface() {
        @Override
        public void searchVideoByMonth(int year, int month) {
            mCalendarDialog2.setCanceledOnTouchOutside(true);
            // Same yyyyMM key as the other calendar. For example 2024 and 3 give "202403".
            String mouth = String.format(Locale.CHINA, "%d%02d", year, month);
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
                            // This dialog is not updated directly. It pulls the days later through
                            // getDaysOfMonth, which reads dateDotList.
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
    private CalendarView.OnItemClickListener onItemClickListener = new CalendarView.OnItemClickListener() {
        @Override
        public void onItemClick(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // As in the other calendar, picking the current moment again only closes the dialog.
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
            // Unlike the CalendarDialogNew path, this dialog is closed here after the reload
            // starts.
            mCalendarDialog2.dismiss();
        }
    };
    private boolean supportSummary = false;
    private boolean hasShowAiSummaryGuide = false;
    private int loadMoreEndBeforeEdit = 0;
    Handler handler = new Handler(Looper.getMainLooper());
    private DialogInterface.OnClickListener cancelListener = (dialog, v) -> {
        dialog.dismiss();
    };

    /**
     * The dialog closes before the frequency change is applied with the current device parameters.
     */
    private DialogInterface.OnClickListener positiveListener = (dialog, v) -> {
        dialog.dismiss();
        optimizationFrequency(mDeviceParams);
    };
    DialogInterface.OnClickListener positiveClick = (dialog, v) -> {
        dialog.dismiss();
        onOkClick();
    };
    DialogInterface.OnClickListener negativeClick = (dialog, v) -> {
        dialog.dismiss();
    };
    private boolean setFrequency;
    private boolean setDuration;
    View callV;

    public boolean isRuler() {
        return isRuler;
    }

    public void setOnPlayShortVideoListener(PlayShortVideoListener onPlayShortVideoListener) {
        this.onPlayShortVideoListener = onPlayShortVideoListener;
    }

    private PlayShortVideoListener onPlayShortVideoListener;

    /**
     * index is the position of the message whose short video should play. onPlayCloudVideoListener
     * carries no message.
     */
    public interface PlayShortVideoListener {
        void onPlayShortVideoListener(int index, DeviceAlarmMessage deviceAlarmMessage);
        void onPlayCloudVideoListener();
    }
}
