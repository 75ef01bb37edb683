package com.fenrofen.device.nvr

import com.fenrofen.device.R
import com.fenrofen.sdk.bean.DeviceParams

/**
 * Motion detection of an NVR channel as the device reports it.
 */
class NvrMotionActivity : NvrChannelParamsActivity() {
    override val titleRes = R.string.device_setting_motion_detection

    override fun describe(deviceParams: DeviceParams): String =
        getString(R.string.device_setting_motion_detection) + ": " + onOff(deviceParams.motionDetEnable) + "\n" +
                getString(R.string.privacy_motion_detection_sensitivity) + ": " + deviceParams.motionDetSensitivity
}
