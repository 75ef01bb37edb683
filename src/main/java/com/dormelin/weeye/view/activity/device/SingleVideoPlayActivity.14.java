package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.ScaleFrameLayout;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.customer.SeeHelpActivity;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.fragment.PlaybackFragment;
import com.dormelin.weeye.view.fragment.PreviewToolFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import io.reactivex.disposables.Disposable;
import java.util.HashSet;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {
	
    private HashSet<String> showingTipDialogSet;//记录已显示的提示弹窗
	@Override
	public void showHideGetRecordError(boolean isShow){
		if(videoSurfaceView!=null&&presenter!=null&&presenter.getPlayVideoMode(1)!=null) {
			PlayVideoControlMode playVideoControlMode = (PlayVideoControlMode) presenter
					.getPlayVideoMode(1);
			if(isShow){
				// The view changes only on a real switch between shown and hidden. Auto reconnect
				// stays off while the record error view covers the video and comes back on when
				// the video returns.
				if (getRecordErrorView.getVisibility()==View.GONE){
					getRecordErrorView.setVisibility(View.VISIBLE);
					playVideoControlMode.enableAutoReconnect(false);
					getRecordErrorView.bringToFront();
					videoSurfaceView.setVisibility(View.GONE);
				}
			}else {
				if(getRecordErrorView.getVisibility()==View.VISIBLE) {
					if (videoSurfaceView == null) {
						return;
					}
					videoSurfaceView.setVisibility(View.VISIBLE);
					videoSurfaceView.bringToFront();
					getRecordErrorView.setVisibility(View.GONE);
					playVideoControlMode.enableAutoReconnect(true);
				}
			}
			
		}
	}
	
	private long lastConnectErrToastTime;//上次连接异常提示时间
	  private void showTipsDialog(String tips) {
		// The same tip text is shown only once at a time. The text is removed from the set on
		// dismiss, so it can be shown again later. The set must exist before the first call.
		if (showingTipDialogSet.contains(tips)) {
			return;
		  }
		showingTipDialogSet.add(tips);
		CommonUtils.showDialog(this, tips, (dialog, which) -> dialog.dismiss(), true)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				showingTipDialogSet.remove(tips);
			}
		});
	}

    private ToastDialog           toastDialog;
    @Override
    public void showCustomToast(String content) {
        if (toastDialog == null) {
            toastDialog = new ToastDialog(this);
        }
        // Any pending 5000 message is removed before a new one is queued. Repeated toasts
        // therefore restart a single 5000 ms timer instead of stacking.
        mHandler.removeMessages(5000);
        toastDialog.setMessage(content);
        toastDialog.show();
        mHandler.sendEmptyMessageDelayed(5000, 5000);

    }

    @Override
    public void setPauseView(int type, boolean isPause) {
        // Only the currently visible page may change the play/pause box. Its checked state follows
        // isPause.
        if (type != getCurrentPosition()) {
            return;
        }
        chk_playback_playing.setEnabled(false);
        chk_playback_playing.setChecked(isPause);
        chk_playback_playing.setEnabled(true);
    }

    @BindView(R.id.rl_time_progress)
    RelativeLayout rl_time_progress;
    @BindView(R.id.tv_time)
    TextView       tv_time;

    @Override
    public void showDoubleTalkView(boolean isShow, String time) {
        tv_time.setText(time);
        // The mic icon is set only when the bar goes from hidden to shown.
        if(rl_time_progress.getVisibility()==View.GONE&&isShow){
            Drawable drawable = this.getResources().getDrawable(R.drawable.ic_mic);
            tv_time.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        }
        if (isShow) {
            if (rl_time_progress.getVisibility() == View.GONE) {
                rl_time_progress.setVisibility(View.VISIBLE);
            }
        } else {
            if (rl_time_progress.getVisibility() == View.VISIBLE) {
                rl_time_progress.setVisibility(View.GONE);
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
    public void showPresetSnapShot(String url, String localPath) {
        // Only page 0 can take a preset snapshot, and only when that page is a LiveFragment.
        BasePlayFragment itemFragment = (BasePlayFragment) presenter.getPlayModeAdapter().getItem(0);
        if (itemFragment instanceof LiveFragment) {
            ((LiveFragment) itemFragment).showPresetSnapShot(url,localPath);
        }
    }

    @Override
    public void onRefreshClick() {
        // Without a network the video is set to the error state and no refresh is attempted.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error);
            videoViewStatus(-1);
            return;
        }
        PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
        Logger.i("tag","deviceController-重新预览-无连接开始2");
        if (playMode != null) {
            playMode.onRefreshClick();
        }
    }

    @Override
    public void finish() {
        showLoadingView(false);
        // The result intent is set before super.finish() so that it is delivered to the caller.
        // Lock control info is added only for device type 20.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putBoolean("closePreview", isFinish);
        if(presenter.getCameraInfo()!=null&&presenter.getCameraInfo().getDevTypeID()== 20){
            bundle.putSerializable("LOCK_CONTROL_INFO",presenter.getLockControlInfo());
        }
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
        presenter.finish();
        // The speaker is turned off on a separate thread rather than the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                setSpeakerOn(false);
            }
        }).start();
        showFloat();
        // Pending delayed-init and switch work is disposed so that it does not run after the
        // activity has finished.
        if (delayInitDisposable != null) {
            delayInitDisposable.dispose();
        }
        if (switchDisposable != null) {
            switchDisposable.dispose();
        }
        if(uiSwitchDisposable !=null){
            uiSwitchDisposable.dispose();
        }
    }

    @Override
    public void playSuccess(int type) {
        // Callbacks that arrive while the activity is finishing are ignored.
        if (isFinishing()) return;

        showRecordView(false);
        activationView(type);
        if(isCenterLayout){
            tvSleep.setVisibility(View.GONE);
        }else{
            refreshBottomVoiceView();
            setBottomViewEnable(true);
        }
        initPolygonList();
    }

    /**
     * When disabling, the bottom buttons get their default icons back. When enabling, the voice
     * view is refreshed instead.
     */
    private void setBottomViewEnable(boolean enable){
        if(!enable){
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_record), null, null);
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_pronunciation), null, null);
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_bottom_voice), null, null);
        }else{
            refreshBottomVoiceView();
        }
        // Play mode 0 shows the call view. Any other mode shows the calendar.
        if(currentPlayMode==0){
            calendarView.setVisibility(View.GONE);
            callView.setVisibility(View.VISIBLE);
        }else{
            calendarView.setVisibility(View.VISIBLE);
            callView.setVisibility(View.GONE);
        }
        bottomSnop.setEnabled(enable);
        bottomRecord.setEnabled(enable);
        bottomCall.setEnabled(enable);
        bottomVoice.setEnabled(enable);
    }

    private void activationView(int PlayMode) {
        if (isFinishing()) return;
        // Only the page whose mode matches the current position enables its common views and the
        // left tools fragment.
        if (getCurrentPosition() != PlayMode) {
            return;
        }
        presenter.getPlayModeAdapter().getItem(getCurrentPosition()).activationCommonView();
        BasePlayToolFragment toolsFragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        toolsFragment.activationView();
    }

    @Override
    public void connectFailed(int errorCode) {
        // Errors are dropped on page 2 and while the activity is in the background. Every branch
        // below runs only when neither applies.
        if (getCurrentPosition() == 2 || mIsBackground) {
            return;
        }
        videoViewStatus(-1);
        // Error -15 opens the offline dialog and -2 shows the abnormal-device toast. Every other
        // code except -5 goes through the one-second time check.
        if (errorCode == -15) {
            if (getCurrentPosition() != 2) {
                showOfflineDialog();
            }
        } else if (errorCode == -5 ){
            // -5 is ignored
        } else if (errorCode == -2) {
            if (getCurrentPosition() != 2) {
                CommonUtils.showToast(R.string.toast_device_abnormal);
            }
        } else {
            if (getCurrentPosition() != 2) {
                // -1 means no error time has been stored yet. After that, the stored time moves
                // forward only when more than 1000 ms have passed since it was last set.
                long nowTime = System.currentTimeMillis();
                if (lastConnectErrToastTime != -1) {
                    if (nowTime - lastConnectErrToastTime > 1000) {
                        lastConnectErrToastTime = nowTime;
                    }
                } else {
                    lastConnectErrToastTime = nowTime;
                }
            }
        }
    }

    private void showOfflineDialog() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_tuya_setting_device_offline),
                getString(R.string.com_help), (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, SeeHelpActivity.class);
                    Bundle extras = new Bundle();
                    CameraInfo cameraInfo = presenter.getCameraInfo();
                    if (cameraInfo != null) {
                        extras.putString("device_sn", cameraInfo.getSnNum());
                        extras.putString("device_tp", cameraInfo.getTp());
                        extras.putString("deviceId", cameraInfo.getDeviceID());
                        extras.putString("device_name", cameraInfo.getDeviceName());
                        extras.putInt("device_type_id", cameraInfo.getDevTypeID());
                    }
                    extras.putString("buildDefault", "N");
                    intent.putExtras(extras);
                    startActivity(intent);
                }, this.getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, true);
        // The offline event is recorded every time the dialog is shown. This line reads the camera
        // info without the null check used in the help action.
        EventRecorder.recordDeviceOffline(presenter.getCameraInfo().getDeviceID());
    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        return PermissionUtil.with(this).has(Manifest.permission.RECORD_AUDIO);
    }

    @BindView(R.id.iv_tool_back)
    ImageView iv_tool_back;

    @Override
    public void showBackView(boolean show) {
        iv_tool_back.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The feed count goes to both the pet food page and the preview tools, when each is present.
     */
    @Override
    public void setPetFeedCopies(int feedQuantity) {
        if (petFoodFragment != null) {
            petFoodFragment.setFeedCopies(feedQuantity);
        }
        if(mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment){
            ((PreviewToolFragment)mPreviewFragment).setFeedCopies(feedQuantity);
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

    private void setRecMargin(int orientation){
        if(ll_rec!=null){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)ll_rec.getLayoutParams();
            // Orientation 0 gives a 50 px right margin. Any other value gives 100 px.
            if(orientation == 0){
                layoutParams.rightMargin = 50;
            }else{
                layoutParams.rightMargin = 100;
            }
        }
    }

    @Override
    public int getCurrentOrientation() {
        return currentOrientation;
    }

    @Override
    public void onConfigurationChanged(Configuration Configuration) {
        super.onConfigurationChanged(Configuration);
        if (isSupportStop) {
            setStopTimeClear();
        }
        initVideoViewSize(Configuration.orientation);
        // The parameter is named Configuration and hides the class name. ORIENTATION_LANDSCAPE is
        // a static constant, so reading it through the instance still gives the class value. The
        // view size is set from the new orientation before this field is updated.
        currentOrientation = Configuration.orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape hides the toolbars, trial banners, tool pages and status views, and shows
            // only the back buttons over the video.
            fullscreen(true);
            setRecMargin(1);
            findViewById(R.id.layout_cloud_trial_tips).setVisibility(View.GONE);
            findViewById(R.id.layoutCloudTrial).setVisibility(View.GONE);
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
            findViewById(R.id.vp_single_play).setVisibility(View.GONE);
            findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_tool_back).setVisibility(View.VISIBLE);
            floatToolbar.setVisibility(View.GONE);
            ll_baby_status_view.setVisibility(View.GONE);
            cl_switch_new_ui.setVisibility(View.GONE);
            iv_video_electricity.setVisibility(View.GONE);
        } else {
            fullscreen(false);
            setRecMargin(0);
            CustomUiManager.initStatusBar(this, toolbarLayout);
            if (showTrialView) {
                findViewById(R.id.layout_cloud_trial_tips).setVisibility(View.VISIBLE);
            }
            if (showTrialView2) {
                findViewById(R.id.layoutCloudTrial).setVisibility(View.VISIBLE);
            }
            findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            // Camera tools are shown when there is no camera info, when no pet, mrda or feed
            // fragment is used, or when the page is not 0.
            if (presenter.getCameraInfo()==null||!(isShowPetFragment||isShowMrdaFragment||isShowFeedFragment)||getCurrentPosition() != 0) {
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
            }
            // This runs after the check above, so device type 20 always ends with the tools hidden
            // in portrait.
            if(presenter.getCameraInfo().getDevTypeID()==20){
                findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
            }
            findViewById(R.id.vp_single_play).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_tool_back).setVisibility(View.GONE);

            rl_cloud_control.setVisibility(View.GONE);
            if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
                toolbarLayout.setVisibility(View.GONE);
                floatToolbar.setVisibility(View.VISIBLE);
            }
            if(presenter.getCameraInfo()!=null&&FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())){
                ll_baby_status_view.setVisibility(View.VISIBLE);
            }
            // The new-UI card is considered only while the per-user "uiShow" flag is false and the
            // device is not a special-UI device. It is then visible only when uiMode is 0.
            if(!MMKVUtil.getDataBool(FenrofenUser.getInstance().getUserInfo().getUserID()+"uiShow",false)&&!FenrofenDeviceUtil.isSpecialUiDevice(presenter.getCameraInfo()))cl_switch_new_ui.setVisibility(CommonUtils.uiMode!=0?View.GONE:View.VISIBLE);
            iv_video_electricity.setVisibility(visibilityIvVideoElectricity);
        }
        hideVideoSpeedWindow();
        updateVideoScaleTextPosition(currentOrientation);
    }

    /**
     * Every rotation resets the zoom to 1 and moves the scale label. In portrait it goes to the
     * top end; otherwise it goes to the top start, lower down. Margins are given in dp and
     * converted to px.
     */
    private void updateVideoScaleTextPosition(int orientation) {
        ll_video_view.setInitScale();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv_scale_tab.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.gravity = Gravity.END | Gravity.TOP;
            layoutParams.setMargins(0, DisplayUtil.dip2px(this, 18), DisplayUtil.dip2px(this, 15), 0);
        } else {
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            layoutParams.setMargins(DisplayUtil.dip2px(this, 16), DisplayUtil.dip2px(this, 65), 0, 0);
        }
        tv_scale_tab.setLayoutParams(layoutParams);
        mScale = 1f;
        setVideoScaleValue(1f);
    }

    private float mScale;
    private SpeechDialog mSpeechDialog;
    private boolean      isEnableProgress;
    private boolean isCenterLayout;

    @Override
    public void showSpeedDialog(boolean showPop) {
        // The dialog is created on first use and reused afterwards. It is shown only if it is not
        // already showing.
        if (mSpeechDialog == null) {
            mSpeechDialog = new SpeechDialog(this);
        }
        if (showPop) {
            if (!mSpeechDialog.isShowing()) {
                mSpeechDialog.show();
            }
        } else {
            mSpeechDialog.dismiss();
        }
    }

    @Override
    public void seekAlarmVideo(VideoTimeRecord alarmRecord, boolean isAlarmVideo) {
        PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
        if (playMode == null) {
            return;
        }
        videoViewStatus(0);
        int hour = alarmRecord.StartHour;
        int min = alarmRecord.StartMinute;
        int sec = alarmRecord.StartSecond;
        // The ruler time is one full day (86400000 ms) plus the record's start time. For example,
        // 01:02:03 gives 86400000 + 3600000 + 120000 + 3000 = 90123000.
        tr_playback.setCurrentTimeMillis(86400000L+hour*3600000L+min*60000L+sec*1000L);
        BasePlayFragment itemFragment = (BasePlayFragment) presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (itemFragment != null) {
            VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
            videoTimeRecord.StartSecond = sec;
            videoTimeRecord.StartHour = hour;
            videoTimeRecord.StartMinute = min;
            if (itemFragment instanceof PlaybackFragment) {
                ((PlaybackFragment) itemFragment).refreshSelectVideoRec(videoTimeRecord);
            }
        }
        freshCurPlayTime(getCurrentPosition(), hour, min, sec);
        // Low-power devices always seek to the chosen time. Other devices seek only if the time is
        // in the record list; otherwise playback is shown paused and the progress refresh stays
        // stopped.
        if (presenter.isLowPowerDevice()) {
            playMode.stopFreshPlayTime(true);
            isEnableProgress = false;
            videoViewStatus(0);
            playMode.seekVideo(false, hour, min, sec);
            // Any pending 4096 message is removed first, so only one is queued. It carries obj =
            // true and runs 2000 ms after the seek.
            mHandler.removeMessages(4096);
            Message msg = Message.obtain();
            msg.what = 4096;
            msg.obj = true;
            mHandler.sendMessageDelayed(msg, 2000);
        } else if (playMode.isExistFormVideoRecordList(hour, min, sec)) {
            playMode.stopFreshPlayTime(true);
            isEnableProgress = false;
            videoViewStatus(0);
            playMode.seekVideo(false, hour, min, sec);
            Message msg = Message.obtain();
            msg.what = 4096;
            msg.obj = true;
            mHandler.sendMessageDelayed(msg, 2000);
        } else {
            setPauseView(getCurrentPosition(), true);
            playMode.stopFreshPlayTime(true);
            isEnableProgress = false;
        }
    }
    @Override
    public void setPirAlarmView(boolean isShow, boolean isOpen) {
        // PIR state is sent only when page 0 is a LiveFragment.
        BasePlayFragment itemFragment = (BasePlayFragment) presenter.getPlayModeAdapter().getItem(0);
        if (itemFragment instanceof LiveFragment) {
            ((LiveFragment) itemFragment).setPirAlarmView(isShow,isOpen);
        }
    }

    @Override
    public void setPetBarkAlarmView(boolean isShow, boolean isOpen) {
        // Bark state is sent to page 0 when it is either a live fragment or a pet food fragment.
        BasePlayFragment itemFragment = (BasePlayFragment) presenter.getPlayModeAdapter().getItem(0);
        if (itemFragment instanceof LiveFragment) {
            ((LiveFragment) itemFragment).setPetBarkAlarmView(isShow, isOpen);
        }
        if (itemFragment instanceof PetFoodFragment) {
            ((PetFoodFragment) itemFragment).setPetBarkAlarmView(isShow, isOpen);
        }
    }

    @Override
    public void setPetMeowAlarmView(boolean isShow, boolean isOpen) {
        BasePlayFragment itemFragment = (BasePlayFragment) presenter.getPlayModeAdapter().getItem(0);
        if (itemFragment instanceof LiveFragment) {
            ((LiveFragment) itemFragment).setPetMeowAlarmView(isShow, isOpen);
        }
        if (itemFragment instanceof PetFoodFragment) {
            ((PetFoodFragment) itemFragment).setPetMeowAlarmView(isShow, isOpen);
        }
    }

    @Inject
    SingleVideoPlayPresenter presenter;
    public                        Handler mHandler;

    @BindView(R.id.ll_video_view)
    ScaleFrameLayout ll_video_view;
    @BindView(R.id.chk_playback_playing)
    CheckBox         chk_playback_playing;
    @BindView(R.id.tr_playback)
    public RulerView tr_playback;
    @BindView(R.id.cl_switch_new_ui)
    CardView cl_switch_new_ui;
    @BindView(R.id.tv_scale_tab)
    TextView tv_scale_tab;
    @BindView(R.id.tv_sleep)
    TextView tvSleep;
    @BindView(R.id.ll_baby_status_view)
    LinearLayout ll_baby_status_view;
    @BindView(R.id.ll_rec)
    View ll_rec;
    @BindView(R.id.iv_video_electricity)
    ImageView iv_video_electricity;
    @BindView(R.id.floatToolbar)
    View          floatToolbar;
    @BindView(R.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;
    private View calendarView,callView;
    private TextView bottomRecord,bottomSnop,bottomCall,bottomVoice;
    private int visibilityIvVideoElectricity;
    @BindView(R.id.getRecordErrorView)
    View getRecordErrorView;
    private BasePlayToolFragment        mPreviewFragment;
    public Disposable               switchDisposable;
    private Disposable              delayInitDisposable;
    private Disposable              uiSwitchDisposable;
    private boolean                 isShowPetFragment;
    private boolean                 isShowMrdaFragment;
    private boolean                 isShowFeedFragment;
    private PetFoodFragment petFoodFragment;
    private boolean                 isSupportStop;
    private boolean                 isFinish;
    public boolean                  mIsBackground;
    protected int currentPlayMode;
    private boolean showTrialView, showTrialView2;
    private PPSGLSurfaceView videoSurfaceView;
    private Bundle bundle;
}
