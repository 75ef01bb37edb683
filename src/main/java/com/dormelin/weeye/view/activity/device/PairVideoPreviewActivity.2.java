package com.dormelin.weeye.view.activity.device;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.GuidePairPreview;
import com.fenrofen.base.view.GuidePairToolBar;
import com.fenrofen.base.view.GuidePairToolBarTip;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.DraggableLayout;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.LinkageBean;
import com.fenrofen.sdk.bean.OrderStatus;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.ServicePackageTrialInfo;
import com.fenrofen.sdk.callback.IOrderStatusCallback;
import com.fenrofen.sdk.callback.IServicePackageTrialCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PairPreviewControlMode;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.fragment.PairPreviewToolFragment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PairVideoPreviewActivity extends BaseActivity implements PairVideoPlayContract.View {

    private OrientationEventListener orientationEventListener;    //监听横竖屏
    //=====================================新版布局控件==========================================
    TextView debugVideoInfoTv;
    @BindView(R.id.dl_focus_view_start)
    protected DraggableLayout dl_focus_view_start;
    @BindView(R.id.dl_focus_view_end)
    protected DraggableLayout dl_focus_view_end;
    @BindView(R.id.tv_title)
    AppCompatTextView mDeviceName;
    @BindView(R.id.iv_video_wifi_small)
    AppCompatImageView mWifiSmall;
    private PairPreviewToolFragment mPreviewToolFragment;
    Guide guide;
    private Bundle bundle;
    @Inject
    protected PairVideoPlayPresenter presenter;
    private boolean clickDismiss;
    private boolean isGuideOnShown;
    private boolean isShowSun;
    private int MAX_NO_OPERATION_TIME;
    private int noOperationTime2;
    private Handler mHandler;

    @Override
    public void initView() {
        super.initView();
        isChangeToolbar = false;
        // The small Wi-Fi icon stays visible only when nst is 1.
        if (presenter.getCameraInfo().getNst() != 1) mWifiSmall.setVisibility(View.GONE);
        setTitle(presenter.getCameraInfo().getDeviceName());
        mDeviceName.setText(presenter.getCameraInfo().getDeviceName());
        initSetView(true);
        initOpenGL2();
        initToolsView();
        initControlView();
        initVideoViewSize(currentOrientation);
        initPtzControlView();
        initPtzControlViewLand();
        initDebugView();

        //启动横竖屏 监听
        handler.postDelayed(() -> startListenOri(), 1000);
        // 热点体验请求
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().isMaster()) {
            // Trial and order checks run only for the master account of the device.
            getTrialServerPackageInfo();
            getOrderDealStatus();
        }
        // 云入口
        if (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
            showCloudEntryPreview(true);
            showCloudEntryBar();
        }

        // 4G受限或无4G的低功耗设备：无操作超时后停止预览
        if (FenrofenDeviceUtil.is4GLimit(presenter.getCameraInfo()) || FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
            isSupportStop = true;
            if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
                key = "SN_DEVICE_TIME_PREVIEW_STOP-" + FenrofenUser.getInstance().getUserInfo().getUserID() + "-" + presenter.getCameraInfo().getSnNum();
                // Only low-power devices without 4G read a per-user, per-SN switch, with key
                // "SN_DEVICE_TIME_PREVIEW_STOP-<userId>-<sn>". It defaults to true when nothing is
                // stored. When both conditions hold, the stored switch wins.
                isSupportStop = MMKVUtil.getDataBool(key, true);
            }
            if (isSupportStop) {
                // 50 * 11 = 550, and noOperationTime2 starts 10 above it at 560. Message 4113 is
                // removed before it is sent, so repeated setup never queues two ticks.
                MAX_NO_OPERATION_TIME = 50 * 11;
                noOperationTime2 = MAX_NO_OPERATION_TIME + 10;
                mHandler.removeMessages(4113);
                mHandler.sendEmptyMessageDelayed(4113, 1000);
            }
        }
        //联动坐标拖动回调
        dl_focus_view_start.setOnDragEndListener((x, y) -> {
            updateCoordinateText(x, y);
        });
        dl_focus_view_end.setOnDragEndListener((x, y) -> {
            updateCoordinateText(x, y);
        });

        String cacheSun = MMKVUtil.getData("SN_DEVICE_TIME_SUN");
        // This is a substring match of the SN inside the cached string. Any cached value
        // containing this SN counts as already shown.
        if (!TextUtils.isEmpty(cacheSun) && cacheSun.contains(presenter.getCameraInfo().getSnNum())) {
            isShowSun = true;
        }
        // Device params are fetched only when the SN is not yet cached, status is 2 and sps is
        // positive.
        if (!isShowSun && presenter.getCameraInfo().getStatus() == 2) {
            if (presenter.getCameraInfo().getSps() > 0) getDeviceParams2();
        }
    }

    private void updateCoordinateText(int x, int y) {
        Logger.e(TAG, "坐标: " + "x = " + x + "  y = " + y);
        LinkageBean bean = new LinkageBean();
        // Points are raw [x, y] pixels, and limit is the display size in pixels, so the receiver
        // can scale them to video coordinates for this vId.
        bean.setVId(getSmallTexture().getvId());
        ArrayList<Integer> pList = new ArrayList<>();
        pList.add(x);
        pList.add(y);
        bean.setPoints(pList);
        ArrayList<Integer> limitList = new ArrayList<>();
        limitList.add(DisplayUtil.getDisplayPxWidth(this));
        limitList.add(DisplayUtil.getDisplayPxHeight(this));
        bean.setLimit(limitList);
        String linkageJson = GsonUtil.toJson(bean);
        Logger.e("wwk", "linkageJson： " + linkageJson);
        presenter.setCameraLinkage(linkageJson);
    }

    // 预览页云存储入口提示
    protected void showCloudEntryPreview(boolean isShow) {
        Logger.i(TAG, "showCloudEntryPreview");
        String key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_PREVIEW;
        boolean isClose = SdkCacheUtil.getInstance().getBoolean(key);
        long num = MMKVUtil.getLongData(key, Constant.CLOUD_ENTRY_NUM);
        boolean isTime = MMKVUtil.isOverTime(key);
        View layoutCloudEntryPreView = (View) this.findViewById(R.id.layoutCloudEntryPreView);
        // The tip appears only when all of these hold: multi-entry is on, it has not been closed
        // in SdkCacheUtil, the remaining count is above 0 (default CLOUD_ENTRY_NUM), the caller
        // allows it, and the stored interval has passed.
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && !isClose && num > 0 && isShow && isTime) {
            TextView tvCloudEntryDes = (TextView) this.findViewById(R.id.tvCloudEntryDes);
            ImageView ivCloudEntryDelete = (ImageView) this.findViewById(R.id.ivCloudEntryDelete);
            long finalNum = num;
            layoutCloudEntryPreView.setVisibility(View.VISIBLE);
            tvCloudEntryDes.setText(getString(R.string.com_cloud_video_safe_viewing_offline));
            ivCloudEntryDelete.setOnClickListener(v -> {
                layoutCloudEntryPreView.setVisibility(View.GONE);
                // Closing uses one count, stamps the time and sets the closed flag. For example, a
                // count of 3 becomes 2. Opening the cloud page consumes nothing.
                MMKVUtil.setData(key, finalNum - 1);
                MMKVUtil.setCurrentTime(key);
                SdkCacheUtil.getInstance().setBoolean(key, true);
            });
            layoutCloudEntryPreView.setOnClickListener(v -> {
                Intent cloudIntent = CloudUtils.INSTANCE.createIntent(this, true, true);
                CloudUtils.INSTANCE.modifyIntent(this, cloudIntent, presenter.getCameraInfo());
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                cloudIntent.putExtras(bundle);
                startActivity(cloudIntent);
            });
        } else {
            layoutCloudEntryPreView.setVisibility(View.GONE);
        }
    }

    private void showCloudEntryBar() {
        ImageView ivCloudBar = (ImageView) this.findViewById(R.id.ivCloudBar);
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && ivCloudBar != null) {
            TextView tvTitle = (TextView) findViewById(R.id.tv_title);
            // The title is capped at 200dp while the bar icon is shown. The null check lets
            // layouts without the icon skip this entirely.
            tvTitle.setMaxWidth(DisplayUtil.dip2px(this, 200));
            ivCloudBar.setVisibility(View.VISIBLE);
            ivCloudBar.setOnClickListener(v -> {
                // Unlike the preview tip, which always passes true, here the second argument
                // follows whether evt is 1.
                Intent cloudIntent = CloudUtils.INSTANCE.createIntent(this, presenter.getCameraInfo().getEvt() == 1, true);
                CloudUtils.INSTANCE.modifyIntent(this, cloudIntent, presenter.getCameraInfo());
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                cloudIntent.putExtras(bundle);
                startActivity(cloudIntent);
            });
        }
    }

    //获取订单状态
    private void getOrderDealStatus() {
        List<CameraInfo> cameraList = new ArrayList<>();
        cameraList.add(presenter.getCameraInfo());
        FenrofenUser.getInstance().getOrderDealStatus(cameraList, new IOrderStatusCallback() {
            @Override
            public void onSuccess(List<OrderStatus> orderStatusList) {
                dealOrderStatus(orderStatusList);
            }

            @Override
            public void onError(int code, String error) {
                // Failure passes null, so hasOrderNeedDeal decides what an absent list means.
                dealOrderStatus(null);
            }
        });
    }

    private void dealOrderStatus(List<OrderStatus> orderStatusList) {
        if (CommonUtils.hasOrderNeedDeal(orderStatusList)) {
            DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips), getString(R.string.service_order_being_processed), "", getString(R.string.com_i_see), null, null);
        }
    }

    // 获取热点体验包信息
    private void getTrialServerPackageInfo() {
        FenrofenUser.getInstance().getTrialServerPackageInfo(presenter.getCameraInfo().getDeviceID(), new IServicePackageTrialCallback() {
            @Override
            public void onSuccess(ServicePackageTrialInfo servicePackageTrialInfoBean) {
                dealTrialInfo(servicePackageTrialInfoBean);
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    private List<PrefabricationPointBean> list;

    /**
     * 处理热点数据
     */
    private void dealTrialInfo(ServicePackageTrialInfo servicePackageTrialInfoBean) {
        if (!servicePackageTrialInfoBean.getTrialPackageList().isEmpty()) {
            for (ServicePackageBean trialPackage : servicePackageTrialInfoBean.getTrialPackageList()) {
                // Only the first trial package of type 0 or 1 gets a dialog.
                if (trialPackage.getPackageType() == 0 || trialPackage.getPackageType() == 1) {
                    showTrialDialog(trialPackage);
                    break;
                }
            }
        }
        // 显示热点体验包
        if (!servicePackageTrialInfoBean.getServerPackageList().isEmpty()) {
            ServicePackageBean serverPackage = null;
            for (ServicePackageBean servicePackageBean : servicePackageTrialInfoBean.getServerPackageList()) {
                // The lowest packageType is chosen, with ties going to the longest trialTime. Full
                // ties keep the earlier entry. For example, with (1,30), (0,7), (0,14), the
                // package (0,14) wins.
                if (serverPackage == null || servicePackageBean.getPackageType() < serverPackage.getPackageType() || (servicePackageBean.getPackageType() == serverPackage.getPackageType() && servicePackageBean.getTrialTime() > serverPackage.getTrialTime())) {
                    serverPackage = servicePackageBean;
                }
            }
            if (serverPackage != null) {
                showTrialView(serverPackage);
            }
        }
    }

    /**
     * 免费体验弹框提示
     */
    private void showTrialDialog(ServicePackageBean servicePackage) {
        // Here the GET_DIALOG suffix is inside getUserIdTag, unlike the cloud entry key, where the
        // suffix is appended after it.
        String key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID() + Constant.GET_DIALOG);
        long num = MMKVUtil.getLongData(key, Constant.DISCOUNT_DIALOG_NUM);
        boolean isTime = MMKVUtil.isOverTime(key);
        if (num > 0 && isTime) {
            String showTrialString = CommonUtils.formatTrialString(this, getString(R.string.com_service_can_trial_free), servicePackage);
            DialogUtils.showTipsDialog(this, "", showTrialString, getString(R.string.traffic_get), (dialog, which) -> {
                trialServerPackage(servicePackage);
                dialog.dismiss();
                // Both buttons use one count and stamp the time, but only "get" claims the
                // package. num is the value read when the dialog opened.
                MMKVUtil.setData(key, num - 1);
                MMKVUtil.setCurrentTime(key);
            }, (dialog, which) -> {
                dialog.dismiss();
                MMKVUtil.setData(key, num - 1);
                MMKVUtil.setCurrentTime(key);
            });
        }
    }

    /**
     * 显示服务套餐体验提示
     */
    private boolean showTrialView = false;

    private void showTrialView(ServicePackageBean servicePackage) {
        // The flag is reset first, so it reflects only this call. The tip stays hidden once the
        // user has closed it for this user and device.
        showTrialView = false;
        View trialView = this.findViewById(R.id.layout_cloud_trial_tips);
        if (trialView != null) {
            boolean isShow = PreferenceUtils.getInstance().getShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()));
            if (!isShow) {
                trialView.setVisibility(View.VISIBLE);
                showTrialView = true;
                TextView tv_close_trial_tips = (TextView) this.findViewById(R.id.tv_close_trial_tips);
                String trialString = CommonUtils.formatTrialString(this, getString(R.string.com_service_opened_trial_free), servicePackage);
                tv_close_trial_tips.setText(trialString);
                ImageView iv_close_trial_tips_close = (ImageView) this.findViewById(R.id.iv_close_trial_tips_close);
                iv_close_trial_tips_close.setOnClickListener(v -> {
                    trialView.setVisibility(View.GONE);
                    PreferenceUtils.getInstance().setShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), true);
                });
            }
        }
    }

    // 领取热点体验
    private void trialServerPackage(ServicePackageBean servicePackage) {
        showLoading();
        FenrofenUser.getInstance().trialServerPackage(servicePackage.getPackageType(), servicePackage.getId(), presenter.getCameraInfo().getDeviceID(), servicePackage.getServerTime(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                showTrialView(servicePackage);
                // Only package type 0 closes dialog6sCloud, sets cloud status 3 on the shared
                // CameraInfo and posts a device-list refresh.
                if (servicePackage.getPackageType() == 0) {
                    if (dialog6sCloud != null) {
                        dialog6sCloud.dismiss();
                        dialog6sCloud = null;
                    }
                    presenter.getCameraInfo().setCloudStatus(3);
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }
            }

            @Override
            public void onError(int code, String error) {
                dismissLoading();
            }
        });
    }


    /**
     * 功能引导提示框
     */
    private void showNewCloudMessageGuide(RxEvent.showPairToolGuide showPairToolGuide) {
        // The guide targets views inside the tool fragment, so it is skipped unless that fragment
        // is attached.
        if (!mPreviewToolFragment.isAdded() || mPreviewToolFragment.isDetached())
            return;
        View view = showPairToolGuide.playView;
        View imgView = showPairToolGuide.imgView;
        if (view == null || imgView == null) return;
        // The guide is marked as shown before the camera check, so it counts as seen even when the
        // method returns without displaying it.
        MMKVUtil.setData("SHOW_PAIR_TOOL_BAR_GUIDE", true);
        if (presenter.getCameraInfo() == null) {
            return;
        }
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(imgView)
                .setAlpha(150)
                .setOverlayTarget(true)
                .setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {
                        isGuideOnShown = true;
                    }

                    @Override
                    public void onDismiss() {
                        isGuideOnShown = false;
                        // Device params are requested only after the guide closes, never while it
                        // covers the screen.
                        getDeviceParams();
                        if (currentOrientation != 2) clickDismiss = true;
                    }
                });
        builder.addComponent(new GuidePairToolBar());
        builder.addComponent(new GuidePairToolBarTip());
        builder.addComponent(new GuidePairPreview());
        guide = builder.createGuide();
        guide.show(this);
    }

    //region log info
    private String debugDeviceLog;
    private SparseArray<String> deviceLog;

    private void logDeviceOperation(String SN, int operationMode, long time, String error) {
        CameraInfo info = presenter.getCameraInfo();
        if (info == null)
            return;
        String snNum = info.getSnNum();
        // This is a substring check, so logs are kept only for the SN contained in the current
        // camera's SN.
        if (snNum == null || !snNum.contains(SN))
            return;

        String log = FenrofenIotController.deviceOperationToString(operationMode) + "=" + time;

        // Only the first time reported for each operation mode is kept. Later reports of the same
        // mode are ignored.
        if (deviceLog.indexOfKey(operationMode) >= 0)
            return;
        deviceLog.put(operationMode, log);
        List<Integer> temp = new ArrayList<>();
        for (int i = 0; i < deviceLog.size(); i++) {
            temp.add(deviceLog.keyAt(i));
        }
        // Lines are listed by ascending mode number, not arrival order. For example, mode 5 then
        // mode 2 gives "<mode 2>=t\n<mode 5>=t".
        Collections.sort(temp);
        StringBuilder sb = new StringBuilder();
        for (int t = 0; t < temp.size(); t++) {
            sb.append(deviceLog.get(temp.get(t)));
            if (t != temp.size() - 1) {
                sb.append("\n");
            }
        }
        showLogInfo(sb.toString());
    }

    private String debugVideoInfo;
    private boolean isAppEnableRotateScreen;           //app设置,是否允许根据重力方向自动旋转屏幕
    private boolean isSupportStop;
    private String key;

    final void starGetVideoInfo() {
        PairPreviewControlMode controlMode = presenter.getPairVideoControlMode();
        // The control mode can be null before playback is set up. In that case these toggles do
        // nothing.
        if (controlMode != null) {
            controlMode.enableGetVideoInfo(true);
        }
    }

    final void stopGetVideoInfo() {
        PairPreviewControlMode controlMode = presenter.getPairVideoControlMode();
        if (controlMode != null) {
            controlMode.enableGetVideoInfo(false);
        }
    }

    private void showVideoInfo(String info) {
        if (debugVideoInfoTv != null) {
            debugVideoInfo = info;
            // Both parts are joined on every update. A part not yet received prints as "null"
            // through string concatenation.
            debugVideoInfoTv.setText(debugDeviceLog + "\n" + debugVideoInfo);
        }
    }

    private void showLogInfo(String log) {
        // Unlike showVideoInfo, the log is stored even without the text view.
        debugDeviceLog = log;
        if (debugVideoInfoTv != null) {
            debugVideoInfoTv.setText(debugDeviceLog + "\n" + debugVideoInfo);
        }
    }

    //endregion

    //region sdk callback

    @Override
    public void callbackVideoInfo(int index, String info) {
        showVideoInfo(info);
    }

    //endregion

    // 检测系统是否开启了自动旋转，读取失败时按开启处理
    private boolean isUserSystemAutoRotateScreenEnable() {
        try {
            return Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1;
        } catch (android.provider.Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 系统允许自动旋转时按传感器方向切换屏幕 ori=1/竖屏 0/横屏
     */
    private boolean autoSetScreenOrientation(int ori) {
        // APP设置不支持该功能,直接返回
        if (!isAppEnableRotateScreen) return false;
        if (isUserSystemAutoRotateScreenEnable()) {// 如果用户允许自动旋转则执行
            // ori is 1 for portrait and 0 for landscape, which are the ActivityInfo constants this
            // method receives.
            setRequestedOrientation(ori);
            if (ori == 0) { // 横屏
                showCloudEntryPreview(false);
            } else {
                // Back in portrait the entry tip is evaluated again, so its count, time and closed
                // checks still apply.
                showCloudEntryPreview(true);
            }
            return true;
        }
        return false;
    }

    private int curOri;
    private int lockedOri;                      //锁定变量
    private CustomDialog dialog6sCloud;

    // 启动横竖屏监听
    private void startListenOri() {
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) return;
                int ori;
                // orientation 0~359，只在 250~290 之间切到横屏，其余非竖直角度忽略
                if (orientation > 340 || orientation < 20) {
                    ori = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (orientation > 70 && orientation < 110 || orientation > 160 && orientation < 200 || orientation <= 250 || orientation >= 290) {
                    ori = ORIENTATION_UNKNOWN;
                } else {
                    // 设置为横屏
                    ori = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                }
                // ORIENTATION_UNKNOWN is -1, so this drops every angle not mapped to portrait (1)
                // or landscape (0).
                if (ori < 0) return;
                if (ori != curOri) {
                    boolean result = true;
                    // While lockedOri is above -1, one direction change is absorbed: the lock is
                    // cleared and curOri updated without rotating. Its field default is 0, so the
                    // first change after the listener starts is always absorbed this way.
                    if (lockedOri > -1) {
                        lockedOri = -1;
                    } else {
                        result = autoSetScreenOrientation(ori);
                    }
                    // If the rotation was refused, curOri stays as it was, so the next reading in
                    // the same direction tries again.
                    if (result) curOri = ori;
                }
            }
        };

        if (orientationEventListener != null)
            orientationEventListener.enable();
    }

    private void stopListenOri() {
        if (orientationEventListener != null)
            orientationEventListener.disable();

    }

}
