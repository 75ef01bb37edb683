/*
 * Drives the per-device settings screen. It decides which rows, groups and top cards to show from
 * the capability fields of the presenter's CameraInfo and from cached DeviceParams, then sends
 * taps to other screens or to presenter calls. The Dagger-injected presenter does the device and
 * network work and reports back through the CameraSettingContract.View callbacks (show*,
 * setLockInfo, ShowGetDeviceParams), which dismiss the loading state and redraw switches. A shared
 * getParamsStatus value holds back many actions until device parameters have loaded. Visibility
 * passes run in a fixed order, each able to override the one before: showMotion, the share or
 * capability pass, showItemBySpecial, isGroupVisible and, for locks, setLockSetting.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.CameraSettingAddItemAdapter;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.CameraSettingAddItemBean;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUpdateUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.widget.AdminInputDialog;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.DeleteLockDialog;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.device.common.IoTAddAndConnectActivity;
import com.fenrofen.device.hunting.view.InncidentRecordActivity;
import com.fenrofen.device.nvr.WatchPositionActivity;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudInfoBean;
import com.fenrofen.sdk.bean.CustomerInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.LockControlInfo;
import com.fenrofen.sdk.bean.TrialStatus;
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.ITrialStatusCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.DesUtils;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerCameraSettingComponent;
import com.dormelin.weeye.di.modules.setting.CameraSettingModule;
import com.dormelin.weeye.presenter.setting.CameraSettingContract;
import com.dormelin.weeye.presenter.setting.CameraSettingPresenter;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlaceActivity;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlacePicActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Acts as the View half of the settings contract: presenter results arrive through the overridden
 * callbacks, while the ButterKnife-bound fields below are the rows, switches and labels that the
 * visibility passes toggle. The numbers in the BindView annotations are view ids and must exist in
 * the layout set in onCreate, because bind runs against that layout.
 */
public class CameraSettingActivity extends BaseActivity implements CameraSettingContract.View {

    @BindView(9623)
    LinearLayout group_base;
    @BindView(10052)
    ImageView iv_battery;
    @BindView(10542)
    ImageView iv_wifi;
    @Inject
    public CameraSettingPresenter presenter;
    @BindView(12444)
    RecyclerView rv_top;
    @BindView(11412)
    LinearLayout ll_battery;
    @BindView(11655)
    LinearLayout ll_top_group2;
    @BindView(14515)
    TextView tv_wifi;
    @BindView(9010)
    TextView btnDelete;
    @BindView(9045)
    TextView btn_reset;
    @BindView(12728)
    SwitchButton switchEncodeMode;
    @BindView(12791)
    SwitchButton switch_real_time_live;
    @BindView(12792)
    SwitchButton switch_real_time_live_gone;

    @BindView(12811)
    SwitchButton switchTamperAlarm;
    @BindView(12746)
    SwitchButton switchHumanTrack;
    @BindView(12744)
    SwitchButton switchHumanFrame;
    @BindView(11251)
    View layoutTamperAlarm;
    @BindView(11177)
    View layoutSdCard;
    @BindView(10851)
    RelativeLayout layoutCloud;
    @BindView(11124)
    RelativeLayout layout_pwd;
    @BindView(11284)
    RelativeLayout layout_traffic_mamager;
    @BindView(12748)
    SwitchButton switchLed;
    @BindView(10908)
    View layoutEchoShow;
    @BindView(10847)
    View layoutChromeCast;
    @BindView(10970)
    RelativeLayout layoutHumanTrack;
    @BindView(10968)
    RelativeLayout layoutHumanFrame;
    @BindView(11031)
    RelativeLayout layout_lock_setting;
    @BindView(11267)
    RelativeLayout layout_time_settings;
    @BindView(11129)
    RelativeLayout layout_real_time_live;
    @BindView(11293)
    RelativeLayout layout_user_manage;
    @BindView(11193)
    RelativeLayout layout_setting_image;
    @BindView(11228)
    RelativeLayout layout_sound_settings;
    @BindView(10788)
    View layout_allow_discover;
    @BindView(10769)
    RelativeLayout layout_ai;
    @BindView(10817)
    View layoutBatteryManager;
    @BindView(10990)
    View deviceBindV;
    @BindView(9316)
    View unbindV;
    @BindView(11157)
    RelativeLayout layout_ring;
    @BindView(10964)
    RelativeLayout layoutHostMessage;
    @BindView(10926)
    RelativeLayout layout_feed;
    @BindView(11258)
    RelativeLayout layoutTemperatureUnitSetting;
    @BindView(10787)
    View layout_all_alarm;
    @BindView(12708)
    SwitchButton switch_all_alarm;
    @BindView(10912)
    View layoutEncodeMode;
    @BindView(11036)
    RelativeLayout layout_loop_task;
    @BindView(11115)
    RelativeLayout layout_power_protection;
    @BindView(11150)
    RelativeLayout layoutRelayManage;
    @BindView(10983)
    View layoutInstallGuide;
    @BindView(11027)
    View layoutLocationManager;
    @BindView(10868)
    RelativeLayout layout_custom;
    @BindView(14272)
    TextView tvShareHost;
    @BindView(14273)
    TextView tvShareSn;
    @BindView(11194)
    View layoutShare;
    @BindView(11167)
    RelativeLayout layoutSafePwd;
    @BindView(11325)
    RelativeLayout layout_work_mode;
    @BindView(11326)
    RelativeLayout layout_work_mode2;
    @BindView(10921)
    View layoutFaceDetection;
    @BindView(11019)
    RelativeLayout layoutLightSetting;
    @BindView(11013)
    RelativeLayout layoutLightMotion;
    @BindView(11018)
    RelativeLayout layoutLightSchedule;
    @BindView(11021)
    RelativeLayout layoutLinkageSetting;
    @BindView(10997)
    RelativeLayout layoutLed;
    @BindView(11122)
    RelativeLayout layoutPtzCalibration;
    @BindView(11079)
    View layoutOnvifSettings;
    @BindView(10995)
    RelativeLayout layoutJingleRing;
    @BindView(11050)
    RelativeLayout layoutMessageSetting;
    @BindView(11216)
    RelativeLayout layoutSleep;
    @BindView(12696)
    NestedScrollView sv_setting;
    @BindView(11132)
    View layout_receive_alarm;
    @BindView(9833)
    ImageView ivCameraIcon;
    @BindView(13603)
    TextView tv_device_name_info;
    @BindView(9308)
    CardView cv_delete;
    @BindView(9313)
    CardView cv_reset;
    @BindView(12707)
    SwitchButton switchAlarmPush;
    @BindView(14381)
    TextView tv_time_zone;
    @BindView(13739)
    TextView tvGoogleHome;
    @BindView(12152)
    RelativeLayout rl_ai;
    @BindView(12214)
    RelativeLayout rl_experience;

    @BindView(9624)
    LinearLayout group_check;
    @BindView(10518)
    ImageView ivUpdateRedDot;

    /**
     * Backing list for the top card grid, handed to the adapter in showList. initView adds the
     * receive-alarm card first, showItemBySpecial may remove it again, and showList appends the
     * feed, detection, image and share cards, so the card order follows the order of those calls.
     */
    private List<CameraSettingAddItemBean> cameraSettingAddItemBeans = new ArrayList<>();
    /**
     * Card for the alarm-push switch; its switch value mirrors switchAlarmPush and is flipped back
     * in the failure branch of switchAlarmPush and in the cancel branch of setAlarmPush. It stays
     * null until initView builds it, which is why the callbacks null-check it.
     */
    private CameraSettingAddItemBean receiveAlarmBean;

    /**
     * These four cards are rebuilt on every showList call; each one is added or left out according
     * to isShare, showAlarmManager, isShowImageSetting and isShowFeedSetting at that moment.
     */
    private CameraSettingAddItemBean shareBean;
    private CameraSettingAddItemBean detectionAlarmBean;
    private CameraSettingAddItemBean imageSettingBean;
    private CameraSettingAddItemBean feedSettingBean;
    /**
     * Card ids stored in each bean; the check listener in showList compares a card's id against
     * SETTING_TOP_RECEIVE_ALARM_ID to decide whether a toggle belongs to the alarm-push card.
     */
    private final int SETTING_TOP_RECEIVE_ALARM_ID = 0;
    private final int SETTING_TOP_DETECTION_ALARM_ID = 2;
    private final int SETTING_TOP_SHARE_ID = 3;
    private final int SETTING_TOP_IMAGE_ID = 4;
    private final int SETTING_TOP_FEED_SETTING_ID = 5;
    /**
     * Message code the banner handler reacts to; messages with any other code are ignored.
     */
    private final int CHANGE_TOP_EX = 0x10001;

