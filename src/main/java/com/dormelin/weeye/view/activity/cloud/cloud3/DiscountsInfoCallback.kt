/*
 * Saves the discount result string through DiscountsUtils when the request succeeds; an error is
 * ignored and saves nothing.
 */
package com.dormelin.weeye.view.activity.cloud.cloud3

import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.sdk.callback.IStringResultCallback

internal class DiscountsInfoCallback : IStringResultCallback {
    override fun onSuccess(result: String) {
        // 保存折扣信息
        DiscountsUtils.setDiscountsResult(result)
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        // do nothing
    }
}
