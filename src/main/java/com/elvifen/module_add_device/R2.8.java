/*
 * Holds one fixed int per string-style name, grouped under the nested class string, so callers can
 * refer to each value by a symbolic name such as R2.string.com_save. The values start at 0x3bd1
 * and rise by exactly one per field, with no gaps or repeats. The fields appear in case-sensitive
 * ASCII order of their names, so a field's position and its value always agree. Each field is a
 * public static final int with a constant initializer, which makes it a compile-time constant:
 * javac copies the number into every class that reads it, and such fields may serve as switch case
 * labels and annotation element values. No methods, mutable state or required call order are
 * involved.
 */
package com.elvifen.module_add_device;

/**
 * Declares no fields or methods of its own and serves only as the outer name in R2.string.x. Being
 * final, it cannot be subclassed, though the compiler still supplies a public no-argument
 * constructor because none is declared.
 */
public final class R2 {
    /**
     * Static nested class, so R2.string.com_pay is reachable without any R2 instance, and all 476
     * fields live here. Because the fields are compile-time constants, a caller compiled earlier
     * keeps the old number after a value here changes, until that caller is itself recompiled.
     */
    public static final class string {
        /**
         * Base of the run: 0x00003bd1 equals 0x3bd1, which is 3×4096 + 11×256 + 13×16 + 1 = 15313
         * in decimal. The leading zeros only pad the literal to eight hex digits and leave the
         * high sixteen bits clear, so every value here is positive and far below
         * Integer.MAX_VALUE.
         */
        public static final int com_out_food_fail_snack = 0x00003bd1;
        public static final int com_out_food_lunch = 0x00003bd2;
        /**
         * Ordering is by character code, not by meaning. com_out_food_lunch precedes
         * com_out_food_snack because 'l' (0x6C) is below 's' (0x73), and com_out_food_fail_snack
         * precedes both since 'f' is lower still; the values follow that order: 0x3bd1, 0x3bd2,
         * 0x3bd3.
         */
        public static final int com_out_food_snack = 0x00003bd3;
        public static final int com_outer_door_button = 0x00003bd4;
        public static final int com_packet = 0x00003bd5;
        public static final int com_page_load_failed = 0x00003bd6;
        public static final int com_paid_subscription = 0x00003bd7;
        /**
         * A name that is a prefix of another sorts first, so com_pair_camera_linkage (0x3bd8)
         * comes before com_pair_camera_linkage_describe (0x3bd9) and com_pair_camera_linkage_tip
         * (0x3bda). Keeping both the name order and the gap-free numbering means a name inserted
         * anywhere in the run pushes every later value up by one.
         */
        public static final int com_pair_camera_linkage = 0x00003bd8;
        public static final int com_pair_camera_linkage_describe = 0x00003bd9;
        public static final int com_pair_camera_linkage_tip = 0x00003bda;
        public static final int com_pair_device_combine = 0x00003bdb;
        public static final int com_pair_device_prefabrication_point = 0x00003bdc;
        public static final int com_pair_play_speed_fast = 0x00003bdd;
        public static final int com_pair_play_speed_normal = 0x00003bde;
        public static final int com_pair_play_speed_slow = 0x00003bdf;
        public static final int com_pair_preset_delete_favorite = 0x00003be0;
        public static final int com_pair_preset_point_collect = 0x00003be1;
        /**
         * com_palm_vein_format follows the com_pair_ group because, after the shared com_pa
         * prefix, 'i' (0x69) sorts below 'l' (0x6C).
         */
        public static final int com_palm_vein_format = 0x00003be2;
        public static final int com_password_format = 0x00003be3;
        public static final int com_password_set = 0x00003be4;
        public static final int com_password_too_simple = 0x00003be5;
        public static final int com_pay = 0x00003be6;
        public static final int com_pay_number = 0x00003be7;
        public static final int com_pay_success = 0x00003be8;
        public static final int com_pay_time = 0x00003be9;
        public static final int com_pc_introduction = 0x00003bea;
        public static final int com_performance = 0x00003beb;
        public static final int com_permission_audio_full_desc = 0x00003bec;
        public static final int com_permission_audio_simple_desc = 0x00003bed;
        public static final int com_permission_bg_notify_desc = 0x00003bee;
        public static final int com_permission_camera_full_desc = 0x00003bef;
        public static final int com_permission_camera_simple_desc = 0x00003bf0;
        public static final int com_permission_floating_desc = 0x00003bf1;
        public static final int com_permission_floating_window = 0x00003bf2;
        public static final int com_permission_location_desc = 0x00003bf3;
        public static final int com_permission_nearby_desc = 0x00003bf4;
        public static final int com_permission_nearby_devices = 0x00003bf5;
        public static final int com_permission_notifications = 0x00003bf6;
        public static final int com_permission_notify_desc = 0x00003bf7;
        public static final int com_permission_storage_desc = 0x00003bf8;
        public static final int com_permission_storage_title = 0x00003bf9;
        public static final int com_permission_system_management = 0x00003bfa;
        /**
         * com_permissons_allow, spelled as it stands, lands after every com_permission_ entry. The
         * two spellings match through com_permiss, and then 'i' (0x69) in the com_permission_
         * names sorts below 'o' (0x6F) here.
         */
        public static final int com_permissons_allow = 0x00003bfb;
        public static final int com_permissons_open_gps_location = 0x00003bfc;
        public static final int com_person = 0x00003bfd;
        public static final int com_pet = 0x00003bfe;
        public static final int com_pet_age = 0x00003bff;
        /**
         * Hex carry point: com_pet_age is 0x3bff and com_pet_age_your is 0x3c00, which is 15359
         * and 15360 in decimal, still a step of exactly one. com_pet (0x3bfe) sits ahead of both
         * by the prefix rule.
         */
        public static final int com_pet_age_your = 0x00003c00;
        public static final int com_pet_alarm_tip = 0x00003c01;
        public static final int com_pet_alert = 0x00003c02;
        public static final int com_pet_appear = 0x00003c03;
        public static final int com_pet_call = 0x00003c04;
        public static final int com_pet_call2 = 0x00003c05;
        public static final int com_pet_care = 0x00003c06;
        public static final int com_pet_come_eat = 0x00003c07;
        public static final int com_pet_eat_foot_tip = 0x00003c08;
        public static final int com_pet_eat_use_time = 0x00003c09;
        public static final int com_pet_feed2 = 0x00003c0a;
        public static final int com_pet_feed_add_plan = 0x00003c0b;
        public static final int com_pet_feed_set = 0x00003c0c;
        public static final int com_pet_feed_sound = 0x00003c0d;
        public static final int com_pet_feed_sound2 = 0x00003c0e;
        public static final int com_pet_feed_status_alert = 0x00003c0f;
        public static final int com_pet_feed_time = 0x00003c10;
        public static final int com_pet_feed_time2 = 0x00003c11;
        public static final int com_pet_feed_times = 0x00003c12;
        public static final int com_pet_feed_times2 = 0x00003c13;
        public static final int com_pet_food = 0x00003c14;
        public static final int com_pet_gender = 0x00003c15;
        public static final int com_pet_gender_select = 0x00003c16;
        public static final int com_pet_info = 0x00003c17;
        public static final int com_pet_info_delete_tip = 0x00003c18;
        public static final int com_pet_introduce = 0x00003c19;
        public static final int com_pet_list = 0x00003c1a;
        public static final int com_pet_locator = 0x00003c1b;
        public static final int com_pet_long_time_no_eat = 0x00003c1c;
        public static final int com_pet_low_battery_mode = 0x00003c1d;
        public static final int com_pet_not_seen_recently = 0x00003c1e;
        public static final int com_pet_sub = 0x00003c1f;
        public static final int com_pet_summoning = 0x00003c20;
        public static final int com_pet_touch_feed = 0x00003c21;
        public static final int com_pet_type = 0x00003c22;
        public static final int com_pet_type_cat = 0x00003c23;
        public static final int com_pet_type_dog = 0x00003c24;
        public static final int com_pet_type_select = 0x00003c25;
        public static final int com_pet_video_delete_confirm = 0x00003c26;
        public static final int com_pet_video_delete_warning = 0x00003c27;
        public static final int com_pet_vlog_tip = 0x00003c28;
        public static final int com_pet_vlog_v2_tip = 0x00003c29;
        /**
         * Worked offset: com_pet_weight is 0x3c2a, and 0x3c2a − 0x3bd1 = 0x59 = 89, so it is the
         * 90th field of the class. Because the numbering has no gaps, a field's zero-based index
         * always equals its value minus 0x3bd1.
         */
        public static final int com_pet_weight = 0x00003c2a;
        public static final int com_pet_weight_range = 0x00003c2b;
        public static final int com_photo_not_enough = 0x00003c2c;
        public static final int com_photo_number = 0x00003c2d;
        public static final int com_pin_code_confirm_tip = 0x00003c2e;
        public static final int com_pin_error_tip = 0x00003c2f;
        public static final int com_pin_location_tip = 0x00003c30;
        public static final int com_pir_high = 0x00003c31;
        public static final int com_pir_low = 0x00003c32;
        public static final int com_plan_breakfast = 0x00003c33;
        public static final int com_plan_customization = 0x00003c34;
        public static final int com_plan_dinner = 0x00003c35;
        /**
         * Fields whose names look alike, such as com_out_food_lunch and com_plan_lunch, still
         * carry different values (0x3bd2 and 0x3c36). Equal-looking wording never makes two fields
         * compare equal as ints.
         */
        public static final int com_plan_lunch = 0x00003c36;
        public static final int com_plan_out_food = 0x00003c37;
        public static final int com_plan_snack = 0x00003c38;
        public static final int com_plan_updated = 0x00003c39;
        public static final int com_play_duration = 0x00003c3a;
        public static final int com_player_mode_sequential = 0x00003c3b;
        public static final int com_player_mode_shuffle = 0x00003c3c;
        public static final int com_player_mode_single = 0x00003c3d;
        public static final int com_please_open_ai = 0x00003c3e;
        public static final int com_please_open_move = 0x00003c3f;
        public static final int com_preparing_intercom = 0x00003c40;
        public static final int com_preschooler_heart_rate_desc = 0x00003c41;
        public static final int com_preschooler_respiratory_rate_desc = 0x00003c42;
        public static final int com_preset_empty_tip = 0x00003c43;
        public static final int com_preview_fullscreen = 0x00003c44;
        public static final int com_preview_remind = 0x00003c45;
        public static final int com_preview_remind_tip = 0x00003c46;
        public static final int com_previous = 0x00003c47;
        public static final int com_privacy_and = 0x00003c48;
        public static final int com_privacy_policy = 0x00003c49;
        public static final int com_privacy_withdraw_consent = 0x00003c4a;
        public static final int com_proper_order_tip = 0x00003c4b;
        /**
         * com_ptz (0x3c4c) comes before the com_pull_ names because 't' (0x74) is below 'u'
         * (0x75). com_purchase_date follows them on 'l' below 'r', and com_pwd_onvif follows on
         * 'u' below 'w'.
         */
        public static final int com_ptz = 0x00003c4c;
        public static final int com_ptz_watch_position = 0x00003c4d;
        public static final int com_pull_to_load_label = 0x00003c4e;
        public static final int com_pull_to_refresh_label = 0x00003c4f;
        public static final int com_pull_to_refresh_refreshing_label = 0x00003c50;
        public static final int com_pull_to_refresh_release_label = 0x00003c51;
        public static final int com_purchase_date = 0x00003c52;
        public static final int com_pwd_onvif = 0x00003c53;
        public static final int com_pwd_update_tips = 0x00003c54;
        public static final int com_rate_per_min = 0x00003c55;
        public static final int com_re_enter = 0x00003c56;
        public static final int com_read_all = 0x00003c57;
        public static final int com_real_time_display = 0x00003c58;
        public static final int com_real_time_display_tip = 0x00003c59;
        public static final int com_real_time_mode = 0x00003c5a;
        public static final int com_real_time_upload = 0x00003c5b;
        public static final int com_real_time_video_frame_rate = 0x00003c5c;
        public static final int com_real_time_video_frame_rate_des = 0x00003c5d;
        public static final int com_receive_email_promotional = 0x00003c5e;
        public static final int com_receive_event_notification = 0x00003c5f;
        public static final int com_receive_promotional = 0x00003c60;
        /**
         * com_record_Name keeps its capital N and sorts before com_record_list because 'N' (0x4E)
         * is below 'l' (0x6C) in ASCII. A case-insensitive order would swap these two, so their
         * values 0x3c61 and 0x3c62 follow the case-sensitive order.
         */
        public static final int com_record_Name = 0x00003c61;
        public static final int com_record_list = 0x00003c62;
        /**
         * com_recording (0x3c63) comes after both com_record_ names because '_' (0x5F) sorts below
         * 'i' (0x69) at the first character where they differ.
         */
        public static final int com_recording = 0x00003c63;
        public static final int com_recording_voice = 0x00003c64;
        public static final int com_red_light_flashing = 0x00003c65;
        public static final int com_red_light_flashing_sure = 0x00003c66;
        public static final int com_reject = 0x00003c67;
        public static final int com_relay_jingle = 0x00003c68;
        public static final int com_release_load_more = 0x00003c69;
        public static final int com_release_to_refresh_label = 0x00003c6a;
        public static final int com_remain_grain_control = 0x00003c6b;
        public static final int com_remain_grain_detect = 0x00003c6c;
        public static final int com_remain_grain_detect_effect = 0x00003c6d;
        public static final int com_remain_grain_detect_effect_tip = 0x00003c6e;
        public static final int com_remain_grain_detect_setting = 0x00003c6f;
        public static final int com_remain_grain_detect_tip1 = 0x00003c70;
        public static final int com_remain_grain_detect_tip2 = 0x00003c71;
        public static final int com_remain_grain_detect_tip3 = 0x00003c72;
        public static final int com_remind_sleep = 0x00003c73;
        public static final int com_remind_sleep_tip = 0x00003c74;
        public static final int com_remind_wake = 0x00003c75;
        public static final int com_remind_wake_tip = 0x00003c76;
        public static final int com_repair_failure_instruction = 0x00003c77;
        public static final int com_repair_success_instruction = 0x00003c78;
        public static final int com_replace_guide = 0x00003c79;
        public static final int com_replace_guide_tip = 0x00003c7a;
        public static final int com_replace_time = 0x00003c7b;
        public static final int com_replaced = 0x00003c7c;
        public static final int com_required = 0x00003c7d;
        /**
         * com_reset (0x3c7e), com_reset2 (0x3c7f) and com_reset_add_tip (0x3c80) follow one
         * another. The bare name sorts first as a prefix, and '2' (0x32) sorts below '_' (0x5F),
         * so digit-suffixed names come before underscore-extended ones.
         */
        public static final int com_reset = 0x00003c7e;
        public static final int com_reset2 = 0x00003c7f;
        public static final int com_reset_add_tip = 0x00003c80;
        public static final int com_reset_success = 0x00003c81;
        public static final int com_restore_purchases = 0x00003c82;
        public static final int com_restore_successfully = 0x00003c83;
        public static final int com_return_answer_page = 0x00003c84;
        public static final int com_return_someone_call_page = 0x00003c85;
        public static final int com_reverse_order_tip = 0x00003c86;
        public static final int com_safe_area = 0x00003c87;
        public static final int com_safe_area_des = 0x00003c88;
        public static final int com_safe_fence = 0x00003c89;
        public static final int com_safe_fence_tip = 0x00003c8a;
        public static final int com_same_subnet_tip = 0x00003c8b;
        public static final int com_satellite_map = 0x00003c8c;
        public static final int com_save = 0x00003c8d;
        public static final int com_save_power = 0x00003c8e;
        public static final int com_save_wifi = 0x00003c8f;
        public static final int com_scan_card_qr_code = 0x00003c90;
        public static final int com_scan_qrcode_channel = 0x00003c91;
        public static final int com_scan_qrcode_channel_des = 0x00003c92;
        public static final int com_school_age_heart_rate_desc = 0x00003c93;
        public static final int com_school_age_respiratory_rate_desc = 0x00003c94;
        public static final int com_screenshots = 0x00003c95;
        /**
         * com_sd_days_1 and com_sd_days_2 follow com_sd_days as 0x3c97 and 0x3c98. Digits compare
         * as single characters, so under this order a name ending in _10 would fall between _1 and
         * _2 rather than after _2.
         */
        public static final int com_sd_days = 0x00003c96;
        public static final int com_sd_days_1 = 0x00003c97;
        public static final int com_sd_days_2 = 0x00003c98;
        public static final int com_sd_unlimited = 0x00003c99;
        public static final int com_sdcard_check_tip = 0x00003c9a;
        public static final int com_search = 0x00003c9b;
        public static final int com_search_device = 0x00003c9c;
        public static final int com_search_device_tip = 0x00003c9d;
        public static final int com_second = 0x00003c9e;
        public static final int com_seconds = 0x00003c9f;
        public static final int com_security_password = 0x00003ca0;
        public static final int com_see_detail = 0x00003ca1;
        public static final int com_see_more = 0x00003ca2;
        public static final int com_select_all = 0x00003ca3;
        public static final int com_select_close_day = 0x00003ca4;
        public static final int com_select_fence_address = 0x00003ca5;
        public static final int com_select_image_from_phone = 0x00003ca6;
        public static final int com_select_net_mode = 0x00003ca7;
        public static final int com_select_no_wifi = 0x00003ca8;
        public static final int com_select_open_day = 0x00003ca9;
        public static final int com_select_out_food_time = 0x00003caa;
        public static final int com_select_recording_duration = 0x00003cab;
        public static final int com_select_recording_duration_success = 0x00003cac;
        public static final int com_select_set_day = 0x00003cad;
        public static final int com_select_sim_type = 0x00003cae;
        public static final int com_select_sim_type_1 = 0x00003caf;
        public static final int com_select_sim_type_2 = 0x00003cb0;
        public static final int com_select_sound_touch = 0x00003cb1;
        public static final int com_select_wifi = 0x00003cb2;
        public static final int com_sep = 0x00003cb3;
        public static final int com_service_can_trial_free = 0x00003cb4;
        public static final int com_service_opened_trial_free = 0x00003cb5;
        public static final int com_service_pet_trial_content = 0x00003cb6;
        public static final int com_serving = 0x00003cb7;
        public static final int com_servings = 0x00003cb8;
        public static final int com_set_admin_name = 0x00003cb9;
        public static final int com_set_as_sooth_music = 0x00003cba;
        public static final int com_set_ip_error_tip = 0x00003cbb;
        public static final int com_set_move_goal = 0x00003cbc;
        public static final int com_set_nickname = 0x00003cbd;
        public static final int com_set_nickname_tips = 0x00003cbe;
        public static final int com_set_pet_call_setting = 0x00003cbf;
        public static final int com_set_pet_food = 0x00003cc0;
        public static final int com_set_pet_food_sound = 0x00003cc1;
        public static final int com_set_pet_food_sound2 = 0x00003cc2;
        public static final int com_set_pet_timing_feed = 0x00003cc3;
        public static final int com_set_pet_timing_feed_setting = 0x00003cc4;
        public static final int com_set_sleep_goal = 0x00003cc5;
        public static final int com_set_soothe_music = 0x00003cc6;
        public static final int com_set_time_zone_select = 0x00003cc7;
        public static final int com_set_wifi_pwd = 0x00003cc8;
        /**
         * com_set_wifi_pwd (0x3cc8) precedes com_setting (0x3cc9) because '_' is below 't'. By the
         * digit-before-underscore rule, com_setting2 (0x3cca) then precedes com_setting_ai
         * (0x3ccb).
         */
        public static final int com_setting = 0x00003cc9;
        public static final int com_setting2 = 0x00003cca;
        public static final int com_setting_ai = 0x00003ccb;
        public static final int com_setting_ai_analyze = 0x00003ccc;
        public static final int com_setting_ai_high_version = 0x00003ccd;
        public static final int com_setting_alert = 0x00003cce;
        public static final int com_setting_light_switch = 0x00003ccf;
        public static final int com_setting_light_switch_tip = 0x00003cd0;
        public static final int com_setting_owner = 0x00003cd1;
        public static final int com_setting_siren_switch = 0x00003cd2;
        public static final int com_setting_siren_switch_tip = 0x00003cd3;
        public static final int com_setting_summon = 0x00003cd4;
        public static final int com_sex = 0x00003cd5;
        public static final int com_sfx_summon = 0x00003cd6;
        public static final int com_shape = 0x00003cd7;
        public static final int com_share_pet = 0x00003cd8;
        public static final int com_share_self_empty = 0x00003cd9;
        public static final int com_shared_device = 0x00003cda;
        public static final int com_shared_family = 0x00003cdb;
        public static final int com_shot = 0x00003cdc;
        public static final int com_sign = 0x00003cdd;
        public static final int com_sim_card_installed = 0x00003cde;
        public static final int com_sim_esim = 0x00003cdf;
        public static final int com_sim_info = 0x00003ce0;
        public static final int com_siren_alarm = 0x00003ce1;
        public static final int com_siren_alarm_setting = 0x00003ce2;
        public static final int com_siren_alarm_tip1 = 0x00003ce3;
        public static final int com_siren_alarm_tip2 = 0x00003ce4;
        public static final int com_skip = 0x00003ce5;
        public static final int com_sleep_analyze = 0x00003ce6;
        public static final int com_sleep_data = 0x00003ce7;
        public static final int com_sleep_duration_general = 0x00003ce8;
        public static final int com_sleep_duration_hm = 0x00003ce9;
        public static final int com_sleep_duration_m = 0x00003cea;
        public static final int com_sleep_goal_desc = 0x00003ceb;
        public static final int com_sleep_heart_rate_desc = 0x00003cec;
        public static final int com_sleep_interpretation = 0x00003ced;
        public static final int com_sleep_interpretation_tip = 0x00003cee;
        public static final int com_sleep_log = 0x00003cef;
        public static final int com_sleep_log_tip = 0x00003cf0;
        public static final int com_sleep_respiratory_rate_desc = 0x00003cf1;
        public static final int com_sleep_suggestion_tip = 0x00003cf2;
        public static final int com_sleep_time = 0x00003cf3;
        public static final int com_smart_animal_detection = 0x00003cf4;
        public static final int com_smart_bicycle_detection = 0x00003cf5;
        public static final int com_smart_fall = 0x00003cf6;
        /**
         * com_smart_fall (0x3cf6) sorts ahead on 'a', and com_smart_fire (0x3cf7) precedes
         * com_smart_flame_detection (0x3cf8) on 'i' below 'l'. The grouping is purely lexical, not
         * by feature.
         */
        public static final int com_smart_fire = 0x00003cf7;
        public static final int com_smart_flame_detection = 0x00003cf8;
        public static final int com_smart_humanoid_detection = 0x00003cf9;
        public static final int com_smart_normal_power_mode = 0x00003cfa;
        public static final int com_smart_normal_power_mode_desc = 0x00003cfb;
        public static final int com_smart_package_detection = 0x00003cfc;
        public static final int com_smart_pet_detection = 0x00003cfd;
        public static final int com_smart_photo_doorbell = 0x00003cfe;
        public static final int com_smart_vehicle_detection = 0x00003cff;
        /**
         * Second carry point: com_smart_vehicle_detection is 0x3cff and com_smart_video_doorbell
         * is 0x3d00, decimal 15615 and 15616. Their order comes from 'e' sorting below 'i' after
         * the shared com_smart_v prefix.
         */
        public static final int com_smart_video_doorbell = 0x00003d00;
        public static final int com_solar_charging = 0x00003d01;
        public static final int com_solar_panel_guide_five = 0x00003d02;
        public static final int com_solar_panel_guide_four = 0x00003d03;
        public static final int com_solar_panel_guide_one = 0x00003d04;
        public static final int com_solar_panel_guide_three = 0x00003d05;
        public static final int com_solar_panel_guide_two = 0x00003d06;
        public static final int com_solar_panel_state_of_connect = 0x00003d07;
        public static final int com_soothe_cry = 0x00003d08;
        public static final int com_soothe_cry_select_music = 0x00003d09;
        public static final int com_soothe_cry_tip = 0x00003d0a;
        public static final int com_sort = 0x00003d0b;
        public static final int com_sort_des = 0x00003d0c;
        public static final int com_sound_light_alarm_tip = 0x00003d0d;
        public static final int com_sound_touch_end = 0x00003d0e;
        public static final int com_sound_touch_joker = 0x00003d0f;
        public static final int com_sound_touch_origina = 0x00003d10;
        public static final int com_sound_touch_uncle = 0x00003d11;
        public static final int com_sounds = 0x00003d12;
        public static final int com_speak_error = 0x00003d13;
        public static final int com_splendid_moment = 0x00003d14;
        public static final int com_start_ip_tip = 0x00003d15;
        public static final int com_start_now = 0x00003d16;
        public static final int com_start_now2 = 0x00003d17;
        public static final int com_start_time_less_than_current = 0x00003d18;
        public static final int com_start_time_no_later_end_time = 0x00003d19;
        public static final int com_static_ip = 0x00003d1a;
        public static final int com_statistics_breathe = 0x00003d1b;
        public static final int com_statistics_heartrate = 0x00003d1c;
        public static final int com_step = 0x00003d1d;
        public static final int com_stop = 0x00003d1e;
        public static final int com_stop_out_food = 0x00003d1f;
        public static final int com_stop_out_food_tip = 0x00003d20;
        public static final int com_storage_device = 0x00003d21;
        public static final int com_storage_pic_using_ins_title = 0x00003d22;
        public static final int com_store_security = 0x00003d23;
        public static final int com_sub_add_nvr = 0x00003d24;
        public static final int com_sub_add_single = 0x00003d25;
        public static final int com_sub_device_guide = 0x00003d26;
        public static final int com_submit_successfully = 0x00003d27;
        public static final int com_subnet_mask = 0x00003d28;
        public static final int com_subnet_mask_error_tip = 0x00003d29;
        public static final int com_subscription_successful = 0x00003d2a;
        public static final int com_success_soothe_music = 0x00003d2b;
        public static final int com_support_version = 0x00003d2c;
        public static final int com_surplus_traffic_num = 0x00003d2d;
        public static final int com_switch_card_tip = 0x00003d2e;
        public static final int com_switch_wifi_max_tip = 0x00003d2f;
        public static final int com_switch_wifi_tip = 0x00003d30;
        public static final int com_tag_name = 0x00003d31;
        public static final int com_take_photo = 0x00003d32;
        public static final int com_target_no = 0x00003d33;
        public static final int com_target_top = 0x00003d34;
        public static final int com_target_yes = 0x00003d35;
        public static final int com_task_too_much = 0x00003d36;
        public static final int com_task_wait_to_take_effect = 0x00003d37;
        public static final int com_teenager_heart_rate_desc = 0x00003d38;
        public static final int com_teenager_respiratory_rate_desc = 0x00003d39;
        public static final int com_temperature = 0x00003d3a;
        public static final int com_terms_and_privacy = 0x00003d3b;
        public static final int com_think_again = 0x00003d3c;
        public static final int com_time = 0x00003d3d;
        /**
         * com_time (0x3d3d), com_time3 (0x3d3e) and then com_time_lapse_album (0x3d3f) repeat the
         * digit-before-underscore order.
         */
        public static final int com_time3 = 0x00003d3e;
        public static final int com_time_lapse_album = 0x00003d3f;
        public static final int com_time_lapse_photography = 0x00003d40;
        public static final int com_time_plan = 0x00003d41;
        public static final int com_time_plan_tip = 0x00003d42;
        public static final int com_timed_start = 0x00003d43;
        /**
         * com_timer (0x3d44) precedes com_times on 'r' below 's'. com_times, com_times3 and
         * com_times_minute then take 0x3d45, 0x3d46 and 0x3d47 by the prefix, digit and underscore
         * rules.
         */
        public static final int com_timer = 0x00003d44;
        public static final int com_times = 0x00003d45;
        public static final int com_times3 = 0x00003d46;
        public static final int com_times_minute = 0x00003d47;
        public static final int com_timing_mode = 0x00003d48;
        public static final int com_timing_mode_des = 0x00003d49;
        public static final int com_title_equipment_scene = 0x00003d4a;
        public static final int com_title_equipment_scene_detail = 0x00003d4b;
        public static final int com_title_noise_sensitivity = 0x00003d4c;
        public static final int com_title_noise_sensitivity_detail = 0x00003d4d;
        public static final int com_to_activate = 0x00003d4e;
        public static final int com_to_open = 0x00003d4f;
        public static final int com_to_open2 = 0x00003d50;
        public static final int com_to_recharge = 0x00003d51;
        public static final int com_to_start_preview = 0x00003d52;
        public static final int com_to_stop_preview = 0x00003d53;
        public static final int com_to_stop_preview2 = 0x00003d54;
        public static final int com_to_stop_preview_finish = 0x00003d55;
        public static final int com_today_data_compare = 0x00003d56;
        public static final int com_today_eat = 0x00003d57;
        public static final int com_today_nine_update = 0x00003d58;
        public static final int com_today_out_food = 0x00003d59;
        public static final int com_today_plan = 0x00003d5a;
        public static final int com_today_plan_completed = 0x00003d5b;
        public static final int com_today_record = 0x00003d5c;
        public static final int com_today_summary = 0x00003d5d;
        public static final int com_toddler_heart_rate_desc = 0x00003d5e;
        public static final int com_toddler_respiratory_rate_desc = 0x00003d5f;
        public static final int com_total_calories = 0x00003d60;
        public static final int com_total_count = 0x00003d61;
        public static final int com_total_duration = 0x00003d62;
        public static final int com_total_move_step = 0x00003d63;
        public static final int com_total_move_time = 0x00003d64;
        public static final int com_total_sleep_time = 0x00003d65;
        public static final int com_total_traffic_num = 0x00003d66;
        public static final int com_track_mode = 0x00003d67;
        public static final int com_traffic_card_tip = 0x00003d68;
        public static final int com_traffic_detail = 0x00003d69;
        public static final int com_traffic_expiration_date = 0x00003d6a;
        public static final int com_traffic_manager = 0x00003d6b;
        public static final int com_traffic_packet = 0x00003d6c;
        public static final int com_traffic_pay_success_tip = 0x00003d6d;
        public static final int com_traffic_pay_success_tip_cloud_effective_info = 0x00003d6e;
        public static final int com_traffic_remain = 0x00003d6f;
        public static final int com_traffic_remain_tip = 0x00003d70;
        public static final int com_trial_days = 0x00003d71;
        public static final int com_trial_plan_already = 0x00003d72;
        public static final int com_trial_plan_date = 0x00003d73;
        public static final int com_trial_plan_not_enough = 0x00003d74;
        public static final int com_try_now = 0x00003d75;
        public static final int com_turkey = 0x00003d76;
        public static final int com_unauthority_access = 0x00003d77;
        public static final int com_unauthorized_location_service_accurate = 0x00003d78;
        public static final int com_unauthorized_location_service_accurate_detail = 0x00003d79;
        public static final int com_unauthorized_location_wifi_detail = 0x00003d7a;
        public static final int com_unavailable = 0x00003d7b;
        public static final int com_unavailable_des = 0x00003d7c;
        public static final int com_unfold = 0x00003d7d;
        public static final int com_unknow = 0x00003d7e;
        public static final int com_unlock = 0x00003d7f;
        public static final int com_unneutered = 0x00003d80;
        public static final int com_unsupported_device = 0x00003d81;
        public static final int com_unused = 0x00003d82;
        public static final int com_update_power_off_warning = 0x00003d83;
        public static final int com_upgrade_cloud_storage = 0x00003d84;
        public static final int com_upgrade_cloud_storage_long_video = 0x00003d85;
        public static final int com_upload_add_log_tip = 0x00003d86;
        public static final int com_upload_again = 0x00003d87;
        public static final int com_upload_failure = 0x00003d88;
        public static final int com_upload_log_percent = 0x00003d89;
        public static final int com_upload_success = 0x00003d8a;
        public static final int com_use = 0x00003d8b;
        public static final int com_use_img = 0x00003d8c;
        public static final int com_used = 0x00003d8d;
        public static final int com_used_traffic_num = 0x00003d8e;
        public static final int com_user_agreement = 0x00003d8f;
        public static final int com_user_format = 0x00003d90;
        public static final int com_user_format_full = 0x00003d91;
        public static final int com_user_me = 0x00003d92;
        public static final int com_user_not_added = 0x00003d93;
        public static final int com_user_pwd_rule = 0x00003d94;
        public static final int com_validity = 0x00003d95;
        /**
         * com_validity_m (0x3d96) directly follows com_validity (0x3d95) as a prefix extension.
         * com_verson (0x3d97) comes next because 'a' is below 'e'.
         */
        public static final int com_validity_m = 0x00003d96;
        public static final int com_verson = 0x00003d97;
        public static final int com_vertical_mode = 0x00003d98;
        public static final int com_video_duration = 0x00003d99;
        public static final int com_video_has_download = 0x00003d9a;
        public static final int com_video_loading = 0x00003d9b;
        public static final int com_video_photo = 0x00003d9c;
        public static final int com_video_re_download = 0x00003d9d;
        public static final int com_video_re_download_tip = 0x00003d9e;
        public static final int com_video_size = 0x00003d9f;
        public static final int com_view = 0x00003da0;
        public static final int com_view_all = 0x00003da1;
        public static final int com_view_help_video = 0x00003da2;
        public static final int com_view_instructions = 0x00003da3;
        public static final int com_view_location = 0x00003da4;
        public static final int com_view_online = 0x00003da5;
        public static final int com_view_operation_video = 0x00003da6;
        public static final int com_view_password = 0x00003da7;
        public static final int com_view_video = 0x00003da8;
        public static final int com_view_video_summary = 0x00003da9;
        public static final int com_virtual_fence = 0x00003daa;
        public static final int com_visit_time_limit_toast = 0x00003dab;
        /**
         * Last field: 0x3dac = 15788, and 15788 − 15313 + 1 = 476, which matches the number of
         * fields declared. That confirms one value per name, with no gaps or duplicates across the
         * whole class.
         */
        public static final int com_vital_signs = 0x00003dac;
    }
}
