package com.fenrofen.device.nvr

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.DeviceParams

/**
 * Information of one NVR channel (channelId, 1 when the intent does not supply it): firmware, IP and MAC.
 */
class NvrInformationActivity : BaseActivity() {
    private val nvrViewModel: NvrViewModel by viewModels()
    private lateinit var tvParams: TextView
    private var channelId = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_channel_params)
        channelId = intent.extras?.getInt("channelId", 1) ?: 1
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_setting_info)
        tvParams = findViewById(R.id.tv_params)
        nvrViewModel.requestNvrChannelParams(channelId).observe(this) {
            if (it != null) {
                showData(it)
            }
        }
    }

    private fun showData(deviceParams: DeviceParams) {
        tvParams.text = getString(R.string.com_channel) + channelId + "\n" +
                getString(R.string.com_device_info_version) + ": " + deviceParams.firmwareVersion + "\n" +
                getString(R.string.settings_ip_address) + ": " + deviceParams.ip + "\n" +
                getString(R.string.settings_mac_address) + ": " + deviceParams.mac
    }

}
