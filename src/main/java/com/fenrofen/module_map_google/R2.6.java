package com.fenrofen.module_map_google;

/**
 * Each value here is a static final int with a constant initializer, so the compiler copies it
 * into every class that reads it. Changing or renumbering a value does nothing for code compiled
 * against the old number until that code is recompiled. Because the fields are constants, they can
 * be used as annotation arguments and switch case labels, where a non-final field would not
 * compile.
 */
public final class R2 {

    /**
     * Values run from 212 to 230 with no gaps, giving 230 − 212 + 1 = 19 entries, numbered in name
     * order. This range does not overlap the bool range (1965–1973) or the color range
     * (2751–3178). So no value here equals a value in the other two classes.
     */
    public static final class attr {

        /**
         * Names starting with a capital letter keep their exact spelling and case here. Any code
         * that refers to these constants has to use the same spelling.
         */
        public static final int Easy_centerAlignBottom = 212;
        public static final int Easy_centerAsFragment = 213;
        public static final int Easy_centerIconSize = 214;
        public static final int Easy_centerLayoutBottomMargin = 215;
        public static final int Easy_centerLayoutHeight = 216;
        public static final int Easy_centerLayoutRule = 217;
        public static final int Easy_centerNormalTextColor = 218;
        public static final int Easy_centerSelectTextColor = 219;
        public static final int Easy_centerTextSize = 220;
        public static final int Easy_centerTextTopMargin = 221;
        public static final int Easy_hasPadding = 222;
        public static final int Easy_hintPointLeft = 223;
        public static final int Easy_hintPointSize = 224;
        public static final int Easy_hintPointTop = 225;
        public static final int Easy_lineColor = 226;
        public static final int Easy_lineHeight = 227;
        public static final int Easy_msgPointColor = 228;
        public static final int Easy_msgPointLeft = 229;
        /**
         * This is the highest attr value shown, at 230. Adding an attribute that sorts after this
         * name would take 231, which is still below the first bool value.
         */
        public static final int Easy_msgPointMoreHeight = 230;

    }

