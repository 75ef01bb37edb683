/*
 * Shows a lock device's detail screen and lets the user operate the lock from it. Lock control
 * info, device params and camera info are read from saved state or launch extras, then drawn as
 * Wi-Fi, Bluetooth and battery icons, a snapshot preview, and a set of feature rows that depends
 * on the camera's permissions. Opening or closing the lock, and turning the preview on or off, go
 * through the user singleton's setLockCommonConfig under keys "5000" and "5003". Local state
 * changes only when a call succeeds. Two RxBus subscriptions are created in initView and disposed
 * in onDestroy: lock MQTT messages feed the progress bar, and SmartVoiceBoxBean events raise
 * dialogs. Child screens launched with request code 88 may return new lock info, which is redrawn
 * through setLockInfo.
 */
package com.dormelin.weeye.view.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.LockControlType;
import com.fenrofen.base.entity.app_bean.LockMqttMessageBean;
import com.fenrofen.base.entity.app_bean.SmartVoiceBoxBean;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.LockSwitchProgressBar;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.LockControlInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.activity.setting.LockGoogleHomeSettingActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Implements View.OnClickListener so that a single onClick handles every feature row that initView
 * registers with this.
 */
public class MyLockInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These three fields are assigned and cleared by MyLockInfoActivity_ViewBinding, while every
     * other view is looked up with findViewById in initView.
     */
    @BindView(R2.id.bt_preview_switch)
    SwitchButton switchButton;
    @BindView(R2.id.iv_preview)
    ImageView iv_preview;
    @BindView(R2.id.album_share_layout)
    ConstraintLayout album_share_layout;
    private CustomDialog customDialog;

    private RelativeLayout rl_preview;
    private LockSwitchProgressBar lockSwitchProgressBar;
    /**
     * set1 holds the constraints of layout_common_use as inflated, and set2 those of
     * layout_common_use_function_gone; updateLayout applies one or the other depending on whether
     * preview is enabled.
     */
    private ConstraintSet set1;
    private ConstraintSet set2;
    /**
     * 监听门锁MQTT消息
     */
    private Disposable lockMqttDisposable;
    /**
     * Subscription to SmartVoiceBoxBean events, kept so onDestroy can dispose it.
     */
    private Disposable voiceMqttDisposable;

    private ImageView iv_wifi;
    private ImageView iv_bluetooth;
    private ImageView ivStatusBattery;
    private ConstraintLayout preview_switch_layout;
    private ConstraintLayout user_manage_layout;
    private ConstraintLayout album_layout;
    private ConstraintLayout lock_log_layout;
    private ConstraintLayout lock_playback_layout;

    /**
     * Current lock state, passed to child screens and updated by MQTT messages, lock switch
     * results, the preview toggle and returned activity results.
     */
    private LockControlInfo mLockControlInfo;
    /**
     * The same Bundle that was read in initData; onClick and the settings button write into it
     * before passing it on, so entries added on one launch remain for the next.
     */
    private Bundle bundle;
    /**
     * Lock key from setLockInfo, handed to the user management screen.
     */
    private String key;
    private DeviceParams deviceParams;
    private CameraInfo cameraInfo;
    /**
     * 云录像-能否看功能
     */
    private int mVideoDisable = -1;
    private int type;
    ConstraintLayout layout_used_functions;
    ConstraintLayout layout_common_use;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before initView, because initView reads cameraInfo and
        // mLockControlInfo straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_lock_info);
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        lockSwitchProgressBar = findViewById(R.id.lock_switch_progress_bar);
        iv_wifi = findViewById(R.id.iv_wifi);
        iv_bluetooth = findViewById(R.id.iv_bluetooth);
        ivStatusBattery = findViewById(R.id.iv_electricity);
        rl_preview = (RelativeLayout) findViewById(R.id.rl_preview);
        preview_switch_layout = (ConstraintLayout) findViewById(R.id.preview_switch_layout);
        user_manage_layout = (ConstraintLayout) findViewById(R.id.user_manage_layout);
        album_layout = (ConstraintLayout) findViewById(R.id.album_layout);
        lock_log_layout = (ConstraintLayout) findViewById(R.id.lock_log_layout);
        lock_playback_layout = (ConstraintLayout) findViewById(R.id.lock_playback_layout);
        layout_used_functions = findViewById(R.id.layout_used_functions);
        layout_common_use = findViewById(R.id.layout_common_use);
        //如果是锁的分享设备，并且设备不支持sd录像回放，那么录像回放不可用
        if (cameraInfo.isShare() && !FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)){
            // A disabled view does not deliver clicks, so the dimmed playback row never reaches
            // onClick.
            lock_playback_layout.setAlpha(0.3f);
            lock_playback_layout.setEnabled(false);
        }else{
            lock_playback_layout.setAlpha(1f);
            lock_playback_layout.setEnabled(true);
        }

        rl_preview.setOnClickListener(this);
        user_manage_layout.setOnClickListener(this);
        album_layout.setOnClickListener(this);
        album_share_layout.setOnClickListener(this);
        lock_log_layout.setOnClickListener(this);
        lock_playback_layout.setOnClickListener(this);

        // ivSubmit comes from BaseActivity; here it becomes the settings button.
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.drawable.btn_camera_setting_2);

        setTitle(cameraInfo.getDeviceName());

        set1 = new ConstraintSet();
        set2 = new ConstraintSet();

        // Both sets are captured before setLockInfo applies either one, so set1 records the
        // untouched layout and can restore it later.
        set1.clone(layout_common_use);
        set2.clone(this, R.layout.layout_common_use_function_gone);

        // Runs after the views and constraint sets above exist, because it draws with all of them.
        setLockInfo(mLockControlInfo);

        ivSubmit.setOnClickListener(v -> {
            // Request 88 sends the returned lock info to onActivityResult, which redraws the
            // screen.
            bundle.putSerializable("LOCK_CONTROL_INFO", mLockControlInfo);
            ARouterUtil.goActivityForResult("/app/device/set/activity",
                    bundle, MyLockInfoActivity.this, 88);
        });
        /**
         * 设置门锁开关状态改变监听
         */
        lockSwitchProgressBar.setLockStatusChangeListener(this::switchLock);
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The change is sent only when the button is enabled; checked sends 0 and unchecked
            // sends 1.
            if (buttonView.isEnabled()) {
                setVideoDisable(isChecked ? 0 : 1);
            }
        });

        /**
         * MQTT消息监听
         */
        lockMqttDisposable = RxBus.getInstance().toObservable(LockMqttMessageBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mqttMessageBean -> {
                    int messageType = mqttMessageBean.getMessageType();
                    // Every message type is stored as the lock status, but only types 1 and 2 are
                    // passed on as a switch result.
                    mLockControlInfo.getLock().setStatus(messageType);
                    if (messageType == 1 || messageType == 2) {
                        Log.e(TAG, "lockMqttDisposable messageType = " + messageType);
                        lockSwitchProgressBar.setSwitchResult(messageType);
                    }
                });
        voiceMqttDisposable = RxBus.getInstance().toObservable(SmartVoiceBoxBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(smartVoiceBoxBean -> {
                    // Type 1 offers a jump to the lock voice settings screen; type 2 opens a web
                    // guide whose URL is apiServer, "/img/", SOURCEAPP, the language type and the
                    // page name joined together.
                    if (smartVoiceBoxBean.getThirdVoiceType() == 1) {
                        // The trailing true and the cancel listener follow CommonUtils.showDlg's
                        // argument order; both buttons dismiss the dialog themselves.
                        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                                String.format(getString(R.string.device_lock_voice_tips), "GoogleHome"),
                                getString(R.string.com_password_set), (dialog, which) -> {
                                    start2Activity(LockGoogleHomeSettingActivity.class, new Bundle());
                                    dialog.dismiss();
                                }, getString(R.string.com_cancel),
                                (dialog, which) -> dialog.dismiss(), true);
                    } else if (smartVoiceBoxBean.getThirdVoiceType() == 2) {
                        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                                String.format(getString(R.string.device_lock_voice_tips), "Alexa"),
                                getString(R.string.com_view_instructions), (dialog, which) -> {
                                    CommonWebViewActivity.createWebView(this,
                                            FenrofenSmartSdk.apiServer
                                                    + "/img/" + CommonFunction.SOURCEAPP + "/"
                                                    + SdkUtils.getLangType(this)
                                                    + "/Lock_Guide_Alexa.html",
                                            getString(R.string.device_setting_alexa_set), 1);
                                    dialog.dismiss();
                                }, getString(R.string.com_cancel),
                                (dialog, which) -> dialog.dismiss(), true);
                    }
                });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A saved state holding the camera info takes precedence over the launch extras. If
        // neither exists, every field stays null.
        if (savedInstanceState != null && savedInstanceState.containsKey("cameraInfo")) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        if (bundle == null) return;
        mLockControlInfo = (LockControlInfo)  bundle.getSerializable("LOCK_CONTROL_INFO");
        deviceParams = (DeviceParams) bundle.getSerializable("deviceParams");
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        // Without camera info, the user singleton is not updated and type keeps its default of 0.
        if (cameraInfo == null) return;
        // Makes this camera current in the user singleton; the later setLockCommonConfig and
        // getDeviceParams calls take no device argument.
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        type = bundle.getInt("type", 0);
    }

    /**
     * 设置云录像-能否看功能
     */
    private void setVideoDisable(int videoDisable) {
        // Every callback path below calls dismissLoading to balance this.
        showLoading();
        BaseJSONObject commonParams = new BaseJSONObject();
        // The value is 0 or 1, as chosen by the switch listener.
        commonParams.put("5003", videoDisable);
        FenrofenUser.getInstance().setLockCommonConfig(commonParams, "5003", new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                // Posts an EventLOckInfoChange with empty strings so other subscribers know the
                // lock info has changed.
                RxBus.getInstance().post(new RxEvent.EventLOckInfoChange("",""));
                // Field, lock info, switch and layout are updated only after the server accepts
                // the value.
                mVideoDisable = videoDisable;
                mLockControlInfo.setVideoDisable(mVideoDisable);
                setSwitch(switchButton, videoDisable == 0);
                updateLayout(cameraInfo.isShare(), videoDisable);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                // Resets the switch to the last accepted value; for example, with mVideoDisable 0,
                // turning the switch off and getting an error turns it back on.
                setSwitch(switchButton, mVideoDisable == 0);
                showToast(errorMsg);
            }
        });
    }

    private void setLockInfo(LockControlInfo lockControlInfo) {
        // Called from initView and from onActivityResult; it redraws everything from the given
        // info but does not replace mLockControlInfo itself.
        mVideoDisable = lockControlInfo.getVideoDisable();
        lockSwitchProgressBar.setLockStatus(lockControlInfo.getLock().getStatus());
        key = lockControlInfo.getKey();
        setSwitch(switchButton, lockControlInfo.getVideoDisable() == 0);
        updateLayout(cameraInfo.isShare(), lockControlInfo.getVideoDisable());
        //设置WIFI状态
        //Wifi Connection Status 0-disable(断开) 1-enable(连接) 2-block(无信号)
        iv_wifi.setImageResource(cameraInfo.getStatus() == 2 ?
                R.drawable.ic_lock_info_wifi_block : R.drawable.ic_lock_info_wifi);
        //设置蓝牙状态
        //蓝牙开关(1-开启，0-关闭)
        iv_bluetooth.setImageResource(lockControlInfo.getBle() == 1 ?
                R.drawable.ic_lock_info_bluetooth : R.drawable.ic_lock_info_bluetooth_block);
        // Params from the extras are used directly; otherwise they are fetched asynchronously and
        // cached in deviceParams, and a failure leaves the battery icon as it is.
        if (deviceParams != null) {
            setBattery(deviceParams.getBatteryPercent());
        } else {
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams dp) {
                    deviceParams = dp;
                    setBattery(deviceParams.getBatteryPercent());
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                }
            });
        }

        //获取本地Camera设备快照链接
        File snapshot = FileUtil.getLocalSnapshotFile(cameraInfo.getSnNum());
        // Stays empty when no readable snapshot file exists; it is only logged and loaded in that
        // case.
        String path = "";
        if (snapshot != null && snapshot.exists()){
            path = snapshot.getAbsolutePath();
        }
        Logger.i("tag", "glide--name: " + cameraInfo.getDeviceName() + "--sn: " + cameraInfo.getSnNum()
                + "--path：" + path);
        RequestOptions options = new RequestOptions();
        options.placeholderOf(R.drawable.ic_lock_info_screen_shot);
        // The 10dp corner radius is converted to pixels for the current display density.
        RequestOptions apply = RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dip2px(this,10)));
        if (snapshot != null && snapshot.exists()){
                Glide.with(this)
                        .load(path)
                        .dontAnimate()
                        .error(R.drawable.ic_lock_info_screen_shot)
                        .apply(apply)
                        .into(iv_preview);
        } else {
                // With no snapshot, the default drawable is loaded with the same rounding, so both
                // cases are drawn the same way.
                Glide.with(this)
                        .load(R.drawable.ic_lock_info_screen_shot)
                        .dontAnimate()
                        .error(R.drawable.ic_lock_info_screen_shot)
                        .apply(apply)
                        .into(iv_preview);
        }

    }

    /**
     * 更新布局
     */
    private void updateLayout(boolean isShare, int videoDisable) {
        // Cameras without control rights get only the shared album row and a possible preview;
        // cameras with control rights get the album row, user management when getLum is 1, and a
        // constraint set that matches the preview state.
        if (!cameraInfo.isAllowControl()){
            // Preview shows only when videoDisable is 0 and getVmd is 1; any other videoDisable
            // value hides it.
            if (videoDisable == 0){
                rl_preview.setVisibility(cameraInfo.getVmd() == 1 ? View.VISIBLE : View.GONE);
            }else{
                rl_preview.setVisibility(View.GONE);
            }
            album_share_layout.setVisibility(View.VISIBLE);
            user_manage_layout.setVisibility(View.GONE);
            preview_switch_layout.setVisibility(View.GONE);
            album_layout.setVisibility(View.GONE);
        }else{
            album_layout.setVisibility(View.VISIBLE);
            album_share_layout.setVisibility(View.GONE);
            user_manage_layout.setVisibility(cameraInfo.getLum() == 1 ? View.VISIBLE : View.GONE);
            if (videoDisable == 0){
                // set1 restores the original constraints; set2 rearranges the common-use block
                // when preview is off.
                set1.applyTo(layout_common_use);
                rl_preview.setVisibility(cameraInfo.getVmd() == 1 ? View.VISIBLE : View.GONE);
            }else{
                set2.applyTo(layout_common_use);
                rl_preview.setVisibility(View.GONE);
            }
        }
    }

    private void setBattery(int batteryPercent) {
        // Each band is half-open: 19 shows the 20 icon, 45 the 60 icon, and 80 or more the 100
        // icon; negative values fall into the 20 band.
        if (batteryPercent < 20) {
            ivStatusBattery.setImageResource(R.drawable.ic_lock_info_electricity_20);
        } else if (batteryPercent < 40) {
            ivStatusBattery.setImageResource(R.drawable.ic_lock_info_electricity_40);
        } else if (batteryPercent < 60) {
            ivStatusBattery.setImageResource(R.drawable.ic_lock_info_electricity_60);
        } else if (batteryPercent < 80) {
            ivStatusBattery.setImageResource(R.drawable.ic_lock_info_electricity_80);
        } else {
            ivStatusBattery.setImageResource(R.drawable.ic_lock_info_electricity_100);
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any screen is launched.
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.rl_preview) {
            // Writes into the shared field bundle, so type and lock info remain in it for later
            // launches.
            bundle.putInt("type",0);
            bundle.putSerializable("LOCK_CONTROL_INFO", mLockControlInfo);
            ARouterUtil.goActivityForResult("/app/device/single/video/activity",
                    bundle, this, 88);
        } else if (i == R.id.user_manage_layout) {
            bundle.putString("key", key);
            // onActivityResult acts only on request 88, so the result from this request (10)
            // changes nothing here.
            ARouterUtil.goActivityForResult("/app/activity/setting/LockUserManagerActivity",
                    bundle, this, 10);
        } else if (i == R.id.album_layout || i == R.id.album_share_layout) {
            Intent intent = new Intent(this, ScreenShotsActivity.class);
            // This local bundle shadows the field, leaving the shared bundle untouched.
            Bundle bundle = new Bundle();
            bundle.putString("deviceID", cameraInfo.getDeviceID());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (i == R.id.lock_log_layout) {
            Bundle bundle = new Bundle();
            // Long.parseLong throws NumberFormatException if the device ID is not a plain decimal
            // number.
            long deviceID = Long.parseLong(cameraInfo.getDeviceID());
            String deviceName = cameraInfo.getDeviceName();
            String deviceUUID = cameraInfo.getDeviceUUID();
            DeviceMessageStatus messageStatus = new DeviceMessageStatus();
            messageStatus.setDeviceID(deviceID);
            messageStatus.setDeviceName(deviceName);
            messageStatus.setDeviceUUID(deviceUUID);
            messageStatus.setEvt(cameraInfo.getEvt());
            bundle.putSerializable("msgInfo", messageStatus);
            bundle.putBoolean("lock_log", true);
            Intent intent = new Intent(MyLockInfoActivity.this, MessageDeviceActivity.class);
            intent.putExtras(bundle);
            // Request 7 is not handled in onActivityResult either.
            MyLockInfoActivity.this.startActivityForResult(intent, 7);
        } else if (i == R.id.lock_playback_layout) {
            // Only a value of 1 blocks playback with a dialog; 0 and the initial -1 continue.
            if (mVideoDisable == 1) {
                DialogUtils.showDialog(MyLockInfoActivity.this,
                        getString(com.elvifen.module_add_device.R.string.alert_tips),
                        getString(R.string.device_enable_live_view), null, null,
                        null, null, false);
            } else {
                // Cloud playback opens the video screen with type 2, and otherwise with type 1;
                // both build a fresh bundle instead of using the shared one.
                if (FenrofenDeviceUtil.canPlayCloudVideo(cameraInfo)){
                    FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                    Bundle bundle_video = new Bundle();
                    bundle_video.putSerializable("cameraInfo", cameraInfo);
                    bundle_video.putSerializable("LOCK_CONTROL_INFO", mLockControlInfo);
                    bundle_video.putInt("type",2);//云回放

                    ARouterUtil.goActivityForResult("/app/device/single/video/activity",
                            bundle_video, this, 88);
                }else {
                    Bundle bundle_video = new Bundle();
                    bundle_video.putSerializable("cameraInfo", cameraInfo);
                    bundle_video.putSerializable("LOCK_CONTROL_INFO", mLockControlInfo);
                    bundle_video.putInt("type",1);
                    ARouterUtil.goActivityForResult("/app/device/single/video/activity",
                            bundle_video, this, 88);
                }
            }
        }
    }

    private void switchLock(int lockStatus) {
        BaseJSONObject commonParams = new BaseJSONObject();
        // The final payload has the form {"5000": {"mode": lockStatus, "type": APP value}}.
        commonParams.put("mode", lockStatus);
        commonParams.put("type", LockControlType.APP.getValue());
        BaseJSONObject params = new BaseJSONObject();
        params.put("5000", commonParams);
        FenrofenUser.getInstance().setLockCommonConfig(params, "5000", new IStringResultCallback() {
            @Override
            public void onSuccess(String string) {
                Log.e(MyLockInfoActivity.this.TAG, "switchLock onSuccess = " + string);
                MyLockInfoActivity.this.dismissLoading();
                // The lock status is stored only on success, so a failed request leaves the
                // previous status in mLockControlInfo.
                mLockControlInfo.getLock().setStatus(lockStatus);
                lockSwitchProgressBar.setSwitchResult(lockStatus);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.e(MyLockInfoActivity.this.TAG, "switchLock onError errorCode = " + errorCode
                        + ", errorMsg = " + errorMsg);
                MyLockInfoActivity.this.dismissLoading();
                // The animation is stopped before either branch, so the progress bar stops
                // spinning whether the status is applied or a toast is shown.
                lockSwitchProgressBar.stopFullCircleAnimator();
                // error codes 2030 and 2039 still apply the requested status
                if (errorCode == 2030 || errorCode == 2039){
                    mLockControlInfo.getLock().setStatus(lockStatus);
                    lockSwitchProgressBar.setSwitchResult(lockStatus);
                }else{
                    MyLockInfoActivity.this.showToast(errorMsg);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 88 with RESULT_OK is handled; a cancelled return or missing extras leaves
        // the screen as it is.
        if (requestCode == 88 && resultCode == RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                boolean closePreview = bundle.getBoolean("closePreview", false);
                LockControlInfo controlInfo = (LockControlInfo) bundle.getSerializable("LOCK_CONTROL_INFO");
                if (controlInfo != null) {
                    // A missing LOCK_CONTROL_INFO keeps the current info; otherwise the screen is
                    // redrawn and the returned object becomes the current one.
                    setLockInfo(controlInfo);
                    mLockControlInfo = controlInfo;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Both subscriptions are disposed so that their callbacks stop touching this activity's
        // views once it is destroyed.
        if (lockMqttDisposable != null && !lockMqttDisposable.isDisposed()) {
            lockMqttDisposable.dispose();
        }
        if (voiceMqttDisposable != null && !voiceMqttDisposable.isDisposed()) {
            voiceMqttDisposable.dispose();
        }
        super.onDestroy();
    }
}
