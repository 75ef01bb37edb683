/*
 * Answers brand and feature questions for the screens from two sources: the build's UI type held
 * in uiType, and a cloud configuration object cached in cloudConfig. Each switch reads its key
 * from cloudConfig and falls back to a built-in default, often taken from CommonFunction, when the
 * key is missing or no configuration is cached. The cache is filled lazily by loadConfig from the
 * sp_app_config preferences the first time a Context-taking method finds it empty, and
 * saveCloudConfig replaces it when AppConfigManager stores a newer version. Methods without a
 * Context skip loadConfig, so until a Context-taking method has run they see only defaults.
 */
package com.fenrofen.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.fenrofen.base.R;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.StringConstants;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Brand and UI switches. The brand comes from the build's UI type (flavor): 0 default UI, 1 Fenrofen,
 * 15-21 the newer UI styles (21 is UI 20 light), 998 Laxihub, 999 Arenti. Feature switches default to
 * CommonFunction and are overridden by the cloud configuration that AppConfigManager downloads.
 */
public class CustomUiManager {

    public static final int UI_DEFAULT = 0;
    public static final int UI_FENROFEN = 1;
    public static final int UI_20_LIGHT = 21;
    public static final int UI_LAXIHUB = 998;
    public static final int UI_ARENTI = 999;

    private static final String SP_APP_CONFIG = "sp_app_config";
    private static final String KEY_CONFIG = "config";
    private static final String KEY_VERSION = "version";

    /**
     * Fixed by the build's flavor; nothing in this class changes it, so every brand check below is
     * constant for a given build.
     */
    private static int uiType = com.dormelin.weeye.BuildConfig.UI_TYPE;
    /**
     * In-memory copy of the stored cloud configuration; it stays null until loadConfig or
     * saveCloudConfig sets it, and until then every getter returns its default.
     */
    private static JSONObject cloudConfig;

    public static int getUIType() {
        return uiType;
    }

    public static boolean isDefaultUI() {
        return uiType == UI_DEFAULT;
    }

    public static boolean isFenrofen() {
        return uiType == UI_FENROFEN;
    }

    public static boolean isArenti() {
        return uiType == UI_ARENTI;
    }

    public static boolean isLaxihub() {
        return uiType == UI_LAXIHUB;
    }

    public static boolean isNewUI() {
        // Covers UI styles 15 through 21 inclusive; UI_20_LIGHT is the top of the range, so 14 and
        // 22 are not new UI.
        return uiType >= 15 && uiType <= UI_20_LIGHT;
    }

    public static boolean isUI20Light() {
        return uiType == UI_20_LIGHT;
    }

    public static boolean isArentiOldAdd() {
        // Only an Arenti build can take the old add flow, and there it is on unless the
        // configuration sets arentiOldAdd to false or to a number other than 1.
        return isArenti() && getBoolean("arentiOldAdd", true);
    }

    public static boolean isNoFamilyUI() {
        return getBoolean("noFamilyUI", false);
    }

    public static boolean isNewSettingUI() {
        return getBoolean("newSettingUI", CommonFunction.settingUI == 1);
    }

    public static boolean isDrawerNavigation() {
        return getBoolean("drawerNavigation", false);
    }

    public static boolean isMainActivityFullScreen() {
        // Full screen by default for the new UI styles and for both Arenti and Laxihub; the
        // configuration can turn it on or off for any brand.
        return getBoolean("mainFullScreen", isNewUI() || isArenti() || isLaxihub());
    }

    public static boolean isShowDetailInMainMsgTab() {
        return getBoolean("showDetailInMainMsgTab", true);
    }

    public static boolean isShowTabSearch() {
        return getBoolean("showTabSearch", !TextUtils.isEmpty(CommonFunction.TAB_SEARCH));
    }

    public static boolean isNeedShowStore() {
        // Both conditions must hold: a Laxihub build with showStore true shows the store, while a
        // default build never does, whatever the configuration says.
        return (isArenti() || isLaxihub()) && getBoolean("showStore", false);
    }

    public static boolean isNeedShowExplore() {
        // Explore appears only when the configuration carries a non-empty exploreUrl; the default
        // is the empty string.
        return !TextUtils.isEmpty(getDefaultExploreUrl());
    }

    public static String getDefaultExploreUrl() {
        return getString("exploreUrl", "");
    }

    public static boolean isShowMenuText() {
        return getBoolean("showMenuText", CommonFunction.FUC_SHOW_BOTTOM_TEXT == 1);
    }

    public static boolean isNeedBitrateText() {
        return getBoolean("bitrateText", !isArenti());
    }

