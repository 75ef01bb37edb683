/*
 * Maps resource names to fixed int identifiers, grouped into nested classes by resource kind
 * (color and dimen here). Every field is a public static final int set from a literal, so each is
 * a compile-time constant. The compiler copies its value into any class that reads it, and that
 * class then holds no run-time link back to these fields. Nothing here keeps state or requires
 * calls in any order. Inside each group the values rise by one per field in the order listed:
 * colors start at 1948 and dimens at 3354, with no gaps.
 */
package com.elvifen.module_add_device;

/**
 * Declared final with only static nested classes, so it cannot be subclassed. Because no
 * constructor is declared, Java supplies a public no-argument one. An instance would carry
 * nothing, since every member is static, so callers reach values as R2.color.name or
 * R2.dimen.name.
 */
public final class R2 {

  /**
   * Holds 384 constants running from 1948 to 2331, each exactly one more than the field above it.
   * A field's value therefore matches its position in the list. Adding a field in the middle
   * without renumbering the ones after it would give two fields the same int or break the unbroken
   * run.
   */
  public static final class color {

    /**
     * The value comes from the field's place in the sequence, not from anything in its name.
     * ColorF3ECE4 is 1948 only because it is first, and the next field gets 1949.
     */
    public static final int ColorF3ECE4=1948;

    public static final int ColorFCF5FA=1949;

    /**
     * Being a compile-time constant, this and every other field here can serve as a switch case
     * label or an annotation element value, where a field set at run time would not compile. The
     * same inlining means a changed value reaches other classes only when they are recompiled.
     */
    public static final int abc_background_cache_hint_selector_material_dark=1950;

    /**
     * Fields are ordered by the character codes of their names, with uppercase letters before the
     * underscore and the underscore before lowercase letters. That is why ColorF3ECE4 and
     * ColorFCF5FA, which start with a capital C, sit above every abc_ field. A new name's place in
     * that order decides which value it takes.
     */
    public static final int abc_background_cache_hint_selector_material_light=1951;

    public static final int abc_btn_colored_borderless_text_material=1952;

    public static final int abc_btn_colored_text_material=1953;

    public static final int abc_color_highlight_material=1954;

    public static final int abc_decor_view_status_guard=1955;

    public static final int abc_decor_view_status_guard_light=1956;

    public static final int abc_hint_foreground_material_dark=1957;

    public static final int abc_hint_foreground_material_light=1958;

    public static final int abc_input_method_navigation_guard=1959;

    public static final int abc_primary_text_disable_only_material_dark=1960;

    public static final int abc_primary_text_disable_only_material_light=1961;

    public static final int abc_primary_text_material_dark=1962;

    public static final int abc_primary_text_material_light=1963;

    public static final int abc_search_url_text=1964;

    public static final int abc_search_url_text_normal=1965;

    public static final int abc_search_url_text_pressed=1966;

    public static final int abc_search_url_text_selected=1967;

    public static final int abc_secondary_text_material_dark=1968;

    public static final int abc_secondary_text_material_light=1969;

    public static final int abc_tint_btn_checkable=1970;

    public static final int abc_tint_default=1971;

    public static final int abc_tint_edittext=1972;

    public static final int abc_tint_seek_thumb=1973;

    public static final int abc_tint_spinner=1974;

    public static final int abc_tint_switch_track=1975;

    /**
     * The run continues without gaps across changes of name prefix: abc_tint_switch_track is 1975
     * and accent_material_dark, the next field, is 1976.
     */
    public static final int accent_material_dark=1976;

    public static final int accent_material_light=1977;

    public static final int add_btn_bg_pressed=1978;

    public static final int add_scan=1979;

    public static final int alarm_visitor_color=1980;

    public static final int androidx_core_ripple_material_light=1981;

    public static final int androidx_core_secondary_text_default_material_light=1982;

    public static final int background_floating_material_dark=1983;

    public static final int background_floating_material_light=1984;

    public static final int background_material_dark=1985;

    public static final int background_material_light=1986;

    public static final int background_tab_pressed=1987;

