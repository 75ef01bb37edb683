/*
 * Abstract base for a playback fragment that lays out a paged grid of playback control views and
 * keeps an alarm-event list in step with the video. initView runs setup in a fixed order: the
 * alarm list and its filter controls, then the control views split across ViewPager pages, then
 * one indicator dot per page, then the pager itself. refreshAlarmList fills the list, and
 * refreshSelectVideoRec follows the playing record, scrolling to it unless the user dragged the
 * list in the last two seconds. Clicks on alarms and filter icons go to the host activity through
 * viewCallback; camera capabilities and the current event filter come from presenter, which must
 * be set before initView.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.EmptyFeatureView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.adapter.AlarmRecyclerAdapter;
import com.dormelin.weeye.view.playcontrolview.PlayControlViewUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ArentiPlaybackFragment extends BasePlayFragment implements AlarmRecyclerAdapter.VideoEventImplement {

    /**
     * Root view of the fragment; initIndicatorView and initViewPager look up their views in it, so
     * it must be assigned before initView runs.
     */
    protected View fragmentView;

    //回放事件列表
    @Nullable
    @BindView(R.id.rl_alarm)
    public RelativeLayout rl_alarm;

    @Nullable
    @BindView(R.id.iv_close_screen)
    public ImageView iv_close_screen;

    @Nullable
    @BindView(R.id.iv_type)
    public ImageView iv_type;

    @Nullable
    @BindView(R.id.iv_type_screen)
    public ImageView iv_type_screen;

    @Nullable
    @BindView(R.id.iv_event_sort)
    public ImageView iv_event_sort;

    @Nullable
    @BindView(R.id.ll_type_screen)
    public LinearLayout ll_type_screen;

    @Nullable
    @BindView(R.id.ll_type)
    public LinearLayout ll_type;

    @Nullable
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;

    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    /**
     * Set only when the camera reports getPpc() > 0 and the filter views exist in the layout.
     */
    private boolean isEventScreen;

    /**
     * Host activity, captured in onAttach, that receives seek, filter and list-refresh requests.
     */
    private SingleVideoPlayContract.View viewCallback;

    /**
     * The host context must implement SingleVideoPlayContract.View; otherwise attaching fails with
     * a RuntimeException before super.onAttach runs.
     */
    @Override
    public void onAttach(Context context) {
        if (context instanceof SingleVideoPlayContract.View) {
            this.viewCallback = (SingleVideoPlayContract.View) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ABC_Listener");
        }
        super.onAttach(context);
    }

    /**
     * Same check as the Context overload, for callers that go through the Activity form of
     * onAttach.
     */
    @Override
    public void onAttach(Activity context) {
        if (context instanceof SingleVideoPlayContract.View) {
            this.viewCallback = (SingleVideoPlayContract.View) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ABC_Listener");
        }
        super.onAttach(context);
    }

    /**
     * False while the user is dragging the alarm list and for two seconds after scrolling stops;
     * refreshSelectVideoRec only auto-scrolls while it is true, so the list does not jump under
     * the user's finger.
     */
    private boolean isCanRefreshItem = true;

    private final int MSG_PROGRESS = 0x1234;
    /**
     * The callback re-enables auto-scroll when the delayed MSG_PROGRESS arrives; returning false
     * lets the Handler also run its own handleMessage.
     */
    private Handler mScrollHandle = new Handler((msg) -> {
        if (msg.what == MSG_PROGRESS) {
            isCanRefreshItem = true;
        }
        return false;
    });

    /**
     * Relies on presenter being set, because getCameraInfo() is read with no null check.
     */
    public void initAlarmView() {
        // The event-type filter is offered only when getPpc() is positive and the layout contains
        // both filter views.
        if (presenter.getCameraInfo().getPpc() > 0 && (ll_type_screen != null && iv_type_screen != null)) {
            isEventScreen = true;
            iv_type_screen.setVisibility(View.VISIBLE);
            iv_type_screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("showMsgTypeSelectDialog---", "curEventType---" + "0");
                    getViewCallback().getAlarmTimeScreen();
                }
            });

            // Clearing the filter sets event type -1 on play mode 1, which refreshIvType reads as
            // no filter, and resends the full alarm-time list to the host; the double-click guard
            // stops a second tap from repeating the refresh.
            iv_close_screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        ll_type_screen.setVisibility(View.GONE);
                        PlayVideoControlMode playVideoControlMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
                        playVideoControlMode.setCurEventType(-1);
                        getViewCallback().refreshAlarmList(1, playVideoControlMode.getAlarmTimeList());
                    }

                }
            });
        }
        // This layout manager is kept in a field because toggleLayoutReverse and
        // refreshSelectVideoRec reverse it and scroll it later.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        getAlarmRecyclerView().setLayoutManager(linearLayoutManager);

        mAdapter = new AlarmRecyclerAdapter(getActivity(), this, isLowPowerDevice(), false);
        getAlarmRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        getAlarmRecyclerView().setAdapter(mAdapter);
        getAlarmRecyclerView().setLayoutManager(linearLayoutManager);
        // Dragging cancels any pending re-enable and blocks auto-scroll at once; going idle
        // restarts a two-second timer, so a second idle resets the countdown rather than adding a
        // message.
        getAlarmRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滚动

                    mScrollHandle.removeMessages(MSG_PROGRESS);
                    mScrollHandle.sendEmptyMessageDelayed(MSG_PROGRESS, 2000);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//拖动
                    mScrollHandle.removeMessages(MSG_PROGRESS);
                    isCanRefreshItem = false;
                }
            }

        });

        // The sort button is optional in the layout; without it the list keeps its first order.
        if (iv_event_sort != null) {
            iv_event_sort.setOnClickListener((view) -> toggleLayoutReverse());
        }
    }

    protected boolean isReverseLayout = false;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Needs initAlarmView to have run first, since linearLayoutManager and mAdapter are created
     * there.
     */
    protected void toggleLayoutReverse() {
        isReverseLayout = !isReverseLayout;
        // Setting reverse layout and stack-from-end together makes the last item show at the top,
        // anchored to the top edge.
        linearLayoutManager.setReverseLayout(isReverseLayout);
        linearLayoutManager.setStackFromEnd(isReverseLayout);
        mAdapter.notifyDataSetChanged();

        // After the order flips, scroll the selected record (-1 means none) back to the top of the
        // list so it stays in view.
        int curPostion = mAdapter.getCurPosition();
        if (curPostion != -1 && getAlarmRecyclerView() != null && linearLayoutManager != null) {
            linearLayoutManager.scrollToPositionWithOffset(curPostion, 0);
        }

        iv_event_sort.setImageResource(isReverseLayout ? R.drawable.ic_reverse_order :
                R.drawable.ic_proper_order);
        ToastUtils.getInstance().showCustomImgBottomToast2(isReverseLayout ? getString(R.string.com_reverse_order_tip) :
                getString(R.string.com_proper_order_tip));
    }

    /**
     * One dot per pager page, filled by initIndicatorView; onPageSelected recolours them.
     */
    protected ArrayList<ImageView> indicators = new ArrayList<>();
    protected List<View> views;
    protected LinearLayout indicatorLayout;

    /**
     * Order matters: initFeaturesView builds views, which both initIndicatorView and initViewPager
     * read.
     */
    protected void initView(LayoutInflater inflater, PlayControlImp imp) {

        initAlarmView();

        initFeaturesView(inflater, imp);

        initIndicatorView(views.size());

        initViewPager();
    }

    /**
     * Lays out the control views over pages: the first page holds the first 4 common controls, a
     * bottom row of slots 4 up to 4 + specialViewSize, and an alarm slot; every later page holds 6
     * controls in two rows of 3.
     */
    private void initFeaturesView(LayoutInflater inflater, PlayControlImp imp) {
        featuresViews = PlayControlViewUtil.getPlaybackControlView(
                getContext(),
                presenter.getCameraInfo(),
                imp);

        views = new ArrayList<>();
        // With no controls, views stays empty, so the pager has no pages and no dots are added.
        if (featuresViews == null || featuresViews.size() == 0) {
            return;
        }
        // Each supported special feature (playback speed, SD record download, SD record delete)
        // adds one slot to the first page's bottom row, giving 0 to 3.
        int speedViewSize = FenrofenDeviceUtil.getSupportPlaybackSpeed(presenter.getCameraInfo()) == null ? 0 : 1;
        int downloadViewSize = FenrofenDeviceUtil.isSupportDownloadSdRecord(presenter.getCameraInfo()) ? 1 : 0;
        int deleteViewSize = FenrofenDeviceUtil.isSupportDeleteSdRecord(presenter.getCameraInfo()) ? 1 : 0;
        int specialViewSize = speedViewSize + downloadViewSize + deleteViewSize;
        // Pads the controls after the first page up to a multiple of 3 with empty views so each
        // row fills. Example: 12 views and 2 special gives 12 - 5 - 2 = 5, mod 2, so 1 empty view
        // is added, making 13.
        int mod = (featuresViews.size() - 5 - specialViewSize) % 3;
        int emptyViewNum = 0;
        if (mod != 0) {
            emptyViewNum = 3 - (featuresViews.size() - 5 - specialViewSize) % 3;
        }
        for (int i = 0; i < emptyViewNum; i++) {
            featuresViews.add(new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL, imp));
        }
        // Counts the later pages by rounding up the overflow divided by 6, plus the first page.
        // With 13 views and 2 special: (13 - 7 + 5) / 6 + 1 = 1 + 1 = 2 pages.
        int viewPageSize = (featuresViews.size() - 5 - specialViewSize + 5) / 6 + 1;
        for (int i = 0; i < viewPageSize; i++) {
            if (i == 0) {
                views.add(inflater.inflate(R.layout.layout_play_control_first, null));
            } else {
                views.add(inflater.inflate(R.layout.layout_play_control_arenti, null));
            }
        }
        // Page of index i: below 5 + specialViewSize it is page 0; above that it is (i - 5 -
        // special) / 6 + 1. With 2 special, indices 0 to 6 go to page 0 and 7 to 12 to page 1.
        for (int i = 0; i < featuresViews.size(); i++) {
            int pageNum = 0;
            // With no special views, page 1 begins at index 5, because (5+1)/6 = 1.
            if (specialViewSize > 0) {
                if (i >= 5 + specialViewSize) {
                    pageNum = (i - 5 - specialViewSize) / 6 + 1;
                }
            } else {
                if (i >= 5) {
                    pageNum = (i + 1) / 6;
                }
            }
            Logger.i("PlaybackFragment", "i=" + i + " pageNum=" + pageNum);
            // Guards against an index whose computed page is past the inflated pages.
            if (pageNum >= views.size()) continue;
            View targetView = views.get(pageNum);
            // The first 4 views fill the top common row of the first page at a fixed 80dp height.
            if (i < 4) {
                LinearLayout commonView = targetView.findViewById(R.id.ll_common_features);
                BasePlayControlView view = featuresViews.get(i);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(getContext(), 80));
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.weight = 1;
                view.setLayoutParams(layoutParams);
                commonView.addView(view);
            } else if (featuresViews.get(i).getFeaturesTag().equals("AlarmView")) {
                LinearLayout commonView = targetView.findViewById(R.id.ll_common_features_bottom2);
                commonView.setOrientation(LinearLayout.VERTICAL);
                BasePlayControlView view = featuresViews.get(i);
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(getContext(), 100)));
                commonView.addView(view);
                commonView.setVisibility(View.VISIBLE);
            } else if (i <= 4 + specialViewSize) {
                LinearLayout commonView = targetView.findViewById(R.id.ll_common_features_bottom);
                BasePlayControlView view = featuresViews.get(i);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DisplayUtil.dpToPx(getContext(), 100));
                layoutParams.weight = 1;
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                view.setLayoutParams(layoutParams);
                commonView.addView(view);
            } else {

                LinearLayout commonView = targetView.findViewById(R.id.ll_common_features);
                LinearLayout otherView = targetView.findViewById(R.id.ll_other_features);

                BasePlayControlView view = featuresViews.get(i);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.weight = 1;
                view.setLayoutParams(layoutParams);

                // On a later page, the first 3 views go to the common row and the next 3 to the
                // other row. Example with 2 special: index 9 gives (9 - 7) % 6 = 2 and goes to the
                // common row, index 10 gives 3 and goes to the other row.
                if ((i - 5 - specialViewSize) % 6 < 3) {
                    commonView.addView(view);
                } else {
                    otherView.addView(view);
                }
            }
        }
    }

    /**
     * The adapter serves the pages prebuilt in views: it adds a page when asked and removes it on
     * destroy, so the same View objects are reused.
     */
    public void initViewPager() {
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = views.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };

        ViewPager viewPager = fragmentView.findViewById(R.id.vp_playback);
        viewPager.setAdapter(pagerAdapter);
        //添加切换监听器
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Every dot is set green first, then all except the one for the selected page are
            // turned gray.
            @Override
            public void onPageSelected(int position) {
                if (indicators.size() == 1) {
                    return;
                }
                for (int i = 0; i < indicators.size(); i++) {
                    indicators.get(i).setBackgroundResource(R.drawable.shap_oval_gree);
                    if (position != i) {
                        indicators.get(i).setBackgroundResource(R.drawable.shape_oval_gray);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * A single page gets no dots at all, so indicators stays empty. With more pages, each dot is
     * 7dp, the first starts green, and the rest are gray with an 8dp left margin.
     */
    public void initIndicatorView(int page) {

        indicatorLayout = fragmentView.findViewById(R.id.indicator);
        if (page == 1) {
            return;
        }
        for (int i = 0; i < page; i++) {
            ImageView imageView = new ImageView(getContext());
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.shap_oval_gree);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dip2px(getContext(), 7);
                params.height = DisplayUtil.dip2px(getContext(), 7);
                imageView.setLayoutParams(params);
            } else {
                imageView.setBackgroundResource(R.drawable.shape_oval_gray);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dip2px(getContext(), 7);
                params.height = DisplayUtil.dip2px(getContext(), 7);
                //左边间隔
                params.setMargins(DisplayUtil.dip2px(getContext(),
                        8), 0, 0, 0);
                imageView.setLayoutParams(params);
            }
            indicators.add(imageView);
            // The dot is recorded in indicators even when the layout has no indicator container.
            if (indicatorLayout != null) {
                indicatorLayout.addView(imageView);
            }
        }
    }

    @OnClick(R.id.iv_close)
    @Optional
    public void closeAlarmList() {
        // the cloud page's layout lists its alarms in the page itself, with no panel to close
        if (rl_alarm == null) return;
        showAlarmList(rl_alarm, false);
    }

    /**
     * setEventTimeView (defined by subclasses) runs on both show and hide, before any animation
     * starts.
     */
    public void showAlarmList(View view, boolean show) {
        setEventTimeView();

        if (show) {
            // Animations are loaded on first use and then reused.
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in);
            }
            view.setVisibility(View.VISIBLE);
            view.startAnimation(mPushInAnimation);
        } else {
            // On hide the panel stays visible for the push-out animation and is set GONE only when
            // it ends; the listener is replaced on each call, so it always hides the latest view
            // passed in.
            view.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out);
            }
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(mPushOutAnimation);
        }
    }

    /**
     * Created in initAlarmView; every method that uses it checks for null, so they do nothing
     * before setup.
     */
    private AlarmRecyclerAdapter mAdapter;

    /**
     * Called by the adapter when an alarm is chosen: it forwards the seek to the host, then marks
     * the record as selected and redraws so the highlight moves.
     */
    @Override
    public void seekAlarmVideo(VideoTimeRecord videoTimeRecord, boolean isFlag) {
        if (mAdapter == null) {
            return;
        }
        getViewCallback().seekAlarmVideo(videoTimeRecord, isFlag);
        mAdapter.setSelectVideoRec(videoTimeRecord);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the whole list rather than appending; the empty-state text shows only when the new
     * list is empty.
     */
    public void refreshAlarmList(ArrayList<VideoTimeRecord> videoTimeRecords) {
        if (mAdapter != null) {
            mAdapter.clearData();
            mAdapter.addData(videoTimeRecords);

            if (tv_no_data != null) {
                if (videoTimeRecords.isEmpty()) {
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    tv_no_data.setVisibility(View.GONE);
                }
            }

            mAdapter.notifyDataSetChanged();
        }
        // Runs even before the adapter exists, so the filter icon matches the current event type.
        refreshIvType();

    }

    /**
     * Event type -1 means no filter and hides the filter row; otherwise the row shows the icon of
     * the AI type whose type matches, or keeps the previous icon if none matches.
     */
    public void refreshIvType() {
        if (presenter.getCameraInfo().getPpc() > 0 && ll_type_screen != null) {
            PlayVideoControlMode playVideoControlMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            if (playVideoControlMode.getCurEventType() == -1) {
                ll_type_screen.setVisibility(View.GONE);
            } else {
                ll_type_screen.setVisibility(View.VISIBLE);
                for (SdAlarmMsgTypeSelectDialog.AiType aiType : presenter.getAiTypeList()) {
                    if (playVideoControlMode.getCurEventType() == aiType.getType()) {
                        iv_type.setImageResource(aiType.getIconResId());
                    }
                }
            }
        }
    }

    /**
     * Subclasses supply the list view; initAlarmView attaches the layout manager, adapter and
     * scroll listener to it.
     */
    public abstract RecyclerView getAlarmRecyclerView();

    public abstract void setEventTimeView();

    /**
     * Returns 0 until initAlarmView has created the adapter.
     */
    public int getAlarmDataCount() {
        if (mAdapter == null) return 0;
        return mAdapter.getItemCount();
    }

    /**
     * The adapter reports whether the selection changed; the list scrolls only then, and only when
     * auto-scroll is not paused by a recent drag. A current position of -1 means the record is not
     * in the list.
     */
    public void refreshSelectVideoRec(VideoTimeRecord videoTimeRecord) {
        if (mAdapter != null) {
            boolean hasRefresh = mAdapter.refreshSelectVideoRec(videoTimeRecord);
            if (isCanRefreshItem && hasRefresh) {
                int curPostion = mAdapter.getCurPosition();
                if (curPostion == -1) return;
                if (getAlarmRecyclerView() != null && linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(curPostion, 0);
                }
            }
        }

    }

    /**
     * Empties the list without touching the empty-state text or the filter row.
     */
    public void clearAlarmData() {
        if (mAdapter != null) {
            mAdapter.clearData();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns false while presenter is unset; initAlarmView passes this value to the adapter.
     */
    public boolean isLowPowerDevice() {
        if (presenter == null) {
            return false;
        }
        return presenter.isLowPowerDevice();
    }

    /**
     * Set by subclasses through setPresenter; much of this class reads it with no null check.
     */
    public SingleVideoPlayPresenter presenter;

    protected void setPresenter(SingleVideoPlayPresenter presenter) {
        this.presenter = presenter;
    }

    public SingleVideoPlayContract.View getViewCallback() {
        return viewCallback;
    }

    public void setViewCallback(SingleVideoPlayContract.View viewCallback) {
        this.viewCallback = viewCallback;
    }

    /**
     * Redraws the alarm list on return to the foreground so items show current state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
