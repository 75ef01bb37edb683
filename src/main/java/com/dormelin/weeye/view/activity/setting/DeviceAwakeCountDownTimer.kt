package com.dormelin.weeye.view.activity.setting

import android.os.CountDownTimer
import com.fenrofen.sdk.FenrofenIotController
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.utils.SdkUtils

/**
 * Waits up to 30 s for a woken low-power device to leave status 3 (asleep), then runs [onAwake]
 * once. When the wait runs out it runs anyway, and the call reports the error.
 */
abstract class DeviceAwakeCountDownTimer(private val cameraInfo: CameraInfo) : CountDownTimer(30 * 1000L, 1000L) {

    private var done = false

    protected abstract fun onAwake()

    override fun onTick(millisUntilFinished: Long) {
        val status = FenrofenIotController.getInstance().queryDeviceStatus()
            .get(SdkUtils.formatSn(cameraInfo.snNum))
        if (status != null && status != 3) {
            cancel()
            runOnce()
        }
    }

    override fun onFinish() {
        runOnce()
    }

    private fun runOnce() {
        if (done) return
        done = true
        onAwake()
    }
}
