/*
 * Gathers the app's shared keys, flags, format patterns, server base addresses and small integer
 * codes in one interface, so every class that writes or reads an intent extra, a stored
 * preference, a push payload field or a request can agree on the same text. Every field is
 * implicitly public, static and final, and each is a String or primitive set by a literal, so the
 * compiler copies its value into the classes that use it; a changed value only takes effect in
 * callers that are recompiled. Changing a key's value rather than its name means data already
 * stored or sent under the old text is no longer found. Several groups reuse the same numbers or
 * strings, so a value only means something together with the group or key it belongs to.
 */
package com.fenrofen.base.common;

/**
 * @description:所有常量放在这里
 */

public interface StringConstants {

    /**
     * Constant booleans like these two are inlined where they are read, and a branch guarded only
     * by one of them can be left out of the compiled caller when it is false; flipping either one
     * needs every dependent class rebuilt, not just this interface.
     */
    boolean IS_TEST = true;
    boolean SUPPORT_WIRED_WIFI = true;

    /**
     * Because interface fields are implicitly public and static, any class reads these as
     * StringConstants.BIND_TO_SERVICE_DIALOG without implementing the interface.
     */
    String BIND_TO_SERVICE_DIALOG = "bind_to_service_dialog";
    String ROOM_MANAGER_SOURCE = "room_manager_source";

    /**
     * SP KEY
     */
    String SP_FIRST_SHOW_SETUP_HINT = "first_show_setup_hint";
    String SP_SHOW_SETUP_HINT = "show_setup_hint";
    String CONNECT_IPC_SUCCESS = "connect_ipc_success";

    // connect
    String CONNECT_SET = "bellVolume";
    String BACK_HOME = "back_home";

    // base
    String BASE_INFO = "base_info";
    String BSSID = "bssid";

    // TV
    String TV_SIZE = "TV_SIZE";
    /**
     * Holds the same text as TV_PX further down, so both names address one and the same entry
     * wherever they are used as keys.
     */
    String TV_TAKE_PHOTOS = "TV_PX";

    /**
     * SERVER_API and SERVER_API_FENROFEN hold the same host, as do SERVER_API_HK_PRE and
     * SERVER_API_HZ_PRE; editing only one of a pair makes them diverge.
     */
    String SERVER_API = "https://apis.cloud.example";
    String SERVER_API_FENROFEN = "https://apis.cloud.example";
    String SERVER_API_HK_PRE = "https://pre-apis.cloud.example";
    /**
     * Each base address in this group ends at the host with no trailing slash, so a path joined
     * onto one must bring its own leading slash.
     */
    String SERVER_API_HZ = "https://apis-cn-hangzhou.cloud.example";
    String SERVER_API_HZ_DEVELOPMENT = "http://develop.cloud.example";
    String SERVER_API_HZ_PRE = "https://pre-apis.cloud.example";
    String SERVER_API_USA = "https://apis-us-west.cloud.example";
    String URL_LIST = "urlList";
    // TRAFFIC
    String TRAFFIC = "TRAFFIC";

    // 小米推送
    String XIAOMI_APPID = "XIAOMI_APPID";
    String XIAOMI_APPKEY = "XIAOMI_APPKEY";

    /**
     * the action key of push message
     */
    String REPORTED = "reported";
    String DESIRED = "desired";
    String SIGN = "sign";
    String MODE = "mode";
    String ENABLE = "enable";
    /**
     * Field names are compared as exact, case-sensitive text; VIDEO_TYPE_EXT_PLAYBACK is the plain
     * extend value plus a _playback suffix, and this constant's text, ShareUserInfo, does not
     * match its name, so search by the constant rather than by its value.
     */
    String SHARE_CONTACT_INFO = "ShareUserInfo";
    String VIDEO_TYPE_EXT = "extend";
    String VIDEO_TYPE_EXT_PLAYBACK = "extend_playback";
    String IOT_PROPERTY_INFO = "iotPropertyInfo";
    /**
     * Two-letter ISO 639-1 code, the form java.util.Locale.getLanguage() returns for German; the
     * other language codes sit in the intent-key block below.
     */
    String GERMAN_LANGUAGE = "de";
    String CLOSE_PREVIEW = "closePreview";

    /**
     * sleep time list
     */
    String SLEEP_TIME_INFO_LIST = "SleepTimeInfoList";
    /**
     * The single and list keys differ only by the List suffix, so one entry and a whole list can
     * be passed side by side without clashing.
     */
    String SLEEP_TIME_INFO = "SleepTimeInfo";

