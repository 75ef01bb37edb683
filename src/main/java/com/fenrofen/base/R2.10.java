package com.fenrofen.base;

/**
 * Holds only nested groups of int constants. The class is final, so it cannot be subclassed.
 * Callers read the values as static fields, for example R2.drawable.btn_menu, and never need an
 * instance.
 */
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * javac copies the number into each class that references it. If a value is changed here, any
     * class that is not recompiled keeps the old number. The same rule is what lets these fields
     * appear as switch case labels and annotation arguments.
     */
    public static final class drawable {
        /**
         * Declaration order does not follow numeric order. These first 18 entries carry the top of
         * the run, 4558 to 4575 (4575 - 4558 + 1 = 18). They continue from
         * ic_add_4g_light_status_red = 4557 at the end of the class. Each value is written out
         * explicitly, so moving lines around changes nothing at runtime.
         */
        public static final int ic_add_4g_light_status_red_blue = 4558;
        public static final int ic_add_bt_help_1 = 4559;
        public static final int ic_add_bt_help_2 = 4560;
        public static final int ic_add_bt_router = 4561;
        public static final int ic_add_bt_router2 = 4562;
        public static final int ic_add_bt_search = 4563;
        public static final int ic_add_bt_searching = 4564;
        public static final int ic_add_device_connect_success = 4565;
        public static final int ic_add_device_select_connect_type_ap = 4566;
        public static final int ic_add_device_select_connect_type_ap_dark = 4567;
        public static final int ic_add_device_select_connect_type_bt = 4568;
        public static final int ic_add_device_select_connect_type_bt_dark = 4569;
        public static final int ic_add_device_select_connect_type_code = 4570;
        public static final int ic_add_device_select_connect_type_code_dark = 4571;
        public static final int ic_add_device_select_connect_type_wired = 4572;
        public static final int ic_add_device_select_connect_type_wired_dark = 4573;
        public static final int ic_add_device_set_wifi_change = 4574;
        public static final int ic_add_device_set_wifi_password = 4575;
        /**
         * From here the values rise by exactly one per line, from 4140 down to 4557 on the last
         * entry. That is 418 entries: 4557 - 4140 + 1. Inserting a line in the middle does not
         * renumber the lines after it. The new line needs its own unused value.
         */
        public static final int btn_index_add_w = 4140;
        public static final int btn_index_share = 4141;
        public static final int btn_left_health = 4142;
        public static final int btn_left_song = 4143;
        public static final int btn_light_brightness = 4144;
        public static final int btn_light_brightness_small = 4145;
        public static final int btn_light_brightness_w = 4146;
        public static final int btn_light_close = 4147;
        public static final int btn_light_open = 4148;
        public static final int btn_light_schedule = 4149;
        public static final int btn_light_schedule_small = 4150;
        public static final int btn_light_schedule_w = 4151;
        public static final int btn_line_gradient_orange_radius20 = 4152;
        public static final int btn_list_new_message = 4153;
        public static final int btn_main_color_radius22 = 4154;
        public static final int btn_main_color_radius25 = 4155;
        public static final int btn_manage = 4156;
        public static final int btn_map_new = 4157;
        public static final int btn_menu = 4158;
        public static final int btn_menu_bg = 4159;
        public static final int btn_message = 4160;
        public static final int btn_message_2 = 4161;
        public static final int btn_message_3 = 4162;
        public static final int btn_message_fir_play = 4163;
        public static final int btn_message_red_2 = 4164;
        public static final int btn_message_red_3 = 4165;
        public static final int btn_message_voice_bell = 4166;
        public static final int btn_motion_alarm = 4167;
        public static final int btn_multi_view = 4168;
        public static final int btn_multi_view_w = 4169;
        public static final int btn_multiview = 4170;
        public static final int btn_multiview_w = 4171;
        public static final int btn_next_song = 4172;
        public static final int btn_offline = 4173;
        public static final int btn_pair_aov_low = 4174;
        public static final int btn_pair_aov_rt = 4175;
        public static final int btn_pair_auto_calibrate = 4176;
        public static final int btn_pair_back = 4177;
        public static final int btn_pair_back_dark_n = 4178;
        public static final int btn_pair_back_p = 4179;
        public static final int btn_pair_camera_linkage = 4180;
        public static final int btn_pair_cloud_control_w = 4181;
        public static final int btn_pair_combine = 4182;
        public static final int btn_pair_delete_video = 4183;
        public static final int btn_pair_flight_off = 4184;
        public static final int btn_pair_flight_on = 4185;
        public static final int btn_pair_hand_track = 4186;
        public static final int btn_pair_next_preset_position = 4187;
        public static final int btn_pair_picture_video = 4188;
        public static final int btn_pair_play_speed = 4189;
        public static final int btn_pair_play_speed_w = 4190;
        public static final int btn_pair_prefabrication_point_w = 4191;
        public static final int btn_pair_pronunciation = 4192;
        public static final int btn_pair_pronunciation_large = 4193;
        public static final int btn_pair_ptz_control = 4194;
        public static final int btn_pair_quick_reply_w = 4195;
        public static final int btn_pair_sound_touch_joker = 4196;
        public static final int btn_pair_sound_touch_man = 4197;
        public static final int btn_pair_sound_touch_normal = 4198;
        public static final int btn_pair_split = 4199;
        public static final int btn_pair_track_focus = 4200;
        public static final int btn_pet_call = 4201;
        public static final int btn_pet_feed_set = 4202;
        public static final int btn_picture_video = 4203;
        public static final int btn_picture_video_small = 4204;
        public static final int btn_picture_video_small_dark = 4205;
        public static final int btn_picture_video_w = 4206;
        public static final int btn_pir_alarm = 4207;
        public static final int btn_play_back_cloud_small = 4208;
        public static final int btn_play_back_cloud_small_dark = 4209;
        public static final int btn_play_back_new = 4210;
        public static final int btn_play_back_pair = 4211;
        public static final int btn_play_back_pet = 4212;
        public static final int btn_play_back_sd_small = 4213;
        public static final int btn_play_back_sd_small_dark = 4214;
        public static final int btn_play_loading = 4215;
        public static final int btn_play_mode_w = 4216;
        public static final int btn_play_music = 4217;
        public static final int btn_play_music_w = 4218;
        public static final int btn_play_song = 4219;
        public static final int btn_play_tour = 4220;
        public static final int btn_play_tour_s = 4221;
        public static final int btn_play_voice = 4222;
        public static final int btn_playback = 4223;
        public static final int btn_playback_list = 4224;
        public static final int btn_playback_list_open = 4225;
        public static final int btn_playback_list_w = 4226;
        public static final int btn_polygon_delete = 4227;
        public static final int btn_polygon_save = 4228;
        public static final int btn_prefabrication_point = 4229;
        public static final int btn_prefabrication_point_small = 4230;
        public static final int btn_preview_gate = 4231;
        public static final int btn_preview_icon = 4232;
        public static final int btn_pronunciation = 4233;
        public static final int btn_pronunciation_baby = 4234;
        public static final int btn_pronunciation_new = 4235;
        public static final int btn_pronunciation_small = 4236;
        public static final int btn_pronunciation_small_dark = 4237;
        public static final int btn_pronunciation_w = 4238;
        public static final int btn_ptz_left = 4239;
        public static final int btn_ptz_multi_left = 4240;
        public static final int btn_ptz_multi_right = 4241;
        public static final int btn_ptz_right = 4242;
        public static final int btn_quick_reply = 4243;
        public static final int btn_quick_reply_small = 4244;
        public static final int btn_quick_reply_w = 4245;
        public static final int btn_ractange_bule = 4246;
        public static final int btn_ractange_gray = 4247;
        public static final int btn_ractange_yellow = 4248;
        public static final int btn_radio_off_mtrl = 4249;
        public static final int btn_radio_off_to_on_mtrl_animation = 4250;
        public static final int btn_radio_on_mtrl = 4251;
        public static final int btn_radio_on_to_off_mtrl_animation = 4252;
        public static final int btn_random_mode = 4253;
        public static final int btn_record = 4254;
        public static final int btn_record_baby = 4255;
        public static final int btn_record_new = 4256;
        public static final int btn_record_small = 4257;
        public static final int btn_record_small_dark = 4258;
        public static final int btn_red_setting = 4259;
        public static final int btn_red_setting_2 = 4260;
        public static final int btn_reduce = 4261;
        public static final int btn_right_health = 4262;
        public static final int btn_right_submit = 4263;
        /**
         * The _0, _1 and _2 entries hold 4264, 4265 and 4266, one step apart. Each is declared on
         * its own, so nothing keeps them in step if one value is edited.
         */
        public static final int btn_service_theme_0 = 4264;
        public static final int btn_service_theme_1 = 4265;
        public static final int btn_service_theme_2 = 4266;
        public static final int btn_setting_2 = 4267;
        public static final int btn_shape_circur_37 = 4268;
        public static final int btn_shape_circur_gree = 4269;
        public static final int btn_shape_circur_orange = 4270;
        public static final int btn_shape_circur_red = 4271;
        public static final int btn_shape_message_gray = 4272;
        public static final int btn_shape_oval_blue = 4273;
        public static final int btn_shape_oval_gold = 4274;
        public static final int btn_shape_oval_gray = 4275;
        public static final int btn_shape_oval_main_color = 4276;
        public static final int btn_shape_top = 4277;
        public static final int btn_share_2 = 4278;
        public static final int btn_share_3 = 4279;
        public static final int btn_share_video_small = 4280;
        public static final int btn_share_video_small_dark = 4281;
        public static final int btn_single_mode = 4282;
        public static final int btn_single_next_preset_position = 4283;
        public static final int btn_single_next_preset_position_new = 4284;
        public static final int btn_siren = 4285;
        public static final int btn_smb_video_type1 = 4286;
        public static final int btn_smb_video_type1_c = 4287;
        public static final int btn_smb_video_type2 = 4288;
        public static final int btn_smb_video_type2_c = 4289;
        public static final int btn_smb_video_type3 = 4290;
        public static final int btn_smb_video_type3_c = 4291;
        public static final int btn_snap_baby_l = 4292;
        public static final int btn_snap_w = 4293;
        public static final int btn_snop = 4294;
        public static final int btn_snop_baby = 4295;
        public static final int btn_snop_new = 4296;
        public static final int btn_snop_pet = 4297;
        public static final int btn_snop_small = 4298;
        public static final int btn_snop_small_dark = 4299;
        public static final int btn_snop_w = 4300;
        public static final int btn_sound_touch_joker = 4301;
        public static final int btn_sound_touch_joker_lock = 4302;
        public static final int btn_sound_touch_joker_small = 4303;
        public static final int btn_sound_touch_man = 4304;
        public static final int btn_sound_touch_man_lock = 4305;
        public static final int btn_sound_touch_man_small = 4306;
        public static final int btn_sound_touch_normal = 4307;
        public static final int btn_sound_touch_normal_lock = 4308;
        public static final int btn_sound_touch_normal_small = 4309;
        public static final int btn_sound_touch_normal_small_lock = 4310;
        public static final int btn_stop_voice = 4311;
        public static final int btn_style_baby_calendar = 4312;
        public static final int btn_style_baby_calendar_w = 4313;
        public static final int btn_style_calendar = 4314;
        public static final int btn_style_calendar_new = 4315;
        public static final int btn_style_calendar_pair = 4316;
        public static final int btn_style_calendar_w = 4317;
        public static final int btn_subtraction = 4318;
        public static final int btn_tab_play = 4319;
        public static final int btn_temp_hum = 4320;
        public static final int btn_temp_hum_w = 4321;
        public static final int btn_time_lapse_new = 4322;
        public static final int btn_tint_green_radius10 = 4323;
        public static final int btn_tour_w = 4324;
        public static final int btn_video_fast_forward_new = 4325;
        public static final int btn_video_refresh = 4326;
        public static final int btn_voice_baby_open = 4327;
        public static final int btn_voice_changer = 4328;
        public static final int btn_voice_close_l = 4329;
        public static final int btn_voice_hang_up = 4330;
        public static final int btn_voice_hang_up_w = 4331;
        public static final int btn_voice_open = 4332;
        public static final int btn_watch_slot_new = 4333;
        public static final int btn_weather_new = 4334;
        public static final int button_dialogx_material_light = 4335;
        public static final int button_dialogx_material_night = 4336;
        public static final int camera_scan_flashlight_off = 4337;
        public static final int camera_scan_flashlight_on = 4338;
        public static final int camera_scan_flashlight_selector = 4339;
        public static final int check_cloud = 4340;
        public static final int check_cloud_record_type = 4341;
        public static final int check_playback_play = 4342;
        public static final int check_style = 4343;
        public static final int checkbox_big_style = 4344;
        public static final int checkbox_distribution_style = 4345;
        public static final int checkbox_distribution_style_baby = 4346;
        public static final int checkbox_home_mute = 4347;
        /**
         * The style0 to style4 entries hold 4348 to 4352 in order. This holds only as long as each
         * literal stays as written, since no value is derived from another.
         */
        public static final int checkbox_hunt_color_style0 = 4348;
        public static final int checkbox_hunt_color_style1 = 4349;
        public static final int checkbox_hunt_color_style2 = 4350;
        public static final int checkbox_hunt_color_style3 = 4351;
        public static final int checkbox_hunt_color_style4 = 4352;
        public static final int checkbox_hunt_sign_style0 = 4353;
        public static final int checkbox_hunt_sign_style1 = 4354;
        public static final int checkbox_mic = 4355;
        public static final int checkbox_mute = 4356;
        public static final int checkbox_password_style = 4357;
        public static final int checkbox_pwd = 4358;
        public static final int checkbox_service_theme_0 = 4359;
        public static final int checkbox_service_theme_1 = 4360;
        public static final int checkbox_service_theme_2 = 4361;
        public static final int checkbox_style = 4362;
        public static final int checkbox_style2 = 4363;
        public static final int checkbox_style3 = 4364;
        public static final int checkbox_style_guide = 4365;
        public static final int chime_main_tips = 4366;
        public static final int chime_next = 4367;
        public static final int chime_preview_pause = 4368;
        public static final int chime_preview_setting = 4369;
        public static final int chime_preview_voice = 4370;
        public static final int chime_reconnect = 4371;
        public static final int chime_scan_album = 4372;
        public static final int chime_scan_close_flash = 4373;
        public static final int chime_scan_open_flash = 4374;
        public static final int chime_tips_scan = 4375;
        public static final int clip_point = 4376;
        public static final int cloud_device_add = 4377;
        public static final int cloud_device_add_d = 4378;
        public static final int cloud_device_reduce = 4379;
        public static final int cloud_device_reduce_d = 4380;
        public static final int cloud_pay_close = 4381;
        public static final int cloud_pay_status_tips = 4382;
        public static final int cloud_pay_success = 4383;
        public static final int cloud_plan_check = 4384;
        public static final int cloud_plan_item_1 = 4385;
        public static final int cloud_plan_item_2 = 4386;
        public static final int cloud_plan_item_3 = 4387;
        public static final int cloud_plan_item_4 = 4388;
        public static final int cloud_plan_item_5 = 4389;
        public static final int cloud_plan_item_6 = 4390;
        public static final int cloud_plan_item_6_d = 4391;
        public static final int cloud_plan_title = 4392;
        public static final int cloud_plan_title_0 = 4393;
        public static final int cloud_plan_title_1 = 4394;
        public static final int cloud_plan_title_2 = 4395;
        public static final int cloud_plan_title_new = 4396;
        public static final int cloud_plan_title_new_dark = 4397;
        public static final int cloud_service_item_arrow = 4398;
        public static final int com_4g_plan_item_1 = 4399;
        public static final int com_4g_plan_item_2 = 4400;
        public static final int com_facebook_button_background = 4401;
        public static final int com_facebook_button_icon = 4402;
        public static final int com_facebook_button_like_background = 4403;
        public static final int com_facebook_button_like_icon_selected = 4404;
        public static final int com_facebook_button_login_silver_background = 4405;
        public static final int com_facebook_button_send_background = 4406;
        public static final int com_facebook_button_send_icon = 4407;
        public static final int com_facebook_close = 4408;
        public static final int com_facebook_profile_picture_blank_portrait = 4409;
        public static final int com_facebook_profile_picture_blank_square = 4410;
        public static final int com_facebook_tooltip_black_background = 4411;
        public static final int com_facebook_tooltip_black_bottomnub = 4412;
        public static final int com_facebook_tooltip_black_topnub = 4413;
        public static final int com_facebook_tooltip_black_xout = 4414;
        public static final int com_facebook_tooltip_blue_background = 4415;
        public static final int com_facebook_tooltip_blue_bottomnub = 4416;
        public static final int com_facebook_tooltip_blue_topnub = 4417;
        public static final int com_facebook_tooltip_blue_xout = 4418;
        public static final int com_no_bg = 4419;
        public static final int common_full_open_on_phone = 4420;
        public static final int common_google_signin_btn_icon_dark = 4421;
        public static final int common_google_signin_btn_icon_dark_disabled = 4422;
        public static final int common_google_signin_btn_icon_dark_focused = 4423;
        public static final int common_google_signin_btn_icon_dark_normal = 4424;
        public static final int common_google_signin_btn_icon_dark_normal_background = 4425;
        public static final int common_google_signin_btn_icon_dark_pressed = 4426;
        public static final int common_google_signin_btn_icon_disabled = 4427;
        public static final int common_google_signin_btn_icon_light = 4428;
        public static final int common_google_signin_btn_icon_light_disabled = 4429;
        public static final int common_google_signin_btn_icon_light_focused = 4430;
        public static final int common_google_signin_btn_icon_light_normal = 4431;
        public static final int common_google_signin_btn_icon_light_normal_background = 4432;
        public static final int common_google_signin_btn_icon_light_pressed = 4433;
        public static final int common_google_signin_btn_text_dark = 4434;
        public static final int common_google_signin_btn_text_dark_disabled = 4435;
        public static final int common_google_signin_btn_text_dark_focused = 4436;
        public static final int common_google_signin_btn_text_dark_normal = 4437;
        public static final int common_google_signin_btn_text_dark_normal_background = 4438;
        public static final int common_google_signin_btn_text_dark_pressed = 4439;
        public static final int common_google_signin_btn_text_disabled = 4440;
        public static final int common_google_signin_btn_text_light = 4441;
        public static final int common_google_signin_btn_text_light_disabled = 4442;
        public static final int common_google_signin_btn_text_light_focused = 4443;
        public static final int common_google_signin_btn_text_light_normal = 4444;
        public static final int common_google_signin_btn_text_light_normal_background = 4445;
        public static final int common_google_signin_btn_text_light_pressed = 4446;
        public static final int crop__divider = 4447;
        public static final int crop__ic_cancel = 4448;
        public static final int crop__ic_done = 4449;
        public static final int crop__selectable_background = 4450;
        public static final int crop__texture = 4451;
        public static final int crop__tile = 4452;
        /**
         * The _0, _1 and _2 entries hold 4453 to 4455 in step. The _new and _dark entries that
         * follow take the next two values, 4456 and 4457.
         */
        public static final int data_plan_title_0 = 4453;
        public static final int data_plan_title_1 = 4454;
        public static final int data_plan_title_2 = 4455;
        public static final int data_plan_title_new = 4456;
        public static final int data_plan_title_new_dark = 4457;
        public static final int default_ptr_flip = 4458;
        public static final int default_sign_in_logo = 4459;
        public static final int delete_selector = 4460;
        public static final int design_bottom_navigation_item_background = 4461;
        public static final int design_fab_background = 4462;
        public static final int design_ic_visibility = 4463;
        public static final int design_ic_visibility_off = 4464;
        public static final int design_password_eye = 4465;
        public static final int design_snackbar_background = 4466;
        public static final int device_transfer_fail = 4467;
        public static final int device_transfer_success = 4468;
        public static final int dialog_anim = 4469;
        public static final int discounts_christmas_bg_mine = 4470;
        public static final int discounts_christmas_pay = 4471;
        public static final int discounts_christmas_pay_1 = 4472;
        public static final int discounts_christmas_pay_big = 4473;
        public static final int dividingrul_icon_model = 4474;
        /**
         * The ruler0 to ruler4 entries hold 4475 to 4479. For example, ruler3 is 4475 + 3 = 4478.
         * That offset matches today only because the literals are consecutive.
         */
        public static final int dividingrul_img_ruler0 = 4475;
        public static final int dividingrul_img_ruler1 = 4476;
        public static final int dividingrul_img_ruler2 = 4477;
        public static final int dividingrul_img_ruler3 = 4478;
        public static final int dividingrul_img_ruler4 = 4479;
        public static final int done_bell5_img = 4480;
        public static final int doorbell_ivew_img = 4481;
        public static final int drawable_delete = 4482;
        public static final int edit_bg_selector = 4483;
        public static final int edit_bg_selector_input = 4484;
        public static final int edit_underline_selected = 4485;
        public static final int edit_underline_unselected = 4486;
        public static final int edittext_bg_selector = 4487;
        public static final int edittext_cursor = 4488;
        public static final int facebook_icon = 4489;
        public static final int filleted_corner_white = 4490;
        public static final int gif_ap_bat_ipc = 4491;
        public static final int gif_bell = 4492;
        public static final int gif_playrecord = 4493;
        public static final int gif_playrecord_circle = 4494;
        public static final int gif_visual_bell = 4495;
        public static final int gif_voice = 4496;
        public static final int gif_voice_bell = 4497;
        public static final int gif_voice_bell_calling = 4498;
        public static final int google_icon = 4499;
        public static final int googleg_disabled_color_18 = 4500;
        public static final int googleg_standard_color_18 = 4501;
        public static final int green_bg = 4502;
        public static final int group_adapter_empty_view_image = 4503;
        public static final int guide_line_1 = 4504;
        public static final int guide_line_2 = 4505;
        public static final int guide_line_3 = 4506;
        public static final int guide_line_4 = 4507;
        public static final int guide_line_5 = 4508;
        public static final int guide_line_6 = 4509;
        public static final int guide_line_feed_0 = 4510;
        public static final int guide_line_feed_1 = 4511;
        public static final int guide_line_feed_2 = 4512;
        public static final int guide_line_feed_3 = 4513;
        public static final int guide_line_feed_4 = 4514;
        /**
         * The _0 to _9 entries hold 4515 to 4524, so each suffix equals its value minus 4515. For
         * example, guide_line_new_7 is 4515 + 7 = 4522. The relation is not enforced and would
         * break if any single literal changed.
         */
        public static final int guide_line_new_0 = 4515;
        public static final int guide_line_new_1 = 4516;
        public static final int guide_line_new_2 = 4517;
        public static final int guide_line_new_3 = 4518;
        public static final int guide_line_new_4 = 4519;
        public static final int guide_line_new_5 = 4520;
        public static final int guide_line_new_6 = 4521;
        public static final int guide_line_new_7 = 4522;
        public static final int guide_line_new_8 = 4523;
        public static final int guide_line_new_9 = 4524;
        public static final int guide_resolution_arrow = 4525;
        public static final int guide_resolution_rect = 4526;
        public static final int guide_set_arrow = 4527;
        public static final int guide_set_rect = 4528;
        public static final int home_slt_gray = 4529;
        public static final int hunt_image = 4530;
        public static final int ic_360_tour_d = 4531;
        public static final int ic_360_tour_p = 4532;
        public static final int ic_4g_help_sim_is_open = 4533;
        public static final int ic_4g_ipc = 4534;
        public static final int ic_4g_rights_ai = 4535;
        public static final int ic_4g_rights_data = 4536;
        public static final int ic_4g_rights_event_video = 4537;
        public static final int ic_4g_rights_hd_image = 4538;
        public static final int ic_4g_rights_map_service = 4539;
        public static final int ic_4g_rights_weather_forecast = 4540;
        public static final int ic_4g_sim_to_phone = 4541;
        public static final int ic__traffic_manager = 4542;
        public static final int ic__traffic_manager_tip = 4543;
        public static final int ic_ac = 4544;
        public static final int ic_ac_long = 4545;
        public static final int ic_account = 4546;
        public static final int ic_account_ar_code_gray = 4547;
        public static final int ic_account_more_info_arrow = 4548;
        public static final int ic_account_qr_code = 4549;
        public static final int ic_account_qr_code2 = 4550;
        public static final int ic_account_scan = 4551;
        public static final int ic_add_4g_bad_detail_four = 4552;
        public static final int ic_add_4g_bad_detail_one = 4553;
        public static final int ic_add_4g_bad_detail_three = 4554;
        public static final int ic_add_4g_bad_detail_two = 4555;
        public static final int ic_add_4g_light_status_blue = 4556;
        /**
         * This is the last entry by position and holds 4557. The next value in the run, 4558, sits
         * on the first entry of the class.
         */
        public static final int ic_add_4g_light_status_red = 4557;

    }
}
