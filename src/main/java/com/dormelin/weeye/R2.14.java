package com.dormelin.weeye;

/**
 * Holds only int constants, grouped by resource kind into nested classes, with no state and no
 * methods. Every field is static final with a literal initializer, so each one is a compile-time
 * constant: javac copies the number into every class that reads it. Changing a value here
 * therefore has no effect on callers that were already compiled until they are recompiled as well.
 */
public final class R2 {

  /**
   * Values here run from 1 to 108 with no gaps, one per field, ascending in byte order of the
   * field names. No value is shared with any other field in anim, array or attr, so a number found
   * at runtime maps back to exactly one name in this file.
   */
  public static final class anim {
    /**
     * Numbering starts at 1. No field in any of the three classes is given 0, so 0 never equals
     * one of these ids.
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

    public static final int activity_anim_in = 13;

    public static final int activity_anim_out = 14;

    public static final int activity_close_enter = 15;

    public static final int activity_open_exit = 16;

    public static final int anim_bottom_in = 17;

    public static final int anim_bottom_out = 18;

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
     * Names that share a long prefix sort by the first differing character. The to_checked entries
     * (40 to 42) come before the to_unchecked entries (43 to 45) because 'c' sorts before 'u'.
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

    public static final int fragment_fast_out_extra_slow_in = 58;

    public static final int in_from_bottom = 59;

    public static final int indicator_no_animator = 60;

    public static final int mtrl_bottom_sheet_slide_in = 61;

    public static final int mtrl_bottom_sheet_slide_out = 62;

    public static final int mtrl_card_lowers_interpolator = 63;

    public static final int out_to_down = 64;

    public static final int out_to_end = 65;

    public static final int out_to_start = 66;

    public static final int out_to_top = 67;

    public static final int pickerview_dialog_scale_in = 68;

    public static final int pickerview_dialog_scale_out = 69;

    public static final int pickerview_slide_in_bottom = 70;

    public static final int pickerview_slide_out_bottom = 71;

    public static final int pop_from_bottom_anim_in = 72;

    public static final int pop_from_bottom_anim_out = 73;

    public static final int pophidden_anim = 74;

    public static final int popshow_anim = 75;

    public static final int popup_enter = 76;

    public static final int popup_exit = 77;

    public static final int ps_anim_album_dismiss = 78;

    public static final int ps_anim_album_show = 79;

    public static final int ps_anim_alpha_enter = 80;

    public static final int ps_anim_alpha_exit = 81;

    public static final int ps_anim_anticipate_interpolator = 82;

    public static final int ps_anim_down_out = 83;

    public static final int ps_anim_enter = 84;

    public static final int ps_anim_exit = 85;

    public static final int ps_anim_fade_in = 86;

    public static final int ps_anim_fade_out = 87;

    public static final int ps_anim_fall_enter = 88;

    public static final int ps_anim_layout_fall_enter = 89;

    public static final int ps_anim_modal_in = 90;

    public static final int ps_anim_modal_out = 91;

    public static final int ps_anim_overshoot_interpolator = 92;

    public static final int ps_anim_up_in = 93;

    public static final int push_bottom_in = 94;

    public static final int push_bottom_out = 95;

    public static final int push_up_in = 96;

    public static final int push_up_out = 97;

    public static final int rotate_repeat = 98;

    public static final int scale_up_in = 99;

    public static final int scale_up_out = 100;

    public static final int slide_down = 101;

    public static final int slide_down_out = 102;

    public static final int slide_up = 103;

    public static final int slide_up_in = 104;

    public static final int ucrop_item_animation_fall_down = 105;

    public static final int ucrop_layout_animation_fall_down = 106;

    public static final int ucrop_loader_circle_path = 107;

    /**
     * This is the last anim value, 108, and array continues at 109. Giving a new anim entry the
     * next number would collide with WeekNum.
     */
    public static final int ucrop_loader_circle_scale = 108;
  }

