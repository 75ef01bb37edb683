/*
 * Builds the general settings screen for one camera. initData reads the current camera and the
 * cached device parameters from FenrofenUser, and initView then binds every row, shows or hides
 * each one from capability fields, and attaches the switch listeners. The LED, blue LED and log
 * switches call FenrofenUser setters. Their callbacks either reread the cached parameters or flip
 * the switch back through initSwitch, while the time-format switch tracks its own boolean field.
 * The preview-stop and temperature-unit choices are stored only in MMKV under keys built from the
 * user ID and serial number. Row clicks open sub-screens, most of them passing a CameraInfo in a
 * Bundle, and the transfer row first checks whether a third-party login must bind an email.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.elvifen.module_add_device.view.lock.LockAddGuideActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.ThirdLoginStatus;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IThitdLoginStatusCallback;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.transfer.TransferIllustrationActivity;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlaceActivity;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlacePicActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;
import com.dormelin.weeye.view.activity.user.BindingEmailActivity;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings screen for the camera currently held by FenrofenUser. Each row is shown only when the
 * camera's capability fields allow it. Device switches send the change and flip back if the call
 * fails.
 */
public class GeneralSettingActivity extends BaseActivity implements View.OnClickListener {
    
    /**
     * Camera read in initData. When it is null, initView stops after setting the title, so no row
     * gets a listener and the later methods can assume it is set.
     */
    private CameraInfo cameraInfo;
    private View layout_led;
    private SwitchButton switch_led;
    private View layout_log;
    private SwitchButton switch_log;
    private View tv_log;
    private View layout_blue;
    private SwitchButton switch_blue_led;
    /**
     * Snapshot of the cached parameters. Each init*Status method reads it again so that a
     * successful setter is shown, and initView uses it once for the power display check.
     */
    private DeviceParams deviceParams;
    private View layout_install_guide;
    /**
     * Key made of the user ID and serial number. It is built only for low-power non-4G devices.
     */
    private String stopKey;
    /**
     * Preview-stop choice. It is true when nothing is stored under stopKey.
     */
    private boolean isSupportStop = false;
    private LinearLayout mLayoutPreviewOut;
    private SwitchButton mSwitchPreviewOut;
    private TextView mTvPreviewOut;
    private View layout_time_setting;
    private SwitchButton switch_time_format;
    /**
     * Last confirmed 12-hour state. switchTimeFormatSet toggles it on success instead of reading
     * the switch, so it must match the switch before each request.
     */
    private boolean is12HourFormatOpen;
    private View layout_jingle_unbind;
    private View layout_sun_install_guide;
    private View layout_time;
    private View layout_time_settings;
    private View layout_time_settings2;
    private RecyclerView recyclerView;
    /**
     * Temperature-unit key, built in initTmpr from the user ID, the serial number and "TempUnit"
     * joined with no separator.
     */
    private String key;
    private ItemSelectAdapter itemSelectAdapter;
    private List<SettingItemInfo> itemList;
    private View layout_battery_manager;
    private View layout_temperature_unit_setting;
    private View layout_share;
    private View layout_allow_discover;
    private View layout_transfer;
    /**
     * Most recent dialog from showBindEmailDialog, kept so that the bind result can dismiss it.
     */
    private Dialog bindEmailDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_setting);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData must run first, because initView reads cameraInfo and deviceParams.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_general_set));
        // With no camera the screen keeps only its title. No view is looked up and no listener is
        // set.
        if (cameraInfo == null) {
            return;
        }
        layout_led = findViewById(R.id.layout_led);
        layout_blue = findViewById(R.id.layout_blue);
        switch_led = findViewById(R.id.switch_led);
        switch_blue_led = findViewById(R.id.switch_blue_led);
        switch_log = findViewById(R.id.switch_log);
        layout_install_guide = findViewById(R.id.layout_install_guide);
        layout_log = findViewById(R.id.layout_log);
        tv_log = findViewById(R.id.tv_log);
        layout_jingle_unbind = findViewById(R.id.layout_jingle_unbind);
        layout_sun_install_guide = findViewById(R.id.layout_sun_install_guide);
        layout_temperature_unit_setting = findViewById(R.id.layout_temperature_unit_setting);
        
        layout_time_settings = findViewById(R.id.layout_time_settings);
        layout_time_settings2 = findViewById(R.id.layout_time_settings2);
        layout_battery_manager = findViewById(R.id.layout_battery_manager);
        layout_share = findViewById(R.id.layout_share);
        layout_allow_discover = findViewById(R.id.layout_allow_discover);
        layout_transfer = findViewById(R.id.layout_transfer);
        recyclerView = findViewById(R.id.recyclerView);
        layout_time_setting = findViewById(R.id.layout_time_setting);
        switch_time_format = findViewById(R.id.switch_time_format);
        layout_time = findViewById(R.id.layout_time);
        mLayoutPreviewOut = findViewById(R.id.layout_preview_out);
        mSwitchPreviewOut = findViewById(R.id.switch_preview_out);
        mTvPreviewOut = findViewById(R.id.tv_preview_out);
        layout_install_guide.setOnClickListener(this);
        layout_jingle_unbind.setOnClickListener(this);
        layout_sun_install_guide.setOnClickListener(this);
        layout_time_settings2.setOnClickListener(this);
        layout_battery_manager.setOnClickListener(this);
        layout_allow_discover.setOnClickListener(this);
        layout_share.setOnClickListener(this);
        layout_transfer.setOnClickListener(this);
        layout_time.setOnClickListener(this);
        // The LED row needs an NVR channel type other than 1, a positive LED capability and
        // control permission. The blue LED row is only considered inside this branch.
        if (cameraInfo.getNvrChannelType() != 1 && cameraInfo.getLed() > 0 && cameraInfo.isAllowControl()) {
            layout_led.setVisibility(View.VISIBLE);
            if (cameraInfo.getBlf() > 0) {
                layout_blue.setVisibility(View.VISIBLE);
                // The isEnabled check lets initSwitch set the state back without sending another
                // request. Every switch on this screen uses the same guard.
                switch_blue_led.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (buttonView.isEnabled()){
                        switchBlueLed(isChecked? 1: 0);
                    }
                });
                initBlueLedStatus();
            }else {
                layout_blue.setVisibility(View.GONE);
            }
            switch_led.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()){
                    switchLed(isChecked ? 1 : 0);
                }
            });
            // initLedStatus can hide layout_blue again when the LED itself is off, which overrides
            // the VISIBLE set above.
            initLedStatus();
        }else {
            layout_led.setVisibility(View.GONE);
        }
        if (FenrofenDeviceUtil.isSupportInstallGuide(cameraInfo)){
            layout_install_guide.setVisibility(View.VISIBLE);
        }else {
            layout_install_guide.setVisibility(View.GONE);
        }
        // This runs after the capability check, so when this CustomUiManager flag is true the
        // guide row is hidden whatever the camera supports.
        if (CustomUiManager.isArenti()){
            layout_install_guide.setVisibility(View.GONE);
        }
        if (cameraInfo.getSig() > 0){
            layout_sun_install_guide.setVisibility(View.VISIBLE);
        }else {
            layout_sun_install_guide.setVisibility(View.GONE);
        }
        
        // There is no else branch, so for other device types layout_jingle_unbind keeps its
        // visibility from the layout.
        if (cameraInfo.getDevTypeID() == 21){
            layout_jingle_unbind.setVisibility(View.VISIBLE);
        }
        if (cameraInfo.getDfs() > 0) {
            layout_log.setVisibility(View.VISIBLE);
            tv_log.setVisibility(View.VISIBLE);
            switch_log.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()){
                    setLogEnable(isChecked ? 1 : 0);
                }
            });
            initLogStatus();
        }else {
            layout_log.setVisibility(View.GONE);
            tv_log.setVisibility(View.GONE);
        }
        if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(cameraInfo)){
            mLayoutPreviewOut.setVisibility(View.VISIBLE);
            mTvPreviewOut.setVisibility(View.VISIBLE);
            // Because the key holds both the user ID and the serial number, each user's choice is
            // kept separately for each camera.
            String userID = FenrofenUser.getInstance().getUserInfo().getUserID() + "";
            stopKey = "SN_DEVICE_TIME_PREVIEW_STOP-" + userID + "-" + cameraInfo.getSnNum();
            isSupportStop = MMKVUtil.getDataBool(stopKey, true);
            initOutStatus();
            mSwitchPreviewOut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isEnabled()) {
                        // The value is saved at once and the key is passed to
                        // MMKVUtil.addDeleteList. No device call is made, so the setting lives
                        // only in local storage.
                        isSupportStop = isChecked;
                        MMKVUtil.setData(stopKey, isSupportStop);
                        MMKVUtil.addDeleteList(stopKey);
                    }
                }
            });
        }else {
            mLayoutPreviewOut.setVisibility(View.GONE);
            mTvPreviewOut.setVisibility(View.GONE);
        }
        // The temperature row needs a positive tmpr and a device type other than 3. initTmpr fills
        // the list before the row is shown.
        if (cameraInfo.getTmpr() > 0 && cameraInfo.getDevTypeID() != 3) {
            initTmpr();
            layout_temperature_unit_setting.setVisibility(View.VISIBLE);
        }else {
            layout_temperature_unit_setting.setVisibility(View.GONE);
        }

        // Whenever either time feature is supported, both initTtp and initTmz run and each one
        // sets its own row. A positive brs picks layout_time_settings2, which opens
        // TimeSettingActivity on click. Otherwise layout_time_settings is shown, and no click
        // listener is set on it here.
        if (isSupportTimeFormat(cameraInfo) || isSupportTimeZone(cameraInfo)) {
            initTtp();
            initTmz();
            if (cameraInfo.getBrs() > 0) {
                layout_time_settings.setVisibility(View.GONE);
                layout_time_settings2.setVisibility(View.VISIBLE);
            }else {
                layout_time_settings.setVisibility(View.VISIBLE);
                layout_time_settings2.setVisibility(View.GONE);
            }
        }else {
            layout_time_settings.setVisibility(View.GONE);
            layout_time_settings2.setVisibility(View.GONE);

        }

        // The battery row shows when power management is supported, or when the camera is master
        // and isSupportPowerShow accepts it with the cached parameters.
        if (FenrofenDeviceUtil.isSupportPowerManagement(cameraInfo)||
                (cameraInfo.isMaster() && FenrofenDeviceUtil.isSupportPowerShow(cameraInfo, deviceParams))){
            layout_battery_manager.setVisibility(View.VISIBLE);
        }else {
            layout_battery_manager.setVisibility(View.GONE);
        }

        // A positive lwm3 hides the battery row even when the check above showed it.
        if (cameraInfo.getLwm3()>0){
            layout_battery_manager.setVisibility(View.GONE);
        }

        // The discover row is for cameras with a positive cpn that are not NVR channels, meaning a
        // channel ID of zero or below.
        if (cameraInfo.getCpn()>0 && cameraInfo.getNvrChannelId() <= 0){
            layout_allow_discover.setVisibility(View.VISIBLE);
        }else {
            layout_allow_discover.setVisibility(View.GONE);
        }


        layout_share.setVisibility(View.GONE);
        if (FenrofenDeviceUtil.isSupportShare(cameraInfo)){
            layout_share.setVisibility(View.GONE);
        }

        if (FenrofenDeviceUtil.isSupportTransfer(cameraInfo)){
            layout_transfer.setVisibility(View.VISIBLE);
        }else {
            layout_transfer.setVisibility(View.GONE);
        }
    }

    /**
     * Index 0 is Celsius and index 1 is Fahrenheit. The stored number is used directly as the list
     * index, so only 0 and 1 are valid.
     */
    private void initTmpr() {
        itemList = new ArrayList<>();
        SettingItemInfo settingItemInfo1 = new SettingItemInfo(0, "℃");
        SettingItemInfo settingItemInfo2 = new SettingItemInfo(1, "℉");
        itemList.add(settingItemInfo1);
        itemList.add(settingItemInfo2);
        key = FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum() + "TempUnit";
        // With nothing stored, decodeInt returns 1, so a camera with no saved choice starts on ℉.
        int anInt = MMKVUtil.mmkv.decodeInt(key, 1);
        itemSelectAdapter = new ItemSelectAdapter(this, itemList.get(anInt));
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(itemList);
        // A click moves the selection, redraws the list and stores the clicked position. For
        // example, tapping ℃ stores 0, and the next initTmpr selects ℃.
        itemSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            itemSelectAdapter.setItem(itemList.get(position));
            itemSelectAdapter.notifyDataSetChanged();
            MMKVUtil.mmkv.encode(key, position);
        });
    }

    /**
     * Both conditions are needed: a positive ttp capability, and the app-wide twelve-hour option
     * from CustomUiManager equal to 1.
     */
    private boolean isSupportTimeFormat(CameraInfo cameraInfo) {
        boolean open12HourFormat = CustomUiManager.getTwelveHourEnable(GeneralSettingActivity.this) == 1;
        return cameraInfo.getTtp() > 0 && open12HourFormat;
    }
    
    /**
     * The time-zone row needs ver of at least 60, a positive tmz and a master camera.
     */
    private boolean isSupportTimeZone(CameraInfo cameraInfo) {
        return cameraInfo.getVer() >= 60 && cameraInfo.getTmz() > 0 && cameraInfo.isMaster() ;
    }
    
    /**
     * The row also needs control permission. The stored 12-hour state is loaded and applied before
     * the listener is attached.
     */
    private void initTtp() {
        if (cameraInfo.isAllowControl() && isSupportTimeFormat(cameraInfo)) {
            is12HourFormatOpen = PreferenceUtils.getInstance().init(this).getOpen12HourFormat() == 1;
            setSwitch(switch_time_format, is12HourFormatOpen);
            switch_time_format.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()){
                    // The loading shown here is dismissed in switchTimeFormatSet on both outcomes.
                    showLoading();
                    switchTimeFormat(isChecked);
                }
            });
            layout_time_setting.setVisibility(View.VISIBLE);
        } else {
            layout_time_setting.setVisibility(View.GONE);
        }
    }
    
    private void initTmz() {
        if (isSupportTimeZone(cameraInfo)) {
            layout_time.setVisibility(View.VISIBLE);
        } else {
            layout_time.setVisibility(View.GONE);
        }
    }
    
    /**
     * Both callbacks return early once isViewClose reports the screen gone, so no view is touched
     * after the screen closes.
     */
    public void switchTimeFormat(boolean isOpen) {
        FenrofenUser.getInstance().postTimeFormat(isOpen, new IResultCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                switchTimeFormatSet(true);
            }
            
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                switchTimeFormatSet(false);
            }
        });
    }
    
    public void switchTimeFormatSet(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            // The field is toggled rather than taken from the switch. For example, if the field is
            // false and the user turns the switch on, success makes it true and stores 1.
            is12HourFormatOpen = !is12HourFormatOpen;
            setSwitch(switch_time_format, is12HourFormatOpen);
            PreferenceUtils.getInstance().setOpen12HourFormat(is12HourFormatOpen ? 1 : 0);
        } else {
            // On failure the switch is set back to the unchanged field value.
            setSwitch(switch_time_format, is12HourFormatOpen);
            showToast(R.string.toast_setting_fail);
        }
    }
    
    /**
     * status is 1 for on and 0 for off, as sent by the switch listener. Both outcomes go to
     * showSwitchLed, and that call is skipped once the screen is closed.
     */
    public void switchLed(int status) {
        FenrofenUser.getInstance().setLED(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                showSwitchLed(true);
            }
            
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                showSwitchLed(false);
            }
        });
    }
    
    /**
     * This mirrors switchLed for the blue LED, and its results go to showBlueSwitchLed.
     */
    public void switchBlueLed(int status) {
        FenrofenUser.getInstance().setBlueLed(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                showBlueSwitchLed(true);
            }
            
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                showBlueSwitchLed(false);
            }
        });
    }

    /**
     * This mirrors switchLed for device logging, and its results go to showLogSwitchLed.
     */
    public void setLogEnable(int status) {
        FenrofenUser.getInstance().setLogEnable(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                showLogSwitchLed(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                showLogSwitchLed(false);
            }
        });
    }

    /**
     * On success the switch is resynced from the cached parameters instead of being left as the
     * user toggled it. On failure initSwitch inverts it back.
     */
    public void showSwitchLed(boolean isSuccess){
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
            initLedStatus();
        } else {
            showToast(R.string.toast_setting_fail);
            initSwitch(switch_led);
        }
    }

    /**
     * Same result handling as showSwitchLed, applied to switch_blue_led.
     */
    public void showBlueSwitchLed(boolean isSuccess){
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
            initBlueLedStatus();
        } else {
            showToast(R.string.toast_setting_fail);
            initSwitch(switch_blue_led);
        }
    }

    /**
     * Same result handling as showSwitchLed, applied to switch_log.
     */
    public void showLogSwitchLed(boolean isSuccess){
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
            initLogStatus();
        } else {
            showToast(R.string.toast_setting_fail);
            initSwitch(switch_log);
        }
    }

    /**
     * The blue row follows the LED: it is visible only when ledEnable is 1 and blf is positive.
     * For example, after turning the LED off succeeds, a cached ledEnable of 0 hides the blue row.
     */
    public void initLedStatus(){
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        setSwitch(switch_led, deviceParams.getLedEnable() == 1);
        if (deviceParams.getLedEnable() == 1){
            if (cameraInfo.getBlf() > 0){
                layout_blue.setVisibility(View.VISIBLE);
            }else {
                layout_blue.setVisibility(View.GONE);
            }
        }else {
            layout_blue.setVisibility(View.GONE);
        }
    }

    public void initLogStatus() {
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        setSwitch(switch_log, deviceParams.getLogEnable() == 1);
    }

    public void initBlueLedStatus(){
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        setSwitch(switch_blue_led, deviceParams.getBlueLed() == 1);
    }

    /**
     * Uses only the local field and sends nothing to the device.
     */
    public void initOutStatus(){
        setSwitch(mSwitchPreviewOut, isSupportStop);
    }

    // Flips the switch back while disabled so its listener ignores the change.
    public void initSwitch(SwitchButton button){
        // Inverting works because the user's tap has already flipped the switch once, so one more
        // flip restores the value from before the request.
        if (button.isChecked()) {
            button.setEnabled(false);
            button.setChecked(false);
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
            button.setChecked(true);
            button.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        // A new Intent and Bundle are made for each click, and only the branch that uses them
        // fills them.
        int id = v.getId();
        Intent intent = new Intent();
        Bundle b = new Bundle();
        if (id == R.id.layout_install_guide) {
            b.putSerializable("cameraInfo", cameraInfo);
            // The CustomUiManager flag, or a pet value above 1 without laser support, leads to
            // GuideRightPlaceActivity. Otherwise device type 20 opens LockAddGuideActivity with
            // isGeneralSetting true, and all other types open GuideRightPlacePicActivity.
            if (CustomUiManager.isArenti() || (cameraInfo.getPet() > 1
                    && !FenrofenDeviceUtil.isSupportLaser(cameraInfo))){
                start2Activity(GuideRightPlaceActivity.class, b);
            }else {
                if (cameraInfo.getDevTypeID() == 20) {
                    b.putBoolean("isGeneralSetting", true);
                    start2Activity(LockAddGuideActivity.class, b);
                }else {
                    start2Activity(GuideRightPlacePicActivity.class, b);
                }
            }
        } else if (id == R.id.layout_time_settings2) {
            intent.setClass(this, TimeSettingActivity.class);
            // Takes the current camera from FenrofenUser, not the cameraInfo field captured at
            // creation.
            b.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(b);
            startActivity(intent);
        }else if (id == R.id.layout_time) {
            // Only this row filters rapid repeat taps through NoDoubleClickUtil.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                start2Activity(TimeZoneSettingActivity.class);
            }
        }else if (id == R.id.layout_allow_discover) {
            // Like the time-settings row, this passes the camera held by FenrofenUser at the
            // moment of the click.
            b.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            start2Activity(AllowDiscoverActivity.class,b);
        }else if (id == R.id.layout_battery_manager) {
            intent.setClass(this, BatteryManagerTotalActivity.class);
            b.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(b);
            startActivity(intent);
        }else if (id == R.id.layout_share) {
            intent.setClass(this, DeviceSettingShareActivity.class);
            b.putSerializable("cameraInfo", cameraInfo);
            intent.putExtras(b);
            startActivity(intent);
        } else if (id == R.id.layout_transfer) {
            // Transfer is never opened directly. It always goes through the email-binding check
            // first.
            checkThirdEmailStatus();
        }else if (id == R.id.layout_jingle_unbind) {
            intent.setClass(this, JingleUnbindChannelActivity.class);
            b.putSerializable("cameraInfo", cameraInfo);
            intent.putExtras(b);
            startActivity(intent);
        }else if (id == R.id.layout_sun_install_guide) {
            // Plays the guide video from the app's video folder in full screen. onBackPressed,
            // onBackClick and onPause hand control to Jzvd so the player is dealt with first.
            String videoFileDir = FileUtil.getVideoFileDir(this);
            JzvdStd.startFullscreenDirectly(this, JzvdStd.class, videoFileDir + "/camera_4g_sun_guide.mp4", "");
        }
    }

    /**
     * Last step of every transfer path. It passes the cameraInfo field.
     */
    private void goDeviceTransfer() {
        Intent intent = new Intent();
        Bundle b = new Bundle();
        intent.setClass(this, TransferIllustrationActivity.class);
        b.putSerializable("cameraInfo", cameraInfo);
        intent.putExtras(b);
        startActivity(intent);
    }

    /**
     * The check is skipped when there is no user info or the login type is 0. An error also goes
     * straight to transfer, so only a reply with bindEnable true and bindState false stops the
     * user with the bind dialog.
     */
    private void checkThirdEmailStatus(){
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo == null || userInfo.getLoginType() == 0) {
            goDeviceTransfer();
            return;
        }
        FenrofenUser.getInstance().checkThirdLoginEmailStatus(userInfo.getUserID() + "", new IThitdLoginStatusCallback() {
            @Override
            public void onSuccess(ThirdLoginStatus thirdLoginStatus) {
                if (thirdLoginStatus != null && thirdLoginStatus.bindEnable && !thirdLoginStatus.bindState) {
                    showBindEmailDialog();
                } else {
                    goDeviceTransfer();
                }
            }
            
            @Override
            public void onError(int errorCode, String errorMsg) {
                goDeviceTransfer();
            }
        });
    }
    
    /**
     * Registered in a field initializer so that it exists before the activity starts, as
     * registerForActivityResult requires. Only RESULT_OK with bindSuccess true dismisses the
     * dialog, and transfer is not started afterwards.
     */
    private final ActivityResultLauncher<Intent> bindEmailLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            boolean bindSuc = data.getBooleanExtra("bindSuccess", false);
                            if (bindSuc) {
                                if (bindEmailDialog != null) {
                                    bindEmailDialog.dismiss();
                                }
                            }
                        }
                    }
                }
            });
    
    private void showBindEmailDialog() {
        // This call can come from the login-status callback, so a screen that is already finishing
        // gets no dialog.
        if (isFinishing()) {
            return;
        }
        // Confirm dismisses the dialog and opens BindingEmailActivity through bindEmailLauncher.
        // Cancel only dismisses it.
        bindEmailDialog = DialogUtils.showDialogNew(this,
                getString(R.string.com_account_bind),
                getString(R.string.device_transfer_thirdparty_info),
                getString(R.string.third_login_email_confirm), (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, BindingEmailActivity.class);
                    bindEmailLauncher.launch(intent);
                }, getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, false);
    }
    
    @Override
    public void onBackPressed() {
        // When Jzvd handles back, for example by leaving full-screen playback, the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player when the screen leaves the foreground, so playback does not
        // continue behind other screens.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackClick(View v) {
        // The toolbar back button follows the same rule as the system back key.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackClick(v);
    }
}
