package com.fenrofen.base;

/**
 * Holds only compile-time int constants grouped by nested class. Because every field is static
 * final with a literal initializer, javac copies each value into the code that reads it. Changing
 * a number here therefore has no effect on already-compiled callers until they are rebuilt too.
 */
public final class R2 {
    /**
     * Covers one unbroken block of values, 16711 through 17122. That is 17122 - 16711 + 1 = 412
     * numbers, and each is used exactly once. Being constant expressions, these fields can serve
     * as switch case labels and annotation arguments. A value added here must not repeat an
     * existing one, or two such case labels in one switch will not compile.
     */
    public static final class string {

        /**
         * These first eight fields do not follow the order of the long run below. Their numbers
         * fill two places in that run: 16985–16987 sit between device_setting_set_timing (16984)
         * and device_setting_shooting_interval (16988). So reading the file top to bottom does not
         * give ascending values, and any gap check must sort by value first.
         */
        public static final int device_setting_share = 16985;
        /**
         * Values 17118–17122 come directly after the last value of the long run
         * (device_setting_zoom, 17117). They extend the block's upper end, and are placed here
         * rather than at the end of the run.
         */
        public static final int device_setup_failure = 17118;
        public static final int device_share_cancel = 17119;
        public static final int device_share_enter_account_des = 17120;
        public static final int device_share_history_null = 17121;
        public static final int device_share_recent_contacts = 17122;
        /**
         * Together with device_setting_share above, these three take 16985–16987, the slot the run
         * below skips between 16984 and 16988. Moving or renumbering any of them would leave a
         * hole or create a duplicate in that run.
         */
        public static final int device_setting_share_confirm_des = 16986;
        public static final int device_setting_share_requesting = 16987;
        /**
         * From here to the end of the class the names are in ascending alphabetical order. Each
         * value is one more than the line before, so the value follows from the position: the
         * constant k places after this one (k counted from 0) has 16711 + k. For example,
         * device_setting_every_day is 6 places on and holds 16717. The rule holds until the skip
         * after device_setting_set_timing.
         */
        public static final int device_setting_end_time = 16711;
        public static final int device_setting_enter_camera_installation_guide = 16712;
        public static final int device_setting_event_record = 16713;
        public static final int device_setting_event_record_delay = 16714;
        public static final int device_setting_event_record_des = 16715;
        public static final int device_setting_event_record_extend_des = 16716;
        public static final int device_setting_every_day = 16717;
        public static final int device_setting_face_add = 16718;
        public static final int device_setting_face_chosen = 16719;
        public static final int device_setting_face_collect = 16720;
        public static final int device_setting_face_delete_desc = 16721;
        public static final int device_setting_face_down = 16722;
        public static final int device_setting_face_empty = 16723;
        public static final int device_setting_face_limit = 16724;
        public static final int device_setting_face_manager = 16725;
        public static final int device_setting_face_recognition = 16726;
        public static final int device_setting_face_recognize = 16727;
        public static final int device_setting_face_recognize_failed = 16728;
        public static final int device_setting_face_recognize_success = 16729;
        public static final int device_setting_face_select = 16730;
        public static final int device_setting_face_shoot_desc = 16731;
        public static final int device_setting_fail_pairing = 16732;
        public static final int device_setting_fail_unbind = 16733;
        public static final int device_setting_finger_name = 16734;
        public static final int device_setting_finger_name_please = 16735;
        public static final int device_setting_flight_time_desc = 16736;
        public static final int device_setting_focus = 16737;
        public static final int device_setting_format = 16738;
        public static final int device_setting_fundamental_setting = 16739;
        public static final int device_setting_geo_already_bind = 16740;
        public static final int device_setting_geo_bind = 16741;
        public static final int device_setting_geo_desc = 16742;
        public static final int device_setting_geo_device = 16743;
        public static final int device_setting_geo_noremind = 16744;
        public static final int device_setting_geo_protecte = 16745;
        public static final int device_setting_geo_sleep = 16746;
        public static final int device_setting_geo_zone = 16747;
        public static final int device_setting_geofencing_nosupport = 16748;
        public static final int device_setting_googlehome_set = 16749;
        public static final int device_setting_hard_disk = 16750;
        public static final int device_setting_have_closed = 16751;
        public static final int device_setting_health_monitor = 16752;
        public static final int device_setting_heart_rate = 16753;
        public static final int device_setting_high_pir_level_des = 16754;
        public static final int device_setting_hold_talk = 16755;
        public static final int device_setting_host_message = 16756;
        public static final int device_setting_host_message_tips = 16757;
        public static final int device_setting_how_install_camera = 16758;
        public static final int device_setting_hunt_feq = 16759;
        public static final int device_setting_hunting_irled = 16760;
        public static final int device_setting_hunting_pir = 16761;
        public static final int device_setting_hunting_pir_front = 16762;
        public static final int device_setting_hunting_pir_side = 16763;
        public static final int device_setting_hunting_system = 16764;
        public static final int device_setting_hunting_video_tip = 16765;
        public static final int device_setting_image = 16766;
        public static final int device_setting_image_quality_tips = 16767;
        public static final int device_setting_info = 16768;
        public static final int device_setting_infrared_auto_fill_light_des = 16769;
        public static final int device_setting_infrared_long_fill_light_des = 16770;
        public static final int device_setting_install_tips = 16771;
        public static final int device_setting_install_tips1 = 16772;
        public static final int device_setting_install_tips2 = 16773;
        public static final int device_setting_install_tips3 = 16774;
        public static final int device_setting_install_tips4 = 16775;
        public static final int device_setting_installation_guide = 16776;
        public static final int device_setting_intelligent_alarm = 16777;
        public static final int device_setting_intelligent_back = 16778;
        public static final int device_setting_intelligent_detection = 16779;
        public static final int device_setting_intelligent_detection_des2 = 16780;
        public static final int device_setting_intelligent_event_detection = 16781;
        public static final int device_setting_intelligent_front = 16782;
        public static final int device_setting_intelligent_sensitivity = 16783;
        public static final int device_setting_ir_led = 16784;
        public static final int device_setting_irle_close = 16785;
        public static final int device_setting_irle_high = 16786;
        public static final int device_setting_irle_low = 16787;
        public static final int device_setting_keep_on = 16788;
        public static final int device_setting_language = 16789;
        public static final int device_setting_laser_brightness = 16790;
        public static final int device_setting_laser_brightness_alarm = 16791;
        public static final int device_setting_latest_version = 16792;
        public static final int device_setting_light = 16793;
        public static final int device_setting_light_adjust = 16794;
        public static final int device_setting_light_adjust_desc = 16795;
        public static final int device_setting_light_choose_time = 16796;
        public static final int device_setting_light_delay = 16797;
        public static final int device_setting_light_motion = 16798;
        public static final int device_setting_light_motion_des = 16799;
        public static final int device_setting_light_schedule = 16800;
        public static final int device_setting_light_schedule_detail = 16801;
        public static final int device_setting_light_setting = 16802;
        public static final int device_setting_light_sleep = 16803;
        public static final int device_setting_light_warning = 16804;
        public static final int device_setting_light_warning_des = 16805;
        public static final int device_setting_lighting_after_detecting = 16806;
        public static final int device_setting_linked_buzzer = 16807;
        public static final int device_setting_linked_lighting = 16808;
        public static final int device_setting_local_phone_number = 16809;
        public static final int device_setting_local_record = 16810;
        public static final int device_setting_lock_calibration = 16811;
        public static final int device_setting_lock_calibration_tips = 16812;
        public static final int device_setting_lock_calibration_tips_2 = 16813;
        public static final int device_setting_lock_calibration_tips_3 = 16814;
        public static final int device_setting_lock_in_tips = 16815;
        public static final int device_setting_lock_in_tips_2 = 16816;
        public static final int device_setting_lock_period = 16817;
        public static final int device_setting_lock_plan = 16818;
        public static final int device_setting_lock_protect_des = 16819;
        public static final int device_setting_lock_protection = 16820;
        public static final int device_setting_lock_settings = 16821;
        public static final int device_setting_lock_time_long = 16822;
        public static final int device_setting_lock_volume_des = 16823;
        public static final int device_setting_locked_in_method = 16824;
        public static final int device_setting_log_mode = 16825;
        public static final int device_setting_log_mode1 = 16826;
        public static final int device_setting_low_pir_level_des = 16827;
        public static final int device_setting_manual_lighting_time = 16828;
        public static final int device_setting_max_time_des = 16829;
        public static final int device_setting_maximum_shooting_time = 16830;
        public static final int device_setting_maximum_shooting_time_desc = 16831;
        public static final int device_setting_mechanical_install_desc = 16832;
        public static final int device_setting_mechanical_install_title = 16833;
        public static final int device_setting_message_board = 16834;
        public static final int device_setting_message_limit = 16835;
        public static final int device_setting_message_time = 16836;
        public static final int device_setting_monitoring = 16837;
        public static final int device_setting_monitoring_period = 16838;
        public static final int device_setting_motion_alert = 16839;
        public static final int device_setting_motion_detection = 16840;
        public static final int device_setting_motion_high = 16841;
        public static final int device_setting_motion_low = 16842;
        public static final int device_setting_motion_medium = 16843;
        public static final int device_setting_my_voicemail = 16844;
        public static final int device_setting_net_auto = 16845;
        public static final int device_setting_net_info = 16846;
        public static final int device_setting_net_only_4g = 16847;
        public static final int device_setting_net_only_wifi = 16848;
        public static final int device_setting_network_blue_indicator = 16849;
        public static final int device_setting_network_diagnostic = 16850;
        public static final int device_setting_network_indicator = 16851;
        public static final int device_setting_nfc_name = 16852;
        public static final int device_setting_nfc_name_please = 16853;
        public static final int device_setting_night_auto_mode = 16854;
        public static final int device_setting_night_light_desc = 16855;
        public static final int device_setting_night_light_setting = 16856;
        public static final int device_setting_night_light_setting_color_setting = 16857;
        public static final int device_setting_night_light_setting_light_on_breath = 16858;
        public static final int device_setting_night_light_setting_light_on_breath_desc = 16859;
        public static final int device_setting_night_light_setting_light_on_horse = 16860;
        public static final int device_setting_night_light_setting_light_on_horse_desc = 16861;
        public static final int device_setting_night_light_setting_light_on_mode = 16862;
        public static final int device_setting_night_light_setting_light_on_normal = 16863;
        public static final int device_setting_night_light_setting_light_on_normal_desc = 16864;
        public static final int device_setting_night_light_setting_schedule_open = 16865;
        public static final int device_setting_night_light_setting_switch_settings = 16866;
        public static final int device_setting_night_mode = 16867;
        public static final int device_setting_night_scene_mode_off_des = 16868;
        public static final int device_setting_night_scene_mode_on_des = 16869;
        public static final int device_setting_no_avalible_time = 16870;
        public static final int device_setting_no_breathe = 16871;
        public static final int device_setting_no_disturb = 16872;
        public static final int device_setting_no_heartrate = 16873;
        public static final int device_setting_no_sleep_data = 16874;
        public static final int device_setting_noise_detection = 16875;
        public static final int device_setting_nvr_wifi = 16876;
        public static final int device_setting_only_valid_at_night = 16877;
        public static final int device_setting_onvif = 16878;
        public static final int device_setting_onvif_cloud_unavailable_des = 16879;
        public static final int device_setting_operating_mode = 16880;
        public static final int device_setting_people_detect_animal_motion_des = 16881;
        public static final int device_setting_people_detect_day = 16882;
        public static final int device_setting_people_detect_human_motion = 16883;
        public static final int device_setting_people_detect_human_motion_des = 16884;
        public static final int device_setting_people_detect_night = 16885;
        public static final int device_setting_people_detection = 16886;
        public static final int device_setting_people_level_des = 16887;
        public static final int device_setting_people_track = 16888;
        public static final int device_setting_people_track_border = 16889;
        public static final int device_setting_people_track_des = 16890;
        public static final int device_setting_pet_track = 16891;
        public static final int device_setting_pet_voice = 16892;
        public static final int device_setting_photo_count = 16893;
        public static final int device_setting_photo_management = 16894;
        public static final int device_setting_photo_resolving_power = 16895;
        public static final int device_setting_photo_video = 16896;
        public static final int device_setting_photoresolvingpower_tip = 16897;
        public static final int device_setting_pir_how_test = 16898;
        public static final int device_setting_pir_how_test_des = 16899;
        public static final int device_setting_pir_interval = 16900;
        public static final int device_setting_pir_level_des = 16901;
        public static final int device_setting_pir_sensitivity = 16902;
        public static final int device_setting_pir_test = 16903;
        public static final int device_setting_pir_test_end = 16904;
        public static final int device_setting_pir_test_end2 = 16905;
        public static final int device_setting_pir_test_end_tip = 16906;
        public static final int device_setting_pir_test_start = 16907;
        public static final int device_setting_pir_test_tip = 16908;
        public static final int device_setting_pir_testing = 16909;
        public static final int device_setting_pir_testing_light = 16910;
        public static final int device_setting_play_care = 16911;
        public static final int device_setting_playback_10second = 16912;
        public static final int device_setting_playback_20second = 16913;
        public static final int device_setting_playback_30second = 16914;
        public static final int device_setting_playback_40second = 16915;
        public static final int device_setting_playback_day = 16916;
        public static final int device_setting_playback_event = 16917;
        public static final int device_setting_playback_five = 16918;
        public static final int device_setting_playback_one = 16919;
        public static final int device_setting_playback_setting = 16920;
        public static final int device_setting_playback_ten = 16921;
        public static final int device_setting_playback_three = 16922;
        public static final int device_setting_playback_time = 16923;
        public static final int device_setting_playback_two = 16924;
        public static final int device_setting_playback_type = 16925;
        public static final int device_setting_power_manager = 16926;
        public static final int device_setting_power_remain = 16927;
        public static final int device_setting_power_saving_settings = 16928;
        public static final int device_setting_power_supply_mode = 16929;
        public static final int device_setting_poweron_password = 16930;
        public static final int device_setting_poweron_password_setting = 16931;
        public static final int device_setting_poweron_setting = 16932;
        public static final int device_setting_poweron_volume = 16933;
        public static final int device_setting_poweronpassword = 16934;
        public static final int device_setting_press_button = 16935;
        public static final int device_setting_preview_desc = 16936;
        public static final int device_setting_preview_on_tip = 16937;
        public static final int device_setting_privacy_protection = 16938;
        public static final int device_setting_ptz_correct = 16939;
        public static final int device_setting_ptz_correct_tip = 16940;
        public static final int device_setting_ptz_rotating = 16941;
        public static final int device_setting_ptz_setting = 16942;
        public static final int device_setting_ptz_tip = 16943;
        public static final int device_setting_qr_code = 16944;
        public static final int device_setting_quick_unlock = 16945;
        public static final int device_setting_quick_unlock_des = 16946;
        public static final int device_setting_real_time_tips = 16947;
        public static final int device_setting_receive_alarm_push = 16948;
        public static final int device_setting_record_ai_types_following = 16949;
        public static final int device_setting_record_resolving_power = 16950;
        public static final int device_setting_record_time_custom_mode_tip = 16951;
        public static final int device_setting_record_time_tip = 16952;
        public static final int device_setting_regularly_tease_pet = 16953;
        public static final int device_setting_relay_alert_des = 16954;
        public static final int device_setting_relay_alert_title = 16955;
        public static final int device_setting_relay_bind_des = 16956;
        public static final int device_setting_relay_function = 16957;
        public static final int device_setting_relay_manage = 16958;
        public static final int device_setting_relay_open_des = 16959;
        public static final int device_setting_relay_tips = 16960;
        public static final int device_setting_restoredefault = 16961;
        public static final int device_setting_ring_volume = 16962;
        public static final int device_setting_roi = 16963;
        public static final int device_setting_safe = 16964;
        public static final int device_setting_scan_des = 16965;
        public static final int device_setting_schedule_same = 16966;
        public static final int device_setting_scrambled_password = 16967;
        public static final int device_setting_scrambling_protection_des = 16968;
        public static final int device_setting_screen_flip = 16969;
        public static final int device_setting_sd_format = 16970;
        public static final int device_setting_sd_manager = 16971;
        public static final int device_setting_sd_photo_count = 16972;
        public static final int device_setting_sd_video_count = 16973;
        public static final int device_setting_sdcard = 16974;
        public static final int device_setting_sdcard_capacity = 16975;
        public static final int device_setting_sdcard_recording_management = 16976;
        public static final int device_setting_security_passwod_tips = 16977;
        public static final int device_setting_select_week = 16978;
        public static final int device_setting_server_warning_wifi = 16979;
        public static final int device_setting_set_finger_name = 16980;
        public static final int device_setting_set_nfc_name = 16981;
        public static final int device_setting_set_sleep_des = 16982;
        public static final int device_setting_set_sleep_jingle_des = 16983;
        /**
         * Last value of the first part of the alphabetical run. The next field jumps by four, to
         * 16988, because 16985–16987 belong to the three share constants at the top of the class.
         */
        public static final int device_setting_set_timing = 16984;
        /**
         * Restarts the +1 sequence at 16988 and keeps it without a gap through device_setting_zoom
         * at 17117. That is 17117 - 16988 + 1 = 130 constants on consecutive values.
         */
        public static final int device_setting_shooting_interval = 16988;
        public static final int device_setting_shooting_interval_desc = 16989;
        public static final int device_setting_sleep_alarm = 16990;
        public static final int device_setting_sleep_care = 16991;
        public static final int device_setting_sleep_choose_time = 16992;
        public static final int device_setting_sleep_duration = 16993;
        public static final int device_setting_sleep_knowledge = 16994;
        public static final int device_setting_sleep_location_warning = 16995;
        public static final int device_setting_sleep_monitor = 16996;
        public static final int device_setting_sleep_time_warning = 16997;
        public static final int device_setting_sleep_warning = 16998;
        public static final int device_setting_sleep_yesterday = 16999;
        public static final int device_setting_sleepmode_lens_Off_geog = 17000;
        public static final int device_setting_sleepmode_lens_Off_time = 17001;
        public static final int device_setting_smart_care = 17002;
        public static final int device_setting_smart_detection_one_tip = 17003;
        public static final int device_setting_smart_detection_other_sports = 17004;
        public static final int device_setting_smart_detection_sound = 17005;
        public static final int device_setting_smart_detection_sport = 17006;
        public static final int device_setting_soft_light = 17007;
        public static final int device_setting_sound_detection = 17008;
        public static final int device_setting_sound_doorbell_ring = 17009;
        public static final int device_setting_sound_record_desc = 17010;
        public static final int device_setting_sound_speaker = 17011;
        public static final int device_setting_sound_speaker_desc = 17012;
        public static final int device_setting_speaker_unlock = 17013;
        public static final int device_setting_speaker_volume = 17014;
        public static final int device_setting_speed = 17015;
        public static final int device_setting_speed_des = 17016;
        public static final int device_setting_start_pair = 17017;
        public static final int device_setting_start_time = 17018;
        public static final int device_setting_static_enhancement = 17019;
        public static final int device_setting_storage_management = 17020;
        public static final int device_setting_stuck_food_repair = 17021;
        public static final int device_setting_system_voicemail = 17022;
        public static final int device_setting_tamper_alarm = 17023;
        public static final int device_setting_tear_detection = 17024;
        public static final int device_setting_tease_pet_duration = 17025;
        public static final int device_setting_tease_pet_manager = 17026;
        public static final int device_setting_tease_pet_time = 17027;
        public static final int device_setting_time = 17028;
        public static final int device_setting_time_current = 17029;
        public static final int device_setting_time_format = 17030;
        public static final int device_setting_time_hms = 17031;
        public static final int device_setting_time_period = 17032;
        public static final int device_setting_time_record = 17033;
        public static final int device_setting_time_record_desc = 17034;
        public static final int device_setting_time_record_tip = 17035;
        public static final int device_setting_time_set = 17036;
        public static final int device_setting_time_watermark = 17037;
        public static final int device_setting_time_ymd = 17038;
        public static final int device_setting_time_zone = 17039;
        public static final int device_setting_time_zone_auto = 17040;
        public static final int device_setting_timing_shooting = 17041;
        public static final int device_setting_timing_shooting_interval = 17042;
        public static final int device_setting_tip_shooting = 17043;
        public static final int device_setting_tip_timing_shooting_off = 17044;
        public static final int device_setting_tip_timing_shooting_on = 17045;
        public static final int device_setting_tip_valid_name = 17046;
        public static final int device_setting_tip_valid_pwd = 17047;
        public static final int device_setting_tip_valid_pwd_8_12 = 17048;
        public static final int device_setting_transfer = 17049;
        public static final int device_setting_transfer_des = 17050;
        public static final int device_setting_transfer_fail_des = 17051;
        public static final int device_setting_transfer_illustration = 17052;
        public static final int device_setting_transfer_noaccount = 17053;
        public static final int device_setting_transfer_qrcode = 17054;
        public static final int device_setting_transfer_qrcode_des = 17055;
        public static final int device_setting_transfer_qrcode_time = 17056;
        public static final int device_setting_transfer_qrcode_timeout = 17057;
        public static final int device_setting_transfer_receive = 17058;
        public static final int device_setting_transfer_success = 17059;
        public static final int device_setting_transfer_waiting = 17060;
        public static final int device_setting_turn_on_relay = 17061;
        public static final int device_setting_update_back = 17062;
        public static final int device_setting_upgrade_under_process_back_tip = 17063;
        public static final int device_setting_user = 17064;
        public static final int device_setting_user_management = 17065;
        public static final int device_setting_verison = 17066;
        public static final int device_setting_video_audio = 17067;
        public static final int device_setting_video_duration = 17068;
        public static final int device_setting_video_encryption_close_alert = 17069;
        public static final int device_setting_video_encryption_des_five = 17070;
        public static final int device_setting_video_encryption_des_four = 17071;
        public static final int device_setting_video_encryption_des_one = 17072;
        public static final int device_setting_video_encryption_des_six = 17073;
        public static final int device_setting_video_encryption_des_three = 17074;
        public static final int device_setting_video_encryption_des_two = 17075;
        public static final int device_setting_video_encryption_enable = 17076;
        public static final int device_setting_video_encryption_enter_pwd = 17077;
        public static final int device_setting_video_encryption_notes = 17078;
        public static final int device_setting_video_encryption_open_tip_one = 17079;
        public static final int device_setting_video_encryption_open_tip_two = 17080;
        public static final int device_setting_video_encryption_pwd = 17081;
        public static final int device_setting_video_encryption_pwd_again = 17082;
        public static final int device_setting_video_encryption_pwd_new = 17083;
        public static final int device_setting_video_encryption_pwd_old = 17084;
        public static final int device_setting_video_encryption_risk = 17085;
        public static final int device_setting_video_encryption_tip = 17086;
        public static final int device_setting_video_encryption_update_alert = 17087;
        public static final int device_setting_video_encryption_update_alert2 = 17088;
        public static final int device_setting_video_encryption_wrong_pwd = 17089;
        public static final int device_setting_video_preference = 17090;
        public static final int device_setting_voicemail = 17091;
        public static final int device_setting_voicemail_delete = 17092;
        public static final int device_setting_voicemail_hold = 17093;
        public static final int device_setting_voicemail_name = 17094;
        public static final int device_setting_voicemail_send = 17095;
        public static final int device_setting_volume_adjustment = 17096;
        public static final int device_setting_wait_time_des = 17097;
        public static final int device_setting_wait_time_title = 17098;
        public static final int device_setting_warm_light_setting_light_on_breath_desc = 17099;
        public static final int device_setting_warm_light_setting_light_on_normal = 17100;
        public static final int device_setting_weekly = 17101;
        public static final int device_setting_wifi = 17102;
        public static final int device_setting_wifi_autoClose = 17103;
        public static final int device_setting_wifi_password = 17104;
        public static final int device_setting_wifi_signal_low_alert_tip = 17105;
        public static final int device_setting_wifi_signal_strength = 17106;
        public static final int device_setting_wifi_strength_high = 17107;
        public static final int device_setting_wifi_strength_low = 17108;
        public static final int device_setting_wifi_strength_normal = 17109;
        public static final int device_setting_wifiaov_mode_performance_des = 17110;
        public static final int device_setting_wifiaov_mode_performance_des2 = 17111;
        public static final int device_setting_wire_power = 17112;
        public static final int device_setting_wireless_install_desc = 17113;
        public static final int device_setting_wireless_install_title = 17114;
        public static final int device_setting_wrong_protection_des = 17115;
        public static final int device_setting_zone = 17116;
        /**
         * Highest value in the alphabetical run. The only larger values in this class are the
         * 17118–17122 group near the top, so a new number appended after this block would start at
         * 17123 to stay clear of them.
         */
        public static final int device_setting_zoom = 17117;


    }

}
