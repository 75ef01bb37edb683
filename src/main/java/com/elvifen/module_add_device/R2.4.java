/*
 * Holds one table of named int constants and nothing else: no methods, no mutable state and no
 * call order to respect. Each name joins a group prefix, such as CoordinatorLayout_Layout or
 * GenericDraweeHierarchy, to an attribute-style suffix. Every field is public static final with a
 * literal initializer, which makes it a Java compile-time constant. Code that reads one gets the
 * number copied into its own class file and may use it as a switch case label or an annotation
 * value. Constants are listed in name order, not value order, and each prefix owns one run of
 * consecutive values.
 */
package com.elvifen.module_add_device;

/**
 * The class is final and declares no constructor, so only the implicit public no-argument
 * constructor exists. It has no instance members, so an instance carries nothing and all access
 * goes through the static nested class. Because users hold inlined copies of these numbers,
 * changing a value here only takes effect in classes that are recompiled against it.
 */
public final class R2 {
  /**
   * All constants sit in this one nested class, so callers write R2.styleable.Name. Names sort by
   * character code: uppercase comes before lowercase, and underscore comes after letters. That is
   * why CoordinatorLayout_Layout_layout_anchor (0x51f7) precedes CoordinatorLayout_keylines
   * (0x51f4) although its value is larger. No two constants here share a value, so any of them can
   * appear together as case labels in one switch without a duplicate-label error.
   */
  public static final class styleable {
    /**
     * The CoordinatorLayout_Layout run covers 0x51f7 to 0x51fc, six consecutive values, one per
     * suffix in alphabetical order, from anchor at 0x51f7 up to keyline at 0x51fc.
     */
    public static final int CoordinatorLayout_Layout_layout_anchor = 0x000051f7;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x000051f8;

    public static final int CoordinatorLayout_Layout_layout_behavior = 0x000051f9;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x000051fa;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x000051fb;

    public static final int CoordinatorLayout_Layout_layout_keyline = 0x000051fc;

    /**
     * keylines and statusBarBackground take 0x51f4 and 0x51f5. Both lie below the Layout run
     * above, so a scan by value would meet these two first even though they appear last in their
     * group here.
     */
    public static final int CoordinatorLayout_keylines = 0x000051f4;

    public static final int CoordinatorLayout_statusBarBackground = 0x000051f5;

    /**
     * CropImageView uses four consecutive values, 0x51fd through 0x5200. The run crosses a hex
     * digit boundary, so showHandles at 0x51ff is followed directly by showThirds at 0x5200.
     */
    public static final int CropImageView_highlightColor = 0x000051fd;

    public static final int CropImageView_showCircle = 0x000051fe;

    public static final int CropImageView_showHandles = 0x000051ff;

    public static final int CropImageView_showThirds = 0x00005200;

    /**
     * CustomAttribute holds eleven values from 0x5201 to 0x520b: 0x520b minus 0x5201 is 10, and
     * adding one for the inclusive start gives the eleven names listed.
     */
    public static final int CustomAttribute_attributeName = 0x00005201;

    public static final int CustomAttribute_customBoolean = 0x00005202;

    public static final int CustomAttribute_customColorDrawableValue = 0x00005203;

    public static final int CustomAttribute_customColorValue = 0x00005204;

    public static final int CustomAttribute_customDimension = 0x00005205;

    public static final int CustomAttribute_customFloatValue = 0x00005206;

    public static final int CustomAttribute_customIntegerValue = 0x00005207;

    public static final int CustomAttribute_customPixelDimension = 0x00005208;

    public static final int CustomAttribute_customReference = 0x00005209;

    public static final int CustomAttribute_customStringValue = 0x0000520a;

    public static final int CustomAttribute_methodName = 0x0000520b;

    /**
     * The DateTimePicker names all carry a dt_ infix and fill 0x520c to 0x5214, nine values. The
     * infix is part of each field name, so it must be written out in full wherever the constant is
     * referenced.
     */
    public static final int DateTimePicker_dt_dividerColor = 0x0000520c;

    public static final int DateTimePicker_dt_layout = 0x0000520d;

    public static final int DateTimePicker_dt_normalTextSize = 0x0000520e;

    public static final int DateTimePicker_dt_selectTextSize = 0x0000520f;

    public static final int DateTimePicker_dt_selectedTextBold = 0x00005210;

