package com.dormelin.weeye.view.activity.device;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.entity.app_bean.DeviceSimMsgBean;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DiscountsUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StatusBarUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.view.behavior.NoInterceptBehavior;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.base.view.widget.ScaleLinearLayout;
import com.fenrofen.device.nvr.NvrMainActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringPropertyCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.ControlLiveFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;

/**
 * Single-camera live view screen. It coordinates the collapsing preview, cloud and 4G entries, SIM
 * card tips and the idle-stop countdown around the presenter's camera info.
 */
public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @BindView(com.dormelin.weeye.R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(com.dormelin.weeye.R.id.ll_preview)
    MyFrameLayout ll_preview;
    @BindView(com.dormelin.weeye.R.id.app_bar)
    AppBarLayout app_bar;

    @BindView(com.dormelin.weeye.R.id.ll_camera_info)
    View ll_camera_info;
    private ScaleRulePop scalePop;

    @BindView(com.dormelin.weeye.R.id.float_toolbar)
    View floatToolbar;
    @BindView(com.dormelin.weeye.R.id.float_back)
    ImageView floatBack;
    @BindView(com.dormelin.weeye.R.id.float_title)
    TextView floatTitle;
    @BindView(com.dormelin.weeye.R.id.rl_time)
    View rl_time;
    @BindView(com.dormelin.weeye.R.id.iv_4g_traffic_manager)
    ImageView iv_4g_traffic_manager;

    @BindView(com.dormelin.weeye.R.id.iv_nvr_entry_list)
    ImageView ivNvrEntryList;
    @BindView(com.dormelin.weeye.R.id.iv_wifi)
    ImageView iv_wifi;
    @BindView(com.dormelin.weeye.R.id.layout_main)
    View layout_main;
    @BindView(com.dormelin.weeye.R.id.ll_left_info)
    View ll_left_info;
    @BindView(com.dormelin.weeye.R.id.tv_bitrate)
    TextView tv_bitrate;
    CameraPlayPresenter presenter;
    private Bundle bundle;
    private String key;

    @Override
    public void setVideoScaleValue(float value) {
        // Only a ControlLiveFragment on the current page receives the scale. Message 5001 is
        // posted 200 ms later in every case.
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlLiveFragment) {
            ControlLiveFragment controlLiveFragment = (ControlLiveFragment) fragment;
            controlLiveFragment.setVideoScaleValue(value);
        }
        mHandler.sendEmptyMessageDelayed(5001, 200);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState:" + (bundle != null));
        // Copies the retained bundle into the saved state so a recreated activity receives the
        // same data. It runs before super, so any key super writes with the same name replaces it.
        if (bundle != null) {
            outState.putAll(bundle);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * The in-time views are built before the deferred ones.
     */
    @Override
    public void initView() {
        initInTimeView();
        initUnInTimeView();
    }

    private void initInTimeView() {
        // Returns when camera info is null, because every step below dereferences it.
        if (presenter.getCameraInfo() != null == false) return;
        if ((presenter.getCameraInfo().isAllowControl() && presenter.getCameraInfo().getPet() > 0) || FenrofenDeviceUtil.isSupportLaser(presenter.getCameraInfo())) {
            isShowPetFragment = true;
            isShowBitrate = true;
        }
        if (presenter.getCameraInfo().getSfi() > 0 || presenter.getCameraInfo().getBat() == 2) {
            isShowBatteryNum = true;
        }
        // For SOURCEAPP 75, any positive bat value shows the battery number, not just bat == 2.
        if (CommonFunction.SOURCEAPP == 75) {
            if (presenter.getCameraInfo().getBat() > 0) {
                isShowBatteryNum = true;
            }
        }

        // This radius in pixels is shared by the corner radii and the margin formula below. It
        // matches the 16 dp rounded background drawable.
        final int r = DisplayUtil.dip2px(this, 16);
        ViewGroup.LayoutParams layoutParams = app_bar.getLayoutParams();
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            if (behavior instanceof NoInterceptBehavior) {
                View interceptView = findViewById(com.dormelin.weeye.R.id.rl_v);
                ((NoInterceptBehavior) behavior).setInterceptView(interceptView);
            }
        }
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, int verticalOffset) {
                // The listener can report the same offset repeatedly. Only a change triggers the
                // relayout, which avoids redundant setLayoutParams passes.
                if (CameraPlayActivity.this.verticalOffset != verticalOffset) {
                    CameraPlayActivity.this.verticalOffset = verticalOffset;
                    // When currentOrientation is 2, the radius, scale and margin handling is
                    // skipped entirely. The stored offset is still updated above.
                    if (currentOrientation != 2) {
                        // At offset 0 the corners are square and the background is plain. Any
                        // collapse switches to radius-r corners with the matching rounded
                        // drawable.
                        if (verticalOffset == 0) {
                            ll_preview.setRadii(0, 0, 0, 0);
                            ll_preview.setBackgroundResource(R.color.dark);
                            ll_video_view.setBackgroundResource(R.color.dark);
                            showControlView(verticalOffset);
                        } else {
                            ll_preview.setRadii(r, r, r, r);
                            ll_preview.setBackgroundResource(R.drawable.shape_dark_radius16);
                            ll_video_view.setBackgroundResource(R.drawable.shape_dark_radius16);
                            showControlView(verticalOffset);
                        }
                        // verticalOffset is 0 when the app bar is fully expanded and negative as
                        // it collapses. For example, with a height of 600 px and an offset of -60,
                        // the scale is 540 / 600 = 0.9.
                        float scale = (float) (ll_preview.getHeight() + verticalOffset) / (float) ll_preview.getHeight();
                        ll_preview.setPivotX((float) ll_preview.getWidth() / 2.0f);
                        // The pivot sits at bottom center, so the preview shrinks toward its
                        // bottom edge and stays attached to the content below.
                        ll_preview.setPivotY((float) ll_preview.getHeight());
                        ll_preview.setScaleX(scale);
                        ll_preview.setScaleY(scale);
                        // Top and bottom margins grow from 0 at full size to r at minScale. For
                        // example, with r = 48 px, minScale 0.8 and scale 0.9, m = 48 * 0.1 / 0.2
                        // = 24 px on each side.
                        int m = (int) (((r * (1.0f - scale)) / (1.0f - minScale)));
                        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
                        linearLayoutParams.topMargin = m;
                        linearLayoutParams.bottomMargin = m;
                        ll_preview.setLayoutParams(linearLayoutParams);
                    }
                }
            }
        });
        initCenterLayout();
        if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
            floatToolbar.setVisibility(View.VISIBLE);
            toolbarLayout.setVisibility(View.GONE);
            floatBack.setOnClickListener(v -> finish());
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                floatTitle.setText(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
            } else {
                floatTitle.setText(presenter.getCameraInfo().getDeviceName());
            }
        } else {
            floatToolbar.setVisibility(View.GONE);
            toolbarLayout.setVisibility(View.VISIBLE);
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                setTitle(CommonUtils.getNvrChannelName(this,presenter.getCameraInfo()));
                ivNvrEntryList.setVisibility(View.GONE);
                ivNvrEntryList.setOnClickListener(v -> {
                    // Resets the channel to 0 and publishes the camera info globally before
                    // opening the NVR main screen.
                    presenter.getCameraInfo().setNvrChannelId(0);
                    FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
                    Intent intent = new Intent(this, NvrMainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            } else {
                ivNvrEntryList.setVisibility(View.GONE);
                setTitle(presenter.getCameraInfo().getDeviceName());
            }
        }
        String simId = MMKVUtil.getData("SN_DEVICE_TIME_SUN");
        // This is a substring check against the stored string. Any serial contained in it sets
        // isShowSun.
        if (!TextUtils.isEmpty(simId) && simId.contains(presenter.getCameraInfo().getSnNum())) {
            isShowSun = true;
        }
        // getDeviceParams2 is fetched only when the sun flag is not already set, status is 2 and
        // sps is positive.
        if (!isShowSun && presenter.getCameraInfo().getStatus() == 2 && presenter.getCameraInfo().getSps() > 0) {
            getDeviceParams2();
        }

        // The traffic manager icon requires all four: a 4G type, a master account, a non-null SIM
        // ID and fme 0. The same condition gates iv4GBar further down.
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().isMaster()
                && !AppUtil.isNull(presenter.getCameraInfo().getSimID()) && presenter.getCameraInfo().getFme() == 0) {
            iv_4g_traffic_manager.setVisibility(View.VISIBLE);
            iv_4g_traffic_manager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toRecharge();
                }
            });
            getTrafficReminder(presenter.getCameraInfo().getDeviceID());
        } else {
            iv_4g_traffic_manager.setVisibility(View.GONE);
        }
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getCqr() > 0) {
            isShowSimInfo = true;
        }

        // Idle-stop applies to 4G-limited devices and to low-power devices without 4G.
        if (FenrofenDeviceUtil.is4GLimit(presenter.getCameraInfo()) || FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
            isSupportStop = true;
            // SOURCEAPP 110 uses counter noOperationTime starting at -10 with tick 4112. Every
            // other app uses noOperationTime2 with tick 4113.
            if (CommonFunction.SOURCEAPP == 110) {
                noOperationTime = -10;
                // The pending tick is removed before posting, so only one 4112 message is ever
                // queued.
                playHandler.removeMessages(4112);
                playHandler.sendEmptyMessageDelayed(4112, 1000);
            } else {
                if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
                    // The key is per user and per serial, for example
                    // "SN_DEVICE_TIME_PREVIEW_STOP-<userId>-<sn>". When nothing is stored it
                    // defaults to true, so stop stays enabled.
                    key = "SN_DEVICE_TIME_PREVIEW_STOP-" + FenrofenUser.getInstance().getUserInfo().getUserID() + "-" + presenter.getCameraInfo().getSnNum();
                    isSupportStop = MMKVUtil.getDataBool(key,true);
                }
                // 4G-limited devices skip the preference lookup and always start the idle
                // countdown.
                if (isSupportStop) {
                    noOperationTime2 = MAX_NO_OPERATION_TIME;
                    playHandler.removeMessages(4113);
                    playHandler.sendEmptyMessageDelayed(4113, 1000);
                }
            }
        }
        // The pop is created once per initView. Its numeric arguments are passed through
        // unchanged.
        scalePop = new ScaleRulePop(this, 9600, -275, this);
        scalePop.setFocusable(true);
        // Either the custom UI setting or the presenter's dark preview flag switches the whole
        // screen to dark colors.
        if (CustomUiManager.isPlayControlBlackBackground(this) || presenter.isDarkPreview()) {
            StatusBarUtils.initStatusBar(this, toolbarLayout, R.color.color_preview_black_2, true);
            setAppearanceLightStatusBars(false);
            setContentViewBackgroundColor(R.color.black);
            setToolBarColor(R.color.black);
            findViewById(com.dormelin.weeye.R.id.rl_time).setBackgroundColor(getResources().getColor(R.color.color_preview_black_1));
            findViewById(com.dormelin.weeye.R.id.toolbar).setBackgroundColor(getResources().getColor(R.color.color_preview_black_2));
            findViewById(com.dormelin.weeye.R.id.ll_camera_info).setBackgroundColor(getResources().getColor(R.color.color_preview_black_1));
            findViewById(com.dormelin.weeye.R.id.v_btn).setBackground(getResources().getDrawable(R.drawable.shape_dark_line_radius188));
            RulerView rulerView = findViewById(com.dormelin.weeye.R.id.tr_line);
            rulerView.setDarkView();
            ((ImageView) findViewById(com.dormelin.weeye.R.id.iv_back)).setImageResource(com.dormelin.weeye.R.drawable.ic_back_w);
            ((ImageView) findViewById(com.dormelin.weeye.R.id.iv_submit)).setImageResource(com.dormelin.weeye.R.drawable.btn_camera_setting_baby_d);
            ((TextView) findViewById(com.dormelin.weeye.R.id.tv_title)).setTextColor(Color.WHITE);
            ((TextView) findViewById(com.dormelin.weeye.R.id.tv_bitrate)).setTextColor(getResources().getColor(com.dormelin.weeye.R.color.text_font_gray));
            findViewById(com.dormelin.weeye.R.id.cl_main).setBackgroundColor(getResources().getColor(R.color.dark));
            coordinator.setBackgroundColor(getResources().getColor(R.color.dark));
            layout_main.setBackgroundColor(getResources().getColor(R.color.dark));
            ImageView iv_4g_bar = findViewById(R.id.iv4GBar);
            // iv4GBar and ivCloudBar may be absent from the inflated layout, hence the null
            // checks.
            if (iv_4g_bar != null) {
                iv_4g_bar.setImageResource(R.drawable.data_plan_title_new_dark);
            }
            ImageView iv_cloud_bar = findViewById(R.id.ivCloudBar);
            if (iv_cloud_bar != null) {
                iv_cloud_bar.setImageResource(R.drawable.cloud_plan_title_new_dark);
            }

        }
        // When nst is anything other than 1, the wifi icon and the left info block are hidden.
        if (presenter.getCameraInfo().getNst() != 1) {
            iv_wifi.setVisibility(View.GONE);
            ll_left_info.setVisibility(View.GONE);
        }
        initOpenGL2();
        initVideoViewSize(currentOrientation);
        initCameraPlayFragment();
        initChangeTabFragment(presenter.getType());
        initFistEnter();
        initGestureDetector();


        // Non-4G devices fetch params through getDeviceParams. 4G devices skip it here.
        if (!DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            getDeviceParams();
        }
        // Trial package and order status are requested only for the master account.
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().isMaster()) {
            getTrialServerPackageInfo();
            getOrderDealStatus();
        }
        // The preview card appears only when type is 0. The bar is shown whenever either entry
        // condition holds.
        if (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo()) || DiscountsUtils.showFreeTrial1(presenter.getCameraInfo())) {
            if (presenter.getType() == 0) {
                showCloudEntryPreview(true);
            }
            showCloudEntryBar();
        }

        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().isMaster()
                && !AppUtil.isNull(presenter.getCameraInfo().getSimID()) && presenter.getCameraInfo().getFme() == 0) {
            ImageView iv_4g_bar = findViewById(R.id.iv4GBar);
            if (iv_4g_bar != null) {
                iv_4g_bar.setVisibility(View.VISIBLE);
                iv_4g_bar.setOnClickListener(v -> toRecharge());
            }
        }
        if (!CommonUtils.isChinaAccount()) {
            if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                String deviceId = presenter.getCameraInfo().getDeviceID();
                String simNum = presenter.getCameraInfo().getSimID();
                // The SIM card tip is limited to fewer than 3 times per device tag. It is also
                // skipped once nscTipMap holds TRUE for the tag. Boolean.TRUE.equals treats a
                // missing entry as not tipped.
                int times = PreferenceUtils.getInstance().getNscTipTimes(CommonUtils.getUserIdTag(deviceId));
                Boolean isAlreadyTip = PreferenceUtils.getInstance().nscTipMap.get(CommonUtils.getUserIdTag(deviceId));
                if (times < 3 && !(Boolean.TRUE.equals(isAlreadyTip))) {
                    // Devices with a positive sdc report property "270" as JSON with two SIM
                    // slots. Others report property "221" as a single string.
                    if (presenter.getCameraInfo().getSdc() > 0) {
                        FenrofenUser.getInstance().refreshSingleProperty(presenter.getCameraInfo(), "270", new IStringPropertyCallback() {
                            @Override
                            public void onSuccess(String value) {
                                if (StrUtil.isNotNull(value)) {
                                    DeviceSimMsgBean deviceSimMsgBean = GsonUtil.fromJson(value, DeviceSimMsgBean.class);
                                    if (deviceSimMsgBean != null) {
                                        String sim1Msg = "";
                                        String sim2Msg = "";
                                        // A missing slot leaves its message as an empty string
                                        // before the isStandard comparison.
                                        if (deviceSimMsgBean.getSim1() != null) {
                                            sim1Msg = deviceSimMsgBean.getSim1().getICCID();
                                        }
                                        if (deviceSimMsgBean.getSim2() != null) {
                                            sim2Msg = deviceSimMsgBean.getSim2().getICCID();
                                        }

                                        // The prompt shows only when a SIM ID is known and neither
                                        // slot passes isStandard. The counter and map are updated
                                        // before the dialog, so each display counts once.
                                        if (StrUtil.isNotNull(simNum) && !isStandard(sim1Msg, simNum) && !isStandard(sim2Msg, simNum)) {
                                            PreferenceUtils.getInstance().setNscTipTimes(CommonUtils.getUserIdTag(deviceId), times + 1);
                                            PreferenceUtils.getInstance().nscTipMap.put(CommonUtils.getUserIdTag(deviceId), true);
                                            //展示弹窗
                                            DialogUtils.showConfirmDialog5(CameraPlayActivity.this, "", CameraPlayActivity.this.getString(com.dormelin.weeye.R.string.dialog_recommended_standard_card_for_better_link),
                                                    "", "", (dialog, which) -> {
                                                        dialog.dismiss();
                                                    }, null);
                                        }
                                    }
                                }

                            }

                            // Errors are ignored. The counter is unchanged, so the check runs
                            // again on the next entry.
                            @Override
                            public void onError(int errorCode, String msg) {

                            }
                        });
                    } else {
                        FenrofenUser.getInstance().refreshSingleProperty(presenter.getCameraInfo(), "221", new IStringPropertyCallback() {
                            @Override
                            public void onSuccess(String s) {
                                // Both the property value and the SIM ID must be present,
                                // otherwise no prompt is shown and nothing is counted.
                                if (StrUtil.isNotNull(s) && StrUtil.isNotNull(simNum)) {
                                    if (!isStandard(s, simNum)) {
                                        PreferenceUtils.getInstance().setNscTipTimes(CommonUtils.getUserIdTag(deviceId), times + 1);
                                        PreferenceUtils.getInstance().nscTipMap.put(CommonUtils.getUserIdTag(deviceId), true);
                                        //展示弹窗
                                        DialogUtils.showConfirmDialog5(CameraPlayActivity.this, "", CameraPlayActivity.this.getString(com.dormelin.weeye.R.string.dialog_recommended_standard_card_for_better_link),
                                                "", "", (dialog, which) -> {
                                                    dialog.dismiss();
                                                }, null);
                                    }

                                }
                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });
                    }
                }
            }
        }
    }

    private void showCloudEntryPreview(boolean show) {
        Logger.i(TAG, "showCloudEntryPreview");
        String cacheKey;
        if (DiscountsUtils.showFreeTrial1(presenter.getCameraInfo())) {
            // Free trial and cloud entry use separate cache keys, so dismissing one does not hide
            // the other.
            cacheKey = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.FREE_TRIAL_7_1;
        } else {
            cacheKey = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_PREVIEW;
        }
        boolean isClosed = SdkCacheUtil.getInstance().getBoolean(cacheKey);
        boolean overTime = MMKVUtil.isOverTime(cacheKey);
        long remainTimes = MMKVUtil.getLongData(cacheKey, Constant.CLOUD_ENTRY_NUM);
        View layoutCloudEntryPreview = findViewById(R.id.layoutCloudEntryPreView);
        // All conditions must hold: multi-entry enabled, not closed, remaining count above 0, the
        // stored time window elapsed, the caller asked to show, and an entry or trial still
        // offered.
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && !isClosed && remainTimes > 0 && overTime && show
                && (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo()) || DiscountsUtils.showFreeTrial1(presenter.getCameraInfo()))) {
            TextView tvCloudEntryDes = findViewById(R.id.tvCloudEntryDes);
            ImageView ivCloudEntryDelete = findViewById(R.id.ivCloudEntryDelete);
            layoutCloudEntryPreview.setVisibility(View.VISIBLE);
            View layoutCloudTrialTips = findViewById(R.id.layout_cloud_trial_tips);
            View layoutCloudTrial = findViewById(R.id.layoutCloudTrial);
            // a cloud trial prompt already on screen takes precedence over the preview entry
            if ((layoutCloudTrialTips != null && layoutCloudTrialTips.getVisibility() == View.VISIBLE)
                    || (layoutCloudTrial != null && layoutCloudTrial.getVisibility() == View.VISIBLE)) {
                layoutCloudEntryPreview.setVisibility(View.GONE);
            }
            if (DiscountsUtils.showFreeTrial1(presenter.getCameraInfo())) {
                tvCloudEntryDes.setText(getString(R.string.service_free_trial_7_days_cloud_ai_wait_get));
            } else {
                tvCloudEntryDes.setText(getString(R.string.com_cloud_video_safe_viewing_offline));
            }
            ivCloudEntryDelete.setOnClickListener(v -> {
                layoutCloudEntryPreview.setVisibility(View.GONE);
                // remainTimes is captured when the card is shown. For example, a stored 3 becomes
                // 2. The current time is also stamped for the overTime check and the closed flag
                // is set.
                MMKVUtil.setData(cacheKey, remainTimes - 1);
                MMKVUtil.setCurrentTime(cacheKey);
                SdkCacheUtil.getInstance().setBoolean(cacheKey, true);
            });
            layoutCloudEntryPreview.setOnClickListener(v -> {
                Intent intent = CloudUtils.INSTANCE.createIntent(this, presenter.getCameraInfo().getEvt() == 1, true);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        } else {
            layoutCloudEntryPreview.setVisibility(View.GONE);
        }
        // For SOURCEAPP 159 the card is always hidden, even after its listeners were attached
        // above.
        if (CommonFunction.SOURCEAPP == 159) {
            layoutCloudEntryPreview.setVisibility(View.GONE);
        }
    }


    private int noOperationTime;

    /**
     * 播放页面布局
     */
    @BindView(com.dormelin.weeye.R.id.ll_video_view)
    ScaleLinearLayout ll_video_view;


    private int noOperationTime2;
    private int MAX_NO_OPERATION_TIME;


    private boolean isSupportStop;
    private boolean isShowSimInfo;


    public Handler mHandler;
    float minScale;
    private int verticalOffset;

    private boolean isShowSun;
    private boolean isShowPetFragment;
    private boolean isShowBitrate;
    private boolean isShowBatteryNum;
    private Handler playHandler;

}
