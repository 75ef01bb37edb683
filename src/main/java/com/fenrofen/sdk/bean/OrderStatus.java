/*
 * A serializable, read-only view of an order's status: it has getters but no setters, so every
 * field reads 0 unless the object is filled by deserialization.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class OrderStatus implements Serializable {
    private int packageType;
    private int payStatus;
    private int status;
    private long time;

    public int getPackageType() {
        return packageType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }
}
