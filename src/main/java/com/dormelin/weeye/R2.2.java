package com.dormelin.weeye;

/**
 * This outer class holds nothing but the nested constant holder below. Every value lives in
 * styleable, so code refers to these as R2.styleable.NAME.
 */
public final class R2 {


    /**
     * Each constant is a static final int set from a literal, which makes it a compile-time
     * constant. Java copies such values into every class that reads them, so changing a number
     * here does not reach callers that are already compiled until they are rebuilt. Because they
     * are constants, they can also serve as switch case labels and annotation arguments. Across
     * this class the values run from 23865 to 24210, and no number is used twice. Keep them
     * distinct, since two equal values used as case labels in one switch fail to compile.
     */
    public static final class styleable {

        /**
         * The first value in the class is 23865, the lowest number used. statusBarBackground takes
         * 23866, after which the unused stretch begins.
         */
        public static final int CoordinatorLayout_keylines = 23865;
        public static final int CoordinatorLayout_statusBarBackground = 23866;

        /**
         * No constant in this class uses 23867 to 23871, so the numbering is not contiguous from
         * the first group onward. With this gap, the 346 numbers from 23865 to 24210 hold 341
         * constants. Code that computes a value from a neighbour's, such as keylines + 1, breaks
         * across this gap.
         */
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 23872;

        public static final int CoordinatorLayout_Layout_layout_keyline = 23873;

        public static final int CustomAttribute_attributeName = 23874;
        public static final int CustomAttribute_customBoolean = 23875;
        public static final int CustomAttribute_customColorDrawableValue = 23876;
        public static final int CustomAttribute_customColorValue = 23877;
        public static final int CustomAttribute_customDimension = 23878;
        public static final int CustomAttribute_customFloatValue = 23879;
        public static final int CustomAttribute_customIntegerValue = 23880;
        public static final int CustomAttribute_customPixelDimension = 23881;
        public static final int CustomAttribute_customReference = 23882;
        public static final int CustomAttribute_customStringValue = 23883;
        public static final int CustomAttribute_methodName = 23884;

        public static final int CustomVisibleView_visible_mode = 23885;

        public static final int DateTimePicker_dt_dividerColor = 23886;
        public static final int DateTimePicker_dt_layout = 23887;
        public static final int DateTimePicker_dt_normalTextSize = 23888;
        public static final int DateTimePicker_dt_selectTextSize = 23889;
        public static final int DateTimePicker_dt_selectedTextBold = 23890;
        public static final int DateTimePicker_dt_showLabel = 23891;
        public static final int DateTimePicker_dt_textBold = 23892;
        public static final int DateTimePicker_dt_textColor = 23893;
        public static final int DateTimePicker_dt_themeColor = 23894;
        /**
         * The DialogXBaseRelativeLayout group sits directly under DateTimePicker with no blank
         * line, yet it is its own group. Its numbers continue from 23894 without a break, and
         * DialogXMaxLayout goes on from 23898 to 23904.
         */
        public static final int DialogXBaseRelativeLayout_autoSafeArea = 23895;
        public static final int DialogXBaseRelativeLayout_baseFocusable = 23896;
        public static final int DialogXBaseRelativeLayout_interceptBack = 23897;
        public static final int DialogXMaxLayout_dialogXSafetyMode = 23898;
        public static final int DialogXMaxLayout_interceptTouch = 23899;
        public static final int DialogXMaxLayout_lockWidth = 23900;
        public static final int DialogXMaxLayout_maxLayoutHeight = 23901;
        public static final int DialogXMaxLayout_maxLayoutWidth = 23902;
        public static final int DialogXMaxLayout_minLayoutHeight = 23903;
        public static final int DialogXMaxLayout_minLayoutWidth = 23904;