  /**
   * Numbering continues from anim, running from 109 through 207 for 99 entries, again ascending in
   * byte order of the names. Names that begin with a capital letter (WeekNum, WeekPlan,
   * WeekString, WeekText) therefore come before every lowercase name.
   */
  public static final class array {
    /**
     * Because of the byte order, this capitalised name takes the first array value, 109, ahead of
     * add_device_list at 113.
     */
    public static final int WeekNum = 109;

    public static final int WeekPlan = 110;

    public static final int WeekString = 111;

    public static final int WeekText = 112;

    public static final int add_device_list = 113;

    public static final int alarm_frequency_name = 114;

    public static final int alarm_frequency_value = 115;

    public static final int alarm_type_des = 116;

    public static final int alarm_type_name = 117;

    public static final int array_level = 118;

    public static final int bell_sleep_delay_name = 119;

    public static final int bell_sleep_delay_value = 120;

    public static final int chime_record_name = 121;

    public static final int chime_record_name_value = 122;

    public static final int com_setting_name = 123;

    public static final int com_setting_value = 124;

    public static final int day_night_mode = 125;

    public static final int day_night_mode_des = 126;

    public static final int day_night_mode_value = 127;

    /**
     * A digit sorts before an underscore, and both sort before lowercase letters. This is why
     * day_night_mode_value2 (128) comes right after day_night_mode_value (127), before the value3
     * entries.
     */
    public static final int day_night_mode_value2 = 128;

    public static final int day_night_mode_value3 = 129;

    /**
     * The suffix _2 keeps this entry between day_night_mode_value3 (129) and day_night_mode_value4
     * (131): "3_" sorts after "3" and before "4".
     */
    public static final int day_night_mode_value3_2 = 130;

    public static final int day_night_mode_value4 = 131;

    public static final int decibel_level_value = 132;

    public static final int device_video_stream_id_bps2 = 133;

    public static final int device_video_stream_type = 134;

    public static final int device_video_stream_type_cap = 135;

    public static final int device_video_type = 136;

    public static final int device_video_type_cap = 137;

    public static final int device_video_type_name = 138;

    public static final int device_video_type_name_bps2 = 139;

    public static final int event_item_low_power_name = 140;

    public static final int event_item_low_power_value = 141;

    public static final int event_item_name = 142;

    public static final int event_item_value = 143;

    public static final int feedback_status = 144;

    public static final int full_color_mode = 145;

    /**
     * full_color_mode2 (146) precedes full_color_mode_des (150) because '2' sorts before '_'. The
     * whole run of numbered modes therefore comes before the _des names.
     */
    public static final int full_color_mode2 = 146;

    public static final int full_color_mode3 = 147;

    /**
     * Here, too, full_color_mode3_2 (148) falls between full_color_mode3 (147) and
     * full_color_mode4 (149).
     */
    public static final int full_color_mode3_2 = 148;

    public static final int full_color_mode4 = 149;

    public static final int full_color_mode_des = 150;

    public static final int full_color_mode_des2 = 151;

    public static final int full_color_mode_des3 = 152;

    public static final int full_color_mode_des3_2 = 153;

    public static final int full_color_mode_des4 = 154;

    public static final int guide_install_des_have_mechanical_bell = 155;

    public static final int guide_install_des_mechanical_bell = 156;

    public static final int guide_install_des_no_bell = 157;

    public static final int guide_install_des_no_mechanical_bell = 158;

    public static final int guide_install_des_title_have_mechanical_bell = 159;

    public static final int guide_install_des_title_mechanical_bell = 160;

    public static final int guide_install_des_title_no_bell = 161;

    public static final int guide_install_des_title_no_mechanical_bell = 162;

    public static final int hour_display = 163;

    public static final int hunt_date_format = 164;

    /**
     * Each _index name directly follows its base name (hunt_date_format 164,
     * hunt_date_format_index 165) only because of the sort order. The ids themselves link nothing
     * to anything.
     */
    public static final int hunt_date_format_index = 165;

    public static final int hunt_ir_led = 166;

    public static final int hunt_ir_led_index = 167;

    public static final int hunt_language_value = 168;

    public static final int hunt_language_value_index = 169;

    public static final int hunt_pir_set = 170;

    public static final int hunt_pir_set_index = 171;

    public static final int hunt_play_mode_cloud_list = 172;

