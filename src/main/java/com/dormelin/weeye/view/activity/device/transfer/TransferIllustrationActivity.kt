/*
 * Shows the transfer explanation screen, and on next opens AccountVerificationActivity with the
 * signed-in account and the camera this screen was started with. Nothing is sent to the cloud
 * here.
 */
package com.dormelin.weeye.view.activity.device.transfer

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.R

/**
 * What a device transfer does; next goes to the account check with the signed-in account and the
 * camera to transfer.
 */
class TransferIllustrationActivity : BaseActivity() {

    /**
     * Set once in initView and passed on unchanged. It stays null when the extra is missing.
     */
    private var cameraInfo: CameraInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_illustration)
        CustomUiManager.initStatusBar(this, toolbarLayout)
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.device_transfer_title))
        // get returns null for a missing key and the nullable cast lets that through, but a value
        // of another type throws ClassCastException.
        cameraInfo = intent.extras?.get("cameraInfo") as CameraInfo?
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            val intent = Intent(this, AccountVerificationActivity::class.java)
            val bundle = Bundle()
            // An empty account is sent when no user info is loaded.
            bundle.putString("account", FenrofenUser.getInstance().userInfo?.userAccount ?: "")
            bundle.putSerializable("cameraInfo", cameraInfo)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
