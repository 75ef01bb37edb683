/*
 * Keeps a per-user JSON list of discount offers in preferences and answers questions about it:
 * which offer is active or ranks first, where on the home screen it may appear, and how to format
 * its discount and dates. Lookups that pick an offer re-read the stored JSON through
 * getDiscountsResult and parse it with Gson each time, so nothing is cached in memory. Lower
 * priority values rank higher, and isDiscountsActive gates most picks. Banner and dialog flags are
 * stored under the user ID joined with the offer ID, so a choice made for one offer does not carry
 * over to another.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DiscountsInfo;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class DiscountsUtils {

    /**
     * With no logged-in user the JSON is dropped; appending "" turns the user ID into the
     * preference key.
     */
    public static void setDiscountsResult(String jsonStr) {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null) {
            String userId = userInfo.getUserID() + "";
            PreferenceUtils.getInstance().setDiscountsInfo(userId, jsonStr);
        }
    }

    /**
     * Returns "" rather than null when no user is logged in; otherwise the stored value is passed
     * through as read.
     */
    public static String getDiscountsResult() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        String jsonStr = "";
        if (userInfo != null) {
            String userId = userInfo.getUserID() + "";
            jsonStr = PreferenceUtils.getInstance().getDiscountsInfo(userId);
        }
        return jsonStr;
    }

    /**
     * 折扣套餐是否支持购买
     */
    public static boolean supportDiscountsBuy(int packageType) {
        // Only the first non-null entry with this package type and function type 0 decides the
        // answer, active or not; later entries of the same package type are not checked, unlike
        // getDiscountsInfo, which picks the lowest priority.
        boolean result = false;
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null) {
            String discountsInfo = PreferenceUtils.getInstance().getDiscountsInfo(userInfo.getUserID() + "");
            if (!TextUtils.isEmpty(discountsInfo)) {
                // The anonymous TypeToken subclass keeps the generic type List<DiscountsInfo> so
                // Gson can build typed elements.
                List<DiscountsInfo> discountsInfos = com.fenrofen.sdk.utils.GsonUtil.fromJson(discountsInfo, new TypeToken<List<DiscountsInfo>>() {
                });
                if (discountsInfos != null && !discountsInfos.isEmpty()) {
                    for (DiscountsInfo info : discountsInfos) {
                        // Gson can yield null elements for JSON nulls, so they are skipped here.
                        if (info == null) {
                            continue;
                        }
                        if (info.getPackageType() == packageType && info.getFunctionType() == 0) {
                            result = isDiscountsActive(info);
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Active means protocol version at most 30, the current time strictly inside the start/end
     * window in milliseconds, and either activity type 2, the one listed code, or a used flag
     * other than 1. With start 1000 and end 5000, a time of exactly 5000 gives false because both
     * ends are excluded.
     */
    public static boolean isDiscountsActive(DiscountsInfo discountsInfo) {
        return discountsInfo != null && 30 >= discountsInfo.getAppProtocolVersion()
                && System.currentTimeMillis() < discountsInfo.getEndTime() && System.currentTimeMillis() > discountsInfo.getStartTime()
                && (discountsInfo.getActivityType() == 2 || "halloweenctdgb".equals(discountsInfo.getCode()) || discountsInfo.getUsedFlag() != 1);
    }

    /**
     * The time window comes from the bean, not the offer; the offer only has to exist for the
     * package type and pass the version check, and its used flag and activity type are ignored.
     */
    public static boolean isDiscountsActive(ServicePackageBean bean, int packageType) {
        boolean activity = false;
        if (bean != null) {
            DiscountsInfo discountsInfo = getDiscountsInfo(packageType);
            if (discountsInfo != null && 30 >= discountsInfo.getAppProtocolVersion()
                    && System.currentTimeMillis() < bean.getEndTime() && System.currentTimeMillis() > bean.getStartTime()) {
                activity = true;
            }
        }
        return activity;
    }

    /**
     * Stricter than isDiscountsActive alone: a used flag of 1 hides the dialog even for activity
     * type 2 or the listed code, and a logged-in user is required.
     */
    public static boolean getShowDiscountsDialog(DiscountsInfo discountsInfo) {
        boolean result = false;
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null) {
            if (discountsInfo != null) {
                result = DiscountsUtils.isDiscountsActive(discountsInfo)
                        && discountsInfo.getUsedFlag() != 1;
            }
        }
        return result;
    }

    /**
     * The key is the user ID concatenated with the offer ID, e.g. user 42 and offer "a7" give
     * "42a7".
     */
    public static void setShowDiscountsDialog(DiscountsInfo discountsInfo, boolean showDiscountsDialog) {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null && discountsInfo != null) {
            PreferenceUtils.getInstance().setShowDiscountsDialog(userInfo.getUserID() + discountsInfo.getId(), showDiscountsDialog);
        }
    }

    /**
     * Requires the top type-0 offer to be active and its stored banner flag, keyed by user plus
     * offer ID, to be true.
     */
    public static boolean getShowDiscountsBanner() {
        boolean result = false;
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        DiscountsInfo discountsInfo = getPriorityDiscountsInfo(0);
        if (userInfo != null && discountsInfo != null) {
            result = DiscountsUtils.isDiscountsActive(discountsInfo);
            result = result && PreferenceUtils.getInstance().getShowDiscountsBanner(userInfo.getUserID() + discountsInfo.getId());
        }
        return result;
    }

    /**
     * Writes under the key of whichever offer ranks first at call time; if the stored list later
     * ranks another offer first, that offer's flag is read instead.
     */
    public static void setShowDiscountsBanner(boolean showDiscountsBanner) {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        DiscountsInfo discountsInfo = getPriorityDiscountsInfo(0);
        if (userInfo != null && discountsInfo != null) {
            PreferenceUtils.getInstance().setShowDiscountsBanner(userInfo.getUserID() + discountsInfo.getId(), showDiscountsBanner);
        }
    }

    /**
     * Returns null when there is no user, the JSON is empty, or parsing yields null.
     */
    private static List<DiscountsInfo> getDiscountsInfoList() {
        String discountsResult = getDiscountsResult();
        List<DiscountsInfo> discountsInfos = null;
        if (!TextUtils.isEmpty(discountsResult)) {
            discountsInfos = com.fenrofen.sdk.utils.GsonUtil.fromJson(discountsResult, new TypeToken<List<DiscountsInfo>>() {
            });
        }
        return discountsInfos;
    }

    /**
     * Picks the lowest priority among entries with this package type and function type 0, without
     * checking whether they are active. The strict comparison keeps the earliest on ties:
     * priorities 3, 1, 1 select the second entry.
     */
    public static DiscountsInfo getDiscountsInfo(int packageType) {
        List<DiscountsInfo> discountsInfos = getDiscountsInfoList();
        DiscountsInfo discountsInfo = null;
        if (discountsInfos != null && !discountsInfos.isEmpty()) {
            for (int i = 0; i < discountsInfos.size(); i++) {
                if (discountsInfos.get(i).getPackageType() == packageType && discountsInfos.get(i).getFunctionType() == 0) {
                    if (discountsInfo == null || discountsInfos.get(i).getPriority() < discountsInfo.getPriority()) {
                        discountsInfo = discountsInfos.get(i);
                    }
                }
            }
        }
        return discountsInfo;
    }

    /**
     * Returns the festival type of the first entry only, because the loop returns on its first
     * pass; -1 means no stored list.
     */
    public static int getDiscountsFestivalType() {
        List<DiscountsInfo> discountsInfos = getDiscountsInfoList();
        if (discountsInfos != null && !discountsInfos.isEmpty()) {
            for (DiscountsInfo discountsInfo : discountsInfos) {
                return discountsInfo.getFestivalType();
            }
        }
        return -1;
    }

    /**
     * Returns "" at once unless called from order checking. Otherwise it keeps the ID of the
     * active matching entry with the lowest priority, with -1 meaning none chosen yet: priorities
     * 5 then 2 yield the second entry's ID.
     */
    public static String getDiscountsSaleId(int packageType, boolean isFromCheckOrder) {
        String saleId = "";
        if (!isFromCheckOrder) {
            return saleId;
        }
        List<DiscountsInfo> discountsInfos = getDiscountsInfoList();
        if (discountsInfos != null && !discountsInfos.isEmpty()) {
            int priority = -1;
            for (DiscountsInfo discountsInfo : discountsInfos) {
                if ((packageType == discountsInfo.getPackageType()) && discountsInfo.getFunctionType() == 0 && isDiscountsActive(discountsInfo)) {
                    if (priority == -1 || discountsInfo.getPriority() < priority) {
                        priority = discountsInfo.getPriority();
                        saleId = discountsInfo.getId();
                    }
                }
            }
        }
        return saleId;
    }

    /**
     * Defaults to the order-checking path, so a sale ID is looked up.
     */
    public static String getDiscountsSaleId(int packageType) {
        return getDiscountsSaleId(packageType, true);
    }

    /**
     * True when the offer qualifies for either the middle dialog or the bottom floating box.
     */
    public static boolean showHomeDialog(DiscountsInfo discountsInfo) {
        return showMiddleDialog(discountsInfo) || showBottomDialog(discountsInfo);
    }

    /**
     * Uses the top active offer; with none, the overload gets null and returns false.
     */
    public static boolean showMiddleDialog() {
        return showMiddleDialog(DiscountsUtils.getPriorityDiscountsInfo(0));
    }

    /**
     * 是否支持首页中间弹窗显示
     */
    public static boolean showMiddleDialog(DiscountsInfo discountsInfo) {
        boolean result = false;
        if (discountsInfo == null) {
            return false;
        }
        // 该优惠码不显示首页优惠信息
        if ("4ghuntesvez".equals(discountsInfo.getCode())) {
            return false;
        }

        // A non-zero operation site is a bit mask: bit 1 for the middle dialog, bit 2 for the top
        // banner, bit 4 for the bottom box. A site of 5 allows middle and bottom but no banner.
        // With site 0, the show mode decides instead, and 2 excludes the middle dialog.
        int siteType = discountsInfo.getOperationSite();
        if (siteType != 0) {
            // 当前位置拥有首页中间弹窗曝光位
            result = 1 == (siteType & 1);
        } else {
            result = discountsInfo.getShowMode() != 2;
        }
        return result;
    }

    /**
     * Combines the placement rules with the user's stored banner flag for the top type-0 offer.
     */
    public static boolean showHomeBanner() {
        boolean result = false;
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        DiscountsInfo discountsInfo = getPriorityDiscountsInfo(0);
        if (userInfo != null && discountsInfo != null) {
            result = showHomeBanner(discountsInfo);
            result = result && PreferenceUtils.getInstance().getShowDiscountsBanner(userInfo.getUserID() + discountsInfo.getId());
        }
        return result;
    }

    /**
     * 是否支持首页顶部Banner
     */
    private static boolean showHomeBanner(DiscountsInfo discountsInfo) {
        boolean result = false;
        if (discountsInfo == null) {
            return false;
        }
        // 该优惠码不显示首页优惠信息
        if ("4ghuntesvez".equals(discountsInfo.getCode())) {
            return false;
        }
        int siteType = discountsInfo.getOperationSite();
        // With site 0 the banner falls back to the show mode, where 1 excludes it.
        if (siteType != 0) {
            // 当前位置拥有首页顶部弹窗曝光位
            result = 2 == (siteType & 2);
        } else {
            result = discountsInfo.getShowMode() != 1;
        }
        return result;
    }

    /**
     * 是否支持首页底部悬浮框
     */
    public static boolean showBottomDialog(DiscountsInfo discountsInfo) {
        boolean result = false;
        if (discountsInfo == null) {
            return false;
        }
        // 该优惠码不显示首页优惠信息
        if ("4ghuntesvez".equals(discountsInfo.getCode())) {
            return false;
        }
        // Unlike the middle and banner checks there is no show-mode fallback, so site 0 gives
        // false.
        int showSite = discountsInfo.getOperationSite();
        // 当前位置拥有首页底部悬浮框位显示
        if (showSite != 0) {
            result = 4 == (showSite & 4);
        }
        return result;
    }

    /**
     * 获取优先级最高的折扣优惠信息
     */
    public static DiscountsInfo getPriorityDiscountsInfo(int type) {
        // Reads the current user's stored JSON and parses it.
        return getPriorityDiscountsInfo(getDiscountsResult(), type);
    }

    /**
     * 获取优先级最高的折扣优惠信息
     */
    public static DiscountsInfo getPriorityDiscountsInfo(String discountsJson, int type) {
        // Returns null for empty JSON or when parsing gives a null or empty list.
        if (!TextUtils.isEmpty(discountsJson)) {
            List<DiscountsInfo> discountsInfos = com.fenrofen.sdk.utils.GsonUtil.fromJson(discountsJson, new TypeToken<List<DiscountsInfo>>() {
            });
            if (discountsInfos != null && !discountsInfos.isEmpty()) {
                return getPriorityDiscountsInfo(discountsInfos, type);
            }
        }
        return null;
    }

    /**
     * 获取优先级最高的折扣优惠信息，
     *
     * @param type 0，表示中弹窗最高优先级，1表示优先级最高的弹窗，2表示banner的优先级最高
     */
    private static DiscountsInfo getPriorityDiscountsInfo(List<DiscountsInfo> discountsInfoList, int type) {
        if (discountsInfoList == null || discountsInfoList.isEmpty()) {
            return null;
        }
        // value越小优先级越高
        int index = -1;
        // Starts at 1000, so offers with priority 1000 or higher are never chosen; the strict
        // comparison keeps the earliest offer on ties.
        int tmpValue = 1000;
        for (int i = 0; i < discountsInfoList.size(); i++) {
            DiscountsInfo discountsInfo = discountsInfoList.get(i);
            // 活动有效
            if (isDiscountsActive(discountsInfo)) {
                // 优先级最高
                if (discountsInfo.getPriority() < tmpValue) {
                    // Only offers passing the type filter lower the bar, so a higher-ranked but
                    // ineligible offer does not block others. For type 1, offer A with priority 1
                    // and show mode 2 is skipped and offer B with priority 3 and show mode 1 is
                    // chosen. Any type other than 0, 1 or 2 yields null.
                    if (type == 0) {
                        tmpValue = discountsInfo.getPriority();
                        index = i;
                    } else if (type == 1) {
                        if ((discountsInfo.getShowMode() != 0 || !TextUtils.isEmpty(discountsInfo.getTitle()))
                                && discountsInfo.getShowMode() != 2) {
                            tmpValue = discountsInfo.getPriority();
                            index = i;
                        }
                    } else if (type == 2) {
                        if ((discountsInfo.getShowMode() != 0 || !TextUtils.isEmpty(discountsInfo.getBannerTitle()))
                                && discountsInfo.getShowMode() != 1) {
                            tmpValue = discountsInfo.getPriority();
                            index = i;
                        }
                    }
                }
            }
        }
        if (index != -1) {
            return discountsInfoList.get(index);
        }
        return null;
    }

    /**
     * Treats the input as a price multiplier and returns the percentage off. For "0.8", 0.8 times
     * 100 is 80.0, 100 minus that is 20.0, and stripping zeros with plain output gives "20%". A
     * null or non-numeric string throws inside the try and yields "".
     */
    public static String formatDiscounts(String discount) {
        try {
            BigDecimal one = new BigDecimal(100);

            BigDecimal two = new BigDecimal(discount);

            BigDecimal three = new BigDecimal(100);

            // 0.8 * 100
            BigDecimal four = two.multiply(three);

            // 100 - (0.8 * 100)
            BigDecimal five = one.subtract(four);


            return five.stripTrailingZeros().toPlainString() + "%";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Multiplies by 10 for the Chinese style: "0.85" becomes 8.50, then "8.5" followed by the 折
     * suffix. Bad input yields "".
     */
    public static String formatCNDiscounts(String discount) {
        try {
            BigDecimal one = new BigDecimal(discount);

            BigDecimal two = new BigDecimal(10);

            BigDecimal thr = one.multiply(two);
            return thr.stripTrailingZeros().toPlainString() + "折";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getDiscountStr(Context context, String discount) {
        // Inserts the percentage from formatDiscounts into the com_discount string resource.
        return String.format(Locale.CHINA, context.getString(R.string.com_discount), DiscountsUtils.formatDiscounts(discount));
    }

    public static String getDiscountStr2(Context context, String discount) {
        // Chinese UI, detected as the "zh" language code, uses the 折 form instead of the
        // percentage.
        if ("zh".equals(CommonUtils.getLangType(context))) {
            return DiscountsUtils.formatCNDiscounts(discount);
        }
        return String.format(Locale.CHINA, context.getString(R.string.com_discount), DiscountsUtils.formatDiscounts(discount));
    }

    public static long getLeftTimeDay(long endTime) {
        // Integer division drops the partial day and the +1 counts it as a whole day: 1.5 days
        // left gives 2, and 0.5 gives 1.
        return (endTime - System.currentTimeMillis()) / (3600 * 24 * 1000) + 1;
    }

    public static String getCouponTime(DiscountsInfo discountsInfo) {
        String couponTimeStr = "";
        // Both timestamps must be positive, otherwise "" is returned.
        if (discountsInfo != null && discountsInfo.getStartTime() > 0 && discountsInfo.getEndTime() > 0) {
            String startTime = TimeUtil.toYR(discountsInfo.getStartTime(), "MM/dd");
            String endTime = TimeUtil.toYR(discountsInfo.getEndTime(), "MM/dd");
            couponTimeStr = startTime + "-" + endTime;
        }
        return couponTimeStr;
    }

    public static String getDiscountsTime() {
        // Uses the top active type-0 offer and the "MM.dd" pattern, without the positive-timestamp
        // check in getCouponTime.
        DiscountsInfo discountsInfo = getPriorityDiscountsInfo(0);
        if (discountsInfo != null) {
            String startTime = TimeUtil.toYR(discountsInfo.getStartTime(), "MM.dd");
            String endTime = TimeUtil.toYR(discountsInfo.getEndTime(), "MM.dd");
            return startTime + "-" + endTime;
        }
        return "";
    }

    public static boolean showFreeTrial() {
        boolean result = false;
        // Only the top-ranked offer is examined: it must be activity type 3, active, used flag 0,
        // with a code that StrUtil.isNull reports as null. A trial offer that does not rank first
        // is not shown.
        DiscountsInfo discountsInfo = DiscountsUtils.getPriorityDiscountsInfo(0);
        // 试用版本
        if (discountsInfo != null && discountsInfo.getActivityType() == 3
                && DiscountsUtils.isDiscountsActive(discountsInfo) && discountsInfo.getUsedFlag() == 0
                && StrUtil.isNull(discountsInfo.getCode())) {
            result = true;
        }
        return result;
    }

    public static boolean showFreeTrial1(CameraInfo cameraInfo) {
        boolean result = false;
        if (cameraInfo != null) {
            // The free trial is offered only to cameras with evt of at least 1 that also show the
            // cloud entry.
            if (cameraInfo.getEvt() >= 1) {
                // 支持云存储入口
                if (FenrofenDeviceUtil.showCloudEntry(cameraInfo)) {
                    result = DiscountsUtils.showFreeTrial();
                }
            }
        }
        return result;
    }
}
