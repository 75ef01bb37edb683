package com.fenrofen.base;

/**
 * Every field in this class is a static final int with a literal initializer, so each is a
 * compile-time constant. The compiler copies the number into any class that uses it, so changing a
 * value here has no effect on those classes until they are recompiled too.
 */
public final class R2 {
    /**
     * Holds one int per attribute name, written as Owner_attribute, for example
     * Slider_thumbRadius. Because the values are constants, they can be used where Java requires a
     * constant, such as switch case labels and annotation arguments.
     */
    public static final class styleable {
        /**
         * Values rise strictly in declaration order, and declaration order follows the field names
         * alphabetically. No two fields in this class share a value, so any set of them can serve
         * as distinct case labels in one switch.
         */
        public static final int ShapeAppearance_cornerSizeBottomRight = 21704;
        public static final int ShapeAppearance_cornerSizeTopLeft = 21705;
        public static final int ShapeAppearance_cornerSizeTopRight = 21706;
        public static final int ShapeableImageView_contentPadding = 21707;
        public static final int ShapeableImageView_contentPaddingBottom = 21708;
        public static final int ShapeableImageView_contentPaddingEnd = 21709;
        public static final int ShapeableImageView_contentPaddingLeft = 21710;
        public static final int ShapeableImageView_contentPaddingRight = 21711;
        public static final int ShapeableImageView_contentPaddingStart = 21712;
        public static final int ShapeableImageView_contentPaddingTop = 21713;
        /**
         * The same attribute under a different owner has its own value:
         * ShapeableImageView_shapeAppearance is 21714, while TextInputLayout_shapeAppearance is
         * 21998. Use the field whose owner prefix matches the view being handled.
         */
        public static final int ShapeableImageView_shapeAppearance = 21714;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 21715;
        public static final int ShapeableImageView_strokeColor = 21716;
        public static final int ShapeableImageView_strokeWidth = 21717;
        public static final int SignInButton_buttonSize = 21718;
        public static final int SignInButton_button_style = 21719;
        public static final int SignInButton_colorScheme = 21720;
        public static final int SignInButton_scopeUris = 21721;
        public static final int SignInButton_text = 21722;
        public static final int SignInView_signInBackgroundColor = 21723;
        public static final int SignInView_signInImageResId = 21724;
        public static final int SignUpConfirmView_signUpConfirmViewBackgroundColor = 21725;
        public static final int SignUpView_signUpViewBackgroundColor = 21726;
        public static final int SimpleDraweeView_actualImageResource = 21727;
        public static final int SimpleDraweeView_actualImageUri = 21728;
        public static final int SimpleDraweeView_backgroundImage = 21729;
        public static final int SimpleDraweeView_fadeDuration = 21730;
        public static final int SimpleDraweeView_failureImage = 21731;
        public static final int SimpleDraweeView_failureImageScaleType = 21732;
        public static final int SimpleDraweeView_overlayImage = 21733;
        public static final int SimpleDraweeView_placeholderImage = 21734;
        public static final int SimpleDraweeView_placeholderImageScaleType = 21735;
        public static final int SimpleDraweeView_pressedStateOverlayImage = 21736;
        public static final int SimpleDraweeView_progressBarAutoRotateInterval = 21737;
        public static final int SimpleDraweeView_progressBarImage = 21738;
        public static final int SimpleDraweeView_progressBarImageScaleType = 21739;
        public static final int SimpleDraweeView_retryImage = 21740;
        public static final int SimpleDraweeView_retryImageScaleType = 21741;
        public static final int SimpleDraweeView_roundAsCircle = 21742;
        public static final int SimpleDraweeView_roundBottomEnd = 21743;
        public static final int SimpleDraweeView_roundBottomLeft = 21744;
        public static final int SimpleDraweeView_roundBottomRight = 21745;
        public static final int SimpleDraweeView_roundBottomStart = 21746;
        public static final int SimpleDraweeView_roundTopEnd = 21747;
        public static final int SimpleDraweeView_roundTopLeft = 21748;
        public static final int SimpleDraweeView_roundTopRight = 21749;
        public static final int SimpleDraweeView_roundTopStart = 21750;
        public static final int SimpleDraweeView_roundWithOverlayColor = 21751;
        public static final int SimpleDraweeView_roundedCornerRadius = 21752;
        public static final int SimpleDraweeView_roundingBorderColor = 21753;
        public static final int SimpleDraweeView_roundingBorderPadding = 21754;
        public static final int SimpleDraweeView_roundingBorderWidth = 21755;
        public static final int SimpleDraweeView_viewAspectRatio = 21756;
        /**
         * The android_ part of a name is kept as written. Slider_android_enabled (21757) and
         * TextInputLayout_android_enabled (21943) are different numbers even though the attribute
         * name after the owner is the same.
         */
        public static final int Slider_android_enabled = 21757;
        public static final int Slider_android_stepSize = 21758;
        public static final int Slider_android_value = 21759;
        public static final int Slider_android_valueFrom = 21760;
        public static final int Slider_android_valueTo = 21761;
        public static final int Slider_haloColor = 21762;
        public static final int Slider_haloRadius = 21763;
        public static final int Slider_labelBehavior = 21764;
        public static final int Slider_labelStyle = 21765;
        public static final int Slider_thumbColor = 21766;
        public static final int Slider_thumbElevation = 21767;
        public static final int Slider_thumbRadius = 21768;
        public static final int Slider_thumbStrokeColor = 21769;
        public static final int Slider_thumbStrokeWidth = 21770;
        public static final int Slider_tickColor = 21771;
        public static final int Slider_tickColorActive = 21772;
        public static final int Slider_tickColorInactive = 21773;
        public static final int Slider_tickVisible = 21774;
        public static final int Slider_trackColor = 21775;
        public static final int Slider_trackColorActive = 21776;
        public static final int Slider_trackColorInactive = 21777;
        public static final int Slider_trackHeight = 21778;
        public static final int SlidingMenu_behindOffset = 21779;
        public static final int SlidingMenu_behindScrollScale = 21780;
        public static final int SlidingMenu_behindWidth = 21781;
        public static final int SlidingMenu_fadeDegree = 21782;
        public static final int SlidingMenu_fadeEnabled = 21783;
        public static final int SlidingMenu_mode = 21784;
        public static final int SlidingMenu_selectorDrawable = 21785;
        public static final int SlidingMenu_selectorEnabled = 21786;
        public static final int SlidingMenu_shadowDrawable = 21787;
        public static final int SlidingMenu_shadowWidth = 21788;
        public static final int SlidingMenu_touchModeAbove = 21789;
        public static final int SlidingMenu_touchModeBehind = 21790;
        public static final int SlidingMenu_viewAbove = 21791;
        public static final int SlidingMenu_viewBehind = 21792;
        /**
         * Within one owner prefix the values are consecutive. The SmartRefreshLayout_ run goes
         * from 21793 to 21829, which is 37 fields.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 21793;
        public static final int SmartRefreshLayout_android_clipToPadding = 21794;
        public static final int SmartRefreshLayout_srlAccentColor = 21795;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 21796;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 21797;
        public static final int SmartRefreshLayout_srlDragRate = 21798;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 21799;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 21800;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 21801;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 21802;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 21803;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 21804;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 21805;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 21806;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 21807;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 21808;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 21809;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 21810;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 21811;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 21812;
        public static final int SmartRefreshLayout_srlEnableRefresh = 21813;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 21814;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 21815;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 21816;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 21817;
        public static final int SmartRefreshLayout_srlFooterHeight = 21818;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 21819;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 21820;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 21821;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 21822;
        public static final int SmartRefreshLayout_srlHeaderHeight = 21823;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 21824;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 21825;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 21826;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 21827;
        public static final int SmartRefreshLayout_srlPrimaryColor = 21828;
        public static final int SmartRefreshLayout_srlReboundDuration = 21829;
        /**
         * SmartRefreshLayout_Layout_ is a separate owner name from SmartRefreshLayout_. It sorts
         * after the whole SmartRefreshLayout_ run and starts at 21830.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 21830;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 21831;
        public static final int Snackbar_snackbarButtonStyle = 21832;
        public static final int Snackbar_snackbarStyle = 21833;
        public static final int Snackbar_snackbarTextViewStyle = 21834;
        /**
         * Snackbar_ and SnackbarLayout_ are separate owners. Their values do not overlap: 21832 to
         * 21834 for Snackbar_, and 21835 to 21842 for SnackbarLayout_.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 21835;
        public static final int SnackbarLayout_android_maxWidth = 21836;
        public static final int SnackbarLayout_animationMode = 21837;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 21838;
        public static final int SnackbarLayout_backgroundTint = 21839;
        public static final int SnackbarLayout_backgroundTintMode = 21840;
        public static final int SnackbarLayout_elevation = 21841;
        public static final int SnackbarLayout_maxActionInlineWidth = 21842;
        public static final int SoundWaveView_wave_color = 21843;
        public static final int SoundWaveView_wave_height = 21844;
        public static final int SoundWaveView_wave_space = 21845;
        public static final int SoundWaveView_wave_width = 21846;
        public static final int Spinner_android_dropDownWidth = 21847;
        public static final int Spinner_android_entries = 21848;
        public static final int Spinner_android_popupBackground = 21849;
        public static final int Spinner_android_prompt = 21850;
        public static final int Spinner_popupTheme = 21851;
        public static final int State_android_id = 21852;
        public static final int State_constraints = 21853;
        public static final int StateListDrawable_android_constantSize = 21854;
        public static final int StateListDrawable_android_dither = 21855;
        public static final int StateListDrawable_android_enterFadeDuration = 21856;
        public static final int StateListDrawable_android_exitFadeDuration = 21857;
        public static final int StateListDrawable_android_variablePadding = 21858;
        public static final int StateListDrawable_android_visible = 21859;
        public static final int StateListDrawableItem_android_drawable = 21860;
        public static final int StateSet_defaultState = 21861;
        public static final int StatusView_sv_empty_view = 21862;
        public static final int StatusView_sv_error_view = 21863;
        public static final int StatusView_sv_loading_view = 21864;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 21865;
        public static final int SwitchCompat_android_textOff = 21866;
        public static final int SwitchCompat_android_textOn = 21867;
        public static final int SwitchCompat_android_thumb = 21868;
        public static final int SwitchCompat_showText = 21869;
        public static final int SwitchCompat_splitTrack = 21870;
        public static final int SwitchCompat_switchMinWidth = 21871;
        public static final int SwitchCompat_switchPadding = 21872;
        public static final int SwitchCompat_switchTextAppearance = 21873;
        public static final int SwitchCompat_thumbTextPadding = 21874;
        public static final int SwitchCompat_thumbTint = 21875;
        public static final int SwitchCompat_thumbTintMode = 21876;
        public static final int SwitchCompat_track = 21877;
        public static final int SwitchCompat_trackTint = 21878;
        public static final int SwitchCompat_trackTintMode = 21879;
        public static final int SwitchMaterial_useMaterialThemeColors = 21880;
        public static final int TabItem_android_icon = 21881;
        public static final int TabItem_android_layout = 21882;
        public static final int TabItem_android_text = 21883;
        public static final int TabLayout_tabBackground = 21884;
        public static final int TabLayout_tabContentStart = 21885;
        public static final int TabLayout_tabGravity = 21886;
        public static final int TabLayout_tabIconTint = 21887;
        public static final int TabLayout_tabIconTintMode = 21888;
        public static final int TabLayout_tabIndicator = 21889;
        public static final int TabLayout_tabIndicatorAnimationDuration = 21890;
        public static final int TabLayout_tabIndicatorAnimationMode = 21891;
        public static final int TabLayout_tabIndicatorColor = 21892;
        public static final int TabLayout_tabIndicatorFullWidth = 21893;
        public static final int TabLayout_tabIndicatorGravity = 21894;
        public static final int TabLayout_tabIndicatorHeight = 21895;
        public static final int TabLayout_tabInlineLabel = 21896;
        public static final int TabLayout_tabMaxWidth = 21897;
        public static final int TabLayout_tabMinWidth = 21898;
        public static final int TabLayout_tabMode = 21899;
        public static final int TabLayout_tabPadding = 21900;
        public static final int TabLayout_tabPaddingBottom = 21901;
        public static final int TabLayout_tabPaddingEnd = 21902;
        public static final int TabLayout_tabPaddingStart = 21903;
        public static final int TabLayout_tabPaddingTop = 21904;
        public static final int TabLayout_tabRippleColor = 21905;
        public static final int TabLayout_tabSelectedTextColor = 21906;
        public static final int TabLayout_tabTextAppearance = 21907;
        public static final int TabLayout_tabTextColor = 21908;
        public static final int TabLayout_tabUnboundedRipple = 21909;
        public static final int TagFlowLayout_max_select = 21910;
        public static final int TagFlowLayout_tag_gravity = 21911;
        /**
         * TextAppearance_android_fontFamily (21912) and TextAppearance_fontFamily (21924) are
         * distinct fields with distinct values. They differ only by the android_ part of the name.
         */
        public static final int TextAppearance_android_fontFamily = 21912;
        public static final int TextAppearance_android_shadowColor = 21913;
        public static final int TextAppearance_android_shadowDx = 21914;
        public static final int TextAppearance_android_shadowDy = 21915;
        public static final int TextAppearance_android_shadowRadius = 21916;
        public static final int TextAppearance_android_textColor = 21917;
        public static final int TextAppearance_android_textColorHint = 21918;
        public static final int TextAppearance_android_textColorLink = 21919;
        public static final int TextAppearance_android_textFontWeight = 21920;
        public static final int TextAppearance_android_textSize = 21921;
        public static final int TextAppearance_android_textStyle = 21922;
        public static final int TextAppearance_android_typeface = 21923;
        public static final int TextAppearance_fontFamily = 21924;
        public static final int TextAppearance_fontVariationSettings = 21925;
        public static final int TextAppearance_textAllCaps = 21926;
        public static final int TextAppearance_textLocale = 21927;
        /**
         * Several TextEffects_ names repeat TextAppearance_ attribute names, such as fontFamily,
         * shadowColor and textSize. Each has its own value here: TextAppearance_android_fontFamily
         * is 21912, and TextEffects_android_fontFamily is 21928.
         */
        public static final int TextEffects_android_fontFamily = 21928;
        public static final int TextEffects_android_shadowColor = 21929;
        public static final int TextEffects_android_shadowDx = 21930;
        public static final int TextEffects_android_shadowDy = 21931;
        public static final int TextEffects_android_shadowRadius = 21932;
        public static final int TextEffects_android_text = 21933;
        public static final int TextEffects_android_textSize = 21934;
        public static final int TextEffects_android_textStyle = 21935;
        public static final int TextEffects_android_typeface = 21936;
        public static final int TextEffects_borderRound = 21937;
        public static final int TextEffects_borderRoundPercent = 21938;
        public static final int TextEffects_textFillColor = 21939;
        public static final int TextEffects_textOutlineColor = 21940;
        public static final int TextEffects_textOutlineThickness = 21941;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 21942;
        public static final int TextInputLayout_android_enabled = 21943;
        public static final int TextInputLayout_android_hint = 21944;
        public static final int TextInputLayout_android_maxWidth = 21945;
        public static final int TextInputLayout_android_minWidth = 21946;
        public static final int TextInputLayout_android_textColorHint = 21947;
        public static final int TextInputLayout_boxBackgroundColor = 21948;
        public static final int TextInputLayout_boxBackgroundMode = 21949;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 21950;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 21951;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 21952;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 21953;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 21954;
        public static final int TextInputLayout_boxStrokeColor = 21955;
        public static final int TextInputLayout_boxStrokeErrorColor = 21956;
        public static final int TextInputLayout_boxStrokeWidth = 21957;
        public static final int TextInputLayout_boxStrokeWidthFocused = 21958;
        public static final int TextInputLayout_counterEnabled = 21959;
        public static final int TextInputLayout_counterMaxLength = 21960;
        public static final int TextInputLayout_counterOverflowTextAppearance = 21961;
        public static final int TextInputLayout_counterOverflowTextColor = 21962;
        public static final int TextInputLayout_counterTextAppearance = 21963;
        public static final int TextInputLayout_counterTextColor = 21964;
        public static final int TextInputLayout_endIconCheckable = 21965;
        public static final int TextInputLayout_endIconContentDescription = 21966;
        public static final int TextInputLayout_endIconDrawable = 21967;
        public static final int TextInputLayout_endIconMode = 21968;
        public static final int TextInputLayout_endIconTint = 21969;
        public static final int TextInputLayout_endIconTintMode = 21970;
        public static final int TextInputLayout_errorContentDescription = 21971;
        public static final int TextInputLayout_errorEnabled = 21972;
        public static final int TextInputLayout_errorIconDrawable = 21973;
        public static final int TextInputLayout_errorIconTint = 21974;
        public static final int TextInputLayout_errorIconTintMode = 21975;
        public static final int TextInputLayout_errorTextAppearance = 21976;
        public static final int TextInputLayout_errorTextColor = 21977;
        public static final int TextInputLayout_expandedHintEnabled = 21978;
        public static final int TextInputLayout_helperText = 21979;
        public static final int TextInputLayout_helperTextEnabled = 21980;
        public static final int TextInputLayout_helperTextTextAppearance = 21981;
        public static final int TextInputLayout_helperTextTextColor = 21982;
        public static final int TextInputLayout_hintAnimationEnabled = 21983;
        public static final int TextInputLayout_hintEnabled = 21984;
        public static final int TextInputLayout_hintTextAppearance = 21985;
        public static final int TextInputLayout_hintTextColor = 21986;
        public static final int TextInputLayout_passwordToggleContentDescription = 21987;
        public static final int TextInputLayout_passwordToggleDrawable = 21988;
        public static final int TextInputLayout_passwordToggleEnabled = 21989;
        public static final int TextInputLayout_passwordToggleTint = 21990;
        public static final int TextInputLayout_passwordToggleTintMode = 21991;
        public static final int TextInputLayout_placeholderText = 21992;
        public static final int TextInputLayout_placeholderTextAppearance = 21993;
        public static final int TextInputLayout_placeholderTextColor = 21994;
        public static final int TextInputLayout_prefixText = 21995;
        public static final int TextInputLayout_prefixTextAppearance = 21996;
        public static final int TextInputLayout_prefixTextColor = 21997;
        public static final int TextInputLayout_shapeAppearance = 21998;
        public static final int TextInputLayout_shapeAppearanceOverlay = 21999;
        public static final int TextInputLayout_startIconCheckable = 22000;
        public static final int TextInputLayout_startIconContentDescription = 22001;
        public static final int TextInputLayout_startIconDrawable = 22002;
        public static final int TextInputLayout_startIconTint = 22003;
        public static final int TextInputLayout_startIconTintMode = 22004;
        public static final int TextInputLayout_suffixText = 22005;
        public static final int TextInputLayout_suffixTextAppearance = 22006;
        public static final int TextInputLayout_suffixTextColor = 22007;
        public static final int Theme_actionBarDivider = 22008;
        public static final int Theme_actionBarItemBackground = 22009;
        public static final int Theme_actionBarPopupTheme = 22010;
        public static final int Theme_actionBarSize = 22011;
        public static final int Theme_actionBarSplitStyle = 22012;
        public static final int Theme_actionBarStyle = 22013;
        public static final int Theme_actionBarTabBarStyle = 22014;
        public static final int Theme_actionBarTabStyle = 22015;
        public static final int Theme_actionBarTabTextStyle = 22016;
        public static final int Theme_actionBarTheme = 22017;
        public static final int Theme_actionBarWidgetTheme = 22018;
        public static final int Theme_actionButtonStyle = 22019;
        public static final int Theme_actionDropDownStyle = 22020;
        public static final int Theme_actionMenuTextAppearance = 22021;
        public static final int Theme_actionMenuTextColor = 22022;
        public static final int Theme_actionModeBackground = 22023;
        public static final int Theme_actionModeCloseButtonStyle = 22024;
        public static final int Theme_actionModeCloseDrawable = 22025;
        public static final int Theme_actionModeCopyDrawable = 22026;
        public static final int Theme_actionModeCutDrawable = 22027;
        public static final int Theme_actionModeFindDrawable = 22028;
        public static final int Theme_actionModePasteDrawable = 22029;
        public static final int Theme_actionModePopupWindowStyle = 22030;
        public static final int Theme_actionModeSelectAllDrawable = 22031;
        public static final int Theme_actionModeShareDrawable = 22032;
        public static final int Theme_actionModeSplitBackground = 22033;
        public static final int Theme_actionModeStyle = 22034;
        public static final int Theme_actionModeWebSearchDrawable = 22035;
        public static final int Theme_actionOverflowButtonStyle = 22036;
        public static final int Theme_actionOverflowMenuStyle = 22037;
        public static final int Theme_activityChooserViewStyle = 22038;
        public static final int Theme_alertDialogButtonGroupStyle = 22039;
        public static final int Theme_alertDialogCenterButtons = 22040;
        public static final int Theme_alertDialogStyle = 22041;
        public static final int Theme_alertDialogTheme = 22042;
        public static final int Theme_android_windowAnimationStyle = 22043;
        public static final int Theme_android_windowIsFloating = 22044;
        public static final int Theme_autoCompleteTextViewStyle = 22045;
        public static final int Theme_borderlessButtonStyle = 22046;
        public static final int Theme_buttonBarButtonStyle = 22047;
        public static final int Theme_buttonBarNegativeButtonStyle = 22048;
        public static final int Theme_buttonBarNeutralButtonStyle = 22049;
        /**
         * Values are increasing but not always by exactly one: Theme_buttonBarNeutralButtonStyle
         * is 22049, and the next field is 22116. Code must not derive one constant from another by
         * adding an offset; refer to each field by name.
         */
        public static final int ThemeEnforcement_android_textAppearance = 22116;
        public static final int ThemeEnforcement_enforceMaterialTheme = 22117;
        public static final int ThemeEnforcement_enforceTextAppearance = 22118;
    }
}