    public static final int bell_call_red_color=1988;

    public static final int bg_add_sketch=1989;

    public static final int bg_announcement_cannot_cancel=1990;

    public static final int bg_bell_call=1991;

    public static final int bg_black_alpha_90=1992;

    public static final int bg_cloud=1993;

    /**
     * A name that is a prefix of others sorts first, so bg_color is 1994 and bg_color_black
     * through bg_color_white follow at 1995 to 2005. Each is a separate constant even though the
     * names overlap.
     */
    public static final int bg_color=1994;

    public static final int bg_color_black=1995;

    public static final int bg_color_custom_2=1996;

    public static final int bg_color_family=1997;

    public static final int bg_color_feedback=1998;

    public static final int bg_color_home=1999;

    public static final int bg_color_main=2000;

    public static final int bg_color_main_6=2001;

    public static final int bg_color_main_new=2002;

    public static final int bg_color_trans_black=2003;

    public static final int bg_color_trans_black_00=2004;

    public static final int bg_color_white=2005;

    public static final int bg_dialog=2006;

    public static final int bg_edit_text=2007;

    public static final int bg_edit_text_black=2008;

    public static final int bg_gray_search=2009;

    public static final int bg_home_app=2010;

    public static final int bg_home_preview=2011;

    public static final int bg_multi_view=2012;

    public static final int bg_pet_food_control=2013;

    public static final int bg_pet_resolution=2014;

    public static final int bg_play_core=2015;

    public static final int bg_preview_tool=2016;

    public static final int bg_scan_qr=2017;

    public static final int bg_seekbar_scene_value=2018;

    public static final int bg_singlevideo=2019;

    public static final int bg_video_play=2020;

    public static final int bg_wifi_scan=2021;

    /**
     * black and its numbered variants follow character order rather than numeric order. black5 is
     * 2028 and lands after black40 (2027) because the character 5 sorts above 4, and black50
     * (2029) follows it. Reading the digits in a name as a rank here gives the wrong neighbour.
     */
    public static final int black=2022;

    public static final int black10=2023;

    public static final int black20=2024;

    public static final int black25=2025;

    public static final int black30=2026;

    public static final int black40=2027;

    public static final int black5=2028;

    public static final int black50=2029;

    public static final int black60=2030;

    public static final int black70=2031;

    public static final int black75=2032;

    public static final int black80=2033;

    public static final int black90=2034;

    /**
     * black_40 (2035) and black40 (2027) differ only by the underscore and are distinct constants
     * with different values. Using one in place of the other compiles without complaint.
     */
    public static final int black_40=2035;

    public static final int black_b=2036;

    /**
     * bottomGray mixes cases inside the name. Only the first letter that differs decides the
     * order, so it comes after black_b because o sorts above l.
     */
    public static final int bottomGray=2037;

    public static final int bright_foreground_disabled_material_dark=2038;

    public static final int bright_foreground_disabled_material_light=2039;

    public static final int bright_foreground_inverse_material_dark=2040;

    public static final int bright_foreground_inverse_material_light=2041;

    public static final int bright_foreground_material_dark=2042;

    public static final int bright_foreground_material_light=2043;

    public static final int btm_txt_checked=2044;

    public static final int btm_txt_checked_60=2045;

    public static final int btm_txt_checked_translate=2046;

    public static final int btm_txt_checked_translate_blue=2047;

    public static final int btn_check_video=2048;

    public static final int btn_check_video_black=2049;

    public static final int btn_com_pair_tools=2050;

    public static final int btn_com_tools=2051;

    public static final int btn_com_tools_w=2052;

    public static final int btn_gray_green=2053;

    public static final int btn_gree_white=2054;

    public static final int btn_green_light=2055;

    public static final int btn_green_white=2056;

    public static final int btn_light_on=2057;

    public static final int btn_tools_baby=2058;

    public static final int button_material_dark=2059;

    public static final int button_material_light=2060;

    public static final int call_notification_answer_color=2061;

    public static final int call_notification_decline_color=2062;

