/*
 * Keeps the app's settings, counters and show-once flags in one private SharedPreferences file
 * behind a lazily created singleton. init(context) must run before any getter or setter, because
 * each of them uses the static preferences object that init opens. Each write goes through
 * apply(), which updates the in-memory values at once and saves to disk in the background. Keyed
 * entries build their name from a fixed prefix plus a user id, device tag or other key, so each
 * owner gets its own entry, and each getter has its own default (true for some flags, false for
 * others).
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.ScenarioTable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's settings and one-time flags in SharedPreferences "sp_common" (the same file and keys as
 * com.dormelin.weeye.util.PreferenceUtils). Keyed flags take a user, device or family tag.
 */
public class PreferenceUtils {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile PreferenceUtils preferenceUtils;
    /**
     * Static and set only by init from the application context, so no activity is held; it is null
     * until init runs.
     */
    private static SharedPreferences commonPreferences;

    // device tags whose network tip was shown in this run
    public Map<String, Boolean> nscTipMap = new HashMap<>();

    /**
     * The outer check skips the lock once the instance exists, and the check inside the lock stops
     * two threads from each making one.
     */
    public static PreferenceUtils getInstance() {
        if (preferenceUtils == null) {
            synchronized (PreferenceUtils.class) {
                if (preferenceUtils == null) {
                    preferenceUtils = new PreferenceUtils();
                }
            }
        }
        return preferenceUtils;
    }

    /**
     * Only the first call opens the file, and later calls keep it even if they pass another
     * context. Returning this allows getInstance().init(ctx) as one chain.
     */
    public PreferenceUtils init(Context context) {
        if (commonPreferences == null)
            commonPreferences = context.getApplicationContext().getSharedPreferences("sp_common", Context.MODE_PRIVATE);
        return this;
    }

    /**
     * Reads the stored count and writes it plus one: with no entry the count reads 0, so the first
     * call stores 1.
     */
    public void addPreviewCount() {
        commonPreferences.edit().putInt("preview_count", getPreViewCount() + 1).apply();
    }

    public int getPreViewCount() {
        return commonPreferences.getInt("preview_count", 0);
    }

    /**
     * Same read-then-add-one pattern as the preview count, under the score_window key.
     */
    public void addScoreCount() {
        commonPreferences.edit().putInt("score_window", getScoreCount() + 1).apply();
    }

    public int getScoreCount() {
        return commonPreferences.getInt("score_window", 0);
    }

    // 0 list, 1 grid
    public void saveHomeMode(int mode) {
        commonPreferences.edit().putInt("SP_HOME_MODE", mode).apply();
    }

    public int getHomeMode() {
        // With nothing saved the home view reads as 1, grid.
        return commonPreferences.getInt("SP_HOME_MODE", 1);
    }

    public void saveHomeSceneMode(int mode) {
        commonPreferences.edit().putInt("SP_HOME_SCENE_MODE", mode).apply();
    }

    public int getHomeSceneMode() {
        // Also defaults to 1; the mode is stored as given, with no range check.
        return commonPreferences.getInt("SP_HOME_SCENE_MODE", 1);
    }

    public void saveManualSceneSortList(String sortList) {
        // The order is stored as one string, and no parsing happens here.
        commonPreferences.edit().putString("manual_scene_sort_list", sortList).apply();
    }

    public String getManualSceneSortList() {
        return commonPreferences.getString("manual_scene_sort_list", "");
    }

    public void saveAutoSceneSortList(String sortList) {
        commonPreferences.edit().putString("auto_scene_sort_list", sortList).apply();
    }

    public String getAutoSceneSortList() {
        return commonPreferences.getString("auto_scene_sort_list", "");
    }

    // the card was closed: it is no longer shown, and counts as shown
    public void setCloudPromotionCardShowed(String userId, boolean showed) {
        // The key is the prefix plus the user id, so user 42 gives cloud_promotion_card_showed_42.
        commonPreferences.edit().putBoolean("cloud_promotion_card_showed_" + userId, showed).apply();
    }

