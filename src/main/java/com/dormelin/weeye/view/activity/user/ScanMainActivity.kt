/*
 * Scans QR codes from the live camera or from a picked image and hands a valid result to
 * AuthorizedLoginMainActivity. Camera frames reach onScanResultCallback, and picked images go
 * through processPickPhotoResult; both end in dealScanResult. Image analysis is paused as soon as
 * a result or the picker is under way. It resumes when the user dismisses the unsupported-code
 * dialog, cancels the picker, or returns from the login page, the last tracked by isGoOtherPage.
 * When the login page reports needFinish, the scanner closes.
 */
package com.dormelin.weeye.view.activity.user

import android.Manifest
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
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
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.common.Barcode
import com.king.camera.scan.AnalyzeResult
import com.king.mlkit.vision.barcode.BarcodeDecoder
import com.fenrofen.base.base.activity.BarcodeCameraScanActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.common.PermissionCallBack
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.view.widget.SnackBarUtil
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import android.content.Intent

class ScanMainActivity : BarcodeCameraScanActivity() {
    /**
     * Set true only after launching the login page, so onResume restarts analysis just for that
     * return and not for every resume.
     */
    private var isGoOtherPage = false

    private lateinit var ivScanAnimation: View
    /**
     * Created in initView, started after camera permission is granted and cancelled in onDestroy.
     */
    private lateinit var objectAnimator: ObjectAnimator

    override fun getFlashlightId(): Int {
        return R.id.ivScanLight
    }

    /**
     * 启动相机
     */
    override fun startCamera() {
        // The views are set up before the permission request, because the grant path starts the
        // animator that initView creates.
        initView()
        // With no mCameraScan, no permission is requested and the camera never starts.
        if (mCameraScan != null) {
            handleCameraPermission()
        }
    }

