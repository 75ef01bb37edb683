/*
 * Holds four String fields with getters and setters, and no logic.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * The customer-service ticket an advert opens.
 */
public class GetCustomerAdverTransferBean implements Serializable {
    /**
     * All four fields start null, and nothing here checks them.
     */
    private String customerId;
    private String woNo;
    private String brand;
    /**
     * msgId is kept as given, and nothing here ties it to the other fields.
     */
    private String msgId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getWoNo() {
        return woNo;
    }

    public void setWoNo(String woNo) {
        this.woNo = woNo;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
