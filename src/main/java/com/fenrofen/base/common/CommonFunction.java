/*
 * Holds build-wide switches and fixed values read across the app: notification channel ids, a
 * source-app number, push, login, payment and layout toggles, contact text and two numeric ranges.
 * Many are 0/1 flags, whose comments read 1 as shown or supported and 0 as not. Fields are
 * implicitly public static final. Those with literal initializers are compile-time constants
 * copied into readers, while those assigned from a begin$ method are set once, when the interface
 * is initialized, and are read from it at run time. Constant reads SOURCEAPP in its own static
 * setup, so loading Constant also initializes this interface.
 */
package com.fenrofen.base.common;

// Values returned from begin$ methods are not compile-time constants, so they are not inlined into callers.
public interface CommonFunction {
    /**
     * Each begin$ method returns one fixed value and runs once, during interface initialization,
     * to set the field declared just above it.
     */
    String CHANNEL_ALARM_MESSAGE_ID = begin$CHANNEL_ALARM_MESSAGE_ID();

    /**
     * Static interface methods are not inherited by implementing classes, so outside this
     * interface they can only be called as CommonFunction.begin$...
     */
    static String begin$CHANNEL_ALARM_MESSAGE_ID() {
        return "channel_alarm_message";
    }

    String CHANNEL_BELL_CALL_ID = begin$CHANNEL_BELL_CALL_ID();

    static String begin$CHANNEL_BELL_CALL_ID() {
        return "channel_bell_call";
    }

    String CHANNEL_USER_INFORMATION_ID = begin$CHANNEL_USER_INFORMATION_ID();

    static String begin$CHANNEL_USER_INFORMATION_ID() {
        return "channel_user_information";
    }

    /**
     * Constant compares this value with 84 to pick CLOUD_ENTRY_NUM_C. With 39 returned here that
     * test is false, which gives 3.
     */
    int SOURCEAPP = begin$SOURCEAPP();

    static int begin$SOURCEAPP() {
        return 39;
    }

    /**
     * From here on, fields with literal ints are fixed into each reading class, unlike the begin$
     * fields.
     */
    int CLOUD_TYPE = 1;
    int ENABLE_MSG_TO_VIDEO = 0;
    int ENABLE_URL_TRANSFER = 0;
    int FUC_4G = 1;

    int FUC_PUSH_XIAOMI_ENABLE = 1;
    int FUC_PUSH_HUAWEI_ENABLE = 1;
    int FUC_PUSH_OPPO_ENABLE = 1;
    int FUC_PUSH_VIVO_ENABLE = 1;

    String FUC_XIAOMI_APPID = begin$FUC_XIAOMI_APPID();

    static String begin$FUC_XIAOMI_APPID() {
        return "YOUR_XIAOMI_APP_ID";
    }

    String FUC_XIAOMI_APPKEY = begin$FUC_XIAOMI_APPKEY();

    static String begin$FUC_XIAOMI_APPKEY() {
        return "YOUR_XIAOMI_APP_KEY";
    }

    int FUC_SHOW_GUIDE = 0;
    int FUC_MULTI_VIDEO_TYPE = 0;
    int FUC_CLOUD = 1;
    String FUC_POLICY_URL = "";  //隐私协议地址
    int FUC_OPEN_PRIVACY_POLICY = 0;  //是否打开隐私协议功能
    int FUC_OPEN_LOG_OFF = 1;  //是否打开注销功能
    String FUC_COUNTRY_CODE = "";  //默认国家代码
    String FUC_PHONE_CODE = "";  //默认国家手机前缀
    String FUC_SERVER_API = "";
    String FUC_SERVER_DEVICE_API = "";
    String FUC_SERVER_LOG = "";
    int FUC_JPUSH_ONLY = 0;  //仅极光推送
    int FUC_NETWORK_TEST = 0;  //网络测试
    int FUC_PHONE_REGISTER = 1;  //是否开启手机登录
    int FUC_LOGIN_FACEBOOK = 1;
    int FUC_LOGIN_TYPE = 2;
    int FUC_CLOUD_ACTIVATION_CODE = 1;
    int FUC_CLOUD_PLAN_UI_TYPE = 1;
    int FUC_BUGLY_ENABLE = 0;  //是否可以打开bugly
    int FUC_DEBUG_MODE = 0;

    int FUC_MOTION_ALARM = 0; //是否显示移动侦测报警
    String FUC_BUGLY_KEY = "YOUR_BUGLY_APP_ID";
    int FUC_MY_SERVICE = 1;
    int FUC_IS_SET_NEW_URL = 0; //是否需要支持自定义http服务器
    int FUC_UPLOAD_LOG = 0; //反馈用户问题时，是否可以上传设备日志
    /**
     * The begin$ method returns 0, so by its comment this is the hidden state; the value becomes
     * visible to readers once the interface has been initialized.
     */
    int FUC_WECHAT_PAY_SHOW = begin$FUC_WECHAT_PAY_SHOW();  //1（显示）0（不显示）

    static int begin$FUC_WECHAT_PAY_SHOW() {
        return 0;
    }