    public static final int DateTimePicker_dt_showLabel = 0x00005211;

    public static final int DateTimePicker_dt_textBold = 0x00005212;

    public static final int DateTimePicker_dt_textColor = 0x00005213;

    public static final int DateTimePicker_dt_themeColor = 0x00005214;

    /**
     * DialogXBaseRelativeLayout owns 0x5215 to 0x5217, and DialogXMaxLayout continues directly
     * with 0x5218 to 0x521e, seven values, so the two runs touch without overlapping.
     */
    public static final int DialogXBaseRelativeLayout_autoSafeArea = 0x00005215;

    public static final int DialogXBaseRelativeLayout_baseFocusable = 0x00005216;

    public static final int DialogXBaseRelativeLayout_interceptBack = 0x00005217;

    public static final int DialogXMaxLayout_dialogXSafetyMode = 0x00005218;

    public static final int DialogXMaxLayout_interceptTouch = 0x00005219;

    public static final int DialogXMaxLayout_lockWidth = 0x0000521a;

    public static final int DialogXMaxLayout_maxLayoutHeight = 0x0000521b;

    public static final int DialogXMaxLayout_maxLayoutWidth = 0x0000521c;

    public static final int DialogXMaxLayout_minLayoutHeight = 0x0000521d;

    public static final int DialogXMaxLayout_minLayoutWidth = 0x0000521e;

    /**
     * DragPolygonView fills 0x521f to 0x5235, twenty-three values, each suffix starting with dpv.
     * The Normal, Pressed and Selected variants of the Fill, Line, Point and Text colours are
     * separate constants one apart, for example dpvFillNormalColor 0x5225, dpvFillPressedColor
     * 0x5226 and dpvFillSelectedColor 0x5227. Picking a neighbour by mistake still compiles.
     */
    public static final int DragPolygonView_dpvAllowDragOutView = 0x0000521f;

    public static final int DragPolygonView_dpvAllowableOffsets = 0x00005220;

    public static final int DragPolygonView_dpvChangeAngleEnabled = 0x00005221;

    public static final int DragPolygonView_dpvClickToggleSelected = 0x00005222;

    public static final int DragPolygonView_dpvDragEnabled = 0x00005223;

    public static final int DragPolygonView_dpvFakeBoldText = 0x00005224;

    public static final int DragPolygonView_dpvFillNormalColor = 0x00005225;

    public static final int DragPolygonView_dpvFillPressedColor = 0x00005226;

    public static final int DragPolygonView_dpvFillSelectedColor = 0x00005227;

    public static final int DragPolygonView_dpvLineNormalColor = 0x00005228;

    public static final int DragPolygonView_dpvLinePressedColor = 0x00005229;

    public static final int DragPolygonView_dpvLineSelectedColor = 0x0000522a;

    public static final int DragPolygonView_dpvMultipleSelection = 0x0000522b;

    public static final int DragPolygonView_dpvPointNormalColor = 0x0000522c;

    public static final int DragPolygonView_dpvPointPressedColor = 0x0000522d;

    public static final int DragPolygonView_dpvPointSelectedColor = 0x0000522e;

    public static final int DragPolygonView_dpvPointStrokeWidthMultiplier = 0x0000522f;

    public static final int DragPolygonView_dpvShowText = 0x00005230;

    public static final int DragPolygonView_dpvStrokeWidth = 0x00005231;

    public static final int DragPolygonView_dpvTextNormalColor = 0x00005232;

    public static final int DragPolygonView_dpvTextPressedColor = 0x00005233;

    public static final int DragPolygonView_dpvTextSelectedColor = 0x00005234;

    public static final int DragPolygonView_dpvTextSize = 0x00005235;

    /**
     * DrawerArrowToggle spans 0x5236 to 0x523d, eight consecutive values.
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 0x00005236;

    public static final int DrawerArrowToggle_arrowShaftLength = 0x00005237;

    public static final int DrawerArrowToggle_barLength = 0x00005238;

    public static final int DrawerArrowToggle_color = 0x00005239;

    public static final int DrawerArrowToggle_drawableSize = 0x0000523a;

    public static final int DrawerArrowToggle_gapBetweenBars = 0x0000523b;

    public static final int DrawerArrowToggle_spinBars = 0x0000523c;

    public static final int DrawerArrowToggle_thickness = 0x0000523d;

    /**
     * DrawerLayout_elevation is a run of one, 0x523e. Other groups reuse the suffix elevation with
     * their own values: ExtendedFloatingActionButton_elevation is 0x5266 and
     * FloatingActionButton_elevation is 0x5286. A lookup for one group must therefore use that
     * group's own constant, not just any name ending in elevation.
     */
    public static final int DrawerLayout_elevation = 0x0000523e;

