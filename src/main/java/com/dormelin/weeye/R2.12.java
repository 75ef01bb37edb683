package com.dormelin.weeye;

/**
 * Holds int constants for named resources, grouped into one nested class per resource kind. Every
 * field is static final with a literal initializer, so each is a compile-time constant. That means
 * a field can be used in annotation attributes and as a switch case label. It also means javac
 * copies the number into every class that references it. If a value here is edited, those classes
 * must be recompiled too, or they keep the old number.
 */
public final class R2 {

    /**
     * Dimension entries use 3114 through 3130, which is 17 names numbered one after another with
     * no gaps. This range does not overlap the drawable range below. So no number here is shared
     * with a drawable entry.
     */
    public static final class dimen {
        /**
         * Entries are listed in name order and numbered in that same order. Inserting a new name
         * keeps the run unbroken only if every later entry moves up by one. For example, adding a
         * name just before this one would give it 3114 and push this entry to 3115.
         */
        public static final int abc_action_bar_content_inset_material = 3114;
        public static final int abc_action_bar_content_inset_with_nav = 3115;
        public static final int abc_action_bar_default_height_material = 3116;
        public static final int abc_action_bar_default_padding_end_material = 3117;
        public static final int abc_action_bar_default_padding_start_material = 3118;
        public static final int abc_action_bar_elevation_material = 3119;
        public static final int abc_action_bar_icon_vertical_padding_material = 3120;
        public static final int abc_action_bar_overflow_padding_end_material = 3121;
        public static final int abc_action_bar_overflow_padding_start_material = 3122;
        public static final int abc_action_bar_stacked_max_height = 3123;
        public static final int abc_action_bar_stacked_tab_max_width = 3124;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 3125;
        public static final int abc_action_bar_subtitle_top_margin_material = 3126;
        public static final int abc_action_button_min_height_material = 3127;
        public static final int abc_action_button_min_width_material = 3128;
        public static final int abc_action_button_min_width_overflow_material = 3129;
        /**
         * This is the last dimension value, 3130. A name sorting after it would take 3131 if the
         * sequence stays unbroken, and it would still sit far below the first drawable value of
         * 8278.
         */
        public static final int abc_alert_dialog_button_bar_height = 3130;
    }

