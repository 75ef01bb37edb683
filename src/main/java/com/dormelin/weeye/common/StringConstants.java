/*
 * Collects the app's shared constants: keys and stored-group names, language and country codes,
 * patterns for String.format, connection-attempt numbers and server base addresses. As fields of
 * an interface, every member is implicitly public, static and final. Each one is a compile-time
 * constant, so the compiler copies its value into every class that reads it, and a changed value
 * reaches such a class only after that class is recompiled. Several names share one value and so
 * address the same key.
 */
package com.dormelin.weeye.common;

public interface StringConstants {

    String SPEECH = "speed";
    String SCAN_RESULT = "ScanResult";
    String COMMON_PREFERENCES = "com_preference";
    String MODE = "mode";
    String FQ = "fq";
    String DEVICE_ID = "deviceID";
    String UUID = "uuid";
    String OFF = "off";
    String ENABLE = "enable";
    String SEARCH_MODE = "search_mode";
    String T = "t";
    String UPLOAD = "upload";
    String TYPE = "type";
    String URL_LIST = "urlList";
    String WIFI_NAME = "wifi_name";
    String AUTO_BIND_SN_NUMS = "auto_bind_sn_nums";
    /**
     * Holds the same value as COMMON_PREFERENCES, so reads and writes through either name reach
     * one storage group, and a key stored under one name is visible under the other.
     */
    String SP_PLAY_SOUND = "com_preference";
    String SP_PLAY_SOUND_ISPLAY = "isPlay";
    String ONLINE_HELP_URL = "onlineHelpUrl";
    String SERIES_TYPE_ID = "seriesTypeID";
    /**
     * These are lowercase two-letter ISO 639-1 codes, the same form Locale.getLanguage returns for
     * these languages, so an exact string comparison against it matches.
     */
    String CHINESE_LANGUAGE = "zh";
    String JAPAN_LANGUAGE = "ja";
    String KOREAN_LANGUAGE = "ko";
    String ENGLISH_LANGUAGE = "en";
    String GERMAN_LANGUAGE = "de";
    String FRENCH_LANGUAGE = "fr";
    String SPANISH_LANGUAGE = "es";
    String VIDEO_TYPE_PREFERENCE = "videoType_Preference";
    /**
     * Holds the same value as VIDEO_TYPE_PREFERENCE, so both names refer to one group, and any
     * entries kept there under both names must not share key names.
     */
    String VOICE_STATUS_PREFERENCE = "videoType_Preference";
    String SLEEP = "sleep";
    String UPGRADE_PLAN = "upgrade_plan";
    String SCREEN_SHOT = "screenshot";
    String VIDEO_PATH = "videoPath";
    String WIFI_DESC = "wifidesc";
    String PARTNER_ID = "partnerId";
    String WIFI_PWD = "wifi_pwd";
    String WIFI_MODE = "wifi_mode";
    String DISTRIBUTION_TYPE = "DistributionType";
    String SMART_CONFIG = "smartConfig";
    String AP_MODE = "ApMode";
    String ACCOUNT = "account";
    String BSSID = "bssid";
    String SSID = "ssid";
    /**
     * An uppercase ISO 3166-1 alpha-2 code, like US further down; a comparison against a lowercase
     * "cn" would fail unless case is ignored.
     */
    String COUNTRY_CODE_CHINA = "CN";
    /**
     * Each price pattern has one string slot, so formatting "9.99" gives "￥9.99" here and "$9.99"
     * with the pattern below; the amount is inserted as given, with no rounding or separators.
     */
    String PRICE_RMB_FORMAT = "￥%s";
    String PRICE_US_FORMAT = "$%s";
    String DESIRED = "desired";
    String REPORTED = "reported";
    String CHANNEL_ID_UPDATE = "11111";
    String DEVICE_NAME = "deviceName";
    String SOUNDINFOS = "SOUNDINFOS";
    String PRIVACY_INFO = "PRIVACY_INFO";
    String MSG_INFO = "msgInfo";
    String DEVICE_VERSION = "device_version";
    String IOT_PROPERTY_INFO = "iotPropertyInfo";
    String SETTING_INFO = "settingInfo";
    String NVR_INFO = "NVRInfo";
    String REGION_INFO = "regionInfo";
    String SOURCEAPP = "SOURCEAPP";
    String APP_UPDATE_URL = "apk_url";
    String MSG = "msg";
    String MQTT_DATA = "mqttData";
    String TABLE_NAME_ACCOUNT_PWD = "ACCOUNT_PWD";
    String MESSAGE = "message";
    String TIME = "time";
    String PHONE_CODE = "phoneCode";
    String NICKNAME = "nickname";
    String TIME_STAMP = "timeStamp";
    String SIGN = "sign";
    String BACK_HOME = "back_home";
    String SETTING_ITEM_INFO = "settingItemInfo";
    String SETTING_SOUND_INFO = "settingSoundInfo";
    String SETTING_MOTION_INFO = "settingMotionInfo";
    String SETTING_PIR_INFO = "settingPirInfo";
    String SLEEP_TIME = "sleep_time";
    String SLEEP_TIME_INFO = "SleepTimeInfo";
    String SLEEP_TIME_INFO_LIST = "SleepTimeInfoList";
    String VERSION = "version";
    String VERSION_IGNORE = "version_ignore";
    /**
     * Each field is zero-padded to at least two digits, so 5, 7 and 9 give "05:07:09"; a value of
     * 100 or more is printed in full and widens the field.
     */
    String TIME_FORMAT = "%02d:%02d:%02d";
    /**
     * Pads to four, two and two digits with no separators, so 7, 3 and 9 give "00070309"; the
     * fixed width keeps results sortable as plain strings while each part stays in range.
     */
    String YEAR_MONTH_DAY = "%04d%02d%02d";
    String DATA = "data";
    String DEVICE_CONTROLLER = "deviceController";
    String FRAGMENT_TYPE = "fragment_type";
    String PASSWORD = "password";
    String NVR = "NVR";
    String DEVICE_UUID = "deviceUUID";
    String USER_ACCOUNT = "userAccount";
    String REGIONS = "regions";
    String SN_NUM = "snNum";
    String PUSH_MESSAGE = "push_message";
    String DEVICE_TYPE_ID = "deviceTypeID";
    String REGION_MAP = "region_map";
    String SHOW_OTHER = "show_other";
    String COUNTRY_CODE = "countryCode";
    String US = "US";
    String REGION = "region";
    String IOTHUB = "iothub";
    String VERIFICATION_CODE = "verificationCode";
    String USER_INFO = "userInfo";
    /**
     * Joins two strings with nothing between them, so "ab" and "cd" give "abcd"; the parts cannot
     * be split apart again without knowing the length of the first.
     */
    String REGION_FORMAT = "%s%s";
    String SP_BURIED_POINT_CONFIG = "buried_point_config";

