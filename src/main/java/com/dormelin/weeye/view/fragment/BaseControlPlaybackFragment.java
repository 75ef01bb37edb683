/*
 * Fragment base for playback screens that shows a list of recorded events next to pages of
 * playback control buttons. initView depends on presenter and fragmentView already being set. It
 * builds the event list and its adapter, spreads featuresViews over page views, adds one indicator
 * dot per page, then puts those pages in a ViewPager. The host Activity must implement
 * SingleVideoPlayContract.View, and list taps and full-screen event-type actions go to it.
 * mScrollHandle and isCanRefreshItem stop playback progress from auto-scrolling the list until two
 * seconds after the user's last drag.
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

import androidx.annotation.NonNull;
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
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.adapter.AlarmRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the event RecyclerView and the event time view. The adapter calls back into
 * seekAlarmVideo when a record is picked.
 */
public abstract class BaseControlPlaybackFragment extends BasePlayFragment implements AlarmRecyclerAdapter.VideoEventImplement {

    @BindView(R2.id.rl_alarm)
    public RelativeLayout rl_alarm;

    @BindView(R2.id.iv_close_screen)
    public ImageView iv_close_screen;

    @BindView(R2.id.iv_type)
    public ImageView iv_type;
    @BindView(R2.id.iv_type_screen)
    public ImageView iv_type_screen;
    @BindView(R2.id.ll_type_screen)
    public LinearLayout ll_type_screen;
    @BindView(R2.id.ll_type)
    public LinearLayout ll_type;

    @BindView(R2.id.tv_no_data)
    public TextView tv_no_data;
    /**
     * Stays null until initAlarmView runs, so the public list methods below check it before use.
     */
    public AlarmRecyclerAdapter mAdapter;
    /**
     * Set to false while the user drags the list and back to true by mScrollHandle.
     * refreshSelectVideoRec only auto-scrolls while it is true.
     */
    private boolean isCanRefreshItem=true;
    /**
     * Message code shared by the scroll listener, which posts and cancels it, and mScrollHandle,
     * which handles it.
     */
    private final int MSG_PROGRESS = 0x1234;
    private LinearLayoutManager linearLayoutManager;
    /**
     * One prebuilt page View per ViewPager page; its size is the page count that the indicator
     * dots use.
     */
    protected List<View> views;
    public CameraPlayPresenter presenter;
    private SingleVideoPlayContract.View viewCallback;

    @Override
    public void onAttach(Context context) {

        // The host is checked and cast before super.onAttach. A host without the contract fails at
        // attach time rather than on its first callback.
        if (!(context instanceof SingleVideoPlayContract.View)) {
            throw new RuntimeException(context.toString() + " must implement ABC_Listener");
        }
        viewCallback = (SingleVideoPlayContract.View) context;
        super.onAttach(context);
    }

    /**
     * Reads presenter, so it must not be called before setPresenter.
     */
    protected boolean isNewUi() {
        return CommonUtils.uiMode == 1 || presenter.isHuntPreview;
    }

    @Override
    public void onAttach(Activity context) {
        // Same contract check for the Activity overload of onAttach.
        if (!(context instanceof SingleVideoPlayContract.View)) {
            throw new RuntimeException(context.toString() + " must implement ABC_Listener");
        }
        viewCallback = (SingleVideoPlayContract.View) context;
        super.onAttach(context);
    }


