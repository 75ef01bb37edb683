/*
 * Gives fixed int numbers to the attribute names of many widgets and layouts, all gathered in the
 * nested styleable class and read as R2.styleable.Name. Each field is static final with a literal
 * initializer, so it is a compile-time constant: javac copies the number into every class that
 * refers to it, and a changed value reaches those classes only when they are recompiled. Names are
 * grouped by a leading prefix such as KeyTrigger or MenuItem, and within a group the values climb
 * by one. No two names here share a value, even where the attribute part of a name repeats across
 * groups.
 */
package com.elvifen.module_add_device;

/**
 * Declared final, so no subclass can declare fields that hide these constants; R2 holds no
 * instance state of its own and is reached only statically through its nested class.
 */
public final class R2 {
  /**
   * A static nested class, so its constants are read without creating any R2 object. Because every
   * field is a constant expression, these names can serve as case labels in a switch over an int
   * or as annotation element values, which non-constant static fields cannot; the lowercase class
   * name is kept as it stands in every qualified reference.
   */
  public static final class styleable {
    /**
     * The KeyTimeCycle group runs from 21324 to 21343, twenty names. The android_ names come first
     * because 'a' sorts before the first letters of the other attribute parts (c, f, m, t, w); for
     * example KeyTimeCycle_waveShape is 21324 plus 19.
     */
    public static final int KeyTimeCycle_android_elevation = 21324;

    public static final int KeyTimeCycle_android_rotation = 21325;

    public static final int KeyTimeCycle_android_rotationX = 21326;

    public static final int KeyTimeCycle_android_rotationY = 21327;

    public static final int KeyTimeCycle_android_scaleX = 21328;

    public static final int KeyTimeCycle_android_scaleY = 21329;

    public static final int KeyTimeCycle_android_translationX = 21330;

    public static final int KeyTimeCycle_android_translationY = 21331;

    public static final int KeyTimeCycle_android_translationZ = 21332;

    public static final int KeyTimeCycle_curveFit = 21333;

    public static final int KeyTimeCycle_framePosition = 21334;

    /**
     * KeyTimeCycle_motionProgress (21335) and MotionLayout_motionProgress (21684) share the
     * attribute part of the name but not the value, so code must pick the constant of the group it
     * is reading and never match on the attribute part alone.
     */
    public static final int KeyTimeCycle_motionProgress = 21335;

    public static final int KeyTimeCycle_motionTarget = 21336;

    public static final int KeyTimeCycle_transitionEasing = 21337;

    public static final int KeyTimeCycle_transitionPathRotate = 21338;

    public static final int KeyTimeCycle_waveDecay = 21339;

    public static final int KeyTimeCycle_waveOffset = 21340;

    public static final int KeyTimeCycle_wavePeriod = 21341;

    public static final int KeyTimeCycle_wavePhase = 21342;

    public static final int KeyTimeCycle_waveShape = 21343;

    /**
     * The KeyTrigger group starts at 21344, one past KeyTimeCycle_waveShape, and ends at 21356
     * with thirteen names. motion_postLayoutCollision follows motionTarget because uppercase 'T'
     * (84) sorts before '_' (95), and the three viewTransitionOn names close the group because 'v'
     * sorts after 't'.
     */
    public static final int KeyTrigger_framePosition = 21344;

    /**
     * KeyTimeCycle_framePosition and KeyTrigger_framePosition are 10 apart (21334 and 21344), but
     * the two motionTarget constants are only 9 apart (21336 and 21345), so no single offset maps
     * one group's constants onto the other's.
     */
    public static final int KeyTrigger_motionTarget = 21345;

    public static final int KeyTrigger_motion_postLayoutCollision = 21346;

    public static final int KeyTrigger_motion_triggerOnCollision = 21347;

    public static final int KeyTrigger_onCross = 21348;

    public static final int KeyTrigger_onNegativeCross = 21349;

    public static final int KeyTrigger_onPositiveCross = 21350;

    public static final int KeyTrigger_triggerId = 21351;

    public static final int KeyTrigger_triggerReceiver = 21352;

    public static final int KeyTrigger_triggerSlack = 21353;

    public static final int KeyTrigger_viewTransitionOnCross = 21354;

    public static final int KeyTrigger_viewTransitionOnNegativeCross = 21355;

    public static final int KeyTrigger_viewTransitionOnPositiveCross = 21356;

