package com.fenrofen.base;

/**
 * Every field in this class is a static final int with a literal initializer, so each one is a
 * compile-time constant. It can serve as an annotation argument or a switch case label, and javac
 * copies the number into every class that reads it. Changing a value here does not change classes
 * already compiled against the old number; they keep using the old one until they are rebuilt.
 */
public final class R2 {

    /**
     * Values run without gaps from 3446 to 3726 in the order the names are listed, which gives 281
     * entries. A value is therefore 3446 plus the entry's position. Inserting or removing a name
     * anywhere but the end shifts every later value by one.
     */
    public static final class drawable {
        /**
         * This is position 0, so its value is the base 3446. The fourth entry,
         * abc_btn_check_material, is 3446 + 3 = 3449.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 3446;
        public static final int abc_action_bar_item_background_material = 3447;
        public static final int abc_btn_borderless_material = 3448;
        public static final int abc_btn_check_material = 3449;
        public static final int abc_btn_check_material_anim = 3450;
        public static final int abc_btn_check_to_on_mtrl_000 = 3451;
        public static final int abc_btn_check_to_on_mtrl_015 = 3452;
        public static final int abc_btn_colored_material = 3453;
        public static final int abc_btn_default_mtrl_shape = 3454;
        public static final int abc_btn_radio_material = 3455;
        public static final int abc_btn_radio_material_anim = 3456;
        public static final int abc_btn_radio_to_on_mtrl_000 = 3457;
        public static final int abc_btn_radio_to_on_mtrl_015 = 3458;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 3459;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 3460;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 3461;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 3462;
        public static final int abc_cab_background_internal_bg = 3463;
        public static final int abc_cab_background_top_material = 3464;
        public static final int abc_cab_background_top_mtrl_alpha = 3465;
        public static final int abc_control_background_material = 3466;
        public static final int abc_dialog_material_background = 3467;
        public static final int abc_dialog_material_background_dark = 3468;
        public static final int abc_dialog_material_background_light = 3469;
        public static final int abc_edit_text_material = 3470;
        public static final int abc_ic_ab_back_material = 3471;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 3472;
        public static final int abc_ic_arrow_drop_right_black_24dp = 3473;
        public static final int abc_ic_clear_material = 3474;
        public static final int abc_ic_clear_mtrl_alpha = 3475;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 3476;
        public static final int abc_ic_go_search_api_material = 3477;
        public static final int abc_ic_go_search_api_mtrl_alpha = 3478;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 3479;
        public static final int abc_ic_menu_cut_mtrl_alpha = 3480;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 3481;
        public static final int abc_ic_menu_overflow_material = 3482;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 3483;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 3484;
        public static final int abc_ic_menu_share_mtrl_alpha = 3485;
        public static final int abc_ic_search_api_material = 3486;
        public static final int abc_ic_search_api_mtrl_alpha = 3487;
        public static final int abc_ic_star_black_16dp = 3488;
        public static final int abc_ic_star_black_36dp = 3489;
        public static final int abc_ic_star_black_48dp = 3490;
        public static final int abc_ic_star_half_black_16dp = 3491;
        public static final int abc_ic_star_half_black_36dp = 3492;
        public static final int abc_ic_star_half_black_48dp = 3493;
        public static final int abc_ic_voice_search_api_material = 3494;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 3495;
        public static final int abc_item_background_holo_dark = 3496;
        public static final int abc_item_background_holo_light = 3497;
        public static final int abc_list_divider_material = 3498;
        public static final int abc_list_divider_mtrl_alpha = 3499;
        public static final int abc_list_focused_holo = 3500;
        public static final int abc_list_longpressed_holo = 3501;
        public static final int abc_list_pressed_holo_dark = 3502;
        public static final int abc_list_pressed_holo_light = 3503;
        public static final int abc_list_selector_background_transition_holo_dark = 3504;
        public static final int abc_list_selector_background_transition_holo_light = 3505;
        public static final int abc_list_selector_disabled_holo_dark = 3506;
        public static final int abc_list_selector_disabled_holo_light = 3507;
        public static final int abc_list_selector_holo_dark = 3508;
        public static final int abc_list_selector_holo_light = 3509;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 3510;
        public static final int abc_popup_background_mtrl_mult = 3511;
        public static final int abc_ratingbar_full_material = 3512;
        public static final int abc_ratingbar_indicator_material = 3513;
        public static final int abc_ratingbar_material = 3514;
        public static final int abc_ratingbar_small_material = 3515;
        public static final int abc_scrubber_control_off_mtrl_alpha = 3516;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 3517;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 3518;
        public static final int abc_scrubber_primary_mtrl_alpha = 3519;
        public static final int abc_scrubber_track_mtrl_alpha = 3520;
        public static final int abc_seekbar_thumb_material = 3521;
        public static final int abc_seekbar_tick_mark_material = 3522;
        public static final int abc_seekbar_track_material = 3523;
        public static final int abc_spinner_mtrl_am_alpha = 3524;
        public static final int abc_spinner_textfield_background_material = 3525;
        public static final int abc_star_black_48dp = 3526;
        public static final int abc_star_half_black_48dp = 3527;
        public static final int abc_switch_thumb_material = 3528;
        public static final int abc_switch_track_mtrl_alpha = 3529;
        public static final int abc_tab_indicator_material = 3530;
        public static final int abc_tab_indicator_mtrl_alpha = 3531;
        public static final int abc_text_cursor_material = 3532;
        public static final int abc_text_select_handle_left_mtrl = 3533;
        public static final int abc_text_select_handle_left_mtrl_dark = 3534;
        public static final int abc_text_select_handle_left_mtrl_light = 3535;
        public static final int abc_text_select_handle_middle_mtrl = 3536;
        public static final int abc_text_select_handle_middle_mtrl_dark = 3537;
        public static final int abc_text_select_handle_middle_mtrl_light = 3538;
        public static final int abc_text_select_handle_right_mtrl = 3539;
        public static final int abc_text_select_handle_right_mtrl_dark = 3540;
        public static final int abc_text_select_handle_right_mtrl_light = 3541;
        public static final int abc_textfield_activated_mtrl_alpha = 3542;
        public static final int abc_textfield_default_mtrl_alpha = 3543;
        public static final int abc_textfield_search_activated_mtrl_alpha = 3544;
        public static final int abc_textfield_search_default_mtrl_alpha = 3545;
        public static final int abc_textfield_search_material = 3546;
        public static final int abc_vector_test = 3547;
        /**
         * Names are ordered by plain character code, not by words. Every abc_ name comes before
         * every add_ name because 'b' sorts before 'd'. The numbering follows that same order, so
         * 3548 comes right after the last abc_ value, 3547.
         */
        public static final int add_4g_insert_card = 3548;
        public static final int add_4g_insert_card_power_plug = 3549;
        public static final int add_config_ap_ipc = 3550;
        public static final int add_config_wifi_battery_camera = 3551;
        public static final int add_config_wifi_bell5c = 3552;
        public static final int add_config_wifi_doorbell = 3553;
        public static final int add_config_wifi_doorbell_2 = 3554;
        public static final int add_config_wifi_flight_camera = 3555;
        public static final int add_config_wifi_ipc = 3556;
        public static final int add_connect_wifi_ap = 3557;
        public static final int add_device_connect_search_device = 3558;
        public static final int add_device_connect_search_device_white = 3559;
        public static final int add_device_loading = 3560;
        public static final int add_device_reset_battery_camera = 3561;
        public static final int add_device_reset_bell5c = 3562;
        public static final int add_device_reset_bulb_camera = 3563;
        public static final int add_device_reset_flight_camera = 3564;
        public static final int add_device_reset_ipc = 3565;
        public static final int add_device_reset_ipc_1 = 3566;
        public static final int add_device_reset_ipc_2 = 3567;
        public static final int add_device_reset_ipc_wired = 3568;
        public static final int add_device_reset_pet_camera2 = 3569;
        public static final int add_device_reset_pet_laser = 3570;
        public static final int add_icon_ipc = 3571;
        public static final int add_img_play = 3572;
        public static final int add_power_on_bulb_camera = 3573;
        public static final int add_power_on_doorbell = 3574;
        public static final int add_power_on_flight_camera = 3575;
        public static final int add_power_on_ipc = 3576;
        public static final int add_power_on_ipc_no_wired = 3577;
        public static final int add_power_on_ipc_wired = 3578;
        public static final int add_power_on_nvr = 3579;
        public static final int add_power_on_pet_camera2 = 3580;
        public static final int add_power_on_pet_laser = 3581;
        public static final int add_search_failed_battery_camera = 3582;
        public static final int add_search_failed_bell5c = 3583;
        public static final int add_search_failed_doorbell = 3584;
        public static final int add_search_failed_flight_camera = 3585;
        public static final int add_search_failed_ipc = 3586;
        public static final int add_wake_4g_camera_power_plug = 3587;
        public static final int add_wake_battery = 3588;
        public static final int add_wired_device_loading_cloud = 3589;
        public static final int add_wired_device_loading_init = 3590;
        public static final int add_wired_device_loading_search = 3591;
        public static final int alarm_message_play = 3592;
        public static final int arenti_add_headview_bg_first = 3593;
        public static final int arenti_add_headview_bg_last = 3594;
        public static final int arenti_btn_cloud_pay = 3595;
        public static final int arenti_btn_cloud_record_type_c = 3596;
        public static final int arenti_check_cloud_record_type = 3597;
        public static final int attention_img = 3598;
        /**
         * This name is used exactly as spelled here. It is a different constant from
         * battery_ico_charging_40_2 (3626), with a different value.
         */
        public static final int attery_ico_charging_40_2 = 3599;
        public static final int avd_hide_password = 3600;
        public static final int avd_show_password = 3601;
        public static final int background_scene_condition_radiobutton = 3602;
        public static final int background_scene_condition_radiobutton_checked = 3603;
        public static final int background_scene_condition_radiobutton_unchecked = 3604;
        public static final int background_scene_condition_radiogroup = 3605;
        public static final int background_tab = 3606;
        public static final int battery_ico_10 = 3607;
        /**
         * Character-code order puts battery_ico_100 (3608) and battery_ico_100_2 (3609) ahead of
         * battery_ico_10_2 (3610). This is because '0' sorts before '_'. A value cannot be
         * predicted from the number in the name.
         */
        public static final int battery_ico_100 = 3608;
        /**
         * The _2 names are separate entries with their own values. battery_ico_10 is 3607 and
         * battery_ico_10_2 is 3610, and neither stands in for the other.
         */
        public static final int battery_ico_100_2 = 3609;
        public static final int battery_ico_10_2 = 3610;
        public static final int battery_ico_20 = 3611;
        public static final int battery_ico_20_2 = 3612;
        public static final int battery_ico_40 = 3613;
        public static final int battery_ico_40_2 = 3614;
        public static final int battery_ico_60 = 3615;
        public static final int battery_ico_60_2 = 3616;
        public static final int battery_ico_80 = 3617;
        public static final int battery_ico_80_2 = 3618;
        public static final int battery_ico_charging_10 = 3619;
        public static final int battery_ico_charging_100 = 3620;
        public static final int battery_ico_charging_100_2 = 3621;
        public static final int battery_ico_charging_10_2 = 3622;
        public static final int battery_ico_charging_20 = 3623;
        public static final int battery_ico_charging_20_2 = 3624;
        public static final int battery_ico_charging_40 = 3625;
        public static final int battery_ico_charging_40_2 = 3626;
        public static final int battery_ico_charging_60 = 3627;
        public static final int battery_ico_charging_60_2 = 3628;
        public static final int battery_ico_charging_80 = 3629;
        public static final int battery_ico_charging_80_2 = 3630;
        public static final int battery_ico_charging_hunt_10 = 3631;
        public static final int battery_ico_charging_hunt_100 = 3632;
        public static final int battery_ico_charging_hunt_20 = 3633;
        public static final int battery_ico_charging_hunt_40 = 3634;
        public static final int battery_ico_charging_hunt_60 = 3635;
        public static final int battery_ico_charging_hunt_80 = 3636;
        public static final int battery_ico_charging_new_10 = 3637;
        public static final int battery_ico_charging_new_100 = 3638;
        public static final int battery_ico_charging_new_20 = 3639;
        public static final int battery_ico_charging_new_40 = 3640;
        public static final int battery_ico_charging_new_60 = 3641;
        public static final int battery_ico_charging_new_80 = 3642;
        public static final int battery_ico_hunt_10 = 3643;
        public static final int battery_ico_hunt_100 = 3644;
        public static final int battery_ico_hunt_20 = 3645;
        public static final int battery_ico_hunt_40 = 3646;
        public static final int battery_ico_hunt_60 = 3647;
        public static final int battery_ico_hunt_80 = 3648;
        public static final int battery_ico_new_10 = 3649;
        public static final int battery_ico_new_100 = 3650;
        public static final int battery_ico_new_20 = 3651;
        public static final int battery_ico_new_40 = 3652;
        public static final int battery_ico_new_60 = 3653;
        public static final int battery_ico_new_80 = 3654;
        public static final int bg_4g_10_devices = 3655;
        public static final int bg_4g_info = 3656;
        public static final int bg_4g_info_invalid = 3657;
        public static final int bg_above_timepicker = 3658;
        public static final int bg_access_cloud_services = 3659;
        public static final int bg_account_head = 3660;
        public static final int bg_account_head_2 = 3661;
        public static final int bg_add_camera_success = 3662;
        public static final int bg_add_device_type = 3663;
        public static final int bg_ai_10_devices = 3664;
        public static final int bg_ai_ex = 3665;
        public static final int bg_ai_ex_guide = 3666;
        public static final int bg_ai_filter_bottom = 3667;
        public static final int bg_ai_filter_one = 3668;
        public static final int bg_ai_filter_top = 3669;
        public static final int bg_ai_upgrade = 3670;
        public static final int bg_alarm_event_n = 3671;
        public static final int bg_alarm_event_p = 3672;
        public static final int bg_baby_blue_white_radius15 = 3673;
        public static final int bg_black_gradual_transparent = 3674;
        public static final int bg_black_gradual_transparent_bottom = 3675;
        public static final int bg_black_gradual_transparent_bottom_control = 3676;
        public static final int bg_black_gradual_transparent_bottom_land = 3677;
        public static final int bg_black_transparent_40_radius_8 = 3678;
        public static final int bg_black_transparent_80_radius_307 = 3679;
        public static final int bg_black_transparent_80_radius_5 = 3680;
        public static final int bg_btn_baby_blue_2_radius3 = 3681;
        public static final int bg_btn_baby_blue_radius2 = 3682;
        public static final int bg_btn_baby_music2_radius10 = 3683;
        public static final int bg_btn_baby_music_radius10 = 3684;
        public static final int bg_btn_baby_orange_radius2 = 3685;
        public static final int bg_btn_baby_purple_radius3 = 3686;
        public static final int bg_btn_baby_radius10 = 3687;
        public static final int bg_btn_baby_radius25 = 3688;
        public static final int bg_btn_baby_red_33_radius10 = 3689;
        public static final int bg_btn_baby_red_radius2 = 3690;
        public static final int bg_btn_bd8b72_radius25 = 3691;
        public static final int bg_btn_black_radius10 = 3692;
        public static final int bg_btn_black_radius2 = 3693;
        public static final int bg_btn_black_tran_radius10 = 3694;
        public static final int bg_btn_black_tran_radius15 = 3695;
        public static final int bg_btn_black_tran_radius20 = 3696;
        public static final int bg_btn_blue_color_top_radius15 = 3697;
        public static final int bg_btn_blue_dark_radius3 = 3698;
        public static final int bg_btn_blue_light_radius10 = 3699;
        public static final int bg_btn_blue_light_radius3 = 3700;
        public static final int bg_btn_blue_pet_radius20 = 3701;
        public static final int bg_btn_blue_radius15 = 3702;
        public static final int bg_btn_blue_radius22 = 3703;
        public static final int bg_btn_blue_radius24 = 3704;
        public static final int bg_btn_blue_radius3 = 3705;
        public static final int bg_btn_blue_radius8 = 3706;
        public static final int bg_btn_check_video = 3707;
        public static final int bg_btn_color_main_translate_radius8 = 3708;
        public static final int bg_btn_custom_right_radius5 = 3709;
        public static final int bg_btn_dark_0f_radius10 = 3710;
        public static final int bg_btn_dark_8_radius12 = 3711;
        public static final int bg_btn_dark_radius10 = 3712;
        public static final int bg_btn_dark_radius16 = 3713;
        public static final int bg_btn_dark_top_radius10 = 3714;
        public static final int bg_btn_delete_radius15 = 3715;
        public static final int bg_btn_ff5e51_color_radius25 = 3716;
        public static final int bg_btn_fff2f2_color_radius25 = 3717;
        public static final int bg_btn_gold_radius10 = 3718;
        public static final int bg_btn_gold_radius15 = 3719;
        public static final int bg_btn_gray2_radius20 = 3720;
        public static final int bg_btn_gray3_radius20 = 3721;
        public static final int bg_btn_gray3_radius20_dark = 3722;
        public static final int bg_btn_gray_ac_radius10 = 3723;
        public static final int bg_btn_gray_color_e8_bottom_radius5 = 3724;
        public static final int bg_btn_gray_color_left_top_radius10 = 3725;
        /**
         * This is the last drawable entry, at position 280: 3446 + 280 = 3726. No value in this
         * class reaches the id range that starts at 11979, so a number alone shows which of the
         * two classes it belongs to.
         */
        public static final int bg_btn_gray_color_radius167 = 3726;
    }

