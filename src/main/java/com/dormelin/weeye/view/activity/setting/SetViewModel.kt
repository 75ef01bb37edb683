/*
 * Holds the state and results behind a camera settings screen. Each action calls a method on the
 * FenrofenUser singleton with an anonymous callback, and that callback posts a BaseData wrapper
 * into a LiveData the screen observes. initData should run first, because it sets the camera and
 * the detection type that later calls read. The detection type chooses between the "Front" variant
 * and the plain variant of each smart-detection call, and the bundle camera supplies the device ID
 * for the AI project and custom tag calls. The getBaseData overloads build most wrappers, either
 * marking success or carrying the error code and message.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.fenrofen.base.common.Constant
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.GsonUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean
import com.fenrofen.sdk.bean.AiModel
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.CustomAiInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.NvrConnectableInfo
import com.fenrofen.sdk.bean.SleepTimeInfo
import com.fenrofen.sdk.callback.ICustomAiListCallback
import com.fenrofen.sdk.callback.IIntegerPropertyCallback
import com.fenrofen.sdk.callback.INvrConnectableCallback
import com.fenrofen.sdk.callback.IRecommendAiListCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.JsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil

class SetViewModel : ViewModel() {
    /**
     * Set only by initData from the bundle, and null when there was no bundle or no "cameraInfo"
     * entry. Most device calls below read this field directly, so in that case they pass a null
     * device ID, while the cameraInfo getter falls back to the SDK's current camera.
     */
    private var bundleCameraInfo: CameraInfo? = null

    //前端和后台
    var intelligentDetectionType:Int  = 1

    var intelligentDetectionNum: Int = 1

    /**
     * Each smart-detection setter posts the value it was asked to apply, on success and on failure
     * alike. The observer must therefore check success, not data, to learn the outcome.
     */
    val setSmartDetData = MutableLiveData<BaseData<Int>?>()

    val setSmartDetFrameData = MutableLiveData<BaseData<Int>?>()

    /**
     * Also carries the model's localTag in BaseData.tag, which tells the observer which model the
     * result belongs to.
     */
    val setSmartDetModelData = MutableLiveData<BaseData<Int>?>()


    val setLongDistanceSwitchData = MutableLiveData<BaseData<Int>?>()

    /**
     * Carries the whole SettingItemInfo passed to setSmartDetSensitivity, although only its value
     * is sent to the device.
     */
    val setSmartDetSensitivityData = MutableLiveData<BaseData<SettingItemInfo>?>()

    /**
     * Carries true on success and false on failure, rather than the time string that was sent.
     */
    val setDeploumentTimeData = MutableLiveData<BaseData<Boolean>?>()

    val setSafePwdData = MutableLiveData<BaseData<Boolean>?>()

    /**
     * Can receive null instead of a failed wrapper when a successful response has no "result" key.
     */
    val aiAnalyzeProjectData = MutableLiveData<BaseData<AiAnalyzeProjectBean>?>()

    val setLocalAiSwitchData = MutableLiveData<BaseData<Boolean>?>()

    val setCloudAiSwitchData = MutableLiveData<BaseData<Boolean>?>()

    val customAiTagListData = MutableLiveData<BaseData<CustomAiInfo?>?>()

    /**
     * Unlike most fields here, its outer wrapper is declared non-null. Its data is the list of
     * names returned by the tag check.
     */
    val checkCustomAiTagData = MutableLiveData<BaseData<List<String>?>>()

    val addCustomAiTagData = MutableLiveData<BaseData<Boolean>?>()

    /**
     * Carries the list position passed to removeCustomAiType, not the tag ID.
     */
    val removeCustomAiTagData = MutableLiveData<BaseData<Int>?>()

    /**
     * Reads both detection settings with a default of 1, and reads the camera as a Serializable.
     * With a null bundle nothing is assigned, so earlier values stay. A bundle without
     * "cameraInfo" sets the camera field to null.
     */
    fun initData(bundle: Bundle?) {
        bundle?.let {
            intelligentDetectionType = it.getInt("intelligentDetectionType", 1)
            intelligentDetectionNum = it.getInt("intelligentDetectionNum", 1)
            bundleCameraInfo = it.getSerializable("cameraInfo") as CameraInfo?
        }
    }

    /**
     * Prefers the camera from the bundle and otherwise falls back to FenrofenUser's current
     * camera. It is evaluated again on each read.
     */
    val cameraInfo: CameraInfo
        get() = bundleCameraInfo ?: FenrofenUser.getInstance().cameraInfo

    fun getCacheDeviceParams(): DeviceParams? = FenrofenUser.getInstance().cachedDeviceParams

    //nvr可连接

    val nvrConnectableStatusData by lazy {
        // Created lazily on first access, which may happen inside the SDK callback itself. An
        // error posts a failed wrapper with null data.
        MutableLiveData<BaseData<NvrConnectableInfo?>>()
    }

    fun getNvrConnectableStatus() {
        FenrofenUser.getInstance().getNvrConnectableStatus(object : INvrConnectableCallback {
            override fun onError(p0: Int, p1: String?) {
                nvrConnectableStatusData.postValue(getBaseData(null, p0, p1))
            }

            override fun onSuccess(nvrConnectableInfo: NvrConnectableInfo?) {
                nvrConnectableStatusData.postValue(getBaseData(nvrConnectableInfo))
            }

        })
    }

    val setConnectableData = MutableLiveData<BaseData<Int>>()

    /**
     * The requested enable value is echoed back in both outcomes, and the string result from the
     * device is ignored.
     */
    fun setNvrConnectable(enable: Int) {
        FenrofenUser.getInstance().setNvrConnectable(enable, object : IStringResultCallback {
            override fun onError(p0: Int, p1: String?) {
                setConnectableData.postValue(getBaseData(enable, p0, p1))
            }

            override fun onSuccess(result: String?) {
                setConnectableData.postValue(getBaseData(enable))
            }
        })
    }

    /**
     * Fixed at 3 whatever the camera.
     */
    fun getMaxCustomSize(): Int {
        return 3
    }

    val nvrConnectableTimeLeftData by lazy {
        MutableLiveData<BaseData<Int>>()
    }

    /**
     * On success the data is the integer the SDK reports. On error the data is null and the
     * wrapper holds the code and message.
     */
    fun getNvrConnectableTimeLeft() {
        FenrofenUser.getInstance().getNvrConnectableTimeLeft(object : IIntegerPropertyCallback {
            override fun onError(p0: Int, p1: String?) {
                nvrConnectableTimeLeftData.postValue(getBaseData(null, p0, p1))
            }

            override fun onSuccess(value: Int) {
                nvrConnectableTimeLeftData.postValue(getBaseData(value))
            }
        })
    }

    /**
     * Chooses the SDK method from intelligentDetectionType at the moment of the call. A call made
     * before initData therefore uses the default 1 and the plain method.
     */
    fun setSmartDetEnable(enable: Int) {

        if (intelligentDetectionType == 0){
            FenrofenUser.getInstance().setSmartDetectionFrontEnable(enable, object :
                ISetDeviceParamsCallback {
                override fun onSuccess() {
                    setSmartDetData.postValue(getBaseData(enable))
                }

                override fun onFailed(p0: Int, p1: String?) {
                    setSmartDetData.postValue(getBaseData(enable, p0, p1))
                }
            })
        } else {
            FenrofenUser.getInstance().setSmartDetectionEnable(enable, object :
                ISetDeviceParamsCallback {
                override fun onSuccess() {
                    setSmartDetData.postValue(getBaseData(enable))
                }

                override fun onFailed(p0: Int, p1: String?) {
                    setSmartDetData.postValue(getBaseData(enable, p0, p1))
                }
            })
        }

    }

    /**
     * Both branches pass model.localTag to the tagged getBaseData overloads. For example, enable 1
     * for a model tagged t posts data 1 with tag t on success. On failure it posts the same data
     * and tag with success false, plus the code and message.
     */
    fun setSmartDetModelEnable(model: AiModel, enable: Int) {

        Logger.d("setDeviceConfig---","setDeviceConfig---6")

        if (intelligentDetectionType == 0){

            FenrofenUser.getInstance().setSmartDetectionFrontModelEnable(model, enable, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    setSmartDetModelData.postValue(getBaseData(enable, model.localTag))
                }

                override fun onFailed(p0: Int, p1: String?) {
                    setSmartDetModelData.postValue(getBaseData(enable, p0, p1, model.localTag))
                }
            })
        } else {
            Logger.d("setDeviceConfig---","setDeviceConfig---7")
            FenrofenUser.getInstance().setSmartDetectionModelEnable(model, enable, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    setSmartDetModelData.postValue(getBaseData(enable, model.localTag))
                }

                override fun onFailed(p0: Int, p1: String?) {
                    setSmartDetModelData.postValue(getBaseData(enable, p0, p1, model.localTag))
                }
            })

        }


    }

    /**
     * Uses the same routing as setSmartDetEnable, posting the requested value to
     * setSmartDetFrameData.
     */
    fun setSmartDetFrameEnable(enable: Int) {
        if (intelligentDetectionType == 0){

            FenrofenUser.getInstance()
                .setSmartDetectionFrontFrameEnable(enable, object : ISetDeviceParamsCallback {
                    override fun onSuccess() {
                        setSmartDetFrameData.postValue(getBaseData(enable))
                    }

                    override fun onFailed(p0: Int, p1: String?) {
                        setSmartDetFrameData.postValue(getBaseData(enable, p0, p1))
                    }
                })
        } else {
            FenrofenUser.getInstance()
                .setSmartDetectionFrameEnable(enable, object : ISetDeviceParamsCallback {
                    override fun onSuccess() {
                        setSmartDetFrameData.postValue(getBaseData(enable))
                    }

                    override fun onFailed(p0: Int, p1: String?) {
                        setSmartDetFrameData.postValue(getBaseData(enable, p0, p1))
                    }
                })
        }
    }

    /**
     * This call ignores intelligentDetectionType and always uses setLongDistanceEnable.
     */
    fun setLongDistanceEnable(enable: Int) {
        FenrofenUser.getInstance()
            .setLongDistanceEnable(enable, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    setLongDistanceSwitchData.postValue(getBaseData(enable))
                }

                override fun onFailed(p0: Int, p1: String?) {
                    setLongDistanceSwitchData.postValue(getBaseData(enable, p0, p1))
                }
            })
    }

    /**
     * Success posts true whatever string comes back. Failure posts null data with the code and
     * message through the BaseData constructor rather than getBaseData.
     */
    fun setSafePwd(safePwd: String) {
        FenrofenUser.getInstance().setSafePwd(safePwd, object : IStringResultCallback {
            override fun onError(p0: Int, p1: String?) {
                setSafePwdData.postValue(BaseData(null, p0, p1))
            }

            override fun onSuccess(result: String?) {
                setSafePwdData.postValue(BaseData(true))
            }

        })
    }

    /**
     * Only itemInfo.value goes to the device, but the observer receives the whole itemInfo in both
     * outcomes.
     */
    fun setSmartDetSensitivity(itemInfo: SettingItemInfo) {

        if ( intelligentDetectionType == 0){
            FenrofenUser.getInstance()
                .setSmartDetectionFrontSensitivity(itemInfo.value, object : ISetDeviceParamsCallback {
                    override fun onSuccess() {
                        setSmartDetSensitivityData.postValue(getBaseData(itemInfo))
                    }

                    override fun onFailed(p0: Int, p1: String?) {
                        setSmartDetSensitivityData.postValue(getBaseData(itemInfo, p0, p1))
                    }
                })
        } else {
            FenrofenUser.getInstance()
                .setSmartDetectionSensitivity(itemInfo.value, object : ISetDeviceParamsCallback {
                    override fun onSuccess() {
                        setSmartDetSensitivityData.postValue(getBaseData(itemInfo))
                    }

                    override fun onFailed(p0: Int, p1: String?) {
                        setSmartDetSensitivityData.postValue(getBaseData(itemInfo, p0, p1))
                    }
                })
        }


    }

    /**
     * The time string goes to the SDK as given. The posted result is only true or false.
     */
    fun setDeploymentTime(time: String) {
        if (intelligentDetectionType == 0){
            FenrofenUser.getInstance()
                .setDeploymentTimeFront(time, object : ISetDeviceParamsCallback {
                    override fun onSuccess() {
                        setDeploumentTimeData.postValue(getBaseData(true))
                    }

                    override fun onFailed(p0: Int, p1: String?) {
                        setDeploumentTimeData.postValue(getBaseData(false, p0, p1))
                    }
                })
        } else {
            FenrofenUser.getInstance().setDeploymentTime(time, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    setDeploumentTimeData.postValue(getBaseData(true))
                }

                override fun onFailed(p0: Int, p1: String?) {
                    setDeploumentTimeData.postValue(getBaseData(false, p0, p1))
                }
            })
        }

    }

    /**
     * Formats only the first entry as start-end. For example, startTime "08:00" and endTime
     * "20:00" give "08:00-20:00". When getDeploymentBean returns null, the result is an empty
     * string.
     */
    fun getDeploymentTime(timeJson: String?): String {
        return getDeploymentBean(timeJson)?.let { "${it.startTime}-${it.endTime}" } ?: ""
    }

    /**
     * Any exception while building the array or taking its first entry is logged and turned into
     * null. This includes an out-of-range index when no entries are parsed. Entries after the
     * first are ignored.
     */
    fun getDeploymentBean(timeJson: String?): SleepTimeInfo? {
        return try {
            JsonUtil.getSleepTimeInfos(BaseJSONArray(timeJson))[0]

        } catch (e: Exception) {
            Logger.i("SetViewModel", "json parse error")
            null
        }
    }

    /**
     * Uses the bundle camera's device ID, so without a bundle camera it passes null rather than
     * the fallback from cameraInfo.
     */
    fun getAiProjects() {
        FenrofenUser.getInstance().getAiProjects(bundleCameraInfo?.deviceID, object : IStringResultCallback {
            override fun onError(p0: Int, p1: String?) {
                aiAnalyzeProjectData.postValue(getBaseData(null, p0, p1))
            }

            override fun onSuccess(result: String?) {
                // The response is read as a JSON object. Its "result" member is taken as a string
                // and parsed by Gson into AiAnalyzeProjectBean.
                val jsonObject = BaseJSONObject(result)
                if (jsonObject.has("result")) {
                    val aiAnalyzeProjectBean = GsonUtil.fromJson<AiAnalyzeProjectBean>(
                        jsonObject.optString("result"),
                        object : TypeToken<AiAnalyzeProjectBean>() {}
                    )
                    aiAnalyzeProjectData.postValue(getBaseData(aiAnalyzeProjectBean))
                } else {
                    // Posts null rather than a failed wrapper, so observers must handle a null
                    // value as well as success being false.
                    aiAnalyzeProjectData.postValue(null)
                }
            }

        })
    }

    fun setLocalAiSwitch(data: String) {
        // A bundle camera with idt2 above 0 uses setSmartLocalAiSwitch. A null camera, or an idt2
        // of 0 or less, uses setLocalAiSwitch. Both paths post true or false in the same way.
        if (bundleCameraInfo != null && bundleCameraInfo!!.idt2 > 0) {
            FenrofenUser.getInstance().setSmartLocalAiSwitch(data, object : ISetDeviceParamsCallback {
                override fun onFailed(p0: Int, p1: String?) {
                    setLocalAiSwitchData.postValue(getBaseData(false, p0, p1))
                }

                override fun onSuccess() {
                    setLocalAiSwitchData.postValue(getBaseData(true))
                }

            })
        } else {
            FenrofenUser.getInstance().setLocalAiSwitch(data, object : ISetDeviceParamsCallback {
                override fun onFailed(p0: Int, p1: String?) {
                    setLocalAiSwitchData.postValue(getBaseData(false, p0, p1))
                }

                override fun onSuccess() {
                    setLocalAiSwitchData.postValue(getBaseData(true))
                }

            })
        }
    }

    /**
     * The cloud switch goes through updateAiProjects with the same data string and the bundle
     * device ID. The returned string is ignored.
     */
    fun setCloudAiSwitch(data: String) {
        FenrofenUser.getInstance()
            .updateAiProjects(data, bundleCameraInfo?.deviceID, object : IStringResultCallback {
                override fun onError(p0: Int, p1: String?) {
                    setCloudAiSwitchData.postValue(getBaseData(false, p0, p1))
                }

                override fun onSuccess(p0: String?) {
                    setCloudAiSwitchData.postValue(getBaseData(true))
                }

            })
    }

    /**
     * Returns false when cloudStatus is 3, or when evt2 is 1 and the cached params have
     * uploadVideo 1; otherwise it returns true. For example, cloudStatus 2, evt2 1 and uploadVideo
     * 0 give true. With no bundle camera both comparisons are false, so the result is true.
     */
    fun getNoVideo(): Boolean {
        return !(bundleCameraInfo?.cloudStatus == 3 || (bundleCameraInfo?.evt2 == 1 && FenrofenUser.getInstance().getCachedDeviceParams().uploadVideo == 1))
    }

    fun getCustomAiTagList() {
        FenrofenUser.getInstance()
            .getCustomAiTagList(bundleCameraInfo?.deviceID, object : ICustomAiListCallback {
                override fun onFailed(p0: Int, p1: String?) {
                    customAiTagListData.postValue(BaseData(null, p0, p1))
                }

                // Posts the result first, then caches the tag names in MMKV so they can be read
                // without a network call.
                override fun onSuccess(customAiInfo: CustomAiInfo?) {
                    customAiTagListData.postValue(BaseData(customAiInfo))
                    val customNameList: ArrayList<String> = ArrayList()
                    if (customAiInfo != null && customAiInfo.customAiList != null && !customAiInfo.customAiList.isEmpty()) {
                        for (customAiBean in customAiInfo.customAiList) {
                            customNameList.add(customAiBean.name)
                        }
                    }
                    // The key joins the user ID tag for this device with Constant.CUSTOM_AI_LIST.
                    // Because it uses deviceID.toString(), it contains "null" when there is no
                    // bundle camera. A null or empty tag list still writes a serialised empty
                    // list, replacing any earlier names.
                    MMKVUtil.setData(
                        CommonUtils.getUserIdTag(bundleCameraInfo?.deviceID.toString()) + Constant.CUSTOM_AI_LIST,
                        GsonUtil.toJson(customNameList)
                    )

                }

            })
    }

    /**
     * onSuccess posts whatever list the SDK returns, which may be null.
     */
    fun checkCustomAiTag(tagName: String) {
        FenrofenUser.getInstance().checkCustomAiTag(bundleCameraInfo?.deviceID, tagName, object :
            IRecommendAiListCallback {
            override fun onFailed(p0: Int, p1: String?) {
                checkCustomAiTagData.postValue(BaseData(null, p0, p1))
            }

            override fun onSuccess(recommendAiList: List<String>?) {
                checkCustomAiTagData.postValue(BaseData(recommendAiList))
            }

        })
    }

    /**
     * Success posts true. Failure posts false with the code and message.
     */
    fun addCustomAiType(tagName: String) {
        FenrofenUser.getInstance().addCustomAiType(bundleCameraInfo?.deviceID, tagName, object : IStringResultCallback{
            override fun onError(p0: Int, p1: String?) {
                addCustomAiTagData.postValue(BaseData(false, p0, p1))
            }

            override fun onSuccess(p0: String?) {
                addCustomAiTagData.postValue(BaseData(true))
            }

        })
    }

    /**
     * The SDK takes a list of IDs, so the single tag's ID is wrapped in a new one-element list.
     * The position is echoed back in both outcomes, which ties the result to a row of the list.
     */
    fun removeCustomAiType(position:Int, customAiBean: CustomAiInfo.CustomAiBean) {
        val removeId: ArrayList<String> = ArrayList()
        removeId.clear()
        removeId.add(customAiBean.id)
        FenrofenUser.getInstance()
            .removeCustomAiType(bundleCameraInfo?.deviceID, removeId, object : IStringResultCallback{
                override fun onError(p0: Int, p1: String?) {
                    removeCustomAiTagData.postValue(BaseData(position, p0, p1))
                }

                override fun onSuccess(p0: String?) {
                    removeCustomAiTagData.postValue(BaseData(position))
                }

            })
    }

    /**
     * Builds a failure wrapper: success is false, and data is either null or the value that was
     * requested.
     */
    fun <T> getBaseData(data: T?, code: Int, msg: String?): BaseData<T> {
        return BaseData<T>().apply {
            success = false
            this.data = data
            this.code = code
            this.msg = msg
        }
    }

    /**
     * Builds a success wrapper that sets only success and data, so code and msg keep BaseData's
     * defaults. Kotlin picks this overload for single-argument calls such as getBaseData(enable)
     * or getBaseData(null).
     */
    fun <T> getBaseData(data: T): BaseData<T> {
        return BaseData<T>().apply {
            success = true
            this.data = data
        }
    }

    /**
     * Failure variant that also records a tag, used with a model's localTag.
     */
    fun <T> getBaseData(data: T?, code: Int, msg: String?, tag: String): BaseData<T> {
        return BaseData<T>().apply {
            success = false
            this.data = data
            this.code = code
            this.msg = msg
            this.tag = tag
        }
    }

    /**
     * Success variant that also records a tag. Calls that pass a value and a String resolve here
     * rather than to the failure overloads.
     */
    fun <T> getBaseData(data: T, tag: String): BaseData<T> {
        return BaseData<T>().apply {
            success = true
            this.data = data
            this.tag = tag
        }
    }
}
