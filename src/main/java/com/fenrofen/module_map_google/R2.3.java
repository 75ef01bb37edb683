package com.fenrofen.module_map_google;

/**
 * This class holds only int constants, grouped in the nested class below. Every field is public
 * static final with a literal initializer, so each is a compile-time constant. Java copies the
 * number into every class that reads it, and those classes keep the old number until they are
 * recompiled too. As constant expressions, these fields can also be used as switch case labels and
 * annotation arguments, which a non-final int field cannot.
 */
public final class R2 {

    /**
     * Every value shown here is distinct, and the values rise one step at a time in the same order
     * as the names, with one jump before ThemeEnforcement. A switch over these constants depends
     * on that distinctness, because two equal case labels would not compile. Give any added
     * constant a number no other field in this class uses.
     */
    public static final class styleable {

        /**
         * Two prefixes share the ShadowLayout group. The hl_ entries run from 22186 to 22194 and
         * the sl_ entries continue from 22195. ShadowLayout_hl_shadowColor (22192) and
         * ShadowLayout_sl_shadowColor (22198) are separate constants, so choosing one by its
         * trailing word alone gives the wrong number.
         */
        public static final int ShadowLayout_hl_isSym = 22186;

        public static final int ShadowLayout_hl_leftShow = 22187;

        public static final int ShadowLayout_hl_rightShow = 22188;

        public static final int ShadowLayout_hl_selectorMode = 22189;

        public static final int ShadowLayout_hl_shadowBackColor = 22190;

        public static final int ShadowLayout_hl_shadowBackColorClicked = 22191;

        public static final int ShadowLayout_hl_shadowColor = 22192;

        public static final int ShadowLayout_hl_shadowLimit = 22193;

        public static final int ShadowLayout_hl_topShow = 22194;

        public static final int ShadowLayout_sl_cornerRadius = 22195;

        public static final int ShadowLayout_sl_dx = 22196;

        public static final int ShadowLayout_sl_dy = 22197;

        public static final int ShadowLayout_sl_shadowColor = 22198;

        public static final int ShadowLayout_sl_shadowRadius = 22199;

        public static final int ShapeAppearance_cornerFamily = 22200;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 22201;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 22202;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 22203;

        public static final int ShapeAppearance_cornerFamilyTopRight = 22204;

        public static final int ShapeAppearance_cornerSize = 22205;

        public static final int ShapeAppearance_cornerSizeBottomLeft = 22206;

        public static final int ShapeAppearance_cornerSizeBottomRight = 22207;

        public static final int ShapeAppearance_cornerSizeTopLeft = 22208;

        public static final int ShapeAppearance_cornerSizeTopRight = 22209;

        public static final int ShapeableImageView_contentPadding = 22210;

        public static final int ShapeableImageView_contentPaddingBottom = 22211;

        public static final int ShapeableImageView_contentPaddingEnd = 22212;

        public static final int ShapeableImageView_contentPaddingLeft = 22213;

        public static final int ShapeableImageView_contentPaddingRight = 22214;

        public static final int ShapeableImageView_contentPaddingStart = 22215;

        public static final int ShapeableImageView_contentPaddingTop = 22216;

        /**
         * ShapeableImageView_shapeAppearance (22217) and TextInputLayout_shapeAppearance (22501)
         * share a suffix but are different constants. Neither is part of the ShapeAppearance_
         * group above, which runs from 22200 to 22209.
         */
        public static final int ShapeableImageView_shapeAppearance = 22217;

        public static final int ShapeableImageView_shapeAppearanceOverlay = 22218;

        public static final int ShapeableImageView_strokeColor = 22219;

        public static final int ShapeableImageView_strokeWidth = 22220;

        public static final int SignInButton_buttonSize = 22221;

        /**
         * Names sort by character code, not by word. button_style follows buttonSize because 'S'
         * (83) sorts before '_' (95), which gives 22221 and 22222 in that order.
         */
        public static final int SignInButton_button_style = 22222;

        public static final int SignInButton_colorScheme = 22223;