    public static final int camera_scan_navigation_bar_color=2063;

    public static final int camera_scan_status_bar_color=2064;

    public static final int cardview_dark_background=2065;

    public static final int cardview_light_background=2066;

    public static final int cardview_shadow_end_color=2067;

    public static final int cardview_shadow_start_color=2068;

    public static final int cc=2069;

    public static final int cell_press=2070;

    public static final int cell_select=2071;

    public static final int check_find_device=2072;

    public static final int checkbox_themeable_attribute_color=2073;

    /**
     * In this stretch the character after color is a digit, so these names sort before colorA4A4A4
     * and the other letter-led names. Digits sort below uppercase letters.
     */
    public static final int color008FEB=2074;

    public static final int color0E0E0E=2075;

    /**
     * color0F0F0F (2076) and color0f0f0f (2077) differ only in letter case. Java names are case
     * sensitive, so both exist as separate fields. Typing the wrong case silently yields the other
     * identifier instead of a compile error.
     */
    public static final int color0F0F0F=2076;

    public static final int color0f0f0f=2077;

    public static final int color10FF8535=2078;

    public static final int color111111=2079;

    public static final int color14FFFFFF=2080;

    public static final int color17AA1C=2081;

    public static final int color191919=2082;

    public static final int color1A1A1A=2083;

    public static final int color1C0B3A=2084;

    public static final int color1F1F1F=2085;

    public static final int color281744=2086;

    public static final int color2B2B2B=2087;

    public static final int color333333=2088;

    public static final int color38197A=2089;

    public static final int color3C3C3C=2090;

    public static final int color3D3D3D=2091;

    public static final int color3F3F3F=2092;

    public static final int color40B4B4B4=2093;

    public static final int color444444=2094;

    public static final int color4990E2=2095;

    public static final int color4A4A4A=2096;

    public static final int color4F4F4F=2097;

    public static final int color50000000=2098;

    public static final int color515151=2099;

    public static final int color5378AB=2100;

    public static final int color55000000=2101;

    public static final int color576F6F6F=2102;

    public static final int color577699=2103;

    public static final int color5A5A5A=2104;

    public static final int color5B5B5B=2105;

    public static final int color66000000=2106;

    public static final int color666666=2107;

    public static final int color6d6d6d=2108;

    public static final int color727272=2109;

    public static final int color73FF6602=2110;

    public static final int color787878=2111;

    public static final int color7C7B7B=2112;

    public static final int color7F4A90E2=2113;

    public static final int color7F7F7F=2114;

    public static final int color80000000=2115;

    public static final int color808080=2116;

    public static final int color818181=2117;

    public static final int color838383=2118;

    public static final int color848484=2119;

    public static final int color89A4C9=2120;

    public static final int color8C8C8C=2121;

    public static final int color8DBEC4=2122;

    public static final int color8F8F8F=2123;

    public static final int color959595=2124;

    public static final int color959FA6=2125;

    public static final int color969696=2126;

    public static final int color979797=2127;

    public static final int color99000000=2128;

    public static final int color999999=2129;

    public static final int color9EA8EA=2130;

    public static final int colorA4A4A4=2131;

    public static final int colorABABAB=2132;

    /**
     * colorAccent, colorAccentDark and colorAccentLight sit among the hex-like names because only
     * character order governs placement. colorAccent sorts after color9EA8EA since A follows 9.
     */
    public static final int colorAccent=2133;

    public static final int colorAccentDark=2134;

    public static final int colorAccentLight=2135;

    public static final int colorB0B0B0=2136;

    public static final int colorB9B9B9=2137;

    public static final int colorC3C3C3=2138;

    public static final int colorCC9900=2139;

    public static final int colorCCCCCC=2140;

    public static final int colorCDCDCD=2141;

    public static final int colorCECECE=2142;

    public static final int colorD0D0D0=2143;

    public static final int colorD4D4D4=2144;

    public static final int colorD8D8D8=2145;

    public static final int colorD9D9D9=2146;

    public static final int colorDCDCDC=2147;

