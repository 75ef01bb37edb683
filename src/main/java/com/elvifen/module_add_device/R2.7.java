/*
 * Defines a table of named int constants grouped under the nested class string, with no methods,
 * no changing state and no order in which anything must be called. Each field is a public static
 * final int set from a hex literal, so every name is a compile-time constant that other code can
 * use in switch case labels and annotation arguments. The values start at 0x0000366b and rise by
 * exactly one per field in declaration order, while the names run in ascending character-code
 * order, so position in the list and value move together. Other code reads the fields as R2.string
 * followed by the field name.
 */
package com.elvifen.module_add_device;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance holds nothing because its only member is a static nested class.
 * Its sole job is to supply the qualifying prefix R2 for the names below.
 */
public final class R2 {

    /**
     * Static, so a field is reached as R2.string.alert_retry without any R2 instance. The
     * lowercase name is legal and does not clash with java.lang.String, because Java names are
     * case-sensitive. Reading one of these fields does not by itself start initialization of this
     * class, since Java treats a use of a constant variable as its value rather than as a field
     * access.
     */
    public static final class string {

        /**
         * First and lowest value, 0x366b, which is 13931 in decimal. Every later field holds this
         * value plus its zero-based position, so the field at position n holds 13931 + n. Counting
         * entries is therefore enough to check any value in the table.
         */
        public static final int alert_device_not_found = 0x0000366b;

        /**
         * Position 1 gives 13931 + 1 = 13932, which is 0x366c. This pair shows the step of one
         * that holds from the first field to the last.
         */
        public static final int alert_device_open_mic = 0x0000366c;

        public static final int alert_device_unbind = 0x0000366d;

        /**
         * Like every field in the table, this is a constant variable. A class that reads it takes
         * in the value 0x366e when that class is compiled. If entries are renumbered and the
         * classes that use them are not recompiled, those classes keep the old numbers.
         */
        public static final int alert_device_upgrading = 0x0000366e;

        /**
         * None of the values in the table is zero or negative; the smallest is 0x366b. An int of 0
         * or -1 can therefore never equal any of these names.
         */
        public static final int alert_device_version_low = 0x0000366f;

        public static final int alert_device_version_low_msg = 0x00003670;

        public static final int alert_device_version_low_must = 0x00003671;

        /**
         * The names sharing the prefix alert_device_version_ sort as text. The bare low comes
         * first (0x366f), then low_msg (0x3670) and low_must (0x3671), because 'g' is below 'u'.
         * This entry, new, follows at 0x3672.
         */
        public static final int alert_device_version_new = 0x00003672;

        public static final int alert_discard_changes = 0x00003673;

        public static final int alert_family_delete_title = 0x00003674;

        public static final int alert_family_leave_title = 0x00003675;

        public static final int alert_feedback_tips = 0x00003676;

        public static final int alert_format_nvr = 0x00003677;

        public static final int alert_found_tips = 0x00003678;

        public static final int alert_guide_grant_permissions = 0x00003679;

        public static final int alert_init_config_failed = 0x0000367a;

        /**
         * At position 16 the low hex digit wraps back to the same value: 0x366b + 0x10 = 0x367b.
         * Positions that differ by sixteen always differ only in the second-lowest hex digit,
         * until a carry reaches the digit above it.
         */
        public static final int alert_install = 0x0000367b;

        public static final int alert_invite_join_family = 0x0000367c;

        public static final int alert_is_cancelling_share = 0x0000367d;

        public static final int alert_is_deleting = 0x0000367e;

        public static final int alert_know = 0x0000367f;

        public static final int alert_light_on_long = 0x00003680;

        public static final int alert_loading = 0x00003681;

        public static final int alert_location_permission = 0x00003682;

        public static final int alert_lock_video_disable = 0x00003683;

        public static final int alert_logout_title = 0x00003684;

        public static final int alert_message_alarm_changeinterval = 0x00003685;

        public static final int alert_message_oneclick_optimization = 0x00003686;

        public static final int alert_message_oneclick_reset = 0x00003687;

        public static final int alert_message_oneclick_success = 0x00003688;

        public static final int alert_message_optimization_des = 0x00003689;

        public static final int alert_message_sdcard_time = 0x0000368a;

        public static final int alert_need_location_permission = 0x0000368b;

        public static final int alert_need_permissions = 0x0000368c;

        public static final int alert_no_device_try_again = 0x0000368d;

