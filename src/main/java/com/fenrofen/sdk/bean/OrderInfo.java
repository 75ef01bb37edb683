/*
 * Describes one service order as a serializable bean: amounts, dates, plan codes and device and
 * user details. No method here checks a value, converts units or derives one field from another,
 * so what a caller stores is what it reads back, and unset fields keep Java's defaults of 0, false
 * or null.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderInfo implements Serializable {
    /**
     * There is no setter for this field, so code outside the class cannot assign it directly; it
     * stays 0 unless the object is filled some other way, such as deserialization.
     */
    private int bindDeviceNum;
    private String createDate;
    private String currencySymbol;
    private String mealType;
    private String orderNum;
    private int packageAiType;
    private String payDate;
    /**
     * BigDecimal keeps the amount an exact decimal; compare amounts with compareTo, because equals
     * also compares scale and treats 9.9 and 9.90 as different.
     */
    private BigDecimal payMoney;
    /**
     * The start and end times are longs while serverTime and storageTime are ints; nothing here
     * relates the length to the start and end, so callers must not assume they agree.
     */
    private long serverEndTime;
    private int serverTime;
    private int storageTime;
    private boolean subscription;
    /**
     * deviceID, leastTime, payUrl, serverStartTime and userID have setters but no getters in this
     * class, so their values leave the object through serialization or reflection.
     */
    private String deviceID;
    private String leastTime;
    private String payUrl;
    private long serverStartTime;
    private String userID;

    public int getBindDeviceNum() {
        return bindDeviceNum;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getPackageAiType() {
        return packageAiType;
    }

    public String getPayDate() {
        return payDate;
    }

    public BigDecimal getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public long getServerEndTime() {
        return serverEndTime;
    }

    public void setServerEndTime(long serverEndTime) {
        this.serverEndTime = serverEndTime;
    }

    public int getServerTime() {
        return serverTime;
    }

    public void setServerTime(int serverTime) {
        this.serverTime = serverTime;
    }

    public int getStorageTime() {
        return storageTime;
    }

    public void setStorageTime(int storageTime) {
        this.storageTime = storageTime;
    }

    public boolean isSubscription() {
        return subscription;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setLeastTime(String leastTime) {
        this.leastTime = leastTime;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setServerStartTime(long serverStartTime) {
        this.serverStartTime = serverStartTime;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
