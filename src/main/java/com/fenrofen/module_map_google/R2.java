/*
 * Holds nothing but integer constants, sorted into eight nested classes: styleable, string,
 * drawable, attr, bool, color, anim and array. There are no methods, no mutable state and no
 * control flow, so other code only reads these values as R2.kind.name. Every field is a static
 * final int set from a literal, which makes it a compile-time constant: the compiler copies the
 * number into each class that refers to it, and it can serve as a switch case label or an
 * annotation element value. Because of that copying, an edited value reaches other classes only
 * after they are recompiled. The ranges of the eight classes do not overlap: anim 1–114, array
 * 115–211, attr 212–230 and 1700–1964, bool 1965–1973, color 2751–3178, drawable 7921–8357, string
 * 14010–14445, and styleable 20507–20684, 20810–20947, 21836–22531 and 22619–22621.
 */
package com.fenrofen.module_map_google;

/**
 * Acts only as a namespace: every constant lives in one of the nested classes, and R2 declares no
 * field or method of its own. Each constant is a plain int, so the compiler will not object if a
 * color constant is passed where a string constant was meant. Keeping the kinds apart is left to
 * the caller.
 */
public final class R2 {
    /**
     * Holds 1015 constants in four numbered stretches: 20507–20684, 20810–20947, 21836–22531 and
     * 22619–22621. The third stretch is written first in hexadecimal, from 0x554c (21836) to
     * 0x56a9 (22185), and then in decimal from 22186 on, so the two notations meet with no gap and
     * no overlap. Each name is a group prefix, an underscore and an attribute name. In a few
     * places the listed order differs from the value order, as noted at those groups. Two
     * constants with one value would break any switch that used both, because Java rejects
     * duplicate case labels.
     */
    public static final class styleable {
        /**
         * Fourteen consecutive values, 20507 to 20520, open the class and are its lowest. Any
         * entry here equals 20507 plus the number of entries above it, so thumb color, the
         * seventh, is 20507 + 6 = 20513. Giving a name its own value by hand means checking the
         * neighbours, because the next group starts at 20521.
         */
        public static final int BubbleSeekBar_bsb_section_text_size = 20507;
        public static final int BubbleSeekBar_bsb_seek_by_section = 20508;
        public static final int BubbleSeekBar_bsb_show_progress_in_float = 20509;
        public static final int BubbleSeekBar_bsb_show_section_mark = 20510;
        public static final int BubbleSeekBar_bsb_show_section_text = 20511;
        public static final int BubbleSeekBar_bsb_show_thumb_text = 20512;
        public static final int BubbleSeekBar_bsb_thumb_color = 20513;
        public static final int BubbleSeekBar_bsb_thumb_radius = 20514;
        public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 20515;
        public static final int BubbleSeekBar_bsb_thumb_text_color = 20516;
        public static final int BubbleSeekBar_bsb_thumb_text_size = 20517;
        public static final int BubbleSeekBar_bsb_touch_to_seek = 20518;
        public static final int BubbleSeekBar_bsb_track_color = 20519;
        public static final int BubbleSeekBar_bsb_track_size = 20520;
        /**
         * Two entries, 20521 and 20522, pick up directly after the seek-bar group's 20520, and the
         * single ButtonBarLayout entry below takes 20523. Inserting a constant anywhere in this
         * run without renumbering everything after it would make two names share a value, and any
         * switch using both as case labels would then fail to compile.
         */
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 20521;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 20522;
        public static final int ButtonBarLayout_allowStacking = 20523;
        /**
         * Thirteen entries, 20524 to 20536, listed in alphabetical order of their suffixes, which
         * is also their value order. The last, switch_choose, is 20524 + 12 = 20536.
         */
        public static final int CalendarView_choose_color = 20524;
        public static final int CalendarView_choose_type = 20525;
        public static final int CalendarView_day_bg = 20526;
        public static final int CalendarView_holiday_color = 20527;
        public static final int CalendarView_lunar_color = 20528;
        public static final int CalendarView_lunar_size = 20529;
        public static final int CalendarView_show_holiday = 20530;
        public static final int CalendarView_show_last_next = 20531;
        public static final int CalendarView_show_lunar = 20532;
        public static final int CalendarView_show_term = 20533;
        public static final int CalendarView_solar_color = 20534;
        public static final int CalendarView_solar_size = 20535;
        public static final int CalendarView_switch_choose = 20536;
        /**
         * Two two-entry groups follow each other: the camera-bridge pair takes 20537–20538 and the
         * Capability pair takes 20539–20540. Neither pair shares a value with any other name in
         * the class.
         */
        public static final int CameraBridgeViewBase_camera_id = 20537;
        public static final int CameraBridgeViewBase_show_fps = 20538;
        public static final int Capability_queryPatterns = 20539;
        public static final int Capability_shortcutMatchRequired = 20540;
        /**
         * Thirteen entries, 20541 to 20553. The two android_-prefixed names take the lowest
         * values, 20541 and 20542, and the contentPadding family fills the top five, 20549 to
         * 20553. CardView_contentPadding (20549) and ShapeableImageView_contentPadding (22210) end
         * in the same suffix but are separate constants with unrelated values.
         */
        public static final int CardView_android_minHeight = 20541;
        public static final int CardView_android_minWidth = 20542;
        public static final int CardView_cardBackgroundColor = 20543;
        public static final int CardView_cardCornerRadius = 20544;
        public static final int CardView_cardElevation = 20545;
        public static final int CardView_cardMaxElevation = 20546;
        public static final int CardView_cardPreventCornerOverlap = 20547;
        public static final int CardView_cardUseCompatPadding = 20548;
        public static final int CardView_contentPadding = 20549;
        public static final int CardView_contentPaddingBottom = 20550;
        public static final int CardView_contentPaddingLeft = 20551;
        public static final int CardView_contentPaddingRight = 20552;
        public static final int CardView_contentPaddingTop = 20553;
        /**
         * Three entries, 20554 to 20556, continue straight after CardView's 20553.
         * CardViewShadow_endColor is 20554, while the endColor names under ChrysanthemumView and
         * CircleProgressView are 20621 and 20625. A matching suffix therefore never lets one of
         * these constants stand in for another.
         */
        public static final int CardViewShadow_endColor = 20554;
        public static final int CardViewShadow_startColor = 20555;
        public static final int CardViewShadow_topDelta = 20556;
        /**
         * Ten entries, 20557 to 20566. carousel_touchUpMode (20564) comes before
         * carousel_touchUp_dampeningFactor (20565) because the uppercase M sorts ahead of the
         * underscore, and the values follow that same order.
         */
        public static final int Carousel_carousel_backwardTransition = 20557;
        public static final int Carousel_carousel_emptyViewsBehavior = 20558;
        public static final int Carousel_carousel_firstView = 20559;
        public static final int Carousel_carousel_forwardTransition = 20560;
        public static final int Carousel_carousel_infinite = 20561;
        public static final int Carousel_carousel_nextState = 20562;
        public static final int Carousel_carousel_previousState = 20563;
        public static final int Carousel_carousel_touchUpMode = 20564;
        public static final int Carousel_carousel_touchUp_dampeningFactor = 20565;
        public static final int Carousel_carousel_touchUp_velocityThreshold = 20566;
        /**
         * Four entries, 20567 to 20570. The android_checkMark name comes first at 20567, and the
         * three unprefixed names follow at 20568 to 20570.
         */
        public static final int CheckedTextView_android_checkMark = 20567;
        public static final int CheckedTextView_checkMarkCompat = 20568;
        public static final int CheckedTextView_checkMarkTint = 20569;
        public static final int CheckedTextView_checkMarkTintMode = 20570;
        /**
         * Forty-two entries, 20571 to 20612 (20571 + 41), the largest group in this first stretch.
         * The seven android_-prefixed names take 20571 to 20577. Chip_textEndPadding is 20611,
         * while the attr class has its own textEndPadding at 1731, so a styleable name and an attr
         * name with the same ending are not interchangeable.
         */
        public static final int Chip_android_checkable = 20571;
        public static final int Chip_android_ellipsize = 20572;
        public static final int Chip_android_maxWidth = 20573;
        public static final int Chip_android_text = 20574;
        public static final int Chip_android_textAppearance = 20575;
        public static final int Chip_android_textColor = 20576;
        public static final int Chip_android_textSize = 20577;
        public static final int Chip_checkedIcon = 20578;
        public static final int Chip_checkedIconEnabled = 20579;
        public static final int Chip_checkedIconTint = 20580;
        public static final int Chip_checkedIconVisible = 20581;
        public static final int Chip_chipBackgroundColor = 20582;
        public static final int Chip_chipCornerRadius = 20583;
        public static final int Chip_chipEndPadding = 20584;
        public static final int Chip_chipIcon = 20585;
        public static final int Chip_chipIconEnabled = 20586;
        public static final int Chip_chipIconSize = 20587;
        public static final int Chip_chipIconTint = 20588;
        public static final int Chip_chipIconVisible = 20589;
        public static final int Chip_chipMinHeight = 20590;
        public static final int Chip_chipMinTouchTargetSize = 20591;
        public static final int Chip_chipStartPadding = 20592;
        public static final int Chip_chipStrokeColor = 20593;
        public static final int Chip_chipStrokeWidth = 20594;
        public static final int Chip_chipSurfaceColor = 20595;
        public static final int Chip_closeIcon = 20596;
        public static final int Chip_closeIconEnabled = 20597;
        public static final int Chip_closeIconEndPadding = 20598;
        public static final int Chip_closeIconSize = 20599;
        public static final int Chip_closeIconStartPadding = 20600;
        public static final int Chip_closeIconTint = 20601;
        public static final int Chip_closeIconVisible = 20602;
        public static final int Chip_ensureMinTouchTargetSize = 20603;
        public static final int Chip_hideMotionSpec = 20604;
        public static final int Chip_iconEndPadding = 20605;
        public static final int Chip_iconStartPadding = 20606;
        public static final int Chip_rippleColor = 20607;
        public static final int Chip_shapeAppearance = 20608;
        public static final int Chip_shapeAppearanceOverlay = 20609;
        public static final int Chip_showMotionSpec = 20610;
        public static final int Chip_textEndPadding = 20611;
        public static final int Chip_textStartPadding = 20612;
        /**
         * Seven entries, 20613 to 20619, continuing from Chip's last value, 20612. The ChipGroup
         * prefix shares its first four letters with Chip, but its values do not mix with Chip's.
         */
        public static final int ChipGroup_checkedChip = 20613;
        public static final int ChipGroup_chipSpacing = 20614;
        public static final int ChipGroup_chipSpacingHorizontal = 20615;
        public static final int ChipGroup_chipSpacingVertical = 20616;
        public static final int ChipGroup_selectionRequired = 20617;
        public static final int ChipGroup_singleLine = 20618;
        public static final int ChipGroup_singleSelection = 20619;
        /**
         * Four entries, 20620 to 20623. endColor and startColor here are 20621 and 20623, while
         * CircleProgressView_endColor and CircleProgressView_startColor, just below, are 20625 and
         * 20631.
         */
        public static final int ChrysanthemumView_autoStart = 20620;
        public static final int ChrysanthemumView_endColor = 20621;
        public static final int ChrysanthemumView_lineCount = 20622;
        public static final int ChrysanthemumView_startColor = 20623;
        /**
         * Eight entries, 20624 to 20631, from arcWidth to startColor in alphabetical order, which
         * is also value order.
         */
        public static final int CircleProgressView_arcWidth = 20624;
        public static final int CircleProgressView_endColor = 20625;
        public static final int CircleProgressView_labelColor = 20626;
        public static final int CircleProgressView_labelText = 20627;
        public static final int CircleProgressView_labelTextSize = 20628;
        public static final int CircleProgressView_progressTextSize = 20629;
        public static final int CircleProgressView_scaleCount = 20630;
        public static final int CircleProgressView_startColor = 20631;
        /**
         * Fourteen entries with the cpb_ prefix, 20632 to 20645 (20632 + 13). The three selector
         * names sit together at 20639 to 20641, and the four text names at 20642 to 20645.
         */
        public static final int CircularProgressButton_cpb_colorIndicator = 20632;
        public static final int CircularProgressButton_cpb_colorIndicatorBackground = 20633;
        public static final int CircularProgressButton_cpb_colorProgress = 20634;
        public static final int CircularProgressButton_cpb_cornerRadius = 20635;
        public static final int CircularProgressButton_cpb_iconComplete = 20636;
        public static final int CircularProgressButton_cpb_iconError = 20637;
        public static final int CircularProgressButton_cpb_paddingProgress = 20638;
        public static final int CircularProgressButton_cpb_selectorComplete = 20639;
        public static final int CircularProgressButton_cpb_selectorError = 20640;
        public static final int CircularProgressButton_cpb_selectorIdle = 20641;
        public static final int CircularProgressButton_cpb_textComplete = 20642;
        public static final int CircularProgressButton_cpb_textError = 20643;
        public static final int CircularProgressButton_cpb_textIdle = 20644;
        public static final int CircularProgressButton_cpb_textProgress = 20645;
        /**
         * Three entries, 20646 to 20648. The two clock groups below take the next five values,
         * 20649 to 20653.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 20646;
        public static final int CircularProgressIndicator_indicatorInset = 20647;
        public static final int CircularProgressIndicator_indicatorSize = 20648;
        /**
         * Two entries, 20649 and 20650. The ClockHandView group that follows holds
         * materialCircleRadius at 20652, separate from RadialViewGroup_materialCircleRadius at
         * 0x5653 (22099).
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 20649;
        public static final int ClockFaceView_clockNumberTextColor = 20650;
        /**
         * Three entries, 20651 to 20653, with materialCircleRadius in the middle at 20652.
         */
        public static final int ClockHandView_clockHandColor = 20651;
        public static final int ClockHandView_materialCircleRadius = 20652;
        public static final int ClockHandView_selectorSize = 20653;
        /**
         * Twenty entries, 20654 to 20673, followed by a two-entry CollapsingToolbarLayout_Layout
         * group at 20674 and 20675 that carries on the same count. CollapsingToolbarLayout_title
         * (20670) and the attr class's title (1768) are distinct constants.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 20654;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 20655;
        public static final int CollapsingToolbarLayout_contentScrim = 20656;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 20657;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 20658;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 20659;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 20660;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 20661;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 20662;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 20663;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 20664;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 20665;
        public static final int CollapsingToolbarLayout_maxLines = 20666;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 20667;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 20668;
        public static final int CollapsingToolbarLayout_statusBarScrim = 20669;
        public static final int CollapsingToolbarLayout_title = 20670;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 20671;
        public static final int CollapsingToolbarLayout_titleEnabled = 20672;
        public static final int CollapsingToolbarLayout_toolbarId = 20673;
        /**
         * The _Layout suffix marks a second group rather than more entries of the one above. Its
         * two values, 20674 and 20675, still follow on without a break.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 20674;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 20675;
        /**
         * Five entries, 20676 to 20680. alpha (20676) and android_alpha (20677) are separate
         * constants, and so are android_lStar (20679) and lStar (20680), so code must name the one
         * it means.
         */
        public static final int ColorStateListItem_alpha = 20676;
        public static final int ColorStateListItem_android_alpha = 20677;
        public static final int ColorStateListItem_android_color = 20678;
        public static final int ColorStateListItem_android_lStar = 20679;
        public static final int ColorStateListItem_lStar = 20680;
        /**
         * Four entries, 20681 to 20684, close the first stretch. The next constant,
         * ConstraintLayout_Layout_android_elevation, is 20810, and no constant in this class takes
         * a value from 20685 to 20809.
         */
        public static final int CompoundButton_android_button = 20681;
        public static final int CompoundButton_buttonCompat = 20682;
        public static final int CompoundButton_buttonTint = 20683;
        public static final int CompoundButton_buttonTintMode = 20684;
        /**
         * The largest styleable group: 115 entries from 20810 to 20924 (20810 + 114). It begins
         * 126 above CompoundButton's 20684. The first 25 names carry the android_ prefix and take
         * 20810 to 20834. The group's layoutDescription (20866) is a different constant from
         * MotionLayout_layoutDescription (0x5583, 21891).
         */
        public static final int ConstraintLayout_Layout_android_elevation = 20810;
        public static final int ConstraintLayout_Layout_android_layout_height = 20811;
        public static final int ConstraintLayout_Layout_android_layout_margin = 20812;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 20813;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 20814;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 20815;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 20816;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 20817;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 20818;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 20819;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 20820;
        public static final int ConstraintLayout_Layout_android_layout_width = 20821;
        public static final int ConstraintLayout_Layout_android_maxHeight = 20822;
        public static final int ConstraintLayout_Layout_android_maxWidth = 20823;
        public static final int ConstraintLayout_Layout_android_minHeight = 20824;
        public static final int ConstraintLayout_Layout_android_minWidth = 20825;
        public static final int ConstraintLayout_Layout_android_orientation = 20826;
        public static final int ConstraintLayout_Layout_android_padding = 20827;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 20828;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 20829;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 20830;
        public static final int ConstraintLayout_Layout_android_paddingRight = 20831;
        public static final int ConstraintLayout_Layout_android_paddingStart = 20832;
        public static final int ConstraintLayout_Layout_android_paddingTop = 20833;
        public static final int ConstraintLayout_Layout_android_visibility = 20834;
        /**
         * Three barrier entries, 20835 to 20837, start the unprefixed part of the group right
         * after android_visibility at 20834.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 20835;
        public static final int ConstraintLayout_Layout_barrierDirection = 20836;
        public static final int ConstraintLayout_Layout_barrierMargin = 20837;
        public static final int ConstraintLayout_Layout_chainUseRtl = 20838;
        /**
         * Five circularflow_ entries, 20839 to 20843, come after chainUseRtl at 20838 and before
         * the three constraint-set names at 20844 to 20846.
         */
        public static final int ConstraintLayout_Layout_circularflow_angles = 20839;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 20840;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 20841;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 20842;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 20843;
        public static final int ConstraintLayout_Layout_constraintSet = 20844;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 20845;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 20846;
        /**
         * Eighteen flow_ entries, 20847 to 20864. The first/last horizontal/vertical bias and
         * style names pair up: first-horizontal-bias is 20847 and last-horizontal-bias is 20855,
         * eight apart.
         */
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 20847;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 20848;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 20849;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 20850;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 20851;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 20852;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 20853;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 20854;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 20855;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 20856;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 20857;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 20858;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 20859;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 20860;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 20861;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 20862;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 20863;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 20864;
        public static final int ConstraintLayout_Layout_guidelineUseRtl = 20865;
        public static final int ConstraintLayout_Layout_layoutDescription = 20866;
        /**
         * From here to layout_constraintWidth_percent, 46 layout_constrain* names run from 20867
         * to 20912. The per-side creator and toXOf names sit next to each other by side, for
         * example the Bottom names at 20873 to 20875.
         */
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 20867;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 20868;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 20869;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 20870;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 20871;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 20872;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 20873;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 20874;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 20875;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 20876;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 20877;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 20878;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 20879;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 20880;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 20881;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 20882;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 20883;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 20884;
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 20885;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 20886;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 20887;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 20888;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 20889;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 20890;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 20891;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 20892;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 20893;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 20894;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 20895;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 20896;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 20897;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 20898;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 20899;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 20900;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 20901;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 20902;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 20903;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 20904;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 20905;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 20906;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 20907;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 20908;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 20909;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 20910;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 20911;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 20912;
        /**
         * Two editor entries (20913, 20914) and then seven goneMargin entries (20915 to 20921),
         * one per side plus baseline.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 20913;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 20914;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 20915;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 20916;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 20917;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 20918;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 20919;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 20920;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 20921;
        /**
         * The last three entries of the group, 20922 to 20924. wrapBehaviorInParent, at 20924, is
         * the group's highest value.
         */
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 20922;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 20923;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 20924;
        /**
         * Four reactiveGuide_ entries, 20925 to 20928, then two placeholder entries at 20929 and
         * 20930. Both are separate groups that continue the same count.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 20925;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 20926;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 20927;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 20928;
        public static final int ConstraintLayout_placeholder_content = 20929;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 20930;
        /**
         * Seventeen entries, 20931 to 20947, all android_-prefixed, close the second stretch.
         * ConstraintOverride_android_id (20933) differs from State_android_id (22355). The next
         * value, 0x554c, is 21836, which is 889 higher.
         */
        public static final int ConstraintOverride_android_alpha = 20931;
        public static final int ConstraintOverride_android_elevation = 20932;
        public static final int ConstraintOverride_android_id = 20933;
        public static final int ConstraintOverride_android_layout_height = 20934;
        public static final int ConstraintOverride_android_layout_marginBottom = 20935;
        public static final int ConstraintOverride_android_layout_marginEnd = 20936;
        public static final int ConstraintOverride_android_layout_marginLeft = 20937;
        public static final int ConstraintOverride_android_layout_marginRight = 20938;
        public static final int ConstraintOverride_android_layout_marginStart = 20939;
        public static final int ConstraintOverride_android_layout_marginTop = 20940;
        public static final int ConstraintOverride_android_layout_width = 20941;
        public static final int ConstraintOverride_android_maxHeight = 20942;
        public static final int ConstraintOverride_android_maxWidth = 20943;
        public static final int ConstraintOverride_android_minHeight = 20944;
        public static final int ConstraintOverride_android_minWidth = 20945;
        public static final int ConstraintOverride_android_orientation = 20946;
        public static final int ConstraintOverride_android_rotation = 20947;
        /**
         * The hexadecimal part starts here. Hex literals are ordinary ints, so 0x554c is exactly
         * 21836. These seven entries run to 0x5552 (21842). MoneySelectRuleView_zjun_bgColor is
         * 0x554f (21839), RuleView_zjun_bgColor is 0x5685 (22149), and the attr class's
         * zjun_bgColor is 1958: three unrelated numbers.
         */
        public static final int MoneySelectRuleView_msrv_unitGap = 0x554c;
        public static final int MoneySelectRuleView_msrv_valuePerCount = 0x554d;
        public static final int MoneySelectRuleView_msrv_valueUnit = 0x554e;
        public static final int MoneySelectRuleView_zjun_bgColor = 0x554f;
        public static final int MoneySelectRuleView_zjun_gradationColor = 0x5550;
        public static final int MoneySelectRuleView_zjun_indicatorLineColor = 0x5551;
        public static final int MoneySelectRuleView_zjun_textColor = 0x5552;
        /**
         * Eight entries, 0x555e to 0x5565 (21854 to 21861). They skip eleven values after 0x5552,
         * and those eleven, 0x5553 to 0x555d, belong to the Motion_ entries listed further down.
         * From here to the Motion_ group, listed order and value order part ways.
         */
        public static final int MotionEffect_motionEffect_alpha = 0x555e;
        public static final int MotionEffect_motionEffect_end = 0x555f;
        public static final int MotionEffect_motionEffect_move = 0x5560;
        public static final int MotionEffect_motionEffect_start = 0x5561;
        public static final int MotionEffect_motionEffect_strict = 0x5562;
        public static final int MotionEffect_motionEffect_translationX = 0x5563;
        public static final int MotionEffect_motionEffect_translationY = 0x5564;
        public static final int MotionEffect_motionEffect_viewTransition = 0x5565;
        /**
         * Two entries, 0x5566 and 0x5567 (21862 and 21863), directly after MotionEffect's 0x5565.
         */
        public static final int MotionHelper_onHide = 0x5566;
        public static final int MotionHelper_onShow = 0x5567;
        /**
         * Twenty-five entries, 0x5568 to 0x5580 (0x5580 − 0x5568 = 24, plus one). The first nine
         * are android_-prefixed, 0x5568 to 0x5570. textOutlineColor here is 0x5579 (21881), while
         * TextEffects_textOutlineColor is 22443 and the attr class's textOutlineColor is 1737.
         */
        public static final int MotionLabel_android_autoSizeTextType = 0x5568;
        public static final int MotionLabel_android_fontFamily = 0x5569;
        public static final int MotionLabel_android_gravity = 0x556a;
        public static final int MotionLabel_android_shadowRadius = 0x556b;
        public static final int MotionLabel_android_text = 0x556c;
        public static final int MotionLabel_android_textColor = 0x556d;
        public static final int MotionLabel_android_textSize = 0x556e;
        public static final int MotionLabel_android_textStyle = 0x556f;
        public static final int MotionLabel_android_typeface = 0x5570;
        public static final int MotionLabel_borderRound = 0x5571;
        public static final int MotionLabel_borderRoundPercent = 0x5572;
        public static final int MotionLabel_scaleFromTextSize = 0x5573;
        public static final int MotionLabel_textBackground = 0x5574;
        public static final int MotionLabel_textBackgroundPanX = 0x5575;
        public static final int MotionLabel_textBackgroundPanY = 0x5576;
        public static final int MotionLabel_textBackgroundRotate = 0x5577;
        public static final int MotionLabel_textBackgroundZoom = 0x5578;
        public static final int MotionLabel_textOutlineColor = 0x5579;
        public static final int MotionLabel_textOutlineThickness = 0x557a;
        public static final int MotionLabel_textPanX = 0x557b;
        public static final int MotionLabel_textPanY = 0x557c;
        public static final int MotionLabel_textureBlurFactor = 0x557d;
        public static final int MotionLabel_textureEffect = 0x557e;
        public static final int MotionLabel_textureHeight = 0x557f;
        public static final int MotionLabel_textureWidth = 0x5580;
        /**
         * Six entries, 0x5581 to 0x5586 (21889 to 21894). MotionLayout_motionProgress is 0x5585
         * (21893), while PropertySet_motionProgress is 0x563e (22078).
         */
        public static final int MotionLayout_applyMotionScene = 0x5581;
        public static final int MotionLayout_currentState = 0x5582;
        public static final int MotionLayout_layoutDescription = 0x5583;
        public static final int MotionLayout_motionDebug = 0x5584;
        public static final int MotionLayout_motionProgress = 0x5585;
        public static final int MotionLayout_showPaths = 0x5586;
        /**
         * Two entries, 0x5587 and 0x5588 (21895 and 21896), between MotionLayout's last value and
         * MotionTelltales' first.
         */
        public static final int MotionScene_defaultDuration = 0x5587;
        public static final int MotionScene_layoutDuringTransition = 0x5588;
        /**
         * Three entries, 0x5589 to 0x558b (21897 to 21899). The next group in value order is
         * NavigationBarView at 0x558c, even though Motion_ is listed in between.
         */
        public static final int MotionTelltales_telltales_tailColor = 0x5589;
        public static final int MotionTelltales_telltales_tailScale = 0x558a;
        public static final int MotionTelltales_telltales_velocityMode = 0x558b;
        /**
         * Eleven entries, 0x5553 to 0x555d (21843 to 21853). They are listed after MotionTelltales
         * (0x558b) but numbered between MoneySelectRuleView (0x5552) and MotionEffect (0x555e).
         * Motion_transitionEasing, at 0x555d, is distinct from the attr class's transitionEasing
         * at 1811.
         */
        public static final int Motion_animateCircleAngleTo = 0x5553;
        public static final int Motion_animateRelativeTo = 0x5554;
        public static final int Motion_animate_relativeTo = 0x5555;
        public static final int Motion_drawPath = 0x5556;
        public static final int Motion_motionPathRotate = 0x5557;
        public static final int Motion_motionStagger = 0x5558;
        public static final int Motion_pathMotionArc = 0x5559;
        public static final int Motion_quantizeMotionInterpolator = 0x555a;
        public static final int Motion_quantizeMotionPhase = 0x555b;
        public static final int Motion_quantizeMotionSteps = 0x555c;
        public static final int Motion_transitionEasing = 0x555d;
        /**
         * Eleven entries, 0x558c to 0x5596 (21900 to 21910), resuming right after MotionTelltales'
         * 0x558b. The elevation suffix appears as 0x558d here, 0x559c under NavigationView and
         * 22344 under SnackbarLayout.
         */
        public static final int NavigationBarView_backgroundTint = 0x558c;
        public static final int NavigationBarView_elevation = 0x558d;
        public static final int NavigationBarView_itemBackground = 0x558e;
        public static final int NavigationBarView_itemIconSize = 0x558f;
        public static final int NavigationBarView_itemIconTint = 0x5590;
        public static final int NavigationBarView_itemRippleColor = 0x5591;
        public static final int NavigationBarView_itemTextAppearanceActive = 0x5592;
        public static final int NavigationBarView_itemTextAppearanceInactive = 0x5593;
        public static final int NavigationBarView_itemTextColor = 0x5594;
        public static final int NavigationBarView_labelVisibilityMode = 0x5595;
        public static final int NavigationBarView_menu = 0x5596;
        /**
         * Two entries, 0x5597 and 0x5598. NavigationRailView_headerLayout (0x5597) and
         * NavigationView_headerLayout (0x559d) are separate constants six apart.
         */
        public static final int NavigationRailView_headerLayout = 0x5597;
        public static final int NavigationRailView_menuGravity = 0x5598;
        /**
         * Twenty-three entries, 0x5599 to 0x55af (21913 to 21935). The three android_ names take
         * 0x5599 to 0x559b. Eight itemShape* names sit together at 0x55a4 to 0x55aa.
         */
        public static final int NavigationView_android_background = 0x5599;
        public static final int NavigationView_android_fitsSystemWindows = 0x559a;
        public static final int NavigationView_android_maxWidth = 0x559b;
        public static final int NavigationView_elevation = 0x559c;
        public static final int NavigationView_headerLayout = 0x559d;
        public static final int NavigationView_itemBackground = 0x559e;
        public static final int NavigationView_itemHorizontalPadding = 0x559f;
        public static final int NavigationView_itemIconPadding = 0x55a0;
        public static final int NavigationView_itemIconSize = 0x55a1;
        public static final int NavigationView_itemIconTint = 0x55a2;
        public static final int NavigationView_itemMaxLines = 0x55a3;
        public static final int NavigationView_itemShapeAppearance = 0x55a4;
        public static final int NavigationView_itemShapeAppearanceOverlay = 0x55a5;
        public static final int NavigationView_itemShapeFillColor = 0x55a6;
        public static final int NavigationView_itemShapeInsetBottom = 0x55a7;
        public static final int NavigationView_itemShapeInsetEnd = 0x55a8;
        public static final int NavigationView_itemShapeInsetStart = 0x55a9;
        public static final int NavigationView_itemShapeInsetTop = 0x55aa;
        public static final int NavigationView_itemTextAppearance = 0x55ab;
        public static final int NavigationView_itemTextColor = 0x55ac;
        public static final int NavigationView_menu = 0x55ad;
        public static final int NavigationView_shapeAppearance = 0x55ae;
        public static final int NavigationView_shapeAppearanceOverlay = 0x55af;
        /**
         * Twenty-eight npv_ entries, 0x55d6 to 0x55f1 (21974 to 22001). They are listed before the
         * NumberPicker_ group, yet numbered after all 38 of its entries (0x55b0 to 0x55d5).
         */
        public static final int NumberPickerView_npv_AlternativeHint = 0x55d6;
        public static final int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = 0x55d7;
        public static final int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = 0x55d8;
        public static final int NumberPickerView_npv_DividerColor = 0x55d9;
        public static final int NumberPickerView_npv_DividerHeight = 0x55da;
        public static final int NumberPickerView_npv_DividerMarginLeft = 0x55db;
        public static final int NumberPickerView_npv_DividerMarginRight = 0x55dc;
        public static final int NumberPickerView_npv_EmptyItemHint = 0x55dd;
        public static final int NumberPickerView_npv_HintText = 0x55de;
        public static final int NumberPickerView_npv_ItemPaddingHorizontal = 0x55df;
        public static final int NumberPickerView_npv_ItemPaddingVertical = 0x55e0;
        public static final int NumberPickerView_npv_MarginEndOfHint = 0x55e1;
        public static final int NumberPickerView_npv_MarginStartOfHint = 0x55e2;
        public static final int NumberPickerView_npv_MaxValue = 0x55e3;
        public static final int NumberPickerView_npv_MinValue = 0x55e4;
        public static final int NumberPickerView_npv_RespondChangeInMainThread = 0x55e5;
        public static final int NumberPickerView_npv_RespondChangeOnDetached = 0x55e6;
        public static final int NumberPickerView_npv_ShowDivider = 0x55e7;
        public static final int NumberPickerView_npv_ShownCount = 0x55e8;
        public static final int NumberPickerView_npv_TextArray = 0x55e9;
        public static final int NumberPickerView_npv_TextColorHint = 0x55ea;
        public static final int NumberPickerView_npv_TextColorNormal = 0x55eb;
        public static final int NumberPickerView_npv_TextColorSelected = 0x55ec;
        public static final int NumberPickerView_npv_TextEllipsize = 0x55ed;
        public static final int NumberPickerView_npv_TextSizeHint = 0x55ee;
        public static final int NumberPickerView_npv_TextSizeNormal = 0x55ef;
        public static final int NumberPickerView_npv_TextSizeSelected = 0x55f0;
        public static final int NumberPickerView_npv_WrapSelectorWheel = 0x55f1;
        /**
         * Thirty-eight np_ entries, 0x55b0 to 0x55d5 (21936 to 21973; 0x55d5 − 0x55b0 = 37). By
         * value they follow NavigationView's 0x55af directly, even though NumberPickerView is
         * listed between them.
         */
        public static final int NumberPicker_np_accessibilityDescriptionEnabled = 0x55b0;
        public static final int NumberPicker_np_divider = 0x55b1;
        public static final int NumberPicker_np_dividerColor = 0x55b2;
        public static final int NumberPicker_np_dividerDistance = 0x55b3;
        public static final int NumberPicker_np_dividerLength = 0x55b4;
        public static final int NumberPicker_np_dividerThickness = 0x55b5;
        public static final int NumberPicker_np_dividerType = 0x55b6;
        public static final int NumberPicker_np_fadingEdgeEnabled = 0x55b7;
        public static final int NumberPicker_np_fadingEdgeStrength = 0x55b8;
        public static final int NumberPicker_np_formatter = 0x55b9;
        public static final int NumberPicker_np_height = 0x55ba;
        public static final int NumberPicker_np_hideWheelUntilFocused = 0x55bb;
        public static final int NumberPicker_np_itemSpacing = 0x55bc;
        public static final int NumberPicker_np_lineSpacingMultiplier = 0x55bd;
        public static final int NumberPicker_np_max = 0x55be;
        public static final int NumberPicker_np_maxFlingVelocityCoefficient = 0x55bf;
        public static final int NumberPicker_np_min = 0x55c0;
        public static final int NumberPicker_np_order = 0x55c1;
        public static final int NumberPicker_np_orientation = 0x55c2;
        public static final int NumberPicker_np_scrollerEnabled = 0x55c3;
        public static final int NumberPicker_np_selectedTextAlign = 0x55c4;
        public static final int NumberPicker_np_selectedTextBold = 0x55c5;
        public static final int NumberPicker_np_selectedTextColor = 0x55c6;
        public static final int NumberPicker_np_selectedTextSize = 0x55c7;
        public static final int NumberPicker_np_selectedTextStrikeThru = 0x55c8;
        public static final int NumberPicker_np_selectedTextUnderline = 0x55c9;
        public static final int NumberPicker_np_selectedTypeface = 0x55ca;
        public static final int NumberPicker_np_textAlign = 0x55cb;
        public static final int NumberPicker_np_textBold = 0x55cc;
        public static final int NumberPicker_np_textColor = 0x55cd;
        public static final int NumberPicker_np_textSize = 0x55ce;
        public static final int NumberPicker_np_textStrikeThru = 0x55cf;
        public static final int NumberPicker_np_textUnderline = 0x55d0;
        public static final int NumberPicker_np_typeface = 0x55d1;
        public static final int NumberPicker_np_value = 0x55d2;
        public static final int NumberPicker_np_wheelItemCount = 0x55d3;
        public static final int NumberPicker_np_width = 0x55d4;
        public static final int NumberPicker_np_wrapSelectorWheel = 0x55d5;
        /**
         * Two entries, 0x55f2 and 0x55f3 (22002 and 22003). They follow NumberPickerView's 0x55f1,
         * so listed order and value order agree again from here.
         */
        public static final int OnClick_clickAction = 0x55f2;
        public static final int OnClick_targetId = 0x55f3;
        /**
         * Nineteen entries, 0x55f4 to 0x5606 (22004 to 22022). OnSwipe_touchAnchorId is 0x5604
         * (22020), separate from the attr class's touchAnchorId at 1794.
         */
        public static final int OnSwipe_autoCompleteMode = 0x55f4;
        public static final int OnSwipe_dragDirection = 0x55f5;
        public static final int OnSwipe_dragScale = 0x55f6;
        public static final int OnSwipe_dragThreshold = 0x55f7;
        public static final int OnSwipe_limitBoundsTo = 0x55f8;
        public static final int OnSwipe_maxAcceleration = 0x55f9;
        public static final int OnSwipe_maxVelocity = 0x55fa;
        public static final int OnSwipe_moveWhenScrollAtTop = 0x55fb;
        public static final int OnSwipe_nestedScrollFlags = 0x55fc;
        public static final int OnSwipe_onTouchUp = 0x55fd;
        public static final int OnSwipe_rotationCenterId = 0x55fe;
        public static final int OnSwipe_springBoundary = 0x55ff;
        public static final int OnSwipe_springDamping = 0x5600;
        public static final int OnSwipe_springMass = 0x5601;
        public static final int OnSwipe_springStiffness = 0x5602;
        public static final int OnSwipe_springStopThreshold = 0x5603;
        public static final int OnSwipe_touchAnchorId = 0x5604;
        public static final int OnSwipe_touchAnchorSide = 0x5605;
        public static final int OnSwipe_touchRegionId = 0x5606;
        /**
         * Eleven psts-prefixed entries, 0x5607 to 0x5611 (22023 to 22033), in alphabetical order
         * of their suffixes.
         */
        public static final int PagerSlidingTabStrip_pstsDividerColor = 0x5607;
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 0x5608;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0x5609;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 0x560a;
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 0x560b;
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 0x560c;
        public static final int PagerSlidingTabStrip_pstsTabBackground = 0x560d;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 0x560e;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 0x560f;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 0x5610;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 0x5611;
        /**
         * Twenty-two entries, 0x5612 to 0x5627 (22034 to 22055). Eighteen of them cover six
         * drawable sides with height, padding and width each, so each side's three names sit
         * together: the Bottom side takes 0x5612 to 0x5614.
         */
        public static final int PerfectTextView_perfect_drawableBottom_height = 0x5612;
        public static final int PerfectTextView_perfect_drawableBottom_padding = 0x5613;
        public static final int PerfectTextView_perfect_drawableBottom_width = 0x5614;
        public static final int PerfectTextView_perfect_drawableEnd_height = 0x5615;
        public static final int PerfectTextView_perfect_drawableEnd_padding = 0x5616;
        public static final int PerfectTextView_perfect_drawableEnd_width = 0x5617;
        public static final int PerfectTextView_perfect_drawableLeft_height = 0x5618;
        public static final int PerfectTextView_perfect_drawableLeft_padding = 0x5619;
        public static final int PerfectTextView_perfect_drawableLeft_width = 0x561a;
        public static final int PerfectTextView_perfect_drawableRight_height = 0x561b;
        public static final int PerfectTextView_perfect_drawableRight_padding = 0x561c;
        public static final int PerfectTextView_perfect_drawableRight_width = 0x561d;
        public static final int PerfectTextView_perfect_drawableStart_height = 0x561e;
        public static final int PerfectTextView_perfect_drawableStart_padding = 0x561f;
        public static final int PerfectTextView_perfect_drawableStart_width = 0x5620;
        public static final int PerfectTextView_perfect_drawableTop_height = 0x5621;
        public static final int PerfectTextView_perfect_drawableTop_padding = 0x5622;
        public static final int PerfectTextView_perfect_drawableTop_width = 0x5623;
        public static final int PerfectTextView_perfect_selected_hint = 0x5624;
        public static final int PerfectTextView_perfect_selected_text = 0x5625;
        public static final int PerfectTextView_perfect_text_background = 0x5626;
        public static final int PerfectTextView_perfect_text_background_scope = 0x5627;
        /**
         * One entry, 0x5628 (22056). The PictureLongScaleImageView group follows at 0x5629.
         */
        public static final int PetCircularProgressBar_skWidth = 0x5628;
        /**
         * Six entries, 0x5629 to 0x562e (22057 to 22062). tileBackgroundColor and zoomEnabled here
         * differ from the attr class's tileBackgroundColor (1765) and zoomEnabled (1964).
         */
        public static final int PictureLongScaleImageView_assetName = 0x5629;
        public static final int PictureLongScaleImageView_panEnabled = 0x562a;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 0x562b;
        public static final int PictureLongScaleImageView_src = 0x562c;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 0x562d;
        public static final int PictureLongScaleImageView_zoomEnabled = 0x562e;
        /**
         * One entry, 0x562f (22063), then PictureRoundCornerRelativeLayout's three entries at
         * 0x5630 to 0x5632.
         */
        public static final int PictureMediumBoldTextView_stroke_Width = 0x562f;
        public static final int PictureRoundCornerRelativeLayout_psBottomNormal = 0x5630;
        public static final int PictureRoundCornerRelativeLayout_psCorners = 0x5631;
        public static final int PictureRoundCornerRelativeLayout_psTopNormal = 0x5632;
        /**
         * One entry, 0x5636 (22070). It is listed before the three PopupWindow_ entries but
         * numbered after them, since they hold 0x5633 to 0x5635.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x5636;
        /**
         * Three entries, 0x5633 to 0x5635 (22067 to 22069), following the picture layout's 0x5632
         * by value.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 0x5633;
        public static final int PopupWindow_android_popupBackground = 0x5634;
        public static final int PopupWindow_overlapAnchor = 0x5635;
        /**
         * Two entries, 0x5637 and 0x5638, resuming after the popup background state's 0x5636. The
         * ProgressView pair below takes 0x5639 and 0x563a.
         */
        public static final int PreviewView_implementationMode = 0x5637;
        public static final int PreviewView_scaleType = 0x5638;
        public static final int ProgressView_progressStrokeColor = 0x5639;
        public static final int ProgressView_progressStrokeWidth = 0x563a;
        /**
         * Five entries, 0x563b to 0x563f (22075 to 22079). PropertySet_layout_constraintTag
         * (0x563d, 22077) and ConstraintLayout_Layout_layout_constraintTag (20901) are distinct,
         * as are PropertySet_visibilityMode and the attr class's visibilityMode (1877).
         */
        public static final int PropertySet_android_alpha = 0x563b;
        public static final int PropertySet_android_visibility = 0x563c;
        public static final int PropertySet_layout_constraintTag = 0x563d;
        public static final int PropertySet_motionProgress = 0x563e;
        public static final int PropertySet_visibilityMode = 0x563f;
        /**
         * Nineteen ptr-prefixed entries, 0x5640 to 0x5652 (22080 to 22098). The five ptrDrawable*
         * names sit together at 0x5642 to 0x5646.
         */
        public static final int PullToRefresh_ptrAdapterViewBackground = 0x5640;
        public static final int PullToRefresh_ptrAnimationStyle = 0x5641;
        public static final int PullToRefresh_ptrDrawable = 0x5642;
        public static final int PullToRefresh_ptrDrawableBottom = 0x5643;
        public static final int PullToRefresh_ptrDrawableEnd = 0x5644;
        public static final int PullToRefresh_ptrDrawableStart = 0x5645;
        public static final int PullToRefresh_ptrDrawableTop = 0x5646;
        public static final int PullToRefresh_ptrHeaderBackground = 0x5647;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 0x5648;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 0x5649;
        public static final int PullToRefresh_ptrHeaderTextColor = 0x564a;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 0x564b;
        public static final int PullToRefresh_ptrMode = 0x564c;
        public static final int PullToRefresh_ptrOverScroll = 0x564d;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0x564e;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 0x564f;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 0x5650;
        public static final int PullToRefresh_ptrShowIndicator = 0x5651;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 0x5652;
        /**
         * One entry, 0x5653 (22099), then RangeSlider's two at 0x5654 and 0x5655.
         * RangeSlider_values is separate from the attr class's values (1863).
         */
        public static final int RadialViewGroup_materialCircleRadius = 0x5653;
        public static final int RangeSlider_minSeparation = 0x5654;
        public static final int RangeSlider_values = 0x5655;
        /**
         * Six entries, 0x5656 to 0x565b (22102 to 22107), in alphabetical order of their suffixes.
         */
        public static final int RealtimeBlurView_dialogxDarkMode = 0x5656;
        public static final int RealtimeBlurView_dialogxOverlayColorNoAlpha = 0x5657;
        public static final int RealtimeBlurView_realtimeBlurRadius = 0x5658;
        public static final int RealtimeBlurView_realtimeDownsampleFactor = 0x5659;
        public static final int RealtimeBlurView_realtimeOverlayColor = 0x565a;
        public static final int RealtimeBlurView_realtimeRadius = 0x565b;
        /**
         * Two entries, 0x565c and 0x565d. RecyclerView, whose name differs by one letter, holds
         * the next twelve values, 0x565e to 0x5669, and the two groups do not interleave.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 0x565c;
        public static final int RecycleListView_paddingTopNoTitle = 0x565d;
        public static final int RecyclerView_android_clipToPadding = 0x565e;
        public static final int RecyclerView_android_descendantFocusability = 0x565f;
        public static final int RecyclerView_android_orientation = 0x5660;
        public static final int RecyclerView_fastScrollEnabled = 0x5661;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x5662;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x5663;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x5664;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x5665;
        public static final int RecyclerView_layoutManager = 0x5666;
        public static final int RecyclerView_reverseLayout = 0x5667;
        public static final int RecyclerView_spanCount = 0x5668;
        public static final int RecyclerView_stackFromEnd = 0x5669;
        /**
         * Three entries, 0x566a to 0x566c (22122 to 22124): column, fillColor and row.
         */
        public static final int RoiGridView_column = 0x566a;
        public static final int RoiGridView_fillColor = 0x566b;
        public static final int RoiGridView_row = 0x566c;
        /**
         * Ten entries, 0x566d to 0x5676 (22125 to 22134). RoundProgressBar_textColor is 0x5674
         * (22132), while the attr class's textColor is 1728.
         */
        public static final int RoundProgressBar_max = 0x566d;
        public static final int RoundProgressBar_percent = 0x566e;
        public static final int RoundProgressBar_percentIsDisplayable = 0x566f;
        public static final int RoundProgressBar_roundColor = 0x5670;
        public static final int RoundProgressBar_roundProgressColor = 0x5671;
        public static final int RoundProgressBar_roundWidth = 0x5672;
        public static final int RoundProgressBar_style = 0x5673;
        public static final int RoundProgressBar_textColor = 0x5674;
        public static final int RoundProgressBar_textIsDisplayable = 0x5675;
        public static final int RoundProgressBar_textSize = 0x5676;
        /**
         * Two rrl_ entries, 0x5677 and 0x5678 (22135 and 22136).
         */
        public static final int RoundRectLayout_rrl_radius = 0x5677;
        public static final int RoundRectLayout_rrl_round_mode = 0x5678;
        /**
         * Eighteen entries, 0x5679 to 0x568a (22137 to 22154): twelve gv_ names, then six zjun_
         * names from 0x5685. RuleView_zjun_bgColor is 0x5685 = 22137 + 12 = 22149.
         */
        public static final int RuleView_gv_currentValue = 0x5679;
        public static final int RuleView_gv_gradationGap = 0x567a;
        public static final int RuleView_gv_gradationNumberGap = 0x567b;
        public static final int RuleView_gv_gradationUnit = 0x567c;
        public static final int RuleView_gv_indicatorLineLen = 0x567d;
        public static final int RuleView_gv_longGradationLen = 0x567e;
        public static final int RuleView_gv_longLineWidth = 0x567f;
        public static final int RuleView_gv_maxValue = 0x5680;
        public static final int RuleView_gv_minValue = 0x5681;
        public static final int RuleView_gv_numberPerCount = 0x5682;
        public static final int RuleView_gv_shortGradationLen = 0x5683;
        public static final int RuleView_gv_shortLineWidth = 0x5684;
        public static final int RuleView_zjun_bgColor = 0x5685;
        public static final int RuleView_zjun_gradationColor = 0x5686;
        public static final int RuleView_zjun_indicatorLineColor = 0x5687;
        public static final int RuleView_zjun_indicatorLineWidth = 0x5688;
        public static final int RuleView_zjun_textColor = 0x5689;
        public static final int RuleView_zjun_textSize = 0x568a;
        /**
         * Three entries, 0x568b to 0x568d (22155 to 22157). The two single-entry groups below take
         * 0x568e and 0x568f.
         */
        public static final int RulerView_defaultValue = 0x568b;
        public static final int RulerView_direction = 0x568c;
        public static final int RulerView_endValue = 0x568d;
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x568e;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x568f;
        /**
         * Seventeen entries, 0x5690 to 0x56a0 (22160 to 22176). SearchView_voiceIcon is 0x56a0
         * (22176), distinct from the attr class's voiceIcon at 1878.
         */
        public static final int SearchView_android_focusable = 0x5690;
        public static final int SearchView_android_imeOptions = 0x5691;
        public static final int SearchView_android_inputType = 0x5692;
        public static final int SearchView_android_maxWidth = 0x5693;
        public static final int SearchView_closeIcon = 0x5694;
        public static final int SearchView_commitIcon = 0x5695;
        public static final int SearchView_defaultQueryHint = 0x5696;
        public static final int SearchView_goIcon = 0x5697;
        public static final int SearchView_iconifiedByDefault = 0x5698;
        public static final int SearchView_layout = 0x5699;
        public static final int SearchView_queryBackground = 0x569a;
        public static final int SearchView_queryHint = 0x569b;
        public static final int SearchView_searchHintIcon = 0x569c;
        public static final int SearchView_searchIcon = 0x569d;
        public static final int SearchView_submitBackground = 0x569e;
        public static final int SearchView_suggestionRowLayout = 0x569f;
        public static final int SearchView_voiceIcon = 0x56a0;
        /**
         * ShadowLayout spans both notations: these nine hl_ entries run from 0x56a1 to 0x56a9
         * (22177 to 22185), and the group continues in decimal below to 22199, for 23 entries in
         * all. hl_cornerRadius (22178) and sl_cornerRadius (22195) are separate constants.
         */
        public static final int ShadowLayout_hl_bottomShow = 0x56a1;
        public static final int ShadowLayout_hl_cornerRadius = 0x56a2;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom = 0x56a3;
        public static final int ShadowLayout_hl_cornerRadius_leftTop = 0x56a4;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom = 0x56a5;
        public static final int ShadowLayout_hl_cornerRadius_rigthTop = 0x56a6;
        public static final int ShadowLayout_hl_dx = 0x56a7;
        public static final int ShadowLayout_hl_dy = 0x56a8;
        public static final int ShadowLayout_hl_isShowShadow = 0x56a9;