        public static final int alert_not_install = 0x0000368e;

        public static final int alert_notification_permissions_limited = 0x0000368f;

        public static final int alert_null_search = 0x00003690;

        public static final int alert_open_notification = 0x00003691;

        public static final int alert_play_not_smooth = 0x00003692;

        public static final int alert_play_songs = 0x00003693;

        public static final int alert_privacy_des = 0x00003694;

        public static final int alert_prtp_version_upgrade_tip = 0x00003695;

        public static final int alert_push_location = 0x00003696;

        public static final int alert_rate_appstore_desc = 0x00003697;

        public static final int alert_rate_appstore_rate_bad = 0x00003698;

        public static final int alert_rate_appstore_rate_good = 0x00003699;

        public static final int alert_rate_appstore_rate_thank = 0x0000369a;

        public static final int alert_reconnect_wifi_des = 0x0000369b;

        public static final int alert_reconnect_wifi_title = 0x0000369c;

        public static final int alert_record_time_short = 0x0000369d;

        public static final int alert_recycle_account_des = 0x0000369e;

        public static final int alert_recycle_account_title = 0x0000369f;

        public static final int alert_registered_message = 0x000036a0;

        public static final int alert_relay_switch = 0x000036a1;

        public static final int alert_remove_chime_subdevice = 0x000036a2;

        public static final int alert_request_device_des = 0x000036a3;

        public static final int alert_request_join_your_family = 0x000036a4;

        /**
         * A switch on an int can use case R2.string.alert_retry because this is a constant
         * expression. Mixing any of these names as case labels compiles only because every value
         * in the table is distinct, since Java rejects two case labels with the same value. At
         * position 58 the value is 13931 + 58 = 13989, or 0x36a5.
         */
        public static final int alert_retry = 0x000036a5;

        public static final int alert_revoke_invitation_title = 0x000036a6;

        public static final int alert_save_changes = 0x000036a7;

        public static final int alert_scene_add_conditionss = 0x000036a8;

        public static final int alert_scene_add_task = 0x000036a9;

        public static final int alert_scene_delete_des = 0x000036aa;

        public static final int alert_search_bluetooth_rescan = 0x000036ab;

        public static final int alert_search_bluetooth_unfound = 0x000036ac;

        public static final int alert_search_device_success = 0x000036ad;

        public static final int alert_select_bell_content_1 = 0x000036ae;

        public static final int alert_select_bell_content_2 = 0x000036af;

        public static final int alert_select_bell_title = 0x000036b0;

        public static final int alert_share_device_des = 0x000036b1;

        public static final int alert_siren_activate = 0x000036b2;

        public static final int alert_siren_activate_title = 0x000036b3;

        public static final int alert_siren_activate_warning = 0x000036b4;

        public static final int alert_sleep_geo_msg = 0x000036b5;

        public static final int alert_sleep_time_msg = 0x000036b6;

        public static final int alert_sleep_time_not_set = 0x000036b7;

        public static final int alert_speed_mode = 0x000036b8;

        public static final int alert_time_close = 0x000036b9;

        public static final int alert_tip_audio_permission = 0x000036ba;

        /**
         * This sorts after alert_tip_audio_permission because the two names first differ at '_'
         * (0x5F) versus 's' (0x73), and the table is ordered by character code. That places this
         * field one above the other: 0x36bb against 0x36ba.
         */
        public static final int alert_tips = 0x000036bb;

        public static final int alert_tips_change_pwd = 0x000036bc;

        public static final int alert_unauthorized_microPhone = 0x000036bd;

        public static final int alert_unsupported_sd_card = 0x000036be;

        public static final int alert_updata_warning = 0x000036bf;

        public static final int alert_upgrading_data = 0x000036c0;

        public static final int alert_user_feedback_blue_always = 0x000036c1;

        public static final int alert_user_feedback_blue_quick = 0x000036c2;

        public static final int alert_user_feedback_blue_slowly = 0x000036c3;

        public static final int alert_user_feedback_led_none = 0x000036c4;

        public static final int alert_user_feedback_red_always = 0x000036c5;

        public static final int alert_user_feedback_red_quick = 0x000036c6;

        public static final int alert_user_feedback_red_slow = 0x000036c7;

        public static final int alert_user_need_logout = 0x000036c8;

        public static final int alert_user_update_tips = 0x000036c9;

        public static final int alert_visitor_message_expired = 0x000036ca;