    public static boolean isNeedSetStatusBar() {
        return getBoolean("setStatusBar", CommonFunction.FUC_IS_SET_STATUS_COLOR == 1);
    }

    public static boolean isSupportGoogleLogin() {
        return getBoolean("googleLogin", CommonFunction.FUC_LOGIN_TYPE == 2);
    }

    public static boolean isAddDeviceShowSN() {
        return getBoolean("addDeviceShowSN", true);
    }

    public static int getCameraSettingDialogColumnCount() {
        return getInt("cameraSettingDialogColumnCount", 4);
    }

    // phone numbers register only in China
    public static boolean isSupportPhoneRegister(String countryCode) {
        // Needs both the build switch and a China country code; the comparison ignores case, and a
        // null country code gives false.
        return CommonFunction.FUC_PHONE_REGISTER == 1 && StringConstants.COUNTRY_CODE_CHINA.equalsIgnoreCase(countryCode);
    }

    public static int[] mainMenuSelectIcon() {
        return menuIcons(R.drawable.ic_menu_home_p, R.drawable.ic_menu_msg_p, R.drawable.ic_menu_shop_p,
                R.drawable.ic_menu_search_p, R.drawable.ic_menu_mine_p);
    }

    public static int[] mainMenuNormalIcon() {
        return menuIcons(R.drawable.ic_menu_home_n, R.drawable.ic_menu_msg_n, R.drawable.ic_menu_shop_n,
                R.drawable.ic_menu_search_n, R.drawable.ic_menu_mine_n);
    }

    // the search tab carries its "new" mark
    public static int[] mainMenuNormalIcon2() {
        return menuIcons(R.drawable.ic_menu_home_n, R.drawable.ic_menu_msg_n, R.drawable.ic_menu_shop_n,
                R.drawable.ic_menu_search_n_new, R.drawable.ic_menu_mine_n);
    }

    // one icon per tab, in the order MainActivity builds its tabs
    private static int[] menuIcons(int home, int msg, int shop, int search, int mine) {
        // Home and messages come first and mine comes last; the search tab replaces both store and
        // explore. Example: with no tab search, the store shown and an empty explore URL, the
        // result is home, msg, shop, mine, four icons; with tab search it is home, msg, search,
        // mine, whatever the store switch says.
        List<Integer> icons = new ArrayList<>();
        icons.add(home);
        icons.add(msg);
        if (isShowTabSearch()) {
            icons.add(search);
        } else {
            if (isNeedShowStore()) {
                icons.add(shop);
            }
            if (isNeedShowExplore()) {
                icons.add(search);
            }
        }
        icons.add(mine);
        int[] result = new int[icons.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = icons.get(i);
        }
        return result;
    }

    public static int getCustomUiType(Context context) {
        // The local override in sp_common wins over the cloud: when its enable flag is set, its
        // stored type (or the build default) is used and customUiType in the configuration is
        // ignored.
        loadConfig(context);
        SharedPreferences sp = context.getSharedPreferences("sp_common", Context.MODE_PRIVATE);
        if (sp.getBoolean(StringConstants.SP_KEY_CUSTOM_UI_ENABLE, false)) {
            return sp.getInt(StringConstants.SP_KEY_CUSTOM_UI_TYPE, CommonFunction.FUC_CUSTOM_UI_TYPE);
        }
        return getInt("customUiType", CommonFunction.FUC_CUSTOM_UI_TYPE);
    }

    public static boolean isPlayControlBlackBackground(Context context) {
        loadConfig(context);
        return getBoolean("playControlBlack", CommonFunction.FUC_PREVIEW_BOTTOM_BLACK == 1);
    }

    public static boolean isPlayControlAtBottom(Context context) {
        loadConfig(context);
        return getBoolean("playControlAtBottom", CommonFunction.FUC_TYPE_LAYOUT_PREVIEW == 1);
    }

    public static int getAddDeviceVoice(Context context) {
        return getConfigInt(context, "addDeviceVoice", CommonFunction.FUC_ADD_DEVICE_VOICE);
    }

    public static int getCloudStorageEnable(Context context) {
        return getConfigInt(context, "cloudStorage", CommonFunction.FUC_CLOUD);
    }

    public static int getShowCloudStorageActivationCode(Context context) {
        return getConfigInt(context, "cloudActivationCode", CommonFunction.FUC_CLOUD_ACTIVATION_CODE);
    }

    public static int getMechanicalBellEnable(Context context) {
        return getConfigInt(context, "mechanicalBell", CommonFunction.FUC_MECHANICAL_BELL);
    }

