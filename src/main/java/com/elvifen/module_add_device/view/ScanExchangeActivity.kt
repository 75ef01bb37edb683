/*
 * Scans a barcode, either from the live camera or from an image picked in the system photo picker.
 * It returns the first barcode's text to the caller as RESULT_OK and finishes. startCamera sets up
 * views and handlers, then asks for CAMERA; a grant starts the camera and an endless scan-line
 * animation, and a live result stops analysis and goes to dealScanResult. Picking an image pauses
 * analysis, turns the chosen image into a bitmap and decodes it in processPickPhotoResult, while a
 * cancel or an unreadable image turns analysis back on.
 */
package com.elvifen.module_add_device.view

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog

import com.google.mlkit.vision.barcode.common.Barcode
import com.king.camera.scan.AnalyzeResult
import com.king.mlkit.vision.barcode.BarcodeDecoder
import com.elvifen.module_add_device.R
import com.fenrofen.base.base.activity.BarcodeCameraScanActivity
import com.fenrofen.base.common.PermissionCallBack
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.widget.SnackBarUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.utils.Logger

// 扫码界面
class ScanExchangeActivity : BarcodeCameraScanActivity() {
    private lateinit var objectAnimator: ObjectAnimator
    private lateinit var ivBack1: View
    private lateinit var ivScanSelectPic: View
    private lateinit var ivScanAnimation: View
    /**
     * Request code matched in onActivityResult for images returned through ACTION_PICK.
     */
    private val REQUEST_CODE_PICK_IMAGE = 100001
    /**
     * When true, onResume turns analysis back on and clears the flag, so this happens once per
     * setting.
     */
    private var isGoOtherPage = false

    override fun onScanResultCallback(result: AnalyzeResult<MutableList<Barcode>>) {
        // 停止分析
        cameraScan.setAnalyzeImage(false)
        // Only the first barcode is used, and the list is indexed at 0, so the callback relies on
        // it holding at least one entry.
        Logger.i("onScanResultCallback", result.result[0].displayValue)
        dealScanResult(result.result[0].displayValue)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_exchange
    }

    override fun getFlashlightId(): Int {
        return R.id.ivScanLight
    }

