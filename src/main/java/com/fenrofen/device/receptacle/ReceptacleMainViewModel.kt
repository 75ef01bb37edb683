/*
 * Keeps a smart plug's state and power use as LiveData for ReceptacleMainActivity. getAllInfo goes
 * through getState, which either marks the plug offline or requests its switch and power info;
 * switch_ sends the opposite of the current state and records it on success. device must be set
 * before any call.
 */
package com.fenrofen.device.receptacle

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.device.receptacle.entity.ReceptacleTimer
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.callback.IStringResultCallback

import org.json.JSONObject

class ReceptacleMainViewModel : BaseViewModel() {
    lateinit var device: CameraInfo
    /**
     * Filled by the activity from an EventTimerList; null when no list has arrived.
     */
    var timerList: ArrayList<ReceptacleTimer>? = null

    /**
     * 设备【0：null】 【1：offline】 【2：off】 【3：on】
     */
    val deviceState = MutableLiveData<Int>(0)
    val dayPowerConsumption = MutableLiveData<Float>(0.0f)
    val monthPowerConsumption = MutableLiveData<Float>(0.0f)

    fun getAllInfo() {
        getState()
    }

    //获取开关信息、电量信息
    private fun getOtherInfo() {
        showToast("---------获取电量信息--开关信息-在更新ui")
        Log.e("---------", "getOtherInfo")
        // The plug answers its switch state and its power use (today's and this month's). Until
        // then deviceState keeps its initial 0, which the screen shows as connecting.
        FenrofenUser.getInstance().getReceptacleInfo(device.snNum, object : IStringResultCallback {
            override fun onError(errorCode: Int, errorMsg: String?) {
                showToast(errorMsg)
            }

            override fun onSuccess(result: String?) {
                // A null result or a missing "result" object returns and leaves every value
                // unchanged; malformed JSON makes the JSONObject constructor throw.
                val info = JSONObject(result ?: return).optJSONObject("result") ?: return
                // switch 1 is on (3), anything else off (2)
                deviceState.value = if (info.optInt("switch") == 1) 3 else 2
                // A missing key reads as 0.0.
                dayPowerConsumption.value = info.optDouble("dayPower", 0.0).toFloat()
                monthPowerConsumption.value = info.optDouble("monthPower", 0.0).toFloat()
            }
        })
    }

    private fun getState() {
        // A status other than 1 or 2 requests nothing, so deviceState stays at 0 and shows
        // connecting.
        if (device.status == 1) {  //在线
            getOtherInfo()
        } else if (device.status == 2) {//离线
            deviceState.value = 1
        }
    }

    fun switch_() {
        // 当前为关闭（2）时打开，否则关闭
        val on = deviceState.value == 2
        // From 0, 1 or 3 the plug is told to turn off; deviceState changes only in onSuccess, so
        // after an error the screen keeps its old state.
        FenrofenUser.getInstance().switchReceptacle(device.snNum,on,object :IStringResultCallback{
            override fun onError(errorCode: Int, errorMsg: String?) {
                showToast(errorMsg)
            }

            override fun onSuccess(result: String?) {
                deviceState.value = if (on) 3 else 2
            }
        })
    }
}
