package com.fenrofen.module_map_google;

// The nested styleable class maps attribute names from the layout resources
// to their numeric identifiers.
public final class R2 {
    /**
     * Every value in this class is distinct, and together they form one unbroken run from 0x554c
     * to 0x56a9. Each field is a static final int set from a literal, so Java treats it as a
     * compile-time constant. It can therefore serve as a switch case label, where two fields
     * sharing a value would be a compile error. The value is also copied into each class that
     * refers to it, so a changed value reaches those classes only when they are recompiled.
     */
    public static final class styleable {
        /**
         * Within a group, values rise in the listed name order. Here the msrv_ names take 0x554c
         * to 0x554e before the zjun_ names at 0x554f to 0x5552.
         */
        public static final int MoneySelectRuleView_msrv_unitGap = 0x554c;
        public static final int MoneySelectRuleView_msrv_valuePerCount = 0x554d;
        public static final int MoneySelectRuleView_msrv_valueUnit = 0x554e;
        /**
         * The zjun_bgColor attribute also appears under RuleView with 0x5685. Each group has its
         * own field and value, so a constant from one group cannot stand in for the same-named
         * attribute of another.
         */
        public static final int MoneySelectRuleView_zjun_bgColor = 0x554f;
        public static final int MoneySelectRuleView_zjun_gradationColor = 0x5550;
        public static final int MoneySelectRuleView_zjun_indicatorLineColor = 0x5551;
        public static final int MoneySelectRuleView_zjun_textColor = 0x5552;
        public static final int MotionEffect_motionEffect_alpha = 0x555e;
        public static final int MotionEffect_motionEffect_end = 0x555f;
        public static final int MotionEffect_motionEffect_move = 0x5560;
        public static final int MotionEffect_motionEffect_start = 0x5561;
        public static final int MotionEffect_motionEffect_strict = 0x5562;
        public static final int MotionEffect_motionEffect_translationX = 0x5563;
        public static final int MotionEffect_motionEffect_translationY = 0x5564;
        public static final int MotionEffect_motionEffect_viewTransition = 0x5565;
        public static final int MotionHelper_onHide = 0x5566;
        public static final int MotionHelper_onShow = 0x5567;
        /**
         * MotionLabel is one of the larger groups, 25 entries from 0x5568 to 0x5580 (0x5580 -
         * 0x5568 + 1 = 25). Its android_ names sort ahead of borderRound and the rest.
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
        public static final int MotionLayout_applyMotionScene = 0x5581;
        public static final int MotionLayout_currentState = 0x5582;
        public static final int MotionLayout_layoutDescription = 0x5583;
        public static final int MotionLayout_motionDebug = 0x5584;
        public static final int MotionLayout_motionProgress = 0x5585;
        public static final int MotionLayout_showPaths = 0x5586;
        public static final int MotionScene_defaultDuration = 0x5587;
        public static final int MotionScene_layoutDuringTransition = 0x5588;
        public static final int MotionTelltales_telltales_tailColor = 0x5589;
        public static final int MotionTelltales_telltales_tailScale = 0x558a;
        public static final int MotionTelltales_telltales_velocityMode = 0x558b;
        /**
         * The Motion_ group holds 0x5553 to 0x555d, lower than every MotionEffect, MotionHelper,
         * MotionLabel, MotionLayout, MotionScene and MotionTelltales value listed above it. It
         * starts right after MoneySelectRuleView ends at 0x5552. The fields are listed by full
         * name, where an underscore sorts after capital letters, but values run in group-name
         * order with Motion first. Position in the listing therefore does not show which value is
         * next.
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
         * NavigationBarView_elevation (0x558d) and NavigationView_elevation (0x559c) share an
         * attribute name but not a value. The same holds for itemIconSize, itemIconTint,
         * itemTextColor, itemBackground and menu across these two groups.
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
         * NavigationRailView_headerLayout is 0x5597, while NavigationView_headerLayout below is
         * 0x559d. Only the group prefix in the field name tells them apart.
         */
        public static final int NavigationRailView_headerLayout = 0x5597;
        public static final int NavigationRailView_menuGravity = 0x5598;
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
         * NumberPickerView has 28 entries from 0x55d6 to 0x55f1. The capitalised names after npv_
         * sort by character code, so AlternativeTextArrayWithMeasureHint comes before
         * AlternativeTextArrayWithoutMeasureHint.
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
         * The same ordering split applies here. NumberPicker_ takes 0x55b0 to 0x55d5, directly
         * before NumberPickerView at 0x55d6, even though NumberPickerView is listed first.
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
        /**
         * NumberPicker_np_min sits after np_max and np_maxFlingVelocityCoefficient because values
         * follow name order, not meaning. This group has 38 entries, 0x55b0 to 0x55d5.
         */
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
        public static final int OnClick_clickAction = 0x55f2;
        public static final int OnClick_targetId = 0x55f3;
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
         * PerfectTextView has six sides, bottom, end, left, right, start and top, each with
         * height, padding and width. That gives 6 × 3 = 18 drawable entries, 0x5612 to 0x5623,
         * followed by four text entries up to 0x5627.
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
         * A group with a single attribute still takes its own value. PetCircularProgressBar uses
         * only 0x5628, between PerfectTextView ending at 0x5627 and PictureLongScaleImageView
         * starting at 0x5629.
         */
        public static final int PetCircularProgressBar_skWidth = 0x5628;
        public static final int PictureLongScaleImageView_assetName = 0x5629;
        public static final int PictureLongScaleImageView_panEnabled = 0x562a;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 0x562b;
        public static final int PictureLongScaleImageView_src = 0x562c;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 0x562d;
        public static final int PictureLongScaleImageView_zoomEnabled = 0x562e;
        public static final int PictureMediumBoldTextView_stroke_Width = 0x562f;
        public static final int PictureRoundCornerRelativeLayout_psBottomNormal = 0x5630;
        public static final int PictureRoundCornerRelativeLayout_psCorners = 0x5631;
        public static final int PictureRoundCornerRelativeLayout_psTopNormal = 0x5632;
        /**
         * PopupWindowBackgroundState is listed before PopupWindow but holds 0x5636, one past the
         * PopupWindow group's last value 0x5635.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x5636;
        public static final int PopupWindow_android_popupAnimationStyle = 0x5633;
        public static final int PopupWindow_android_popupBackground = 0x5634;
        public static final int PopupWindow_overlapAnchor = 0x5635;
        public static final int PreviewView_implementationMode = 0x5637;
        public static final int PreviewView_scaleType = 0x5638;
        public static final int ProgressView_progressStrokeColor = 0x5639;
        public static final int ProgressView_progressStrokeWidth = 0x563a;
        public static final int PropertySet_android_alpha = 0x563b;
        public static final int PropertySet_android_visibility = 0x563c;
        public static final int PropertySet_layout_constraintTag = 0x563d;
        public static final int PropertySet_motionProgress = 0x563e;
        public static final int PropertySet_visibilityMode = 0x563f;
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
        public static final int RadialViewGroup_materialCircleRadius = 0x5653;
        public static final int RangeSlider_minSeparation = 0x5654;
        public static final int RangeSlider_values = 0x5655;
        public static final int RealtimeBlurView_dialogxDarkMode = 0x5656;
        public static final int RealtimeBlurView_dialogxOverlayColorNoAlpha = 0x5657;
        public static final int RealtimeBlurView_realtimeBlurRadius = 0x5658;
        public static final int RealtimeBlurView_realtimeDownsampleFactor = 0x5659;
        public static final int RealtimeBlurView_realtimeOverlayColor = 0x565a;
        public static final int RealtimeBlurView_realtimeRadius = 0x565b;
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
        public static final int RoiGridView_column = 0x566a;
        public static final int RoiGridView_fillColor = 0x566b;
        public static final int RoiGridView_row = 0x566c;
        /**
         * RoundProgressBar_max, textColor and textSize are separate from RuleView_gv_maxValue,
         * RuleView_zjun_textColor and RuleView_zjun_textSize. Each group's attributes are read
         * only through that group's own constants.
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
        public static final int RoundRectLayout_rrl_radius = 0x5677;
        public static final int RoundRectLayout_rrl_round_mode = 0x5678;
        /**
         * RuleView mixes gv_ and zjun_ names in one group of 18 entries from 0x5679 to 0x568a. All
         * gv_ names come first because of name order.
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
        /**
         * This shares the attribute name zjun_bgColor with MoneySelectRuleView (0x554f) but has
         * its own value, 0x5685. The same goes for zjun_gradationColor, zjun_indicatorLineColor
         * and zjun_textColor.
         */
        public static final int RuleView_zjun_bgColor = 0x5685;
        public static final int RuleView_zjun_gradationColor = 0x5686;
        public static final int RuleView_zjun_indicatorLineColor = 0x5687;
        public static final int RuleView_zjun_indicatorLineWidth = 0x5688;
        public static final int RuleView_zjun_textColor = 0x5689;
        public static final int RuleView_zjun_textSize = 0x568a;
        public static final int RulerView_defaultValue = 0x568b;
        public static final int RulerView_direction = 0x568c;
        public static final int RulerView_endValue = 0x568d;
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x568e;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x568f;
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
        public static final int ShadowLayout_hl_bottomShow = 0x56a1;
        public static final int ShadowLayout_hl_cornerRadius = 0x56a2;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom = 0x56a3;
        public static final int ShadowLayout_hl_cornerRadius_leftTop = 0x56a4;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom = 0x56a5;
        public static final int ShadowLayout_hl_cornerRadius_rigthTop = 0x56a6;
        public static final int ShadowLayout_hl_dx = 0x56a7;
        public static final int ShadowLayout_hl_dy = 0x56a8;
        /**
         * This is the highest value in the class, 0x56a9. The run from 0x554c holds 0x56a9 -
         * 0x554c + 1 = 350 constants, one per field, with no value skipped or reused.
         */
        public static final int ShadowLayout_hl_isShowShadow = 0x56a9;
    }
}
