package com.dormelin.weeye.view.activity.setting

import android.os.CountDownTimer
import com.fenrofen.sdk.FenrofenIotController
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.utils.SdkUtils

/**
 * Waits for a woken low-power device to leave status 3 (asleep), then fetches its saved and
 * scanned Wi-Fi lists. When the wait runs out the lists are fetched anyway and report the error.
 */
class GetDataCountDownTimer(
    private val cameraInfo: CameraInfo,
    private val viewModel: WifiSwitchViewModel
) : CountDownTimer(30 * 1000L, 1000L) {

    private var done = false

    override fun onTick(millisUntilFinished: Long) {
        val status = FenrofenIotController.getInstance().queryDeviceStatus()
            .get(SdkUtils.formatSn(cameraInfo.snNum))
        if (status != null && status != 3) {
            cancel()
            getData()
        }
    }

    override fun onFinish() {
        getData()
    }

    private fun getData() {
        if (done) return
        done = true
        viewModel.getDeviceSavedWifiList()
        viewModel.getDeviceScanWifiList()
    }
}
