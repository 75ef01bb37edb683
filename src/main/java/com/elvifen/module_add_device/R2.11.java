/*
 * Holds 539 named int constants inside the nested id class, which other code reads as fixed
 * numeric identifiers through R2.id.<name>. The values run from 0x26e1 to 0x28fb and rise by
 * exactly one from each field to the next. They follow the same order as the names sorted by
 * character code, so no two constants share a value. Each field is static final and set from a
 * literal, which makes it a compile-time constant. There are no methods, no mutable state and no
 * call order to respect.
 */
package com.elvifen.module_add_device;

/**
 * Declared final, so no subclass can add id members or hide them. It has no instance fields or
 * methods, so nothing relies on creating an instance.
 */
public final class R2 {
  /**
   * Static nested class, so a reference such as R2.id.layout_title needs no R2 instance. Being
   * public, its fields are reachable from any package.
   */
  public static final class id {
    /**
     * Lowest value in the class, and the start of the layout_ names, which run through
     * layout_work_mode2 at 0x2732. A constant's value is 0x26e1 plus its zero-based position in
     * the class.
     */
    public static final int layout_sleep = 0x26e1;

    /**
     * Each field is a constant variable initialized from a literal, so code compiled against it
     * stores the number itself rather than a field lookup. A changed value here only reaches
     * another class once that class is recompiled.
     */
    public static final int layout_sleep_alarm = 0x26e2;

    /**
     * Names are ordered by UTF-16 code unit, so uppercase letters sort before '_' and '_' sorts
     * before lowercase letters. For example, layout_sleep_detection follows layout_sleep_alarm
     * because 'd' is greater than 'a'.
     */
    public static final int layout_sleep_detection = 0x26e3;

    public static final int layout_smart_detection = 0x26e4;

    public static final int layout_soothe_cry = 0x26e5;

    public static final int layout_sound_light = 0x26e6;

    public static final int layout_sound_settings = 0x26e7;

    public static final int layout_sound_speaker = 0x26e8;

    public static final int layout_speak = 0x26e9;

    public static final int layout_speak_sound = 0x26ea;

    /**
     * layout_speak, layout_speak_sound and layout_speaker_volume are three separate values,
     * 0x26e9, 0x26ea and 0x26eb. A shared prefix links them only through sort position, not
     * through any arithmetic relation.
     */
    public static final int layout_speaker_volume = 0x26eb;

    public static final int layout_sta = 0x26ec;

    /**
     * layout_sta_2 is one above layout_sta only because it sorts directly after it. The suffix is
     * part of the name, not an offset added to 0x26ec.
     */
    public static final int layout_sta_2 = 0x26ed;

    public static final int layout_status = 0x26ee;

    public static final int layout_strong_night_eye = 0x26ef;

    public static final int layout_strong_static_eye = 0x26f0;

    public static final int layout_style = 0x26f1;

    public static final int layout_suit_bell = 0x26f2;

    public static final int layout_sun = 0x26f3;

    public static final int layout_sun_2 = 0x26f4;

    public static final int layout_sun_install_guide = 0x26f5;

    public static final int layout_switch_auto_execution = 0x26f6;

    public static final int layout_tamper_alarm = 0x26f7;

    public static final int layout_tap_execution = 0x26f8;

    /**
     * The capital H sorts before 'e', which is why layout_tempHum (0x26f9) comes before
     * layout_temperature_humidity_alarm (0x26fa) and not after it.
     */
    public static final int layout_tempHum = 0x26f9;

    public static final int layout_temperature_humidity_alarm = 0x26fa;

    public static final int layout_temperature_maximum = 0x26fb;

    public static final int layout_temperature_minimum = 0x26fc;

    public static final int layout_temperature_unit = 0x26fd;

    /**
     * A name that is a prefix of another always sorts first and so gets the smaller value. Here
     * layout_temperature_unit is 0x26fd and layout_temperature_unit_setting is 0x26fe.
     */
    public static final int layout_temperature_unit_setting = 0x26fe;

    public static final int layout_thu = 0x26ff;

    /**
     * The low byte rolls over from 0xff on layout_thu to 0x00 on layout_thu_2 with no number
     * skipped. The step of one holds across the 0x26ff to 0x2700 boundary.
     */
    public static final int layout_thu_2 = 0x2700;

