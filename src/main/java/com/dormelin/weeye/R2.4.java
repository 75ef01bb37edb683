package com.dormelin.weeye;

/**
 * Every field here is a static final int with a constant initializer, so javac copies the number
 * into each class that reads it. If a value changes, every class that uses it must be recompiled,
 * or it keeps using the old number.
 */
public final class R2 {
  /**
   * This block holds 357 constants covering 24902 through 25258 inclusive: (25258 − 24902) + 1 =
   * 357. There are no gaps and no repeats. A new entry that reused a number would make two names
   * read as the same attribute. Used together as case labels in one switch, they would not
   * compile.
   */
  public static final class styleable {
    /**
     * SimpleDraweeView takes 24902 to 24931, which is 30 entries in alphabetical order. The next
     * group starts right after, at 24932.
     */
    public static final int SimpleDraweeView_actualImageResource = 24902;

    public static final int SimpleDraweeView_actualImageUri = 24903;

    public static final int SimpleDraweeView_backgroundImage = 24904;

    public static final int SimpleDraweeView_fadeDuration = 24905;

    public static final int SimpleDraweeView_failureImage = 24906;

    public static final int SimpleDraweeView_failureImageScaleType = 24907;

    public static final int SimpleDraweeView_overlayImage = 24908;

    public static final int SimpleDraweeView_placeholderImage = 24909;

    public static final int SimpleDraweeView_placeholderImageScaleType = 24910;

    public static final int SimpleDraweeView_pressedStateOverlayImage = 24911;

    public static final int SimpleDraweeView_progressBarAutoRotateInterval = 24912;

    public static final int SimpleDraweeView_progressBarImage = 24913;

    public static final int SimpleDraweeView_progressBarImageScaleType = 24914;

    public static final int SimpleDraweeView_retryImage = 24915;

    public static final int SimpleDraweeView_retryImageScaleType = 24916;

    public static final int SimpleDraweeView_roundAsCircle = 24917;

    public static final int SimpleDraweeView_roundBottomEnd = 24918;

    public static final int SimpleDraweeView_roundBottomLeft = 24919;

    public static final int SimpleDraweeView_roundBottomRight = 24920;

    public static final int SimpleDraweeView_roundBottomStart = 24921;

    public static final int SimpleDraweeView_roundTopEnd = 24922;

    public static final int SimpleDraweeView_roundTopLeft = 24923;

    public static final int SimpleDraweeView_roundTopRight = 24924;

    public static final int SimpleDraweeView_roundTopStart = 24925;

    public static final int SimpleDraweeView_roundWithOverlayColor = 24926;

    public static final int SimpleDraweeView_roundedCornerRadius = 24927;

    public static final int SimpleDraweeView_roundingBorderColor = 24928;

    public static final int SimpleDraweeView_roundingBorderPadding = 24929;

    public static final int SimpleDraweeView_roundingBorderWidth = 24930;

    public static final int SimpleDraweeView_viewAspectRatio = 24931;

    /**
     * Slider uses 24932 to 24953, which is 22 entries: five android_ entries, then seventeen of
     * its own. In every group in this block, the android_ entries take the lowest numbers and the
     * group's own names follow.
     */
    public static final int Slider_android_enabled = 24932;

    /**
     * stepSize is 24934, which sits after value at 24933, even though it is declared first. Within
     * the Slider android_ entries the numbering is enabled, value, stepSize, valueFrom, valueTo.
     * That is neither declaration order nor alphabetical order.
     */
    public static final int Slider_android_stepSize = 24934;

    public static final int Slider_android_value = 24933;

    public static final int Slider_android_valueFrom = 24935;

    public static final int Slider_android_valueTo = 24936;

    public static final int Slider_haloColor = 24937;

    public static final int Slider_haloRadius = 24938;

    public static final int Slider_labelBehavior = 24939;

    public static final int Slider_labelStyle = 24940;

    public static final int Slider_thumbColor = 24941;

    public static final int Slider_thumbElevation = 24942;

    public static final int Slider_thumbRadius = 24943;

    public static final int Slider_thumbStrokeColor = 24944;

    public static final int Slider_thumbStrokeWidth = 24945;

    public static final int Slider_tickColor = 24946;

