/*
 * Holds fixed integer constants grouped into nested classes by kind (bool, color, attr). Each
 * field is a public static final int set by a literal, so every value is a compile-time constant
 * that the Java compiler copies into any class that reads it. Nothing here runs logic or keeps
 * mutable state: callers reach a value by its qualified name, such as R2.attr.alpha, with no
 * instance and no call order to respect. Within each nested class the values rise by one per
 * field, in the order of the field names sorted by character code (digits, then uppercase letters,
 * then the underscore, then lowercase letters). The three groups use separate number ranges, so no
 * value appears twice in the file.
 */
package com.elvifen.module_add_device;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but no member needs an instance because every member is static.
 */
public final class R2 {
    /**
     * Nine constants running from 1939 to 1947 with no gaps. Callers get these values inlined at
     * compile time, so changing or renumbering one here has no effect on already compiled callers
     * until they are rebuilt.
     */
    public static final class bool {
        /**
         * Eight of the nine names share the abc_ prefix, which sorts ahead of mtrl_; that is why
         * abc_action_bar_embed_tabs takes the first value, 1939.
         */
        public static final int abc_action_bar_embed_tabs = 1939;
        /**
         * The _pre_jb suffix makes this a separate constant from the one above, one higher at
         * 1940. A name sorts before any longer name it begins, which orders the pair.
         */
        public static final int abc_action_bar_embed_tabs_pre_jb = 1940;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1941;
        public static final int abc_allow_stacked_button_bar = 1942;
        /**
         * The four abc_config_ names sort by the text after the prefix. actionMenuItemAllCaps
         * precedes allowActionMenuItemTextWithIcon because 'c' is below 'l', and
         * showMenuShortcutsWhenKeyboardPresent comes last at 1946.
         */
        public static final int abc_config_actionMenuItemAllCaps = 1943;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1944;
        public static final int abc_config_closeDialogWhenTouchOutside = 1945;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1946;
        /**
         * Last bool constant at 1947. 'm' sorts after 'a', so it follows all the abc_ names and
         * closes the range: 1947 − 1939 + 1 = 9 values.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1947;
    }
    /**
     * Seven consecutive values, 2781 to 2787, well above the bool range that ends at 1947, so
     * within this file a color value never equals a bool value.
     */
    public static final class color {
        /**
         * white80, white90 and white_80 are three different fields with three different values
         * (2781, 2782, 2783). Digits sort before the underscore, which places white_80 after
         * white90 even though it reads like another spelling of white80; callers must use the
         * exact name they mean.
         */
        public static final int white80 = 2781;
        public static final int white90 = 2782;
        public static final int white_80 = 2783;
        /**
         * These suffixes are lowercase letters, so white_cc (2784) comes before white_ee (2785).
         * Both follow white_80 because a digit sorts before a letter.
         */
        public static final int white_cc = 2784;
        public static final int white_ee = 2785;
        /**
         * yellow_bg and yellow_warning end the group; 'b' sorts before 'w', which gives yellow_bg
         * the lower value, 2786.
         */
        public static final int yellow_bg = 2786;
        public static final int yellow_warning = 2787;
    }
    /**
     * The largest group: 490 constants from 212 to 701 inclusive (701 − 212 + 1 = 490), each one
     * higher than the field above it. Inside this class the simple name color means the int field
     * attr.color, not the nested class R2.color, because Java reads an ambiguous simple name as a
     * variable before a type. Code elsewhere should write R2.attr.color or R2.color.white80 in
     * full to keep the two apart.
     */
    public static final class attr {
        /**
         * The Easy_ names begin with an uppercase letter, so they sort before every lowercase name
         * and take the lowest values of the group, 212 through 244.
         */
        public static final int Easy_centerAlignBottom = 212;
        public static final int Easy_centerAsFragment = 213;
        public static final int Easy_centerIconSize = 214;
        public static final int Easy_centerLayoutBottomMargin = 215;
        public static final int Easy_centerLayoutHeight = 216;
        public static final int Easy_centerLayoutRule = 217;
        public static final int Easy_centerNormalTextColor = 218;
        public static final int Easy_centerSelectTextColor = 219;
        public static final int Easy_centerTextSize = 220;
        public static final int Easy_centerTextTopMargin = 221;
        public static final int Easy_hasPadding = 222;
        public static final int Easy_hintPointLeft = 223;
        public static final int Easy_hintPointSize = 224;
        public static final int Easy_hintPointTop = 225;
        public static final int Easy_lineColor = 226;
        public static final int Easy_lineHeight = 227;
        public static final int Easy_msgPointColor = 228;
        public static final int Easy_msgPointLeft = 229;
        public static final int Easy_msgPointMoreHeight = 230;
        public static final int Easy_msgPointMoreRadius = 231;
        public static final int Easy_msgPointMoreWidth = 232;
        public static final int Easy_msgPointSize = 233;
        public static final int Easy_msgPointTextSize = 234;
        public static final int Easy_msgPointTop = 235;
        public static final int Easy_navigationBackground = 236;
        public static final int Easy_navigationHeight = 237;
        public static final int Easy_scaleType = 238;
        public static final int Easy_tabIconSize = 239;
        public static final int Easy_tabNormalColor = 240;
        public static final int Easy_tabSelectColor = 241;
        public static final int Easy_tabTextSize = 242;
        public static final int Easy_tabTextTop = 243;
        public static final int Easy_textSizeType = 244;
        /**
         * IndicatorSwitchAnimation, SharedValue and SharedValueId also start with uppercase
         * letters, so they still come before the lowercase names. SharedValue is a prefix of
         * SharedValueId, which gives them 246 and 247 in that order.
         */
        public static final int IndicatorSwitchAnimation = 245;
        public static final int SharedValue = 246;
        public static final int SharedValueId = 247;
        /**
         * From here to the end of the group every name starts with a lowercase letter, beginning
         * at 248.
         */
        public static final int actionBarDivider = 248;
        public static final int actionBarItemBackground = 249;
        public static final int actionBarPopupTheme = 250;
        public static final int actionBarSize = 251;
        public static final int actionBarSplitStyle = 252;
        public static final int actionBarStyle = 253;
        public static final int actionBarTabBarStyle = 254;
        public static final int actionBarTabStyle = 255;
        public static final int actionBarTabTextStyle = 256;
        public static final int actionBarTheme = 257;
        public static final int actionBarWidgetTheme = 258;
        public static final int actionButtonStyle = 259;
        public static final int actionDropDownStyle = 260;
        public static final int actionLayout = 261;
        public static final int actionMenuTextAppearance = 262;
        public static final int actionMenuTextColor = 263;
        public static final int actionModeBackground = 264;
        public static final int actionModeCloseButtonStyle = 265;
        public static final int actionModeCloseContentDescription = 266;
        public static final int actionModeCloseDrawable = 267;
        public static final int actionModeCopyDrawable = 268;
        public static final int actionModeCutDrawable = 269;
        public static final int actionModeFindDrawable = 270;
        public static final int actionModePasteDrawable = 271;
        public static final int actionModePopupWindowStyle = 272;
        public static final int actionModeSelectAllDrawable = 273;
        public static final int actionModeShareDrawable = 274;
        public static final int actionModeSplitBackground = 275;
        public static final int actionModeStyle = 276;
        public static final int actionModeTheme = 277;
        public static final int actionModeWebSearchDrawable = 278;
        public static final int actionOverflowButtonStyle = 279;
        public static final int actionOverflowMenuStyle = 280;
        public static final int actionProviderClass = 281;
        public static final int actionTextColorAlpha = 282;
        public static final int actionViewClass = 283;
        public static final int activityChooserViewStyle = 284;
        public static final int actualImageResource = 285;
        public static final int actualImageScaleType = 286;
        public static final int actualImageUri = 287;
        public static final int alertDialogButtonGroupStyle = 288;
        public static final int alertDialogCenterButtons = 289;
        public static final int alertDialogStyle = 290;
        public static final int alertDialogTheme = 291;
        public static final int alignContent = 292;
        public static final int alignItems = 293;
        public static final int alignmentMode = 294;
        public static final int allowStacking = 295;
        public static final int alpha = 296;
        public static final int alphabeticModifiers = 297;
        public static final int altSrc = 298;
        public static final int animateCircleAngleTo = 299;
        /**
         * animateRelativeTo (300) and animate_relativeTo (301) are two distinct constants:
         * uppercase 'R' sorts below the underscore. animateCircleAngleTo comes first at 299
         * because 'C' is below 'R'.
         */
        public static final int animateRelativeTo = 300;
        public static final int animate_relativeTo = 301;
        public static final int animationDuration = 302;
        public static final int animationMode = 303;
        public static final int appBarLayoutStyle = 304;
        public static final int applyMotionScene = 305;
        public static final int arcMode = 306;
        public static final int arcWidth = 307;
        public static final int arrowHeadLength = 308;
        public static final int arrowShaftLength = 309;
        public static final int assetName = 310;
        public static final int attributeName = 311;
        public static final int autoCompleteMode = 312;
        public static final int autoCompleteTextViewStyle = 313;
        public static final int autoSafeArea = 314;
        public static final int autoSizeMaxTextSize = 315;
        public static final int autoSizeMinTextSize = 316;
        public static final int autoSizePresetSizes = 317;
        public static final int autoSizeStepGranularity = 318;
        public static final int autoSizeTextType = 319;
        public static final int autoStart = 320;
        public static final int autoTransition = 321;
        /**
         * background (322) is the shortest of the background names, so it comes first. Every
         * longer name that begins with it, such as backgroundColor at 323, follows with a higher
         * value.
         */
        public static final int background = 322;
        public static final int backgroundColor = 323;
        public static final int backgroundImage = 324;
        public static final int backgroundInsetBottom = 325;
        public static final int backgroundInsetEnd = 326;
        public static final int backgroundInsetStart = 327;
        public static final int backgroundInsetTop = 328;
        public static final int backgroundOverlayColorAlpha = 329;
        public static final int backgroundSplit = 330;
        public static final int backgroundStacked = 331;
        public static final int backgroundTint = 332;
        public static final int backgroundTintMode = 333;
        public static final int badgeGravity = 334;
        public static final int badgeStyle = 335;
        public static final int badgeTextColor = 336;
        public static final int barLength = 337;
        public static final int barrierAllowsGoneWidgets = 338;
        public static final int barrierDirection = 339;
        public static final int barrierMargin = 340;
        public static final int baseFocusable = 341;
        /**
         * The behavior_ names form one run of eleven values, 342 to 352. They come before
         * behindOffset (353) because 'a' sorts below 'i' in the fourth letter.
         */
        public static final int behavior_autoHide = 342;
        public static final int behavior_autoShrink = 343;
        public static final int behavior_draggable = 344;
        public static final int behavior_expandedOffset = 345;
        public static final int behavior_fitToContents = 346;
        public static final int behavior_halfExpandedRatio = 347;
        public static final int behavior_hideable = 348;
        public static final int behavior_overlapTop = 349;
        public static final int behavior_peekHeight = 350;
        public static final int behavior_saveFlags = 351;
        public static final int behavior_skipCollapsed = 352;
        public static final int behindOffset = 353;
        public static final int behindScrollScale = 354;
        public static final int behindWidth = 355;
        public static final int blendSrc = 356;
        public static final int borderRound = 357;
        public static final int borderRoundPercent = 358;
        public static final int borderWidth = 359;
        public static final int borderlessButtonStyle = 360;
        public static final int bottomAppBarStyle = 361;
        public static final int bottomNavigationStyle = 362;
        public static final int bottomSheetDialogTheme = 363;
        public static final int bottomSheetStyle = 364;
        public static final int boxBackgroundColor = 365;
        public static final int boxBackgroundMode = 366;
        public static final int boxCollapsedPaddingTop = 367;
        public static final int boxCornerRadiusBottomEnd = 368;
        public static final int boxCornerRadiusBottomStart = 369;
        public static final int boxCornerRadiusTopEnd = 370;
        public static final int boxCornerRadiusTopStart = 371;
        public static final int boxStrokeColor = 372;
        public static final int boxStrokeErrorColor = 373;
        public static final int boxStrokeWidth = 374;
        public static final int boxStrokeWidthFocused = 375;
        public static final int brightness = 376;
        /**
         * Twenty-nine bsb_ constants, 377 to 405, kept together by their shared prefix.
         * bsb_thumb_radius (399) precedes bsb_thumb_radius_on_dragging (400) because a name sorts
         * before any longer name it begins.
         */
        public static final int bsb_anim_duration = 377;
        public static final int bsb_auto_adjust_section_mark = 378;
        public static final int bsb_bubble_color = 379;
        public static final int bsb_bubble_text_color = 380;
        public static final int bsb_bubble_text_size = 381;
        public static final int bsb_is_float_type = 382;
        public static final int bsb_max = 383;
        public static final int bsb_min = 384;
        public static final int bsb_progress = 385;
        public static final int bsb_second_track_color = 386;
        public static final int bsb_second_track_size = 387;
        public static final int bsb_section_count = 388;
        public static final int bsb_section_text_color = 389;
        public static final int bsb_section_text_interval = 390;
        public static final int bsb_section_text_position = 391;
        public static final int bsb_section_text_size = 392;
        public static final int bsb_seek_by_section = 393;
        public static final int bsb_show_progress_in_float = 394;
        public static final int bsb_show_section_mark = 395;
        public static final int bsb_show_section_text = 396;
        public static final int bsb_show_thumb_text = 397;
        public static final int bsb_thumb_color = 398;
        public static final int bsb_thumb_radius = 399;
        public static final int bsb_thumb_radius_on_dragging = 400;
        public static final int bsb_thumb_text_color = 401;
        public static final int bsb_thumb_text_size = 402;
        public static final int bsb_touch_to_seek = 403;
        public static final int bsb_track_color = 404;
        public static final int bsb_track_size = 405;
        public static final int buttonBarButtonStyle = 406;
        public static final int buttonBarNegativeButtonStyle = 407;
        public static final int buttonBarNeutralButtonStyle = 408;
        public static final int buttonBarPositiveButtonStyle = 409;
        public static final int buttonBarStyle = 410;
        public static final int buttonCompat = 411;
        public static final int buttonGravity = 412;
        public static final int buttonIconDimen = 413;
        public static final int buttonPanelSideLayout = 414;
        public static final int buttonSize = 415;
        public static final int buttonStyle = 416;
        public static final int buttonStyleSmall = 417;
        public static final int buttonTint = 418;
        public static final int buttonTintMode = 419;
        /**
         * button_style sorts after all the buttonX names, since their uppercase letters fall below
         * the underscore; so it takes 420, right after buttonTintMode at 419.
         */
        public static final int button_style = 420;
        public static final int camera_id = 421;
        public static final int cardBackgroundColor = 422;
        public static final int cardCornerRadius = 423;
        public static final int cardElevation = 424;
        public static final int cardForegroundColor = 425;
        public static final int cardMaxElevation = 426;
        public static final int cardPreventCornerOverlap = 427;
        public static final int cardUseCompatPadding = 428;
        public static final int cardViewStyle = 429;
        public static final int carousel_backwardTransition = 430;
        public static final int carousel_emptyViewsBehavior = 431;
        public static final int carousel_firstView = 432;
        public static final int carousel_forwardTransition = 433;
        public static final int carousel_infinite = 434;
        public static final int carousel_nextState = 435;
        public static final int carousel_previousState = 436;
        /**
         * carousel_touchUpMode (437) precedes carousel_touchUp_dampeningFactor (438) because 'M'
         * is below '_'; the velocity threshold follows at 439 since 'd' is below 'v'.
         */
        public static final int carousel_touchUpMode = 437;
        public static final int carousel_touchUp_dampeningFactor = 438;
        public static final int carousel_touchUp_velocityThreshold = 439;
        public static final int chainUseRtl = 440;
        public static final int checkMarkCompat = 441;
        public static final int checkMarkTint = 442;
        public static final int checkMarkTintMode = 443;
        public static final int checkboxStyle = 444;
        public static final int checkedButton = 445;
        public static final int checkedChip = 446;
        public static final int checkedIcon = 447;
        public static final int checkedIconEnabled = 448;
        public static final int checkedIconMargin = 449;
        public static final int checkedIconSize = 450;
        public static final int checkedIconTint = 451;
        public static final int checkedIconVisible = 452;
        public static final int checkedTextViewStyle = 453;
        public static final int chipBackgroundColor = 454;
        public static final int chipCornerRadius = 455;
        public static final int chipEndPadding = 456;
        public static final int chipGroupStyle = 457;
        public static final int chipIcon = 458;
        public static final int chipIconEnabled = 459;
        public static final int chipIconSize = 460;
        public static final int chipIconTint = 461;
        public static final int chipIconVisible = 462;
        public static final int chipMinHeight = 463;
        public static final int chipMinTouchTargetSize = 464;
        public static final int chipSpacing = 465;
        public static final int chipSpacingHorizontal = 466;
        public static final int chipSpacingVertical = 467;
        public static final int chipStandaloneStyle = 468;
        public static final int chipStartPadding = 469;
        public static final int chipStrokeColor = 470;
        public static final int chipStrokeWidth = 471;
        public static final int chipStyle = 472;
        public static final int chipSurfaceColor = 473;
        public static final int choose_color = 474;
        public static final int choose_type = 475;
        /**
         * The nine ci_ constants run from 476 to 484; ci_animator precedes ci_animator_reverse
         * because it is a prefix of that name.
         */
        public static final int ci_animator = 476;
        public static final int ci_animator_reverse = 477;
        public static final int ci_drawable = 478;
        public static final int ci_drawable_unselected = 479;
        public static final int ci_gravity = 480;
        public static final int ci_height = 481;
        public static final int ci_margin = 482;
        public static final int ci_orientation = 483;
        public static final int ci_width = 484;
        /**
         * circleColor, circleRadius and circleThickness (485, 487, 488) are separate from
         * circle_color and circle_radius (489, 490). The camel-case forms come first because their
         * uppercase letters sort below the underscore. circleCrop (486) falls between circleColor
         * and circleRadius because 'Co' < 'Cr' < 'R'.
         */
        public static final int circleColor = 485;
        public static final int circleCrop = 486;
        public static final int circleRadius = 487;
        public static final int circleThickness = 488;
        public static final int circle_color = 489;
        public static final int circle_radius = 490;
        /**
         * circularProgressIndicatorStyle (491) sorts ahead of the circularflow_ names because
         * uppercase 'P' is below lowercase 'f'.
         */
        public static final int circularProgressIndicatorStyle = 491;
        public static final int circularflow_angles = 492;
        public static final int circularflow_defaultAngle = 493;
        public static final int circularflow_defaultRadius = 494;
        public static final int circularflow_radiusInDP = 495;
        public static final int circularflow_viewCenter = 496;
        public static final int clearsTag = 497;
        public static final int clickAction = 498;
        public static final int clockFaceBackgroundColor = 499;
        public static final int clockHandColor = 500;
        public static final int clockIcon = 501;
        public static final int clockNumberTextColor = 502;
        public static final int closeIcon = 503;
        public static final int closeIconEnabled = 504;
        public static final int closeIconEndPadding = 505;
        public static final int closeIconSize = 506;
        public static final int closeIconStartPadding = 507;
        public static final int closeIconTint = 508;
        public static final int closeIconVisible = 509;
        public static final int closeItemLayout = 510;
        public static final int closeTogDrawable = 511;
        public static final int closeTogEnabled = 512;
        public static final int collapseContentDescription = 513;
        public static final int collapseIcon = 514;
        public static final int collapsedSize = 515;
        public static final int collapsedTitleGravity = 516;
        public static final int collapsedTitleTextAppearance = 517;
        public static final int collapsingToolbarLayoutStyle = 518;
        /**
         * attr.color holds 519 and matches no constant in R2.color, whose values lie between 2781
         * and 2787.
         */
        public static final int color = 519;
        public static final int colorAccent = 520;
        public static final int colorBackgroundFloating = 521;
        public static final int colorButtonNormal = 522;
        public static final int colorControlActivated = 523;
        public static final int colorControlHighlight = 524;
        public static final int colorControlNormal = 525;
        public static final int colorError = 526;
        public static final int colorOnBackground = 527;
        public static final int colorOnError = 528;
        public static final int colorOnPrimary = 529;
        public static final int colorOnPrimarySurface = 530;
        public static final int colorOnSecondary = 531;
        public static final int colorOnSurface = 532;
        public static final int colorPrimary = 533;
        public static final int colorPrimaryDark = 534;
        public static final int colorPrimarySurface = 535;
        public static final int colorPrimaryVariant = 536;
        public static final int colorScheme = 537;
        public static final int colorSecondary = 538;
        public static final int colorSecondaryVariant = 539;
        public static final int colorSurface = 540;
        public static final int colorSwitchThumbNormal = 541;
        public static final int column = 542;
        public static final int columnCount = 543;
        public static final int columnOrderPreserved = 544;
        /**
         * The twelve com_ names run from 545 to 556; 'com' sorts after 'col', so they follow
         * columnOrderPreserved at 544.
         */
        public static final int com_facebook_auxiliary_view_position = 545;
        public static final int com_facebook_confirm_logout = 546;
        public static final int com_facebook_foreground_color = 547;
        public static final int com_facebook_horizontal_alignment = 548;
        public static final int com_facebook_is_cropped = 549;
        public static final int com_facebook_login_text = 550;
        public static final int com_facebook_logout_text = 551;
        public static final int com_facebook_object_id = 552;
        public static final int com_facebook_object_type = 553;
        public static final int com_facebook_preset_size = 554;
        public static final int com_facebook_style = 555;
        public static final int com_facebook_tooltip_mode = 556;
        public static final int commitIcon = 557;
        public static final int constraintRotate = 558;
        public static final int constraintSet = 559;
        public static final int constraintSetEnd = 560;
        public static final int constraintSetStart = 561;
        public static final int constraint_referenced_ids = 562;
        public static final int constraint_referenced_tags = 563;
        public static final int constraints = 564;
        public static final int content = 565;
        public static final int contentDescription = 566;
        public static final int contentInsetEnd = 567;
        public static final int contentInsetEndWithActions = 568;
        public static final int contentInsetLeft = 569;
        public static final int contentInsetRight = 570;
        public static final int contentInsetStart = 571;
        public static final int contentInsetStartWithNavigation = 572;
        public static final int contentPadding = 573;
        public static final int contentPaddingBottom = 574;
        public static final int contentPaddingEnd = 575;
        public static final int contentPaddingLeft = 576;
        public static final int contentPaddingRight = 577;
        public static final int contentPaddingStart = 578;
        public static final int contentPaddingTop = 579;
        public static final int contentScrim = 580;
        public static final int contrast = 581;
        public static final int controlBackground = 582;
        public static final int coordinatorLayoutStyle = 583;
        public static final int cornerFamily = 584;
        public static final int cornerFamilyBottomLeft = 585;
        public static final int cornerFamilyBottomRight = 586;
        public static final int cornerFamilyTopLeft = 587;
        public static final int cornerFamilyTopRight = 588;
        public static final int cornerRadius = 589;
        public static final int cornerSize = 590;
        public static final int cornerSizeBottomLeft = 591;
        public static final int cornerSizeBottomRight = 592;
        public static final int cornerSizeTopLeft = 593;
        public static final int cornerSizeTopRight = 594;
        public static final int counterEnabled = 595;
        public static final int counterMaxLength = 596;
        public static final int counterOverflowTextAppearance = 597;
        public static final int counterOverflowTextColor = 598;
        public static final int counterTextAppearance = 599;
        public static final int counterTextColor = 600;
        /**
         * Fourteen cpb_ constants, 601 to 614. The three cpb_selector names follow the letter
         * after the prefix (C, E, I), giving 608, 609 and 610.
         */
        public static final int cpb_colorIndicator = 601;
        public static final int cpb_colorIndicatorBackground = 602;
        public static final int cpb_colorProgress = 603;
        public static final int cpb_cornerRadius = 604;
        public static final int cpb_iconComplete = 605;
        public static final int cpb_iconError = 606;
        public static final int cpb_paddingProgress = 607;
        public static final int cpb_selectorComplete = 608;
        public static final int cpb_selectorError = 609;
        public static final int cpb_selectorIdle = 610;
        public static final int cpb_textComplete = 611;
        public static final int cpb_textError = 612;
        public static final int cpb_textIdle = 613;
        public static final int cpb_textProgress = 614;
        public static final int cropImageStyle = 615;
        public static final int crossfade = 616;
        public static final int currentState = 617;
        public static final int cursorDrawable = 618;
        public static final int cursorVisible = 619;
        public static final int curveFit = 620;
        public static final int customBoolean = 621;
        public static final int customColorDrawableValue = 622;
        public static final int customColorValue = 623;
        public static final int customDimension = 624;
        public static final int customFloatValue = 625;
        public static final int customIntegerValue = 626;
        public static final int customNavigationLayout = 627;
        public static final int customPixelDimension = 628;
        public static final int customReference = 629;
        public static final int customStringValue = 630;
        public static final int dayInvalidStyle = 631;
        public static final int daySelectedStyle = 632;
        public static final int dayStyle = 633;
        public static final int dayTodayStyle = 634;
        /**
         * day_bg at 635 comes after dayTodayStyle (634) because uppercase 'T' sorts below the
         * underscore, and dayInvalidStyle, daySelectedStyle and dayStyle precede both.
         */
        public static final int day_bg = 635;
        public static final int defaultColor = 636;
        public static final int defaultDuration = 637;
        public static final int defaultQueryHint = 638;
        public static final int defaultState = 639;
        public static final int defaultValue = 640;
        public static final int deltaPolarAngle = 641;
        public static final int deltaPolarRadius = 642;
        public static final int deriveConstraintsFrom = 643;
        public static final int dialogCornerRadius = 644;
        public static final int dialogPreferredPadding = 645;
        public static final int dialogTheme = 646;
        /**
         * dialogXSafetyMode (647) and dialogxDarkMode (648) differ in the case of the letter after
         * dialog. The uppercase X puts dialogXSafetyMode first, even though D comes before S in
         * the rest of the names.
         */
        public static final int dialogXSafetyMode = 647;
        public static final int dialogxDarkMode = 648;
        public static final int dialogxOverlayColorNoAlpha = 649;
        public static final int direction = 650;
        public static final int displayOptions = 651;
        public static final int divider = 652;
        public static final int dividerDrawable = 653;
        public static final int dividerDrawableHorizontal = 654;
        public static final int dividerDrawableVertical = 655;
        public static final int dividerHorizontal = 656;
        public static final int dividerPadding = 657;
        public static final int dividerVertical = 658;
        public static final int dotClickEnable = 659;
        public static final int dotColor = 660;
        public static final int dotNum = 661;
        public static final int dotSize = 662;
        /**
         * Twenty-three dpv constants, 663 to 685. Like the other prefixed runs, they stay
         * contiguous only because no other name sorts between them.
         */
        public static final int dpvAllowDragOutView = 663;
        public static final int dpvAllowableOffsets = 664;
        public static final int dpvChangeAngleEnabled = 665;
        public static final int dpvClickToggleSelected = 666;
        public static final int dpvDragEnabled = 667;
        public static final int dpvFakeBoldText = 668;
        public static final int dpvFillNormalColor = 669;
        public static final int dpvFillPressedColor = 670;
        public static final int dpvFillSelectedColor = 671;
        public static final int dpvLineNormalColor = 672;
        public static final int dpvLinePressedColor = 673;
        public static final int dpvLineSelectedColor = 674;
        public static final int dpvMultipleSelection = 675;
        public static final int dpvPointNormalColor = 676;
        public static final int dpvPointPressedColor = 677;
        public static final int dpvPointSelectedColor = 678;
        public static final int dpvPointStrokeWidthMultiplier = 679;
        public static final int dpvShowText = 680;
        public static final int dpvStrokeWidth = 681;
        public static final int dpvTextNormalColor = 682;
        public static final int dpvTextPressedColor = 683;
        public static final int dpvTextSelectedColor = 684;
        public static final int dpvTextSize = 685;
        /**
         * dragDirection, dragScale and dragThreshold (686 to 688) come before dragable at 689
         * because their uppercase letters sort below lowercase 'a'.
         */
        public static final int dragDirection = 686;
        public static final int dragScale = 687;
        public static final int dragThreshold = 688;
        public static final int dragable = 689;
        /**
         * drawPath (690) follows dragable because 'w' comes after 'g'. It precedes the drawable
         * names because uppercase 'P' sorts below lowercase 'a'.
         */
        public static final int drawPath = 690;
        public static final int drawableBottomCompat = 691;
        public static final int drawableEndCompat = 692;
        public static final int drawableLeftCompat = 693;
        public static final int drawableRightCompat = 694;
        public static final int drawableSize = 695;
        public static final int drawableStartCompat = 696;
        public static final int drawableTint = 697;
        public static final int drawableTintMode = 698;
        public static final int drawableTopCompat = 699;
        /**
         * drawerArrowStyle (700) precedes drawerLayoutStyle, which closes attr at 701, because 'A'
         * sorts below 'L'.
         */
        public static final int drawerArrowStyle = 700;
        public static final int drawerLayoutStyle = 701;
    }
}
