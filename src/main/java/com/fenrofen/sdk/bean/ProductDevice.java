/*
 * Holds one productType string, readable but with no setter.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class ProductDevice implements Serializable {
    private String productType;

    public String getProductType() {
        return productType;
    }
}
