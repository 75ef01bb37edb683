package com.fenrofen.device.nvr

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.DeviceParams

/**
 * One page of an NVR channel's parameters (channelId, 1 when the intent does not supply it), as the
 * device reports them: the subclass names the page and words the parameters it shows.
 */
abstract class NvrChannelParamsActivity : BaseActivity() {
    private val nvrViewModel: NvrViewModel by viewModels()
    private lateinit var tvParams: TextView
    protected var channelId = 1

    protected abstract val titleRes: Int

    protected abstract fun describe(deviceParams: DeviceParams): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_channel_params)
        channelId = intent.extras?.getInt("channelId", 1) ?: 1
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(titleRes)
        tvParams = findViewById(R.id.tv_params)
        nvrViewModel.requestNvrChannelParams(channelId).observe(this) {
            if (it != null) {
                tvParams.text = describe(it)
            }
        }
    }

    protected fun onOff(value: Int): String = getString(if (value == 1) R.string.com_on else R.string.com_off)
}
