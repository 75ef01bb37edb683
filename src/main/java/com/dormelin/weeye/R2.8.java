package com.dormelin.weeye;

/**
 * Generated resource identifier constants.
 */
public final class R2 {

  /**
   * Each field here is a static final int with a constant initializer, so it is a compile-time
   * constant. The compiler copies the literal into every class that reads it. Changing a value
   * here does not reach those classes until they are recompiled too. For the same reason, these
   * fields can serve as switch case labels and as annotation element values, which a non-constant
   * field could not.
   */
  public static final class id {
    /**
     * The fields are listed in ascending order of name by character code, and the values rise in
     * that same order. So the position of a name in the sorted list fixes its offset from 0x3137.
     * For example, single is at offset 0 and single_image_setting_layout is at offset 1.
     */
    public static final int single = 0x3137;

    public static final int single_image_setting_layout = 0x3138;

    public static final int skipCollapsed = 0x3139;

    public static final int skipped = 0x313a;

    public static final int sl_scale_layout_cloud_play_back = 0x313b;

    public static final int sl_scale_layout_preview = 0x313c;

    public static final int sleep_location_layout = 0x313d;

    public static final int sleep_method = 0x313e;

    public static final int sleep_view = 0x313f;

    public static final int slide = 0x3140;

    public static final int small = 0x3141;

    /**
     * Uppercase letters sort before the underscore by character code. That is why smallLabel
     * (0x3142) comes before small_surface_frame (0x3143), even though the underscore name looks
     * shorter.
     */
    public static final int smallLabel = 0x3142;

    public static final int small_surface_frame = 0x3143;

    public static final int small_video_view = 0x3144;

    public static final int smart_refresh = 0x3145;

    public static final int smart_refresh_layout = 0x3146;

    public static final int sn = 0x3147;

    public static final int snackbar_action = 0x3148;

    public static final int snackbar_text = 0x3149;

    public static final int snacl_bar_tip = 0x314a;

    public static final int snacl_bar_tip_2 = 0x314b;

    public static final int snacl_bar_title = 0x314c;

    public static final int snacl_bar_title_2 = 0x314d;

    public static final int snap = 0x314e;

    public static final int snapMargins = 0x314f;

    public static final int snooze_tips = 0x3150;

    public static final int solar_day = 0x3151;

    public static final int song_loading_iv = 0x3152;

    public static final int song_recyclerView = 0x3153;

    public static final int sound_bar = 0x3154;

    public static final int sound_set_line = 0x3155;

    public static final int sound_wave_view = 0x3156;

    public static final int south = 0x3157;

    public static final int space_around = 0x3158;

    public static final int space_between = 0x3159;

    public static final int space_dialogx_right_padding = 0x315a;

    public static final int space_other_button = 0x315b;

    public static final int spacer = 0x315c;

    public static final int special_effects_controller_view_tag = 0x315d;

    public static final int speech_volume = 0x315e;

    public static final int spline = 0x315f;

    public static final int split_action_bar = 0x3160;

    public static final int spread = 0x3161;

    public static final int spread_inside = 0x3162;

    public static final int spring = 0x3163;

    public static final int square = 0x3164;

    public static final int squeeze = 0x3165;

    public static final int src_atop = 0x3166;

    public static final int src_in = 0x3167;

    public static final int src_over = 0x3168;

    public static final int srl_tag = 0x3169;

    public static final int standard = 0x316a;

    public static final int start = 0x316b;

    public static final int startHorizontal = 0x316c;

    public static final int startToEnd = 0x316d;

    public static final int startVertical = 0x316e;

    public static final int start_layout = 0x316f;

    public static final int start_microphone = 0x3170;

    public static final int start_speaker = 0x3171;

    public static final int start_time = 0x3172;

    public static final int start_time_content = 0x3173;

    public static final int state_aspect_ratio = 0x3174;

    public static final int state_rotate = 0x3175;

    public static final int state_scale = 0x3176;

    public static final int staticLayout = 0x3177;

    public static final int staticPostLayout = 0x3178;

    public static final int status = 0x3179;

    public static final int status_arrow = 0x317a;