    /**
     * Selects which banner the next handler message shows: 0 slides rl_ai in and rl_experience
     * out, 1 does the reverse.
     */
    private int index;
    // Alternates the AI and experience banners every 3 seconds
    private final Handler setHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each handled message re-posts itself after 3000 ms, so once one CHANGE_TOP_EX
            // message is queued the banners keep alternating (index 0, 1, 0, …) until that message
            // is removed from the handler's queue.
            if (msg.what == CHANGE_TOP_EX) {
                if (index == 0) {
                    rl_ai.setAnimation(AnimationUtils.makeInAnimation(CameraSettingActivity.this, true));
                    rl_ai.setVisibility(View.VISIBLE);
                    rl_experience.setVisibility(View.GONE);
                    rl_experience.setAnimation(AnimationUtils.makeOutAnimation(CameraSettingActivity.this, false));
                    index = 1;
                } else {
                    rl_ai.setVisibility(View.GONE);
                    rl_ai.setAnimation(AnimationUtils.makeOutAnimation(CameraSettingActivity.this, false));
                    rl_experience.setAnimation(AnimationUtils.makeInAnimation(CameraSettingActivity.this, true));
                    rl_experience.setVisibility(View.VISIBLE);
                    index = 0;
                }
                CameraSettingActivity.this.setHandler.sendEmptyMessageDelayed(CHANGE_TOP_EX, 3000L);
            }
        }
    };

    /**
     * Created only in showList, which runs only outside the branded UI, so on the branded path it
     * stays null and the callbacks check for null before notifying it.
     */
    private CameraSettingAddItemAdapter cameraSettingAddItemAdapter;

    /**
     * Capability flags set in showItemByCapability and read by showList, so showList has to run
     * after that pass; when setting permission is missing the pass is skipped and the flags stay
     * false. isShare is also cleared by showItemBySpecial.
     */
    private boolean isShowLed;
    private boolean isShowImageSetting;
    private boolean isShowFeedSetting;
    private boolean isShare;

    /**
     * Kept as a field so the confirm lambda in deleteLockWithPassword can read the typed text and
     * set error text on the same dialog.
     */
    private AdminInputDialog customInputDialog;
    @BindView(10660)
    ConstraintLayout layoutEmptyDevice;
    @BindView(9870)
    ImageView ivEmpty;

    /**
     * Trial package statuses filled in by initTrialStatus; they stay 0 until that request succeeds
     * and are read when the cloud and AI rows are tapped, not when the rows are built.
     */
    private int cloudTrialStatus = 0;
    private int aiTrialStatus = 0;

    /**
     * Order matters: ButterKnife.bind must come before any bound field is touched, Dagger
     * injection before initData reaches the presenter, and showEmpty covers the settings with the
     * animated loading image until showScrollView swaps them back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_setting_2);
        ButterKnife.bind(this);
        if (CustomUiManager.isArenti()) {
            setToolBarColor(R.color.color_main);
        } else {
            CustomUiManager.initStatusBar(this, toolbarLayout);
        }
        DaggerCameraSettingComponent.builder().cameraSettingModule(new CameraSettingModule(this)).build().inject(this);
        showEmpty();
        Glide.with(this).load(R.drawable.request_loadding).into(ivEmpty);
        initData();
        initView();
    }


    /**
     * Hands the launching extras to the presenter, which then supplies the CameraInfo read
     * throughout initView; with no extras the presenter is not initialized here.
     */
    @Override
    public void initData() {
        super.initData();
        if (null != getIntent().getExtras())
            presenter.initData(this, getIntent().getExtras());
    }

    /**
     * Builds the screen once from the presenter's CameraInfo: header icon and name, the alarm-push
     * switch and card, the delete and reset buttons, the visibility passes, then either the grid
     * or the branded layout, and finally the lock-only live-preview switches and the lock data
     * request.
     */
    @Override
    public void initView() {
        super.initView();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        setTitle(getString(R.string.com_setting));
        // For the language type "jp" the smart-home row takes its alternate label.
        if (SdkUtils.getLangType(this).equals("jp")) {
            tvGoogleHome.setText(getString(R.string.google_home_jp));
        }
        // NVR or base channels get a fixed channel icon and a name built by CommonUtils; other
        // devices load their own icon through Glide and fall back to the default camera image when
        // loading fails.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            Glide.with(this).load(R.drawable.ic_default_nvr_channel).into(ivCameraIcon);
            tv_device_name_info.setText(CommonUtils.getNvrChannelName(this, cameraInfo));
        } else {
            Glide.with(this)
                    .load(cameraInfo.getDeviceIcon())
                    .error(R.drawable.ic_default_ipc)
                    .into(ivCameraIcon);
            tv_device_name_info.setText(cameraInfo.getDeviceName());
        }

        // The branded UI shows the bare region and recolours the reset and delete buttons; other
        // UIs prefix the region with a localized label, giving text like "<label>:<region>".
        if (CustomUiManager.isArenti()) {
            tv_time_zone.setText(cameraInfo.getRegion());
            btn_reset.setTextColor(getResources().getColor(R.color.text_title));
            btnDelete.setTextColor(getResources().getColor(R.color.text_logout));
            btnDelete.setBackgroundResource(R.color.white);
        } else {
            tv_time_zone.setText(getString(R.string.device_setting_zone) + ":" + cameraInfo.getRegion());
        }


        // A positive NVR channel id marks a channel of a recorder, which gets no time zone line of
        // its own.
        if (cameraInfo.getNvrChannelId() > 0) {
            tv_time_zone.setVisibility(View.GONE);
        }
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // closePush 0 means pushes are on, so the switch and the card start checked; any other
        // value starts them unchecked.
        int closePush = presenter.getCameraInfo().getClosePush();
        setSwitch(switchAlarmPush, closePush == 0);
        // The isEnabled check skips flips made by code while the switch is disabled, as initSwitch
        // does after a failed request.
        switchAlarmPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                setAlarmPush(buttonView, isChecked);
            }
        });

        // Added after a contains check; showItemBySpecial may remove it again for NVR channels and
        // for the IoT device types.
        receiveAlarmBean = new CameraSettingAddItemBean(SETTING_TOP_RECEIVE_ALARM_ID, getString(R.string.device_setting_receive_alarm_push), R.drawable.ic_set_alarm_push, true, closePush == 0);

        if (!cameraSettingAddItemBeans.contains(receiveAlarmBean)) {
            cameraSettingAddItemBeans.add(receiveAlarmBean);
        }
        setSwitch(switchTamperAlarm, closePush == 0);
        switchTamperAlarm.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });

        // Device type 20 with admin flag 1 offers two choices: delete only the device, through the
        // plain confirmation ending in positiveClick, or delete together with the lock data
        // through deleteLockData. Every other device gets the standard delete dialog with the same
        // positiveClick, which calls presenter.deleteDevice.
        btnDelete.setOnClickListener(view -> {
            if (cameraInfo.getDevTypeID() == 20 && presenter.getLockControlInfo().getAdmin()==1) {
                DeleteLockDialog lockDialog = new DeleteLockDialog(CameraSettingActivity.this, new DeleteLockDialog.OnDeleteClickListener() {
                    @Override
                    public void onDeleteDevice() {
                        CommonUtils.showDlg(CameraSettingActivity.this, getString(R.string.alert_tips),
                                getString(R.string.alert_delete),
                                getString(R.string.com_ok), positiveClick,
                                getString(R.string.com_cancel), negativeClick, true);
                    }

                    @Override
                    public void onDeleteAll() {
                        deleteLockData();
                    }
                });
                lockDialog.show();
            } else {
                CommonUtils.showDeviceDeleteDialog(this, positiveClick);
            }

        });
        // Reset needs loaded parameters: status 0 (loading), 2 (failed) and -1 (not requested) all
        // just show the wait toast. Unlike the row taps in onViewClicked, this path does not start
        // a new parameter request.
        btn_reset.setOnClickListener(view -> {
            if (0 == getParamsStatus) {
                showToast(getString(R.string.toast_wait));
                return;
            }
            if (2 == getParamsStatus || -1 == getParamsStatus) {
                showToast(getString(R.string.toast_wait));
                return;
            }
            CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    getString(R.string.com_alert_reset),
                    getString(R.string.com_ok), positiveResetClick,
                    getString(R.string.com_cancel), negativeClick, true);
        });
        // A non-empty relay license id hides the SD card row; later passes only ever hide that
        // row, so it stays hidden.
        if (!presenter.getCameraInfo().getRelayLicenseID().isEmpty()) {
            layoutSdCard.setVisibility(View.GONE);
        }
        // Must run before showItemByCapability and showList, which read the showMotion, motionType
        // and showAlarmManager fields it sets.
        showMotion(cameraInfo);
        // Without setting permission only the owner account and serial are shown: owner-only rows
        // are hidden, the loading placeholder is dropped at once, and showAlarmManager is cleared
        // so no detection card is built.
        if (!cameraInfo.isAllowSetting()) {
            Logger.d("user---", "1");
            findViewById(R.id.layout_share_info).setVisibility(View.VISIBLE);
            tvShareHost.setText(cameraInfo.getUserAccount());
            tvShareSn.setText(cameraInfo.getSnNum());
            hideItemIfShare();
            showScrollView();
            showAlarmManager = false;
        } else {
            Logger.d("user---", "2");
            showItemByCapability();
        }
        // Runs after the capability pass so its device-type rules for NVR, base, IoT and lock
        // devices override earlier visibility; it ends by recomputing the group containers.
        showItemBySpecial(cameraInfo);

        // The branded UI uses plain rows and no grid; other UIs move the feed, image and share
        // entries into grid cards, so those rows are hidden before isGroupVisible recounts the
        // groups and showList builds the cards.
        if (CustomUiManager.isArenti()) {
            rv_top.setVisibility(View.GONE);
            if (isShare) {
                layoutShare.setVisibility(View.VISIBLE);
            } else {
                layoutShare.setVisibility(View.GONE);
            }
        } else {
            rv_top.setVisibility(View.VISIBLE);
            layout_feed.setVisibility(View.GONE);
            layout_setting_image.setVisibility(View.GONE);
            layoutShare.setVisibility(View.GONE);
            isGroupVisible();
            showList();
        }
        // Shows the calibration confirmation; confirming calls presenter.setPtzCalibration, whose
        // result arrives in showSetPtzCalibration.
        layoutPtzCalibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPtzCalibrationDialog();

            }
        });

        // Turning live preview on writes 0 at once; turning it off asks first, writing 1 on OK,
        // while Cancel sets both switches back to checked. The isEnabled check skips changes made
        // by code.
        switch_real_time_live.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {

                if (isChecked) {
                    setVideoDisable(0);
                } else {
                    CommonUtils.showDlg(this, getString(R.string.alert_tips),
                            getString(R.string.device_setting_real_time_tips),
                            getString(R.string.com_ok), (dialog, which) -> {
                                dialog.dismiss();
                                setVideoDisable(1);
                            },
                            getString(R.string.com_cancel), (dialog, which) -> {
                                setSwitch(switch_real_time_live, true);
                                setSwitch(switch_real_time_live_gone, true);
                                dialog.dismiss();
                            }, true);
                }

            }
        });
        // Same handling as switch_real_time_live; every path in this file sets the two switches as
        // a pair, so they always show the same state.
        switch_real_time_live_gone.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {

                if (isChecked) {
                    setVideoDisable(0);
                } else {
                    CommonUtils.showDlg(this, getString(R.string.alert_tips),
                            getString(R.string.device_setting_real_time_tips),
                            getString(R.string.com_ok), (dialog, which) -> {
                                dialog.dismiss();
                                setVideoDisable(1);
                            },
                            getString(R.string.com_cancel), (dialog, which) -> {
                                setSwitch(switch_real_time_live, true);
                                setSwitch(switch_real_time_live_gone, true);
                                dialog.dismiss();
                            }, true);
                }

            }
        });
        // Lock data is requested last; setLockInfo, which takes a LockControlInfo, then rearranges
        // whole groups on top of the layout built above.
        presenter.getLockData();

    }

    /**
     * Fetches the lock's stored admin password by admin id, decodes it with the lock key, and
     * hands it to deleteLockWithPassword for the user to confirm. Loading is dismissed before the
     * response is parsed; a response without the "5051" key ends here with nothing further
     * happening.
     */
    private void deleteLockData() {
        showLoading("");
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("id", presenter.getLockControlInfo().getAdminId());
        FenrofenUser.getInstance().getLockPassword(jsonObject, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                dismissLoading();
                try {
                    BaseJSONObject baseJSONObject = new BaseJSONObject(data);
                    if (baseJSONObject.has("5051")) {
                        BaseJSONObject object=baseJSONObject.optBaseJSONObject("5051");
                        try {
                            String psd = DesUtils.decode(presenter.getLockControlInfo().getKey(), object.optString("password"));
                            deleteLockWithPassword(presenter.getLockControlInfo(),psd);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                dismissLoading();
                ToastUtils.getInstance().showToast(error);
            }
        });
    }

    /**
     * Prompts for the admin password and checks it against the decoded value on the phone: empty
     * input or a mismatch sets error text and leaves the dialog open for another try, while a
     * match dismisses it and passes on the input.
     */
    private void deleteLockWithPassword(LockControlInfo lockControlInfo, String psd) {
        customInputDialog = CommonUtils.showAdminInputDlg(this, getString(R.string.device_enter_admin_psd),
                getString(R.string.device_enter_admin_psd_please),
                getString(R.string.com_ok), (dialog, which) -> {
                    if (TextUtils.isEmpty(customInputDialog.getMessage())) {
                        customInputDialog.setErrorText(getString(R.string.toast_null_password));
                        return;
                    }
                    if (!customInputDialog.getMessage().equals(psd)) {
                        customInputDialog.setErrorText(getString(R.string.device_admin_psd_error));
                    } else {
                        dialog.dismiss();
                        try {
                            // The typed text equals psd at this point, and it is encoded with the
                            // same lock key that decoded psd before being sent to deleteLock.
                            deleteLock(DesUtils.encode(lockControlInfo.getKey(),customInputDialog.getMessage()));
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

                },
                getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, true);


    }

    /**
     * Sends the encoded password through setLockUser and only on success goes on to
     * presenter.deleteDevice, whose result arrives in showDeleteDevice. On error the service
     * message is toasted and the device is kept.
     */
    private void deleteLock(String pwd) {
        showLoading("");
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("password", pwd);
        FenrofenUser.getInstance().setLockUser(jsonObject, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                dismissLoading();
                presenter.deleteDevice();
            }

            @Override
            public void onError(int errorCode, String error) {
                dismissLoading();
                Logger.e("wwk", "onError errorCode = " + errorCode);
                ToastUtils.getInstance().showToast(error);
            }
        });
    }

    /**
     * Shared locks lose the lock setting row and the gone, share-gone and first groups; owned
     * locks get their layout from the lock's video-disable value through setLockSetting.
     */
    @Override
    public void setLockInfo(LockControlInfo lockControlInfo) {
        CameraSettingContract.View.super.setLockInfo(lockControlInfo);
        if (presenter.getCameraInfo().isShare()) {
            LinearLayout group_gone = findViewById(R.id.group_gone);
            LinearLayout group_share_gone = findViewById(R.id.group_share_gone);
            LinearLayout group0 = findViewById(R.id.group0);
            layout_lock_setting.setVisibility(View.GONE);
            group_gone.setVisibility(View.GONE);
            group_share_gone.setVisibility(View.GONE);
            group0.setVisibility(View.GONE);
        } else {
            setLockSetting(lockControlInfo.getVideoDisable());
        }

    }


    /**
     * closePreview 0 (preview allowed) shows the grid and the main groups and hides group_gone and
     * group_share_gone; any other value inverts that, leaving only the two reduced groups and
     * hiding the firmware row. It is called from setLockInfo and after a successful
     * setVideoDisable.
     */
    private void setLockSetting(int closePreview) {
        setSwitch(switch_real_time_live, closePreview == 0);
        setSwitch(switch_real_time_live_gone, closePreview == 0);
        if (closePreview == 0) {
            rv_top.setVisibility(View.VISIBLE);
            LinearLayout group_gone = findViewById(R.id.group_gone);
            LinearLayout group_share_gone = findViewById(R.id.group_share_gone);
            LinearLayout group0 = findViewById(R.id.group0);
            LinearLayout group1 = findViewById(R.id.group1);
            LinearLayout group2 = findViewById(R.id.group2);
            LinearLayout group3 = findViewById(R.id.group3);
            LinearLayout group_light = findViewById(R.id.group_light);
            LinearLayout group_ring = findViewById(R.id.group_ring);
            LinearLayout group_human = findViewById(R.id.group_human);
            LinearLayout group_iot = findViewById(R.id.group_iot);
            group_gone.setVisibility(View.GONE);
            group_share_gone.setVisibility(View.GONE);
            group0.setVisibility(View.VISIBLE);
            group1.setVisibility(View.VISIBLE);
            group2.setVisibility(View.VISIBLE);
            group3.setVisibility(View.VISIBLE);
            group_base.setVisibility(View.VISIBLE);
            group_light.setVisibility(View.GONE);
            group_ring.setVisibility(View.VISIBLE);
            group_human.setVisibility(View.GONE);
            group_iot.setVisibility(View.GONE);

            // While preview is allowed, the firmware row follows the ota capability, as it does in
            // showItemByCapability.
            if (presenter.getCameraInfo().getOta() > 0) {
                findViewById(R.id.layout_firmware_version).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.layout_firmware_version).setVisibility(View.GONE);
            }
        } else {
            rv_top.setVisibility(View.GONE);
            LinearLayout group_gone = findViewById(R.id.group_gone);
            LinearLayout group_share_gone = findViewById(R.id.group_share_gone);
            LinearLayout group0 = findViewById(R.id.group0);
            LinearLayout group1 = findViewById(R.id.group1);
            LinearLayout group2 = findViewById(R.id.group2);
            LinearLayout group3 = findViewById(R.id.group3);
            LinearLayout group_light = findViewById(R.id.group_light);
            LinearLayout group_ring = findViewById(R.id.group_ring);
            LinearLayout group_human = findViewById(R.id.group_human);
            LinearLayout group_iot = findViewById(R.id.group_iot);
            group_gone.setVisibility(View.VISIBLE);
            group_share_gone.setVisibility(View.VISIBLE);
            group0.setVisibility(View.GONE);
            group1.setVisibility(View.GONE);
            group2.setVisibility(View.GONE);
            group3.setVisibility(View.GONE);
            group_base.setVisibility(View.GONE);
            group_light.setVisibility(View.GONE);
            group_ring.setVisibility(View.GONE);
            group_human.setVisibility(View.GONE);
            group_iot.setVisibility(View.GONE);
            findViewById(R.id.layout_firmware_version).setVisibility(View.GONE);

        }
        dismissLoading();
    }

    /**
     * Writes lock config key "5003" with 0 (preview on) or 1 (preview off). On success the
     * switches, layout and presenter adopt the new value; on failure both switches return to the
     * video-disable value the presenter still holds and the error is toasted.
     */
    private void setVideoDisable(int closePreview) {
        showLoading();
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("5003", closePreview);
        FenrofenUser.getInstance().setLockCommonConfig(jsonObject, "5003", new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                dismissLoading();
                setSwitch(switch_real_time_live, closePreview == 0);
                setSwitch(switch_real_time_live_gone, closePreview == 0);

                setLockSetting(closePreview);
                // closePreview is stored on the presenter and sent back to the calling screen in
                // finish.
                presenter.setClosePreview(closePreview != 0);
                presenter.setVideoDisable(closePreview);
                // Announces the lock info change on RxBus so other subscribers can reload it.
                RxBus.getInstance().post(new RxEvent.EventLOckInfoChange("", ""));
            }

            @Override
            public void onError(int errorCode, String error) {
                dismissLoading();
                setSwitch(switch_real_time_live, presenter.getLockControlInfo().getVideoDisable()==0);
                setSwitch(switch_real_time_live_gone, presenter.getLockControlInfo().getVideoDisable()==0);
                showToast(error);
            }
        });

    }


    /**
     * Created on first use in showPtzCalibrationDialog and reshown on later taps.
     */
    private CustomDialog mPtzCalibrationDlg;
    /**
     * Confirm handler shared by both delete dialogs in initView; presenter.deleteDevice reports
     * through showDeleteDevice.
     */
    private DialogInterface.OnClickListener positiveClick = (dialog, which) -> {
        dialog.dismiss();
        showLoading();
        presenter.deleteDevice();
    };
    /**
     * Confirm handler for the reset dialog, reached only after parameters have loaded.
     */
    private DialogInterface.OnClickListener positiveResetClick = (dialog, which) -> {
        dialog.dismiss();
        showLoading();
        presenter.resetDevice();
    };

    private DialogInterface.OnClickListener negativeClick = (dialog, which) -> dialog.dismiss();

    private void showPtzCalibrationDialog() {
        // The dialog and its two listeners are built only on the first call; later calls just show
        // the same dialog again.
        if (mPtzCalibrationDlg == null) {
            mPtzCalibrationDlg = CommonUtils.showDlg(CameraSettingActivity.this,
                    getString(R.string.alert_tips),
                    getString(R.string.device_setting_ptz_correct_tip),
                    getString(R.string.com_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showLoading();
                            presenter.setPtzCalibration();
                            dialog.dismiss();
                        }
                    },
                    getString(R.string.com_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, false);
        } else {
            mPtzCalibrationDlg.show();
        }
    }


    /**
     * Fills the top card list (feed, alarm, image, share) and binds it to the RecyclerView.
     */
    private void showList() {

        // The feed card's title and target depend on the pet fields: pet 2 opens feed settings
        // with the pet-feed title, a positive las opens tease settings, and anything else opens
        // feed settings with the food title.
        if (presenter.getCameraInfo().getPet() == 2) {
            feedSettingBean = new CameraSettingAddItemBean(SETTING_TOP_FEED_SETTING_ID, getString(R.string.com_pet_feed_set), R.drawable.ic_setting_feed, PetFeedSettingActivity.class, 0);
        } else if (presenter.getCameraInfo().getLas() > 0) {
            feedSettingBean = new CameraSettingAddItemBean(SETTING_TOP_FEED_SETTING_ID, getString(R.string.device_setting_tease_pet_manager), R.drawable.ic_setting_feed, PetTeaseSettingActivity.class, 0);
        } else {
            feedSettingBean = new CameraSettingAddItemBean(SETTING_TOP_FEED_SETTING_ID, getString(R.string.com_set_pet_food), R.drawable.ic_setting_feed, PetFeedSettingActivity.class, 0);
        }
        // isShowFeedSetting comes from showItemByCapability, where any positive pms, pfv, pfp or
        // las value sets it.
        if (isShowFeedSetting) {
            if (!cameraSettingAddItemBeans.contains(feedSettingBean)) {
                cameraSettingAddItemBeans.add(feedSettingBean);
            }
        } else {
            if (!cameraSettingAddItemBeans.contains(feedSettingBean)) {
                cameraSettingAddItemBeans.remove(feedSettingBean);
            }

        }
        // The detection card is built only while showAlarmManager is true. Its title and target
        // follow showMotion: with exactly one alarm feature left it names motion detection and
        // opens MotionActivity (motionType 0) or PirActivity; otherwise it opens
        // DetectionAlarmActivity.
        detectionAlarmBean = new CameraSettingAddItemBean();
        if (showAlarmManager) {
            detectionAlarmBean.setId(SETTING_TOP_DETECTION_ALARM_ID);
            if (showMotion) {
                detectionAlarmBean.setTitle(getString(R.string.device_setting_motion_detection));
            } else {
                detectionAlarmBean.setTitle(getString(R.string.com_alarm_management));
            }
            detectionAlarmBean.setPicRes(R.drawable.ic_set_alarm_setting);
            if (showMotion) {
                if (motionType == 0) {
                    detectionAlarmBean.setCls(MotionActivity.class);
                } else {
                    detectionAlarmBean.setCls(PirActivity.class);
                }
            } else {
                detectionAlarmBean.setCls(DetectionAlarmActivity.class);
            }
            // Request code 65 matches the detection row's launch in onViewClicked.
            detectionAlarmBean.setRequestCode(65);
            cameraSettingAddItemBeans.add(detectionAlarmBean);
        }
        imageSettingBean = new CameraSettingAddItemBean(SETTING_TOP_IMAGE_ID, getString(R.string.device_setting_image), R.drawable.ic_set_img_setting, ImageSettingActivity.class, 0);
        if (isShowImageSetting) {
            if (!cameraSettingAddItemBeans.contains(imageSettingBean)) {
                cameraSettingAddItemBeans.add(imageSettingBean);
            }
        } else {
            if (!cameraSettingAddItemBeans.contains(imageSettingBean)) {
                cameraSettingAddItemBeans.remove(imageSettingBean);
            }
        }
        // isShare is true for master devices unless showItemBySpecial cleared it.
        shareBean = new CameraSettingAddItemBean(SETTING_TOP_SHARE_ID, getString(R.string.device_setting_share), R.drawable.ic_set_card_share, DeviceSettingShareActivity.class, 0);
        if (isShare) {
            if (!cameraSettingAddItemBeans.contains(shareBean)) {
                cameraSettingAddItemBeans.add(shareBean);
            }
        } else {
            if (cameraSettingAddItemBeans.contains(shareBean)) {
                cameraSettingAddItemBeans.remove(shareBean);
            }
        }

        GridLayoutManager gridLayoutManager;
        // UI types 16, 17 and 19 and the CustomUiManager.isLaxihub variant use a one-column grid;
        // all others use two columns.
        if (CustomUiManager.getUIType() == 16 || CustomUiManager.getUIType() == 17 || CustomUiManager.getUIType() == 19 || CustomUiManager.isLaxihub()) {
            gridLayoutManager = new GridLayoutManager(this, 1);
        } else {
            gridLayoutManager = new GridLayoutManager(this, 2);

        }
        // With two columns, an odd last item spans the full row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: three cards in two columns give 3 % 2 = 1, so position 2 spans 2 and
                // fills its row; four cards give 0, so every card spans 1. With one column the
                // span count check skips this.
                if (cameraSettingAddItemBeans.size() % 2 > 0 && gridLayoutManager.getSpanCount() > 1) {
                    if (position == cameraSettingAddItemBeans.size() - 1) {
                        return 2;
                    }
                }
                return 1;
            }
        });

        rv_top.setLayoutManager(gridLayoutManager);
        cameraSettingAddItemAdapter = new CameraSettingAddItemAdapter(cameraSettingAddItemBeans, R.layout.camera_setting_item);
        rv_top.setAdapter(cameraSettingAddItemAdapter);
        cameraSettingAddItemAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Taps within the double-click window are ignored. Cards without a target class,
                // such as the receive-alarm switch card, do nothing; the others start their class
                // with the CameraInfo and the card's request code.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (cameraSettingAddItemBeans.get(position).getCls() != null) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        intent.putExtras(bundle);
                        intent.setClass(CameraSettingActivity.this, cameraSettingAddItemBeans.get(position).getCls());
                        CameraSettingActivity.this.startActivityForResult(intent, cameraSettingAddItemBeans.get(position).getRequestCode());

                    }
                }
            }
        });
        // Only the receive-alarm card reacts: its bean is updated and redrawn before setAlarmPush
        // runs, so the cancel and failure paths reset the bean as well as the switch.
        cameraSettingAddItemAdapter.setOnItemCheckClickListener(new CameraSettingAddItemAdapter.OnItemCheckClickListener() {
            @Override
            public void onClick(int position, CompoundButton buttonView, boolean isChecked) {
                if (cameraSettingAddItemBeans.get(position).getId() == SETTING_TOP_RECEIVE_ALARM_ID) {
                    if (receiveAlarmBean != null) {
                        receiveAlarmBean.setSwitchValue(isChecked);
                        cameraSettingAddItemAdapter.notifyDataSetChanged();
                    } else {
                        return;
                    }
                    setAlarmPush(buttonView, isChecked);

                }
            }
        });
    }

    /**
     * Turning pushes off needs confirmation, while turning them on is sent at once. The value sent
     * is inverted: checked sends 0 (closePush off), unchecked sends 1; the result returns through
     * switchAlarmPush.
     */
    private void setAlarmPush(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            CommonUtils.showCustomPicDialog(this, getResources().getString(R.string.alert_close_push_title), getResources().getString(R.string.alert_close_push_des),
                    getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (buttonView.isEnabled()) {
                                showLoading();
                                // isChecked is false in this branch, so the value sent here is 1.
                                presenter.switchAlarmPush(isChecked ? 0 : 1);
                            }
                        }
                    }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelled: restore the switches to on
                            if (receiveAlarmBean != null)
                                receiveAlarmBean.setSwitchValue(true);
                            if (cameraSettingAddItemAdapter != null)
                                cameraSettingAddItemAdapter.notifyDataSetChanged();
                            setSwitch(switchAlarmPush, true);
                            setSwitch((SwitchButton) buttonView, true);
                            dialog.dismiss();
                        }
                    }, true);
        } else {
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchAlarmPush(isChecked ? 0 : 1);
            }
        }
    }

    /**
     * Swaps the placeholder for the settings only while the placeholder is showing, so repeated
     * calls change nothing.
     */
    @Override
    public void showScrollView() {
        if (layoutEmptyDevice.getVisibility() == View.VISIBLE) {
            sv_setting.setVisibility(View.VISIBLE);
            layoutEmptyDevice.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the settings behind the loading placeholder until showScrollView is called.
     */
    @Override
    public void showEmpty() {
        sv_setting.setVisibility(View.GONE);
        layoutEmptyDevice.setVisibility(View.VISIBLE);

    }

    /**
     * Looks up promotion data for the device's tp and uses the first entry's after-sale contacts.
     * With no email, social link or phone the custom row is hidden; otherwise the row and
     * group_check are shown and a tap opens AfterSalesActivity with those values, the tooltip if
     * any, sn and tp.
     */
    private void initCloud(CameraInfo cameraInfo) {
        List<String> tpList = new ArrayList<>();
        tpList.add(cameraInfo.getTp());
        FenrofenUser.getInstance().getPromotion(tpList, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (data != null) {

                    Logger.i(TAG, "--->getPromotion: 2---" + data);
                    List<CloudInfoBean> cloudInfoBeans = GsonUtil.fromJson(data, new TypeToken<List<CloudInfoBean>>() {
                    });
                    if (cloudInfoBeans != null && cloudInfoBeans.size() > 0) {
                        if (cloudInfoBeans.get(0).getAfterSaleInfo() != null) {
                            if (TextUtils.isEmpty(cloudInfoBeans.get(0).getAfterSaleInfo().getEmail())
                                    && TextUtils.isEmpty(cloudInfoBeans.get(0).getAfterSaleInfo().getFacebook())
                                    && TextUtils.isEmpty(cloudInfoBeans.get(0).getAfterSaleInfo().getPhone())) {
                                layout_custom.setVisibility(View.GONE);
                            } else {
                                layout_custom.setVisibility(View.VISIBLE);
                                group_check.setVisibility(View.VISIBLE);
                                layout_custom.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!NoDoubleClickUtil.isDoubleClick()) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("AfterSaleEmail", cloudInfoBeans.get(0).getAfterSaleInfo().getEmail());
                                            bundle.putString("AfterSalePhone", cloudInfoBeans.get(0).getAfterSaleInfo().getPhone());
                                            bundle.putString("Facebook", cloudInfoBeans.get(0).getAfterSaleInfo().getFacebook());
                                            if (!TextUtils.isEmpty(cloudInfoBeans.get(0).getAfterSaleInfo().getTooltip()))
                                                bundle.putString("tooltip", cloudInfoBeans.get(0).getAfterSaleInfo().getTooltip());
                                            bundle.putString("sn", cameraInfo.getSnNum());
                                            bundle.putString("tp", cameraInfo.getTp());
                                            start2Activity(AfterSalesActivity.class, bundle);
                                        }
                                    }
                                });
                            }
                        } else {
                            layout_custom.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // A failed lookup leaves the custom row as the layout passes set it.
            @Override
            public void onError(int errorCode, String error) {
            }
        });
    }

    /**
     * Called only for master devices whose cloud status is 3; results land in cloudTrialStatus and
     * aiTrialStatus for later taps, and errors leave both at 0.
     */
    private void initTrialStatus(CameraInfo cameraInfo) {
        FenrofenUser.getInstance().getTrialServerPackageStatus(cameraInfo.getDeviceID(), new ITrialStatusCallback() {
            @Override
            public void onSuccess(TrialStatus status) {
                cloudTrialStatus = status.getCloudStatus();
                aiTrialStatus = status.getAiStatus();
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Results of showMotion(CameraInfo): whether the alarm entry opens one detector directly,
     * whether it is shown at all, and which detector it opens (-1 none, 0 motion, 1 PIR).
     * ALARM_NUM is the feature count used for low-power devices.
     */
    private boolean showMotion;
    private boolean showAlarmManager = true;
    private int motionType = -1;
    private final int ALARM_NUM = 9;

    /**
     * Counts the supported alarm features; when only motion or PIR remains, the alarm entry opens it directly.
     */
    private boolean showMotion(CameraInfo cameraInfo) {
        boolean showMotion;
        // Ten alarm features are counted; low-power devices start at ALARM_NUM (9) because the sla
        // check below is skipped for them.
        int showCount = 10;
        boolean isLowPowerDevice = FenrofenDeviceUtil.isLowPowerDevice(cameraInfo);
        if (isLowPowerDevice) {
            showCount = ALARM_NUM;
        }
        if (cameraInfo != null) {
            if (cameraInfo.getDcb() <= 0) {
                showCount = showCount - 1;
            }
            // PIR is checked before motion, so a device supporting both ends with motionType 0 and
            // motion wins.
            if (!FenrofenDeviceUtil.isSupportPir(cameraInfo)) {
                showCount = showCount - 1;
            } else {
                motionType = 1;
            }
            if (!FenrofenDeviceUtil.isSupportMotion(cameraInfo)) {
                showCount = showCount - 1;
            } else {
                motionType = 0;
            }
            if (cameraInfo.getBcd() <= 0) {
                showCount = showCount - 1;
            }
            if (cameraInfo.getDbd() <= 0) {
                showCount = showCount - 1;
            }
            if (cameraInfo.getMeow() <= 0) {
                showCount = showCount - 1;
            }
            if (!FenrofenDeviceUtil.isSupportPatrol(cameraInfo)) {
                showCount = showCount - 1;
            }

            if (!FenrofenDeviceUtil.isSupportTamperAlarm(cameraInfo)) {
                showCount = showCount - 1;
            }
            if (!isLowPowerDevice && cameraInfo.getSla() <= 0) {
                showCount = showCount - 1;
            }
            if (cameraInfo.getIdt() <= 0) {
                showCount = showCount - 1;
            }
            // Example: a device that is not low-power and supports only motion fails nine of the
            // ten checks, leaving 1 with motionType 0, so the alarm entry opens MotionActivity
            // directly. Two remaining features leave 2, and the full alarm manager is used
            // instead.
            showMotion = showCount == 1 && motionType >= 0;
            this.showMotion = showMotion;
            // With no supported feature left the detection row and card are dropped.
            if (showCount == 0) {
                showAlarmManager = false;
            }
        } else {
            // A null camera returns false and leaves the showMotion and showAlarmManager fields as
            // they were.
            showMotion = false;
        }
        return showMotion;
    }

    /**
     * Hides owner-only rows for accounts without setting permission, then empties the listed
     * groups with GoneView, so the later filterView pass finds no visible child in them unless a
     * later step shows one again.
     */
    private void hideItemIfShare() {
        findViewById(R.id.layout_homekit).setVisibility(View.GONE);
        findViewById(R.id.layout_device_info).setVisibility(View.GONE);
        findViewById(R.id.layout_install_guide).setVisibility(View.GONE);
        layout_ai.setVisibility(View.GONE);
        findViewById(R.id.layout_detection_alarm).setVisibility(View.GONE);
        layoutLed.setVisibility(View.GONE);
        findViewById(R.id.layout_firmware_version).setVisibility(View.GONE);
        cv_reset.setVisibility(View.GONE);
        findViewById(R.id.layout_setting_image).setVisibility(View.GONE);
        GoneView(findViewById(R.id.group0));
        GoneView(findViewById(R.id.group1));
        GoneView(findViewById(R.id.group2));
        GoneView(findViewById(R.id.group3));
        GoneView(findViewById(R.id.group_light));
        GoneView(findViewById(R.id.group_base));
        GoneView(findViewById(R.id.group_ring));
        GoneView(findViewById(R.id.group_iot));
        GoneView(findViewById(R.id.group_human));
        GoneView(findViewById(R.id.group_check));
    }

    /**
     * Sets row visibility from CameraInfo capability fields and from UI switches in
     * CustomUiManager, attaches listeners to the switches it reveals, and records isShowLed,
     * isShowImageSetting, isShowFeedSetting and isShare for showList. For owned devices it also
     * starts the cloud, customer-service and trial lookups.
     */
    private void showItemByCapability() {
        CameraInfo cameraInfo = presenter.getCameraInfo();

        if (!showAlarmManager) {
            findViewById(R.id.layout_detection_alarm).setVisibility(View.GONE);
        }
        // Tamper alarm and, further down, message settings exist only for device type 6.
        if (cameraInfo.getDevTypeID() != 6) {
            layoutTamperAlarm.setVisibility(View.GONE);
        }

        // When evs is not 1, firmware version 6 and later relies on the SD card capability while
        // earlier versions hide the row for type 6; the SD card UI switch checked next can still
        // hide it in every case.
        int evs = cameraInfo.getEvs();
        if (evs != 1) {
            if (cameraInfo.getVer() >= 6) {
                if (!FenrofenDeviceUtil.isSupportSdCard(cameraInfo)) {
                    layoutSdCard.setVisibility(View.GONE);
                }

            } else if (cameraInfo.getDevTypeID() == 6) {
                layoutSdCard.setVisibility(View.GONE);
            }
        }

        if (0 == CustomUiManager.getSdCardManagerEnable(this)) {
            layoutSdCard.setVisibility(View.GONE);
        }
        // The cloud row needs three things: the cloud storage UI switch on, a device that can buy
        // cloud service, and a signed-in user other than the fixed demo account.
        if (1 == CustomUiManager.getCloudStorageEnable(this)) {
            if (FenrofenDeviceUtil.canBuyCloudService(cameraInfo)) {
                if (FenrofenUser.getInstance().getUserInfo() != null
                        && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@demo.example")) {
                    layoutCloud.setVisibility(View.VISIBLE);
                } else {
                    layoutCloud.setVisibility(View.GONE);
                }
            } else {
                layoutCloud.setVisibility(View.GONE);
            }
        } else {
            layoutCloud.setVisibility(View.GONE);
        }

        // The video password row needs mup > 0 and a device that is not shared.
        if (cameraInfo.getMup() > 0 && !cameraInfo.isShare()) {
            layout_pwd.setVisibility(View.VISIBLE);
        } else {
            layout_pwd.setVisibility(View.GONE);
        }
        if (!cameraInfo.isMaster()) {
            isShare = false;
            layoutShare.setVisibility(View.GONE);
        } else {
            isShare = true;
        }

        // ptr > 0 reveals human tracking and loads its switch state from the cache; the switch
        // then sends 1 or 0 on each user change.
        if (cameraInfo.getPtr() <= 0) {
            layoutHumanTrack.setVisibility(View.GONE);
        } else {
            switchHumanTrack.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    presenter.switchHumanTrack(isChecked ? 1 : 0);
                }
            });
            initHumanStatus();
        }
        int hwa = cameraInfo.getPdt();
        // Human framing needs version 12 or later and bit 2 of pdt. Example: pdt 3 gives 3 & 2 =
        // 2, so the row shows; pdt 1 gives 0, so it hides; -1 is excluded separately because all
        // its bits are set.
        if (cameraInfo.getVer() >= 12 && hwa != -1 && 2 == (hwa & 2)) {
            initHumanStatus();
            layoutHumanFrame.setVisibility(View.VISIBLE);
            switchHumanFrame.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    presenter.switchHumanFrame(isChecked ? 1 : 0);
                }
            });
        } else {
            layoutHumanFrame.setVisibility(View.GONE);
        }
        if (cameraInfo.getSvc() <= 0) {
            layoutOnvifSettings.setVisibility(View.GONE);
        } else {
            layoutOnvifSettings.setVisibility(View.VISIBLE);
        }

        // initStatus draws network, battery and encode state from cached parameters only when svc
        // or vec is positive; otherwise the encode mode and ONVIF rows are hidden.
        if (cameraInfo.getSvc() > 0 || cameraInfo.getVec() > 0) {
            initStatus();
        } else {
            layoutEncodeMode.setVisibility(View.GONE);
            layoutOnvifSettings.setVisibility(View.GONE);
        }

        if (FenrofenDeviceUtil.isSupportPowerManagement(cameraInfo)) {
            layoutBatteryManager.setVisibility(View.VISIBLE);
        } else {
            layoutBatteryManager.setVisibility(View.GONE);
        }
        // The voice-assistant row needs its UI switch and ecs > 0; when account linking is enabled
        // its title changes to the linking text.
        if (1 == CustomUiManager.getEchoShowEnable(this) && presenter.cameraInfo.getEcs() > 0) {
            if (CustomUiManager.enableAlexaAccountLinking(this)) {
                TextView alexaTitle = findViewById(R.id.tv_echo_show);
                alexaTitle.setText(R.string.alexa_link_title);
            }
        } else {
            layoutEchoShow.setVisibility(View.GONE);
        }
        if (1 != CustomUiManager.getChromeCastEnable(this) || presenter.cameraInfo.getCct() <= 0) {
            layoutChromeCast.setVisibility(View.GONE);
        }
        if (!FenrofenDeviceUtil.isSupportInstallGuide(cameraInfo)) {
            layoutInstallGuide.setVisibility(View.GONE);
        }
        if (cameraInfo.getFcr() <= 0) {
            layoutFaceDetection.setVisibility(View.GONE);
        }

        // The LED row follows led > 0. Its switch listener toasts and flips the switch back while
        // parameters are loading, and also starts a new parameter request when they failed or were
        // never requested; only loaded parameters let switchLed through.
        if (cameraInfo.getLed() <= 0) {
            layoutLed.setVisibility(View.GONE);
            isShowLed = false;
        } else {

            layoutLed.setVisibility(View.VISIBLE);
            isShowLed = true;
            group_base.setVisibility(View.VISIBLE);
            initLedStatus();
            switchLed.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (0 == getParamsStatus) {
                    showToast(getString(R.string.toast_wait));
                    initSwitch(switchLed);
                    return;
                }
                if (2 == getParamsStatus || -1 == getParamsStatus) {
                    getDeviceParams();
                    initSwitch(switchLed);
                    showToast(getString(R.string.toast_wait));
                    return;
                }
                if (buttonView.isEnabled()) {
                    presenter.switchLed(isChecked ? 1 : 0);
                }
            });
        }


        boolean isTwelveHour = 1 == CustomUiManager.getTwelveHourEnable(this);
        if (cameraInfo.isMaster()) {
            // && binds tighter than ||, so the row shows when (ttp > 0 and 12-hour mode is
            // enabled) or tmz > 0. Example: ttp 1 with 12-hour mode off but tmz 1 still shows it.
            if (cameraInfo.getTtp() > 0 && isTwelveHour || cameraInfo.getTmz() > 0) {
                layout_time_settings.setVisibility(View.VISIBLE);
                group_base.setVisibility(View.VISIBLE);
            } else {
                layout_time_settings.setVisibility(View.GONE);
            }
        } else {
            layout_time_settings.setVisibility(View.GONE);
        }

        // Flip support: version 6 and later reads flp; older firmware assumes flip except for
        // device types 4 and 6 and for tp values whose four characters before the last two are
        // "0402" (e.g. tp "XX040201").
        int micMuteSwitch = cameraInfo.getFlk();
        int flipSwitch = 0;
        if (cameraInfo.getVer() >= 6) {
            flipSwitch = cameraInfo.getFlp();
        } else {
            flipSwitch = cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 6 ? 0 : 1;
            String tp = cameraInfo.getTp();
            if (tp != null && tp.length() >= 6 && "0402".equals(tp.substring(tp.length() - 6, tp.length() - 2))) {
                flipSwitch = 0;
            }
        }

        // The image row appears when any of mute, the two day-night fields, flip or live-preview
        // control is available; isShowImageSetting is set only in that case.
        if (micMuteSwitch > 0 || cameraInfo.getDnm() > 0 || cameraInfo.getDnm2() > 0 | flipSwitch > 0 | FenrofenDeviceUtil.isSupportControlRealTimePreview(cameraInfo)) {
            layout_setting_image.setVisibility(View.VISIBLE);
            isShowImageSetting = true;
        } else {
            layout_setting_image.setVisibility(View.GONE);
        }
        if (FenrofenDeviceUtil.isSupportSpeakerVolume(cameraInfo) || cameraInfo.getRae() > 0 || cameraInfo.getMen() > 0) {
            layout_sound_settings.setVisibility(View.VISIBLE);
            group_base.setVisibility(View.VISIBLE);
        } else {
            layout_sound_settings.setVisibility(View.GONE);
        }

        // Light settings show for flt 1 or 2, or for version 60 and later with lot > 0; this
        // method never hides the row.
        int blackLight = cameraInfo.getFlt();
        if (blackLight == 1 || blackLight == 2) {
            layoutLightSetting.setVisibility(View.VISIBLE);
        }
        if (cameraInfo.getVer() >= 60 && cameraInfo.getLot() > 0) {
            layoutLightSetting.setVisibility(View.VISIBLE);
        }
        boolean isMechanicalBellEnable = 1 == CustomUiManager.getMechanicalBellEnable(this);
        boolean isWirelessBellCameraEnable = 1 == CustomUiManager.getWirelessBellEnable(this);
        boolean isShowRingSetting = false;
        // The ring row needs version 8 or later and one of: mechanical bell support with its UI
        // switch on, wireless bell support with its UI switch on, or radio signal support.
        if (cameraInfo.getVer() >= 8) {
            if (isMechanicalBellEnable) {
                if (FenrofenDeviceUtil.isSupportMechanicalBell(cameraInfo)) {
                    isShowRingSetting = true;
                }
            }
            if (isWirelessBellCameraEnable) {
                if (FenrofenDeviceUtil.isSupportWirelessBell(cameraInfo)) {
                    isShowRingSetting = true;
                }
            }
            if (FenrofenDeviceUtil.isSupportRadioSignal(cameraInfo)) {
                isShowRingSetting = true;
            }

        }
        if (isShowRingSetting) {
            layout_ring.setVisibility(View.VISIBLE);
        } else {
            layout_ring.setVisibility(View.GONE);
        }

        if (FenrofenDeviceUtil.isSupportHostMessage(cameraInfo)) {
            layoutHostMessage.setVisibility(View.VISIBLE);
        } else {
            layoutHostMessage.setVisibility(View.GONE);
        }
        if (cameraInfo.getDevTypeID() != 6) {
            layoutMessageSetting.setVisibility(View.GONE);
        }
        // Version 9 and later use the slp capability; older firmware shows sleep mode unless the
        // presenter reports a low-power device.
        if (cameraInfo.getVer() >= 9) {
            if (cameraInfo.getSlp() > 0) {
                layoutSleep.setVisibility(View.VISIBLE);
            } else {
                layoutSleep.setVisibility(View.GONE);
            }
        } else {
            if (presenter.isLowPowerDevice()) {
                layoutSleep.setVisibility(View.GONE);
            } else {
                layoutSleep.setVisibility(View.VISIBLE);
            }
        }


        // Night light stays only when version 49 or later has rgb > 0, or when wml > 0. Example:
        // version 40 with wml 0 hides it, while version 40 with wml 1 keeps it.
        if ((cameraInfo.getVer() < 49 || cameraInfo.getRgb() <= 0) && cameraInfo.getWml() <= 0) {
            findViewById(R.id.layout_night_light).setVisibility(View.GONE);
        }
        if (cameraInfo.getRbt() > 0) {
            cv_reset.setVisibility(View.VISIBLE);
        } else {
            cv_reset.setVisibility(View.GONE);
        }
        // The traffic manager is for owned 4G cameras that have a SIM id and fme 0.
        if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())
                && presenter.getCameraInfo().isMaster()) {
            if (!AppUtil.isNull(cameraInfo.getSimID()) && presenter.getCameraInfo().getFme() == 0) {
                layout_traffic_mamager.setVisibility(View.VISIBLE);
            } else {
                layout_traffic_mamager.setVisibility(View.GONE);
            }
        } else {
            layout_traffic_mamager.setVisibility(View.GONE);
        }

        // Owned devices outside the no-family UI get location management and fire the cloud and
        // customer-service lookups; trial status is fetched only when cloud status is 3.
        if (cameraInfo.isMaster() && !CustomUiManager.isNoFamilyUI()) {
            layoutLocationManager.setVisibility(View.VISIBLE);
            initCloud(cameraInfo);
            initCustom(cameraInfo);

            if (presenter.getCameraInfo().getCloudStatus() == 3) {
                initTrialStatus(cameraInfo);
            }
        } else {
            layoutLocationManager.setVisibility(View.GONE);
        }

        // The AI row needs AI service support and a signed-in user other than the demo account.
        if (FenrofenDeviceUtil.supportAiService(presenter.getCameraInfo())) {
            if (FenrofenUser.getInstance().getUserInfo() != null
                    && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@demo.example")) {
                layout_ai.setVisibility(View.VISIBLE);
            } else {
                layout_ai.setVisibility(View.GONE);
            }
        } else {
            layout_ai.setVisibility(View.GONE);
        }
        if (cameraInfo.getCpn() > 0 && cameraInfo.getNvrChannelId() <= 0) {
            layout_allow_discover.setVisibility(View.VISIBLE);
        } else {
            layout_allow_discover.setVisibility(View.GONE);

        }
        if (cameraInfo.getTmpr() > 0) {
            layoutTemperatureUnitSetting.setVisibility(View.VISIBLE);
        } else {
            layoutTemperatureUnitSetting.setVisibility(View.GONE);
        }
        // This pass hides these three rows in every case.
        layout_all_alarm.setVisibility(View.GONE);
        layout_loop_task.setVisibility(View.GONE);
        layout_power_protection.setVisibility(View.GONE);

        // Any positive pms, pfv, pfp or las shows the feed row and marks the feed card for
        // showList.
        if (cameraInfo.getPms() > 0 || cameraInfo.getPfv() > 0 || cameraInfo.getPfp() > 0 || cameraInfo.getLas() > 0) {
            layout_feed.setVisibility(View.VISIBLE);
            isShowFeedSetting = true;
        } else {
            layout_feed.setVisibility(View.GONE);
            isShowFeedSetting = false;
        }
        if (cameraInfo.getRel() > 0) {
            layoutRelayManage.setVisibility(View.VISIBLE);
        } else {
            layoutRelayManage.setVisibility(View.GONE);
        }

        if (cameraInfo.getPtc() == 1) {
            layoutPtzCalibration.setVisibility(View.VISIBLE);
        } else {
            layoutPtzCalibration.setVisibility(View.GONE);
        }

        if (cameraInfo.getSap() == 1) {
            layoutSafePwd.setVisibility(View.VISIBLE);
        } else {
            layoutSafePwd.setVisibility(View.GONE);
        }
        if (cameraInfo.getOta() > 0) {
            findViewById(R.id.layout_firmware_version).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.layout_firmware_version).setVisibility(View.GONE);
        }
        // The homekit switch starts from cached parameters, falling back to off when nothing is
        // cached; toggling sends 1 or 0 and the outcome is toasted by setHomekitEnable.
        if (cameraInfo.getHkt() > 0) {
            com.fenrofen.base.view.widget.SwitchButton switchButton = findViewById(R.id.switch_homekit);
            DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
            int info = 0;
            if (deviceParams != null) {
                info = deviceParams.getHomekitEnable();
            }
            setSwitch(switchButton, info == 1);
            switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    presenter.setHomekitEnable(isChecked ? 1 : 0);

                }
            });
        } else {
            findViewById(R.id.layout_homekit).setVisibility(View.GONE);
        }

        // The first work-mode row needs alm or lwm2; the second one, which opens
        // InncidentRecordActivity, needs both hnt and arm.
        if (cameraInfo.getAlm() > 0 || cameraInfo.getLwm2() > 0) {
            layout_work_mode.setVisibility(View.VISIBLE);
        } else {
            layout_work_mode.setVisibility(View.GONE);
        }
        if (cameraInfo.getHnt() > 0 && cameraInfo.getArm() > 0) {
            layout_work_mode2.setVisibility(View.VISIBLE);
        } else {
            layout_work_mode2.setVisibility(View.GONE);
        }
        // This pass only ever shows the watch slot row, never hides it.
        if (FenrofenDeviceUtil.isSupportWatchSlot(cameraInfo)) {
            findViewById(R.id.layout_watch_slot).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same gate as the other switches: while loading it toasts and flips back, and when
     * parameters failed or were never requested it starts a new request first. Only loaded
     * parameters let switchAllAlarm through.
     */
    private void onAllAlarmCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (0 == getParamsStatus) {
            showToast(getString(R.string.toast_wait));
            initSwitch(switch_all_alarm);
            return;
        }
        if (2 == getParamsStatus || -1 == getParamsStatus) {
            getDeviceParams();
            initSwitch(switch_all_alarm);
            showToast(getString(R.string.toast_wait));
            return;
        }
        if (buttonView.isEnabled()) {
            presenter.switchAllAlarm(isChecked ? 1 : 0);
        }
    }

    /**
     * Applies device-type rules after the capability pass: NVR and base devices lose install
     * guide, sharing, location and AI. Their channels also lose the receive-alarm row and card,
     * get delete only when master with dpc > 0, and channel type 1 also hides LED and firmware.
     */
    private void showItemBySpecial(CameraInfo cameraInfo) {
        if (FenrofenDeviceUtil.isNvrOrBase(cameraInfo)) {
            layoutInstallGuide.setVisibility(View.GONE);
            isShare = false;
            layoutLocationManager.setVisibility(View.GONE);
            layout_ai.setVisibility(View.GONE);
            if (cameraInfo.getNvrChannelId() > 0) {
                layout_receive_alarm.setVisibility(View.GONE);
                if (cameraSettingAddItemBeans.contains(receiveAlarmBean)) {
                    cameraSettingAddItemBeans.remove(receiveAlarmBean);
                }

                if (cameraInfo.isMaster() && cameraInfo.getDpc() > 0) {
                    cv_delete.setVisibility(View.VISIBLE);
                } else {
                    cv_delete.setVisibility(View.GONE);
                }
                if (cameraInfo.getNvrChannelType() == 1) {
                    findViewById(R.id.layout_led).setVisibility(View.GONE);
                    findViewById(R.id.layout_firmware_version).setVisibility(View.GONE);
                }
            }
        }
        // Owned type-12 devices and type-13 devices get the bind row and the wireless chime row in
        // place of ring, and lose receive alarm, install guide, sharing and AI.
        if (cameraInfo.isMaster() && 12 == cameraInfo.getDevTypeID() || 13 == cameraInfo.getDevTypeID()) {
            deviceBindV.setVisibility(View.VISIBLE);
            layout_receive_alarm.setVisibility(View.GONE);
            if (cameraSettingAddItemBeans.contains(receiveAlarmBean)) {
                cameraSettingAddItemBeans.remove(receiveAlarmBean);
            }
            layoutInstallGuide.setVisibility(View.GONE);
            isShare = false;
            layout_ai.setVisibility(View.GONE);
            NewIoTDeviceInfo newIoTDeviceInfo = null;
            if (cameraInfo instanceof NewIoTDeviceInfo) {
                newIoTDeviceInfo = (NewIoTDeviceInfo) cameraInfo;
            }
            // Unbind shows only for a NewIoTDeviceInfo that already has a bound device id;
            // hideUnbindBtn hides it again.
            if (newIoTDeviceInfo != null && !TextUtils.isEmpty(newIoTDeviceInfo.getBindDeviceID())) {
                unbindV.setVisibility(View.VISIBLE);
                unbindV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        presenter.unbindDevice();
                    }
                });
            }


            layout_ring.setVisibility(View.GONE);
            layoutJingleRing.setVisibility(View.VISIBLE);
        } else {
            deviceBindV.setVisibility(View.GONE);
        }
        // Type 12 gets the install guide back after the block above hid it.
        if (12 == cameraInfo.getDevTypeID()) {
            layoutInstallGuide.setVisibility(View.VISIBLE);
        }

        // Linkage needs setting permission, a multi-camera id (isMultiCamera) and PTZ linkage
        // support.
        if (cameraInfo.isAllowSetting() && isMultiCamera() && FenrofenDeviceUtil.isSupportPtzLinkage(cameraInfo)) {
            layoutLinkageSetting.setVisibility(View.VISIBLE);
        }
        // Lock devices (type 20) show the live-preview, user and lock setting rows; setLockSetting
        // later decides which of their groups stay.
        if (20 == cameraInfo.getDevTypeID()) {
            layout_real_time_live.setVisibility(View.VISIBLE);
            layout_user_manage.setVisibility(View.VISIBLE);
            layout_lock_setting.setVisibility(View.VISIBLE);
        }
        isGroupVisible();
    }

    /**
     * True when a CameraInfo exists and carries a non-empty msc value.
     */
    @Override
    public boolean isMultiCamera() {
        return presenter.getCameraInfo() != null && !TextUtils.isEmpty(presenter.getCameraInfo().getMsc());
    }

    // Shows a group only when at least one of its non-title children is visible
    private void isGroupVisible() {
        LinearLayout group0 = findViewById(R.id.group0);
        LinearLayout group1 = findViewById(R.id.group1);
        LinearLayout group2 = findViewById(R.id.group2);
        LinearLayout group3 = findViewById(R.id.group3);
        LinearLayout group_light = findViewById(R.id.group_light);
        LinearLayout group_ring = findViewById(R.id.group_ring);
        LinearLayout group_human = findViewById(R.id.group_human);
        LinearLayout group_iot = findViewById(R.id.group_iot);
        LinearLayout group_check = findViewById(R.id.group_check);

        // Every group is hidden first so each is decided afresh; filterView only reveals a group
        // and never hides one.
        group0.setVisibility(View.GONE);
        group1.setVisibility(View.GONE);
        group_check.setVisibility(View.GONE);
        group2.setVisibility(View.GONE);
        group3.setVisibility(View.GONE);
        group_base.setVisibility(View.GONE);
        group_light.setVisibility(View.GONE);
        group_ring.setVisibility(View.GONE);
        group_human.setVisibility(View.GONE);
        group_iot.setVisibility(View.GONE);

        filterView(group0);
        filterView(group1);
        filterView(group2);
        filterView(group3);
        filterView(group_base);
        filterView(group_light);
        filterView(group_ring);
        filterView(group_check);
        filterView(group_iot);
        filterView(group_human);
    }


    /**
     * Draws parameter-based state only after a successful load (status 1) with cached parameters;
     * otherwise it returns with nothing changed. ShowGetDeviceParams and showSwitchH265Enable call
     * it again to redraw from the cache.
     */
    public void initStatus() {
        if (0 == getParamsStatus) {
            return;
        }
        if (2 == getParamsStatus || -1 == getParamsStatus) {
            return;
        }
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (deviceParams == null) {
            return;
        }
        // A channel shows the serial from the cached parameters rather than the one in CameraInfo.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
            tvShareSn.setText(presenter.getCacheDeviceParams().getSnNum());
        } else {
            tvShareSn.setText(presenter.getCameraInfo().getSnNum());
        }

        setSwitch(switchEncodeMode, deviceParams.getH265Enable() == 1);
        // With H.265 on and ovf < 1 the ONVIF row is greyed and its arrow hidden.
        if (deviceParams.getH265Enable() == 1 && presenter.getCameraInfo().getOvf() < 1) {
            ((TextView) findViewById(R.id.tv_onvif)).setTextColor(ContextCompat.getColor(this, R.color.font_light));
            findViewById(R.id.iv_arrow).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.tv_onvif)).setTextColor(ContextCompat.getColor(this, R.color.font_dark));
            findViewById(R.id.iv_arrow).setVisibility(View.VISIBLE);
        }
        switchEncodeMode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (0 == getParamsStatus) {
                showToast(getString(R.string.toast_wait));
                return;
            }
            if (2 == getParamsStatus || -1 == getParamsStatus) {
                getDeviceParams();
                showToast(getString(R.string.toast_wait));
                return;
            }
            // Enabling H.265 asks first through showAlarm; disabling is sent at once.
            if (buttonView.isEnabled()) {
                if (isChecked) {
                    showAlarm();
                } else {
                    showLoading();
                    presenter.switchH265Enable(0);
                }
            }

        });
        // Only Wi-Fi mode (netMode 0) on devices that are neither 4G nor NVR shows a percentage,
        // and values outside 0..100 hide the text. Example: strength 73 shows "73%" and, in the
        // branded UI, the ic_single_wifi_2_a icon through setSignal.
        if (deviceParams.getNetMode() == 0
                && !DeviceType.is4GCamera(cameraInfo.getDevTypeID())
                && !FenrofenDeviceUtil.isNvrOrBase(cameraInfo)) { // WIFI
            if (deviceParams.getWifiStrength() >= 0 && deviceParams.getWifiStrength() <= 100) {
                tv_wifi.setVisibility(View.VISIBLE);
                if (CustomUiManager.isArenti()) {
                    iv_wifi.setVisibility(View.VISIBLE);
                }
                wifiStrength = deviceParams.getWifiStrength();
                String strength = wifiStrength + "%";
                tv_wifi.setText("WIFI\uff1a" + strength);
                if (CustomUiManager.isArenti()) {
                    setSignal(wifiStrength);

                }
            } else {
                tv_wifi.setVisibility(View.GONE);
                if (CustomUiManager.isArenti()) {
                    iv_wifi.setVisibility(View.VISIBLE);
                }
            }
            presenter.getRefreshInfoOnce();
        } else
        {
            tv_wifi.setVisibility(View.GONE);
            if (CustomUiManager.isArenti()) {
                wifiStrength = deviceParams.getWifiStrength();
                iv_wifi.setVisibility(View.VISIBLE);
                setSignal(wifiStrength);
            }
        }
        // Device status 2 in the IoT controller's status map, keyed by the formatted serial, hides
        // the signal icon.
        Integer deviceStatus = FenrofenIotController.getInstance().queryDeviceStatus().get(SdkUtils.formatSn(cameraInfo.getSnNum()));
        if (deviceStatus != null && deviceStatus == 2) {
            iv_wifi.setVisibility(View.GONE);
        }


        // Devices that allow control decide the battery row again now that loaded parameters can
        // feed isSupportPowerShow.
        if (cameraInfo.isAllowControl()) {
            if (FenrofenDeviceUtil.isSupportPowerShow(cameraInfo, deviceParams)) {
                layoutBatteryManager.setVisibility(View.VISIBLE);
            } else {
                layoutBatteryManager.setVisibility(View.GONE);
            }
        }

        if (FenrofenDeviceUtil.isSupportPowerShow(cameraInfo, deviceParams)) {
            ll_battery.setVisibility(View.GONE);
            if (deviceParams != null) {
                int bPencent = deviceParams.getBatteryPercent();
                boolean isCharging = deviceParams.getChargeStatus() == 1;
                // A percent of zero or below keeps the battery indicator hidden. Buckets are below
                // 10, 20, 45, 70 and 90, then full; e.g. 55% not charging shows battery_ico_60,
                // and 95% charging shows battery_ico_charging_100.
                if (bPencent > 0) {
                    ll_battery.setVisibility(View.VISIBLE);
                    if (isCharging) {
                        if (bPencent < 10) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_10);
                        } else if (bPencent < 20) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_20);
                        } else if (bPencent < 45) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_40);
                        } else if (bPencent < 70) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_60);
                        } else if (bPencent < 90) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_80);
                        } else {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_100);
                        }
                    } else {
                        if (bPencent < 10) {
                            iv_battery.setImageResource(R.drawable.battery_ico_10);
                        } else if (bPencent < 20) {
                            iv_battery.setImageResource(R.drawable.battery_ico_20);
                        } else if (bPencent < 45) {
                            iv_battery.setImageResource(R.drawable.battery_ico_40);
                        } else if (bPencent < 70) {
                            iv_battery.setImageResource(R.drawable.battery_ico_60);
                        } else if (bPencent < 90) {
                            iv_battery.setImageResource(R.drawable.battery_ico_80);
                        } else {
                            iv_battery.setImageResource(R.drawable.battery_ico_100);
                        }
                    }
                }
            }

        } else {
            ll_battery.setVisibility(View.GONE);
        }
    }

    /**
     * Last known Wi-Fi strength, passed to DeviceInfoActivity when the device info row is tapped.
     */
    private int wifiStrength;

    /**
     * Stores the new strength; the text changes only while it is visible, which happens only in
     * Wi-Fi mode, and the icon changes in the branded UI.
     */
    @Override
    public void showSignalStrength(int signalStrength) {
        wifiStrength = signalStrength;
        if (tv_wifi != null && tv_wifi.getVisibility() == View.VISIBLE) {
            tv_wifi.setText("WIFI\uff1a" + signalStrength + "%");
        }
        if (CustomUiManager.isArenti()) {
            setSignal(wifiStrength);
        }
    }

    /**
     * Maps a 4G value to an icon, with lower values picking the higher-numbered icon. Example: 10
     * falls in 8..15 and selects the _3 icon; values above 32 leave the icon as it was.
     */
    private void set4Gsignal(int value) {
        if (CustomUiManager.isArenti()) {
            if (value < 8) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4_a);

            } else if (value < 16) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3_a);

            } else if (value < 24) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2_a);

            } else if (value <= 32) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1_a);
            }
        } else {
            if (value < 8) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4);

            } else if (value < 16) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3);

            } else if (value < 24) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2);

            } else if (value <= 32) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1);
            }
        }

    }

    /**
     * 4G devices go to set4Gsignal; otherwise netMode 2 shows the wired icon and, in the branded
     * UI, netMode 1 hides the icon. Wi-Fi buckets are below 40, 60 and 80, then the rest; e.g. 65
     * selects the _2 icon.
     */
    private void setSignal(int value) {
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            set4Gsignal(value);
            return;
        }

        int netMode = presenter.getCacheDeviceParams().getNetMode();
        if (netMode == 2) {
            setSignalWire();
            return;
        }
        if (CustomUiManager.isArenti()) {
            if (netMode == 1) {
                iv_wifi.setVisibility(View.GONE);
                return;
            }
            if (value < 40) {
                iv_wifi.setImageResource(R.drawable.ic_single_wifi_4_a);
            } else if (value < 60) {
                iv_wifi.setImageResource(R.drawable.ic_single_wifi_3_a);
            } else if (value < 80) {
                iv_wifi.setImageResource(R.drawable.ic_single_wifi_2_a);
            } else {
                iv_wifi.setImageResource(R.drawable.ic_single_wifi_1_a);
            }

        } else {
            if (value < 40) {
                iv_wifi.setImageResource(R.drawable.ic_single_wifi_4);
            } else if (value < 60) {
                iv_wifi.setImageResource(R.drawable.ic_single_wifi_3);
            } else if (value < 80) {
                iv_wifi.setImageResource(R.drawable.ic_single_wifi_2);
            } else {
                iv_wifi.setImageResource(R.drawable.ic_single_wifi_1);
            }
        }
    }

    private void setSignalWire() {
        iv_wifi.setImageResource(R.drawable.ic_single_wire);
    }

    /*led*/
    public void initLedStatus() {
        // Loads the LED switch from the cache only when the LED row is shown and parameters have
        // loaded; it runs after loading and after a successful switchLed.
        if (!isShowLed) {
            return;
        }
        if (0 == getParamsStatus) {
            return;
        }
        if (2 == getParamsStatus || -1 == getParamsStatus) {
            return;
        }
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }


        setSwitch(switchLed, deviceParams.getLedEnable() == 1);
    }

    /**
     * Sets the human track and frame switches from the cache under the same load gate; it also
     * runs after each track or frame result, so the switches show the cached values after either
     * outcome.
     */
    public void initHumanStatus() {
        if (0 == getParamsStatus) {
            return;
        }
        if (2 == getParamsStatus || -1 == getParamsStatus) {
            return;
        }
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }

        setSwitch(switchHumanTrack, deviceParams.getHumanTrackEnable() == 1);
        setSwitch(switchHumanFrame, deviceParams.getHumanFrameEnable() == 1);
    }

    /**
     * All-alarm counterpart of initLedStatus, run after loading and after a successful
     * switchAllAlarm.
     */
    public void initAllAlarmStatus() {
        if (0 == getParamsStatus) {
            return;
        }
        if (2 == getParamsStatus || -1 == getParamsStatus) {
            return;
        }
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }

        setSwitch(switch_all_alarm, deviceParams.getAllAlarmsEnable() == 1);
    }

    /**
     * Reveals a group as soon as one non-TextView child is visible; TextView children count as
     * titles and are skipped. It never hides, so callers hide the group first.
     */
    private void filterView(LinearLayout layoutGroup) {
        for (int i = 0; i < layoutGroup.getChildCount(); i++) {
            View child = layoutGroup.getChildAt(i);
            if (child instanceof TextView) {
                continue;
            }
            if (child.getVisibility() == View.VISIBLE) {
                layoutGroup.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Hides every non-TextView child and then the group itself, leaving titles alone.
     */
    private void GoneView(LinearLayout layoutGroup) {
        for (int i = 0; i < layoutGroup.getChildCount(); i++) {
            View child = layoutGroup.getChildAt(i);
            if (child instanceof TextView) {
                continue;
            }
            child.setVisibility(View.GONE);

        }
        layoutGroup.setVisibility(View.GONE);
    }

    // -1: not requested, 0: loading, 1: loaded, 2: failed
    private int getParamsStatus = -1;

    /**
     * Marks loading before requesting, so other gated taps show the wait toast instead of firing
     * another request; ShowGetDeviceParams later moves the status to 1 or 2.
     */
    private void getDeviceParams() {
        getParamsStatus = 0;
        presenter.getDeviceParams();
    }

    @Override
    public int getParamsStatus() {
        return getParamsStatus;
    }

    /**
     * On failure it sets status 2, so the next gated tap requests again; on success it sets 1 and
     * redraws network, LED, human and all-alarm state from the cache before checking firmware.
     */
    @Override
    public void ShowGetDeviceParams(boolean statur) {
        dismissLoading();
        if (!statur) {
            getParamsStatus = 2;
        } else {
            getParamsStatus = 1;
            initStatus();
            initLedStatus();
            initHumanStatus();
            initAllAlarmStatus();
            getDeviceVersion(presenter.getCameraInfo());
        }
    }

    /**
     * Only for SOURCEAPP 8: a device support_version above 16 prompts the user to update the app
     * from the store, unless the screen is already destroyed when OK is tapped.
     */
    private void initVersion() {
        if (CommonFunction.SOURCEAPP == 8) {
            DeviceParams info = presenter.getCacheDeviceParams();
            if (info == null) {
                return;
            }
            if (16 < info.getSupport_version()) {
                CommonUtils.showDlg(this, getString(R.string.alert_tips),
                        getString(R.string.com_support_version),
                        getString(R.string.com_ok), (dialog, which) -> {
                            if (!isDestroyed()) {
                                AppUpdateUtil.goAppStore(this);
                            }
                            dialog.dismiss();
                        }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
            }
        }
    }

    /**
     * On failure the switch and the card are flipped back to undo the toggle made before the
     * request; success posts RefreshDevices so device lists reload.
     */
    @Override
    public void switchAlarmPush(boolean statur) {
        dismissLoading();
        if (statur) {
            showToast(getString(R.string.toast_set_success));
            RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        } else {
            showToast(getString(R.string.toast_setting_fail));
            initSwitch(switchAlarmPush);
            if (receiveAlarmBean != null)
                receiveAlarmBean.setSwitchValue(!receiveAlarmBean.isSwitchValue());
            if (cameraSettingAddItemAdapter != null)
                cameraSettingAddItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSetNickname(boolean statur) {
        dismissLoading();
        if (statur) {
            showToast(R.string.device_update_name_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * On success the screen finishes at once and the device list refresh is posted 500 ms later on
     * a new Handler; failure only toasts.
     */
    @Override
    public void showDeleteDevice(boolean statur) {
        if (statur) {
            new Handler().postDelayed(() -> {
                RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
            }, 500);
            finish();
        } else {
            showToast(R.string.toast_fail);
        }
    }

    /**
     * Result code 1 from a child closes this screen with result 1, and other non-OK results are
     * ignored. For OK results, request 13 (firmware page) updates closePreview, hides the red dot
     * and reloads parameters on success, and closes when preview was closed; request 89 (device
     * info) refreshes the displayed name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            setResult(1);
            finish();
            return;
        }
        switch (resultCode) {
            case RESULT_OK:
                break;
            default:
                return;
        }
        if (data != null && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case 13:
                    presenter.setClosePreview(bundle.getBoolean("closePreview", false));
                    if (bundle.getBoolean("isSuccess", false)) {
                        ivUpdateRedDot.setVisibility(View.GONE);
                        presenter.getDeviceParams();
                    }
                    if (bundle.getBoolean("closePreview", false)) {
                        Intent intent = new Intent();
                        Bundle bun = new Bundle();
                        bun.putBoolean("closePreview", true);
                        intent.putExtras(bun);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
        switch (requestCode) {
            case 89:
                CameraInfo cameraInfo = presenter.getCameraInfo();
                if (cameraInfo != null) {
                    if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
                        tv_device_name_info.setText(CommonUtils.getNvrChannelName(this, cameraInfo));
                    } else {
                        tv_device_name_info.setText(cameraInfo.getDeviceName());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Confirms enabling H.265: OK sends 1, while Cancel unchecks the encode switch without sending
     * anything.
     */
    private void showAlarm() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.alert_speed_mode),
                getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    showLoading();
                    presenter.switchH265Enable(1);
                },
                getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                    setSwitch(switchEncodeMode, false);
                }, false);
    }

    /**
     * Redraws from the cache whatever the outcome, so the encode switch shows the stored value.
     */
    @Override
    public void showSwitchH265Enable(boolean statur) {
        dismissLoading();
        initStatus();
        if (statur) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }


    @Override
    public void showSwitchResetDevice(boolean statur) {
        dismissLoading();
        if (statur) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * Success redraws the LED switch from the cache; failure flips it back with initSwitch.
     */
    @Override
    public void showSwitchLed(boolean statur) {
        dismissLoading();
        if (statur) {
            showToast(R.string.toast_set_success);
            initLedStatus();
        } else {
            showToast(R.string.toast_setting_fail);
            initSwitch(switchLed);
        }
    }

    @Override
    public void showSwitchHumanTrack(boolean statur) {
        dismissLoading();
        if (statur) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initHumanStatus();
    }

    @Override
    public void showSwitchHumanFrame(boolean statur) {
        dismissLoading();
        if (statur) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initHumanStatus();
    }

    @Override
    public void hideUnbindBtn() {
        unbindV.setVisibility(View.GONE);
    }

    /**
     * Same pattern as showSwitchLed for the all-alarm switch.
     */
    @Override
    public void showSwitchAllAlarm(boolean statur) {
        dismissLoading();
        if (statur) {
            showToast(R.string.toast_set_success);
            initAllAlarmStatus();
        } else {
            showToast(R.string.toast_setting_fail);
            initSwitch(switch_all_alarm);
        }
    }

    @Override
    public void showSwitchPtzLinkage(boolean statur) {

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
     * Dismisses loading and toasts; the homekit switch itself is not redrawn here.
     */
    @Override
    public void setHomekitEnable(boolean success) {
        dismissLoading();
        if (success) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
        presenter.getCacheDeviceParams();
    }

    /**
     * When customer service is supported, queries the service info. A non-empty customer id
     * reveals the toolbar help icon, hidden for types 12 and 13 and in the branded UI, which opens
     * either the web view route or CustomerServiceActivity depending on
     * Constant.SUPPORT_WEB_CUSTOMER.
     */
    private void initCustom(CameraInfo cameraInfo) {
        boolean is4gCamera = DeviceType.is4GCamera(cameraInfo.getDevTypeID());
        if (ConfigUtils.getInstance().isSupportCustomerService(this)) {
            FenrofenUser.getInstance().getCustomerServiceInfo2(cameraInfo.getSnNum(),
                    cameraInfo.getTp(),
                    is4gCamera, new IBaseModelCallback<CustomerInfo>() {
                        @Override
                        public void onSuccess(CustomerInfo data) {
                            if (data.getCustomerId() != null && !data.getCustomerId().isEmpty()) {
                                if (12 == cameraInfo.getDevTypeID() || 13 == cameraInfo.getDevTypeID())
                                    ivSubmit.setVisibility(View.GONE);
                                else
                                    ivSubmit.setVisibility(View.VISIBLE);
                                if (CustomUiManager.isArenti()) {
                                    ivSubmit.setVisibility(View.GONE);
                                }
                                ivSubmit.setImageResource(R.drawable.ic_label_online_help);
                                ivSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!NoDoubleClickUtil.isDoubleClick()) {
                                            if (Constant.SUPPORT_WEB_CUSTOMER) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("WEBVIEW_FILENAME",
                                                        AppUtil.getCustomerWebUr(CameraSettingActivity.this, data.getWoNo(), data.getCustomerId(), data.isMqtt()));
                                                bundle.putString("WEBVIEW_TITLE", getString(R.string.com_customer_service));
                                                bundle.putInt("WEBVIEW_TYPE", 1);
                                                bundle.putInt("WEBVIEW_SHOW_TYPE", 100);
                                                bundle.putInt("KEY_CUS_CLOUDTYPE", Integer.valueOf(data.getCloudType()));
                                                ARouterUtil.goActivity("/app/activity/webview", bundle);
                                            } else {
                                                CustomerServiceActivity.start(CameraSettingActivity.this,
                                                        data.getCustomerId(),
                                                        data.getWoNo(),
                                                        Integer.valueOf(data.getCloudType()),
                                                        data.getBrand(),
                                                        cameraInfo.getSnNum(),
                                                        cameraInfo.getTp());
                                            }
                                        }
                                    }
                                });
                            }
                        }

                        // Failures leave the help icon unchanged.
                        @Override
                        public void onFailed(int errorCode, String errorMsg) {

                        }
                    });
        }
    }

    /**
     * Entry point for the listed rows. Every tap is gated on loaded parameters: while loading it
     * only toasts, and after a failure or before any request it starts a request and toasts. Then
     * it dispatches by view id; request codes 89 and 13 are handled in onActivityResult.
     */
    @OnClick({10892, 10983, 11194, 11195, 11311, 10921, 10890, 11177, 10851, 10932, 10908, 10847, 10926, 10817, 11027,
            11028, 11267, 11193, 11013, 11018, 11019, 11065, 11157, 10964, 11050, 10995, 11216, 11228, 10769, 11124,
            11079, 10990, 10788, 11258, 11036, 11115, 11284, 11150, 11167, 11325, 11021, 11031, 11293})
    public void onViewClicked(View view) {
        if (0 == getParamsStatus) {
            showToast(getString(R.string.toast_wait));
            return;
        }
        if (2 == getParamsStatus || -1 == getParamsStatus) {
            getDeviceParams();
            showToast(getString(R.string.toast_wait));
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        int i = view.getId();
        if (i == R.id.layout_device_info) {

            intent.setClass(this, DeviceInfoActivity.class);
            bundle.putInt("wifiStrength", wifiStrength);
            // Lock devices also pass their LockControlInfo to the device info screen.
            if (presenter.getCameraInfo().getDevTypeID() == 20) {
                bundle.putSerializable("LOCK_CONTROL_INFO", presenter.getLockControlInfo());
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, 89);
        } else if (i == R.id.layout_install_guide) {

            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            // Outside the branded UI, pet values of 1 or below get the picture guide; all others
            // get the plain guide.
            if (!CustomUiManager.isArenti() && presenter.getCameraInfo().getPet()<=1) {
                start2Activity(GuideRightPlacePicActivity.class, bundle);
            } else {
                start2Activity(GuideRightPlaceActivity.class, bundle);
            }
        } else if (i == R.id.layout_share || i == R.id.layout_share_gone) {

            intent.setClass(this, DeviceSettingShareActivity.class);
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (i == R.id.layout_face_detection) {
            intent.setClass(this, FaceRecognitionChooseActivity.class);
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (i == R.id.layout_detection_alarm) {
            // Same target choice as the detection card in showList, with request code 65.
            if (showMotion) {
                if (motionType == 0) {
                    intent.setClass(this, MotionActivity.class);
                    startActivityForResult(intent, 65);
                } else {
                    intent.setClass(this, PirActivity.class);
                    startActivityForResult(intent, 65);
                }
            } else {
                intent.setClass(this, DetectionAlarmActivity.class);
                startActivityForResult(intent, 65);
            }
        }
        else if (i == R.id.layout_sd_card) {
            intent.setClass(this, SdCardActivity.class);
            startActivityForResult(intent, 4);
        } else if (i == R.id.layout_cloud) {
            // evt or evt3 equal to 1 selects the cloud intent variant that CloudUtils builds.
            int evt = presenter.getCameraInfo().getEvt();
            int evt3 = presenter.getCameraInfo().getEvt3();
            Intent intentV2 = CloudUtils.INSTANCE.createIntent(this, evt == 1 || evt3 == 1, true);
            // For SOURCEAPP 51, 4G devices not at cloud status 3 first see a warning; its OK
            // branches on evt alone to either the purchase flow or the request-10 flow.
            if (CommonFunction.SOURCEAPP == 51 && DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getCloudStatus() != 3) {
                buyCloudDialog = CommonUtils.showUpdateBackTip(this, getString(R.string.com_buy_4g_cloud_warning), getString(com.fenrofen.device.R.string.com_buy_4G_cloud_tip), getString(com.fenrofen.device.R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    if (evt == 1) {
                        if (presenter.getCameraInfo().getCloudStatus() == 3) {
                            intentV2.setClass(this, CloudServiceListActivity.class);
                            startActivity(intentV2);
                        } else {
                            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                            bundle.putInt("servicePackageType", 0);
                            bundle.putBoolean("formSetting", true);
                            intentV2.putExtras(bundle);
                            startActivity(intentV2);
                        }
                    } else {
                        bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                        intentV2.putExtras(bundle);
                        startActivityForResult(intentV2, 10);
                    }
                }, null, null, false);
            } else {
                if (evt == 1 || evt3 == 1) {
                    // Cloud status 3 leads to the service list unless the cloud trial status is 1;
                    // otherwise the purchase flow starts, with the device id stored in MMKV first.
                    if (presenter.getCameraInfo().getCloudStatus() == 3 && cloudTrialStatus != 1) {
                        intentV2.setClass(this, CloudServiceListActivity.class);
                        startActivity(intentV2);
                    }
                    else {
                        MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        bundle.putInt("servicePackageType", 0);
                        bundle.putBoolean("formSetting", true);
                        intentV2.putExtras(bundle);
                        startActivity(intentV2);
                    }
                } else {
                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                    intentV2.putExtras(bundle);
                    startActivityForResult(intentV2, 10);
                }
            }
        } else if (i == R.id.layout_echo_show) {
            // With account linking enabled AlexaActivity opens; otherwise a help page is shown,
            // loaded from the API host for most SOURCEAPP values and from a local file for 8 and
            // 39.
            if (CustomUiManager.enableAlexaAccountLinking(this)) {
                start2Activity(AlexaActivity.class);
            } else {
                if (CommonFunction.SOURCEAPP != 8 && CommonFunction.SOURCEAPP != 39) {
                    String lang = SdkUtils.getLangType(this);
                    CommonWebViewActivity.createWebView(this, UserRequestManager.apiUrl + "/img/" + CommonFunction.SOURCEAPP + "/" + lang + "/Alexa_en.html", "EchoShow", 1, 2, "alexa");
                } else {
                    CommonWebViewActivity.createWebView(this, "Alexa.html", "EchoShow", 0, 2, "alexa");

                }
            }


        } else if (i == R.id.layout_chrome_cast) {
            // Same remote-or-local page choice as the voice-assistant row above, with the page
            // path fixed to "en".
            if (CommonFunction.SOURCEAPP != 8 && CommonFunction.SOURCEAPP != 39) {
                CommonWebViewActivity.createWebView(this, UserRequestManager.apiUrl + "/img/"
                        + CommonFunction.SOURCEAPP + "/en/Google_Assistant.html", "Google Assistant", 1, 2, "chrome");
            } else {
                CommonWebViewActivity.createWebView(this, "Google_Assistant.html", "Google Assistant", 0, 2, "chrome");

            }
        } else if (i == R.id.layout_firmware_version) {
            intent.setClass(this, DeviceVersionActivity.class);
            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(bundle);
            startActivityForResult(intent, 13);
        } else if (i == R.id.layout_battery_manager) {
            intent.setClass(this, BatteryManagerTotalActivity.class);
            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (i == R.id.layout_location_manager || i == R.id.layout_location_manager_gone) {
            intent.setClass(this, LocationManagerActivity.class);
            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (i == R.id.layout_time_settings) {
            intent.setClass(this, TimeSettingActivity.class);
            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (i == R.id.layout_setting_image) {
            intent.setClass(this, ImageSettingActivity.class);
            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (i == R.id.layout_light_motion) {
            // Flight camera model 2 uses the double PIR screen, and all others use the light PIR
            // screen, both with request code 62.
            if (FenrofenDeviceUtil.getFlightCameraModel(presenter.getCameraInfo()) == 2) {
                start2ActivityForResult(PirDoubleActivity.class, bundle, 62);
            } else {
                start2ActivityForResult(LightPirActivity.class, bundle, 62);
            }
        } else if (i == R.id.layout_light_schedule) {
            start2ActivityForResult(LightScheduleActivity.class, bundle, 61);
        } else if (i == R.id.layout_light_setting) {
            start2ActivityForResult(LightSettingActivity.class, bundle, 61);
        } else if (i == R.id.layout_night_light) {
            // wml > 0 opens the warm light screen, otherwise the night light screen.
            if (presenter.getCameraInfo().getWml() > 0) {
                start2Activity(WarmLightSettingActivity.class);
            } else {
                start2Activity(NightLightSettingActivity.class);
            }
        } else if (i == R.id.layout_ring) {
            intent.setClass(this, RingSettingActivity.class);
            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (i == R.id.layout_host_message) {
            // Record-audio permission is requested first; when granted, LeaveMessageActivity opens
            // with request code 45.
            checkRecordPermission();
        } else if (i == R.id.layout_message_setting) {
            start2Activity(MessageSettingActivity.class, bundle);
        } else if (i == R.id.layout_jingle_ring) {
            start2ActivityForResult(WirelessChimeSettingActivity.class, bundle, 48);
        } else if (i == R.id.layout_sleep) {
            start2Activity(SleepModeActivity.class, bundle);
        } else if (i == R.id.layout_sound_settings) {
            intent.setClass(this, SoundSettingActivity.class);
            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (i == R.id.layout_onvif_settings) {
            intent = new Intent(this, OnvifSettingActivity.class);
            startActivityForResult(intent, 67);
        } else if (i == R.id.layout_pwd) {
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            start2Activity(VideoEncryptActivity.class, bundle);
        } else if (i == R.id.layout_allow_discover) {
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            start2Activity(AllowDiscoverActivity.class, bundle);
        } else if (i == R.id.layout_ai) {
            CameraInfo cameraInfo = presenter.getCameraInfo();
            if (cameraInfo == null) {
                return;
            }

            bundle.putSerializable("cameraInfo", cameraInfo);
            bundle.putInt("aiTrialStatus", aiTrialStatus);
            // ccai > 0 opens custom AI analysis, else the category list; the trial status from
            // initTrialStatus is passed along.
            if (cameraInfo.getCcai() > 0) {
                start2Activity(AiAnalyzeCustomActivity.class, bundle);
            } else {
                start2Activity(AiAnalyzeCategoryActivity.class, bundle);
            }

        } else if (i == R.id.layout_temperature_unit_setting) {
            bundle.putString("snNum", presenter.getCameraInfo().getSnNum());
            start2Activity(TemperatureUnitActivity.class, bundle);
        } else if (i == R.id.layout_iot_device_bind) {
            bundle.putString("deviceID", presenter.getCameraInfo().getDeviceID());
            bundle.putString("snNum", presenter.getCameraInfo().getSnNum());
            bundle.putInt("deviceTypeID", presenter.getCameraInfo().getDevTypeID());
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            start2Activity(IoTAddAndConnectActivity.class, bundle);
        } else if (i == R.id.layout_loop_task) {
            bundle.putString("snNum", presenter.getCameraInfo().getSnNum());
            start2Activity(LoopTaskActivity.class, bundle);
        } else if (i == R.id.layout_power_protection) {
            bundle.putString("snNum", presenter.getCameraInfo().getSnNum());
            start2Activity(PowerProtectionActivity.class, bundle);
        } else if (i == R.id.layout_traffic_mamager) {
            // Hunting devices (hnt 2) with the hunting flag on go to the status screen when the 4G
            // hunting service was bought, otherwise to the purchase screen; other devices keep the
            // default 4G intent.
            Intent intent1 = CloudUtils.INSTANCE.create4GIntent(this, true);
            Bundle bundle1 = CloudUtils.INSTANCE.createBundle(2, true, 2);
            bundle1.putSerializable("cameraInfo", presenter.getCameraInfo());
            if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                    intent1.setClass(this, Hunting4gServiceStatusActivity.class);
                } else {
                    intent1.setClass(this, CloudUtils.INSTANCE.getHunting4gService());
                }
            }
            intent1.putExtras(bundle1);
            startActivity(intent1);
        } else if (i == R.id.layout_feed) {
            // las > 0 opens tease settings with request code 28, else feed settings.
            if (presenter.getCameraInfo().getLas() > 0) {
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                start2ActivityForResult(PetTeaseSettingActivity.class, bundle, 28);
            } else {
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                start2Activity(PetFeedSettingActivity.class, bundle);
            }
        } else if (i == R.id.layout_relay_manage) {
            start2ActivityForResult(RelayManageActivity.class, bundle, 88);
        } else if (i == R.id.layout_safe_pwd) {
            start2Activity(DevicePwdActivity.class, bundle);
        } else if (i == R.id.layout_work_mode) {
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            start2Activity(AOVWorkModeActivity.class, bundle);
        } else if (i == R.id.layout_linkage_setting) {
            start2ActivityForResult(CameraLinkageActivity.class, bundle, 88);
        } else if (i == R.id.layout_watch_slot) {
            start2ActivityForResult(WatchPositionActivity.class, bundle, 88);
        } else if (i == R.id.layout_lock_setting) {
            // Lock rows pass the lock key from the presenter's LockControlInfo.
            bundle.putString("key", presenter.getLockControlInfo().getKey());
            start2ActivityForResult(LockSettingActivity.class, bundle, 88);
        } else if (i == R.id.layout_user_manage) {
            bundle.putString("key", presenter.getLockControlInfo().getKey());
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            ARouterUtil.goActivityForResult("/app/activity/setting/LockUserManagerActivity", bundle, this, 10);
        } else if (i == R.id.layout_work_mode2) {
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            start2Activity(InncidentRecordActivity.class, bundle);
        }
    }

    /**
     * Warning dialog shown before buying 4G cloud for SOURCEAPP 51.
     */
    private Dialog buyCloudDialog;

    private void checkRecordPermission() {
        requestAudioPermission();
    }

    /**
     * Shows the audio-permission explanation snackbar before requesting; both permission callbacks
     * dismiss it.
     */
    private void showRecordDialog() {
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(R.string.com_audio_using_ins_title), getString(R.string.com_need_record_audio_permission));
        requestAudioPermission();
    }

    /**
     * Requests RECORD_AUDIO: granted opens the leave-message screen with request code 45, denied
     * toasts that the permission is needed.
     */
    private void requestAudioPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                Bundle bundle = new Bundle();
                start2ActivityForResult(LeaveMessageActivity.class, bundle, 45);
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                showToast(R.string.toast_need_permission);
            }
        }, "android.permission.RECORD_AUDIO");
    }

    /**
     * Shows the firmware update dot, using the cached check result when available.
     */
    private void getDeviceVersion(CameraInfo info) {
        // Needs cached parameters for the firmware code; without them the dot is left as it was.
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        String firmwareCode = deviceParams.getFirmwareCode();
        String snNum = info.getSnNum();
        String tp = info.getTp();
        // Channels check firmware with the serial and tp from the parameters, but the cache below
        // stays keyed by the CameraInfo serial.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(info)) {
            snNum = deviceParams.getSnNum();
            tp = deviceParams.getTp();
        }
        DeviceUpgradeInfo record = CommonUtils.getFirmwareVersionCache(info.getSnNum());
        if (null != record) {
            // An empty or above-16 app protocol version hides the dot; otherwise upgradeStatus 1
            // shows it. Example: "16" with status 1 shows the dot, "17" hides it. A cached record
            // returns here without any network check.
            if (TextUtils.isEmpty(record.getAppProtocolVer()) || AppUtil.toInt(record.getAppProtocolVer()) > 16) {
                ivUpdateRedDot.setVisibility(View.GONE);
            } else {
                if (record.getUpgradeStatus() == 1) {
                    ivUpdateRedDot.setVisibility(View.VISIBLE);
                } else {
                    ivUpdateRedDot.setVisibility(View.GONE);
                }
            }
            return;
        }

        // The network result is cached under the same serial, so the next call takes the branch
        // above; errors leave the dot unchanged.
        FenrofenUser.getInstance().checkNewFirmwareForDev(firmwareCode, snNum, tp, new ICheckNewFirmwareForDevCallback() {
            @Override
            public void onSuccess(DeviceUpgradeInfo record) {
                CommonUtils.saveFirmwareVersionCache(info.getSnNum(), record);

                if (TextUtils.isEmpty(record.getAppProtocolVer()) || AppUtil.toInt(record.getAppProtocolVer()) > 16) {
                    ivUpdateRedDot.setVisibility(View.GONE);
                } else {
                    if (record.getUpgradeStatus() == 1) {
                        ivUpdateRedDot.setVisibility(View.VISIBLE);
                    } else {
                        ivUpdateRedDot.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String error) {
            }
        });
    }

    /**
     * Flips the switch back while disabled so its listener ignores the change.
     *
     * @param switchButton
     */
    public void initSwitch(SwitchButton switchButton) {
        // Disabling first makes listeners that test isEnabled skip this change; the switch ends
        // enabled, showing the opposite state.
        if (switchButton.isChecked()) {
            switchButton.setEnabled(false);
            switchButton.setChecked(false);
            switchButton.setEnabled(true);
        } else {
            switchButton.setEnabled(false);
            switchButton.setChecked(true);
            switchButton.setEnabled(true);
        }


    }

    /**
     * Returns RESULT_OK with the current CameraInfo and closePreview, plus LockControlInfo for
     * type 20, after presenter.finish. Closes from this class, including the one in
     * showDeleteDevice, go through this override.
     */
    @Override
    public void finish() {
        presenter.finish();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putBoolean("closePreview", presenter.isClosePreview());
        if (presenter.getCameraInfo().getDevTypeID() == 20) {
            bundle.putSerializable("LOCK_CONTROL_INFO", presenter.getLockControlInfo());
        }
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