    /**
     * The four test-case keys share the test_case_ prefix and are otherwise distinct, so type,
     * times, interval and entity can travel together in one bundle.
     */
    String TEST_CASE_TYPE = "test_case_type";
    String TEST_CASE_TIMES = "test_case_times";
    String TEST_CASE_INTERVAL = "test_case_interval";
    String TEST_CASE_ENTITY = "test_case_entity";
    String DISTRIBUTION_TYPE = "DistributionType";

    /**
     * OPPO Push Id
     */
    String OPPO_KEY = "com.oppo.push.api_key";
    String OPPO_SECRET = "com.oppo.push.app_secret";

    /**
     * MQTT SETTING
     */
    String MQTT_TOPIC_FORMAT = "/point/set/%s/%s/+";
    /**
     * The topic pattern just above takes two %s values in order: String.format with "a" and "b"
     * gives "/point/set/a/b/+", whose final + is the MQTT single-level wildcard, so the result
     * subscribes to every topic one level below it.
     */
    String MQTT_DATA = "mqttData";

    String DISTRIBUTION_ADD_TO_SERVER_LIST = "DistributionAddToServerList";

    String ONLINE_HELP_URL = "onlineHelpUrl";
    //设备wifi重置状态
    String ADD_DEVICE_RESET_STATUS = "ADD_DEVICE_RESET_STATUS";
    //更换绑定邮箱时输入原邮箱
    String CHANGE_EMAIL = "change_email";
    //电池型门锁日志
    String LOCK_LOG = "lock_log";
    String VIDEO_TYPE_PREFERENCE = "videoType_Preference";
    String VOICE_STATUS_PREFERENCE = "videoType_Preference";
    /**
     * Differs from the plain video type key only by its _AOV segment, so the two settings are
     * stored apart.
     */
    String VOICE_AOV_PREFERENCE = "videoType_AOV_Preference";

    /**
     * PET SETTING
     */
    int PET_MAP_MODE_OTHER = 0;
    /**
     * The top-level map modes are OTHER 0, NORMAL 1, REAL_TIME 2, REAL_TRACE 3 and FENCE 4, all
     * distinct; the FENCE_* constants reuse 0 to 3 in three separate sets (CAR to SIGN, CIRCLE to
     * SMOOTH, HOME to PARK), so a value such as 1 reads as CHEMICALS, SQUARE or OFFICE depending
     * on which set the caller is checking.
     */
    int PET_MAP_MODE_FENCE = 4;
    int PET_MAP_MODE_FENCE_CAR = 0;
    int PET_MAP_MODE_FENCE_CHEMICALS = 1;
    int PET_MAP_MODE_FENCE_DANGER = 2;
    int PET_MAP_MODE_FENCE_SIGN = 3;
    int PET_MAP_MODE_FENCE_CIRCLE = 0;
    int PET_MAP_MODE_FENCE_SQUARE = 1;
    int PET_MAP_MODE_FENCE_MORE_SQUARE = 2;
    int PET_MAP_MODE_FENCE_SMOOTH = 3;
    int PET_MAP_MODE_FENCE_HOME = 0;
    int PET_MAP_MODE_FENCE_OFFICE = 1;
    int PET_MAP_MODE_FENCE_PARK = 2;
    int PET_MAP_MODE_NORMAL = 1;
    int PET_MAP_MODE_REAL_TIME = 2;
    int PET_MAP_MODE_REAL_TRACE = 3;

    String PET_INFO = "petInfo";
    String PET_TYPE = "petType";
    String PET_BREED = "petBreed";
    String PET_GENDER = "petGender";
    String PET_DAY = "petDay";
    String PET_MONTH = "petMonth";
    String PET_YEAR = "petYear";
    String PET_NEUTERED = "petNeutered";
    String PET_NICK = "petNick";
    String PET_AVATAR = "petAvatar";
    /**
     * Two-valued flag, 1 for a safe area and 0 for danger; an int field that was never assigned
     * holds 0 and so reads as danger, not as safe.
     */
    int PET_SAFE_AREA = 1;
    int PET_SAFE_DANGER = 0;
    String PET_CASE = "petCase";
    String PET_REPEAT = "petRepeat";

