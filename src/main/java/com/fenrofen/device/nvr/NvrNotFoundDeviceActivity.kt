package com.fenrofen.device.nvr

import android.os.Bundle
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.device.R

/**
 * Help for a search of the NVR that found no camera.
 */
class NvrNotFoundDeviceActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_not_found_device)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.nvr_not_found_device)
    }
}
