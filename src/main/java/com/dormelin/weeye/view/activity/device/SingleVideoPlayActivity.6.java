package com.dormelin.weeye.view.activity.device;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.ServicePackageTrialInfo;
import com.fenrofen.sdk.callback.IServicePackageTrialCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.setting.cloud_storage.DiscountsPageActivity;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.Iterator;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Single-camera live and playback screen. Besides the player tools, it shows trial and promotion
 * offers for cloud service.
 */
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @Inject
    SingleVideoPlayPresenter presenter;

    protected int currentPlayMode;

    @BindView(R2.id.vp_single_play)
    NoScrollViewPager vp_single_play;
    @BindView(R2.id.chk_playback_playing)
    CheckBox chk_playback_playing;

    private BasePlayToolFragment currenToolFragment;

    private Bundle bundle;

    private boolean isCenterLayout;
    private boolean isOpenIntercom;

    private boolean showTrialView;

    private boolean showTrialView2;

    private CustomDialog dialog6sCloud;

    private boolean isBabyMonitor;

    private TextView bottomSnop;
    private TextView bottomRecord;
    private TextView bottomCall;
    private TextView bottomVoice;
    private TextView bottomCalendar;

    private View callView;
    private View calendarView;

    /**
     * If the request fails, no trial dialog, banner or questionnaire is shown.
     */
    private void getTrialServerPackageInfo() {
        String promotionId = NonCoreDataUtils.getPromotionId(presenter.getCameraInfo());
        FenrofenUser.getInstance().getTrialServerPackageInfo(presenter.getCameraInfo().getDeviceID(), promotionId, new IServicePackageTrialCallback() {
            @Override
            public void onSuccess(ServicePackageTrialInfo servicePackageTrialInfo) {
                dealTrialInfo(servicePackageTrialInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * The trial, service and promotion lists are handled separately, so one response can raise a
     * dialog, a banner and a questionnaire together. All three lists must be non-null.
     */
    private void dealTrialInfo(ServicePackageTrialInfo info) {
        if (!info.getTrialPackageList().isEmpty()) {
            ServicePackageBean servicePackageBean;
            Iterator<ServicePackageBean> iterator = info.getTrialPackageList().iterator();

            // Only the first package of type 0, 1 or 2 in list order gets a dialog, and the break
            // stops after it. This follows list order, not the lowest type; packages of other
            // types are passed over.
            while(iterator.hasNext()) {
                servicePackageBean = iterator.next();
                if (servicePackageBean.getPackageType() == 0) {
                    this.showTrialDialog(servicePackageBean);
                    break;
                }

                if (servicePackageBean.getPackageType() == 1) {
                    this.showTrialDialog(servicePackageBean);
                    break;
                }

                if (servicePackageBean.getPackageType() == 2) {
                    this.showTrialDialog(servicePackageBean);
                    break;
                }
            }

        }
        if (!info.getServerPackageList().isEmpty()) {
            ServicePackageBean servicePackageBean = null;
            Iterator<ServicePackageBean> iterator = info.getServerPackageList().iterator();

            // Pick the lowest package type; among equal types, the longest trial
            while(iterator.hasNext()) {
                ServicePackageBean bean = iterator.next();
                if (servicePackageBean == null || bean.getPackageType() < servicePackageBean.getPackageType() || bean.getPackageType() == servicePackageBean.getPackageType() && bean.getTrialTime() > servicePackageBean.getTrialTime()) {
                    servicePackageBean = bean;
                }
            }

            // A free package gets the second banner style, and any other package gets the plain
            // trial banner.
            if (servicePackageBean != null) {
                if (servicePackageBean.isFreePackage()) {
                    this.showTrialView2(servicePackageBean);
                } else {
                    this.showTrialView(servicePackageBean);
                }
            }

        }
        if (!info.getPromotionServerPackageList().isEmpty()) {
            String promotionIds = NonCoreDataUtils.getPromotionId(presenter.getCameraInfo());

            for (ServicePackageBean bean : info.getPromotionServerPackageList()) {
                // The bean's promotion id is compared with the camera's, so a bean without a
                // promotion id cannot take part here.
                if (bean.getPromotionId().equals(promotionIds) && NonCoreDataUtils.showQuestionnaireDialog(presenter.getCameraInfo())) {
                    long residueTime = bean.getServerEndTime() - System.currentTimeMillis();
                    // Only within the last three days of the service
                    if (residueTime > 0L && residueTime <= 259200000L) {
                        String trialExpirationTime = CommonUtils.formatDayTime(SingleVideoPlayActivity.this, residueTime);
                        showQuestionnaireDialog(NonCoreDataUtils.getQuestionnaire(presenter.getCameraInfo()), trialExpirationTime);
                    }
                }
            }

        }
    }

    private void showQuestionnaireDialog(NonCoreInfo.NonCoreBean.Questionnaire questionnaire, String trialExpirationTime) {
        String serverNameBuy = CommonUtils.formatServerTime(SingleVideoPlayActivity.this, questionnaire.serverTime, questionnaire.mealType) +
                CommonUtils.formatServerName(SingleVideoPlayActivity.this, questionnaire.packageContentType, 0, 0, 0);
        // The dialog is recorded with code 4 when shown, 1 when accepted and 3 when cancelled.
        // Both buttons call hideQuestionnaireDialog for this camera.
        DialogUtils.showConfirmDialog5(SingleVideoPlayActivity.this,
                "",
                String.format(getString(R.string.device_trial_expire_questionnaire_free), trialExpirationTime, serverNameBuy),
                "",
                getString(R.string.com_fill_in_now),
                (dialog, which) -> {
                    EventRecorder.recordQuestionPreviewDialog(presenter.getCameraInfo().getDeviceID(), NonCoreDataUtils.getPromotionId(presenter.getCameraInfo()), 1);
                    dialog.dismiss();
                    Intent intent = new Intent(SingleVideoPlayActivity.this, DiscountsPageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceId", presenter.getCameraInfo().getDeviceID());
                    bundle.putString("promotionId", NonCoreDataUtils.getPromotionId(presenter.getCameraInfo()));
                    bundle.putString("strData", questionnaire.link);
                    bundle.putInt("fromSource", 3);
                    // The questionnaire page theme depends on baby-UI support and then on the
                    // custom-UI check.
                    if (FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())) {
                        if (CustomUiManager.isArenti()) {
                            bundle.putInt("theme", 3);
                        } else {
                            bundle.putInt("theme", 1);
                        }
                    } else {
                        bundle.putInt("theme", 2);
                    }

                    intent.putExtras(bundle);
                    startActivity(intent);
                    NonCoreDataUtils.hideQuestionnaireDialog(presenter.getCameraInfo());
                },
                 (dialog, which) -> {
                     dialog.dismiss();
                     NonCoreDataUtils.hideQuestionnaireDialog(presenter.getCameraInfo());
                     EventRecorder.recordQuestionPreviewDialog(presenter.getCameraInfo().getDeviceID(), NonCoreDataUtils.getPromotionId(presenter.getCameraInfo()), 3);
                });

        EventRecorder.recordQuestionPreviewDialog(presenter.getCameraInfo().getDeviceID(), NonCoreDataUtils.getPromotionId(presenter.getCameraInfo()), 4);
    }

    private void showTrialDialog(ServicePackageBean servicePackageBean) {
        String key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID() + Constant.GET_DIALOG);
        // The dialog is offered only while the stored count for this user and device is above zero
        // and the stored time check passes. Each handled choice spends one count and restamps the
        // time, so repeats are both limited and spaced out.
        long getDialog = MMKVUtil.getLongData(key, Constant.DISCOUNT_DIALOG_NUM);
        boolean isGetDialog = MMKVUtil.isOverTime(key);
        if (getDialog > 0L && isGetDialog) {
            String serverName = CommonUtils.formatTrialString(this, this.getString(R.string.com_service_can_trial_free), servicePackageBean);
            String hintType = servicePackageBean.getHintType();
            if ("pet".equals(hintType)) {
                String content = this.getString(R.string.com_service_pet_trial_content);
                // The pet dialog gets no cancel listener here, so only accepting spends a count in
                // this branch.
                DialogUtils.showPetTrialDialog(this, this.getString(R.string.com_congratulations), content, "", (dialog, which) -> {
                    trialServerPackage(servicePackageBean);
                    dialog.dismiss();
                    // getDialog was read when the dialog opened, so the stored count becomes that
                    // value minus one, not a fresh read minus one.
                    MMKVUtil.setData(key, getDialog - 1);
                    MMKVUtil.setCurrentTime(key);
                }, null);
            } else {
                DialogUtils.showTipsDialog(this, "", serverName, this.getString(R.string.traffic_get), (dialog, which) -> {
                    trialServerPackage(servicePackageBean);
                    dialog.dismiss();
                    MMKVUtil.setData(key, getDialog - 1);
                    MMKVUtil.setCurrentTime(key);
                }, (dialog, which) -> {
                    dialog.dismiss();
                    MMKVUtil.setData(key, getDialog - 1);
                    MMKVUtil.setCurrentTime(key);
                });
            }

        }
    }

    private void showTrialView(ServicePackageBean servicePackageBean) {
        // The flag is true only when the banner is actually shown. It stays false if the layout is
        // missing or the user already closed it for this user and device.
        this.showTrialView = false;
        View layoutTrialTips = findViewById(R.id.layout_cloud_trial_tips);
        if (layoutTrialTips != null && !PreferenceUtils.getInstance().getShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()))) {
            layoutTrialTips.setVisibility(View.VISIBLE);
            this.showTrialView = true;
            TextView tvCloseTrialTips = findViewById(R.id.tv_close_trial_tips);
            tvCloseTrialTips.setText(CommonUtils.formatTrialString(this, this.getString(R.string.com_service_opened_trial_free), servicePackageBean));
            ImageView ivCloseTrialTipsClose = findViewById(R.id.iv_close_trial_tips_close);
            ivCloseTrialTipsClose.setOnClickListener(v -> {
                layoutTrialTips.setVisibility(View.GONE);
                // The closed state is saved per user and device, so the banner does not come back
                // on later visits.
                PreferenceUtils.getInstance().setShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), true);
            });
            // The cloud entry preview is hidden so it does not share space with the trial banner.
            View layoutCloudEntryPreView = this.findViewById(R.id.layoutCloudEntryPreView);
            if (layoutCloudEntryPreView != null) {
                layoutCloudEntryPreView.setVisibility(View.GONE);
            }
        }
    }

    private void showTrialView2(ServicePackageBean servicePackageBean) {
        String msg;
        this.showTrialView = false;
        View layoutCloudTrial = findViewById(R.id.layoutCloudTrial);
        String key;
        // Remaining order time picks both the message and the storage key. Each message has its
        // own key, so closing one banner style does not hide the other.
        if (servicePackageBean.getOrderEndTime() - System.currentTimeMillis() > 17280000L) {
            key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.FREE_TRIAL_7_2;
            String packageName = CommonUtils.formatTrialServiceName(this, servicePackageBean, 1);
            msg = String.format(Locale.CHINA, this.getString(R.string.com_service_opened_trial_free), packageName);
        } else {
            key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.FREE_TRIAL_7_3;
            String packageName = CommonUtils.formatTrialServiceName(this, servicePackageBean, 1);
            msg = String.format(Locale.CHINA, this.getString(R.string.service_free_trial_due_soon), packageName);
        }

        boolean showTrialTipsRefactor = SdkCacheUtil.getInstance().getBoolean(key);
        long closeTimes = MMKVUtil.getLongData(key, Constant.CLOSE_TIMES);
        boolean isCloseTimes = MMKVUtil.isOverTime(key);
        // The banner needs its layout, must not have been closed through the cache flag, must have
        // close counts left and must pass the stored time check.
        if (layoutCloudTrial != null && !showTrialTipsRefactor && closeTimes > 0L && isCloseTimes) {
            layoutCloudTrial.setVisibility(View.VISIBLE);
            this.showTrialView2 = true;
            TextView tvCloudTrialTips = findViewById(R.id.tvCloudTrialTips);
            tvCloudTrialTips.setText(msg);
            ImageView ivCloudCloudClose = findViewById(R.id.ivCloudCloudClose);
            String temp = key;
            // Closing spends a count, restamps the time and sets the cache flag. Because of the
            // flag, this banner stays hidden for this key from then on.
            ivCloudCloudClose.setOnClickListener(v -> {
                layoutCloudTrial.setVisibility(View.GONE);
                MMKVUtil.setData(temp, closeTimes - 1);
                MMKVUtil.setCurrentTime(temp);
                SdkCacheUtil.getInstance().setBoolean(temp, true);
            });
            View layoutCloudEntryPreView = this.findViewById(R.id.layoutCloudEntryPreView);
            if (layoutCloudEntryPreView != null) {
                layoutCloudEntryPreView.setVisibility(View.GONE);
            }
        }
    }

    private void trialServerPackage(ServicePackageBean servicePackageBean) {
        showLoading();
        FenrofenUser.getInstance().trialServerPackage(servicePackageBean.getPackageType(), servicePackageBean.getId(), presenter.getCameraInfo().getDeviceID(), servicePackageBean.getServerTime(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                // After a successful claim the trial banner is offered again with the claimed
                // package.
                showTrialView(servicePackageBean);
                if (servicePackageBean.getPackageType() == 0) {
                    if (dialog6sCloud != null) {
                        dialog6sCloud.dismiss();
                        dialog6sCloud = null;
                    }

                    // A type 0 claim updates the cached camera's cloud status at once and asks the
                    // device list to refresh right away.
                    presenter.getCameraInfo().setCloudStatus(3);
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }
                if (servicePackageBean.getPackageType() == 2) {
                    if (dialog6sCloud != null) {
                        dialog6sCloud.dismiss();
                        dialog6sCloud = null;
                    }
                    // For type 2 the stored device-status time is reset to zero before the
                    // refresh. The refresh is posted 5000 ms later from the Timer's background
                    // thread, not the main thread.
                    MMKVUtil.setCurrentTime(CommonUtils.getUserIdTag(Constant.DEVICE_VALUE_STATUS), 0L);

                    // Refresh the device list after a delay
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Logger.i(TAG, "--->refreshDeviceList--RxBus");
                            RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                        }
                    }, 5000);
                }


            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure only the loading view is removed; no message is shown and no banner
                // changes.
                dismissLoading();
            }
        });
    }

    /**
     * Only cameras of dev type 3 get this prompt. The per-serial flag is saved before the dialog
     * opens, so it appears once even if the user cancels.
     */
    private void initFistEnter() {
        if (presenter.getCameraInfo().getDevTypeID() == 3) {
            if (!MMKVUtil.getDataBool(MMKVUtil.MMKV_FIRST_ENTER_VIDEO + presenter.getCameraInfo().getSnNum())) {
                MMKVUtil.setData(MMKVUtil.MMKV_FIRST_ENTER_VIDEO + presenter.getCameraInfo().getSnNum(), true);
                CommonUtils.showDlg(this,
                        getString(R.string.alert_tips),
                        getString(R.string.alert_baby_led_tips),
                        getString(R.string.com_ok),
                        (dialog, which) -> {
                            dialog.dismiss();
                            // Opens the device settings screen with request code 8 and the
                            // activity's bundle.
                            ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, this, 8);
                        },
                        getString(R.string.com_cancel),
                        (dialog, which) -> {
                            dialog.dismiss();
                        }, false);
            }
        }
    }

    private void initUnInTimeView() {
        // Without camera info none of the views are set up.
        if (null == presenter.getCameraInfo()) {
            return;
        }
        initCameraImg();
        vp_single_play.setCurrentItem(presenter.getType());

        initPTZCloudView();
        initSetView();

        // Position 0 ignores pause changes. Other positions pause or resume only while the
        // checkbox is enabled and a play mode exists for that position.
        chk_playback_playing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (getCurrentPosition() == 0) {
                return;
            }
            if (chk_playback_playing.isEnabled()) {
                PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (null != videoMode) {
                    videoMode.onPausePlayback(isChecked);
                }
            }
        });
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // The temperature and humidity rows show only for readings above zero.
        if (cameraInfo != null && cameraInfo.getTmpr() > 0) {
            setTempVisibility(View.VISIBLE);
        } else {
            setTempVisibility(View.GONE);
        }
        if (cameraInfo != null && cameraInfo.getHmd() > 0) {
            setHumVisibility(View.VISIBLE);
        } else {
            setHumVisibility(View.GONE);
        }
    }

    /**
     * With the center layout the bottom bar is hidden and the bottom views and listeners are never
     * set up. Those fields stay null, so code that touches the bottom buttons must only run when
     * the bar is in use.
     */
    private void initCenterLayout() {
        if (isCenterLayout) {
            LinearLayout bottomLayout = findViewById(R.id.bottomLayout);
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomSnop = findViewById(R.id.bottom_snop);
            bottomRecord = findViewById(R.id.bottom_record);
            bottomCall = findViewById(R.id.bottom_pronunciation);
            bottomVoice = findViewById(R.id.bottom_voice);
            bottomCalendar = findViewById(R.id.bottom_calendar);

            callView = findViewById(R.id.layout_call);
            calendarView = findViewById(R.id.layout_calendar);

            bottomSnop.setOnClickListener((v) -> {
                presenter.startScreenshot(currentPlayMode);
            });
            bottomRecord.setOnClickListener((v) -> {
                switchRecord();
            });

            // vtk 4: a tap toggles two-way talk; otherwise press and hold to talk
            if (presenter.getCameraInfo().getVtk() == 4) {
                bottomCall.setOnClickListener((v) -> {
                    // When talk is on, the presenter is stopped first and the flag is flipped
                    // inside the view update, so the view always gets the new state.
                    if (isOpenIntercom) {
                        presenter.stopTwoWayIntercom();
                        setBellIntercomView(isOpenIntercom = !isOpenIntercom);
                    } else {
                        boolean recordAudio = rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);
                        if (!recordAudio) {
                            // The granted callback does nothing, so talk does not start on its own
                            // after permission is given; the user has to tap again.
                            requestPermission(new PermissionCallBack() {
                                @Override
                                public void permissionGranted() {
                                }

                                @Override
                                public void permissionDenied() {
                                    CommonUtils.showToast(R.string.toast_need_permission);
                                }
                            }, Manifest.permission.RECORD_AUDIO);
                        } else {
                            isOpenIntercom = !isOpenIntercom;
                            presenter.startTwoWayIntercom();
                            setVoiceTalkView(true, true);
                            setBellIntercomView(isOpenIntercom);
                        }
                    }
                });
            } else {
                // Without the tap mode, talk is push-to-talk: a long press starts one-way intercom
                // and the touch listener below ends it on release. Returning true consumes the
                // long press so no click follows.
                bottomCall.setOnLongClickListener((v) -> {
                    boolean recordAudio = rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);
                    if (!recordAudio) {
                        requestPermission(new PermissionCallBack() {
                            @Override
                            public void permissionGranted() {

                            }

                            @Override
                            public void permissionDenied() {
                                CommonUtils.showToast(R.string.toast_need_permission);
                            }
                        }, Manifest.permission.RECORD_AUDIO);
                    } else {
                        showSpeedDialog(true);
                        presenter.startOneWayIntercom();
                        setVoiceTalkView(true, true);
                        setBellIntercomView(true);
                    }
                    return true;
                });
                // Returning false keeps the press visible to the long-click detector. Release or
                // cancel stops one-way talk only when the audio permission is held, so a press
                // that only led to a permission request stops nothing.
                bottomCall.setOnTouchListener((v, event) -> {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        boolean recordAudio = rxPermissions
                                .isGranted(Manifest.permission.RECORD_AUDIO);
                        if (!recordAudio) {
                            return false;
                        }
                        showSpeedDialog(false);
                        presenter.stopOneWayIntercom();
                        setVoiceTalkView(true, false);
                        setBellIntercomView(false);
                    }
                    return false;
                });
            }
            bottomVoice.setOnClickListener((v) -> {
                currenToolFragment.onVoiceClick();
            });
            bottomCalendar.setOnClickListener((v) -> {
                presenter.showCalendar(currentPlayMode);
            });
        }
    }

    private void switchRecord() {
        if (isBabyMonitor) {
            // The record state is read before switchRecordStatus flips it at the end, so this
            // order must stay. Only the start icon differs for baby monitors.
            if (!getRecordStatus(currentPlayMode)) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_baby_p), null, null);
                presenter.startRecordVideo(currentPlayMode);
                showPlayRecordView(currentPlayMode, true, true);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_n), null, null);
                presenter.stopRecordVideo(currentPlayMode);
                showRecordView(false);
                showPlayRecordView(currentPlayMode, true, false);
            }
        } else {
            if (!getRecordStatus(currentPlayMode)) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_p), null, null);
                presenter.startRecordVideo(currentPlayMode);
                showPlayRecordView(currentPlayMode, true, true);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_n), null, null);
                presenter.stopRecordVideo(currentPlayMode);
                showRecordView(false);
                showPlayRecordView(currentPlayMode, true, false);
            }
        }
        switchRecordStatus(currentPlayMode);
    }


    public void setBellIntercomView(boolean isStart) {
        if (isStart) {
            if (!isBabyMonitor) {
                bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_n), null, null);
                bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
            } else {
                bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_n), null, null);
                bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
            }
        } else {
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_n), null, null);
            bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
        }
    }

    private void refreshBottomVoiceView() {
        if (presenter.isEnableSound()) {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_camera_preview_mute_normal), null, null);
        } else {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_camera_preview_volume_selected), null, null);
        }
    }
}