    public static final int Slider_tickColorActive = 24947;

    public static final int Slider_tickColorInactive = 24948;

    public static final int Slider_tickVisible = 24949;

    public static final int Slider_trackColor = 24950;

    public static final int Slider_trackColorActive = 24951;

    public static final int Slider_trackColorInactive = 24952;

    public static final int Slider_trackHeight = 24953;

    public static final int SlidingMenu_behindOffset = 24954;

    public static final int SlidingMenu_behindScrollScale = 24955;

    public static final int SlidingMenu_behindWidth = 24956;

    public static final int SlidingMenu_fadeDegree = 24957;

    public static final int SlidingMenu_fadeEnabled = 24958;

    public static final int SlidingMenu_mode = 24959;

    public static final int SlidingMenu_selectorDrawable = 24960;

    public static final int SlidingMenu_selectorEnabled = 24961;

    public static final int SlidingMenu_shadowDrawable = 24962;

    public static final int SlidingMenu_shadowWidth = 24963;

    public static final int SlidingMenu_touchModeAbove = 24964;

    public static final int SlidingMenu_touchModeBehind = 24965;

    public static final int SlidingMenu_viewAbove = 24966;

    public static final int SlidingMenu_viewBehind = 24967;

    /**
     * SmartRefreshLayout takes 24968 to 25004. Its two android_ entries come first, then the
     * srl-prefixed names in alphabetical order.
     */
    public static final int SmartRefreshLayout_android_clipChildren = 24968;

    public static final int SmartRefreshLayout_android_clipToPadding = 24969;

    public static final int SmartRefreshLayout_srlAccentColor = 24970;

    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 24971;

    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 24972;

    public static final int SmartRefreshLayout_srlDragRate = 24973;

    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 24974;

    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 24975;

    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 24976;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 24977;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 24978;

    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 24979;

    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 24980;

    public static final int SmartRefreshLayout_srlEnableLoadMore = 24981;

    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 24982;

    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 24983;

    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 24984;

    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 24985;

    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 24986;

    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 24987;

    public static final int SmartRefreshLayout_srlEnableRefresh = 24988;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 24989;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 24990;

    public static final int SmartRefreshLayout_srlFixedFooterViewId = 24991;

    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 24992;

    public static final int SmartRefreshLayout_srlFooterHeight = 24993;

    public static final int SmartRefreshLayout_srlFooterInsetStart = 24994;

    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 24995;

    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 24996;

    public static final int SmartRefreshLayout_srlFooterTriggerRate = 24997;

    public static final int SmartRefreshLayout_srlHeaderHeight = 24998;

    public static final int SmartRefreshLayout_srlHeaderInsetStart = 24999;

    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 25000;

    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 25001;

    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 25002;

    public static final int SmartRefreshLayout_srlPrimaryColor = 25003;

    public static final int SmartRefreshLayout_srlReboundDuration = 25004;

    /**
     * The nested SmartRefreshLayout_Layout names continue straight on from the outer group's last
     * value, 25004, with 25005 and 25006. Snackbar then starts at 25007.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 25005;

    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 25006;

    public static final int Snackbar_snackbarButtonStyle = 25007;

    public static final int Snackbar_snackbarStyle = 25008;

    public static final int Snackbar_snackbarTextViewStyle = 25009;

    /**
     * SnackbarLayout starts with android_maxWidth at 25010, and its own names run 25011 to 25017.
     * Snackbar's three style entries, just above, are a separate group.
     */
    public static final int SnackbarLayout_android_maxWidth = 25010;

    public static final int SnackbarLayout_actionTextColorAlpha = 25011;

    public static final int SnackbarLayout_animationMode = 25012;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 25013;

    public static final int SnackbarLayout_backgroundTint = 25014;

    public static final int SnackbarLayout_backgroundTintMode = 25015;

    public static final int SnackbarLayout_elevation = 25016;

    public static final int SnackbarLayout_maxActionInlineWidth = 25017;

    public static final int SoundWaveView_wave_color = 25018;

    public static final int SoundWaveView_wave_height = 25019;

    public static final int SoundWaveView_wave_space = 25020;

    public static final int SoundWaveView_wave_width = 25021;

