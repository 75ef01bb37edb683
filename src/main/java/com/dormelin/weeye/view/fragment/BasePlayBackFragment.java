/*
 * Base page for paired-camera playback that acts as the presenter's view contract. onViewCreated
 * reads the play type from getCurrentType and builds a PairPlayBackPresenter from the activity's
 * intent extras or the arguments. It then sets up the surfaces and places a
 * PairPlayBackToolFragment in the control container. The presenter drives the page through the
 * contract callbacks, most of which act only for the page's own type, and tool bar work is
 * forwarded only while that fragment is attached. Three main-thread handlers run the delayed
 * hiding and the progress and scroll flags, and onDestroy clears all three.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.MultipleIjkMotionLayout;
import com.fenrofen.base.view.widget.MultipleTextureMotionLayout;
import com.fenrofen.base.view.widget.PorterDuffXFerModeView;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.PairPPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PairVideoMode;
import com.dormelin.weeye.presenter.device.PairPlayBackContract;
import com.dormelin.weeye.presenter.device.PairPlayBackPresenter;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Base of the paired playback pages (SD card, cloud). The page is the playback view contract: it
 * builds its own PairPlayBackPresenter from the screen's extras and hosts the playback tool bar.
 * getCurrentType is the page's play type (0 SD card, 1 cloud).
 */
public abstract class BasePlayBackFragment extends BaseFragment implements PairPlayBackContract.View, ScaleRulePop.ScaleCallback {
    /**
     * Message codes for mHandler and mScrollHandle; only their match with msg.what matters.
     */
    private static final int MSG_ENABLE_PROGRESS = 4096;
    private static final int MSG_SCROLL_IDLE = 4660;
    /**
     * Delay in milliseconds before the tool bar hides after autoHideToolView.
     */
    private static final int AUTO_HIDE_TOOL_MS = 5000;

    /**
     * Views shared with subclasses; most methods below use them without null checks, so they must
     * be set before the presenter's callbacks arrive.
     */
    RelativeLayout mLlPreview;
    CardView mPreviewSmallLayout;
    MultipleTextureMotionLayout surfaceMotionLayout;
    MultipleIjkMotionLayout ikjMotionLayout;
    FrameLayout mTimeAxisLayout;
    RulerView mRulerView;
    ImageView mRulerScale;
    RelativeLayout rl_time_progress;
    TextView tv_time;
    ConstraintLayout mToolbarLayoutLand;
    FrameLayout mPreViewControlLayout;
    PairPPSGLSurfaceView smallSurfaceLeft;
    PairPPSGLSurfaceView smallSurfaceRight;
    PorterDuffXFerModeView mSmallSurfaceFrame;
    AppCompatTextView mDeviceName;
    ImageView mVideoPause;
    LinearLayout llScreenShot;
    SimpleDraweeView ivScreenShotStart;
    SimpleDraweeView ivScreenShotEnd;
    LinearLayout llScreenShotVideo;
    TextView ll_rec;
    RelativeLayout rl_alarm;
    RecyclerView rv_alarm_list;
    View loadingView;
    TextView loadingStateDescTv;
    TextView tvReconnectionDes;
    RecyclerView alarmMsgRecyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout rl_alarm_cloud;
    ImageView iv_cloud_alarm_back;
    LinearLayout ll_input_pwd;
    View cloudEncryptedLl;
    ImageView btn_refresh;
    View noSdView;
    TextView tv_desc;
    View layoutActivateCloud;
    TextView tvActivateCloud;
    CardView cv_promotion_card;
    View ll_tip;
    ImageView iv_tip;
    TextView tv_tip;
    ConstraintLayout mRootView;
    ImageView tv_close;
    ImageView iv_event_sort;
    ImageView iv_close_screen;
    ImageView iv_type;
    ImageView iv_type_screen;
    LinearLayout ll_type_screen;
    LinearLayout ll_type;
    TextView tv_no_data;