        public static final int alert_visitor_other_answering = 0x000036cb;

        public static final int alert_warn_data_migrate = 0x000036cc;

        public static final int alert_warn_wifi_fail = 0x000036cd;

        public static final int alert_warn_wifi_length = 0x000036ce;

        public static final int alert_warn_wifi_length_title = 0x000036cf;

        public static final int alert_warn_wifi_manual = 0x000036d0;

        public static final int alexa_disabled_desc = 0x000036d1;

        public static final int alexa_link_fail_toast = 0x000036d2;

        public static final int alexa_link_title = 0x000036d3;

        public static final int alexa_linked_desc = 0x000036d4;

        public static final int alexa_unlink_desc = 0x000036d5;

        public static final int alipay_standard_sdk_loading = 0x000036d6;

        public static final int alipay_standard_sdk_loading_go_auth = 0x000036d7;

        public static final int alipay_standard_sdk_loading_go_pay = 0x000036d8;

        public static final int all_calls = 0x000036d9;

        public static final int android_app_name = 0x000036da;

        public static final int android_time_year_format = 0x000036db;

        public static final int android_timestamp = 0x000036dc;

        public static final int android_version = 0x000036dd;

        /**
         * This follows android_version because, at the first character where the names differ, '_'
         * (0x5F) is below 'x' (0x78). Shared word stems do not group names together; only
         * character codes decide the order, giving 0x36dd and then 0x36de.
         */
        public static final int androidx_startup = 0x000036de;

        public static final int answered_call = 0x000036df;

        public static final int app_name = 0x000036e0;

        public static final int appbar_scrolling_view_behavior = 0x000036e1;

        public static final int apple_pay_create_order_failed = 0x000036e2;

        public static final int apple_pay_creating_order = 0x000036e3;

        public static final int apple_pay_desc1 = 0x000036e4;

        public static final int apple_pay_desc2 = 0x000036e5;

        public static final int apple_pay_desc3 = 0x000036e6;

        public static final int apple_pay_desc4 = 0x000036e7;

        public static final int apple_pay_desc5 = 0x000036e8;

        public static final int apple_pay_monthly_subscription = 0x000036e9;

        public static final int apple_pay_payment_cancelled = 0x000036ea;

        public static final int apple_pay_payment_failed = 0x000036eb;

        public static final int apple_pay_pending_deferred = 0x000036ec;

        public static final int apple_pay_subscription_exist = 0x000036ed;

        public static final int apple_pay_waiting_response = 0x000036ee;

        public static final int apply_failed = 0x000036ef;

        public static final int bell_setting_current_signal_good = 0x000036f0;

        public static final int bell_setting_current_signal_low = 0x000036f1;

        public static final int bell_setting_current_signal_normal = 0x000036f2;

        public static final int bind_photobell_fail_des = 0x000036f3;

        public static final int bind_photobell_fail_help_des = 0x000036f4;

        public static final int bottom_sheet_behavior = 0x000036f5;

        public static final int bottomsheet_action_expand_halfway = 0x000036f6;

        public static final int brvah_load_complete = 0x000036f7;

        public static final int brvah_load_end = 0x000036f8;

        /**
         * brvah_load_failed (0x36f9) comes before brvah_loading (0x36fa) because '_' (0x5F) sorts
         * below 'i' (0x69). A name that continues a word after a shared stem can therefore land
         * after names that add an underscore.
         */
        public static final int brvah_load_failed = 0x000036f9;

        public static final int brvah_loading = 0x000036fa;

        public static final int call_notification_answer_action = 0x000036fb;

        public static final int call_notification_answer_video_action = 0x000036fc;

        public static final int call_notification_decline_action = 0x000036fd;

        public static final int call_notification_hang_up_action = 0x000036fe;

        public static final int call_notification_incoming_text = 0x000036ff;

        /**
         * The value crosses from 0x36ff to 0x3700 at this entry: position 149 gives 13931 + 149 =
         * 14080, which is 0x3700. The step stays one across the carry, so neighbouring fields
         * still differ by exactly 1 when subtracted.
         */
        public static final int call_notification_ongoing_text = 0x00003700;

        public static final int call_notification_screening_text = 0x00003701;

        public static final int camera_search_after_scan_des = 0x00003702;

        public static final int camera_setting_no_sdcard = 0x00003703;

        public static final int camera_setting_pir = 0x00003704;