    /**
     * Spinner's android_ entries run 25022 to 25025, with dropDownWidth last even though it sorts
     * before entries. popupTheme follows at 25026.
     */
    public static final int Spinner_android_entries = 25022;

    public static final int Spinner_android_popupBackground = 25023;

    public static final int Spinner_android_prompt = 25024;

    public static final int Spinner_android_dropDownWidth = 25025;

    public static final int Spinner_popupTheme = 25026;

    /**
     * State_android_id is 25027 and Transition_android_id is 25248. Both have the same attribute
     * suffix but different numbers. Each belongs to its own group and cannot be used for the
     * other.
     */
    public static final int State_android_id = 25027;

    public static final int State_constraints = 25028;

    /**
     * StateListDrawable's six android_ entries run 25029 to 25034 in declaration order, not
     * alphabetical order. The single StateListDrawableItem entry follows at 25035.
     */
    public static final int StateListDrawable_android_dither = 25029;

    public static final int StateListDrawable_android_visible = 25030;

    public static final int StateListDrawable_android_variablePadding = 25031;

    public static final int StateListDrawable_android_constantSize = 25032;

    public static final int StateListDrawable_android_enterFadeDuration = 25033;

    public static final int StateListDrawable_android_exitFadeDuration = 25034;

    public static final int StateListDrawableItem_android_drawable = 25035;

    public static final int StateSet_defaultState = 25036;

    public static final int StatusView_sv_empty_view = 25037;

    public static final int StatusView_sv_error_view = 25038;

    public static final int StatusView_sv_loading_view = 25039;

    /**
     * SwitchCompat's android_ entries run textOn 25040, textOff 25041, thumb 25042, which is not
     * alphabetical. The group's own names start at 25043.
     */
    public static final int SwitchCompat_android_textOn = 25040;

    public static final int SwitchCompat_android_textOff = 25041;

    public static final int SwitchCompat_android_thumb = 25042;

    public static final int SwitchCompat_showText = 25043;

    public static final int SwitchCompat_splitTrack = 25044;

    public static final int SwitchCompat_switchMinWidth = 25045;

    public static final int SwitchCompat_switchPadding = 25046;

    public static final int SwitchCompat_switchTextAppearance = 25047;

    public static final int SwitchCompat_thumbTextPadding = 25048;

    public static final int SwitchCompat_thumbTint = 25049;

    public static final int SwitchCompat_thumbTintMode = 25050;

    public static final int SwitchCompat_track = 25051;

    public static final int SwitchCompat_trackTint = 25052;

    public static final int SwitchCompat_trackTintMode = 25053;

    public static final int SwitchMaterial_useMaterialThemeColors = 25054;

    public static final int TabItem_android_icon = 25055;

    public static final int TabItem_android_layout = 25056;

    public static final int TabItem_android_text = 25057;

    public static final int TabLayout_tabBackground = 25058;

    public static final int TabLayout_tabContentStart = 25059;

    public static final int TabLayout_tabGravity = 25060;

    public static final int TabLayout_tabIconTint = 25061;

    public static final int TabLayout_tabIconTintMode = 25062;

    public static final int TabLayout_tabIndicator = 25063;

    public static final int TabLayout_tabIndicatorAnimationDuration = 25064;

    public static final int TabLayout_tabIndicatorAnimationMode = 25065;

    public static final int TabLayout_tabIndicatorColor = 25066;

    public static final int TabLayout_tabIndicatorFullWidth = 25067;

    public static final int TabLayout_tabIndicatorGravity = 25068;

    public static final int TabLayout_tabIndicatorHeight = 25069;

    public static final int TabLayout_tabInlineLabel = 25070;

    public static final int TabLayout_tabMaxWidth = 25071;

    public static final int TabLayout_tabMinWidth = 25072;

    public static final int TabLayout_tabMode = 25073;

    public static final int TabLayout_tabPadding = 25074;

    public static final int TabLayout_tabPaddingBottom = 25075;

    public static final int TabLayout_tabPaddingEnd = 25076;

    public static final int TabLayout_tabPaddingStart = 25077;

    public static final int TabLayout_tabPaddingTop = 25078;

    public static final int TabLayout_tabRippleColor = 25079;