    public static final int colorDDA66F=2148;

    public static final int colorDDDDDD=2149;

    public static final int colorDivider=2150;

    public static final int colorE1E1E1=2151;

    public static final int colorE3E3EC=2152;

    public static final int colorE5E5E5=2153;

    public static final int colorE9E9E9=2154;

    public static final int colorECB408=2155;

    public static final int colorEDEDEE=2156;

    public static final int colorEECC76=2157;

    public static final int colorEF0000=2158;

    public static final int colorEF5F00=2159;

    public static final int colorF0F0F0=2160;

    public static final int colorF3F3F3=2161;

    public static final int colorF3F3F5=2162;

    public static final int colorF4F4F4=2163;

    public static final int colorF66100=2164;

    public static final int colorF6F5F4=2165;

    public static final int colorF6F6F6=2166;

    public static final int colorF7F4EA=2167;

    public static final int colorF7F7F7=2168;

    public static final int colorF8F8F8=2169;

    public static final int colorFAFAFA=2170;

    public static final int colorFEDAE4=2171;

    public static final int colorFEFBFB=2172;

    public static final int colorFF1010=2173;

    public static final int colorFF1313=2174;

    public static final int colorFF3B30=2175;

    public static final int colorFF444444=2176;

    public static final int colorFF4F4F=2177;

    public static final int colorFF5252=2178;

    public static final int colorFF552E=2179;

    public static final int colorFF6602=2180;

    public static final int colorFF8535=2181;

    public static final int colorFF8E44=2182;

    public static final int colorFFA467=2183;

    public static final int colorFFAD44=2184;

    public static final int colorFFB63F=2185;

    public static final int colorFFD571=2186;

    public static final int colorFFE89C=2187;

    /**
     * colorPrimary and colorPrimaryDark are consecutive, at 2188 and 2189, because the shorter
     * name is a prefix of the longer one.
     */
    public static final int colorPrimary=2188;

    public static final int colorPrimaryDark=2189;

    public static final int colorTextBlack=2190;

    public static final int colorTextBlackLight=2191;

    public static final int colorTextGray=2192;

    public static final int colorTextGrayDark=2193;

    public static final int colorTextGrayLight=2194;

    public static final int colorTextHint=2195;

    /**
     * colorTextWhite (2196) is the last name where an uppercase letter follows color.
     * color_14BEB4_19 (2197) comes next because the underscore sorts above all uppercase letters
     * but below lowercase ones.
     */
    public static final int colorTextWhite=2196;

    public static final int color_14BEB4_19=2197;

    public static final int color_292929=2198;

    public static final int color_C5E8E8=2199;

    public static final int color_FA2D21=2200;

    public static final int color_FD3333=2201;

    public static final int color_FFA341=2202;

    public static final int color_FFA341_19=2203;

    /**
     * The color_ai_ block runs from 2204 to 2227 in plain alphabetical order of the suffix, since
     * each name then continues with lowercase letters and underscores only.
     */
    public static final int color_ai_animal=2204;

    public static final int color_ai_baby=2205;

    public static final int color_ai_baby_smile=2206;

    public static final int color_ai_baby_vomit=2207;

    public static final int color_ai_bark=2208;

    public static final int color_ai_bear=2209;

    public static final int color_ai_bird=2210;

    public static final int color_ai_boar=2211;

    public static final int color_ai_car=2212;

    public static final int color_ai_cat=2213;

    public static final int color_ai_cover_face=2214;

    public static final int color_ai_cry=2215;

    public static final int color_ai_deer=2216;

    public static final int color_ai_fall=2217;

    public static final int color_ai_fire=2218;

    public static final int color_ai_glass_broken=2219;

    public static final int color_ai_gray=2220;

    public static final int color_ai_lie_down=2221;

    public static final int color_ai_package=2222;

    public static final int color_ai_person=2223;

    public static final int color_ai_pet=2224;

    public static final int color_ai_shot=2225;

    public static final int color_ai_turkey=2226;

    public static final int color_ai_wolf=2227;

