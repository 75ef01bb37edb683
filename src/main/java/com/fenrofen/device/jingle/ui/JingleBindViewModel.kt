/*
 * Keeps the list of devices bound to the device in deviceId and the user's selection from it, and
 * exposes LiveData flags that the screen watches. getData asks FenrofenUser for the bound sn
 * numbers and matches them against the cached device list to fill dataList. deleteBoundDevices and
 * bindOk change that list and then signal dataChanged and noData. startBind hands the current sn
 * list and deviceId to PicDoorBellAddActivity through actionIntent.
 */
package com.fenrofen.device.jingle.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.base.common.Preference
import com.fenrofen.device.R
import com.fenrofen.device.common.entity.DeviceToBind
import com.fenrofen.device.picdoorbell.PicDoorBellAddActivity
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.NewDeviceBindingInfo
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.callback.IResultCallback

class JingleBindViewModel : BaseViewModel() {

    var deviceId: String? = null
    var device: CameraInfo? = null

    //绑定设备的sn码
    var sn: String? = null

    //是否显示暂无数据视图
    val noData = MutableLiveData(true)

    //是否显示暂无选中设备
    val noChosenData = MutableLiveData(true)

    /**
     * Always set to 0, so it carries no data: observers should re-read dataList whenever it fires.
     */
    val dataChanged = MutableLiveData<Int>()

    val isInEdit = MutableLiveData(false)

    //数据源  当前已绑定的设备列表
    var dataList = arrayListOf<DeviceToBind>()

    //选中的设备
    var chosenList: MutableList<DeviceToBind> = object : ArrayList<DeviceToBind>() {
        override fun add(element: DeviceToBind): Boolean {
            val result = super.add(element)
            if (result) {
                updateChosenData()
            }
            return result
        }

        override fun remove(element: DeviceToBind): Boolean {
            val result = super.remove(element)
            if (result) {
                updateChosenData()
            }
            return result
        }
    }

    private fun updateChosenData() {
        // Comparing first means observers get a new value only when emptiness really flips, not on
        // every change.
        if (noChosenData.value != chosenList.isEmpty()) {
            noChosenData.value = chosenList.isEmpty()
        }
    }

    //获取已绑定设备
    fun getData() {
        FenrofenUser.getInstance().getNewDeviceBindingInfo(deviceId, object : IBaseModelCallback<NewDeviceBindingInfo?> {
            override fun onSuccess(t: NewDeviceBindingInfo?) {
                // With null info or no sn numbers, dataList keeps its previous entries; observers
                // are still notified and noData is recomputed.
                if (t != null && !t.bindSnNums.isNullOrEmpty()) {
                   // Example: bindSnNums [A, B] and a cache holding A and C yield one entry for A;
                   // B is dropped because it has no cached device.
                   val allList = Preference.getPreference().cacheDeviceList.filter { t.bindSnNums.contains(it.snNum) }
                    if (allList.isNotEmpty()) {
                        val boundList = allList.map { DeviceToBind(it.snNum,it.deviceID,it.deviceIcon,it.roomName,it.deviceName,false) }
                        dataList.clear()
                        dataList.addAll(boundList)
                        updateBoundList()
                        updateNoData()
                    } else {
                        dataList.clear()
                        updateBoundList()
                        updateNoData()
                    }
                } else {
                    updateBoundList()
                    updateNoData()
                }
            }

            override fun onFailed(code: Int, errorMsg: String?) {
                showToast(errorMsg)
            }

        })
    }

    private fun updateBoundList() {
        dataChanged.value = 0
    }

    fun updateNoData() {
        if (noData.value != dataList.isEmpty()) {
            noData.value = dataList.isEmpty()
        }
    }

    //解绑
    fun deleteBoundDevices(list: List<DeviceToBind>) {
        // Each device gets its own delete call and callback, so two failures show two toasts, and
        // successes remove entries one by one in whatever order they return.
        list.forEach {dev->
            val device = CameraInfo()
            device.deviceID= dev.deviceId
            device.devTypeID=15
            val deviceType = device.deviceType
            FenrofenUser.getInstance().deleteDevice(device,
                    object : IResultCallback {
                        override fun onError(errorCode: Int, errorMsg: String?) {
                            showToast(R.string.device_setting_fail_unbind)
                        }

                        override fun onSuccess() {
                            dataList.remove(dev)
                            updateBoundList()
                            updateNoData()
                        }
                    })
        }

    }

    //绑定成功  更新已绑页面
    fun bindOk(){
        // Reloads from the server rather than adding locally, so dataList matches the server's
        // binding info.
        getData()
    }


    //跳转绑定页面
    fun startBind() {
        val bundle = Bundle()
        // Passes the sn numbers that are already bound under "origin_sn", with the key "deviceID"
        // for the target device.
        val originSnList = dataList.map { it.sn }
        bundle.putStringArrayList("origin_sn", ArrayList(originSnList))
        bundle.putString("deviceID",deviceId)
        actionIntent.value = IntentData(PicDoorBellAddActivity::class.java, bundle)
    }


}