    override fun startCamera() {
        // Views and click handlers are set up first, because a permission grant calls
        // initScanView, which uses ivScanAnimation and objectAnimator.
        initView()
        if (null != mCameraScan) {
            handleCameraPermission()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        isFullScreen = true
        super.onCreate(savedInstanceState)
        isChangeToolbar = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        super.initView()
        ivBack1 = findViewById(R.id.iv_back1)
        ivScanSelectPic = findViewById(R.id.ivScanSelectPic)
        ivScanAnimation = findViewById(R.id.ivScanAnimation)
        // Moves the scan line from -200 to 800 pixels along Y, relative to its laid-out position;
        // startTranslationY sets the timing and starts it.
        objectAnimator = ObjectAnimator.ofFloat(
            ivScanAnimation, "translationY",
            -200F, 800F)
        initData()
    }

    override fun initData() {
        super.initData()
        ivBack1.setOnClickListener{
            finish()
        }

        ivScanSelectPic.setOnClickListener {
            if (null != mCameraScan) {
                handleReadPermission()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isGoOtherPage) {
            cameraScan.setAnalyzeImage(true)
            isGoOtherPage = false
        }
    }

    private fun selectPic() {
        pickMedia.launch(PickVisualMediaRequest.Builder()
            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
            .build())
        // Analysis pauses while the picker is open. A cancel resumes it, while a picked image ends
        // the screen through dealScanResult. If the image cannot be decoded, analysis resumes.
        cameraScan.setAnalyzeImage(false)
    }

    private fun initScanView() {
        // Runs only after CAMERA is granted and starts the preview together with the scan-line
        // sweep.
        mCameraScan.startCamera()
        startTranslationY()
    }

    private fun startTranslationY() {
        ivScanAnimation.visibility = View.VISIBLE
        objectAnimator.duration = 3000
        // Each 3000 ms pass starts again from -200 under the default restart mode and moves at
        // constant speed; the sweep repeats until onDestroy cancels it.
        objectAnimator.repeatCount = ObjectAnimator.INFINITE;
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.start()
    }


    private fun dealScanResult(result : String?) {
        Logger.i("dealScanResult", result)
        val intent = Intent()
        val bundle1 = Bundle()
        // A null or empty text reaches the caller unchanged; processPickPhotoResult sends an empty
        // string when a picked image yields no code.
        bundle1.putString("scanResult", result)
        intent.putExtra("source", "ScanExchange")
        intent.putExtras(bundle1)
        // setResult has to come before finish for the caller to receive this result.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun getToken() {
        FenrofenUser.getInstance().getToken(ScanExchangeGetTokenCallback())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1000 closes this screen only when the returned extras carry needFinish set to
        // true.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            val bundle = data.extras
            if (bundle != null && bundle.getBoolean("needFinish")) {
                finish();
            }
        }
        // Request 35 passes its returned data straight back as this screen's own result.
        if (requestCode == 35 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        // An image chosen through ACTION_PICK is decoded and scanned the same way as a
        // photo-picker image.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null && data.data != null) {
            val selectedImage = data.data
            processPickPhotoResult(BitmapFactory.decodeStream(contentResolver.openInputStream(selectedImage!!)))
        }
    }

    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Registering in the initializer creates the launcher before the activity reaches STARTED,
     * which the Activity Result API requires.
     */
    init {
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: $uri")
                // use closes the stream after decoding. If openInputStream returns null, the
                // bitmap is null and processPickPhotoResult resumes analysis.
                processPickPhotoResult(contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) })
            } else {
                Log.d("PhotoPicker", "No media selected")
                cameraScan.setAnalyzeImage(true)
            }
        }
    }

    private fun handleReadPermission() {
        // The system photo picker needs no storage permission, so this opens it directly.
        selectPic()
    }

    private fun startPhotoActivity() {
        CommonUtils.showPermissionInsDialog(this, Html.fromHtml("<b>" + getString(R.string.com_use_img) + "</b>")
            , object : DialogInterface.OnClickListener{
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    dialog?.dismiss()
                    val intent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    intent.setType("image/*")
                    startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
                }
            }, true)
    }

    private fun handleCameraPermission() {
        requestCameraPermission()
    }

    private fun showCameraDialog() {
        SnackBarUtil.show(this,
            findViewById<View>(android.R.id.content),
            getString(R.string.com_camera_using_ins_title),
            getString(R.string.com_need_camera_permission),
            true
        )
        requestCameraPermission()
    }

    private fun requestCameraPermission() {
        requestPermission(object : PermissionCallBack {
            public override fun permissionGranted() {
                SnackBarUtil.dismissSnackBar()
                initScanView()
            }

            override fun permissionDenied() {
                // On denial only the snackbar is dismissed; the camera is not started.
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
        ) { dialogInterface, i -> finish() }
        builder.setPositiveButton(
            getString(R.string.com_ok)
        ) { dialogInterface, i -> startAppSettings() }
        builder.setCancelable(false)
        builder.show()
    }

    override fun startAppSettings() {
        // Opens this app's details page in system settings, addressed by a package: URI, and then
        // closes the scanner.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.setData(Uri.parse("package:" + getPackageName()))
        startActivity(intent)
        finish()
    }

    private fun processPickPhotoResult(bitmap: Bitmap?)
    {
        // A null bitmap, from an undecodable image or a missing stream, resumes live analysis and
        // returns without a result.
        if (bitmap == null) {
            cameraScan.setAnalyzeImage(true)
            return
        }
        bitmap?.let {
            try {
                // Decoding runs asynchronously, and the listeners are scoped to this activity, so
                // they are removed when it stops.
                val scanner = BarcodeDecoder.process(it, 0)
                scanner.addOnSuccessListener(this) { barcodes ->
                    if (barcodes.isNotEmpty()) {
                        Logger.i("processPickPhotoResult", "success=" + barcodes[0].displayValue)
                        dealScanResult(barcodes[0].displayValue)
                    } else {
                        Logger.i("processPickPhotoResult", "empty")
                        dealScanResult("")
                    }
                }.addOnFailureListener(this) {
                    Logger.i("processPickPhotoResult", "fail=" + it.message)
                    dealScanResult("")
                }
            } catch (e: Exception) {
                Logger.i("processPickPhotoResult", "exception=" + e.message)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the endlessly repeating scan-line animation so it does not keep running after the
        // screen is destroyed.
        objectAnimator.cancel()
    }
}
