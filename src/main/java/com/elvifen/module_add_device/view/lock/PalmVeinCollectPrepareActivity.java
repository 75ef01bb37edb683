/*
 * Prepares a device for palm vein enrollment over Bluetooth. After the user taps Next, the code
 * checks Bluetooth permission, then location permission, then whether location services are on. It
 * then calls FenrofenUser.setDeviceBle to start the device's Bluetooth mode and scans for a device
 * whose SN equals the cached device name. On connect, the state callback either authenticates
 * first (when the camera info's dsa is 1) or sends the palm vein command directly. A 60-second
 * countdown bounds the connect phase, and on expiry or command failure the device is told to end
 * Bluetooth mode with mode 0. A reply without an error id opens the collection screen; the bottom
 * permission dialog and a Bluetooth state receiver let the user turn on Bluetooth or location and
 * start the checks again.
 */
package com.elvifen.module_add_device.view.lock;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.ble.DeviceBleLockHelper;
import com.fenrofen.base.ble.DeviceNetConfigBleLock;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.ble.DeviceScanCallback;
import com.fenrofen.sdk.ble.FenrofenBleCallback;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.ble.FenrofenBleRequestCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.RequestUtils;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.CameraPlayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Set;

/**
 * Palm vein collection preparation activity.
 */
public class PalmVeinCollectPrepareActivity extends BaseActivity {
    /**
     * Source of id, alias and cameraInfo; the same bundle is forwarded unchanged to the collection
     * screen on success.
     */
    private Bundle bundle;
    private int id;
    private String alias;
    private CameraInfo cameraInfo;
    private CustomDialog gpsDialog;
    private DeviceNetConfigBleLock deviceNetConfigBle;
    /**
     * Stays true until the user taps the Bluetooth-denied dialog once; after that, later denials
     * show no dialog.
     */
    private boolean isFirstSetBle = true;
    /**
     * Set once location permission is finally denied; handleLocationPermission then returns
     * immediately on every later pass.
     */
    private boolean toLocationSet;
    private Disposable finishDisposable;
    /**
     * User permission check switch
     */
    private boolean isCheckPermission;
    private ButtomFullDialogView showPermissionDialogView;
    private TextView tv_permisssons_status_1;
    private TextView tv_permisssons_status_2;
    private TextView tv_permisssons_status_allow;
    private TextView tv_permisssons_status_allow2;
    /**
     * Limits the connect phase to 60 s; it is cancelled when the palm vein command is sent, on
     * setDeviceBle error, and in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Its device name is compared with each scanned device's SN to pick the device to connect.
     */
    private DeviceParams cachedDeviceParams;
    /**
     * Kept in a field so the same instance can be unregistered in onDestroy.
     */
    private FenrofenBleCallback stateCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must exist before initView looks up the Next button, and
        // initData must fill cameraInfo before any connect callback reads it.
        setContentView(R.layout.activity_palm_vein_collect_prepare);
        setToolBarColorWhite();
        setTitle(getString(R.string.device_add_palmvein));
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData();
        // A saved state holding cameraInfo takes precedence over the intent extras. With neither,
        // the fields read below are left unset.
        if (null != savedInstanceState && savedInstanceState.containsKey("cameraInfo")) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        if (null == bundle) return;
        id = bundle.getInt("id");
        alias = bundle.getString("alias");
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        // The cached value is available at once for scanning; the async refresh replaces it on
        // success, and a failure leaves the cached value in place.
        cachedDeviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                cachedDeviceParams = deviceParams;
            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
        // Any EventFinish posted on the bus closes this screen on the main thread; the
        // subscription is disposed in onDestroy.
        finishDisposable = RxBus.getInstance().toObservable(RxEvent.EventFinish.class).observeOn(AndroidSchedulers.mainThread()).subscribe(eventFinish -> finish());
    }

    /**
     * Init view.
     */
    @Override
    public void initView() {
        super.initView();
        // The BLE helper is shared through a singleton, so the callback registered below must be
        // removed in onDestroy.
        deviceNetConfigBle = DeviceBleLockHelper.getInstance().getDeviceNetConfigBle();
        stateCallback = new FenrofenBleCallback() {
            @Override
            public void connect() {
                Logger.e(TAG, "Connect");
                // A dsa value of 1 adds an authentication round before the command; any other
                // value sends the palm vein command with mode 1 right away.
                if (cameraInfo.getDsa() == 1) {
                    authentication();
                } else {
                    setPalmVein(1);
                }
            }

            @Override
            public void disconnect() {
                Logger.e(TAG, "disconnect");
            }

            @Override
            public void failed(String s) {
                Logger.e(TAG, "failed");
            }
        };
        deviceNetConfigBle.registerStateCallback(stateCallback);
        //Start collecting palm vein information
        findViewById(R.id.tv_next).setOnClickListener(view -> checkBtPermission());
        if (checkAutoBtConfigEnable()) {
            DeviceNetConfigBle.init(getApplication());
        }
    }

    /**
     * Null until listenBluetoothState runs; a non-null value means the receiver is registered and
     * must be unregistered in onDestroy.
     */
    private BlueToothStateReceiver blueToothStateReceiver;

    /**
     * Bluetooth state monitor.
     */
    private class BlueToothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // If the extra is missing, the default 0 is not STATE_ON, so only the dialog rows
                // are refreshed.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                updatePermissionUi();
                if (state == BluetoothAdapter.STATE_ON) {
                    // Bluetooth turned on
                    btOn();
                }
            }
        }
    }

    /**
     * listen bluetooth state
     */
    private void listenBluetoothState() {
        if (null != blueToothStateReceiver) return;
        blueToothStateReceiver = new BlueToothStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(blueToothStateReceiver, intentFilter);
    }

    /**
     * Handle Bluetooth logic after Bluetooth is turned on.
     */
    private void btOn() {
        // Turning Bluetooth on restarts the whole chain from the permission check, so the user
        // does not have to tap Next again.
        checkBtPermission();
    }

    private void checkBtPermission() {
        // update UI first, then request the permission
        updatePermissionUi();
        requestBlePermission();
    }

    private void requestBlePermission() {
        String[] permissions;
        // On Android 12 (S) and later, the runtime Bluetooth permissions are CONNECT and SCAN;
        // older versions request the legacy BLUETOOTH permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN};
        } else {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH};
        }
        // request bluetooth permission
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                // The location check runs 200 ms later on the handler instead of inside the
                // permission result callback.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleLocationPermission();
                    }
                }, 200);
            }

            @Override
            public void permissionDenied() {
                // only prompt while first-time setup is still pending
                if (isFirstSetBle) {
                    showBlePermissionDeniedDialog();
                }
            }
        }, permissions);
    }

    private void showBleDialog() {
        // bluetooth permission request dialog
        CommonUtils.showPermissionInsDialog(PalmVeinCollectPrepareActivity.this, Html.fromHtml("<b>" + getString(R.string.com_ble_using_ins_title) + "</b><br>" + getString(R.string.com_need_ble_permission)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // request Bluetooth permission
                requestBlePermission();
            }
        }, true);
    }

    private void showBlePermissionDeniedDialog() {
        CommonUtils.showPermissionInsDialog(PalmVeinCollectPrepareActivity.this, Html.fromHtml("<b>" + getString(R.string.com_ble_using_ins_title) + "</b><br>" + getString(R.string.com_need_ble_permission)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // guide user to app settings
                isCheckPermission = true;
                // Clearing the flag here means this dialog appears at most once per screen
                // instance.
                if (isFirstSetBle) {
                    isFirstSetBle = false;
                }
                startAppSettings();
            }
        }, true);
    }

    /**
     * Start app settings.
     */
    protected void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings screen at this app's own details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    private void handleLocationPermission() {
        // After a final location denial, the chain stops here, so the Bluetooth start is never
        // reached on later taps.
        if (toLocationSet) return;
        // From Android 10 (Q), both fine and coarse location must be granted; below Q, coarse
        // alone is enough to continue.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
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
        // Location permission
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                // The outer-class qualifier is required because the anonymous callback has its own
                // permissionGranted; an unqualified call would recurse into itself.
                PalmVeinCollectPrepareActivity.this.permissionGranted();
            }

            @Override
            public void permissionDenied() {
                // The denial is handled 200 ms later on the handler; it marks location as refused
                // and then calls the inherited activity-level permissionDenied.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //Final location authorization denied
                        isCheckPermission = true;
                        toLocationSet = true;
                        PalmVeinCollectPrepareActivity.this.permissionDenied();
                    }
                }, 200);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void showLocationPermissionDesc() {
        //Location permission dialog
        CommonUtils.showDialog(PalmVeinCollectPrepareActivity.this, getString(R.string.com_need_location_permission), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //start request permission
                dialog.dismiss();
                requestLocationPermission();
            }
        }, false);
    }

    /**
     * Some permissions are already granted.
     */
    protected void permissionGranted() {
        //Some necessary permissions have been granted, proceed with initialization
        if (PermissionUtil.with(this).has(Manifest.permission.ACCESS_COARSE_LOCATION) && !isLocationEnabled()) {
            // When coarse location is granted but location services are off, the bottom dialog is
            // shown and the Bluetooth start is skipped for this pass.
            openGPSSettings();
        } else {
            // Mode 1 starts the countdown and loading, then asks the device to enable Bluetooth
            // mode; scanning follows only if that call succeeds.
            deviceBleAction(1);
        }
    }

    /**
     * Start device scan and connect.
     */
    private void startScan() {
        // If the phone's Bluetooth is off, the dialog is shown and nothing is scanned. The
        // countdown and loading from deviceBleAction(1) keep running, so the 60 s timeout later
        // ends this attempt.
        if (!DeviceNetConfigBle.bleEnable()) {
            showPermissionDialog();
            return;
        }
        // The scan limit matches the 60 s countdown, so both expire at about the same time.
        deviceNetConfigBle.setScanDeviceTimeoutMs(60000);
        deviceNetConfigBle.scanDevice(new DeviceScanCallback() {
            @Override
            public void scanning(FenrofenBleDevice fenrofenAccessoryDevice) {

            }

            @Override
            public void finish(Set<FenrofenBleDevice> set) {
                // When the scan ends without a match, no connect is attempted; the countdown's
                // onFinish then reports the timeout.
                deviceNetConfigBle.stopScan();
            }

            @Override
            public void scanningAll(FenrofenBleDevice fenrofenBleDevice) {
                DeviceScanCallback.super.scanningAll(fenrofenBleDevice);
                Logger.i(TAG, "blue----" + GsonUtil.toJson(fenrofenBleDevice) + ", current deviceName = " + cachedDeviceParams.getDeviceName());
                // The first device whose SN equals the cached device name is connected with
                // stateCallback, and scanning stops. The result arrives in stateCallback.connect.
                if (fenrofenBleDevice.getSn().equals(cachedDeviceParams.getDeviceName())) {
                    deviceNetConfigBle.startConnectByDevice(fenrofenBleDevice, stateCallback);
                    deviceNetConfigBle.stopScan();
                }
            }

            @Override
            public void onScanStarted(boolean b) {

            }
        });
    }

    private void startCountDownTimer() {
        // Any earlier timer is cancelled first so only one countdown runs, and each restart counts
        // a full 60 s again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining seconds are logged only, for example 42000 ms left gives 42.
                long l = millisUntilFinished / 1000;
                Logger.e(TAG, "startCountDownTimer onTick = " + l);
            }

            @Override
            public void onFinish() {
                // On timeout the loading is closed, the user sees a timeout toast, scanning stops,
                // and mode 0 tells the device to end Bluetooth mode.
                dismissLoading();
                ToastUtils.getInstance().showCustomImgToast(getString(R.string.com_ble_connect_timeout), R.drawable.ic_timeout_tip);
                deviceNetConfigBle.stopScan();
                deviceBleAction(0);
            }
        };
        countDownTimer.start();
    }

    /**
     * Tell device start or end bluetooth function.
     */
    private void deviceBleAction(final int mode) {
        // start timer to limit connection time
        if (mode == 1) {
            startCountDownTimer();
            showLoading(getString(R.string.add_connecting_ble), false);
        }
        // The first argument is always 0 here; mode is passed through, and only mode 1 reacts to
        // the result, while mode 0 results are just logged.
        FenrofenUser.getInstance().setDeviceBle(0, mode,
                new IStringResultCallback() {
                    @Override
                    public void onSuccess(String msg) {
                        Logger.e(TAG, "deviceBleAction onSuccess result = " + msg);
                        if (mode == 1) {
                            startScan();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Logger.e(TAG, "deviceBleAction onError errorCode = " + code + ", errorMsg = " + msg);
                        // A failed start clears the loading and the countdown so no timeout toast
                        // follows the error toast.
                        if (mode == 1) {
                            showToast(msg);
                            dismissLoading();
                            // stop timer
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                        }
                    }
                });
    }

    /**
     * Device authentication.
     */
    private void authentication() {
        Logger.e(TAG, "开始鉴权--------------------------------");
        // The SN, user id and timestamp all come from cameraInfo; the same three strings feed both
        // the token and the JSON request.
        String u = SdkUtils.formatSn(cameraInfo.getSnNum());
        String userID = String.valueOf(cameraInfo.getUserID());
        String timestamp = String.valueOf(cameraInfo.getT());
        String fenrofenIotBleAuthToken = null;
        try {
            fenrofenIotBleAuthToken = CameraPlayer.getFenrofenIotBleAuthToken(
                    u, userID, timestamp);
        } catch (Exception e) {
            // Any exception from token creation is rethrown unchecked and propagates out of the
            // connect callback.
            throw new RuntimeException(e);
        }
        Logger.e(TAG, "Authentication fenrofenIotBleAuthToken obtained = " + (fenrofenIotBleAuthToken != null));
        // With a null token, no request is sent; the countdown is still running, so its timeout
        // path closes the loading.
        if (fenrofenIotBleAuthToken != null) {
            BaseJSONObject authJson = new BaseJSONObject();
            authJson.put("u", u);
            authJson.put("t", timestamp);
            authJson.put("c", userID);
            authJson.put("a", fenrofenIotBleAuthToken);
            String jsonString = authJson.toString();
            Logger.e(TAG, "deviceNetConfigBle auth request prepared");
            // The auth request goes out 500 ms after connect, on the handler. Only a successful
            // reply moves on to the palm vein command; a failure is just logged, and the countdown
            // still ends the attempt.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    deviceNetConfigBle.controlAuthReq(jsonString, new FenrofenBleRequestCallback() {
                        @Override
                        public void onSuccess(String s) {
                            Logger.e(TAG, "controlAuthReq onSuccess = " + s);
                            setPalmVein(1);
                        }

                        @Override
                        public void onFail(int i, String s) {
                            Logger.e(TAG, "controlAuthReq onFail code = " + i + ", error = " + s);
                        }
                    });
                }
            }, 500);
        }
    }

    /**
     * Set palm vein collection mode.
     */
    private void setPalmVein(int mode) {
        // Once connected, the timeout is cancelled so it cannot stop scanning or send mode 0 while
        // the command is in flight.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("id", id);
        // The alias is passed through BaseUtils.getEncodedString before it goes into the payload,
        // while id and mode are sent as they are.
        jsonObject.put("alias", BaseUtils.getEncodedString(alias));
        jsonObject.put("mode", mode);
        BaseJSONObject jsonObjectRoot = new BaseJSONObject();
        // The payload is nested under the key "5055", and the reply is read back under the same
        // key.
        jsonObjectRoot.put("5055", jsonObject);
        final String jsonString = jsonObjectRoot.toString();
        Logger.e(TAG, "setPalmVein jsonString = " + jsonString);
        deviceNetConfigBle.setFingerprint(jsonString, new FenrofenBleRequestCallback() {
            @Override
            public void onSuccess(String s) {
                Logger.e(TAG, "PalmVeinSet onSuccess = " + s);
                dismissLoading();
                JSONObject json = JSON.parseObject(s);
                JSONObject control = json.getJSONObject("5055");
                // Any errid above zero, for example 3, shows a dialog with the description mapped
                // from that id; zero or a negative value opens the collection screen.
                int errId = control.getInteger("errid");
                if (errId > 0) {
                    DialogUtils.showConfirmDialog(PalmVeinCollectPrepareActivity.this,
                            getString(R.string.alert_tips), RequestUtils.getRequestDesc(FenrofenSmartSdk.getContext(), errId),
                            (dialog, which) -> dialog.dismiss());
                } else {
                    ARouterUtil.goActivity("/module_add_device/lock/PalmVeinCollectActivity", bundle);
                }
            }

            @Override
            public void onFail(int i, String s) {
                Logger.e(TAG, "PalmVeinSet onFail code = " + i + ", error = " + s);
                dismissLoading();
                // After a failed command, mode 0 asks the device to end Bluetooth mode; the
                // countdown was already cancelled above.
                deviceBleAction(0);
            }
        });
    }

    /**
     * Open GPS settings.
     */
    private void openGPSSettings() {
        if (!isLocationEnabled()) {
            //Location is off, show the permission dialog
            showPermissionDialog();
        }
    }

    /**
     * Is location enabled.
     *
     * @return the boolean
     */
    private boolean isLocationEnabled() {
        int locationMode = 0;
        try {
            // If LOCATION_MODE cannot be found, location is treated as off.
            locationMode = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            Logger.e(getClass().getName(), e.getMessage());
            return false;
        }
        // Any mode other than LOCATION_MODE_OFF counts as enabled.
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    private void showGPSDialog() {
        // The dialog is built once and reused on later calls.
        if (gpsDialog == null) {
            gpsDialog = CommonUtils.showDlg(this,
                    getString(R.string.alert_tips),
                    getString(R.string.device_location_warning),
                    getString(R.string.com_ok), gpsPositiveListener,
                    getString(R.string.com_cancel), gpsNegativeListener, false);
        }
        gpsDialog.show();
    }

    DialogInterface.OnClickListener gpsPositiveListener = (arg0, arg1) -> {
        isCheckPermission = true;
        arg0.dismiss();
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Opens the system location settings with the same request code that the location row in
        // the bottom dialog uses.
        startActivityForResult(intent, 0x20);
    };
    DialogInterface.OnClickListener gpsNegativeListener = (dialog, which) -> dialog.dismiss();

    private void showPermissionDialog() {
        // The dialog and its views are inflated only on the first call; later calls just refresh
        // the rows and show it.
        if (showPermissionDialogView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_permissons, null);
            showPermissionDialogView = new ButtomFullDialogView(this, view, true);
            ImageView iv_x = view.findViewById(R.id.iv_x);
            tv_permisssons_status_1 = view.findViewById(R.id.tv_permisssons_status_1);
            tv_permisssons_status_2 = view.findViewById(R.id.tv_permisssons_status_2);
            tv_permisssons_status_allow = view.findViewById(R.id.tv_permisssons_status_allow);
            tv_permisssons_status_allow2 = view.findViewById(R.id.tv_permisssons_status_allow2);
            // Both "allowed" labels get a check mark and are shown in place of the action rows
            // once a condition is met.
            tv_permisssons_status_allow.setText(getString(R.string.com_permissons_allow) + "√");
            tv_permisssons_status_allow2.setText(getString(R.string.com_permissons_allow) + "√");
            view.findViewById(R.id.v_tran).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPermissionDialogView.dismiss();
                }
            });
            iv_x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPermissionDialogView.dismiss();
                }
            });
            tv_permisssons_status_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NoDoubleClickUtil filters out rapid repeat taps so the settings screen is
                    // not opened twice.
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        isCheckPermission = true;
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 0x20);
                    }
                }
            });
            tv_permisssons_status_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        // The receiver is registered before the enable request is sent, so the
                        // STATE_ON broadcast reaches btOn and restarts the permission chain.
                        listenBluetoothState();
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        enableBtIntent.putExtra(Intent.EXTRA_PACKAGE_NAME, getPackageName());
                        startActivity(enableBtIntent);
                    }
                }
            });
            showPermissionDialogView.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    DeviceNetConfigBle.bleEnable();
                }
            });
        }
        updatePermissionUi();
        // Guards against calling show on a dialog that is already visible.
        if (showPermissionDialogView.isShowing()) return;
        showPermissionDialogView.show();
    }

    private void updatePermissionUi() {
        // Does nothing until the bottom dialog has been built, even though the Bluetooth receiver
        // calls this on every state change.
        if (null == showPermissionDialogView) return;
        boolean done = true;
        if (DeviceNetConfigBle.bleEnable()) {
            tv_permisssons_status_allow2.setVisibility(View.VISIBLE);
            tv_permisssons_status_2.setVisibility(View.GONE);
        } else {
            done = false;
            tv_permisssons_status_allow2.setVisibility(View.GONE);
            tv_permisssons_status_2.setVisibility(View.VISIBLE);
        }
        // The location row needs action under the same condition that blocks the Bluetooth start
        // in permissionGranted: coarse location granted while location services are off.
        if (PermissionUtil.with(this).has(Manifest.permission.ACCESS_COARSE_LOCATION) && !isLocationEnabled()) {
            done = false;
            tv_permisssons_status_allow.setVisibility(View.GONE);
            tv_permisssons_status_1.setVisibility(View.VISIBLE);
        } else {
            tv_permisssons_status_allow.setVisibility(View.VISIBLE);
            tv_permisssons_status_1.setVisibility(View.GONE);
        }
        // When both rows are satisfied, the dialog closes on its own, for example right after
        // Bluetooth turns on with location already enabled.
        if (done && null != showPermissionDialogView && showPermissionDialogView.isShowing())
            showPermissionDialogView.dismiss();
    }

    private boolean checkAutoBtConfigEnable() {
        return true;
    }

    private void setBleNotify(String jsonString) {

    }

    @Override
    protected void onDestroy() {
        // The state callback is unregistered first so a late connect cannot start authentication
        // or the command on a destroyed screen.
        if (deviceNetConfigBle != null) {
            deviceNetConfigBle.unregisterStateCallback(stateCallback);
            deviceNetConfigBle.stopScan();
        }
        if (blueToothStateReceiver != null) {
            // Unregistered only if listenBluetoothState registered it; unregistering a receiver
            // that was never registered would throw.
            unregisterReceiver(blueToothStateReceiver);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
        // The finish-event subscription is released after super.onDestroy so a later EventFinish
        // cannot call finish on this instance.
        if (finishDisposable != null) {
            finishDisposable.dispose();
        }
    }
}