        public static final int camera_setting_sdcard_error = 0x00003705;

        public static final int camera_setting_tamper_alarm_tip = 0x00003706;

        public static final int cancel_save = 0x00003707;

        public static final int character_counter_content_description = 0x00003708;

        public static final int character_counter_overflowed_content_description = 0x00003709;

        public static final int character_counter_pattern = 0x0000370a;

        public static final int chip_text = 0x0000370b;

        public static final int clear_text_end_icon_content_description = 0x0000370c;

        public static final int click_to_restart = 0x0000370d;

        /**
         * This sorts ahead of cloud_agree_terms because uppercase 'M' (0x4D) has a lower code than
         * lowercase 'a' (0x61). The ordering is case-sensitive, so a name with a capital after a
         * shared prefix lands before all lowercase names with that prefix. Its value is 0x370e, at
         * position 163.
         */
        public static final int cloud_Month_buy_des = 0x0000370e;

        public static final int cloud_agree_terms = 0x0000370f;

        public static final int cloud_buy_necessity_des = 0x00003710;

        public static final int cloud_creat_order_date = 0x00003711;

        public static final int cloud_cycle_storage = 0x00003712;

        public static final int cloud_half_year_buy_des = 0x00003713;

        public static final int cloud_half_year_discount_des = 0x00003714;

        public static final int cloud_init_pay_failed = 0x00003715;

        public static final int cloud_month_format = 0x00003716;

        public static final int cloud_order_date = 0x00003717;

        public static final int cloud_order_date_due = 0x00003718;

        public static final int cloud_order_empty = 0x00003719;

        public static final int cloud_order_record_time = 0x0000371a;

        public static final int cloud_order_service_period = 0x0000371b;

        public static final int cloud_order_status = 0x0000371c;

        public static final int cloud_order_status_payed = 0x0000371d;

        public static final int cloud_pay_account = 0x0000371e;

        public static final int cloud_pay_advice = 0x0000371f;

        public static final int cloud_pay_ali = 0x00003720;

        public static final int cloud_pay_exit = 0x00003721;

        public static final int cloud_pay_my_order = 0x00003722;

        public static final int cloud_pay_order_detail = 0x00003723;

        public static final int cloud_pay_order_number = 0x00003724;

        public static final int cloud_pay_order_price = 0x00003725;

        public static final int cloud_pay_success = 0x00003726;

        public static final int cloud_pay_success_des_1 = 0x00003727;

        public static final int cloud_pay_success_des_2 = 0x00003728;

        public static final int cloud_pay_success_title = 0x00003729;

        public static final int cloud_paypal = 0x0000372a;

        public static final int cloud_playback_speed_control = 0x0000372b;

        public static final int cloud_promotion_discount_desc = 0x0000372c;

        public static final int cloud_quarterly_discount_des = 0x0000372d;

        public static final int cloud_record_type = 0x0000372e;

        /**
         * cloud_record_type takes 0x372e and this longer name takes 0x372f, because '_' (0x5F)
         * sorts below 'e' (0x65). Where the shorter name ends in an underscore-joined word, the
         * longer stem does not come first.
         */
        public static final int cloud_recorder_server_format = 0x0000372f;

        public static final int cloud_season_buy_des = 0x00003730;

        public static final int cloud_service_advice = 0x00003731;

        public static final int cloud_service_bind_devices_max = 0x00003732;

        public static final int cloud_service_bind_select_device = 0x00003733;

        public static final int cloud_service_bind_select_device_num = 0x00003734;

        public static final int cloud_service_bind_select_device_toast = 0x00003735;

        public static final int cloud_service_binding_tip = 0x00003736;

        public static final int cloud_service_buy = 0x00003737;

        public static final int cloud_service_buy_floating_tip = 0x00003738;

        public static final int cloud_service_buy_month_num = 0x00003739;

        public static final int cloud_service_buy_no_more_than_10years = 0x0000373a;

        public static final int cloud_service_buy_no_more_than_12months = 0x0000373b;

        public static final int cloud_service_buy_year = 0x0000373c;

        public static final int cloud_service_buy_year_num = 0x0000373d;

        public static final int cloud_service_buy_years = 0x0000373e;

        public static final int cloud_service_camera = 0x0000373f;

        public static final int cloud_service_checkout = 0x00003740;

        public static final int cloud_service_continue = 0x00003741;

        public static final int cloud_service_day = 0x00003742;

