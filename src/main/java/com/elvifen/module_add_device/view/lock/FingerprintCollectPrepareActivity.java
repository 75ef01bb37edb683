/*
 * Gets a Bluetooth lock device ready for fingerprint enrollment and, once the lock accepts the
 * request, opens the fingerprint collection screen with the same extras. The Next button starts a
 * chain: Bluetooth permissions, then location permission and the location switch, then a
 * setDeviceBle server call, then a BLE scan that connects to the device whose serial matches the
 * cached device params. The shared state callback reacts to the connection by sending an auth
 * request when the camera info asks for it, then the fingerprint-set request, whose errid chooses
 * between an error dialog and navigation. One 60-second countdown bounds the wait; it starts when
 * connecting begins and is cancelled when the set request is sent or the server call fails. A
 * bottom dialog shows whether location and Bluetooth still need switching on, and a broadcast
 * receiver refreshes it and restarts the chain when Bluetooth turns on.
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
import android.text.Spanned;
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

public class FingerprintCollectPrepareActivity extends BaseActivity {

    /**
     * Read from the bundle and sent to the lock in setFingerprint, the alias after encoding by
     * BaseUtils.
     */
    private int id;
    private String alias;
    /**
     * Supplies the serial, user id and t value used by authentication, and its getDsa value
     * decides whether connect authenticates first.
     */
    private CameraInfo cameraInfo;
    /**
     * The scan connects to the device whose getSn equals this object's device name; it is seeded
     * from the cache and replaced when the fresh fetch succeeds.
     */
    private DeviceParams cachedDeviceParams;
    private DeviceNetConfigBleLock deviceNetConfigBle;
    private FenrofenBleCallback stateCallback;
    /**
     * Shared by deviceBleAction, setFingerprint and onDestroy; each start cancels the previous
     * timer first, so at most one countdown runs at a time.
     */
    private CountDownTimer countDownTimer;
    /**
     * The Bluetooth-denied dialog appears only while this is true; it is cleared when the user
     * goes to app settings from that dialog.
     */
    private boolean isFirstSetBle = true;
    private BlueToothStateReceiver blueToothStateReceiver;
    private Disposable finishDisposable;
    private ButtomFullDialogView showPermissionDialogView;
    private CustomDialog gpsDialog;
    private TextView tv_permisssons_status_1;
    private TextView tv_permisssons_status_2;
    private TextView tv_permisssons_status_allow;
    private TextView tv_permisssons_status_allow2;
    private boolean isCheckPermission;
    /**
     * Kept so that the same extras (id, alias, cameraInfo) can be forwarded unchanged to the
     * fingerprint collection screen.
     */
    private Bundle bundle;
    /**
     * Set after a location denial; from then on handleLocationPermission returns at once, so the
     * location prompt is not offered again on this screen.
     */
    private boolean toLocationSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_collect_prepare);

        setToolBarColorWhite();
        setTitle(getString(R.string.add_fingerprint));

        // initData runs before initView so that id, alias and cameraInfo are filled before the
        // Bluetooth callbacks that read them are registered.
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData();
        // A saved state holding cameraInfo wins over the launch extras; with neither, the method
        // returns before fetching params or subscribing to EventFinish.
        if (null != savedInstanceState && savedInstanceState.containsKey("cameraInfo"))
            bundle = savedInstanceState;
        else
            bundle = getIntent().getExtras();
        if (null == bundle)
            return;
        id = bundle.getInt("id");
        alias = bundle.getString("alias");
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");

        // Read synchronously so that a scan started before the network fetch returns still has a
        // device name to compare; onSuccess swaps in the fresh params.
        cachedDeviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                cachedDeviceParams = deviceParams;
                Logger.e(TAG, "initData onSuccess = " + GsonUtil.toJson(deviceParams));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.e(TAG, "initData onFailed errorCode = " + errorCode + ", errorMsg = " + errorMsg);
            }
        });
        // Any EventFinish posted on the bus closes this screen; observing on the main thread keeps
        // finish() on the UI thread, and the subscription is disposed in onDestroy.
        finishDisposable = RxBus.getInstance().toObservable(RxEvent.EventFinish.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(finast -> {
                    finish();
                });
    }

    @Override
    public void initView() {
        super.initView();
        // The helper's shared BLE instance is used; the callback built here is also passed to
        // startConnectByDevice and is removed again in onDestroy.
        deviceNetConfigBle = DeviceBleLockHelper.getInstance().getDeviceNetConfigBle();
        stateCallback = new FenrofenBleCallback() {
            @Override
            public void connect() {
                Logger.e(TAG, "Connect");
                // A dsa of 1 goes through authentication, which calls setFingerprint(1) only after
                // controlAuthReq succeeds; any other value sends the fingerprint request at once.
                if (cameraInfo.getDsa() == 1) // 需要鉴权
                    authentication();
                else
                    setFingerprint(1);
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

        // Entry point of the whole chain: Bluetooth permission, location permission, location
        // switch, server call, scan, connect, fingerprint request.
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            checkBtPermission();
        });

        if (checkAutoBtConfigEnable()) {
            DeviceNetConfigBle.init(getApplication());
        }
    }

    private void listenBluetoothState() {
        // The receiver is registered at most once per activity, and only after the user taps the
        // Bluetooth row of the permission dialog.
        if (blueToothStateReceiver != null)
            return;
        blueToothStateReceiver = new BlueToothStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        registerReceiver(blueToothStateReceiver, intentFilter);
    }

    private void btOn() {
        checkBtPermission();
    }

    private void checkBtPermission() {
        updatePermissionUi();
        requestBlePermission();
    }

    private void requestBlePermission() {
        String[] permissons = null;

        // On Android 12 (S) and later the runtime connect and scan permissions are requested;
        // earlier versions ask for the older BLUETOOTH permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissons = new String[]{
                    "android.permission.BLUETOOTH_CONNECT",
                    "android.permission.BLUETOOTH_SCAN"
            };
        } else {
            permissons = new String[]{
                    "android.permission.BLUETOOTH"
            };
        }

        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                // On grant, the location check is posted 200 ms later on the activity handler
                // rather than run inside the permission callback.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleLocationPermission();
                    }
                }, 200);
            }

            @Override
            public void permissionDenied() {
                // Denial shows the settings dialog only until the user has once gone to app
                // settings from it; after that a denial does nothing visible.
                if (isFirstSetBle)
                    showBlePermissionDeniedDialog();
            }
        }, permissons);
    }

    private void showBleDialog() {
        // The message is a bold title, a line break, then the explanation; confirming dismisses it
        // and asks for the Bluetooth permissions again.
        Spanned content = Html.fromHtml("<b>" + getString(R.string.com_ble_using_ins_title) + "</b>" + "<br>" + getString(R.string.com_need_ble_permission));
        CommonUtils.showPermissionInsDialog(this, content, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            requestBlePermission();
        }, true);
    }

    private void showBlePermissionDeniedDialog() {
        Spanned content = Html.fromHtml("<b>" + getString(R.string.com_ble_using_ins_title) + "</b>" + "<br>" + getString(R.string.com_need_ble_permission));
        CommonUtils.showPermissionInsDialog(this, content, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            // After the first trip to settings isFirstSetBle stays false, so the denied dialog is
            // not shown on later denials.
            isCheckPermission = true;
            if (isFirstSetBle)
                isFirstSetBle = false;
            startAppSettings();
        }, true);
    }

    protected void startAppSettings() {
        // Opens the system details page for this app, addressed as "package:" plus the package
        // name, where permissions can be granted by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    private class BlueToothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // A missing EXTRA_STATE yields 0, which matches no case below, so only the dialog
                // refresh happens.
                int blueState = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE, 0);

                // The rows are refreshed on every adapter state change; only STATE_ON restarts the
                // permission chain through btOn.
                updatePermissionUi();
                switch (blueState) {
                    case BluetoothAdapter.STATE_ON:
                        btOn();
                        break;
                }
            }
        }
    }

    private void handleLocationPermission() {
        if (toLocationSet)
            return;
        boolean hadLocationPermission = false;
        // From Android 10 (Q) both fine and coarse location must be granted; below Q coarse alone
        // is enough.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            hadLocationPermission = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            hadLocationPermission = rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (hadLocationPermission) {
            // Location already granted skips the explanation dialog and goes straight to the
            // location-switch check.
            permissionGranted();
        } else {
            showLocationPermissionDesc();
        }
    }

    private void requestLocationPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                FingerprintCollectPrepareActivity.this.permissionGranted();
            }

            @Override
            public void permissionDenied() {
                // After 200 ms, toLocationSet is set so later checks return early, then the base
                // class permissionDenied handles the refusal.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isCheckPermission = true;
                        toLocationSet = true;
                        FingerprintCollectPrepareActivity.this.permissionDenied();
                    }
                }, 200);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void showLocationPermissionDesc() {
        CommonUtils.showDialog(this, getString(R.string.com_need_location_permission), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            requestLocationPermission();
        }, false);
    }

    protected void permissionGranted() {
        // The location switch is checked only when coarse location is granted; if the switch is
        // off, the permission dialog shows and no connect starts, otherwise connecting begins in
        // mode 1.
        if (PermissionUtil.with(this).has("android.permission.ACCESS_COARSE_LOCATION")) {
            if (!isLocationEnabled()) {
                openGPSSettings();
            } else {
                deviceBleAction(1);
            }
        } else {
            deviceBleAction(1);
        }
    }

    private void startScan() {
        // With Bluetooth off no scan starts; the bottom dialog lets the user enable it, and the
        // receiver then reruns the chain.
        if (!DeviceNetConfigBle.bleEnable()) {
            showPermissionDialog();
        } else {
            // The 60 000 ms scan timeout equals the 60-second countdown started in
            // deviceBleAction.
            deviceNetConfigBle.setScanDeviceTimeoutMs(60 * 1000);
            deviceNetConfigBle.scanDevice(new DeviceScanCallback() {
                @Override
                public void scanningAll(FenrofenBleDevice device) {
                    DeviceScanCallback.super.scanningAll(device);
                    Logger.i(TAG, "blue----" + GsonUtil.toJson(device) + ", current deviceName = " + cachedDeviceParams.getDeviceName());
                    // The first scanned device whose serial equals the cached device name is
                    // connected with the shared state callback, and scanning then stops so no
                    // second match is acted on.
                    if (device.getSn().equals(cachedDeviceParams.getDeviceName())) {
                        deviceNetConfigBle.startConnectByDevice(device, stateCallback);
                        deviceNetConfigBle.stopScan();
                    }
                }

                @Override
                public void onScanStarted(boolean started) {

                }

                @Override
                public void scanning(FenrofenBleDevice device) {

                }

                @Override
                public void finish(Set<FenrofenBleDevice> deviceSet) {
                    // The scan is stopped when the scanner reports it has finished, match or not;
                    // without a match the countdown timeout ends the wait.
                    deviceNetConfigBle.stopScan();
                }
            });
        }
    }

    private void startCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 60 000 ms in total with a tick every 1000 ms; for example millisUntilFinished 45 300
        // logs 45 by integer division.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished / 1000;
                Logger.e(TAG, "startCountDownTimer onTick = " + second);
            }

            // Runs only if neither setFingerprint nor a server error cancelled the timer: hides
            // loading, shows the timeout toast, stops the scan and calls deviceBleAction(0), which
            // sends the server request again but only logs its result.
            public void onFinish() {
                dismissLoading();
                ToastUtils.getInstance().showCustomImgToast(getString(R.string.com_ble_connect_timeout), R.drawable.ic_timeout_tip);
                deviceNetConfigBle.stopScan();
                deviceBleAction(0);
            }
        }.start();
    }

    private void deviceBleAction(int mode) {
        // Only mode 1 starts the countdown and loading and, on server success, the scan; mode 0
        // sends the same setDeviceBle(0, 1) request with no follow-up.
        if (mode == 1) {
            startCountDownTimer();
            showLoading(getString(R.string.add_connecting_ble), false);
        }
        FenrofenUser.getInstance().setDeviceBle(0, 1, new IStringResultCallback() {

            @Override
            public void onSuccess(String s) {
                Logger.e(TAG, "deviceBleAction onSuccess result = " + s);
                if (mode == 1) {
                    startScan();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.e(TAG, "deviceBleAction onError errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                // In mode 1 a server error shows its message, hides loading and cancels the
                // countdown, so no timeout toast follows later.
                if (mode == 1) {
                    showToast(errorMsg);
                    dismissLoading();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }
            }
        });
    }

    private void authentication() {
        Logger.e(TAG, "开始鉴权--------------------------------");
        // The formatted serial, user id and t value become strings; the same three strings are
        // used for the token and placed in the request.
        String usn = SdkUtils.formatSn(cameraInfo.getSnNum());
        String cuser = String.valueOf(cameraInfo.getUserID());
        String ts = String.valueOf(cameraInfo.getT());
        String fenrofenIotBleAuthToken = "";
        try {
            fenrofenIotBleAuthToken = CameraPlayer.getFenrofenIotBleAuthToken(usn, cuser, ts);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Logger.e(TAG, "Authentication fenrofenIotBleAuthToken obtained = " + (fenrofenIotBleAuthToken != null));
        if (fenrofenIotBleAuthToken != null) {
            // The auth body carries u (serial), t (timestamp value), c (user id) and a (token).
            BaseJSONObject baseJSONObject1 = new BaseJSONObject();
            baseJSONObject1.put("u", usn);
            baseJSONObject1.put("t", ts);
            baseJSONObject1.put("c", cuser);
            baseJSONObject1.put("a", fenrofenIotBleAuthToken);
            String jsonString = baseJSONObject1.toString();
            Logger.e(TAG, "deviceNetConfigBle auth request prepared");
            // The request is sent 500 ms after the connect callback; a failure is only logged, the
            // countdown keeps running, and loading closes when it expires.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    deviceNetConfigBle.controlAuthReq(jsonString, new FenrofenBleRequestCallback() {
                        @Override
                        public void onSuccess(String s) {
                            Logger.e(TAG, "controlAuthReq onSuccess = " + s);
                            setFingerprint(1);
                        }

                        @Override
                        public void onFail(int code, String errorMsg) {
                            Logger.e(TAG, "controlAuthReq onFail code = " + code + ", error = " + errorMsg);
                        }
                    });
                }
            }, 500);
        }
    }

    private void setFingerprint(int mode) {
        // The countdown is cancelled before the request is sent, so a slow reply from the lock
        // cannot be overtaken by the timeout path.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // For id 3, alias "Thumb" and mode 1, the body becomes {"5052":{"id":3,"alias":<encoded
        // "Thumb">,"mode":1}}.
        BaseJSONObject baseJSONObject = new BaseJSONObject();
        baseJSONObject.put("id", id);
        baseJSONObject.put("alias", BaseUtils.getEncodedString(alias));
        baseJSONObject.put("mode", mode);

        BaseJSONObject baseJSONObject1 = new BaseJSONObject();
        baseJSONObject1.put("5052", baseJSONObject);

        String jsonString = baseJSONObject1.toString();

        Logger.e(TAG, "setFingerprint jsonString = " + jsonString);
        deviceNetConfigBle.setFingerprint(jsonString, new FenrofenBleRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // errid > 0 means the device rejected the request
                Logger.e(TAG, "fingerprintSet onSuccess = " + result);
                dismissLoading();
                JSONObject jsonObject = JSON.parseObject(result);
                // The result is read under the same "5052" key; errid 0 opens collection, while
                // for example errid 3 shows a dialog with the description RequestUtils gives for
                // 3.
                int errId = jsonObject.getJSONObject("5052").getInteger("errid");
                if (errId > 0) {
                    DialogUtils.showConfirmDialog(FingerprintCollectPrepareActivity.this, getString(R.string.alert_tips),
                            RequestUtils.getRequestDesc(FenrofenSmartSdk.getContext(), errId), (dialog, which) -> {
                                dialog.dismiss();
                            });
                } else {
                    //指纹录入
                    ARouterUtil.goActivity("/module_add_device/lock/FingerprintCollectActivity", bundle);
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                // A transport failure hides loading and toasts the message; the countdown was
                // already cancelled before sending.
                Logger.e(TAG, "fingerprintSet onFail code = " + code + ", error = " + errorMsg);
                dismissLoading();
                showToast(errorMsg);
            }
        });
    }

    private void openGPSSettings() {
        // The combined permission dialog opens only while location services are switched off.
        if (!isLocationEnabled()) {
            showPermissionDialog();
        }
    }

    private boolean isLocationEnabled() {
        boolean isOpenLocation = false;
        try {
            // Location counts as on when LOCATION_MODE is anything but OFF; if the setting cannot
            // be read, the error is logged and false is returned.
            isOpenLocation = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            Logger.e(this.getClass().getName(), e.getMessage());
        }
        return isOpenLocation;
    }

    private void showGPSDialog() {
        // The dialog is built once and reused on later calls.
        if (gpsDialog == null) {
            gpsDialog = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_location_warning),
                    getString(R.string.com_ok), gpsPositiveListener,
                    getString(R.string.com_cancel), gpsNegativeListener, false);
        }
        gpsDialog.show();
    }

    DialogInterface.OnClickListener gpsPositiveListener = (dialog, which) -> {
        isCheckPermission = true;
        dialog.dismiss();
        // Location settings are opened with request code 32, the same code the location row of the
        // bottom dialog uses.
        startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 32);
    };

    DialogInterface.OnClickListener gpsNegativeListener = (dialog, which) -> {
        dialog.dismiss();
    };

    private void showPermissionDialog() {
        if (showPermissionDialogView == null) {
            // The dialog is built once; its row views are kept in fields so updatePermissionUi can
            // toggle them later.
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_permissons, null);
            showPermissionDialogView = new ButtomFullDialogView(this, view, true);

            ImageView closeView = view.findViewById(R.id.iv_x);
            tv_permisssons_status_1 = view.findViewById(R.id.tv_permisssons_status_1);
            tv_permisssons_status_2 = view.findViewById(R.id.tv_permisssons_status_2);
            tv_permisssons_status_allow = view.findViewById(R.id.tv_permisssons_status_allow);
            tv_permisssons_status_allow2 = view.findViewById(R.id.tv_permisssons_status_allow2);
            // Each allowed label is the allow string with a check mark appended.
            tv_permisssons_status_allow.setText(getString(R.string.com_permissons_allow) + "√");
            tv_permisssons_status_allow2.setText(getString(R.string.com_permissons_allow) + "√");
            view.findViewById(R.id.v_tran).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPermissionDialogView.dismiss();
                }
            });
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPermissionDialogView.dismiss();
                }
            });
            tv_permisssons_status_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rapid repeat taps are dropped so the settings screen is not launched twice.
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        isCheckPermission = true;
                        Intent localIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                        startActivityForResult(localIntent, 32);
                    }
                }
            });
            tv_permisssons_status_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        // The receiver is registered before the enable request so the STATE_ON
                        // broadcast refreshes the rows and reruns checkBtPermission.
                        listenBluetoothState();
                        Intent BTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        BTIntent.putExtra(Intent.EXTRA_PACKAGE_NAME, getPackageName());
                        startActivity(BTIntent);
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
        // If the dialog is already visible, it is only refreshed, not shown again.
        if (showPermissionDialogView != null) {
            if (showPermissionDialogView.isShowing()) {
                return;
            }
        }
        showPermissionDialogView.show();
    }

    private void updatePermissionUi() {
        // Nothing to update until showPermissionDialog has built the view, since the row fields
        // stay null until then.
        if (showPermissionDialogView == null) {
            return;
        }
        boolean hasPermission2 = DeviceNetConfigBle.bleEnable();
        // The Bluetooth row shows the allowed label when bleEnable reports Bluetooth on, and the
        // tappable row otherwise.
        if (hasPermission2) {
            tv_permisssons_status_allow2.setVisibility(View.VISIBLE);
            tv_permisssons_status_2.setVisibility(View.GONE);
        } else {
            tv_permisssons_status_allow2.setVisibility(View.GONE);
            tv_permisssons_status_2.setVisibility(View.VISIBLE);
        }
        // Location only counts as missing when the permission is granted but location is switched off
        boolean hasPermission1 = !PermissionUtil.with(this).has("android.permission.ACCESS_COARSE_LOCATION") || isLocationEnabled();
        if (hasPermission1) {
            tv_permisssons_status_allow.setVisibility(View.VISIBLE);
            tv_permisssons_status_1.setVisibility(View.GONE);
        } else {
            tv_permisssons_status_allow.setVisibility(View.GONE);
            tv_permisssons_status_1.setVisibility(View.VISIBLE);
        }
        // Once both conditions hold, an open dialog closes itself, for example right after the
        // receiver sees Bluetooth turn on.
        if (hasPermission1 && hasPermission2) {
            if (showPermissionDialogView != null) {
                if (showPermissionDialogView.isShowing()) {
                    showPermissionDialogView.dismiss();
                }
            }
        }
    }

    private void setBleNotify(String token) {
    }

    @Override
    protected void onDestroy() {
        // The callback is removed and the scan stopped first, so no BLE event reaches the screen
        // after it is destroyed.
        if (deviceNetConfigBle != null) {
            deviceNetConfigBle.unregisterStateCallback(stateCallback);
            deviceNetConfigBle.stopScan();
        }
        // The receiver exists only if the Bluetooth row was tapped, hence the null check before
        // unregistering.
        if (blueToothStateReceiver != null)
            unregisterReceiver(blueToothStateReceiver);
        // Cancelling the countdown stops its timeout toast and its server call after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
        // Disposing stops a later EventFinish from calling finish on this destroyed screen.
        if (finishDisposable != null) {
            finishDisposable.dispose();
        }
    }

    private boolean checkAutoBtConfigEnable() {
        return true;
    }
}
