package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.util.StatusBarUtils;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.ScaleLinearLayout;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.customer.SeeHelpActivity;
import com.dormelin.weeye.view.activity.setting.LightSettingActivity;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.CameraPlaybackCloudToolFragment;
import com.dormelin.weeye.view.fragment.ControlLiveFragment;
import com.dormelin.weeye.view.fragment.ControlPlayBackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.ControlPlaybackSdFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.fragment.PlaybackFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.Locale;

/**
 * Screen for one camera's live and playback views. Presenter callbacks arrive through the view
 * contract, and scale choices come from ScaleRulePop.
 */
public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @BindView(R2.id.ll_video_view)
    ScaleLinearLayout ll_video_view;
    @BindView(R2.id.tv_scale_tab)
    TextView tv_scale_tab;
    private float mScale;
    CameraPlayPresenter presenter;
    private int currentPlayMode;//0:实时  1：回放
    private boolean isEnableProgress;
    private long lastConnectErrToastTime;
    private boolean isEnableUpdateRulerView;
    private TextView bottomVoice, bottomSnop, bottomRecord, bottomCall;
    private SpeechDialog mSpeechDialog;
    private VideoTimeRecord lastRecord;
    private PetFoodFragment petFoodFragment;
    private BasePlayToolFragment mPreviewFragment;

    public Handler mHandler;
    @BindView(R2.id.ll_baby_status_view)
    LinearLayout ll_baby_status_view;
    /** 是否后台 */
    public boolean mIsBackground;
    private Bundle bundle;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.floatToolbar)
    View floatToolbar;
    @BindView(R2.id.ll_rec)
    View ll_rec;
    @BindView(R2.id.iv_tool_back)
    ImageView iv_tool_back;
    @BindView(R2.id.tv_tool_title)
    TextView tv_tool_title;
    /** 底部颜色滚动条 */
    @BindView(R2.id.tr_playback)
    public RulerView tr_playback;
    private View calendarView;
    private View callView;

    @BindView(R2.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;
    private boolean isSupportStop;

    private boolean showTrialView;
    private boolean showTrialView2;


    private void activationView(int typePlayback) {
        if (isFinishing()){
            return;
        }
        // Drops calls meant for a tab that is no longer selected, so a late callback cannot
        // activate another tab's views.
        if (getCurrentPosition() != typePlayback){
            return;
        }
        Logger.e("tag","CameraPlayActivity activationView getCurrentPosition = " + getCurrentPosition());
        presenter.getPlayModeAdapter2().getItem(getCurrentPosition()).activationCommonView();
        BasePlayToolFragment playToolFragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        playToolFragment.activationView();
    }


    /**
     * When disabled, the record, call and voice icons go back to their default drawables. When
     * enabled, the voice icon is refreshed from its current state.
     */
    private void setBottomViewEnable(boolean isOpen) {
        if (!isOpen) {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_record), null, null);
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_pronunciation), null, null);
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_bottom_voice), null, null);
        }else {
            refreshBottomVoiceView();
        }
        // Live mode (0) shows the call button and hides the calendar; playback shows the calendar
        // instead.
        if (currentPlayMode == 0){
            calendarView.setVisibility(View.GONE);
            callView.setVisibility(View.VISIBLE);
        }else {
            calendarView.setVisibility(View.VISIBLE);
            callView.setVisibility(View.GONE);
        }
        bottomSnop.setEnabled(isOpen);
        bottomRecord.setEnabled(isOpen);
        bottomCall.setEnabled(isOpen);
        bottomVoice.setEnabled(isOpen);
    }


    @Override
    public void connectFailed(int errorCode) {
        // Connection errors are ignored while position 2 is selected or the activity is in the
        // background. Code -15 opens the offline dialog, -5 (timeout) stays silent and -2 shows
        // the abnormal-device toast.
        if (getCurrentPosition() != 2 && !mIsBackground) {
            videoViewStatus(-1);
            if (errorCode == -15) {//断链
                //弹出对话框,设备不在线
                if (getCurrentPosition() != 2) {
                    showOfflineDialog();
                }
            } else if (errorCode != -5) {//超时时不提示
                if (errorCode == -2) {
                    if (getCurrentPosition() != 2) {
                        CommonUtils.showToast(R.string.toast_device_abnormal);
                    }
                } else {
                    if (getCurrentPosition() != 2) {
                        long currentTime = System.currentTimeMillis();
                        // -1 marks that no error has been timed yet. After that, the stamp is
                        // renewed only when more than 1000 ms have passed.
                        if (lastConnectErrToastTime == -1) {
                            lastConnectErrToastTime = currentTime;
                        } else {
                            if (currentTime - lastConnectErrToastTime > 1000) {
                                lastConnectErrToastTime = currentTime;

                            }
                        }

                    }
                }
            }
        }
    }

    private void showOfflineDialog() {
        // The help button passes the device fields to the help screen. Without camera info, only
        // buildDefault is sent.
        Dialog dialog = DialogUtils.showConfirmDialog5_4(this, "", getString(R.string.toast_device_offline), "", getString(R.string.com_help),
                (dialog1,tag) -> {
                    dialog1.dismiss();
                    Intent intent = new Intent(CameraPlayActivity.this, SeeHelpActivity.class);
                    Bundle bundle = new Bundle();
                    CameraInfo cameraInfo = presenter.getCameraInfo();
                    if (cameraInfo != null) {
                        bundle.putString("device_sn", cameraInfo.getSnNum());
                        bundle.putString("device_tp", cameraInfo.getTp());
                        bundle.putString("deviceId", cameraInfo.getDeviceID());
                        bundle.putString("device_name", cameraInfo.getDeviceName());
                        bundle.putInt("device_type_id", cameraInfo.getDevTypeID());
                    }
                    bundle.putString("buildDefault", "N");
                    intent.putExtras(bundle);
                    startActivity(intent);

                },
                (dialog1, tag) -> dialog1.dismiss());
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        EventRecorder.recordDeviceOffline(presenter.getCameraInfo().getDeviceID());
    }


    @Override
    public boolean onCheckAudioPermissionClick() {
        // Only checks the microphone permission and never asks for it.
        if (PermissionUtil.with(CameraPlayActivity.this).has(Manifest.permission.RECORD_AUDIO)) {
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void showBackView(boolean isShow) {
        iv_tool_back.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tv_tool_title.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    @Override
    public void setPetFeedCopies(int mFeedCopies) {
        if (petFoodFragment != null){
            petFoodFragment.setFeedCopies(mFeedCopies);
        }
    }



    @Override
    public void requestAudioPermissionClick() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
            }
            @Override
            public void permissionDenied() {
            }
        }, Manifest.permission.RECORD_AUDIO);
    }


    /**
     * Right margins are raw pixels: 50 for 0 (portrait), 100 for any other value.
     */
    private void setRecMargin(int isb) {
        if (ll_rec != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ll_rec.getLayoutParams();
            if (isb == 0) {
                layoutParams.rightMargin = 50;
            } else {
                layoutParams.rightMargin = 100;
            }
        }
    }

    @Override
    public int getCurrentOrientation() {
        return currentOrientation;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any stop timer is cleared on each rotation when supported.
        if (isSupportStop) {
            setStopTimeClear();
        }
        // The video size is computed from the new orientation before currentOrientation is
        // updated. updateVideoScaleTextPosition at the end reads the updated field.
        initVideoViewSize(newConfig.orientation);
        currentOrientation = newConfig.orientation;
        // Landscape is full screen with only the back button and title over the video. The trial
        // banners, toolbars and baby status view are hidden.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen(true);
            setRecMargin(1);
            findViewById(R.id.layout_cloud_trial_tips).setVisibility(View.GONE);
            findViewById(R.id.layoutCloudTrial).setVisibility(View.GONE);
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
            findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_tool_back).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_tool_title).setVisibility(View.VISIBLE);
            floatToolbar.setVisibility(View.GONE);
            ll_baby_status_view.setVisibility(View.GONE);
            showControlView(-1);

        } else {
            fullscreen(false);
            setRecMargin(0);
            // A black control background or a dark preview needs a black status bar with light
            // icons. Otherwise the default themed status bar is used.
            if (CustomUiManager.isPlayControlBlackBackground(CameraPlayActivity.this) || presenter.isDarkPreview()) {
                StatusBarUtils.initStatusBar(CameraPlayActivity.this, toolbarLayout, R.color.color_preview_black_2, true);
                setAppearanceLightStatusBars(false);
                setContentViewBackgroundColor(R.color.black);
                setToolBarColor(R.color.black);
            } else {
                CustomUiManager.initStatusBar(CameraPlayActivity.this, toolbarLayout);
            }
            // Trial banners come back only if they were being shown before rotating to landscape.
            if (showTrialView) {
                findViewById(R.id.layout_cloud_trial_tips).setVisibility(View.VISIBLE);
            }
            if (showTrialView2) {
                findViewById(R.id.layoutCloudTrial).setVisibility(View.VISIBLE);
            }
            findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            // Camera tools are hidden unless there is camera info, control is allowed, the device
            // has ptf, las or the baby UI, and position 0 is current. This branch never makes them
            // visible.
            if (presenter.getCameraInfo() == null
                    || !presenter.getCameraInfo().isAllowControl()
                    || (presenter.getCameraInfo().getPtf() <= 0
                            && !FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo()) && presenter.getCameraInfo().getLas() <= 0)
                    || getCurrentPosition() != 0){
                findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
            }
            findViewById(R.id.iv_tool_back).setVisibility(View.GONE);
            findViewById(R.id.tv_tool_title).setVisibility(View.GONE);
            rl_cloud_control.setVisibility(View.GONE);
            if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())){
                toolbarLayout.setVisibility(View.GONE);
                floatToolbar.setVisibility(View.VISIBLE);
            }
            if (presenter.getCameraInfo() != null &&  FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())) {
                ll_baby_status_view.setVisibility(View.VISIBLE);
            }
        }
        hideVideoSpeedWindow();
        updateVideoScaleTextPosition(currentOrientation);
    }

    /**
     * Every rotation resets the zoom to 1. The scale label moves to the top right in portrait (18
     * dp down, 15 dp in) and the top left in landscape (16 dp in, 65 dp down).
     */
    private void updateVideoScaleTextPosition(int orientation) {
        ll_video_view.setInitScale();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tv_scale_tab.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.gravity = Gravity.END | Gravity.TOP;
            params.setMargins(0, DisplayUtil.dip2px(this, 18), DisplayUtil.dip2px(this, 15), 0);
        } else {
            params.gravity = Gravity.START | Gravity.TOP;
            params.setMargins(DisplayUtil.dip2px(this, 16), DisplayUtil.dip2px(this, 65), 0, 0);
        }
        tv_scale_tab.setLayoutParams(params);
        mScale = 1;
        setVideoScaleValue(mScale);
    }

    @Override
    public void showSpeedDialog(boolean isShow) {
        // Created on first use and reused, so show and dismiss always act on one dialog.
        if (mSpeechDialog == null) {
            mSpeechDialog = new SpeechDialog(CameraPlayActivity.this);
        }
        if (isShow) {
            if (!mSpeechDialog.isShowing()) {
                mSpeechDialog.show();
            }
        }else {
            mSpeechDialog.dismiss();
        }
    }


    @Override
    public void seekAlarmVideo(VideoTimeRecord videoTimeRecord, boolean isPlaySdAlarm) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        // Cloud playback handles the seek itself on the UI thread. Everything else is treated as
        // SD card playback.
        if (fragment instanceof ControlPlayBackCloudFragmentNew){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ControlPlayBackCloudFragmentNew)fragment).seekAlarmVideo(videoTimeRecord, isPlaySdAlarm);
                }
            });
        }else {//sd 卡
            PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
            if (playVideoMode == null) {
                return;
            }
            // Calls videoViewStatus(0) before the mode-specific branches below.
            videoViewStatus(0);
            int seekHour = videoTimeRecord.StartHour;
            int seekSecond = videoTimeRecord.StartSecond;
            int seekMinute = videoTimeRecord.StartMinute;
            // The ruler takes times shifted by one day (86,400,000 ms) past midnight, so 01:02:03
            // becomes 86,400,000 + 3,600,000 + 120,000 + 3,000 = 90,123,000. freshCurPlayTime uses
            // the same offset, and the two must stay in step.
            tr_playback.setCurrentTimeMillis(86400000 + seekHour * 3600 * 1000 + seekMinute * 60 * 1000 + seekSecond * 1000);
            if (fragment != null) {
                VideoTimeRecord videoTimeRecords = new VideoTimeRecord();
                videoTimeRecords.StartSecond = seekSecond;
                videoTimeRecords.StartHour = seekHour;
                videoTimeRecords.StartMinute = seekMinute;
                if (fragment instanceof PlaybackFragment) {
                    ((PlaybackFragment) fragment).refreshSelectVideoRec(videoTimeRecords);
                }
            }
            freshCurPlayTime(getCurrentPosition(), seekHour, seekMinute, seekSecond);
            // Low-power devices always seek, even outside the known record list. Any pending
            // message 4096 is dropped first, so only the latest seek's delayed message fires after
            // 2000 ms.
            if (presenter.isLowPowerDevice()) {
                playVideoMode.stopFreshPlayTime(true);
                isEnableProgress = false;
                videoViewStatus(0);
                playVideoMode.seekVideo(false, seekHour, seekMinute, seekSecond);
                mHandler.removeMessages(4096);
                Message msg1 = Message.obtain();
                msg1.what = 4096;
                msg1.obj = true;//低功耗需要等暂停拖动进度条
                mHandler.sendMessageDelayed(msg1, 2000);

            } else if (playVideoMode.isExistFormVideoRecordList(seekHour, seekMinute, seekSecond)) {//存在是视频范围内，控制跳转到指定视频位置
                playVideoMode.stopFreshPlayTime(true);
                isEnableProgress = false;
                videoViewStatus(0);
                playVideoMode.seekVideo(false, seekHour, seekMinute, seekSecond);
                Message msg1 = Message.obtain();
                msg1.what = 4096;
                msg1.obj = true;
                mHandler.sendMessageDelayed(msg1, 2000);
            } else {
                setPauseView(getCurrentPosition(), true);
                playVideoMode.stopFreshPlayTime(true);
                isEnableProgress = false;
            }
        }
    }

    @Override
    public void setPirAlarmView(boolean isShow, boolean isOn) {
        // Live-tab controls always address adapter item 0 and do nothing when that item is not a
        // ControlLiveFragment, whatever tab is current.
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setPirAlarmView(isShow, isOn);
        }
    }

    @Override
    public void setPetBarkAlarmView(boolean isShow, boolean isOn) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setPetBarkAlarmView(isShow, isOn);
        }
        // Both type checks run, so a fragment matching both is updated twice.
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setPetBarkAlarmView(isShow, isOn);
        }
    }

    @Override
    public void setSoundLightSwitchView(boolean isShow, boolean isOn) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setSoundLightSwitchView(isShow, isOn);
        }
    }

    @Override
    public void setNightColorSwitchView(boolean isShow, boolean isOn) {
        BasePlayFragment playFragment = presenter.getPlayModeAdapter2().getItem(0);
        if (playFragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) playFragment).setNightColorSwitchView(isShow, isOn);
        }
    }

    @Override
    public void setCloseCamera(boolean isOpen, boolean isShow) {
        BasePlayFragment playFragment = presenter.getPlayModeAdapter2().getItem(0);
        if (playFragment instanceof ControlLiveFragment) {
            // A request to hide while the presenter reports a successful play is turned into open
            // and shown.
            if (!isShow && presenter.isPlaySuccess){
                isOpen = true;isShow = true;
            }
            // Recording is stopped before the record view is changed, so a recording never
            // outlives a closed camera.
            if (isRecording(currentPlayMode)) {
                presenter.stopRecordVideo(currentPlayMode);
            }
            showPlayRecordView(currentPlayMode, isShow, false);
            ((ControlLiveFragment) playFragment).setCloseCameraView(isOpen, isShow);
            // Only for pet type 2 with control allowed.
            if (presenter.getCameraInfo().getPet() ==2 && presenter.getCameraInfo().isAllowControl() && playFragment instanceof PetFoodFragment){
                ((PetFoodFragment) playFragment).openFeed();
                if (!isShow){//相机关闭时，需要更新余粮
                    getDeviceParams2();
                }
            }
            setVoiceTalkView(isShow, false);
            // Two-way intercom is stopped on every call, whether the camera is being shown or
            // hidden.
            presenter.stopTwoWayIntercom();
            setPreviewToolViewStatus(isShow);
            if (mPreviewFragment != null){
                mPreviewFragment.setScreenshotView(isShow);
                if (isShow){
                    mPreviewFragment.activationView();
                }else {
                    mPreviewFragment.invalidateView();
                }
            }
        }
    }

    @Override
    public void setTamperAlarmView(boolean isOn, boolean isOff) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setTamperAlarmView(isOn, isOff);
        }
    }

    @Override
    public void setLightSwitchView(boolean isShow, boolean isOn) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setLightSwitchView(isShow, isOn);
        }
    }

    public void setLowBatteryAlarm(boolean isChecked) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setLowBatteryAlarm(isChecked);
        }
    }

    @Override
    public void setLightSwitchView(boolean isOn) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setLightSwitchView(isOn);
        }
    }

    @Override
    public void startLightSchedule() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        // The result comes back under request code 61.
        start2ActivityForResult(LightSettingActivity.class, bundle,61);
    }


    @Override
    public void freshCurPlayTime(int type, int hour, int min, int sec) {
        Logger.e("tag", "freshCurPlayTime " + type + ": " + hour + min + sec +" getCurrentPosition = " + getCurrentPosition());
        // The tool fragment and the playback fragment both get the time. Fragment updates are
        // posted to the UI thread because this may be called from elsewhere.
        BasePlayToolFragment playToolFragment = getCurrentPlayToolFragment(getCurrentPosition());
        if (playToolFragment instanceof CameraPlaybackCloudToolFragment){
            ((CameraPlaybackCloudToolFragment) playToolFragment).freshCurPlayTime(type,hour,min,sec);
        }
        BaseFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlPlayBackCloudFragmentNew){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ControlPlayBackCloudFragmentNew)fragment).freshCurPlayTime(hour,min,sec);
                }
            });
        }else if (fragment instanceof ControlPlaybackSdFragment){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ControlPlaybackSdFragment)fragment).freshCurPlayTime(hour,min,sec);
                }
            });
        }
        // The presenter gets the time on every call, even when the progress gate below returns
        // early.
        presenter.setHour(hour);
        presenter.setMinute(min);
        presenter.setSecond(sec);
        // While isEnableProgress is false, as it is after a seek in seekAlarmVideo, neither the
        // ruler nor the time label moves. Only reports whose type matches the current tab go on
        // past the next check.
        if (!isEnableProgress) {
            return;
        }
        if (type != getCurrentPosition()) {
            return;
        }
        if (isEnableUpdateRulerView) {
            tr_playback.setCurrentTimeMillis(86400000 + hour * 3600 * 1000 + min * 60 * 1000 + sec * 1000);
        }
        // With a fixed locale, %02d always prints ASCII digits whatever the device language, e.g.
        // 9, 5, 7 gives "09:05:07".
        tv_time.setText(String.format(Locale.CHINA,"%02d:%02d:%02d", hour, min, sec));
        if (fragment == null) {
            return;
        }
        VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
        videoTimeRecord.StartSecond = sec;
        videoTimeRecord.StartHour = hour;
        videoTimeRecord.StartMinute = min;

        if (fragment instanceof PlaybackFragment) {
            ((PlaybackFragment) fragment).refreshSelectVideoRec(videoTimeRecord);
        }
        // Compares in seconds of the day, with one second of slack. A record ending at 10:15:30 is
        // 36,930 s, so playback stops once 10:15:29 is reported (36,929 + 1). The EndHour >=
        // StartHour guard skips records whose end hour is below their start hour.
        if (lastRecord != null && lastRecord.EndHour >= lastRecord.StartHour && lastRecord.EndHour * 60 * 60 + lastRecord.EndMinute * 60 + lastRecord.EndSecond <= hour * 60 * 60 + min * 60 + sec + 1) {
            if (isRecording(currentPlayMode)) {
                stopRecord();
            }
            presenter.stopPlay(type);
            Logger.i(TAG,"show status refresh12");
            videoViewStatus(1);
        }
    }
}
