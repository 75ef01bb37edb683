package com.fenrofen.base.statistic;

import android.text.TextUtils;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Base64Utils;
import com.fenrofen.sdk.utils.Logger;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EventRecorder {
    private static IEventPersist eventPersist;
    @Deprecated
    private static final ReportedData ENTER_LOGIN = ReportedData.create("010101");
    private static final ReportedData ACTION_LOGIN = ReportedData.create("010102");
    private static final ReportedData ENTER_REGISTER = ReportedData.create("010201");
    @Deprecated
    private static final ReportedData ACTION_GET_AUTH_CODE = ReportedData.create("010202");
    private static final ReportedData ACTION_REGISTER = ReportedData.create("010203");
    private static final ReportedData ACTION_LOGOUT = ReportedData.create("010301");
    private static final ReportedData ENTER_SELECT_DEVICE_ADD = ReportedData.create("020101");
    private static final ReportedData ACTION_SELECT_DEVICE_ADD = ReportedData.create("020102");
    private static final ReportedData ENTER_POWER_ON = ReportedData.create("020201");
    @Deprecated
    private static final ReportedData ACTION_WATCH_DEVICE_ADD_VIDEO = ReportedData.create("020202");
    private static final ReportedData ACTION_SELECT_DEVICE_ADD_WAY = ReportedData.create("020203");
    private static final ReportedData ENTER_RESET_DEVICE = ReportedData.create("020301");
    private static final ReportedData ENTER_ROUTER_WIFI = ReportedData.create("020401");
    private static final ReportedData ACTION_ROUTER_WIFI_NEXT = ReportedData.create("020402");
    private static final ReportedData ENTER_QR_SCAN_GUIDE = ReportedData.create("020501");
    private static final ReportedData ENTER_QR_SHOW_DEVICE_ADD = ReportedData.create("020601");
    private static final ReportedData ACTION_GET_QR_TOKEN_DEVICE_ADD = ReportedData.create("020603");
    private static final ReportedData ENTER_DEVICE_ADD_ING = ReportedData.create("020701");
    private static final ReportedData ACTION_SEARCH_DEVICE = ReportedData.create("020702");
    private static final ReportedData ACTION_ADD_DEVICE = ReportedData.create("020703");
    private static final ReportedData ENTER_DEVICE_ADD_ING_1 = ReportedData.create("020801");
    private static final ReportedData ACTION_SEARCH_DEVICE_1 = ReportedData.create("020802");
    private static final ReportedData ACTION_ADD_DEVICE_1 = ReportedData.create("020803");
    private static final ReportedData ACTION_ADD_DEVICE_MQTT = ReportedData.create("020804");
    private static final ReportedData ENTER_AP_CONFIG = ReportedData.create("020901");
    private static final ReportedData ENTER_AP_CONFIG_FAIL = ReportedData.create("020903");
    private static final ReportedData ENTER_ADD_DEVICE_ROOM_SET = ReportedData.create("021101");
    private static final ReportedData ACTION_ADD_DEVICE_SET_ROOM = ReportedData.create("021102");
    private static final ReportedData ENTER_MAIN = ReportedData.create("030102"); //主页
    private static final ReportedData ENTER_DEVICE_MSG = ReportedData.create("030103"); //设备列表
    private static final ReportedData ACTION_SUBSCRIBE_IOT_DEVICE = ReportedData.create("030104");
    private static final ReportedData ACTION_BEFORE_CONNECT_DEVICE = ReportedData.create("030105");
    private static final ReportedData ACTION_CONNECT_DEVICE = ReportedData.create("070201");
    private static final ReportedData ACTION_PREVIEW_DEVICE = ReportedData.create("070202");
    private static final ReportedData ACTION_REPLAY_DEVICE_LOCAL = ReportedData.create("070203");
    private static final ReportedData ACTION_GET_SD = ReportedData.create("070204");
    private static final ReportedData ACTION_SEARCH_LOCAL_MONTH_VIDEO = ReportedData.create("070205");
    private static final ReportedData ACTION_SEARCH_LOCAL_DAY_VIDEO = ReportedData.create("070206");
    private static final ReportedData ACTION_START_SD_PLAYBACK_VIDEO = ReportedData.create("070207");
    private static final ReportedData ACTION_UPDATE_DEVICE_FIRMWARE = ReportedData.create("070208", MMKVEventPersist.getInstance());
    private static final ReportedData ACTION_LOGIN_ON_OTHER_DEVICE = ReportedData.create("070301");
    private static final ReportedData ACTION_GET_CLOUD_STORAGE_STATE = ReportedData.create("070501");
    private static final ReportedData ACTION_TRY_OUT_CLOUD_STORAGE = ReportedData.create("070502");
    private static final ReportedData ACTION_ACTIVE_CLOUD_STORAGE = ReportedData.create("070503");
    private static final ReportedData ACTION_CLOUD_STORAGE_SELECT_SERVICE_TYPE = ReportedData.create("070504");
    private static final ReportedData ACTION_CLOUD_STORAGE_CREATE_ORDER = ReportedData.create("070505");
    private static final ReportedData ACTION_CLOUD_STORAGE_ORDER_PAY = ReportedData.create("070506");
    private static final ReportedData ACTION_CLOUD_STORAGE_ORDER_PAY_RESULT = ReportedData.create("070507");
    private static final ReportedData ACTION_CLOUD_STORAGE_GET_SERVICE_INFO = ReportedData.create("070508");
    private static final ReportedData ACTION_CLOUD_STORAGE_GOOGLE_QUERY = ReportedData.create("070509");
    private static final ReportedData ACTION_GET_PUSH_TOKEN = ReportedData.create("080101");
    private static final ReportedData ACTION_UPLOAD_PUSH_TOKEN = ReportedData.create("080102");
    private static final ReportedData ACTION_ALIBABA_MQTT_CONNECT = ReportedData.create("080201");
    private static final ReportedData ACTION_RECEIVED_BELL_MSG = ReportedData.create("080401");
    private static final ReportedData ENTER_BELL_CALL = ReportedData.create("080402");
    private static final ReportedData ACTION_FENROFEN_IOT_CONNECT = ReportedData.create("080501");
    private static final ReportedData ACTION_NET_CHANGE = ReportedData.create("080502");
    private static final ReportedData ACTION_APP_CREATE = ReportedData.create("080601"); // APP create
    private static final ReportedData ACTION_SCAN_DEVICE_CODE = ReportedData.create("090101");//扫描设备码
    private static final ReportedData ACTION_4G_DEVICE_STATUS = ReportedData.create("090201");
    private static final ReportedData ACTION_4G_INPUT_SIM_ID = ReportedData.create("090301");
    private static final ReportedData ACTION_4G_QUERY_SIM_ID_RESULT = ReportedData.create("090302");
    private static final ReportedData ACTION_4G_TEST_SIM_IN_PONE_RESULT = ReportedData.create("090401");
    private static final ReportedData ACTION_4G_INPUT_APN = ReportedData.create("090501");
    private static final ReportedData ACTION_SUBMIT_ORDER = ReportedData.create("070701", MMKVEventPersist.getInstance());
    private static final ReportedData ACTION_SUBMIT_ORDER_FAILD = ReportedData.create("070702", MMKVEventPersist.getInstance());
    private static final ReportedData ACTION_START_PAY = ReportedData.create("070703", MMKVEventPersist.getInstance());
    private static final ReportedData ACTION_PAY_FAILD = ReportedData.create("070704", MMKVEventPersist.getInstance());
    private static final ReportedData ACTION_SHOW_DISCOUNT_DIALOG = ReportedData.create("070801", MMKVEventPersist.getInstance());
    private static final ReportedData ACTION_DISCOUNT_DEVICE_BACK = ReportedData.create("070802", MMKVEventPersist.getInstance());
    private static final ReportedData ACTION_DISCOUNT_BANNER_STATUS = ReportedData.create("070803", MMKVEventPersist.getInstance());
    private static final ReportedData ACTION_BASE_CLOUD_SWITCH = ReportedData.create("070804", MMKVEventPersist.getInstance());//云存储开关设置

    private static final ReportedData ACTION_ENTER_MINE_PAGE = ReportedData.create("100101", MMKVEventPersist.getInstance());
    private static final ReportedData ACTION_ENTER_SERVICE_PLAN_PAGE = ReportedData.create("100102", MMKVEventPersist.getInstance());
    private static final ReportedData ACTION_QUESTIONNAIRE = ReportedData.create("100103", MMKVEventPersist.getInstance());
    private static final ReportedData ACTION_ENTER_SERVICE_PLAN_PAGE2 = ReportedData.create("100110", MMKVEventPersist.getInstance());
    private static final ReportedData SERVICE_CLICK_PACKAGE = ReportedData.create("100111", MMKVEventPersist.getInstance());
    private static final ReportedData SERVICE_CONFIRM_OPEN = ReportedData.create("100113", MMKVEventPersist.getInstance());
    private static final ReportedData SERVICE_ENTER_SELECT_DEVICE = ReportedData.create("100114", MMKVEventPersist.getInstance());
    private static final ReportedData SERVICE_CLICK_PAY = ReportedData.create("100115", MMKVEventPersist.getInstance());
    private static final ReportedData SERVICE_CLICK_10_DEVICE = ReportedData.create("100116", MMKVEventPersist.getInstance());
    private static final ReportedData SERVICE_SHOW_PAY_DIALOG = ReportedData.create("100117", MMKVEventPersist.getInstance());
    private static final ReportedData SERVICE_PAY_DIALOG_CLICK_PAY = ReportedData.create("100118", MMKVEventPersist.getInstance());
    private static final ReportedData SERVICE_PAY_SUCCESS = ReportedData.create("070705", MMKVEventPersist.getInstance());
    private static final ReportedData SERVICE_ENTER_H5_PAGE = ReportedData.create("100119", MMKVEventPersist.getInstance());
    private static final ReportedData SERVICE_GET_COUPON = ReportedData.create("100120", MMKVEventPersist.getInstance());
    private static final ReportedData SERVICE_GET_COUPON_SHOW_DIALOG = ReportedData.create("100121", MMKVEventPersist.getInstance());
    private static final ReportedData SERVICE_COUPON_TO_USE = ReportedData.create("100122", MMKVEventPersist.getInstance());
    private static final ReportedData SERVICE_CAPTURE = ReportedData.create("100123", MMKVEventPersist.getInstance());

    private static final ReportedData USER_LOGIN = ReportedData.create("010103", MMKVEventPersist.getInstance());
    private static final ReportedData CLICK_REGISTER = ReportedData.create("010204", MMKVEventPersist.getInstance());
    private static final ReportedData REGISTER_AUTH_CODE = ReportedData.create("010205", MMKVEventPersist.getInstance());
    private static final ReportedData USER_REGISTER = ReportedData.create("010206", MMKVEventPersist.getInstance());
    private static final ReportedData ENTER_HOME_PAGE = ReportedData.create("030106", MMKVEventPersist.getInstance());

    private static final ReportedData AI_SEARCH_GUIDE = ReportedData.create("100104", MMKVEventPersist.getInstance());
    private static final ReportedData AI_SEARCH_DIALOG = ReportedData.create("100105", MMKVEventPersist.getInstance());
    private static final ReportedData AI_SEARCH_HISTORICAL_DATA_AUTHORIZATION_DIALOG = ReportedData.create("100106", MMKVEventPersist.getInstance());
    private static final ReportedData AI_SEARCH_CLICK = ReportedData.create("100107", MMKVEventPersist.getInstance());
    private static final ReportedData AI_SEARCHING_QUIT = ReportedData.create("100108", MMKVEventPersist.getInstance());
    private static final ReportedData AI_SEARCH_EXAMPLE_CLICK = ReportedData.create("100109", MMKVEventPersist.getInstance());
    private static final ReportedData AI_SEARCH_RESULT_PLAY = ReportedData.create("100110", MMKVEventPersist.getInstance());
    // Activity 相关
    private static final ReportedData ENTER_ACTIVITY_WEB_PAGE = ReportedData.create("100201", MMKVEventPersist.getInstance());
    private static final ReportedData ACTIVITY_WEB_DIALOG = ReportedData.create("100204", MMKVEventPersist.getInstance());

    // 自定义 AI 相关
    private static final ReportedData ENTER_CUSTOM_AI_PAGE = ReportedData.create("100205", MMKVEventPersist.getInstance());
    private static final ReportedData CUSTOM_AI_ADD = ReportedData.create("100206", MMKVEventPersist.getInstance());
    private static final ReportedData CUSTOM_AI_CHECK = ReportedData.create("100207", MMKVEventPersist.getInstance());
    private static final ReportedData CUSTOM_AI_CLOSE = ReportedData.create("100208", MMKVEventPersist.getInstance());
    private static final ReportedData CUSTOM_AI_CHECK_FAIL = ReportedData.create("100209", MMKVEventPersist.getInstance());
    private static final ReportedData CUSTOM_AI_SAVE_SUCCESS = ReportedData.create("100210", MMKVEventPersist.getInstance());
    private static final ReportedData AI_SWITCH = ReportedData.create("100211", MMKVEventPersist.getInstance());

    // Questionnaire 相关
    private static final ReportedData QUESTION_HOME_ITEM = ReportedData.create("100220", MMKVEventPersist.getInstance());
    private static final ReportedData QUESTION_PREVIEW_DIALOG = ReportedData.create("100221", MMKVEventPersist.getInstance());
    private static final ReportedData QUESTION_WEB_CONTENT = ReportedData.create("100223", MMKVEventPersist.getInstance());
    private static final ReportedData QUESTION_WEB_SUBMIT = ReportedData.create("100224", MMKVEventPersist.getInstance());

    // ai message
    private static final ReportedData AI_MESSAGE_CLICK = ReportedData.create("100225", MMKVEventPersist.getInstance());
    // ai description
    private static final ReportedData AI_DESCRIPTION_GUIDE = ReportedData.create("100227", MMKVEventPersist.getInstance());
    private static final ReportedData AI_DESCRIPTION_SWITCH = ReportedData.create("100228", MMKVEventPersist.getInstance());

    // 视频播放相关
    private static final ReportedData VIDEO_CLICK_DEVICE_LIST = ReportedData.create("100300", MMKVEventPersist.getInstance()); // 设备列表点击
    private static final ReportedData VIDEO_ENTRY_PREVIEW = ReportedData.create("100301", MMKVEventPersist.getInstance()); // 进入实时预览
    private static final ReportedData VIDEO_PREVIEW_DURATION = ReportedData.create("100302", MMKVEventPersist.getInstance()); // 实时预览时长
    private static final ReportedData VIDEO_DEVICE_OFFLINE = ReportedData.create("100303", MMKVEventPersist.getInstance()); // 设备离线提示
    private static final ReportedData VIDEO_ENTRY_SD_PLAYBACK = ReportedData.create("100304", MMKVEventPersist.getInstance()); // 进入 SD 卡回放
    private static final ReportedData VIDEO_ENTRY_CLOUD_PLAYBACK = ReportedData.create("100305", MMKVEventPersist.getInstance()); // 进入云回放
    private static final ReportedData VIDEO_CLOUD_CLICK_EVENT = ReportedData.create("100306", MMKVEventPersist.getInstance()); // 云事件视频点击
    private static final ReportedData VIDEO_CLOUD_RULER_SEEK = ReportedData.create("100307", MMKVEventPersist.getInstance()); // 云视频进度条跳转

    // Ai 搜索结果相关
    private static final ReportedData AI_SEARCH_EVENT = ReportedData.create("100308", MMKVEventPersist.getInstance()); // AI 搜索结果点击
    private static final ReportedData AI_SUMMARY_EVENT = ReportedData.create("100309", MMKVEventPersist.getInstance()); // AI summary 结果点击
    private static final ReportedData ENTRY_AI_SUMMARY_PAGE = ReportedData.create("100310", MMKVEventPersist.getInstance()); // 进入 AI summary 页面
    private static final ReportedData AI_SUMMARY_AUTH = ReportedData.create("100311", MMKVEventPersist.getInstance()); // AI summary 授权
    private static final ReportedData AI_SUMMARY_CALENDAR = ReportedData.create("100312", MMKVEventPersist.getInstance()); // AI summary 日历

    private static final ReportedData SHOW_SERVICE_PACKAGE = ReportedData.create("100313", MMKVEventPersist.getInstance()); // 进入套餐列表页
    private static final ReportedData CLICK_PACKAGE_TAB = ReportedData.create("100314", MMKVEventPersist.getInstance()); // 点击 Tab 套餐类型
    private static final ReportedData BOTTOM_DISCOUNT_DIALOG = ReportedData.create("100315", MMKVEventPersist.getInstance()); // 底部优惠券弹窗显示


    public static void recordBottomDiscountDialog(String saleid, int selectType) {
        ReportedData copy = BOTTOM_DISCOUNT_DIALOG.copy();
        copy.with("saleid", saleid).with("seltype", selectType);
        record(copy);
    }

    public static void recordClickPackageTab(int tabType) {
        ReportedData copy = CLICK_PACKAGE_TAB.copy();
        copy.with("tabtype", tabType);
        record(copy);
    }

    public static void recordShowServicePackage(String packages) {
        ReportedData copy = SHOW_SERVICE_PACKAGE.copy();
        copy.with("packages", packages);
        record(copy);
    }

    /**
     * Tag: 100300; Name: 设备列表点击
     *
     * @param deviceId     设备号
     * @param deviceStatus 设备状态: 1在线；0离线
     */
    public static void recordClickDeviceList(String deviceId, int deviceStatus) {
        record(VIDEO_CLICK_DEVICE_LIST.copy()
                .with("devid", deviceId)
                .with("status", deviceStatus));
    }

    /**
     * Tag: 100301; Name: 进入实时预览
     *
     * @param deviceId 设备号
     */
    public static void recordEntryPreview(String deviceId) {
        record(VIDEO_ENTRY_PREVIEW.copy()
                .with("devid", deviceId));
    }

    /**
     * Tag: 100302; Name: 实时预览时长
     *
     * @param deviceId 设备号
     * @param seconds  播放时长
     */
    public static void recordPreviewDuration(String deviceId, long seconds) {
        record(VIDEO_PREVIEW_DURATION.copy()
                .with("devid", deviceId)
                .with("seconds", seconds));
    }

    /**
     * Tag: 100303; Name: 设备离线提示
     *
     * @param deviceId 设备号
     */
    public static void recordDeviceOffline(String deviceId) {
        record(VIDEO_DEVICE_OFFLINE.copy()
                .with("devid", deviceId));
    }

    /**
     * Tag: 100304; Name: 进入SD卡回放
     *
     * @param deviceId 设备号
     * @param sdCard   按钮来源: 0其它 1 SD 卡
     */
    public static void recordEntrySDPlayback(String deviceId, int sdCard) {
        record(VIDEO_ENTRY_SD_PLAYBACK.copy()
                .with("devid", deviceId)
                .with("sdcard", sdCard));
    }

    /**
     * Tag: 100305; Name: 进入云回放
     *
     * @param deviceId 设备号
     */
    public static void recordEntryCloudPlayback(String deviceId) {
        record(VIDEO_ENTRY_CLOUD_PLAYBACK.copy()
                .with("devid", deviceId));
    }

    /**
     * Tag: 100306; Name: 云事件视频点击
     *
     * @param deviceId  设备号
     * @param eventType 筛选方式: 1所有视频 2全天事件 3全部AI 4人体 5宠物 6车辆
     * @param aiTypes   Ai event type, 4:human/pet; 5;pet;6:vehicle; 例： 4 or 4,5 or 4,5,6
     */
    public static void recordClickCloudEvent(String deviceId, int eventType, String aiTypes) {
        record(VIDEO_CLOUD_CLICK_EVENT.copy()
                .with("devid", deviceId)
                .with("eventtype", eventType)
                .with("aitypes", aiTypes));
    }

    /**
     * Tag: 100307; Name: 云视频进度条跳转
     *
     * @param deviceId 设备号
     */
    public static void recordCloudRulerSeek(String deviceId) {
        record(VIDEO_CLOUD_RULER_SEEK.copy()
                .with("devid", deviceId));
    }

    /**
     * Tag: 100308; Name: ai 搜索结果点击
     *
     * @param deviceId 设备号
     * @param from     来源;1-摄像机; 2-门铃
     * @param selType  选择类型: 0取消 1确认
     */
    public static void recordAiSearchEvent(String deviceId, int from, int selType) {
        record(AI_SEARCH_EVENT.copy().with("devid", deviceId).with("from", from).with("seltype", selType));
    }

    /**
     * Tag: 100309; Name: ai summary 结果点击
     *
     * @param deviceId 设备号
     * @param from     来源
     * @param selType  选择类型: 0取消 1确认
     */
    public static void recordAiSummaryEvent(String deviceId, int from, int selType) {
        record(AI_SUMMARY_EVENT.copy().with("devid", deviceId).with("from", from).with("seltype", selType));
    }

    /**
     * Tag: 100310; Name: 进入 ai summary 页面
     *
     * @param deviceId 设备号
     * @param from     来源:1-摄像机; 2-门铃
     */
    public static void recordEntryAiSummaryPage(String deviceId, int from) {
        record(ENTRY_AI_SUMMARY_PAGE.copy().with("devid", deviceId).with("from", from));
    }

    /**
     * Tag: 100311; Name: ai summary 授权
     *
     * @param deviceId 设备号
     * @param selType  选择类型: 0取消 1确认
     */
    public static void recordAiSummaryAuth(String deviceId, int selType) {
        record(AI_SUMMARY_AUTH.copy().with("devid", deviceId).with("seltype", selType));
    }

    /**
     * Tag: 100312; Name: ai summary 日历
     *
     * @param deviceId 设备号
     */
    public static void recordAiSummaryCalendar(String deviceId) {
        record(AI_SUMMARY_CALENDAR.copy().with("devid", deviceId));
    }

    static void record(ReportedData reportedData) {
        String json = reportedData.toJson();
        if (reportedData.getPersist() != null) {
            reportedData.getPersist().persist(json);
        }
        StatInterface.getInstance().report(json);
    }

    /**
     * Tag: 010103; Name: 用户登录
     *
     * @param logintype 登录类型
     *                  0-表示电话号码登录
     *                  1-表示邮箱登录
     *                  2-表示第三方登录
     *                  3-表示游客登录
     * @param code      国码
     * @param account   账号
     * @param errcode   错误码
     */
    public static void recordUerLogin(int logintype, String code, String account, int errcode) {
        record(USER_LOGIN.copy().with("logintype", logintype).with("code", code).with("account", Base64Utils.encode(account.getBytes())).with("errcode", errcode));
    }

    /**
     * Tag: 010204; Name: 点击注册
     */
    public static void recordClickRegister() {
        record(CLICK_REGISTER.copy());
    }

    /**
     * Tag: 010205; Name: 注册获取验证码
     *
     * @param logintype 获取验证码类型
     *                  1:注册获取验证码
     *                  2:密码找回获取验证码
     *                  3:密码修改获取验证码
     * @param code      国码
     * @param account   账号
     * @param errcode   错误码
     */
    public static void recordRegisterAuthCode(int logintype, String code, String account, int errcode) {
        record(REGISTER_AUTH_CODE.copy().with("logintype", logintype).with("code", code).with("account", Base64Utils.encode(account.getBytes())).with("errcode", errcode));
    }

    /**
     * Tag: 010206; Name: 用户注册
     *
     * @param vcode   验证码（加密存储）
     * @param code    国码
     * @param account 账号
     * @param errcode 错误码
     */
    public static void recordUserRegister(String vcode, String code, String account, int errcode) {
        record(USER_REGISTER.copy().with("vcode", vcode).with("code", code).with("account", Base64Utils.encode(account.getBytes())).with("errcode", errcode));
    }

    /**
     * Tag: 030106; Name: 首页
     */
    public static void recordEnterHomePage() {
        record(ENTER_HOME_PAGE.copy());
    }

    /**
     * @param json event json
     */
    public static void recordData(String json) {
        try {
            BaseJSONObject baseJSONObject = new BaseJSONObject(json);
            String eventid = baseJSONObject.optString("eventid", "");
            String data = baseJSONObject.optString("data");

            BaseJSONObject dataJson = new BaseJSONObject(data);
            if (!TextUtils.isEmpty(eventid)) {
                ReportedData reportedData = ReportedData.create(eventid, MMKVEventPersist.getInstance()).copy();

                Iterator<String> iterator = dataJson.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String valueStr = dataJson.optString(key);
                    reportedData.with(key, valueStr);
                    Logger.i("uploadLog", "--->recordData--" +
                            "id: " + eventid + "; " +
                            "key: " + key + "; " +
                            "value: " + valueStr);
                }
                record(reportedData);
            }
        } catch (Exception e) {
            Logger.i("uploadLog", "--->recordData--解析失败:");
        }
    }

    /**
     * Tag: 100104; Name: AI 说明指引
     *
     * @param status 表示指引结果： 0-否 1-是
     */
    public static void recordAiSearchGuide(int status) {
        record(AI_SEARCH_GUIDE.copy().with("status", status));
    }

    /**
     * Tag: 100105; Name: AI 开通弹窗
     *
     * @param seltype 0代表取消 1代表开通
     */
    public static void recordAiSearchDialog(int seltype) {
        record(AI_SEARCH_DIALOG.copy().with("seltype", seltype));
    }

    /**
     * Tag: 100106; Name: 历史数据授权弹窗
     *
     * @param seltype 0代表取消 1代表开通
     */
    public static void recordAiSearchHistoricalAuthDialog(int seltype) {
        record(AI_SEARCH_HISTORICAL_DATA_AUTHORIZATION_DIALOG.copy().with("seltype", seltype));
    }

    /**
     * Tag: 100107; Name: 历史数据搜索
     *
     * @param sword   搜索内容
     * @param time    搜索耗时
     * @param errcode 错误码，没有返回错误码
     */
    public static void recordAiSearchClick(String sword, long time, int errcode) {
        record(AI_SEARCH_CLICK.copy().with("sword", sword).with("time", time).with("errcode", errcode));
    }

    /**
     * Tag: 100108; Name: AI 搜索时退出
     */
    public static void recordAiSearchingQuit() {
        record(AI_SEARCHING_QUIT.copy());
    }

    /**
     * Tag: 100109; Name: 关键词示例点击
     *
     * @param kword 关键词
     */
    public static void recordAiSearchExampleClick(String kword) {
        record(AI_SEARCH_EXAMPLE_CLICK.copy().with("kword", kword));
    }

    /**
     * Tag: 100110; Name: 搜索结果播放
     *
     * @param msgtime 消息时间
     */
    public static void recordAiSearchResultPlay(String msgtime) {
        record(AI_SEARCH_RESULT_PLAY.copy().with("msgtime", msgtime));
    }

    /**
     * Tag: 070701; Name: 提交订单
     *
     * @param devid    设备id
     * @param orderid  订单id
     * @param prodid   订单渠道
     * @param mealtype 套餐类型
     * @param paytype  支付类型
     */
    public static void recordCreateOrder(String devid, String orderid, String prodid, String mealtype, int paytype) {
        record(ACTION_SUBMIT_ORDER.copy().with("devid", devid).with("orderid", orderid).with("prodid", prodid).with("mealtype", mealtype).with("paytype", paytype));
    }

    /**
     * Tag: 100123; Name: 用户主动取消付款
     *
     * @param mealtype 套餐类型
     * @param saleid   优惠 id
     * @param serpage  来源: 1->套餐列表页; 2->优惠券 h5 页
     * @param paytype  支付类型: 用户付款选择的支付类型（支付宝、微信、paypal、google）
     * @param errcode  错误码: 错误码
     */
    public static void recordCaptureOrder(String mealtype, String saleid, int serpage, int paytype, int errcode) {
        record(SERVICE_CAPTURE.copy().with("mealtype", mealtype).with("saleid", saleid).with("serpage", serpage).with("paytype", paytype).with("errcode", errcode));
    }

    /**
     * Tag: 070702; Name: 提交订单失败
     *
     * @param devid    设备id
     * @param orderid  订单id
     * @param prodid   订单渠道
     * @param mealtype 套餐类型
     * @param paytype  支付类型
     * @param errcode  错误码
     */
    public static void recordCreateOrderFailed(String devid, String orderid, String prodid, String mealtype, int paytype, int errcode) {
        record(ACTION_SUBMIT_ORDER_FAILD.copy().with("devid", devid).with("orderid", orderid).with("prodid", prodid).with("paytype", paytype).with("mealtype", mealtype).with("errcode", errcode));
    }

    /**
     * Tag: 070703; Name: 开始支付
     *
     * @param devid    设备id
     * @param orderid  订单id
     * @param prodid   订单渠道
     * @param mealtype 套餐类型
     * @param paytype  支付类型
     */
    public static void recordStartPay(String devid, String orderid, String prodid, String mealtype, int paytype) {
        record(ACTION_START_PAY.copy().with("devid", devid).with("orderid", orderid).with("prodid", prodid).with("mealtype", mealtype).with("paytype", paytype));
    }

    /**
     * Tag: 070704; Name: 支付失败
     *
     * @param devid    设备id
     * @param orderid  订单id
     * @param prodid   订单渠道
     * @param mealtype 套餐类型
     * @param paytype  支付类型
     * @param errcode  错误码
     */
    public static void recordPayFailed(String devid, String orderid, String prodid, String mealtype, int paytype, int errcode) {
        record(ACTION_PAY_FAILD.copy().with("devid", devid).with("orderid", orderid).with("prodid", prodid).with("paytype", paytype).with("mealtype", mealtype).with("errcode", errcode));
    }

    /**
     * Tag: 070801; Name: 弹窗出现
     *
     * @param saleid  saleid （优惠活动唯一标识）
     * @param seltype 0取消 1确认
     */
    public static void recordShowDiscountDialog(String saleid, int seltype) {
        record(ACTION_SHOW_DISCOUNT_DIALOG.copy().with("saleid", saleid).with("seltype", seltype));
    }

    /**
     * Tag: 070802; Name: 选择后返回
     *
     * @param serpage 选择后返回来源
     */
    public static void recordDiscountDeviceBack(int serpage) {
        record(ACTION_DISCOUNT_DEVICE_BACK.copy().with("serpage", serpage));
    }

    /**
     * Tag: 070803; Name: 广告按钮状态
     *
     * @param saleid  saleid （优惠活动唯一标志）
     * @param seltype 0取消 1确认
     */
    public static void recordDiscountBannerStatus(String saleid, int seltype) {
        record(ACTION_DISCOUNT_BANNER_STATUS.copy().with("saleid", saleid).with("seltype", seltype));
    }

    /**
     * Tag: 070804; Name: 云存储开关设置
     *
     * @param devid    设备id
     * @param opentype 1:开 0:关
     */
    public static void recordBaseCloudSwitch(String devid, int opentype) {
        record(ACTION_BASE_CLOUD_SWITCH.copy().with("devid", devid).with("opentype", opentype));
    }

    /**
     * Tag: 100101; Name: 进入我的页面
     */
    public static void recordEnterMinePage() {
        record(ACTION_ENTER_MINE_PAGE.copy());
    }

    /**
     * Tag: 100102; Name: 进入套餐列表页
     *
     * @param serpage 页面来源
     */
    public static void recordEnterServicePlanPage(int serpage) {
        record(ACTION_ENTER_SERVICE_PLAN_PAGE.copy().with("serpage", serpage));
    }

    /**
     * Tag: 100110; Name: 进入套餐列表页
     *
     * @param serpage 页面来源
     * @param from    弹窗跳转来源
     * @param kind    来源
     * @param devid   设备 ID
     * @param saleid  优惠 ID
     */
    public static void recordEnterServicePlanPage2(int serpage, int from, int kind, String devid, String saleid) {
        record(ACTION_ENTER_SERVICE_PLAN_PAGE2.copy().with("serpage", serpage).with("from", from).with("devid", devid).with("saleid", saleid).with("kind", kind));
    }

    /**
     * Tag: 100111; Name: 点击套餐
     *
     * @param serpage     页面来源
     * @param prodid      对应下单的渠道
     * @param packagename 服务计划名称
     * @param mealtype    套餐类型
     * @param saleid      优惠 ID
     * @param kind        进入来源
     */
    public static void recordClickPackage(int serpage, String prodid, String packagename, String mealtype, String saleid, int kind) {
        record(SERVICE_CLICK_PACKAGE.copy().with("serpage", serpage).with("prodid", prodid).with("packagename", packagename).with("saleid", saleid).with("mealtype", mealtype).with("kind", kind));
    }

    /**
     * Tag: 100113; Name: 点击确定并开通
     *
     * @param serpage     页面来源
     * @param prodid      对应下单的渠道
     * @param packagename 服务计划名称
     * @param mealtype    套餐类型
     * @param saleid      优惠券 ID
     * @param kind        进入来源
     */
    public static void recordConfirmOpen(int serpage, String prodid, String packagename, String mealtype, String saleid, int kind) {
        record(SERVICE_CONFIRM_OPEN.copy().with("serpage", serpage).with("prodid", prodid).with("packagename", packagename).with("saleid", saleid).with("mealtype", mealtype).with("kind", kind));
    }

    /**
     * Tag: 100114; Name: 进入选择设备界面
     *
     * @param serpage     页面来源
     * @param prodid      对应下单的渠道
     * @param packagename 服务计划名称
     * @param mealtype    套餐类型
     * @param saleid      优惠 ID
     * @param kind        进入来源
     */
    public static void recordEnterSelectDevice(int serpage, String prodid, String packagename, String mealtype, String saleid, int kind) {
        record(SERVICE_ENTER_SELECT_DEVICE.copy().with("serpage", serpage).with("prodid", prodid).with("packagename", packagename).with("mealtype", mealtype).with("saleid", saleid).with("kind", kind));
    }

    /**
     * Tag: 100115; Name: 点击支付
     *
     * @param serpage     页面来源
     * @param prodid      对应下单的渠道
     * @param packagename 服务计划名称
     * @param mealtype    套餐类型
     * @param saleid      优惠 ID
     * @param kind        进入来源
     */
    public static void recordClickPay(int serpage, String prodid, String packagename, String mealtype, String saleid, int kind) {
        record(SERVICE_CLICK_PAY.copy().with("serpage", serpage).with("prodid", prodid).with("packagename", packagename).with("mealtype", mealtype).with("saleid", saleid).with("kind", kind));
    }

    /**
     * Tag: 100116; Name: 10+设备点击
     *
     * @param serpage     页面来源
     * @param prodid      对应下单的渠道
     * @param packagename 服务计划名称
     * @param mealtype    套餐类型
     * @param saleid      优惠 ID
     * @param kind        进入来源
     */
    public static void recordClick10Device(int serpage, String prodid, String packagename, String mealtype, String saleid, int kind) {
        record(SERVICE_CLICK_10_DEVICE.copy().with("serpage", serpage).with("prodid", prodid).with("packagename", packagename).with("mealtype", mealtype).with("saleid", saleid).with("kind", kind));
    }

    /**
     * Tag: 100117; Name: 支付弹窗
     *
     * @param serpage     页面来源
     * @param prodid      对应下单的渠道
     * @param packagename 服务计划名称
     * @param mealtype    套餐类型
     * @param saleid      优惠 ID
     * @param kind        进入来源
     */
    public static void recordShowPayDialog(int serpage, String prodid, String packagename, String mealtype, String saleid, int kind) {
        record(SERVICE_SHOW_PAY_DIALOG.copy().with("serpage", serpage).with("prodid", prodid).with("packagename", packagename).with("mealtype", mealtype).with("saleid", saleid).with("kind", kind));
    }

    /**
     * Tag: 100118; Name: 支付弹窗里点击支付
     *
     * @param serpage     页面来源
     * @param prodid      对应下单的渠道
     * @param packagename 服务计划名称
     * @param mealtype    套餐类型
     * @param saleid      优惠 ID
     * @param paytype     支付类型
     * @param kind        进入来源
     */
    public static void recordPayDialogClickPay(int serpage, String prodid, String packagename, String mealtype, String saleid, int paytype, int kind) {
        record(SERVICE_PAY_DIALOG_CLICK_PAY.copy().with("serpage", serpage).with("prodid", prodid).with("packagename", packagename).with("mealtype", mealtype).with("saleid", saleid).with("paytype", paytype).with("kind", kind));
    }

    /**
     * Tag: 070705; Name: 支付成功
     *
     * @param serpage     页面来源
     * @param prodid      对应下单的渠道
     * @param packagename 服务计划名称
     * @param mealtype    套餐类型
     * @param saleid      优惠 ID
     * @param paytype     支付类型: 支付宝：0 微信支付：1 Paypal：2 Google：3
     * @param kind        进入来源
     */
    public static void recordPaySuccess(int serpage, String prodid, String packagename, String mealtype, String saleid, int paytype, int kind) {
        record(SERVICE_PAY_SUCCESS.copy().with("serpage", serpage).with("prodid", prodid).with("packagename", packagename).with("mealtype", mealtype).with("saleid", saleid).with("paytype", paytype).with("kind", kind));
    }

    /**
     * Tag: 100119; Name: 进入优惠券 H5 页
     *
     * @param from 来源 1->评论页 2->推送
     */
    public static void recordEnterH5DiscountPage(int from) {
        record(SERVICE_ENTER_H5_PAGE.copy().with("from", from));
    }

    /**
     * Tag: 100120; Name: 优惠券页领取
     *
     * @param mealtype 套餐类型
     */
    public static void recordDiscountPageGetCoupon(String mealtype) {
        record(SERVICE_GET_COUPON.copy().with("mealtype", mealtype));
    }

    /**
     * Tag: 100121; Name: 领取后弹窗
     *
     * @param mealtype 套餐类型
     * @param seltype  1是 0否
     */
    public static void recordGetCouponShowDialog(String mealtype, int seltype) {
        record(SERVICE_GET_COUPON_SHOW_DIALOG.copy().with("mealtype", mealtype).with("seltype", seltype));
    }

    /**
     * Tag: 100122; Name: 去使用
     *
     * @param mealtype 套餐类型
     */
    public static void recordCouponToUse(String mealtype) {
        record(SERVICE_COUPON_TO_USE.copy().with("mealtype", mealtype));
    }

    /**
     * Tag: 100201; Name: 进入 Activity H5 页面
     *
     * @param devid   设备号 ID
     * @param saleid  优惠 ID
     * @param seltype 优惠券弹窗头寸
     * @param url     优惠券链接
     * @param from    1->首页弹窗 2->banner 轮播
     */
    public static void recordActivityWebPage(String devid, String saleid, int seltype, String url, int from) {
        record(ENTER_ACTIVITY_WEB_PAGE.copy().with("devid", devid).with("saleid", saleid).with("seltype", seltype).with("url", url).with("from", from));
    }

    /**
     * Tag: 100204; Name: 领取弹窗
     *
     * @param saleid  优惠券 ID
     * @param seltype 1是 0否
     */
    public static void recordGetDialog(String saleid, int seltype) {
        record(ACTIVITY_WEB_DIALOG.copy().with("saleid", saleid).with("seltype", seltype));
    }

    /**
     * Tag: 100205; Name: 进入自定义 AI 页
     */
    public static void recordEntryCustomAi(String saleid, int from) {
        record(ENTER_CUSTOM_AI_PAGE.copy().with("saleid", saleid).with("from", from));
    }

    /**
     * Tag: 100206; Name: 添加 AI
     */
    public static void recordCustomAiAdd(String saleid, int from) {
        record(CUSTOM_AI_ADD.copy().with("saleid", saleid).with("from", from));
    }

    /**
     * Tag: 100207; Name: AI 提交审查
     */
    public static void recordCustomAiCheck(String saleid, String sword) {
        record(CUSTOM_AI_CHECK.copy().with("saleid", saleid).with("sword", sword));
    }

    /**
     * Tag: 100208; Name: 关闭自定义 AI 页
     */
    public static void recordCustomAiClose(String saleid) {
        record(CUSTOM_AI_CLOSE.copy().with("saleid", saleid));
    }

    /**
     * Tag: 100209; Name: AI 审查未通过
     */
    public static void recordCustomAiCheckFail(String saleid, String sword) {
        record(CUSTOM_AI_CHECK_FAIL.copy().with("saleid", saleid).with("sword", sword));
    }

    /**
     * Tag: 100210; Name: AI 审查成功
     */
    public static void recordCustomAiSaveSuccess(String saleid, String sword) {
        record(CUSTOM_AI_SAVE_SUCCESS.copy().with("saleid", saleid).with("sword", sword));
    }

    /**
     * Tag: 100211; Name: AI 开关
     */
    public static void recordAiSwitch(String saleid, String type, String opentype) {
        record(AI_SWITCH.copy().with("saleid", saleid).with("type", type).with("opentype", opentype));
    }

    /**
     * Tag: 100220; Name: 首页问卷插头点击
     *
     * @param devid   设备号 ID
     * @param saleid  优惠券 ID
     * @param seltype 1是 0否
     */
    public static void recordQuestionHomeItem(String devid, String saleid, int seltype) {
        record(QUESTION_HOME_ITEM.copy().with("devid", devid).with("saleid", saleid).with("seltype", seltype));
    }

    /**
     * Tag: 100221; Name: 预览弹窗
     *
     * @param devid   设备号 ID
     * @param saleid  优惠券 ID
     * @param seltype 1是 0否
     */
    public static void recordQuestionPreviewDialog(String devid, String saleid, int seltype) {
        record(QUESTION_PREVIEW_DIALOG.copy().with("devid", devid).with("saleid", saleid).with("seltype", seltype));
    }

    /**
     * Tag: 100223; Name: 题目作答
     *
     * @param devid    设备号 ID
     * @param saleid   优惠券 ID
     * @param position 作答的题号
     */
    public static void recordQuestionNumber(String devid, String saleid, int position) {
        record(QUESTION_WEB_CONTENT.copy().with("devid", devid).with("saleid", saleid).with("position", position));
    }

    /**
     * Tag: 100224; Name: 网页提交
     *
     * @param devid  设备号 ID
     * @param saleid 优惠券 ID
     */
    public static void recordQuestionWebSubmit(String devid, String saleid) {
        record(QUESTION_WEB_SUBMIT.copy().with("devid", devid).with("saleid", saleid));
    }

    /**
     * Tag: 100225; Name: 消息点击
     *
     * @param devid 设备号 ID
     * @param msgid 消息 ID
     */
    public static void recordAiMessageClick(String devid, String msgid) {
        record(AI_MESSAGE_CLICK.copy().with("devid", devid).with("msgid", msgid));
    }

    /**
     * Tag: 100227; Name: 说明指引
     *
     * @param devid 设备号 ID
     */
    public static void recordAiDescriptionGuide(String devid) {
        record(AI_DESCRIPTION_GUIDE.copy().with("devid", devid));
    }

    /**
     * Tag: 100228; Name: AI 开关
     *
     * @param devid    设备号 ID
     * @param opentype 开启或关闭 1:开 0:关
     */
    public static void recordAiDescriptionSwitch(String devid, int opentype) {
        record(AI_DESCRIPTION_SWITCH.copy().with("devid", devid).with("opentype", opentype));
    }

    /**
     * Tag: 100103; Name: 问卷提交
     * @param devid   设备号 ID
     * @param topic   调查内容
     * @param content json格式，记录问卷详情 [{"number":"1", "option":["123", "234"]]
     */
    public static void recordQuestionnaire(String devid, String topic, BaseJSONArray content) {
        record(ACTION_QUESTIONNAIRE.copy().with("devid", devid).with("topic", topic).with("content", content));
    }

    /**
     * Tag: 010102; Name: 登录
     *
     * @param loginType 登录方式 //0.手机号，1.邮箱
     * @param country   手机号为国家区号
     * @param euRegion  欧盟标识  1-是欧盟 0-不是欧盟
     * @param account   登录账号，手机号帶国家区号码
     * @param resultCode 登录结果
     * @param token     登录验证 token
     */
    public static void recordActionLogin(String loginType, String country, String euRegion, String account, int resultCode, String token) {
        record(ACTION_LOGIN.copy().with("logintype", loginType).with("code", country + "-" + euRegion).with("account", account).with("resultCode", resultCode).with("token", token));
    }

    /**
     * Tag: 010203; Name: 提交注册
     *
     * @param country    手机号为国家区号
     * @param euRegion   欧盟标识  1-是欧盟 0-不是欧盟
     * @param account    账号
     * @param token      验证 token
     * @param verifyCode 验证码
     * @param resultCode       请求结果
     */
    public static void recordActionRegister(String country, String euRegion, String account, String token, String verifyCode, int resultCode) {
        record(ACTION_REGISTER.copy().with("verificationcode", verifyCode).with("code", country + "-" + euRegion).with("account", account).with("token", token).with("resultCode", resultCode));
    }

    /**
     * Tag: 010301; Name: 登出
     *
     * @param resultCode 请求结果
     */
    public static void recordActionLogout(int resultCode) {
        record(ACTION_LOGOUT.copy().with("resultCode", resultCode));
    }

    /**
     * Tag: 020101; Name: 进入添加设备产品选择界面
     */
    public static void recordEnterSelectDeviceToAdd() {
        record(ENTER_SELECT_DEVICE_ADD);
    }

    /**
     * Tag: 020102; Name: 选择添加设备的产品
     *
     * @param selectType 选择的添加设备类型：1，摄像机；2，门铃
     */
    public static void recordActionSelectDeviceToAdd(int selectType) {
        record(ACTION_SELECT_DEVICE_ADD.copy().with("selectdevicetype", selectType));
    }

    /**
     * Tag: 020201; Name: 进入开机界面
     */
    public static void recordEnterPowerOn() {
        record(ENTER_POWER_ON);
    }

    /**
     * Tag: 020203; Name: 选择添加方式
     *
     * @param type 添加方式: 1，智能 2，扫码 3，wifi
     */
    public static void recordActionSelectDeviceAddWay(String type) {
        record(ACTION_SELECT_DEVICE_ADD_WAY.copy().with("type", type));
    }

    /**
     * Tag: 020301; Name: 进入恢复出厂设置引导页面
     */
    public static void recordEnterResetDevice() {
        record(ENTER_RESET_DEVICE);
    }

    /**
     * Tag: 020401; Name: 进入输入路由器 Wi-Fi 界面
     */
    public static void recordEnterRouterWifi() {
        record(ENTER_ROUTER_WIFI);
    }

    /**
     * Tag: 020402; Name: 输入路由器 Wi-Fi 点击下一步操作
     *
     * @param ssid         若 ssid 长度大于 15，截取前 15 个字符明文记录
     * @param password 加密后的密码
     */
    public static void recordActionRouterWifiNext(String ssid, String password) {
        record(ACTION_ROUTER_WIFI_NEXT.copy().with("ssid", ssid).with("password", password));
    }

    /**
     * Tag: 020501; Name: 进入二维码扫码指导页面
     */
    public static void recordEnterQRScanGuide() {
        record(ENTER_QR_SCAN_GUIDE);
    }

    /**
     * Tag: 020601; Name: 进入扫码连接设备页面
     */
    public static void recordEnterQRShowToAddDevice() {
        record(ENTER_QR_SHOW_DEVICE_ADD);
    }

    /**
     * Tag: 020603; Name: TDP 返回二维码 token
     *
     * @param qrcode     二维码内容
     * @param resultcode 请求结果
     */
    public static void recordActionGetQrTokenToAddDevice(String qrcode, int resultcode) {
        record(ACTION_GET_QR_TOKEN_DEVICE_ADD.copy().with("qrcode", qrcode).with("resultcode", resultcode));
    }

    /**
     * Tag: 020701; Name: 进入扫码连接中页面
     */
    public static void recordEnterDeviceAdd() {
        record(ENTER_DEVICE_ADD_ING);
    }

    /**
     * Tag: 020702; Name: 搜索设备
     *
     * @param sn       二维码内容
     * @param autobind 是否自动绑定 1是2否
     */
    public static void recordActionSearchDevice(String sn, int autobind) {
        record(ACTION_SEARCH_DEVICE.copy().with("sn", sn).with("autobind", autobind));
    }

    /**
     * Tag: 020703; Name: 添加设备
     *
     * @param sn         二维码内容
     * @param type       设备类型
     * @param resultcode 返回结果
     */
    public static void recordActionAddDevice(String sn, String type, int resultcode) {
        record(ACTION_ADD_DEVICE.copy().with("sn", sn).with("type", type).with("resultcode", resultcode));
    }

    /**
     * Tag: 020801; Name: ApConfig 进入扫码连接中页面
     */
    public static void recordEnterDeviceAdd1() {
        record(ENTER_DEVICE_ADD_ING_1);
    }

    /**
     * Tag: 020802; Name: ApConfig 搜索设备
     *
     * @param sn       二维码内容
     * @param autobind 是否自动绑定 1是2否
     */
    public static void recordActionSearchDevice1(String sn, int autobind) {
        record(ACTION_SEARCH_DEVICE_1.copy().with("sn", sn).with("autobind", autobind));
    }

    /**
     * Tag: 020803; Name: ApConfig 添加设备
     *
     * @param sn         二维码内容
     * @param type       设备类型
     * @param resultcode 返回结果
     */
    public static void recordActionAddDevice1(String sn, String type, int resultcode) {
        record(ACTION_ADD_DEVICE_1.copy().with("sn", sn).with("type", type).with("resultcode", resultcode));
    }

    /**
     * Tag: 020804; Name: 收到 mqtt 消息
     *
     * @param sn        设备 sn
     * @param messageid 消息 ID
     * @param topic     请求 ID
     */
    public static void recordActionReceivedMqttAddDevice(String sn, String messageid, String topic) {
        record(ACTION_ADD_DEVICE_MQTT.copy().with("sn", sn).with("msgid", messageid).with("requestid", topic));
    }

    /**
     * Tag: 020901; Name: 进入 AP 指导页面
     */
    public static void recordEnterApConfigToAddDevice() {
        record(ENTER_AP_CONFIG);
    }

    /**
     * Tag: 020903; Name: 进入 AP 配网失败页面
     */
    public static void recordEnterApConfigFailToAddDevice() {
        record(ENTER_AP_CONFIG_FAIL);
    }

    /**
     * Tag: 021101; Name: 进入添加设备房间设置界面
     */
    public static void recordEnterRoomSetInAddDevice() {
        record(ENTER_ADD_DEVICE_ROOM_SET);
    }

    /**
     * Tag: 021102; Name: 添加设备房间设置
     *
     * @param sn         设备 sn
     * @param roomid     房间 ID
     * @param homeid     家庭 ID
     * @param resultcode 设置结果
     */
    public static void recordActionSetRoomInAddDevice(String sn, String roomid, String homeid, int resultcode) {
        record(ACTION_ADD_DEVICE_SET_ROOM.copy().with("sn", sn).with("roomid", roomid).with("homeid", homeid).with("resultcode", resultcode));
    }

    /**
     * Tag: 070201; Name: 连接设备
     *
     * @param sn         设备 sn
     * @param p2pfactory 1,mivia; 3,tutk
     * @param p2ptype    1,P2P 链接; 2, 转发; 3,4G转发
     * @param times      连接耗时（单位：毫秒）
     * @param result     返回结果
     */
    public static void recordActionConnectDevice(String sn, int p2pfactory, int p2ptype, String times, String result) {
        record(ACTION_CONNECT_DEVICE.copy().with("sn", sn).with("p2pfactory", p2pfactory).with("p2ptype", p2ptype).with("times", times).with("result", result));
    }

    /**
     * Tag: 070202; Name: 点击预览设备
     *
     * @param sn     设备 sn
     * @param mode   清晰度: 2 标清; 3 高清
     * @param times  连接耗时（单位：毫秒）
     * @param result 返回结果
     */
    public static void recordActionPreviewDevice(String sn, int mode, String times, String result) {
        record(ACTION_PREVIEW_DEVICE.copy().with("sn", sn).with("mode", mode).with("times", times).with("result", result));
    }

    /**
     * Tag: 070203; Name: 点击回放设备本地视频
     *
     * @param sn         设备 sn
     * @param recordtime 录像时间
     * @param times      耗时（单位：毫秒）
     * @param result     返回结果
     */
    public static void recordReplayDeviceLocalVideo(String sn, String recordtime, String times, String result) {
        record(ACTION_REPLAY_DEVICE_LOCAL.copy().with("sn", sn).with("recordtime", recordtime).with("times", times).with("result", result));
    }

    /**
     * Tag: 070204; Name: 获取设备的 SD 卡的信息
     *
     * @param sn     设备 sn
     * @param result 返回结果
     */
    public static void recordActionGetSDInfo(String sn, String result) {
        record(ACTION_GET_SD.copy().with("sn", sn).with("result", result));
    }

    /**
     * Tag: 070205; Name: 查询设备 SD 卡录像获取月份
     *
     * @param sn      设备 sn
     * @param reqtime 查询时间
     * @param result  返回结果
     */
    public static void recordActionSearchLocalVideoByMonth(String sn, String reqtime, String result) {
        record(ACTION_SEARCH_LOCAL_MONTH_VIDEO.copy().with("sn", sn).with("reqtime", reqtime).with("result", result));
    }

    /**
     * Tag: 070206; Name: 查询设备 SD 卡录像获取当天录像信息
     *
     * @param sn      设备 sn
     * @param reqtime 请求时间，时间戳
     * @param result  返回结果
     */
    public static void recordActionSearchLocalVideoByDay(String sn, String reqtime, String result) {
        record(ACTION_SEARCH_LOCAL_DAY_VIDEO.copy().with("sn", sn).with("reqtime", reqtime).with("result", result));
    }

    /**
     * Tag: 070207; Name: 开始播放设备 SD 卡录像
     *
     * @param sn      设备 sn
     * @param reqtime 请求时间
     */
    public static void recordActionStartPlaybackSD(String sn, String reqtime) {
        record(ACTION_START_SD_PLAYBACK_VIDEO.copy().with("sn", sn).with("reqtime", reqtime));
    }

    /**
     * Tag: 070301; Name: 接收到在别处登录消息
     *
     * @param invalidtype 操作类型
     * @param logintime   登录时间
     * @param url         登录地址
     */
    public static void recordActionLoginOnOtherDevice(int invalidtype, String logintime, String url) {
        record(ACTION_LOGIN_ON_OTHER_DEVICE.copy().with("invalidtype", invalidtype).with("logintime", logintime).with("url", url));

    }

    /**
     * Tag: 070501; Name: 查询云存储状
     *
     * @param status     0-未激活 1-试用中 2-审核中 3-使用中（激活成功）
     * @param expireData 过期时间
     * @param deviceId   设备 id
     */
    public static void recordActionGetCloudStorageState(String status, String expireData, String deviceId) {
        record(ACTION_GET_CLOUD_STORAGE_STATE.copy().with("status", status).with("expiredata", expireData).with("deviceid", deviceId));
    }

    /**
     * Tag: 070502; Name: 尝试使用云存储
     *
     * @param status     0-未激活 1-试用中 2-审核中 3-使用中（激活成功）
     * @param expireData 过期时间
     * @param deviceId   设备 id
     * @param result     返回结果
     */
    public static void recordActionTryOutCloudStorage(String status, String expireData, String deviceId, int result) {
        record(ACTION_TRY_OUT_CLOUD_STORAGE.copy().with("status", status).with("expiredata", expireData).with("deviceid", deviceId).with("result", result));
    }

    /**
     * Tag: 070503; Name: 激活云存储
     *
     * @param activationCode 激活码
     * @param deviceId       设备 id
     * @param resultcode     返回结果
     */
    public static void recordActionActiveCloudStorage(String activationCode, String deviceId, int resultcode) {
        record(ACTION_ACTIVE_CLOUD_STORAGE.copy().with("activationcode", activationCode).with("deviceid", deviceId).with("resultcode", resultcode));
    }

    /**
     * Tag: 070508; Name: 请求套餐服务信息
     */
    public static void recordActionGetCloudStorageInfo(int serverType, int payType, int resultCode, String result, String errMsg) {
        record(
                ACTION_CLOUD_STORAGE_GET_SERVICE_INFO.copy()
                        .with("serverType", serverType)
                        .with("payType", payType)
                        .with("resultCode", resultCode)
                        .with("result", result)
                        .with("errorMessage", errMsg)
        );
    }

    /**
     * Tag: 070509; Name: Google 查询结果统计
     */
    public static void recordActionGetCloudStorageGoogleQuery(String billing, int size, String info) {
        record(
                ACTION_CLOUD_STORAGE_GOOGLE_QUERY.copy()
                        .with("billing", billing)
                        .with("size", size)
                        .with("info", info)
        );
    }

    /**
     * Tag: 070504; Name: 套餐服务-选择服务内容点击
     *
     * @param serverTime 服务时长
     * @param payMoney   支付金额
     */
    public static void recordActionSelectCloudStorageServiceType(String serverTime, String payMoney, int storageType) {
        record(ACTION_CLOUD_STORAGE_SELECT_SERVICE_TYPE.copy().with("serverTime", serverTime).with("payMoney", payMoney).with("storagetype", storageType));
    }

    /**
     * Tag: 070505; Name: 套餐服务-支付选择事件
     *
     * @param payType    个人中心的支付的类型
     *                   支付宝安卓：0; 支付宝海外版：1; 微信安卓：2; 海外微信支付：3
     *                   inapp pay:4; paypal:5; stripe:6
     * @param payMoney   支付金额
     * @param deviceid   设备ID
     * @param resultCode 支付结果
     */
    public static void recordActionCreateOrderCloudStorage(int payType, String payMoney, String deviceid, int resultCode) {
        record(ACTION_CLOUD_STORAGE_CREATE_ORDER.copy().with("payType", payType).with("payMoney", payMoney).with("deviceid", deviceid).with("resultcode", resultCode));
    }

    /**
     * Tag: 070506; Name: 用户支付结果
     *
     * @param payError           支付手段不可用
     * @param payNonce           支付方式转换成 token
     * @param payToken           支付系统返回 token
     * @param payAccount         pay account（paypal 邮箱和其他 ID）
     */
    public static void recordActionPayCloudStorageOrder(String payError, String payNonce, String payToken, String payAccount) {
        record(ACTION_CLOUD_STORAGE_ORDER_PAY.copy().with("payerror", payError).with("paynonce", payNonce).with("payToken", payToken).with("payaccount", payAccount));
    }

    /**
     * Tag: 070507; Name: 用户支付结果
     */
    public static void recordActionPayResultCloudStorage(String result, String reason) {
        record(ACTION_CLOUD_STORAGE_ORDER_PAY_RESULT.copy().with("result", result).with("reason", reason));
    }

    /**
     * Tag: 080101; Name: 获取 push token
     *
     * @param userid 用户 ID
     * @param type   token 类型(google/jpush)
     * @param token  最终获取的 token
     * @param result 返回结果
     */
    public static void recordActionGetPushToken(String userid, String type, String token, int result) {
        record(ACTION_GET_PUSH_TOKEN.copy().with("userid", userid).with("type", type).with("token", token).with("result", result));
    }

    /**
     * Tag: 080102; Name: 上传 push token
     *
     * @param userid 用户 ID
     * @param type   token 类型(google/jpush)
     * @param token  最终获取的 token
     * @param result 返回结果
     */
    public static void recordActionUploadPushToken(String userid, String type, String token, int result) {
        record(ACTION_UPLOAD_PUSH_TOKEN.copy().with("userid", userid).with("type", type).with("token", token).with("result", result));
    }

    /**
     * Tag: 080201; Name: 接收到阿里云 MQTT 的连接状态
     *
     * @param status        连接状态
     * @param iotId         IotID
     * @param userid        用户 ID
     * @param activityCount Activity 数量
     * @param result        错误信息
     */
    public static void recordActionAlibabaMqttConnect(String status, String iotId, String userid, int activityCount, String result) {
        record(ACTION_ALIBABA_MQTT_CONNECT.copy().with("status", status).with("result", result).with("activityCount", activityCount).with("userid", userid).with("iotid", iotId));
    }

    /**
     * Tag: 080401; Name: 接收到门铃消息
     *
     * @param bellJson accept 的消息
     * @param userid   用户 ID
     */
    public static void recordActionReceivedBellMsg(String bellJson, String userid, int isUpdateScreenshot, int isExpire) {
        if (!TextUtils.isEmpty(bellJson)) {
            JSONObject bellObject = null;
            try {
                bellObject = new JSONObject(bellJson);
                String capability = bellObject.getString("capability");
                JSONObject jsonObject1 = new JSONObject(capability);
                String caps = jsonObject1.getString("caps");
                JSONObject jsonObject2 = new JSONObject(caps);
                jsonObject1.put("caps", jsonObject2);
                bellObject.put("capability", jsonObject1);
                bellJson = bellObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        record(ACTION_RECEIVED_BELL_MSG.copy().with("bellJson", bellJson).with("userid", userid).with("isUpdateScreenshot", isUpdateScreenshot).with("isExpire", isExpire));
    }

    /**
     * Tag: 080402; Name: 门铃接通
     *
     * @param bellJson 接通的门铃信息
     * @param userid   用户 ID
     */
    public static void recordEnterBellCall(String bellJson, String userid) {
        record(ENTER_BELL_CALL.copy().with("bellJson", bellJson).with("userid", userid));
    }

    /**
     * Tag: 080501; Name: 接收到 MQTT 的连接状态
     *
     * @param userid        用户 ID
     * @param status        连接状态
     * @param activityCount Activity 数量
     */
    public static void recordActionFenrofenIotConnect(String userid, String status, int activityCount) {
        record(ACTION_FENROFEN_IOT_CONNECT.copy().with("userid", userid).with("status", status).with("activityCount", activityCount));
    }

    /**
     * Tag: 080502; Name: 应用接收到系统网络发生变化
     *
     * @param net 网络状态
     */
    public static void recordActionNetChanged(String net) {
        record(ACTION_NET_CHANGE.copy().with("net", net));
    }

    /**
     * Tag: 080601; Name: APP create
     */
    public static void recordActionAppCreated() {
        record(ACTION_APP_CREATE);
        uploadLog();
    }


    /**
     * Tag: 030102; Name: 主页
     */
    public static void recordEnterMain() {
        record(ENTER_MAIN);
        uploadLog();
    }

    /**
     * Tag: 030103; Name: 设备列表
     */
    public static void recordEnterDeviceMsg() {
        record(ENTER_DEVICE_MSG);
        uploadLog();
    }

    /**
     * Tag: 030104; Name: 订阅 IoT 设备
     *
     * @param sn SN 或者空
     */
    public static void recordActionSubscribeIoTDevices(String sn) {
        record(ACTION_SUBSCRIBE_IOT_DEVICE.copy().with("sn", sn));
    }

    /**
     * Tag: 030105; Name: 点击设备列表进行连接
     *
     * @param sn     设备 SN
     * @param status 状态: 1 在线设备, 0 非在线设备
     */
    public static void recordActionBeforeConnectDevice(String sn, String status) {
        record(ACTION_BEFORE_CONNECT_DEVICE.copy().with("sn", sn).with("status", status));
    }

    /**
     * Tag: 070208; Name: 获取更新固件
     *
     * @param licenseId 设备 ID
     * @param firmware  设备固件版本
     * @param status    固件状态
     */
    public static void recordActionUpdateDeviceFirmware(String licenseId, String firmware, String status) {
        record(ACTION_UPDATE_DEVICE_FIRMWARE.copy().with("licenseId", licenseId).with("firmware", firmware).with("status", status));
        uploadLog();
    }

    /**
     * Tag: 090101; Name: 扫描设备码
     *
     * @param resluct 扫描二维码的结果
     * @param result  1成功 0 失败
     */
    public static void recordActionScanDeviceCode(String resluct, String result) {
        record(ACTION_SCAN_DEVICE_CODE.copy().with("content", resluct).with("result", result));
    }

    /**
     * Tag: 090201; Name: 4G上报设备状态
     *
     * @param licenseId 设备ID
     * @param status    当前状态
     */
    public static void recordAction4GDeviceStatus(String licenseId, String status) {
        record(ACTION_4G_DEVICE_STATUS.copy().with("licenseId", licenseId).with("status", status));
    }

    /**
     * Tag: 090301; Name: 4G输入SimId
     *
     * @param licenseId 设备ID
     * @param iccid     插入SimId结果
     */
    public static void recordAction4GInputSimId(String licenseId, String iccid) {
        record(ACTION_4G_INPUT_SIM_ID.copy().with("licenseId", licenseId).with("iccid", iccid));
    }

    /**
     * Tag: 090302; Name: 4G查询Sim卡信息返回结果
     *
     * @param licenseId 设备ID
     * @param result    -1 失败 0查询中 1成功
     */
    public static void recordAction4GQuerySimIdResult(String licenseId, String result) {
        record(ACTION_4G_QUERY_SIM_ID_RESULT.copy().with("licenseId", licenseId).with("result", result));
    }

    /**
     * Tag: 090401; Name: 4G测试手机卡是否可以在手机上拨号
     *
     * @param licenseId 设备ID
     * @param result    1 成功 -1失败
     */
    public static void recordActionUpdate4GTestSimInPhoneResult(String licenseId, String result) {
        record(ACTION_4G_TEST_SIM_IN_PONE_RESULT.copy().with("licenseId", licenseId).with("result", result));
    }

    /**
     * Tag: 090501; Name: 4G输入APN
     *
     * @param licenseId 设备ID
     * @param apn       设置apn结果
     */
    public static void recordAction4GInputAPN(String licenseId, String apn) {
        record(ACTION_4G_INPUT_APN.copy().with("licenseId", licenseId).with("apn", apn));
    }

    /**
     * 主页开始执行时，上传本地缓存的事件
     */
    public static void recordEnterMainStart() {
        uploadLog();
    }

    public static void init(FenrofenApplication application) {
        MMKVEventPersist.init(application, new IMMKVInit() {
            @Override
            public void init() {
                MMKV.initialize(application);
            }
        });
        eventPersist = MMKVEventPersist.getInstance();
    }


    private static void uploadLog() {
        uploadLog(new IStringResultCallback() {
            @Override
            public void onError(int code, String str) {
            }

            @Override
            public void onSuccess(String str) {

            }
        });
    }


    public static void uploadLog(IStringResultCallback callback) {
        final List<MMKVEventPersist.Data> list = (List<MMKVEventPersist.Data>) eventPersist.getData();
        if(list == null || list.isEmpty()) {
            Logger.i("uploadLog", "--->uploadAppLog-no data" );
            callback.onError(0, "no data");
            return;
        }
        try {
            BaseJSONObject baseJSONObject = new BaseJSONObject();
            baseJSONObject.put("info", new BaseJSONArray(MMKVEventPersist.DataUtils.toJson(list)));

            Logger.i("uploadLog", "--->uploadAppLog-json=" + baseJSONObject);
            FenrofenUser.getInstance().uploadAppLog(baseJSONObject.toString(), new IStringResultCallback() {
                @Override
                public void onSuccess(String str) {
                    callback.onSuccess(str);
                    // uploaded entries are marked so the persist layer drops them
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).markRemove();
                    }
                    eventPersist.syncDataStatus(list);
                }

                @Override
                public void onError(int code, String str) {
                    callback.onError(code, str);
                    eventPersist.syncDataStatus(list);
                }
            });
        } catch (JSONException e) {
            callback.onError(0, "JSONException");
            Logger.i("uploadLog", "exception=" + e.getMessage());
        }
    }
}