    public static int getWirelessBellEnable(Context context) {
        return getConfigInt(context, "wirelessBell", 1);
    }

    public static int getSoundDetectionEnable(Context context) {
        return getConfigInt(context, "soundDetection", CommonFunction.FUC_SOUND_ALARM);
    }

    public static int getTwelveHourEnable(Context context) {
        return getConfigInt(context, "twelveHour", 1);
    }

    public static int getSdCardManagerEnable(Context context) {
        return getConfigInt(context, "sdCardManager", 1);
    }

    public static int getEchoShowEnable(Context context) {
        return getConfigInt(context, "echoShow", CommonFunction.FUC_ECHO_SHOW);
    }

    public static int getChromeCastEnable(Context context) {
        return getConfigInt(context, "chromeCast", CommonFunction.FUC_CHROME_CAST);
    }

    public static int getGeofenceEnable(Context context) {
        return getConfigInt(context, "geofence", 1);
    }

    public static int getShowAppUpdateDialog(Context context) {
        return getConfigInt(context, "appUpdateDialog", 1);
    }

    public static int getShowAppScore(Context context) {
        return getConfigInt(context, "appScore", 1);
    }

    public static int getShowFeedback(Context context) {
        return getConfigInt(context, "feedback", CommonFunction.FUC_SHOW_HELP);
    }

    public static int getShowFourVideos(Context context) {
        return getConfigInt(context, "fourVideos", 1);
    }

    public static int getBuriedPointEnable(Context context) {
        return getConfigInt(context, "buriedPoint", 0);
    }

    /**
     * Only the value 1 shows the page; any other number the configuration gives hides it.
     */
    public static boolean isShowAboutUs(Context context) {
        return getConfigInt(context, "aboutUs", CommonFunction.FUC_ABOUT_US) == 1;
    }

    public static boolean enableAlexaAccountLinking(Context context) {
        return getConfigInt(context, "alexaAccountLinking", 0) == 1;
    }

    public static String getCustomUrlFAQ(Context context) {
        loadConfig(context);
        // Null when the configuration has no urlFAQ or holds JSON null there, so callers must
        // handle a missing URL.
        return getString("urlFAQ", null);
    }

    public static String getCustomUrlProtocol(Context context) {
        loadConfig(context);
        return getString("urlProtocol", null);
    }

    // page tail of a help topic, empty when the configuration names none
    public static String getHelpAndProblemFeedback(Context context, int helpValue) {
        loadConfig(context);
        JSONObject help = cloudConfig == null ? null : cloudConfig.optJSONObject("helpAndProblemFeedback");
        // Topics are keyed by the number as text: helpValue 3 looks up key "3" in the
        // helpAndProblemFeedback object.
        return help == null ? "" : help.optString(String.valueOf(helpValue), "");
    }

    public static boolean enableFilterHelpAndFeedbackDevices(Context context) {
        loadConfig(context);
        // The presence of an oemSupportDevices array turns filtering on, even when the array is
        // empty.
        return cloudConfig != null && cloudConfig.optJSONArray("oemSupportDevices") != null;
    }

    public static HashSet<String> getOemSupportDevices(Context context) {
        // Returned as a set, so a device listed twice in the configuration counts once.
        return new HashSet<>(getStringList(context, "oemSupportDevices"));
    }

    public static List<String> getSupportLanguage(Context context) {
        return getStringList(context, "supportLanguage");
    }

    // push channels in order of priority; null when the configuration names none
    public static List<String> getPushConfig(Context context) {
        loadConfig(context);
        // Without a pushConfig array the answer is a one-element list holding Google; an empty
        // array is returned as an empty list.
        if (cloudConfig == null || cloudConfig.optJSONArray("pushConfig") == null) {
            List<String> def = new ArrayList<>();
            def.add("Google");
            return def;
        }
        return getStringList(context, "pushConfig");
    }

    public static int getCloudConfigVersion(Context context) {
        // Gives 0 when no configuration was ever stored, and AppConfigManager sends that as the
        // current version.
        return context.getSharedPreferences(SP_APP_CONFIG, Context.MODE_PRIVATE).getInt(KEY_VERSION, 0);
    }

