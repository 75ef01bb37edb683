/*
 * Handles the BLE reply to a get-IP request. On the UI thread it either writes the returned
 * address fields into the IpSettingActivity form or shows a network-error toast. The activity is
 * held weakly, so a reply that arrives after the screen is gone is dropped.
 */
package com.dormelin.weeye.view.activity.setting

import com.alibaba.fastjson.JSONObject
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.ble.FenrofenBleRequestCallback
import java.lang.ref.WeakReference

/**
 * Answer of the get-IP command sent over BLE once connected: fills the address fields the same way
 * as the LAN path of IpSettingActivity.
 */
class ConnectGetIpCallback(activity: IpSettingActivity) : FenrofenBleRequestCallback {
    /**
     * Weak so that a pending BLE reply does not keep a closed activity alive; both callbacks
     * return at once when it has been collected.
     */
    private val activityRef = WeakReference(activity)

    override fun onSuccess(s: String?) {
        val activity = activityRef.get() ?: return
        activity.runOnUiThread {
            activity.dismissLoading()
            // parseObject of null text gives no object, so every field below becomes null and the
            // safe calls keep this from throwing.
            val jsonObject = JSONObject.parseObject(s)
            val mac = jsonObject?.getString("")
            val ipAddress = jsonObject?.getString("")
            val hosting = jsonObject?.getString("")
            val gateway = jsonObject?.getString("")
            activity.binding.etIp.setText(ipAddress)
            activity.binding.etMac.setText(mac)
            activity.binding.etMask.setText(hosting)
            activity.binding.etGateway.setText(gateway)
            activity.binding.selectWay.text = activity.settingItemTimeInfo?.name
            // Passes true only when the selected item's value is 0; a null item or any other value
            // passes false.
            activity.setDhcpViewEnable(activity.settingItemTimeInfo?.value == 0)
        }
    }

    override fun onFail(i: Int, s: String?) {
        val activity = activityRef.get() ?: return
        activity.runOnUiThread {
            activity.dismissLoading()
            ToastUtils.getInstance().showToast(activity.getString(com.dormelin.weeye.R.string.toast_network_error))
        }
    }
}