    public static final int hunt_record = 173;

    public static final int hunt_record_index = 174;

    public static final int hunt_resolution_key = 175;

    public static final int hunt_resolution_value = 176;

    public static final int hunt_size_key = 177;

    public static final int hunt_size_value = 178;

    public static final int hunt_wifi_set = 179;

    public static final int hunt_wifi_set_index = 180;

    public static final int hunt_work_mode = 181;

    public static final int iot_sensitivity_value = 182;

    public static final int language_value = 183;

    public static final int language_value_a = 184;

    public static final int language_value_key = 185;

    public static final int language_value_key_a = 186;

    public static final int language_value_key_m = 187;

    public static final int language_value_m = 188;

    public static final int light_duration_name = 189;

    public static final int long_array_level = 190;

    public static final int long_sensitivity_value = 191;

    public static final int menu_list = 192;

    public static final int menu_list2 = 193;

    public static final int minute_display = 194;

    public static final int monthNum = 195;

    public static final int motion_level_value = 196;

    public static final int net_info_model = 197;

    public static final int pir_level_value = 198;

    public static final int play_mode_cloud_list = 199;

    public static final int play_mode_list = 200;

    public static final int play_mode_no_back_list = 201;

    public static final int play_mode_pair = 202;

    public static final int play_mode_pair_sd = 203;

    public static final int preview_bottom_list = 204;

    public static final int preview_bottom_list_no_setting = 205;

    public static final int record_time_array = 206;

    /**
     * This is the last array value, 207. The shown attr values do not continue at 208; they start
     * at 1640, so nothing in this file is assigned 208 through 1639.
     */
    public static final int scene_main_type = 207;
  }

  /**
   * attr covers 1640 through 1909, 270 entries, ascending by one in byte order of the names. For
   * example, tag_gravity (1641) follows tabUnboundedRipple (1640) because 'b' sorts before 'g'.
   */
  public static final class attr {
    public static final int tabUnboundedRipple = 1640;

    public static final int tag_gravity = 1641;

    public static final int targetId = 1642;

    public static final int telltales_tailColor = 1643;

    public static final int telltales_tailScale = 1644;

    public static final int telltales_velocityMode = 1645;

    /**
     * A name that is a prefix of another sorts first. This is why text (1646) precedes textAllCaps
     * (1647) and everything else starting with "text".
     */
    public static final int text = 1646;

    public static final int textAllCaps = 1647;

    public static final int textAppearanceBody1 = 1648;

    public static final int textAppearanceBody2 = 1649;

    public static final int textAppearanceButton = 1650;

    public static final int textAppearanceCaption = 1651;

    public static final int textAppearanceHeadline1 = 1652;

    public static final int textAppearanceHeadline2 = 1653;

    public static final int textAppearanceHeadline3 = 1654;

    public static final int textAppearanceHeadline4 = 1655;

    public static final int textAppearanceHeadline5 = 1656;

    public static final int textAppearanceHeadline6 = 1657;

    public static final int textAppearanceLargePopupMenu = 1658;

    public static final int textAppearanceLineHeightEnabled = 1659;

    public static final int textAppearanceListItem = 1660;

    public static final int textAppearanceListItemSecondary = 1661;

    public static final int textAppearanceListItemSmall = 1662;

    public static final int textAppearanceOverline = 1663;

    public static final int textAppearancePopupMenuHeader = 1664;

    public static final int textAppearanceSearchResultSubtitle = 1665;

    public static final int textAppearanceSearchResultTitle = 1666;

    public static final int textAppearanceSmallPopupMenu = 1667;

    public static final int textAppearanceSubtitle1 = 1668;

    public static final int textAppearanceSubtitle2 = 1669;

    /**
     * textBackground (1670) follows the whole textAppearance group because 'B' sorts after 'A'. A
     * new textAppearance entry would push this value and every later one up by one.
     */
    public static final int textBackground = 1670;

    public static final int textBackgroundPanX = 1671;

    public static final int textBackgroundPanY = 1672;

    public static final int textBackgroundRotate = 1673;

    public static final int textBackgroundZoom = 1674;