    // 初始化Activity Result Launcher
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            // A non-null uri is the image chosen in the photo picker; its stream is closed by use
            // once decoded.
            Log.d("PhotoPicker", "Selected URI: $uri")
            // If decoding yields null, processPickPhotoResult shows the unsupported-code dialog,
            // and its OK resumes analysis.
            val bitmap: Bitmap? = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            processPickPhotoResult(bitmap)
        } else {
            Log.d("PhotoPicker", "No media selected")
            // Cancelling the picker resumes analysis, which selectPic paused.
            cameraScan.setAnalyzeImage(true)
        }
    }

    override fun onScanResultCallback(result: AnalyzeResult<MutableList<Barcode>>) {
        // Pauses analysis so later frames do not call back again while this result is handled.
        cameraScan.setAnalyzeImage(false)
        // Only the first barcode in the frame is used; any others are ignored.
        Logger.i("onScanResultCallback", result.result[0].displayValue)
        dealScanResult(result.result[0].displayValue)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_main
    }

    /**
     * A null bitmap, an empty barcode list or a failed detection all pass "" to dealScanResult,
     * which shows the unsupported-code dialog. The listeners are tied to this activity, so the
     * Tasks API removes them when it stops.
     */
    private fun processPickPhotoResult(bitmap: Bitmap?) {
        if (bitmap != null) {
            try {
                val image = BarcodeDecoder.process(bitmap, 0, intArrayOf())
                val task = image!!
                    .addOnSuccessListener(
                        this,
                        OnSuccessListener<List<Barcode?>> { barcodes: List<Barcode?> ->
                            if (barcodes.isNotEmpty()) {
                                // As with camera results, only the first barcode found in the
                                // image is used.
                                Logger.i("processPickPhotoResult" ,"success=" + barcodes[0]!!.getDisplayValue())
                                dealScanResult(barcodes[0]!!.getDisplayValue())
                            } else {
                                Logger.i("processPickPhotoResult" ,"empty")
                                dealScanResult("")
                            }
                        })
                    .addOnFailureListener(
                        this,
                        OnFailureListener { e: Exception ->
                            Logger.i("processPickPhotoResult", "fail=" + e.message)
                            dealScanResult("")
                        })
            } catch (e: Exception) {
                Logger.i("processPickPhotoResult","exception=" + e.message)
            }
        } else {
            dealScanResult("")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        isFullScreen = true
        super.onCreate(savedInstanceState)
        isChangeToolbar = false
        // A recreated activity restores from its saved state; a fresh launch reads the intent
        // extras.
        initData(if (savedInstanceState == null) intent.extras else savedInstanceState)
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.add_scan_qrcode)
        ivScanAnimation = findViewById(R.id.ivScanAnimation)
        // Moves the scan line from -200 to 800 pixels along Y; duration, repeat and interpolator
        // are set in startTranslationY.
        objectAnimator = ObjectAnimator.ofFloat(ivScanAnimation, "translationY", -200f, 800f)
        findViewById<View>(R.id.iv_back1).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.ivScanSelectPic).setOnClickListener {
            if (mCameraScan != null) {
                handleReadPermission()
            }
        }
        // When isFenrofen() or isArenti() returns true, or SOURCEAPP is 8, the default tip is
        // replaced by web_scan_qrcode_2.
        if (CustomUiManager.isFenrofen() || CustomUiManager.isArenti() || CommonFunction.SOURCEAPP == 8) {
            val tvTips = findViewById<TextView>(R.id.tv_scan_tip)
            tvTips.text = getString(R.string.web_scan_qrcode_2)
        }
    }

    private fun handleReadPermission() {
        // Goes straight to the system photo picker, which grants access to the chosen image
        // without a storage permission request.
        selectPic()
    }

    private fun startPhotoActivity() {
        CommonUtils.showPermissionInsDialog(this, Html.fromHtml("<b>" + getString(com.dormelin.weeye.R.string.com_use_img) + "</b>"),
            { dialog, which ->
                dialog.dismiss()
                val intent: Intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                intent.type = "image/*"
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
            },true)
    }

    /**
     * Keeps legacy gallery results apart from the login page's request code 1000 in
     * onActivityResult.
     */
    private val REQUEST_CODE_PICK_IMAGE = 100001

    private fun handleCameraPermission() {
        requestCameraPermission()
    }

    private fun requestCameraPermission() {
        // Both outcomes dismiss the snackbar; only a grant starts the camera and the scan-line
        // animation, so a denial leaves the preview idle.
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
        builder.setTitle(getString(com.elvifen.module_add_device.R.string.alert_tips))
        builder.setMessage(getString(com.elvifen.module_add_device.R.string.alert_guide_grant_permissions))
        builder.setNegativeButton(getString(com.elvifen.module_add_device.R.string.com_cancel)) { dialog, which -> finish() }
        builder.setPositiveButton(getString(com.elvifen.module_add_device.R.string.com_ok)) { dialog, which -> startAppSettings() }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Opens this app's system details page for granting permissions and closes the scanner, so it
     * is rebuilt when reopened.
     */
    override fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
        finish()
    }

    private fun showCameraDialog() {
        SnackBarUtil.show(
            this,
            findViewById(android.R.id.content),
            getString(com.elvifen.module_add_device.R.string.com_camera_using_ins_title),
            getString(com.elvifen.module_add_device.R.string.com_need_camera_permission),
            true
        )
        requestCameraPermission()
    }

    private fun selectPic() {
        // Launch the photo picker and let the user choose a  image.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        // Analysis stays paused while the picker is open, so camera frames cannot race the picked
        // image.
        cameraScan.setAnalyzeImage(false)
    }

    private fun initScanView() {
        mCameraScan.startCamera()
        startTranslationY()
    }

    private fun startTranslationY() {
        ivScanAnimation.visibility = View.VISIBLE
        // One sweep takes 3000 ms and repeats until onDestroy cancels it.
        objectAnimator.duration = 3000
        objectAnimator.repeatCount = ObjectAnimator.INFINITE
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.start()
    }

    /**
     * 处理扫描结果
     *
     * @param result 返回码扫描结果
     */
    private fun dealScanResult(result: String?) {
        // A null or empty value, or one CommonUtils.checkBase64 rejects, is treated as
        // unsupported; for example "" from a failed image decode shows this dialog.
        if (TextUtils.isEmpty(result) || (!CommonUtils.checkBase64(result))) {
            CommonUtils.showDlg(this@ScanMainActivity,
                getString(com.elvifen.module_add_device.R.string.alert_tips),
                getString(com.elvifen.module_add_device.R.string.device_no_support_code),
                getString(R.string.com_ok), { dialog, which ->
                    dialog.dismiss()
                    // Dismissing the dialog is the only way analysis resumes after a bad code.
                    cameraScan.setAnalyzeImage(true)
                }, null, null, false)
        } else {
            val intent = Intent(this@ScanMainActivity, AuthorizedLoginMainActivity::class.java)
            val b = Bundle()
            b.putString("ScanResult", result)
            intent.putExtras(b)
            // Request code 1000 is matched in onActivityResult to read the needFinish flag.
            startActivityForResult(intent, 1000)
            isGoOtherPage = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scanner closes only when the login page returns RESULT_OK with needFinish true;
        // otherwise it stays open and onResume restarts analysis.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            val b = data.extras
            if (b != null) {
                if (b.getBoolean("needFinish")) {
                    finish()
                }
            }
        }
        // Results from an ACTION_PICK gallery intent take the same decode and detect path as the
        // photo picker.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null && data.data != null) {
            val uri: Uri = data.data!!
            val bitmap: Bitmap? = BitmapFactory.decodeStream(contentResolver.openInputStream(uri))
            processPickPhotoResult(bitmap)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right away, so later resumes leave the analysis state alone.
        if (isGoOtherPage) {
            cameraScan.setAnalyzeImage(true)
            isGoOtherPage = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        objectAnimator.cancel()
    }
}
