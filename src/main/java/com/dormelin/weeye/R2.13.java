package com.dormelin.weeye;

/*
 * Resource identifier constants, grouped by resource type.
 */
public final class R2 {

  /**
   * Every field in these groups is a static final int set from a literal, so it is a compile-time
   * constant and the compiler copies the number into each class that reads it. A changed value
   * reaches a caller only once that caller is recompiled; a caller built earlier keeps the old
   * number. The same property lets these fields serve as switch case labels and annotation
   * arguments. This group holds five consecutive values, 1910 through 1914, in name order.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 1910;
    public static final int abc_config_actionMenuItemAllCaps = 1911;
    public static final int customize_ad_enable = 1912;
    public static final int enable_splash_ad = 1913;
    public static final int mtrl_btn_textappearance_all_caps = 1914;
  }

  /**
   * This group runs without gaps from 3081 to 3113: 33 names for 33 values, each one more than the
   * entry above it. Names are ordered by character code, not by reading order or by the numbers
   * inside them, and values follow that order. A name's position therefore fixes its value:
   * visit_yellow is the fifteenth entry, so it holds 3081 + 14 = 3095.
   */
  public static final class color {
    public static final int ucrop_color_widget_background = 3081;
    public static final int ucrop_color_widget_rotate_angle = 3082;
    public static final int ucrop_color_widget_rotate_mid_line = 3083;
    public static final int ucrop_color_widget_text = 3084;
    public static final int ucrop_scale_text_view_selector = 3085;
    public static final int video_area_bg = 3086;
    public static final int video_bg = 3087;
    public static final int viewfinder_corner = 3088;
    public static final int viewfinder_frame = 3089;
    public static final int viewfinder_label_text = 3090;
    public static final int viewfinder_laser = 3091;
    public static final int viewfinder_mask = 3092;
    public static final int viewfinder_point = 3093;
    public static final int viewfinder_point_stroke = 3094;
    public static final int visit_yellow = 3095;
    public static final int white = 3096;
    public static final int white10 = 3097;
    public static final int white20 = 3098;
    public static final int white25 = 3099;
    public static final int white30 = 3100;
    public static final int white40 = 3101;
    /**
     * white5 sorts after white40 because the strings are compared character by character and '4'
     * comes before '5'. It sorts before white50 because a name that is a prefix of another comes
     * first. That places it at 3102, between 3101 and 3103, rather than at the head of the white
     * run.
     */
    public static final int white5 = 3102;
    public static final int white50 = 3103;
    public static final int white60 = 3104;
    public static final int white70 = 3105;
    public static final int white75 = 3106;
    public static final int white80 = 3107;
    public static final int white90 = 3108;
    /**
     * white_80 (3109) and white80 (3107) are separate constants with different numbers, not two
     * spellings of one value. white_80 sorts after white90 because '_' has a higher character code
     * than any digit. white_cc and white_ee follow it for the same reason.
     */
    public static final int white_80 = 3109;
    public static final int white_cc = 3110;
    public static final int white_ee = 3111;
    public static final int yellow_bg = 3112;
    public static final int yellow_warning = 3113;
  }

