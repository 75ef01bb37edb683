/*
 * Holds named int constants, one per owner-and-attribute pair, grouped under the nested styleable
 * class so callers write R2.styleable.Name instead of a bare number. Every field is static final
 * with a constant initializer, so each is a compile-time constant: it can be a switch case label
 * or an annotation argument, and the Java compiler copies its value into each class that reads it.
 * Changing a value therefore means recompiling every reader. The values climb by one from 20328 to
 * 20772 with a single gap, though line order and numeric order part ways in two places. Nothing
 * here holds state or needs a call order.
 */
package com.elvifen.module_add_device;

/**
 * Declared final, so no subclass can add or shadow constants. It has no fields or methods of its
 * own; everything readable sits in the nested class.
 */
public final class R2 {
    /**
     * Static nested, so reaching a constant needs no R2 instance. Each name joins an owner prefix
     * and an attribute with an underscore, for example CardView then cardCornerRadius. Reading one
     * of these fields does not run this class's initialization, because the language resolves
     * constant variables at compile time.
     */
    public static final class styleable {
        /**
         * The BubbleSeekBar run holds the lowest numbers in the class. It climbs one per line from
         * 20328 to 20338, so the span from show_section_mark to track_size covers eleven values.
         * The bsb_ segment is part of each field name exactly as written.
         */
        public static final int BubbleSeekBar_bsb_show_section_mark = 20328;
        public static final int BubbleSeekBar_bsb_show_section_text = 20329;
        public static final int BubbleSeekBar_bsb_show_thumb_text = 20330;
        public static final int BubbleSeekBar_bsb_thumb_color = 20331;
        public static final int BubbleSeekBar_bsb_thumb_radius = 20332;
        public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 20333;
        public static final int BubbleSeekBar_bsb_thumb_text_color = 20334;
        public static final int BubbleSeekBar_bsb_thumb_text_size = 20335;
        public static final int BubbleSeekBar_bsb_touch_to_seek = 20336;
        public static final int BubbleSeekBar_bsb_track_color = 20337;
        public static final int BubbleSeekBar_bsb_track_size = 20338;
        /**
         * ButtonBarContainerTheme and ButtonBarLayout continue the count without a break, 20339
         * through 20341, even though they are separate owners. The numbering takes no notice of
         * where one owner ends and the next begins.
         */
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 20339;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 20340;
        public static final int ButtonBarLayout_allowStacking = 20341;
        /**
         * CalendarView takes thirteen consecutive values, 20342 to 20354. Each spelling,
         * underscores included, such as day_bg or show_last_next, is part of the field name
         * callers must use.
         */
        public static final int CalendarView_choose_color = 20342;
        public static final int CalendarView_choose_type = 20343;
        public static final int CalendarView_day_bg = 20344;
        public static final int CalendarView_holiday_color = 20345;
        public static final int CalendarView_lunar_color = 20346;
        public static final int CalendarView_lunar_size = 20347;
        public static final int CalendarView_show_holiday = 20348;
        public static final int CalendarView_show_last_next = 20349;
        public static final int CalendarView_show_lunar = 20350;
        public static final int CalendarView_show_term = 20351;
        public static final int CalendarView_solar_color = 20352;
        public static final int CalendarView_solar_size = 20353;
        public static final int CalendarView_switch_choose = 20354;
        /**
         * CameraBridgeViewBase holds two values, 20355 and 20356. Small groups get no padding, so
         * the next owner starts at the very next integer.
         */
        public static final int CameraBridgeViewBase_camera_id = 20355;
        public static final int CameraBridgeViewBase_show_fps = 20356;
        /**
         * Capability continues at 20357 and 20358, so each owner's first value is always one past
         * the previous owner's last within this first stretch.
         */
        public static final int Capability_queryPatterns = 20357;
        public static final int Capability_shortcutMatchRequired = 20358;
        /**
         * CardView spans 20359 to 20371. Names carrying an android_ segment, such as
         * android_minHeight, share the same sequence as the others and sort by name among them, so
         * the value alone does not tell an android_ name from the rest.
         */
        public static final int CardView_android_minHeight = 20359;
        public static final int CardView_android_minWidth = 20360;
        public static final int CardView_cardBackgroundColor = 20361;
        public static final int CardView_cardCornerRadius = 20362;
        public static final int CardView_cardElevation = 20363;
        public static final int CardView_cardMaxElevation = 20364;
        public static final int CardView_cardPreventCornerOverlap = 20365;
        public static final int CardView_cardUseCompatPadding = 20366;
        public static final int CardView_contentPadding = 20367;
        public static final int CardView_contentPaddingBottom = 20368;
        public static final int CardView_contentPaddingLeft = 20369;
        public static final int CardView_contentPaddingRight = 20370;
        public static final int CardView_contentPaddingTop = 20371;
        /**
         * CardViewShadow is its own owner even though it begins with CardView. Its three
         * constants, 20372 to 20374, come right after CardView's last. CardViewShadow_endColor is
         * a different field from the endColor constants of later owners.
         */
        public static final int CardViewShadow_endColor = 20372;
        public static final int CardViewShadow_startColor = 20373;
        public static final int CardViewShadow_topDelta = 20374;
        /**
         * Carousel runs 20375 to 20384. Within it, carousel_touchUpMode (20382) comes before
         * carousel_touchUp_dampeningFactor (20383). The names are ordered by character code, where
         * an upper-case M (77) comes before the underscore (95), and here numeric order agrees
         * with that.
         */
        public static final int Carousel_carousel_backwardTransition = 20375;
        public static final int Carousel_carousel_emptyViewsBehavior = 20376;
        public static final int Carousel_carousel_firstView = 20377;
        public static final int Carousel_carousel_forwardTransition = 20378;
        public static final int Carousel_carousel_infinite = 20379;
        public static final int Carousel_carousel_nextState = 20380;
        public static final int Carousel_carousel_previousState = 20381;
        public static final int Carousel_carousel_touchUpMode = 20382;
        public static final int Carousel_carousel_touchUp_dampeningFactor = 20383;
        public static final int Carousel_carousel_touchUp_velocityThreshold = 20384;
        /**
         * CheckedTextView ends at 20388. The next value in number, 20389, belongs to
         * Chip_android_checkable further down, not to the ChipGroup line that follows in the file.
         */
        public static final int CheckedTextView_android_checkMark = 20385;
        public static final int CheckedTextView_checkMarkCompat = 20386;
        public static final int CheckedTextView_checkMarkTint = 20387;
        public static final int CheckedTextView_checkMarkTintMode = 20388;
        /**
         * ChipGroup is listed before Chip because G (71) sorts below the underscore (95). Yet its
         * values, 20431 to 20437, are higher than all 42 Chip constants; numerically it follows
         * Chip_textStartPadding at 20430. Code that assumes neighbouring lines hold neighbouring
         * numbers would go wrong here.
         */
        public static final int ChipGroup_checkedChip = 20431;
        public static final int ChipGroup_chipSpacing = 20432;
        public static final int ChipGroup_chipSpacingHorizontal = 20433;
        public static final int ChipGroup_chipSpacingVertical = 20434;
        public static final int ChipGroup_selectionRequired = 20435;
        public static final int ChipGroup_singleLine = 20436;
        public static final int ChipGroup_singleSelection = 20437;
        /**
         * The Chip run fills 20389 through 20430, forty-two values: the seven android_ names
         * first, then the rest in name order. For example, Chip_chipIcon is 20403, fourteen above
         * Chip_android_checkable.
         */
        public static final int Chip_android_checkable = 20389;
        public static final int Chip_android_ellipsize = 20390;
        public static final int Chip_android_maxWidth = 20391;
        public static final int Chip_android_text = 20392;
        public static final int Chip_android_textAppearance = 20393;
        public static final int Chip_android_textColor = 20394;
        public static final int Chip_android_textSize = 20395;
        public static final int Chip_checkedIcon = 20396;
        public static final int Chip_checkedIconEnabled = 20397;
        public static final int Chip_checkedIconTint = 20398;
        public static final int Chip_checkedIconVisible = 20399;
        public static final int Chip_chipBackgroundColor = 20400;
        public static final int Chip_chipCornerRadius = 20401;
        public static final int Chip_chipEndPadding = 20402;
        public static final int Chip_chipIcon = 20403;
        public static final int Chip_chipIconEnabled = 20404;
        public static final int Chip_chipIconSize = 20405;
        public static final int Chip_chipIconTint = 20406;
        public static final int Chip_chipIconVisible = 20407;
        public static final int Chip_chipMinHeight = 20408;
        public static final int Chip_chipMinTouchTargetSize = 20409;
        public static final int Chip_chipStartPadding = 20410;
        public static final int Chip_chipStrokeColor = 20411;
        public static final int Chip_chipStrokeWidth = 20412;
        public static final int Chip_chipSurfaceColor = 20413;
        public static final int Chip_closeIcon = 20414;
        public static final int Chip_closeIconEnabled = 20415;
        public static final int Chip_closeIconEndPadding = 20416;
        public static final int Chip_closeIconSize = 20417;
        public static final int Chip_closeIconStartPadding = 20418;
        public static final int Chip_closeIconTint = 20419;
        public static final int Chip_closeIconVisible = 20420;
        public static final int Chip_ensureMinTouchTargetSize = 20421;
        public static final int Chip_hideMotionSpec = 20422;
        public static final int Chip_iconEndPadding = 20423;
        public static final int Chip_iconStartPadding = 20424;
        public static final int Chip_rippleColor = 20425;
        public static final int Chip_shapeAppearance = 20426;
        public static final int Chip_shapeAppearanceOverlay = 20427;
        public static final int Chip_showMotionSpec = 20428;
        public static final int Chip_textEndPadding = 20429;
        public static final int Chip_textStartPadding = 20430;
        /**
         * ChrysanthemumView resumes the count at 20438, one past ChipGroup_singleSelection, so
         * after the Chip and ChipGroup swap the file and the numbers line up again.
         */
        public static final int ChrysanthemumView_autoStart = 20438;
        public static final int ChrysanthemumView_endColor = 20439;
        public static final int ChrysanthemumView_lineCount = 20440;
        public static final int ChrysanthemumView_startColor = 20441;
        /**
         * CircleProgressView covers 20442 to 20449. Its own endColor and startColor sit at 20443
         * and 20449, distinct from ChrysanthemumView's 20439 and 20441. The owner prefix, not the
         * attribute word, picks the value.
         */
        public static final int CircleProgressView_arcWidth = 20442;
        public static final int CircleProgressView_endColor = 20443;
        public static final int CircleProgressView_labelColor = 20444;
        public static final int CircleProgressView_labelText = 20445;
        public static final int CircleProgressView_labelTextSize = 20446;
        public static final int CircleProgressView_progressTextSize = 20447;
        public static final int CircleProgressView_scaleCount = 20448;
        public static final int CircleProgressView_startColor = 20449;
        /**
         * CircularProgressButton holds fourteen constants, 20450 to 20463, each keeping the cpb_
         * segment. Related names such as cpb_selectorIdle (20459) and cpb_textIdle (20462) are not
         * adjacent in value, because ordering goes by the full name.
         */
        public static final int CircularProgressButton_cpb_colorIndicator = 20450;
        public static final int CircularProgressButton_cpb_colorIndicatorBackground = 20451;
        public static final int CircularProgressButton_cpb_colorProgress = 20452;
        public static final int CircularProgressButton_cpb_cornerRadius = 20453;
        public static final int CircularProgressButton_cpb_iconComplete = 20454;
        public static final int CircularProgressButton_cpb_iconError = 20455;
        public static final int CircularProgressButton_cpb_paddingProgress = 20456;
        public static final int CircularProgressButton_cpb_selectorComplete = 20457;
        public static final int CircularProgressButton_cpb_selectorError = 20458;
        public static final int CircularProgressButton_cpb_selectorIdle = 20459;
        public static final int CircularProgressButton_cpb_textComplete = 20460;
        public static final int CircularProgressButton_cpb_textError = 20461;
        public static final int CircularProgressButton_cpb_textIdle = 20462;
        public static final int CircularProgressButton_cpb_textProgress = 20463;
        /**
         * CircularProgressIndicator takes three values, 20464 to 20466, in name order:
         * indicatorDirectionCircular, indicatorInset, indicatorSize.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 20464;
        public static final int CircularProgressIndicator_indicatorInset = 20465;
        public static final int CircularProgressIndicator_indicatorSize = 20466;
        /**
         * ClockFaceView and ClockHandView follow on at 20467 to 20471, with no gap between the two
         * owners.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 20467;
        public static final int ClockFaceView_clockNumberTextColor = 20468;
        public static final int ClockHandView_clockHandColor = 20469;
        public static final int ClockHandView_materialCircleRadius = 20470;
        public static final int ClockHandView_selectorSize = 20471;
        /**
         * The two CollapsingToolbarLayout_Layout names come first in the file, since capital L
         * (76) sorts below lower-case c (99). Their values, 20492 and 20493, still sit after the
         * whole CollapsingToolbarLayout run. This is the second place where line order and numeric
         * order differ.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 20492;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 20493;
        /**
         * CollapsingToolbarLayout itself fills 20472 through 20491, twenty values from
         * collapsedTitleGravity to toolbarId. Its first constant is therefore twenty below
         * CollapsingToolbarLayout_Layout_layout_collapseMode.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 20472;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 20473;
        public static final int CollapsingToolbarLayout_contentScrim = 20474;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 20475;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 20476;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 20477;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 20478;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 20479;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 20480;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 20481;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 20482;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 20483;
        public static final int CollapsingToolbarLayout_maxLines = 20484;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 20485;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 20486;
        public static final int CollapsingToolbarLayout_statusBarScrim = 20487;
        public static final int CollapsingToolbarLayout_title = 20488;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 20489;
        public static final int CollapsingToolbarLayout_titleEnabled = 20490;
        public static final int CollapsingToolbarLayout_toolbarId = 20491;
        /**
         * ColorStateListItem has both alpha (20494) and android_alpha (20495), and both lStar
         * (20498) and android_lStar (20497). Each pair is two separate constants, so callers must
         * use the one whose spelling they mean.
         */
        public static final int ColorStateListItem_alpha = 20494;
        public static final int ColorStateListItem_android_alpha = 20495;
        public static final int ColorStateListItem_android_color = 20496;
        public static final int ColorStateListItem_android_lStar = 20497;
        public static final int ColorStateListItem_lStar = 20498;
        /**
         * CompoundButton closes the first unbroken stretch at 20502. Every value from 20328 up to
         * here is used exactly once.
         */
        public static final int CompoundButton_android_button = 20499;
        public static final int CompoundButton_buttonCompat = 20500;
        public static final int CompoundButton_buttonTint = 20501;
        public static final int CompoundButton_buttonTintMode = 20502;
        /**
         * ConstraintLayout_Layout jumps to 20628. No constant in this class holds 20503 through
         * 20627, a gap of 125 values, so no value in that range collides with anything here.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 20628;
        public static final int ConstraintLayout_Layout_android_layout_height = 20629;
        public static final int ConstraintLayout_Layout_android_layout_margin = 20630;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 20631;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 20632;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 20633;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 20634;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 20635;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 20636;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 20637;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 20638;
        public static final int ConstraintLayout_Layout_android_layout_width = 20639;
        public static final int ConstraintLayout_Layout_android_maxHeight = 20640;
        public static final int ConstraintLayout_Layout_android_maxWidth = 20641;
        public static final int ConstraintLayout_Layout_android_minHeight = 20642;
        public static final int ConstraintLayout_Layout_android_minWidth = 20643;
        public static final int ConstraintLayout_Layout_android_orientation = 20644;
        public static final int ConstraintLayout_Layout_android_padding = 20645;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 20646;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 20647;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 20648;
        public static final int ConstraintLayout_Layout_android_paddingRight = 20649;
        public static final int ConstraintLayout_Layout_android_paddingStart = 20650;
        public static final int ConstraintLayout_Layout_android_paddingTop = 20651;
        public static final int ConstraintLayout_Layout_android_visibility = 20652;
        /**
         * The android_ names end at visibility (20652). The remaining ConstraintLayout_Layout
         * names continue from 20653 in name order, with the barrier and circularflow names first.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 20653;
        public static final int ConstraintLayout_Layout_barrierDirection = 20654;
        public static final int ConstraintLayout_Layout_barrierMargin = 20655;
        public static final int ConstraintLayout_Layout_chainUseRtl = 20656;
        public static final int ConstraintLayout_Layout_circularflow_angles = 20657;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 20658;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 20659;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 20660;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 20661;
        public static final int ConstraintLayout_Layout_constraintSet = 20662;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 20663;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 20664;
        /**
         * The flow_ names take eighteen consecutive values, 20665 to 20682. The first and last
         * variants sit next to the plain ones purely through name order.
         */
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 20665;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 20666;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 20667;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 20668;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 20669;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 20670;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 20671;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 20672;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 20673;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 20674;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 20675;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 20676;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 20677;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 20678;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 20679;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 20680;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 20681;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 20682;
        public static final int ConstraintLayout_Layout_guidelineUseRtl = 20683;
        public static final int ConstraintLayout_Layout_layoutDescription = 20684;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 20685;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 20686;
        /**
         * Each edge has its own _creator constant (baseline 20687, bottom 20691, left 20711, right
         * 20714, top 20720). Each one sits just before that edge's toXOf constants because of name
         * order, not any grouping in the code.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 20687;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 20688;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 20689;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 20690;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 20691;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 20692;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 20693;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 20694;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 20695;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 20696;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 20697;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 20698;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 20699;
        /**
         * The three Guide constants run begin, end, percent at 20700 to 20702. The Height and
         * Width families below each have five members: the plain name, then default, max, min and
         * percent.
         */
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 20700;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 20701;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 20702;
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 20703;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 20704;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 20705;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 20706;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 20707;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 20708;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 20709;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 20710;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 20711;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 20712;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 20713;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 20714;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 20715;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 20716;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 20717;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 20718;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 20719;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 20720;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 20721;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 20722;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 20723;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 20724;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 20725;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 20726;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 20727;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 20728;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 20729;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 20730;
        /**
         * The two editor_absolute constants are 20731 and 20732. The layout_goneMargin names that
         * follow take seven values, 20733 to 20739, from Baseline through Top.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 20731;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 20732;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 20733;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 20734;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 20735;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 20736;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 20737;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 20738;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 20739;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 20740;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 20741;
        /**
         * layout_wrapBehaviorInParent, at 20742, is the last of the 115 ConstraintLayout_Layout
         * constants that began at 20628.
         */
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 20742;
        /**
         * ConstraintLayout_ReactiveGuide and ConstraintLayout_placeholder are owners of their own
         * that share the ConstraintLayout_ start. They follow on at 20743 to 20748 with no gap
         * after the Layout run.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 20743;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 20744;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 20745;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 20746;
        public static final int ConstraintLayout_placeholder_content = 20747;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 20748;
        /**
         * ConstraintOverride starts at 20749. All of its names carry the android_ segment, running
         * in name order from alpha to translationX.
         */
        public static final int ConstraintOverride_android_alpha = 20749;
        public static final int ConstraintOverride_android_elevation = 20750;
        public static final int ConstraintOverride_android_id = 20751;
        public static final int ConstraintOverride_android_layout_height = 20752;
        public static final int ConstraintOverride_android_layout_marginBottom = 20753;
        public static final int ConstraintOverride_android_layout_marginEnd = 20754;
        public static final int ConstraintOverride_android_layout_marginLeft = 20755;
        public static final int ConstraintOverride_android_layout_marginRight = 20756;
        public static final int ConstraintOverride_android_layout_marginStart = 20757;
        public static final int ConstraintOverride_android_layout_marginTop = 20758;
        public static final int ConstraintOverride_android_layout_width = 20759;
        public static final int ConstraintOverride_android_maxHeight = 20760;
        public static final int ConstraintOverride_android_maxWidth = 20761;
        public static final int ConstraintOverride_android_minHeight = 20762;
        public static final int ConstraintOverride_android_minWidth = 20763;
        public static final int ConstraintOverride_android_orientation = 20764;
        public static final int ConstraintOverride_android_rotation = 20765;
        public static final int ConstraintOverride_android_rotationX = 20766;
        public static final int ConstraintOverride_android_rotationY = 20767;
        public static final int ConstraintOverride_android_scaleX = 20768;
        public static final int ConstraintOverride_android_scaleY = 20769;
        public static final int ConstraintOverride_android_transformPivotX = 20770;
        public static final int ConstraintOverride_android_transformPivotY = 20771;
        /**
         * ConstraintOverride_android_translationX, at 20772, is the highest value in the class,
         * which makes ConstraintOverride a run of 24 constants, 20749 through 20772.
         */
        public static final int ConstraintOverride_android_translationX = 20772;
    }
}