    public static final int TabLayout_tabSelectedTextColor = 25080;

    public static final int TabLayout_tabTextAppearance = 25081;

    public static final int TabLayout_tabTextColor = 25082;

    public static final int TabLayout_tabUnboundedRipple = 25083;

    public static final int TagFlowLayout_max_select = 25084;

    public static final int TagFlowLayout_tag_gravity = 25085;

    /**
     * TextAppearance and TextEffects both have android_textSize, android_typeface and related
     * names, at 25086 and 25102. The same attribute suffix maps to a different number in each
     * group.
     */
    public static final int TextAppearance_android_textSize = 25086;

    public static final int TextAppearance_android_typeface = 25087;

    public static final int TextAppearance_android_textStyle = 25088;

    public static final int TextAppearance_android_textColor = 25089;

    public static final int TextAppearance_android_textColorHint = 25090;

    public static final int TextAppearance_android_textColorLink = 25091;

    public static final int TextAppearance_android_shadowColor = 25092;

    public static final int TextAppearance_android_shadowDx = 25093;

    public static final int TextAppearance_android_shadowDy = 25094;

    public static final int TextAppearance_android_shadowRadius = 25095;

    public static final int TextAppearance_android_fontFamily = 25096;

    public static final int TextAppearance_android_textFontWeight = 25097;

    public static final int TextAppearance_fontFamily = 25098;

    public static final int TextAppearance_fontVariationSettings = 25099;

    public static final int TextAppearance_textAllCaps = 25100;

    public static final int TextAppearance_textLocale = 25101;

    public static final int TextEffects_android_textSize = 25102;

    public static final int TextEffects_android_typeface = 25103;

    public static final int TextEffects_android_textStyle = 25104;

    public static final int TextEffects_android_text = 25105;

    public static final int TextEffects_android_shadowColor = 25106;

    public static final int TextEffects_android_shadowDx = 25107;

    public static final int TextEffects_android_shadowDy = 25108;

    public static final int TextEffects_android_shadowRadius = 25109;

    public static final int TextEffects_android_fontFamily = 25110;

    public static final int TextEffects_borderRound = 25111;

    public static final int TextEffects_borderRoundPercent = 25112;

    public static final int TextEffects_textFillColor = 25113;

    public static final int TextEffects_textOutlineColor = 25114;

    public static final int TextEffects_textOutlineThickness = 25115;

    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 25116;

    /**
     * TextInputLayout_android_enabled is 25117 and Slider_android_enabled is 24932. Group prefixes
     * keep matching suffixes apart, so a constant only applies to the group named in front of it.
     */
    public static final int TextInputLayout_android_enabled = 25117;

    public static final int TextInputLayout_android_textColorHint = 25118;

    public static final int TextInputLayout_android_hint = 25119;

    public static final int TextInputLayout_boxBackgroundColor = 25120;

    public static final int TextInputLayout_boxBackgroundMode = 25121;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 25122;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 25123;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 25124;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 25125;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 25126;

    public static final int TextInputLayout_boxStrokeColor = 25127;

    public static final int TextInputLayout_boxStrokeErrorColor = 25128;

    public static final int TextInputLayout_boxStrokeWidth = 25129;

    public static final int TextInputLayout_boxStrokeWidthFocused = 25130;

    public static final int TextInputLayout_counterEnabled = 25131;

    public static final int TextInputLayout_counterMaxLength = 25132;

    public static final int TextInputLayout_counterOverflowTextAppearance = 25133;

    public static final int TextInputLayout_counterOverflowTextColor = 25134;

    public static final int TextInputLayout_counterTextAppearance = 25135;

    public static final int TextInputLayout_counterTextColor = 25136;

    public static final int TextInputLayout_endIconCheckable = 25137;

    public static final int TextInputLayout_endIconContentDescription = 25138;

    public static final int TextInputLayout_endIconDrawable = 25139;

    public static final int TextInputLayout_endIconMode = 25140;

    public static final int TextInputLayout_endIconTint = 25141;

    public static final int TextInputLayout_endIconTintMode = 25142;

    public static final int TextInputLayout_errorContentDescription = 25143;

    public static final int TextInputLayout_errorEnabled = 25144;