    /**
     * The Layout group is the largest here, 21357 through 21432, seventy-six names; it opens with
     * nine android_ names (21357 to 21365) and then runs in name order from
     * barrierAllowsGoneWidgets at 21366.
     */
    public static final int Layout_android_layout_height = 21357;

    public static final int Layout_android_layout_marginBottom = 21358;

    public static final int Layout_android_layout_marginEnd = 21359;

    public static final int Layout_android_layout_marginLeft = 21360;

    public static final int Layout_android_layout_marginRight = 21361;

    public static final int Layout_android_layout_marginStart = 21362;

    public static final int Layout_android_layout_marginTop = 21363;

    public static final int Layout_android_layout_width = 21364;

    /**
     * Layout_android_orientation (21365) and LinearLayoutCompat_android_orientation (21441) are
     * separate constants, so using the Layout one where the LinearLayoutCompat one is meant gives
     * a different number.
     */
    public static final int Layout_android_orientation = 21365;

    public static final int Layout_barrierAllowsGoneWidgets = 21366;

    public static final int Layout_barrierDirection = 21367;

    public static final int Layout_barrierMargin = 21368;

    public static final int Layout_chainUseRtl = 21369;

    public static final int Layout_constraint_referenced_ids = 21370;

    public static final int Layout_constraint_referenced_tags = 21371;

    public static final int Layout_guidelineUseRtl = 21372;

    public static final int Layout_layout_constrainedHeight = 21373;

    public static final int Layout_layout_constrainedWidth = 21374;

    /**
     * For each side the creator entry comes before the to...Of entries, since 'c' sorts before
     * 't'; for the Baseline side this gives creator 21375, then toBaselineOf, toBottomOf and
     * toTopOf at 21376 to 21378.
     */
    public static final int Layout_layout_constraintBaseline_creator = 21375;

    public static final int Layout_layout_constraintBaseline_toBaselineOf = 21376;

    public static final int Layout_layout_constraintBaseline_toBottomOf = 21377;

    public static final int Layout_layout_constraintBaseline_toTopOf = 21378;

    public static final int Layout_layout_constraintBottom_creator = 21379;

    public static final int Layout_layout_constraintBottom_toBottomOf = 21380;

    public static final int Layout_layout_constraintBottom_toTopOf = 21381;

    public static final int Layout_layout_constraintCircle = 21382;

    public static final int Layout_layout_constraintCircleAngle = 21383;

    public static final int Layout_layout_constraintCircleRadius = 21384;

    public static final int Layout_layout_constraintDimensionRatio = 21385;

    public static final int Layout_layout_constraintEnd_toEndOf = 21386;

    public static final int Layout_layout_constraintEnd_toStartOf = 21387;

    /**
     * Guide_begin, Guide_end and Guide_percent take three consecutive values, 21388 to 21390,
     * because "begin", "end" and "percent" already sort in that order.
     */
    public static final int Layout_layout_constraintGuide_begin = 21388;

    public static final int Layout_layout_constraintGuide_end = 21389;

    public static final int Layout_layout_constraintGuide_percent = 21390;

    /**
     * constraintHeight (21391) precedes constraintHeight_default and its siblings because a name
     * sorts before any longer name it begins; the same holds for constraintWidth at 21413, ahead
     * of the _default, _max, _min and _percent entries at 21414 to 21417.
     */
    public static final int Layout_layout_constraintHeight = 21391;

    public static final int Layout_layout_constraintHeight_default = 21392;

    public static final int Layout_layout_constraintHeight_max = 21393;

    public static final int Layout_layout_constraintHeight_min = 21394;

    public static final int Layout_layout_constraintHeight_percent = 21395;

    public static final int Layout_layout_constraintHorizontal_bias = 21396;

    public static final int Layout_layout_constraintHorizontal_chainStyle = 21397;

    public static final int Layout_layout_constraintHorizontal_weight = 21398;

    public static final int Layout_layout_constraintLeft_creator = 21399;

    public static final int Layout_layout_constraintLeft_toLeftOf = 21400;

    public static final int Layout_layout_constraintLeft_toRightOf = 21401;

    public static final int Layout_layout_constraintRight_creator = 21402;

    public static final int Layout_layout_constraintRight_toLeftOf = 21403;

    public static final int Layout_layout_constraintRight_toRightOf = 21404;

    public static final int Layout_layout_constraintStart_toEndOf = 21405;