        /**
         * The decimal part starts here. 22186 is the value that 0x56aa would have been, so the
         * switch of notation leaves no gap after 0x56a9 = 22185. From here each entry is one more
         * than the one above it.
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

        /**
         * Five sl_ entries, 22195 to 22199, end ShadowLayout. The ShapeAppearance group takes the
         * next ten values, 22200 to 22209.
         */
        public static final int ShadowLayout_sl_cornerRadius = 22195;

        public static final int ShadowLayout_sl_dx = 22196;

        public static final int ShadowLayout_sl_dy = 22197;

        public static final int ShadowLayout_sl_shadowColor = 22198;

        public static final int ShadowLayout_sl_shadowRadius = 22199;

        /**
         * Ten entries, 22200 to 22209: five cornerFamily names, then five cornerSize names, with
         * each corner's family and size five apart (cornerFamilyTopLeft 22203, cornerSizeTopLeft
         * 22208).
         */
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

        /**
         * Eleven entries, 22210 to 22220. The seven contentPadding names here (22210 to 22216) are
         * separate from CardView's contentPadding names, 20549 to 20553.
         */
        public static final int ShapeableImageView_contentPadding = 22210;

        public static final int ShapeableImageView_contentPaddingBottom = 22211;

        public static final int ShapeableImageView_contentPaddingEnd = 22212;