    /**
     * EasyNavigationBar constants carry an Easy_ infix and form the longest run in the class,
     * 0x523f to 0x525f. 0x525f minus 0x523f is 0x20, or 32, so the run holds thirty-three values.
     */
    public static final int EasyNavigationBar_Easy_centerAlignBottom = 0x0000523f;

    public static final int EasyNavigationBar_Easy_centerAsFragment = 0x00005240;

    public static final int EasyNavigationBar_Easy_centerIconSize = 0x00005241;

    public static final int EasyNavigationBar_Easy_centerLayoutBottomMargin = 0x00005242;

    public static final int EasyNavigationBar_Easy_centerLayoutHeight = 0x00005243;

    public static final int EasyNavigationBar_Easy_centerLayoutRule = 0x00005244;

    public static final int EasyNavigationBar_Easy_centerNormalTextColor = 0x00005245;

    public static final int EasyNavigationBar_Easy_centerSelectTextColor = 0x00005246;

    public static final int EasyNavigationBar_Easy_centerTextSize = 0x00005247;

    public static final int EasyNavigationBar_Easy_centerTextTopMargin = 0x00005248;

    public static final int EasyNavigationBar_Easy_hasPadding = 0x00005249;

    public static final int EasyNavigationBar_Easy_hintPointLeft = 0x0000524a;

    public static final int EasyNavigationBar_Easy_hintPointSize = 0x0000524b;

    public static final int EasyNavigationBar_Easy_hintPointTop = 0x0000524c;

    /**
     * EasyNavigationBar_Easy_lineColor (0x524d) and IndicatorView_lineColor (0x530e) share a
     * suffix but not a value; only the prefix tells them apart.
     */
    public static final int EasyNavigationBar_Easy_lineColor = 0x0000524d;

    public static final int EasyNavigationBar_Easy_lineHeight = 0x0000524e;

    public static final int EasyNavigationBar_Easy_msgPointColor = 0x0000524f;

    public static final int EasyNavigationBar_Easy_msgPointLeft = 0x00005250;

    public static final int EasyNavigationBar_Easy_msgPointMoreHeight = 0x00005251;

    public static final int EasyNavigationBar_Easy_msgPointMoreRadius = 0x00005252;

    public static final int EasyNavigationBar_Easy_msgPointMoreWidth = 0x00005253;

    public static final int EasyNavigationBar_Easy_msgPointSize = 0x00005254;

    public static final int EasyNavigationBar_Easy_msgPointTextSize = 0x00005255;

    public static final int EasyNavigationBar_Easy_msgPointTop = 0x00005256;

    public static final int EasyNavigationBar_Easy_navigationBackground = 0x00005257;

    public static final int EasyNavigationBar_Easy_navigationHeight = 0x00005258;

    public static final int EasyNavigationBar_Easy_scaleType = 0x00005259;

    public static final int EasyNavigationBar_Easy_tabIconSize = 0x0000525a;

    public static final int EasyNavigationBar_Easy_tabNormalColor = 0x0000525b;

    public static final int EasyNavigationBar_Easy_tabSelectColor = 0x0000525c;

    public static final int EasyNavigationBar_Easy_tabTextSize = 0x0000525d;

    public static final int EasyNavigationBar_Easy_tabTextTop = 0x0000525e;

    public static final int EasyNavigationBar_Easy_textSizeType = 0x0000525f;

    /**
     * ExpandableLayout runs from 0x5260 to 0x5264, five values whose suffixes all start with
     * toggle_.
     */
    public static final int ExpandableLayout_toggle_image = 0x00005260;

    public static final int ExpandableLayout_toggle_image_selected = 0x00005261;

    public static final int ExpandableLayout_toggle_orientation = 0x00005262;

    public static final int ExpandableLayout_toggle_scale_text = 0x00005263;