    String BELL_INFO = "bellInfo";
    String MSG_TYPE = "msgType";
    String MSG_TIME = "msgTime";
    String CAMERAS = "cameras";
    String SPEAK_TIME = "speak_time";
    String BELL_VOICE = "bellVoice";
    String BELL_TYPE_ID = "bellTypeID";
    String BELL_VOLUME = "bellVolume";
    /**
     * Holds the same value as BELL_VOLUME, so both names read and write one entry.
     */
    String CONNECT_SET = "bellVolume";
    String CONNECT_IPC_SUCCESS = "connect_ipc_success";
    String ALARM_TYPE = "alarmtype";
    String SP_NAME_COMMON = "sp_common";
    String SP_KEY_PREVIEW_COUNT = "preview_count";
    String SP_KEY_HAS_ALARM = "has_alarm";
    String SHARE_CONTACT_INFO = "ShareUserInfo";
    String SP_KEY_DOOR_FIRST = "door_first";
    String SP_KEY_DOOR_EXSIT = "door_exsit";
    String HAS_CONNECTED = "hasConnected";
    /**
     * The first attempt is 0 and any later attempt is 1, so a check for a retry can compare
     * against CONNECT_RETRY or test for a value other than CONNECT_FIRST.
     */
    int CONNECT_FIRST = 0;
    int CONNECT_RETRY = 1;
    String IS_DELAY_INIT = "IS_DELAY_INIT";
    String FROM_PREVIEW = "fromPreview";
    String CLOSE_PREVIEW = "closePreview";
    String IS_CANCEL = "is_cancel";
    String IS_ADD_MODE = "isAddMode";
    String CAMERA_INFO = "cameraInfo";

    String CHIME_INFO = "chimeInfo";
    String CHIME_TYPE_ID = "chimeTypeID";

    /**
     * Compared as exact text; "2.4G" keeps its dot and capital G, so "2.4g" or "2.4 G" would not
     * match.
     */
    String WLAN_2G = "2.4G";
    String WLAN_5G = "5G";
    String DEVICE_LIST_ORDER = "device_list_order";

    /**
     * SERVER_API_HK_PRE holds the same address as SERVER_API_HZ_PRE, and SERVER_API_FENROFEN the
     * same as SERVER_API, so switching between either pair leaves the target host unchanged.
     */
    String SERVER_API = "https://apis.brand-cloud.example";
    String SERVER_API_HZ_PRE = "https://pre-apis.brand-cloud.example";
    String SERVER_API_HZ = "https://apis-cn-hangzhou.camera-cloud.example";
    String SERVER_API_HZ_DEVELOPMENT = "https://api.camera-dev.example";
    String SERVER_API_HK_PRE = "https://pre-apis.brand-cloud.example";
    String SERVER_API_USA = "https://apis-us-west.camera-cloud.example";
    String SERVER_API_FENROFEN = "https://apis.brand-cloud.example";

    String SP_KEY_BASE_URL = "base_url";
    String SP_SORT_LIST = "sort_list";

    /**
     * A constant true; the compiler can drop a branch such as if (!IS_TEST), and every class
     * testing it must be recompiled before a new value takes effect.
     */
    boolean IS_TEST = true;

