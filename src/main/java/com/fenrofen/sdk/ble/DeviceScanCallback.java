package com.fenrofen.sdk.ble;

import java.util.Set;

public interface DeviceScanCallback {
    /** Called once when a scan ends, with the devices that passed the filter. */
    void finish(Set<FenrofenBleDevice> set);

    /** A device of this app's kind was found. */
    void scanning(FenrofenBleDevice device);

    /** Any advertising device was found. */
    default void scanningAll(FenrofenBleDevice device) {
    }

    void onScanStarted(boolean success);
}
