/*
 * Describes one purchased service plan and its order in a serializable bean: order number, plan
 * type codes, quantities, money, trial length, service period, bound and bindable devices, refund
 * state and subscription details. Every field of the outer class has a plain getter and setter,
 * and none validates, converts or derives one field from another, so keeping related fields
 * consistent falls to whoever fills the object. Both ServiceDevice lists are returned by
 * reference, so changes made through a getter show up in this object.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class ServiceOrderInfo implements Serializable {
    /**
     * Null until setRefundInfo is called, so a caller reading the refund status must check for
     * null first.
     */
    private RefundInfo refundInfo;
    private List<ServiceDevice> bindedDeviceList;
    /**
     * bindedNum and bindDeviceNum are separate counts, and nothing here keeps bindedNum equal to
     * the size of bindedDeviceList; each setter stores its value alone.
     */
    private int bindedNum;
    private int bindDeviceNum;
    /**
     * allServerEndTime is stored apart from endTime; nothing here computes one from the other, so
     * the two can hold different values.
     */
    private long allServerEndTime;
    private long endTime;
    private long startTime;
    private int trialDays;
    private String currencySymbol;
    /**
     * money is kept as text, unlike the BigDecimal money in ServicePackageBean, so sums or
     * comparisons need parsing, and formatting it with currencySymbol is left to the caller.
     */
    private String money;
    private String trafficPackage;
    private int quantity;
    private int serverTime;
    private int mealQuantity;
    private String mealType;
    /**
     * isSubPackage and unlimited are int flags, not booleans, so they read 0 when unset and accept
     * any other int.
     */
    private int isSubPackage;
    private int unlimited;
    private int storageType;
    private int cloudType;
    private int aiType;
    /**
     * packageType, aiType, cloudType and storageType are int codes whose meanings this class does
     * not define.
     */
    private int packageType;
    private String orderNum;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public int getAiType() {
        return aiType;
    }

    public void setAiType(int aiType) {
        this.aiType = aiType;
    }

    public int getCloudType() {
        return cloudType;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    public int getStorageType() {
        return storageType;
    }

    public void setStorageType(int storageType) {
        this.storageType = storageType;
    }

    public int getUnlimited() {
        return unlimited;
    }

    public void setUnlimited(int unlimited) {
        this.unlimited = unlimited;
    }

    public int getIsSubPackage() {
        return isSubPackage;
    }

    public void setIsSubPackage(int isSubPackage) {
        this.isSubPackage = isSubPackage;
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public int getMealQuantity() {
        return mealQuantity;
    }

    public void setMealQuantity(int mealQuantity) {
        this.mealQuantity = mealQuantity;
    }

    public int getServerTime() {
        return serverTime;
    }

    public void setServerTime(int serverTime) {
        this.serverTime = serverTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getTrafficPackage() {
        return trafficPackage;
    }

    public void setTrafficPackage(String trafficPackage) {
        this.trafficPackage = trafficPackage;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public int getTrialDays() {
        return trialDays;
    }

    public void setTrialDays(int trialDays) {
        this.trialDays = trialDays;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getAllServerEndTime() {
        return allServerEndTime;
    }

    public void setAllServerEndTime(long allServerEndTime) {
        this.allServerEndTime = allServerEndTime;
    }

    public int getBindDeviceNum() {
        return bindDeviceNum;
    }

    public void setBindDeviceNum(int bindDeviceNum) {
        this.bindDeviceNum = bindDeviceNum;
    }

    public int getBindedNum() {
        return bindedNum;
    }

    public void setBindedNum(int bindedNum) {
        this.bindedNum = bindedNum;
    }

    public List<ServiceDevice> getBindedDeviceList() {
        return bindedDeviceList;
    }

    public void setBindedDeviceList(List<ServiceDevice> bindedDeviceList) {
        this.bindedDeviceList = bindedDeviceList;
    }

    public RefundInfo getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(RefundInfo refundInfo) {
        this.refundInfo = refundInfo;
    }

    /** The order's refund: status 1 requested, 2 rejected. */
    public static class RefundInfo implements Serializable {
        /**
         * Reads 0 when unset, a value the codes above do not cover.
         */
        private int status;
        private String refundId;
        /**
         * actualRefundMoney is text and, like isSupportRefund, has a getter but no setter, so both
         * stay null or false unless the object is filled by deserialization.
         */
        private String actualRefundMoney;
        private boolean isSupportRefund;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRefundId() {
            return refundId;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public String getActualRefundMoney() {
            return actualRefundMoney;
        }

        /**
         * By JavaBeans naming this getter maps to a property named supportRefund, while the field
         * is isSupportRefund, so tools that go by fields and tools that go by getters see
         * different names.
         */
        public boolean isSupportRefund() {
            return isSupportRefund;
        }
    }

    /**
     * Whether the subscription can be cancelled; 2 once it was cancelled.
     */
    private int supportCancelSub;

    public int getSupportCancelSub() {
        return supportCancelSub;
    }

    public void setSupportCancelSub(int supportCancelSub) {
        this.supportCancelSub = supportCancelSub;
    }

    /**
     * How the order was paid (the pay types of the pay screens), and the payment host's
     * subscription of a subscribed plan.
     */
    private int payType;
    /**
     * Held with no format check, and null when unset.
     */
    private String subID;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getSubID() {
        return subID;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

    /**
     * Whether the plan's bound devices can be swapped, and the devices it can be bound to instead.
     */
    private boolean reBindDeviceSupport;
    /**
     * Returned by reference, and nothing checks it against reBindDeviceSupport, so a list can be
     * present while support is false.
     */
    private List<ServiceDevice> bindableDeviceList;

    public boolean isReBindDeviceSupport() {
        return reBindDeviceSupport;
    }

    public void setReBindDeviceSupport(boolean reBindDeviceSupport) {
        this.reBindDeviceSupport = reBindDeviceSupport;
    }

    public List<ServiceDevice> getBindableDeviceList() {
        return bindableDeviceList;
    }

    public void setBindableDeviceList(List<ServiceDevice> bindableDeviceList) {
        this.bindableDeviceList = bindableDeviceList;
    }
}