        public static final int DragPolygonView_dpvAllowDragOutView = 23905;
        public static final int DragPolygonView_dpvAllowableOffsets = 23906;
        public static final int DragPolygonView_dpvChangeAngleEnabled = 23907;
        public static final int DragPolygonView_dpvClickToggleSelected = 23908;
        public static final int DragPolygonView_dpvDragEnabled = 23909;
        public static final int DragPolygonView_dpvFakeBoldText = 23910;
        public static final int DragPolygonView_dpvFillNormalColor = 23911;
        public static final int DragPolygonView_dpvFillPressedColor = 23912;
        public static final int DragPolygonView_dpvFillSelectedColor = 23913;
        public static final int DragPolygonView_dpvLineNormalColor = 23914;
        public static final int DragPolygonView_dpvLinePressedColor = 23915;
        public static final int DragPolygonView_dpvLineSelectedColor = 23916;
        public static final int DragPolygonView_dpvMultipleSelection = 23917;
        public static final int DragPolygonView_dpvPointNormalColor = 23918;
        public static final int DragPolygonView_dpvPointPressedColor = 23919;
        public static final int DragPolygonView_dpvPointSelectedColor = 23920;
        public static final int DragPolygonView_dpvPointStrokeWidthMultiplier = 23921;
        public static final int DragPolygonView_dpvShowText = 23922;
        public static final int DragPolygonView_dpvStrokeWidth = 23923;
        public static final int DragPolygonView_dpvTextNormalColor = 23924;
        public static final int DragPolygonView_dpvTextPressedColor = 23925;
        public static final int DragPolygonView_dpvTextSelectedColor = 23926;
        public static final int DragPolygonView_dpvTextSize = 23927;

        public static final int DrawerArrowToggle_arrowHeadLength = 23928;
        public static final int DrawerArrowToggle_arrowShaftLength = 23929;
        public static final int DrawerArrowToggle_barLength = 23930;
        public static final int DrawerArrowToggle_color = 23931;
        public static final int DrawerArrowToggle_drawableSize = 23932;
        public static final int DrawerArrowToggle_gapBetweenBars = 23933;
        public static final int DrawerArrowToggle_spinBars = 23934;
        public static final int DrawerArrowToggle_thickness = 23935;

        public static final int EasyNavigationBar_Easy_centerAlignBottom = 23936;
        public static final int EasyNavigationBar_Easy_centerAsFragment = 23937;
        public static final int EasyNavigationBar_Easy_centerIconSize = 23938;
        public static final int EasyNavigationBar_Easy_centerLayoutBottomMargin = 23939;
        public static final int EasyNavigationBar_Easy_centerLayoutHeight = 23940;
        public static final int EasyNavigationBar_Easy_centerLayoutRule = 23941;
        public static final int EasyNavigationBar_Easy_centerNormalTextColor = 23942;
        public static final int EasyNavigationBar_Easy_centerSelectTextColor = 23943;
        public static final int EasyNavigationBar_Easy_centerTextSize = 23944;
        public static final int EasyNavigationBar_Easy_centerTextTopMargin = 23945;
        public static final int EasyNavigationBar_Easy_hasPadding = 23946;
        public static final int EasyNavigationBar_Easy_hintPointLeft = 23947;
        public static final int EasyNavigationBar_Easy_hintPointSize = 23948;
        public static final int EasyNavigationBar_Easy_hintPointTop = 23949;
        public static final int EasyNavigationBar_Easy_lineColor = 23950;
        public static final int EasyNavigationBar_Easy_lineHeight = 23951;
        public static final int EasyNavigationBar_Easy_msgPointColor = 23952;
        public static final int EasyNavigationBar_Easy_msgPointLeft = 23953;
        public static final int EasyNavigationBar_Easy_msgPointMoreHeight = 23954;
        public static final int EasyNavigationBar_Easy_msgPointMoreRadius = 23955;
        public static final int EasyNavigationBar_Easy_msgPointMoreWidth = 23956;
        public static final int EasyNavigationBar_Easy_msgPointSize = 23957;
        public static final int EasyNavigationBar_Easy_msgPointTextSize = 23958;
        public static final int EasyNavigationBar_Easy_msgPointTop = 23959;
        public static final int EasyNavigationBar_Easy_navigationBackground = 23960;
        public static final int EasyNavigationBar_Easy_navigationHeight = 23961;
        public static final int EasyNavigationBar_Easy_scaleType = 23962;
        public static final int EasyNavigationBar_Easy_tabIconSize = 23963;
        public static final int EasyNavigationBar_Easy_tabNormalColor = 23964;
        public static final int EasyNavigationBar_Easy_tabSelectColor = 23965;
        public static final int EasyNavigationBar_Easy_tabTextSize = 23966;
        public static final int EasyNavigationBar_Easy_tabTextTop = 23967;
        public static final int EasyNavigationBar_Easy_textSizeType = 23968;

        public static final int ExpandableLayout_toggle_image = 23969;
        public static final int ExpandableLayout_toggle_image_selected = 23970;
        public static final int ExpandableLayout_toggle_orientation = 23971;
        public static final int ExpandableLayout_toggle_scale_text = 23972;
        public static final int ExpandableLayout_toggle_text = 23973;