        public static final int ShapeableImageView_contentPaddingLeft = 22213;

        public static final int ShapeableImageView_contentPaddingRight = 22214;

        public static final int ShapeableImageView_contentPaddingStart = 22215;

        public static final int ShapeableImageView_contentPaddingTop = 22216;

        public static final int ShapeableImageView_shapeAppearance = 22217;

        public static final int ShapeableImageView_shapeAppearanceOverlay = 22218;

        public static final int ShapeableImageView_strokeColor = 22219;

        public static final int ShapeableImageView_strokeWidth = 22220;

        /**
         * Five entries, 22221 to 22225. The next four entries hold one or two values each: 22226
         * to 22227, 22228 and 22229.
         */
        public static final int SignInButton_buttonSize = 22221;

        public static final int SignInButton_button_style = 22222;

        public static final int SignInButton_colorScheme = 22223;

        public static final int SignInButton_scopeUris = 22224;

        public static final int SignInButton_text = 22225;

        public static final int SignInView_signInBackgroundColor = 22226;

        public static final int SignInView_signInImageResId = 22227;

        public static final int SignUpConfirmView_signUpConfirmViewBackgroundColor = 22228;

        public static final int SignUpView_signUpViewBackgroundColor = 22229;

        /**
         * Thirty entries, 22230 to 22259 (22230 + 29). The fifteen rounding names run from
         * roundAsCircle at 22245 to roundingBorderWidth at 22258. SimpleDraweeView_viewAspectRatio
         * is 22259, distinct from the attr class's viewAspectRatio at 1870.
         */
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

        public static final int SimpleDraweeView_roundWithOverlayColor = 22254;

        public static final int SimpleDraweeView_roundedCornerRadius = 22255;

        public static final int SimpleDraweeView_roundingBorderColor = 22256;

        public static final int SimpleDraweeView_roundingBorderPadding = 22257;

        public static final int SimpleDraweeView_roundingBorderWidth = 22258;

        public static final int SimpleDraweeView_viewAspectRatio = 22259;

        /**
         * Twenty-two entries, 22260 to 22281. The five android_ names take 22260 to 22264.
         * Slider_thumbColor (22269) and Slider_trackHeight (22281) differ from the attr class's
         * thumbColor (1750) and trackHeight (1805).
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

        /**
         * Fourteen entries, 22282 to 22295. SlidingMenu_touchModeAbove (22292) and
         * SlidingMenu_viewAbove (22294) are separate from the attr class's touchModeAbove (1797)
         * and viewAbove (1869).
         */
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

        /**
         * Thirty-seven entries, 22296 to 22332 (22296 + 36): two android_ names, then 35 srl
         * names. The clip-footer and clip-header flags are neighbours at 22303 and 22304.
         */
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

        /**
         * The fixed footer and header view ids are 22319 and 22320. Below them, five srlFooter*
         * names (22321 to 22325) mirror five srlHeader* names (22326 to 22330) with the same
         * suffixes, so each header value is its footer value plus 5.
         */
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
         * Two entries, 22333 and 22334, in a separate _Layout group that continues the count from
         * the refresh layout's 22332.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 22333;

        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 22334;

        /**
         * Three entries, 22335 to 22337. SnackbarLayout, with eight entries, follows at 22338 to
         * 22345, and its elevation name (22344) is distinct from NavigationView_elevation
         * (0x559c).
         */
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

        /**
         * Four entries, 22346 to 22349, with the same suffixes as the attr class's wave_color to
         * wave_width (1929 to 1932). Here each pair happens to differ by 20417, but that is not a
         * rule: RuleView_zjun_bgColor minus attr zjun_bgColor is 22149 − 1958 = 20191.
         */
        public static final int SoundWaveView_wave_color = 22346;

        public static final int SoundWaveView_wave_height = 22347;

        public static final int SoundWaveView_wave_space = 22348;

        public static final int SoundWaveView_wave_width = 22349;

        /**
         * Five entries, 22350 to 22354: four android_ names, then popupTheme. The State pair below
         * takes 22355 and 22356.
         */
        public static final int Spinner_android_dropDownWidth = 22350;

        public static final int Spinner_android_entries = 22351;

        public static final int Spinner_android_popupBackground = 22352;

        public static final int Spinner_android_prompt = 22353;

        public static final int Spinner_popupTheme = 22354;

        public static final int State_android_id = 22355;

        public static final int State_constraints = 22356;

        /**
         * Six android_ entries, 22357 to 22362. The item group's single drawable entry, 22363, and
         * StateSet's single entry, 22364, follow.
         */
        public static final int StateListDrawable_android_constantSize = 22357;

        public static final int StateListDrawable_android_dither = 22358;

        public static final int StateListDrawable_android_enterFadeDuration = 22359;

        public static final int StateListDrawable_android_exitFadeDuration = 22360;

        public static final int StateListDrawable_android_variablePadding = 22361;

        public static final int StateListDrawable_android_visible = 22362;

        public static final int StateListDrawableItem_android_drawable = 22363;

        public static final int StateSet_defaultState = 22364;

        /**
         * Three sv_ entries, 22365 to 22367, then a one-entry group at 22368 before SwitchCompat
         * begins at 22369.
         */
        public static final int StatusView_sv_empty_view = 22365;

        public static final int StatusView_sv_error_view = 22366;

        public static final int StatusView_sv_loading_view = 22367;

        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 22368;

        /**
         * Fourteen entries, 22369 to 22382. SwitchCompat_thumbTint (22378) and SwitchCompat_track
         * (22380) are separate from the attr class's thumbTint (1756) and track (1800).
         */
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

        /**
         * One entry, 22383, separate from the attr class's useMaterialThemeColors (1861).
         * TabItem's three entries follow at 22384 to 22386.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 22383;

        public static final int TabItem_android_icon = 22384;

        public static final int TabItem_android_layout = 22385;

        public static final int TabItem_android_text = 22386;

        /**
         * Twenty-six entries, 22387 to 22412 (22387 + 25). The seven tabIndicator* names sit
         * together at 22392 to 22398, and the five tabPadding* names at 22403 to 22407.
         */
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

        /**
         * Two entries, 22413 and 22414. The text appearance group starts right after them at
         * 22415.
         */
        public static final int TagFlowLayout_max_select = 22413;

        public static final int TagFlowLayout_tag_gravity = 22414;

        /**
         * Sixteen entries, 22415 to 22430: twelve android_ names, then four.
         * TextAppearance_textAllCaps (22429) and TextAppearance_textLocale (22430) are distinct
         * from the attr class's textAllCaps (1700) and textLocale (1736).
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

        /**
         * Fourteen entries, 22431 to 22444. TextEffects_textFillColor is 22442 and
         * TextEffects_textOutlineColor is 22443, while the attr class has textFillColor at 1732
         * and MotionLabel_textOutlineColor is 21881.
         */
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

        /**
         * One entry, 22445, separate from the attr class's textInputLayoutFocusedRectEnabled at
         * 1733.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 22445;

        /**
         * Sixty-five entries, 22446 to 22510 (22446 + 64), the largest group in the decimal part.
         * The five android_ names take 22446 to 22450.
         */
        public static final int TextInputLayout_android_enabled = 22446;

        public static final int TextInputLayout_android_hint = 22447;

        public static final int TextInputLayout_android_maxWidth = 22448;

        public static final int TextInputLayout_android_minWidth = 22449;

        public static final int TextInputLayout_android_textColorHint = 22450;

        /**
         * Eleven box* entries, 22451 to 22461. The four corner radii are 22454 to 22457, and the
         * two stroke width names close the run at 22460 and 22461.
         */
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

        /**
         * Six counter* entries (22462 to 22467), then six endIcon* entries (22468 to 22473). Each
         * family lists its suffixes in alphabetical order.
         */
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

        /**
         * Seven error* entries, 22474 to 22480, then expandedHintEnabled at 22481 and four
         * helperText* entries, 22482 to 22485.
         */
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

        /**
         * Five passwordToggle* entries, 22490 to 22494, then three placeholder, three prefix and
         * two shapeAppearance entries, 22495 to 22502.
         */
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

        /**
         * Five startIcon* entries, 22503 to 22507, then three suffix* entries end the group at
         * 22510.
         */
        public static final int TextInputLayout_startIconCheckable = 22503;

        public static final int TextInputLayout_startIconContentDescription = 22504;

        public static final int TextInputLayout_startIconDrawable = 22505;

        public static final int TextInputLayout_startIconTint = 22506;

        public static final int TextInputLayout_startIconTintMode = 22507;

        public static final int TextInputLayout_suffixText = 22508;

        public static final int TextInputLayout_suffixTextAppearance = 22509;

        public static final int TextInputLayout_suffixTextColor = 22510;

        /**
         * Twenty-one entries, 22511 to 22531. Theme_actionModeFindDrawable, at 22531, is the last
         * value of this run. The next constant is 22619, 88 higher, so no constant in this class
         * takes a value from 22532 to 22618.
         */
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
         * Three entries, 22619 to 22621, the highest values in the class and in R2.
         * ThemeEnforcement_android_textAppearance (22619) is unrelated to
         * Chip_android_textAppearance (20575).
         */
        public static final int ThemeEnforcement_android_textAppearance = 22619;

        public static final int ThemeEnforcement_enforceMaterialTheme = 22620;

        public static final int ThemeEnforcement_enforceTextAppearance = 22621;
    }

