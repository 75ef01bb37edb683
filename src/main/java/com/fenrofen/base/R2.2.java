package com.fenrofen.base;

/**
 * Every field in this class is a public static final int with a literal initializer, so Java
 * treats it as a compile-time constant. Classes that read one copy the number into their own
 * bytecode, and a changed value reaches them only when they are recompiled.
 */
public final class R2 {

  /**
   * Fields here appear in name order, not value order, so the declaration sequence cannot be used
   * to find the next or previous number. Within the shown fields, no two share a value.
   */
  public static final class styleable {
    /**
     * The Constraint_ entries run without gaps from 20321 to 20333. The next shown value is 20686,
     * so shown values are not one contiguous block.
     */
    public static final int Constraint_layout_wrapBehaviorInParent = 20321;
    public static final int Constraint_motionProgress = 20322;
    public static final int Constraint_motionStagger = 20323;
    public static final int Constraint_pathMotionArc = 20324;
    public static final int Constraint_pivotAnchor = 20325;
    public static final int Constraint_polarRelativeTo = 20326;
    public static final int Constraint_quantizeMotionInterpolator = 20327;
    public static final int Constraint_quantizeMotionPhase = 20328;
    public static final int Constraint_quantizeMotionSteps = 20329;
    public static final int Constraint_transformPivotTarget = 20330;
    public static final int Constraint_transitionEasing = 20331;
    public static final int Constraint_transitionPathRotate = 20332;
    public static final int Constraint_visibilityMode = 20333;
    /**
     * These CoordinatorLayout_Layout_ fields come before CoordinatorLayout_keylines in the text
     * because "L" sorts before "k". Numerically they follow it: keylines and statusBarBackground
     * hold 20686 and 20687, and the _Layout_ entries hold 20688 to 20694.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 20688;
    public static final int CoordinatorLayout_Layout_layout_anchor = 20689;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 20690;
    public static final int CoordinatorLayout_Layout_layout_behavior = 20691;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 20692;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 20693;
    public static final int CoordinatorLayout_Layout_layout_keyline = 20694;
    /**
     * These two values are lower than the seven declared just above them, because the group
     * without the _Layout_ suffix is numbered first.
     */
    public static final int CoordinatorLayout_keylines = 20686;
    public static final int CoordinatorLayout_statusBarBackground = 20687;
    public static final int CropImageView_highlightColor = 20695;
    public static final int CropImageView_showCircle = 20696;
    public static final int CropImageView_showHandles = 20697;
    public static final int CropImageView_showThirds = 20698;
    public static final int CustomAttribute_attributeName = 20699;
    public static final int CustomAttribute_customBoolean = 20700;
    public static final int CustomAttribute_customColorDrawableValue = 20701;
    public static final int CustomAttribute_customColorValue = 20702;
    public static final int CustomAttribute_customDimension = 20703;
    public static final int CustomAttribute_customFloatValue = 20704;
    public static final int CustomAttribute_customIntegerValue = 20705;
    public static final int CustomAttribute_customPixelDimension = 20706;
    public static final int CustomAttribute_customReference = 20707;
    public static final int CustomAttribute_customStringValue = 20708;
    public static final int CustomAttribute_methodName = 20709;
    public static final int DateTimePicker_dt_dividerColor = 20710;
    public static final int DateTimePicker_dt_layout = 20711;
    public static final int DateTimePicker_dt_normalTextSize = 20712;
    public static final int DateTimePicker_dt_selectTextSize = 20713;
    public static final int DateTimePicker_dt_selectedTextBold = 20714;
    public static final int DateTimePicker_dt_showLabel = 20715;
    public static final int DateTimePicker_dt_textBold = 20716;
    public static final int DateTimePicker_dt_textColor = 20717;
    public static final int DateTimePicker_dt_themeColor = 20718;
    public static final int DialogXBaseRelativeLayout_autoSafeArea = 20719;
    public static final int DialogXBaseRelativeLayout_baseFocusable = 20720;
    public static final int DialogXBaseRelativeLayout_interceptBack = 20721;
    public static final int DialogXMaxLayout_dialogXSafetyMode = 20722;
    public static final int DialogXMaxLayout_interceptTouch = 20723;
    public static final int DialogXMaxLayout_lockWidth = 20724;
    public static final int DialogXMaxLayout_maxLayoutHeight = 20725;
    public static final int DialogXMaxLayout_maxLayoutWidth = 20726;
    public static final int DialogXMaxLayout_minLayoutHeight = 20727;
    public static final int DialogXMaxLayout_minLayoutWidth = 20728;
    public static final int DragPolygonView_dpvAllowDragOutView = 20729;
    public static final int DragPolygonView_dpvAllowableOffsets = 20730;
    public static final int DragPolygonView_dpvChangeAngleEnabled = 20731;
    public static final int DragPolygonView_dpvClickToggleSelected = 20732;
    public static final int DragPolygonView_dpvDragEnabled = 20733;
    public static final int DragPolygonView_dpvFakeBoldText = 20734;
    public static final int DragPolygonView_dpvFillNormalColor = 20735;
    public static final int DragPolygonView_dpvFillPressedColor = 20736;
    public static final int DragPolygonView_dpvFillSelectedColor = 20737;
    public static final int DragPolygonView_dpvLineNormalColor = 20738;
    public static final int DragPolygonView_dpvLinePressedColor = 20739;
    public static final int DragPolygonView_dpvLineSelectedColor = 20740;
    public static final int DragPolygonView_dpvMultipleSelection = 20741;
    public static final int DragPolygonView_dpvPointNormalColor = 20742;
    public static final int DragPolygonView_dpvPointPressedColor = 20743;
    public static final int DragPolygonView_dpvPointSelectedColor = 20744;
    public static final int DragPolygonView_dpvPointStrokeWidthMultiplier = 20745;
    public static final int DragPolygonView_dpvShowText = 20746;
    public static final int DragPolygonView_dpvStrokeWidth = 20747;
    public static final int DragPolygonView_dpvTextNormalColor = 20748;
    public static final int DragPolygonView_dpvTextPressedColor = 20749;
    public static final int DragPolygonView_dpvTextSelectedColor = 20750;
    public static final int DragPolygonView_dpvTextSize = 20751;
    public static final int DrawerArrowToggle_arrowHeadLength = 20752;
    public static final int DrawerArrowToggle_arrowShaftLength = 20753;
    public static final int DrawerArrowToggle_barLength = 20754;
    public static final int DrawerArrowToggle_color = 20755;
    public static final int DrawerArrowToggle_drawableSize = 20756;
    public static final int DrawerArrowToggle_gapBetweenBars = 20757;
    public static final int DrawerArrowToggle_spinBars = 20758;
    public static final int DrawerArrowToggle_thickness = 20759;
    public static final int DrawerLayout_elevation = 20760;
    public static final int EasyNavigationBar_Easy_centerAlignBottom = 20761;
    public static final int EasyNavigationBar_Easy_centerAsFragment = 20762;
    public static final int EasyNavigationBar_Easy_centerIconSize = 20763;
    public static final int EasyNavigationBar_Easy_centerLayoutBottomMargin = 20764;
    public static final int EasyNavigationBar_Easy_centerLayoutHeight = 20765;
    public static final int EasyNavigationBar_Easy_centerLayoutRule = 20766;
    public static final int EasyNavigationBar_Easy_centerNormalTextColor = 20767;
    public static final int EasyNavigationBar_Easy_centerSelectTextColor = 20768;
    public static final int EasyNavigationBar_Easy_centerTextSize = 20769;
    public static final int EasyNavigationBar_Easy_centerTextTopMargin = 20770;
    public static final int EasyNavigationBar_Easy_hasPadding = 20771;
    public static final int EasyNavigationBar_Easy_hintPointLeft = 20772;
    public static final int EasyNavigationBar_Easy_hintPointSize = 20773;
    public static final int EasyNavigationBar_Easy_hintPointTop = 20774;
    public static final int EasyNavigationBar_Easy_lineColor = 20775;
    public static final int EasyNavigationBar_Easy_lineHeight = 20776;
    public static final int EasyNavigationBar_Easy_msgPointColor = 20777;
    public static final int EasyNavigationBar_Easy_msgPointLeft = 20778;
    public static final int EasyNavigationBar_Easy_msgPointMoreHeight = 20779;
    public static final int EasyNavigationBar_Easy_msgPointMoreRadius = 20780;
    public static final int EasyNavigationBar_Easy_msgPointMoreWidth = 20781;
    public static final int EasyNavigationBar_Easy_msgPointSize = 20782;
    public static final int EasyNavigationBar_Easy_msgPointTextSize = 20783;
    public static final int EasyNavigationBar_Easy_msgPointTop = 20784;
    public static final int EasyNavigationBar_Easy_navigationBackground = 20785;
    public static final int EasyNavigationBar_Easy_navigationHeight = 20786;
    public static final int EasyNavigationBar_Easy_scaleType = 20787;
    public static final int EasyNavigationBar_Easy_tabIconSize = 20788;
    public static final int EasyNavigationBar_Easy_tabNormalColor = 20789;
    public static final int EasyNavigationBar_Easy_tabSelectColor = 20790;
    public static final int EasyNavigationBar_Easy_tabTextSize = 20791;
    public static final int EasyNavigationBar_Easy_tabTextTop = 20792;
    public static final int EasyNavigationBar_Easy_textSizeType = 20793;
    public static final int ExpandableLayout_toggle_image = 20794;
    public static final int ExpandableLayout_toggle_image_selected = 20795;
    public static final int ExpandableLayout_toggle_orientation = 20796;
    public static final int ExpandableLayout_toggle_scale_text = 20797;
    public static final int ExpandableLayout_toggle_text = 20798;
    /**
     * The two _Behavior_Layout_ values, 20805 and 20806, sit above the six
     * ExtendedFloatingActionButton_ fields that follow in the text (20799 to 20804). Code that
     * walks these fields in declaration order will see the numbers out of sequence.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 20805;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 20806;
    public static final int ExtendedFloatingActionButton_collapsedSize = 20799;
    public static final int ExtendedFloatingActionButton_elevation = 20800;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 20801;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 20802;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 20803;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 20804;
    /**
     * FlexboxLayout_Layout_ is numbered after the plain FlexboxLayout_ group. The plain group
     * covers 20807 to 20817 and this group 20818 to 20827, so the whole prefix spans 20807 to
     * 20827, not 20818 to 20817 as the text order would suggest.
     */
    public static final int FlexboxLayout_Layout_layout_alignSelf = 20818;
    public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 20819;
    public static final int FlexboxLayout_Layout_layout_flexGrow = 20820;
    public static final int FlexboxLayout_Layout_layout_flexShrink = 20821;
    public static final int FlexboxLayout_Layout_layout_maxHeight = 20822;
    public static final int FlexboxLayout_Layout_layout_maxWidth = 20823;
    public static final int FlexboxLayout_Layout_layout_minHeight = 20824;
    public static final int FlexboxLayout_Layout_layout_minWidth = 20825;
    public static final int FlexboxLayout_Layout_layout_order = 20826;
    public static final int FlexboxLayout_Layout_layout_wrapBefore = 20827;
    /**
     * These eleven fields start the FlexboxLayout numbering at 20807, one past the last
     * ExtendedFloatingActionButton value of 20806.
     */
    public static final int FlexboxLayout_alignContent = 20807;
    public static final int FlexboxLayout_alignItems = 20808;
    public static final int FlexboxLayout_dividerDrawable = 20809;
    public static final int FlexboxLayout_dividerDrawableHorizontal = 20810;
    public static final int FlexboxLayout_dividerDrawableVertical = 20811;
    public static final int FlexboxLayout_flexDirection = 20812;
    public static final int FlexboxLayout_flexWrap = 20813;
    public static final int FlexboxLayout_justifyContent = 20814;
    public static final int FlexboxLayout_showDivider = 20815;
    public static final int FlexboxLayout_showDividerHorizontal = 20816;
    public static final int FlexboxLayout_showDividerVertical = 20817;
    /**
     * This is the highest FloatingActionButton value, 20845, even though it is declared first. The
     * fields below it run from 20828 to 20844.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 20845;
    /**
     * FloatingActionButton_elevation (20832) is a separate constant from
     * ExtendedFloatingActionButton_elevation (20800) and DrawerLayout_elevation (20760). Each name
     * keeps its own number, so one cannot be used in place of another.
     */
    public static final int FloatingActionButton_android_enabled = 20828;
    public static final int FloatingActionButton_backgroundTint = 20829;
    public static final int FloatingActionButton_backgroundTintMode = 20830;
    public static final int FloatingActionButton_borderWidth = 20831;
    public static final int FloatingActionButton_elevation = 20832;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 20833;
    public static final int FloatingActionButton_fabCustomSize = 20834;
    public static final int FloatingActionButton_fabSize = 20835;
    public static final int FloatingActionButton_hideMotionSpec = 20836;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 20837;
    public static final int FloatingActionButton_maxImageSize = 20838;
    public static final int FloatingActionButton_pressedTranslationZ = 20839;
    public static final int FloatingActionButton_rippleColor = 20840;
    public static final int FloatingActionButton_shapeAppearance = 20841;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 20842;
    public static final int FloatingActionButton_showMotionSpec = 20843;
    public static final int FloatingActionButton_useCompatPadding = 20844;
    public static final int FlowLayout_itemSpacing = 20846;
    public static final int FlowLayout_lineSpacing = 20847;
    /**
     * FontFamilyFont_ holds both android_-prefixed and unprefixed entries for font, fontStyle,
     * fontVariationSettings, fontWeight and ttcIndex. Each pair has different numbers, for example
     * android_font at 20856 and font at 20861.
     */
    public static final int FontFamilyFont_android_font = 20856;
    public static final int FontFamilyFont_android_fontStyle = 20857;
    public static final int FontFamilyFont_android_fontVariationSettings = 20858;
    public static final int FontFamilyFont_android_fontWeight = 20859;
    public static final int FontFamilyFont_android_ttcIndex = 20860;
    public static final int FontFamilyFont_font = 20861;
    public static final int FontFamilyFont_fontStyle = 20862;
    public static final int FontFamilyFont_fontVariationSettings = 20863;
    public static final int FontFamilyFont_fontWeight = 20864;
    public static final int FontFamilyFont_ttcIndex = 20865;
    /**
     * fontVariationSettings appears three times with three values: 20858 and 20863 in
     * FontFamilyFont_, and 20868 here.
     */
    public static final int FontFamilyProviderFallback_fontProviderQuery = 20866;
    public static final int FontFamilyProviderFallback_fontProviderSystemFontFamily = 20867;
    public static final int FontFamilyProviderFallback_fontVariationSettings = 20868;
    /**
     * FontFamily_ holds the lowest values of the font groups (20848 to 20855), although it is
     * declared last. After it come FontFamilyFont_ at 20856 to 20865 and
     * FontFamilyProviderFallback_ at 20866 to 20868.
     */
    public static final int FontFamily_fontProviderAuthority = 20848;
    public static final int FontFamily_fontProviderCerts = 20849;
    public static final int FontFamily_fontProviderFallbackQuery = 20850;
    public static final int FontFamily_fontProviderFetchStrategy = 20851;
    public static final int FontFamily_fontProviderFetchTimeout = 20852;
    public static final int FontFamily_fontProviderPackage = 20853;
    public static final int FontFamily_fontProviderQuery = 20854;
    public static final int FontFamily_fontProviderSystemFontFamily = 20855;
    public static final int ForegroundLinearLayout_android_foreground = 20869;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 20870;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 20871;
    public static final int ForgotPasswordView_forgotPasswordViewBackgroundColor = 20872;
    /**
     * Fragment_ (20873 to 20875) and FragmentContainerView_ (20876 and 20877) each define
     * android_name and android_tag under different numbers.
     */
    public static final int Fragment_android_id = 20873;
    public static final int Fragment_android_name = 20874;
    public static final int Fragment_android_tag = 20875;
    public static final int FragmentContainerView_android_name = 20876;
    public static final int FragmentContainerView_android_tag = 20877;
    public static final int GenericDraweeHierarchy_actualImageScaleType = 20878;
    public static final int GenericDraweeHierarchy_backgroundImage = 20879;
    public static final int GenericDraweeHierarchy_fadeDuration = 20880;
    public static final int GenericDraweeHierarchy_failureImage = 20881;
    public static final int GenericDraweeHierarchy_failureImageScaleType = 20882;
    public static final int GenericDraweeHierarchy_overlayImage = 20883;
    public static final int GenericDraweeHierarchy_placeholderImage = 20884;
    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 20885;
    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 20886;
    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 20887;
    public static final int GenericDraweeHierarchy_progressBarImage = 20888;
    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 20889;
    public static final int GenericDraweeHierarchy_retryImage = 20890;
    public static final int GenericDraweeHierarchy_retryImageScaleType = 20891;
    public static final int GenericDraweeHierarchy_roundAsCircle = 20892;
    public static final int GenericDraweeHierarchy_roundBottomEnd = 20893;
    public static final int GenericDraweeHierarchy_roundBottomLeft = 20894;
    public static final int GenericDraweeHierarchy_roundBottomRight = 20895;
    public static final int GenericDraweeHierarchy_roundBottomStart = 20896;
    public static final int GenericDraweeHierarchy_roundTopEnd = 20897;
    public static final int GenericDraweeHierarchy_roundTopLeft = 20898;
    public static final int GenericDraweeHierarchy_roundTopRight = 20899;
    public static final int GenericDraweeHierarchy_roundTopStart = 20900;
    public static final int GenericDraweeHierarchy_roundWithOverlayColor = 20901;
    public static final int GenericDraweeHierarchy_roundedCornerRadius = 20902;
    public static final int GenericDraweeHierarchy_roundingBorderColor = 20903;
    public static final int GenericDraweeHierarchy_roundingBorderPadding = 20904;
    public static final int GenericDraweeHierarchy_roundingBorderWidth = 20905;
    public static final int GenericDraweeHierarchy_viewAspectRatio = 20906;
    /**
     * GradientColorItem_ values (20919 and 20920) are higher than every GradientColor_ value
     * (20907 to 20918), though they are declared first.
     */
    public static final int GradientColorItem_android_color = 20919;
    public static final int GradientColorItem_android_offset = 20920;
    public static final int GradientColor_android_centerColor = 20907;
    public static final int GradientColor_android_centerX = 20908;
    public static final int GradientColor_android_centerY = 20909;
    public static final int GradientColor_android_endColor = 20910;
    public static final int GradientColor_android_endX = 20911;
    public static final int GradientColor_android_endY = 20912;
    public static final int GradientColor_android_gradientRadius = 20913;
    public static final int GradientColor_android_startColor = 20914;
    public static final int GradientColor_android_startX = 20915;
    public static final int GradientColor_android_startY = 20916;
    public static final int GradientColor_android_tileMode = 20917;
    public static final int GradientColor_android_type = 20918;
    /**
     * GridLayout_Layout_ covers 20928 to 20941 and the plain GridLayout_ fields below cover 20921
     * to 20927. Together the prefix spans 20921 to 20941.
     */
    public static final int GridLayout_Layout_android_layout_height = 20928;
    public static final int GridLayout_Layout_android_layout_margin = 20929;
    public static final int GridLayout_Layout_android_layout_marginBottom = 20930;
    public static final int GridLayout_Layout_android_layout_marginLeft = 20931;
    public static final int GridLayout_Layout_android_layout_marginRight = 20932;
    public static final int GridLayout_Layout_android_layout_marginTop = 20933;
    public static final int GridLayout_Layout_android_layout_width = 20934;
    public static final int GridLayout_Layout_layout_column = 20935;
    public static final int GridLayout_Layout_layout_columnSpan = 20936;
    public static final int GridLayout_Layout_layout_columnWeight = 20937;
    public static final int GridLayout_Layout_layout_gravity = 20938;
    public static final int GridLayout_Layout_layout_row = 20939;
    public static final int GridLayout_Layout_layout_rowSpan = 20940;
    public static final int GridLayout_Layout_layout_rowWeight = 20941;
    public static final int GridLayout_alignmentMode = 20921;
    public static final int GridLayout_columnCount = 20922;
    public static final int GridLayout_columnOrderPreserved = 20923;
    public static final int GridLayout_orientation = 20924;
    public static final int GridLayout_rowCount = 20925;
    public static final int GridLayout_rowOrderPreserved = 20926;
    public static final int GridLayout_useDefaultMargins = 20927;
    public static final int IjkListPreference_entrySummaries = 20942;
    public static final int ImageFilterView_altSrc = 20943;
    public static final int ImageFilterView_blendSrc = 20944;
    public static final int ImageFilterView_brightness = 20945;
    public static final int ImageFilterView_contrast = 20946;
    public static final int ImageFilterView_crossfade = 20947;
    public static final int ImageFilterView_imagePanX = 20948;
    public static final int ImageFilterView_imagePanY = 20949;
    public static final int ImageFilterView_imageRotate = 20950;
    public static final int ImageFilterView_imageZoom = 20951;
    public static final int ImageFilterView_overlay = 20952;
    public static final int ImageFilterView_round = 20953;
    public static final int ImageFilterView_roundPercent = 20954;
    public static final int ImageFilterView_saturation = 20955;
    public static final int ImageFilterView_warmth = 20956;
    public static final int IndicatorView_IndicatorSwitchAnimation = 20957;
    public static final int IndicatorView_dotClickEnable = 20958;
    public static final int IndicatorView_dotColor = 20959;
    public static final int IndicatorView_dotNum = 20960;
    public static final int IndicatorView_dotSize = 20961;
    public static final int IndicatorView_duration = 20962;
    public static final int IndicatorView_indicatorColor = 20963;
    public static final int IndicatorView_indicatorDragEnable = 20964;
    public static final int IndicatorView_indicatorOrientation = 20965;
    public static final int IndicatorView_indicatorPos = 20966;
    public static final int IndicatorView_indicatorSize = 20967;
    public static final int IndicatorView_lineColor = 20968;
    public static final int IndicatorView_lineLength = 20969;
    public static final int IndicatorView_lineVisible = 20970;
    public static final int IndicatorView_lineWidth = 20971;
    public static final int IndicatorView_touchEnable = 20972;
    public static final int Insets_paddingBottomSystemWindowInsets = 20973;
    public static final int Insets_paddingLeftSystemWindowInsets = 20974;
    public static final int Insets_paddingRightSystemWindowInsets = 20975;
    public static final int Insets_paddingTopSystemWindowInsets = 20976;
    /**
     * KeyAttribute_ and KeyCycle_ repeat many suffixes, such as android_alpha, curveFit,
     * framePosition, motionProgress and motionTarget, with different numbers. For example,
     * KeyAttribute_motionProgress is 20991 and KeyCycle_motionProgress is 21008.
     */
    public static final int KeyAttribute_android_alpha = 20977;
    public static final int KeyAttribute_android_elevation = 20978;
    public static final int KeyAttribute_android_rotation = 20979;
    public static final int KeyAttribute_android_rotationX = 20980;
    public static final int KeyAttribute_android_rotationY = 20981;
    public static final int KeyAttribute_android_scaleX = 20982;
    public static final int KeyAttribute_android_scaleY = 20983;
    public static final int KeyAttribute_android_transformPivotX = 20984;
    public static final int KeyAttribute_android_transformPivotY = 20985;
    public static final int KeyAttribute_android_translationX = 20986;
    public static final int KeyAttribute_android_translationY = 20987;
    public static final int KeyAttribute_android_translationZ = 20988;
    public static final int KeyAttribute_curveFit = 20989;
    public static final int KeyAttribute_framePosition = 20990;
    /**
     * Constraint_motionProgress (20322) and KeyAttribute_motionProgress (20991) share a suffix but
     * not a value. Only the full field name identifies the number.
     */
    public static final int KeyAttribute_motionProgress = 20991;
    public static final int KeyAttribute_motionTarget = 20992;
    public static final int KeyAttribute_transformPivotTarget = 20993;
    public static final int KeyAttribute_transitionEasing = 20994;
    public static final int KeyAttribute_transitionPathRotate = 20995;
    /**
     * KeyCycle_ continues directly from KeyAttribute_, which ends at 20995. This group starts at
     * 20996 and, in what is declared here, ends at 21009.
     */
    public static final int KeyCycle_android_alpha = 20996;
    public static final int KeyCycle_android_elevation = 20997;
    public static final int KeyCycle_android_rotation = 20998;
    public static final int KeyCycle_android_rotationX = 20999;
    public static final int KeyCycle_android_rotationY = 21000;
    public static final int KeyCycle_android_scaleX = 21001;
    public static final int KeyCycle_android_scaleY = 21002;
    public static final int KeyCycle_android_translationX = 21003;
    public static final int KeyCycle_android_translationY = 21004;
    public static final int KeyCycle_android_translationZ = 21005;
    public static final int KeyCycle_curveFit = 21006;
    public static final int KeyCycle_framePosition = 21007;
    public static final int KeyCycle_motionProgress = 21008;
    public static final int KeyCycle_motionTarget = 21009;
  }
}