    public static final int ExpandableLayout_toggle_text = 0x00005264;

    /**
     * The two Behavior_Layout constants take 0x526b and 0x526c, just past the six plain
     * ExtendedFloatingActionButton values 0x5265 to 0x526a. They are listed first anyway, because
     * uppercase B sorts before the lowercase first letters of the other suffixes.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x0000526b;

    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x0000526c;

    public static final int ExtendedFloatingActionButton_collapsedSize = 0x00005265;

    public static final int ExtendedFloatingActionButton_elevation = 0x00005266;

    public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x00005267;

    /**
     * hideMotionSpec here is 0x5268, while FloatingActionButton_hideMotionSpec is 0x528a.
     * showMotionSpec differs in the same way, 0x5269 against 0x5291.
     */
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x00005268;

    public static final int ExtendedFloatingActionButton_showMotionSpec = 0x00005269;

    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x0000526a;

    /**
     * FlexboxLayout_Layout takes the upper part of the FlexboxLayout range, 0x5278 to 0x5281 (ten
     * values). The container names take the lower part, 0x526d to 0x5277 (eleven). Together they
     * fill 0x526d to 0x5281 with twenty-one values.
     */
    public static final int FlexboxLayout_Layout_layout_alignSelf = 0x00005278;

    public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 0x00005279;

    public static final int FlexboxLayout_Layout_layout_flexGrow = 0x0000527a;

    public static final int FlexboxLayout_Layout_layout_flexShrink = 0x0000527b;

    public static final int FlexboxLayout_Layout_layout_maxHeight = 0x0000527c;

    public static final int FlexboxLayout_Layout_layout_maxWidth = 0x0000527d;

    public static final int FlexboxLayout_Layout_layout_minHeight = 0x0000527e;

    public static final int FlexboxLayout_Layout_layout_minWidth = 0x0000527f;

    public static final int FlexboxLayout_Layout_layout_order = 0x00005280;

    public static final int FlexboxLayout_Layout_layout_wrapBefore = 0x00005281;

    public static final int FlexboxLayout_alignContent = 0x0000526d;

    public static final int FlexboxLayout_alignItems = 0x0000526e;

    public static final int FlexboxLayout_dividerDrawable = 0x0000526f;

    public static final int FlexboxLayout_dividerDrawableHorizontal = 0x00005270;

    public static final int FlexboxLayout_dividerDrawableVertical = 0x00005271;

    public static final int FlexboxLayout_flexDirection = 0x00005272;

    public static final int FlexboxLayout_flexWrap = 0x00005273;

    public static final int FlexboxLayout_justifyContent = 0x00005274;

    public static final int FlexboxLayout_showDivider = 0x00005275;

    public static final int FlexboxLayout_showDividerHorizontal = 0x00005276;

    public static final int FlexboxLayout_showDividerVertical = 0x00005277;

    /**
     * The same ordering effect as for the extended button applies here. behavior_autoHide holds
     * the last value of the FloatingActionButton run, 0x5293, but is listed first. The others go
     * from android_enabled at 0x5282 to useCompatPadding at 0x5292, seventeen values.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00005293;

    public static final int FloatingActionButton_android_enabled = 0x00005282;

    public static final int FloatingActionButton_backgroundTint = 0x00005283;

    public static final int FloatingActionButton_backgroundTintMode = 0x00005284;

    public static final int FloatingActionButton_borderWidth = 0x00005285;

    public static final int FloatingActionButton_elevation = 0x00005286;

    public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x00005287;

    public static final int FloatingActionButton_fabCustomSize = 0x00005288;

    public static final int FloatingActionButton_fabSize = 0x00005289;

    public static final int FloatingActionButton_hideMotionSpec = 0x0000528a;

    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x0000528b;

    public static final int FloatingActionButton_maxImageSize = 0x0000528c;

    public static final int FloatingActionButton_pressedTranslationZ = 0x0000528d;

    public static final int FloatingActionButton_rippleColor = 0x0000528e;

    public static final int FloatingActionButton_shapeAppearance = 0x0000528f;

    public static final int FloatingActionButton_shapeAppearanceOverlay = 0x00005290;

    public static final int FloatingActionButton_showMotionSpec = 0x00005291;

    public static final int FloatingActionButton_useCompatPadding = 0x00005292;

    /**
     * FlowLayout owns just two values, 0x5294 and 0x5295.
     */
    public static final int FlowLayout_itemSpacing = 0x00005294;