    String SP_VOICE_BELL_FLOATING = "voice_bell_floating";
    String SP_SCENE_LIST = "SP_SCENE_LIST";
    String IS_BINDING_TY = "isBindingTY";
    String SP_SHOW_INDEX_GUIDE = "show_index_guide";
    String SP_OPEN_MULTI_VIEW_GUIDE = "open_multi_view_guide";
    String SP_OPEN_NOTIFICATION = "open_notification";
    String SP_OPEN_RATE = "open_rate";
    String SP_KEY_ALERT_SCROE_WINDOW = "score_window";
    String SP_MSG_ID = "msg_id";
    String SP_FIRST_SHOW_SETUP_HINT = "first_show_setup_hint";
    String SP_KEY_POP_MSG = "pop_msg";
    String SP_HOME_MODE = "SP_HOME_MODE";
    String SP_HOME_SCENE_MODE = "SP_HOME_SCENE_MODE";
    String SP_TUYA_HOME_ID = "tuya_home_id";
    String LOG_LOGIN_TIME = "logintime";
    String LOG_INVALID_TIME = "invalidtime";
    String LOG_INVALID_TYPE = "invalidtype";
    String LOG_REMOTE_LOGIN_URL = "url";
    String DB_NAME_LOGIN_INFO = "login_info.db";
    String IS_FROM_MESSAGE = "isFromMessage";
    /**
     * Consecutive attempt numbers from 1 to 5, so code that steps through them can add one to the
     * current value, and the last is RETRY_CONNECT_SET_5.
     */
    int RETRY_CONNECT_SET_1 = 1;
    int RETRY_CONNECT_SET_2 = 2;
    int RETRY_CONNECT_SET_3 = 3;
    int RETRY_CONNECT_SET_4 = 4;
    int RETRY_CONNECT_SET_5 = 5;

    String SP_HOME_SCENE_SORT_LIST = "home_scene_sort_list";
    String SP_KEY_FIRST_PREVIEW = "first_preview";

    String CHARACTER_PLUS = "+";
    String CHARACTER_COLON = ":";
    String CHARACTER_SEMICOLON = ";";
    /**
     * Joins three strings with the colon that CHARACTER_COLON also holds, so splitting the result
     * on that colon recovers the parts; a part that itself contains a colon yields more than three
     * pieces.
     */
    String SAVE_ACCOUNT_FORMAT = "%s:%s:%s";
    String DEV_TYPE_ID = "devTypeID";
    /**
     * The two slots fill the middle levels of the topic, so "a" and "b" give "/point/set/a/b/+";
     * under the MQTT standard the trailing "+" matches exactly one more topic level, so one
     * subscription covers every single sub-topic beneath those two levels.
     */
    String MQTT_TOPIC_FORMAT = "/point/set/%s/%s/+";

    String IS_ALARM_PLAN = "isAlarmPlan";

    String ACCOUNT_PREFERENCES = "pps_account";
    String ACTIVITY_TYPE = "activityType";
    String ADVINFOS = "advInfos";
    String API_SERVER = "apiServer";
    String DEVICE_PARAMS = "deviceParams";
    String DURATION = "duration";
    String FLOATING_BACK = "floating_back";
    String IS_LIGHTING_PLAN = "isLightingPlan";
    String JINGLE_VOLUME = "jingle_volume";
    String MOTION = "motion";
    String MOTION_DETECT = "motion_detect";
    String NOISE_TYPE = "noise_type";
    String OPPO_KEY = "com.oppo.push.api_key";
    String OPPO_SECRET = "com.oppo.push.app_secret";
    String PIR_LEVEL = "PirLevel";
    String SENSITIVITY = "sensitivity";
    String SETTING_DAY_NIGHT_INFO = "settingDayNightInfo";
    String SP_HAVE_BELL = "have_bell";
    String SP_HEAD_MODE = "head_mode";
    String SP_KEY_AGREE_POLICY = "agree_policy";
    String SP_KEY_COUNTRY_CODE = "country_code";
    String SP_KEY_FIRST_ENTER_CHARM = "firstEnterCharm";
    String SP_KEY_HARD_DECODING = "hard_decoding";
    String SP_KEY_KEEP_ALIVE = "keep_alive";
    String SP_KEY_LOGIN_PWD = "login_password";
    String SP_KEY_LOGIN_TYPE = "login_type";
    String SP_KEY_PHONE_CODE = "phone_code";
    String SP_KEY_REMEMBER_PWD = "remember_password";
    String SP_KEY_WINDOW_PREVIEW = "window_preview";
    String SP_KEY_WINDOW_SCALE = "window_scale";
    String SP_OPEN_12_HOUR_FORMAT = "open_12_hour_format";
    String SP_OPEN_CALL_RING = "open_call_ring";
    String SP_TUYA_TOKEN = "tuya_token";
    String TOKEN = "token";
    String UPLOAD_STATUS = "uploadStatus";
    String USER_QR_CODE_KEY = "WYQRCodeAccount";
    String XIAOMI_APPID = "XIAOMI_APPID";
    String XIAOMI_APPKEY = "XIAOMI_APPKEY";
}
