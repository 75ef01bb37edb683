/*
 * Read-only holder for three lists of service packages: promotional, regular and trial. There are
 * no setters or constructors, so the lists get values only through serialization or reflection,
 * and each may be null.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class ServicePackageTrialInfo implements Serializable {
    private List<ServicePackageBean> promotionServerPackageList;
    private List<ServicePackageBean> serverPackageList;
    private List<ServicePackageBean> trialPackageList;

    public List<ServicePackageBean> getPromotionServerPackageList() {
        return promotionServerPackageList;
    }

    public List<ServicePackageBean> getServerPackageList() {
        return serverPackageList;
    }

    public List<ServicePackageBean> getTrialPackageList() {
        return trialPackageList;
    }
}