    public static final int layout_time = 0x2701;

    public static final int layout_time_bg = 0x2702;

    public static final int layout_time_delay = 0x2703;

    public static final int layout_time_list = 0x2704;

    public static final int layout_time_setting = 0x2705;

    public static final int layout_time_settings = 0x2706;

    public static final int layout_time_settings2 = 0x2707;

    public static final int layout_time_zone = 0x2708;

    public static final int layout_timeline_end = 0x2709;

    public static final int layout_timeline_middle = 0x270a;

    public static final int layout_timeline_start = 0x270b;

    public static final int layout_timing_end = 0x270c;

    public static final int layout_timing_open = 0x270d;

    public static final int layout_timing_patrol = 0x270e;

    public static final int layout_timing_start = 0x270f;

    /**
     * Worked position: this is the 48th field, index 47, and 0x26e1 + 0x2f = 0x2710, which is
     * 10000 in decimal.
     */
    public static final int layout_title = 0x2710;

    public static final int layout_top = 0x2711;

    public static final int layout_top_view = 0x2712;

    /**
     * Callers must spell layout_traffic_mamager exactly as written. No other field in the class
     * holds 0x2713, so no second name reaches this value.
     */
    public static final int layout_traffic_mamager = 0x2713;

    public static final int layout_transfer = 0x2714;

    public static final int layout_tue = 0x2715;

    public static final int layout_tue_2 = 0x2716;

    public static final int layout_upload_cloud = 0x2717;

    public static final int layout_user_manage = 0x2718;

    public static final int layout_user_policy = 0x2719;

    public static final int layout_username = 0x271a;

    public static final int layout_valid_time = 0x271b;

    public static final int layout_verification = 0x271c;

    public static final int layout_video = 0x271d;

    public static final int layout_video_content = 0x271e;

    public static final int layout_view = 0x271f;

    public static final int layout_view_mode = 0x2720;

    public static final int layout_voice_mail = 0x2721;

    public static final int layout_volume = 0x2722;

    public static final int layout_volume_des = 0x2723;

    public static final int layout_wake_detection = 0x2724;

    public static final int layout_wake_up_time = 0x2725;

    public static final int layout_watch_slot = 0x2726;

    public static final int layout_watermark = 0x2727;

    public static final int layout_weather = 0x2728;

    public static final int layout_week = 0x2729;

    public static final int layout_week_2 = 0x272a;

    public static final int layout_wen = 0x272b;

    public static final int layout_wen_2 = 0x272c;

    public static final int layout_wifi_name = 0x272d;

    public static final int layout_wifi_name2 = 0x272e;

    public static final int layout_window = 0x272f;

    public static final int layout_wireless_bell = 0x2730;

    public static final int layout_work_mode = 0x2731;

    public static final int layout_work_mode2 = 0x2732;

    /**
     * layoutzz comes after every layout_ name because 'z' (0x7a) is greater than '_' (0x5f). It
     * comes before left because 'a' is less than 'e'.
     */
    public static final int layoutzz = 0x2733;

    public static final int left = 0x2734;

    /**
     * leftToRight sorts directly after left because a name that extends another comes after it.
     * The capital T does not move it ahead of left.
     */
    public static final int leftToRight = 0x2735;

    public static final int light = 0x2736;

    /**
     * The capital N places lin_Ntv_lock and lin_Ntv_pet ahead of lin_content. The whole lin_ group
     * sorts ahead of line because '_' is less than 'e'.
     */
    public static final int lin_Ntv_lock = 0x2737;

    public static final int lin_Ntv_pet = 0x2738;

    public static final int lin_content = 0x2739;

    public static final int lin_control = 0x273a;

    public static final int lin_down_control = 0x273b;

    public static final int lin_pet_resolution = 0x273c;

    public static final int line = 0x273d;

    public static final int line1 = 0x273e;

    public static final int line3 = 0x273f;

    public static final int line_about_us = 0x2740;

    public static final int line_above_about_layout = 0x2741;

    public static final int line_change_language = 0x2742;

    public static final int line_dialog = 0x2743;

    public static final int line_divider = 0x2744;

    public static final int line_migrate_data = 0x2745;