    /**
     * Drawable entries use 8278 through 8674, which is 397 names numbered one after another. Each
     * value appears only once in this class. Two constants with the same number would be a compile
     * error if both were used as case labels in one switch.
     */
    public static final class drawable {
        /**
         * Numbering starts here at 8278 and rises by one per line down to the end of the class.
         * The order is by name, not by how the drawables look or where they are used.
         */
        public static final int shape_ai_deer = 8278;
        public static final int shape_ai_fall = 8279;
        public static final int shape_ai_fire = 8280;
        public static final int shape_ai_glass_broken = 8281;
        public static final int shape_ai_lie_down = 8282;
        public static final int shape_ai_package = 8283;
        public static final int shape_ai_person = 8284;
        public static final int shape_ai_pet = 8285;
        public static final int shape_ai_shot = 8286;
        public static final int shape_ai_turkey = 8287;
        public static final int shape_ai_wolf = 8288;
        public static final int shape_announcement_text = 8289;
        public static final int shape_arenti_common_rectangle = 8290;
        public static final int shape_baby_blue_point = 8291;
        public static final int shape_background_n = 8292;
        public static final int shape_background_p = 8293;
        public static final int shape_bg_add_prefabricate = 8294;
        public static final int shape_bg_add_prefabricate_pet = 8295;
        public static final int shape_bg_add_sketch = 8296;
        /**
         * A name that is a prefix of another sorts first, so this entry gets the next number after
         * the shorter name: 8296 for shape_bg_add_sketch, then 8297 here.
         */
        public static final int shape_bg_add_sketch2 = 8297;
        public static final int shape_bg_alarm_list = 8298;
        public static final int shape_bg_alarm_list_black = 8299;
        public static final int shape_bg_alarm_list_color_main_radius20 = 8300;
        public static final int shape_bg_alarm_list_dark_radius20 = 8301;
        public static final int shape_bg_alarm_tip_dialog = 8302;
        public static final int shape_bg_black_alpha_90 = 8303;
        public static final int shape_bg_black_radius15 = 8304;
        public static final int shape_bg_bottom_corner_white = 8305;
        public static final int shape_bg_bottom_sheet = 8306;
        public static final int shape_bg_bt_device = 8307;
        public static final int shape_bg_btn_gray = 8308;
        public static final int shape_bg_calendar = 8309;
        public static final int shape_bg_calendar_dark = 8310;
        public static final int shape_bg_cloud_short_video_control_bottom = 8311;
        public static final int shape_bg_cloud_status = 8312;
        public static final int shape_bg_common_disable = 8313;
        public static final int shape_bg_common_list_item = 8314;
        public static final int shape_bg_dialog_gray_4c_10 = 8315;
        public static final int shape_bg_dialog_white_10 = 8316;
        public static final int shape_bg_download_btn = 8317;
        public static final int shape_bg_download_btn_1 = 8318;
        public static final int shape_bg_et_input_n = 8319;
        public static final int shape_bg_et_input_p = 8320;
        public static final int shape_bg_feedback_tip = 8321;
        public static final int shape_bg_help = 8322;
        public static final int shape_bg_home_add_device = 8323;
        public static final int shape_bg_input_shared_account = 8324;
        public static final int shape_bg_input_shared_account_new = 8325;
        public static final int shape_bg_login_3 = 8326;
        public static final int shape_bg_main_msg_alarm = 8327;
        public static final int shape_bg_main_msg_navigation = 8328;
        public static final int shape_bg_msg_type_select = 8329;
        public static final int shape_bg_notification_dialog = 8330;
        public static final int shape_bg_open_cloud_tip = 8331;
        public static final int shape_bg_oval_accent = 8332;
        public static final int shape_bg_oval_blue = 8333;
        public static final int shape_bg_oval_red = 8334;
        public static final int shape_bg_oval_yellow = 8335;
        public static final int shape_bg_pair_index_setting_navigation = 8336;
        public static final int shape_bg_play = 8337;
        public static final int shape_bg_preview_tool = 8338;
        public static final int shape_bg_preview_tool_pair = 8339;
        public static final int shape_bg_resolution = 8340;
        public static final int shape_bg_resolution_d = 8341;
        public static final int shape_bg_round_white_5 = 8342;
        public static final int shape_bg_scene_log = 8343;
        public static final int shape_bg_search = 8344;
        public static final int shape_bg_select_dialog_new = 8345;
        public static final int shape_bg_share_check_arenti = 8346;
        public static final int shape_bg_share_state = 8347;
        public static final int shape_bg_share_type = 8348;
        public static final int shape_bg_share_uncheck_arenti = 8349;
        public static final int shape_bg_title = 8350;
        public static final int shape_bg_tool_left = 8351;
        public static final int shape_bg_tool_right = 8352;
        public static final int shape_bg_top_corner_white = 8353;
        public static final int shape_bg_top_corner_white_16 = 8354;
        public static final int shape_bg_top_round_white_15 = 8355;
        public static final int shape_bg_version_tip_0 = 8356;
        public static final int shape_bg_version_tip_1 = 8357;
        public static final int shape_bg_version_tip_btn_0 = 8358;
        public static final int shape_bg_version_tip_btn_1 = 8359;
        public static final int shape_bg_video_bitrate = 8360;
        public static final int shape_bg_video_bitrate_small = 8361;
        public static final int shape_bg_video_type = 8362;
        public static final int shape_bg_video_type_down = 8363;
        public static final int shape_bg_voice_bell_float = 8364;
        public static final int shape_bg_warning_charge = 8365;
        public static final int shape_bg_weather_dark_radius10 = 8366;
        public static final int shape_bg_weather_dark_radius15 = 8367;
        public static final int shape_bg_wifi_top = 8368;
        public static final int shape_big_common_gray_n = 8369;
        public static final int shape_big_common_n = 8370;
        public static final int shape_big_common_p = 8371;
        public static final int shape_big_common_tran_n = 8372;
        public static final int shape_big_common_white = 8373;
        public static final int shape_big_common_yellow = 8374;
        public static final int shape_big_common_yellow_p = 8375;
        public static final int shape_big_message_n = 8376;
        public static final int shape_big_message_p = 8377;
        public static final int shape_black_scale = 8378;
        public static final int shape_border_grey_10 = 8379;
        public static final int shape_border_pir = 8380;
        public static final int shape_border_visit = 8381;
        public static final int shape_border_white_17 = 8382;
        public static final int shape_btn_discount_3 = 8383;
        public static final int shape_call_call = 8384;
        /**
         * Hex-looking suffixes are sorted as plain characters. Digits come before letters, so this
         * entry, at 8385, comes ahead of the a4c5ff entry at 8386.
         */
        public static final int shape_circle_2e181a20 = 8385;
        public static final int shape_circle_a4c5ff = 8386;
        public static final int shape_circle_ai_tag = 8387;
        public static final int shape_circle_d5d5d5 = 8388;
        public static final int shape_circle_fill_0d020927 = 8389;
        public static final int shape_circle_fill_99ffffff = 8390;
        public static final int shape_circle_fill_a4c5ff = 8391;
        public static final int shape_circle_fill_color_home = 8392;
        public static final int shape_circle_fill_ff8649 = 8393;
        public static final int shape_circle_fill_gray_d = 8394;
        public static final int shape_circle_fill_gray_d2d2d5 = 8395;
        public static final int shape_circle_fill_gray_e6e7ea = 8396;
        public static final int shape_circle_fill_light_blue_n = 8397;
        public static final int shape_circle_fill_main_n = 8398;
        public static final int shape_circle_fill_main_p = 8399;
        public static final int shape_circle_fill_red = 8400;
        public static final int shape_circle_fill_tra = 8401;
        public static final int shape_circle_fill_white = 8402;
        public static final int shape_circle_fill_white_alpha_20 = 8403;
        public static final int shape_circle_gray_start_radius_30 = 8404;
        public static final int shape_circle_gray_top_radius_30 = 8405;
        public static final int shape_circle_input_bg = 8406;
        public static final int shape_circle_ling_bg_d2d2d5_radius8 = 8407;
        public static final int shape_circle_solid_white = 8408;
        public static final int shape_circle_stroke_gray_d = 8409;
        public static final int shape_circle_stroke_gray_full_white = 8410;
        public static final int shape_circle_stroke_main_12 = 8411;
        public static final int shape_circle_stroke_main_n = 8412;
        public static final int shape_circle_stroke_main_p = 8413;
        public static final int shape_circle_stroke_red = 8414;
        public static final int shape_circle_stroke_white = 8415;
        public static final int shape_circle_stroke_yellow = 8416;
        public static final int shape_cloud_discount = 8417;
        public static final int shape_cloud_tab = 8418;
        public static final int shape_cloud_video_sb_thumb = 8419;
        public static final int shape_cloud_video_sb_thumb_2 = 8420;
        public static final int shape_cloud_video_sb_thumb_bottom = 8421;
        public static final int shape_common_item_bg = 8422;
        public static final int shape_control_indicator_selected = 8423;
        public static final int shape_control_indicator_unselected = 8424;
        public static final int shape_corner0_fill_white = 8425;
        /**
         * Numbers inside names are compared character by character, not by numeric value. The
         * corner10 entries therefore come before corner12 and corner16, and the corner8 entries
         * come after all of them, starting at 8441.
         */
        public static final int shape_corner10_fill_6aaffa = 8426;
        public static final int shape_corner10_fill_d2d2d2 = 8427;
        public static final int shape_corner10_fill_edf0f5 = 8428;
        public static final int shape_corner10_fill_f6f6f6 = 8429;
        public static final int shape_corner10_fill_white = 8430;
        public static final int shape_corner10_fill_white_bottom = 8431;
        public static final int shape_corner10_fill_white_bottom_some = 8432;
        public static final int shape_corner10_fill_white_some = 8433;
        public static final int shape_corner10_fill_white_top = 8434;
        public static final int shape_corner10_fill_white_top_some = 8435;
        public static final int shape_corner10_stroke_main = 8436;
        public static final int shape_corner12_fill_f6f7f9 = 8437;
        public static final int shape_corner12_fill_white = 8438;
        public static final int shape_corner16_fill_color_gray = 8439;
        public static final int shape_corner16_fill_white = 8440;
        /**
         * This is the first corner8 entry. It follows corner16 because the character 8 sorts after
         * 1, even though 8 is the smaller number.
         */
        public static final int shape_corner8_fill_1aff4836 = 8441;
        public static final int shape_corner8_fill_main = 8442;
        public static final int shape_corner8_fill_main2 = 8443;
        public static final int shape_corner8_fill_yellow = 8444;
        public static final int shape_corner8_left_gray = 8445;
        public static final int shape_corner8_left_main = 8446;
        public static final int shape_corner8_right_gray = 8447;
        public static final int shape_corner8_right_main = 8448;
        public static final int shape_corner_fill_blue_n = 8449;
        public static final int shape_corner_fill_light_blue_n = 8450;
        public static final int shape_customer_video_progress = 8451;
        public static final int shape_dark_line_radius188 = 8452;
        public static final int shape_dark_radius16 = 8453;
        public static final int shape_dark_top_radius15 = 8454;
        public static final int shape_dialog = 8455;
        public static final int shape_dialog_announcement_bg = 8456;
        public static final int shape_dialog_announcement_not_save = 8457;
        public static final int shape_dialog_announcement_save = 8458;
        public static final int shape_dialog_top = 8459;
        public static final int shape_dialog_top_p = 8460;
        public static final int shape_dialog_trans = 8461;
        public static final int shape_discounts_me = 8462;
        public static final int shape_divider_horizontal = 8463;
        public static final int shape_divider_setting = 8464;
        public static final int shape_divider_vertical = 8465;
        public static final int shape_edit_cursor = 8466;
        public static final int shape_edit_cursor_baby = 8467;
        public static final int shape_edit_wifi = 8468;
        public static final int shape_exciting_msg = 8469;
        public static final int shape_filter_ai_tag = 8470;
        public static final int shape_frame_white = 8471;
        public static final int shape_gray = 8472;
        public static final int shape_gray_color_dot = 8473;
        public static final int shape_gray_line_radius188 = 8474;
        public static final int shape_gray_ractange = 8475;
        public static final int shape_hunting_4g_left_blue = 8476;
        public static final int shape_hunting_4g_left_gray = 8477;
        public static final int shape_hunting_4g_right_blue = 8478;
        public static final int shape_hunting_4g_right_gray = 8479;
        public static final int shape_hunting_4g_small_blue = 8480;
        public static final int shape_hunting_4g_small_gray = 8481;
        public static final int shape_indicator_control_selected = 8482;
        public static final int shape_indicator_control_unselected = 8483;
        public static final int shape_indicator_image_selected = 8484;
        public static final int shape_indicator_image_unselected = 8485;
        public static final int shape_item_menu = 8486;
        public static final int shape_list_divider = 8487;
        public static final int shape_list_divider_line = 8488;
        public static final int shape_list_sort_normal = 8489;
        public static final int shape_list_sort_pressed = 8490;
        public static final int shape_list_switch_normal = 8491;
        public static final int shape_list_switch_pressed = 8492;
        public static final int shape_little_common_dis = 8493;
        public static final int shape_little_common_n = 8494;
        public static final int shape_little_common_p = 8495;
        public static final int shape_main_color_dot = 8496;
        public static final int shape_menu_card_divider = 8497;
        public static final int shape_menu_n = 8498;
        public static final int shape_menu_p = 8499;
        public static final int shape_msg_indicator = 8500;
        public static final int shape_oval_common = 8501;
        public static final int shape_oval_gray = 8502;
        public static final int shape_oval_gray_aa = 8503;
        public static final int shape_oval_title_bg = 8504;
        public static final int shape_oval_trans_dark = 8505;
        public static final int shape_ovil_yellow = 8506;
        public static final int shape_polygon_area = 8507;
        public static final int shape_polygon_area_selected = 8508;
        public static final int shape_preview_history = 8509;
        public static final int shape_preview_history_all = 8510;
        public static final int shape_preview_history_left = 8511;
        public static final int shape_preview_history_right = 8512;
        public static final int shape_preview_live = 8513;
        /**
         * The spelling of this identifier is exactly what any reference must use. Changing it
         * means renaming every use of it, and moving it in the name order would shift the
         * numbering of the entries around it.
         */
        public static final int shape_ractange_bule_n = 8514;
        public static final int shape_ractange_bule_p = 8515;
        public static final int shape_ractange_gray_n = 8516;
        public static final int shape_ractange_yellow_n = 8517;
        public static final int shape_ractange_yellow_p = 8518;
        /**
         * The spelling rectange differs from the rectangle names that follow. Because of that, it
         * sorts just ahead of them and takes 8519, the number right before shape_rectangle_black_b
         * at 8520.
         */
        public static final int shape_rectange_dottedlin_yellow = 8519;
        public static final int shape_rectangle_black_b = 8520;
        public static final int shape_rectangle_gray = 8521;
        public static final int shape_rectangle_gray_p = 8522;
        public static final int shape_rectangle_gray_radius3 = 8523;
        public static final int shape_rectangle_input_bg = 8524;
        public static final int shape_rectangle_red = 8525;
        public static final int shape_rectangle_red_5 = 8526;
        public static final int shape_rectangle_scene_style = 8527;
        public static final int shape_rectangle_scene_white = 8528;
        public static final int shape_rectangle_solid_4d000000 = 8529;
        public static final int shape_rectangle_solid_gray = 8530;
        public static final int shape_rectangle_solid_gray_10_f4f5f8 = 8531;
        public static final int shape_rectangle_solid_gray_12_181a20 = 8532;
        public static final int shape_rectangle_solid_gray_2 = 8533;
        public static final int shape_rectangle_solid_main = 8534;
        public static final int shape_rectangle_solid_main_radius0 = 8535;
        public static final int shape_rectangle_solid_main_transparent_5 = 8536;
        public static final int shape_rectangle_solid_white = 8537;
        public static final int shape_rectangle_solid_white_10 = 8538;
        public static final int shape_rectangle_solid_white_15 = 8539;
        public static final int shape_rectangle_stroke_blue = 8540;
        public static final int shape_rectangle_stroke_blue_soild_gray = 8541;
        public static final int shape_rectangle_stroke_blue_solid_transparent = 8542;
        public static final int shape_rectangle_stroke_bottom = 8543;
        public static final int shape_rectangle_stroke_gray = 8544;
        public static final int shape_rectangle_stroke_white = 8545;
        public static final int shape_rectangle_white = 8546;
        public static final int shape_rectangle_white_radius3 = 8547;
        public static final int shape_red_dot = 8548;
        public static final int shape_ring = 8549;
        public static final int shape_ring_blue = 8550;
        public static final int shape_ring_maincolor = 8551;
        public static final int shape_round_orange_bg = 8552;
        public static final int shape_sb_thumb = 8553;
        public static final int shape_sb_thumb_baby = 8554;
        public static final int shape_sb_thumb_bri = 8555;
        public static final int shape_sb_thumb_green = 8556;
        public static final int shape_sb_thumb_light_scene = 8557;
        public static final int shape_sb_thumb_main_color = 8558;
        public static final int shape_sb_thumb_pet = 8559;
        public static final int shape_scene_bg = 8560;
        public static final int shape_scene_circle_background = 8561;
        public static final int shape_scene_style_border = 8562;
        public static final int shape_search_gray = 8563;
        public static final int shape_search_white = 8564;
        public static final int shape_service_btn_theme_0_d = 8565;
        public static final int shape_service_btn_theme_0_p = 8566;
        public static final int shape_service_btn_theme_1_d = 8567;
        public static final int shape_service_btn_theme_1_p = 8568;
        public static final int shape_service_btn_theme_2_d = 8569;
        public static final int shape_service_btn_theme_2_p = 8570;
        public static final int shape_service_discount_0 = 8571;
        public static final int shape_service_discount_1 = 8572;
        public static final int shape_service_discount_2 = 8573;
        public static final int shape_service_package_bg_n = 8574;
        public static final int shape_service_package_bg_p_0 = 8575;
        public static final int shape_service_package_bg_p_1 = 8576;
        public static final int shape_service_package_bg_p_2 = 8577;
        public static final int shape_set_device_name = 8578;
        public static final int shape_shadow_circle = 8579;
        public static final int shape_shadow_dark_white_radius10 = 8580;
        public static final int shape_shadow_rect = 8581;
        public static final int shape_shadow_white_radius10 = 8582;
        public static final int shape_shadow_white_radius5 = 8583;
        public static final int shape_siren_time_red = 8584;
        public static final int shape_square_gray = 8585;
        public static final int shape_square_white = 8586;
        public static final int shape_stroke_corners100_gray = 8587;
        public static final int shape_stroke_corners10_d7d8dd = 8588;
        public static final int shape_stroke_corners10_dadfe9 = 8589;
        public static final int shape_stroke_corners10_main = 8590;
        public static final int shape_stroke_corners12_999999 = 8591;
        public static final int shape_stroke_corners1_gray = 8592;
        public static final int shape_stroke_corners4_d2d2d5 = 8593;
        public static final int shape_stroke_corners_gray = 8594;
        public static final int shape_timeline_circle = 8595;
        public static final int shape_timeline_line = 8596;
        public static final int shape_top_left_dark_light_radius10 = 8597;
        public static final int shape_transparent = 8598;
        public static final int shape_triangle_right = 8599;
        public static final int shape_tuya_return_home = 8600;
        public static final int shape_white_bottom_radius15 = 8601;
        public static final int shape_white_radius10 = 8602;
        public static final int shape_white_radius8 = 8603;
        public static final int shape_white_top_radius15 = 8604;
        public static final int shape_yellow = 8605;
        public static final int shape_yellow_color_dot = 8606;
        /**
         * The shape_ prefixed run ends at 8606, and the numbering continues straight into the next
         * prefix without a break. Prefixes do not get ranges of their own.
         */
        public static final int single_video_rect = 8607;
        public static final int skip = 8608;
        public static final int sound_img_off = 8609;
        public static final int sound_img_on = 8610;
        public static final int speech_progress_1 = 8611;
        public static final int speech_progress_2 = 8612;
        public static final int speech_progress_3 = 8613;
        public static final int speech_progress_4 = 8614;
        public static final int speech_progress_5 = 8615;
        public static final int speech_progress_6 = 8616;
        public static final int speech_progress_bg = 8617;
        public static final int speech_progress_icon_pronunciation = 8618;
        public static final int switch_btn_bg_blue = 8619;
        public static final int switch_btn_bg_gray = 8620;
        public static final int switch_btn_bg_transparent = 8621;
        public static final int switch_btn_bg_white = 8622;
        public static final int switch_btn_normal = 8623;
        public static final int switch_btn_pressed = 8624;
        public static final int tab_com_selector = 8625;
        public static final int test_custom_background = 8626;
        public static final int test_level_drawable = 8627;
        public static final int tip_img = 8628;
        public static final int tips_bg_4g_info = 8629;
        public static final int toast_customer_style = 8630;
        public static final int toast_customer_style2 = 8631;
        public static final int tooltip_frame_dark = 8632;
        public static final int tooltip_frame_light = 8633;
        public static final int triangle_left = 8634;
        public static final int triangle_left_gray = 8635;
        public static final int triangle_right_main_color = 8636;
        public static final int triangle_up = 8637;
        public static final int triangle_up_61b1f3 = 8638;
        public static final int tuya_check_ap = 8639;
        /**
         * The ucrop entries share the same sequence as the rest of the class, from 8640 to 8660.
         * They get no separate block of numbers, so adding or removing any entry above them would
         * shift them as well.
         */
        public static final int ucrop_crop = 8640;
        public static final int ucrop_gallery_bg = 8641;
        public static final int ucrop_gallery_current = 8642;
        public static final int ucrop_ic_angle = 8643;
        public static final int ucrop_ic_crop = 8644;
        public static final int ucrop_ic_crop_unselected = 8645;
        public static final int ucrop_ic_cross = 8646;
        public static final int ucrop_ic_done = 8647;
        public static final int ucrop_ic_next = 8648;
        public static final int ucrop_ic_reset = 8649;
        public static final int ucrop_ic_rotate = 8650;
        public static final int ucrop_ic_rotate_unselected = 8651;
        public static final int ucrop_ic_scale = 8652;
        public static final int ucrop_ic_scale_unselected = 8653;
        public static final int ucrop_rotate = 8654;
        public static final int ucrop_scale = 8655;
        public static final int ucrop_shadow_upside = 8656;
        public static final int ucrop_vector_ic_crop = 8657;
        public static final int ucrop_vector_loader = 8658;
        public static final int ucrop_vector_loader_animated = 8659;
        public static final int ucrop_wrapper_controls_shape = 8660;
        public static final int update_loading_progressbar_anim = 8661;
        public static final int update_loading_progressbar_anim_main = 8662;
        public static final int video_cover_shape = 8663;
        public static final int video_icon_rec = 8664;
        public static final int video_icon_refresh = 8665;
        public static final int video_icon_refresh_p = 8666;
        public static final int video_player_back = 8667;
        public static final int video_player_full_screen = 8668;
        public static final int video_player_half_screen = 8669;
        public static final int video_player_pause_small = 8670;
        public static final int video_player_play = 8671;
        public static final int video_player_play_small = 8672;
        public static final int wheel_val = 8673;
        /**
         * This is the last drawable value, 8674. A name sorting after it would take 8675 if the
         * run stays unbroken.
         */
        public static final int white_radius = 8674;
    }
}
