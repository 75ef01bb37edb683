/*
 * Serializable data holder for per-device account data, with no logic beyond getters, setters and
 * public fields. A NonCoreInfo carries a cache time, two int switches and a list of NonCoreBean
 * entries. Each NonCoreBean in turn holds lists of ActBean and Promotions and one CloudFreeInfo,
 * and each Promotions points to a FeedBack and a Questionnaire. Every type in the graph implements
 * Serializable, so the whole tree can go through Java serialization as long as the lists placed in
 * it are serializable too.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NonCoreInfo implements Serializable {

    private long cacheTime;
    private int refreshSwitch;
    /**
     * Starts at 1, while refreshSwitch and the other int switches start at 0, so a new instance
     * whose setter is never called reports this switch as 1.
     */
    private int bluetoothAddSwitch = 1;
    /**
     * Starts as an empty, non-null list, so a new instance can be iterated without a null check.
     * The getter returns this same list, so changes a caller makes through it alter this object.
     * The setter stores whatever reference it is given, including null, without copying.
     */
    private List<NonCoreBean> deviceList = new ArrayList<>();

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public int getRefreshSwitch() {
        return refreshSwitch;
    }

    public void setRefreshSwitch(int refreshSwitch) {
        this.refreshSwitch = refreshSwitch;
    }

    public int getBluetoothAddSwitch() {
        return bluetoothAddSwitch;
    }

    public void setBluetoothAddSwitch(int bluetoothAddSwitch) {
        this.bluetoothAddSwitch = bluetoothAddSwitch;
    }

    public List<NonCoreBean> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<NonCoreBean> deviceList) {
        this.deviceList = deviceList;
    }

    /**
     * One device's entry inside deviceList. It combines ids, several int switches and nested
     * promotion and activity data.
     */
    public static class NonCoreBean implements Serializable {

        private long deviceID;
        private long userID;
        private String tp;
        private String uuid;
        private int useFactorySimCard;
        private boolean freeFlow;
        private String afterSaleMail;
        private int freeCloudSwitch;
        private int lightSleep;
        private int deepSleep;
        /**
         * Starts empty and non-null, like promotions, so callers can iterate it on a fresh bean.
         */
        private List<ActBean> actCodeActivityList = new ArrayList<>();
        /**
         * Unlike the two lists, this starts as null and stays null until setCloudFreeInfo is
         * called, so readers must null-check getCloudFreeInfo().
         */
        private CloudFreeInfo cloudFreeInfo;

        /**
         * The accessors come before the promotions field they use. Java allows a method to refer
         * to a field declared further down, so this order has no effect.
         */
        public List<Promotions> getPromotions() {
            return promotions;
        }

        public void setPromotions(List<Promotions> promotions) {
            this.promotions = promotions;
        }

        /**
         * Starts as an empty list. The setter swaps in the caller's reference as it is, with no
         * copy.
         */
        private List<Promotions> promotions = new ArrayList<>();

        public long getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(long deviceID) {
            this.deviceID = deviceID;
        }

        public long getUserID() {
            return userID;
        }

        public void setUserID(long userID) {
            this.userID = userID;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }

        public int getUseFactorySimCard() {
            return useFactorySimCard;
        }

        public void setUseFactorySimCard(int useFactorySimCard) {
            this.useFactorySimCard = useFactorySimCard;
        }

        public String getAfterSaleMail() {
            return afterSaleMail;
        }

        public void setAfterSaleMail(String afterSaleMail) {
            this.afterSaleMail = afterSaleMail;
        }

        public List<ActBean> getActCodeActivityList() {
            return actCodeActivityList;
        }

        public void setActCodeActivityList(List<ActBean> actCodeActivityList) {
            this.actCodeActivityList = actCodeActivityList;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getFreeCloudSwitch() {
            return freeCloudSwitch;
        }

        public void setFreeCloudSwitch(int freeCloudSwitch) {
            this.freeCloudSwitch = freeCloudSwitch;
        }

        public int getLightSleep() {
            return lightSleep;
        }

        public void setLightSleep(int lightSleep) {
            this.lightSleep = lightSleep;
        }

        public int getDeepSleep() {
            return deepSleep;
        }

        public void setDeepSleep(int deepSleep) {
            this.deepSleep = deepSleep;
        }

        public boolean isFreeFlow() {
            return freeFlow;
        }

        public void setFreeFlow(boolean freeFlow) {
            this.freeFlow = freeFlow;
        }

        public CloudFreeInfo getCloudFreeInfo() {
            return cloudFreeInfo;
        }

        public void setCloudFreeInfo(CloudFreeInfo cloudFreeInfo) {
            this.cloudFreeInfo = cloudFreeInfo;
        }

        /**
         * One entry of actCodeActivityList. The field isDisplay is exposed through
         * isDisplay()/setDisplay, which gives the JavaBeans property name "display", and
         * isDisplayAct likewise becomes "displayAct". Mappers that read fields and mappers that
         * read accessors therefore see different names.
         */
        public static class ActBean implements Serializable {
            private String title;
            private String detail;
            private int type;
            private boolean isDisplay;
            private boolean isDisplayAct;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public boolean isDisplay() {
                return isDisplay;
            }

            public void setDisplay(boolean display) {
                isDisplay = display;
            }

            public boolean isDisplayAct() {
                return isDisplayAct;
            }

            public void setDisplayAct(boolean displayNew) {
                isDisplayAct = displayNew;
            }
        }

        /**
         * Public mutable fields with no accessors. The explicit empty constructor leaves every
         * field at its default (0 or null) until callers assign them.
         */
        public static class CloudFreeInfo implements Serializable {
            public long serverEndTime;
            public int freeType;
            public int type;
            public String packageId;

            public CloudFreeInfo() {
            }

        }

        /**
         * Public fields only. feedBack and questionnaire have no initializer, so they are null
         * unless assigned, and readers must check before dereferencing.
         */
        public static class Promotions implements Serializable {


            public int packageContentType;
            public String promotionId;
            public FeedBack feedBack;
            public Questionnaire questionnaire;

        }

        /**
         * Has the same five fields as FeedBack plus link. serverTime here is an int, while
         * CloudFreeInfo.serverEndTime is a long.
         */
        public static class Questionnaire implements Serializable {


            public boolean show;
            public int serverTime;
            public String type;
            public String mealType;
            public int packageContentType;

            public String link;

        }

        /**
         * Same layout as Questionnaire minus link. The two classes share no supertype, so code
         * that handles both must treat them separately.
         */
        public static class FeedBack implements Serializable {


            public boolean show;
            public int serverTime;
            public String type;
            public String mealType;
            public int packageContentType;

        }

    }
}
