/*
 * Describes one promotion: id and code, title, content and banner text, several link strings, a
 * start and end time, and a set of int type, site, mode and priority codes. Every field is private
 * with a getter and no setter, so values come only from Java deserialization or reflective field
 * access. Until then strings are null and numbers are 0.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DiscountsInfo implements Serializable {
    private int activityType;
    private int appProtocolVersion;
    private String bannerTitle;
    private String bannerUrl;
    private String code;
    private String content;
    /**
     * discount is a string, not a number, so callers must parse it before doing arithmetic with
     * it.
     */
    private String discount;
    /**
     * startTime and endTime are plain longs. The class never checks that startTime comes before
     * endTime.
     */
    private long endTime;
    private int festivalType;
    private int functionType;
    private String id;
    private int operationSite;
    private int packageType;
    private int priority;
    private int showMode;
    private long startTime;
    private String successUrl;
    private String title;
    private String url;
    /**
     * usedFlag is an int code rather than a boolean, and this class gives its values no meaning.
     */
    private int usedFlag;
    private String webLink;

    public int getActivityType() {
        return activityType;
    }

    public int getAppProtocolVersion() {
        return appProtocolVersion;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getDiscount() {
        return discount;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFestivalType() {
        return festivalType;
    }

    public int getFunctionType() {
        return functionType;
    }

    public String getId() {
        return id;
    }

    public int getOperationSite() {
        return operationSite;
    }

    public int getPackageType() {
        return packageType;
    }

    public int getPriority() {
        return priority;
    }

    public int getShowMode() {
        return showMode;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getUsedFlag() {
        return usedFlag;
    }

    public String getWebLink() {
        return webLink;
    }
}