        public static final int SignInButton_scopeUris = 22224;

        public static final int SignInButton_text = 22225;

        public static final int SignInView_signInBackgroundColor = 22226;

        public static final int SignInView_signInImageResId = 22227;

        public static final int SignUpConfirmView_signUpConfirmViewBackgroundColor = 22228;

        public static final int SignUpView_signUpViewBackgroundColor = 22229;

        public static final int SimpleDraweeView_actualImageResource = 22230;

        public static final int SimpleDraweeView_actualImageUri = 22231;

        public static final int SimpleDraweeView_backgroundImage = 22232;

        public static final int SimpleDraweeView_fadeDuration = 22233;

        public static final int SimpleDraweeView_failureImage = 22234;

        public static final int SimpleDraweeView_failureImageScaleType = 22235;

        public static final int SimpleDraweeView_overlayImage = 22236;

        public static final int SimpleDraweeView_placeholderImage = 22237;

        public static final int SimpleDraweeView_placeholderImageScaleType = 22238;

        public static final int SimpleDraweeView_pressedStateOverlayImage = 22239;

        public static final int SimpleDraweeView_progressBarAutoRotateInterval = 22240;

        public static final int SimpleDraweeView_progressBarImage = 22241;

        public static final int SimpleDraweeView_progressBarImageScaleType = 22242;

        public static final int SimpleDraweeView_retryImage = 22243;

        public static final int SimpleDraweeView_retryImageScaleType = 22244;

        public static final int SimpleDraweeView_roundAsCircle = 22245;

        public static final int SimpleDraweeView_roundBottomEnd = 22246;

        public static final int SimpleDraweeView_roundBottomLeft = 22247;

        public static final int SimpleDraweeView_roundBottomRight = 22248;

        public static final int SimpleDraweeView_roundBottomStart = 22249;

        public static final int SimpleDraweeView_roundTopEnd = 22250;

        public static final int SimpleDraweeView_roundTopLeft = 22251;

        public static final int SimpleDraweeView_roundTopRight = 22252;

        public static final int SimpleDraweeView_roundTopStart = 22253;

        /**
         * roundWithOverlayColor (22254) comes before roundedCornerRadius (22255) because uppercase
         * 'W' sorts before lowercase 'e'. A name placed in case-insensitive order here would break
         * the rising sequence. The literals never renumber themselves, so a new entry needs its
         * number chosen by hand.
         */
        public static final int SimpleDraweeView_roundWithOverlayColor = 22254;

        public static final int SimpleDraweeView_roundedCornerRadius = 22255;

        public static final int SimpleDraweeView_roundingBorderColor = 22256;

        public static final int SimpleDraweeView_roundingBorderPadding = 22257;

        public static final int SimpleDraweeView_roundingBorderWidth = 22258;

        public static final int SimpleDraweeView_viewAspectRatio = 22259;

        /**
         * A group's android_ entries sort ahead of its other entries, because 'a' comes before the
         * lowercase initials that follow it here. Slider_android_enabled (22260) and
         * TextInputLayout_android_enabled (22446) share a suffix but are different values. The
         * same holds for SnackbarLayout_android_maxWidth (22339) and
         * TextInputLayout_android_maxWidth (22448).
         */
        public static final int Slider_android_enabled = 22260;

        public static final int Slider_android_stepSize = 22261;

        public static final int Slider_android_value = 22262;

        public static final int Slider_android_valueFrom = 22263;

        public static final int Slider_android_valueTo = 22264;

        public static final int Slider_haloColor = 22265;

        public static final int Slider_haloRadius = 22266;

        public static final int Slider_labelBehavior = 22267;

        public static final int Slider_labelStyle = 22268;

        public static final int Slider_thumbColor = 22269;

        public static final int Slider_thumbElevation = 22270;

        public static final int Slider_thumbRadius = 22271;

        public static final int Slider_thumbStrokeColor = 22272;

        public static final int Slider_thumbStrokeWidth = 22273;

        public static final int Slider_tickColor = 22274;

