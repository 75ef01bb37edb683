package com.dormelin.weeye.view.activity.device;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;

import com.binioter.guideview.Guide;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.ScanAddDeviceActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.widget.DraggableLayout;
import com.fenrofen.base.view.widget.PreviewMultipleTextureMotionLayout;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.test.db.CaseEntity;
import com.dormelin.weeye.view.activity.customer.SeeHelpActivity;
import com.dormelin.weeye.view.fragment.PairLiveControlFragment;
import com.dormelin.weeye.view.fragment.PairPreviewToolFragment;
import io.reactivex.disposables.Disposable;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class PairVideoPreviewActivity extends BaseActivity implements PairVideoPlayContract.View {
    private static PairVideoPreviewActivity instance;

    @BindView(10548)
    AppCompatImageView mWifiSmall;
    @BindView(12382)
    ConstraintLayout rootView;
    @BindView(12977)
    RelativeLayout mToolbarLayout;
    @BindView(9229)
    ConstraintLayout mPreviewInfoLayout;
    @BindView(9559)
    protected FrameLayout mPreViewControlLayout;
    @BindView(12978)
    ConstraintLayout mToolbarLayoutLand;
    @BindView(9565)
    FrameLayout mFlToolsL;
    @BindView(9390)
    protected DraggableLayout dl_focus_view_end;
    @BindView(9391)
    protected DraggableLayout dl_focus_view_start;
    @BindView(11964)
    protected PreviewMultipleTextureMotionLayout surfaceMotionLayout;
    @BindView(12410)
    public PTZRoundView rv_cloud_land;
    @BindView(9227)
    ConstraintLayout cl_preset_land;

    @BindView(9584)
    ImageView focus_view_start_guide;
    @BindView(9582)
    ImageView focus_view_end_guide;
    @BindView(12237)
    RelativeLayout rl_hand_track_guide;
    @BindView(11570)
    RelativeLayout mLlPreview;


    @Inject
    protected PairVideoPlayPresenter presenter;

    private PairLiveControlFragment mPairPreviewControlFragment;
    private PairPreviewToolFragment mPreviewToolFragment;
    public boolean mIsBackground;

    Guide guide;
    private boolean isGuideOnShown;
    private boolean clickDismiss;
    private Disposable disposable;
    private Disposable tipDisposable;
    private Disposable toolGuideDisposable;
    private Disposable resetConnectDisposable;

    private boolean isFinish;
    private boolean isShowHandTrack;
    private boolean isHandTrackGuideShow;
    private boolean baseWidth;
    private int videoHeight;
    private int movableLensIndex;
    private int lockedOri;
    private Handler mHandler;
    private AutoHideTask autoHideTask;
    private Timer autoHideTimer;

    private long lastConnectErrToastTime;
    private TestCaseType testCaseType;
    private CaseEntity caseEntity;
    private Bundle bundle;
    private int times;
    private int interval;
    private int currentSoundTouchType;

    /**
     * When the cached net mode is 2 the signal value is ignored and setSignalWire is used.
     * Otherwise the bands are: below 40 gives ic_pair_wifi_4, 40–59 gives ic_pair_wifi_3, 60–79
     * gives ic_pair_wifi_2, and 80 or more gives ic_pair_wifi_1. A signal of 55 picks
     * ic_pair_wifi_3.
     */
    private void setsignal(int signal) {
        if (presenter.getCachedDeviceParams().getNetMode() == 2) {
            setSignalWire();
            return;
        }
        if (signal < 40) {
            mWifiSmall.setImageResource(R.drawable.ic_pair_wifi_4);
        } else if (signal < 60) {
            mWifiSmall.setImageResource(R.drawable.ic_pair_wifi_3);
        } else if (signal < 80) {
            mWifiSmall.setImageResource(R.drawable.ic_pair_wifi_2);
        } else {
            mWifiSmall.setImageResource(R.drawable.ic_pair_wifi_1);
        }

    }

    private void setSignalWire() {
        mWifiSmall.setImageResource(R.drawable.ic_single_wire);
    }

    /**
     * Hides the tool views on the UI thread when the auto-hide timer fires.
     */
    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                // TimerTask runs on the timer thread, so view work is posted to the UI thread. It
                // is skipped once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                realHideToolView();
            });
        }
    }

    /**
     * cancel the task
     */
    private void cancelTask() {
        if (autoHideTask != null) {
            autoHideTask.cancel();
            autoHideTask = null;
        }
        if (null != autoHideTimer) {
            autoHideTimer.cancel();
            autoHideTimer.purge();
            autoHideTimer = null;
        }
    }


    private void realHideToolView() {
        mToolbarLayoutLand.setVisibility(View.GONE);
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.hideToolView();
        }
    }

    @Override
    public void hideLandToolBar(boolean hide) {
        mToolbarLayoutLand.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public PairPreviewToolFragment getPreviewFragment() {
        return mPreviewToolFragment;
    }

    @Override
    public void setAutoCalibrate() {

    }

    /**
     * While the presenter reports isPlaySuccess, a "closed" report is overridden to enabled and
     * open. Any recording on channel 0 is stopped on every call, whatever the flags.
     */
    @Override
    public void setCloseCamera(boolean isEnable, boolean isOpen) {
        if (!isOpen && presenter.isPlaySuccess) {
            isEnable = true;
            isOpen = true;
        }
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setCloseCameraView(isEnable, isOpen);
        }
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.setCloseCameraView(isEnable, isOpen);
        }
        setVoiceTalkView(isOpen, false);
        if (isRecording(0)) {
            presenter.stopRecordVideo(0);
        }
    }


    /**
     * Reports background once no static instance is registered, which is the case after
     * clearInstance() in onDestroy.
     */
    @Override
    public boolean isBackground() {
        if (getInstance() == null) {
            return true;
        }
        return mIsBackground;
    }

    private FenrofenIotController.DeviceOperationLogCallback logCallback;

    @Override
    public void connectFailed(int errorCode) {
        // The video view is put into status -1 for every error code before branching.
        videoViewStatus(-1);
        // Code -15 opens the offline dialog, -2 shows the abnormal-device toast, and -5 shows
        // nothing.
        if (errorCode == -15) {
            showOfflineDialog();
        } else if (errorCode != -5) {
            if (errorCode == -2) {
                CommonUtils.showToast(R.string.toast_device_abnormal);
            } else {
                long currentTime = System.currentTimeMillis();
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

    /**
     * The help button passes device fields only when camera info is present. buildDefault is
     * always sent as "N".
     */
    private void showOfflineDialog() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.device_tuya_setting_device_offline),
                getString(R.string.com_help),
                (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(PairVideoPreviewActivity.this, SeeHelpActivity.class);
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
                getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
        EventRecorder.recordDeviceOffline(presenter.getCameraInfo().getDeviceID());
    }

    @Override
    public void playFailed(int playMode) {
    }

    @Override
    public void setTwoWayIntercomParameter(int type) {
        currentSoundTouchType = type;
    }

    @Override
    public int getSoundTouchType() {
        return currentSoundTouchType;
    }

    /**
     * Static reference to the live activity. It is null after onDestroy.
     */
    public static PairVideoPreviewActivity getInstance() {
        return instance;
    }

    /**
     * When the landscape preset panel is open, a tap only closes it. The tools toggle only when
     * the panel is already hidden.
     */
    public void onVideoClick() {
        if (cl_preset_land.getVisibility() == View.VISIBLE) {
            showPrefabricationPointLand(false);
            return;
        }

        if (mPreviewToolFragment != null) {
            mPreviewToolFragment
                    .dealToolsView(getResources().getConfiguration().orientation);
        }
    }

    /**
     * Toggles the requested orientation and records the target in lockedOri. Before switching to
     * landscape, the cloud entry preview is hidden.
     */
    @Override
    public void onChangeScreen() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            lockedOri = Configuration.ORIENTATION_PORTRAIT;
        } else {
            showCloudEntryPreview(false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            lockedOri = Configuration.ORIENTATION_LANDSCAPE;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initVideoViewSize(newConfig.orientation);
        currentOrientation = newConfig.orientation;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen(true);
            setPreviewToolStatus(2);
           surfaceMotionLayout.orientationReset(Configuration.ORIENTATION_LANDSCAPE, presenter.isVertical(), 0, noNeedDivider(), baseWidth, videoHeight);
            mPreViewControlLayout.setVisibility(View.GONE);
            mToolbarLayout.setVisibility(View.GONE);
            mPreviewInfoLayout.setVisibility(View.GONE);
            mToolbarLayoutLand.setVisibility(View.VISIBLE);
            if (guide != null && isGuideOnShown) {
                guide.dismiss();
            }
            // The fl_tools_l constraints are cleared before reconnecting. Without the clear, the
            // TOP link from portrait and the BOTTOM link from landscape would both stay set and
            // stretch the view between them.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(rootView);
            constraintSet.clear(R.id.fl_tools_l);
            constraintSet.connect(R.id.fl_tools_l, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(R.id.fl_tools_l, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            // In landscape the tool strip is pinned to the bottom edge of ll_preview at 100 dp, so
            // it overlays the video. In portrait it sits below ll_preview at 45 dp.
            constraintSet.connect(R.id.fl_tools_l, ConstraintSet.BOTTOM, R.id.ll_preview, ConstraintSet.BOTTOM);
            constraintSet.constrainWidth(R.id.fl_tools_l, 0);
            constraintSet.constrainHeight(R.id.fl_tools_l, DisplayUtil.dip2px(this, 100));
            constraintSet.applyTo(rootView);
            if (guide != null) {
                guide.dismiss();
            }
            if (isShowHandTrack) {
                dl_focus_view_start.setVisibility(View.GONE);
                dl_focus_view_end.setVisibility(View.GONE);
            }
            // Rotating to landscape ends the hand-track guide and records
            // SHOW_PAIR_HAND_TRACK_GUIDE as true in MMKV.
            if (isHandTrackGuideShow) {
                isHandTrackGuideShow = false;
                MMKVUtil.setData("SHOW_PAIR_HAND_TRACK_GUIDE", true);
                rl_hand_track_guide.setVisibility(View.GONE);
                focus_view_start_guide.setVisibility(View.GONE);
                focus_view_end_guide.setVisibility(View.GONE);
            }
        } else {
            fullscreen(false);
            setPreviewToolStatus(1);
            surfaceMotionLayout.orientationReset(Configuration.ORIENTATION_PORTRAIT, presenter.isVertical(), 0, noNeedDivider(), baseWidth, videoHeight);
            mPreViewControlLayout.setVisibility(View.VISIBLE);
            mToolbarLayout.setVisibility(View.VISIBLE);
            mPreviewInfoLayout.setVisibility(View.VISIBLE);
            mToolbarLayoutLand.setVisibility(View.GONE);
            // The tool guide is re-shown 200 ms after returning to portrait. This happens only
            // when it is not already showing and was not dismissed by a click.
            if (guide != null && !isGuideOnShown && !clickDismiss) {
                handler.postDelayed(() -> showNewCloudMessageGuide(new RxEvent.showPairToolGuide(mLlPreview, mFlToolsL)), 200);
            }
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(rootView);
            constraintSet.clear(R.id.fl_tools_l);
            constraintSet.connect(R.id.fl_tools_l, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(R.id.fl_tools_l, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(R.id.fl_tools_l, ConstraintSet.TOP, R.id.ll_preview, ConstraintSet.BOTTOM);
            constraintSet.constrainWidth(R.id.fl_tools_l, 0);
            constraintSet.constrainHeight(R.id.fl_tools_l, DisplayUtil.dip2px(this, 45));
            constraintSet.applyTo(rootView);
            if (isShowHandTrack) {
                // Only one focus view is restored in portrait. A movableLensIndex of 0 restores
                // the end view; any other value restores the start view.
                if (movableLensIndex == 0) {
                    dl_focus_view_end.setVisibility(View.VISIBLE);
                } else {
                    dl_focus_view_start.setVisibility(View.VISIBLE);
                }
            }
        }
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // The landscape PTZ and preset panels are closed on every orientation change, in either
        // direction.
        if (rv_cloud_land.getVisibility() == View.VISIBLE) {
            rv_cloud_land.setVisibility(View.GONE);
        }

        if (cl_preset_land.getVisibility() == View.VISIBLE) {
            cl_preset_land.setVisibility(View.GONE);
        }
    }

    /**
     * Callers pass 1 for portrait and 2 for landscape. These equal
     * Configuration.ORIENTATION_PORTRAIT and ORIENTATION_LANDSCAPE, so they match the orientation
     * that onVideoClick passes through.
     */
    private void setPreviewToolStatus(int orientation) {
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.dealToolsView(orientation);
        }
    }

    /**
     * Handles two flows. First, a repeated test loop: when a result arrives with data and times >
     * 0, it waits interval seconds (interval 3 gives 3000 ms). Then it finishes the test if times
     * has dropped below 1, otherwise it opens playback again. Second, result handling per request
     * code (8 and 99).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && times > 0) {
            Logger.e(TAG, "resultCode =" + resultCode + " times = " + times + "data != null");
            handler.postDelayed(() -> {
                // times is read when the delayed runnable runs, not when it is posted.
                if (times < 1) {
                    CommonUtils.showToast("测试结束");
                    caseEntity.setTestResult("通过");
                    TestCaseManager.getInstance().updateCase(caseEntity);
                    finish();
                } else {
                    jumpToPlayBack();
                }
            }, interval * 1000L);
        } else {
            Logger.e(TAG, "resultCode =" + resultCode + " times = " + times + "data == null");
        }
        if (data == null) {
            return;
        }
        isFinish = data.getExtras().getBoolean("closePreview", false);
        if (requestCode == 8) {
            if (resultCode == RESULT_OK) {
                CameraInfo cameraInfoTemp = (CameraInfo) Objects.requireNonNull(data.getExtras())
                        .getSerializable("cameraInfo");
                // The returned camera info is adopted only when its device ID matches the current
                // one. Otherwise the presenter's own info is pushed back to FenrofenUser.
                if (presenter.getCameraInfo() != null) {
                    if (cameraInfoTemp != null) {
                        if (presenter.getCameraInfo().getDeviceID().equals(cameraInfoTemp.getDeviceID())) {
                            presenter.setCameraInfo(cameraInfoTemp);
                            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                                setTitle(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
                            } else {
                                setTitle(presenter.getCameraInfo().getDeviceName());
                            }
                        } else {
                            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
                        }
                    }
                }
                if (isFinish) {
                    finish();
                }
            }
        } else if (requestCode == 99) {
            if (resultCode == RESULT_OK && isFinish) {
                finish();
            }
        }
    }

    /**
     * times is decremented before it is sent. For example, times 3 sends 2 and leaves the field at
     * 2. finish() then reports that reduced count.
     */
    private void jumpToPlayBack() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, PairVideoPlayBackActivity.class);
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putSerializable("test_case_type", testCaseType);
        bundle.putSerializable("test_case_entity", caseEntity);
        bundle.putInt("test_case_times", --times);
        bundle.putInt("test_case_interval", interval);
        intent.putExtras(bundle);
        startActivityForResult(intent, 200);
    }

    /**
     * Does nothing if the view is closed, destroyed or finishing. Device type 2 goes to a
     * series-type screen chosen by CustomUiManager. 4G cameras override DistributionType to 3 and
     * use request code 59. Every other type goes to PowerOnActivity. In every branch this activity
     * finishes after launching.
     */
    @Override
    public void showResetToAddDeviceDialog() {
        if (isViewClose() || isDestroyed() || isFinishing()) {
            return;
        }
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.com_reset_add_tip),
                getString(R.string.add_device), (dialog, which) -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("deviceTypeID", presenter.getCameraInfo().getDevTypeID());
                    bundle.putInt("DistributionType",
                            DeviceSeriesTypeHelper.getDistributionTypeByDevTypeId(
                                    presenter.getCameraInfo().getDevTypeID()));
                    bundle.putString("ADD_DEVICE_RESET_STATUS",
                            presenter.getCameraInfo().getSnNum());
                    if (presenter.getCameraInfo().getDevTypeID() == 2) {
                        if (CustomUiManager.isFenrofen()) {
                            start2Activity(AddSeriesTypeActivity.class, bundle);
                        } else {
                            if (CustomUiManager.isArentiOldAdd()) {
                                start2Activity(AddSeriesTypeByServerActivity.class, bundle);
                            } else {
                                start2Activity(AddSeriesTypeActivity.class, bundle);
                            }
                        }
                    } else {
                        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                            bundle.putInt("DistributionType", 3);
                            start2ActivityForResult(ScanAddDeviceActivity.class, bundle, 59);
                        } else {
                            start2Activity(PowerOnActivity.class, bundle);
                        }

                    }
                    finish();
                }, null, null, false);
    }


    /**
     * Leaving the foreground stops intercom and playback on channel 0. An active recording first
     * has its record UI reset, then is stopped.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mIsBackground = true;
        presenter.stopTwoWayIntercom();
        if (isRecording(0)) {
            showRecordView(false);
            showPlayRecordView(0, true, false);
            presenter.stopRecordVideo(0);
        }
        presenter.stopPlay(0);
    }

    /**
     * The log callback is removed before super.onDestroy(). The static instance is cleared, so
     * getInstance() returns null afterwards. All pending handler messages and subscriptions are
     * released here.
     */
    @Override
    protected void onDestroy() {
        stopListenOri();
        FenrofenIotController.getInstance().removeDeviceOperationLogCallback(logCallback);
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        CommonUtils.virateCancel(this);
        clearInstance();
        cancelTask();
        stopLoadingProgress();
        presenter.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        if (tipDisposable != null) {
            tipDisposable.dispose();
        }
        if (toolGuideDisposable != null) {
            toolGuideDisposable.dispose();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (resetConnectDisposable != null) {
            resetConnectDisposable.dispose();
        }

    }

    protected void clearInstance() {
        instance = null;
    }

    /**
     * Always returns RESULT_OK with the camera info, the remaining test count and closePreview
     * false. setResult has to come before super.finish() or the caller never receives it.
     * presenter.finish() runs after the activity is already finishing.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putInt("test_case_times", times);
        bundle.putBoolean("closePreview", false);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
        presenter.finish();
    }

    private void initDebugView() {
    }

}
