/*
 * Runs the device setup step where the user confirms the device is ready, then passes control to
 * the next add-device screen. It picks the title, text and guide image from the device type, and
 * waits for the confirm checkbox unless the device needs no confirmation. ResetDevicePresenter
 * holds the bundle and type data and chooses the next screen through the go* contract methods.
 * Request codes coming back through onActivityResult either close this screen with the child's
 * result or start an access-point poll. The access-point path runs a permission request, an
 * optional token fetch, an AP connect and a Wi-Fi list check, and each asynchronous result is
 * posted as a Message to mEventHandle.
 */
package com.dormelin.weeye.view.activity.add;

import com.fenrofen.base.common.PermissionCallBack;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.add.DaggerResetDeviceComponent;
import com.dormelin.weeye.di.modules.add.ResetDeviceModule;
import com.dormelin.weeye.presenter.add.ResetDeviceContract;
import com.dormelin.weeye.presenter.add.ResetDevicePresenter;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.elvifen.module_add_device.adapter.ImageGuideAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class ResetDeviceActivity extends BaseActivity implements ResetDeviceContract.View {
    @BindView(R.id.iv_play_sound)
    ImageView iv_play_sound;
    @BindView(R.id.tv_des_title)
    TextView tv_des_title;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.cb_confirm)
    CheckBox cb_confirm;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    private ImageGuideAdapter adapter;
    /**
     * Injected by the Dagger component in onCreate and null until then, so no code may use it
     * before that call.
     */
    @Inject
    ResetDevicePresenter presenter;

    /**
     * Copied from the presenter in initData and may be overridden to 14 there; initView and
     * goDeviceOperationActivity switch on this copy, not on the presenter's field.
     */
    private int deviceTypeID;
    private int bellTypeID;

    private boolean showSwitchMethod;//是否展示切换设备添加方式
    private boolean isChangeSelect;//判断是否切换选择添加方式

    private ApConnectManager apConnectManager;
    /**
     * Counts down the AP polling ticks; reset to 5 each time polling starts and decremented once
     * per tick in mEventHandle.
     */
    private int apTime = 5;
    /**
     * Read from the presenter bundle in permissionGranted and passed to getApName each time the AP
     * name is needed.
     */
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;
    private FenrofenDeviceController deviceController;
    private String wifiPrefix = "STRN_";
    private int retryNumber = 2;
    private boolean isSecret = false;

    /**
     * Message codes for mEventHandle; they must stay distinct because the handler switches on
     * them.
     */
    private final int GET_TOKEN_SUCCESS = 0x1001;
    private final int GET_TOKEN_FAIL = 0x1002;
    private final int SET_WIFI_SUCCESS = 0x1003;
    private final int SET_WIFI_FAIL = 0x1004;
    private final int SET_WIFI_ACTIVITY_RESULT = 0x1010;

    /**
     * Shared by onActivityResult, the handler and onDestroy; set to null after each cancel so that
     * ticks arriving late are ignored.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_device);
        // Injection has to come first, because every later line in onCreate reads the presenter.
        DaggerResetDeviceComponent.builder().resetDeviceModule(new ResetDeviceModule(this)).build().inject(this);
        // After recreation the saved state is used instead of the launch extras, while the two
        // flags below are always read from the launch intent.
        presenter.initData(this, savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
        showSwitchMethod = getIntent().getBooleanExtra("showSwitchMethod", false);
        isChangeSelect = getIntent().getBooleanExtra("isChangeSelect", false);
        // initData must run before initView, because initView switches on the deviceTypeID that
        // initData sets.
        initData();
        initView();
        // When voice is not supported the sound button is hidden, and every other sound call in
        // this class is skipped by the same check.
        if (CommonUtils.isSupportVoice(this)) {
            presenter.initSoundPlay();
        } else {
            iv_play_sound.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        deviceTypeID = presenter.getDeviceTypeID();
        bellTypeID = presenter.getBellTypeID();
        // Setting both flags forces type 14, and with showSwitchMethod true initView then shows
        // the power-up text and the alternate camera image.
        if (showSwitchMethod && isChangeSelect) {
            deviceTypeID = 14;
        }
    }


    @Override
    public void initView() {
        List<String> images = new ArrayList<>();
        // Next starts disabled; only type 7 enables it here, and the other types wait for the
        // confirm checkbox.
        tv_next.setEnabled(false);
        switch (deviceTypeID) {
            case 1:
            case 2:
            case 3:
                setTitle(getString(R.string.add_camera));
                break;
            case 4:
                setTitle(getString(R.string.add_doorbell));
                tv_des_title.setText(getString(R.string.add_reset_des_title));
                tv_des.setText(getString(R.string.add_reset_des));
                indicator.setVisibility(View.GONE);
                break;
            case 5:
                setTitle(getString(R.string.add_battery_camera_add));
                tv_des_title.setText(getString(R.string.add_reset_des_title));
                tv_des.setText(getString(R.string.add_camera_des));
                indicator.setVisibility(View.GONE);
                break;
            case 8:
                setTitle(getString(R.string.add_flight_camera));
                tv_des_title.setText(getString(R.string.add_reset_des_title));
                tv_des.setText(getString(R.string.add_camera_des));
                indicator.setVisibility(View.GONE);
                break;
            case 7:
                setTitle(getString(R.string.add_4G_camera));
                // A power-plug 4G device gets its own title and skips tip1; tip2 is added unless
                // the device ignores the SIM, and when kindDevice is null tip2 is left out.
                if (TuyaDeviceHelper.kindDevice != null && TuyaDeviceHelper.kindDevice.isPowerPlug()) {
                    tv_des_title.setText(getString(R.string.add_power_on_des_title));
                    if (TuyaDeviceHelper.kindDevice != null && !TuyaDeviceHelper.kindDevice.isIgnoreSIM()) {
                        tv_des.setText("• " + getString(R.string.com_add_4g_device_tip2) + "\n• " + getString(R.string.com_add_4g_device_tip4));
                    } else {
                        tv_des.setText("• " + getString(R.string.com_add_4g_device_tip4));
                    }
                } else {
                    tv_des_title.setText(getString(R.string.com_add_4g_power_on_title));
                    if (TuyaDeviceHelper.kindDevice != null && !TuyaDeviceHelper.kindDevice.isIgnoreSIM()) {
                        tv_des.setText("• " + getString(R.string.com_add_4g_device_tip1) + "\n• " + getString(R.string.com_add_4g_device_tip2) + "\n• " + getString(R.string.com_add_4g_device_tip4));
                    } else {
                        tv_des.setText("• " + getString(R.string.com_add_4g_device_tip1) + "\n• " + getString(R.string.com_add_4g_device_tip4));
                    }
                }
                // 4G devices need no confirmation, so the checkbox is hidden and Next is enabled
                // at once.
                cb_confirm.setVisibility(View.GONE);
                tv_next.setEnabled(true);
                break;
            case 9:
                setTitle(getString(R.string.add_chime_pro));
                break;
            case 14:
                // With showSwitchMethod set, type 14 shows the power-up camera text; without it,
                // the NVR indicator prompt is shown with the checkbox visible.
                if (showSwitchMethod) {
                    setTitle(getString(R.string.add_camera));
                    tv_des_title.setText(getString(R.string.add_reset_des_title));
                    tv_des.setText(getString(R.string.add_bullet_step_power));
                    indicator.setVisibility(View.GONE);
                } else {
                    setTitle(getString(R.string.add_nvr_neutral));
                    tv_des_title.setText(getString(R.string.add_nvr_step_indicator));
                    tv_des.setVisibility(View.GONE);
                    cb_confirm.setVisibility(View.VISIBLE);
                }
                break;
            case 102:
                // In NVR help mode Next reads as done, and its click opens the NVR QR code route
                // instead of asking the presenter.
                if (presenter.isNvrHelp()) {
                    tv_next.setText(getString(R.string.com_done));
                }
                break;
            default:
                setTitle(getString(R.string.add_camera));
                indicator.setVisibility(View.GONE);
                break;
        }
        // Every branch adds exactly one guide image. Type 102, a null kindDevice and the
        // switched-method case use a bundled resource; any other device loads a remote image built
        // from the preview prefix and the device's reset image.
        if (TuyaDeviceHelper.kindDevice != null) {
            // Reads the presenter's type field, so the override to 14 in initData has no effect on
            // this choice.
            if (presenter.deviceTypeID == 102) {
                images.add("res://" + this.getPackageName() + "/" + R.mipmap.dev_nvr_npre_bg);
            } else {
                if (showSwitchMethod && isChangeSelect) {
                    images.add("res://" + this.getPackageName() + "/" + R.mipmap.add_bulb_wifi_camera_img1);
                } else {
                    images.add(TuyaDeviceHelper.imgPreview + TuyaDeviceHelper.kindDevice.getResetImage());
                }
            }
        } else {
            images.add("res://" + this.getPackageName() + "/" + R.mipmap.dev_nvr_npre_bg);
        }
        adapter = new ImageGuideAdapter(this, images);
        viewPager.setAdapter(adapter);
        // The dot indicator is attached only when there is more than one page.
        if (images.size() > 1) {
            indicator.setViewPager(viewPager);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The text is rewritten on every page change. Page 0 uses des_2 for type 4 and
                // des_1 for all other types; later pages always use des_2.
                if (position == 0) {
                    if (deviceTypeID == 4) {
                        tv_des_title.setText(getString(R.string.add_reset_des_title));
                        tv_des.setText(getString(R.string.add_reset_des_2));
                    } else {
                        tv_des_title.setText(getString(R.string.add_reset_des_title));
                        tv_des.setText(getString(R.string.add_reset_des_1));
                    }
                } else {
                    tv_des_title.setText(getString(R.string.add_reset_des_title));
                    tv_des.setText(getString(R.string.add_reset_des_2));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Next follows the checkbox in both directions, so unticking it disables Next again.
        cb_confirm.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                tv_next.setEnabled(true);
            } else {
                tv_next.setEnabled(false);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventRecorder.recordEnterResetDevice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sound icon is refreshed on each resume; the sound pool is released in onPause under
        // the same voice check.
        if (CommonUtils.isSupportVoice(this)) {
            presenter.initSoundIcon();
        }
        // The Wi-Fi registration made here on each resume is undone in onStop.
        presenter.registerWifi();
        StatInterface.getInstance().addData(null, "020301");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (CommonUtils.isSupportVoice(this)) {
            presenter.releasePool();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result carrying back_home 3 is ignored entirely: this screen neither finishes nor
        // starts polling.
        if (intent != null && intent.getExtras() != null && intent.getExtras().getInt("back_home") == 3) {
            return;
        }
        switch (requestCode) {
            // If the configure-Wi-Fi screen (code 61) returns OK, this screen closes and passes
            // that result up; any other outcome leaves it open.
            case 61:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            // Code 0 starts a one-second poll for the device access point, and any earlier timer
            // is cancelled first so two polls never overlap. With apTime 5, ticks one to four each
            // try setApConnect; the fifth tick gives up and calls getWifiList for a final check,
            // so the wait is about five seconds.
            case 0:
                showLoading();
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                if (apConnectManager == null)
                    apConnectManager = new ApConnectManager(this);
                apTime = 5;
                // poll the AP connection once per second
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // A TimerTask runs on the Timer's own background thread, so it only posts
                        // a message and leaves the work to mEventHandle.
                        mEventHandle.sendEmptyMessage(SET_WIFI_ACTIVITY_RESULT);
                    }
                }, 1000L, 1000L);
                break;
            default:
                // Any other request code that returns OK also closes this screen with the child's
                // result.
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_play_sound, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play_sound:
                if (CommonUtils.isSupportVoice(this)) {
                    presenter.clickSoundIcon();
                }
                break;
            case R.id.tv_next:
                // NVR help mode goes straight to the QR route. Otherwise the presenter picks the
                // next screen through the go* callbacks, unless isInsertReticle is set, which
                // opens the chime AP screen with code 60.
                if (presenter.isNvrHelp()) {
                    ARouterUtil.goActivity("/module_device/nvr/qrcode");
                } else {
                    if (!presenter.isInsertReticle) {
                        presenter.clickNext();
                    } else {
                        intoNextStep(ChimeApConnectActivity.class, presenter.bundle, 60);
                    }
                }
                break;
        }
    }

    @Override
    public void showToast(String message) {
        // Every toast also ends the loading spinner, so error paths that only call showToast still
        // clear it.
        super.showToast(message);
        dismissLoading();
    }

    @Override
    public void switchSoundIcon(boolean soundOn) {
        if (soundOn) {
            iv_play_sound.setImageResource(R.mipmap.sound_img_on);
        } else {
            iv_play_sound.setImageResource(R.mipmap.sound_img_off);
        }
    }

    @Override
    public void goRouterWiFiActivity(Bundle bundle) {
        intoNextStep(RouterWiFiActivity.class, bundle, 60);
    }

    @Override
    public void goConfigWifiActivity(Bundle bundle) {
        intoNextStep(ConfigWifiActivity.class, bundle, 61);
    }

    @Override
    public void goDeviceOperationActivity(Bundle bundle) {
        // 4G devices first ask which light the device shows before moving on.
        if (deviceTypeID == 7) {
            show4GLightStatusDialog(bundle);
        } else {
            intoNextStep(DeviceOperationActivity.class, bundle, 57);
        }
    }

    @Override
    public void goConnectDeviceActivity(Bundle bundle) {
        // Scanned devices (SCAN_CODE 1) go to the smart Wi-Fi screen through start2Activity; all
        // others go to the connect screen with code 96.
        if (bundle.getInt("SCAN_CODE", 0) == 1) {

            start2Activity(SmartWiFiActivity.class, bundle);
        } else {
            intoNextStep(ConnectDeviceActivity.class, bundle, 96);
        }
    }

    @Override
    public void goSmartWiFiActivity(Bundle bundle) {
        intoNextStep(SmartWiFiActivity.class, bundle, 35);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Undoes the Wi-Fi registration made in onResume.
        presenter.unRegisterWifi();
    }

    /**
     * Shows a bottom dialog asking which light the 4G device shows. Red, or red and blue, leads to
     * the help screen; blue continues setup; tapping the top area only closes the dialog.
     */
    public void show4GLightStatusDialog(final Bundle bundle) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_4g_add_device_select_red_blue_light, null, false);
        ButtomFullDialogView selectlightStatusDialogView = new ButtomFullDialogView(this, contentView, false);
        RelativeLayout rl_top = contentView.findViewById(R.id.rl_top);
        LinearLayout rl_red_blue = contentView.findViewById(R.id.rl_red_blue);
        LinearLayout rl_blue = contentView.findViewById(R.id.rl_blue);
        LinearLayout rl_red = contentView.findViewById(R.id.rl_red);
        rl_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectlightStatusDialogView.dismiss();
            }
        });
        rl_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intoNextStep(AddCamera4GHelpActivity.class, bundle, 35);
                selectlightStatusDialogView.dismiss();
            }
        });
        rl_red_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intoNextStep(AddCamera4GHelpActivity.class, bundle, 35);
                selectlightStatusDialogView.dismiss();
            }
        });
        rl_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blue goes to the smart Wi-Fi screen only when the device was scanned and the
                // distribution type is scan; otherwise it goes to the operation screen.
                if (bundle.getInt("SCAN_CODE", 0) == 1 && presenter.distributionType == Distribution.DISTRIBUTION_SCAN) {
                    intoNextStep(SmartWiFiActivity.class, bundle, 35);
                } else {
                    intoNextStep(DeviceOperationActivity.class, bundle, 35);
                }
                selectlightStatusDialogView.dismiss();
            }
        });
        selectlightStatusDialogView.show();
    }

    @Override
    public void goAp(Bundle bundle) {
        // The AP path begins with the location permission request; the flow continues in
        // permissionGranted, which reads presenter.bundle.
        handleLocationPermission();
    }

    @Override
    protected void permissionGranted() {
        //获取权限成功后的逻辑
        apConnectManager = new ApConnectManager(this);
        // The scan status saved by the previous step supplies the AP name for every later connect
        // attempt.
        getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) presenter.bundle.getSerializable("SCAN_DEVICE_STATUS");
        showLoading();
        // With no stored token, one is fetched first and GET_TOKEN_SUCCESS then calls
        // setConnectAp; otherwise the connect starts at once.
        if (TextUtils.isEmpty(Preference.getPreference().getToken())) {
            Logger.i("tag", "--->ap---3----");
            getToken();
        } else {
            setConnectAp();
        }
    }

    /**
     * 获取token
     */
    private void getToken() {
        showLoading();
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String token, int disIndex, int disType) {
                // Saved before the success message is posted, so the token is already stored when
                // the handler moves on to connecting.
                Preference.getPreference().setToken(token);
                mEventHandle.sendEmptyMessage(GET_TOKEN_SUCCESS);
            }

            @Override
            public void onError(int disIndex, String error) {
                mEventHandle.sendEmptyMessage(GET_TOKEN_FAIL);
                showToast(error);
            }
        });
    }

    /**
     * 开始设置AP网络
     */
    private void setConnectAp() {
        // Both outcomes are wrapped in a Message with the payload in obj, so all UI work runs
        // inside mEventHandle.
        apConnectManager.startConnectAp(apConnectManager.getApName(getScanCodeDeviceStatus), new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String jsonObject) {
                Message msg = Message.obtain();
                msg.what = SET_WIFI_SUCCESS;
                msg.obj = jsonObject;
                mEventHandle.sendMessage(msg);
            }

            @Override
            public void onFailed(String errorMsg) {
                Message msg = Message.obtain();
                msg.what = SET_WIFI_FAIL;
                msg.obj = errorMsg;
                mEventHandle.sendMessage(msg);
            }
        });
    }

    /**
     * 显示进入ap失败弹窗
     */
    private void showNoApDialog() {
        // Offers another way to add the device. The positive button recomputes the distribution
        // type from the scanned UUID, stores it on the presenter and in the bundle, then calls
        // clickNext again so the presenter can choose the new route.
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.com_no_get_connect_ap), getString(R.string.com_change_other_ways), (dialog, which) -> {
            dialog.dismiss();
            int distributionType = Distribution.dealUUiDistribution(presenter.bundle.getString("SCAN_CODE_UUID", ""), 2);
            presenter.distributionType = distributionType;
            presenter.bundle.putInt("DistributionType", distributionType);
            presenter.clickNext();
        }, getString(R.string.com_cancel), (dialog, which) -> {
            dialog.dismiss();
        }, true);
    }

    /**
     * Single entry point for timer ticks and for token and AP results; messages that arrive after
     * the view has closed are dropped.
     */
    public Handler mEventHandle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case SET_WIFI_ACTIVITY_RESULT:
                    // A tick queued before the timer was cancelled can still arrive, and this null
                    // check drops it.
                    if (timer == null) {
                        break;
                    }
                    apTime--;
                    if (apTime > 0) {
                        // On the first tick where the AP connect succeeds, polling stops and the
                        // Wi-Fi list step runs at once.
                        if (apConnectManager.setApConnect(apConnectManager.getApName(getScanCodeDeviceStatus))) {
                            apTime = 0;
                            dismissLoading();
                            getWifiList();
                            timer.cancel();
                            timer = null;
                        }
                    } else {
                        dismissLoading();
                        getWifiList();
                        timer.cancel();
                        timer = null;
                    }
                    break;
                case GET_TOKEN_SUCCESS:
                    dismissLoading();
                    setConnectAp();
                    break;
                case GET_TOKEN_FAIL:
                    dismissLoading();
                    break;
                case SET_WIFI_SUCCESS:
                    dismissLoading();
                    // The success payload is treated as the SSID; an empty one only clears the
                    // spinner.
                    String ssid = (String) msg.obj;
                    if (!TextUtils.isEmpty(ssid)) {
                        getWifiList();
                    }
                    break;
                case SET_WIFI_FAIL:
                    dismissLoading();
                    String errorMsg = (String) msg.obj;
                    if (!TextUtils.isEmpty(errorMsg)) {
                        // Only the error "-1" opens the fallback dialog; any other error just ends
                        // loading.
                        if (errorMsg.equals("-1")) {
                            showNoApDialog();
                        }
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        // Stops the poll and drops queued messages before teardown, so no tick or result runs
        // against a destroyed screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mEventHandle.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void getWifiList() {
        // The manager is null if neither permissionGranted nor the code 0 result has created it,
        // and then nothing happens.
        if (apConnectManager == null)
            return;
        // Checks the AP connection again: success opens the Wi-Fi list with the presenter bundle,
        // and failure opens the fallback dialog.
        if (apConnectManager.setApConnect(apConnectManager.getApName(getScanCodeDeviceStatus))) {
            intoNextStep(NewApWifiListActivity.class, presenter.bundle, 35);
        } else {
            showNoApDialog();
        }
    }

    private void handleLocationPermission() {
        // Requests both fine and coarse location, and passes the answer to this activity's own
        // granted and denied handlers.
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                ResetDeviceActivity.this.permissionGranted();
            }

            @Override
            public void permissionDenied() {
                ResetDeviceActivity.this.permissionDenied();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