    public static final int FlowLayout_lineSpacing = 0x00005295;

    /**
     * Each FontFamilyFont suffix appears twice, with and without the android_ part, and the two
     * forms get values five apart. For example, android_font is 0x529e against font at 0x52a3, and
     * android_fontWeight is 0x52a1 against fontWeight at 0x52a6. The two forms are not
     * interchangeable.
     */
    public static final int FontFamilyFont_android_font = 0x0000529e;

    public static final int FontFamilyFont_android_fontStyle = 0x0000529f;

    public static final int FontFamilyFont_android_fontVariationSettings = 0x000052a0;

    public static final int FontFamilyFont_android_fontWeight = 0x000052a1;

    public static final int FontFamilyFont_android_ttcIndex = 0x000052a2;

    public static final int FontFamilyFont_font = 0x000052a3;

    public static final int FontFamilyFont_fontStyle = 0x000052a4;

    public static final int FontFamilyFont_fontVariationSettings = 0x000052a5;

    public static final int FontFamilyFont_fontWeight = 0x000052a6;

    public static final int FontFamilyFont_ttcIndex = 0x000052a7;

    /**
     * fontProviderQuery exists under both FontFamilyProviderFallback (0x52a8) and FontFamily
     * (0x529c). Likewise, fontProviderSystemFontFamily is 0x52a9 here and 0x529d in the FontFamily
     * group.
     */
    public static final int FontFamilyProviderFallback_fontProviderQuery = 0x000052a8;

    public static final int FontFamilyProviderFallback_fontProviderSystemFontFamily = 0x000052a9;

    public static final int FontFamilyProviderFallback_fontVariationSettings = 0x000052aa;

    /**
     * FontFamily_ names hold the lowest values of the three font groups, 0x5296 to 0x529d. They
     * come last because the underscore sorts after the letters F and P that follow FontFamily in
     * the other two prefixes.
     */
    public static final int FontFamily_fontProviderAuthority = 0x00005296;

    public static final int FontFamily_fontProviderCerts = 0x00005297;

    public static final int FontFamily_fontProviderFallbackQuery = 0x00005298;

    public static final int FontFamily_fontProviderFetchStrategy = 0x00005299;

    public static final int FontFamily_fontProviderFetchTimeout = 0x0000529a;

    public static final int FontFamily_fontProviderPackage = 0x0000529b;

    public static final int FontFamily_fontProviderQuery = 0x0000529c;

    public static final int FontFamily_fontProviderSystemFontFamily = 0x0000529d;

    /**
     * ForegroundLinearLayout uses 0x52ab to 0x52ad. The ForgotPasswordView constant that follows
     * is a run of one, 0x52ae.
     */
    public static final int ForegroundLinearLayout_android_foreground = 0x000052ab;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 0x000052ac;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x000052ad;

    public static final int ForgotPasswordView_forgotPasswordViewBackgroundColor = 0x000052ae;

    /**
     * The underscore effect applies again: FragmentContainerView (0x52b2, 0x52b3) is listed before
     * Fragment_ (0x52af to 0x52b1). android_name is 0x52b2 in the container group and 0x52b0 in
     * the Fragment group.
     */
    public static final int FragmentContainerView_android_name = 0x000052b2;

    public static final int FragmentContainerView_android_tag = 0x000052b3;

    public static final int Fragment_android_id = 0x000052af;

    public static final int Fragment_android_name = 0x000052b0;

    public static final int Fragment_android_tag = 0x000052b1;

    /**
     * GenericDraweeHierarchy fills 0x52b4 to 0x52d0: 0x52d0 minus 0x52b4 is 28, so the run holds
     * twenty-nine values.
     */
    public static final int GenericDraweeHierarchy_actualImageScaleType = 0x000052b4;

    public static final int GenericDraweeHierarchy_backgroundImage = 0x000052b5;

    public static final int GenericDraweeHierarchy_fadeDuration = 0x000052b6;

    public static final int GenericDraweeHierarchy_failureImage = 0x000052b7;

    public static final int GenericDraweeHierarchy_failureImageScaleType = 0x000052b8;

    public static final int GenericDraweeHierarchy_overlayImage = 0x000052b9;

