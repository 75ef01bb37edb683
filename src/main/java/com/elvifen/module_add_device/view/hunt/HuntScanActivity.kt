/*
 * Runs a camera QR scan screen that can also read a barcode from a gallery image, and turns an
 * accepted code into a device entry for the Bluetooth search screen. Camera frames and picked
 * images both end in dealScanResult, which either forwards a code starting with "BBEN" or shows a
 * failure dialog. Image analysis is paused while a result is handled or the picker is open. It is
 * turned back on by the dialog's close button, a null result, a cancelled pick or a return from
 * the next screen, and the camera starts only after the camera permission is granted.
 */
package com.elvifen.module_add_device.view.hunt

import android.Manifest
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.elvifen.module_add_device.R
import com.elvifen.module_add_device.view.BleSearchDeviceActivity
import com.google.mlkit.vision.barcode.common.Barcode
import com.king.camera.scan.AnalyzeResult
import com.king.mlkit.vision.barcode.BarcodeDecoder
import com.fenrofen.base.base.activity.BarcodeCameraScanActivity
import com.fenrofen.base.common.PermissionCallBack
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.widget.SnackBarUtil
import com.fenrofen.sdk.utils.Logger

class HuntScanActivity :BarcodeCameraScanActivity() {
    private lateinit var objectAnimator: ObjectAnimator
    private var isGoOtherPage = false

    private lateinit var ivBack1: View
    private lateinit var ivScanSelectPic: View
    private lateinit var ivScanAnimation: View
    private var bundle: Bundle?= null

    override fun onScanResultCallback(result: AnalyzeResult<List<Barcode>>) {
        // Analysis is switched off first so no further frames are decoded while this result is
        // shown or forwarded; only the first barcode in the list is used.
        cameraScan.setAnalyzeImage(false)
        Logger.i("onScanResultCallback", result.result[0].displayValue)
        dealScanResult(result.result[0].displayValue)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hunt_scan
    }

    override fun getFlashlightId(): Int {
        return R.id.ivScanLight
    }

    /**
     * This binds the views and then asks for the camera permission; the camera itself starts in
     * initScanView only after the grant.
     */
    override fun startCamera() {
        initView()
        mCameraScan?.let {
            handleCameraPermission()
        }
    }

