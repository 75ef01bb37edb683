/*
 * Holds one NVR's state for the NVR screens and sends its commands through FenrofenUser.
 * cameraInfo starts as the SDK's current camera and can be replaced by initData or
 * requestNvrParams. Methods that need it return silently when it is null. Each command posts its
 * outcome to its own LiveData from the SDK callback, as a Boolean, a percent, or a BaseData
 * carrying data or an error code and message. Several calls also write cameraInfo back as the
 * SDK's current camera.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.DeviceUpgradeInfo
import com.fenrofen.sdk.bean.NvrAddInfo
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback
import com.fenrofen.sdk.callback.INVRAddCallback
import com.fenrofen.sdk.callback.INVRGetAddResultCallback
import com.fenrofen.sdk.callback.INVRSearchCallback
import com.fenrofen.sdk.callback.IPushStatusCallback
import com.fenrofen.sdk.callback.IResultCallback
import com.fenrofen.sdk.callback.ISDCardFormatCallback
import com.fenrofen.sdk.callback.ISDCardFormatPercentCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.utils.Logger

/**
 * The NVR (or base station) shown by the NVR screens: its params, channel and disk settings, the
 * search for cameras and adding them. Without a "cameraInfo" extra the SDK's current camera is used.
 */
class NvrViewModel : BaseViewModel() {
    /**
     * Read once when the view model is built. JvmName renames the JVM getter so it does not clash
     * with getCameraInfo below.
     */
    var cameraInfo: CameraInfo? = FenrofenUser.getInstance().cameraInfo
        @JvmName("cameraInfo") get

    /**
     * Shared by both requestNvrParams overloads and getNvrParams, so any of them updates every
     * observer of the others.
     */
    private val nvrParams = MutableLiveData<DeviceParams>()
    /**
     * Kept apart from nvrParams so a channel page never overwrites the NVR's own params.
     */
    private val nvrChannelParams = MutableLiveData<DeviceParams>()
    private val switchAlarmPushSuccess = MutableLiveData<Boolean>()
    private val switchLedSuccess = MutableLiveData<Boolean>()
    private val switchChannelLedSuccess = MutableLiveData<Boolean>()
    private val switchAntiJammingSuccess = MutableLiveData<Boolean>()
    private val switchAllAlarmSuccess = MutableLiveData<Boolean>()
    private val rebootNvrNeutralSuccess = MutableLiveData<Boolean>()
    private val deleteNvrNeutralSuccess = MutableLiveData<Boolean>()
    private val hasNewVersion = MutableLiveData<Boolean>()
    private val formatSdCardPercent = MutableLiveData<Int>()

    /**
     * These public fields are observed directly, unlike the private ones above, which are exposed
     * through read-only getters.
     */
    val isFormatSdCardSuccess = MutableLiveData<Boolean>()
    val isRenameDeviceSuccess = MutableLiveData<Boolean>()
    val nvrStartSearchData = MutableLiveData<BaseData<Boolean>>()
    val nvrSearchResultData = MutableLiveData<BaseData<List<NvrAddInfo>>>()
    val nvrAddResultData = MutableLiveData<BaseData<NvrAddInfo>>()
    val setBaseSoundData = MutableLiveData<BaseData<Int?>>()
    val nvrSetAllDayRecordData = MutableLiveData<BaseData<Boolean>>()

    fun initData(bundle: Bundle) {
        val serializable = bundle.getSerializable("cameraInfo")
        // A missing extra, or one of another type, leaves the current camera in place.
        if (serializable is CameraInfo) {
            cameraInfo = serializable
        }
    }

    fun getCameraInfo(): CameraInfo? = cameraInfo

    /**
     * Reads the params of the SDK's current camera from the device.
     */
    fun requestNvrParams(): LiveData<DeviceParams> {
        // The SDK's camera wins when it has one; otherwise the view model keeps its own.
        FenrofenUser.getInstance().cameraInfo?.let { cameraInfo = it }
        fetchParams(false, nvrParams)
        return nvrParams
    }