    /**
     * Null until onViewCreated, so methods that call it must not run before then.
     */
    protected PairPlayBackPresenter presenter;
    /**
     * Every forward to it checks isAdded, because it is added through a transaction and may not be
     * attached yet, or may no longer be attached.
     */
    protected PairPlayBackToolFragment toolFragment;
    protected View fragmentView;
    protected boolean initialized = false;
    protected boolean isPause = false;
    protected boolean mIsBackground = false;
    //进度条是否跟随播放时间
    protected boolean isEnableProgress = true;
    //用户未拖动报警列表时才自动滚动
    protected boolean isCanRefreshItem = true;
    /**
     * Set from getCurrentType in onViewCreated; callbacks that carry another type are ignored.
     */
    protected int mType;
    /**
     * Kept in step with the configuration so onChangeScreen and showAlarmEventList can choose by
     * orientation.
     */
    protected int currentOrientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Posts the delayed tool bar and screenshot hides; both call removeCallbacks first, so only
     * the latest request counts.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A MSG_ENABLE_PROGRESS message with a null obj turns progress following back on; otherwise
     * obj must be a Boolean, and the flag takes its value. Messages with other codes are consumed
     * and ignored.
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_ENABLE_PROGRESS) {
            isEnableProgress = msg.obj == null || (boolean) msg.obj;
        }
        return true;
    });
    /**
     * MSG_SCROLL_IDLE turns the alarm list's auto-scroll back on.
     */
    protected final Handler mScrollHandle = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_SCROLL_IDLE) {
            isCanRefreshItem = true;
        }
        return true;
    });
    /**
     * Skipped when the tool bar is not attached, since hideToolView would touch its views.
     */
    private final Runnable hideToolRunnable = () -> {
        if (toolFragment != null && toolFragment.isAdded()) {
            toolFragment.hideToolView();
        }
    };
    /**
     * Checks llScreenShot because the post can outlive the view.
     */
    private final Runnable hideScreenShotRunnable = () -> {
        if (llScreenShot != null) {
            llScreenShot.setVisibility(View.GONE);
        }
    };

    /**
     * Read once in onViewCreated, so it must not depend on state that is set later.
     */
    protected abstract int getCurrentType();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_play_back_pair, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mType = getCurrentType();
        currentOrientation = getResources().getConfiguration().orientation;
        // The activity's extras are used when present; the arguments are used only when there is
        // no activity or its intent carries no extras.
        Bundle bundle = getActivity() != null && getActivity().getIntent().getExtras() != null
                ? getActivity().getIntent().getExtras() : getArguments();
        // The presenter is built and given its data before initView, initOpenGL2 and the tool bar,
        // which may call into it.
        presenter = new PairPlayBackPresenter(this);
        presenter.initData(getContext(), bundle);
        initView();
        initOpenGL2();
        toolFragment = PairPlayBackToolFragment.newInstance(mType);
        // The view contract is set before the transaction commits, so the tool bar has it from its
        // first callback.
        toolFragment.setViewContract(this);
        // commitAllowingStateLoss avoids an exception if the state was already saved, but this
        // change may then be lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_sd_play_back_control, toolFragment).commitAllowingStateLoss();
        // Without camera info, the name view keeps its layout text.
        if (presenter.getCameraInfo() != null) {
            mDeviceName.setText(presenter.getCameraInfo().getDeviceName());
        }
        fragmentView = view;
    }

    /**
     * Hook for the page's surfaces; subclasses tag them and hand them to the presenter.
     */
    protected void initOpenGL2() {
        // Exactly one surface layout is visible: the texture layout for type 0 and the Ijk layout
        // for any other type.
        surfaceMotionLayout.setVisibility(mType == 0 ? View.VISIBLE : View.GONE);
        ikjMotionLayout.setVisibility(mType == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns true when a pending SD download took this event; no download runs on this page, so
     * the caller goes on.
     */
    protected boolean handleAutoHideDownloadSdView(boolean isVisible, boolean fromLifecycle) {
        return false;
    }

    /**
     * Clears what the previous play of this type left on the page.
     */
    protected void resetData(int type) {
        // Progress following is turned back on, the play mode's ruler records are cleared if a
        // mode exists, and refreshAlarmList empties the alarm list.
        isEnableProgress = true;
        PairVideoMode<?, ?> mode = presenter.getCurPlayMode(type);
        if (mode != null) {
            mode.resetRulerViewRecord();
        }
        refreshAlarmList(type, new ArrayList<>());
    }

    public void deleteDaySdVideo(int year, int month, int day) {
        // Only stops the current type's playback here.
        presenter.stopPlay(mType);
    }

    public void showAlarmList(View view, boolean isShow) {
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showAlarmEventListLand() {
        hideLandToolBar(true);
    }

    public boolean isLowPowerDevice() {
        return presenter.isLowPowerDevice();
    }

    /**
     * Answers from the tool bar's recording state, and returns false while the tool bar is not
     * attached.
     */
    public boolean isRecording(int type) {
        return toolFragment != null && toolFragment.isAdded() && toolFragment.isRecording();
    }

    public BaseView getViewCallBack() {
        Activity activity = getActivity();
        // Null when the host activity is not a BaseView.
        return activity instanceof BaseView ? (BaseView) activity : null;
    }

    public abstract void refreshAlarmList(int typePlayback, ArrayList<VideoTimeRecord> list);

    public abstract int getAlarmDataCount();

    public abstract void refreshSelectVideoRec(VideoTimeRecord recordSelect);

    @Override
    public PairPlayBackPresenter getPresenter() {
        return presenter;
    }

    @Override
    public IjkVideoView[] getCloudVideoViews() {
        return ikjMotionLayout.getSurfaceViews();
    }

    @Override
    public void freshCurPlayTime(int typePlayback, int hour, int minute, int second) {
        // Ticks are dropped while progress following is off or when they belong to the other play
        // type.
        if (!isEnableProgress || typePlayback != mType) return;
        tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
        // The ruler counts from the day before, hence the added day.
        mRulerView.setCurrentTimeMillis((hour * 3600L + minute * 60L + second) * 1000L + 86400 * 1000L);
        // Only the start time is filled in; it goes to refreshSelectVideoRec so the list can
        // follow the playing time.
        VideoTimeRecord record = new VideoTimeRecord();
        record.StartHour = hour;
        record.StartMinute = minute;
        record.StartSecond = second;
        refreshSelectVideoRec(record);
    }

    @Override
    public void addAlarmTime(int type, ArrayList<VideoTimeRecord> videoTimeRecords) {
        // Alarm times for the other type are ignored.
        if (type == mType) {
            refreshAlarmList(type, videoTimeRecords);
        }
    }

    /**
     * 0 loading, 1 failed (refresh button), 2 no recording, 3 playing.
     */
    @Override
    public void videoViewStatus(int status) {
        if (loadingView == null) return;
        // Any status outside 0 to 3 hides all three views and leaves the tool bar alone.
        loadingView.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        btn_refresh.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        noSdView.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        // Only status 3 activates the tool bar, and only while the tool bar is attached.
        if (status == 3 && toolFragment != null && toolFragment.isAdded()) {
            toolFragment.activationView();
        }
    }

    @Override
    public void setPauseView(int typePlay, boolean pause) {
        // The tag keeps the pause flag on the view for code that reads it back.
        mVideoPause.setTag(pause);
        // A paused video shows the start icon and a playing one shows the stop icon.
        mVideoPause.setImageResource(pause ? R.drawable.ic_pair_video_paly_start : R.drawable.ic_pair_video_paly_stop);
        if (toolFragment != null && toolFragment.isAdded()) {
            toolFragment.setVideoPauseView(true, pause);
        }
    }

    @Override
    public void splitScreen(boolean split) {
        // The presenter and the divider line switch together; the divider is shown (value 1) only
        // when the screen is split.
        presenter.setVertical(split);
        surfaceMotionLayout.setCenterDivideLine(split ? 1 : 0);
    }

    @Override
    public void showRecordView(boolean isShown) {
        ll_rec.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPlayRecordView(int typePlay, boolean isDisplay, boolean isPlaying) {
        if (toolFragment != null && toolFragment.isAdded()) {
            toolFragment.showRecordView(isDisplay, isPlaying);
        }
    }

    @Override
    public void onChangeScreen() {
        Activity activity = getActivity();
        if (activity == null) return;
        // Flips the requested orientation; the new orientation reaches currentOrientation through
        // onConfigurationChanged.
        activity.setRequestedOrientation(currentOrientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void showAlarmEventList() {
        // In landscape the alarm list replaces the tool bar; in portrait rl_alarm is toggled.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            showAlarmEventListLand();
        } else {
            showAlarmList(rl_alarm, rl_alarm.getVisibility() != View.VISIBLE);
        }
    }

    @Override
    public void onSpeedClickLand(double speedFactor) {
        Logger.i(TAG, "playback speed " + speedFactor);
        // A speed change restarts the tool bar's hide timer.
        autoHideToolView();
    }

    @Override
    public void hideLandToolBar(boolean hide) {
        mToolbarLayoutLand.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideTitle(boolean hide) {
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                // Nothing happens when the host has no support action bar.
                if (hide) actionBar.hide(); else actionBar.show();
            }
        }
    }

    @Override
    public void autoHideToolView() {
        // Cancels the pending hide before posting, so the bar hides 5000 ms after the last call,
        // not the first.
        handler.removeCallbacks(hideToolRunnable);
        handler.postDelayed(hideToolRunnable, AUTO_HIDE_TOOL_MS);
    }

    @Override
    public void setVoiceView(int typePlay, boolean open) {
        PairVideoMode<?, ?> mode = presenter.getCurPlayMode(typePlay);
        if (mode != null) {
            // Mute is the inverse of open; nothing happens when the presenter has no mode for the
            // type.
            mode.enableMute(!open, typePlay);
        }
    }

    @Override
    public void onPausePlayback(boolean isPause) {
        // Acts on the page's own type only.
        PairVideoMode<?, ?> mode = presenter.getCurPlayMode(mType);
        if (mode != null) {
            mode.onPausePlayback(isPause);
        }
    }

    @Override
    public void showScreenShotImage(String path) {
        llScreenShot.setVisibility(View.VISIBLE);
        // The image is loaded from a local file path.
        ivScreenShotStart.setImageURI(Uri.fromFile(new File(path)));
        // Uses the same restart pattern as the tool bar: the thumbnail hides 5000 ms after the
        // latest screenshot.
        handler.removeCallbacks(hideScreenShotRunnable);
        handler.postDelayed(hideScreenShotRunnable, 5000);
    }

    @Override
    public void scaleCallback(int scaleValue) {
        // Receives the zoom chosen in ScaleRulePop.
        mRulerView.setZoom(scaleValue);
    }

    @Override
    public void onDissmiss() {
        // Runs when the pop closes, so the ruler icon shows as unselected again.
        mRulerScale.setSelected(false);
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.iv_ruler_scale) {
            // The icon stays selected while the pop is open; the pop reports back through
            // scaleCallback and onDissmiss because this page is its callback.
            mRulerScale.setSelected(true);
            ScaleRulePop pop = new ScaleRulePop(getContext(), 9600, -275, this);
            pop.showAtLocation(mTimeAxisLayout, Gravity.CENTER, 0, 0);
        }
    }

    public void OnClickView(View view) {
        int id = view.getId();
        if (id == R.id.chk_playback_playing) {
            // Toggles from the presenter's current pause state.
            onPausePlayback(!presenter.isVideoPause());
        } else if (id == R.id.btn_refresh || id == R.id.ll_input_pwd || id == R.id.ll_cloud_encrypted) {
            // The refresh button and both password views retry playback for the page's type.
            presenter.onResumePlaybackVideo(mType, true);
        } else if (id == R.id.iv_cloud_alarm_back) {
            rl_alarm_cloud.setVisibility(View.GONE);
        } else if (id == R.id.ll_screen_shot) {
            llScreenShot.setVisibility(View.GONE);
        } else if (id == R.id.tv_close) {
            ll_tip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Stored before forwarding, so the tool bar and later orientation checks agree.
        currentOrientation = newConfig.orientation;
        if (toolFragment != null && toolFragment.isAdded()) {
            toolFragment.dealToolsView(currentOrientation);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending message and runnable so that nothing fires after the page is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        mScrollHandle.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
    }
}
