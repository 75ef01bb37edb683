/*
 * Stores the app's persistent settings as key/value pairs in one private SharedPreferences file
 * named "sp_common", with a getter and setter pair for each setting. The preferences handle is
 * static, so every PreferenceUtils object reads and writes the same store once init has run, and
 * init must be called with a Context before any other method. Setters write with apply(), which
 * updates the in-memory values at once and saves to disk in the background. Some keys are built
 * from an argument (user ID, device ID, announcement ID or a key the caller passes). Enum settings
 * are stored as small integers. Scene lists are stored as JSON text. The keep-alive and door-exist
 * setters also post a change event on the shared RxBus.
 */
package com.dormelin.weeye.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.ScenarioTable;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.util.GsonUtil;
import com.dormelin.weeye.tuya.home.contract.ArentiHomeContract;
import com.dormelin.weeye.tuya.home.contract.ArentiHomePresenter;

import java.util.List;

public class PreferenceUtils {
    private static PreferenceUtils preferenceUtils;
    /**
     * Event bus used by setForceKeepAlive and setDoorIsExist to announce a change after the value
     * is written.
     */
    private RxBus rxBus = RxBus.getInstance();
    // key:键值常量； value:默认值
    private static SharedPreferences commonPreferences;

    public static PreferenceUtils getInstance() {
        // The static preferences handle, not the returned object, carries the state, so any
        // instance returned here works on the same store.
        return preferenceUtils == null ? new PreferenceUtils() : preferenceUtils;
    }

    // 初始化SharePreferences
    public PreferenceUtils init(Context context) {
        // Only the first call opens the file. Later calls keep the existing handle and ignore
        // their Context.
        if (commonPreferences == null)
            commonPreferences = context.getSharedPreferences("sp_common", Context.MODE_PRIVATE);
        return PreferenceUtils.getInstance();
    }

    // 设置硬解码开关
    public void setHardDecoding(boolean show) {
        commonPreferences.edit().putBoolean("hard_decoding", show).apply();
    }

    /**
     * The argument is only the fallback, returned when "hard_decoding" has never been written.
     */
    public boolean getHardDecoding(boolean show) {
        return commonPreferences.getBoolean("hard_decoding", show);
    }

    //设置登录密码(账号)
    public void setRememberPwd(boolean rememberPwd) {
        commonPreferences.edit().putBoolean("remember_password", rememberPwd).apply();
    }

    /**
     * As with the other getters that take an argument, the parameter is the default returned when
     * the key is absent.
     */
    public boolean getRememberPwd(boolean rememberPwd) {
        return commonPreferences.getBoolean("remember_password", rememberPwd);
    }

    public void setLoginPwd(String loginPwd) {
        commonPreferences.edit().putString("login_password", loginPwd).apply();
    }

    /**
     * Returns the stored string, or the passed value if "login_password" was never set.
     */
    public String getLoginPwd(String loginPwd) {
        return commonPreferences.getString("login_password", loginPwd);
    }

    // 设置摄像机后台保持开关
    public void setForceKeepAlive(boolean keepAlive) {
        commonPreferences.edit().putBoolean("keep_alive", keepAlive).apply();
        // Listeners get only the event name, not the new value, so they must call
        // getForceKeepAlive to read it.
        rxBus.post("EVENT_KEEP_CHANGE");
    }

    /**
     * Defaults to true, so keep-alive counts as on until something turns it off.
     */
    public boolean getForceKeepAlive() {
        return commonPreferences.getBoolean("keep_alive", true);
    }

    // 门铃是否存在
    public void setDoorIsExist(boolean exist) {
        commonPreferences.edit().putBoolean("door_exsit", exist).apply();
        // Posts the same "EVENT_KEEP_CHANGE" event as setForceKeepAlive, so subscribers cannot
        // tell which of the two settings changed.
        rxBus.post("EVENT_KEEP_CHANGE");
    }

    public boolean getDoorIsExist() {
        // The key is spelled "door_exsit" on disk; renaming it would lose values already saved.
        return commonPreferences.getBoolean("door_exsit", false);
    }

    // 是否第一次进入无线铃铛
    public void setIsFirstEnterWirelessChime(boolean First) {
        commonPreferences.edit().putBoolean("firstEnterCharm", First).apply();
    }

    public boolean getIsFirstEnterWirelessChime() {
        return commonPreferences.getBoolean("firstEnterCharm", true);
    }

    // 设置摄像机是第一次预览，显示窗口角度缩放提示
    public void setFirstPreview(boolean isFirstPreview) {
        commonPreferences.edit().putBoolean("first_preview", isFirstPreview).apply();
    }