        public static final int ExtendedFloatingActionButton_collapsedSize = 23974;
        /**
         * The attribute name elevation also appears under FloatingActionButton with 24007, and the
         * two are different numbers. A constant belongs to its full prefixed name only, so one
         * group's value cannot stand in for another's.
         */
        public static final int ExtendedFloatingActionButton_elevation = 23975;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 23976;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 23977;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 23978;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 23979;

        /**
         * This group follows straight on from 23979 with no unused number between the two groups.
         * Adding or moving an entry above it would need every later value renumbered to keep that
         * property.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 23980;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 23981;

        public static final int FlexboxLayout_alignContent = 23982;
        public static final int FlexboxLayout_alignItems = 23983;
        public static final int FlexboxLayout_dividerDrawable = 23984;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 23985;
        public static final int FlexboxLayout_dividerDrawableVertical = 23986;
        public static final int FlexboxLayout_flexDirection = 23987;
        public static final int FlexboxLayout_flexWrap = 23988;
        public static final int FlexboxLayout_justifyContent = 23989;
        public static final int FlexboxLayout_showDivider = 23990;
        public static final int FlexboxLayout_showDividerHorizontal = 23991;
        public static final int FlexboxLayout_showDividerVertical = 23992;

        public static final int FlexboxLayout_Layout_layout_alignSelf = 23993;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 23994;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 23995;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 23996;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 23997;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 23998;
        public static final int FlexboxLayout_Layout_layout_minHeight = 23999;
        public static final int FlexboxLayout_Layout_layout_minWidth = 24000;
        public static final int FlexboxLayout_Layout_layout_order = 24001;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 24002;

        /**
         * The blank lines between the FloatingActionButton entries do not mark gaps in the
         * numbering. The values still run one by one from 24003 to 24019, and the Behavior entry
         * after them continues at 24020.
         */
        public static final int FloatingActionButton_android_enabled = 24003;

        public static final int FloatingActionButton_backgroundTint = 24004;

        public static final int FloatingActionButton_backgroundTintMode = 24005;

        public static final int FloatingActionButton_borderWidth = 24006;

        /**
         * This is a different value from ExtendedFloatingActionButton_elevation, which is 23975,
         * even though the suffix is the same. The same holds for hideMotionSpec (23977 vs 24011)
         * and showMotionSpec (23978 vs 24018).
         */
        public static final int FloatingActionButton_elevation = 24007;

        public static final int FloatingActionButton_ensureMinTouchTargetSize = 24008;

        public static final int FloatingActionButton_fabCustomSize = 24009;

        public static final int FloatingActionButton_fabSize = 24010;

        public static final int FloatingActionButton_hideMotionSpec = 24011;

        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 24012;

        public static final int FloatingActionButton_maxImageSize = 24013;

        public static final int FloatingActionButton_pressedTranslationZ = 24014;

        public static final int FloatingActionButton_rippleColor = 24015;

        public static final int FloatingActionButton_shapeAppearance = 24016;

        public static final int FloatingActionButton_shapeAppearanceOverlay = 24017;

        public static final int FloatingActionButton_showMotionSpec = 24018;

        public static final int FloatingActionButton_useCompatPadding = 24019;

        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 24020;

        public static final int FlowLayout_itemSpacing = 24021;
        public static final int FlowLayout_lineSpacing = 24022;

        public static final int FontFamily_fontProviderAuthority = 24023;
        public static final int FontFamily_fontProviderCerts = 24024;
        public static final int FontFamily_fontProviderFetchStrategy = 24025;
        public static final int FontFamily_fontProviderFetchTimeout = 24026;
        public static final int FontFamily_fontProviderPackage = 24027;
        public static final int FontFamily_fontProviderQuery = 24028;
        public static final int FontFamily_fontProviderSystemFontFamily = 24029;

