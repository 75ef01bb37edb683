/*
 * Holds int codes, one per screen or flow, as public static final fields with no methods, so
 * callers can pass or compare a number to tell flows apart. The codes start at 0 and run with gaps
 * and several repeats, so a value alone does not always identify one field. Every initializer is a
 * literal, which makes each field a compile-time constant that Java copies into the code that
 * reads it. After changing a value, every class that uses it must be rebuilt as well.
 */
package com.fenrofen.base.common;

public class ActivityType {
    /**
     * Codes 0 through 53 run without a gap, one field per value; the first repeated value is 54.
     */
    public static final int ACTIVITY_REGISTER = 0;
    public static final int ACTIVITY_FRAMERATE = 1;
    public static final int ACTIVITY_MIRROR = 2;
    public static final int ACTIVITY_MOTION = 3;
    public static final int ACTIVITY_FORMATSD = 4;
    public static final int ACTIVITY_SHAREDEVICE = 5;
    public static final int ACTIVITY_MESSAGESYS = 6;
    public static final int ACTIVITY_MESSAGEDEVICE = 7;
    public static final int ACTIVITY_CAMERSSETINT = 8;
    public static final int ACTIVITY_WIFILIST = 9;
    public static final int ACTIVITY_SIGPLAY = 10;
    public static final int ACTIVITY_PWD = 11;
    public static final int ACTIVITY_TIMEZONR = 12;
    public static final int ACTIVITY_UPDATEDEVICE = 13;
    public static final int ACTIVITY_APSETTING = 14;
    public static final int ACTIVITY_USERACCOUNT = 15;
    public static final int ACTIVITY_EDITNICKNAME = 16;
    public static final int ACTIVITY_ADDMETHOD = 17;
    public static final int ACTIVITY_SCAN = 18;
    public static final int ACTIVITY_NVR_ADDMEDTHOD = 19;
    public static final int ACTIVITY_NVR_SETTING = 20;
    public static final int ACTIVITY_FORMATNVRSD = 21;
    public static final int ACTIVITY_CHANGE_ICON = 22;
    public static final int ACTIVITY_WELCOM = 23;
    public static final int ACTIVITY_ADV = 24;
    public static final int ACTIVITY_NVRSETTING = 25;
    public static final int ACTIVITY_ADD_NVR_CAMERA = 26;
    public static final int ACTIVITY_REMOVE_CAMERA = 27;
    public static final int ACTIVITY_SETSLEEPTIME = 28;
    public static final int ACTIVITY_HOMESETTING = 29;
    public static final int ACTIVITY_HOMEMODE = 30;
    public static final int ACTIVITY_NVRWIFI = 31;
    public static final int ACTICITY_LOCARION = 32;
    public static final int ACTIVITY_SLEEPMODE = 33;
    public static final int ACTIVITY_HPMODEMETHMODOMEMODE = 34;
    public static final int ACTIVITY_SEARCHCANERARESLUT = 35;
    public static final int ACTIVITY_QR_CODE = 36;
    public static final int ACTIVITY_APMODE = 37;
    public static final int ACTIVITY_ROISETTING = 38;
    public static final int ACTIVITY_FORCEUPDATEDEVICE = 39;
    public static final int ACTIVITY_ClOUD_PAY = 40;
    public static final int ACTIVITY_CLOUID = 41;
    public static final int ACTIVITY_DECIBEL = 42;
    public static final int ACTIVITY_FRIEND = 43;
    public static final int ACTIVITY_PIR = 44;
    public static final int ACTIVITY_WORD = 45;
    public static final int ACTIVITY_BELL_VOLUME = 46;
    public static final int ACTIVITY_BELL_POWER = 47;
    public static final int ACTIVITY_CHARM_SETTING = 48;
    public static final int ACTIVITY_BELL_LOCK = 49;
    public static final int ACTIVITY_BELL_SETTING = 50;
    public static final int ACTIVITY_BEG_PERMISSION = 51;
    public static final int ACTIVITY_REGION = 52;
    public static final int DISTRBUTION_ACTIVITY = 53;
    public static final int ACTIIVTY_ADD4GDEV = 54;
    /**
     * Shares 54 with ACTIIVTY_ADD4GDEV above, so a check against either name matches both. The two
     * also cannot be case labels in one switch, since Java rejects a duplicate label.
     */
    public static final int ACTIVITY_DAY_NIGHT = 54;
    public static final int ACTIIVTY_QR_HELP =55;
    public static final int ACTIVITY_MESSAGE_SETTING = 56;
    public static final int ACTIVITY_SCAN_OPERATION = 57;
    public static final int ACTIVITY_ADD_SERIES_TYPE = 58;
    public static final int ACTIVITY_POWER_ON = 59;
    public static final int ACTIVITY_RESET_DEVICE = 60;

    /**
     * 61 and 62 are reused just below by ACTIVITY_LIGHT_SCHEDULE and ACTIVITY_LIGHT_MOTION, so
     * each of those pairs compares equal.
     */
    public static final int ACTIVITY_CONFIG_WIFI = 61;
    public static final int ACTIVITY_SELECT_VISUAL_BELL = 62;
    //智能灯ui
    public static final int ACTIVITY_LIGHT_SCHEDULE = 61;//智能灯_开关时间表
    public static final int ACTIVITY_LIGHT_MOTION = 62;//智能灯_移动感应
    /**
     * 63 is also ACTIVITY_PREP_INSTALL_BELL a few lines down.
     */
    public static final int ACTIVITY_FLIGHT_LIGHT = 63;//智能灯_点亮功率
    /**
     * 66 is held by three fields: this one, ACTIVITY_DISTRIBUTION and Activity_BASIC_FEATURE.
     */
    public static final int ACTIVITY_LIGHT_DISTRIBUTION = 66;//智能灯_配网