    public static final int TextInputLayout_errorIconDrawable = 25145;

    public static final int TextInputLayout_errorIconTint = 25146;

    public static final int TextInputLayout_errorIconTintMode = 25147;

    public static final int TextInputLayout_errorTextAppearance = 25148;

    public static final int TextInputLayout_errorTextColor = 25149;

    public static final int TextInputLayout_expandedHintEnabled = 25150;

    public static final int TextInputLayout_helperText = 25151;

    public static final int TextInputLayout_helperTextEnabled = 25152;

    public static final int TextInputLayout_helperTextTextAppearance = 25153;

    public static final int TextInputLayout_helperTextTextColor = 25154;

    public static final int TextInputLayout_hintAnimationEnabled = 25155;

    public static final int TextInputLayout_hintEnabled = 25156;

    public static final int TextInputLayout_hintTextAppearance = 25157;

    public static final int TextInputLayout_hintTextColor = 25158;

    public static final int TextInputLayout_passwordToggleContentDescription = 25159;

    public static final int TextInputLayout_passwordToggleDrawable = 25160;

    public static final int TextInputLayout_passwordToggleEnabled = 25161;

    public static final int TextInputLayout_passwordToggleTint = 25162;

    public static final int TextInputLayout_passwordToggleTintMode = 25163;

    public static final int TextInputLayout_placeholderText = 25164;

    public static final int TextInputLayout_placeholderTextAppearance = 25165;

    public static final int TextInputLayout_placeholderTextColor = 25166;

    public static final int TextInputLayout_prefixText = 25167;

    public static final int TextInputLayout_prefixTextAppearance = 25168;

    public static final int TextInputLayout_prefixTextColor = 25169;

    public static final int TextInputLayout_shapeAppearance = 25170;

    public static final int TextInputLayout_shapeAppearanceOverlay = 25171;

    public static final int TextInputLayout_startIconCheckable = 25172;

    public static final int TextInputLayout_startIconContentDescription = 25173;

    public static final int TextInputLayout_startIconDrawable = 25174;

    public static final int TextInputLayout_startIconTint = 25175;

    public static final int TextInputLayout_startIconTintMode = 25176;

    public static final int TextInputLayout_suffixText = 25177;

    public static final int TextInputLayout_suffixTextAppearance = 25178;

    public static final int TextInputLayout_suffixTextColor = 25179;

    public static final int ThemeEnforcement_android_textAppearance = 25180;

    public static final int ThemeEnforcement_enforceMaterialTheme = 25181;

    public static final int ThemeEnforcement_enforceTextAppearance = 25182;

    /**
     * TimeRuleView covers 25183 to 25198. The trv_ names take the first twelve numbers and the
     * zjun_ names the last four. This matches the alphabetical order of the full names.
     */
    public static final int TimeRuleView_trv_alarmColor = 25183;

    public static final int TimeRuleView_trv_currentTime = 25184;

    public static final int TimeRuleView_trv_gradationTextColor = 25185;

    public static final int TimeRuleView_trv_gradationTextGap = 25186;

    public static final int TimeRuleView_trv_gradationTextSize = 25187;

    public static final int TimeRuleView_trv_gradationWidth = 25188;

    public static final int TimeRuleView_trv_hourLen = 25189;

    public static final int TimeRuleView_trv_indicatorTriangleSideLen = 25190;

    public static final int TimeRuleView_trv_minuteLen = 25191;

    public static final int TimeRuleView_trv_partColor = 25192;

    public static final int TimeRuleView_trv_partHeight = 25193;

    public static final int TimeRuleView_trv_secondLen = 25194;

    public static final int TimeRuleView_zjun_bgColor = 25195;

    public static final int TimeRuleView_zjun_gradationColor = 25196;

    public static final int TimeRuleView_zjun_indicatorLineColor = 25197;

    public static final int TimeRuleView_zjun_indicatorLineWidth = 25198;

    /**
     * Toolbar takes 25199 to 25228. Its two android_ entries are first, then the remaining names
     * in alphabetical order. titleMargin 25221 and titleMargins 25226 are separate constants.
     */
    public static final int Toolbar_android_gravity = 25199;

    public static final int Toolbar_android_minHeight = 25200;