    /**
     * Values run without gaps from 11979 to 12122 in listing order, which gives 144 entries. A
     * value is 11979 plus the entry's position. As in drawable, adding a name anywhere but the end
     * renumbers everything after it. Callers compiled against the old numbers would then point at
     * the wrong entry.
     */
    public static final class id {
        /**
         * updata_progress (11979) and update_progress (11984) are two distinct constants. A lookup
         * with one will not find what was registered under the other.
         */
        public static final int updata_progress = 11979;
        public static final int update = 11980;
        public static final int update_device_text = 11981;
        public static final int update_dot = 11982;
        public static final int update_layout = 11983;
        public static final int update_progress = 11984;
        public static final int update_text = 11985;
        public static final int upload_jni_log = 11986;
        /**
         * Uppercase letters sort before '_' and lowercase letters, so useLogo (11987) comes before
         * user_brower (11988).
         */
        public static final int useLogo = 11987;
        public static final int user_brower = 11988;
        public static final int user_help = 11989;
        public static final int user_information_layout = 11990;
        public static final int user_layout = 11991;
        public static final int user_name = 11992;
        public static final int user_pool_sign_in_view_id = 11993;
        public static final int user_text = 11994;
        /**
         * v1, v2, vContent and vMain all come before v_1 because digits and uppercase letters sort
         * below '_'. That is why v1 is 11995 and v_1 is 11999.
         */
        public static final int v1 = 11995;
        public static final int v2 = 11996;
        public static final int vContent = 11997;
        public static final int vMain = 11998;
        public static final int v_1 = 11999;
        public static final int v_2 = 12000;
        /**
         * The digits in v_50Hz and v_60Hz are part of the names only. The values 12001 and 12002
         * come from position, not from the frequencies.
         */
        public static final int v_50Hz = 12001;
        public static final int v_60Hz = 12002;
        public static final int v_call = 12003;
        public static final int v_center_anchor = 12004;
        public static final int v_close = 12005;
        public static final int v_content = 12006;
        public static final int v_debug_anchor = 12007;
        public static final int v_delete = 12008;
        public static final int v_dismiss = 12009;
        public static final int v_down = 12010;
        public static final int v_download_divider = 12011;
        public static final int v_download_time_split = 12012;
        public static final int v_drag = 12013;
        public static final int v_fitsSystemWindow = 12014;
        public static final int v_get_record_error = 12015;
        public static final int v_guide = 12016;
        public static final int v_hunt_top = 12017;
        public static final int v_intercept_media_tool_click = 12018;
        public static final int v_left = 12019;
        public static final int v_line = 12020;
        public static final int v_mid = 12021;
        public static final int v_mode = 12022;
        public static final int v_nav_bg = 12023;
        public static final int v_no_sd = 12024;
        public static final int v_permission_0 = 12025;
        public static final int v_permission_1 = 12026;
        public static final int v_permission_custom = 12027;
        public static final int v_permission_divider = 12028;
        public static final int v_plan_line = 12029;
        public static final int v_right = 12030;
        public static final int v_select = 12031;
        public static final int v_time = 12032;
        public static final int v_top = 12033;
        public static final int v_tran = 12034;
        public static final int v_type = 12035;
        public static final int v_up = 12036;
        public static final int validity_tv = 12037;
        public static final int value = 12038;
        public static final int verify_edit_text = 12039;
        public static final int version_1 = 12040;
        public static final int version_text = 12041;
        public static final int vertical = 12042;
        public static final int vertical_only = 12043;
        public static final int video_current_time = 12044;
        public static final int video_item = 12045;
        public static final int video_line = 12046;
        public static final int video_play = 12047;
        public static final int video_quality_wrapper_area = 12048;
        public static final int video_view = 12049;
        public static final int videoplayer = 12050;
        public static final int viewBorder = 12051;
        /**
         * viewPager (12052) and view_pager (12060) are different ids. Code that finds a view with
         * one and sets up the other will not see the same view.
         */
        public static final int viewPager = 12052;
        public static final int view_alpha = 12053;
        public static final int view_center = 12054;
        public static final int view_current_select = 12055;
        public static final int view_lock = 12056;
        public static final int view_lock_sd = 12057;
        public static final int view_offset_helper = 12058;
        public static final int view_overlay = 12059;
        /**
         * This is view_pager at 12060. It is distinct from viewPager (12052) and from vp_ names
         * such as vp_play (12092).
         */
        public static final int view_pager = 12060;
        public static final int view_pet = 12061;
        public static final int view_stub_debug = 12062;
        public static final int view_stub_device_list_add_member = 12063;
        public static final int view_stub_device_share = 12064;
        public static final int view_stub_home_list_join_member = 12065;
        public static final int view_transition = 12066;
        public static final int view_tree_disjoint_parent = 12067;
        public static final int view_tree_lifecycle_owner = 12068;
        public static final int view_tree_navigation_event_dispatcher_owner = 12069;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 12070;
        public static final int view_tree_saved_state_registry_owner = 12071;
        public static final int view_tree_view_model_store_owner = 12072;
        /**
         * viewfinderView (12073) and viewfinder_view (12074) sit next to each other but are
         * separate ids. Each must be matched to the one actually assigned.
         */
        public static final int viewfinderView = 12073;
        public static final int viewfinder_view = 12074;
        public static final int viewpump_layout_res = 12075;
        public static final int viewpump_tag_id = 12076;
        public static final int visible = 12077;
        public static final int visible_removing_fragment_view_tag = 12078;
        public static final int voice_max = 12079;
        public static final int voice_min = 12080;
        public static final int voice_name = 12081;
        public static final int voice_time = 12082;
        public static final int voice_time2 = 12083;
        public static final int voice_week = 12084;
        public static final int volume_image_tip = 12085;
        public static final int volume_progressbar = 12086;
        public static final int vp_camera_control = 12087;
        public static final int vp_install_guide = 12088;
        public static final int vp_layout = 12089;
        public static final int vp_pair_control = 12090;
        public static final int vp_pair_play_back = 12091;
        public static final int vp_play = 12092;
        public static final int vp_playback = 12093;
        public static final int vp_single_play = 12094;
        public static final int vs_seek_bar = 12095;
        public static final int vv_sketch = 12096;
        public static final int watch_slot_line = 12097;
        /**
         * web_view (12098) and webview (12099) are separate ids one apart. Using either in place
         * of the other resolves to a different entry.
         */
        public static final int web_view = 12098;
        public static final int webview = 12099;
        public static final int west = 12100;
        public static final int wide = 12101;
        public static final int wifiName = 12102;
        public static final int wifi_name_et = 12103;
        public static final int window_layout = 12104;
        public static final int withText = 12105;
        public static final int withinBounds = 12106;
        public static final int wrap = 12107;
        public static final int wrap_content = 12108;
        public static final int wrap_content_constrained = 12109;
        public static final int wrap_reverse = 12110;
        public static final int wrappedText = 12111;
        public static final int wrapper_controls = 12112;
        public static final int wrapper_reset_rotate = 12113;
        public static final int wrapper_rotate_by_angle = 12114;
        public static final int wrapper_states = 12115;
        public static final int wv_week = 12116;
        public static final int x_left = 12117;
        public static final int x_right = 12118;
        public static final int year = 12119;
        public static final int yearRecyclerView = 12120;
        public static final int year_buy_btn = 12121;
        /**
         * This is the last id entry, at position 143: 11979 + 143 = 12122. Any new name that sorts
         * after it can take 12123 without moving existing values.
         */
        public static final int zero_corner_chip = 12122;
    }
}
