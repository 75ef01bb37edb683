package com.dormelin.weeye.view.activity.device;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.FenrofenIotDeviceStatusListener;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.service.PreviewService;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.CameraLiveToolFragment;
import com.dormelin.weeye.view.fragment.ControlLiveFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.vc.audio.MwAudioListener;
import com.vc.audio.MwAudioSdk;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

// This file is an excerpt of the CameraPlayActivity class. It covers the live and playback
// screen: sensor readouts, voice and preview switching, key handling, scale ruler and the
// activity result callbacks. Members used here but declared in other parts of the class:
//   public int getCurrentPosition()
//   private void showCloudEntryPreview(boolean show)
//   private void switchRecord()
//   private void refreshBottomVoiceView()
//   private void initVideoViewSize(int orientation)
//   private void setSettingImage()
//   public boolean isRecording(int playMode)
//   public void showPlayRecordView(int typePlayback, boolean isEnable, boolean isRecording)
//   public void showRecordView(boolean isShow)
//   public void onRefreshClick()
//   public void finish()
//   private void toRecharge()
//   private void setStopTimeClear()
//   private void getTrafficReminder(String deviceId)
//   protected void setTitle(String title)
//   public void setLinNtvBaby(int position, boolean isFromMessage)
//   public void setLinNtvPet(int position)
public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @BindView(R.id.iv_face_baby)
    ImageView iv_face_baby;

    @BindView(R.id.tv_temp)
    TextView tv_temp;
    @BindView(R.id.tv_hum)
    TextView tv_hum;
    @BindView(R.id.tv_temp_baby)
    TextView tv_temp_baby;
    @BindView(R.id.tv_hum_baby)
    TextView tv_hum_baby;

    @BindView(R.id.chk_playback_playing)
    CheckBox chk_playback_playing;
    @BindView(R.id.tr_playback)
    public RulerView tr_playback;
    @BindView(R.id.iv_scale)
    ImageView iv_scale;
    @BindView(R.id.btn_refresh)
    ImageView btn_refresh;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.view_loading)
    View loadingView;
    @BindView(R.id.view_no_sd)
    View noSdView;
    @BindView(R.id.get_record_error_view)
    View getRecordErrorView;

    CameraPlayPresenter presenter;

    private ScaleRulePop scalePop;
    private Bundle bundle;

    private BasePlayToolFragment mPreviewFragment;

    private boolean isCenterLayout;

    private boolean isShowMrdaFragment;
    private boolean notShowFloat;

    private boolean isFinish;//是否关闭

    private boolean isFirstEnter;

    private boolean isSupportStop;

    private boolean liveRecordStatte;

    public boolean mIsBackground;

    private int videoStreamId;

    private int currentPlayMode;

    int curStatus;


    @Override
    public void setHumidity(int humidity) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setHumidity(humidity);
        }
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Humidity is shown only when the camera reports hmd above 0.
        if (cameraInfo != null && cameraInfo.getHmd() > 0) {
            setHumVisibility(View.VISIBLE);
            String humiditydesc = humidity == 0 ? "" : humidity + "%RH";
            // A humidity of 0 is treated as no reading and hides both labels.
            if (humiditydesc == "") {
                setHumVisibility(View.GONE);
            }
            setHumTxet(humiditydesc);
        } else {
            setHumVisibility(View.GONE);
        }
    }

    public void setHumTxet(CharSequence charSequence) {
        tv_hum.setText(charSequence);
        // The baby labels mirror the main ones only while the Mrda layout is shown.
        if (isShowMrdaFragment) {
            tv_hum_baby.setText(charSequence);
        }
    }

    public void setHumVisibility(int visibility) {
        tv_hum.setVisibility(visibility);
        if (isShowMrdaFragment) {
            tv_hum_baby.setVisibility(visibility);
        }
    }

    @Override
    public void setTemperature(float temperature) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setTemperature(temperature);
        }
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Temperature is shown only when the camera reports tmpr above 0.
        if (cameraInfo != null && cameraInfo.getTmpr() > 0) {
            setTempVisibility(View.VISIBLE);
            String key = "";
            if (FenrofenUser.getInstance().getUserInfo() != null) {
                key = FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum() + "TempUnit";
            }
            // With no stored unit the default is 1, meaning Fahrenheit. Example: 25.0 becomes 25.0
            // * 1.8 + 32 = 77.0°F.
            int type = MMKVUtil.mmkv.decodeInt(key, 1);
            // String.format uses the default locale, so the decimal separator follows the device
            // language.
            String tempdesc = type == 1 ?
                    String.format("%.1f", (float) (temperature * 1.8 + 32)) + "\u00B0F" :
                    String.format("%.1f", temperature) + "\u00B0C";
            setTempTxet(tempdesc);
        } else {
            setTempVisibility(View.GONE);
        }
    }

    public void setTempTxet(CharSequence charSequence) {
        tv_temp.setText(charSequence);
        if (isShowMrdaFragment) {
            tv_temp_baby.setText(charSequence);
        }
    }

    public void setTempVisibility(int visibility) {
        tv_temp.setVisibility(visibility);
        if (isShowMrdaFragment) {
            tv_temp_baby.setVisibility(visibility);
        }
    }

    @Override
    public void setBabyVitalSignsData(BabyVitalSignsData babyVitalSignsData) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setBabyVitalSignsData(babyVitalSignsData);
        }
    }

    @Override
    public void setLaserAndTeaseMode(int laserMode, int teaseMode) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setLaserAndTeaseMode(laserMode, teaseMode);
        }
    }

    @Override
    public void setBabyStatus(int faceStatus) {
        // Any positive face status shows the face icon; 0 or negative hides it.
        if (faceStatus > 0) {
            iv_face_baby.setVisibility(View.VISIBLE);
        } else {
            iv_face_baby.setVisibility(View.GONE);
        }
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setBabyStatus(faceStatus);
        }
    }

    @Override
    public void setVoiceIcon() {
        if (mPreviewFragment != null && mPreviewFragment instanceof CameraLiveToolFragment) {
            ((CameraLiveToolFragment) mPreviewFragment).setVoiceIcon();
        }
    }

    @Override
    public void freshDoubleTalkView(String timeStr) {
        tv_time.setText(timeStr);
    }

    @Override
    public void setVoiceView(int index, boolean openVoice) {
        // Voice updates for pages other than the current one are ignored.
        if (index != getCurrentPosition()) return;
        PlayVideoMode playVideoMode = presenter.getPlayVideoMode(index);
        if (playVideoMode != null) {
            // The second argument is 0 for position 0 and 1 for every other position.
            playVideoMode.enableMute(openVoice, getCurrentPosition() == 0 ? 0 : 1);
        }

        if (!isCenterLayout) {
            refreshBottomVoiceView();
        }
    }

    @Override
    public CameraPlayPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void changePreviewVideo(int streamId) {
        // Any running recording is ended before the stream changes, by stopping it in the center
        // layout or toggling it off in the bottom layout.
        if (isCenterLayout) {
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playVideoMode != null) {
                    playVideoMode.stopRecordVideo();
                }
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();
            }
        }
        // The stream id is stored and the view resized only while connected; otherwise the request
        // is dropped.
        if (presenter.getDeviceController().isConnected()) {
            videoStreamId = streamId;
            initVideoViewSize(currentOrientation);
            presenter.changePreviewVideo(streamId);
        }
    }

    @Override
    public void changePreviewAOVVideo(boolean isMinCycle) {
        if (isCenterLayout) {
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playVideoMode != null) {
                    playVideoMode.stopRecordVideo();
                }
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();
            }
        }
        if (presenter.getDeviceController().isConnected()) {
            initVideoViewSize(currentOrientation);
            presenter.changePreviewAOVVideo(isMinCycle);
            // Reuses the last stream id stored by changePreviewVideo.
            presenter.changePreviewVideo(videoStreamId);

        }
    }

    @Override
    public void showPauseView(boolean visible) {
        Logger.i(TAG, "showPauseView=" + loadingView.getVisibility() + " " + btn_refresh.getVisibility() + " " + noSdView.getVisibility() + " " + getRecordErrorView.getVisibility() + " " + visible);
        // The play toggle appears only when loading, refresh, no SD and record error views are all
        // gone.
        if (loadingView.getVisibility() == View.GONE
                && btn_refresh.getVisibility() == View.GONE
                && noSdView.getVisibility() == View.GONE
                && getRecordErrorView.getVisibility() == View.GONE) {
            chk_playback_playing.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            chk_playback_playing.setVisibility(View.GONE);
        }
    }

    public void onScaleClick() {
        if (!scalePop.isShowing()) {
            // In right-to-left locales the popup is anchored on the left side.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                scalePop.showAtLocation(findViewById(R.id.iv_scale),
                        Gravity.LEFT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(this, 8), -80);
            } else {
                scalePop.showAtLocation(findViewById(R.id.iv_scale),
                        Gravity.RIGHT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(this, 8), -80);
            }

        }
        // The slider is synced to the ruler zoom even when the popup is already showing.
        scalePop.setProgress(tr_playback.getZoom());
    }

    @OnClick({R.id.iv_scale, R.id.iv_back, R.id.btn_refresh, R.id.iv_tool_back, R.id.iv_screen_shot,
            R.id.tv_get_record_error_retry, R.id.tv_living_pet, R.id.img_living_pet, R.id.tv_playback_pet, R.id.img_playback_pet,
            R.id.tv_playback_cloud_pet, R.id.img_playback_cloud_pet, R.id.tv_recharge, R.id.ll_baby_preview, R.id.ll_baby_playback,
            R.id.ll_baby_album, R.id.tv_cloud_open_tip})
    public void onClickView(View v) {
        int i = v.getId();
        if (i == R.id.iv_back || i == R.id.iv_tool_back) {
            onBackClick();
        } else if (i == R.id.iv_scale) {
            onScaleClick();
        } else if (i == R.id.btn_refresh || i == R.id.tv_get_record_error_retry) {
            Logger.i(TAG, "deviceController-CameraPlayActivity-btn_refresh");
            onRefreshClick();
        } else if (i == R.id.iv_screen_shot) {
            // The image path comes from the current play mode, which must not be null here.
            PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition()); //通过当前回放模式获取视频播放器对应的图片路径
            String currentPath = playVideoMode.getCurrentPath();
            ArrayList<FileInfo> imgInfoList = new ArrayList<>();
            File imageFile = new File(currentPath);
            FileInfo imageFileInfo = new FileInfo();
            imageFileInfo.setPath(imageFile.getPath());
            imageFileInfo.setChangeTime(imageFile.lastModified());
            imageFileInfo.setTime(CommonDateUtils.paserTimeToYMD(this, imageFile.lastModified()));
            imgInfoList.add(imageFileInfo);
            // Opens the preview on the single captured image at index 0.
            ScreenPreviewActivity.newInstance(this, imgInfoList, 0);
        } else if (i == R.id.tv_cloud_open_tip) {
            //云录制的情况,打开套餐购买页面
            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
            // An evt of 1 opens the baby variant of the cloud page.
            boolean isBaby = presenter.getCameraInfo().getEvt() == 1;
            Intent intent = CloudUtils.INSTANCE.createIntent(this, isBaby, true);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putInt("servicePackageType", 0);
            bundle.putBoolean("formSetting", true);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (i == R.id.img_living_pet || i == R.id.tv_living_pet) {
            setLinNtvPet(0);
        } else if (i == R.id.img_playback_pet || i == R.id.tv_playback_pet) {
            setLinNtvPet(1);
        } else if (i == R.id.tv_playback_cloud_pet || i == R.id.img_playback_cloud_pet) {
            setLinNtvPet(2);
        } else if (i == R.id.tv_recharge) {
            toRecharge();
        } else if (i == R.id.ll_baby_preview) {
            setLinNtvBaby(0);
            showCloudEntryPreview(true);
        } else if (i == R.id.ll_baby_playback) {
            setLinNtvBaby(1);
            showCloudEntryPreview(false);
        } else if (i == R.id.ll_baby_album) {
            setLinNtvBaby(2);
        }
    }

    public void setLinNtvBaby(int type) {
        setLinNtvBaby(type, false);
    }

    @Override
    public void onBackClick() {
        SingleVideoPlayContract.View.super.onBackClick();
        int orientation = currentOrientation;
        // In landscape, back returns to portrait; the cloud entry is shown only on position 0.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getCurrentPosition() == 0) {
                showCloudEntryPreview(true);
            } else {
                showCloudEntryPreview(false);
            }
            setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
        } else {
            // In portrait, back hides the cloud entry and closes the screen.
            showCloudEntryPreview(false);
            finish();
        }
    }

    public void setNotShowFloat(boolean notShowFloat) {
        this.notShowFloat = notShowFloat;
    }

    public void showFloat() {
        if (notShowFloat) return;
        // The floating window opens only when it is enabled in settings, play has succeeded, a
        // user is logged in, overlay permission is granted, the play mode is 0, this activity is
        // still current and the screen was not opened from multi view. bundle must be non-null.
        if (PreferenceUtils.getInstance().getOpenWindow() && presenter.isPlaySuccess && FenrofenUser.getInstance().getUserInfo() != null
                && CommonUtils.isCanDrawOverlays(getApplicationContext()) && currentPlayMode == 0
                && FenrofenApplication.getInstance().currentActivity instanceof CameraPlayActivity && !bundle.getBoolean("fromMultiView")) {
            // Flag set before starting the service so other screens can see the window is open.
            FenrofenApplication.getInstance().isOpenSuspensionWindow = true;
            PreviewService.startFloatWindow(this, presenter.getCameraInfo());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int orientation = currentOrientation;
            // Back in landscape only rotates to portrait; the activity stays open.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        FenrofenDeviceController deviceController = presenter.getDeviceController();

        if (KeyEvent.KEYCODE_VOLUME_UP == keyCode) {
            // When bit 0x10 of the controller status is set, volume keys adjust MwAudioSdk volume
            // and are consumed; otherwise the system handles them.
            if (null != deviceController && (deviceController.getStatus() & 0x10) == 0x10) {
                MwAudioSdk.addAudioVolume(new MwAudioListener() {
                    @Override
                    public void PPFailureError(int errorCode, String errorMessage) {

                    }

                    @Override
                    public void PPSuccessHandler(String audioEvent) {

                    }
                });
                return true;
            } else {
                // With no controller the key is consumed and does nothing.
                if (null != deviceController) {
                    return super.onKeyDown(keyCode, event);
                } else {
                    return true;
                }
            }
        } else if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode) {
            if (null != deviceController && (deviceController.getStatus() & 0x10) == 0x10) {
                MwAudioSdk.downAudioVolume(new MwAudioListener() {
                    @Override
                    public void PPFailureError(int errorCode, String errorMessage) {

                    }

                    @Override
                    public void PPSuccessHandler(String audioEvent) {

                    }
                });
                return true;
            } else {
                if (null != deviceController) {
                    return super.onKeyDown(keyCode, event);
                } else {
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void scaleCallback(int scale) {
        Logger.i(TAG, "RulerView--scale: " + scale);
        tr_playback.setZoom(scale);
    }

    @Override
    public void onDissmiss() {
        iv_scale.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        PreferenceUtils.getInstance().getFirstPreview();
        mIsBackground = false;
        // Returning to the screen closes any floating window opened on leaving it.
        PreviewService.stopFloatWindow(this);
        registerFenrofenDeviceStatusListener();

        if (isSupportStop) {
            setStopTimeClear();
        }
        // The first resume skips the traffic check and the dark preview flag; later resumes run
        // them.
        if (isFirstEnter) {
            isFirstEnter = false;
        } else {
            // The traffic reminder is fetched only for the master user of a 4G camera that has a
            // SIM ID.
            if (presenter.getCameraInfo() != null && DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())
                    && presenter.getCameraInfo().isMaster())
                if (!AppUtil.isNull(presenter.getCameraInfo().getSimID())) {
                    getTrafficReminder(presenter.getCameraInfo().getDeviceID());
                }

            // previewDark is reset to 0 in onPause and restored here.
            if (presenter.isDarkPreview) {
                CommonUtils.previewDark = 1;
            }
        }

        if (presenter.isDarkPreview) {
            setToolBarColor(R.color.black);
        }
    }


    /**
     * 注册设备状态监听
     */
    private void registerFenrofenDeviceStatusListener() {
        if (presenter.getCameraInfo() == null) return;
        // Only devices with IoT type 3 get this listener; the others keep whatever listener was
        // set before.
        if (presenter.getCameraInfo().getIotType() != 3) return;
        // -1 means no status seen yet; the first report only records a baseline and never triggers
        // a reconnect.
        curStatus = -1;
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(new FenrofenIotDeviceStatusListener() {

            @Override
            public void onFenrofenIotDeviceStatusListener(Map<String, Integer> deviceStatus) {
                if (presenter.getCameraInfo() == null) return;
                String mSn = presenter.getCameraInfo().getSnNum();
                // Keep the previous status so the transition can be judged after curStatus is
                // updated below.
                int temp = curStatus;
                // A null map resets the status to 0, so the next 1 or 3 counts as a change.
                if (deviceStatus == null) {
                    curStatus = 0;
                    return;
                }
                if (deviceStatus.containsKey(SdkUtils.formatSn(mSn))) {
                    curStatus = deviceStatus.get(SdkUtils.formatSn(mSn));
                }
                Logger.i("onFenrofenIotDeviceStatusListener", "isPlaySuccess=" + presenter.isPlaySuccess);
                // Position 2 is excluded, and nothing happens once play has succeeded or when this
                // device's serial is missing from the map.
                if (getCurrentPosition() != 2 && !presenter.isPlaySuccess && deviceStatus.containsKey(SdkUtils.formatSn(mSn))) {
                    Logger.i("onFenrofenIotDeviceStatusListener", "temp=" + temp + " curStatus=" + curStatus);
                    // Reconnect only on a real change from a known status to 1 or 3, except 3 to
                    // 1. Examples: 0 to 1 reconnects, -1 to 1 does not (no earlier status), 3 to 1
                    // does not, 1 to 1 does not.
                    if (temp >= 0 && curStatus != temp && !(temp == 3 && curStatus == 1) &&
                            (curStatus == 1 || curStatus == 3)) {
                        // The reconnect touches the player, so it is posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PlayVideoMode curPlayVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                                if (curPlayVideoMode != null) {
                                    curPlayVideoMode.onReconnect();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void setStatusBar() {
        // Black play control themes keep their own status bar.
        if (!CustomUiManager.isPlayControlBlackBackground(this)) {
            super.setStatusBar();
        }
    }

    private void stopRecord() {
        // The record UI is reset before the presenter stops recording.
        showRecordView(false);
        showPlayRecordView(currentPlayMode, true, false);
        presenter.stopRecordVideo(currentPlayMode);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsBackground = true;

        CommonUtils.previewDark = 0;

        // Pairs with registerFenrofenDeviceStatusListener in onResume, so no reconnects are triggered
        // while paused.
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(null);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result refreshes the settings image before the request code is checked.
        if (resultCode == RESULT_OK && presenter.getCameraInfo() != null) {
            setSettingImage();
        }
        switch (requestCode) {
            case 39:
                if (data == null || data.getExtras() == null) return;
                // closePreview closes the screen; otherwise it closes only when a forced upgrade
                // has status 1.
                if (!data.getExtras().getBoolean("closePreview", false)) {
                    DeviceUpgradeInfo deviceUpgradeInfo = presenter.getDeviceUpgradeInfo();
                    if (deviceUpgradeInfo != null && deviceUpgradeInfo.getUpgradeStatus() == 1) {
                        if (deviceUpgradeInfo.isForceUpgrade()) {
                            finish();
                        }
                    }
                } else {
                    finish();
                }
                break;
            case 8:
                if (resultCode == RESULT_OK) {
                    // A successful result on request 8 must carry extras; requireNonNull throws if
                    // they are missing.
                    CameraInfo localCameraInfo = (CameraInfo) Objects.requireNonNull(data.getExtras()).getSerializable("cameraInfo");
                    if (presenter.getCameraInfo() != null && localCameraInfo != null) {
                        // If the returned camera belongs to another device, the current camera
                        // info is written back to FenrofenUser; if it matches, it replaces the
                        // presenter's copy.
                        if (!presenter.getCameraInfo().getDeviceID().equals(localCameraInfo.getDeviceID())) {
                            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
                        } else {
                            presenter.setCameraInfo(localCameraInfo);
                            // NVR and base channels use the channel name as title instead of the
                            // device name.
                            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                                setTitle(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
                            } else {
                                setTitle(presenter.getCameraInfo().getDeviceName());
                            }
                            setSettingImage();
                        }
                    }
                    // closePreview in the result also closes this screen.
                    isFinish = data.getExtras().getBoolean("closePreview", false);
                    if (isFinish) finish();
                }
                break;
            default:
                break;
        }
    }


}
