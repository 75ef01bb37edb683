/*
 * Drives a device Wi-Fi settings screen. It loads the device's current, saved and scanned networks
 * into LiveData, switches the device to a chosen network and reports the outcome. Devices with
 * devTypeID 20 use a Bluetooth path: connect, optional auth, BLE scan, repeated startBleHeart
 * calls and a state pushed under key 1028. Other devices use FenrofenUser cloud calls and a
 * polling timer. switchDeviceWifiImpl reshuffles the saved and scan lists at once and records
 * isSave, movedSavedWifi and lastWifiData, so backWifi can rebuild the previous lists; finish
 * tears down the Bluetooth session.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrofen.base.ble.DeviceBleLockHelper
import com.fenrofen.base.ble.DeviceNetConfigBleLock
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.sdk.FenrofenIotController
import com.fenrofen.sdk.FenrofenIotManager
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.WifiBean
import com.fenrofen.sdk.ble.DeviceWifi
import com.fenrofen.sdk.ble.FenrofenBleCallback
import com.fenrofen.sdk.ble.FenrofenBleDevice
import com.fenrofen.sdk.ble.FenrofenBleOpCallback
import com.fenrofen.sdk.ble.FenrofenBleRequestCallback
import com.fenrofen.sdk.ble.callback.FenrofenBleDpUploadListener
import com.fenrofen.sdk.callback.IDeviceSavedWifiListCallback
import com.fenrofen.sdk.callback.IDeviceScanWifiListCallback
import com.fenrofen.sdk.callback.IDeviceWifiConnectStateCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.ppsplayer.CameraPlayer

class WifiSwitchViewModel : ViewModel() {
    /**
     * Shared by the wake timers started in getData and switchDeviceWifi and by the 120 s polling
     * timer in getWifiConnectState; each of these cancels the old timer before assigning a new
     * one.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Three-minute timer started by getWifiList that calls startBleHeart(1) every 15 s. It is
     * cleared when a 1028 state arrives, in finish and in onCleared.
     */
    var bleCountDownTimer: CountDownTimer? = null
    /**
     * Network the device is on now. Both filter methods read its ssid and pwd, and it is replaced
     * when a switch starts or backWifi runs.
     */
    val currentWifiData = MutableLiveData<BaseData<WifiBean>>()
    /**
     * filterWifiList mutates the level, wpa and frequency of its entries in place and then reposts
     * the same object.
     */
    val deviceSavedWifiListData = MutableLiveData<BaseData<List<WifiBean>>>()
    /**
     * Fed only by deleteSavedWifi, so observers can tell a delete result from ordinary saved-list
     * updates.
     */
    val deleteSavedWifiListData = MutableLiveData<BaseData<List<WifiBean>>>()
    val deviceScanWifiListData = MutableLiveData<BaseData<List<WifiBean>>>()
    val switchDeviceWifiData = MutableLiveData<BaseData<Boolean>>()
    /**
     * Network picked in the last switch; getWifiConnectStateImp matches polled results against its
     * ssid.
     */
    val selectWifiData = MutableLiveData<WifiBean>()
    /**
     * Network the device was on before the last switch; backWifi restores it as current and drops
     * it from the lists.
     */
    val lastWifiData = MutableLiveData<WifiBean>()
    /**
     * Carries the int under key 1028, a polled state, 0 with an error when polling fails, or -1 on
     * the 120 s timeout.
     */
    val wifiConnectStateData = MutableLiveData<BaseData<Int>>()
    var maxSaveNum = MutableLiveData<Int>() //支持保存的个数
    /**
     * When set, reconnectDevice connects to this device directly instead of calling reconnect().
     */
    var targetDevice = MutableLiveData<FenrofenBleDevice>()
    var deviceNetConfigBle: DeviceNetConfigBleLock? = null
    var fenrofenBleCallback: FenrofenBleCallback? = null
    /**
     * Retries left for a failed BLE scan: 2 means three attempts in all. It is never reset here,
     * so later getWifiList calls share whatever is left.
     */
    var btEveryTimes = 2
    /**
     * For devTypeID 20 this name and currentWifiStrength seed currentWifiData in getData, because
     * no cloud saved-list call is made on that path.
     */
    var currentWifiName = ""
    var currentWifiPsd: String? = null
    var currentWifiStrength: Int? = null
    /**
     * Set true when a switch starts. Cleared on any switch failure, on a matched state, on timeout
     * and in onCleared.
     */
    var isSwitching = false
    var belConnectStatusCode = MutableLiveData<Int>() // 0连接 1断开 2失败

    /**
     * filterWifiList reads currentWifiData and deviceSavedWifiListData when the callback runs, so
     * saved entries are merged only if the saved-list result has already landed.
     */
    fun getDeviceScanWifiList() {
        FenrofenUser.getInstance().getDeviceScanWifiList(object : IDeviceScanWifiListCallback {
            override fun onError(errorCode: Int, errorMsg: String?) {
                deviceScanWifiListData.postValue(BaseData(errorCode= errorCode,errorMsg=errorMsg))
            }

            override fun onSuccess(scanWifiList: MutableList<WifiBean>?) {
                deviceScanWifiListData.postValue(BaseData(filterWifiList(scanWifiList)))
            }
        })
    }

    fun getDeviceSavedWifiList() {
        FenrofenUser.getInstance().getDeviceSavedWifiList(object : IDeviceSavedWifiListCallback {
            override fun onError(errorCode: Int, errorMsg: String?) {
                // An error here posts the same error result to both the current network and the
                // saved list.
                currentWifiData.postValue(BaseData(errorCode= errorCode,errorMsg=errorMsg))
                deviceSavedWifiListData.postValue(BaseData(errorCode= errorCode,errorMsg=errorMsg))
            }

            override fun onSuccess(
                currentWifi: WifiBean?,
                savedWifiList: MutableList<WifiBean>?
            ) {
                currentWifiData.postValue(BaseData(currentWifi))
                deviceSavedWifiListData.postValue(BaseData(savedWifiList))
            }
        })
    }

    /**
     * The callback is registered before reconnectDevice so the connect event reaches it. On
     * connect, cameraInfo.dsa == 1 routes through authentication before scanning; any other value
     * starts the scan at once.
     */
    fun bleConnect() {
        Logger.i("ttttt---", "start---蓝牙")
        deviceNetConfigBle = DeviceBleLockHelper.getInstance().deviceNetConfigBle
        fenrofenBleCallback = object : FenrofenBleCallback {
            override fun connect() {
                Logger.i("ttttt---", "start---connect")
                belConnectStatusCode.postValue(0)
                if (FenrofenUser.getInstance().cameraInfo.dsa == 1){
                    authentication()
                }else{
                    getWifiList()
                }
            }

            override fun disconnect() {
                Logger.i("ttttt---", "start---disconnect")
                belConnectStatusCode.postValue(1)
            }

            override fun failed(s: String?) {
                Logger.i("ttttt---", "start---fail")
                belConnectStatusCode.postValue(2)
            }
        }
        deviceNetConfigBle?.registerStateCallback(fenrofenBleCallback)
        reconnectDevice()
    }

    private fun reconnectDevice() {
        if (targetDevice.value != null) {
            deviceNetConfigBle?.startConnectByDevice(targetDevice.value, fenrofenBleCallback)
        } else {
            deviceNetConfigBle?.reconnect()
        }
    }

    /**
     * Builds a JSON payload from the formatted sn, the user ID, the camera timestamp t and a token
     * from CameraPlayer, then sends it as an auth request. Only a successful reply starts
     * getWifiList.
     */
    fun authentication() {
        Logger.i("ttttt---", "开始鉴权---")
        //鉴权需要的参数
        val cameraInfo = FenrofenUser.getInstance().cameraInfo
        // The sn is formatted the same way as the key used for the device status lookup.
        val sn = SdkUtils.formatSn(cameraInfo.snNum)
        val userID = cameraInfo.userID.toString()
        val timestamp = cameraInfo.t.toString()

        // 鉴权
        val token: String = try {
            CameraPlayer.getFenrofenIotBleAuthToken(sn, userID, timestamp).toString()
        } catch (e: Exception) {
            // Any token failure is rethrown unchecked, so it propagates out of the BLE connect
            // callback instead of being posted to observers.
            throw RuntimeException(e)
        }

        // With an empty token nothing is sent, so neither the scan nor an error post follows.
        if (token.isNotEmpty()) {
            val jsonObject = BaseJSONObject()
            jsonObject.put("u", sn)
            jsonObject.put("t", timestamp)
            jsonObject.put("c", userID)
            jsonObject.put("a", token)
            val jsonString = jsonObject.toString()
            Logger.i("ttttt---", "authentication jsonString built")

            // The auth request is sent 500 ms later on the main thread. On failure the error is
            // posted to the scan list observers and the scan does not start.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                //开始控制鉴权
                deviceNetConfigBle?.fenrofenBleCommon?.controlAuthReq(
                    jsonString,
                    object : FenrofenBleRequestCallback {
                        override fun onSuccess(data: String?) {
                            Logger.i("ttttt---", "鉴权onSuccess--- $data")
                            getWifiList()
                        }

                        override fun onFail(code: Int, msg: String) {
                            Logger.i("ttttt---", "鉴权onFail--- $msg")
                            deviceScanWifiListData.postValue(BaseData(errorCode = code, errorMsg = msg))
                        }
                    })
            }, 500)

        }
    }

    /**
     * Starts a BLE scan; its results go through filterBleWifiList and are posted as the scan list.
     * It then restarts the three-minute timer. A failed scan calls this method again while retries
     * remain, and each retry restarts that timer too.
     */
    fun getWifiList() {
        Logger.i("ttttt---", "start---")
        deviceNetConfigBle?.startDeviceWifiScan(object : FenrofenBleOpCallback {
            override fun onFail(code: Int, error: String?) {
                // Example: with btEveryTimes at 2, the first two failures retry (2 to 1, then 1 to
                // 0) and the third failure is not retried.
                if (btEveryTimes > 0) {
                    btEveryTimes--
                    getWifiList()
                } else {
                    dealWifiList()
                }
                Logger.i("ttttt---", "code$code --- error$error")
            }

            override fun onSuccess() {
                Logger.i("ttttt---", "success-----")
            }
        }, { wifiList ->
            deviceScanWifiListData.postValue(BaseData(filterBleWifiList(wifiList)))
        })

        bleCountDownTimer?.cancel()
        bleCountDownTimer = null
        // Three minutes at a 15 s interval gives about a dozen startBleHeart(1) calls;
        // CountDownTimer also fires onTick right after start.
        bleCountDownTimer = object : CountDownTimer(3 * 60 * 1000L, 15 * 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                startBleHeart(1)
            }

            override fun onFinish() {
                bleCountDownTimer?.cancel()
                bleCountDownTimer = null
            }

        }.start()
    }

    /**
     * Sends {"5001": open} through setFingerprint. Each timer tick sends 1 and finish sends 0;
     * replies are only logged.
     */
    private fun startBleHeart(open: Int) {
        val jsonObject = BaseJSONObject()
        jsonObject.put("5001", open)
        Logger.e("ttttt---", "startBleHeart params = $jsonObject")
        deviceNetConfigBle?.fenrofenBleCommon?.setFingerprint(
            jsonObject.toString(),
            object : FenrofenBleRequestCallback {
                override fun onSuccess(s: String?) {
                    Logger.e("ttttt---", "startBleHeart onSuccess open = $open success = $s")
                }

                override fun onFail(code: Int, error: String?) {
                    Logger.e("ttttt---", "startBleHeart onFail open = $open code = $code error = $error")
                }
            })

    }

    /**
     * Picks the load path. devTypeID 20 seeds currentWifiData from currentWifiName and
     * currentWifiStrength (level 0 when null) and opens BLE. A low-power device whose status is 3
     * is woken and handed to GetDataCountDownTimer with this view model. Any other device fetches
     * both cloud lists at once.
     */
    fun getData() {
        val cameraInfo = FenrofenUser.getInstance().cameraInfo
        // Status is looked up by the formatted sn; a missing entry gives null and takes the direct
        // cloud path.
        val deviceStatus = FenrofenIotController.getInstance().queryDeviceStatus()
            .get(SdkUtils.formatSn(cameraInfo.snNum))
        if (cameraInfo.devTypeID == 20) {
            Logger.e("ttttt---", "连接蓝牙搜索wifi列表")
            val wifiBean = WifiBean(currentWifiName)
            wifiBean.level = currentWifiStrength ?: 0
            currentWifiData.postValue(BaseData(wifiBean))
            bleConnect()
        } else {
            if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && deviceStatus != null && deviceStatus == 3) {
                FenrofenIotManager.getInstance().wakeDevice(cameraInfo?.snNum)
                countDownTimer?.cancel()
                countDownTimer = null
                countDownTimer =
                    GetDataCountDownTimer(
                        cameraInfo,
                        this
                    ).start()
            } else {
                getDeviceSavedWifiList()
                getDeviceScanWifiList()
            }
        }
    }

    /**
     * Maps each DeviceWifi to a WifiBean with rssi as level. The entry matching the current ssid
     * is left out of the list and replaces currentWifiData, keeping the old pwd. Example: current
     * A and scan A(-40), B(-60) give list [B], with current A at level -40.
     */
    private fun filterBleWifiList(scanWifiList: Collection<DeviceWifi>): MutableList<WifiBean> {
        val list = mutableListOf<WifiBean>()
        scanWifiList.forEach {
            Logger.e("ttttt---", "device wifi = $it")
            val wifiBean = WifiBean(it.ssid)
            wifiBean.level = it.rssi
            if (wifiBean.ssid == currentWifiData.value?.data?.ssid) {
                wifiBean.pwd = currentWifiData.value?.data?.pwd
                currentWifiData.postValue(BaseData(wifiBean))
            } else {
                list.add(wifiBean)
            }
        }
        return list
    }

    /**
     * Returns scan entries that are neither current nor saved. Example: current A, saved [B at
     * -70], scan [A, B at -50, C] gives [C]; A becomes current and saved B is updated to -50.
     */
    private fun filterWifiList(scanWifiList: MutableList<WifiBean>?): MutableList<WifiBean> {
        var isContain = false
        val list = mutableListOf<WifiBean>()
        if (scanWifiList != null && scanWifiList.size > 0) {
            scanWifiList.forEach {
                isContain = false
                if (it.ssid == currentWifiData.value?.data?.ssid) {
                    it.pwd = currentWifiData.value?.data?.pwd
                    currentWifiData.postValue(BaseData(it))
                } else {
                    if (deviceSavedWifiListData.value?.data != null) {
                        if (deviceSavedWifiListData.value?.data!!.size > 0) {
                            deviceSavedWifiListData.value?.data?.forEach { wifiInfo ->
                                if (it.ssid == wifiInfo.ssid) {
                                    // Keeps the stronger reading: a saved entry at -70 seen at -50
                                    // becomes -50, while one seen at -80 stays at -70.
                                    if (it.level > wifiInfo.level) {
                                        wifiInfo.level = it.level
                                    }
                                    wifiInfo.wpa = it.wpa
                                    wifiInfo.frequency = it.frequency
                                    isContain = true
                                }
                            }
                        }
                    }
                    if (!isContain) {
                        list.add(it)
                    }
                }
            }
            // Reposts the same saved list object so observers pick up the levels and security data
            // merged above.
            if (deviceSavedWifiListData.value?.data != null) {
                if (deviceSavedWifiListData.value?.data!!.size > 0) {
                    deviceSavedWifiListData.postValue(deviceSavedWifiListData.value)
                }
            }
        }
        return list
    }

    /**
     * Watches the outcome of a switch. The BLE path listens for pushed data, takes the int under
     * key 1028 as the state and ends the BLE timer. The cloud path polls getWifiConnectStateImp
     * every 5 s for up to 120 s.
     */
    fun getWifiConnectState() {
        countDownTimer?.cancel()
        //蓝牙
        if (isLock()) {
            deviceNetConfigBle?.fenrofenBleCommon?.addDataListener(object : FenrofenBleDpUploadListener {
                override fun onDpDataUpload(jsonData: String) {
                    Logger.e("ttttt---", "onDpDataUpload jsonData = $jsonData")
                    val objJSON = BaseJSONObject(jsonData)
                    if (objJSON.has("1028")) {
                        val obj = objJSON.optInt("1028")
                        isSwitching = false
                        wifiConnectStateData.postValue(BaseData(obj))
                        bleCountDownTimer?.cancel()
                        bleCountDownTimer = null
                    }
                }
            })
        } else {
            countDownTimer =
                object : CountDownTimer(120 * 1000, 5 * 1000) {
                    override fun onFinish() {
                        isSwitching = false
                        wifiConnectStateData.postValue(BaseData(data = -1))//超时
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        getWifiConnectStateImp()
                    }
                }
            countDownTimer?.start()
        }
    }


    /**
     * Only the timers are stopped here; the BLE callback, the scan and the final startBleHeart(0)
     * are handled in finish.
     */
    override fun onCleared() {
        super.onCleared()
        cancelTimer()
        isSwitching = false
    }

    fun cancelTimer(){
        countDownTimer?.cancel()
        bleCountDownTimer?.cancel()
    }

    /**
     * Only an entry whose ssid matches selectWifiData ends polling. A result without it leaves the
     * timer running until its next tick or the timeout.
     */
    fun getWifiConnectStateImp() {
        FenrofenUser.getInstance().getWifiConnectState(object : IDeviceWifiConnectStateCallback {
            override fun onError(errorCode: Int, errorMsg: String?) {
                wifiConnectStateData.postValue(BaseData(0, errorCode = errorCode,errorMsg=errorMsg))
            }

            override fun onSuccess(wifiConnectStateList: MutableList<WifiBean>) {
                val wifiBean = wifiConnectStateList
                if (wifiBean.size > 0) {
                    wifiBean.forEach {
                        if (it.ssid == selectWifiData.value?.ssid) {
                            isSwitching = false
                            countDownTimer?.cancel()
                            wifiConnectStateData.postValue(BaseData(data = it.state))
                        }
                    }
                }
            }
        })
    }

    /**
     * Undoes the list moves made by switchDeviceWifiImpl, using isSave, lastWifiData and
     * movedSavedWifi, then restores lastWifiData as current. Example after a switch from the saved
     * list: current S and saved [L, X] give saved [S, X] and current L.
     */
    fun backWifi() {
        val wifiList = ArrayList<WifiBean>()
        val wifiList1 = ArrayList<WifiBean>()
        if (isSave) {
            if (currentWifiData.value?.data != null) {

                wifiList.add(currentWifiData.value!!.data!!)
            }
            if (deviceSavedWifiListData.value?.data != null) {
                deviceSavedWifiListData.value?.data?.forEach {
                    if (it.ssid != lastWifiData.value?.ssid) {
                        wifiList.add(it)
                    }
                }
            }
            deviceSavedWifiListData.postValue(BaseData(wifiList))
        } else {
            if (currentWifiData.value?.data != null) {
                wifiList1.add(currentWifiData.value!!.data!!)
            }
            if (deviceScanWifiListData.value?.data != null) {
                deviceScanWifiListData.value?.data?.forEach {
                    // The identity check (!==) drops the saved entry that switchDeviceWifiImpl
                    // moved into the scan list, since it goes back to the saved list below.
                    if (it.ssid != lastWifiData.value?.ssid && it !== movedSavedWifi) {
                        wifiList1.add(it)
                    }
                }
            }
            deviceScanWifiListData.postValue(BaseData(wifiList1))
            // Runs only when a save limit is set. The saved list becomes the moved entry first,
            // then the present saved entries without lastWifiData.
            if ((maxSaveNum.value ?: 0) > 0) {
                deviceSavedWifiListData.value?.data?.forEach {
                    if (it.ssid != lastWifiData.value?.ssid) {
                        wifiList.add(it)
                    }
                }
                movedSavedWifi?.let { wifiList.add(0, it) }
                deviceSavedWifiListData.postValue(BaseData(wifiList))
            }
        }
        currentWifiData.postValue(BaseData(lastWifiData.value))
    }

    /**
     * Remembered from the last switchDeviceWifiImpl so backWifi knows which list to rebuild.
     */
    private var isSave = false
    /**
     * Saved entry pushed out to the scan list because the saved list was full; otherwise null.
     */
    private var movedSavedWifi: WifiBean? = null
    /**
     * A low-power device whose status is 3, and whose devTypeID is not 20, is woken first and
     * SwitchDeviceWifiCountDownTimer receives the selection and fromSave. Every other case
     * switches at once.
     */
    fun switchDeviceWifi(selectWifiBean: WifiBean, fromSave: Boolean) {
        val cameraInfo = FenrofenUser.getInstance().cameraInfo
        val deviceStatus = FenrofenIotController.getInstance().queryDeviceStatus()
            .get(SdkUtils.formatSn(cameraInfo.snNum))
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && deviceStatus != null && deviceStatus == 3 && !isLock()) {
            FenrofenIotManager.getInstance().wakeDevice(cameraInfo?.snNum)
            countDownTimer?.cancel()
            countDownTimer = null
            countDownTimer =
                SwitchDeviceWifiCountDownTimer(
                    cameraInfo,
                    this,
                    selectWifiBean,
                    fromSave
                ).start()
        } else {
            switchDeviceWifiImpl(selectWifiBean, fromSave)
        }
    }


    /**
     * Uses setValue for selectWifiData and lastWifiData, so it must run on the main thread.
     * lastWifiData is read from currentWifiData before the new current network is posted.
     */
    internal fun switchDeviceWifiImpl(selectWifiBean: WifiBean, fromSave: Boolean) {
        isSwitching = true
        isSave = fromSave
        movedSavedWifi = null
        selectWifiData.value = selectWifiBean
        lastWifiData.value = currentWifiData.value?.data
        currentWifiData.postValue(BaseData(selectWifiBean))
        val wifiList: MutableList<WifiBean> = mutableListOf()
        val wifiList1: MutableList<WifiBean> = mutableListOf()
        // From the saved list: the selection leaves that list and the previous network takes its
        // front place.
        if (isSave) {
            if (deviceSavedWifiListData.value?.data != null) {
                deviceSavedWifiListData.value?.data?.forEach {
                    if (selectWifiBean.ssid != it.ssid) {
                        wifiList.add(it)
                    }
                }
            }
            if (lastWifiData.value != null) {
                wifiList.add(0, lastWifiData.value!!)
            }
            deviceSavedWifiListData.postValue(BaseData(wifiList))
        } else {
            if (deviceSavedWifiListData.value?.data != null) {
                deviceSavedWifiListData.value?.data?.forEach {
                    if (selectWifiBean.ssid != it.ssid) {
                        wifiList.add(it)
                    }
                }
            }
            if (deviceScanWifiListData.value?.data != null) {
                deviceScanWifiListData.value?.data?.forEach {
                    if (selectWifiBean.ssid != it.ssid) {
                        wifiList1.add(it)
                    }
                }
            }
            // No save limit (0 or unset): the previous network goes to the front of the scan list
            // instead.
            if ((maxSaveNum.value ?: 0) <= 0) {
                if (lastWifiData.value != null) {
                    wifiList1.add(0, lastWifiData.value!!)
                }
                deviceScanWifiListData.postValue(BaseData(wifiList1))
            } else {
                // The size tested is that of the saved list before the selection was removed.
                if ((deviceSavedWifiListData.value?.data?.size ?: 0) < (maxSaveNum.value ?: 1)) {
                    if (lastWifiData.value != null) {
                        wifiList.add(0, lastWifiData.value!!)
                    }
                    deviceSavedWifiListData.postValue(BaseData(wifiList))
                    deviceScanWifiListData.postValue(BaseData(wifiList1))
                } else {
                    // Full-list example: limit 3, saved [S1, S2, S3], scan entry N picked while on
                    // L. The result is saved [L, S2, S3] and scan [S1, …], with movedSavedWifi set
                    // to S1.
                    if (wifiList.size > 0) {
                        val last = wifiList.removeAt(0)
                        wifiList1.add(0, last)
                        movedSavedWifi = last
                    }
                    if (lastWifiData.value != null) {
                        wifiList.add(0, lastWifiData.value!!)
                    }
                    deviceSavedWifiListData.postValue(BaseData(wifiList))
                    deviceScanWifiListData.postValue(BaseData(wifiList1))
                }
            }
        }
        //是否是蓝牙设备
        if (FenrofenUser.getInstance().cameraInfo.devTypeID == 20) {
            switchDeviceWifiByBle(selectWifiBean)
            return
        }
        // The cloud path sends the selection together with the rebuilt saved list. isSwitching
        // stays true on success until a state result arrives.
        FenrofenUser.getInstance().switchDeviceWifi(
            selectWifiBean,
            wifiList,
            object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    switchDeviceWifiData.postValue(BaseData(true))
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    isSwitching = false
                    switchDeviceWifiData.postValue(
                        BaseData(
                            false,
                            errorCode = errorCode,
                            errorMsg = errorMsg
                        )
                    )
                }

            })
    }

    private fun isLock(): Boolean {
        return FenrofenUser.getInstance().cameraInfo.devTypeID == 20
    }

    /**
     * Sends the ssid and pwd with an empty third argument over BLE; the final state is awaited
     * separately through getWifiConnectState.
     */
    private fun switchDeviceWifiByBle(selectWifiBean: WifiBean) {
        deviceNetConfigBle?.setWifiInfo(
            selectWifiBean.ssid, selectWifiBean.pwd,
            "",
            object : FenrofenBleOpCallback {
                override fun onFail(code: Int, error: String?) {
                    Logger.e("ttttt---", "onFail = $code error = $error")
                    isSwitching = false
                    switchDeviceWifiData.postValue(BaseData(false, code, error))
                }

                override fun onSuccess() {
                    Logger.e("ttttt---", "onSuccess")
                    switchDeviceWifiData.postValue(BaseData(true))
                }
            })
    }


    /**
     * Deletes by resending the current network with the saved list minus every entry that shares
     * the selection's ssid. Local lists change only after the call succeeds.
     */
    fun deleteSavedWifi(selectWifiBean: WifiBean) {
        val list = mutableListOf<WifiBean>()
        if (deviceSavedWifiListData.value?.data != null) {
            deviceSavedWifiListData.value?.data?.forEach {
                if (selectWifiBean.ssid != it.ssid) {
                    list.add(it)
                }
            }
        }
        FenrofenUser.getInstance().switchDeviceWifi(
            currentWifiData.value?.data,
            list,
            object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    deviceSavedWifiListData.postValue(BaseData(list))
                    deleteSavedWifiListData.postValue(BaseData(list))
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    deleteSavedWifiListData.postValue(BaseData(errorCode = errorCode,errorMsg=errorMsg))
                }

            })
    }

    /**
     * Sends startBleHeart(0) while the BLE session is still registered, then stops the BLE timer,
     * unregisters the connect callback and stops the scan. The cloud polling timer is left
     * untouched.
     */
    fun finish() {

        startBleHeart(0)
        bleCountDownTimer?.cancel()
        bleCountDownTimer=null
        deviceNetConfigBle?.unregisterStateCallback(fenrofenBleCallback)
        deviceNetConfigBle?.stopDeviceWifiScan()
    }

    private fun dealWifiList() {

    }

}
