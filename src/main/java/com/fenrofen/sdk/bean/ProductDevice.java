package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class ProductDevice implements Serializable {
    private int productType;

    public int getProductType() {
        return productType;
    }
}
