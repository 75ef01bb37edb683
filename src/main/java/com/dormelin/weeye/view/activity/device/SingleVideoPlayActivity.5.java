package com.dormelin.weeye.view.activity.device;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StatusBarUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.device.nvr.NvrMainActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.OrderStatus;
import com.fenrofen.sdk.callback.IOrderStatusCallback;
import com.fenrofen.sdk.callback.IStringPropertyCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Live view of a single device. It also receives scale choices from ScaleRulePop through
 * ScaleCallback.
 */
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {


    @Inject
    SingleVideoPlayPresenter presenter;
    private Handler playHandler;
    @BindView(8849)
    AppBarLayout app_bar;
    private Bundle bundle;
    @BindView(9574)
    ImageView floatBack;
    @BindView(9576)
    TextView floatTitle;
    @BindView(9577)
    View floatToolbar;
    @BindView(9901)
    ImageView ivNvrEntryList;
    @BindView(10542)
    ImageView iv_wifi;
    public ImageView iv_time_point;
    private boolean isShowBitrate;
    private boolean isShowBatteryNum;
    private boolean isShowSun;
    private String key;
    @BindView(12341)
    View rl_time;
    @BindView(13414)
    TextView tv_bitrate;
    @BindView(9963)
    ImageView iv_4g_traffic_manager;
    @BindView(11422)
    View ll_camera_info;
    @BindView(11503)
    View ll_left_info;
    private boolean isShowSimInfo;
    private boolean isShowFeedFragment;
    private boolean isShowPetFragment;
    private int noOperationTime;
    private int noOperationTime2;
    private int MAX_NO_OPERATION_TIME;
    private boolean isSupportStop;

    private ScaleRulePop scalePop;
    protected int currentPlayMode;


    /**
     * Every later step reads the camera info, so nothing is set up when the presenter has none.
     * The display flags are all set before initCenterLayout() and the other init calls run.
     */
    private void initInTimeView() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        iv_time_point = (ImageView) findViewById(R.id.iv_time_point);
        if (FenrofenDeviceUtil.isSupportPetNewUI(presenter.getCameraInfo())) {
            isShowFeedFragment = true;
            isShowBitrate = true;
            initFeedViewVertical();

            app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                //与上次的偏移量
                int last = 0;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // In any play mode other than 0 the feed menu is kept hidden and last is not
                    // updated, so it keeps its value from the last mode-0 update.
                    if (currentPlayMode != 0) {
                        findViewById("ll_menu_feed").setVisibility(View.GONE);
                        return;
                    } else {
                        // An unchanged offset returns early, so visibility only changes when the
                        // bar has actually moved.
                        if (last == verticalOffset) {
                            return;
                        }
                        //如果是横屏
                        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                            // In landscape the stored offset is reset to 0 and nothing is toggled,
                            // so the first portrait offset after rotating is compared against 0
                            // rather than a stale value.
                            last = 0;
                            return;
                        }
                        // The offset grows more negative as the bar collapses. For example, last 0
                        // and offset -50 give 50 > 0, so the menu hides. A later offset of -20
                        // gives -50 - -20 = -30, so it shows again.
                        if ((last - verticalOffset) > 0) {
                            findViewById("ll_menu_feed").setVisibility(View.GONE);
                        } else {
                            findViewById("ll_menu_feed").setVisibility(View.VISIBLE);
                        }
                        last = verticalOffset;
                    }
                }
            });
        } else if (FenrofenDeviceUtil.isSupportPetUI(presenter.getCameraInfo())) {
            isShowPetFragment = true;
            isShowBitrate = true;
        }
        // The battery number shows when sfi > 0 or bat is exactly 2. Source app 75 also shows it
        // for any bat above 0.
        if (presenter.getCameraInfo().getSfi() > 0 || presenter.getCameraInfo().getBat() == 2) {
            isShowBatteryNum = true;
        }
        if (CommonFunction.SOURCEAPP == 75 && presenter.getCameraInfo().getBat() > 0) {
            isShowBatteryNum = true;
        }
        initCenterLayout();
        // Exactly one of the floating toolbar and the standard toolbar is visible. The floating
        // one gets its own back button and title.
        if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
            floatToolbar.setVisibility(View.VISIBLE);
            toolbarLayout.setVisibility(View.GONE);
            floatBack.setOnClickListener((View view) -> finish());
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                floatTitle.setText(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
            } else {
                floatTitle.setText(presenter.getCameraInfo().getDeviceName());
            }
        } else {
            floatToolbar.setVisibility(View.GONE);
            toolbarLayout.setVisibility(View.VISIBLE);
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                setTitle(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
                ivNvrEntryList.setVisibility(View.GONE);
                // The channel id is set to 0 before the camera info is stored in FenrofenUser and
                // passed to the NVR screen.
                ivNvrEntryList.setOnClickListener(v -> {
                    presenter.getCameraInfo().setNvrChannelId(0);
                    FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
                    Intent intent = new Intent(SingleVideoPlayActivity.this, NvrMainActivity.class);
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
        // The stored serial list is tested as a substring, so a serial contained inside another
        // stored serial also matches.
        String str = MMKVUtil.getData("SN_DEVICE_TIME_SUN");
        if (!TextUtils.isEmpty(str) && str.contains(presenter.getCameraInfo().getSnNum())) {
            isShowSun = true;
        }
        // Device params are fetched only when the sun flag is not already known, the status is 2
        // and sps is above 0.
        if (!isShowSun && presenter.getCameraInfo().getStatus() == 2
                && presenter.getCameraInfo().getSps() > 0) {
            getDeviceParams2();
        }
        // Traffic management is offered only to the master of a 4G camera that has a SIM id and
        // fme equal to 0.
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())
                && presenter.getCameraInfo().isMaster() && !AppUtil.isNull(presenter.getCameraInfo().getSimID())
                && presenter.getCameraInfo().getFme() == 0) {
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
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) &&
                presenter.getCameraInfo().getCqr() > 0) {
            isShowSimInfo = true;
        }
        // For 4G-limited devices that are not low-power the stored flag is never read, so
        // isSupportStop stays true. Source app 110 uses the 4112 tick starting from -10 instead of
        // startStop().
        if (FenrofenDeviceUtil.is4GLimit(presenter.getCameraInfo()) ||
                FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
            isSupportStop = true;

            if (CommonFunction.SOURCEAPP == 110) {
                noOperationTime = -10;
                // Pending ticks are removed before one is posted, so repeated calls never leave
                // two 1-second ticks queued.
                playHandler.removeMessages(4112);
                playHandler.sendEmptyMessageDelayed(4112, 1000);
            } else {
                if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {

                    // The stop flag is stored per user and per device. For example, user id 42 and
                    // serial ABC give "SN_DEVICE_TIME_PREVIEW_STOP-42-ABC". An absent entry reads
                    // as true. A stored false turns isSupportStop off, which makes startStop() do
                    // nothing.
                    key = "SN_DEVICE_TIME_PREVIEW_STOP-" + FenrofenUser.getInstance().getUserInfo().getUserID() + "-" + presenter.getCameraInfo().getSnNum();
                    isSupportStop = MMKVUtil.getDataBool(key, true);
                }
                startStop();
            }

        }
        // This activity is passed as the callback that receives the pop's scale choices.
        scalePop = new ScaleRulePop(this, 9600, -275, this);
        scalePop.setFocusable(true);
        if (CustomUiManager.isPlayControlBlackBackground(this)) {
            StatusBarUtils.initStatusBar(this, toolbarLayout, R.color.color_preview_black_2, true);
            findViewById(R.id.rl_time).setBackgroundColor(getResources().getColor(R.color.color_preview_black_1));
            findViewById(R.id.toolbar).setBackgroundColor(getResources().getColor(R.color.color_preview_black_2));
            findViewById(R.id.ll_camera_info).setBackgroundColor(getResources().getColor(R.color.color_preview_black_1));
            ((RulerView) findViewById(R.id.tr_line)).setDarkView();
            ((ImageView) findViewById(R.id.iv_back)).setImageResource(R.drawable.ic_back_w);
            ((ImageView) findViewById(R.id.iv_submit)).setImageResource(R.drawable.ic_back_w);
            ((TextView) findViewById(R.id.tv_title)).setTextColor(Color.WHITE);
            ((TextView) findViewById(R.id.tv_bitrate)).setTextColor(getResources().getColor(R.color.text_font_gray));
        }
        // Any nst value other than 1 hides the Wi-Fi icon and the left info block.
        if (presenter.getCameraInfo().getNst() != 1) {
            iv_wifi.setVisibility(View.GONE);
            ll_left_info.setVisibility(View.GONE);
        }

        initOpenGL2();
        initVideoViewSize(currentOrientation);
        initViewPager();
        initChangeTabFragment(presenter.getType());
        initFistEnter();
        initGestureDetector();
        // Device params are requested here only for non-4G cameras.
        if (!DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            getDeviceParams();
        }
        // The trial package and pending-order checks run only for the device master.
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().isMaster()) {
            getTrialServerPackageInfo();
            getOrderDealStatus();
        }
        // The preview banner is considered only for type 0. The bar icon is set up for every type.
        if (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())
                || DiscountsUtils.showFreeTrial1(presenter.getCameraInfo())) {
            if (presenter.getType() == 0) {
                showCloudEntryPreview(true);
            }
            showCloudEntryBar();
        }

        // The SIM-card tip is only for non-China accounts on 4G cameras. It is shown at most 3
        // times per device tag, and not again while nscTipMap marks that tag as tipped. tipTimes
        // is read once here, so the callbacks write the count as it stood before the request, plus
        // one.
        if (!CommonUtils.isChinaAccount() && DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            String deviceId = presenter.getCameraInfo().getDeviceID();
            String simId = presenter.getCameraInfo().getSimID();
            int tipTimes = PreferenceUtils.getInstance().getNscTipTimes(CommonUtils.getUserIdTag(deviceId));
            Boolean hasTipped = PreferenceUtils.getInstance().nscTipMap.get(CommonUtils.getUserIdTag(deviceId));
            // Boolean.TRUE.equals treats a tag missing from the map (null) as not yet tipped.
            if (tipTimes < 3 && !Boolean.TRUE.equals(hasTipped)) {
                // Devices with sdc > 0 report the SIM through property "270" as JSON. Others
                // report it through "221" as a plain string, which is compared directly with
                // simId.
                if (presenter.getCameraInfo().getSdc() > 0) {
                    FenrofenUser.getInstance().refreshSingleProperty(presenter.getCameraInfo(), "270", new IStringPropertyCallback() {
                        @Override
                        public void onSuccess(String value) {
                            DeviceSimMsgBean bean = GsonUtil.fromJson(value, DeviceSimMsgBean.class);
                            // A value that does not parse, or an empty simId, shows no tip and
                            // does not count toward the limit. Errors are ignored in the same way.
                            if (bean != null) {
                                if (StrUtil.isNotNull(simId)) {
                                    boolean isStandard = NonCoreDataUtils.isStandardCard2(simId, value);
                                    if (!isStandard) {
                                        PreferenceUtils.getInstance().setNscTipTimes(CommonUtils.getUserIdTag(deviceId), tipTimes + 1);
                                        PreferenceUtils.getInstance().nscTipMap.put(CommonUtils.getUserIdTag(deviceId), true);
                                        DialogUtils.showConfirmDialog5(SingleVideoPlayActivity.this, "",
                                                getString(R.string.dialog_recommended_standard_card_for_better_link),
                                                "", "", (dialog, which) -> {
                                                    dialog.dismiss();
                                                }, null);
                                    }
                                }

                            }
                        }


                        @Override
                        public void onError(int code, String error) {

                        }
                    });
                } else {
                    FenrofenUser.getInstance().refreshSingleProperty(presenter.getCameraInfo(), "221", new IStringPropertyCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (StrUtil.isNotNull(s) && StrUtil.isNotNull(simId)) {
                                boolean isStandard = NonCoreDataUtils.isSameCard(s, simId);
                                if (!isStandard) {
                                    PreferenceUtils.getInstance().setNscTipTimes(CommonUtils.getUserIdTag(deviceId), tipTimes + 1);
                                    PreferenceUtils.getInstance().nscTipMap.put(CommonUtils.getUserIdTag(deviceId), true);
                                    DialogUtils.showConfirmDialog5(SingleVideoPlayActivity.this, "",
                                            getString(R.string.dialog_recommended_standard_card_for_better_link),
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


    /**
     * Shows the cloud-entry banner on the preview only when multi-entry is enabled, it has not
     * been dismissed, its remaining count is above 0, its waiting time has passed, and show is
     * true. Free-trial and plain cloud entries use different keys, so each keeps its own count.
     */
    private void showCloudEntryPreview(boolean show) {
        Logger.i(TAG, "showCloudEntryPreview");
        String enteyPreView;
        if (DiscountsUtils.showFreeTrial1(presenter.getCameraInfo())) {
            enteyPreView = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.FREE_TRIAL_7_1;

        } else {
            enteyPreView = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_PREVIEW;
        }
        boolean fisrt = SdkCacheUtil.getInstance().getBoolean(enteyPreView);
        boolean time = MMKVUtil.isOverTime(enteyPreView);
        long num = MMKVUtil.getLongData(enteyPreView, Constant.CLOUD_ENTRY_NUM);
        View rootview = findViewById(R.id.layoutCloudEntryPreView);
        if (CommonFunction.SHOW_MULTI_ENTRY == 1
                && !fisrt
                && num > 0
                && time && show
                && (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())
                || DiscountsUtils.showFreeTrial1(presenter.getCameraInfo()))) {
            TextView title = (TextView) findViewById(R.id.tvCloudEntryDes);
            ImageView delete = (ImageView) findViewById(R.id.ivCloudEntryDelete);
            rootview.setVisibility(View.VISIBLE);
            View view2 = findViewById(R.id.layout_cloud_trial_tips);

            View view2Package = findViewById(R.id.layoutCloudTrial);


            // The trial views take precedence. They are checked after the entry was made visible,
            // so the entry is hidden again whenever either trial view is showing.
            if ((view2 != null && view2.getVisibility() == View.VISIBLE) || (view2Package != null && view2Package.getVisibility() == View.VISIBLE)) {
                rootview.setVisibility(View.GONE);
            }
            if (DiscountsUtils.showFreeTrial1(presenter.getCameraInfo())) {
                title.setText(getString(R.string.service_free_trial_7_days_cloud_ai_wait_get));
            } else {
                title.setText(getString(R.string.com_cloud_video_safe_viewing_offline));
            }
            delete.setOnClickListener((v) -> {
                rootview.setVisibility(View.GONE);
                // num is captured when the banner is built. Dismissing it stores num - 1 (for
                // example 3 becomes 2), records the time for the next isOverTime check, and sets
                // the dismissed flag.
                MMKVUtil.setData(enteyPreView, num - 1);
                MMKVUtil.setCurrentTime(enteyPreView);
                SdkCacheUtil.getInstance().setBoolean(enteyPreView, true);
            });
            rootview.setOnClickListener((v -> {
                Intent intent = CloudUtils.INSTANCE.createIntent(this, presenter.getCameraInfo().getEvt() == 1, true);
                CloudUtils.INSTANCE.modifyIntent(this, intent, presenter.getCameraInfo());

                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }));
        } else {
            rootview.setVisibility(View.GONE);
        }
        // Source app 159 always ends with the banner hidden, whatever the branch above did. The
        // click listeners stay attached.
        if (CommonFunction.SOURCEAPP == 159) {
            rootview.setVisibility(View.GONE);
        }
    }

    /**
     * The bar icon appears only with multi-entry enabled and when the layout contains ivCloudBar.
     * While it shows, the title is capped at 200dp.
     */
    private void showCloudEntryBar() {
        ImageView ivCloudBar = (ImageView) findViewById(R.id.ivCloudBar);
        if (CommonFunction.SHOW_MULTI_ENTRY == 1
                && ivCloudBar != null) {
            TextView title = (TextView) findViewById(R.id.tv_title);
            title.setMaxWidth(DisplayUtil.dip2px(this, 200));
            ivCloudBar.setVisibility(View.VISIBLE);
            ivCloudBar.setOnClickListener((v -> {
                Intent intent = CloudUtils.INSTANCE.createIntent(this, presenter.getCameraInfo().getEvt() == 1, true);
                CloudUtils.INSTANCE.modifyIntent(this, intent, presenter.getCameraInfo());
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }));
        }
    }

    /**
     * des 1 uses the first SD-playback layout and any other value uses the second. Both share one
     * key, so dismissing either one counts down the same number. CLOUD_ENTRY_SHOW must also be
     * true, and when the entry is not shown both layouts are hidden.
     */
    private void showCloudEntrySDPlayback(int des, boolean show) {
        String enteySD = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_SD_PLAYBACK;
        boolean fisrt = SdkCacheUtil.getInstance().getBoolean(enteySD);
        long num = MMKVUtil.getLongData(enteySD, Constant.CLOUD_ENTRY_NUM);
        boolean time = MMKVUtil.isOverTime(enteySD);
        View rootview = findViewById(R.id.layoutCloudEntrySDPlayback);
        View rootview2 = findViewById(R.id.layoutCloudEntrySDPlayback2);
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && show
                && !fisrt
                && num > 0
                && time
                && FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo()) && Constant.CLOUD_ENTRY_SHOW) {
            ImageView delete = (ImageView) findViewById(R.id.ivSDPlaybackDelete);
            ImageView delete2 = (ImageView) findViewById(R.id.ivSDPlaybackDelete2);
            if (des == 1) {
                rootview.setVisibility(View.VISIBLE);
                delete.setOnClickListener((v -> {
                    rootview.setVisibility(View.GONE);
                    MMKVUtil.setData(enteySD, num - 1);
                    MMKVUtil.setCurrentTime(enteySD);
                    SdkCacheUtil.getInstance().setBoolean(enteySD, true);
                }));
                rootview.setOnClickListener((v -> {
                    Intent intent = CloudUtils.INSTANCE.createIntent(this, presenter.getCameraInfo().getEvt() == 1, true);
                    CloudUtils.INSTANCE.modifyIntent(this, intent, presenter.getCameraInfo());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }));
            } else {
                rootview2.setVisibility(View.VISIBLE);
                delete2.setOnClickListener((v -> {
                    rootview2.setVisibility(View.GONE);
                    MMKVUtil.setData(enteySD, num - 1);
                    MMKVUtil.setCurrentTime(enteySD);
                    SdkCacheUtil.getInstance().setBoolean(enteySD, true);
                }));
                rootview2.setOnClickListener((v -> {
                    Intent intent = CloudUtils.INSTANCE.createIntent(this, presenter.getCameraInfo().getEvt() == 1, true);
                    CloudUtils.INSTANCE.modifyIntent(this, intent, presenter.getCameraInfo());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }));
            }

        } else {
            rootview.setVisibility(View.GONE);
            rootview2.setVisibility(View.GONE);
        }
    }

    /**
     * Restarts the no-operation countdown from MAX_NO_OPERATION_TIME with a 1-second 4113 tick. It
     * does nothing while isSupportStop is false. Calling it again resets the count instead of
     * adding a second tick.
     */
    private void startStop() {
        if (isSupportStop) {
            noOperationTime2 = MAX_NO_OPERATION_TIME;
            playHandler.removeMessages(4113);
            playHandler.sendEmptyMessageDelayed(4113, 1000);
        }
    }


    /**
     * The order status is asked for this one camera only. Errors are ignored and no dialog is
     * shown.
     */
    private void getOrderDealStatus() {
        List<CameraInfo> list = new ArrayList<>();
        list.add(presenter.getCameraInfo());
        FenrofenUser.getInstance().getOrderDealStatus(list, new IOrderStatusCallback() {
            @Override
            public void onSuccess(List<OrderStatus> orderStatus) {
                dealOrderStatus(orderStatus);
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    /**
     * The notice dialog appears only when some order still needs handling. It has no click action
     * of its own.
     */
    private void dealOrderStatus(List<OrderStatus> orderStatus) {
        if (CommonUtils.hasOrderNeedDeal(orderStatus)) {

            DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips), getString(R.string.service_order_being_processed), "",
                    getString(R.string.com_i_see), null,
                    null);
        }
    }
}
