/*
 * Drives a playback screen with two parts: an alarm/event list in a RecyclerView, and pages of
 * playback control views in a ViewPager with dot indicators. initView runs initAlarmView,
 * initFeaturesView, initIndicatorView and initViewPager in that order, and the last two read the
 * views list that the features step fills; presenter and fragmentView must be set before it. New
 * list content arrives through refreshAlarmList, and the selection through seekAlarmVideo and
 * refreshSelectVideoRec. A user drag pauses auto-scrolling through isCanRefreshItem, which
 * mScrollHandle turns back on 2 seconds after scrolling goes idle. The host activity must
 * implement SingleVideoPlayContract.View and receives the seek, filter and refresh requests.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.CalendarOpenView;
import com.fenrofen.base.view.widget.playcontrolview.EmptyFeatureView;
import com.fenrofen.base.view.widget.playcontrolview.IntercomView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.RecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.ScreenshotView;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.adapter.AlarmRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the list's RecyclerView and the event-time view; the adapter is built with
 * this fragment as its callback, so item taps come back into this class.
 */
public abstract class PlaybackFragment extends BasePlayFragment implements AlarmRecyclerAdapter.VideoEventImplement {
    /**
     * Root view searched by initIndicatorView and initViewPager, so it must be assigned before
     * initView runs.
     */
    protected View fragmentView;
    /**
     * Source of camera info, play modes and AI types; only isLowPowerDevice checks it for null, so
     * it must be set before initView or the refresh methods are called.
     */
    public SingleVideoPlayPresenter presenter;
    /**
     * The binder looks these up as optional, so each field is null when the inflated layout lacks
     * its id.
     */
    @BindView(R.id.rl_alarm)
    public RelativeLayout rl_alarm;
    @BindView(R.id.iv_close_screen)
    public ImageView iv_close_screen;
    @BindView(R.id.iv_type)
    public ImageView iv_type;
    @BindView(R.id.iv_type_screen)
    public ImageView iv_type_screen;
    @BindView(R.id.ll_type_screen)
    public LinearLayout ll_type_screen;
    @BindView(R.id.iv_event_sort)
    public ImageView iv_event_sort;
    @BindView(R.id.ll_type)
    public LinearLayout ll_type;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    private LinearLayoutManager linearLayoutManager;
    protected List<View> views;
    /**
     * False while the user drags the list, so refreshSelectVideoRec stops scrolling away from what
     * they are looking at.
     */
    protected boolean isCanRefreshItem = true;
    /**
     * Host activity captured in onAttach; filter, seek and list refresh requests go to it.
     */
    private SingleVideoPlayContract.View viewCallback;
    /**
     * Tags the single delayed message that turns auto-scroll back on, so pending copies can be
     * removed by code.
     */
    protected final int MSG_PROGRESS = 0x1234;

    protected Handler mScrollHandle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            //进度恢复使用
            if (message.what == MSG_PROGRESS) {
                // Delayed re-enable after a scroll ends; the pending message is cancelled if a new
                // drag starts first.
                isCanRefreshItem = true;
            }

