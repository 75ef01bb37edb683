package com.dormelin.weeye.view.activity.setting

import com.fenrofen.sdk.bean.CameraInfo

/** Fetches a woken device's saved and scanned Wi-Fi lists once it is awake. */
class GetDataCountDownTimer(
    cameraInfo: CameraInfo,
    private val viewModel: WifiSwitchViewModel
) : DeviceAwakeCountDownTimer(cameraInfo) {

    override fun onAwake() {
        viewModel.getDeviceSavedWifiList()
        viewModel.getDeviceScanWifiList()
    }
}
