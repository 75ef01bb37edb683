package com.fenrofen.base;

/**
 * Holds only int constants, grouped by resource kind in nested classes. Every field is static
 * final and set from a literal, so each is a compile-time constant. javac copies the number into
 * every class that reads it, and the value can serve as an annotation value or a switch case
 * label. A changed number here does not reach classes compiled earlier until they are rebuilt as
 * well.
 */
public final class R2 {
  /**
   * Dimension names run from 2788 to 2989 with no gaps, one value per name in name order. That
   * gives 2989 - 2788 + 1 = 202 entries. Each step adds exactly one, so no two dimension names
   * share a value and every value maps back to a single name.
   */
  public static final class dimen {
    /**
     * This is the lowest dimension value. The whole dimension run stays below 7993, where the
     * drawable run starts, so no dimension value equals a drawable value in this class. If a name
     * is inserted and later values are renumbered to keep the run gap-free, every class that reads
     * a later name must be recompiled, because it holds the old number inlined.
     */
    public static final int abc_action_bar_content_inset_material=2788;
    public static final int abc_action_bar_content_inset_with_nav=2789;
    public static final int abc_action_bar_default_height_material=2790;
    public static final int abc_action_bar_default_padding_end_material=2791;
    public static final int abc_action_bar_default_padding_start_material=2792;
    public static final int abc_action_bar_elevation_material=2793;
    public static final int abc_action_bar_icon_vertical_padding_material=2794;
    public static final int abc_action_bar_overflow_padding_end_material=2795;
    public static final int abc_action_bar_overflow_padding_start_material=2796;
    public static final int abc_action_bar_progress_bar_size=2797;
    public static final int abc_action_bar_stacked_max_height=2798;
    public static final int abc_action_bar_stacked_tab_max_width=2799;
    public static final int abc_action_bar_subtitle_bottom_margin_material=2800;
    public static final int abc_action_bar_subtitle_top_margin_material=2801;
    public static final int abc_action_button_min_height_material=2802;
    public static final int abc_action_button_min_width_material=2803;
    public static final int abc_action_button_min_width_overflow_material=2804;
    public static final int abc_alert_dialog_button_bar_height=2805;
    public static final int abc_alert_dialog_button_dimen=2806;
    public static final int abc_button_inset_horizontal_material=2807;
    public static final int abc_button_inset_vertical_material=2808;
    public static final int abc_button_padding_horizontal_material=2809;
    public static final int abc_button_padding_vertical_material=2810;
    public static final int abc_cascading_menus_min_smallest_width=2811;
    public static final int abc_config_prefDialogWidth=2812;
    public static final int abc_control_corner_material=2813;
    public static final int abc_control_inset_material=2814;
    public static final int abc_control_padding_material=2815;
    public static final int abc_dialog_corner_radius_material=2816;
    public static final int abc_dialog_fixed_height_major=2817;
    public static final int abc_dialog_fixed_height_minor=2818;
    public static final int abc_dialog_fixed_width_major=2819;
    public static final int abc_dialog_fixed_width_minor=2820;
    public static final int abc_dialog_list_padding_bottom_no_buttons=2821;
    public static final int abc_dialog_list_padding_top_no_title=2822;
    public static final int abc_dialog_list_padding_vertical_material=2823;
    public static final int abc_dialog_min_width_major=2824;
    public static final int abc_dialog_min_width_minor=2825;
    public static final int abc_dialog_padding_material=2826;
    public static final int abc_dialog_padding_top_material=2827;
    public static final int abc_dialog_title_divider_material=2828;
    public static final int abc_disabled_alpha_material_dark=2829;
    public static final int abc_disabled_alpha_material_light=2830;
    public static final int abc_dropdownitem_icon_width=2831;
    public static final int abc_dropdownitem_text_padding_left=2832;
    public static final int abc_dropdownitem_text_padding_right=2833;
    public static final int abc_edit_text_inset_bottom_material=2834;
    public static final int abc_edit_text_inset_horizontal_material=2835;
    public static final int abc_edit_text_inset_top_material=2836;
    public static final int abc_floating_window_z=2837;
    public static final int abc_list_item_height_large_material=2838;
    public static final int abc_list_item_height_material=2839;
    public static final int abc_list_item_height_small_material=2840;
    public static final int abc_list_item_padding_horizontal_material=2841;
    public static final int abc_panel_menu_list_width=2842;
    public static final int abc_progress_bar_height_material=2843;
    public static final int abc_search_view_preferred_height=2844;
    public static final int abc_search_view_preferred_width=2845;
    public static final int abc_search_view_text_min_width=2846;
    public static final int abc_seekbar_track_background_height_material=2847;
    public static final int abc_seekbar_track_progress_height_material=2848;
    public static final int abc_select_dialog_padding_start_material=2849;
    public static final int abc_star_big=2850;
    public static final int abc_star_medium=2851;
    public static final int abc_star_small=2852;
    public static final int abc_switch_padding=2853;
    public static final int abc_text_size_body_1_material=2854;
    public static final int abc_text_size_body_2_material=2855;
    public static final int abc_text_size_button_material=2856;
    public static final int abc_text_size_caption_material=2857;
    public static final int abc_text_size_display_1_material=2858;
    public static final int abc_text_size_display_2_material=2859;
    public static final int abc_text_size_display_3_material=2860;
    public static final int abc_text_size_display_4_material=2861;
    public static final int abc_text_size_headline_material=2862;
    public static final int abc_text_size_large_material=2863;
    public static final int abc_text_size_medium_material=2864;
    public static final int abc_text_size_menu_header_material=2865;
    public static final int abc_text_size_menu_material=2866;
    public static final int abc_text_size_small_material=2867;
    public static final int abc_text_size_subhead_material=2868;
    public static final int abc_text_size_subtitle_material_toolbar=2869;
    public static final int abc_text_size_title_material=2870;
    public static final int abc_text_size_title_material_toolbar=2871;
    public static final int action_bar_height=2872;
    public static final int action_bar_size=2873;
    public static final int activity_horizontal_margin=2874;
    public static final int activity_vertical_margin=2875;
    public static final int add_check_margin_top=2876;
    public static final int add_des_line_spacing=2877;
    public static final int add_des_margin_vertical=2878;
    public static final int add_img_height=2879;
    public static final int add_img_height_enter_video=2880;
    public static final int add_img_layout_height=2881;
    public static final int add_indicator_margin_bottom=2882;
    public static final int add_indicator_margin_end=2883;
    public static final int add_margin_horizontal_large=2884;
    public static final int add_margin_horizontal_small=2885;
    public static final int add_next_height=2886;
    public static final int add_next_margin_bottom=2887;
    public static final int add_next_margin_inside=2888;
    public static final int add_next_margin_top=2889;
    public static final int add_padding_type_item=2890;
    public static final int add_radius_enter_video_img=2891;
    public static final int add_sound_margin=2892;
    public static final int add_sound_margin_viewPager=2893;
    public static final int add_sound_size=2894;
    public static final int add_subtitle_margin_vertical=2895;
    public static final int add_text_height_type_name=2896;
    public static final int add_type_img_margin_vertical=2897;
    public static final int appcompat_dialog_background_inset=2898;
    public static final int button_width_com=2899;
    public static final int camera_control_height=2900;
    public static final int camera_scan_flashlight_margin_top=2901;
    public static final int camera_setting_item_height=2902;
    public static final int cardview_compat_inset_shadow=2903;
    public static final int cardview_default_elevation=2904;
    public static final int cardview_default_radius=2905;
    public static final int clock_face_margin_start=2906;
    /**
     * Each field name is the only handle referring code has. Renaming one turns every use of the
     * old name into a compile error rather than a silent change of value.
     */
    public static final int com_facebook_likeboxcountview_border_radius=2907;
    public static final int com_facebook_likeboxcountview_border_width=2908;
    public static final int com_facebook_likeboxcountview_caret_height=2909;
    public static final int com_facebook_likeboxcountview_caret_width=2910;
    public static final int com_facebook_likeboxcountview_text_padding=2911;
    public static final int com_facebook_likeboxcountview_text_size=2912;
    public static final int com_facebook_likeview_edge_padding=2913;
    public static final int com_facebook_likeview_internal_padding=2914;
    public static final int com_facebook_likeview_text_size=2915;
    public static final int com_facebook_profilepictureview_preset_size_large=2916;
    public static final int com_facebook_profilepictureview_preset_size_normal=2917;
    public static final int com_facebook_profilepictureview_preset_size_small=2918;
    public static final int com_facebook_share_button_compound_drawable_padding=2919;
    public static final int com_facebook_share_button_padding_bottom=2920;
    public static final int com_facebook_share_button_padding_left=2921;
    public static final int com_facebook_share_button_padding_right=2922;
    public static final int com_facebook_share_button_padding_top=2923;
    public static final int com_facebook_share_button_text_size=2924;
    public static final int com_facebook_tooltip_horizontal_padding=2925;
    public static final int compat_button_inset_horizontal_material=2926;
    public static final int compat_button_inset_vertical_material=2927;
    public static final int compat_button_padding_horizontal_material=2928;
    public static final int compat_button_padding_vertical_material=2929;
    public static final int compat_control_corner_material=2930;
    public static final int compat_notification_large_icon_max_height=2931;
    public static final int compat_notification_large_icon_max_width=2932;
    public static final int crop__bar_height=2933;
    public static final int customizetitle_bottom_padding=2934;
    public static final int customizetitle_left_padding=2935;
    public static final int customizetitle_right_padding=2936;
    public static final int customizetitle_top_padding=2937;
    public static final int def_drawer_elevation=2938;
    public static final int def_height=2939;
    public static final int default_corner_radius=2940;
    public static final int default_dimension=2941;
    public static final int default_gap=2942;
    public static final int default_shadow_radius=2943;
    public static final int design_appbar_elevation=2944;
    public static final int design_bottom_navigation_active_item_max_width=2945;
    public static final int design_bottom_navigation_active_item_min_width=2946;
    public static final int design_bottom_navigation_active_text_size=2947;
    public static final int design_bottom_navigation_elevation=2948;
    public static final int design_bottom_navigation_height=2949;
    public static final int design_bottom_navigation_icon_size=2950;
    public static final int design_bottom_navigation_item_max_width=2951;
    public static final int design_bottom_navigation_item_min_width=2952;
    public static final int design_bottom_navigation_label_padding=2953;
    public static final int design_bottom_navigation_margin=2954;
    public static final int design_bottom_navigation_shadow_height=2955;
    public static final int design_bottom_navigation_text_size=2956;
    public static final int design_bottom_sheet_elevation=2957;
    public static final int design_bottom_sheet_modal_elevation=2958;
    public static final int design_bottom_sheet_peek_height_min=2959;
    public static final int design_fab_border_width=2960;
    public static final int design_fab_elevation=2961;
    public static final int design_fab_image_size=2962;
    public static final int design_fab_size_mini=2963;
    public static final int design_fab_size_normal=2964;
    public static final int design_fab_translation_z_hovered_focused=2965;
    public static final int design_fab_translation_z_pressed=2966;
    public static final int design_navigation_elevation=2967;
    public static final int design_navigation_icon_padding=2968;
    public static final int design_navigation_icon_size=2969;
    public static final int design_navigation_item_horizontal_padding=2970;
    public static final int design_navigation_item_icon_padding=2971;
    public static final int design_navigation_max_width=2972;
    public static final int design_navigation_padding_bottom=2973;
    public static final int design_navigation_separator_vertical_padding=2974;
    public static final int design_snackbar_action_inline_max_width=2975;
    public static final int design_snackbar_action_text_color_alpha=2976;
    public static final int design_snackbar_background_corner_radius=2977;
    public static final int design_snackbar_elevation=2978;
    public static final int design_snackbar_extra_spacing_horizontal=2979;
    public static final int design_snackbar_max_width=2980;
    public static final int design_snackbar_min_width=2981;
    public static final int design_snackbar_padding_horizontal=2982;
    public static final int design_snackbar_padding_vertical=2983;
    public static final int design_snackbar_padding_vertical_2lines=2984;
    public static final int design_snackbar_text_size=2985;
    public static final int design_tab_max_width=2986;
    public static final int design_tab_scrollable_min_width=2987;
    public static final int design_tab_text_size=2988;
    /**
     * This is the highest dimension value, 2989. A value added past it has to stay below 7993 for
     * the two runs to remain apart.
     */
    public static final int design_tab_text_size_2line=2989;
  }
  /**
   * Drawable names run from 7993 to 8201 with no gaps, again one value per name in name order.
   * That gives 8201 - 7993 + 1 = 209 entries, each value used once.
   */
  public static final class drawable {
    public static final int shape_customer_video_progress=7993;
    public static final int shape_dark_radius16=7994;
    public static final int shape_dark_top_radius15=7995;
    public static final int shape_dialog=7996;
    public static final int shape_dialog_announcement_bg=7997;
    public static final int shape_dialog_announcement_not_save=7998;
    public static final int shape_dialog_announcement_save=7999;
    public static final int shape_dialog_top=8000;
    public static final int shape_dialog_top_p=8001;
    public static final int shape_dialog_trans=8002;
    public static final int shape_discounts_me=8003;
    public static final int shape_divider_horizontal=8004;
    public static final int shape_divider_setting=8005;
    public static final int shape_divider_vertical=8006;
    public static final int shape_edit_cursor=8007;
    public static final int shape_edit_cursor_baby=8008;
    public static final int shape_edit_wifi=8009;
    public static final int shape_exciting_msg=8010;
    public static final int shape_frame_white=8011;
    public static final int shape_gray=8012;
    public static final int shape_gray_color_dot=8013;
    /**
     * Spellings such as ractange, bule, ovil and soild belong to these names as they stand.
     * Referring code must use them unchanged, and a corrected spelling is a different, undefined
     * name.
     */
    public static final int shape_gray_ractange=8014;
    public static final int shape_hunting_4g_left_blue=8015;
    public static final int shape_hunting_4g_left_gray=8016;
    public static final int shape_hunting_4g_right_blue=8017;
    public static final int shape_hunting_4g_right_gray=8018;
    public static final int shape_hunting_4g_small_blue=8019;
    public static final int shape_hunting_4g_small_gray=8020;
    public static final int shape_indicator_control_selected=8021;
    public static final int shape_indicator_control_unselected=8022;
    public static final int shape_indicator_image_selected=8023;
    public static final int shape_indicator_image_unselected=8024;
    public static final int shape_item_menu=8025;
    public static final int shape_list_divider=8026;
    public static final int shape_list_sort_normal=8027;
    public static final int shape_list_sort_pressed=8028;
    public static final int shape_list_switch_normal=8029;
    public static final int shape_list_switch_pressed=8030;
    public static final int shape_little_common_dis=8031;
    public static final int shape_little_common_n=8032;
    public static final int shape_little_common_p=8033;
    public static final int shape_main_color_dot=8034;
    public static final int shape_menu_n=8035;
    public static final int shape_menu_p=8036;
    public static final int shape_msg_indicator=8037;
    public static final int shape_oval_common=8038;
    public static final int shape_oval_gray=8039;
    public static final int shape_oval_gray_aa=8040;
    public static final int shape_oval_title_bg=8041;
    public static final int shape_oval_trans_dark=8042;
    public static final int shape_ovil_yellow=8043;
    public static final int shape_ractange_bule_n=8044;
    public static final int shape_ractange_bule_p=8045;
    public static final int shape_ractange_gray_n=8046;
    public static final int shape_ractange_yellow_n=8047;
    public static final int shape_ractange_yellow_p=8048;
    public static final int shape_rectange_dottedlin_yellow=8049;
    public static final int shape_rectangle_black_b=8050;
    public static final int shape_rectangle_gray=8051;
    public static final int shape_rectangle_gray_p=8052;
    public static final int shape_rectangle_gray_radius3=8053;
    public static final int shape_rectangle_input_bg=8054;
    public static final int shape_rectangle_red=8055;
    public static final int shape_rectangle_red_5=8056;
    public static final int shape_rectangle_scene_style=8057;
    public static final int shape_rectangle_scene_white=8058;
    /**
     * Trailing parts such as 4d000000, f4f5f8 or radius3 are only part of the name. The int value
     * here is still just the next number in the run, 8059, and is not derived from those
     * characters.
     */
    public static final int shape_rectangle_solid_4d000000=8059;
    public static final int shape_rectangle_solid_gray=8060;
    public static final int shape_rectangle_solid_gray_10_f4f5f8=8061;
    public static final int shape_rectangle_solid_gray_12_181a20=8062;
    public static final int shape_rectangle_solid_gray_2=8063;
    public static final int shape_rectangle_solid_main=8064;
    public static final int shape_rectangle_solid_main_radius0=8065;
    public static final int shape_rectangle_solid_main_transparent_5=8066;
    public static final int shape_rectangle_solid_white=8067;
    public static final int shape_rectangle_solid_white_10=8068;
    public static final int shape_rectangle_solid_white_15=8069;
    public static final int shape_rectangle_stroke_blue=8070;
    public static final int shape_rectangle_stroke_blue_soild_gray=8071;
    public static final int shape_rectangle_stroke_blue_solid_transparent=8072;
    public static final int shape_rectangle_stroke_bottom=8073;
    public static final int shape_rectangle_stroke_gray=8074;
    public static final int shape_rectangle_stroke_white=8075;
    public static final int shape_rectangle_white=8076;
    public static final int shape_rectangle_white_radius3=8077;
    public static final int shape_red_dot=8078;
    public static final int shape_ring=8079;
    public static final int shape_ring_blue=8080;
    public static final int shape_ring_maincolor=8081;
    public static final int shape_round_orange_bg=8082;
    public static final int shape_sb_thumb=8083;
    public static final int shape_sb_thumb_baby=8084;
    public static final int shape_sb_thumb_bri=8085;
    public static final int shape_sb_thumb_green=8086;
    public static final int shape_sb_thumb_light_scene=8087;
    public static final int shape_sb_thumb_main_color=8088;
    public static final int shape_sb_thumb_pet=8089;
    public static final int shape_scene_bg=8090;
    public static final int shape_scene_circle_background=8091;
    public static final int shape_scene_style_border=8092;
    public static final int shape_search_gray=8093;
    public static final int shape_search_white=8094;
    public static final int shape_service_btn_theme_0_d=8095;
    public static final int shape_service_btn_theme_0_p=8096;
    public static final int shape_service_btn_theme_1_d=8097;
    public static final int shape_service_btn_theme_1_p=8098;
    public static final int shape_service_btn_theme_2_d=8099;
    public static final int shape_service_btn_theme_2_p=8100;
    public static final int shape_service_discount_0=8101;
    public static final int shape_service_discount_1=8102;
    public static final int shape_service_discount_2=8103;
    public static final int shape_service_package_bg_n=8104;
    public static final int shape_service_package_bg_p_0=8105;
    public static final int shape_service_package_bg_p_1=8106;
    public static final int shape_service_package_bg_p_2=8107;
    public static final int shape_set_device_name=8108;
    public static final int shape_shadow_circle=8109;
    public static final int shape_shadow_dark_white_radius10=8110;
    public static final int shape_shadow_rect=8111;
    public static final int shape_shadow_white_radius10=8112;
    public static final int shape_shadow_white_radius5=8113;
    public static final int shape_siren_time_red=8114;
    public static final int shape_square_gray=8115;
    public static final int shape_square_white=8116;
    public static final int shape_stroke_corners100_gray=8117;
    public static final int shape_stroke_corners10_d7d8dd=8118;
    public static final int shape_stroke_corners10_dadfe9=8119;
    public static final int shape_stroke_corners10_main=8120;
    public static final int shape_stroke_corners12_999999=8121;
    public static final int shape_stroke_corners1_gray=8122;
    public static final int shape_stroke_corners4_d2d2d5=8123;
    public static final int shape_stroke_corners_gray=8124;
    public static final int shape_timeline_circle=8125;
    public static final int shape_timeline_line=8126;
    public static final int shape_top_left_dark_light_radius10=8127;
    public static final int shape_transparent=8128;
    public static final int shape_triangle_right=8129;
    public static final int shape_tuya_return_home=8130;
    public static final int shape_white_bottom_radius15=8131;
    public static final int shape_white_radius10=8132;
    public static final int shape_white_radius8=8133;
    public static final int shape_white_top_radius15=8134;
    public static final int shape_yellow=8135;
    public static final int shape_yellow_color_dot=8136;
    /**
     * After the shape_ block the run continues by one with no break, 8136 to 8137, so a new name
     * of either group keeps the count only if it goes in at its place in name order.
     */
    public static final int sound_img_off=8137;
    public static final int sound_img_on=8138;
    public static final int speech_progress_1=8139;
    public static final int speech_progress_2=8140;
    public static final int speech_progress_3=8141;
    public static final int speech_progress_4=8142;
    public static final int speech_progress_5=8143;
    public static final int speech_progress_6=8144;
    public static final int speech_progress_bg=8145;
    public static final int speech_progress_icon_pronunciation=8146;
    public static final int switch_btn_bg_blue=8147;
    public static final int switch_btn_bg_gray=8148;
    public static final int switch_btn_bg_transparent=8149;
    public static final int switch_btn_bg_white=8150;
    public static final int switch_btn_normal=8151;
    public static final int switch_btn_pressed=8152;
    public static final int tab_com_selector=8153;
    public static final int test_custom_background=8154;
    public static final int test_level_drawable=8155;
    public static final int tip_img=8156;
    public static final int tips_bg_4g_info=8157;
    public static final int toast_customer_style=8158;
    public static final int toast_customer_style2=8159;
    public static final int tooltip_frame_dark=8160;
    public static final int tooltip_frame_light=8161;
    public static final int triangle_left=8162;
    public static final int triangle_left_gray=8163;
    public static final int triangle_right_main_color=8164;
    public static final int triangle_up=8165;
    public static final int triangle_up_61b1f3=8166;
    /**
     * The ucrop_ names sort between triangle_ and update_, in line with the name order used
     * throughout. Adding one elsewhere would break the one-by-one numbering the rest of the run
     * follows.
     */
    public static final int ucrop_crop=8167;
    public static final int ucrop_gallery_bg=8168;
    public static final int ucrop_gallery_current=8169;
    public static final int ucrop_ic_angle=8170;
    public static final int ucrop_ic_crop=8171;
    public static final int ucrop_ic_crop_unselected=8172;
    public static final int ucrop_ic_cross=8173;
    public static final int ucrop_ic_done=8174;
    public static final int ucrop_ic_next=8175;
    public static final int ucrop_ic_reset=8176;
    public static final int ucrop_ic_rotate=8177;
    public static final int ucrop_ic_rotate_unselected=8178;
    public static final int ucrop_ic_scale=8179;
    public static final int ucrop_ic_scale_unselected=8180;
    public static final int ucrop_rotate=8181;
    public static final int ucrop_scale=8182;
    public static final int ucrop_shadow_upside=8183;
    public static final int ucrop_vector_ic_crop=8184;
    public static final int ucrop_vector_loader=8185;
    public static final int ucrop_vector_loader_animated=8186;
    public static final int ucrop_wrapper_controls_shape=8187;
    public static final int update_loading_progressbar_anim=8188;
    public static final int update_loading_progressbar_anim_main=8189;
    public static final int video_cover_shape=8190;
    public static final int video_icon_rec=8191;
    public static final int video_icon_refresh=8192;
    public static final int video_icon_refresh_p=8193;
    public static final int video_player_back=8194;
    public static final int video_player_full_screen=8195;
    public static final int video_player_half_screen=8196;
    public static final int video_player_pause_small=8197;
    public static final int video_player_play=8198;
    public static final int video_player_play_small=8199;
    public static final int wheel_val=8200;
    /**
     * This is the highest drawable value, 8201.
     */
    public static final int white_radius=8201;
  }
}