            return false;
        }
    });
    /**
     * One dot per pager page; left empty when there is a single page.
     */
    protected ArrayList<ImageView> indicators = new ArrayList();
    protected LinearLayout indicatorLayout;

    /**
     * Current sort direction flipped by toggleLayoutReverse; starts in proper order.
     */
    protected boolean isReverseLayout = false;

    @Override
    public void onAttach(Context context) {
        // Both onAttach overloads make the same check, so the host must implement the contract
        // whichever one the framework calls, otherwise attaching throws.
        if (!(context instanceof SingleVideoPlayContract.View)) {
            throw new RuntimeException(context.toString() + " must implement ABC_Listener");
        }
        viewCallback = (SingleVideoPlayContract.View) context;
        super.onAttach(context);
    }

    /**
     * Passed to the adapter at creation, so a later change of the global mode does not affect an
     * existing list.
     */
    protected boolean isNewUi() {
        return CommonUtils.uiMode == 1;
    }

    @Override
    public void onAttach(Activity activity) {
        if (!(activity instanceof SingleVideoPlayContract.View)) {
            throw new RuntimeException(activity.toString() + " must implement ABC_Listener");
        }
        viewCallback = (SingleVideoPlayContract.View) activity;
        super.onAttach(activity);
    }

    /**
     * Set once the event-type filter controls have been wired up.
     */
    private boolean isEventScreen;

    /**
     * Wires the event-type filter controls only when the camera's getPpc() is positive and both
     * filter views exist, then builds the vertical list, its adapter and its scroll listener.
     */
    private void initAlarmView() {
        if (presenter.getCameraInfo().getPpc() > 0 && iv_type_screen != null && ll_type_screen != null) {
            isEventScreen = true;
            iv_type_screen.setVisibility(View.VISIBLE);
            iv_type_screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Logger.i("showMsgTypeSelectDialog---", "curEventType---" + 0);
                    // Asks the host to open event-type selection; the log always prints 0, not the
                    // current type.
                    getViewCallback().getAlarmTimeScreen();
                }
            });

            iv_close_screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        ll_type_screen.setVisibility(View.GONE);
                        // Play mode index 1 holds the event filter; setting its type to -1 clears
                        // the filter, and the host reloads the unfiltered alarm time list.
                        PlayVideoControlMode playerEventMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
                        playerEventMode.setCurEventType(-1);

                        getViewCallback().refreshAlarmList(1, playerEventMode.getAlarmTimeList());
                    }
                }
            });
        }
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getAlarmRecyclerView().setLayoutManager(linearLayoutManager);
        // The low-power and UI mode flags are read once here, so the adapter keeps the values from
        // this moment.
        mAdapter = new AlarmRecyclerAdapter(getActivity(), this, isLowPowerDevice(), isNewUi());
        getAlarmRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        getAlarmRecyclerView().setAdapter(mAdapter);
        getAlarmRecyclerView().setLayoutManager(linearLayoutManager);

        getAlarmRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle cancels any pending message and schedules re-enable in 2000 ms; dragging
                // cancels it and disables auto-scroll; settling changes nothing. Example: drag at
                // 0 s, list stops at 1 s, auto-scroll resumes at 3 s unless another drag comes
                // first.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mScrollHandle.removeMessages(MSG_PROGRESS);
                    mScrollHandle.sendEmptyMessageDelayed(MSG_PROGRESS, 2 * 1000);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mScrollHandle.removeMessages(MSG_PROGRESS);
                    isCanRefreshItem = false;
                }
            }
        });
        // The sort button is optional; without it the order can only be toggled from code.
        if (iv_event_sort != null) {
            iv_event_sort.setOnClickListener(v -> toggleLayoutReverse());
        }
    }

    /**
     * Reverse mode both reverses the layout and stacks from the end, so the newest end sits where
     * the list starts. It then jumps to the selected item. With no selection (-1) it skips the
     * jump but still updates the icon and toast.
     */
    protected void toggleLayoutReverse() {
        isReverseLayout = !isReverseLayout;
        linearLayoutManager.setReverseLayout(isReverseLayout);
        linearLayoutManager.setStackFromEnd(isReverseLayout);
        // Rebinds every row after the layout direction changes.
        mAdapter.notifyDataSetChanged();
        int curPosition = mAdapter.getCurPosition();
        if (curPosition != -1 && getAlarmRecyclerView() != null && linearLayoutManager != null) {
            linearLayoutManager.scrollToPositionWithOffset(curPosition, 0);
        }
        iv_event_sort.setImageResource(isReverseLayout ? R.drawable.ic_reverse_order : R.drawable.ic_proper_order);
        ToastUtils.getInstance().showCustomImgBottomToast2(getString(isReverseLayout ? R.string.com_reverse_order_tip : R.string.com_proper_order_tip));
    }

    /**
     * Created in initAlarmView and null before it, which is why the public list methods check it
     * first.
     */
    protected AlarmRecyclerAdapter mAdapter;

    /**
     * Must return a non-null view by the time initAlarmView runs.
     */
    public abstract RecyclerView getAlarmRecyclerView();


    /**
     * Order matters: the features step fills views, and the indicator count and pager pages are
     * taken from it.
     */
    protected void initView(LayoutInflater inflater, PlayControlImp playControlImp) {
        initAlarmView();
        initFeaturesView(inflater, playControlImp);
        initIndicatorView(views.size());
        initViewPager();

    }


    /**
     * Gets the control views for this camera; an empty or null result leaves views empty, so the
     * pager has no pages and no dots are created.
     */
    protected void initFeaturesView(LayoutInflater inflater, PlayControlImp playControlImp) {
        featuresViews = PlayControlViewUtil.getPlaybackControlView(getContext(), presenter.getCameraInfo(), playControlImp);
        views = new ArrayList<>();
        if (featuresViews == null || featuresViews.size() == 0) {
            return;
        }

        // With the controls at the bottom, screenshot, record, intercom and calendar views are
        // left out of the pages; they are collected first and then removed, so the list is not
        // changed while it is being iterated.
        if (CustomUiManager.isPlayControlAtBottom(getContext())) {
            List<BasePlayControlView> parentRemove = new ArrayList<>();
            for (BasePlayControlView temp : featuresViews) {
                if (temp instanceof ScreenshotView || temp instanceof RecordVideoView || temp instanceof IntercomView || temp instanceof CalendarOpenView) {
                    parentRemove.add(temp);
                }
            }
            featuresViews.removeAll(parentRemove);
        }

        // Pads the list to a multiple of three so every row is full. Example: 7 views gives 7 % 3
        // = 1, so 2 empty views are added, making 9; 6 views add none.
        int count = featuresViews.size() % 3 == 0 ? 0 : 3 - featuresViews.size() % 3; //补齐空Layout
        // These UI types build their fillers from the item_play_c layout; all others use the
        // default filler layout.
        if (CustomUiManager.getUIType() == 16
                || CustomUiManager.getUIType() == 20
                || CustomUiManager.getUIType() == 998) {
            for (int i = 0; i < count; i++) {
                featuresViews.add(new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL, playControlImp, R.layout.item_play_c));
            }
        } else {
            for (int i = 0; i < count; i++) {
                featuresViews.add(new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL, playControlImp));
            }
        }
        // Adapt-preview cameras get one row of three per page; the rest get two rows, six per
        // page.
        if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
            initFeaturesPageSingle(inflater);
        } else {
            initFeaturesPage(inflater);
        }
    }

    /**
     * Rounds up to whole pages of six. Example: 9 views gives (9 + 5) / 6 = 2 pages; items 0-2
     * fill page 0's top row, 3-5 its bottom row, and 6-8 page 1's top row.
     */
    protected void initFeaturesPage(LayoutInflater inflater) {
        int pageCount = (featuresViews.size() + 6 - 1) / 6;
        for (int i = 0; i < pageCount; i++) {
            views.add(CustomUiManager.getPreviewFeatureView(getContext(), inflater));
        }
        int count = featuresViews.size();
        for (int i = 0; i < count; i++) {
            int pageIndex = i / 6;
            if (pageIndex >= views.size()) {
                continue;
            }
            View pageLayout = views.get(pageIndex);
            LinearLayout ll_common_features = pageLayout.findViewById(R.id.ll_common_features);
            LinearLayout ll_other_features = pageLayout.findViewById(R.id.ll_other_features);
            BasePlayControlView basePlayControlView = featuresViews.get(i);
            // Full size with weight 1, so the three views in a row share its width equally.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.weight = 1;
            basePlayControlView.setLayoutParams(layoutParams); //3等分
            if (i % 6 < 3) {
                ll_common_features.addView(basePlayControlView);
            } else {
                ll_other_features.addView(basePlayControlView);
            }
            // After padding, the size is a multiple of three, so fewer than 4 means a single row
            // of three; the empty second row is then painted white.
            if (CustomUiManager.isPlayControlAtBottom(getContext()) && featuresViews.size() < 4) {
                ll_other_features.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Same paging as initFeaturesPage, but with three views per page in one row and every page
     * painted white. Example: 5 views are padded to 6, giving (6 + 2) / 3 = 2 pages.
     */
    private void initFeaturesPageSingle(LayoutInflater inflater) {
        int pageCount = (featuresViews.size() + 3 - 1) / 3;
        for (int i = 0; i < pageCount; i++) {
            views.add(CustomUiManager.getPreviewFeatureView(getContext(), inflater));
        }
        int count = featuresViews.size();
        for (int i = 0; i < count; i++) {
            int pageIndex = i / 3;
            if (pageIndex >= views.size()) {
                continue;
            }
            View pageLayout = views.get(pageIndex);
            LinearLayout ll_common_features = pageLayout.findViewById(R.id.ll_common_features);
            BasePlayControlView basePlayControlView = featuresViews.get(i);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.weight = 1;
            basePlayControlView.setLayoutParams(layoutParams); //3等分

            ll_common_features.addView(basePlayControlView);

            pageLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * The adapter serves the prebuilt page views: instantiateItem adds the stored view and
     * destroyItem only detaches it, so pages are kept and reused, never re-created.
     */
    public void initViewPager() {
        PagerAdapter pa = new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = views.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                container.removeView((View) object);
            }
        };
        // The layout in fragmentView must contain vp_playback, or setAdapter is called on null.
        ViewPager viewPager = fragmentView.findViewById(R.id.vp_playback);
        viewPager.setAdapter(pa);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Turns every dot green, then grays every dot except the selected one. Example: 3
                // pages with page 1 selected gives dot 1 green and dots 0 and 2 gray.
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
     * Builds one 7 dp dot per page, the first green and the rest gray with a left margin of 7 raw
     * pixels; the list is cleared, but the layout's existing children are not removed.
     */
    public void initIndicatorView(int count) {
        indicatorLayout = fragmentView.findViewById(R.id.indicator);
        indicators.clear();
        // A single page gets no dots at all.
        if (count == 1) {
            return;
        }

        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(getContext());
            if (i == 0) {
                iv.setBackgroundResource(R.drawable.shap_oval_gree);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.width = DisplayUtil.dip2px(getContext(), 7);
                layoutParams.height = DisplayUtil.dip2px(getContext(), 7);
                iv.setLayoutParams(layoutParams);
            } else {
                iv.setBackgroundResource(R.drawable.shape_oval_gray);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.width = DisplayUtil.dip2px(getContext(), 7);
                layoutParams.height = DisplayUtil.dip2px(getContext(), 7);
                layoutParams.setMargins(7, 0, 0, 0);
                iv.setLayoutParams(layoutParams);
            }
            indicators.add(iv);
            // The dot is kept in the list even without a layout, so onPageSelected can still
            // update it.
            if (indicatorLayout != null) {
                indicatorLayout.addView(iv);
            }
        }

    }

    /**
     * Loaded on first use and reused on later shows and hides.
     */
    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;

    /**
     * Calls setEventTimeView first, then slides the container in when state is true, or slides it
     * out and hides it when the animation ends.
     */
    public void showAlarmList(final View container, boolean state) {
        setEventTimeView();
        if (state) {
            if (null == mPushInAnimation) {
                mPushInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in);
            }
            container.setVisibility(View.VISIBLE);
            container.startAnimation(mPushInAnimation);
        } else {
            // Made visible first so the slide-out can be seen even if the container was already
            // gone; the listener, set again on each call, hides it when the animation ends.
            container.setVisibility(View.VISIBLE);
            if (null == mPushOutAnimation) {
                mPushOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out);
            }
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    container.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            container.startAnimation(mPushOutAnimation);
        }
    }

    public abstract void setEventTimeView();

    /**
     * Bound by the binder only when the layout contains iv_close.
     */
    @OnClick(R.id.iv_close)
    @Optional
    public void closeAlarmList() {
        showAlarmList(rl_alarm, false);
    }

    /**
     * Ignored before the adapter exists; otherwise it forwards the seek to the host, then marks
     * the record as selected and redraws the whole list.
     */
    @Override
    public void seekAlarmVideo(VideoTimeRecord videoTimeRecord, boolean isCanRefreshItem) {
        if (null == mAdapter) {
            return;
        }
        getViewCallback().seekAlarmVideo(videoTimeRecord, isCanRefreshItem);
        mAdapter.setSelectVideoRec(videoTimeRecord);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns 0 before initAlarmView has created the adapter.
     */
    public int getAlarmDataCount() {
        if (mAdapter == null) {
            return 0;
        } else {
            return mAdapter.getItemCount();
        }
    }

    /**
     * Replaces the list's whole content and shows the no-data text only when the list is empty;
     * list must not be null when tv_no_data exists. The filter icon is updated even when there is
     * no adapter yet.
     */
    public void refreshAlarmList(ArrayList<VideoTimeRecord> list) {
        if (mAdapter != null) {
            mAdapter.clearData();
            mAdapter.addData(list);
            if (tv_no_data != null) {
                if (list.isEmpty()) {
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    tv_no_data.setVisibility(View.GONE);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        refreshIvType();
    }

    /**
     * Hides the filter bar when the event type is -1; otherwise it shows the bar with the icon of
     * the AI type that matches. If no type matches, the previous icon stays; if several match, the
     * last one wins.
     */
    public void refreshIvType() {
        if (presenter.getCameraInfo().getPpc() > 0 && ll_type_screen != null) {
            PlayVideoControlMode playerEventMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            if (playerEventMode.getCurEventType() == -1) {
                ll_type_screen.setVisibility(View.GONE);
            } else {
                ll_type_screen.setVisibility(View.VISIBLE);
                List<SdAlarmMsgTypeSelectDialog.AiType> aiTypeList = presenter.getAiTypeList();
                for (SdAlarmMsgTypeSelectDialog.AiType aiType : aiTypeList) {
                    if (playerEventMode.getCurEventType() == aiType.getType()) {
                        iv_type.setImageResource(aiType.getIconResId());
                    }
                }
            }
        }
    }

    /**
     * The selection is always passed on to the adapter; the list scrolls to put the selected item
     * at the top only when auto-scroll is enabled, the adapter reports a change and the position
     * is not -1.
     */
    public void refreshSelectVideoRec(VideoTimeRecord videoTimeRecord) {

        if (mAdapter != null) {
            boolean isUpdate = mAdapter.refreshSelectVideoRec(videoTimeRecord);

            if (isCanRefreshItem) {
                if (isUpdate) {
                    int curPosition = mAdapter.getCurPosition();
                    if (curPosition == -1) {
                        return;
                    }

                    if (getAlarmRecyclerView() != null && linearLayoutManager != null)
                        linearLayoutManager.scrollToPositionWithOffset(curPosition, 0);
                }
            }
        }
    }

    public void clearAlarmData() {
        if (mAdapter != null) {
            mAdapter.clearData();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reports false when there is no presenter yet, such as when the adapter is created before
     * setPresenter.
     */
    public boolean isLowPowerDevice() {
        if (presenter == null) {
            return false;
        }

        return presenter.isLowPowerDevice();
    }

    /**
     * Must be called before initView, because initAlarmView and initFeaturesView read camera info
     * from the presenter.
     */
    protected void setPresenter(SingleVideoPlayPresenter presenter) {
        this.presenter = presenter;
    }

    public SingleVideoPlayContract.View getViewCallback() {
        return viewCallback;
    }

    /**
     * Replaces the host captured in onAttach; a later attach overwrites this value again.
     */
    public void setViewCallback(SingleVideoPlayContract.View viewCallback) {
        this.viewCallback = viewCallback;
    }

    /**
     * Redraws the rows on resume so they reflect any state that changed while the fragment was
     * paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
