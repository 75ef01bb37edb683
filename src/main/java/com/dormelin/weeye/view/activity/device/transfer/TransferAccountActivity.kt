/*
 * Works in two stages. initData() requests the transfer code once and, on success, schedules
 * statusTask on the main-thread handler. statusTask then asks for the transfer status and
 * schedules itself again after every reply that is not status 1, errors included. The loop ends on
 * status 1, when the activity is destroyed, or when onDestroy empties the handler's queue. If the
 * extras carry no camera, no request is made at all.
 */
package com.dormelin.weeye.view.activity.device.transfer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.dormelin.weeye.R

/**
 * Hands the verified owner's camera over: asks the cloud for a transfer code, shows it for the
 * receiving account, and checks the transfer status every few seconds until it is done.
 */
class TransferAccountActivity : BaseActivity() {

    private var cameraInfo: CameraInfo? = null
    /**
     * Empty until the code request succeeds; a reply without a code still leaves it empty, and
     * polling starts anyway.
     */
    private var tempCode = ""
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var tvCode: TextView

    private val statusTask: Runnable = object : Runnable {
        override fun run() {
            // cameraInfo!! holds here because the task is only posted after initData found a
            // camera.
            FenrofenUser.getInstance().getTransferStatus(cameraInfo!!.deviceID, tempCode, object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                    if (isDestroyed) return
                    // Only a result object with status 1 ends the loop; a missing object or any
                    // other status polls again after STATUS_INTERVAL.
                    if (BaseJSONObject(result).optJSONObject("result")?.optInt("status") == 1) {
                        showToast(getString(R.string.device_transfer_done))
                        finish()
                    } else {
                        // The labelled reference posts the outer Runnable, not the anonymous
                        // callback object that a bare this would name here.
                        handler.postDelayed(this@TransferAccountActivity.statusTask, STATUS_INTERVAL)
                    }
                }

                override fun onError(errorCode: Int, error: String?) {
                    if (isDestroyed) return
                    handler.postDelayed(this@TransferAccountActivity.statusTask, STATUS_INTERVAL)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_account)
        CustomUiManager.initStatusBar(this, toolbarLayout)
        // initView must come first, because it reads cameraInfo from the extras and initData needs
        // it.
        initView()
        initData()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.device_transfer_title))
        tvCode = findViewById(R.id.tv_code)
        cameraInfo = intent.extras?.get("cameraInfo") as CameraInfo?
    }

    override fun initData() {
        super.initData()
        val camera = cameraInfo ?: return
        showLoading()
        // The user id is sent as a string, together with the device id.
        FenrofenUser.getInstance().getTransferQRtoken(camera.userID.toString(), camera.deviceID, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                dismissLoading()
                tempCode = BaseJSONObject(result).optJSONObject("result")?.optString("tempCode") ?: ""
                tvCode.text = tempCode
                handler.postDelayed(statusTask, STATUS_INTERVAL)
            }

            override fun onError(errorCode: Int, error: String?) {
                dismissLoading()
                showToast(getString(R.string.toast_fail))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending status check; a request already in flight still calls back, which is
        // why the status callbacks check isDestroyed.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Delay between status checks, in milliseconds: 3 seconds.
         */
        private const val STATUS_INTERVAL = 3000L
    }
}
