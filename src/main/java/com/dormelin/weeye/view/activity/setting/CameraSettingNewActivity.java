/*
 * Builds and drives the settings screen for one device. After Dagger injects the presenter,
 * initData hands the intent extras to the presenter, and initView builds every setting row as a
 * CameraSettingAddItemBean from the presenter's CameraInfo, decides which rows show from
 * capability fields and sharing rights, and splits the visible rows between a two-column top grid
 * and a grouped main list. Row taps and switch toggles go to enterNext or to presenter calls, and
 * these are held back until getParamsStatus reaches 1 after a device-parameter fetch. Presenter
 * callbacks and async SDK requests (promotion, AI projects, trial status, customer service) then
 * patch row beans, header views and switch states. finish returns the camera info and preview flag
 * to the caller as the result.
 */
package com.dormelin.weeye.view.activity.setting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.CameraSettingAddItemListAdapter;
import com.fenrofen.base.base.adapter.CameraSettingAddItemNewAdapter;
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
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.widget.AdminInputDialog;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.DeleteLockDialog;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.device.hunting.view.InncidentRecordActivity;
import com.fenrofen.device.nvr.NvrAddChannelGuideActivity;
import com.fenrofen.device.nvr.NvrDiskManagerActivity;
import com.fenrofen.device.nvr.NvrQrcodeActivity;
import com.fenrofen.device.nvr.NvrSoundSetActivity;
import com.fenrofen.device.nvr.WatchPositionActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudInfoBean;
import com.fenrofen.sdk.bean.CustomerInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.LockControlInfo;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.TrialStatus;
import com.fenrofen.sdk.callback.IBaseModelCallback;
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
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerCameraSettingNewComponent;
import com.dormelin.weeye.di.modules.setting.CameraSettingNewModule;
import com.dormelin.weeye.presenter.setting.CameraSettingContract;
import com.dormelin.weeye.presenter.setting.CameraSettingPresenter;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.ai.AiAnalyzeCategoryCustomActivity;
import com.dormelin.weeye.view.activity.cloud.CloudFreeActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Implements the view side of CameraSettingContract, so the injected presenter reports request
 * outcomes back through the show…/switch… callbacks below. The HandlerLeak lint is suppressed for
 * the anonymous setHandler.
 */