    public static final int status_bar_latest_event_content = 0x317b;

    public static final int status_img = 0x317c;

    public static final int status_layour = 0x317d;

    public static final int status_tv = 0x317e;

    public static final int step_view = 0x317f;

    public static final int stop = 0x3180;

    public static final int stretch = 0x3181;

    public static final int submenuarrow = 0x3182;

    public static final int submit_area = 0x3183;

    public static final int subscribeRecyclerView = 0x3184;

    public static final int supportScrollUp = 0x3185;

    public static final int support_container = 0x3186;

    public static final int surfaceView = 0x3187;

    public static final int surface_container = 0x3188;

    public static final int surface_small_left = 0x3189;

    public static final int surface_small_right = 0x318a;

    public static final int surface_view_end = 0x318b;

    public static final int surface_view_start = 0x318c;

    public static final int sv_breed = 0x318d;

    public static final int sv_empty_icon = 0x318e;

    public static final int sv_empty_retry = 0x318f;

    public static final int sv_empty_tip = 0x3190;

    public static final int sv_error_icon = 0x3191;

    public static final int sv_error_retry = 0x3192;

    public static final int sv_error_tip = 0x3193;

    public static final int sv_loading_progressbar = 0x3194;

    public static final int sv_loading_tip = 0x3195;

    public static final int sv_main = 0x3196;

    public static final int sv_preview = 0x3197;

    public static final int sv_setting = 0x3198;

    public static final int swipeRefreshLayout = 0x3199;

    public static final int swipe_layout = 0x319a;

    public static final int swipe_refresh_layout = 0x319b;

    /**
     * The same rule puts switchAbnormalNoise through switchWatchSlot (0x319c to 0x31a0) ahead of
     * every switch_ name. It starts with switch_ai at 0x31a1, because 'A' and 'W' both sort before
     * '_'.
     */
    public static final int switchAbnormalNoise = 0x319c;

    public static final int switchAllAlarm = 0x319d;

    public static final int switchAllDayRecord = 0x319e;

    public static final int switchAllowDiscover = 0x319f;

    public static final int switchWatchSlot = 0x31a0;

    public static final int switch_ai = 0x31a1;

    public static final int switch_ai_track = 0x31a2;

    public static final int switch_alarm_push = 0x31a3;

    public static final int switch_all_alarm = 0x31a4;

    public static final int switch_anti_jamming = 0x31a5;

    public static final int switch_auto = 0x31a6;

    public static final int switch_auto_track = 0x31a7;

    public static final int switch_auto_update = 0x31a8;

    public static final int switch_bell_ring = 0x31a9;

    public static final int switch_blue_led = 0x31aa;

    public static final int switch_btn_schedules = 0x31ab;

    public static final int switch_button = 0x31ac;

    public static final int switch_call_ring = 0x31ad;

    public static final int switch_camera_linkage = 0x31ae;

    public static final int switch_car = 0x31af;

    public static final int switch_chime_reminder = 0x31b0;

    public static final int switch_cold = 0x31b1;

    public static final int switch_cover_detection = 0x31b2;

    public static final int switch_cry_detection = 0x31b3;

    public static final int switch_day_record = 0x31b4;

    public static final int switch_detection_frame = 0x31b5;

    public static final int switch_down_detection = 0x31b6;

    public static final int switch_eat = 0x31b7;

    public static final int switch_encode_mode = 0x31b8;

    public static final int switch_eventRecord = 0x31b9;

    public static final int switch_event_record = 0x31ba;

    public static final int switch_face_recognition = 0x31bb;

    public static final int switch_face_recognition_line = 0x31bc;

    public static final int switch_feed = 0x31bd;

    public static final int switch_feed_sound = 0x31be;

    public static final int switch_fingerprint_lock = 0x31bf;

    public static final int switch_follow_baby = 0x31c0;

    public static final int switch_hard_decoding = 0x31c1;

    public static final int switch_head_frame = 0x31c2;

    public static final int switch_heating = 0x31c3;

    public static final int switch_home_search = 0x31c4;

    public static final int switch_homekit = 0x31c5;

    public static final int switch_human_day = 0x31c6;

