package com.fenrofen.device.jingle

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object JingleDateUtils {
    /**
     * The day of a message query as the cloud takes it, e.g. "2024-05-01".
     */
    @JvmStatic
    fun toServerDate(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
    }
}
