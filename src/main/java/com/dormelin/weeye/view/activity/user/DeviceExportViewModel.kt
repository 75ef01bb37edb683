/*
 * Loads the signed-in user's devices, keeps only master cameras and gives each a status from
 * `statusMap`, then publishes them through `deviceList`. For export, the caller fills
 * `selectDevice` and then calls `getDeviceExportInfo`, which runs `initList` to build the serial
 * and dp lists before requesting parameters. One selected device goes through the per-device call
 * and lands in `deviceParams`; several go through the batch call and land in `deviceParamsList`.
 * Failure callbacks post nothing, so observers see no update when a request fails.
 */
package com.dormelin.weeye.view.activity.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenrofen.sdk.FenrofenIotController
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.FenrofenDevice
import com.fenrofen.sdk.callback.IBatchIotInfoCallback
import com.fenrofen.sdk.callback.IDevListCallback
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback
import com.fenrofen.sdk.utils.JsonUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.bean.DeviceExportInfo

class DeviceExportViewModel : ViewModel() {
    val deviceList = MutableLiveData<List<CameraInfo>>()

    val deviceParams = MutableLiveData<DeviceParams>()
    val deviceParamsList = MutableLiveData<List<DeviceParams>>()
    var selectDevice: MutableList<CameraInfo> = mutableListOf()
    var snNumList: MutableList<String> = mutableListOf()
    var dpList: MutableList<String> = mutableListOf()
    /**
     * Read once when the view model is created, so `getDeviceList_2` stamps statuses from that
     * snapshot rather than a fresh query.
     */
    val statusMap: Map<String, Int> = FenrofenIotController.getInstance().queryDeviceStatus()
    var deviceExportInfoList: MutableList<DeviceExportInfo> = mutableListOf()


    fun getDeviceList_2() {
        FenrofenUser.getInstance().getDeviceList(object : IDevListCallback {
            override fun onSuccess(dev: FenrofenDevice?) {
                val camera: List<CameraInfo> = JsonUtil.FenrofenDeviceToCameraInfo(dev)
                val master = camera.filter { it.isMaster } // 仅保留主设备
                val result = master.toMutableList()
                result.forEach {
                    // The serial is formatted with `SdkUtils.formatSn` before lookup; a camera
                    // with no entry in `statusMap` gets status 2.
                    it.status = statusMap[SdkUtils.formatSn(it.snNum)] ?: 2
                }
                // `postValue` is used because the SDK callback is not guaranteed to run on the
                // main thread.
                deviceList.postValue(result)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
            }

        })
    }


    fun getDeviceExportInfo() {
        initList()
        // Both branches read `snNumList`, so `initList` has to run first; with no selected devices
        // nothing is requested.
        if (snNumList.isEmpty()) return
        if (snNumList.size == 1) {
            // With exactly one serial, the `CameraInfo` itself is sent and `dpList` is not used on
            // this path.
            FenrofenUser.getInstance().getDeviceParams(selectDevice[0],
                object : IGetDeviceParamsCallback {

                    override fun onSuccess(deviceParam: DeviceParams) {
                        deviceParams.postValue(deviceParam)
                    }

                    override fun onFailed(errorCode: Int, errorMsg: String?) {
                    }

                })
        } else {

            FenrofenUser.getInstance().getIotInfoBatch(snNumList, dpList, object : IBatchIotInfoCallback {

                override fun onSuccess(list: MutableList<DeviceParams>) {
                    // An empty batch result is not posted, so `deviceParamsList` keeps whatever
                    // value it held before.
                    if (list.isNotEmpty()) {
                        deviceParamsList.postValue(list)
                    }

                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                }

            })
        }
    }

    /**
     * Appends the serial of each selected device, in `selectDevice` order, then the fixed dp ids
     * to the existing lists.
     */
    private fun initList() {
        for (i in selectDevice) {
            val sn: String = i.snNum
            snNumList.add(sn)
        }
        // 导出所需的 dp 点
        dpList.add("52")
        dpList.add("54")
        dpList.add("56")
        dpList.add("100")
        dpList.add("102")
        dpList.add("103")
        dpList.add("104")
        dpList.add("105")
        dpList.add("106")
        dpList.add("107")
        dpList.add("108")
        dpList.add("109")
        dpList.add("110")
        dpList.add("112")
        dpList.add("113")
        dpList.add("114")
        dpList.add("115")
        dpList.add("116")
        dpList.add("118")
        dpList.add("121")
        dpList.add("123")
        dpList.add("126")
        dpList.add("140")
        dpList.add("152")
        dpList.add("178")
        dpList.add("207")
        dpList.add("208")
        dpList.add("1007")


    }


}
