/*
 * Receives a list of DiscountsCoupon on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.DiscountsCoupon;
import java.util.List;

public interface IDiscountCouponCallback {
    void onSuccess(List<DiscountsCoupon> discountsCouponList);
    void onError(int errorCode, String errorMess);
}
