/*
 * Maps fixed names to int constants, grouped under three nested holders: anim, array and attr.
 * Every field is a public static final int with a literal initializer, so each one is a
 * compile-time constant. The Java compiler copies such values into the classes that read them, and
 * any class that uses a name must be recompiled after its number changes here, or it keeps the old
 * number. Within each holder the names run in case-sensitive ASCII order and the numbers climb by
 * one per line. Nothing here runs code: there are no methods, no instance state and no
 * initialization order to respect.
 */
package com.elvifen.module_add_device;

/**
 * Final, so no subclass can add or shadow constants. Every member is static, so callers read
 * values as R2.anim.x and never need an instance. No constant anywhere in the three holders equals
 * 0, so a 0 never matches a name listed here.
 */
public final class R2 {
  /**
   * Holds 114 names numbered 1 through 114 with no gaps. Adding, removing or renaming an entry
   * while keeping the sequence contiguous and sorted changes the number of every later entry.
   * Because the values are inlined constants, all dependent code must then be rebuilt.
   */
  public static final class anim {
    /**
     * The sequence starts at 1, not 0. For example, abc_fade_out, the next name in sort order, is
     * 2.
     */
    public static final int abc_fade_in = 1;
    public static final int abc_fade_out = 2;
    public static final int abc_grow_fade_in_from_bottom = 3;
    public static final int abc_popup_enter = 4;
    public static final int abc_popup_exit = 5;
    public static final int abc_shrink_fade_out_from_bottom = 6;
    public static final int abc_slide_in_bottom = 7;
    public static final int abc_slide_in_top = 8;
    public static final int abc_slide_out_bottom = 9;
    public static final int abc_slide_out_top = 10;
    public static final int abc_tooltip_enter = 11;
    public static final int abc_tooltip_exit = 12;
    /**
     * The activity_ names sort after every abc_ name because 'c' is lower than 't' in ASCII. That
     * is why activity_anim_in comes right after abc_tooltip_exit (12) and gets 13.
     */
    public static final int activity_anim_in = 13;
    public static final int activity_anim_out = 14;
    public static final int activity_close_enter = 15;
    public static final int activity_open_exit = 16;
    public static final int anim_bottom_in = 17;
    public static final int anim_bottom_out = 18;
    /**
     * The anim_dialogx_ entries sit between anim_bottom_out (18) and anim_preview_in (33) purely
     * by character order. The underscore after "default" is higher than 'a', so
     * anim_dialogx_default_alpha_enter (22) comes before anim_dialogx_default_enter (23).
     */
    public static final int anim_dialogx_alpha_enter = 19;
    public static final int anim_dialogx_bottom_enter = 20;
    public static final int anim_dialogx_bottom_exit = 21;
    public static final int anim_dialogx_default_alpha_enter = 22;
    public static final int anim_dialogx_default_enter = 23;
    public static final int anim_dialogx_default_exit = 24;
    public static final int anim_dialogx_left_enter = 25;
    public static final int anim_dialogx_left_exit = 26;
    public static final int anim_dialogx_notification_enter = 27;
    public static final int anim_dialogx_notification_exit = 28;
    public static final int anim_dialogx_right_enter = 29;
    public static final int anim_dialogx_right_exit = 30;
    public static final int anim_dialogx_top_enter = 31;
    public static final int anim_dialogx_top_exit = 32;
    public static final int anim_preview_in = 33;
    public static final int anim_preview_out = 34;
    public static final int anim_right_in = 35;
    public static final int anim_right_out = 36;
    public static final int anim_rotate_left = 37;
    public static final int anim_rotate_right = 38;
    public static final int anim_stay = 39;
    /**
     * Long names are compared character by character like short ones. btn_checkbox_to_checked_...
     * (40 to 42) precedes btn_checkbox_to_unchecked_... (43 to 45) because 'c' sorts before 'u'.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 40;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 41;
    public static final int btn_checkbox_to_checked_icon_null_animation = 42;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 43;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 44;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 45;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 46;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 47;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 48;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 49;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 50;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 51;
    public static final int design_bottom_sheet_slide_in = 52;
    public static final int design_bottom_sheet_slide_out = 53;
    public static final int design_snackbar_in = 54;
    public static final int design_snackbar_out = 55;
    public static final int dialog_bottom_enter = 56;
    public static final int dialog_bottom_exit = 57;
    public static final int fragment_close_enter = 58;
    public static final int fragment_close_exit = 59;
    public static final int fragment_fade_enter = 60;
    public static final int fragment_fade_exit = 61;
    public static final int fragment_fast_out_extra_slow_in = 62;
    public static final int fragment_open_enter = 63;
    public static final int fragment_open_exit = 64;
    /**
     * in_from_bottom (65) and indicator_no_animator (66) differ first at the third character,
     * where '_' (0x5F) sorts before 'd' (0x64).
     */
    public static final int in_from_bottom = 65;
    public static final int indicator_no_animator = 66;
    public static final int mtrl_bottom_sheet_slide_in = 67;
    public static final int mtrl_bottom_sheet_slide_out = 68;
    public static final int mtrl_card_lowers_interpolator = 69;
    public static final int out_to_down = 70;
    public static final int out_to_end = 71;
    public static final int out_to_start = 72;
    public static final int out_to_top = 73;
    public static final int pickerview_dialog_scale_in = 74;
    public static final int pickerview_dialog_scale_out = 75;
    public static final int pickerview_slide_in_bottom = 76;
    public static final int pickerview_slide_out_bottom = 77;
    /**
     * Here pop_from_bottom_anim_in gets 78 and precedes pophidden_anim (80). The underscore after
     * "pop" sorts below the letter 'h'. The same rule puts popshow_anim (81) before popup_enter
     * (82), since 's' is lower than 'u'.
     */
    public static final int pop_from_bottom_anim_in = 78;
    public static final int pop_from_bottom_anim_out = 79;
    public static final int pophidden_anim = 80;
    public static final int popshow_anim = 81;
    public static final int popup_enter = 82;
    public static final int popup_exit = 83;
    /**
     * The ps_ run covers 84 through 99, sixteen consecutive values. Inside it, ps_anim_fall_enter
     * (94) comes before ps_anim_layout_fall_enter (95) because 'f' is lower than 'l'.
     */
    public static final int ps_anim_album_dismiss = 84;
    public static final int ps_anim_album_show = 85;
    public static final int ps_anim_alpha_enter = 86;
    public static final int ps_anim_alpha_exit = 87;
    public static final int ps_anim_anticipate_interpolator = 88;
    public static final int ps_anim_down_out = 89;
    public static final int ps_anim_enter = 90;
    public static final int ps_anim_exit = 91;
    public static final int ps_anim_fade_in = 92;
    public static final int ps_anim_fade_out = 93;
    public static final int ps_anim_fall_enter = 94;
    public static final int ps_anim_layout_fall_enter = 95;
    public static final int ps_anim_modal_in = 96;
    public static final int ps_anim_modal_out = 97;
    public static final int ps_anim_overshoot_interpolator = 98;
    public static final int ps_anim_up_in = 99;
    /**
     * push_bottom_in (100) follows the whole ps_ block because, after the shared 'p', 's' sorts
     * below 'u'.
     */
    public static final int push_bottom_in = 100;
    public static final int push_bottom_out = 101;
    public static final int push_up_in = 102;
    public static final int push_up_out = 103;
    public static final int rotate_repeat = 104;
    public static final int scale_up_in = 105;
    public static final int scale_up_out = 106;
    public static final int slide_down = 107;
    public static final int slide_down_out = 108;
    public static final int slide_up = 109;
    public static final int slide_up_in = 110;
    /**
     * The ucrop_ names close the holder, and ucrop_loader_circle_scale takes the final value, 114.
     * That value equals the entry count, which confirms the run from 1 is gapless.
     */
    public static final int ucrop_item_animation_fall_down = 111;
    public static final int ucrop_layout_animation_fall_down = 112;
    public static final int ucrop_loader_circle_path = 113;
    public static final int ucrop_loader_circle_scale = 114;
  }
  /**
   * Numbering continues from where anim stopped: 114 plus 1 gives 115 for the first entry. The
   * last entry gets 211, so the holder has 211 - 115 + 1 = 97 names. The ranges 1 to 114 and 115
   * to 211 do not overlap, so within these two holders a given int belongs to exactly one name.
   */
  public static final class array {
    /**
     * Names starting with an uppercase letter come first because 'A' to 'Z' (0x41 to 0x5A) sort
     * below 'a' to 'z'. That puts WeekNum at 115, ahead of add_device_list at 119.
     */
    public static final int WeekNum = 115;
    public static final int WeekPlan = 116;
    public static final int WeekString = 117;
    public static final int WeekText = 118;
    public static final int add_device_list = 119;
    /**
     * Many names come in _name and _value forms. Since "n" sorts before "v", the _name form always
     * gets the lower number, as in alarm_frequency_name 120 and alarm_frequency_value 121. Those
     * two numbers are only neighbours because no other name falls between them in sort order.
     */
    public static final int alarm_frequency_name = 120;
    public static final int alarm_frequency_value = 121;
    public static final int alarm_type_des = 122;
    public static final int alarm_type_name = 123;
    public static final int array_level = 124;
    public static final int bell_sleep_delay_name = 125;
    public static final int bell_sleep_delay_value = 126;
    public static final int chime_record_name = 127;
    public static final int chime_record_name_value = 128;
    public static final int com_setting_name = 129;
    public static final int com_setting_value = 130;
    /**
     * A bare name sorts before its longer forms, and the suffixes then order by character. So
     * day_night_mode is 131 and day_night_mode_des is 132. day_night_mode_value3 (135) precedes
     * day_night_mode_value3_2 (136), which precedes day_night_mode_value4 (137), because the
     * shorter prefix wins and '3' is lower than '4'.
     */
    public static final int day_night_mode = 131;
    public static final int day_night_mode_des = 132;
    public static final int day_night_mode_value = 133;
    public static final int day_night_mode_value2 = 134;
    public static final int day_night_mode_value3 = 135;
    public static final int day_night_mode_value3_2 = 136;
    public static final int day_night_mode_value4 = 137;
    public static final int decibel_level_value = 138;
    public static final int device_video_stream_id_bps2 = 139;
    public static final int device_video_stream_type = 140;
    public static final int device_video_stream_type_cap = 141;
    public static final int device_video_type = 142;
    public static final int device_video_type_cap = 143;
    public static final int device_video_type_name = 144;
    public static final int device_video_type_name_bps2 = 145;
    public static final int event_item_low_power_name = 146;
    public static final int event_item_low_power_value = 147;
    public static final int event_item_name = 148;
    public static final int event_item_value = 149;
    public static final int feedback_status = 150;
    public static final int full_color_mode = 151;
    public static final int full_color_mode2 = 152;
    public static final int full_color_mode3 = 153;
    public static final int full_color_mode3_2 = 154;
    public static final int full_color_mode4 = 155;
    public static final int full_color_mode_des = 156;
    public static final int full_color_mode_des2 = 157;
    public static final int full_color_mode_des3 = 158;
    public static final int full_color_mode_des3_2 = 159;
    public static final int full_color_mode_des4 = 160;
    public static final int guide_install_des_have_mechanical_bell = 161;
    public static final int guide_install_des_mechanical_bell = 162;
    public static final int guide_install_des_no_bell = 163;
    public static final int guide_install_des_no_mechanical_bell = 164;
    public static final int guide_install_des_title_have_mechanical_bell = 165;
    public static final int guide_install_des_title_mechanical_bell = 166;
    public static final int guide_install_des_title_no_bell = 167;
    public static final int guide_install_des_title_no_mechanical_bell = 168;
    public static final int hour_display = 169;
    public static final int hunt_date_format = 170;
    /**
     * Each hunt_ setting is followed by its _index form, one number higher, as in hunt_ir_led 172
     * and hunt_ir_led_index 173. hunt_resolution_key (181) precedes hunt_resolution_value (182)
     * because 'k' sorts below 'v'.
     */
    public static final int hunt_date_format_index = 171;
    public static final int hunt_ir_led = 172;
    public static final int hunt_ir_led_index = 173;
    public static final int hunt_language_value = 174;
    public static final int hunt_language_value_index = 175;
    public static final int hunt_pir_set = 176;
    public static final int hunt_pir_set_index = 177;
    public static final int hunt_play_mode_cloud_list = 178;
    public static final int hunt_record = 179;
    public static final int hunt_record_index = 180;
    public static final int hunt_resolution_key = 181;
    public static final int hunt_resolution_value = 182;
    public static final int hunt_size_key = 183;
    public static final int hunt_size_value = 184;
    public static final int hunt_wifi_set = 185;
    public static final int hunt_wifi_set_index = 186;
    public static final int hunt_work_mode = 187;
    public static final int iot_sensitivity_value = 188;
    /**
     * Because the bare name sorts first, language_value is 190 - 1 = 189 and language_value_a is
     * 190. Then come language_value_key (191), language_value_key_a (192) and language_value_key_m
     * (193). language_value_m lands last at 194, since its 'm' sorts above the 'k' of "key".
     */
    public static final int language_value = 189;
    public static final int language_value_a = 190;
    public static final int language_value_key = 191;
    public static final int language_value_key_a = 192;
    public static final int language_value_key_m = 193;
    public static final int language_value_m = 194;
    public static final int light_duration_name = 195;
    public static final int long_array_level = 196;
    public static final int long_sensitivity_value = 197;
    public static final int menu_list = 198;
    public static final int menu_list2 = 199;
    public static final int minute_display = 200;
    public static final int monthNum = 201;
    public static final int motion_level_value = 202;
    public static final int net_info_model = 203;
    public static final int pir_level_value = 204;
    public static final int play_mode_cloud_list = 205;
    public static final int play_mode_list = 206;
    public static final int play_mode_no_back_list = 207;
    public static final int play_mode_pair = 208;
    public static final int play_mode_pair_sd = 209;
    public static final int record_time_array = 210;
    /**
     * scene_main_type takes 211, the highest array value. Any name appended after it in sort order
     * would take 212 under the contiguous scheme.
     */
    public static final int scene_main_type = 211;
  }
  /**
   * The 269 names here run from 1670 through 1938, since 1938 - 1670 + 1 = 269. This range does
   * not touch 1 to 211, so no value here equals any anim or array constant.
   */
  public static final class attr {
    /**
     * The first attr value is 1670, not 212, so the attr numbers do not continue the array
     * sequence.
     */
    public static final int tabPaddingStart = 1670;
    public static final int tabPaddingTop = 1671;
    public static final int tabRippleColor = 1672;
    public static final int tabSelectedTextColor = 1673;
    public static final int tabStyle = 1674;
    public static final int tabTextAppearance = 1675;
    public static final int tabTextColor = 1676;
    public static final int tabUnboundedRipple = 1677;
    public static final int tag_gravity = 1678;
    public static final int targetId = 1679;
    public static final int telltales_tailColor = 1680;
    public static final int telltales_tailScale = 1681;
    public static final int telltales_velocityMode = 1682;
    /**
     * text (1683) comes directly before textAllCaps (1684) because a name that is a prefix of
     * another sorts first. textAppearance... follows because 'p' is lower than 'l' is false but
     * 'A' is lower than 'p'; by the same rule textAllCaps precedes textAppearanceBody1, since 'l'
     * sorts before 'p'.
     */
    public static final int text = 1683;
    public static final int textAllCaps = 1684;
    public static final int textAppearanceBody1 = 1685;
    public static final int textAppearanceBody2 = 1686;
    public static final int textAppearanceButton = 1687;
    public static final int textAppearanceCaption = 1688;
    public static final int textAppearanceHeadline1 = 1689;
    public static final int textAppearanceHeadline2 = 1690;
    public static final int textAppearanceHeadline3 = 1691;
    public static final int textAppearanceHeadline4 = 1692;
    public static final int textAppearanceHeadline5 = 1693;
    public static final int textAppearanceHeadline6 = 1694;
    public static final int textAppearanceLargePopupMenu = 1695;
    public static final int textAppearanceLineHeightEnabled = 1696;
    public static final int textAppearanceListItem = 1697;
    public static final int textAppearanceListItemSecondary = 1698;
    public static final int textAppearanceListItemSmall = 1699;
    public static final int textAppearanceOverline = 1700;
    public static final int textAppearancePopupMenuHeader = 1701;
    public static final int textAppearanceSearchResultSubtitle = 1702;
    public static final int textAppearanceSearchResultTitle = 1703;
    public static final int textAppearanceSmallPopupMenu = 1704;
    public static final int textAppearanceSubtitle1 = 1705;
    public static final int textAppearanceSubtitle2 = 1706;
    public static final int textBackground = 1707;
    public static final int textBackgroundPanX = 1708;
    public static final int textBackgroundPanY = 1709;
    public static final int textBackgroundRotate = 1710;
    public static final int textBackgroundZoom = 1711;
    public static final int textColor = 1712;
    public static final int textColorAlertDialogListItem = 1713;
    public static final int textColorSearchUrl = 1714;
    public static final int textEndPadding = 1715;
    public static final int textFillColor = 1716;
    public static final int textInputLayoutFocusedRectEnabled = 1717;
    public static final int textInputStyle = 1718;
    public static final int textIsDisplayable = 1719;
    public static final int textLocale = 1720;
    public static final int textOutlineColor = 1721;
    public static final int textOutlineThickness = 1722;
    public static final int textPanX = 1723;
    public static final int textPanY = 1724;
    public static final int textSize = 1725;
    public static final int textStartPadding = 1726;
    /**
     * textureBlurFactor (1727) follows textStartPadding (1726) because uppercase 'S' (0x53) sorts
     * below lowercase 'u' (0x75). Mixed-case names therefore do not follow dictionary order, and
     * an insertion point has to be found by character code.
     */
    public static final int textureBlurFactor = 1727;
    public static final int textureEffect = 1728;
    public static final int textureHeight = 1729;
    public static final int textureWidth = 1730;
    public static final int theme = 1731;
    public static final int themeLineHeight = 1732;
    public static final int thickness = 1733;
    public static final int thumbColor = 1734;
    public static final int thumbElevation = 1735;
    public static final int thumbRadius = 1736;
    public static final int thumbStrokeColor = 1737;
    public static final int thumbStrokeWidth = 1738;
    public static final int thumbTextPadding = 1739;
    public static final int thumbTint = 1740;
    public static final int thumbTintMode = 1741;
    public static final int tickColor = 1742;
    public static final int tickColorActive = 1743;
    public static final int tickColorInactive = 1744;
    public static final int tickMark = 1745;
    public static final int tickMarkTint = 1746;
    public static final int tickMarkTintMode = 1747;
    public static final int tickVisible = 1748;
    public static final int tileBackgroundColor = 1749;
    public static final int tint = 1750;
    public static final int tintMode = 1751;
    public static final int title = 1752;
    public static final int titleCentered = 1753;
    public static final int titleCollapseMode = 1754;
    public static final int titleEnabled = 1755;
    public static final int titleMargin = 1756;
    public static final int titleMarginBottom = 1757;
    public static final int titleMarginEnd = 1758;
    public static final int titleMarginStart = 1759;
    public static final int titleMarginTop = 1760;
    public static final int titleMargins = 1761;
    public static final int titleTextAppearance = 1762;
    public static final int titleTextColor = 1763;
    public static final int titleTextStyle = 1764;
    public static final int toggle_image = 1765;
    public static final int toggle_image_selected = 1766;
    public static final int toggle_orientation = 1767;
    public static final int toggle_scale_text = 1768;
    public static final int toggle_text = 1769;
    public static final int toolbarId = 1770;
    public static final int toolbarNavigationButtonStyle = 1771;
    public static final int toolbarStyle = 1772;
    public static final int tooltipForegroundColor = 1773;
    public static final int tooltipFrameBackground = 1774;
    public static final int tooltipStyle = 1775;
    public static final int tooltipText = 1776;
    public static final int topDelta = 1777;
    public static final int touchAnchorId = 1778;
    public static final int touchAnchorSide = 1779;
    public static final int touchEnable = 1780;
    public static final int touchModeAbove = 1781;
    public static final int touchModeBehind = 1782;
    public static final int touchRegionId = 1783;
    public static final int track = 1784;
    public static final int trackColor = 1785;
    public static final int trackColorActive = 1786;
    public static final int trackColorInactive = 1787;
    public static final int trackCornerRadius = 1788;
    public static final int trackHeight = 1789;
    public static final int trackThickness = 1790;
    public static final int trackTint = 1791;
    public static final int trackTintMode = 1792;
    public static final int transformPivotTarget = 1793;
    public static final int transitionDisable = 1794;
    public static final int transitionEasing = 1795;
    public static final int transitionFlags = 1796;
    public static final int transitionPathRotate = 1797;
    public static final int transitionShapeAppearance = 1798;
    public static final int triggerId = 1799;
    public static final int triggerReceiver = 1800;
    public static final int triggerSlack = 1801;
    /**
     * The trv_ entries fill 1802 through 1813 and order by the text after the prefix.
     * trv_alarmColor is first and trv_secondLen last.
     */
    public static final int trv_alarmColor = 1802;
    public static final int trv_currentTime = 1803;
    public static final int trv_gradationTextColor = 1804;
    public static final int trv_gradationTextGap = 1805;
    public static final int trv_gradationTextSize = 1806;
    public static final int trv_gradationWidth = 1807;
    public static final int trv_hourLen = 1808;
    public static final int trv_indicatorTriangleSideLen = 1809;
    public static final int trv_minuteLen = 1810;
    public static final int trv_partColor = 1811;
    public static final int trv_partHeight = 1812;
    public static final int trv_secondLen = 1813;
    /**
     * ttcIndex (1814) sorts after all trv_ names because 't' is higher than 'r' at the second
     * character. It sorts before ucrop_artv_ratio_title (1815) because 't' is lower than 'u'.
     */
    public static final int ttcIndex = 1814;
    public static final int ucrop_artv_ratio_title = 1815;
    public static final int ucrop_artv_ratio_x = 1816;
    public static final int ucrop_artv_ratio_y = 1817;
    public static final int ucrop_aspect_ratio_x = 1818;
    public static final int ucrop_aspect_ratio_y = 1819;
    public static final int ucrop_circle_dimmed_layer = 1820;
    public static final int ucrop_dimmed_color = 1821;
    public static final int ucrop_frame_color = 1822;
    public static final int ucrop_frame_stroke_size = 1823;
    public static final int ucrop_grid_color = 1824;
    public static final int ucrop_grid_column_count = 1825;
    public static final int ucrop_grid_row_count = 1826;
    public static final int ucrop_grid_stroke_size = 1827;
    public static final int ucrop_show_frame = 1828;
    public static final int ucrop_show_grid = 1829;
    public static final int ucrop_show_oval_crop_frame = 1830;
    public static final int uiVersion = 1831;
    public static final int underlineHeight = 1832;
    public static final int underlineSpace = 1833;
    public static final int upDuration = 1834;
    public static final int useCompatPadding = 1835;
    public static final int useDefaultMargins = 1836;
    public static final int useMaterialThemeColors = 1837;
    public static final int values = 1838;
    public static final int verifyBackground = 1839;
    public static final int verifyTextColor = 1840;
    public static final int verifyTextSize = 1841;
    /**
     * verticalOffset (1842) precedes vertical_color (1843). 'O' (0x4F) is lower than '_' (0x5F),
     * so after the shared "vertical" the camel-case name comes first.
     */
    public static final int verticalOffset = 1842;
    public static final int vertical_color = 1843;
    public static final int viewAbove = 1844;
    public static final int viewAspectRatio = 1845;
    public static final int viewBehind = 1846;
    public static final int viewInflaterClass = 1847;
    public static final int viewTransitionMode = 1848;
    public static final int viewTransitionOnCross = 1849;
    public static final int viewTransitionOnNegativeCross = 1850;
    public static final int viewTransitionOnPositiveCross = 1851;
    public static final int visibilityMode = 1852;
    public static final int voiceIcon = 1853;
    public static final int vvFrameColor = 1854;
    public static final int vvFrameCornerColor = 1855;
    public static final int vvFrameCornerRadius = 1856;
    public static final int vvFrameCornerSize = 1857;
    public static final int vvFrameCornerStrokeWidth = 1858;
    public static final int vvFrameDrawable = 1859;
    public static final int vvFrameGravity = 1860;
    public static final int vvFrameHeight = 1861;
    public static final int vvFrameLineStrokeWidth = 1862;
    public static final int vvFramePaddingBottom = 1863;
    public static final int vvFramePaddingLeft = 1864;
    public static final int vvFramePaddingRight = 1865;
    public static final int vvFramePaddingTop = 1866;
    public static final int vvFrameRatio = 1867;
    public static final int vvFrameWidth = 1868;
    public static final int vvFullRefresh = 1869;
    public static final int vvLabelText = 1870;
    public static final int vvLabelTextColor = 1871;
    public static final int vvLabelTextLocation = 1872;
    public static final int vvLabelTextPadding = 1873;
    public static final int vvLabelTextSize = 1874;
    public static final int vvLabelTextWidth = 1875;
    public static final int vvLaserAnimationInterval = 1876;
    public static final int vvLaserColor = 1877;
    public static final int vvLaserDrawable = 1878;
    public static final int vvLaserDrawableRatio = 1879;
    public static final int vvLaserGridColumn = 1880;
    public static final int vvLaserGridHeight = 1881;
    public static final int vvLaserGridStrokeWidth = 1882;
    public static final int vvLaserLineHeight = 1883;
    public static final int vvLaserMovementSpeed = 1884;
    public static final int vvLaserStyle = 1885;
    public static final int vvMaskColor = 1886;
    public static final int vvPointAnimation = 1887;
    public static final int vvPointAnimationInterval = 1888;
    public static final int vvPointColor = 1889;
    public static final int vvPointDrawable = 1890;
    public static final int vvPointRadius = 1891;
    public static final int vvPointStrokeColor = 1892;
    public static final int vvPointStrokeRatio = 1893;
    public static final int vvViewfinderStyle = 1894;
    public static final int warmth = 1895;
    /**
     * The wave... camel-case names (1896 to 1903) come before the wave_ snake-case names (1904 to
     * 1907). After "wave", every uppercase letter is lower than '_'. That puts waveVariesBy at
     * 1903, just ahead of wave_color at 1904.
     */
    public static final int waveColor = 1896;
    public static final int waveDecay = 1897;
    public static final int waveFillColor = 1898;
    public static final int waveOffset = 1899;
    public static final int wavePeriod = 1900;
    public static final int wavePhase = 1901;
    public static final int waveShape = 1902;
    public static final int waveVariesBy = 1903;
    public static final int wave_color = 1904;
    public static final int wave_height = 1905;
    public static final int wave_space = 1906;
    public static final int wave_width = 1907;
    public static final int week_bg_color = 1908;
    public static final int week_color = 1909;
    public static final int week_size = 1910;
    public static final int week_str = 1911;
    public static final int wheelview_dividerColor = 1912;
    public static final int wheelview_dividerWidth = 1913;
    public static final int wheelview_gravity = 1914;
    public static final int wheelview_lineSpacingMultiplier = 1915;
    public static final int wheelview_textColorCenter = 1916;
    public static final int wheelview_textColorOut = 1917;
    public static final int wheelview_textSize = 1918;
    public static final int windowActionBar = 1919;
    public static final int windowActionBarOverlay = 1920;
    public static final int windowActionModeOverlay = 1921;
    public static final int windowFixedHeightMajor = 1922;
    public static final int windowFixedHeightMinor = 1923;
    public static final int windowFixedWidthMajor = 1924;
    public static final int windowFixedWidthMinor = 1925;
    public static final int windowMinWidthMajor = 1926;
    public static final int windowMinWidthMinor = 1927;
    public static final int windowNoTitle = 1928;
    public static final int yearSelectedStyle = 1929;
    public static final int yearStyle = 1930;
    public static final int yearTodayStyle = 1931;
    public static final int zjun_bgColor = 1932;
    public static final int zjun_gradationColor = 1933;
    public static final int zjun_indicatorLineColor = 1934;
    public static final int zjun_indicatorLineWidth = 1935;
    public static final int zjun_textColor = 1936;
    public static final int zjun_textSize = 1937;
    /**
     * zoomEnabled takes 1938, the highest value in R2. The three holders end at 114, 211 and 1938
     * respectively.
     */
    public static final int zoomEnabled = 1938;
  }
}
