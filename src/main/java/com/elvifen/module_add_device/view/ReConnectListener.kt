package com.elvifen.module_add_device.view

import com.fenrofen.sdk.listener.FenrofenDeviceListener
import com.fenrofen.sdk.utils.Logger

/**
 * Hears whether the phone went back to its router after a device's hotspot.
 */
class ReConnectListener : FenrofenDeviceListener {
    override fun onFailed(s: String?) {
        Logger.i("ReConnectListener", "not back on the router: $s")
    }

    override fun onSuccess(s: String?) {
        Logger.i("ReConnectListener", "back on $s")
    }
}