        public static final int Slider_tickColorActive = 22275;

        public static final int Slider_tickColorInactive = 22276;

        public static final int Slider_tickVisible = 22277;

        public static final int Slider_trackColor = 22278;

        public static final int Slider_trackColorActive = 22279;

        public static final int Slider_trackColorInactive = 22280;

        public static final int Slider_trackHeight = 22281;

        public static final int SlidingMenu_behindOffset = 22282;

        public static final int SlidingMenu_behindScrollScale = 22283;

        public static final int SlidingMenu_behindWidth = 22284;

        public static final int SlidingMenu_fadeDegree = 22285;

        public static final int SlidingMenu_fadeEnabled = 22286;

        public static final int SlidingMenu_mode = 22287;

        public static final int SlidingMenu_selectorDrawable = 22288;

        public static final int SlidingMenu_selectorEnabled = 22289;

        public static final int SlidingMenu_shadowDrawable = 22290;

        public static final int SlidingMenu_shadowWidth = 22291;

        public static final int SlidingMenu_touchModeAbove = 22292;

        public static final int SlidingMenu_touchModeBehind = 22293;

        public static final int SlidingMenu_viewAbove = 22294;

        public static final int SlidingMenu_viewBehind = 22295;

        public static final int SmartRefreshLayout_android_clipChildren = 22296;

        public static final int SmartRefreshLayout_android_clipToPadding = 22297;

        public static final int SmartRefreshLayout_srlAccentColor = 22298;

        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 22299;

        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 22300;

        public static final int SmartRefreshLayout_srlDragRate = 22301;

        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 22302;

        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 22303;

        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 22304;

        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 22305;

        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 22306;

        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 22307;

        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 22308;

        public static final int SmartRefreshLayout_srlEnableLoadMore = 22309;

        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 22310;

        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 22311;

        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 22312;

        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 22313;

        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 22314;

        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 22315;

        public static final int SmartRefreshLayout_srlEnableRefresh = 22316;

        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 22317;

        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 22318;

        public static final int SmartRefreshLayout_srlFixedFooterViewId = 22319;

        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 22320;

        public static final int SmartRefreshLayout_srlFooterHeight = 22321;

        public static final int SmartRefreshLayout_srlFooterInsetStart = 22322;

        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 22323;

        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 22324;

        public static final int SmartRefreshLayout_srlFooterTriggerRate = 22325;

        public static final int SmartRefreshLayout_srlHeaderHeight = 22326;

        public static final int SmartRefreshLayout_srlHeaderInsetStart = 22327;

        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 22328;

        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 22329;

        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 22330;

        public static final int SmartRefreshLayout_srlPrimaryColor = 22331;

        public static final int SmartRefreshLayout_srlReboundDuration = 22332;