    String IS_LIGHTING_PLAN = "isLightingPlan";
    /**
     * The three feed-plan keys share the petNewFeedPlan prefix and differ only by Info, List or
     * Change, so each names a separate extra.
     */
    String PET_NEW_FEED_PLAN_INFO = "petNewFeedPlanInfo";
    String PET_NEW_FEED_PLAN_LIST = "petNewFeedPlanList";
    String PET_NEW_FEED_PLAN_CHANGE = "petNewFeedPlanChange";
    String IS_SHOW_STUCK_FEED_REPAIR = "IS_SHOW_STUCK_FEED_REPAIR";
    String SPEECH = "speed";
    String LOG_REMOTE_LOGIN_URL = "url";

    /**
     * device type
     */
    String DEV_TYPE_RLY = "dev_type_rly";

    /**
     * 0x3E9, 0x3EA and 0x3EB are 1001, 1002 and 1003: consecutive, and well above the small pet
     * map modes, so a map type cannot be mistaken for one of those.
     */
    int MAP_TYPE_NORMAL = 0x3E9;//普通地图
    int MAP_TYPE_SATELLITE = 0x3EA;//卫星图
    int MAP_TYPE_NAVI = 0x3EB;//导航地图

    String AP_MODE = "ApMode";
    String IS_SHOW_PET_EDIT_PATH = "IS_SHOW_PET_EDIT_PATH";

    String INPUT_SN_CODE = "INPUT_SN_CODE";
    String DEVICE_NOT_SUPPORT_AP = "DEVICE_NOT_SUPPORT_AP";
    String LOCK_FORGET_ADMIN_PASSWORD = "lock_forget_admin_password";
    /**
     * Differs from SAFE_PWD's has_pwd only by the SCAN_ prefix, so the two flags are stored and
     * passed separately.
     */
    String SCAN_HAS_PWD = "SCAN_has_pwd";
    String IS_ALARM_PLAN = "isAlarmPlan";
    String IS_JINGLE_PLAN = "isJinglePlan";
    String IS_SOUND_LIGHT_ALARM_PLAN = "isSoundLightAlarmPlan";

    String SPEAK_TIME = "speak_time";

    String HISTORY_MSG = "history_msg";
    String RESET_CONNECT_DEVICE = "RESET_CONNECT_DEVICE";
    String ALARM_TYPE = "alarmtype";
    String DEVICE_STATUS_LIGHT_FREQUENCY = "DEVICE_STATUS_LIGHT_FREQUENCY";
    String DEVICE_STATUS_LIGHT_COLOR = "DEVICE_STATUS_LIGHT_COLOR";
    String DEVICE_SUPPORT_2_5HZ = "DEVICE_SUPPORT_2_5HZ";
    String SEARCH_LOCATION = "SEARCH_LOCATION";
    String IS_TIMING_RECORD = "isTimingRecord";
    String LOCK_CONTROL_INFO = "LOCK_CONTROL_INFO";
    String SEARCH_MODE = "search_mode";
    String LOCK_SWITCH_WIFI = "lock_switch_wifi";

