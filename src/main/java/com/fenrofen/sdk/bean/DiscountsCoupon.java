package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DiscountsCoupon implements Serializable {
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
}