    /**
     * Holds 436 constants written in hexadecimal, from 0x36ba (14010) to 0x386d (14445). Each
     * value is one more than the one above it, so a value is 14010 plus the number of entries
     * above it: alarm_all, with 44 entries above it, is 14010 + 44 = 14054 = 0x36e6. Inserting a
     * name means renumbering everything below it, or two names would share a value.
     */
    public static final class string {
        /**
         * Thirty-one ai_recognition_ entries, 0x36ba to 0x36d8 (14010 to 14040), the lowest values
         * in the class. A base name and its _passed_by partner are separate constants one apart,
         * for example 0x36bf and 0x36c0.
         */
        public static final int ai_recognition_baby = 0x36ba;
        public static final int ai_recognition_baby_covering_face = 0x36bb;
        public static final int ai_recognition_baby_vomit = 0x36bc;
        public static final int ai_recognition_bark_fire = 0x36bd;
        public static final int ai_recognition_bark_sound = 0x36be;
        public static final int ai_recognition_bear = 0x36bf;
        public static final int ai_recognition_bear_passed_by = 0x36c0;
        public static final int ai_recognition_bird_passed_by = 0x36c1;
        public static final int ai_recognition_boar_passed_by = 0x36c2;
        public static final int ai_recognition_bobcat = 0x36c3;
        public static final int ai_recognition_bobcat_passed_by = 0x36c4;
        public static final int ai_recognition_cry_baby = 0x36c5;
        public static final int ai_recognition_deer = 0x36c6;
        public static final int ai_recognition_deer_passed_by = 0x36c7;
        public static final int ai_recognition_package_picked = 0x36c8;
        public static final int ai_recognition_package_place = 0x36c9;
        public static final int ai_recognition_package_stranded = 0x36ca;
        public static final int ai_recognition_parcels_taken_away = 0x36cb;
        public static final int ai_recognition_pet_passed_by = 0x36cc;
        public static final int ai_recognition_sleeping_baby = 0x36cd;
        public static final int ai_recognition_smile_baby = 0x36ce;
        public static final int ai_recognition_someone_fell_down = 0x36cf;
        public static final int ai_recognition_someone_passed_by = 0x36d0;
        public static final int ai_recognition_turkey = 0x36d1;
        public static final int ai_recognition_turkey_passed_by = 0x36d2;
        public static final int ai_recognition_vehicles_coming = 0x36d3;
        public static final int ai_recognition_vehicles_leave = 0x36d4;
        public static final int ai_recognition_vehicles_stop = 0x36d5;
        public static final int ai_recognition_wild_boar = 0x36d6;
        public static final int ai_recognition_wolf = 0x36d7;
        public static final int ai_recognition_wolf_passed_by = 0x36d8;
        /**
         * Four ai_search_ entries (0x36d9 to 0x36dc), then eight ai_service_ entries (0x36dd to
         * 0x36e4). The three numbered use-guide names are 0x36e2 to 0x36e4.
         */
        public static final int ai_search_authorization = 0x36d9;
        public static final int ai_search_authorization_desc = 0x36da;
        public static final int ai_search_function_alert_content = 0x36db;
        public static final int ai_search_match_degree_star_description = 0x36dc;
        public static final int ai_service_buy = 0x36dd;
        public static final int ai_service_detects_info = 0x36de;
        public static final int ai_service_function_introduction = 0x36df;
        public static final int ai_service_function_introduction_detail = 0x36e0;
        public static final int ai_service_upgraded_detects_info = 0x36e1;
        public static final int ai_service_use_guide1 = 0x36e2;
        public static final int ai_service_use_guide2 = 0x36e3;
        public static final int ai_service_use_guide3 = 0x36e4;
        /**
         * One entry, 0x36e5 (14053), then ten alarm_ entries at 0x36e6 to 0x36ef (14054 to 14063).
         */
        public static final int ai_switch_tip = 0x36e5;
        public static final int alarm_all = 0x36e6;
        public static final int alarm_bell_guest = 0x36e7;
        public static final int alarm_choose_event = 0x36e8;
        public static final int alarm_cry = 0x36e9;
        public static final int alarm_device_destroyed = 0x36ea;
        public static final int alarm_face = 0x36eb;
        public static final int alarm_move = 0x36ec;
        public static final int alarm_msg_introduce_set_recording_time = 0x36ed;
        public static final int alarm_noise = 0x36ee;
        public static final int alarm_sb = 0x36ef;
        /**
         * Two album_ entries, 0x36f0 and 0x36f1, right before the long alert_ run.
         */
        public static final int album_saved = 0x36f0;
        public static final int album_view = 0x36f1;
        /**
         * Start of 136 alert_ entries, 0x36f2 to 0x3779 (14066 to 14201; 0x3779 − 0x36f2 = 135).
         * This is the largest single-prefix run in the class.
         */
        public static final int alert_about_tips = 0x36f2;
        public static final int alert_account_not_exsit = 0x36f3;
        public static final int alert_allow_discover = 0x36f4;
        /**
         * Three force-update entries (0x36f5 to 0x36f7), then four need-update entries (0x36f8 to
         * 0x36fb). Each set lists its suffixes in alphabetical order.
         */
        public static final int alert_app_force_update_close = 0x36f5;
        public static final int alert_app_force_update_desc = 0x36f6;
        public static final int alert_app_force_update_title = 0x36f7;
        public static final int alert_app_need_update_cancel = 0x36f8;
        public static final int alert_app_need_update_desc = 0x36f9;
        public static final int alert_app_need_update_ok = 0x36fa;
        public static final int alert_app_need_update_title = 0x36fb;
        public static final int alert_baby_led_tips = 0x36fc;
        public static final int alert_battery_lock = 0x36fd;
        public static final int alert_beg_permission = 0x36fe;
        public static final int alert_bell5c_machinery_bell = 0x36ff;
        public static final int alert_bell_unbind = 0x3700;
        public static final int alert_cancel_add = 0x3701;
        public static final int alert_cancel_connect = 0x3702;
        public static final int alert_chime_delete = 0x3703;
        public static final int alert_clear_all_alarm_image = 0x3704;
        public static final int alert_clear_all_temporary_files = 0x3705;
        public static final int alert_clear_cache = 0x3706;
        public static final int alert_close_push_des = 0x3707;
        public static final int alert_close_push_title = 0x3708;
        public static final int alert_connect_failed_try_again = 0x3709;
        public static final int alert_data_migrate_fail = 0x370a;
        public static final int alert_delete = 0x370b;
        public static final int alert_delete_file_sure = 0x370c;
        public static final int alert_delete_friend = 0x370d;
        public static final int alert_delete_historical_share = 0x370e;
        public static final int alert_delete_history_message = 0x370f;
        public static final int alert_delete_image = 0x3710;
        public static final int alert_delete_select_msg = 0x3711;
        /**
         * Ten alert_device_ entries, 0x3712 to 0x371b. The three version-low names are 0x3718 to
         * 0x371a, and version_new closes the set.
         */
        public static final int alert_device_cant_mic = 0x3712;
        public static final int alert_device_cant_speak = 0x3713;
        public static final int alert_device_not_found = 0x3714;
        public static final int alert_device_open_mic = 0x3715;
        public static final int alert_device_unbind = 0x3716;
        public static final int alert_device_upgrading = 0x3717;
        public static final int alert_device_version_low = 0x3718;
        public static final int alert_device_version_low_msg = 0x3719;
        public static final int alert_device_version_low_must = 0x371a;
        public static final int alert_device_version_new = 0x371b;
        public static final int alert_discard_changes = 0x371c;
        public static final int alert_family_delete_title = 0x371d;
        public static final int alert_family_leave_title = 0x371e;
        public static final int alert_feedback_tips = 0x371f;
        public static final int alert_format_nvr = 0x3720;
        public static final int alert_found_tips = 0x3721;
        public static final int alert_guide_grant_permissions = 0x3722;
        public static final int alert_init_config_failed = 0x3723;
        public static final int alert_install = 0x3724;
        public static final int alert_invite_join_family = 0x3725;
        public static final int alert_is_cancelling_share = 0x3726;
        public static final int alert_is_deleting = 0x3727;
        public static final int alert_know = 0x3728;
        public static final int alert_light_on_long = 0x3729;
        public static final int alert_loading = 0x372a;
        public static final int alert_location_permission = 0x372b;
        public static final int alert_lock_video_disable = 0x372c;
        public static final int alert_logout_title = 0x372d;
        /**
         * Six alert_message_ entries, 0x372e to 0x3733. The three one-click names sit together at
         * 0x372f to 0x3731.
         */
        public static final int alert_message_alarm_changeinterval = 0x372e;
        public static final int alert_message_oneclick_optimization = 0x372f;
        public static final int alert_message_oneclick_reset = 0x3730;
        public static final int alert_message_oneclick_success = 0x3731;
        public static final int alert_message_optimization_des = 0x3732;
        public static final int alert_message_sdcard_time = 0x3733;
        public static final int alert_need_location_permission = 0x3734;
        public static final int alert_need_permissions = 0x3735;
        public static final int alert_no_device_try_again = 0x3736;
        public static final int alert_not_install = 0x3737;
        public static final int alert_notification_permissions_limited = 0x3738;
        public static final int alert_null_search = 0x3739;
        public static final int alert_open_notification = 0x373a;
        public static final int alert_play_not_smooth = 0x373b;
        public static final int alert_play_songs = 0x373c;
        public static final int alert_privacy_des = 0x373d;
        public static final int alert_prtp_version_upgrade_tip = 0x373e;
        public static final int alert_push_location = 0x373f;
        public static final int alert_rate_appstore_desc = 0x3740;
        public static final int alert_rate_appstore_rate_bad = 0x3741;
        public static final int alert_rate_appstore_rate_good = 0x3742;
        public static final int alert_rate_appstore_rate_thank = 0x3743;
        public static final int alert_reconnect_wifi_des = 0x3744;
        public static final int alert_reconnect_wifi_title = 0x3745;
        public static final int alert_record_time_short = 0x3746;
        public static final int alert_recycle_account_des = 0x3747;
        public static final int alert_recycle_account_title = 0x3748;
        public static final int alert_registered_message = 0x3749;
        public static final int alert_relay_switch = 0x374a;
        public static final int alert_remove_chime_subdevice = 0x374b;
        public static final int alert_request_device_des = 0x374c;
        public static final int alert_request_join_your_family = 0x374d;
        public static final int alert_retry = 0x374e;
        public static final int alert_revoke_invitation_title = 0x374f;
        public static final int alert_save_changes = 0x3750;
        public static final int alert_scene_add_conditionss = 0x3751;
        public static final int alert_scene_add_task = 0x3752;
        public static final int alert_scene_delete_des = 0x3753;
        public static final int alert_search_bluetooth_rescan = 0x3754;
        public static final int alert_search_bluetooth_unfound = 0x3755;
        public static final int alert_search_device_success = 0x3756;
        /**
         * Three alert_select_bell_ entries, 0x3757 to 0x3759. The two numbered content names are
         * 0x3757 and 0x3758, and the title comes last.
         */
        public static final int alert_select_bell_content_1 = 0x3757;
        public static final int alert_select_bell_content_2 = 0x3758;
        public static final int alert_select_bell_title = 0x3759;
        public static final int alert_share_device_des = 0x375a;
        /**
         * Three siren entries, 0x375b to 0x375d, follow the share-device entry at 0x375a.
         */
        public static final int alert_siren_activate = 0x375b;
        public static final int alert_siren_activate_title = 0x375c;
        public static final int alert_siren_activate_warning = 0x375d;
        public static final int alert_sleep_geo_msg = 0x375e;
        public static final int alert_sleep_time_msg = 0x375f;
        public static final int alert_sleep_time_not_set = 0x3760;
        public static final int alert_speed_mode = 0x3761;
        public static final int alert_time_close = 0x3762;
        public static final int alert_tip_audio_permission = 0x3763;
        public static final int alert_tips = 0x3764;
        public static final int alert_tips_change_pwd = 0x3765;
        public static final int alert_unauthorized_microPhone = 0x3766;
        public static final int alert_unsupported_sd_card = 0x3767;
        public static final int alert_updata_warning = 0x3768;
        public static final int alert_upgrading_data = 0x3769;
        /**
         * Seven alert_user_feedback_ entries, 0x376a to 0x3770: three blue names, one led_none
         * name and three red names, in alphabetical order.
         */
        public static final int alert_user_feedback_blue_always = 0x376a;
        public static final int alert_user_feedback_blue_quick = 0x376b;
        public static final int alert_user_feedback_blue_slowly = 0x376c;
        public static final int alert_user_feedback_led_none = 0x376d;
        public static final int alert_user_feedback_red_always = 0x376e;
        public static final int alert_user_feedback_red_quick = 0x376f;
        public static final int alert_user_feedback_red_slow = 0x3770;
        public static final int alert_user_need_logout = 0x3771;
        public static final int alert_user_update_tips = 0x3772;
        public static final int alert_visitor_message_expired = 0x3773;
        public static final int alert_visitor_other_answering = 0x3774;
        /**
         * Five alert_warn_ entries, 0x3775 to 0x3779, end the alert_ run. The next entry, at
         * 0x377a, starts a five-entry group.
         */
        public static final int alert_warn_data_migrate = 0x3775;
        public static final int alert_warn_wifi_fail = 0x3776;
        public static final int alert_warn_wifi_length = 0x3777;
        public static final int alert_warn_wifi_length_title = 0x3778;
        public static final int alert_warn_wifi_manual = 0x3779;
        /**
         * Five entries, 0x377a to 0x377e (14202 to 14206), followed by a three-entry group at
         * 0x377f to 0x3781.
         */
        public static final int alexa_disabled_desc = 0x377a;
        public static final int alexa_link_fail_toast = 0x377b;
        public static final int alexa_link_title = 0x377c;
        public static final int alexa_linked_desc = 0x377d;
        public static final int alexa_unlink_desc = 0x377e;
        public static final int alipay_standard_sdk_loading = 0x377f;
        public static final int alipay_standard_sdk_loading_go_auth = 0x3780;
        public static final int alipay_standard_sdk_loading_go_pay = 0x3781;
        /**
         * One entry, 0x3782 (14210). The count carries on through unrelated prefixes without a
         * break: the four android_ names take 0x3783 to 0x3786.
         */
        public static final int all_calls = 0x3782;
        public static final int android_app_name = 0x3783;
        public static final int android_time_year_format = 0x3784;
        public static final int android_timestamp = 0x3785;
        public static final int android_version = 0x3786;
        /**
         * One entry, 0x3787, placed after android_version because the underscore sorts before the
         * letter x.
         */
        public static final int androidx_startup = 0x3787;
        public static final int answered_call = 0x3788;
        /**
         * One entry, 0x3789 (14217), separate from android_app_name at 0x3783 (14211).
         */
        public static final int app_name = 0x3789;
        public static final int appbar_scrolling_view_behavior = 0x378a;
        /**
         * Thirteen entries sharing one prefix, 0x378b to 0x3797 (14219 to 14231). The five
         * numbered desc names are 0x378d to 0x3791.
         */
        public static final int apple_pay_create_order_failed = 0x378b;
        public static final int apple_pay_creating_order = 0x378c;
        public static final int apple_pay_desc1 = 0x378d;
        public static final int apple_pay_desc2 = 0x378e;
        public static final int apple_pay_desc3 = 0x378f;
        public static final int apple_pay_desc4 = 0x3790;
        public static final int apple_pay_desc5 = 0x3791;
        public static final int apple_pay_monthly_subscription = 0x3792;
        public static final int apple_pay_payment_cancelled = 0x3793;
        public static final int apple_pay_payment_failed = 0x3794;
        public static final int apple_pay_pending_deferred = 0x3795;
        public static final int apple_pay_subscription_exist = 0x3796;
        public static final int apple_pay_waiting_response = 0x3797;
        /**
         * One entry, 0x3798. It sorts after the thirteen entries above because its fifth letter
         * comes later in the alphabet.
         */
        public static final int apply_failed = 0x3798;
        /**
         * Three signal entries (0x3799 to 0x379b), then two bind entries (0x379c and 0x379d).
         */
        public static final int bell_setting_current_signal_good = 0x3799;
        public static final int bell_setting_current_signal_low = 0x379a;
        public static final int bell_setting_current_signal_normal = 0x379b;
        public static final int bind_photobell_fail_des = 0x379c;
        public static final int bind_photobell_fail_help_des = 0x379d;
        /**
         * Two entries, 0x379e and 0x379f. The underscored name sorts first because the underscore
         * comes before the letter s.
         */
        public static final int bottom_sheet_behavior = 0x379e;
        public static final int bottomsheet_action_expand_halfway = 0x379f;
        /**
         * Four brvah_ entries, 0x37a0 to 0x37a3, then seven call_notification_ entries at 0x37a4
         * to 0x37aa.
         */
        public static final int brvah_load_complete = 0x37a0;
        public static final int brvah_load_end = 0x37a1;
        public static final int brvah_load_failed = 0x37a2;
        public static final int brvah_loading = 0x37a3;
        public static final int call_notification_answer_action = 0x37a4;
        public static final int call_notification_answer_video_action = 0x37a5;
        public static final int call_notification_decline_action = 0x37a6;
        public static final int call_notification_hang_up_action = 0x37a7;
        public static final int call_notification_incoming_text = 0x37a8;
        public static final int call_notification_ongoing_text = 0x37a9;
        public static final int call_notification_screening_text = 0x37aa;
        /**
         * Five camera entries, 0x37ab to 0x37af, then cancel_save at 0x37b0 and three
         * character_counter_ entries at 0x37b1 to 0x37b3.
         */
        public static final int camera_search_after_scan_des = 0x37ab;
        public static final int camera_setting_no_sdcard = 0x37ac;
        public static final int camera_setting_pir = 0x37ad;
        public static final int camera_setting_sdcard_error = 0x37ae;
        public static final int camera_setting_tamper_alarm_tip = 0x37af;
        public static final int cancel_save = 0x37b0;
        public static final int character_counter_content_description = 0x37b1;
        public static final int character_counter_overflowed_content_description = 0x37b2;
        public static final int character_counter_pattern = 0x37b3;
        public static final int chip_text = 0x37b4;
        public static final int clear_text_end_icon_content_description = 0x37b5;
        public static final int click_to_restart = 0x37b6;
        /**
         * Start of 151 cloud entries, 0x37b7 to 0x384d (14263 to 14413). The first name has an
         * uppercase M, which sorts before every lowercase letter and so puts it ahead of
         * cloud_agree_terms.
         */
        public static final int cloud_Month_buy_des = 0x37b7;
        public static final int cloud_agree_terms = 0x37b8;
        public static final int cloud_buy_necessity_des = 0x37b9;
        public static final int cloud_creat_order_date = 0x37ba;
        public static final int cloud_cycle_storage = 0x37bb;
        public static final int cloud_half_year_buy_des = 0x37bc;
        public static final int cloud_half_year_discount_des = 0x37bd;
        public static final int cloud_init_pay_failed = 0x37be;
        public static final int cloud_month_format = 0x37bf;
        public static final int cloud_order_date = 0x37c0;
        public static final int cloud_order_date_due = 0x37c1;
        public static final int cloud_order_empty = 0x37c2;
        public static final int cloud_order_record_time = 0x37c3;
        public static final int cloud_order_service_period = 0x37c4;
        public static final int cloud_order_status = 0x37c5;
        public static final int cloud_order_status_payed = 0x37c6;
        /**
         * Twelve cloud_pay_ entries, 0x37c7 to 0x37d2. The three success description and title
         * names end the set at 0x37d0 to 0x37d2.
         */
        public static final int cloud_pay_account = 0x37c7;
        public static final int cloud_pay_advice = 0x37c8;
        public static final int cloud_pay_ali = 0x37c9;
        public static final int cloud_pay_exit = 0x37ca;
        public static final int cloud_pay_my_order = 0x37cb;
        public static final int cloud_pay_order_detail = 0x37cc;
        public static final int cloud_pay_order_number = 0x37cd;
        public static final int cloud_pay_order_price = 0x37ce;
        public static final int cloud_pay_success = 0x37cf;
        public static final int cloud_pay_success_des_1 = 0x37d0;
        public static final int cloud_pay_success_des_2 = 0x37d1;
        public static final int cloud_pay_success_title = 0x37d2;
        public static final int cloud_paypal = 0x37d3;
        public static final int cloud_playback_speed_control = 0x37d4;
        public static final int cloud_promotion_discount_desc = 0x37d5;
        public static final int cloud_quarterly_discount_des = 0x37d6;
        public static final int cloud_record_type = 0x37d7;
        public static final int cloud_recorder_server_format = 0x37d8;
        public static final int cloud_season_buy_des = 0x37d9;
        /**
         * Seventy-three cloud_service_ entries, 0x37da to 0x3822 (14298 to 14370; 0x3822 − 0x37da
         * = 72).
         */
        public static final int cloud_service_advice = 0x37da;
        public static final int cloud_service_bind_devices_max = 0x37db;
        public static final int cloud_service_bind_select_device = 0x37dc;
        public static final int cloud_service_bind_select_device_num = 0x37dd;
        public static final int cloud_service_bind_select_device_toast = 0x37de;
        public static final int cloud_service_binding_tip = 0x37df;
        public static final int cloud_service_buy = 0x37e0;
        public static final int cloud_service_buy_floating_tip = 0x37e1;
        public static final int cloud_service_buy_month_num = 0x37e2;
        public static final int cloud_service_buy_no_more_than_10years = 0x37e3;
        public static final int cloud_service_buy_no_more_than_12months = 0x37e4;
        public static final int cloud_service_buy_year = 0x37e5;
        public static final int cloud_service_buy_year_num = 0x37e6;
        public static final int cloud_service_buy_years = 0x37e7;
        public static final int cloud_service_camera = 0x37e8;
        public static final int cloud_service_checkout = 0x37e9;
        public static final int cloud_service_continue = 0x37ea;
        public static final int cloud_service_day = 0x37eb;
        public static final int cloud_service_day_unit = 0x37ec;
        public static final int cloud_service_days = 0x37ed;
        public static final int cloud_service_end_trial = 0x37ee;
        public static final int cloud_service_end_trial_tip = 0x37ef;
        public static final int cloud_service_exchange_package = 0x37f0;
        public static final int cloud_service_expire_date = 0x37f1;
        public static final int cloud_service_five_vip = 0x37f2;
        public static final int cloud_service_go_buy = 0x37f3;
        public static final int cloud_service_go_view = 0x37f4;
        /**
         * The unit names come in separate singular and plural constants: hour 0x37f5 and hours
         * 0x37f6, and minute 0x37f9, minute2 0x37fa, minutes 0x37fb, minutes2 0x37fc. minute2
         * sorts before minutes because the digit 2 comes before the letter s.
         */
        public static final int cloud_service_hour = 0x37f5;
        public static final int cloud_service_hours = 0x37f6;
        public static final int cloud_service_introduction = 0x37f7;
        public static final int cloud_service_introduction_description = 0x37f8;
        public static final int cloud_service_minute = 0x37f9;
        public static final int cloud_service_minute2 = 0x37fa;
        public static final int cloud_service_minutes = 0x37fb;
        public static final int cloud_service_minutes2 = 0x37fc;
        public static final int cloud_service_month = 0x37fd;
        public static final int cloud_service_month_unit = 0x37fe;
        public static final int cloud_service_months = 0x37ff;
        public static final int cloud_service_months_unit = 0x3800;
        /**
         * Five entries, 0x3801 to 0x3805. In the numbered names the digit and the value rise
         * together, 0 at 0x3801 up to 3 at 0x3804, but nothing enforces that; an inserted name
         * would shift the values and break any arithmetic between them.
         */
        public static final int cloud_service_no_device_0 = 0x3801;
        public static final int cloud_service_no_device_1 = 0x3802;
        public static final int cloud_service_no_device_2 = 0x3803;
        public static final int cloud_service_no_device_3 = 0x3804;
        public static final int cloud_service_no_device_tips = 0x3805;
        public static final int cloud_service_package_amount = 0x3806;
        public static final int cloud_service_package_type = 0x3807;
        public static final int cloud_service_payment_time = 0x3808;
        public static final int cloud_service_promotion_left_from_end = 0x3809;
        public static final int cloud_service_protocol = 0x380a;
        public static final int cloud_service_protocol_des = 0x380b;
        public static final int cloud_service_purchase_online = 0x380c;
        public static final int cloud_service_record_all_day = 0x380d;
        public static final int cloud_service_record_duration = 0x380e;
        public static final int cloud_service_record_event = 0x380f;
        public static final int cloud_service_record_time_des = 0x3810;
        public static final int cloud_service_renew = 0x3811;
        public static final int cloud_service_season = 0x3812;
        public static final int cloud_service_select_binding_devices = 0x3813;
        public static final int cloud_service_select_device_below = 0x3814;
        public static final int cloud_service_should_pay = 0x3815;
        public static final int cloud_service_single_vip = 0x3816;
        public static final int cloud_service_status_expired = 0x3817;
        public static final int cloud_service_status_opened = 0x3818;
        public static final int cloud_service_status_unopened = 0x3819;
        public static final int cloud_service_ten_vip = 0x381a;
        public static final int cloud_service_try = 0x381b;
        public static final int cloud_service_upload = 0x381c;
        public static final int cloud_service_upload_des = 0x381d;
        public static final int cloud_service_video_download = 0x381e;
        public static final int cloud_service_week_unit = 0x381f;
        public static final int cloud_service_year = 0x3820;
        public static final int cloud_service_year_unit = 0x3821;
        public static final int cloud_service_years = 0x3822;
        public static final int cloud_single_purchase_only = 0x3823;
        public static final int cloud_status_close = 0x3824;
        /**
         * Thirty-three cloud_storage_ entries, 0x3825 to 0x3845 (14373 to 14405). The twelve
         * advantage names take 0x3826 to 0x3831.
         */
        public static final int cloud_storage_advanced_edition = 0x3825;
        public static final int cloud_storage_advantage_24hours_protection = 0x3826;
        public static final int cloud_storage_advantage_24hours_uninterrupted_record = 0x3827;
        public static final int cloud_storage_advantage_30_cycle = 0x3828;
        public static final int cloud_storage_advantage_choose_rates = 0x3829;
        public static final int cloud_storage_advantage_longer_history = 0x382a;
        public static final int cloud_storage_advantage_longer_history2 = 0x382b;
        public static final int cloud_storage_advantage_play_control = 0x382c;
        public static final int cloud_storage_advantage_precise_recognition_push = 0x382d;
        public static final int cloud_storage_advantage_record_events = 0x382e;
        public static final int cloud_storage_advantage_time_album = 0x382f;
        public static final int cloud_storage_advantage_time_album_desc = 0x3830;
        public static final int cloud_storage_advantage_time_unlimit = 0x3831;
        public static final int cloud_storage_basic_edition = 0x3832;
        public static final int cloud_storage_better_security = 0x3833;
        public static final int cloud_storage_buy_method = 0x3834;
        public static final int cloud_storage_buy_now = 0x3835;
        public static final int cloud_storage_buy_num = 0x3836;
        public static final int cloud_storage_choose_plan = 0x3837;
        public static final int cloud_storage_continuous = 0x3838;
        public static final int cloud_storage_event = 0x3839;
        public static final int cloud_storage_match_units = 0x383a;
        public static final int cloud_storage_more_discounts = 0x383b;
        public static final int cloud_storage_pay_credit_card = 0x383c;
        public static final int cloud_storage_payment = 0x383d;
        public static final int cloud_storage_payment_amount = 0x383e;
        public static final int cloud_storage_payment_successful = 0x383f;
        public static final int cloud_storage_plan = 0x3840;
        public static final int cloud_storage_plan_preferential = 0x3841;
        public static final int cloud_storage_service = 0x3842;
        public static final int cloud_storage_set_success = 0x3843;
        public static final int cloud_storage_subscribe_devices_num = 0x3844;
        public static final int cloud_storage_subscribe_now = 0x3845;
        /**
         * Four cloud_subscribe_ entries, 0x3846 to 0x3849, then the last four cloud entries, which
         * end at 0x384d.
         */
        public static final int cloud_subscribe_annually_buy_des = 0x3846;
        public static final int cloud_subscribe_buy_des = 0x3847;
        public static final int cloud_subscribe_quarterly_buy_des = 0x3848;
        public static final int cloud_subscribe_semi_annually_buy_des = 0x3849;
        public static final int cloud_time_album_vlog = 0x384a;
        public static final int cloud_year_buy_des = 0x384b;
        public static final int cloud_year_discount_des = 0x384c;
        public static final int cloud_year_format = 0x384d;
        /**
         * Start of 32 com_ entries, 0x384e to 0x386d (14414 to 14445). This name comes first
         * because digits sort before letters, and the 22 com_4g names that follow take 0x384f to
         * 0x3864.
         */
        public static final int com_14days_cycle_storage = 0x384e;
        public static final int com_4g = 0x384f;
        public static final int com_4g_card = 0x3850;
        public static final int com_4g_card_to_service_tips = 0x3851;
        public static final int com_4g_data_200g_package = 0x3852;
        public static final int com_4g_data_6s_clode_video = 0x3853;
        public static final int com_4g_data_6s_cloud = 0x3854;
        public static final int com_4g_data_month = 0x3855;
        public static final int com_4g_data_month_enjoy = 0x3856;
        public static final int com_4g_data_package = 0x3857;
        public static final int com_4g_data_plan = 0x3858;
        public static final int com_4g_data_plan_1 = 0x3859;
        public static final int com_4g_data_plan_date = 0x385a;
        public static final int com_4g_data_plan_date2 = 0x385b;
        public static final int com_4g_do_not_repurchase = 0x385c;
        public static final int com_4g_do_repurchase_tips = 0x385d;
        public static final int com_4g_info_tips_invalid = 0x385e;
        public static final int com_4g_info_wait_active = 0x385f;
        public static final int com_4g_info_wait_unactive = 0x3860;
        public static final int com_4g_ota_update = 0x3861;
        public static final int com_4g_ota_update_1 = 0x3862;
        public static final int com_4g_ota_update_2 = 0x3863;
        public static final int com_4g_to_recharge = 0x3864;
        public static final int com_Intercom = 0x3865;
        /**
         * The last seven entries, 0x3866 to 0x386d. com_account_move_fail, at 0x386d (14445), is
         * the class's highest value.
         */
        public static final int com_about = 0x3866;
        public static final int com_about_fenrofen = 0x3867;
        public static final int com_accept = 0x3868;
        public static final int com_according_times = 0x3869;
        public static final int com_account_bind = 0x386a;
        public static final int com_account_bind_des = 0x386b;
        public static final int com_account_move_dialog_content = 0x386c;
        public static final int com_account_move_fail = 0x386d;
    }

