package com.dormelin.weeye.view.activity.setting

import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.ble.FenrofenBleOpCallback
import java.lang.ref.WeakReference

/**
 * Outcome of the set-IP command sent over BLE: the screen closes on success, and on failure it
 * shows the message for the device's error code and stays open.
 */
class SetIpBleCallback(activity: IpSettingActivity) : FenrofenBleOpCallback {
    private val activityRef = WeakReference(activity)

    override fun onSuccess() {
        val activity = activityRef.get() ?: return
        activity.runOnUiThread {
            activity.dismissLoading()
            ToastUtils.getInstance().showToast(activity.getErrorMsg(200))
            activity.finish()
        }
    }

    override fun onFail(i: Int, s: String?) {
        val activity = activityRef.get() ?: return
        activity.runOnUiThread {
            activity.dismissLoading()
            ToastUtils.getInstance().showToast(activity.getErrorMsg(i))
        }
    }
}
