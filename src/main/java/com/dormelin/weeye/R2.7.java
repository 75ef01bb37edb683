package com.dormelin.weeye;

/**
 * Holds only static final int constants in nested classes, so nothing here needs an instance. Each
 * value is a compile-time constant, and javac copies it into every class that reads it. Changing a
 * number here leaves the old number in any caller that is not recompiled too. Because these are
 * constant expressions, they can also serve as switch case labels and annotation element values.
 * Making a field non-final, or computing it at run time, would break any such use.
 */
public final class R2 {
  /**
   * Entries run in name order, and each value is exactly one above the one before it. This block
   * spans 0x3fa5 to 0x405f, which is 187 entries. That range does not overlap the id block (0x21e3
   * to 0x22e8) or the integer block (0x39cb to 0x39eb). Inserting a name in the middle means
   * shifting every later value, or else the one-step sequence breaks.
   */
  public static final class layout {
    /**
     * First layout value. The next 186 entries count up from here with no gaps.
     */
    public static final int marker_lift_report = 0x3fa5;
    public static final int marker_pet_report = 0x3fa6;
    public static final int marker_sleep = 0x3fa7;
    public static final int material_chip_input_combo = 0x3fa8;
    public static final int material_clock_display = 0x3fa9;
    public static final int material_clock_display_divider = 0x3faa;
    public static final int material_clock_period_toggle = 0x3fab;
    public static final int material_clock_period_toggle_land = 0x3fac;
    public static final int material_clockface_textview = 0x3fad;
    public static final int material_clockface_view = 0x3fae;
    public static final int material_radial_view_group = 0x3faf;
    public static final int material_textinput_timepicker = 0x3fb0;
    public static final int material_time_chip = 0x3fb1;
    public static final int material_time_input = 0x3fb2;
    public static final int material_timepicker = 0x3fb3;
    public static final int material_timepicker_dialog = 0x3fb4;
    public static final int material_timepicker_textinput_display = 0x3fb5;
    public static final int ml_barcode_camera_scan = 0x3fb6;
    public static final int ml_qrcode_camera_scan = 0x3fb7;
    public static final int mtrl_alert_dialog = 0x3fb8;
    public static final int mtrl_alert_dialog_actions = 0x3fb9;
    public static final int mtrl_alert_dialog_title = 0x3fba;
    public static final int mtrl_alert_select_dialog_item = 0x3fbb;
    public static final int mtrl_alert_select_dialog_multichoice = 0x3fbc;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x3fbd;
    public static final int mtrl_calendar_day = 0x3fbe;
    public static final int mtrl_calendar_day_of_week = 0x3fbf;
    public static final int mtrl_calendar_days_of_week = 0x3fc0;
    public static final int mtrl_calendar_horizontal = 0x3fc1;
    public static final int mtrl_calendar_month = 0x3fc2;
    public static final int mtrl_calendar_month_labeled = 0x3fc3;
    public static final int mtrl_calendar_month_navigation = 0x3fc4;
    public static final int mtrl_calendar_months = 0x3fc5;
    public static final int mtrl_calendar_vertical = 0x3fc6;
    public static final int mtrl_calendar_year = 0x3fc7;
    public static final int mtrl_layout_snackbar = 0x3fc8;
    public static final int mtrl_layout_snackbar_include = 0x3fc9;
    public static final int mtrl_picker_actions = 0x3fca;
    public static final int mtrl_picker_dialog = 0x3fcb;
    public static final int mtrl_picker_fullscreen = 0x3fcc;
    public static final int mtrl_picker_header_dialog = 0x3fcd;
    public static final int mtrl_picker_header_fullscreen = 0x3fce;
    public static final int mtrl_picker_header_selection_text = 0x3fcf;
    public static final int mtrl_picker_header_title_text = 0x3fd0;
    public static final int mtrl_picker_header_toggle = 0x3fd1;
    public static final int mtrl_picker_text_input_date = 0x3fd2;
    public static final int mtrl_picker_text_input_date_range = 0x3fd3;
    public static final int navigation_tab_layout = 0x3fd4;
    public static final int notification_action = 0x3fd5;
    public static final int notification_action_tombstone = 0x3fd6;
    public static final int notification_media_action = 0x3fd7;
    public static final int notification_media_cancel_action = 0x3fd8;
    public static final int notification_template_big_media = 0x3fd9;
    public static final int notification_template_big_media_custom = 0x3fda;
    public static final int notification_template_big_media_narrow = 0x3fdb;
    public static final int notification_template_big_media_narrow_custom = 0x3fdc;
    public static final int notification_template_custom_big = 0x3fdd;
    public static final int notification_template_icon_group = 0x3fde;
    public static final int notification_template_lines_media = 0x3fdf;
    public static final int notification_template_media = 0x3fe0;
    public static final int notification_template_media_custom = 0x3fe1;
    public static final int notification_template_part_chronometer = 0x3fe2;
    public static final int notification_template_part_time = 0x3fe3;
    public static final int pager_navigator_layout = 0x3fe4;
    public static final int pager_navigator_layout_no_scroll = 0x3fe5;
    public static final int pager_title_layout_bg = 0x3fe6;
    public static final int pet_food_pop = 0x3fe7;
    public static final int pickerview_options = 0x3fe8;
    public static final int pickerview_time = 0x3fe9;
    public static final int places_autocomplete_activity = 0x3fea;
    public static final int places_autocomplete_fragment = 0x3feb;
    public static final int places_autocomplete_impl_error = 0x3fec;
    public static final int places_autocomplete_impl_fragment_fullscreen = 0x3fed;
    public static final int places_autocomplete_impl_fragment_overlay = 0x3fee;
    public static final int places_autocomplete_impl_powered_by_google = 0x3fef;
    public static final int places_autocomplete_impl_search_bar = 0x3ff0;
    public static final int places_autocomplete_prediction = 0x3ff1;
    public static final int pop_account = 0x3ff2;
    public static final int pop_button = 0x3ff3;
    public static final int pop_button_cloud_details = 0x3ff4;
    public static final int pop_com_list = 0x3ff5;
    public static final int pop_com_list_arenti = 0x3ff6;
    public static final int pop_home_device_list = 0x3ff7;
    public static final int pop_home_list = 0x3ff8;
    public static final int pop_item_com_list = 0x3ff9;
    public static final int pop_item_com_list_arenti = 0x3ffa;
    public static final int pop_item_preset_point = 0x3ffb;
    public static final int pop_item_time_zone = 0x3ffc;
    public static final int pop_item_wait_time = 0x3ffd;
    public static final int pop_pick_time = 0x3ffe;
    public static final int pop_scale_ruler = 0x3fff;
    /**
     * The sequence carries straight on from 0x3fff to 0x4000. Crossing the hex digit boundary adds
     * no gap.
     */
    public static final int pop_scale_ruler_vertical = 0x4000;
    public static final int pop_search_device_failed = 0x4001;
    public static final int pop_select_photo = 0x4002;
    public static final int pop_select_question = 0x4003;
    public static final int pop_select_question_all = 0x4004;
    public static final int pop_select_wifi_list = 0x4005;
    public static final int pop_temp_hum = 0x4006;
    public static final int pop_temperature_unit = 0x4007;
    public static final int pop_time_options = 0x4008;
    public static final int pop_time_options_double = 0x4009;
    public static final int pop_time_options_new = 0x400a;
    public static final int pop_video_speed = 0x400b;
    public static final int pop_video_speed_new = 0x400c;
    public static final int pop_video_type = 0x400d;
    public static final int pop_video_type_arenti = 0x400e;
    public static final int pop_video_type_bottom = 0x400f;
    public static final int pop_video_type_down = 0x4010;
    public static final int pop_video_type_down_1 = 0x4011;
    public static final int pop_video_type_down_new = 0x4012;
    public static final int pop_video_type_end = 0x4013;
    public static final int ps_activity_container = 0x4014;
    public static final int ps_album_folder_item = 0x4015;
    public static final int ps_alert_dialog = 0x4016;
    public static final int ps_bottom_nav_bar = 0x4017;
    public static final int ps_common_dialog = 0x4018;
    public static final int ps_complete_selected_layout = 0x4019;
    public static final int ps_custom_preview_image = 0x401a;
    public static final int ps_dialog_camera_selected = 0x401b;
    public static final int ps_empty = 0x401c;
    public static final int ps_fragment_preview = 0x401d;
    public static final int ps_fragment_selector = 0x401e;
    public static final int ps_item_grid_audio = 0x401f;
    public static final int ps_item_grid_camera = 0x4020;
    public static final int ps_item_grid_image = 0x4021;
    public static final int ps_item_grid_video = 0x4022;
    public static final int ps_preview_audio = 0x4023;
    public static final int ps_preview_gallery_item = 0x4024;
    public static final int ps_preview_image = 0x4025;
    public static final int ps_preview_video = 0x4026;
    public static final int ps_remind_dialog = 0x4027;
    public static final int ps_title_bar = 0x4028;
    public static final int ps_window_folder = 0x4029;
    public static final int pull_to_refresh_header_horizontal = 0x402a;
    public static final int pull_to_refresh_header_vertical = 0x402b;
    public static final int quick_view_load_more = 0x402c;
    public static final int select_dialog_item_material = 0x402d;
    public static final int select_dialog_multichoice_material = 0x402e;
    public static final int select_dialog_singlechoice_material = 0x402f;
    public static final int support_simple_spinner_dropdown_item = 0x4030;
    public static final int sv_empty_layout = 0x4031;
    public static final int sv_error_layout = 0x4032;
    public static final int sv_loading_layout = 0x4033;
    public static final int table_media_info = 0x4034;
    public static final int table_media_info_row1 = 0x4035;
    public static final int table_media_info_row2 = 0x4036;
    public static final int table_media_info_section = 0x4037;
    /**
     * The short names test, toolbar and viewpager are ordinary entries in the same sequence and
     * get no special value.
     */
    public static final int test = 0x4038;
    public static final int test_action_chip = 0x4039;
    public static final int test_chip_zero_corner_radius = 0x403a;
    public static final int test_design_checkbox = 0x403b;
    public static final int test_design_radiobutton = 0x403c;
    public static final int test_item_prtp_list = 0x403d;
    public static final int test_network = 0x403e;
    public static final int test_reflow_chipgroup = 0x403f;
    public static final int test_toolbar = 0x4040;
    public static final int test_toolbar_custom_background = 0x4041;
    public static final int test_toolbar_elevation = 0x4042;
    public static final int test_toolbar_surface = 0x4043;
    public static final int text_view_with_line_height_from_appearance = 0x4044;
    public static final int text_view_with_line_height_from_layout = 0x4045;
    public static final int text_view_with_line_height_from_style = 0x4046;
    public static final int text_view_with_theme_line_height = 0x4047;
    public static final int text_view_without_line_height = 0x4048;
    public static final int tip_layout = 0x4049;
    public static final int toast_bottom_image = 0x404a;
    public static final int toast_bottom_image_2 = 0x404b;
    public static final int toast_image = 0x404c;
    public static final int toast_image_white = 0x404d;
    public static final int toolbar = 0x404e;
    public static final int traffic_order_item = 0x404f;
    public static final int traffic_packet_history_item = 0x4050;
    public static final int traffic_packet_item = 0x4051;
    public static final int ucrop_activity_multiple = 0x4052;
    public static final int ucrop_activity_photobox = 0x4053;
    public static final int ucrop_aspect_ratio = 0x4054;
    public static final int ucrop_controls = 0x4055;
    public static final int ucrop_fragment_photobox = 0x4056;
    public static final int ucrop_gallery_adapter_item = 0x4057;
    public static final int ucrop_layout_rotate_wheel = 0x4058;
    public static final int ucrop_layout_scale_wheel = 0x4059;
    public static final int ucrop_view = 0x405a;
    public static final int view_guild = 0x405b;
    public static final int viewpager = 0x405c;
    public static final int wifi_list_item = 0x405d;
    public static final int wifi_pop = 0x405e;
    public static final int window_preview = 0x405f;
  }

