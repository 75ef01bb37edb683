package com.dormelin.weeye.view.fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.base.view.CalendarDialog2;
import com.fenrofen.base.view.GuideAiSummary1_2;
import com.fenrofen.base.view.GuideAiSummary2;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.widget.CalendarDialogNew;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiCapabilityStatus;
import com.fenrofen.sdk.bean.AiSummary;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.callback.IAiCapabilityStatusCallback;
import com.fenrofen.sdk.callback.IAiSummaryDescCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.CameraPlayBackCloudControlMode;
import com.dormelin.weeye.view.activity.device.CameraPlayActivity;
import com.dormelin.weeye.view.activity.message.MessageAiSummaryActivity;
import com.dormelin.weeye.view.pop.ButtonPop;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Cloud playback event list fragment: it shows the day's alarm messages, the date picker, the AI
 * summary panel and the first-use guides. Delete and load requests go through the presenter.
 */
public class ControlPlayBackCloudFragmentNew extends BaseRecyclerFragmentForCloud<DeviceAlarmMessage> implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    public PullToRefreshRecyclerView mPullToRefreshListView;

    private boolean isGuideShow = true;

    private boolean supportSummary = false;

    private boolean hasShowAiSummaryGuide = false;

    private Guide guide1;

    private List<String> dateDotList;

    public void onSelectDateClick() {
        Calendar minDate = Calendar.getInstance();
        // Calendar months are zero-based, so (1900, 0, 1) is 1 January 1900, the picker's lower
        // bound.
        minDate.set(1900, 0, 1);
        Calendar maxDate = Calendar.getInstance();
        // The upper bound is now plus 86,400,000 ms (one day), so the picker's range reaches into
        // tomorrow.
        maxDate.setTimeInMillis(maxDate.getTimeInMillis() + 86400000L);
        // The host activity must be a CameraPlayActivity. The cast is outside the try blocks, so
        // any other host makes it throw to the caller.
        int orientation = ((CameraPlayActivity) getActivity()).getCurrentOrientation();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            try {
                // Any earlier dialog is dismissed before the field is replaced, so only one
                // landscape calendar is ever shown.
                if (mCalendarDialog2 != null)
                    mCalendarDialog2.dismiss();
                mCalendarDialog2 = new CalendarDialog2(getContext(), curPlayer2, onItemClickListener);

                // The dialog side is the shorter screen edge minus 56dp, and its height keeps a
                // 540:465 ratio. For example, with a 1080px short edge at density 3, the width is
                // 1080-168=912 and the height is 912*465/540=785 (integer division).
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
                        // Keys are yyyyMMdd. Calendar.MONTH is zero-based, so +1 is added, and
                        // month and day are zero-padded. For example, month index 2 and day 5 give
                        // "03" and "05", so the key ends in "0305".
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
                // dateDotList must be non-null by now. If it is null, addAll throws, the catch
                // below swallows it and no dialog appears.
                HashSet<String> hs = new HashSet<>(tmp);
                hs.addAll(dateDotList);
                mCalendarDialog2.initCustomDialog(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH) + 1, currentCalendar.get(Calendar.DAY_OF_MONTH));
                Window window = mCalendarDialog2.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.y = DisplayUtil.dip2px(getContext(), 34);
                window.setAttributes(params);
                window.setWindowAnimations(R.style.mystyle);
                mCalendarDialog2.show();
                // Asks the player for the shown month's recordings, but only after the dialog is
                // shown.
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
                HashSet<String> hs = new HashSet<>(tmp);
                hs.addAll(dateDotList);
                mCalendarDialog.initCustomDialog(minDate, maxDate, currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH) + 1, currentCalendar.get(Calendar.DAY_OF_MONTH), new ArrayList<>(hs));
                Window window = mCalendarDialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
                window.setWindowAnimations(R.style.fromTopDialogAnim);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // A select time of zero or less means no time is chosen, and the dialog keeps its
                // default.
                if (presenter.getSelectTime() > 0) {
                    mCalendarDialog.setSelectTime(presenter.getSelectTime());
                }
                mCalendarDialog.show();
            } catch (Exception e) {
                System.err.println(e.getMessage());
            }
        }
    }

    private void initSwipeBehavior() {
        SwipeLayout.OnSwipeItemTouchListener bindSwipeMenuTouchListener = new SwipeLayout.OnSwipeItemTouchListener();
        mPullToRefreshListView.getRefreshableView().addOnItemTouchListener(bindSwipeMenuTouchListener);
        bindSwipeMenuTouchListener.setOnMenuClickListener(menuView -> {
            // Each swipe menu view carries its record as the tag. The delete request is sent only
            // after the user confirms.
            DeviceAlarmMessage cloudRecordBean = (DeviceAlarmMessage) menuView.getTag();
            DialogUtils.showConfirmDialog9_2(getActivity(), getString(R.string.privacy_policy_kind_tips), getString(R.string.device_confirm_delete_video), "", "", (dialog, tag) -> {
                presenter.postDeleteDeviceServerMessageByIndex(cloudRecordBean);
                dialog.dismiss();
            }, null);
        });
    }

    private Calendar currentCalendar;

    private void refreshDay() {
        presenter.setCalendar(currentCalendar);
        currentCalendar.get(Calendar.DAY_OF_MONTH);
        // Mode index 2 is cast to the cloud control mode. A null mode means nothing to update, and
        // the calendar is already stored in the presenter.
        CameraPlayBackCloudControlMode controlMode = (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
        if (null == controlMode) return;
        controlMode.selectDate(currentCalendar.getTime());
    }

    private CalendarDialog2 mCalendarDialog2;
    private CalendarDialogNew mCalendarDialog;

    TextView dateTitle;

    private void setDateTitle(Calendar cal) {
        // Resources and context are only reachable while the fragment is attached.
        if (!isAdded() || isDetached()) {
            return;
        }
        long currentDate = System.currentTimeMillis();
        // Both sides use the same fixed-locale day format. Comparing the strings therefore
        // compares calendar days, not instants, and does not depend on device locale digits.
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
            // A positive select time overrides the "today" styling with the highlighted style.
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

    View layout_ai_summary;

    View layoutAiSummaryContent; // ai总结

    TextView tvAiSummary; // ai总结
    ImageView ivAiSummaryDelete; // ai总结删除

    ImageView iv_ai_summary; // AI总结图标

    SwipeLayout layoutAiSummarySwipeLayout;
    View layoutAiSummaryDes;

    private ButtonPop buttonPop;

    SwipeRefreshLayout refreshLayout;

    TextView tvGuide;

    private void getAiCapabilityStatus(Calendar calendar) {
        FenrofenUser.getInstance().getAiCapabilityStatus(presenter.getCameraInfo().getDeviceID(), new IAiCapabilityStatusCallback() {
            @Override
            public void onSuccess(AiCapabilityStatus aiCapabilityStatus) {
                if (aiCapabilityStatus.isVideoDescSummaryTag()) {
                    getAiSummaryDesc(calendar);
                    // The setup call (null summary) comes right after the description request. Its
                    // result only fills tvAiSummary and does not touch visibility.
                    showAiSummary(null, false);
                    EventRecorder.recordAiSummaryEvent(presenter.getCameraInfo().getDeviceID(), 1, 4);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });

    }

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
     * Two modes. A null summary sets up the panel: visibility, listeners and the guide. A non-null
     * summary only sets the text, so the null call must have run first for the panel to be
     * visible.
     */
    public void showAiSummary(AiSummary aiSummary, boolean isToday) {
        if (aiSummary == null) {
            supportSummary = true;
            if (presenter.getCameraInfo() == null) {
                return;
            }
            layout_ai_summary.setVisibility(View.VISIBLE);
            // The key is per user and per device. It defaults to true, so the description shows
            // until the user deletes it.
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
            // Returning false leaves the long press unconsumed. Releasing the press can therefore
            // also fire the click listener above.
            layout_ai_summary.setOnLongClickListener(view -> {
                showButton(showKey);
                return false;
            });
            ivAiSummaryDelete.setOnClickListener(view -> {
                layoutAiSummaryDes.setVisibility(View.GONE);
                MMKVUtil.setData(showKey, false);
                EventRecorder.recordAiSummaryEvent(presenter.getCameraInfo().getDeviceID(), 1, 3);
            });
            // Posting defers the check until the view is laid out. The guide shows only if it was
            // never shown for this key, the description is hidden, and the fragment is visible to
            // the user.
            layout_ai_summary.post(() -> {
                String ss = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID() + Constant.AI_SUMMARY_GUIDE);
                boolean show1 = MMKVUtil.getDataBool(ss, true);
                if (show1 && layoutAiSummaryDes.getVisibility() != View.VISIBLE && getUserVisibleHint()) {
                    showAiSummaryGuide(ss);
                }
            });
        } else {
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
     * The pop is created once. Its callback keeps the showKey from the first call, and later calls
     * reuse that key.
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
     * The in-memory flag stops repeats within this fragment. The stored false stops the guide from
     * showing again for this user and device.
     */
    private void showAiSummaryGuide(String ss) {
        if (hasShowAiSummaryGuide) {
            return;
        }
        hasShowAiSummaryGuide = true;
        MMKVUtil.setData(ss, false);
        iv_ai_summary.post(this::showAiSummaryGuide1);
    }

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
        // The second guide is stacked over the first. Dismissing it also dismisses guide1 (see
        // onDismiss below).
        showAiSummaryGuide2();
    }

    private void showAiSummaryGuide2() {
        Logger.i("tag", "showAiSummaryGuide1");
        GuideBuilder builder = new GuideBuilder();
        // Alpha 0 avoids a second dim layer on top of the first guide's 200 alpha.
        builder.setTargetView(tvGuide)
                .setAlpha(0)
                .setHighTargetPadding(0)
                .setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 10))
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
                // guide1 is set just before this guide is built, so it is normally non-null here.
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

    @Override
    public void onEmptyClick(boolean isFromClickFind) {
        bindLoading();
        onRefresh();
    }


    @Override
    public void onNextPage() {
        // The base paging state is advanced first, then the next batch is requested.
        super.onNextPage();
        postDeviceAlarmMessageData();
    }

    public void postDeviceAlarmMessageData() {
        // Returns quietly when detached or without a context, because getString and the spinner
        // need an attached fragment.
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

    @Override
    protected RecyclerView getListView() {
        RecyclerView listView = mPullToRefreshListView.getRefreshableView();
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // No item animator, so inserts and removals redraw immediately without animations.
        listView.setItemAnimator(null);
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While isGuideShow is true, every touch given to this listener is consumed. The
                // RecyclerView's own touch handling, such as scrolling, is skipped.
                return isGuideShow;
            }
        });
        // A global layout listener fires on every layout until removed. It is removed when the
        // device has no event support (evt <= 0), when the tip flag is already stored, or once the
        // guide is shown.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getEvt() <= 0) {
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                if (MMKVUtil.getDataBool("TIP_NEW_CLOUD_MESSAGE")) {
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                if (listView.getLayoutManager() == null)
                    return;
                // The row at position 0 and its time view can be missing before the first items
                // are laid out. The listener then waits for a later layout.
                View view = listView.getLayoutManager().findViewByPosition(0);
                if (view == null) {
                    return;
                }
                View timeView = view.findViewById(R.id.txt_time_v);
                if (timeView == null) {
                    return;
                }
                // When isGuideShow is false, the listener stays registered and checks again on
                // each layout.
                if (isGuideShow) {
                    RxEvent.ShowNewCloudMessageGuide showNewCloudMessageGuide = new RxEvent.ShowNewCloudMessageGuide(view.findViewById(R.id.iv_message_type), view.findViewById(R.id.img_pre));
                    showNewCloudMessageGuide(showNewCloudMessageGuide);
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

            }
        });
        return listView;
    }

}
