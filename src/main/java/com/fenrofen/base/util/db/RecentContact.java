/*
 * A read-only holder of a contact; it is Serializable, so it can travel in an Intent or Bundle
 * extra, and any field may be null because the constructor doesn't check.
 */
package com.fenrofen.base.util.db;

import java.io.Serializable;

/**
 * Someone a device was recently shared with: name, account and photo.
 */
public class RecentContact implements Serializable {
    private String name;
    private String account;
    private String img;

    public RecentContact(String name, String account, String img) {
        this.name = name;
        this.account = account;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getImg() {
        return img;
    }
}