    public static final int switch_human_detection = 0x31c7;

    public static final int switch_human_frame = 0x31c8;

    public static final int switch_human_night = 0x31c9;

    public static final int switch_human_track = 0x31ca;

    public static final int switch_intelligent_detection = 0x31cb;

    public static final int switch_led = 0x31cc;

    public static final int switch_light_open = 0x31cd;

    public static final int switch_light_plan = 0x31ce;

    public static final int switch_light_shine = 0x31cf;

    public static final int switch_link_light = 0x31d0;

    public static final int switch_link_siren = 0x31d1;

    public static final int switch_linkage = 0x31d2;

    public static final int switch_log = 0x31d3;

    public static final int switch_log_collect = 0x31d4;

    public static final int switch_long_distance = 0x31d5;

    public static final int switch_low_bat = 0x31d6;

    public static final int switch_mechanical_bell = 0x31d7;

    public static final int switch_microPhone = 0x31d8;

    public static final int switch_motion = 0x31d9;

    public static final int switch_msg_notify = 0x31da;

    public static final int switch_music_soothes = 0x31db;

    public static final int switch_no_eat = 0x31dc;

    public static final int switch_onvif = 0x31dd;

    public static final int switch_open_auto_lock = 0x31de;

    public static final int switch_open_fast_unlock = 0x31df;

    public static final int switch_open_lock_protect = 0x31e0;

    public static final int switch_open_mqttpush = 0x31e1;

    public static final int switch_open_promotion_msg = 0x31e2;

    public static final int switch_open_transit_password = 0x31e3;

    public static final int switch_out_food = 0x31e4;

    public static final int switch_packet = 0x31e5;

    public static final int switch_person = 0x31e6;

    public static final int switch_pet = 0x31e7;

    public static final int switch_pet_alarm = 0x31e8;

    public static final int switch_pet_alarm_alert = 0x31e9;

    public static final int switch_pet_eat_alarm = 0x31ea;

    public static final int switch_pet_food_alarm = 0x31eb;

    public static final int switch_pet_meow_alert = 0x31ec;

    public static final int switch_pic_moon = 0x31ed;

    public static final int switch_pic_temperature = 0x31ee;

    public static final int switch_pic_time = 0x31ef;

    public static final int switch_pir = 0x31f0;

    public static final int switch_pir_auto = 0x31f1;

    public static final int switch_power_protection = 0x31f2;

    public static final int switch_preview = 0x31f3;

    public static final int switch_preview_out = 0x31f4;

    public static final int switch_radio_signal = 0x31f5;

    public static final int switch_real_time_display = 0x31f6;

    public static final int switch_real_time_live = 0x31f7;

    public static final int switch_real_time_live_gone = 0x31f8;

    public static final int switch_record = 0x31f9;

    public static final int switch_record_toggle = 0x31fa;

    public static final int switch_relay = 0x31fb;

    public static final int switch_remove_protect_alert = 0x31fc;

    public static final int switch_ring = 0x31fd;

    public static final int switch_rotate = 0x31fe;

    public static final int switch_siren_light = 0x31ff;

    public static final int switch_siren_sound = 0x3200;

    public static final int switch_sleep_detection = 0x3201;

    public static final int switch_solar_panel_alarm = 0x3202;

    public static final int switch_soothe_cry = 0x3203;

    public static final int switch_sound = 0x3204;

    public static final int switch_sound_alarm = 0x3205;

    public static final int switch_sound_light = 0x3206;

    public static final int switch_sound_speaker = 0x3207;

    public static final int switch_speak_sound = 0x3208;

    public static final int switch_strong_night_eye = 0x3209;

    public static final int switch_strong_static_eye = 0x320a;

    public static final int switch_tamper_alarm = 0x320b;

    public static final int switch_temp_humidity_alarm = 0x320c;

    public static final int switch_time_bg = 0x320d;

    public static final int switch_time_close = 0x320e;

    public static final int switch_time_format = 0x320f;

    public static final int switch_time_lapse = 0x3210;

    public static final int switch_time_open = 0x3211;

    public static final int switch_time_water_log = 0x3212;

