/*
 * Holds an nvrId with added and online flags and an int connectable code, each with a getter and
 * setter. connectable is an int while the other two states are booleans, so callers compare its
 * value rather than test it as true or false.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class NvrConnectableInfo implements Serializable {
    private String nvrId;
    private boolean added;
    private int connectable;
    private boolean online;

    public String getNvrId() {
        return nvrId;
    }

    public void setNvrId(String nvrId) {
        this.nvrId = nvrId;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public void setConnectable(int connectable) {
        this.connectable = connectable;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isAdded() {
        return added;
    }

    public boolean isOnline() {
        return online;
    }

    public int getConnectable() {
        return connectable;
    }
}
