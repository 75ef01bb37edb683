package com.dormelin.weeye.view.activity.device;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.widget.ScaleFrameLayout;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.fragment.PlaybackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.PlaybackFragment;
import com.dormelin.weeye.view.playcontrol.ScreenShotPlayCloudControlView;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback{

    @BindView(R.id.video_view)
    IjkVideoView video_view;
    @BindView(R.id.vp_single_play)
    NoScrollViewPager vp_single_play;

    @BindView(R.id.btn_refresh)
    ImageView btn_refresh;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.loadingStateDescTv)
    TextView loadingStateDescTv;
    @BindView(R.id.tvReconnectionDes)
    TextView tvReconnectionDes;


    @BindView(R.id.ll_baby_top_view)
    LinearLayout ll_baby_top_view;

    @BindView(R.id.chk_playback_playing)
    CheckBox chk_playback_playing;

    @BindView(R.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;

    @BindView(R.id.img_black)
    ImageView img_black;

    @BindView(R.id.ll_tip)
    View ll_tip;
    @BindView(R.id.iv_tip)
    ImageView iv_tip;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.noSdView)
    View noSdView;
    @BindView(R.id.ll_rec)
    View ll_rec;
    @BindView(R.id.ll_video_view)
    ScaleFrameLayout ll_video_view;
    @BindView(R.id.tvAutoStreamChange)
    TextView tvAutoStreamChange;
    @BindView(R.id.tvSleep)
    TextView tvSleep;

    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @Inject
    SingleVideoPlayPresenter presenter;
    private BasePlayToolFragment mPreviewFragment;
    private Bundle bundle;
    public boolean mIsBackground;
    private boolean isShowMrdaFragment;
    private boolean isShowPetFragment;
    private PetFoodFragment petFoodFragment;
    private PPSGLSurfaceView videoSurfaceView;
    private SparseArray<Runnable> playingUiRunnableMap;
    public Handler mHandler;
    private int videoStreamId;
    protected int currentPlayMode;

    @BindView(R.id.ll_input_pwd)
    LinearLayout ll_input_pwd;

    private int curLoadingState;
    private int curLoadingProgress;
    private CountDownTimer countDownTimer;
    private boolean isEnableProgress;
    int curStatus;
    private boolean isAppEnableRotateScreen;
    private int lockedOri;


    @Override
    public void videoViewStatus(int status) {

        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (mIsBackground) {
            return;
        }
        ll_video_view.setTouchEnable(false);
        int currentPosition = getCurrentPosition();
        Runnable runnable = playingUiRunnableMap.get(currentPosition);

        if (runnable != null) {
            // Any UI update still queued for this page is dropped first, so a stale "playing"
            // update cannot hide the views set up for the new status.
            handler.removeCallbacks(runnable);
        }

        // Status 2 keeps the loading timer running while the preview or playback is started; every
        // other status ends the current countdown.
        if (status != 2) {
            stopLoadingProgress();
        }
        if (ll_tip.getVisibility() == View.VISIBLE) {
            ll_tip.setVisibility(View.GONE);
        }

        switch (status) {
            // Status -1 clears the loading state and then re-enters with status 8, so it always
            // ends in the 30 second reconnect countdown.
            case -1:
                presenter.isPlaySuccess = false;
                curStatus = 0;
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                videoViewStatus(8);
                break;
            case 2:
                dealPlayVideoView();
                break;
            case 3:
                ll_video_view.setTouchEnable(true);
                currentPosition = getCurrentPosition();
                runnable = playingUiRunnableMap.get(currentPosition);

                // One runnable is cached per page in playingUiRunnableMap and reused, so
                // removeCallbacks at the top of this method can cancel the same instance later.
                if (runnable == null) {
                    int finalCurrentPosition = currentPosition;
                    runnable = () -> {

                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        if (finalCurrentPosition == 2) {
                            showHideCloudVideoEncrypted(false);
                            video_view.setForeground(null);
                        }
                        btn_refresh.setVisibility(View.GONE);
                        img_black.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        loadingStateDescTv.setVisibility(View.GONE);
                        resetLoadingProgress(0);
                        tvReconnectionDes.setVisibility(View.GONE);
                        if (presenter.getCameraInfo() == null) {
                            return;
                        }
                        String deviceID = presenter.getCameraInfo().getDeviceID();
                        boolean isShowEditFlag;
                        // The pet edit flag is one-shot: it is read once per device and cleared
                        // right after, so the edit path view opens on the first successful play
                        // only.
                        isShowEditFlag = "true".equals(System.getProperty("IS_SHOW_PET_EDIT_PATH_" + deviceID, "false"));
                        System.clearProperty("IS_SHOW_PET_EDIT_PATH_" + deviceID);

                        if (isShowEditFlag && isShowPetFragment) {
                            if (petFoodFragment != null) {
                                petFoodFragment.showEidtPathView();
                            }
                        }
                    };
                    playingUiRunnableMap.put(currentPosition, runnable);
                }
                // The playing UI is applied 200 ms later, not at once; a status change within that
                // window cancels it.
                handler.postDelayed(runnable, 200);
                resetLoadingProgress(-1);
                loadingStateDescTv.setText(getLoadingStr(1));
                setPauseView(getCurrentPosition(), true);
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
                btn_refresh.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                img_black.setVisibility(View.VISIBLE);
                break;
            case 0:
                if (getCurrentPosition() == 1) {
                    showHideNoSd(false);
                    showHideGetRecordError(false);
                }
                ll_input_pwd.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                btn_refresh.setVisibility(View.GONE);
                tvSleep.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                // The cloud page (2) never depends on the device connection, so it always shows
                // state 1; other pages show state 0 while the controller is null or not connected.
                int loadingState = 1;
                if (getCurrentPosition() != 2) {
                    FenrofenDeviceController controller = presenter.getDeviceController();

                    if (controller == null || !controller.isConnected()) {
                        loadingState = 0;
                    } else {
                        loadingStateDescTv.setText(getLoadingStr(1));
                    }
                }
                loadingStateDescTv.setText(getLoadingStr(loadingState));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                startLoadingProgress(false);
                break;
            case 8:
                if (getCurrentPosition() == 1) {
                    showHideNoSd(false);
                    showHideGetRecordError(false);
                }
                ll_input_pwd.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                btn_refresh.setVisibility(View.GONE);
                tvSleep.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                // Status 8 is the reconnect case; connectDeviceCallback matches this exact text to
                // avoid overwriting it.
                loadingStateDescTv.setText(getString(R.string.device_trying_connect));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                // The counter is reset before the reconnect timer starts, because that timer
                // raises it by one per tick and stops at exactly 30.
                resetLoadingProgress(0);
                startLoadingProgress(true);

                break;


            case 1:
                if (getCurrentPosition() == 1) {
                    showHideGetRecordError(false);
                } else if (getCurrentPosition() == 2) {
                    // On the cloud page a failure also ends recording and screenshot state, so no
                    // record or screenshot UI stays active over a stopped video.
                    BasePlayFragment cloudFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
                    for (BasePlayControlView bv : cloudFragment.featuresViews) {
                        if (bv instanceof ScreenShotPlayCloudControlView) {
                            bv.invalidView();
                            break;
                        }
                    }
                    cloudFragment.stopRecordVideo();
                    cloudFragment.showRecordView(false, false);

                    if (ll_rec.getVisibility() == View.VISIBLE) {
                        showRecordView(false);
                    }

                    BasePlayToolFragment fragment = getCurrentPlayToolFragment(getCurrentPosition());
                    if (fragment != null) {
                        fragment.setScreenshotView(false);
                        fragment.showRecordView(false, false);
                    }
                }
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.VISIBLE);
                tvAutoStreamChange.setVisibility(View.GONE);

                showHideCloudVideoEncrypted(false);
                break;


            default:
                break;
        }
    }

    @Override
    public void connectDeviceCallback(int status) {
        // Connection progress is ignored on the cloud page and while the reconnect text is shown;
        // status 1 also triggers the device reset check.
        if (getCurrentPosition() != 2) {
            String text = loadingStateDescTv.getText().toString();
            if (!text.equals(getString(R.string.device_trying_connect))) {
                if (status == 0) {
                    loadingStateDescTv.setText(getLoadingStr(0));
                } else if (status == 1) {
                    loadingStateDescTv.setText(getLoadingStr(1));
                    presenter.getDeviceIsReset("1031",false);
                }
            }
        }


    }


    /**
     * loading
     *
     * @param isReconnect 是否断开重连
     */
    private void startLoadingProgress(boolean isReconnect) {
        // Any running timer is cancelled first, so only one countdown ever updates the progress.
        stopLoadingProgress();

        // Connecting runs up to 100 s and reconnecting up to 30 s, both ticking once per second.
        long duration = 100000;
        if (isReconnect) {
            duration = 30000;
        }
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {


                if (isViewClose()) {
                    return;
                }
                int progress;
                if (isReconnect) {
                    progress = ++curLoadingProgress;
                } else {
                    progress = increaseLoadingProgress();
                }
                // Reconnect reaches 30 after about 30 ticks, for example 30 s, and then switches
                // to the refresh state; the failure toast is not shown on the cloud page.
                if (isReconnect) {   //reconnecting
                    if (progress == 30) {
                        stopLoadingProgress();
                        Logger.i(TAG, "show status refresh10");
                        videoViewStatus(1);
                        if (getCurrentPosition() != 2) {
                            CommonUtils.showToast(getString(R.string.device_connect_err_fail));
                        }
                    }
                } else {   //connecting
                    // The normal connect path gives up when increaseLoadingProgress returns 100,
                    // and refreshes the state text on every tick.
                    if (progress == 100) {
                        stopLoadingProgress();
                        Logger.i(TAG, "show status refresh11");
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
                // The field is cleared only while the view is open; a closed view keeps its last
                // reference.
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

    /**
     * Returns a logical page: 0 live, 1 SD playback, 2 cloud. Without SD playback support the
     * pager has no SD page, so pager item 1 is reported as 2. Returns 0 once the activity is
     * finishing or destroyed.
     */
    @Override
    public int getCurrentPosition() {
        if (vp_single_play == null || isDestroyed() || isFinishing()) {
            return 0;
        }
        if (FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo())) {
            return vp_single_play.getCurrentItem();
        }

        if (vp_single_play.getCurrentItem() == 1) {
            return 2;
        }
        return vp_single_play.getCurrentItem();
    }

    public void stopPlay(int positionPlaying) {
        presenter.stopPlay(positionPlaying);
    }

    public void onVideoClick() {
        Logger.d("click----", "0");
        BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        if (fragment == null) {
            return;
        }
        fragment.dealToolsView();


        if (rl_cloud_control.getVisibility() == View.VISIBLE) {
            rl_cloud_control.setVisibility(View.GONE);
        }

        // In landscape the baby top view is only ever hidden; in portrait it toggles, and it is
        // shown only when currentPlayMode is 0.
        if (isShowMrdaFragment) {
            if (getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                if (ll_baby_top_view.getVisibility() == View.VISIBLE) {
                    ll_baby_top_view.setVisibility(View.GONE);
                }
                return;
            }
            if (ll_baby_top_view.getVisibility() == View.VISIBLE || currentPlayMode != 0) {
                ll_baby_top_view.setVisibility(View.GONE);
            } else {
                ll_baby_top_view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds, edges included; a null
     * view never contains the point.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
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

    /**
     * Starts live preview on page 0 or loads SD playback data on page 1; does nothing in the
     * background.
     */
    private void dealPlayVideoView() {

        if (mIsBackground) {
            return;
        }
        if (getCurrentPosition() == 0) {
            BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
            // The tool fragment in fl_tools_l is preferred; mPreviewFragment is the fallback when
            // none is attached.
            if (fragment == null) {
                fragment = mPreviewFragment;
            }
            if (fragment == null) {
                return;
            }
            fragment.showRecordView(true, false);
            // The stream id comes from the tool fragment before the preview starts, so the preview
            // uses the stream the tools currently show.
            videoStreamId = fragment.getCurVideoId();
            initVideoViewSize(currentOrientation);
            if (videoSurfaceView == null) {
                return;
            }
            videoSurfaceView.bringToFront();
            presenter.startPreview3(videoSurfaceView, videoStreamId);
            presenter.getSdcardStatus2();

        } else if (getCurrentPosition() == 1) {
            presenter.getPlaybackVideoData();
        }
    }

    /**
     * Progress changes are blocked at once; a pending 4096 message is removed first, so only the
     * latest call schedules the message carrying true, 2000 ms later.
     */
    @Override
    public void setDelayedChangeProgressRule() {
        if (mHandler == null) {
            return;
        }
        isEnableProgress = false;
        mHandler.removeMessages(4096);
        Message delayedMsg = Message.obtain();
        delayedMsg.what = 4096;
        delayedMsg.obj = true;
        mHandler.sendMessageDelayed(delayedMsg, 2000);
    }

    @Override
    public void onChangeScreen() {
        // Rotation is ignored unless the app enables it; lockedOri records the orientation that
        // was requested.
        if (!isAppEnableRotateScreen) {
            return;
        }

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_UNDEFINED) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            lockedOri = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            // The cloud entry preview is hidden before switching to landscape.
            showCloudEntryPreview(false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            lockedOri = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    @Override
    public void startMusicPlay() {
        // A positive mpf opens the baby music screen; otherwise a status of -1 from
        // getSdcardStatus blocks music play with a no-SD toast.
        if (presenter.getCameraInfo().getMpf() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            Intent intent = new Intent();
            intent.setClass(this, MusicBabyActivity.class);
            intent.putExtras(bundle);
            // The controller and camera info are stored on the FenrofenUser singleton before the next
            // activity starts.
            FenrofenUser.getInstance().setController(presenter.getDeviceController());
            FenrofenUser.getInstance().setCameraInfo(
                    presenter.getCameraInfo());
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
        } else if (presenter.getSdcardStatus() == -1) {
            showToast(R.string.toast_detect_no_sd);
        } else {

            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            Intent intent = new Intent();
            intent.setClass(this, MusicPlayActivity.class);
            intent.putExtras(bundle);
            FenrofenUser.getInstance().setController(presenter.getDeviceController());
            FenrofenUser.getInstance().setCameraInfo(
                    presenter.getCameraInfo());
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);

        }

    }

    @Override
    public IjkVideoView getCloudVideoView() {
        // Every call switches the cloud video view to play the next clip on error.
        video_view.setPlayNextOnError(true);
        return video_view;
    }


    @Override
    public void setEnableProgress(boolean isEnable) {
        isEnableProgress = isEnable;
    }

    @Override
    public boolean isPlaybackPause() {
        // A checked playing box means playback is paused.
        return chk_playback_playing.isChecked();

    }

    @Override
    public void setCharmView(boolean isEnable, boolean isCharging) {
        BasePlayFragment item = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if(item instanceof LiveFragment){
            ((LiveFragment) item).setCharmView(isEnable,isCharging);
        }
    }

    @Override
    public void refreshAlarmList(int curPlayMode, ArrayList<VideoTimeRecord> curRecord) {
        // Results for a page that is no longer shown are dropped; the fragment update is posted to
        // the UI thread.
        if (getCurrentPosition() != curPlayMode) {
            return;
        }

        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());

        if (fragment instanceof PlaybackFragment) {
            runOnUiThread(() -> ((PlaybackFragment) fragment).refreshAlarmList(curRecord));
        }
    }

    @Override
    public void showAlarmList(int curPlayMode, boolean isVisible) {
        if (getCurrentPosition() != curPlayMode) {
            return;
        }
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof PlaybackFragment) {
            runOnUiThread(() -> ((PlaybackFragment) fragment).closeAlarmList());
        }
    }


    @Override
    public void onDateSelected(Date date) {
        int currentPosition = getCurrentPosition();
        if (currentPosition == 2) {
            BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(currentPosition);
            if (fragment instanceof PlaybackCloudFragmentNew) {
                runOnUiThread(() -> ((PlaybackCloudFragmentNew) fragment).onDateSelectedCallback(date));
            }
        }
    }

    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return mPreviewFragment;
    }

    @Override
    public void showPlayToast(String toast) {
        showToast(toast);
    }
    @Override
    public void showPlayToast(int mode, String toast) {
        // Tips are chosen by matching the toast text against the two "no records" strings;
        // otherwise mode -1 opens a dialog and other modes toast only for the current page.
        if (toast.equals(getString(R.string.toast_no_cloud_record))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_cloud);
            tv_tip.setText(toast);
            showCloudEntrySDPlayback(1, false);
        } else if (toast.equals(getString(R.string.toast_no_records))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_local);
            tv_tip.setText(toast);
            // The cloud entry is offered for missing local records only when the device shows a
            // cloud entry.
            if (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
                showCloudEntrySDPlayback(1, true);
            }
        }else if(mode == -1){
            showTipsDialog(toast);
        }else if(mode == getCurrentPosition()){
            showToast(toast);
        }
    }




    @Override
    public void changeVideoViewStatusForNoSd() {
        btn_refresh.setVisibility(View.GONE);
    }

    @Override
    public void showHideNoSd(boolean isShow) {

        // Nothing changes before the surface view exists; each branch acts only when noSdView
        // actually changes visibility.
        if (videoSurfaceView == null) {
            return;
        }
        if (isShow) {
            if (noSdView.getVisibility() == View.GONE) {
                noSdView.setVisibility(View.VISIBLE);
                // NVR channels show the no disk text without its drawable.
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
            }
        }
    }

}
