/*
 * Reads a device's identifiers and its CameraInfo from the launching intent, then shows one or
 * both entry rows depending on the device's rly value. Each row opens a different bind screen with
 * the same bundle. onCreate runs initData before initView because initView reads the fields that
 * initData fills.
 */
package com.fenrofen.device.common

import android.os.Bundle
import android.view.View
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityIotAddAndConnectBinding
import com.fenrofen.device.jingle.ui.JingleBindActivity
import com.fenrofen.sdk.bean.CameraInfo

class IoTAddAndConnectActivity : BaseActivity() {
    private lateinit var binding: ActivityIotAddAndConnectBinding

    var deviceId: String? = null
    var sn: String? = null
    var deviceTypeId: Int? = null
    var device: CameraInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIotAddAndConnectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        deviceId = intent?.getStringExtra("deviceID")
        sn = intent?.getStringExtra("snNum")
        // If the extra is missing, deviceTypeId falls back to 4.
        deviceTypeId = intent?.getIntExtra("deviceTypeID", 4)
        // The cast is to a non-null type, so a missing cameraInfo extra throws here instead of
        // leaving device null.
        device = intent?.getSerializableExtra("cameraInfo") as CameraInfo
    }

    override fun initView() {
        super.initView()
        setTitleResId(R.string.device_setting_bind_device)
        // One bundle is built here and captured by both click listeners, so both target screens
        // get the same values as they stood at view setup.
        val bundle = Bundle()
        bundle.putString("deviceID", deviceId)
        bundle.putString("snNum", sn)
        // The !! holds as long as the intent is present, because getIntExtra with a default always
        // returns an Int.
        bundle.putInt("deviceTypeID", deviceTypeId!!)
        bundle.putSerializable("cameraInfo", device)
        // Show the add and/or connect entries depending on the device's relay mode
        device?.let {
            // For example, rly 2 shows both rows and rly 0 shows only the connect row. Any other
            // value leaves both rows at their layout visibility.
            when (it.rly) {
                2 -> {
                    binding.rlDeviceJingleAdd.visibility = View.VISIBLE
                    binding.rlDeviceJingleConnect.visibility = View.VISIBLE
                }
                1 -> {
                    binding.rlDeviceJingleAdd.visibility = View.VISIBLE
                    binding.rlDeviceJingleConnect.visibility = View.GONE
                }
                0 -> {
                    binding.rlDeviceJingleAdd.visibility = View.GONE
                    binding.rlDeviceJingleConnect.visibility = View.VISIBLE

                }
            }
        }

        binding.rlDeviceJingleAdd.setOnClickListener {
            start2Activity(JingleBindActivity::class.java, bundle)
        }
        binding.rlDeviceJingleConnect.setOnClickListener {
            start2Activity(IoTDeviceBindActivity::class.java, bundle)
        }
    }

}
