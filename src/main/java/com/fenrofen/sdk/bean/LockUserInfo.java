/*
 * Maps one lock user record from JSON through Gson. Each @SerializedName ties a Java field to its
 * JSON key, so Java fields can be renamed freely, but changing an annotation value changes which
 * key is read and written. The record nests optional objects for user details, fingerprint, IC
 * card and palm. Each is a static nested class, so it is built without an enclosing LockUserInfo.
 * toString prints a short summary, not every field.
 */
package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class LockUserInfo {

    /**
     * Numbers are boxed Integer, so a key missing from the JSON leaves the field null. Callers who
     * unbox id, type or bg into an int must check for null first.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("type")
    private Integer type;
    @SerializedName("userinfo")
    private UserinfoDTO userinfo;
    @SerializedName("fingerprint")
    private FingerprintDTO fingerprint;
    @SerializedName("iccard")
    private IccardDTO iccard;
    @SerializedName("alias")
    private String alias;
    @SerializedName("bg")
    private Integer bg;
    /**
     * groupTop is a primitive boolean, so, unlike the Integer fields, it reads as false when its
     * key is absent.
     */
    @SerializedName("groupTop")
    private boolean groupTop;
    @SerializedName("password")
    private String password;
    @SerializedName("palm")
    private PalmDTO palm;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public UserinfoDTO getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoDTO userinfo) {
        this.userinfo = userinfo;
    }

    public FingerprintDTO getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(FingerprintDTO fingerprint) {
        this.fingerprint = fingerprint;
    }

    public IccardDTO getIccard() {
        return iccard;
    }

    public void setIccard(IccardDTO iccard) {
        this.iccard = iccard;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public Integer getBg() {
        return bg;
    }

    public void setBg(Integer bg) {
        this.bg = bg;
    }

    public boolean isGroupTop() {
        return groupTop;
    }

    public void setGroupTop(boolean groupTop) {
        this.groupTop = groupTop;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public PalmDTO getPalm() {
        return palm;
    }

    public void setPalm(PalmDTO palm) {
        this.palm = palm;
    }

    public static class UserinfoDTO {

        @SerializedName("authority")
        private Integer authority;
        /**
         * Underscore keys such as start_date and end_daily map onto camelCase fields only through
         * these annotations. The dates and daily times are kept as raw strings, with no parsing or
         * checking here.
         */
        @SerializedName("start_date")
        private String startDate;
        @SerializedName("end_date")
        private String endDate;
        @SerializedName("start_daily")
        private String startDaily;
        @SerializedName("end_daily")
        private String endDaily;
        @SerializedName("weekly")
        private Integer weekly;
        @SerializedName("times")
        private Integer times;

        public Integer getAuthority() {
            return authority;
        }

        public void setAuthority(Integer authority) {
            this.authority = authority;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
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

        public Integer getWeekly() {
            return weekly;
        }

        public void setWeekly(Integer weekly) {
            this.weekly = weekly;
        }

        public Integer getTimes() {
            return times;
        }

        public void setTimes(Integer times) {
            this.times = times;
        }

        /**
         * Only authority is printed, so the dates, weekly and times also stay out of the
         * LockUserInfo.toString output.
         */
        @Override
        public String toString() {
            return "UserinfoDTO{" +
                    "authority=" + authority +
                    '}';
        }
    }

    /**
     * FingerprintDTO, IccardDTO and PalmDTO share the same two keys, alias and tag, but remain
     * separate types, so a change to one does not reach the others.
     */
    public static class FingerprintDTO {

        @SerializedName("alias")
        private String alias;
        @SerializedName("tag")
        private Integer tag;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public Integer getTag() {
            return tag;
        }

        public void setTag(Integer tag) {
            this.tag = tag;
        }
    }

    public static class IccardDTO {

        @SerializedName("alias")
        private String alias;
        @SerializedName("tag")
        private Integer tag;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public Integer getTag() {
            return tag;
        }

        public void setTag(Integer tag) {
            this.tag = tag;
        }
    }

    public static class PalmDTO {

        @SerializedName("alias")
        private String alias;
        @SerializedName("tag")
        private Integer tag;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public Integer getTag() {
            return tag;
        }

        public void setTag(Integer tag) {
            this.tag = tag;
        }
    }

    @Override
    public String toString() {
        // The summary covers id, type, alias, and userinfo through UserinfoDTO.toString. password,
        // bg, groupTop and the fingerprint, IC card and palm objects are left out. A null userinfo
        // prints as the text null through string concatenation.
        return "LockUserInfo{" +
                "id=" + id +
                ", type=" + type +
                ", userinfo=" + userinfo +
                ", alias='" + alias + '\'' +
                '}';
    }
}
