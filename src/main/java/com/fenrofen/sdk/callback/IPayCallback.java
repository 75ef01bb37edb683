/*
 * Receives an OrderInfo on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.OrderInfo;

public interface IPayCallback {
    void onSuccess(OrderInfo orderInfo);
    void onError(int errorCode, String errorMsg);
}
