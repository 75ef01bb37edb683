package com.elvifen.module_add_device.view

import android.content.DialogInterface
import com.fenrofen.base.util.DialogUtils

/**
 * The code read was the device's free data offer, not its pairing code: once the user has read
 * the tip, scanning goes on.
 */
class TrafficPacketConfirmListener(private val activity: ScanAddDeviceActivity) : DialogUtils.OnClickListener {
    override fun onClick(dialog: DialogInterface?, vararg msgs: String?) {
        dialog?.dismiss()
        activity.cameraScan?.setAnalyzeImage(true)
    }
}
