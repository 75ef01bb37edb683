/*
 * Holds connection settings for MQTT and the platform API, access credentials and a cache end
 * time, and carries them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the twelve fields in exactly the same order and types, because a Parcel
 * is read back by position. CREATOR is the entry point Android uses to rebuild an instance, and
 * clone gives a field-by-field copy.
 */
package com.fenrofen.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FenrofenIotInfo implements Parcelable, Cloneable {
    /**
     * This class only stores this value and writes it first into the parcel; it does not interpret
     * it.
     */
    private long cacheEndTime;
    private String ossPath;
    //mqtt端口
    private String fenrofenMqttPort;
    private String fenrofenMqttHost;
    private String fenrofenCustomerMqttHost;
    private String fenrofenMqttSignature;
    private String fenrofenPlatOpenApiServer;
    private String fenrofenPlatDomain;
    private String fenrofenPlatSignature;
    private String accessKey;
    private String accessId;
    private int aliIotEnable;

    public FenrofenIotInfo() {
    }

    /**
     * Reads values in the order writeToParcel writes them, which differs from the declaration
     * order: the host comes before the port, and ossPath is last. A new field must be added at the
     * same position here and in writeToParcel, or every later value is read into the wrong field.
     */
    protected FenrofenIotInfo(Parcel in) {
        cacheEndTime = in.readLong();
        fenrofenMqttHost = in.readString();
        fenrofenMqttPort = in.readString();
        fenrofenCustomerMqttHost = in.readString();
        fenrofenMqttSignature = in.readString();
        fenrofenPlatOpenApiServer = in.readString();
        fenrofenPlatDomain = in.readString();
        fenrofenPlatSignature = in.readString();
        accessKey = in.readString();
        accessId = in.readString();
        aliIotEnable = in.readInt();
        ossPath = in.readString();
    }

    public long getCacheEndTime() {
        return cacheEndTime;
    }

    public void setCacheEndTime(long cacheEndTime) {
        this.cacheEndTime = cacheEndTime;
    }

    public String getFenrofenMqttHost() {
        return fenrofenMqttHost;
    }

    public void setFenrofenMqttHost(String fenrofenMqttHost) {
        this.fenrofenMqttHost = fenrofenMqttHost;
    }

    public String getFenrofenCustomerMqttHost() {
        return fenrofenCustomerMqttHost;
    }

    public void setFenrofenCustomerMqttHost(String fenrofenCustomerMqttHost) {
        this.fenrofenCustomerMqttHost = fenrofenCustomerMqttHost;
    }

    public String getFenrofenMqttPort() {
        return fenrofenMqttPort;
    }

    public void setFenrofenMqttPort(String fenrofenMqttPort) {
        this.fenrofenMqttPort = fenrofenMqttPort;
    }

    public String getFenrofenPlatOpenApiServer() {
        return fenrofenPlatOpenApiServer;
    }

    public void setFenrofenPlatOpenApiServer(String fenrofenPlatOpenApiServer) {
        this.fenrofenPlatOpenApiServer = fenrofenPlatOpenApiServer;
    }

    public String getFenrofenPlatDomain() {
        return fenrofenPlatDomain;
    }

    public void setFenrofenPlatDomain(String fenrofenPlatDomain) {
        this.fenrofenPlatDomain = fenrofenPlatDomain;
    }

    public String getFenrofenMqttSignature() {
        return fenrofenMqttSignature;
    }

    public void setFenrofenMqttSignature(String fenrofenMqttSignature) {
        this.fenrofenMqttSignature = fenrofenMqttSignature;
    }

    public String getFenrofenPlatSignature() {
        return fenrofenPlatSignature;
    }

    public void setFenrofenPlatSignature(String fenrofenPlatSignature) {
        this.fenrofenPlatSignature = fenrofenPlatSignature;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public int getAliIotEnable() {
        return aliIotEnable;
    }

    public void setAliIotEnable(int aliIotEnable) {
        this.aliIotEnable = aliIotEnable;
    }

    public String getOssPath() {
        return ossPath;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }

    @Override
    public Object clone() {
        FenrofenIotInfo fenrofenIotInfo = null;
        try {
            // Object.clone makes a shallow copy. All fields are primitives or immutable Strings,
            // so the copy shares no state that either side can change. Because the class
            // implements Cloneable, super.clone does not throw here, and the null fallback is not
            // reached.
            fenrofenIotInfo = (FenrofenIotInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return fenrofenIotInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(cacheEndTime);
        dest.writeString(fenrofenMqttHost);
        dest.writeString(fenrofenMqttPort);
        dest.writeString(fenrofenCustomerMqttHost);
        dest.writeString(fenrofenMqttSignature);
        dest.writeString(fenrofenPlatOpenApiServer);
        dest.writeString(fenrofenPlatDomain);
        dest.writeString(fenrofenPlatSignature);
        dest.writeString(accessKey);
        dest.writeString(accessId);
        // aliIotEnable is the only int in the sequence, so it must be read with readInt at this
        // same position, between accessId and ossPath.
        dest.writeInt(aliIotEnable);
        dest.writeString(ossPath);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors; every value written is a long, an int
        // or a String.
        return 0;
    }

    /**
     * Android looks up this static field by name when unparcelling. createFromParcel hands off to
     * the protected constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<FenrofenIotInfo> CREATOR = new Creator<FenrofenIotInfo>() {
        @Override
        public FenrofenIotInfo createFromParcel(Parcel in) {
            return new FenrofenIotInfo(in);
        }

        @Override
        public FenrofenIotInfo[] newArray(int size) {
            return new FenrofenIotInfo[size];
        }
    };
}