    public static final int switch_timing_open = 0x3213;

    public static final int switch_total = 0x3214;

    public static final int switch_ui = 0x3215;

    public static final int switch_video_encrypt = 0x3216;

    public static final int switch_wake_detection = 0x3217;

    public static final int switch_watermark = 0x3218;

    public static final int switch_wifi_line = 0x3219;

    public static final int switch_window_preview = 0x321a;

    /**
     * A name that is a prefix of another sorts first, and uppercase sorts before lowercase. So t
     * (0x321b) comes before tContent (0x321c), which comes before tabMode (0x321d).
     */
    public static final int t = 0x321b;

    public static final int tContent = 0x321c;

    public static final int tabMode = 0x321d;

    public static final int tab_icon_iv = 0x321e;

    public static final int tab_img = 0x321f;

    public static final int tab_layout = 0x3220;

    public static final int tab_text_tv = 0x3221;

    public static final int table = 0x3222;

    public static final int tagFlowLayout = 0x3223;

    public static final int tag_accessibility_actions = 0x3224;

    public static final int tag_accessibility_clickable_spans = 0x3225;

    public static final int tag_accessibility_heading = 0x3226;

    public static final int tag_accessibility_pane_title = 0x3227;

    public static final int tag_on_apply_window_listener = 0x3228;

    public static final int tag_on_receive_content_listener = 0x3229;

    public static final int tag_on_receive_content_mime_types = 0x322a;

    public static final int tag_screen_reader_focusable = 0x322b;

    public static final int tag_state_description = 0x322c;

    public static final int tag_transition_group = 0x322d;

    public static final int tag_unhandled_key_event_manager = 0x322e;

    public static final int tag_unhandled_key_listeners = 0x322f;

    public static final int tag_view_position = 0x3230;

    public static final int tag_window_insets_animation_callback = 0x3231;

    public static final int task_rv = 0x3232;

    public static final int temp_desc = 0x3233;

    public static final int temperature_maximum = 0x3234;

    public static final int terrain = 0x3235;

    public static final int test_checkbox_android_button_tint = 0x3236;

    public static final int test_checkbox_app_button_tint = 0x3237;

    public static final int test_network = 0x3238;

    public static final int test_radiobutton_android_button_tint = 0x3239;

    public static final int test_radiobutton_app_button_tint = 0x323a;

    public static final int text = 0x323b;

    public static final int text2 = 0x323c;

    public static final int text3 = 0x323d;

    public static final int text4 = 0x323e;

    /**
     * textAlignCenter through textTop (0x323f to 0x3246) and textWatcher (0x3247) sort ahead of
     * text_camera_open (0x3248). Uppercase letters and 'W' sort before '_'.
     */
    public static final int textAlignCenter = 0x323f;

    public static final int textAlignLeft = 0x3240;

    public static final int textAlignRight = 0x3241;

    public static final int textEnd = 0x3242;

    public static final int textSpacerNoButtons = 0x3243;

    public static final int textSpacerNoTitle = 0x3244;

    public static final int textStart = 0x3245;

    public static final int textTop = 0x3246;

    public static final int textWatcher = 0x3247;

    public static final int text_camera_open = 0x3248;

    public static final int text_down_status = 0x3249;

    public static final int text_end_time = 0x324a;

    public static final int text_end_time1 = 0x324b;

    public static final int text_end_time2 = 0x324c;

    public static final int text_end_time3 = 0x324d;

    public static final int text_error = 0x324e;

    public static final int text_fri_check = 0x324f;

    public static final int text_fri_check_2 = 0x3250;

    public static final int text_fri_time = 0x3251;

    public static final int text_index = 0x3252;

    public static final int text_input_end_icon = 0x3253;

    public static final int text_input_error_icon = 0x3254;

    public static final int text_input_start_icon = 0x3255;

    public static final int text_margin = 0x3256;

    public static final int text_mon_check = 0x3257;

    public static final int text_mon_check_2 = 0x3258;

    public static final int text_mon_time = 0x3259;

    public static final int text_name = 0x325a;

    public static final int text_next_day = 0x325b;

