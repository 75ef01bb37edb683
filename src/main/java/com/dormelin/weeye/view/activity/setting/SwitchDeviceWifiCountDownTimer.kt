package com.dormelin.weeye.view.activity.setting

import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.WifiBean

/** Switches a woken device to the chosen Wi-Fi once it is awake. */
class SwitchDeviceWifiCountDownTimer(
    cameraInfo: CameraInfo,
    private val viewModel: WifiSwitchViewModel,
    private val selectWifiBean: WifiBean,
    private val fromSave: Boolean
) : DeviceAwakeCountDownTimer(cameraInfo) {

    override fun onAwake() {
        viewModel.switchDeviceWifiImpl(selectWifiBean, fromSave)
    }
}