    /**
     * color_alert_orange2 (2228) sorts above color_alert_orange_tip_bg (2229) because the digit 2
     * comes before the underscore.
     */
    public static final int color_alert_orange2=2228;

    public static final int color_alert_orange_tip_bg=2229;

    public static final int color_baby_blue=2230;

    public static final int color_baby_blue_2=2231;

    public static final int color_baby_blue_dark=2232;

    public static final int color_baby_blue_light=2233;

    public static final int color_baby_blue_music=2234;

    public static final int color_baby_blue_music2=2235;

    public static final int color_baby_blue_music2_alpha10=2236;

    public static final int color_baby_monitor_main=2237;

    public static final int color_baby_purple=2238;

    public static final int color_baby_purple_dark=2239;

    public static final int color_baby_purple_light=2240;

    public static final int color_baby_red=2241;

    public static final int color_baby_text_gray=2242;

    public static final int color_baby_yellow=2243;

    public static final int color_baby_yellow_2=2244;

    public static final int color_bg_frame_gray=2245;

    public static final int color_bg_gray_alpha_5=2246;

    public static final int color_bg_search=2247;

    public static final int color_bg_tour_tip=2248;

    public static final int color_bg_tour_tip_text=2249;

    public static final int color_bg_vlog=2250;

    public static final int color_black=2251;

    public static final int color_black_alpha_50=2252;

    public static final int color_black_alpha_80=2253;

    public static final int color_blue=2254;

    public static final int color_blue_tint=2255;

    public static final int color_camera_preview_info=2256;

    public static final int color_check_cloud=2257;

    public static final int color_circle_red=2258;

    public static final int color_circle_red_trans_20=2259;

    public static final int color_cloud_free_text_alpha_60=2260;

    public static final int color_cloud_pay=2261;

    public static final int color_cloud_short_video_play_bg=2262;

    public static final int color_dark_1=2263;

    public static final int color_device_assign_normal=2264;

    public static final int color_device_assign_selected=2265;

    public static final int color_dialog_cloud_free_bg=2266;

    public static final int color_dialog_cloud_free_confirm=2267;

    public static final int color_dialog_cloud_free_text=2268;

    public static final int color_dialog_cloud_free_text_60=2269;

    public static final int color_dialog_cloud_upgrade_bg=2270;

    public static final int color_divide_gray=2271;

    public static final int color_error=2272;

    public static final int color_f4f5f8=2273;

    public static final int color_gray99=2274;

    public static final int color_gray_ac=2275;

    public static final int color_gray_bg_e9=2276;

    public static final int color_gray_bg_f4=2277;

    public static final int color_gray_stroke=2278;

    public static final int color_green=2279;

    public static final int color_language_gray=2280;

    public static final int color_line=2281;

    public static final int color_line_red=2282;

    public static final int color_linkage_tip=2283;

    public static final int color_main=2284;

    public static final int color_main_alpha_16=2285;

    public static final int color_main_alpha_18=2286;

    public static final int color_main_alpha_20=2287;

    public static final int color_main_disable=2288;

    public static final int color_main_pressed=2289;

    public static final int color_main_statusbar=2290;

    public static final int color_main_toolbar=2291;

    public static final int color_main_translate=2292;

    public static final int color_main_translate2=2293;

    public static final int color_main_translate3=2294;

    public static final int color_main_translate4=2295;

    public static final int color_main_undertint=2296;

    public static final int color_new_divider_line=2297;

    /**
     * color_onDeselected (2298) precedes color_onSelected (2299) because uppercase D sorts below
     * uppercase S. Both sort after color_new_divider_line because o follows n.
     */
    public static final int color_onDeselected=2298;

    public static final int color_onSelected=2299;

    public static final int color_pet_blue=2300;

    public static final int color_pet_gray=2301;

    public static final int color_preview_black=2302;

    public static final int color_preview_black_1=2303;

    public static final int color_preview_black_2=2304;

    public static final int color_ptz_center_gray=2305;

    public static final int color_red=2306;

    public static final int color_red_ff6969=2307;