    fun requestNvrParams(cameraInfo: CameraInfo): LiveData<DeviceParams> {
        this.cameraInfo = cameraInfo
        // Also made the SDK's current camera, so a later requestNvrParams() without an argument
        // reads the same device.
        FenrofenUser.getInstance().cameraInfo = cameraInfo
        fetchParams(false, nvrParams)
        return nvrParams
    }

    /**
     * The params as the SDK holds them, read again only when it holds none.
     */
    fun getNvrParams(): LiveData<DeviceParams> {
        // Cached params count only when they include nvrNeutralParams. Otherwise they are fetched
        // with isNeedCache true.
        val cached = FenrofenUser.getInstance().cachedDeviceParams
        if (cached != null && cached.nvrNeutralParams != null) {
            // postValue delivers the cached params later on the main thread, even when called from
            // it.
            nvrParams.postValue(cached)
        } else {
            fetchParams(true, nvrParams)
        }
        return nvrParams
    }

    fun requestNvrChannelParams(channelId: Int): LiveData<DeviceParams> {
        Logger.i(TAG, "requestNvrChannelParams $channelId")
        // The channel call takes only channelId, not cameraInfo, so it is sent even when no camera
        // is set.
        FenrofenUser.getInstance().getNrvChannelParams(channelId, postParamsTo(nvrChannelParams))
        return nvrChannelParams
    }

    private fun fetchParams(isNeedCache: Boolean, target: MutableLiveData<DeviceParams>) {
        // With no camera nothing is requested, and target keeps its last value.
        val info = cameraInfo ?: return
        FenrofenUser.getInstance().getDeviceParams(isNeedCache, info, postParamsTo(target))
    }

    /** Posts the params that come back to target, or null when the request fails. */
    private fun postParamsTo(target: MutableLiveData<DeviceParams>) = object : IGetDeviceParamsCallback {
        override fun onSuccess(deviceParams: DeviceParams) {
            target.postValue(deviceParams)
        }

        override fun onFailed(errorCode: Int, errorMsg: String?) {
            Logger.e(TAG, "getDeviceParams failed $errorCode $errorMsg")
            // Null tells observers the read failed. NvrQrcodeActivity treats it as a missing key,
            // and NvrChannelParamsActivity ignores it.
            target.postValue(null)
        }
    }

    fun switchAlarmPush(onOff: Int) {
        val info = cameraInfo ?: return
        FenrofenUser.getInstance().closeDeviceAlarmPush(info.deviceID, onOff, object : IPushStatusCallback {
            override fun onSuccess(status: Int) {
                // The status the device returns is stored on the camera, which is then set again
                // as the SDK's current camera.
                info.closePush = status
                FenrofenUser.getInstance().cameraInfo = info
                switchAlarmPushSuccess.postValue(true)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                switchAlarmPushSuccess.postValue(false)
            }
        })
    }

    fun isSwitchAlarmPushSuccess(): LiveData<Boolean> = switchAlarmPushSuccess

    fun switchLed(enable: Int) {
        // setLED and the other setters below pass no camera to the SDK. Each reports through
        // setCallback into its own LiveData.
        FenrofenUser.getInstance().setLED(enable, setCallback(switchLedSuccess))
    }

    fun isSwitchLedSuccess(): LiveData<Boolean> = switchLedSuccess

    fun switchNvrChannelLed(enable: Int, channelId: Int) {
        FenrofenUser.getInstance().setNvrChannelLED(channelId, enable, setCallback(switchChannelLedSuccess))
    }

    fun isSwitchChannelLedSuccess(): LiveData<Boolean> = switchChannelLedSuccess

    fun switchAntiJamming(enable: Int) {
        FenrofenUser.getInstance().setAntiJamming(enable, setCallback(switchAntiJammingSuccess))
    }

    fun isSwitchAntiJammingSuccess(): LiveData<Boolean> = switchAntiJammingSuccess

    fun switchNvrAllAlarm(enable: Int) {
        FenrofenUser.getInstance().setAllAlarms(enable, setCallback(switchAllAlarmSuccess))
    }

