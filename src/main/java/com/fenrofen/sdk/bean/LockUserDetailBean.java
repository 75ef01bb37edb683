/*
 * Maps one lock user's JSON record onto Java objects with Gson: type, id, alias, a nested
 * access-window object, and three credential lists for fingerprint, IC card and palm entries. Each
 * entry carries an alias and a tag. Boxed Integer fields let an absent key stay null instead of 0,
 * so callers can tell a missing value from zero. The outer toString relies on the nested toString
 * methods when it prints userinfo and the list elements.
 */
package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * equals and hashCode are not overridden, so two records with the same id are still different
 * objects to collections.
 */
public class LockUserDetailBean implements Serializable {

    /**
     * type : 1
     * alias : 测试2
     * userinfo : {"authority":0,"start_date":"","end_date":"","start_daily":"","end_daily":"","weekly":-1}
     * fingerprint : [{"alias":"aa","tag":"12"}]
     * iccard : [{"alias":"bb","tag":"23"}]
     * palm : [{"alias":"cc","tag":"34"}]
     */
    @SerializedName("type")
    private Integer type;
    /**
     * The id field is not in the sample above, but it maps the same way and stays null when the
     * JSON omits it.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("alias")
    private String alias;
    @SerializedName("userinfo")
    private UserinfoDTO userinfo;
    /**
     * Each credential list is null when its key is absent and empty when the JSON holds [], so
     * iterating needs a null check. The declared element type tells Gson which nested class to
     * build for each entry.
     */
    @SerializedName("fingerprint")
    private List<FingerprintDTO> fingerprint;
    @SerializedName("iccard")
    private List<IccardDTO> iccard;
    @SerializedName("palm")
    private List<PalmDTO> palm;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public UserinfoDTO getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoDTO userinfo) {
        this.userinfo = userinfo;
    }

    public List<FingerprintDTO> getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(List<FingerprintDTO> fingerprint) {
        this.fingerprint = fingerprint;
    }

    public List<IccardDTO> getIccard() {
        return iccard;
    }

    public void setIccard(List<IccardDTO> iccard) {
        this.iccard = iccard;
    }

    public List<PalmDTO> getPalm() {
        return palm;
    }

    public void setPalm(List<PalmDTO> palm) {
        this.palm = palm;
    }

    @Override
    public String toString() {
        // Null fields print as the text null. The list fields print through List.toString, which
        // calls each element's own toString.
        return "LockUserDetailBean{" +
                "type=" + type +
                ", id=" + id +
                ", alias='" + alias + '\'' +
                ", userinfo=" + userinfo +
                ", fingerprint=" + fingerprint +
                ", iccard=" + iccard +
                ", palm=" + palm +
                '}';
    }

    /**
     * The dates and daily bounds stay Strings. The sample shows empty strings, which stay distinct
     * from null when a key is absent.
     */
    public static class UserinfoDTO implements Serializable {
        /**
         * authority : 0
         * start_date :
         * end_date :
         * start_daily :
         * end_daily :
         * weekly : -1
         */

        @SerializedName("authority")
        private Integer authority;
        @SerializedName("start_date")
        private String startDate;
        @SerializedName("end_date")
        private String endDate;
        @SerializedName("start_daily")
        private String startDaily;
        @SerializedName("end_daily")
        private String endDaily;
        /**
         * This starts at -1 rather than null. It stays -1 when the object is built in code or the
         * JSON omits weekly, and otherwise the parsed value replaces it.
         */
        @SerializedName("weekly")
        private  Integer weekly = -1;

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


        @Override
        public String toString() {
            return "UserinfoDTO{" +
                    "authority=" + authority +
                    ", startDate='" + startDate + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", startDaily='" + startDaily + '\'' +
                    ", endDaily='" + endDaily + '\'' +
                    ", weekly=" + weekly +
                    '}';
        }
    }

    public static class FingerprintDTO implements Serializable {
        /**
         * alias : aa
         * tag : 12
         * bg 0 编辑状态 始终显示96byte，这样的数据  1:取消编辑 2:恢复默认
         */

        @SerializedName("alias")
        private String alias;
        @SerializedName("tag")
        private String tag;
        /**
         * The field is boxed, so it is null when absent, and null matches none of the 0, 1 or 2
         * states noted above.
         */
        @SerializedName("bg")
        private Integer bg;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public Integer getBg() {
            return bg;
        }

        public void setBg(Integer bg) {
            this.bg = bg;
        }

        /**
         * Only alias and tag appear in the text, so two entries that differ only in bg print the
         * same.
         */
        @Override
        public String toString() {
            return "FingerprintDTO{" +
                    "alias='" + alias + '\'' +
                    ", tag='" + tag + '\'' +
                    '}';
        }
    }

    /**
     * Unlike the fingerprint and palm entries, this type has no bg field, so a card entry carries
     * only alias and tag.
     */
    public static class IccardDTO implements Serializable {
        /**
         * alias : bb
         * tag : 23
         */

        @SerializedName("alias")
        private String alias;
        @SerializedName("tag")
        private String tag;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        @Override
        public String toString() {
            return "IccardDTO{" +
                    "alias='" + alias + '\'' +
                    ", tag='" + tag + '\'' +
                    '}';
        }
    }

    /**
     * This has the same shape as FingerprintDTO, including bg. It is kept as its own class so that
     * each list in the outer record gets its own element type.
     */
    public static class PalmDTO implements Serializable {
        /**
         * alias : cc
         * tag : 34
         */

        @SerializedName("alias")
        private String alias;
        @SerializedName("tag")
        private String tag;

        /**
         * The field is null when the JSON entry has no bg key, because it is a boxed Integer.
         */
        @SerializedName("bg")
        private Integer bg;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public Integer getBg() {
            return bg;
        }

        public void setBg(Integer bg) {
            this.bg = bg;
        }

        @Override
        public String toString() {
            // The bg field is not printed, just as in FingerprintDTO.toString.
            return "PalmDTO{" +
                    "alias='" + alias + '\'' +
                    ", tag='" + tag + '\'' +
                    '}';
        }
    }
}
