/*
 * Holds one advertising device's name, address, serial, advertisement text and Wi-Fi mode, and
 * carries it between components through a Parcel or Java serialization. Identity rests on the
 * address alone, so hash sets of devices keep one entry per address whatever the other fields
 * hold. The setters for ad and btWifiMode are package-private, so only code in this package fills
 * them, as the scanner in FenrofenBleCommon does.
 */
package com.fenrofen.sdk.ble;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

/**
 * A device seen over Bluetooth LE: its name, address, serial and Wi-Fi mode.
 */
public class FenrofenBleDevice implements Serializable, Parcelable {
    private String name;
    private String address;
    private String sn;
    /** Manufacturer data of the advertisement, as hex; null when the device sent none. */
    private String ad;
    /** 1 when the device connects to Wi-Fi over Bluetooth by itself, 2 when it waits to be told. */
    private int btWifiMode;

    /**
     * Leaves every field null or 0.
     */
    public FenrofenBleDevice() {
    }

    public FenrofenBleDevice(String name, String address, String sn) {
        this.name = name;
        this.address = address;
        this.sn = sn;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; changing one order without the
     * other shifts every later field.
     */
    protected FenrofenBleDevice(Parcel in) {
        name = in.readString();
        address = in.readString();
        sn = in.readString();
        ad = in.readString();
        btWifiMode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(sn);
        dest.writeString(ad);
        dest.writeInt(btWifiMode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FenrofenBleDevice> CREATOR = new Creator<FenrofenBleDevice>() {
        @Override
        public FenrofenBleDevice createFromParcel(Parcel in) {
            return new FenrofenBleDevice(in);
        }

        @Override
        public FenrofenBleDevice[] newArray(int size) {
            return new FenrofenBleDevice[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getSn() {
        return sn;
    }

    public String getAd() {
        return ad;
    }

    void setAd(String ad) {
        this.ad = ad;
    }

    public int getBtWifiMode() {
        return btWifiMode;
    }

    void setBtWifiMode(int btWifiMode) {
        this.btWifiMode = btWifiMode;
    }

    /**
     * Devices are equal when their addresses match, whatever their name, serial or mode, which is
     * how a scan reports each device once; two devices with null addresses are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FenrofenBleDevice)) {
            return false;
        }
        FenrofenBleDevice that = (FenrofenBleDevice) o;
        return Objects.equals(address, that.address);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(address);
    }

    @Override
    public String toString() {
        return "FenrofenBleDevice{name=" + name + ", address=" + address + ", sn=" + sn + ", btWifiMode=" + btWifiMode + "}";
    }
}
