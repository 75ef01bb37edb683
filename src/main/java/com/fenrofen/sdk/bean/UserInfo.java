package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String audioServer;
    private String clientID;
    private String clientId;
    private String countryCode;
    private String imageUrl;
    private int iotType;
    private String jpushAlias;
    private String loginTime;
    private int loginType;
    private String nickName;
    private String phoneCode;
    private String soundFlag;
    private String userAccount;
    private int userID;
    private String userToken;

    public String getAudioServer() {
        return audioServer;
    }

    public String getClientID() {
        return clientID;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIotType() {
        return iotType;
    }

    public String getJpushAlias() {
        return jpushAlias;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getSoundFlag() {
        return soundFlag;
    }

    public void setSoundFlag(String soundFlag) {
        this.soundFlag = soundFlag;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public int getUserID() {
        return userID;
    }

    public String getUserToken() {
        return userToken;
    }
}
