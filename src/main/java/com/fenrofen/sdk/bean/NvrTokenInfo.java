/*
 * A serializable holder for three strings, each read and written through a plain getter and setter
 * with no checks, and each null until set.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class NvrTokenInfo implements Serializable {
    private String p;
    private String s;
    private String t;

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }
}