    public static final int text_nickname_title = 0x325c;

    public static final int text_nonecnting_tips = 0x325d;

    public static final int text_product = 0x325e;

    public static final int text_remaining = 0x325f;

    public static final int text_repeat = 0x3260;

    public static final int text_sat_check = 0x3261;

    public static final int text_sat_time = 0x3262;

    public static final int text_sharer_title = 0x3263;

    public static final int text_sleep = 0x3264;

    public static final int text_sn = 0x3265;

    public static final int text_sn_title = 0x3266;

    public static final int text_sound_bar = 0x3267;

    public static final int text_sta_check_2 = 0x3268;

    public static final int text_start_time = 0x3269;

    public static final int text_start_time1 = 0x326a;

    public static final int text_start_time2 = 0x326b;

    public static final int text_start_time3 = 0x326c;

    public static final int text_step_first = 0x326d;

    public static final int text_step_last = 0x326e;

    public static final int text_step_sec = 0x326f;

    public static final int text_sun_check = 0x3270;

    public static final int text_sun_check_2 = 0x3271;

    public static final int text_sun_time = 0x3272;

    public static final int text_tem = 0x3273;

    public static final int text_tem_fahrenheit = 0x3274;

    public static final int text_thu_check = 0x3275;

    public static final int text_thu_check_2 = 0x3276;

    public static final int text_thu_time = 0x3277;

    public static final int text_time = 0x3278;

    public static final int text_time1 = 0x3279;

    public static final int text_times = 0x327a;

    public static final int text_title = 0x327b;

    public static final int text_total = 0x327c;

    public static final int text_tue_check = 0x327d;

    public static final int text_tue_check_2 = 0x327e;

    public static final int text_tue_time = 0x327f;

    public static final int text_type_v = 0x3280;

    public static final int text_value = 0x3281;

    public static final int text_view = 0x3282;

    public static final int text_view_album_name = 0x3283;

    public static final int text_view_crop = 0x3284;

    public static final int text_view_error = 0x3285;

    public static final int text_view_rotate = 0x3286;

    public static final int text_view_scale = 0x3287;

    public static final int text_week = 0x3288;

    public static final int text_wen_check = 0x3289;

    public static final int text_wen_check_2 = 0x328a;

    public static final int text_wen_time = 0x328b;

    public static final int textinput_counter = 0x328c;

    public static final int textinput_error = 0x328d;

    public static final int textinput_helper_text = 0x328e;

    public static final int textinput_placeholder = 0x328f;

    public static final int textinput_prefix_text = 0x3290;

    public static final int textinput_suffix_text = 0x3291;

    public static final int time = 0x3292;

    public static final int time_info_h = 0x3293;

    public static final int time_layout = 0x3294;

    public static final int time_recyclerView = 0x3295;

    public static final int time_switchchk = 0x3296;

    public static final int timepicker = 0x3297;

    public static final int times_layout = 0x3298;

    public static final int timing = 0x3299;

    public static final int tip_view = 0x329a;

    public static final int tips_no_receive = 0x329b;

    public static final int title = 0x329c;

    public static final int titleBar = 0x329d;

    public static final int titleDividerNoCustom = 0x329e;

    public static final int title_bar = 0x329f;

    public static final int title_bar_line = 0x32a0;

    public static final int title_container = 0x32a1;

    public static final int title_img = 0x32a2;

    public static final int title_layout = 0x32a3;

    public static final int title_tem_desc = 0x32a4;

    public static final int title_tem_fahrenheit_desc = 0x32a5;

    public static final int title_template = 0x32a6;

    public static final int title_text = 0x32a7;

    public static final int tittle_day_night = 0x32a8;

    public static final int toast_custom_parent = 0x32a9;

    public static final int toast_image = 0x32aa;

    public static final int toast_text = 0x32ab;

    public static final int toggle = 0x32ac;

    public static final int toolLeft = 0x32ad;

    public static final int toolRight = 0x32ae;

    public static final int toolRightLayout = 0x32af;

    public static final int tool_bar = 0x32b0;

    public static final int toolbar = 0x32b1;

    public static final int toolbar_land = 0x32b2;

