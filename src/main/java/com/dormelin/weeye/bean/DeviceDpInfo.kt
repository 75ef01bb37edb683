package com.dormelin.weeye.bean

/**
 * One exported device setting: its data-point id ("" for fields that are no data point), what it
 * is, and its value as shown.
 */
data class DeviceDpInfo(var dpId: String, var infoDescribe: String, var infoValue: String)
