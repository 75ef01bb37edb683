package com.fenrofen.sdk.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.json.BaseJSONObject;

import org.json.JSONArray;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.SocketFactory;
import javax.net.ssl.HttpsURLConnection;

/**
 * Helpers of the SDK: app and device identifiers, the signed parameters of the open IoT API and
 * the JSON bodies it takes.
 */
public class SdkUtils {
    private static final String TAG = "SdkUtils";
    /** A signed IoT request stays valid this many seconds. */
    private static final long EXPIRES_SECONDS = 3600;

    /** Serials are compared and sent trimmed and in upper case. */
    public static String formatSn(String sn) {
        return sn == null ? "" : sn.trim().toUpperCase(Locale.US);
    }

    /** The licence id of a device is its formatted serial. */
    public static String formatLicenceId(String sn) {
        return formatSn(sn);
    }

    /**
     * The device UUID of a scanned code with blanks and separators removed, so fixed positions
     * can be read. A code that carries it as a "uuid" parameter or JSON key gives that value.
     */
    public static String dealUUiD(String uuid) {
        if (uuid == null) {
            return "";
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"?uuid\"?\\s*[=:]\\s*\"?([^&\",}]+)").matcher(uuid);
        if (m.find()) {
            uuid = m.group(1);
        }
        StringBuilder sb = new StringBuilder();
        for (char c : uuid.trim().toCharArray()) {
            if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return "";
        }
        return String.valueOf(Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode);
    }