    public boolean getCloudPromotionShow(String userId) {
        // Reads the key that setCloudPromotionCardShowed writes and gives false until it is set.
        return commonPreferences.getBoolean("cloud_promotion_card_showed_" + userId, false);
    }

    public void setCloudFreeShowed(String userId, boolean showed) {
        // This key differs from the cloud_free_show_ key that setCloudFreeShow writes, so the two
        // flags are stored separately.
        commonPreferences.edit().putBoolean("cloud_free_showed_" + userId, showed).apply();
    }

    public void setCloudAdCardShowed(String userId, boolean showed) {
        // Also separate from cloud_ad_card_show_, which setCloudAdCardShow writes.
        commonPreferences.edit().putBoolean("cloud_ad_card_showed_" + userId, showed).apply();
    }

    public void setServiceBindInfo(long userId, String info) {
        // The long user id is appended as text, so user 42 gives service_bind_info_42.
        commonPreferences.edit().putString("service_bind_info_" + userId, info).apply();
    }

    public String getServiceBindInfo(long userId) {
        return commonPreferences.getString("service_bind_info_" + userId, "");
    }

    public void setBindToServiceTime(long userId, long time) {
        commonPreferences.edit().putLong("bind_to_service_time_" + userId, time).apply();
    }

    public long getBindToServiceTime(long userId) {
        // 0 means no bind time has been stored for that user.
        return commonPreferences.getLong("bind_to_service_time_" + userId, 0L);
    }

    public void setBindToServiceDialog(long userId, boolean show) {
        commonPreferences.edit().putBoolean("bind_to_service_dialog_" + userId, show).apply();
    }

    public boolean getBindToServiceDialog(long userId) {
        // Defaults to true, so a user counts as enabled for the dialog until set to false; the
        // tips flag below works the same way.
        return commonPreferences.getBoolean("bind_to_service_dialog_" + userId, true);
    }

    public void setBindToServiceTips(long userId, boolean show) {
        commonPreferences.edit().putBoolean("bind_to_service_tips_" + userId, show).apply();
    }

    public boolean getBindToServiceTips(long userId) {
        return commonPreferences.getBoolean("bind_to_service_tips_" + userId, true);
    }

    public void setShowAnnouncementDialog(String announcementId, boolean b) {
        // No separator between prefix and id, so announcement id 7 gives the key Announcement7.
        commonPreferences.edit().putBoolean("Announcement" + announcementId, b).apply();
    }

    public boolean getShowAnnouncementDialog(String announcementId) {
        return commonPreferences.getBoolean("Announcement" + announcementId, false);
    }

    public void setHardDecoding(boolean value) {
        commonPreferences.edit().putBoolean("hard_decoding", value).apply();
    }

    public boolean getHardDecoding() {
        return commonPreferences.getBoolean("hard_decoding", false);
    }

    /**
     * Same key as getHardDecoding(), but the caller chooses what a missing entry reads as.
     */
    public boolean getHardDecoding(boolean show) {
        return commonPreferences.getBoolean("hard_decoding", show);
    }

    public boolean getPopMessageSwitch() {
        // No setter in this class writes pop_msg; with no entry it reads false.
        return commonPreferences.getBoolean("pop_msg", false);
    }

    // the Tuya home id, kept per user
    public void setTuyaHomeId(long id) {
        // Without a signed-in user there is no id to key by, so nothing is stored.
        if (FenrofenUser.getInstance().getUserInfo() == null) {
            return;
        }
        long userId = FenrofenUser.getInstance().getUserInfo().getUserID();
        // Here the user id comes first and the fixed suffix follows it, so user 42 gets a key that
        // starts with 42; getTuyaHomeId reads the same key.
        commonPreferences.edit().putLong(userId + "tuya_home_id", id).apply();
    }

    public String getBuriedPointConfig() {
        return commonPreferences.getString("buried_point_config", "");
    }

