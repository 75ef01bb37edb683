/*
 * Maps string-entry names that start with device_ to fixed int identifiers. All of them are static
 * final fields of the nested class string, so callers read them as R2.string.name. Nothing here
 * runs code or holds mutable state. Each field is a compile-time constant, so javac copies its
 * value into every class that references it, and such a reference can serve as a switch case
 * label. The 427 values run without gaps from 0x411a to 0x42c4, one per name, and the names are
 * listed in character-code order, so a field's place in the list fixes its value.
 */
package com.elvifen.module_add_device;

/**
 * Resource identifier constants for device-related string entries.
 */
public final class R2 {
    /**
     * Declared static, so its fields are reached through R2 without any instance of R2 and without
     * any enclosing object. The lowercase type name is used exactly as written in every qualified
     * reference, for example R2.string.device_preview. Every member is an int constant, so reading
     * one costs nothing at run time, and two references to the same name always yield the same
     * number.
     */
    public static final class string {
        /**
         * The first value, 0x411a, is 16666 in decimal. Each later field is one more than the
         * field above it, so any field's value equals 0x411a plus its zero-based position in the
         * list. For example, device_preview is the twelfth field, at position 11, so it gets
         * 0x411a + 11 = 0x4125, which matches its initializer. Because the run has no gaps and no
         * repeats, no two names in this class share a value.
         */
        public static final int device_play_video_common_fps = 0x0000411a;
        public static final int device_play_video_low_fps = 0x0000411b;
        public static final int device_playback_calendar = 0x0000411c;
        /**
         * A name that is a prefix of a longer name always sorts first here, so the plain entry
         * gets 0x411d and the entry with the _detail suffix gets the next value, 0x411e. The same
         * prefix-first rule places base names ahead of their _des, _tip and numbered variants
         * throughout the list.
         */
        public static final int device_please_enter_sim_to_phone = 0x0000411d;
        public static final int device_please_enter_sim_to_phone_detail = 0x0000411e;
        public static final int device_please_input_task_name = 0x0000411f;
        public static final int device_point_can_drag = 0x00004120;
        public static final int device_power_plug = 0x00004121;
        public static final int device_power_plug_camera = 0x00004122;
        public static final int device_power_warning = 0x00004123;
        public static final int device_press_reset_once = 0x00004124;
        public static final int device_preview = 0x00004125;
        /**
         * The digit '5' (0x35) has a lower character code than every lowercase letter. That puts
         * device_preview_5mp straight after device_preview, at 0x4125 + 1 = 0x4126, and ahead of
         * device_preview_dry at 0x4127.
         */
        public static final int device_preview_5mp = 0x00004126;
        public static final int device_preview_dry = 0x00004127;
        public static final int device_preview_exit_minimalist_intro = 0x00004128;
        public static final int device_preview_exit_minimalist_tip = 0x00004129;
        public static final int device_preview_fahrenheit = 0x0000412a;
        /**
         * Under the prefix rule, device_preview_fhd (0x412b) comes directly before
         * device_preview_fhd2 (0x412c), and device_preview_flight_light follows at 0x412d because
         * at that point the two names compare 'h' against 'l'.
         */
        public static final int device_preview_fhd = 0x0000412b;
        public static final int device_preview_fhd2 = 0x0000412c;
        public static final int device_preview_flight_light = 0x0000412d;
        public static final int device_preview_hd = 0x0000412e;
        public static final int device_preview_history = 0x0000412f;
        public static final int device_preview_humid = 0x00004130;
        public static final int device_preview_humidity = 0x00004131;
        public static final int device_preview_light_switch = 0x00004132;
        public static final int device_preview_minimalist_mode = 0x00004133;
        public static final int device_preview_mode = 0x00004134;
        public static final int device_preview_moderate = 0x00004135;
        public static final int device_preview_open_minimalist_mode = 0x00004136;
        public static final int device_preview_picture_settings = 0x00004137;
        public static final int device_preview_qhd = 0x00004138;
        public static final int device_preview_rather_cold = 0x00004139;
        public static final int device_preview_rather_heat = 0x0000413a;
        /**
         * The three recording names are ordered rec, rec_voice, record_voice. rec is a prefix of
         * the other two, and '_' (0x5F) sorts below 'o' (0x6F), so they take 0x413b, 0x413c and
         * 0x413d in that order.
         */
        public static final int device_preview_rec = 0x0000413b;
        public static final int device_preview_rec_voice = 0x0000413c;
        public static final int device_preview_record_voice = 0x0000413d;
        public static final int device_preview_resolution_change = 0x0000413e;
        public static final int device_preview_sd = 0x0000413f;
        public static final int device_preview_send_voice = 0x00004140;
        public static final int device_preview_sleep = 0x00004141;
        public static final int device_preview_sleep_explain = 0x00004142;
        public static final int device_preview_style = 0x00004143;
        public static final int device_preview_style_selection = 0x00004144;
        public static final int device_preview_style_switch = 0x00004145;
        public static final int device_preview_suitable = 0x00004146;
        public static final int device_preview_temperature = 0x00004147;
        public static final int device_preview_uhd = 0x00004148;
        public static final int device_preview_view_playback_intro = 0x00004149;
        public static final int device_preview_wifi = 0x0000414a;
        public static final int device_privacy_schedule = 0x0000414b;
        public static final int device_privacy_schedule_desc = 0x0000414c;
        /**
         * The unnumbered tip comes first at 0x414d, followed by tip1 at 0x414e and tip2 at 0x414f.
         * The same pattern holds for the transfer tips two lines below, at 0x4151 and 0x4152.
         */
        public static final int device_prtp_exit_tip = 0x0000414d;
        public static final int device_prtp_exit_tip1 = 0x0000414e;
        public static final int device_prtp_exit_tip2 = 0x0000414f;
        public static final int device_prtp_language_switch_tip = 0x00004150;
        public static final int device_prtp_transfer_tip = 0x00004151;
        public static final int device_prtp_transfer_tip1 = 0x00004152;
        public static final int device_prtp_version_upgrade = 0x00004153;
        public static final int device_prtp_version_upgrade_tip = 0x00004154;
        public static final int device_prtp_wifi_disconnect = 0x00004155;
        public static final int device_ptz_auto = 0x00004156;
        public static final int device_ptz_auto_des = 0x00004157;
        public static final int device_ptz_battery_limit = 0x00004158;
        public static final int device_ptz_mode = 0x00004159;
        /**
         * Each mode name is followed at once by its _des variant, so for mode n from 1 to 3 the
         * name is at 0x415a + 2(n - 1) and its description is one higher. For example, mode 3
         * gives 0x415a + 4 = 0x415e for the name and 0x415f for the description.
         */
        public static final int device_ptz_mode_1 = 0x0000415a;
        public static final int device_ptz_mode_1_des = 0x0000415b;
        public static final int device_ptz_mode_2 = 0x0000415c;
        public static final int device_ptz_mode_2_des = 0x0000415d;
        public static final int device_ptz_mode_3 = 0x0000415e;
        public static final int device_ptz_mode_3_des = 0x0000415f;
        public static final int device_ptz_multiple = 0x00004160;
        public static final int device_purchase_cloud = 0x00004161;
        public static final int device_pwd = 0x00004162;
        public static final int device_pwd_error5 = 0x00004163;
        public static final int device_receive_fail = 0x00004164;
        public static final int device_rechange = 0x00004165;
        public static final int device_recharge_w = 0x00004166;
        public static final int device_recharge_w2 = 0x00004167;
        public static final int device_record_fail = 0x00004168;
        public static final int device_record_toggle = 0x00004169;
        public static final int device_relay_detection = 0x0000416a;
        public static final int device_relay_detection_des1 = 0x0000416b;
        public static final int device_relay_detection_des2 = 0x0000416c;
        public static final int device_relay_function_tip = 0x0000416d;
        public static final int device_relay_pair = 0x0000416e;
        public static final int device_relay_pair_des1 = 0x0000416f;
        public static final int device_relay_pair_des2 = 0x00004170;
        public static final int device_relay_pair_des3 = 0x00004171;
        /**
         * Ordering is by raw character code, not case-insensitive. At the point where remoteWakeup
         * and remove differ, uppercase 'W' (0x57) sorts below lowercase 'v' (0x76). So both
         * remoteWakeup entries (0x4172, 0x4173) come before the two remove_ entries (0x4174,
         * 0x4175).
         */
        public static final int device_remoteWakeup_setting_success_tip = 0x00004172;
        public static final int device_remoteWakeup_setting_tip = 0x00004173;
        public static final int device_remove_delete_data = 0x00004174;
        public static final int device_remove_preserve_data = 0x00004175;
        public static final int device_repair = 0x00004176;
        /**
         * Digits in names are compared one character at a time, not as numbers. '1' sorts below
         * '5', so device_reset_15s gets 0x4177 and device_reset_5s gets 0x4178, even though 15 is
         * greater than 5.
         */
        public static final int device_reset_15s = 0x00004177;
        public static final int device_reset_5s = 0x00004178;
        public static final int device_reset_add = 0x00004179;
        public static final int device_reset_add_2 = 0x0000417a;
        public static final int device_reset_new_pwd = 0x0000417b;
        public static final int device_reset_pwd = 0x0000417c;
        public static final int device_restore = 0x0000417d;
        public static final int device_restore_default = 0x0000417e;
        public static final int device_ring_chime_remind = 0x0000417f;
        public static final int device_rotate_to_place = 0x00004180;
        public static final int device_rth_getFail = 0x00004181;
        public static final int device_save_code_tip = 0x00004182;
        public static final int device_scan_code = 0x00004183;
        public static final int device_scan_code_add_device_no_code = 0x00004184;
        public static final int device_scan_login_title = 0x00004185;
        public static final int device_scene = 0x00004186;
        public static final int device_scene_name = 0x00004187;
        public static final int device_scramble_passcode = 0x00004188;
        /**
         * device_sd is a prefix of the two names after it, and '_' (0x5F) sorts below 'c' (0x63).
         * That gives device_sd = 0x4189, device_sd_unknown = 0x418a, and only then the sdcard
         * entries from 0x418b.
         */
        public static final int device_sd = 0x00004189;
        public static final int device_sd_unknown = 0x0000418a;
        /**
         * The nine status entries are contiguous, so the field for suffix n (0 to 8) holds 0x418b
         * + n. For example, n = 5 gives 0x4190 and n = 8 gives 0x4193. The arithmetic holds only
         * inside that range: one below, 0x418a, belongs to device_sd_unknown, and one above,
         * 0x4194, belongs to device_security_storage.
         */
        public static final int device_sdcard_status_0 = 0x0000418b;
        public static final int device_sdcard_status_1 = 0x0000418c;
        public static final int device_sdcard_status_2 = 0x0000418d;
        public static final int device_sdcard_status_3 = 0x0000418e;
        public static final int device_sdcard_status_4 = 0x0000418f;
        public static final int device_sdcard_status_5 = 0x00004190;
        public static final int device_sdcard_status_6 = 0x00004191;
        public static final int device_sdcard_status_7 = 0x00004192;
        public static final int device_sdcard_status_8 = 0x00004193;
        public static final int device_security_storage = 0x00004194;
        public static final int device_select_time_slot = 0x00004195;
        public static final int device_service_basic_cloud_storage = 0x00004196;
        public static final int device_service_basic_cloud_storage_tip = 0x00004197;
        public static final int device_service_picture_to_video_opened_explain = 0x00004198;
        public static final int device_service_picture_to_video_tip = 0x00004199;
        /**
         * After device_set_, the digit '4' sorts below 'a', so device_set_4g_apn (0x419a) comes
         * before the five device_set_ai_ex entries, which run from 0x419b to 0x419f.
         */
        public static final int device_set_4g_apn = 0x0000419a;
        public static final int device_set_ai_ex = 0x0000419b;
        public static final int device_set_ai_ex_des = 0x0000419c;
        public static final int device_set_ai_ex_first_des = 0x0000419d;
        public static final int device_set_ai_ex_second_des = 0x0000419e;
        public static final int device_set_ai_ex_tip = 0x0000419f;
        /**
         * Every device_set_ entry comes before every device_seting_ entry, because at the point
         * where they differ '_' (0x5F) sorts below 'i' (0x69). That is why device_set_pwd (0x41a2)
         * directly precedes the chime block that starts at 0x41a3.
         */
        public static final int device_set_notice = 0x000041a0;
        public static final int device_set_palmvein_name = 0x000041a1;
        public static final int device_set_pwd = 0x000041a2;
        /**
         * device_seting_ and device_setting_ first differ at 'i' against 't'. Since 'i' is lower,
         * the five device_seting_chime entries (0x41a3 to 0x41a7) all sit ahead of the whole
         * device_setting_ block, which starts at 0x41a8.
         */
        public static final int device_seting_chime_last_health = 0x000041a3;
        public static final int device_seting_chime_mac_address = 0x000041a4;
        public static final int device_seting_chime_reconnect = 0x000041a5;
        public static final int device_seting_chime_sighnal = 0x000041a6;
        public static final int device_seting_chime_status = 0x000041a7;
        /**
         * Within device_setting_, the next character orders the names as follows: '1' (0x31), then
         * '2' (0x32), then '4' (0x34), then uppercase 'G' (0x47), then '_' (0x5F), then lowercase
         * letters. That yields 12_hour at 0x41a8, 24_hour at 0x41a9, the two 4g entries, the two
         * GoogleHome entries, the double-underscore name at 0x41ae, and
         * device_setting_add_monitoring_period at 0x41af.
         */
        public static final int device_setting_12_hour_clock = 0x000041a8;
        public static final int device_setting_24_hour_clock = 0x000041a9;
        public static final int device_setting_4g_signal_low_alert_tip = 0x000041aa;
        public static final int device_setting_4g_signal_strength = 0x000041ab;
        public static final int device_setting_GoogleHome_des = 0x000041ac;
        public static final int device_setting_GoogleHome_guide = 0x000041ad;
        /**
         * The name has two underscores in a row. The second one is compared against the next
         * character of its neighbours: it sorts after 'G' but before 'a'. That places it between
         * the GoogleHome entries (0x41ac, 0x41ad) and the add_ entries (0x41af onward).
         */
        public static final int device_setting__intelligent_detection_des = 0x000041ae;
        public static final int device_setting_add_monitoring_period = 0x000041af;
        public static final int device_setting_add_teast_path = 0x000041b0;
        public static final int device_setting_add_time_period = 0x000041b1;
        public static final int device_setting_advanced = 0x000041b2;
        public static final int device_setting_advanced_service = 0x000041b3;
        public static final int device_setting_ai_image_detection = 0x000041b4;
        public static final int device_setting_ai_sound_detection = 0x000041b5;
        public static final int device_setting_ai_tip1 = 0x000041b6;
        public static final int device_setting_ai_tip2 = 0x000041b7;
        public static final int device_setting_ai_tip3 = 0x000041b8;
        public static final int device_setting_ai_track = 0x000041b9;
        /**
         * alarm_aov and alarm_area first differ at 'o' against 'r'. So the two aov warnings take
         * 0x41ba and 0x41bb ahead of device_setting_alarm_area at 0x41bc.
         */
        public static final int device_setting_alarm_aov_workmode_pfm_warning = 0x000041ba;
        public static final int device_setting_alarm_aov_workmode_ptm_warning = 0x000041bb;
        public static final int device_setting_alarm_area = 0x000041bc;
        public static final int device_setting_alarm_choose_time = 0x000041bd;
        public static final int device_setting_alarm_duration = 0x000041be;
        public static final int device_setting_alarm_feq = 0x000041bf;
        public static final int device_setting_alarm_hold = 0x000041c0;
        public static final int device_setting_alarm_human_roi = 0x000041c1;
        public static final int device_setting_alarm_human_roi_tip = 0x000041c2;
        public static final int device_setting_alarm_method = 0x000041c3;
        public static final int device_setting_alarm_plan = 0x000041c4;
        public static final int device_setting_alarm_roi = 0x000041c5;
        public static final int device_setting_alarm_workmode_ai_des = 0x000041c6;
        public static final int device_setting_alarm_workmode_custom = 0x000041c7;
        public static final int device_setting_alarm_workmode_custom_desc = 0x000041c8;
        public static final int device_setting_alarm_workmode_desc = 0x000041c9;
        public static final int device_setting_alarm_workmode_human_open_tip = 0x000041ca;
        public static final int device_setting_alarm_workmode_human_tip = 0x000041cb;
        public static final int device_setting_alarm_workmode_human_tip2 = 0x000041cc;
        public static final int device_setting_alarm_workmode_mode = 0x000041cd;
        public static final int device_setting_alarm_workmode_performance = 0x000041ce;
        public static final int device_setting_alarm_workmode_pfm_desc = 0x000041cf;
        public static final int device_setting_alarm_workmode_pfm_desc2 = 0x000041d0;
        public static final int device_setting_alarm_workmode_pfm_warning = 0x000041d1;
        public static final int device_setting_alarm_workmode_plug = 0x000041d2;
        public static final int device_setting_alarm_workmode_plug_des = 0x000041d3;
        public static final int device_setting_alarm_workmode_plug_des2 = 0x000041d4;
        public static final int device_setting_alarm_workmode_save = 0x000041d5;
        public static final int device_setting_alarm_workmode_save_desc = 0x000041d6;
        public static final int device_setting_alarm_workmode_save_desc2 = 0x000041d7;
        public static final int device_setting_alarmvoice_name = 0x000041d8;
        public static final int device_setting_alerm_setting = 0x000041d9;
        public static final int device_setting_alexa_set = 0x000041da;
        public static final int device_setting_all_events = 0x000041db;
        public static final int device_setting_aov_frame_rate_des = 0x000041dc;
        public static final int device_setting_aov_mode_performance_des2 = 0x000041dd;
        public static final int device_setting_aov_mode_plug_des2 = 0x000041de;
        public static final int device_setting_aov_mode_save_des2 = 0x000041df;
        public static final int device_setting_aov_mode_save_des3 = 0x000041e0;
        public static final int device_setting_aov_night_mode = 0x000041e1;
        public static final int device_setting_aov_night_mode_normal = 0x000041e2;
        public static final int device_setting_aov_night_mode_strong = 0x000041e3;
        public static final int device_setting_arming_time = 0x000041e4;
        public static final int device_setting_arming_time_desc = 0x000041e5;
        public static final int device_setting_audio_light_warning = 0x000041e6;
        public static final int device_setting_audio_light_warning2 = 0x000041e7;
        public static final int device_setting_audio_light_warning_des = 0x000041e8;
        public static final int device_setting_audio_warning = 0x000041e9;
        public static final int device_setting_audio_warning_des = 0x000041ea;
        public static final int device_setting_auto_lock_des = 0x000041eb;
        public static final int device_setting_auto_mode = 0x000041ec;
        public static final int device_setting_awake = 0x000041ed;
        public static final int device_setting_base = 0x000041ee;
        public static final int device_setting_battery = 0x000041ef;
        public static final int device_setting_battery_lock = 0x000041f0;
        public static final int device_setting_battery_lock_des = 0x000041f1;
        public static final int device_setting_battery_management_human = 0x000041f2;
        public static final int device_setting_battery_powered = 0x000041f3;
        public static final int device_setting_battery_remain = 0x000041f4;
        public static final int device_setting_battery_threshold = 0x000041f5;
        public static final int device_setting_battery_threshold_des = 0x000041f6;
        public static final int device_setting_battery_unlock = 0x000041f7;
        public static final int device_setting_batterylock_des = 0x000041f8;
        public static final int device_setting_bell_433 = 0x000041f9;
        public static final int device_setting_bell_install_guide = 0x000041fa;
        public static final int device_setting_bell_locking = 0x000041fb;
        public static final int device_setting_bell_pair_success = 0x000041fc;
        public static final int device_setting_bell_pir_no_sensitivity = 0x000041fd;
        public static final int device_setting_bell_radio = 0x000041fe;
        public static final int device_setting_bell_radio_desc = 0x000041ff;
        /**
         * Here the sequence crosses from 0x41ff to 0x4200. Plain addition carries the low byte
         * into the next digit, so 0x41ff + 1 = 0x4200, and nothing in the layout treats this
         * boundary differently from any other step.
         */
        public static final int device_setting_bell_ring = 0x00004200;
        public static final int device_setting_bell_unbind = 0x00004201;
        public static final int device_setting_bell_volume_des = 0x00004202;
        public static final int device_setting_beyond_range_detection = 0x00004203;
        public static final int device_setting_bind_device = 0x00004204;
        public static final int device_setting_bind_relay = 0x00004205;
        public static final int device_setting_body_monitor = 0x00004206;
        public static final int device_setting_breathe = 0x00004207;
        public static final int device_setting_cacheclean = 0x00004208;
        public static final int device_setting_calibration_position = 0x00004209;
        public static final int device_setting_calibration_time = 0x0000420a;
        public static final int device_setting_call_pet = 0x0000420b;
        public static final int device_setting_camera_install_guide = 0x0000420c;
        public static final int device_setting_camera_list = 0x0000420d;
        public static final int device_setting_camera_mode_switch = 0x0000420e;
        public static final int device_setting_camera_operatingmode = 0x0000420f;
        public static final int device_setting_capacity = 0x00004210;
        public static final int device_setting_capacity_remain = 0x00004211;
        public static final int device_setting_care_area = 0x00004212;
        public static final int device_setting_care_des_area = 0x00004213;
        public static final int device_setting_care_des_br = 0x00004214;
        public static final int device_setting_care_des_cry = 0x00004215;
        public static final int device_setting_care_des_cry2 = 0x00004216;
        public static final int device_setting_care_des_face = 0x00004217;
        public static final int device_setting_care_des_hr = 0x00004218;
        public static final int device_setting_care_des_ht = 0x00004219;
        public static final int device_setting_care_des_lie = 0x0000421a;
        public static final int device_setting_care_des_night = 0x0000421b;
        public static final int device_setting_care_des_noise = 0x0000421c;
        public static final int device_setting_care_des_pir = 0x0000421d;
        public static final int device_setting_care_des_pir2 = 0x0000421e;
        public static final int device_setting_care_des_sleep = 0x0000421f;
        public static final int device_setting_chime_add_added = 0x00004220;
        public static final int device_setting_chime_add_kits_bell = 0x00004221;
        public static final int device_setting_chime_add_new = 0x00004222;
        public static final int device_setting_chime_add_sigle_bell = 0x00004223;
        public static final int device_setting_chime_alert = 0x00004224;
        public static final int device_setting_chime_audio = 0x00004225;
        public static final int device_setting_chime_chime_alert_header = 0x00004226;
        /**
         * confige_network and configure_network first differ at 'e' against 'u'. The lower 'e'
         * gives confige_network 0x4227 and configure_network 0x4228, with configure_network_header
         * following at 0x4229 under the prefix rule.
         */
        public static final int device_setting_chime_confige_network = 0x00004227;
        public static final int device_setting_chime_configure_network = 0x00004228;
        public static final int device_setting_chime_configure_network_header = 0x00004229;
        public static final int device_setting_chime_device_list = 0x0000422a;
        public static final int device_setting_chime_device_list_des = 0x0000422b;
        public static final int device_setting_chime_matches = 0x0000422c;
        public static final int device_setting_chime_modify_name = 0x0000422d;
        public static final int device_setting_chime_modify_nickname = 0x0000422e;
        public static final int device_setting_chime_network_content = 0x0000422f;
        public static final int device_setting_chime_network_title = 0x00004230;
        public static final int device_setting_chime_no_disturb = 0x00004231;
        public static final int device_setting_chime_pairing = 0x00004232;
        public static final int device_setting_chime_reconnect_wifi = 0x00004233;
        public static final int device_setting_chime_record_setting_header = 0x00004234;
        public static final int device_setting_chime_reminder = 0x00004235;
        public static final int device_setting_chime_rings = 0x00004236;
        public static final int device_setting_chime_ringtone = 0x00004237;
        public static final int device_setting_chime_sdcard_record = 0x00004238;
        public static final int device_setting_chime_select_duration = 0x00004239;
        public static final int device_setting_chime_setting = 0x0000423a;
        public static final int device_setting_chime_setup_device = 0x0000423b;
        public static final int device_setting_chime_snooze = 0x0000423c;
        /**
         * snooze_chime_hours and snooze_chime_minutes keep the usual order, 'h' before 'm', at
         * 0x423d and 0x423e. snooze_no_interval follows at 0x423f because after snooze_ the letter
         * 'c' sorts below 'n'.
         */
        public static final int device_setting_chime_snooze_chime_hours = 0x0000423d;
        public static final int device_setting_chime_snooze_chime_minutes = 0x0000423e;
        public static final int device_setting_chime_snooze_no_interval = 0x0000423f;
        public static final int device_setting_chime_unbind = 0x00004240;
        public static final int device_setting_chime_wired_connection = 0x00004241;
        public static final int device_setting_cloud = 0x00004242;
        public static final int device_setting_cloud_buy_tip = 0x00004243;
        public static final int device_setting_complementary_distance = 0x00004244;
        public static final int device_setting_cover_face = 0x00004245;
        public static final int device_setting_cry_detection = 0x00004246;
        public static final int device_setting_current_signal_good = 0x00004247;
        public static final int device_setting_current_signal_low = 0x00004248;
        public static final int device_setting_current_signal_normal = 0x00004249;
        public static final int device_setting_current_version = 0x0000424a;
        public static final int device_setting_custom = 0x0000424b;
        public static final int device_setting_custom_detection_area = 0x0000424c;
        public static final int device_setting_custom_time = 0x0000424d;
        public static final int device_setting_dad_attempt = 0x0000424e;
        public static final int device_setting_daily_time = 0x0000424f;
        public static final int device_setting_day_mode = 0x00004250;
        public static final int device_setting_day_night_mode = 0x00004251;
        public static final int device_setting_db_detection_des = 0x00004252;
        public static final int device_setting_decibel_text = 0x00004253;
        public static final int device_setting_deep_sleep = 0x00004254;
        public static final int device_setting_delete = 0x00004255;
        public static final int device_setting_des_onvif = 0x00004256;
        public static final int device_setting_detect_close_tip = 0x00004257;
        public static final int device_setting_detect_des = 0x00004258;
        public static final int device_setting_detect_type_tip = 0x00004259;
        public static final int device_setting_detection_area = 0x0000425a;
        public static final int device_setting_detection_area_desc = 0x0000425b;
        public static final int device_setting_detection_distance_longer = 0x0000425c;
        public static final int device_setting_detection_frame = 0x0000425d;
        public static final int device_setting_detection_object = 0x0000425e;
        public static final int device_setting_detection_sensitivity = 0x0000425f;
        public static final int device_setting_detection_sensitivity_human = 0x00004260;
        public static final int device_setting_device_name = 0x00004261;
        public static final int device_setting_disturb_choose_time = 0x00004262;
        public static final int device_setting_doorbell_press_sound = 0x00004263;
        public static final int device_setting_edit_pet_time_period = 0x00004264;
        public static final int device_setting_edit_time_alarm = 0x00004265;
        public static final int device_setting_edit_time_disturb = 0x00004266;
        public static final int device_setting_edit_time_light = 0x00004267;
        public static final int device_setting_edit_time_period = 0x00004268;
        public static final int device_setting_enable_cloud_storage = 0x00004269;
        public static final int device_setting_end_time = 0x0000426a;
        public static final int device_setting_enter_camera_installation_guide = 0x0000426b;
        public static final int device_setting_event_record = 0x0000426c;
        public static final int device_setting_event_record_delay = 0x0000426d;
        public static final int device_setting_event_record_des = 0x0000426e;
        public static final int device_setting_event_record_extend_des = 0x0000426f;
        public static final int device_setting_every_day = 0x00004270;
        public static final int device_setting_face_add = 0x00004271;
        public static final int device_setting_face_chosen = 0x00004272;
        public static final int device_setting_face_collect = 0x00004273;
        public static final int device_setting_face_delete_desc = 0x00004274;
        public static final int device_setting_face_down = 0x00004275;
        public static final int device_setting_face_empty = 0x00004276;
        public static final int device_setting_face_limit = 0x00004277;
        public static final int device_setting_face_manager = 0x00004278;
        public static final int device_setting_face_recognition = 0x00004279;
        public static final int device_setting_face_recognize = 0x0000427a;
        public static final int device_setting_face_recognize_failed = 0x0000427b;
        public static final int device_setting_face_recognize_success = 0x0000427c;
        public static final int device_setting_face_select = 0x0000427d;
        public static final int device_setting_face_shoot_desc = 0x0000427e;
        public static final int device_setting_fail_pairing = 0x0000427f;
        public static final int device_setting_fail_unbind = 0x00004280;
        public static final int device_setting_finger_name = 0x00004281;
        public static final int device_setting_finger_name_please = 0x00004282;
        public static final int device_setting_flight_time_desc = 0x00004283;
        public static final int device_setting_focus = 0x00004284;
        public static final int device_setting_format = 0x00004285;
        public static final int device_setting_fundamental_setting = 0x00004286;
        public static final int device_setting_geo_already_bind = 0x00004287;
        public static final int device_setting_geo_bind = 0x00004288;
        public static final int device_setting_geo_desc = 0x00004289;
        public static final int device_setting_geo_device = 0x0000428a;
        public static final int device_setting_geo_noremind = 0x0000428b;
        public static final int device_setting_geo_protecte = 0x0000428c;
        public static final int device_setting_geo_sleep = 0x0000428d;
        public static final int device_setting_geo_zone = 0x0000428e;
        public static final int device_setting_geofencing_nosupport = 0x0000428f;
        public static final int device_setting_googlehome_set = 0x00004290;
        public static final int device_setting_hard_disk = 0x00004291;
        public static final int device_setting_have_closed = 0x00004292;
        public static final int device_setting_health_monitor = 0x00004293;
        public static final int device_setting_heart_rate = 0x00004294;
        public static final int device_setting_high_pir_level_des = 0x00004295;
        public static final int device_setting_hold_talk = 0x00004296;
        public static final int device_setting_host_message = 0x00004297;
        public static final int device_setting_host_message_tips = 0x00004298;
        public static final int device_setting_how_install_camera = 0x00004299;
        public static final int device_setting_hunt_feq = 0x0000429a;
        public static final int device_setting_hunting_irled = 0x0000429b;
        public static final int device_setting_hunting_pir = 0x0000429c;
        public static final int device_setting_hunting_pir_front = 0x0000429d;
        public static final int device_setting_hunting_pir_side = 0x0000429e;
        public static final int device_setting_hunting_system = 0x0000429f;
        public static final int device_setting_hunting_video_tip = 0x000042a0;
        public static final int device_setting_image = 0x000042a1;
        public static final int device_setting_image_quality_tips = 0x000042a2;
        public static final int device_setting_info = 0x000042a3;
        public static final int device_setting_infrared_auto_fill_light_des = 0x000042a4;
        public static final int device_setting_infrared_long_fill_light_des = 0x000042a5;
        public static final int device_setting_install_tips = 0x000042a6;
        public static final int device_setting_install_tips1 = 0x000042a7;
        public static final int device_setting_install_tips2 = 0x000042a8;
        public static final int device_setting_install_tips3 = 0x000042a9;
        public static final int device_setting_install_tips4 = 0x000042aa;
        public static final int device_setting_installation_guide = 0x000042ab;
        public static final int device_setting_intelligent_alarm = 0x000042ac;
        public static final int device_setting_intelligent_back = 0x000042ad;
        public static final int device_setting_intelligent_detection = 0x000042ae;
        public static final int device_setting_intelligent_detection_des2 = 0x000042af;
        public static final int device_setting_intelligent_event_detection = 0x000042b0;
        public static final int device_setting_intelligent_front = 0x000042b1;
        public static final int device_setting_intelligent_sensitivity = 0x000042b2;
        /**
         * '_' (0x5F) sorts below 'l' (0x6C), so device_setting_ir_led (0x42b3) comes before the
         * three irle_ entries. Those run close, high, low at 0x42b4, 0x42b5 and 0x42b6.
         */
        public static final int device_setting_ir_led = 0x000042b3;
        public static final int device_setting_irle_close = 0x000042b4;
        public static final int device_setting_irle_high = 0x000042b5;
        public static final int device_setting_irle_low = 0x000042b6;
        public static final int device_setting_keep_on = 0x000042b7;
        public static final int device_setting_language = 0x000042b8;
        public static final int device_setting_laser_brightness = 0x000042b9;
        public static final int device_setting_laser_brightness_alarm = 0x000042ba;
        public static final int device_setting_latest_version = 0x000042bb;
        public static final int device_setting_light = 0x000042bc;
        public static final int device_setting_light_adjust = 0x000042bd;
        public static final int device_setting_light_adjust_desc = 0x000042be;
        public static final int device_setting_light_choose_time = 0x000042bf;
        public static final int device_setting_light_delay = 0x000042c0;
        public static final int device_setting_light_motion = 0x000042c1;
        public static final int device_setting_light_motion_des = 0x000042c2;
        public static final int device_setting_light_schedule = 0x000042c3;
        /**
         * This last value, 0x42c4, is 17092 in decimal, so the run covers 17092 - 16666 + 1 = 427
         * fields. Adding a name at its sorted place while keeping the run gap-free would shift
         * every later value up by one. Classes compiled earlier would still hold the old inlined
         * numbers until they are recompiled.
         */
        public static final int device_setting_light_schedule_detail = 0x000042c4;
    }
}