    /**
     * Holds 437 constants, 7921 through 8357, all introduced by one declaration statement rather
     * than one statement per field.
     */
    public static final class drawable {
        /**
         * A single public static final int declaration lists every name, separated by commas, and
         * Java gives each its own initializer, so each is as much a compile-time constant as the
         * fields declared one per line elsewhere. The values climb by one per name, from
         * img_snap_new at 7921 to shape_circle_fill_main_p at 8357, so the count is 8357 − 7921 +
         * 1 = 437. An entry added in the middle must end with a comma, and only the last may end
         * with the semicolon.
         */
        public static final int img_snap_new = 7921,
        img_view_help = 7922,
        img_visitor_msg_accept = 7923,
        img_visitor_msg_unaccept = 7924,
        img_visitor_voice = 7925,
        img_voice_bell_have_message = 7926,
        img_voice_bell_message_normal = 7927,
        img_voice_bell_message_press = 7928,
        img_voicevolume = 7929,
        indicator = 7930,
        indicator_arrow = 7931,
        indicator_bg_bottom = 7932,
        indicator_bg_top = 7933,
        intercom_tip = 7934,
        ionc_4g_ai_detction = 7935,
        iv_face_recognition = 7936,
        iv_imessage = 7937,
        iv_input_clear = 7938,
        iv_lock_password = 7939,
        iv_offline = 7940,
        jz_add_volume = 7941,
        jz_back_normal = 7942,
        jz_back_pressed = 7943,
        jz_back_tiny_normal = 7944,
        jz_back_tiny_pressed = 7945,
        jz_backward_icon = 7946,
        jz_battery_level_10 = 7947,
        jz_battery_level_100 = 7948,
        jz_battery_level_30 = 7949,
        jz_battery_level_50 = 7950,
        jz_battery_level_70 = 7951,
        jz_battery_level_90 = 7952,
        jz_bottom_bg = 7953,
        jz_bottom_progress = 7954,
        jz_bottom_seek_poster = 7955,
        jz_bottom_seek_progress = 7956,
        jz_brightness_video = 7957,
        jz_clarity_popwindow_bg = 7958,
        jz_click_back_selector = 7959,
        jz_click_back_tiny_selector = 7960,
        jz_click_pause_selector = 7961,
        jz_click_play_selector = 7962,
        jz_click_replay_selector = 7963,
        jz_click_share_selector = 7964,
        jz_close_volume = 7965,
        jz_dialog_progress = 7966,
        jz_dialog_progress_bg = 7967,
        jz_enlarge = 7968,
        jz_forward_icon = 7969,
        jz_loading = 7970,
        jz_loading_bg = 7971,
        jz_pause_normal = 7972,
        jz_pause_pressed = 7973,
        jz_play_normal = 7974,
        jz_play_pressed = 7975,
        jz_restart_normal = 7976,
        jz_restart_pressed = 7977,
        jz_retry = 7978,
        jz_seek_poster_normal = 7979,
        jz_seek_poster_pressed = 7980,
        jz_share_normal = 7981,
        jz_share_pressed = 7982,
        jz_shrink = 7983,
        jz_title_bg = 7984,
        jz_volume_icon = 7985,
        jz_volume_progress_bg = 7986,
        light_bg_diffuse = 7987,
        light_status_1 = 7988,
        light_status_2 = 7989,
        light_status_3 = 7990,
        light_status_4 = 7991,
        light_status_5 = 7992,
        light_status_6 = 7993,
        light_status_7 = 7994,
        list_no_device = 7995,
        ll_divider_about_us = 7996,
        ll_divider_login = 7997,
        material_cursor_drawable = 7998,
        material_ic_calendar_black_24dp = 7999,
        material_ic_clear_black_24dp = 8000,
        material_ic_edit_black_24dp = 8001,
        material_ic_keyboard_arrow_left_black_24dp = 8002,
        material_ic_keyboard_arrow_next_black_24dp = 8003,
        material_ic_keyboard_arrow_previous_black_24dp = 8004,
        material_ic_keyboard_arrow_right_black_24dp = 8005,
        material_ic_menu_arrow_down_black_24dp = 8006,
        material_ic_menu_arrow_up_black_24dp = 8007,
        menu_device_manager = 8008,
        menu_multi_video = 8009,
        menu_room_manager = 8010,
        menu_show_list = 8011,
        messenger_bubble_large_blue = 8012,
        messenger_bubble_large_white = 8013,
        messenger_bubble_small_blue = 8014,
        messenger_bubble_small_white = 8015,
        messenger_button_blue_bg_round = 8016,
        messenger_button_blue_bg_selector = 8017,
        messenger_button_send_round_shadow = 8018,
        messenger_button_white_bg_round = 8019,
        messenger_button_white_bg_selector = 8020,
        mtrl_dialog_background = 8021,
        mtrl_dropdown_arrow = 8022,
        mtrl_ic_arrow_drop_down = 8023,
        mtrl_ic_arrow_drop_up = 8024,
        mtrl_ic_cancel = 8025,
        mtrl_ic_error = 8026,
        mtrl_navigation_bar_item_background = 8027,
        mtrl_popupmenu_background = 8028,
        mtrl_popupmenu_background_dark = 8029,
        mtrl_tabs_default_indicator = 8030,
        myprogressbar = 8031,
        navigation_empty_icon = 8032,
        notification_action_background = 8033,
        notification_bg = 8034,
        notification_bg_low = 8035,
        notification_bg_low_normal = 8036,
        notification_bg_low_pressed = 8037,
        notification_bg_normal = 8038,
        notification_bg_normal_pressed = 8039,
        notification_icon_background = 8040,
        notification_oversize_large_icon_bg = 8041,
        notification_template_icon_bg = 8042,
        notification_template_icon_low_bg = 8043,
        notification_tile_bg = 8044,
        notify_panel_notification_icon_bg = 8045,
        nvr_search_retry = 8046,
        oval_cloud_gray = 8047,
        oval_red = 8048,
        per_bell5_img = 8049,
        personalhead = 8050,
        pet_control_style = 8051,
        pet_wifi_style = 8052,
        places_autocomplete_toolbar_shadow = 8053,
        places_powered_by_google_dark = 8054,
        places_powered_by_google_light = 8055,
        po_seekbar = 8056,
        popup_camera_control_sort = 8057,
        popup_camera_control_sort_white = 8058,
        precrop = 8059,
        progress_loading_red = 8060,
        progress_loading_style = 8061,
        progress_loading_yellow_style = 8062,
        progress_playing_style = 8063,
        progressbar = 8064,
        progressbar_main_color = 8065,
        progressbar_mini = 8066,
        progressbar_purple_color = 8067,
        ps_album_bg = 8068,
        ps_anim_progress = 8069,
        ps_audio_placeholder = 8070,
        ps_btn_left_bottom_selector = 8071,
        ps_btn_left_normal = 8072,
        ps_btn_left_select = 8073,
        ps_btn_right_bottom_selector = 8074,
        ps_btn_right_normal = 8075,
        ps_btn_right_select = 8076,
        ps_btn_selector = 8077,
        ps_cancel_default_bg = 8078,
        ps_checkbox_selector = 8079,
        ps_default_num_oval_normal = 8080,
        ps_default_num_oval_selected = 8081,
        ps_default_num_selector = 8082,
        ps_dialog_loading_bg = 8083,
        ps_dialog_shadow = 8084,
        ps_gif_tag = 8085,
        ps_ic_audio = 8086,
        ps_ic_audio_placeholder = 8087,
        ps_ic_audio_play = 8088,
        ps_ic_audio_play_cover = 8089,
        ps_ic_audio_stop = 8090,
        ps_ic_back = 8091,
        ps_ic_black_back = 8092,
        ps_ic_camera = 8093,
        ps_ic_default_arrow = 8094,
        ps_ic_delete = 8095,
        ps_ic_editor = 8096,
        ps_ic_fast_play = 8097,
        ps_ic_grey_arrow = 8098,
        ps_ic_no_data = 8099,
        ps_ic_normal = 8100,
        ps_ic_normal_back = 8101,
        ps_ic_placeholder = 8102,
        ps_ic_preview_selected = 8103,
        ps_ic_progress = 8104,
        ps_ic_seek_bar_thumb = 8105,
        ps_ic_selected = 8106,
        ps_ic_shadow_bg = 8107,
        ps_ic_slow_audio = 8108,
        ps_ic_trans_1px = 8109,
        ps_ic_video = 8110,
        ps_ic_video_play = 8111,
        ps_image_placeholder = 8112,
        ps_item_select_bg = 8113,
        ps_layer_progress = 8114,
        ps_num_oval = 8115,
        ps_orange_oval = 8116,
        ps_original_checkbox = 8117,
        ps_original_wechat_normal = 8118,
        ps_original_wechat_selected = 8119,
        ps_preview_checkbox_selector = 8120,
        ps_preview_gallery_bg = 8121,
        ps_preview_gallery_frame = 8122,
        ps_seek_bar_thumb_normal = 8123,
        ps_seek_bar_thumb_pressed = 8124,
        ps_select_complete_bg = 8125,
        ps_select_complete_normal_bg = 8126,
        ps_transparent_space = 8127,
        ps_view_normal = 8128,
        ps_view_press = 8129,
        qrcode_scan_line = 8130,
        quantum_ic_arrow_back_grey600_24 = 8131,
        quantum_ic_clear_grey600_24 = 8132,
        quantum_ic_cloud_off_vd_theme_24 = 8133,
        quantum_ic_search_grey600_24 = 8134,
        rect_dialogx_defalut_edittxt_cursor = 8135,
        rect_dialogx_low_api_material_button_press = 8136,
        rect_dialogx_low_api_material_button_press_night = 8137,
        rect_dialogx_material_bkg_light = 8138,
        rect_dialogx_material_bkg_night = 8139,
        rect_dialogx_material_bottom_bkg_light = 8140,
        rect_dialogx_material_bottom_bkg_night = 8141,
        rect_dialogx_material_button_light_forword = 8142,
        rect_dialogx_material_button_night_forword = 8143,
        rect_dialogx_material_dialogtap = 8144,
        rect_dialogx_material_dialogtap_night = 8145,
        rect_dialogx_material_menu_split_divider = 8146,
        rect_dialogx_material_menu_split_divider_night = 8147,
        rect_dialogx_material_popnotification_bkg = 8148,
        rect_dialogx_material_popnotification_bkg_night = 8149,
        rect_dialogx_material_poptip_bkg = 8150,
        rect_dialogx_material_poptip_bkg_night = 8151,
        rect_dialogx_material_wait_bkg = 8152,
        request_loadding = 8153,
        retry_background = 8154,
        roi_back = 8155,
        roi_erase = 8156,
        roi_fill = 8157,
        sb_arenti_bkg = 8158,
        sb_bkg = 8159,
        sb_bkg_baby = 8160,
        sb_bkg_bri = 8161,
        sb_bkg_bri_wml1 = 8162,
        sb_bkg_bri_wml2 = 8163,
        sb_bkg_pet = 8164,
        sb_bkg_radius4 = 8165,
        sb_cloud_video_bg = 8166,
        sb_common_bg = 8167,
        scan_flashlight_selector = 8168,
        scan_light = 8169,
        scan_qr_code_5c = 8170,
        scan_qr_code_battery_camera = 8171,
        scan_qr_code_bulb = 8172,
        scan_qr_code_flight_camera = 8173,
        scan_qr_code_ipc = 8174,
        scan_qr_code_ipc_wired = 8175,
        scan_qr_code_laser = 8176,
        scan_qr_code_pet2 = 8177,
        scene_bg_add_task = 8178,
        search_clear_normal = 8179,
        search_clear_pressed = 8180,
        seekbar_scene_value = 8181,
        seekbar_style = 8182,
        seekbar_thumb = 8183,
        seekbar_thumb2 = 8184,
        sel_bg_btn_share = 8185,
        sel_bg_delete = 8186,
        sel_bg_msg_navigation = 8187,
        sel_msg_top_navigation_0 = 8188,
        sel_msg_top_navigation_1 = 8189,
        sel_msg_top_navigation_2 = 8190,
        sel_msg_top_navigation_3 = 8191,
        sel_multi_choose_icon = 8192,
        sel_new_bg_btn = 8193,
        sel_new_bg_edit = 8194,
        sel_new_bg_edt2 = 8195,
        sel_tab_bg = 8196,
        sel_tab_bg_left = 8197,
        sel_tab_bg_right = 8198,
        sel_tab_bg_share = 8199,
        sel_tab_bg_share2 = 8200,
        selector_pickerview_btn = 8201,
        service_4g_details = 8202,
        service_ai_details = 8203,
        service_cloud_details = 8204,
        service_icon_4g = 8205,
        service_icon_ai = 8206,
        service_icon_cloud = 8207,
        set_icon_battery_lock = 8208,
        set_icon_battery_manager = 8209,
        set_icon_body_detection = 8210,
        set_icon_camera = 8211,
        set_icon_charm = 8212,
        set_icon_clear_record = 8213,
        set_icon_cloud = 8214,
        set_icon_day_night = 8215,
        set_icon_hard_disk = 8216,
        set_icon_leave_msg = 8217,
        set_icon_led = 8218,
        set_icon_mirror = 8219,
        set_icon_motion_detection = 8220,
        set_icon_network = 8221,
        set_icon_nvr = 8222,
        set_icon_onvif = 8223,
        set_icon_playback = 8224,
        set_icon_radio_signal = 8225,
        set_icon_receive_msg = 8226,
        set_icon_sdcard = 8227,
        set_icon_share = 8228,
        set_icon_sleep_mode = 8229,
        set_icon_sound_detection = 8230,
        set_icon_speak_volume = 8231,
        set_icon_tamper_alarm = 8232,
        set_icon_upload_cloud = 8233,
        set_icon_version = 8234,
        set_img_edit = 8235,
        set_img_ok = 8236,
        setting_red = 8237,
        shap_oval_baby_blue_music = 8238,
        shap_oval_black = 8239,
        shap_oval_gree = 8240,
        shap_oval_green_tink_1 = 8241,
        shap_oval_green_tink_2 = 8242,
        shap_oval_green_tink_3 = 8243,
        shap_oval_yellow = 8244,
        shape_ai_animal = 8245,
        shape_ai_baby = 8246,
        shape_ai_baby_smile = 8247,
        shape_ai_baby_vomit = 8248,
        shape_ai_bark = 8249,
        shape_ai_bear = 8250,
        shape_ai_bird = 8251,
        shape_ai_boar = 8252,
        shape_ai_car = 8253,
        shape_ai_cat = 8254,
        shape_ai_cover_face = 8255,
        shape_ai_cry = 8256,
        shape_ai_deer = 8257,
        shape_ai_fall = 8258,
        shape_ai_fire = 8259,
        shape_ai_glass_broken = 8260,
        shape_ai_lie_down = 8261,
        shape_ai_package = 8262,
        shape_ai_person = 8263,
        shape_ai_pet = 8264,
        shape_ai_shot = 8265,
        shape_ai_turkey = 8266,
        shape_ai_wolf = 8267,
        shape_announcement_text = 8268,
        shape_arenti_common_rectangle = 8269,
        shape_baby_blue_point = 8270,
        shape_background_n = 8271,
        shape_background_p = 8272,
        shape_bg_add_sketch = 8273,
        shape_bg_add_sketch2 = 8274,
        shape_bg_alarm_list = 8275,
        shape_bg_alarm_list_black = 8276,
        shape_bg_black_alpha_90 = 8277,
        shape_bg_black_radius15 = 8278,
        shape_bg_bottom_corner_white = 8279,
        shape_bg_calendar = 8280,
        shape_bg_calendar_dark = 8281,
        shape_bg_cloud_short_video_control_bottom = 8282,
        shape_bg_cloud_status = 8283,
        shape_bg_common_disable = 8284,
        shape_bg_common_list_item = 8285,
        shape_bg_dialog_gray_4c_10 = 8286,
        shape_bg_dialog_white_10 = 8287,
        shape_bg_download_btn = 8288,
        shape_bg_download_btn_1 = 8289,
        shape_bg_et_input_n = 8290,
        shape_bg_et_input_p = 8291,
        shape_bg_help = 8292,
        shape_bg_home_add_device = 8293,
        shape_bg_input_shared_account = 8294,
        shape_bg_input_shared_account_new = 8295,
        shape_bg_login_3 = 8296,
        shape_bg_open_cloud_tip = 8297,
        shape_bg_oval_accent = 8298,
        shape_bg_oval_blue = 8299,
        shape_bg_oval_red = 8300,
        shape_bg_oval_yellow = 8301,
        shape_bg_pair_index_setting_navigation = 8302,
        shape_bg_play = 8303,
        shape_bg_preview_tool = 8304,
        shape_bg_preview_tool_pair = 8305,
        shape_bg_round_white_5 = 8306,
        shape_bg_scene_log = 8307,
        shape_bg_search = 8308,
        shape_bg_select_dialog_new = 8309,
        shape_bg_share_check_arenti = 8310,
        shape_bg_share_state = 8311,
        shape_bg_share_type = 8312,
        shape_bg_share_uncheck_arenti = 8313,
        shape_bg_title = 8314,
        shape_bg_tool_left = 8315,
        shape_bg_tool_right = 8316,
        shape_bg_top_corner_white = 8317,
        shape_bg_top_corner_white_16 = 8318,
        shape_bg_top_round_white_15 = 8319,
        shape_bg_video_bitrate = 8320,
        shape_bg_video_bitrate_small = 8321,
        shape_bg_video_type = 8322,
        shape_bg_video_type_down = 8323,
        shape_bg_voice_bell_float = 8324,
        shape_bg_weather_dark_radius10 = 8325,
        shape_bg_weather_dark_radius15 = 8326,
        shape_bg_wifi_top = 8327,
        shape_big_common_gray_n = 8328,
        shape_big_common_n = 8329,
        shape_big_common_p = 8330,
        shape_big_common_tran_n = 8331,
        shape_big_common_white = 8332,
        shape_big_common_yellow = 8333,
        shape_big_common_yellow_p = 8334,
        shape_big_message_n = 8335,
        shape_big_message_p = 8336,
        shape_black_scale = 8337,
        shape_border_grey_10 = 8338,
        shape_border_pir = 8339,
        shape_border_visit = 8340,
        shape_border_white_17 = 8341,
        shape_btn_discount_3 = 8342,
        shape_call_call = 8343,
        shape_circle_2e181a20 = 8344,
        shape_circle_a4c5ff = 8345,
        shape_circle_d5d5d5 = 8346,
        shape_circle_fill_0d020927 = 8347,
        shape_circle_fill_99ffffff = 8348,
        shape_circle_fill_a4c5ff = 8349,
        shape_circle_fill_color_home = 8350,
        shape_circle_fill_ff8649 = 8351,
        shape_circle_fill_gray_d = 8352,
        shape_circle_fill_gray_d2d2d5 = 8353,
        shape_circle_fill_gray_e6e7ea = 8354,
        shape_circle_fill_light_blue_n = 8355,
        shape_circle_fill_main_n = 8356,
        shape_circle_fill_main_p = 8357;
    }

