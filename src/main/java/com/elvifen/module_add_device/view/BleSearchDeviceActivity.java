/*
 * Searches for nearby Bluetooth LE devices during device setup, lists the ones that match the
 * requested device type, and hands the chosen device to the next setup screen. onCreate reads the
 * launch extras, registers a Bluetooth on/off receiver, fetches an account token and starts a
 * permission chain: Bluetooth permission, then location permission, then a location-services
 * check, and finally startScan. Scan callbacks append to deviceList, which the adapter shares,
 * while listHandler runs a once-per-second countdown that matches the scan timeout. The integer
 * state drives updateState, and connecting a device moves on to the Wi-Fi, base or hotspot
 * screens. A voice prompt can be played through a SoundPool, and the previous audio mode is saved
 * before the change and restored after.
 */
package com.elvifen.module_add_device.view;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Animatable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.adapter.BleDeviceAdapter;
import com.elvifen.module_add_device.bean.ViewCirPosition;
import com.elvifen.module_add_device.utils.DeviceBleHelper;
import com.elvifen.module_add_device.view.hunt.HuntApActivity;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.ble.FenrofenBleDeviceUtils;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.NvrTokenInfo;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.ble.DeviceScanCallback;
import com.fenrofen.sdk.ble.FenrofenBleCallback;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.ble.FenrofenBleOpCallback;
import com.fenrofen.sdk.ble.FenrofenBleRequestCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkCacheUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;

public class BleSearchDeviceActivity extends BaseActivity {

    /**
     * Starts at -1 so that the first updateState(STATE_INITIAL) call in onCreate is not skipped by
     * its equal-state check.
     */
    private int state = -1;

    /**
     * The launch extras; keys such as data, DistributionType and DEV_ADD_ERROR_MSG are written
     * into this same Bundle and it is passed on to every later screen, so earlier puts carry
     * forward.
     */
    private Bundle bundle;

    /**
     * Created lazily by connectDevice and reused for every later connection; onDestroy unregisters
     * it from the config object.
     */
    private FenrofenBleCallback bleCallback;
    private FenrofenBleDevice curDevice; // 绑定时蓝牙连接成功的设备

    /**
     * The same list instance is given to bleDeviceAdapter, so scan callbacks only append here and
     * then call notifyDataSetChanged; entries are appended without checking for ones already
     * present.
     */
    private ArrayList<FenrofenBleDevice> deviceList = new ArrayList<>();
    /**
     * Set only when the activity was opened from a scanned code (SCAN_CODE == 1); its serial is
     * compared with each scanned device to pick the target automatically.
     */
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;

    private BlueToothStateReceiver blueToothStateReceiver;

    private DeviceNetConfigBle deviceNetConfigBle;
    /**
     * 扫描蓝牙设备
     */
    private DeviceScanCallback deviceScanCallback;

    /**
     * isScan marks scanned-code mode; isScanSuccess becomes true once any device is accepted and
     * stops both the scan-finish and the countdown failure screens; isLockSwitchWifi comes from
     * lock_switch_wifi and enables the scanningAll path and the type-20 switch-Wi-Fi route.
     */
    private boolean isScan,isScanSuccess,isLockSwitchWifi = false;

    /**
     * Fetched at most once while null; updateState needs it before leaving for the Wi-Fi screens
     * of non-16 device types.
     */
    private String token;

    /**
     * Filled by the connection callback's tokenCallback and forwarded to HuntApActivity for device
     * type 16.
     */
    private String huntToken;

    /**
     * Set just before a settings screen is opened; onResume clears it and reruns the permission
     * flow once when the user comes back.
     */
    private boolean isCheckPermission;

    /**
     * checkBtDialog clears this on its first call, so the explanation dialog appears at most once;
     * onResume also reads it to avoid restarting the flow before that first call.
     */
    private boolean isFirst = true;

    /**
     * 设备属性
     */
    private int deviceTypeID;
    /**
     * From can_add_to_base; when true, scanning() keeps only devices whose type equals
     * deviceTypeID.
     */
    private boolean jingleChild;

    private CustomDialog gpsDialog;

    private TextView tv_open_bt,tv_another_type;

    @BindView(R2.id.ll_loading)
    SimpleDraweeView loading;

    @BindView(R2.id.tip)
    TextView tipV;

    /**
     * 扫描搜索中值
     */
    @BindView(R2.id.fl_scanning_device_parent)
    ConstraintLayout scanningDeviceParent;
    /**
     * Width and height in pixels of each device bubble added by addDevice, also used by
     * allPosition to centre the slots.
     */
    private int deviceViewW = 250;

    /**
     * Seconds left on the countdown; reset to MAX_TIME by each startScan.
     */
    private int time = MAX_TIME;
    /**
     * Also used as the scan timeout: 130 * 1000 = 130000 ms, so the countdown and the scan end
     * together.
     */
    public static final int MAX_TIME = 130;

    /**
     * True between onResume and onPause; the countdown only opens the failure screen while this is
     * true.
     */
    private boolean isVisibale = false;

    private RelativeLayout rl_no_bt;
    private ButtomFullDialogView showPermissionDialogView;
    private TextView tv_permisssons_status_1,tv_permisssons_status_2,tv_permisssons_status_allow,tv_permisssons_status_allow2;