    public boolean getFirstPreview() {
        return commonPreferences.getBoolean("first_preview", true);
    }

    // 首页窗口打开关闭
    public void setOpenWindow(boolean isOpen) {
        commonPreferences.edit().putBoolean("window_preview", isOpen).apply();
    }

    public boolean getOpenWindow() {
        return commonPreferences.getBoolean("window_preview", false);
    }

    // 首页窗口角度
    public void setScale(int scale) {
        commonPreferences.edit().putInt("window_scale", scale).apply();
    }

    public int getScale() {
        return commonPreferences.getInt("window_scale", 0);
    }

    // 首页预览次数
    public void addPreviewCount() {
        // Reads the current count, which is 0 when unset, and stores one more, for example 3
        // becomes 4.
        int value = commonPreferences.getInt("preview_count", 0);
        commonPreferences.edit().putInt("preview_count", ++value).apply();
    }
    // 首页预览次数 清空
    public void clearPreviewCount() {
        commonPreferences.edit().putInt("preview_count", 0).apply();
    }
    public int getPreViewCount() {
        return commonPreferences.getInt("preview_count", 0);
    }

    // 首页预览是否出现告警
    public void setHasAlarmMsg(boolean isAlarm) {
        commonPreferences.edit().putBoolean("has_alarm", isAlarm).apply();
    }

    public boolean getHasAlarmMsg() {
        return commonPreferences.getBoolean("has_alarm", false);
    }

    // 首页弹出评分的次数
    public void setScoreCount(int num) {
        commonPreferences.edit().putInt("score_window", num).apply();
    }

    /**
     * Same read-and-increment as addPreviewCount but on "score_window"; setScoreCount can
     * overwrite or reset the value.
     */
    public void addScoreCount() {
        int value = commonPreferences.getInt("score_window", 0);
        commonPreferences.edit().putInt("score_window", ++value).apply();
    }

    public int getScoreCount() {
        return commonPreferences.getInt("score_window", 0);
    }

    // 隐私保护隐私是否同意
    public void setConsentPolicy(boolean first) {
        commonPreferences.edit().putBoolean("agree_policy", first).apply();
    }

    public boolean getConsentPolicy() {
        return commonPreferences.getBoolean("agree_policy", false);
    }

    // 设置是否弹框第一次提醒录像告警
    public void setPopMessageSwitch(boolean first) {
        commonPreferences.edit().putBoolean("pop_msg", first).apply();
    }

    public boolean getPopMessageSwitch() {
        return commonPreferences.getBoolean("pop_msg", false);
    }

    // 设置是否是第一次进门铃设备列表
    public void setFirstAddDoor(boolean first) {
        commonPreferences.edit().putBoolean("door_first", first).apply();
    }

    public boolean getFirstAddDoor() {
        return commonPreferences.getBoolean("door_first", true);
    }

    // 记录接听的门铃
    public void setBellAcceptMsg(String bell) {
        commonPreferences.edit().putString("msg_id", bell).apply();
    }

    public String getBellAcceptMsg() {
        // An empty string means no accepted doorbell message has been recorded.
        return commonPreferences.getString("msg_id", "");
    }

    // 语音 门铃info-->全局设置 开关
    public void setVoiceBellFloating(boolean show) {
        commonPreferences.edit().putBoolean("voice_bell_floating", show).apply();
    }

    public boolean getVoiceBellFloating() {
        return commonPreferences.getBoolean("voice_bell_floating", false);
    }

    // 语音 门铃info-->全局设置  key  门铃布防、房间序号、铃声序号
    public void setVoiceRename(String key, String value) {
        // The caller supplies the key, so it shares one namespace with every fixed key in this
        // file and must not reuse any of them.
        commonPreferences.edit().putString(key, value).apply();
    }

    public String getVoiceRename(String key) {
        return commonPreferences.getString(key, "");
    }

    public void setOpenNotification(boolean open){
        commonPreferences.edit().putBoolean("open_notification", open).apply();
    }

    public boolean getOpenNotification(){
        return commonPreferences.getBoolean("open_notification", false);
    }

    // 设置涂鸦的homeId
    public void setTuyaHomeId(long id) {
        // Without a logged-in user there is no ID to build the key from, so the call does nothing.
        if (FenrofenUser.getInstance().getUserInfo()==null){
            return;
        }
        long userId = FenrofenUser.getInstance().getUserInfo().getUserID();
        // The key is the user ID followed by "tuya_home_id"; for user 42 the key is
        // "42tuya_home_id", so each account keeps its own home.
        commonPreferences.edit().putLong(userId+"tuya_home_id" , id).apply();
    }

