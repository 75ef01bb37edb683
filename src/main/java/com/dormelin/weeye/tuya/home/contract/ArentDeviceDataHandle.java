/*
 * Holds one shared list of HomeDevice objects behind a lazily created, replaceable singleton, so
 * different screens can read and write the same device list through getInstance.
 */
package com.dormelin.weeye.tuya.home.contract;

import com.dormelin.weeye.tuya.home.model.HomeDevice;

import java.util.List;

public class ArentDeviceDataHandle {

    private static ArentDeviceDataHandle arentDeviceDataHandle;

    private ArentDeviceDataHandle() {
    }

    public static ArentDeviceDataHandle getInstance() {
        if (arentDeviceDataHandle == null) {
            arentDeviceDataHandle = new ArentDeviceDataHandle();
        }
        return arentDeviceDataHandle;
    }

    /**
     * Replaces the shared instance; passing null makes the next getInstance call create a new one
     * whose list starts as null.
     */
    public static void setInstance(ArentDeviceDataHandle arentDeviceDataHandle) {
        ArentDeviceDataHandle.arentDeviceDataHandle = arentDeviceDataHandle;
    }

    private List<HomeDevice> homeDevices;

    /**
     * Returns the stored reference itself, null until setHomeDevices is called, so later changes
     * made through that list are seen by every caller.
     */
    public List<HomeDevice> getHomeDevices() {
        return homeDevices;
    }

    public void setHomeDevices(List<HomeDevice> homeDevices) {
        this.homeDevices = homeDevices;
    }

}
