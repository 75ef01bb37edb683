package com.elvifen.module_add_device.view

import com.fenrofen.base.common.Preference
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.callback.IGetTokenCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.utils.Logger

/**
 * A code shown by another account hands its device over: with a fresh token of this account the
 * transfer is asked for; on success the device list is read again and the scan closes.
 */
class DeviceTransferTokenCallback(
    private val deviceTransferToken: String,
    private val activity: ScanAddDeviceActivity
) : IGetTokenCallback {
    override fun onSuccess(token: String?, expireTime: Int, refreshExpireTime: Int) {
        Preference.getPreference().token = token
        FenrofenUser.getInstance().getDeviceTransfer(deviceTransferToken, token, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                if (activity.isViewClose) return
                RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                activity.finish()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                if (activity.isViewClose) return
                activity.showToast(CommonUtils.getRequestDesc(activity, errorCode))
                activity.cameraScan?.setAnalyzeImage(true)
            }
        })
    }

    override fun onError(errorCode: Int, error: String?) {
        Logger.i("DeviceTransferTokenCallback", "token refused $errorCode $error")
        if (!activity.isViewClose) {
            activity.cameraScan?.setAnalyzeImage(true)
        }
    }
}
