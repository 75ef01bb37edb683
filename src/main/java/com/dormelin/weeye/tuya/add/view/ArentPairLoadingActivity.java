/*
 * Runs a device pairing screen that adds a device over Bluetooth when started with a UUID, or
 * otherwise through a Wi-Fi activator whose mode comes from the PAIR_MODE extra. A one-second
 * timer moves the round progress bar toward 100; if it gets there first,
 * SearchDeviceFailedActivity opens. Pairing callbacks tick three step checkboxes. An accepted
 * device category stops the timer and pairing, fills the rest of the bar in quick random steps and
 * opens PairSuccessActivity. Any other category is removed through removeDevice and leads to the
 * failure screen. finish cancels the timer, every posted step and both pairing sessions.
 */
package com.dormelin.weeye.tuya.add.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import butterknife.BindView;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.WifiData;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ActivityControl;
import com.fenrofen.base.util.PreferenceUtils;
import com.dormelin.weeye.view.activity.BaseActivity;
import com.dormelin.weeye.view.activity.add.SearchDeviceFailedActivity;
import com.fenrofen.base.view.widget.RoundProgressBar;
import com.tuya.smart.android.ble.api.ITuyaBleConfigListener;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class ArentPairLoadingActivity extends BaseActivity {

    @BindView(R.id.tv_find_device)
    public CheckBox cbFindDevice;
    @BindView(R.id.tv_register_cloud)
    public CheckBox cbRegisterCloud;
    @BindView(R.id.tv_init_device)
    public CheckBox cbInitDevice;
    @BindView(R.id.rpb_search_bar)
    RoundProgressBar rpbSearchBar;

    /**
     * Intent extra keys: PAIR_MODE carries a ConnectMode ordinal, and UUID carries the value that
     * selects the Bluetooth path.
     */
    public static final String PAIR_MODE = "PAIR_MODE";
    public static final String UUID = "PAIR_UUID";
    /**
     * Milliseconds between checkbox ticks after a Bluetooth success.
     */
    private static final int BLE_PAIR_DELAY_TIME = 1000;
    /**
     * Read from the intent in startPair; when non-empty, startSearchResult and finish also stop
     * the Bluetooth config for it.
     */
    private String uuid;

    /**
     * Bound to the main looper, so posted steps update views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Timer subscription, stored by onSubscribe during initProgress.
     */
    private Disposable disposable;
    private ITuyaActivator mTuyaActivator;
    /**
     * Chosen in initBuilder; TY_EZ selects the multi activator in startPair.
     */
    private ActivatorModelEnum modelEnum;

    /**
     * Opens the Bluetooth path; no PAIR_MODE extra is set.
     */
    public static void start(Context context, String uuid)
    {
        Intent intent = new Intent(context, ArentPairLoadingActivity.class);
        intent.putExtra(UUID, uuid);
        context.startActivity(intent);
    }

    /**
     * Opens the Wi-Fi path by passing the mode's ordinal; with no UUID extra, startPair takes the
     * activator branch.
     */
    public static void start(Context context, BasePairActivity.ConnectMode mode) {
        Intent intent = new Intent(context, ArentPairLoadingActivity.class);
        intent.putExtra(PAIR_MODE, mode.ordinal());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_smart_wifi);
        ActivityControl.getInstance().closeAll();
        setTitle(getString(R.string.add_connect_network));
        // initProgress runs before startPair, so disposable is set before any success callback
        // disposes it.
        initProgress();
        startPair();
    }

    /**
     * take(101) gives the values 0 through 100, the first after one second, so the bar reaches 100
     * about 101 seconds in. Values are delivered on the main thread because each one updates the
     * bar.
     */
    private void initProgress() {
        Observable.interval(1, TimeUnit.SECONDS)
                .take(101)
                .map(Long::intValue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private Observer<Integer> observer = new Observer<Integer>() {
        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(Integer value) {
            rpbSearchBar.setProgress(value);
            Logger.i(TAG, "配网进度" + value);
        }

        @Override
        public void onError(Throwable e) {

        }

        // Only runs when the timer was not disposed, meaning no accepted device arrived. The
        // screen then opens the failure page with isTuyaDevice set and request code 35.
        @Override
        public void onComplete() {
            if (rpbSearchBar.getProgress() == 100) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isTuyaDevice",true);
                start2ActivityForResult(SearchDeviceFailedActivity.class, bundle, 35);
                finish();
            }
        }
    };

    /**
     * Home id and token come from preferences, and the Wi-Fi name and password from the user
     * object; both pairing paths use them.
     */
    private void startPair() {
        long homeId = PreferenceUtils.getInstance().getTuyaHomeId();
        WifiData wifiData = FenrofenUser.getInstance().getWifiData();
        uuid = getIntent().getStringExtra(UUID);
        String token = PreferenceUtils.getInstance().getTuyaToken();
        if (null != uuid && !uuid.isEmpty()) {
            Map<String, Object> map = new HashMap<>();
            map.put("ssid", wifiData.getWifiName());
            map.put("password", wifiData.getWifiPassword());
            map.put("token", token);
            Logger.i(TAG, "开始蓝牙配网");
            // The Bluetooth config gets the Wi-Fi name, password and token in a map. onFail only
            // logs, so the timer runs on to the failure screen.
            TuyaHomeSdk.getBleManager().startBleConfig(homeId, uuid, map, new ITuyaBleConfigListener() {
                @Override
                public void onSuccess(DeviceBean deviceBean) {
                    Logger.i(TAG, "蓝牙配网成功");
                    // Only the categories cz, dj, dd and cwysj are accepted. For these the three
                    // checkboxes are ticked one second apart, and startSearchResult runs about
                    // three seconds after success.
                    if (deviceBean.getDeviceCategory().equals("cz") || deviceBean.getDeviceCategory().equals("dj") || deviceBean.getDeviceCategory().equals("dd")|| deviceBean.getDeviceCategory().equals("cwysj")) {
                        cbFindDevice.setChecked(true);
                        handler.postDelayed(() -> {
                            cbRegisterCloud.setChecked(true);
                            handler.postDelayed(() -> {
                                cbInitDevice.setChecked(true);
                                handler.postDelayed(() -> {
                                    startSearchResult(deviceBean);
                                }, BLE_PAIR_DELAY_TIME);
                            }, BLE_PAIR_DELAY_TIME);
                        }, BLE_PAIR_DELAY_TIME);
                    } else {
                        // For any other category the paired device is removed with its result
                        // ignored, and the failure screen opens at once.
                        TuyaHomeSdk.newDeviceInstance(deviceBean.getDevId()).removeDevice(new IResultCallback() {
                            @Override
                            public void onError(String code, String error) {
                            }

                            @Override
                            public void onSuccess() {
                            }
                        });
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isTuyaDevice",true);
                        start2ActivityForResult(SearchDeviceFailedActivity.class, bundle, 35);
                        finish();
                    }
                }

                @Override
                public void onFail(String code, String error, Object handle) {
                    Logger.i(TAG, "蓝牙配网失败:" + error);
                }
            });
        } else {
            ActivatorBuilder builder = initBuilder(wifiData, token);
            // The session starts at once and is stopped only by startSearchResult or finish.
            if (modelEnum == ActivatorModelEnum.TY_EZ)
                mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newMultiActivator(builder);
            else
                mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newActivator(builder);
            mTuyaActivator.start();
        }
    }

    /**
     * Maps the PAIR_MODE ordinal to an activator mode: WIFI_EZ gives TY_EZ, WIFI_AP gives TY_AP,
     * and any other value gives TY_QR. A missing extra reads as 0 and follows whichever mode has
     * ordinal 0.
     */
    private ActivatorBuilder initBuilder(WifiData wifiData, String token) {
        int pairMode = getIntent().getIntExtra(PAIR_MODE, 0);
        if (pairMode == BasePairActivity.ConnectMode.WIFI_EZ.ordinal()) {
            modelEnum = ActivatorModelEnum.TY_EZ;
            Logger.i(TAG, "配网类型-smartwifi");
        } else if (pairMode == BasePairActivity.ConnectMode.WIFI_AP.ordinal()) {
            modelEnum = ActivatorModelEnum.TY_AP;
            Logger.i(TAG, "配网类型-ap");
        } else
            modelEnum = ActivatorModelEnum.TY_QR;

        return new ActivatorBuilder().setSsid(wifiData.getWifiName())
                .setContext(this)
                .setPassword(wifiData.getWifiPassword())
                .setActivatorModel(modelEnum)
                .setTimeOut(100)
                .setToken(token)
                .setListener(new ITuyaSmartActivatorListener() {
                    // Errors only show a toast; the timer keeps running and ends at the failure
                    // screen.
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        // Uses the same category rule as the Bluetooth path. Only the last
                        // checkbox is ticked here, because onStep ticks the earlier ones, and the
                        // result follows without delay.
                        if (devResp.getDeviceCategory().equals("cz") || devResp.getDeviceCategory().equals("dj") || devResp.getDeviceCategory().equals("dd")|| devResp.getDeviceCategory().equals("cwysj")) {
                            cbInitDevice.setChecked(true);
                            startSearchResult(devResp);
                        } else {
                            TuyaHomeSdk.newDeviceInstance(devResp.getDevId()).removeDevice(new IResultCallback() {
                                @Override
                                public void onError(String code, String error) {
                                }

                                @Override
                                public void onSuccess() {
                                }
                            });
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isTuyaDevice",true);
                            start2ActivityForResult(SearchDeviceFailedActivity.class, bundle, 35);
                            finish();
                        }
                    }

                    @Override
                    public void onStep(String step, Object data) {
                        // Steps other than these two are ignored.
                        switch (step) {
                            case "device_find":
                                cbFindDevice.setChecked(true);
                                break;
                            case "device_bind_success":
                                cbRegisterCloud.setChecked(true);
                                break;
                        }
                    }
                });
    }

    /**
     * Stops the timer and both pairing sessions before filling the bar, so neither the failure
     * screen nor a second success can follow.
     */
    private void startSearchResult(DeviceBean devResp) {
        disposable.dispose();
        if (mTuyaActivator != null)
            mTuyaActivator.stop();
        if (null != uuid && !uuid.isEmpty())
            TuyaHomeSdk.getBleManager().stopBleConfig(uuid);
        int progress = rpbSearchBar.getProgress();
        // Fills the rest of the bar in random steps, posted 100 ms apart on the main handler.
        // From 40, at most 20 steps (60 / 3) are needed.
        fillProgress(progress, devResp);
    }

    /**
     * Each post adds 3 to 12 and schedules the next step 100 ms later. Once the total reaches 100,
     * the bar is set to exactly 100, device lists get a refresh event through RxBus, and
     * PairSuccessActivity opens. Example: from 93, a step of 8 gives 101, which ends the fill at
     * 100. A start of 100 or more does nothing.
     */
    private void fillProgress(int progress, DeviceBean devResp) {
        if (progress >= 100)
            return;
        handler.postDelayed(() -> {
            int next = progress + getAddProgress();
            if (next >= 100) {
                rpbSearchBar.setProgress(100);
                RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                PairSuccessActivity.start(this, devResp);
            } else {
                rpbSearchBar.setProgress(next);
                fillProgress(next, devResp);
            }
        }, 100);
    }

    /**
     * nextInt(10) returns 0 to 9, so each step adds 3 to 12.
     */
    private int getAddProgress() {
        Random random = new Random();
        return random.nextInt(10) + 3;
    }

    @Override
    public void finish() {
        // Stops the timer, pending handler steps, BLE config and the Wi-Fi activator so none
        // fires after leaving.
        super.finish();
        // A null token removes every pending post on this handler, including queued checkbox ticks
        // and fill steps.
        handler.removeCallbacksAndMessages(null);
        if (disposable != null) {
            disposable.dispose();
        }
        if (mTuyaActivator != null)
            mTuyaActivator.stop();
        if (null != uuid && !uuid.isEmpty())
            TuyaHomeSdk.getBleManager().stopBleConfig(uuid);
    }
}