    public void setFirstPreview(boolean value) {
        commonPreferences.edit().putBoolean("first_preview", value).apply();
    }

    public boolean getFirstPreview() {
        // Defaults to true, so the first preview counts as first until set to false.
        return commonPreferences.getBoolean("first_preview", true);
    }

    public void setOpenWindow(boolean value) {
        commonPreferences.edit().putBoolean("window_preview", value).apply();
    }

    public boolean getOpenWindow() {
        return commonPreferences.getBoolean("window_preview", false);
    }

    public void setHasAlarmMsg(boolean value) {
        commonPreferences.edit().putBoolean("has_alarm", value).apply();
    }

    public boolean getHasAlarmMsg() {
        return commonPreferences.getBoolean("has_alarm", false);
    }

    public void setOpenNotification(boolean value) {
        commonPreferences.edit().putBoolean("open_notification", value).apply();
    }

    public boolean getOpenNotification() {
        return commonPreferences.getBoolean("open_notification", false);
    }

    public void setOpenNotificationOppo(boolean value) {
        commonPreferences.edit().putBoolean("open_notification_oppo", value).apply();
    }

    public boolean getOpenNotificationOppo() {
        return commonPreferences.getBoolean("open_notification_oppo", false);
    }

    public void setBellAcceptMsg(String value) {
        commonPreferences.edit().putString("msg_id", value).apply();
    }

    public String getBellAcceptMsg() {
        return commonPreferences.getString("msg_id", "");
    }

    public void setFirstShowSetupHint(String value) {
        commonPreferences.edit().putString("show_setup_hint", value).apply();
    }

    public String getFirstShowSetupHint() {
        // Unlike setFirstShowSetupHint2 this stores a string, not a flag, under a different key.
        return commonPreferences.getString("show_setup_hint", "");
    }

    public void setFirstShowSetupHint2(boolean value) {
        commonPreferences.edit().putBoolean("first_show_setup_hint2", value).apply();
    }

    public boolean getFirstShowSetupHint2() {
        // Defaults to true until set.
        return commonPreferences.getBoolean("first_show_setup_hint2", true);
    }

    public void setOpen12HourFormat(int value) {
        commonPreferences.edit().putInt("open_12_hour_format", value).apply();
    }

    public int getOpen12HourFormat() {
        // Gives -1 when nothing has been stored, so an unset choice can be told apart from a saved
        // 0 or 1.
        return commonPreferences.getInt("open_12_hour_format", -1);
    }

    public void setOpenPreviewGuide(boolean value) {
        commonPreferences.edit().putBoolean("open_preview_guide", value).apply();
    }

    public boolean getOpenPreviewGuide() {
        return commonPreferences.getBoolean("open_preview_guide", false);
    }

    public void setOpenPreviewGuideSliding(boolean value) {
        commonPreferences.edit().putBoolean("open_preview_guide_sliding", value).apply();
    }

    public boolean getOpenPreviewGuideSliding() {
        return commonPreferences.getBoolean("open_preview_guide_sliding", false);
    }

    public void setOpenMultiViewGuide(boolean value) {
        commonPreferences.edit().putBoolean("open_multi_view_guide", value).apply();
    }

    public boolean getOpenMultiViewGuide() {
        // Defaults to true, unlike most guide flags here, which default to false.
        return commonPreferences.getBoolean("open_multi_view_guide", true);
    }

    public void setShowMineGuide(boolean value) {
        commonPreferences.edit().putBoolean("show_mine_guide", value).apply();
    }

    public boolean getShowMineGuide() {
        return commonPreferences.getBoolean("show_mine_guide", false);
    }

    public void setShowIndexGuide(boolean value) {
        commonPreferences.edit().putBoolean("show_index_guide", value).apply();
    }

    public boolean getShowIndexGuide() {
        return commonPreferences.getBoolean("show_index_guide", false);
    }

    public void setShowDoorBellLockScreenGuide(boolean value) {
        commonPreferences.edit().putBoolean("show_door_bell_lock_screen_guide", value).apply();
    }

