/*
 * Runs the camera scan step of adding a device. A code from the live camera (onScanResultCallback)
 * or from a picked photo (pickMedia, processPickPhotoResult) goes into dealScanResult, which opens
 * a link, starts a device transfer, or derives a uuid and routes on it. When the extras do not
 * flag isNetWorkBad, getDeviceStatus looks the uuid up and the server reply picks the next screen;
 * when they do, getTrafficPacket and get4GDeviceDisCountFlowV3 lead to the service plan route
 * instead. The shared bundle carries the launching extras plus each key written here to the next
 * screen, and scanResult and getScanCodeDeviceStatus hold the latest scan and server reply. Image
 * analysis is switched off once a code is taken and switched back on when a path ends without
 * leaving the screen, either directly or through onResume via isGoOtherPage.
 */
package com.elvifen.module_add_device.view

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog

import com.elvifen.module_add_device.R
import com.google.mlkit.vision.barcode.common.Barcode
import com.king.camera.scan.AnalyzeResult
import com.king.mlkit.vision.barcode.BarcodeDecoder
import com.fenrofen.base.base.activity.BarcodeCameraScanActivity
import com.fenrofen.base.common.DeviceSeriesTypeHelper
import com.fenrofen.base.common.Distribution
import com.fenrofen.base.common.PermissionCallBack
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.ApConnectManager
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NetUtil
import com.fenrofen.base.view.widget.CustomDialog
import com.fenrofen.base.view.widget.SnackBarUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.common.DeviceType
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.JsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil
import com.fenrofen.sdk.utils.SdkCacheUtil
import com.fenrofen.sdk.utils.SdkUtils

import com.dormelin.weeye.view.activity.add.ScanCodeResultShowActivity
/**
 * Subclass of BarcodeCameraScanActivity. The overrides supply the layout, the flashlight view and
 * the camera start, and onScanResultCallback receives each decoded barcode list.
 */
class ScanAddDeviceActivity : BarcodeCameraScanActivity() {
    private lateinit var ivBack1: View
    private lateinit var ivSn: View
    private lateinit var ivScanSelectPic: View
    private lateinit var tvCannotFindQrcode: TextView
    private lateinit var ivScanAnimation: View
    private lateinit var objectAnimator: ObjectAnimator

