/*
 * Holds one member of a family group: account, nickname, avatar URL, user id and two int codes for
 * join state and master role. Every field has a getter and setter with no checks, so null strings
 * and any int value are stored exactly as given.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class FamilyMember implements Serializable {
    private String userAccount;
    private String nickName;
    private int joinStatus;
    /**
     * isMaster is an int, not a boolean, so callers compare its value rather than test it as a
     * flag.
     */
    private int isMaster;
    private String imageUrl;
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
