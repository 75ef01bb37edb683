/*
 * Shows the result of scanning a device code: a picture, the serial number and a type label.
 * Depending on an integer code in the launch extras, it then offers to start configuration,
 * reports that another account already holds the device, or shows a failure screen. For codes 0
 * and 1 it loads a product catalogue, from a key-value cache under a day old or else from the
 * server, and matches the scanned model against it to choose an image. The bottom button passes
 * the same extras, sometimes with a recomputed distribution type, to the next setup screen and
 * closes this one. SDK callbacks and a polling timer post messages to one handler, which ignores
 * them once the view is closed.
 */
package com.dormelin.weeye.view.activity.add;

import com.fenrofen.base.common.PermissionCallBack;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.add_device.ConnectFailToServerBean;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceData;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.bean.ProductKinds;
import com.fenrofen.sdk.bean.TypeNameValue;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.callback.IProduct2Callback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.util.TuyaDeviceHelper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 扫码添加结果显示页面
 */


public class ScanCodeResultShowActivity extends BaseActivity {
    private LinearLayout mLlTip;
    private LinearLayout mLlBottom;
    private ImageView mSdvSketch;
    private TextView mTvSn;
    private TextView mTvStatus;
    private TextView mTvMsg;
    private TextView mTvFeedback;
    private TextView mTvSet;
    private TextView tv_type;
    private LinearLayout mLlStatus;
    /**
     * Read once in initData and also checked later: the value 2 makes the back key do nothing and,
     * together with deviceType 11, changes where the bottom button leads.
     */
    private int setCode; //0:newPowerSetWifi,1:已连接服务器设置WIFI 2:switch(设置失败)
    /**
     * initData calls methods on this object without a null check, so the launching screen must put
     * it in the extras. permissionGranted and getDeviceStatus replace it later.
     */
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;
    /**
     * The launch extras are changed in place (DistributionType, cameraInfo, SCAN_DEVICE_STATUS)
     * and passed on to later screens, so those screens see the changes.
     */
    private Bundle bundle;
    private ApConnectManager apConnectManager;
    private ProductKinds productKinds;
    /**
     * Set by dealProductList when a catalogue entry has the same model as the scanned device.
     */
    private Devices currentDevices;
    private FenrofenDeviceController deviceController;
    /**
     * Defaults to 2 when the extra is missing. In the bottom button's handler, the value 11
     * together with setCode 2 sends the user back to ConnectDeviceActivity.
     */
    private int deviceType;
    private int retryNumber = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code_result_show);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        // initView itself calls initData, so every extra is read after the layout and views exist.
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_connect_camera));
        mSdvSketch = findViewById(R.id.sdv_sketch);
        mTvSn = findViewById(R.id.tv_sn);
        mTvStatus = findViewById(R.id.tv_status);
        mLlStatus = findViewById(R.id.ll_status);

        mTvMsg = findViewById(R.id.tv_msg);
        mLlTip = findViewById(R.id.ll_tip);
        mLlBottom = findViewById(R.id.ll_bottom);

        mTvFeedback = findViewById(R.id.tv_feedback);
        mTvSet = findViewById(R.id.tv_set);
        tv_type = findViewById(R.id.tv_type);

        initData();

    }


    @Override
    public void initData() {
        super.initData();
        bundle = getIntent().getExtras();
        // A missing extra gives 0, which shows the configuration prompt.
        setCode = bundle.getInt("SCAN_SET_CODE", 0);
        getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) bundle.
                getSerializable("SCAN_DEVICE_STATUS");
        deviceType = bundle.getInt("deviceTypeID",2);

        // The first image is loaded from the device type name. dealProductList replaces it with
        // the catalogue image if it finds a matching model.
        GeneralGlideShowUtil.toImgShow(mSdvSketch,getScanCodeDeviceStatus.getDeviceTypeName(), R.drawable.ic_default_ipc);
        if (setCode == 0) {
            mLlStatus.setVisibility(View.GONE);
            mLlTip.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.VISIBLE);
            mTvFeedback.setVisibility(View.GONE);
            mTvSet.setText(getString(R.string.add_into_config));
            String distributionType = bundle.getString("SCAN_CODE_UUID", "");
            // The distribution type is parsed from the UUID string, with -1 as the fallback.
            // Location permission is requested only when the result is 2; once granted,
            // permissionGranted creates the AP manager and fetches a token.
            int distribution = Distribution.dealUUiDistribution(distributionType, -1);
            if (distribution == 2) {
                handleLocationPermission();
            }
            getDeviceInfo();
        } else if (setCode == 1) {
            mLlStatus.setVisibility(View.GONE);
            mLlTip.setVisibility(View.VISIBLE);
            mLlBottom.setVisibility(View.GONE);

            // 8: device already added by another account
            if (getScanCodeDeviceStatus.getStatus() == 8) {

                // The message template is formatted with the name wrapped in a font tag as its
                // only argument, and Html.fromHtml renders the colour. The account name is used
                // when it is non-empty; otherwise the nickname is used.
                String currentNumberMsg = getString(R.string.device_already_be_add);
                String nickName = "";
                if (!TextUtils.isEmpty(getScanCodeDeviceStatus.getUserAccount())) {
                    nickName = getScanCodeDeviceStatus.getUserAccount();
                } else {
                    nickName = getScanCodeDeviceStatus.getNickName();
                }
                int color = getResources().getColor(R.color.color_main);
                String str = "<font color='" + color + "'>" + nickName + "</font>";
                mTvMsg.setText(Html.fromHtml(String.format(currentNumberMsg + "", str)));
            }
            getDeviceInfo();
        } else {
            // In the failure state, the timeout result is reported to the server first. The back
            // arrow is then replaced by a text button that routes to the main page.
            sendFailMsg();
            mLlStatus.setVisibility(View.VISIBLE);
            mLlTip.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.VISIBLE);
            mTvFeedback.setVisibility(View.VISIBLE);

            // Type 11 offers a retry; every other type offers to switch to another method.
            if (bundle.getInt("deviceTypeID",2) == 11){
                mTvSet.setText(getString(R.string.alert_retry));
            }else {
                mTvSet.setText(getString(R.string.add_fail_change_other));
            }

            tvLeftSet.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.GONE);
            tvLeftSet.setText(getString(R.string.add_back_main_page));
            // Type 7 gets help text here, and the feedback click below also checks type 7 to open
            // the 4G help screen.
            if (bundle.getInt("deviceTypeID",2) == 7) {
                mTvFeedback.setText(getString(R.string.com_help));
            } else {
                mTvFeedback.setText(getString(R.string.device_help_offline_feedback));
            }
            tvLeftSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouterUtil.goActivity("/app/main/activity");
                }
            });
        }
        // This runs in all three branches, so the type label and serial number always come from
        // the scanned status.
        tv_type.setText(getDevType(getScanCodeDeviceStatus.getDevTypeID()));
        mTvSn.setText("S/N: " + getScanCodeDeviceStatus.getSn());
        mTvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bundle.getInt("deviceTypeID",2) == 7) {
                    start2Activity(AddCamera4GHelpActivity.class, bundle);
                } else {
                    // This local bundle hides the field. The feedback screen gets a new bundle,
                    // and the scan extras are reached through
                    // ScanCodeResultShowActivity.this.bundle.
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_CUS_CLOUDTYPE", 1);
                    bundle.putString("buildDefault", "Y");

                    // The serial number is added only when the SCAN_CODE extra is 1 and a status
                    // object is present.
                    if (ScanCodeResultShowActivity.this.bundle.getInt("SCAN_CODE", 0) == 1) {
                        GetScanCodeDeviceStatus getScanCodeDeviceStatus = (GetScanCodeDeviceStatus)
                                ScanCodeResultShowActivity.this.bundle.getSerializable("SCAN_DEVICE_STATUS");
                        if (getScanCodeDeviceStatus != null) {
                            bundle.putString("snNum", getScanCodeDeviceStatus.getSn());
                        }
                    }
                    bundle.putBoolean("isShowRoute", false);
                    bundle.putBoolean("isFail", true);
                    ARouterUtil.goActivity("/app/problem/feedback/activity",bundle);
                }
            }
        });
        mTvSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type 11 in the failure state, the unchanged extras go back to
                // ConnectDeviceActivity.
                if (deviceType == 11 && setCode == 2){
                    start2Activity(ConnectDeviceActivity.class, bundle);
                }else {
                    // The distribution type defaults to QR. With setCode 0 it comes from the UUID
                    // string, with -1 as the fallback. With setCode 2 it comes from the UUID
                    // string, with the earlier DistributionType extra as the fallback. With
                    // setCode 1 it stays QR. It is written back only when SCAN_CODE is 1.
                    int distributionType = Distribution.DISTRIBUTION_QR;
                    if (bundle.getInt("SCAN_CODE", 0) == 1) {
                        if (setCode == 0) {
                            String distributionStr = bundle.getString("SCAN_CODE_UUID", "");
                            distributionType = Distribution.dealUUiDistribution(distributionStr, -1);
                        } else if (setCode == 2) {
                            String distributionStr = bundle.getString("SCAN_CODE_UUID", "");
                            int currentDistribution = bundle.getInt("DistributionType", Distribution.DISTRIBUTION_QR);
                            distributionType = Distribution.dealUUiDistribution(distributionStr, currentDistribution);
                        }

                        bundle.putInt("DistributionType", distributionType);
                    }
                    start2Activity(PowerOnActivity.class, bundle);
                }

                // Both routes close this screen afterwards, so it does not stay on the back stack.
                finish();
            }
        });
    }

    /**
     * 获取设备信息
     */
    private void getDeviceInfo() {
        // Milliseconds since the catalogue was last cached. The limit is 86,400,000 ms (24 h).
        // Example: cached 3 h ago gives 10,800,000, which is under the limit, so the cached JSON
        // is used if it is non-empty.
        long preTime = System.currentTimeMillis() - MMKVUtil.getLongData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME");
        boolean nextStep = preTime < 86400l * 1000l;
        if (nextStep) {
            String deviceList = MMKVUtil.getDataDefault("ADD_DEVICE_TO_SERVER_ALL_DATA", "");
            if (!TextUtils.isEmpty(deviceList)) {
                productKinds = GsonUtil.fromJson(deviceList, ProductKinds.class);
                dealProductList();
            } else {
                getProductList();
            }
        } else {
            getProductList();
        }


    }

    /**
     * 获取设备产品信息
     */
    private void getProductList() {
        // Loading is dismissed on both outcomes. On error, productKinds keeps its previous value
        // and no model matching runs.
        showLoading();
        FenrofenUser.getInstance().getMainAddProductList(new IProduct2Callback() {
            @Override
            public void onSuccess(com.fenrofen.sdk.bean.ProductKinds product) {
                dismissLoading();
                productKinds = product;
                // The JSON and its timestamp are stored before matching, so a later visit within a
                // day takes the cache branch of getDeviceInfo.
                MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA", com.fenrofen.sdk.utils.GsonUtil.toJson(product));
                MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME", System.currentTimeMillis());
                MMKVUtil.addDeleteList("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME");
                dealProductList();
            }

            @Override
            public void onError(int errorCode, String message) {
                dismissLoading();
            }
        });
    }

    /**
     * Copies the catalogue and image prefix into static fields of TuyaDeviceHelper, then walks
     * kinds, details and devices, comparing model strings and skipping entries where either model
     * is blank. The break leaves only the innermost loop, so a match in a later group overwrites
     * an earlier one.
     */
    private void dealProductList() {
        TuyaDeviceHelper.typeNameValueList = productKinds.getProductKind();
        TuyaDeviceHelper.imgPreview = productKinds.getOssPath();
        List<TypeNameValue> types = productKinds.getProductKind();
        for (TypeNameValue type : types) {
            List<DeviceData> detail = type.getDetail();
            for (DeviceData deviceData : detail) {
                List<Devices> devices = deviceData.getDevices();
                for (Devices device : devices) {
                    if (!TextUtils.isEmpty(device.getModel()) && !TextUtils.isEmpty(getScanCodeDeviceStatus.getModel())) {
                        if (device.getModel().equals(getScanCodeDeviceStatus.getModel())) {
                            TuyaDeviceHelper.deviceType = device.getDeviceType();
                            TuyaDeviceHelper.kindDevice = device;
                            currentDevices = device;
                            // The image URL is the catalogue's OSS path prefix joined with the
                            // device's own URL.
                            GeneralGlideShowUtil.toImgShow(mSdvSketch, TuyaDeviceHelper.imgPreview + currentDevices.getDeviceUrl(), R.drawable.ic_default_ipc);
                            tv_type.setText(getDevType(getScanCodeDeviceStatus.getDevTypeID()));
                            break;
                        }
                    }
                }
            }
        }

    }


    @Override
    protected void permissionGranted() {
        // The AP manager is created here, and the status is read again from the same extras key
        // that initData used before the token is fetched.
        apConnectManager = new ApConnectManager(this);
        getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) bundle.
                getSerializable("SCAN_DEVICE_STATUS");
        getToken();
    }


    /**
     * Stores the token in preferences on success. Success and failure each post a message, and the
     * handler only dismisses loading for both.
     */
    private void getToken() {
        showLoading();
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String token, int ttl, int refreshTime) {
                Preference.getPreference().setToken(token);
                mEventHandle.sendEmptyMessage(GET_TOKEN_SUCCESS);
            }

            @Override
            public void onError(int code, String error) {
                mEventHandle.sendEmptyMessage(GET_TOKEN_FAIL);
            }
        });
    }

    /**
     * 设置wifi连接到设备
     */
    private void setConnectAp() {
        showLoading();
        // The AP name is derived from the scanned status. Each result is posted with its string as
        // the message object, and a non-empty success string leads to getWifiList.
        apConnectManager.setConnectAp(apConnectManager.getApName(getScanCodeDeviceStatus), new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {
                Message message = Message.obtain();
                message.what = SET_WIFI_SUCCESS;
                message.obj = result;
                mEventHandle.sendMessage(message);
            }

            @Override
            public void onFailed(String result) {
                Message message = Message.obtain();
                message.what = SET_WIFI_FAIL;
                message.obj = result;
                mEventHandle.sendMessage(message);
            }
        });

    }


    /**
     * Creates the AP manager lazily. The Wi-Fi list opens only when setApConnect returns true,
     * using request code 35, whose OK result is handled in onActivityResult.
     */
    private void getWifiList() {
        if (apConnectManager == null) {
            apConnectManager = new ApConnectManager(this);
        }
        boolean isOpenWifi = apConnectManager.setApConnect();
        if (isOpenWifi) {
            Logger.i("tag", "--->ap---10----");
            intoNextStep(NewApWifiListActivity.class, bundle, 35);
        }

    }

    /**
     * Shared by onActivityResult, the handler and onDestroy; null means no polling is running.
     */
    private Timer timer;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // The result code is not checked, so any return on request 0 restarts polling. Any
            // earlier timer is cancelled first, so only one timer posts ticks.
            case 0:
                showLoading();
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                if (apConnectManager == null) {
                    apConnectManager = new ApConnectManager(this);
                }
                // Polls once a second after a 1 s delay. Each tick posts to the handler, which
                // decrements apTime. Example: if the AP never stops connecting,
                // the fifth tick (about 5 s) leaves apTime at 0 and the handler falls through to
                // the list.
                apTime = 5;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mEventHandle.sendEmptyMessage(SET_WIFI_ACTIVITY_RESULT);
                    }
                }, 1000L, 1000L);
                break;
            case 35:
                // An OK result passes the list screen's data to this screen's caller and closes
                // this screen; other results leave it open.
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The serial number falls back to an empty string when the status or its serial is missing.
     * The report uses the fixed code "2000", the current time and the device type extra (default
     * 2).
     */
    private void sendFailMsg() {
        String sn = "";
        if (getScanCodeDeviceStatus != null && !TextUtils.isEmpty(getScanCodeDeviceStatus.getSn())) {
            sn = getScanCodeDeviceStatus.getSn();
        }
        setAddResult(GsonUtil.toJson
                (new ConnectFailToServerBean(sn, "2000", "配网等待超时", System.currentTimeMillis(), bundle.getInt("deviceTypeID",2))));
    }

    /**
     * Countdown for the AP polling; onActivityResult resets it to 5 before each timer start.
     */
    private int apTime = 5;
    /**
     * Distinct message codes that the handler switches on.
     */
    private final int GET_TOKEN_SUCCESS = 0x1001;
    private final int GET_TOKEN_FAIL = 0x1002;

    private final int SET_WIFI_SUCCESS = 0x1003;
    private final int SET_WIFI_FAIL = 0x1004;

    private final int SET_WIFI_ACTIVITY_RESULT = 0x1010;


    /**
     * The callback runs on the thread whose looper the handler is bound to, so SDK callbacks and
     * timer ticks can update views through it. Returning false lets Handler's own handleMessage
     * run as well.
     */
    public Handler mEventHandle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // When isViewClose reports true, every message is dropped before the switch.
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case GET_TOKEN_FAIL:
                    //获取token失败
                    dismissLoading();
                    break;
                case GET_TOKEN_SUCCESS:
                    //获取token成功
                    dismissLoading();
                    break;
                case SET_WIFI_SUCCESS:
                    //设置WiFi 成功
                    dismissLoading();
                    String result = (String) msg.obj;
                    if (!TextUtils.isEmpty(result)) {
                        getWifiList();
                    }
                    break;
                case SET_WIFI_FAIL:
                    //设置WiFi 失败
                    dismissLoading();
                    break;
                case SET_WIFI_ACTIVITY_RESULT:
                    // Stops early as soon as the AP is no longer connecting. Ticks already queued
                    // after the timer is cancelled find no timer and are dropped.
                    if (timer == null) {
                        break;
                    }
                    apTime--;
                    if (apTime > 0) {
                        if (!apConnectManager.isConnecting()) {
                            Logger.i("tag", "--->ap---12----不在连接状态");
                            timer.cancel();
                            timer = null;
                            apTime = 0;
                            dismissLoading();
                            getWifiList();
                        }
                    } else {
                        dismissLoading();
                        timer.cancel();
                        timer = null;
                        getWifiList();
                    }

                    break;
            }
            return false;
        }
    });

    /**
     * When there is no network, it shows a toast and returns without showing loading. The status
     * field is replaced by the server's response. Status 1 marks the device online, stores the
     * status back in the extras and opens SmartWiFiActivity. Loading is dismissed after either
     * outcome.
     */
    private void getDeviceStatus(String deviceID) {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            return;
        }
        showLoading();
        FenrofenUser.getInstance().getDeviceStatus(deviceID, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {

                if (!TextUtils.isEmpty(result)) {
                    getScanCodeDeviceStatus = GsonUtil.fromJson(result, GetScanCodeDeviceStatus.class);
                    if (getScanCodeDeviceStatus.getStatus() == 1) {
                        mTvStatus.setText(getString(R.string.com_online));
                        bundle.putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus);
                        start2Activity(SmartWiFiActivity.class, bundle);
                    }
                }
                dismissLoading();
            }

            @Override
            public void onError(int code, String error) {
                dismissLoading();
            }
        });
    }

    /**
     * No loading indicator is shown. On a non-empty result, the parsed CameraInfo is added to the
     * extras and SearchDeviceActivity opens. On error, an add-device event is recorded with source
     * "manual" and the error code.
     */
    private void add4gDevice(String snNum) {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            return;
        }
        FenrofenUser.getInstance().add4GDeviceNew(snNum, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    CameraInfo cameraInfo = JsonUtil.getCameraInfo(result);
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    ScanCodeResultShowActivity.this.startActivity(SearchDeviceActivity.class, bundle);
                }
            }

            @Override
            public void onError(int code, String error) {
                EventRecorder.recordActionAddDevice1(null, "manual", code);
            }
        });
    }

    /**
     * Both callbacks are empty, so the outcome of the report does not affect this screen.
     */
    private void setAddResult(String jsonObject) {
        FenrofenUser.getInstance().setAddResult(jsonObject, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });

    }


    /**
     * Maps a device type id to its label. Any id not listed keeps the power-plug camera label; for
     * example, 16 gives the same label as 2. Ids 1 and 11 both give the literal "NVR", 3 and 10
     * share the baby camera label, and 12 and 13 share the chime label.
     */
    private String getDevType(int devTypeId) {
        String devType;

        devType = getString(R.string.device_power_plug_camera);
        switch (devTypeId) {
            case 1:
            case 11:
                devType = "NVR";
                break;
            case 2:
                devType = getString(R.string.device_power_plug_camera);
                break;
            case 3:
                devType = getString(R.string.device_baby_camera);
                break;
            case 4:
                devType = getString(R.string.com_doorbell);
                break;
            case 5:
                devType = getString(R.string.com_battery_camera);
                break;
            case 6:
                devType = getString(R.string.device_voice_doorbell);
                break;
            case 7:
                devType = getString(R.string.add_4g);
                break;
            case 8:
                devType = getString(R.string.com_flight_camera);
                break;
            case 9:
                devType = getString(R.string.com_chime_pro);
                break;
            case 10:
                devType = getString(R.string.device_baby_camera);
                break;
            case 12:
            case 13:
                devType = getString(R.string.com_chime);
                break;
            case 14:
                devType = getString(R.string.device_type_1_i_receptacle);
                break;
            case 15:
                devType = getString(R.string.device_photo_bell);
                break;
            default:
                break;

        }
        return devType;
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled and the queue is emptied before the base class tears down, so no
        // queued tick or SDK result reaches a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        mEventHandle.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // In the failure state, back-key events are consumed, so the user leaves through the text
        // button or the bottom actions.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            if (setCode == 2) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private void handleLocationPermission() {
        // Requests fine and coarse location and forwards the outcome to this activity's own
        // permissionGranted and permissionDenied methods.
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                ScanCodeResultShowActivity.this.permissionGranted();
            }

            @Override
            public void permissionDenied() {
                ScanCodeResultShowActivity.this.permissionDenied();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
