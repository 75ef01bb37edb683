/*
 * Shows why adding a device failed and offers ways to go on: add again, try another pairing
 * method, open help or feedback, or go back to the main page. The title, description and buttons
 * change with the device type and pairing method read from the intent extras, and an error code,
 * when present, replaces the description. When the scanned UUID gives pairing value 2, the screen
 * first asks the user to join the device's hotspot, then reads the device's own failure cause and
 * shows that instead. Each failure record is saved under one MMKV key and reported to the server.
 * SDK callbacks and timer ticks all post to mEventHandle, so view changes run in its
 * handleMessage.
 */
package com.elvifen.module_add_device.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.utils.DeviceBleHelper;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.entity.add_device.ConnectFailToServerBean;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.ble.FenrofenBleCallback;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import com.dormelin.weeye.view.activity.add.ScanQRFailedActivity;
/**
 * Describe: 添加失败
 */
public class ScanSearchDeviceFailedActivity extends BaseActivity {
    @BindView(9117)
    ImageView ivRetry;

    /**
     * Scanned device status from the "SCAN_DEVICE_STATUS" extra. Its serial decides whether a
     * failure record is built, and it gives the hotspot name to ApConnectManager.getApName.
     */
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;


    /**
     * Polls for the hotspot connection after returning with request code 0. Null means no
     * countdown is running, and the handler uses that to drop late ticks.
     */
    private Timer timer;
    private Bundle bundle;
    /**
     * Second countdown timer, used after returning with request code 524289. Null has the same
     * meaning as for timer.
     */
    private Timer wifiTimer;
    /**
     * Found with findViewById in initFailedView rather than bound. It is hidden while the hotspot
     * panels are shown.
     */
    RelativeLayout layout_content;