    public static final int color_text_red=2308;

    public static final int color_tink_blue=2309;

    public static final int color_video_recording=2310;

    public static final int color_video_view_bg=2311;

    public static final int color_vlog_blue=2312;

    public static final int color_vlog_gold=2313;

    public static final int color_vlog_select_text=2314;

    public static final int color_vlog_select_text_bule=2315;

    public static final int color_vlog_un_contain_text=2316;

    /**
     * color_white (2317), colorTextWhite (2196) and bg_color_white (2005) are three unrelated
     * constants. Sharing a word in the name does not link their values.
     */
    public static final int color_white=2317;

    public static final int color_white_alpha_20=2318;

    public static final int color_white_alpha_60=2319;

    public static final int color_yellow_bg_ff945e=2320;

    public static final int com_bg=2321;

    public static final int com_blue=2322;

    public static final int com_facebook_blue=2323;

    public static final int com_facebook_button_background_color=2324;

    public static final int com_facebook_button_background_color_disabled=2325;

    public static final int com_facebook_button_background_color_pressed=2326;

    public static final int com_facebook_button_like_background_color_selected=2327;

    public static final int com_facebook_button_login_silver_background_color=2328;

    public static final int com_facebook_button_login_silver_background_color_pressed=2329;

    public static final int com_facebook_button_send_background_color=2330;

    /**
     * 2331 is the highest color value and the last in this group. Nothing in this file uses the
     * values 2332 through 3353.
     */
    public static final int com_facebook_button_send_background_color_pressed=2331;
  }

  /**
   * Holds 92 constants from 3354 to 3445, again one per field in character order of the names. The
   * same rule about renumbering applies when inserting a field.
   */
  public static final class dimen {

    /**
     * The dimen numbering starts at 3354 independently of the color group. Nothing in this file
     * links the end of one group to the start of the next.
     */
    public static final int notification_large_icon_height=3354;

    public static final int notification_large_icon_width=3355;

    public static final int notification_main_column_padding_top=3356;

    public static final int notification_media_narrow_margin=3357;

    public static final int notification_right_icon_size=3358;

    public static final int notification_right_side_padding_top=3359;

    public static final int notification_small_icon_background_padding=3360;

    public static final int notification_small_icon_size_as_large=3361;

    public static final int notification_subtext_size=3362;

    public static final int notification_top_pad=3363;

    public static final int notification_top_pad_large_text=3364;

    /**
     * The pickerview_ fields run from 3365 to 3369. pickerview_textsize sorts before
     * pickerview_topbar_btn_textsize because e comes before o.
     */
    public static final int pickerview_textsize=3365;

    public static final int pickerview_topbar_btn_textsize=3366;

    public static final int pickerview_topbar_height=3367;

    public static final int pickerview_topbar_padding=3368;

    public static final int pickerview_topbar_title_textsize=3369;

    public static final int right_title_margin=3370;

    public static final int round_progress_bar_size=3371;

    public static final int sign_in_button_height=3372;

    public static final int sign_in_button_margin=3373;

    public static final int sign_in_button_width=3374;

    public static final int sign_in_separator_height=3375;

    /**
     * The sp fields show that the number in a name does not track the value. sp18 is 3382 and sp20
     * is 3383 with no sp19 between them, so the value steps by one where the name steps by two.
     */
    public static final int sp12=3376;

    public static final int sp13=3377;

    public static final int sp14=3378;

    public static final int sp15=3379;

    public static final int sp16=3380;

    public static final int sp17=3381;

    public static final int sp18=3382;

    public static final int sp20=3383;

    /**
     * sp_14 (3384) and sp14 (3378) are distinct constants. sp_14 sorts after sp20 because the
     * underscore ranks above every digit, so the two are six apart even though the names differ by
     * one character.
     */
    public static final int sp_14=3384;

    public static final int subtitle_corner_radius=3385;

    public static final int subtitle_outline_width=3386;

    public static final int subtitle_shadow_offset=3387;

    public static final int subtitle_shadow_radius=3388;