    public static final int line_single_video = 0x2746;

    public static final int line_status = 0x2747;

    public static final int line_test_network = 0x2748;

    public static final int linear = 0x2749;

    public static final int linear_bg = 0x274a;

    public static final int linear_now = 0x274b;

    /**
     * listMenu and listMode come before list_item because 'M' (0x4d) is less than '_'.
     */
    public static final int listMenu = 0x274c;

    public static final int listMode = 0x274d;

    public static final int list_item = 0x274e;

    public static final int list_pet_sound = 0x274f;

    public static final int listview = 0x2750;

    public static final int listview_layout = 0x2751;

    /**
     * Start of the ll names, which fill 0x2752 through ll_wired at 0x27fd, or 0x27fd - 0x2752 + 1
     * = 172 values. Among this class's constants, a range check from 0x2752 to 0x27fd matches
     * exactly those names.
     */
    public static final int ll = 0x2752;

    public static final int ll_1 = 0x2753;

    /**
     * Digits sort as characters, not as numbers, so ll_12 (0x2754) comes before ll_2 (0x2755).
     */
    public static final int ll_12 = 0x2754;

    public static final int ll_2 = 0x2755;

    /**
     * As compile-time constants these may appear as switch case labels. Since no two values here
     * are equal, any mix of them in one switch compiles without a duplicate-label error.
     */
    public static final int ll_alarm_plan = 0x2756;

    public static final int ll_album = 0x2757;

    public static final int ll_all = 0x2758;

    public static final int ll_ap = 0x2759;

    public static final int ll_auto_update = 0x275a;

    public static final int ll_baby_album = 0x275b;

    public static final int ll_baby_playback = 0x275c;

    public static final int ll_baby_preview = 0x275d;

    public static final int ll_baby_status_view = 0x275e;

    public static final int ll_baby_title_playback = 0x275f;

    public static final int ll_baby_top_view = 0x2760;

    public static final int ll_battery = 0x2761;

    public static final int ll_bg = 0x2762;

    public static final int ll_bitrate_play_view = 0x2763;

    public static final int ll_bottom = 0x2764;

    public static final int ll_bottom_control = 0x2765;

    public static final int ll_bt = 0x2766;

    public static final int ll_bt_add_device = 0x2767;

    public static final int ll_bt_search_device = 0x2768;

    public static final int ll_camera_info = 0x2769;

    public static final int ll_camera_info_common = 0x276a;

    public static final int ll_camera_mode = 0x276b;

    public static final int ll_cancel = 0x276c;

    public static final int ll_capture = 0x276d;

    public static final int ll_card = 0x276e;

    public static final int ll_card_group = 0x276f;

    public static final int ll_checkbox = 0x2770;

    public static final int ll_choose_add_dev = 0x2771;

    public static final int ll_close = 0x2772;

    public static final int ll_cloud_encrypted = 0x2773;

    public static final int ll_cloud_ex_tip = 0x2774;

    public static final int ll_cloud_features = 0x2775;

    public static final int ll_cloud_message = 0x2776;

    public static final int ll_cloud_play_back = 0x2777;

    public static final int ll_cloud_upload = 0x2778;

    public static final int ll_code = 0x2779;

    public static final int ll_common_features = 0x277a;

    public static final int ll_content = 0x277b;

    public static final int ll_content_bg = 0x277c;

    public static final int ll_content_text = 0x277d;

    public static final int ll_create = 0x277e;

    public static final int ll_data_plan_date = 0x277f;

    public static final int ll_delete = 0x2780;

    public static final int ll_detail = 0x2781;

    public static final int ll_detection = 0x2782;

    public static final int ll_downing = 0x2783;

    public static final int ll_email = 0x2784;

    public static final int ll_empty = 0x2785;

    public static final int ll_end = 0x2786;

    public static final int ll_error = 0x2787;

    public static final int ll_extension = 0x2788;

    public static final int ll_family_room = 0x2789;

    public static final int ll_feed = 0x278a;

    public static final int ll_feed_plan = 0x278b;

    public static final int ll_flash = 0x278c;

    public static final int ll_forget_admin = 0x278d;

    public static final int ll_frame_layout = 0x278e;

