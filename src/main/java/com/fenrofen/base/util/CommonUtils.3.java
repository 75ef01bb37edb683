package com.fenrofen.base.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;
import com.fenrofen.base.R;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.OrderInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers for mapping error codes and request results to messages, building
 * device and NVR connection strings, creating dialogs, detecting language,
 * parsing orders, installing APKs, and measuring, listing and clearing log
 * and cache folders.
 */
public class CommonUtils {

    public static String getRequestDescTransfer(Context context, int requestCode) {
        if (context == null) {
            return null;
        }
        // Unlisted codes are shown as a network error, and a null context gives null.
        switch (requestCode) {
            case 1002://转让失败
                return context.getString(R.string.device_transfer_fail);

            case 3001:
                return context.getString(R.string.device_transfer_error_3001);

            case 3002:
                return context.getString(R.string.device_transfer_error_3002);

            case 3003:
                return context.getString(R.string.device_transfer_error_3003);

            case 3004:
                return context.getString(R.string.device_transfer_error_3004);

            case 1018://账号不存在
                return context.getString(R.string.toast_account_no_exist);

            case 1059:
                return context.getString(R.string.device_transfer_error_1059);

            case 1207:
                return context.getString(R.string.device_transfer_error_1207);

            case 3008:
                return context.getString(R.string.device_transfer_error_3008);

            case 3007:
                return context.getString(R.string.device_transfer_error_3007);

            case 3009:
                return context.getString(R.string.device_transfer_error_3009);

            case 3005:
                return context.getString(R.string.device_receive_fail);
            default:
                return context.getString(R.string.toast_network_error);
        }
    }