    public boolean getShowDoorBellLockScreenGuide() {
        // Also defaults to true until set to false.
        return commonPreferences.getBoolean("show_door_bell_lock_screen_guide", true);
    }

    public void setShowMsgGuide(boolean value) {
        commonPreferences.edit().putBoolean("show_msg_guide", value).apply();
    }

    public boolean getShowMsgGuide() {
        return commonPreferences.getBoolean("show_msg_guide", false);
    }

    public void setAiSearchFirstDialogShow(boolean value) {
        commonPreferences.edit().putBoolean("ai_search_first_dialog_show", value).apply();
    }

    public boolean getAiSearchFirstDialogShow() {
        return commonPreferences.getBoolean("ai_search_first_dialog_show", false);
    }

    public void setHaveBell(boolean value) {
        commonPreferences.edit().putBoolean("have_bell", value).apply();
    }

    public boolean getHaveBell() {
        return commonPreferences.getBoolean("have_bell", false);
    }

    public void setCurrentFamilyId(String value) {
        commonPreferences.edit().putString("current_family_id", value).apply();
    }

    public String getCurrentFamilyId() {
        return commonPreferences.getString("current_family_id", "");
    }

    public void setAddRoomList(String value) {
        commonPreferences.edit().putString("add_room_list", value).apply();
    }

    public String getAddRoomList() {
        // The default is the text [], not an empty string.
        return commonPreferences.getString("add_room_list", "[]");
    }

    public void setHeadMode(int value) {
        commonPreferences.edit().putInt("head_mode", value).apply();
    }

    public int getHeadMode() {
        // Defaults to 1.
        return commonPreferences.getInt("head_mode", 1);
    }

    public void setTuyaToken(String value) {
        commonPreferences.edit().putString("tuya_token", value).apply();
    }

    public String getTuyaToken() {
        return commonPreferences.getString("tuya_token", "");
    }

    public void setPrivacyStatus(String key, int value) {
        // Prefix plus key, so key cam1 gives privacy_status_cam1; 0 when unset.
        commonPreferences.edit().putInt("privacy_status_" + key, value).apply();
    }

    public int getPrivacyStatus(String key) {
        return commonPreferences.getInt("privacy_status_" + key, 0);
    }

    public void setNonCoreInfoData(long key, String value) {
        // The data, cache and hide entries each use their own prefix, so one key can hold all
        // three without clashing; data and cache take a long key, hide a string key.
        commonPreferences.edit().putString("non_core_info_data_" + key, value).apply();
    }

    public String getNonCoreInfoData(long key) {
        return commonPreferences.getString("non_core_info_data_" + key, "");
    }

    public void setNonCoreInfoCache(long key, long value) {
        commonPreferences.edit().putLong("non_core_info_cache_" + key, value).apply();
    }

    public long getNonCoreInfoCache(long key) {
        // 0 when no value has been stored for the key.
        return commonPreferences.getLong("non_core_info_cache_" + key, 0L);
    }

    public void setNonCoreInfoHide(String key, long value) {
        commonPreferences.edit().putLong("non_core_info_hide_" + key, value).apply();
    }

    public long getNonCoreInfoHide(String key) {
        return commonPreferences.getLong("non_core_info_hide_" + key, 0L);
    }

    public void setDeviceTypeOrder(String key, String value) {
        // The caller's key is used as it is, with no prefix, so it shares the namespace with every
        // other key in the file; setMultiUnselectedIds, setRoomListOrder and setIsSimpleList do
        // the same.
        commonPreferences.edit().putString(key, value).apply();
    }

    public String getDeviceTypeOrder(String key) {
        return commonPreferences.getString(key, "");
    }

    public void setMultiUnselectedIds(String key, String value) {
        commonPreferences.edit().putString(key, value).apply();
    }

    public String getMultiUnselectedIds(String key) {
        return commonPreferences.getString(key, "");
    }

    public void setRoomListOrder(String key, String value) {
        commonPreferences.edit().putString(key, value).apply();
    }

