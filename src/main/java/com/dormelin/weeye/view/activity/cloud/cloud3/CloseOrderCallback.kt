/*
 * Receives the result of closing an order and ignores both success and error.
 */
package com.dormelin.weeye.view.activity.cloud.cloud3

import com.fenrofen.sdk.callback.IStringResultCallback

internal class CloseOrderCallback : IStringResultCallback {
    override fun onSuccess(result: String?) {
        //Do nothing
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        //Do nothing
    }
}
