/*
 * Holds the screen state of one jingle and loads it from the cloud through FenrofenUser.
 * setJingleDevice must come first, because getAllInfo and enablePlan read the lateinit device and
 * throw without it. getAllInfo sends two independent requests. The info reply feeds the LiveData
 * fields; the plan reply fills plan and existPlan, which enablePlan checks before sending a switch
 * change. Replies are posted from the callbacks, so observers receive them later on the main
 * thread.
 */
package com.fenrofen.device.jingle

import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import org.json.JSONArray
import org.json.JSONObject

/**
 * State of one jingle: online (1) or offline (0, 2), its sleep plan and switch, battery and new bound bells.
 */
class JingleMainViewModel : BaseViewModel() {
    private lateinit var jingleDevice: CameraInfo
    /**
     * Starts false, so the switch is drawn off until the cloud reports isEnable.
     */
    private val planSwitch = MutableLiveData(false)
    private val deviceState = MutableLiveData<Int>()
    private val planDialog = MutableLiveData<Boolean>()
    private val batteryLevel = MutableLiveData<Int>()
    private val hasNewBind = MutableLiveData(false)
    /**
     * The plan as a JSON array string. It is null when the cloud returned no plan or an unreadable
     * reply.
     */
    private var plan: String? = null
    private var existPlan = false

    fun getJingleDevice() = jingleDevice

    fun setJingleDevice(device: CameraInfo) {
        jingleDevice = device
        // Seeds the state with the device's status so the screen has a value before getAllInfo
        // answers.
        deviceState.value = device.status
    }

    fun getPlanSwitch(): MutableLiveData<Boolean> = planSwitch
    fun getDeviceState(): MutableLiveData<Int> = deviceState
    fun getPlanDialog(): MutableLiveData<Boolean> = planDialog
    fun getBatteryLevel(): MutableLiveData<Int> = batteryLevel
    fun getHasNewBind(): MutableLiveData<Boolean> = hasNewBind
    fun getPlan() = plan

    fun setPlan(planJson: String?) {
        plan = planJson
    }

    fun setExistPlan(exist: Boolean) {
        existPlan = exist
    }

    fun getAllInfo() {
        FenrofenUser.getInstance().getJingleInfo(jingleDevice.deviceID, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                // A null, empty or non-JSON reply is dropped entirely, leaving every field as it
                // was.
                val info = parse(result) ?: return
                // Keys absent from the reply keep their previous values; only newBind falls back,
                // to false.
                if (info.has("online")) {
                    deviceState.postValue(info.optInt("online"))
                }
                if (info.has("battery")) {
                    batteryLevel.postValue(info.optInt("battery"))
                }
                if (info.has("isEnable")) {
                    planSwitch.postValue(info.optBoolean("isEnable"))
                }
                hasNewBind.postValue(info.optBoolean("newBind", false))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                showToast(errorMsg)
            }
        })
        FenrofenUser.getInstance().getJinglePlan(jingleDevice.deviceID, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                val planArray = planOf(result)
                // An empty array counts as no plan, so enablePlan(true) would still ask the screen
                // to offer adding one.
                existPlan = planArray != null && planArray.length() > 0
                plan = planArray?.toString()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                showToast(errorMsg)
            }
        })
    }

    /**
     * Switching the plan on needs a plan first; without one the screen is asked to offer adding it.
     */
    fun enablePlan(enable: Boolean) {
        if (enable && !existPlan) {
            // Set synchronously, before the dialog is requested, to undo the switch the user just
            // turned on.
            planSwitch.value = false
            planDialog.value = true
            return
        }
        FenrofenUser.getInstance().setJinglePlanEnable(jingleDevice.deviceID, enable, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                planSwitch.postValue(enable)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                // On failure the switch is pushed back to the opposite of the request. For
                // example, a failed enablePlan(true) leaves it off.
                planSwitch.postValue(!enable)
                showToast(errorMsg)
            }
        })
    }

    private fun parse(result: String?): JSONObject? {
        return try {
            if (result.isNullOrEmpty()) null else JSONObject(result)
        } catch (e: Exception) {
            null
        }
    }

    private fun planOf(result: String?): JSONArray? {
        if (result.isNullOrEmpty()) return null
        return try {
            // Two reply shapes are accepted: a bare array such as [{...}], or an object whose
            // params key holds the array. Any parse error gives null.
            if (result.trim().startsWith("[")) JSONArray(result) else parse(result)?.optJSONArray("params")
        } catch (e: Exception) {
            null
        }
    }
}