    /**
     * Holds 284 constants in two runs: 212 to 230 for the nineteen Easy_ names, then 1700 to 1964
     * for 265 lowercase names. The first run starts one above array's highest value, 211, and the
     * second ends one below bool's lowest, 1965, so the anim, array, attr and bool ranges join
     * with no gap.
     */
    public static final class attr {

        /**
         * Nineteen Easy_ entries, 212 to 230. Their uppercase E sorts before every lowercase name.
         * The next entry jumps to 1700, so no constant in this class takes a value from 231 to
         * 1699.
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
        /**
         * The lowercase run starts at 1700. Each later entry is one more than the one above it, so
         * zoomEnabled, the 265th, is 1700 + 264 = 1964. This textAllCaps is a separate constant
         * from TextAppearance_textAllCaps (22429) in the styleable class.
         */
        public static final int textAllCaps = 1700;
        /**
         * Twenty-two textAppearance* entries, 1701 to 1722. The six Headline names are consecutive
         * at 1705 to 1710.
         */
        public static final int textAppearanceBody1 = 1701;
        public static final int textAppearanceBody2 = 1702;
        public static final int textAppearanceButton = 1703;
        public static final int textAppearanceCaption = 1704;
        public static final int textAppearanceHeadline1 = 1705;
        public static final int textAppearanceHeadline2 = 1706;
        public static final int textAppearanceHeadline3 = 1707;
        public static final int textAppearanceHeadline4 = 1708;
        public static final int textAppearanceHeadline5 = 1709;
        public static final int textAppearanceHeadline6 = 1710;
        public static final int textAppearanceLargePopupMenu = 1711;
        public static final int textAppearanceLineHeightEnabled = 1712;
        public static final int textAppearanceListItem = 1713;
        public static final int textAppearanceListItemSecondary = 1714;
        public static final int textAppearanceListItemSmall = 1715;
        public static final int textAppearanceOverline = 1716;
        public static final int textAppearancePopupMenuHeader = 1717;
        public static final int textAppearanceSearchResultSubtitle = 1718;
        public static final int textAppearanceSearchResultTitle = 1719;
        public static final int textAppearanceSmallPopupMenu = 1720;
        public static final int textAppearanceSubtitle1 = 1721;
        public static final int textAppearanceSubtitle2 = 1722;
        /**
         * Five textBackground* entries, 1723 to 1727. They share suffixes with the MotionLabel
         * textBackground names in the styleable class (0x5574 to 0x5578), but the values are
         * unrelated.
         */
        public static final int textBackground = 1723;
        public static final int textBackgroundPanX = 1724;
        public static final int textBackgroundPanY = 1725;
        public static final int textBackgroundRotate = 1726;
        public static final int textBackgroundZoom = 1727;
        public static final int textColor = 1728;
        public static final int textColorAlertDialogListItem = 1729;
        public static final int textColorSearchUrl = 1730;
        public static final int textEndPadding = 1731;
        public static final int textFillColor = 1732;
        public static final int textInputLayoutFocusedRectEnabled = 1733;
        public static final int textInputStyle = 1734;
        public static final int textIsDisplayable = 1735;
        public static final int textLocale = 1736;
        public static final int textOutlineColor = 1737;
        public static final int textOutlineThickness = 1738;
        public static final int textPanX = 1739;
        public static final int textPanY = 1740;
        public static final int textSize = 1741;
        public static final int textStartPadding = 1742;
        /**
         * Four texture* entries, 1743 to 1746, then theme, themeLineHeight and thickness at 1747
         * to 1749.
         */
        public static final int textureBlurFactor = 1743;
        public static final int textureEffect = 1744;
        public static final int textureHeight = 1745;
        public static final int textureWidth = 1746;
        public static final int theme = 1747;
        public static final int themeLineHeight = 1748;
        public static final int thickness = 1749;
        /**
         * Eight thumb* entries, 1750 to 1757, then seven tick* entries at 1758 to 1764. thumbColor
         * (1750) and Slider_thumbColor (22269) are distinct constants.
         */
        public static final int thumbColor = 1750;
        public static final int thumbElevation = 1751;
        public static final int thumbRadius = 1752;
        public static final int thumbStrokeColor = 1753;
        public static final int thumbStrokeWidth = 1754;
        public static final int thumbTextPadding = 1755;
        public static final int thumbTint = 1756;
        public static final int thumbTintMode = 1757;
        public static final int tickColor = 1758;
        public static final int tickColorActive = 1759;
        public static final int tickColorInactive = 1760;
        public static final int tickMark = 1761;
        public static final int tickMarkTint = 1762;
        public static final int tickMarkTintMode = 1763;
        public static final int tickVisible = 1764;
        public static final int tileBackgroundColor = 1765;
        public static final int tint = 1766;
        public static final int tintMode = 1767;
        /**
         * Thirteen title* entries, 1768 to 1780. titleMargins (1777) and titleMargin (1772) are
         * separate names, five apart.
         */
        public static final int title = 1768;
        public static final int titleCentered = 1769;
        public static final int titleCollapseMode = 1770;
        public static final int titleEnabled = 1771;
        public static final int titleMargin = 1772;
        public static final int titleMarginBottom = 1773;
        public static final int titleMarginEnd = 1774;
        public static final int titleMarginStart = 1775;
        public static final int titleMarginTop = 1776;
        public static final int titleMargins = 1777;
        public static final int titleTextAppearance = 1778;
        public static final int titleTextColor = 1779;
        public static final int titleTextStyle = 1780;
        /**
         * Five toggle_ entries, 1781 to 1785, then three toolbar entries (1786 to 1788) and four
         * tooltip entries (1789 to 1792).
         */
        public static final int toggle_image = 1781;
        public static final int toggle_image_selected = 1782;
        public static final int toggle_orientation = 1783;
        public static final int toggle_scale_text = 1784;
        public static final int toggle_text = 1785;
        public static final int toolbarId = 1786;
        public static final int toolbarNavigationButtonStyle = 1787;
        public static final int toolbarStyle = 1788;
        public static final int tooltipForegroundColor = 1789;
        public static final int tooltipFrameBackground = 1790;
        public static final int tooltipStyle = 1791;
        public static final int tooltipText = 1792;
        public static final int topDelta = 1793;
        /**
         * Six touch* entries, 1794 to 1799. touchModeAbove (1797) and touchModeBehind (1798) have
         * styleable counterparts at 22292 and 22293.
         */
        public static final int touchAnchorId = 1794;
        public static final int touchAnchorSide = 1795;
        public static final int touchEnable = 1796;
        public static final int touchModeAbove = 1797;
        public static final int touchModeBehind = 1798;
        public static final int touchRegionId = 1799;
        /**
         * Nine track* entries, 1800 to 1808, then transformPivotTarget at 1809 and five
         * transition* entries at 1810 to 1814.
         */
        public static final int track = 1800;
        public static final int trackColor = 1801;
        public static final int trackColorActive = 1802;
        public static final int trackColorInactive = 1803;
        public static final int trackCornerRadius = 1804;
        public static final int trackHeight = 1805;
        public static final int trackThickness = 1806;
        public static final int trackTint = 1807;
        public static final int trackTintMode = 1808;
        public static final int transformPivotTarget = 1809;
        public static final int transitionDisable = 1810;
        public static final int transitionEasing = 1811;
        public static final int transitionFlags = 1812;
        public static final int transitionPathRotate = 1813;
        public static final int transitionShapeAppearance = 1814;
        /**
         * Three trigger* entries (1815 to 1817), then twelve trv_ entries (1818 to 1829). Within
         * the trv_ set, the hour, minute and second length names are not consecutive because
         * alphabetical order interleaves other names.
         */
        public static final int triggerId = 1815;
        public static final int triggerReceiver = 1816;
        public static final int triggerSlack = 1817;
        public static final int trv_alarmColor = 1818;
        public static final int trv_currentTime = 1819;
        public static final int trv_gradationTextColor = 1820;
        public static final int trv_gradationTextGap = 1821;
        public static final int trv_gradationTextSize = 1822;
        public static final int trv_gradationWidth = 1823;
        public static final int trv_hourLen = 1824;
        public static final int trv_indicatorTriangleSideLen = 1825;
        public static final int trv_minuteLen = 1826;
        public static final int trv_partColor = 1827;
        public static final int trv_partHeight = 1828;
        public static final int trv_secondLen = 1829;
        public static final int ttcIndex = 1830;
        /**
         * Sixteen ucrop_ entries, 1831 to 1846, after ttcIndex at 1830. The five aspect-ratio
         * names take 1831 to 1835.
         */
        public static final int ucrop_artv_ratio_title = 1831;
        public static final int ucrop_artv_ratio_x = 1832;
        public static final int ucrop_artv_ratio_y = 1833;
        public static final int ucrop_aspect_ratio_x = 1834;
        public static final int ucrop_aspect_ratio_y = 1835;
        public static final int ucrop_circle_dimmed_layer = 1836;
        public static final int ucrop_dimmed_color = 1837;
        public static final int ucrop_frame_color = 1838;
        public static final int ucrop_frame_stroke_size = 1839;
        public static final int ucrop_grid_color = 1840;
        public static final int ucrop_grid_column_count = 1841;
        public static final int ucrop_grid_row_count = 1842;
        public static final int ucrop_grid_stroke_size = 1843;
        public static final int ucrop_show_frame = 1844;
        public static final int ucrop_show_grid = 1845;
        public static final int ucrop_show_oval_crop_frame = 1846;
        /**
         * Nine ui* entries, 1847 to 1855, then seven names from underlineHeight to
         * useViewLifecycle at 1856 to 1862.
         */
        public static final int uiCompass = 1847;
        public static final int uiMapToolbar = 1848;
        public static final int uiRotateGestures = 1849;
        public static final int uiScrollGestures = 1850;
        public static final int uiScrollGesturesDuringRotateOrZoom = 1851;
        public static final int uiTiltGestures = 1852;
        public static final int uiVersion = 1853;
        public static final int uiZoomControls = 1854;
        public static final int uiZoomGestures = 1855;
        public static final int underlineHeight = 1856;
        public static final int underlineSpace = 1857;
        public static final int upDuration = 1858;
        public static final int useCompatPadding = 1859;
        public static final int useDefaultMargins = 1860;
        public static final int useMaterialThemeColors = 1861;
        public static final int useViewLifecycle = 1862;
        public static final int values = 1863;
        /**
         * Three verify* entries, 1864 to 1866, then eight names from verticalOffset to voiceIcon
         * at 1867 to 1878.
         */
        public static final int verifyBackground = 1864;
        public static final int verifyTextColor = 1865;
        public static final int verifyTextSize = 1866;
        public static final int verticalOffset = 1867;
        public static final int vertical_color = 1868;
        public static final int viewAbove = 1869;
        public static final int viewAspectRatio = 1870;
        public static final int viewBehind = 1871;
        public static final int viewInflaterClass = 1872;
        public static final int viewTransitionMode = 1873;
        public static final int viewTransitionOnCross = 1874;
        public static final int viewTransitionOnNegativeCross = 1875;
        public static final int viewTransitionOnPositiveCross = 1876;
        public static final int visibilityMode = 1877;
        public static final int voiceIcon = 1878;
        /**
         * Forty-one vv entries, 1879 to 1919: fifteen frame names (1879 to 1893), a refresh flag
         * (1894), six label names (1895 to 1900), ten laser names (1901 to 1910), a mask color
         * (1911), seven point names (1912 to 1918) and the style (1919).
         */
        public static final int vvFrameColor = 1879;
        public static final int vvFrameCornerColor = 1880;
        public static final int vvFrameCornerRadius = 1881;
        public static final int vvFrameCornerSize = 1882;
        public static final int vvFrameCornerStrokeWidth = 1883;
        public static final int vvFrameDrawable = 1884;
        public static final int vvFrameGravity = 1885;
        public static final int vvFrameHeight = 1886;
        public static final int vvFrameLineStrokeWidth = 1887;
        public static final int vvFramePaddingBottom = 1888;
        public static final int vvFramePaddingLeft = 1889;
        public static final int vvFramePaddingRight = 1890;
        public static final int vvFramePaddingTop = 1891;
        public static final int vvFrameRatio = 1892;
        public static final int vvFrameWidth = 1893;
        public static final int vvFullRefresh = 1894;
        public static final int vvLabelText = 1895;
        public static final int vvLabelTextColor = 1896;
        public static final int vvLabelTextLocation = 1897;
        public static final int vvLabelTextPadding = 1898;
        public static final int vvLabelTextSize = 1899;
        public static final int vvLabelTextWidth = 1900;
        public static final int vvLaserAnimationInterval = 1901;
        public static final int vvLaserColor = 1902;
        public static final int vvLaserDrawable = 1903;
        public static final int vvLaserDrawableRatio = 1904;
        public static final int vvLaserGridColumn = 1905;
        public static final int vvLaserGridHeight = 1906;
        public static final int vvLaserGridStrokeWidth = 1907;
        public static final int vvLaserLineHeight = 1908;
        public static final int vvLaserMovementSpeed = 1909;
        public static final int vvLaserStyle = 1910;
        public static final int vvMaskColor = 1911;
        public static final int vvPointAnimation = 1912;
        public static final int vvPointAnimationInterval = 1913;
        public static final int vvPointColor = 1914;
        public static final int vvPointDrawable = 1915;
        public static final int vvPointRadius = 1916;
        public static final int vvPointStrokeColor = 1917;
        public static final int vvPointStrokeRatio = 1918;
        public static final int vvViewfinderStyle = 1919;
        /**
         * One entry, 1920, then eight camelCase wave entries (1921 to 1928) and four underscore
         * wave_ entries (1929 to 1932). The camelCase names come first because an uppercase letter
         * sorts before the underscore.
         */
        public static final int warmth = 1920;
        public static final int waveColor = 1921;
        public static final int waveDecay = 1922;
        public static final int waveFillColor = 1923;
        public static final int waveOffset = 1924;
        public static final int wavePeriod = 1925;
        public static final int wavePhase = 1926;
        public static final int waveShape = 1927;
        public static final int waveVariesBy = 1928;
        public static final int wave_color = 1929;
        public static final int wave_height = 1930;
        public static final int wave_space = 1931;
        public static final int wave_width = 1932;
        /**
         * Four week_ entries (1933 to 1936), then seven wheelview_ entries (1937 to 1943).
         */
        public static final int week_bg_color = 1933;
        public static final int week_color = 1934;
        public static final int week_size = 1935;
        public static final int week_str = 1936;
        public static final int wheelview_dividerColor = 1937;
        public static final int wheelview_dividerWidth = 1938;
        public static final int wheelview_gravity = 1939;
        public static final int wheelview_lineSpacingMultiplier = 1940;
        public static final int wheelview_textColorCenter = 1941;
        public static final int wheelview_textColorOut = 1942;
        public static final int wheelview_textSize = 1943;
        /**
         * Ten window* entries, 1944 to 1953. The four fixed-size names are 1947 to 1950.
         */
        public static final int windowActionBar = 1944;
        public static final int windowActionBarOverlay = 1945;
        public static final int windowActionModeOverlay = 1946;
        public static final int windowFixedHeightMajor = 1947;
        public static final int windowFixedHeightMinor = 1948;
        public static final int windowFixedWidthMajor = 1949;
        public static final int windowFixedWidthMinor = 1950;
        public static final int windowMinWidthMajor = 1951;
        public static final int windowMinWidthMinor = 1952;
        public static final int windowNoTitle = 1953;
        /**
         * Three year* entries (1954 to 1956), then zOrderOnTop at 1957. Its uppercase O sorts
         * before the lowercase j of zjun.
         */
        public static final int yearSelectedStyle = 1954;
        public static final int yearStyle = 1955;
        public static final int yearTodayStyle = 1956;
        public static final int zOrderOnTop = 1957;
        /**
         * Six zjun_ entries, 1958 to 1963, then zoomEnabled at 1964, the class's highest value.
         * attr zjun_bgColor (1958) is neither RuleView_zjun_bgColor (22149) nor
         * MoneySelectRuleView_zjun_bgColor (21839).
         */
        public static final int zjun_bgColor = 1958;
        public static final int zjun_gradationColor = 1959;
        public static final int zjun_indicatorLineColor = 1960;
        public static final int zjun_indicatorLineWidth = 1961;
        public static final int zjun_textColor = 1962;
        public static final int zjun_textSize = 1963;
        public static final int zoomEnabled = 1964;

    }