  /**
   * This is the largest group, with 468 consecutive values from 208 to 675 (675 - 208 + 1). Its
   * range lies below the bool and color ranges, so no number in this file is used twice. Ordering
   * is again by character code, so every name that starts with a capital letter comes before all
   * lowercase names. That covers the Easy_ run, IndicatorSwitchAnimation, SharedValue and
   * SharedValueId, which take 208 through 243.
   */
  public static final class attr {
    public static final int Easy_centerAlignBottom = 208;
    public static final int Easy_centerAsFragment = 209;
    public static final int Easy_centerIconSize = 210;
    public static final int Easy_centerLayoutBottomMargin = 211;
    public static final int Easy_centerLayoutHeight = 212;
    public static final int Easy_centerLayoutRule = 213;
    public static final int Easy_centerNormalTextColor = 214;
    public static final int Easy_centerSelectTextColor = 215;
    public static final int Easy_centerTextSize = 216;
    public static final int Easy_centerTextTopMargin = 217;
    public static final int Easy_hasPadding = 218;
    public static final int Easy_hintPointLeft = 219;
    public static final int Easy_hintPointSize = 220;
    public static final int Easy_hintPointTop = 221;
    public static final int Easy_lineColor = 222;
    public static final int Easy_lineHeight = 223;
    public static final int Easy_msgPointColor = 224;
    public static final int Easy_msgPointLeft = 225;
    public static final int Easy_msgPointMoreHeight = 226;
    public static final int Easy_msgPointMoreRadius = 227;
    public static final int Easy_msgPointMoreWidth = 228;
    public static final int Easy_msgPointSize = 229;
    public static final int Easy_msgPointTextSize = 230;
    public static final int Easy_msgPointTop = 231;
    public static final int Easy_navigationBackground = 232;
    public static final int Easy_navigationHeight = 233;
    public static final int Easy_scaleType = 234;
    public static final int Easy_tabIconSize = 235;
    public static final int Easy_tabNormalColor = 236;
    public static final int Easy_tabSelectColor = 237;
    public static final int Easy_tabTextSize = 238;
    public static final int Easy_tabTextTop = 239;
    public static final int Easy_textSizeType = 240;
    public static final int IndicatorSwitchAnimation = 241;
    /**
     * SharedValue (242) and SharedValueId (243) are two constants. The shorter name comes first
     * because it is a prefix of the longer one.
     */
    public static final int SharedValue = 242;
    public static final int SharedValueId = 243;
    public static final int actionBarDivider = 244;
    public static final int actionBarItemBackground = 245;
    public static final int actionBarPopupTheme = 246;
    public static final int actionBarSize = 247;
    public static final int actionBarSplitStyle = 248;
    public static final int actionBarStyle = 249;
    public static final int actionBarTabBarStyle = 250;
    public static final int actionBarTabStyle = 251;
    public static final int actionBarTabTextStyle = 252;
    public static final int actionBarTheme = 253;
    public static final int actionBarWidgetTheme = 254;
    public static final int actionButtonStyle = 255;
    public static final int actionDropDownStyle = 256;
    public static final int actionLayout = 257;
    public static final int actionMenuTextAppearance = 258;
    public static final int actionMenuTextColor = 259;
    public static final int actionModeBackground = 260;
    public static final int actionModeCloseButtonStyle = 261;
    public static final int actionModeCloseContentDescription = 262;
    public static final int actionModeCloseDrawable = 263;
    public static final int actionModeCopyDrawable = 264;
    public static final int actionModeCutDrawable = 265;
    public static final int actionModeFindDrawable = 266;
    public static final int actionModePasteDrawable = 267;
    public static final int actionModePopupWindowStyle = 268;
    public static final int actionModeSelectAllDrawable = 269;
    public static final int actionModeShareDrawable = 270;
    public static final int actionModeSplitBackground = 271;
    public static final int actionModeStyle = 272;
    public static final int actionModeTheme = 273;
    public static final int actionModeWebSearchDrawable = 274;
    public static final int actionOverflowButtonStyle = 275;
    public static final int actionOverflowMenuStyle = 276;
    public static final int actionProviderClass = 277;
    public static final int actionTextColorAlpha = 278;
    public static final int actionViewClass = 279;
    public static final int activityChooserViewStyle = 280;
    public static final int actualImageResource = 281;
    public static final int actualImageScaleType = 282;
    public static final int actualImageUri = 283;
    public static final int alertDialogButtonGroupStyle = 284;
    public static final int alertDialogCenterButtons = 285;
    public static final int alertDialogStyle = 286;
    public static final int alertDialogTheme = 287;
    public static final int alignContent = 288;
    public static final int alignItems = 289;
    public static final int alignmentMode = 290;
    public static final int allowStacking = 291;
    public static final int alpha = 292;
    public static final int alphabeticModifiers = 293;
    public static final int altSrc = 294;
    public static final int ambientEnabled = 295;
    public static final int animateCircleAngleTo = 296;
    public static final int animateRelativeTo = 297;
    public static final int animationDuration = 298;
    public static final int animationMode = 299;
    public static final int appBarLayoutStyle = 300;
    public static final int applyMotionScene = 301;
    public static final int arcMode = 302;
    public static final int arcWidth = 303;
    public static final int arrowHeadLength = 304;
    public static final int arrowShaftLength = 305;
    public static final int assetName = 306;
    public static final int attributeName = 307;
    public static final int autoCompleteMode = 308;
    public static final int autoCompleteTextViewStyle = 309;
    public static final int autoSafeArea = 310;
    public static final int autoSizeMaxTextSize = 311;
    public static final int autoSizeMinTextSize = 312;
    public static final int autoSizePresetSizes = 313;
    public static final int autoSizeStepGranularity = 314;
    public static final int autoSizeTextType = 315;
    public static final int autoStart = 316;
    public static final int autoTransition = 317;
    public static final int background = 318;
    public static final int backgroundColor = 319;
    public static final int backgroundImage = 320;
    public static final int backgroundInsetBottom = 321;
    public static final int backgroundInsetEnd = 322;
    public static final int backgroundInsetStart = 323;
    public static final int backgroundInsetTop = 324;
    public static final int backgroundOverlayColorAlpha = 325;
    public static final int backgroundSplit = 326;
    public static final int backgroundStacked = 327;
    public static final int backgroundTint = 328;
    public static final int backgroundTintMode = 329;
    public static final int badgeGravity = 330;
    public static final int badgeStyle = 331;
    public static final int badgeTextColor = 332;
    public static final int barLength = 333;
    public static final int barrierAllowsGoneWidgets = 334;
    public static final int barrierDirection = 335;
    public static final int barrierMargin = 336;
    public static final int baseFocusable = 337;
    public static final int behavior_autoHide = 338;
    public static final int behavior_autoShrink = 339;
    public static final int behavior_draggable = 340;
    public static final int behavior_expandedOffset = 341;
    public static final int behavior_fitToContents = 342;
    public static final int behavior_halfExpandedRatio = 343;
    public static final int behavior_hideable = 344;
    public static final int behavior_overlapTop = 345;
    public static final int behavior_peekHeight = 346;
    public static final int behavior_saveFlags = 347;
    public static final int behavior_skipCollapsed = 348;
    public static final int behindOffset = 349;
    public static final int behindScrollScale = 350;
    public static final int behindWidth = 351;
    public static final int blendSrc = 352;
    public static final int borderRound = 353;
    public static final int borderRoundPercent = 354;
    public static final int borderWidth = 355;
    public static final int borderlessButtonStyle = 356;
    public static final int bottomAppBarStyle = 357;
    public static final int bottomNavigationStyle = 358;
    public static final int bottomSheetDialogTheme = 359;
    public static final int bottomSheetStyle = 360;
    public static final int boxBackgroundColor = 361;
    public static final int boxBackgroundMode = 362;
    public static final int boxCollapsedPaddingTop = 363;
    public static final int boxCornerRadiusBottomEnd = 364;
    public static final int boxCornerRadiusBottomStart = 365;
    public static final int boxCornerRadiusTopEnd = 366;
    public static final int boxCornerRadiusTopStart = 367;
    public static final int boxStrokeColor = 368;
    public static final int boxStrokeErrorColor = 369;
    public static final int boxStrokeWidth = 370;
    public static final int boxStrokeWidthFocused = 371;
    public static final int brightness = 372;
    public static final int bsb_anim_duration = 373;
    public static final int bsb_auto_adjust_section_mark = 374;
    public static final int bsb_bubble_color = 375;
    public static final int bsb_bubble_text_color = 376;
    public static final int bsb_bubble_text_size = 377;
    public static final int bsb_is_float_type = 378;
    public static final int bsb_max = 379;
    public static final int bsb_min = 380;
    public static final int bsb_progress = 381;
    public static final int bsb_second_track_color = 382;
    public static final int bsb_second_track_size = 383;
    public static final int bsb_section_count = 384;
    public static final int bsb_section_text_color = 385;
    public static final int bsb_section_text_interval = 386;
    public static final int bsb_section_text_position = 387;
    public static final int bsb_section_text_size = 388;
    public static final int bsb_seek_by_section = 389;
    public static final int bsb_show_progress_in_float = 390;
    public static final int bsb_show_section_mark = 391;
    public static final int bsb_show_section_text = 392;
    public static final int bsb_show_thumb_text = 393;
    public static final int bsb_thumb_color = 394;
    public static final int bsb_thumb_radius = 395;
    public static final int bsb_thumb_radius_on_dragging = 396;
    public static final int bsb_thumb_text_color = 397;
    public static final int bsb_thumb_text_size = 398;
    public static final int bsb_touch_to_seek = 399;
    public static final int bsb_track_color = 400;
    public static final int bsb_track_size = 401;
    public static final int buttonBarButtonStyle = 402;
    public static final int buttonBarNegativeButtonStyle = 403;
    public static final int buttonBarNeutralButtonStyle = 404;
    public static final int buttonBarPositiveButtonStyle = 405;
    public static final int buttonBarStyle = 406;
    public static final int buttonCompat = 407;
    public static final int buttonGravity = 408;
    public static final int buttonIconDimen = 409;
    public static final int buttonPanelSideLayout = 410;
    public static final int buttonSize = 411;
    public static final int buttonStyle = 412;
    public static final int buttonStyleSmall = 413;
    public static final int buttonTint = 414;
    public static final int buttonTintMode = 415;
    /**
     * button_style (416) comes after buttonTintMode because '_' sorts above every capital letter.
     * It shares no value with buttonStyle (412), and using one in place of the other still
     * compiles but yields a different number.
     */
    public static final int button_style = 416;
    public static final int cameraBearing = 417;
    public static final int cameraMaxZoomPreference = 418;
    public static final int cameraMinZoomPreference = 419;
    public static final int cameraTargetLat = 420;
    public static final int cameraTargetLng = 421;
    public static final int cameraTilt = 422;
    public static final int cameraZoom = 423;
    public static final int cardBackgroundColor = 424;
    public static final int cardCornerRadius = 425;
    public static final int cardElevation = 426;
    public static final int cardForegroundColor = 427;
    public static final int cardMaxElevation = 428;
    public static final int cardPreventCornerOverlap = 429;
    public static final int cardUseCompatPadding = 430;
    public static final int cardViewStyle = 431;
    public static final int carousel_backwardTransition = 432;
    public static final int carousel_emptyViewsBehavior = 433;
    public static final int carousel_firstView = 434;
    public static final int carousel_forwardTransition = 435;
    public static final int carousel_infinite = 436;
    public static final int carousel_nextState = 437;
    public static final int carousel_previousState = 438;
    public static final int carousel_touchUpMode = 439;
    public static final int carousel_touchUp_dampeningFactor = 440;
    public static final int carousel_touchUp_velocityThreshold = 441;
    public static final int chainUseRtl = 442;
    public static final int checkMarkCompat = 443;
    public static final int checkMarkTint = 444;
    public static final int checkMarkTintMode = 445;
    public static final int checkboxStyle = 446;
    public static final int checkedButton = 447;
    public static final int checkedChip = 448;
    public static final int checkedIcon = 449;
    public static final int checkedIconEnabled = 450;
    public static final int checkedIconMargin = 451;
    public static final int checkedIconSize = 452;
    public static final int checkedIconTint = 453;
    public static final int checkedIconVisible = 454;
    public static final int checkedTextViewStyle = 455;
    public static final int chipBackgroundColor = 456;
    public static final int chipCornerRadius = 457;
    public static final int chipEndPadding = 458;
    public static final int chipGroupStyle = 459;
    public static final int chipIcon = 460;
    public static final int chipIconEnabled = 461;
    public static final int chipIconSize = 462;
    public static final int chipIconTint = 463;
    public static final int chipIconVisible = 464;
    public static final int chipMinHeight = 465;
    public static final int chipMinTouchTargetSize = 466;
    public static final int chipSpacing = 467;
    public static final int chipSpacingHorizontal = 468;
    public static final int chipSpacingVertical = 469;
    public static final int chipStandaloneStyle = 470;
    public static final int chipStartPadding = 471;
    public static final int chipStrokeColor = 472;
    public static final int chipStrokeWidth = 473;
    public static final int chipStyle = 474;
    public static final int chipSurfaceColor = 475;
    public static final int choose_color = 476;
    public static final int choose_type = 477;
    public static final int ci_animator = 478;
    public static final int ci_animator_reverse = 479;
    public static final int ci_drawable = 480;
    public static final int ci_drawable_unselected = 481;
    public static final int ci_gravity = 482;
    public static final int ci_height = 483;
    public static final int ci_margin = 484;
    public static final int ci_orientation = 485;
    public static final int ci_width = 486;
    public static final int circleColor = 487;
    public static final int circleCrop = 488;
    public static final int circleRadius = 489;
    public static final int circleThickness = 490;
    /**
     * circle_color (491) and circle_radius (492) are distinct from circleColor (487) and
     * circleRadius (489). The underscore forms sort after circleThickness because '_' is above
     * 'T'. Code that needs one of these values must use the exact spelling, since the other
     * spelling compiles without complaint.
     */
    public static final int circle_color = 491;
    public static final int circle_radius = 492;
    public static final int circularProgressIndicatorStyle = 493;
    public static final int circularflow_angles = 494;
    public static final int circularflow_defaultAngle = 495;
    public static final int circularflow_defaultRadius = 496;
    public static final int circularflow_radiusInDP = 497;
    public static final int circularflow_viewCenter = 498;
    public static final int clearsTag = 499;
    public static final int clickAction = 500;
    public static final int clockFaceBackgroundColor = 501;
    public static final int clockHandColor = 502;
    public static final int clockIcon = 503;
    public static final int clockNumberTextColor = 504;
    public static final int closeIcon = 505;
    public static final int closeIconEnabled = 506;
    public static final int closeIconEndPadding = 507;
    public static final int closeIconSize = 508;
    public static final int closeIconStartPadding = 509;
    public static final int closeIconTint = 510;
    public static final int closeIconVisible = 511;
    public static final int closeItemLayout = 512;
    public static final int closeTogDrawable = 513;
    public static final int closeTogEnabled = 514;
    public static final int collapseContentDescription = 515;
    public static final int collapseIcon = 516;
    public static final int collapsedSize = 517;
    public static final int collapsedTitleGravity = 518;
    public static final int collapsedTitleTextAppearance = 519;
    public static final int collapsingToolbarLayoutStyle = 520;
    /**
     * This field shares its name with the nested class R2.color but is unrelated to it.
     * R2.attr.color is the single value 521, while R2.color is a group of 33 constants. The
     * qualifier written before the name decides which one is meant.
     */
    public static final int color = 521;
    public static final int colorAccent = 522;
    public static final int colorBackgroundFloating = 523;
    public static final int colorButtonNormal = 524;
    public static final int colorControlActivated = 525;
    public static final int colorControlHighlight = 526;
    public static final int colorControlNormal = 527;
    public static final int colorError = 528;
    public static final int colorOnBackground = 529;
    public static final int colorOnError = 530;
    public static final int colorOnPrimary = 531;
    public static final int colorOnPrimarySurface = 532;
    public static final int colorOnSecondary = 533;
    public static final int colorOnSurface = 534;
    public static final int colorPrimary = 535;
    public static final int colorPrimaryDark = 536;
    public static final int colorPrimarySurface = 537;
    public static final int colorPrimaryVariant = 538;
    public static final int colorScheme = 539;
    public static final int colorSecondary = 540;
    public static final int colorSecondaryVariant = 541;
    public static final int colorSurface = 542;
    public static final int colorSwitchThumbNormal = 543;
    public static final int column = 544;
    public static final int columnCount = 545;
    public static final int columnOrderPreserved = 546;
    public static final int commitIcon = 547;
    public static final int constraintRotate = 548;
    public static final int constraintSet = 549;
    public static final int constraintSetEnd = 550;
    public static final int constraintSetStart = 551;
    /**
     * constraint_referenced_ids and constraint_referenced_tags sit after constraintSetStart and
     * before constraints. '_' is above 'S' but below lowercase 's', so the run of values 549
     * through 554 stays in character-code order.
     */
    public static final int constraint_referenced_ids = 552;
    public static final int constraint_referenced_tags = 553;
    public static final int constraints = 554;
    public static final int content = 555;
    public static final int contentDescription = 556;
    public static final int contentInsetEnd = 557;
    public static final int contentInsetEndWithActions = 558;
    public static final int contentInsetLeft = 559;
    public static final int contentInsetRight = 560;
    public static final int contentInsetStart = 561;
    public static final int contentInsetStartWithNavigation = 562;
    public static final int contentPadding = 563;
    public static final int contentPaddingBottom = 564;
    public static final int contentPaddingEnd = 565;
    public static final int contentPaddingLeft = 566;
    public static final int contentPaddingRight = 567;
    public static final int contentPaddingStart = 568;
    public static final int contentPaddingTop = 569;
    public static final int contentScrim = 570;
    public static final int contrast = 571;
    public static final int controlBackground = 572;
    public static final int coordinatorLayoutStyle = 573;
    public static final int cornerFamily = 574;
    public static final int cornerFamilyBottomLeft = 575;
    public static final int cornerFamilyBottomRight = 576;
    public static final int cornerFamilyTopLeft = 577;
    public static final int cornerFamilyTopRight = 578;
    public static final int cornerRadius = 579;
    public static final int cornerSize = 580;
    public static final int cornerSizeBottomLeft = 581;
    public static final int cornerSizeBottomRight = 582;
    public static final int cornerSizeTopLeft = 583;
    public static final int cornerSizeTopRight = 584;
    public static final int counterEnabled = 585;
    public static final int counterMaxLength = 586;
    public static final int counterOverflowTextAppearance = 587;
    public static final int counterOverflowTextColor = 588;
    public static final int counterTextAppearance = 589;
    public static final int counterTextColor = 590;
    public static final int cpb_colorIndicator = 591;
    public static final int cpb_colorIndicatorBackground = 592;
    public static final int cpb_colorProgress = 593;
    public static final int cpb_cornerRadius = 594;
    public static final int cpb_iconComplete = 595;
    public static final int cpb_iconError = 596;
    public static final int cpb_paddingProgress = 597;
    public static final int cpb_selectorComplete = 598;
    public static final int cpb_selectorError = 599;
    public static final int cpb_selectorIdle = 600;
    public static final int cpb_textComplete = 601;
    public static final int cpb_textError = 602;
    public static final int cpb_textIdle = 603;
    public static final int cpb_textProgress = 604;
    public static final int crossfade = 605;
    public static final int currentState = 606;
    public static final int cursorDrawable = 607;
    public static final int cursorVisible = 608;
    public static final int curveFit = 609;
    public static final int customBoolean = 610;
    public static final int customColorDrawableValue = 611;
    public static final int customColorValue = 612;
    public static final int customDimension = 613;
    public static final int customFloatValue = 614;
    public static final int customIntegerValue = 615;
    public static final int customNavigationLayout = 616;
    public static final int customPixelDimension = 617;
    public static final int customReference = 618;
    public static final int customStringValue = 619;
    public static final int dayInvalidStyle = 620;
    public static final int daySelectedStyle = 621;
    public static final int dayStyle = 622;
    public static final int dayTodayStyle = 623;
    /**
     * day_bg (624) follows dayTodayStyle for the same reason as button_style: '_' sorts above
     * capital letters.
     */
    public static final int day_bg = 624;
    public static final int defaultColor = 625;
    public static final int defaultDuration = 626;
    public static final int defaultQueryHint = 627;
    public static final int defaultState = 628;
    public static final int defaultValue = 629;
    public static final int deltaPolarAngle = 630;
    public static final int deltaPolarRadius = 631;
    public static final int deriveConstraintsFrom = 632;
    public static final int dialogCornerRadius = 633;
    public static final int dialogPreferredPadding = 634;
    public static final int dialogTheme = 635;
    /**
     * dialogXSafetyMode (636) precedes dialogxDarkMode (637) because capital 'X' sorts before
     * lowercase 'x'. The prefixes differ only in the case of that letter, and the constants carry
     * separate values.
     */
    public static final int dialogXSafetyMode = 636;
    public static final int dialogxDarkMode = 637;
    public static final int dialogxOverlayColorNoAlpha = 638;
    public static final int direction = 639;
    public static final int displayOptions = 640;
    public static final int divider = 641;
    public static final int dividerDrawable = 642;
    public static final int dividerDrawableHorizontal = 643;
    public static final int dividerDrawableVertical = 644;
    public static final int dividerHorizontal = 645;
    public static final int dividerPadding = 646;
    public static final int dividerVertical = 647;
    public static final int dotClickEnable = 648;
    public static final int dotColor = 649;
    public static final int dotNum = 650;
    public static final int dotSize = 651;
    public static final int dpvAllowDragOutView = 652;
    public static final int dpvAllowableOffsets = 653;
    public static final int dpvChangeAngleEnabled = 654;
    public static final int dpvClickToggleSelected = 655;
    public static final int dpvDragEnabled = 656;
    public static final int dpvFakeBoldText = 657;
    public static final int dpvFillNormalColor = 658;
    public static final int dpvFillPressedColor = 659;
    public static final int dpvFillSelectedColor = 660;
    public static final int dpvLineNormalColor = 661;
    public static final int dpvLinePressedColor = 662;
    public static final int dpvLineSelectedColor = 663;
    public static final int dpvMultipleSelection = 664;
    public static final int dpvPointNormalColor = 665;
    public static final int dpvPointPressedColor = 666;
    public static final int dpvPointSelectedColor = 667;
    public static final int dpvPointStrokeWidthMultiplier = 668;
    public static final int dpvShowText = 669;
    public static final int dpvStrokeWidth = 670;
    public static final int dpvTextNormalColor = 671;
    public static final int dpvTextPressedColor = 672;
    public static final int dpvTextSelectedColor = 673;
    public static final int dpvTextSize = 674;
    /**
     * This is the last attribute value. Any name added under the same gap-free, name-ordered rule
     * that sorts before it pushes every later value in the group up by one. Since the numbers are
     * copied into callers at compile time, every class that read a shifted value must then be
     * recompiled.
     */
    public static final int dragDirection = 675;
  }
}
