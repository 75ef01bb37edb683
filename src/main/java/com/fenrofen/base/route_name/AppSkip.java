/*
 * Collects the path strings that name destinations in the app, so callers refer to a constant
 * rather than repeating a literal. Every value starts with a slash and has at least two
 * slash-separated segments. The first segment groups the entries: most fall under "/app", and the
 * others under "/module_add_device", "/module_device", "/module_family", "/module_google_pay",
 * "/module_map_google", "/module_google" or "/device". Each field is a static final String set to
 * a literal, so it is a compile-time constant that Java copies into every class reading it, and
 * changing a value means recompiling those classes as well.
 */
package com.fenrofen.base.route_name;

/**
 * Holds only static constants, with no state or methods; the implicit public constructor still
 * allows an instance, but nothing here needs one.
 */
public class AppSkip {
    //启动页面
    public static final String SPLASH_ACTIVITY = "/app/splash/activity";
    //首页
    public static final String MAIN_ACTIVITY = "/app/main/activity";
    //登录
    public static final String LOGIN_ACTIVITY = "/app/login/activity";
    /**
     * Differs from LOGIN_ACTIVITY only by "is" appended to the last segment ("activityis"), so it
     * is a separate key and not a child path of the login route.
     */
    public static final String LOGIN_ACTIVITY_IS = "/app/login/activityis";
    //设备列表
    public static final String APP_MODULE_TAKE = "/app/app/activity/take";
    /**
     * Unlike its neighbours, this value ends with a slash, and string comparison counts that
     * slash, so any match must use the exact text including it.
     */
    public static final String  ARENTI_APP_MODULE_TAKE= "/app/app/activity/arenti/take/";
    /**
     * Extends the MAIN_ACTIVITY string with a "/take" segment, but the two are independent
     * constants, and editing one does not change the other.
     */
    public static final String MAIN_ACTIVITY_TAKE = "/app/main/activity/take";
    //日志列表详情
    public static final String BELL_ACTIVITY = "/app/bell/activity";
    //来电结束
    public static final String BELL_ACTIVITY_FINISH = "/app/bell/activity/finish";
    //添加设备失败页面
    public static final String ADD_DEVICE_FAILED_ACTIVITY = "/module_add_device/add/failed";
    //设备升级页面
    public static final String ADD_DEVICE_UPDATE_ACTIVITY = "/app/add_device/update/activity";
    //设备升级页面
    public static final String SET_DEVICE_UPDATE_ACTIVITY = "/app/device/update/activity";
    //通用webView界面
    public static final String COMMON_WEB_VIEW_ACTIVITY = "/app/activity/webview";
    //共享模块---主分享页
    public static final String SET_SHARE_DEVICE_ACTIVITY = "/app/device/share/activity";
    //共享模块---共享类型选择页面
    public static final String SHARE_TYPE_ACTIVITY = "/app/share/type/activity";
    //设置模块---切换无线网络方式
    public static final String SETTING_SWITCH_WIFI_ACTIVITY = "/app/setting/switch/wifi";
    //设置模块---云方案订购
    public static final String SETTING_CLOUD_ORDER = "/app/setting/cloud/order";
    //设置模块---云方案手机机型不支持订阅
    public static final String SETTING_CLOUD_STORAGE_GOOGLE = "/app/setting/cloud/storage_google";
    //设置模块---云方案
    public static final String SETTING_CLOUD_STORAGE = "/app/setting/cloud/storage";
    /**
     * Shares the "/app/setting/cloud/" prefix with the storage and storage_google entries. Only
     * the "_select" suffix on the last segment tells them apart, so renaming that segment could
     * collide with a sibling.
     */
    public static final String SETTING_CLOUD_STORAGE_SELECT = "/app/setting/cloud/storage_select";
    //设置模块---共享管理
    public static final String SETTING_RELAY_MANAGER_ACTIVITY = "/app/setting/relay/manager";

    //设置模块---Guide
    public static final String BATTERY_GUIDE = "/app/setting/battery/guide";

