package com.dormelin.weeye.view.activity.setting

import android.os.CountDownTimer
import com.fenrofen.sdk.FenrofenIotController
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.WifiBean
import com.fenrofen.sdk.utils.SdkUtils

/**
 * Waits for a woken low-power device to leave status 3 (asleep), then switches it to the chosen
 * Wi-Fi. When the wait runs out the switch is sent anyway and reports the error.
 */
class SwitchDeviceWifiCountDownTimer(
    private val cameraInfo: CameraInfo,
    private val viewModel: WifiSwitchViewModel,
    private val selectWifiBean: WifiBean,
    private val fromSave: Boolean
) : CountDownTimer(30 * 1000L, 1000L) {

    private var done = false

    override fun onTick(millisUntilFinished: Long) {
        val status = FenrofenIotController.getInstance().queryDeviceStatus()
            .get(SdkUtils.formatSn(cameraInfo.snNum))
        if (status != null && status != 3) {
            cancel()
            switchWifi()
        }
    }

    override fun onFinish() {
        switchWifi()
    }

    private fun switchWifi() {
        if (done) return
        done = true
        viewModel.switchDeviceWifiImpl(selectWifiBean, fromSave)
    }
}
