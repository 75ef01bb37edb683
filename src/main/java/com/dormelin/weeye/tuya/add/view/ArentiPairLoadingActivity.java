/*
 * Runs the pairing progress screen. On creation it closes the recorded pairing screens, starts a
 * one-second ticker that drives the round progress bar from 0 to 100, and reads the pairing
 * inputs. The ticker's observer keeps its subscription in disposable, and both finish and
 * onDestroy dispose it so ticks stop once the screen goes away. If the ticker runs to its end, the
 * failure screen opens and this one closes. startPair reads the home id, Wi‑Fi data and token,
 * then branches on whether a device uuid was passed in.
 */
package com.dormelin.weeye.tuya.add.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.CheckBox;

import butterknife.BindView;

import com.fenrofen.base.util.ActivityControl;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.widget.RoundProgressBar;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.WifiData;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.dormelin.weeye.view.activity.BaseActivity2;
import com.dormelin.weeye.view.activity.add.SearchDeviceFailedActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class ArentiPairLoadingActivity extends BaseActivity2{
    @BindView(R.id.rpb_search_bar)
    RoundProgressBar rpbSearchBar;
    @BindView(R.id.tv_find_device)
    public CheckBox cbFindDevice;
    @BindView(R.id.tv_register_cloud)
    public CheckBox cbRegisterCloud;
    @BindView(R.id.tv_init_device)
    public CheckBox cbInitDevice;

    private String uuid; //要添加的设备的uuid
    private String token;
    private long homeId; //当前家庭ID
    private Disposable disposable;//进度订阅
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Intent extra keys: UUID is read back in startPair, and PAIR_MODE carries a ConnectMode
     * ordinal.
     */
    public static final String UUID = "PAIR_UUID";
    public static final String PAIR_MODE = "PAIR_MODE";
    private static final int BLE_PAIR_DELAY_TIME = 1000;


    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, ArentiPairLoadingActivity.class);
        intent.putExtra(UUID, uuid);
        context.startActivity(intent);
    }

    /**
     * Passes only the mode ordinal, so startPair finds no uuid and takes its no-uuid branch.
     */
    public static void start(Context context, BasePairActivity.ConnectMode connectMode) {
        Intent intent = new Intent(context, ArentiPairLoadingActivity.class);
        intent.putExtra(PAIR_MODE, connectMode.ordinal());
        context.startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        TuyaDeviceHelper.currentIndex();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_smart_wifi);
        // Finishes the screens registered with ActivityControl, which BasePairActivity screens
        // join in their onCreate.
        ActivityControl.getInstance().closeAll();
        setTitle(getString(R.string.add_connect_network));
        initProgress();
        startPair();

    }

    private void initProgress() {
        // interval emits 0, 1, 2 and so on, one value per second, with the first after one second.
        // take(101) stops after the value 100, so the bar reaches 100 about 101 seconds in and the
        // stream then completes. Values are moved to the main thread before they touch the view.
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
        public void onNext(Integer increase) {
            rpbSearchBar.setProgress(increase);
            Logger.i(TAG, "配网进度" + increase);

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {
            // Only reached after all 101 ticks, when the last value set was 100. The failure
            // screen gets request code 35 and isTuyaDevice=true, and finish also disposes the
            // subscription.
            if (rpbSearchBar.getProgress() == 100) {
                android.os.Bundle bundle =new Bundle();
                bundle.putBoolean("isTuyaDevice",true);
                start2ActivityForResult(SearchDeviceFailedActivity.class,bundle, 35);
                finish();
            }
        }
    };


    private void startPair() {
        homeId = PreferenceUtils.getInstance().getTuyaHomeId();
        WifiData wifiData = FenrofenUser.getInstance().getWifiData();
        uuid = getIntent().getStringExtra(UUID);
        token = PreferenceUtils.getInstance().getTuyaToken();
        // A null or empty uuid means the screen was started without a device id, for example
        // through the ConnectMode overload; only the Zigbee mode is checked there.
        if (uuid == null || uuid.isEmpty()) {
                if (TuyaDeviceHelper.connectMode.ordinal() == BasePairActivity.ConnectMode.ZIGBEE.ordinal()) {
                    Log.i(TAG, "配网类型startPairMode:zigbee");
                    String gwId = TuyaDeviceHelper.gatewayID;
                }
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("ssid", wifiData.getWifiName());
            map.put("password", wifiData.getWifiPassword());
            map.put("token", token);
            Logger.i(TAG, "开始蓝牙配网");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // finish and onDestroy both dispose; disposing an RxJava Disposable a second time has no
        // further effect.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    protected void onDestroy() {
        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }

    public void qr(String s) {
        String qrcode = TuyaDeviceHelper.resultUuid;
    }

    private int getAddProgress() {
        Random random = new Random();
        // nextInt(10) gives 0 to 9, so the result lies between 3 and 12 inclusive.
        return random.nextInt(10) + 3;
    }

}