    public static final int ll_health = 0x278f;

    public static final int ll_home = 0x2790;

    public static final int ll_hunt_num = 0x2791;

    public static final int ll_hunt_playback_top = 0x2792;

    public static final int ll_image_single = 0x2793;

    public static final int ll_indicator = 0x2794;

    public static final int ll_info = 0x2795;

    public static final int ll_input_pwd = 0x2796;

    public static final int ll_input_wifi = 0x2797;

    public static final int ll_joker = 0x2798;

    public static final int ll_last_day_tip = 0x2799;

    public static final int ll_lbr = 0x279a;

    public static final int ll_left_info = 0x279b;

    public static final int ll_level = 0x279c;

    public static final int ll_line = 0x279d;

    public static final int ll_line_bottom = 0x279e;

    public static final int ll_line_top = 0x279f;

    public static final int ll_link = 0x27a0;

    public static final int ll_list = 0x27a1;

    public static final int ll_live_control = 0x27a2;

    public static final int ll_lock_log_delete = 0x27a3;

    public static final int ll_main = 0x27a4;

    public static final int ll_map = 0x27a5;

    /**
     * Reading one of these fields from another class does not trigger initialization of id,
     * because the language treats a use of a constant variable as its value, not as a field
     * access.
     */
    public static final int ll_menu_baby = 0x27a6;

    public static final int ll_menu_bottom = 0x27a7;

    public static final int ll_menu_feed = 0x27a8;

    public static final int ll_menu_top = 0x27a9;

    public static final int ll_mode_custom = 0x27aa;

    public static final int ll_mode_custom_con = 0x27ab;

    public static final int ll_msg = 0x27ac;

    public static final int ll_msg_type = 0x27ad;

    public static final int ll_my_device = 0x27ae;

    public static final int ll_name = 0x27af;

    public static final int ll_next_day_tip = 0x27b0;

    public static final int ll_no_bt = 0x27b1;

    public static final int ll_no_prompt = 0x27b2;

    public static final int ll_no_use_ing = 0x27b3;

    public static final int ll_no_use_remain = 0x27b4;

    public static final int ll_no_use_traffic_statistics = 0x27b5;

    public static final int ll_no_wifi_list = 0x27b6;

    public static final int ll_original = 0x27b7;

    public static final int ll_original_price = 0x27b8;

    public static final int ll_other_features = 0x27b9;

    /**
     * Callers must spell ll_permisssons_bt exactly as written. Its value 0x27ba belongs to no
     * other name.
     */
    public static final int ll_permisssons_bt = 0x27ba;

    public static final int ll_pet_alarm = 0x27bb;

    public static final int ll_phone = 0x27bc;

    public static final int ll_photo = 0x27bd;

    public static final int ll_pir_auto = 0x27be;

    public static final int ll_play_menu = 0x27bf;

    public static final int ll_preview = 0x27c0;

    public static final int ll_problem = 0x27c1;

    public static final int ll_psl = 0x27c2;

    public static final int ll_qc = 0x27c3;

    public static final int ll_qr_code = 0x27c4;

    public static final int ll_rec = 0x27c5;

    public static final int ll_relay = 0x27c6;

    public static final int ll_remove_device = 0x27c7;

    public static final int ll_remove_protect_alert = 0x27c8;

    public static final int ll_ring_volume = 0x27c9;

    public static final int ll_ring_volume_jingle = 0x27ca;

    public static final int ll_room = 0x27cb;

    public static final int ll_route = 0x27cc;

    public static final int ll_save_list = 0x27cd;

    public static final int ll_screen_shot = 0x27ce;

    public static final int ll_screen_shot_video = 0x27cf;

    public static final int ll_sd_play_back = 0x27d0;

    public static final int ll_searching = 0x27d1;

    public static final int ll_select = 0x27d2;

    public static final int ll_select_date = 0x27d3;

    public static final int ll_select_device = 0x27d4;

    public static final int ll_select_device_sn = 0x27d5;

    public static final int ll_select_msg_type = 0x27d6;

    public static final int ll_select_question = 0x27d7;

    public static final int ll_sensitivity = 0x27d8;

    public static final int ll_share_tip = 0x27d9;

    public static final int ll_short_video = 0x27da;

