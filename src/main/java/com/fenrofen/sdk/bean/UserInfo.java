/*
 * Holds a logged-in user's session data: account, id, token, client id, profile fields and login
 * details. It can travel by Java serialization or as an Android Parcelable. A Parcel carries no
 * field names, so the Parcel constructor and writeToParcel must handle the fields in exactly the
 * same order and with the same types.
 */
package com.fenrofen.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UserInfo implements Serializable, Parcelable {
    private String audioServer;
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
    private long userID;
    private String userToken;

    /**
     * Leaves every string null and every number 0, for callers that fill the object afterwards.
     */
    public UserInfo() {
    }

    /**
     * Reads fields in the order writeToParcel writes them: ints for iotType and loginType, a long
     * for userID and strings for the rest. A new field must be added at the same position in both
     * methods. Otherwise every later value is read from the wrong slot.
     */
    protected UserInfo(Parcel in) {
        audioServer = in.readString();
        clientId = in.readString();
        countryCode = in.readString();
        imageUrl = in.readString();
        iotType = in.readInt();
        jpushAlias = in.readString();
        loginTime = in.readString();
        loginType = in.readInt();
        nickName = in.readString();
        phoneCode = in.readString();
        soundFlag = in.readString();
        userAccount = in.readString();
        userID = in.readLong();
        userToken = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(audioServer);
        dest.writeString(clientId);
        dest.writeString(countryCode);
        dest.writeString(imageUrl);
        dest.writeInt(iotType);
        dest.writeString(jpushAlias);
        dest.writeString(loginTime);
        dest.writeInt(loginType);
        dest.writeString(nickName);
        dest.writeString(phoneCode);
        dest.writeString(soundFlag);
        dest.writeString(userAccount);
        dest.writeLong(userID);
        dest.writeString(userToken);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, the only content flag Parcelable
        // defines.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels an object. It must stay
     * public static final for a UserInfo to be read back from a Parcel.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new UserInfo[size];
        }
    };

    public String getAudioServer() {
        return audioServer;
    }

    /** The client id the MQTT login is built from (the same value as getClientId). */
    public String getClientID() {
        return clientId;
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

    public long getUserID() {
        return userID;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
