/*
 * Runs the add-device page, which finds a camera in two ways side by side: a QR scanner over the
 * live camera or a picked photo, and a Bluetooth LE scan whose hits are listed in a RecyclerView.
 * Scanned text goes through dealScanResult. It branches to device transfer, a 4G traffic-plan
 * check, an offline fallback or a server status lookup, then passes the shared bundle to the next
 * page and usually finishes. Image analysis is paused while a result is handled; paths that stay
 * on this page turn it back on with setAnalyzeImage(true) or restart the camera. Camera permission
 * comes first, and both of its outcomes lead on to the Bluetooth permission, then location, then
 * startScan. updateBottomUi switches among four bottom panels as that chain runs.
 */
package com.elvifen.module_add_device.view

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.mlkit.vision.barcode.common.Barcode
import com.king.camera.scan.AnalyzeResult
import com.king.mlkit.vision.barcode.BarcodeDecoder
import com.fenrofen.base.base.activity.BarcodeCameraScanActivity
import com.fenrofen.base.ble.FenrofenBleDeviceUtils
import com.fenrofen.base.common.DeviceSeriesTypeHelper
import com.fenrofen.base.common.Distribution
import com.fenrofen.base.common.PermissionCallBack
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.ApConnectManager
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.NetUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.view.widget.CustomDialog
import com.fenrofen.base.view.widget.SnackBarUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.ble.DeviceNetConfigBle
import com.fenrofen.sdk.ble.DeviceScanCallback
import com.fenrofen.sdk.ble.FenrofenBleDevice
import com.fenrofen.sdk.callback.IGetTokenCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.common.DeviceType
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.listener.FenrofenDeviceListener
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.JsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil
import com.fenrofen.sdk.utils.SdkCacheUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.elvifen.module_add_device.R
import com.elvifen.module_add_device.adapter.BtAdapter
import com.elvifen.module_add_device.utils.AddDeviceUtils
import com.elvifen.module_add_device.utils.DeviceBleHelper

import com.dormelin.weeye.view.activity.add.ScanCodeResultShowActivity
/**
 * Members such as cameraScan, mCameraScan, handler, rxPermissions, requestPermission, title,
 * ivBack and ivSubmit are not declared in this class and come from the base scan activity, which
 * also calls the overrides below.
 */
class ScanAndBleAddDeviceActivity : BarcodeCameraScanActivity() {
    /**
     * Only the first barcode of the frame is used. Analysis is switched off before anything else,
     * so later frames cannot start a second dealScanResult while this one is still being handled.
     */
    override fun onScanResultCallback(result: AnalyzeResult<MutableList<Barcode>>) {
        //取消分析
        cameraScan.setAnalyzeImage(false)
        Logger.i("onScanResultCallback", result.result[0].displayValue)
        // displayValue may be null; dealScanResult treats null the same as empty and shows the
        // unsupported-code dialog.
        dealScanResult(result.result[0].displayValue)
    }

    /**
     * @return 布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_scan_and_ble_add_device
    }

    /**
     * @return 切换闪光灯的view
     */
    override fun getFlashlightId(): Int {
        return R.id.ivScanLight
    }

    /**
     * Views are bound here, before the camera starts. The preview itself starts only from the
     * camera-permission granted callback, through initScanView.
     */
    override fun startCamera() {
        initView()
        if (mCameraScan != null) {
            handleCameraPermission()
        }
    }