        public static final int cloud_service_day_unit = 0x00003743;

        public static final int cloud_service_days = 0x00003744;

        public static final int cloud_service_end_trial = 0x00003745;

        public static final int cloud_service_end_trial_tip = 0x00003746;

        public static final int cloud_service_exchange_package = 0x00003747;

        public static final int cloud_service_expire_date = 0x00003748;

        public static final int cloud_service_five_vip = 0x00003749;

        public static final int cloud_service_go_buy = 0x0000374a;

        public static final int cloud_service_go_view = 0x0000374b;

        public static final int cloud_service_hour = 0x0000374c;

        public static final int cloud_service_hours = 0x0000374d;

        public static final int cloud_service_introduction = 0x0000374e;

        public static final int cloud_service_introduction_description = 0x0000374f;

        public static final int cloud_service_minute = 0x00003750;

        /**
         * The digit '2' (0x32) sorts below 's' (0x73). The run is therefore minute, minute2,
         * minutes, minutes2 at 0x3750, 0x3751, 0x3752 and 0x3753, with each numbered name right
         * after its base name.
         */
        public static final int cloud_service_minute2 = 0x00003751;

        public static final int cloud_service_minutes = 0x00003752;

        public static final int cloud_service_minutes2 = 0x00003753;

        public static final int cloud_service_month = 0x00003754;

        /**
         * The four month names follow the same rule: month (0x3754), month_unit (0x3755), months
         * (0x3756) and months_unit (0x3757). Here '_' sorts below 's', which puts the unit form of
         * each name before the next plural.
         */
        public static final int cloud_service_month_unit = 0x00003755;

        public static final int cloud_service_months = 0x00003756;

        public static final int cloud_service_months_unit = 0x00003757;

        /**
         * The numbered names 0 to 3 take the four consecutive values 0x3758 to 0x375b. Their
         * suffix digit equals the value minus 0x3758, which holds only because no other name sorts
         * between them.
         */
        public static final int cloud_service_no_device_0 = 0x00003758;

        public static final int cloud_service_no_device_1 = 0x00003759;

        public static final int cloud_service_no_device_2 = 0x0000375a;

        public static final int cloud_service_no_device_3 = 0x0000375b;

        public static final int cloud_service_no_device_tips = 0x0000375c;

        public static final int cloud_service_package_amount = 0x0000375d;

        public static final int cloud_service_package_type = 0x0000375e;

        public static final int cloud_service_payment_time = 0x0000375f;

        public static final int cloud_service_promotion_left_from_end = 0x00003760;

        public static final int cloud_service_protocol = 0x00003761;

        public static final int cloud_service_protocol_des = 0x00003762;

        public static final int cloud_service_purchase_online = 0x00003763;

        public static final int cloud_service_record_all_day = 0x00003764;

        public static final int cloud_service_record_duration = 0x00003765;

        public static final int cloud_service_record_event = 0x00003766;

        public static final int cloud_service_record_time_des = 0x00003767;

        public static final int cloud_service_renew = 0x00003768;

        public static final int cloud_service_season = 0x00003769;

        public static final int cloud_service_select_binding_devices = 0x0000376a;

        public static final int cloud_service_select_device_below = 0x0000376b;

        public static final int cloud_service_should_pay = 0x0000376c;

        public static final int cloud_service_single_vip = 0x0000376d;

        public static final int cloud_service_status_expired = 0x0000376e;

        public static final int cloud_service_status_opened = 0x0000376f;

        public static final int cloud_service_status_unopened = 0x00003770;

        public static final int cloud_service_ten_vip = 0x00003771;

        public static final int cloud_service_try = 0x00003772;

        public static final int cloud_service_upload = 0x00003773;

        public static final int cloud_service_upload_des = 0x00003774;

        public static final int cloud_service_video_download = 0x00003775;

        public static final int cloud_service_week_unit = 0x00003776;

        public static final int cloud_service_year = 0x00003777;

        public static final int cloud_service_year_unit = 0x00003778;

        public static final int cloud_service_years = 0x00003779;

        public static final int cloud_single_purchase_only = 0x0000377a;

        public static final int cloud_status_close = 0x0000377b;

        public static final int cloud_storage_advanced_edition = 0x0000377c;

        public static final int cloud_storage_advantage_24hours_protection = 0x0000377d;

        public static final int cloud_storage_advantage_24hours_uninterrupted_record = 0x0000377e;

