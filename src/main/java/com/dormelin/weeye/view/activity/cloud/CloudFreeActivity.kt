/*
 * Shows whether a device's free cloud trial has been activated, and lets the user activate it.
 * initData reads the CloudFreeInfo and deviceId extras, and it must run before initView, which
 * checks the info's type to choose between the activated label and the activate button. The button
 * shows a loading state and sends a trial request. Its callback goes through dealRequest, which on
 * success switches the labels, updates the locally stored free status for the device and posts a
 * device-refresh event.
 */
package com.dormelin.weeye.view.activity.cloud

import android.os.Bundle

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NonCoreDataUtils
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.NonCoreInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.dormelin.weeye.databinding.ActivityCloudFreeBinding

class CloudFreeActivity : BaseActivity() {
    private lateinit var binding: ActivityCloudFreeBinding
    private var cloudFreeInfo: NonCoreInfo.NonCoreBean.CloudFreeInfo? = null
    /**
     * Stays at its initial value when the deviceId extra is missing, and that value is then sent
     * with the trial request.
     */
    private var deviceId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudFreeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        intent.extras?.let {
            it.getSerializable("CloudFreeInfo")?.let {
                cloudFreeInfo = it as NonCoreInfo.NonCoreBean.CloudFreeInfo?
            }
        }
        intent.extras?.let {
            it.getString("deviceId")?.let {
                deviceId = it
            }
        }
    }

    override fun initView() {
        super.initView()
        // A type of 1 means the trial is already active, so no click listener is attached to the
        // activate button in that case.
        if (cloudFreeInfo != null && cloudFreeInfo!!.type == 1) {
            binding.tvActivated.visibility = android.view.View.VISIBLE
            binding.tvActivateNow.visibility = android.view.View.GONE
        } else {
            binding.tvActivated.visibility = android.view.View.GONE
            binding.tvActivateNow.visibility = android.view.View.VISIBLE
            binding.tvActivateNow.setOnClickListener {
                showLoading()
                trialServerPackage()
            }
        }
    }

    private fun trialServerPackage() {
        // A freeType of 2 sends request type 2. Any other value, or missing info, sends 3.
        val type = if (cloudFreeInfo != null && cloudFreeInfo!!.freeType == 2) {
            2
        } else {
            3
        }
        // packageId is null when no CloudFreeInfo extra was given.
        FenrofenUser.getInstance().trialServerPackage(0, cloudFreeInfo?.packageId, deviceId, 1, type, object : IStringResultCallback {
            override fun onSuccess(result: String) {
                dealRequest(true)
            }

            override fun onError(errorCode: Int, errMsg: String) {
                dealRequest(false)
            }
        })
    }

    private fun dealRequest(success: Boolean) {
        // The callback thread is not assumed, so all view changes and the loading dismissal are
        // posted to the UI thread. The loading state ends on both outcomes.
        runOnUiThread {
            dismissLoading()
            if (success) {
                binding.tvActivated.visibility = android.view.View.VISIBLE
                binding.tvActivateNow.visibility = android.view.View.GONE
                showToast(getString(com.fenrofen.base.R.string.com_device_service_activated))
                NonCoreDataUtils.updateCloudFreeStatus(deviceId)
                RxBus.getInstance().post(RxEvent.RefreshDevices(true))
            } else {
                showToast(getString(com.fenrofen.base.R.string.toast_fail))
            }
        }
    }
}
