package com.fenrofen.device.nvr

import com.fenrofen.device.R
import com.fenrofen.sdk.bean.DeviceParams

/**
 * Image settings of an NVR channel as the device reports them.
 */
class NvrImageSettingActivity : NvrChannelParamsActivity() {
    override val titleRes = R.string.nvr_channel_image_setting

    override fun describe(deviceParams: DeviceParams): String =
        getString(R.string.nvr_channel_mirror) + ": " + onOff(deviceParams.mirrorEnable)
}
