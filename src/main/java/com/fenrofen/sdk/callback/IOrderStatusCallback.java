/*
 * Receives a list of OrderStatus on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.OrderStatus;
import java.util.List;

public interface IOrderStatusCallback {
    void onSuccess(List<OrderStatus> orderStatusList);
    void onError(int code, String errorMsg);
}