@SuppressLint("HandlerLeak")
public class CameraSettingNewActivity extends BaseActivity implements CameraSettingContract.View {
    @BindView(R2.id.rv_top)
    RecyclerView rv_top;
    @BindView(R2.id.rv_main)
    RecyclerView rv_main;
    @BindView(R2.id.btn_delete)
    TextView btnDelete;
    @BindView(R2.id.btn_reset)
    TextView btn_reset;
    @BindView(R2.id.cv_reset)
    CardView cv_reset;
    @BindView(R2.id.cv_delete)
    CardView cv_delete;
    @BindView(R2.id.layout_receive_alarm)
    View layout_receive_alarm;
    @BindView(R2.id.tv_wifi)
    TextView tv_wifi;
    @BindView(R2.id.iv_wifi)
    ImageView iv_wifi;
    @BindView(R2.id.tv_time_zone)
    TextView tv_time_zone;
    @BindView(R2.id.tv_device_name_info)
    TextView tv_device_name_info;
    @BindView(R2.id.layout_device_info)
    View layout_device_info;
    @BindView(R2.id.iv_camera_icon)
    ImageView ivCameraIcon;
    @BindView(R2.id.ll_battery)
    LinearLayout ll_battery;
    @BindView(R2.id.iv_battery)
    ImageView iv_battery;
    /**
     * Header switch for alarm pushes; checked means the camera's closePush is 0, which means
     * pushes are enabled.
     */
    @BindView(R2.id.switch_alarm_push)
    SwitchButton switchAlarmPush;
    @BindView(R2.id.tv_share_host)
    TextView tvShareHost;
    @BindView(R2.id.tv_share_sn)
    TextView tvShareSn;
    @BindView(R2.id.tv_share_ui_switch_des)
    TextView tvShareUiSwitchDes;
    @BindView(R2.id.layout_share_ui_switch)
    RelativeLayout layoutShareUiSwitch;
    @BindView(R2.id.sv_setting)
    NestedScrollView sv_setting;
    @BindView(R2.id.rl_ai)
    RelativeLayout rl_ai;
    @BindView(R2.id.rl_experience)
    RelativeLayout rl_experience;
    @BindView(R2.id.layout_receive_alarm_pet)
    View layout_receive_alarm_pet;
    /**
     * Loading placeholder shown by showEmpty until showScrollView swaps it for the settings scroll
     * view.
     */
    @BindView(R2.id.layout_empty_device)
    ConstraintLayout layoutEmptyDevice;
    @BindView(R2.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Adapter for the top grid; it stays null until showList creates it, which is why dividerData
     * and updateData2 null-check it before calling setData.
     */
    private CameraSettingAddItemNewAdapter cameraSettingAddItemNewAdapter;
    /**
     * Adapter for the grouped main list, fed a list of groups that dividerData rebuilds.
     */
    private CameraSettingAddItemListAdapter cameraSettingAddItemListAdapter;
    /**
     * Injected by the Dagger component in onCreate; initData and initView both read it, so
     * injection has to happen before either runs.
     */
    @Inject
    public CameraSettingPresenter presenter;
    /**
     * Message code that setHandler reposts to itself to keep rotating the rl_ai and rl_experience
     * banners.
     */
    private final int CHANGE_TOP_EX = 0x00010001;

    /**
     * Row ids stored in each bean and compared with getId() in enterNext and in both switch
     * listeners. updateData and updateData2 replace every bean whose id matches, so a new row
     * needs its own constant here.
     */
    private final int SETTING_CLOUD_SERVICE = 0;
    private final int SETTING_AI_SERVICE = 1;
    private final int SETTING_DATA_PLAN = 2;
    private final int SETTING_PET_FOOD = 3;
    private final int SETTING_WORK_MODE = 4;
    private final int SETTING_ALARM_MANAGER = 5;
    private final int SETTING_IMAGE_SETTING = 6;
    private final int SETTING_SOUND_SETTING = 7;
    private final int SETTING_SECRET_SETTING = 8;
    private final int SETTING_LIGHT_SETTING = 9;
    private final int SETTING_PTZ_SETTING = 10;
    private final int SETTING_RECORD_MANAGER = 11;
    private final int SETTING_CHIEM_SETTING = 12;
    private final int SETTING_HOST_MESSAGE = 13;
    private final int SETTING_COMMON_SETTING = 14;
    private final int SETTING_ADVANCED_SETTING = 15;
    private final int SETTING_AFTER_SALE = 16;
    private final int SETTING_SHARING = 17;
    private final int SETTING_REALY = 18;
    private final int SETTING_QR_CODE = 19;
    private final int SETTING_WIFI_CONNECT = 20;
    private final int SETTING_RECEIVE_ALARM = 21;
    private final int SETTING_NVR_SOUND = 22;
    private final int SETTING_LED_STATUS = 23;
    private final int SETTING_ANTI_INTERFERENCE = 24;
    private final int SETTING_VIDEO_ENCRYPTION = 25;
    private final int SETTING_STORAGE_MANAGEMENT = 26;
    private final int SETTING_DO_NOT_DISTURB = 27;
    private final int SETTING_JINGLE_RING = 28;
    private final int SETTING_ADD_CHANNEL_GUIDE = 29;
    private final int SETTING_DEVICE_INFO = 30;
    private final int SETTING_DESICCANT = 31;
    private final int SETTING_PET_CARE = 32;
    private final int SETTING_UI_SWITCH = 33;
    private final int SETTING_SMART_DETECTION = 34;
    private final int SETTING_SMART_SOUND = 35;
    private final int SETTING_NOTICE = 36;
    private final int SETTING_BATTERY = 37;
    private final int LOCK_USER_MANAGEMENT = 38;
    private final int LOCK_PREVIEW_SWITCH = 39;
    private final int LOCK_SETTING = 40;
    private final int SETTING_REMAIN_GRAIN_DETECT = 41;
    private final int SETTING_STUCK_FEED_REPAIR = 42;

    /**
     * Group ids given as the second bean constructor argument. dividerData places group 0 in the
     * first section, 2 in the third, 3 in the fourth, and any other value, including 1, in the
     * second.
     */
    private final int GROUP_0 = 0;
    private final int GROUP_1 = 1;
    private final int GROUP_2 = 2;
    private final int GROUP_3 = 3;

    /**
     * Master row list in display priority order, filled once by showList. dividerData draws from
     * it, and the first visible rows become the top grid.
     */
    List<CameraSettingAddItemBean> cameraSettingAddItemBeans = new ArrayList<>();
    /**
     * Top grid rows (at most four) and main rows; dividerData replaces these with new lists on
     * every call.
     */
    List<CameraSettingAddItemBean> cameraSettingAddItemBeansTop = new ArrayList<>();
    List<CameraSettingAddItemBean> cameraSettingAddItemBeansMain = new ArrayList<>();
    /**
     * Main rows split into non-empty groups, one inner list per section of the list adapter.
     */
    List<List<CameraSettingAddItemBean>> cameraSettingAddItemBeansListMain = new ArrayList<>();
    /**
     * Row beans created by initItem. showItemByCapability and showItemBySpecial then toggle their
     * show flags, titles and targets before showList reads them.
     */
    private CameraSettingAddItemBean cameraSettingCloud;
    private CameraSettingAddItemBean cameraSettingPetCare;
    private CameraSettingAddItemBean cameraSettingAi;
    private CameraSettingAddItemBean cameraSettingRemainGrainDetect;
    private CameraSettingAddItemBean cameraSettingDataPlan;
    private CameraSettingAddItemBean cameraSettingPetFood;
    private CameraSettingAddItemBean cameraSettingWorkMode;
    private CameraSettingAddItemBean cameraSettingAlarmManager;
    private CameraSettingAddItemBean cameraSettingSmartDetection;
    private CameraSettingAddItemBean cameraSettingNotice;
    private CameraSettingAddItemBean cameraSettingSmartSound;
    private CameraSettingAddItemBean cameraSettingBattery;
    private CameraSettingAddItemBean cameraSettingUiSwitch;
    private CameraSettingAddItemBean cameraSettingImageSetting;
    private CameraSettingAddItemBean cameraSettingSoundSetting;
    private CameraSettingAddItemBean cameraSettingDesiccant;
    private CameraSettingAddItemBean cameraSettingStuckFeedRepair;
    private CameraSettingAddItemBean cameraSettingSecretSetting;
    private CameraSettingAddItemBean cameraSettingLightSetting;
    private CameraSettingAddItemBean cameraSettingPetLightSetting;
    private CameraSettingAddItemBean cameraSettingPTZSetting;
    private CameraSettingAddItemBean cameraSettingRecordManager;
    private CameraSettingAddItemBean cameraSettingChimeSetting;
    private CameraSettingAddItemBean cameraSettingDoNotDisturb;
    private CameraSettingAddItemBean cameraSettingJingleRing;
    private CameraSettingAddItemBean cameraSettingrelayManager;
    private CameraSettingAddItemBean cameraSettingAfterSale;
    private CameraSettingAddItemBean cameraSettingAdvanced;
    private CameraSettingAddItemBean cameraSettingCommonSetting;
    private CameraSettingAddItemBean cameraSettingHostMessage;
    private CameraSettingAddItemBean cameraSettingSharing;
    private CameraSettingAddItemBean cameraSettingQrCode;
    private CameraSettingAddItemBean cameraSettingWifiConnect;
    private CameraSettingAddItemBean cameraSettingReceiveAlarm;
    private CameraSettingAddItemBean cameraSettingNvrSound;
    private CameraSettingAddItemBean cameraSettingLedStatus;
    private CameraSettingAddItemBean cameraSettingAntiInterference;
    private CameraSettingAddItemBean cameraSettingVideoEncryption;
    private CameraSettingAddItemBean cameraSettingStorageManagement;
    private CameraSettingAddItemBean cameraSettingAddChangeGuide;
    private CameraSettingAddItemBean cameraSettingDeviceInfo;

    /**
     * Rows used for devTypeID 20 devices. They rely on the presenter's LockControlInfo, and
     * showItemBySpecial shows them only when the device status is not 2.
     */
    private CameraSettingAddItemBean lockUserManagement;
    private CameraSettingAddItemBean lockPreviewSwitch;
    private CameraSettingAddItemBean lockSetting;

    /**
     * ptzStatus is -1 by default, 1 when the only PTZ option is human tracking, and 3 when it is
     * camera linkage; in both of those cases the PTZ row acts as a switch. advancedStatus ends as
     * 2, 3 or 4 only when exactly one advanced option exists, and is -1 otherwise.
     */
    private int ptzStatus = -1, advancedStatus = -1;
    /**
     * Promotion data from initCloud. enterNext reads the after-sale contacts from element 0.
     */
    private List<CloudInfoBean> cloudInfoBeans = new ArrayList<>();
    /**
     * Filled by initTrialStatus. A cloudTrialStatus of 1 sends the cloud row to the purchase flow
     * even when cloudStatus is 3, and aiTrialStatus is passed on to the AI screen.
     */
    private int cloudTrialStatus = 0, aiTrialStatus = 0;
    /**
     * showMotion and motionType are set by showMotion(CameraInfo). showAlarmManager becomes false
     * when no alarm feature is left or when the user may not change settings, and
     * showItemByCapability uses it to hide the alarm row.
     */
    private boolean showMotion = false;
    private boolean showAlarmManager = true;
    private int motionType = -1;
    private final int ALARM_NUM = 10;
    /**
     * Warning dialog shown before cloud purchase for SOURCEAPP 51 4G cameras whose cloudStatus is
     * not 3.
     */
    private Dialog buyCloudDialog;
    /**
     * PTZ calibration confirmation, built once and reshown on later taps.
     */
    private CustomDialog mPtzCalibrationDlg;
    /**
     * Delete confirmation: it dismisses the dialog, shows the loading indicator and asks the
     * presenter to delete; the outcome arrives in showDeleteDevice, which closes the screen on
     * success.
     */
    private DialogInterface.OnClickListener positiveClick = (di, i) -> {
        di.dismiss();
        showLoading();
        presenter.deleteDevice();
    };

    /**
     * Reset confirmation, used only after device params have loaded (see the btn_reset listener).
     */
    private DialogInterface.OnClickListener positiveResetClick = (di, i) -> {
        di.dismiss();
        showLoading();
        presenter.resetDevice();
    };

    private DialogInterface.OnClickListener negativeClick = (di, i) -> di.dismiss();
    /**
     * State of the device-parameter fetch: -1 never requested, 0 in flight, 1 loaded, 2 failed.
     * Navigation, switches and reset go ahead only at 1; at -1 or 2 most entry points start a new
     * fetch.
     */
    private int getParamsStatus = -1;
    /**
     * State of getAiProjects with the same codes; the AI and remaining-grain rows wait for 1.
     */
    private int getAiStatus = -1;
    /**
     * Which banner setHandler shows next: 0 means the AI banner comes in, 1 means the experience
     * banner comes in.
     */
    private int index;
    private AdminInputDialog customInputDialog;
    /**
     * Last known signal strength. It comes from device params or showSignalStrength and is passed
     * to the device info screen.
     */
    private int wifiStrength;

    /**
     * Each CHANGE_TOP_EX message swaps the two banners with slide animations and posts the next
     * message 3000 ms later, so one message keeps the rotation going for as long as the messages
     * stay queued.
     */
    private final Handler setHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CHANGE_TOP_EX) {
                // With index 0 the AI banner slides in and the experience banner goes away, then
                // index flips to 1; the else branch does the reverse.
                if (index == 0) {
                    rl_ai.setAnimation(AnimationUtils.makeInAnimation(CameraSettingNewActivity.this, true));
                    rl_ai.setVisibility(View.VISIBLE);
                    rl_experience.setVisibility(View.GONE);
                    rl_experience.setAnimation(AnimationUtils.makeOutAnimation(CameraSettingNewActivity.this, false));
                    index = 1;
                } else {
                    rl_ai.setVisibility(View.GONE);
                    rl_ai.setAnimation(AnimationUtils.makeOutAnimation(CameraSettingNewActivity.this, false));
                    rl_experience.setAnimation(AnimationUtils.makeInAnimation(CameraSettingNewActivity.this, true));
                    rl_experience.setVisibility(View.VISIBLE);
                    index = 0;
                }
                setHandler.sendEmptyMessageDelayed(CHANGE_TOP_EX, 3000);
            }
        }
    };
    /**
     * Subscription that closes this screen when a UiSwitchEvent is posted on RxBus. It is disposed
     * in both finish and onDestroy.
     */
    private Disposable uiSwitchDisposable;

    /**
     * Order matters: views are bound first, the presenter is injected before initData and initView
     * use it, and the placeholder is shown until the presenter or the sharing branch calls
     * showScrollView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_setting_3);
        ButterKnife.bind(this);
        // With the custom UI flag the toolbar is recolored and system-bar insets are set on the
        // toolbar and on the parent layout; otherwise the status bar is set up on the toolbar
        // layout.
        if(CustomUiManager.isArenti()){
            setToolBarColor(R.color.color_main);
            setSystemBarInsets(true,false);
            setSystemBarInsets(findViewById(R.id.layout_activity_parent),false,true);
        }else{
            CustomUiManager.initStatusBar(this, toolbarLayout);
        }

        DaggerCameraSettingNewComponent.builder()
                .cameraSettingNewModule(new CameraSettingNewModule(this))
                .build()
                .inject(this);
        showEmpty();
        // Animated loading drawable shown inside the placeholder while the data loads.
        Glide.with(this).load(R.drawable.request_loadding).into(ivEmpty);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent().getExtras() != null) {
            presenter.initData(this, getIntent().getExtras());
        }
    }

    @Override
    public void initView() {
        super.initView();
        CameraInfo info = presenter.getCameraInfo();
        setTitle(getString(R.string.com_setting));
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(info)) {
            Glide.with(this).load(R.drawable.ic_default_nvr_channel).into(ivCameraIcon);
            tv_device_name_info.setText(CommonUtils.getNvrChannelName(this, info));
        } else {
            Glide.with(this).load(info.getDeviceIcon()).error(R.drawable.ic_default_ipc).into(ivCameraIcon);
            tv_device_name_info.setText(info.getDeviceName());
        }
        // With the custom UI on pet-UI devices, the header icon is resized to 180 dp converted to
        // pixels.
        if (CustomUiManager.isArenti() && FenrofenDeviceUtil.isSupportPetNewUI(info)) {
            int aa = DisplayUtil.dpToPx(this, 180);
            ivCameraIcon.getLayoutParams().width = aa;
            ivCameraIcon.getLayoutParams().height = aa;
        }
        if(CustomUiManager.isArenti()){
            tv_time_zone.setText(info.getRegion());
            btn_reset.setTextColor(getResources().getColor(R.color.text_title));
            btnDelete.setTextColor(getResources().getColor(R.color.text_logout));
            btnDelete.setBackgroundResource(R.color.white);
        }else if (FenrofenDeviceUtil.isNvrOrBase(info)) {
            if (presenter.getCacheDeviceParams() != null) {
                String timeZone = presenter.getCacheDeviceParams().getTimeZone();
                String timeZoneTxt = "";
                if (info.getTz() > 0) {
                    timeZoneTxt = DeviceInfoActivity.timeZoneArray[presenter.getCacheDeviceParams().getTimeZoneInt()];
                } else {
                    timeZoneTxt = timeZone == null ? "" : timeZone;
                }
                tv_time_zone.setText(getString(R.string.device_setting_zone) + ":" + timeZoneTxt);
            } else {
                getDeviceParams();
            }
        } else {
            tv_time_zone.setText(getString(R.string.device_setting_zone) + ":" + info.getRegion());
        }
        // NVR channels (channel id > 0) hide the time zone line whatever branch filled it.
        if (info.getNvrChannelId() > 0) {
            tv_time_zone.setVisibility(View.GONE);
        }
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // Creates every row bean; the visibility passes below only change flags on these objects.
        initItem();
        int closePush = presenter.getCameraInfo().getClosePush();
        setSwitch(switchAlarmPush, closePush == 0);
        // Toggles made while the switch is disabled are ignored. initSwitch relies on this to
        // revert the switch without sending another request.
        switchAlarmPush.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!compoundButton.isEnabled()) {
                return;
            }
            setAlarmPush(compoundButton, b);
        });
        // Pet-UI devices replace the inline switch with this row, which opens
        // ReceiveAlarmPushActivity with the camera info.
        layout_receive_alarm_pet.setOnClickListener(v -> {
            Intent intent = new Intent(this, ReceiveAlarmPushActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // For devTypeID 20, a shared device gets the plain delete confirmation. The owner gets
        // DeleteLockDialog, which offers device-only deletion (same confirmation) or full deletion
        // through deleteLockData. Every other type uses the standard device-delete dialog.
        btnDelete.setOnClickListener(v -> {
            if (info.getDevTypeID() == 20) {
                if (info.isShare()) {
                    CommonUtils.showDlg(CameraSettingNewActivity.this, getString(R.string.alert_tips), getString(R.string.alert_delete), getString(R.string.com_ok), positiveClick, getString(R.string.com_cancel), negativeClick, true);
                } else {
                    new DeleteLockDialog(this, new DeleteLockDialog.OnDeleteClickListener() {
                        @Override
                        public void onDeleteDevice() {
                            CommonUtils.showDlg(CameraSettingNewActivity.this, getString(R.string.alert_tips), getString(R.string.alert_delete), getString(R.string.com_ok), positiveClick, getString(R.string.com_cancel), negativeClick, true);
                        }

                        @Override
                        public void onDeleteAll() {
                            deleteLockData();
                        }
                    }).show();
                }
            } else {
                CommonUtils.showDeviceDeleteDialog(CameraSettingNewActivity.this, positiveClick);
            }
        });

        // Reset needs loaded params. While a fetch is running, or after a failure or none, only
        // the wait toast shows; unlike the other entry points, this one does not start a new
        // fetch.
        btn_reset.setOnClickListener(v -> {
            if (getParamsStatus == 0) {
                showToast(getString(R.string.toast_wait));
                return;
            } else if (getParamsStatus == 2 || getParamsStatus == -1) {
                showToast(getString(R.string.toast_wait));
                return;
            }
            CommonUtils.showDlg(CameraSettingNewActivity.this, getString(R.string.alert_tips), getString(R.string.com_alert_reset),
                    getString(R.string.com_ok), positiveResetClick, getString(R.string.com_cancel), negativeClick, true);
        });
        // Called for its effect on showAlarmManager and motionType; the return value is not used.
        showMotion(info);
        //判断设备是否是分享用户可设置的
        if (!info.isAllowSetting()) {
            // Shared users without setting rights see the host account and serial number. Both row
            // lists and the reset card are hidden, and the alarm row is turned off.
            Logger.d("user---", "1");
            findViewById(R.id.layout_share_info).setVisibility(View.VISIBLE);
            tvShareHost.setText(info.getUserAccount());
            tvShareSn.setText(info.getSnNum());
            //隐藏掉所有可设置,仅显示基本设置
            hideItemIfShare();
            showScrollView();
            showAlarmManager = false;
            // Without the custom UI, the preview-style row is offered except on special-UI
            // devices. For NVR/base devices it is offered only on channels, and its text reflects
            // CommonUtils.uiMode (1 means the new version).
            if(!CustomUiManager.isArenti() ){
                if(FenrofenDeviceUtil.isNvrOrBase(info)){
                    if(FenrofenDeviceUtil.isNvrOrBaseChannel(info)){
                        layoutShareUiSwitch.setVisibility(FenrofenDeviceUtil.isSpecialUiDevice(info) ? View.GONE : View.VISIBLE);
                    }
                }else{
                    layoutShareUiSwitch.setVisibility(FenrofenDeviceUtil.isSpecialUiDevice(info) ? View.GONE : View.VISIBLE);
                }
                String Txt = getString(CommonUtils.uiMode == 1 ? R.string.device_new_version : R.string.device_old_version);
                tvShareUiSwitchDes.setText(Txt);
            }
        } else {
            //显示个人设置
            Logger.d("user---", "2");
            showItemByCapability();
        }


        // Runs after both branches so that its device-specific overrides win over the capability
        // flags.
        showItemBySpecial(info);
        showList();

        // Any UI-style change posted on RxBus closes this screen on the main thread.
        uiSwitchDisposable = RxBus.getInstance().toObservable(RxEvent.UiSwitchEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> finish());
    }

    /**
     * Adds every row, visible or not, in priority order. dividerData then keeps only visible rows,
     * and the first four visible ones fill the top grid. For hnt 2 devices the alarm row is placed
     * before the work-mode row so that it gets the earlier slot.
     */
    private void showList() {
        cameraSettingAddItemBeans.add(cameraSettingDoNotDisturb);
        cameraSettingAddItemBeans.add(cameraSettingJingleRing);
        cameraSettingAddItemBeans.add(cameraSettingQrCode);
        cameraSettingAddItemBeans.add(cameraSettingReceiveAlarm);
        cameraSettingAddItemBeans.add(cameraSettingCloud);
        cameraSettingAddItemBeans.add(cameraSettingAi);
        cameraSettingAddItemBeans.add(cameraSettingPetCare);
        cameraSettingAddItemBeans.add(cameraSettingDataPlan);
        cameraSettingAddItemBeans.add(cameraSettingPetFood);
        if (presenter.getCameraInfo().getHnt() == 2) {
            cameraSettingAddItemBeans.add(cameraSettingAlarmManager);
            cameraSettingAddItemBeans.add(cameraSettingWorkMode);
        } else {
            cameraSettingAddItemBeans.add(cameraSettingWorkMode);
            cameraSettingAddItemBeans.add(cameraSettingAlarmManager);
        }
        cameraSettingAddItemBeans.add(cameraSettingRemainGrainDetect);
        cameraSettingAddItemBeans.add(cameraSettingSmartDetection);
        cameraSettingAddItemBeans.add(cameraSettingSmartSound);
        cameraSettingAddItemBeans.add(cameraSettingBattery);
        cameraSettingAddItemBeans.add(cameraSettingNotice);
        cameraSettingAddItemBeans.add(cameraSettingSharing);

        cameraSettingAddItemBeans.add(lockPreviewSwitch);
        cameraSettingAddItemBeans.add(lockUserManagement);
        cameraSettingAddItemBeans.add(lockSetting);

        cameraSettingAddItemBeans.add(cameraSettingWifiConnect);
        cameraSettingAddItemBeans.add(cameraSettingImageSetting);
        cameraSettingAddItemBeans.add(cameraSettingSoundSetting);
        cameraSettingAddItemBeans.add(cameraSettingPetLightSetting);
        cameraSettingAddItemBeans.add(cameraSettingDesiccant);
        cameraSettingAddItemBeans.add(cameraSettingStuckFeedRepair);
        cameraSettingAddItemBeans.add(cameraSettingLightSetting);
        cameraSettingAddItemBeans.add(cameraSettingPTZSetting);
        cameraSettingAddItemBeans.add(cameraSettingHostMessage);
        cameraSettingAddItemBeans.add(cameraSettingSecretSetting);
        cameraSettingAddItemBeans.add(cameraSettingRecordManager);
        cameraSettingAddItemBeans.add(cameraSettingChimeSetting);
        cameraSettingAddItemBeans.add(cameraSettingrelayManager);
        cameraSettingAddItemBeans.add(cameraSettingCommonSetting);
        cameraSettingAddItemBeans.add(cameraSettingAdvanced);
        cameraSettingAddItemBeans.add(cameraSettingAfterSale);
        cameraSettingAddItemBeans.add(cameraSettingNvrSound);
        cameraSettingAddItemBeans.add(cameraSettingLedStatus);
        cameraSettingAddItemBeans.add(cameraSettingAntiInterference);
        cameraSettingAddItemBeans.add(cameraSettingAddChangeGuide);
        cameraSettingAddItemBeans.add(cameraSettingVideoEncryption);
        cameraSettingAddItemBeans.add(cameraSettingStorageManagement);


        // Runs while both adapters are still null, so its setData step is skipped; the adapters
        // below are created directly on the lists it just built.
        dividerData();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rv_top.setLayoutManager(manager);
        cameraSettingAddItemNewAdapter = new CameraSettingAddItemNewAdapter(cameraSettingAddItemBeansTop, R.layout.camera_setting_item2);
        rv_top.setAdapter(cameraSettingAddItemNewAdapter);
        cameraSettingAddItemNewAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                enterNext(cameraSettingAddItemBeansTop.get(position));
            }
        });

        // Switch toggles from the top grid. While params are missing the toggle only shows the
        // wait toast, and a fetch starts when none is running.
        cameraSettingAddItemNewAdapter.setOnItemCheckClickListener(new CameraSettingAddItemNewAdapter.OnItemCheckClickListener() {
            @Override
            public void onClick(int position, CompoundButton buttonView, boolean isChecked) {
                if (getParamsStatus == 0) {
                    showToast(getString(R.string.toast_wait));
                    return;
                } else if (getParamsStatus == 2 || getParamsStatus == -1) {
                    getDeviceParams();
                    showToast(getString(R.string.toast_wait));
                    return;
                }

                // Dispatches by row id, and for PTZ and advanced rows also by the single-option
                // status. Each presenter call gets 1 for checked and 0 for unchecked, and its
                // result arrives in the matching show… callback.
                if (cameraSettingAddItemBeansTop.get(position).getId() == SETTING_PTZ_SETTING && ptzStatus == 1) {
                    if (buttonView.isEnabled()) {
                        showLoading();
                        presenter.switchHumanTrack(isChecked ? 1 : 0);
                    }
                } else if (cameraSettingAddItemBeansTop.get(position).getId() == SETTING_PTZ_SETTING && ptzStatus == 3) {
                    if (buttonView.isEnabled()) {
                        showLoading();
                        presenter.switchPtzLinkage(isChecked ? 1 : 0);
                    }
                } else if (cameraSettingAddItemBeansTop.get(position).getId() == SETTING_ADVANCED_SETTING && advancedStatus == 4) {
                    if (buttonView.isEnabled()) {
                        showLoading();
                        presenter.setHomekitEnable(isChecked ? 1 : 0);
                    }
                } else if (cameraSettingAddItemBeansTop.get(position).getId() == SETTING_LED_STATUS) {
                    if (buttonView.isEnabled()) {
                        showLoading();
                        presenter.switchLed(isChecked ? 1 : 0);
                    }
                } else if (cameraSettingAddItemBeansTop.get(position).getId() == SETTING_RECEIVE_ALARM) {
                    if (buttonView.isEnabled()) {
                        setAlarmPush(buttonView,isChecked);
                    }
                } else if (cameraSettingAddItemBeansTop.get(position).getId() == LOCK_PREVIEW_SWITCH) {
                    if (buttonView.isEnabled()) {
                        if(isChecked){
                            setVideoDisable(0);
                        }else {
                            CommonUtils.showDlg(CameraSettingNewActivity.this, getString(R.string.alert_tips), getString(R.string.device_setting_real_time_tips),
                                    getString(R.string.com_ok), (di, i) -> {
                                        di.dismiss();
                                        setVideoDisable(1);
                                    }, getString(com.dormelin.weeye.R.string.com_cancel), (di, i) -> {
                                        lockPreviewSwitch.setSwitchValue(true);
                                        cameraSettingAddItemNewAdapter.notifyItemChanged(position);
                                        di.dismiss();
                                    }, true);
                        }
                    }
                }
            }
        });

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        rv_main.setLayoutManager(manager1);
        // The main list adapter reports group and position, but the handlers use the bean it
        // passes.
        cameraSettingAddItemListAdapter = new CameraSettingAddItemListAdapter(cameraSettingAddItemBeansListMain, R.layout.camera_setting_item3);
        rv_main.setAdapter(cameraSettingAddItemListAdapter);
        cameraSettingAddItemListAdapter.setOnItemItemClickListener(new CameraSettingAddItemListAdapter.OnItemItemClickListener() {
            @Override
            public void onClick(int groupPos, int position, CameraSettingAddItemBean cameraSettingAddItemBean) {
                enterNext(cameraSettingAddItemBean);
            }
        });

        // Same dispatch as the grid listener, except that no receive-alarm branch exists here.
        cameraSettingAddItemListAdapter.setOnItemCheckClickListener(new CameraSettingAddItemListAdapter.OnItemCheckClickListener() {
            @Override
            public void onClick(int groupPos, int position, CameraSettingAddItemBean cameraSettingAddItemBean, CompoundButton buttonView, boolean isChecked) {
                if (getParamsStatus == 0) {
                    showToast(getString(R.string.toast_wait));
                    return;
                } else if (getParamsStatus == 2 || getParamsStatus == -1) {
                    getDeviceParams();
                    showToast(getString(R.string.toast_wait));
                    return;
                }

                if (cameraSettingAddItemBean.getId() == SETTING_PTZ_SETTING && ptzStatus == 1) {
                    if (buttonView.isEnabled()) {
                        showLoading();
                        presenter.switchHumanTrack(isChecked ? 1 : 0);
                    }
                } else if (cameraSettingAddItemBean.getId() == SETTING_PTZ_SETTING && ptzStatus == 3) {
                    if (buttonView.isEnabled()) {
                        showLoading();
                        presenter.switchPtzLinkage(isChecked ? 1 : 0);
                    }
                } else if (cameraSettingAddItemBean.getId() == SETTING_ADVANCED_SETTING && advancedStatus == 4) {
                    if (buttonView.isEnabled()) {
                        showLoading();
                        presenter.setHomekitEnable(isChecked ? 1 : 0);
                    }
                } else if (cameraSettingAddItemBean.getId() == SETTING_LED_STATUS) {
                    if (buttonView.isEnabled()) {
                        showLoading();
                        presenter.switchLed(isChecked ? 1 : 0);
                    }
                }else if (cameraSettingAddItemBean.getId() == LOCK_PREVIEW_SWITCH) {
                    if (buttonView.isEnabled()) {
                        if(isChecked){
                            setVideoDisable(0);
                        }else {
                            CommonUtils.showDlg(CameraSettingNewActivity.this, getString(R.string.alert_tips), getString(R.string.device_setting_real_time_tips),
                                    getString(R.string.com_ok), (di, i) -> {
                                        di.dismiss();
                                        setVideoDisable(1);
                                    }, getString(com.dormelin.weeye.R.string.com_cancel), (di, i) -> {
                                        lockPreviewSwitch.setSwitchValue(true);
                                        cameraSettingAddItemListAdapter.notifyItemChanged(position);
                                        di.dismiss();
                                    }, true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Writes config key "5003" with 0 to allow or 1 to block live preview. On success the switch
     * bean, the presenter's preview flags and an RxBus lock-info event follow the new value. On
     * error the switch is reset from the stored LockControlInfo and pushed to both lists through
     * updateData2.
     */
    private void setVideoDisable(int videoDisable){
        showLoading();
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("5003",videoDisable);
        FenrofenUser.getInstance().setLockCommonConfig(jsonObject, "5003", new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                dismissLoading();
                lockPreviewSwitch.setSwitchValue(videoDisable==0);
                presenter.setClosePreview(videoDisable!=0);
                presenter.setVideoDisable(videoDisable);
                RxBus.getInstance().post(new RxEvent.EventLOckInfoChange("",""));
            }

            @Override
            public void onError(int errorCode, String msg) {
                dismissLoading();
                lockPreviewSwitch.setSwitchValue(presenter.getLockControlInfo().getVideoDisable()==0);
                updateData2(LOCK_PREVIEW_SWITCH, lockPreviewSwitch);
                showToast(msg);
            }
        });
    }

    /**
     * Full deletion first fetches the stored admin password for the admin id. The "5051" object in
     * the reply holds a DES-encoded password, which is decoded with the lock key and used to check
     * the user's entry. If the reply has no "5051", the flow stops after the loading indicator
     * closes. JSON and decoding errors are rethrown as RuntimeException.
     */
    private void deleteLockData() {
        showLoading("");
        BaseJSONObject obj = new BaseJSONObject();
        obj.put("id", presenter.getLockControlInfo().getAdminId());
        FenrofenUser.getInstance().getLockPassword(obj, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                dismissLoading();
                try {
                    BaseJSONObject baseJsonObject = new BaseJSONObject(data);
                    String password = "";
                    if (baseJsonObject.has("5051")) {
                        BaseJSONObject jsonObject = baseJsonObject.optBaseJSONObject("5051");
                        try {
                            password = DesUtils.decode(presenter.getLockControlInfo().getKey(), jsonObject.optString("password"));
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        deleteLockWithPassword(presenter.getLockControlInfo(), password);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                dismissLoading();
                ToastUtils.getInstance().showToast(msg);
            }
        });
    }

    /**
     * msg is the decoded admin password. An empty entry or a mismatch shows an inline error and
     * keeps the dialog open. A match closes it and sends the entry, DES-encoded with the lock key,
     * to deleteLock.
     */
    private void deleteLockWithPassword(LockControlInfo lockControlInfo, String msg) {
        customInputDialog = CommonUtils.showAdminInputDlg(CameraSettingNewActivity.this, getString(R.string.device_enter_admin_psd),
                getString(R.string.device_enter_admin_psd_please),
                getString(R.string.com_ok), (di, i) -> {
                    if (TextUtils.isEmpty(customInputDialog.getMessage())) {
                        customInputDialog.setErrorText(getString(R.string.toast_null_password));
                    } else if (customInputDialog.getMessage().equals(msg)) {
                        di.dismiss();
                        try {
                            deleteLock(DesUtils.encode(lockControlInfo.getKey(), customInputDialog.getMessage()));
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        customInputDialog.setErrorText(getString(R.string.device_admin_psd_error));
                    }
                }, getString(R.string.com_cancel), (di, i) -> di.dismiss(), true);
    }

    /**
     * Sends the encoded password to setLockUser. Only after that succeeds does the presenter
     * delete the device; errors are shown as a toast.
     */
    private void deleteLock(String password) {
        showLoading("");
        BaseJSONObject obj = new BaseJSONObject();
        obj.put("password", password);

        FenrofenUser.getInstance().setLockUser(obj, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                dismissLoading();
                presenter.deleteDevice();
            }

            @Override
            public void onError(int errorCode, String msg) {
                dismissLoading();
                ToastUtils.getInstance().showToast(msg);
            }
        });
    }

    /**
     * Replaces every bean with a matching id in the master list only. Adapters are not notified;
     * initCloud calls dividerData afterwards to redistribute the rows.
     */
    private void updateData(int id, CameraSettingAddItemBean cameraSettingAddItemBean) {
        if (cameraSettingAddItemBeans == null || cameraSettingAddItemBeans.size() == 0) {
            return;
        }
        for (int i = 0; i < cameraSettingAddItemBeans.size(); i++) {
            if (cameraSettingAddItemBeans.get(i).getId() == id) {
                cameraSettingAddItemBeans.set(i, cameraSettingAddItemBean);
            }
        }
    }

    /**
     * Replaces matching beans in the top grid and in every main group, and resets each adapter's
     * data when a match is found there. An empty top list ends the method before the main groups
     * are searched.
     */
    private void updateData2(int id, CameraSettingAddItemBean cameraSettingAddItemBean) {
        if (cameraSettingAddItemBeansTop == null || cameraSettingAddItemBeansTop.size() == 0) {
            return;
        }
        int topPos = -1, mainPos = -1;
        for (int i = 0; i < cameraSettingAddItemBeansTop.size(); i++) {
            if (cameraSettingAddItemBeansTop.get(i).getId() == id) {
                cameraSettingAddItemBeansTop.set(i, cameraSettingAddItemBean);
                topPos = i;
            }
        }
        if (topPos >= 0 && cameraSettingAddItemNewAdapter != null) {
            cameraSettingAddItemNewAdapter.setData(cameraSettingAddItemBeansTop);
        }

        if (cameraSettingAddItemBeansTop == null || cameraSettingAddItemBeansTop.size() == 0) {
            return;
        }


        for (int i = 0; i < cameraSettingAddItemBeansListMain.size(); i++) {
            for (int j = 0; j < cameraSettingAddItemBeansListMain.get(i).size(); j++) {
                if (cameraSettingAddItemBeansListMain.get(i).get(j).getId() == id) {
                    cameraSettingAddItemBeansListMain.get(i).set(j, cameraSettingAddItemBean);
                    Logger.d("set----", "2");
                    mainPos = i;
                }
            }
        }
        if (mainPos >= 0 && cameraSettingAddItemListAdapter != null) {
            Logger.d("set----", "3");
            cameraSettingAddItemListAdapter.setData(cameraSettingAddItemBeansListMain);
        }
    }


    /**
     * Rebuilds the top, main and grouped lists from scratch. With the custom UI, device info leads
     * the main list; otherwise the preview-style row leads when visible.
     */
    private void dividerData() {
        cameraSettingAddItemBeansTop = new ArrayList<>();
        cameraSettingAddItemBeansMain = new ArrayList<>();
        cameraSettingAddItemBeansListMain = new ArrayList<>();

        if (CustomUiManager.isArenti()) {
            cameraSettingAddItemBeansMain.add(cameraSettingDeviceInfo);
        }

        if(!CustomUiManager.isArenti()){
            if (cameraSettingUiSwitch.isShow()) {
                cameraSettingAddItemBeansMain.add(cameraSettingUiSwitch);
            }
        }

        // A master list of exactly three rows puts the first two on top and the third in main
        // without checking show flags.
        if (cameraSettingAddItemBeans.size() == 3) {
            cameraSettingAddItemBeansTop.add(cameraSettingAddItemBeans.get(0));
            cameraSettingAddItemBeansTop.add(cameraSettingAddItemBeans.get(1));

            cameraSettingAddItemBeansMain.add(cameraSettingAddItemBeans.get(2));

        } else {
            // Otherwise visible rows fill the top grid up to four, and the rest go to main. With
            // visible rows A to F, A–D go on top and E, F go to main.
            for (int i = 0; i < cameraSettingAddItemBeans.size(); i++) {
                if (cameraSettingAddItemBeans.get(i).isShow()) {
                    if (cameraSettingAddItemBeansTop.size() < 4) {
                        cameraSettingAddItemBeansTop.add(cameraSettingAddItemBeans.get(i));
                    } else {
                        cameraSettingAddItemBeansMain.add(cameraSettingAddItemBeans.get(i));
                    }
                }
            }
        }

        // The custom UI shows main rows as one section. Otherwise rows are split into four
        // sections by group id and empty sections are dropped; for example, rows only in groups 0
        // and 3 give two sections.
        if(CustomUiManager.isArenti()){
            cameraSettingAddItemBeansListMain.add(cameraSettingAddItemBeansMain);
        }else{
            List<CameraSettingAddItemBean> addItemBeans1 = new ArrayList<>();
            List<CameraSettingAddItemBean> addItemBeans2 = new ArrayList<>();
            List<CameraSettingAddItemBean> addItemBeans3 = new ArrayList<>();
            List<CameraSettingAddItemBean> addItemBeans4 = new ArrayList<>();

            for (int i = 0; i < cameraSettingAddItemBeansMain.size(); i++) {
                if (cameraSettingAddItemBeansMain.get(i).getGroupId() == 0) {
                    addItemBeans1.add(cameraSettingAddItemBeansMain.get(i));
                } else if (cameraSettingAddItemBeansMain.get(i).getGroupId() == 2) {
                    addItemBeans3.add(cameraSettingAddItemBeansMain.get(i));
                } else if (cameraSettingAddItemBeansMain.get(i).getGroupId() == 3) {
                    addItemBeans4.add(cameraSettingAddItemBeansMain.get(i));
                } else {
                    addItemBeans2.add(cameraSettingAddItemBeansMain.get(i));
                }
            }
            if (addItemBeans1.size() > 0) {
                cameraSettingAddItemBeansListMain.add(addItemBeans1);
            }
            if (addItemBeans2.size() > 0) {
                cameraSettingAddItemBeansListMain.add(addItemBeans2);
            }
            if (addItemBeans3.size() > 0) {
                cameraSettingAddItemBeansListMain.add(addItemBeans3);
            }

            if (addItemBeans4.size() > 0) {
                cameraSettingAddItemBeansListMain.add(addItemBeans4);
            }
        }
        // Both adapters exist only after showList, so this step refreshes the screen on later
        // calls such as the one from initCloud.
        if (cameraSettingAddItemNewAdapter != null && cameraSettingAddItemListAdapter != null) {
            cameraSettingAddItemNewAdapter.setData(cameraSettingAddItemBeansTop);
            cameraSettingAddItemListAdapter.setData(cameraSettingAddItemBeansListMain);
        }
    }

    private void initItem() {
        // Creates every row bean with id, group, title, two icons and target activity (null when
        // enterNext handles the row itself). Beans built with two trailing booleans are switch
        // rows, given their initial checked state. The LED switch starts from cached params
        // (ledEnable 1) and defaults to on when nothing is cached.
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        boolean isLedOpen = true;
        if (deviceParams != null) {
            isLedOpen = deviceParams.getLedEnable() == 1;
        }
        //云服务
        cameraSettingCloud = new CameraSettingAddItemBean(SETTING_CLOUD_SERVICE, 1, getString(R.string.cloud_storage_service), R.drawable.ic_setting_cloud_service, R.drawable.ic_setting_cloud_service_t, null);
        cameraSettingPetCare = new CameraSettingAddItemBean(SETTING_PET_CARE, 1, "Pet Care", R.drawable.ic_setting_cloud_service, R.drawable.ic_setting_cloud_service_t, null);
        cameraSettingDeviceInfo = new CameraSettingAddItemBean(SETTING_DEVICE_INFO, 1, getString(R.string.device_setting_info), R.drawable.ic_devcice_info, R.drawable.ic_devcice_info, DeviceInfoActivity.class);
        if (CustomUiManager.isArenti()) {
            cameraSettingDeviceInfo.setShow(true);
        } else {
            cameraSettingDeviceInfo.setShow(false);
        }

        // A positive ccai picks the custom AI screen; getAiProjects can later switch the target
        // again.
        Class cls = AiAnalyzeCategoryActivity.class;
        if (presenter.getCameraInfo().getCcai() > 0) {
            //特征库
            cls = AiAnalyzeCustomActivity.class;
        }
        cameraSettingAi = new CameraSettingAddItemBean(SETTING_AI_SERVICE, 1, getString(R.string.com_setting_ai), R.drawable.ic_setting_ai_service, R.drawable.ic_setting_ai_service_t, cls);

        // hnt 2 devices get a different data-plan title.
        String title = getString(R.string.com_traffic_manager);
        if (presenter.cameraInfo.getHnt() == 2) {
            title = getString(R.string.service_value_added);
        }
        cameraSettingDataPlan = new CameraSettingAddItemBean(SETTING_DATA_PLAN, 1, title, R.drawable.ic_setting_data_plan, R.drawable.ic_setting_data_plan_t, null);
        cameraSettingPetFood = new CameraSettingAddItemBean(SETTING_PET_FOOD, 1, getString(R.string.com_set_pet_food), R.drawable.ic_setting_pet_food, R.drawable.ic_setting_pet_food_t, PetFeedSettingActivity.class);
        // pet 2 swaps the title and icons. The laser check below runs afterwards, so its title and
        // screen take precedence.
        if (presenter.getCameraInfo().getPet() == 2) {
            cameraSettingPetFood.setTitle(getString(R.string.com_pet_feed_set));
            cameraSettingPetFood.setPicRes(R.drawable.ic_setting_pet_feed);
            cameraSettingPetFood.setPicRes2(R.drawable.ic_setting_pet_feed_t);
        }
        if (FenrofenDeviceUtil.isSupportLaser(presenter.getCameraInfo())) {
            cameraSettingPetFood.setTitle(getString(R.string.device_setting_tease_pet_manager));
            cameraSettingPetFood.setCls(PetTeaseSettingActivity.class);
        }

        // Devices with hnt > 0 reuse the work-mode row as an event-record entry with another
        // screen.
        title = getString(R.string.device_setting_operating_mode);
        cameraSettingWorkMode = new CameraSettingAddItemBean(SETTING_WORK_MODE, 1, title, R.drawable.ic_setting_work_mode, R.drawable.ic_setting_work_mode_t, AOVWorkModeActivity.class);
        if (presenter.getCameraInfo().getHnt() > 0) {
            title = getString(R.string.com_event_record);
            cameraSettingWorkMode.setTitle(title);
            cameraSettingWorkMode.setCls(InncidentRecordActivity.class);
        }
        cameraSettingAlarmManager = new CameraSettingAddItemBean(SETTING_ALARM_MANAGER, 1, getString(R.string.com_alarm_management), R.drawable.ic_setting_alarm_manage, R.drawable.ic_setting_alarm_manage_t, DetectionAlarmActivity.class);
        cameraSettingSmartDetection = new CameraSettingAddItemBean(SETTING_SMART_DETECTION, 1, getString(R.string.device_sport_detection), R.drawable.ic_setting_smart_detection, R.drawable.ic_setting_smart_detection_t, DetectionSettingActivity.class);
        cameraSettingSmartSound = new CameraSettingAddItemBean(SETTING_SMART_SOUND, 1, getString(R.string.device_sound_detection), R.drawable.ic_setting_smart_sound, R.drawable.ic_setting_smart_sound_t, DecibelAlarmActivity.class);
        cameraSettingNotice = new CameraSettingAddItemBean(SETTING_NOTICE, 1, getString(R.string.device_set_notice), R.drawable.ic_setting_notice, R.drawable.ic_setting_notice_t, SmartAiDetectionActivity.class);
        cameraSettingBattery = new CameraSettingAddItemBean(SETTING_BATTERY, 1, getString(R.string.com_camera_setting_battery_management), R.drawable.ic_setting_battery, R.drawable.ic_setting_battery_t, BatteryManagerTotalActivity.class);
        String str = getString(CommonUtils.uiMode == 1 ? R.string.device_new_version : R.string.device_old_version);
        // Preview-style row in group 0, whose subtitle shows the current uiMode. dividerData adds
        // it separately, outside the master list.
        cameraSettingUiSwitch = new CameraSettingAddItemBean(SETTING_UI_SWITCH, 0, getString(R.string.device_preview_style), str, R.drawable.ic_setting_ui_switch, R.drawable.ic_setting_ui_switch_t, UiSwitchActivity.class);
        str = getString(R.string.device_setting_image);
        cameraSettingImageSetting = new CameraSettingAddItemBean(SETTING_IMAGE_SETTING, 1, str, R.drawable.ic_setting_image_setting, R.drawable.ic_setting_image_setting_t, ImageSettingActivity.class);
        str = getString(R.string.com_device_sound_settings);
        cameraSettingSoundSetting = new CameraSettingAddItemBean(SETTING_SOUND_SETTING, 1, str, R.drawable.ic_setting_sound_setting, R.drawable.ic_setting_sound_setting_t, SoundSettingActivity.class);
        cameraSettingPetLightSetting = new CameraSettingAddItemBean(SETTING_SOUND_SETTING, 1, getString(R.string.device_setting_soft_light), R.drawable.ic_setting_light_setting, R.drawable.ic_setting_light_setting_t, PetLightSettingActivity.class);
        cameraSettingDesiccant = new CameraSettingAddItemBean(SETTING_DESICCANT, 1, getString(R.string.com_desiccant), R.drawable.ic_setting_desiccant_setting, R.drawable.ic_setting_desiccant_setting, DesiccantActivity.class);
        cameraSettingStuckFeedRepair = new CameraSettingAddItemBean(SETTING_STUCK_FEED_REPAIR, GROUP_2, getString(R.string.device_setting_stuck_food_repair), R.drawable.ic_setting_stuck_feed_repair_setting, R.drawable.ic_setting_stuck_feed_repair_setting, StuckFeedRepairActivity.class);

        str = getString(R.string.device_setting_privacy_protection);
        cameraSettingSecretSetting = new CameraSettingAddItemBean(SETTING_SECRET_SETTING, GROUP_2, str, R.drawable.ic_setting_secret_setting, R.drawable.ic_setting_secret_setting_t, SleepModeActivity.class);
        str = getString(R.string.device_setting_light_setting);
        cameraSettingLightSetting = new CameraSettingAddItemBean(SETTING_LIGHT_SETTING, 1, str, R.drawable.ic_setting_light_setting, R.drawable.ic_setting_light_setting_t, LightSettingActivity.class);
        str = getString(R.string.device_setting_ptz_setting);
        cameraSettingPTZSetting = new CameraSettingAddItemBean(SETTING_PTZ_SETTING, 1, str, R.drawable.ic_setting_ptz_setting, R.drawable.ic_setting_ptz_setting_t, PtzSettingActivity.class);
        str = getString(R.string.device_setting_sdcard_recording_management);
        cameraSettingRecordManager = new CameraSettingAddItemBean(SETTING_RECORD_MANAGER, GROUP_2, str, R.drawable.ic_setting_record_setting, R.drawable.ic_setting_record_setting_t, SdCardActivity.class);
        //免打扰
        cameraSettingDoNotDisturb = new CameraSettingAddItemBean(SETTING_DO_NOT_DISTURB, 1, getString(R.string.com_jingle_do_not_disturb), R.drawable.ic_setting_jingle_do_not_disturb, R.drawable.ic_setting_jingle_do_not_disturb, SleepTimeListActivity.class);
        cameraSettingJingleRing = new CameraSettingAddItemBean(SETTING_JINGLE_RING, 1, getString(R.string.device_setting_chime_ringtone), R.drawable.ic_setting_ring_setting, R.drawable.ic_setting_ring_setting_t, SoundLightAlarmDingActivity.class);
        cameraSettingChimeSetting = new CameraSettingAddItemBean(SETTING_CHIEM_SETTING, 1, getString(R.string.device_setting_chime_setting), R.drawable.ic_setting_ring_setting, R.drawable.ic_setting_ring_setting_t, RingSettingActivity.class);
        str = getString(R.string.com_bell_quick_reply);
        cameraSettingHostMessage = new CameraSettingAddItemBean(SETTING_HOST_MESSAGE, GROUP_2, str, R.drawable.ic_setting_host_message, R.drawable.ic_setting_host_message_t, null);
        str = getString(R.string.com_general_set);
        cameraSettingCommonSetting = new CameraSettingAddItemBean(SETTING_COMMON_SETTING, GROUP_3, str, R.drawable.ic_setting_common_setting, R.drawable.ic_setting_common_setting_t, GeneralSettingActivity.class);
        str = getString(R.string.device_setting_advanced_service);
        cameraSettingAdvanced = new CameraSettingAddItemBean(SETTING_ADVANCED_SETTING, GROUP_3, str, R.drawable.ic_setting_advanced_setting, R.drawable.ic_setting_advanced_setting_t, SeniorSettingActivity.class);
        str = getString(R.string.com_after_sale);
        cameraSettingAfterSale = new CameraSettingAddItemBean(SETTING_AFTER_SALE, GROUP_3, str, R.drawable.ic_setting_customer, R.drawable.ic_setting_customer, null);
        str = getString(R.string.device_setting_share);
        cameraSettingSharing = new CameraSettingAddItemBean(SETTING_SHARING, 1, str, R.drawable.ic_setting_sharing, R.drawable.ic_setting_share_t, DeviceSettingShareActivity.class);
        str = getString(R.string.com_device_relay_settings);
        cameraSettingrelayManager = new CameraSettingAddItemBean(SETTING_REALY, 1, str, R.drawable.ic_setting_relay, R.drawable.ic_setting_relay_top, RelayManageActivity.class);
        str = getString(R.string.com_remain_grain_detect);
        cameraSettingRemainGrainDetect = new CameraSettingAddItemBean(SETTING_REMAIN_GRAIN_DETECT, 1, str, R.drawable.ic_setting_remain_grain_detect, R.drawable.ic_setting_remain_grain_detect_t, RemainGrainDetectInfoActivity.class);
        //nvr
        str = getString(R.string.device_setting_qr_code);
        cameraSettingQrCode = new CameraSettingAddItemBean(SETTING_QR_CODE, 1, str, R.drawable.ic_setting_qr_code, R.drawable.ic_setting_qr_code_top, NvrQrcodeActivity.class);
        str = "WIFI " + getString(R.string.com_connect);
        cameraSettingWifiConnect = new CameraSettingAddItemBean(SETTING_WIFI_CONNECT, 1, str, R.drawable.ic_setting_wifi_connect, R.drawable.ic_setting_wifi_connect_top, WifiSelectActivity.class);
        str = getString(R.string.device_setting_receive_alarm_push);
        // Initially checked when closePush is 0, matching the header switch.
        cameraSettingReceiveAlarm = new CameraSettingAddItemBean(SETTING_RECEIVE_ALARM, 1, str, R.drawable.ic_setting_receive_alarm, R.drawable.ic_setting_receive_alarm_top, true, presenter.getCameraInfo().getClosePush() == 0);
        str = getString(R.string.com_device_sound_settings);
        cameraSettingNvrSound = new CameraSettingAddItemBean(SETTING_NVR_SOUND, 1, str, R.drawable.ic_setting_nvr_sound, R.drawable.ic_setting_nvr_sound_top, NvrSoundSetActivity.class);
        str = getString(R.string.device_status_indicator);
        cameraSettingLedStatus = new CameraSettingAddItemBean(SETTING_LED_STATUS, GROUP_2, str, R.drawable.ic_setting_led_status, R.drawable.ic_setting_led_status_top, true, isLedOpen);

        str = getString(R.string.set_anti_interference);
        cameraSettingAntiInterference = new CameraSettingAddItemBean(SETTING_ANTI_INTERFERENCE, GROUP_2, str, R.drawable.ic_setting_anti_interference, R.drawable.ic_setting_anti_interference_top, true, true);
        str = getString(R.string.device_setting_video_encryption_enable);
        cameraSettingVideoEncryption = new CameraSettingAddItemBean(SETTING_VIDEO_ENCRYPTION, GROUP_3, str, R.drawable.ic_setting_video_encryption, R.drawable.ic_setting_video_encryption_top, VideoEncryptActivity.class);
        str = getString(R.string.device_setting_storage_management);
        cameraSettingStorageManagement = new CameraSettingAddItemBean(SETTING_STORAGE_MANAGEMENT, GROUP_3, str, R.drawable.ic_setting_storage_management, R.drawable.ic_setting_storage_management_top, NvrDiskManagerActivity.class);
        str = getString(R.string.com_sub_device_guide);
        cameraSettingAddChangeGuide = new CameraSettingAddItemBean(SETTING_ADD_CHANNEL_GUIDE, GROUP_3, str, R.drawable.ic_setting_add_channel_guide, R.drawable.ic_setting_add_channel_guide_top, NvrAddChannelGuideActivity.class);

        //Lock
        lockUserManagement = new CameraSettingAddItemBean(LOCK_USER_MANAGEMENT, 1, getString(R.string.device_setting_user_management), R.drawable.ic_set_user_manage, R.drawable.ic_set_user_manage_top, LockUserManageActivity.class);
        // Starts checked; showItemBySpecial sets the real value from LockControlInfo for devTypeID
        // 20.
        lockPreviewSwitch = new CameraSettingAddItemBean(LOCK_PREVIEW_SWITCH, 1, getString(R.string.real_time_preview), R.drawable.ic_set_real_time_live, R.drawable.ic_set_real_time_live_top, true, true);
        lockSetting = new CameraSettingAddItemBean(LOCK_SETTING, 1, getString(R.string.device_setting_lock_settings), R.drawable.ic_set_lock_setting, R.drawable.ic_set_lock_setting_top, LockSettingActivity.class);
    }

    /**
     * Every row tap needs loaded params. The method then prepares a default cloud intent and
     * bundle with the camera info, which most branches reuse or redirect with setClass;
     * isCCproperty is true when evt or evt3 is 1.
     */
    private void enterNext(CameraSettingAddItemBean cameraSettingAddItemBean) {
        Intent intent;
        Bundle bundle;
        if (getParamsStatus == 0) {
            showToast(getString(R.string.toast_wait));
            return;
        } else if (getParamsStatus == 2 || getParamsStatus == -1) {
            getDeviceParams();
            showToast(getString(R.string.toast_wait));
            return;
        }
        int cloudIntoStatus = presenter.getCameraInfo().getEvt();
        int uccStatus = presenter.getCameraInfo().getEvt3();
        boolean isCCproperty = false;
        if (cloudIntoStatus == 1 || uccStatus == 1)
            isCCproperty = true;
        intent = CloudUtils.INSTANCE.createIntent(this, isCCproperty, true);
        bundle = CloudUtils.INSTANCE.createBundle(0, true, 2);
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putBoolean("formSetting", true);
        intent.putExtras(bundle);

        // Cloud row order: SOURCEAPP 51 4G cameras without cloudStatus 3 see the warning dialog
        // first; a positive fcs opens the free-cloud screen; evt or evt3 devices go to the service
        // list when cloudStatus is 3 and the trial status is not 1, and otherwise record the
        // device id under CLOUD_INTO and open purchase; any other device opens purchase for result
        // 10.
        if (cameraSettingAddItemBean.getId() == SETTING_CLOUD_SERVICE) {
            if (CommonFunction.SOURCEAPP == 51 && DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getCloudStatus() != 3) {
                buyCloudDialog = CommonUtils.showUpdateBackTip(this, getString(R.string.com_buy_4g_cloud_warning), getString(com.fenrofen.device.R.string.com_buy_4G_cloud_tip), getString(com.fenrofen.device.R.string.com_ok), (di, i) -> {
                    di.dismiss();
                    if (cloudIntoStatus == 1) {
                        if (presenter.getCameraInfo().getCloudStatus() == 3) {
                            intent.setClass(CameraSettingNewActivity.this, CloudServiceListActivity.class);
                            startActivity(intent);
                        } else {
                            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } else {
                        bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 10);
                    }

                }, null, null, false);
            } else if(presenter.getCameraInfo().getFcs()>0){
                NonCoreInfo.NonCoreBean.CloudFreeInfo info2 = NonCoreDataUtils.getCloudFreeInfo(presenter.getCameraInfo());
                String deviceId = presenter.getCameraInfo().getDeviceID();
                intent.setClass(CameraSettingNewActivity.this, CloudFreeActivity.class);
                bundle.putSerializable("CloudFreeInfo", info2);
                bundle.putString("deviceId", deviceId);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (cloudIntoStatus == 1 || uccStatus == 1) {
                if (presenter.getCameraInfo().getCloudStatus() == 3 && cloudTrialStatus != 1) {
                    intent.setClass(CameraSettingNewActivity.this, CloudServiceListActivity.class);
                    startActivity(intent);
                } else {
                    MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    bundle.putInt("from",2);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else {
                bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                intent.putExtras(bundle);
                startActivityForResult(intent, 10);
            }
        } else if (cameraSettingAddItemBean.getId() == SETTING_DATA_PLAN) {
            // Data plan opens the 4G service intent. With hnt 2 and SHOW_HUNTING_VALUE 1 it goes
            // to the status screen when the service was bought, and to the purchase screen
            // otherwise.
            Intent intent2 = CloudUtils.INSTANCE.create4GIntent(this, true);
            Bundle bundle1 = CloudUtils.INSTANCE.createBundle(2, true, 2);
            bundle1.putSerializable("cameraInfo", presenter.getCameraInfo());
            if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                    intent2.setClass(CameraSettingNewActivity.this, Hunting4gServiceStatusActivity.class);
                } else {
                    intent2.setClass(CameraSettingNewActivity.this, CloudUtils.INSTANCE.getHunting4gService());
                }
            }
            intent2.putExtras(bundle1);
            startActivity(intent2);
        } else if (cameraSettingAddItemBean.getId() == SETTING_HOST_MESSAGE) {
            // Quick reply needs audio recording, so the permission request comes first.
            checkRecordPermission();
        } else if (cameraSettingAddItemBean.getId() == SETTING_AFTER_SALE) {
            // After-sale needs promotion data from initCloud; without it the tap does nothing.
            if (cloudInfoBeans == null || cloudInfoBeans.size() == 0) {
                return;
            }
            bundle.putString("AfterSaleEmail", cloudInfoBeans.get(0).getAfterSaleInfo().getEmail());
            bundle.putString("AfterSalePhone", cloudInfoBeans.get(0).getAfterSaleInfo().getPhone());
            bundle.putString("Facebook", cloudInfoBeans.get(0).getAfterSaleInfo().getFacebook());
            if (!TextUtils.isEmpty(cloudInfoBeans.get(0).getAfterSaleInfo().getTooltip())) {
                bundle.putString("tooltip", cloudInfoBeans.get(0).getAfterSaleInfo().getTooltip());
            }
            bundle.putString("sn", presenter.getCameraInfo().getSnNum());
            bundle.putString("tp", presenter.getCameraInfo().getTp());
            start2Activity(AfterSalesActivity.class, bundle);
        } else if (cameraSettingAddItemBean.getId() == SETTING_PTZ_SETTING && ptzStatus > 0) {
            if (ptzStatus == 1) {
            } else if (ptzStatus == 2) {
                showPtzCalibrationDialog();
            }
        } else if (cameraSettingAddItemBean.getId() == SETTING_ADVANCED_SETTING && advancedStatus > 0) {
            // advancedStatus 2 opens the in-app linking screen when the custom UI enables it.
            // Otherwise it opens a web page: a local file for SOURCEAPP 8 or 39, else a URL built
            // from apiUrl, SOURCEAPP and the language type.
            if (advancedStatus == 2) {//ALEXA
                if (CustomUiManager.enableAlexaAccountLinking(this)) {
                    start2Activity(AlexaActivity.class);
                    return;
                }
                if (CommonFunction.SOURCEAPP == 8 || CommonFunction.SOURCEAPP == 39) {
                    CommonWebViewActivity.createWebView(this, "Alexa.html", "EchoShow", 0, 2, "alexa");
                } else {
                    String lang = SdkUtils.getLangType(this);
                    CommonWebViewActivity.createWebView(this, UserRequestManager.apiUrl +  "/img/" + CommonFunction.SOURCEAPP + "/" + lang + "/Alexa_en.html", "EchoShow", 1, 2, "alexa");
                }
            } else if (advancedStatus == 3) {//Google Assistant
                if (CommonFunction.SOURCEAPP == 8 || CommonFunction.SOURCEAPP == 39) {
                    CommonWebViewActivity.createWebView(this, "Google_Assistant.html", "Google Assistant", 0, 2, "chrome");
                } else {
                    CommonWebViewActivity.createWebView(this, UserRequestManager.apiUrl + "/img/" + CommonFunction.SOURCEAPP + "/en/Google_Assistant.html", "Google Assistant", 1, 2, "chrome");
                }
            }
        } else if (cameraSettingAddItemBean.getId() == SETTING_PET_FOOD) {
            // Pet feeding opens for request code 28.
            if (cameraSettingAddItemBean.getCls() != null) {
                start2ActivityForResult(cameraSettingAddItemBean.getCls(), bundle,28);
            }
        } else if (cameraSettingAddItemBean.getId() == LOCK_USER_MANAGEMENT) {
            bundle.putString("key", presenter.getLockControlInfo().getKey());
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            start2ActivityForResult(cameraSettingAddItemBean.getCls(), bundle, 10);
        } else if (cameraSettingAddItemBean.getId() == LOCK_SETTING) {
            bundle.putString("key", presenter.getLockControlInfo().getKey());
            start2ActivityForResult(LockSettingActivity.class, bundle, 88);
        } else if (cameraSettingAddItemBean.getId() == SETTING_AI_SERVICE) {
            if (getAiStatus == 0) {
                showToast(getString(R.string.toast_wait));
                return;
            } else if (getAiStatus == 2 || getAiStatus == -1) {
                getAiProjects();
                showToast(getString(R.string.toast_wait));
                return;
            }
            bundle.putInt("aiTrialStatus", aiTrialStatus);
            if (cameraSettingAddItemBean.getCls() != null) {
                start2Activity(cameraSettingAddItemBean.getCls(), bundle);
            }
        } else if (cameraSettingAddItemBean.getId() == SETTING_UI_SWITCH) {
            if (cameraSettingAddItemBean.getCls() != null) {
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                start2ActivityForResult(cameraSettingAddItemBean.getCls(), bundle,104);
            }
        } else if (cameraSettingAddItemBean.getId() == SETTING_PET_CARE) {
            if (presenter.getCameraInfo().getCloudStatus() == 3) {
                intent.setClass(CameraSettingNewActivity.this, CloudServiceListActivity.class);
                startActivity(intent);
            } else {
                startActivity(intent);
            }
        } else if (cameraSettingAddItemBean.getId() == SETTING_REMAIN_GRAIN_DETECT) {
            if (getAiStatus == 0) {
                showToast(getString(R.string.toast_wait));
                return;
            } else if (getAiStatus == 2 || getAiStatus == -1) {
                getAiProjects();
                showToast(getString(R.string.toast_wait));
                return;
            }
            if (cameraSettingAddItemBean.getCls() != null) {
                start2Activity(cameraSettingAddItemBean.getCls(), bundle);
            }
        } else {
            // Generic path: adds row-specific extras (chime plan flag, signal strength, push type
            // 1) and opens the bean's activity if it has one.
            if (cameraSettingAddItemBean.getId() == SETTING_DO_NOT_DISTURB) {
                bundle.putBoolean("chimeplan", true);
            }
            if (cameraSettingAddItemBean.getId() == SETTING_DEVICE_INFO) {
                bundle.putInt("wifiStrength", wifiStrength);
            }

            if (cameraSettingAddItemBean.getId() == SETTING_NOTICE) {
                bundle.putInt("pushType", 1);
            }

            if (cameraSettingAddItemBean.getCls() != null) {
                start2Activity(cameraSettingAddItemBean.getCls(), bundle);
            }
        }
    }

    /**
     * Turning pushes off asks for confirmation. presenter.switchAlarmPush receives 1 to close
     * pushes and 0 to open them, and only when the toggled switch is enabled; Cancel checks both
     * the header switch and the toggled switch again. The result arrives in
     * switchAlarmPush(boolean).
     */
    private void setAlarmPush(CompoundButton buttonView,boolean isChecked) {
        if (!isChecked) {
            CommonUtils.showCustomPicDialog(this, this.getResources().getString(R.string.alert_close_push_title), this.getResources().getString(R.string.alert_close_push_des), this.getString(R.string.com_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            if (buttonView.isEnabled()) {
                                showLoading();
                                presenter.switchAlarmPush(isChecked ? 0 : 1);
                            }

                        }
                    }, this.getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            setSwitch(switchAlarmPush, true);
                            setSwitch((SwitchButton) buttonView, true);
                            dialogInterface.dismiss();
                        }
                    },
                    true);
        } else {
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchAlarmPush(isChecked ? 0 : 1);
            }
        }
    }

    @Override
    public void showScrollView() {
        if (layoutEmptyDevice.getVisibility() == View.VISIBLE) {
            sv_setting.setVisibility(View.VISIBLE);
            layoutEmptyDevice.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty() {
        sv_setting.setVisibility(View.GONE);
        layoutEmptyDevice.setVisibility(View.VISIBLE);
    }

    /**
     * Skipped for pet-UI devices under the custom UI. Otherwise it requests promotion data for the
     * device tp. The after-sale row shows when the first entry has an email, Facebook contact or
     * phone and the device is not NVR/base, and hides when all three are empty or the info is
     * absent. If a row's visibility changed and the lists are built, the rows are redistributed.
     */
    private void initCloud(CameraInfo cameraInfo) {
        if(CustomUiManager.isArenti()&&FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo)){
           return;
        }
        List<String> list = new ArrayList<>();
        list.add(cameraInfo.getTp());
        FenrofenUser.getInstance().getPromotion(list, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    Logger.i(TAG, "--->getPromotion: 2---" + data);
                    boolean showAi = cameraSettingAi.isShow();
                    boolean showAfterSale = cameraSettingAfterSale.isShow();
                    cloudInfoBeans = GsonUtil.fromJson(data, new TypeToken<List<CloudInfoBean>>() {
                    });
                    if (cloudInfoBeans != null && cloudInfoBeans.size() > 0) {
                        if (cloudInfoBeans.get(0).getAfterSaleInfo() != null) {
                            if (TextUtils.isEmpty(cloudInfoBeans.get(0).getAfterSaleInfo().getEmail()) && TextUtils.isEmpty(cloudInfoBeans.get(0).getAfterSaleInfo().getFacebook())
                                    && TextUtils.isEmpty(cloudInfoBeans.get(0).getAfterSaleInfo().getPhone())) {
                                cameraSettingAfterSale.setShow(false);
                            } else {
                                if (!FenrofenDeviceUtil.isNvrOrBase(cameraInfo)) {
                                    cameraSettingAfterSale.setShow(true);
                                }
                            }
                        } else {
                            cameraSettingAfterSale.setShow(false);
                        }
                        if (showAi != cameraSettingAi.isShow() || showAfterSale != cameraSettingAfterSale.isShow()) {
                            if (cameraSettingAddItemBeansTop != null && cameraSettingAddItemBeansTop.size() > 0) {
                                updateData(SETTING_AFTER_SALE, cameraSettingAfterSale);
                                dividerData();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Stores the cloud and AI trial states for enterNext; errors leave both at 0.
     */
    private void initTrialStatus(CameraInfo cameraInfo) {
        FenrofenUser.getInstance().getTrialServerPackageStatus(cameraInfo.getDeviceID(), new ITrialStatusCallback() {
            @Override
            public void onSuccess(TrialStatus trialStatus) {
                cloudTrialStatus = trialStatus.getCloudStatus();
                aiTrialStatus = trialStatus.getAiStatus();
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Starts at 11 alarm features (10 for low-power devices, which also skip the sla check) and
     * subtracts one for each unsupported feature. motionType ends as 0 when motion is supported,
     * else 1 when PIR is, else -1. Example: a mains device supporting only motion ends with num 1
     * and motionType 0, so showMotion is true; num 0 hides the alarm row.
     */
    private boolean showMotion(CameraInfo info) {
        boolean isspecialCamera = FenrofenDeviceUtil.isLowPowerDevice(info);
        int num = 11;
        if (isspecialCamera) {
            num--;
        }
        if (info != null) {
            if (info.getDcb() <= 0) {
                num--;
            }
            if (!FenrofenDeviceUtil.isSupportPir(info)) {
                num--;
            } else {
                motionType = 1;
            }
            if (!FenrofenDeviceUtil.isSupportMotion(info)) {
                num--;
            } else {
                motionType = 0;
            }
            if (info.getBcd() <= 0) {
                num--;
            }
            if (info.getDbd() <= 0) {
                num--;
            }
            if (info.getMeow() <= 0) {
                num--;
            }
            if (!FenrofenDeviceUtil.isSupportPatrol(info)) {
                num--;
            }
            if (!FenrofenDeviceUtil.isSupportTamperAlarm(info)) {
                num--;
            }
            if (!isspecialCamera && info.getSla() <= 0) {
                num--;
            }
            if (info.getIdt() <= 0) {
                num--;
            }
            if (info.getAid() <= 0) {
                num--;
            }
            showMotion = num == 1 && motionType >= 0;
            if (num == 0) {
                showAlarmManager = false;
            }
            return showMotion;
        } else {
            return false;
        }
    }

    /**
     * Only the basic header stays visible for shared users; the custom UI keeps the device-info
     * row.
     */
    private void hideItemIfShare() {
        rv_top.setVisibility(View.GONE);
        rv_main.setVisibility(View.GONE);
        if (!CustomUiManager.isArenti()) {
            layout_device_info.setVisibility(View.GONE);
        }
        cv_reset.setVisibility(View.GONE);
    }


    /**
     * Sets row visibility from CameraInfo capability fields. Rows with several sub-options count
     * them in showNum, and exactly one option turns the row into a direct link or a switch for
     * that option.
     */
    private void showItemByCapability() {
        CameraInfo info = presenter.getCameraInfo();
        // Recording management shows by default. It hides when evs is not 1 and either ver ≥ 6
        // without SD support or an older devTypeID 6 device. It also hides when the UI config
        // disables it or a relay license id is set.
        cameraSettingRecordManager.setShow(true);
        if (info.getEvs() != 1) {
            if (info.getVer() >= 6) {
                if (!FenrofenDeviceUtil.isSupportSdCard(info)) {
                    cameraSettingRecordManager.setShow(false);
                }
            } else if (info.getDevTypeID() == 6) {
                cameraSettingRecordManager.setShow(false);
            }
        }
        if (CustomUiManager.getSdCardManagerEnable(this) == 0) {
            cameraSettingRecordManager.setShow(false);
        }
        if (!presenter.getCameraInfo().getRelayLicenseID().isEmpty()) {
            cameraSettingRecordManager.setShow(false);
        }
        cameraSettingAlarmManager.setShow(true);
        if (!showAlarmManager) {
            cameraSettingAlarmManager.setShow(false);
        }
        if (presenter.getCameraInfo().getDevTypeID() == 3) {
            cameraSettingAlarmManager.setTitle(getString(R.string.device_setting_smart_care));
            cameraSettingAlarmManager.setPicRes(R.drawable.ic_setting_baby_watch);
            cameraSettingAlarmManager.setPicRes2(R.drawable.ic_setting_baby_watch_t);
            cameraSettingAlarmManager.setCls(IntelligenceCareActivity.class);
        }
        // Devices with hnt > 0 or idt2 > 0 get the detection title; devTypeID 3 gets the care
        // screen instead.
        if (presenter.getCameraInfo().getHnt() > 0 || presenter.getCameraInfo().getIdt2() > 0) {
            cameraSettingAlarmManager.setTitle(getString(R.string.com_detect_set));
        }
        // idt2 is a bit mask that replaces the alarm row: bit 1 shows motion detection, bit 2
        // shows notices, and sound detection also needs the UI config and dcb > 0. Example: idt2 3
        // shows both detection rows.
        int idt2 = info.getIdt2();
        if (idt2 > 0) {
            cameraSettingAlarmManager.setShow(false);
            if (1 == (idt2 & 1)) {//sportDetect
                cameraSettingSmartDetection.setShow(true);
            }
            if (2 == (idt2 & 2)) {//dyDetect
                cameraSettingNotice.setShow(true);
            }
            if (CustomUiManager.getSoundDetectionEnable(this) == 1 && info.getDcb() > 0)//sound
                cameraSettingSmartSound.setShow(true);
        }
        if (info.getLwm3() > 0) {
            cameraSettingBattery.setShow(true);
        }

        // Only the owner changes the cloud row. It shows when the UI config allows cloud storage,
        // the device can buy it and the signed-in account is not the excluded test account.
        if (info.isMaster()) {
            if (!(CustomUiManager.getCloudStorageEnable(this) == 1 && FenrofenDeviceUtil.canBuyCloudService(info))) {
                cameraSettingCloud.setShow(false);
            } else {
                if (FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@example.com")) {
                    cameraSettingCloud.setShow(true);
                } else {
                    cameraSettingCloud.setShow(false);
                }
            }
        }

        //获取摄像头翻转开启状态
        boolean isFlipCanUse = false;
        // Flip support: ver ≥ 6 follows flp. Older devices allow it except types 4 and 6, and
        // except a tp whose four characters just before the last two are "0402" (e.g. "AB040211").
        int mirrorType = info.getFlk();
        if (info.getVer() >= 6) {
            if (info.getFlp() > 0) {
                isFlipCanUse = true;
            } else {
                isFlipCanUse = false;
            }
        } else {
            if (info.getDevTypeID() == 4 || info.getDevTypeID() == 6) {
                isFlipCanUse = false;
            } else {
                isFlipCanUse = true;
            }
            String tp = info.getTp();
            if (tp != null && tp.length() >= 6 && "0402".equals(tp.substring(tp.length() - 6, tp.length() - 2))) {
                isFlipCanUse = false;
            }
        }
        if (mirrorType > 0 || info.getDnm() > 0 || info.getDnm2() > 0 || isFlipCanUse || FenrofenDeviceUtil.isSupportControlRealTimePreview(info) || info.getVdq() > 0 || info.getLgo() > 0) {
            cameraSettingImageSetting.setShow(true);
        } else {
            cameraSettingImageSetting.setShow(false);
        }
        if (FenrofenDeviceUtil.isSupportSpeakerVolume(info) || info.getRae() > 0 || info.getMen() > 0) {
            cameraSettingSoundSetting.setShow(true);
        } else {
            cameraSettingSoundSetting.setShow(false);
        }

        if (FenrofenDeviceUtil.isSupportDesiccant(info)) {
            cameraSettingDesiccant.setShow(true);
        } else {
            cameraSettingDesiccant.setShow(false);
        }

        if (info.getFmr()>0) {
            cameraSettingStuckFeedRepair.setShow(true);
        } else {
            cameraSettingStuckFeedRepair.setShow(false);
        }


        // Privacy row: sleep mode counts as 3 options so that it never turns into a single direct
        // link; mup (not shared) and sap add one each. Example: ver ≥ 9 with slp 0 and sap 1 gives
        // showNum 1, so the row opens the device password screen directly.
        int showNum = 0;
        String str = null;
        Class cls = null;
        if (info.getVer() >= 9) {
            if (info.getSlp() > 0) {
                cameraSettingSecretSetting.setShow(true);
                showNum = 3;
            } else {
                showNum = 0;
            }
        } else {
            if (presenter.isLowPowerDevice()) {
                showNum = 0;
            } else {
                cameraSettingSecretSetting.setShow(true);
                showNum = 3;
            }
        }
        if (info.getMup() > 0 && !info.isShare()) {
            showNum = showNum + 1;
            cameraSettingSecretSetting.setShow(true);
            str = getString(R.string.device_setting_video_encryption_enable);
            cls = VideoEncryptActivity.class;
        }
        if (info.getSap() == 1) {
            showNum = showNum + 1;
            cameraSettingSecretSetting.setShow(true);
            str = getString(R.string.com_device_pwd);
            cls = DevicePwdActivity.class;
        }

        if (showNum == 1) {
            cameraSettingSecretSetting.setTitle(str);
            cameraSettingSecretSetting.setCls(cls);
        }

        // Light row: each supported light feature adds one. With exactly one, the row takes that
        // feature's title and screen.
        cameraSettingLightSetting.setShow(false);
        showNum = 0;
        if (FenrofenDeviceUtil.isSupportNightLight(info) || FenrofenDeviceUtil.isSupportNightLight2(info)) {
            cameraSettingLightSetting.setShow(true);
            showNum = showNum + 1;
            str = getString(R.string.device_setting_night_light_setting);
            cls = FenrofenDeviceUtil.isSupportNightLight(info) ? NightLightSettingActivity.class : WarmLightSettingActivity.class;
        }

        if (FenrofenDeviceUtil.isSupportLightMotion(info)) {
            cameraSettingLightSetting.setShow(true);
            showNum = showNum + 1;
            str = getString(R.string.device_setting_light_motion);
            cls = FenrofenDeviceUtil.getFlightCameraModel(info) == 2 ? PirDoubleActivity.class : LightPirActivity.class;
        }

        if (FenrofenDeviceUtil.isSupportLightSchedule(info)) {
            cameraSettingLightSetting.setShow(true);
            showNum = showNum + 1;
            str = getString(R.string.device_setting_light_schedule);
            cls = LightScheduleActivity.class;
        }

        if (FenrofenDeviceUtil.isSupportLightSetting(info)) {
            cameraSettingLightSetting.setShow(true);
            showNum = showNum + 1;
            str = getString(R.string.device_setting_light);
            cls = LightSettingActivity.class;
        }

        if (showNum == 1) {
            cameraSettingLightSetting.setTitle(str);
            cameraSettingLightSetting.setCls(cls);
        }

        //宠物灯
        cameraSettingPetLightSetting.setShow(false);
        //云台
        cameraSettingPTZSetting.setShow(false);
        // PTZ row: a non-empty aitk sets the count to 2, dropping any earlier count. With exactly
        // one option, human tracking gives ptzStatus 1 and linkage (gba) gives 3, both as switches
        // that start off until initStatus reads params; otherwise the row links to the last
        // option's screen. devTypeID 3 always hides the row.
        showNum = 0;
        str = null;
        cls = null;
        if (FenrofenDeviceUtil.isSupportHumanTrack(info)) {
            cameraSettingPTZSetting.setShow(true);
            showNum = showNum + 1;
            str = getString(R.string.device_setting_people_track);
        }
        if (!TextUtils.isEmpty(info.getAitk())) {
            cameraSettingPTZSetting.setShow(true);
            showNum = 2;
        }
        if (info.getGba() > 0) {
            cameraSettingPTZSetting.setShow(true);
            showNum = showNum + 1;
            str = getString(R.string.com_pair_camera_linkage);
        }
        if (FenrofenDeviceUtil.isSupportPtzCalibration(info)) {
            cameraSettingPTZSetting.setShow(true);
            showNum = showNum + 1;
            str = getString(R.string.device_setting_ptz_correct);
        }
        if (FenrofenDeviceUtil.isSupportPatrol(info)) {
            cameraSettingPTZSetting.setShow(true);
            showNum = showNum + 1;
            str = getString(R.string.device_patrol_regular);
            cls = RegularlyPatrolActivity.class;
        }
        if (FenrofenDeviceUtil.isSupportLinkageSetting(info)) {
            cameraSettingPTZSetting.setShow(true);
            showNum = showNum + 1;
            str = getString(R.string.com_pair_camera_linkage);
            cls = CameraLinkageActivity.class;
        }

        if (FenrofenDeviceUtil.isSupportWatchSlot(info)) {
            cameraSettingPTZSetting.setShow(true);
            showNum = showNum + 1;
            str = getString(R.string.com_ptz_watch_position);
            cls = WatchPositionActivity.class;
        }
        if (info.getPtm() > 0) {
            cameraSettingPTZSetting.setShow(true);
            showNum = showNum + 1;
        }
        if (info.getMptz() > 0) {
            cameraSettingPTZSetting.setShow(true);
            showNum = showNum + 1;
            str = getString(R.string.device_ptz_battery_limit);
        }
        if (info.getEaf() > 0) {
            cameraSettingPTZSetting.setShow(true);
            showNum = showNum + 1;
            str = getString(R.string.device_ptz_multiple);
        }

        if (info.getDevTypeID() == 3) {
            cameraSettingPTZSetting.setShow(false);
        } else if (showNum == 1) {
            if (FenrofenDeviceUtil.isSupportHumanTrack(info)) {
                ptzStatus = 1;
                cameraSettingPTZSetting.setShowSwitch(true);
                cameraSettingPTZSetting.setSwitchValue(false);
            } else if (info.getGba() > 0) {
                ptzStatus = 3;
                cameraSettingPTZSetting.setShowSwitch(true);
                cameraSettingPTZSetting.setSwitchValue(false);
            } else {
                cameraSettingPTZSetting.setCls(cls);
            }
            cameraSettingPTZSetting.setTitle(str);
        }
        // General settings hides first, then shows if any listed capability is present, such as
        // LED control with setting rights, install guide, cpn outside channels or temperature.
        cameraSettingCommonSetting.setShow(false);
        if (info.getNvrChannelType() != 1) {
            if (info.getLed() > 0 && info.isAllowSetting()) {
                cameraSettingCommonSetting.setShow(true);
            }
        }

        if (FenrofenDeviceUtil.isSupportInstallGuide(info)) {
            cameraSettingCommonSetting.setShow(true);
        }
        if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(info)) {
            cameraSettingCommonSetting.setShow(true);
        }
        if (info.getCpn() > 0 && info.getNvrChannelId() <= 0) {
            cameraSettingCommonSetting.setShow(true);
        }
        if (info.getTmpr() > 0) {
            cameraSettingCommonSetting.setShow(true);
        }
        boolean showTime12 = CustomUiManager.getTwelveHourEnable(this) == 1;

        if ((info.isMaster()) &&
                (info.getTtp() > 0 && showTime12 ||
                        info.getTmz() > 0)) {
            cameraSettingCommonSetting.setShow(true);
        }
        if (FenrofenDeviceUtil.isSupportPowerManagement(info) && info.getLwm3() <= 0) {
            cameraSettingCommonSetting.setShow(true);
        }
        if (FenrofenDeviceUtil.isSupportTransfer(info)) {
            cameraSettingCommonSetting.setShow(true);
        }

        //高级设置
        cameraSettingAdvanced.setShow(false);
        // Advanced row: each option sets advancedStatus to its own code. Only a single option
        // keeps that code (4 makes the row a switch); with none or several options the status
        // resets to -1 and the row opens its default screen.
        showNum = 0;
        str = null;
        cls = null;
        if (info.getSvc() > 0 && (info.getSvc() > 0 || info.getVec() > 0)) {
            cameraSettingAdvanced.setShow(true);
            showNum = showNum + 1;
            str = getString(R.string.device_setting_onvif);
            cls = OnvifSettingActivity.class;
        }
        if (CustomUiManager.getEchoShowEnable(this) == 1 && info.getEcs() > 0 && !FenrofenDeviceUtil.isNvrOrBaseNeutral(info)) {
            cameraSettingAdvanced.setShow(true);
            showNum = showNum + 1;
            advancedStatus = 2;
            str = getString(R.string.alexa_link_title);
        }
        if (CustomUiManager.getChromeCastEnable(this) == 1 && info.getCct() > 0) {
            cameraSettingAdvanced.setShow(true);
            showNum = showNum + 1;
            advancedStatus = 3;
            str = "Google Home";
        }

        if (info.getHkt() > 0 && info.isAllowSetting()) {
            cameraSettingAdvanced.setShow(true);
            showNum = showNum + 1;
            advancedStatus = 4;
            str = "Homekit";
        }

        if (showNum == 1) {
            if (advancedStatus == 4) {
                cameraSettingAdvanced.setShowSwitch(true);
                cameraSettingAdvanced.setSwitchValue(false);
            }
            cameraSettingAdvanced.setTitle(str);
            if (cls != null) {
                cameraSettingAdvanced.setCls(cls);
            }
        } else {
            advancedStatus = -1;
        }

        // Chime settings need ver ≥ 8 and at least one chime type the device supports, with the
        // mechanical and wireless types also enabled in the UI config.
        boolean hasChimeDevice = false;
        boolean isMechanicalChimeEnable = CustomUiManager.getMechanicalBellEnable(this) == 1;
        boolean isWirelessChimeEnable = CustomUiManager.getWirelessBellEnable(this) == 1;
        if (info.getVer() >= 8) {
            if (isMechanicalChimeEnable && FenrofenDeviceUtil.isSupportMechanicalBell(info)) {
                hasChimeDevice = true;
            }
            if (isWirelessChimeEnable && FenrofenDeviceUtil.isSupportWirelessBell(info)) {
                hasChimeDevice = true;
            }
            if (FenrofenDeviceUtil.isSupportRadioSignal(info)) {
                hasChimeDevice = true;
            }
            if (info.getDevTypeID() == 20 && FenrofenDeviceUtil.isSupportMechanicalBell(info)) {
                hasChimeDevice = true;
            }
        }
        if (hasChimeDevice) {
            cameraSettingChimeSetting.setShow(true);
        } else {
            cameraSettingChimeSetting.setShow(false);
        }

        if (FenrofenDeviceUtil.isSupportHostMessage(info)) {
            cameraSettingHostMessage.setShow(true);
        } else {
            cameraSettingHostMessage.setShow(false);
        }

        if (info.getRbt() > 0) {
            cv_reset.setVisibility(View.VISIBLE);
        } else {
            cv_reset.setVisibility(View.GONE);
        }

        // Data plan needs a 4G owner with a SIM id and fme 0; owners with hnt > 0 always get it
        // under the value-added title.
        if (DeviceType.is4GCamera(info.getDevTypeID()) && presenter.getCameraInfo().isMaster() && !AppUtil.isNull(info.getSimID())
                && presenter.getCameraInfo().getFme() == 0)
            cameraSettingDataPlan.setShow(true);
        else
            cameraSettingDataPlan.setShow(false);
        if (info.getHnt() > 0 && presenter.getCameraInfo().isMaster()) {
            cameraSettingDataPlan.setShow(true);
            String title = getString(R.string.service_value_added);
            cameraSettingDataPlan.setTitle(title);
        }
        // AI and after-sale start hidden. The async promotion, customer-service and trial requests
        // run only for the owner, and the trial request only when cloudStatus is 3.
        cameraSettingAi.setShow(false);
        cameraSettingAfterSale.setShow(false);

        if (presenter.getCameraInfo().isMaster()) {
            initCloud(info);
            initCustom(info);
            if (presenter.getCameraInfo().getCloudStatus() == 3) {
                initTrialStatus(info);
            }
        }
        if (FenrofenDeviceUtil.supportAiService(presenter.getCameraInfo())) {
            if (FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@example.com")) {
                cameraSettingAi.setShow(true);
            } else {
                cameraSettingAi.setShow(false);
            }
        } else {
            cameraSettingAi.setShow(false);
        }

        if (info.getPfv() > 0 || info.getPms() > 0 || info.getPfp() > 0) {
            cameraSettingPetFood.setShow(true);
        } else {
            cameraSettingPetFood.setShow(false);
        }

        if (info.getRgd()>0) {
            cameraSettingRemainGrainDetect.setShow(true);
        } else {
            cameraSettingRemainGrainDetect.setShow(false);
        }

        // Work mode for hnt > 0 devices depends on arm; for other devices, on any of alm, lwm2,
        // awd or slt.
        if (info.getHnt() > 0) {
            if (info.getArm() > 0) {
                cameraSettingWorkMode.setShow(true);
            } else {
                cameraSettingWorkMode.setShow(false);
            }
        } else if (info.getAlm() > 0 || info.getLwm2() > 0 || info.getAwd() > 0 || info.getSlt() > 0) {
            cameraSettingWorkMode.setShow(true);
        } else {
            cameraSettingWorkMode.setShow(false);
        }

        //分享
        if (info.isMaster() && FenrofenDeviceUtil.isSupportShare(info)){
            cameraSettingSharing.setShow(true);
        }else {
            cameraSettingSharing.setShow(false);
        }


        if(info.getRel()>0){
            cameraSettingrelayManager.setShow(true);
        }else{
            cameraSettingrelayManager.setShow(false);
        }

        // QR code needs bit 2 of rwm on a neutral NVR/base. Example: rwm 2 shows it; rwm -1, which
        // has every bit set, is excluded explicitly.
        int rwm = info.getRwm();
        cameraSettingQrCode.setShow(rwm != -1 && 2 == (rwm & 2) && FenrofenDeviceUtil.isNvrOrBaseNeutral(info));

        cameraSettingAntiInterference.setShow(info.getAjs() > 0 && FenrofenDeviceUtil.isNvrOrBaseNeutral(info));
        cameraSettingVideoEncryption.setShow(info.getMup() > 0 && info.isMaster() && FenrofenDeviceUtil.isNvrOrBaseNeutral(info));
        cameraSettingWifiConnect.setShow(info.getSwi() > 0 && FenrofenDeviceUtil.isNvrOrBaseNeutral(info));
        cameraSettingStorageManagement.setShow(FenrofenDeviceUtil.isNvrOrBaseNeutral(info));
        cameraSettingAddChangeGuide.setShow(FenrofenDeviceUtil.isNvrOrBaseNeutral(info));
        cameraSettingReceiveAlarm.setShow(FenrofenDeviceUtil.isNvrOrBaseNeutral(info));
        cameraSettingLedStatus.setShow(FenrofenDeviceUtil.isNvrOrBaseNeutral(info));
        cameraSettingNvrSound.setShow(info.getSvt() > 0 && FenrofenDeviceUtil.isNvrOrBaseNeutral(info));

    }


    /**
     * Overrides applied after the capability pass. It sets the preview-style row, hides NVR rows,
     * controls the delete card for channels, swaps the alarm rows for pet UI, sets devTypeID 21
     * doorbell rows, replaces cloud and AI with Pet Care for pet 2 owners under the custom UI, and
     * sets devTypeID 20 rows.
     */
    private void showItemBySpecial(CameraInfo info) {
        if (FenrofenDeviceUtil.isNvrOrBase(info)) {
            //nvr
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(info)) {
                cameraSettingUiSwitch.setShow(!FenrofenDeviceUtil.isSpecialUiDevice(info) && !CustomUiManager.isArenti());
            }
        } else {
            cameraSettingUiSwitch.setShow(!FenrofenDeviceUtil.isSpecialUiDevice(info) && !CustomUiManager.isArenti());
        }


        if (FenrofenDeviceUtil.isNvrOrBase(info)) {
            if (FenrofenDeviceUtil.isNvrOrBaseNeutral(info)) {
                cameraSettingCommonSetting.setShow(false);
                cameraSettingAi.setShow(false);
                cameraSettingAlarmManager.setShow(false);
            }
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(info)) {
                // Channels drop AI and the inline alarm row; the delete card shows only for owners
                // when dpc > 0.
                cameraSettingAi.setShow(false);
                layout_receive_alarm.setVisibility(View.GONE);
                if (info.isMaster() && info.getDpc() > 0) {
                    cv_delete.setVisibility(View.VISIBLE);
                } else {
                    cv_delete.setVisibility(View.GONE);
                }
            }
        }

        // This check comes last among the alarm-row changes, so it sets the final visibility of
        // both alarm rows.
        if (FenrofenDeviceUtil.isSupportPetNewUI(info)) {
            layout_receive_alarm.setVisibility(View.GONE);
            layout_receive_alarm_pet.setVisibility(View.VISIBLE);
        } else {
            layout_receive_alarm.setVisibility(View.VISIBLE);
            layout_receive_alarm_pet.setVisibility(View.GONE);
        }

        //门铃免打扰
        if (info.getDevTypeID() == 21 && info.getNvrChannelId() <= 0) {
            cameraSettingDoNotDisturb.setShow(true);

            cameraSettingJingleRing.setShow(true);

            cameraSettingLedStatus.setShow(false);

            cameraSettingAddChangeGuide.setShow(false);

            cameraSettingCommonSetting.setShow(true);

            cameraSettingAfterSale.setShow(true);
        }
        if (info.getDevTypeID() == 21 && info.getNvrChannelId() > 0) {
            cameraSettingAfterSale.setShow(true);
        }

        //Pet Care 替换原有的Cloud Storage Service与AI Service
        if (info.isMaster() && CustomUiManager.isArenti() && info.getPet() == 2) {
            cameraSettingCloud.setShow(false);
            cameraSettingAi.setShow(false);
            cameraSettingPetCare.setShow(true);
        } else {
            cameraSettingPetCare.setShow(false);
        }

        // Marks the AI fetch as in flight before starting it, so AI taps wait for the answer.
        getAiStatus = 0;
        getAiProjects();

        // devTypeID 20 devices never show video encryption. With status other than 2 the lock rows
        // follow lum and vmd, and the preview switch is checked when videoDisable is 0.
        if (info.getDevTypeID() == 20) {
            cameraSettingVideoEncryption.setShow(false);
            if (info.getStatus() != 2) {
                lockUserManagement.setShow(info.getLum() == 1);

                lockPreviewSwitch.setShow(info.getVmd() == 1);
                lockPreviewSwitch.setSwitchValue(presenter.getLockControlInfo().getVideoDisable() == 0 ? true : false);
                lockSetting.setShow(true);
            }
        }
    }

    @Override
    public boolean isMultiCamera() {
        // Multi-camera when the camera info has a non-empty msc.
        return presenter.getCameraInfo() != null && !TextUtils.isEmpty(presenter.getCameraInfo().getMsc());
    }


    /**
     * Refreshes header and switch rows from cached params, only when the fetch state is 1 and a
     * cache exists. Called from ShowGetDeviceParams after a successful fetch.
     */
    public void initStatus() {
        if (getParamsStatus == 0) {
            return;
        } else if (getParamsStatus == 2 || getParamsStatus == -1) {
            return;
        }
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (deviceParams == null)
            return;
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
            tvShareSn.setText(presenter.getCacheDeviceParams().getSnNum());
        } else {
            tvShareSn.setText(presenter.getCameraInfo().getSnNum());
        }
        if (FenrofenDeviceUtil.isNvrOrBase(cameraInfo) && presenter.getCacheDeviceParams() != null) {
            String timeZone = presenter.getCacheDeviceParams().getTimeZone();
            String timeZoneTxt = "";
            if (cameraInfo.getTz() > 0) {
                timeZoneTxt = DeviceInfoActivity.timeZoneArray[presenter.getCacheDeviceParams().getTimeZoneInt()];
            } else {
                timeZoneTxt = timeZone == null ? "" : timeZone;
            }
            tv_time_zone.setText(getString(R.string.device_setting_zone) + ":" + timeZoneTxt);
        }
        //wifi
        if (deviceParams.getNetMode() == 0 && !DeviceType.is4GCamera(cameraInfo.getDevTypeID()) && (!FenrofenDeviceUtil.isNvrOrBase(cameraInfo) || cameraInfo.getDevTypeID() == 21)) {
            int wifiStrength = deviceParams.getWifiStrength();
            if (wifiStrength >= 0 && wifiStrength <= 100) {
                tv_wifi.setVisibility(View.VISIBLE);
                if(CustomUiManager.isArenti()){
                    iv_wifi.setVisibility(View.VISIBLE);
                }
                this.wifiStrength = deviceParams.getWifiStrength();
                String str = this.wifiStrength + "%";
                tv_wifi.setText(getString(R.string.device_signal_strength) + "：" + str);
                if(CustomUiManager.isArenti()){
                    setSignal(this.wifiStrength);
                }
            } else {
                tv_wifi.setVisibility(View.GONE);
                if(CustomUiManager.isArenti()){
                    iv_wifi.setVisibility(View.VISIBLE);
                }
            }
            presenter.getRefreshInfoOnce();
        } else {
            tv_wifi.setVisibility(View.GONE);
            if(CustomUiManager.isArenti()){
                iv_wifi.setVisibility(View.VISIBLE);
                this.wifiStrength = deviceParams.getWifiStrength();
                setSignal(this.wifiStrength);
                presenter.getRefreshInfoOnce();
            }
        }
        //power
        if (FenrofenDeviceUtil.isSupportPowerShow(cameraInfo, deviceParams)) {
            ll_battery.setVisibility(View.GONE);
            if (deviceParams != null) {
                int batteryPercent = deviceParams.getBatteryPercent();
                boolean isCharge = deviceParams.getChargeStatus() == 1;
                if (batteryPercent > 0) {
                    ll_battery.setVisibility(View.VISIBLE);
                    if (isCharge) {
                        if (batteryPercent < 10) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_10);
                        } else if (batteryPercent < 20) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_20);
                        } else if (batteryPercent < 45) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_40);
                        } else if (batteryPercent < 70) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_60);
                        } else if (batteryPercent < 90) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_80);
                        } else {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_100);
                        }
                    } else {
                        if (batteryPercent < 10) {
                            iv_battery.setImageResource(R.drawable.battery_ico_10);
                        } else if (batteryPercent < 20) {
                            iv_battery.setImageResource(R.drawable.battery_ico_20);
                        } else if (batteryPercent < 45) {
                            iv_battery.setImageResource(R.drawable.battery_ico_40);
                        } else if (batteryPercent < 70) {
                            iv_battery.setImageResource(R.drawable.battery_ico_60);
                        } else if (batteryPercent < 90) {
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

        // Single-option switches get their real state only after params load; updateData2 pushes
        // the changed bean into both lists.
        if (ptzStatus == 1) {
            cameraSettingPTZSetting.setSwitchValue(presenter.getCacheDeviceParams().getHumanTrackEnable() == 1);
            updateData2(SETTING_PTZ_SETTING, cameraSettingPTZSetting);
        }

        if (ptzStatus == 3) {
            cameraSettingPTZSetting.setSwitchValue(presenter.getCacheDeviceParams().getPtzLinkage() == 1);
            updateData2(SETTING_PTZ_SETTING, cameraSettingPTZSetting);
        }
        if (advancedStatus == 4) {
            cameraSettingAdvanced.setSwitchValue(presenter.getCacheDeviceParams().getHomekitEnable() == 1);
            updateData2(SETTING_ADVANCED_SETTING, cameraSettingAdvanced);
        }
    }

    /**
     * Header row taps wait for params like row taps. Device info opens for result 89
     * (onActivityResult then refreshes name and time zone); the preview-style row opens for result
     * 104.
     */
    @OnClick({R2.id.layout_device_info, R2.id.layout_share_ui_switch})
    public void onViewClicked(View view) {
        if (getParamsStatus == 0) {
            showToast(getString(R.string.toast_wait));
            return;
        } else if (getParamsStatus == 2 || getParamsStatus == -1) {
            getDeviceParams();
            showToast(getString(R.string.toast_wait));
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        int id = view.getId();
        if (id == R.id.layout_device_info) {
            intent.setClass(this, DeviceInfoActivity.class);
            bundle.putInt("wifiStrength", wifiStrength);
            if(presenter.getCameraInfo().getDevTypeID() ==20){
                bundle.putSerializable("LOCK_CONTROL_INFO",presenter.getLockControlInfo());
            }
            intent.putExtras(bundle);
            startActivityForResult(intent,89);
        }else if (id == R.id.layout_share_ui_switch){
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            start2ActivityForResult(UiSwitchActivity.class, bundle,104);
        }
    }

    @Override
    public void showSignalStrength(int signalStrength) {
        wifiStrength = signalStrength;
        if (tv_wifi != null) {
            if (tv_wifi.getVisibility() == View.VISIBLE) {
                tv_wifi.setText(getString(R.string.device_signal_strength) + "：" + signalStrength + "%");
            }
        }
        if(CustomUiManager.isArenti()){
            setSignal(wifiStrength);
        }
    }

    /**
     * 4G icon bands for readings up to 32: below 8, below 16, below 24, up to 32. Example: 20 uses
     * the _2 icon; above 32 the icon stays as it was.
     */
    private void set4Gsignal(int wifiStrength) {
        if(CustomUiManager.isArenti()){
            if (wifiStrength < 8) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4_a);
            } else if (wifiStrength < 16) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3_a);
            } else if (wifiStrength < 24) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2_a);
            } else if (wifiStrength <= 32) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1_a);
            }
        }else{
            if (wifiStrength < 8) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4);
            } else if (wifiStrength < 16) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3);
            } else if (wifiStrength < 24) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2);
            } else if (wifiStrength <= 32) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1);
            }
        }
    }


    /**
     * 4G devices use set4Gsignal and wired mode (netMode 2) uses the wired icon; otherwise Wi-Fi
     * bands apply: below 40, below 60, below 80, else. Example: 65 uses the _2 icon. Reads cached
     * params, so it runs after params exist.
     */
    private void setSignal(int wifiStrength) {
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            set4Gsignal(wifiStrength);
        } else if (presenter.getCacheDeviceParams().getNetMode() == 2) {
            setSignalWire();
        } else  {
            if(CustomUiManager.isArenti()){
                if (wifiStrength < 40) {
                    iv_wifi.setImageResource(R.drawable.ic_single_wifi_4_a);
                } else if (wifiStrength < 60) {
                    iv_wifi.setImageResource(R.drawable.ic_single_wifi_3_a);
                } else if (wifiStrength < 80) {
                    iv_wifi.setImageResource(R.drawable.ic_single_wifi_2_a);
                } else {
                    iv_wifi.setImageResource(R.drawable.ic_single_wifi_1_a);
                }
            }else{
                if (wifiStrength < 40) {
                    iv_wifi.setImageResource(R.drawable.ic_single_wifi_4);
                } else if (wifiStrength < 60) {
                    iv_wifi.setImageResource(R.drawable.ic_single_wifi_3);
                } else if (wifiStrength < 80) {
                    iv_wifi.setImageResource(R.drawable.ic_single_wifi_2);
                } else {
                    iv_wifi.setImageResource(R.drawable.ic_single_wifi_1);
                }
            }

        }
    }

    private void setSignalWire() {
        iv_wifi.setImageResource(R.drawable.ic_single_wire);
    }

    /**
     * Hides every child that is not a TextView, then the layout itself.
     */
    private void GoneView(LinearLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View v = layout.getChildAt(i);
            if (!(v instanceof TextView)) {
                v.setVisibility(View.GONE);
            }
        }
        layout.setVisibility(View.GONE);
    }

    /**
     * Marks the fetch as in flight so every gated entry point waits until ShowGetDeviceParams sets
     * 1 or 2.
     */
    private void getDeviceParams() {
        getParamsStatus = 0;
        presenter.getDeviceParams();
    }

    @Override
    public int getParamsStatus() {
        return getParamsStatus;
    }

    @Override
    public void ShowGetDeviceParams(boolean isSuccessful) {
        dismissLoading();
        if (!isSuccessful) {
            getParamsStatus = 2;
        } else {
            getParamsStatus = 1;
            initStatus();
        }
    }

    /**
     * For SOURCEAPP 8 only: when cached params report support_version above 16, offers to open the
     * app store. The dialog's OK does nothing once the activity is destroyed.
     */
    private void initVersion() {
        if (CommonFunction.SOURCEAPP == 8) {
            DeviceParams deviceParams = presenter.getCacheDeviceParams();
            if (deviceParams == null) {
                return;
            }
            if (16 < deviceParams.getSupport_version()) {
                CommonUtils.showDlg(CameraSettingNewActivity.this, getString(R.string.alert_tips), getString(R.string.com_support_version),
                        getString(R.string.com_ok), (di, i) -> {
                            if (!isDestroyed())
                                AppUpdateUtil.goAppStore(this);
                            di.dismiss();
                        }, getString(R.string.com_cancel), (di, i) -> di.dismiss(), true);
            }
        }
    }

    @Override
    public void switchAlarmPush(boolean isSuccessful) {
        dismissLoading();
        if (isSuccessful) {
            showToast(getString(R.string.toast_set_success));
            RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        } else {
            showToast(getString(R.string.toast_setting_fail));
            initSwitch(switchAlarmPush);
        }
    }

    @Override
    public void showSetNickname(boolean isSuccessful) {
        dismissLoading();
        if (isSuccessful) {
            showToast(R.string.device_update_name_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showDeleteDevice(boolean isSuccessful) {
        if (isSuccessful) {
            new Handler().postDelayed(() -> {
                RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
            }, 500);
            CameraSettingNewActivity.this.finish();
        } else {
            showToast(R.string.toast_fail);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            setResult(1);
            finish();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if(data!=null&&data.getExtras()!=null) {
            Bundle bundle = data.getExtras();
            if (requestCode == 13) {
                presenter.setClosePreview(bundle.getBoolean("closePreview", false));
                if (bundle.getBoolean("isSuccess", false)) {
                    presenter.getDeviceParams();
                }
                if (bundle.getBoolean("closePreview", false)) {
                    Intent intent = new Intent();
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("closePreview", true);
                    intent.putExtras(bundle1);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }

        if(requestCode ==89){
            CameraInfo cameraInfo = presenter.getCameraInfo();
            if(cameraInfo!=null){
                if(FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)){
                    tv_device_name_info.setText(CommonUtils.getNvrChannelName(this,cameraInfo));
                }else{
                    tv_device_name_info.setText(cameraInfo.getDeviceName());
                }
            }
            if (FenrofenDeviceUtil.isNvrOrBase(cameraInfo) && presenter.getCacheDeviceParams() != null) {
                String timeZone = presenter.getCacheDeviceParams().getTimeZone();
                String timeZoneTxt = "";
                if (cameraInfo.getTz() > 0) {
                    timeZoneTxt = DeviceInfoActivity.timeZoneArray[presenter.getCacheDeviceParams().getTimeZoneInt()];
                } else {
                    timeZoneTxt = timeZone == null ? "" : timeZone;
                }
                tv_time_zone.setText(getString(R.string.device_setting_zone) + ":" + timeZoneTxt);
            }
        }
    }

    @Override
    public void showSwitchResetDevice(boolean isSuccessful) {
        dismissLoading();
        if (isSuccessful) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchLed(boolean isSuccessful) {
        dismissLoading();
        if (isSuccessful) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchPtzLinkage(boolean isSuccessful) {
        dismissLoading();
        if (isSuccessful) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchHumanTrack(boolean isSuccessful) {
        dismissLoading();
        if (isSuccessful) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchHumanFrame(boolean isSuccessful) {//human_frame
        dismissLoading();
        if (isSuccessful) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchAllAlarm(boolean isSuccessful) {
        dismissLoading();
        if (isSuccessful) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSetPtzCalibration(boolean isSuccessful) {
        dismissLoading();
        if (isSuccessful) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void setHomekitEnable(boolean isSuccessful) {
        dismissLoading();
        if (isSuccessful) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
        getDeviceParams();
    }

    @Override
    public void showSwitchH265Enable(boolean isSuccessful) {

    }

    @Override
    public void hideUnbindBtn() {

    }

    /**
     * Runs only when cloud config supports customer service. A non-empty customer id shows the
     * toolbar help button, except for types 12 and 13 and under the custom UI. Taps within the
     * double-click window are ignored, and the button opens the web or native customer service
     * screen; Integer.valueOf throws on a non-numeric cloud type.
     */
    private void initCustom(CameraInfo cameraInfo) {
        boolean is4GCamera = DeviceType.is4GCamera(cameraInfo.getDevTypeID());
        if (ConfigUtils.getInstance().isSupportCustomerService(this)) {
            FenrofenUser.getInstance().getCustomerServiceInfo2(cameraInfo.getSnNum(), cameraInfo.getTp(), is4GCamera, new IBaseModelCallback<CustomerInfo>() {
                @Override
                public void onSuccess(CustomerInfo customerInfo) {
                    if (customerInfo.getCustomerId() != null && !customerInfo.getCustomerId().isEmpty()) {
                        if (12 != cameraInfo.getDevTypeID() && 13 != cameraInfo.getDevTypeID()) {
                            ivSubmit.setVisibility(View.VISIBLE);
                        } else {
                            ivSubmit.setVisibility(View.GONE);
                        }
                        if(CustomUiManager.isArenti()){
                            ivSubmit.setVisibility(View.GONE);
                        }
                        ivSubmit.setImageResource(R.drawable.ic_label_online_help);
                        ivSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!NoDoubleClickUtil.isDoubleClick()) {
                                    if (Constant.SUPPORT_WEB_CUSTOMER) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("WEBVIEW_FILENAME", AppUtil.getCustomerWebUr(CameraSettingNewActivity.this, customerInfo.getWoNo(), customerInfo.getCustomerId(), customerInfo.isMqtt()));
                                        bundle.putString("WEBVIEW_TITLE", getString(R.string.com_customer_service));
                                        bundle.putInt("WEBVIEW_TYPE", 1);
                                        bundle.putInt("WEBVIEW_SHOW_TYPE", 100);
                                        bundle.putInt("KEY_CUS_CLOUDTYPE", Integer.valueOf(customerInfo.getCloudType()));
                                        ARouterUtil.goActivity("/app/activity/webview", bundle);
                                    } else {
                                        CustomerServiceActivity.start(CameraSettingNewActivity.this, customerInfo.getCustomerId(), customerInfo.getWoNo(), Integer.valueOf(customerInfo.getCloudType()), customerInfo.getBrand(), cameraInfo.getSnNum(), cameraInfo.getTp());
                                    }
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailed(int code, String msg) {

                }
            });
        }
    }

    private void checkRecordPermission() {
        requestAudioPermission();
    }

    private void showRecordDialog() {
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(R.string.com_audio_using_ins_title), getString(R.string.com_need_record_audio_permission));
        requestAudioPermission();
    }

    /**
     * When audio permission is granted, the snackbar closes and the leave-message screen opens for
     * result 45; when denied, a toast asks for the permission.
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
        }, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Flips the switch while it is disabled so that the listener ignores the change, then enables
     * it again.
     */
    public void initSwitch(SwitchButton switchButton) {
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
     * Ends the presenter and returns the camera info, preview flag and, for devTypeID 20, lock
     * info as RESULT_OK. This overrides any result set earlier. The RxBus subscription is disposed
     * here and again in onDestroy, which is harmless for RxJava disposables.
     */
    @Override
    public void finish() {
        presenter.finish();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putBoolean("closePreview", presenter.isClosePreview());
        if(presenter.getCameraInfo().getDevTypeID() == 20){
            bundle.putSerializable("LOCK_CONTROL_INFO", presenter.getLockControlInfo());
        }
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
        if (uiSwitchDisposable != null) {
            uiSwitchDisposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        if (uiSwitchDisposable != null) {
            uiSwitchDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * The dialog is created on the first tap and reused afterwards. OK starts the calibration
     * request and shows loading; the result arrives in showSetPtzCalibration.
     */
    private void showPtzCalibrationDialog() {
        if (mPtzCalibrationDlg == null) {
            mPtzCalibrationDlg = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_setting_ptz_correct_tip),
                    getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            showLoading();
                            presenter.setPtzCalibration();
                            dialogInterface.dismiss();
                        }
                    }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    },
                    false);
        } else {
            mPtzCalibrationDlg.show();
        }
    }

    /**
     * Sets the AI state to 1 on reply or 2 on error. Reads packageAiType and aiCustomTagAvailable
     * from the "result" JSON. A parse error is only logged and the defaults (0 and false) stay. A
     * positive packageAiType sends the remaining-grain row to the detection screen instead of the
     * info screen, and a custom tag switches the AI row to the custom category screen.
     */
    private void getAiProjects() {
        FenrofenUser.getInstance().getAiProjects(presenter.getCameraInfo().getDeviceID(), new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                getAiStatus = 1;
                int packageAiType = 0;
                boolean aiCustomTagAvailable = false;
                try {
                    BaseJSONObject baseJsonObject = new BaseJSONObject(data);
                    if (baseJsonObject.has("result")) {
                        AiAnalyzeProjectBean aiAnalyzeProjectBean = GsonUtil.fromJson(baseJsonObject.optString("result"), AiAnalyzeProjectBean.class);
                        if (aiAnalyzeProjectBean != null && !TextUtils.isEmpty(aiAnalyzeProjectBean.getPackageAiType())) {
                            packageAiType = Integer.parseInt(aiAnalyzeProjectBean.getPackageAiType());
                            aiCustomTagAvailable = aiAnalyzeProjectBean.isAiCustomTagAvailable();
                        }
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage());
                }

                if (packageAiType > 0){
                     cameraSettingRemainGrainDetect.setCls(RemainGrainDetectActivity.class);
                 } else {
                     cameraSettingRemainGrainDetect.setCls(RemainGrainDetectInfoActivity.class);
                 }

                if (aiCustomTagAvailable)
                    cameraSettingAi.setCls(AiAnalyzeCategoryCustomActivity.class);
                updateData(SETTING_CLOUD_SERVICE, cameraSettingCloud);
                updateData(SETTING_AI_SERVICE, cameraSettingAi);
            }

            @Override
            public void onError(int code, String msg) {
                getAiStatus = 2;
            }
        });
    }
}
