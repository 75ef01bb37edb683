package com.dormelin.weeye.view.activity.device;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.CameraPlaybackCloudToolFragment;
import com.dormelin.weeye.view.fragment.ControlLiveFragment;
import com.dormelin.weeye.view.fragment.ControlPlayBackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.ControlPlaybackSdFragment;
import com.dormelin.weeye.view.fragment.PlaybackFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {
    @BindView(R.id.btn_refresh)
    ImageView btn_refresh;
    @BindView(R.id.iv_tip)
    ImageView iv_tip;
    @BindView(R.id.tv_time)
    TextView tv_time;  //播放器头部时间栏中的时间显示
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.chk_playback_playing)
    CheckBox chk_playback_playing;

    @BindView(R.id.video_view)
    IjkVideoView video_view;
    @BindView(R.id.getRecordErrorView)
    View getRecordErrorView;
    @BindView(R.id.noSdView)
    View noSdView;

    @BindView(R.id.tvSleep)
    TextView tvSleep;

    @BindView(R.id.rl_time_progress)
    RelativeLayout rl_time_progress;   //播放器头部时间栏
    @BindView(R.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;
    @BindView(R.id.ll_baby_top_view)
    LinearLayout ll_baby_top_view;
    @BindView(R.id.ll_tip)
    View ll_tip;   //提示
    @BindView(R.id.layout_video)
    View layout_video;
    @BindView(R.id.loadingStateDescTv)
    TextView loadingStateDescTv;

    CameraPlayPresenter presenter;

    private PPSGLSurfaceView videoSurfaceView;

    public Disposable switchDisposable;
    private Disposable delayInitDisposable;
    private Disposable uiSwitchDisposable;

    public Handler mHandler;
    private ToastDialog toastDialog;
    private boolean isAppEnableRotateScreen;
    private int lockedOri;
    private boolean isShowMrdaFragment;
    public boolean mIsBackground;
    private BasePlayToolFragment mPreviewFragment;

    private CountDownTimer countDownTimer;
    private int curLoadingProgress; //进度条
    private int curLoadingState; //State0，1
    private int currentPlayMode;
    private boolean bigLandscapeVideo;
    private boolean isCenterLayout;
    private boolean isFinish;
    private int videoStreamId;   //videoStreamId主要是给预览用

    /**
     * Cancels any running timer first so only one countdown ever drives the progress. Ticks are
     * one second apart, so a reconnect run lasts at most 30 ticks and a first connect at most 100.
     */
    private void startLoadingProgress(boolean isReconnect) {
        stopLoadingProgress();
        long duration = 100 * 1000;   //总时长
        if (isReconnect) {
            duration = 30 * 1000;
        }
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isViewClose()) return;
                int loadingProgress;
                if (isReconnect) {
                    // On reconnect the progress grows by one per tick, so it reaches 30 at about
                    // the last tick of the 30 second run.
                    loadingProgress = ++curLoadingProgress;
                } else {
                    loadingProgress = increaseLoadingProgress();
                }

                if (isReconnect) {
                    // At 30 the attempt is treated as failed: the timer stops and status 1 is
                    // shown. The toast is skipped in mode 2.
                    if (loadingProgress == 30) {
                        stopLoadingProgress();
                        Logger.i(TAG, "show status refresh10");
                        videoViewStatus(1);
                        if (getCurrentPosition() != 2) {
                            CommonUtils.showToast(getString(R.string.device_connect_err_fail));
                        }
                    }
                } else {
                    // At 100 the timer stops and status 1 is shown. Only the first-connect path
                    // updates the loading text on each tick.
                    if (loadingProgress == 100) {
                        stopLoadingProgress();
                        Logger.i(TAG, "show status refresh11");  //进度条走到头了
                        videoViewStatus(1);
                    }
                    loadingStateDescTv.setText(getLoadingStr(curLoadingState));
                }
            }

            @Override
            public void onFinish() {
                if (isViewClose()) return;
                // Clears the reference so stopLoadingProgress will not cancel a timer that has
                // already finished.
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    private void stopLoadingProgress() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public int getCurrentPosition() {
        return currentPlayMode;
    }

    public void stopPlay(int type) {
        presenter.stopPlay(type);
    }

    public void onVideoClick() {
        Logger.d("click----", 0 + "");
        BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
         // Without a tool fragment, nothing else on the screen is toggled either.
         if (fragment == null){
             return;
         }
            fragment.dealToolsView();

        if (rl_cloud_control.getVisibility() == View.VISIBLE) {
            rl_cloud_control.setVisibility(View.GONE);
        }
        // The baby top view is hidden when getCurrentOrientation returns 2. Otherwise it toggles,
        // but it is shown only in mode 0.
        if (isShowMrdaFragment) {
            if (getCurrentOrientation() == 2) {
                if (ll_baby_top_view.getVisibility() == View.VISIBLE) {
                    ll_baby_top_view.setVisibility(View.GONE);
                }
            } else if (ll_baby_top_view.getVisibility() != View.VISIBLE && currentPlayMode == 0) {
                ll_baby_top_view.setVisibility(View.VISIBLE);
            } else {
                ll_baby_top_view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 竖屏时视频是否能过滑动
     *
     * @param scroll
     */
    private void setVideoScroll(boolean scroll) {
        ViewGroup.LayoutParams params = layout_video.getLayoutParams();
        // Scroll flags apply only when the video layout sits directly in an AppBarLayout. Any
        // other parent leaves the call without effect.
        if (params instanceof AppBarLayout.LayoutParams) {
            if (scroll) {
                ((AppBarLayout.LayoutParams) params).
                        setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            } else {
                ((AppBarLayout.LayoutParams) params).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            }
        }
    }

    private boolean isTouchPointInView(View v, int x, int y) {
        if (v == null) {
            return false;
        }
        int[] l = new int[2];
        v.getLocationOnScreen(l);
        int left = l[0];
        int top = l[1];
        int right = left + v.getWidth();
        int bottom = top + v.getHeight();
        // Edges are inclusive and the coordinates are screen coordinates. For example, a 50x40
        // view at (100,200) accepts x from 100 to 150 and y from 200 to 240.
        boolean isInView = y >= top && y <= bottom && x >= left && x <= right;
        return isInView;
    }

    private void dealPlayVideoView() {
        Logger.i("PlayVideoControlMode", "dealPlayVideoView ");
        // While the activity is in the background, no preview or playback is started.
        if (mIsBackground) {
            return;
        }
        // Mode 0 is the live preview page and mode 1 is playback.
        if (getCurrentPosition() == 0) {   //播放主页面
            BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
            // Falls back to the preview fragment kept by the activity when the tools container
            // holds no fragment.
            if (fragment == null) {
                fragment = mPreviewFragment;
                if (fragment == null) {
                    return;
                }
            }
            fragment.showRecordView(true, false);
            // The stream id must be read from the tool fragment before the preview starts, because
            // startPreview3 uses it.
            videoStreamId = fragment.getCurVideoId();
            initVideoViewSize(currentOrientation);   //获取布局高宽

            if (videoSurfaceView == null) {
                return;
            }
            // The surface is raised above the no-SD and error overlays before the preview starts.
            videoSurfaceView.bringToFront();
            presenter.startPreview3(videoSurfaceView, videoStreamId);
        } else if (getCurrentPosition() == 1) {   //回看界面
            presenter.getPlaybackVideoData();
        }
    }

    @Override
    public void setDelayedChangeProgressRule() {
        // Cloud and SD playback fragments keep their own progress rule. For them the call is
        // handed over on the UI thread, and the activity's own flag is left untouched.
        BaseFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlPlayBackCloudFragmentNew) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ControlPlayBackCloudFragmentNew) fragment).setDelayedChangeProgressRule();
                }
            });
            return;
        }
        if (fragment instanceof ControlPlaybackSdFragment) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ControlPlaybackSdFragment) fragment).setDelayedChangeProgressRule();
                }
            });
            return;
        }
        if (mHandler == null) {
            return;
        }
        // Blocks progress changes for 2 seconds. Message 4096 with obj true is posted after 2000
        // ms. Removing any pending 4096 first means repeated calls restart the 2 second window
        // instead of stacking messages.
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

        int oriInfo = getResources().getConfiguration().orientation;
        // Uses the Android constants: orientation 1 is portrait, so the screen is switched to
        // landscape (0), and otherwise to portrait (1). lockedOri keeps the requested value.
        if (oriInfo == 1) {
            showCloudEntryPreview(false);
            setRequestedOrientation(0);
            lockedOri = 0;
        } else {
            // The cloud entry is shown in portrait only on the preview page.
            if (getCurrentPosition() == 0) {
                showCloudEntryPreview(true);
            } else {
                showCloudEntryPreview(false);
            }
            setRequestedOrientation(1);
            lockedOri = 1;
        }
    }

    public boolean isBigLandscapeVideo() {
        return bigLandscapeVideo;
    }

    @Override
    public void onChangeVideoSize() {
        bigLandscapeVideo = !bigLandscapeVideo;
        landscapeVideo(bigLandscapeVideo);
    }

    @Override
    public void startMusicPlay() {
        int ret = presenter.getSdcardStatus();
        // -1 from the SD status means no card, so the music page is not opened.
        if (ret == -1) { //无卡
            showToast(R.string.toast_detect_no_sd);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        Intent intent = new Intent();
        intent.setClass(CameraPlayActivity.this, MusicPlayActivity.class);
        intent.putExtras(bundle);

        // The controller and camera info are put on the FenrofenUser singleton before the activity
        // starts, so MusicPlayActivity can read them from there.
        FenrofenUser.getInstance().setController(presenter.getDeviceController());
        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());


        startActivity(intent);
        overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);

    }

    @Override
    public IjkVideoView getCloudVideoView() {
        // This has a side effect: every call turns on play-next-on-error for the cloud view.
        video_view.setPlayNextOnError(true);   //设置出错时播放下一个
        return video_view;
    }

    private boolean isEnableProgress; //是否允许进度条变化（播放时录制状态切换后2s内不允许进度条变化）

    @Override
    public void setEnableProgress(boolean enableProgress) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        // The cloud playback fragment keeps its own flag. For all other modes the activity's
        // isEnableProgress is used.
        if (fragment instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) fragment).setEnableProgress(enableProgress);
            return;
        }
        isEnableProgress = enableProgress;
    }

    @Override
    public boolean isPlaybackPause() {
        return chk_playback_playing.isChecked();
    }

    @Override
    public void setCharmView(boolean selected, boolean hasBeautify) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setCharmView(selected, hasBeautify);
        }
    }

    @Override
    public void refreshAlarmList(int type, ArrayList<VideoTimeRecord> records) {
        // Lists for a mode that is not on screen are dropped.
        if (getCurrentPosition() != type) {
            return;
        }
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlPlayBackCloudFragmentNew) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ControlPlayBackCloudFragmentNew) fragment).refreshAlarmList(records);
                }
            });
        } else if (fragment instanceof ControlPlaybackSdFragment) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ControlPlaybackSdFragment) fragment).refreshAlarmList(records);
                }
            });
        }
    }

    @Override
    public void showAlarmList(int type, boolean show) {
        if (getCurrentPosition() != type) {
            return;
        }
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof PlaybackFragment) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((PlaybackFragment) fragment).closeAlarmList();
                }
            });
        }
    }

    @Override
    public void onDateSelected(Date date) {
        getCurrentPosition();
    }

    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return mPreviewFragment;
    }

    @Override
    public void showPlayToast(String s) {
        showToast(s);
    }

    @Override
    public void showPlayToast(int mode, String s) {
        // The branch is picked by comparing the text with localized strings. A caller must pass
        // exactly these resource strings for the no-record tips to show.
        if (s.equals(getString(R.string.toast_no_cloud_record))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_cloud);
            tv_tip.setText(s);
            showCloudEntrySDPlayback(1, false);
        } else if (s.equals(getString(R.string.toast_no_records))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_local);
            tv_tip.setText(s);
            if (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
                showCloudEntrySDPlayback(1, true);
            }
        } else {
            // Mode -1 asks for a dialog. Any other mode is toasted only if it is the mode on
            // screen, so messages from a mode in the background are dropped.
            if (mode == -1) {
                showTipsDialog(s);
            } else if (mode == getCurrentPosition()) {
                showToast(s);
            }
        }
    }

    @Override
    public void changeVideoViewStatusForNoSd() {
        btn_refresh.setVisibility(View.GONE);
    }

    @Override
    public void showHideNoSd(boolean isShow) {
        if (videoSurfaceView == null) {
            return;
        }
        // Acts only when visibility actually changes, so repeated calls do not notify the
        // presenter again. Nothing happens at all while the surface view is null.
        if (isShow) {
            if (noSdView.getVisibility() == View.GONE) {
                noSdView.setVisibility(View.VISIBLE);
                presenter.setNoSdCard(true);
                if (FenrofenDeviceUtil.isNvrChannel(presenter.getCameraInfo())) {
                    tv_desc.setText(getString(R.string.device_no_disk));
                    GeneralGlideShowUtil.toImgTextViewDrwableClear(tv_desc);
                }
                noSdView.bringToFront();
                videoSurfaceView.setVisibility(View.GONE);
                if (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
                    showCloudEntrySDPlayback(2, true);
                }
            }
        } else {
            if (noSdView.getVisibility() == View.VISIBLE) {
                if (videoSurfaceView == null) {
                    return;
                }
                videoSurfaceView.setVisibility(View.VISIBLE);
                videoSurfaceView.bringToFront();
                noSdView.setVisibility(View.GONE);
                presenter.setNoSdCard(false);
            }
        }


        // After the toggle, the SD playback fragment at index 1 gets the no-SD view's visibility
        // for its empty state.
        if (getCurrentPosition() == 1) {
            BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(1);
            if (fragment instanceof ControlPlaybackSdFragment) {
                ((ControlPlaybackSdFragment) fragment).setEmptyView(noSdView.getVisibility());
            }
        }
    }

    @Override
    public void showHideGetRecordError(boolean isShow) {
        if (videoSurfaceView == null || presenter == null || presenter.getPlayVideoMode(1) == null) {
            return;
        }
        PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
        // Auto-reconnect is turned off while the record error is shown and back on when it is
        // hidden, so reconnects cannot run under the error view.
        if (isShow) {
            if (getRecordErrorView.getVisibility() == View.GONE) {
                getRecordErrorView.setVisibility(View.VISIBLE);
                playVideoMode.enableAutoReconnect(false);
                getRecordErrorView.bringToFront();
                videoSurfaceView.setVisibility(View.GONE);
            }
        } else {
            if (getRecordErrorView.getVisibility() == View.VISIBLE) {
                if (videoSurfaceView == null) {
                    return;
                }
                videoSurfaceView.setVisibility(View.VISIBLE);
                videoSurfaceView.bringToFront();
                getRecordErrorView.setVisibility(View.GONE);
                playVideoMode.enableAutoReconnect(true);
            }
        }
    }

    private HashSet<String> showingTipDialogSet;

    private void showTipsDialog(String string) {
        // Dialogs are de-duplicated by message text. The text is removed again on dismiss, so the
        // same message can be shown later.
        if (showingTipDialogSet.contains(string)) {
            return;
        }
        showingTipDialogSet.add(string);
        CommonUtils.showDialog(this, string, (dialog, which) -> {
            dialog.dismiss();
        }, true).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showingTipDialogSet.remove(string);
            }
        });
    }

    @Override
    public void showCustomToast(String s) {
        if (toastDialog == null) {
            toastDialog = new ToastDialog(this);
        }
        // Each new message gets a full 5 seconds before message 5000 fires. Unlike
        // setDelayedChangeProgressRule, this expects mHandler to be non-null.
        mHandler.removeMessages(5000);
        toastDialog.setMessage(s);
        toastDialog.show();
        mHandler.sendEmptyMessageDelayed(5000, 5000);
    }


    @Override
    public void setPauseView(int type, boolean isPause) {
        if (type != getCurrentPosition()) {
            return;
        }
        // The box is disabled only while setChecked runs and is always left enabled afterwards.
        // Checked means paused, which is what isPlaybackPause reports.
        chk_playback_playing.setEnabled(false);
        chk_playback_playing.setChecked(isPause);
        chk_playback_playing.setEnabled(true);
    }

    @Override
    public void setCloudPause(boolean ischecked) {
        SingleVideoPlayContract.View.super.setCloudPause(ischecked);
        if (getCurrentPosition() == 2) {
            // Mode 2 is expected to host a CameraPlaybackCloudToolFragment. A checked state shows
            // the pause image with tag "0", and an unchecked state shows the play image with tag
            // "1".
            CameraPlaybackCloudToolFragment fragemnt = (CameraPlaybackCloudToolFragment) getCurrentPlayToolFragment(getCurrentPosition());
            if (fragemnt != null) {
                fragemnt.setIvPauseImage(ischecked ? R.drawable.ic_cloud_message_video_pause : R.drawable.ic_cloud_message_video_play);
                fragemnt.setIvPauseTag(ischecked ? "0" : "1");
            }
        }
    }

    /**
     * 显示或隐藏对讲时间栏
     *
     * @param isType
     * @param startTime
     */
    @Override
    public void showDoubleTalkView(boolean isType, String startTime) {
        tv_time.setText(startTime);
        // The mic icon is set only when the bar goes from hidden to shown in talk mode. The time
        // text is updated on every call.
        if (rl_time_progress.getVisibility() == View.GONE && isType) {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_mic), null, null, null);
        }
        if (isType) {
            if (rl_time_progress.getVisibility() == View.GONE) {
                rl_time_progress.setVisibility(View.VISIBLE);
            }
        } else {
            if (rl_time_progress.getVisibility() == View.VISIBLE) {
                rl_time_progress.setVisibility(View.GONE);    //关掉
            }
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
    public void showPresetSnapShot(String fileImagePath, String time) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).showPresetSnapShot(fileImagePath, time);
        }
    }

    @Override
    public void connectDeviceCallback(int state) {
        if (getCurrentPosition() == 2) {
            return;
        }
        // While the trying-connect text is on screen, state callbacks must not overwrite it. Mode
        // 2 ignores them entirely.
        if (loadingStateDescTv.getText().toString().equals(getString(R.string.device_trying_connect))) {
            return;
        }
        if (state == 0) {
            loadingStateDescTv.setText(getLoadingStr(0));
        } else if (state == 1) {
            loadingStateDescTv.setText(getLoadingStr(1));
            // State 1 also asks the presenter to check whether the device was reset.
            presenter.getDeviceIsReset("1031", false);
        }
    }


    /**
     * 点击刷新
     */

    @Override
    public void onRefreshClick() {
        // With no network, the view is set to status -1 and no refresh is attempted.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error);
            videoViewStatus(-1);
            return;
        }

        PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
        Logger.i("tag", "deviceController-重新预览-无连接开始2");
        if (playMode != null) {
            playMode.onRefreshClick();
        }
    }
    @Override
    public void finish() {
        showLoadingView(false);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putBoolean("closePreview", isFinish);
        intent.putExtras(bundle);
        // setResult must come before super.finish for the result to reach the caller. It carries
        // the camera info and whether the preview was closed.
        setResult(Activity.RESULT_OK, intent);
        super.finish();
        presenter.finish();
        // Turning the speaker off runs on a separate thread, not on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                setSpeakerOn(false);
            }
        }).start();
        showFloat();
        // Pending subscriptions are disposed last. Any of them may never have been created, hence
        // the null checks.
        if (delayInitDisposable != null)
            delayInitDisposable.dispose();
        if (switchDisposable != null)
            switchDisposable.dispose();
        if (uiSwitchDisposable != null)
            uiSwitchDisposable.dispose();
    }


    @Override
    public void playSuccess(int playMode) {   //预览成功 回调 处理
        // A success that arrives while the activity is finishing is ignored, so views being torn
        // down are not touched.
        if (isFinishing()) {
            return;
        }
        showRecordView(false);
        activationView(playMode);
        if (isCenterLayout) {
            tvSleep.setVisibility(View.GONE);
        } else {
            refreshBottomVoiceView();
            setBottomViewEnable(true);
        }
    }


}