    public static final int GenericDraweeHierarchy_placeholderImage = 0x000052ba;

    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 0x000052bb;

    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 0x000052bc;

    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 0x000052bd;

    public static final int GenericDraweeHierarchy_progressBarImage = 0x000052be;

    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 0x000052bf;

    public static final int GenericDraweeHierarchy_retryImage = 0x000052c0;

    public static final int GenericDraweeHierarchy_retryImageScaleType = 0x000052c1;

    public static final int GenericDraweeHierarchy_roundAsCircle = 0x000052c2;

    public static final int GenericDraweeHierarchy_roundBottomEnd = 0x000052c3;

    public static final int GenericDraweeHierarchy_roundBottomLeft = 0x000052c4;

    public static final int GenericDraweeHierarchy_roundBottomRight = 0x000052c5;

    public static final int GenericDraweeHierarchy_roundBottomStart = 0x000052c6;

    public static final int GenericDraweeHierarchy_roundTopEnd = 0x000052c7;

    public static final int GenericDraweeHierarchy_roundTopLeft = 0x000052c8;

    public static final int GenericDraweeHierarchy_roundTopRight = 0x000052c9;

    public static final int GenericDraweeHierarchy_roundTopStart = 0x000052ca;

    /**
     * roundWithOverlayColor (0x52cb) sits before roundedCornerRadius (0x52cc) because uppercase W
     * sorts ahead of lowercase e. The order follows character codes, not a case-insensitive
     * dictionary order.
     */
    public static final int GenericDraweeHierarchy_roundWithOverlayColor = 0x000052cb;

    public static final int GenericDraweeHierarchy_roundedCornerRadius = 0x000052cc;

    public static final int GenericDraweeHierarchy_roundingBorderColor = 0x000052cd;

    public static final int GenericDraweeHierarchy_roundingBorderPadding = 0x000052ce;

    public static final int GenericDraweeHierarchy_roundingBorderWidth = 0x000052cf;

    public static final int GenericDraweeHierarchy_viewAspectRatio = 0x000052d0;

    /**
     * GradientColorItem's values, 0x52dd and 0x52de, come after the twelve GradientColor values
     * 0x52d1 to 0x52dc, yet are listed first, because the underscore in GradientColor_ sorts after
     * the letter I.
     */
    public static final int GradientColorItem_android_color = 0x000052dd;

    public static final int GradientColorItem_android_offset = 0x000052de;

    public static final int GradientColor_android_centerColor = 0x000052d1;

    public static final int GradientColor_android_centerX = 0x000052d2;

    public static final int GradientColor_android_centerY = 0x000052d3;

    public static final int GradientColor_android_endColor = 0x000052d4;

    public static final int GradientColor_android_endX = 0x000052d5;

    public static final int GradientColor_android_endY = 0x000052d6;

    public static final int GradientColor_android_gradientRadius = 0x000052d7;

    public static final int GradientColor_android_startColor = 0x000052d8;

    public static final int GradientColor_android_startX = 0x000052d9;

    public static final int GradientColor_android_startY = 0x000052da;

    public static final int GradientColor_android_tileMode = 0x000052db;

    public static final int GradientColor_android_type = 0x000052dc;

    /**
     * GridLayout_Layout takes 0x52e6 to 0x52f3, fourteen values. These lie above the seven
     * container values, 0x52df to 0x52e5, that follow in the listing.
     */
    public static final int GridLayout_Layout_android_layout_height = 0x000052e6;

    public static final int GridLayout_Layout_android_layout_margin = 0x000052e7;

    public static final int GridLayout_Layout_android_layout_marginBottom = 0x000052e8;

    public static final int GridLayout_Layout_android_layout_marginLeft = 0x000052e9;

    public static final int GridLayout_Layout_android_layout_marginRight = 0x000052ea;

    public static final int GridLayout_Layout_android_layout_marginTop = 0x000052eb;

    public static final int GridLayout_Layout_android_layout_width = 0x000052ec;

    public static final int GridLayout_Layout_layout_column = 0x000052ed;

    public static final int GridLayout_Layout_layout_columnSpan = 0x000052ee;

    public static final int GridLayout_Layout_layout_columnWeight = 0x000052ef;

    public static final int GridLayout_Layout_layout_gravity = 0x000052f0;

