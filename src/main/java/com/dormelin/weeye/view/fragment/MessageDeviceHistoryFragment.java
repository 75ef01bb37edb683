/*
 * Shows one device's alarm-message history as a paged list, with a horizontal day strip, a month
 * calendar, filter chips and an edit mode for checking, marking read and deleting messages. The
 * injected MessageDevicePresenter holds the data, the list adapter and the current filters. This
 * fragment turns taps into presenter calls, and the presenter answers through the
 * MessageDeviceContract.View methods such as onRefreshComplete, bindEmptyView and
 * showDeleteSuccessView. Most filter and date changes run in one order: update presenter state,
 * rebuild the chips, leave edit mode, then reload the first page. It also runs guide overlays, an
 * AI search entry, a cloud-storage shortcut and, for some low-power devices, a one-click prompt
 * that changes the alarm interval and the recording length.
 */
package com.dormelin.weeye.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.binioter.guideview.GuideBuilder;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.FlowLayout;
import com.fenrofen.base.view.GuideMessageDescription1;
import com.fenrofen.base.view.GuideMessageDescription2;
import com.fenrofen.base.view.GuideNewCloudMessage1;
import com.fenrofen.base.view.GuideNewCloudMessage2;
import com.fenrofen.base.view.GuideNewCloudMessage3;
import com.fenrofen.base.view.pickerview.view.TimePickerView;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.loadmore.SimpleLoadMoreView;
import com.fenrofen.base.view.widget.CalendarDialogNew;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.VideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.LockControlInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetLockControlInfoCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.http.ResponseData;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.device.DaggerMessageDeviceComponent;
import com.dormelin.weeye.di.modules.device.MessageDeviceModule;
import com.dormelin.weeye.presenter.device.MessageDeviceContract;
import com.dormelin.weeye.presenter.device.MessageDevicePresenter;
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.device.CloudShortVideoActivity;
import com.dormelin.weeye.view.activity.message.MessageSearchActivityNew;
import com.dormelin.weeye.view.adapter.AlertMsgDateAdapter;
import com.dormelin.weeye.view.adapter.MessageDeviceAdapterNew;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Hosts the list through BaseRecyclerFragment and serves as the presenter's view, as a load-more
 * listener and as the handler for the header and bottom-bar clicks bound by ButterKnife.
 */