    /**
     * Holds nine constants, 1965 to 1973, starting one above attr's highest value. The next class
     * by value, color, starts at 2751, which is 778 higher.
     */
    public static final class bool {
        /**
         * Eight abc_ entries, 1965 to 1972: three action-bar names, one stacking name and four
         * config names at 1969 to 1972. The remaining entry, 1973, closes the class.
         */
        public static final int abc_action_bar_embed_tabs = 1965;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1966;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1967;
        public static final int abc_allow_stacked_button_bar = 1968;
        public static final int abc_config_actionMenuItemAllCaps = 1969;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1970;
        public static final int abc_config_closeDialogWhenTouchOutside = 1971;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1972;
        public static final int mtrl_btn_textappearance_all_caps = 1973;
    }
    /**
     * Holds 428 constants, 2751 to 3178. Each is one more than the one above it, so
     * yellow_warning, the 428th, is 2751 + 427 = 3178.
     */
    public static final class color {
        /**
         * Start of 309 quantum_ entries, 2751 to 3059. This first family has only seven shades,
         * 400 through 900, at 2751 to 2757, and the full fifteen-entry families begin with cyan.
         */
        public static final int quantum_brown400 = 2751;
        public static final int quantum_brown50 = 2752;
        public static final int quantum_brown500 = 2753;
        public static final int quantum_brown600 = 2754;
        public static final int quantum_brown700 = 2755;
        public static final int quantum_brown800 = 2756;
        public static final int quantum_brown900 = 2757;
        /**
         * Fifteen cyan entries, 2758 to 2772. Names compare character by character, so the 50
         * shade falls between 400 and 500: cyan400 is 2762, cyan50 is 2763 and cyan500 is 2764.
         * The four A-shades close the family at 2769 to 2772.
         */
        public static final int quantum_cyan = 2758;
        public static final int quantum_cyan100 = 2759;
        public static final int quantum_cyan200 = 2760;
        public static final int quantum_cyan300 = 2761;
        public static final int quantum_cyan400 = 2762;
        public static final int quantum_cyan50 = 2763;
        public static final int quantum_cyan500 = 2764;
        public static final int quantum_cyan600 = 2765;
        public static final int quantum_cyan700 = 2766;
        public static final int quantum_cyan800 = 2767;
        public static final int quantum_cyan900 = 2768;
        public static final int quantum_cyanA100 = 2769;
        public static final int quantum_cyanA200 = 2770;
        public static final int quantum_cyanA400 = 2771;
        public static final int quantum_cyanA700 = 2772;
        /**
         * Fifteen deeporange entries, 2773 to 2787, laid out like the cyan family: base, 100 to
         * 400, 50, 500 to 900, then A100 to A700.
         */
        public static final int quantum_deeporange = 2773;
        public static final int quantum_deeporange100 = 2774;
        public static final int quantum_deeporange200 = 2775;
        public static final int quantum_deeporange300 = 2776;
        public static final int quantum_deeporange400 = 2777;
        public static final int quantum_deeporange50 = 2778;
        public static final int quantum_deeporange500 = 2779;
        public static final int quantum_deeporange600 = 2780;
        public static final int quantum_deeporange700 = 2781;
        public static final int quantum_deeporange800 = 2782;
        public static final int quantum_deeporange900 = 2783;
        public static final int quantum_deeporangeA100 = 2784;
        public static final int quantum_deeporangeA200 = 2785;
        public static final int quantum_deeporangeA400 = 2786;
        public static final int quantum_deeporangeA700 = 2787;
        /**
         * Fifteen deeppurple entries, 2788 to 2802, with the same layout. The two error entries
         * that follow take 2803 and 2804.
         */
        public static final int quantum_deeppurple = 2788;
        public static final int quantum_deeppurple100 = 2789;
        public static final int quantum_deeppurple200 = 2790;
        public static final int quantum_deeppurple300 = 2791;
        public static final int quantum_deeppurple400 = 2792;
        public static final int quantum_deeppurple50 = 2793;
        public static final int quantum_deeppurple500 = 2794;
        public static final int quantum_deeppurple600 = 2795;
        public static final int quantum_deeppurple700 = 2796;
        public static final int quantum_deeppurple800 = 2797;
        public static final int quantum_deeppurple900 = 2798;
        public static final int quantum_deeppurpleA100 = 2799;
        public static final int quantum_deeppurpleA200 = 2800;
        public static final int quantum_deeppurpleA400 = 2801;
        public static final int quantum_deeppurpleA700 = 2802;
        public static final int quantum_error_dark = 2803;
        public static final int quantum_error_light = 2804;
        /**
         * Fifteen entries in this blue family, 2805 to 2819. The green, red and yellow families
         * below follow the same layout, each fifteen higher than the one before: 2820, 2835 and
         * 2850.
         */
        public static final int quantum_googblue = 2805;
        public static final int quantum_googblue100 = 2806;
        public static final int quantum_googblue200 = 2807;
        public static final int quantum_googblue300 = 2808;
        public static final int quantum_googblue400 = 2809;
        public static final int quantum_googblue50 = 2810;
        public static final int quantum_googblue500 = 2811;
        public static final int quantum_googblue600 = 2812;
        public static final int quantum_googblue700 = 2813;
        public static final int quantum_googblue800 = 2814;
        public static final int quantum_googblue900 = 2815;
        public static final int quantum_googblueA100 = 2816;
        public static final int quantum_googblueA200 = 2817;
        public static final int quantum_googblueA400 = 2818;
        public static final int quantum_googblueA700 = 2819;
        public static final int quantum_googgreen = 2820;
        public static final int quantum_googgreen100 = 2821;
        public static final int quantum_googgreen200 = 2822;
        public static final int quantum_googgreen300 = 2823;
        public static final int quantum_googgreen400 = 2824;
        public static final int quantum_googgreen50 = 2825;
        public static final int quantum_googgreen500 = 2826;
        public static final int quantum_googgreen600 = 2827;
        public static final int quantum_googgreen700 = 2828;
        public static final int quantum_googgreen800 = 2829;
        public static final int quantum_googgreen900 = 2830;
        public static final int quantum_googgreenA100 = 2831;
        public static final int quantum_googgreenA200 = 2832;
        public static final int quantum_googgreenA400 = 2833;
        public static final int quantum_googgreenA700 = 2834;
        public static final int quantum_googred = 2835;
        public static final int quantum_googred100 = 2836;
        public static final int quantum_googred200 = 2837;
        public static final int quantum_googred300 = 2838;
        public static final int quantum_googred400 = 2839;
        public static final int quantum_googred50 = 2840;
        public static final int quantum_googred500 = 2841;
        public static final int quantum_googred600 = 2842;
        public static final int quantum_googred700 = 2843;
        public static final int quantum_googred800 = 2844;
        public static final int quantum_googred900 = 2845;
        public static final int quantum_googredA100 = 2846;
        public static final int quantum_googredA200 = 2847;
        public static final int quantum_googredA400 = 2848;
        public static final int quantum_googredA700 = 2849;
        public static final int quantum_googyellow = 2850;
        public static final int quantum_googyellow100 = 2851;
        public static final int quantum_googyellow200 = 2852;
        public static final int quantum_googyellow300 = 2853;
        public static final int quantum_googyellow400 = 2854;
        public static final int quantum_googyellow50 = 2855;
        public static final int quantum_googyellow500 = 2856;
        public static final int quantum_googyellow600 = 2857;
        public static final int quantum_googyellow700 = 2858;
        public static final int quantum_googyellow800 = 2859;
        public static final int quantum_googyellow900 = 2860;
        public static final int quantum_googyellowA100 = 2861;
        public static final int quantum_googyellowA200 = 2862;
        public static final int quantum_googyellowA400 = 2863;
        public static final int quantum_googyellowA700 = 2864;
        /**
         * Thirteen grey entries, 2865 to 2877, with no A-shades. The two 1000 names come last at
         * 2876 and 2877.
         */
        public static final int quantum_grey = 2865;
        public static final int quantum_grey100 = 2866;
        public static final int quantum_grey200 = 2867;
        public static final int quantum_grey300 = 2868;
        public static final int quantum_grey400 = 2869;
        public static final int quantum_grey50 = 2870;
        public static final int quantum_grey500 = 2871;
        public static final int quantum_grey600 = 2872;
        public static final int quantum_grey700 = 2873;
        public static final int quantum_grey800 = 2874;
        public static final int quantum_grey900 = 2875;
        public static final int quantum_greyblack1000 = 2876;
        public static final int quantum_greywhite1000 = 2877;
        /**
         * Fifteen indigo entries, 2878 to 2892, then lightblue (2893 to 2907) and lightgreen (2908
         * to 2922) with the same layout.
         */
        public static final int quantum_indigo = 2878;
        public static final int quantum_indigo100 = 2879;
        public static final int quantum_indigo200 = 2880;
        public static final int quantum_indigo300 = 2881;
        public static final int quantum_indigo400 = 2882;
        public static final int quantum_indigo50 = 2883;
        public static final int quantum_indigo500 = 2884;
        public static final int quantum_indigo600 = 2885;
        public static final int quantum_indigo700 = 2886;
        public static final int quantum_indigo800 = 2887;
        public static final int quantum_indigo900 = 2888;
        public static final int quantum_indigoA100 = 2889;
        public static final int quantum_indigoA200 = 2890;
        public static final int quantum_indigoA400 = 2891;
        public static final int quantum_indigoA700 = 2892;
        public static final int quantum_lightblue = 2893;
        public static final int quantum_lightblue100 = 2894;
        public static final int quantum_lightblue200 = 2895;
        public static final int quantum_lightblue300 = 2896;
        public static final int quantum_lightblue400 = 2897;
        public static final int quantum_lightblue50 = 2898;
        public static final int quantum_lightblue500 = 2899;
        public static final int quantum_lightblue600 = 2900;
        public static final int quantum_lightblue700 = 2901;
        public static final int quantum_lightblue800 = 2902;
        public static final int quantum_lightblue900 = 2903;
        public static final int quantum_lightblueA100 = 2904;
        public static final int quantum_lightblueA200 = 2905;
        public static final int quantum_lightblueA400 = 2906;
        public static final int quantum_lightblueA700 = 2907;
        public static final int quantum_lightgreen = 2908;
        public static final int quantum_lightgreen100 = 2909;
        public static final int quantum_lightgreen200 = 2910;
        public static final int quantum_lightgreen300 = 2911;
        public static final int quantum_lightgreen400 = 2912;
        public static final int quantum_lightgreen50 = 2913;
        public static final int quantum_lightgreen500 = 2914;
        public static final int quantum_lightgreen600 = 2915;
        public static final int quantum_lightgreen700 = 2916;
        public static final int quantum_lightgreen800 = 2917;
        public static final int quantum_lightgreen900 = 2918;
        public static final int quantum_lightgreenA100 = 2919;
        public static final int quantum_lightgreenA200 = 2920;
        public static final int quantum_lightgreenA400 = 2921;
        public static final int quantum_lightgreenA700 = 2922;
        /**
         * Fifteen lime entries, 2923 to 2937. The orange, pink, purple and teal families follow in
         * blocks of fifteen, starting at 2938, 2953, 2968 and 2983.
         */
        public static final int quantum_lime = 2923;
        public static final int quantum_lime100 = 2924;
        public static final int quantum_lime200 = 2925;
        public static final int quantum_lime300 = 2926;
        public static final int quantum_lime400 = 2927;
        public static final int quantum_lime50 = 2928;
        public static final int quantum_lime500 = 2929;
        public static final int quantum_lime600 = 2930;
        public static final int quantum_lime700 = 2931;
        public static final int quantum_lime800 = 2932;
        public static final int quantum_lime900 = 2933;
        public static final int quantum_limeA100 = 2934;
        public static final int quantum_limeA200 = 2935;
        public static final int quantum_limeA400 = 2936;
        public static final int quantum_limeA700 = 2937;
        public static final int quantum_orange = 2938;
        public static final int quantum_orange100 = 2939;
        public static final int quantum_orange200 = 2940;
        public static final int quantum_orange300 = 2941;
        public static final int quantum_orange400 = 2942;
        public static final int quantum_orange50 = 2943;
        public static final int quantum_orange500 = 2944;
        public static final int quantum_orange600 = 2945;
        public static final int quantum_orange700 = 2946;
        public static final int quantum_orange800 = 2947;
        public static final int quantum_orange900 = 2948;
        public static final int quantum_orangeA100 = 2949;
        public static final int quantum_orangeA200 = 2950;
        public static final int quantum_orangeA400 = 2951;
        public static final int quantum_orangeA700 = 2952;
        public static final int quantum_pink = 2953;
        public static final int quantum_pink100 = 2954;
        public static final int quantum_pink200 = 2955;
        public static final int quantum_pink300 = 2956;
        public static final int quantum_pink400 = 2957;
        public static final int quantum_pink50 = 2958;
        public static final int quantum_pink500 = 2959;
        public static final int quantum_pink600 = 2960;
        public static final int quantum_pink700 = 2961;
        public static final int quantum_pink800 = 2962;
        public static final int quantum_pink900 = 2963;
        public static final int quantum_pinkA100 = 2964;
        public static final int quantum_pinkA200 = 2965;
        public static final int quantum_pinkA400 = 2966;
        public static final int quantum_pinkA700 = 2967;
        public static final int quantum_purple = 2968;
        public static final int quantum_purple100 = 2969;
        public static final int quantum_purple200 = 2970;
        public static final int quantum_purple300 = 2971;
        public static final int quantum_purple400 = 2972;
        public static final int quantum_purple50 = 2973;
        public static final int quantum_purple500 = 2974;
        public static final int quantum_purple600 = 2975;
        public static final int quantum_purple700 = 2976;
        public static final int quantum_purple800 = 2977;
        public static final int quantum_purple900 = 2978;
        public static final int quantum_purpleA100 = 2979;
        public static final int quantum_purpleA200 = 2980;
        public static final int quantum_purpleA400 = 2981;
        public static final int quantum_purpleA700 = 2982;
        public static final int quantum_teal = 2983;
        public static final int quantum_teal100 = 2984;
        public static final int quantum_teal200 = 2985;
        public static final int quantum_teal300 = 2986;
        public static final int quantum_teal400 = 2987;
        public static final int quantum_teal50 = 2988;
        public static final int quantum_teal500 = 2989;
        public static final int quantum_teal600 = 2990;
        public static final int quantum_teal700 = 2991;
        public static final int quantum_teal800 = 2992;
        public static final int quantum_teal900 = 2993;
        public static final int quantum_tealA100 = 2994;
        public static final int quantum_tealA200 = 2995;
        public static final int quantum_tealA400 = 2996;
        public static final int quantum_tealA700 = 2997;
        /**
         * Fourteen vanillablue entries, 2998 to 3011, with no base entry. The vanillagreen and
         * vanillared families repeat this shape at 3012 and 3026.
         */
        public static final int quantum_vanillablue100 = 2998;
        public static final int quantum_vanillablue200 = 2999;
        public static final int quantum_vanillablue300 = 3000;
        public static final int quantum_vanillablue400 = 3001;
        public static final int quantum_vanillablue50 = 3002;
        public static final int quantum_vanillablue500 = 3003;
        public static final int quantum_vanillablue600 = 3004;
        public static final int quantum_vanillablue700 = 3005;
        public static final int quantum_vanillablue800 = 3006;
        public static final int quantum_vanillablue900 = 3007;
        public static final int quantum_vanillablueA100 = 3008;
        public static final int quantum_vanillablueA200 = 3009;
        public static final int quantum_vanillablueA400 = 3010;
        public static final int quantum_vanillablueA700 = 3011;
        public static final int quantum_vanillagreen100 = 3012;
        public static final int quantum_vanillagreen200 = 3013;
        public static final int quantum_vanillagreen300 = 3014;
        public static final int quantum_vanillagreen400 = 3015;
        public static final int quantum_vanillagreen50 = 3016;
        public static final int quantum_vanillagreen500 = 3017;
        public static final int quantum_vanillagreen600 = 3018;
        public static final int quantum_vanillagreen700 = 3019;
        public static final int quantum_vanillagreen800 = 3020;
        public static final int quantum_vanillagreen900 = 3021;
        public static final int quantum_vanillagreenA100 = 3022;
        public static final int quantum_vanillagreenA200 = 3023;
        public static final int quantum_vanillagreenA400 = 3024;
        public static final int quantum_vanillagreenA700 = 3025;
        public static final int quantum_vanillared100 = 3026;
        public static final int quantum_vanillared200 = 3027;
        public static final int quantum_vanillared300 = 3028;
        public static final int quantum_vanillared400 = 3029;
        public static final int quantum_vanillared50 = 3030;
        public static final int quantum_vanillared500 = 3031;
        public static final int quantum_vanillared600 = 3032;
        public static final int quantum_vanillared700 = 3033;
        public static final int quantum_vanillared800 = 3034;
        public static final int quantum_vanillared900 = 3035;
        public static final int quantum_vanillaredA100 = 3036;
        public static final int quantum_vanillaredA200 = 3037;
        public static final int quantum_vanillaredA400 = 3038;
        public static final int quantum_vanillaredA700 = 3039;
        /**
         * Five quantum_white_ entries, 3040 to 3044, then fifteen yellow entries, 3045 to 3059,
         * which end the quantum_ run.
         */
        public static final int quantum_white_100 = 3040;
        public static final int quantum_white_divider = 3041;
        public static final int quantum_white_hint_text = 3042;
        public static final int quantum_white_secondary_text = 3043;
        public static final int quantum_white_text = 3044;
        public static final int quantum_yellow = 3045;
        public static final int quantum_yellow100 = 3046;
        public static final int quantum_yellow200 = 3047;
        public static final int quantum_yellow300 = 3048;
        public static final int quantum_yellow400 = 3049;
        public static final int quantum_yellow50 = 3050;
        public static final int quantum_yellow500 = 3051;
        public static final int quantum_yellow600 = 3052;
        public static final int quantum_yellow700 = 3053;
        public static final int quantum_yellow800 = 3054;
        public static final int quantum_yellow900 = 3055;
        public static final int quantum_yellowA100 = 3056;
        public static final int quantum_yellowA200 = 3057;
        public static final int quantum_yellowA400 = 3058;
        public static final int quantum_yellowA700 = 3059;
        /**
         * The entries after the quantum_ run start at 3060. red (3061) and red_33 (3062) are
         * separate from the quantum red family, 2835 to 2849.
         */
        public static final int radiobutton_themeable_attribute_color = 3060;
        public static final int red = 3061;
        public static final int red_33 = 3062;
        /**
         * Five result_ entries (3063 to 3067), two ripple entries (3068, 3069), one ruler entry
         * (3070) and six sbc_ entries (3071 to 3076).
         */
        public static final int result_image_border = 3063;
        public static final int result_minor_text = 3064;
        public static final int result_points = 3065;
        public static final int result_text = 3066;
        public static final int result_view = 3067;
        public static final int ripple_material_dark = 3068;
        public static final int ripple_material_light = 3069;
        public static final int ruler_background = 3070;
        public static final int sbc_header_text = 3071;
        public static final int sbc_header_view = 3072;
        public static final int sbc_layout_view = 3073;
        public static final int sbc_list_item = 3074;
        public static final int sbc_page_number_text = 3075;
        public static final int sbc_snippet_text = 3076;
        /**
         * Four secondary_text_ entries, 3077 to 3080, covering default and disabled for dark and
         * light.
         */
        public static final int secondary_text_default_material_dark = 3077;
        public static final int secondary_text_default_material_light = 3078;
        public static final int secondary_text_disabled_material_dark = 3079;
        public static final int secondary_text_disabled_material_light = 3080;
        /**
         * Six sel_ entries (3081 to 3086), then two selector_ entries (3087, 3088). The prefix
         * sel_ sorts first because the underscore comes before the letter e.
         */
        public static final int sel_bottom_delete_color = 3081;
        public static final int sel_enable_new_text_color = 3082;
        public static final int sel_select_color = 3083;
        public static final int sel_tab_text_color = 3084;
        public static final int sel_tab_text_color2 = 3085;
        public static final int sel_tab_text_color_new = 3086;
        public static final int selector_enable_color = 3087;
        public static final int selector_enable_color2 = 3088;
        /**
         * Two share entries (3089, 3090), one sign-in entry (3091) and two status entries (3092,
         * 3093), then six switch_thumb_ entries at 3094 to 3099.
         */
        public static final int share_text = 3089;
        public static final int share_view = 3090;
        public static final int sign_in_separator_color = 3091;
        public static final int status_text = 3092;
        public static final int status_view = 3093;
        public static final int switch_thumb_disabled_material_dark = 3094;
        public static final int switch_thumb_disabled_material_light = 3095;
        public static final int switch_thumb_material_dark = 3096;
        public static final int switch_thumb_material_light = 3097;
        public static final int switch_thumb_normal_material_dark = 3098;
        public static final int switch_thumb_normal_material_light = 3099;
        /**
         * Two entries, 3100 and 3101, separate from quantum_teal200 (2985) and quantum_teal700
         * (2991).
         */
        public static final int teal_200 = 3100;
        public static final int teal_700 = 3101;
        public static final int test_mtrl_calendar_day = 3102;
        public static final int test_mtrl_calendar_day_selected = 3103;
        /**
         * Seventeen text_ entries, 3104 to 3120, after the two test entries at 3102 and 3103.
         */
        public static final int text_alarm_event = 3104;
        public static final int text_common = 3105;
        public static final int text_common_hint = 3106;
        public static final int text_event_unread = 3107;
        public static final int text_font_gray = 3108;
        public static final int text_login_page_hint = 3109;
        public static final int text_login_page_normal = 3110;
        public static final int text_logout = 3111;
        public static final int text_logout2 = 3112;
        public static final int text_message_unread = 3113;
        public static final int text_name = 3114;
        public static final int text_orange = 3115;
        public static final int text_red = 3116;
        public static final int text_title = 3117;
        public static final int text_title_normal = 3118;
        public static final int text_yellow = 3119;
        public static final int text_yellow_top = 3120;
        /**
         * One entry, 3121, then two tooltip entries (3122, 3123) and transparent at 3124.
         */
        public static final int tint_green = 3121;
        public static final int tooltip_background_dark = 3122;
        public static final int tooltip_background_light = 3123;
        public static final int transparent = 3124;
        /**
         * Twenty-eight ucrop_ entries, 3125 to 3152: twenty-seven ucrop_color_ names and the scale
         * selector at the end.
         */
        public static final int ucrop_color_20 = 3125;
        public static final int ucrop_color_80 = 3126;
        public static final int ucrop_color_active_aspect_ratio = 3127;
        public static final int ucrop_color_active_controls_color = 3128;
        public static final int ucrop_color_black = 3129;
        public static final int ucrop_color_blaze_orange = 3130;
        public static final int ucrop_color_crop_background = 3131;
        public static final int ucrop_color_default_crop_frame = 3132;
        public static final int ucrop_color_default_crop_grid = 3133;
        public static final int ucrop_color_default_dimmed = 3134;
        public static final int ucrop_color_default_logo = 3135;
        public static final int ucrop_color_divider_line = 3136;
        public static final int ucrop_color_ebony_clay = 3137;
        public static final int ucrop_color_heather = 3138;
        public static final int ucrop_color_inactive_aspect_ratio = 3139;
        public static final int ucrop_color_inactive_controls_color = 3140;
        public static final int ucrop_color_progress_wheel_line = 3141;
        public static final int ucrop_color_statusbar = 3142;
        public static final int ucrop_color_toolbar = 3143;
        public static final int ucrop_color_toolbar_widget = 3144;
        public static final int ucrop_color_white = 3145;
        public static final int ucrop_color_widget = 3146;
        public static final int ucrop_color_widget_active = 3147;
        public static final int ucrop_color_widget_background = 3148;
        public static final int ucrop_color_widget_rotate_angle = 3149;
        public static final int ucrop_color_widget_rotate_mid_line = 3150;
        public static final int ucrop_color_widget_text = 3151;
        public static final int ucrop_scale_text_view_selector = 3152;
        /**
         * Seven viewfinder_ entries, 3153 to 3159. They are separate from the attr class's vv
         * names, such as vvPointColor at 1914.
         */
        public static final int viewfinder_corner = 3153;
        public static final int viewfinder_frame = 3154;
        public static final int viewfinder_label_text = 3155;
        public static final int viewfinder_laser = 3156;
        public static final int viewfinder_mask = 3157;
        public static final int viewfinder_point = 3158;
        public static final int viewfinder_point_stroke = 3159;
        public static final int visit_yellow = 3160;
        /**
         * Sixteen white entries, 3161 to 3176. white5 (3167) falls between white40 (3166) and
         * white50 (3168), and white_80 (3174) is a different constant from white80 (3172).
         */
        public static final int white = 3161;
        public static final int white10 = 3162;
        public static final int white20 = 3163;
        public static final int white25 = 3164;
        public static final int white30 = 3165;
        public static final int white40 = 3166;
        public static final int white5 = 3167;
        public static final int white50 = 3168;
        public static final int white60 = 3169;
        public static final int white70 = 3170;
        public static final int white75 = 3171;
        public static final int white80 = 3172;
        public static final int white90 = 3173;
        public static final int white_80 = 3174;
        public static final int white_cc = 3175;
        public static final int white_ee = 3176;
        /**
         * The last two entries, 3177 and 3178. yellow_warning, at 3178, is the class's highest
         * value.
         */
        public static final int yellow_bg = 3177;
        public static final int yellow_warning = 3178;

    }

