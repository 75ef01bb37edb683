package com.elvifen.module_add_device.view

import com.fenrofen.base.common.Preference
import com.fenrofen.sdk.callback.IGetTokenCallback
import com.fenrofen.sdk.utils.Logger

/**
 * Keeps the binding token the scan flow hands to the device.
 */
class GetTokenCallback : IGetTokenCallback {
    override fun onSuccess(token: String?, expireTime: Int, refreshExpireTime: Int) {
        Preference.getPreference().token = token
    }

    override fun onError(errorCode: Int, error: String?) {
        Logger.i("GetTokenCallback", "token refused $errorCode $error")
    }
}
