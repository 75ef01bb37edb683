package com.fenrofen.base;

/**
 * Holds int constants only. Each field below is a compile-time constant, so code that reads it
 * gets the literal copied into its own class file at compile time. If a value here changes,
 * classes built against the old value keep the old number until they are recompiled too.
 */
public final class R2 {
    /**
     * Nested static holder, reached as R2.string.<name>. The lowercase class name is used as it
     * stands, so every reference must spell it exactly that way.
     */
    public final static class string {
        /**
         * Values start at 14017 and rise by exactly one per line in the order shown. The last
         * entry ends at 14466, so 450 constants cover 14017 through 14466 with no gaps. Because
         * the values are constant expressions, they can be used as switch case labels and as
         * annotation arguments. Two fields with the same value used as labels in one switch would
         * fail to compile as duplicate case labels, so every value must stay unique.
         */
        public final static int com_add_camera_pet_locator_des2 = 14017;
        public final static int com_add_camera_select_room = 14018;
        public final static int com_add_case = 14019;
        public final static int com_add_delete_smart = 14020;
        /**
         * This name is a strict prefix of many names that follow, such as com_add_device_fail and
         * com_add_device_init. Each one is a separate constant with its own number, so a reference
         * must use the full name.
         */
        public final static int com_add_device = 14021;
        public final static int com_add_device_blue_no_shine = 14022;
        public final static int com_add_device_check_cause = 14023;
        public final static int com_add_device_click_to_wake = 14024;
        public final static int com_add_device_fail = 14025;
        public final static int com_add_device_fail_upload_log = 14026;
        public final static int com_add_device_init = 14027;
        public final static int com_add_device_no_auto = 14028;
        public final static int com_add_device_register = 14029;
        public final static int com_add_device_scan_light2 = 14030;
        public final static int com_add_device_search = 14031;
        public final static int com_add_device_search_ap = 14032;
        public final static int com_add_device_search_ap_again = 14033;
        public final static int com_add_device_select_wifi = 14034;
        public final static int com_add_device_select_wifi_5g = 14035;
        public final static int com_add_device_select_wifi_common_set_rounter = 14036;
        public final static int com_add_device_select_wifi_common_set_rounter_msg = 14037;
        public final static int com_add_device_select_wifi_not_work_5g = 14038;
        public final static int com_add_device_tip = 14039;
        /**
         * The tip, tip1, tip2 and tip3 entries are four separate ids, 14039 through 14042. The
         * bare name com_add_device_tip is not an alias for tip1.
         */
        public final static int com_add_device_tip1 = 14040;
        public final static int com_add_device_tip2 = 14041;
        public final static int com_add_device_tip3 = 14042;
        public final static int com_add_device_tip_des = 14043;
        public final static int com_add_fail_to_reset = 14044;
        public final static int com_add_failed = 14045;
        public final static int com_add_fence = 14046;
        public final static int com_add_lock_guide = 14047;
        public final static int com_add_lock_guide_tip = 14048;
        public final static int com_add_manual = 14049;
        public final static int com_add_meal = 14050;
        public final static int com_add_meal_tip = 14051;
        public final static int com_add_meal_tip2 = 14052;
        public final static int com_add_number_not_find_help_blue = 14053;
        public final static int com_add_number_not_find_slove_way = 14054;
        public final static int com_add_number_not_find_tip = 14055;
        public final static int com_add_nvr_neutral_des = 14056;
        public final static int com_add_one_eat = 14057;
        public final static int com_add_perform_task = 14058;
        public final static int com_add_pet = 14059;
        public final static int com_add_preset_position = 14060;
        public final static int com_add_pwd_tip = 14061;
        public final static int com_add_style = 14062;
        public final static int com_add_to_base_failed_des = 14063;
        public final static int com_add_user = 14064;
        public final static int com_add_wired_device_des = 14065;
        public final static int com_added = 14066;
        public final static int com_admin = 14067;
        public final static int com_adult_heart_rate_desc = 14068;
        public final static int com_adult_respiratory_rate_desc = 14069;
        public final static int com_after_phone = 14070;
        public final static int com_after_sale = 14071;
        public final static int com_age = 14072;
        /**
         * com_age and com_age2 are different constants, 14072 and 14073. The digit suffix is part
         * of the identifier and implies no order of use.
         */
        public final static int com_age2 = 14073;
        public final static int com_agree = 14074;
        public final static int com_agree_authorization = 14075;
        public final static int com_agree_pay = 14076;
        public final static int com_agree_receive_promotional = 14077;
        public final static int com_ai = 14078;
        public final static int com_ai_search_authorization_failed = 14079;
        public final static int com_ai_summary_authorization = 14080;
        public final static int com_ai_summary_dialog_content = 14081;
        /**
         * Each numbered usage entry and its desc, desc1 or desc2 companions has its own id. For
         * example, usage3 is 14087 and its three descriptions are 14088, 14089 and 14090. Code
         * that builds these by index must map each step to the right field by hand.
         */
        public final static int com_ai_terms_privacy_usage = 14082;
        public final static int com_ai_terms_privacy_usage1 = 14083;
        public final static int com_ai_terms_privacy_usage1_desc = 14084;
        public final static int com_ai_terms_privacy_usage2 = 14085;
        public final static int com_ai_terms_privacy_usage2_desc = 14086;
        public final static int com_ai_terms_privacy_usage3 = 14087;
        public final static int com_ai_terms_privacy_usage3_desc1 = 14088;
        public final static int com_ai_terms_privacy_usage3_desc2 = 14089;
        public final static int com_ai_terms_privacy_usage3_desc3 = 14090;
        public final static int com_ai_terms_privacy_usage4 = 14091;
        public final static int com_ai_terms_privacy_usage4_desc = 14092;
        public final static int com_ai_terms_privacy_usage5 = 14093;
        public final static int com_ai_terms_privacy_usage5_desc1 = 14094;
        public final static int com_ai_terms_privacy_usage5_desc2 = 14095;
        public final static int com_ai_terms_privacy_usage6 = 14096;
        public final static int com_ai_terms_privacy_usage6_desc = 14097;
        public final static int com_ai_terms_privacy_usage7 = 14098;
        public final static int com_ai_terms_privacy_usage7_desc1 = 14099;
        public final static int com_ai_terms_privacy_usage7_desc2 = 14100;
        public final static int com_ai_tip = 14101;
        public final static int com_alarm_breathe = 14102;
        public final static int com_alarm_enter_danger = 14103;
        public final static int com_alarm_enter_safe = 14104;
        public final static int com_alarm_enter_wifi_fence = 14105;
        public final static int com_alarm_frequently_detail_two_detail = 14106;
        public final static int com_alarm_frequently_dialog_msg = 14107;
        public final static int com_alarm_heartrate = 14108;
        public final static int com_alarm_leave_danger = 14109;
        public final static int com_alarm_leave_safe = 14110;
        public final static int com_alarm_leave_wifi_fence = 14111;
        public final static int com_alarm_management = 14112;
        public final static int com_alarm_management_set = 14113;
        public final static int com_alarm_management_set_title = 14114;
        public final static int com_alarm_management_set_title_des = 14115;
        public final static int com_alarm_management_set_title_des2 = 14116;
        public final static int com_alarm_push_pir = 14117;
        public final static int com_alert_reset = 14118;
        public final static int com_alert_warn_pwd_length_tip = 14119;
        public final static int com_alert_warn_pwd_length_title = 14120;
        public final static int com_alert_warn_wifi_length_tip = 14121;
        public final static int com_alert_warn_wifi_length_title = 14122;
        public final static int com_all = 14123;
        public final static int com_allow = 14124;
        public final static int com_already_exchange = 14125;
        public final static int com_already_installed_check = 14126;
        public final static int com_animal = 14127;
        public final static int com_animal_detection = 14128;
        public final static int com_animal_detection_sensitivity = 14129;
        public final static int com_aov_frame = 14130;
        public final static int com_aov_mode = 14131;
        public final static int com_aov_mode_desc = 14132;
        public final static int com_aov_video_frame_rate_title = 14133;
        /**
         * The capital L is part of the identifier. Java names are case-sensitive, so com_apn_list
         * would not resolve to this field.
         */
        public final static int com_apn_List = 14134;
        public final static int com_apr = 14135;
        public final static int com_area_ai_detect_tip = 14136;
        public final static int com_audio = 14137;
        public final static int com_audio_using_ins_title = 14138;
        public final static int com_aug = 14139;
        public final static int com_authorization = 14140;
        public final static int com_authorized_permissions_title = 14141;
        public final static int com_auto_apn_match = 14142;
        public final static int com_auto_exit = 14143;
        public final static int com_auto_format = 14144;
        public final static int com_auto_light_setting = 14145;
        public final static int com_auto_upgrade = 14146;
        public final static int com_auto_upgrade_alert_tip = 14147;
        public final static int com_auto_upgrade_tip = 14148;
        public final static int com_avatar = 14149;
        public final static int com_avatar_nickname = 14150;
        public final static int com_average = 14151;
        public final static int com_awake_duration_hm = 14152;
        public final static int com_awake_duration_m = 14153;
        public final static int com_baby_age_your = 14154;
        public final static int com_baby_beyond_safety_fence = 14155;
        public final static int com_baby_birthday = 14156;
        public final static int com_baby_camera = 14157;
        public final static int com_baby_cover_face = 14158;
        public final static int com_baby_covering_face = 14159;
        public final static int com_baby_fall_asleep = 14160;
        public final static int com_baby_gender = 14161;
        public final static int com_baby_info = 14162;
        public final static int com_baby_lie_down = 14163;
        public final static int com_baby_outline_alert = 14164;
        public final static int com_baby_recognition = 14165;
        public final static int com_baby_smiling = 14166;
        public final static int com_baby_spit_up = 14167;
        public final static int com_baby_status = 14168;
        public final static int com_baby_updated_time = 14169;
        public final static int com_baby_wake_up = 14170;
        public final static int com_back_to_home = 14171;
        public final static int com_band_switch = 14172;
        public final static int com_bark = 14173;
        /**
         * com_base_info and com_base_infomation are spelled differently and hold different values,
         * 14174 and 14175. Swapping one for the other still compiles but picks a different id.
         */
        public final static int com_base_info = 14174;
        public final static int com_base_infomation = 14175;
        public final static int com_basic_pet_ai = 14176;
        public final static int com_battery_camera = 14177;
        public final static int com_battery_heating = 14178;
        public final static int com_battery_heating_state_off = 14179;
        public final static int com_be_used_end = 14180;
        public final static int com_bear = 14181;
        public final static int com_bedroom_security = 14182;
        public final static int com_bell_quick_reply = 14183;
        public final static int com_bell_quick_reply_is_null = 14184;
        public final static int com_bicycle = 14185;
        public final static int com_bind_phone = 14186;
        public final static int com_bird = 14187;
        public final static int com_birth = 14188;
        public final static int com_birthday = 14189;
        public final static int com_bitrate_set = 14190;
        public final static int com_ble_connect_timeout = 14191;
        public final static int com_ble_opening_ins_title = 14192;
        public final static int com_ble_using_ins_title = 14193;
        public final static int com_blue_light_flashing_sure = 14194;
        public final static int com_bluetooth_connection = 14195;
        public final static int com_bluetooth_connection_tip = 14196;
        public final static int com_boot_time = 14197;
        public final static int com_boy = 14198;
        public final static int com_breakfast = 14199;
        public final static int com_breathe_avg = 14200;
        public final static int com_breathe_interpretation = 14201;
        public final static int com_breathe_max = 14202;
        public final static int com_breathe_min = 14203;
        public final static int com_breathing_test = 14204;
        public final static int com_breathing_test_tip = 14205;
        public final static int com_breed = 14206;
        public final static int com_brightness = 14207;
        /**
         * The names differ only by the case of G in 4G and 4g. They are two independent constants,
         * 14208 and 14209, and a reference must match the case exactly.
         */
        public final static int com_buy_4G_cloud_tip = 14208;
        public final static int com_buy_4g_cloud_warning = 14209;
        public final static int com_buy_protocol = 14210;
        public final static int com_buy_traffic_packet_more = 14211;
        public final static int com_call_has_been_answer = 14212;
        public final static int com_call_pet = 14213;
        public final static int com_camera = 14214;
        public final static int com_camera_close_up = 14215;
        public final static int com_camera_enter_wifi = 14216;
        /**
         * Several entries share this long prefix and differ only in the suffix after it. Each
         * suffix selects its own value, from 14217 for the bare prefix to 14224 for the week
         * entry.
         */
        public final static int com_camera_setting_battery_management = 14217;
        public final static int com_camera_setting_battery_management_alerts = 14218;
        public final static int com_camera_setting_battery_management_electric_quantity = 14219;
        public final static int com_camera_setting_battery_management_false = 14220;
        public final static int com_camera_setting_battery_management_preview_time = 14221;
        public final static int com_camera_setting_battery_management_today = 14222;
        public final static int com_camera_setting_battery_management_wake_up = 14223;
        public final static int com_camera_setting_battery_management_week = 14224;
        public final static int com_camera_setting_location_management = 14225;
        public final static int com_camera_setting_location_management_room = 14226;
        public final static int com_camera_setting_transfer_new_room = 14227;
        public final static int com_camera_using_ins_title = 14228;
        public final static int com_camera_wide_angle_lens = 14229;
        public final static int com_can_not_later_current_time = 14230;
        public final static int com_cancel = 14231;
        public final static int com_cancel_download = 14232;
        public final static int com_cancel_subscription = 14233;
        public final static int com_cancel_subscription_confirm = 14234;
        public final static int com_cancel_subscription_successfully = 14235;
        public final static int com_canceled = 14236;
        public final static int com_cannot_add_condition = 14237;
        public final static int com_cant_see_clearly = 14238;
        public final static int com_cant_unrecognized = 14239;
        public final static int com_capture_pet_day = 14240;
        public final static int com_capture_pet_every_moments = 14241;
        public final static int com_capture_pet_moments = 14242;
        public final static int com_car = 14243;
        public final static int com_card_number = 14244;
        public final static int com_caring_elderly = 14245;
        public final static int com_case = 14246;
        public final static int com_case_manage = 14247;
        public final static int com_category = 14248;
        public final static int com_change = 14249;
        public final static int com_change_other_ways = 14250;
        public final static int com_channel = 14251;
        public final static int com_channel_number = 14252;
        public final static int com_check_later = 14253;
        public final static int com_check_purchase_info_later = 14254;
        public final static int com_cheerful = 14255;
        public final static int com_child_care = 14256;
        public final static int com_children_song = 14257;
        public final static int com_chime = 14258;
        public final static int com_chime_pro = 14259;
        public final static int com_choose_family = 14260;
        public final static int com_choose_mode = 14261;
        public final static int com_choose_nearly_wifi = 14262;
        public final static int com_choose_nearly_wifi_tip = 14263;
        public final static int com_choose_wifi = 14264;
        public final static int com_choose_work_mode = 14265;
        public final static int com_circular_mode = 14266;
        public final static int com_click_222 = 14267;
        public final static int com_click_end_record = 14268;
        public final static int com_click_next = 14269;
        public final static int com_click_start_record = 14270;
        public final static int com_click_to_build = 14271;
        public final static int com_close_baby_sleep = 14272;
        public final static int com_close_interpretation = 14273;
        public final static int com_close_more = 14274;
        public final static int com_close_plan = 14275;
        public final static int com_close_select_plan = 14276;
        public final static int com_closed = 14277;
        public final static int com_cloud = 14278;
        public final static int com_cloud_backup = 14279;
        public final static int com_cloud_ex_tip = 14280;
        public final static int com_cloud_service_banner_desc = 14281;
        public final static int com_cloud_service_free_trial_desc = 14282;
        public final static int com_cloud_video_safe_viewing_offline = 14283;
        public final static int com_colon = 14284;
        public final static int com_color = 14285;
        public final static int com_com_pet_close_tip = 14286;
        /**
         * This name and com_confirmation_agreement at 14293 are distinct constants. Code must use
         * the exact identifier shown here, since no other spelling resolves to 14287.
         */
        public final static int com_comfirm = 14287;
        public final static int com_command_sent_success = 14288;
        public final static int com_common_functions = 14289;
        public final static int com_config_apn = 14290;
        public final static int com_config_update_tip = 14291;
        public final static int com_confirm_delete_custom_audio = 14292;
        public final static int com_confirmation_agreement = 14293;
        public final static int com_congratulations = 14294;
        public final static int com_connect = 14295;
        public final static int com_connect_ap_ing_tip = 14296;
        public final static int com_connect_ble_tip = 14297;
        public final static int com_connect_camera = 14298;
        public final static int com_connect_nvr = 14299;
        public final static int com_connect_router = 14300;
        public final static int com_connected = 14301;
        public final static int com_connected_nvr = 14302;
        public final static int com_contacts = 14303;
        public final static int com_continue_trans = 14304;
        public final static int com_convert_into = 14305;
        public final static int com_copies = 14306;
        public final static int com_copy = 14307;
        /**
         * com_count and com_count2 hold 14308 and 14309. Like the other digit-suffixed pairs, the
         * trailing digit is only part of the name.
         */
        public final static int com_count = 14308;
        public final static int com_count2 = 14309;
        public final static int com_courtyard_security = 14310;
        public final static int com_cry = 14311;
        public final static int com_cry_count = 14312;
        public final static int com_curve_height = 14313;
        public final static int com_curve_weight = 14314;
        public final static int com_custom = 14315;
        public final static int com_custom_audio = 14316;
        public final static int com_custom_audio_tip = 14317;
        public final static int com_custom_mode = 14318;
        public final static int com_custom_replaced_alert = 14319;
        public final static int com_customer_answer = 14320;
        public final static int com_customer_completed = 14321;
        public final static int com_customer_exit_preview = 14322;
        public final static int com_customer_feedback_content = 14323;
        public final static int com_customer_feedback_record = 14324;
        public final static int com_customer_feedback_solved = 14325;
        public final static int com_customer_feedback_unsolved = 14326;
        public final static int com_customer_feedback_wait = 14327;
        public final static int com_customer_feedback_wait_already_remind = 14328;
        public final static int com_customer_feedback_wait_already_remind_title = 14329;
        public final static int com_customer_feedback_wait_remind = 14330;
        public final static int com_customer_msg = 14331;
        public final static int com_customer_no_feedback_record = 14332;
        public final static int com_customer_no_interest = 14333;
        public final static int com_customer_no_msg = 14334;
        public final static int com_customer_offline_tip = 14335;
        public final static int com_customer_photo = 14336;
        public final static int com_customer_question_classification = 14337;
        public final static int com_customer_read = 14338;
        public final static int com_customer_recall = 14339;
        public final static int com_customer_replied = 14340;
        public final static int com_customer_select_question_classification = 14341;
        public final static int com_customer_send = 14342;
        public final static int com_customer_service = 14343;
        public final static int com_customer_service_text_limit = 14344;
        public final static int com_customer_service_video_limit = 14345;
        public final static int com_customer_short_video = 14346;
        public final static int com_customer_smart_desc = 14347;
        public final static int com_customer_the_day_before_yesterday = 14348;
        public final static int com_customer_to_bottom = 14349;
        public final static int com_customer_to_processed = 14350;
        public final static int com_customer_un_feedback = 14351;
        public final static int com_customer_unread = 14352;
        public final static int com_customer_unread_tip = 14353;
        public final static int com_customer_video = 14354;
        public final static int com_customer_yesterday = 14355;
        public final static int com_danger_area = 14356;
        public final static int com_danger_area_des = 14357;
        public final static int com_data_to_trial = 14358;
        /**
         * The name alone does not fix a format. Callers get only the int 14359 from this field.
         */
        public final static int com_date_time = 14359;
        public final static int com_day_about = 14360;
        public final static int com_dec = 14361;
        public final static int com_deduction_agreement = 14362;
        public final static int com_deep_sleep_duration = 14363;
        public final static int com_deer = 14364;
        public final static int com_default_gateway = 14365;
        public final static int com_delete = 14366;
        public final static int com_delete_baby_confirmation = 14367;
        public final static int com_delete_device_des = 14368;
        public final static int com_delete_pet = 14369;
        public final static int com_delete_plan = 14370;
        public final static int com_delete_time_set = 14371;
        public final static int com_delete_user = 14372;
        public final static int com_desiccant = 14373;
        public final static int com_desiccant_day = 14374;
        public final static int com_desiccant_expired = 14375;
        public final static int com_desiccant_tip = 14376;
        public final static int com_details = 14377;
        public final static int com_detect_area = 14378;
        public final static int com_detect_plan = 14379;
        public final static int com_detect_set = 14380;
        public final static int com_detected_lock_not_locked = 14381;
        public final static int com_detection_sensitivity = 14382;
        public final static int com_devcie_not_reset_tip = 14383;
        public final static int com_device_4g_no_connect = 14384;
        public final static int com_device_alarm_ding = 14385;
        public final static int com_device_alarm_ling_select = 14386;
        public final static int com_device_alarm_plan = 14387;
        /**
         * The 24_hour, custom, day and night entries, plus the des variants, are each distinct
         * ids. Selecting a plan by switching on these values works only while all of them stay
         * unique.
         */
        public final static int com_device_alarm_plan_24_hour = 14388;
        public final static int com_device_alarm_plan_24_hour_des = 14389;
        public final static int com_device_alarm_plan_custom = 14390;
        public final static int com_device_alarm_plan_custom_des = 14391;
        public final static int com_device_alarm_plan_day = 14392;
        public final static int com_device_alarm_plan_des = 14393;
        public final static int com_device_alarm_plan_night = 14394;
        public final static int com_device_album = 14395;
        public final static int com_device_allow_discover = 14396;
        public final static int com_device_allow_discover_countdown = 14397;
        public final static int com_device_allow_discover_des = 14398;
        public final static int com_device_allow_discover_tips = 14399;
        public final static int com_device_auto_update = 14400;
        public final static int com_device_auto_update_content = 14401;
        public final static int com_device_automation = 14402;
        public final static int com_device_baby_album_ai = 14403;
        public final static int com_device_baby_album_vlog = 14404;
        /**
         * The entries suffixed _1, _2 and _3 are consecutive values, 14405 through 14407. Code
         * that steps through them by adding an offset depends on this ordering and on no entry
         * being inserted between them.
         */
        public final static int com_device_baby_introduction_1 = 14405;
        public final static int com_device_baby_introduction_2 = 14406;
        public final static int com_device_baby_introduction_3 = 14407;
        public final static int com_device_battery_guide = 14408;
        public final static int com_device_battery_guide_tips = 14409;
        public final static int com_device_battery_style = 14410;
        public final static int com_device_battery_style_battery = 14411;
        public final static int com_device_battery_style_power = 14412;
        public final static int com_device_battery_tip_content = 14413;
        public final static int com_device_battery_use_total = 14414;
        public final static int com_device_bell_kits = 14415;
        public final static int com_device_bulb_camera = 14416;
        public final static int com_device_camera = 14417;
        public final static int com_device_check_new_version = 14418;
        public final static int com_device_close = 14419;
        public final static int com_device_connect_success = 14420;
        public final static int com_device_dining_room = 14421;
        public final static int com_device_dormancy = 14422;
        public final static int com_device_dormancy_deep = 14423;
        public final static int com_device_frequency_setting = 14424;
        public final static int com_device_full_color_mode = 14425;
        public final static int com_device_function_introduction = 14426;
        /**
         * The _1, _2 and _3 entries follow the bare com_device_function_introduction at 14426 and
         * run from 14427 to 14429. Any arithmetic between them relies on this exact order.
         */
        public final static int com_device_function_introduction_1 = 14427;
        public final static int com_device_function_introduction_2 = 14428;
        public final static int com_device_function_introduction_3 = 14429;
        public final static int com_device_group = 14430;
        public final static int com_device_guide_4g_one = 14431;
        public final static int com_device_guide_baby_camera_one = 14432;
        public final static int com_device_guide_baby_camera_two = 14433;
        /**
         * The bell_camera guide names end in spelled-out numbers, so sorted by name the order is
         * five, four, one, six, three, two. Their values follow that listed order, not the number
         * words. For example, one is 14436 and two is 14439.
         */
        public final static int com_device_guide_bell_camera_five = 14434;
        public final static int com_device_guide_bell_camera_four = 14435;
        public final static int com_device_guide_bell_camera_one = 14436;
        public final static int com_device_guide_bell_camera_six = 14437;
        public final static int com_device_guide_bell_camera_three = 14438;
        public final static int com_device_guide_bell_camera_two = 14439;
        public final static int com_device_guide_camera_signal = 14440;
        public final static int com_device_guide_camera_sunshine = 14441;
        public final static int com_device_guide_in_door_camera_one = 14442;
        public final static int com_device_guide_in_door_camera_two = 14443;
        public final static int com_device_guide_in_jing4_one = 14444;
        public final static int com_device_guide_in_jing4_three = 14445;
        public final static int com_device_guide_in_jing4_two = 14446;
        public final static int com_device_guide_in_kind = 14447;
        public final static int com_device_guide_low_power_one = 14448;
        public final static int com_device_guide_out_door_camera_two = 14449;
        public final static int com_device_guide_power = 14450;
        public final static int com_device_guide_power_low_power = 14451;
        public final static int com_device_guide_sure_pir = 14452;
        public final static int com_device_guide_sure_pir_best = 14453;
        public final static int com_device_guide_sure_pir_error = 14454;
        public final static int com_device_guide_tips = 14455;
        public final static int com_device_head_frame = 14456;
        public final static int com_device_hibernated = 14457;
        /**
         * As in the bell_camera group, these help entries end in number words, so help_four at
         * 14458 comes before help_one at 14459. The listed order, not the word, decides each
         * value.
         */
        public final static int com_device_home_help_four = 14458;
        public final static int com_device_home_help_one = 14459;
        public final static int com_device_home_help_one_des_one = 14460;
        public final static int com_device_home_help_one_des_two = 14461;
        public final static int com_device_home_help_three = 14462;
        public final static int com_device_home_help_three_des = 14463;
        public final static int com_device_home_help_three_des_two = 14464;
        public final static int com_device_home_help_three_des_two_feedback = 14465;
        /**
         * Last constant in this holder. 14466 equals 14017 plus 449, which makes it the 450th
         * entry.
         */
        public final static int com_device_home_help_two = 14466;
    }
}
