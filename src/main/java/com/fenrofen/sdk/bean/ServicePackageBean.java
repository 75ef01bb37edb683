package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ServicePackageBean implements Serializable {
    private String saleId;
    private String saleCouponId;
    private String packageName;
    private String originalPackageId;
    private int mealQuantity;
    private int level;
    private int packageProperty;
    private int flashOffer;
    private int aiType;
    private int bindDeviceNum;
    private String clientId;
    private int cloudType;
    private String couponSign;
    private String currencyCode;
    private String currencySymbol;
    private String discount;
    private BigDecimal discountMoney;
    private String discountProductId;
    private long endTime;
    private String freeMealQuantity;
    private String freeMealType;
    private String hintType;
    private String id;
    private String mealType;
    private BigDecimal money;
    private long orderEndTime;
    private int packageType;
    private int payType;
    private String productId;
    private String promotionId;
    private long serverEndTime;
    private int serverTime;
    private long startTime;
    private int storageTime;
    private int storageType;
    private int subState;
    private int trialTime;
    private boolean discountSaleNew;
    private boolean freePackage;
    private boolean subscribe;
    private boolean check;

    public int getAiType() {
        return aiType;
    }

    public int getBindDeviceNum() {
        return bindDeviceNum;
    }

    public String getClientId() {
        return clientId;
    }

    public int getCloudType() {
        return cloudType;
    }

    public String getCouponSign() {
        return couponSign;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getDiscount() {
        return discount;
    }

    public BigDecimal getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(BigDecimal discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getDiscountProductId() {
        return discountProductId;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFreeMealQuantity() {
        return freeMealQuantity;
    }

    public String getFreeMealType() {
        return freeMealType;
    }

    public String getHintType() {
        return hintType;
    }

    public String getId() {
        return id;
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public long getOrderEndTime() {
        return orderEndTime;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public int getPayType() {
        return payType;
    }

    public String getProductId() {
        return productId;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public long getServerEndTime() {
        return serverEndTime;
    }

    public int getServerTime() {
        return serverTime;
    }

    public void setServerTime(int serverTime) {
        this.serverTime = serverTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStorageTime() {
        return storageTime;
    }

    public int getStorageType() {
        return storageType;
    }

    public int getSubState() {
        return subState;
    }

    public int getTrialTime() {
        return trialTime;
    }

    public boolean isDiscountSaleNew() {
        return discountSaleNew;
    }

    public boolean isFreePackage() {
        return freePackage;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getFlashOffer() {
        return flashOffer;
    }

    public void setFlashOffer(int flashOffer) {
        this.flashOffer = flashOffer;
    }

    public int getPackageProperty() {
        return packageProperty;
    }

    public void setPackageProperty(int packageProperty) {
        this.packageProperty = packageProperty;
    }

    public boolean isCheck() {
        return check;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMealQuantity() {
        return mealQuantity;
    }

    public void setMealQuantity(int mealQuantity) {
        this.mealQuantity = mealQuantity;
    }

    public String getOriginalPackageId() {
        return originalPackageId;
    }

    public void setOriginalPackageId(String originalPackageId) {
        this.originalPackageId = originalPackageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getSaleCouponId() {
        return saleCouponId;
    }

    public void setSaleCouponId(String saleCouponId) {
        this.saleCouponId = saleCouponId;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }
}
