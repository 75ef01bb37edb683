package com.fenrofen.base;

/**
 * Every member is a static final int set from a literal, so each one is a compile-time constant.
 * Java copies its value into every class that reads it. Changing a number here has no effect on
 * already-compiled callers until they are rebuilt too. Being constants also lets these names
 * appear in switch case labels and annotation values, which a plain static field could not.
 */
public final class R2 {
    /**
     * Holds 83 values that run from 8202 to 8284 in steps of one, with no gaps and no repeats.
     * Check: 8284 - 8202 + 1 = 83. The run stays well below the other two groups in this file, so
     * a value from here never equals one from layout or integer.
     */
    public static final class id {
        /**
         * Entries are ordered by plain character-code comparison of their names, not by dictionary
         * order. All names starting with an uppercase letter come first because 'A' to 'Z' sort
         * before 'a' to 'z'. So STROKE (8216) precedes Scale (8217): the second characters are 'T'
         * (84) and 'c' (99).
         */
        public static final int BOTTOM_END = 8202;
        public static final int BOTTOM_START = 8203;
        public static final int BaseQuickAdapter_databinding_support = 8204;
        public static final int BaseQuickAdapter_dragging_support = 8205;
        public static final int BaseQuickAdapter_swiping_support = 8206;
        public static final int BaseQuickAdapter_viewholder_support = 8207;
        public static final int FILL = 8208;
        public static final int FixedBehind = 8209;
        public static final int FixedFront = 8210;
        public static final int MatchLayout = 8211;
        public static final int NO_DEBUG = 8212;
        public static final int SHOW_ALL = 8213;
        public static final int SHOW_PATH = 8214;
        public static final int SHOW_PROGRESS = 8215;
        public static final int STROKE = 8216;
        public static final int Scale = 8217;
        public static final int TOP_END = 8218;
        public static final int TOP_START = 8219;
        public static final int Translate = 8220;
        public static final int about_layout = 8221;
        public static final int about_rl = 8222;
        public static final int about_text = 8223;
        public static final int accelerate = 8224;
        public static final int accessibility_action_clickable_span = 8225;
        /**
         * The numeric suffixes are ordered as text, not as numbers. After _1 (8227) come _10
         * through _19 (8228 to 8237), and only then _2 (8238). Code that computes an action id as
         * 8226 + n is right only for n = 0 and n = 1. For example, 8226 + 2 gives 8228, which is
         * _10. Look each one up by name instead.
         */
        public static final int accessibility_custom_action_0 = 8226;
        public static final int accessibility_custom_action_1 = 8227;
        public static final int accessibility_custom_action_10 = 8228;
        public static final int accessibility_custom_action_11 = 8229;
        public static final int accessibility_custom_action_12 = 8230;
        public static final int accessibility_custom_action_13 = 8231;
        public static final int accessibility_custom_action_14 = 8232;
        public static final int accessibility_custom_action_15 = 8233;
        public static final int accessibility_custom_action_16 = 8234;
        public static final int accessibility_custom_action_17 = 8235;
        public static final int accessibility_custom_action_18 = 8236;
        public static final int accessibility_custom_action_19 = 8237;
        /**
         * _2 sits eleven places after _1 because the ten two-digit names _10 to _19 sort between
         * them. Likewise _3 (8249) follows _20 through _29, and _4 (8252) follows _30 and _31.
         */
        public static final int accessibility_custom_action_2 = 8238;
        public static final int accessibility_custom_action_20 = 8239;
        public static final int accessibility_custom_action_21 = 8240;
        public static final int accessibility_custom_action_22 = 8241;
        public static final int accessibility_custom_action_23 = 8242;
        public static final int accessibility_custom_action_24 = 8243;
        public static final int accessibility_custom_action_25 = 8244;
        public static final int accessibility_custom_action_26 = 8245;
        public static final int accessibility_custom_action_27 = 8246;
        public static final int accessibility_custom_action_28 = 8247;
        public static final int accessibility_custom_action_29 = 8248;
        public static final int accessibility_custom_action_3 = 8249;
        public static final int accessibility_custom_action_30 = 8250;
        public static final int accessibility_custom_action_31 = 8251;
        public static final int accessibility_custom_action_4 = 8252;
        public static final int accessibility_custom_action_5 = 8253;
        public static final int accessibility_custom_action_6 = 8254;
        public static final int accessibility_custom_action_7 = 8255;
        public static final int accessibility_custom_action_8 = 8256;
        public static final int accessibility_custom_action_9 = 8257;
        /**
         * accountNumFriend (8258) precedes accountNum_delete (8259) because 'F' (70) sorts before
         * '_' (95). account_name_tv (8261) comes after accountNum_input (8260) because 'N' (78) is
         * also below '_'. Any new name placed here has to follow the same character-code order to
         * keep the run consistent.
         */
        public static final int accountNumFriend = 8258;
        public static final int accountNum_delete = 8259;
        public static final int accountNum_input = 8260;
        public static final int account_name_tv = 8261;
        public static final int account_text = 8262;
        public static final int account_tv = 8263;
        /**
         * action0 (8264) sorts before actionDown (8265), since digits (48 to 57) come before
         * uppercase letters. The action_ names start only after actionUp (8267), because '_'
         * follows every uppercase letter.
         */
        public static final int action0 = 8264;
        public static final int actionDown = 8265;
        public static final int actionDownUp = 8266;
        public static final int actionUp = 8267;
        public static final int action_bar = 8268;
        public static final int action_bar_activity_content = 8269;
        public static final int action_bar_container = 8270;
        public static final int action_bar_root = 8271;
        public static final int action_bar_spinner = 8272;
        public static final int action_bar_subtitle = 8273;
        public static final int action_bar_title = 8274;
        public static final int action_container = 8275;
        public static final int action_context_bar = 8276;
        public static final int action_divider = 8277;
        public static final int action_image = 8278;
        public static final int action_menu_divider = 8279;
        public static final int action_menu_presenter = 8280;
        public static final int action_mode_bar = 8281;
        public static final int action_mode_bar_stub = 8282;
        public static final int action_mode_close_button = 8283;
        public static final int action_settings = 8284;
    }


