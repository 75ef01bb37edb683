package com.dormelin.weeye.bean

import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams

/**
 * A device in the settings export: the device, its parameters from the cloud, whether its rows
 * are unfolded, and the rows.
 */
data class DeviceExportInfo(
    var cameraInfo: CameraInfo,
    var deviceParams: DeviceParams,
    var isShowDpList: Boolean,
    var dpList: MutableList<DeviceDpInfo>
)