        public static final int FontFamilyFont_android_font = 24030;
        /**
         * In this group the values do not follow the listed order. font is 24030, fontWeight
         * 24031, fontStyle 24032, ttcIndex 24033 and fontVariationSettings 24034. Anything that
         * pairs these names with numbers by position in the file, or by sorting names, gets the
         * wrong value. Always take a number from its own name. The entries without the android
         * prefix then run in listed order, from 24035 to 24039.
         */
        public static final int FontFamilyFont_android_fontStyle = 24032;
        public static final int FontFamilyFont_android_fontVariationSettings = 24034;
        public static final int FontFamilyFont_android_fontWeight = 24031;
        public static final int FontFamilyFont_android_ttcIndex = 24033;
        public static final int FontFamilyFont_font = 24035;
        public static final int FontFamilyFont_fontStyle = 24036;
        public static final int FontFamilyFont_fontVariationSettings = 24037;
        public static final int FontFamilyFont_fontWeight = 24038;
        public static final int FontFamilyFont_ttcIndex = 24039;

        public static final int ForegroundLinearLayout_android_foreground = 24040;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 24041;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 24042;

        /**
         * The Fragment values run name 24043, id 24044, tag 24045, in listed order.
         * FragmentContainerView reuses the names name and tag but gets its own numbers, 24046 and
         * 24047.
         */
        public static final int Fragment_android_name = 24043;
        public static final int Fragment_android_id = 24044;
        public static final int Fragment_android_tag = 24045;
        public static final int FragmentContainerView_android_name = 24046;
        public static final int FragmentContainerView_android_tag = 24047;

        public static final int GenericDraweeHierarchy_actualImageScaleType = 24048;
        public static final int GenericDraweeHierarchy_backgroundImage = 24049;
        public static final int GenericDraweeHierarchy_fadeDuration = 24050;
        public static final int GenericDraweeHierarchy_failureImage = 24051;
        public static final int GenericDraweeHierarchy_failureImageScaleType = 24052;
        public static final int GenericDraweeHierarchy_overlayImage = 24053;
        public static final int GenericDraweeHierarchy_placeholderImage = 24054;
        public static final int GenericDraweeHierarchy_placeholderImageScaleType = 24055;
        public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 24056;
        public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 24057;
        public static final int GenericDraweeHierarchy_progressBarImage = 24058;
        public static final int GenericDraweeHierarchy_progressBarImageScaleType = 24059;
        public static final int GenericDraweeHierarchy_retryImage = 24060;
        public static final int GenericDraweeHierarchy_retryImageScaleType = 24061;
        public static final int GenericDraweeHierarchy_roundAsCircle = 24062;
        public static final int GenericDraweeHierarchy_roundBottomEnd = 24063;
        public static final int GenericDraweeHierarchy_roundBottomLeft = 24064;
        public static final int GenericDraweeHierarchy_roundBottomRight = 24065;
        public static final int GenericDraweeHierarchy_roundBottomStart = 24066;
        public static final int GenericDraweeHierarchy_roundTopEnd = 24067;
        public static final int GenericDraweeHierarchy_roundTopLeft = 24068;
        public static final int GenericDraweeHierarchy_roundTopRight = 24069;
        public static final int GenericDraweeHierarchy_roundTopStart = 24070;
        public static final int GenericDraweeHierarchy_roundWithOverlayColor = 24071;
        public static final int GenericDraweeHierarchy_roundedCornerRadius = 24072;
        public static final int GenericDraweeHierarchy_roundingBorderColor = 24073;
        public static final int GenericDraweeHierarchy_roundingBorderPadding = 24074;
        public static final int GenericDraweeHierarchy_roundingBorderWidth = 24075;
        public static final int GenericDraweeHierarchy_viewAspectRatio = 24076;

        /**
         * The GradientColor values follow listed order from 24077 to 24088, even though the names
         * are not alphabetical. Numbers here track the listing order, not name order, and the
         * listing is not sorted.
         */
        public static final int GradientColor_android_startColor = 24077;
        public static final int GradientColor_android_endColor = 24078;
        public static final int GradientColor_android_type = 24079;
        public static final int GradientColor_android_centerX = 24080;
        public static final int GradientColor_android_centerY = 24081;
        public static final int GradientColor_android_gradientRadius = 24082;
        public static final int GradientColor_android_tileMode = 24083;
        public static final int GradientColor_android_centerColor = 24084;
        public static final int GradientColor_android_startX = 24085;
        public static final int GradientColor_android_startY = 24086;
        public static final int GradientColor_android_endX = 24087;
        public static final int GradientColor_android_endY = 24088;

        public static final int GradientColorItem_android_color = 24089;
        public static final int GradientColorItem_android_offset = 24090;

