package com.fenrofen.device.receptacle

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.device.receptacle.entity.ReceptacleTimer
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.callback.IStringResultCallback

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.random.Random

class ReceptacleMainViewModel : BaseViewModel() {
    lateinit var device: CameraInfo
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
        // The update fires after a 3-second delay. Until then deviceState keeps its initial 0,
        // which the screen shows as connecting.
        Observable.just(1)
            .delay(3, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                // nextInt(3) gives 0..2, so the state lands in 1..3: offline, off or on.
                deviceState.value = Random(1).nextInt(3)+1
                dayPowerConsumption.value = 2f
                monthPowerConsumption.value = 12f
            }
    }

    private fun getState() {
        // Any status other than 1 or 2 leaves deviceState at 0.
        if (device.status == 1) {  //在线
            getOtherInfo()
        } else if (device.status == 2) {//离线
            deviceState.value = 1
        }
    }

    fun switch_() {
        // 当前为关闭（2）时打开，否则关闭
        val on = deviceState.value == 2
        FenrofenUser.getInstance().switchReceptacle(device.snNum,on,object :IStringResultCallback{
            override fun onError(errorCode: Int, errorMsg: String?) {
                showToast(errorMsg)
            }

            override fun onSuccess(result: String?) {
                // The state changes only on success, so a failed switch keeps the previous
                // display. From 0 or 1 the request asks for off.
                deviceState.value = if (on) 3 else 2
            }
        })
    }
}