    public static final int Toolbar_buttonGravity = 25201;

    public static final int Toolbar_collapseContentDescription = 25202;

    public static final int Toolbar_collapseIcon = 25203;

    public static final int Toolbar_contentInsetEnd = 25204;

    public static final int Toolbar_contentInsetEndWithActions = 25205;

    public static final int Toolbar_contentInsetLeft = 25206;

    public static final int Toolbar_contentInsetRight = 25207;

    public static final int Toolbar_contentInsetStart = 25208;

    public static final int Toolbar_contentInsetStartWithNavigation = 25209;

    public static final int Toolbar_logo = 25210;

    public static final int Toolbar_logoDescription = 25211;

    public static final int Toolbar_maxButtonHeight = 25212;

    public static final int Toolbar_menu = 25213;

    public static final int Toolbar_navigationContentDescription = 25214;

    public static final int Toolbar_navigationIcon = 25215;

    public static final int Toolbar_popupTheme = 25216;

    public static final int Toolbar_subtitle = 25217;

    public static final int Toolbar_subtitleTextAppearance = 25218;

    public static final int Toolbar_subtitleTextColor = 25219;

    public static final int Toolbar_title = 25220;

    public static final int Toolbar_titleMargin = 25221;

    public static final int Toolbar_titleMarginBottom = 25222;

    public static final int Toolbar_titleMarginEnd = 25223;

    public static final int Toolbar_titleMarginStart = 25224;

    public static final int Toolbar_titleMarginTop = 25225;

    public static final int Toolbar_titleMargins = 25226;

    public static final int Toolbar_titleTextAppearance = 25227;

    public static final int Toolbar_titleTextColor = 25228;

    /**
     * Tooltip's six android_ entries run 25229 to 25234 in declaration order. backgroundTint
     * follows at 25235, so this group ends with its only non-android entry.
     */
    public static final int Tooltip_android_textAppearance = 25229;

    public static final int Tooltip_android_padding = 25230;

    public static final int Tooltip_android_layout_margin = 25231;

    public static final int Tooltip_android_minWidth = 25232;

    public static final int Tooltip_android_minHeight = 25233;

    public static final int Tooltip_android_text = 25234;

    public static final int Tooltip_backgroundTint = 25235;

    /**
     * Transform numbers its eleven android_ entries 25236 to 25246 in declaration order.
     * transformPivotTarget is last, at 25247, right before Transition begins.
     */
    public static final int Transform_android_transformPivotX = 25236;

    public static final int Transform_android_transformPivotY = 25237;

    public static final int Transform_android_translationX = 25238;

    public static final int Transform_android_translationY = 25239;

    public static final int Transform_android_scaleX = 25240;

    public static final int Transform_android_scaleY = 25241;

    public static final int Transform_android_rotation = 25242;

    public static final int Transform_android_rotationX = 25243;

    public static final int Transform_android_rotationY = 25244;

    public static final int Transform_android_translationZ = 25245;

    public static final int Transform_android_elevation = 25246;

    public static final int Transform_transformPivotTarget = 25247;

    /**
     * The Transition group runs 25248 to 25258 in alphabetical order of the names after
     * android_id: autoTransition 25249, constraintSetEnd 25250, constraintSetStart 25251, and so
     * on. The fields below are declared in a different order. Code that walks these fields by
     * declaration order will not see them in numeric order.
     */
    public static final int Transition_android_id = 25248;

    /**
     * Start is 25251 and End is 25250, one below it. Swapping these two numbers would quietly swap
     * which constraint set each name picks.
     */
    public static final int Transition_constraintSetStart = 25251;

    public static final int Transition_constraintSetEnd = 25250;

    public static final int Transition_motionInterpolator = 25254;

    public static final int Transition_duration = 25252;

    public static final int Transition_staggered = 25256;

    public static final int Transition_autoTransition = 25249;

    public static final int Transition_transitionDisable = 25257;

    public static final int Transition_pathMotionArc = 25255;

    public static final int Transition_layoutDuringTransition = 25253;

    /**
     * At 25258 this is the highest value in the block. A new entry placed after it would take
     * 25259 to keep the run contiguous.
     */
    public static final int Transition_transitionFlags = 25258;
  }
}
