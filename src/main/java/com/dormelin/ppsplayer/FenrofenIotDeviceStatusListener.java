/*
 * Receives a device's status as named integer values.
 */
package com.dormelin.ppsplayer;

import java.util.Map;

public interface FenrofenIotDeviceStatusListener {
    void onFenrofenIotDeviceStatusListener(Map<String, Integer> deviceStatus);
}