    public static final int Layout_layout_constraintStart_toStartOf = 21406;

    public static final int Layout_layout_constraintTop_creator = 21407;

    public static final int Layout_layout_constraintTop_toBottomOf = 21408;

    public static final int Layout_layout_constraintTop_toTopOf = 21409;

    public static final int Layout_layout_constraintVertical_bias = 21410;

    public static final int Layout_layout_constraintVertical_chainStyle = 21411;

    public static final int Layout_layout_constraintVertical_weight = 21412;

    public static final int Layout_layout_constraintWidth = 21413;

    public static final int Layout_layout_constraintWidth_default = 21414;

    public static final int Layout_layout_constraintWidth_max = 21415;

    public static final int Layout_layout_constraintWidth_min = 21416;

    public static final int Layout_layout_constraintWidth_percent = 21417;

    /**
     * The editor_absoluteX and editor_absoluteY pair (21418, 21419) sits between the
     * constraintWidth entries and the goneMargin entries because, after the shared layout_ part,
     * 'e' falls between 'c' and 'g'.
     */
    public static final int Layout_layout_editor_absoluteX = 21418;

    public static final int Layout_layout_editor_absoluteY = 21419;

    public static final int Layout_layout_goneMarginBaseline = 21420;

    public static final int Layout_layout_goneMarginBottom = 21421;

    public static final int Layout_layout_goneMarginEnd = 21422;

    public static final int Layout_layout_goneMarginLeft = 21423;

    public static final int Layout_layout_goneMarginRight = 21424;

    public static final int Layout_layout_goneMarginStart = 21425;

    public static final int Layout_layout_goneMarginTop = 21426;

    public static final int Layout_layout_marginBaseline = 21427;

    public static final int Layout_layout_wrapBehaviorInParent = 21428;

    /**
     * maxHeight, maxWidth, minHeight and minWidth (21429 to 21432) close the Layout group; the
     * next constant, LightHsvView_hsv_center_image, continues at 21433 with no gap, and that
     * five-name group ends at 21437.
     */
    public static final int Layout_maxHeight = 21429;

    public static final int Layout_maxWidth = 21430;

    public static final int Layout_minHeight = 21431;

    public static final int Layout_minWidth = 21432;

    public static final int LightHsvView_hsv_center_image = 21433;

    public static final int LightHsvView_hsv_circle_stroke_width = 21434;

    public static final int LightHsvView_hsv_enable_small_circle_color = 21435;

    public static final int LightHsvView_hsv_enable_switch = 21436;

    public static final int LightHsvView_hsv_small_circle_radius = 21437;

    /**
     * Declaration order and value order disagree in this block. Declarations sort by full name,
     * and uppercase 'L' (76) sorts before lowercase 'a' (97), so the four
     * LinearLayoutCompat_Layout names are listed first; values instead give the LinearLayoutCompat
     * group 21438 to 21446 and only then the LinearLayoutCompat_Layout group 21447 to 21450. Code
     * that walks these constants in source order must not expect rising numbers here.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 21447;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 21448;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 21449;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 21450;

    /**
     * LinearLayoutCompat_android_baselineAligned holds 21438, the lowest of the thirteen
     * LinearLayoutCompat values, although four larger values are declared above it; it is one past
     * LightHsvView_hsv_small_circle_radius at 21437.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 21438;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 21439;

    public static final int LinearLayoutCompat_android_gravity = 21440;

    public static final int LinearLayoutCompat_android_orientation = 21441;

    public static final int LinearLayoutCompat_android_weightSum = 21442;

    public static final int LinearLayoutCompat_divider = 21443;

    public static final int LinearLayoutCompat_dividerPadding = 21444;

    public static final int LinearLayoutCompat_measureWithLargestChild = 21445;

    public static final int LinearLayoutCompat_showDividers = 21446;

    /**
     * LinearProgressIndicator (21451, 21452) resumes one past the highest
     * LinearLayoutCompat_Layout value, 21450, so numbering is continuous again once the reordered
     * block ends.
     */
    public static final int LinearProgressIndicator_indeterminateAnimationType = 21451;

    public static final int LinearProgressIndicator_indicatorDirectionLinear = 21452;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 21453;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 21454;

    public static final int LoadingImageView_circleCrop = 21455;

    public static final int LoadingImageView_imageAspectRatio = 21456;

