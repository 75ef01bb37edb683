/*
 * Carries nine ServicePackageBean lists, plus an Integer list and a SubscriptionStatus list. One
 * of the nine is a total list, and the other eight are split by a continue or event prefix into
 * subscribe, month, quarter and year. Getters return the stored lists themselves and setters keep
 * the caller's list without copying it, so a change to a list on either side shows up on the
 * other.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudPackageInfo implements Serializable {
    /**
     * These nine lists start null and stay null unless a setter or deserializer fills them, so
     * callers check for null before iterating.
     */
    private List<ServicePackageBean> allPackageList;
    private List<ServicePackageBean> continueMonthList;
    private List<ServicePackageBean> continueQuarterList;
    private List<ServicePackageBean> continueSubscribeList;
    private List<ServicePackageBean> continueYearList;
    private List<ServicePackageBean> eventMonthList;
    private List<ServicePackageBean> eventQuarterList;
    private List<ServicePackageBean> eventSubscribeList;
    private List<ServicePackageBean> eventYearList;
    /**
     * Unlike the lists above, these two start as empty lists and have no setters. An object built
     * with new therefore returns an empty, non-null list that callers can add to through the
     * getter, while a deserializer that writes the field replaces it.
     */
    private List<Integer> notSupportPayList = new ArrayList<>();
    private List<SubscriptionStatus> subscriptionStatusList = new ArrayList<>();

    public List<ServicePackageBean> getAllPackageList() {
        return allPackageList;
    }

    /**
     * Stores the given reference, so passing null makes getAllPackageList return null again.
     */
    public void setAllPackageList(List<ServicePackageBean> allPackageList) {
        this.allPackageList = allPackageList;
    }

    public List<ServicePackageBean> getContinueMonthList() {
        return continueMonthList;
    }

    public List<ServicePackageBean> getContinueQuarterList() {
        return continueQuarterList;
    }

    public List<ServicePackageBean> getContinueSubscribeList() {
        return continueSubscribeList;
    }

    public List<ServicePackageBean> getContinueYearList() {
        return continueYearList;
    }

    public List<ServicePackageBean> getEventMonthList() {
        return eventMonthList;
    }

    public List<ServicePackageBean> getEventQuarterList() {
        return eventQuarterList;
    }

    public List<ServicePackageBean> getEventSubscribeList() {
        return eventSubscribeList;
    }

    public List<ServicePackageBean> getEventYearList() {
        return eventYearList;
    }

    public List<Integer> getNotSupportPayList() {
        return notSupportPayList;
    }

    public List<SubscriptionStatus> getSubscriptionStatusList() {
        return subscriptionStatusList;
    }

    /**
     * The eight setters below keep the given list as it is, so later edits the caller makes to
     * that list change this object too.
     */
    public void setEventSubscribeList(List<ServicePackageBean> eventSubscribeList) {
        this.eventSubscribeList = eventSubscribeList;
    }

    public void setEventMonthList(List<ServicePackageBean> eventMonthList) {
        this.eventMonthList = eventMonthList;
    }

    public void setEventQuarterList(List<ServicePackageBean> eventQuarterList) {
        this.eventQuarterList = eventQuarterList;
    }

    public void setEventYearList(List<ServicePackageBean> eventYearList) {
        this.eventYearList = eventYearList;
    }

    public void setContinueSubscribeList(List<ServicePackageBean> continueSubscribeList) {
        this.continueSubscribeList = continueSubscribeList;
    }

    public void setContinueMonthList(List<ServicePackageBean> continueMonthList) {
        this.continueMonthList = continueMonthList;
    }

    public void setContinueQuarterList(List<ServicePackageBean> continueQuarterList) {
        this.continueQuarterList = continueQuarterList;
    }

    public void setContinueYearList(List<ServicePackageBean> continueYearList) {
        this.continueYearList = continueYearList;
    }
}