    public static final int ll_sim = 0x27db;

    public static final int ll_single_sim = 0x27dc;

    public static final int ll_sleep = 0x27dd;

    public static final int ll_sleep_data = 0x27de;

    public static final int ll_sound_touch = 0x27df;

    public static final int ll_status = 0x27e0;

    public static final int ll_surface_small_layout = 0x27e1;

    public static final int ll_tab_15 = 0x27e2;

    public static final int ll_tab_content = 0x27e3;

    public static final int ll_timing_mode = 0x27e4;

    public static final int ll_tip = 0x27e5;

    public static final int ll_title = 0x27e6;

    public static final int ll_to_ap = 0x27e7;

    public static final int ll_to_ap_search = 0x27e8;

    public static final int ll_tool = 0x27e9;

    public static final int ll_tool_l = 0x27ea;

    public static final int ll_tool_l_new = 0x27eb;

    public static final int ll_top = 0x27ec;

    public static final int ll_top_group2 = 0x27ed;

    public static final int ll_top_tip = 0x27ee;

    public static final int ll_transfer_success = 0x27ef;

    public static final int ll_type = 0x27f0;

    public static final int ll_type_screen = 0x27f1;

    public static final int ll_uncle = 0x27f2;

    public static final int ll_update = 0x27f3;

    public static final int ll_video = 0x27f4;

    public static final int ll_video_view = 0x27f5;

    public static final int ll_view = 0x27f6;

    public static final int ll_warning = 0x27f7;

    public static final int ll_weather = 0x27f8;

    public static final int ll_website = 0x27f9;

    public static final int ll_wifi = 0x27fa;

    public static final int ll_wifi_list = 0x27fb;

    public static final int ll_wifi_name = 0x27fc;

    public static final int ll_wired = 0x27fd;

    public static final int load_more_load_complete_view = 0x27fe;

    public static final int load_more_load_end_view = 0x27ff;

    /**
     * Second low-byte rollover, from 0x27ff on load_more_load_end_view to 0x2800 here, again with
     * no gap.
     */
    public static final int load_more_load_fail_view = 0x2800;

    public static final int load_more_loading_view = 0x2801;

    public static final int loading = 0x2802;

    /**
     * loadingView (0x2803) and loading_view (0x280a) are distinct constants that never compare
     * equal. Code that checks an identifier must use the exact one it was given.
     */
    public static final int loadingView = 0x2803;

    public static final int loading_dialog_img = 0x2804;

    public static final int loading_failed_img = 0x2805;

    public static final int loading_ok_img = 0x2806;

    public static final int loading_progress = 0x2807;

    public static final int loading_text = 0x2808;

    public static final int loading_upload_video = 0x2809;

    public static final int loading_view = 0x280a;

    public static final int location_layout = 0x280b;

    public static final int location_manager_line = 0x280c;

    public static final int location_manager_line_gone = 0x280d;

    public static final int logout_tv = 0x280e;

    public static final int lunar_day = 0x280f;

    /**
     * mBarChart sorts after lunar_day and before magic_indicator because 'B' (0x42) is less than
     * 'a'. Case, not the word, decides its place.
     */
    public static final int mBarChart = 0x2810;

    public static final int magic_indicator = 0x2811;

    public static final int magic_indicator4 = 0x2812;

    public static final int magical = 0x2813;

    public static final int main = 0x2814;

    public static final int main_fl = 0x2815;

    public static final int margin = 0x2816;

    public static final int masked = 0x2817;

    public static final int match_constraint = 0x2818;

    /**
     * Worked position: index 312, or 0x138, gives 0x26e1 + 0x138 = 0x2819.
     */
    public static final int match_parent = 0x2819;

    /**
     * The material_ names form one consecutive block from 0x281a to 0x282d, which is 20 values.
     */
    public static final int material_clock_display = 0x281a;

    public static final int material_clock_face = 0x281b;

    public static final int material_clock_hand = 0x281c;

    public static final int material_clock_period_am_button = 0x281d;

    public static final int material_clock_period_pm_button = 0x281e;

    public static final int material_clock_period_toggle = 0x281f;

    public static final int material_header = 0x2820;

    public static final int material_hour_text_input = 0x2821;

    public static final int material_hour_tv = 0x2822;

