/*
 * Carries one coupon's id, discount string, meal type and int status. Only saleCouponId can be set
 * by callers; the other fields stay null or 0 unless Java deserialization or reflective access
 * fills them.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DiscountsCoupon implements Serializable {
    private String saleCouponId;
    private String discount;
    private String mealType;
    private int status;

    public String getDiscount() {
        return discount;
    }

    public String getMealType() {
        return mealType;
    }

    public int getStatus() {
        return status;
    }

    public String getSaleCouponId() {
        return saleCouponId;
    }

    public void setSaleCouponId(String saleCouponId) {
        this.saleCouponId = saleCouponId;
    }
}