  /**
   * Each value here is just the next number in the sequence, from 0x39cb to 0x39eb, which is 33
   * entries. A value should not be read as the quantity its name describes. For example,
   * activity_anim_dura is 0x39cd and anim_duration_long is 0x39ce only because they sort next to
   * each other.
   */
  public static final class integer {
    public static final int abc_config_activityDefaultDur = 0x39cb;
    public static final int abc_config_activityShortDur = 0x39cc;
    public static final int activity_anim_dura = 0x39cd;
    public static final int anim_duration_long = 0x39ce;
    public static final int animation_default_duration = 0x39cf;
    public static final int app_bar_elevation_anim_duration = 0x39d0;
    public static final int bottom_sheet_slide_duration = 0x39d1;
    public static final int cancel_button_image_alpha = 0x39d2;
    public static final int config_tooltipAnimTime = 0x39d3;
    public static final int design_snackbar_text_max_lines = 0x39d4;
    public static final int design_tab_indicator_anim_duration_ms = 0x39d5;
    public static final int google_play_services_version = 0x39d6;
    public static final int hide_password_duration = 0x39d7;
    public static final int main_navigation_height = 0x39d8;
    public static final int main_navigation_icon_size = 0x39d9;
    public static final int main_navigation_text_size = 0x39da;
    public static final int mtrl_badge_max_character_count = 0x39db;
    public static final int mtrl_btn_anim_delay_ms = 0x39dc;
    public static final int mtrl_btn_anim_duration_ms = 0x39dd;
    public static final int mtrl_calendar_header_orientation = 0x39de;
    public static final int mtrl_calendar_selection_text_lines = 0x39df;
    public static final int mtrl_calendar_year_selector_span = 0x39e0;
    public static final int mtrl_card_anim_delay_ms = 0x39e1;
    public static final int mtrl_card_anim_duration_ms = 0x39e2;
    public static final int mtrl_chip_anim_duration = 0x39e3;
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x39e4;
    public static final int show_password_duration = 0x39e5;
    public static final int status_bar_notification_info_maxnum = 0x39e6;
    /**
     * These four values are distinct and consecutive (0x39e7 to 0x39ea), so they can be told apart
     * in a switch. Their order comes from sorting their names (child, empty, footer, header), not
     * from any ranking among them.
     */
    public static final int type_child = 0x39e7;
    public static final int type_empty = 0x39e8;
    public static final int type_footer = 0x39e9;
    public static final int type_header = 0x39ea;
    public static final int ucrop_progress_loading_anim_time = 0x39eb;
  }