    private static PackageInfo packageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The APP_STORE_CHANNEL meta-data of the application, "" without one. */
    public static String getAppStoreChannel(Context context) {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("APP_STORE_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("APP_STORE_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, "getAppStoreChannel: " + e.getMessage());
        }
        return "";
    }

    /** A large or extra-large screen counts as a pad. */
    public static boolean isPad(Context context) {
        if (context == null) {
            return false;
        }
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * The language the server and the web pages take: the locale's language code, with "jp" for
     * Japanese and "zh" for every Chinese variant.
     */
    public static String getLangType(Context context) {
        Locale locale = context == null ? Locale.getDefault() : context.getResources().getConfiguration().getLocales().get(0);
        String language = locale == null ? "en" : locale.getLanguage();
        if (TextUtils.isEmpty(language)) {
            return "en";
        }
        switch (language) {
            case "ja":
                return "jp";
            case "iw":
                return "he";
            case "in":
                return "id";
            default:
                return language.toLowerCase(Locale.US);
        }
    }

    /** The device reports temperature in kelvin; this gives degrees Celsius. */
    public static double getTemperature(double kelvin) {
        return Math.round((kelvin - 273.15) * 10) / 10.0;
    }

    /** One stream tag per lens of a multi-camera device, in lens order. */
    public static int[] getMultiCameraTags(CameraInfo cameraInfo) {
        int count = 4;
        if (cameraInfo != null && cameraInfo.getMultipleVideo() != null && cameraInfo.getMultipleVideo().size() > count) {
            count = cameraInfo.getMultipleVideo().size();
        }
        int[] tags = new int[count];
        for (int i = 0; i < count; i++) {
            tags[i] = i;
        }
        return tags;
    }

    /** The first activity of the device that is to be displayed, null when none is. */
    public static NonCoreInfo.NonCoreBean.ActBean getPriorityActBean(NonCoreInfo.NonCoreBean bean) {
        if (bean == null || bean.getActCodeActivityList() == null) {
            return null;
        }
        for (NonCoreInfo.NonCoreBean.ActBean act : bean.getActCodeActivityList()) {
            if (act != null && act.isDisplay()) {
                return act;
            }
        }
        return null;
    }

    /** The socket factory of the IoT MQTT channel: TLS with the platform's trust settings. */
    public static SocketFactory getIotFactory(Application application) {
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }

    // ---------------------------------------------------------------- open IoT API

    /** Expiry of a signed request, in epoch seconds, on a whole minute. */
    public static String getTimeOut() {
        long now = System.currentTimeMillis() / 1000;
        return String.valueOf((now / 60) * 60 + EXPIRES_SECONDS);
    }

    /** Base64 HMAC-SHA1 over action, path and expiry (the value getTimeOut gives). */
    public static String getSignature(String path, String action, String accessKey) {
        return sign(accessKey, action + "\n" + path + "\n" + getTimeOut());
    }

    /** The Date header of a signed request (RFC 1123, GMT). */
    public static String getGmtTime() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    /** "accessId:signature" with the signature over action, path, the body's MD5 and the date. */
    public static String getAuthorization(String body, String accessId, String path, String action, String accessKey) {
        String md5 = Md5.getInstance().encrypt(body == null ? "" : body);
        return accessId + ":" + sign(accessKey, action + "\n" + path + "\n" + md5 + "\n" + getGmtTime());
    }

    /** The same for a POST with a JSON body, whose Content-Type is part of what is signed. */
    public static String getPostAuthorization(String body, String accessId, String path, String action, String accessKey) {
        String md5 = Md5.getInstance().encrypt(body == null ? "" : body);
        return accessId + ":" + sign(accessKey, "POST\n" + action + "\n" + path + "\n" + md5 + "\napplication/json\n" + getGmtTime());
    }

    private static String sign(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((key == null ? "" : key).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return BaseUtils.encode(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            Logger.e(TAG, "sign: " + e.getMessage());
            return "";
        }
    }

    /** {"iot":[names]}; an empty list asks for every property. */
    public static String getParamsJson(List<String> names) {
        return getParamsJson(names, 0);
    }

    /** {"iot":[names]}, with "channel" for a channel of an NVR (above 0). */
    public static String getParamsJson(List<String> names, int channel) {
        BaseJSONObject json = new BaseJSONObject();
        JSONArray array = new JSONArray();
        if (names != null) {
            for (String name : names) {
                array.put(name);
            }
        }
        json.put("iot", array);
        if (channel > 0) {
            json.put("channel", channel);
        }
        return json.toString();
    }

    /** {"iot":[the object's keys]}. */
    public static String getParamsJson(BaseJSONObject names) {
        BaseJSONObject json = new BaseJSONObject();
        JSONArray array = new JSONArray();
        if (names != null) {
            java.util.Iterator<String> keys = names.keys();
            while (keys.hasNext()) {
                array.put(keys.next());
            }
        }
        json.put("iot", array);
        return json.toString();
    }

    /** {"iot":{values}}. */
    public static String setParamsJson(BaseJSONObject values) {
        return setParamsJson(values, 0);
    }

    /** {"iot":{values}}, with "channel" for a channel of an NVR (above 0). */
    public static String setParamsJson(BaseJSONObject values, int channel) {
        BaseJSONObject json = new BaseJSONObject();
        json.put("iot", values == null ? new BaseJSONObject() : values);
        if (channel > 0) {
            json.put("channel", channel);
        }
        return json.toString();
    }

    /** {"name":"dps","dps":{query}}: the body of a history query. */
    public static String setParamsJsonDp(BaseJSONObject query) {
        BaseJSONObject json = new BaseJSONObject();
        json.put("name", "dps");
        json.put("dps", query == null ? new BaseJSONObject() : query);
        return json.toString();
    }

    /** The user config values as they are sent. */
    public static String setUserParamsJson(BaseJSONObject values) {
        return values == null ? "{}" : values.toString();
    }

    /** The user config names asked for, as they are sent. */
    public static String getUserParamsJson(BaseJSONObject names) {
        return names == null ? "{}" : names.toString();
    }

    /** True when the capability (a JSON array, e.g. dai or cai) lists at least one entry. */
    public static boolean supportArrayCapability(String capability) {
        if (TextUtils.isEmpty(capability)) {
            return false;
        }
        try {
            return new JSONArray(capability).length() > 0;
        } catch (org.json.JSONException e) {
            return false;
        }
    }

    /**
     * A code of the new kind: more than 16 characters once cleaned, with the pairing digits at
     * positions 13-15.
     */
    public static boolean dealUUiDisNew(String code) {
        String uuid = dealUUiD(code);
        return uuid.length() > 16 && TextUtils.isDigitsOnly(uuid.substring(13, 16));
    }

    /** A new code whose device type (positions 0-2) is a number, so it can be used offline. */
    public static boolean dealUUiDisMatchNew(String code) {
        String uuid = dealUUiD(code);
        return dealUUiDisNew(code) && TextUtils.isDigitsOnly(uuid.substring(0, 3));
    }
}