    public long getTuyaHomeId() {
        // Unlike the setter, this does not check getUserInfo() for null, so callers must make sure
        // a user is logged in. It returns 0 when no home ID was saved for that user.
        long userId = FenrofenUser.getInstance().getUserInfo().getUserID();
        return commonPreferences.getLong(userId+"tuya_home_id", 0);
    }

    // 设置首页头像/用户账号显示
    public void setHeadMode(ArentiHomeContract.HeadViewMode mode) {
        // HEAD_MODE is stored as 1 and any other mode as 2.
        int modeInteger = mode == ArentiHomeContract.HeadViewMode.HEAD_MODE ? 1 : 2;
        commonPreferences.edit().putInt("head_mode", modeInteger).apply();
    }

    public ArentiHomeContract.HeadViewMode getHeadMode() {
        int modeInteger = commonPreferences.getInt("head_mode", 1);
        // Unset (default 1) and any unknown integer both give HEAD_MODE; only 2 gives
        // USERACCOUNT_MODE.
        if (modeInteger == 1)
            return ArentiHomeContract.HeadViewMode.HEAD_MODE;
        else if (modeInteger == 2)
            return ArentiHomeContract.HeadViewMode.USERACCOUNT_MODE;
        else
            return ArentiHomeContract.HeadViewMode.HEAD_MODE;
    }

    // 首页排序
    public void saveSortList(String sortList) {
        commonPreferences.edit().putString("sort_list", sortList).apply();
    }
    public String getSortList() {
        // Returns the stored sort text as is; an empty string means no custom order was saved.
        return commonPreferences.getString("sort_list", "");
    }

    // 首页场景排序
    public void saveHomeSceneSortList(String sortList) {
        commonPreferences.edit().putString("home_scene_sort_list", sortList).apply();
    }

    public String getHomeSceneSortList() {
        return commonPreferences.getString("home_scene_sort_list", "");
    }

    // Tuya Token备份
    public void saveTuyaToken(String sortList) {
        // Keeps a copy of the Tuya token under "tuya_token"; the parameter name is shared with the
        // sort-list methods but holds the token.
        commonPreferences.edit().putString("tuya_token", sortList).apply();
    }

    public String getTuyaToken() {
        return commonPreferences.getString("tuya_token", "");
    }

    // 首页设备列表展示模式
    public void saveHomeMode(ArentiHomePresenter.ListTypeMode mode) {
        // LIST_MODE maps to 0 and every other mode to 1, which getHomeMode reads back as
        // PREVIEW_MODE.
        int modeInteger = mode == ArentiHomePresenter.ListTypeMode.LIST_MODE ? 0 : 1;
        commonPreferences.edit().putInt("SP_HOME_MODE", modeInteger).apply();
    }

    public ArentiHomePresenter.ListTypeMode getHomeMode(){
        // The default of 1 means the device list opens in PREVIEW_MODE until list mode is chosen.
        int modeInteger = commonPreferences.getInt("SP_HOME_MODE", 1);
        if (modeInteger == 0)
            return ArentiHomePresenter.ListTypeMode.LIST_MODE;
        else return ArentiHomePresenter.ListTypeMode.PREVIEW_MODE;
    }

    // 场景模式
    public void saveHomeSceneMode(ArentiHomePresenter.ListTypeMode mode) {
        int modeInteger = mode == ArentiHomePresenter.ListTypeMode.LIST_MODE ? 0 : 1;
        commonPreferences.edit().putInt("SP_HOME_SCENE_MODE", modeInteger).apply();
    }
    public ArentiHomePresenter.ListTypeMode getHomeSceneMode(){
        // Uses the same 0/1 encoding as the home list mode but under its own key, so the two modes
        // are saved separately.
        int modeInteger = commonPreferences.getInt("SP_HOME_SCENE_MODE", 1);
        if (modeInteger == 0)
            return ArentiHomePresenter.ListTypeMode.LIST_MODE;
        else return ArentiHomePresenter.ListTypeMode.PREVIEW_MODE;
    }

