package com.dormelin.weeye.view.activity.setting

import com.dormelin.ppsplayer.CameraPlayerListener
import com.dormelin.utils.DeviceNetConfigNet
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Hands the device's answer to the get-IP request (JSON text) to the waiting coroutine, or null
 * when the request failed. The coroutine is resumed once.
 */
class GetIpListener(
    private val deviceNetConfigNet: DeviceNetConfigNet?,
    private val continuation: Continuation<String?>
) : CameraPlayerListener {
    private var resumed = false

    override fun PPSuccessHandler(successString: String?) {
        resume(successString)
    }

    override fun PPFailureError(errorString: String?) {
        resume(null)
    }

    @Synchronized
    private fun resume(result: String?) {
        if (resumed) return
        resumed = true
        continuation.resume(result)
    }
}