        public static final int cloud_storage_advantage_30_cycle = 0x0000377f;

        public static final int cloud_storage_advantage_choose_rates = 0x00003780;

        public static final int cloud_storage_advantage_longer_history = 0x00003781;

        public static final int cloud_storage_advantage_longer_history2 = 0x00003782;

        public static final int cloud_storage_advantage_play_control = 0x00003783;

        public static final int cloud_storage_advantage_precise_recognition_push = 0x00003784;

        public static final int cloud_storage_advantage_record_events = 0x00003785;

        public static final int cloud_storage_advantage_time_album = 0x00003786;

        public static final int cloud_storage_advantage_time_album_desc = 0x00003787;

        public static final int cloud_storage_advantage_time_unlimit = 0x00003788;

        public static final int cloud_storage_basic_edition = 0x00003789;

        public static final int cloud_storage_better_security = 0x0000378a;

        public static final int cloud_storage_buy_method = 0x0000378b;

        public static final int cloud_storage_buy_now = 0x0000378c;

        public static final int cloud_storage_buy_num = 0x0000378d;

        public static final int cloud_storage_choose_plan = 0x0000378e;

        public static final int cloud_storage_continuous = 0x0000378f;

        public static final int cloud_storage_event = 0x00003790;

        public static final int cloud_storage_match_units = 0x00003791;

        public static final int cloud_storage_more_discounts = 0x00003792;

        public static final int cloud_storage_pay_credit_card = 0x00003793;

        public static final int cloud_storage_payment = 0x00003794;

        public static final int cloud_storage_payment_amount = 0x00003795;

        public static final int cloud_storage_payment_successful = 0x00003796;

        public static final int cloud_storage_plan = 0x00003797;

        public static final int cloud_storage_plan_preferential = 0x00003798;

        public static final int cloud_storage_service = 0x00003799;

        public static final int cloud_storage_set_success = 0x0000379a;

        public static final int cloud_storage_subscribe_devices_num = 0x0000379b;

        public static final int cloud_storage_subscribe_now = 0x0000379c;

        public static final int cloud_subscribe_annually_buy_des = 0x0000379d;

        /**
         * Sorted as text, the subscribe names run annually (0x379d), the unqualified buy_des
         * (0x379e), quarterly (0x379f) and semi_annually (0x37a0). The values give no ordering by
         * period length, and annually sorts ahead of buy_des because 'a' is below 'b'.
         */
        public static final int cloud_subscribe_buy_des = 0x0000379e;

        public static final int cloud_subscribe_quarterly_buy_des = 0x0000379f;

        public static final int cloud_subscribe_semi_annually_buy_des = 0x000037a0;

        public static final int cloud_time_album_vlog = 0x000037a1;

        public static final int cloud_year_buy_des = 0x000037a2;

        public static final int cloud_year_discount_des = 0x000037a3;

        public static final int cloud_year_format = 0x000037a4;

        /**
         * This starts the com_ block at 0x37a5. Names here begin with a digit, and '1' (0x31) and
         * '4' (0x34) sort before any letter. So com_14days_cycle_storage and all com_4g names come
         * before com_Intercom and com_about.
         */
        public static final int com_14days_cycle_storage = 0x000037a5;

        public static final int com_4g = 0x000037a6;

        public static final int com_4g_card = 0x000037a7;

        public static final int com_4g_card_to_service_tips = 0x000037a8;

        public static final int com_4g_data_200g_package = 0x000037a9;

        public static final int com_4g_data_6s_clode_video = 0x000037aa;

        public static final int com_4g_data_6s_cloud = 0x000037ab;

        public static final int com_4g_data_month = 0x000037ac;

        public static final int com_4g_data_month_enjoy = 0x000037ad;

        public static final int com_4g_data_package = 0x000037ae;

        public static final int com_4g_data_plan = 0x000037af;

        /**
         * A name that is a prefix of another sorts first, so com_4g_data_plan (0x37af) comes
         * before this one (0x37b0). com_4g_data_plan_date follows at 0x37b1 because '1' (0x31) is
         * below 'd' (0x64).
         */
        public static final int com_4g_data_plan_1 = 0x000037b0;

        public static final int com_4g_data_plan_date = 0x000037b1;

        public static final int com_4g_data_plan_date2 = 0x000037b2;

        public static final int com_4g_do_not_repurchase = 0x000037b3;

        public static final int com_4g_do_repurchase_tips = 0x000037b4;