    public String getRoomListOrder(String key) {
        return commonPreferences.getString(key, "");
    }

    public void setNscTipTimes(String key, int value) {
        // Stored per key and kept across runs, while nscTipMap lives only in memory; 0 when unset.
        commonPreferences.edit().putInt("nsc_tip_times_" + key, value).apply();
    }

    public int getNscTipTimes(String key) {
        return commonPreferences.getInt("nsc_tip_times_" + key, 0);
    }

    public void setShowTrialView(String key, boolean value) {
        commonPreferences.edit().putBoolean("show_trial_view_" + key, value).apply();
    }

    public boolean getShowTrialView(String key) {
        return commonPreferences.getBoolean("show_trial_view_" + key, false);
    }

    public void setShowTrialDialog(String key, long value) {
        // A long per key, 0 when unset; the count for the same key is kept apart under
        // trial_dialog_num_.
        commonPreferences.edit().putLong("show_trial_dialog_" + key, value).apply();
    }

    public long getShowTrialDialog(String key) {
        return commonPreferences.getLong("show_trial_dialog_" + key, 0L);
    }

    public void setTrialDialogNum(String key, int value) {
        commonPreferences.edit().putInt("trial_dialog_num_" + key, value).apply();
    }

    public int getTrialDialogNum(String key) {
        return commonPreferences.getInt("trial_dialog_num_" + key, 0);
    }

    public void setShowDataGuideDialog(String key, boolean value) {
        commonPreferences.edit().putBoolean("show_data_guide_dialog_" + key, value).apply();
    }

    public boolean getShowDataGuideDialog(String key) {
        return commonPreferences.getBoolean("show_data_guide_dialog_" + key, false);
    }

    public void setShowAlarmDialog(String key, boolean value) {
        // No separator, so key cam1 gives ShowDialogcam1 here and ShowTimecam1 in the time setter
        // below.
        commonPreferences.edit().putBoolean("ShowDialog" + key, value).apply();
    }

    public boolean getShowAlarmDialog(String key) {
        return commonPreferences.getBoolean("ShowDialog" + key, false);
    }

    public void setShowAlarmDialogTime(String key, long value) {
        commonPreferences.edit().putLong("ShowTime" + key, value).apply();
    }

    public long getShowAlarmDialogTime(String key) {
        // 0 when no time has been stored for the key.
        return commonPreferences.getLong("ShowTime" + key, 0L);
    }

    public void setDiscountsInfo(String key, String value) {
        commonPreferences.edit().putString("discounts_info_" + key, value).apply();
    }

    public String getDiscountsInfo(String key) {
        return commonPreferences.getString("discounts_info_" + key, "");
    }

    public void setShowDiscountsDialog(String key, boolean value) {
        commonPreferences.edit().putBoolean("show_discounts_dialog_" + key, value).apply();
    }

    public boolean getShowDiscountsDialog(String key) {
        // The discount dialog and banner, feedback trial and questionnaire flags all default to
        // true until set to false for their key.
        return commonPreferences.getBoolean("show_discounts_dialog_" + key, true);
    }

    public void setShowDiscountsBanner(String key, boolean value) {
        commonPreferences.edit().putBoolean("show_discounts_banner_" + key, value).apply();
    }

    public boolean getShowDiscountsBanner(String key) {
        return commonPreferences.getBoolean("show_discounts_banner_" + key, true);
    }

    public void setShowFeedbackTrial(String key, boolean value) {
        commonPreferences.edit().putBoolean("show_feedback_trial_" + key, value).apply();
    }

    public boolean getShowFeedbackTrial(String key) {
        return commonPreferences.getBoolean("show_feedback_trial_" + key, true);
    }

    public void setShowQuestionnaire(String key, boolean value) {
        commonPreferences.edit().putBoolean("show_questionnaire_" + key, value).apply();
    }

    public boolean getShowQuestionnaire(String key) {
        return commonPreferences.getBoolean("show_questionnaire_" + key, true);
    }