    // keeps the configuration downloaded from the cloud
    public static void saveCloudConfig(Context context, int version, String config) {
        try {
            // Parsed before anything is written, so text that is not a JSON object is neither
            // stored nor cached; apply() writes the preferences asynchronously while the memory
            // copy changes at once.
            JSONObject json = new JSONObject(config);
            context.getSharedPreferences(SP_APP_CONFIG, Context.MODE_PRIVATE).edit()
                    .putInt(KEY_VERSION, version)
                    .putString(KEY_CONFIG, config)
                    .apply();
            cloudConfig = json;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static View getPreviewFeatureView(Context context, LayoutInflater inflater) {
        // Inflated with no parent, so the caller adds the view to its own container.
        return inflater.inflate(isPlayControlAtBottom(context) ? R.layout.layout_preview_features_bottom
                : R.layout.layout_preview_features, null);
    }

    public static View getPairFeatureView(Context context, LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_pair_features, null);
    }

    public static View setMsgDeviceView(Fragment fragment, LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_message_device_history, null);
    }

    public static void initStatusBar(Activity activity, View toolbarLayout) {
        // White is the fallback when the toolbar is missing or its background is not a plain color
        // drawable, such as a gradient or an image.
        int color = Color.WHITE;
        if (toolbarLayout != null) {
            Drawable background = toolbarLayout.getBackground();
            if (background instanceof ColorDrawable) {
                color = ((ColorDrawable) background).getColor();
            }
        }
        setStatusBar(activity, color);
    }

    public static void switchStatusBar(Activity activity, View toolbarLayout, boolean switchDark) {
        // Paints the toolbar too, so the toolbar and status bar match; dark gives black with light
        // icons.
        int color = switchDark ? Color.BLACK : Color.WHITE;
        if (toolbarLayout != null) {
            toolbarLayout.setBackgroundColor(color);
        }
        setStatusBar(activity, color);
    }

    private static void setStatusBar(Activity activity, int color) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Perceived brightness, with weights of 299, 587 and 114 per mille: white gives 255 and
        // gets dark icons, while mid gray (128,128,128) gives 128 and black gives 0, and both of
        // those keep light icons.
        boolean light = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 > 160;
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    private static void loadConfig(Context context) {
        // A configuration already in memory is kept, so later changes arrive only through
        // saveCloudConfig; with nothing stored, the preferences are read again on each call.
        if (cloudConfig != null || context == null) {
            return;
        }
        String config = context.getSharedPreferences(SP_APP_CONFIG, Context.MODE_PRIVATE).getString(KEY_CONFIG, null);
        if (config != null) {
            try {
                cloudConfig = new JSONObject(config);
            } catch (Exception e) {
                // Unparseable stored text leaves cloudConfig null, so every switch keeps its
                // default.
                e.printStackTrace();
            }
        }
    }

    // a switch of the cloud configuration, def when it names none
    public static int getDebugEnable(Context context) {
        return getConfigInt(context, "debug", 0);
    }

    /**
     * The texts the cloud configuration replaces, by string resource name ("translate" object); null
     * when it has none.
     */
    public static Map<String, String> getTranslateData(Context context) {
        loadConfig(context);
        JSONObject translate = cloudConfig == null ? null : cloudConfig.optJSONObject("translate");
        if (translate == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = translate.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString turns non-text values into their text, so the number 5 becomes "5".
            map.put(key, translate.optString(key));
        }
        return map;
    }

    public static int getConfigInt(Context context, String key, int def) {
        loadConfig(context);
        return getInt(key, def);
    }

    private static int getInt(String key, int def) {
        // optInt also accepts numeric text and truncates decimals: "2" gives 2, 2.7 gives 2, and a
        // missing or non-numeric value gives def.
        return cloudConfig == null ? def : cloudConfig.optInt(key, def);
    }

    private static boolean getBoolean(String key, boolean def) {
        if (cloudConfig == null || !cloudConfig.has(key)) {
            return def;
        }
        Object value = cloudConfig.opt(key);
        // A number counts as true only when its int value is 1, so 2 or 0 is false and 1.5 is
        // true. Any other value goes to optBoolean, which takes true, false or their text and
        // otherwise returns def.
        if (value instanceof Number) {
            return ((Number) value).intValue() == 1;
        }
        return cloudConfig.optBoolean(key, def);
    }

    private static String getString(String key, String def) {
        // isNull is true both for a missing key and for JSON null, and either gives def instead of
        // the text "null".
        if (cloudConfig == null || cloudConfig.isNull(key)) {
            return def;
        }
        return cloudConfig.optString(key, def);
    }

    private static List<String> getStringList(Context context, String key) {
        loadConfig(context);
        List<String> list = new ArrayList<>();
        JSONArray array = cloudConfig == null ? null : cloudConfig.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Each element is read as text, so a nested object or a number is kept in its
                // string form.
                list.add(array.optString(i));
            }
        }
        return list;
    }
}
