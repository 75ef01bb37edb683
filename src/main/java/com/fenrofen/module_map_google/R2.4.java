package com.fenrofen.module_map_google;

/**
 * Holder for integer identifiers only; the class is final and has no instance members, so it is
 * only ever read through its static nested class. Every field is a compile-time constant, so any
 * class that reads one gets the number copied into its own compiled code. Changing a value here
 * does not reach those classes until they are recompiled as well.
 */
public final class R2 {

    /**
     * The lowercase nested name is legal Java and does not clash with java.lang.String, since Java
     * names are case-sensitive. Callers reach these values as R2.string.<name>, so renaming this
     * class breaks every such reference.
     */
    public static final class string {
        /**
         * The values form one unbroken run, each one greater than the last, in the alphabetical
         * order of the field names. The run starts at 0x36ba (14010) and ends at 0x386d (14445) on
         * the last field, which gives 14445 - 14010 + 1 = 436 constants. Adding a name in the
         * middle while keeping both the order and the run shifts every later value by one.
         */
        public static final int ai_recognition_baby = 0x36ba;
        public static final int ai_recognition_baby_covering_face = 0x36bb;
        public static final int ai_recognition_baby_vomit = 0x36bc;
        public static final int ai_recognition_bark_fire = 0x36bd;
        public static final int ai_recognition_bark_sound = 0x36be;
        public static final int ai_recognition_bear = 0x36bf;
        public static final int ai_recognition_bear_passed_by = 0x36c0;
        public static final int ai_recognition_bird_passed_by = 0x36c1;
        public static final int ai_recognition_boar_passed_by = 0x36c2;
        public static final int ai_recognition_bobcat = 0x36c3;
        public static final int ai_recognition_bobcat_passed_by = 0x36c4;
        public static final int ai_recognition_cry_baby = 0x36c5;
        public static final int ai_recognition_deer = 0x36c6;
        public static final int ai_recognition_deer_passed_by = 0x36c7;
        public static final int ai_recognition_package_picked = 0x36c8;
        public static final int ai_recognition_package_place = 0x36c9;
        public static final int ai_recognition_package_stranded = 0x36ca;
        public static final int ai_recognition_parcels_taken_away = 0x36cb;
        public static final int ai_recognition_pet_passed_by = 0x36cc;
        public static final int ai_recognition_sleeping_baby = 0x36cd;
        public static final int ai_recognition_smile_baby = 0x36ce;
        public static final int ai_recognition_someone_fell_down = 0x36cf;
        public static final int ai_recognition_someone_passed_by = 0x36d0;
        public static final int ai_recognition_turkey = 0x36d1;
        public static final int ai_recognition_turkey_passed_by = 0x36d2;
        public static final int ai_recognition_vehicles_coming = 0x36d3;
        public static final int ai_recognition_vehicles_leave = 0x36d4;
        public static final int ai_recognition_vehicles_stop = 0x36d5;
        public static final int ai_recognition_wild_boar = 0x36d6;
        public static final int ai_recognition_wolf = 0x36d7;
        public static final int ai_recognition_wolf_passed_by = 0x36d8;
        /**
         * The run continues across the change of name prefix with no gap. The last ai_recognition_
         * value is 0x36d8, and the first ai_search_ value is 0x36d9.
         */
        public static final int ai_search_authorization = 0x36d9;
        public static final int ai_search_authorization_desc = 0x36da;
        public static final int ai_search_function_alert_content = 0x36db;
        public static final int ai_search_match_degree_star_description = 0x36dc;
        public static final int ai_service_buy = 0x36dd;
        public static final int ai_service_detects_info = 0x36de;
        public static final int ai_service_function_introduction = 0x36df;
        public static final int ai_service_function_introduction_detail = 0x36e0;
        public static final int ai_service_upgraded_detects_info = 0x36e1;
        public static final int ai_service_use_guide1 = 0x36e2;
        public static final int ai_service_use_guide2 = 0x36e3;
        public static final int ai_service_use_guide3 = 0x36e4;
        public static final int ai_switch_tip = 0x36e5;
        /**
         * The run crosses a hex digit boundary nearby without a jump. alert_bell5c_machinery_bell
         * is 0x36ff and alert_bell_unbind is 0x3700, which is 14079 and 14080.
         */
        public static final int alarm_all = 0x36e6;
        public static final int alarm_bell_guest = 0x36e7;
        public static final int alarm_choose_event = 0x36e8;
        public static final int alarm_cry = 0x36e9;
        public static final int alarm_device_destroyed = 0x36ea;
        public static final int alarm_face = 0x36eb;
        public static final int alarm_move = 0x36ec;
        public static final int alarm_msg_introduce_set_recording_time = 0x36ed;
        public static final int alarm_noise = 0x36ee;
        /**
         * The alarm_ entries sort before the album_ and alert_ entries because the ordering
         * compares names character by character, and "alar" comes before "albu", which comes
         * before "aler".
         */
        public static final int alarm_sb = 0x36ef;
        public static final int album_saved = 0x36f0;
        public static final int album_view = 0x36f1;
        public static final int alert_about_tips = 0x36f2;
        public static final int alert_account_not_exsit = 0x36f3;
        public static final int alert_allow_discover = 0x36f4;
        public static final int alert_app_force_update_close = 0x36f5;
        public static final int alert_app_force_update_desc = 0x36f6;
        public static final int alert_app_force_update_title = 0x36f7;
        public static final int alert_app_need_update_cancel = 0x36f8;
        public static final int alert_app_need_update_desc = 0x36f9;
        public static final int alert_app_need_update_ok = 0x36fa;
        public static final int alert_app_need_update_title = 0x36fb;
        public static final int alert_baby_led_tips = 0x36fc;
        public static final int alert_battery_lock = 0x36fd;
        public static final int alert_beg_permission = 0x36fe;
        public static final int alert_bell5c_machinery_bell = 0x36ff;
        public static final int alert_bell_unbind = 0x3700;
        public static final int alert_cancel_add = 0x3701;
        public static final int alert_cancel_connect = 0x3702;
        public static final int alert_chime_delete = 0x3703;
        public static final int alert_clear_all_alarm_image = 0x3704;
        public static final int alert_clear_all_temporary_files = 0x3705;
        public static final int alert_clear_cache = 0x3706;
        public static final int alert_close_push_des = 0x3707;
        public static final int alert_close_push_title = 0x3708;
        public static final int alert_connect_failed_try_again = 0x3709;
        public static final int alert_data_migrate_fail = 0x370a;
        public static final int alert_delete = 0x370b;
        public static final int alert_delete_file_sure = 0x370c;
        public static final int alert_delete_friend = 0x370d;
        public static final int alert_delete_historical_share = 0x370e;
        public static final int alert_delete_history_message = 0x370f;
        public static final int alert_delete_image = 0x3710;
        public static final int alert_delete_select_msg = 0x3711;
        public static final int alert_device_cant_mic = 0x3712;
        public static final int alert_device_cant_speak = 0x3713;
        public static final int alert_device_not_found = 0x3714;
        public static final int alert_device_open_mic = 0x3715;
        public static final int alert_device_unbind = 0x3716;
        public static final int alert_device_upgrading = 0x3717;
        public static final int alert_device_version_low = 0x3718;
        public static final int alert_device_version_low_msg = 0x3719;
        public static final int alert_device_version_low_must = 0x371a;
        public static final int alert_device_version_new = 0x371b;
        public static final int alert_discard_changes = 0x371c;
        public static final int alert_family_delete_title = 0x371d;
        public static final int alert_family_leave_title = 0x371e;
        public static final int alert_feedback_tips = 0x371f;
        public static final int alert_format_nvr = 0x3720;
        public static final int alert_found_tips = 0x3721;
        public static final int alert_guide_grant_permissions = 0x3722;
        public static final int alert_init_config_failed = 0x3723;
        public static final int alert_install = 0x3724;
        public static final int alert_invite_join_family = 0x3725;
        public static final int alert_is_cancelling_share = 0x3726;
        public static final int alert_is_deleting = 0x3727;
        public static final int alert_know = 0x3728;
        public static final int alert_light_on_long = 0x3729;
        public static final int alert_loading = 0x372a;
        public static final int alert_location_permission = 0x372b;
        public static final int alert_lock_video_disable = 0x372c;
        public static final int alert_logout_title = 0x372d;
        public static final int alert_message_alarm_changeinterval = 0x372e;
        public static final int alert_message_oneclick_optimization = 0x372f;
        public static final int alert_message_oneclick_reset = 0x3730;
        public static final int alert_message_oneclick_success = 0x3731;
        public static final int alert_message_optimization_des = 0x3732;
        public static final int alert_message_sdcard_time = 0x3733;
        public static final int alert_need_location_permission = 0x3734;
        public static final int alert_need_permissions = 0x3735;
        public static final int alert_no_device_try_again = 0x3736;
        public static final int alert_not_install = 0x3737;
        public static final int alert_notification_permissions_limited = 0x3738;
        public static final int alert_null_search = 0x3739;
        public static final int alert_open_notification = 0x373a;
        public static final int alert_play_not_smooth = 0x373b;
        public static final int alert_play_songs = 0x373c;
        public static final int alert_privacy_des = 0x373d;
        public static final int alert_prtp_version_upgrade_tip = 0x373e;
        public static final int alert_push_location = 0x373f;
        public static final int alert_rate_appstore_desc = 0x3740;
        public static final int alert_rate_appstore_rate_bad = 0x3741;
        public static final int alert_rate_appstore_rate_good = 0x3742;
        public static final int alert_rate_appstore_rate_thank = 0x3743;
        public static final int alert_reconnect_wifi_des = 0x3744;
        public static final int alert_reconnect_wifi_title = 0x3745;
        public static final int alert_record_time_short = 0x3746;
        public static final int alert_recycle_account_des = 0x3747;
        public static final int alert_recycle_account_title = 0x3748;
        public static final int alert_registered_message = 0x3749;
        public static final int alert_relay_switch = 0x374a;
        public static final int alert_remove_chime_subdevice = 0x374b;
        public static final int alert_request_device_des = 0x374c;
        public static final int alert_request_join_your_family = 0x374d;
        public static final int alert_retry = 0x374e;
        public static final int alert_revoke_invitation_title = 0x374f;
        public static final int alert_save_changes = 0x3750;
        public static final int alert_scene_add_conditionss = 0x3751;
        public static final int alert_scene_add_task = 0x3752;
        public static final int alert_scene_delete_des = 0x3753;
        public static final int alert_search_bluetooth_rescan = 0x3754;
        public static final int alert_search_bluetooth_unfound = 0x3755;
        public static final int alert_search_device_success = 0x3756;
        public static final int alert_select_bell_content_1 = 0x3757;
        public static final int alert_select_bell_content_2 = 0x3758;
        public static final int alert_select_bell_title = 0x3759;
        public static final int alert_share_device_des = 0x375a;
        public static final int alert_siren_activate = 0x375b;
        public static final int alert_siren_activate_title = 0x375c;
        public static final int alert_siren_activate_warning = 0x375d;
        public static final int alert_sleep_geo_msg = 0x375e;
        public static final int alert_sleep_time_msg = 0x375f;
        public static final int alert_sleep_time_not_set = 0x3760;
        public static final int alert_speed_mode = 0x3761;
        public static final int alert_time_close = 0x3762;
        public static final int alert_tip_audio_permission = 0x3763;
        public static final int alert_tips = 0x3764;
        public static final int alert_tips_change_pwd = 0x3765;
        /**
         * Names are kept exactly as spelled, including mixed case such as
         * alert_unauthorized_microPhone. Callers must match that spelling, so correcting a name
         * here is a breaking change for every reference.
         */
        public static final int alert_unauthorized_microPhone = 0x3766;
        public static final int alert_unsupported_sd_card = 0x3767;
        public static final int alert_updata_warning = 0x3768;
        public static final int alert_upgrading_data = 0x3769;
        public static final int alert_user_feedback_blue_always = 0x376a;
        public static final int alert_user_feedback_blue_quick = 0x376b;
        public static final int alert_user_feedback_blue_slowly = 0x376c;
        public static final int alert_user_feedback_led_none = 0x376d;
        public static final int alert_user_feedback_red_always = 0x376e;
        public static final int alert_user_feedback_red_quick = 0x376f;
        public static final int alert_user_feedback_red_slow = 0x3770;
        public static final int alert_user_need_logout = 0x3771;
        public static final int alert_user_update_tips = 0x3772;
        public static final int alert_visitor_message_expired = 0x3773;
        public static final int alert_visitor_other_answering = 0x3774;
        public static final int alert_warn_data_migrate = 0x3775;
        public static final int alert_warn_wifi_fail = 0x3776;
        public static final int alert_warn_wifi_length = 0x3777;
        public static final int alert_warn_wifi_length_title = 0x3778;
        public static final int alert_warn_wifi_manual = 0x3779;
        public static final int alexa_disabled_desc = 0x377a;
        public static final int alexa_link_fail_toast = 0x377b;
        public static final int alexa_link_title = 0x377c;
        public static final int alexa_linked_desc = 0x377d;
        public static final int alexa_unlink_desc = 0x377e;
        public static final int alipay_standard_sdk_loading = 0x377f;
        public static final int alipay_standard_sdk_loading_go_auth = 0x3780;
        public static final int alipay_standard_sdk_loading_go_pay = 0x3781;
        public static final int all_calls = 0x3782;
        /**
         * A few names share prefixes with platform or library terms, such as android_, androidx_
         * and bottom_sheet_. They are still plain int constants in this class and carry no link to
         * those packages beyond the name.
         */
        public static final int android_app_name = 0x3783;
        public static final int android_time_year_format = 0x3784;
        public static final int android_timestamp = 0x3785;
        public static final int android_version = 0x3786;
        public static final int androidx_startup = 0x3787;
        public static final int answered_call = 0x3788;
        public static final int app_name = 0x3789;
        public static final int appbar_scrolling_view_behavior = 0x378a;
        public static final int apple_pay_create_order_failed = 0x378b;
        public static final int apple_pay_creating_order = 0x378c;
        public static final int apple_pay_desc1 = 0x378d;
        public static final int apple_pay_desc2 = 0x378e;
        public static final int apple_pay_desc3 = 0x378f;
        public static final int apple_pay_desc4 = 0x3790;
        public static final int apple_pay_desc5 = 0x3791;
        public static final int apple_pay_monthly_subscription = 0x3792;
        public static final int apple_pay_payment_cancelled = 0x3793;
        public static final int apple_pay_payment_failed = 0x3794;
        public static final int apple_pay_pending_deferred = 0x3795;
        public static final int apple_pay_subscription_exist = 0x3796;
        public static final int apple_pay_waiting_response = 0x3797;
        public static final int apply_failed = 0x3798;
        public static final int bell_setting_current_signal_good = 0x3799;
        public static final int bell_setting_current_signal_low = 0x379a;
        public static final int bell_setting_current_signal_normal = 0x379b;
        public static final int bind_photobell_fail_des = 0x379c;
        public static final int bind_photobell_fail_help_des = 0x379d;
        public static final int bottom_sheet_behavior = 0x379e;
        public static final int bottomsheet_action_expand_halfway = 0x379f;
        public static final int brvah_load_complete = 0x37a0;
        public static final int brvah_load_end = 0x37a1;
        public static final int brvah_load_failed = 0x37a2;
        public static final int brvah_loading = 0x37a3;
        public static final int call_notification_answer_action = 0x37a4;
        public static final int call_notification_answer_video_action = 0x37a5;
        public static final int call_notification_decline_action = 0x37a6;
        public static final int call_notification_hang_up_action = 0x37a7;
        public static final int call_notification_incoming_text = 0x37a8;
        public static final int call_notification_ongoing_text = 0x37a9;
        public static final int call_notification_screening_text = 0x37aa;
        public static final int camera_search_after_scan_des = 0x37ab;
        public static final int camera_setting_no_sdcard = 0x37ac;
        public static final int camera_setting_pir = 0x37ad;
        public static final int camera_setting_sdcard_error = 0x37ae;
        public static final int camera_setting_tamper_alarm_tip = 0x37af;
        public static final int cancel_save = 0x37b0;
        public static final int character_counter_content_description = 0x37b1;
        public static final int character_counter_overflowed_content_description = 0x37b2;
        public static final int character_counter_pattern = 0x37b3;
        public static final int chip_text = 0x37b4;
        public static final int clear_text_end_icon_content_description = 0x37b5;
        public static final int click_to_restart = 0x37b6;
        /**
         * In a name, an uppercase letter sorts before a lowercase one, so cloud_Month_buy_des
         * comes before cloud_agree_terms. Recasing this name would move it and change the values
         * of the fields between its old and new positions.
         */
        public static final int cloud_Month_buy_des = 0x37b7;
        public static final int cloud_agree_terms = 0x37b8;
        public static final int cloud_buy_necessity_des = 0x37b9;
        public static final int cloud_creat_order_date = 0x37ba;
        public static final int cloud_cycle_storage = 0x37bb;
        public static final int cloud_half_year_buy_des = 0x37bc;
        public static final int cloud_half_year_discount_des = 0x37bd;
        public static final int cloud_init_pay_failed = 0x37be;
        public static final int cloud_month_format = 0x37bf;
        public static final int cloud_order_date = 0x37c0;
        public static final int cloud_order_date_due = 0x37c1;
        public static final int cloud_order_empty = 0x37c2;
        public static final int cloud_order_record_time = 0x37c3;
        public static final int cloud_order_service_period = 0x37c4;
        public static final int cloud_order_status = 0x37c5;
        public static final int cloud_order_status_payed = 0x37c6;
        public static final int cloud_pay_account = 0x37c7;
        public static final int cloud_pay_advice = 0x37c8;
        public static final int cloud_pay_ali = 0x37c9;
        public static final int cloud_pay_exit = 0x37ca;
        public static final int cloud_pay_my_order = 0x37cb;
        public static final int cloud_pay_order_detail = 0x37cc;
        public static final int cloud_pay_order_number = 0x37cd;
        public static final int cloud_pay_order_price = 0x37ce;
        public static final int cloud_pay_success = 0x37cf;
        public static final int cloud_pay_success_des_1 = 0x37d0;
        public static final int cloud_pay_success_des_2 = 0x37d1;
        public static final int cloud_pay_success_title = 0x37d2;
        public static final int cloud_paypal = 0x37d3;
        public static final int cloud_playback_speed_control = 0x37d4;
        public static final int cloud_promotion_discount_desc = 0x37d5;
        public static final int cloud_quarterly_discount_des = 0x37d6;
        public static final int cloud_record_type = 0x37d7;
        public static final int cloud_recorder_server_format = 0x37d8;
        public static final int cloud_season_buy_des = 0x37d9;
        public static final int cloud_service_advice = 0x37da;
        public static final int cloud_service_bind_devices_max = 0x37db;
        public static final int cloud_service_bind_select_device = 0x37dc;
        public static final int cloud_service_bind_select_device_num = 0x37dd;
        public static final int cloud_service_bind_select_device_toast = 0x37de;
        public static final int cloud_service_binding_tip = 0x37df;
        public static final int cloud_service_buy = 0x37e0;
        public static final int cloud_service_buy_floating_tip = 0x37e1;
        public static final int cloud_service_buy_month_num = 0x37e2;
        /**
         * Names with digits, such as cloud_service_buy_no_more_than_10years, sort by character
         * code, not by number. That is why "10years" comes before "12months" here.
         */
        public static final int cloud_service_buy_no_more_than_10years = 0x37e3;
        public static final int cloud_service_buy_no_more_than_12months = 0x37e4;
        public static final int cloud_service_buy_year = 0x37e5;
        public static final int cloud_service_buy_year_num = 0x37e6;
        public static final int cloud_service_buy_years = 0x37e7;
        public static final int cloud_service_camera = 0x37e8;
        public static final int cloud_service_checkout = 0x37e9;
        public static final int cloud_service_continue = 0x37ea;
        public static final int cloud_service_day = 0x37eb;
        public static final int cloud_service_day_unit = 0x37ec;
        public static final int cloud_service_days = 0x37ed;
        public static final int cloud_service_end_trial = 0x37ee;
        public static final int cloud_service_end_trial_tip = 0x37ef;
        public static final int cloud_service_exchange_package = 0x37f0;
        public static final int cloud_service_expire_date = 0x37f1;
        public static final int cloud_service_five_vip = 0x37f2;
        public static final int cloud_service_go_buy = 0x37f3;
        public static final int cloud_service_go_view = 0x37f4;
        public static final int cloud_service_hour = 0x37f5;
        public static final int cloud_service_hours = 0x37f6;
        public static final int cloud_service_introduction = 0x37f7;
        public static final int cloud_service_introduction_description = 0x37f8;
        public static final int cloud_service_minute = 0x37f9;
        public static final int cloud_service_minute2 = 0x37fa;
        public static final int cloud_service_minutes = 0x37fb;
        public static final int cloud_service_minutes2 = 0x37fc;
        public static final int cloud_service_month = 0x37fd;
        public static final int cloud_service_month_unit = 0x37fe;
        public static final int cloud_service_months = 0x37ff;
        /**
         * A second hex boundary falls here. cloud_service_months is 0x37ff and
         * cloud_service_months_unit is 0x3800 (14336), still exactly one apart.
         */
        public static final int cloud_service_months_unit = 0x3800;
        public static final int cloud_service_no_device_0 = 0x3801;
        public static final int cloud_service_no_device_1 = 0x3802;
        public static final int cloud_service_no_device_2 = 0x3803;
        public static final int cloud_service_no_device_3 = 0x3804;
        public static final int cloud_service_no_device_tips = 0x3805;
        public static final int cloud_service_package_amount = 0x3806;
        public static final int cloud_service_package_type = 0x3807;
        public static final int cloud_service_payment_time = 0x3808;
        public static final int cloud_service_promotion_left_from_end = 0x3809;
        public static final int cloud_service_protocol = 0x380a;
        public static final int cloud_service_protocol_des = 0x380b;
        public static final int cloud_service_purchase_online = 0x380c;
        public static final int cloud_service_record_all_day = 0x380d;
        public static final int cloud_service_record_duration = 0x380e;
        public static final int cloud_service_record_event = 0x380f;
        public static final int cloud_service_record_time_des = 0x3810;
        public static final int cloud_service_renew = 0x3811;
        public static final int cloud_service_season = 0x3812;
        public static final int cloud_service_select_binding_devices = 0x3813;
        public static final int cloud_service_select_device_below = 0x3814;
        public static final int cloud_service_should_pay = 0x3815;
        public static final int cloud_service_single_vip = 0x3816;
        public static final int cloud_service_status_expired = 0x3817;
        public static final int cloud_service_status_opened = 0x3818;
        public static final int cloud_service_status_unopened = 0x3819;
        public static final int cloud_service_ten_vip = 0x381a;
        public static final int cloud_service_try = 0x381b;
        public static final int cloud_service_upload = 0x381c;
        public static final int cloud_service_upload_des = 0x381d;
        public static final int cloud_service_video_download = 0x381e;
        public static final int cloud_service_week_unit = 0x381f;
        public static final int cloud_service_year = 0x3820;
        public static final int cloud_service_year_unit = 0x3821;
        public static final int cloud_service_years = 0x3822;
        public static final int cloud_single_purchase_only = 0x3823;
        public static final int cloud_status_close = 0x3824;
        public static final int cloud_storage_advanced_edition = 0x3825;
        public static final int cloud_storage_advantage_24hours_protection = 0x3826;
        public static final int cloud_storage_advantage_24hours_uninterrupted_record = 0x3827;
        public static final int cloud_storage_advantage_30_cycle = 0x3828;
        public static final int cloud_storage_advantage_choose_rates = 0x3829;
        public static final int cloud_storage_advantage_longer_history = 0x382a;
        public static final int cloud_storage_advantage_longer_history2 = 0x382b;
        public static final int cloud_storage_advantage_play_control = 0x382c;
        public static final int cloud_storage_advantage_precise_recognition_push = 0x382d;
        public static final int cloud_storage_advantage_record_events = 0x382e;
        public static final int cloud_storage_advantage_time_album = 0x382f;
        public static final int cloud_storage_advantage_time_album_desc = 0x3830;
        public static final int cloud_storage_advantage_time_unlimit = 0x3831;
        public static final int cloud_storage_basic_edition = 0x3832;
        public static final int cloud_storage_better_security = 0x3833;
        public static final int cloud_storage_buy_method = 0x3834;
        public static final int cloud_storage_buy_now = 0x3835;
        public static final int cloud_storage_buy_num = 0x3836;
        public static final int cloud_storage_choose_plan = 0x3837;
        public static final int cloud_storage_continuous = 0x3838;
        public static final int cloud_storage_event = 0x3839;
        public static final int cloud_storage_match_units = 0x383a;
        public static final int cloud_storage_more_discounts = 0x383b;
        public static final int cloud_storage_pay_credit_card = 0x383c;
        public static final int cloud_storage_payment = 0x383d;
        public static final int cloud_storage_payment_amount = 0x383e;
        public static final int cloud_storage_payment_successful = 0x383f;
        public static final int cloud_storage_plan = 0x3840;
        public static final int cloud_storage_plan_preferential = 0x3841;
        public static final int cloud_storage_service = 0x3842;
        public static final int cloud_storage_set_success = 0x3843;
        public static final int cloud_storage_subscribe_devices_num = 0x3844;
        public static final int cloud_storage_subscribe_now = 0x3845;
        public static final int cloud_subscribe_annually_buy_des = 0x3846;
        public static final int cloud_subscribe_buy_des = 0x3847;
        public static final int cloud_subscribe_quarterly_buy_des = 0x3848;
        public static final int cloud_subscribe_semi_annually_buy_des = 0x3849;
        public static final int cloud_time_album_vlog = 0x384a;
        public static final int cloud_year_buy_des = 0x384b;
        public static final int cloud_year_discount_des = 0x384c;
        public static final int cloud_year_format = 0x384d;
        /**
         * Names with a digit right after an underscore, such as com_14days_cycle_storage and
         * com_4g, sort before the letters that follow. Digits come before lowercase letters in
         * character order, so com_14... precedes com_4g, which precedes com_Intercom, which
         * precedes com_about.
         */
        public static final int com_14days_cycle_storage = 0x384e;
        public static final int com_4g = 0x384f;
        public static final int com_4g_card = 0x3850;
        public static final int com_4g_card_to_service_tips = 0x3851;
        public static final int com_4g_data_200g_package = 0x3852;
        public static final int com_4g_data_6s_clode_video = 0x3853;
        public static final int com_4g_data_6s_cloud = 0x3854;
        public static final int com_4g_data_month = 0x3855;
        public static final int com_4g_data_month_enjoy = 0x3856;
        public static final int com_4g_data_package = 0x3857;
        public static final int com_4g_data_plan = 0x3858;
        public static final int com_4g_data_plan_1 = 0x3859;
        public static final int com_4g_data_plan_date = 0x385a;
        public static final int com_4g_data_plan_date2 = 0x385b;
        public static final int com_4g_do_not_repurchase = 0x385c;
        public static final int com_4g_do_repurchase_tips = 0x385d;
        public static final int com_4g_info_tips_invalid = 0x385e;
        public static final int com_4g_info_wait_active = 0x385f;
        public static final int com_4g_info_wait_unactive = 0x3860;
        public static final int com_4g_ota_update = 0x3861;
        public static final int com_4g_ota_update_1 = 0x3862;
        public static final int com_4g_ota_update_2 = 0x3863;
        public static final int com_4g_to_recharge = 0x3864;
        public static final int com_Intercom = 0x3865;
        public static final int com_about = 0x3866;
        public static final int com_about_fenrofen = 0x3867;
        public static final int com_accept = 0x3868;
        public static final int com_according_times = 0x3869;
        public static final int com_account_bind = 0x386a;
        public static final int com_account_bind_des = 0x386b;
        public static final int com_account_move_dialog_content = 0x386c;
        /**
         * This is the highest value in the class, 0x386d. A field added after it under the same
         * scheme would take 0x386e (14446), one past the end of the current run.
         */
        public static final int com_account_move_fail = 0x386d;
    }
}