    public static String dealErrorCode(Context context, String errorCode) {
        if (context == null) {
            return null;
        }
        String errorCodeMsg;
        // errorCode must not be null, because a switch on a null String throws
        // NullPointerException. Unlisted codes get the same message as 1000 to 1003.
        switch (errorCode) {
            case "1001":
            case "1002":
            case "1003":
            case "1000":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg1);
                break;
            case "2000":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg2);
                break;
            case "2001":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg3);
                break;

            case "2010":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg4);
                break;

            case "2011":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg5);
                break;

            case "2020":
            case "2050":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg6);
                break;

            case "2021":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg7);
                break;

            case "2022":
            case "2023":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg8);
                break;
            case "2024":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg9);
                break;
            case "3001":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3001);
                break;
            case "3002":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3002);
                break;
            case "3003":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3003);
                break;
            case "3004":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3004);
                break;
            case "3005":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3005);
                break;
            case "3006":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3006);
                break;
            case "3007":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3007);
                break;
            case "3008":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3008);
                break;
            case "3009":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3009);
                break;
            case "3010":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3010);
                break;
            case "90001":
                errorCodeMsg = context.getString(R.string.device_no_areas);
                break;
            case "90002":
                errorCodeMsg = context.getString(R.string.device_already_be_bind2);
                break;
            case "90003":
                errorCodeMsg = context.getString(R.string.alert_null_search);
                break;
            default:
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg1);
        }
        return errorCodeMsg;
    }

    /**
     * 获取设备连接字符
     *
     * @param deviceInfo 设备信息
     * @return 连接字符
     */
    public static String getCameraString(BaseDeviceInfo deviceInfo) {
        JSONObject jsonObject = new JSONObject();
        // Factory 9 devices get the did, initstring, licenceid and protocolv keys, while all
        // others get only uuid. The username, password, factory and mode keys follow for both.
        if (deviceInfo.getFactory() == 9) {
            try {
                // Each put has its own try, so a failure on one key does not stop the remaining
                // keys from being written.
                jsonObject.put("trytimes", 3);
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
            try {
                jsonObject.put("udpport", 12305);
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
            try {
                jsonObject.put("did", deviceInfo.getDeviceUUID());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
            try {
                // This value is used only when the device supplies no initstring of its own.
                String initStringValue = "EBGAEIBIKHJJGFJKEOGCFAEPHPMAHONDGJFPBKCPAJJMLFKBDBAGCJPBGOLKIKLKAJMJKFDOOFMOBECEJIMM";
                jsonObject.put("initstring", TextUtils.isEmpty(deviceInfo.getInitstring()) ? initStringValue : deviceInfo.getInitstring());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }

            // The same key is put again further down with the same value, and the later put
            // replaces this one.
            try {
                jsonObject.put("factory", deviceInfo.getFactory());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }

            try {
                jsonObject.put("delaysec", 5);
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
            try {
                jsonObject.put("licenceid", deviceInfo.getSnNum());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
            try {
                jsonObject.put("protocolv", deviceInfo.getP2p());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
        } else {
            try {
                jsonObject.put("uuid", deviceInfo.getDeviceUUID());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
        }

        try {
            jsonObject.put("username", "admin");
        } catch (JSONException e) {
            Logger.e("CommonUtils", e.getMessage());
        }

        try {
            jsonObject.put("password", deviceInfo.getHostKey());
        } catch (JSONException e) {
            Logger.e("CommonUtils", e.getMessage());
        }

        try {
            jsonObject.put("factory", deviceInfo.getFactory());
        } catch (JSONException e) {
            Logger.e("CommonUtils", e.getMessage());
        }
        try {
            jsonObject.put("mode", 5);
        } catch (JSONException e) {
            Logger.e("CommonUtils", e.getMessage());
        }
        return jsonObject.toString();
    }

    /**
     * 转换字节大小
     *
     * @param includeSize 字节Num
     */
    public static String getFlowString(int includeSize) {
        // The input is in bytes and is always shown as at least KB. For example, 1,572,864 gives
        // 1536 KB, which is not below 1024, so the result is "1.50MB". The decimal separator
        // follows the default locale.
        DecimalFormat df = new DecimalFormat("######0.00");
        double tempSize = (double) includeSize / 1024;
        if (tempSize < 1024) {
            return df.format(tempSize) + "KB";
        } else {
            tempSize = tempSize / 1024;
            if (tempSize < 1024) {
                return df.format(tempSize) + "MB";
            } else {
                tempSize = tempSize / 1024;
                return df.format(tempSize) + "GB";
            }
        }
    }

    /**
     * 震动提醒
     */
    public static void vibrateStart(Context context, long milliseconds) {
        // Unlike the pattern overload, there is no null check or catch here, so a missing vibrator
        // service throws.
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    public static void virateCancel(Context context) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vib.cancel();
    }

    /**
     * 开始震动提醒
     */
    public static void vibrateStart(Context context, long[] pattern, int repeat) {
        Vibrator vib;
        try {
            vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vib != null) {
                // From API 24, the pattern is tagged with alarm usage attributes. repeat is an
                // index into pattern, and -1 plays it once. Any failure is swallowed.
                if (Build.VERSION.SDK_INT >= 24) {
                    vib.vibrate(pattern, repeat, new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM).build());
                } else {
                    vib.vibrate(pattern, repeat);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取消息推送时间
     */
    public static long getMessageTime(String args) {
        // Returns 0 when args is not valid JSON or has no "t" field.
        long time = 0;
        try {
            BaseJSONObject object = new BaseJSONObject(args);
            time = object.optLong("t");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 获取NVR连接字符
     *
     * @param cameraInfo 设备信息
     * @return 连接字符
     */
    public static String getNVRString(CameraInfo cameraInfo) {
        JSONObject jsonObject = new JSONObject();
        if (cameraInfo.getFactory() == 9) {
            try {
                jsonObject.put("trytimes", 3);
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
            try {
                jsonObject.put("udpport", 12305);
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
            try {
                jsonObject.put("did", cameraInfo.getDeviceUUID());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
            try {
                String initStringValue = "EBGAEIBIKHJJGFJKEOGCFAEPHPMAHONDGJFPBKCPAJJMLFKBDBAGCJPBGOLKIKLKAJMJKFDOOFMOBECEJIMM";
                jsonObject.put("initstring", TextUtils.isEmpty(cameraInfo.getInitstring()) ? initStringValue : cameraInfo.getInitstring());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }

            try {
                jsonObject.put("factory", cameraInfo.getFactory());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }

            try {
                jsonObject.put("delaysec", 5);
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
        } else {
            // Outside factory 9, the NVR UUID is used rather than the camera's own UUID, and the
            // password below is the NVR key.
            try {
                jsonObject.put("uuid", cameraInfo.getNvrUUID());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
        }
        try {
            jsonObject.put("username", "admin");
        } catch (JSONException e) {
            Logger.e("CommonUtils", e.getMessage());
        }

        try {
            jsonObject.put("password", cameraInfo.getNvrKey());
        } catch (JSONException e) {
            Logger.e("CommonUtils", e.getMessage());
        }

        // This is written last, so it replaces the factory value put in the factory-9 branch. The
        // NVR string always carries factory 3.
        try {
            jsonObject.put("factory", 3);
        } catch (JSONException e) {
            Logger.e("CommonUtils", e.getMessage());
        }

        try {
            jsonObject.put("mode", 5);
        } catch (JSONException e) {
            Logger.e("CommonUtils", e.getMessage());
        }
        return jsonObject.toString();
    }

    /**
     * 展示弹框
     */
    public static CustomDialog getDlg(Context context, String title, String msg, DialogInterface.OnClickListener rightLsr, boolean cansel) {
        // getString never returns null here, so the OK button is always added. The method returns
        // null if building the dialog throws, so callers must check for it. cansel controls both
        // back-key and outside-touch cancelling.
        String right = context.getString(R.string.com_ok);
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(msg);
            if (right != null) {
                builder.setPositiveButton(right, rightLsr);
            }
            CustomDialog dlg1 = builder.create();
            dlg1.setCancelable(cansel);
            dlg1.setCanceledOnTouchOutside(cansel);
            return dlg1;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 展示弹框
     */
    public static CustomDialog getDlg(Context context, String title, String msg, String right, DialogInterface.OnClickListener rightLsr, String left, DialogInterface.OnClickListener leftLsr, boolean cansel) {
        // A button is added only when its label is non-null. The method returns null if building
        // the dialog throws.
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(msg);
            if (right != null) {
                builder.setPositiveButton(right, rightLsr);
            }
            if (left != null) {
                builder.setNegativeButton(left, leftLsr);
            }
            CustomDialog dlg1 = builder.create();
            dlg1.setCancelable(cansel);
            dlg1.setCanceledOnTouchOutside(cansel);
            return dlg1;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 获取当前语言缩写
     */
    public static String getLangType(Context context) {
        Locale current;
        if (Build.VERSION.SDK_INT >= 24) {
            // Only the first of the user's preferred locales is checked.
            current = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            current = context.getResources().getConfiguration().locale;
        }
        String language = current.getLanguage();
        String country = current.getCountry();
        Log.i("tag", "local--Language: " + language + "; country: " + country);
        // Any language not listed below falls back to "en".
        String langType = "en";
        if (language.startsWith("zh")) {
            langType = "zh";
        } else if (language.startsWith("de")) {
            langType = "de";
        } else if (language.startsWith("es")) {
            langType = "es";
        } else if (language.startsWith("fr")) {
            langType = "fr";
        } else if (language.startsWith("ja")) {
            langType = "ja";
        } else if (language.startsWith("ko")) {
            langType = "ko";
        } else if (language.startsWith("nl")) {
            langType = "nl";
        } else if (language.startsWith("pl")) {
            langType = "pl";
        } else if (language.startsWith("it")) {
            langType = "it";
        } else if (language.startsWith("pt")) {
            // Brazilian Portuguese is sent as "pt-", and all other Portuguese as "pt".
            langType = country.equals("BR") ? "pt-" : "pt";
        } else if (language.startsWith("ru")) {
            langType = "ru";
        } else if (language.startsWith("uk")) {
            langType = "uk";
        } else if (language.startsWith("in")) {
            langType = "id";
        } else if (language.startsWith("cs")) {
            langType = "cs";
        } else if (language.startsWith("fi")) {
            langType = "fi";
        } else if (language.startsWith("sv")) {
            langType = "sv";
        } else if (language.startsWith("vi")) {
            langType = "vi";
        } else if (language.startsWith("hu")) {
            langType = "hu";
        } else if (language.startsWith("ar")) {
            langType = "ar";
        } else if (language.startsWith("nb")) {
            langType = "nb";
        } else if (language.startsWith("th")) {
            langType = "th";
        } else if (language.startsWith("da")) {
            langType = "da";
        } else if (language.startsWith("el")) {
            langType = "el";
        }
        return langType;
    }

    /**
     * Null entries are skipped. getOrderInfo never returns null, so every non-null entry is added.
     */
    public static ArrayList<OrderInfo> getOrderInfos(BaseJSONArray array) {
        ArrayList<OrderInfo> infos = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i) == null) {
                continue;
            }
            OrderInfo info = getOrderInfo(array.getJSONObject(i));
            if (info != null) {
                infos.add(info);
            }
        }
        return infos;
    }


    public static OrderInfo getOrderInfo(BaseJSONObject object) {
        OrderInfo info = new OrderInfo();
        info.setPayUrl(object.optString("payUrl", ""));
        info.setLeastTime(object.optString("LeastTime", ""));
        info.setCreateDate(object.optString("createDate", ""));
        info.setOrderNum(object.optString("orderNum", ""));
        // A payMoney value that is present but not a number, including an empty string, throws
        // NumberFormatException and ends the whole list parse.
        info.setPayMoney(new BigDecimal(object.optString("payMoney", "0")));
        info.setServerTime(object.optInt("serverTime", 0));
        info.setServerStartTime(object.optLong("serverStartTime", 0));
        info.setMealType(object.optString("mealType", "M"));
        info.setServerEndTime(object.optLong("serverEndTime", 0));
        info.setUserID(object.optString("userID", ""));
        info.setStorageTime(object.optInt("storageTime", 0));
        info.setDeviceID(object.optString("deviceID", ""));
        return info;
    }

    /**
     * 获取当前的版本名称
     */
    public static String getVersion(Context context) {
        // The result is null when the package cannot be found.
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("CommonUtils", e.getMessage());
        }
        return version;
    }

    /**
     * 获取当前版本号
     */
    public static int getVersionCode(Context context) {
        // The result is 0 when the package cannot be found.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("CommonUtils", e.getMessage());
        }
        return versionCode;
    }

    /**
     * 跳转安装包安装页面
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.DEFAULT");
        // This flag is needed because the context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            // This grant lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        context.startActivity(intent);
    }

    public static String getLogSize(Context context) {
        File file = new File(context.getExternalFilesDir(""), "AndroidLog");
        long size = getFolderSize(file);
        String strSize = convertFileSize(size);
        Logger.i("CommonUtils", "LogList--" + "longSize:" + size + "; stringSize: " + strSize);
        return strSize;
    }

    /**
     * 获取日志文件存储路径
     */
    public static List<String> getLogList(Context context) {
        List<String> list = new ArrayList<>();
        File file = new File(context.getExternalFilesDir(""), "AndroidLog");
        long size = getFolderSize(file);
        // The threshold is 5 MB, or 5,242,880 bytes. At or below it, the logs of the last 7 days
        // are returned.
        if (size > 5 * 1024 * 1024) {
            // Each pass narrows the window to 6, 5, 4 and then 3 days. Because isValid deletes
            // older files, the folder shrinks between passes, so the size is measured again each
            // time. The first pass always assigns the list, since nothing is deleted between the
            // outer check and it. Once the folder drops to 5 MB or less, the list from the last
            // pass that ran is kept.
            for (int i = 1; i < 5; i++) {
                size = getFolderSize(file);
                if (size > 5 * 1024 * 1024) {
                    list = getLogByDay(context, 7 - i);
                }
            }
        } else {
            list = getLogByDay(context, 7);
        }
        Logger.i("CommonUtils", "LogList--listSize: " + list.size());
        // getLogSize walks the folder again, so this log line costs a second full traversal.
        Logger.i("CommonUtils", "LogList--logSize: " + getLogSize(context));
        return list;
    }

    /**
     * 删除过期日志文件
     */
    public static void deleteExpiredLogs(Context context) {
        File logFile = new File(context.getExternalFilesDir(""), "AndroidLog");
        File[] files = logFile.listFiles();
        if (files != null && files.length > 0) {
            Logger.i("CommonUtils", "LogList--" + files.length);
            for (File file : files) {
                // isValid is called here only for its side effect of deleting logs older than 7
                // days.
                isValid(file, 7);
            }
        }
    }

    public static List<String> getLogByDay(Context context, int day) {
        List<String> list = new ArrayList<>();
        File file = new File(context.getExternalFilesDir(""), "AndroidLog");
        Logger.i("CommonUtils", "LogList--" + file.getAbsolutePath() + "; day: " + day);
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File file1 : files) {
                boolean valid = isValid(file1, day);
                if (valid) {
                    list.add(file1.getAbsolutePath());
                }
            }
        }
        return list;
    }

    /**
     * Checks whether a log file is younger than the given number of days and deletes it when it is
     * not. Every caller that only tests a file's age therefore also removes old logs.
     */
    private static boolean isValid(File file, int day) {
        String[] split = file.getAbsolutePath().split("/");
        String filName = split[split.length - 1];
        // The file name must carry a yyyyMMddHHmmss stamp in characters 4 to 17, after a
        // four-character prefix. A name shorter than 18 characters throws
        // StringIndexOutOfBoundsException here.
        String time = filName.substring(4, 18);
        long timeLong = timeToLong(time, "yyyyMMddHHmmss");
        long currentLong = System.currentTimeMillis();

        // This is computed in int arithmetic. 7 days gives 604,800,000 ms, and the product stays
        // within int range only for day values up to 24.
        long dayLong = 24 * 60 * 60 * 1000 * day;
        boolean isValid = currentLong - timeLong < dayLong;
        if (!isValid) {
            file.delete();
        }
        Logger.i("CommonUtils", "LogList--" + "isValid: " + isValid + "; time: " + time + "; timeLong: " + timeLong + "; currentLong: " + currentLong + "---" + dayLong);
        return isValid;
    }

    /**
     * 获取所有缓存大小
     */
    public static String getALlCacheSize(Context context) {
        long size1 = getFolderSize(context.getCacheDir());
        // External folders count only while external storage is mounted; otherwise they add 0.
        long size2 = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? getFolderSize(context.getExternalCacheDir()) : 0;
        long size3 = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? getFolderSize(new File(FileUtil.getInstance().getAlertImagePath())) : 0;
        return convertFileSize(size1 + size2 + size3);
    }

    /**
     * 获取缓存大小
     */
    public static String getCacheSize(Context context) {
        long size1 = getFolderSize(context.getCacheDir());
        long size2 = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? getFolderSize(context.getExternalCacheDir()) : 0;
        return convertFileSize(size1 + size2);
    }

    /**
     * 获取报警图片缓存大小
     */
    public static String getAlarmImageSize(Context context) {
        long size = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? getFolderSize(new File(FileUtil.getInstance().getAlertImagePath())) : 0;
        return convertFileSize(size);
    }

    /**
     * 获取文件大小
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            // listFiles returns null for a missing folder or a plain file, and a null argument
            // also throws here. The catch turns both into a size of 0, or whatever was summed
            // before the failure.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            Logger.e("CommonUtils", e.getMessage());
        }
        return size;
    }

    /*
     * 清除所有文件
     */
    public static void clearAllData(Context context) {
        // Unlike clearCacheFile, this also removes the alert images.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
            deleteDir(new File(FileUtil.getInstance().getAlertImagePath()));
        }
    }

    /*
     * 清除缓存文件
     */
    public static void clearCacheFile(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            deleteDir(context.getExternalCacheDir());
    }

    /*
     * 清除报警图片
     */
    public static void clearAlarmImage(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            deleteDir(new File(FileUtil.getInstance().getAlertImagePath()));
        // Stored image paths are also cleared for the signed-in user. With no user info, only the
        // files are removed.
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            long uid = FenrofenUser.getInstance().getUserInfo().getUserID();
            AlertMsgDb.getInstance(context).clearAlertMsgImagePath(uid);
        }
    }

    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        // Only files are deleted. The directory itself and its subdirectories are walked but never
        // removed, and the first failed delete stops the walk and returns false.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return true;
        }
        return dir.delete();
    }

    /**
     * Locale.CHINA fixes '.' as the decimal separator whatever the device locale is. For example,
     * 1,572,864 bytes gives "1.5 MB", and 157,286,400 bytes gives "150 MB" because values above
     * 100 drop the decimal.
     */
    private static String convertFileSize(long size) {
        String cacheSizeVal;
        final long kb = 1024;
        final long mb = kb * 1024;
        final long gb = mb * 1024;
        if (size >= gb) {
            cacheSizeVal = String.format(Locale.CHINA, "%.1f GB", (float) size / gb);
        } else if (size >= mb) {
            float f = (float) size / mb;
            cacheSizeVal = String.format(Locale.CHINA, f > 100 ? "%.0f MB" : "%.1f MB", f);
        } else if (size >= kb) {
            float f = (float) size / kb;
            cacheSizeVal = String.format(Locale.CHINA, f > 100 ? "%.0f KB" : "%.1f KB", f);
        } else {
            cacheSizeVal = String.format(Locale.CHINA, "%d B", size);
        }

        return cacheSizeVal;
    }
}