    /**
     * 包含传递的意图key
     */
    String REGION = "region";
    /**
     * Keys are matched as exact strings, so MSG (msg) and MESSAGE (message), or DEVICE_TYPE_ID
     * (deviceTypeID) and DEV_TYPE_ID (devTypeID), name different extras even where they look
     * alike.
     */
    String API_SERVER = "apiServer";
    String MSG = "msg";
    String MESSAGE = "message";
    String DATA = "data";
    String T = "t";
    String OFF = "off";
    String SERIES_TYPE_ID = "seriesTypeID";
    String DEVICE_TYPE_ID = "deviceTypeID";
    String DEV_TYPE_ID = "devTypeID";
    String AUTO_BIND_SN_NUMS = "auto_bind_sn_nums";
    String CHANNEL = "channel";
    /**
     * Two-letter lowercase ISO 639-1 codes; a lookup compares the whole code, so a full locale tag
     * such as zh-CN matches none of these.
     */
    String CHINESE_LANGUAGE = "zh";
    String ENGLISH_LANGUAGE = "en";
    String JAPAN_LANGUAGE = "ja";
    String KOREAN_LANGUAGE = "ko";
    String SPANISH_LANGUAGE = "es";
    String FRENCH_LANGUAGE = "fr";
    String PASSWORD = "password";
    String POSITION = "position";
    String UUID = "uuid";
    String FQ = "fq";
    String VERSION = "version";
    String SSID = "ssid";
    String TOKEN = "token";
    String ACCOUNT = "account";
    String NICKNAME = "nickname";
    String PARTNER_ID = "partnerId";
    String NEED_BIND_TO_SERVICE = "need_bind_to_service";
    String BIND_TO_SERVICE_TIPS = "bind_to_service_tips";
    String USER_ACCOUNT = "userAccount";
    String USER_INFO = "userInfo";
    String VIDEO_PATH = "videoPath";
    String ACTIVITY_TYPE = "activityType";
    String IS_FROM_MULTI = "is_from_multi";
    /**
     * These three log keys are all lowercase with no separator, unlike the camelCase keys around
     * them, so the sender and the reader must both use the constant.
     */
    String LOG_LOGIN_TIME = "logintime";
    String LOG_INVALID_TIME = "invalidtime";
    String LOG_INVALID_TYPE = "invalidtype";
    String IS_CANCEL = "is_cancel";
    String MOTION_DETECT = "motion_detect";
    String PIR_LEVEL = "PirLevel";
    String FROM_HOME = "from_home";
    String FROM_PREVIEW = "fromPreview";
    String SENSITIVITY = "sensitivity";
    String AI_SEARCH_TYPE = "ai_search_type";
    String IS_SUPPORT_AI_SEARCH = "is_support_ai_search";
    String SLEEP_TIME = "sleep_time";
    String ADD_CAMERA_STATUS = "addCameraStatus";
    String HAS_MODIFY = "has_modify";
    String CHANNEL_NUM = "channel_num";
    String TYPE = "type";
    String EVT = "evt";
    String MSG_TIME = "msgTime";
    String MSG_TYPE = "msgType";
    String ADVINFOS = "advInfos";
    String MSG_INFO = "msgInfo";
    String EMAIL = "email";
    String PHONE_CODE = "phoneCode";
    String VERIFICATION_CODE = "verificationCode";
    String NVR_INFO = "NVRInfo";
    String SETTING_ITEM_INFO = "settingItemInfo";
    String IS_DELAY_INIT = "IS_DELAY_INIT";
    String IS_BINDING_TY = "isBindingTY";
    String ROOM_ID = "room_id";
    /**
     * DEVICE_ID (deviceID), DEVICE_UUID (deviceUUID) and UUID (uuid) are three separate keys; a
     * value put under one is not found under the others.
     */
    String DEVICE_ID = "deviceID";
    String DEVICE_UUID = "deviceUUID";
    String DEVICE_NAME = "deviceName";
    String FAMILY_ID = "family_id";
    String CURRENT_FAMILY_ID = "current_family_id";
    String HAS_CONNECTED = "hasConnected";
    String BIND_SUCCESS = "bindSuccess";
    String IS_ADD_MODE = "isAddMode";
    String DEVICE_PARAMS = "deviceParams";
    String SN_NUM = "snNum";
    String WIFI_NAME = "wifi_name";
    String WIFI_DESC = "wifidesc";
    String WIFI_MODE = "wifi_mode";
    String WIFI_PWD = "wifi_pwd";
    /**
     * Band labels are display-style text, 2.4G and 5G, not numbers; any comparison against them
     * must use the same spelling, dot and capital G included.
     */
    String WLAN_2G = "2.4G";
    String WLAN_5G = "5G";
    String DEV_ADD_ERROR_MSG = "DEV_ADD_ERROR_MSG";
    String DEV_ADD_ERROR_MSG2 = "DEV_ADD_ERROR_MSG2";
    String TV_PX = "TV_PX";
    String CAMERAS = "cameras";
    String CAMERA_LINKAGE = "camera_linkage";
    String SHOW_OTHER = "show_other";
    String SUPPORT_BT = "SUPPORT_BT";
    String IGNORE_SIM = "IGNORE_SIM";
    String PAIR_BFC_INFO = "PAIR_BFC_INFO";
    String PROMOTION_CHECK = "promotion_check";
    //---------------包含所有SP的Key，可在此处修改SP的Key---------------

    String PUSH_MESSAGE = "push_message";
    String IS_FROM_MESSAGE = "isFromMessage";
    String DURATION = "duration";
    String IS_SIMPLIFY_LIST = "is_simplify_list";

