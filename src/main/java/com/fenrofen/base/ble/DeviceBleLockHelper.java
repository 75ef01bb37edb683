/*
 * Keeps one lazily created, process-wide DeviceBleLockHelper and restarts a main-thread timer each
 * time its BLE object is fetched. The timer runs autoCloseTask only after 130 seconds pass without
 * another fetch.
 */
package com.fenrofen.base.ble;

import android.os.Handler;
import android.os.Looper;

import com.fenrofen.sdk.utils.Logger;

public class DeviceBleLockHelper {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private volatile  static DeviceBleLockHelper helper=null;
    public final static int AUTO_CLOSE_BLE_TIME_MS = 130 * 1000;
    private final Handler closeHandler = new Handler(Looper.getMainLooper());

    private DeviceBleLockHelper() {

    }

    public static  DeviceBleLockHelper getInstance() {
        if(helper == null) {
            synchronized (DeviceBleLockHelper.class) {
                if(helper == null) {
                    helper=new DeviceBleLockHelper();
                }
            }
        }
        return helper;
    }

    private Runnable autoCloseTask = new Runnable() {
        @Override
        public void run() {
            Logger.i("deviceBleHelper","auto disconnect ble device! not impl!!!!!!!!!!!!!!!!!!");
        }
    };

    private final DeviceNetConfigBleLock deviceNetConfigBle=new DeviceNetConfigBleLock() {
        @Override
        public void stopConnect() {
            super.stopConnect();

        }
    };
    /**
     * Each call cancels the pending task and posts it again for 130000 ms, so the delay counts
     * from the latest call.
     */
    public DeviceNetConfigBleLock getDeviceNetConfigBle() {
        if (closeHandler != null) {
            closeHandler.removeCallbacks(autoCloseTask);
            closeHandler.postDelayed(autoCloseTask, AUTO_CLOSE_BLE_TIME_MS);
        }
        return deviceNetConfigBle;
    }

}
