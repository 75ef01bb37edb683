package com.dormelin.weeye.view.activity.device;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.ArentiPlaybackFragment;
import com.dormelin.weeye.view.fragment.ArentiPlaybackSdFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.HistoryFragment;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class ArentiSingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View,
        ScaleRulePop.ScaleCallback {

    private int videoStreamId;

    private boolean isLoginOut;

    private HashSet<String> showingTipDialogSet;

    public boolean mIsBackground;    //app是否在后台

    int curStatus;

    private int position;//0：直播   1：历史播放

    private boolean isEnableProgress;

    SingleVideoPlayPresenter presenter;

    private BasePlayToolFragment mPreviewFragment;

    private List<Fragment> fragments;

    private ToastDialog toastDialog;

    private boolean isAppEnableRotateScreen;

    private CountDownTimer countDownTimer;

    private SparseArray<Runnable> playingUiRunnableMap;

    public Handler mHandler;

    private int curLoadingState;
    private int curLoadingProgress;

    private PPSGLSurfaceView videoSurfaceView;

    private int lockedOri;

    @BindView(R.id.layout_loading)
    View loadingView;

    @BindView(R.id.img_black)
    ImageView img_black;
    @BindView(R.id.chk_playback_playing)
    CheckBox chk_playback_playing;

    @BindView(R.id.video_view)
    IjkVideoView video_view;

    @BindView(R.id.rl_time_progress)
    RelativeLayout rl_time_progress;

    @BindView(R.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;
    //用来代表双向对讲的录音时间
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_sleep)
    TextView tvSleep;

    @BindView(14022)
    TextView tvOpenLens;

    @BindView(14173)
    TextView tvReconnectionDes;

    @BindView(13376)
    TextView tvAutoStreamChange;

    @BindView(R.id.layout_input_device)
    LinearLayout ll_input_pwd;

    @BindView(R.id.layout_no_sd_card)
    View noSdView;

    @BindView(R.id.btn_refresh)
    ImageView btn_refresh;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.tv_loading_state_desc)
    TextView loadingStateDescTv;

    @BindView(R.id.ll_tip)
    View ll_tip;

    @BindView(R.id.iv_tip)
    ImageView iv_tip;

    @BindView(R.id.tv_tip)
    TextView tv_tip;


    @Override
    public void videoViewStatus(int status) {
        // Status callbacks can arrive after the screen has closed or while the app is in the
        // background. They are ignored then, so no views or timers are touched.
        if (isFinishing() || isDestroyed() || mIsBackground) {
            //界面已不存在，不继续
            return;
        }
        //TODO 如果loading状态下退出了此页面，CountDownTimer是否需要关闭？
        int curPosition = getCurrentPosition();
        // Cancels the delayed "playing" UI update that case 3 posted for this position. A newer
        // status must not be overwritten 200 ms later by an older playing state.
        Runnable removeRunnable = playingUiRunnableMap.get(curPosition);
        if (removeRunnable != null) {
            handler.removeCallbacks(removeRunnable);
        }
        // Any status except 2 ends the loading countdown. Case 2 only starts playback and leaves
        // the current timer running.
        if (status != 2) {
            stopLoadingProgress();
        }

        if (ll_tip.getVisibility() == View.VISIBLE) {
            ll_tip.setVisibility(View.GONE);

        }
        switch (status) {
            case -1:
                presenter.isPlaySuccess = false;
                curStatus = 0;
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                // Status -1 resets the play flag and then re-enters as status 8 ("trying to
                // connect"), which starts the 30-second countdown.
                videoViewStatus(8);
                break;
            case 4:
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.GONE);
                realHideToolView();
                break;
            case 6:
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.GONE);
                img_black.setVisibility(View.VISIBLE);
                break;
            case 3:
                //关闭视频加密判断，这些状态下不应该显示。
                if (getCurrentPosition() == 2) {
                    showHideCloudVideoEncrypted(false);
                    video_view.setForeground(null);
                }
                // One runnable is cached per position and reused. This keeps the instance posted
                // here the same one that the removeCallbacks at the top of this method can cancel.
                int currentPosition = getCurrentPosition();
                removeRunnable = playingUiRunnableMap.get(currentPosition);
                if (removeRunnable == null) {
                    removeRunnable = () -> {
                        if (isFinishing() || isDestroyed()) {
                            //界面已不存在，不继续
                            return;
                        }
                        if (currentPosition == 2) {
                            showHideCloudVideoEncrypted(false);
                            video_view.setForeground(null);
                        }
                        btn_refresh.setVisibility(View.GONE);
                        img_black.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        loadingStateDescTv.setVisibility(View.GONE);
                        resetLoadingProgress(0);
                        tvReconnectionDes.setVisibility(View.GONE);
                    };
                    playingUiRunnableMap.put(currentPosition, removeRunnable);
                }
                // The playing UI is cleared 200 ms later, not at once. A new status arriving in
                // that window cancels it.
                handler.postDelayed(removeRunnable, 200);
                resetLoadingProgress(-1);
                loadingStateDescTv.setText(getLoadingStr(1));
                if (chk_playback_playing.getVisibility() == View.VISIBLE) {
                    setPauseView(getCurrentPosition(), true);
                }
                break;
            case 2:
                dealPlayVideoView();
                break;
            case 1:
                showHideCloudVideoEncrypted(false);
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.VISIBLE);
                tvAutoStreamChange.setVisibility(View.GONE);
                break;
            case 0:
                if (getCurrentPosition() == 1) {
                    showHideNoSd(false);
                }
                ll_input_pwd.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                btn_refresh.setVisibility(View.GONE);
                tvSleep.setVisibility(View.INVISIBLE);
                tvOpenLens.setVisibility(View.INVISIBLE);

                loadingView.setVisibility(View.VISIBLE);

                // Positions 0 and 1 show the "connecting" text (state 0) until the device
                // controller reports connected. Position 2 always starts in state 1.
                if (getCurrentPosition() != 2) {
                    FenrofenDeviceController controller = presenter.getDeviceController();
                    if (controller != null && controller.isConnected()) {
                        curLoadingState = 1;
                        loadingStateDescTv.setText(getLoadingStr(1));
                    } else {
                        curLoadingState = 0;
                    }
                } else {
                    curLoadingState = 1;
                }
                loadingStateDescTv.setText(getLoadingStr(curLoadingState));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                // Passing false selects the 100-second countdown, whose progress comes from
                // increaseLoadingProgress.
                startLoadingProgress(false);
                break;
            case 8:
                ll_input_pwd.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                if (getCurrentPosition() == 1) {
                    showHideNoSd(false);
                }
                btn_refresh.setVisibility(View.GONE);
                tvSleep.setVisibility(View.INVISIBLE);
                tvOpenLens.setVisibility(View.INVISIBLE);

                loadingStateDescTv.setText(getString(R.string.device_trying_connect));

                loadingView.setVisibility(View.VISIBLE);
                loadingStateDescTv.setVisibility(View.VISIBLE);
                resetLoadingProgress(0);
                startLoadingProgress(true);
                break;
        }

    }


    private void startLoadingProgress(boolean isShowLoadingProgress) {
        // Any earlier timer is cancelled first, so at most one countdown drives the loading text.
        stopLoadingProgress();
        // Ticks come every 1000 ms. The true mode gives up when its counter reaches 30, and the
        // other mode gives up at progress 100; each limit matches its total time in seconds.
        long loadingTime = isShowLoadingProgress ? 30000 : 100000;
        countDownTimer = new CountDownTimer(loadingTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isViewClose()) {
                    return;
                }
                int curProgress;
                if (isShowLoadingProgress) {
                    curProgress = ++curLoadingProgress;   //用于显示在连接状态还未返回情况下，显示连接进度的情况
                } else {
                    curProgress = increaseLoadingProgress();
                }
                if (isShowLoadingProgress) {
                    if (curProgress == 30) {
                        stopLoadingProgress();
                        // Status 1 shows the refresh button. It also calls stopLoadingProgress
                        // again, which is harmless because the field is already null.
                        videoViewStatus(1);
                        // The connection-failure toast is not shown for position 2.
                        if (getCurrentPosition() != 2) {
                            CommonUtils.showToast(R.string.device_connect_err_fail);
                        }
                    }
                } else {
                    if (curProgress == 100) {
                        stopLoadingProgress();
                        videoViewStatus(1);
                    }
                    loadingStateDescTv.setText(getLoadingStr(curLoadingState));
                }

            }

            @Override
            public void onFinish() {
                if (isViewClose()) {
                    return;
                }
                // The field is cleared when the timer ends, so a later stopLoadingProgress does
                // not cancel a finished timer.
                countDownTimer = null;
            }
        }.start();
    }

    private void stopLoadingProgress() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public int getCurrentPosition() {
        // Values: 0 is live. 1 and 2 are the first and second history pages, because page index 0
        // maps to 1 and index 1 maps to 2.
        int curPosition = position;
        if (position == 1) {
            HistoryFragment fragment = (HistoryFragment) fragments.get(1);
            if (fragment.getViewPager() == null) {
                //ViewPager 尚未创建时使用 presenter 的类型
                return presenter.getType();
            }
            curPosition = fragment.getViewPager().getCurrentItem() + 1;
        }
        return curPosition;
    }

    /**
     * The fragments list must hold the live fragment at index 0 and a HistoryFragment at index 1.
     */
    public BasePlayFragment getCurrentItem() {
        if (fragments == null) {
            return null;
        }
        if (position == 1) {
            HistoryFragment fragment = (HistoryFragment) fragments.get(1);
            return (BasePlayFragment) fragment.getAdapter().getItem(fragment.getViewPager().getCurrentItem());
        }
        return  (BasePlayFragment) fragments.get(0);
    }

    public void stopPlay(int type) {
        // The flag is set before the presenter stops playback.
        isLoginOut = true;
        presenter.stopPlay(type);
    }

    public void onVideoClick() {
        BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        if (fragment == null) {
            return;
        }
        fragment.dealToolsView();
        if (rl_cloud_control.getVisibility() == View.VISIBLE) {
            rl_cloud_control.setVisibility(View.GONE);
        }
    }


    /**
     * Uses screen coordinates and counts points on the edges as inside. A null view never contains
     * the point.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (null == view) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    private void dealPlayVideoView() {
        if (mIsBackground) {
            return;
        }
        if (getCurrentPosition() == 0) {
            // The tools fragment may not be attached yet. In that case the preview fragment
            // supplies the stream id, and with neither present no preview starts.
            BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fl_tools_l);
            if (fragment == null) {
                fragment = mPreviewFragment;
                if (fragment == null) {
                    return;
                }
            }
            int curVideoId = fragment.getCurVideoId();
            videoStreamId = fragment.getCurVideoId();
            // The GL surface is raised above sibling views before the preview starts rendering
            // into it.
            videoSurfaceView.bringToFront();
            presenter.startPreview3(videoSurfaceView, curVideoId);

        } else if (getCurrentPosition() == 1) {
            // For position 1 this only reloads playback data. Position 2 has no action here.
            presenter.getPlaybackVideoData();
        }

    }

    @Override
    public void setDelayedChangeProgressRule() {
        if (mHandler == null) {
            return;
        }
        // Progress changes stay disabled until message 4096 arrives 2 s later. Removing pending
        // copies first means repeated calls restart the 2 s wait.
        isEnableProgress = false;
        mHandler.removeMessages(4096);
        Message msg = Message.obtain();
        msg.what = 4096;
        msg.obj = true;
        mHandler.sendMessageDelayed(msg, 2000);
    }


    @Override
    public void onChangeScreen() {
        if (!isAppEnableRotateScreen) {
            return;
        }
        if (!DisplayUtil.isScreenPortrait(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // lockedOri records the orientation just requested: 1 for portrait, 0 for landscape.
            lockedOri = 1;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            lockedOri = 0;
        }
    }

    //播放音乐
    @Override
    public void startMusicPlay() {
        // An SD card status of -1 blocks music playback with the "no SD card" toast.
        if (presenter.getSdcardStatus() == -1) {
            showToast(R.string.toast_detect_no_sd);
            return;
        }
        Bundle extras = new Bundle();
        extras.putSerializable("cameraInfo", presenter.getCameraInfo());
        Intent intent = new Intent();
        intent.setClass(this, MusicPlayActivity.class);
        intent.putExtras(extras);
        // The controller and camera info are handed over through the FenrofenUser singleton. Only the
        // camera info also travels in the intent extras.
        FenrofenUser.getInstance().setController(presenter.getDeviceController());
        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
    }

    @Override
    public IjkVideoView getCloudVideoView() {
        // Every caller of this getter turns on play-next-on-error for the cloud view.
        video_view.setPlayNextOnError(true);
        return video_view;
    }

    @Override
    public void setEnableProgress(boolean enable) {
        isEnableProgress = enable;

    }

    @Override
    public boolean isPlaybackPause() {
        return chk_playback_playing.isChecked();
    }

    @Override
    public void setCharmView(boolean reset, boolean isShowButton) {
        BasePlayFragment fragment = getCurrentItem();
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).setCharmView( reset,  isShowButton);
        }
    }

    @Override
    public void refreshAlarmList(int type, ArrayList<VideoTimeRecord> eventList) {
        // Results for a position the user has already left are dropped.
        if (getCurrentPosition() != type) {
            return;
        }
        BasePlayFragment fragment;
        if (type == 0) {
            fragment = (BasePlayFragment) fragments.get(0);
        } else {
            HistoryFragment historyFragment = (HistoryFragment) fragments.get(1);
            // Position 1 or 2 maps back to history adapter index 0 or 1.
            fragment = (BasePlayFragment) historyFragment.getAdapter().getItem(type - 1);
        }
        if (fragment instanceof ArentiPlaybackFragment) {
            ArentiPlaybackFragment playbackFragment = (ArentiPlaybackFragment) fragment;
            // The list update is posted to the UI thread, so this method may be called from any
            // thread.
            runOnUiThread(() -> playbackFragment.refreshAlarmList(eventList));
        }
    }

    @Override
    public void showAlarmList(int type, boolean isShow) {
        if (getCurrentPosition() != type) {
            return;
        }
        BasePlayFragment fragment = getCurrentItem();
        if (fragment instanceof ArentiPlaybackFragment) {
            ArentiPlaybackFragment playbackFragment = (ArentiPlaybackFragment) fragment;
            runOnUiThread(() -> playbackFragment.closeAlarmList());
        }
    }

    @Override
    public void onDateSelected(Date date) {
        if (getCurrentPosition() == 0) {
            return;
        }
        BasePlayFragment fragment = getCurrentItem();
        if (fragment instanceof ArentiPlaybackSdFragment) {
            ArentiPlaybackSdFragment sdFragment = (ArentiPlaybackSdFragment) fragment;
            runOnUiThread(() -> sdFragment.onDateSelectedCallback(date));
        }
    }

    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return mPreviewFragment;
    }

    @Override
    public void showPlayToast(String message) {
        showToast(message);
    }

    @Override
    public void showPlayToast(int position, String message) {
        // Messages are matched by their localized text. Only the two "no record" strings get the
        // inline tip with an icon instead of a toast.
        if (message.equals(getString(R.string.toast_no_cloud_record))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_cloud);
            tv_tip.setText(message);
        } else if (message.equals(getString(R.string.toast_no_records))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_local);
            tv_tip.setText(message);
        } else if (position == -1) {
            showTipsDialog(message);
        } else if (position == getCurrentPosition()) {
            showToast(message);
        }
    }


    @Override
    public void changeVideoViewStatusForNoSd() {
        btn_refresh.setVisibility(View.GONE);
    }

    @Override
    public void showHideNoSd(boolean isShow) {
        // Without the video surface, neither state is changed.
        if (videoSurfaceView == null) {
            return;
        }
        if (isShow) {
            // Visibility is switched only when it differs, so repeated calls do not reorder views
            // again.
            if (noSdView.getVisibility() == View.GONE) {
                noSdView.setVisibility(View.VISIBLE);
                // For NVR channels the text is replaced with the "no disk" string and the drawable
                // on the text view is cleared.
                if (FenrofenDeviceUtil.isNvrChannel(presenter.getCameraInfo())) {
                    tv_desc.setText(getString(R.string.device_no_disk));
                    GeneralGlideShowUtil.toImgTextViewDrwableClear(tv_desc);
                }
                noSdView.bringToFront();
                videoSurfaceView.setVisibility(View.GONE);
            }
        } else {
            if (noSdView.getVisibility() == View.VISIBLE) {
                if (videoSurfaceView == null) {
                    return;
                }
                videoSurfaceView.setVisibility(View.VISIBLE);
                videoSurfaceView.bringToFront();
                noSdView.setVisibility(View.GONE);
            }
        }
    }
    private void showTipsDialog(String content) {
        // Each distinct text is shown in at most one open dialog. The entry is removed on dismiss,
        // so the same text can appear again later.
        if (showingTipDialogSet.contains(content)) {
            return;
        }
        showingTipDialogSet.add(content);
        CommonUtils.showDialog(ArentiSingleVideoPlayActivity.this, content, (dialog, which) -> dialog.dismiss(), true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        showingTipDialogSet.remove(content);
                    }
                });
    }

    @Override
    public void showCustomToast(String message) {
        if (toastDialog == null) {
            toastDialog = new ToastDialog(this);
        }
        // Any pending message 5000 is dropped, so the 5 s delay always counts from the latest
        // message shown.
        mHandler.removeMessages(5000);
        toastDialog.setMessage(message);
        toastDialog.show();
        mHandler.sendEmptyMessageDelayed(5000, 5000);
    }

    @Override
    public void setPauseView(int position, boolean isPause) {
        // Calls for a position other than the current one are ignored.
        if (position != getCurrentPosition()) {
            return;
        }
        // The box is disabled while its checked state is set from code and enabled again right
        // after.
        chk_playback_playing.setEnabled(false);
        chk_playback_playing.setChecked(isPause);
        chk_playback_playing.setEnabled(true);

    }

    @Override
    public void showDoubleTalkView(boolean isShow, String message) {
        tv_time.setText(message);
        // The mic icon is set only when the panel goes from hidden to shown. Calls while it is
        // already shown just update the text.
        if (rl_time_progress.getVisibility() == View.GONE && isShow) {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_mic), null, null, null);
        }
        if (isShow) {
            if (rl_time_progress.getVisibility() == View.GONE) {
                rl_time_progress.setVisibility(View.VISIBLE);
            }
        } else if (rl_time_progress.getVisibility() == View.VISIBLE) {
            rl_time_progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingView(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    @Override
    public void onRefreshClick() {
        // Without a network connection the refresh stops at a toast and never reaches the play
        // mode.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error);
            return;

        }
        PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
        if (playVideoMode != null) {
            playVideoMode.onRefreshClick();
        }
    }


}
