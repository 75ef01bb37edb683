package com.fenrofen.device.nvr

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.DeviceParams

/**
 * Image settings of an NVR channel as the device reports them.
 */
class NvrImageSettingActivity : BaseActivity() {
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
        title?.text = getString(R.string.nvr_channel_image_setting)
        tvParams = findViewById(R.id.tv_params)
        nvrViewModel.requestNvrChannelParams(channelId).observe(this) {
            if (it != null) {
                showData(it)
            }
        }
    }

    private fun showData(deviceParams: DeviceParams) {
        tvParams.text = getString(R.string.nvr_channel_mirror) + ": " + onOff(deviceParams.mirrorEnable)
    }

    private fun onOff(value: Int): String = getString(if (value == 1) R.string.com_on else R.string.com_off)
}