    //消息模块---消息搜索
    public static final String MESSAGE_SEARCH_ACTIVITY = "/app/message/MessageSearchActivity";
    /**
     * The last segment is mixed case ("MessageSearchNewActivity"), and Java string comparison is
     * case-sensitive, so a path built with different casing will not equal this one.
     */
    public static final String MESSAGE_SEARCH_NEW_ACTIVITY = "/app/message/MessageSearchNewActivity";
    //消息模块---消息设备列表
    public static final String MESSAGE_DEVICE_ACTIVITY = "/app/message/device";
    //设备模块---短视频
    public static final String CLOUD_SHORT_VIDEO_ACTIVITY = "/app/message/cloud/activity";
    //设备模块---选择设备页面
    public static final String CLOUD_SELECT_DEVICE = "/app/cloud/select/device";
    //设备模块---删除短视频缓存
    public static final String CLOUD_VIDEO_CACHE_DELETE = "/app/cloud/video/cache/delete";
    //设备模块---视频播放页面
    public static final String SINGLE_VIDEO_PLAY_ACTIVITY = "/app/device/single/video/activity";
    //设备模块---视频播放页面
    public static final String ARENTI_SINGLE_VIDEO_PLAY_ACTIVITY = "/app/device/single/video/arenti/activity";
    //设备模块---视频播放页面---监控
    public static final String CAMERA_PLAY_ACTIVITY = "/app/device/camera/play/activity";
    //设备模块---视频播放页面---狩猎相机
    public static final String HUNT_VIDEO_PLAY_ACTIVITY = "/app/device/hunt/video/activity";
    //设备模块---视频预览页面
    public static final String SINGLE_VIDEO_PREVIEW_ACTIVITY = "/app/device/camera/preview/activity";
    //设备模块---视频预览页面---对码设备
    public static final String PAIR_VIDEO_PLAY_ACTIVITY = "/app/device/pair/PairVideoPreviewActivity";

    /**
     * Shorter than HUNT_VIDEO_PLAY_ACTIVITY ("/app/device/hunt/video/activity") by the "video"
     * segment. Both still start with "/app/device/hunt", so a prefix test on that text matches
     * either one.
     */
    public static final String HUNT_PREVIEW_ACTIVITY = "/app/device/hunt/activity";

    //设备模块---Setting---对码设备---校准角度
    public static final String PAIR_SETTING_CALIBRATE= "/app/device/setting/CalibrateActivity";
    //设备模块---视频回看页面
    public static final String PAIR_VIDEO_PLAY_BACK = "/app/device/pair/PairVideoPlayBackActivity";
    //设备模块---多设备预览页面
    public static final String HOME_MULTI_VIDEO_ACTIVITY = "/app/home/multi/video/activity";
    //设备模块---设备设置主页面---从外部跳转到的页面
    public static final String DEVICE_SET_MAIN_ACTIVITY = "/app/device/set/activity";
    //设备模块---设备设置主页面  设备设置新入口
    public static final String DEVICE_SET_MAIN_ACTIVITY_NEW = "/app/device/set/activityNew";
    //设备模块---设备设置主页面---更换Wi-Fi
    public static final String DEVICE_SET_INFO_ACTIVITY = "/app/device/set/info/activity";
    //设备模块---设备设置UI风格切换页面
    public static final String DEVICE_SET_UI_SWITCH = "/app/device/set/switch/activity";
    //设备模块---设备设置主页面---普通设置
    public static final String DEVICE_SET_GENERAL_ACTIVITY = "/app/device/set/general/activity";

