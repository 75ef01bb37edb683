package com.fenrofen.base;

/**
 * Holds int constants grouped by Android resource type, one nested class per type. Each field is a
 * static final int set from a literal, so it is a compile-time constant. That means it can be used
 * where Java requires a constant, such as annotation attribute values and switch case labels. It
 * also means javac copies the value into every class that reads it. If a number here changes,
 * callers compiled earlier keep the old value until they are recompiled too.
 */
public final class R2 {

    /**
     * Layout ids run without gaps from 12163 to 12385, which is 223 entries. No other nested class
     * in this file uses a value in that range. A value that falls outside the range, or repeats
     * one already here, can make one id mean two resources.
     */
    public static final class layout {
        /**
         * Within each nested class, values rise by one in the order of the names compared by
         * character code. Adding a name in the middle would shift every later value by one. For
         * example, abc_tooltip is 12191 and the next name, activity_4g_pay_success, is 12192.
         */
        public static final int abc_action_bar_title_item = 12163;
        public static final int abc_action_bar_up_container = 12164;
        public static final int abc_action_bar_view_list_nav_layout = 12165;
        public static final int abc_action_menu_item_layout = 12166;
        public static final int abc_action_menu_layout = 12167;
        public static final int abc_action_mode_bar = 12168;
        public static final int abc_action_mode_close_item_material = 12169;
        public static final int abc_activity_chooser_view = 12170;
        public static final int abc_activity_chooser_view_list_item = 12171;
        public static final int abc_alert_dialog_button_bar_material = 12172;
        public static final int abc_alert_dialog_material = 12173;
        public static final int abc_alert_dialog_title_material = 12174;
        public static final int abc_cascading_menu_item_layout = 12175;
        public static final int abc_dialog_title_material = 12176;
        public static final int abc_expanded_menu_layout = 12177;
        public static final int abc_list_menu_item_checkbox = 12178;
        public static final int abc_list_menu_item_icon = 12179;
        public static final int abc_list_menu_item_layout = 12180;
        public static final int abc_list_menu_item_radio = 12181;
        public static final int abc_popup_menu_header_item_layout = 12182;
        public static final int abc_popup_menu_item_layout = 12183;
        public static final int abc_screen_content_include = 12184;
        public static final int abc_screen_simple = 12185;
        public static final int abc_screen_simple_overlay_action_mode = 12186;
        public static final int abc_screen_toolbar = 12187;
        public static final int abc_search_dropdown_item_icons_2line = 12188;
        public static final int abc_search_view = 12189;
        public static final int abc_select_dialog_material = 12190;
        public static final int abc_tooltip = 12191;
        /**
         * Sorts before activity_about_us because the digit '4' has a lower character code than
         * 'a'. That is why it takes 12192, right after the last abc_ entry.
         */
        public static final int activity_4g_pay_success = 12192;
        public static final int activity_about_us = 12193;
        public static final int activity_account = 12194;
        public static final int activity_account_delete = 12195;
        public static final int activity_account_more = 12196;
        public static final int activity_account_not_exist_help = 12197;
        public static final int activity_actionbar = 12198;
        public static final int activity_actionbar_right = 12199;
        public static final int activity_add_chimepro = 12200;
        public static final int activity_add_scene_main = 12201;
        public static final int activity_add_scene_main_next = 12202;
        public static final int activity_add_scene_select_smart = 12203;
        public static final int activity_add_scene_select_smart_type = 12204;
        public static final int activity_add_scene_time_delay = 12205;
        public static final int activity_add_series_type_1 = 12206;
        public static final int activity_add_top_img = 12207;
        public static final int activity_add_top_vp_img = 12208;
        public static final int activity_add_wired = 12209;
        public static final int activity_advanced_settings_2 = 12210;
        public static final int activity_album_select = 12211;
        public static final int activity_app_debug = 12212;
        public static final int activity_apsetting = 12213;
        public static final int activity_arenti_main = 12214;
        public static final int activity_basic_controls = 12215;
        public static final int activity_basic_feature_2 = 12216;
        public static final int activity_battery_guide = 12217;
        public static final int activity_battery_guide_lock = 12218;
        public static final int activity_battery_lock = 12219;
        public static final int activity_bell_call = 12220;
        public static final int activity_bell_volume = 12221;
        public static final int activity_bellccall_dialog = 12222;
        public static final int activity_browse = 12223;
        public static final int activity_calibrate = 12224;
        public static final int activity_camera_linkage = 12225;
        public static final int activity_camera_setting_2 = 12226;
        public static final int activity_camera_setting_3 = 12227;
        public static final int activity_care_play = 12228;
        public static final int activity_care_sleep = 12229;
        public static final int activity_change_icon = 12230;
        public static final int activity_chime_add_suit = 12231;
        public static final int activity_chime_com_main = 12232;
        public static final int activity_chime_input_sn = 12233;
        public static final int activity_chime_main = 12234;
        public static final int activity_chime_scancode = 12235;
        public static final int activity_chimesetting_audio_alert = 12236;
        public static final int activity_chimesetting_audio_main = 12237;
        public static final int activity_chimesetting_devicehealth = 12238;
        public static final int activity_chimesetting_main = 12239;
        public static final int activity_chimesetting_network_check = 12240;
        public static final int activity_chimesetting_network_config = 12241;
        public static final int activity_chimesetting_ringsetting = 12242;
        public static final int activity_chimesetting_ringsetting_motion = 12243;
        public static final int activity_chimesetting_ringsetting_rings = 12244;
        public static final int activity_chimesetting_sd_baseinfo = 12245;
        public static final int activity_chimesetting_sd_format = 12246;
        public static final int activity_chimesetting_sd_main = 12247;
        public static final int activity_chimesetting_sd_recordsetting = 12248;
        public static final int activity_chimesetting_sleepplan = 12249;
        public static final int activity_chimesetting_snooze = 12250;
        public static final int activity_chimesetting_version = 12251;
        public static final int activity_clear_cache = 12252;
        public static final int activity_cloud_info = 12253;
        public static final int activity_cloud_order_pay = 12254;
        public static final int activity_cloud_pay = 12255;
        public static final int activity_cloud_pay_success = 12256;
        public static final int activity_cloud_plan_2 = 12257;
        public static final int activity_cloud_status_2 = 12258;
        public static final int activity_config_wifi = 12259;
        public static final int activity_connect = 12260;
        public static final int activity_connect_device = 12261;
        public static final int activity_customer_service = 12262;
        public static final int activity_day_night = 12263;
        public static final int activity_decibel_alarm = 12264;
        public static final int activity_detection_alarm_2 = 12265;
        public static final int activity_detection_setting = 12266;
        public static final int activity_device_help_camera = 12267;
        public static final int activity_device_help_ver_code = 12268;
        public static final int activity_device_info_2 = 12269;
        public static final int activity_device_name = 12270;
        public static final int activity_device_offline_help = 12271;
        public static final int activity_device_setting_share = 12272;
        public static final int activity_device_share = 12273;
        public static final int activity_device_share_message = 12274;
        public static final int activity_device_share_new = 12275;
        public static final int activity_device_share_type_new = 12276;
        public static final int activity_device_upgrade = 12277;
        public static final int activity_device_upgrade2 = 12278;
        public static final int activity_device_version_2 = 12279;
        public static final int activity_device_version_3 = 12280;
        public static final int activity_devicehelp = 12281;
        public static final int activity_distribution = 12282;
        public static final int activity_distribution_light = 12283;
        public static final int activity_done_install_bell = 12284;
        public static final int activity_edit_chime_nickname = 12285;
        public static final int activity_edit_nickname = 12286;
        public static final int activity_face_add = 12287;
        public static final int activity_face_add_choose = 12288;
        public static final int activity_face_image_preview = 12289;
        public static final int activity_face_manage = 12290;
        public static final int activity_face_recognition_choose = 12291;
        public static final int activity_feedback = 12292;
        public static final int activity_force_change_password = 12293;
        public static final int activity_forgot_password = 12294;
        public static final int activity_fragment_content = 12295;
        public static final int activity_general_setting = 12296;
        public static final int activity_guide_right_place = 12297;
        public static final int activity_help_and_feedback = 12298;
        public static final int activity_history_device = 12299;
        public static final int activity_hunt_update = 12300;
        public static final int activity_image_select = 12301;
        public static final int activity_image_setting = 12302;
        public static final int activity_input_account = 12303;
        public static final int activity_input_account_new = 12304;
        public static final int activity_input_share_account = 12305;
        public static final int activity_input_sn = 12306;
        public static final int activity_installing_bell = 12307;
        public static final int activity_intelligence_care = 12308;
        public static final int activity_leave_message = 12309;
        public static final int activity_light_manual_lighting_time = 12310;
        public static final int activity_light_pir = 12311;
        public static final int activity_light_schedule = 12312;
        public static final int activity_light_setting = 12313;
        public static final int activity_lighting_setting = 12314;
        public static final int activity_local_recording = 12315;
        public static final int activity_login_new = 12316;
        public static final int activity_main = 12317;
        /**
         * Sits between activity_main (12317) and activity_main_fragment (12319). The digit '2' has
         * a lower character code than '_', so activity_main2 gets 12318 and not a value after the
         * underscore names.
         */
        public static final int activity_main2 = 12318;
        public static final int activity_main_fragment = 12319;
        public static final int activity_message_ai_summary = 12320;
        public static final int activity_message_customer = 12321;
        public static final int activity_message_search = 12322;
        public static final int activity_message_setting = 12323;
        public static final int activity_mfa = 12324;
        public static final int activity_motion_2 = 12325;
        public static final int activity_multi_video = 12326;
        public static final int activity_music = 12327;
        public static final int activity_music_baby = 12328;
        public static final int activity_my_qr_code = 12329;
        public static final int activity_my_qr_code_new = 12330;
        public static final int activity_my_setting_2 = 12331;
        public static final int activity_network_diagnostic = 12332;
        public static final int activity_new_actionbar = 12333;
        public static final int activity_new_actionbar_1 = 12334;
        public static final int activity_new_actionbar_transparent = 12335;
        public static final int activity_night_light_setting = 12336;
        public static final int activity_no_glitterctivity = 12337;
        public static final int activity_no_sense_ap_connect = 12338;
        public static final int activity_nvr_remove_camera = 12339;
        public static final int activity_online_help_select = 12340;
        public static final int activity_onvif_setting = 12341;
        public static final int activity_operation = 12342;
        public static final int activity_packet = 12343;
        public static final int activity_pager_image = 12344;
        public static final int activity_pair_video_play = 12345;
        public static final int activity_pair_video_play_back = 12346;
        public static final int activity_password = 12347;
        public static final int activity_per_install_bell = 12348;
        public static final int activity_pet_tease_set = 12349;
        public static final int activity_pir_2 = 12350;
        public static final int activity_pir_double = 12351;
        public static final int activity_play_core = 12352;
        public static final int activity_play_video = 12353;
        public static final int activity_playback_setting = 12354;
        public static final int activity_polygon_roi = 12355;
        public static final int activity_power_manage = 12356;
        public static final int activity_power_on = 12357;
        public static final int activity_power_saving_2 = 12358;
        public static final int activity_preview = 12359;
        public static final int activity_preview_image = 12360;
        public static final int activity_preview_video = 12361;
        public static final int activity_problem_feedback = 12362;
        public static final int activity_ptz_setting = 12363;
        public static final int activity_qrcode = 12364;
        public static final int activity_radio_signal = 12365;
        public static final int activity_real_time_display = 12366;
        public static final int activity_recording_duration = 12367;
        public static final int activity_recording_interval = 12368;
        public static final int activity_region = 12369;
        public static final int activity_register = 12370;
        public static final int activity_reset_dev_hunt = 12371;
        public static final int activity_reset_device = 12372;
        public static final int activity_ring_setting = 12373;
        public static final int activity_roi = 12374;
        public static final int activity_scan_qr_code = 12375;
        public static final int activity_scan_qr_help = 12376;
        public static final int activity_scan_search_device_failed = 12377;
        public static final int activity_scanning = 12378;
        public static final int activity_scene_device_condition = 12379;
        public static final int activity_scene_device_status = 12380;
        public static final int activity_scene_edit = 12381;
        public static final int activity_scene_log = 12382;
        public static final int activity_scene_manage = 12383;
        public static final int activity_scene_select_device = 12384;
        public static final int activity_scene_set_device = 12385;
    }

