/*
 * Serializable holder for a device's service-package listing. It has two booleans, a long discount
 * expiry value, three lists of ServicePackageBean offers and four lists of Integer codes. Every
 * list starts empty and non-null, getters return the live list, and setters replace it with the
 * caller's reference without copying. There is no logic beyond the accessors.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServicePackageInfo implements Serializable {
    private boolean deviceExists;
    private long discountExpirationDate;
    private boolean discountSale;
    /**
     * The three package lists share one element type and are kept apart only by which field holds
     * them. Nothing in this class moves entries between them.
     */
    private List<ServicePackageBean> packageList = new ArrayList<>();
    private List<ServicePackageBean> discountsPackageList = new ArrayList<>();
    private List<ServicePackageBean> trialPackageList = new ArrayList<>();
    /**
     * Raw integer codes. Their meaning is defined wherever they are filled and read, not here.
     */
    private List<Integer> notSupportPayList = new ArrayList<>();
    private List<Integer> notSupportTabList = new ArrayList<>();
    private List<Integer> deviceNotSupportTabList = new ArrayList<>();
    /**
     * Set and read like the other tab lists. No code in this class builds it from
     * notSupportTabList or deviceNotSupportTabList.
     */
    private List<Integer> mergeNotSupportTabList = new ArrayList<>();

    /**
     * Uses a "get" prefix for a boolean, while deviceExists uses "is". Both are valid JavaBeans
     * read methods, but callers must use the name each one actually has.
     */
    public boolean getDiscountSale() {
        return discountSale;
    }

    public void setDiscountSale(boolean discountSale) {
        this.discountSale = discountSale;
    }

    public boolean isDeviceExists() {
        return deviceExists;
    }

    public void setDeviceExists(boolean deviceExists) {
        this.deviceExists = deviceExists;
    }

    public long getDiscountExpirationDate() {
        return discountExpirationDate;
    }

    public void setDiscountExpirationDate(long discountExpirationDate) {
        this.discountExpirationDate = discountExpirationDate;
    }

    public List<ServicePackageBean> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<ServicePackageBean> packageList) {
        this.packageList = packageList;
    }

    public List<ServicePackageBean> getDiscountsPackageList() {
        return discountsPackageList;
    }

    public void setDiscountsPackageList(List<ServicePackageBean> discountsPackageList) {
        this.discountsPackageList = discountsPackageList;
    }

    public List<ServicePackageBean> getTrialPackageList() {
        return trialPackageList;
    }

    public void setTrialPackageList(List<ServicePackageBean> trialPackageList) {
        this.trialPackageList = trialPackageList;
    }

    public List<Integer> getNotSupportPayList() {
        return notSupportPayList;
    }

    public void setNotSupportPayList(List<Integer> notSupportPayList) {
        this.notSupportPayList = notSupportPayList;
    }

    public List<Integer> getNotSupportTabList() {
        return notSupportTabList;
    }

    public void setNotSupportTabList(List<Integer> notSupportTabList) {
        this.notSupportTabList = notSupportTabList;
    }

    public List<Integer> getDeviceNotSupportTabList() {
        return deviceNotSupportTabList;
    }

    public void setDeviceNotSupportTabList(List<Integer> deviceNotSupportTabList) {
        this.deviceNotSupportTabList = deviceNotSupportTabList;
    }

    public List<Integer> getMergeNotSupportTabList() {
        return mergeNotSupportTabList;
    }

    public void setMergeNotSupportTabList(List<Integer> mergeNotSupportTabList) {
        this.mergeNotSupportTabList = mergeNotSupportTabList;
    }

}
