package com.dormelin.weeye.view.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.LoadingView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.OrderStatus;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.ServicePackageTrialInfo;
import com.fenrofen.sdk.callback.IOrderStatusCallback;
import com.fenrofen.sdk.callback.IServicePackageTrialCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServicePlanActivity;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.activity.setting.cloud_storage.DiscountsPageActivity;
import com.dormelin.weeye.view.fragment.ArentiBabyMonitorPreviewToolFragment;
import com.dormelin.weeye.view.fragment.ArentiPreviewToolFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.List;

// This file is an excerpt of a larger class. It covers the in-time device setup,
// the cloud entry and trial-package handling, and the order and trial dialogs.
// Members used here but declared elsewhere in the class:
//   private void initUnInTimeView()
//   private void initCenterLayout()
//   private void initViewPager(int type)
//   private void initMagicIndicator()
//   private void initOpenGL2()
//   private void initGestureDetector()
//   private void initVideoViewSize(int orientation)
//   private void getTrafficReminder(String deviceId)
//   private void getDeviceParams()
public class ArentiSingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    private BasePlayToolFragment mPreviewFragment;
    @BindView(R.id.loading_view)
    LoadingView loading_view;
    SingleVideoPlayPresenter presenter;
    private String key;
    private boolean isSupportStop;
    private boolean isShowBatteryNum;
    protected int currentOrientation;
    private ScaleRulePop scalePop;
    private Bundle bundle;
    private int curOri;
    private boolean isShowSimInfo;
    private boolean isPetView;
    private int noOperationTime2;
    private int MAX_NO_OPERATION_TIME;

    @BindView(R.id.tvTemperature)
    TextView tvTemperature;
    @BindView(R.id.tvHumidity)
    TextView tvHumidity;
    @BindView(R.id.tvCloudOpenTip)
    TextView tvCloudOpenTip;
    @BindView(R.id.tvResolution)
    TextView tvResolution;

    @Override
    public void initView() {
        initInTimeView();
        initUnInTimeView();
    }




    private void initInTimeView() {
        // Everything below reads the camera info, so without it none of the in-time view is set
        // up.
        if (presenter.getCameraInfo() == null) return;

        initCenterLayout();

        // The battery number is shown when sfi is positive or bat equals 2.
        if (presenter.getCameraInfo().getSfi() > 0 || presenter.getCameraInfo().getBat() == 2) {
            isShowBatteryNum = true;
        }


        // NVR或基站通道设备显示通道名
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
            setTitle(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
        } else {
            setTitle(presenter.getCameraInfo().getDeviceName());
        }
        if (presenter.getCameraInfo().getTmpr() > 0) {
            tvTemperature.setVisibility(View.VISIBLE);
        } else {
            tvTemperature.setVisibility(View.GONE);
        }
        if (presenter.getCameraInfo().getHmd() > 0) {
            tvHumidity.setVisibility(View.VISIBLE);
        } else {
            tvHumidity.setVisibility(View.GONE);
        }


        if (presenter.getCameraInfo().getDevTypeID() == 3) {
            loading_view.init(true);
        } else {
            loading_view.init(false);
        }
        // Only the two Arenti tool fragments get the resolution pop. Any other fragment type
        // ignores the click.
        tvResolution.setOnClickListener(view -> {
            if (mPreviewFragment == null) {
                return;
            }
            if (mPreviewFragment instanceof ArentiPreviewToolFragment) {
                ((ArentiPreviewToolFragment) mPreviewFragment).onShowVideoTypePopClick(view, 2);
            } else if (mPreviewFragment instanceof ArentiBabyMonitorPreviewToolFragment) {
                ((ArentiBabyMonitorPreviewToolFragment) mPreviewFragment).onShowVideoTypePopClick(view, 2);
            }
        });

        tvCloudOpenTip.setOnClickListener(view -> {
            Intent intent = CloudUtils.INSTANCE.create4GIntent(ArentiSingleVideoPlayActivity.this, true);
            Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            // The hunting screens replace the target class only when hnt is 2 and hunting display
            // is on. The same bundle is passed either way.
            if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                    intent.setClass(this, Hunting4gServiceStatusActivity.class);
                } else {
                    intent.setClass(this, Hunting4gServicePlanActivity.class);
                }
            }
            intent.putExtras(bundle);
            startActivity(intent);
        });


        scalePop = new ScaleRulePop(this, 9600, -300, this);
        scalePop.setFocusable(true);
        initOpenGL2();
        initViewPager(presenter.getType());
        initMagicIndicator();
        // Copy the orientation before sizing the video view, because initVideoViewSize uses
        // currentOrientation.
        currentOrientation = curOri;


        initVideoViewSize(currentOrientation);

        // 4G设备 可以进入流量卡管理
        Logger.d("meal----", presenter.getCameraInfo().getSimID());
        // The traffic manager button appears only for type 7 devices that have a SIM ID and where
        // this user is the master. The pet settings button is used only when these checks fail.
        if ((presenter.getCameraInfo().getDevTypeID() == 7) && !TextUtils.isEmpty(presenter.getCameraInfo().getSimID()) && presenter.getCameraInfo().isMaster()) {
            ivSubmit.setVisibility(View.VISIBLE);
            ivSubmit.setImageResource(com.dormelin.weeye.R.drawable.ic__traffic_manager);
            ivSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = CloudUtils.INSTANCE.create4GIntent(ArentiSingleVideoPlayActivity.this, true);
                    Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());

                    // Same hunting routing as the cloud tip above, so keep the two in step.
                    if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                        if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                            intent.setClass(ArentiSingleVideoPlayActivity.this, Hunting4gServiceStatusActivity.class);
                        } else {
                            intent.setClass(ArentiSingleVideoPlayActivity.this, Hunting4gServicePlanActivity.class);
                        }
                    }
                    intent.putExtras(bundle);
                    ArentiSingleVideoPlayActivity.this.startActivity(intent);
                }
            });


            getTrafficReminder(presenter.getCameraInfo().getDeviceID());
        } else if (isPetView) {
            // 宠物的摄像头跳转 设置界面
            ivSubmit.setVisibility(View.VISIBLE);
            ivSubmit.setImageResource(com.dormelin.weeye.R.drawable.btn_camera_setting_2);
            ivSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    FenrofenDeviceController controller = presenter.getDeviceController();
                    // The settings screen reads the controller from FenrofenUser, so build one from
                    // the camera info if the presenter has none. The result comes back with
                    // request code 8.
                    if (controller == null) {
                        controller = new FenrofenDeviceController(presenter.getCameraInfo());
                    }
                    FenrofenUser.getInstance().setController(controller);
                    ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, ArentiSingleVideoPlayActivity.this, 8);
                }
            });
        } else {
            ivSubmit.setVisibility(View.GONE);
        }

        // 4g 流量设备
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getCqr() > 0) {
            isShowSimInfo = true;
        }

        // 4G限制或低功耗设备 无操作计时后停止预览
        if (FenrofenDeviceUtil.is4GLimit(presenter.getCameraInfo()) || FenrofenDeviceUtil.isLowPowerDevice(presenter.getCameraInfo())) {
            isSupportStop = true;

            if (FenrofenDeviceUtil.isLowPowerDevice(presenter.getCameraInfo())) {
                // The key is per user and per device serial number. It defaults to true, so
                // low-power devices stop preview unless the stored value is false. Devices that
                // are only 4G-limited always stop.
                key = "SN_DEVICE_TIME_PREVIEW_STOP-" + FenrofenUser.getInstance().getUserInfo().getUserID() + "-" + presenter.getCameraInfo().getSnNum();
                isSupportStop = MMKVUtil.getDataBool(key, true);
            }
            if (isSupportStop) {
                MAX_NO_OPERATION_TIME = 550;
                // The second limit is kept 10 above MAX_NO_OPERATION_TIME: 550 + 10 = 560.
                noOperationTime2 = 550 + 10;
                // Drop any pending 4113 message first, so repeated setup never queues a second
                // countdown.
                playHandler.removeMessages(4113);
                playHandler.sendEmptyMessageDelayed(4113, 1000L);
            }
        }
        initGestureDetector();

        // Device parameters are fetched only for non-4G devices.
        if (!DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            getDeviceParams();
        }
        // Trial package and order status are queried only for the master account.
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().isMaster()) {
            getTrialServerPackageInfo();
            getOrderDealStatus();
        }
        if (FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo())) {
            presenter.getCameraInfo().getCloudStatus();
        }


    }

    private void showCloudEntryPreview() {
        String cloudEntryPreviewKey = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_PREVIEW;
        boolean isFirstPush = SdkCacheUtil.getInstance().getBoolean(cloudEntryPreviewKey);
        // When nothing is stored yet, the count starts at Constant.CLOUD_ENTRY_NUM.
        long previewNum = MMKVUtil.getLongData(cloudEntryPreviewKey, Constant.CLOUD_ENTRY_NUM);
        // The banner shows only while the cache flag is unset and the stored count is above zero.
        // Closing it sets the flag, so it stays hidden while that flag remains set.
        if (!isFirstPush && previewNum > 0) {
            View layoutCloudEntryPreView = findViewById(R.id.layoutCloudEntryPreView);
            TextView tvCloudEntryDes = findViewById(R.id.tvCloudEntryDes);
            ImageView ivCloudEntryDelete = findViewById(R.id.ivCloudEntryDelete);
            layoutCloudEntryPreView.setVisibility(View.VISIBLE);
            if (presenter.getCameraInfo().getCloudStatus() != 4) {
                tvCloudEntryDes.setText(getString(R.string.service_cloud_expired_renew));
            } else {
                tvCloudEntryDes.setText(getString(R.string.service_cloud_activate_obtain_dynamic_record));
            }

            ivCloudEntryDelete.setOnClickListener(view -> {
                layoutCloudEntryPreView.setVisibility(View.GONE);
                // Decrement from the count read when the banner was set up. For example, a stored
                // 3 becomes 2.
                MMKVUtil.setData(cloudEntryPreviewKey, previewNum - 1);
                SdkCacheUtil.getInstance().setBoolean(cloudEntryPreviewKey, true);
            });

            layoutCloudEntryPreView.setOnClickListener(view -> {
                Intent intent = CloudUtils.INSTANCE.createIntent(ArentiSingleVideoPlayActivity.this, presenter.getCameraInfo().getEvt() == 1, true);
                CloudUtils.INSTANCE.modifyIntent(ArentiSingleVideoPlayActivity.this, intent, presenter.getCameraInfo());
                Bundle bundle = CloudUtils.INSTANCE.createBundle(0, true, 6);
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                intent.putExtras(bundle);
                startActivity(intent);
            });
        }
    }

    private void getOrderDealStatus() {
        // The order query takes a list, so wrap the single device.
        List<CameraInfo> deviceList = new ArrayList<>();
        deviceList.add(presenter.getCameraInfo());
        FenrofenUser.getInstance().getOrderDealStatus(deviceList, new IOrderStatusCallback() {
            @Override
            public void onSuccess(List<OrderStatus> orderStatusList) {
                dealOrderStatus(orderStatusList);
            }

            @Override
            public void onError(int errorCode, String error) {
            }
        });
    }

    private void dealOrderStatus(List<OrderStatus> orderStatusList) {
        if (CommonUtils.hasOrderNeedDeal(orderStatusList)) {
            // The notice appears only when at least one order still needs handling.
            DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips), getString(R.string.service_order_being_processed), "", getString(R.string.com_i_see), null, null);
        }
    }

    private void getTrialServerPackageInfo() {
        FenrofenUser.getInstance().getTrialServerPackageInfo(presenter.getCameraInfo().getDeviceID(), new IServicePackageTrialCallback() {
            @Override
            public void onSuccess(ServicePackageTrialInfo trialInfo) {
                dealTrialInfo(trialInfo);
            }

            @Override
            public void onError(int errorCode, String error) {
            }
        });
    }

    private void dealTrialInfo(ServicePackageTrialInfo trialInfo) {
        if (!trialInfo.getTrialPackageList().isEmpty()) {
            // Only the first package of type 0 or 1, in list order, offers a dialog. Other types
            // are skipped, and at most one dialog is shown.
            for (ServicePackageBean bean : trialInfo.getTrialPackageList()) {
                if (bean.getPackageType() == 0) {
                    showTrialDialog(bean);
                    break;
                } else if (bean.getPackageType() == 1) {
                    showTrialDialog(bean);
                    break;
                }
            }
        }
        if (!trialInfo.getServerPackageList().isEmpty()) {
            ServicePackageBean servicePackageBean = null;
            // Choose one package: the lowest package type wins, and among equal types the longest
            // trial time wins. On equal trial time the earlier entry in the list is kept.
            for (ServicePackageBean bean : trialInfo.getServerPackageList()) {
                if (servicePackageBean == null) {
                    servicePackageBean = bean;
                } else {
                    int currentType = servicePackageBean.getPackageType();
                    int nowType = bean.getPackageType();
                    if (nowType < currentType) {
                        servicePackageBean = bean;
                    } else if (nowType == currentType) {
                        if (bean.getTrialTime() > servicePackageBean.getTrialTime()) {
                            servicePackageBean = bean;
                        }
                    }
                }
            }
            if (servicePackageBean != null) {
                showTrialView(servicePackageBean);
            }
        }
        // 处理推广的问卷调查dialog
        if (!trialInfo.getPromotionServerPackageList().isEmpty()) {
            String promotionId = NonCoreDataUtils.getPromotionId(presenter.getCameraInfo());
            for (ServicePackageBean packageBean : trialInfo.getPromotionServerPackageList()) {
                // Only promotions whose id matches this device's promotion id are considered.
                if (packageBean.getPromotionId().equals(promotionId)) {
                    // 判断这个弹窗 是否需要显示
                    if (NonCoreDataUtils.showQuestionnaireDialog(presenter.getCameraInfo())) {
                        long dur = packageBean.getServerEndTime() - System.currentTimeMillis();
                        // The window is 72 * 60 * 60 * 1000 = 259,200,000 ms, which fits in an
                        // int. A package already past its end time (dur <= 0) never triggers the
                        // dialog.
                        if (dur > 0 && dur <= 72 * 60 * 60 * 1000) {
                            // 过期时间小于72小时
                            String needExpireTime = CommonUtils.formatDayTime(this, dur);
                            showQuestionnaireDialog(NonCoreDataUtils.getQuestionnaire(presenter.getCameraInfo()), needExpireTime);
                        }
                    }
                }
            }
        }
    }

    /**
     * 推广套餐即将过期时的问卷调查dialog
     */
    private void showQuestionnaireDialog(NonCoreInfo.NonCoreBean.Questionnaire questionnaire, String needExpireTime) {
        String needBuyContent = CommonUtils.formatServerTime(this, questionnaire.serverTime, questionnaire.mealType)
                + CommonUtils.formatServerName(this, questionnaire.packageContentType, 0, 0, 0);
        // The format arguments are the time left until expiry, then the package content to buy.
        DialogUtils.showConfirmDialog5(this, "", String.format(getString(R.string.device_trial_expire_questionnaire_free), needExpireTime, needBuyContent), "",
                getString(R.string.com_fill_in_now), (dialog, which) -> {
                    dialog.dismiss();
                    // 跳转到问卷页面
                    Intent intent = new Intent(ArentiSingleVideoPlayActivity.this, DiscountsPageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceId", presenter.getCameraInfo().getDeviceID());
                    bundle.putString("promotionId", NonCoreDataUtils.getPromotionId(presenter.getCameraInfo()));
                    bundle.putString("strData", questionnaire.link);
                    bundle.putInt("fromSource", 3);
                    // Theme 3 is used for the new baby UI under Arenti, 1 for the new baby UI
                    // otherwise, and 2 for all other devices.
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
                    // Both buttons hide the questionnaire, so either choice counts as handled.
                    NonCoreDataUtils.hideQuestionnaireDialog(presenter.getCameraInfo());
                }, (dialog, which) -> {
                    dialog.dismiss();
                    NonCoreDataUtils.hideQuestionnaireDialog(presenter.getCameraInfo());
                });
    }

    private void showTrialDialog(ServicePackageBean bean) {
        long time = PreferenceUtils.getInstance().getShowTrialDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()));
        // 相隔24小时显示
        if (System.currentTimeMillis() - time < 24 * 3600 * 1000) {
            return;
        }
        // The positive button starts the trial request before closing. Only the negative button
        // records the time.
        DialogUtils.showTipsDialog(this, "", CommonUtils.formatTrialString(this, getString(R.string.com_service_can_trial_free), bean), getString(R.string.traffic_get), (dialog, which) -> {
            trialServerPackage(bean);
            dialog.dismiss();
        }, (dialog, which) -> {
            dialog.dismiss();
            PreferenceUtils.getInstance().setShowTrialDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), System.currentTimeMillis());
        });
    }

    private void showTrialView(ServicePackageBean bean) {
        // Clear the field before the early return, so a missing tip layout leaves it false. The
        // local of the same name below only holds the stored flag; the field turns true only when
        // the tip is actually made visible.
        showTrialView = false;
        View trial_tips = findViewById(R.id.layout_cloud_trial_tips);
        if (trial_tips == null) return;
        boolean showTrialView = PreferenceUtils.getInstance().getShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()));
        if (!showTrialView) {
            trial_tips.setVisibility(View.VISIBLE);
            this.showTrialView = true;
            TextView textView = findViewById(R.id.tv_close_trial_tips);
            textView.setText(CommonUtils.formatTrialString(this, getString(R.string.com_service_opened_trial_free), bean));
            ImageView imageView = findViewById(R.id.iv_close_trial_tips_close);
            imageView.setOnClickListener(view -> {
                trial_tips.setVisibility(View.GONE);
                PreferenceUtils.getInstance().setShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), true);
            });
        }
    }

    /**
     * 开通服务套餐试用
     */
    private void trialServerPackage(ServicePackageBean bean) {
        showLoading();
        // The request sends the package type, id, device id and server time from the chosen
        // package.
        FenrofenUser.getInstance().trialServerPackage(bean.getPackageType(), bean.getId(), presenter.getCameraInfo().getDeviceID(), bean.getServerTime(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                // After success the tip is shown again, subject to the stored close flag.
                showTrialView(bean);
                // Only type 0 packages update cloud state. They close dialog6sCloud, set cloud
                // status 3 and ask the device list to refresh.
                if (bean.getPackageType() == 0) {
                    if (dialog6sCloud != null) {
                        dialog6sCloud.dismiss();
                        dialog6sCloud = null;
                    }
                    // 免费试用成功通知列表刷新
                    presenter.getCameraInfo().setCloudStatus(3);
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                // On error only the loading view is closed. The trial dialog was already dismissed
                // on click.
                dismissLoading();
            }
        });
    }

    private boolean showTrialView;
    private Handler playHandler;
    private CustomDialog dialog6sCloud;

}