        public static final int com_4g_info_tips_invalid = 0x000037b5;

        public static final int com_4g_info_wait_active = 0x000037b6;

        public static final int com_4g_info_wait_unactive = 0x000037b7;

        public static final int com_4g_ota_update = 0x000037b8;

        public static final int com_4g_ota_update_1 = 0x000037b9;

        public static final int com_4g_ota_update_2 = 0x000037ba;

        public static final int com_4g_to_recharge = 0x000037bb;

        /**
         * Uppercase 'I' (0x49) places this after the digit-led com_4g names and before the
         * lowercase com_about at 0x37bd. Position 337 gives 13931 + 337 = 14268, which is 0x37bc.
         */
        public static final int com_Intercom = 0x000037bc;

        public static final int com_about = 0x000037bd;

        public static final int com_about_fenrofen = 0x000037be;

        public static final int com_accept = 0x000037bf;

        public static final int com_according_times = 0x000037c0;

        public static final int com_account_bind = 0x000037c1;

        public static final int com_account_bind_des = 0x000037c2;

        public static final int com_account_move_dialog_content = 0x000037c3;

        public static final int com_account_move_fail = 0x000037c4;

        /**
         * The words five, four, one, three and two are sorted as text, so their values do not
         * follow counting order. One is 0x37c8, two 0x37cd, three 0x37cb, four 0x37c6 and five
         * this 0x37c5. Code that needs them in step order has to name each field; adding to a base
         * value will not work.
         */
        public static final int com_account_move_five = 0x000037c5;

        public static final int com_account_move_four = 0x000037c6;

        public static final int com_account_move_no_can = 0x000037c7;

        public static final int com_account_move_one = 0x000037c8;

        public static final int com_account_move_see = 0x000037c9;

        public static final int com_account_move_start = 0x000037ca;

        public static final int com_account_move_three = 0x000037cb;

        public static final int com_account_move_title = 0x000037cc;

        public static final int com_account_move_two = 0x000037cd;

        public static final int com_action_manual_repair = 0x000037ce;

        public static final int com_activate_now = 0x000037cf;

        public static final int com_add = 0x000037d0;

        public static final int com_add_4g_device_tip1 = 0x000037d1;

        /**
         * Sorted as text, tip10 to tip13 fall between tip1 and tip2: tip1 is 0x37d1, tip10 0x37d2,
         * tip13 0x37d5 and tip2 0x37d6. The formula tip1 + N - 1 is right only for N = 1. For N =
         * 2 it gives 0x37d2, which belongs to tip10.
         */
        public static final int com_add_4g_device_tip10 = 0x000037d2;

        public static final int com_add_4g_device_tip11 = 0x000037d3;

        public static final int com_add_4g_device_tip12 = 0x000037d4;

        public static final int com_add_4g_device_tip13 = 0x000037d5;

        public static final int com_add_4g_device_tip2 = 0x000037d6;

        public static final int com_add_4g_device_tip3 = 0x000037d7;

        public static final int com_add_4g_device_tip4 = 0x000037d8;

        public static final int com_add_4g_device_tip5 = 0x000037d9;

        public static final int com_add_4g_device_tip6 = 0x000037da;

        public static final int com_add_4g_power_on_title = 0x000037db;

        public static final int com_add_4g_power_on_title2 = 0x000037dc;

        public static final int com_add_4g_power_on_title3 = 0x000037dd;

        public static final int com_add_baby_prompt = 0x000037de;

        public static final int com_add_camera_easy_manager = 0x000037df;

        public static final int com_add_camera_modify_device_namer = 0x000037e0;

        public static final int com_add_camera_pet_locator = 0x000037e1;

        public static final int com_add_camera_pet_locator_des1 = 0x000037e2;

        public static final int com_add_camera_pet_locator_des2 = 0x000037e3;

        public static final int com_add_camera_select_room = 0x000037e4;

        public static final int com_add_case = 0x000037e5;

        public static final int com_add_delete_smart = 0x000037e6;

        public static final int com_add_device = 0x000037e7;

        public static final int com_add_device_blue_no_shine = 0x000037e8;

        public static final int com_add_device_check_cause = 0x000037e9;

        public static final int com_add_device_click_to_wake = 0x000037ea;

        public static final int com_add_device_fail = 0x000037eb;

        public static final int com_add_device_fail_upload_log = 0x000037ec;

