package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class CloudInfoBean implements Serializable {
    private String afterSaleInfo;
    private String tp;

    public String getAfterSaleInfo() {
        return afterSaleInfo;
    }

    public String getTp() {
        return tp;
    }
}
