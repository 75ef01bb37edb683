package com.fenrofen.base.entity.app_bean;

import com.fenrofen.sdk.bean.ServicePackageBean;
import java.io.Serializable;
import java.util.List;

/**
 * The 4G data plans offered for a device.
 */
public class TrafficPacketBean implements Serializable {
    private List<PackageListDTO> packageList;

    public List<PackageListDTO> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<PackageListDTO> packageList) {
        this.packageList = packageList;
    }

    // a 4G data plan; priced like any service package
    public static class PackageListDTO extends ServicePackageBean {
        // product of the store offer with the plan's discount
        private String discountProductIdNew;

        public String getDiscountProductIdNew() {
            return discountProductIdNew;
        }

        public void setDiscountProductIdNew(String discountProductIdNew) {
            this.discountProductIdNew = discountProductIdNew;
        }
    }
}
