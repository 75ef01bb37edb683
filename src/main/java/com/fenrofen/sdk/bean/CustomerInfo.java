/*
 * Holds customer and cloud attributes as six strings plus one boolean flag, read and written
 * through plain getters and setters with no validation or derived values; on a new instance every
 * string is null and the flag is false until the setters run.
 */
package com.fenrofen.sdk.bean;

public class CustomerInfo {
    private String customerId;
    private String woNo;
    private String cloudType;
    private String customerName;
    private String brand;
    private String deviceIcon;

    /**
     * Stays false on a new instance, so isMqtt reports false until setMqtt(true) is called.
     */
    private boolean mqtt;

    public boolean isMqtt() {
        return mqtt;
    }

    public void setMqtt(boolean mqtt) {
        this.mqtt = mqtt;
    }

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

    public String getCloudType() {
        return cloudType;
    }

    public void setCloudType(String cloudType) {
        this.cloudType = cloudType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }
}
