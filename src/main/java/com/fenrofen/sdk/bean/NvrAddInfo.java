/*
 * Holds id, ip and sn strings with int type and addStatus codes, each with a plain getter and
 * setter. Nothing validates the ip text or limits the int codes, so callers store whatever values
 * they supply.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class NvrAddInfo implements Serializable {
    private int addStatus;
    private int type;
    private String sn;
    private String ip;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAddStatus() {
        return addStatus;
    }

    public void setAddStatus(int addStatus) {
        this.addStatus = addStatus;
    }
}