    @BindView(11451)
    TextView tv_fail_des;
    @BindView(11496)
    TextView tv_help;
    @BindView(11497)
    TextView tv_help2;
    @BindView(10120)
    LinearLayout ll_to_ap_search;
    @BindView(10119)
    LinearLayout ll_to_ap;
    @BindView(11322)
    TextView tv_check;
    @BindView(10143)
    ProgressBar loadingDialogImg;
    @BindView(11452)
    TextView tv_fail_title;
    @BindView(11461)
    TextView tv_feedback;
    @BindView(11651)
    TextView tvOtherMethod;
    private String errorCode;
    private String errorMsg;
    private String errorMsgServer;
    /**
     * One full turn about the view's own centre. It is started on loadingDialogImg once the
     * hotspot join succeeds.
     */
    RotateAnimation loadAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    /**
     * When true, tapping help asks for confirmation and then reads the Bluetooth result through
     * getBtLog instead of opening a help page. initView resets it to false.
     */
    private boolean isUploadLog = false;
    private int deviceTypeID;
    private int distributionType;
    private DeviceNetConfigBle deviceNetConfigBle;
    private FenrofenBleCallback fenrofenBleCallback;
    private FenrofenBleDevice bleDevice;
    private ApConnectManager apConnectManager;
    /**
     * Tick countdown for timer. Starting at 5, ticks one to four each check the hotspot
     * connection, and tick five gives up. For example 5→4, 4→3, 3→2 and 2→1 all check, then 1→0
     * takes the final branch.
     */
    private int apTime = 5;
    /**
     * Tick countdown for wifiTimer, using the same 5-tick pattern as apTime.
     */
    private int wifiTime = 5;
    private String wifiPrefix = "STRN_";
    /**
     * Message codes for mEventHandle. Every case in handleMessage switches on them, so each must
     * stay distinct.
     */
    private final int SET_WIFI_SUCCESS = 4099;
    private final int SET_WIFI_FAIL = 4100;
    private final int GET_FAIL_SUCCESS = 4103;
    private final int GET_FAIL_FAIL = 4104;
    private final int SET_WIFI_ACTIVITY_RESULT = 4112;
    private final int SET_WIFI_ACTIVITY_WIFI_RESULT = 4113;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_search_device_failed);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData must run first, because initView and initFailedView read bundle, deviceTypeID,
        // distributionType and errorCode.
        initData();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from a screen opened here records the event again.
        EventRecorder.recordEnterApConfigFailToAddDevice();
    }

    @Override
    public void initData() {
        // If the intent has no extras, the fields keep their Java defaults: deviceTypeID stays 0
        // and errorMsg stays null. With extras, a missing type defaults to 2 and a missing pairing
        // method to QR.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceTypeID = bundle.getInt("deviceTypeID", 2);
            distributionType = bundle.getInt("DistributionType", Distribution.DISTRIBUTION_QR);
            Logger.i("tag", "--->scan" + "--scanfail--initData--" + distributionType);
            getScanCodeDeviceStatus= (GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS");
            errorCode = bundle.getString("DEV_ADD_ERROR_MSG", "");
            errorMsgServer = bundle.getString("DEV_ADD_ERROR_MSG2", "");
            // errorMsg is filled only for a non-empty code. An empty code leaves it null, and
            // later steps test errorCode before they use it.
            if (!TextUtils.isEmpty(errorCode)) {
                errorMsg = CommonUtils.dealErrorCode(this, errorCode);
            }
        }
    }

    @Override
    public void initView() {
        // Colons are removed from the reason string so it can serve as a title.
        setTitle(getString(R.string.msg_cloudvideo_fail_reason).replace(":", ""));
        // The back arrow is hidden. The left text becomes "add again" and the right text "back to
        // main page". With the back key swallowed in dispatchKeyEvent, these are the normal ways
        // to leave.
        ivBack.setVisibility(View.GONE);
        tvLeftSet.setVisibility(View.VISIBLE);
        tvLeftSet.setText(getString(R.string.ty_add_device_again));
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(R.string.add_back_main_page);
        rightText.setTextSize(16);
        rightText.setTextColor(getResources().getColor(R.color.color_main));

        // Any language other than Chinese gets 48dp of left padding on the title.
        if (!Locale.getDefault().getLanguage().equals("zh")) {
            title.setPadding(DisplayUtil.dip2px(this, 48), 0, 0, 0);
        }

        if (ConfigUtils.getInstance().isSupportFeedBack(this)) {
            tv_feedback.setVisibility(View.VISIBLE);
        } else {
            tv_feedback.setVisibility(View.GONE);
        }
        // Click guarded against double taps. For 4G cameras it opens the SIM-type help with the
        // screen's own bundle. Other types open the feedback route, marked as a failure with a
        // default cloud type of 1.
        tv_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (DeviceType.is4GCamera(deviceTypeID)) {
                        start2Activity(Camera4GHelpSelectSimTypeActivity.class, bundle);
                    } else {
                        Bundle b = new Bundle();
                        b.putInt("KEY_CUS_CLOUDTYPE", 1);
                        b.putString("buildDefault", "Y");
                        if (
                                DeviceType.is4GCamera(deviceTypeID)) {
                            b.putBoolean("isShowRoute", false);
                        } else {
                            b.putBoolean("isShowRoute", true);
                        }
                        b.putBoolean("isFail", true);
                        ARouterUtil.goActivity("/app/problem/feedback/activity", b);
                    }
                }
            }
        });
        // The failure view sets up the hotspot manager and saves the failure record, so
        // isUploadLog is reset only after that.
        initFailedView();
        isUploadLog = false;
    }

    /**
     * The device-type branch writes its text first. A non-empty error code then overwrites the
     * description and title, so the 5G text survives only when no later branch or error code
     * replaces it.
     */
    private void initFailedView() {
        tv_help.setVisibility(View.GONE);
        // A missing key counts as "2.4G". Only the exact value "5G" changes the text.
        if (bundle.getString("DEVICE_SUPPORT_2_5HZ", "2.4G").equals("5G")) {
            tv_fail_des.setText(getString(R.string.add_fail_des3));
        }
        // Types 1 and 9 keep the layout's default text.
        if (deviceTypeID == 1 || deviceTypeID == 9) {
            //监控设备使用默认提示
        } else if (DeviceType.is4GCamera(deviceTypeID)) {
            //4G监控
            tv_help.setVisibility(View.GONE);
            tv_fail_des.setText(getString(R.string.add_fail_des2) + "\n• " + getString(R.string.device_bind_other_user));
            // When the scanned UUID lists exactly one pairing method, the "other method" button is
            // relabelled as retry.
            List<Integer> l = Distribution.dealUUiDistribution2(bundle.getString("SCAN_CODE_UUID", ""));
            if (l != null && l.size() == 1) {
                tvOtherMethod.setText(getString(R.string.alert_retry));
            }
            tv_feedback.setText(getString(R.string.com_help));
            tv_feedback.setVisibility(View.VISIBLE);
        } else if (deviceTypeID == 16) {
            //配网  (蓝牙)
            tv_help.setVisibility(View.VISIBLE);
            // Bluetooth pairing type 16 shows the help link. With QR pairing the other-method
            // button becomes retry; with any other method it offers to change method.
            if (distributionType == Distribution.DISTRIBUTION_QR) {
                tv_fail_title.setText(getString(R.string.alert_device_not_found));
                String tips = getString(R.string.device_add_bluetooth_notfound_tips);
                tv_fail_des.setText(tips);
                tvOtherMethod.setText(getString(R.string.alert_retry));
            } else {
                tv_fail_title.setText(getString(R.string.alert_device_not_found));
                String tips = getString(R.string.device_add_bluetooth_fail_tips);
                tv_fail_des.setText(tips);
                tvOtherMethod.setText(getString(R.string.add_fail_change_other));
            }
        } else if (deviceTypeID == 11 || deviceTypeID == 17 || deviceTypeID == 104) {
            //加NVR
            tv_help.setVisibility(View.GONE);
            ivRetry.setVisibility(View.GONE);
            String tips = getString(R.string.add_nvr_fail_des);
            // One tip string serves three types: "NVR" is swapped for "Base" on type 17, and for
            // the wired-camera label on type 104.
            if (deviceTypeID == 17) {//base
                tips = tips.replace("NVR", "Base");
            } else if (deviceTypeID == 104) {//有线摄像头
                tips = tips.replace("NVR", getString(R.string.com_wired_camera));
            }
            tv_fail_des.setText(tips);
        } else if (deviceTypeID == 102) {
            // Type 102 also hides the submit button and the retry image.
            ivSubmit.setVisibility(View.GONE);
            tv_help.setVisibility(View.GONE);
            ivRetry.setVisibility(View.GONE);
            tv_fail_des.setText(getString(R.string.add_nvr_channel_fail_des));
        } else if (deviceTypeID == 12 || deviceTypeID == 13 || deviceTypeID == 15) {
            tv_help.setVisibility(View.GONE);
            // Types 12, 13 and 15 change the description only when Bluetooth pairing was used.
            if (distributionType == Distribution.DISTRIBUTION_BT) {
                String tips = getString(R.string.device_add_bluetooth_notfound_tips);
                tv_fail_des.setText(tips);
            }
        }
        //有错误码时显示错误原因
        if (!TextUtils.isEmpty(errorCode)) {
            tv_fail_des.setText(errorMsg);
            tv_fail_des.setTextColor(getResources().getColor(R.color.color_line_red));
            tv_fail_title.setText(getString(R.string.msg_cloudvideo_fail_reason).replace(":",""));
        }

        layout_content = findViewById(R.id.layout_content);
        // The content drops from 500px above its place and bounces in over one second.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -500, 0);
        translateAnimation.setInterpolator(new BounceInterpolator());
        translateAnimation.setDuration(1 * 1000);
        layout_content.startAnimation(translateAnimation);
        // -1 is the fallback when the UUID gives no method. Value 2 hides the content, shows the
        // join-hotspot panel and starts the manager, which onDestroy stops.
        int distribution =Distribution. dealUUiDistribution(bundle.getString("SCAN_CODE_UUID", ""), -1);
        if (distribution == 2) {
            layout_content.setVisibility(View.GONE);
            ll_to_ap.setVisibility(View.VISIBLE);
            apConnectManager = new ApConnectManager(this);
            apConnectManager.start();
            tv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        // The join result may arrive on another thread, so both outcomes are
                        // posted to mEventHandle with the SDK message attached.
                        apConnectManager.startConnectAp(apConnectManager.getApName(getScanCodeDeviceStatus), new FenrofenDeviceListener() {
                            @Override
                            public void onSuccess(String msg) {
                                Message message = Message.obtain();
                                message.what = SET_WIFI_SUCCESS;
                                message.obj = msg;
                                mEventHandle.sendMessage(message);
                            }

                            @Override
                            public void onFailed(String msg) {
                                Message message = Message.obtain();
                                message.what = SET_WIFI_FAIL;
                                message.obj = msg;
                                mEventHandle.sendMessage(message);
                            }
                        });
                    }
                }
            });
        }
        // A record is built only when a serial is known. Without an error code it uses code "100"
        // and the pairing method. With one it uses errorCode and errorMsg, plus the server's net
        // info when given.
        if (getScanCodeDeviceStatus != null && !TextUtils.isEmpty(getScanCodeDeviceStatus.getSn())) {
            ConnectFailToServerBean connectFailToServerBean = new ConnectFailToServerBean(getScanCodeDeviceStatus.getSn(), "100", "安卓添加失败，添加方式-----" + distributionType, System.currentTimeMillis(), Distribution.fromLocal(distributionType));
            if (!TextUtils.isEmpty(errorCode)) {
                connectFailToServerBean = new ConnectFailToServerBean(getScanCodeDeviceStatus.getSn(), errorCode, errorMsg + "----" + distributionType, System.currentTimeMillis(), Distribution.fromLocal(distributionType));
                if (!TextUtils.isEmpty(errorMsgServer)) {
                    connectFailToServerBean.setNetInfo(errorMsgServer);
                }
            }
            // The record is stored before any report, because setAddResult() reads it from MMKV.
            // On the hotspot path (value 2) reporting waits until the device's own cause arrives
            // or the wifi countdown ends.
            MMKVUtil.setData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE", GsonUtil.toJson(connectFailToServerBean));
            if (distribution != 2) {
                setAddResult();
            }
        }
    }

    /**
     * One handler for the toolbar's left and right texts, both help links and the other-method
     * button, told apart by view id.
     */
    @OnClick({R2.id.tv_right_text, R2.id.tv_help, R2.id.tv_help2, R2.id.tv_other_method, R2.id.tv_left_set})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle b = new Bundle();
        int id = view.getId();
        if (id == R.id.tv_left_set) {
            start2Activity(PowerOnActivity.class, bundle);
        } else if (id == R.id.tv_right_text) {
            ARouterUtil.goActivity("/app/main/activity");
        } else if (id == R.id.tv_other_method) {
            // When SCAN_CODE is 1, the method is worked out again from the UUID, falling back to
            // the current one. It is written into the shared bundle, so PowerOnActivity receives
            // it.
            int typeDistribution = bundle.getInt("SCAN_CODE", 0);
            if (typeDistribution == 1) {
                int distrubution = Distribution.dealUUiDistribution(bundle.getString("SCAN_CODE_UUID", ""), distributionType);
                Logger.i("tag", "--->scan--" + distrubution);
                bundle.putInt("DistributionType", distrubution);
            }
            start2Activity(PowerOnActivity.class, bundle);
        } else if (id == R.id.tv_help) {
            if (isUploadLog) {
                // Only the confirm button reads the Bluetooth result. Cancel just closes the
                // dialog.
                DialogUtils.showConfirmDialog5_1(ScanSearchDeviceFailedActivity.this, "", getString(R.string.com_add_device_fail_upload_log), "", getString(R.string.com_ok), getString(R.string.com_cancel), new DialogUtils.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, String... text) {
                        getBtLog();
                    }
                }, (dialog, text) -> dialog.dismiss());
            } else {//去帮助页面
                toHelp(b);
            }
        } else if (id == R.id.tv_help2) {//去帮助页面
            toHelp(b);
        }
    }

    /**
     * A 4G camera first opens the SIM-type help. Type 16 then opens the hunting-camera web help,
     * built from the API server, the source app and the current language. Every type other than
     * 16, 4G included, then opens ScanQRFailedActivity.
     */
    private void toHelp(Bundle b) {
        if (DeviceType.is4GCamera(deviceTypeID)) {
            start2Activity(Camera4GHelpSelectSimTypeActivity.class, bundle);
        }
        if (deviceTypeID == 16) {
            String language = CommonUtils.getLangType(this);
            b.putString("WEBVIEW_FILENAME", FenrofenSmartSdk.apiServer + "/html/total_document/dist/index.html?page=huntingCameraHelp&sourceapp=" + CommonFunction.SOURCEAPP + "&language=" + language);
            b.putString("WEBVIEW_TITLE", getString(R.string.com_help));
            b.putInt("WEBVIEW_TYPE", 1);
            b.putInt("WEBVIEW_SHOW_TYPE", 0);
            ARouterUtil.goActivity("/app/activity/webview", b);
        } else {
            Intent intent4 = new Intent(ScanSearchDeviceFailedActivity.this, ScanQRFailedActivity.class);
            startActivity(intent4);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                showLoading();
                // A new Timer on every return; ticks run on the timer thread and only post to
                // mEventHandle, which decrements the countdown.
                timer = new Timer();
                if (apConnectManager == null) {
                    apConnectManager = new ApConnectManager(this);
                }
                // Resetting to 5 gives a full countdown each time the user returns, even if an
                // earlier one ended part-way.
                apTime = 5;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mEventHandle.sendEmptyMessage(SET_WIFI_ACTIVITY_RESULT);
                    }
                }, 1000, 1000);
                break;
            case 524289:
                Logger.i("tag", "--->ap---15----");
                showLoading();
                // Ticks run on the timer thread and only post SET_WIFI_ACTIVITY_WIFI_RESULT; the
                // counting happens in the handler.
                wifiTimer = new Timer();
                if (apConnectManager == null) {
                    apConnectManager = new ApConnectManager(this);
                }
                wifiTime = 5;
                wifiTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mEventHandle.sendEmptyMessage(SET_WIFI_ACTIVITY_WIFI_RESULT);
                    }
                }, 1000, 1000);
                break;
            default:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and up events of the back key are consumed, so back never closes this
        // screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * The cause is asked for only while the phone is on the device's hotspot, found by the name
     * from getScanCodeDeviceStatus. Otherwise nothing is posted and the panels stay as they are.
     */
    private void getFailCause() {
        if (apConnectManager == null) {
            apConnectManager = new ApConnectManager(this);
        }
        String apFName = apConnectManager.getApName(getScanCodeDeviceStatus);
        if (apConnectManager.setApConnect(apFName)) {
            // The cause text travels in message.obj to GET_FAIL_SUCCESS, while a failure posts an
            // empty GET_FAIL_FAIL.
            apConnectManager.getFailCause(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    Message message = Message.obtain();
                    message.what = GET_FAIL_SUCCESS;
                    message.obj = msg;
                    mEventHandle.sendMessage(message);
                }

                @Override
                public void onFailed(String msg) {
                    mEventHandle.sendEmptyMessage(GET_FAIL_FAIL);
                }
            });
        }
    }


    /**
     * Built during field setup on the main thread, so it uses the main looper and every case may
     * touch views. Once the view is closed, messages are ignored.
     */
    public Handler mEventHandle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                // Swaps to the searching panel and starts the spinner. The cause is fetched only
                // when the join callback gave a non-empty message.
                case SET_WIFI_SUCCESS:
                    dismissLoading();
                    ll_to_ap_search.setVisibility(View.VISIBLE);
                    ll_to_ap.setVisibility(View.GONE);
                    loadingDialogImg.startAnimation(loadAnimation);
                    String process = (String) msg.obj;
                    if (!TextUtils.isEmpty(process)) {
                        //获取失败原因
                        getFailCause();
                    }
                    break;
                // A failed join keeps the join panel and asks the user to search for the hotspot
                // again.
                case SET_WIFI_FAIL:
                    dismissLoading();
                    layout_content.setVisibility(View.GONE);
                    ll_to_ap.setVisibility(View.VISIBLE);
                    showToast(getString(R.string.com_add_device_search_ap_again));
                    break;
                case SET_WIFI_ACTIVITY_RESULT:
                    // Stops early as soon as the AP connection is seen. After the last tick the
                    // cause fetch is still tried; getFailCause() re-checks the connection itself
                    // and does nothing if it is absent. Ticks queued after the timer is cancelled
                    // find no timer and are dropped.
                    if (timer == null) {
                        break;
                    }
                    apTime--;
                    if (apTime > 0) {
                        if (apConnectManager.setApConnect(apConnectManager.getApName(getScanCodeDeviceStatus))) {
                            apTime = 0;
                            timer.cancel();
                            timer = null;
                            dismissLoading();
                            getFailCause();
                        }
                    } else {
                        timer.cancel();
                        timer = null;
                        dismissLoading();
                        getFailCause();
                    }
                    break;
                // Works the opposite way to the hotspot countdown: it stops early once
                // setApConnect() returns false, then reports the stored record. After four checks
                // it reports anyway on the fifth tick.
                case SET_WIFI_ACTIVITY_WIFI_RESULT: {
                    if (wifiTimer == null) {
                        break;
                    }
                    wifiTime--;
                    if (wifiTime > 0) {
                        Logger.i("tag", "--->ap---16----");
                        if (!apConnectManager.setApConnect()) {
                            wifiTimer.cancel();
                            wifiTimer = null;
                            wifiTime = 0;
                            dismissLoading();
                            setAddResult();
                        }
                    } else {
                        Logger.i("tag", "--->ap---17----");
                        wifiTimer.cancel();
                        wifiTimer = null;
                        dismissLoading();
                        setAddResult();
                    }
                }
                break;
                // reConnect runs before the views change. The device's cause code goes through
                // dealErrorCode, is shown in red, and replaces the stored record; a known serial
                // triggers a report.
                case GET_FAIL_SUCCESS:
                    reConnect();
                    layout_content.setVisibility(View.VISIBLE);
                    ll_to_ap.setVisibility(View.GONE);
                    ll_to_ap_search.setVisibility(View.GONE);
                    String failInfo = (String) msg.obj;
                    String errorSich = CommonUtils.dealErrorCode(ScanSearchDeviceFailedActivity.this, failInfo);
                    tv_fail_des.setText(errorSich);
                    tv_fail_des.setTextColor(getResources().getColor(R.color.color_line_red));
                    tv_fail_title.setText(getString(R.string.msg_cloudvideo_fail_reason).replace(":", ""));
                    if (getScanCodeDeviceStatus != null && !TextUtils.isEmpty(getScanCodeDeviceStatus.getSn())) {
                        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE", GsonUtil.toJson(new ConnectFailToServerBean(getScanCodeDeviceStatus.getSn(), failInfo, errorSich, System.currentTimeMillis(), Distribution.fromLocal(distributionType))));
                        setAddResult();
                    }
                    break;
                // Leaves the searching panel and shows the join panel again, so the user can
                // retry.
                case GET_FAIL_FAIL:
                    ll_to_ap_search.setVisibility(View.GONE);
                    ll_to_ap.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            return false;
        }
    });


    /**
     * Acts only when the bundle's DistributionType is 2 (SMART is the default) and the phone is
     * still on the device hotspot. It then sends the wifi name and password from the bundle.
     * Success reports the stored record, and failure does nothing.
     */
    private void reConnect() {
        Logger.i("tag", "--->ap---13----");
        if (!(bundle.getInt("DistributionType", Distribution.DISTRIBUTION_SMART) == 2)) {
            return;
        }
        if (apConnectManager == null) {
            apConnectManager = new ApConnectManager(this);
        }
        if (apConnectManager.setApConnect()) {
            Logger.i("tag", "--->ap---14----");
            apConnectManager.setConnectWifi(bundle.getString("wifi_name"), bundle.getString("wifi_pwd"), new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    setAddResult();
                }

                @Override
                public void onFailed(String msg) {
                }
            });
        }
    }

    /**
     * Reads the device status fresh from the bundle and uses an empty serial when it has none.
     * Without an error code it sends code "2000". This record also carries deviceTypeID and is
     * sent straight away without being stored.
     */
    private void sendFailMsg() {
        ConnectFailToServerBean connectFailToServerBean;
        String sn = "";
        GetScanCodeDeviceStatus getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS");
        if (getScanCodeDeviceStatus != null && !TextUtils.isEmpty(getScanCodeDeviceStatus.getSn())) {
            sn = getScanCodeDeviceStatus.getSn();
        }
        if (!TextUtils.isEmpty(errorCode)) {
            connectFailToServerBean = new ConnectFailToServerBean(sn, errorCode, errorMsg, System.currentTimeMillis(), deviceTypeID,Distribution.fromLocal(distributionType));
            if (!TextUtils.isEmpty(errorMsgServer)) {
                connectFailToServerBean.setNetInfo(errorMsgServer);
            }
        } else {
            connectFailToServerBean = new ConnectFailToServerBean(sn, "2000", "配网等待超时", System.currentTimeMillis(), deviceTypeID,Distribution.fromLocal(distributionType));
        }
        setAddResult(GsonUtil.toJson(connectFailToServerBean));
    }

    private void setAddResult(String m) {
        // Report only; both callbacks are empty, so a failed send is not retried here.
        FenrofenUser.getInstance().setAddResult(m, new IStringResultCallback() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(String s) {

            }
        });
    }

    /**
     * Sends nothing when the stored record is empty. The key is cleared only on success, so after
     * a failed send the same record is sent again on the next call.
     */
    private void setAddResult(){
        String m = MMKVUtil.getData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE");
        if(TextUtils.isEmpty(m)){
            return;
        }
        FenrofenUser.getInstance().setAddResult(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE"), new IStringResultCallback() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(String s) {
                MMKVUtil.setData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE", "");
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the hotspot manager and both timers. It also turns off auto-connect and stops any
        // connection on the shared BLE helper, which getBtLog may have started.
        if (apConnectManager != null) {
            apConnectManager.stop();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (wifiTimer != null) {
            wifiTimer.cancel();
        }
        DeviceBleHelper.getInstance().getDeviceNetConfigBle().enableAutoConnect(false);
        DeviceBleHelper.getInstance().getDeviceNetConfigBle().stopConnect();
    }


    /**
     * With Bluetooth pairing, the device comes from the "data" parcel. Modes 1 and 2 enable
     * auto-connect and reading the last wifi result on connect. If a device is present, a
     * connection is started. The callback is created once and reused, and it turns auto-connect
     * off once connected.
     */
    private void getBtLog() {
        if (distributionType == Distribution.DISTRIBUTION_BT) {
            bleDevice = bundle.getParcelable("data");
        }
        deviceNetConfigBle = DeviceBleHelper.getInstance().getDeviceNetConfigBle();
        if (deviceNetConfigBle.getDeviceBtWifiMode() == 1
                || deviceNetConfigBle.getDeviceBtWifiMode() == 2) {
            deviceNetConfigBle.enableAutoConnect(true);
            deviceNetConfigBle.enableGetLastSetWifiResultOnConnect(true);
            Logger.i(TAG, "ble-----enable bt auto connect! auto get errorCode");
        } else {
            Logger.i(TAG, "ble-----not bt auto connect. mode=" + deviceNetConfigBle.getDeviceBtWifiMode());
        }
        if (bleDevice != null) {
            Logger.i(TAG, "ble----- device[not support get-wifi] need connect first.");
            deviceNetConfigBle.enableAutoConnect(true);
            if (null == fenrofenBleCallback) {
                fenrofenBleCallback = new FenrofenBleCallback() {
                    @Override
                    public void connect() {
                        Logger.i(TAG, "ble----- connect connect.");
                        deviceNetConfigBle.enableAutoConnect(false);
                    }

                    @Override
                    public void disconnect() {
                        Logger.i(TAG, "ble----- connect disconnect.");
                    }

                    @Override
                    public void failed(String s) {
                        Logger.i(TAG, "ble----- connect error.");
                    }
                };
            }
            deviceNetConfigBle.startConnectByDevice(bleDevice, fenrofenBleCallback);
        }
    }

}
