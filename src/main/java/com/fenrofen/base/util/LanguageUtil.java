/*
 * Keeps the app's language choice in SpUtil under "language" and turns it into a Locale applied to
 * resources, where an empty value or "default" means following the system locale.
 * attachBaseContext applies the stored choice when a context is built. updateLanguage stores a new
 * choice and applies it to the current resources. checkSystemLanguage reports system language
 * changes through FenrofenUser, but only while the stored choice is "default" or empty.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;

import java.util.Locale;

public class LanguageUtil {
    private static final String TAG = "LanguageUtil";
    private static LanguageUtil instance = null;

    /**
     * Lazily creates the single shared instance; the inner check stops two threads that both
     * passed the outer check from each creating one.
     */
    public static LanguageUtil getInstance() {
        if (instance == null) {
            synchronized (LanguageUtil.class) {
                if (instance == null) {
                    instance = new LanguageUtil();
                }
            }
        }
        return instance;
    }

    private LanguageUtil() {
    }

    public void updateLanguage(Context context, String language) {
        // The value is stored even when empty, which makes later lookups follow the system locale;
        // only a non-empty value is applied right away.
        SpUtil.getInstance(context).putString("language", language);
        if (TextUtils.isEmpty(language)) return;
        setConfiguration(context);
    }

    /**
     * Collapses regional codes to a prefix: "zh-tw" returns "zh-", "pt-br" returns "pt-", "en"
     * returns "en", and empty or "default" returns "default".
     */
    public String getLanguageType(Context context) {
        String language = SpUtil.getInstance(context).getString("language");
        Log.e(TAG, "getLanguageType  " + language);
        if (language.isEmpty()||language.equals("default")) {
            return "default";
        }
        if (language.startsWith("zh-")) {
            return "zh-";
        }
        if (language.startsWith("pt-")) {
            return "pt-";
        }
        return language;
    }

    /**
     * From API 24 this returns a new context built with the stored locale, which the caller must
     * use in place of the one passed in; below that it updates resources in place and returns the
     * same context.
     */
    public static Context attachBaseContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context);
        } else {
            getInstance().setConfiguration(context);
        }
        return context;
    }

    public void checkSystemLanguage(Context context, Configuration newConfig) {
        String sp_language = SpUtil.getInstance(context).getString("language");
        if (sp_language.equals("default") || sp_language.equals("")) {
            String language = SpUtil.getInstance(context).getString("system_language");
            // system_language holds the last reported system language, so a configuration change
            // that keeps the same language is not reported twice.
            if (!newConfig.locale.getLanguage().equals(language)) {
                Log.i("tag", "--->onConfigurationChanged--changeLanguage");
                changeLanguage(newConfig.locale.getLanguage(), newConfig.locale.getCountry());
                // Recorded right after the asynchronous request is started, so this language is
                // not sent again even if that request fails.
                SpUtil.getInstance(context).putString("system_language", newConfig.locale.getLanguage());
            }
        }
    }

    public void changeLanguage(String language, String country) {
        // When getUserInfo returns null nothing is sent.
        if (FenrofenUser.getInstance().getUserInfo() == null) {
            return;
        }

        // 繁体
        if ("TW".equals(country) || "HK".equals(country) || "MO".equals(country)) {
            language = "zh-tw";
        }
        String changeLanguage = language;
        // "in" is the code Java's Locale has used for Indonesian; the request carries "id"
        // instead.
        if (changeLanguage.equals("in")) {
            changeLanguage = "id";
        }
        // Both outcomes are ignored, so the stored values do not depend on the reply.
        FenrofenUser.getInstance().setChangeLanguage(changeLanguage, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    public void setConfiguration(Context context) {
        if (context == null) {
            Log.e(TAG, "No context, " + "LanguageUtil" + " will not work!");
            return;
        }
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }

        Log.e(TAG, "setConfiguration " + context);

        // Locale.setDefault also changes the process-wide default, which affects formatting
        // everywhere in the app.
        Locale locale = getLanguageLocale(applicationContext);
        Locale.setDefault(locale);
        Configuration config = applicationContext.getResources().getConfiguration();
        config.setLocale(locale);
        context.createConfigurationContext(config);
        Resources resources = applicationContext.getResources();
        // updateConfiguration changes the application's resources in place, so strings loaded
        // afterwards use the new locale.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static Context updateResources(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = LanguageUtil.getInstance().getLanguageLocale(context);
        Log.d(TAG, "getLanguage ${getLanguage(locale)}");
        LocaleList localeList = new LocaleList(locale);
        // Sets the default locale list for the whole process, not just for the returned context.
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    public Locale getLanguageLocale(Context context) {
        // This starting value survives only for the exact code "zh". Any longer zh value such as
        // "zh-tw" or "zh-cn" gives zh_TW, since only the length is checked. "pt-br" gives pt_BR,
        // "pt" gives pt, and "fr" gives fr.
        Locale locale = Locale.CHINESE;
        String language = SpUtil.getInstance(context).getString("language");
        if (TextUtils.isEmpty(language) || language.equals("default")) {
            // Resources.getSystem reports the device locale, unaffected by the app's own resource
            // overrides.
            locale = Resources.getSystem().getConfiguration().locale;
            Log.e(TAG, "getSystemCurrentLanguage:" + locale.getLanguage());
        } else {
            if (language.startsWith("zh")) {
                // 中文繁体
                if (language.length() > 2) {
                    locale = Locale.TRADITIONAL_CHINESE;
                }
            } else if (language.startsWith("pt")) {
                // 葡文
                if (language.length() > 2) {
                    locale = new Locale("pt", "BR");
                } else {
                    locale = new Locale("pt", "");
                }
            } else {
                locale = new Locale(language);
            }
        }
        Log.e(TAG, "getLanguageLocale  " + getLanguage(locale));
        return locale;
    }

    private String getLanguage(Locale locale) {
        // Log format such as "zh_TW"; a locale without a country gives e.g. "pt_".
        return locale.getLanguage() + "_" + locale.getCountry();
    }
}