    //设备模块---设备设置主页面---SD卡
    public static final String DEVICE_SET_SDCARD_ACTIVITY = "/app/device/set/sdcard/activity";
    //设备模块---设备设置主页面---自动/全体关注
    public static final String DEVICE_SET_CARE_ACTIVITY = "/app/device/set/care/activity";
    //设备模块---设备设置主页面---来电联系人
    public static final String DEVICE_SET_CONTACT_ACTIVITY = "/app/device/set/contact/activity";
    //设备模块---设备设置主页面---来电响铃
    public static final String DEVICE_SET_RING_ACTIVITY = "/app/device/set/ring/activity";
    //设备模块---设备设置主页面---留言提示音
    public static final String DEVICE_SET_SOUND_ACTIVITY = "/app/device/set/sound/activity";
    //设备模块---设备设置主页面---留言时长
    public static final String DEVICE_SET_LEAVE_ACTIVITY = "/app/device/set/leave/activity";
    //设备模块---设备设置主页面---节能休眠
    public static final String DEVICE_SET_SLEEP_ACTIVITY = "/app/device/set/sleep/activity";
    //设备模块---设备设置主页面---高级设置
    public static final String DEVICE_SET_SENIOR_ACTIVITY = "/app/device/set/senior/activity";

    //设备模块---设备设置主页面---监控提醒
    public static final String DEVICE_SET_ALARM_ACTIVITY = "/app/device/set/alarm/activity";
    //设备模块---设备设置主页面---面部管理
    public static final String DEVICE_SET_FACE_ACTIVITY = "/app/device/set/face/activity";

    //设备模块---设备设置主页面---云台设置
    public static final String DEVICE_SET_PTZ_ACTIVITY = "/app/device/set/ptz/activity";
    //设备模块---设备设置主页面---画面设置
    public static final String DEVICE_SET_IMAGE_ACTIVITY = "/app/device/set/image/activity";
    //设备模块---设备设置主页面---夜视设置
    public static final String DEVICE_SET_LIGHT_ACTIVITY = "/app/device/set/light/activity";

    //设备模块---设备设置主页面---夜视照明设置
    public static final String DEVICE_SET_LIGHTING_ACTIVITY = "/app/device/set/lighting/activity";
    //设备模块---家庭组---新建家庭组
    public static final String HOME_CREATE_ACTIVITY = "/module_family/home/create";
    //设备模块---家庭组---家庭组详情页面
    public static final String HOME_MANAGER_ACTIVITY = "/module_family/home/manager";
    //设备模块---家庭组---设备详情页面
    public static final String HOME_SETTING_ACTIVITY = "/module_family/home/setting";

    //增值服务---计划页面
    public static final String SERVICE_PLAN_ACTIVITY = "/app/service/plan/activity";

    /**
     * Sits in the same "/app/device" group as the device settings and playback paths, with its own
     * "transfer/receive" segments below it.
     */
    public static final String DEVICE_TRANSFER_RECEIVE_ACTIVITY = "/app/device/transfer/receive/activity";

    //个人中心---锁信息页面
    public static final String MY_LOCK_INFO_ACTIVITY = "/app/activity/device/MyLockInfoActivity";
    //个人中心---锁BLE设备校准页面
    public static final String LOCK_AUTO_CORRECT_ACTIVITY = "/app/activity/setting/LockAutoCorrectActivity";
    //个人中心---锁用户管理页面
    public static final String LOCK_USER_MANAGER_ACTIVITY = "/app/activity/setting/LockUserManagerActivity";
    //个人中心---锁用户详情页面
    public static final String LOCK_USER_DETAIL_ACTIVITY = "/app/activity/setting/LockUserDetailActivity";
    //个人中心---锁添加用户模块
    public static final String LOCK_ADD_USER_ACTIVITY = "/app/activity/setting/LockAddUserActivity";
    //个人中心---指纹模块---编辑页面
    public static final String FINGER_PRINT_EDIT_ACTIVITY = "/module_add_device/lock/FingerprintEditActivity";
    //个人中心---掌静脉模块---编辑页面
    public static final String PALM_VEIN_EDIT_ACTIVITY = "/module_add_device/lock/PalmVeinEditActivity";
    //个人中心---锁用户信息编辑页面
    public static final String LOCK_USER_INFO_EDIT_ACTIVITY = "/app/activity/setting/LockUserInfoEditActivity";
    //个人中心---锁用户密码页面
    public static final String LOCK_USER_PASSWORD_ACTIVITY = "/app/activity/setting/LockUserPasswordActivity";
    //个人中心---锁用户访问时间页面
    public static final String LOCK_VISIT_TIME_ACTIVITY = "/app/activity/setting/LockVisitTimeActivity";
    //个人中心---锁用户周访问时间页面
    public static final String LOCK_VISIT_WEEK_ACTIVITY = "/app/activity/setting/LockVisitWeekActivity";
    //锁添加引导页
    public static final String LOCK_ADD_GUIDE_ACTIVITY = "/module_add_device/lock/LockAddGuideActivity";
    //锁添加结果页
    public static final String LOCK_ADD_RESULT_ACTIVITY = "/module_add_device/lock/LockAddResultActivity";
    //指纹模块---管理员密码设置页面
    public static final String LOCK_MANAGER_PASSWORD_ACTIVITY = "/module_add_device/lock/LockManagerPasswordActivity";