    /**
     * Extras handed on to each next screen. They are filled from the launching intent in initData,
     * replaced in onNewIntent, and extended with SCAN_CODE, SCAN_CODE_UUID, SCAN_DEVICE_STATUS and
     * related keys as a scan is processed.
     */
    private var bundle = Bundle()
    private var deviceTypeId = 2
    /**
     * Set when a browser or feedback page is opened while this screen stays alive; onResume then
     * re-enables analysis once and clears the flag.
     */
    private var isGoOtherPage = false
    /**
     * Raw text of the last accepted code. getDeviceStatus replaces it with the uuid from the
     * server reply, or with the uuid that was looked up, so later checks and event records use
     * that value.
     */
    private var scanResult = ""
    /**
     * Message codes for mHandler. Network callbacks send these codes so that the dialogs are shown
     * by the handler rather than inside the callback.
     */
    private val GET_CODE_ERROR = 4097
    private val GET_4G_TRAFFIC_PACKET_FAIL = 4098
    private val GET_4G_BE_BINDED = 4099
    private val GET_NO_AREAS = 4100
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: $uri")
            // A stream that does not decode to a bitmap gives null, on which processPickPhotoResult
            // resumes analysis.
            processPickPhotoResult(contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) })
        } else {
            Log.d("PhotoPicker", "No media selected")
            cameraScan.setAnalyzeImage(true)
        }
    }
    /**
     * Type derived from the scanned series in dealScanResult. A value of 16 skips the status
     * lookup, and the value is copied into the placeholder status built for the offline routes.
     */
    private var deviceType = 2
    /**
     * Built with a callback, so it dispatches on the looper of the thread that creates the
     * activity. Each code maps to one dialog and unknown codes do nothing. Returning false lets
     * the message reach Handler.handleMessage as well.
     */
    var mHandler = Handler { msg ->
        if (msg.what == GET_CODE_ERROR) {
            showAddCodeErrorDialog()
        } else if (msg.what == GET_4G_TRAFFIC_PACKET_FAIL) {
            noDeviceSim()
        } else if (msg.what == GET_4G_BE_BINDED) {
            showAlertDialog(getString(R.string.device_already_be_bind))
        } else if (msg.what == GET_NO_AREAS) {
            showNoAreaDialog()
        }
        false
    }
    private val REQUEST_CODE_PICK_IMAGE = 100001
    /**
     * Created lazily by reConnect and then reused for the life of the activity.
     */
    private var apConnectManager: ApConnectManager? = null
    /**
     * Cached no-SIM dialog, so repeated failures reuse one instance instead of stacking dialogs.
     */
    private var customDialog: CustomDialog? = null

    /**
     * Analysis stops before handling, so later frames give no second result while dialogs or
     * network calls are pending. Only the first barcode is used, and a null displayValue becomes
     * an empty string, which dealScanResult treats as an unsupported code.
     */
    override fun onScanResultCallback(result: AnalyzeResult<MutableList<Barcode>>) {
        cameraScan.setAnalyzeImage(false)
        Logger.i("onScanResultCallback", result.result[0].displayValue)
        dealScanResult(result.result[0].displayValue ?: "")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_add_device
    }

    override fun getFlashlightId(): Int {
        return R.id.ivScanLight
    }

    /**
     * Views are bound and the extras are read before the permission request, because initScanView,
     * run on grant, uses ivScanAnimation and objectAnimator set up in initView.
     */
    override fun startCamera() {
        initView()
        mCameraScan?.run {
            handleCameraPermission()
        }
    }

    /**
     * Decodes a picked image with rotation 0. Any outcome other than a non-empty barcode list
     * reaches dealScanResult as an empty string, which shows the unsupported-code dialog whose
     * cancel button resumes analysis. A null bitmap resumes analysis directly. The listeners are
     * registered with this activity, so the Task API removes them when the activity stops.
     */
    private fun processPickPhotoResult(bitmap: Bitmap?) {
        if (bitmap != null) {
            try {
                BarcodeDecoder.process(bitmap, 0).addOnSuccessListener(this) { list ->
                    if (list.isNotEmpty()) {
                        Logger.i("processPickPhotoResult", "success=" + list[0].displayValue)
                        dealScanResult(list[0].displayValue ?: "")
                    } else {
                        Logger.i("processPickPhotoResult", "empty")
                        dealScanResult("")
                    }
                }.addOnFailureListener(this) { e ->
                    Logger.i("processPickPhotoResult", "fail=" + e.message)
                    dealScanResult("")
                }
            } catch (e: Exception) {
                Logger.i("processPickPhotoResult", "exception=" + e.message)
            }
        } else {
            cameraScan.setAnalyzeImage(true)
        }
    }

    /**
     * isFullScreen is set before super.onCreate so that it is already in place for the base setup.
     * The serial numbers of the cached devices are then stored under DEVICE_LIST_FIRST each time
     * the screen is created; an empty cache stores an empty list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        isFullScreen = true
        super.onCreate(savedInstanceState)
        isChangeToolbar = false
        MMKVUtil.setArrayString(
            this,
            getAllListSn2() as ArrayList<String?>,
            MMKVUtil.DEVICE_LIST_FIRST)
    }

    /**
     * Extras from a relaunch replace the shared bundle, and an intent without extras keeps the
     * current one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.extras != null) {
            bundle = intent.extras!!
        }
    }

    override fun initView() {
        super.initView()
        ivBack1 = findViewById(R.id.iv_back1)
        ivSn = findViewById(R.id.iv_sn)
        ivScanSelectPic = findViewById(R.id.ivScanSelectPic)
        tvCannotFindQrcode = findViewById(R.id.tv_cannot_find_qrcode)
        ivScanAnimation = findViewById(R.id.ivScanAnimation)
        // Moves the scan line from 200 px above its layout position to 800 px below it;
        // startTranslationY sets the timing and starts it.
        objectAnimator =
            ObjectAnimator.ofFloat(ivScanAnimation, "translationY", -200f, 800f)
        initData()
    }

    override fun initData() {
        super.initData()
        // The launching intent must carry extras, because the non-null assertion throws otherwise.
        bundle = intent.extras!!
        deviceTypeId = bundle.getInt("deviceTypeID")
        ivBack1.setOnClickListener {
            finish()
        }
        // The serial-number entry forwards the current bundle to InputSnActivity and leaves this
        // screen open underneath.
        if (CustomUiManager.isAddDeviceShowSN()) {
            ivSn.setVisibility(View.VISIBLE)
            ivSn.setOnClickListener {
                val intent = Intent()
                intent.setClass(
                    this,
                    InputSnActivity::class.java
                )
                intent.putExtras(bundle)
                startActivity(intent)
            }
        } else {
            ivSn.setVisibility(View.GONE)
        }
        // Runs on each initView, before any scan, so a pending access-point reconnection is
        // attempted as soon as the screen opens.
        reConnect()
        // Picking a photo is only started once the camera scan object exists; otherwise the tap
        // does nothing.
        ivScanSelectPic.setOnClickListener {
            if (mCameraScan != null) {
                handleReadPermission()
            }
        }
        if (CustomUiManager.isFenrofen()) {
            if (FenrofenUser.getInstance().isChinaAccount()) {
                tvCannotFindQrcode!!.setText(getString(R.string.add_device_manual_click))
                tvCannotFindQrcode!!.setVisibility(View.VISIBLE)
            } else {
                // For non-China Fenrofen accounts the manual-add entry appears after 10 * 1000 =
                // 10,000 ms. The isFinishing check keeps it from being touched after the screen
                // closes.
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        val activity: Activity = this@ScanAddDeviceActivity
                        activity.runOnUiThread {
                            if (!isFinishing) {
                                tvCannotFindQrcode!!.setVisibility(View.VISIBLE)
                            }
                        }
                    }
                }, 10 * 1000L)
            }
        } else {
            tvCannotFindQrcode!!.setVisibility(View.VISIBLE)
        }
        // SCAN_CODE 0 marks the manual route. With isNetWorkBad set, the help page opens and this
        // screen stays; each other route finishes this screen after starting the next one.
        tvCannotFindQrcode!!.setOnClickListener {
            val intent = Intent()
            bundle.putInt("SCAN_CODE", 0)
            if (bundle.getBoolean("isNetWorkBad", false)) {
                intent.setClass(this, NoFindCodeHelpActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                // Routing order: 4G types first, then Fenrofen by account region, then the Arenti old
                // flow, then the default series list.
                if (DeviceType.is4GCamera(bundle.getInt("deviceTypeID", 0))) {
                    intent.setClass(
                        this,
                        PowerOnActivity::class.java
                    )
                } else if (CustomUiManager.isFenrofen()) {
                    if (FenrofenUser.getInstance().isChinaAccount()) {
                        intent.setClass(
                            this,
                            AddSeriesTypeActivity::class.java
                        )
                    } else {
                        intent.setClass(
                            this,
                            AddSeriesTypeByServerActivity::class.java
                        )
                    }
                } else if (CustomUiManager.isArentiOldAdd()) {
                    intent.setClass(
                        this,
                        AddSeriesTypeByServerActivity::class.java
                    )
                } else {
                    intent.setClass(
                        this,
                        AddSeriesTypeActivity::class.java
                    )
                }
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Analysis is re-enabled only on return from a page this screen opened without finishing. A
     * normal resume leaves the analysis state to the camera setup.
     */
    override fun onResume() {
        super.onResume()
        if (isGoOtherPage) {
            cameraScan.setAnalyzeImage(true)
            isGoOtherPage = false
        }
    }

    /**
     * Analysis is turned off while the picker is open. The pickMedia callback turns it back on if
     * nothing is chosen, and otherwise hands the image to processPickPhotoResult.
     */
    private fun selectPic() {
        pickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        cameraScan.setAnalyzeImage(false)
    }

    /**
     * Called once the camera permission is granted; it starts the preview and then the scan line
     * animation.
     */
    private fun initScanView() {
        mCameraScan.startCamera()
        startTranslationY()
    }

    /**
     * One pass of the scan line takes 3000 ms at constant speed and repeats until onDestroy
     * cancels it.
     */
    private fun startTranslationY() {
        ivScanAnimation.setVisibility(View.VISIBLE)
        objectAnimator.setDuration(3000L)
        objectAnimator.repeatCount = ObjectAnimator.INFINITE
        objectAnimator.setInterpolator(LinearInterpolator())
        objectAnimator.start()
    }

    /**
     * Checks run in this order: empty text, then a web link (only when isArenti or isLaxihub
     * holds), then a JSON body with deviceTransferToken, then a device uuid. The first check that
     * applies decides the route.
     */
    private fun dealScanResult(result: String) {
        Logger.i("dealScanResult", result)
        if (TextUtils.isEmpty(result)) {
            mHandler.sendEmptyMessage(GET_CODE_ERROR)
            return
        }
        if (CustomUiManager.isArenti() || CustomUiManager.isLaxihub()) {
            if (result.isNotEmpty()) {
                if (result.startsWith("http")) {
                    if (result.substringBeforeLast("/").endsWith("product/book")) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result))
                            startActivity(intent)
                            // Analysis stays off until the user comes back and onResume sees this
                            // flag.
                            isGoOtherPage = true
                            return
                        } catch (exception: Exception) {

                        }
                    }
                }
            }
        }
        // Plain codes are not JSON, so construction throws and the block is passed over. Only a
        // non-empty deviceTransferToken switches to the transfer flow.
        try {
            val baseJSONObject = BaseJSONObject(result)
            val deviceTransferToken = baseJSONObject.optString("deviceTransferToken")
            if (!TextUtils.isEmpty(deviceTransferToken)) {
                deviceTransfer(deviceTransferToken)
                return
            }
        }catch (e: Exception){

        }
        scanResult = result
        // The scan event is recorded with the raw text even when no uuid can be derived from it.
        val uuid = SdkUtils.dealUUiD(scanResult)
        EventRecorder.recordActionScanDeviceCode(scanResult, uuid)
        if (TextUtils.isEmpty(uuid)) {
            showAddCodeErrorDialog()
            return
        }
        bundle.putString("SCAN_CODE_UUID", uuid)
        bundle.putString("SCAN_CODE_RESULT", scanResult)
        // With isNetWorkBad set, the traffic-package flow in getTrafficPacket replaces the status
        // lookup and the series-type routing below.
        if (bundle.getBoolean("isNetWorkBad", false)) {
            bundle.putString("SCAN_CODE_UUID", uuid)
            getTrafficPacket(uuid)
        } else {
            deviceType =
                DeviceSeriesTypeHelper.getDeviceTypeBySeriesId(DeviceSeriesTypeHelper.getDeviceType(scanResult))
            // Type 16 goes straight to PowerOnActivity as a scanned code (SCAN_CODE 1). It carries
            // a placeholder status holding only the serial number and type, and no server call is
            // made.
            if (deviceType == 16) {
                val intent = Intent()
                bundle = DeviceSeriesTypeHelper.setBundle(
                    DeviceSeriesTypeHelper.getDeviceType(scanResult), bundle
                )
                bundle.putInt("SCAN_CODE", 1)
                val type = Distribution.dealUUiDistribution(uuid, -1)
                bundle.putInt("DistributionType", type)
                val scanCodeDeviceStatus = GetScanCodeDeviceStatus(
                    Distribution.getSn(scanResult),
                    "",
                    "",
                    "",
                    "",
                    "",
                    -1,
                    deviceType,
                    ""
                )
                bundle.putSerializable("SCAN_DEVICE_STATUS", scanCodeDeviceStatus)
                intent.setClass(
                    this,
                    PowerOnActivity::class.java
                )
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            } else {
                // getToken and getDeviceStatus start back to back, so the status call does not
                // wait for the token callback.
                getToken()
                getDeviceStatus(uuid)
            }
        }
    }

    private fun getToken() {
        FenrofenUser.getInstance().getToken(GetTokenCallback())
    }
    private var getScanCodeDeviceStatus: GetScanCodeDeviceStatus? = null
    /**
     * When offline, a code passing dealUUiDisMatchNew still moves on through noNetWorkToNext, and
     * any other code resumes scanning without a message. When online, the server reply picks the
     * next screen.
     */
    private fun getDeviceStatus(uuid: String) {
        if (!NetUtil.isConnected(this)) {
            if (SdkUtils.dealUUiDisMatchNew(scanResult)) {
                noNetWorkToNext(deviceType)
            } else {
                cameraScan.setAnalyzeImage(true)
            }
            return
        }
        showLoading()
        FenrofenUser.getInstance().getDeviceStatus(uuid, object : IStringResultCallback {
            override fun onSuccess(result: String) {
                dismissLoading()
                if (!TextUtils.isEmpty(result)) {
                    getScanCodeDeviceStatus =
                        GsonUtil.fromJson(result, GetScanCodeDeviceStatus::class.java)
                    // A supportBase of 1 adds baseType 2 to the bundle for later screens; any
                    // other value leaves baseType as it was.
                    if (getScanCodeDeviceStatus != null && getScanCodeDeviceStatus!!.supportBase == 1) {
                        bundle.putInt("baseType", 2)
                    }
                    val baseJSONObject = BaseJSONObject(result)
                    val optUuid = baseJSONObject.optString("uuid")
                    // The uuid from the server wins over the scanned one, and an empty field keeps
                    // the uuid that was looked up.
                    scanResult = if (TextUtils.isEmpty(optUuid)) {
                        uuid
                    } else {
                        optUuid
                    }

                    // Codes failing dealUUiDisNew go to the result page with SCAN_CODE 0 and skip
                    // all branches below.
                    if (!SdkUtils.dealUUiDisNew(scanResult)) {
                        bundle.putInt("SCAN_CODE", 0)
                        bundle.putSerializable(
                            "SCAN_DEVICE_STATUS",
                            getScanCodeDeviceStatus
                        )
                        start2Activity(
                            ScanCodeResultShowActivity::class.java,
                            bundle
                        )
                        finish()
                        return
                    }
                    bundle.putInt("SCAN_CODE", 1)
                    // The devTypeID from the server overwrites the deviceTypeID passed in by the
                    // launcher, so later screens see the server's value.
                    getScanCodeDeviceStatus?.run { bundle.putInt("deviceTypeID", devTypeID) }
                    val type = Distribution.dealUUiDistribution(scanResult, -1)
                    // Branch order matters. deviceMode 2 is checked before the wired check, so a
                    // device matching both goes to the result page with SCAN_SET_CODE 0. Only
                    // status 1 together with distribution type 8 reaches SmartWiFiActivity. Status
                    // 8 sets SCAN_SET_CODE 1, status 9 keeps this screen open, and a reply that
                    // did not parse falls through to the last branch unless the wired check
                    // matches.
                    if (getScanCodeDeviceStatus != null &&
                        getScanCodeDeviceStatus!!.deviceMode == 2
                    ) {
                        bundle.putInt("SCAN_SET_CODE", 0)
                        bundle.putSerializable(
                            "SCAN_DEVICE_STATUS",
                            getScanCodeDeviceStatus
                        )
                        start2Activity(
                            ScanCodeResultShowActivity::class.java,
                            bundle
                        )
                        finish()
                    } else if (DeviceSeriesTypeHelper.isNewWiredAdd(scanResult)) {
                        bundle = DeviceSeriesTypeHelper.setBundle(
                            DeviceSeriesTypeHelper.getDeviceType(scanResult), bundle
                        )
                        bundle.putInt("DistributionType", type)
                        bundle.putSerializable(
                            "SCAN_DEVICE_STATUS",
                            getScanCodeDeviceStatus
                        )
                        start2Activity(
                            ScanCodeResultShowActivity::class.java,
                            bundle
                        )
                        finish()
                    } else if (getScanCodeDeviceStatus != null && getScanCodeDeviceStatus!!.status == 1
                        && type == 8
                    ) {
                        bundle = DeviceSeriesTypeHelper.setBundle(
                            DeviceSeriesTypeHelper.getDeviceType(scanResult), bundle
                        )
                        bundle.putInt("DistributionType", type)
                        bundle.putSerializable(
                            "SCAN_DEVICE_STATUS",
                            getScanCodeDeviceStatus
                        )
                        start2Activity(
                            SmartWiFiActivity::class.java,
                            bundle
                        )
                        finish()
                    } else if (getScanCodeDeviceStatus != null
                        && getScanCodeDeviceStatus!!.status == 8
                    ) {
                        bundle.putSerializable(
                            "SCAN_DEVICE_STATUS",
                            getScanCodeDeviceStatus
                        )
                        bundle.putInt("SCAN_SET_CODE", 1)
                        start2Activity(
                            ScanCodeResultShowActivity::class.java,
                            bundle
                        )
                        finish()
                    } else if (getScanCodeDeviceStatus != null &&
                        getScanCodeDeviceStatus!!.status == 9
                    ) {
                        // Nothing is started and analysis stays off; the cancel button of the
                        // no-area dialog turns it back on.
                        mHandler.sendEmptyMessage(GET_NO_AREAS)
                    } else {
                        bundle.putInt("SCAN_SET_CODE", 0)
                        bundle.putSerializable(
                            "SCAN_DEVICE_STATUS",
                            getScanCodeDeviceStatus
                        )
                        bundle.putString("SCAN_CODE_UUID", scanResult)
                        start2Activity(
                            ScanCodeResultShowActivity::class.java,
                            bundle
                        )
                        finish()
                    }
                } else {
                    mHandler.sendEmptyMessage(GET_CODE_ERROR)
                }
                // Recorded for each successful reply, including an empty one. It runs after
                // routing, so finish() may already have been called.
                EventRecorder.recordAction4GDeviceStatus(scanResult, result)
            }

            // For launch types that is4GCamera accepts, a failed lookup still continues to
            // PowerOnActivity on the manual path (SCAN_CODE 0); other types get the
            // unsupported-code dialog. Loading is dismissed only after the route is chosen.
            override fun onError(code: Int, error: String) {
                if (DeviceType.is4GCamera(bundle.getInt("deviceTypeID", 0))) {
                    val intent = Intent()
                    bundle.putInt("SCAN_CODE", 0)
                    intent.setClass(
                        this@ScanAddDeviceActivity,
                        PowerOnActivity::class.java
                    )
                    intent.putExtras(bundle)
                    startActivity(intent)
                    finish()
                } else {
                    mHandler.sendEmptyMessage(GET_CODE_ERROR)
                }
                dismissLoading()
                EventRecorder.recordAction4GDeviceStatus(uuid, error + "===" + code)
            }

        })
    }

    /**
     * Builds the same placeholder status as the type-16 path, with the serial taken from the
     * scanned text and the given type. It then opens the result page as a scanned code, with
     * SCAN_CODE 1 and SCAN_SET_CODE 0.
     */
    private fun noNetWorkToNext(deviceType: Int) {
        val scanCodeDeviceStatus = GetScanCodeDeviceStatus(
            Distribution.getSn(scanResult),
            "",
            "",
            "",
            "",
            "",
            -1,
            deviceType,
            ""
        )
        bundle.putInt("SCAN_CODE", 1)
        bundle.putInt("SCAN_SET_CODE", 0)
        bundle.putSerializable("SCAN_DEVICE_STATUS", scanCodeDeviceStatus)
        start2Activity(
            ScanCodeResultShowActivity::class.java,
            bundle
        )
        finish()
    }

    private fun add4gDevice(uuid: String) {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error))
            return
        }
        showLoading()
        FenrofenUser.getInstance().add4GDeviceNew(uuid, object : IStringResultCallback {
            override fun onSuccess(result: String) {
                if (!TextUtils.isEmpty(result)) {
                    val cameraInfo = JsonUtil.getCameraInfo(result)
                    bundle.putSerializable("cameraInfo", cameraInfo)
                    startActivity(AddDeviceSetRoomActivity::class.java, bundle)
                    isGoOtherPage = true
                } else {
                    cameraScan.setAnalyzeImage(true)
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
                cameraScan.setAnalyzeImage(true)
                EventRecorder.recordActionAddDevice1(uuid, "manual_add_4g_error", code)
            }
        })
    }

    /**
     * The status lookup here is used only to read capability.caps.fme. A value of 1 stops behind a
     * confirm dialog whose listener takes over. Any other value, a missing capability, or a failed
     * lookup goes on to get4GDeviceDisCountFlowV3, and an empty reply resumes scanning.
     */
    private fun getTrafficPacket(uuid: String) {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error))
            cameraScan.setAnalyzeImage(true)
            return
        }
        showLoading()
        FenrofenUser.getInstance().getDeviceStatus(uuid, object : IStringResultCallback {
            override fun onSuccess(result: String) {
                dismissLoading()
                if (!TextUtils.isEmpty(result)) {
                    getScanCodeDeviceStatus =
                        GsonUtil.fromJson(result, GetScanCodeDeviceStatus::class.java)
                    if (getScanCodeDeviceStatus != null &&
                        getScanCodeDeviceStatus!!.capability != null &&
                        getScanCodeDeviceStatus!!.capability.caps != null &&
                        getScanCodeDeviceStatus!!.capability.caps.fme == 1
                    ) {
                        DialogUtils.showConfirmDialog(
                            this@ScanAddDeviceActivity,
                            getString(R.string.free_4g_traffic_scan_tip),
                            TrafficPacketConfirmListener(this@ScanAddDeviceActivity)
                        )
                        return
                    }
                    get4GDeviceDisCountFlowV3(uuid)
                } else {
                    cameraScan.setAnalyzeImage(true)
                }
            }

            override fun onError(code: Int, message: String?) {
                dismissLoading()
                get4GDeviceDisCountFlowV3(uuid)
            }
        })
    }

    private fun get4GDeviceDisCountFlowV3(uuid: String) {
        // A non-empty reply opens the service plan route with request code 40, carrying the uuid
        // and servicePackageType 2, and then finishes this screen. An empty reply resumes
        // scanning.
        FenrofenUser.getInstance().get4GDeviceDisCountFlowV3(uuid, "", "2", object : IStringResultCallback {
            override fun onSuccess(result: String) {
                Logger.i(TAG, "--->get4GDeviceFlow: TrafficDetailsActivity$result")
                if (!TextUtils.isEmpty(result)) {
                    bundle.putString("SCAN_CODE_UUID", uuid)
                    bundle.putInt("servicePackageType", 2)
                    ARouterUtil.goActivityForResult(
                        "/app/service/plan/activity",
                        bundle,
                        this@ScanAddDeviceActivity,
                        40
                    )
                    finish()
                } else {
                    cameraScan.setAnalyzeImage(true)
                }
                dismissLoading()
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                Logger.i(TAG, "--->get4GDeviceFlow: TrafficDetailsActivity error")
                dismissLoading()
                // Error 1201 shows the no-SIM dialog, 1202 shows the unsupported-code dialog, and
                // any other code shows the server message as a toast. Analysis resumes in each
                // case, whether or not a dialog is up.
                when (errorCode) {
                    1201 -> mHandler.sendEmptyMessage(
                        GET_4G_TRAFFIC_PACKET_FAIL)
                    1202 -> mHandler.sendEmptyMessage(GET_CODE_ERROR)
                    else -> showToast(errorMsg)
                }
                cameraScan.setAnalyzeImage(true)
            }
        })
    }

    /**
     * The dialog is created on first use and kept in customDialog, and later calls show it again
     * only if it is not already showing. The camera stops while the dialog is up, and both buttons
     * dismiss it and restart the camera.
     */
    private fun noDeviceSim() {
        if (customDialog == null) {
            customDialog = CommonUtils.showDlg(
                this,
                getString(R.string.alert_tips),
                getString(R.string.device_alert_no_card),
                getString(R.string.com_help),
                { dialog1: DialogInterface, which: Int ->
                    dialog1.dismiss()
                    cameraScan.startCamera()
                },
                getString(R.string.com_cancel),
                { dialog12: DialogInterface, which: Int ->
                    dialog12.dismiss()
                    cameraScan.startCamera()
                }, false)
        }
        if (customDialog == null || !customDialog!!.isShowing) {
            if (customDialog != null) {
                customDialog!!.show()
            }
        }
        cameraScan.stopCamera()
    }

    /**
     * Request 1000 finishes only when the returned extras set needFinish. Request 35 passes its OK
     * result and data on to this screen's caller and finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data != null && data.extras != null && data.extras!!
                    .getBoolean("needFinish")
            ) {
                finish()
            }
        }
        if (requestCode == 35
            && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null && data.data != null) {
            val selectedImageUri = data.data
            val selectedBitmap =
                BitmapFactory.decodeStream(contentResolver.openInputStream(selectedImageUri!!))
            processPickPhotoResult(selectedBitmap)
        }
    }

    /**
     * Shared by the empty-code path, the no-uuid path and the handler, so each of them offers the
     * same manual-add fallback.
     */
    private fun showAddCodeErrorDialog() {
        showAlertDialog(getString(R.string.device_no_support_code))
    }

    /**
     * The feedback page gets a new Bundle, not the shared one, so none of the scan keys are
     * passed; the serial is added only when the last status reply carried one. Opening that page
     * sets isGoOtherPage so analysis resumes on return, and the cancel button resumes it at once.
     */
    private fun showNoAreaDialog() {
        CommonUtils.showDlg(this,
            getString(R.string.alert_tips),
            getString(R.string.device_no_areas),
            getString(R.string.device_alert_link_customer),
            { dialog1: DialogInterface, which: Int ->
                dialog1.dismiss()
                val bundle = Bundle()
                bundle.putInt("KEY_CUS_CLOUDTYPE", 1)
                bundle.putString("buildDefault", "Y")
                if (getScanCodeDeviceStatus != null &&
                    !TextUtils.isEmpty(getScanCodeDeviceStatus!!.sn)
                ) {
                    bundle.putString("snNum", getScanCodeDeviceStatus!!.sn)
                }
                bundle.putBoolean("isShowRoute", false)
                bundle.putBoolean("isFail", false)
                ARouterUtil.goActivity("/app/problem/feedback/activity", bundle)
                isGoOtherPage = true
            },
            getString(R.string.com_cancel),
            { dialog12: DialogInterface, which: Int ->
                dialog12.dismiss()
                cameraScan.setAnalyzeImage(true)
            }, true)
    }

    /**
     * The positive button abandons the scan and opens the manual flow with SCAN_CODE 0, finishing
     * this screen. 4G launch types go to PowerOnActivity before the isArentiOldAdd check is made.
     * Cancel resumes analysis.
     */
    private fun showAlertDialog(content: String) {
        CommonUtils.showDlg(this,
            getString(R.string.alert_tips),
            content,
            getString(R.string.com_add_device_no_auto),
            { dialog1: DialogInterface, which: Int ->
                dialog1.dismiss()
                val intent = Intent()
                bundle.putInt("SCAN_CODE", 0)
                if (DeviceType.is4GCamera(bundle.getInt("deviceTypeID", 0))) {
                    intent.setClass(
                        this,
                        PowerOnActivity::class.java
                    )
                } else if (CustomUiManager.isArentiOldAdd()) {
                    intent.setClass(
                        this@ScanAddDeviceActivity,
                        AddSeriesTypeByServerActivity::class.java)
                } else {
                    intent.setClass(
                        this@ScanAddDeviceActivity,
                        AddSeriesTypeActivity::class.java)
                }
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            },
            getString(R.string.com_cancel),
            { dialog12: DialogInterface, which: Int ->
                dialog12.dismiss()
                cameraScan.setAnalyzeImage(true)
            }, false)
    }

    private fun handleReadPermission() {
        selectPic()
    }

    private fun startPhotoActivity() {
        CommonUtils.showPermissionInsDialog(this,
            Html.fromHtml(
                "<b>" +
                        getString(R.string.com_use_img) + "</b>"),
            { dialogInterface: DialogInterface?, i: Int ->
                dialogInterface!!.dismiss()
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                intent.type = "image/*"
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
            },
            true)
    }

    private fun handleCameraPermission() {
        requestCameraPermission()
    }

    private fun showCameraDialog() {
        SnackBarUtil.show(this,
            findViewById(android.R.id.content),
            getString(R.string.com_camera_using_ins_title),
            getString(R.string.com_need_camera_permission),
            true)
        requestCameraPermission()
    }

    /**
     * On grant, the preview and scan line start. On denial only the snackbar is dismissed, so the
     * camera stays off and no code can be scanned.
     */
    private fun requestCameraPermission() {
        requestPermission(object : PermissionCallBack {
            override fun permissionGranted() {
                SnackBarUtil.dismissSnackBar()
                initScanView()
            }

            override fun permissionDenied() {
                SnackBarUtil.dismissSnackBar()
            }
        }, Manifest.permission.CAMERA)
    }

    private fun showCameraPermissionDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.alert_tips))
        builder.setMessage(getString(R.string.alert_guide_grant_permissions))
        builder.setNegativeButton(
            getString(R.string.com_cancel)
        ) { dialog: DialogInterface?, which: Int -> finish() }
        builder.setPositiveButton(
            getString(R.string.com_ok)
        ) { dialog: DialogInterface?, which: Int -> startAppSettings() }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Opens this app's details page in the system settings and closes this screen.
     */
    override fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
        finish()
    }

    /**
     * The animator repeats without end, so it is cancelled here.
     */
    override fun onDestroy() {
        super.onDestroy()
        objectAnimator.cancel()
    }

    /**
     * The manager is created once. setConnectWifi runs only when setApConnect returns true, and
     * ReConnectListener receives its outcome.
     */
    private fun reConnect() {
        if (apConnectManager == null) {
            apConnectManager = ApConnectManager(this)
        }
        if (apConnectManager!!.setApConnect()) {
            Logger.i("tag", "--->ap---14----")
            apConnectManager!!.setConnectWifi(ReConnectListener())
        }
    }

    /**
     * Collects the snNum of each cached device in cache order, and an empty cache gives an empty
     * list. The list is created as an ArrayList, so the cast on return holds.
     */
    fun getAllListSn2(): ArrayList<String> {
        val allDevices: List<CameraInfo> = SdkCacheUtil.getInstance().getMyDevices()
        val sns: MutableList<String> = ArrayList<String>()
        for (info in allDevices) {
            sns.add(info.snNum)
        }
        return sns as ArrayList<String>
    }

    /**
     * Fetches a user token first, and DeviceTransferTokenCallback carries the transfer token and
     * this activity into the next step.
     */
    fun deviceTransfer(deviceTransferToken: String) {
        FenrofenUser.getInstance().getToken(DeviceTransferTokenCallback(deviceTransferToken, this))
    }
}
