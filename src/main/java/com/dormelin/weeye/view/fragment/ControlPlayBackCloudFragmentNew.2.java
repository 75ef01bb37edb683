package com.dormelin.weeye.view.fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.FlowLayout;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.ruler.VerticalRulerView;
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
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.CameraPlayBackCloudControlMode;
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.activity.device.CameraPlayActivity;
import com.dormelin.weeye.view.playcontrol.DeleteVideoPlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.SwitchCloudVersionView;
import java.util.ArrayList;

import org.joda.time.LocalDate;

/**
 * Cloud playback panel. It holds the event list, the paged row of playback features and the switch
 * between playback mode 2 and mode 0.
 */
public class ControlPlayBackCloudFragmentNew extends BaseRecyclerFragmentForCloud<DeviceAlarmMessage> implements  BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    RelativeLayout rl_playback_cloud_control;
    ImageView iv_type_screen;

    public View mFragmentView;

    public PullToRefreshRecyclerView mPullToRefreshListView;
    SwitchCloudVersionView switchCloudVersionView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 2 is the same mode number this class passes to switchPlayMode, getPlayVideoMode and
        // stopRecordVideo.
        mType = 2;
        // With a null root the layout's own layout_ attributes are not applied. The container
        // decides the size.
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
        // Both calls read the fields above, so they must come after every findViewById.
        initClickListener();
        initView(inflater, this);
        return mFragmentView;
    }

    private void initClickListener() {
        // A running ruler-mode recording is stopped first, so no recording outlives the switch
        // away from mode 2.
        cl_preview.setOnClickListener(v -> {
            if (getViewCallback() != null){
                if (isRuler && isRecording()) {
                    showRecordView(false,false);
                    getViewCallback().showRecordView(false);
                    presenter.stopRecordVideo(2);
                }
                // -1 and 0 clear the current cloud item and message id before leaving playback
                // mode 2 for mode 0.
                presenter.setCurrentCloudPlayPosition(-1);
                presenter.getMessageDeviceAdapter().setCurrentPlayMsgId(0L);
                switchPlayMode(2,0);
                getViewCallback().switchPreview(2,0);
            }
        });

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

    @Override
    protected void initView(LayoutInflater inflater, final PlayControlImp playControlImp) {

        // Only the dark preview overrides colors and icons. The light look comes from the layout
        // as inflated.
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
        // Order matters here. initCloudFeatureViews fills views, initIndicatorView needs its page
        // count, and the adapter reads the same list.
        initCloudFeatureViews(playControlImp, inflater);

        initIndicatorView(views.size());
        initViewPager();
    }

    /**
     * Only the moves 0 to 2, 1 to 2 and 2 to 0 change anything. Every other pair is ignored.
     */
    public void switchPlayMode(int modeFrom, int modeTo){
        if(modeFrom == 0){
            if(modeTo == 2){
                Logger.e("wwk","2");
                // Coming from mode 0, the control bar appears only when the activity orientation
                // is not 2, but the preview always appears. The cast requires the host to be
                // CameraPlayActivity.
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
                setSeekTimeView(-1,-1,-1);
                Logger.e("wwk","3");
                rl_playback_cloud_control.setVisibility(View.GONE);
                cl_preview.setVisibility(View.GONE);
                getViewCallback().showAiTag(null);
                // The current mode for 2 may be null. Playback is then not paused or stopped, but
                // the views are still hidden.
                CameraPlayBackCloudControlMode cameraPlayBackCloudControlMode = (CameraPlayBackCloudControlMode) presenter.getCurPlayMode(2);
                if (cameraPlayBackCloudControlMode != null){
                    cameraPlayBackCloudControlMode.onPausePlayback(false);
                    cameraPlayBackCloudControlMode.stopPlay(2);
                }
            }

        }
    }

    @Override
    public void invalidAllView() {
        // All features are invalidated, and then only these types are activated again. Any other
        // feature stays inactive.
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
        // Insertion order fixes each feature's slot on the pager. The SD playback entry exists
        // only when the camera supports it, so the list starts with 6 or 7 items.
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

        CameraPlayBackCloudControlMode mCloudControlMode = (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
        // Zero means there is no event time, so the switch is hidden and no date is parsed.
        if (mCloudControlMode.historyEventEnable == 0) {
            updateSwitchCloudVersionView(false, 2);
        } else {
            // a 10-digit value is in seconds, convert to milliseconds
            if (String.valueOf(mCloudControlMode.historyEventEnable).length() == 10) {
                mCloudControlMode.historyEventEnable *= 1000;
            }
            // Joda months run 1 to 12. An out-of-range year, month or day from the presenter
            // throws instead of rolling over.
            LocalDate local = new LocalDate(presenter.getYear(), presenter.getMonth(), presenter.getDay());
            Logger.i("updateCloudVersion current", local.getYear() + " " + local.getMonthOfYear() + " " + local.getDayOfMonth());
            // Joda builds this date from the millisecond instant in the default time zone, so the
            // day compared can shift with the device zone.
            LocalDate eventTime = new LocalDate(mCloudControlMode.historyEventEnable);
            Logger.i("updateCloudVersion update", eventTime.getYear() + " " + eventTime.getMonthOfYear() + " " + eventTime.getDayOfMonth());
            Logger.i("updateCloudVersion", "equal=" + local.equals(eventTime) + " after=" + local.isAfter(eventTime));
            // Same day as the event shows the version switch and a later selected day hides it. An
            // earlier selected day leaves the visibility as it was.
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

            initFeaturesPage(inflater);
        }
    }

    @Override
    protected void initFeaturesPage(LayoutInflater inflater) {
        // After padding the size is a multiple of 7, so this is exactly size / 7. Both 6 and 7
        // real features give one page.
        int featuresPage = (int) Math.ceil(featuresViews.size() / 7.0);
        for (int i = 0; i < featuresPage; i++) {
            View childView = CustomUiManager.getPairFeatureView(getContext(), inflater);
            views.add(childView);
        }
        for (int i = 0; i < featuresViews.size(); i++) {
            // Features 0 to 6 go to page 0 and features 7 to 13 go to page 1.
            int groupIndex = i / 7;
            if (groupIndex < views.size()) {
                LinearLayout viewGroup = views.get(groupIndex).findViewById(R.id.ll_common_features);
                BasePlayControlView playControlView = featuresViews.get(i);
                // A view that still has a parent makes addView throw IllegalStateException, so it
                // is detached first. This clears every child of the old row, not just this one,
                // and the cast assumes that row is a LinearLayout.
                LinearLayout parent = (LinearLayout) playControlView.getParent();
                if(parent != null){
                    parent.removeAllViews();
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;

                // Equal weights give each slot the same share of the row, empty padding included.
                // Views set to GONE take no share.
                layoutParams.weight = 1;
                playControlView.setLayoutParams(layoutParams);
                viewGroup.addView(playControlView);
            }
        }
        // This must run after the views are added. It sets visibility from the current isRuler
        // value, and that value must be set before this call.
        changeControlFeatures();
        Logger.i("wwk", "initFeaturesPage featuresPage = " + featuresPage);
    }

    /**
     * Ruler mode shows screenshot and record and hides share and download. The opposite applies
     * otherwise. Other feature types keep their visibility.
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

    @Override
    public void initIndicatorView(int indicatorCount) {
        indicators.clear();
        indicatorLayout = mFragmentView.findViewById(R.id.indicator);
        // A single page gets no dots, and the indicator list stays empty.
        if(indicatorCount == 1){
            return;
        }
        //设置指示器
        for(int i=0; i< indicatorCount;i++){
            ImageView indicatorImage=new ImageView(getContext());
            // The first dot starts highlighted to match the pager opening on page 0. Every later
            // dot gets a 7dp left gap. All dots are 6dp.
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

    @Override
    public void initViewPager() {
        PagerAdapter viewPagerAdapter = new PagerAdapter() {
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The page view itself is the key object, which is what the identity check in
                // isViewFromObject relies on.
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
                if(indicators.size()==1){
                    return;
                }
                // Each dot is set green and then turned gray unless it is the selected page, so
                // exactly one stays green.
                for(int i=0; i<indicators.size();i++){
                    indicators.get(i).setBackgroundResource(R.drawable.shap_oval_gree);
                    if(pageIndex != i){
                        indicators.get(i).setBackgroundResource(R.drawable.shape_oval_gray);
                    }

                }

            }
        });
    }

    private boolean isEditStatus;
    private boolean isRuler;
    View rl_time, guide_view3;
    TextView tvCloudEvent, dateTitle, tv_time;
    LinearLayout layout_select_date;
    ImageView editTv, iv_scale, iv_preview, ivDelete, iv_camera_playback_event_switch_ruler;
    TextView msgTypeTv, allCallTv, missedCallTv, tvActiveBtn;
    View indicatorAllCall, indicatorMissedCall, callV, ll_select_msg_type,layout_ai_summary,layoutCloudEntryCard,layoutAiSummaryDes,
            layoutAiSummaryContent;
    FlowLayout flFilter;
    ConstraintLayout  layout_ai_search, cl_preview;
    SwipeRefreshLayout refreshLayout;
    ImageView iv_ai_summary, ivAiSummaryDelete;
    TextView tvAiSummary, tvGuide;
    SwipeLayout layoutAiSummarySwipeLayout;
    VerticalRulerView tr_playback;

    /**
     * Nothing happens while the switch view is null.
     */
    public void updateSwitchCloudVersionView(boolean isShow, int version) {
        if (switchCloudVersionView == null)
            return;
        switchCloudVersionView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        switchCloudVersionView.setVersion(version);
    }

    private AlarmMsgTypeSelectDialog dialog;

    /**
     * isDetached is true only after an explicit detach, so a removed fragment still runs this
     * block.
     */
    public void updateNewDeviceMsg(DeviceMessageStatus deviceMessageStatus) {
        Logger.i("updateNewDeviceMsg", "isDetached:" + isDetached());
        if (!isDetached()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Dropping the dialog makes the next type selection build a fresh one against the new
            // device messages.
            dialog = null;
            msgTypeTv.setText(R.string.alarm_all);
            // -1 pairs with the "all" label set just above.
            presenter.setCurEventType(-1);
            presenter.getCurAiTypeList().clear();
            initFilter();
            showHideCallTab();
            if (isEditStatus) {
                changeEditStatus(false);
            }
            // The presenter is told last, so it reloads with the filter, call tab and edit state
            // already reset.
            presenter.updateNewDeviceMsg(deviceMessageStatus);
        }
    }
}
