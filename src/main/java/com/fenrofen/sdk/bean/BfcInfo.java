/*
 * Serializable record of seven int fields and one String that Gson fills from JSON, with each
 * field bound to the key in its @SerializedName annotation rather than to the Java field name.
 * Apart from reading and writing those fields, the only logic is a toString that prints every
 * field for logging.
 */
package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BfcInfo implements Serializable {

    /**
     * JSON key v_id is bound to this field, which is read through both getvId and getVId and
     * written only by setvId.
     */
    @SerializedName("v_id")
    private int vId;

    @SerializedName("flp")
    private int flp;

    @SerializedName("vdq")
    private int vdq;

    @SerializedName("sbt")
    private int sbt;

    @SerializedName("idt")
    private int idt;

    @SerializedName("bvr")
    private int bvr;

    @SerializedName("bvs")
    private int bvs;

    @SerializedName("rns")
    private String rns;

    public int getFlp() {
        return flp;
    }

    public void setFlp(int flp) {
        this.flp = flp;
    }

    public int getVdq() {
        return vdq;
    }

    public void setVdq(int vdq) {
        this.vdq = vdq;
    }

    public int getSbt() {
        return sbt;
    }

    public void setSbt(int sbt) {
        this.sbt = sbt;
    }

    public int getIdt() {
        return idt;
    }

    public void setIdt(int idt) {
        this.idt = idt;
    }

    public int getBvr() {
        return bvr;
    }

    public void setBvr(int bvr) {
        this.bvr = bvr;
    }

    public int getBvs() {
        return bvs;
    }

    public void setBvs(int bvs) {
        this.bvs = bvs;
    }

    public String getRns() {
        return rns;
    }

    public void setRns(String rns) {
        this.rns = rns;
    }

    public int getvId() {
        return vId;
    }

    public int getVId() {
        return vId;
    }

    public void setvId(int vId) {
        this.vId = vId;
    }


    /**
     * Only rns is wrapped in single quotes, which keeps the one String value apart from the bare
     * numbers; a null rns prints as 'null'.
     */
    @Override
    public String toString() {
        return "BfcInfo{" +
                "vId=" + vId +
                ", flp=" + flp +
                ", vdq=" + vdq +
                ", sbt=" + sbt +
                ", idt=" + idt +
                ", bvr=" + bvr +
                ", bvs=" + bvs +
                ", rns='" + rns + '\'' +
                '}';
    }
}