    public void setShowQuestionnaireDialog(String key, boolean value) {
        commonPreferences.edit().putBoolean("show_questionnaire_dialog_" + key, value).apply();
    }

    public boolean getShowQuestionnaireDialog(String key) {
        return commonPreferences.getBoolean("show_questionnaire_dialog_" + key, true);
    }

    public void setCloudPromotionCardShow(String key, boolean value) {
        // Its prefix differs from cloud_promotion_card_showed_: this flag defaults to true and
        // that one to false, and each is stored on its own.
        commonPreferences.edit().putBoolean("cloud_promotion_card_show_" + key, value).apply();
    }

    public boolean getCloudPromotionCardShow(String key) {
        return commonPreferences.getBoolean("cloud_promotion_card_show_" + key, true);
    }

    public void setCloudFreeShow(String key, boolean value) {
        commonPreferences.edit().putBoolean("cloud_free_show_" + key, value).apply();
    }

    public boolean getCloudFreeShow(String key) {
        return commonPreferences.getBoolean("cloud_free_show_" + key, true);
    }

    public void setCloudAdCardShow(String key, boolean value) {
        commonPreferences.edit().putBoolean("cloud_ad_card_show_" + key, value).apply();
    }

    public boolean getCloudAdCardShow(String key) {
        return commonPreferences.getBoolean("cloud_ad_card_show_" + key, true);
    }

    public void setHasShowDataFree(long key, boolean value) {
        // Keyed by a long appended as text; false until set.
        commonPreferences.edit().putBoolean("has_show_data_free_" + key, value).apply();
    }

    public boolean getHasShowDataFree(long key) {
        return commonPreferences.getBoolean("has_show_data_free_" + key, false);
    }

    public void setPreviewSlide(String key, boolean value) {
        commonPreferences.edit().putBoolean("preview_slide_" + key, value).apply();
    }

    public boolean getPreviewSlide(String key) {
        return commonPreferences.getBoolean("preview_slide_" + key, false);
    }