    public static final int switch_button_height=3389;

    public static final int switch_button_width=3390;

    /**
     * Fields starting with test_ get values in the same unbroken sequence as the rest, 3391 to
     * 3402. Their name prefix gives them no separate range.
     */
    public static final int test_mtrl_calendar_day_cornerSize=3391;

    public static final int test_navigation_bar_active_item_max_width=3392;

    public static final int test_navigation_bar_active_item_min_width=3393;

    public static final int test_navigation_bar_active_text_size=3394;

    public static final int test_navigation_bar_elevation=3395;

    public static final int test_navigation_bar_height=3396;

    public static final int test_navigation_bar_icon_size=3397;

    public static final int test_navigation_bar_item_max_width=3398;

    public static final int test_navigation_bar_item_min_width=3399;

    public static final int test_navigation_bar_label_padding=3400;

    public static final int test_navigation_bar_shadow_height=3401;

    public static final int test_navigation_bar_text_size=3402;

    /**
     * text_big_size, text_normal_size and text_small_size are 3403 to 3405 in alphabetical order
     * of the middle word, not in order of size.
     */
    public static final int text_big_size=3403;

    public static final int text_normal_size=3404;

    public static final int text_small_size=3405;

    public static final int title_bar_height=3406;

    public static final int title_font_size=3407;

    public static final int title_margin=3408;

    public static final int tooltip_corner_radius=3409;

    public static final int tooltip_horizontal_padding=3410;

    public static final int tooltip_margin=3411;

    public static final int tooltip_precise_anchor_extra_offset=3412;

    public static final int tooltip_precise_anchor_threshold=3413;

    public static final int tooltip_vertical_padding=3414;

    public static final int tooltip_y_offset_non_touch=3415;

    public static final int tooltip_y_offset_touch=3416;

    public static final int top_des_yellow_padding=3417;

    /**
     * The ucrop_ fields take 3418 to 3439 in one contiguous block, since they share a prefix and
     * nothing else sorts between them.
     */
    public static final int ucrop_default_crop_frame_stoke_width=3418;

    public static final int ucrop_default_crop_grid_stoke_width=3419;

    public static final int ucrop_default_crop_logo_size=3420;

    public static final int ucrop_default_crop_rect_corner_touch_area_line_length=3421;

    public static final int ucrop_default_crop_rect_corner_touch_threshold=3422;

    public static final int ucrop_default_crop_rect_min_size=3423;

    public static final int ucrop_height_crop_aspect_ratio_text=3424;

    public static final int ucrop_height_divider_shadow=3425;

    public static final int ucrop_height_horizontal_wheel_progress_line=3426;

    public static final int ucrop_height_wrapper_controls=3427;

    public static final int ucrop_height_wrapper_states=3428;

    public static final int ucrop_margin_horizontal_wheel_progress_line=3429;

    public static final int ucrop_margin_top_controls_text=3430;

    public static final int ucrop_margin_top_widget_text=3431;

    public static final int ucrop_padding_crop_frame=3432;

    public static final int ucrop_progress_size=3433;

    public static final int ucrop_size_dot_scale_text_view=3434;

    public static final int ucrop_size_wrapper_rotate_button=3435;

    public static final int ucrop_text_size_controls_text=3436;

    public static final int ucrop_text_size_widget_text=3437;

    public static final int ucrop_width_horizontal_wheel_progress_line=3438;

    public static final int ucrop_width_middle_wheel_progress_line=3439;

    /**
     * ui_margin (3440) sorts before the user_pools_ names because i comes before s in the second
     * character.
     */
    public static final int ui_margin=3440;

    public static final int user_pools_button_height=3441;

    public static final int user_pools_button_text_size=3442;

    public static final int user_pools_form_margin=3443;

    public static final int user_pools_intra_group_separation=3444;

    /**
     * 3445 is the highest dimen value and closes the group. The 92 fields from 3354 to 3445 leave
     * no unused number inside the range.
     */
    public static final int user_pools_sign_in_button_margin_top_bottom=3445;
  }
}