    public static final int LoadingImageView_imageAspectRatioAdjust = 21457;

    /**
     * The LockSwitchProgressBar group spans sixteen names, 21458 to 21473; the lock_ names sit
     * between innerMargin and maxProgress because "lock" sorts after "inner" and before "max".
     */
    public static final int LockSwitchProgressBar_animationDuration = 21458;

    public static final int LockSwitchProgressBar_circleColor = 21459;

    public static final int LockSwitchProgressBar_circleThickness = 21460;

    public static final int LockSwitchProgressBar_innerMargin = 21461;

    public static final int LockSwitchProgressBar_lock_close_bg = 21462;

    public static final int LockSwitchProgressBar_lock_open_bg = 21463;

    public static final int LockSwitchProgressBar_lock_press_tip = 21464;

    public static final int LockSwitchProgressBar_lock_status_bg = 21465;

    public static final int LockSwitchProgressBar_maxProgress = 21466;

    public static final int LockSwitchProgressBar_progressArgbColor = 21467;

    public static final int LockSwitchProgressBar_progressCircleColor = 21468;

    public static final int LockSwitchProgressBar_progressEndColor = 21469;

    public static final int LockSwitchProgressBar_progressStartColor = 21470;

    public static final int LockSwitchProgressBar_smallCircleColor = 21471;

    public static final int LockSwitchProgressBar_smallCircleEnable = 21472;

    public static final int LockSwitchProgressBar_switch_mode = 21473;

    /**
     * MFAView (21474) comes before the Material groups because uppercase 'F' (70) sorts ahead of
     * the lowercase 'a' in "Ma"; it is a one-name group.
     */
    public static final int MFAView_mfaViewBackgroundColor = 21474;

    public static final int MaterialAlertDialog_backgroundInsetBottom = 21475;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 21476;

    public static final int MaterialAlertDialog_backgroundInsetStart = 21477;

    public static final int MaterialAlertDialog_backgroundInsetTop = 21478;

    /**
     * MaterialAlertDialog (21475 to 21478) and MaterialAlertDialogTheme (21479 to 21483) are
     * separate groups despite the shared start; the shorter prefix gets the lower values, so no
     * Theme constant falls in 21475 to 21478.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 21479;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 21480;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 21481;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 21482;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 21483;

    public static final int MaterialAutoCompleteTextView_android_inputType = 21484;

    /**
     * The MaterialButton group has twenty-one names, 21485 to 21505; its six android_ names come
     * first, then backgroundTint through strokeWidth in name order.
     */
    public static final int MaterialButton_android_background = 21485;

    public static final int MaterialButton_android_checkable = 21486;

    public static final int MaterialButton_android_insetBottom = 21487;

    public static final int MaterialButton_android_insetLeft = 21488;

    public static final int MaterialButton_android_insetRight = 21489;

    public static final int MaterialButton_android_insetTop = 21490;

    public static final int MaterialButton_backgroundTint = 21491;

    public static final int MaterialButton_backgroundTintMode = 21492;

    public static final int MaterialButton_cornerRadius = 21493;

    public static final int MaterialButton_elevation = 21494;

    public static final int MaterialButton_icon = 21495;

    public static final int MaterialButton_iconGravity = 21496;

    public static final int MaterialButton_iconPadding = 21497;

    public static final int MaterialButton_iconSize = 21498;

    public static final int MaterialButton_iconTint = 21499;

    public static final int MaterialButton_iconTintMode = 21500;

    /**
     * MaterialButton_rippleColor is 21501 and MaterialCardView_rippleColor is 21535, and the
     * strokeColor pair is likewise 21504 against 21539, so same-named attributes of the two
     * widgets are never interchangeable.
     */
    public static final int MaterialButton_rippleColor = 21501;

    public static final int MaterialButton_shapeAppearance = 21502;

    public static final int MaterialButton_shapeAppearanceOverlay = 21503;

    public static final int MaterialButton_strokeColor = 21504;

    public static final int MaterialButton_strokeWidth = 21505;

    public static final int MaterialButtonToggleGroup_checkedButton = 21506;

    public static final int MaterialButtonToggleGroup_selectionRequired = 21507;

    public static final int MaterialButtonToggleGroup_singleSelection = 21508;

    public static final int MaterialCalendar_android_windowFullscreen = 21509;

    public static final int MaterialCalendar_dayInvalidStyle = 21510;

