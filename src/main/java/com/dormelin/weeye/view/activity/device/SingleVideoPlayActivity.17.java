package com.dormelin.weeye.view.activity.device;

import android.app.Dialog;
import android.bluetooth.BluetoothHeadset;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.LockControlInfo;
import com.fenrofen.sdk.callback.CheckVerification;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.utils.TipRecord;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlaceActivity;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlacePicActivity;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.fragment.LockLiveFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Full-screen player for one device. It hosts the live and playback pages from the presenter's
 * adapter, plus guide, Wi-Fi and pet-food overlays.
 */
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    private static SingleVideoPlayActivity instance;

    @Inject
    SingleVideoPlayPresenter presenter;

    public Handler mHandler;
    private boolean isFinish;
    private Bundle bundle;
    private int videoViewMargin;
    private boolean isGuideShowing;
    private LockLiveFragment lockLiveFragment;
    private SdAlarmMsgTypeSelectDialog dialog;
    private FenrofenIotController.DeviceOperationLogCallback logCallback;

    /**
     * 当前播放模式
     */
    protected int currentPlayMode;
    /**
     * 是否在后台
     */
    public boolean mIsBackground = false;

    @BindView(R.id.tv_playback_lock)
    TextView tv_playback_lock;
    @BindView(R.id.img_playback_lock)
    ImageView img_playback_lock;
    @BindView(R.id.tv_playback_cloud_lock)
    TextView tv_playback_cloud_lock;
    @BindView(R.id.img_playback_cloud_lock)
    ImageView img_playback_cloud_lock;
    @BindView(R.id.ll_preview)
    MyFrameLayout ll_preview;
    @BindView(R.id.view_lock)
    View view_lock;
    @BindView(R.id.view_lock_sd)
    View view_lock_sd;

    private SharedPreferences mVideoTypePreferences;
    private boolean isOpenIntercom;
    private boolean petBellIntercomViewEnable;
    private ImageView iv_pet_speaker;

    private WifiStrengthReceiver wifiStrengthReceiver;
    private LocalBroadcastManager localBroadcastManager;
    private HeadSetBroadcastReceiver headSetBroadcastReceiver;

    @Override
    protected void onPause() {
        super.onPause();
        mIsBackground = true;
        // With the play controls at the bottom, an active recording is stopped and an open
        // intercom is closed when the screen goes to the background.
        if (CustomUiManager.isPlayControlAtBottom(this)) {
            if (getRecordStatus(currentPlayMode)) {
                stopRecord();
                showBottomRecord(false);
            }

            if (isOpenIntercom) {
                setVoiceTalkView(true, false);
                setBellIntercomView(false);
                showBottomCall(false);
            }
        }
        // Detaches the device status listener so no status callbacks reach this screen while it is
        // paused.
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result refreshes the settings icon before the per-request handling below.
        // This needs camera info to be present.
        if (resultCode == RESULT_OK) {
            if (presenter.getCameraInfo() != null) {
                setSettingImage();
            }
        }

        switch (requestCode) {
            // Request 8 returns from the device settings flow; on RESULT_OK the extras are
            // required, and requireNonNull throws if they are absent.
            case 8:
                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();
                    CameraInfo updateCameraInfo = (CameraInfo) Objects.requireNonNull(extras).getSerializable("cameraInfo");
                    if (presenter.getCameraInfo() != null && updateCameraInfo != null) {
                        // The returned camera info replaces the current one only when the device
                        // IDs match. On a mismatch, the presenter's own info is pushed back into
                        // FenrofenUser instead.
                        if (presenter.getCameraInfo().getDeviceID().equals(updateCameraInfo.getDeviceID())) {
                            presenter.setCameraInfo(updateCameraInfo);
                            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                                setTitle(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
                            } else {
                                setTitle(presenter.getCameraInfo().getDeviceName());
                            }
                            setSettingImage();
                        } else {
                            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
                        }
                    }
                    LockControlInfo lockControlInfo = (LockControlInfo) Objects.requireNonNull(extras).getSerializable("LOCK_CONTROL_INFO");
                    if (lockControlInfo != null) {
                        presenter.setLockControlInfo(lockControlInfo);
                    }
                    // closePreview asks this screen to close too. For device type 20, the lock
                    // control info and the flag are first passed on to this activity's caller
                    // through setResult, so the caller can react before finish().
                    isFinish = extras.getBoolean("closePreview", false);
                    if (isFinish) {
                        if (presenter.getCameraInfo().getDevTypeID() == 20) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("LOCK_CONTROL_INFO", presenter.getLockControlInfo());
                            bundle.putBoolean("closePreview", isFinish);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                        }
                        finish();
                    }
                }
                break;

            // Request 39 closes the preview when the result asks for it, or when an upgrade with
            // status 1 is marked as forced. Any other upgrade state keeps the preview open.
            case 39:
                if (data != null && data.getExtras() != null) {
                    boolean closeDev = data.getExtras().getBoolean("closePreview", false);
                    if (closeDev) {
                        finish();
                    } else {
                        DeviceUpgradeInfo deviceUpgradeInfo = presenter.getDeviceUpgradeInfo();
                        if (deviceUpgradeInfo != null && deviceUpgradeInfo.getUpgradeStatus() == 1) {
                            if (deviceUpgradeInfo.isForceUpgrade()) {
                                finish();
                            }
                        }
                    }

                }
                break;
        }
    }

    /**
     * Registered with LocalBroadcastManager, so it is unregistered through the same manager in
     * onDestroy.
     */
    private void initBroadcastReceiver() {
        wifiStrengthReceiver = new WifiStrengthReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("fenrofen.device.refresh.property");//设备属性刷新
        filter.addAction(Intent.ACTION_HEADSET_PLUG);//系统本地耳机插拔的广播
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);//蓝牙耳机连接的广播
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(wifiStrengthReceiver, filter);

    }

    private void checkWifi(int per) {
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            return;
        }
        // Readings below 70 count as a weak signal. 4G camera types return before this check.
        if (70 > per) {
            TipRecord.isBadWifiSignalTipShowed(presenter.getCameraInfo().getDeviceID());
        }
    }

    private void showBadWifiDialog() {
        String tip = getString(R.string.wifi_signal_weak);
        CharSequence message = tip;
        // The tip is highlighted only when "70%" occurs exactly once in the middle of the text. If
        // it is missing, repeated, or at the very end, split does not yield two parts and the
        // plain string is shown.
        String[] split = tip.split("70%");
        if (split.length == 2) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            setSpan(builder, split[0]);
            setSpan(builder, "70%", new ForegroundColorSpan(Color.parseColor("#FF945E")));
            setSpan(builder, split[1]);
            message = builder;
        }
        CommonUtils.showDlg(this, getString(com.fenrofen.base.R.string.alert_tips), message, getString(R.string.device_setting_installation_guide), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        realShowSetupDialog();
                    }
                }, getString(R.string.com_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, false);
    }

    /**
     * 是否显示安装引导对话框
     */
    void showSetupDialog() {
        String firstShowSetupHit = PreferenceUtils.getInstance().getFirstShowSetupHint();
        // With no stored hint list, no serial is pending and nothing is shown.
        if (TextUtils.isEmpty(firstShowSetupHit)) {
            return;
        }
        // The preference holds serial numbers each wrapped in commas, so ",SN," matches whole
        // entries only. The entry is removed before the dialog shows, so the hint appears at most
        // once per serial.
        if (firstShowSetupHit.contains("," + presenter.getCameraInfo().getSnNum() + ",")) {
            String sHint = firstShowSetupHit.replace("," + presenter.getCameraInfo().getSnNum() + ",", "");
            PreferenceUtils.getInstance().setFirstShowSetupHint(sHint);

            realShowSetupDialog();
        }
    }

    /**
     * 真正执行展示安装引导对话框
     */
    private void realShowSetupDialog() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.device_setting_enter_camera_installation_guide), getString(R.string.com_enter), (di, i) -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    if (CustomUiManager.isArenti() || presenter.getCameraInfo().getPet() > 1) {
                        start2Activity(GuideRightPlaceActivity.class, bundle);
                    } else {
                        start2Activity(GuideRightPlacePicActivity.class, bundle);
                    }
                    di.dismiss();
                }, getString(R.string.com_cancel), (di, i) -> {
                    di.dismiss();
                }, false);
    }

    @Override
    protected void onDestroy() {
        // stopListenOri runs before super.onDestroy; the rest of the teardown follows it.
        stopListenOri();
        super.onDestroy();
        FenrofenIotController.getInstance().removeDeviceOperationLogCallback(logCallback);
        // Drops all pending messages, including any queued by the audit check, so none run after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        getPresenter().onDestroy();
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(wifiStrengthReceiver);
        }
        if (headSetBroadcastReceiver != null) {
            unregisterReceiver(headSetBroadcastReceiver);
        }
        cancelTask();
        cancelAutoStreamTask();
        stopLoadingProgress();
        stopListenShowOrder();
        release();

        // Clearing the static reference last stops it from holding the destroyed activity.
        instance = null;
    }

    public void showPreviewGuide(boolean isSliding) {
        // The guide belongs to live mode (play mode 0) only.
        if (currentPlayMode != 0) {
            return;
        }

        PreferenceUtils.getInstance().init(this);
        boolean isFirst = PreferenceUtils.getInstance().getOpenPreviewGuide();
        boolean isFirstSliding = PreferenceUtils.getInstance().getOpenPreviewGuideSliding();
        // The sliding variant is skipped only when both the general and the sliding steps have
        // been seen. The plain variant needs just the general flag.
        if (isSliding && isFirst && isFirstSliding) {
            return;
        }
        if (!isSliding && isFirst) {
            return;
        }


        //显示在预览操作提示(教程)对话框
        cancelTask();
        isGuideShowing = true;
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_preview_guide);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        View layoutGuide = dialog.findViewById(R.id.layout_guide);
        View layoutGuideScale = dialog.findViewById(R.id.layout_guide_set);
        LinearLayout layoutGuideResolution = dialog.findViewById(R.id.layout_guide_resolution);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutGuideResolution.getLayoutParams();
        layoutParams.topMargin = getMarginValue();
        layoutGuideResolution.setLayoutParams(layoutParams);
        View guideSliding = dialog.findViewById(R.id.layout_guide_sliding);
        TextView btnKnow = (TextView) dialog.findViewById(R.id.btn_know);
        TextView tvFill = (TextView) dialog.findViewById(R.id.tv_fill);
        // Reaching here with isFirst set means only the sliding step is still unseen, so it opens
        // directly on that page with the confirm button.
        if (isFirst) {
            layoutGuideScale.setVisibility(View.GONE);
            layoutGuideResolution.setVisibility(View.GONE);
            guideSliding.setVisibility(View.VISIBLE);
            btnKnow.setVisibility(View.VISIBLE);
        } else {
            layoutGuideScale.setVisibility(View.VISIBLE);
            layoutGuideResolution.setVisibility(View.GONE);
            guideSliding.setVisibility(View.GONE);
            btnKnow.setVisibility(View.GONE);
        }
        // Taps advance through the pages: scale, then resolution. The plain variant ends on the
        // resolution page with the button; the sliding variant then shows the sliding page. Once
        // the button is visible, taps on the background do nothing.
        layoutGuide.setOnClickListener(view -> {
            if (btnKnow.getVisibility() == View.VISIBLE) {
                return;
            }
            if (layoutGuideScale.getVisibility() == View.VISIBLE) {
                layoutGuideScale.setVisibility(View.GONE);
                layoutGuideResolution.setVisibility(View.VISIBLE);
                if (!isSliding) {
                    btnKnow.setVisibility(View.VISIBLE);
                    tvFill.setVisibility(View.VISIBLE);
                    layoutGuideResolution.setClickable(false);
                }
            } else if (layoutGuideResolution.getVisibility() == View.VISIBLE) {
                layoutGuideResolution.setVisibility(View.GONE);
                btnKnow.setVisibility(View.VISIBLE);
                if (isSliding) {
                    guideSliding.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only the button marks the guide as seen. The sliding variant sets both flags, so neither
        // variant shows it again.
        btnKnow.setOnClickListener(view -> {
            dialog.dismiss();
            if (isSliding) {
                PreferenceUtils.getInstance().setOpenPreviewGuide(true);
                PreferenceUtils.getInstance().setOpenPreviewGuideSliding(true);
            } else {
                PreferenceUtils.getInstance().setOpenPreviewGuide(true);
            }
            isGuideShowing = false;
            autoHideToolView();
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.mystyle);
    }

    /**
     * 获取设置分辨率布局的 top Margin 值
     *
     * @return Margin 值
     */
    private int getMarginValue() {
        // The video area spans the screen width minus the margin on both sides, and its height
        // follows the stream's aspect ratio. For example, a 1080 px wide screen with zero margin
        // and a 1920x1080 stream gives 1080*1080/1920 = 607 px, plus 60 dp.
        int screenW = DisplayUtil.getScreenWidth(this) - (videoViewMargin * 2);
        int w, h;
        int resolutionMargin;
        try {
            int currentStreamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());
            ArrayList<Integer> mPixel = CommonUtils.getPixel(presenter.getCameraInfo(), currentStreamId, currentPlayMode);
            w = mPixel.get(0);
            h = mPixel.get(1);
            resolutionMargin = (h * screenW) / w + DisplayUtil.dip2px(this, 60);
        } catch (Exception e) {
            resolutionMargin = screenW * 9 / 16 + DisplayUtil.dip2px(this, 60);
        }
        return resolutionMargin;
    }

    @Override
    public void initVersion() {
        // The audit check runs only for source app 8.
        if (CommonFunction.SOURCEAPP == 8) {
            getAuditCheck();
        }
    }

    private void getAuditCheck() {
        FenrofenUser.getInstance().getAuditCheck(String.valueOf(CommonFunction.SOURCEAPP), "5.0.1"
                , CommonUtils.getStringMateData("APP_STORE_CHANNEL", this), new CheckVerification() {
                    @Override
                    public void onSuccess(String productData) {

                        // A product data value of "1" ends the check. Otherwise message 8194 is
                        // posted only when the cached support version is above 16. Errors fall
                        // through to the empty onError.
                        if (productData.equals("1")) {
                            return;
                        }
                        if (16 < presenter.getCachedDeviceParams().getSupport_version()) {
                            mHandler.sendEmptyMessage(8194);
                        }

                    }

                    @Override
                    public void onError(int errorCode, String reason) {

                    }
                });
    }

    @Override
    public void setRgbLightSwitchView(boolean enable, boolean isLightOn) {
        // These setters reach only the page at position 0, and only when it is a LiveFragment.
        // Otherwise the call has no effect.
        BasePlayFragment fragment = ((BasePlayFragment) presenter.getPlayModeAdapter().getItem(0));
        if (fragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) fragment;
            liveFragment.setRgbLightSwitchView(enable, isLightOn);
        }
    }

    @Override
    public void setTourView(boolean enable) {
        BasePlayFragment fragment = ((BasePlayFragment) presenter.getPlayModeAdapter().getItem(0));
        if (fragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) fragment;
            liveFragment.setTourView(enable);
        }
    }

    @Override
    public void setPetCallView(boolean enable) {
        BasePlayFragment fragment = ((BasePlayFragment) presenter.getPlayModeAdapter().getItem(0));
        if (fragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) fragment;
            liveFragment.setPetCallView(enable);
        }
    }

    @Override
    public void setPetFeedSetView(boolean enable) {
        BasePlayFragment fragment = ((BasePlayFragment) presenter.getPlayModeAdapter().getItem(0));
        if (fragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) fragment;
            liveFragment.setPetFeedSetView(enable);
        }
    }

    @Override
    public void setPetFoodControlView(boolean enable) {
        BasePlayFragment fragment = ((BasePlayFragment) presenter.getPlayModeAdapter().getItem(0));
        if (fragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) fragment;
            liveFragment.setPetFoodControlView(enable);
        }
    }

    @Override
    public void showPetFoodControlView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pet_food_pop, null, false);
        PopupWindow popupwindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout rlPop = (RelativeLayout) contentView.findViewById(R.id.rl_pop);
        //放食
        RelativeLayout rlFeed = (RelativeLayout) contentView.findViewById(R.id.rl_feed);
        View v2 = contentView.findViewById(R.id.v_2);
        View vv1 = contentView.findViewById(R.id.v_1);
        ImageView ivFood = (ImageView) contentView.findViewById(R.id.iv_food);
        //关闭
        ImageView ivCancel = (ImageView) contentView.findViewById(R.id.iv_close);
        //云台
        ImageView ivLeft = (ImageView) contentView.findViewById(R.id.iv_ptz_left);
        ImageView ivRight = (ImageView) contentView.findViewById(R.id.iv_ptz_right);
        //宠物灵呼叫喂食
        ImageView ivPetCall = (ImageView) contentView.findViewById(R.id.iv_pet_call);
        iv_pet_speaker = contentView.findViewById(R.id.iv_pet_speaker);
        // The field keeps the speaker button so its enabled state can follow
        // petBellIntercomViewEnable after the popup opens.
        iv_pet_speaker.setEnabled(petBellIntercomViewEnable);
        if (!FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo())) {
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
        }

        // The speaker button is shown only when vtk equals 4. The pet call button is hidden when
        // pms is zero or negative.
        if (presenter.getCameraInfo().getVtk() != 4) {
            iv_pet_speaker.setVisibility(View.GONE);
        }

        if (presenter.getCameraInfo().getPms() <= 0) ivPetCall.setVisibility(View.GONE);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
            }
        });
        // The feed button shrinks slowly (3 s) while held and springs back in 100 ms. The feed is
        // sent on release, and on ACTION_CANCEL as well. Returning true keeps the gesture's later
        // events coming to this listener.
        rlFeed.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        vv1.animate().scaleX(.6f).scaleY(.6f).setDuration(3000).start();
                        v2.animate().scaleX(.6f).scaleY(.6f).setDuration(3000).start();
                        ivFood.animate().scaleX(.6f).scaleY(.6f).setDuration(3000).start();
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        vv1.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        v2.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        ivFood.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        sendPetFeed();
                        break;
                }
                return true;
            }
        });


        // The fragment is captured when the popup opens. The speaker and call buttons keep talking
        // to it even if the page changes while the popup is visible.
        BasePlayFragment fragment = (BasePlayFragment) presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        //可以说话
        iv_pet_speaker.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (fragment instanceof LiveFragment) {
                        LiveFragment liveFragment = (LiveFragment) fragment;
                        liveFragment.setVoiceTalk();
                    }
                }
            }

        });

        ivPetCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (fragment instanceof LiveFragment) {
                        LiveFragment liveFragment = (LiveFragment) fragment;
                        liveFragment.startPetCall();
                    }
                }

            }
        });
        // The pan starts on press and stops on release or cancel. Consuming ACTION_DOWN is what
        // lets the matching up event arrive.
        ivLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        SingleVideoPlayActivity.this.onPtzClickLeftDown();

                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        SingleVideoPlayActivity.this.onPtzClickLeftUp();

                        break;
                }
                return true;
            }
        });

        ivRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        SingleVideoPlayActivity.this.onPtzClickRightDown();

                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        SingleVideoPlayActivity.this.onPtzClickRightUp();

                        break;
                }
                return true;
            }
        });
        popupwindow.showAsDropDown(ll_preview);
    }


    public void showLockControlView() {
        findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
        findViewById(R.id.ll_camera_info).setVisibility(View.GONE);
        MagicIndicator magic_indicator4 = findViewById(R.id.magic_indicator4);
        magic_indicator4.setVisibility(View.GONE);

        // With fewer than three pages there is room for one playback entry. SD playback is kept
        // when an SD card is supported, and cloud playback otherwise.
        if (presenter.getPlayModeAdapter().getCount() < 3) {
            if (FenrofenDeviceUtil.isSupportSdCard(presenter.getCameraInfo())) {
                img_playback_cloud_lock.setVisibility(View.GONE);
                tv_playback_cloud_lock.setVisibility(View.GONE);
                view_lock.setVisibility(View.GONE);
            } else {
                img_playback_lock.setVisibility(View.GONE);
                tv_playback_lock.setVisibility(View.GONE);
                view_lock_sd.setVisibility(View.GONE);
            }
        }

        // Page 0 is replaced with the lock live fragment. If another page is current, setLinLock
        // is applied for that page.
        lockLiveFragment = LockLiveFragment.newInstance(presenter, 0);
        presenter.getPlayModeAdapter().setFragments(0, lockLiveFragment);

        if (getCurrentPosition() != 0) {
            setLinLock(getCurrentPosition());
        }
    }


}