    //---------------包含intent的常量---------------
    String NOISE_TYPE = "noise_type";
    String FRAGMENT_TYPE = "fragment_type";
    String TIME_STAMP = "timeStamp";
    String SLEEP = "sleep";
    String SOUNDINFOS = "SOUNDINFOS";
    String CHIME_TYPE_ID = "chimeTypeID";
    /**
     * The text WYQRCodeAccount does not echo the constant's name, so searching for the stored text
     * will not lead to this constant by name.
     */
    String USER_QR_CODE_KEY = "WYQRCodeAccount";
    //WebView页面相关常量
    String WEBVIEW_TYPE = "WEBVIEW_TYPE";
    String WEBVIEW_NAME = "WEBVIEW_NAME";
    String WEBVIEW_TITLE = "WEBVIEW_TITLE";
    String WEBVIEW_SN = "WEBVIEW_SN";
    String WEBVIEW_TP = "WEBVIEW_TP";
    String WEBVIEW_FILENAME = "WEBVIEW_FILENAME";
    String WEBVIEW_FIXED = "WEBVIEW_FIXED";
    String MOTION = "motion";
    String SCREEN_SHOT = "screenshot";
    String DEVICE_CONTROLLER = "deviceController";
    String CHIME_INFO = "chimeInfo";
    String DEVICE_LIST = "device_list";
    String BELL_VOICE = "bellVoice";
    String WIFI_NUM = "wifi_num";

    /**
     * HOME 首页
     */
    String SP_FIRST_ENTER_GUIDE = "first_enter_guide";
    String SP_SHOW_HOME_GUIDE = "show_home_guide";
    String SP_SHOW_FEED_GUIDE = "show_feed_guide";
    String SP_SHOW_DOORBELL_SCREEN_LOCK_GUIDE = "show_doorbell_screen_lock_guide";
    String SP_SHOW_MSG_GUIDE = "show_msg_guide";
    String SP_TEASE_MODE_GUIDE = "show_tease_mode_guide";
    String SP_SHOW_MINE_GUIDE = "show_mine_guide";
    String SP_SHOW_CLOUD_TIME_GUIDE = "show_cloud_time_guide";
    String SP_MINIMALIST_MODE_GUIDE = "show_minimalist_mode_guide";
    String SP_MINIMALIST_MODE_PLAYBACK_GUIDE = "show_minimalist_mode_playback_guide";
    String SP_MINIMALIST_MODE_EXIT_GUIDE = "show_minimalist_mode_exit_guide";
    String SP_LASER_SWITCH_GUIDE = "show_laser_switch_guide";
    /**
     * Its text, sp_common, differs from COMMON_PREFERENCES' com_preference below, so the two name
     * different entries.
     */
    String SP_NAME_COMMON = "sp_common";
    String SP_HOME_ID = "home_id";
    String SP_SHOW_CARD_GUIDE = "show_card_guide";
    String SP_SHOW_HOME_SEARCH = "show_home_search";
    String SP_OPEN_PROMOTION = "sp_open_promotion";
    String SP_AI_SEARCH_FIRST_USE_SHOW = "SP_AI_SEARCH_FIRST_USE_SHOW";
    String SP_AUTO_SCENE_SORT_LIST = "auto_scene_sort_list";
    String SP_MANUAL_SCENE_SORT_LIST = "manual_scene_sort_list";
    String SP_SHOW_CLOUD_PROMOTION_DIALOG = "sp_show_cloud_promotion_dialog";
    /**
     * Promotion keys come in show and showed pairs, for the card, the dialog, the ad card and the
     * free dialog below; the two members of each pair are different keys and are not
     * interchangeable, and this one alone is written in capitals.
     */
    String SP_CLOUD_PROMOTION_CARD_SHOWED = "SP_CLOUD_PROMOTION_CARD_SHOWED";
    String SP_SHOW_CLOUD_PROMOTION_CARD = "sp_show_cloud_promotion_card";
    String SP_CLOUD_PROMOTION_DIALOG_SHOWED = "sp_cloud_promotion_dialog_showed";

    /**
     * Three distinct states, 0 default, 1 show and 2 dismiss; 0 is also an int field's default, so
     * a status never assigned reads as DEFAULT.
     */
    int CLOUD_PROMOTION_STATUS_DEFAULT = 0;
    int CLOUD_PROMOTION_STATUS_SHOW = 1;
    int CLOUD_PROMOTION_STATUS_DISMISS = 2;

    String SP_CLOUD_AD_CARD_SHOWED = "sp_cloud_ad_card_showed";
    String SP_SHOW_CLOUD_AD_CARD = "sp_show_cloud_ad_card";

    String SP_CLOUD_FREE_DIALOG_SHOWED = "sp_cloud_free_dialog_showed";
    String SP_SHOW_CLOUD_FREE_DIALOG = "sp_show_cloud_free_dialog";


