package com.dormelin.weeye.view.activity.device;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.utils.FenrofenExecutors;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.fragment.BabyMrdaFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.CameraLiveToolFragment;
import com.dormelin.weeye.view.fragment.ControlPlayBackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen for one camera. The presenter supplies the page fragments by position. Positions 0, 1 and
 * 2 each get their own handling here.
 */
public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    CameraPlayPresenter presenter;

    @BindView(R.id.ll_preview)
    MyFrameLayout ll_preview;

    @BindView(R.id.tv_mode)
    TextView tv_mode;

    @BindView(R.id.layout_main)
    View layout_main;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    @BindView(R.id.tv_auto_stream_change)
    TextView tvAutoStreamChange;
    /**
     * Only one hide task and timer exist at a time. autoHideAutoStreamView cancels the old pair
     * before it makes a new one.
     */
    private AutoHideAutoStreamTask autoHideAutoStreamTask;
    private Timer autoHideAutoStreamTimer;
    /**
     * Hides the stream-change notice. It runs on the Timer's own thread, so the view change is
     * posted to the UI thread.
     */
    class AutoHideAutoStreamTask extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(() -> {
                // The task can fire after the screen starts closing, so the view is not touched
                // then.
                if (isFinishing()) {
                    return;
                }
                tvAutoStreamChange.setVisibility(View.GONE);
            });
        }
    }


    private BasePlayToolFragment mPlaybackFragment;
    public boolean mIsBackground;



    @Override
    public TextView getModeView() {
        return tv_mode;
    }



    // 选择报警消息类型界面
    private AlarmMsgTypeSelectDialog cloudAlarmMsgTypeSelectDialog, sdAlarmMsgTypeSelectDialog;
    private SdAlarmMsgTypeSelectDialog smbAlarmMsgTypeSelectDialog;

    private ButtomFullDialogView screenConnectStatusDialog;

    private int currentPlayMode;//当前播放模式

    /**
     * Upper limit for the preview scale in landscape. The real scale can be smaller when the free
     * screen width is too narrow.
     */
    float landscapeSize;// 横屏放大倍率
    private boolean isEnableUpdateRulerView;//是否允许update刻尺view
    private boolean eanbleVideoOp;//是否允许操作视频
    private boolean isAppEnableRotateScreen;//APP是否允许横竖屏切换

    private boolean isCenterLayout;
    private boolean isShowSun;
    private boolean liveRecordStatte;

    @BindView(R.id.interceptMediaToolClickView)
    View interceptMediaToolClickView;





    private BasePlayToolFragment mPreviewFragment;


    private SharedPreferences mVideoTypePreferences;
    private PPSGLSurfaceView videoSurfaceView;



    /**
     * The loading indicator shown here stays up until a callback from setUploadVideoEnable hides
     * it.
     */
    private void show6sCloudDialog2() {
        DialogUtils.showConfirmDialog6(this, getString(R.string.service_cloud_basic_free),
                getString(R.string.service_cloud_basic_open), "", getString(R.string.traffic_get), (dialog, view) -> {
                    showLoading();
                    setUploadVideoEnable();
                    dialog.dismiss();
                }, null);
    }


    /**
     * Both the success and the error path hide the loading indicator, so it never stays on screen
     * after the request ends.
     */
    private void setUploadVideoEnable() {
        FenrofenUser.getInstance().setUploadVideoEnable(presenter.getCameraInfo().getSnNum(), true, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                showToast(R.string.traffic_get_success);
            }

            @Override
            public void onError(int code, String s) {
                dismissLoading();
                showToast(R.string.traffic_get_fail);
            }
        });
    }


    /**
     * Does nothing if no camera is set yet.
     */
    private void getDeviceParams2() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // getDeviceParams takes no device argument, so the camera is first stored on the shared
        // FenrofenUser instance.
        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                getDeviceParamsSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Reads the cached device params, so it assumes a fetch has already filled them.
     */
    @Override
    public void getDeviceParamsSuccess() {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        // Asks for sun data only once per isShowSun state, and only when getSps() is positive and
        // solar panel alarms are on (value 1).
        if (!isShowSun && presenter.getCameraInfo().getSps() > 0 && FenrofenUser.getInstance().getCachedDeviceParams().getSolarPanelAlarmEnable() == 1) {
            getSun();
        }
        if (fragment instanceof PetFoodFragment) {
            PetFoodFragment fragment1 = (PetFoodFragment) fragment;
            fragment1.refreshPetData();
        }
    }

    @Override
    public void showSetPtzCalibration(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * Sets up the PTZ control on whichever page is current. Only baby and pet-food pages react.
     */
    @Override
    public void initPtzControlView(PTZRoundView ptzRoundView) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof BabyMrdaFragment) {
            ((BabyMrdaFragment) fragment).initPtzBabyView(CameraPlayActivity.this, ptzRoundView, true);
        } else if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).initPtzPetView(CameraPlayActivity.this, ptzRoundView);
        }
    }

    /**
     * The setters below only affect the page at position 0, and only when it is a PetFoodFragment.
     * Otherwise they do nothing.
     */
    @Override
    public void setPlaybackView(boolean hasPlayBack) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setPlaybackView(hasPlayBack);
        }
    }

    @Override
    public void setDeviceAlbumView(boolean hasDeviceAlbum) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setDeviceAlbumView(hasDeviceAlbum);
        }
    }

    @Override
    public void setTimeAlbumView(boolean hasTimeAlbum) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setTimeAlbumView(hasTimeAlbum);
        }
    }

    @Override
    public void setLaserSwitchView(boolean isShow, boolean isOpen) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setLaserSwitchView(isShow, isOpen);
        }
    }

    @Override
    public void setTeaseSetView(boolean isShow) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setTeaseSetView(isShow);
        }
    }

    @Override
    public BasePlayToolFragment getPlaybackFragment() {
        return mPlaybackFragment;
    }

    /**
     * Ends any running recording before switching video type, so a recording is not left open
     * across the switch.
     */
    @Override
    public void changePlaybackVideo(int type) {
        // The centre layout stops recording directly on the current mode. The other layout toggles
        // it through switchRecord, driven by liveRecordStatte.
        if (isCenterLayout) {
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (videoMode != null) {
                    videoMode.stopRecordVideo();
                }
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();
            }
        }
        // The size reset and the switch happen only while the device is connected. When it is not,
        // the switch is dropped, not queued.
        if (presenter.getDeviceController().isConnected()) {
            initVideoViewSize(currentOrientation);// 重置视频尺寸
            presenter.changePlaybackVideo(type);
        }
    }

    @Override
    public void enableFishEyeCalibration(boolean use) {
        if (null != videoSurfaceView) {
            videoSurfaceView.enableFishEyeCalibration(use);
        }
    }


    /**
     * Shows the notice for 3000 ms, then hides it. Calling again restarts the 3 s from now.
     */
    public void autoHideAutoStreamView() {
        cancelAutoStreamTask();
        autoHideAutoStreamTimer = new Timer();
        autoHideAutoStreamTask = new AutoHideAutoStreamTask();
        autoHideAutoStreamTimer.schedule(autoHideAutoStreamTask, 3000L);
    }

    /**
     * Cancelling the Timer ends its thread. purge drops cancelled tasks, and nulling lets the next
     * call start fresh.
     */
    private void cancelAutoStreamTask() {
        if (null != autoHideAutoStreamTask) {
            autoHideAutoStreamTask.cancel();
            autoHideAutoStreamTask = null;
        }
        if (null != autoHideAutoStreamTimer) {
            autoHideAutoStreamTimer.cancel();
            autoHideAutoStreamTimer.purge();
            autoHideAutoStreamTimer = null;
        }
    }

    /**
     * Called when the stream quality changes automatically. Ignored while the screen is closing,
     * destroyed or in the background.
     */
    @Override
    public void onAutoStreamChange(int nAutoStreamId) {
        Logger.i("autoStreamChanged", "videoId=" + nAutoStreamId);
        if (isFinishing() || this.isDestroyed() || mIsBackground) {
            return;
        }
        int position = getCurrentPosition();
        // The notice is shown only on page 0. Other pages ignore the change.
        if (position == 0) {
            FenrofenExecutors.runOnMainThread(() -> {
                cancelAutoStreamTask();
                // Any old notice is hidden first. If no list entry matches, nothing is shown.
                tvAutoStreamChange.setVisibility(View.GONE);
                if (null == presenter.getCameraInfo()) {
                    return;
                }
                ArrayList<VideoTypeInfo> list = CommonUtils.getVideoTypeList(CameraPlayActivity.this, presenter.getCameraInfo());

                VideoTypeInfo info = null;
                for (int i = 0; i < list.size(); i++) {
                    Logger.i("autoStreamChanged", "getStreamId=" + list.get(i).getStreamId() + " videoId=" + nAutoStreamId);
                    // List stream ids are strings, so the int id is compared as text. For example,
                    // id 1 matches only "1".
                    if (list.get(i).getStreamId().equals(String.valueOf(nAutoStreamId))) {
                        info = list.get(i);
                        break;
                    }
                }
                if (null == info) {
                    return;
                }
                tvAutoStreamChange.setText(String.format(getString(R.string.device_preview_resolution_change), info.getVideoTypeName()));
                tvAutoStreamChange.setVisibility(View.VISIBLE);
                autoHideAutoStreamView();
            });

        }
    }



    /**
     * One switch controls video actions, rotation and ruler updates together. While disabled, the
     * overlay view catches taps meant for the media tools.
     */
    public void enableVideoOp(boolean enable) {
        eanbleVideoOp = enable;
        isAppEnableRotateScreen = enable;
        isEnableUpdateRulerView = enable;
        interceptMediaToolClickView.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getAlarmTimeScreen() {
        Logger.i("showMsgTypeSelectDialog---", "curEventType---0--1");
        showMsgTypeSelectDialog();
    }

    /**
     * Page 1 filters SD playback records. Any other page filters through the presenter. Each
     * dialog is built once and then reused.
     */
    private void showMsgTypeSelectDialog() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        if (getCurrentPosition() == 1) {
            PlayVideoControlMode sdPlaybackVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            // When getPpc() is positive a different dialog is used. It keeps only the first AI
            // type picked as the event type, and an empty pick leaves the type as it was.
            if (presenter.getCameraInfo().getPpc() > 0) {
                if (null == smbAlarmMsgTypeSelectDialog) {
                    smbAlarmMsgTypeSelectDialog = new SdAlarmMsgTypeSelectDialog(this, presenter.isDarkPreview, new SdAlarmMsgTypeSelectDialog.onMsgTypeSelectedListener() {
                        @Override
                        public void onMsgTypeSelected(int curEventType, ArrayList<Integer> curAiTypeList, List<String> curTagNameList, List<Integer> curTagTypeList) {
                            Logger.i("MessageFilter received", "curEventType=" + curEventType + " curAiTypeList=" + curAiTypeList);
                            if (curAiTypeList != null && !curAiTypeList.isEmpty()) {
                                sdPlaybackVideoMode.setCurEventType(curAiTypeList.get(0));
                            }
                            refreshMsgList();
                        }
                    });
                    // This dialog's selection is set only when it is created. Later shows keep
                    // whatever the dialog already holds.
                    ArrayList<Integer> list = new ArrayList<>();
                    list.add(sdPlaybackVideoMode.getCurEventType());
                    smbAlarmMsgTypeSelectDialog.setCurMsgType(-1, list, new ArrayList<>());
                    smbAlarmMsgTypeSelectDialog.setAiTypeList(presenter.getAiTypeList());
                }
                if (!smbAlarmMsgTypeSelectDialog.isShowing()) {
                    smbAlarmMsgTypeSelectDialog.show();
                }
            } else {
                if (null == sdAlarmMsgTypeSelectDialog) {
                    sdAlarmMsgTypeSelectDialog = new AlarmMsgTypeSelectDialog(this, presenter.isDarkPreview, (curEventType, curAiTypeList, curTagNameList, curTagTypeList) -> {
                        sdPlaybackVideoMode.setCurEventType(curEventType);
                        sdPlaybackVideoMode.setCurAiTypeList(curAiTypeList);
                        sdPlaybackVideoMode.setCurTagNameList(curTagNameList);
                        sdPlaybackVideoMode.setCurTagTypeList(curTagTypeList);
                        refreshMsgList();
                    });
                    sdAlarmMsgTypeSelectDialog.setCurMsgType(-1, new ArrayList<>(), new ArrayList<>());
                    sdAlarmMsgTypeSelectDialog.setEventTypeList(presenter.getEventTypeList());
                    sdAlarmMsgTypeSelectDialog.setAiTypeList(new ArrayList<>());
                }
                // Before each show, the dialog's selection is reloaded from the playback mode, so
                // it shows the current filter.
                if (!sdAlarmMsgTypeSelectDialog.isShowing()) {
                    sdAlarmMsgTypeSelectDialog.setCurMsgType(sdPlaybackVideoMode.getCurEventType(), sdPlaybackVideoMode.getCurAiTypeList(), sdPlaybackVideoMode.getCurTagTypeList());
                    sdAlarmMsgTypeSelectDialog.setEventTypeList(presenter.getEventTypeList());
                    sdAlarmMsgTypeSelectDialog.show();
                }
            }
        } else {
            if (null == cloudAlarmMsgTypeSelectDialog) {
                cloudAlarmMsgTypeSelectDialog = new AlarmMsgTypeSelectDialog(this, presenter.isDarkPreview, (curEventType, curAiTypeList, curTagNameList, curTagTypeList) -> {
                    presenter.setCurEventType(curEventType);
                    presenter.setCurAiTypeList(curAiTypeList);
                    presenter.setCurTagNameList(curTagNameList);
                    presenter.setCurTagTypeList(curTagTypeList);
                    refreshMsgList();
                });
                cloudAlarmMsgTypeSelectDialog.setCurMsgType(-1, new ArrayList<>(), new ArrayList<>());
                cloudAlarmMsgTypeSelectDialog.setEventTypeList(presenter.getEventTypeList());
                cloudAlarmMsgTypeSelectDialog.setAiTypeList(presenter.getNewAiTypeList());
            }
            // Before each show, the selection is reloaded from the presenter's current filter.
            if (!cloudAlarmMsgTypeSelectDialog.isShowing()) {
                cloudAlarmMsgTypeSelectDialog.setCurMsgType(presenter.getCurEventType(), presenter.getCurAiTypeList(), presenter.getCurTagTypeList());
                cloudAlarmMsgTypeSelectDialog.show();
            }
        }
    }

    /**
     * On page 1 the list is filtered here from the alarm times already loaded. Other pages reload
     * through onRefresh.
     */
    private void refreshMsgList() {
        if (getCurrentPosition() == 1) {
            PlayVideoControlMode sdPlaybackVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            int curEventType = sdPlaybackVideoMode.getCurEventType();
            ArrayList<VideoTimeRecord> list = new ArrayList<>();
            if (sdPlaybackVideoMode.getAlarmTimeList() != null && !sdPlaybackVideoMode.getAlarmTimeList().isEmpty()) {
                // An event type of -1 passes every record. Any other value keeps only records
                // whose recordType is equal to it. No loaded times gives an empty list.
                if (curEventType == -1) {
                    list = sdPlaybackVideoMode.getAlarmTimeList();
                } else {
                    for (int i = 0; i < sdPlaybackVideoMode.getAlarmTimeList().size(); i++) {
                        VideoTimeRecord videoTimeRecord = (VideoTimeRecord) sdPlaybackVideoMode.getAlarmTimeList().get(i);
                        if (videoTimeRecord.recordType == curEventType) {
                            list.add(videoTimeRecord);
                        }
                    }
                }
            }
            refreshAlarmList(1, list);
        } else {
            onRefresh();
        }
    }





    /**
     * The dialog is created the first time it is needed. The helper may return null, so the later
     * check guards against that.
     */
    private void showScreenConnectStatusDialog() {
        if (screenConnectStatusDialog == null) {
            screenConnectStatusDialog = CommonUtils.showScreenConnectStatusDialog(this);
        }
        if (screenConnectStatusDialog != null && !screenConnectStatusDialog.isShowing()) {
            screenConnectStatusDialog.show();
        }
    }

    private void dismissScreenConnectStatusDialog() {
        if (screenConnectStatusDialog != null && screenConnectStatusDialog.isShowing()) {
            screenConnectStatusDialog.dismiss();
        }
    }

    /**
     * Width that matches the given height at the stream's pixel ratio. For example, height 1080
     * with pixel [16, 9] gives 1080 * 16 / 9 = 1920. Multiplying before dividing keeps integer
     * precision.
     */
    public int getVideoWidth(int height) {
        Logger.i(TAG, "getVideoHeight: " + height);
        int curStreamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());
        if (CommonUtils.isNewPixel(presenter.getCameraInfo(), curStreamId, currentPlayMode)) {
            mVideoTypePreferences = getSharedPreferences("videoType_Preference", MODE_PRIVATE);

            ArrayList<Integer> pixel = CommonUtils.getPixel(presenter.getCameraInfo(), curStreamId, currentPlayMode);
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), curStreamId, currentPlayMode)) {
                return height * pixel.get(0) / pixel.get(1);
            } else {
                return height * 16 / 9;
            }

        }
        // When the ratio is not a new-pixel one, the longer screen side is used.
        return Math.max(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
    }

    /**
     * true gives the portrait layout, with normal size and no scale or translation. false gives
     * the scaled landscape layout with a square main area.
     */
    public void landscapeVideo(boolean change) {
        if (change) {
            ViewGroup.LayoutParams appBarParams = app_bar.getLayoutParams();
            appBarParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            appBarParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            app_bar.setLayoutParams(appBarParams);
            ll_preview.setScaleX(1f);
            ll_preview.setScaleY(1f);
            ViewGroup.LayoutParams mainParams = layout_main.getLayoutParams();
            mainParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mainParams.height = Math.min(DisplayUtil.getRealScreenWidth(this),
                    DisplayUtil.getRealScreenHeight(this));
            layout_main.setLayoutParams(mainParams);
            layout_main.setTranslationX(0);
            layout_main.setTranslationY(0);
        } else {
            int srcWidth = DisplayUtil.getRealScreenWidth(this);
            int scaleWidth = DisplayUtil.getRealScreenHeight(this);
            int leftPadding = DisplayUtil.dip2px(this, 14);
            int rightPadding = DisplayUtil.dip2px(this, 48);
            int normalWidth = getVideoWidth(scaleWidth);
            // Scale is limited by the width left after the square area and the 14dp/48dp margins.
            // For example, width 2400, height 1080 and density 3 give (2400-1080-42-144)/1920 ≈
            // 0.59 when landscapeSize is larger.
            float realLandscapeSize = Math.min(landscapeSize, ((srcWidth - scaleWidth) - leftPadding - rightPadding) / (normalWidth * 1f));

            ViewGroup.LayoutParams appBarParams = app_bar.getLayoutParams();
            appBarParams.width = normalWidth;
            appBarParams.height = scaleWidth;
            app_bar.setLayoutParams(appBarParams);
            // Pivot for the same numbers: (2400-1080-42+144) - 1920*0.59 ≈ 1422 - 1134 = 288. The
            // vertical pivot is the screen middle, 540.
            ll_preview.setPivotX((srcWidth - scaleWidth - leftPadding + rightPadding) - normalWidth * realLandscapeSize);
            ll_preview.setPivotY(scaleWidth / 2f);
            ll_preview.setScaleX(realLandscapeSize);
            ll_preview.setScaleY(realLandscapeSize);
            ViewGroup.LayoutParams mainParams = layout_main.getLayoutParams();
            mainParams.width = scaleWidth;
            mainParams.height = scaleWidth;
            layout_main.setLayoutParams(mainParams);
            // The square, screen-height-sized main area is moved right by the leftover width and
            // up by its own height.
            layout_main.setTranslationX(srcWidth - scaleWidth);
            layout_main.setTranslationY(-scaleWidth);

            // The fullscreen guide appears at most once. The flag is stored only when the delayed
            // step runs, so it stays unset if no live tool fragment is present at this point.
            if (!MMKVUtil.getDataBool("IS_SHOW_CAMERA_GUIDE_FULL2", false)) {
                if ((mPreviewFragment != null && mPreviewFragment.isAdded() && mPreviewFragment instanceof CameraLiveToolFragment)) {
                    // Waits 500 ms so the new landscape layout is in place before the guide is
                    // drawn.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MMKVUtil.setData("IS_SHOW_CAMERA_GUIDE_FULL2", true);
                            CameraLiveToolFragment liveToolFragment = (CameraLiveToolFragment) mPreviewFragment;
                            liveToolFragment.showCameraGuide2();
                        }
                    }, 500);
                }
            }
        }
    }

    /**
     * The default handling runs first. Then the call is forwarded to the cloud playback page at
     * position 2, if that page is the expected type. The next two methods follow the same pattern.
     */
    @Override
    public void startPlay(int playMode, long channel) {
        SingleVideoPlayContract.View.super.startPlay(playMode, channel);
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(2);
        if (fragment instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) fragment).startPlay(playMode, channel);
        }
    }

    @Override
    public void startPlayCloudShorVideo(int position) {
        SingleVideoPlayContract.View.super.startPlayCloudShorVideo(position);
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(2);
        if (fragment instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) fragment).startPlayCloudShorVideo(position);
        }
    }

    @Override
    public void bindErrorView(String error) {
        SingleVideoPlayContract.View.super.bindErrorView(error);
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(2);
        if (fragment instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) fragment).bindErrorView(error);
        }
    }
}