  /**
   * Names sort by character code, not by dictionary order. Every name starting with an upper-case
   * letter comes before every lower-case one. An underscore (0x5F) sorts after upper-case letters
   * and before lower-case ones. The block holds 262 entries, from 0x21e3 to 0x22e8, each one above
   * the last.
   */
  public static final class id {
    /**
     * First id value. Upper-case names take 0x21e3 through 0x2226 before any lower-case name
     * appears.
     */
    public static final int ALT = 0x21e3;
    public static final int BOTTOM_END = 0x21e4;
    public static final int BOTTOM_START = 0x21e5;
    public static final int BallBeat = 0x21e6;
    public static final int BallClipRotate = 0x21e7;
    public static final int BallClipRotateMultiple = 0x21e8;
    public static final int BallClipRotatePulse = 0x21e9;
    public static final int BallGridBeat = 0x21ea;
    public static final int BallGridPulse = 0x21eb;
    public static final int BallPulse = 0x21ec;
    public static final int BallPulseRise = 0x21ed;
    public static final int BallPulseSync = 0x21ee;
    public static final int BallRotate = 0x21ef;
    public static final int BallScale = 0x21f0;
    public static final int BallScaleMultiple = 0x21f1;
    public static final int BallScaleRipple = 0x21f2;
    public static final int BallScaleRippleMultiple = 0x21f3;
    public static final int BallSpinFadeLoader = 0x21f4;
    public static final int BallTrianglePath = 0x21f5;
    public static final int BallZigZag = 0x21f6;
    public static final int BallZigZagDeflect = 0x21f7;
    public static final int BaseQuickAdapter_databinding_support = 0x21f8;
    public static final int BaseQuickAdapter_dragging_support = 0x21f9;
    public static final int BaseQuickAdapter_swiping_support = 0x21fa;
    public static final int BaseQuickAdapter_viewholder_support = 0x21fb;
    /**
     * Java names are case-sensitive, so BgFog (0x21fc), bgFog (0x22c9) and bg_fog (0x22ce) are
     * three separate constants with three different values. Choosing the wrong spelling still
     * compiles and yields another entry's number.
     */
    public static final int BgFog = 0x21fc;
    public static final int CENTER = 0x21fd;
    public static final int CENTER_CROP = 0x21fe;
    public static final int CENTER_INSIDE = 0x21ff;
    public static final int CTRL = 0x2200;
    public static final int CubeTransition = 0x2201;
    public static final int FILL = 0x2202;
    public static final int FIT_CENTER = 0x2203;
    public static final int FIT_END = 0x2204;
    public static final int FIT_START = 0x2205;
    public static final int FIT_XY = 0x2206;
    public static final int FUNCTION = 0x2207;
    public static final int FixedBehind = 0x2208;
    public static final int FixedFront = 0x2209;
    public static final int LineScale = 0x220a;
    public static final int LineScaleParty = 0x220b;
    public static final int LineScalePulseOut = 0x220c;
    public static final int LineScalePulseOutRapid = 0x220d;
    public static final int LineSpinFadeLoader = 0x220e;
    public static final int MATRIX = 0x220f;
    public static final int META = 0x2210;
    public static final int MatchLayout = 0x2211;
    public static final int NO_DEBUG = 0x2212;
    public static final int Pacman = 0x2213;
    public static final int RULE_BOTTOM = 0x2214;
    public static final int RULE_CENTER = 0x2215;
    public static final int RecyclerViewPackage = 0x2216;
    public static final int RecyclerViewRights = 0x2217;
    public static final int SHIFT = 0x2218;
    public static final int SHOW_ALL = 0x2219;
    public static final int SHOW_PATH = 0x221a;
    public static final int SHOW_PROGRESS = 0x221b;
    public static final int STROKE = 0x221c;
    public static final int SYM = 0x221d;
    public static final int Scale = 0x221e;
    public static final int SemiCircleSpin = 0x221f;
    public static final int SquareSpin = 0x2220;
    public static final int TOP_END = 0x2221;
    public static final int TOP_START = 0x2222;
    public static final int TYPE_DP = 0x2223;
    public static final int TYPE_SP = 0x2224;
    public static final int Translate = 0x2225;
    public static final int TriangleSkewSpin = 0x2226;
    /**
     * This is the first lower-case name, so it directly follows TriangleSkewSpin (0x2226). It is
     * not placed near any other entry starting with "a" in a case-blind ordering.
     */
    public static final int about_layout = 0x2227;
    public static final int about_rl = 0x2228;
    public static final int about_text = 0x2229;
    public static final int accelerate = 0x222a;
    public static final int accessibility_action_clickable_span = 0x222b;
    /**
     * The numbered suffixes sort as text, not as numbers: 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31,
     * then 4 to 9. A value cannot be found by adding the suffix to the value for _0. For example,
     * 0x222c + 2 gives 0x222e, which is _10, while _2 is 0x2238.
     */
    public static final int accessibility_custom_action_0 = 0x222c;
    public static final int accessibility_custom_action_1 = 0x222d;
    public static final int accessibility_custom_action_10 = 0x222e;
    public static final int accessibility_custom_action_11 = 0x222f;
    public static final int accessibility_custom_action_12 = 0x2230;
    public static final int accessibility_custom_action_13 = 0x2231;
    public static final int accessibility_custom_action_14 = 0x2232;
    public static final int accessibility_custom_action_15 = 0x2233;
    public static final int accessibility_custom_action_16 = 0x2234;
    public static final int accessibility_custom_action_17 = 0x2235;
    public static final int accessibility_custom_action_18 = 0x2236;
    public static final int accessibility_custom_action_19 = 0x2237;
    /**
     * Placed after _19 (0x2237) because "2" sorts after "19" character by character.
     */
    public static final int accessibility_custom_action_2 = 0x2238;
    public static final int accessibility_custom_action_20 = 0x2239;
    public static final int accessibility_custom_action_21 = 0x223a;
    public static final int accessibility_custom_action_22 = 0x223b;
    public static final int accessibility_custom_action_23 = 0x223c;
    public static final int accessibility_custom_action_24 = 0x223d;
    public static final int accessibility_custom_action_25 = 0x223e;
    public static final int accessibility_custom_action_26 = 0x223f;
    public static final int accessibility_custom_action_27 = 0x2240;
    public static final int accessibility_custom_action_28 = 0x2241;
    public static final int accessibility_custom_action_29 = 0x2242;
    public static final int accessibility_custom_action_3 = 0x2243;
    public static final int accessibility_custom_action_30 = 0x2244;
    public static final int accessibility_custom_action_31 = 0x2245;
    public static final int accessibility_custom_action_4 = 0x2246;
    public static final int accessibility_custom_action_5 = 0x2247;
    public static final int accessibility_custom_action_6 = 0x2248;
    public static final int accessibility_custom_action_7 = 0x2249;
    public static final int accessibility_custom_action_8 = 0x224a;
    public static final int accessibility_custom_action_9 = 0x224b;
    /**
     * accountNumFriend comes before accountNum_delete because 'F' (0x46) sorts below '_' (0x5F).
     * Both come before account_name_tv because 'N' (0x4E) sorts below '_'. A new name containing
     * upper case or an underscore has to be placed by the same character-code rule, or the
     * sequence falls out of order.
     */
    public static final int accountNumFriend = 0x224c;
    public static final int accountNum_delete = 0x224d;
    public static final int accountNum_input = 0x224e;
    public static final int account_name_tv = 0x224f;
    public static final int account_text = 0x2250;
    public static final int account_tv = 0x2251;
    public static final int action0 = 0x2252;
    public static final int actionDown = 0x2253;
    public static final int actionDownUp = 0x2254;
    public static final int actionUp = 0x2255;
    public static final int action_bar = 0x2256;
    public static final int action_bar_activity_content = 0x2257;
    public static final int action_bar_container = 0x2258;
    public static final int action_bar_root = 0x2259;
    public static final int action_bar_spinner = 0x225a;
    public static final int action_bar_subtitle = 0x225b;
    public static final int action_bar_title = 0x225c;
    public static final int action_container = 0x225d;
    public static final int action_context_bar = 0x225e;
    public static final int action_divider = 0x225f;
    public static final int action_image = 0x2260;
    public static final int action_menu_divider = 0x2261;
    public static final int action_menu_presenter = 0x2262;
    public static final int action_mode_bar = 0x2263;
    public static final int action_mode_bar_stub = 0x2264;
    public static final int action_mode_close_button = 0x2265;
    public static final int action_settings = 0x2266;
    public static final int action_text = 0x2267;
    public static final int actionbar = 0x2268;
    public static final int actions = 0x2269;
    public static final int activity_chooser_view_content = 0x226a;
    public static final int add = 0x226b;
    public static final int addNoSuit = 0x226c;
    public static final int add_cameraclick = 0x226d;
    public static final int add_condition = 0x226e;
    public static final int add_device_product_name = 0x226f;
    public static final int add_device_product_parent_layout = 0x2270;
    public static final int add_device_product_select_img = 0x2271;
    public static final int add_lock_failed_layout = 0x2272;
    public static final int add_lock_success_layout = 0x2273;
    public static final int add_rl = 0x2274;
    public static final int add_task = 0x2275;
    public static final int add_view_ll = 0x2276;
    public static final int adjust_height = 0x2277;
    public static final int adjust_width = 0x2278;
    public static final int agree = 0x2279;
    public static final int aiPlan = 0x227a;
    public static final int al_view = 0x227b;
    public static final int alarmContent = 0x227c;
    public static final int alarm_msg_recyclerview = 0x227d;
    public static final int album_layout = 0x227e;
    public static final int album_open = 0x227f;
    public static final int album_share_layout = 0x2280;
    public static final int alertTitle = 0x2281;
    public static final int alignBounds = 0x2282;
    public static final int alignMargins = 0x2283;
    public static final int aligned = 0x2284;
    public static final int alipay_img = 0x2285;
    public static final int alipay_rl = 0x2286;
    public static final int all = 0x2287;
    public static final int allStates = 0x2288;
    public static final int always = 0x2289;
    public static final int amount = 0x228a;
    public static final int amu_text = 0x228b;
    public static final int anchor_space = 0x228c;
    public static final int animateToEnd = 0x228d;
    public static final int animateToStart = 0x228e;
    public static final int antiClockwise = 0x228f;
    public static final int anticipate = 0x2290;
    public static final int app_bar = 0x2291;
    public static final int app_version_layout = 0x2292;
    public static final int arrow = 0x2293;
    public static final int arrow2 = 0x2294;
    public static final int arrow3 = 0x2295;
    public static final int arrow_aov_video_frame_rate = 0x2296;
    public static final int arrow_battery_limit = 0x2297;
    public static final int arrow_data = 0x2298;
    public static final int arrow_day_color = 0x2299;
    public static final int arrow_day_night = 0x229a;
    public static final int arrow_full_time_recording_frame_rate = 0x229b;
    public static final int arrow_h265 = 0x229c;
    public static final int arrow_image_rate = 0x229d;
    public static final int arrow_img = 0x229e;
    public static final int arrow_light_duration = 0x229f;
    public static final int arrow_multiple = 0x22a0;
    public static final int arrow_nickname = 0x22a1;
    public static final int arrow_real_time_video_frame_rate = 0x22a2;
    public static final int arrow_record_time2 = 0x22a3;
    public static final int arrow_resolution = 0x22a4;
    public static final int arrow_roi = 0x22a5;
    public static final int arrow_smart_detection = 0x22a6;
    public static final int arrow_sound_light = 0x22a7;
    public static final int arrow_time = 0x22a8;
    public static final int arrow_view_mode_switch = 0x22a9;
    public static final int asConfigured = 0x22aa;
    public static final int ascending = 0x22ab;
    public static final int async = 0x22ac;
    public static final int auto = 0x22ad;
    public static final int autoComplete = 0x22ae;
    public static final int autoCompleteToEnd = 0x22af;
    public static final int autoCompleteToStart = 0x22b0;
    public static final int auto_focus = 0x22b1;
    public static final int baby_rate_avg = 0x22b2;
    public static final int baby_rate_range = 0x22b3;
    public static final int back = 0x22b4;
    public static final int back_img = 0x22b5;
    public static final int back_tiny = 0x22b6;
    public static final int back_tv = 0x22b7;
    public static final int bar_chart = 0x22b8;
    public static final int bar_facedown = 0x22b9;
    public static final int bar_movement = 0x22ba;
    public static final int bar_sleep = 0x22bb;
    public static final int barrier = 0x22bc;
    public static final int baseline = 0x22bd;
    public static final int battery_level = 0x22be;
    public static final int battery_manager_line = 0x22bf;
    public static final int battery_time_layout = 0x22c0;
    public static final int bc_breathe = 0x22c1;
    public static final int bc_heartrate = 0x22c2;
    public static final int bc_sleep = 0x22c3;
    public static final int bc_status = 0x22c4;
    public static final int beginOnFirstDraw = 0x22c5;
    public static final int beginning = 0x22c6;
    public static final int below_section_mark = 0x22c7;
    public static final int bestChoice = 0x22c8;
    /**
     * Separate from BgFog above and from bg_fog below, even though all three differ only in case
     * or an underscore.
     */
    public static final int bgFog = 0x22c9;
    public static final int bgFogNvr = 0x22ca;
    public static final int bgFogSmall = 0x22cb;
    public static final int bg_add_condition = 0x22cc;
    public static final int bg_add_task = 0x22cd;
    /**
     * Comes after bg_add_task and before bg_loading because 'f' sorts between 'a' and 'l'. It is
     * the third fog-named constant, with its own value.
     */
    public static final int bg_fog = 0x22ce;
    public static final int bg_loading = 0x22cf;
    public static final int bg_search = 0x22d0;
    public static final int bg_top = 0x22d1;
    public static final int big = 0x22d2;
    public static final int bkg = 0x22d3;
    public static final int blocking = 0x22d4;
    public static final int border = 0x22d5;
    public static final int both = 0x22d6;
    public static final int bottom = 0x22d7;
    public static final int bottomLayout = 0x22d8;
    public static final int bottom_bar = 0x22d9;
    public static final int bottom_calendar = 0x22da;
    public static final int bottom_enlarge = 0x22db;
    public static final int bottom_line = 0x22dc;
    public static final int bottom_nar_bar = 0x22dd;
    public static final int bottom_progress = 0x22de;
    public static final int bottom_pronunciation = 0x22df;
    public static final int bottom_record = 0x22e0;
    public static final int bottom_seek_progress = 0x22e1;
    public static final int bottom_sides = 0x22e2;
    public static final int bottom_snop = 0x22e3;
    public static final int bottom_tools = 0x22e4;
    public static final int bottom_view = 0x22e5;
    public static final int bottom_voice = 0x22e6;
    public static final int bounce = 0x22e7;
    /**
     * Last id value, 0x22e8. The next free number in this block would be 0x22e9, which stays well
     * below the integer block starting at 0x39cb.
     */
    public static final int bounceBoth = 0x22e8;
  }
}