        public static final int GridLayout_alignmentMode = 24091;
        public static final int GridLayout_columnCount = 24092;
        public static final int GridLayout_columnOrderPreserved = 24093;
        public static final int GridLayout_orientation = 24094;
        public static final int GridLayout_rowCount = 24095;
        public static final int GridLayout_rowOrderPreserved = 24096;
        public static final int GridLayout_useDefaultMargins = 24097;

        /**
         * The android-prefixed layout entries here, 24098 to 24104, follow their listed order,
         * unlike the KeyAttribute, KeyCycle and KeyTimeCycle groups. The entries without the
         * prefix continue from 24105 to 24111.
         */
        public static final int GridLayout_Layout_android_layout_width = 24098;
        public static final int GridLayout_Layout_android_layout_height = 24099;
        public static final int GridLayout_Layout_android_layout_margin = 24100;
        public static final int GridLayout_Layout_android_layout_marginLeft = 24101;
        public static final int GridLayout_Layout_android_layout_marginTop = 24102;
        public static final int GridLayout_Layout_android_layout_marginRight = 24103;
        public static final int GridLayout_Layout_android_layout_marginBottom = 24104;
        public static final int GridLayout_Layout_layout_column = 24105;
        public static final int GridLayout_Layout_layout_columnSpan = 24106;
        public static final int GridLayout_Layout_layout_columnWeight = 24107;
        public static final int GridLayout_Layout_layout_gravity = 24108;
        public static final int GridLayout_Layout_layout_row = 24109;
        public static final int GridLayout_Layout_layout_rowSpan = 24110;
        public static final int GridLayout_Layout_layout_rowWeight = 24111;

        public static final int IjkListPreference_entrySummaries = 24112;

        public static final int ImageFilterView_altSrc = 24113;
        public static final int ImageFilterView_blendSrc = 24114;
        public static final int ImageFilterView_brightness = 24115;
        public static final int ImageFilterView_contrast = 24116;
        public static final int ImageFilterView_crossfade = 24117;
        public static final int ImageFilterView_imagePanX = 24118;
        public static final int ImageFilterView_imagePanY = 24119;
        public static final int ImageFilterView_imageRotate = 24120;
        public static final int ImageFilterView_imageZoom = 24121;
        public static final int ImageFilterView_overlay = 24122;
        public static final int ImageFilterView_round = 24123;
        public static final int ImageFilterView_roundPercent = 24124;
        public static final int ImageFilterView_saturation = 24125;
        public static final int ImageFilterView_warmth = 24126;

        public static final int IndicatorView_IndicatorSwitchAnimation = 24127;
        public static final int IndicatorView_dotClickEnable = 24128;
        public static final int IndicatorView_dotColor = 24129;
        public static final int IndicatorView_dotNum = 24130;
        public static final int IndicatorView_dotSize = 24131;
        public static final int IndicatorView_duration = 24132;
        public static final int IndicatorView_indicatorColor = 24133;
        public static final int IndicatorView_indicatorDragEnable = 24134;
        public static final int IndicatorView_indicatorOrientation = 24135;
        public static final int IndicatorView_indicatorPos = 24136;
        public static final int IndicatorView_indicatorSize = 24137;
        /**
         * This is a different value from EasyNavigationBar_Easy_lineColor (23950). The shared
         * suffix does not make the two interchangeable.
         */
        public static final int IndicatorView_lineColor = 24138;
        public static final int IndicatorView_lineLength = 24139;
        public static final int IndicatorView_lineVisible = 24140;
        public static final int IndicatorView_lineWidth = 24141;
        public static final int IndicatorView_touchEnable = 24142;

        public static final int Insets_paddingBottomSystemWindowInsets = 24143;
        public static final int Insets_paddingLeftSystemWindowInsets = 24144;
        public static final int Insets_paddingRightSystemWindowInsets = 24145;

        public static final int KeyAttribute_android_alpha = 24146;

        /**
         * The android-prefixed values of KeyAttribute cover 24146 to 24157, but not in listed
         * order. alpha is 24146, the pivots 24147–24148, translationX/Y 24149–24150, scale
         * 24151–24152, rotations 24153–24155, translationZ 24156, and elevation comes last at
         * 24157. The remaining KeyAttribute entries start again in listed order at 24158.
         */
        public static final int KeyAttribute_android_elevation = 24157;