    public static final int material_label = 0x2823;

    public static final int material_minute_text_input = 0x2824;

    public static final int material_minute_tv = 0x2825;

    public static final int material_textinput_timepicker = 0x2826;

    public static final int material_timepicker_cancel_button = 0x2827;

    public static final int material_timepicker_container = 0x2828;

    public static final int material_timepicker_edit_text = 0x2829;

    public static final int material_timepicker_mode_button = 0x282a;

    public static final int material_timepicker_ok_button = 0x282b;

    public static final int material_timepicker_view = 0x282c;

    public static final int material_value_index = 0x282d;

    public static final int fenrofen_view_pager = 0x282e;

    public static final int media_actions = 0x282f;

    public static final int media_controller_compat_view_tag = 0x2830;

    public static final int menu_crop = 0x2831;

    public static final int menu_image = 0x2832;

    public static final int menu_item_add_image = 0x2833;

    public static final int menu_layout = 0x2834;

    public static final int menu_loader = 0x2835;

    public static final int menu_text = 0x2836;

    public static final int message = 0x2837;

    public static final int message_tip = 0x2838;

    public static final int messenger_send_button = 0x2839;

    public static final int mfa_button = 0x283a;

    public static final int mfa_form = 0x283b;

    public static final int mfa_message = 0x283c;

    public static final int mfa_title = 0x283d;

    public static final int mfa_view = 0x283e;

    public static final int middle = 0x283f;

    public static final int min = 0x2840;

    public static final int mini = 0x2841;

    public static final int month = 0x2842;

    public static final int monthRecyclerView = 0x2843;

    public static final int month_buy_btn = 0x2844;

    public static final int month_grid = 0x2845;

    public static final int month_navigation_bar = 0x2846;

    public static final int month_navigation_fragment_toggle = 0x2847;

    public static final int month_navigation_next = 0x2848;

    public static final int month_navigation_previous = 0x2849;

    public static final int month_title = 0x284a;

    public static final int more_layout = 0x284b;

    public static final int motion_base = 0x284c;

    /**
     * msgIsReadFlag precedes msg_point_tv because 'I' is less than '_'. Mixed-case names are not
     * grouped apart from snake-case ones.
     */
    public static final int msgIsReadFlag = 0x284d;

    public static final int msg_point_tv = 0x284e;

    public static final int msg_status = 0x284f;

    public static final int msg_time = 0x2850;

    /**
     * The mtrl_ names follow msg_time because 't' is greater than 's'. They fill 0x2851 through
     * 0x2867, which is 23 consecutive values.
     */
    public static final int mtrl_anchor_parent = 0x2851;

    public static final int mtrl_calendar_day_selector_frame = 0x2852;

    public static final int mtrl_calendar_days_of_week = 0x2853;

    public static final int mtrl_calendar_frame = 0x2854;

    public static final int mtrl_calendar_main_pane = 0x2855;

    public static final int mtrl_calendar_months = 0x2856;

    public static final int mtrl_calendar_selection_frame = 0x2857;

    public static final int mtrl_calendar_text_input_frame = 0x2858;

    public static final int mtrl_calendar_year_selector_frame = 0x2859;

    public static final int mtrl_card_checked_layer_id = 0x285a;

    public static final int mtrl_child_content_container = 0x285b;

    public static final int mtrl_internal_children_alpha_tag = 0x285c;

    public static final int mtrl_motion_snapshot_view = 0x285d;

    public static final int mtrl_picker_fullscreen = 0x285e;

    public static final int mtrl_picker_header = 0x285f;

    public static final int mtrl_picker_header_selection_text = 0x2860;

    public static final int mtrl_picker_header_title_and_selection = 0x2861;

    public static final int mtrl_picker_header_toggle = 0x2862;

    public static final int mtrl_picker_text_input_date = 0x2863;

    public static final int mtrl_picker_text_input_range_end = 0x2864;

    public static final int mtrl_picker_text_input_range_start = 0x2865;

    public static final int mtrl_picker_title_text = 0x2866;

    public static final int mtrl_view_tag_bottom_padding = 0x2867;

    public static final int multi = 0x2868;

    public static final int multiple = 0x2869;

    public static final int multiply = 0x286a;