    public static final int GridLayout_Layout_layout_row = 0x000052f1;

    public static final int GridLayout_Layout_layout_rowSpan = 0x000052f2;

    public static final int GridLayout_Layout_layout_rowWeight = 0x000052f3;

    public static final int GridLayout_alignmentMode = 0x000052df;

    public static final int GridLayout_columnCount = 0x000052e0;

    public static final int GridLayout_columnOrderPreserved = 0x000052e1;

    public static final int GridLayout_orientation = 0x000052e2;

    public static final int GridLayout_rowCount = 0x000052e3;

    public static final int GridLayout_rowOrderPreserved = 0x000052e4;

    public static final int GridLayout_useDefaultMargins = 0x000052e5;

    /**
     * IjkListPreference_entrySummaries is a run of one, 0x52f4, sitting between the GridLayout and
     * ImageFilterView runs.
     */
    public static final int IjkListPreference_entrySummaries = 0x000052f4;

    /**
     * ImageFilterView spans 0x52f5 to 0x5302, fourteen values.
     */
    public static final int ImageFilterView_altSrc = 0x000052f5;

    public static final int ImageFilterView_blendSrc = 0x000052f6;

    public static final int ImageFilterView_brightness = 0x000052f7;

    public static final int ImageFilterView_contrast = 0x000052f8;

    public static final int ImageFilterView_crossfade = 0x000052f9;

    public static final int ImageFilterView_imagePanX = 0x000052fa;

    public static final int ImageFilterView_imagePanY = 0x000052fb;

    public static final int ImageFilterView_imageRotate = 0x000052fc;

    public static final int ImageFilterView_imageZoom = 0x000052fd;

    public static final int ImageFilterView_overlay = 0x000052fe;

    public static final int ImageFilterView_round = 0x000052ff;

    public static final int ImageFilterView_roundPercent = 0x00005300;

    public static final int ImageFilterView_saturation = 0x00005301;

    public static final int ImageFilterView_warmth = 0x00005302;

    /**
     * IndicatorView_IndicatorSwitchAnimation opens the IndicatorView run at 0x5303; its
     * capitalised suffix sorts before the lowercase suffixes that follow. The run ends at
     * touchEnable, 0x5312, giving sixteen values.
     */
    public static final int IndicatorView_IndicatorSwitchAnimation = 0x00005303;

    public static final int IndicatorView_dotClickEnable = 0x00005304;

    public static final int IndicatorView_dotColor = 0x00005305;

    public static final int IndicatorView_dotNum = 0x00005306;

    public static final int IndicatorView_dotSize = 0x00005307;

    public static final int IndicatorView_duration = 0x00005308;

    public static final int IndicatorView_indicatorColor = 0x00005309;

    public static final int IndicatorView_indicatorDragEnable = 0x0000530a;

    public static final int IndicatorView_indicatorOrientation = 0x0000530b;

    public static final int IndicatorView_indicatorPos = 0x0000530c;

    public static final int IndicatorView_indicatorSize = 0x0000530d;

    public static final int IndicatorView_lineColor = 0x0000530e;

    public static final int IndicatorView_lineLength = 0x0000530f;

    public static final int IndicatorView_lineVisible = 0x00005310;

    public static final int IndicatorView_lineWidth = 0x00005311;

    public static final int IndicatorView_touchEnable = 0x00005312;

    /**
     * Insets holds four values, 0x5313 to 0x5316, one per side in the order Bottom, Left, Right,
     * Top.
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 0x00005313;

    public static final int Insets_paddingLeftSystemWindowInsets = 0x00005314;

    public static final int Insets_paddingRightSystemWindowInsets = 0x00005315;

    public static final int Insets_paddingTopSystemWindowInsets = 0x00005316;

    /**
     * KeyAttribute spans 0x5317 to 0x5329, nineteen values. The android_ names come first and take
     * 0x5317 to 0x5322, and the plain names start at 0x5323.
     */
    public static final int KeyAttribute_android_alpha = 0x00005317;

    public static final int KeyAttribute_android_elevation = 0x00005318;

    public static final int KeyAttribute_android_rotation = 0x00005319;

    public static final int KeyAttribute_android_rotationX = 0x0000531a;

    public static final int KeyAttribute_android_rotationY = 0x0000531b;

    public static final int KeyAttribute_android_scaleX = 0x0000531c;

