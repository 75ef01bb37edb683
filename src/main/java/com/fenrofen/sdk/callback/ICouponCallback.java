/*
 * Receives a CloudCouponInfo on success, or an error code and message on failure.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.CloudCouponInfo;

public interface ICouponCallback {
    void onSuccess(CloudCouponInfo cloudCouponInfo);
    void onError(int errorCode, String errorMsg);
}