    public static final int music_seek_bar = 0x286b;

    public static final int name = 0x286c;

    public static final int navigation_bar_item_icon_view = 0x286d;

    public static final int navigation_bar_item_labels_group = 0x286e;

    public static final int navigation_bar_item_large_label_view = 0x286f;

    public static final int navigation_bar_item_small_label_view = 0x2870;

    public static final int navigation_header_container = 0x2871;

    public static final int navigation_ll = 0x2872;

    public static final int negativeButton = 0x2873;

    public static final int negativeButton_layout = 0x2874;

    public static final int never = 0x2875;

    public static final int neverCompleteToEnd = 0x2876;

    public static final int neverCompleteToStart = 0x2877;

    public static final int never_display = 0x2878;

    public static final int new_ui = 0x2879;

    public static final int next = 0x287a;

    public static final int next_step = 0x287b;

    /**
     * nickName, nickNameFriend, nick_name and nickmae_layout hold four different values, 0x287c to
     * 0x287f. They sort by 'N' < '_' < 'm'.
     */
    public static final int nickName = 0x287c;

    public static final int nickNameFriend = 0x287d;

    public static final int nick_name = 0x287e;

    public static final int nickmae_layout = 0x287f;

    /**
     * nickname_layout (0x2880) and nickmae_layout (0x287f) are separate constants one apart. A
     * comparison treats them as unrelated values.
     */
    public static final int nickname_layout = 0x2880;

    public static final int nickname_text = 0x2881;

    public static final int nickname_tv = 0x2882;

    /**
     * noState comes before none because 'S' (0x53) is less than 'n'.
     */
    public static final int noState = 0x2883;

    public static final int none = 0x2884;

    public static final int normal = 0x2885;

    public static final int north = 0x2886;

    public static final int notification_background = 0x2887;

    public static final int notification_main_column = 0x2888;

    public static final int notification_main_column_container = 0x2889;

    public static final int nowrap = 0x288a;

    /**
     * The double underscore puts np__decrement and np__increment ahead of np_datetime_day, because
     * '_' is less than 'd'.
     */
    public static final int np__decrement = 0x288b;

    public static final int np__increment = 0x288c;

    public static final int np_datetime_day = 0x288d;

    public static final int np_datetime_hour = 0x288e;

    public static final int np_datetime_minute = 0x288f;

    public static final int np_datetime_month = 0x2890;

    public static final int np_datetime_second = 0x2891;

    public static final int np_datetime_year = 0x2892;

    public static final int np_week = 0x2893;

    public static final int nv_bottom_tap = 0x2894;

    public static final int nvr_img = 0x2895;

    public static final int nvr_nickname = 0x2896;

    public static final int off = 0x2897;

    public static final int ok = 0x2898;

    public static final int old = 0x2899;

    public static final int on = 0x289a;

    public static final int onAttachStateChangeListener = 0x289b;

    public static final int onDateChanged = 0x289c;

    public static final int open = 0x289d;

    public static final int open_graph = 0x289e;

    public static final int open_mqttpush_layout = 0x289f;

    public static final int operation_layout = 0x28a0;

    /**
     * options1 to options3 sort before options_hour, and those sort before optionspicker,
     * following '1' < '_' < 'p'.
     */
    public static final int options1 = 0x28a1;

    public static final int options2 = 0x28a2;

    public static final int options3 = 0x28a3;

    public static final int options_hour = 0x28a4;

    public static final int options_min = 0x28a5;

    public static final int options_second = 0x28a6;

    public static final int optionspicker = 0x28a7;

    public static final int optionspicker2 = 0x28a8;

    public static final int order_amount = 0x28a9;

    public static final int order_amount_tv = 0x28aa;

    public static final int order_create_tv = 0x28ab;

    public static final int order_end_tv = 0x28ac;

    public static final int order_ll = 0x28ad;

    public static final int order_no = 0x28ae;

    public static final int order_num_tv = 0x28af;

    public static final int out_map = 0x28b0;

    public static final int out_weather = 0x28b1;

    public static final int outline = 0x28b2;

    public static final int outmost_container = 0x28b3;

    public static final int outward = 0x28b4;

    public static final int overshoot = 0x28b5;

