package com.fenrofen.module_map_google;

/**
 * The constants here are compile-time constants, so Java copies their values into every class that
 * reads them. If a value changes, every user has to be recompiled, or it keeps using the old
 * number.
 */
public final class R2 {
    /**
     * Each name is the group prefix, an underscore, then the attribute name. The whole name is the
     * only key, so a constant must keep its prefix. The same attribute appears under several
     * prefixes with different values, e.g. endColor.
     */
    public static final class styleable {
        /**
         * Values are unique and rise by one down the list within a run. No two names may share a
         * value. Two case labels with the same constant in one switch would not compile.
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
         * A new prefix does not restart the numbering. It continues from the previous group, so
         * 20520 ends one group and 20521 starts the next.
         */
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 20521;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 20522;
        public static final int ButtonBarLayout_allowStacking = 20523;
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
        public static final int CameraBridgeViewBase_camera_id = 20537;
        public static final int CameraBridgeViewBase_show_fps = 20538;
        public static final int Capability_queryPatterns = 20539;
        public static final int Capability_shortcutMatchRequired = 20540;
        /**
         * The android_ prefix after the group name marks the platform attribute. Names without it,
         * such as cardBackgroundColor, are attributes declared for this group itself.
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
         * This is a separate group from CardView. The sort keeps CardViewShadow after every
         * CardView_ name, so the two never interleave.
         */
        public static final int CardViewShadow_endColor = 20554;
        public static final int CardViewShadow_startColor = 20555;
        public static final int CardViewShadow_topDelta = 20556;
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
        public static final int CheckedTextView_android_checkMark = 20567;
        public static final int CheckedTextView_checkMarkCompat = 20568;
        public static final int CheckedTextView_checkMarkTint = 20569;
        public static final int CheckedTextView_checkMarkTintMode = 20570;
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
         * ChipGroup has its own values that follow the last Chip_ entry, 20612. Nothing here
         * shares a number with a Chip_ constant.
         */
        public static final int ChipGroup_checkedChip = 20613;
        public static final int ChipGroup_chipSpacing = 20614;
        public static final int ChipGroup_chipSpacingHorizontal = 20615;
        public static final int ChipGroup_chipSpacingVertical = 20616;
        public static final int ChipGroup_selectionRequired = 20617;
        public static final int ChipGroup_singleLine = 20618;
        public static final int ChipGroup_singleSelection = 20619;
        public static final int ChrysanthemumView_autoStart = 20620;
        /**
         * The same endColor attribute under three prefixes gets three values: 20554 for
         * CardViewShadow, 20621 here and 20625 for CircleProgressView. Looking one up by attribute
         * name alone is ambiguous.
         */
        public static final int ChrysanthemumView_endColor = 20621;
        public static final int ChrysanthemumView_lineCount = 20622;
        public static final int ChrysanthemumView_startColor = 20623;
        public static final int CircleProgressView_arcWidth = 20624;
        /**
         * This CircleProgressView endColor is 20625. It is not interchangeable with the
         * ChrysanthemumView constant of the same suffix.
         */
        public static final int CircleProgressView_endColor = 20625;
        public static final int CircleProgressView_labelColor = 20626;
        public static final int CircleProgressView_labelText = 20627;
        public static final int CircleProgressView_labelTextSize = 20628;
        public static final int CircleProgressView_progressTextSize = 20629;
        public static final int CircleProgressView_scaleCount = 20630;
        public static final int CircleProgressView_startColor = 20631;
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
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 20646;
        public static final int CircularProgressIndicator_indicatorInset = 20647;
        public static final int CircularProgressIndicator_indicatorSize = 20648;
        public static final int ClockFaceView_clockFaceBackgroundColor = 20649;
        public static final int ClockFaceView_clockNumberTextColor = 20650;
        public static final int ClockHandView_clockHandColor = 20651;
        public static final int ClockHandView_materialCircleRadius = 20652;
        public static final int ClockHandView_selectorSize = 20653;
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
         * The _Layout_ part makes this a distinct group from the plain CollapsingToolbarLayout
         * entries above. Its two values continue straight on from 20673.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 20674;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 20675;
        /**
         * alpha and android_alpha are two separate constants, 20676 and 20677. Swapping one for
         * the other reads a different attribute even though the suffix looks alike.
         */
        public static final int ColorStateListItem_alpha = 20676;
        public static final int ColorStateListItem_android_alpha = 20677;
        public static final int ColorStateListItem_android_color = 20678;
        /**
         * lStar also appears both with and without android_. The same rule applies: the two names
         * are not aliases.
         */
        public static final int ColorStateListItem_android_lStar = 20679;
        public static final int ColorStateListItem_lStar = 20680;
        public static final int CompoundButton_android_button = 20681;
        public static final int CompoundButton_buttonCompat = 20682;
        public static final int CompoundButton_buttonTint = 20683;
        public static final int CompoundButton_buttonTintMode = 20684;
        /**
         * Numbering jumps from 20684 straight to 20810. A value cannot be worked out by adding an
         * offset to a neighbour, for example CompoundButton_buttonTintMode + 1. Always refer to
         * the named constant.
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
         * From here on the group switches from android_ attributes to its own. The values still
         * run on without a break, 20834 then 20835.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 20835;
        public static final int ConstraintLayout_Layout_barrierDirection = 20836;
        public static final int ConstraintLayout_Layout_barrierMargin = 20837;
        public static final int ConstraintLayout_Layout_chainUseRtl = 20838;
        public static final int ConstraintLayout_Layout_circularflow_angles = 20839;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 20840;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 20841;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 20842;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 20843;
        public static final int ConstraintLayout_Layout_constraintSet = 20844;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 20845;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 20846;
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
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 20867;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 20868;
        /**
         * The _creator names sit in the same run as the real constraint names and take up numbers
         * like any other entry. Removing or adding one would shift nothing else only because each
         * value is written out explicitly.
         */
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
         * Each constant holds its own literal value, so reordering or deleting lines leaves the
         * other constants unchanged. Only names and values matter, not their position in the file.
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
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 20922;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 20923;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 20924;
        /**
         * ReactiveGuide and placeholder are groups nested under ConstraintLayout by name only.
         * Their values continue the ConstraintLayout_Layout run, 20924 to 20925.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 20925;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 20926;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 20927;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 20928;
        /**
         * placeholder begins with a lower-case letter and is placed after ReactiveGuide. Any
         * search or tool that expects strict case-insensitive order must not rely on the line
         * order here.
         */
        public static final int ConstraintLayout_placeholder_content = 20929;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 20930;
        /**
         * ConstraintOverride repeats many attribute names from ConstraintLayout_Layout, such as
         * android_layout_width. Here it is 20941, and 20821 there. Code that reads one group's
         * attributes must use that group's constants.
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
        /**
         * This is the highest value in the class, 20947. A constant added after it with a fresh
         * number must not reuse any value above, or switch statements that list both will fail to
         * compile.
         */
        public static final int ConstraintOverride_android_rotation = 20947;
    }
}
