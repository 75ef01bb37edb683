/*
 * Scans a device QR code with a camera fragment, or decodes one picked from the gallery, pulls an
 * id out of the text and sends the user to the next add-device screen based on server replies. The
 * path runs onCreate, initData, the camera permission and initScanView, then dealScanResult, which
 * calls either getTrafficPacket or getDeviceStatus, and from there may go through getDeviceInfo or
 * getProductList to dealProductList. The field bundle gathers every key that later screens
 * receive. Failures post codes to mHandler so dialogs run on the main thread. Most error and
 * cancel paths keep a one-second timer in restartDisposable that restarts scanning.
 */
package com.dormelin.weeye.view.activity.add

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Distribution
import com.fenrofen.base.common.PermissionCallBack
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.ApConnectManager
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.FileUtil
import com.fenrofen.base.util.NetUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.Devices
import com.fenrofen.sdk.bean.ProductKinds
import com.fenrofen.sdk.callback.IProduct2Callback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.listener.FenrofenDeviceListener
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.JsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil
import com.fenrofen.sdk.utils.SdkCacheUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityScanAddDeviceBinding
import com.dormelin.weeye.tuya.add.ArentiAddDeviceActivity
import com.dormelin.weeye.util.TuyaDeviceHelper
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.uuzuche.lib_zxing.camera.CameraManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ScanAddDeviceActivity : BaseActivity() {
    private lateinit var binding: ActivityScanAddDeviceBinding
    /**
     * Torch state, flipped on each tap of ivScanLight; it starts false, so the first tap calls
     * openLight.
     */
    private var enable = false
    /**
     * Replaced by the launching intent's extras in initData, then filled with scan, status and
     * routing keys and passed as extras to whichever screen comes next.
     */
    private var bundle = Bundle()
    /**
     * Assigned only in initScanView, after camera permission is granted, so the click handlers
     * check isInitialized before they use it.
     */
    lateinit var captureFragment: CaptureFragment
    /**
     * Holds the latest one-second timer that calls captureFragment.restart(). Each error or cancel
     * path overwrites it, onResume re-arms it only when it is non-null, and onDestroy disposes it.
     */
    private var restartDisposable: Disposable? = null
    private var getScanCodeDeviceStatus: GetScanCodeDeviceStatus? = null
    /**
     * Placeholder value, replaced in initData by the deviceTypeID extra.
     */
    private var deviceTypeId = 2
    private var productKinds: ProductKinds? = null
    private var apConnectManager: ApConnectManager? = null
    private var currentDevices: Devices? = null
    /**
     * Raw decoded text, kept so getDeviceStatus can pass it to SdkUtils.dealUUiDisNew after the
     * network call returns.
     */
    private var scanResult = ""
    /**
     * What values for mHandler; each one selects a dialog in the handler's when block.
     */
    private val GET_CODE_ERROR = 0x1001
    private val GET_4G_TRAFFIC_PACKET_FAIL = 0x1002
    private val GET_4G_BE_BINDED = 0x1003
    private val GET_NO_AREAS = 0x1004

    /**
     * Delay in seconds before scanning restarts, converted to Long for Observable.timer.
     */
    private val ERROR_RETRY_TIME = 1
    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    internal val REQUEST_IMAGE = 0x10 //图片选择

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanAddDeviceBinding.inflate(layoutInflater)
        val decorView = window.decorView
        // The layout flags let the content draw under the status bar, and the bar takes the
        // bg_color_trans_black_00 colour, so the camera preview can fill the screen.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.statusBarColor = resources.getColor(R.color.bg_color_trans_black_00)
        setContentView(binding.root)
        // Saves the serial numbers of the cached device list under DEVICE_LIST_FIRST before any
        // scanning starts.
        MMKVUtil.setArrayString(this, getAllListSn2(), MMKVUtil.DEVICE_LIST_FIRST)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.add_scan_qrcode)
        // onCreate calls initView, which calls initData, so all screen setup happens from
        // onCreate.
        initData()
    }


    override fun initData() {
        super.initData()
        // The !! throws if the activity was started without extras. getInt returns 0 when
        // deviceTypeID is absent.
        bundle = intent.extras!!
        deviceTypeId = bundle.getInt("deviceTypeID")
        // The scanner fragment is built only in the grant callback; a denial closes the screen.
        requestCameraPermission()
        binding.ivBack1.setOnClickListener { finish() }
        binding.ivScanLight.setOnClickListener {
            if (::captureFragment.isInitialized) {
                if (enable) {
                    captureFragment.closeLight()
                } else {
                    captureFragment.openLight()
                }
                enable = !enable
            }
        }
        // With isNetWorkBad set, the manual-add link is hidden and a scan result is sent to the
        // traffic lookup instead of the status lookup.
        if (bundle.getBoolean("isNetWorkBad", false)) {
            binding.tvCannotFindQrcode.visibility = View.GONE
        }
        reConnect()

        // Gallery picking needs the camera fragment first, so it does nothing until camera
        // permission is granted. The picked image comes back in onActivityResult under
        // REQUEST_IMAGE.
        binding.ivScanSelectPic.setOnClickListener {
            if (::captureFragment.isInitialized) {
                FileUtil.checkAndRequestImagePermission(this,
                    object : FenrofenDeviceListener {
                        override fun onSuccess(successMsg: String?) {
                            // 有权限后从相册选择二维码图片
                            val pickIntent = Intent(Intent.ACTION_PICK)
                            pickIntent.type = "image/*"
                            startActivityForResult(pickIntent, REQUEST_IMAGE)
                        }

                        // A denied storage permission is ignored, and the user stays on the
                        // scanner.
                        override fun onFailed(errorMsg: String?) {}
                    })
            }
        }

        binding.tvCannotFindQrcode.setOnClickListener {
            val intent = Intent()
            // SCAN_CODE 0 marks the manual path. The deviceTypeID check compares the boxed Bundle
            // value, so only an Int 7 routes to PowerOnActivity, and every other value, missing
            // included, goes to ArentiAddDeviceActivity.
            bundle.putInt("SCAN_CODE", 0)
            if (bundle["deviceTypeID"] == 7) {
                intent.setClass(this, PowerOnActivity::class.java)
            } else {
                intent.setClass(this, ArentiAddDeviceActivity::class.java)
            }
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        if (restartDisposable != null && captureFragment != null) {
            // This only re-arms when an earlier error or cancel path has already set
            // restartDisposable, so coming back from another screen restarts scanning after
            // ERROR_RETRY_TIME (1 s). Observable.timer emits on RxJava's computation scheduler, so
            // restart() is posted to the main thread.
            restartDisposable = Observable.timer(ERROR_RETRY_TIME.toLong(), TimeUnit.SECONDS)
                .subscribe {
                    runOnUiThread { captureFragment.restart() }
                }
        }
    }

    /**
     * Sets the analyze callback on the fragment before committing it into layout_scan, so the
     * first decode already reaches dealScanResult.
     */
    private fun initScanView() {
        captureFragment = CaptureFragment()
        captureFragment.setAnalyzeCallback(analyzeCallback)
        supportFragmentManager.beginTransaction().replace(R.id.layout_scan, captureFragment)
            .commit()
        captureFragment.setCameraInitCallBack { e ->
            if (e == null) {
                CameraManager.isFullScreen = true
                startTranslationY()
            } else {
                Logger.e(TAG, "callBack: $e")
            }
        }
    }

    private fun startTranslationY() {
        binding.ivScanAnimation.visibility = View.VISIBLE
        // Moves the scan line from -200 to 800 px on the Y axis over 3 s at constant speed,
        // restarting forever.
        val animator = ObjectAnimator.ofFloat(binding.ivScanAnimation,
            "translationY",
            -200f, 800f)
        animator.duration = 3000L
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    private val analyzeCallback: CodeUtils.AnalyzeCallback = object : CodeUtils.AnalyzeCallback {
        override fun onAnalyzeSuccess(mBitmap: Bitmap, content: String) {
            Logger.i(TAG, "扫描结果：$content")
            dealScanResult(content)
        }

        // A failed live decode closes the whole screen rather than retrying.
        override fun onAnalyzeFailed() {
            finish()
        }
    }

    /**
     * Shared by the camera and gallery paths. SdkUtils.dealUUiD extracts the id, and an empty id
     * shows the unsupported-code dialog without calling the server. The id and raw text are stored
     * in bundle before the lookup branch.
     */
    private fun dealScanResult(result: String) {
        scanResult = result
        val uUid = SdkUtils.dealUUiD(result)
        EventRecorder.recordActionScanDeviceCode(scanResult, uUid)
        if (TextUtils.isEmpty(uUid)) {
            showAddCodeErrorDialog()
            return
        }
        bundle.putString("SCAN_CODE_UUID", uUid)
        bundle.putString("SCAN_CODE_RESULT", scanResult)
        if (bundle.getBoolean("isNetWorkBad", false)) {
            bundle.putString("SCAN_CODE_UUID", uUid)
            getTrafficPacket(uUid)
        } else {
            getDeviceStatus(uUid)
        }
    }

    /**
     * 获取状态
     */
    private fun getDeviceStatus(uuId: String) {
        // When offline, only a toast is shown: no loading indicator and no restart timer.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error))
            return
        }
        showLoading()
        FenrofenUser.getInstance().getDeviceStatus(uuId, object : IStringResultCallback {
            override fun onSuccess(result: String) {
                dismissLoading()
                // An empty reply is treated as an unreadable code. The event below is still
                // recorded.
                if (!TextUtils.isEmpty(result)) {
                    getScanCodeDeviceStatus = GsonUtil.fromJson(result, GetScanCodeDeviceStatus::class.java)
                    // Codes that dealUUiDisNew rejects go straight to the result screen with
                    // SCAN_CODE 0, and this screen stays open.
                    if (!SdkUtils.dealUUiDisNew(scanResult)) {//不是新规则
                        bundle.run {
                            putInt("SCAN_CODE", 0)
                            putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus)
                            start2Activity(ScanCodeResultShowActivity::class.java, bundle)
                        }
                        return
                    }
                    bundle.putInt("SCAN_CODE", 1)
                    getScanCodeDeviceStatus?.run {
                        // For new-format codes the server's devTypeID replaces the deviceTypeID
                        // taken from the intent.
                        bundle.putInt("deviceTypeID", devTypeID)
                    }
                    val distribution = Distribution.dealUUiDistribution(uuId, -1)
                    // Routing by reply: status 1 with distribution 8 leads to the product lookup,
                    // status 8 opens the result screen with SCAN_SET_CODE 1, and status 9 shows
                    // the no-area dialog. Anything else, such as status 1 with distribution 3 or a
                    // reply that parses to null, opens the result screen with SCAN_SET_CODE 0.
                    // Branches that open the result screen also finish this one.
                    if (getScanCodeDeviceStatus != null && getScanCodeDeviceStatus!!.status == 1 &&
                        distribution == 8) {
                        getDeviceInfo()
                    } else if (getScanCodeDeviceStatus != null && getScanCodeDeviceStatus!!.status == 8) {
                        bundle.putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus)
                        bundle.putInt("SCAN_SET_CODE", 1)
                        start2Activity(ScanCodeResultShowActivity::class.java, bundle)
                        finish()
                    } else if (getScanCodeDeviceStatus != null && getScanCodeDeviceStatus?.status == 9) {
                        mHandler.sendEmptyMessage(GET_NO_AREAS)
                    } else {
                        bundle.putInt("SCAN_SET_CODE", 0)
                        bundle.putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus)
                        start2Activity(ScanCodeResultShowActivity::class.java, bundle)
                        finish()
                    }
                } else {
                    mHandler.sendEmptyMessage(GET_CODE_ERROR)
                }
                EventRecorder.recordAction4GDeviceStatus(uuId, result)
            }

            override fun onError(code: Int, error: String) {
                // On error the success path never ran, so deviceTypeID here is still the value
                // from the launching intent. A value of 7 goes to PowerOnActivity and closes this
                // screen; other values show the code error dialog.
                if (bundle["deviceTypeID"] == 7) {
                    val intent = Intent()
                    bundle.putInt("SCAN_CODE", 0)
                    intent.setClass(this@ScanAddDeviceActivity, PowerOnActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    finish()
                } else {
                    mHandler.sendEmptyMessage(GET_CODE_ERROR)
                }
                dismissLoading()
                EventRecorder.recordAction4GDeviceStatus(uuId, "$error===$code")
            }
        })
    }

    /**
     * 产品列表缓存一天内有效，否则重新请求
     */
    private fun getDeviceInfo() {
        // 24 * 60 * 60 * 1000 = 86,400,000 ms. A list saved 10 hours ago is reused if its JSON is
        // non-empty. A list saved 30 hours ago, or an empty one, is fetched again.
        if (System.currentTimeMillis() - MMKVUtil.getLongData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME") < 24 * 60 * 60 * 1000) {
            if (!TextUtils.isEmpty(MMKVUtil.getDataDefault("ADD_DEVICE_TO_SERVER_ALL_DATA", ""))) {
                productKinds = com.fenrofen.base.util.GsonUtil.fromJson(MMKVUtil.getDataDefault(
                    "ADD_DEVICE_TO_SERVER_ALL_DATA", ""), ProductKinds::class.java)
                dealProductList()
            } else {
                getProductList()
            }
        } else {
            getProductList()
        }
    }

    /**
     * On success the list is cached as JSON with the current time, so getDeviceInfo can reuse it
     * for a day. On error a toast is shown and scanning restarts after a second.
     */
    private fun getProductList() {
        showLoading()
        FenrofenUser.getInstance().getMainAddProductList(object : IProduct2Callback {
            override fun onSuccess(productKinds: ProductKinds) {
                dismissLoading()
                this@ScanAddDeviceActivity.productKinds = productKinds
                MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA",
                    GsonUtil.toJson(productKinds))
                MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME",
                    System.currentTimeMillis())
                // Also registers the timestamp key with MMKVUtil.addDeleteList.
                MMKVUtil.addDeleteList("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME")
                dealProductList()
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                dismissLoading()
                showToast(errorMsg)
                restartDisposable = Observable.timer(ERROR_RETRY_TIME.toLong(), TimeUnit.SECONDS)
                    .subscribe {
                        runOnUiThread { captureFragment.restart() }
                    }
            }
        })
    }

    private fun dealProductList() {
        // The product list and ossPath are published on TuyaDeviceHelper before the search, so
        // they are set even when no model matches.
        TuyaDeviceHelper.typeNameValueList = productKinds!!.productKind
        TuyaDeviceHelper.imgPreview = productKinds!!.ossPath
        // Walks kind, detail and devices, matching the scanned model. Its !! holds because
        // getDeviceStatus calls getDeviceInfo only when the reply is non-null. If nothing matches,
        // no screen opens and no restart timer is set.
        kinds@ for (value in productKinds!!.productKind) {
            for (detail in value.detail) {
                for (devices in detail.devices) {
                    // Empty models never match. The first match ends the whole search, so
                    // SmartWiFiActivity is started once.
                    if (!TextUtils.isEmpty(devices.model) && !TextUtils.isEmpty(getScanCodeDeviceStatus!!.model) && devices.model == getScanCodeDeviceStatus!!.model) {
                        TuyaDeviceHelper.deviceType = devices.deviceType
                        TuyaDeviceHelper.kindDevice = devices
                        currentDevices = devices
                        bundle.run {
                            putInt("DistributionType", Distribution.DISTRIBUTION_SCAN)
                            putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus)
                            start2Activity(SmartWiFiActivity::class.java, bundle)
                        }
                        break@kinds
                    }
                }
            }
        }
    }

    private fun add4gDevice(uuId: String) {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error))
            return
        }
        showLoading()
        FenrofenUser.getInstance().add4GDeviceNew(uuId, object : IStringResultCallback {
            override fun onSuccess(result: String) {
                if (!TextUtils.isEmpty(result)) {
                    val cameraInfo = JsonUtil.getCameraInfo(result)
                    bundle.putSerializable("cameraInfo", cameraInfo)
                }
                dismissLoading()
            }

            override fun onError(code: Int, error: String) {
                dismissLoading()
                if (code == 1013) {
                    mHandler.sendEmptyMessage(GET_4G_BE_BINDED)
                } else {
                    showToast(error)
                }
                restartDisposable = Observable.timer(ERROR_RETRY_TIME.toLong(), TimeUnit.SECONDS)
                    .subscribe {
                        runOnUiThread { captureFragment.restart() }
                    }
                EventRecorder.recordActionAddDevice1(uuId, "manual_add_4g_error", code)
            }
        })
    }

    private fun getTrafficPacket(uuId: String) {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error))
            return
        }
        showLoading()
        // The null argument is passed as-is. A non-empty reply opens the traffic screen with
        // request code 0x28 and closes this one. An empty reply only removes the loading
        // indicator.
        FenrofenUser.getInstance().get4GDeviceFlow(uuId, null, object : IStringResultCallback {
            override fun onSuccess(result: String) {
                Logger.i(TAG, "--->get4GDeviceFlow: TrafficDetailsActivity$result")
                if (!TextUtils.isEmpty(result)) {
                    ARouterUtil.goActivityForResult("/app/traffic/activity",
                        bundle, this@ScanAddDeviceActivity, 0x28)
                    finish()
                }
                dismissLoading()
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                Logger.i(TAG, "--->get4GDeviceFlow: TrafficDetailsActivity error")
                dismissLoading()
                // 0x04B1 shows the no-SIM dialog, 0x04B2 the code error dialog, and other codes a
                // toast. Every error also schedules a scan restart.
                if (errorCode == 0x04B1) {
                    mHandler.sendEmptyMessage(GET_4G_TRAFFIC_PACKET_FAIL)
                } else if (errorCode == 0x04B2) {
                    mHandler.sendEmptyMessage(GET_CODE_ERROR)
                } else {
                    showToast(errorMsg)
                }
                restartDisposable = Observable.timer(ERROR_RETRY_TIME.toLong(), TimeUnit.SECONDS)
                    .subscribe {
                        runOnUiThread { captureFragment.restart() }
                    }
            }
        })
    }

    //4g设备卡欠费提示
    private fun noDeviceSim() {
        // Both buttons only dismiss the dialog. No restart timer is set here.
        CommonUtils.showDlg(
            this,
            getString(R.string.alert_tips),
            getString(R.string.device_alert_no_card),
            getString(R.string.com_help),
            { dialog, _ ->
                dialog.dismiss()
            },
            getString(R.string.com_cancel),
            { dialog, _ -> dialog.dismiss() },
            false
        )
    }

    /**
     * Both buttons restart scanning after a second. The confirm button first opens the feedback
     * route.
     */
    private fun showNoAreaDialog() {
        CommonUtils.showDlg(
            this,
            getString(R.string.tip_tips),
            getString(R.string.device_no_areas),
            getString(R.string.device_alert_link_customer),
            { dialog, _ ->
                dialog.dismiss()
                // A new local Bundle that shadows the field, so feedback extras do not leak into
                // the add-device bundle. snNum is added only when the reply holds a non-empty sn.
                val bundle = Bundle()
                bundle.putInt("KEY_CUS_CLOUDTYPE", 1)
                bundle.putString("buildDefault", "Y")
                getScanCodeDeviceStatus?.run {
                    if (!TextUtils.isEmpty(getScanCodeDeviceStatus!!.sn)) {
                        bundle.putString("snNum", sn)
                    }
                }
                bundle.putBoolean("isShowRoute", false)
                bundle.putBoolean("isFail", false)
                ARouterUtil.goActivity("/app/problem/feedback/activity", bundle)
                restartDisposable = Observable.timer(ERROR_RETRY_TIME.toLong(), TimeUnit.SECONDS)
                    .subscribe {
                        runOnUiThread { captureFragment.restart() }
                    }
            },
            getString(R.string.com_cancel)
            ,
            { dialog, _ ->
                dialog.dismiss()
                restartDisposable = Observable.timer(ERROR_RETRY_TIME.toLong(), TimeUnit.SECONDS)
                    .subscribe {
                        runOnUiThread { captureFragment.restart() }
                    }
            },
            true
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result from request code 0x03E8 with RESULT_OK and needFinish true closes this screen.
        if (requestCode == 0x03E8 && resultCode == RESULT_OK) {
            if (data != null) {
                val b = data.extras
                if (b != null && b.getBoolean("needFinish")) {
                    finish()
                }
            }
        } else if (requestCode == REQUEST_IMAGE) {
            if (data != null) {
                val uri = data.data
                if (uri != null) {
                    CodeUtils.analyzeBitmap(FileUtil.getFilePathByUri(this, uri),
                        object : CodeUtils.AnalyzeCallback {
                            override fun onAnalyzeSuccess(mBitmap: Bitmap, result: String) {
                                dealScanResult(result)
                            }

                            override fun onAnalyzeFailed() {}
                        })
                }
            }
        } else if (requestCode == 0x23 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    private fun showAddCodeErrorDialog() {
        val tanStr = getString(R.string.device_no_support_code)
        showAlertDialog(tanStr)
    }

    /**
     * Used for both the unsupported-code and already-bound messages. Confirm goes to manual add
     * with SCAN_CODE 0, routed by deviceTypeID like the cannot-find link, and closes this screen.
     * Cancel restarts scanning after a second.
     */
    private fun showAlertDialog(content: String) {
        CommonUtils.showDlg(this,
            getString(R.string.tip_tips),
            content,
            getString(R.string.com_add_device_no_auto),
            { dialog, _ ->
                dialog.dismiss()
                val intent = Intent()
                bundle.putInt("SCAN_CODE", 0)
                if (bundle["deviceTypeID"] == 7) {
                    intent.setClass(this@ScanAddDeviceActivity, PowerOnActivity::class.java)
                } else {
                    intent.setClass(this@ScanAddDeviceActivity, ArentiAddDeviceActivity::class.java)
                }
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            },
            getString(R.string.com_cancel),
            { dialog, _ ->
                dialog.dismiss()
                restartDisposable = Observable.timer(ERROR_RETRY_TIME.toLong(), TimeUnit.SECONDS)
                    .subscribe {
                        runOnUiThread { captureFragment.restart() }
                    }
            },
            false
        )
    }

    /**
     * Built while the activity is constructed, so it uses that thread's Looper. Network callbacks
     * post here so that each dialog is shown on that thread. Returning false lets the Handler's
     * own handleMessage also run.
     */
    var mHandler =
        Handler { msg ->
            when (msg.what) {
                GET_CODE_ERROR -> {
                    showAddCodeErrorDialog()
                }
                GET_4G_TRAFFIC_PACKET_FAIL -> {
                    noDeviceSim()
                }
                GET_4G_BE_BINDED -> {
                    val strErr = getString(R.string.device_already_be_bind)
                    showAlertDialog(strErr)
                }
                GET_NO_AREAS -> {
                    showNoAreaDialog()
                }
            }
            false
        }

    private fun requestCameraPermission() {
        requestPermission(object : PermissionCallBack {
            override fun permissionGranted() {
                initScanView()
            }

            override fun permissionDenied() {
                showToast(R.string.toast_need_permission)
                finish()
            }

        }, Manifest.permission.CAMERA)
    }

    /**
     * Disposes the timer held in restartDisposable, so that restart lambda does not run after the
     * screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        restartDisposable?.dispose()
    }

    /**
     * 重新配网
     */
    private fun reConnect() {
        // The manager is created once and reused. setConnectWifi runs only when setApConnect
        // returns true, and its outcome is ignored.
        if (apConnectManager == null) {
            apConnectManager = ApConnectManager(this)
        }
        if (apConnectManager!!.setApConnect()) {
            Logger.i("tag", "--->ap---14----")
            apConnectManager!!.setConnectWifi(object : FenrofenDeviceListener {
                override fun onSuccess(successMsg: String?) {}

                override fun onFailed(errorMsg: String?) {}
            })
        }
    }

    /**
     * Collects snNum from every cached device in list order. Null serials are kept as null
     * entries, which is why the list type is nullable.
     */
    fun getAllListSn2(): ArrayList<String?> {
        val myDevices = SdkCacheUtil.getInstance().myDevices
        val arrayList = ArrayList<String?>()
        for (info in myDevices) {
            arrayList.add(info.snNum)
        }
        return arrayList
    }
}