    fun isSwitchAllAlarmSuccess(): LiveData<Boolean> = switchAllAlarmSuccess

    fun rebootNvrNvrNeutral() {
        FenrofenUser.getInstance().setDevicesReboot(setCallback(rebootNvrNeutralSuccess))
    }

    fun isRebootNvrNeutralSuccess(): LiveData<Boolean> = rebootNvrNeutralSuccess

    fun deleteNvrNvrNeutral() {
        // With no camera nothing is sent and no result is posted.
        val info = cameraInfo ?: return
        FenrofenUser.getInstance().deleteDevice(info, object : IResultCallback {
            override fun onSuccess() {
                deleteNvrNeutralSuccess.postValue(true)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                deleteNvrNeutralSuccess.postValue(false)
            }
        })
    }

    fun isDeleteNvrNeutralSuccess(): LiveData<Boolean> = deleteNvrNeutralSuccess

    /**
     * Asks the cloud whether a newer firmware exists for the NVR's version; a cached answer is used
     * when there is one.
     */
    fun checkNewFirmware() {
        val info = cameraInfo ?: return
        val params = nvrParams.value
        // A cached firmware record for the serial is used without asking the cloud; upgradeStatus
        // 1 becomes true.
        val record = CommonUtils.getFirmwareVersionCache(info.snNum)
        if (record != null) {
            hasNewVersion.postValue(record.upgradeStatus == 1)
            return
        }
        // The version is taken from nvrParams as last posted, so a params request must have
        // answered first. Without a version, nothing is posted at all.
        val firmwareCode = params?.firmwareVersion ?: ""
        if (TextUtils.isEmpty(firmwareCode)) {
            return
        }
        FenrofenUser.getInstance().checkNewFirmwareForDev(firmwareCode, info.snNum, params?.tp ?: "",
            object : ICheckNewFirmwareForDevCallback {
                override fun onSuccess(deviceUpgradeInfo: DeviceUpgradeInfo) {
                    // The answer is cached by serial, so later checks skip the cloud.
                    CommonUtils.saveFirmwareVersionCache(info.snNum, deviceUpgradeInfo)
                    hasNewVersion.postValue(deviceUpgradeInfo.upgradeStatus == 1)
                }

                override fun onError(i: Int, err: String?) {
                    // A failed check is reported as no new version, not as an error.
                    hasNewVersion.postValue(false)
                }
            })
    }

    fun getHasNewVersion(): LiveData<Boolean> = hasNewVersion

    fun renameDevice(name: String) {
        val info = cameraInfo ?: return
        FenrofenUser.getInstance().renameDevice(info.deviceID, info.devTypeID, name, object : IResultCallback {
            override fun onSuccess() {
                // The new name is stored on the camera and set as the SDK's current camera.
                // RefreshDevices is then posted on RxBus.
                info.deviceName = name
                FenrofenUser.getInstance().cameraInfo = info
                RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                isRenameDeviceSuccess.postValue(true)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                isRenameDeviceSuccess.postValue(false)
            }
        })
    }

    /**
     * Formats disk number index (counted from 1).
     */
    fun startSDCardFormat(index: Int) {
        FenrofenUser.getInstance().startSDCardFormat(index, object : ISDCardFormatCallback {
            override fun onSuccess() {
                isFormatSdCardSuccess.postValue(true)
            }

            override fun onFailed(errorCode: Int, error: String?) {
                isFormatSdCardSuccess.postValue(false)
            }
        })
    }

    fun getFormatPercent() {
        FenrofenUser.getInstance().getSDCardFormatPercent(object : ISDCardFormatPercentCallback {
            override fun onSuccess(percent: Int) {
                formatSdCardPercent.postValue(percent)
            }

            override fun onFailed(errorCode: Int, error: String?) {
                // -1 marks a failed progress read, so observers can tell it apart from a real
                // percent.
                formatSdCardPercent.postValue(-1)
            }
        })
    }

    fun getFormatSdCardPercent(): LiveData<Int> = formatSdCardPercent