    //指纹模块---列表页面
    public static final String FINGERPRINT_LIST_ACTIVITY = "/module_add_device/lock/FingerprintListActivity";
    //指纹模块---添加引导页面
    public static final String FINGERPRINT_COLLECT_PREPARE_ACTIVITY = "/module_add_device/lock/FingerprintCollectPrepareActivity";
    //指纹模块---采集指纹须知页面
    public static final String FINGERPRINT_COLLECT_TIP_ACTIVITY = "/module_add_device/lock/FingerprintCollectTipActivity";
    //指纹模块---采集指纹页面
    public static final String FINGERPRINT_COLLECT_ACTIVITY = "/module_add_device/lock/FingerprintCollectActivity";
    //指纹模块---指纹别名页面
    public static final String FINGERPRINT_ALIAS_ACTIVITY = "/module_add_device/lock/FingerprintAliasActivity";
    //指纹模块---保存指纹结果页面
    public static final String FINGERPRINT_RESULT_ACTIVITY = "/module_add_device/lock/FingerprintResultActivity";
    //掌静脉模块---下载管理员密码前往的页面
    public static final String PALM_VEIN_LIST_ACTIVITY = "/module_add_device/lock/PalmVeinListActivity";
    /**
     * This line and the four after it mirror the FINGERPRINT_* collect flow (prepare, tip,
     * collect, alias, result), with "PalmVein" in place of "Fingerprint" in the last segment. All
     * five stay under "/module_add_device/lock".
     */
    public static final String PALM_VEIN_COLLECT_PREPARE_ACTIVITY = "/module_add_device/lock/PalmVeinCollectPrepareActivity";
    /**
     * Second step of that mirrored sequence, matching FINGERPRINT_COLLECT_TIP_ACTIVITY.
     */
    public static final String PALM_VEIN_COLLECT_TIP_ACTIVITY = "/module_add_device/lock/PalmVeinCollectTipActivity";
    /**
     * Third step, matching FINGERPRINT_COLLECT_ACTIVITY.
     */
    public static final String PALM_VEIN_COLLECT_ACTIVITY = "/module_add_device/lock/PalmVeinCollectActivity";
    /**
     * Fourth step, matching FINGERPRINT_ALIAS_ACTIVITY.
     */
    public static final String PALM_VEIN_ALIAS_ACTIVITY = "/module_add_device/lock/PalmVeinAliasActivity";
    /**
     * Last step, matching FINGERPRINT_RESULT_ACTIVITY.
     */
    public static final String PALM_VEIN_RESULT_ACTIVITY = "/module_add_device/lock/PalmVeinResultActivity";