    //可视门铃
    public static final int ACTIVITY_PREP_INSTALL_BELL = 63;//准备安装门铃页
    /**
     * 64 is also Activity_INPUT_ACTIVITY further down.
     */
    public static final int ACTIVITY_GUIDE_INSTALL_BELL = 64;//安装门铃
    /**
     * 65 is also Activity_DETECTION_ALARM.
     */
    public static final int ACTIVITY_DONE_INSTALL_BELL = 65;//安装完成页

    public static final int ACTIVITY_DISTRIBUTION = 66;//激活并配网

    /**
     * Out of sequence: 95 sits among the 60s, while 96 and 97 appear only at the end of the class.
     */
    public static final int ACTIVITY_TAKE_PHOTOS_PX = 95;//拍照

    public static final int Activity_DETECTION_ALARM = 65;//检测和报警
    public static final int Activity_BASIC_FEATURE = 66;//基本功能
    public static final int Activity_ONVIF = 67;

    public static final int ACTIVITY_MY_INFORMATION = 68;//我的资料

    public static final int ACTIVITY_DEVICE_SHARE_TYPE = 69;
    public static final int ACTIVITY_SCAN_QR_CODE = 70;
    public static final int ACTIVITY_INPUT_SHARE_ACCOUNT = 71;

    public static final int ACTIVITY_SLEEP_TIME_LIST = 72;//主机待机时间列表
    /**
     * Placed between 72 and 73 although its value is 64, so the order of lines does not show which
     * numbers are free. Check a new code against every field before adding it.
     */
    public static final int Activity_INPUT_ACTIVITY = 64;//输入激活码
    public static final int ACTIVITY_CONTACT_SEARCH_RESULT = 73;//联系人搜索结果

    public static final int ACTIVITY_CHIME_DEVICE_HEALTH = 74;
    public static final int ACTIVITY_CHIME_DEVICE_LIST = 75;
    public static final int ACTIVITY_CHIME_NETWORK = 76;//无线网络
    public static final int ACTIVITY_CHIME_SNOOZE = 77;//设置静音时间
    public static final int ACTIVITY_CHIME_MODIFY_NICKNAME = 78;
    public static final int ACTIVITY_CHIME_PLAN = 79;
    public static final int ACTIVITY_CHIME_AUDIO_SETTINGS = 80;//提示音设置
    public static final int ACTIVITY_CHIME_SD_MANAGE = 81;//SD卡管理
    public static final int ACTIVITY_CHIME_FIRMWARE = 82;//固件升级
    public static final int ACTIVITY_CHIME_SD_MANAGE_BASEINFO = 83;//基本信息
    public static final int ACTIVITY_CHIME_SD_MANAGE_RECORD = 84;//存储录像
    public static final int ACTIVITY_CHIME_SD_MANAGE_FORMAT = 85;//格式化
    public static final int ACTIVITY_VOICE_BELL_CALL = 86;//门铃呼叫
    public static final int ACTIVITY_VOICE_BELL_SETTING = 87;

    public static final int ACTIVITY_COMMON_1 = 88;//公共-1
    public static final int ACTIVITY_COMMON_2 = 89;//公共-2
    public static final int ACTIVITY_COMMON_3 = 90;//公共-3
    public static final int ACTIVITY_COMMON_4 = 91;//公共-4
    public static final int ACTIVITY_COMMON_5 = 92;//公共-5

    public static final int ACTIVITY_WIRED_OPERATION = 93;//有线连接


    public static final int ACTIVITY_BT_SEARCH_DEVICE = 94;//Bt 搜索

    /**
     * Jumps from the 94-97 block to 99. The values 101, 102 and 104 below are each taken by more
     * than one field.
     */
    public static final int ACTIVITY_PAIR_PLAY_BACK = 99;
    public static final int ACTIVITY_GO_SETTING_BACK = 100;
    public static final int ACTIVITY_GO_AI_SEARCH = 101;
    public static final int ACTIVITY_GO_DEVICE_MANAGER = 102;//设备管理
    public static final int ACTIVITY_LOCK_SETTING = 103;//门锁设置
    public static final int ACTIVITY_LOCKED_BACK = 104;
    /**
     * Same value as ACTIVITY_GO_AI_SEARCH.
     */
    public static final int ACTIVITY_LOCK_USER_UPDATE = 101;//门锁用户增加修改
    /**
     * Same value as ACTIVITY_GO_DEVICE_MANAGER and ACTIVITY_MY_PET.
     */
    public static final int ACTIVITY_LOCK_VISIT_WEEK = 102;
    /**
     * Same value as ACTIVITY_LOCKED_BACK.
     */
    public static final int ACTIVITY_UI_SWITCH = 104;

    public static final int ACTIVITY_MY_PET = 102;//我的宠物

    public static final int ACTIVITY_TAKE_PHOTOS_SIZE = 96;//拍照尺寸选择

    /**
     * The highest code in use is 104, so 105 and above are unused, and so is 98.
     */
    public static final int ACTIVITY_WEBVIEW_FILE_CHOOSER = 97;//webview


}
