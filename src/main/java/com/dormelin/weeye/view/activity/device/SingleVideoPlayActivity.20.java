package com.dormelin.weeye.view.activity.device;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IIntegerPropertyCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.utils.FenrofenExecutors;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.fragment.BabyMrdaFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.PetFeedFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    private boolean isAppEnableRotateScreen;
    private boolean isEnableUpdateRulerView;
    private boolean eanbleVideoOp;
    private PPSGLSurfaceView videoSurfaceView;
    @BindView(R2.id.interceptMediaToolClickView)
    View interceptMediaToolClickView;
    @BindView(R2.id.tv_auto_stream_change)
    TextView tvAutoStreamChange;
    private boolean liveRecordStatte;
    private Timer autoHideAutoStreamTimer;
    private BasePlayToolFragment mPlaybackFragment;
    private AutoHideAutoStreamTask autoHideAutoStreamTask;
    private boolean isCenterLayout;
    private Bundle bundle;
    private boolean isShowSun;
    private boolean isFinish;

    @BindView(R2.id.tv_mode)
    TextView tv_mode;

    @Inject
    SingleVideoPlayPresenter presenter;

    private void getDeviceParams() {
        if (presenter.getCameraInfo() == null) return;

        int cloudStatus = presenter.getCameraInfo().getCloudStatus();
        boolean showCloudTip = cloudStatus != 3;
        // When opened from a message, the tip depends only on the cloud end time compared with the
        // current time in milliseconds. An end time earlier than now shows it; a later one hides
        // it. This replaces the cloudStatus check above.
        if (isFromMessage) {
            long cldet = presenter.getCameraInfo().getCloudEndTime();
            if (cldet < System.currentTimeMillis()) {
                showCloudTip = true;
            } else {
                showCloudTip = false;
            }
        }

        // Device params are requested only for devices with getLem() > 0, or for devices that meet
        // the evt/evt2 rules and whose cloud-video tip flag is not yet stored for this device ID.
        // Otherwise no request is made.
        if (presenter.getCameraInfo().getLem() > 0 ||
                (presenter.getCameraInfo().getEvt() >= 1 &&
                        showCloudTip &&
                        presenter.getCameraInfo().getEvt2() >= 1 && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID()))) {
            // getDeviceParams takes no device argument, so the camera must be set on FenrofenUser
            // first or the query targets whichever camera was set last.
            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
            // showCloudTip is reassigned above, so it cannot be captured by the anonymous
            // callback; this effectively final copy is captured instead.
            boolean finalCloudTip = showCloudTip;
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    // The callback can arrive after the screen is closed; isFinish keeps dialogs
                    // from opening then.
                    if (!isFinish && presenter.getCameraInfo().getDis() > 0 && deviceParams != null
                            && deviceParams.getScreenConnectStatus() == 1) {
                        showScreenConnectStatusDialog();
                    }
                    if (!isFinish && presenter.getCameraInfo().getLem() > 0 && deviceParams != null
                            && deviceParams.getPlugLowPowerMode() == 1) {
                        // 喂宠器
                        if (presenter.getCameraInfo().getPet() == 2) {
                            // For this pet device, the current live or cloud playback is stopped
                            // before the low-power dialog is shown.
                            PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                            if (curPlayMode != null) {
                                if (curPlayMode instanceof PlayVideoControlMode) {
                                    ((PlayVideoControlMode) curPlayMode).finish(false);
                                } else if (curPlayMode instanceof PlaybackCloudControlMode) {
                                    ((PlaybackCloudControlMode) curPlayMode).onDestroy();
                                }
                            }
                            CommonUtils.showPetFoodLowPowerDialog(SingleVideoPlayActivity.this);
                        } else {
                            CommonUtils.showDlg(SingleVideoPlayActivity.this, getString(R.string.alert_tips),
                                    getString(R.string.com_baby_outline_alert), getString(R.string.com_ok), (dialog, which) -> dialog.dismiss(),
                                    getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
                        }
                    }
                    if (FenrofenUser.getInstance().getUserInfo() != null
                            && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@demo.example")
                            && deviceParams != null
                            && deviceParams.getUploadVideo() == 0
                            && presenter.getCameraInfo().isMaster() && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID())
                            && presenter.getCameraInfo().getEvt2() > 0
                            && ((finalCloudTip && presenter.getCameraInfo().getEvt() > 0 && presenter.getCameraInfo().getCst() > 0)
                            || (presenter.getCameraInfo().getEvt3() > 0)
                            && (SdkCacheUtil.getInstance().isStandardCard(presenter.getCameraInfo().getDeviceID()) || CommonFunction.SHOW_6S_SWITCH == 1))) {
                        // Picks which cloud-video dialog to show, based on the app source value
                        // and whether the device supports SD playback.
                        if ((CommonFunction.SOURCEAPP == 84 || CommonFunction.SOURCEAPP == 98) && !FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo())) {
                            // 免费获取6s云
                            show6sCloudDialog2();
                        } else {
                            show6sCloudDialog();
                        }
                        // Set after either dialog is shown, so the tip appears at most once per
                        // device ID. The same key also makes the check above skip the request next
                        // time.
                        MMKVUtil.setData(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID(), true);
                    }
                }

                @Override
                public void onFailed(int code, String message) {
                }
            });
        }
    }

    private CustomDialog dialog6sCloud;

    private void show6sCloudDialog() {
        dialog6sCloud = CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.device_service_picture_to_video_tip),
                getString(R.string.com_go_to_try), (dialog, which) -> {
                    dialog.dismiss();
                    // The device ID is stored under CLOUD_INTO before leaving for the cloud
                    // service screens.
                    MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                    if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())
                            && presenter.getCameraInfo().getFme() == 0) { // 4G
                        Intent intent = CloudUtils.INSTANCE.create4GIntent(this, true);
                        Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());

                        // For hunting 4G devices, this overrides the intent's target class; the
                        // bundle below is still attached to whichever class is chosen.
                        if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                            if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                                intent.setClass(this, Hunting4gServiceStatusActivity.class);
                            } else {
                                intent.setClass(this, CloudUtils.INSTANCE.getHunting4gService());
                            }
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        boolean evt1IsAchieve = presenter.getCameraInfo().getEvt() == 1;
                        Intent intent = CloudUtils.INSTANCE.createIntent(this, evt1IsAchieve, true);
                        CloudUtils.INSTANCE.modifyIntent(this, intent, presenter.getCameraInfo());
                        Bundle bundle = CloudUtils.INSTANCE.createBundle(0, true, 6);
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }, getString(R.string.com_ignore), (dialog, which) -> dialog.dismiss(), true);
    }

    private void show6sCloudDialog2() {
        DialogUtils.showConfirmDialog6(this, getString(R.string.service_cloud_basic_free),
                getString(R.string.service_cloud_basic_open), "", getString(R.string.traffic_get),
                (dialog, args) -> {
                    // Loading is shown before the request; both result callbacks dismiss it.
                    showLoading();
                    setUploadVideoEnable();
                    dialog.dismiss();
                }, null);
    }

    private void setUploadVideoEnable() {
        FenrofenUser.getInstance().setUploadVideoEnable(presenter.getCameraInfo().getSnNum(), true, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                showToast(R.string.traffic_get_success);
            }

            @Override
            public void onError(int code, String message) {
                dismissLoading();
                showToast(R.string.traffic_get_fail);
            }
        });
    }

    /**
     * Unlike getDeviceParams, this always requests, whatever the cloud state. On success it
     * ignores the returned params and reads cached ones via getDeviceParamsSuccess. Failures are
     * dropped silently.
     */
    private void getDeviceParams2() {
        if (presenter.getCameraInfo() == null) return;
        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                getDeviceParamsSuccess();
            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
    }

    @Override
    public TextView getModeView() {
        return tv_mode;
    }

    /**
     * One switch drives video operations, screen rotation and ruler updates together. When
     * disabled, the intercept view becomes visible so it swallows taps on the media tools.
     */
    public void enableVideoOp(boolean isEnable) {
        eanbleVideoOp = isEnable;
        isAppEnableRotateScreen = isEnable;
        isEnableUpdateRulerView = isEnable;
        interceptMediaToolClickView.setVisibility(isEnable ? View.GONE : View.VISIBLE);
    }

    /**
     * Runs on the Timer's background thread, so the view change is posted to the UI thread and
     * skipped once the activity is finishing.
     */
    class AutoHideAutoStreamTask extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(() -> {
                if (isFinishing()) {
                    return;
                }

                tvAutoStreamChange.setVisibility(View.GONE);
            });
        }
    }

    public void autoHideAutoStreamView() {
        // Any pending hide is cancelled first, so only one timer is alive and the 3000 ms delay
        // restarts from this call.
        cancelAutoStreamTask();

        autoHideAutoStreamTimer = new Timer();
        autoHideAutoStreamTask = new AutoHideAutoStreamTask();
        autoHideAutoStreamTimer.schedule(autoHideAutoStreamTask, 3000);
    }

    /**
     * Cancels both the task and its Timer thread, then clears the fields. Repeated calls, or calls
     * with nothing scheduled, are no-ops.
     */
    private void cancelAutoStreamTask() {
        if (autoHideAutoStreamTask != null) {
            autoHideAutoStreamTask.cancel();
            autoHideAutoStreamTask = null;
        }

        if (autoHideAutoStreamTimer != null) {
            autoHideAutoStreamTimer.cancel();
            autoHideAutoStreamTimer.purge();
            autoHideAutoStreamTimer = null;
        }
    }

    @Override
    public void onAutoStreamChange(int streamId) {
        Logger.i("autoStreamChanged", "videoId=" + streamId);
        // Stream-change notices are ignored while finishing, destroyed or in the background.
        if (isFinishing() || isDestroyed() || mIsBackground) {
            return;
        }

        // Only the first page (position 0) shows the resolution banner.
        if (getCurrentPosition() != 0) {
            return;
        }

        FenrofenExecutors.runOnMainThread(() -> {
            cancelAutoStreamTask();

            // The old banner is hidden before matching, so an unknown stream ID leaves it hidden
            // rather than showing a stale name.
            tvAutoStreamChange.setVisibility(View.GONE);

            if (presenter.getCameraInfo() == null) return;

            VideoTypeInfo videoTypeInfo = null;
            ArrayList<VideoTypeInfo> videoTypeList = CommonUtils.getVideoTypeList(this, presenter.getCameraInfo());
            for (int i = 0; i < videoTypeList.size(); i++) {
                Logger.i("autoStreamChanged", "getStreamId=" + videoTypeList.get(i).getStreamId() + " videoId=" + streamId);

                // Stream IDs in the list are strings, so the int is compared as text; for example
                // 2 matches "2". The first match wins.
                if (videoTypeList.get(i).getStreamId().equals(String.valueOf(streamId))) {
                    videoTypeInfo = videoTypeList.get(i);
                    break;
                }
            }

            if (videoTypeInfo == null) {
                return;
            }

            tvAutoStreamChange.setText(String.format(getString(R.string.device_preview_resolution_change), videoTypeInfo.getVideoTypeName()));
            tvAutoStreamChange.setVisibility(View.VISIBLE);
            autoHideAutoStreamView();
        });
    }

    public boolean mIsBackground;

    @Override
    public void getDeviceParamsSuccess() {
        // Always checks page 0, not the current page.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        // The solar-panel check runs at most once per activity, because getSun sets isShowSun.
        if (!isShowSun && presenter.getCameraInfo().getSps() > 0 &&
                FenrofenUser.getInstance().getCachedDeviceParams().getSolarPanelAlarmEnable() == 1) {
            getSun();
        }
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).refreshPetData();
        }
        if (fragment instanceof PetFoodFragment || fragment instanceof PetFeedFragment) {
            FenrofenUser.getInstance().getPetFeedData(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    // Looked up again at the current position, because the user may have switched
                    // pages while the request was in flight.
                    BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
                    if (fragment instanceof PetFoodFragment) {
                        ((PetFoodFragment) fragment).showFoodDataView();
                    } else if (fragment instanceof PetFeedFragment) {
                        ((PetFeedFragment) fragment).activationCommonView2();
                        ((PetFeedFragment) fragment).showFoodDataView();
                        ((PetFeedFragment) fragment).refreshDay();
                    }
                }

                @Override
                public void onFailed(int code, String message) {

                }
            });
        }
    }

    /**
     * Online devices with status 2 use the cached params. Any other status refreshes the single
     * property "364", and a result of 0 shows the same disconnected dialog.
     */
    private void getSun() {
        if (presenter.getCameraInfo().getStatus() == 2) {
            if (FenrofenUser.getInstance().getCachedDeviceParams().getSolarConnectStatus() == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Set on the UI thread before the dialog so later params callbacks do not
                        // repeat the check. The serial number is appended to a comma-joined list
                        // in MMKV.
                        isShowSun = true;
                        MMKVUtil.setData("SN_DEVICE_TIME_SUN", MMKVUtil.getData("SN_DEVICE_TIME_SUN") + "," + presenter.getCameraInfo().getSnNum());
                        DialogUtils.showConfirmDialog9(SingleVideoPlayActivity.this, "", getString(R.string.device_solar_panels_disconnected),
                                "", "", (dialog, args) -> dialog.dismiss(), new DialogUtils.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, String... args) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                });
            }
            return;
        }
        FenrofenUser.getInstance().refreshSingleProperty("364", new IIntegerPropertyCallback() {
            @Override
            public void onSuccess(int status) {
                if (status == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            isShowSun = true;
                            MMKVUtil.setData("SN_DEVICE_TIME_SUN", MMKVUtil.getData("SN_DEVICE_TIME_SUN") + "," + presenter.getCameraInfo().getSnNum());
                            DialogUtils.showConfirmDialog9(SingleVideoPlayActivity.this, "",
                                    getString(R.string.device_solar_panels_disconnected), "", "",
                                    (dialog, args) -> dialog.dismiss(), null);
                        }
                    });
                }

            }

            @Override
            public void onError(int code, String message) {

            }
        });

    }

    private SdAlarmMsgTypeSelectDialog dialog;
    private boolean isFromMessage;

    @Override
    public void showSetPtzCalibration(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void initPtzControlView(PTZRoundView ptzRoundView) {
        // Uses the current page, unlike the setters below, which always act on page 0.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof BabyMrdaFragment) {
            ((BabyMrdaFragment) fragment).initPtzBabyView(this, ptzRoundView, true);
        } else if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).initPtzPetView(this, ptzRoundView);
        }
    }

    @Override
    public void setPlaybackView(boolean enable) {
        // These setters only affect a PetFoodFragment on page 0; for any other page type they do
        // nothing.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setPlaybackView(enable);
        }
    }

    @Override
    public void setDeviceAlbumView(boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setDeviceAlbumView(enable);
        }
    }

    @Override
    public void setTimeAlbumView(boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setTimeAlbumView(enable);
        }
    }

    @Override
    public void setLaserSwitchView(boolean enable, boolean isOpen) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setLaserSwitchView(enable, isOpen);
        }
    }

    @Override
    public void setTeaseSetView(boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setTeaseSetView(enable);
        }
    }

    @Override
    public BasePlayToolFragment getPlaybackFragment() {
        return mPlaybackFragment;
    }

    @Override
    public void changePlaybackVideo(int streamType) {
        // Any active recording is stopped before switching streams. Center layout checks recording
        // on position 0, other layouts use liveRecordStatte.
        if (isCenterLayout) {
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                if (curPlayMode != null) {
                    curPlayMode.stopRecordVideo();
                }
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();
            }
        }
        // The view is resized and the stream changed only while connected; otherwise only the
        // recording stop above happens.
        if (presenter.getDeviceController().isConnected()){
            initVideoViewSize(currentOrientation);
            presenter.changePlaybackVideo(streamType);
        }
    }

    @Override
    public void enableFishEyeCalibration(boolean isEnable) {
        // The surface may not exist yet; calls before it is set are ignored.
        if (videoSurfaceView != null)
            videoSurfaceView.enableFishEyeCalibration(isEnable);
    }

    @Override
    public void getAlarmTimeScreen() {
        Logger.i("showMsgTypeSelectDialog---", "curEventType---0--1");
        showMsgTypeSelectDialog();
    }

}
