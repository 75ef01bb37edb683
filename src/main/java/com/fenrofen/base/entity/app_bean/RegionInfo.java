/*
 * Holds one region as five Strings with getters and setters.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A country or region of the account: ISO code, phone prefix and the names shown and sorted by.
 */
public class RegionInfo implements Serializable {
    /**
     * The ISO code and the phone prefix are both kept as Strings, and nothing here checks their
     * form.
     */
    private String countryCode;
    private String phoneCode;
    /**
     * regionName and regionDisplayName are separate fields; nothing here decides which one a list
     * shows or sorts by.
     */
    private String regionName;
    private String regionDisplayName;
    /**
     * Null until setLanguage is called.
     */
    private String language;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionDisplayName() {
        return regionDisplayName;
    }

    public void setRegionDisplayName(String regionDisplayName) {
        this.regionDisplayName = regionDisplayName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