    /**
     * MINE 我的
     */
    String SP_BURIED_POINT_CONFIG = "buried_point_config";
    String DEVICE_LIST_ORDER = "device_list_order";

    /**
     * MESSAGE 消息
     */
    String SP_OPEN_NOTIFICATION = "open_notification";
    /**
     * A key separate from SP_OPEN_NOTIFICATION, so setting one switch leaves the other unchanged.
     */
    String SP_OPEN_NOTIFICATION_OPPO = "open_notification_oppo";
    String SP_MSG_ID = "msg_id";
    String DEV_TYPE_PLUG_TYPE = "DEV_TYPE_PLUG_TYPE";
    String JINGLE_VOLUME = "jingle_volume";
    String CAN_ADD_TO_BASE = "can_add_to_base";
    //---------------包含消息推送需要的常量---------------

    /**
     * MAIN 主页
     */
    String SP_OPEN_PREVIEW_GUIDE = "open_preview_guide";
    String SP_OPEN_PREVIEW_GUIDE_SLIDING = "open_preview_guide_sliding";
    String SP_SHOW_UPGRADE_AI_DIALOG = "show_upgrade_ai_dialog";

    /**
     * PREVIEW 设备预览
     */
    String SP_OPEN_CALL_RING = "open_call_ring";
    String SP_OPEN_FINGERPRINT_LOCK = "open_fingerprint_lock";
    String SP_OPEN_12_HOUR_FORMAT = "open_12_hour_format";
    String SP_VOICE_BELL_FLOATING = "voice_bell_floating";
    String SP_HAVE_BELL = "have_bell";
    String FROM_ADD_LOCK = "from_add_lock";
    String IS_SLEEP_MODE = "isSleepMode";
    String SOURCEAPP = "SOURCEAPP";
    String UI_SWITCH = "UI_SWITCH";
    String REGIONS = "regions";

    /**
     * SERVICE 服务
     */
    String SERVICE_BIND_INFO = "service_bind_info";

    /**
     * SETTING 设备设置
     */
    String SP_PLAY_SOUND = "com_preference";
    /**
     * Same text as SP_PLAY_SOUND just above, so both constants name a single entry, and isPlay on
     * the next line is a different key.
     */
    String COMMON_PREFERENCES = "com_preference";
    String SP_PLAY_SOUND_ISPLAY = "isPlay";
    String DEVICE_LOCAL_SERIES_ID = "local_seriesId";
    /**
     * The values isapnInfo, apnInfo and currentapnInfo are three distinct keys even though they
     * differ only by a prefix.
     */
    String IS_APN_INFO = "isapnInfo";
    String APN_INFO = "apnInfo";
    String CURRENT_APN_INFO = "currentapnInfo";
    String SIM_TYPE = "SIM_TYPE";
    String TIME = "time";
    String SETTING_DAY_NIGHT_INFO = "settingDayNightInfo";
    String SETTING_MOTION_INFO = "settingMotionInfo";
    String SETTING_PIR_INFO = "settingPirInfo";
    String SETTING_SOUND_INFO = "settingSoundInfo";
    //---------------包含添加设备需要的常量---------------

    /**
     * ADD FIRST 添加设备功能首页
     */
    String ADD_TO_BASE_TYPE = "add_To_Base_Type";
    String BABY_AVATAR = "babyAvatar";

    /**
     * BASE 基座
     */
    String BABY_NICK = "babyNick";
    String BABY_GENDER = "babyGender";
    String BABY_GROWTH_RECORD = "babyGrowthRecord";
    String BABY_INFO = "babyInfo";

    /**
     * BASE SETTING 基座设置
     */
    String TIME_ALBUM_DATE = "timeAlbumDate";
    String CAMERA_INFO = "cameraInfo";
    String SETTING_INFO = "settingInfo";
    //---------------其它常量---------------

    /**
     * CAMERA 摄像机
     */
    String FLOATING_BACK = "floating_back";

    /**
     * CLOUD 云服务
     */
    String UPLOAD = "upload";
    String UPLOAD_STATUS = "uploadStatus";