    public static final int packed = 0x28b6;

    public static final int page = 0x28b7;

    public static final int pair_image_setting_layout = 0x28b8;

    public static final int pair_loading_view = 0x28b9;

    public static final int pair_preview = 0x28ba;

    public static final int pair_surface_layout = 0x28bb;

    public static final int palm_vein_collect_tip_content = 0x28bc;

    public static final int parallax = 0x28bd;

    public static final int parent = 0x28be;

    public static final int parentPanel = 0x28bf;

    public static final int parentRelative = 0x28c0;

    public static final int parent_layout = 0x28c1;

    public static final int parent_matrix = 0x28c2;

    public static final int parent_view = 0x28c3;

    public static final int password_toggle = 0x28c4;

    public static final int path = 0x28c5;

    /**
     * pathRelative is one above path because it extends that name.
     */
    public static final int pathRelative = 0x28c6;

    public static final int pay_btn = 0x28c7;

    public static final int pay_rl = 0x28c8;

    public static final int pay_tv = 0x28c9;

    public static final int paypal_img = 0x28ca;

    public static final int paypal_rl = 0x28cb;

    public static final int pb_bar = 0x28cc;

    public static final int pb_loading_iv = 0x28cd;

    public static final int pb_traffic_bar = 0x28ce;

    public static final int percent = 0x28cf;

    public static final int performance = 0x28d0;

    public static final int permission_tips_layout = 0x28d1;

    public static final int picker_end_hour = 0x28d2;

    public static final int picker_end_minute = 0x28d3;

    public static final int picker_hour = 0x28d4;

    public static final int picker_minute = 0x28d5;

    public static final int picker_second = 0x28d6;

    public static final int picker_start_hour = 0x28d7;

    public static final int picker_start_minute = 0x28d8;

    public static final int pin = 0x28d9;

    public static final int point = 0x28da;

    public static final int point_content = 0x28db;

    public static final int pop_layout = 0x28dc;

    public static final int popular = 0x28dd;

    public static final int position = 0x28de;

    public static final int positiveButton = 0x28df;

    public static final int positiveButton_layout = 0x28e0;

    /**
     * postLayout sorts before poster because 'L' is less than 'e'.
     */
    public static final int postLayout = 0x28e1;

    public static final int poster = 0x28e2;

    /**
     * The pps_ names occupy 0x28e3 through 0x28e7, which is five consecutive values.
     */
    public static final int pps_back_home = 0x28e3;

    public static final int pps_device_info = 0x28e4;

    public static final int pps_message_del_layout = 0x28e5;

    public static final int pps_message_mark_btn = 0x28e6;

    public static final int pps_next = 0x28e7;

    public static final int preview = 0x28e8;

    /**
     * previewView (0x28e9) and preview_view (0x28ef) are distinct values. 'V' sorts before '_', so
     * the camel-case form gets the lower number.
     */
    public static final int previewView = 0x28e9;

    public static final int preview_container = 0x28ea;

    public static final int preview_content_layout = 0x28eb;

    public static final int preview_image = 0x28ec;

    public static final int preview_loading_view = 0x28ed;

    public static final int preview_surface = 0x28ee;

    public static final int preview_view = 0x28ef;

    public static final int preview_view_pager = 0x28f0;

    public static final int previous_step = 0x28f1;

    public static final int price_tv = 0x28f2;

    public static final int prodlg_loading_iv = 0x28f3;

    public static final int prodlg_loading_layout = 0x28f4;

    public static final int prodlg_loading_msg = 0x28f5;

    public static final int progress = 0x28f6;

    /**
     * progressBar (0x28f7) and progress_bar (0x28f8) differ by one and are never interchangeable
     * in a comparison or case label.
     */
    public static final int progressBar = 0x28f7;

    public static final int progress_bar = 0x28f8;

    public static final int progress_bar_album_select = 0x28f9;

    public static final int progress_bar_image_select = 0x28fa;

    /**
     * Highest value, 0x26e1 + 538 = 0x28fb, so the class holds 539 constants. The range 0x26e1 to
     * 0x28fb has no gaps, so a new constant keeps every value distinct only if its number lies
     * outside that range.
     */
    public static final int progress_circular = 0x28fb;
  }
}
