/*
 * Describes the mobile data state of a SIM: the current package, a second list of packages from
 * getPrePackageInfoList, the SIM id, a redirect URI and a supplier. The nested PackageInfo holds
 * one package's quota figures as strings, an expiry time as a long and several int type codes. The
 * outer object only stores these values and does not compare or combine them.
 */
package com.fenrofen.sdk.bean;

import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;

public class Traffic4gInfo implements Serializable {
    /**
     * Starts as an empty ArrayList, so a new object returns a list rather than null.
     * setPrePackageInfoList stores whatever reference it is given, including null, so after that
     * call callers cannot assume the list is non-null.
     */
    private List<PackageInfo> prePackageInfoList = new ArrayList<>();
    /**
     * Null until it is set, so callers must check it before they read package fields.
     */
    private PackageInfo currentPackageInfo;
    private String simID;
    private String redirectUri;
    private String supplier;

    public String getRedirectUri() {
        return redirectUri;
    }

    public String getSupplier() {
        return supplier;
    }

    /**
     * A static nested class, so a PackageInfo can be created and serialized without an outer
     * Traffic4gInfo instance.
     */
    public static class PackageInfo implements Serializable {
        private String groupFlag;
        private int trialType;
        private int cloudType;
        private int aiType;
        /**
         * The three qta values are strings. Any arithmetic on them needs parsing by the caller,
         * and parsing fails on null or non-numeric text.
         */
        private String qtaconsumption;
        private String qtabalance;
        private String qtavalue;
        private long expireTime;
        private int unlimited;
        private String trafficPackage;
        private String quantity;

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getTrafficPackage() {
            return trafficPackage;
        }

        public void setTrafficPackage(String trafficPackage) {
            this.trafficPackage = trafficPackage;
        }

        public int getUnlimited() {
            return unlimited;
        }

        public void setUnlimited(int unlimited) {
            this.unlimited = unlimited;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getQtavalue() {
            return qtavalue;
        }

        public void setQtavalue(String qtavalue) {
            this.qtavalue = qtavalue;
        }

        public String getQtabalance() {
            return qtabalance;
        }

        public void setQtabalance(String qtabalance) {
            this.qtabalance = qtabalance;
        }

        public String getQtaconsumption() {
            return qtaconsumption;
        }

        public void setQtaconsumption(String qtaconsumption) {
            this.qtaconsumption = qtaconsumption;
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

        public int getTrialType() {
            return trialType;
        }

        public void setTrialType(int trialType) {
            this.trialType = trialType;
        }

        public String getGroupFlag() {
            return groupFlag;
        }

        public void setGroupFlag(String groupFlag) {
            this.groupFlag = groupFlag;
        }
    }

    public String getSimID() {
        return simID;
    }

    public void setSimID(String simID) {
        this.simID = simID;
    }

    public PackageInfo getCurrentPackageInfo() {
        return currentPackageInfo;
    }

    public void setCurrentPackageInfo(PackageInfo currentPackageInfo) {
        this.currentPackageInfo = currentPackageInfo;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object.
     */
    public List<PackageInfo> getPrePackageInfoList() {
        return prePackageInfoList;
    }

    public void setPrePackageInfoList(List<PackageInfo> prePackageInfoList) {
        this.prePackageInfoList = prePackageInfoList;
    }
}
