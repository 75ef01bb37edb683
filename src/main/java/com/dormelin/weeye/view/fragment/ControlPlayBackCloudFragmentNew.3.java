package com.dormelin.weeye.view.fragment;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.binioter.guideview.GuideBuilder;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.view.GuideNewCloudMessage1;
import com.fenrofen.base.view.GuideNewCloudMessage2;
import com.fenrofen.base.view.GuideNewCloudMessage3;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.ruler.VerticalRulerView;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.CameraPlayBackCloudControlMode;
import com.dormelin.weeye.view.activity.device.CameraPlayActivity;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import io.reactivex.disposables.Disposable;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Cloud playback tab with two views: the event list (refreshLayout) and a time ruler (rl_time).
 * isRuler records which one is showing, and the switch button flips between them.
 */
public class ControlPlayBackCloudFragmentNew extends BaseRecyclerFragmentForCloud<DeviceAlarmMessage> implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener{
    View rl_time; //时间轴
    private ScaleRulePop scalePop; //时刻表缩放弹窗
    private boolean isRuler = false;//标识是否切换至事件模式
    private boolean isEnableProgress = false;
    private Calendar currentCalendar;
    private boolean hasShowNewCloudMessageGuide;
    private PlayShortVideoListener onPlayShortVideoListener;

    public PullToRefreshRecyclerView mPullToRefreshListView;
    View guide_view3;
    ImageView iv_scale;
    ImageView iv_preview;
    SwipeRefreshLayout refreshLayout;
    ImageView iv_camera_playback_event_switch_ruler;  //切换到播放回放模式控制界面
    VerticalRulerView tr_playback;