        public static final int KeyAttribute_android_rotation = 24153;
        public static final int KeyAttribute_android_rotationX = 24154;
        public static final int KeyAttribute_android_rotationY = 24155;
        public static final int KeyAttribute_android_scaleX = 24151;
        public static final int KeyAttribute_android_scaleY = 24152;
        public static final int KeyAttribute_android_transformPivotX = 24147;
        public static final int KeyAttribute_android_transformPivotY = 24148;
        public static final int KeyAttribute_android_translationX = 24149;
        public static final int KeyAttribute_android_translationY = 24150;
        public static final int KeyAttribute_android_translationZ = 24156;
        public static final int KeyAttribute_curveFit = 24158;
        public static final int KeyAttribute_framePosition = 24159;
        public static final int KeyAttribute_motionProgress = 24160;
        public static final int KeyAttribute_motionTarget = 24161;
        public static final int KeyAttribute_transformPivotTarget = 24162;
        public static final int KeyAttribute_transitionEasing = 24163;
        public static final int KeyAttribute_transitionPathRotate = 24164;

        public static final int KeyCycle_android_alpha = 24165;

        /**
         * Like KeyAttribute, the android-prefixed KeyCycle values are numbered apart from their
         * listed order. alpha is 24165, translations 24166–24167, scale 24168–24169, rotations
         * 24170–24172, translationZ 24173 and elevation 24174. The rest of KeyCycle follows from
         * 24175 to 24185.
         */
        public static final int KeyCycle_android_elevation = 24174;

        public static final int KeyCycle_android_rotation = 24170;
        public static final int KeyCycle_android_rotationX = 24171;
        public static final int KeyCycle_android_rotationY = 24172;
        public static final int KeyCycle_android_scaleX = 24168;
        public static final int KeyCycle_android_scaleY = 24169;
        public static final int KeyCycle_android_translationX = 24166;
        public static final int KeyCycle_android_translationY = 24167;
        public static final int KeyCycle_android_translationZ = 24173;
        public static final int KeyCycle_curveFit = 24175;
        public static final int KeyCycle_framePosition = 24176;
        public static final int KeyCycle_motionProgress = 24177;
        public static final int KeyCycle_motionTarget = 24178;
        public static final int KeyCycle_transitionEasing = 24179;
        public static final int KeyCycle_transitionPathRotate = 24180;
        public static final int KeyCycle_waveOffset = 24181;
        public static final int KeyCycle_wavePeriod = 24182;
        public static final int KeyCycle_wavePhase = 24183;
        public static final int KeyCycle_waveShape = 24184;
        public static final int KeyCycle_waveVariesBy = 24185;

        public static final int KeyPosition_curveFit = 24186;
        public static final int KeyPosition_drawPath = 24187;
        public static final int KeyPosition_framePosition = 24188;
        public static final int KeyPosition_keyPositionType = 24189;
        public static final int KeyPosition_motionTarget = 24190;
        public static final int KeyPosition_pathMotionArc = 24191;
        public static final int KeyPosition_percentHeight = 24192;
        public static final int KeyPosition_percentWidth = 24193;
        public static final int KeyPosition_percentX = 24194;
        public static final int KeyPosition_percentY = 24195;
        public static final int KeyPosition_sizePercent = 24196;
        public static final int KeyPosition_transitionEasing = 24197;

        public static final int KeyTimeCycle_android_alpha = 24198;

        /**
         * This group repeats the KeyCycle pattern, shifted by 33. alpha is 24198, translations
         * 24199–24200, scale 24201–24202, rotations 24203–24205, translationZ 24206 and elevation
         * 24207. The three entries after it run 24208 to 24210.
         */
        public static final int KeyTimeCycle_android_elevation = 24207;

        public static final int KeyTimeCycle_android_rotation = 24203;
        public static final int KeyTimeCycle_android_rotationX = 24204;
        public static final int KeyTimeCycle_android_rotationY = 24205;
        public static final int KeyTimeCycle_android_scaleX = 24201;
        public static final int KeyTimeCycle_android_scaleY = 24202;
        public static final int KeyTimeCycle_android_translationX = 24199;
        public static final int KeyTimeCycle_android_translationY = 24200;
        public static final int KeyTimeCycle_android_translationZ = 24206;
        public static final int KeyTimeCycle_curveFit = 24208;
        public static final int KeyTimeCycle_framePosition = 24209;
        /**
         * This is the highest value in the class, 24210. Together with the lowest value, 23865, it
         * bounds every number held here.
         */
        public static final int KeyTimeCycle_motionProgress = 24210;

    }
}