        /**
         * Sorting goes by group name first and attribute name second. So
         * SmartRefreshLayout_Layout_ forms its own group after the whole SmartRefreshLayout group,
         * even though 'L' sorts before 's' character by character. State, StateListDrawable and
         * StateListDrawableItem follow the same rule, and so do Snackbar and SnackbarLayout.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 22333;

        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 22334;

        public static final int Snackbar_snackbarButtonStyle = 22335;

        public static final int Snackbar_snackbarStyle = 22336;

        public static final int Snackbar_snackbarTextViewStyle = 22337;

        public static final int SnackbarLayout_actionTextColorAlpha = 22338;

        public static final int SnackbarLayout_android_maxWidth = 22339;

        public static final int SnackbarLayout_animationMode = 22340;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 22341;

        public static final int SnackbarLayout_backgroundTint = 22342;

        public static final int SnackbarLayout_backgroundTintMode = 22343;

        public static final int SnackbarLayout_elevation = 22344;

        public static final int SnackbarLayout_maxActionInlineWidth = 22345;

        public static final int SoundWaveView_wave_color = 22346;

        public static final int SoundWaveView_wave_height = 22347;

        public static final int SoundWaveView_wave_space = 22348;

        public static final int SoundWaveView_wave_width = 22349;

        public static final int Spinner_android_dropDownWidth = 22350;

        public static final int Spinner_android_entries = 22351;

        public static final int Spinner_android_popupBackground = 22352;

        public static final int Spinner_android_prompt = 22353;

        public static final int Spinner_popupTheme = 22354;

        public static final int State_android_id = 22355;

        public static final int State_constraints = 22356;

        public static final int StateListDrawable_android_constantSize = 22357;

        public static final int StateListDrawable_android_dither = 22358;

        public static final int StateListDrawable_android_enterFadeDuration = 22359;

        public static final int StateListDrawable_android_exitFadeDuration = 22360;

        public static final int StateListDrawable_android_variablePadding = 22361;

        public static final int StateListDrawable_android_visible = 22362;

        public static final int StateListDrawableItem_android_drawable = 22363;

        public static final int StateSet_defaultState = 22364;

        public static final int StatusView_sv_empty_view = 22365;

        public static final int StatusView_sv_error_view = 22366;

        public static final int StatusView_sv_loading_view = 22367;

        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 22368;

        public static final int SwitchCompat_android_textOff = 22369;

        public static final int SwitchCompat_android_textOn = 22370;

        public static final int SwitchCompat_android_thumb = 22371;

        public static final int SwitchCompat_showText = 22372;

        public static final int SwitchCompat_splitTrack = 22373;

        public static final int SwitchCompat_switchMinWidth = 22374;

        public static final int SwitchCompat_switchPadding = 22375;

        public static final int SwitchCompat_switchTextAppearance = 22376;

        public static final int SwitchCompat_thumbTextPadding = 22377;

        public static final int SwitchCompat_thumbTint = 22378;

        public static final int SwitchCompat_thumbTintMode = 22379;

        public static final int SwitchCompat_track = 22380;

        public static final int SwitchCompat_trackTint = 22381;

        public static final int SwitchCompat_trackTintMode = 22382;

        public static final int SwitchMaterial_useMaterialThemeColors = 22383;

        public static final int TabItem_android_icon = 22384;

        public static final int TabItem_android_layout = 22385;

        public static final int TabItem_android_text = 22386;

        public static final int TabLayout_tabBackground = 22387;

        public static final int TabLayout_tabContentStart = 22388;

        public static final int TabLayout_tabGravity = 22389;

        public static final int TabLayout_tabIconTint = 22390;

        public static final int TabLayout_tabIconTintMode = 22391;

        public static final int TabLayout_tabIndicator = 22392;

        public static final int TabLayout_tabIndicatorAnimationDuration = 22393;

        public static final int TabLayout_tabIndicatorAnimationMode = 22394;

        public static final int TabLayout_tabIndicatorColor = 22395;

        public static final int TabLayout_tabIndicatorFullWidth = 22396;

        public static final int TabLayout_tabIndicatorGravity = 22397;

        public static final int TabLayout_tabIndicatorHeight = 22398;

        public static final int TabLayout_tabInlineLabel = 22399;

        public static final int TabLayout_tabMaxWidth = 22400;

        public static final int TabLayout_tabMinWidth = 22401;

        public static final int TabLayout_tabMode = 22402;

        public static final int TabLayout_tabPadding = 22403;

        public static final int TabLayout_tabPaddingBottom = 22404;

        public static final int TabLayout_tabPaddingEnd = 22405;

        public static final int TabLayout_tabPaddingStart = 22406;

        public static final int TabLayout_tabPaddingTop = 22407;

        public static final int TabLayout_tabRippleColor = 22408;

        public static final int TabLayout_tabSelectedTextColor = 22409;

        public static final int TabLayout_tabTextAppearance = 22410;

        public static final int TabLayout_tabTextColor = 22411;

        public static final int TabLayout_tabUnboundedRipple = 22412;

        public static final int TagFlowLayout_max_select = 22413;

        public static final int TagFlowLayout_tag_gravity = 22414;

        /**
         * TextAppearance and TextEffects repeat several attribute names, such as
         * android_fontFamily at 22415 and 22431. Code that reads one group must use that group's
         * own constants.
         */
        public static final int TextAppearance_android_fontFamily = 22415;