    int FUC_GOOGLE_PAY = 1;
    int FUC_GOOGLE_PAY_SHOW = begin$FUC_GOOGLE_PAY_SHOW();  //1（显示）0（不显示）

    static int begin$FUC_GOOGLE_PAY_SHOW() {
        return 1;
    }

    int FUC_CREDIT_CARD_SHOW = 1; //默认显示信用卡支付选框

    int FUC_PREVIEW_BOTTOM_BLACK = 0;
    int FUC_SHOW_BOTTOM_TEXT = 1;
    int FUC_HIDE_ROOM = 1;//隐藏分组
    int FUC_CUSTOM_UI_TYPE = 2;
    int FUC_LOGIN_WECHART = begin$FUC_LOGIN_WECHART(); //微信登录

    static int begin$FUC_LOGIN_WECHART() {
        return 0;
    }

    int FUC_ECHO_SHOW = 1;
    int FUC_CHROME_CAST = 1;
    int FUC_ADD_DEVICE_VOICE = 1;
    int FUC_MECHANICAL_BELL = 1; //是否支持机械门铃(0:不支持，1：支持)
    int FUC_AI = 1; //智能操作界面   0：不显示   1：显示
    int FUC_SOUND_ALARM = 1; //isSoundAlarm  声音警报

     int SHOW_CHIME_PAIR_VIDEO = begin$SHOW_CHIME_PAIR_VIDEO();

    static int begin$SHOW_CHIME_PAIR_VIDEO() {
        return 1;
    }

    int SHOW_APN_VIDEO = begin$SHOW_APN_VIDEO();

    static int begin$SHOW_APN_VIDEO() {
        return 1;
    }

    /**
     * The only boolean switch here; because it is a literal, its false is fixed into every reader.
     */
    boolean CUSTOMER_MQTT = false; //自定义mqtt

    int FUC_MANUAL_ADD = 0;
    int SHOW_SCAN_EXCHANGR = begin$SHOW_SCAN_EXCHANGR();

    static int begin$SHOW_SCAN_EXCHANGR() {
        return 0;
    }

    int SHOW_DEVICE_INFO_EXPORT = 1;
    int SHOW_4G_HUNTING_V5 = 1;
    int SHOW_CLOUD_V5 = 1;
    int FUC_TYPE_LAYOUT_PREVIEW = 0;
    int FUC_TYPE_LAYOUT_ADD = 0;
    int FUC_TYPE_LAYOUT_MAIN = 0;
    int FUC_TYPE_MAIN_TOOLBAR = 0;
    int FUC_PREVIEW_FRAME = 0;
    int FUC_SHOW_ONLINE_HELP = 1;
    int FUC_SHOW_HELP = 1;
    int FUC_ABOUT_US = 0;
    int FUC_SLEEP_WIFI = 1;
    String FUC_ABOUT_PHONE = "00-0000-00000000";
    String FUC_ABOUT_EMAIL = "support@vendor.example";
    String FUC_ABOUT_WEBSITE = "www.vendor.example";
    int SUPPORT_MAX_ANNOUNCEMENT_VERSION = 1;
    int SHOW_HOME_CUSTOMER_SERVICE = 0;
    int SHOW_HOME_CUSTOMER = 0;
    int FUC_IS_SET_STATUS_COLOR = 0;  //是否需要修改状态栏颜色 1true 0 false
    String TAB_SEARCH = "";

    int settingUI = 1; //0经典,1新版
    int showAdvancedSetting = 1;
    int showSelectDevice = 1;

    int SHOW_CONFIG_ADD_DEVICE = begin$SHOW_CONFIG_ADD_DEVICE();

    static int begin$SHOW_CONFIG_ADD_DEVICE() {
        return 1;
    }

    //6s 切换
    int SHOW_6S_SWITCH = begin$SHOW_6S_SWITCH();

    static int begin$SHOW_6S_SWITCH() {
        return 0;
    }

    /**
     * Two min/max pairs, 20 to 26 and 30 to 70. Any change should keep each minimum no larger than
     * its maximum, so that the range is not empty.
     */
    int suitableTMin = 20;
    int suitableTMax = 26;
    int suitableRHMin = 30;
    int suitableRHMax = 70;

    int SHOW_AIR_WALLEX = 1;
    int FUC_SHOW_SHARE_DEVICE_VIDEO = 1;

     int FUC_SHOW_CHANGE_LANGUAGE = 0;

     int FUC_SHOW_MAIN_DEVICE_ICON = 1;

     int FUC_SHOW_DINGDONG_PAIR = 1;

     int FUC_QR_WITH_SMART_WIFI = begin$FUC_QR_WITH_SMART_WIFI();

    static int begin$FUC_QR_WITH_SMART_WIFI() {
        return 1;
    }
    int SHOW_SERVICE_COMBINE = 1;

     /**
      * Like the other begin$ fields, it is fixed once initialization has run, since interface
      * fields cannot be reassigned; here it is 0.
      */
     int SHOW_MULTI_ENTRY = begin$SHOW_MULTI_ENTRY();

    static int begin$SHOW_MULTI_ENTRY() {
        return 0;
    }
}