    public void setIsSimpleList(String key, boolean value) {
        commonPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getIsSimpleList(String key) {
        // Uses the raw caller key; false when unset.
        return commonPreferences.getBoolean(key, false);
    }

    public void setNvrMaxChannelNum(String key, int value) {
        // Channel count and default channel are both kept per key and read 0 when unset.
        commonPreferences.edit().putInt("nvr_max_channel_num_" + key, value).apply();
    }

    public int getNvrMaxChannelNum(String key) {
        return commonPreferences.getInt("nvr_max_channel_num_" + key, 0);
    }

    public void setNvrDefaultChannel(String key, int value) {
        commonPreferences.edit().putInt("nvr_default_channel_" + key, value).apply();
    }

    public int getNvrDefaultChannel(String key) {
        return commonPreferences.getInt("nvr_default_channel_" + key, 0);
    }
    public void setShowHomeGuide(boolean value) {
        commonPreferences.edit().putBoolean("show_home_guide", value).apply();
    }

    public boolean getShowHomeGuide() {
        // Defaults to true until set to false.
        return commonPreferences.getBoolean("show_home_guide", true);
    }

    public void setShowCloudTimeGuide(boolean value) {
        commonPreferences.edit().putBoolean("show_cloud_time_guide", value).apply();
    }

    public boolean getShowCloudTimeGuide() {
        return commonPreferences.getBoolean("show_cloud_time_guide", false);
    }

    public void setUpgradeAiDialog(boolean value) {
        commonPreferences.edit().putBoolean("upgrade_ai_dialog", value).apply();
    }

    public boolean getUpgradeAiDialog() {
        return commonPreferences.getBoolean("upgrade_ai_dialog", false);
    }

    public void setShowCardGuide(boolean value) {
        commonPreferences.edit().putBoolean("show_card_guide", value).apply();
    }

    public boolean getShowCardGuide() {
        return commonPreferences.getBoolean("show_card_guide", false);
    }

    public void setShowFeedGuide(boolean value) {
        commonPreferences.edit().putBoolean("show_feed_guide", value).apply();
    }

    public boolean getShowFeedGuide() {
        return commonPreferences.getBoolean("show_feed_guide", false);
    }

    public void setMinimalistModeGuide(boolean value) {
        commonPreferences.edit().putBoolean("minimalist_mode_guide", value).apply();
    }

    public boolean getMinimalistModeGuide() {
        return commonPreferences.getBoolean("minimalist_mode_guide", false);
    }

    public void setMinimalistModeExitGuide(boolean value) {
        commonPreferences.edit().putBoolean("minimalist_mode_exit_guide", value).apply();
    }

    public boolean getMinimalistModeExitGuide() {
        return commonPreferences.getBoolean("minimalist_mode_exit_guide", false);
    }

    public void setMinimalistModePlaybackGuide(boolean value) {
        commonPreferences.edit().putBoolean("minimalist_mode_playback_guide", value).apply();
    }

    public boolean getMinimalistModePlaybackGuide() {
        return commonPreferences.getBoolean("minimalist_mode_playback_guide", false);
    }

    public void setOpenCallRing(boolean value) {
        commonPreferences.edit().putBoolean("open_call_ring", value).apply();
    }

    public boolean getOpenCallRing() {
        // Defaults to true, so the call ring counts as on until turned off.
        return commonPreferences.getBoolean("open_call_ring", true);
    }

    public void setNvrChannelName(String key, String value) {
        commonPreferences.edit().putString("nvr_channel_name_" + key, value).apply();
    }

    public String getNvrChannelName(String key) {
        // Empty when no name has been stored for the key.
        return commonPreferences.getString("nvr_channel_name_" + key, "");
    }

    public void setNvrExpand(String key, boolean value) {
        commonPreferences.edit().putBoolean("nvr_expand_" + key, value).apply();
    }

    public boolean getNvrExpand(String key) {
        // Defaults to true, so an entry with nothing stored counts as expanded.
        return commonPreferences.getBoolean("nvr_expand_" + key, true);
    }

    // whether the camera linkage of multi-view previews is on
    public void putCameraLinkage(boolean linkage) {
        commonPreferences.edit().putBoolean("camera_linkage", linkage).apply();
    }

    public boolean getCameraLinkage() {
        return commonPreferences.getBoolean("camera_linkage", false);
    }

    // the Tuya home of the signed-in user (set by com.dormelin.weeye.util.PreferenceUtils)
    public long getTuyaHomeId() {
        // With no signed-in user this gives 0, the same as an unset entry, so 0 stands for both
        // cases.
        if (FenrofenUser.getInstance().getUserInfo() == null) {
            return 0;
        }
        long userId = FenrofenUser.getInstance().getUserInfo().getUserID();
        return commonPreferences.getLong(userId + "tuya_home_id", 0);
    }

    // pictures of the light scenes, under the key the old PreferenceUtils used
    public void saveSceneImages(List<ScenarioTable> sceneList) {
        // The whole list goes through GsonUtil into one string that replaces whatever was saved
        // before.
        commonPreferences.edit().putString("SP_SCENE_LIST", GsonUtil.toJson(sceneList)).apply();
    }

    public List<ScenarioTable> getSceneImages() {
        String json = commonPreferences.getString("SP_SCENE_LIST", "");
        // Nothing stored gives null, not an empty list, so callers must check for null.
        if (json.isEmpty()) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the full generic type List<ScenarioTable>, which
        // erasure would otherwise lose.
        return GsonUtil.fromJson(json, new TypeToken<List<ScenarioTable>>() {
        });
    }

    public void saveHomeDeviceSortList(String sortList) {
        // Kept as one string and not parsed here; empty when unset.
        commonPreferences.edit().putString("home_device_sort_list", sortList).apply();
    }

    public String getHomeDeviceSortList() {
        return commonPreferences.getString("home_device_sort_list", "");
    }
}