    fun setBaseSound(volume: Int) {
        FenrofenUser.getInstance().setBaseSound(volume, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                // The volume sent is echoed back on success; a failure carries null data with the
                // error code and message.
                setBaseSoundData.postValue(BaseData(volume))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                setBaseSoundData.postValue(BaseData(null, errorCode, errorMsg))
            }
        })
    }

    /**
     * 1 records all day (sdRecordType 1), 0 records on events.
     */
    fun nvrSetAllDayRecord(enable: Int) {
        // The key "sdRecordType" and the view model itself are passed to the SDK along with the
        // value.
        FenrofenUser.getInstance().setSdRecordType("sdRecordType", enable, this, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                nvrSetAllDayRecordData.postValue(BaseData(true))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                nvrSetAllDayRecordData.postValue(BaseData(false, errorCode, errorMsg))
            }
        })
    }

    /**
     * Asks the NVR to look for cameras on its network; true when it started.
     */
    fun nvrStartSearchDevice() {
        // The view model's camera becomes the SDK's current one before the search starts, so the
        // search is sent for this device.
        FenrofenUser.getInstance().cameraInfo = cameraInfo
        FenrofenUser.getInstance().nvrStartSearchDevice(object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                nvrStartSearchData.postValue(BaseData(true))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                nvrStartSearchData.postValue(BaseData(false, errorCode, errorMsg))
            }
        })
    }

    /**
     * The cameras the NVR found, read after the SDK's wait; tagged "finish" as the search is over then.
     */
    fun nvrGetSearchResult() {
        FenrofenUser.getInstance().nvrGetSearchResult(object : INVRSearchCallback {
            override fun onSuccess(list: List<NvrAddInfo>?) {
                // An empty list replaces null, so an answer with no cameras stays distinct from an
                // error, whose data is null.
                nvrSearchResultData.postValue(BaseData(list ?: ArrayList(), "finish"))
            }

            override fun onError(code: Int, error: String?) {
                nvrSearchResultData.postValue(BaseData(null, code, error))
            }
        })
    }

    fun nvrAddDevice(type: Int, sn: String?) {
        FenrofenUser.getInstance().nvrAddDevice(type, sn, addCallback)
    }

    fun nvrAddOnvifDevice(type: Int, ip: String?, account: String, password: String) {
        FenrofenUser.getInstance().nvrAddOnvifDevice(type, ip, account, password, addCallback)
    }

    /**
     * The cameras the NVR has connected since they were added.
     */
    fun nvrGetAddResult() {
        FenrofenUser.getInstance().nvrGetAddResult(object : INVRGetAddResultCallback {
            override fun onSuccess(list: List<NvrAddInfo>?) {
                // Posts to the same LiveData as the search result but without the finish tag, so
                // observers can tell the two apart by that tag.
                nvrSearchResultData.postValue(BaseData(list ?: ArrayList()))
            }

            override fun onError(code: Int, error: String?) {
                nvrSearchResultData.postValue(BaseData(null, code, error))
            }
        })
    }

    /**
     * Shared by both add calls, so a serial add and an ONVIF add both report through
     * nvrAddResultData.
     */
    private val addCallback = object : INVRAddCallback {
        override fun onSuccess(nvrAddInfo: NvrAddInfo) {
            nvrAddResultData.postValue(BaseData(nvrAddInfo))
        }

        override fun onError(code: Int, error: String?) {
            nvrAddResultData.postValue(BaseData(null, code, error))
        }
    }

    /**
     * Builds a new callback for each call; it logs failures and posts true or false into result.
     */
    private fun setCallback(result: MutableLiveData<Boolean>) = object : ISetDeviceParamsCallback {
        override fun onSuccess() {
            result.postValue(true)
        }

        override fun onFailed(errorCode: Int, errorMsg: String?) {
            Logger.e(TAG, "set failed $errorCode $errorMsg")
            result.postValue(false)
        }
    }

    companion object {
        private const val TAG = "NvrViewModel"
    }
}
