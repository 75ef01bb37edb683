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
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.OrderStatus;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.ServicePackageTrialInfo;
import com.fenrofen.sdk.callback.IOrderStatusCallback;
import com.fenrofen.sdk.callback.IServicePackageTrialCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.setting.cloud_storage.DiscountsPageActivity;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View,
        ScaleRulePop.ScaleCallback {

    private TextView bottomSnop;
    private TextView bottomRecord;
    private TextView bottomCall;
    private TextView bottomVoice;
    private TextView bottomCalendar;
    private View callView;
    private boolean isOpenIntercom;
    private boolean isCenterLayout;

    private int currentPlayMode;
    private BasePlayToolFragment currenToolFragment;
    private Bundle bundle;
    CameraPlayPresenter presenter;
    private View calendarView;

    @BindView(R2.id.bell_tv_temp)
    TextView tv_temp;
    @BindView(R2.id.bell_tv_hum)
    TextView tv_hum;
    @BindView(R2.id.chk_playback_playing)
    CheckBox chk_playback_playing;
    private boolean showTrialView;
    private boolean showTrialView2;
    private CustomDialog dialog6sCloud;
    private static CameraPlayActivity instance;

    private void showCloudEntryBar() {
        ImageView cloudBar = (ImageView) findViewById(R.id.ivCloudBar);
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && cloudBar != null) {
            TextView title = findViewById(R.id.tv_title);
            // The 200 dp cap on the title keeps room for the cloud bar icon.
            title.setMaxWidth(DisplayUtil.dip2px(this, 200.0F));
            cloudBar.setVisibility(View.VISIBLE);
            cloudBar.setOnClickListener(v -> {
                Intent intent = CloudUtils.INSTANCE.createIntent(this,
                        presenter.getCameraInfo().getEvt() == 1, true);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                // Opens the cloud page with service package type 0, marked as coming from
                // settings.
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        }
    }

    private void showCloudEntrySDPlayback(int type, boolean show) {
        // The key combines the user tag and the device id, so the close state and the count are
        // kept separately for each account and device.
        String key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_SD_PLAYBACK;
        boolean isClosed = SdkCacheUtil.getInstance().getBoolean(key);
        // Constant.CLOUD_ENTRY_NUM is the default when nothing has been stored yet.
        long times = MMKVUtil.getLongData(key, Constant.CLOUD_ENTRY_NUM);
        boolean overTime = MMKVUtil.isOverTime(key);
        View layoutEntry = findViewById(R.id.layoutCloudEntrySDPlayback);
        View layoutEntry2 = findViewById(R.id.layoutCloudEntrySDPlayback2);
        // Every condition must hold: the multi-entry flag is 1, the caller asked to show it, it is
        // not closed in the cache, the stored count is above zero, the time gate has passed, the
        // device allows cloud entries, and the global switch is on. Otherwise both entry layouts
        // are hidden.
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && show && !isClosed && times > 0 && overTime
                && FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo()) && Constant.CLOUD_ENTRY_SHOW) {
            ImageView ivDelete = (ImageView) findViewById(R.id.ivSDPlaybackDelete);
            ImageView ivDelete2 = (ImageView) findViewById(R.id.ivSDPlaybackDelete2);
            // Type 1 uses the first entry layout. Every other value uses the second.
            if (type == 1) {
                layoutEntry.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener(v -> {
                    layoutEntry.setVisibility(View.GONE);
                    // The count was read when this method ran, so closing twice without a refresh
                    // writes the same value twice. The close time and the closed flag are saved
                    // along with it.
                    MMKVUtil.setData(key, times - 1);
                    MMKVUtil.setCurrentTime(key);
                    SdkCacheUtil.getInstance().setBoolean(key, true);
                });
                layoutEntry.setOnClickListener(v -> {
                    Intent intent = CloudUtils.INSTANCE.createIntent(this,
                            presenter.getCameraInfo().getEvt() == 1, true);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            } else {
                layoutEntry2.setVisibility(View.VISIBLE);
                ivDelete2.setOnClickListener(v -> {
                    layoutEntry2.setVisibility(View.GONE);
                    MMKVUtil.setData(key, times - 1);
                    MMKVUtil.setCurrentTime(key);
                    SdkCacheUtil.getInstance().setBoolean(key, true);
                });
                layoutEntry2.setOnClickListener(v -> {
                    Intent intent = CloudUtils.INSTANCE.createIntent(this,
                            presenter.getCameraInfo().getEvt() == 1, true);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            }
        } else {
            layoutEntry.setVisibility(View.GONE);
            layoutEntry2.setVisibility(View.GONE);
        }
    }

    private boolean isStandard(String rScode, String text) {
        // China accounts always pass. Otherwise the two strings must be equal, and a null text
        // throws.
        if (CommonUtils.isChinaAccount()) return true;
        return text.equals(rScode);
    }

    private void getOrderDealStatus() {
        List<CameraInfo> cameraInfo = new ArrayList<>();
        cameraInfo.add(presenter.getCameraInfo());
        FenrofenUser.getInstance().getOrderDealStatus(cameraInfo, new IOrderStatusCallback() {
            @Override
            public void onSuccess(List<OrderStatus> list) {
                dealOrderStatus(list);
            }

            // Errors are ignored, so a failed query shows nothing.
            @Override
            public void onError(int i, String s) {
            }
        });
    }

    private void dealOrderStatus(List<OrderStatus> orderStatus) {
        if (CommonUtils.hasOrderNeedDeal(orderStatus)) {
            DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips),
                    getString(R.string.service_order_being_processed), "",
                    getString(R.string.com_i_see), null, null);
        }
    }

    private void getTrialServerPackageInfo() {
        String pid = NonCoreDataUtils.getPromotionId(presenter.getCameraInfo());
        FenrofenUser.getInstance().getTrialServerPackageInfo(presenter.getCameraInfo().getDeviceID(), pid, new IServicePackageTrialCallback() {
            @Override
            public void onSuccess(ServicePackageTrialInfo servicePackageTrialInfo) {
                dealTrialInfo(servicePackageTrialInfo);
            }

            // A failed query leaves the trial banners and dialogs hidden.
            @Override
            public void onError(int i, String s) {
            }
        });
    }

    private void dealTrialInfo(ServicePackageTrialInfo servicePackageTrialInfo) {
        // 可试用套餐
        if (!servicePackageTrialInfo.getTrialPackageList().isEmpty()) {
            // Only the first trial package of type 0 or 1 opens a dialog. Any later ones are
            // ignored.
            for (ServicePackageBean info : servicePackageTrialInfo.getTrialPackageList()) {
                if (info.getPackageType() == 0 || info.getPackageType() == 1) {
                    showTrialDialog(info);
                    break;
                }
            }
        }

        // 试用套餐
        if (!servicePackageTrialInfo.getServerPackageList().isEmpty()) {
            ServicePackageBean servicePackageBean = null;
            // 取套餐类型最小的, 类型相同时取试用时间最长的
            List<ServicePackageBean> list = servicePackageTrialInfo.getServerPackageList();
            // Ties on package type with equal trial time keep the earlier entry, because only a
            // strictly longer trial replaces it.
            for (ServicePackageBean info : list) {
                if (servicePackageBean == null || info.getPackageType() < servicePackageBean.getPackageType()) {
                    servicePackageBean = info;
                } else if (info.getPackageType() == servicePackageBean.getPackageType()) {
                    if (info.getTrialTime() > servicePackageBean.getTrialTime()) {
                        servicePackageBean = info;
                    }
                }
            }

            // Free packages get the second banner style. Any other package gets the first one.
            if (servicePackageBean != null) {
                if (servicePackageBean.isFreePackage()) {
                    showTrialView2(servicePackageBean);
                } else {
                    showTrialView(servicePackageBean);
                }
            }
        }

        // 推广套餐
        if (!servicePackageTrialInfo.getPromotionServerPackageList().isEmpty()) {
            String pid = NonCoreDataUtils.getPromotionId(presenter.getCameraInfo());
            List<ServicePackageBean> list2 = servicePackageTrialInfo.getPromotionServerPackageList();
            // The loop does not break, so every entry whose promotion id matches the device's id
            // is checked, and each one may open a dialog.
            for (ServicePackageBean info : list2) {
                if (info.getPromotionId().equals(pid)) {
                    if (NonCoreDataUtils.showQuestionnaireDialog(presenter.getCameraInfo())) {
                        long endTime = info.getServerEndTime() - System.currentTimeMillis();
                        // The window is (0, 3 days]. 3*24*60*60*1000 = 259,200,000, which still
                        // fits in an int. A promotion that has already ended, or has more than
                        // three days left, shows no dialog.
                        if (endTime > 0 && endTime <= (3 * 24 * 60 * 60 * 1000)) {
                            String end = CommonUtils.formatDayTime(this, endTime);
                            NonCoreInfo.NonCoreBean.Questionnaire questionnaire = NonCoreDataUtils.getQuestionnaire(presenter.getCameraInfo());
                            showQuestionnaireDialog(questionnaire, end);
                        }
                    }
                }
            }
        }
    }

    private void showQuestionnaireDialog(NonCoreInfo.NonCoreBean.Questionnaire questionnaire, String time) {
        // The message joins the formatted duration and the service name with no separator.
        String dur = CommonUtils.formatServerTime(this, questionnaire.serverTime, questionnaire.mealType);
        String service = CommonUtils.formatServerName(this, questionnaire.packageContentType, 0, 0, 0);
        String msg = dur + service;
        DialogUtils.showConfirmDialog8(this, "",
                String.format(getString(R.string.device_trial_expire_questionnaire_free), time, msg), "",
                getString(R.string.com_fill_in_now), (dialog, data) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, DiscountsPageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceId", presenter.getCameraInfo().getDeviceID());
                    bundle.putString("promotionId", NonCoreDataUtils.getPromotionId(presenter.getCameraInfo()));
                    bundle.putString("strData", questionnaire.link);
                    bundle.putInt("fromSource", 3);
                    // Theme 1 is used for devices that support the new baby UI. All others use
                    // theme 2.
                    if (FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())) {
                        bundle.putInt("theme", 1);
                    } else {
                        bundle.putInt("theme", 2);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Both buttons call hideQuestionnaireDialog, so accepting and declining are
                    // handled the same way afterwards.
                    NonCoreDataUtils.hideQuestionnaireDialog(presenter.getCameraInfo());
                }, (dialog, data) -> {
                    dialog.dismiss();
                    NonCoreDataUtils.hideQuestionnaireDialog(presenter.getCameraInfo());
                });
    }

    private void showTrialDialog(ServicePackageBean servicePackageBean) {
        // 获取上一次弹框时间
        long lastTime = PreferenceUtils.getInstance().getShowTrialDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()));
        // 记录当前弹框的次数
        int dialogNum = PreferenceUtils.getInstance().getTrialDialogNum(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()));

        // Shows the dialog at most three times per user and device, and at least 24 hours apart.
        // 24*60*60*1000 = 86,400,000 ms.
        if (System.currentTimeMillis() - lastTime >= 24 * 60 * 60 * 1000 && dialogNum < 3) {
            DialogUtils.showTipsDialog(this, "", CommonUtils.formatTrialString(this,
                    getString(R.string.com_service_can_trial_free), servicePackageBean),
                    getString(R.string.traffic_get), (dialog, data) -> {
                        trialServerPackage(servicePackageBean);
                        dialog.dismiss();
                    }, (dialog, data) -> dialog.dismiss());
            // The time and the count are written when the dialog is shown, not when a button is
            // pressed. Dismissing it still uses up one of the three showings.
            PreferenceUtils.getInstance().setShowTrialDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), System.currentTimeMillis());
            PreferenceUtils.getInstance().setTrialDialogNum(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), dialogNum + 1);
        }
    }

    private void showTrialView(ServicePackageBean servicePackageBean) {
        // The flag becomes true again only when the banner is actually made visible below.
        showTrialView = false;
        View layoutCloudTrial = findViewById(R.id.layout_cloud_trial_tips);
        // The banner stays hidden once the user has closed it for this user and device.
        if (layoutCloudTrial != null && !PreferenceUtils.getInstance().getShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()))) {
            layoutCloudTrial.setVisibility(View.VISIBLE);
            showTrialView = true;
            TextView trial_content = findViewById(R.id.tv_close_trial_tips);
            trial_content.setText(CommonUtils.formatTrialString(this,
                    getString(R.string.com_service_opened_trial_free), servicePackageBean));
            ImageView ivClose = findViewById(R.id.iv_close_trial_tips_close);
            ivClose.setOnClickListener(v -> {
                layoutCloudTrial.setVisibility(View.GONE);
                PreferenceUtils.getInstance().setShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), true);
            });
            View layoutCloudEntryPreView = findViewById(R.id.layoutCloudEntryPreView);
            if (layoutCloudEntryPreView != null) {
                layoutCloudEntryPreView.setVisibility(View.GONE);
            }
        }
    }

    private void showTrialView2(ServicePackageBean servicePackageBean) {
        showTrialView = false;
        View layoutCloudTrial = findViewById(R.id.layoutCloudTrial);
        String key;
        String str;
        // Takes the first branch only while more than 17,280,000 ms (4.8 hours) remain before the
        // order end time. Each branch has its own cache key, so closing one banner does not hide
        // the other.
        if (servicePackageBean.getOrderEndTime() - System.currentTimeMillis() > 17280000L) {
            key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.FREE_TRIAL_7_2;
            String service = CommonUtils.formatTrialServiceName(this, servicePackageBean, 1);
            str = String.format(Locale.CHINA, getString(R.string.com_service_opened_trial_free), service);
        } else {
            key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.FREE_TRIAL_7_3;
            String service = CommonUtils.formatTrialServiceName(this, servicePackageBean, 1);
            str = String.format(Locale.CHINA, getString(R.string.service_free_trial_due_soon), service);
        }

        boolean isShow = SdkCacheUtil.getInstance().getBoolean(key);
        long times = MMKVUtil.getLongData(key, Constant.CLOSE_TIMES);
        // Shown only when not closed in the cache and the stored close count is still above zero.
        if (layoutCloudTrial != null && !isShow && times > 0) {
            layoutCloudTrial.setVisibility(View.VISIBLE);
            showTrialView2 = true;
            TextView trial_content = findViewById(R.id.tvCloudTrialTips);
            trial_content.setText(str);
            ImageView ivClose = findViewById(R.id.ivCloudCloudClose);
            ivClose.setOnClickListener(v -> {
                layoutCloudTrial.setVisibility(View.GONE);
                // Each close uses up one count and marks the key as closed in the cache.
                MMKVUtil.setData(key, times - 1);
                SdkCacheUtil.getInstance().setBoolean(key, true);
            });
            View layoutCloudEntryPreView = findViewById(R.id.layoutCloudEntryPreView);
            if (layoutCloudEntryPreView != null) {
                layoutCloudEntryPreView.setVisibility(View.GONE);
            }
        }
    }

    private void trialServerPackage(ServicePackageBean servicePackageBean) {
        showLoading();
        FenrofenUser.getInstance().trialServerPackage(servicePackageBean.getPackageType(), servicePackageBean.getId(), presenter.getCameraInfo().getDeviceID(), servicePackageBean.getServerTime(), new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                // On success the first trial banner is offered, unless the user closed it earlier.
                showTrialView(servicePackageBean);

                // Only package type 0 dismisses the pending cloud dialog, marks the camera's cloud
                // status as 3 and asks for a device list refresh.
                if (servicePackageBean.getPackageType() == 0) {
                    if (dialog6sCloud != null) {
                        dialog6sCloud.dismiss();
                        dialog6sCloud = null;
                    }

                    presenter.getCameraInfo().setCloudStatus(3);
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }
            }

            @Override
            public void onError(int i, String s) {
                dismissLoading();
            }
        });
    }

    private void initFistEnter() {
        if (presenter.getCameraInfo().getDevTypeID() == 3) {
            // The key is per serial number, so each device shows this prompt once.
            String key = MMKVUtil.MMKV_FIRST_ENTER_VIDEO + presenter.getCameraInfo().getSnNum();
            boolean b = MMKVUtil.getDataBool(key);
            if (!b) {
                // The flag is stored before the dialog opens, so cancelling or leaving the screen
                // still counts as shown.
                MMKVUtil.setData(key, true);
                CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_baby_led_tips), getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    // Request code 8 identifies the result from the settings screen.
                    ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, this, 8);
                }, getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, false);
            }
        }
    }

    private void initUnInTimeView() {
        // Without camera info, none of the views below are set up.
        if (presenter.getCameraInfo()==null){
            return;
        }
        initCameraImg();
        switchFragment(presenter.getType(), presenter.getType());
        onPageSelected(presenter.getType());
        initPTZCloudView();
        //初始化设置页面
        initSetView();


        chk_playback_playing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Position 0 ignores the checkbox. Pause and resume apply only to the other positions.
            if (getCurrentPosition() == 0) {
                return;
            }
            // Changes while the checkbox is disabled do not reach the player.
            if (chk_playback_playing.isEnabled()) {
                PlayVideoMode black = presenter.getCurPlayMode(getCurrentPosition());
                if (black != null) {
                    black.onPausePlayback(isChecked);
                }
            }
        });

        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Temperature and humidity views are shown only for values above zero. Otherwise they keep
        // the visibility set by the layout.
        if (cameraInfo != null && cameraInfo.getTmpr() > 0) {
            tv_temp.setVisibility(View.VISIBLE);
        }
        if (cameraInfo != null && cameraInfo.getHmd() > 0) {
            tv_hum.setVisibility(View.VISIBLE);
        }
    }

    private void initCenterLayout() {
        // With the center layout the bottom bar is hidden, and the bottom fields and their
        // listeners stay unset.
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
            bottomSnop.setOnClickListener(v -> {
                presenter.startScreenshot(currentPlayMode);
            });


            bottomRecord.setOnClickListener(v -> switchRecord());

            // vtk 为 4 时点击切换双向对讲, 否则长按单向对讲
            if (presenter.getCameraInfo().getVtk() == 4) {
                bottomCall.setOnClickListener(v -> {
                    // The flag must be flipped together with the presenter call so the next tap
                    // takes the opposite branch.
                    if (isOpenIntercom) {
                        presenter.stopTwoWayIntercom();
                        isOpenIntercom = false;
                        setBellIntercomView(isOpenIntercom);
                    } else {
                        // permissionGranted does nothing, so after granting the user has to tap
                        // again to start the two-way intercom.
                        if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                            requestPermission(new PermissionCallBack() {
                                @Override
                                public void permissionDenied() {
                                    CommonUtils.showToast(R.string.toast_need_permission);
                                }

                                @Override
                                public void permissionGranted() {
                                }
                            }, Manifest.permission.RECORD_AUDIO);
                        } else {
                            isOpenIntercom = true;
                            presenter.startTwoWayIntercom();
                            setVoiceTalkView(true, isOpenIntercom);
                            setBellIntercomView(isOpenIntercom);
                        }
                    }
                });
            } else {
                // Returning true consumes the long press, so no click is fired after it.
                bottomCall.setOnLongClickListener(v -> {
                    if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        requestPermission(new PermissionCallBack() {
                            @Override
                            public void permissionDenied() {
                                CommonUtils.showToast(R.string.toast_need_permission);
                            }

                            @Override
                            public void permissionGranted() {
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
                // Returning false lets the press reach the long-click handler. Stopping on
                // ACTION_CANCEL as well as ACTION_UP ends the talk when the gesture is taken away.
                bottomCall.setOnTouchListener((v, event) -> {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        // Stops only when the permission is held, which is the same condition the
                        // long press used to start talking.
                        if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)){
                            showSpeedDialog(false);
                            presenter.stopOneWayIntercom();
                            setVoiceTalkView(true, false);
                            setBellIntercomView(false);
                        }
                    }
                    return false;
                });
            }

            bottomVoice.setOnClickListener(v -> {
                // currenToolFragment must already be set by switchFragment before this can be
                // tapped.
                currenToolFragment.onVoiceClick();
            });

            bottomCalendar.setOnClickListener(v -> presenter.showCalendar(currentPlayMode));
        }
    }

}