        public static final int TextAppearance_android_shadowColor = 22416;

        public static final int TextAppearance_android_shadowDx = 22417;

        public static final int TextAppearance_android_shadowDy = 22418;

        public static final int TextAppearance_android_shadowRadius = 22419;

        public static final int TextAppearance_android_textColor = 22420;

        public static final int TextAppearance_android_textColorHint = 22421;

        public static final int TextAppearance_android_textColorLink = 22422;

        public static final int TextAppearance_android_textFontWeight = 22423;

        public static final int TextAppearance_android_textSize = 22424;

        public static final int TextAppearance_android_textStyle = 22425;

        public static final int TextAppearance_android_typeface = 22426;

        public static final int TextAppearance_fontFamily = 22427;

        public static final int TextAppearance_fontVariationSettings = 22428;

        public static final int TextAppearance_textAllCaps = 22429;

        public static final int TextAppearance_textLocale = 22430;

        public static final int TextEffects_android_fontFamily = 22431;

        public static final int TextEffects_android_shadowColor = 22432;

        public static final int TextEffects_android_shadowDx = 22433;

        public static final int TextEffects_android_shadowDy = 22434;

        public static final int TextEffects_android_shadowRadius = 22435;

        public static final int TextEffects_android_text = 22436;

        public static final int TextEffects_android_textSize = 22437;

        public static final int TextEffects_android_textStyle = 22438;

        public static final int TextEffects_android_typeface = 22439;

        public static final int TextEffects_borderRound = 22440;

        public static final int TextEffects_borderRoundPercent = 22441;

        public static final int TextEffects_textFillColor = 22442;

        public static final int TextEffects_textOutlineColor = 22443;

        public static final int TextEffects_textOutlineThickness = 22444;

        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 22445;

        public static final int TextInputLayout_android_enabled = 22446;

        public static final int TextInputLayout_android_hint = 22447;

        public static final int TextInputLayout_android_maxWidth = 22448;

        public static final int TextInputLayout_android_minWidth = 22449;

        public static final int TextInputLayout_android_textColorHint = 22450;

        public static final int TextInputLayout_boxBackgroundColor = 22451;

        public static final int TextInputLayout_boxBackgroundMode = 22452;

        public static final int TextInputLayout_boxCollapsedPaddingTop = 22453;

        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 22454;

        public static final int TextInputLayout_boxCornerRadiusBottomStart = 22455;

        public static final int TextInputLayout_boxCornerRadiusTopEnd = 22456;

        public static final int TextInputLayout_boxCornerRadiusTopStart = 22457;

        public static final int TextInputLayout_boxStrokeColor = 22458;

        public static final int TextInputLayout_boxStrokeErrorColor = 22459;

        public static final int TextInputLayout_boxStrokeWidth = 22460;

        public static final int TextInputLayout_boxStrokeWidthFocused = 22461;

        public static final int TextInputLayout_counterEnabled = 22462;

        public static final int TextInputLayout_counterMaxLength = 22463;

        public static final int TextInputLayout_counterOverflowTextAppearance = 22464;

        public static final int TextInputLayout_counterOverflowTextColor = 22465;

        public static final int TextInputLayout_counterTextAppearance = 22466;

        public static final int TextInputLayout_counterTextColor = 22467;

        public static final int TextInputLayout_endIconCheckable = 22468;

        public static final int TextInputLayout_endIconContentDescription = 22469;

        public static final int TextInputLayout_endIconDrawable = 22470;

        public static final int TextInputLayout_endIconMode = 22471;

        public static final int TextInputLayout_endIconTint = 22472;

        public static final int TextInputLayout_endIconTintMode = 22473;

        public static final int TextInputLayout_errorContentDescription = 22474;

        public static final int TextInputLayout_errorEnabled = 22475;

        public static final int TextInputLayout_errorIconDrawable = 22476;

