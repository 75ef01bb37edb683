package com.fenrofen.base;

/**
 * Holds int constants grouped by kind in nested classes. Each field is public static final with a
 * literal value, so it is a compile-time constant. It can be used in switch case labels and
 * annotation arguments, and its value is copied into every class that refers to it. A changed
 * value therefore reaches other classes only after they are recompiled too.
 */
public final class R2 {
	/**
	 * Three entries, numbered 212 to 214 in name order. The range does not overlap the bool or
	 * color ranges below, so no int in this file belongs to two names.
	 */
	public static final class attr {
		public static final int Easy_centerAlignBottom = 212;
		public static final int Easy_centerAsFragment = 213;
		public static final int Easy_centerIconSize = 214;
	}
	/**
	 * Nine entries, numbered 1939 to 1947 without gaps. Names sort in character-code order, so
	 * every abc_ entry comes before the single mtrl_ entry, and values rise by one per line.
	 */
	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 1939;
		public static final int abc_action_bar_embed_tabs_pre_jb = 1940;
		public static final int abc_action_bar_expanded_action_views_exclusive = 1941;
		public static final int abc_allow_stacked_button_bar = 1942;
		public static final int abc_config_actionMenuItemAllCaps = 1943;
		public static final int abc_config_allowActionMenuItemTextWithIcon = 1944;
		public static final int abc_config_closeDialogWhenTouchOutside = 1945;
		public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1946;
		public static final int mtrl_btn_textappearance_all_caps = 1947;
	}
	/**
	 * 431 entries, numbered 2357 to 2787 without gaps: 2787 - 2357 + 1 = 431. An entry's value is
	 * 2357 plus its position in the list, counting from zero. For example, white is 2770, and 2770
	 * - 2357 = 413, so it is the 414th color. An entry added in the middle of this order renumbers
	 * every entry after it. Code that compared against an old number would then silently match a
	 * different name.
	 */
	public static final class color {
		public static final int default_shadow_color = 2357;
		public static final int default_shadowback_color = 2358;
		public static final int design_bottom_navigation_shadow_color = 2359;
		public static final int design_box_stroke_color = 2360;
		public static final int design_dark_default_color_background = 2361;
		public static final int design_dark_default_color_error = 2362;
		public static final int design_dark_default_color_on_background = 2363;
		public static final int design_dark_default_color_on_error = 2364;
		public static final int design_dark_default_color_on_primary = 2365;
		public static final int design_dark_default_color_on_secondary = 2366;
		public static final int design_dark_default_color_on_surface = 2367;
		public static final int design_dark_default_color_primary = 2368;
		public static final int design_dark_default_color_primary_dark = 2369;
		public static final int design_dark_default_color_primary_variant = 2370;
		public static final int design_dark_default_color_secondary = 2371;
		public static final int design_dark_default_color_secondary_variant = 2372;
		public static final int design_dark_default_color_surface = 2373;
		public static final int design_default_color_background = 2374;
		public static final int design_default_color_error = 2375;
		public static final int design_default_color_on_background = 2376;
		public static final int design_default_color_on_error = 2377;
		public static final int design_default_color_on_primary = 2378;
		public static final int design_default_color_on_secondary = 2379;
		public static final int design_default_color_on_surface = 2380;
		public static final int design_default_color_primary = 2381;
		public static final int design_default_color_primary_dark = 2382;
		public static final int design_default_color_primary_variant = 2383;
		public static final int design_default_color_secondary = 2384;
		public static final int design_default_color_secondary_variant = 2385;
		public static final int design_default_color_surface = 2386;
		public static final int design_error = 2387;
		public static final int design_fab_shadow_end_color = 2388;
		public static final int design_fab_shadow_mid_color = 2389;
		public static final int design_fab_shadow_start_color = 2390;
		public static final int design_fab_stroke_end_inner_color = 2391;
		public static final int design_fab_stroke_end_outer_color = 2392;
		public static final int design_fab_stroke_top_inner_color = 2393;
		public static final int design_fab_stroke_top_outer_color = 2394;
		public static final int design_icon_tint = 2395;
		public static final int design_snackbar_background_color = 2396;
		/**
		 * The order is by character code, not by case-folded or natural order. Uppercase letters
		 * sort before the underscore, and the underscore sorts before lowercase letters. That is
		 * why dialogxColorBlue through dialogxWaitBkgDark (2397 to 2400) come before dialogx_dark
		 * (2402), and dialogx_dark comes before dim_foreground_disabled_material_dark (2403).
		 */
		public static final int dialogxColorBlue = 2397;
		public static final int dialogxMaterialDarkDialogBkgColor = 2398;
		public static final int dialogxPopButtonBlueDark = 2399;
		public static final int dialogxWaitBkgDark = 2400;
		public static final int dialogxWaitBkgLight = 2401;
		public static final int dialogx_dark = 2402;
		public static final int dim_foreground_disabled_material_dark = 2403;
		public static final int dim_foreground_disabled_material_light = 2404;
		public static final int dim_foreground_material_dark = 2405;
		public static final int dim_foreground_material_light = 2406;
		public static final int divide_cccccc = 2407;
		public static final int divide_e8e8e8 = 2408;
		public static final int divide_gray = 2409;
		public static final int divider_new = 2410;
		public static final int dividing_line_com = 2411;
		public static final int dlg_bg = 2412;
		public static final int empty = 2413;
		public static final int encode_view = 2414;
		public static final int error_color_material = 2415;
		public static final int error_color_material_dark = 2416;
		public static final int error_color_material_light = 2417;
		public static final int font_1f1f1f = 2418;
		public static final int font_arenti_gray = 2419;
		public static final int font_arenti_title_black = 2420;
		public static final int font_black = 2421;
		public static final int font_dark = 2422;
		public static final int font_dark_2 = 2423;
		public static final int font_dark_80 = 2424;
		public static final int font_dark_trans_40 = 2425;
		public static final int font_des = 2426;
		public static final int font_divider = 2427;
		public static final int font_gray = 2428;
		public static final int font_gray_trans_30 = 2429;
		public static final int font_gray_trans_40 = 2430;
		public static final int font_item_value = 2431;
		public static final int font_light = 2432;
		public static final int font_light_2 = 2433;
		public static final int font_light_tuya = 2434;
		public static final int font_main = 2435;
		public static final int font_new_dark = 2436;
		public static final int font_new_dark_2 = 2437;
		public static final int font_new_dark_2_alpha10 = 2438;
		public static final int font_new_dark_2_alpha60 = 2439;
		public static final int font_new_dark_3 = 2440;
		public static final int font_new_dark_4 = 2441;
		public static final int font_new_dark_5 = 2442;
		public static final int font_new_dark_6 = 2443;
		public static final int font_new_dark_alpha_40 = 2444;
		public static final int font_new_light = 2445;
		/**
		 * A digit sorts before the underscore, so font_new_light2 (2446) precedes
		 * font_new_light_pet (2447).
		 */
		public static final int font_new_light2 = 2446;
		public static final int font_new_light_pet = 2447;
		public static final int font_new_medium = 2448;
		public static final int font_new_medium_translucent = 2449;
		public static final int font_nickname = 2450;
		public static final int font_search_gray = 2451;
		public static final int font_search_gray2 = 2452;
		public static final int font_search_hint = 2453;
		public static final int font_service_activation_code = 2454;
		public static final int font_service_agreement = 2455;
		public static final int font_service_light = 2456;
		public static final int font_service_tab_n = 2457;
		public static final int font_service_tab_p_red = 2458;
		public static final int font_service_theme_0_0 = 2459;
		public static final int font_service_theme_0_1 = 2460;
		public static final int font_service_theme_0_2 = 2461;
		public static final int font_service_theme_0_a = 2462;
		public static final int font_service_theme_1_0 = 2463;
		public static final int font_service_theme_1_1 = 2464;
		public static final int font_service_theme_1_2 = 2465;
		public static final int font_service_theme_1_a = 2466;
		public static final int font_service_theme_2_0 = 2467;
		public static final int font_service_theme_2_1 = 2468;
		public static final int font_service_theme_2_2 = 2469;
		public static final int font_service_theme_2_a = 2470;
		public static final int font_status = 2471;
		public static final int font_white = 2472;
		public static final int foreground_material_dark = 2473;
		public static final int foreground_material_light = 2474;
		public static final int gradient_center_color_n = 2475;
		public static final int gradient_center_color_p = 2476;
		public static final int gradient_end_color_n = 2477;
		public static final int gradient_end_color_p = 2478;
		public static final int gradient_start_color_n = 2479;
		public static final int gradient_start_color_p = 2480;
		public static final int gray_bg = 2481;
		public static final int gray_shape = 2482;
		public static final int grgray = 2483;
		public static final int header = 2484;
		public static final int help_button_view = 2485;
		public static final int help_view = 2486;
		public static final int highlighted_text_material_dark = 2487;
		public static final int highlighted_text_material_light = 2488;
		public static final int hint_foreground_material_dark = 2489;
		public static final int hint_foreground_material_light = 2490;
		public static final int inner_corner_color = 2491;
		public static final int light_c8 = 2492;
		public static final int light_gray = 2493;
		public static final int light_gray_80 = 2494;
		public static final int light_white = 2495;
		public static final int little_gray = 2496;
		public static final int main_navigation_txt_color = 2497;
		public static final int material_blue_grey_800 = 2498;
		public static final int material_blue_grey_900 = 2499;
		public static final int material_blue_grey_950 = 2500;
		public static final int material_cursor_color = 2501;
		public static final int material_deep_teal_200 = 2502;
		public static final int material_deep_teal_500 = 2503;
		/**
		 * Numeric suffixes sort as text. material_grey_50 (2506) therefore falls between
		 * material_grey_300 (2505) and material_grey_600 (2507), not at the start of the grey run.
		 */
		public static final int material_grey_100 = 2504;
		public static final int material_grey_300 = 2505;
		public static final int material_grey_50 = 2506;
		public static final int material_grey_600 = 2507;
		public static final int material_grey_800 = 2508;
		public static final int material_grey_850 = 2509;
		public static final int material_grey_900 = 2510;
		public static final int material_on_background_disabled = 2511;
		public static final int material_on_background_emphasis_high_type = 2512;
		public static final int material_on_background_emphasis_medium = 2513;
		public static final int material_on_primary_disabled = 2514;
		public static final int material_on_primary_emphasis_high_type = 2515;
		public static final int material_on_primary_emphasis_medium = 2516;
		public static final int material_on_surface_disabled = 2517;
		public static final int material_on_surface_emphasis_high_type = 2518;
		public static final int material_on_surface_emphasis_medium = 2519;
		public static final int material_on_surface_stroke = 2520;
		public static final int material_slider_active_tick_marks_color = 2521;
		public static final int material_slider_active_track_color = 2522;
		public static final int material_slider_halo_color = 2523;
		public static final int material_slider_inactive_tick_marks_color = 2524;
		public static final int material_slider_inactive_track_color = 2525;
		public static final int material_slider_thumb_color = 2526;
		public static final int material_timepicker_button_background = 2527;
		public static final int material_timepicker_button_stroke = 2528;
		public static final int material_timepicker_clock_text_color = 2529;
		public static final int material_timepicker_clockface = 2530;
		public static final int material_timepicker_modebutton_tint = 2531;
		public static final int mtrl_bottom_nav_colored_item_tint = 2532;
		public static final int mtrl_bottom_nav_colored_ripple_color = 2533;
		public static final int mtrl_bottom_nav_item_tint = 2534;
		public static final int mtrl_bottom_nav_ripple_color = 2535;
		public static final int mtrl_btn_bg_color_selector = 2536;
		public static final int mtrl_btn_ripple_color = 2537;
		public static final int mtrl_btn_stroke_color_selector = 2538;
		public static final int mtrl_btn_text_btn_bg_color_selector = 2539;
		public static final int mtrl_btn_text_btn_ripple_color = 2540;
		public static final int mtrl_btn_text_color_disabled = 2541;
		public static final int mtrl_btn_text_color_selector = 2542;
		public static final int mtrl_btn_transparent_bg_color = 2543;
		public static final int mtrl_calendar_item_stroke_color = 2544;
		public static final int mtrl_calendar_selected_range = 2545;
		public static final int mtrl_card_view_foreground = 2546;
		public static final int mtrl_card_view_ripple = 2547;
		public static final int mtrl_chip_background_color = 2548;
		public static final int mtrl_chip_close_icon_tint = 2549;
		public static final int mtrl_chip_ripple_color = 2550;
		public static final int mtrl_chip_surface_color = 2551;
		public static final int mtrl_chip_text_color = 2552;
		public static final int mtrl_choice_chip_background_color = 2553;
		public static final int mtrl_choice_chip_ripple_color = 2554;
		public static final int mtrl_choice_chip_text_color = 2555;
		public static final int mtrl_error = 2556;
		public static final int mtrl_fab_bg_color_selector = 2557;
		public static final int mtrl_fab_icon_text_color_selector = 2558;
		public static final int mtrl_fab_ripple_color = 2559;
		public static final int mtrl_filled_background_color = 2560;
		public static final int mtrl_filled_icon_tint = 2561;
		public static final int mtrl_filled_stroke_color = 2562;
		public static final int mtrl_indicator_text_color = 2563;
		public static final int mtrl_navigation_bar_colored_item_tint = 2564;
		public static final int mtrl_navigation_bar_colored_ripple_color = 2565;
		public static final int mtrl_navigation_bar_item_tint = 2566;
		public static final int mtrl_navigation_bar_ripple_color = 2567;
		public static final int mtrl_navigation_item_background_color = 2568;
		public static final int mtrl_navigation_item_icon_tint = 2569;
		public static final int mtrl_navigation_item_text_color = 2570;
		public static final int mtrl_on_primary_text_btn_text_color_selector = 2571;
		public static final int mtrl_on_surface_ripple_color = 2572;
		public static final int mtrl_outlined_icon_tint = 2573;
		public static final int mtrl_outlined_stroke_color = 2574;
		public static final int mtrl_popupmenu_overlay_color = 2575;
		public static final int mtrl_scrim_color = 2576;
		public static final int mtrl_tabs_colored_ripple_color = 2577;
		public static final int mtrl_tabs_icon_color_selector = 2578;
		public static final int mtrl_tabs_icon_color_selector_colored = 2579;
		public static final int mtrl_tabs_legacy_text_color_selector = 2580;
		public static final int mtrl_tabs_ripple_color = 2581;
		public static final int mtrl_text_btn_text_color_selector = 2582;
		public static final int mtrl_textinput_default_box_stroke_color = 2583;
		public static final int mtrl_textinput_disabled_color = 2584;
		public static final int mtrl_textinput_filled_box_default_background_color = 2585;
		public static final int mtrl_textinput_focused_box_stroke_color = 2586;
		public static final int mtrl_textinput_hovered_box_stroke_color = 2587;
		public static final int multiple_image_select_accent = 2588;
		public static final int multiple_image_select_albumTextBackground = 2589;
		public static final int multiple_image_select_buttonText = 2590;
		public static final int multiple_image_select_divider = 2591;
		public static final int multiple_image_select_imageSelectBackground = 2592;
		public static final int multiple_image_select_primary = 2593;
		public static final int multiple_image_select_primaryDark = 2594;
		public static final int multiple_image_select_primaryLight = 2595;
		public static final int multiple_image_select_primaryText = 2596;
		public static final int multiple_image_select_secondaryText = 2597;
		public static final int multiple_image_select_toolbarPrimaryText = 2598;
		public static final int nav_bottom_color = 2599;
		public static final int notification_action_color_filter = 2600;
		public static final int notification_icon_bg_color = 2601;
		public static final int notification_material_background_media_default_color = 2602;
		public static final int pickerview_bgColor_default = 2603;
		public static final int pickerview_bgColor_overlay = 2604;
		public static final int pickerview_bg_topbar = 2605;
		public static final int pickerview_timebtn_nor = 2606;
		public static final int pickerview_timebtn_pre = 2607;
		public static final int pickerview_topbar_title = 2608;
		public static final int pickerview_wheelview_textcolor_center = 2609;
		public static final int pickerview_wheelview_textcolor_divider = 2610;
		public static final int pickerview_wheelview_textcolor_out = 2611;
		public static final int possible_result_points = 2612;
		public static final int preview_bitrate = 2613;
		public static final int primary_dark_material_dark = 2614;
		public static final int primary_dark_material_light = 2615;
		public static final int primary_material_dark = 2616;
		public static final int primary_material_light = 2617;
		public static final int primary_text_default_material_dark = 2618;
		public static final int primary_text_default_material_light = 2619;
		public static final int primary_text_disabled_material_dark = 2620;
		public static final int primary_text_disabled_material_light = 2621;
		public static final int progress_customer_video = 2622;
		public static final int progress_gray = 2623;
		public static final int progressbsr_bg = 2624;
		public static final int progressbsr_rc = 2625;
		/**
		 * Suffixes sort by character code: digits first, then uppercase, then lowercase.
		 * ps_color_0077F6 (2626) through ps_color_99_black (2639) come first, followed by
		 * ps_color_9b (2640), ps_color_E4E4E4 (2641), and then the lowercase suffixes from
		 * ps_color_a83 (2642) on. Do not read these suffixes as numbers when placing a new entry.
		 */
		public static final int ps_color_0077F6 = 2626;
		public static final int ps_color_20 = 2627;
		public static final int ps_color_20c064 = 2628;
		public static final int ps_color_33 = 2629;
		public static final int ps_color_394a3e = 2630;
		public static final int ps_color_4d = 2631;
		public static final int ps_color_4e4d4e = 2632;
		public static final int ps_color_529BeA = 2633;
		public static final int ps_color_53575e = 2634;
		public static final int ps_color_66 = 2635;
		public static final int ps_color_70 = 2636;
		public static final int ps_color_80 = 2637;
		public static final int ps_color_8D57FC = 2638;
		public static final int ps_color_99_black = 2639;
		public static final int ps_color_9b = 2640;
		public static final int ps_color_E4E4E4 = 2641;
		public static final int ps_color_a83 = 2642;
		public static final int ps_color_aab2bd = 2643;
		public static final int ps_color_ba3 = 2644;
		public static final int ps_color_bd = 2645;
		public static final int ps_color_bfe85d = 2646;
		public static final int ps_color_black = 2647;
		public static final int ps_color_blue = 2648;
		public static final int ps_color_e = 2649;
		public static final int ps_color_e0ff6100 = 2650;
		public static final int ps_color_eb = 2651;
		public static final int ps_color_ec = 2652;
		public static final int ps_color_f0 = 2653;
		public static final int ps_color_f2 = 2654;
		public static final int ps_color_fa = 2655;
		public static final int ps_color_fa632d = 2656;
		public static final int ps_color_ff572e = 2657;
		public static final int ps_color_ffd042 = 2658;
		public static final int ps_color_ffe85d = 2659;
		public static final int ps_color_grey = 2660;
		public static final int ps_color_grey_3e = 2661;
		public static final int ps_color_half_grey = 2662;
		public static final int ps_color_half_white = 2663;
		public static final int ps_color_light_grey = 2664;
		/**
		 * A name that is a prefix of another sorts first. ps_color_transparent (2665) therefore
		 * comes before ps_color_transparent_e0db (2666) and ps_color_transparent_white (2667).
		 */
		public static final int ps_color_transparent = 2665;
		public static final int ps_color_transparent_e0db = 2666;
		public static final int ps_color_transparent_white = 2667;
		public static final int ps_color_white = 2668;
		public static final int ptz_bg = 2669;
		public static final int ptz_press = 2670;
		public static final int radiobutton_themeable_attribute_color = 2671;
		public static final int red = 2672;
		public static final int red_33 = 2673;
		public static final int result_image_border = 2674;
		public static final int result_minor_text = 2675;
		public static final int result_points = 2676;
		public static final int result_text = 2677;
		public static final int result_view = 2678;
		public static final int ripple_material_dark = 2679;
		public static final int ripple_material_light = 2680;
		public static final int ruler_background = 2681;
		public static final int sbc_header_text = 2682;
		public static final int sbc_header_view = 2683;
		public static final int sbc_layout_view = 2684;
		public static final int sbc_list_item = 2685;
		public static final int sbc_page_number_text = 2686;
		public static final int sbc_snippet_text = 2687;
		public static final int secondary_text_default_material_dark = 2688;
		public static final int secondary_text_default_material_light = 2689;
		public static final int secondary_text_disabled_material_dark = 2690;
		public static final int secondary_text_disabled_material_light = 2691;
		public static final int sel_bottom_delete_color = 2692;
		public static final int sel_enable_new_text_color = 2693;
		public static final int sel_select_color = 2694;
		public static final int sel_tab_text_color = 2695;
		public static final int sel_tab_text_color2 = 2696;
		public static final int sel_tab_text_color_new = 2697;
		public static final int selector_enable_color = 2698;
		public static final int selector_enable_color2 = 2699;
		public static final int share_text = 2700;
		public static final int share_view = 2701;
		public static final int sign_in_separator_color = 2702;
		public static final int status_text = 2703;
		public static final int status_view = 2704;
		public static final int switch_thumb_disabled_material_dark = 2705;
		public static final int switch_thumb_disabled_material_light = 2706;
		public static final int switch_thumb_material_dark = 2707;
		public static final int switch_thumb_material_light = 2708;
		public static final int switch_thumb_normal_material_dark = 2709;
		public static final int switch_thumb_normal_material_light = 2710;
		public static final int test_mtrl_calendar_day = 2711;
		public static final int test_mtrl_calendar_day_selected = 2712;
		public static final int text_alarm_event = 2713;
		public static final int text_common = 2714;
		public static final int text_common_hint = 2715;
		public static final int text_event_unread = 2716;
		public static final int text_font_gray = 2717;
		public static final int text_login_page_hint = 2718;
		public static final int text_login_page_normal = 2719;
		public static final int text_logout = 2720;
		public static final int text_logout2 = 2721;
		public static final int text_message_unread = 2722;
		public static final int text_name = 2723;
		public static final int text_orange = 2724;
		public static final int text_red = 2725;
		public static final int text_title = 2726;
		public static final int text_title_normal = 2727;
		public static final int text_yellow = 2728;
		public static final int text_yellow_top = 2729;
		public static final int tint_green = 2730;
		public static final int tooltip_background_dark = 2731;
		public static final int tooltip_background_light = 2732;
		public static final int transparent = 2733;
		public static final int ucrop_color_20 = 2734;
		public static final int ucrop_color_80 = 2735;
		public static final int ucrop_color_active_aspect_ratio = 2736;
		public static final int ucrop_color_active_controls_color = 2737;
		public static final int ucrop_color_black = 2738;
		public static final int ucrop_color_blaze_orange = 2739;
		public static final int ucrop_color_crop_background = 2740;
		public static final int ucrop_color_default_crop_frame = 2741;
		public static final int ucrop_color_default_crop_grid = 2742;
		public static final int ucrop_color_default_dimmed = 2743;
		public static final int ucrop_color_default_logo = 2744;
		public static final int ucrop_color_divider_line = 2745;
		public static final int ucrop_color_ebony_clay = 2746;
		public static final int ucrop_color_heather = 2747;
		public static final int ucrop_color_inactive_aspect_ratio = 2748;
		public static final int ucrop_color_inactive_controls_color = 2749;
		public static final int ucrop_color_progress_wheel_line = 2750;
		public static final int ucrop_color_statusbar = 2751;
		public static final int ucrop_color_toolbar = 2752;
		public static final int ucrop_color_toolbar_widget = 2753;
		public static final int ucrop_color_white = 2754;
		public static final int ucrop_color_widget = 2755;
		public static final int ucrop_color_widget_active = 2756;
		public static final int ucrop_color_widget_background = 2757;
		public static final int ucrop_color_widget_rotate_angle = 2758;
		public static final int ucrop_color_widget_rotate_mid_line = 2759;
		public static final int ucrop_color_widget_text = 2760;
		public static final int ucrop_scale_text_view_selector = 2761;
		public static final int viewfinder_corner = 2762;
		public static final int viewfinder_frame = 2763;
		public static final int viewfinder_label_text = 2764;
		public static final int viewfinder_laser = 2765;
		public static final int viewfinder_mask = 2766;
		public static final int viewfinder_point = 2767;
		public static final int viewfinder_point_stroke = 2768;
		public static final int visit_yellow = 2769;
		public static final int white = 2770;
		/**
		 * This run is ordered by text, not by the number in the name. white5 (2776) sits after
		 * white40 (2775) and before white50 (2777), because "white5" is a prefix of "white50".
		 * white90 (2782) comes before white_80 (2783) because '9' sorts before '_'. Looking up
		 * these constants by the number in their names will not give increasing values.
		 */
		public static final int white10 = 2771;
		public static final int white20 = 2772;
		public static final int white25 = 2773;
		public static final int white30 = 2774;
		public static final int white40 = 2775;
		public static final int white5 = 2776;
		public static final int white50 = 2777;
		public static final int white60 = 2778;
		public static final int white70 = 2779;
		public static final int white75 = 2780;
		public static final int white80 = 2781;
		public static final int white90 = 2782;
		public static final int white_80 = 2783;
		public static final int white_cc = 2784;
		public static final int white_ee = 2785;
		public static final int yellow_bg = 2786;
		/**
		 * The last color value. Any new block added to this file must start above 2787 or fill a
		 * gap outside the three ranges already used, or two names will share an int and a switch
		 * over them will fail to compile with a duplicate case label.
		 */
		public static final int yellow_warning = 2787;
	}
}