    public static final int toolbar_title = 0x32b3;

    public static final int tools_l = 0x32b4;

    public static final int top = 0x32b5;

    public static final int topPanel = 0x32b6;

    public static final int top_container = 0x32b7;

    public static final int top_layout = 0x32b8;

    public static final int top_line = 0x32b9;

    public static final int top_status_bar = 0x32ba;

    public static final int top_tool = 0x32bb;

    public static final int top_view = 0x32bc;

    public static final int total = 0x32bd;

    public static final int total_switch_title = 0x32be;

    public static final int touch_outside = 0x32bf;

    public static final int tr_line = 0x32c0;

    public static final int track_list_view = 0x32c1;

    public static final int transitionToEnd = 0x32c2;

    public static final int transitionToStart = 0x32c3;

    public static final int transition_current_scene = 0x32c4;

    public static final int transition_layout_save = 0x32c5;

    public static final int transition_position = 0x32c6;

    public static final int transition_scene_layoutid_cache = 0x32c7;

    public static final int transition_transform = 0x32c8;

    public static final int translation = 0x32c9;

    public static final int triangle = 0x32ca;

    public static final int tv = 0x32cb;

    public static final int tv1 = 0x32cc;

    public static final int tv2 = 0x32cd;

    public static final int tv3 = 0x32ce;

    public static final int tv4 = 0x32cf;

    /**
     * tv4GTitle (0x32d0) sits between tv4 (0x32cf) and tv5 (0x32d1). It extends tv4 as a prefix,
     * and 'G' sorts after nothing that tv4 needs while staying below '5' only through the shared
     * prefix tv4. The tvA... names start at 0x32d4, after tv7 (0x32d3), because digits sort before
     * uppercase letters.
     */
    public static final int tv4GTitle = 0x32d0;

    public static final int tv5 = 0x32d1;

    public static final int tv6 = 0x32d2;

    public static final int tv7 = 0x32d3;

    public static final int tvAccount = 0x32d4;

    public static final int tvActivateCloud = 0x32d5;

    public static final int tvActivateCloudDes = 0x32d6;

    public static final int tvActivateNow = 0x32d7;

    public static final int tvActivated = 0x32d8;

    public static final int tvActiveBtn = 0x32d9;

    public static final int tvAdd = 0x32da;

    public static final int tvAddDevice = 0x32db;

    public static final int tvAddDevice2 = 0x32dc;

    public static final int tvAi = 0x32dd;

    public static final int tvAiDes = 0x32de;

    public static final int tvAiDis = 0x32df;

    public static final int tvAiPackageName = 0x32e0;

    public static final int tvAiPrice = 0x32e1;

    public static final int tvAiSummary = 0x32e2;

    public static final int tvAiTitle = 0x32e3;

    public static final int tvAiUpgrade = 0x32e4;

    public static final int tvAlarmMessage = 0x32e5;

    public static final int tvAlbumDetails = 0x32e6;

    public static final int tvAlbumDuration = 0x32e7;

    public static final int tvAlbumTime = 0x32e8;

    public static final int tvAlbumTips = 0x32e9;

    public static final int tvAlbumTitle = 0x32ea;

    public static final int tvAppUiType = 0x32eb;

    public static final int tvBeta = 0x32ec;

    public static final int tvBind = 0x32ed;

    public static final int tvBootTime = 0x32ee;

    public static final int tvBuy = 0x32ef;

    public static final int tvCamera = 0x32f0;

    public static final int tvCameraName = 0x32f1;

    public static final int tvCancel = 0x32f2;

    public static final int tvCaseCreate = 0x32f3;

    public static final int tvCaseDelete = 0x32f4;

    public static final int tvCaseDetails = 0x32f5;

    public static final int tvCaseName = 0x32f6;

    public static final int tvCaseResult = 0x32f7;

    public static final int tvCategory = 0x32f8;

    public static final int tvCategoryPicture = 0x32f9;

    public static final int tvCategorySound = 0x32fa;

    public static final int tvChangeEmail = 0x32fb;

    public static final int tvChannelName = 0x32fc;

    public static final int tvChannelNumber = 0x32fd;