    @BindView(R2.id.scanning)
    View scanningV;
    /**
     * Both are set to the same view as scanningV, so the three states in updateState hide and show
     * one view.
     */
    View initialV, scanOverV;

    private BleDeviceAdapter bleDeviceAdapter;
    private TextView mTvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DeviceNetConfigBle.init(getApplication());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_search_device);
        // initData must run before initView, because initScanningV reads bundle, isScan and
        // deviceList; updateState comes last so the list is cleared and the tip text set once
        // views exist.
        initData();
        initView();
        getToken();
        checkBtDialog();
        updateState(STATE_INITIAL);
    }

    /**
     * On the first call, a missing permission or Bluetooth being off shows the permission sheet
     * and the no-Bluetooth panel instead of requesting permissions; every other call goes straight
     * to the permission request.
     */
    private void checkBtDialog() {
        if (isFirst) {
            isFirst = false;
            // && binds tighter than ||, so this is three alternatives: API 31+ without both
            // CONNECT and SCAN, below API 31 without BLUETOOTH, or the adapter disabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !(rxPermissions.isGranted(Manifest.permission.BLUETOOTH_CONNECT) &&
                    rxPermissions.isGranted(Manifest.permission.BLUETOOTH_SCAN)) || Build.VERSION.SDK_INT <
                    Build.VERSION_CODES.S && !rxPermissions.isGranted(Manifest.permission.BLUETOOTH)
                    || !DeviceNetConfigBle.bleEnable()) {
                showPermissionDialog();
                rl_no_bt.setVisibility(View.VISIBLE);
                // After 10 s (10 * 1000 ms) the handler reveals the other-method button; startScan
                // removes all pending listHandler messages, so a scan started within those 10 s
                // cancels this reveal.
                listHandler.sendEmptyMessageDelayed(BT_TO_ANOTHER_WAY, 10 * 1000);
            } else {
                checkBtPermission();
            }
        } else {
            checkBtPermission();
        }
    }

    @Override
    public void initData() {
        // The same config object is used for scanning and connecting here; onDestroy stops the
        // scan through the helper singleton.
        deviceNetConfigBle = DeviceBleHelper.getInstance().getDeviceNetConfigBle();

        bundle = getIntent().getExtras();
        isLockSwitchWifi = bundle.getBoolean("lock_switch_wifi", false);
        // Defaults to type 2 when the extra is absent, and can_add_to_base defaults to false.
        deviceTypeID = bundle.getInt("deviceTypeID", 2);
        jingleChild = bundle.getBoolean("can_add_to_base", false);
        if (bundle.getInt("SCAN_CODE", 0) == 1) {
            isScan = true;
            getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS");
        }
        Logger.i("aaaa---blesearch",deviceTypeID+"");
        // Slot positions need the display width; the receiver registered next is unregistered in
        // onDestroy.
        allPosition();
        listenBluetoothState();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_connect_camera));
        initInitialV();
        initScanningV();
        initScanOverV();
    }

    private void initInitialV() {
        initialV = scanningV;
    }

    private void initScanningV() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        TextView tv_tip = findViewById(R.id.tv_tip);
        mTvTime = findViewById(R.id.tv_time);
        rl_no_bt = findViewById(R.id.rl_no_bt);
        tv_open_bt = findViewById(R.id.tv_open_bt);
        tv_another_type = findViewById(R.id.tv_another_type);
        tv_open_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBtPermission();
            }
        });
        tv_another_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a scanned code, the distribution type is derived from the scanned UUID;
                // otherwise QR distribution is set unless the device can be added to a base or has
                // type 16, 12 or 102, in which case any DistributionType already in the bundle is
                // kept. This activity stays open under PowerOnActivity.
                if (bundle.getInt("SCAN_CODE", 0) == 1){
                    String scanCodeUuidStr = bundle.getString("SCAN_CODE_UUID", "");
                    int upTypeStr = Distribution.dealUUiDistribution(scanCodeUuidStr,6);
                    Logger.i("tag", "--->scan--" + upTypeStr);
                    bundle.putInt("DistributionType", upTypeStr);
                }else {
                    if (!bundle.getBoolean("can_add_to_base",false) && deviceTypeID != 16
                            && deviceTypeID != 12
                            && deviceTypeID != 102){
                        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                    }
                }
                start2Activity(PowerOnActivity.class,bundle);
            }
        });

        // In scanned-code mode without can_add_to_base, navigation is driven by serial matching in
        // the scan callbacks, so the list and its tip are hidden.
        if (isScan && !getIntent().getBooleanExtra("can_add_to_base", false)) {
            recyclerView.setVisibility(View.GONE);
            tv_tip.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bleDeviceAdapter = new BleDeviceAdapter(R.layout.item_single_hunt_device, deviceList);
        bleDeviceAdapter.bindToRecyclerView(recyclerView);
        bleDeviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<FenrofenBleDevice>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<FenrofenBleDevice, ? extends BaseViewHolder> adapter, View view, int position) {
                FenrofenBleDevice data = adapter.getItem(position);
                // Base-capable devices, when a Bluetooth base or NVR already exists, or
                // jingle-base devices are provisioned through addToBase with the decoded cached
                // add-to-base token; types 16 and 7 are connected here first; type 20 in
                // lock-switch mode goes to the switch-Wi-Fi route; every other device goes to the
                // Wi-Fi list with Bluetooth distribution. The last two finish this activity.
                if ((FenrofenBleDeviceUtils.isSupportBase(data) && CommonUtils.hasBleBaseOrNvr()) || FenrofenBleDeviceUtils.isSupportJingleBase(data)) {
                    Logger.i("ble----","bleSearchDevice--1");
                    addToBase(data, BaseUtils.getDecodeString(SdkCacheUtil.getInstance().getAddToBaseToken()));
                } else {
                    if (deviceTypeID == 16 || deviceTypeID == 7){
                        Logger.i("ble----","bleSearchDevice--2");
                        connectDevice(data);
                    }else if(deviceTypeID == 20 && isLockSwitchWifi){
                        bundle.putParcelable("data", data);
                        ARouterUtil.goActivity("/app/setting/switch/wifi", bundle);
                        finish();
                    } else {
                        bundle.putParcelable("data", data);
                        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                        start2Activity(AddDeviceGetWifiListActivity.class, bundle);
                        finish();
                    }

                }
            }
        });
    }

    /**
     * Connects first and only after connect() writes the s, p and t values from the token to the
     * device; on success it moves to SmartWiFiActivity without finishing this screen. The loading
     * view is dismissed on every outcome: write success, write failure, disconnect and connect
     * failure.
     */
    private void addToBase(final FenrofenBleDevice data, String token) {
        showLoading();
        final NvrTokenInfo nvrTokenInfo = getTokenInfo(token);
        deviceNetConfigBle.startConnectByDevice(data, new FenrofenBleCallback() {
            @Override
            public void connect() {
                deviceNetConfigBle.setWifiInfo(nvrTokenInfo.getS(), nvrTokenInfo.getP(), nvrTokenInfo.getT(), new FenrofenBleOpCallback() {
                    @Override
                    public void onSuccess() {
                        Logger.i(TAG,"blue----setWifiInfo-onSuccess"+ GsonUtil.toJson(data));
                        dismissLoading();
                        toAdd(data);
                    }

                    @Override
                    public void onFail(int i, String s) {
                        Logger.i(TAG,"blue----setWifiInfo-onFail"+ GsonUtil.toJson(data));
                        dismissLoading();
                        showToast(getString(R.string.toast_setting_fail));
                    }
                });
            }

            @Override
            public void disconnect() {
                dismissLoading();
            }

            @Override
            public void failed(String s) {
                dismissLoading();
                showToast(R.string.toast_connect_fail);
            }
        });
    }

    private void toAdd(FenrofenBleDevice data) {
        bundle.putParcelable("data", data);
        start2Activity(SmartWiFiActivity.class,bundle);
    }

    private NvrTokenInfo getTokenInfo(String tokenStr) {
        // The stored token is the body of a JSON object without braces, so they are added here;
        // for a body of "s":"a","p":"b" the parsed object is {"s":"a","p":"b"}.
        String jsonData = "{" + tokenStr + "}";
        BaseJSONObject baseJSONObject = null;
        try {
            baseJSONObject = new BaseJSONObject(jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When parsing fails, a new NvrTokenInfo is returned with none of its fields set.
        NvrTokenInfo nvrTokenInfo = new NvrTokenInfo();
        if (baseJSONObject != null){
            nvrTokenInfo.setS(baseJSONObject.optString("s"));
            nvrTokenInfo.setP(baseJSONObject.optString("p"));
            nvrTokenInfo.setT(baseJSONObject.optString("t"));
        }
        return nvrTokenInfo;
    }

    private void initScanOverV() {
        scanOverV = scanningV;
        findViewById(R.id.btn_restart_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored while a scan is running; otherwise the token is fetched if still missing
                // and the whole permission-to-scan chain is rerun.
                if (state == STATE_SCANNING) {
                    return;
                }
                getToken();
                checkBtPermission();
            }
        });
    }

    private static final int STATE_INITIAL = 0;
    private static final int STATE_SCANNING = 1;
    private static final int STATE_SCAN_OVER = 2;
    /**
     * Transient: updateState acts on it but stores STATE_SCAN_OVER instead.
     */
    private static final int STATE_CONNECTED = 3;

    /**
     * The receiver below calls btOn when the adapter reports STATE_ON, resuming a search that was
     * waiting for Bluetooth.
     */
    private void listenBluetoothState() {
        blueToothStateReceiver = new BlueToothStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(blueToothStateReceiver, filter);
    }

    /**
     * Asynchronous and a no-op once a token is held; on error only a toast is shown and token
     * stays null, which updateState later handles by retrying.
     */
    private void getToken() {
        if (token != null) {
            return;
        }
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String token,int datetime,int keepToken) {
                BleSearchDeviceActivity.this.token = token;
            }

            @Override
            public void onError(int errorCode, String error) {
                showToast(error);
            }
        });
    }

    /**
     * Only acts in the initial state, so Bluetooth turning on during or after a scan does not
     * start another one.
     */
    private void btOn() {
        if (state == STATE_INITIAL) {
            getToken();
            checkBtPermission();
        }
    }

    private void checkBtPermission() {
        requestBlePermission();
    }

    private void requestBlePermission() {
        // Before API 31 the install-time BLUETOOTH permission is requested; from API 31 the
        // runtime CONNECT and SCAN pair is requested instead.
        String[] permission = new String[] {Manifest.permission.BLUETOOTH};
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permission = new String[] {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
        }
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                // After grant, the location check runs 200 ms later rather than at once.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleLocationPermission();
                    }
                },200);
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                showBlePermissionDeniedDialog();
            }
        },permission);
    }

    /**
     * The positive button sets isCheckPermission and opens the app details page, so onResume
     * reruns the flow on return; the negative button finishes the activity.
     */
    private void showBlePermissionDeniedDialog() {
        CommonUtils.showPermissionInsDialog(this, Html.fromHtml("<b>" + getString(R.string.com_ble_using_ins_title) + "</b>" + "<br>"
                + getString(R.string.com_need_ble_permission)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                isCheckPermission = true;
                startAppSettings();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }, false);
    }

    protected void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Shows the explanation snack bar while the request runs; both permission callbacks dismiss
     * it.
     */
    private void showBleDialog() {
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(R.string.com_ble_using_ins_title),
                getString(R.string.com_need_ble_permission));
        requestBlePermission();
    }

    /**
     * From API 29 both fine and coarse location are required, earlier only coarse; when any is
     * missing an explanation dialog comes first and then the request, whose denial finishes the
     * activity.
     */
    private void handleLocationPermission() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showLocationPermissionDesc();
            } else {
                permissionGranted();
            }
        } else {
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showLocationPermissionDesc();
            } else {
                permissionGranted();
            }
        }

    }

    private void requestLocationPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                BleSearchDeviceActivity.this.permissionGranted();
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                finish();
            }
        },Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void showLocationPermissionDesc() {
        CommonUtils.showDialog(this, getString(R.string.com_need_location_permission), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestLocationPermission();
            }
        }, false);
    }

    /**
     * With coarse location granted but location services off, the GPS dialog is shown and no scan
     * starts; in every other case scanning begins.
     */
    protected void permissionGranted() {
        if (PermissionUtil.with(this).has(Manifest.permission.ACCESS_COARSE_LOCATION) && !isLocationEnabled()) {
            openGPSSettings();
        } else
            startScan();
    }

    private void openGPSSettings() {
        if (!isLocationEnabled()) {
            showGPSDialog();
        }
    }

    /**
     * Built once and reused; both its buttons dismiss it and finish the activity.
     */
    private void showGPSDialog() {
        if (gpsDialog == null) {
            gpsDialog = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_location_warning),
                    getString(R.string.com_ok), gpsPositiveListener, getString(R.string.com_cancel), gpsNegativeListener, false);
        }
        gpsDialog.show();
    }

    DialogInterface.OnClickListener gpsPositiveListener = (dialog, which) -> {
        dialog.dismiss();
        finish();
    };

    DialogInterface.OnClickListener gpsNegativeListener = (dialog, which) -> {
        dialog.dismiss();
        finish();
    };

    /**
     * Reads Settings.Secure.LOCATION_MODE; if the setting cannot be found, location counts as off.
     */
    private boolean isLocationEnabled() {
        try {
            int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            Logger.e(getClass().getName(), e.getMessage());
            return false;
        }
    }

    private void startScan() {
        // 此处需要检测蓝牙是否开启，否则不能进行扫描
        if (!DeviceNetConfigBle.bleEnable()) {
            toOpenBt();
            rl_no_bt.setVisibility(View.VISIBLE);
            tipV.setText(R.string.rescan_bt);
            return;
        } else {
            rl_no_bt.setVisibility(View.GONE);
        }

        // The pool is released and rebuilt on each scan, so the connecting prompt is loaded and
        // played again every time.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {

            releasePool();

            initSoundPlay();

        }

        // Resets the countdown to 130, drops every pending handler message, including the delayed
        // other-method reveal, and schedules the first tick after 1000 ms.
        time = MAX_TIME;
        listHandler.removeCallbacksAndMessages(null);
        listHandler.sendEmptyMessageDelayed(300, 1000);

        deviceNetConfigBle.setScanDeviceTimeoutMs(MAX_TIME * 1000);

        deviceScanCallback = new DeviceScanCallback() {

            // Runs when the scan ends; with no accepted device the failure screen opens with
            // request code 35, and the scanned-code variant also carries error code 90003.
            @Override
            public void finish(Set<FenrofenBleDevice> set) {
                if (isFinishing()) {
                    return;
                }
                updateState(STATE_SCAN_OVER);

                if(isScan && !isScanSuccess){
                    bundle.putString("DEV_ADD_ERROR_MSG","90003");
                    start2ActivityForResult(ScanSearchDeviceFailedActivity.class, bundle,35);
                }else if(!isScanSuccess) {
                    start2ActivityForResult(SearchDeviceFailedActivity.class, bundle,35);
                }
            }

            @Override
            public void scanning(FenrofenBleDevice fenrofenBleDevice) {
                if (isFinishing()) {
                    return;
                }
                Logger.i("BleSearchDeviceActivity","isScan=" + isScan + " deviceTypeID=" + deviceTypeID
                        + " getDeviceType=" + FenrofenBleDeviceUtils.getDeviceType(fenrofenBleDevice)+" name = "+fenrofenBleDevice.getName());
                // In base-child mode a device is kept only when its type equals deviceTypeID and
                // can_add_to_base is set.
                if (jingleChild) {// 需要做类型判断，同一类型才增加进列表
                    if (FenrofenBleDeviceUtils.getDeviceType(fenrofenBleDevice) == deviceTypeID && getIntent().getBooleanExtra("can_add_to_base", false)) {
                        deviceList.add(fenrofenBleDevice);
                    }
                } else {
                    // A device is dropped only when one of the two getDeviceType(int) checks holds
                    // and, in addition, this is not a scanned-code search, its type differs from
                    // deviceTypeID and can_add_to_base is false; in all other cases it is
                    // appended.
                    if ((FenrofenBleDeviceUtils.getDeviceType(FenrofenBleDeviceUtils.getDeviceType(fenrofenBleDevice))
                            || FenrofenBleDeviceUtils.getDeviceType(deviceTypeID)) && (!isScan &&
                            FenrofenBleDeviceUtils.getDeviceType(fenrofenBleDevice) != deviceTypeID &&
                            !getIntent().getBooleanExtra("can_add_to_base", false))) {
                        return;
                    }
                    deviceList.add(fenrofenBleDevice);
                }
                // Any accepted device counts as success, even in scanned-code mode when its serial
                // does not match.
                isScanSuccess = true;
                if (isScan && !getIntent().getBooleanExtra("can_add_to_base", false)) {
                    // Only the device whose serial equals the scanned one triggers navigation;
                    // others are recorded and otherwise ignored.
                    if (fenrofenBleDevice.getSn().equals(getScanCodeDeviceStatus.getSn())) {
                        if (deviceTypeID == 16 || deviceTypeID == 7){
                            connectDevice(fenrofenBleDevice);
                        }else {
                            bundle.putParcelable("data", fenrofenBleDevice);
                            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                            start2Activity(AddDeviceGetWifiListActivity.class, bundle);
                            BleSearchDeviceActivity.this.finish();
                        }
                    }
                } else {
                    addDevice1(fenrofenBleDevice);
                }
            }

            @Override
            public void scanningAll(FenrofenBleDevice fenrofenBleDevice) {
                Logger.i("BleSearchDeviceActivity","scanningAll = "+fenrofenBleDevice.toString());
                if (isLockSwitchWifi){
                    if (isFinishing()) {
                        return;
                    }
                    if (!isScan && FenrofenBleDeviceUtils.getDeviceType(fenrofenBleDevice) != deviceTypeID &&
                            !getIntent().getBooleanExtra("can_add_to_base", false)) {
                        return;
                    }
                    deviceList.add(fenrofenBleDevice);
                    isScanSuccess = true;
                    if (isScan && !getIntent().getBooleanExtra("can_add_to_base", false)) {
                        if (fenrofenBleDevice.getSn().equals(getScanCodeDeviceStatus.getSn())) {
                            if (deviceTypeID == 16 || deviceTypeID == 7){
                                connectDevice(fenrofenBleDevice);
                            }else {
                                bundle.putParcelable("data", fenrofenBleDevice);
                                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                                start2Activity(AddDeviceGetWifiListActivity.class, bundle);
                                BleSearchDeviceActivity.this.finish();
                            }
                        }
                    } else {
                        addDevice1(fenrofenBleDevice);
                    }
                }
            }

            @Override
            public void onScanStarted(boolean scanSuccess) {
                if (isFinishing()) {
                    return;
                }
                // A started scan moves to the scanning state, which starts the animation and
                // clears the list; a failed start goes back to the initial state.
                updateState(scanSuccess ? STATE_SCANNING : STATE_INITIAL);
            }
        };
        deviceNetConfigBle.scanDevice(deviceScanCallback);
    }

    /**
     * The dialog's button sends the user to the system Bluetooth enable request.
     */
    private void showOpenBleDialog() {
        CommonUtils.showPermissionInsDialog(this, Html.fromHtml("<b>" + getString(R.string.com_ble_opening_ins_title) + "</b>" + "<br>"
                + getString(R.string.com_need_ble_permission_open)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                toOpenBt();
            }
        }, true);
    }

    private void toOpenBt() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // Adds this app's package name to the enable request under the
        // android.intent.extra.PACKAGE_NAME key.
        enableBtIntent.putExtra("android.intent.extra.PACKAGE_NAME", getPackageName());
        startActivity(enableBtIntent);
    }

    private class BlueToothStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0) == BluetoothAdapter.STATE_ON) {
                    btOn();
                }
            }
        }
    }

    private void connectDevice(FenrofenBleDevice fenrofenBleDevice) {
        // In scanned-code mode the connection starts without the loading view; curDevice is kept
        // for the hotspot step in updateState.
        if (!isScan) {
            showLoading(getString(R.string.device_connecting));
        }
        curDevice = fenrofenBleDevice;
        if (bleCallback == null) {
            // Created once; a later connectDevice reuses this callback, and curDevice holds
            // whichever device was connected last.
            bleCallback = new FenrofenBleCallback() {
                @Override
                public void tokenCallback(String s) {
                    huntToken = s;
                }

                @Override
                public void connect() {
                    dismissLoading();
                    // A successful connection goes through updateState(STATE_CONNECTED), which
                    // chooses the next screen.
                    updateState(STATE_CONNECTED);
                }

                @Override
                public void disconnect() {
                    dismissLoading();
                }

                @Override
                public void failed(String s) {
                    dismissLoading();
                    showToast(R.string.toast_connect_fail);
                }
            };
        }
        deviceNetConfigBle.startConnectByDevice(fenrofenBleDevice, bleCallback);
    }

    @Override
    protected void onDestroy() {
        // Clears the callback reference, then stops the scan, unregisters the connection callback
        // and the receiver, and drops pending countdown messages so no tick reaches a destroyed
        // activity.
        if (deviceScanCallback != null) {
            deviceScanCallback = null;
        }
        DeviceBleHelper.getInstance().getDeviceNetConfigBle().stopScan();
        DeviceBleHelper.getInstance().getDeviceNetConfigBle().unregisterStateCallback(bleCallback);
        if (blueToothStateReceiver != null) {
            unregisterReceiver(blueToothStateReceiver);
        }
        if (listHandler != null) {
            listHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Message code that reveals the other-method button; code 300 is the countdown tick.
     */
    private final int BT_TO_ANOTHER_WAY = 10001;

    private Handler listHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // When isViewClose reports true, the message is dropped and no further tick is
            // scheduled.
            if (isViewClose()){
               return false;
            }
            switch (msg.what) {
                case BT_TO_ANOTHER_WAY:
                    tv_another_type.setVisibility(View.VISIBLE);
                    break;
                // Countdown tick. It decrements, then displays, so 130 first shows "02:09". At 0
                // the chain stops. The failure screen opens only while the activity is in the
                // foreground, no device was found and the scan's finish, which opens it then, has
                // not come.
                case 300:
                    time--;
                    // 刷新时间的
                    mTvTime.setText(getTime());
                    if (time > MAX_TIME || time <= 0) {
                        if (isVisibale && !isScanSuccess && state != STATE_SCAN_OVER) {
                            if (isScan) {
                                bundle.putString("DEV_ADD_ERROR_MSG","90003");
                                start2ActivityForResult(ScanSearchDeviceFailedActivity.class, bundle,35);
                            } else {
                                bundle.putString("DEV_ADD_ERROR_MSG","90003");
                                start2ActivityForResult(SearchDeviceFailedActivity.class, bundle,35);
                            }

                        }
                    } else {
                        listHandler.sendEmptyMessageDelayed(300, 1000);
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * deviceLocation maps each shown bubble to its slot; allLocation holds the six slots that
     * allPosition builds.
     */
    private final HashMap<FenrofenBleDevice, ViewCirPosition> deviceLocation = new HashMap<>(16);
    private final Set<ViewCirPosition> allLocation = new HashSet<>();

    private void allPosition() {
        int w = deviceViewW;
        // Subtraction binds tighter than >>, so this is (width - 250) / 2; on a 1080 px wide
        // screen x = (1080 - 250) >> 1 = 415.
        int x = DisplayUtil.getDisplayPxWidth(this) - w >> 1;
        for (int i = 0; i < 6; i++) {
            // Builds six slots whose second argument steps 0, 60, 120, 180, 240 and 300.
            allLocation.add(new ViewCirPosition(x, i * 60));
        }
    }

    /**
     * Copies all slots, removes those already taken, shuffles the rest and takes the first, giving
     * a random free slot.
     */
    private ViewCirPosition newPosition() {
        Collection<ViewCirPosition> viewCirPositions = deviceLocation.values();
        Set<ViewCirPosition> hashSet = new HashSet<>(allLocation);
        for (ViewCirPosition viewCirPosition : viewCirPositions) {
            hashSet.remove(viewCirPosition);
        }
        ArrayList<ViewCirPosition> list = new ArrayList<>(hashSet);
        Collections.shuffle(list);
        return list.get(0);
    }

    /**
     * Inflates a bubble with the icon chosen by serial and the name without its STRN_BLE_ prefix,
     * so STRN_BLE_Cam1 shows as Cam1; the bubble is placed on a circle around iv_scan using the
     * slot's angle and radius, and tapping it connects.
     */
    private void addDevice(FenrofenBleDevice device) {
        ViewCirPosition pos = newPosition();
        if (pos == null) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.item_bt_device, null);
        ImageView devIconV = view.findViewById(R.id.iv_pic);
        FenrofenGlideImgHelper.setDeviceIconBySn(devIconV, device.getSn());
        TextView nameV = view.findViewById(R.id.tv_name);
        String deviceN = device.getName();
        nameV.setText(deviceN != null ? deviceN.replace("STRN_BLE_", "") : deviceN);
        view.setOnClickListener(v -> connectDevice(device));
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(deviceViewW, deviceViewW);
        params.circleConstraint = R.id.iv_scan;
        params.circleAngle = pos.angle;
        params.circleRadius = pos.radius;
        scanningDeviceParent.addView(view, params);
        deviceLocation.put(device, pos);
        Logger.i(TAG, "addDevice: " + device + "___" + pos);
    }

    private void addDevice1(FenrofenBleDevice device) {
        bleDeviceAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the first two children of the parent and removes every bubble added after them.
     */
    private void clearDeviceList() {
        deviceList.clear();
        deviceLocation.clear();
        scanningDeviceParent.removeViews(2, scanningDeviceParent.getChildCount() - 2);
    }

    /**
     * Empties the shared list and refreshes the adapter so the rows disappear.
     */
    private void clearDeviceList1() {
        deviceList.clear();
        bleDeviceAdapter.notifyDataSetChanged();
    }

    //更新扫描中旋转动画
    private void updateScanningLoading(boolean animate) {
        // Does nothing when the image has no controller or its controller exposes no animation.
        DraweeController controller = loading.getController();
        if (controller != null) {
            Animatable animatable = controller.getAnimatable();
            if (animatable != null) {
                if (animate) {
                    animatable.start();
                } else {
                    animatable.stop();
                }
            }
        }
    }

    /**
     * Repeating the current state is a no-op; otherwise the old state's view is hidden and the new
     * one shown, and entering the initial or scanning state empties the device list.
     */
    private void updateState(int state) {
        int oldState = this.state;
        if (state == oldState) {
            return;
        }
        if (oldState == STATE_INITIAL) {//初始状态
            initialV.setVisibility(View.GONE);
        } else if (oldState == STATE_SCANNING) {//扫描中
            scanningV.setVisibility(View.GONE);
        } else if (oldState == STATE_SCAN_OVER) {//扫描结束
            scanOverV.setVisibility(View.GONE);
        }
        this.state = state;
        if (state == STATE_INITIAL) {
            updateScanningLoading(false);
            tipV.setText(R.string.rescan_bt);
            initialV.setVisibility(View.VISIBLE);
            updateScanningLoading(false);
            clearDeviceList1();
        } else if (state == STATE_SCANNING) {
            tipV.setText(R.string.com_search_device);
            scanningV.setVisibility(View.VISIBLE);
            updateScanningLoading(true);
            clearDeviceList1();
        } else if (state == STATE_SCAN_OVER) {
            scanOverV.setVisibility(View.VISIBLE);
        } else if (state == STATE_CONNECTED) {
            // Stored as scan-over so the restart button works and onResume reruns the flow after
            // returning.
            this.state = STATE_SCAN_OVER;
            scanOverV.setVisibility(View.VISIBLE);
            // Type 16 asks the connected device for its hotspot credentials; rsp 200 opens
            // HuntApActivity with name, password, hunt token and device and finishes, and any
            // other reply or a parse error shows a data-missing toast.
            if(deviceTypeID == 16) {
                deviceNetConfigBle.getFenrofenBleCommon().getDeviceApWifiInfo(new FenrofenBleRequestCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // 响应中含有热点密码，不输出原始内容
                        Logger.i("hhmble 激活wifi:", "onSuccess");
                        try {
                            BaseJSONObject baseJSONObject = new BaseJSONObject(s);
                            if (baseJSONObject.optInt("rsp") == 200) {
                                String wifiName = baseJSONObject.optString("s");
                                String wifiPwd = baseJSONObject.optString("p");
                                // A new local Bundle shadows the field, so the hotspot screen
                                // receives only these four values and none of the launch extras.
                                Bundle bundle = new Bundle();
                                bundle.putString("WIFINAME", wifiName);
                                bundle.putString("WIFIPWD", wifiPwd);
                                bundle.putString("token", huntToken);
                                bundle.putSerializable("choose_ble_dev_info", curDevice);
                                startActivity(HuntApActivity.class, bundle);
                                finish();
                            } else {
                                showToast(R.string.toast_data_not_exist);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast(R.string.toast_data_not_exist);
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        dismissLoading();
                        showToast(R.string.toast_connect_fail);
                    }
                });
            }else {
                // Without a token, another fetch starts and the user stays here; connecting again
                // after it arrives continues the flow.
                if (TextUtils.isEmpty(token)){
                    getToken();
                    showToast(R.string.com_list_no_data);
                    return;
                }
                // The token is saved to preferences before the next screen; type 7 goes to
                // SmartWiFiActivity with isapnInfo false, other types to the Wi-Fi list.
                Preference.getPreference().setToken(token);
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                if (deviceTypeID == 7){
                    bundle.putBoolean("isapnInfo",false);
                    intoNextStep(SmartWiFiActivity.class, bundle, 0);
                }else {
                    intoNextStep(AddDeviceGetWifiListActivity.class, bundle, 0);
                }
            }
        }
    }

    /**
     * Formats seconds as two-digit minutes and seconds: 75 gives 01:15, 5 gives 00:05 and 600
     * gives 10:00.
     */
    private String getTime() {
        int minute = time / 60;
        int second = time % 60;
        if (minute < 10) {
            if (second < 10) {
                return "0" + minute + ":" + "0" + second;
            }
            return "0" + minute + ":" + second;
        } else {
            if (second < 10) {
                return minute + ":" + "0" + second;
            }
            return minute + ":" + second;
        }
    }

    /**
     * Sound and audio-route state; previousAudioMode and previousSpeakerOn are valid only while
     * audioModeChanged is true.
     */
    private int streamID;
    private int soundID;
    private int soundResId;
    private SoundPool soundPool;
    boolean isPlay;
    private boolean audioModeChanged;
    private int previousAudioMode;
    private boolean previousSpeakerOn;

    // 初始化配网提示语声音
    private void initSoundPlay() {
        // isPlay is read from preferences; the pool is built only when null, which releasePool in
        // startScan guarantees.
        soundResId = R.raw.voice_0005_connecting;
        isPlay = Preference.getPreference().isPlay();
        if (soundPool == null) {
            initSoundPool();
        }
    }

    public void initSoundPool() {
        SoundPool.Builder builder = new SoundPool.Builder();
        // One stream on the legacy music stream type; the prompt plays once its load completes and
        // only if isPlay was true at build time.
        builder.setMaxStreams(1);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();
        soundID = soundPool.load(this, soundResId, 1);
        if (isPlay) {
            // 设置声音池的加载完成的监听
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                // 当声音池通过调用load（）函数加载的声音完成时，该方法被调用。状态参数指示操作的成功（0）或错误（非零值）。
                // 播放声音资源
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            });
        }
        AudioManager am = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
        try {
            // The original mode and speaker state are saved only on the first change, so a second
            // call before releasePool cannot overwrite them with the in-call values.
            if (!audioModeChanged) {
                previousAudioMode = am.getMode();
                previousSpeakerOn = am.isSpeakerphoneOn();
                audioModeChanged = true;
            }
            // Switches to in-call mode and turns the speakerphone on if it was off; any exception
            // is printed and the flow goes on.
            am.setMode(AudioManager.MODE_IN_CALL);
            if (!am.isSpeakerphoneOn()) {
                am.setMode(AudioManager.MODE_IN_CALL);
                am.setSpeakerphoneOn(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the pool, and restores the saved mode and speaker state only when they were
     * changed, clearing the flag so the restore happens once.
     */
    public void releasePool() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        if (audioModeChanged) {
            audioModeChanged = false;
            try {
                AudioManager am = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
                am.setMode(previousAudioMode);
                am.setSpeakerphoneOn(previousSpeakerOn);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Refreshes isPlay from preferences on every resume.
     */
    public void initSoundIcon() {
        isPlay = Preference.getPreference().isPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisibale = true;
        initSoundIcon();
        if (isCheckPermission) {
            isCheckPermission = false;
            checkBtPermission();
            return;
        }
        // Apart from a return from the settings screens, the initial and scanning states are left
        // alone. After a finished scan, coming back to
        // this screen restarts the permission and scan flow, but only once checkBtDialog has run.
        if(state <= STATE_SCANNING){
            return;
        }
        if(!isFirst)
            checkBtPermission();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisibale = false;
        // With the voice prompt enabled, leaving the screen releases the pool and restores the
        // audio route.
        if (CustomUiManager.getAddDeviceVoice(this) == 1){
            releasePool();
        }
    }

    private void showPermissionDialog() {
        // The sheet is built once; its first row is hidden and both visible rows get an
        // allowed-status label ending in a check mark.
        if (showPermissionDialogView == null) {
            View permissionsView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_permissons, null);
            showPermissionDialogView = new ButtomFullDialogView(this, permissionsView, true);

            ImageView permissonX = permissionsView.findViewById(R.id.iv_x);
            LinearLayout permissons1 = permissionsView.findViewById(R.id.ll_1);
            permissons1.setVisibility(View.GONE);

            tv_permisssons_status_1 = permissionsView.findViewById(R.id.tv_permisssons_status_1);
            tv_permisssons_status_2 = permissionsView.findViewById(R.id.tv_permisssons_status_2);
            tv_permisssons_status_allow = permissionsView.findViewById(R.id.tv_permisssons_status_allow);
            tv_permisssons_status_allow2 = permissionsView.findViewById(R.id.tv_permisssons_status_allow2);

            tv_permisssons_status_allow.setText(getString(R.string.com_permissons_allow) + "√");
            tv_permisssons_status_allow2.setText(getString(R.string.com_permissons_allow) + "√");

            View tran = permissionsView.findViewById(R.id.v_tran);
            tran.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPermissionDialogView.dismiss();
                }
            });

            permissonX.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPermissionDialogView.dismiss();
                }
            });

            tv_permisssons_status_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens location settings with request code 32 and sets isCheckPermission, so
                    // onResume restarts the permission flow on return; rapid repeat taps are
                    // ignored.
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        isCheckPermission = true;
                        Intent intent = new android.content.Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 32);
                    }
                }
            });

            tv_permisssons_status_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the sheet and starts the Bluetooth permission request directly.
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        showPermissionDialogView.dismiss();
                        checkBtPermission();
                    }
                }
            });
            showPermissionDialogView.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // On dismiss, bleEnable is called and its result is not used.
                    DeviceNetConfigBle.bleEnable();
                }
            });
        }

        // Avoids showing the same sheet twice when it is already on screen.
        if (showPermissionDialogView != null && showPermissionDialogView.isShowing()) {
            return;
        }
        showPermissionDialogView.show();
    }
}
