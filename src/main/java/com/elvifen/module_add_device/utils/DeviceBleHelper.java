/*
 * Keeps one process-wide DeviceNetConfigBle and stops its scan and connection once no caller has
 * fetched it for AUTO_CLOSE_BLE_TIME_MS. Each fetch cancels the pending stop on the main-thread
 * handler and posts it again, so the countdown always runs from the latest fetch.
 */
package com.elvifen.module_add_device.utils;

import android.os.Handler;
import android.os.Looper;

import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.utils.Logger;

/**
 * The one BLE provisioning link of the add flow, shared by the scan, search and failure screens.
 * Left unused for 130 s, the device link is dropped.
 */
public class DeviceBleHelper {

    private volatile static DeviceBleHelper helper = null;
    public final static int AUTO_CLOSE_BLE_TIME_MS = 130 * 1000;
    private final Handler closeHandler = new Handler(Looper.getMainLooper());

    private DeviceBleHelper() {

    }

    /**
     * Double-checked locking: the volatile field lets a thread outside the lock see the finished
     * instance.
     */
    public static DeviceBleHelper getInstance() {
        if (helper == null) {
            synchronized (DeviceBleHelper.class) {
                if (helper == null) {
                    helper = new DeviceBleHelper();
                }
            }
        }
        return helper;
    }

    private final Runnable autoCloseTask = new Runnable() {
        @Override
        public void run() {
            Logger.i("deviceBleHelper", "auto disconnect ble device");
            deviceNetConfigBle.stopScan();
            deviceNetConfigBle.stopConnect();
        }
    };

    private final DeviceNetConfigBle deviceNetConfigBle = new DeviceNetConfigBle();

    public DeviceNetConfigBle getDeviceNetConfigBle() {
        // Removing before posting keeps at most one stop pending. For example, a fetch at 0 s and
        // another at 100 s make the stop run at 230 s.
        closeHandler.removeCallbacks(autoCloseTask);
        closeHandler.postDelayed(autoCloseTask, AUTO_CLOSE_BLE_TIME_MS);
        return deviceNetConfigBle;
    }
}
