package com.fenrofen.base.util;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.view.dialog.BabyInstallGuideDialogView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.EnjoyInfo;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.OrderStatus;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class CommonUtils {

    public static String getHuntDeviceName(String sn) {
        // The hunting camera list is cached per user under the user ID plus MMKV_HUNTING. Returns
        // "" when there is no cache, the JSON fails to parse, or no entry has this serial number.
        String huntCache = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
        if (huntCache != null) {
            try {
                BaseJSONArray jsonArray = new BaseJSONArray(huntCache);
                List<CameraInfo> cameraInfos = JsonUtil.getHuntCameraINfo(jsonArray);
                for (int i = 0; i < cameraInfos.size(); i++) {
                    if (cameraInfos.get(i).getSnNum().equals(sn)) {
                        return cameraInfos.get(i).getDeviceName();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }


    public static void setHuntDeviceName(String sn, String name) {
        String huntCache = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
        if (huntCache != null) {
            try {
                BaseJSONArray jsonArray = new BaseJSONArray(huntCache);
                List<CameraInfo> cameraInfos = JsonUtil.getHuntCameraINfo(jsonArray);
                for (int i = 0; i < cameraInfos.size(); i++) {
                    // Only the first entry with this serial number is renamed. The whole list is
                    // re-serialized and written back only when a match is found.
                    if (cameraInfos.get(i).getSnNum().equals(sn)) {
                        cameraInfos.get(i).setDeviceName(name);
                        MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING,com.fenrofen.sdk.utils.GsonUtil.toJson(cameraInfos));
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static void deleteHuntCamera(CameraInfo info) {
        if (info == null) {
            return;
        }
        String huntCache = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
        if (huntCache != null) {
            try {
                BaseJSONArray jsonArray = new BaseJSONArray(huntCache);
                List<CameraInfo> cameraInfos = JsonUtil.getHuntCameraINfo(jsonArray);
                // Every entry with this device ID is removed, not just the first. The list is
                // written back even if nothing matched.
                for (Iterator<CameraInfo> it = cameraInfos.iterator(); it.hasNext(); ) {
                    CameraInfo cameraInfo = it.next();
                    if (cameraInfo.getDeviceID().equals(info.getDeviceID())) {
                        it.remove();
                    }
                }
                MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING,com.fenrofen.sdk.utils.GsonUtil.toJson(cameraInfos));
                // The hunting token is cleared by storing an empty string, while the per-serial
                // firmware and update-dialog caches below are deleted outright. None of this runs
                // when no list is cached.
                MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + info.getDeviceID() + MMKVUtil.MMKV_TOKEN_HUNTING, "");
                MMKVUtil.deleteData("CACHE_FIRMWARE_VERSION_" + info.getSnNum());
                MMKVUtil.deleteData("CACHE_HUNT_UPDATE_DIALOG_IS_SHOW_" + info.getSnNum());
                MMKVUtil.deleteData("CACHE_HUNT_UPDATE_DES_" + info.getSnNum());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取时区
     */
    public static int getTimeZone() {
        Date nowTime = new Date();
        Calendar calendar = Calendar.getInstance();
        int timeZone = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffset = calendar.get(Calendar.DST_OFFSET);
        // Negated whole-hour offset including DST. For UTC+8 this is -8 and for UTC-5 it is 5.
        // Half-hour zones lose the fraction, so UTC+5:30 gives -5.
        timeZone = -(timeZone / 3600000 + dstOffset / 3600000);
        // This shifts the calendar by the same count in milliseconds. Those few milliseconds are
        // dropped again by the integer division at the end.
        calendar.add(Calendar.MILLISECOND, timeZone);
        calendar.add(Calendar.HOUR, timeZone);
        long timeInMillis = calendar.getTimeInMillis();
        // For UTC+8 the gap is about 8h plus a few ms, which gives 8. For UTC-5 it is about -5h,
        // which gives -5, because division truncates toward zero.
        Long aLong = nowTime.getTime() - timeInMillis;
        return Long.valueOf(aLong / 3600000).intValue();
    }

    /**
     * @uri  图片路径
     */
    public static Bitmap decodeUri(String uri,int width,int height) {
        Bitmap bitmap = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // First pass reads only the image size, so no pixels are allocated here.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(uri, opts);
        int inSampleSize = 1;

        // Raise the sample size until neither side exceeds 1.4 times the target. Example: a 4000
        // px width with a target of 1000 stops at 3, since 4000/3 = 1333.
        for (int i = 0; i < Integer.MAX_VALUE; i++) {
            if ((opts.outWidth / inSampleSize > width && opts.outWidth / inSampleSize > width * 1.4)
                    || (opts.outHeight / inSampleSize > height && opts.outHeight / inSampleSize > height * 1.4)) {
                inSampleSize++;
            } else {
                break;
            }
        }
        // The decoder rounds a non-power-of-two sample size down to a power of two, so 3 is
        // decoded as 2.
        opts.inSampleSize = inSampleSize;
        opts.inJustDecodeBounds = false;
        // RGB_565 uses 2 bytes per pixel with no alpha, half the memory of ARGB_8888.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        try {
            bitmap = BitmapFactory.decodeFile(uri, opts);
        } catch (Throwable e) {
            bitmap = null;
            e.printStackTrace();
        }


        return bitmap;
    }

    public static void setServiceBindInfo(String serviceBindInfo) {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            PreferenceUtils.getInstance().setServiceBindInfo(FenrofenUser.getInstance().getUserInfo().getUserID(), serviceBindInfo);
        }
    }

    public static String getServiceBindInfo() {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            return PreferenceUtils.getInstance().getServiceBindInfo(FenrofenUser.getInstance().getUserInfo().getUserID());
        }
        return "";
    }

    public static void setBindToServiceTime(long time) {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            PreferenceUtils.getInstance().setBindToServiceTime(FenrofenUser.getInstance().getUserInfo().getUserID(), time);
        }
    }

    public static boolean getBindToServiceToday() {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            return TimeUtil.isToday(PreferenceUtils.getInstance().getBindToServiceTime(FenrofenUser.getInstance().getUserInfo().getUserID()));
        }
        return false;
    }


    public static void setBindToServiceDialog(boolean show) {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            PreferenceUtils.getInstance().setBindToServiceDialog(FenrofenUser.getInstance().getUserInfo().getUserID(), show);
        }
    }

    public static boolean getBindToServiceDialog(EnjoyInfo enjoyInfo) {
        // True only when a user is logged in, the per-user dialog flag is set, and at least one of
        // the cloud, AI or 4G entries asks to jump.
        return FenrofenUser.getInstance().getUserInfo() != null && PreferenceUtils.getInstance().getBindToServiceDialog(FenrofenUser.getInstance().getUserInfo().getUserID())
                && enjoyInfo != null && ((enjoyInfo.getCloudEnjoy() != null && enjoyInfo.getCloudEnjoy().isJump())
                || (enjoyInfo.getAiEnjoy() != null && enjoyInfo.getAiEnjoy().isJump())
                || (enjoyInfo.getFourGEnjoy() != null && enjoyInfo.getFourGEnjoy().isJump()));
    }


    public static void setBindToServiceTips(boolean show) {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            PreferenceUtils.getInstance().setBindToServiceTips(FenrofenUser.getInstance().getUserInfo().getUserID(), show);
        }
    }

    public static boolean getBindToServiceTips() {
        // Bind info is stored as EnjoyInfo JSON. An empty value leaves enjoyInfo null, so the
        // result is false.
        String serviceBindInfo = getServiceBindInfo();
        EnjoyInfo enjoyInfo = null;
        if (!TextUtils.isEmpty(serviceBindInfo)) {
            enjoyInfo = com.fenrofen.sdk.utils.GsonUtil.fromJson(serviceBindInfo, EnjoyInfo.class);
        }
        return FenrofenUser.getInstance().getUserInfo() != null && PreferenceUtils.getInstance().getBindToServiceTips(FenrofenUser.getInstance().getUserInfo().getUserID())
                && enjoyInfo != null && ((enjoyInfo.getCloudEnjoy() != null && enjoyInfo.getCloudEnjoy().isJump())
                || (enjoyInfo.getAiEnjoy() != null && enjoyInfo.getAiEnjoy().isJump())
                || (enjoyInfo.getFourGEnjoy() != null && enjoyInfo.getFourGEnjoy().isJump()));
    }


    /**
     * 缓存设备中是否有自己名下 sba 大于 0 的蓝牙底座或NVR
     */
    public static boolean hasBleBaseOrNvr() {
        List<CameraInfo> cameraInfos = new ArrayList<>();
        for (CameraInfo info : Preference.getPreference().getCacheDeviceList()) {
            // Only devices this user owns with an sba above 0 count. The list is built just to
            // test whether it is empty.
            if (info.isMaster() && info.getSba() > 0 && (FenrofenDeviceUtil.isNvrOrBase(info))) {
                cameraInfos.add(info);
            }
        }
        return !cameraInfos.isEmpty();
    }

    /**
     * 是否享受非核心免流
     */
    public static boolean hasDataFree(String deviceId) {
        // With no logged-in user, the data stored under tag 0 is read.
        long tag = FenrofenUser.getInstance().getUserInfo() != null ? FenrofenUser.getInstance().getUserInfo().getUserID() : 0;
        NonCoreInfo nonCoreInfo = com.fenrofen.sdk.utils.GsonUtil.fromJson(PreferenceUtils.getInstance().getNonCoreInfoData(tag), NonCoreInfo.class);
        if (nonCoreInfo != null && !nonCoreInfo.getDeviceList().isEmpty()) {
            for (NonCoreInfo.NonCoreBean bean : nonCoreInfo.getDeviceList()) {
                // Device IDs are compared as strings, so the caller passes the decimal form.
                if (String.valueOf(bean.getDeviceID()).equals(deviceId) && bean.isFreeFlow()) {
                    return true;
                }
            }
        }
        return false;
    }


    public static ButtomFullDialogView showPetFoodLowPowerDialog(Context mContext) {
        try {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pet_food_low_power, null, false);
            ButtomFullDialogView dialog = new ButtomFullDialogView(mContext, view, false);
            TextView btnStart = view.findViewById(R.id.tv_start);
            btnStart.setOnClickListener(v -> {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    dialog.dismiss();
                    // The dialog must be created from a BaseActivity context, because the button
                    // finishes that activity.
                    BaseActivity baseActivity = (BaseActivity) mContext;
                    baseActivity.finish();
                }
            });
            dialog.show();
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    public static ButtomFullDialogView showScreenConnectStatusDialog(Context mContext) {
        try {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_screen_connect_status, null, false);
            ButtomFullDialogView dialog = new ButtomFullDialogView(mContext, view, false);
            TextView btnStart = view.findViewById(R.id.tv_start);
            btnStart.setOnClickListener(v -> {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    dialog.dismiss();
                    ARouterUtil.goActivity("/app/main/activity");
                }
            });
            dialog.show();
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVoiceName(Context mContext, CameraInfo cameraInfo, int i) {
        // Cat-capable devices name slots 0 to 2. Every other slot, and every slot on other
        // devices, is labelled with its 1-based number, so index 3 becomes "4".
        if (FenrofenDeviceUtil.isSupportCat(cameraInfo)) {
            switch (i) {
                case 0:
                    return mContext.getString(R.string.device_pet_kitten_call);
                case 1:
                    return mContext.getString(R.string.device_pet_female_cat_call);
                case 2:
                    return mContext.getString(R.string.device_pet_kibble_call);
                default:
                    return mContext.getString(R.string.com_audio) + " " + (i + 1);
            }
        }
        return mContext.getString(R.string.com_audio) + " " + (i + 1);
    }

    public static BabyInstallGuideDialogView showBabyInstallGuideDialog(Context mContext, String deviceId) {
        // Two flags suppress the guide. The JVM system property lasts only for this process, and
        // the MMKV flag persists. If either is set, no dialog is shown and null is returned.
        if ("true".equals(System.getProperty("IS_SHOW_BABY_INSTALL_GUIDE_" + deviceId, "false"))) {
            return null;
        }

        if (MMKVUtil.getDataBool("IS_SHOW_BABY_INSTALL_GUIDE_" + deviceId)) {
            return null;
        }
        try {
            BabyInstallGuideDialogView dialog = new BabyInstallGuideDialogView(mContext, deviceId);
            dialog.show();
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Produces a JSON array string such as ["a","b"]. A null or empty list gives "".
     */
    public static String formatDeviceId(List<String> strings) {
        String deviceId = "";
        if (strings != null && !strings.isEmpty()) {
            BaseJSONArray deviceIds = new BaseJSONArray();
            for (int i = 0; i < strings.size(); i++) {
                deviceIds.put(strings.get(i));
            }
            deviceId = deviceIds.toString();
        }
        return deviceId;
    }


    public static boolean hasOrderNeedDeal(List<OrderStatus> orderStatuses) {
        if (orderStatuses != null && !orderStatuses.isEmpty()) {
            for (OrderStatus orderStatus : orderStatuses) {
                if (orderStatus.getStatus() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public static long getOrderStatusTime(int packageType, List<OrderStatus> orderStatuses) {
        if (orderStatuses != null && !orderStatuses.isEmpty()) {
            for (OrderStatus orderStatus : orderStatuses) {
                // The first pending order (status 1) of this package type decides the result. It
                // returns 0 if its pay status is 1, otherwise its time. The result is -1 when no
                // such order exists.
                if (orderStatus.getStatus() == 1 && orderStatus.getPackageType() == packageType) {
                    if (orderStatus.getPayStatus() == 1) {
                        return 0;
                    }
                    return orderStatus.getTime();
                }
            }
        }
        return -1;
    }

    public static long getUserIdTag() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        // Falls back to 0 (or "" below) when no user is logged in, so callers cannot tell a
        // logged-out state from a real ID.
        return userInfo != null ? userInfo.getUserID() : 0;
    }


    public static String getUserIdTag(String tag) {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        return userInfo != null ? userInfo.getUserID() + tag : "";
    }

    /**
     * 得到 服务包时间（年 季 月）
     */
    public static String formatPackageTime(Context context, String mealType, int serverTime) {
        String quantityStr = "";
        if ("Y".equals(mealType)) {
            if (serverTime > 1) {
                // Locale.CHINA fixes the digit formatting regardless of the device language.
                // Counts of 1 or less use the singular string.
                quantityStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_years), serverTime);
            } else {
                quantityStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_year), serverTime);
            }
        } else if ("S".equals(mealType)) {
            // Seasons are concatenated rather than formatted, so there is no singular or plural
            // choice. An unknown meal type returns "".
            quantityStr = serverTime + context.getString(R.string.cloud_service_season);
        } else if ("M".equals(mealType)) {
            if (serverTime > 1) {
                quantityStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_months), serverTime);
            } else {
                quantityStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_month), serverTime);
            }
        }
        return quantityStr;
    }

    /**
     * 得到 服务包赠送试用文案
     */
    public static String formatTrialString(Context context, String trialStr, ServicePackageBean bean) {
        return formatTrialString(context, trialStr, bean, false);
    }

    public static String formatTrialString(Context context, String trialStr, ServicePackageBean bean, boolean isNeedFormat) {
        if (bean == null) {
            // With no package, the template is filled with an empty argument so its placeholder
            // does not show.
            return String.format(Locale.CHINA, trialStr, "");
        }
        String quantityStr = formatServerTime(context, bean.getServerTime(), bean.getMealType());
        String serverNameStr = formatServerName(context, bean.getPackageType(), bean.getStorageType(),
                bean.getAiType(), bean.getCloudType());
        String language = getLangType(context);
        String formatSep = " ";
        // Chinese, Japanese and Korean join the duration and the name without a space.
        if ("zh".equals(language) || "ja".equals(language) || "ko".equals(language)) {
            formatSep = "";
        }
        // The two-argument form needs a template with two placeholders. Otherwise duration and
        // name fill one placeholder.
        if (isNeedFormat) {
            return String.format(Locale.CHINA, trialStr, quantityStr, serverNameStr);
        }
        return String.format(Locale.CHINA, trialStr, quantityStr + formatSep + serverNameStr);
    }

    public static String formatServerTime(Context context, int serverTime, String mealType) {
        String quantityStr = "";
        // Years and seasons always use the "one year" and "one season" text, whatever serverTime
        // holds.
        if ("Y".equals(mealType)) {
            quantityStr = context.getString(R.string.service_buy_one_year);
        } else if ("S".equals(mealType)) {
            quantityStr = context.getString(R.string.service_buy_one_season);
        } else if ("M".equals(mealType)) {
            if (serverTime > 1) {
                quantityStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_months), serverTime);
            } else {
                quantityStr = context.getString(R.string.service_buy_one_month);
            }
        } else if ("W".equals(mealType)) {
            // Weeks are shown as days, and a count of zero or less is treated as one week. Two
            // weeks become 14 days.
            if (serverTime <= 0) {
                serverTime = 1;
            }
            quantityStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_days), serverTime * 7);
        } else if ("D".equals(mealType)) {
            if (serverTime > 1) {
                quantityStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_days), serverTime);
            } else {
                quantityStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_day), serverTime);
            }
        }
        return quantityStr;
    }

    public static String formatServerName(Context context, int packageType, int storageType, int aiType, int cloudType) {
        String nameStr = "";
        // Package types: 4 has no name, 3 is cloud plus AI, and 2 is 4G data with optional cloud
        // and AI. 1 is AI only, and any other value is cloud storage with optional AI. A
        // storageType of 0 means event recording, and anything else means continuous.
        if (packageType == 4) {
            nameStr = "";
        } else if (packageType == 3) {
            nameStr = context.getString(R.string.device_setting_cloud) + "+AI";
        } else if (packageType == 2) {
            nameStr = context.getString(R.string.com_4g_data_package);
            if (cloudType == 1) {
                if (storageType == 0) {
                    nameStr = nameStr + "+" + context.getString(R.string.cloud_storage_event);
                } else {
                    nameStr = nameStr + "+" + context.getString(R.string.cloud_storage_continuous);
                }
            }
            if (aiType == 1) {
                nameStr = nameStr + "+" + context.getString(R.string.ai_plan_high_grade);
            }
        } else if (packageType == 1) {
            nameStr = context.getString(R.string.ai_plan_high_grade);
        } else {
            if (storageType == 0) {
                nameStr = context.getString(R.string.cloud_storage_event);
            } else {
                nameStr = context.getString(R.string.cloud_storage_continuous);
            }
            if (aiType == 1) {
                nameStr = nameStr + "+" + context.getString(R.string.ai_plan_high_grade);
            }
        }
        return nameStr;
    }

    /**
     * 时间单位转换，按周（W）时换算成天数
     */
    public static int getQuantity(String time, String s) {
        int value = 0;
        try {
            // Decimal input is rounded half up, so "2.5" gives 3. Unparseable text leaves 0.
            double dValue = Double.parseDouble(s);
            value = (int) Math.round(dValue);
        } catch (NumberFormatException e) {
        }
        return getQuantity(time, value);
    }

    public static int getQuantity(String time, int value) {
        // Weeks become days: 2 with "W" gives 14. Every other unit is returned unchanged.
        if ("W".equals(time)) {
            return value * 7;
        }
        return value;
    }

    public static String getFreeTrialStr(Context context, ServicePackageBean bean) {
        String trialStr = "";
        if (context != null && bean != null) {
            int quantity = 0;
            try {
                // Unparseable quantities fall back to 0 here, unlike the default of 1 in
                // formatTrialServiceName.
                double dValue = Double.parseDouble(bean.getFreeMealQuantity());
                quantity = (int) Math.round(dValue);
            } catch (NumberFormatException e) {
            }
            if ("D".equals(bean.getFreeMealType())) {
                if (quantity > 1) {
                    trialStr = String.format(context.getString(R.string.cloud_service_days), quantity);
                } else {
                    trialStr = String.format(context.getString(R.string.cloud_service_day), quantity);
                }
            } else if ("W".equals(bean.getFreeMealType())) {
                trialStr = String.format(context.getString(R.string.cloud_service_days), quantity * 7);
            } else if ("M".equals(bean.getFreeMealType())) {
                if (quantity > 1) {
                    trialStr = String.format(context.getString(R.string.cloud_service_months), quantity);
                } else {
                    trialStr = String.format(context.getString(R.string.cloud_service_month), quantity);
                }
            } else if ("S".equals(bean.getFreeMealType())) {
                // Seasons are shown as months: 1 becomes 3.
                trialStr = String.format(context.getString(R.string.cloud_service_months), quantity * 3);
            } else if ("Y".equals(bean.getFreeMealType())) {
                if (quantity > 1) {
                    trialStr = String.format(context.getString(R.string.cloud_service_years), quantity);
                } else {
                    trialStr = String.format(context.getString(R.string.cloud_service_year), quantity);
                }
            }
            // The "free" suffix is appended even when the meal type matched nothing, so the result
            // can be the suffix alone.
            trialStr = trialStr + context.getString(R.string.com_free);
            return trialStr;
        }
        return trialStr;
    }

    public static String formatPackageInfo(Context context, ServicePackageBean bean) {
        String packageInfo = "";
        if (context != null && bean != null) {
            String day = "";
            String qu = "";
            String ai = "";
            // A storage time of 0 or less leaves the day count out of the text.
            if (bean.getStorageTime() > 0) {
                day = String.format(context.getString(R.string.cloud_service_days), bean.getStorageTime());
            }
            if (bean.getStorageType() == 1) {
                qu = context.getString(R.string.my_service_cloud_continuous);
            } else {
                qu = context.getString(R.string.my_service_cloud_event);
            }
            if (bean.getAiType() == 1) {
                ai = "+AI";
            }
            packageInfo = day + getFormatSep(context) + qu + ai + " " + formatMealTypeInfo(context, bean);
            return packageInfo;
        }
        return packageInfo;
    }

    private static String getFormatSep(Context context) {
        String language = getLangType(context);
        String formatSep = " ";
        if ("zh".equals(language) || "ja".equals(language) || "ko".equals(language)) {
            formatSep = "";
        }
        return formatSep;
    }

    public static String formatPackageInfoDiscount(Context context, ServicePackageBean bean) {
        String packageInfo = "";
        if (context != null && bean != null) {
            String day = "";
            String qu = "";
            String ai = "";
            if (bean.getStorageTime() > 0) {
                day = String.format(context.getString(R.string.cloud_service_days), bean.getStorageTime());
            }
            if (bean.getStorageType() == 1) {
                // These labels carry their own leading space, since no language-specific separator
                // is used here.
                qu = " " + context.getString(R.string.cloud_service_record_all_day);
            } else {
                qu = " " + context.getString(R.string.device_setting_playback_event);
            }
            if (bean.getAiType() == 1) {
                ai = "+AI";
            }
            packageInfo = day + qu + ai;
            return packageInfo;
        }
        return packageInfo;
    }

    /**
     * 得到 服务包 试用名字（时长 云存储类型 AI）
     * SALE_TYPE 0 使用赠送时长 1 使用套餐时长
     */
    public static String formatTrialServiceName(Context context, ServicePackageBean bean, int SALE_TYPE) {
        if (context != null && bean != null) {
            // Type 0 uses the free trial type and quantity, and type 1 uses the purchased meal
            // type and serverTime. Any other type returns "".
            if (SALE_TYPE == 0) {
                int quantity = 1;
                try {
                    // Integer.parseInt rejects decimals, so "1.5" keeps the default quantity of 1.
                    quantity = Integer.parseInt(bean.getFreeMealQuantity());
                } catch (NumberFormatException e) {
                }
                return formatTrialServiceName(context, bean.getPackageType(), bean.getFreeMealType(), quantity, bean.getStorageType(),
                        bean.getAiType(), bean.getCloudType());
            } else if (SALE_TYPE == 1) {
                return formatTrialServiceName(context, bean.getPackageType(), bean.getMealType(), bean.getServerTime(), bean.getStorageType(),
                        bean.getAiType(), bean.getCloudType());
            }
        }
        return "";
    }

    /**
     * 获得活动时长文案
     */
    public static String formatTrialServiceTime(Context context, ServicePackageBean bean, int SALE_TYPE) {
        if (context != null && bean != null) {
            if (SALE_TYPE == 0) {
                int quantity = 1;
                try {
                    quantity = Integer.parseInt(bean.getFreeMealQuantity());
                } catch (NumberFormatException e) {
                }
                return FTime(context, bean.getFreeMealType(), quantity);
            } else if (SALE_TYPE == 1) {
                return FTime(context, bean.getMealType(), bean.getServerTime());
            }
        }
        return "";
    }

    /**
     * 得到 服务包 试用内容（云存储类型 AI）
     * SALE_TYPE 0 赠送 1 套餐
     */
    public static String formatTrialServiceContent(Context context, ServicePackageBean bean, int SALE_TYPE) {
        if (context != null && bean != null) {
            if (SALE_TYPE == 0) {
                // Both sale types produce the same content.
                return FCloud(context, bean.getStorageType()) + FAi(bean.getAiType());
            } else if (SALE_TYPE == 1) {
                return FCloud(context, bean.getStorageType()) + FAi(bean.getAiType());
            }
        }
        return "";
    }

    public static String formatTrialServiceName(Context context, int packageType, String mealType, int serverTime, int storageType
            , int aiType, int cloudType) {
        String language = getLangType(context);
        String formatSep = " ";
        if ("zh".equals(language) || "ja".equals(language) || "ko".equals(language)) {
            formatSep = "";
        }
        // Only packageType 0 yields a name. Every other type returns "".
        if (packageType == 0) {
            return FTime(context, mealType, serverTime) + formatSep + FCloud(context, storageType) + FAi(aiType);
        }

        return "";
    }


}
