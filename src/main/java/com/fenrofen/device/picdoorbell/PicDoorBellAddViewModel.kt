/*
 * Waits for a picture doorbell to appear among the user's bound devices, then may add it to a room
 * and reports success through uiState. The activity first passes in deviceId, sn, the sns the user
 * already owned, and the target family and room. startWaitDeviceBind then listens for server
 * distribution events and also polls every 10 seconds; both paths lead to getBoundDeviceList. Sns
 * not in the original list are mapped to device ids through the full device list, then addToRoom
 * and bindOk set uiState to 2. Each step returns once uiState has left 0, and waitAddTimeOut sets
 * it to 1.
 */
package com.fenrofen.device.picdoorbell

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.device.common.entity.DeviceToBind
import com.fenrofen.device.jingle.ui.JingleBindBellHelperActivity
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.FenrofenDevice
import com.fenrofen.sdk.bean.NewDeviceBindingInfo
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.callback.IDevListCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.FenrofenDeviceUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class PicDoorBellAddViewModel : BaseViewModel() {

    /**
     * 0 means still waiting, 1 means the countdown failed, and 2 means the device is bound.
     */
    val uiState = MutableLiveData<Int>(0)
        var deviceId: String? = null
    var sn: String? = null
    private var originMyBoundDeviceSnList: List<String>? = null
    private var serverNotifyDisposable: Disposable? = null
    private var boundDeviceListenerDisposable: Disposable? = null
    private var pairDeviceFamilyId: String? = null
    private var pairDeviceRoomId: String? = null
    private var toAddSnNum:String?=null
    /**
     * Lets addDeviceToRoom go out only once when several polls find the device. It is not cleared
     * afterwards.
     */
    private var roomRequestPending = false
    fun geDeviceId(bundle: Bundle?) {
        // Only the first call reads the extras. A missing deviceID throws
        // IllegalArgumentException, so bundle is non-null on the next line.
        if (deviceId != null) return
        deviceId = bundle?.getString("deviceID") ?: throw IllegalArgumentException("未获取到id")
        sn = bundle.getString("snNum")
    }

    fun getOriginSnList(bundle: Bundle?) {
        originMyBoundDeviceSnList = bundle?.getStringArrayList(INTENT_SN_LIST)
    }

    fun getPairDeviceFamilyInfo(bundle: Bundle?) {
        pairDeviceFamilyId = bundle?.getString("family_id")
        pairDeviceRoomId = bundle?.getString("room_id")
    }

    fun startWaitDeviceBind() {
               // 监听服务器通知
        if (serverNotifyDisposable == null) {
            // Events are handled on the main thread, where uiState is read and set.
            serverNotifyDisposable = RxBus.getInstance().toObservable(RxEvent.Distribution::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (uiState.value != 0) return@subscribe
                    run {
                        // 服务器成功配网了，到这里,若为失败，不管，前端倒计时会自己显示失败
                        if (it.isSuccess) {
                            Logger.i("jingle","--->addDevice---this:")
                            toAddSnNum=it.distributionInfo.data.snNum
                            // A successful event triggers an immediate check instead of waiting
                            // for the next 10 s tick.
                            getBoundDeviceList()
                        }
                    }
                }
        }
        if (boundDeviceListenerDisposable == null) {
            // The zero initial delay checks at once, then every 10 s. Without observeOn, ticks run
            // on RxJava's computation scheduler.
            boundDeviceListenerDisposable = Observable.interval(0, 10, TimeUnit.SECONDS).subscribe {
                if (uiState.value != 0) return@subscribe
                getBoundDeviceList()
            }
        }

        FenrofenUser.getInstance().startJingleAutoAddDeviceMode(sn,null);
    }

    /**
     * Disposing both subscriptions here stops polling once the view model is cleared.
     */
    override fun onCleared() {
        stopWaitDeviceBind()
    }

    private fun stopWaitDeviceBind() {
        serverNotifyDisposable?.dispose()
        serverNotifyDisposable = null
        boundDeviceListenerDisposable?.dispose()
        boundDeviceListenerDisposable = null
    }



    /**
     * 获取新绑定的设备sn，过滤掉原有的我的设备sn
     */
    private fun getNewBoundDeviceSnList(newDeviceBindingInfo: NewDeviceBindingInfo?): List<String> {
        // Null info or no bound sns gives an empty list. A null original list counts every sn as
        // new. Bound [A,B,C] with original [A] gives [B,C].
        return newDeviceBindingInfo?.bindSnNums?.let {
            if (it.isNullOrEmpty()) {
                return emptyList()
            }
            val myDeviceSnList = originMyBoundDeviceSnList ?: return it
            it.filter { sn ->
                !myDeviceSnList.contains(sn)
            }
        } ?: emptyList()
    }

    private fun getBoundDeviceList() {
        FenrofenUser.getInstance().getNewDeviceBindingInfo(deviceId, object : IBaseModelCallback<NewDeviceBindingInfo> {
            override fun onSuccess(t: NewDeviceBindingInfo?) {
                val newBoundDeviceSnList = getNewBoundDeviceSnList(t)
                // An empty result leaves the wait running until the next poll or event.
                if (newBoundDeviceSnList.isEmpty()) {
                    return
                } else {
                    getNewDeviceListInfo(newBoundDeviceSnList)
                }
            }

            override fun onFailed(code: Int, errorMsg: String?) {

            }
        })
    }

    private fun getNewDeviceListInfo(newBoundDeviceSnList: List<String>) {
        if (FenrofenDeviceUtil.isNewIoTDevice(15)) {
            FenrofenUser.getInstance().getIoTDeviceList(object : IBaseModelCallback<List<NewIoTDeviceInfo>>{
                override fun onSuccess(cameraInfoList: List<NewIoTDeviceInfo>?) {
                    // The response may arrive after a timeout or a finished bind, so the state is
                    // checked again.
                    if (uiState.value != 0) return
                    addToRoom(toDeviceList(newBoundDeviceSnList, cameraInfoList!!))
                }

                override fun onFailed(code: Int, errorMsg: String?) {

                }
            })
        } else {
            FenrofenUser.getInstance().getDeviceList(object : IDevListCallback {
                override fun onSuccess(model: FenrofenDevice?) {
                    if (uiState.value != 0) return
                    addToRoom(toDeviceList(newBoundDeviceSnList, model!!.allList))
                }

                override fun onError(code: Int, error: String?) {

                }
            })
        }

    }


    /**
     * Camera转String，把sn变device
     */
    private fun toDeviceList(newBoundDeviceSnList: List<String>, cameraInfoList: List<CameraInfo>): ArrayList<String> {
        // Builds a map from sn to device id, then keeps the ids of the new sns that have a match.
        // Devices (A,1),(B,2) with sns [B,X] give ["2"].
        val newBoundDeviceIdList = ArrayList<String>()
        val snDevicePair = HashMap<String,String>()
        for (device in cameraInfoList) {
            snDevicePair[device.snNum] = device.deviceID
        }
        for (sn in newBoundDeviceSnList) {
            val device = snDevicePair[sn]
            if (device != null) {
                newBoundDeviceIdList.add(device)
            }
        }

        return newBoundDeviceIdList
    }

    /**
     * 如果有房间ID 自动加入房间
     */
    private fun addToRoom(newBoundDeviceIdList: List<String>) {
        // No matching device yet, so the wait continues.
        if (newBoundDeviceIdList.isEmpty()) {
            return
        }
        // Both the family and room ids are needed to join a room. Otherwise binding finishes at
        // once.
        if (!TextUtils.isEmpty(pairDeviceFamilyId) && !TextUtils.isEmpty(pairDeviceRoomId)) {
            if (roomRequestPending) return
            roomRequestPending = true
            // Each CameraInfo carries only its deviceID.
            val newDeviceList = newBoundDeviceIdList.map {
                val device = CameraInfo()
                device.setDeviceID(it)
                device
            }
            FenrofenUser.getInstance().addDeviceToRoom(pairDeviceFamilyId,
                pairDeviceRoomId,
                newDeviceList,object : IStringResultCallback{
                    override fun onSuccess(result: String?) {
                        bindOk()
                    }

                    // A failed room request still completes the bind.
                    override fun onError(errorCode: Int, errorMsg: String?) {
                        bindOk()
                    }
                })
        }else{
            bindOk()
        }
    }

    private fun bindOk() {
        // The refresh is posted before uiState becomes 2, which makes the activity finish.
        RxBus.getInstance().post(RxEvent.RefreshDevices(true))
        uiState.value = 2
    }

    /**
     * Builds a DeviceToBind for each device whose sn is in newSnList, with false as its last
     * argument.
     */
    private fun transformAndUpdateList(newSnList: List<String>, myDeviceList: List<CameraInfo>) {
        val newDeviceList = myDeviceList.filter {
            newSnList.contains(it.snNum)
        }.map {
            it.run {
                DeviceToBind(snNum, deviceID, deviceIcon, roomName, deviceName, false)
            }
        }
    }


    fun waitAddTimeOut() {
        // Setting 1 first makes any callback still in flight see a non-zero state and return.
        uiState.value = 1
        stopWaitDeviceBind()

    }

    fun toHelp() {
        // actionIntent opens the help screen.
        actionIntent.value = BaseViewModel.IntentData(JingleBindBellHelperActivity::class.java)
    }

    companion object {
        const val INTENT_SN_LIST = "origin_sn"
    }
}
