/*
 * Maps resource names to fixed int values through two nested holder classes of constants: one for
 * styleable entries and one for styles. No method runs, no state changes and no call order exists,
 * because every member is a public static final int set to a literal. Each field is a compile-time
 * constant, so javac copies its value into any class that reads it, and the names can appear where
 * Java requires constants, such as annotation arguments and switch case labels. The two groups use
 * disjoint ranges: styles run from 18969 to 19041, and styleable entries run from 22376 to 22654.
 */
package com.elvifen.module_add_device;

/**
 * Final, so it cannot be subclassed, and it declares no instance members. Callers reach its values
 * only through the nested classes, as in R2.style.AppTheme or R2.styleable.Toolbar_title.
 */
public final class R2 {

    /**
     * Values ascend by one in declaration order, with a single jump from Theme_windowNoTitle
     * (22409) to TimeRuleView_trv_alarmColor (22413). Code must therefore name each constant
     * rather than compute it from a neighbour: Theme_windowNoTitle + 1 gives 22410, which no field
     * here holds. Readers inline these values, so changing a number here reaches other classes
     * only when they are recompiled.
     */
    public static final class styleable {
      /**
       * This is the lowest styleable value, 22376. Every style constant is smaller than it, so a
       * value from one group never equals a value from the other.
       */
      public static final int Theme_listPreferredItemPaddingRight = 22376;
      public static final int Theme_panelBackground = 22377;
      public static final int Theme_panelMenuListTheme = 22378;
      public static final int Theme_panelMenuListWidth = 22379;
      public static final int Theme_popupMenuStyle = 22380;
      public static final int Theme_popupWindowStyle = 22381;
      public static final int Theme_radioButtonStyle = 22382;
      public static final int Theme_ratingBarStyle = 22383;
      public static final int Theme_searchViewStyle = 22384;
      public static final int Theme_selectableItemBackground = 22385;
      public static final int Theme_selectableItemBackgroundBorderless = 22386;
      public static final int Theme_spinnerDropDownItemStyle = 22387;
      public static final int Theme_spinnerStyle = 22388;
      public static final int Theme_switchStyle = 22389;
      public static final int Theme_textAppearanceLargePopupMenu = 22390;
      public static final int Theme_textAppearanceListItem = 22391;
      public static final int Theme_textAppearanceListItemSmall = 22392;
      public static final int Theme_textAppearanceSearchResultSubtitle = 22393;
      public static final int Theme_textAppearanceSearchResultTitle = 22394;
      public static final int Theme_textAppearanceSmallPopupMenu = 22395;
      public static final int Theme_textColorAlertDialogListItem = 22396;
      public static final int Theme_textColorSearchUrl = 22397;
      public static final int Theme_toolbarNavigationButtonStyle = 22398;
      public static final int Theme_toolbarStyle = 22399;
      public static final int Theme_windowActionBar = 22400;
      public static final int Theme_windowActionBarOverlay = 22401;
      public static final int Theme_windowActionModeOverlay = 22402;
      public static final int Theme_windowFixedHeightMajor = 22403;
      public static final int Theme_windowFixedHeightMinor = 22404;
      public static final int Theme_windowFixedWidthMajor = 22405;
      public static final int Theme_windowFixedWidthMinor = 22406;
      public static final int Theme_windowMinWidthMajor = 22407;
      public static final int Theme_windowMinWidthMinor = 22408;
      public static final int Theme_windowNoTitle = 22409;
      /**
       * Entries are ordered by group name in character-code order, then by attribute name the same
       * way. Theme sorts before TimeRuleView because 'e' (101) is less than 'i' (105). Within this
       * group, every trv_ name comes before the zjun_ names.
       */
      public static final int TimeRuleView_trv_alarmColor = 22413;
      public static final int TimeRuleView_trv_currentTime = 22414;
      public static final int TimeRuleView_trv_gradationTextColor = 22415;
      public static final int TimeRuleView_trv_gradationTextGap = 22416;
      public static final int TimeRuleView_trv_gradationTextSize = 22417;
      public static final int TimeRuleView_trv_gradationWidth = 22418;
      public static final int TimeRuleView_trv_hourLen = 22419;
      public static final int TimeRuleView_trv_indicatorTriangleSideLen = 22420;
      public static final int TimeRuleView_trv_minuteLen = 22421;
      public static final int TimeRuleView_trv_partColor = 22422;
      public static final int TimeRuleView_trv_partHeight = 22423;
      public static final int TimeRuleView_trv_secondLen = 22424;
      public static final int TimeRuleView_zjun_bgColor = 22425;
      public static final int TimeRuleView_zjun_gradationColor = 22426;
      public static final int TimeRuleView_zjun_indicatorLineColor = 22427;
      public static final int TimeRuleView_zjun_indicatorLineWidth = 22428;
      /**
       * Names carrying android_ sit beside plain names in the same group and still get their own
       * values. For example, Toolbar_android_gravity is 22429 while Toolbar_buttonGravity is
       * 22431, so names that look alike are never interchangeable.
       */
      public static final int Toolbar_android_gravity = 22429;
      public static final int Toolbar_android_minHeight = 22430;
      public static final int Toolbar_buttonGravity = 22431;
      public static final int Toolbar_collapseContentDescription = 22432;
      public static final int Toolbar_collapseIcon = 22433;
      public static final int Toolbar_contentInsetEnd = 22434;
      public static final int Toolbar_contentInsetEndWithActions = 22435;
      public static final int Toolbar_contentInsetLeft = 22436;
      public static final int Toolbar_contentInsetRight = 22437;
      public static final int Toolbar_contentInsetStart = 22438;
      public static final int Toolbar_contentInsetStartWithNavigation = 22439;
      public static final int Toolbar_logo = 22440;
      public static final int Toolbar_logoDescription = 22441;
      public static final int Toolbar_maxButtonHeight = 22442;
      public static final int Toolbar_menu = 22443;
      public static final int Toolbar_navigationContentDescription = 22444;
      public static final int Toolbar_navigationIcon = 22445;
      public static final int Toolbar_popupTheme = 22446;
      public static final int Toolbar_subtitle = 22447;
      public static final int Toolbar_subtitleTextAppearance = 22448;
      public static final int Toolbar_subtitleTextColor = 22449;
      public static final int Toolbar_title = 22450;
      public static final int Toolbar_titleMargin = 22451;
      public static final int Toolbar_titleMarginBottom = 22452;
      public static final int Toolbar_titleMarginEnd = 22453;
      public static final int Toolbar_titleMarginStart = 22454;
      public static final int Toolbar_titleMarginTop = 22455;
      public static final int Toolbar_titleMargins = 22456;
      public static final int Toolbar_titleTextAppearance = 22457;
      public static final int Toolbar_titleTextColor = 22458;
      public static final int Tooltip_android_layout_margin = 22459;
      public static final int Tooltip_android_minHeight = 22460;
      public static final int Tooltip_android_minWidth = 22461;
      public static final int Tooltip_android_padding = 22462;
      public static final int Tooltip_android_text = 22463;
      public static final int Tooltip_android_textAppearance = 22464;
      public static final int Tooltip_backgroundTint = 22465;
      public static final int Transform_android_elevation = 22466;
      public static final int Transform_android_rotation = 22467;
      public static final int Transform_android_rotationX = 22468;
      public static final int Transform_android_rotationY = 22469;
      public static final int Transform_android_scaleX = 22470;
      public static final int Transform_android_scaleY = 22471;
      public static final int Transform_android_transformPivotX = 22472;
      public static final int Transform_android_transformPivotY = 22473;
      public static final int Transform_android_translationX = 22474;
      public static final int Transform_android_translationY = 22475;
      public static final int Transform_android_translationZ = 22476;
      public static final int Transform_transformPivotTarget = 22477;
      /**
       * The same attribute suffix in two groups yields two separate constants. Transition_duration
       * is 22482 and ViewTransition_duration is 22528, so the group prefix must match the group
       * being read; the same holds for motionInterpolator, pathMotionArc and transitionDisable.
       */
      public static final int Transition_android_id = 22478;
      public static final int Transition_autoTransition = 22479;
      public static final int Transition_constraintSetEnd = 22480;
      public static final int Transition_constraintSetStart = 22481;
      public static final int Transition_duration = 22482;
      public static final int Transition_layoutDuringTransition = 22483;
      public static final int Transition_motionInterpolator = 22484;
      public static final int Transition_pathMotionArc = 22485;
      public static final int Transition_staggered = 22486;
      public static final int Transition_transitionDisable = 22487;
      public static final int Transition_transitionFlags = 22488;
      public static final int Variant_constraints = 22489;
      public static final int Variant_region_heightLessThan = 22490;
      public static final int Variant_region_heightMoreThan = 22491;
      public static final int Variant_region_widthLessThan = 22492;
      public static final int Variant_region_widthMoreThan = 22493;
      public static final int VerifyEditText_cursorDrawable = 22494;
      public static final int VerifyEditText_cursorVisible = 22495;
      public static final int VerifyEditText_defaultColor = 22496;
      public static final int VerifyEditText_focusColor = 22497;
      public static final int VerifyEditText_inputCount = 22498;
      public static final int VerifyEditText_inputSpace = 22499;
      public static final int VerifyEditText_isBold = 22500;
      public static final int VerifyEditText_uiVersion = 22501;
      public static final int VerifyEditText_underlineHeight = 22502;
      public static final int VerifyEditText_underlineSpace = 22503;
      public static final int VerifyEditText_verifyBackground = 22504;
      public static final int VerifyEditText_verifyTextColor = 22505;
      public static final int VerifyEditText_verifyTextSize = 22506;
      public static final int VerticalSeekBar_circle_color = 22507;
      public static final int VerticalSeekBar_circle_radius = 22508;
      public static final int VerticalSeekBar_dragable = 22509;
      public static final int VerticalSeekBar_image_background = 22510;
      public static final int VerticalSeekBar_vertical_color = 22511;
      /**
       * View_ entries come before ViewBackgroundHelper_ and the other View groups even though '_'
       * (95) has a higher code than 'B' (66). Sorting therefore goes by the whole group name
       * first, and the shorter name View wins, rather than comparing full field names.
       */
      public static final int View_android_focusable = 22512;
      public static final int View_android_theme = 22513;
      public static final int View_paddingEnd = 22514;
      public static final int View_paddingStart = 22515;
      public static final int View_theme = 22516;
      public static final int ViewBackgroundHelper_android_background = 22517;
      public static final int ViewBackgroundHelper_backgroundTint = 22518;
      public static final int ViewBackgroundHelper_backgroundTintMode = 22519;
      public static final int ViewPager2_android_orientation = 22520;
      public static final int ViewStubCompat_android_id = 22521;
      public static final int ViewStubCompat_android_inflatedId = 22522;
      public static final int ViewStubCompat_android_layout = 22523;
      /**
       * Uppercase attribute names sort before lowercase ones, so ViewTransition_SharedValue
       * (22524) and ViewTransition_SharedValueId (22525) both come before
       * ViewTransition_android_id (22526). Where one name is a prefix of another, as SharedValue
       * is of SharedValueId, the shorter name takes the lower value.
       */
      public static final int ViewTransition_SharedValue = 22524;
      public static final int ViewTransition_SharedValueId = 22525;
      public static final int ViewTransition_android_id = 22526;
      public static final int ViewTransition_clearsTag = 22527;
      public static final int ViewTransition_duration = 22528;
      public static final int ViewTransition_ifTagNotSet = 22529;
      public static final int ViewTransition_ifTagSet = 22530;
      public static final int ViewTransition_motionInterpolator = 22531;
      public static final int ViewTransition_motionTarget = 22532;
      public static final int ViewTransition_onStateTransition = 22533;
      public static final int ViewTransition_pathMotionArc = 22534;
      public static final int ViewTransition_setsTag = 22535;
      public static final int ViewTransition_transitionDisable = 22536;
      public static final int ViewTransition_upDuration = 22537;
      public static final int ViewTransition_viewTransitionMode = 22538;
      /**
       * ViewfinderView follows ViewTransition because lowercase 'f' (102) has a higher code than
       * uppercase 'T' (84). Its inner_ entries share suffixes with the innerrect_ group further
       * down but hold different numbers: ViewfinderView_inner_width is 22547 and
       * innerrect_inner_width is 22620.
       */
      public static final int ViewfinderView_inner_corner_color = 22539;
      public static final int ViewfinderView_inner_corner_length = 22540;
      public static final int ViewfinderView_inner_corner_width = 22541;
      public static final int ViewfinderView_inner_height = 22542;
      public static final int ViewfinderView_inner_margintop = 22543;
      public static final int ViewfinderView_inner_scan_bitmap = 22544;
      public static final int ViewfinderView_inner_scan_iscircle = 22545;
      public static final int ViewfinderView_inner_scan_speed = 22546;
      public static final int ViewfinderView_inner_width = 22547;
      public static final int ViewfinderView_vvFrameColor = 22548;
      public static final int ViewfinderView_vvFrameCornerColor = 22549;
      public static final int ViewfinderView_vvFrameCornerRadius = 22550;
      public static final int ViewfinderView_vvFrameCornerSize = 22551;
      public static final int ViewfinderView_vvFrameCornerStrokeWidth = 22552;
      public static final int ViewfinderView_vvFrameDrawable = 22553;
      public static final int ViewfinderView_vvFrameGravity = 22554;
      public static final int ViewfinderView_vvFrameHeight = 22555;
      public static final int ViewfinderView_vvFrameLineStrokeWidth = 22556;
      public static final int ViewfinderView_vvFramePaddingBottom = 22557;
      public static final int ViewfinderView_vvFramePaddingLeft = 22558;
      public static final int ViewfinderView_vvFramePaddingRight = 22559;
      public static final int ViewfinderView_vvFramePaddingTop = 22560;
      public static final int ViewfinderView_vvFrameRatio = 22561;
      public static final int ViewfinderView_vvFrameWidth = 22562;
      public static final int ViewfinderView_vvFullRefresh = 22563;
      public static final int ViewfinderView_vvLabelText = 22564;
      public static final int ViewfinderView_vvLabelTextColor = 22565;
      public static final int ViewfinderView_vvLabelTextLocation = 22566;
      public static final int ViewfinderView_vvLabelTextPadding = 22567;
      public static final int ViewfinderView_vvLabelTextSize = 22568;
      public static final int ViewfinderView_vvLabelTextWidth = 22569;
      public static final int ViewfinderView_vvLaserAnimationInterval = 22570;
      public static final int ViewfinderView_vvLaserColor = 22571;
      public static final int ViewfinderView_vvLaserDrawable = 22572;
      public static final int ViewfinderView_vvLaserDrawableRatio = 22573;
      public static final int ViewfinderView_vvLaserGridColumn = 22574;
      public static final int ViewfinderView_vvLaserGridHeight = 22575;
      public static final int ViewfinderView_vvLaserGridStrokeWidth = 22576;
      public static final int ViewfinderView_vvLaserLineHeight = 22577;
      public static final int ViewfinderView_vvLaserMovementSpeed = 22578;
      public static final int ViewfinderView_vvLaserStyle = 22579;
      public static final int ViewfinderView_vvMaskColor = 22580;
      public static final int ViewfinderView_vvPointAnimation = 22581;
      public static final int ViewfinderView_vvPointAnimationInterval = 22582;
      public static final int ViewfinderView_vvPointColor = 22583;
      public static final int ViewfinderView_vvPointDrawable = 22584;
      public static final int ViewfinderView_vvPointRadius = 22585;
      public static final int ViewfinderView_vvPointStrokeColor = 22586;
      public static final int ViewfinderView_vvPointStrokeRatio = 22587;
      public static final int ViewfinderView_vvViewfinderStyle = 22588;
      public static final int WaveView_strokeColor = 22589;
      public static final int WaveView_text = 22590;
      public static final int WaveView_textColor = 22591;
      public static final int WaveView_textSize = 22592;
      public static final int WaveView_waveColor = 22593;
      public static final int WaveView_waveFillColor = 22594;
      public static final int WeekView_week_bg_color = 22595;
      public static final int WeekView_week_color = 22596;
      public static final int WeekView_week_size = 22597;
      public static final int WeekView_week_str = 22598;
      /**
       * Group names starting in lowercase sort after every uppercase one. That is why these
       * entries follow WeekView_week_str (22598) and continue the count at 22599 instead of
       * appearing near the start.
       */
      public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 22599;
      public static final int com_facebook_like_view_com_facebook_foreground_color = 22600;
      public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 22601;
      public static final int com_facebook_like_view_com_facebook_object_id = 22602;
      public static final int com_facebook_like_view_com_facebook_object_type = 22603;
      public static final int com_facebook_like_view_com_facebook_style = 22604;
      public static final int com_facebook_login_view_com_facebook_confirm_logout = 22605;
      public static final int com_facebook_login_view_com_facebook_login_text = 22606;
      public static final int com_facebook_login_view_com_facebook_logout_text = 22607;
      public static final int com_facebook_login_view_com_facebook_tooltip_mode = 22608;
      public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 22609;
      public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 22610;
      /**
       * The lowercase groups keep character-code order among themselves. include comes before
       * innerrect because 'c' is less than 'n', and innerrect comes before inputAttrs because
       * "inn" sorts before "inp".
       */
      public static final int include_constraintSet = 22611;
      public static final int innerrect_inner_corner_color = 22612;
      public static final int innerrect_inner_corner_length = 22613;
      public static final int innerrect_inner_corner_width = 22614;
      public static final int innerrect_inner_height = 22615;
      public static final int innerrect_inner_margintop = 22616;
      public static final int innerrect_inner_scan_bitmap = 22617;
      public static final int innerrect_inner_scan_iscircle = 22618;
      public static final int innerrect_inner_scan_speed = 22619;
      public static final int innerrect_inner_width = 22620;
      public static final int inputAttrs_closeTogDrawable = 22621;
      public static final int inputAttrs_closeTogEnabled = 22622;
      public static final int inputAttrs_passwordTogDrawableClose = 22623;
      public static final int inputAttrs_passwordTogDrawableOpen = 22624;
      public static final int inputAttrs_passwordTogEnabled = 22625;
      /**
       * Two attribute sets, pickerview_ and wheelview_, live under the pickerview group with
       * matching suffixes, but the gap between twins is not fixed. dividerColor differs by 6
       * (22626 against 22632), while textSize differs by 7 (22631 against 22638), because the
       * wheelview_ set adds dividerWidth, which has no pickerview_ twin.
       */
      public static final int pickerview_pickerview_dividerColor = 22626;
      public static final int pickerview_pickerview_gravity = 22627;
      public static final int pickerview_pickerview_lineSpacingMultiplier = 22628;
      public static final int pickerview_pickerview_textColorCenter = 22629;
      public static final int pickerview_pickerview_textColorOut = 22630;
      public static final int pickerview_pickerview_textSize = 22631;
      public static final int pickerview_wheelview_dividerColor = 22632;
      public static final int pickerview_wheelview_dividerWidth = 22633;
      public static final int pickerview_wheelview_gravity = 22634;
      public static final int pickerview_wheelview_lineSpacingMultiplier = 22635;
      public static final int pickerview_wheelview_textColorCenter = 22636;
      public static final int pickerview_wheelview_textColorOut = 22637;
      public static final int pickerview_wheelview_textSize = 22638;
      /**
       * The ucrop_ entries split into two subgroups by the second name part, AspectRatioTextView
       * and UCropView. The same ordering rule applies, so the three AspectRatioTextView entries
       * take 22639 to 22641 before the UCropView entries start at 22642.
       */
      public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 22639;
      public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 22640;
      public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 22641;
      public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 22642;
      public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 22643;
      public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 22644;
      public static final int ucrop_UCropView_ucrop_dimmed_color = 22645;
      public static final int ucrop_UCropView_ucrop_frame_color = 22646;
      public static final int ucrop_UCropView_ucrop_frame_stroke_size = 22647;
      public static final int ucrop_UCropView_ucrop_grid_color = 22648;
      public static final int ucrop_UCropView_ucrop_grid_column_count = 22649;
      public static final int ucrop_UCropView_ucrop_grid_row_count = 22650;
      public static final int ucrop_UCropView_ucrop_grid_stroke_size = 22651;
      public static final int ucrop_UCropView_ucrop_show_frame = 22652;
      public static final int ucrop_UCropView_ucrop_show_grid = 22653;
      /**
       * This is the highest styleable value, 22654. The group's 276 constants span 22376 to 22654:
       * 274 steps of one plus the single step of four after Theme_windowNoTitle.
       */
      public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 22654;
    }