    @Override
    public void initView() {
        DisplayUtil.dpToPx(getActivity(), 52);
        GeneralGlideShowUtil.toImgShow(iv_preview, com.elvifen.module_add_device.R.drawable.ic_camera_play_live_new);

        setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        //下拉刷新开始
        mPullToRefreshListView.setLastUpdatedLabel(CommonDateUtils.getRefreshDate());
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pulling down reloads from the start.
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pulling up loads the next page.
                onNextPage();
            }
        });
        //列表滚动到顶部时才允许swipeRefreshLayout下拉刷新
        mPullToRefreshListView.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The layout manager must be a LinearLayoutManager. Swipe refresh is enabled only
                // while the first item is fully visible. An empty list returns -1, which also
                // disables it.
                int firstCompletelyVisiblePosition = ((LinearLayoutManager) mPullToRefreshListView.getRefreshableView().getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                refreshLayout.setEnabled(firstCompletelyVisiblePosition == 0);
            }
        });

        //swipeRefreshLayout刷新
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ControlPlayBackCloudFragmentNew.this.onRefresh();
            }
        });
        initSwipeBehavior();

        currentCalendar = Calendar.getInstance();
        // Calendar months are zero-based, while the presenter's month is one-based. For example,
        // month 3 becomes Calendar.MARCH (2). The hour and minute keep the current time.
        currentCalendar.set(presenter.getYear(), presenter.getMonth() - 1, presenter.getDay());
        setDateTitle(currentCalendar);
        getAiCapabilityStatus(currentCalendar);

        showUnEditStatus();
        showSelectCount();
        initFilter();
        initCallTab();
        registerEvent();

        if (presenter.getCameraInfo().isMaster()){ //是否为主设备
            //初始化播放界面控制view
            iv_camera_playback_event_switch_ruler.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CameraPlayBackCloudControlMode playVideoMode = (CameraPlayBackCloudControlMode) (presenter.getPlayVideoMode(2));
                    if (playVideoMode == null) return;
                    Logger.e("wwk", "iv_camera_playback_event_switch_ruler click isRuler = " + isRuler);
                    // The flag is flipped first, so setRuler and updateRulerView receive the new
                    // mode.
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
                        // The ruler is moved to the last seek position only when one exists.
                        if (!TextUtils.isEmpty(playVideoMode.getmSeekString())) {
                            playVideoMode.setRulerViewCurrentTime(playVideoMode.getmSeekString());
                        }
                        playVideoMode.searchVideo(currentCalendar.getTime());

                        // The host must be CameraPlayActivity, or this cast throws.
                        if (((CameraPlayActivity)getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE){
                            iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler2);
                        } else {
                            iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler2);
                        }
                        // The dark-preview icon is set after the orientation icon, so it wins in
                        // dark mode.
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
                            // A negative play position is clamped to 0.
                            int index=Math.max(presenter.getCurrentCloudPlayPosition(),0);//无有效播放位置时从第一条开始
                            // This bounds check also covers an empty list. Out of range, the
                            // callback gets status 4 and nothing is played.
                            if (presenter.getMessageDeviceAdapter()!=null&&presenter.getMessageDeviceAdapter().getData().size()>index) {
                                DeviceAlarmMessage message = (DeviceAlarmMessage) presenter.getMessageDeviceAdapter().getData().get(index);
                                // Messages with storage type "1" are not auto-played when
                                // returning to the list.
                                if (message != null && !message.getStorageType().equals("1")){
                                    presenter.getMessageDeviceAdapter().play(index);
                                }
                            }else{
                                if (getViewCallback() != null)  getViewCallback().videoViewStatus(4);
                            }
                        }

                    }
                    // Runs after both directions of the toggle.
                    changeControlFeatures();
                }
            });

            //初始化时刻表缩放pop
            scalePop = new ScaleRulePop(getContext(), 9600, -275, new ScaleRulePop.ScaleCallback() {
                @Override
                public void scaleCallback(int scale) {
                    // Forwards the popup's scale value to the ruler's zoom.
                    tr_playback.setZoom(scale);
                }

                @Override
                public void onDissmiss() {
                    // Shows the scale button again when the popup closes.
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
            scalePop.setBarProgress(50);
            presenter.getEventTypeList();
            presenter.getNewAiTypeList();
            // The event and AI type lists are requested first, and then their maps are handed to
            // the ruler icons.
            tr_playback.setIcon(true,presenter.getEventMap(),presenter.getAiMap());
            // Event colours start from an empty map.
            tr_playback.setEventColor(false, new HashMap<>());
            CameraPlayBackCloudControlMode playVideoMode = (CameraPlayBackCloudControlMode) (presenter.getPlayVideoMode(2));
            // Seeds the ruler with records and alarms the mode already holds, so data loaded
            // before this view existed is shown.
            setVideoTime(playVideoMode.getVideoTimeRecordList());
            addAlarmTime(playVideoMode.getAlarmTimeList());

        } else {
            // Non-master devices get no ruler toggle. The listener is never set for them.
            iv_camera_playback_event_switch_ruler.setVisibility(View.GONE);
        }


        selectDate(currentCalendar.getTime());
        // Type 2 opens straight in ruler mode, without going through the toggle click.
        if (presenter.getType() == 2) {

            switchPlayMode(0, 2);
            // onPlayShortVideoListener must be set before initView whenever the type is 2.
            onPlayShortVideoListener.onPlayCloudVideoListener();
            CameraPlayBackCloudControlMode playVideoMode = (CameraPlayBackCloudControlMode) (presenter.getPlayVideoMode(2));
            // Returning here skips the ruler setup and changeControlFeatures().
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
     * performClick runs the toggle only on master devices. Elsewhere the button has no listener,
     * so this does nothing.
     */
    public void onEventSwitchRuler(){
        iv_camera_playback_event_switch_ruler.performClick();
    }

    private Disposable refreshCloudStatusDisposable, refreshMsgDisposable, showNewCloudMessageGuideDisposable;

    private void registerEvent() {
        refreshCloudStatusDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshCloudStatus.class)
                .subscribe(o -> {
                    // Only the camera whose serial matches this one is updated.
                    if (o.sn.equals(presenter.getCameraInfo().getSnNum())) {
                        presenter.getCameraInfo().setCloudStatus(3);
                    }
                });
        refreshMsgDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshMsgList.class)
                .subscribe(o -> onRefresh());
        // The guide event is sticky, so it still arrives if it was posted before this
        // subscription. The flag shows the guide at most once per fragment instance.
        showNewCloudMessageGuideDisposable = RxBus.getInstance().toObservableSticky(RxEvent.ShowNewCloudMessageGuide.class)
                .subscribe(message -> {
                    if (hasShowNewCloudMessageGuide) {
                        return;
                    }
                    hasShowNewCloudMessageGuide = true;
                    showNewCloudMessageGuide(message);
                });
    }

    private void showNewCloudMessageGuide(RxEvent.ShowNewCloudMessageGuide message) {
        // The guide steps call requireActivity(), which throws when the fragment is detached, so
        // stop here in that case.
        if (!isAdded() || isDetached()) {
            return;
        }
        View playView = message.playView;
        View imgView = message.imgView;
        if (playView == null || imgView == null) {
            return;
        }
        // The tip is marked as shown before the camera-info check, so it is recorded even when the
        // guide ends up not showing.
        MMKVUtil.setData("TIP_NEW_CLOUD_MESSAGE", true);
        if (presenter.getCameraInfo() == null) {
            return;
        }
        int devTypeID = presenter.getCameraInfo().getDevTypeID();
        // Device type 15 skips the play-view step and starts at the image-view step.
        if (presenter.getCameraInfo().getDevTypeID() == 15) {
            showNewCloudMessageGuide2(devTypeID, imgView);
        } else {
            showNewCloudMessageGuide1(devTypeID, playView, imgView);
        }
    }

    /**
     * The steps chain on dismiss: step 1 leads to step 2, step 2 leads to step 3, and step 3 calls
     * enableScroll(). Scrolling comes back only after the last step closes.
     */
    private void showNewCloudMessageGuide1(int devTypeID, View playView, View imgView) {
        GuideBuilder builder = new GuideBuilder();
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
}
