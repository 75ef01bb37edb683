/*
 * Drives a device countdown screen: it reads the currently selected device from TuyaDeviceHelper,
 * shows its on, off or offline state, turns the countdown seconds reported by the device into
 * hours and minutes, and sends on/off and countdown data points back through the Tuya SDK.
 * initData must run before the other calls, because it fills homeDevice, deviceBean,
 * tuyaOpenDevice and mTuyaDevice. Updates reported by the device reach showOpenStutas through the
 * listener, which refreshes isOpen, times and the countdown text shown by the view.
 */
package com.dormelin.weeye.tuya.contract;

import android.content.Context;

import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.fenrofen.base.util.GsonUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.contract.base.BaseTuyaPrensenter;
import com.dormelin.weeye.tuya.model.ITuyaOpenDevice;
import com.dormelin.weeye.tuya.model.TuyaOpenLight;
import com.dormelin.weeye.tuya.model.TuyaOpenSocket;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.Map;

public class CountDownPresenterImpl extends BaseTuyaPrensenter implements TuyaDownCountContract.Presenter {

    private TuyaDownCountContract.View view;
    private HomeDevice homeDevice;
    private DeviceBean deviceBean;
    private boolean isOnline;
    private ITuyaOpenDevice tuyaOpenDevice;
    private ITuyaDevice mTuyaDevice;
    private Context mContext;
    /**
     * Last known on/off state of the device; set in initData and from reported updates, never by
     * switchOpenState itself.
     */
    private boolean isOpen;
    /**
     * Hour at index 0 and minute at index 1 of the last countdown seen, filled by setTimes and
     * used to preset the picker.
     */
    private int[] times = new int[2];

    public CountDownPresenterImpl(TuyaDownCountContract.View view, Context mContext) {
        this.view = view;
        this.mContext = mContext;
    }

    @Override
    public void initData() {
        // Needs TuyaDeviceHelper.homeDevice to be set before this runs, since the next line
        // dereferences it.
        homeDevice = TuyaDeviceHelper.homeDevice;
        deviceBean = homeDevice.getDeviceBean();
        isOnline = deviceBean.getIsOnline();
        isOpen = homeDevice.getState();
        if (isOnline) {
            if (isOpen) view.showOpenState();
            else view.showCloseState();
        } else {
            view.showOfflineLayout();
        }
        mTuyaDevice = TuyaHomeSdk.newDeviceInstance(deviceBean.devId);
        //根据设备类型获取实体类
        String dps = GsonUtil.toJson(deviceBean.getDps());
        if (homeDevice.isLight()){
            tuyaOpenDevice = GsonUtil.fromJson(dps, TuyaOpenLight.class);
        }else {
            tuyaOpenDevice = GsonUtil.fromJson(dps, TuyaOpenSocket.class);
        }
        // A missing countdown leaves times and the text untouched; a countdown of 0 sets times to
        // 0 h 0 min but leaves the text as it was.
        if (tuyaOpenDevice.getCountdown() != null) {
            int seconds = tuyaOpenDevice.getCountdown();
            setTimes(tuyaOpenDevice.getCountdown());
            if (seconds != 0) {
                String text = getCountDownString();
                String countDown = String.format(text, times[0], times[1]);
                view.showCountDownText(countDown);
            }
        }
    }

