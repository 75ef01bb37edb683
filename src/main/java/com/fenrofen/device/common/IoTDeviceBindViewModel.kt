/*
 * Lets the user pick one camera to bind to the IoT device in deviceId, then binds or unbinds it
 * through the FenrofenUser SDK. getBindInfo reads the current binding and builds dataList from the
 * cached device and family lists. The camera that is already bound is marked selected and stored
 * in both preBindDeviceId and selectedDeviceId. changeSelected moves the choice and reports
 * through bindChanged whether it differs from the saved binding. preBindDevice then unbinds any
 * old camera before binding the new one. deviceId and deviceType must be set before getBindInfo
 * runs.
 */
package com.fenrofen.device.common

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.app.FenrofenApplication
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.base.common.Preference
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.device.R
import com.fenrofen.device.common.entity.DeviceToBind
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.IoTDeviceBindingInfo
import com.fenrofen.sdk.bean.FenrofenFamily
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.callback.IStringResultCallback

class IoTDeviceBindViewModel : BaseViewModel() {
    /**
     * Rows are changed in place and the same list is assigned again, so observers see each change.
     */
    val dataList: MutableLiveData<List<DeviceToBind>> by lazy { MutableLiveData() }

    /**
     * The last binding known to the server; null makes preBindDevice skip the unbind call.
     */
    var preBindDeviceId: String? = null
    var selectedDeviceId: String? = null
    var deviceId: String? = null
    var device: CameraInfo? = null
    var deviceType: Int = 0
    /**
     * True while the selection differs from the saved binding; a successful bind sets it back to
     * false.
     */
    val bindChanged = MutableLiveData<Boolean>()

    fun getBindInfo() {
        showLoading()
        FenrofenUser.getInstance().getIoTDeviceBindingInfo(deviceId, object : IBaseModelCallback<IoTDeviceBindingInfo> {
            override fun onSuccess(t: IoTDeviceBindingInfo?) {
                getAvailableDeviceList(t?.bindDeviceID)
                dismissLoading()
            }

            override fun onFailed(code: Int, errorMsg: String?) {
                // The list is still built on failure, only with no row preselected.
                getAvailableDeviceList(null)
                showToast(errorMsg)
                dismissLoading()
            }

        })
    }

    private fun getAvailableDeviceList(deviceId: String?) {
        // Family lookup by id, so each row can show the family name and room; a camera whose
        // family is not cached shows the no-location string.
        val map = HashMap<String?, FenrofenFamily>()
        Preference.getPreference().cacheFamilyList?.forEach {
            map[it.familyId] = it
        }
        dataList.value = Preference.getPreference().cacheDeviceList.filter(::filterDevice).map {
            val family = map[it.familyId]
            val pos = if (family == null) FenrofenApplication.getInstance().getString(R.string.com_device_no_location) else family.familyName + "    " + it.roomName
            // Example: with bindDeviceID "A", camera A's row is selected and both ids become "A";
            // other rows stay unselected.
            val selected = TextUtils.equals(it.deviceID, deviceId)
            if (selected) {
                selectedDeviceId = deviceId
                preBindDeviceId = deviceId
            }
            DeviceToBind(it.snNum, it.deviceID, it.deviceIcon, pos, it.deviceName, selected)
        }
    }

    /**
     * Only deviceType 12 or 13 lists anything: a camera is kept when its devTypeID is 4 or 6 and
     * it is a master. Any other deviceType gives an empty list.
     */
    private fun filterDevice(cameraInfo: CameraInfo): Boolean {
        when (deviceType) {
            12, 13 -> return (cameraInfo.devTypeID == 4 || cameraInfo.devTypeID == 6) && cameraInfo.isMaster

            else -> return false
        }
    }

    /**
     * position must be inside dataList. Tapping the selected row does nothing. Example: saved "A",
     * tap "B" sets bindChanged true; tapping "A" again sets it false.
     */
    fun changeSelected(position: Int) {
        dataList.value?.let {
            val bind = it[position]
            if (!bind.selected) {
                it.forEach { bind -> bind.selected = false }
                bind.selected = true
                selectedDeviceId = bind.deviceId
                bindChanged.value = !TextUtils.equals(preBindDeviceId, selectedDeviceId)
                dataList.value = it
            }
        }
    }

    /**
     * Loading shown here is dismissed by whichever callback ends the chain. If the unbind fails,
     * bindDevice is never called.
     */
    fun preBindDevice() {
        showLoading()
        if (preBindDeviceId != null) {
            FenrofenUser.getInstance().jingleUnbind(deviceId, object : IStringResultCallback {
                override fun onError(i: Int, s: String?) {
                    dismissLoading()
                    showToast(s)
                }

                override fun onSuccess(s: String?) {
                    bindDevice()
                }

            })
        } else {
            bindDevice()
        }
    }

    private fun bindDevice() {
        FenrofenUser.getInstance().IoTDeviceBindDevice(deviceId, selectedDeviceId, object : IStringResultCallback {
            override fun onError(i: Int, s: String?) {
                dismissLoading()
                showToast(s)
            }

            override fun onSuccess(s: String?) {
                dismissLoading()
                showToast(R.string.toast_operation_success)
                bindChanged.value = false
                preBindDeviceId = selectedDeviceId
                // Updates the cached entry so other screens pick up the new binding after
                // RefreshDevices.
                val info = Preference.getPreference().cacheDeviceMap[deviceId]
                if (info is NewIoTDeviceInfo) {
                    info.bindDeviceID = selectedDeviceId
                    RxBus.getInstance().post(RxEvent.RefreshDevices(false))
                }
            }
        })
    }

    /**
     * Clears the binding on both device and its cached entry, then deselects the row at position,
     * which must be inside dataList.
     */
    fun unBindDevice(position: Int) {
        showLoading()
        FenrofenUser.getInstance().jingleUnbind(deviceId, object : IStringResultCallback {
            override fun onError(i: Int, s: String?) {
                dismissLoading()
                showToast(s)
            }

            override fun onSuccess(s: String?) {
                dismissLoading()
                showToast(R.string.toast_unbind_success)
                preBindDeviceId = null
                if (device is NewIoTDeviceInfo) {
                    (device as NewIoTDeviceInfo).bindDeviceID = null
                }
                val info = Preference.getPreference().cacheDeviceMap[device?.deviceID]
                if (info is NewIoTDeviceInfo) {
                    info.bindDeviceID = null
                    RxBus.getInstance().post(RxEvent.RefreshDevices(false))
                }
                dataList.value?.let {
                    it[position].selected = false
                    dataList.value = it
                }
            }
        })
    }
}