    /**
     * Five menu ids, 13174 to 13178. They do not continue from the last layout id, 12385. The next
     * block starts at 13179, so another menu entry placed at 13179 would collide with the first
     * plurals id unless the plurals values move up too.
     */
    public static final class menu {
        public static final int example_menu = 13174;
        public static final int example_menu2 = 13175;
        public static final int menu_contextual_action_bar = 13176;
        public static final int menu_main = 13177;
        public static final int ucrop_menu_activity = 13178;
    }

    /**
     * Twenty-one plurals ids, 13179 to 13199, continuing straight on from the menu block. The last
     * entry, mtrl_badge_content_description, is 13199. Any id added to this block has to stay
     * clear of that run and of the menu block just below it.
     */
    public static final class plurals {
        public static final int com_jcminarro_philology_quantity_string = 13179;
        public static final int joda_time_android_abbrev_in_num_days = 13180;
        public static final int joda_time_android_abbrev_in_num_hours = 13181;
        public static final int joda_time_android_abbrev_in_num_minutes = 13182;
        public static final int joda_time_android_abbrev_in_num_seconds = 13183;
        public static final int joda_time_android_abbrev_num_days_ago = 13184;
        public static final int joda_time_android_abbrev_num_hours_ago = 13185;
        public static final int joda_time_android_abbrev_num_minutes_ago = 13186;
        public static final int joda_time_android_abbrev_num_seconds_ago = 13187;
        public static final int joda_time_android_duration_hours = 13188;
        public static final int joda_time_android_duration_minutes = 13189;
        public static final int joda_time_android_duration_seconds = 13190;
        public static final int joda_time_android_in_num_days = 13191;
        public static final int joda_time_android_in_num_hours = 13192;
        public static final int joda_time_android_in_num_minutes = 13193;
        public static final int joda_time_android_in_num_seconds = 13194;
        public static final int joda_time_android_num_days_ago = 13195;
        public static final int joda_time_android_num_hours_ago = 13196;
        public static final int joda_time_android_num_minutes_ago = 13197;
        public static final int joda_time_android_num_seconds_ago = 13198;
        public static final int mtrl_badge_content_description = 13199;
    }

