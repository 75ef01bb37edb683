/*
 * Holds one coupon string with no setter, so only a deserializer that writes the field sets it; it
 * is null when absent.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class CloudCouponInfo implements Serializable {
    private String coupon;

    public String getCoupon() {
        return coupon;
    }
}
