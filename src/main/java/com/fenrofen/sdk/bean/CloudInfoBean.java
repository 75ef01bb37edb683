package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class CloudInfoBean implements Serializable {
    private String afterSaleInfo;

    public String getAfterSaleInfo() {
        return afterSaleInfo;
    }
}
