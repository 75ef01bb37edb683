/*
 * Holds an ossPath string and a list of TypeNameValue entries, both read-only here and null unless
 * filled by deserialization.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class ProductKinds implements Serializable {
    private String ossPath;
    private List<TypeNameValue> productKind;

    public String getOssPath() {
        return ossPath;
    }

    public List<TypeNameValue> getProductKind() {
        return productKind;
    }
}