    /**
     * Style values are contiguous from 18969 to 19041, with 73 constants and no gaps. Unlike the
     * styleable group, they are ordered by the full field name in character-code order, with no
     * separate grouping step.
     */
    public static final class style {
      public static final int ActionSheetDialogAnimation = 18969;
      public static final int ActivityAnim = 18970;
      /**
       * In Android resource classes, a dot in a style name is written as an underscore in the
       * field name. This field keeps no parent link between styles; only the number 18971 is
       * stored.
       */
      public static final int AlertDialog_AppCompat = 18971;
      public static final int AlertDialog_AppCompat_Light = 18972;
      public static final int AndroidThemeColorAccentYellow = 18973;
      /**
       * AnimBottom sorts before Animation_AppCompat_Dialog because uppercase 'B' (66) is less than
       * lowercase 'a' (97) at the fifth character.
       */
      public static final int AnimBottom = 18974;
      public static final int Animation_AppCompat_Dialog = 18975;
      public static final int Animation_AppCompat_DropDownUp = 18976;
      public static final int Animation_AppCompat_Tooltip = 18977;
      public static final int Animation_Design_BottomSheetDialog = 18978;
      public static final int Animation_MaterialComponents_BottomSheetDialog = 18979;
      public static final int AppBaseTheme = 18980;
      public static final int AppTheme = 18981;
      public static final int AppTheme_AppBarOverlay = 18982;
      public static final int AppTheme_PopupOverlay = 18983;
      public static final int AppTheme_common = 18984;
      /**
       * BaseAppTheme sorts before every Base_ name because 'A' (65) is less than '_' (95). As a
       * result, 18985 sits between AppTheme_common and Base_AlertDialog_AppCompat.
       */
      public static final int BaseAppTheme = 18985;
      public static final int Base_AlertDialog_AppCompat = 18986;
      public static final int Base_AlertDialog_AppCompat_Light = 18987;
      public static final int Base_Animation_AppCompat_Dialog = 18988;
      public static final int Base_Animation_AppCompat_DropDownUp = 18989;
      public static final int Base_Animation_AppCompat_Tooltip = 18990;
      public static final int Base_CardView = 18991;
      public static final int Base_DialogWindowTitleBackground_AppCompat = 18992;
      public static final int Base_DialogWindowTitle_AppCompat = 18993;
      public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 18994;
      public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 18995;
      public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 18996;
      public static final int Base_TextAppearance_AppCompat = 18997;
      public static final int Base_TextAppearance_AppCompat_Body1 = 18998;
      public static final int Base_TextAppearance_AppCompat_Body2 = 18999;
      public static final int Base_TextAppearance_AppCompat_Button = 19000;
      public static final int Base_TextAppearance_AppCompat_Caption = 19001;
      public static final int Base_TextAppearance_AppCompat_Display1 = 19002;
      public static final int Base_TextAppearance_AppCompat_Display2 = 19003;
      public static final int Base_TextAppearance_AppCompat_Display3 = 19004;
      public static final int Base_TextAppearance_AppCompat_Display4 = 19005;
      public static final int Base_TextAppearance_AppCompat_Headline = 19006;
      public static final int Base_TextAppearance_AppCompat_Inverse = 19007;
      public static final int Base_TextAppearance_AppCompat_Large = 19008;
      public static final int Base_TextAppearance_AppCompat_Large_Inverse = 19009;
      /**
       * This name sits between Large_Inverse and Medium because the comparison reaches the word
       * after AppCompat_: "Li" follows "La" and precedes "Me". The Light style's number therefore
       * depends on neighbours that share no meaning with it.
       */
      public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 19010;
      public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 19011;
      public static final int Base_TextAppearance_AppCompat_Medium = 19012;
      public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 19013;
      public static final int Base_TextAppearance_AppCompat_Menu = 19014;
      public static final int Base_TextAppearance_AppCompat_SearchResult = 19015;
      public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 19016;
      public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 19017;
      public static final int Base_TextAppearance_AppCompat_Small = 19018;
      public static final int Base_TextAppearance_AppCompat_Small_Inverse = 19019;
      public static final int Base_TextAppearance_AppCompat_Subhead = 19020;
      public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 19021;
      public static final int Base_TextAppearance_AppCompat_Title = 19022;
      public static final int Base_TextAppearance_AppCompat_Title_Inverse = 19023;
      public static final int Base_TextAppearance_AppCompat_Tooltip = 19024;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 19025;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 19026;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 19027;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 19028;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 19029;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 19030;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 19031;
      public static final int Base_TextAppearance_AppCompat_Widget_Button = 19032;
      public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 19033;
      public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 19034;
      public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 19035;
      public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 19036;
      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 19037;
      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 19038;
      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 19039;
      public static final int Base_TextAppearance_AppCompat_Widget_Switch = 19040;
      /**
       * This is the highest style value, 19041. It is 72 above the first style, 18969, and 3335
       * below the lowest styleable value, 22376, so the two ranges cannot meet.
       */
      public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 19041;
    }
}