    private void initAlarmView(){
        // The full-screen event-type controls are wired only when the camera reports getPpc() > 0
        // and both type views are bound. iv_close_screen is used without its own null check.
        if (presenter.getCameraInfo().getPpc()> 0&&ll_type_screen!=null&& iv_type_screen!=null) {
            isEventScreen =  true;
            iv_type_screen.setVisibility(View.VISIBLE);

            iv_type_screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("showMsgTypeSelectDialog---", "curEventType---" + 0);
                    // Asks the host to show the event time choices for full screen.
                    getViewCallback().getAlarmTimeScreen();
                }
            });
            //播放全屏时点击事件类型的关闭按钮
            iv_close_screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A second tap that NoDoubleClickUtil reports as a double click is dropped, so
                    // the list is not refreshed twice.
                    if (NoDoubleClickUtil.isDoubleClick()) {
                        return;
                    }
                    ll_type_screen.setVisibility(View.GONE);
                    PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
                    // -1 means no event-type filter, and refreshIvType hides the type bar for it.
                    // The host then reloads the list from play mode 1's full alarm time list.
                    playVideoMode.setCurEventType(-1);
                    getViewCallback().refreshAlarmList(1, playVideoMode.getAlarmTimeList());
                }
            });
        }
        linearLayoutManager=new LinearLayoutManager( getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getAlarmRecyclerView().setLayoutManager(linearLayoutManager);
        mAdapter = new AlarmRecyclerAdapter(getActivity(),this,isLowPowerDevice(),isNewUi());
        getAlarmRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        getAlarmRecyclerView().setAdapter(mAdapter);
        getAlarmRecyclerView().setLayoutManager(linearLayoutManager);
        getAlarmRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On idle, any pending message is removed before a new one is posted, so only one
                // is queued. Auto-scroll comes back 2000 ms after the last stop. A new drag
                // cancels it and blocks auto-scroll again.
                if(newState== RecyclerView.SCROLL_STATE_IDLE){

                    mScrollHandle.removeMessages(MSG_PROGRESS);
                    mScrollHandle.sendEmptyMessageDelayed(MSG_PROGRESS,2000);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    mScrollHandle.removeMessages(MSG_PROGRESS);
                    isCanRefreshItem=false;
                }
            }
        });
    }

    protected boolean isReverseLayout=false;
    /**
     * Reverse layout and stack-from-end are flipped together, so the reversed list stays anchored
     * to the far end. After the rebind, the selected record is scrolled to the top edge. A
     * curPosition of -1 means nothing is selected, and then no scroll happens.
     */
    protected void toggleLayoutReverse(){
        isReverseLayout=!isReverseLayout;
        linearLayoutManager.setReverseLayout(isReverseLayout);
        linearLayoutManager.setStackFromEnd(isReverseLayout);
        mAdapter.notifyDataSetChanged();
        int curPosition = mAdapter.getCurPosition();
        if (curPosition == -1) {
            return;
        }
        if (getAlarmRecyclerView() == null) {
            return;
        }
        if (linearLayoutManager != null) {
            linearLayoutManager.scrollToPositionWithOffset(curPosition, 0);
        }
    }

    /**
     * The order matters. initFeaturesView fills views, initIndicatorView needs views.size(), and
     * initViewPager pages over the finished views.
     */
    protected void initView(LayoutInflater inflater, PlayControlImp playControlImp) {
            initAlarmView();
          initFeaturesView(inflater, playControlImp);
          initIndicatorView(views.size());
          initViewPager();
    }

    protected void initFeaturesView(LayoutInflater inflater, PlayControlImp playControlImp) {
        featuresViews = PlayControlViewUtil.getPlaybackControlView(getContext(), presenter.getCameraInfo(), playControlImp);
        views = new ArrayList<>();
        // With no controls, views stays an empty list, so no dots are made and the pager has zero
        // pages.
        if (featuresViews == null || featuresViews.size() == 0)
            return;
        // When controls sit at the bottom, the screenshot, record, intercom and calendar views are
        // left out. They are collected first and removed afterwards, so the list is not changed
        // while the loop runs over it.
        if (CustomUiManager.isPlayControlAtBottom(getContext())) {
            List<BasePlayControlView> removedList = new ArrayList<>(0);
            for (BasePlayControlView featuresView : featuresViews) {
                if (featuresView instanceof ScreenshotView ||
                        featuresView instanceof RecordVideoView ||
                        featuresView instanceof IntercomView ||
                        featuresView instanceof CalendarOpenView) {
                    removedList.add(featuresView);
                    continue;
                }
            }
            featuresViews.removeAll(removedList);
        }

        //The incomplete line fills in idle
        int emptySize = 0;
        // Pads the controls to a multiple of 3 so each row is full. For example, 7 controls give 7
        // % 3 = 1, so 2 empty views are added for 9.
        if (featuresViews.size() % 3 == 0) {
            emptySize = 0;
        } else {
            emptySize = 3 - featuresViews.size() % 3;
        }

        //Fill in the blank items, with a larger item layout for some UI types
        if (CustomUiManager.getUIType() == 16 || CustomUiManager.getUIType() == 20 ||
                CustomUiManager.getUIType() == 998) {
            for (int i = 0; i < emptySize; i++) {
                featuresViews.add(new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL,
                        playControlImp, R.layout.item_play_c));
            }
        } else {
            for (int i = 0; i < emptySize; i++) {
                featuresViews.add(new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL,
                        playControlImp));
            }
        }

        // Adapt-preview cameras get one row of 3 per page, the others two rows of 6.
        if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
            initFeaturesPageSingle(inflater);
        } else {
            initFeaturesPage(inflater);
        }
    }

    protected void initFeaturesPage(LayoutInflater inflater) {
        // Ceiling division by 6. For example, 9 controls give (9 + 5) / 6 = 2 pages, with 6 on
        // page 0 and 3 on page 1.
        int pages = (featuresViews.size() + 5) / 6;

        for (int i = 0; i < pages; i++) {
            View pageView = CustomUiManager.getPreviewFeatureView(getContext(), inflater);
            views.add(pageView);
        }

        for (int i = 0; i < featuresViews.size(); i++) {
            int vpIndex = i / 6;
            if (vpIndex < views.size()) {
                View indexView = views.get(vpIndex);

                LinearLayout ll_common_features = indexView.findViewById(R.id.ll_common_features);
                LinearLayout ll_other_features = indexView.findViewById(R.id.ll_other_features);
                BasePlayControlView basePlayControl = featuresViews.get(i);

                // Each control gets weight 1 and fills its cell, so the controls in a row share
                // its width equally.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                params.weight = 1;
                basePlayControl.setLayoutParams(params);
                //First three go to the upper row, the rest to the lower row
                if (i % 6 < 3) {
                    ll_common_features.addView(basePlayControl);
                } else {
                    ll_other_features.addView(basePlayControl);
                }
                // With bottom controls and fewer than 4 of them, the lower row gets a white
                // background.
                if (CustomUiManager.isPlayControlAtBottom(getContext()) && featuresViews.size() < 4) {
                    ll_other_features.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
        }
    }

    private void initFeaturesPageSingle(LayoutInflater inflater) {

        // Ceiling division by 3. For example, 6 controls give 2 pages and 7 give 3.
        int pages = (featuresViews.size() + 2) / 3;
        for (int i = 0; i < pages; i++) {
            View pageView = CustomUiManager.getPreviewFeatureView(getContext(), inflater);
            views.add(pageView);
        }

        //Filling the data
        for (int i = 0; i < featuresViews.size(); i++) {
            int vpIndex = i / 3;
            if (vpIndex < views.size()) {
                View indexView = views.get(vpIndex);

                LinearLayout ll_common_features = indexView.findViewById(R.id.ll_common_features);
                BasePlayControlView basePlayControl = featuresViews.get(i);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                params.weight = 1;
                basePlayControl.setLayoutParams(params);
                ll_common_features.addView(basePlayControl);
                //Change background
                indexView.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * The pages already exist in views, so instantiateItem only attaches the stored view and
     * destroyItem detaches it. The same View objects are reused when a page is shown again.
     */
    public  void initViewPager() {
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = views.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        };
        // Uses fragmentView, which must be assigned before initView runs.
        ViewPager vp_playback = fragmentView.findViewById(R.id.vp_playback);
        vp_playback.setAdapter(pagerAdapter);
        vp_playback.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {

                if (indicators.size() == 1)
                    return;
                // Every dot is first set green, then each one other than the selected page is set
                // back to gray. Only the current page stays green.
                for (int index = 0; index < indicators.size(); index++) {
                    indicators.get(index).setBackgroundResource(R.drawable.shap_oval_gree);
                    if (i != index) {
                        indicators.get(index).setBackgroundResource(R.drawable.shape_oval_gray);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    protected LinearLayout indicatorLayout;
    protected ArrayList<ImageView> indicators = new ArrayList<>();
    /**
     * Adds one 7 dp dot per page. The first dot is green and the rest are gray with a left margin
     * of 7 pixels, since setMargins takes pixels. A single page gets no dots. Dots are kept in
     * indicators even when the layout has no indicator container.
     */
    public void initIndicatorView(int size) {
        indicatorLayout = fragmentView.findViewById(R.id.indicator);
        if (size == 1)
            return;
        for (int i = 0; i < size; i++) {
            ImageView mImageView = new ImageView(getContext());
            if (i == 0) {
                mImageView.setBackgroundResource(R.drawable.shap_oval_gree);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dip2px(getContext(), 7);
                params.height = DisplayUtil.dip2px(getContext(), 7);
                mImageView.setLayoutParams(params);
            } else {
                mImageView.setBackgroundResource(R.drawable.shape_oval_gray);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dip2px(getContext(), 7);
                params.height = DisplayUtil.dip2px(getContext(), 7);
                params.setMargins(7, 0, 0, 0);
                mImageView.setLayoutParams(params);
            }
            indicators.add(mImageView);
            if (indicatorLayout != null) {
                indicatorLayout.addView(mImageView);
            }
        }
    }

    /**
     * Root view of the fragment. initIndicatorView and initViewPager look up their views through
     * it.
     */
    protected View fragmentView;

    public abstract RecyclerView getAlarmRecyclerView();

    /**
     * Both animations are loaded on first use and then reused.
     */
    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    /**
     * Showing makes the view visible and slides it in. Hiding keeps it visible while it slides
     * out, and the end listener sets it to GONE, so the animation can be seen. The out-listener is
     * replaced on each hide.
     */
    public void showAlarmList(View view, boolean isShow) {
        // The event time view is refreshed before either animation starts.
        setEventTimeView();
        if (isShow) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in);
            }
            view.setVisibility(View.VISIBLE);
            view.startAnimation(mPushInAnimation);
        } else {

            view.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out);
            }
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    view.setVisibility(View.GONE);
                }
            });
            view.startAnimation(mPushOutAnimation);
        }
    }

    public abstract void setEventTimeView();

    @OnClick(R2.id.iv_close)
    @Optional
    public void closeAlarmList() {
        showAlarmList(rl_alarm, false);
    }

    @Override
    public void seekAlarmVideo(VideoTimeRecord videoRecord, boolean needSeek) {
        // Before initAlarmView there is no adapter, and the tap is ignored.
        if(mAdapter==null){
           return;
        }
        // The host seeks playback first, then the adapter marks the record as selected and
        // redraws.
        getViewCallback().seekAlarmVideo(videoRecord, needSeek);
        mAdapter.setSelectVideoRec(videoRecord);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the list contents with videoRecords. When the adapter exists, videoRecords must not
     * be null because isEmpty is called on it. tv_no_data shows only for an empty list.
     * refreshIvType runs even when there is no adapter.
     */
    public void refreshAlarmList(ArrayList<VideoTimeRecord> videoRecords) {
        if (mAdapter != null) {
            mAdapter.clearData();
            mAdapter.addData(videoRecords);

            if (tv_no_data != null) {
                if (videoRecords.isEmpty()) {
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
     * Shows the type bar with the icon of the current event type. If several AiTypes match, the
     * last one wins. If none match, the icon stays as it was.
     */
    public void refreshIvType() {
        if (presenter.getCameraInfo().getPpc() > 0) {
            if (ll_type_screen != null) {
                PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
                if (playVideoMode.getCurEventType() == -1) {
                    ll_type_screen.setVisibility(View.GONE);
                } else {
                    ll_type_screen.setVisibility(View.VISIBLE);
                    for (SdAlarmMsgTypeSelectDialog.AiType aiType : presenter.getAiTypeList()) {
                        if (playVideoMode.getCurEventType() == (aiType.getType())) {
                            iv_type.setImageResource(aiType.getIconResId());
                        }
                    }
                }
            }
        }
    }

    public int getAlarmDataCount() {
        // Returns 0 before the adapter exists.
        return mAdapter==null?0:mAdapter.getItemCount();
    }

    private boolean isEventScreen;
    /**
     * The adapter reports whether the new selection lines up with a list item. The list scrolls
     * the selection to the top only then, and only when the user is not dragging and has not
     * dragged in the last 2 seconds.
     */
    public void refreshSelectVideoRec(VideoTimeRecord videoTimeRecord) {
        if (mAdapter != null) {
            boolean isAlignedItem = mAdapter.refreshSelectVideoRec(videoTimeRecord);
            if (isCanRefreshItem && isAlignedItem) {
                int curPosition = mAdapter.getCurPosition();
                if (curPosition == -1) {
                    return;
                }
                if (getAlarmRecyclerView() == null) {
                    return;
                }
                if (linearLayoutManager != null) {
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

    public boolean isLowPowerDevice() {
        // Returns false until a presenter is set.
        return presenter == null ? false : presenter.isLowPowerDevice();
    }
    protected void setPresenter(CameraPlayPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Created with the looper of the thread that constructs the fragment. Returning false lets the
     * handler's own handleMessage run as well.
     */
    private Handler mScrollHandle =new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what== MSG_PROGRESS){
                isCanRefreshItem=true;
            }
            return false;
        }
    });

    public SingleVideoPlayContract.View getViewCallback() {
        return viewCallback;
    }

    /**
     * Replaces the host callback that onAttach stored.
     */
    public void setViewCallback(SingleVideoPlayContract.View viewCallback) {
        this.viewCallback = viewCallback;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws the list on return, because it may have changed while the fragment was paused.
        if(mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }
}
