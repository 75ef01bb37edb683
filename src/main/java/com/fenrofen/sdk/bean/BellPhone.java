/*
 * Mutable holder with getters and setters for code, enable, policy and tel. Brand and country have
 * setters but no getters, so they leave the object only through code that reads fields directly,
 * such as Java serialization. The int fields stay 0 until they are set.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class BellPhone implements Serializable {
    private String code;
    private int enable;
    private int policy;
    private String tel;
    private String brand;
    private String country;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getPolicy() {
        return policy;
    }

    public void setPolicy(int policy) {
        this.policy = policy;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
