package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class NvrConnectableInfo implements Serializable {
    private String nvrId;
    private boolean added;
    private String connectable;
    private String online;

    public String getNvrId() {
        return nvrId;
    }

    public void setNvrId(String nvrId) {
        this.nvrId = nvrId;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public void setConnectable(String connectable) {
        this.connectable = connectable;
    }

    public void setOnline(String online) {
        this.online = online;
    }
}
