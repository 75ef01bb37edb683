/*
 * Fills the shared channel params page with the channel number and the firmware version, IP and
 * MAC reported for that channel, one per line.
 */
package com.fenrofen.device.nvr

import com.fenrofen.device.R
import com.fenrofen.sdk.bean.DeviceParams

/**
 * Information of one NVR channel: firmware, IP and MAC.
 */
class NvrInformationActivity : NvrChannelParamsActivity() {
    override val titleRes = R.string.device_setting_info

    /**
     * channelId comes from the base class, so it is 1 when the intent passes none.
     */
    override fun describe(deviceParams: DeviceParams): String =
        getString(R.string.com_channel) + channelId + "\n" +
                getString(R.string.com_device_info_version) + ": " + deviceParams.firmwareVersion + "\n" +
                getString(R.string.settings_ip_address) + ": " + deviceParams.ip + "\n" +
                getString(R.string.settings_mac_address) + ": " + deviceParams.mac
}