    /**
     * Values run from 1965 to 1973 with no gaps, giving 9 entries in name order. Every value is
     * unique within this class. Two equal values used as case labels in one switch would fail to
     * compile.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1965;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1966;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1967;
        public static final int abc_allow_stacked_button_bar = 1968;
        public static final int abc_config_actionMenuItemAllCaps = 1969;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1970;
        public static final int abc_config_closeDialogWhenTouchOutside = 1971;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1972;
        /**
         * This is the highest bool value, at 1973. Every bool constant falls inside the 1965–1973
         * range.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1973;
    }
    /**
     * Values run from 2751 to 3178 with no gaps, one per name, giving 3178 − 2751 + 1 = 428
     * entries. They follow the order of the names, not any grouping by colour family. Inserting a
     * name in its sorted place would move every later value up by one. Any caller still holding
     * the old inlined numbers would then point at the wrong colour.
     */
    public static final class color {
        public static final int quantum_brown400 = 2751;
        /**
         * The digits sort as text, so brown50 follows brown400 and gets 2752, one above it.
         * Numeric shade order and value order are not the same. Do not assume that a higher shade
         * number means a higher constant.
         */
        public static final int quantum_brown50 = 2752;
        public static final int quantum_brown500 = 2753;
        public static final int quantum_brown600 = 2754;
        public static final int quantum_brown700 = 2755;
        public static final int quantum_brown800 = 2756;
        public static final int quantum_brown900 = 2757;
        /**
         * A bare family name sorts before its suffixed forms. That is why quantum_cyan (2758)
         * comes ahead of quantum_cyan100 (2759) and the other cyan entries.
         */
        public static final int quantum_cyan = 2758;
        public static final int quantum_cyan100 = 2759;
        public static final int quantum_cyan200 = 2760;
        public static final int quantum_cyan300 = 2761;
        public static final int quantum_cyan400 = 2762;
        public static final int quantum_cyan50 = 2763;
        public static final int quantum_cyan500 = 2764;
        public static final int quantum_cyan600 = 2765;
        public static final int quantum_cyan700 = 2766;
        public static final int quantum_cyan800 = 2767;
        public static final int quantum_cyan900 = 2768;
        /**
         * An uppercase 'A' sorts after every digit, so the A-suffixed shades follow cyan900
         * (2768), starting at 2769. The same pattern repeats for each family that has A-suffixed
         * shades.
         */
        public static final int quantum_cyanA100 = 2769;
        public static final int quantum_cyanA200 = 2770;
        public static final int quantum_cyanA400 = 2771;
        public static final int quantum_cyanA700 = 2772;
        public static final int quantum_deeporange = 2773;
        public static final int quantum_deeporange100 = 2774;
        public static final int quantum_deeporange200 = 2775;
        public static final int quantum_deeporange300 = 2776;
        public static final int quantum_deeporange400 = 2777;
        public static final int quantum_deeporange50 = 2778;
        public static final int quantum_deeporange500 = 2779;
        public static final int quantum_deeporange600 = 2780;
        public static final int quantum_deeporange700 = 2781;
        public static final int quantum_deeporange800 = 2782;
        public static final int quantum_deeporange900 = 2783;
        public static final int quantum_deeporangeA100 = 2784;
        public static final int quantum_deeporangeA200 = 2785;
        public static final int quantum_deeporangeA400 = 2786;
        public static final int quantum_deeporangeA700 = 2787;
        public static final int quantum_deeppurple = 2788;
        public static final int quantum_deeppurple100 = 2789;
        public static final int quantum_deeppurple200 = 2790;
        public static final int quantum_deeppurple300 = 2791;
        public static final int quantum_deeppurple400 = 2792;
        public static final int quantum_deeppurple50 = 2793;
        public static final int quantum_deeppurple500 = 2794;
        public static final int quantum_deeppurple600 = 2795;
        public static final int quantum_deeppurple700 = 2796;
        public static final int quantum_deeppurple800 = 2797;
        public static final int quantum_deeppurple900 = 2798;
        public static final int quantum_deeppurpleA100 = 2799;
        public static final int quantum_deeppurpleA200 = 2800;
        public static final int quantum_deeppurpleA400 = 2801;
        public static final int quantum_deeppurpleA700 = 2802;
        public static final int quantum_error_dark = 2803;
        public static final int quantum_error_light = 2804;
        public static final int quantum_googblue = 2805;
        public static final int quantum_googblue100 = 2806;
        public static final int quantum_googblue200 = 2807;
        public static final int quantum_googblue300 = 2808;
        public static final int quantum_googblue400 = 2809;
        public static final int quantum_googblue50 = 2810;
        public static final int quantum_googblue500 = 2811;
        public static final int quantum_googblue600 = 2812;
        public static final int quantum_googblue700 = 2813;
        public static final int quantum_googblue800 = 2814;
        public static final int quantum_googblue900 = 2815;
        public static final int quantum_googblueA100 = 2816;
        public static final int quantum_googblueA200 = 2817;
        public static final int quantum_googblueA400 = 2818;
        public static final int quantum_googblueA700 = 2819;
        public static final int quantum_googgreen = 2820;
        public static final int quantum_googgreen100 = 2821;
        public static final int quantum_googgreen200 = 2822;
        public static final int quantum_googgreen300 = 2823;
        public static final int quantum_googgreen400 = 2824;
        public static final int quantum_googgreen50 = 2825;
        public static final int quantum_googgreen500 = 2826;
        public static final int quantum_googgreen600 = 2827;
        public static final int quantum_googgreen700 = 2828;
        public static final int quantum_googgreen800 = 2829;
        public static final int quantum_googgreen900 = 2830;
        public static final int quantum_googgreenA100 = 2831;
        public static final int quantum_googgreenA200 = 2832;
        public static final int quantum_googgreenA400 = 2833;
        public static final int quantum_googgreenA700 = 2834;
        public static final int quantum_googred = 2835;
        public static final int quantum_googred100 = 2836;
        public static final int quantum_googred200 = 2837;
        public static final int quantum_googred300 = 2838;
        public static final int quantum_googred400 = 2839;
        public static final int quantum_googred50 = 2840;
        public static final int quantum_googred500 = 2841;
        public static final int quantum_googred600 = 2842;
        public static final int quantum_googred700 = 2843;
        public static final int quantum_googred800 = 2844;
        public static final int quantum_googred900 = 2845;
        public static final int quantum_googredA100 = 2846;
        public static final int quantum_googredA200 = 2847;
        public static final int quantum_googredA400 = 2848;
        public static final int quantum_googredA700 = 2849;
        public static final int quantum_googyellow = 2850;
        public static final int quantum_googyellow100 = 2851;
        public static final int quantum_googyellow200 = 2852;
        public static final int quantum_googyellow300 = 2853;
        public static final int quantum_googyellow400 = 2854;
        public static final int quantum_googyellow50 = 2855;
        public static final int quantum_googyellow500 = 2856;
        public static final int quantum_googyellow600 = 2857;
        public static final int quantum_googyellow700 = 2858;
        public static final int quantum_googyellow800 = 2859;
        public static final int quantum_googyellow900 = 2860;
        public static final int quantum_googyellowA100 = 2861;
        public static final int quantum_googyellowA200 = 2862;
        public static final int quantum_googyellowA400 = 2863;
        public static final int quantum_googyellowA700 = 2864;
        public static final int quantum_grey = 2865;
        public static final int quantum_grey100 = 2866;
        public static final int quantum_grey200 = 2867;
        public static final int quantum_grey300 = 2868;
        public static final int quantum_grey400 = 2869;
        public static final int quantum_grey50 = 2870;
        public static final int quantum_grey500 = 2871;
        public static final int quantum_grey600 = 2872;
        public static final int quantum_grey700 = 2873;
        public static final int quantum_grey800 = 2874;
        public static final int quantum_grey900 = 2875;
        public static final int quantum_greyblack1000 = 2876;
        public static final int quantum_greywhite1000 = 2877;
        public static final int quantum_indigo = 2878;
        public static final int quantum_indigo100 = 2879;
        public static final int quantum_indigo200 = 2880;
        public static final int quantum_indigo300 = 2881;
        public static final int quantum_indigo400 = 2882;
        public static final int quantum_indigo50 = 2883;
        public static final int quantum_indigo500 = 2884;
        public static final int quantum_indigo600 = 2885;
        public static final int quantum_indigo700 = 2886;
        public static final int quantum_indigo800 = 2887;
        public static final int quantum_indigo900 = 2888;
        public static final int quantum_indigoA100 = 2889;
        public static final int quantum_indigoA200 = 2890;
        public static final int quantum_indigoA400 = 2891;
        public static final int quantum_indigoA700 = 2892;
        public static final int quantum_lightblue = 2893;
        public static final int quantum_lightblue100 = 2894;
        public static final int quantum_lightblue200 = 2895;
        public static final int quantum_lightblue300 = 2896;
        public static final int quantum_lightblue400 = 2897;
        public static final int quantum_lightblue50 = 2898;
        public static final int quantum_lightblue500 = 2899;
        public static final int quantum_lightblue600 = 2900;
        public static final int quantum_lightblue700 = 2901;
        public static final int quantum_lightblue800 = 2902;
        public static final int quantum_lightblue900 = 2903;
        public static final int quantum_lightblueA100 = 2904;
        public static final int quantum_lightblueA200 = 2905;
        public static final int quantum_lightblueA400 = 2906;
        public static final int quantum_lightblueA700 = 2907;
        public static final int quantum_lightgreen = 2908;
        public static final int quantum_lightgreen100 = 2909;
        public static final int quantum_lightgreen200 = 2910;
        public static final int quantum_lightgreen300 = 2911;
        public static final int quantum_lightgreen400 = 2912;
        public static final int quantum_lightgreen50 = 2913;
        public static final int quantum_lightgreen500 = 2914;
        public static final int quantum_lightgreen600 = 2915;
        public static final int quantum_lightgreen700 = 2916;
        public static final int quantum_lightgreen800 = 2917;
        public static final int quantum_lightgreen900 = 2918;
        public static final int quantum_lightgreenA100 = 2919;
        public static final int quantum_lightgreenA200 = 2920;
        public static final int quantum_lightgreenA400 = 2921;
        public static final int quantum_lightgreenA700 = 2922;
        public static final int quantum_lime = 2923;
        public static final int quantum_lime100 = 2924;
        public static final int quantum_lime200 = 2925;
        public static final int quantum_lime300 = 2926;
        public static final int quantum_lime400 = 2927;
        public static final int quantum_lime50 = 2928;
        public static final int quantum_lime500 = 2929;
        public static final int quantum_lime600 = 2930;
        public static final int quantum_lime700 = 2931;
        public static final int quantum_lime800 = 2932;
        public static final int quantum_lime900 = 2933;
        public static final int quantum_limeA100 = 2934;
        public static final int quantum_limeA200 = 2935;
        public static final int quantum_limeA400 = 2936;
        public static final int quantum_limeA700 = 2937;
        public static final int quantum_orange = 2938;
        public static final int quantum_orange100 = 2939;
        public static final int quantum_orange200 = 2940;
        public static final int quantum_orange300 = 2941;
        public static final int quantum_orange400 = 2942;
        public static final int quantum_orange50 = 2943;
        public static final int quantum_orange500 = 2944;
        public static final int quantum_orange600 = 2945;
        public static final int quantum_orange700 = 2946;
        public static final int quantum_orange800 = 2947;
        public static final int quantum_orange900 = 2948;
        public static final int quantum_orangeA100 = 2949;
        public static final int quantum_orangeA200 = 2950;
        public static final int quantum_orangeA400 = 2951;
        public static final int quantum_orangeA700 = 2952;
        public static final int quantum_pink = 2953;
        public static final int quantum_pink100 = 2954;
        public static final int quantum_pink200 = 2955;
        public static final int quantum_pink300 = 2956;
        public static final int quantum_pink400 = 2957;
        public static final int quantum_pink50 = 2958;
        public static final int quantum_pink500 = 2959;
        public static final int quantum_pink600 = 2960;
        public static final int quantum_pink700 = 2961;
        public static final int quantum_pink800 = 2962;
        public static final int quantum_pink900 = 2963;
        public static final int quantum_pinkA100 = 2964;
        public static final int quantum_pinkA200 = 2965;
        public static final int quantum_pinkA400 = 2966;
        public static final int quantum_pinkA700 = 2967;
        public static final int quantum_purple = 2968;
        public static final int quantum_purple100 = 2969;
        public static final int quantum_purple200 = 2970;
        public static final int quantum_purple300 = 2971;
        public static final int quantum_purple400 = 2972;
        public static final int quantum_purple50 = 2973;
        public static final int quantum_purple500 = 2974;
        public static final int quantum_purple600 = 2975;
        public static final int quantum_purple700 = 2976;
        public static final int quantum_purple800 = 2977;
        public static final int quantum_purple900 = 2978;
        public static final int quantum_purpleA100 = 2979;
        public static final int quantum_purpleA200 = 2980;
        public static final int quantum_purpleA400 = 2981;
        public static final int quantum_purpleA700 = 2982;
        public static final int quantum_teal = 2983;
        public static final int quantum_teal100 = 2984;
        public static final int quantum_teal200 = 2985;
        public static final int quantum_teal300 = 2986;
        public static final int quantum_teal400 = 2987;
        public static final int quantum_teal50 = 2988;
        public static final int quantum_teal500 = 2989;
        public static final int quantum_teal600 = 2990;
        public static final int quantum_teal700 = 2991;
        public static final int quantum_teal800 = 2992;
        public static final int quantum_teal900 = 2993;
        public static final int quantum_tealA100 = 2994;
        public static final int quantum_tealA200 = 2995;
        public static final int quantum_tealA400 = 2996;
        public static final int quantum_tealA700 = 2997;
        public static final int quantum_vanillablue100 = 2998;
        public static final int quantum_vanillablue200 = 2999;
        public static final int quantum_vanillablue300 = 3000;
        public static final int quantum_vanillablue400 = 3001;
        public static final int quantum_vanillablue50 = 3002;
        public static final int quantum_vanillablue500 = 3003;
        public static final int quantum_vanillablue600 = 3004;
        public static final int quantum_vanillablue700 = 3005;
        public static final int quantum_vanillablue800 = 3006;
        public static final int quantum_vanillablue900 = 3007;
        public static final int quantum_vanillablueA100 = 3008;
        public static final int quantum_vanillablueA200 = 3009;
        public static final int quantum_vanillablueA400 = 3010;
        public static final int quantum_vanillablueA700 = 3011;
        public static final int quantum_vanillagreen100 = 3012;
        public static final int quantum_vanillagreen200 = 3013;
        public static final int quantum_vanillagreen300 = 3014;
        public static final int quantum_vanillagreen400 = 3015;
        public static final int quantum_vanillagreen50 = 3016;
        public static final int quantum_vanillagreen500 = 3017;
        public static final int quantum_vanillagreen600 = 3018;
        public static final int quantum_vanillagreen700 = 3019;
        public static final int quantum_vanillagreen800 = 3020;
        public static final int quantum_vanillagreen900 = 3021;
        public static final int quantum_vanillagreenA100 = 3022;
        public static final int quantum_vanillagreenA200 = 3023;
        public static final int quantum_vanillagreenA400 = 3024;
        public static final int quantum_vanillagreenA700 = 3025;
        public static final int quantum_vanillared100 = 3026;
        public static final int quantum_vanillared200 = 3027;
        public static final int quantum_vanillared300 = 3028;
        public static final int quantum_vanillared400 = 3029;
        public static final int quantum_vanillared50 = 3030;
        public static final int quantum_vanillared500 = 3031;
        public static final int quantum_vanillared600 = 3032;
        public static final int quantum_vanillared700 = 3033;
        public static final int quantum_vanillared800 = 3034;
        public static final int quantum_vanillared900 = 3035;
        public static final int quantum_vanillaredA100 = 3036;
        public static final int quantum_vanillaredA200 = 3037;
        public static final int quantum_vanillaredA400 = 3038;
        public static final int quantum_vanillaredA700 = 3039;
        public static final int quantum_white_100 = 3040;
        public static final int quantum_white_divider = 3041;
        public static final int quantum_white_hint_text = 3042;
        public static final int quantum_white_secondary_text = 3043;
        public static final int quantum_white_text = 3044;
        public static final int quantum_yellow = 3045;
        public static final int quantum_yellow100 = 3046;
        public static final int quantum_yellow200 = 3047;
        public static final int quantum_yellow300 = 3048;
        public static final int quantum_yellow400 = 3049;
        public static final int quantum_yellow50 = 3050;
        public static final int quantum_yellow500 = 3051;
        public static final int quantum_yellow600 = 3052;
        public static final int quantum_yellow700 = 3053;
        public static final int quantum_yellow800 = 3054;
        public static final int quantum_yellow900 = 3055;
        public static final int quantum_yellowA100 = 3056;
        public static final int quantum_yellowA200 = 3057;
        public static final int quantum_yellowA400 = 3058;
        public static final int quantum_yellowA700 = 3059;
        public static final int radiobutton_themeable_attribute_color = 3060;
        /**
         * Short plain names such as red sort in among the longer ones by text alone. So red (3061)
         * falls between radiobutton_themeable_attribute_color (3060) and red_33 (3062).
         */
        public static final int red = 3061;
        public static final int red_33 = 3062;
        public static final int result_image_border = 3063;
        public static final int result_minor_text = 3064;
        public static final int result_points = 3065;
        public static final int result_text = 3066;
        public static final int result_view = 3067;
        public static final int ripple_material_dark = 3068;
        public static final int ripple_material_light = 3069;
        public static final int ruler_background = 3070;
        public static final int sbc_header_text = 3071;
        public static final int sbc_header_view = 3072;
        public static final int sbc_layout_view = 3073;
        public static final int sbc_list_item = 3074;
        public static final int sbc_page_number_text = 3075;
        public static final int sbc_snippet_text = 3076;
        public static final int secondary_text_default_material_dark = 3077;
        public static final int secondary_text_default_material_light = 3078;
        public static final int secondary_text_disabled_material_dark = 3079;
        public static final int secondary_text_disabled_material_light = 3080;
        public static final int sel_bottom_delete_color = 3081;
        public static final int sel_enable_new_text_color = 3082;
        public static final int sel_select_color = 3083;
        public static final int sel_tab_text_color = 3084;
        public static final int sel_tab_text_color2 = 3085;
        public static final int sel_tab_text_color_new = 3086;
        public static final int selector_enable_color = 3087;
        public static final int selector_enable_color2 = 3088;
        public static final int share_text = 3089;
        public static final int share_view = 3090;
        public static final int sign_in_separator_color = 3091;
        public static final int status_text = 3092;
        public static final int status_view = 3093;
        public static final int switch_thumb_disabled_material_dark = 3094;
        public static final int switch_thumb_disabled_material_light = 3095;
        public static final int switch_thumb_material_dark = 3096;
        public static final int switch_thumb_material_light = 3097;
        public static final int switch_thumb_normal_material_dark = 3098;
        public static final int switch_thumb_normal_material_light = 3099;
        public static final int teal_200 = 3100;
        public static final int teal_700 = 3101;
        public static final int test_mtrl_calendar_day = 3102;
        public static final int test_mtrl_calendar_day_selected = 3103;
        public static final int text_alarm_event = 3104;
        public static final int text_common = 3105;
        public static final int text_common_hint = 3106;
        public static final int text_event_unread = 3107;
        public static final int text_font_gray = 3108;
        public static final int text_login_page_hint = 3109;
        public static final int text_login_page_normal = 3110;
        public static final int text_logout = 3111;
        public static final int text_logout2 = 3112;
        public static final int text_message_unread = 3113;
        public static final int text_name = 3114;
        public static final int text_orange = 3115;
        public static final int text_red = 3116;
        public static final int text_title = 3117;
        public static final int text_title_normal = 3118;
        public static final int text_yellow = 3119;
        public static final int text_yellow_top = 3120;
        public static final int tint_green = 3121;
        public static final int tooltip_background_dark = 3122;
        public static final int tooltip_background_light = 3123;
        public static final int transparent = 3124;
        public static final int ucrop_color_20 = 3125;
        public static final int ucrop_color_80 = 3126;
        public static final int ucrop_color_active_aspect_ratio = 3127;
        public static final int ucrop_color_active_controls_color = 3128;
        public static final int ucrop_color_black = 3129;
        public static final int ucrop_color_blaze_orange = 3130;
        public static final int ucrop_color_crop_background = 3131;
        public static final int ucrop_color_default_crop_frame = 3132;
        public static final int ucrop_color_default_crop_grid = 3133;
        public static final int ucrop_color_default_dimmed = 3134;
        public static final int ucrop_color_default_logo = 3135;
        public static final int ucrop_color_divider_line = 3136;
        public static final int ucrop_color_ebony_clay = 3137;
        public static final int ucrop_color_heather = 3138;
        public static final int ucrop_color_inactive_aspect_ratio = 3139;
        public static final int ucrop_color_inactive_controls_color = 3140;
        public static final int ucrop_color_progress_wheel_line = 3141;
        public static final int ucrop_color_statusbar = 3142;
        public static final int ucrop_color_toolbar = 3143;
        public static final int ucrop_color_toolbar_widget = 3144;
        public static final int ucrop_color_white = 3145;
        public static final int ucrop_color_widget = 3146;
        public static final int ucrop_color_widget_active = 3147;
        public static final int ucrop_color_widget_background = 3148;
        public static final int ucrop_color_widget_rotate_angle = 3149;
        public static final int ucrop_color_widget_rotate_mid_line = 3150;
        public static final int ucrop_color_widget_text = 3151;
        public static final int ucrop_scale_text_view_selector = 3152;
        public static final int viewfinder_corner = 3153;
        public static final int viewfinder_frame = 3154;
        public static final int viewfinder_label_text = 3155;
        public static final int viewfinder_laser = 3156;
        public static final int viewfinder_mask = 3157;
        public static final int viewfinder_point = 3158;
        public static final int viewfinder_point_stroke = 3159;
        public static final int visit_yellow = 3160;
        public static final int white = 3161;
        public static final int white10 = 3162;
        public static final int white20 = 3163;
        public static final int white25 = 3164;
        public static final int white30 = 3165;
        public static final int white40 = 3166;
        /**
         * Text ordering places white5 (3167) between white40 (3166) and white50 (3168). The names
         * white5 and white50 are adjacent but are two separate constants. Their values differ by
         * one.
         */
        public static final int white5 = 3167;
        public static final int white50 = 3168;
        public static final int white60 = 3169;
        public static final int white70 = 3170;
        public static final int white75 = 3171;
        public static final int white80 = 3172;
        public static final int white90 = 3173;
        /**
         * The underscore sorts after all digits, so white_80 (3174) follows white90 (3173). It is
         * a separate constant from white80 (3172), and the two values must not be swapped.
         */
        public static final int white_80 = 3174;
        public static final int white_cc = 3175;
        public static final int white_ee = 3176;
        public static final int yellow_bg = 3177;
        /**
         * This is the highest color value, at 3178. Counting from quantum_brown400 at 2751
         * confirms that every name between the two holds exactly one value.
         */
        public static final int yellow_warning = 3178;

    }

}