    public static final int textColor = 1675;

    public static final int textColorAlertDialogListItem = 1676;

    public static final int textColorSearchUrl = 1677;

    public static final int textEndPadding = 1678;

    public static final int textFillColor = 1679;

    public static final int textInputLayoutFocusedRectEnabled = 1680;

    public static final int textInputStyle = 1681;

    public static final int textIsDisplayable = 1682;

    public static final int textLocale = 1683;

    public static final int textOutlineColor = 1684;

    public static final int textOutlineThickness = 1685;

    public static final int textPanX = 1686;

    public static final int textPanY = 1687;

    public static final int textSize = 1688;

    public static final int textStartPadding = 1689;

    public static final int textureBlurFactor = 1690;

    public static final int textureEffect = 1691;

    public static final int textureHeight = 1692;

    public static final int textureWidth = 1693;

    public static final int theme = 1694;

    public static final int themeLineHeight = 1695;

    public static final int thickness = 1696;

    public static final int thumbColor = 1697;

    public static final int thumbElevation = 1698;

    public static final int thumbRadius = 1699;

    public static final int thumbStrokeColor = 1700;

    public static final int thumbStrokeWidth = 1701;

    public static final int thumbTextPadding = 1702;

    public static final int thumbTint = 1703;

    public static final int thumbTintMode = 1704;

    public static final int tickColor = 1705;

    public static final int tickColorActive = 1706;

    public static final int tickColorInactive = 1707;

    public static final int tickMark = 1708;

    public static final int tickMarkTint = 1709;

    public static final int tickMarkTintMode = 1710;

    public static final int tickVisible = 1711;

    public static final int tileBackgroundColor = 1712;

    public static final int tint = 1713;

    public static final int tintMode = 1714;

    public static final int title = 1715;

    public static final int titleEnabled = 1716;

    public static final int titleMargin = 1717;

    public static final int titleMarginBottom = 1718;

    public static final int titleMarginEnd = 1719;

    public static final int titleMarginStart = 1720;

    public static final int titleMarginTop = 1721;

    public static final int titleMargins = 1722;

    public static final int titleTextAppearance = 1723;

    public static final int titleTextColor = 1724;

    public static final int titleTextStyle = 1725;

    public static final int toggle_image = 1726;

    public static final int toggle_image_selected = 1727;

    public static final int toggle_orientation = 1728;

    public static final int toggle_scale_text = 1729;

    public static final int toggle_text = 1730;

    public static final int toolbarId = 1731;

    public static final int toolbarNavigationButtonStyle = 1732;

    public static final int toolbarStyle = 1733;

    public static final int tooltipForegroundColor = 1734;

    public static final int tooltipFrameBackground = 1735;

    public static final int tooltipStyle = 1736;

    public static final int tooltipText = 1737;

    public static final int topDelta = 1738;

    public static final int touchAnchorId = 1739;

    public static final int touchAnchorSide = 1740;

    public static final int touchEnable = 1741;

    public static final int touchModeAbove = 1742;

    public static final int touchModeBehind = 1743;

    public static final int touchRegionId = 1744;

    public static final int track = 1745;

    public static final int trackColor = 1746;

    public static final int trackColorActive = 1747;

    public static final int trackColorInactive = 1748;

    public static final int trackCornerRadius = 1749;

    public static final int trackHeight = 1750;

    public static final int trackThickness = 1751;

    public static final int trackTint = 1752;

    public static final int trackTintMode = 1753;

    /**
     * transformPivotTarget (1754) sorts before transitionDisable (1755) because 'f' sorts before
     * 'i' at the sixth character.
     */
    public static final int transformPivotTarget = 1754;

    public static final int transitionDisable = 1755;

    public static final int transitionEasing = 1756;

    public static final int transitionFlags = 1757;

    public static final int transitionPathRotate = 1758;

    public static final int transitionShapeAppearance = 1759;

    public static final int triggerId = 1760;

    public static final int triggerReceiver = 1761;

    public static final int triggerSlack = 1762;

    public static final int trv_alarmColor = 1763;

    public static final int trv_currentTime = 1764;

    public static final int trv_gradationTextColor = 1765;