        public static final int com_add_device_init = 0x000037ed;

        public static final int com_add_device_no_auto = 0x000037ee;

        public static final int com_add_device_register = 0x000037ef;

        public static final int com_add_device_scan_light2 = 0x000037f0;

        public static final int com_add_device_search = 0x000037f1;

        public static final int com_add_device_search_ap = 0x000037f2;

        public static final int com_add_device_search_ap_again = 0x000037f3;

        public static final int com_add_device_select_wifi = 0x000037f4;

        public static final int com_add_device_select_wifi_5g = 0x000037f5;

        public static final int com_add_device_select_wifi_common_set_rounter = 0x000037f6;

        public static final int com_add_device_select_wifi_common_set_rounter_msg = 0x000037f7;

        public static final int com_add_device_select_wifi_not_work_5g = 0x000037f8;

        public static final int com_add_device_tip = 0x000037f9;

        /**
         * com_add_device_tip, tip1, tip2 and tip3 run from 0x37f9 to 0x37fc with nothing in
         * between, so tipN = 0x37f9 + N for N from 1 to 3. Unlike the com_add_4g_device_tip group,
         * no two-digit suffix breaks this run.
         */
        public static final int com_add_device_tip1 = 0x000037fa;

        public static final int com_add_device_tip2 = 0x000037fb;

        public static final int com_add_device_tip3 = 0x000037fc;

        public static final int com_add_device_tip_des = 0x000037fd;

        public static final int com_add_fail_to_reset = 0x000037fe;

        public static final int com_add_failed = 0x000037ff;

        /**
         * Position 405 gives 13931 + 405 = 14336, which is 0x3800. This is the second carry to a
         * new value of the third hex digit after the one at 0x3700, and the step of one still
         * holds across it.
         */
        public static final int com_add_fence = 0x00003800;

        public static final int com_add_lock_guide = 0x00003801;

        public static final int com_add_lock_guide_tip = 0x00003802;

        public static final int com_add_manual = 0x00003803;

        public static final int com_add_meal = 0x00003804;

        public static final int com_add_meal_tip = 0x00003805;

        public static final int com_add_meal_tip2 = 0x00003806;

        public static final int com_add_number_not_find_help_blue = 0x00003807;

        public static final int com_add_number_not_find_slove_way = 0x00003808;

        public static final int com_add_number_not_find_tip = 0x00003809;

        public static final int com_add_nvr_neutral_des = 0x0000380a;

        public static final int com_add_one_eat = 0x0000380b;

        public static final int com_add_perform_task = 0x0000380c;

        public static final int com_add_pet = 0x0000380d;

        public static final int com_add_preset_position = 0x0000380e;

        public static final int com_add_pwd_tip = 0x0000380f;

        public static final int com_add_style = 0x00003810;

        public static final int com_add_to_base_failed_des = 0x00003811;

        public static final int com_add_user = 0x00003812;

        public static final int com_add_wired_device_des = 0x00003813;

        public static final int com_added = 0x00003814;

        public static final int com_admin = 0x00003815;

        public static final int com_adult_heart_rate_desc = 0x00003816;

        public static final int com_adult_respiratory_rate_desc = 0x00003817;

        public static final int com_after_phone = 0x00003818;

        public static final int com_after_sale = 0x00003819;

        public static final int com_age = 0x0000381a;

        /**
         * com_age (0x381a) comes right before com_age2 (0x381b) because the shorter name is a
         * prefix of the longer one. The numbered form of a name therefore sits directly after its
         * base name whenever no other name shares that stem.
         */
        public static final int com_age2 = 0x0000381b;

        public static final int com_agree = 0x0000381c;

        public static final int com_agree_authorization = 0x0000381d;

        public static final int com_agree_pay = 0x0000381e;

        public static final int com_agree_receive_promotional = 0x0000381f;

        public static final int com_ai = 0x00003820;

        public static final int com_ai_search_authorization_failed = 0x00003821;

        public static final int com_ai_summary_authorization = 0x00003822;

        public static final int com_ai_summary_dialog_content = 0x00003823;

        /**
         * Last and highest value, 0x3824, which is 14372. The table has 442 fields running from
         * 13931 to 14372 inclusive, and 14372 - 13931 + 1 = 442, so it has no gaps and no repeated
         * value. A field added after this one would continue the pattern at 0x3825.
         */
        public static final int com_ai_terms_privacy_usage = 0x00003824;
    }
}