    /**
     * SCANCODE 扫码
     */
    String SCAN_RESULT = "ScanResult";
    /**
     * The scan keys share the SCAN_ prefix in capitals, while SCAN_RESULT's own text is
     * ScanResult, so it is not found by searching for SCAN_ in values.
     */
    String SCAN_CODE = "SCAN_CODE";
    String SCAN_CODE_ADD_4G_RESET = "SCAN_CODE_ADD_4G_RESET";
    String SCAN_CODE_RESULT = "SCAN_CODE_RESULT";
    String SCAN_CODE_UUID = "SCAN_CODE_UUID";
    String SCAN_DEVICE_STATUS = "SCAN_DEVICE_STATUS";
    String SCAN_SET_CODE = "SCAN_SET_CODE";
    String ALLFLD = "ALLFLD";
    String FLD = "FALIDA";
    String FLDU = "FALIDAU";

    /**
     * SOUND 声音
     */
    String BELL_TYPE_ID = "bellTypeID";
    String REGION_MAP = "region_map";
    String BELL_INFO = "bellInfo";
    String BELL_VOLUME = "bellVolume";
    String DEVICE_VERSION = "device_version";
    String SP_TEMP_TYPE = "temp_type";
    String REGION_INFO = "regionInfo";
    String COUNTRY_CODE = "countryCode";

    /**
     * SP 前缀
     */
    String ACCOUNT_PREFERENCES = "pps_account";
    /**
     * A file name with a .db extension, not a key, unlike the entries around it.
     */
    String DB_NAME_LOGIN_INFO = "login_info.db";
    String SP_KEY_LOGIN_PWD = "login_password";//密码
    String SP_KEY_LOGIN_TYPE = "login_type";  //登录ID类型
    String SP_KEY_PHONE_CODE = "phone_code";  //国家代码
    String SP_KEY_REMEMBER_PWD = "remember_password"; //是否记住密码 true false
    String SP_KEY_COUNTRY_CODE = "country_code";  //国家码
    String SP_KEY_BASE_URL = "base_url";
    String SP_KEY_AGREE_POLICY = "agree_policy";
    String SP_KEY_HAS_ALARM = "has_alarm";
    String SP_KEY_PREVIEW_COUNT = "preview_count";
    String SP_KEY_KEEP_ALIVE = "keep_alive";
    String SP_KEY_FIRST_PREVIEW = "first_preview";
    String SP_KEY_ALERT_SCROE_WINDOW = "score_window";
    String SP_KEY_POP_MSG = "pop_msg";
    String SP_KEY_WINDOW_PREVIEW = "window_preview";
    String SP_KEY_WINDOW_SCALE = "window_scale";
    String SP_KEY_HARD_DECODING = "hard_decoding";
    String SP_KEY_CLOUD_UI_TYPE = "cloud_ui_type";
    String SP_KEY_DOOR_FIRST = "door_first";
    String SP_KEY_DOOR_EXSIT = "door_exsit"; //是否有可视门铃
    String SP_KEY_FIRST_ENTER_CHARM = "firstEnterCharm";
    String SP_KEY_CUSTOM_UI_TYPE = "custom_ui_type";
    String SP_KEY_CUSTOM_UI_ENABLE = "custom_ui_enable";
    String KEY_CUS_CLOUDTYPE = "KEY_CUS_CLOUDTYPE";
    String SP_OPEN_RATE = "open_rate";
    String SP_OPEN_MULTI_VIEW_GUIDE = "open_multi_view_guide";

    /**
     * 缓存key
     */
    // 登录
    String COUNTRY_CODE_CHINA = "CN";
    String APP_UPDATE_URL = "apk_url";
    String APP_STORE_CHANNEL = "APP_STORE_CHANNEL";
    String CHANNEL_ID_UPDATE = "11111";
    /**
     * Two-letter ISO 3166 region codes in capitals, as is CN above; a check against them is exact,
     * so lowercase us does not match.
     */
    String US = "US";