    //基站模块---添加路由器wifi
    public static final String ADD_ROUTER_WIFI = "/module_add_device/add/router/wifi";
    //警告项模块---基站移动结束页面
    public static final String ADD_POWER_ON_ACTIVITY = "/module_add_device/power/on/activity";
    //摇头机模块---一般对码摇头机,不是扫码
    public static final String JINGLE_DEVICE_BIND = "/module_device/jingle/bind";
    //摇头机模块---判断摇头机扫码的设备(摇头机主机/充电座)
    public static final String IOT_DEVICE_BIND = "/module_device/common/bind";
    //摇头机模块---设备详情(摇头机主机)
    public static final String IOT_DEVICE_MAIN_JINGLE = "/module_device/jingle/main";
    //摇头机模块---设备详情子机(摇头机主机)
    public static final String IOT_DEVICE_MAIN_JINGLE_BASE = "/module_device/jingle/base/main";
    //摇头机模块---设备详情(充电座)
    public static final String IOT_DEVICE_MAIN_RECEPTACLE = "/module_device/jingle/receptacle";
    //摇头机模块---设备详情(图片门铃)
    public static final String IOT_DEVICE_PIC_DOOR_BELL_ADD = "/module_device/pic_door_bell/add";
    /**
     * The only entry whose first segment is "/module_google_pay", and its last segment is
     * "service" rather than "activity".
     */
    public static final String GOOGLE_PAY_SERVICE = "/module_google_pay/google/service";
    //基站模块---扫描添加
    public static final String DEVICE_NVR_MAIN = "/module_device/nvr/main";
    //基站模块---扫描添加---扫码
    public static final String DEVICE_NVR_QRCODE = "/module_device/nvr/qrcode";
    //基站模块---扫描添加---序列号搜索结果
    public static final String DEVICE_NVR_SEARCH_RESULT= "/module_device/nvr/search/result";
    //基站模块---设备设置---绑定基站---服务器查询设备所绑定的基站信息
    public static final String DEVICE_MODULE_NVR_SERVICE = "/device/nvr/service/get";
    //设置模块---接收设备推送的预览服务器通知---保活先关关闭预览
    public static final String PREVIEW_SERVICE_STOP = "/app/previewService/stop";
    //定位页面推流开和结束通知
    public static final String APP_MODULE_MAP_GOOGLE = "/module_map_google/interface/map/google";
    //地图---定位页面推流结束
    public static final String APP_MODULE_MAP_GOOGLE_FRAGMENT = "/module_map_google/fragment/map/google";
    /**
     * Uses the group "/module_google", not the "/module_map_google" used by the two map entries
     * above, and has only two segments ("/module_google/map2").
     */
    public static final String APP_MODULE_MAP_HUNT_GOOGLE_FRAGMENT = "/module_google/map2";
    //设备设置---设备录像加密
    public static final String SET_DEVICE_VIDEO_ENCRYPT = "/app/device/video/encrypt";
    /**
     * The last segment is "activity" after "location/manager", the same pattern the other "/app"
     * page paths follow.
     */
    public static final String SET_LOCATION_MANAGER_ACTIVITY = "/app/location/manager/activity";
    /**
     * Underscores in the last segment ("sleep_time") keep it one segment, so it is not nested
     * under a "sleep" path.
     */
    public static final String SLEEP_TIME_LIST_ACTIVITY = "/app/device/sleep_time";
    /**
     * Differs from SLEEP_TIME_LIST_ACTIVITY only by the "_add" suffix on the same segment, so it
     * is a sibling key, not a child path.
     */
    public static final String SLEEP_TIME_LIST_ADD_ACTIVITY = "/app/device/sleep_time_add";
    //第一次安装指引
    public static final String Guide_Right_Place_ACTIVITY = "/app/device/guide/right/activity";
    /**
     * Inserts an "a" segment between "right" and "activity", which gives it a different, longer
     * path than Guide_Right_Place_ACTIVITY. The mixed-case field names must be referenced exactly
     * as written.
     */
    public static final String Guide_Right_Place_A_ACTIVITY = "/app/device/guide/right/a/activity";
    /**
     * Uses its own "chime" segment directly under "/app", separate from the "/app/device" group.
     */
    public static final String CHIME_MAIN_ACTIVITY = "/app/chime/main/activity";
    /**
     * Follows the "/app/<area>/<page>/activity" shape used by most "/app" entries, here with
     * "problem/feedback".
     */
    public static final String PROBLEM_FEEDBACK_ACTIVITY = "/app/problem/feedback/activity";
    //客服
    public static final String CUSTOMER_ACTIVITY = "/app/customer/activity";
    /**
     * The path holds no "manager" segment even though the field name does
     * ("/app/traffic/activity"), so searching for usages by the path text will not match the name.
     */
    public static final String TRAFFIC_MANAGER_ACTIVITY = "/app/traffic/activity";
}