    public static final int MaterialCalendar_daySelectedStyle = 21511;

    public static final int MaterialCalendar_dayStyle = 21512;

    public static final int MaterialCalendar_dayTodayStyle = 21513;

    public static final int MaterialCalendar_nestedScrollable = 21514;

    public static final int MaterialCalendar_rangeFillColor = 21515;

    public static final int MaterialCalendar_yearSelectedStyle = 21516;

    public static final int MaterialCalendar_yearStyle = 21517;

    public static final int MaterialCalendar_yearTodayStyle = 21518;

    public static final int MaterialCalendarItem_android_insetBottom = 21519;

    public static final int MaterialCalendarItem_android_insetLeft = 21520;

    public static final int MaterialCalendarItem_android_insetRight = 21521;

    public static final int MaterialCalendarItem_android_insetTop = 21522;

    public static final int MaterialCalendarItem_itemFillColor = 21523;

    public static final int MaterialCalendarItem_itemShapeAppearance = 21524;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 21525;

    public static final int MaterialCalendarItem_itemStrokeColor = 21526;

    public static final int MaterialCalendarItem_itemStrokeWidth = 21527;

    public static final int MaterialCalendarItem_itemTextColor = 21528;

    public static final int MaterialCardView_android_checkable = 21529;

    public static final int MaterialCardView_cardForegroundColor = 21530;

    public static final int MaterialCardView_checkedIcon = 21531;

    public static final int MaterialCardView_checkedIconMargin = 21532;

    public static final int MaterialCardView_checkedIconSize = 21533;

    public static final int MaterialCardView_checkedIconTint = 21534;

    public static final int MaterialCardView_rippleColor = 21535;

    public static final int MaterialCardView_shapeAppearance = 21536;

    public static final int MaterialCardView_shapeAppearanceOverlay = 21537;

    public static final int MaterialCardView_state_dragged = 21538;

    public static final int MaterialCardView_strokeColor = 21539;

    public static final int MaterialCardView_strokeWidth = 21540;

    public static final int MaterialCheckBox_buttonTint = 21541;

    public static final int MaterialCheckBox_useMaterialThemeColors = 21542;

    /**
     * MaterialHeader carries two parallel sets, mh and srl, with the same five attribute endings.
     * Each mh name and its srl partner are exactly five apart, for example mhPrimaryColor 21543
     * and srlPrimaryColor 21548, because all five mh names sort ahead of every srl name.
     */
    public static final int MaterialHeader_mhPrimaryColor = 21543;

    public static final int MaterialHeader_mhScrollableWhenRefreshing = 21544;

    public static final int MaterialHeader_mhShadowColor = 21545;

    public static final int MaterialHeader_mhShadowRadius = 21546;

    public static final int MaterialHeader_mhShowBezierWave = 21547;

    public static final int MaterialHeader_srlPrimaryColor = 21548;

    public static final int MaterialHeader_srlScrollableWhenRefreshing = 21549;

    public static final int MaterialHeader_srlShadowColor = 21550;

    public static final int MaterialHeader_srlShadowRadius = 21551;

    public static final int MaterialHeader_srlShowBezierWave = 21552;

    public static final int MaterialRadioButton_buttonTint = 21553;

    public static final int MaterialRadioButton_useMaterialThemeColors = 21554;

    public static final int MaterialShape_shapeAppearance = 21555;

    public static final int MaterialShape_shapeAppearanceOverlay = 21556;

    public static final int MaterialTextAppearance_android_letterSpacing = 21557;

    /**
     * android_lineHeight (21558) and lineHeight (21559) are two distinct constants in
     * MaterialTextAppearance, and MaterialTextView repeats the pair at 21560 and 21562 with
     * android_textAppearance between them at 21561.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 21558;

    public static final int MaterialTextAppearance_lineHeight = 21559;

    public static final int MaterialTextView_android_lineHeight = 21560;

    public static final int MaterialTextView_android_textAppearance = 21561;

    public static final int MaterialTextView_lineHeight = 21562;

    public static final int MaterialTimePicker_clockIcon = 21563;

    public static final int MaterialTimePicker_keyboardIcon = 21564;

    public static final int MaterialToolbar_navigationIconTint = 21565;

    public static final int MaterialToolbar_subtitleCentered = 21566;

    public static final int MaterialToolbar_titleCentered = 21567;

    /**
     * MaxLimitRecyclerView (21568, 21569) follows MaterialToolbar because "Max" sorts after "Mat",
     * 'x' coming after 't'.
     */
    public static final int MaxLimitRecyclerView_limit_maxHeight = 21568;

