/*
 * Groups a list of DeviceData entries under one type name. Both are read-only and stay null unless
 * filled.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class TypeNameValue implements Serializable {
    private List<DeviceData> detail;
    private String typeName;

    public List<DeviceData> getDetail() {
        return detail;
    }

    public String getTypeName() {
        return typeName;
    }
}
