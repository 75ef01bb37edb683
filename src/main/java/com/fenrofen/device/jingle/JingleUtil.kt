package com.fenrofen.device.jingle

import com.fenrofen.sdk.utils.MMKVUtil

/**
 * Marks a chime that was just bound to a picture doorbell, so the chime's screen can offer to set
 * it up (key JINGLE_HAS_NEW_BIND_<serial>).
 */
object JingleUtil {

    @JvmStatic
    fun saveJingleHasNewBindDevice(snNum: String, hasNew: Boolean) {
        MMKVUtil.setData("JINGLE_HAS_NEW_BIND_$snNum", hasNew)
    }
}
