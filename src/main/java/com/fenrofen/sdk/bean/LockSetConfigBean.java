/*
 * Maps a lock settings JSON object whose keys are numeric strings onto named fields through Gson's
 * @SerializedName. Keys 5002 and 5006 to 5008 become int switches, and 5004 and 5005 become nested
 * objects for lock protection and auto-lock. Getters and setters only store and return values.
 * When the JSON lacks a key, the field keeps its Java default: 0 for an int and null for a nested
 * object.
 */
package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Both nested types also implement Serializable. Java serialization of this object writes those
 * fields too, and a field of a non-serializable type would raise NotSerializableException.
 */
public class LockSetConfigBean implements Serializable{

    /**
     * 5002 : 1
     * 5004 : {"enable":1,"attempts":3,"lockdowntime":0}
     * 5005 : {"enable":1,"interval":10,"start_daily":"23:59","end_daily":"23:59"}
     * 5006 : 1
     */

    @SerializedName("5002")
    private int lockTransitPassword;
    /**
     * This stays null when the JSON has no 5004 key, so reading enable or attempts needs a null
     * check first.
     */
    @SerializedName("5004")
    private LockControlProtect lockControlProtect;
    /**
     * This is null when key 5005 is absent, just as lockControlProtect is.
     */
    @SerializedName("5005")
    private AutoLockDTO autoLock;
    @SerializedName("5006")
    private int lockRequestLocation;
    /**
     * 5007 : 1
     * 门锁提示音开关，enum枚举类型，
     * 0：关
     * 1：开
     */
    @SerializedName("5007")
    private int lockControlVolume;

    /**
     * 5008 : 1
     * 语音校正，enum枚举类，
     * 0：关
     * 1：开
     */
    @SerializedName("5008")
    private int lockControlCorrect;
    public int getLockControlCorrect() {
        return lockControlCorrect;
    }

    public void setLockControlCorrect(int lockControlCorrect) {
        this.lockControlCorrect = lockControlCorrect;
    }

    public int getLockControlVolume() {
        return lockControlVolume;
    }

    public void setLockControlVolume(int lockControlVolume) {
        this.lockControlVolume = lockControlVolume;
    }

    public AutoLockDTO getAutoLock() {
        return autoLock;
    }

    public void setAutoLock(AutoLockDTO autoLock) {
        this.autoLock = autoLock;
    }

    public int getLockTransitPassword() {
        return lockTransitPassword;
    }

    public void setLockTransitPassword(int lockTransitPassword) {
        this.lockTransitPassword = lockTransitPassword;
    }

    public LockControlProtect getLockControlProtect() {
        return lockControlProtect;
    }

    public void setLockControlProtect(LockControlProtect lockControlProtect) {
        this.lockControlProtect = lockControlProtect;
    }

    public int getLockRequestLocation() {
        return lockRequestLocation;
    }

    public void setLockRequestLocation(int lockRequestLocation) {
        this.lockRequestLocation = lockRequestLocation;
    }

    /**
     * Maps the 5004 object. The all-lowercase JSON key lockdowntime is kept as the field and
     * accessor spelling, and attempts and lockdowntime are stored independently.
     */
    public static class LockControlProtect implements Serializable{
        /**
         * enable : 1
         * attempts : 3
         * lockdowntime : 0
         */

        @SerializedName("enable")
        private int enable;
        @SerializedName("attempts")
        private int attempts;
        @SerializedName("lockdowntime")
        private int lockdowntime;

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public int getAttempts() {
            return attempts;
        }

        public void setAttempts(int attempts) {
            this.attempts = attempts;
        }

        public int getLockdowntime() {
            return lockdowntime;
        }

        public void setLockdowntime(int lockdowntime) {
            this.lockdowntime = lockdowntime;
        }
    }

    /**
     * Maps the 5005 object. The daily window bounds stay as text and are never parsed or compared.
     */
    public static class AutoLockDTO  implements Serializable{
        /**
         * enable : 1
         * interval : 10
         * start_daily : 23:59
         * end_daily : 23:59
         */

        @SerializedName("enable")
        private int enable;
        /**
         * The value starts at 0 and stays 0 when the JSON omits interval. Gson builds the object
         * with the implicit no-arg constructor and then writes only the keys that are present.
         */
        @SerializedName("interval")
        private int interval = 0;
        @SerializedName("start_daily")
        private String startDaily;
        @SerializedName("end_daily")
        private String endDaily;

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public String getStartDaily() {
            return startDaily;
        }

        public void setStartDaily(String startDaily) {
            this.startDaily = startDaily;
        }

        public String getEndDaily() {
            return endDaily;
        }

        public void setEndDaily(String endDaily) {
            this.endDaily = endDaily;
        }
    }
}