    public static final int KeyAttribute_android_scaleY = 0x0000531d;

    public static final int KeyAttribute_android_transformPivotX = 0x0000531e;

    public static final int KeyAttribute_android_transformPivotY = 0x0000531f;

    public static final int KeyAttribute_android_translationX = 0x00005320;

    public static final int KeyAttribute_android_translationY = 0x00005321;

    public static final int KeyAttribute_android_translationZ = 0x00005322;

    public static final int KeyAttribute_curveFit = 0x00005323;

    public static final int KeyAttribute_framePosition = 0x00005324;

    public static final int KeyAttribute_motionProgress = 0x00005325;

    public static final int KeyAttribute_motionTarget = 0x00005326;

    public static final int KeyAttribute_transformPivotTarget = 0x00005327;

    public static final int KeyAttribute_transitionEasing = 0x00005328;

    public static final int KeyAttribute_transitionPathRotate = 0x00005329;

    /**
     * KeyCycle repeats many KeyAttribute suffixes, but the offset between matching names is not
     * constant: android_alpha moves from 0x5317 to 0x532a, while android_translationX moves from
     * 0x5320 to 0x5331. Each constant must therefore be looked up by name, not computed from
     * another group. The run spans 0x532a to 0x533e, twenty-one values.
     */
    public static final int KeyCycle_android_alpha = 0x0000532a;

    public static final int KeyCycle_android_elevation = 0x0000532b;

    public static final int KeyCycle_android_rotation = 0x0000532c;

    public static final int KeyCycle_android_rotationX = 0x0000532d;

    public static final int KeyCycle_android_rotationY = 0x0000532e;

    public static final int KeyCycle_android_scaleX = 0x0000532f;

    public static final int KeyCycle_android_scaleY = 0x00005330;

    public static final int KeyCycle_android_translationX = 0x00005331;

    public static final int KeyCycle_android_translationY = 0x00005332;

    public static final int KeyCycle_android_translationZ = 0x00005333;

    public static final int KeyCycle_curveFit = 0x00005334;

    public static final int KeyCycle_framePosition = 0x00005335;

    public static final int KeyCycle_motionProgress = 0x00005336;

    public static final int KeyCycle_motionTarget = 0x00005337;

    public static final int KeyCycle_transitionEasing = 0x00005338;

    public static final int KeyCycle_transitionPathRotate = 0x00005339;

    /**
     * The five wave suffixes, waveOffset at 0x533a through waveVariesBy at 0x533e, occur only in
     * the KeyCycle group.
     */
    public static final int KeyCycle_waveOffset = 0x0000533a;

    public static final int KeyCycle_wavePeriod = 0x0000533b;

    public static final int KeyCycle_wavePhase = 0x0000533c;

    public static final int KeyCycle_waveShape = 0x0000533d;

    public static final int KeyCycle_waveVariesBy = 0x0000533e;

    /**
     * KeyPosition spans 0x533f to 0x534a, twelve values. curveFit, framePosition, motionTarget and
     * transitionEasing also occur in KeyAttribute and KeyCycle, with a separate value in each
     * group; framePosition, for example, is 0x5324, 0x5335 and 0x5341.
     */
    public static final int KeyPosition_curveFit = 0x0000533f;

    public static final int KeyPosition_drawPath = 0x00005340;

    public static final int KeyPosition_framePosition = 0x00005341;

    public static final int KeyPosition_keyPositionType = 0x00005342;

    public static final int KeyPosition_motionTarget = 0x00005343;

    public static final int KeyPosition_pathMotionArc = 0x00005344;

    public static final int KeyPosition_percentHeight = 0x00005345;

    public static final int KeyPosition_percentWidth = 0x00005346;

    public static final int KeyPosition_percentX = 0x00005347;

    public static final int KeyPosition_percentY = 0x00005348;

    public static final int KeyPosition_sizePercent = 0x00005349;

    public static final int KeyPosition_transitionEasing = 0x0000534a;

    /**
     * KeyTimeCycle_android_alpha holds the highest value, 0x534b, and is the last entry. It
     * directly follows KeyPosition_transitionEasing at 0x534a, so the value runs stay contiguous
     * to the end of the list.
     */
    public static final int KeyTimeCycle_android_alpha = 0x0000534b;
  }
}
