/*
 * Shows an NVR's QR code key as an image. onCreate loads the camera from the extras into
 * NvrViewModel before initView, which needs it; without a camera the screen closes. The tips text
 * is adapted to the device type. The params request then supplies the key, which is drawn into a
 * 240 dp square bitmap, or a failure toast is shown when no key comes back.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.device.R
import com.fenrofen.device.nvr.util.NvrDeviceUtil
import com.uuzuche.lib_zxing.activity.CodeUtils

/**
 * Shows the NVR's key as a QR code, which a camera scans to join the NVR.
 */
class NvrQrcodeActivity : BaseActivity() {
    private val nvrViewModel: NvrViewModel by viewModels()
    private lateinit var ivQrcode: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_qrcode)
        // Must run before initView, which reads the camera from the view model. With no extras,
        // the view model keeps the SDK's current camera.
        intent?.extras?.let { nvrViewModel.initData(it) }
        initView()
    }

    override fun findView() {
        super.findView()
        ivQrcode = findViewById(R.id.ivQrcode)
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_setting_qr_code)
        val cameraInfo = nvrViewModel.getCameraInfo()
        if (cameraInfo == null) {
            finish()
            return
        }
        val tips = findViewById<android.widget.TextView>(R.id.tvQrcodeTips)
        tips.text = NvrDeviceUtil.getNvrOrBaseStr(cameraInfo.devTypeID, tips.text.toString())
        nvrViewModel.requestNvrParams(cameraInfo).observe(this) {
            val key = it?.nvrNeutralParams?.qrCodeKey
            // A failed params request posts null, which also lands here as an empty key.
            if (TextUtils.isEmpty(key)) {
                showToast(R.string.toast_fail)
                return@observe
            }
            // The bitmap is made at the pixel size of 240 dp, so on a density-3 screen it is 720
            // by 720 pixels.
            val size = DisplayUtil.dpToPx(this, 240f)
            ivQrcode.setImageBitmap(CodeUtils.createImage(key, size, size, null))
        }
    }
}