    public static final int tvCheck = 0x32fe;

    public static final int tvChimeName = 0x32ff;

    public static final int tvCloseCamera = 0x3300;

    public static final int tvCloudAi = 0x3301;

    public static final int tvCloudDes = 0x3302;

    public static final int tvCloudDis = 0x3303;

    public static final int tvCloudEntryDes = 0x3304;

    public static final int tvCloudTitle = 0x3305;

    public static final int tvCloudTitleDes = 0x3306;

    public static final int tvCloudTrialTips = 0x3307;

    public static final int tvCloudYDiscounts = 0x3308;

    public static final int tvCodeHelp = 0x3309;

    public static final int tvConnectNvr = 0x330a;

    public static final int tvConnected = 0x330b;

    public static final int tvContent = 0x330c;

    public static final int tvControlContent = 0x330d;

    public static final int tvControlTitle = 0x330e;

    public static final int tvCustomerServiceEmail = 0x330f;

    public static final int tvDate = 0x3310;

    public static final int tvDelete = 0x3311;

    public static final int tvDes = 0x3312;

    public static final int tvDes2 = 0x3313;

    public static final int tvDescription = 0x3314;

    public static final int tvDescriptionLine = 0x3315;

    public static final int tvDesiccant = 0x3316;

    public static final int tvDesiccantTip = 0x3317;

    public static final int tvDeviceModel = 0x3318;

    public static final int tvDeviceName = 0x3319;

    public static final int tvDeviceNameArenti = 0x331a;

    public static final int tvDeviceNameOffline = 0x331b;

    public static final int tvDeviceNum = 0x331c;

    public static final int tvDeviceNumber = 0x331d;

    public static final int tvDeviceRegister = 0x331e;

    public static final int tvDeviceStatusArenti = 0x331f;

    public static final int tvDialogDes = 0x3320;

    public static final int tvDialogLink = 0x3321;

    public static final int tvDialogMessage = 0x3322;

    public static final int tvDialogTitle = 0x3323;

    public static final int tvDiscount4gDes = 0x3324;

    public static final int tvDiscountCountdown = 0x3325;

    public static final int tvDiscountNew = 0x3326;

    public static final int tvDiscountRemaining = 0x3327;

    public static final int tvDiscountTitle = 0x3328;

    public static final int tvDiscounts = 0x3329;

    public static final int tvDiscounts1 = 0x332a;

    public static final int tvDiscountsTime = 0x332b;

    public static final int tvDiscountsTitle = 0x332c;

    public static final int tvDiskCapacity = 0x332d;

    public static final int tvDiskCapacityRemain = 0x332e;

    public static final int tvDiskName = 0x332f;

    public static final int tvDiskName1 = 0x3330;

    public static final int tvDiskName2 = 0x3331;

    public static final int tvDiskUsed = 0x3332;

    public static final int tvDistribute = 0x3333;

    public static final int tvDomainName = 0x3334;

    public static final int tvDone = 0x3335;

    public static final int tvDuration = 0x3336;

    public static final int tvEmpty = 0x3337;

    public static final int tvEndTime = 0x3338;

    public static final int tvError = 0x3339;

    public static final int tvFamilyLocation = 0x333a;

    public static final int tvFamilyManager = 0x333b;

    public static final int tvFamilyName = 0x333c;

    public static final int tvFillInNow = 0x333d;

    public static final int tvFix = 0x333e;

    public static final int tvFog = 0x333f;

    public static final int tvFreeFlowBtn = 0x3340;

    public static final int tvFreeFlowTitle = 0x3341;

    public static final int tvFreeGetContent = 0x3342;

    public static final int tvFreeGetTitle = 0x3343;

    public static final int tvFreeTitle = 0x3344;

    public static final int tvFreeTrialDes = 0x3345;

    public static final int tvGet = 0x3346;

    /**
     * This is the highest value in the class, 0x3347. A field appended here with the next value,
     * 0x3348, keeps the run free of gaps and duplicates. A value already in use would break the
     * one-value-per-field property noted above.
     */
    public static final int tvGetCode = 0x3347;
  }
}