    /**
     * Holds 327 values from 12847 to 13173, one per name in the same character-code order as id,
     * again with no gaps or repeats. Check: 13173 - 12847 + 1 = 327. This range lies entirely
     * above the integer group's 12123 to 12162, so the two never collide.
     */
    public static final class layout {
        /**
         * The first value of this group is not 12163, the number just after the last integer
         * entry. The shown groups do not continue one another's numbering, so nothing may assume
         * that a group starts where another ends.
         */
        public static final int item_question = 12847;
        public static final int item_question_all = 12848;
        public static final int item_quick_reply = 12849;
        public static final int item_recommend_ai = 12850;
        public static final int item_record_voice = 12851;
        public static final int item_ruler = 12852;
        public static final int item_ruler_vertical = 12853;
        public static final int item_scan_nvr = 12854;
        public static final int item_scene_action_dialog_list = 12855;
        public static final int item_scene_check_style_recyclerview = 12856;
        public static final int item_scene_condition = 12857;
        public static final int item_scene_device_list = 12858;
        public static final int item_scene_edit_add_condition = 12859;
        public static final int item_scene_edit_add_task = 12860;
        public static final int item_scene_edit_condition_type = 12861;
        public static final int item_scene_edit_effective_period = 12862;
        public static final int item_scene_home = 12863;
        public static final int item_scene_light_mode = 12864;
        public static final int item_scene_light_seekbar = 12865;
        public static final int item_scene_log_child = 12866;
        public static final int item_scene_log_header = 12867;
        public static final int item_scene_manage = 12868;
        public static final int item_scene_operation = 12869;
        public static final int item_scene_select_smart = 12870;
        public static final int item_scene_style_rv_bg = 12871;
        public static final int item_scene_style_rv_color = 12872;
        public static final int item_scene_switch = 12873;
        public static final int item_scene_task = 12874;
        public static final int item_scene_task_list = 12875;
        public static final int item_scene_type_enum = 12876;
        public static final int item_search_example = 12877;
        public static final int item_search_select_device = 12878;
        public static final int item_search_wired_square_camera = 12879;
        public static final int item_select_camera = 12880;
        public static final int item_select_payment = 12881;
        public static final int item_select_yoo = 12882;
        public static final int item_service_package = 12883;
        public static final int item_service_package_3 = 12884;
        public static final int item_service_package_empty = 12885;
        public static final int item_service_package_empty_3 = 12886;
        public static final int item_service_package_hunting_4g = 12887;
        public static final int item_setting_baby_voice = 12888;
        public static final int item_setting_face_manage = 12889;
        public static final int item_setting_sound = 12890;
        public static final int item_setting_sound2 = 12891;
        public static final int item_setting_sound3 = 12892;
        public static final int item_share_contact = 12893;
        public static final int item_single_select = 12894;
        public static final int item_sleep_methmod = 12895;
        public static final int item_song = 12896;
        public static final int item_song_baby = 12897;
        public static final int item_square_camera = 12898;
        public static final int item_square_message = 12899;
        public static final int item_square_select_camera = 12900;
        public static final int item_square_select_camera_two = 12901;
        public static final int item_stick_head = 12902;
        public static final int item_system_message = 12903;
        public static final int item_system_permission = 12904;
        public static final int item_tab_layout = 12905;
        public static final int item_time_zone = 12906;
        public static final int item_today_pet_feed_plan = 12907;
        public static final int item_traffic_package = 12908;
        public static final int item_visitor_msg = 12909;
        public static final int item_visitor_voice = 12910;
        public static final int item_wifi = 12911;
        public static final int item_wifi_list = 12912;
        /**
         * itemn_scan_camera (12913) follows item_wifi_list (12912), not item_question. After the
         * common "item" prefix, '_' (95) sorts below 'n' (110), so every item_ name comes before
         * it.
         */
        public static final int itemn_scan_camera = 12913;
        public static final int jz_dialog_brightness = 12914;
        public static final int jz_dialog_progress = 12915;
        public static final int jz_dialog_volume = 12916;
        public static final int jz_layout_clarity = 12917;
        public static final int jz_layout_clarity_item = 12918;
        public static final int jz_layout_std = 12919;
        /**
         * Each family of names (layout_, material_, mtrl_, notification_, ps_, ucrop_ and so on)
         * occupies one contiguous stretch only because its names share a prefix. For example,
         * layout_add_bottom through layout_word_pet cover 12920 to 13001.
         */
        public static final int layout_add_bottom = 12920;
        public static final int layout_alarm_list = 12921;
        public static final int layout_basepickerview = 12922;
        public static final int layout_calendar = 12923;
        public static final int layout_calendar2 = 12924;
        public static final int layout_calendar_new = 12925;
        public static final int layout_camera_play_cloud = 12926;
        public static final int layout_camera_preview_info = 12927;
        public static final int layout_city = 12928;
        public static final int layout_common_card = 12929;
        public static final int layout_common_card_item = 12930;
        public static final int layout_date_picker = 12931;
        public static final int layout_date_picker2 = 12932;
        public static final int layout_debug_ui = 12933;
        public static final int layout_device_list_add_member = 12934;
        public static final int layout_device_share_permission_choose = 12935;
        public static final int layout_dialogx_bottom_material = 12936;
        public static final int layout_dialogx_bottom_material_dark = 12937;
        public static final int layout_dialogx_custom = 12938;
        public static final int layout_dialogx_empty = 12939;
        public static final int layout_dialogx_fullscreen = 12940;
        public static final int layout_dialogx_fullscreen_dark = 12941;
        public static final int layout_dialogx_material = 12942;
        public static final int layout_dialogx_material_dark = 12943;
        public static final int layout_dialogx_popmenu_material = 12944;
        public static final int layout_dialogx_popmenu_material_dark = 12945;
        public static final int layout_dialogx_popnotification_material = 12946;
        public static final int layout_dialogx_popnotification_material_dark = 12947;
        public static final int layout_dialogx_poptip_fail = 12948;
        public static final int layout_dialogx_poptip_material = 12949;
        public static final int layout_dialogx_poptip_material_dark = 12950;
        public static final int layout_dialogx_poptip_success = 12951;
        public static final int layout_dialogx_wait = 12952;
        public static final int layout_empty_add_device = 12953;
        public static final int layout_empty_view = 12954;
        public static final int layout_guide_drag_list = 12955;
        public static final int layout_guide_playback = 12956;
        public static final int layout_guide_playback_bell = 12957;
        public static final int layout_guide_preview = 12958;
        public static final int layout_guide_preview_bell = 12959;
        public static final int layout_home_list_join_member = 12960;
        public static final int layout_item = 12961;
        public static final int layout_list_empty = 12962;
        public static final int layout_list_empty2 = 12963;
        public static final int layout_lock_siren_item = 12964;
        public static final int layout_option_sort_bottom_sheet = 12965;
        public static final int layout_optionspicker = 12966;
        public static final int layout_pair_ijk_horizontal = 12967;
        public static final int layout_pair_ijk_pip = 12968;
        public static final int layout_pair_ijk_pip_temp = 12969;
        public static final int layout_pair_ijk_vertical = 12970;
        public static final int layout_pair_microphone_large_view = 12971;
        public static final int layout_pair_play_back_tool_bar = 12972;
        public static final int layout_pair_preview_info = 12973;
        public static final int layout_pair_siren_item = 12974;
        public static final int layout_pair_surfaceview_horizontal = 12975;
        public static final int layout_pair_surfaceview_pip = 12976;
        public static final int layout_pair_surfaceview_pip_temp = 12977;
        public static final int layout_pair_surfaceview_vertical = 12978;
        public static final int layout_pair_texture_view_vertical = 12979;
        public static final int layout_pair_video_toolbar = 12980;
        public static final int layout_pair_video_toolbar_land = 12981;
        public static final int layout_permission_select_bottom_sheet = 12982;
        public static final int layout_permission_snackbar = 12983;
        public static final int layout_play_control = 12984;
        public static final int layout_play_control_2 = 12985;
        public static final int layout_play_control_black = 12986;
        public static final int layout_play_control_hunt = 12987;
        public static final int layout_playback_get_record_error = 12988;
        public static final int layout_playback_no_sd = 12989;
        public static final int layout_player_debug_info = 12990;
        public static final int layout_popup_camera_control_sort = 12991;
        public static final int layout_preview_pair_texture_view_vertical = 12992;
        public static final int layout_select_device_bottom_sheet = 12993;
        public static final int layout_siren_item = 12994;
        public static final int layout_siren_item_small = 12995;
        public static final int layout_thermomeher = 12996;
        public static final int layout_thumidity = 12997;
        public static final int layout_tips_control = 12998;
        public static final int layout_video_view = 12999;
        public static final int layout_word = 13000;
        public static final int layout_word_pet = 13001;
        /**
         * material_ (13002 onward) comes right after layout_word_pet (13001). messenger_ (13016
         * onward) and ml_ (13022 onward) then sit between material_ and mtrl_. The order follows
         * the first differing character ('a', 'e', 'l', 't' after "m"), not any grouping by
         * meaning.
         */
        public static final int material_chip_input_combo = 13002;
        public static final int material_clock_display = 13003;
        public static final int material_clock_display_divider = 13004;
        public static final int material_clock_period_toggle = 13005;
        public static final int material_clock_period_toggle_land = 13006;
        public static final int material_clockface_textview = 13007;
        public static final int material_clockface_view = 13008;
        public static final int material_radial_view_group = 13009;
        public static final int material_textinput_timepicker = 13010;
        public static final int material_time_chip = 13011;
        public static final int material_time_input = 13012;
        public static final int material_timepicker = 13013;
        public static final int material_timepicker_dialog = 13014;
        public static final int material_timepicker_textinput_display = 13015;
        public static final int messenger_button_send_blue_large = 13016;
        public static final int messenger_button_send_blue_round = 13017;
        public static final int messenger_button_send_blue_small = 13018;
        public static final int messenger_button_send_white_large = 13019;
        public static final int messenger_button_send_white_round = 13020;
        public static final int messenger_button_send_white_small = 13021;
        public static final int ml_barcode_camera_scan = 13022;
        public static final int ml_qrcode_camera_scan = 13023;
        public static final int mtrl_alert_dialog = 13024;
        public static final int mtrl_alert_dialog_actions = 13025;
        public static final int mtrl_alert_dialog_title = 13026;
        public static final int mtrl_alert_select_dialog_item = 13027;
        public static final int mtrl_alert_select_dialog_multichoice = 13028;
        public static final int mtrl_alert_select_dialog_singlechoice = 13029;
        public static final int mtrl_calendar_day = 13030;
        public static final int mtrl_calendar_day_of_week = 13031;
        public static final int mtrl_calendar_days_of_week = 13032;
        public static final int mtrl_calendar_horizontal = 13033;
        public static final int mtrl_calendar_month = 13034;
        public static final int mtrl_calendar_month_labeled = 13035;
        public static final int mtrl_calendar_month_navigation = 13036;
        public static final int mtrl_calendar_months = 13037;
        public static final int mtrl_calendar_vertical = 13038;
        public static final int mtrl_calendar_year = 13039;
        public static final int mtrl_layout_snackbar = 13040;
        public static final int mtrl_layout_snackbar_include = 13041;
        public static final int mtrl_navigation_rail_item = 13042;
        public static final int mtrl_picker_actions = 13043;
        public static final int mtrl_picker_dialog = 13044;
        public static final int mtrl_picker_fullscreen = 13045;
        public static final int mtrl_picker_header_dialog = 13046;
        public static final int mtrl_picker_header_fullscreen = 13047;
        public static final int mtrl_picker_header_selection_text = 13048;
        public static final int mtrl_picker_header_title_text = 13049;
        public static final int mtrl_picker_header_toggle = 13050;
        public static final int mtrl_picker_text_input_date = 13051;
        public static final int mtrl_picker_text_input_date_range = 13052;
        public static final int navigation_tab_layout = 13053;
        public static final int notification_action = 13054;
        public static final int notification_action_tombstone = 13055;
        public static final int notification_media_action = 13056;
        public static final int notification_media_cancel_action = 13057;
        public static final int notification_template_big_media = 13058;
        public static final int notification_template_big_media_custom = 13059;
        public static final int notification_template_big_media_narrow = 13060;
        public static final int notification_template_big_media_narrow_custom = 13061;
        public static final int notification_template_custom_big = 13062;
        public static final int notification_template_icon_group = 13063;
        public static final int notification_template_lines = 13064;
        public static final int notification_template_lines_media = 13065;
        public static final int notification_template_media = 13066;
        public static final int notification_template_media_custom = 13067;
        public static final int notification_template_part_chronometer = 13068;
        public static final int notification_template_part_time = 13069;
        public static final int pager_navigator_layout = 13070;
        public static final int pager_navigator_layout_no_scroll = 13071;
        public static final int pager_title_layout_bg = 13072;
        public static final int pet_food_pop = 13073;
        public static final int pickerview_options = 13074;
        public static final int pickerview_time = 13075;
        public static final int pop_account = 13076;
        public static final int pop_item_preset_point = 13077;
        public static final int pop_item_time_zone = 13078;
        public static final int pop_item_wait_time = 13079;
        public static final int pop_pick_time = 13080;
        public static final int pop_scale_ruler = 13081;
        public static final int pop_scale_ruler_vertical = 13082;
        public static final int pop_search_device_failed = 13083;
        public static final int pop_select_photo = 13084;
        public static final int pop_select_question = 13085;
        public static final int pop_select_question_all = 13086;
        public static final int pop_select_wifi_list = 13087;
        public static final int pop_temp_hum = 13088;
        public static final int pop_temperature_unit = 13089;
        public static final int pop_time_options = 13090;
        public static final int pop_time_options_double = 13091;
        public static final int pop_time_options_new = 13092;
        public static final int pop_video_type = 13093;
        public static final int pop_video_type_bottom = 13094;
        public static final int pop_video_type_down = 13095;
        public static final int pop_video_type_down_1 = 13096;
        public static final int pop_video_type_down_new = 13097;
        public static final int pop_video_type_end = 13098;
        public static final int ps_activity_container = 13099;
        public static final int ps_album_folder_item = 13100;
        public static final int ps_alert_dialog = 13101;
        public static final int ps_bottom_nav_bar = 13102;
        public static final int ps_common_dialog = 13103;
        public static final int ps_complete_selected_layout = 13104;
        public static final int ps_custom_preview_image = 13105;
        public static final int ps_dialog_camera_selected = 13106;
        public static final int ps_empty = 13107;
        public static final int ps_fragment_preview = 13108;
        public static final int ps_fragment_selector = 13109;
        public static final int ps_item_grid_audio = 13110;
        public static final int ps_item_grid_camera = 13111;
        public static final int ps_item_grid_image = 13112;
        public static final int ps_item_grid_video = 13113;
        public static final int ps_preview_audio = 13114;
        public static final int ps_preview_gallery_item = 13115;
        public static final int ps_preview_image = 13116;
        public static final int ps_preview_video = 13117;
        public static final int ps_remind_dialog = 13118;
        public static final int ps_title_bar = 13119;
        public static final int ps_window_folder = 13120;
        public static final int pull_to_refresh_header_horizontal = 13121;
        public static final int pull_to_refresh_header_vertical = 13122;
        public static final int quick_view_load_more = 13123;
        public static final int select_dialog_item_material = 13124;
        public static final int select_dialog_multichoice_material = 13125;
        public static final int select_dialog_singlechoice_material = 13126;
        public static final int support_simple_spinner_dropdown_item = 13127;
        public static final int sv_empty_layout = 13128;
        public static final int sv_error_layout = 13129;
        public static final int sv_loading_layout = 13130;
        public static final int table_media_info = 13131;
        public static final int table_media_info_row1 = 13132;
        public static final int table_media_info_row2 = 13133;
        public static final int table_media_info_section = 13134;
        public static final int test_action_chip = 13135;
        public static final int test_chip_zero_corner_radius = 13136;
        public static final int test_design_checkbox = 13137;
        public static final int test_design_radiobutton = 13138;
        public static final int test_item_prtp_list = 13139;
        public static final int test_navigation_bar_item_layout = 13140;
        public static final int test_network = 13141;
        public static final int test_reflow_chipgroup = 13142;
        public static final int test_toolbar = 13143;
        public static final int test_toolbar_custom_background = 13144;
        public static final int test_toolbar_elevation = 13145;
        public static final int test_toolbar_surface = 13146;
        public static final int text_view_with_line_height_from_appearance = 13147;
        public static final int text_view_with_line_height_from_layout = 13148;
        public static final int text_view_with_line_height_from_style = 13149;
        public static final int text_view_with_theme_line_height = 13150;
        public static final int text_view_without_line_height = 13151;
        public static final int tip_layout = 13152;
        public static final int toast_bottom_image = 13153;
        public static final int toast_bottom_image_2 = 13154;
        public static final int toast_image = 13155;
        public static final int toast_image_white = 13156;
        public static final int toolbar = 13157;
        public static final int traffic_order_item = 13158;
        public static final int traffic_packet_history_item = 13159;
        public static final int traffic_packet_item = 13160;
        public static final int ucrop_activity_multiple = 13161;
        public static final int ucrop_activity_photobox = 13162;
        public static final int ucrop_aspect_ratio = 13163;
        public static final int ucrop_controls = 13164;
        public static final int ucrop_fragment_photobox = 13165;
        public static final int ucrop_gallery_adapter_item = 13166;
        public static final int ucrop_layout_rotate_wheel = 13167;
        public static final int ucrop_layout_scale_wheel = 13168;
        public static final int ucrop_view = 13169;
        public static final int view_guild = 13170;
        public static final int viewpager = 13171;
        public static final int wechat_camera_scan = 13172;
        public static final int window_preview = 13173;
    }


