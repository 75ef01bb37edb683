/*
 * Serializable holder for six int readings and two lists of Double values, filled and read only
 * through plain getters and setters with no checks or copying. The int fields start at 0 and both
 * lists stay null until set. setBhw and setHtbw keep the caller's list itself, so later edits to
 * that list show through getBhw and getHtbw.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BabyVitalSignsData implements Serializable {

    private int st;

    private int dst;

    private int bh;

    private ArrayList<Double> bhw;

    private int htb;

    private ArrayList<Double> htbw;

    private int bsd;

    private int bmdd;


    public int getSt() {
        return st;
    }

    public void setSt(int st) {
        this.st = st;
    }

    public int getDst() {
        return dst;
    }

    public void setDst(int dst) {
        this.dst = dst;
    }

    public int getBh() {
        return bh;
    }

    public void setBh(int bh) {
        this.bh = bh;
    }

    public ArrayList<Double> getBhw() {
        return bhw;
    }

    public void setBhw(ArrayList<Double> bhw) {
        this.bhw = bhw;
    }

    public int getHtb() {
        return htb;
    }

    public void setHtb(int htb) {
        this.htb = htb;
    }

    public ArrayList<Double> getHtbw() {
        return htbw;
    }

    public void setHtbw(ArrayList<Double> htbw) {
        this.htbw = htbw;
    }

    public int getBsd() {
        return bsd;
    }

    public void setBsd(int bsd) {
        this.bsd = bsd;
    }

    public int getBmdd() {
        return bmdd;
    }

    public void setBmdd(int bmdd) {
        this.bmdd = bmdd;
    }
}
