/*
 * Holds a doorbell camera's battery level and preview support as LiveData, and reads its online
 * state. getData uses the params already on device, or fetches them through FenrofenUser, and
 * showView writes both values from either source. device must be assigned before getData or
 * getDeviceOnlineState runs.
 */
package com.fenrofen.device.picdoorbell

import androidx.lifecycle.MutableLiveData

import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.sdk.FenrofenIotController
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback
import com.fenrofen.sdk.utils.SdkUtils

class PicDoorBellViewModel : BaseViewModel() {
    lateinit var device: CameraInfo
    val batteryLevel = MutableLiveData<Int>()
    val isSupportPreview = MutableLiveData<Boolean>() // 是否支持预览

    fun getData() {
        // Params already on the CameraInfo are reused, so no request is made.
        if (device.deviceParams != null) {
            showView(device.deviceParams)
            return
        }
        FenrofenUser.getInstance().getDeviceParams(device, object : IGetDeviceParamsCallback {
            override fun onSuccess(deviceParams: DeviceParams) {
                showView(deviceParams)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
            }
        })
    }

    private fun showView(deviceParams: DeviceParams) {
        // Charging adds 1000 to the percent: 80% while chargeStatus is 1 gives 1080, otherwise 80.
        batteryLevel.value = deviceParams.batteryPercent+if (deviceParams.chargeStatus==1) 1000 else 0
        isSupportPreview.value =deviceParams.remoteAwakeAvailable==1
    }

    fun getDeviceOnlineState(): Int {
        val deviceStatusMap: Map<String, Int> = FenrofenIotController.getInstance().queryDeviceStatus()
        if (!deviceStatusMap.isNullOrEmpty()) {
            // The map is keyed by the serial formatted through SdkUtils.formatSn; a missing key
            // gives 0, as does an empty map.
            return deviceStatusMap[SdkUtils.formatSn(device.snNum)] ?: 0
        }
        return 0
    }
}