    String WIFINAME = "WIFINAME";
    String WIFIPWD = "WIFIPWD";
    String SAFE_PWD = "has_pwd";
    /**
     * Joins three values with colons: "a", "b", "c" gives "a:b:c"; splitting the result back on
     * colons only yields three parts if none of the values holds a colon itself.
     */
    String SAVE_ACCOUNT_FORMAT = "%s:%s:%s";
    /**
     * Zero-pads to a fixed eight digits with no separators: 7, 3, 9 gives "00070309"; a year above
     * 9999 lengthens the result past eight digits.
     */
    String YEAR_MONTH_DAY = "%04d%02d%02d";
    /**
     * Each field is padded to at least two digits: 9, 5, 0 gives "09:05:00", while a value of 100
     * or more widens its field.
     */
    String TIME_FORMAT = "%02d:%02d:%02d";
    String SMART_CONFIG = "smartConfig";
    String PRICE_FORMAT = "%s";
    /**
     * Prefixes the given amount text with a currency sign, so "9.9" becomes "￥9.9" or "$9.9";
     * PRICE_FORMAT adds nothing.
     */
    String PRICE_RMB_FORMAT = "￥%s";
    String PRICE_US_FORMAT = "$%s";
    /**
     * Concatenates two values with no separator: "CN" and "86" give "CN86", so the split point
     * cannot be recovered from the result alone.
     */
    String REGION_FORMAT = "%s%s";
    // -----------------其他---------------------
    String DEVICE_TRANSFER_KEY = "deviceTransferKey";
    String DEVICE_TRANSFER_ID = "deviceTransferId";
    String DEVICE_TRANSFER_TIME = "deviceTransferTime";
    String DEVICE_TRANSFER_TOKEN = "deviceTransferToken";

    // -----------------测试参数---------------------
    int CONNECT_FIRST = 0;
    /**
     * CONNECT_RETRY equals 1, the same number as RETRY_CONNECT_SET_1, so the two can only be told
     * apart by the context a caller reads them in.
     */
    int CONNECT_RETRY = 1;
    /**
     * The five retry settings are simply 1 to 5, each equal to its own suffix.
     */
    int RETRY_CONNECT_SET_1 = 1;
    int RETRY_CONNECT_SET_2 = 2;
    int RETRY_CONNECT_SET_3 = 3;
    int RETRY_CONNECT_SET_4 = 4;
    int RETRY_CONNECT_SET_5 = 5;
    /**
     * Constant true flag, inlined into callers like IS_TEST, so changing it needs dependent
     * classes rebuilt.
     */
    boolean SHOW_ADVANCED_AI = true;
    /**
     * The text ends in _CALLBACK although the name does not, while the other MORE_CHOOSE_ONE_*
     * values repeat their names exactly.
     */
    String MORE_CHOOSE_ONE = "MORE_CHOOSE_ONE_CALLBACK";
    String MORE_CHOOSE_ONE_DP = "MORE_CHOOSE_ONE_DP";
    String MORE_CHOOSE_ONE_SEND_TITLE = "MORE_CHOOSE_ONE_SEND_TITLE";
    String MORE_CHOOSE_ONE_SEND_INTRO = "MORE_CHOOSE_ONE_SEND_INTRO";
    String MORE_CHOOSE_ONE_SEND_INTRO_BOTTOM = "MORE_CHOOSE_ONE_SEND_INTRO_BOTTOM";
    String MORE_CHOOSE_ONE_SEND_LIST = "MORE_CHOOSE_ONE_SEND_LIST";
    String TABLE_NAME_ACCOUNT_PWD = "ACCOUNT_PWD";
    String FROM_MY_INFOMATION = "from_my_information";
    String NVR = "NVR";
    String CHILD_OF_JINGLE_BASE = "child_of_jingle_base";
    String FLAG_CHIME = "FLAG_CHIME";
    String EMAIL_SIGN_CHECK = "EMAIL_SIGN_CHECK";

    // ---------------设备升级模块---------------------
    String UPGRADE_INFO = "upgrade_info";
    String UPGRADE_PLAN = "upgrade_plan";
    /**
     * Two separate ignore keys, version_ignore and version_ignore_1, so a value kept under one is
     * not seen through the other.
     */
    String VERSION_IGNORE = "version_ignore";
    String VERSION_IGNORE_1 = "version_ignore_1";
    String INTENT_EXTRA_KEY_SHARE_TYPE = "key_share_type";
    String INTENT_EXTRA_KEY_HOME_SHARE_DATA = "key_home_share_data";
    String INTENT_EXTRA_KEY_NOTIFY_MSG = "key_notify_msg";
    String INTENT_EXTRA_KEY_HOME_ID = "key_home_id";
    String CHOOSE_BLE_DEV_INFO = "choose_ble_dev_info";
    /**
     * Single-character separators; passed to String.split, "+" must be quoted as "\\+" because it
     * is a regex quantifier, whereas ":" and ";" need no escaping.
     */
    String CHARACTER_COLON = ":";
    String CHARACTER_PLUS = "+";
    String CHARACTER_SEMICOLON = ";";
    String IOTHUB = "iothub";
    String WEBVIEW_SHOW_TYPE = "WEBVIEW_SHOW_TYPE";

}