    /**
     * String ids run without gaps from 18470 to 18674, which is 205 entries. The first value here
     * is unlock_with_faceID_info at 18470, and the last is wifi_signal_weak at 18674. Code that
     * stores one of these numbers, rather than reading the field, goes out of step as soon as an
     * entry is added or removed before it in this block.
     */
    public static final class string {
        public static final int unlock_with_faceID_info = 18470;
        public static final int unlock_with_faceID_permission = 18471;
        public static final int unlock_with_touchID = 18472;
        public static final int unlock_with_touchID_click = 18473;
        public static final int unlock_with_touchID_info = 18474;
        public static final int unlock_with_touchID_permission = 18475;
        public static final int upload_log = 18476;
        public static final int user_about_us = 18477;
        public static final int user_account = 18478;
        public static final int user_account_verified = 18479;
        public static final int user_alarm_picture = 18480;
        public static final int user_alarm_picture_des = 18481;
        public static final int user_already_register_country = 18482;
        public static final int user_already_update = 18483;
        public static final int user_automatic_deduction_protocol = 18484;
        public static final int user_bound_account = 18485;
        public static final int user_cache = 18486;
        public static final int user_call_ringtone = 18487;
        public static final int user_call_ringtone_desc = 18488;
        public static final int user_change_nickname = 18489;
        public static final int user_change_password = 18490;
        public static final int user_change_picture = 18491;
        public static final int user_code = 18492;
        public static final int user_code_help_phone_step1 = 18493;
        public static final int user_code_help_phone_step2 = 18494;
        public static final int user_code_help_phone_step3 = 18495;
        public static final int user_code_help_phone_step4 = 18496;
        public static final int user_code_help_phone_step5 = 18497;
        public static final int user_code_help_phone_title = 18498;
        public static final int user_code_help_step1 = 18499;
        public static final int user_code_help_step2 = 18500;
        public static final int user_code_help_step3 = 18501;
        public static final int user_code_help_step4 = 18502;
        public static final int user_code_help_title = 18503;
        public static final int user_code_over_time = 18504;
        public static final int user_contact_info = 18505;
        public static final int user_country = 18506;
        public static final int user_customer_online_title = 18507;
        public static final int user_customer_service_close = 18508;
        public static final int user_data_upgrade = 18509;
        public static final int user_data_upgrade_failure = 18510;
        public static final int user_data_upgrade_reboot = 18511;
        public static final int user_data_upgrade_success = 18512;
        public static final int user_did_not_receive_verification_code = 18513;
        public static final int user_does_not_exist = 18514;
        public static final int user_email = 18515;
        public static final int user_email_phone = 18516;
        public static final int user_faq = 18517;
        public static final int user_fast_guide = 18518;
        public static final int user_feedback = 18519;
        public static final int user_feedback_feedback_question = 18520;
        public static final int user_feedback_issue_1 = 18521;
        public static final int user_feedback_issue_2 = 18522;
        public static final int user_feedback_issue_3 = 18523;
        public static final int user_feedback_issue_4 = 18524;
        public static final int user_feedback_issue_5 = 18525;
        public static final int user_feedback_issue_6 = 18526;
        public static final int user_feedback_photo_sn = 18527;
        public static final int user_feedback_router_desc = 18528;
        public static final int user_feedback_select_light_status = 18529;
        public static final int user_feedback_write_sn = 18530;
        public static final int user_feekback_suggest = 18531;
        public static final int user_firmware_check_updates = 18532;
        public static final int user_firmware_update = 18533;
        public static final int user_forgot_password = 18534;
        public static final int user_get_code = 18535;
        public static final int user_hard_decoding = 18536;
        public static final int user_hard_decoding_des = 18537;
        public static final int user_hard_decoding_new_des_one = 18538;
        public static final int user_hard_decoding_new_des_two = 18539;
        public static final int user_help = 18540;
        public static final int user_help_feedback = 18541;
        /**
         * Comes before user_help_feedback_accessed (18543) because upper-case 'O' has a lower
         * character code than lower-case 'a'. The order is by character code, not a
         * case-insensitive order. This can surprise anyone who expects the two names the other way
         * round.
         */
        public static final int user_help_feedback_Optional = 18542;
        public static final int user_help_feedback_accessed = 18543;
        public static final int user_help_feedback_app_experience = 18544;
        public static final int user_help_feedback_contact = 18545;
        public static final int user_help_feedback_more = 18546;
        public static final int user_help_feedback_offline_tips = 18547;
        public static final int user_help_feedback_required = 18548;
        public static final int user_help_feedback_select_device = 18549;
        public static final int user_help_feedback_thanks = 18550;
        public static final int user_help_feedback_upload_photos = 18551;
        public static final int user_help_feedback_upload_photos_two = 18552;
        public static final int user_info_make_sure_get_code = 18553;
        public static final int user_information = 18554;
        public static final int user_input_code = 18555;
        public static final int user_intercom_setting = 18556;
        public static final int user_intercom_setting_alert_mic = 18557;
        public static final int user_intercom_setting_alert_speaker = 18558;
        public static final int user_intercom_setting_cancel = 18559;
        public static final int user_intercom_setting_tips = 18560;
        public static final int user_intercom_setting_tips_1 = 18561;
        public static final int user_intercom_setting_tips_2 = 18562;
        public static final int user_keep_app_alive_des = 18563;
        public static final int user_light_status = 18564;
        public static final int user_login = 18565;
        public static final int user_logout = 18566;
        public static final int user_me_cloud_describe = 18567;
        public static final int user_me_qrcode_tip = 18568;
        public static final int user_me_title = 18569;
        public static final int user_mine_to_certified = 18570;
        public static final int user_mine_verified = 18571;
        public static final int user_more_title = 18572;
        public static final int user_myserver = 18573;
        public static final int user_nation = 18574;
        public static final int user_new_password = 18575;
        public static final int user_nickname = 18576;
        public static final int user_nickname_placeholder = 18577;
        public static final int user_no_account = 18578;
        public static final int user_not_get_code_email_desc = 18579;
        public static final int user_not_get_code_email_desc1 = 18580;
        public static final int user_not_get_code_email_desc2 = 18581;
        public static final int user_not_get_code_email_desc3 = 18582;
        public static final int user_not_get_code_email_desc4 = 18583;
        public static final int user_not_get_code_email_title = 18584;
        public static final int user_null_photo_video = 18585;
        public static final int user_online_sn_desc = 18586;
        public static final int user_online_sn_tips = 18587;
        public static final int user_online_title = 18588;
        public static final int user_or = 18589;
        public static final int user_password = 18590;
        public static final int user_phone = 18591;
        public static final int user_phone_has_bind = 18592;
        public static final int user_phone_verification_code_failed = 18593;
        public static final int user_photo = 18594;
        public static final int user_picture = 18595;
        public static final int user_play_video_small_window = 18596;
        public static final int user_play_video_small_window_des = 18597;
        public static final int user_policy = 18598;
        public static final int user_qrcode = 18599;
        public static final int user_rate = 18600;
        public static final int user_receive_message_pop_des = 18601;
        public static final int user_recycle = 18602;
        public static final int user_recycle_alert = 18603;
        public static final int user_recycle_delete_des = 18604;
        public static final int user_recycle_delete_title = 18605;
        public static final int user_recycle_disable_title = 18606;
        public static final int user_register = 18607;
        public static final int user_register_no_email = 18608;
        public static final int user_register_privacy_agreement = 18609;
        public static final int user_register_protocol = 18610;
        public static final int user_register_protocol_privacy = 18611;
        public static final int user_register_tips = 18612;
        public static final int user_remember_password = 18613;
        public static final int user_reset_password = 18614;
        public static final int user_send_code_account = 18615;
        public static final int user_send_code_email = 18616;
        public static final int user_send_code_email_wrong = 18617;
        public static final int user_send_code_phone = 18618;
        public static final int user_set_language = 18619;
        public static final int user_setting_app_log = 18620;
        public static final int user_setting_app_log_upload = 18621;
        public static final int user_setting_local_log = 18622;
        public static final int user_setting_local_log_desc = 18623;
        public static final int user_setting_log_upload_tips = 18624;
        public static final int user_sign_up_now = 18625;
        public static final int user_sn = 18626;
        public static final int user_sound = 18627;
        public static final int user_sound_desc = 18628;
        public static final int user_submit = 18629;
        public static final int user_tel = 18630;
        public static final int user_temporary_files = 18631;
        public static final int user_temporary_files_des = 18632;
        public static final int user_update_content = 18633;
        public static final int user_verification_help_title = 18634;
        public static final int user_verification_help_title_1 = 18635;
        public static final int user_verification_help_title_2 = 18636;
        public static final int user_verification_help_title_3 = 18637;
        public static final int user_verification_help_title_4 = 18638;
        public static final int user_verification_help_title_desc = 18639;
        public static final int user_web = 18640;
        public static final int user_write_feedback = 18641;
        public static final int username_text = 18642;
        public static final int verify_button_text = 18643;
        public static final int video_loading_failed = 18644;
        public static final int video_out_of_date = 18645;
        public static final int video_play_state_1_desc = 18646;
        public static final int video_play_state_2_desc = 18647;
        public static final int video_speed_rate_select = 18648;
        public static final int video_view_alarm_points = 18649;
        /**
         * The number in a voice_ name is part of the name and is not the id.
         * voice_0007_select_hotspot is 18655, only one more than voice_0005_connecting at 18654.
         * The ids stay consecutive whatever numbers appear in the names.
         */
        public static final int voice_0001_power_on = 18650;
        public static final int voice_0002_reset_camera = 18651;
        public static final int voice_0003_select_wireless_network = 18652;
        public static final int voice_0004_qr_operation = 18653;
        public static final int voice_0005_connecting = 18654;
        public static final int voice_0007_select_hotspot = 18655;
        public static final int voice_0008_press_bell_button = 18656;
        public static final int voice_0009_chime_installed_tip = 18657;
        public static final int voice_0010_turn_off_main_switch = 18658;
        public static final int voice_0011_find_doorbell = 18659;
        public static final int voice_0012_turn_on_main_switch = 18660;
        public static final int voice_0013_shutcut_mechanical_chime = 18661;
        public static final int voice_0014_find_controller = 18662;
        public static final int voice_0015_connect_controller_mechanical_chime = 18663;
        public static final int voice_0016_connect_controller_doorbell = 18664;
        public static final int voice_0017_press_battery_camera_button = 18665;
        public static final int voice_0018_press_camera_reset_button = 18666;
        public static final int voice_0019_press_nvr_reset_button = 18667;
        public static final int voice_0021_power_start_device = 18668;
        public static final int voice_0022_base_network_cable = 18669;
        public static final int web_scan_qrcode = 18670;
        public static final int web_scan_qrcode_2 = 18671;
        public static final int welcome_to_the_app = 18672;
        public static final int wifi_list_no_wanted = 18673;
        public static final int wifi_signal_weak = 18674;
    }
}