    @Override
    public void switchOpenState() {
        // Sends the opposite of the cached isOpen under the device's state data point; nothing
        // changes on success, and the UI waits for the device to report the new state through the
        // listener.
        Map<String, Object> map = new HashMap<>();
        map.put(homeDevice.getStateDp(), !isOpen);
        getModel().setDps(mTuyaDevice, GsonUtil.toJson(map), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                view.showToast(R.string.toast_setting_fail);
            }

            @Override
            public void onSuccess() {

            }
        });
    }


    @Override
    public void countDownClick() {
        view.showPopWindow(times[0], times[1]);
    }

    @Override
    public void saveCountDown(boolean isOpen, int hour, int minute) {
        // A cleared switch sends 0 seconds; otherwise, for example, 1 h 30 min becomes 3600 + 1800
        // = 5400 seconds. The isOpen parameter is the popup switch, not the device state field.
        int seconds = 0;
        if (isOpen) seconds = 3600 * hour + 60 * minute;
        Map<String, Object> map = new HashMap<>();
        map.put(tuyaOpenDevice.getCountDownDp(), seconds);
        // Publishes through a new device instance built from the helper's current device id rather
        // than through mTuyaDevice; success is silent.
        TuyaHomeSdk.newDeviceInstance(TuyaDeviceHelper.homeDevice.getDeviceBean().getDevId()).publishDps(GsonUtil.toJson(map), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                view.saveFailed();
            }

            @Override
            public void onSuccess() {

            }
        });
    }


    @Override
    public void registerDpListener() {
        mTuyaDevice.registerDevListener(new IDevListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {
                // Reports for other devices are ignored; the socket and light checks are separate,
                // so a device counting as both is handled twice.
                if (devId.equals(deviceBean.devId)) {
                    if(homeDevice.isSocket()) {
                        TuyaOpenSocket tuyaOpenSocket = GsonUtil.fromJson(dpStr, TuyaOpenSocket.class);
                        if (tuyaOpenSocket != null) {
                            showOpenStutas(tuyaOpenSocket);
                        }
                    }
                    if (homeDevice.isLight()){
                        TuyaOpenLight tuyaOpenLight = GsonUtil.fromJson(dpStr, TuyaOpenLight.class);
                        if (tuyaOpenLight != null) {
                            showOpenStutas(tuyaOpenLight);
                        }
                    }
                }
            }

            @Override
            public void onRemoved(String s) {

            }

            @Override
            public void onStatusChanged(String devId, boolean online) {
                // The open or closed layout uses the cached isOpen, since this event carries only
                // the online flag.
                isOnline = online;
                if (isOnline) {
                    if (isOpen) view.showOpenState();
                    else view.showCloseState();
                }
                else view.showOfflineLayout();
            }

            @Override
            public void onNetworkStatusChanged(String s, boolean b) {

            }

            @Override
            public void onDevInfoUpdate(String s) {

            }
        });
    }

    @Override
    public void unRegisterDpListener() {
        mTuyaDevice.unRegisterDevListener();
    }

    /**
     * 根据倒计时秒数，得到小时和分钟
     */
    private void setTimes(int seconds) {
        // Minutes round up so leftover seconds count as a minute: 3725 s rounds up to 63 min, that
        // is 1 h 3 min, and 3599 s to 60 min, that is 1 h 0 min.
        int totalMinutes = (int) Math.ceil(seconds / 60.0);
        int hour = totalMinutes / 60;
        int minute = 0;
        minute = totalMinutes % 60;
        times[0] = hour;
        times[1] = minute;
    }

    /**
     * tuyaOpenDevice是设备上报的dp解析得到的实体
     */
    private void showOpenStutas(ITuyaOpenDevice tuyaOpenDevice) {
        if (tuyaOpenDevice != null) {
            if (tuyaOpenDevice.getCountdown() != null) {
                setTimes(tuyaOpenDevice.getCountdown());
                // Text is cleared only when the raw countdown is 0; 45 s still shows text reading
                // 0 h 1 min.
                if (times[0] == 0 && times[1] == 0 && tuyaOpenDevice.getCountdown() == 0) {
                    view.showCountDownText("");
                } else {
                    String text = getCountDownString();
                    String countDown = String.format(text, times[0], times[1]);
                    view.showCountDownText(countDown);
                }
            }
            // Countdown and open keys are checked separately because a report may carry only some
            // data points; the text above is formatted before isOpen changes, so it follows the
            // earlier open state.
            if (tuyaOpenDevice.getOpen() != null) {
                if (tuyaOpenDevice.getOpen()) view.showOpenState();
                else view.showCloseState();
                isOpen = tuyaOpenDevice.getOpen();
            }
        }
    }

    /**
     * Picks the format by isOpen, the off string while the device is on; either string receives
     * hour then minute as its two arguments.
     */
    private String getCountDownString() {
        if (isOpen) return view.getCountDownOffString();
        else return view.getCountDownOnString();
    }


}