        public static final int TextInputLayout_errorIconTint = 22477;

        public static final int TextInputLayout_errorIconTintMode = 22478;

        public static final int TextInputLayout_errorTextAppearance = 22479;

        public static final int TextInputLayout_errorTextColor = 22480;

        public static final int TextInputLayout_expandedHintEnabled = 22481;

        public static final int TextInputLayout_helperText = 22482;

        public static final int TextInputLayout_helperTextEnabled = 22483;

        public static final int TextInputLayout_helperTextTextAppearance = 22484;

        public static final int TextInputLayout_helperTextTextColor = 22485;

        public static final int TextInputLayout_hintAnimationEnabled = 22486;

        public static final int TextInputLayout_hintEnabled = 22487;

        public static final int TextInputLayout_hintTextAppearance = 22488;

        public static final int TextInputLayout_hintTextColor = 22489;

        public static final int TextInputLayout_passwordToggleContentDescription = 22490;

        public static final int TextInputLayout_passwordToggleDrawable = 22491;

        public static final int TextInputLayout_passwordToggleEnabled = 22492;

        public static final int TextInputLayout_passwordToggleTint = 22493;

        public static final int TextInputLayout_passwordToggleTintMode = 22494;

        public static final int TextInputLayout_placeholderText = 22495;

        public static final int TextInputLayout_placeholderTextAppearance = 22496;

        public static final int TextInputLayout_placeholderTextColor = 22497;

        public static final int TextInputLayout_prefixText = 22498;

        public static final int TextInputLayout_prefixTextAppearance = 22499;

        public static final int TextInputLayout_prefixTextColor = 22500;

        public static final int TextInputLayout_shapeAppearance = 22501;

        public static final int TextInputLayout_shapeAppearanceOverlay = 22502;

        public static final int TextInputLayout_startIconCheckable = 22503;

        public static final int TextInputLayout_startIconContentDescription = 22504;

        public static final int TextInputLayout_startIconDrawable = 22505;

        public static final int TextInputLayout_startIconTint = 22506;

        public static final int TextInputLayout_startIconTintMode = 22507;

        public static final int TextInputLayout_suffixText = 22508;

        public static final int TextInputLayout_suffixTextAppearance = 22509;

        public static final int TextInputLayout_suffixTextColor = 22510;

        public static final int Theme_actionBarDivider = 22511;

        public static final int Theme_actionBarItemBackground = 22512;

        public static final int Theme_actionBarPopupTheme = 22513;

        public static final int Theme_actionBarSize = 22514;

        public static final int Theme_actionBarSplitStyle = 22515;

        public static final int Theme_actionBarStyle = 22516;

        public static final int Theme_actionBarTabBarStyle = 22517;

        public static final int Theme_actionBarTabStyle = 22518;

        public static final int Theme_actionBarTabTextStyle = 22519;

        public static final int Theme_actionBarTheme = 22520;

        public static final int Theme_actionBarWidgetTheme = 22521;

        public static final int Theme_actionButtonStyle = 22522;

        public static final int Theme_actionDropDownStyle = 22523;

        public static final int Theme_actionMenuTextAppearance = 22524;

        public static final int Theme_actionMenuTextColor = 22525;

        public static final int Theme_actionModeBackground = 22526;

        public static final int Theme_actionModeCloseButtonStyle = 22527;

        public static final int Theme_actionModeCloseDrawable = 22528;

        public static final int Theme_actionModeCopyDrawable = 22529;

        public static final int Theme_actionModeCutDrawable = 22530;

        public static final int Theme_actionModeFindDrawable = 22531;

        /**
         * The value jumps from 22531 on the line above to 22619 here, so the numbers are not one
         * contiguous run. Never derive one constant by adding an offset to another, and never
         * assume a range between two constants covers only the names listed between them.
         */
        public static final int ThemeEnforcement_android_textAppearance = 22619;

        public static final int ThemeEnforcement_enforceMaterialTheme = 22620;

        public static final int ThemeEnforcement_enforceTextAppearance = 22621;

    }

}