    public static final int MaxLimitRecyclerView_limit_maxWidth = 21569;

    /**
     * MenuGroup's six names, 21570 to 21575, are all android_ ones, and MenuGroup_android_id
     * (21572) differs from MenuItem_android_id (21585).
     */
    public static final int MenuGroup_android_checkableBehavior = 21570;

    public static final int MenuGroup_android_enabled = 21571;

    public static final int MenuGroup_android_id = 21572;

    public static final int MenuGroup_android_menuCategory = 21573;

    public static final int MenuGroup_android_orderInCategory = 21574;

    public static final int MenuGroup_android_visible = 21575;

    /**
     * MenuItem has twenty-three names, 21576 to 21598; alphabeticModifiers (21579) comes before
     * android_alphabeticShortcut (21580) because "al" sorts ahead of "an", so here the android_
     * names are not all at the front of the group.
     */
    public static final int MenuItem_actionLayout = 21576;

    public static final int MenuItem_actionProviderClass = 21577;

    public static final int MenuItem_actionViewClass = 21578;

    public static final int MenuItem_alphabeticModifiers = 21579;

    public static final int MenuItem_android_alphabeticShortcut = 21580;

    public static final int MenuItem_android_checkable = 21581;

    public static final int MenuItem_android_checked = 21582;

    public static final int MenuItem_android_enabled = 21583;

    public static final int MenuItem_android_icon = 21584;

    public static final int MenuItem_android_id = 21585;

    public static final int MenuItem_android_menuCategory = 21586;

    public static final int MenuItem_android_numericShortcut = 21587;

    public static final int MenuItem_android_onClick = 21588;

    public static final int MenuItem_android_orderInCategory = 21589;

    public static final int MenuItem_android_title = 21590;

    public static final int MenuItem_android_titleCondensed = 21591;

    public static final int MenuItem_android_visible = 21592;

    public static final int MenuItem_contentDescription = 21593;

    public static final int MenuItem_iconTint = 21594;

    public static final int MenuItem_iconTintMode = 21595;

    public static final int MenuItem_numericModifiers = 21596;

    public static final int MenuItem_showAsAction = 21597;

    public static final int MenuItem_tooltipText = 21598;

    /**
     * MenuView, 21599 to 21607, puts its seven android_ names ahead of preserveIconSpacing and
     * subMenuArrow.
     */
    public static final int MenuView_android_headerBackground = 21599;

    public static final int MenuView_android_horizontalDivider = 21600;

    public static final int MenuView_android_itemBackground = 21601;

    public static final int MenuView_android_itemIconDisabledAlpha = 21602;

    public static final int MenuView_android_itemTextAppearance = 21603;

    public static final int MenuView_android_verticalDivider = 21604;

    public static final int MenuView_android_windowAnimationStyle = 21605;

    public static final int MenuView_preserveIconSpacing = 21606;

    public static final int MenuView_subMenuArrow = 21607;

    /**
     * Every MockView name carries a mock_ part, and the group spans six values, 21608 to 21613.
     */
    public static final int MockView_mock_diagonalsColor = 21608;

    public static final int MockView_mock_label = 21609;

    public static final int MockView_mock_labelBackgroundColor = 21610;

    public static final int MockView_mock_labelColor = 21611;

    public static final int MockView_mock_showDiagonals = 21612;

    public static final int MockView_mock_showLabel = 21613;

    /**
     * MoneySelectRuleView spans twenty names, 21614 to 21633: sixteen msrv_ names first, then four
     * zjun_ names, since 'm' sorts before 'z'.
     */
    public static final int MoneySelectRuleView_msrv_balanceGap = 21614;

    public static final int MoneySelectRuleView_msrv_balanceText = 21615;

    public static final int MoneySelectRuleView_msrv_balanceTextSize = 21616;

    public static final int MoneySelectRuleView_msrv_balanceValue = 21617;

    public static final int MoneySelectRuleView_msrv_currentValue = 21618;

    public static final int MoneySelectRuleView_msrv_gradationHeight = 21619;

    public static final int MoneySelectRuleView_msrv_gradationLongLen = 21620;

