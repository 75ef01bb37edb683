/*
 * Shows the settings screen for one NVR channel. initData reads cameraInfo and channelId from the
 * launching intent. initView then uses channelId to request channel parameters and observe LED
 * switch results from NvrViewModel, and the parameters reach showData, which sets the LED switch
 * and attaches its listener. The other rows open the info, image, motion and firmware screens.
 * initData must run before initView because the request depends on channelId.
 */
package com.fenrofen.device.nvr

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams

class NvrChannelSettingActivity : BaseActivity() {
    private val nvrViewModel: NvrViewModel by viewModels()
    private lateinit var switchAlarmPush: SwitchButton
    private var cameraInfo: CameraInfo? = null
    private lateinit var switchLed: SwitchButton
    /**
     * Stays 1 when the intent carries no channelId extra.
     */
    private var channelId = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_channel_setting)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        if (bundle != null) {
            val device = bundle.getSerializable("cameraInfo")
            if (device != null) {
                cameraInfo = device as CameraInfo
            }
        }
        val value = intent.extras
        if (value != null) {
            channelId = value.getInt("channelId", 1)
        }
    }

    override fun initView() {
        super.initView()
        if (title != null) {
            title!!.text = getString(R.string.com_setting)
        }
        // Each emission calls showData, which sets the switch again and attaches a new listener.
        nvrViewModel.requestNvrChannelParams(channelId).observe(this) {
            showData(it)
        }
        nvrViewModel.isSwitchChannelLedSuccess().observe(this) {
            if (it) {
                showToast(getString(R.string.toast_set_success))
            } else {
                showToast(getString(R.string.toast_setting_fail))
                // On failure the switch goes back through setSwitchBack, so it does not stay in a
                // state the device rejected.
                setSwitchBack(switchLed)
            }
        }
    }

    private fun showData(deviceParams: DeviceParams?) {

        // ledEnable 1 means on; null params or any other value means off. The state is applied
        // before the listener is attached.
        setSwitch(switchLed, deviceParams?.ledEnable == 1)
        switchLed.setOnCheckedChangeListener { button, isChecked ->
            if (button.isEnabled) {
                // Sends 1 for on and 0 for off, and only while the button is enabled.
                nvrViewModel.switchNvrChannelLed(if (isChecked) 1 else 0, channelId)
            }
        }
    }

    /**
     * switchLed is a lateinit assigned here, so it must be assigned before showData runs or access
     * throws UninitializedPropertyAccessException.
     */
    override fun findView() {
        super.findView()
        switchAlarmPush = findViewById(R.id.switch_alarm_push)
        switchLed = findViewById(R.id.switch_led)
        findViewById<View>(R.id.layout_device_info).setOnClickListener {
            startActivity(Intent(this@NvrChannelSettingActivity, NvrInformationActivity::class.java).apply {
                // Only the info screen receives channelId; the image and motion screens are
                // started with no extras.
                putExtras(Bundle().apply {
                    putInt("channelId", channelId)
                })
            })
        }
        findViewById<View>(R.id.layout_setting_image).setOnClickListener {
            startActivity(Intent(this@NvrChannelSettingActivity, NvrImageSettingActivity::class.java))
        }
        findViewById<View>(R.id.layout_detection_alarm).setOnClickListener {
            startActivity(Intent(this@NvrChannelSettingActivity, NvrMotionActivity::class.java))
        }
        findViewById<View>(R.id.layout_firmware_version).setOnClickListener {
            val bundle = Bundle()
            // The firmware screen receives the view model's CameraInfo, not the cameraInfo read
            // from the intent.
            bundle.putSerializable("cameraInfo", nvrViewModel.getCameraInfo())
            ARouterUtil.goActivity("/app/device/update/activity", bundle)
        }
    }

}