    public static final int trv_gradationTextGap = 1766;

    public static final int trv_gradationTextSize = 1767;

    public static final int trv_gradationWidth = 1768;

    public static final int trv_hourLen = 1769;

    public static final int trv_indicatorTriangleSideLen = 1770;

    public static final int trv_minuteLen = 1771;

    public static final int trv_partColor = 1772;

    public static final int trv_partHeight = 1773;

    public static final int trv_secondLen = 1774;

    /**
     * ttcIndex (1775) comes after the trv_ names because 't' sorts after 'r'. type (1776) follows
     * because 'y' sorts after 't'.
     */
    public static final int ttcIndex = 1775;

    public static final int type = 1776;

    public static final int ucrop_artv_ratio_title = 1777;

    public static final int ucrop_artv_ratio_x = 1778;

    public static final int ucrop_artv_ratio_y = 1779;

    public static final int ucrop_aspect_ratio_x = 1780;

    public static final int ucrop_aspect_ratio_y = 1781;

    public static final int ucrop_circle_dimmed_layer = 1782;

    public static final int ucrop_dimmed_color = 1783;

    public static final int ucrop_frame_color = 1784;

    public static final int ucrop_frame_stroke_size = 1785;

    public static final int ucrop_grid_color = 1786;

    public static final int ucrop_grid_column_count = 1787;

    public static final int ucrop_grid_row_count = 1788;

    public static final int ucrop_grid_stroke_size = 1789;

    public static final int ucrop_show_frame = 1790;

    public static final int ucrop_show_grid = 1791;

    public static final int ucrop_show_oval_crop_frame = 1792;

    public static final int uiCompass = 1793;

    public static final int uiMapToolbar = 1794;

    public static final int uiRotateGestures = 1795;

    public static final int uiScrollGestures = 1796;

    public static final int uiScrollGesturesDuringRotateOrZoom = 1797;

    public static final int uiTiltGestures = 1798;

    public static final int uiVersion = 1799;

    public static final int uiZoomControls = 1800;

    public static final int uiZoomGestures = 1801;

    /**
     * underlineHeight (1802) follows uiZoomGestures (1801) because 'n' sorts after 'i'. Within the
     * ui group, each capital letter sorts before every lowercase one.
     */
    public static final int underlineHeight = 1802;

    public static final int underlineSpace = 1803;

    public static final int upDuration = 1804;

    public static final int url = 1805;

    public static final int useCompatPadding = 1806;

    public static final int useDefaultMargins = 1807;

    public static final int useMaterialThemeColors = 1808;

    public static final int useViewLifecycle = 1809;

    public static final int values = 1810;

    public static final int verifyBackground = 1811;

    public static final int verifyTextColor = 1812;

    public static final int verifyTextSize = 1813;

    public static final int verticalOffset = 1814;

    public static final int vertical_color = 1815;

    public static final int viewAbove = 1816;

    public static final int viewAspectRatio = 1817;

    public static final int viewBehind = 1818;

    public static final int viewInflaterClass = 1819;

    public static final int viewTransitionMode = 1820;

    public static final int viewTransitionOnCross = 1821;

    public static final int viewTransitionOnNegativeCross = 1822;

    public static final int viewTransitionOnPositiveCross = 1823;

    public static final int visibilityMode = 1824;

    public static final int visible_mode = 1825;

    public static final int voiceIcon = 1826;

    /**
     * All vv names (1827 to 1864) form one block because their second character 'v' sorts after
     * the 'i' in the view names.
     */
    public static final int vvFrameColor = 1827;

    public static final int vvFrameCornerColor = 1828;

    public static final int vvFrameCornerSize = 1829;

    public static final int vvFrameCornerStrokeWidth = 1830;

    public static final int vvFrameDrawable = 1831;

    public static final int vvFrameGravity = 1832;

    public static final int vvFrameHeight = 1833;

    public static final int vvFrameLineStrokeWidth = 1834;

    public static final int vvFramePaddingBottom = 1835;

    public static final int vvFramePaddingLeft = 1836;

    public static final int vvFramePaddingRight = 1837;

