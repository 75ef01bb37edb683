/*
 * Carries one lock message: alias, name and nickname strings plus errid, mode and type ints. All
 * fields are read-only to callers and stay null or 0 unless Java deserialization or reflective
 * access fills them.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class LockMessageBean implements Serializable {
    private String alias;
    private int errid;
    private int mode;
    private String name;
    private String nickname;
    private int type;

    public String getAlias() {
        return alias;
    }

    public int getErrid() {
        return errid;
    }

    public int getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getType() {
        return type;
    }
}
