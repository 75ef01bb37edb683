package com.dormelin.weeye;

/**
 * Every field here is a static final int with a constant initializer, so javac copies the value
 * into each class that reads it. A changed value only reaches those classes after they are
 * recompiled. Because the fields are compile-time constants, they can also serve as switch case
 * labels and annotation arguments.
 */
public final class R2 {
  /**
   * Each name is a group prefix, an underscore, then an attribute name. No value appears twice in
   * this class, and all values lie between 0x5e93 and 0x5ff4. Any two different names therefore
   * compare unequal, and a switch over them has no duplicate labels.
   */
  public static final class styleable {
    /**
     * This is the lowest value in the class. The KeyTimeCycle group runs 0x5e93 to 0x5e9a, eight
     * constants whose listing order matches their numeric order.
     */
    public static final int KeyTimeCycle_motionTarget = 0x00005e93;
    public static final int KeyTimeCycle_transitionEasing = 0x00005e94;
    public static final int KeyTimeCycle_transitionPathRotate = 0x00005e95;
    public static final int KeyTimeCycle_waveDecay = 0x00005e96;
    public static final int KeyTimeCycle_waveOffset = 0x00005e97;
    public static final int KeyTimeCycle_wavePeriod = 0x00005e98;
    public static final int KeyTimeCycle_wavePhase = 0x00005e99;
    public static final int KeyTimeCycle_waveShape = 0x00005e9a;
    /**
     * The KeyTrigger group starts right after KeyTimeCycle and runs 0x5e9b to 0x5ea7, thirteen
     * constants. Here too the listing order and the numeric order agree.
     */
    public static final int KeyTrigger_framePosition = 0x00005e9b;
    public static final int KeyTrigger_motionTarget = 0x00005e9c;
    public static final int KeyTrigger_motion_postLayoutCollision = 0x00005e9d;
    public static final int KeyTrigger_motion_triggerOnCollision = 0x00005e9e;
    public static final int KeyTrigger_onCross = 0x00005e9f;
    public static final int KeyTrigger_onNegativeCross = 0x00005ea0;
    public static final int KeyTrigger_onPositiveCross = 0x00005ea1;
    public static final int KeyTrigger_triggerId = 0x00005ea2;
    public static final int KeyTrigger_triggerReceiver = 0x00005ea3;
    public static final int KeyTrigger_triggerSlack = 0x00005ea4;
    public static final int KeyTrigger_viewTransitionOnCross = 0x00005ea5;
    public static final int KeyTrigger_viewTransitionOnNegativeCross = 0x00005ea6;
    public static final int KeyTrigger_viewTransitionOnPositiveCross = 0x00005ea7;
    /**
     * In the Layout group the listing is alphabetical but the numbering is not. Code that needs
     * these in numeric order must sort by value, not rely on position in this file. For example,
     * height is 0x5eaa while width is 0x5ea9, and marginEnd is 0x5eb0 while marginLeft is 0x5eab.
     * The group spans 0x5ea8 to 0x5ef3, a difference of 0x4b = 75, which matches its 76 constants
     * with no repeats.
     */
    public static final int Layout_android_layout_height = 0x00005eaa;
    public static final int Layout_android_layout_marginBottom = 0x00005eae;
    public static final int Layout_android_layout_marginEnd = 0x00005eb0;
    public static final int Layout_android_layout_marginLeft = 0x00005eab;
    public static final int Layout_android_layout_marginRight = 0x00005ead;
    public static final int Layout_android_layout_marginStart = 0x00005eaf;
    public static final int Layout_android_layout_marginTop = 0x00005eac;
    public static final int Layout_android_layout_width = 0x00005ea9;
    /**
     * This is the lowest value in the Layout group even though it is listed after the margins. The
     * android_ entries take 0x5ea8 to 0x5eb0, and every other Layout entry comes after them.
     */
    public static final int Layout_android_orientation = 0x00005ea8;
    public static final int Layout_barrierAllowsGoneWidgets = 0x00005eb1;
    public static final int Layout_barrierDirection = 0x00005eb2;
    public static final int Layout_barrierMargin = 0x00005eb3;
    public static final int Layout_chainUseRtl = 0x00005eb4;
    public static final int Layout_constraint_referenced_ids = 0x00005eb5;
    public static final int Layout_constraint_referenced_tags = 0x00005eb6;
    public static final int Layout_guidelineUseRtl = 0x00005eb7;
    public static final int Layout_layout_constrainedHeight = 0x00005eb8;
    public static final int Layout_layout_constrainedWidth = 0x00005eb9;
    public static final int Layout_layout_constraintBaseline_creator = 0x00005eba;
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x00005ebb;
    public static final int Layout_layout_constraintBaseline_toBottomOf = 0x00005ebc;
    public static final int Layout_layout_constraintBaseline_toTopOf = 0x00005ebd;
    public static final int Layout_layout_constraintBottom_creator = 0x00005ebe;
    public static final int Layout_layout_constraintBottom_toBottomOf = 0x00005ebf;
    public static final int Layout_layout_constraintBottom_toTopOf = 0x00005ec0;
    public static final int Layout_layout_constraintCircle = 0x00005ec1;
    public static final int Layout_layout_constraintCircleAngle = 0x00005ec2;
    public static final int Layout_layout_constraintCircleRadius = 0x00005ec3;
    public static final int Layout_layout_constraintDimensionRatio = 0x00005ec4;
    public static final int Layout_layout_constraintEnd_toEndOf = 0x00005ec5;
    public static final int Layout_layout_constraintEnd_toStartOf = 0x00005ec6;
    public static final int Layout_layout_constraintGuide_begin = 0x00005ec7;
    public static final int Layout_layout_constraintGuide_end = 0x00005ec8;
    public static final int Layout_layout_constraintGuide_percent = 0x00005ec9;
    public static final int Layout_layout_constraintHeight = 0x00005eca;
    public static final int Layout_layout_constraintHeight_default = 0x00005ecb;
    public static final int Layout_layout_constraintHeight_max = 0x00005ecc;
    public static final int Layout_layout_constraintHeight_min = 0x00005ecd;
    public static final int Layout_layout_constraintHeight_percent = 0x00005ece;
    public static final int Layout_layout_constraintHorizontal_bias = 0x00005ecf;
    public static final int Layout_layout_constraintHorizontal_chainStyle = 0x00005ed0;
    public static final int Layout_layout_constraintHorizontal_weight = 0x00005ed1;
    public static final int Layout_layout_constraintLeft_creator = 0x00005ed2;
    public static final int Layout_layout_constraintLeft_toLeftOf = 0x00005ed3;
    public static final int Layout_layout_constraintLeft_toRightOf = 0x00005ed4;
    public static final int Layout_layout_constraintRight_creator = 0x00005ed5;
    public static final int Layout_layout_constraintRight_toLeftOf = 0x00005ed6;
    public static final int Layout_layout_constraintRight_toRightOf = 0x00005ed7;
    public static final int Layout_layout_constraintStart_toEndOf = 0x00005ed8;
    public static final int Layout_layout_constraintStart_toStartOf = 0x00005ed9;
    public static final int Layout_layout_constraintTop_creator = 0x00005eda;
    public static final int Layout_layout_constraintTop_toBottomOf = 0x00005edb;
    public static final int Layout_layout_constraintTop_toTopOf = 0x00005edc;
    public static final int Layout_layout_constraintVertical_bias = 0x00005edd;
    public static final int Layout_layout_constraintVertical_chainStyle = 0x00005ede;
    public static final int Layout_layout_constraintVertical_weight = 0x00005edf;
    public static final int Layout_layout_constraintWidth = 0x00005ee0;
    public static final int Layout_layout_constraintWidth_default = 0x00005ee1;
    public static final int Layout_layout_constraintWidth_max = 0x00005ee2;
    public static final int Layout_layout_constraintWidth_min = 0x00005ee3;
    public static final int Layout_layout_constraintWidth_percent = 0x00005ee4;
    public static final int Layout_layout_editor_absoluteX = 0x00005ee5;
    public static final int Layout_layout_editor_absoluteY = 0x00005ee6;
    public static final int Layout_layout_goneMarginBaseline = 0x00005ee7;
    public static final int Layout_layout_goneMarginBottom = 0x00005ee8;
    public static final int Layout_layout_goneMarginEnd = 0x00005ee9;
    public static final int Layout_layout_goneMarginLeft = 0x00005eea;
    public static final int Layout_layout_goneMarginRight = 0x00005eeb;
    public static final int Layout_layout_goneMarginStart = 0x00005eec;
    public static final int Layout_layout_goneMarginTop = 0x00005eed;
    public static final int Layout_layout_marginBaseline = 0x00005eee;
    public static final int Layout_layout_wrapBehaviorInParent = 0x00005eef;
    public static final int Layout_maxHeight = 0x00005ef0;
    public static final int Layout_maxWidth = 0x00005ef1;
    public static final int Layout_minHeight = 0x00005ef2;
    public static final int Layout_minWidth = 0x00005ef3;
    public static final int LightHsvView_hsv_center_image = 0x00005ef4;
    public static final int LightHsvView_hsv_circle_stroke_width = 0x00005ef5;
    public static final int LightHsvView_hsv_enable_small_circle_color = 0x00005ef6;
    public static final int LightHsvView_hsv_enable_switch = 0x00005ef7;
    public static final int LightHsvView_hsv_small_circle_radius = 0x00005ef8;
    /**
     * The LinearLayoutCompat_Layout_ constants (0x5f02 to 0x5f05) are listed before the plain
     * LinearLayoutCompat_ ones but numbered after them (0x5ef9 to 0x5f01). The two prefixes form
     * separate ranges. Layout_android_layout_height (0x5eaa) and
     * LinearLayoutCompat_Layout_android_layout_height (0x5f04) are different values, so one cannot
     * stand in for the other.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00005f02;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00005f04;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x00005f05;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00005f03;
    /**
     * Within LinearLayoutCompat_, android_gravity (0x5ef9) is the lowest value even though it is
     * listed third. showDividers (0x5f01) is the highest.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 0x00005efb;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x00005efc;
    public static final int LinearLayoutCompat_android_gravity = 0x00005ef9;
    public static final int LinearLayoutCompat_android_orientation = 0x00005efa;
    public static final int LinearLayoutCompat_android_weightSum = 0x00005efd;
    public static final int LinearLayoutCompat_divider = 0x00005efe;
    public static final int LinearLayoutCompat_dividerPadding = 0x00005eff;
    public static final int LinearLayoutCompat_measureWithLargestChild = 0x00005f00;
    public static final int LinearLayoutCompat_showDividers = 0x00005f01;
    public static final int LinearProgressIndicator_indeterminateAnimationType = 0x00005f06;
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x00005f07;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x00005f08;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x00005f09;
    public static final int LoadingImageView_circleCrop = 0x00005f0a;
    public static final int LoadingImageView_imageAspectRatio = 0x00005f0b;
    public static final int LoadingImageView_imageAspectRatioAdjust = 0x00005f0c;
    public static final int LockSwitchProgressBar_animationDuration = 0x00005f0d;
    public static final int LockSwitchProgressBar_circleColor = 0x00005f0e;
    public static final int LockSwitchProgressBar_circleThickness = 0x00005f0f;
    public static final int LockSwitchProgressBar_innerMargin = 0x00005f10;
    public static final int LockSwitchProgressBar_lock_close_bg = 0x00005f11;
    public static final int LockSwitchProgressBar_lock_open_bg = 0x00005f12;
    public static final int LockSwitchProgressBar_lock_press_tip = 0x00005f13;
    public static final int LockSwitchProgressBar_lock_status_bg = 0x00005f14;
    public static final int LockSwitchProgressBar_maxProgress = 0x00005f15;
    public static final int LockSwitchProgressBar_progressArgbColor = 0x00005f16;
    public static final int LockSwitchProgressBar_progressCircleColor = 0x00005f17;
    public static final int LockSwitchProgressBar_progressEndColor = 0x00005f18;
    public static final int LockSwitchProgressBar_progressStartColor = 0x00005f19;
    public static final int LockSwitchProgressBar_smallCircleColor = 0x00005f1a;
    public static final int LockSwitchProgressBar_smallCircleEnable = 0x00005f1b;
    public static final int LockSwitchProgressBar_switch_mode = 0x00005f1c;
    /**
     * The MapAttrs group holds 27 constants from 0x5f1d to 0x5f37, and 0x5f37 - 0x5f1d = 0x1a =
     * 26. Its listing order matches its numeric order.
     */
    public static final int MapAttrs_ambientEnabled = 0x00005f1d;
    public static final int MapAttrs_backgroundColor = 0x00005f1e;
    public static final int MapAttrs_cameraBearing = 0x00005f1f;
    public static final int MapAttrs_cameraMaxZoomPreference = 0x00005f20;
    public static final int MapAttrs_cameraMinZoomPreference = 0x00005f21;
    public static final int MapAttrs_cameraTargetLat = 0x00005f22;
    public static final int MapAttrs_cameraTargetLng = 0x00005f23;
    public static final int MapAttrs_cameraTilt = 0x00005f24;
    public static final int MapAttrs_cameraZoom = 0x00005f25;
    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 0x00005f26;
    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 0x00005f27;
    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 0x00005f28;
    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 0x00005f29;
    public static final int MapAttrs_liteMode = 0x00005f2a;
    public static final int MapAttrs_mapColorScheme = 0x00005f2b;
    public static final int MapAttrs_mapId = 0x00005f2c;
    public static final int MapAttrs_mapType = 0x00005f2d;
    public static final int MapAttrs_uiCompass = 0x00005f2e;
    public static final int MapAttrs_uiMapToolbar = 0x00005f2f;
    public static final int MapAttrs_uiRotateGestures = 0x00005f30;
    public static final int MapAttrs_uiScrollGestures = 0x00005f31;
    public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 0x00005f32;
    public static final int MapAttrs_uiTiltGestures = 0x00005f33;
    public static final int MapAttrs_uiZoomControls = 0x00005f34;
    public static final int MapAttrs_uiZoomGestures = 0x00005f35;
    public static final int MapAttrs_useViewLifecycle = 0x00005f36;
    public static final int MapAttrs_zOrderOnTop = 0x00005f37;
    /**
     * MaterialAlertDialogTheme is listed before MaterialAlertDialog but numbered after it, 0x5f3c
     * to 0x5f40 against 0x5f38 to 0x5f3b. The two prefixes are distinct groups.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x00005f3c;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x00005f3d;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x00005f3e;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x00005f3f;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x00005f40;
    /**
     * These four inset constants are the lowest values of the two MaterialAlertDialog groups.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 0x00005f38;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 0x00005f39;
    public static final int MaterialAlertDialog_backgroundInsetStart = 0x00005f3a;
    public static final int MaterialAlertDialog_backgroundInsetTop = 0x00005f3b;
    public static final int MaterialAutoCompleteTextView_android_inputType = 0x00005f41;
    public static final int MaterialButtonToggleGroup_checkedButton = 0x00005f57;
    public static final int MaterialButtonToggleGroup_selectionRequired = 0x00005f58;
    public static final int MaterialButtonToggleGroup_singleSelection = 0x00005f59;
    /**
     * The MaterialButton android_ entries occupy 0x5f42 to 0x5f47, ahead of the other
     * MaterialButton entries. The listing does not follow that order: android_checkable (0x5f47)
     * is listed second, but insetLeft, insetRight, insetTop and insetBottom (0x5f43 to 0x5f46) all
     * come before it numerically. MaterialButtonToggleGroup continues at 0x5f57 and shares no
     * value with MaterialButton.
     */
    public static final int MaterialButton_android_background = 0x00005f42;
    public static final int MaterialButton_android_checkable = 0x00005f47;
    public static final int MaterialButton_android_insetBottom = 0x00005f46;
    public static final int MaterialButton_android_insetLeft = 0x00005f43;
    public static final int MaterialButton_android_insetRight = 0x00005f44;
    public static final int MaterialButton_android_insetTop = 0x00005f45;
    public static final int MaterialButton_backgroundTint = 0x00005f48;
    public static final int MaterialButton_backgroundTintMode = 0x00005f49;
    public static final int MaterialButton_cornerRadius = 0x00005f4a;
    public static final int MaterialButton_elevation = 0x00005f4b;
    public static final int MaterialButton_icon = 0x00005f4c;
    public static final int MaterialButton_iconGravity = 0x00005f4d;
    public static final int MaterialButton_iconPadding = 0x00005f4e;
    public static final int MaterialButton_iconSize = 0x00005f4f;
    public static final int MaterialButton_iconTint = 0x00005f50;
    public static final int MaterialButton_iconTintMode = 0x00005f51;
    public static final int MaterialButton_rippleColor = 0x00005f52;
    public static final int MaterialButton_shapeAppearance = 0x00005f53;
    public static final int MaterialButton_shapeAppearanceOverlay = 0x00005f54;
    public static final int MaterialButton_strokeColor = 0x00005f55;
    public static final int MaterialButton_strokeWidth = 0x00005f56;
    /**
     * The MaterialCalendarItem group (0x5f64 to 0x5f6d) is listed before MaterialCalendar but
     * numbered after it (0x5f5a to 0x5f63). Its inset names match the MaterialButton ones but
     * carry different values.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 0x00005f67;
    public static final int MaterialCalendarItem_android_insetLeft = 0x00005f64;
    public static final int MaterialCalendarItem_android_insetRight = 0x00005f65;
    public static final int MaterialCalendarItem_android_insetTop = 0x00005f66;
    public static final int MaterialCalendarItem_itemFillColor = 0x00005f68;
    public static final int MaterialCalendarItem_itemShapeAppearance = 0x00005f69;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x00005f6a;
    public static final int MaterialCalendarItem_itemStrokeColor = 0x00005f6b;
    public static final int MaterialCalendarItem_itemStrokeWidth = 0x00005f6c;
    public static final int MaterialCalendarItem_itemTextColor = 0x00005f6d;
    public static final int MaterialCalendar_android_windowFullscreen = 0x00005f5a;
    public static final int MaterialCalendar_dayInvalidStyle = 0x00005f5b;
    public static final int MaterialCalendar_daySelectedStyle = 0x00005f5c;
    public static final int MaterialCalendar_dayStyle = 0x00005f5d;
    public static final int MaterialCalendar_dayTodayStyle = 0x00005f5e;
    public static final int MaterialCalendar_nestedScrollable = 0x00005f5f;
    public static final int MaterialCalendar_rangeFillColor = 0x00005f60;
    public static final int MaterialCalendar_yearSelectedStyle = 0x00005f61;
    public static final int MaterialCalendar_yearStyle = 0x00005f62;
    public static final int MaterialCalendar_yearTodayStyle = 0x00005f63;
    /**
     * The MaterialCardView rippleColor, shapeAppearance, strokeColor and strokeWidth share
     * attribute names with MaterialButton but have their own values. A MaterialButton constant
     * must not be used to read a MaterialCardView attribute.
     */
    public static final int MaterialCardView_android_checkable = 0x00005f6e;
    public static final int MaterialCardView_cardForegroundColor = 0x00005f6f;
    public static final int MaterialCardView_checkedIcon = 0x00005f70;
    public static final int MaterialCardView_checkedIconMargin = 0x00005f71;
    public static final int MaterialCardView_checkedIconSize = 0x00005f72;
    public static final int MaterialCardView_checkedIconTint = 0x00005f73;
    public static final int MaterialCardView_rippleColor = 0x00005f74;
    public static final int MaterialCardView_shapeAppearance = 0x00005f75;
    public static final int MaterialCardView_shapeAppearanceOverlay = 0x00005f76;
    public static final int MaterialCardView_state_dragged = 0x00005f77;
    public static final int MaterialCardView_strokeColor = 0x00005f78;
    public static final int MaterialCardView_strokeWidth = 0x00005f79;
    public static final int MaterialCheckBox_buttonTint = 0x00005f7a;
    public static final int MaterialCheckBox_useMaterialThemeColors = 0x00005f7b;
    public static final int MaterialHeader_mhPrimaryColor = 0x00005f7c;
    public static final int MaterialHeader_mhScrollableWhenRefreshing = 0x00005f7d;
    public static final int MaterialHeader_mhShadowColor = 0x00005f7e;
    public static final int MaterialHeader_mhShadowRadius = 0x00005f7f;
    public static final int MaterialHeader_mhShowBezierWave = 0x00005f80;
    /**
     * Each srl constant has an mh twin with a different value, always offset by 5. For example,
     * srlPrimaryColor 0x5f81 - mhPrimaryColor 0x5f7c = 5, and srlShowBezierWave 0x5f85 -
     * mhShowBezierWave 0x5f80 = 5. Reading one of the pair never yields the other.
     */
    public static final int MaterialHeader_srlPrimaryColor = 0x00005f81;
    public static final int MaterialHeader_srlScrollableWhenRefreshing = 0x00005f82;
    public static final int MaterialHeader_srlShadowColor = 0x00005f83;
    public static final int MaterialHeader_srlShadowRadius = 0x00005f84;
    public static final int MaterialHeader_srlShowBezierWave = 0x00005f85;
    public static final int MaterialRadioButton_buttonTint = 0x00005f86;
    public static final int MaterialRadioButton_useMaterialThemeColors = 0x00005f87;
    public static final int MaterialShape_shapeAppearance = 0x00005f88;
    public static final int MaterialShape_shapeAppearanceOverlay = 0x00005f89;
    /**
     * MaterialTextAppearance has both android_lineHeight (0x5f8b) and lineHeight (0x5f8c) as
     * separate values, and code that accepts either must check both.
     */
    public static final int MaterialTextAppearance_android_letterSpacing = 0x00005f8a;
    public static final int MaterialTextAppearance_android_lineHeight = 0x00005f8b;
    public static final int MaterialTextAppearance_lineHeight = 0x00005f8c;
    /**
     * In MaterialTextView, android_textAppearance (0x5f8d) is the lowest value even though it is
     * listed second. android_lineHeight (0x5f8e) and lineHeight (0x5f8f) remain two distinct
     * values, as in MaterialTextAppearance.
     */
    public static final int MaterialTextView_android_lineHeight = 0x00005f8e;
    public static final int MaterialTextView_android_textAppearance = 0x00005f8d;
    public static final int MaterialTextView_lineHeight = 0x00005f8f;
    public static final int MaterialTimePicker_clockIcon = 0x00005f90;
    public static final int MaterialTimePicker_keyboardIcon = 0x00005f91;
    public static final int MaterialToolbar_navigationIconTint = 0x00005f92;
    public static final int MaxLimitRecyclerView_limit_maxHeight = 0x00005f93;
    public static final int MaxLimitRecyclerView_limit_maxWidth = 0x00005f94;
    /**
     * In MenuGroup, android_checkableBehavior is listed first but has the highest value in the
     * group, 0x5f9a. android_enabled (0x5f95) has the lowest.
     */
    public static final int MenuGroup_android_checkableBehavior = 0x00005f9a;
    public static final int MenuGroup_android_enabled = 0x00005f95;
    public static final int MenuGroup_android_id = 0x00005f96;
    public static final int MenuGroup_android_menuCategory = 0x00005f98;
    public static final int MenuGroup_android_orderInCategory = 0x00005f99;
    public static final int MenuGroup_android_visible = 0x00005f97;
    /**
     * In MenuItem, the android_ entries occupy 0x5f9b to 0x5fa7, with android_icon lowest. The
     * non-android entries follow from actionLayout at 0x5fa8 to tooltipText at 0x5fb1, in listing
     * order.
     */
    public static final int MenuItem_actionLayout = 0x00005fa8;
    public static final int MenuItem_actionProviderClass = 0x00005fa9;
    public static final int MenuItem_actionViewClass = 0x00005faa;
    public static final int MenuItem_alphabeticModifiers = 0x00005fab;
    public static final int MenuItem_android_alphabeticShortcut = 0x00005fa4;
    public static final int MenuItem_android_checkable = 0x00005fa6;
    public static final int MenuItem_android_checked = 0x00005f9e;
    public static final int MenuItem_android_enabled = 0x00005f9c;
    public static final int MenuItem_android_icon = 0x00005f9b;
    public static final int MenuItem_android_id = 0x00005f9d;
    public static final int MenuItem_android_menuCategory = 0x00005fa0;
    public static final int MenuItem_android_numericShortcut = 0x00005fa5;
    public static final int MenuItem_android_onClick = 0x00005fa7;
    public static final int MenuItem_android_orderInCategory = 0x00005fa1;
    public static final int MenuItem_android_title = 0x00005fa2;
    public static final int MenuItem_android_titleCondensed = 0x00005fa3;
    public static final int MenuItem_android_visible = 0x00005f9f;
    public static final int MenuItem_contentDescription = 0x00005fac;
    public static final int MenuItem_iconTint = 0x00005fad;
    public static final int MenuItem_iconTintMode = 0x00005fae;
    public static final int MenuItem_numericModifiers = 0x00005faf;
    public static final int MenuItem_showAsAction = 0x00005fb0;
    public static final int MenuItem_tooltipText = 0x00005fb1;
    /**
     * In MenuView, android_windowAnimationStyle (0x5fb2) is the lowest value and
     * android_headerBackground (0x5fb6) sits in the middle, despite the alphabetical listing.
     */
    public static final int MenuView_android_headerBackground = 0x00005fb6;
    public static final int MenuView_android_horizontalDivider = 0x00005fb4;
    public static final int MenuView_android_itemBackground = 0x00005fb7;
    public static final int MenuView_android_itemIconDisabledAlpha = 0x00005fb8;
    public static final int MenuView_android_itemTextAppearance = 0x00005fb3;
    public static final int MenuView_android_verticalDivider = 0x00005fb5;
    public static final int MenuView_android_windowAnimationStyle = 0x00005fb2;
    public static final int MenuView_preserveIconSpacing = 0x00005fb9;
    public static final int MenuView_subMenuArrow = 0x00005fba;
    public static final int MockView_mock_diagonalsColor = 0x00005fbb;
    public static final int MockView_mock_label = 0x00005fbc;
    public static final int MockView_mock_labelBackgroundColor = 0x00005fbd;
    public static final int MockView_mock_labelColor = 0x00005fbe;
    public static final int MockView_mock_showDiagonals = 0x00005fbf;
    public static final int MockView_mock_showLabel = 0x00005fc0;
    /**
     * The MoneySelectRuleView msrv_ entries run 0x5fc1 to 0x5fd0 and the zjun_ entries 0x5fd1 to
     * 0x5fd4. Both prefixes belong to this one group.
     */
    public static final int MoneySelectRuleView_msrv_balanceGap = 0x00005fc1;
    public static final int MoneySelectRuleView_msrv_balanceText = 0x00005fc2;
    public static final int MoneySelectRuleView_msrv_balanceTextSize = 0x00005fc3;
    public static final int MoneySelectRuleView_msrv_balanceValue = 0x00005fc4;
    public static final int MoneySelectRuleView_msrv_currentValue = 0x00005fc5;
    public static final int MoneySelectRuleView_msrv_gradationHeight = 0x00005fc6;
    public static final int MoneySelectRuleView_msrv_gradationLongLen = 0x00005fc7;
    public static final int MoneySelectRuleView_msrv_gradationLongWidth = 0x00005fc8;
    public static final int MoneySelectRuleView_msrv_gradationShortLen = 0x00005fc9;
    public static final int MoneySelectRuleView_msrv_gradationShortWidth = 0x00005fca;
    public static final int MoneySelectRuleView_msrv_gradationTextSize = 0x00005fcb;
    public static final int MoneySelectRuleView_msrv_gradationValueGap = 0x00005fcc;
    public static final int MoneySelectRuleView_msrv_maxValue = 0x00005fcd;
    public static final int MoneySelectRuleView_msrv_unitGap = 0x00005fce;
    public static final int MoneySelectRuleView_msrv_valuePerCount = 0x00005fcf;
    public static final int MoneySelectRuleView_msrv_valueUnit = 0x00005fd0;
    public static final int MoneySelectRuleView_zjun_bgColor = 0x00005fd1;
    public static final int MoneySelectRuleView_zjun_gradationColor = 0x00005fd2;
    public static final int MoneySelectRuleView_zjun_indicatorLineColor = 0x00005fd3;
    public static final int MoneySelectRuleView_zjun_textColor = 0x00005fd4;
    /**
     * Values are not contiguous across groups. MoneySelectRuleView ends at 0x5fd4 and MotionEffect
     * starts at 0x5fdf, so a group's range cannot be found from the previous group's end.
     */
    public static final int MotionEffect_motionEffect_alpha = 0x00005fdf;
    public static final int MotionEffect_motionEffect_end = 0x00005fe0;
    public static final int MotionEffect_motionEffect_move = 0x00005fe1;
    public static final int MotionEffect_motionEffect_start = 0x00005fe2;
    public static final int MotionEffect_motionEffect_strict = 0x00005fe3;
    public static final int MotionEffect_motionEffect_translationX = 0x00005fe4;
    public static final int MotionEffect_motionEffect_translationY = 0x00005fe5;
    public static final int MotionEffect_motionEffect_viewTransition = 0x00005fe6;
    public static final int MotionHelper_onHide = 0x00005fe7;
    public static final int MotionHelper_onShow = 0x00005fe8;
    /**
     * In MotionLabel, the android_ entries take 0x5fe9 to 0x5ff1, with android_textSize lowest.
     * They are listed in an order unrelated to their values. The group spans 0x5ff4 - 0x5fe9 = 11,
     * which matches its twelve constants.
     */
    public static final int MotionLabel_android_autoSizeTextType = 0x00005ff1;
    public static final int MotionLabel_android_fontFamily = 0x00005ff0;
    public static final int MotionLabel_android_gravity = 0x00005fed;
    public static final int MotionLabel_android_shadowRadius = 0x00005fef;
    public static final int MotionLabel_android_text = 0x00005fee;
    public static final int MotionLabel_android_textColor = 0x00005fec;
    public static final int MotionLabel_android_textSize = 0x00005fe9;
    public static final int MotionLabel_android_textStyle = 0x00005feb;
    public static final int MotionLabel_android_typeface = 0x00005fea;
    public static final int MotionLabel_borderRound = 0x00005ff2;
    public static final int MotionLabel_borderRoundPercent = 0x00005ff3;
    /**
     * This is the highest value in the class.
     */
    public static final int MotionLabel_scaleFromTextSize = 0x00005ff4;
  }
}
