package com.dormelin.weeye.view.activity.setting

import com.dormelin.ppsplayer.CameraPlayerListener
import com.dormelin.utils.DeviceNetConfigNet
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Hands the outcome of the set-IP request to the waiting coroutine: 200 when the device accepted
 * the settings, 4000 when the request failed. The coroutine is resumed once.
 */
class SetIpListener(
    private val deviceNetConfigNet: DeviceNetConfigNet?,
    private val continuation: Continuation<Int?>
) : CameraPlayerListener {
    private var resumed = false

    override fun PPSuccessHandler(successString: String?) {
        resume(200)
    }

    override fun PPFailureError(errorString: String?) {
        resume(4000)
    }

    @Synchronized
    private fun resume(code: Int) {
        if (resumed) return
        resumed = true
        continuation.resume(code)
    }
}
