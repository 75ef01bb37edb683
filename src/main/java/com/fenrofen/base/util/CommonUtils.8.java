package com.fenrofen.base.util;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import androidx.core.widget.NestedScrollView;
import com.fenrofen.base.R;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.view.widget.ExchangeInputDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiMultiLocationInfo;
import com.fenrofen.sdk.bean.AiMultiVideoInfo;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.utils.Logger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Formatting helpers for cloud service and package text, scroll and visibility checks,
 * and AI alarm data conversion.
 */
public class CommonUtils {

    public static String FTime(Context mContext, String type, int value) {
        String result = "";
        if ("D".equals(type)) {
            // For D, M, S and Y, a value of zero or less yields "". W prints any value, and X
            // ignores the value.
            if (value > 1) {
                result = String.format(mContext.getString(R.string.cloud_service_days), value);
            } else if (value == 1) {
                result = String.format(mContext.getString(R.string.cloud_service_day), value);
            }
        } else if ("W".equals(type)) {
            result = value + mContext.getString(R.string.cloud_service_week_unit);
        } else if ("M".equals(type)) {
            if (value > 1) {
                // Month and year counts are formatted with Locale.CHINA so the digits come out as
                // ASCII whatever the default locale is. Day counts use the default locale.
                result = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_months), value);
            } else if (value == 1) {
                result = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_month), value);
            }
        } else if ("S".equals(type)) {
            if (value > 1) {
                result = value + "";
                result = result + mContext.getString(R.string.cloud_service_season);
            } else if (value == 1) {
                result = mContext.getString(R.string.service_buy_one_season);
            }
        } else if ("X".equals(type)) {
            result = mContext.getString(R.string.service_buy_half_year);
        } else if ("Y".equals(type)) {
            if (value > 1) {
                result = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_years), value);
            } else if (value == 1) {
                result = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_year), value);
            }
        }
        return result;
    }

    /**
     * @param type 用于区分是否支持连续录像
     */
    public static String FCloud(Context mContext, int type) {
        String cloudStatus = "";
        // A type other than 0 or 1 gives only the cloud suffix.
        if (type == 1) {
            cloudStatus += mContext.getString(R.string.my_service_cloud_continuous);
        } else if (type == 0) {
            cloudStatus += mContext.getString(R.string.my_service_cloud_event);
        }
        cloudStatus += mContext.getString(R.string.device_setting_cloud);
        return cloudStatus;
    }

    public static String FAi(int type) {
        String aiStatus = "";
        // Any type other than 1 returns "".
        if (type == 1) {
            aiStatus += "+AI";
        }
        return aiStatus;
    }

    public static String formatPackageInfoAi(Context context, ServicePackageBean servicePackage) {
        String packageStatus = "";

        // A null context or package returns "".
        if (null == context || null == servicePackage) {
            return packageStatus;
        }
        packageStatus += "AI";
        packageStatus += " ";
        packageStatus += formatMealTypeInfo(context, servicePackage);
        return packageStatus;
    }

    public static String formatPackageInfo4g(Context context, ServicePackageBean servicePackage) {
        return formatPackageInfo4g(context, servicePackage, false);
    }

    public static String formatPackageInfo4g(Context context, ServicePackageBean servicePackage, boolean isSubscribe) {
        String packageStatus = "";
        if (null == context || null == servicePackage) {
            return packageStatus;
        }
        // The label is built as "4G", then "+" and the cloud text when cloudType is 1, then "+AI"
        // when aiType is 1, then a space and the meal text.
        if (servicePackage.getCloudType() == 1) {
            packageStatus += "4G";
            packageStatus += "+";
            packageStatus += context.getString(R.string.com_cloud);
        } else {
            packageStatus += "4G";
        }
        if (servicePackage.getAiType() == 1) {
            packageStatus += "+AI";
        }
        packageStatus += " ";
        packageStatus += formatMealTypeInfo(context, servicePackage, isSubscribe);
        return packageStatus;
    }

    public static String formatMealTypeInfo(Context context, ServicePackageBean servicePackage) {
        return formatMealTypeInfo(context, servicePackage, false);
    }

    public static String formatMealTypeInfo(Context context, ServicePackageBean servicePackage, boolean isSubscribe) {

        String mealTypeString = "";

        if (null == context || null == servicePackage) {
            return mealTypeString;
        }
        if ("Y".equals(servicePackage.getMealType())) {
            // For Y and X the caller's isSubscribe flag also selects the subscription wording. M,
            // S and W look only at the package's own flag.
            mealTypeString = servicePackage.isSubscribe() || isSubscribe ? context.getString(R.string.service_pay_annually_subscription) : context.getString(R.string.service_buy_one_year);
        } else if ("X".equals(servicePackage.getMealType())) {
            // substring(1) drops the first character of the half-year unit string.
            mealTypeString = servicePackage.isSubscribe() || isSubscribe ? context.getString(R.string.service_pay_half_year_subscription) : context.getString(R.string.device_cloud_half_year_unit).substring(1);
        } else if ("M".equals(servicePackage.getMealType())) {
            mealTypeString = servicePackage.isSubscribe() ? context.getString(R.string.apple_pay_monthly_subscription) : context.getString(R.string.service_buy_one_month);
        } else if ("S".equals(servicePackage.getMealType())) {
            mealTypeString = servicePackage.isSubscribe() ? context.getString(R.string.service_pay_quarterly_subscription) : context.getString(R.string.service_buy_one_season);
        } else if ("W".equals(servicePackage.getMealType())) {
            // Unknown meal types return "".
            mealTypeString = servicePackage.isSubscribe() ? "Weekly" : "One Week";
        }
        return mealTypeString;
    }

    /**
     * 将时长格式化为月/天/小时/分钟文本
     */
    public static String formatActiveTime(Context context, long time) {

        String result = "";
        if (time > 0) {
            long mMinuteMillis = 60 * 1000L;      //1分钟=60*1000豪秒
            long mHourMillis = 60 * mMinuteMillis;//一小时
            long mDayMillis = 24 * mHourMillis;  //1天=24小时=24*60分钟=24*60*60秒
            long mMonthMillis = 30 * mDayMillis;  //1月(一般按30天计算)

            // Each count is the whole time in that unit, truncated. Only the largest non-zero unit
            // is shown. For example, 45 days gives 1 month (30-day month) and 90 minutes gives 1
            // hour. Anything under a minute, zero or negative returns "".
            int pMonth = (int) (time / mMonthMillis);
            int pDay = (int) (time / mDayMillis);
            int pHour = (int) (time / mHourMillis);
            int pMinute = (int) (time / mMinuteMillis);

            if (pMonth > 0) {//按月度计列
                if (pMonth > 1) {
                    result = String.format(context.getString(R.string.cloud_service_months), pMonth);
                } else {
                    result = String.format(context.getString(R.string.cloud_service_month), pMonth);
                }
            } else if (pDay > 0) {//按天计列
                if (pDay > 1) {
                    result = String.format(context.getString(R.string.cloud_service_days), pDay);
                } else {
                    result = String.format(context.getString(R.string.cloud_service_day), pDay);
                }
            } else if (pHour > 0) {//按小时计列
                if (pHour > 1) {
                    result = String.format(context.getString(R.string.cloud_service_hours), pHour);
                } else {
                    result = String.format(context.getString(R.string.cloud_service_hour), pHour);
                }
            } else if (pMinute > 0) {//按分钟计列
                if (pMinute > 1) {
                    result = String.format(context.getString(R.string.cloud_service_minutes), pMinute);
                } else {
                    result = String.format(context.getString(R.string.cloud_service_minute), pMinute);
                }
            }
        }
        return result;
    }

    public static String formatDayTime(Context context, long time) {

        String result = "";
        if (time > 0) {
            // One day is 86,400,000 ms, which fits in an int.
            int mDayMillis = 24 * 60 * 60 * 1000;
            int pDay = (int) (time / mDayMillis);
            // Any remainder rounds up to a whole extra day. For example, 25 hours gives 2 days,
            // while exactly 24 hours gives 1 day.
            long pHour = (int) (time % mDayMillis);
            if (pHour > 0) {
                pDay++;
            }
            if (pDay > 0) {
                if (pDay > 1) {
                    result = String.format(context.getString(R.string.cloud_service_days), pDay);
                } else {
                    result = String.format(context.getString(R.string.cloud_service_day), pDay);
                }
            }
        }
        return result;
    }

    public static String handleJson(String value) {
        if (value != null) {
            // Strings under two characters are returned unchanged, so a lone quote never reaches
            // substring(1, 0). Only one pair of surrounding quotes is removed, so "\"\"" becomes
            // "".
            if (value.length() < 2) {
                return value;
            }
            if (value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
        }
        return value;
    }


    /**
     * True only if some cached device reports isMaster. An empty or null cache gives false.
     */
    public static boolean hasDevice() {
        boolean result = false;
        if (null != Preference.getPreference().getCacheDeviceList() && !Preference.getPreference().getCacheDeviceList().isEmpty()) {
            for (CameraInfo fenrofenDevice : Preference.getPreference().getCacheDeviceList()) {
                if (fenrofenDevice.isMaster()) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    public static boolean isViewVisibleInScrollView(NestedScrollView scrollView, View targetView) {
        Rect svVisibleRect = new Rect();
        targetView.getGlobalVisibleRect(svVisibleRect);
        Rect svVisibleRect2 = new Rect();
        scrollView.getGlobalVisibleRect(svVisibleRect2);

        // The target's screen top is converted into the scroll content's coordinates, so it can be
        // compared with the scrolled window [scrollY, scrollY + height).
        int topY = svVisibleRect.top - svVisibleRect2.top + scrollView.getScrollY();
        int bottomY = topY + targetView.getHeight();

        int refTopY = scrollView.getScrollY();
        int refBottomY = refTopY + scrollView.getHeight();
        // Any vertical overlap counts, so a partly shown view is visible.
        return bottomY > refTopY && topY < refBottomY;
    }

    public static boolean isViewAtScrollViewTop(NestedScrollView scrollView, View view) {

        if (view == null || scrollView == null) {
            return false;
        }

        int offsetY = 0;

        // 计算目标 View 在 ScrollView 中相对于顶部的偏移量
        View currentView = view;
        // getTop values are summed up the parent chain to get the view's offset inside the scroll
        // content. If the scroll view is not an ancestor, the walk goes up to the root.
        while (currentView != null && currentView != scrollView) {
            offsetY += currentView.getTop();
            ViewParent parent = currentView.getParent();
            currentView = parent instanceof View ? (View) parent : null;
        }

        // 获取 ScrollView 当前的滚动偏移量
        int scrollY = scrollView.getScrollY();

        // 判断目标 View 是否滚动到顶部状态
        return scrollY + scrollView.getPaddingTop() >= offsetY;
    }

    public static boolean isServerAddDevice() {
        if (CustomUiManager.isFenrofen()) {
            return !FenrofenUser.getInstance().isChinaAccount();
        }
        return CommonFunction.SHOW_CONFIG_ADD_DEVICE == 1;
    }

    /**
     * 显示自定义输入框
     *
     * @param context           上下文
     * @param title             标题
     * @param content           内容
     * @param okBtnName         确定按钮的文字
     * @param okListener        确定按钮的监听事件
     * @param cancelBtnName     取消按钮的文字
     * @param cancelListener    取消按钮的监听事件
     * @param isBackCancelable  是否允许返回点击取消
     * @param scanClickListener 扫描二维码
     */
    public static ExchangeInputDialog showExchangeInputDlg(final Context context, String title, String content,
                                                           String okBtnName, DialogInterface.OnClickListener okListener,
                                                           String cancelBtnName, DialogInterface.OnClickListener cancelListener,
                                                           boolean isBackCancelable, View.OnClickListener scanClickListener) {
        try {
            ExchangeInputDialog.Builder builder = new ExchangeInputDialog.Builder(context);
            builder.setTitle(title).setMessageTips(content);
            // A null button name leaves that button off the dialog.
            if (okBtnName != null) {
                builder.setPositiveButton(okBtnName, okListener);
            }
            if (cancelBtnName != null) {
                builder.setNegativeButton(cancelBtnName, cancelListener);
            }
            if (scanClickListener != null) {
                builder.setScanClickListener(scanClickListener);
            }
            ExchangeInputDialog dialog = builder.create();
            // isBackCancelable controls both the back key and touches outside the dialog.
            dialog.setCancelable(isBackCancelable);
            dialog.setCanceledOnTouchOutside(isBackCancelable);
            dialog.show();
            return dialog;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Flattens the detection boxes of every camera into one list. Entries with null or empty
     * results are skipped, and location fields are parsed from strings.
     */
    public static List<AiVideoInfo> getMultiAiInfoList(DeviceAlarmMessage alarmMessage) {
        List<AiVideoInfo> alarmVideoInfoList = new ArrayList<>();
        List<AiMultiVideoInfo> aiMultiVideoInfoList = alarmMessage.getAiMultiVideoInfoList();
        if (null == aiMultiVideoInfoList || aiMultiVideoInfoList.isEmpty()) {
            return alarmVideoInfoList;
        }
        for (int m = 0; m < aiMultiVideoInfoList.size(); m++) {
            AiMultiVideoInfo aiMultiVideoInfo = aiMultiVideoInfoList.get(m);
            List<AiMultiLocationInfo> aiMultiLocationInfoList = aiMultiVideoInfo.getResult();
            if (null == aiMultiLocationInfoList || aiMultiLocationInfoList.isEmpty()) {
                continue;
            }
            for (int n = 0; n < aiMultiLocationInfoList.size(); n++) {
                AiMultiLocationInfo aiMultiLocationInfo = aiMultiLocationInfoList.get(n);
                AiVideoInfo aiVideoInfo = new AiVideoInfo();
                aiVideoInfo.name = aiMultiLocationInfo.getName();
                aiVideoInfo.event = aiMultiLocationInfo.getEvent();
                aiVideoInfo.height = Integer.parseInt(aiMultiLocationInfo.getLocation().getHeight());
                aiVideoInfo.width = Integer.parseInt(aiMultiLocationInfo.getLocation().getWidth());
                aiVideoInfo.top = Integer.parseInt(aiMultiLocationInfo.getLocation().getTop());
                aiVideoInfo.left = Integer.parseInt(aiMultiLocationInfo.getLocation().getLeft());
                aiVideoInfo.score = Double.parseDouble(aiMultiLocationInfo.getLocation().getScore());
                alarmVideoInfoList.add(aiVideoInfo);
            }
        }
        return alarmVideoInfoList;
    }

    public static void showErrorToast(Context ctx, int errorId) {
    }

    public static String formatMemory(int memory) {
        // The input is divided by 1024 and printed with two decimals and a '.' separator. For
        // example, 1536 gives "1.50MB".
        return String.format(Locale.CHINA, "%.2f", memory / (1024d)) + "MB";
    }

    /**
     * Returns {key, value} for the smallest value. The map must not be empty, or get(0) throws.
     * Ties keep map iteration order because the sort is stable.
     */
    public static int[] getKeyOfMinValue(Map<Integer, Integer> map) {
        int[] maxKeyValue;
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(map.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<Integer, Integer>>() {
            @Override
            public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
                return o1.getValue() - o2.getValue();
            }
        });
        maxKeyValue = new int[2];
        maxKeyValue[0] = list.get(0).getKey();
        maxKeyValue[1] = list.get(0).getValue();
        return maxKeyValue;
    }

    /**
     * Picks which of the alarm's two images to show and the AI boxes that belong to it. Camera IDs
     * and location fields must be numeric strings, because a parse failure propagates to the
     * caller.
     */
    public static MultiCameraAiInfo getShowMultiCameraAiInfo(DeviceAlarmMessage alarmMessage) {
        MultiCameraAiInfo multiCameraAiInfo = new MultiCameraAiInfo();
        String imageUrl = alarmMessage.getImageUrl1();
        String showImageUrl = alarmMessage.getImageUrl1();
        String imageUrl2 = alarmMessage.getImageUrl2();
        Logger.i("tag", "--->imageUrl11: " + showImageUrl);
        Logger.i("tag", "--->imageUrl22: " + imageUrl2);
        // With no first image, the result is index -1 and an empty box list.
        if (TextUtils.isEmpty(showImageUrl)) {
            multiCameraAiInfo.index = -1;
            multiCameraAiInfo.imageUrl = imageUrl;
            multiCameraAiInfo.alarmVideoInfoList = new ArrayList<>();
            return multiCameraAiInfo;
        }
        int index = -1;
        if (!showImageUrl.startsWith("http")) {
            // The index is the single character just before a four-character suffix. For example,
            // "p_2.jpg" gives substring(len - 5, len - 4) = "2". Names shorter than five
            // characters, or with a non-digit there, throw.
            index = Integer.parseInt(showImageUrl.substring(showImageUrl.length() - 5, showImageUrl.length() - 4));
        }

        // With only one image there is nothing to pair, so the first image is returned with no
        // boxes.
        if (TextUtils.isEmpty(imageUrl2)) {
            multiCameraAiInfo.index = index;
            multiCameraAiInfo.imageUrl = imageUrl;
            multiCameraAiInfo.alarmVideoInfoList = new ArrayList<>();
            return multiCameraAiInfo;
        }
        int index2 = -1;
        if (!imageUrl2.startsWith("http")) {
            index2 = Integer.parseInt(imageUrl2.substring(imageUrl2.length() - 5, imageUrl2.length() - 4));
        }
        // If one URL starts with "http", its index stays -1 and becomes minIndex.
        int minIndex = Math.min(index, index2);
        int maxIndex = Math.max(index, index2);
        List<AiMultiVideoInfo> aiMultiVideoInfoList = alarmMessage.getAiMultiVideoInfoList();
        List<Integer> list = new ArrayList<>();
        if (null == aiMultiVideoInfoList || aiMultiVideoInfoList.isEmpty()) {
            multiCameraAiInfo.index = index;
            multiCameraAiInfo.imageUrl = imageUrl;
            multiCameraAiInfo.alarmVideoInfoList = new ArrayList<>();
            return multiCameraAiInfo;
        }
        for (int m = 0; m < aiMultiVideoInfoList.size(); m++) {
            list.add(Integer.parseInt(aiMultiVideoInfoList.get(m).getCameraID()));
        }
        int max = Collections.max(list);
        int min = Collections.min(list);

        List<AiVideoInfo> alarmVideoInfoList = new ArrayList<>();
        List<AiVideoInfo> alarmVideoInfoList2 = new ArrayList<>();
        // curMax is recomputed from index on every pass, so it holds one value for the whole loop.
        // It is the lowest camera ID when the first image's index is not above the second's (ties
        // included), and the highest camera ID otherwise. Results from that camera go to the first
        // list, and results from every other camera go to alarmVideoInfoList2.
        int curMax = min;
        for (int m = 0; m < aiMultiVideoInfoList.size(); m++) {
            AiMultiVideoInfo aiMultiVideoInfo = aiMultiVideoInfoList.get(m);
            int cameraID = Integer.parseInt(aiMultiVideoInfo.getCameraID());
            if (index == minIndex) {
                curMax = min;
            } else if (index == maxIndex) {
                curMax = max;
            }
            if (cameraID == curMax) {
                List<AiMultiLocationInfo> aiMultiLocationInfoList = aiMultiVideoInfo.getResult();
                if (null == aiMultiLocationInfoList || aiMultiLocationInfoList.isEmpty()) {
                    continue;
                }
                for (int n = 0; n < aiMultiLocationInfoList.size(); n++) {
                    AiMultiLocationInfo aiMultiLocationInfo = aiMultiLocationInfoList.get(n);
                    AiVideoInfo aiVideoInfo = new AiVideoInfo();
                    aiVideoInfo.name = aiMultiLocationInfo.getName();
                    aiVideoInfo.event = aiMultiLocationInfo.getEvent();
                    aiVideoInfo.height = Integer.parseInt(aiMultiLocationInfo.getLocation().getHeight());
                    aiVideoInfo.width = Integer.parseInt(aiMultiLocationInfo.getLocation().getWidth());
                    aiVideoInfo.top = Integer.parseInt(aiMultiLocationInfo.getLocation().getTop());
                    aiVideoInfo.left = Integer.parseInt(aiMultiLocationInfo.getLocation().getLeft());
                    aiVideoInfo.score = Double.parseDouble(aiMultiLocationInfo.getLocation().getScore());
                    alarmVideoInfoList.add(aiVideoInfo);
                }
            } else {
                List<AiMultiLocationInfo> aiMultiLocationInfoList = aiMultiVideoInfo.getResult();
                if (null == aiMultiLocationInfoList || aiMultiLocationInfoList.isEmpty()) {
                    continue;
                }
                for (int n = 0; n < aiMultiLocationInfoList.size(); n++) {
                    AiMultiLocationInfo aiMultiLocationInfo = aiMultiLocationInfoList.get(n);
                    AiVideoInfo aiVideoInfo = new AiVideoInfo();
                    aiVideoInfo.name = aiMultiLocationInfo.getName();
                    aiVideoInfo.event = aiMultiLocationInfo.getEvent();
                    aiVideoInfo.height = Integer.parseInt(aiMultiLocationInfo.getLocation().getHeight());
                    aiVideoInfo.width = Integer.parseInt(aiMultiLocationInfo.getLocation().getWidth());
                    aiVideoInfo.top = Integer.parseInt(aiMultiLocationInfo.getLocation().getTop());
                    aiVideoInfo.left = Integer.parseInt(aiMultiLocationInfo.getLocation().getLeft());
                    aiVideoInfo.score = Double.parseDouble(aiMultiLocationInfo.getLocation().getScore());
                    alarmVideoInfoList2.add(aiVideoInfo);
                }
            }
        }
        // When exactly one of the first two entries has a null result list, the picture shown
        // follows the camera that did report results. If that camera is not curMax, both the image
        // and the boxes switch to the second image's side.
        if (!aiMultiVideoInfoList.isEmpty()) {
            List<AiMultiLocationInfo> aiMultiLocationInfoList0 = aiMultiVideoInfoList.get(0).getResult();
            List<AiMultiLocationInfo> aiMultiLocationInfoList1 = aiMultiVideoInfoList.get(1).getResult();
            if (null == aiMultiLocationInfoList0 || null == aiMultiLocationInfoList1) {
                if (null != aiMultiLocationInfoList0) {
                    int index12 = Integer.parseInt(aiMultiVideoInfoList.get(0).getCameraID());
                    if (index12 != curMax) {
                        showImageUrl = imageUrl2;
                    }
                    if (index12 != curMax) {
                        alarmVideoInfoList = alarmVideoInfoList2;
                    }
                } else if (null != aiMultiLocationInfoList1) {
                    int index12 = Integer.parseInt(aiMultiVideoInfoList.get(1).getCameraID());
                    if (index12 != curMax) {
                        showImageUrl = imageUrl2;
                    }
                    if (index12 != curMax) {
                        alarmVideoInfoList = alarmVideoInfoList2;
                    }
                }
            }
        }
        // The index is re-read from whichever URL is finally shown. If that URL starts with
        // "http", the index is not set on this path and keeps the int default 0, unlike the early
        // returns, which give -1.
        if (!TextUtils.isEmpty(showImageUrl) && !showImageUrl.startsWith("http")) {
            multiCameraAiInfo.index = Integer.parseInt(showImageUrl.substring(showImageUrl.length() - 5, showImageUrl.length() - 4));
        }


        multiCameraAiInfo.imageUrl = showImageUrl;
        multiCameraAiInfo.alarmVideoInfoList = alarmVideoInfoList;
        return multiCameraAiInfo;
    }

    private static byte charToByteAscii2(char c) {
        return (byte) c;
    }

    /**
     * Result of getShowMultiCameraAiInfo: index of the shown image, its URL, and the boxes drawn
     * over it.
     */
    public static class MultiCameraAiInfo {
        public int index;
        public String imageUrl;
        public List<AiVideoInfo> alarmVideoInfoList;
    }

}