    // 首页场景图备份
    public void saveSceneImages(List<ScenarioTable> sceneList) {
        // Serialises the whole list to one JSON string through GsonUtil; saving again replaces the
        // previous list.
        commonPreferences.edit().putString("SP_SCENE_LIST" , GsonUtil.toJson(sceneList) ).apply();
    }
    public List<ScenarioTable> getSceneImages() {
        String json = commonPreferences.getString("SP_SCENE_LIST", "");
        // Returns null, not an empty list, when nothing has been saved, so callers must
        // null-check.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic type List<ScenarioTable>, so the
        // elements are rebuilt as ScenarioTable objects and not as plain maps.
        return GsonUtil.fromJson(json, new TypeToken< List<ScenarioTable> >() {});
    }

    // 埋点Config
    public void setBuriedPointConfig(String config){
        commonPreferences.edit().putString("buried_point_config", config).apply();
    }

    public String getBuriedPointConfig(){
        return commonPreferences.getString("buried_point_config", "");
    }

    // 首页wifi设备是否第一次显示 设置wifi弹窗
    public void setFirstShowSetupHint(boolean firstShowSetupHint){
        commonPreferences.edit().putBoolean("first_show_setup_hint", firstShowSetupHint).apply();
    }
    public boolean getFirstShowSetupHint(){
        return commonPreferences.getBoolean("first_show_setup_hint", true);
    }

    // 是否开启十二小时制
    public void setOpen12HourFormat(int twelve){
        commonPreferences.edit().putInt("open_12_hour_format", twelve).apply();
    }
    public int getOpen12HourFormat(){
        // Returns -1 when never set, which keeps "no choice yet" apart from any value a caller
        // stores.
        return commonPreferences.getInt("open_12_hour_format", -1);
    }

    // 是否开启来电响铃
    public void setOpenCallRing(boolean b){
        commonPreferences.edit().putBoolean("open_call_ring", b).apply();
    }
    public boolean getOpenCallRing(){
        // Call ringing is on by default.
        return commonPreferences.getBoolean("open_call_ring", true);
    }

    // 有无对讲设备
    public void setHaveBell(boolean have){
        commonPreferences.edit().putBoolean("have_bell", have).apply();
    }
    public boolean getHaveBell(){
        return commonPreferences.getBoolean("have_bell", false);
    }

    // 首页瀑布流播放，是否弹出评分界面
    public void setOpenRate(boolean b){
        commonPreferences.edit().putBoolean("open_rate", b).apply();
    }
    public boolean getOpenRate(){
        return commonPreferences.getBoolean("open_rate", false);
    }

    // 开启多视图引导
    public void setOpenMultiViewGuide(boolean b){
        commonPreferences.edit().putBoolean("open_multi_view_guide", b).apply();
    }
    public boolean getOpenMultiViewGuide(){
        return commonPreferences.getBoolean("open_multi_view_guide", true);
    }

    // 门铃告警多次点击，不断提醒
    public void setShowAlarmDialog(String did, boolean b) {
        // Stored per device under "ShowDialog" followed by the device ID, for example device "A1"
        // uses "ShowDialogA1".
        commonPreferences.edit().putBoolean("ShowDialog" + did, b).apply();
    }
    public boolean getShowAlarmDialog(String did) {
        return commonPreferences.getBoolean("ShowDialog" + did, false);
    }

    // 告警展示的时间
    public void setShowAlarmDialogTime(String did, long time) {
        // Stored per device under "ShowTime" plus the device ID; getShowAlarmDialogTime returns 0
        // for a device that has no saved time.
        commonPreferences.edit().putLong("ShowTime" + did, time).apply();
    }
    public long getShowAlarmDialogTime(String did) {
        return commonPreferences.getLong("ShowTime" + did, 0);
    }

    // 首页公告弹窗显示
    public void setShowAnnouncementDialog(int  announcementId, boolean b){
        // One flag per announcement, keyed "Announcement" plus its numeric ID, so announcement 7
        // uses "Announcement7".
        commonPreferences.edit().putBoolean("Announcement" + announcementId, b).apply();
    }

    public boolean getShowAnnouncementDialog(int  announcementId){
        return commonPreferences.getBoolean("Announcement" + announcementId, false);
    }

    // 首页设备列表 简洁模式
    public void setIsSimpleList(String key, boolean b){
        // The caller picks the key, which lets each list keep its own simple-mode flag; unset keys
        // read as false.
        commonPreferences.edit().putBoolean(key, b).apply();
    }

    public boolean getIsSimpleList(String key){
        return commonPreferences.getBoolean(key, false);
    }

    // 首页录像索引引导
    public void setShowIndexGuide(boolean b){
        commonPreferences.edit().putBoolean("show_index_guide", b).apply();
    }

    public boolean getShowIndexGuide(){
        return commonPreferences.getBoolean("show_index_guide", false);
    }
}
