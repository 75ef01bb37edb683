package com.dormelin.weeye.view.activity.device;
import android.bluetooth.BluetoothHeadset;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.AppUpdateUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.FenrofenIotDeviceStatusListener;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.service.PreviewService;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlaceActivity;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.vc.audio.MwAudioListener;
import com.vc.audio.MwAudioSdk;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * 单实例通用预览界面
 *
 */
public class ArentiSingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    private HeadSetBroadcastReceiver headSetBroadcastReceiver;

    private WifiStrengthReceiver wifiStrengthReceiver; //监听本地接收广播
    private LocalBroadcastManager localBroadcastManager;
    public Disposable switchDisposable;
    private Disposable guideDisposable;
    SingleVideoPlayPresenter presenter;

    @BindView(R.id.loading_view)
    View loadingView;
    @BindView(R.id.btn_refresh)
    ImageView btn_refresh;
    @BindView(R.id.tr_playback)
    public RulerView tr_playback;
    @BindView(R.id.iv_scale)
    ImageView iv_scale;
    @BindView(R.id.chk_playback_playing)
    CheckBox chk_playback_playing;
    @BindView(R.id.iv_playback)
    public ImageView iv_playback;
    private boolean notShowFloat;

    private ScaleRulePop scalePop;
    int curStatus;
    public Handler mHandler;
    private int currentPlayMode;
    private boolean liveRecordStatte;
    public boolean mIsBackground;
    private boolean isFirstEnter, isFinish, isCenterLayout;
    private Bundle bundle;
    @BindView(R.id.view_no_sd)
    View noSdView;
    private boolean isSupportStop;

    private OrientationEventListener orientationEventListener;
    protected int currentOrientation;

    private int videoStreamId;

    @Override
    public void setVoiceView(int currentPosition, boolean enableVoice) {
        // Voice updates for any position other than the visible one are ignored.
        if (currentPosition != getCurrentPosition()) return;
        setVoiceSwitchView(enableVoice);
        PlayVideoMode curPlayMode = presenter.getPlayVideoMode(currentPosition);
        if (curPlayMode != null) {
            // The mute index is 0 for position 0 and 1 for every other position.
            curPlayMode.enableMute(enableVoice, getCurrentPosition() == 0 ? 0 : 1);
        }
        if (!isCenterLayout) {
            refreshBottomVoiceView();
        }
    }

    @Override
    public SingleVideoPlayPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void changePreviewVideo(int videoStreamId) {
        // In the centered layout, an active recording at index 0 is stopped and its view hidden.
        // Otherwise the live recording is toggled off through switchRecord. Both happen before the
        // presenter switches stream, and videoStreamId is stored first.
        if (isCenterLayout) {
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                if (curPlayMode != null) {
                    curPlayMode.stopRecordVideo();
                }
            }
        } else {
            //底层切换画质时，没有stop录像
            if (liveRecordStatte) {
                switchRecord();
            }
        }
        this.videoStreamId = videoStreamId;
        presenter.changePreviewVideo(videoStreamId);
    }

    @Override
    public void showPauseView(boolean isShow) {
        // 回放界面，隐藏
        if (noSdView.getVisibility() != View.GONE || loadingView.getVisibility() != View.GONE || btn_refresh.getVisibility() != View.GONE) {
            chk_playback_playing.setVisibility(View.GONE);
            return;
        }
        if (isShow) {
            if (chk_playback_playing.getVisibility() == View.GONE) {
                chk_playback_playing.setVisibility(View.VISIBLE);
                autoHideToolView();
            } else {
                chk_playback_playing.setVisibility(View.GONE);
            }
        } else {
            chk_playback_playing.setVisibility(View.GONE);
        }
    }

    public void onScaleClick() {
        if (!scalePop.isShowing()) {
            // In right-to-left locales the popup is anchored to the left, otherwise to the right.
            // Both use an 8dp horizontal offset and a -80 pixel vertical offset.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                scalePop.showAtLocation(findViewById(R.id.iv_scale), Gravity.LEFT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(this, 8.0F), -80);
            } else {
                scalePop.showAtLocation(findViewById(R.id.iv_scale), Gravity.RIGHT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(this, 8.0F), -80);
            }

        }
        // The slider is synced to the ruler zoom on every click, even when the popup is already
        // showing.
        scalePop.setProgress(tr_playback.getZoom());
    }

    @OnClick({R.id.iv_scale, R.id.iv_back, R.id.iv_tool_back, R.id.btn_refresh, R.id.tv_recharge, R.id.iv_playback, R.id.iv_screen_shot})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_tool_back:
                onBackClick();
                break;
            case R.id.iv_scale:
                onScaleClick();
                break;
            case R.id.btn_refresh:
                Logger.i(TAG, "deviceController-SingleVideoPlayActivity-btn_refresh");
                onRefreshClick();
                break;
            case R.id.iv_screen_shot:
                // The screenshot preview opens a one-item list at index 0. Both its change time
                // and its display date come from the file's lastModified.
                String filePath = presenter.getCurPlayMode(getCurrentPosition()).getCurrentPath();
                ArrayList<FileInfo> list = new ArrayList<>();
                File file = new File(filePath);
                FileInfo fileInfo = new FileInfo();
                fileInfo.setPath(file.getPath());
                fileInfo.setChangeTime(file.lastModified());
                fileInfo.setTime(CommonDateUtils.paserTimeToYMD(ArentiSingleVideoPlayActivity.this, file.lastModified()));
                list.add(fileInfo);
                ScreenPreviewActivity.newInstance(this, list, 0);
                break;
            case R.id.iv_playback:
                // The playback button hides itself and then switches the view to position 1.
                iv_playback.setVisibility(View.GONE);
                setCurrentItem(1);
                break;
            case R.id.tv_recharge:
                toRecharge();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackClick() {
        int orientation = getResources().getConfiguration().orientation;
        //如果从竖屏转到横屏，则返回后关闭界面
        if (currentOrientation != orientation && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            finish();
            return;
        }
        // When the screen is landscape but was not rotated away from currentOrientation, back
        // first requests portrait. Only a back press made in portrait finishes the screen.
        if (!DisplayUtil.isScreenPortrait(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        finish();
    }

    public void setNotShowFloat(boolean notShowFloat) {
        this.notShowFloat = notShowFloat;
    }

    public void showFloat() {
        if (notShowFloat) {
            return;
        }
        // The floating window starts only if all of these hold: the preference is on, playback has
        // succeeded, user info exists, overlay permission is granted, currentPlayMode is 0, this
        // activity is the current one, and the screen was not opened from the multi-view. bundle
        // must be non-null here.
        if (!PreferenceUtils.getInstance().getOpenWindow() ||
                !presenter.isPlaySuccess || FenrofenUser.getInstance().getUserInfo() == null
                || !CommonUtils.isCanDrawOverlays(getApplicationContext())
                || currentPlayMode != 0
                || !(FenrofenApplication.getInstance().currentActivity instanceof ArentiSingleVideoPlayActivity)
                || bundle.getBoolean("fromMultiView"))
            return;
        // The flag is set before the service starts.
        FenrofenApplication.getInstance().isOpenSuspensionWindow = true;
        PreviewService.startFloatWindow(this, presenter.getCameraInfo());
    }


    private void requestOverlays() {
        // Below API level M nothing happens. The settings result comes back with request code 5,
        // which onActivityResult sends to its default branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showToast(R.string.toast_need_permission);
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 5);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int orientation = getResources().getConfiguration().orientation;
            //如果从竖屏转到横屏，则返回后关闭界面
            if (currentOrientation != orientation && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return super.onKeyDown(keyCode, event);
            }
            // super is not called on this path, so the key press only rotates the screen and does
            // not close it.
            if (!DisplayUtil.isScreenPortrait(this)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return false;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            FenrofenDeviceController mediaPlayer = presenter.getDeviceController();
            if (KeyEvent.KEYCODE_VOLUME_UP == keyCode) {
                // When bit 0x10 of the controller status is set, the volume key changes the
                // MwAudioSdk volume and the event is consumed. With no controller the key is
                // swallowed entirely. Otherwise the default volume handling applies.
                if (mediaPlayer != null && (mediaPlayer.getStatus() & 0x10) == 16) {
                    MwAudioSdk.addAudioVolume(new MwAudioListener() {
                        @Override
                        public void PPFailureError(int errorCode, String errorMsg) {
                        }

                        @Override
                        public void PPSuccessHandler(String successMsg) {
                        }
                    });
                    return true;
                }
                if (mediaPlayer == null) {
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode) {
                if (mediaPlayer != null && (mediaPlayer.getStatus() & 0x10) == 16) {
                    MwAudioSdk.downAudioVolume(new MwAudioListener() {
                        @Override
                        public void PPFailureError(int errorCode, String errorMsg) {
                        }

                        @Override
                        public void PPSuccessHandler(String successMsg) {
                        }
                    });
                    return true;
                }
                if (mediaPlayer == null) {
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void scaleCallback(int scale) {
        tr_playback.setZoom(scale);
    }

    @Override
    public void onDissmiss() {
        iv_scale.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On position 2 the current mode is cast to PlaybackCloudControlMode and its buttons are
        // disabled.
        if (getCurrentPosition() == 2) {
            PlaybackCloudControlMode curPlayMode = (PlaybackCloudControlMode) presenter.getCurPlayMode(getCurrentPosition());
            curPlayMode.setButtonValid(false);
        }
        if (PreferenceUtils.getInstance().getFirstShowSetupHint2()) {
            showSetupDialog();
        }
        if (PreferenceUtils.getInstance().getFirstPreview() && !PreferenceUtils.getInstance().getOpenWindow()) {
            // The first-preview flag is cleared before the dialog is shown, so the prompt appears
            // only once whatever the user picks. Accepting turns the preference on and opens the
            // overlay permission settings.
            PreferenceUtils.getInstance().setFirstPreview(false);
            CommonUtils.showDlg(ArentiSingleVideoPlayActivity.this, getString(R.string.alert_tips),
                    getString(R.string.open_float_window), getString(R.string.com_ok),
                    (dialog, which) -> {
                        dialog.dismiss();
                        PreferenceUtils.getInstance().setOpenWindow(true);
                        requestOverlays();
                    }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
        }
        mIsBackground = false;
        // Coming back to the foreground closes any floating preview window.
        PreviewService.stopFloatWindow(ArentiSingleVideoPlayActivity.this);
        registerFenrofenDeviceStatusListener();
        if (isSupportStop) {
            setStopTimeClear();
        }
        // The first resume skips the traffic check. Later resumes of a 4G camera that is master
        // and has a SIM ID query the traffic reminder.
        if (isFirstEnter) {
            isFirstEnter = false;
            return;
        }
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().isMaster()) {
            if (!AppUtil.isNull(presenter.getCameraInfo().getSimID())) {
                getTrafficReminder(presenter.getCameraInfo().getDeviceID());
            }
        }
    }

    private void registerFenrofenDeviceStatusListener() {
        if (presenter.getCameraInfo() == null)
            return;
        // 仅 iotType 为 3 的设备注册状态监听
        if (presenter.getCameraInfo().getIotType() != 3)
            return;
        // -1 marks that no status has been received yet. Because of this, the first report after
        // each onResume never triggers a reconnect.
        curStatus = -1;
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(new FenrofenIotDeviceStatusListener() {
            @Override
            public void onFenrofenIotDeviceStatusListener(Map<String, Integer> map) {
                if (presenter.getCameraInfo() == null) return;
                String snNum = presenter.getCameraInfo().getSnNum();
                int temp = curStatus;
                // A null map resets the stored status to 0. The next report is then compared
                // against 0 instead of being treated as the first one.
                if (map == null) {
                    curStatus = 0;
                    return;
                }
                if (map.containsKey(SdkUtils.formatSn(snNum))) {
                    curStatus = map.get(SdkUtils.formatSn(snNum));
                }
                Logger.i("onFenrofenIotDeviceStatusListener", "isPlaySuccess=" + presenter.isPlaySuccess);
                // Reconnecting is considered only while playback has not yet succeeded and the
                // current page is not position 2.
                if (getCurrentPosition() != 2 && !presenter.isPlaySuccess) {
                    if (map.containsKey(SdkUtils.formatSn(snNum))) {
                        Logger.i("onFenrofenIotDeviceStatusListener", "temp=" + temp + " curStatus=" + curStatus);
                        // temp holds the status from before this report. A negative temp means
                        // this is the first report since registration, so it only records a
                        // baseline. An unchanged status does nothing.
                        if (temp < 0 || curStatus == temp) {
                            return;
                        }
                        if (temp == 3 && curStatus == 1) {
                            //如果之前状态是休眠状态，此处不做操作
                            return;
                        }
                        // Only a change into status 1 or 3 reconnects. A change from 3 to 1 was
                        // already excluded above. onReconnect always runs through runOnUiThread,
                        // whichever thread delivers the map.
                        if (curStatus == 1 || curStatus == 3) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                                    if (curPlayMode != null) {
                                        curPlayMode.onReconnect();
                                    }
                                }
                            });
                        }
                    }

                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsBackground = true;
        // The status listener is cleared here and registered again in onResume, so status changes
        // are handled only while this screen is in front.
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(null);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 8:
                if (resultCode == RESULT_OK) {
                    // requireNonNull throws if the result carries no extras. A returned camera
                    // info replaces the presenter's copy, and the title and settings icon are
                    // refreshed. NVR or base-channel devices get the channel name as title.
                    CameraInfo cameraInfo = (CameraInfo) Objects.requireNonNull(data.getExtras()).getSerializable("cameraInfo");
                    if (cameraInfo != null) {
                        presenter.setCameraInfo(cameraInfo);
                        if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                            setTitle(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
                        } else {
                            setTitle(presenter.getCameraInfo().getDeviceName());
                        }
                        setSettingImage();
                    }
                    // closePreview is read even when no camera info was returned.
                    isFinish = data.getExtras().getBoolean("closePreview", false);
                    if (isFinish) {
                        finish();
                    }
                }
                break;
            case 39:
                // A result without data or extras is ignored.
                if (data == null || data.getExtras() == null) return;
                boolean isResetOK = data.getExtras().getBoolean("closePreview", false);
                if (isResetOK) {
                    finish();
                } else {
                    //设备需强制升级时，也关闭当前界面
                    DeviceUpgradeInfo deviceUpgradeInfo = presenter.getDeviceUpgradeInfo();
                    if (deviceUpgradeInfo != null && deviceUpgradeInfo.getUpgradeStatus() == 1 && deviceUpgradeInfo.isForceUpgrade()) {
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void initBroadcastReceiver() {
        //注册广播
        wifiStrengthReceiver = new WifiStrengthReceiver();
        IntentFilter headsetFilter = new IntentFilter();
        headsetFilter.addAction("fenrofen.device.refresh.property");
        headsetFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        headsetFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        headsetFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(wifiStrengthReceiver, headsetFilter);
    }

    void showSetupDialog() {
        // The hint flag is cleared before the dialog opens, so the installation guide prompt is
        // shown only once.
        PreferenceUtils.getInstance().setFirstShowSetupHint2(false);
        CommonUtils.showDlg(ArentiSingleVideoPlayActivity.this, getString(R.string.alert_tips),
                getString(R.string.device_setting_enter_camera_installation_guide), getString(R.string.com_enter),
                (dialog, which) -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    start2Activity(GuideRightPlaceActivity.class, bundle);
                    dialog.dismiss();
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
    }

    @Override
    protected void onDestroy() {
        // Orientation listening stops before super.onDestroy. Queued handler callbacks and
        // messages are removed so that none run after destruction.
        stopListenOri();
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        getPresenter().onDestroy();
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(wifiStrengthReceiver);
        }
        if (headSetBroadcastReceiver != null) {
            unregisterReceiver(headSetBroadcastReceiver);
        }
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
        if (guideDisposable != null) {
            guideDisposable.dispose();
        }
        if (switchDisposable != null) {
            switchDisposable.dispose();
        }
        // Pending stream and loading tasks are cancelled last, after the disposables are released.
        cancelAutoStreamTask();
        stopLoadingProgress();
        stopListenShowOrder();
    }

    @Override
    public void initVersion() {
        CommonUtils.showDlg(this,
                getString(R.string.alert_tips),
                getString(R.string.com_support_version),
                getString(R.string.com_ok), (dialog, which) -> {
                    // The dialog can outlive the activity, so the store is opened only if the
                    // activity is not destroyed.
                    if (!isDestroyed()) {
                        AppUpdateUtil.goAppStore(this);
                    }
                    dialog.dismiss();
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
    }

}
