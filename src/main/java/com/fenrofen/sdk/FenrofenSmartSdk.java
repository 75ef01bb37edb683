/*
 * Holds SDK-wide configuration in public static fields alongside a lazily created singleton. init
 * stores the context plus either an app key and secret or a partner id; only the partner-id form
 * also sets the singleton's init type to 1. Server URLs are looked up in a shared map keyed by
 * "ip:port". The static block sets Netty system properties once, when the class is first
 * initialized.
 */
package com.fenrofen.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;

public class FenrofenSmartSdk {
    private static FenrofenSmartSdk mInstance;
    public static String mAppKey;
    public static String mAppSecret;
    public static String partnerId = "-1";
    public static boolean DEBUG = true;
    public static final String ttid = "a";
    private static Context mContext;
    private static HashMap<String, String> mUrlServerHash = new HashMap<>();
    public static String apiServer = "";
    public static String logServer = "";
    public static String logServerNew = "";
    public static String logConfig = "";
    public static String audioServer = "";
    public static int supportClient = 0;
    public static int pushPriority = 0;
    public static String fenrofenPlatOpenApiServer = "";
    public static String fenrofenPlatDomain = "";
    public static String fenrofenPlatSignature = "";
    public static String fenrofenPlatAccessId = "";
    public static String fenrofenPlatAccessKey = "";
    public static int aliIotEnable = 0;
    public static String ossPath = "";

    public static String fenrofenMqttHost = "";
    public static String fenrofenMqttPort = "";
    public static String fenrofenMqttSignature = "";

    public static String fenrofenMqttHostCustomer = "";
    public static String fenrofenMqttSignatureCustomer = "";

    public static int devVersionCache = 7200;
    public static boolean isOffsiteLogin = false;
    public static boolean isSupportFenrofenIot = true;

    public boolean isSupportMultiLogin() {
        // Multi-login is on when the flag is set or the partner id is "1" or "137". partnerId
        // starts as "-1", so neither id matches until init changes it.
        return isSupportMultiLogin || partnerId.equals("1") || partnerId.equals("137");
    }

    public void setSupportMultiLogin(boolean supportMultiLogin) {
        isSupportMultiLogin = supportMultiLogin;
    }

    private boolean isSupportMultiLogin;

    static {
        System.setProperty("io.netty.allocator.type", "pooled");
        System.setProperty("io.netty.noUnsafe", "true");
    }

    public static FenrofenSmartSdk getInstance() {
        // The inner check stops two threads that both passed the outer check from each creating an
        // instance.
        if (mInstance == null) {
            synchronized (FenrofenSmartSdk.class) {
                if (mInstance == null) {
                    mInstance = new FenrofenSmartSdk();
                }
            }
        }
        return mInstance;
    }

    public static void init(Context context, String appKey, String appSecret) {
        mContext = context;
        mAppKey = appKey;
        mAppSecret = appSecret;
    }

    /**
     * Unlike the key/secret overload, this one records an init type, so callers can tell which
     * overload ran.
     */
    public static void init(Context context, int partnerIdInt) {
        mContext = context;
        // Example: partnerIdInt 137 becomes "137", which turns multi-login on.
        partnerId = String.valueOf(partnerIdInt);
        getInstance().setInitType(1);
    }

    public static void setDebugMode(boolean debug) {
        DEBUG = debug;
    }


    public static void destroy() {
    }

    public static Context getContext() {
        return mContext;
    }


    public static void addUserServerUrl(String key, String ip, String port) {

    }

    public String getServerUrl(String ip, String port) {
        if (mUrlServerHash != null) {
            // The key joins ip and port with a colon, so "host" and "80" become "host:80"; an
            // unknown pair returns null.
            return mUrlServerHash.get(String.format(Locale.CHINA, "%s:%s", ip, port));
        }
        return null;
    }

    public HashMap<String, String> getServerHash() {
        // Returns the live map, so entries callers add here are what getServerUrl later finds.
        if (mUrlServerHash == null) {
            mUrlServerHash = new HashMap<>();
        }
        return mUrlServerHash;
    }


    /**
     * Stays 0 until init with a partner id sets it to 1.
     */
    private int mInitType;

    public int getInitType() {
        return mInitType;
    }

    public void setInitType(int initType) {
        mInitType = initType;
    }



}