    public static final int MoneySelectRuleView_msrv_gradationLongWidth = 21621;

    public static final int MoneySelectRuleView_msrv_gradationShortLen = 21622;

    public static final int MoneySelectRuleView_msrv_gradationShortWidth = 21623;

    public static final int MoneySelectRuleView_msrv_gradationTextSize = 21624;

    public static final int MoneySelectRuleView_msrv_gradationValueGap = 21625;

    public static final int MoneySelectRuleView_msrv_maxValue = 21626;

    public static final int MoneySelectRuleView_msrv_unitGap = 21627;

    public static final int MoneySelectRuleView_msrv_valuePerCount = 21628;

    public static final int MoneySelectRuleView_msrv_valueUnit = 21629;

    public static final int MoneySelectRuleView_zjun_bgColor = 21630;

    public static final int MoneySelectRuleView_zjun_gradationColor = 21631;

    public static final int MoneySelectRuleView_zjun_indicatorLineColor = 21632;

    public static final int MoneySelectRuleView_zjun_textColor = 21633;

    /**
     * Numbering jumps here: MoneySelectRuleView_zjun_textColor is 21633 and
     * MotionEffect_motionEffect_alpha is 21645, so no constant here takes 21634 to 21644. Code
     * must not assume a group starts one past the previous group's last value.
     */
    public static final int MotionEffect_motionEffect_alpha = 21645;

    public static final int MotionEffect_motionEffect_end = 21646;

    public static final int MotionEffect_motionEffect_move = 21647;

    public static final int MotionEffect_motionEffect_start = 21648;

    public static final int MotionEffect_motionEffect_strict = 21649;

    public static final int MotionEffect_motionEffect_translationX = 21650;

    public static final int MotionEffect_motionEffect_translationY = 21651;

    public static final int MotionEffect_motionEffect_viewTransition = 21652;

    /**
     * MotionHelper holds only onHide (21653) and onShow (21654), starting one past
     * MotionEffect_motionEffect_viewTransition at 21652.
     */
    public static final int MotionHelper_onHide = 21653;

    public static final int MotionHelper_onShow = 21654;

    /**
     * MotionLabel has twenty-five names, 21655 to 21679; its nine android_ names lead, and
     * textBackground (21667) precedes its PanX, PanY, Rotate and Zoom variants because a name
     * sorts before any longer name it begins.
     */
    public static final int MotionLabel_android_autoSizeTextType = 21655;

    public static final int MotionLabel_android_fontFamily = 21656;

    public static final int MotionLabel_android_gravity = 21657;

    public static final int MotionLabel_android_shadowRadius = 21658;

    public static final int MotionLabel_android_text = 21659;

    public static final int MotionLabel_android_textColor = 21660;

    public static final int MotionLabel_android_textSize = 21661;

    public static final int MotionLabel_android_textStyle = 21662;

    public static final int MotionLabel_android_typeface = 21663;

    public static final int MotionLabel_borderRound = 21664;

    public static final int MotionLabel_borderRoundPercent = 21665;

    public static final int MotionLabel_scaleFromTextSize = 21666;

    public static final int MotionLabel_textBackground = 21667;

    public static final int MotionLabel_textBackgroundPanX = 21668;

    public static final int MotionLabel_textBackgroundPanY = 21669;

    public static final int MotionLabel_textBackgroundRotate = 21670;

    public static final int MotionLabel_textBackgroundZoom = 21671;

    public static final int MotionLabel_textOutlineColor = 21672;

    public static final int MotionLabel_textOutlineThickness = 21673;

    public static final int MotionLabel_textPanX = 21674;

    public static final int MotionLabel_textPanY = 21675;

    public static final int MotionLabel_textureBlurFactor = 21676;

    public static final int MotionLabel_textureEffect = 21677;

    public static final int MotionLabel_textureHeight = 21678;

    public static final int MotionLabel_textureWidth = 21679;

    /**
     * MotionLayout ends the listing with five names, 21680 to 21684; currentState precedes
     * layoutDescription because 'c' sorts before 'l', and the values shown here span 21324 to
     * 21684.
     */
    public static final int MotionLayout_applyMotionScene = 21680;

    public static final int MotionLayout_currentState = 21681;

    public static final int MotionLayout_layoutDescription = 21682;

    public static final int MotionLayout_motionDebug = 21683;

    public static final int MotionLayout_motionProgress = 21684;
  }
}