    /**
     * Carries all state to the next page. It starts as the launching intent's extras, and keys
     * such as SCAN_CODE, SCAN_CODE_UUID, SCAN_SET_CODE and SCAN_DEVICE_STATUS are added to it as a
     * result is handled.
     */
    private var bundle = Bundle()
    /**
     * Set from the deviceTypeID extra in initData; later checks read the same extra straight from
     * bundle rather than this field.
     */
    private var deviceTypeId = 2
    private lateinit var ivScanAnimation: View
    private lateinit var objectAnimator: ObjectAnimator
    /**
     * Holds the raw scanned text. getDeviceStatus replaces it with the uuid from the server reply,
     * or with the lookup uuid when the reply has none.
     */
    private var scanResult = ""
    /**
     * Message codes for mHandler; each one maps to a single dialog in the handler's when block.
     */
    private val GET_CODE_ERROR = 4097
    private val GET_4G_TRAFFIC_PACKET_FAIL = 4098
    private val GET_4G_BE_BINDED = 4099
    private val GET_NO_AREAS = 4100
    /**
     * Built once by noDeviceSim and reused for later SIM-card failures, so repeated failures do
     * not create new dialogs.
     */
    private var customDialog: CustomDialog? = null
    /**
     * Set when another page opens over this one without finishing it. onResume then turns analysis
     * back on and clears the flag.
     */
    private var isGoOtherPage = false
    /**
     * While true, a Bluetooth permission denial shows the prompt that leads to settings. It is
     * cleared once the user follows that prompt, so later denials show nothing.
     */
    private var isFirstSetBle: Boolean = true
    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * the Activity Result API requires. The input stream is closed by use once the bitmap is
     * decoded.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: $uri")
                val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                processPickPhotoResult(bitmap)
            } else {
                Log.d("PhotoPicker", "No media selected")
                cameraScan.setAnalyzeImage(true)
            }
        }
    /**
     * A null bitmap only resumes analysis. An empty decode or a failed decode goes through
     * dealScanResult("") and ends in the unsupported-code dialog. Listeners are bound to this
     * activity, so they are dropped once it stops.
     */
    private fun processPickPhotoResult(bitmap: Bitmap?) {
        if (bitmap == null) {
            cameraScan.setAnalyzeImage(true)
            return
        }
        try {
            bitmap?.let {
                BarcodeDecoder.process(
                    it,
                    Barcode.FORMAT_ALL_FORMATS,
                )
                    .addOnSuccessListener(this) { barcodes ->
                        if (barcodes.isNotEmpty()) {
                            val result = barcodes[0].displayValue
                            Logger.i("processPickPhotoResult", "success=$result")
                            dealScanResult(result)
                        } else {
                            Logger.i("processPickPhotoResult", "empty")
                            dealScanResult("")
                        }
                    }
                    .addOnFailureListener(this) {
                        Logger.i("processPickPhotoResult", "fail=${it.message}")
                        dealScanResult("")
                    }
            }
        } catch (e: Exception) {
            Logger.i("processPickPhotoResult", "exception=${e.message}")
            cameraScan.setAnalyzeImage(true)
        }
    }

    /**
     * Type number derived from the scanned series in dealScanResult. A value of 16 goes straight
     * to PowerOnActivity; other values go to the status lookup and, when offline, to
     * noNetWorkToNext.
     */
    private var deviceType = 2
    /**
     * Each time the page is created, the serials of devices already in the SDK cache are stored
     * under DEVICE_LIST_FIRST.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isChangeToolbar = false
        MMKVUtil.setArrayString(this, getAllListSn2(), MMKVUtil.DEVICE_LIST_FIRST)
    }


    /**
     * Binds every lateinit view used later. Anything that touches those views (initData,
     * updateBottomUi, startTranslationY, addBtDevice) must run after this.
     */
    override fun initView() {
        super.initView()
        title?.text = getString(R.string.add_device)
        ivScanSelectPic = findViewById(R.id.ivScanSelectPic)
        tvCannotFindQrcode = findViewById(R.id.tv_cannot_find_qrcode)
        ivScanAnimation = findViewById(R.id.ivScanAnimation)
        // Created here but started only by startTranslationY, once the camera permission is
        // granted; finish cancels it.
        objectAnimator = ObjectAnimator.ofFloat(ivScanAnimation, "translationY", -200f, 800f)
        flScan = findViewById(R.id.fl_scan)
        tvPermisssonsStatus2 = findViewById(R.id.tv_permisssons_status_2)
        recyclerView = findViewById(R.id.recyclerView)
        llPermisssonsBt = findViewById(R.id.ll_permisssons_bt)
        llBtSearchDevice = findViewById(R.id.ll_bt_search_device)
        llBtAddDevice = findViewById(R.id.ll_bt_add_device)
        rlBtNoDevice = findViewById(R.id.rl_bt_no_device)
        //计算尺寸
        val flSize = DisplayUtil.getDisplayWidth(this) - DisplayUtil.dpToPx(this, 32)
        // The scan frame is square: screen width minus 32 dp. For example, a 1080 px wide screen
        // at density 3 gives 1080 - 96 = 984 px on each side.
        flScan.layoutParams.height = flSize
        // The background is the page colour with a rounded hole cut through it, so the preview
        // behind shows through the frame and only the rounded-off corners keep the colour.
        flScan.background = getTransparentBgDrawable(
            this,
            flSize,
            flSize,
            resources.getColor(R.color.bg_color_main),
            DisplayUtil.dpToPx(this, 12)
        )
        getToken()
        initData()
    }

    /**
     * Fills a width x height ARGB bitmap with backgroundColor, then draws a rounded rect over the
     * same bounds in CLEAR mode. Only the four corner areas outside the rounding keep the colour.
     * Each call allocates a new full-size bitmap; with 984 x 984 at 4 bytes per pixel that is
     * about 3.9 MB.
     */
    fun getTransparentBgDrawable(
        context: Context,
        width: Int,
        height: Int,
        backgroundColor: Int,
        cornerRadius: Int
    ): BitmapDrawable {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = backgroundColor
        canvas.drawRect(rect, paint)
        // CLEAR ignores the paint colour and sets every pixel the shape covers to fully
        // transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        return BitmapDrawable(context.resources, bitmap)
    }

    override fun initData() {
        super.initData()
        // The page needs extras on its launching intent; the !! throws if it is opened without
        // any.
        bundle = intent.extras!!
        deviceTypeId = bundle.getInt("deviceTypeID")
        ivBack?.setOnClickListener { finish() }
        ivSubmit?.apply {
            setImageResource(R.drawable.ic_btn_sn_black)
        }
        ivSubmit?.visibility = View.VISIBLE
        // Manual serial entry receives the same bundle, so InputSnActivity sees the deviceTypeID
        // and network flags this page got. This page stays open underneath.
        ivSubmit?.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, InputSnActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        // Bluetooth panel button. With permissions missing it reruns the permission chain; with
        // them granted it listens for adapter state changes and asks the system to turn Bluetooth
        // on. From API 31 the old BLUETOOTH permission is split into CONNECT and SCAN, which is
        // why the check depends on the version.
        tvPermisssonsStatus2.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                if (if (android.os.Build.VERSION.SDK_INT >= 31) {
                        (!rxPermissions.isGranted(Manifest.permission.BLUETOOTH_CONNECT)
                                || !rxPermissions.isGranted(Manifest.permission.BLUETOOTH_SCAN))
                    } else {
                        !rxPermissions.isGranted(Manifest.permission.BLUETOOTH)
                    }
                ) {
                    checkBtPermission()
                } else {
                    // The receiver is registered before the enable request, so the STATE_ON
                    // broadcast that follows is caught and leads to btOn.
                    listenBluetoothState()
                    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    intent.putExtra(Intent.EXTRA_PACKAGE_NAME, packageName)
                    startActivity(intent)
                }
            }
        }
        // Only when setApConnect returns true does ApConnectManager try to connect Wi-Fi; both of
        // its callbacks are empty.
        reConnect()

        // The picker opens only when the camera scanner exists; otherwise the tap does nothing.
        ivScanSelectPic.setOnClickListener {
            mCameraScan?.let {
                handleReadPermission()
            }
        }

        // Fenrofen China accounts see the manual-add link at once, with their own text. Everyone else
        // sees it after 10 s. The isFinishing check covers a runnable that fires after the page
        // has begun finishing.
        if (CustomUiManager.isFenrofen()) {
            if (FenrofenUser.getInstance().isChinaAccount) {
                tvCannotFindQrcode.text = getString(R.string.add_device_manual_click)
                tvCannotFindQrcode.visibility = View.VISIBLE
            } else {
                handler.postDelayed({
                    runOnUiThread {
                        if (!isFinishing) {
                            tvCannotFindQrcode.visibility = View.VISIBLE
                        }
                    }
                }, 10000)
            }
        }else{
            handler.postDelayed({
                runOnUiThread {
                    if (!isFinishing) {
                        tvCannotFindQrcode.visibility = View.VISIBLE
                    }
                }
            }, 10000)
        }

        // With isNetWorkBad set, the link opens the help page and keeps this one open. Otherwise
        // the next page is chosen by the 4G type check and then the CustomUiManager checks, and
        // this page finishes. showAlertDialog uses the same order of checks.
        tvCannotFindQrcode.setOnClickListener {
            val intent = Intent()
            bundle.putInt("SCAN_CODE", 0)
            if (bundle.getBoolean("isNetWorkBad", false)) {
                intent.setClass(this, NoFindCodeHelpActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                if (DeviceType.is4GCamera(bundle.getInt("deviceTypeID"))) {
                    intent.setClass(this, PowerOnActivity::class.java)
                } else if (CustomUiManager.isFenrofen()) {
                    intent.setClass(this, AddSeriesTypeActivity::class.java)
                } else if (CustomUiManager.isArentiOldAdd()) {
                    intent.setClass(this, AddSeriesTypeByServerActivity::class.java)
                } else {
                    intent.setClass(this, AddSeriesTypeActivity::class.java)
                }
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            }
        }


        // Rows are added only by addBtDevice as the scan reports supported devices.
        recyclerView.layoutManager = LinearLayoutManager(this)
        btAdapter = BtAdapter(R.layout.item_bt_device_2)
        recyclerView.adapter = btAdapter

        // A tapped row hands the device to AddDeviceUtils.enterBtActivity; this page is not
        // finished here.
        btAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as FenrofenBleDevice
            AddDeviceUtils.enterBtActivity(item, this)
        }
    }

    /**
     * isCheckPermission is set before leaving for settings and after location is granted. On
     * return, checkBtPermission runs once more so the bottom panel and scan match any change made
     * elsewhere.
     */
    override fun onResume() {
        super.onResume()
        if (isGoOtherPage) {
            cameraScan.setAnalyzeImage(true)
            isGoOtherPage = false
        }
        if (isCheckPermission) {
            isCheckPermission = false
            checkBtPermission()
        }
    }

    /**
     * Analysis stays paused while the picker is open. pickMedia's callback either turns it back on
     * (nothing picked, or nothing decoded from the file) or hands the decoded code to
     * dealScanResult.
     */
    private fun selectPic() {
        // Launch the photo picker and let the user choose only images.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        cameraScan.setAnalyzeImage(false)
    }

    private lateinit var ivScanSelectPic: View
    private lateinit var tvCannotFindQrcode: TextView
    /**
     * Reached only from the camera-permission granted path, 200 ms after the grant.
     */
    private fun initScanView() {
        mCameraScan.startCamera()
        startTranslationY()
    }

    /**
     * Moves the scan line on Y from -200 to 800 px every 3 s at constant speed and repeats without
     * end; finish cancels it.
     */
    private fun startTranslationY() {
        ivScanAnimation.visibility = View.VISIBLE
        objectAnimator.duration = 3000
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.start()
    }

    /**
     * Entry point for every code from the camera or a photo. The checks run in this order: empty
     * text shows the error dialog; JSON with a deviceTransferToken goes to deviceTransfer; text
     * with no uuid from SdkUtils.dealUUiD shows the unsupported-code dialog; isNetWorkBad goes to
     * the traffic-plan check; series type 16 goes straight to power-on; anything else asks the
     * server for the device status.
     */
    private fun dealScanResult(result: String?) {
        Logger.i("dealScanResult", result)
        if (TextUtils.isEmpty(result)) {
            mHandler.sendEmptyMessage(GET_CODE_ERROR)
            return
        }
        // If the text does not parse as JSON, or has no token, the empty catch lets control fall
        // through to the uuid handling below.
        try {
            //设备转移流程
            val deviceTransferToken = BaseJSONObject(result).optString("deviceTransferToken")
            if (!TextUtils.isEmpty(deviceTransferToken)) {
                deviceTransfer(deviceTransferToken)
                return
            }

        } catch (e: Exception) {
        }
        // Not null here, because the empty check above already returned for null.
        scanResult = result!!
        val uuid = SdkUtils.dealUUiD(result)
        // Recorded before the uuid check, so unsupported codes are logged as well.
        EventRecorder.recordActionScanDeviceCode(scanResult, uuid)
        if (TextUtils.isEmpty(uuid)) {
            showAddCodeErrorDialog()
            return
        }

        // Both keys are written before branching, so every next page can read them.
        bundle.putString("SCAN_CODE_UUID", uuid)
        bundle.putString("SCAN_CODE_RESULT", scanResult)
        if (bundle.getBoolean("isNetWorkBad", false)) {
            bundle.putString("SCAN_CODE_UUID", uuid)
            getTrafficPacket(uuid)
        } else {
            val deviceType = DeviceSeriesTypeHelper.getDeviceType(scanResult)
            this.deviceType = DeviceSeriesTypeHelper.getDeviceTypeBySeriesId(deviceType)
            // Type 16 skips the status lookup. A status object holding only the serial, the type
            // and -1 is attached, and PowerOnActivity opens at once.
            if (this.deviceType == 16) {
                val intent = Intent()
                bundle = DeviceSeriesTypeHelper.setBundle(deviceType, bundle)
                bundle.putInt("SCAN_CODE", 1)
                val distribution = Distribution.dealUUiDistribution(uuid, -1)
                bundle.putInt("DistributionType", distribution)
                val getScanCodeDeviceStatus = GetScanCodeDeviceStatus(
                    Distribution.getSn(scanResult),
                    "", "",
                    "", "", "",
                    -1, this.deviceType, ""
                )
                bundle.putSerializable(
                    "SCAN_DEVICE_STATUS",
                    getScanCodeDeviceStatus
                )

                intent.setClass(this, PowerOnActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            } else {
                getDeviceStatus(uuid)
            }

        }
    }

    /**
     * The last status parsed from a server reply. showNoAreaDialog reads its serial for the
     * feedback page.
     */
    private var getScanCodeDeviceStatus: GetScanCodeDeviceStatus? = null

    private fun getToken() {
        FenrofenUser.getInstance().getToken(object : IGetTokenCallback {
            override fun onSuccess(token: String?, leftTime: Int, smartLeftTime: Int) {
            }

            override fun onError(code: Int, error: String?) {
            }
        })
    }

    /**
     * Offline, codes that SdkUtils.dealUUiDisMatchNew accepts go to noNetWorkToNext with
     * this.deviceType, and any other code just resumes scanning. Online, the parsed reply decides
     * the next page.
     */
    private fun getDeviceStatus(uuid: String) {
        if (!NetUtil.isConnected(this)) {
            //网络不好走旧流程
            if (SdkUtils.dealUUiDisMatchNew(scanResult)) {
                //走旧流程
                noNetWorkToNext(this.deviceType)
            } else {
                cameraScan.setAnalyzeImage(true)
            }
            return
        }
        // The loading view stays up until the reply arrives; both callbacks dismiss it.
        showLoading()
        FenrofenUser.getInstance().getDeviceStatus(
            uuid,
            object : IStringResultCallback {
                override fun onSuccess(message: String) {
                    dismissLoading()
                    if (!TextUtils.isEmpty(message)) {
                        getScanCodeDeviceStatus = GsonUtil.fromJson(
                            message,
                            GetScanCodeDeviceStatus::class.java
                        )
                        //二维码是新的uuid
                        val uuidNew = BaseJSONObject(message).optString("uuid")
                        // Example: if the lookup used uuid A and the reply carries uuid B,
                        // scanResult becomes B. The checks below then test B, and the last branch
                        // also writes B to SCAN_CODE_UUID.
                        scanResult = if (TextUtils.isEmpty(uuidNew)) {
                            uuid
                        } else {
                            uuidNew
                        }

                        // Tested on the possibly replaced scanResult, not on the uuid that was
                        // looked up.
                        if (!SdkUtils.dealUUiDisNew(scanResult)) {
                            //服务端老协议接口，返回非UUID，将该sn和uuid放到绑定页面
                            bundle.putInt("SCAN_CODE", 0)
                            bundle.putSerializable(
                                "SCAN_DEVICE_STATUS",
                                getScanCodeDeviceStatus
                            )
                            start2Activity(ScanCodeResultShowActivity::class.java, bundle)
                            finish()
                            return
                        } else {
                            bundle.putInt("SCAN_CODE", 1)
                            //调整分销
                            val distribution =
                                Distribution.dealUUiDistribution(scanResult, -1)
                            // Branch order matters. deviceMode 2 wins over any status. Status 1
                            // goes to SmartWiFiActivity only when distribution is also 8. Status 8
                            // sets SCAN_SET_CODE to 1. Status 9 stays on this page with the
                            // no-areas dialog. Anything else opens the result page with
                            // SCAN_SET_CODE 0.
                            if (getScanCodeDeviceStatus?.deviceMode == 2) {
                                //配网模式
                                bundle.putInt("SCAN_SET_CODE", 0)
                                bundle.putSerializable(
                                    "SCAN_DEVICE_STATUS",
                                    getScanCodeDeviceStatus
                                )
                                start2Activity(ScanCodeResultShowActivity::class.java, bundle)
                                finish()
                            } else if (getScanCodeDeviceStatus?.status == 1 &&
                                distribution == 8
                            ) {
                                //未配网设备激活分销
                                val deviceType =
                                    DeviceSeriesTypeHelper.getDeviceType(scanResult)
                                bundle =
                                    DeviceSeriesTypeHelper.setBundle(
                                        deviceType,
                                        bundle
                                    )
                                bundle.putInt("DistributionType", distribution)
                                bundle.putSerializable(
                                    "SCAN_DEVICE_STATUS",
                                    getScanCodeDeviceStatus
                                )
                                start2Activity(SmartWiFiActivity::class.java, bundle)
                                finish()
                            } else if (getScanCodeDeviceStatus?.status == 8) {
                                //设备转接
                                bundle.putSerializable(
                                    "SCAN_DEVICE_STATUS",
                                    getScanCodeDeviceStatus
                                )
                                bundle.putInt("SCAN_SET_CODE", 1)
                                start2Activity(ScanCodeResultShowActivity::class.java, bundle)
                                finish()
                            } else if (getScanCodeDeviceStatus?.status == 9) {
                                // The page stays open; the dialog's buttons either resume analysis
                                // or open the feedback page.
                                mHandler.sendEmptyMessage(GET_NO_AREAS)
                            } else {
                                bundle.putInt("SCAN_SET_CODE", 0)
                                bundle.putSerializable(
                                    "SCAN_DEVICE_STATUS",
                                    getScanCodeDeviceStatus
                                )
                                bundle.putString("SCAN_CODE_UUID", scanResult)
                                start2Activity(ScanCodeResultShowActivity::class.java, bundle)
                                finish()
                            }
                        }
                    } else {
                        // Empty reply: the error dialog's cancel button turns analysis back on.
                        mHandler.sendEmptyMessage(GET_CODE_ERROR)
                    }
                    // Runs for both empty and non-empty replies, after any branch that has already
                    // called finish.
                    EventRecorder.recordAction4GDeviceStatus(scanResult, message)
                }

                override fun onError(i: Int, message: String) {
                    // After a failed lookup, a 4G camera (judged by the deviceTypeID extra) still
                    // goes to PowerOnActivity with SCAN_CODE 0; other types get the
                    // unsupported-code dialog.
                    if (DeviceType.is4GCamera(bundle.get("deviceTypeID") as Int)) {
                        val intent = Intent()
                        bundle.putInt("SCAN_CODE", 0)
                        intent.setClass(this@ScanAndBleAddDeviceActivity, PowerOnActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        finish()
                    } else {
                        mHandler.sendEmptyMessage(GET_CODE_ERROR)
                    }
                    dismissLoading()
                    EventRecorder.recordAction4GDeviceStatus(uuid, "${message}===$i")
                }
            }
        )
    }

    /**
     * Offline path. It builds a status from the serial of scanResult and the given type, with
     * empty strings and -1 in the other fields, and opens the result page with SCAN_CODE 1 and
     * SCAN_SET_CODE 0.
     */
    private fun noNetWorkToNext(deviceType: Int) {
        val getScanCodeDeviceStatus = GetScanCodeDeviceStatus(
            Distribution.getSn(scanResult),
            "", "",
            "", "", "",
            -1,
            deviceType, ""
        )
        bundle.putInt("SCAN_CODE", 1)
        bundle.putInt("SCAN_SET_CODE", 0)
        bundle.putSerializable(
            "SCAN_DEVICE_STATUS",
            getScanCodeDeviceStatus
        )
        start2Activity(ScanCodeResultShowActivity::class.java, bundle)
        finish()
    }

    /**
     * Binds a 4G device by uuid. On a non-empty reply the parsed camera info goes into the bundle
     * and the room page opens over this one; isGoOtherPage lets onResume resume analysis on
     * return. Error 1013 shows the already-bound dialog, and other errors show the server message.
     */
    private fun add4gDevice(uuid: String) {
        if (!NetUtil.isConnected(this@ScanAndBleAddDeviceActivity)) {
            showToast(getString(R.string.toast_network_error))
            return
        }
        showLoading()
        FenrofenUser.getInstance().add4GDeviceNew(
            uuid,
            object : IStringResultCallback {
                override fun onSuccess(message: String) {
                    if (!TextUtils.isEmpty(message)) {
                        val cameraInfo = JsonUtil.getCameraInfo(message)
                        bundle.putSerializable("cameraInfo", cameraInfo)
                        startActivity(AddDeviceSetRoomActivity::class.java, bundle)
                        isGoOtherPage = true
                    } else {
                        cameraScan.setAnalyzeImage(true)
                    }
                    dismissLoading()
                }

                override fun onError(i: Int, message: String) {
                    dismissLoading()
                    if (i == 1013) {
                        mHandler.sendEmptyMessage(GET_4G_BE_BINDED)
                    } else {
                        showToast(message)
                    }
                    cameraScan.setAnalyzeImage(true)
                    EventRecorder.recordActionAddDevice1(
                        uuid,
                        "manual_add_4g_error",
                        i
                    )
                }
            }
        )
    }

    /**
     * Traffic-plan check, used when isNetWorkBad is set. A non-empty reply opens the service-plan
     * route with servicePackageType 2 and finishes this page. Error 1201 shows the no-SIM dialog,
     * 1202 the unsupported-code dialog, and any other code a toast; analysis then resumes.
     */
    private fun getTrafficPacket(uuid: String) {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error))
            cameraScan.setAnalyzeImage(true)
            return
        }
        showLoading()
        FenrofenUser.getInstance().get4GDeviceDisCountFlowV3(
            uuid,
            "",
            "2",
            object : IStringResultCallback {
                override fun onSuccess(message: String) {
                    dismissLoading()
                    Logger.i(
                        TAG,
                        "--->get4GDeviceFlow: TrafficDetailsActivity" + message
                    )
                    if (!TextUtils.isEmpty(message)) {
                        bundle.putString("SCAN_CODE_UUID", uuid)
                        bundle.putInt("servicePackageType", 2)
                        ARouterUtil.goActivityForResult(
                            "/app/service/plan/activity",
                            bundle,
                            this@ScanAndBleAddDeviceActivity,
                            40
                        )
                        finish()
                    } else {
                        cameraScan.setAnalyzeImage(true)
                    }
                }

                override fun onError(i: Int, message: String) {
                    Logger.i(
                        TAG,
                        "--->get4GDeviceFlow: TrafficDetailsActivity error"
                    )
                    dismissLoading()
                    when (i) {
                        1201 -> mHandler.sendEmptyMessage(GET_4G_TRAFFIC_PACKET_FAIL)
                        1202 -> mHandler.sendEmptyMessage(GET_CODE_ERROR)
                        else -> showToast(message)
                    }
                    cameraScan.setAnalyzeImage(true)
                }
            }
        )
    }

    /**
     * Maps the message codes to dialogs. The field is initialised while the activity is
     * constructed on the main thread, so messages run on the main looper. Returning false lets
     * Handler.handleMessage run as well, which does nothing in a plain Handler.
     */
    var mHandler = Handler { msg ->
        when (msg.what) {
            GET_CODE_ERROR -> showAddCodeErrorDialog()
            GET_4G_TRAFFIC_PACKET_FAIL -> noDeviceSim()
            GET_4G_BE_BINDED -> {
                val text = getString(R.string.device_already_be_bind)
                showAlertDialog(text)
            }

            GET_NO_AREAS -> {
                showNoAreaDialog()
            }
        }
        false
    }

    /**
     * Unlike the other error dialogs, this one stops the camera completely, and both buttons
     * dismiss the dialog and restart it.
     */
    private fun noDeviceSim() {
        if (customDialog == null) {
            customDialog = CommonUtils.showDlg(
                this,
                getString(R.string.alert_tips),
                getString(R.string.device_alert_no_card),
                getString(R.string.com_help), { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    cameraScan.startCamera()
                }, getString(R.string.com_cancel),
                { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    cameraScan.startCamera()
                }, false
            )
        }
        // Shown only when not already visible, so repeated 1201 errors do not stack dialogs.
        if (customDialog == null || !customDialog!!.isShowing) {
            customDialog?.show()
        }
        cameraScan.stopCamera()
    }

    /**
     * Request 1000 with needFinish true closes this page. Request 35 passes its result up to the
     * caller and closes. REQUEST_CODE_PICK_IMAGE decodes the chosen image and sends it to
     * processPickPhotoResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 &&
            resultCode == RESULT_OK
        ) {
            data?.let {
                if (it.extras != null) {
                    if (it.extras!!.getBoolean("needFinish")) {
                        finish()
                    }
                }
            }
        } else if (requestCode == 35 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
        // A separate if rather than part of the chain above, so a gallery pick is handled whatever
        // the first two checks did.
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (data != null && data.data != null) {
                val imageUri = data.data
                val bitmap = BitmapFactory.decodeStream(
                    contentResolver.openInputStream(imageUri!!)
                )
                processPickPhotoResult(bitmap)
            }
        }
    }

    /**
     * Undecodable codes and codes without a uuid, server misses and traffic error 1202 all end in
     * this dialog.
     */
    private fun showAddCodeErrorDialog() {
        val content = getString(R.string.device_no_support_code)
        showAlertDialog(content)
    }

    /**
     * The contact button opens the feedback route with a new bundle, adding the serial only when
     * the last status has a non-empty one; isGoOtherPage lets onResume restart analysis on return.
     * Cancel resumes analysis at once.
     */
    private fun showNoAreaDialog() {
        CommonUtils.showDlg(
            this,
            getString(R.string.alert_tips),
            getString(R.string.device_no_areas),
            getString(R.string.device_alert_link_customer), { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                val bundle = Bundle()
                bundle.putInt("KEY_CUS_CLOUDTYPE", 1)
                bundle.putString("buildDefault", "Y")
                getScanCodeDeviceStatus?.let {
                    if (!TextUtils.isEmpty(it.sn)) {
                        bundle.putString("snNum", it.sn)
                    }
                }
                bundle.putBoolean("isShowRoute", false)
                bundle.putBoolean("isFail", false)
                ARouterUtil.goActivity("/app/problem/feedback/activity", bundle)
                isGoOtherPage = true
            }, getString(R.string.com_cancel),
            { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                cameraScan.setAnalyzeImage(true)
            }, true
        )
    }

    /**
     * The positive button switches to manual adding, choosing the page in the same order as the
     * cannot-find-code link, and finishes this page. Cancel resumes analysis.
     */
    private fun showAlertDialog(content: String) {
        CommonUtils.showDlg(
            this,
            getString(R.string.alert_tips),
            content,
            getString(R.string.com_add_device_no_auto), { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                val intent = Intent()
                bundle.putInt("SCAN_CODE", 0)
                if (DeviceType.is4GCamera(bundle.get("deviceTypeID") as Int)) {
                    intent.setClass(this, PowerOnActivity::class.java)
                } else if (CustomUiManager.isFenrofen()) {
                    intent.setClass(this, AddSeriesTypeActivity::class.java)
                } else if (CustomUiManager.isArentiOldAdd()) {
                    intent.setClass(this, AddSeriesTypeByServerActivity::class.java)
                } else {
                    intent.setClass(this, AddSeriesTypeActivity::class.java)
                }
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            }, getString(R.string.com_cancel),
            { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                cameraScan.setAnalyzeImage(true)
            }, false
        )
    }


    /**
     * Opens the photo picker directly. No storage permission is requested, because the system
     * photo picker does not need one.
     */
    private fun handleReadPermission() {
        selectPic()
    }

    /**
     * Shows an explanation dialog, then opens the gallery with ACTION_PICK. The result comes back
     * through onActivityResult under REQUEST_CODE_PICK_IMAGE.
     */
    private fun startPhotoActivity() {
        CommonUtils.showPermissionInsDialog(
            this,
            Html.fromHtml("<b>" + getString(R.string.com_use_img) + "</b>"), { di, i ->
                di.dismiss()
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                intent.type = "image/*"
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
            }, true
        )
    }

    private fun handleCameraPermission() {
        requestCameraPermission()
    }

    /**
     * Shows the camera-use snackbar and requests the permission; both callbacks dismiss the
     * snackbar.
     */
    private fun showCameraDialog() {
        SnackBarUtil.show(
            this@ScanAndBleAddDeviceActivity,
            findViewById(android.R.id.content),
            getString(R.string.com_camera_using_ins_title),
            getString(R.string.com_need_camera_permission),
            true
        )
        requestCameraPermission()
    }

    /**
     * Both outcomes lead on to the Bluetooth chain, so the BLE list works even without the camera.
     * On grant, the preview and scan line start 200 ms later through the base handler.
     */
    private fun requestCameraPermission() {
        requestPermission(object : PermissionCallBack {
            override fun permissionGranted() {
                SnackBarUtil.dismissSnackBar()
                handler.postDelayed({
                    initScanView()
                    if (checkAutoBtConfigEnable()) {
                        DeviceNetConfigBle.init(application)
                        checkBtPermission()
                    }

                }, 200)

            }

            override fun permissionDenied() {
                SnackBarUtil.dismissSnackBar()
                if (checkAutoBtConfigEnable()) {
                    DeviceNetConfigBle.init(application)
                    checkBtPermission()
                }
            }
        }, Manifest.permission.CAMERA)
    }

    /**
     * Built once on first use. Its OK button opens the app settings, which also finishes this
     * page.
     */
    var permissionDialog: AlertDialog? = null
    private fun showPermissionDialog() {
        if (permissionDialog == null) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.alert_tips))
            builder.setMessage(getString(R.string.alert_guide_grant_permissions))
            builder.setNegativeButton(getString(R.string.com_cancel), null)
            builder.setPositiveButton(
                getString(R.string.com_ok)
            ) { di, i -> startAppSettings() }
            builder.setCancelable(false)
            permissionDialog = builder.create()
        }
        if (permissionDialog == null || !permissionDialog!!.isShowing) {
            permissionDialog?.show()
        }
    }

    /**
     * Set after location is granted, so repeated permission passes while the page is visible skip
     * the location request; onPause clears it.
     */
    private var toLocationSet = false

    private fun handleLocationPermission() {
        if (toLocationSet) return
        requestLocationPermission()
    }

    private fun showLocationDialog() {
        SnackBarUtil.show(
            this@ScanAndBleAddDeviceActivity,
            findViewById(android.R.id.content),
            getString(R.string.com_location_using_ins_title),
            getString(R.string.com_need_my_location_permission)
        )
        requestLocationPermission()
    }

    /**
     * Granting location starts the BLE scan after 200 ms and sets isCheckPermission, so the next
     * onResume checks again. Denial shows the settings dialog.
     */
    private fun requestLocationPermission() {
        requestPermission(object : PermissionCallBack {
            override fun permissionGranted() {
                SnackBarUtil.dismissSnackBar()
                handler.postDelayed({
                    isCheckPermission = true
                    toLocationSet = true
                    // 搜索蓝牙
                    startScan()
                }, 200)
            }

            override fun permissionDenied() {
                SnackBarUtil.dismissSnackBar()
                showPermissionDialog()
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Opens this app's details page in system settings and finishes this page.
     */
    override fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
        finish()
    }


    /**
     * Stops any running BLE scan while the page is hidden and clears toLocationSet, so the next
     * permission pass asks for location again.
     */
    override fun onPause() {
        super.onPause()
        if (DeviceBleHelper.getInstance().deviceNetConfigBle != null) {
            DeviceBleHelper.getInstance().deviceNetConfigBle.stopScan()
        }
        toLocationSet = false
    }

    private var isCheckPermission = false

    /**
     * Starts the BLE scan again when the user returns from a page that covered this one.
     */
    override fun onRestart() {
        super.onRestart()
        startScan()
    }

    /**
     * Cleanup is tied to finish: the Bluetooth receiver is unregistered and the BLE scan stopped
     * before super.finish, and the scan-line animator is cancelled after it.
     */
    override fun finish() {
        if (blueToothStateReceiver != null) {
            unregisterReceiver(blueToothStateReceiver)
        }
        if (DeviceBleHelper.getInstance().deviceNetConfigBle != null) {
            DeviceBleHelper.getInstance().deviceNetConfigBle.stopScan()
        }
        super.finish()
        objectAnimator.cancel()
    }

    private fun reConnect() {
        if (apConnectManager == null) {
            apConnectManager = ApConnectManager(this@ScanAndBleAddDeviceActivity)
        }
        if (apConnectManager!!.setApConnect()) {
            Logger.i("tag", "--->ap---14----")
            apConnectManager!!.setConnectWifi(object : FenrofenDeviceListener {
                override fun onSuccess(successMsg: String?) {
                }

                override fun onFailed(errorMsg: String?) {
                }
            })
        }
    }

    private var apConnectManager: ApConnectManager? = null
    private lateinit var flScan: View
    private lateinit var tvPermisssonsStatus2: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var btAdapter: BtAdapter
    /**
     * Created by listenBluetoothState. Once set, it is registered until finish unregisters it.
     */
    private var blueToothStateReceiver: BlueToothStateReceiver? = null
    private lateinit var llPermisssonsBt: View
    private lateinit var llBtSearchDevice: View
    private lateinit var llBtAddDevice: View
    private lateinit var rlBtNoDevice: View
    /**
     * Collects the snNum of each cached device in cache order; an empty cache gives an empty list.
     */
    fun getAllListSn2(): ArrayList<String> {
        val listCameraInfo = SdkCacheUtil.getInstance().myDevices
        val listSn: ArrayList<String> = ArrayList()
        for (camera in listCameraInfo) {
            listSn.add(camera.snNum)
        }
        return listSn
    }

    /**
     * An inner class so it can update this page's panels. Every adapter state change refreshes the
     * panel; only STATE_ON also reruns the permission chain, which ends in a new scan. The default
     * of 0 matches none of the adapter state constants.
     */
    inner class BlueToothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    0
                )
                updatePermissionUi()
                if (state == BluetoothAdapter.STATE_ON) {
                    btOn()
                }
            }
        }
    }

    /**
     * Request code for the ACTION_PICK gallery path, checked in onActivityResult.
     */
    private val REQUEST_CODE_PICK_IMAGE = 100001

    private fun btOn() {
        checkBtPermission()
    }

    /**
     * Refreshes the panel to the adapter's current state before prompting, then starts the
     * Bluetooth, location and scan chain.
     */
    private fun checkBtPermission() {
        updatePermissionUi()
        requestBlePermission()
    }

    private fun showBleDialog() {
        SnackBarUtil.show(
            this@ScanAndBleAddDeviceActivity,
            findViewById(android.R.id.content),
            getString(R.string.com_ble_using_ins_title),
            getString(R.string.com_need_ble_permission)
        )
        requestBlePermission()
    }

    /**
     * The runtime permissions depend on the API level: from 31 up they are CONNECT and SCAN, below
     * that only BLUETOOTH. A grant moves on to location; a denial shows the settings prompt only
     * while isFirstSetBle is true.
     */
    private fun requestBlePermission() {
        val permissions = if (android.os.Build.VERSION.SDK_INT >= 31) {
            arrayOf<String?>(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
        } else {
            arrayOf<String?>(Manifest.permission.BLUETOOTH)
        }
        requestPermission(object : PermissionCallBack {
            override fun permissionGranted() {
                SnackBarUtil.dismissSnackBar()
                handleLocationPermission()
            }

            override fun permissionDenied() {
                SnackBarUtil.dismissSnackBar()
                if (isFirstSetBle) {
                    showBlePermissionDeniedDialog()
                }
            }
        }, *permissions)
    }

    private fun showBlePermissionDeniedDialog() {
        CommonUtils.showPermissionInsDialog(
            this@ScanAndBleAddDeviceActivity,
            Html.fromHtml(
                "<b>" + getString(R.string.com_ble_using_ins_title) + "</b>"
                        + "<br>"
                        + getString(R.string.com_need_ble_permission)
            ),
            { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                // Set before leaving, so onResume rechecks the permissions when the user comes
                // back from settings.
                isCheckPermission = true
                if (isFirstSetBle) {
                    isFirstSetBle = false
                }
                startAppSettings()
            }, true
        )
    }

    /**
     * Registers at most one receiver; later calls return at once.
     */
    private fun listenBluetoothState() {
        if (blueToothStateReceiver != null) {
            return
        }
        blueToothStateReceiver = BlueToothStateReceiver()
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        registerReceiver(blueToothStateReceiver, filter)
    }

    /**
     * Adapter off shows the panel for turning Bluetooth on (0); adapter on shows the searching
     * panel (1).
     */
    private fun updatePermissionUi() {
        if (DeviceNetConfigBle.bleEnable()) {
            updateBottomUi(1)
        } else {
            updateBottomUi(0)
        }
    }

    /**
     * Exactly one of the four panels is visible after each call: 0 the permission panel, 1
     * searching, 2 the add-device panel, 3 the no-device panel. Any other value changes nothing.
     */
    private fun updateBottomUi(type: Int) {
        when (type) {
            0 -> {
                llPermisssonsBt.visibility = View.VISIBLE
                llBtSearchDevice.visibility = View.GONE
                llBtAddDevice.visibility = View.GONE
                rlBtNoDevice.visibility = View.GONE
            }

            1 -> {
                llPermisssonsBt.visibility = View.GONE
                llBtSearchDevice.visibility = View.VISIBLE
                llBtAddDevice.visibility = View.GONE
                rlBtNoDevice.visibility = View.GONE
            }

            2 -> {
                llPermisssonsBt.visibility = View.GONE
                llBtSearchDevice.visibility = View.GONE
                llBtAddDevice.visibility = View.VISIBLE
                rlBtNoDevice.visibility = View.GONE
            }

            3 -> {
                llPermisssonsBt.visibility = View.GONE
                llBtSearchDevice.visibility = View.GONE
                llBtAddDevice.visibility = View.GONE
                rlBtNoDevice.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**
     * With Bluetooth off it only refreshes the panel. Otherwise it scans with a 100000 ms (100 s)
     * timeout and passes each hit to addBtDevice. When the scan ends with no devices, the
     * no-device panel shows, and stopDeviceWifiScan is called whether or not anything was found.
     */
    private fun startScan() {
        if (!DeviceNetConfigBle.bleEnable()) {
            updatePermissionUi()
        } else {
            DeviceBleHelper.getInstance()
                .getDeviceNetConfigBle().setScanDeviceTimeoutMs(
                    100000
                )
            DeviceBleHelper.getInstance().getDeviceNetConfigBle()
                .scanDevice(object : DeviceScanCallback {
                    override fun onScanStarted(start: Boolean) {
                    }

                    override fun scanning(fenrofenBleDevice: FenrofenBleDevice) {
                        Logger.i(TAG, "blue----" + GsonUtil.toJson(fenrofenBleDevice))
                        addBtDevice(fenrofenBleDevice)
                    }

                    override fun finish(set: Set<FenrofenBleDevice>) {
                        if (set.isEmpty()) {
                            updateBottomUi(3)
                        }
                        DeviceBleHelper.getInstance().getDeviceNetConfigBle()
                            .stopDeviceWifiScan()
                    }
                })

        }
    }

    /**
     * Devices whose type cannot be resolved are dropped. The first accepted device switches the
     * panel from searching to the add-device panel, and later ones are only appended. Duplicates
     * are filtered with contains, which relies on the device class's equals.
     */
    private fun addBtDevice(fenrofenBleDevice: FenrofenBleDevice) {
        if (!checkBtDevice(fenrofenBleDevice)) {
            return
        }
        if (llBtAddDevice.visibility == View.GONE) { //搜索设备页
            if (!btAdapter.data.contains(fenrofenBleDevice)) {
                btAdapter.addData(fenrofenBleDevice)
            }
            // Keeps a late scan callback from switching panels on a page that is closing.
            if (!isFinishing) {
                updateBottomUi(2)
            }
        } else if (llBtAddDevice.visibility == View.VISIBLE) { //添加设备菜单
            if (!btAdapter.data.contains(fenrofenBleDevice)) {
                btAdapter.addData(fenrofenBleDevice)
            }
        }
    }

    /**
     * The filter for every scan hit: -1 from getDeviceType means the device is not listed.
     */
    private fun checkBtDevice(fenrofenBleDevice: FenrofenBleDevice): Boolean {
        return FenrofenBleDeviceUtils.getDeviceType(fenrofenBleDevice) != -1

    }

    /**
     * Reached from dealScanResult when the code is JSON carrying a non-empty deviceTransferToken;
     * scanning stays paused on this path.
     */
    fun deviceTransfer(deviceTransferToken: String) {
        FenrofenUser.getInstance().getToken(object : IGetTokenCallback {
            override fun onSuccess(token: String?, leftTime: Int, smartLeftTime: Int) {
            }

            override fun onError(code: Int, error: String?) {
            }
        })
    }


    /**
     * Returns true, so both camera-permission outcomes go on to BLE setup.
     */
    private fun checkAutoBtConfigEnable(): Boolean {
        return true
    }


}