public class MessageDeviceHistoryFragment extends BaseRecyclerFragment<DeviceAlarmMessage> implements MessageDeviceContract.View, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    private static final String TAG = "MessageDeviceFragment";

    /**
     * Stores the message status and the two flags under the keys msg, lock_log and history_msg;
     * onViewCreated hands this bundle to presenter.initData through initData.
     */
    public static MessageDeviceHistoryFragment newInstance(DeviceMessageStatus info, boolean isLockLog, boolean isHistory) {
        MessageDeviceHistoryFragment fragment = new MessageDeviceHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("msg", info);
        bundle.putBoolean("lock_log", isLockLog);
        bundle.putBoolean("history_msg", isHistory);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.iv_back)
    ImageView backIv;
    @BindView(R.id.edit)
    ImageView editTv;
    @BindView(R.id.cancel)
    TextView cancelTv;
    @Nullable
    @BindView(R.id.select_all)
    TextView selectAllTv;
    @Nullable
    @BindView(R.id.title_tv)
    TextView titleTv;
    @Nullable
    @BindView(R.id.btn_delete)
    View btn_delete;
    @Nullable
    @BindView(R.id.pps_message_mark_btn)
    TextView pps_message_mark_btn;
    @Nullable
    @BindView(R.id.selected_count_tv)
    TextView selectedCountTv;
    @BindView(R.id.date_title)
    TextView dateTitle;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.layout_date)
    View layoutDate;
    @Nullable
    @BindView(R.id.pull_to_refresh_list_view)
    public PullToRefreshRecyclerView mPullToRefreshListView;
    @BindView(R.id.day_recycler_view)
    RecyclerView dayRecyclerView;

    @BindView(R.id.fl_filter)
    FlowLayout flFilter;
    /**
     * Filter button found lazily in initFilter from the fragment's root view rather than bound;
     * showHideFilterView changes it only after it has been found.
     */
    private View selectTypeView;
    @BindView(R.id.ll_select_msg_type)
    View ll_select_msg_type;
    @BindView(R.id.layout_ai_search)
    ConstraintLayout layout_ai_search;
    @BindView(R.id.iv_ai_description)
    ImageView iv_ai_description;

    @BindView(R.id.callV)
    View callV;
    @BindView(R.id.allCallTv)
    TextView allCallTv;
    @BindView(R.id.missedCallTv)
    TextView missedCallTv;

    @BindView(R.id.indicatorAllCall)
    View indicatorAllCall;
    @BindView(R.id.indicatorMissedCall)
    View indicatorMissedCall;

    @BindView(R.id.iv_submit)
    ImageView ivSubmit;
    @BindView(R.id.msgTypeTv)
    TextView msgTypeTv;

    @BindView(R.id.guide_view3)
    View guide_view3;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;


    /**
     * Select-all toggle for edit mode; while true, marking read is saved by date through
     * changeDbReadStatusByDate instead of row by row.
     */
    private boolean selectFlag;
    /**
     * Adapter load-more status saved on entering edit mode and passed back to setEnableLoadMore
     * when edit mode ends, so the list footer returns to its earlier state.
     */
    private int loadMoreEndBeforeEdit = 0;
    /**
     * True while the list is in edit mode; showEditStatus sets it and only onResumeDelStatus
     * clears it, and many date and filter handlers check it to leave edit mode before they reload.
     */
    private boolean isEditStatus;
    private AlertMsgDateAdapter adapter;
    /**
     * Number of checked rows shown in selected_count_tv; selectItemView raises and lowers it,
     * select-all sets it to the adapter's data count, and cancel or leaving edit mode puts it back
     * to zero.
     */
    private int selectCount;
    private CalendarDialogNew mCalendarDialog;
    /**
     * Day now on show; created in initView, then passed to the day-strip adapter and to
     * presenter.setCalendar whenever the day changes.
     */
    private Calendar currentCalendar;


    private TimePickerView timePickerView;
    /**
     * Main-looper handler, used to re-enable pull and load-more 50 ms after edit mode ends.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private CustomDialog mAlarmDialog;
    private LockControlInfo mLockControlInfo;
    private Dialog mPop;
    /**
     * Device id saved by showAlarmDialog; showTipDialog uses it as the key for the stored shown
     * flag and shown time.
     */
    private String deviceId;
    /**
     * Set only when the optimization flow actually writes a new alarm interval; showOptimization
     * shows the success dialog only if this or setDuration is set.
     */
    private boolean setFrequency;
    /**
     * Set only when the optimization flow writes a new SD recording length; showSuccessDialog adds
     * a line for it.
     */
    private boolean setDuration;
    /**
     * Parameters read from the device in getDeviceParams; the tip dialog's confirm button passes
     * them on to optimizationFrequency, and setAlarmFrequency writes the new interval back into
     * them.
     */
    private DeviceParams mDeviceParams;
    @Inject
    MessageDevicePresenter presenter;
    private int mVideoDisable = -1;

    /**
     * Extra day strings that are merged with the presenter's cached days to place dots in the
     * calendar dialog.
     */
    private List<String> dateDotList = new ArrayList<>();
    /**
     * Subscriptions opened in registerEvent and disposed in onDestroy.
     */
    private Disposable refreshCloudStatusDisposable;
    private Disposable refreshMsgDisposable;
    private Disposable showNewCloudMessageGuideDisposable;

    /**
     * Filter dialog, built on first use and set to null by updateNewDeviceMsg so that the next
     * open rebuilds it with the new device's type lists.
     */
    private AlarmMsgTypeSelectDialog dialog;

    /**
     * Lets the sticky bus event start the cloud-message guide at most once per fragment instance;
     * showGuide sets it as well.
     */
    private boolean hasShowNewCloudMessageGuide;
    /**
     * While true, the list's touch listener consumes every touch so the list cannot scroll under a
     * guide; enableScroll clears it. It also gates the first-run guide in the list's layout
     * listener.
     */
    private boolean isGuideShow = true;

    public View mFragmentView;

    /**
     * Builds the view through CustomUiManager and injects the presenter before binding views, so
     * the presenter exists by onViewCreated; the edit icon stays hidden until showDeleteView
     * reports messages.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentView = CustomUiManager.setMsgDeviceView(this, inflater);
        DaggerMessageDeviceComponent.builder().messageDeviceModule(new MessageDeviceModule(this)).build().inject(this);
        ButterKnife.bind(this, mFragmentView);
        editTv.setVisibility(View.GONE);
        return mFragmentView;
    }

    @Override
    public void setPullRefreshMode(PullToRefreshBase.Mode mode) {
    }

    /**
     * Presenter data must be loaded before initView, because initView reads the title, filter
     * lists and camera info from the presenter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(getContext(), getArguments());
        initView();
    }

    /**
     * Switches to another device or channel's messages. It closes and drops the filter dialog,
     * resets the event filter to -1 and clears the AI types, rebuilds the chips and leaves edit
     * mode. The presenter then loads the new status, and the title is recomputed from it
     * afterwards.
     */
    public void updateNewDeviceMsg(DeviceMessageStatus msgInfo) {
        Logger.i("updateNewDeviceMsg", "isDetached:" + isDetached());
        if (isDetached()) {
            return;
        }
        // reset filter
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Dropping the instance makes showMsgTypeSelectDialog rebuild the dialog, the only point
        // where it hands over the event and AI type lists, so the new device's lists reach it.
        dialog = null;
        msgTypeTv.setText(R.string.alarm_all);
        presenter.setCurEventType(-1);
        presenter.getCurAiTypeList().clear();
        initFilter();
        showHideCallTab();
        if (isEditStatus) {
            changeEditStatus(false);
        }

        presenter.updateNewDeviceMsg(msgInfo);
        titleTv.setText(CommonUtils.getNvrChannelName(requireActivity(), presenter.getMsgInfo()));
    }

    /**
     * Sets up the title, both refresh controls, the horizontal day strip and the filter chips,
     * then subscribes to bus events. The title's max width is Constant.width minus 52 dp on each
     * side: at density 3 that is 156 px per side, so a Constant.width of 1080 allows 1080 − 312 =
     * 768 px.
     */
    public void initView() {
        int paddingWidth = DisplayUtil.dpToPx(getActivity(), 52);
        titleTv.setMaxWidth(Constant.width -  paddingWidth * 2);
        titleTv.setTypeface(null, Typeface.BOLD);
        titleTv.setText(CommonUtils.getNvrChannelName(requireActivity(), presenter.getMsgInfo()));
        setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);

        mPullToRefreshListView.setLastUpdatedLabel(CommonDateUtils.getRefreshDate());
        // The pull-to-refresh callbacks lead to the same refresh and next-page paths as the swipe
        // layout and the adapter's load-more listener.
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                //下拉刷新
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // 上拉加载更多
                onNextPage();
            }
        });
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                MessageDeviceHistoryFragment.this.onRefresh();
            }
        });

        currentCalendar = Calendar.getInstance();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        dayRecyclerView.setLayoutManager(manager);
        // Tapping a day in the strip stores it in the presenter and leaves edit mode with false,
        // so the adapter's changeStatus(0) is not called. It then reloads and redraws the strip so
        // the new day appears selected.
        adapter = new AlertMsgDateAdapter(currentCalendar, getActivity(), calendar -> {
            presenter.setCalendar(calendar);
            onResumeDelStatus(false);
            onRefresh();
            adapter.notifyDataSetChanged();
        });
        adapter.setColor(getResources().getColor(R.color.white), R.drawable.shape_ring_maincolor,
                getResources().getColor(R.color.font_new_dark), getResources().getColor(R.color.font_new_dark));
        dayRecyclerView.setAdapter(adapter);
        // refreshDay runs after setAdapter because it selects and scrolls to the current day's
        // index in the strip.
        refreshDay();
        setDateTitle(currentCalendar);
        // Starts outside edit mode, with the select count text showing zero.
        showUnEditStatus();
        showSelectCount();

        // initFilter calls getView(), which returns the view only after onCreateView has returned,
        // so this setup must run from onViewCreated or later.
        initFilter();
        initCallTab();
        registerEvent();
    }

    /**
     * Subscribes to three bus events and keeps each Disposable so onDestroy can release it.
     */
    private void registerEvent() {
        refreshCloudStatusDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshCloudStatus.class).subscribe(refreshCloudStatus -> {
            // Only an event whose serial number equals this camera's changes the cached camera
            // info, setting its cloud status to 3.
            if (refreshCloudStatus.sn.equals(presenter.getCameraInfo().getSnNum())) {
                presenter.getCameraInfo().setCloudStatus(3);
            }
        });
        refreshMsgDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshMsgList.class).subscribe(list -> {
            onRefresh();
        });
        // The guide flag lets only the first delivered event show the guide; the fragment ignores
        // later ones.
        showNewCloudMessageGuideDisposable = RxBus.getInstance().toObservableSticky(RxEvent.ShowNewCloudMessageGuide.class).subscribe(guide -> {
            if (!hasShowNewCloudMessageGuide) {
                hasShowNewCloudMessageGuide = true;
                showNewCloudMessageGuide(guide);
            }
        });
    }

    /**
     * Entry point of the three-step cloud-message guide. It returns unless the fragment is added
     * and both target views exist, then records the guide as shown. The first step depends on the
     * device: device type 15, or a pet value of 2 with uvd above 0, starts at the image step;
     * every other device starts at the play-icon step.
     */
    private void showNewCloudMessageGuide(RxEvent.ShowNewCloudMessageGuide event) {
        if (!isAdded() || isDetached()) {
            return;
        }
        View playView = event.playView;
        View imgView = event.imgView;
        if (playView == null || imgView == null) {
            return;
        }

        // Saved before the camera check, so once both targets exist the guide counts as shown even
        // if camera info is missing and nothing is displayed.
        MMKVUtil.setData("TIP_NEW_CLOUD_MESSAGE", true);

        if (presenter.getCameraInfo() == null) {
            return;
        }
        int devTypeID = presenter.getCameraInfo().getDevTypeID();
        if (presenter.getCameraInfo().getDevTypeID() == 15 ||
                (presenter.getCameraInfo().getPet() == 2 && presenter.getCameraInfo().getUvd() > 0)) {
            showNewCloudMessageGuide2(devTypeID, imgView);
        } else {
            showNewCloudMessageGuide1(devTypeID, playView, imgView);
        }

    }

    /**
     * First step: highlights the play view with graph style 1 and padding 10 over a mask of alpha
     * 200; dismissing it opens the image step.
     */
    private void showNewCloudMessageGuide1(int devTypeID, View playView, View imgView) {
        GuideBuilder builder = new GuideBuilder();

        builder.setTargetView(playView)
                .setAlpha(200)
                .setHighTargetPadding(10)
                .setHighTargetGraphStyle(1);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                showNewCloudMessageGuide2(devTypeID, imgView);
            }
        });

        GuideNewCloudMessage1 component = new GuideNewCloudMessage1(devTypeID);
        builder.addComponent(component);

        builder.createGuide().show(requireActivity());
    }

    /**
     * Image step: highlights the image view with graph style 0 and a 5 dp corner; dismissing it
     * opens the final step.
     */
    private void showNewCloudMessageGuide2(int devTypeID, View imgView) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(imgView)
                .setAlpha(200)
                .setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 5))
                .setHighTargetPadding(10)
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                showNewCloudMessageGuide3(devTypeID);
            }
        });
        GuideNewCloudMessage2 component = new GuideNewCloudMessage2(getContext(), devTypeID);
        builder.addComponent(component);

        builder.createGuide().show(requireActivity());
    }

    /**
     * Final step: overlays the guide_view3 anchor, and its dismissal calls enableScroll, the only
     * call to it in this class, so the list takes touches again.
     */
    private void showNewCloudMessageGuide3(int devTypeID) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(guide_view3)
                .setOverlayTarget(true)
                .setAlpha(200);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                enableScroll();
            }
        });
        GuideNewCloudMessage3 component = new GuideNewCloudMessage3(devTypeID);
        builder.addComponent(component);

        builder.createGuide().show(requireActivity());
    }

    /**
     * First of two AI-description guide steps. The shown flag is saved before the guide appears,
     * so it is not offered again even if dismissed at once; dismissal moves on to the description
     * toggle icon.
     */
    private void showMessageDescriptionGuide1(View targetView) {
        MMKVUtil.setData(Constant.GUIDE_MESSAGE_AI_DESCRIPTION, true);
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetView)
                .setAlpha(200)
                .setHighTargetPadding(10)
                .setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 10))
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                showMessageDescriptionGuide2(iv_ai_description);
            }
        });

        GuideMessageDescription1 component = new GuideMessageDescription1();
        builder.addComponent(component);

        builder.createGuide().show(requireActivity());
    }

    /**
     * Last AI-description step, with wider highlight padding (20) around the toggle icon; its
     * dismissal ends the sequence.
     */
    private void showMessageDescriptionGuide2(View targetView) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetView)
                .setAlpha(200)
                .setHighTargetPadding(20)
                .setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 10))
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });

        GuideMessageDescription2 component = new GuideMessageDescription2();
        builder.addComponent(component);

        builder.createGuide().show(requireActivity());
    }

    private boolean isSupportAiSearch = false;

    /**
     * Stores whether AI search is supported, then applies it to the search layout through
     * setLayoutAiSearch.
     */
    @Override
    public void showAiSearchView(boolean isSupport) {
        isSupportAiSearch = isSupport;
        setLayoutAiSearch(true);
    }

    private void setLayoutAiSearch(boolean isSelect) {
        if (!isSelect || !isSupportAiSearch) {
            layout_ai_search.setVisibility(View.GONE);
            return;
        }
    }

    /**
     * Rebuilds the filter chip row from presenter state, and hides the filter button when there is
     * nothing to pick from: no types at all, or exactly one type in total. Chips are added in this
     * order: at most one for the current event type, one for each selected AI type, and one for
     * custom tags. Clicking a chip clears only that filter, rebuilds the chips, leaves edit mode
     * and reloads the first page.
     */
    private void initFilter() {
        if (selectTypeView == null) {
            selectTypeView = getView().findViewById(R.id.iv_select_type);
        }
        if (presenter.getAiTypeList().size() == 0 && presenter.getEventTypeList().size() == 0) {
            selectTypeView.setVisibility(View.GONE);
        }

        if (presenter.getAiTypeList().size() + presenter.getEventTypeList().size() == 1) {
            selectTypeView.setVisibility(View.GONE);
        }
        List<View> viewList = new ArrayList<>();
        // Only the first event type that matches the current one gets a chip, since the loop
        // breaks after it; -1 is skipped because it is the value for no event filter.
        for (int i = 0; i < presenter.getEventTypeList().size(); i++) {
            if (presenter.getEventTypeList().get(i).getType() == presenter.getCurEventType() && presenter.getEventTypeList().get(i).getType() != -1) {
                int iconResId = presenter.getEventTypeList().get(i).getIconResId2();
                LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_filter_ai_tag, flFilter, false);
                ImageView iv = (ImageView) layout.findViewById(R.id.iv_tag);
                iv.setImageResource(iconResId);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.setCurEventType(-1);
                        initFilter();
                        showHideCallTab();
                        if (isEditStatus) {
                            onResumeDelStatus(false);
                        }
                        refreshMsgList();
                    }
                });
                viewList.add(layout);
                break;
            }
        }

        for (int i = 0; i < presenter.getCurAiTypeList().size(); i++) {
            final int type = presenter.getCurAiTypeList().get(i);
            int iconResId;
            // change the icon carefully
            if (type == 0) {
                iconResId = R.mipmap.ic_message_ai_filter_person;
            } else if (type == 1) {
                iconResId = R.mipmap.ic_message_ai_filter_pet;
            } else if (type == 2) {
                iconResId = R.mipmap.ic_message_ai_filter_car_come;
            } else if (type == 3) {
                iconResId = R.mipmap.ic_message_ai_filter_car_stay;
            } else if (type == 4) {
                iconResId = R.mipmap.ic_message_ai_filter_car_go;
            } else if (type == 5) {
                iconResId = R.mipmap.ic_message_ai_filter_package_come;
            } else if (type == 6) {
                iconResId = R.mipmap.ic_message_ai_filter_package_stay;
            } else if (type == 7) {
                iconResId = R.mipmap.ic_message_ai_filter_package_go;
            } else if (type == 8) {
                iconResId = R.mipmap.ic_message_ai_filter_cry;
            } else if (type == 9) {
                iconResId = R.mipmap.ic_message_ai_filter_bark;
            } else if (type == 10) {
                iconResId = R.mipmap.ic_message_ai_filter_animal;
            } else if (type == 11) {
                iconResId = R.mipmap.ic_message_ai_filter_birds;
            } else if (type == 15) {
                iconResId = R.mipmap.ic_message_ai_filter_baby_lie_down;
            } else if (type == 14) {
                iconResId = R.mipmap.ic_message_ai_filter_baby_cover_face;
            } else if (type == 13) {
                iconResId = R.mipmap.ic_message_ai_filter_baby_smile;
            } else if (type == 12) {
                iconResId = R.mipmap.ic_message_ai_filter_baby;
            } else if (type == 27) {
                iconResId = R.mipmap.ic_message_ai_filter_fire;
            } else if (type == 28) {
                iconResId = R.mipmap.ic_message_ai_filter_fall;
            } else if (type == 21) {
                iconResId = R.mipmap.ic_message_ai_filter_deer;
            } else if (type == 22) {
                iconResId = R.mipmap.ic_message_ai_filter_turkey;
            } else if (type == 24) {
                iconResId = R.mipmap.ic_message_ai_filter_bear;
            } else if (type == 26) {
                iconResId = R.mipmap.ic_message_ai_filter_wild_boar;
            } else if (type == 25) {
                iconResId = R.mipmap.ic_message_ai_filter_bobcat;
            } else if (type == 23) {
                iconResId = R.mipmap.ic_message_ai_filter_wolf;
            } else {
                iconResId = -1;
            }
            LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_filter_ai_tag, flFilter, false);
            ImageView iv = (ImageView) layout.findViewById(R.id.iv_tag);
            iv.setImageResource(iconResId);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cast to Integer so List.remove deletes this value rather than reading type
                    // as an index; with a two-item list, remove(5) by index would throw.
                    presenter.getCurAiTypeList().remove((Integer) type);
                    initFilter();
                    showHideCallTab();
                    if (isEditStatus) {
                        onResumeDelStatus(false);
                    }
                    refreshMsgList();
                }
            });
            viewList.add(layout);
        }

        // All custom tag names share one chip with the beta label; clicking it clears the whole
        // tag list at once.
        if (!presenter.getCurTagNameList().isEmpty()) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_filter_ai_tag, flFilter, false);
            ImageView iv = (ImageView) layout.findViewById(R.id.iv_tag);
            TextView tv_beta = (TextView) layout.findViewById(R.id.tv_beta);
            tv_beta.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.icon_custom_ai_small);

            layout.setOnClickListener(v -> {
                presenter.getCurTagNameList().clear();
                initFilter();
                showHideCallTab();
                if (isEditStatus) {
                    onResumeDelStatus(false);
                }
                refreshMsgList();
            });
            viewList.add(layout);
        }

        flFilter.setNeedFeed(false);
        flFilter.setItemList(viewList);
        flFilter.setExpand(true);
    }

    /**
     * Sets up the refreshable RecyclerView when the base class asks for it. It gets a vertical
     * layout and no item animator, so check changes redraw without animation. A touch listener
     * consumes touches while isGuideShow is true, and a layout listener starts a first-run guide
     * on the first row.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected RecyclerView getListView() {
        final RecyclerView listView = mPullToRefreshListView.getRefreshableView();
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setItemAnimator(null);
        // Returning true consumes the event, so the list cannot scroll while a guide runs.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return isGuideShow;
            }
        });
        // Runs on every layout pass until a guide starts. It removes itself for devices with evt
        // of 0 or less, and otherwise waits until row 0 exists and contains txt_time_v. The
        // cloud-message guide comes first, if not yet shown and guides are enabled. Otherwise the
        // AI-description guide runs if not yet shown and row 0's description is visible. If
        // neither applies, the listener stays and checks again on the next pass.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getEvt() <= 0) {
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                if (listView.getLayoutManager() == null) {
                    return;
                }
                boolean IS_SHOW_TIP_NEW_CLOUD_MESSAGE = MMKVUtil.getDataBool("TIP_NEW_CLOUD_MESSAGE");
                boolean GUIDE_MESSAGE_AI_DESCRIPTION = MMKVUtil.getDataBool(Constant.GUIDE_MESSAGE_AI_DESCRIPTION);
                View view = listView.getLayoutManager().findViewByPosition(0);
                if (view == null) {
                    return;
                }
                View textTimeView = view.findViewById(R.id.txt_time_v);
                if (textTimeView == null) {
                    return;
                }
                View descView = view.findViewById(R.id.tvDescription);
                if (!IS_SHOW_TIP_NEW_CLOUD_MESSAGE && isGuideShow) {
                    // Built from row 0's message-type icon and preview image, the same targets the
                    // bus event carries.
                    showNewCloudMessageGuide(new RxEvent.ShowNewCloudMessageGuide(view.findViewById(R.id.iv_message_type), view.findViewById(R.id.img_pre)));
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else if (!GUIDE_MESSAGE_AI_DESCRIPTION && descView.getVisibility() == View.VISIBLE) {
                    showMessageDescriptionGuide1(view.findViewById(R.id.layoutMessage));
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (presenter.getCameraInfo() != null) {
                        EventRecorder.recordAiDescriptionGuide(presenter.getCameraInfo().getDeviceID());
                    }
                }
            }
        });
        return listView;
    }

    /**
     * For lock logs the filter button and header entries are left as they are. Visibility is
     * written only when it differs; then the cloud shortcut and the AI-description icon are
     * refreshed.
     */
    @Override
    public void showHideFilterView(boolean isShow) {
        if (!isAdded() || isDetached() || presenter.isLockLog()) {
            return;
        }
        if (selectTypeView != null) {
            int visibility = isShow ? View.VISIBLE : View.GONE;
            if (selectTypeView.getVisibility() != visibility) {
                selectTypeView.setVisibility(visibility);
            }
        }
        showCloudEntry(true);
        showAiDescription();
    }

    /**
     * Reads the per-user, per-device close flag: true means descriptions are hidden, shown by the
     * off icon. The iv_ai_description click flips the same key.
     */
    private void showAiDescription() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // 根据开关状态设置不同的图标
        String tag = CommonUtils.getUserIdTag(Constant.CLOSE_MESSAGE_AI_DESCRIPTION + presenter.getCameraInfo().getDeviceID());
        if (MMKVUtil.getDataBool(tag)) {
            iv_ai_description.setImageResource(R.mipmap.ic_ai_description_off);
        } else {
            iv_ai_description.setImageResource(R.mipmap.ic_ai_description_on);
        }
    }

    /**
     * Puts the cloud-storage shortcut in the submit icon's place, with 7 dp padding, only when the
     * multi-entry switch is 1, show is true and FenrofenDeviceUtil allows it; in every other case
     * it is hidden. Callers pass false on entering edit mode and true after edit actions.
     */
    private void showCloudEntry(boolean show) {
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && show && FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
            if (ivSubmit == null || requireContext() == null) {
                return;
            }
            ivSubmit.setImageResource(R.drawable.ic_cloud_large);
            int padding = DisplayUtil.dip2px(requireContext(), 7);
            ivSubmit.setPadding(padding, padding, padding, padding);
            ivSubmit.setVisibility(View.VISIBLE);
            // Stores the device id under CLOUD_INTO before opening cloud storage; the intent's
            // first flag is whether evt equals 1.
            ivSubmit.setOnClickListener(v -> {
                if (presenter.getCameraInfo() != null) {
                    //记录进入过云存储
                    MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                    Intent intent = CloudUtils.INSTANCE.createIntent(requireContext(), presenter.getCameraInfo().getEvt() == 1, true);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        } else {
            if (ivSubmit == null) {
                return;
            }
            ivSubmit.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_select_type)
    public void onMsgTypeSelectClick() {
        showMsgTypeSelectDialog();
    }

    /**
     * Creates the filter dialog once and feeds it the presenter's event and AI type lists; each
     * later open only resyncs the current event type, AI types and tag types. The selection
     * callback writes all four filter values to the presenter and then rebuilds the chips, leaves
     * edit mode and reloads.
     */
    private void showMsgTypeSelectDialog() {
        if (presenter.getCameraInfo() == null) {
            return;
        }

        if (dialog == null) {
            dialog = new AlarmMsgTypeSelectDialog(getContext(), new AlarmMsgTypeSelectDialog.onMsgTypeSelectedListener() {
                @Override
                public void onMsgTypeSelected(int curEventType, ArrayList<Integer> curAiTypeList, List<String> tagNameList, List<Integer> tagTypeList) {
                    Logger.i("MessageFilter received", "curEventType=" + curEventType + " curAiTypeList=" + curAiTypeList);
                    presenter.setCurEventType(curEventType);
                    presenter.setCurAiTypeList(curAiTypeList);
                    presenter.setCurTagNameList(tagNameList);
                    presenter.setCurTagTypeList(tagTypeList);
                    initFilter();
                    showHideCallTab();
                    if (isEditStatus) {
                        onResumeDelStatus(false);
                    }
                    refreshMsgList();
                }
            });
            dialog.setCurMsgType(-1, new ArrayList<>(), new ArrayList<>());
            dialog.setEventTypeList(presenter.getEventTypeList());
            dialog.setAiTypeList(presenter.getAiTypeList());
        }

        // Skipping an already visible dialog keeps the choice in progress from being reset.
        if (!dialog.isShowing()) {
            dialog.setCurMsgType(presenter.getCurEventType(), presenter.getCurAiTypeList(), presenter.getCurTagTypeList());
            dialog.show();
        }
    }

    /**
     * Swaps the header to the edit controls and hides the date header and day strip, so the date
     * cannot change while rows are checked; the mark-read button is hidden for device type 20.
     */
    private void showEditStatus() {
        isEditStatus = true;
        backIv.setVisibility(View.GONE);
        cancelTv.setVisibility(View.VISIBLE);
        editTv.setVisibility(View.GONE);
        selectAllTv.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.VISIBLE);
        layoutDate.setVisibility(View.GONE);
        dayRecyclerView.setVisibility(View.GONE);
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getDevTypeID() == 20) {
            pps_message_mark_btn.setVisibility(View.GONE);
        } else {
            pps_message_mark_btn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores the normal header without touching isEditStatus; onResumeDelStatus clears that flag
     * itself.
     */
    private void showUnEditStatus() {
        backIv.setVisibility(View.VISIBLE);
        cancelTv.setVisibility(View.GONE);
        selectAllTv.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        layoutDate.setVisibility(View.VISIBLE);
        dayRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Full reload: the base refresh, the first page of messages, then the presenter's query for
     * days that have messages.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshMsgList();
        presenter.getAlertMsghas();
    }

    /**
     * Restarts paging from the first page. It resets the adapter's load-more footer and shows the
     * swipe spinner, which onRefreshComplete turns off. This path passes false to the presenter;
     * the next-page path passes true.
     */
    private void refreshMsgList() {
        setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        getListAdapter().resetLoadMore();
        refreshLayout.setRefreshing(true);
        presenter.postDeviceAlarmMessageData(false);
    }

    @Override
    public void bindErrorView(String error) {
        super.bindError(error);
    }

    /**
     * Applies a day picked in the time picker: it closes the picker, selects the day in the strip
     * and scrolls, 50 ms later, to three entries past it. For the 10th, position is 9 and the
     * scroll target is 12, so some of the days after it come into view too. It then leaves edit
     * mode and reloads the list and the dot days.
     */
    @Override
    public void selectDate(Date date) {
        if (timePickerView != null && timePickerView.isShowing()) {
            timePickerView.dismiss();
        }
        currentCalendar.setTime(date);
        adapter.setSelectDate(currentCalendar);
        final int position = currentCalendar.get(Calendar.DATE) - 1;
        adapter.setSelectPosition(position);
        adapter.notifyDataSetChanged();
        dayRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dayRecyclerView.smoothScrollToPosition(position + 3);
            }
        }, 50);
        setDateTitle(currentCalendar);
        if (isEditStatus) {
            changeEditStatus(false);
        }
        presenter.setCalendar(currentCalendar);
        refreshMsgList();
        presenter.getAlertMsghas();
    }

    @Override
    public void showDeleteSuccessView(int type) {
        // false closes the progress dialog that onOkClick opened.
        showLoadingView(getString(R.string.toast_wait), false);
        showToast(getString(R.string.toast_delete_success));
        // Type 1 deletes the whole date: presenter.deleteAlertMsgByDate runs on an AsyncTask while
        // the UI leaves edit mode and reloads. Any other type leaves edit mode with the adapter
        // reset and reloads, and also hides the edit icon when the list was already empty.
        if (type == 1) {
            //全部删除
            new DeleteMessageTask().execute();
            changeEditStatus(false);
            onRefresh();
        } else {
            onResumeDelStatus(true);
            if (getDataSource() != null && getDataSource().size() > 0) {
                bindLoading();
                onRefresh();
            } else {
                bindLoading();
                onRefresh();
                editTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showDeleteFailView() {
        showLoadingView(getString(R.string.toast_wait), false);
        showToast(getString(R.string.toast_fail));
    }

    @Override
    public void showAlertMsgHas(List<String> cacheList) {
    }

    @Override
    public void showPoints(List<Integer> dayList2) {
    }

    /**
     * Opens the month calendar, limited to the span from the year 1900 to now plus 24 × 60 × 60 ×
     * 1000 = 86,400,000 ms, with currentCalendar preselected and days that have messages dotted.
     * Any earlier dialog is dismissed first, so only one stays open. Exceptions while building it
     * are printed and otherwise ignored.
     */
    @OnClick(R.id.layoutDate)
    public void onSelectDateClick() {
        //默认获取开始时间为世界起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        // end date is one day after now
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(endDate.getTimeInMillis() + 24 * 60 * 60 * 1000);
        try {
            if (mCalendarDialog != null) {
                mCalendarDialog.dismiss();
            }
            mCalendarDialog = new CalendarDialogNew(getContext(), false, new CalendarDialogNew.CalendarDayInterface() {
                @SuppressLint("StringFormatInvalid")
                @Override
                public void onConfirm(Date date) {
                    Calendar start = Calendar.getInstance();
                    start.setTime(date);
                    // Calendar.equals compares the instant and the calendar settings, so only
                    // exactly the same moment counts as unchanged; then the dialog just closes.
                    if (start.equals(currentCalendar)) {
                        mCalendarDialog.dismiss();
                        return;
                    } else {
                        // Otherwise the day is applied through refreshDay, which also stores it in
                        // the presenter; then edit mode ends and the list reloads.
                        currentCalendar.setTime(date);
                        adapter.setSelectDate(currentCalendar);
                        refreshDay();
                        setDateTitle(currentCalendar);
                        onResumeDelStatus(false);
                        onRefresh();
                    }
                }

                @Override
                public void onMonthChanged(Calendar calendar, List<String> currentDotList) {
                    mCalendarDialog.setCanceledOnTouchOutside(true);
                    final HashSet<String> hashSet;
                    final String sf = new SimpleDateFormat("yyyyMM", Locale.CHINA).format(calendar.getTime());
                    List<Integer> dayList2 = presenter.getHasMsgDays(Integer.parseInt(sf) + 1);
                    List<String> cacheList = new ArrayList<>();
                    if (dayList2 != null) {
                        for (int i = 0; i < dayList2.size(); i++) {
                            int year = calendar.get(Calendar.YEAR);
                            int month = calendar.get(Calendar.MONTH) + 1;
                            int day = dayList2.get(i);
                            // Pads month and day to two digits: month 3 and day 7 give the year
                            // followed by 0307, and month 11 and day 25 the year followed by 1125.
                            if (month < 10) {
                                cacheList.add(year + "0" + month + (day < 10 ? "0" + day : "" + day));
                            } else {
                                cacheList.add(year + "" + month + (day < 10 ? "0" + day : "" + day));
                            }
                        }
                    }
                    hashSet = new HashSet<>(cacheList);
                    Logger.i("CalendarDialogNew", "onMonthChanged fromCacheList=" + cacheList);
                    Logger.i("CalendarDialogNew", "onMonthChanged currentDotList=" + currentDotList);
                    hashSet.addAll(currentDotList);
                    if (presenter.getMsgInfo().getEvt() >= 1) {
                        FenrofenUser.getInstance().getAlertListRed(presenter.getMsgInfo().getDeviceID() + "", sf, new IBaseModelCallback() {
                            @Override
                            public void onSuccess(Object object) {
                                try {
                                    ResponseData responseData = (ResponseData) object;
                                    BaseJSONArray jsonArray = new BaseJSONObject(responseData.getResult()).optBaseJSONObject("result").optBaseJSONArray("msg");
                                    ArrayList<String> list = new ArrayList<>();
                                    for (int y = 0; y < jsonArray.length(); y++) {
                                        list.add(jsonArray.get(y).toString());
                                    }
                                    hashSet.addAll(list);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailed(int code, String error) {
                            }
                        });
                    } else {
                        FenrofenUser.getInstance().getAlertMsgHas(presenter.getMsgInfo().getDeviceID(), new IBaseModelCallback<List<String>>() {
                            @Override
                            public void onSuccess(List<String> strings) {
                                hashSet.addAll(strings);
                            }

                            @Override
                            public void onFailed(int i, String s) {

                            }
                        });
                    }
                }
            });
            mCalendarDialog.setCanceledOnTouchOutside(true);

            // Initial dots are the cached days for the presenter's owner value, formatted with
            // currentCalendar's year and month and merged with dateDotList; the HashSet drops
            // duplicates.
            List<String> cacheList = new ArrayList<>();
            List<Integer> dayList2 = presenter.getHasMsgDays(presenter.getOwner());
            if (dayList2 != null) {
                for (int i = 0; i < dayList2.size(); i++) {
                    int year = currentCalendar.get(Calendar.YEAR);
                    int month = currentCalendar.get(Calendar.MONTH) + 1;
                    int day = dayList2.get(i);
                    if (month < 10) {
                        cacheList.add(year + "0" + month + (day < 10 ? "0" + day : "" + day));
                    } else {
                        cacheList.add(year + "" + month + (day < 10 ? "0" + day : "" + day));
                    }
                }
            }
            HashSet<String> hashSet = new HashSet<String>(cacheList);
            hashSet.addAll(dateDotList);

            //默认选中当前时间
            mCalendarDialog.initCustomDialog(startDate, endDate, currentCalendar.get(Calendar.YEAR), (currentCalendar.get(Calendar.MONTH) + 1), currentCalendar.get(Calendar.DAY_OF_MONTH), new ArrayList<String>(hashSet));
            // The window sits at the top with wrap-content height, the fromTopDialogAnim style and
            // a transparent background.
            Window mWindow = mCalendarDialog.getWindow();
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.gravity = Gravity.TOP | Gravity.CENTER;

            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mWindow.setAttributes(params);
            mWindow.setWindowAnimations(R.style.fromTopDialogAnim);
            mWindow.setBackgroundDrawableResource(android.R.color.transparent);
            mCalendarDialog.show();
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
    }

    /**
     * Stores the day in the presenter and selects it in the strip, whose index is the day of the
     * month minus one: the 1st is 0 and the 31st is 30.
     */
    private void refreshDay() {
        presenter.setCalendar(currentCalendar);
        final int position = currentCalendar.get(Calendar.DATE) - 1;
        adapter.setSelectPosition(position);
        adapter.notifyDataSetChanged();
        dayRecyclerView.smoothScrollToPosition(position);
    }

    /**
     * Formats with com_format_ym and Locale.CHINA; it is skipped when the fragment is not
     * attached, since getString needs a context.
     */
    private void setDateTitle(Calendar currentCalendar) {
        if (!isAdded() || isDetached()) {
            return;
        }
        String nowDate = new SimpleDateFormat(getString(R.string.com_format_ym), Locale.CHINA).format(currentCalendar.getTime());
        dateTitle.setText(nowDate);
    }

    /**
     * Tapping the empty view shows the loading state and reloads.
     */
    @Override
    public void onEmptyClick(boolean isAdd) {
        bindLoading();
        onRefresh();
    }

    /**
     * Next page, from pull-up or load-more: the base class's step runs first, then the
     * network-checked request.
     */
    @Override
    public void onNextPage() {
        super.onNextPage();
        postDeviceAlarmMessageData();
    }

    /**
     * Asks for the next page only when the fragment is attached, has a context and has network.
     * Without network it shows the error view instead and does not start the spinner.
     */
    public void postDeviceAlarmMessageData() {
        if (isDetached()) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }
        if (!NetUtil.isConnected(context)) {
            bindError(getString(R.string.toast_network_error));
            return;
        }
        refreshLayout.setRefreshing(true);
        presenter.postDeviceAlarmMessageData(true);
    }

    /**
     * Only the first call has any effect. It marks the cloud guide as handled, so the bus event is
     * ignored from then on, and it sets isGuideShow so touches stay blocked and the layout
     * listener can still start the guide.
     */
    @Override
    public void showGuide() {
        if (!hasShowNewCloudMessageGuide) {
            hasShowNewCloudMessageGuide = true;
            isGuideShow = true;
        }
    }

    @Override
    public void enableScroll() {
        isGuideShow = false;
    }

    @Override
    public void onListViewInitializedCallback() {
        // Attaches the presenter-owned adapter to the list with a simple load-more footer; its
        // load-more requests call onNextPage directly, without the mode check in
        // onLoadMoreRequested.
        MessageDeviceAdapterNew adapter = presenter.getMessageDeviceAdapter();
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
     * The presenter owns the adapter; both this fragment and the base class reach it here.
     */
    @Override
    protected BaseQuickAdapter getListAdapter() {
        return presenter.getMessageDeviceAdapter();
    }

    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.ic_error);
    }

    /**
     * Lock logs get their own empty text.
     */
    @Override
    protected String getEmptyText() {
        if (presenter.isLockLog()) {
            return getString(R.string.com_lock_log_empty);
        }
        return getString(R.string.toast_null_alert);
    }

    @OnClick({R.id.iv_back, R.id.edit, R.id.cancel, R.id.btn_delete, R.id.pps_message_mark_btn, R.id.select_all, R.id.layout_ai_search, R.id.iv_ai_description})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.edit || id == R.id.cancel) {
            changeEditStatus(true);
            if (presenter.getCameraInfo() != null && presenter.getMsgInfo().getEvt() >= 1 && !presenter.getCameraInfo().isMaster()) {
                btn_delete.setVisibility(View.GONE);
            }
            if (id == R.id.edit) {
                showCloudEntry(false);
            } else if (id == R.id.cancel) {
                showCloudEntry(true);
            }
        } else if (id == R.id.btn_delete) {
            //编辑状态下 删除操作
            onMessageDetailDelClick();
            showCloudEntry(true);
        } else if (id == R.id.pps_message_mark_btn) {
            onMessageMarkClick();
            showCloudEntry(true);
        } else if (id == R.id.select_all) {
            selectFlag = !selectFlag;
            if (selectFlag) {
                showSelectAllStatus();
            } else {
                showCancelSelectAllStatus(true);
            }
            showSelectCount();
        } else if (id == R.id.layout_ai_search) {
            getAiProjects();
        } else if (id == R.id.iv_ai_description) {
            if (presenter.getCameraInfo() == null) {
                return;
            }
            // 点击时切换开关状态
            boolean isOpen;
            // True under this key means descriptions are off. The click flips it, swaps the icon,
            // redraws every row and records 1 for on or 0 for off.
            String tag = CommonUtils.getUserIdTag(Constant.CLOSE_MESSAGE_AI_DESCRIPTION + presenter.getCameraInfo().getDeviceID());
            if (MMKVUtil.getDataBool(tag)) {
                iv_ai_description.setImageResource(R.mipmap.ic_ai_description_on);
                MMKVUtil.setData(tag, false);
                isOpen = true;
            } else {
                iv_ai_description.setImageResource(R.mipmap.ic_ai_description_off);
                MMKVUtil.setData(tag, true);
                isOpen = false;
            }
            presenter.getMessageDeviceAdapter().notifyDataSetChanged();
            if (presenter.getCameraInfo() != null) {
                EventRecorder.recordAiDescriptionSwitch(presenter.getCameraInfo().getDeviceID(), isOpen ? 1 : 0);
            }
        }
    }

    /**
     * Fetches the device's AI project info before AI search. A result whose packageAiType is the
     * string 0 leads to the purchase dialog; a missing result or any other value goes on to
     * search. Parse errors are logged, request errors are ignored, and nothing runs once the
     * fragment is no longer added.
     */
    private void getAiProjects() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        FenrofenUser.getInstance().getAiProjects(presenter.getCameraInfo().getDeviceID(), new IStringResultCallback() {
            @Override
            public void onSuccess(String json) {
                if (!isAdded()) {
                    return;
                }
                try {
                    BaseJSONObject result = new BaseJSONObject(json);
                    AiAnalyzeProjectBean bean = result.has("result") ? GsonUtil.fromJson(result.optString("result"), AiAnalyzeProjectBean.class) : null;
                    // 未开通AI服务时引导购买
                    if (bean != null && "0".equals(bean.getPackageAiType())) {
                        showBuyAiDialog();
                    } else {
                        dealAiSearchClick();
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Confirm opens the cloud purchase screen with the camera and service package type 0; cancel
     * only closes the dialog.
     */
    private void showBuyAiDialog() {
        DialogUtils.showConfirmDialog5(requireContext(),
                "", requireContext().getString(R.string.device_ai_not_enabled_tip),
                "", requireContext().getString(R.string.com_to_activate),
                (dialog1, which) -> {
                    Intent intent = CloudUtils.INSTANCE.createIntent(requireContext(), true, true);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    intent.putExtras(bundle);
                    requireContext().startActivity(intent);
                    dialog1.dismiss();
                }, (dialog12, which) -> {
                    dialog12.dismiss();
                });
    }

    /**
     * Users whose country code is US see the notice dialog once before search; every other case
     * goes straight to search.
     */
    private void dealAiSearchClick() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        boolean isFirstShow = PreferenceUtils.getInstance().getAiSearchFirstDialogShow();
        if (userInfo.getCountryCode().equals("US") && !isFirstShow) { //美国弹窗提示
            showFirstUseDialog();
        } else {
            goAiSearchActivity();
        }
    }

    /**
     * The shown flag is saved before the dialog appears, so it is offered once even if dismissed.
     * The app's label replaces the fixed product name inside the notice text, and that fixed name
     * is kept when the label is empty. The second button opens the privacy agreement page on the
     * SDK's API server: English for the google channel, otherwise Chinese when the language type
     * is zh and English for any other.
     */
    private void showFirstUseDialog() {
        PreferenceUtils.getInstance().setAiSearchFirstDialogShow(true);
        String appName = AppUtil.getAppName(requireContext());
        if (!StrUtil.isNotNull(appName)) {
            appName = "CloudEdge";
        }
        String string = getString(R.string.device_ai_search_tip_us).replace("CloudEdge", appName);
        DialogUtils.showAiSearchFirstUseDialog(getContext(),
                getString(R.string.privacy_policy_kind_tips),
                string,
                getString(R.string.com_i_see),
                (dialog1, which) -> {
                    dialog1.dismiss();
                    goAiSearchActivity();
                }, (dialog12, which) -> {
                    String serverUrl = "";
                    String entryChannelName = CommonUtils.getStringMateData("APP_STORE_CHANNEL", requireActivity());
                    if (entryChannelName.equals("google")) {
                        serverUrl = FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html";
                    } else {
                        if (SdkUtils.getLangType(requireActivity()).equals("zh")) {
                            serverUrl = FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_cn.html";
                        } else {
                            serverUrl = FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html";
                        }
                    }
                    CommonWebViewActivity.createWebView(requireActivity(), serverUrl, getResources().getString(R.string.device_cloud_storage_desc_key), 1);
                });
    }

    /**
     * Starts message search in AI event mode (type 1) with request code 101; onActivityResult
     * reloads the list when the search returns hasModify.
     */
    private void goAiSearchActivity() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("ai_search_type", 1);        // ai事件搜索
        bundle.putString("deviceID", presenter.getCameraInfo().getDeviceID());
        Intent intent = new Intent(getActivity(), MessageSearchActivityNew.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 101);
    }

    private CameraInfo getChannelCameraInfo(CameraInfo cameraInfo, int nvrChannelID) {
        List<CameraInfo> cacheDeviceList = Preference.getPreference().getCacheDeviceList();
        if (cacheDeviceList.isEmpty()) {
            return null;
        } else {
            CameraInfo cameraInfo1 = null;
            for (CameraInfo dev : cacheDeviceList) {
                if (dev.getDeviceID().equals(cameraInfo.getDeviceID()) && !dev.getNvrChannelList().isEmpty()) {
                    for (CameraInfo channel : dev.getNvrChannelList()) {
                        if (channel.getNvrChannelId() == nvrChannelID) {
                            cameraInfo1 = channel;
                        }
                    }
                }
            }
            return cameraInfo1;
        }
    }

    /**
     * Enabling runs 50 ms later on the main handler and restores the load-more state saved at edit
     * start; disabling takes effect at once.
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
     * Select status 2 checks every row, and the count becomes the adapter's data count.
     */
    private void showSelectAllStatus() {
        setSelectStatus(2);
        selectAllTv.setText(R.string.msg_alarm_detail_unselect_all);
        selectCount = presenter.getMessageDeviceAdapter().getDataCount();
    }

    /**
     * Select status 1 clears the checks only when refreshList is true; the label and the count
     * reset either way.
     */
    private void showCancelSelectAllStatus(boolean refreshList) {
        if (refreshList) {
            setSelectStatus(1);
        }
        selectAllTv.setText(R.string.com_select_all);
        selectCount = 0;
    }

    /**
     * Needs network and at least one checked row. Rows are marked Y locally and saved by date when
     * select-all is on, or row by row otherwise. They are then redrawn and posted to the server,
     * and edit mode ends with the adapter reset.
     */
    private void onMessageMarkClick() {
        if (!NetUtil.isConnected(getActivity())) {
            showToast(getString(R.string.toast_network_error));
            return;
        }

        if (presenter.getMessageDeviceAdapter().getSelectDeviceList().size() == 0) {
            showToast(getString(R.string.toast_unselect));
            return;
        }
        //若全选则按照传入的startDate来标记已读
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

    /**
     * Toggles edit mode but is ignored while the list is refreshing. Entering saves the load-more
     * status, turns off pull and load-more, puts the adapter into delete status 1 and shows the
     * edit header. Leaving goes through onResumeDelStatus. Afterwards the title width is
     * recomputed for the new header.
     */
    @Override
    public void changeEditStatus(boolean showSelectStatus) {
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
            onResumeDelStatus(showSelectStatus);
        }
        // Title width leaves room for the wider of the unselect-all and edit labels plus 28 dp on
        // each side; outside edit mode both strings are empty and 52 dp is used. Example: labels
        // of 120 px and 60 px at density 3 give 120 + 84 = 204, so a Constant.width of 1080 allows
        // 1080 − 408 = 672 px.
        Rect rect = new Rect();
        TextPaint paint = selectAllTv.getPaint();
        String select = isEditStatus ? getString(R.string.msg_alarm_detail_unselect_all) : "";
        String edit = isEditStatus ? getString(R.string.com_edit) : "";
        paint.getTextBounds(select, 0, select.length(), rect);
        int paddingWidth = rect.width();
        paint.getTextBounds(edit, 0, edit.length(), rect);
        int paddingWidth2 = rect.width();
        int width = DisplayUtil.dpToPx(getActivity(), 52);
        if (isEditStatus) {
            width = paddingWidth > paddingWidth2 ? paddingWidth + DisplayUtil.dpToPx(getActivity(), 28) : paddingWidth2 + DisplayUtil.dpToPx(getActivity(), 28);
        }
        titleTv.setMaxWidth(Constant.width -  width * 2);
        titleTv.setTypeface(null, Typeface.BOLD);
        titleTv.setText(CommonUtils.getNvrChannelName(requireActivity(), presenter.getMsgInfo()));
    }

    /**
     * Deleting needs at least one checked row; then the confirmation dialog opens.
     */
    private void onMessageDetailDelClick() {
        if (presenter.getMessageDeviceAdapter().getSelectDeviceList().size() == 0) {
            showToast(getString(R.string.toast_unselect));
        } else {
            onDelPop();
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Presenter cleanup runs on detach, before onDestroy releases the bus subscriptions.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Each subscription is disposed only if registerEvent created it.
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
    }

    /**
     * Adds refresh and load hints to the pull-to-refresh list only when it was bound.
     */
    @Override
    protected void setRefreshHint() {
        super.setRefreshHint();
        if (mPullToRefreshListView != null) {
            setRefreshHint(mPullToRefreshListView);
            setLoadHints(mPullToRefreshListView);
        }
    }

    /**
     * isFlag true opens the progress dialog with msg; false closes it and ignores msg.
     */
    @Override
    public void showLoadingView(String msg, boolean isFlag) {
        if (isFlag) {
            startProgressDialog(msg);
        } else {
            stopProgressDialog();
        }
    }

    /**
     * Called when a page request ends. The footer gets loadMoreFail on failure, loadMoreEnd when
     * isAll says every row is loaded, and loadMoreComplete otherwise; the swipe spinner stops in
     * every case.
     */
    @Override
    public void onRefreshComplete(boolean isFirstPage, boolean isLoadMoreFailed, boolean isAll) {
        mPullToRefreshListView.onRefreshComplete();
        if (isLoadMoreFailed) {
            getListAdapter().loadMoreFail();
        } else {
            if (isAll) {
                getListAdapter().loadMoreEnd();
            } else {
                getListAdapter().loadMoreComplete();
            }
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showDeleteView(boolean isVisible) {
        // the edit entry shows while the list holds messages
        editTv.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Flag 0 returns the adapter to normal mode; any other value puts it into edit mode.
     */
    public void setDeleteStatus(int flag) {
        if (flag == 0) {
            //普通模式(主界面)
            presenter.getMessageDeviceAdapter().setEditStatus(false);
            setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        } else {
            //编辑状态
            presenter.getMessageDeviceAdapter().setEditStatus(true);
            setRecyclerViewRefreshMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    // pull-to-refresh stays disabled whatever mode is asked for
    private void setRecyclerViewRefreshMode(PullToRefreshBase.Mode refreshMode) {
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    public void setSelectStatus(int status) {
        presenter.setSelectStatus(status);
    }

    /**
     * Decides whether to offer the optimization prompt. It needs camera info, a device that is not
     * shared, a low-power device, and support for the alarm interval or the SD recording length.
     * The device is then queried if the prompt was never shown, or if more than 3 × 24 × 60 × 60 ×
     * 1000 = 259,200,000 ms (three days) have passed since it was; that product still fits in an
     * int.
     */
    @Override
    public void showAlarmDialog() {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo == null) {
            return;
        }
        if (cameraInfo.isShare()) {
            return;
        }
        //如果不是低功耗设备不弹窗
        if (!FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) {
            return;
        }
        //验证设备是否支持特性
        if (!hasCapability()) {
            return;
        }
        deviceId = cameraInfo.getDeviceID();
        boolean mShowAlarmDialog = PreferenceUtils.getInstance().init(getContext()).getShowAlarmDialog(deviceId);
        if (mShowAlarmDialog) {
            long showAlarmDialogTime = PreferenceUtils.getInstance().getShowAlarmDialogTime(deviceId);
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - showAlarmDialogTime > 3 * 24 * 60 * 60 * 1000) {
                getDeviceParams();
            }
        } else {
            getDeviceParams();
        }
    }

    /**
     * Builds the prompt on first use and shows the same one afterwards, saving the shown flag and
     * current time per device, so showAlarmDialog waits three days before checking again.
     */
    private void showTipDialog() {
        if (mAlarmDialog == null) {
            mAlarmDialog = CommonUtils.showDlg(getContext(), getString(R.string.alert_message_oneclick_optimization), getString(R.string.alert_message_optimization_des),
                    getString(R.string.com_ok), positiveListener, getString(R.string.com_cancel), cancelListener, false);
        } else {
            mAlarmDialog.show();
        }
        //保存显示状态及时间
        PreferenceUtils.getInstance().setShowAlarmDialog(deviceId, true);
        PreferenceUtils.getInstance().setShowAlarmDialogTime(deviceId, System.currentTimeMillis());
    }

    //标识是否需要优化提示
    private void getDeviceParams() {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        FenrofenDeviceController fenrofenDeviceController = new FenrofenDeviceController(cameraInfo);
        // The controller is handed to FenrofenUser before connecting. Parameters are read through
        // FenrofenUser only once the connection succeeds; connect or read failures are ignored.
        FenrofenUser.getInstance().setController(fenrofenDeviceController);
        // 开始连接设备（连接成功后自动获取属性参数）
        fenrofenDeviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                    @Override
                    public void onSuccess(DeviceParams deviceParams) {
                        mDeviceParams = deviceParams;
                        // The dialog is posted with runOnUiThread so it is shown on the UI thread,
                        // whichever thread delivers the callback.
                        if (isNeedOptimization(deviceParams) && getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                showTipDialog();
                            });
                        }
                    }

                    @Override
                    public void onFailed(int i, String s) {

                    }
                });
            }

            @Override
            public void onFailed(String s) {

            }
        });
    }

    /**
     * Support for either setting is enough.
     */
    private boolean hasCapability() {
        return FenrofenDeviceUtil.isSupportAlarmFrequency(presenter.getCameraInfo()) ||
                FenrofenDeviceUtil.isSupportSdRecordingDuration(presenter.getCameraInfo());
    }

    /**
     * Flags optimization when the current alarm interval is any option but the last in its list,
     * or the current SD recording length is any option but the first. With interval options a, b,
     * c, a current a or b flags it and c does not; with length options x, y, z, a current y or z
     * flags it.
     */
    private boolean isNeedOptimization(DeviceParams deviceParams) {
        boolean isOptimization = false;

        if (getContext() != null) {
            List<SettingItemInfo> alarmFrequencyList = CommonUtils.getAlarmFrequencyList(getContext(), presenter.getCameraInfo());
            int alarmFrequency = deviceParams.getAlarmFrequency();
            for (int i = 0; i < alarmFrequencyList.size(); i++) {
                if (alarmFrequencyList.get(i).getValue() == alarmFrequency && i < alarmFrequencyList.size() - 1) {
                    isOptimization = true;
                }
            }
        }

        if (getContext() != null) {
            List<SettingItemInfo> sdRecordDurationList = CommonUtils.getSdRecordDurationList(getContext(), presenter.getCameraInfo());
            int sdRecordDuration = deviceParams.getSdRecordDuration();
            for (int i = 0; i < sdRecordDurationList.size(); i++) {
                if (sdRecordDurationList.get(i).getValue() == sdRecordDuration && i > 0) {
                    isOptimization = true;
                }
            }
        }
        Logger.i("tag", "--->Optimization: " + isOptimization);
        return isOptimization;
    }

    private DialogInterface.OnClickListener cancelListener = (dialog, which) -> {
        dialog.dismiss();
    };

    /**
     * Confirm runs the optimization with the parameters saved when the device was read.
     */
    private DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
        dialog.dismiss();
        optimizationFrequency(mDeviceParams);
    };

    /**
     * Opens the progress dialog, then moves the interval one option later when it is not already
     * the last: at index 1 of four options it writes index 2. The length step follows once the
     * write succeeds, or at once when no change applies or the interval is not supported.
     */
    private void optimizationFrequency(DeviceParams deviceParams) {
        startProgressDialog();
        if (FenrofenDeviceUtil.isSupportAlarmFrequency(presenter.getCameraInfo())) {
            if (getContext() != null) {
                List<SettingItemInfo> alarmFrequencyList = CommonUtils.getAlarmFrequencyList(getContext(), presenter.getCameraInfo());
                int alarmFrequency = deviceParams.getAlarmFrequency();
                for (int i = 0; i < alarmFrequencyList.size(); i++) {
                    if (alarmFrequencyList.get(i).getValue() == alarmFrequency && i < alarmFrequencyList.size() - 1) {
                        setFrequency = true;
                        Logger.i("tag", "--->Optimization: 优化间隔");
                        setAlarmFrequency(alarmFrequencyList.get(i + 1));
                        return;
                    }
                }
            }
            optimizationDuration(deviceParams);
        } else {
            optimizationDuration(deviceParams);
        }
    }

    /**
     * On success it updates mDeviceParams to the written value and moves on to the length step; on
     * failure it ends the chain without the success dialog.
     */
    private void setAlarmFrequency(SettingItemInfo info) {
        FenrofenUser.getInstance().setAlarmFrequency(info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                mDeviceParams.setAlarmFrequency(info.getValue());
                optimizationDuration(mDeviceParams);
                Logger.i("tag", "--->Optimization: 优化间隔成功");
            }

            @Override
            public void onFailed(int i, String s) {
                showOptimization(false);
                Logger.i("tag", "--->Optimization: 优化间隔失败");
            }
        });
    }

    /**
     * Moves the SD recording length one option earlier when it is not already the first, so index
     * 2 becomes index 1, and keeps the device's record type. When no change applies it ends the
     * chain as a success.
     */
    private void optimizationDuration(DeviceParams deviceParams) {
        if (FenrofenDeviceUtil.isSupportSdRecordingDuration(presenter.getCameraInfo())) {
            if (getContext() != null) {
                List<SettingItemInfo> sdRecordDurationList = CommonUtils.getSdRecordDurationList(getContext(), presenter.getCameraInfo());
                int sdRecordDuration = deviceParams.getSdRecordDuration();
                for (int i = 0; i < sdRecordDurationList.size(); i++) {
                    if (sdRecordDurationList.get(i).getValue() == sdRecordDuration && i > 0) {
                        setDuration = true;
                        Logger.i("tag", "--->Optimization: 优化时长");
                        setRecordingDuration(sdRecordDurationList.get(i - 1));
                        return;
                    }
                }
                showOptimization(true);
            } else {
                showOptimization(true);
            }
        } else {
            showOptimization(true);
        }
    }

    private void setRecordingDuration(SettingItemInfo info) {
        if (mDeviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setPlaybackRecordVideo(mDeviceParams.getSdRecordType(), info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i("tag", "--->Optimization: 优化时长成功");
                showOptimization(true);
            }

            @Override
            public void onFailed(int i, String s) {
                Logger.i("tag", "--->Optimization: 优化时长失败");
                showOptimization(false);
            }
        });
    }

    /**
     * Closes the progress dialog on the UI thread; the success dialog appears only when the chain
     * succeeded and at least one value was written.
     */
    private void showOptimization(boolean isSuccess) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                stopProgressDialog();
                if (isSuccess && (setFrequency || setDuration)) {
                    showSuccessDialog();
                }
            });
        }
    }

    /**
     * Builds an HTML message with one br-ended line per changed value, followed by a grey reset
     * hint.
     */
    private void showSuccessDialog() {
        String alarmTime = "";
        String sdTime = "";
        String tips = "";

        if (setFrequency) {
            String alarmFrequencyTime = CommonUtils.getAlarmFrequencyTime(getContext(), presenter.getCameraInfo(), mDeviceParams.getAlarmFrequency());
            alarmTime = getString(R.string.alert_message_alarm_changeinterval) + alarmFrequencyTime + "<br>";
        }
        if (setDuration) {
            String sdRecordDurationTime = CommonUtils.getSdRecordDurationTime(getContext(), presenter.getCameraInfo(), mDeviceParams.getSdRecordDuration());
            sdTime = getString(R.string.alert_message_sdcard_time) + sdRecordDurationTime + "<br>";
        }
        tips = "<font color=\"#999999\">" + getString(R.string.alert_message_oneclick_reset) + "</font>";
        Spanned result2 = Html.fromHtml(alarmTime + sdTime + tips);
        CommonUtils.showDlg(getContext(), getString(R.string.alert_message_oneclick_success), result2, getString(R.string.com_ok), (v, m) -> {
            v.dismiss();
        }, null, null, false);
    }

    /**
     * Plays the row at position through the cloud short-video screen.
     */
    @Override
    public void startPlay(int position, long enableTime) {
        startPlayCloudShorVideo(position);
    }

    private void goPlay(int position, long enableTime, DeviceAlarmMessage serverMessage, CameraInfo cameraInfo) {
        Bundle bundle = new Bundle();
        boolean isNVR = presenter.getCameraInfo() != null && !TextUtils.isEmpty(presenter.getCameraInfo().getMsc());
        if ((cameraInfo.getCst() > 0 && cameraInfo.getCloudStatus() == 3 && !cameraInfo.isAsFriend()) || (presenter.getMsgInfo().getEvt() >= 1 && !cameraInfo.isAsFriend() && cameraInfo.getCloudEndTime() > System.currentTimeMillis())) {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            bundle.putInt("type", isNVR ? 1 : 2);
        } else if (cameraInfo.getCloudStatus() != 3 && !FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)) {
            bundle.putInt("type", isNVR ? 1 : 2);
        } else {
            bundle.putInt("type", isNVR ? 0 : 1);
            if (cameraInfo.getRelayLicenseID().isEmpty() && (cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 5)) {
                FenrofenUser.getInstance().remoteWakeUp(presenter.getCameraInfo().getDeviceID(), new IResultCallback() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        }

        //判断设备是否为门锁，传递锁相关信息
        if (cameraInfo.getDevTypeID() == 20) {
            bundle.putSerializable("LOCK_CONTROL_INFO", mLockControlInfo);
        }

        bundle.putLong("historyEventEnable", enableTime);
        bundle.putBoolean("isFromMessage", true);
        bundle.putString("time", serverMessage.getCreateDate());
        bundle.putSerializable("cameraInfo", cameraInfo);
        ARouterUtil.goActivity(isNVR ? "/app/device/pair/PairVideoPlayBackActivity" : "/app/device/single/video/activity", bundle);
        getDataSource().get(position).setIsRead("Y");
        refreshPosition = position;
        presenter.changeDbStatus(serverMessage);
    }

    private void getLockInfo(int position, long enableTime, DeviceAlarmMessage serverMessage, CameraInfo cameraInfo) {
        startProgressDialog();
        // When FenrofenUser has no current camera, one is taken from the cached devices with the same
        // serial number before lock info is requested.
        if (FenrofenUser.getInstance().getCameraInfo() == null) {
            List<CameraInfo> myDevices = SdkCacheUtil.getInstance().getMyDevices();
            for (CameraInfo device : myDevices) {
                if (device.getSnNum().equals(presenter.getCameraInfo().getSnNum())) {
                    FenrofenUser.getInstance().setCameraInfo(device);
                }
            }
        }
        FenrofenUser.getInstance().getLockControlInfo("5049", new IGetLockControlInfoCallback() {
            @Override
            public void onSuccess(LockControlInfo lockControlInfo) {
                stopProgressDialog();
                mLockControlInfo = lockControlInfo;
                mVideoDisable = lockControlInfo.getVideoDisable();
                if (mVideoDisable == 1) {
                    //视频播放被禁用
                    DialogUtils.showDialog(getActivity(), getString(com.elvifen.module_add_device.R.string.alert_tips),
                            getString(R.string.device_enable_live_view), null, null, null, null, false);
                    return;
                }
                goPlay(position, enableTime, serverMessage, cameraInfo);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                stopProgressDialog();
                ToastUtils.getInstance().showToast(errorMessage);
            }
        });
    }

    private int refreshPosition = -1;
    /**
     * Opens the short-video screen with the row's time, the camera, the video list, the duration,
     * the history flag and whether cloud service is still active (end time after now). Rows after
     * the first always ask for caching; the first does so only when CommonUtils.getTime gives more
     * than 60 for its creation date.
     */
    @Override
    public void startPlayCloudShorVideo(int position) {
        DeviceAlarmMessage msgBean = getDataSource().get(position);
        List<VideoInfo> videoUrl = msgBean.getVideoUrl();
        int videoDuration = msgBean.getVideoDuration();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        Intent intent = new Intent();
        intent.setClass(getActivity(), CloudShortVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("time", msgBean.getCreateDate());
        bundle.putSerializable("cameraInfo", cameraInfo);
        bundle.putSerializable("videoInfoList", (Serializable) videoUrl);
        bundle.putSerializable("deviceAlarmMessage", msgBean);
        bundle.putInt("videoDuration", videoDuration);
        bundle.putBoolean("history_msg", presenter.isHistory());
        bundle.putBoolean("isCloudServiceEnable", cameraInfo.getCloudEndTime() > System.currentTimeMillis());
        if (position > 0) {
            //除了第一条都默认为缓存
            bundle.putBoolean("isNeedCache", true);
        } else {
            long diffTime = CommonUtils.getTime(msgBean.getCreateDate());
            Logger.i("diffTime", "" + diffTime);
            bundle.putBoolean("isNeedCache", diffTime > 60);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Toggles a row's check: flag 1 is unchecked and 2 is checked, and both icons and the count
     * follow. Select-all then follows the adapter; once every row is checked it switches to the
     * select-all state, which also sets the count to the full data count.
     */
    @Override
    public void selectItemView(View view, int position) {
        ImageView selectImg = view.findViewById(R.id.select_img);
        ImageView selectImgLockLog = view.findViewById(R.id.select_img_lock_log);
        DeviceAlarmMessage msg = getDataSource().get(position);
        if (msg.getDelMsgFlag() == 1) {
            selectImg.setImageResource(R.drawable.ic_mode_selected);
            selectImgLockLog.setImageResource(R.drawable.ic_mode_selected);
            msg.setDelMsgFlag(2);
            selectCount++;
        } else {
            msg.setDelMsgFlag(1);
            selectImg.setImageResource(R.drawable.ic_mode_select);
            selectImgLockLog.setImageResource(R.drawable.ic_mode_select);
            selectCount--;
        }

        //设置下方选中条目提示
        showSelectCount();
        //判断是否全选中
        if (!presenter.getMessageDeviceAdapter().isSelectAll()) {
            selectFlag = false;
            selectAllTv.setText(R.string.com_select_all);
        } else {
            selectFlag = true;
            showSelectAllStatus();
        }
    }

    private void showSelectCount() {
        selectedCountTv.setText(getString(R.string.msg_alarm_detail_selected) + selectCount);
    }

    /**
     * Runs only while added, since getEmptyText needs resources; it also hides the edit icon and
     * returns the adapter to normal mode.
     */
    @Override
    public void bindEmptyView() {
        if (isAdded()) {
            bindEmpty(getEmptyText());

            editTv.setVisibility(View.GONE);
            setDeleteStatus(0);
        }
    }

    /**
     * Skipped while the list is in pull-from-start mode.
     */
    @Override
    public void onLoadMoreRequested() {
        if (!mPullToRefreshListView.getCurrentMode().equals(PullToRefreshBase.Mode.PULL_FROM_START)) {
            onNextPage();
        }
    }

    /**
     * Passes the bundle to the presenter, using getContext() rather than the given context.
     */
    @Override
    public void initData(Context context, Bundle bundle) {
        presenter.initData(getContext(), bundle);
    }

    /**
     * Handles three results: 1001 replaces the list with the returned alarmtype list; 2100 applies
     * a returned event type and AI type list the same way the filter dialog does; 101, from AI
     * search, reloads only when hasModify is true.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            List infoList = (List) data.getExtras().getSerializable("alarmtype");
            getListAdapter().setNewData(infoList);
            return;
        } else if (requestCode == 2100 && resultCode == Activity.RESULT_OK) {
            int curEventType = data.getExtras().getInt("curEventType");
            ArrayList<Integer> curAiTypeList = data.getExtras().getIntegerArrayList("curAiTypeList");
            Logger.i("MessageFilter received","curEventType="+curEventType+" curAiTypeList="+curAiTypeList);
            presenter.setCurEventType(curEventType);
            presenter.setCurAiTypeList(curAiTypeList);
            initFilter();
            showHideCallTab();
            if (isEditStatus) {
                onResumeDelStatus(false);
            }
            refreshMsgList();
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                boolean hasModify = data.getExtras().getBoolean("hasModify");
                if (hasModify) {
                    refreshMsgList();
                }
            }
        }
    }

    /**
     * Leaves edit mode and does nothing when not editing. With showSelectStatus true it also
     * clears every check and returns the adapter to status 0. Pull and load-more come back 50 ms
     * later, and the edit icon is hidden when the adapter holds no rows.
     */
    public void onResumeDelStatus(boolean showSelectStatus) {
        if (!isEditStatus) {
            return;
        }
        setDeleteStatus(0);
        isEditStatus = false;
        selectFlag = false;
        showUnEditStatus();
        showCancelSelectAllStatus(showSelectStatus);
        if (showSelectStatus) {
            presenter.getMessageDeviceAdapter().changeStatus(0);
        }
        selectCount = 0;
        showSelectCount();
        setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        if (presenter.getMessageDeviceAdapter() == null || presenter.getMessageDeviceAdapter().getData().size() <= 0) {
            editTv.setVisibility(View.GONE);
        }
        enablePullAndLoadMoreForEdit(true);
    }

    /**
     * Confirmation dialog built once and shown again on later deletes.
     */
    private void onDelPop() {
        if (mPop == null) {
            mPop = CommonUtils.showDlg(getActivity(), getString(R.string.alert_tips), getString(R.string.alert_delete),
                    getString(R.string.com_ok), positiveClick, getString(R.string.com_cancel), negativeClick, false);
        }
        mPop.show();
    }

    DialogInterface.OnClickListener positiveClick = (dialog, which) -> {
        dialog.dismiss();
        onOkClick();
    };

    DialogInterface.OnClickListener negativeClick = (dialog, which) -> {
        dialog.dismiss();
    };

    /**
     * When every row is checked, deletion goes by the strip's selected date; otherwise by the
     * checked rows' indexes. showDeleteSuccessView or showDeleteFailView closes the progress
     * dialog.
     */
    private void onOkClick() {
        startProgressDialog(getString(R.string.alert_is_deleting));
        if (presenter.getMessageDeviceAdapter().isSelectAll()) {
            presenter.postDeleteDeviceServerMessage(adapter.getSelectDate().getTime());
        } else {
            presenter.postDeleteDeviceServerMessageByIndex();
        }
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
    }

    /**
     * On return, redraws the row at refreshPosition when a position has been recorded (-1 means
     * none).
     */
    @Override
    public void onResume() {
        super.onResume();
        if (refreshPosition != -1) {
            presenter.getMessageDeviceAdapter().notifyItemChanged(refreshPosition);
        }
    }

    /**
     * Runs presenter.deleteAlertMsgByDate off the UI thread; it returns nothing and has no
     * post-execute step.
     */
    class DeleteMessageTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            presenter.deleteAlertMsgByDate();
            return null;
        }
    }

    private void showHideCallTab() {
    }

    /**
     * allCallTv selects call index 0 and missedCallTv index 1; tapping the tab that is already
     * selected does nothing, otherwise the presenter index changes and the list reloads.
     */
    private void initCallTab() {
        allCallTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.getCurCallTabIndex() != 0) {
                    presenter.setCurCallTabIndex(0);
                    onRefresh();
                    showHideCallTab();
                }
            }
        });
        missedCallTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.getCurCallTabIndex() != 1) {
                    presenter.setCurCallTabIndex(1);
                    onRefresh();
                    showHideCallTab();
                }
            }
        });
        showHideCallTab();
    }
}