    /**
     * A chosen image is decoded to a bitmap and searched for barcodes; a cancelled pick turns
     * analysis back on because selectPic paused it.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: $uri")

            // use closes the stream after decoding; an image that cannot be decoded gives a null
            // bitmap.
            processPickPhotoResult(contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) })

        } else {
            Log.d("PhotoPicker", "No media selected")
            cameraScan.setAnalyzeImage(true)
        }

    }

    private val REQUEST_CODE_PICK_IMAGE = 100001


    /**
     * Decoding runs asynchronously: a success with at least one barcode passes the first value on,
     * while an empty result or a decoder failure passes an empty string, which leads to the
     * failure dialog.
     */
    private fun processPickPhotoResult(bitmap: Bitmap?) {
        if (bitmap == null) {
            // An image that cannot be decoded shows the failure dialog, whose close button resumes
            // scanning.
            dealScanResult("")
            return
        }
        bitmap?.let {
            try {
                var result = BarcodeDecoder.process(it, 0)
                // Passing the activity scopes the listeners to its lifecycle, so they are removed
                // when it stops.
                result.addOnSuccessListener(this) { barcodes ->
                    if (barcodes.isNotEmpty()) {
                        //成功
                        Logger.i("processPickPhotoResult", "success=${barcodes[0].displayValue}")
                        dealScanResult( barcodes[0].displayValue)
                    } else {
                        //空
                        Logger.i("processPickPhotoResult", "empty")
                        dealScanResult("")
                    }
                }.addOnFailureListener(this) { e ->
                    //失败
                    Logger.i("processPickPhotoResult", "fail=${e.message}")
                    dealScanResult("")
                }
            } catch (e: Exception) {
                run {
                    Logger.i("processPickPhotoResult", "exception=${e.message}")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        isFullScreen = true
        super.onCreate(savedInstanceState)
        isChangeToolbar = false
        // The launch extras survive recreation, so they are used every time.
        // This bundle is then passed on to the next screen.
        bundle = intent.getExtras()
    }

    override fun initView() {
        super.initView()
        title?.setText(getString(R.string.add_scan_qrcode))
        ivBack1 = findViewById(R.id.iv_back1)
        ivScanSelectPic = findViewById(R.id.ivScanSelectPic)
        ivScanAnimation = findViewById(R.id.ivScanAnimation)
        // The scan line sweeps from 200 pixels above its layout position to 800 below; timing and
        // repeat are set when scanning starts.
        objectAnimator = ObjectAnimator.ofFloat(ivScanAnimation, "translationY", -200f, 800f);
        initData()
    }

    override fun initData() {
        super.initData()
        ivBack1!!.setOnClickListener { finish() }
        // Picking an image depends on mCameraScan, since analysis is paused through it once the
        // picker opens.
        ivScanSelectPic!!.setOnClickListener {
            mCameraScan?.let {
                handleReadPermission()
            }
        }
    }

    private fun handleReadPermission() {
        selectPic()
    }


    private fun startPhotoActivity() {
        CommonUtils.showPermissionInsDialog(
            this,
            Html.fromHtml("<b>" + getString(R.string.com_use_img) + "</b>"),
            { dialog, which ->
                dialog!!.dismiss()
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
            }, true
        )
    }

    /**
     * Shared by all failure dialogs: closing the dialog resumes analysis, which the scan callback
     * or the picker paused.
     */
    private val closeClick: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, which ->
            dialog!!.dismiss()
            cameraScan.setAnalyzeImage(true)
        }
    private fun handleCameraPermission() {
        requestCameraPermission()
    }

    private fun showCameraDialog() {
        SnackBarUtil.show(
            this,
            findViewById(android.R.id.content),
            getString(R.string.com_camera_using_ins_title),
            getString(R.string.com_need_camera_permission),
            true
        )
        requestCameraPermission()
    }

    /**
     * Granting starts the camera and the scan animation; denying shows a toast and closes the
     * screen, so it never stays open without a camera.
     */
    private fun requestCameraPermission() {
        requestPermission(object : PermissionCallBack {
            override fun permissionGranted() {
                SnackBarUtil.dismissSnackBar()
                initScanView()
            }

            override fun permissionDenied() {
                SnackBarUtil.dismissSnackBar()
                showToast(R.string.toast_need_permission)
                finish()
            }
        }, Manifest.permission.CAMERA)
    }


    private fun selectPic() {
        // Analysis is paused right after launch so camera frames produce no result while the
        // picker is open.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        cameraScan.setAnalyzeImage(false)
    }


    private fun initScanView() {
        mCameraScan.startCamera()
        startTranslationY()
    }

    private fun startTranslationY() {
        ivScanAnimation!!.visibility = View.VISIBLE
        objectAnimator!!.duration = 3000
        // -1 is ObjectAnimator.INFINITE, so the 3-second sweep repeats until onDestroy cancels it.
        objectAnimator.repeatCount = -1
        objectAnimator!!.interpolator = LinearInterpolator()
        objectAnimator.start()
    }

    /**
     * 处理扫描结果
     */
    private fun dealScanResult(content: String?) {
        // A null value comes from a barcode without a display value; it shows a toast instead of
        // the dialog and resumes analysis at once.
        if (content == null) {
            showToast(getString(R.string.device_get_data_failed))
            cameraScan.setAnalyzeImage(true)
            return
        }
        if (!TextUtils.isEmpty(content)) {
            // Only codes with the "BBEN" prefix and at least 9 characters are accepted; anything
            // else, including an empty string, shows the failure dialog.
            if (content.startsWith("BBEN")) {
                if (content.length < 9) {
                    CommonUtils.showDialog(
                        this,
                        getString(R.string.device_add_scan_qrcode_fail_des),
                        closeClick, true
                    )
                    return
                }
                // The 4-character prefix and the last 5 characters are dropped: "BBEN" +
                // "AABBCCDDEEFF" + "12345" (21 characters) gives substring(4, 16) =
                // "AABBCCDDEEFF", while a 9-character code gives an empty value.
                val mac = content.substring(4, content.length - 5)
                val deviceModel =
                    GetScanCodeDeviceStatus(mac, "", "", "", "", "", -1, 16, "")
                // If the activity was launched without extras, bundle is null, so these entries
                // are skipped and the next screen is started with a null bundle.
                bundle?.putSerializable("SCAN_DEVICE_STATUS", deviceModel)
                bundle?.putInt("SCAN_CODE", 1)
                start2Activity(BleSearchDeviceActivity::class.java, bundle)
                // The flag lets onResume turn analysis back on when the user returns from the
                // search screen.
                isGoOtherPage = true
            } else {
                CommonUtils.showDialog(
                    this,
                    getString(R.string.device_add_scan_qrcode_fail_des),
                    closeClick, true
                )
            }
        } else {
            CommonUtils.showDialog(
                this,
                getString(R.string.device_add_scan_qrcode_fail_des),
                closeClick, true
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result for request 1000 that carries needFinish = true closes this screen as well.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            val extras = data.extras
            extras?.let {
                if( extras.getBoolean("needFinish")) {
                    finish()
                }
            }
        }

        // An image returned for REQUEST_CODE_PICK_IMAGE is decoded here and sent down the same
        // barcode path as the photo picker.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null && data!!.data != null) {
            val imageUri = data!!.data
            val cr = this.contentResolver
            processPickPhotoResult(BitmapFactory.decodeStream(cr.openInputStream(imageUri!!)))
        }

    }

    override fun onResume() {
        super.onResume()
        // Analysis is resumed only after a return from the search screen; other resumes leave it
        // as it was, paused if a dialog or the picker is still pending.
        if (isGoOtherPage) {
            cameraScan.setAnalyzeImage(true)
            isGoOtherPage = false
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the endless scan animation so it does not keep running after the screen is
        // destroyed.
        objectAnimator?.cancel()
    }
}
