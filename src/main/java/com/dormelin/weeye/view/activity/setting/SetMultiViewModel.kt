/*
 * Backs a smart-detection settings screen: each setter changes one field in the device's pair
 * configuration, sends the whole configuration list to the device and reports the outcome through
 * its own LiveData. initData should run first, because the camera, the current device params,
 * position and the two ids it reads decide which config entry gets edited. Every write takes the
 * same path: the cached pairSettingConfigString is parsed into PairConfigBean objects,
 * setConfigForType picks the entry whose vId matches, setConfigValue edits it, Gson serializes the
 * list and setPairConfig sends it. The callback wraps the requested value in a BaseData marked as
 * success or failure and posts it. Deployment time takes the same path, carrying a list instead of
 * an int.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.AiModel
import com.fenrofen.sdk.bean.BfcInfo
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.PairConfigBean
import com.fenrofen.sdk.bean.PairDeviceParams
import com.fenrofen.sdk.bean.SleepTimeInfo
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.JsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.FenrofenDeviceUtil

class SetMultiViewModel : ViewModel() {
    companion object{
        private const val TAG = "SetMultiViewModel"
        private const val ENABLE = "enable"
        private const val TYPE_PERSON = "person"
        private const val TYPE_PET = "pet"
        private const val TYPE_CAR = "car"
        private const val TYPE_PACKAGE = "package"
        private const val TYPE_FIRE = "fire"
        private const val TYPE_BICYCLE = "bicycle"
        private const val TYPE_ANIMAL = "animal"
    }
    /**
     * Stays 1 when the bundle is null or lacks the key.
     */
    var intelligentDetectionNum = 1
    private var cameraInfo: CameraInfo? = null
    private var bfcInfo: BfcInfo? = null
    var currentDeviceParams: PairDeviceParams? = null
    fun initData(bundle: Bundle?) {
        // A null bundle leaves every field at its default, so position 0 and both ids 0 then apply
        // in setConfigForType.
        if (bundle == null) return
        intelligentDetectionNum = bundle.getInt("intelligentDetectionNum", 1)
        cameraInfo = bundle.getSerializable("cameraInfo") as CameraInfo?
        bfcInfo = bundle.getSerializable("PAIR_BFC_INFO") as BfcInfo?
        currentDeviceParams = bundle.getSerializable("currentDeviceParams") as PairDeviceParams?
        position = bundle.getInt("position")
        removableId = bundle.getInt("removableId")
        fixedId = bundle.getInt("fixedId")
    }

    fun getBfcInfo(): BfcInfo? = bfcInfo

    fun setBfcInfo(bfcInfo: BfcInfo) {
        this.bfcInfo = bfcInfo
    }

    /**
     * Never returns the stored null; it falls back to the camera held by the FenrofenUser
     * singleton.
     */
    fun getCameraInfo(): CameraInfo = cameraInfo?:FenrofenUser.getInstance().cameraInfo

    fun getCacheDeviceParams(): DeviceParams? = FenrofenUser.getInstance().cachedDeviceParams

    /**
     * Carries the requested enable value, not a value read back from the device, so observers
     * learn only whether the write was accepted.
     */
    val setSmartDetData = MutableLiveData<BaseData<Int>>()

    fun setSmartDetEnable(enable: Int) {
        val configString = getConfigString(ENABLE, enable)
        FenrofenUser.getInstance().setPairConfig(configString, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                // postValue lets the callback run on any thread; if several results arrive before
                // the main thread handles them, observers may see only the last.
                setSmartDetData.postValue(getBaseData(enable))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                setSmartDetData.postValue(getBaseData(enable, errorCode, errorMsg))
            }
        })
    }

    val setSmartDetModelData = MutableLiveData<BaseData<Int>>()

    fun setSmartDetModelEnable(model: AiModel, enable: Int) {
        // PERSON and any model not listed here map to the person key.
        val modelValue = when (model) {
            AiModel.PET -> TYPE_PET
            AiModel.CAR -> TYPE_CAR
            AiModel.PACKAGE -> TYPE_PACKAGE
            AiModel.FIRE -> TYPE_FIRE
            AiModel.BICYCLE -> TYPE_BICYCLE
            AiModel.ANIMAL -> TYPE_ANIMAL
            else -> TYPE_PERSON
        }
        val configString = getConfigString(modelValue, enable)
        FenrofenUser.getInstance().setPairConfig(configString, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                // The model's localTag goes into the result so that one observer can tell which
                // model switch the result belongs to.
                setSmartDetModelData.postValue(getBaseData(enable, model.localTag))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                setSmartDetModelData.postValue(getBaseData(enable, errorCode, errorMsg, model.localTag))
            }
        })
    }
    val setSmartDetFrameData = MutableLiveData<BaseData<Int>>()

    fun setSmartDetFrameEnable(enable: Int) {
        // This key is matched only by the "142" branch of setConfigValue, which writes
        // smartDetFrame.
        val configString = getConfigString("142", enable)
        FenrofenUser.getInstance().setPairConfig(configString, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                setSmartDetFrameData.postValue(getBaseData(enable))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                setSmartDetFrameData.postValue(getBaseData(enable, errorCode, errorMsg))
            }
        })
    }
    val setSmartDetSensitivityData = MutableLiveData<BaseData<SettingItemInfo>>()

    fun setSmartDetSensitivity(itemInfo: SettingItemInfo) {
        // itemInfo.value is written to the config, while the whole itemInfo is posted back so the
        // UI can show the chosen option.
        val configString = getConfigString("143", itemInfo.value)
        FenrofenUser.getInstance().setPairConfig(configString, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                setSmartDetSensitivityData.postValue(getBaseData(itemInfo))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                setSmartDetSensitivityData.postValue(getBaseData(itemInfo, errorCode, errorMsg))
            }
        })
    }
    val setLongDistanceSwitchData = MutableLiveData<BaseData<Int>>()
    fun setLongDistanceEnable(enable: Int) {
        // Routed by setConfigValue to setLongDistanceSwitch.
        val configString = getConfigString("340", enable)
        FenrofenUser.getInstance().setPairConfig(configString, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                setLongDistanceSwitchData.postValue(getBaseData(enable))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                setLongDistanceSwitchData.postValue(getBaseData(enable, errorCode, errorMsg))
            }
        })
    }
    val setLongDistanceSensitivityData = MutableLiveData<BaseData<SettingItemInfo>>()


    /**
     * 长距离的灵敏度
     */
    fun setLongDistanceSensitivity(itemInfo: SettingItemInfo) {
        // Routed by setConfigValue to setLongDistanceSensitivity.
        val configString = getConfigString("346", itemInfo.value)
        FenrofenUser.getInstance().setPairConfig(configString, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                setLongDistanceSensitivityData.postValue(getBaseData(itemInfo))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                setLongDistanceSensitivityData.postValue(getBaseData(itemInfo, errorCode, errorMsg))
            }
        })
    }

    /**
     * 部署时间设置结果
     */
    val setDeploumentTimeData = MutableLiveData<BaseData<Boolean>>()
    fun setDeploymentTime(time: List<PairConfigBean.SmartDetDeploymentTimeDTO>) {
        val configString = getConfigString(time)
        FenrofenUser.getInstance().setPairConfig(configString, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                // The result carries only a success flag, true or false, not the times that were
                // sent.
                setDeploumentTimeData.postValue(getBaseData(true))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                setDeploumentTimeData.postValue(getBaseData(false, errorCode, errorMsg))
            }
        })
    }
    fun getDeploymentTime(timeJson: String?): String {
        val deploymentBean = getDeploymentBean(timeJson)
        // Formats the first entry as start-end; for example, startTime 08:00 and endTime 18:00
        // give "08:00-18:00". A null bean gives an empty string.
        return deploymentBean?.let { "${it.startTime}-${it.endTime}" }?:""
    }

    fun getDeploymentBean(timeJson: String?): SleepTimeInfo? {
        return try {
            // An empty array makes [0] throw, and that exception is caught like a parse error and
            // gives null.
            JsonUtil.getSleepTimeInfos(BaseJSONArray(timeJson))[0]
        } catch (e: Exception) {
            Logger.i("SetViewModel", "json parse error")
            null
        }
    }
    /**
     * Failure result: isSuccess is false, and the requested value is still returned together with
     * the error code and message.
     */
    fun <T> getBaseData(data: T, code: Int, msg: String?):BaseData<T> {
        return BaseData<T>().apply {
            isSuccess = false
            this.data = data
            this.code = code
            this.msg = msg
        }
    }

    /**
     * Success result: code, msg and tag keep whatever defaults BaseData has.
     */
    fun <T> getBaseData(data: T):BaseData<T> {
        return BaseData<T>().apply {
            isSuccess = true
            this.data = data
        }
    }
    /**
     * Failure result that also carries a tag, used by the per-model switch.
     */
    fun <T> getBaseData(data: T, code: Int, msg: String?, tag: String):BaseData<T> {
        return BaseData<T>().apply {
            isSuccess = false
            this.data = data
            this.code = code
            this.msg = msg
            this.tag = tag
        }
    }
    /**
     * Success result with a tag, used by the per-model switch.
     */
    fun <T> getBaseData(data: T, tag: String):BaseData<T> {
        return BaseData<T>().apply {
            isSuccess = true
            this.data = data
            this.tag = tag
        }
    }

    /**
     * Chooses which id applies on devices without hasBfc2: 0 selects removableId, any other value
     * selects fixedId.
     */
    var position = 0
    var removableId = 0
    var fixedId = 0

    /**
     * Every entry is passed to setConfigForType, but only the entry with the matching vId changes.
     * If no vId matches, the JSON is the unchanged cached list.
     */
    private fun getConfigString(configType: String, value: Int): String {
        val configParamsList = getPairConfigParamsList()
        configParamsList.forEach {
            setConfigForType(it, configType, value)
        }
        configParamsList.forEach {
            Logger.e(TAG, "after getPairConfigParamsList = $it")
        }
        // The whole list is sent, not only the edited entry, so the other entries keep their
        // cached values on the device.
        val json = GsonUtil.toJson(configParamsList)
        Logger.e(TAG, "after json = $json")
        return json
    }

    /**
     * 设置部署时间
     */
    private fun getConfigString(value: List<PairConfigBean.SmartDetDeploymentTimeDTO>): String {
        // Same flow as the int overload, but it replaces the deployment time list.
        val configParamsList = getPairConfigParamsList()
        configParamsList.forEach {
            setConfigForType(it, value)
        }
        configParamsList.forEach {
            Logger.e(TAG, "after getPairConfigParamsList = $it")
        }
        val json = GsonUtil.toJson(configParamsList)
        Logger.e(TAG, "after json = $json")
        return json
    }
    /**
     * Reads from cachedDeviceParams on every call; a change made here reaches the device only
     * through the returned JSON, and this method does not write it back to the cache.
     */
    private fun getPairConfigParamsList(): MutableList<PairConfigBean> {
        // Needs cachedDeviceParams on the singleton to be non-null before any setter runs.
        val pairConfigList = JsonUtil.getPairConfigList(FenrofenUser.getInstance().cachedDeviceParams.pairSettingConfigString)
        pairConfigList.forEach {
            Logger.e(TAG, "before getPairConfigParamsList = $it")
        }
        val json = GsonUtil.toJson(pairConfigList)
        Logger.e(TAG, "before json = $json")
        return pairConfigList
    }

    /**
     * 只修改当前设备对应 vId 的配置
     */
    private fun setConfigForType(pairConfigBean: PairConfigBean, configType: String, value: Int) {
        // With no cameraInfo from the bundle, the getCameraInfo fallback is used.
        val cameraInfo: CameraInfo? = getCameraInfo()
        // If no camera is available from either source, no entry is edited and the cached
        // configuration is sent as it was.
        if (cameraInfo != null) {
            // Devices with hasBfc2 match on the current device's vId; other devices match on
            // removableId or fixedId, depending on position.
            if (FenrofenDeviceUtil.hasBfc2(cameraInfo!!)) {
                // Requires currentDeviceParams from the bundle; without it nothing matches on
                // hasBfc2 devices.
                if (currentDeviceParams != null && pairConfigBean.vId == currentDeviceParams?.getvId()) {
                    setConfigValue(pairConfigBean, configType, value)
                }
            } else {
                // Example: position 0 and removableId 3 edit only the entry with vId 3; position 1
                // and fixedId 5 edit only the entry with vId 5.
                if (position == 0) {
                    if (pairConfigBean.vId == removableId) {
                        setConfigValue(pairConfigBean, configType, value)
                    }
                } else {
                    if (pairConfigBean.vId == fixedId) {
                        setConfigValue(pairConfigBean, configType, value)
                    }
                }
            }
        }
    }

    /**
     * 设置部署时间
     */
    private fun setConfigForType(pairConfigBean: PairConfigBean, value: List<PairConfigBean.SmartDetDeploymentTimeDTO>) {
        // Uses the cameraInfo field set by initData or left null, not the getCameraInfo fallback
        // used by the int overload.
        if (FenrofenDeviceUtil.hasBfc2(cameraInfo)) {
            if (currentDeviceParams != null && pairConfigBean.vId == currentDeviceParams?.getvId()) {
                setConfigValue(pairConfigBean, value)
            }
        } else {
            // Applies the same position and id rule as the int overload.
            if (position == 0) {
                if (pairConfigBean.vId == removableId) {
                    setConfigValue(pairConfigBean, value)
                }
            } else {
                if (pairConfigBean.vId == fixedId) {
                    setConfigValue(pairConfigBean, value)
                }
            }
        }
    }

    /**
     * Maps each key to one field of the bean; a key that no branch matches leaves the bean
     * unchanged.
     */
    private fun setConfigValue(pairConfigBean: PairConfigBean, configType: String, value: Int) {
        when (configType) {
            // The master switch for smart detection, separate from the per-type switches below.
            ENABLE -> pairConfigBean.smartDetDTO.enable = value
            TYPE_PERSON -> pairConfigBean.smartDetDTO.type.person = value
            TYPE_PET -> pairConfigBean.smartDetDTO.type.pet = value
            TYPE_BICYCLE -> pairConfigBean.smartDetDTO.type.bicycle = value
            TYPE_CAR -> pairConfigBean.smartDetDTO.type.car = value
            TYPE_FIRE -> pairConfigBean.smartDetDTO.type.fire = value
            // The package type is written through setPackageX rather than through a property like
            // the other types.
            TYPE_PACKAGE -> pairConfigBean.smartDetDTO.type.setPackageX(value)
            TYPE_ANIMAL -> pairConfigBean.smartDetDTO.type.animal = value
            "340" -> pairConfigBean.setLongDistanceSwitch(value)
            "346" -> pairConfigBean.setLongDistanceSensitivity(value)
            "142" -> pairConfigBean.smartDetFrame = value
            "143" -> pairConfigBean.smartDetSensitivity = value
        }
    }

    /**
     * 设置部署时间
     */
    private fun setConfigValue(pairConfigBean: PairConfigBean, value: List<PairConfigBean.SmartDetDeploymentTimeDTO>) {
        // Replaces the entire list of deployment times, so any times not included in the value are
        // dropped from this entry.
        pairConfigBean.smartDetDeploymentTimeDTO = value
    }
}