    /**
     * Holds 114 constants, 1 to 114, the lowest values in R2. Each value is the entry's position
     * in the list, counting from 1, so no constant here is 0.
     */
    public static final class anim {
        /**
         * Twelve abc_ entries (1 to 12), then four activity_ entries (13 to 16).
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int activity_anim_in = 13;
        public static final int activity_anim_out = 14;
        public static final int activity_close_enter = 15;
        public static final int activity_open_exit = 16;
        /**
         * Twenty-three anim_ entries, 17 to 39. The fourteen dialogx entries, 19 to 32, come
         * mostly in enter/exit pairs, such as left at 25 and 26.
         */
        public static final int anim_bottom_in = 17;
        public static final int anim_bottom_out = 18;
        public static final int anim_dialogx_alpha_enter = 19;
        public static final int anim_dialogx_bottom_enter = 20;
        public static final int anim_dialogx_bottom_exit = 21;
        public static final int anim_dialogx_default_alpha_enter = 22;
        public static final int anim_dialogx_default_enter = 23;
        public static final int anim_dialogx_default_exit = 24;
        public static final int anim_dialogx_left_enter = 25;
        public static final int anim_dialogx_left_exit = 26;
        public static final int anim_dialogx_notification_enter = 27;
        public static final int anim_dialogx_notification_exit = 28;
        public static final int anim_dialogx_right_enter = 29;
        public static final int anim_dialogx_right_exit = 30;
        public static final int anim_dialogx_top_enter = 31;
        public static final int anim_dialogx_top_exit = 32;
        public static final int anim_preview_in = 33;
        public static final int anim_preview_out = 34;
        public static final int anim_right_in = 35;
        public static final int anim_right_out = 36;
        public static final int anim_rotate_left = 37;
        public static final int anim_rotate_right = 38;
        public static final int anim_stay = 39;
        /**
         * Twelve btn_ entries, 40 to 51: six checkbox names (40 to 45), then six radio names (46
         * to 51).
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 40;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 41;
        public static final int btn_checkbox_to_checked_icon_null_animation = 42;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 43;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 44;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 45;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 46;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 47;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 48;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 49;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 50;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 51;
        /**
         * Four design_ entries (52 to 55), two dialog_ entries (56, 57) and seven fragment_
         * entries (58 to 64).
         */
        public static final int design_bottom_sheet_slide_in = 52;
        public static final int design_bottom_sheet_slide_out = 53;
        public static final int design_snackbar_in = 54;
        public static final int design_snackbar_out = 55;
        public static final int dialog_bottom_enter = 56;
        public static final int dialog_bottom_exit = 57;
        public static final int fragment_close_enter = 58;
        public static final int fragment_close_exit = 59;
        public static final int fragment_fade_enter = 60;
        public static final int fragment_fade_exit = 61;
        public static final int fragment_fast_out_extra_slow_in = 62;
        public static final int fragment_open_enter = 63;
        public static final int fragment_open_exit = 64;
        /**
         * One entry, 65, then indicator at 66 and three mtrl_ entries at 67 to 69.
         */
        public static final int in_from_bottom = 65;
        public static final int indicator_no_animator = 66;
        public static final int mtrl_bottom_sheet_slide_in = 67;
        public static final int mtrl_bottom_sheet_slide_out = 68;
        public static final int mtrl_card_lowers_interpolator = 69;
        /**
         * Four out_to_ entries, 70 to 73, then four pickerview_ entries at 74 to 77.
         */
        public static final int out_to_down = 70;
        public static final int out_to_end = 71;
        public static final int out_to_start = 72;
        public static final int out_to_top = 73;
        public static final int pickerview_dialog_scale_in = 74;
        public static final int pickerview_dialog_scale_out = 75;
        public static final int pickerview_slide_in_bottom = 76;
        public static final int pickerview_slide_out_bottom = 77;
        /**
         * Six entries, 78 to 83: the bottom in/out pair, the hidden and show names, then the popup
         * pair.
         */
        public static final int pop_from_bottom_anim_in = 78;
        public static final int pop_from_bottom_anim_out = 79;
        public static final int pophidden_anim = 80;
        public static final int popshow_anim = 81;
        public static final int popup_enter = 82;
        public static final int popup_exit = 83;
        /**
         * Sixteen ps_anim_ entries, 84 to 99, then four push_ entries at 100 to 103.
         */
        public static final int ps_anim_album_dismiss = 84;
        public static final int ps_anim_album_show = 85;
        public static final int ps_anim_alpha_enter = 86;
        public static final int ps_anim_alpha_exit = 87;
        public static final int ps_anim_anticipate_interpolator = 88;
        public static final int ps_anim_down_out = 89;
        public static final int ps_anim_enter = 90;
        public static final int ps_anim_exit = 91;
        public static final int ps_anim_fade_in = 92;
        public static final int ps_anim_fade_out = 93;
        public static final int ps_anim_fall_enter = 94;
        public static final int ps_anim_layout_fall_enter = 95;
        public static final int ps_anim_modal_in = 96;
        public static final int ps_anim_modal_out = 97;
        public static final int ps_anim_overshoot_interpolator = 98;
        public static final int ps_anim_up_in = 99;
        public static final int push_bottom_in = 100;
        public static final int push_bottom_out = 101;
        public static final int push_up_in = 102;
        public static final int push_up_out = 103;
        /**
         * One entry, 104, then two scale_up entries (105, 106) and four slide entries (107 to
         * 110).
         */
        public static final int rotate_repeat = 104;
        public static final int scale_up_in = 105;
        public static final int scale_up_out = 106;
        public static final int slide_down = 107;
        public static final int slide_down_out = 108;
        public static final int slide_up = 109;
        public static final int slide_up_in = 110;
        /**
         * Four ucrop_ entries, 111 to 114, end the class. array starts at 115, one higher.
         */
        public static final int ucrop_item_animation_fall_down = 111;
        public static final int ucrop_layout_animation_fall_down = 112;
        public static final int ucrop_loader_circle_path = 113;
        public static final int ucrop_loader_circle_scale = 114;
    }

    /**
     * Holds 97 constants, 115 to 211, continuing straight on from anim's 114. attr's first value,
     * 212, follows array's last.
     */
    public static final class array {
        /**
         * Four Week entries, 115 to 118. Their uppercase W sorts before every lowercase name.
         */
        public static final int WeekNum = 115;
        public static final int WeekPlan = 116;
        public static final int WeekString = 117;
        public static final int WeekText = 118;
        /**
         * One entry, 119, then four alarm_ entries (120 to 123) and array_level at 124.
         */
        public static final int add_device_list = 119;
        public static final int alarm_frequency_name = 120;
        public static final int alarm_frequency_value = 121;
        public static final int alarm_type_des = 122;
        public static final int alarm_type_name = 123;
        public static final int array_level = 124;
        /**
         * Three name/value pairs in a row: bell sleep delay (125, 126), chime record (127, 128)
         * and com_setting (129, 130). In each pair the value name is one more than the name name.
         */
        public static final int bell_sleep_delay_name = 125;
        public static final int bell_sleep_delay_value = 126;
        public static final int chime_record_name = 127;
        public static final int chime_record_name_value = 128;
        public static final int com_setting_name = 129;
        public static final int com_setting_value = 130;
        /**
         * Seven day_night_mode entries, 131 to 137, then decibel_level_value at 138.
         */
        public static final int day_night_mode = 131;
        public static final int day_night_mode_des = 132;
        public static final int day_night_mode_value = 133;
        public static final int day_night_mode_value2 = 134;
        public static final int day_night_mode_value3 = 135;
        public static final int day_night_mode_value3_2 = 136;
        public static final int day_night_mode_value4 = 137;
        public static final int decibel_level_value = 138;
        /**
         * Seven device_video_ entries, 139 to 145.
         */
        public static final int device_video_stream_id_bps2 = 139;
        public static final int device_video_stream_type = 140;
        public static final int device_video_stream_type_cap = 141;
        public static final int device_video_type = 142;
        public static final int device_video_type_cap = 143;
        public static final int device_video_type_name = 144;
        public static final int device_video_type_name_bps2 = 145;
        /**
         * Four event_item_ entries, 146 to 149: the low-power name/value pair, then the plain
         * name/value pair.
         */
        public static final int event_item_low_power_name = 146;
        public static final int event_item_low_power_value = 147;
        public static final int event_item_name = 148;
        public static final int event_item_value = 149;
        public static final int feedback_status = 150;
        /**
         * Ten full_color_mode entries, 151 to 160: five mode names (151 to 155), then five des
         * names (156 to 160).
         */
        public static final int full_color_mode = 151;
        public static final int full_color_mode2 = 152;
        public static final int full_color_mode3 = 153;
        public static final int full_color_mode3_2 = 154;
        public static final int full_color_mode4 = 155;
        public static final int full_color_mode_des = 156;
        public static final int full_color_mode_des2 = 157;
        public static final int full_color_mode_des3 = 158;
        public static final int full_color_mode_des3_2 = 159;
        public static final int full_color_mode_des4 = 160;
        /**
         * Eight guide_install_ entries, 161 to 168. Each des_X name and its des_title_X partner
         * are four apart, for example 161 and 165.
         */
        public static final int guide_install_des_have_mechanical_bell = 161;
        public static final int guide_install_des_mechanical_bell = 162;
        public static final int guide_install_des_no_bell = 163;
        public static final int guide_install_des_no_mechanical_bell = 164;
        public static final int guide_install_des_title_have_mechanical_bell = 165;
        public static final int guide_install_des_title_mechanical_bell = 166;
        public static final int guide_install_des_title_no_bell = 167;
        public static final int guide_install_des_title_no_mechanical_bell = 168;
        /**
         * One entry, 169, then hunt_date_format at 170 with its _index partner at 171.
         */
        public static final int hour_display = 169;
        /**
         * Eighteen hunt_ entries, 170 to 187. Most pair a name with an _index or key/value partner
         * one higher, for example ir_led at 172 and 173.
         */
        public static final int hunt_date_format = 170;
        public static final int hunt_date_format_index = 171;
        public static final int hunt_ir_led = 172;
        public static final int hunt_ir_led_index = 173;
        public static final int hunt_language_value = 174;
        public static final int hunt_language_value_index = 175;
        public static final int hunt_pir_set = 176;
        public static final int hunt_pir_set_index = 177;
        public static final int hunt_play_mode_cloud_list = 178;
        public static final int hunt_record = 179;
        public static final int hunt_record_index = 180;
        public static final int hunt_resolution_key = 181;
        public static final int hunt_resolution_value = 182;
        public static final int hunt_size_key = 183;
        public static final int hunt_size_value = 184;
        public static final int hunt_wifi_set = 185;
        public static final int hunt_wifi_set_index = 186;
        public static final int hunt_work_mode = 187;
        /**
         * One entry, 188, then six language_ entries at 189 to 194.
         */
        public static final int iot_sensitivity_value = 188;
        public static final int language_value = 189;
        public static final int language_value_a = 190;
        public static final int language_value_key = 191;
        public static final int language_value_key_a = 192;
        public static final int language_value_key_m = 193;
        public static final int language_value_m = 194;
        /**
         * Ten single-purpose entries, 195 to 204, from light_duration_name to pir_level_value.
         */
        public static final int light_duration_name = 195;
        public static final int long_array_level = 196;
        public static final int long_sensitivity_value = 197;
        public static final int menu_list = 198;
        public static final int menu_list2 = 199;
        public static final int minute_display = 200;
        public static final int monthNum = 201;
        public static final int motion_level_value = 202;
        public static final int net_info_model = 203;
        public static final int pir_level_value = 204;
        /**
         * Five play_mode_ entries, 205 to 209. play_mode_cloud_list (205) is separate from
         * hunt_play_mode_cloud_list (178).
         */
        public static final int play_mode_cloud_list = 205;
        public static final int play_mode_list = 206;
        public static final int play_mode_no_back_list = 207;
        public static final int play_mode_pair = 208;
        public static final int play_mode_pair_sd = 209;
        /**
         * The last two entries, 210 and 211. scene_main_type, at 211, is the class's highest
         * value.
         */
        public static final int record_time_array = 210;
        public static final int scene_main_type = 211;
    }
}