    public static final int vvFramePaddingTop = 1838;

    public static final int vvFrameRatio = 1839;

    public static final int vvFrameWidth = 1840;

    public static final int vvLabelText = 1841;

    public static final int vvLabelTextColor = 1842;

    public static final int vvLabelTextLocation = 1843;

    public static final int vvLabelTextPadding = 1844;

    public static final int vvLabelTextSize = 1845;

    public static final int vvLabelTextWidth = 1846;

    public static final int vvLaserAnimationInterval = 1847;

    public static final int vvLaserColor = 1848;

    public static final int vvLaserDrawable = 1849;

    public static final int vvLaserDrawableRatio = 1850;

    public static final int vvLaserGridColumn = 1851;

    public static final int vvLaserGridHeight = 1852;

    public static final int vvLaserLineHeight = 1853;

    public static final int vvLaserMovementSpeed = 1854;

    public static final int vvLaserStyle = 1855;

    public static final int vvMaskColor = 1856;

    public static final int vvPointAnimation = 1857;

    public static final int vvPointAnimationInterval = 1858;

    public static final int vvPointColor = 1859;

    public static final int vvPointDrawable = 1860;

    public static final int vvPointRadius = 1861;

    public static final int vvPointStrokeColor = 1862;

    public static final int vvPointStrokeRatio = 1863;

    public static final int vvViewfinderStyle = 1864;

    public static final int warmth = 1865;

    public static final int waveColor = 1866;

    public static final int waveDecay = 1867;

    public static final int waveFillColor = 1868;

    public static final int waveOffset = 1869;

    public static final int wavePeriod = 1870;

    public static final int wavePhase = 1871;

    public static final int waveShape = 1872;

    public static final int waveVariesBy = 1873;

    /**
     * Underscore names come after camel-case names that share a prefix. wave_color (1874) comes
     * after waveVariesBy (1873) because '_' sorts after every capital letter, though before
     * lowercase letters.
     */
    public static final int wave_color = 1874;

    public static final int wave_height = 1875;

    public static final int wave_space = 1876;

    public static final int wave_width = 1877;

    /**
     * week_bg_color (1878) follows wave_width (1877) because 'e' sorts after 'a' at the second
     * character.
     */
    public static final int week_bg_color = 1878;

    public static final int week_color = 1879;

    public static final int week_size = 1880;

    public static final int week_str = 1881;

    public static final int wheelview_dividerColor = 1882;

    public static final int wheelview_dividerWidth = 1883;

    public static final int wheelview_gravity = 1884;

    public static final int wheelview_lineSpacingMultiplier = 1885;

    public static final int wheelview_textColorCenter = 1886;

    public static final int wheelview_textColorOut = 1887;

    public static final int wheelview_textSize = 1888;

    public static final int windowActionBar = 1889;

    public static final int windowActionBarOverlay = 1890;

    public static final int windowActionModeOverlay = 1891;

    public static final int windowFixedHeightMajor = 1892;

    public static final int windowFixedHeightMinor = 1893;

    public static final int windowFixedWidthMajor = 1894;

    public static final int windowFixedWidthMinor = 1895;

    public static final int windowMinWidthMajor = 1896;

    public static final int windowMinWidthMinor = 1897;

    public static final int windowNoTitle = 1898;

    public static final int yearSelectedStyle = 1899;

    public static final int yearStyle = 1900;

    public static final int yearTodayStyle = 1901;

    /**
     * zOrderOnTop (1902) precedes zjun_bgColor (1903) because a capital 'O' sorts before a
     * lowercase 'j'.
     */
    public static final int zOrderOnTop = 1902;

    public static final int zjun_bgColor = 1903;

    public static final int zjun_gradationColor = 1904;

    public static final int zjun_indicatorLineColor = 1905;

    public static final int zjun_indicatorLineWidth = 1906;

    public static final int zjun_textColor = 1907;

    public static final int zjun_textSize = 1908;

    /**
     * This is the last value, 1909. The three classes together hold 108 + 99 + 270 = 477 distinct
     * values, with no number used twice.
     */
    public static final int zoomEnabled = 1909;
  }
}
