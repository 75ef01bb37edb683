/*
 * Read-only holder for a tp string and a nested AfterSaleInfo. Only direct field writes set them,
 * and getAfterSaleInfo returns null when that object was missing from the input.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class CloudInfoBean implements Serializable {
    private AfterSaleInfo afterSaleInfo;
    private String tp;

    public AfterSaleInfo getAfterSaleInfo() {
        return afterSaleInfo;
    }

    public String getTp() {
        return tp;
    }

    /** Where the after-sale service is reached. */
    public static class AfterSaleInfo implements Serializable {
        /**
         * Each contact field is null when absent, so callers check it before showing it.
         */
        private String email;
        private String phone;
        private String facebook;
        private String tooltip;

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getFacebook() {
            return facebook;
        }

        public String getTooltip() {
            return tooltip;
        }
    }
}