    /**
     * Holds 40 values from 12123 to 12162, in the same character-code order with no gaps or
     * repeats. Check: 12162 - 12123 + 1 = 40. The numbers here identify entries; they are not the
     * durations, counts, sizes or alpha values the names describe.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur (12123) precedes abc_config_activityShortDur (12124) only
         * because 'D' sorts before 'S'. Neither number says anything about how long either
         * duration is.
         */
        public static final int abc_config_activityDefaultDur = 12123;
        public static final int abc_config_activityShortDur = 12124;
        public static final int abc_max_action_buttons = 12125;
        public static final int activity_anim_dura = 12126;
        /**
         * animation_default_duration is 12128 only because of its place in the run, one after
         * anim_duration_long (12127). Passing the constant itself where a millisecond count is
         * expected would produce a delay of about twelve seconds rather than the intended value.
         */
        public static final int anim_duration_long = 12127;
        public static final int animation_default_duration = 12128;
        public static final int app_bar_elevation_anim_duration = 12129;
        public static final int bottom_sheet_slide_duration = 12130;
        public static final int cancel_button_image_alpha = 12131;
        public static final int config_tooltipAnimTime = 12132;
        public static final int design_snackbar_text_max_lines = 12133;
        public static final int design_tab_indicator_anim_duration_ms = 12134;
        /**
         * This is just the position of google_play_services_version in the sorted run, between
         * design_tab_indicator_anim_duration_ms (12134) and hide_password_duration (12136). It is
         * not a version number and must not be compared against one.
         */
        public static final int google_play_services_version = 12135;
        public static final int hide_password_duration = 12136;
        public static final int main_navigation_icon_size = 12137;
        public static final int main_navigation_text_size = 12138;
        public static final int material_motion_duration_long_1 = 12139;
        public static final int material_motion_duration_long_2 = 12140;
        public static final int material_motion_duration_medium_1 = 12141;
        public static final int material_motion_duration_medium_2 = 12142;
        public static final int material_motion_duration_short_1 = 12143;
        public static final int material_motion_duration_short_2 = 12144;
        public static final int material_motion_path = 12145;
        /**
         * mtrl_badge_max_character_count (12146) is an identifier, not a character limit. Using it
         * directly as a maximum length would allow 12146 characters.
         */
        public static final int mtrl_badge_max_character_count = 12146;
        public static final int mtrl_btn_anim_delay_ms = 12147;
        public static final int mtrl_btn_anim_duration_ms = 12148;
        public static final int mtrl_calendar_header_orientation = 12149;
        public static final int mtrl_calendar_selection_text_lines = 12150;
        public static final int mtrl_calendar_year_selector_span = 12151;
        public static final int mtrl_card_anim_delay_ms = 12152;
        public static final int mtrl_card_anim_duration_ms = 12153;
        public static final int mtrl_chip_anim_duration = 12154;
        public static final int mtrl_tab_indicator_anim_duration_ms = 12155;
        public static final int show_password_duration = 12156;
        public static final int status_bar_notification_info_maxnum = 12157;
        /**
         * type_child, type_empty, type_footer and type_header are four consecutive values, 12158
         * to 12161. They are distinct from one another and from every other constant in this file,
         * so they can share one switch statement with any of them as case labels. Code should
         * still name them rather than rely on their order or spacing.
         */
        public static final int type_child = 12158;
        public static final int type_empty = 12159;
        public static final int type_footer = 12160;
        public static final int type_header = 12161;
        /**
         * Last entry of the integer group, so 12162 is the highest value here. Adding a name that
         * sorts after it would take 12163. A name that sorts earlier would push every later entry
         * up by one to keep the run free of gaps and repeats.
         */
        public static final int ucrop_progress_loading_anim_time = 12162;
    }

}
