/*
 * Read-only description of a user a device is shared with: account, name, icon, share status and
 * two access values. There are no setters, so every field keeps its Java default (0, 0L or null)
 * unless serialization or reflection fills it.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class ShareUserInfo implements Serializable {
    private int shareAccessSign;
    private String shareCustomerAccess;
    private String shareStatus;
    private long shareUserID;
    private String userAccount;
    private String userIcon;
    private String userName;

    public int getShareAccessSign() {
        return shareAccessSign;
    }

    public String getShareCustomerAccess() {
        return shareCustomerAccess;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public long getShareUserID() {
        return shareUserID;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }
}
