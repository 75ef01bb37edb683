package com.fenrofen.base;

// Integer index constants for the styleable attribute arrays.
public final class R2 {
    /**
     * Every field in this class is a static final int with a constant initializer, so each one is
     * a compile-time constant. The Java compiler copies the number into any class that reads it,
     * and that class keeps the old number until it is recompiled. Because they are constant
     * expressions, these fields can also be used as case labels in a switch.
     */
    public static final class styleable {
        /**
         * The values run without gaps from 0x4cfc here to 0x4e3d at
         * BubbleSeekBar_bsb_section_text_interval. That is 0x4e3d - 0x4cfc = 0x141 = 321 steps, so
         * 322 values for 322 fields, and no two fields share a value. Any new field given a number
         * inside this range would duplicate an existing one.
         */
        public static final int AVLoadingIndicatorView_indicator = 0x00004cfc;
        public static final int AVLoadingIndicatorView_indicator_color = 0x00004cfd;
        /**
         * This field is listed above the ActionBar group, but its value 0x4d1b falls right after
         * ActionBar_titleTextStyle (0x4d1a) and right before ActionMenuItemView_android_minWidth
         * (0x4d1c). Listing order and value order differ here, so you cannot work out a field's
         * value by counting lines from a neighbour.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x00004d1b;
        /**
         * The ActionBar group runs from 0x4cfe to 0x4d1a, which is 0x1c = 28 steps, or 29 fields.
         * Within the group, values go up by one in the listed name order.
         */
        public static final int ActionBar_background = 0x00004cfe;
        public static final int ActionBar_backgroundSplit = 0x00004cff;
        public static final int ActionBar_backgroundStacked = 0x00004d00;
        public static final int ActionBar_contentInsetEnd = 0x00004d01;
        public static final int ActionBar_contentInsetEndWithActions = 0x00004d02;
        public static final int ActionBar_contentInsetLeft = 0x00004d03;
        public static final int ActionBar_contentInsetRight = 0x00004d04;
        public static final int ActionBar_contentInsetStart = 0x00004d05;
        public static final int ActionBar_contentInsetStartWithNavigation = 0x00004d06;
        public static final int ActionBar_customNavigationLayout = 0x00004d07;
        public static final int ActionBar_displayOptions = 0x00004d08;
        public static final int ActionBar_divider = 0x00004d09;
        /**
         * The elevation suffix appears under several prefixes, each with its own value.
         * ActionBar_elevation is 0x4d0a, AppBarLayout_elevation is 0x4d3c, BottomAppBar_elevation
         * is 0x4e08 and BottomNavigationView_elevation is 0x4e13. Use the field whose prefix
         * matches the group being read, because one cannot stand in for another.
         */
        public static final int ActionBar_elevation = 0x00004d0a;
        public static final int ActionBar_height = 0x00004d0b;
        public static final int ActionBar_hideOnContentScroll = 0x00004d0c;
        /**
         * ActionBar_homeAsUpIndicator (0x4d0d) and AppCompatTheme_homeAsUpIndicator (0x4db3) share
         * a suffix but are far apart in value.
         */
        public static final int ActionBar_homeAsUpIndicator = 0x00004d0d;
        public static final int ActionBar_homeLayout = 0x00004d0e;
        public static final int ActionBar_icon = 0x00004d0f;
        public static final int ActionBar_indeterminateProgressStyle = 0x00004d10;
        public static final int ActionBar_itemPadding = 0x00004d11;
        public static final int ActionBar_logo = 0x00004d12;
        public static final int ActionBar_navigationMode = 0x00004d13;
        public static final int ActionBar_popupTheme = 0x00004d14;
        public static final int ActionBar_progressBarPadding = 0x00004d15;
        public static final int ActionBar_progressBarStyle = 0x00004d16;
        public static final int ActionBar_subtitle = 0x00004d17;
        public static final int ActionBar_subtitleTextStyle = 0x00004d18;
        public static final int ActionBar_title = 0x00004d19;
        public static final int ActionBar_titleTextStyle = 0x00004d1a;
        public static final int ActionMenuItemView_android_minWidth = 0x00004d1c;
        /**
         * ActionMode repeats several ActionBar suffixes with different values.
         * ActionMode_background is 0x4d1d, while ActionBar_background is 0x4cfe. ActionMode_height
         * is 0x4d20, while ActionBar_height is 0x4d0b.
         */
        public static final int ActionMode_background = 0x00004d1d;
        public static final int ActionMode_backgroundSplit = 0x00004d1e;
        public static final int ActionMode_closeItemLayout = 0x00004d1f;
        public static final int ActionMode_height = 0x00004d20;
        public static final int ActionMode_subtitleTextStyle = 0x00004d21;
        public static final int ActionMode_titleTextStyle = 0x00004d22;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x00004d23;
        public static final int ActivityChooserView_initialActivityCount = 0x00004d24;
        public static final int AlertDialog_android_layout = 0x00004d25;
        public static final int AlertDialog_buttonIconDimen = 0x00004d26;
        public static final int AlertDialog_buttonPanelSideLayout = 0x00004d27;
        public static final int AlertDialog_listItemLayout = 0x00004d28;
        public static final int AlertDialog_listLayout = 0x00004d29;
        public static final int AlertDialog_multiChoiceItemLayout = 0x00004d2a;
        public static final int AlertDialog_showTitle = 0x00004d2b;
        public static final int AlertDialog_singleChoiceItemLayout = 0x00004d2c;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x00004d2d;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x00004d2e;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x00004d2f;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x00004d30;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x00004d31;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x00004d32;
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x00004d33;
        public static final int AnimatedStateListDrawableItem_android_id = 0x00004d34;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x00004d35;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x00004d36;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x00004d37;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x00004d38;
        /**
         * AppBarLayout, AppBarLayoutStates and AppBarLayout_Layout are three separate prefixes
         * with adjacent ranges: 0x4d39 to 0x4d40, 0x4d41 to 0x4d44, and 0x4d45 to 0x4d46. The
         * android_ fields sort by name along with the rest, so they come before elevation rather
         * than in a block of their own.
         */
        public static final int AppBarLayout_android_background = 0x00004d39;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x00004d3a;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x00004d3b;
        public static final int AppBarLayout_elevation = 0x00004d3c;
        public static final int AppBarLayout_expanded = 0x00004d3d;
        public static final int AppBarLayout_liftOnScroll = 0x00004d3e;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 0x00004d3f;
        public static final int AppBarLayout_statusBarForeground = 0x00004d40;
        public static final int AppBarLayoutStates_state_collapsed = 0x00004d41;
        public static final int AppBarLayoutStates_state_collapsible = 0x00004d42;
        public static final int AppBarLayoutStates_state_liftable = 0x00004d43;
        public static final int AppBarLayoutStates_state_lifted = 0x00004d44;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x00004d45;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x00004d46;
        public static final int AppCompatImageView_android_src = 0x00004d47;
        public static final int AppCompatImageView_srcCompat = 0x00004d48;
        public static final int AppCompatImageView_tint = 0x00004d49;
        public static final int AppCompatImageView_tintMode = 0x00004d4a;
        public static final int AppCompatSeekBar_android_thumb = 0x00004d4b;
        public static final int AppCompatSeekBar_tickMark = 0x00004d4c;
        public static final int AppCompatSeekBar_tickMarkTint = 0x00004d4d;
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x00004d4e;
        /**
         * AppCompatTextHelper runs from 0x4d4f to 0x4d55 (7 fields). Its android_textAppearance
         * (0x4d55) sits next to AppCompatTextView_android_textAppearance (0x4d56), but the two are
         * different values.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 0x00004d4f;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x00004d50;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x00004d51;
        public static final int AppCompatTextHelper_android_drawableRight = 0x00004d52;
        public static final int AppCompatTextHelper_android_drawableStart = 0x00004d53;
        public static final int AppCompatTextHelper_android_drawableTop = 0x00004d54;
        public static final int AppCompatTextHelper_android_textAppearance = 0x00004d55;
        /**
         * The AppCompatTextView group runs from 0x4d56 to 0x4d6b, which is 0x15 = 21 steps, or 22
         * fields.
         */
        public static final int AppCompatTextView_android_textAppearance = 0x00004d56;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 0x00004d57;
        public static final int AppCompatTextView_autoSizeMinTextSize = 0x00004d58;
        public static final int AppCompatTextView_autoSizePresetSizes = 0x00004d59;
        public static final int AppCompatTextView_autoSizeStepGranularity = 0x00004d5a;
        public static final int AppCompatTextView_autoSizeTextType = 0x00004d5b;
        public static final int AppCompatTextView_drawableBottomCompat = 0x00004d5c;
        public static final int AppCompatTextView_drawableEndCompat = 0x00004d5d;
        public static final int AppCompatTextView_drawableLeftCompat = 0x00004d5e;
        public static final int AppCompatTextView_drawableRightCompat = 0x00004d5f;
        public static final int AppCompatTextView_drawableStartCompat = 0x00004d60;
        public static final int AppCompatTextView_drawableTint = 0x00004d61;
        public static final int AppCompatTextView_drawableTintMode = 0x00004d62;
        public static final int AppCompatTextView_drawableTopCompat = 0x00004d63;
        public static final int AppCompatTextView_emojiCompatEnabled = 0x00004d64;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 0x00004d65;
        public static final int AppCompatTextView_fontFamily = 0x00004d66;
        public static final int AppCompatTextView_fontVariationSettings = 0x00004d67;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x00004d68;
        public static final int AppCompatTextView_lineHeight = 0x00004d69;
        public static final int AppCompatTextView_textAllCaps = 0x00004d6a;
        public static final int AppCompatTextView_textLocale = 0x00004d6b;
        /**
         * AppCompatTheme is the largest group, running from 0x4d6c to 0x4dea. That is 0x7e = 126
         * steps, or 127 fields. Adding or removing one entry would shift every value after it.
         */
        public static final int AppCompatTheme_actionBarDivider = 0x00004d6c;
        public static final int AppCompatTheme_actionBarItemBackground = 0x00004d6d;
        public static final int AppCompatTheme_actionBarPopupTheme = 0x00004d6e;
        public static final int AppCompatTheme_actionBarSize = 0x00004d6f;
        public static final int AppCompatTheme_actionBarSplitStyle = 0x00004d70;
        public static final int AppCompatTheme_actionBarStyle = 0x00004d71;
        public static final int AppCompatTheme_actionBarTabBarStyle = 0x00004d72;
        public static final int AppCompatTheme_actionBarTabStyle = 0x00004d73;
        public static final int AppCompatTheme_actionBarTabTextStyle = 0x00004d74;
        public static final int AppCompatTheme_actionBarTheme = 0x00004d75;
        public static final int AppCompatTheme_actionBarWidgetTheme = 0x00004d76;
        public static final int AppCompatTheme_actionButtonStyle = 0x00004d77;
        public static final int AppCompatTheme_actionDropDownStyle = 0x00004d78;
        public static final int AppCompatTheme_actionMenuTextAppearance = 0x00004d79;
        public static final int AppCompatTheme_actionMenuTextColor = 0x00004d7a;
        public static final int AppCompatTheme_actionModeBackground = 0x00004d7b;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 0x00004d7c;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 0x00004d7d;
        public static final int AppCompatTheme_actionModeCloseDrawable = 0x00004d7e;
        public static final int AppCompatTheme_actionModeCopyDrawable = 0x00004d7f;
        public static final int AppCompatTheme_actionModeCutDrawable = 0x00004d80;
        public static final int AppCompatTheme_actionModeFindDrawable = 0x00004d81;
        public static final int AppCompatTheme_actionModePasteDrawable = 0x00004d82;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 0x00004d83;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 0x00004d84;
        public static final int AppCompatTheme_actionModeShareDrawable = 0x00004d85;
        public static final int AppCompatTheme_actionModeSplitBackground = 0x00004d86;
        public static final int AppCompatTheme_actionModeStyle = 0x00004d87;
        public static final int AppCompatTheme_actionModeTheme = 0x00004d88;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 0x00004d89;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 0x00004d8a;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 0x00004d8b;
        public static final int AppCompatTheme_activityChooserViewStyle = 0x00004d8c;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0x00004d8d;
        public static final int AppCompatTheme_alertDialogCenterButtons = 0x00004d8e;
        public static final int AppCompatTheme_alertDialogStyle = 0x00004d8f;
        public static final int AppCompatTheme_alertDialogTheme = 0x00004d90;
        /**
         * The android_ entries here are placed by name between alertDialogTheme and
         * autoCompleteTextViewStyle, not at the start of the group. So their values, 0x4d91 and
         * 0x4d92, sit in the middle of the range.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 0x00004d91;
        public static final int AppCompatTheme_android_windowIsFloating = 0x00004d92;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 0x00004d93;
        public static final int AppCompatTheme_borderlessButtonStyle = 0x00004d94;
        public static final int AppCompatTheme_buttonBarButtonStyle = 0x00004d95;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0x00004d96;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0x00004d97;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0x00004d98;
        public static final int AppCompatTheme_buttonBarStyle = 0x00004d99;
        public static final int AppCompatTheme_buttonStyle = 0x00004d9a;
        public static final int AppCompatTheme_buttonStyleSmall = 0x00004d9b;
        public static final int AppCompatTheme_checkboxStyle = 0x00004d9c;
        public static final int AppCompatTheme_checkedTextViewStyle = 0x00004d9d;
        public static final int AppCompatTheme_colorAccent = 0x00004d9e;
        public static final int AppCompatTheme_colorBackgroundFloating = 0x00004d9f;
        public static final int AppCompatTheme_colorButtonNormal = 0x00004da0;
        public static final int AppCompatTheme_colorControlActivated = 0x00004da1;
        public static final int AppCompatTheme_colorControlHighlight = 0x00004da2;
        public static final int AppCompatTheme_colorControlNormal = 0x00004da3;
        public static final int AppCompatTheme_colorError = 0x00004da4;
        public static final int AppCompatTheme_colorPrimary = 0x00004da5;
        public static final int AppCompatTheme_colorPrimaryDark = 0x00004da6;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 0x00004da7;
        public static final int AppCompatTheme_controlBackground = 0x00004da8;
        public static final int AppCompatTheme_dialogCornerRadius = 0x00004da9;
        public static final int AppCompatTheme_dialogPreferredPadding = 0x00004daa;
        public static final int AppCompatTheme_dialogTheme = 0x00004dab;
        public static final int AppCompatTheme_dividerHorizontal = 0x00004dac;
        public static final int AppCompatTheme_dividerVertical = 0x00004dad;
        public static final int AppCompatTheme_dropDownListViewStyle = 0x00004dae;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0x00004daf;
        public static final int AppCompatTheme_editTextBackground = 0x00004db0;
        public static final int AppCompatTheme_editTextColor = 0x00004db1;
        public static final int AppCompatTheme_editTextStyle = 0x00004db2;
        public static final int AppCompatTheme_homeAsUpIndicator = 0x00004db3;
        public static final int AppCompatTheme_imageButtonStyle = 0x00004db4;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0x00004db5;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0x00004db6;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0x00004db7;
        public static final int AppCompatTheme_listDividerAlertDialog = 0x00004db8;
        public static final int AppCompatTheme_listMenuViewStyle = 0x00004db9;
        public static final int AppCompatTheme_listPopupWindowStyle = 0x00004dba;
        public static final int AppCompatTheme_listPreferredItemHeight = 0x00004dbb;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 0x00004dbc;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 0x00004dbd;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 0x00004dbe;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0x00004dbf;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 0x00004dc0;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 0x00004dc1;
        public static final int AppCompatTheme_panelBackground = 0x00004dc2;
        public static final int AppCompatTheme_panelMenuListTheme = 0x00004dc3;
        public static final int AppCompatTheme_panelMenuListWidth = 0x00004dc4;
        public static final int AppCompatTheme_popupMenuStyle = 0x00004dc5;
        public static final int AppCompatTheme_popupWindowStyle = 0x00004dc6;
        public static final int AppCompatTheme_radioButtonStyle = 0x00004dc7;
        public static final int AppCompatTheme_ratingBarStyle = 0x00004dc8;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 0x00004dc9;
        public static final int AppCompatTheme_ratingBarStyleSmall = 0x00004dca;
        public static final int AppCompatTheme_searchViewStyle = 0x00004dcb;
        public static final int AppCompatTheme_seekBarStyle = 0x00004dcc;
        public static final int AppCompatTheme_selectableItemBackground = 0x00004dcd;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0x00004dce;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 0x00004dcf;
        public static final int AppCompatTheme_spinnerStyle = 0x00004dd0;
        public static final int AppCompatTheme_switchStyle = 0x00004dd1;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0x00004dd2;
        public static final int AppCompatTheme_textAppearanceListItem = 0x00004dd3;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 0x00004dd4;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 0x00004dd5;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0x00004dd6;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0x00004dd7;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0x00004dd8;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0x00004dd9;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 0x00004dda;
        public static final int AppCompatTheme_textColorSearchUrl = 0x00004ddb;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0x00004ddc;
        public static final int AppCompatTheme_toolbarStyle = 0x00004ddd;
        public static final int AppCompatTheme_tooltipForegroundColor = 0x00004dde;
        public static final int AppCompatTheme_tooltipFrameBackground = 0x00004ddf;
        public static final int AppCompatTheme_viewInflaterClass = 0x00004de0;
        public static final int AppCompatTheme_windowActionBar = 0x00004de1;
        public static final int AppCompatTheme_windowActionBarOverlay = 0x00004de2;
        public static final int AppCompatTheme_windowActionModeOverlay = 0x00004de3;
        public static final int AppCompatTheme_windowFixedHeightMajor = 0x00004de4;
        public static final int AppCompatTheme_windowFixedHeightMinor = 0x00004de5;
        public static final int AppCompatTheme_windowFixedWidthMajor = 0x00004de6;
        public static final int AppCompatTheme_windowFixedWidthMinor = 0x00004de7;
        public static final int AppCompatTheme_windowMinWidthMajor = 0x00004de8;
        public static final int AppCompatTheme_windowMinWidthMinor = 0x00004de9;
        public static final int AppCompatTheme_windowNoTitle = 0x00004dea;
        /**
         * The Badge group runs from 0x4deb to 0x4df1 (7 fields). It follows directly after
         * AppCompatTheme_windowNoTitle at 0x4dea.
         */
        public static final int Badge_backgroundColor = 0x00004deb;
        public static final int Badge_badgeGravity = 0x00004dec;
        public static final int Badge_badgeTextColor = 0x00004ded;
        public static final int Badge_horizontalOffset = 0x00004dee;
        public static final int Badge_maxCharacterCount = 0x00004def;
        public static final int Badge_number = 0x00004df0;
        public static final int Badge_verticalOffset = 0x00004df1;
        /**
         * BallPulseFooter has three fields, 0x4df2 to 0x4df4, all with the srl prefix on the
         * attribute part of the name.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 0x00004df2;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 0x00004df3;
        public static final int BallPulseFooter_srlNormalColor = 0x00004df4;
        /**
         * BaseCircleIndicator runs from 0x4df5 to 0x4dfd (9 fields). Its members keep the ci_
         * prefix as part of each name.
         */
        public static final int BaseCircleIndicator_ci_animator = 0x00004df5;
        public static final int BaseCircleIndicator_ci_animator_reverse = 0x00004df6;
        public static final int BaseCircleIndicator_ci_drawable = 0x00004df7;
        public static final int BaseCircleIndicator_ci_drawable_unselected = 0x00004df8;
        public static final int BaseCircleIndicator_ci_gravity = 0x00004df9;
        public static final int BaseCircleIndicator_ci_height = 0x00004dfa;
        public static final int BaseCircleIndicator_ci_margin = 0x00004dfb;
        public static final int BaseCircleIndicator_ci_orientation = 0x00004dfc;
        public static final int BaseCircleIndicator_ci_width = 0x00004dfd;
        /**
         * BaseProgressIndicator runs from 0x4dfe to 0x4e06 (9 fields). This is where the range
         * crosses from 0x4dxx to 0x4exx with no gap.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 0x00004dfe;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 0x00004dff;
        public static final int BaseProgressIndicator_indicatorColor = 0x00004e00;
        public static final int BaseProgressIndicator_minHideDelay = 0x00004e01;
        public static final int BaseProgressIndicator_showAnimationBehavior = 0x00004e02;
        public static final int BaseProgressIndicator_showDelay = 0x00004e03;
        public static final int BaseProgressIndicator_trackColor = 0x00004e04;
        public static final int BaseProgressIndicator_trackCornerRadius = 0x00004e05;
        public static final int BaseProgressIndicator_trackThickness = 0x00004e06;
        /**
         * backgroundTint appears under three prefixes with three values:
         * BottomAppBar_backgroundTint is 0x4e07, BottomNavigationView_backgroundTint is 0x4e12,
         * and BottomSheetBehavior_Layout_backgroundTint is 0x4e20.
         */
        public static final int BottomAppBar_backgroundTint = 0x00004e07;
        public static final int BottomAppBar_elevation = 0x00004e08;
        public static final int BottomAppBar_fabAlignmentMode = 0x00004e09;
        public static final int BottomAppBar_fabAnimationMode = 0x00004e0a;
        public static final int BottomAppBar_fabCradleMargin = 0x00004e0b;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0x00004e0c;
        public static final int BottomAppBar_fabCradleVerticalOffset = 0x00004e0d;
        public static final int BottomAppBar_hideOnScroll = 0x00004e0e;
        /**
         * paddingBottomSystemWindowInsets also has separate values under two prefixes.
         * BottomAppBar uses 0x4e0f and BottomSheetBehavior_Layout uses 0x4e2a. BottomAppBar has no
         * paddingTop field, while BottomSheetBehavior_Layout does (0x4e2d).
         */
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 0x00004e0f;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 0x00004e10;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 0x00004e11;
        /**
         * BottomNavigationView runs from 0x4e12 to 0x4e1d (12 fields).
         */
        public static final int BottomNavigationView_backgroundTint = 0x00004e12;
        public static final int BottomNavigationView_elevation = 0x00004e13;
        public static final int BottomNavigationView_itemBackground = 0x00004e14;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0x00004e15;
        public static final int BottomNavigationView_itemIconSize = 0x00004e16;
        public static final int BottomNavigationView_itemIconTint = 0x00004e17;
        public static final int BottomNavigationView_itemRippleColor = 0x00004e18;
        public static final int BottomNavigationView_itemTextAppearanceActive = 0x00004e19;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0x00004e1a;
        public static final int BottomNavigationView_itemTextColor = 0x00004e1b;
        public static final int BottomNavigationView_labelVisibilityMode = 0x00004e1c;
        public static final int BottomNavigationView_menu = 0x00004e1d;
        /**
         * BottomSheetBehavior_Layout is a single prefix running from 0x4e1e to 0x4e2f, which is
         * 0x11 = 17 steps, or 18 fields. Layout is part of the prefix here, not a separate group
         * like AppBarLayout_Layout.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 0x00004e1e;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 0x00004e1f;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 0x00004e20;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 0x00004e21;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 0x00004e22;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0x00004e23;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 0x00004e24;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 0x00004e25;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0x00004e26;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 0x00004e27;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x00004e28;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 0x00004e29;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 0x00004e2a;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 0x00004e2b;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 0x00004e2c;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 0x00004e2d;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x00004e2e;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x00004e2f;
        /**
         * BubbleSeekBar runs from 0x4e30 to 0x4e3d (14 fields). It ends the range, so its last
         * value is the highest in this class.
         */
        public static final int BubbleSeekBar_bsb_anim_duration = 0x00004e30;
        public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 0x00004e31;
        public static final int BubbleSeekBar_bsb_bubble_color = 0x00004e32;
        public static final int BubbleSeekBar_bsb_bubble_text_color = 0x00004e33;
        public static final int BubbleSeekBar_bsb_bubble_text_size = 0x00004e34;
        public static final int BubbleSeekBar_bsb_is_float_type = 0x00004e35;
        /**
         * bsb_max (0x4e36) is one below bsb_min (0x4e37) only because values follow name order.
         * Comparing the two constants says nothing about the minimum or maximum they are named
         * for.
         */
        public static final int BubbleSeekBar_bsb_max = 0x00004e36;
        public static final int BubbleSeekBar_bsb_min = 0x00004e37;
        public static final int BubbleSeekBar_bsb_progress = 0x00004e38;
        public static final int BubbleSeekBar_bsb_second_track_color = 0x00004e39;
        public static final int BubbleSeekBar_bsb_second_track_size = 0x00004e3a;
        public static final int BubbleSeekBar_bsb_section_count = 0x00004e3b;
        public static final int BubbleSeekBar_bsb_section_text_color = 0x00004e3c;
        public static final int BubbleSeekBar_bsb_section_text_interval = 0x00004e3d;
    /**
     * The Constraint_ entries run without gaps from 20321 to 20333. The next shown value is 20686,
     * so shown values are not one contiguous block.
     */
    public static final int Constraint_layout_wrapBehaviorInParent = 20321;
    public static final int Constraint_motionProgress = 20322;
    public static final int Constraint_motionStagger = 20323;
    public static final int Constraint_pathMotionArc = 20324;
    public static final int Constraint_pivotAnchor = 20325;
    public static final int Constraint_polarRelativeTo = 20326;
    public static final int Constraint_quantizeMotionInterpolator = 20327;
    public static final int Constraint_quantizeMotionPhase = 20328;
    public static final int Constraint_quantizeMotionSteps = 20329;
    public static final int Constraint_transformPivotTarget = 20330;
    public static final int Constraint_transitionEasing = 20331;
    public static final int Constraint_transitionPathRotate = 20332;
    public static final int Constraint_visibilityMode = 20333;
    /**
     * These CoordinatorLayout_Layout_ fields come before CoordinatorLayout_keylines in the text
     * because "L" sorts before "k". Numerically they follow it: keylines and statusBarBackground
     * hold 20686 and 20687, and the _Layout_ entries hold 20688 to 20694.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 20688;
    public static final int CoordinatorLayout_Layout_layout_anchor = 20689;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 20690;
    public static final int CoordinatorLayout_Layout_layout_behavior = 20691;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 20692;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 20693;
    public static final int CoordinatorLayout_Layout_layout_keyline = 20694;
    /**
     * These two values are lower than the seven declared just above them, because the group
     * without the _Layout_ suffix is numbered first.
     */
    public static final int CoordinatorLayout_keylines = 20686;
    public static final int CoordinatorLayout_statusBarBackground = 20687;
    public static final int CropImageView_highlightColor = 20695;
    public static final int CropImageView_showCircle = 20696;
    public static final int CropImageView_showHandles = 20697;
    public static final int CropImageView_showThirds = 20698;
    public static final int CustomAttribute_attributeName = 20699;
    public static final int CustomAttribute_customBoolean = 20700;
    public static final int CustomAttribute_customColorDrawableValue = 20701;
    public static final int CustomAttribute_customColorValue = 20702;
    public static final int CustomAttribute_customDimension = 20703;
    public static final int CustomAttribute_customFloatValue = 20704;
    public static final int CustomAttribute_customIntegerValue = 20705;
    public static final int CustomAttribute_customPixelDimension = 20706;
    public static final int CustomAttribute_customReference = 20707;
    public static final int CustomAttribute_customStringValue = 20708;
    public static final int CustomAttribute_methodName = 20709;
    public static final int DateTimePicker_dt_dividerColor = 20710;
    public static final int DateTimePicker_dt_layout = 20711;
    public static final int DateTimePicker_dt_normalTextSize = 20712;
    public static final int DateTimePicker_dt_selectTextSize = 20713;
    public static final int DateTimePicker_dt_selectedTextBold = 20714;
    public static final int DateTimePicker_dt_showLabel = 20715;
    public static final int DateTimePicker_dt_textBold = 20716;
    public static final int DateTimePicker_dt_textColor = 20717;
    public static final int DateTimePicker_dt_themeColor = 20718;
    public static final int DialogXBaseRelativeLayout_autoSafeArea = 20719;
    public static final int DialogXBaseRelativeLayout_baseFocusable = 20720;
    public static final int DialogXBaseRelativeLayout_interceptBack = 20721;
    public static final int DialogXMaxLayout_dialogXSafetyMode = 20722;
    public static final int DialogXMaxLayout_interceptTouch = 20723;
    public static final int DialogXMaxLayout_lockWidth = 20724;
    public static final int DialogXMaxLayout_maxLayoutHeight = 20725;
    public static final int DialogXMaxLayout_maxLayoutWidth = 20726;
    public static final int DialogXMaxLayout_minLayoutHeight = 20727;
    public static final int DialogXMaxLayout_minLayoutWidth = 20728;
    public static final int DragPolygonView_dpvAllowDragOutView = 20729;
    public static final int DragPolygonView_dpvAllowableOffsets = 20730;
    public static final int DragPolygonView_dpvChangeAngleEnabled = 20731;
    public static final int DragPolygonView_dpvClickToggleSelected = 20732;
    public static final int DragPolygonView_dpvDragEnabled = 20733;
    public static final int DragPolygonView_dpvFakeBoldText = 20734;
    public static final int DragPolygonView_dpvFillNormalColor = 20735;
    public static final int DragPolygonView_dpvFillPressedColor = 20736;
    public static final int DragPolygonView_dpvFillSelectedColor = 20737;
    public static final int DragPolygonView_dpvLineNormalColor = 20738;
    public static final int DragPolygonView_dpvLinePressedColor = 20739;
    public static final int DragPolygonView_dpvLineSelectedColor = 20740;
    public static final int DragPolygonView_dpvMultipleSelection = 20741;
    public static final int DragPolygonView_dpvPointNormalColor = 20742;
    public static final int DragPolygonView_dpvPointPressedColor = 20743;
    public static final int DragPolygonView_dpvPointSelectedColor = 20744;
    public static final int DragPolygonView_dpvPointStrokeWidthMultiplier = 20745;
    public static final int DragPolygonView_dpvShowText = 20746;
    public static final int DragPolygonView_dpvStrokeWidth = 20747;
    public static final int DragPolygonView_dpvTextNormalColor = 20748;
    public static final int DragPolygonView_dpvTextPressedColor = 20749;
    public static final int DragPolygonView_dpvTextSelectedColor = 20750;
    public static final int DragPolygonView_dpvTextSize = 20751;
    public static final int DrawerArrowToggle_arrowHeadLength = 20752;
    public static final int DrawerArrowToggle_arrowShaftLength = 20753;
    public static final int DrawerArrowToggle_barLength = 20754;
    public static final int DrawerArrowToggle_color = 20755;
    public static final int DrawerArrowToggle_drawableSize = 20756;
    public static final int DrawerArrowToggle_gapBetweenBars = 20757;
    public static final int DrawerArrowToggle_spinBars = 20758;
    public static final int DrawerArrowToggle_thickness = 20759;
    public static final int DrawerLayout_elevation = 20760;
    public static final int EasyNavigationBar_Easy_centerAlignBottom = 20761;
    public static final int EasyNavigationBar_Easy_centerAsFragment = 20762;
    public static final int EasyNavigationBar_Easy_centerIconSize = 20763;
    public static final int EasyNavigationBar_Easy_centerLayoutBottomMargin = 20764;
    public static final int EasyNavigationBar_Easy_centerLayoutHeight = 20765;
    public static final int EasyNavigationBar_Easy_centerLayoutRule = 20766;
    public static final int EasyNavigationBar_Easy_centerNormalTextColor = 20767;
    public static final int EasyNavigationBar_Easy_centerSelectTextColor = 20768;
    public static final int EasyNavigationBar_Easy_centerTextSize = 20769;
    public static final int EasyNavigationBar_Easy_centerTextTopMargin = 20770;
    public static final int EasyNavigationBar_Easy_hasPadding = 20771;
    public static final int EasyNavigationBar_Easy_hintPointLeft = 20772;
    public static final int EasyNavigationBar_Easy_hintPointSize = 20773;
    public static final int EasyNavigationBar_Easy_hintPointTop = 20774;
    public static final int EasyNavigationBar_Easy_lineColor = 20775;
    public static final int EasyNavigationBar_Easy_lineHeight = 20776;
    public static final int EasyNavigationBar_Easy_msgPointColor = 20777;
    public static final int EasyNavigationBar_Easy_msgPointLeft = 20778;
    public static final int EasyNavigationBar_Easy_msgPointMoreHeight = 20779;
    public static final int EasyNavigationBar_Easy_msgPointMoreRadius = 20780;
    public static final int EasyNavigationBar_Easy_msgPointMoreWidth = 20781;
    public static final int EasyNavigationBar_Easy_msgPointSize = 20782;
    public static final int EasyNavigationBar_Easy_msgPointTextSize = 20783;
    public static final int EasyNavigationBar_Easy_msgPointTop = 20784;
    public static final int EasyNavigationBar_Easy_navigationBackground = 20785;
    public static final int EasyNavigationBar_Easy_navigationHeight = 20786;
    public static final int EasyNavigationBar_Easy_scaleType = 20787;
    public static final int EasyNavigationBar_Easy_tabIconSize = 20788;
    public static final int EasyNavigationBar_Easy_tabNormalColor = 20789;
    public static final int EasyNavigationBar_Easy_tabSelectColor = 20790;
    public static final int EasyNavigationBar_Easy_tabTextSize = 20791;
    public static final int EasyNavigationBar_Easy_tabTextTop = 20792;
    public static final int EasyNavigationBar_Easy_textSizeType = 20793;
    public static final int ExpandableLayout_toggle_image = 20794;
    public static final int ExpandableLayout_toggle_image_selected = 20795;
    public static final int ExpandableLayout_toggle_orientation = 20796;
    public static final int ExpandableLayout_toggle_scale_text = 20797;
    public static final int ExpandableLayout_toggle_text = 20798;
    /**
     * The two _Behavior_Layout_ values, 20805 and 20806, sit above the six
     * ExtendedFloatingActionButton_ fields that follow in the text (20799 to 20804). Code that
     * walks these fields in declaration order will see the numbers out of sequence.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 20805;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 20806;
    public static final int ExtendedFloatingActionButton_collapsedSize = 20799;
    public static final int ExtendedFloatingActionButton_elevation = 20800;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 20801;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 20802;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 20803;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 20804;
    /**
     * FlexboxLayout_Layout_ is numbered after the plain FlexboxLayout_ group. The plain group
     * covers 20807 to 20817 and this group 20818 to 20827, so the whole prefix spans 20807 to
     * 20827, not 20818 to 20817 as the text order would suggest.
     */
    public static final int FlexboxLayout_Layout_layout_alignSelf = 20818;
    public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 20819;
    public static final int FlexboxLayout_Layout_layout_flexGrow = 20820;
    public static final int FlexboxLayout_Layout_layout_flexShrink = 20821;
    public static final int FlexboxLayout_Layout_layout_maxHeight = 20822;
    public static final int FlexboxLayout_Layout_layout_maxWidth = 20823;
    public static final int FlexboxLayout_Layout_layout_minHeight = 20824;
    public static final int FlexboxLayout_Layout_layout_minWidth = 20825;
    public static final int FlexboxLayout_Layout_layout_order = 20826;
    public static final int FlexboxLayout_Layout_layout_wrapBefore = 20827;
    /**
     * These eleven fields start the FlexboxLayout numbering at 20807, one past the last
     * ExtendedFloatingActionButton value of 20806.
     */
    public static final int FlexboxLayout_alignContent = 20807;
    public static final int FlexboxLayout_alignItems = 20808;
    public static final int FlexboxLayout_dividerDrawable = 20809;
    public static final int FlexboxLayout_dividerDrawableHorizontal = 20810;
    public static final int FlexboxLayout_dividerDrawableVertical = 20811;
    public static final int FlexboxLayout_flexDirection = 20812;
    public static final int FlexboxLayout_flexWrap = 20813;
    public static final int FlexboxLayout_justifyContent = 20814;
    public static final int FlexboxLayout_showDivider = 20815;
    public static final int FlexboxLayout_showDividerHorizontal = 20816;
    public static final int FlexboxLayout_showDividerVertical = 20817;
    /**
     * This is the highest FloatingActionButton value, 20845, even though it is declared first. The
     * fields below it run from 20828 to 20844.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 20845;
    /**
     * FloatingActionButton_elevation (20832) is a separate constant from
     * ExtendedFloatingActionButton_elevation (20800) and DrawerLayout_elevation (20760). Each name
     * keeps its own number, so one cannot be used in place of another.
     */
    public static final int FloatingActionButton_android_enabled = 20828;
    public static final int FloatingActionButton_backgroundTint = 20829;
    public static final int FloatingActionButton_backgroundTintMode = 20830;
    public static final int FloatingActionButton_borderWidth = 20831;
    public static final int FloatingActionButton_elevation = 20832;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 20833;
    public static final int FloatingActionButton_fabCustomSize = 20834;
    public static final int FloatingActionButton_fabSize = 20835;
    public static final int FloatingActionButton_hideMotionSpec = 20836;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 20837;
    public static final int FloatingActionButton_maxImageSize = 20838;
    public static final int FloatingActionButton_pressedTranslationZ = 20839;
    public static final int FloatingActionButton_rippleColor = 20840;
    public static final int FloatingActionButton_shapeAppearance = 20841;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 20842;
    public static final int FloatingActionButton_showMotionSpec = 20843;
    public static final int FloatingActionButton_useCompatPadding = 20844;
    public static final int FlowLayout_itemSpacing = 20846;
    public static final int FlowLayout_lineSpacing = 20847;
    /**
     * FontFamilyFont_ holds both android_-prefixed and unprefixed entries for font, fontStyle,
     * fontVariationSettings, fontWeight and ttcIndex. Each pair has different numbers, for example
     * android_font at 20856 and font at 20861.
     */
    public static final int FontFamilyFont_android_font = 20856;
    public static final int FontFamilyFont_android_fontStyle = 20857;
    public static final int FontFamilyFont_android_fontVariationSettings = 20858;
    public static final int FontFamilyFont_android_fontWeight = 20859;
    public static final int FontFamilyFont_android_ttcIndex = 20860;
    public static final int FontFamilyFont_font = 20861;
    public static final int FontFamilyFont_fontStyle = 20862;
    public static final int FontFamilyFont_fontVariationSettings = 20863;
    public static final int FontFamilyFont_fontWeight = 20864;
    public static final int FontFamilyFont_ttcIndex = 20865;
    /**
     * fontVariationSettings appears three times with three values: 20858 and 20863 in
     * FontFamilyFont_, and 20868 here.
     */
    public static final int FontFamilyProviderFallback_fontProviderQuery = 20866;
    public static final int FontFamilyProviderFallback_fontProviderSystemFontFamily = 20867;
    public static final int FontFamilyProviderFallback_fontVariationSettings = 20868;
    /**
     * FontFamily_ holds the lowest values of the font groups (20848 to 20855), although it is
     * declared last. After it come FontFamilyFont_ at 20856 to 20865 and
     * FontFamilyProviderFallback_ at 20866 to 20868.
     */
    public static final int FontFamily_fontProviderAuthority = 20848;
    public static final int FontFamily_fontProviderCerts = 20849;
    public static final int FontFamily_fontProviderFallbackQuery = 20850;
    public static final int FontFamily_fontProviderFetchStrategy = 20851;
    public static final int FontFamily_fontProviderFetchTimeout = 20852;
    public static final int FontFamily_fontProviderPackage = 20853;
    public static final int FontFamily_fontProviderQuery = 20854;
    public static final int FontFamily_fontProviderSystemFontFamily = 20855;
    public static final int ForegroundLinearLayout_android_foreground = 20869;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 20870;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 20871;
    public static final int ForgotPasswordView_forgotPasswordViewBackgroundColor = 20872;
    /**
     * Fragment_ (20873 to 20875) and FragmentContainerView_ (20876 and 20877) each define
     * android_name and android_tag under different numbers.
     */
    public static final int Fragment_android_id = 20873;
    public static final int Fragment_android_name = 20874;
    public static final int Fragment_android_tag = 20875;
    public static final int FragmentContainerView_android_name = 20876;
    public static final int FragmentContainerView_android_tag = 20877;
    public static final int GenericDraweeHierarchy_actualImageScaleType = 20878;
    public static final int GenericDraweeHierarchy_backgroundImage = 20879;
    public static final int GenericDraweeHierarchy_fadeDuration = 20880;
    public static final int GenericDraweeHierarchy_failureImage = 20881;
    public static final int GenericDraweeHierarchy_failureImageScaleType = 20882;
    public static final int GenericDraweeHierarchy_overlayImage = 20883;
    public static final int GenericDraweeHierarchy_placeholderImage = 20884;
    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 20885;
    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 20886;
    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 20887;
    public static final int GenericDraweeHierarchy_progressBarImage = 20888;
    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 20889;
    public static final int GenericDraweeHierarchy_retryImage = 20890;
    public static final int GenericDraweeHierarchy_retryImageScaleType = 20891;
    public static final int GenericDraweeHierarchy_roundAsCircle = 20892;
    public static final int GenericDraweeHierarchy_roundBottomEnd = 20893;
    public static final int GenericDraweeHierarchy_roundBottomLeft = 20894;
    public static final int GenericDraweeHierarchy_roundBottomRight = 20895;
    public static final int GenericDraweeHierarchy_roundBottomStart = 20896;
    public static final int GenericDraweeHierarchy_roundTopEnd = 20897;
    public static final int GenericDraweeHierarchy_roundTopLeft = 20898;
    public static final int GenericDraweeHierarchy_roundTopRight = 20899;
    public static final int GenericDraweeHierarchy_roundTopStart = 20900;
    public static final int GenericDraweeHierarchy_roundWithOverlayColor = 20901;
    public static final int GenericDraweeHierarchy_roundedCornerRadius = 20902;
    public static final int GenericDraweeHierarchy_roundingBorderColor = 20903;
    public static final int GenericDraweeHierarchy_roundingBorderPadding = 20904;
    public static final int GenericDraweeHierarchy_roundingBorderWidth = 20905;
    public static final int GenericDraweeHierarchy_viewAspectRatio = 20906;
    /**
     * GradientColorItem_ values (20919 and 20920) are higher than every GradientColor_ value
     * (20907 to 20918), though they are declared first.
     */
    public static final int GradientColorItem_android_color = 20919;
    public static final int GradientColorItem_android_offset = 20920;
    public static final int GradientColor_android_centerColor = 20907;
    public static final int GradientColor_android_centerX = 20908;
    public static final int GradientColor_android_centerY = 20909;
    public static final int GradientColor_android_endColor = 20910;
    public static final int GradientColor_android_endX = 20911;
    public static final int GradientColor_android_endY = 20912;
    public static final int GradientColor_android_gradientRadius = 20913;
    public static final int GradientColor_android_startColor = 20914;
    public static final int GradientColor_android_startX = 20915;
    public static final int GradientColor_android_startY = 20916;
    public static final int GradientColor_android_tileMode = 20917;
    public static final int GradientColor_android_type = 20918;
    /**
     * GridLayout_Layout_ covers 20928 to 20941 and the plain GridLayout_ fields below cover 20921
     * to 20927. Together the prefix spans 20921 to 20941.
     */
    public static final int GridLayout_Layout_android_layout_height = 20928;
    public static final int GridLayout_Layout_android_layout_margin = 20929;
    public static final int GridLayout_Layout_android_layout_marginBottom = 20930;
    public static final int GridLayout_Layout_android_layout_marginLeft = 20931;
    public static final int GridLayout_Layout_android_layout_marginRight = 20932;
    public static final int GridLayout_Layout_android_layout_marginTop = 20933;
    public static final int GridLayout_Layout_android_layout_width = 20934;
    public static final int GridLayout_Layout_layout_column = 20935;
    public static final int GridLayout_Layout_layout_columnSpan = 20936;
    public static final int GridLayout_Layout_layout_columnWeight = 20937;
    public static final int GridLayout_Layout_layout_gravity = 20938;
    public static final int GridLayout_Layout_layout_row = 20939;
    public static final int GridLayout_Layout_layout_rowSpan = 20940;
    public static final int GridLayout_Layout_layout_rowWeight = 20941;
    public static final int GridLayout_alignmentMode = 20921;
    public static final int GridLayout_columnCount = 20922;
    public static final int GridLayout_columnOrderPreserved = 20923;
    public static final int GridLayout_orientation = 20924;
    public static final int GridLayout_rowCount = 20925;
    public static final int GridLayout_rowOrderPreserved = 20926;
    public static final int GridLayout_useDefaultMargins = 20927;
    public static final int IjkListPreference_entrySummaries = 20942;
    public static final int ImageFilterView_altSrc = 20943;
    public static final int ImageFilterView_blendSrc = 20944;
    public static final int ImageFilterView_brightness = 20945;
    public static final int ImageFilterView_contrast = 20946;
    public static final int ImageFilterView_crossfade = 20947;
    public static final int ImageFilterView_imagePanX = 20948;
    public static final int ImageFilterView_imagePanY = 20949;
    public static final int ImageFilterView_imageRotate = 20950;
    public static final int ImageFilterView_imageZoom = 20951;
    public static final int ImageFilterView_overlay = 20952;
    public static final int ImageFilterView_round = 20953;
    public static final int ImageFilterView_roundPercent = 20954;
    public static final int ImageFilterView_saturation = 20955;
    public static final int ImageFilterView_warmth = 20956;
    public static final int IndicatorView_IndicatorSwitchAnimation = 20957;
    public static final int IndicatorView_dotClickEnable = 20958;
    public static final int IndicatorView_dotColor = 20959;
    public static final int IndicatorView_dotNum = 20960;
    public static final int IndicatorView_dotSize = 20961;
    public static final int IndicatorView_duration = 20962;
    public static final int IndicatorView_indicatorColor = 20963;
    public static final int IndicatorView_indicatorDragEnable = 20964;
    public static final int IndicatorView_indicatorOrientation = 20965;
    public static final int IndicatorView_indicatorPos = 20966;
    public static final int IndicatorView_indicatorSize = 20967;
    public static final int IndicatorView_lineColor = 20968;
    public static final int IndicatorView_lineLength = 20969;
    public static final int IndicatorView_lineVisible = 20970;
    public static final int IndicatorView_lineWidth = 20971;
    public static final int IndicatorView_touchEnable = 20972;
    public static final int Insets_paddingBottomSystemWindowInsets = 20973;
    public static final int Insets_paddingLeftSystemWindowInsets = 20974;
    public static final int Insets_paddingRightSystemWindowInsets = 20975;
    public static final int Insets_paddingTopSystemWindowInsets = 20976;
    /**
     * KeyAttribute_ and KeyCycle_ repeat many suffixes, such as android_alpha, curveFit,
     * framePosition, motionProgress and motionTarget, with different numbers. For example,
     * KeyAttribute_motionProgress is 20991 and KeyCycle_motionProgress is 21008.
     */
    public static final int KeyAttribute_android_alpha = 20977;
    public static final int KeyAttribute_android_elevation = 20978;
    public static final int KeyAttribute_android_rotation = 20979;
    public static final int KeyAttribute_android_rotationX = 20980;
    public static final int KeyAttribute_android_rotationY = 20981;
    public static final int KeyAttribute_android_scaleX = 20982;
    public static final int KeyAttribute_android_scaleY = 20983;
    public static final int KeyAttribute_android_transformPivotX = 20984;
    public static final int KeyAttribute_android_transformPivotY = 20985;
    public static final int KeyAttribute_android_translationX = 20986;
    public static final int KeyAttribute_android_translationY = 20987;
    public static final int KeyAttribute_android_translationZ = 20988;
    public static final int KeyAttribute_curveFit = 20989;
    public static final int KeyAttribute_framePosition = 20990;
    /**
     * Constraint_motionProgress (20322) and KeyAttribute_motionProgress (20991) share a suffix but
     * not a value. Only the full field name identifies the number.
     */
    public static final int KeyAttribute_motionProgress = 20991;
    public static final int KeyAttribute_motionTarget = 20992;
    public static final int KeyAttribute_transformPivotTarget = 20993;
    public static final int KeyAttribute_transitionEasing = 20994;
    public static final int KeyAttribute_transitionPathRotate = 20995;
    /**
     * KeyCycle_ continues directly from KeyAttribute_, which ends at 20995. This group starts at
     * 20996 and, in what is declared here, ends at 21009.
     */
    public static final int KeyCycle_android_alpha = 20996;
    public static final int KeyCycle_android_elevation = 20997;
    public static final int KeyCycle_android_rotation = 20998;
    public static final int KeyCycle_android_rotationX = 20999;
    public static final int KeyCycle_android_rotationY = 21000;
    public static final int KeyCycle_android_scaleX = 21001;
    public static final int KeyCycle_android_scaleY = 21002;
    public static final int KeyCycle_android_translationX = 21003;
    public static final int KeyCycle_android_translationY = 21004;
    public static final int KeyCycle_android_translationZ = 21005;
    public static final int KeyCycle_curveFit = 21006;
    public static final int KeyCycle_framePosition = 21007;
    public static final int KeyCycle_motionProgress = 21008;
    public static final int KeyCycle_motionTarget = 21009;
        /**
         * Values rise strictly in declaration order, and declaration order follows the field names
         * alphabetically. No two fields in this class share a value, so any set of them can serve
         * as distinct case labels in one switch.
         */
        public static final int ShapeAppearance_cornerSizeBottomRight = 21704;
        public static final int ShapeAppearance_cornerSizeTopLeft = 21705;
        public static final int ShapeAppearance_cornerSizeTopRight = 21706;
        public static final int ShapeableImageView_contentPadding = 21707;
        public static final int ShapeableImageView_contentPaddingBottom = 21708;
        public static final int ShapeableImageView_contentPaddingEnd = 21709;
        public static final int ShapeableImageView_contentPaddingLeft = 21710;
        public static final int ShapeableImageView_contentPaddingRight = 21711;
        public static final int ShapeableImageView_contentPaddingStart = 21712;
        public static final int ShapeableImageView_contentPaddingTop = 21713;
        /**
         * The same attribute under a different owner has its own value:
         * ShapeableImageView_shapeAppearance is 21714, while TextInputLayout_shapeAppearance is
         * 21998. Use the field whose owner prefix matches the view being handled.
         */
        public static final int ShapeableImageView_shapeAppearance = 21714;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 21715;
        public static final int ShapeableImageView_strokeColor = 21716;
        public static final int ShapeableImageView_strokeWidth = 21717;
        public static final int SignInButton_buttonSize = 21718;
        public static final int SignInButton_button_style = 21719;
        public static final int SignInButton_colorScheme = 21720;
        public static final int SignInButton_scopeUris = 21721;
        public static final int SignInButton_text = 21722;
        public static final int SignInView_signInBackgroundColor = 21723;
        public static final int SignInView_signInImageResId = 21724;
        public static final int SignUpConfirmView_signUpConfirmViewBackgroundColor = 21725;
        public static final int SignUpView_signUpViewBackgroundColor = 21726;
        public static final int SimpleDraweeView_actualImageResource = 21727;
        public static final int SimpleDraweeView_actualImageUri = 21728;
        public static final int SimpleDraweeView_backgroundImage = 21729;
        public static final int SimpleDraweeView_fadeDuration = 21730;
        public static final int SimpleDraweeView_failureImage = 21731;
        public static final int SimpleDraweeView_failureImageScaleType = 21732;
        public static final int SimpleDraweeView_overlayImage = 21733;
        public static final int SimpleDraweeView_placeholderImage = 21734;
        public static final int SimpleDraweeView_placeholderImageScaleType = 21735;
        public static final int SimpleDraweeView_pressedStateOverlayImage = 21736;
        public static final int SimpleDraweeView_progressBarAutoRotateInterval = 21737;
        public static final int SimpleDraweeView_progressBarImage = 21738;
        public static final int SimpleDraweeView_progressBarImageScaleType = 21739;
        public static final int SimpleDraweeView_retryImage = 21740;
        public static final int SimpleDraweeView_retryImageScaleType = 21741;
        public static final int SimpleDraweeView_roundAsCircle = 21742;
        public static final int SimpleDraweeView_roundBottomEnd = 21743;
        public static final int SimpleDraweeView_roundBottomLeft = 21744;
        public static final int SimpleDraweeView_roundBottomRight = 21745;
        public static final int SimpleDraweeView_roundBottomStart = 21746;
        public static final int SimpleDraweeView_roundTopEnd = 21747;
        public static final int SimpleDraweeView_roundTopLeft = 21748;
        public static final int SimpleDraweeView_roundTopRight = 21749;
        public static final int SimpleDraweeView_roundTopStart = 21750;
        public static final int SimpleDraweeView_roundWithOverlayColor = 21751;
        public static final int SimpleDraweeView_roundedCornerRadius = 21752;
        public static final int SimpleDraweeView_roundingBorderColor = 21753;
        public static final int SimpleDraweeView_roundingBorderPadding = 21754;
        public static final int SimpleDraweeView_roundingBorderWidth = 21755;
        public static final int SimpleDraweeView_viewAspectRatio = 21756;
        /**
         * The android_ part of a name is kept as written. Slider_android_enabled (21757) and
         * TextInputLayout_android_enabled (21943) are different numbers even though the attribute
         * name after the owner is the same.
         */
        public static final int Slider_android_enabled = 21757;
        public static final int Slider_android_stepSize = 21758;
        public static final int Slider_android_value = 21759;
        public static final int Slider_android_valueFrom = 21760;
        public static final int Slider_android_valueTo = 21761;
        public static final int Slider_haloColor = 21762;
        public static final int Slider_haloRadius = 21763;
        public static final int Slider_labelBehavior = 21764;
        public static final int Slider_labelStyle = 21765;
        public static final int Slider_thumbColor = 21766;
        public static final int Slider_thumbElevation = 21767;
        public static final int Slider_thumbRadius = 21768;
        public static final int Slider_thumbStrokeColor = 21769;
        public static final int Slider_thumbStrokeWidth = 21770;
        public static final int Slider_tickColor = 21771;
        public static final int Slider_tickColorActive = 21772;
        public static final int Slider_tickColorInactive = 21773;
        public static final int Slider_tickVisible = 21774;
        public static final int Slider_trackColor = 21775;
        public static final int Slider_trackColorActive = 21776;
        public static final int Slider_trackColorInactive = 21777;
        public static final int Slider_trackHeight = 21778;
        public static final int SlidingMenu_behindOffset = 21779;
        public static final int SlidingMenu_behindScrollScale = 21780;
        public static final int SlidingMenu_behindWidth = 21781;
        public static final int SlidingMenu_fadeDegree = 21782;
        public static final int SlidingMenu_fadeEnabled = 21783;
        public static final int SlidingMenu_mode = 21784;
        public static final int SlidingMenu_selectorDrawable = 21785;
        public static final int SlidingMenu_selectorEnabled = 21786;
        public static final int SlidingMenu_shadowDrawable = 21787;
        public static final int SlidingMenu_shadowWidth = 21788;
        public static final int SlidingMenu_touchModeAbove = 21789;
        public static final int SlidingMenu_touchModeBehind = 21790;
        public static final int SlidingMenu_viewAbove = 21791;
        public static final int SlidingMenu_viewBehind = 21792;
        /**
         * Within one owner prefix the values are consecutive. The SmartRefreshLayout_ run goes
         * from 21793 to 21829, which is 37 fields.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 21793;
        public static final int SmartRefreshLayout_android_clipToPadding = 21794;
        public static final int SmartRefreshLayout_srlAccentColor = 21795;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 21796;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 21797;
        public static final int SmartRefreshLayout_srlDragRate = 21798;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 21799;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 21800;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 21801;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 21802;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 21803;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 21804;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 21805;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 21806;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 21807;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 21808;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 21809;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 21810;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 21811;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 21812;
        public static final int SmartRefreshLayout_srlEnableRefresh = 21813;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 21814;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 21815;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 21816;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 21817;
        public static final int SmartRefreshLayout_srlFooterHeight = 21818;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 21819;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 21820;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 21821;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 21822;
        public static final int SmartRefreshLayout_srlHeaderHeight = 21823;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 21824;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 21825;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 21826;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 21827;
        public static final int SmartRefreshLayout_srlPrimaryColor = 21828;
        public static final int SmartRefreshLayout_srlReboundDuration = 21829;
        /**
         * SmartRefreshLayout_Layout_ is a separate owner name from SmartRefreshLayout_. It sorts
         * after the whole SmartRefreshLayout_ run and starts at 21830.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 21830;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 21831;
        public static final int Snackbar_snackbarButtonStyle = 21832;
        public static final int Snackbar_snackbarStyle = 21833;
        public static final int Snackbar_snackbarTextViewStyle = 21834;
        /**
         * Snackbar_ and SnackbarLayout_ are separate owners. Their values do not overlap: 21832 to
         * 21834 for Snackbar_, and 21835 to 21842 for SnackbarLayout_.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 21835;
        public static final int SnackbarLayout_android_maxWidth = 21836;
        public static final int SnackbarLayout_animationMode = 21837;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 21838;
        public static final int SnackbarLayout_backgroundTint = 21839;
        public static final int SnackbarLayout_backgroundTintMode = 21840;
        public static final int SnackbarLayout_elevation = 21841;
        public static final int SnackbarLayout_maxActionInlineWidth = 21842;
        public static final int SoundWaveView_wave_color = 21843;
        public static final int SoundWaveView_wave_height = 21844;
        public static final int SoundWaveView_wave_space = 21845;
        public static final int SoundWaveView_wave_width = 21846;
        public static final int Spinner_android_dropDownWidth = 21847;
        public static final int Spinner_android_entries = 21848;
        public static final int Spinner_android_popupBackground = 21849;
        public static final int Spinner_android_prompt = 21850;
        public static final int Spinner_popupTheme = 21851;
        public static final int State_android_id = 21852;
        public static final int State_constraints = 21853;
        public static final int StateListDrawable_android_constantSize = 21854;
        public static final int StateListDrawable_android_dither = 21855;
        public static final int StateListDrawable_android_enterFadeDuration = 21856;
        public static final int StateListDrawable_android_exitFadeDuration = 21857;
        public static final int StateListDrawable_android_variablePadding = 21858;
        public static final int StateListDrawable_android_visible = 21859;
        public static final int StateListDrawableItem_android_drawable = 21860;
        public static final int StateSet_defaultState = 21861;
        public static final int StatusView_sv_empty_view = 21862;
        public static final int StatusView_sv_error_view = 21863;
        public static final int StatusView_sv_loading_view = 21864;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 21865;
        public static final int SwitchCompat_android_textOff = 21866;
        public static final int SwitchCompat_android_textOn = 21867;
        public static final int SwitchCompat_android_thumb = 21868;
        public static final int SwitchCompat_showText = 21869;
        public static final int SwitchCompat_splitTrack = 21870;
        public static final int SwitchCompat_switchMinWidth = 21871;
        public static final int SwitchCompat_switchPadding = 21872;
        public static final int SwitchCompat_switchTextAppearance = 21873;
        public static final int SwitchCompat_thumbTextPadding = 21874;
        public static final int SwitchCompat_thumbTint = 21875;
        public static final int SwitchCompat_thumbTintMode = 21876;
        public static final int SwitchCompat_track = 21877;
        public static final int SwitchCompat_trackTint = 21878;
        public static final int SwitchCompat_trackTintMode = 21879;
        public static final int SwitchMaterial_useMaterialThemeColors = 21880;
        public static final int TabItem_android_icon = 21881;
        public static final int TabItem_android_layout = 21882;
        public static final int TabItem_android_text = 21883;
        public static final int TabLayout_tabBackground = 21884;
        public static final int TabLayout_tabContentStart = 21885;
        public static final int TabLayout_tabGravity = 21886;
        public static final int TabLayout_tabIconTint = 21887;
        public static final int TabLayout_tabIconTintMode = 21888;
        public static final int TabLayout_tabIndicator = 21889;
        public static final int TabLayout_tabIndicatorAnimationDuration = 21890;
        public static final int TabLayout_tabIndicatorAnimationMode = 21891;
        public static final int TabLayout_tabIndicatorColor = 21892;
        public static final int TabLayout_tabIndicatorFullWidth = 21893;
        public static final int TabLayout_tabIndicatorGravity = 21894;
        public static final int TabLayout_tabIndicatorHeight = 21895;
        public static final int TabLayout_tabInlineLabel = 21896;
        public static final int TabLayout_tabMaxWidth = 21897;
        public static final int TabLayout_tabMinWidth = 21898;
        public static final int TabLayout_tabMode = 21899;
        public static final int TabLayout_tabPadding = 21900;
        public static final int TabLayout_tabPaddingBottom = 21901;
        public static final int TabLayout_tabPaddingEnd = 21902;
        public static final int TabLayout_tabPaddingStart = 21903;
        public static final int TabLayout_tabPaddingTop = 21904;
        public static final int TabLayout_tabRippleColor = 21905;
        public static final int TabLayout_tabSelectedTextColor = 21906;
        public static final int TabLayout_tabTextAppearance = 21907;
        public static final int TabLayout_tabTextColor = 21908;
        public static final int TabLayout_tabUnboundedRipple = 21909;
        public static final int TagFlowLayout_max_select = 21910;
        public static final int TagFlowLayout_tag_gravity = 21911;
        /**
         * TextAppearance_android_fontFamily (21912) and TextAppearance_fontFamily (21924) are
         * distinct fields with distinct values. They differ only by the android_ part of the name.
         */
        public static final int TextAppearance_android_fontFamily = 21912;
        public static final int TextAppearance_android_shadowColor = 21913;
        public static final int TextAppearance_android_shadowDx = 21914;
        public static final int TextAppearance_android_shadowDy = 21915;
        public static final int TextAppearance_android_shadowRadius = 21916;
        public static final int TextAppearance_android_textColor = 21917;
        public static final int TextAppearance_android_textColorHint = 21918;
        public static final int TextAppearance_android_textColorLink = 21919;
        public static final int TextAppearance_android_textFontWeight = 21920;
        public static final int TextAppearance_android_textSize = 21921;
        public static final int TextAppearance_android_textStyle = 21922;
        public static final int TextAppearance_android_typeface = 21923;
        public static final int TextAppearance_fontFamily = 21924;
        public static final int TextAppearance_fontVariationSettings = 21925;
        public static final int TextAppearance_textAllCaps = 21926;
        public static final int TextAppearance_textLocale = 21927;
        /**
         * Several TextEffects_ names repeat TextAppearance_ attribute names, such as fontFamily,
         * shadowColor and textSize. Each has its own value here: TextAppearance_android_fontFamily
         * is 21912, and TextEffects_android_fontFamily is 21928.
         */
        public static final int TextEffects_android_fontFamily = 21928;
        public static final int TextEffects_android_shadowColor = 21929;
        public static final int TextEffects_android_shadowDx = 21930;
        public static final int TextEffects_android_shadowDy = 21931;
        public static final int TextEffects_android_shadowRadius = 21932;
        public static final int TextEffects_android_text = 21933;
        public static final int TextEffects_android_textSize = 21934;
        public static final int TextEffects_android_textStyle = 21935;
        public static final int TextEffects_android_typeface = 21936;
        public static final int TextEffects_borderRound = 21937;
        public static final int TextEffects_borderRoundPercent = 21938;
        public static final int TextEffects_textFillColor = 21939;
        public static final int TextEffects_textOutlineColor = 21940;
        public static final int TextEffects_textOutlineThickness = 21941;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 21942;
        public static final int TextInputLayout_android_enabled = 21943;
        public static final int TextInputLayout_android_hint = 21944;
        public static final int TextInputLayout_android_maxWidth = 21945;
        public static final int TextInputLayout_android_minWidth = 21946;
        public static final int TextInputLayout_android_textColorHint = 21947;
        public static final int TextInputLayout_boxBackgroundColor = 21948;
        public static final int TextInputLayout_boxBackgroundMode = 21949;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 21950;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 21951;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 21952;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 21953;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 21954;
        public static final int TextInputLayout_boxStrokeColor = 21955;
        public static final int TextInputLayout_boxStrokeErrorColor = 21956;
        public static final int TextInputLayout_boxStrokeWidth = 21957;
        public static final int TextInputLayout_boxStrokeWidthFocused = 21958;
        public static final int TextInputLayout_counterEnabled = 21959;
        public static final int TextInputLayout_counterMaxLength = 21960;
        public static final int TextInputLayout_counterOverflowTextAppearance = 21961;
        public static final int TextInputLayout_counterOverflowTextColor = 21962;
        public static final int TextInputLayout_counterTextAppearance = 21963;
        public static final int TextInputLayout_counterTextColor = 21964;
        public static final int TextInputLayout_endIconCheckable = 21965;
        public static final int TextInputLayout_endIconContentDescription = 21966;
        public static final int TextInputLayout_endIconDrawable = 21967;
        public static final int TextInputLayout_endIconMode = 21968;
        public static final int TextInputLayout_endIconTint = 21969;
        public static final int TextInputLayout_endIconTintMode = 21970;
        public static final int TextInputLayout_errorContentDescription = 21971;
        public static final int TextInputLayout_errorEnabled = 21972;
        public static final int TextInputLayout_errorIconDrawable = 21973;
        public static final int TextInputLayout_errorIconTint = 21974;
        public static final int TextInputLayout_errorIconTintMode = 21975;
        public static final int TextInputLayout_errorTextAppearance = 21976;
        public static final int TextInputLayout_errorTextColor = 21977;
        public static final int TextInputLayout_expandedHintEnabled = 21978;
        public static final int TextInputLayout_helperText = 21979;
        public static final int TextInputLayout_helperTextEnabled = 21980;
        public static final int TextInputLayout_helperTextTextAppearance = 21981;
        public static final int TextInputLayout_helperTextTextColor = 21982;
        public static final int TextInputLayout_hintAnimationEnabled = 21983;
        public static final int TextInputLayout_hintEnabled = 21984;
        public static final int TextInputLayout_hintTextAppearance = 21985;
        public static final int TextInputLayout_hintTextColor = 21986;
        public static final int TextInputLayout_passwordToggleContentDescription = 21987;
        public static final int TextInputLayout_passwordToggleDrawable = 21988;
        public static final int TextInputLayout_passwordToggleEnabled = 21989;
        public static final int TextInputLayout_passwordToggleTint = 21990;
        public static final int TextInputLayout_passwordToggleTintMode = 21991;
        public static final int TextInputLayout_placeholderText = 21992;
        public static final int TextInputLayout_placeholderTextAppearance = 21993;
        public static final int TextInputLayout_placeholderTextColor = 21994;
        public static final int TextInputLayout_prefixText = 21995;
        public static final int TextInputLayout_prefixTextAppearance = 21996;
        public static final int TextInputLayout_prefixTextColor = 21997;
        public static final int TextInputLayout_shapeAppearance = 21998;
        public static final int TextInputLayout_shapeAppearanceOverlay = 21999;
        public static final int TextInputLayout_startIconCheckable = 22000;
        public static final int TextInputLayout_startIconContentDescription = 22001;
        public static final int TextInputLayout_startIconDrawable = 22002;
        public static final int TextInputLayout_startIconTint = 22003;
        public static final int TextInputLayout_startIconTintMode = 22004;
        public static final int TextInputLayout_suffixText = 22005;
        public static final int TextInputLayout_suffixTextAppearance = 22006;
        public static final int TextInputLayout_suffixTextColor = 22007;
        public static final int Theme_actionBarDivider = 22008;
        public static final int Theme_actionBarItemBackground = 22009;
        public static final int Theme_actionBarPopupTheme = 22010;
        public static final int Theme_actionBarSize = 22011;
        public static final int Theme_actionBarSplitStyle = 22012;
        public static final int Theme_actionBarStyle = 22013;
        public static final int Theme_actionBarTabBarStyle = 22014;
        public static final int Theme_actionBarTabStyle = 22015;
        public static final int Theme_actionBarTabTextStyle = 22016;
        public static final int Theme_actionBarTheme = 22017;
        public static final int Theme_actionBarWidgetTheme = 22018;
        public static final int Theme_actionButtonStyle = 22019;
        public static final int Theme_actionDropDownStyle = 22020;
        public static final int Theme_actionMenuTextAppearance = 22021;
        public static final int Theme_actionMenuTextColor = 22022;
        public static final int Theme_actionModeBackground = 22023;
        public static final int Theme_actionModeCloseButtonStyle = 22024;
        public static final int Theme_actionModeCloseDrawable = 22025;
        public static final int Theme_actionModeCopyDrawable = 22026;
        public static final int Theme_actionModeCutDrawable = 22027;
        public static final int Theme_actionModeFindDrawable = 22028;
        public static final int Theme_actionModePasteDrawable = 22029;
        public static final int Theme_actionModePopupWindowStyle = 22030;
        public static final int Theme_actionModeSelectAllDrawable = 22031;
        public static final int Theme_actionModeShareDrawable = 22032;
        public static final int Theme_actionModeSplitBackground = 22033;
        public static final int Theme_actionModeStyle = 22034;
        public static final int Theme_actionModeWebSearchDrawable = 22035;
        public static final int Theme_actionOverflowButtonStyle = 22036;
        public static final int Theme_actionOverflowMenuStyle = 22037;
        public static final int Theme_activityChooserViewStyle = 22038;
        public static final int Theme_alertDialogButtonGroupStyle = 22039;
        public static final int Theme_alertDialogCenterButtons = 22040;
        public static final int Theme_alertDialogStyle = 22041;
        public static final int Theme_alertDialogTheme = 22042;
        public static final int Theme_android_windowAnimationStyle = 22043;
        public static final int Theme_android_windowIsFloating = 22044;
        public static final int Theme_autoCompleteTextViewStyle = 22045;
        public static final int Theme_borderlessButtonStyle = 22046;
        public static final int Theme_buttonBarButtonStyle = 22047;
        public static final int Theme_buttonBarNegativeButtonStyle = 22048;
        public static final int Theme_buttonBarNeutralButtonStyle = 22049;
        /**
         * Values are increasing but not always by exactly one: Theme_buttonBarNeutralButtonStyle
         * is 22049, and the next field is 22116. Code must not derive one constant from another by
         * adding an offset; refer to each field by name.
         */
        public static final int ThemeEnforcement_android_textAppearance = 22116;
        public static final int ThemeEnforcement_enforceMaterialTheme = 22117;
        public static final int ThemeEnforcement_enforceTextAppearance = 22118;
    }

    /**
     * The 340 values in this class form one unbroken, duplicate-free run from 19303 to 19642. They
     * are numbered by the ASCII order of the field names, not by the order of declaration.
     * Uppercase letters sort before lowercase ones, and '_' (95) sorts after digits and uppercase
     * letters but before lowercase letters. Adding, removing or renaming a field shifts the number
     * of every field that sorts after it, if the run is to stay contiguous.
     */
    public static final class style {
        /**
         * This block is declared first but holds the highest numbers. The 100 names starting with
         * "style_" sort last and take 19543 through 19642. The first value, 19543, is 19303 plus
         * 240, and 240 is the count of names that sort before it (185 uppercase plus 55 other
         * lowercase).
         */
        public static final int style_add_card_top_layout = 19543;

        public static final int style_add_card_top_layout2 = 19544;

        public static final int style_add_card_top_layout3 = 19545;

        public static final int style_add_checkBox = 19546;

        public static final int style_add_checkBox_big = 19547;

        public static final int style_add_device_failed = 19548;

        public static final int style_add_image_sound = 19549;

        public static final int style_add_indicator = 19550;

        public static final int style_add_next = 19551;

        public static final int style_add_next2 = 19552;

        public static final int style_add_next3 = 19553;

        public static final int style_add_next4 = 19554;

        public static final int style_add_previous_and_next = 19555;

        public static final int style_add_sdv = 19556;

        public static final int style_add_text_des = 19557;

        public static final int style_add_text_des_new = 19558;

        public static final int style_add_text_des_title = 19559;

        public static final int style_add_text_des_title_new = 19560;

        public static final int style_add_text_help = 19561;

        public static final int style_add_top_layout = 19562;

        public static final int style_add_video_enter_img = 19563;

        public static final int style_big_btn_new = 19564;

        public static final int style_btn_com_fill = 19565;

        public static final int style_btn_com_match = 19566;

        public static final int style_btn_com_stroke = 19567;

        public static final int style_btn_file_main_corner_10 = 19568;

        public static final int style_camera_add_card_view = 19569;

        public static final int style_camera_add_card_view1 = 19570;

        public static final int style_camera_add_card_view_white = 19571;

        public static final int style_camera_paddingHorizontal = 19572;

        public static final int style_camera_setting_arrow = 19573;

        public static final int style_camera_setting_arrow2 = 19574;

        public static final int style_camera_setting_arrow_status = 19575;

        public static final int style_camera_setting_icon = 19576;

        public static final int style_camera_setting_layout = 19577;

        public static final int style_camera_setting_layout2 = 19578;

        public static final int style_camera_setting_layout3 = 19579;

        public static final int style_camera_setting_layout4 = 19580;

        public static final int style_camera_setting_layout5 = 19581;

        /**
         * Digit suffixes sort before '_', so layout2 to layout5 (19578 to 19581) come before
         * layout_more_lines at 19582 and layout_status at 19583.
         */
        public static final int style_camera_setting_layout_more_lines = 19582;

        public static final int style_camera_setting_layout_status = 19583;

        public static final int style_camera_setting_loading = 19584;

        public static final int style_camera_setting_switch = 19585;

        public static final int style_camera_setting_switch2 = 19586;

        public static final int style_camera_setting_text = 19587;

        public static final int style_camera_setting_text2 = 19588;

        /**
         * text2_more_lines takes 19589, between text2 at 19588 and text3 at 19590. A name that is
         * a prefix of another sorts first, and '2' sorts before '3'.
         */
        public static final int style_camera_setting_text2_more_lines = 19589;

        public static final int style_camera_setting_text3 = 19590;

        public static final int style_camera_setting_text4 = 19591;

        public static final int style_camera_setting_text_des = 19592;

        public static final int style_camera_setting_text_status = 19593;

        public static final int style_camera_setting_text_status2 = 19594;

        public static final int style_camera_setting_text_status_alignend = 19595;

        public static final int style_camera_tint_main_color_button_text = 19596;

        public static final int style_card_add_sdv = 19597;

        public static final int style_card_add_videoview = 19598;

        public static final int style_card_item = 19599;

        public static final int style_card_view = 19600;

        public static final int style_card_view2 = 19601;

        public static final int style_card_view3 = 19602;

        public static final int style_edit_text_com = 19603;

        public static final int style_edit_text_com2 = 19604;

        public static final int style_edit_text_com3 = 19605;

        public static final int style_fill_com = 19606;

        public static final int style_home_arenti_parent = 19607;

        public static final int style_image_com = 19608;

        public static final int style_item_ll_com = 19609;

        public static final int style_item_ll_com_2 = 19610;

        public static final int style_item_rl_com = 19611;

        public static final int style_layout_com = 19612;

        public static final int style_layout_com2 = 19613;

        public static final int style_layout_com3 = 19614;

        public static final int style_layout_com4 = 19615;

        public static final int style_layout_com5 = 19616;

        public static final int style_layout_com6 = 19617;

        public static final int style_layout_edit_name = 19618;

        public static final int style_layout_parent = 19619;

        public static final int style_layout_pet = 19620;

        public static final int style_layout_pet_radius16 = 19621;

        public static final int style_leave_setting_layout = 19622;

        public static final int style_light_describe_bottom = 19623;

        public static final int style_light_describe_top = 19624;

        public static final int style_line_horizontal_com = 19625;

        public static final int style_line_horizontal_com_2 = 19626;

        public static final int style_line_horizontal_margin = 19627;

        public static final int style_line_horizontal_margin_15 = 19628;

        public static final int style_line_horizontal_margin_2 = 19629;

        public static final int style_line_horizontal_margin_setting = 19630;

        public static final int style_line_horizontal_margin_setting2 = 19631;

        public static final int style_line_horizontal_margin_setting3 = 19632;

        public static final int style_line_vertical_com = 19633;

        public static final int style_ll_horizontal = 19634;

        public static final int style_ll_vertical = 19635;

        public static final int style_main_color_bottom_button = 19636;

        public static final int style_new_card_view = 19637;

        public static final int style_new_card_view_cloud_msg = 19638;

        public static final int style_pet_bottom_button = 19639;

        public static final int style_pet_bottom_button2 = 19640;

        public static final int style_recycler_view_com = 19641;

        public static final int style_recycler_view_com2 = 19642;

        /**
         * The 185 names beginning with uppercase "Widget_" occupy the low end of the run, 19303 to
         * 19487, because 'W' sorts before every lowercase letter. As constant expressions, these
         * fields may appear as switch case labels or annotation arguments, which a field assigned
         * at run time could not. Two fields sharing one value would then make duplicate case
         * labels, a compile error, so uniqueness across the whole class matters as much as order.
         */
        public static final int Widget_AppCompat_CompoundButton_Switch = 19303;

        public static final int Widget_AppCompat_DrawerArrowToggle = 19304;

        public static final int Widget_AppCompat_DropDownItem_Spinner = 19305;

        public static final int Widget_AppCompat_EditText = 19306;

        public static final int Widget_AppCompat_ImageButton = 19307;

        public static final int Widget_AppCompat_Light_ActionBar = 19308;

        public static final int Widget_AppCompat_Light_ActionBar_Solid = 19309;

        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 19310;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 19311;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 19312;

        public static final int Widget_AppCompat_Light_ActionBar_TabText = 19313;

        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 19314;

        public static final int Widget_AppCompat_Light_ActionBar_TabView = 19315;

        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 19316;

        public static final int Widget_AppCompat_Light_ActionButton = 19317;

        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 19318;

        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 19319;

        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 19320;

        public static final int Widget_AppCompat_Light_ActivityChooserView = 19321;

        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 19322;

        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 19323;

        public static final int Widget_AppCompat_Light_ListPopupWindow = 19324;

        public static final int Widget_AppCompat_Light_ListView_DropDown = 19325;

        public static final int Widget_AppCompat_Light_PopupMenu = 19326;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 19327;

        public static final int Widget_AppCompat_Light_SearchView = 19328;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 19329;

        public static final int Widget_AppCompat_ListMenuView = 19330;

        public static final int Widget_AppCompat_ListPopupWindow = 19331;

        public static final int Widget_AppCompat_ListView = 19332;

        public static final int Widget_AppCompat_ListView_DropDown = 19333;

        public static final int Widget_AppCompat_ListView_Menu = 19334;

        public static final int Widget_AppCompat_PopupMenu = 19335;

        public static final int Widget_AppCompat_PopupMenu_Overflow = 19336;

        public static final int Widget_AppCompat_PopupWindow = 19337;

        public static final int Widget_AppCompat_ProgressBar = 19338;

        public static final int Widget_AppCompat_ProgressBar_Horizontal = 19339;

        public static final int Widget_AppCompat_RatingBar = 19340;

        public static final int Widget_AppCompat_RatingBar_Indicator = 19341;

        public static final int Widget_AppCompat_RatingBar_Small = 19342;

        public static final int Widget_AppCompat_SearchView = 19343;

        public static final int Widget_AppCompat_SearchView_ActionBar = 19344;

        public static final int Widget_AppCompat_SeekBar = 19345;

        public static final int Widget_AppCompat_SeekBar_Discrete = 19346;

        public static final int Widget_AppCompat_Spinner = 19347;

        public static final int Widget_AppCompat_Spinner_DropDown = 19348;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 19349;

        public static final int Widget_AppCompat_Spinner_Underlined = 19350;

        public static final int Widget_AppCompat_TextView = 19351;

        public static final int Widget_AppCompat_TextView_SpinnerItem = 19352;

        public static final int Widget_AppCompat_Toolbar = 19353;

        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 19354;

        public static final int Widget_Compat_NotificationActionContainer = 19355;

        public static final int Widget_Compat_NotificationActionText = 19356;

        public static final int Widget_Design_AppBarLayout = 19357;

        public static final int Widget_Design_BottomNavigationView = 19358;

        public static final int Widget_Design_BottomSheet_Modal = 19359;

        public static final int Widget_Design_CollapsingToolbar = 19360;

        public static final int Widget_Design_FloatingActionButton = 19361;

        public static final int Widget_Design_NavigationView = 19362;

        public static final int Widget_Design_ScrimInsetsFrameLayout = 19363;

        public static final int Widget_Design_Snackbar = 19364;

        public static final int Widget_Design_TabLayout = 19365;

        public static final int Widget_Design_TextInputEditText = 19366;

        public static final int Widget_Design_TextInputLayout = 19367;

        public static final int Widget_MaterialComponents_ActionBar_Primary = 19368;

        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 19369;

        public static final int Widget_MaterialComponents_ActionBar_Solid = 19370;

        public static final int Widget_MaterialComponents_ActionBar_Surface = 19371;

        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 19372;

        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 19373;

        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 19374;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 19375;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 19376;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 19377;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 19378;

        public static final int Widget_MaterialComponents_Badge = 19379;

        public static final int Widget_MaterialComponents_BottomAppBar = 19380;

        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 19381;

        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 19382;

        public static final int Widget_MaterialComponents_BottomNavigationView = 19383;

        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 19384;

        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 19385;

        public static final int Widget_MaterialComponents_BottomSheet = 19386;

        public static final int Widget_MaterialComponents_BottomSheet_Modal = 19387;

        public static final int Widget_MaterialComponents_Button = 19388;

        public static final int Widget_MaterialComponents_Button_Icon = 19389;

        public static final int Widget_MaterialComponents_Button_OutlinedButton = 19390;

        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 19391;

        public static final int Widget_MaterialComponents_Button_TextButton = 19392;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 19393;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 19394;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 19395;

        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 19396;

        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 19397;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 19398;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 19399;

        public static final int Widget_MaterialComponents_CardView = 19400;

        public static final int Widget_MaterialComponents_CheckedTextView = 19401;

        /**
         * ChipGroup gets 19402, ahead of Chip_Action at 19403, because 'G' (71) sorts below '_'
         * (95). The same rule puts MaterialCalendar_DayTextView (19423) ahead of
         * MaterialCalendar_Day_Invalid (19424).
         */
        public static final int Widget_MaterialComponents_ChipGroup = 19402;

        public static final int Widget_MaterialComponents_Chip_Action = 19403;

        public static final int Widget_MaterialComponents_Chip_Choice = 19404;

        public static final int Widget_MaterialComponents_Chip_Entry = 19405;

        public static final int Widget_MaterialComponents_Chip_Filter = 19406;

        public static final int Widget_MaterialComponents_CircularProgressIndicator = 19407;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 19408;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 19409;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 19410;

        public static final int Widget_MaterialComponents_CollapsingToolbar = 19411;

        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 19412;

        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 19413;

        public static final int Widget_MaterialComponents_CompoundButton_Switch = 19414;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 19415;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 19416;

        public static final int Widget_MaterialComponents_FloatingActionButton = 19417;

        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 19418;

        public static final int Widget_MaterialComponents_LinearProgressIndicator = 19419;

        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 19420;

        public static final int Widget_MaterialComponents_MaterialCalendar = 19421;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 19422;

        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 19423;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 19424;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 19425;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 19426;

        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 19427;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 19428;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 19429;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 19430;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 19431;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 19432;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 19433;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 19434;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 19435;

        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 19436;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 19437;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 19438;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 19439;

        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 19440;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 19441;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 19442;

        public static final int Widget_MaterialComponents_NavigationRailView = 19443;

        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 19444;

        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 19445;

        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 19446;

        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 19447;

        public static final int Widget_MaterialComponents_NavigationView = 19448;

        public static final int Widget_MaterialComponents_PopupMenu = 19449;

        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 19450;

        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 19451;

        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 19452;

        public static final int Widget_MaterialComponents_ProgressIndicator = 19453;

        public static final int Widget_MaterialComponents_ShapeableImageView = 19454;

        public static final int Widget_MaterialComponents_Slider = 19455;

        public static final int Widget_MaterialComponents_Snackbar = 19456;

        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 19457;

        public static final int Widget_MaterialComponents_Snackbar_TextView = 19458;

        public static final int Widget_MaterialComponents_TabLayout = 19459;

        public static final int Widget_MaterialComponents_TabLayout_Colored = 19460;

        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 19461;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 19462;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 19463;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 19464;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 19465;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 19466;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 19467;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 19468;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 19469;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 19470;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 19471;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 19472;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 19473;

        public static final int Widget_MaterialComponents_TextView = 19474;

        public static final int Widget_MaterialComponents_TimePicker = 19475;

        public static final int Widget_MaterialComponents_TimePicker_Button = 19476;

        public static final int Widget_MaterialComponents_TimePicker_Clock = 19477;

        public static final int Widget_MaterialComponents_TimePicker_Display = 19478;

        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 19479;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 19480;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 19481;

        public static final int Widget_MaterialComponents_Toolbar = 19482;

        public static final int Widget_MaterialComponents_Toolbar_Primary = 19483;

        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 19484;

        public static final int Widget_MaterialComponents_Toolbar_Surface = 19485;

        public static final int Widget_MaterialComponents_Tooltip = 19486;

        public static final int Widget_Support_CoordinatorLayout = 19487;

        /**
         * The 55 lowercase names that do not start with "style_" fill 19488 to 19542, between the
         * uppercase block and the "style_" block. Every one of them, down to "scale_anim_style",
         * sorts before "style_", since 'c' sorts before 't'.
         */
        public static final int bottom_sheet_style_wrapper = 19488;

        public static final int card_view_com = 19489;

        public static final int card_view_help = 19490;

        public static final int card_view_home = 19491;

        public static final int card_view_main_msg = 19492;

        public static final int card_view_mine = 19493;

        public static final int card_view_some = 19494;

        public static final int com_facebook_button = 19495;

        public static final int com_facebook_button_like = 19496;

        public static final int com_facebook_button_send = 19497;

        public static final int com_facebook_button_share = 19498;

        public static final int com_facebook_loginview_default_style = 19499;

        public static final int com_facebook_loginview_silver_style = 19500;

        public static final int common_seekbar = 19501;

        public static final int custom_dialog = 19502;

        public static final int custom_dialog2 = 19503;

        public static final int dialog_speech_theme = 19504;

        public static final int dialog_top_notification = 19505;

        public static final int fromTopDialogAnim = 19506;

        public static final int guide_radiobtn = 19507;

        public static final int home_card_view = 19508;

        public static final int horizontal_style = 19509;

        public static final int image_back = 19510;

        public static final int image_common_style = 19511;

        public static final int image_view_com = 19512;

        public static final int img_checkbox_com = 19513;

        public static final int img_style_small_default = 19514;

        public static final int item_layout_rl = 19515;

        public static final int item_ll = 19516;

        public static final int item_rl = 19517;

        public static final int item_rl_image_view = 19518;

        public static final int item_rl_switch = 19519;

        public static final int item_rl_text = 19520;

        public static final int item_text_name_rl = 19521;

        public static final int item_text_value_rl = 19522;

        public static final int jz_popup_toast_anim = 19523;

        public static final int jz_style_dialog_progress = 19524;

        public static final int ll_com = 19525;

        public static final int lock_password_hint_appearance = 19526;

        public static final int login_hint_appearance = 19527;

        public static final int login_hint_appearance2 = 19528;

        public static final int main_bar_text_style = 19529;

        public static final int my_actionbar_style = 19530;

        /**
         * mystyle follows my_actionbar_style (19530) because '_' (95) sorts below 's' (115). By
         * the same rule, picker_view_scale_anim and picker_view_slide_anim come before
         * pickerview_dialogAnim, and pop_animation comes before popupwindow_anim_style.
         */
        public static final int mystyle = 19531;

        public static final int picker_view_scale_anim = 19532;

        public static final int picker_view_slide_anim = 19533;

        public static final int pickerview_dialogAnim = 19534;

        public static final int pop_animation = 19535;

        public static final int popupwindow_anim_style = 19536;

        public static final int redFont = 19537;

        public static final int region_layout_style = 19538;

        public static final int region_text_style = 19539;

        public static final int rl_com = 19540;

        public static final int roundedCornerStyle = 19541;

        /**
         * 19542 closes the lowercase block. The next number, 19543, belongs to
         * style_add_card_top_layout at the top of this class. A name inserted after this one
         * without renumbering the later fields would collide with it.
         */
        public static final int scale_anim_style = 19542;
    }

    /**
     * Nested static holder, reached as R2.string.<name>. The lowercase class name is used as it
     * stands, so every reference must spell it exactly that way.
     */
    public final static class string {
        /**
         * Values start at 14017 and rise by exactly one per line in the order shown. The last
         * entry ends at 14466, so 450 constants cover 14017 through 14466 with no gaps. Because
         * the values are constant expressions, they can be used as switch case labels and as
         * annotation arguments. Two fields with the same value used as labels in one switch would
         * fail to compile as duplicate case labels, so every value must stay unique.
         */
        public final static int com_add_camera_pet_locator_des2 = 14017;
        public final static int com_add_camera_select_room = 14018;
        public final static int com_add_case = 14019;
        public final static int com_add_delete_smart = 14020;
        /**
         * This name is a strict prefix of many names that follow, such as com_add_device_fail and
         * com_add_device_init. Each one is a separate constant with its own number, so a reference
         * must use the full name.
         */
        public final static int com_add_device = 14021;
        public final static int com_add_device_blue_no_shine = 14022;
        public final static int com_add_device_check_cause = 14023;
        public final static int com_add_device_click_to_wake = 14024;
        public final static int com_add_device_fail = 14025;
        public final static int com_add_device_fail_upload_log = 14026;
        public final static int com_add_device_init = 14027;
        public final static int com_add_device_no_auto = 14028;
        public final static int com_add_device_register = 14029;
        public final static int com_add_device_scan_light2 = 14030;
        public final static int com_add_device_search = 14031;
        public final static int com_add_device_search_ap = 14032;
        public final static int com_add_device_search_ap_again = 14033;
        public final static int com_add_device_select_wifi = 14034;
        public final static int com_add_device_select_wifi_5g = 14035;
        public final static int com_add_device_select_wifi_common_set_rounter = 14036;
        public final static int com_add_device_select_wifi_common_set_rounter_msg = 14037;
        public final static int com_add_device_select_wifi_not_work_5g = 14038;
        public final static int com_add_device_tip = 14039;
        /**
         * The tip, tip1, tip2 and tip3 entries are four separate ids, 14039 through 14042. The
         * bare name com_add_device_tip is not an alias for tip1.
         */
        public final static int com_add_device_tip1 = 14040;
        public final static int com_add_device_tip2 = 14041;
        public final static int com_add_device_tip3 = 14042;
        public final static int com_add_device_tip_des = 14043;
        public final static int com_add_fail_to_reset = 14044;
        public final static int com_add_failed = 14045;
        public final static int com_add_fence = 14046;
        public final static int com_add_lock_guide = 14047;
        public final static int com_add_lock_guide_tip = 14048;
        public final static int com_add_manual = 14049;
        public final static int com_add_meal = 14050;
        public final static int com_add_meal_tip = 14051;
        public final static int com_add_meal_tip2 = 14052;
        public final static int com_add_number_not_find_help_blue = 14053;
        public final static int com_add_number_not_find_slove_way = 14054;
        public final static int com_add_number_not_find_tip = 14055;
        public final static int com_add_nvr_neutral_des = 14056;
        public final static int com_add_one_eat = 14057;
        public final static int com_add_perform_task = 14058;
        public final static int com_add_pet = 14059;
        public final static int com_add_preset_position = 14060;
        public final static int com_add_pwd_tip = 14061;
        public final static int com_add_style = 14062;
        public final static int com_add_to_base_failed_des = 14063;
        public final static int com_add_user = 14064;
        public final static int com_add_wired_device_des = 14065;
        public final static int com_added = 14066;
        public final static int com_admin = 14067;
        public final static int com_adult_heart_rate_desc = 14068;
        public final static int com_adult_respiratory_rate_desc = 14069;
        public final static int com_after_phone = 14070;
        public final static int com_after_sale = 14071;
        public final static int com_age = 14072;
        /**
         * com_age and com_age2 are different constants, 14072 and 14073. The digit suffix is part
         * of the identifier and implies no order of use.
         */
        public final static int com_age2 = 14073;
        public final static int com_agree = 14074;
        public final static int com_agree_authorization = 14075;
        public final static int com_agree_pay = 14076;
        public final static int com_agree_receive_promotional = 14077;
        public final static int com_ai = 14078;
        public final static int com_ai_search_authorization_failed = 14079;
        public final static int com_ai_summary_authorization = 14080;
        public final static int com_ai_summary_dialog_content = 14081;
        /**
         * Each numbered usage entry and its desc, desc1 or desc2 companions has its own id. For
         * example, usage3 is 14087 and its three descriptions are 14088, 14089 and 14090. Code
         * that builds these by index must map each step to the right field by hand.
         */
        public final static int com_ai_terms_privacy_usage = 14082;
        public final static int com_ai_terms_privacy_usage1 = 14083;
        public final static int com_ai_terms_privacy_usage1_desc = 14084;
        public final static int com_ai_terms_privacy_usage2 = 14085;
        public final static int com_ai_terms_privacy_usage2_desc = 14086;
        public final static int com_ai_terms_privacy_usage3 = 14087;
        public final static int com_ai_terms_privacy_usage3_desc1 = 14088;
        public final static int com_ai_terms_privacy_usage3_desc2 = 14089;
        public final static int com_ai_terms_privacy_usage3_desc3 = 14090;
        public final static int com_ai_terms_privacy_usage4 = 14091;
        public final static int com_ai_terms_privacy_usage4_desc = 14092;
        public final static int com_ai_terms_privacy_usage5 = 14093;
        public final static int com_ai_terms_privacy_usage5_desc1 = 14094;
        public final static int com_ai_terms_privacy_usage5_desc2 = 14095;
        public final static int com_ai_terms_privacy_usage6 = 14096;
        public final static int com_ai_terms_privacy_usage6_desc = 14097;
        public final static int com_ai_terms_privacy_usage7 = 14098;
        public final static int com_ai_terms_privacy_usage7_desc1 = 14099;
        public final static int com_ai_terms_privacy_usage7_desc2 = 14100;
        public final static int com_ai_tip = 14101;
        public final static int com_alarm_breathe = 14102;
        public final static int com_alarm_enter_danger = 14103;
        public final static int com_alarm_enter_safe = 14104;
        public final static int com_alarm_enter_wifi_fence = 14105;
        public final static int com_alarm_frequently_detail_two_detail = 14106;
        public final static int com_alarm_frequently_dialog_msg = 14107;
        public final static int com_alarm_heartrate = 14108;
        public final static int com_alarm_leave_danger = 14109;
        public final static int com_alarm_leave_safe = 14110;
        public final static int com_alarm_leave_wifi_fence = 14111;
        public final static int com_alarm_management = 14112;
        public final static int com_alarm_management_set = 14113;
        public final static int com_alarm_management_set_title = 14114;
        public final static int com_alarm_management_set_title_des = 14115;
        public final static int com_alarm_management_set_title_des2 = 14116;
        public final static int com_alarm_push_pir = 14117;
        public final static int com_alert_reset = 14118;
        public final static int com_alert_warn_pwd_length_tip = 14119;
        public final static int com_alert_warn_pwd_length_title = 14120;
        public final static int com_alert_warn_wifi_length_tip = 14121;
        public final static int com_alert_warn_wifi_length_title = 14122;
        public final static int com_all = 14123;
        public final static int com_allow = 14124;
        public final static int com_already_exchange = 14125;
        public final static int com_already_installed_check = 14126;
        public final static int com_animal = 14127;
        public final static int com_animal_detection = 14128;
        public final static int com_animal_detection_sensitivity = 14129;
        public final static int com_aov_frame = 14130;
        public final static int com_aov_mode = 14131;
        public final static int com_aov_mode_desc = 14132;
        public final static int com_aov_video_frame_rate_title = 14133;
        /**
         * The capital L is part of the identifier. Java names are case-sensitive, so com_apn_list
         * would not resolve to this field.
         */
        public final static int com_apn_List = 14134;
        public final static int com_apr = 14135;
        public final static int com_area_ai_detect_tip = 14136;
        public final static int com_audio = 14137;
        public final static int com_audio_using_ins_title = 14138;
        public final static int com_aug = 14139;
        public final static int com_authorization = 14140;
        public final static int com_authorized_permissions_title = 14141;
        public final static int com_auto_apn_match = 14142;
        public final static int com_auto_exit = 14143;
        public final static int com_auto_format = 14144;
        public final static int com_auto_light_setting = 14145;
        public final static int com_auto_upgrade = 14146;
        public final static int com_auto_upgrade_alert_tip = 14147;
        public final static int com_auto_upgrade_tip = 14148;
        public final static int com_avatar = 14149;
        public final static int com_avatar_nickname = 14150;
        public final static int com_average = 14151;
        public final static int com_awake_duration_hm = 14152;
        public final static int com_awake_duration_m = 14153;
        public final static int com_baby_age_your = 14154;
        public final static int com_baby_beyond_safety_fence = 14155;
        public final static int com_baby_birthday = 14156;
        public final static int com_baby_camera = 14157;
        public final static int com_baby_cover_face = 14158;
        public final static int com_baby_covering_face = 14159;
        public final static int com_baby_fall_asleep = 14160;
        public final static int com_baby_gender = 14161;
        public final static int com_baby_info = 14162;
        public final static int com_baby_lie_down = 14163;
        public final static int com_baby_outline_alert = 14164;
        public final static int com_baby_recognition = 14165;
        public final static int com_baby_smiling = 14166;
        public final static int com_baby_spit_up = 14167;
        public final static int com_baby_status = 14168;
        public final static int com_baby_updated_time = 14169;
        public final static int com_baby_wake_up = 14170;
        public final static int com_back_to_home = 14171;
        public final static int com_band_switch = 14172;
        public final static int com_bark = 14173;
        /**
         * com_base_info and com_base_infomation are spelled differently and hold different values,
         * 14174 and 14175. Swapping one for the other still compiles but picks a different id.
         */
        public final static int com_base_info = 14174;
        public final static int com_base_infomation = 14175;
        public final static int com_basic_pet_ai = 14176;
        public final static int com_battery_camera = 14177;
        public final static int com_battery_heating = 14178;
        public final static int com_battery_heating_state_off = 14179;
        public final static int com_be_used_end = 14180;
        public final static int com_bear = 14181;
        public final static int com_bedroom_security = 14182;
        public final static int com_bell_quick_reply = 14183;
        public final static int com_bell_quick_reply_is_null = 14184;
        public final static int com_bicycle = 14185;
        public final static int com_bind_phone = 14186;
        public final static int com_bird = 14187;
        public final static int com_birth = 14188;
        public final static int com_birthday = 14189;
        public final static int com_bitrate_set = 14190;
        public final static int com_ble_connect_timeout = 14191;
        public final static int com_ble_opening_ins_title = 14192;
        public final static int com_ble_using_ins_title = 14193;
        public final static int com_blue_light_flashing_sure = 14194;
        public final static int com_bluetooth_connection = 14195;
        public final static int com_bluetooth_connection_tip = 14196;
        public final static int com_boot_time = 14197;
        public final static int com_boy = 14198;
        public final static int com_breakfast = 14199;
        public final static int com_breathe_avg = 14200;
        public final static int com_breathe_interpretation = 14201;
        public final static int com_breathe_max = 14202;
        public final static int com_breathe_min = 14203;
        public final static int com_breathing_test = 14204;
        public final static int com_breathing_test_tip = 14205;
        public final static int com_breed = 14206;
        public final static int com_brightness = 14207;
        /**
         * The names differ only by the case of G in 4G and 4g. They are two independent constants,
         * 14208 and 14209, and a reference must match the case exactly.
         */
        public final static int com_buy_4G_cloud_tip = 14208;
        public final static int com_buy_4g_cloud_warning = 14209;
        public final static int com_buy_protocol = 14210;
        public final static int com_buy_traffic_packet_more = 14211;
        public final static int com_call_has_been_answer = 14212;
        public final static int com_call_pet = 14213;
        public final static int com_camera = 14214;
        public final static int com_camera_close_up = 14215;
        public final static int com_camera_enter_wifi = 14216;
        /**
         * Several entries share this long prefix and differ only in the suffix after it. Each
         * suffix selects its own value, from 14217 for the bare prefix to 14224 for the week
         * entry.
         */
        public final static int com_camera_setting_battery_management = 14217;
        public final static int com_camera_setting_battery_management_alerts = 14218;
        public final static int com_camera_setting_battery_management_electric_quantity = 14219;
        public final static int com_camera_setting_battery_management_false = 14220;
        public final static int com_camera_setting_battery_management_preview_time = 14221;
        public final static int com_camera_setting_battery_management_today = 14222;
        public final static int com_camera_setting_battery_management_wake_up = 14223;
        public final static int com_camera_setting_battery_management_week = 14224;
        public final static int com_camera_setting_location_management = 14225;
        public final static int com_camera_setting_location_management_room = 14226;
        public final static int com_camera_setting_transfer_new_room = 14227;
        public final static int com_camera_using_ins_title = 14228;
        public final static int com_camera_wide_angle_lens = 14229;
        public final static int com_can_not_later_current_time = 14230;
        public final static int com_cancel = 14231;
        public final static int com_cancel_download = 14232;
        public final static int com_cancel_subscription = 14233;
        public final static int com_cancel_subscription_confirm = 14234;
        public final static int com_cancel_subscription_successfully = 14235;
        public final static int com_canceled = 14236;
        public final static int com_cannot_add_condition = 14237;
        public final static int com_cant_see_clearly = 14238;
        public final static int com_cant_unrecognized = 14239;
        public final static int com_capture_pet_day = 14240;
        public final static int com_capture_pet_every_moments = 14241;
        public final static int com_capture_pet_moments = 14242;
        public final static int com_car = 14243;
        public final static int com_card_number = 14244;
        public final static int com_caring_elderly = 14245;
        public final static int com_case = 14246;
        public final static int com_case_manage = 14247;
        public final static int com_category = 14248;
        public final static int com_change = 14249;
        public final static int com_change_other_ways = 14250;
        public final static int com_channel = 14251;
        public final static int com_channel_number = 14252;
        public final static int com_check_later = 14253;
        public final static int com_check_purchase_info_later = 14254;
        public final static int com_cheerful = 14255;
        public final static int com_child_care = 14256;
        public final static int com_children_song = 14257;
        public final static int com_chime = 14258;
        public final static int com_chime_pro = 14259;
        public final static int com_choose_family = 14260;
        public final static int com_choose_mode = 14261;
        public final static int com_choose_nearly_wifi = 14262;
        public final static int com_choose_nearly_wifi_tip = 14263;
        public final static int com_choose_wifi = 14264;
        public final static int com_choose_work_mode = 14265;
        public final static int com_circular_mode = 14266;
        public final static int com_click_222 = 14267;
        public final static int com_click_end_record = 14268;
        public final static int com_click_next = 14269;
        public final static int com_click_start_record = 14270;
        public final static int com_click_to_build = 14271;
        public final static int com_close_baby_sleep = 14272;
        public final static int com_close_interpretation = 14273;
        public final static int com_close_more = 14274;
        public final static int com_close_plan = 14275;
        public final static int com_close_select_plan = 14276;
        public final static int com_closed = 14277;
        public final static int com_cloud = 14278;
        public final static int com_cloud_backup = 14279;
        public final static int com_cloud_ex_tip = 14280;
        public final static int com_cloud_service_banner_desc = 14281;
        public final static int com_cloud_service_free_trial_desc = 14282;
        public final static int com_cloud_video_safe_viewing_offline = 14283;
        public final static int com_colon = 14284;
        public final static int com_color = 14285;
        public final static int com_com_pet_close_tip = 14286;
        /**
         * This name and com_confirmation_agreement at 14293 are distinct constants. Code must use
         * the exact identifier shown here, since no other spelling resolves to 14287.
         */
        public final static int com_comfirm = 14287;
        public final static int com_command_sent_success = 14288;
        public final static int com_common_functions = 14289;
        public final static int com_config_apn = 14290;
        public final static int com_config_update_tip = 14291;
        public final static int com_confirm_delete_custom_audio = 14292;
        public final static int com_confirmation_agreement = 14293;
        public final static int com_congratulations = 14294;
        public final static int com_connect = 14295;
        public final static int com_connect_ap_ing_tip = 14296;
        public final static int com_connect_ble_tip = 14297;
        public final static int com_connect_camera = 14298;
        public final static int com_connect_nvr = 14299;
        public final static int com_connect_router = 14300;
        public final static int com_connected = 14301;
        public final static int com_connected_nvr = 14302;
        public final static int com_contacts = 14303;
        public final static int com_continue_trans = 14304;
        public final static int com_convert_into = 14305;
        public final static int com_copies = 14306;
        public final static int com_copy = 14307;
        /**
         * com_count and com_count2 hold 14308 and 14309. Like the other digit-suffixed pairs, the
         * trailing digit is only part of the name.
         */
        public final static int com_count = 14308;
        public final static int com_count2 = 14309;
        public final static int com_courtyard_security = 14310;
        public final static int com_cry = 14311;
        public final static int com_cry_count = 14312;
        public final static int com_curve_height = 14313;
        public final static int com_curve_weight = 14314;
        public final static int com_custom = 14315;
        public final static int com_custom_audio = 14316;
        public final static int com_custom_audio_tip = 14317;
        public final static int com_custom_mode = 14318;
        public final static int com_custom_replaced_alert = 14319;
        public final static int com_customer_answer = 14320;
        public final static int com_customer_completed = 14321;
        public final static int com_customer_exit_preview = 14322;
        public final static int com_customer_feedback_content = 14323;
        public final static int com_customer_feedback_record = 14324;
        public final static int com_customer_feedback_solved = 14325;
        public final static int com_customer_feedback_unsolved = 14326;
        public final static int com_customer_feedback_wait = 14327;
        public final static int com_customer_feedback_wait_already_remind = 14328;
        public final static int com_customer_feedback_wait_already_remind_title = 14329;
        public final static int com_customer_feedback_wait_remind = 14330;
        public final static int com_customer_msg = 14331;
        public final static int com_customer_no_feedback_record = 14332;
        public final static int com_customer_no_interest = 14333;
        public final static int com_customer_no_msg = 14334;
        public final static int com_customer_offline_tip = 14335;
        public final static int com_customer_photo = 14336;
        public final static int com_customer_question_classification = 14337;
        public final static int com_customer_read = 14338;
        public final static int com_customer_recall = 14339;
        public final static int com_customer_replied = 14340;
        public final static int com_customer_select_question_classification = 14341;
        public final static int com_customer_send = 14342;
        public final static int com_customer_service = 14343;
        public final static int com_customer_service_text_limit = 14344;
        public final static int com_customer_service_video_limit = 14345;
        public final static int com_customer_short_video = 14346;
        public final static int com_customer_smart_desc = 14347;
        public final static int com_customer_the_day_before_yesterday = 14348;
        public final static int com_customer_to_bottom = 14349;
        public final static int com_customer_to_processed = 14350;
        public final static int com_customer_un_feedback = 14351;
        public final static int com_customer_unread = 14352;
        public final static int com_customer_unread_tip = 14353;
        public final static int com_customer_video = 14354;
        public final static int com_customer_yesterday = 14355;
        public final static int com_danger_area = 14356;
        public final static int com_danger_area_des = 14357;
        public final static int com_data_to_trial = 14358;
        /**
         * The name alone does not fix a format. Callers get only the int 14359 from this field.
         */
        public final static int com_date_time = 14359;
        public final static int com_day_about = 14360;
        public final static int com_dec = 14361;
        public final static int com_deduction_agreement = 14362;
        public final static int com_deep_sleep_duration = 14363;
        public final static int com_deer = 14364;
        public final static int com_default_gateway = 14365;
        public final static int com_delete = 14366;
        public final static int com_delete_baby_confirmation = 14367;
        public final static int com_delete_device_des = 14368;
        public final static int com_delete_pet = 14369;
        public final static int com_delete_plan = 14370;
        public final static int com_delete_time_set = 14371;
        public final static int com_delete_user = 14372;
        public final static int com_desiccant = 14373;
        public final static int com_desiccant_day = 14374;
        public final static int com_desiccant_expired = 14375;
        public final static int com_desiccant_tip = 14376;
        public final static int com_details = 14377;
        public final static int com_detect_area = 14378;
        public final static int com_detect_plan = 14379;
        public final static int com_detect_set = 14380;
        public final static int com_detected_lock_not_locked = 14381;
        public final static int com_detection_sensitivity = 14382;
        public final static int com_devcie_not_reset_tip = 14383;
        public final static int com_device_4g_no_connect = 14384;
        public final static int com_device_alarm_ding = 14385;
        public final static int com_device_alarm_ling_select = 14386;
        public final static int com_device_alarm_plan = 14387;
        /**
         * The 24_hour, custom, day and night entries, plus the des variants, are each distinct
         * ids. Selecting a plan by switching on these values works only while all of them stay
         * unique.
         */
        public final static int com_device_alarm_plan_24_hour = 14388;
        public final static int com_device_alarm_plan_24_hour_des = 14389;
        public final static int com_device_alarm_plan_custom = 14390;
        public final static int com_device_alarm_plan_custom_des = 14391;
        public final static int com_device_alarm_plan_day = 14392;
        public final static int com_device_alarm_plan_des = 14393;
        public final static int com_device_alarm_plan_night = 14394;
        public final static int com_device_album = 14395;
        public final static int com_device_allow_discover = 14396;
        public final static int com_device_allow_discover_countdown = 14397;
        public final static int com_device_allow_discover_des = 14398;
        public final static int com_device_allow_discover_tips = 14399;
        public final static int com_device_auto_update = 14400;
        public final static int com_device_auto_update_content = 14401;
        public final static int com_device_automation = 14402;
        public final static int com_device_baby_album_ai = 14403;
        public final static int com_device_baby_album_vlog = 14404;
        /**
         * The entries suffixed _1, _2 and _3 are consecutive values, 14405 through 14407. Code
         * that steps through them by adding an offset depends on this ordering and on no entry
         * being inserted between them.
         */
        public final static int com_device_baby_introduction_1 = 14405;
        public final static int com_device_baby_introduction_2 = 14406;
        public final static int com_device_baby_introduction_3 = 14407;
        public final static int com_device_battery_guide = 14408;
        public final static int com_device_battery_guide_tips = 14409;
        public final static int com_device_battery_style = 14410;
        public final static int com_device_battery_style_battery = 14411;
        public final static int com_device_battery_style_power = 14412;
        public final static int com_device_battery_tip_content = 14413;
        public final static int com_device_battery_use_total = 14414;
        public final static int com_device_bell_kits = 14415;
        public final static int com_device_bulb_camera = 14416;
        public final static int com_device_camera = 14417;
        public final static int com_device_check_new_version = 14418;
        public final static int com_device_close = 14419;
        public final static int com_device_connect_success = 14420;
        public final static int com_device_dining_room = 14421;
        public final static int com_device_dormancy = 14422;
        public final static int com_device_dormancy_deep = 14423;
        public final static int com_device_frequency_setting = 14424;
        public final static int com_device_full_color_mode = 14425;
        public final static int com_device_function_introduction = 14426;
        /**
         * The _1, _2 and _3 entries follow the bare com_device_function_introduction at 14426 and
         * run from 14427 to 14429. Any arithmetic between them relies on this exact order.
         */
        public final static int com_device_function_introduction_1 = 14427;
        public final static int com_device_function_introduction_2 = 14428;
        public final static int com_device_function_introduction_3 = 14429;
        public final static int com_device_group = 14430;
        public final static int com_device_guide_4g_one = 14431;
        public final static int com_device_guide_baby_camera_one = 14432;
        public final static int com_device_guide_baby_camera_two = 14433;
        /**
         * The bell_camera guide names end in spelled-out numbers, so sorted by name the order is
         * five, four, one, six, three, two. Their values follow that listed order, not the number
         * words. For example, one is 14436 and two is 14439.
         */
        public final static int com_device_guide_bell_camera_five = 14434;
        public final static int com_device_guide_bell_camera_four = 14435;
        public final static int com_device_guide_bell_camera_one = 14436;
        public final static int com_device_guide_bell_camera_six = 14437;
        public final static int com_device_guide_bell_camera_three = 14438;
        public final static int com_device_guide_bell_camera_two = 14439;
        public final static int com_device_guide_camera_signal = 14440;
        public final static int com_device_guide_camera_sunshine = 14441;
        public final static int com_device_guide_in_door_camera_one = 14442;
        public final static int com_device_guide_in_door_camera_two = 14443;
        public final static int com_device_guide_in_jing4_one = 14444;
        public final static int com_device_guide_in_jing4_three = 14445;
        public final static int com_device_guide_in_jing4_two = 14446;
        public final static int com_device_guide_in_kind = 14447;
        public final static int com_device_guide_low_power_one = 14448;
        public final static int com_device_guide_out_door_camera_two = 14449;
        public final static int com_device_guide_power = 14450;
        public final static int com_device_guide_power_low_power = 14451;
        public final static int com_device_guide_sure_pir = 14452;
        public final static int com_device_guide_sure_pir_best = 14453;
        public final static int com_device_guide_sure_pir_error = 14454;
        public final static int com_device_guide_tips = 14455;
        public final static int com_device_head_frame = 14456;
        public final static int com_device_hibernated = 14457;
        /**
         * As in the bell_camera group, these help entries end in number words, so help_four at
         * 14458 comes before help_one at 14459. The listed order, not the word, decides each
         * value.
         */
        public final static int com_device_home_help_four = 14458;
        public final static int com_device_home_help_one = 14459;
        public final static int com_device_home_help_one_des_one = 14460;
        public final static int com_device_home_help_one_des_two = 14461;
        public final static int com_device_home_help_three = 14462;
        public final static int com_device_home_help_three_des = 14463;
        public final static int com_device_home_help_three_des_two = 14464;
        public final static int com_device_home_help_three_des_two_feedback = 14465;
        /**
         * Last constant in this holder. 14466 equals 14017 plus 449, which makes it the 450th
         * entry.
         */
        public final static int com_device_home_help_two = 14466;

        /**
         * These first eight fields do not follow the order of the long run below. Their numbers
         * fill two places in that run: 16985–16987 sit between device_setting_set_timing (16984)
         * and device_setting_shooting_interval (16988). So reading the file top to bottom does not
         * give ascending values, and any gap check must sort by value first.
         */
        public static final int device_setting_share = 16985;
        /**
         * Values 17118–17122 come directly after the last value of the long run
         * (device_setting_zoom, 17117). They extend the block's upper end, and are placed here
         * rather than at the end of the run.
         */
        public static final int device_setup_failure = 17118;
        public static final int device_share_cancel = 17119;
        public static final int device_share_enter_account_des = 17120;
        public static final int device_share_history_null = 17121;
        public static final int device_share_recent_contacts = 17122;
        /**
         * Together with device_setting_share above, these three take 16985–16987, the slot the run
         * below skips between 16984 and 16988. Moving or renumbering any of them would leave a
         * hole or create a duplicate in that run.
         */
        public static final int device_setting_share_confirm_des = 16986;
        public static final int device_setting_share_requesting = 16987;
        /**
         * From here to the end of the class the names are in ascending alphabetical order. Each
         * value is one more than the line before, so the value follows from the position: the
         * constant k places after this one (k counted from 0) has 16711 + k. For example,
         * device_setting_every_day is 6 places on and holds 16717. The rule holds until the skip
         * after device_setting_set_timing.
         */
        public static final int device_setting_end_time = 16711;
        public static final int device_setting_enter_camera_installation_guide = 16712;
        public static final int device_setting_event_record = 16713;
        public static final int device_setting_event_record_delay = 16714;
        public static final int device_setting_event_record_des = 16715;
        public static final int device_setting_event_record_extend_des = 16716;
        public static final int device_setting_every_day = 16717;
        public static final int device_setting_face_add = 16718;
        public static final int device_setting_face_chosen = 16719;
        public static final int device_setting_face_collect = 16720;
        public static final int device_setting_face_delete_desc = 16721;
        public static final int device_setting_face_down = 16722;
        public static final int device_setting_face_empty = 16723;
        public static final int device_setting_face_limit = 16724;
        public static final int device_setting_face_manager = 16725;
        public static final int device_setting_face_recognition = 16726;
        public static final int device_setting_face_recognize = 16727;
        public static final int device_setting_face_recognize_failed = 16728;
        public static final int device_setting_face_recognize_success = 16729;
        public static final int device_setting_face_select = 16730;
        public static final int device_setting_face_shoot_desc = 16731;
        public static final int device_setting_fail_pairing = 16732;
        public static final int device_setting_fail_unbind = 16733;
        public static final int device_setting_finger_name = 16734;
        public static final int device_setting_finger_name_please = 16735;
        public static final int device_setting_flight_time_desc = 16736;
        public static final int device_setting_focus = 16737;
        public static final int device_setting_format = 16738;
        public static final int device_setting_fundamental_setting = 16739;
        public static final int device_setting_geo_already_bind = 16740;
        public static final int device_setting_geo_bind = 16741;
        public static final int device_setting_geo_desc = 16742;
        public static final int device_setting_geo_device = 16743;
        public static final int device_setting_geo_noremind = 16744;
        public static final int device_setting_geo_protecte = 16745;
        public static final int device_setting_geo_sleep = 16746;
        public static final int device_setting_geo_zone = 16747;
        public static final int device_setting_geofencing_nosupport = 16748;
        public static final int device_setting_googlehome_set = 16749;
        public static final int device_setting_hard_disk = 16750;
        public static final int device_setting_have_closed = 16751;
        public static final int device_setting_health_monitor = 16752;
        public static final int device_setting_heart_rate = 16753;
        public static final int device_setting_high_pir_level_des = 16754;
        public static final int device_setting_hold_talk = 16755;
        public static final int device_setting_host_message = 16756;
        public static final int device_setting_host_message_tips = 16757;
        public static final int device_setting_how_install_camera = 16758;
        public static final int device_setting_hunt_feq = 16759;
        public static final int device_setting_hunting_irled = 16760;
        public static final int device_setting_hunting_pir = 16761;
        public static final int device_setting_hunting_pir_front = 16762;
        public static final int device_setting_hunting_pir_side = 16763;
        public static final int device_setting_hunting_system = 16764;
        public static final int device_setting_hunting_video_tip = 16765;
        public static final int device_setting_image = 16766;
        public static final int device_setting_image_quality_tips = 16767;
        public static final int device_setting_info = 16768;
        public static final int device_setting_infrared_auto_fill_light_des = 16769;
        public static final int device_setting_infrared_long_fill_light_des = 16770;
        public static final int device_setting_install_tips = 16771;
        public static final int device_setting_install_tips1 = 16772;
        public static final int device_setting_install_tips2 = 16773;
        public static final int device_setting_install_tips3 = 16774;
        public static final int device_setting_install_tips4 = 16775;
        public static final int device_setting_installation_guide = 16776;
        public static final int device_setting_intelligent_alarm = 16777;
        public static final int device_setting_intelligent_back = 16778;
        public static final int device_setting_intelligent_detection = 16779;
        public static final int device_setting_intelligent_detection_des2 = 16780;
        public static final int device_setting_intelligent_event_detection = 16781;
        public static final int device_setting_intelligent_front = 16782;
        public static final int device_setting_intelligent_sensitivity = 16783;
        public static final int device_setting_ir_led = 16784;
        public static final int device_setting_irle_close = 16785;
        public static final int device_setting_irle_high = 16786;
        public static final int device_setting_irle_low = 16787;
        public static final int device_setting_keep_on = 16788;
        public static final int device_setting_language = 16789;
        public static final int device_setting_laser_brightness = 16790;
        public static final int device_setting_laser_brightness_alarm = 16791;
        public static final int device_setting_latest_version = 16792;
        public static final int device_setting_light = 16793;
        public static final int device_setting_light_adjust = 16794;
        public static final int device_setting_light_adjust_desc = 16795;
        public static final int device_setting_light_choose_time = 16796;
        public static final int device_setting_light_delay = 16797;
        public static final int device_setting_light_motion = 16798;
        public static final int device_setting_light_motion_des = 16799;
        public static final int device_setting_light_schedule = 16800;
        public static final int device_setting_light_schedule_detail = 16801;
        public static final int device_setting_light_setting = 16802;
        public static final int device_setting_light_sleep = 16803;
        public static final int device_setting_light_warning = 16804;
        public static final int device_setting_light_warning_des = 16805;
        public static final int device_setting_lighting_after_detecting = 16806;
        public static final int device_setting_linked_buzzer = 16807;
        public static final int device_setting_linked_lighting = 16808;
        public static final int device_setting_local_phone_number = 16809;
        public static final int device_setting_local_record = 16810;
        public static final int device_setting_lock_calibration = 16811;
        public static final int device_setting_lock_calibration_tips = 16812;
        public static final int device_setting_lock_calibration_tips_2 = 16813;
        public static final int device_setting_lock_calibration_tips_3 = 16814;
        public static final int device_setting_lock_in_tips = 16815;
        public static final int device_setting_lock_in_tips_2 = 16816;
        public static final int device_setting_lock_period = 16817;
        public static final int device_setting_lock_plan = 16818;
        public static final int device_setting_lock_protect_des = 16819;
        public static final int device_setting_lock_protection = 16820;
        public static final int device_setting_lock_settings = 16821;
        public static final int device_setting_lock_time_long = 16822;
        public static final int device_setting_lock_volume_des = 16823;
        public static final int device_setting_locked_in_method = 16824;
        public static final int device_setting_log_mode = 16825;
        public static final int device_setting_log_mode1 = 16826;
        public static final int device_setting_low_pir_level_des = 16827;
        public static final int device_setting_manual_lighting_time = 16828;
        public static final int device_setting_max_time_des = 16829;
        public static final int device_setting_maximum_shooting_time = 16830;
        public static final int device_setting_maximum_shooting_time_desc = 16831;
        public static final int device_setting_mechanical_install_desc = 16832;
        public static final int device_setting_mechanical_install_title = 16833;
        public static final int device_setting_message_board = 16834;
        public static final int device_setting_message_limit = 16835;
        public static final int device_setting_message_time = 16836;
        public static final int device_setting_monitoring = 16837;
        public static final int device_setting_monitoring_period = 16838;
        public static final int device_setting_motion_alert = 16839;
        public static final int device_setting_motion_detection = 16840;
        public static final int device_setting_motion_high = 16841;
        public static final int device_setting_motion_low = 16842;
        public static final int device_setting_motion_medium = 16843;
        public static final int device_setting_my_voicemail = 16844;
        public static final int device_setting_net_auto = 16845;
        public static final int device_setting_net_info = 16846;
        public static final int device_setting_net_only_4g = 16847;
        public static final int device_setting_net_only_wifi = 16848;
        public static final int device_setting_network_blue_indicator = 16849;
        public static final int device_setting_network_diagnostic = 16850;
        public static final int device_setting_network_indicator = 16851;
        public static final int device_setting_nfc_name = 16852;
        public static final int device_setting_nfc_name_please = 16853;
        public static final int device_setting_night_auto_mode = 16854;
        public static final int device_setting_night_light_desc = 16855;
        public static final int device_setting_night_light_setting = 16856;
        public static final int device_setting_night_light_setting_color_setting = 16857;
        public static final int device_setting_night_light_setting_light_on_breath = 16858;
        public static final int device_setting_night_light_setting_light_on_breath_desc = 16859;
        public static final int device_setting_night_light_setting_light_on_horse = 16860;
        public static final int device_setting_night_light_setting_light_on_horse_desc = 16861;
        public static final int device_setting_night_light_setting_light_on_mode = 16862;
        public static final int device_setting_night_light_setting_light_on_normal = 16863;
        public static final int device_setting_night_light_setting_light_on_normal_desc = 16864;
        public static final int device_setting_night_light_setting_schedule_open = 16865;
        public static final int device_setting_night_light_setting_switch_settings = 16866;
        public static final int device_setting_night_mode = 16867;
        public static final int device_setting_night_scene_mode_off_des = 16868;
        public static final int device_setting_night_scene_mode_on_des = 16869;
        public static final int device_setting_no_avalible_time = 16870;
        public static final int device_setting_no_breathe = 16871;
        public static final int device_setting_no_disturb = 16872;
        public static final int device_setting_no_heartrate = 16873;
        public static final int device_setting_no_sleep_data = 16874;
        public static final int device_setting_noise_detection = 16875;
        public static final int device_setting_nvr_wifi = 16876;
        public static final int device_setting_only_valid_at_night = 16877;
        public static final int device_setting_onvif = 16878;
        public static final int device_setting_onvif_cloud_unavailable_des = 16879;
        public static final int device_setting_operating_mode = 16880;
        public static final int device_setting_people_detect_animal_motion_des = 16881;
        public static final int device_setting_people_detect_day = 16882;
        public static final int device_setting_people_detect_human_motion = 16883;
        public static final int device_setting_people_detect_human_motion_des = 16884;
        public static final int device_setting_people_detect_night = 16885;
        public static final int device_setting_people_detection = 16886;
        public static final int device_setting_people_level_des = 16887;
        public static final int device_setting_people_track = 16888;
        public static final int device_setting_people_track_border = 16889;
        public static final int device_setting_people_track_des = 16890;
        public static final int device_setting_pet_track = 16891;
        public static final int device_setting_pet_voice = 16892;
        public static final int device_setting_photo_count = 16893;
        public static final int device_setting_photo_management = 16894;
        public static final int device_setting_photo_resolving_power = 16895;
        public static final int device_setting_photo_video = 16896;
        public static final int device_setting_photoresolvingpower_tip = 16897;
        public static final int device_setting_pir_how_test = 16898;
        public static final int device_setting_pir_how_test_des = 16899;
        public static final int device_setting_pir_interval = 16900;
        public static final int device_setting_pir_level_des = 16901;
        public static final int device_setting_pir_sensitivity = 16902;
        public static final int device_setting_pir_test = 16903;
        public static final int device_setting_pir_test_end = 16904;
        public static final int device_setting_pir_test_end2 = 16905;
        public static final int device_setting_pir_test_end_tip = 16906;
        public static final int device_setting_pir_test_start = 16907;
        public static final int device_setting_pir_test_tip = 16908;
        public static final int device_setting_pir_testing = 16909;
        public static final int device_setting_pir_testing_light = 16910;
        public static final int device_setting_play_care = 16911;
        public static final int device_setting_playback_10second = 16912;
        public static final int device_setting_playback_20second = 16913;
        public static final int device_setting_playback_30second = 16914;
        public static final int device_setting_playback_40second = 16915;
        public static final int device_setting_playback_day = 16916;
        public static final int device_setting_playback_event = 16917;
        public static final int device_setting_playback_five = 16918;
        public static final int device_setting_playback_one = 16919;
        public static final int device_setting_playback_setting = 16920;
        public static final int device_setting_playback_ten = 16921;
        public static final int device_setting_playback_three = 16922;
        public static final int device_setting_playback_time = 16923;
        public static final int device_setting_playback_two = 16924;
        public static final int device_setting_playback_type = 16925;
        public static final int device_setting_power_manager = 16926;
        public static final int device_setting_power_remain = 16927;
        public static final int device_setting_power_saving_settings = 16928;
        public static final int device_setting_power_supply_mode = 16929;
        public static final int device_setting_poweron_password = 16930;
        public static final int device_setting_poweron_password_setting = 16931;
        public static final int device_setting_poweron_setting = 16932;
        public static final int device_setting_poweron_volume = 16933;
        public static final int device_setting_poweronpassword = 16934;
        public static final int device_setting_press_button = 16935;
        public static final int device_setting_preview_desc = 16936;
        public static final int device_setting_preview_on_tip = 16937;
        public static final int device_setting_privacy_protection = 16938;
        public static final int device_setting_ptz_correct = 16939;
        public static final int device_setting_ptz_correct_tip = 16940;
        public static final int device_setting_ptz_rotating = 16941;
        public static final int device_setting_ptz_setting = 16942;
        public static final int device_setting_ptz_tip = 16943;
        public static final int device_setting_qr_code = 16944;
        public static final int device_setting_quick_unlock = 16945;
        public static final int device_setting_quick_unlock_des = 16946;
        public static final int device_setting_real_time_tips = 16947;
        public static final int device_setting_receive_alarm_push = 16948;
        public static final int device_setting_record_ai_types_following = 16949;
        public static final int device_setting_record_resolving_power = 16950;
        public static final int device_setting_record_time_custom_mode_tip = 16951;
        public static final int device_setting_record_time_tip = 16952;
        public static final int device_setting_regularly_tease_pet = 16953;
        public static final int device_setting_relay_alert_des = 16954;
        public static final int device_setting_relay_alert_title = 16955;
        public static final int device_setting_relay_bind_des = 16956;
        public static final int device_setting_relay_function = 16957;
        public static final int device_setting_relay_manage = 16958;
        public static final int device_setting_relay_open_des = 16959;
        public static final int device_setting_relay_tips = 16960;
        public static final int device_setting_restoredefault = 16961;
        public static final int device_setting_ring_volume = 16962;
        public static final int device_setting_roi = 16963;
        public static final int device_setting_safe = 16964;
        public static final int device_setting_scan_des = 16965;
        public static final int device_setting_schedule_same = 16966;
        public static final int device_setting_scrambled_password = 16967;
        public static final int device_setting_scrambling_protection_des = 16968;
        public static final int device_setting_screen_flip = 16969;
        public static final int device_setting_sd_format = 16970;
        public static final int device_setting_sd_manager = 16971;
        public static final int device_setting_sd_photo_count = 16972;
        public static final int device_setting_sd_video_count = 16973;
        public static final int device_setting_sdcard = 16974;
        public static final int device_setting_sdcard_capacity = 16975;
        public static final int device_setting_sdcard_recording_management = 16976;
        public static final int device_setting_security_passwod_tips = 16977;
        public static final int device_setting_select_week = 16978;
        public static final int device_setting_server_warning_wifi = 16979;
        public static final int device_setting_set_finger_name = 16980;
        public static final int device_setting_set_nfc_name = 16981;
        public static final int device_setting_set_sleep_des = 16982;
        public static final int device_setting_set_sleep_jingle_des = 16983;
        /**
         * Last value of the first part of the alphabetical run. The next field jumps by four, to
         * 16988, because 16985–16987 belong to the three share constants at the top of the class.
         */
        public static final int device_setting_set_timing = 16984;
        /**
         * Restarts the +1 sequence at 16988 and keeps it without a gap through device_setting_zoom
         * at 17117. That is 17117 - 16988 + 1 = 130 constants on consecutive values.
         */
        public static final int device_setting_shooting_interval = 16988;
        public static final int device_setting_shooting_interval_desc = 16989;
        public static final int device_setting_sleep_alarm = 16990;
        public static final int device_setting_sleep_care = 16991;
        public static final int device_setting_sleep_choose_time = 16992;
        public static final int device_setting_sleep_duration = 16993;
        public static final int device_setting_sleep_knowledge = 16994;
        public static final int device_setting_sleep_location_warning = 16995;
        public static final int device_setting_sleep_monitor = 16996;
        public static final int device_setting_sleep_time_warning = 16997;
        public static final int device_setting_sleep_warning = 16998;
        public static final int device_setting_sleep_yesterday = 16999;
        public static final int device_setting_sleepmode_lens_Off_geog = 17000;
        public static final int device_setting_sleepmode_lens_Off_time = 17001;
        public static final int device_setting_smart_care = 17002;
        public static final int device_setting_smart_detection_one_tip = 17003;
        public static final int device_setting_smart_detection_other_sports = 17004;
        public static final int device_setting_smart_detection_sound = 17005;
        public static final int device_setting_smart_detection_sport = 17006;
        public static final int device_setting_soft_light = 17007;
        public static final int device_setting_sound_detection = 17008;
        public static final int device_setting_sound_doorbell_ring = 17009;
        public static final int device_setting_sound_record_desc = 17010;
        public static final int device_setting_sound_speaker = 17011;
        public static final int device_setting_sound_speaker_desc = 17012;
        public static final int device_setting_speaker_unlock = 17013;
        public static final int device_setting_speaker_volume = 17014;
        public static final int device_setting_speed = 17015;
        public static final int device_setting_speed_des = 17016;
        public static final int device_setting_start_pair = 17017;
        public static final int device_setting_start_time = 17018;
        public static final int device_setting_static_enhancement = 17019;
        public static final int device_setting_storage_management = 17020;
        public static final int device_setting_stuck_food_repair = 17021;
        public static final int device_setting_system_voicemail = 17022;
        public static final int device_setting_tamper_alarm = 17023;
        public static final int device_setting_tear_detection = 17024;
        public static final int device_setting_tease_pet_duration = 17025;
        public static final int device_setting_tease_pet_manager = 17026;
        public static final int device_setting_tease_pet_time = 17027;
        public static final int device_setting_time = 17028;
        public static final int device_setting_time_current = 17029;
        public static final int device_setting_time_format = 17030;
        public static final int device_setting_time_hms = 17031;
        public static final int device_setting_time_period = 17032;
        public static final int device_setting_time_record = 17033;
        public static final int device_setting_time_record_desc = 17034;
        public static final int device_setting_time_record_tip = 17035;
        public static final int device_setting_time_set = 17036;
        public static final int device_setting_time_watermark = 17037;
        public static final int device_setting_time_ymd = 17038;
        public static final int device_setting_time_zone = 17039;
        public static final int device_setting_time_zone_auto = 17040;
        public static final int device_setting_timing_shooting = 17041;
        public static final int device_setting_timing_shooting_interval = 17042;
        public static final int device_setting_tip_shooting = 17043;
        public static final int device_setting_tip_timing_shooting_off = 17044;
        public static final int device_setting_tip_timing_shooting_on = 17045;
        public static final int device_setting_tip_valid_name = 17046;
        public static final int device_setting_tip_valid_pwd = 17047;
        public static final int device_setting_tip_valid_pwd_8_12 = 17048;
        public static final int device_setting_transfer = 17049;
        public static final int device_setting_transfer_des = 17050;
        public static final int device_setting_transfer_fail_des = 17051;
        public static final int device_setting_transfer_illustration = 17052;
        public static final int device_setting_transfer_noaccount = 17053;
        public static final int device_setting_transfer_qrcode = 17054;
        public static final int device_setting_transfer_qrcode_des = 17055;
        public static final int device_setting_transfer_qrcode_time = 17056;
        public static final int device_setting_transfer_qrcode_timeout = 17057;
        public static final int device_setting_transfer_receive = 17058;
        public static final int device_setting_transfer_success = 17059;
        public static final int device_setting_transfer_waiting = 17060;
        public static final int device_setting_turn_on_relay = 17061;
        public static final int device_setting_update_back = 17062;
        public static final int device_setting_upgrade_under_process_back_tip = 17063;
        public static final int device_setting_user = 17064;
        public static final int device_setting_user_management = 17065;
        public static final int device_setting_verison = 17066;
        public static final int device_setting_video_audio = 17067;
        public static final int device_setting_video_duration = 17068;
        public static final int device_setting_video_encryption_close_alert = 17069;
        public static final int device_setting_video_encryption_des_five = 17070;
        public static final int device_setting_video_encryption_des_four = 17071;
        public static final int device_setting_video_encryption_des_one = 17072;
        public static final int device_setting_video_encryption_des_six = 17073;
        public static final int device_setting_video_encryption_des_three = 17074;
        public static final int device_setting_video_encryption_des_two = 17075;
        public static final int device_setting_video_encryption_enable = 17076;
        public static final int device_setting_video_encryption_enter_pwd = 17077;
        public static final int device_setting_video_encryption_notes = 17078;
        public static final int device_setting_video_encryption_open_tip_one = 17079;
        public static final int device_setting_video_encryption_open_tip_two = 17080;
        public static final int device_setting_video_encryption_pwd = 17081;
        public static final int device_setting_video_encryption_pwd_again = 17082;
        public static final int device_setting_video_encryption_pwd_new = 17083;
        public static final int device_setting_video_encryption_pwd_old = 17084;
        public static final int device_setting_video_encryption_risk = 17085;
        public static final int device_setting_video_encryption_tip = 17086;
        public static final int device_setting_video_encryption_update_alert = 17087;
        public static final int device_setting_video_encryption_update_alert2 = 17088;
        public static final int device_setting_video_encryption_wrong_pwd = 17089;
        public static final int device_setting_video_preference = 17090;
        public static final int device_setting_voicemail = 17091;
        public static final int device_setting_voicemail_delete = 17092;
        public static final int device_setting_voicemail_hold = 17093;
        public static final int device_setting_voicemail_name = 17094;
        public static final int device_setting_voicemail_send = 17095;
        public static final int device_setting_volume_adjustment = 17096;
        public static final int device_setting_wait_time_des = 17097;
        public static final int device_setting_wait_time_title = 17098;
        public static final int device_setting_warm_light_setting_light_on_breath_desc = 17099;
        public static final int device_setting_warm_light_setting_light_on_normal = 17100;
        public static final int device_setting_weekly = 17101;
        public static final int device_setting_wifi = 17102;
        public static final int device_setting_wifi_autoClose = 17103;
        public static final int device_setting_wifi_password = 17104;
        public static final int device_setting_wifi_signal_low_alert_tip = 17105;
        public static final int device_setting_wifi_signal_strength = 17106;
        public static final int device_setting_wifi_strength_high = 17107;
        public static final int device_setting_wifi_strength_low = 17108;
        public static final int device_setting_wifi_strength_normal = 17109;
        public static final int device_setting_wifiaov_mode_performance_des = 17110;
        public static final int device_setting_wifiaov_mode_performance_des2 = 17111;
        public static final int device_setting_wire_power = 17112;
        public static final int device_setting_wireless_install_desc = 17113;
        public static final int device_setting_wireless_install_title = 17114;
        public static final int device_setting_wrong_protection_des = 17115;
        public static final int device_setting_zone = 17116;
        /**
         * Highest value in the alphabetical run. The only larger values in this class are the
         * 17118–17122 group near the top, so a new number appended after this block would start at
         * 17123 to stay clear of them.
         */
        public static final int device_setting_zoom = 17117;
        public static final int unlock_with_faceID_info = 18470;
        public static final int unlock_with_faceID_permission = 18471;
        public static final int unlock_with_touchID = 18472;
        public static final int unlock_with_touchID_click = 18473;
        public static final int unlock_with_touchID_info = 18474;
        public static final int unlock_with_touchID_permission = 18475;
        public static final int upload_log = 18476;
        public static final int user_about_us = 18477;
        public static final int user_account = 18478;
        public static final int user_account_verified = 18479;
        public static final int user_alarm_picture = 18480;
        public static final int user_alarm_picture_des = 18481;
        public static final int user_already_register_country = 18482;
        public static final int user_already_update = 18483;
        public static final int user_automatic_deduction_protocol = 18484;
        public static final int user_bound_account = 18485;
        public static final int user_cache = 18486;
        public static final int user_call_ringtone = 18487;
        public static final int user_call_ringtone_desc = 18488;
        public static final int user_change_nickname = 18489;
        public static final int user_change_password = 18490;
        public static final int user_change_picture = 18491;
        public static final int user_code = 18492;
        public static final int user_code_help_phone_step1 = 18493;
        public static final int user_code_help_phone_step2 = 18494;
        public static final int user_code_help_phone_step3 = 18495;
        public static final int user_code_help_phone_step4 = 18496;
        public static final int user_code_help_phone_step5 = 18497;
        public static final int user_code_help_phone_title = 18498;
        public static final int user_code_help_step1 = 18499;
        public static final int user_code_help_step2 = 18500;
        public static final int user_code_help_step3 = 18501;
        public static final int user_code_help_step4 = 18502;
        public static final int user_code_help_title = 18503;
        public static final int user_code_over_time = 18504;
        public static final int user_contact_info = 18505;
        public static final int user_country = 18506;
        public static final int user_customer_online_title = 18507;
        public static final int user_customer_service_close = 18508;
        public static final int user_data_upgrade = 18509;
        public static final int user_data_upgrade_failure = 18510;
        public static final int user_data_upgrade_reboot = 18511;
        public static final int user_data_upgrade_success = 18512;
        public static final int user_did_not_receive_verification_code = 18513;
        public static final int user_does_not_exist = 18514;
        public static final int user_email = 18515;
        public static final int user_email_phone = 18516;
        public static final int user_faq = 18517;
        public static final int user_fast_guide = 18518;
        public static final int user_feedback = 18519;
        public static final int user_feedback_feedback_question = 18520;
        public static final int user_feedback_issue_1 = 18521;
        public static final int user_feedback_issue_2 = 18522;
        public static final int user_feedback_issue_3 = 18523;
        public static final int user_feedback_issue_4 = 18524;
        public static final int user_feedback_issue_5 = 18525;
        public static final int user_feedback_issue_6 = 18526;
        public static final int user_feedback_photo_sn = 18527;
        public static final int user_feedback_router_desc = 18528;
        public static final int user_feedback_select_light_status = 18529;
        public static final int user_feedback_write_sn = 18530;
        public static final int user_feekback_suggest = 18531;
        public static final int user_firmware_check_updates = 18532;
        public static final int user_firmware_update = 18533;
        public static final int user_forgot_password = 18534;
        public static final int user_get_code = 18535;
        public static final int user_hard_decoding = 18536;
        public static final int user_hard_decoding_des = 18537;
        public static final int user_hard_decoding_new_des_one = 18538;
        public static final int user_hard_decoding_new_des_two = 18539;
        public static final int user_help = 18540;
        public static final int user_help_feedback = 18541;
        /**
         * Comes before user_help_feedback_accessed (18543) because upper-case 'O' has a lower
         * character code than lower-case 'a'. The order is by character code, not a
         * case-insensitive order. This can surprise anyone who expects the two names the other way
         * round.
         */
        public static final int user_help_feedback_Optional = 18542;
        public static final int user_help_feedback_accessed = 18543;
        public static final int user_help_feedback_app_experience = 18544;
        public static final int user_help_feedback_contact = 18545;
        public static final int user_help_feedback_more = 18546;
        public static final int user_help_feedback_offline_tips = 18547;
        public static final int user_help_feedback_required = 18548;
        public static final int user_help_feedback_select_device = 18549;
        public static final int user_help_feedback_thanks = 18550;
        public static final int user_help_feedback_upload_photos = 18551;
        public static final int user_help_feedback_upload_photos_two = 18552;
        public static final int user_info_make_sure_get_code = 18553;
        public static final int user_information = 18554;
        public static final int user_input_code = 18555;
        public static final int user_intercom_setting = 18556;
        public static final int user_intercom_setting_alert_mic = 18557;
        public static final int user_intercom_setting_alert_speaker = 18558;
        public static final int user_intercom_setting_cancel = 18559;
        public static final int user_intercom_setting_tips = 18560;
        public static final int user_intercom_setting_tips_1 = 18561;
        public static final int user_intercom_setting_tips_2 = 18562;
        public static final int user_keep_app_alive_des = 18563;
        public static final int user_light_status = 18564;
        public static final int user_login = 18565;
        public static final int user_logout = 18566;
        public static final int user_me_cloud_describe = 18567;
        public static final int user_me_qrcode_tip = 18568;
        public static final int user_me_title = 18569;
        public static final int user_mine_to_certified = 18570;
        public static final int user_mine_verified = 18571;
        public static final int user_more_title = 18572;
        public static final int user_myserver = 18573;
        public static final int user_nation = 18574;
        public static final int user_new_password = 18575;
        public static final int user_nickname = 18576;
        public static final int user_nickname_placeholder = 18577;
        public static final int user_no_account = 18578;
        public static final int user_not_get_code_email_desc = 18579;
        public static final int user_not_get_code_email_desc1 = 18580;
        public static final int user_not_get_code_email_desc2 = 18581;
        public static final int user_not_get_code_email_desc3 = 18582;
        public static final int user_not_get_code_email_desc4 = 18583;
        public static final int user_not_get_code_email_title = 18584;
        public static final int user_null_photo_video = 18585;
        public static final int user_online_sn_desc = 18586;
        public static final int user_online_sn_tips = 18587;
        public static final int user_online_title = 18588;
        public static final int user_or = 18589;
        public static final int user_password = 18590;
        public static final int user_phone = 18591;
        public static final int user_phone_has_bind = 18592;
        public static final int user_phone_verification_code_failed = 18593;
        public static final int user_photo = 18594;
        public static final int user_picture = 18595;
        public static final int user_play_video_small_window = 18596;
        public static final int user_play_video_small_window_des = 18597;
        public static final int user_policy = 18598;
        public static final int user_qrcode = 18599;
        public static final int user_rate = 18600;
        public static final int user_receive_message_pop_des = 18601;
        public static final int user_recycle = 18602;
        public static final int user_recycle_alert = 18603;
        public static final int user_recycle_delete_des = 18604;
        public static final int user_recycle_delete_title = 18605;
        public static final int user_recycle_disable_title = 18606;
        public static final int user_register = 18607;
        public static final int user_register_no_email = 18608;
        public static final int user_register_privacy_agreement = 18609;
        public static final int user_register_protocol = 18610;
        public static final int user_register_protocol_privacy = 18611;
        public static final int user_register_tips = 18612;
        public static final int user_remember_password = 18613;
        public static final int user_reset_password = 18614;
        public static final int user_send_code_account = 18615;
        public static final int user_send_code_email = 18616;
        public static final int user_send_code_email_wrong = 18617;
        public static final int user_send_code_phone = 18618;
        public static final int user_set_language = 18619;
        public static final int user_setting_app_log = 18620;
        public static final int user_setting_app_log_upload = 18621;
        public static final int user_setting_local_log = 18622;
        public static final int user_setting_local_log_desc = 18623;
        public static final int user_setting_log_upload_tips = 18624;
        public static final int user_sign_up_now = 18625;
        public static final int user_sn = 18626;
        public static final int user_sound = 18627;
        public static final int user_sound_desc = 18628;
        public static final int user_submit = 18629;
        public static final int user_tel = 18630;
        public static final int user_temporary_files = 18631;
        public static final int user_temporary_files_des = 18632;
        public static final int user_update_content = 18633;
        public static final int user_verification_help_title = 18634;
        public static final int user_verification_help_title_1 = 18635;
        public static final int user_verification_help_title_2 = 18636;
        public static final int user_verification_help_title_3 = 18637;
        public static final int user_verification_help_title_4 = 18638;
        public static final int user_verification_help_title_desc = 18639;
        public static final int user_web = 18640;
        public static final int user_write_feedback = 18641;
        public static final int username_text = 18642;
        public static final int verify_button_text = 18643;
        public static final int video_loading_failed = 18644;
        public static final int video_out_of_date = 18645;
        public static final int video_play_state_1_desc = 18646;
        public static final int video_play_state_2_desc = 18647;
        public static final int video_speed_rate_select = 18648;
        public static final int video_view_alarm_points = 18649;
        /**
         * The number in a voice_ name is part of the name and is not the id.
         * voice_0007_select_hotspot is 18655, only one more than voice_0005_connecting at 18654.
         * The ids stay consecutive whatever numbers appear in the names.
         */
        public static final int voice_0001_power_on = 18650;
        public static final int voice_0002_reset_camera = 18651;
        public static final int voice_0003_select_wireless_network = 18652;
        public static final int voice_0004_qr_operation = 18653;
        public static final int voice_0005_connecting = 18654;
        public static final int voice_0007_select_hotspot = 18655;
        public static final int voice_0008_press_bell_button = 18656;
        public static final int voice_0009_chime_installed_tip = 18657;
        public static final int voice_0010_turn_off_main_switch = 18658;
        public static final int voice_0011_find_doorbell = 18659;
        public static final int voice_0012_turn_on_main_switch = 18660;
        public static final int voice_0013_shutcut_mechanical_chime = 18661;
        public static final int voice_0014_find_controller = 18662;
        public static final int voice_0015_connect_controller_mechanical_chime = 18663;
        public static final int voice_0016_connect_controller_doorbell = 18664;
        public static final int voice_0017_press_battery_camera_button = 18665;
        public static final int voice_0018_press_camera_reset_button = 18666;
        public static final int voice_0019_press_nvr_reset_button = 18667;
        public static final int voice_0021_power_start_device = 18668;
        public static final int voice_0022_base_network_cable = 18669;
        public static final int web_scan_qrcode = 18670;
        public static final int web_scan_qrcode_2 = 18671;
        public static final int welcome_to_the_app = 18672;
        public static final int wifi_list_no_wanted = 18673;
        public static final int wifi_signal_weak = 18674;
    }

    /**
     * Layout ids run without gaps from 12163 to 12385, which is 223 entries. No other nested class
     * in this file uses a value in that range. A value that falls outside the range, or repeats
     * one already here, can make one id mean two resources.
     */
    public static final class layout {
        /**
         * Within each nested class, values rise by one in the order of the names compared by
         * character code. Adding a name in the middle would shift every later value by one. For
         * example, abc_tooltip is 12191 and the next name, activity_4g_pay_success, is 12192.
         */
        public static final int abc_action_bar_title_item = 12163;
        public static final int abc_action_bar_up_container = 12164;
        public static final int abc_action_bar_view_list_nav_layout = 12165;
        public static final int abc_action_menu_item_layout = 12166;
        public static final int abc_action_menu_layout = 12167;
        public static final int abc_action_mode_bar = 12168;
        public static final int abc_action_mode_close_item_material = 12169;
        public static final int abc_activity_chooser_view = 12170;
        public static final int abc_activity_chooser_view_list_item = 12171;
        public static final int abc_alert_dialog_button_bar_material = 12172;
        public static final int abc_alert_dialog_material = 12173;
        public static final int abc_alert_dialog_title_material = 12174;
        public static final int abc_cascading_menu_item_layout = 12175;
        public static final int abc_dialog_title_material = 12176;
        public static final int abc_expanded_menu_layout = 12177;
        public static final int abc_list_menu_item_checkbox = 12178;
        public static final int abc_list_menu_item_icon = 12179;
        public static final int abc_list_menu_item_layout = 12180;
        public static final int abc_list_menu_item_radio = 12181;
        public static final int abc_popup_menu_header_item_layout = 12182;
        public static final int abc_popup_menu_item_layout = 12183;
        public static final int abc_screen_content_include = 12184;
        public static final int abc_screen_simple = 12185;
        public static final int abc_screen_simple_overlay_action_mode = 12186;
        public static final int abc_screen_toolbar = 12187;
        public static final int abc_search_dropdown_item_icons_2line = 12188;
        public static final int abc_search_view = 12189;
        public static final int abc_select_dialog_material = 12190;
        public static final int abc_tooltip = 12191;
        /**
         * Sorts before activity_about_us because the digit '4' has a lower character code than
         * 'a'. That is why it takes 12192, right after the last abc_ entry.
         */
        public static final int activity_4g_pay_success = 12192;
        public static final int activity_about_us = 12193;
        public static final int activity_account = 12194;
        public static final int activity_account_delete = 12195;
        public static final int activity_account_more = 12196;
        public static final int activity_account_not_exist_help = 12197;
        public static final int activity_actionbar = 12198;
        public static final int activity_actionbar_right = 12199;
        public static final int activity_add_chimepro = 12200;
        public static final int activity_add_scene_main = 12201;
        public static final int activity_add_scene_main_next = 12202;
        public static final int activity_add_scene_select_smart = 12203;
        public static final int activity_add_scene_select_smart_type = 12204;
        public static final int activity_add_scene_time_delay = 12205;
        public static final int activity_add_series_type_1 = 12206;
        public static final int activity_add_top_img = 12207;
        public static final int activity_add_top_vp_img = 12208;
        public static final int activity_add_wired = 12209;
        public static final int activity_advanced_settings_2 = 12210;
        public static final int activity_album_select = 12211;
        public static final int activity_app_debug = 12212;
        public static final int activity_apsetting = 12213;
        public static final int activity_arenti_main = 12214;
        public static final int activity_basic_controls = 12215;
        public static final int activity_basic_feature_2 = 12216;
        public static final int activity_battery_guide = 12217;
        public static final int activity_battery_guide_lock = 12218;
        public static final int activity_battery_lock = 12219;
        public static final int activity_bell_call = 12220;
        public static final int activity_bell_volume = 12221;
        public static final int activity_bellccall_dialog = 12222;
        public static final int activity_browse = 12223;
        public static final int activity_calibrate = 12224;
        public static final int activity_camera_linkage = 12225;
        public static final int activity_camera_setting_2 = 12226;
        public static final int activity_camera_setting_3 = 12227;
        public static final int activity_care_play = 12228;
        public static final int activity_care_sleep = 12229;
        public static final int activity_change_icon = 12230;
        public static final int activity_chime_add_suit = 12231;
        public static final int activity_chime_com_main = 12232;
        public static final int activity_chime_input_sn = 12233;
        public static final int activity_chime_main = 12234;
        public static final int activity_chime_scancode = 12235;
        public static final int activity_chimesetting_audio_alert = 12236;
        public static final int activity_chimesetting_audio_main = 12237;
        public static final int activity_chimesetting_devicehealth = 12238;
        public static final int activity_chimesetting_main = 12239;
        public static final int activity_chimesetting_network_check = 12240;
        public static final int activity_chimesetting_network_config = 12241;
        public static final int activity_chimesetting_ringsetting = 12242;
        public static final int activity_chimesetting_ringsetting_motion = 12243;
        public static final int activity_chimesetting_ringsetting_rings = 12244;
        public static final int activity_chimesetting_sd_baseinfo = 12245;
        public static final int activity_chimesetting_sd_format = 12246;
        public static final int activity_chimesetting_sd_main = 12247;
        public static final int activity_chimesetting_sd_recordsetting = 12248;
        public static final int activity_chimesetting_sleepplan = 12249;
        public static final int activity_chimesetting_snooze = 12250;
        public static final int activity_chimesetting_version = 12251;
        public static final int activity_clear_cache = 12252;
        public static final int activity_cloud_info = 12253;
        public static final int activity_cloud_order_pay = 12254;
        public static final int activity_cloud_pay = 12255;
        public static final int activity_cloud_pay_success = 12256;
        public static final int activity_cloud_plan_2 = 12257;
        public static final int activity_cloud_status_2 = 12258;
        public static final int activity_config_wifi = 12259;
        public static final int activity_connect = 12260;
        public static final int activity_connect_device = 12261;
        public static final int activity_customer_service = 12262;
        public static final int activity_day_night = 12263;
        public static final int activity_decibel_alarm = 12264;
        public static final int activity_detection_alarm_2 = 12265;
        public static final int activity_detection_setting = 12266;
        public static final int activity_device_help_camera = 12267;
        public static final int activity_device_help_ver_code = 12268;
        public static final int activity_device_info_2 = 12269;
        public static final int activity_device_name = 12270;
        public static final int activity_device_offline_help = 12271;
        public static final int activity_device_setting_share = 12272;
        public static final int activity_device_share = 12273;
        public static final int activity_device_share_message = 12274;
        public static final int activity_device_share_new = 12275;
        public static final int activity_device_share_type_new = 12276;
        public static final int activity_device_upgrade = 12277;
        public static final int activity_device_upgrade2 = 12278;
        public static final int activity_device_version_2 = 12279;
        public static final int activity_device_version_3 = 12280;
        public static final int activity_devicehelp = 12281;
        public static final int activity_distribution = 12282;
        public static final int activity_distribution_light = 12283;
        public static final int activity_done_install_bell = 12284;
        public static final int activity_edit_chime_nickname = 12285;
        public static final int activity_edit_nickname = 12286;
        public static final int activity_face_add = 12287;
        public static final int activity_face_add_choose = 12288;
        public static final int activity_face_image_preview = 12289;
        public static final int activity_face_manage = 12290;
        public static final int activity_face_recognition_choose = 12291;
        public static final int activity_feedback = 12292;
        public static final int activity_force_change_password = 12293;
        public static final int activity_forgot_password = 12294;
        public static final int activity_fragment_content = 12295;
        public static final int activity_general_setting = 12296;
        public static final int activity_guide_right_place = 12297;
        public static final int activity_help_and_feedback = 12298;
        public static final int activity_history_device = 12299;
        public static final int activity_hunt_update = 12300;
        public static final int activity_image_select = 12301;
        public static final int activity_image_setting = 12302;
        public static final int activity_input_account = 12303;
        public static final int activity_input_account_new = 12304;
        public static final int activity_input_share_account = 12305;
        public static final int activity_input_sn = 12306;
        public static final int activity_installing_bell = 12307;
        public static final int activity_intelligence_care = 12308;
        public static final int activity_leave_message = 12309;
        public static final int activity_light_manual_lighting_time = 12310;
        public static final int activity_light_pir = 12311;
        public static final int activity_light_schedule = 12312;
        public static final int activity_light_setting = 12313;
        public static final int activity_lighting_setting = 12314;
        public static final int activity_local_recording = 12315;
        public static final int activity_login_new = 12316;
        public static final int activity_main = 12317;
        /**
         * Sits between activity_main (12317) and activity_main_fragment (12319). The digit '2' has
         * a lower character code than '_', so activity_main2 gets 12318 and not a value after the
         * underscore names.
         */
        public static final int activity_main2 = 12318;
        public static final int activity_main_fragment = 12319;
        public static final int activity_message_ai_summary = 12320;
        public static final int activity_message_customer = 12321;
        public static final int activity_message_search = 12322;
        public static final int activity_message_setting = 12323;
        public static final int activity_mfa = 12324;
        public static final int activity_motion_2 = 12325;
        public static final int activity_multi_video = 12326;
        public static final int activity_music = 12327;
        public static final int activity_music_baby = 12328;
        public static final int activity_my_qr_code = 12329;
        public static final int activity_my_qr_code_new = 12330;
        public static final int activity_my_setting_2 = 12331;
        public static final int activity_network_diagnostic = 12332;
        public static final int activity_new_actionbar = 12333;
        public static final int activity_new_actionbar_1 = 12334;
        public static final int activity_new_actionbar_transparent = 12335;
        public static final int activity_night_light_setting = 12336;
        public static final int activity_no_glitterctivity = 12337;
        public static final int activity_no_sense_ap_connect = 12338;
        public static final int activity_nvr_remove_camera = 12339;
        public static final int activity_online_help_select = 12340;
        public static final int activity_onvif_setting = 12341;
        public static final int activity_operation = 12342;
        public static final int activity_packet = 12343;
        public static final int activity_pager_image = 12344;
        public static final int activity_pair_video_play = 12345;
        public static final int activity_pair_video_play_back = 12346;
        public static final int activity_password = 12347;
        public static final int activity_per_install_bell = 12348;
        public static final int activity_pet_tease_set = 12349;
        public static final int activity_pir_2 = 12350;
        public static final int activity_pir_double = 12351;
        public static final int activity_play_core = 12352;
        public static final int activity_play_video = 12353;
        public static final int activity_playback_setting = 12354;
        public static final int activity_polygon_roi = 12355;
        public static final int activity_power_manage = 12356;
        public static final int activity_power_on = 12357;
        public static final int activity_power_saving_2 = 12358;
        public static final int activity_preview = 12359;
        public static final int activity_preview_image = 12360;
        public static final int activity_preview_video = 12361;
        public static final int activity_problem_feedback = 12362;
        public static final int activity_ptz_setting = 12363;
        public static final int activity_qrcode = 12364;
        public static final int activity_radio_signal = 12365;
        public static final int activity_real_time_display = 12366;
        public static final int activity_recording_duration = 12367;
        public static final int activity_recording_interval = 12368;
        public static final int activity_region = 12369;
        public static final int activity_register = 12370;
        public static final int activity_reset_dev_hunt = 12371;
        public static final int activity_reset_device = 12372;
        public static final int activity_ring_setting = 12373;
        public static final int activity_roi = 12374;
        public static final int activity_scan_qr_code = 12375;
        public static final int activity_scan_qr_help = 12376;
        public static final int activity_scan_search_device_failed = 12377;
        public static final int activity_scanning = 12378;
        public static final int activity_scene_device_condition = 12379;
        public static final int activity_scene_device_status = 12380;
        public static final int activity_scene_edit = 12381;
        public static final int activity_scene_log = 12382;
        public static final int activity_scene_manage = 12383;
        public static final int activity_scene_select_device = 12384;
        public static final int activity_scene_set_device = 12385;
        /**
         * The first value of this group is not 12163, the number just after the last integer
         * entry. The shown groups do not continue one another's numbering, so nothing may assume
         * that a group starts where another ends.
         */
        public static final int item_question = 12847;
        public static final int item_question_all = 12848;
        public static final int item_quick_reply = 12849;
        public static final int item_recommend_ai = 12850;
        public static final int item_record_voice = 12851;
        public static final int item_ruler = 12852;
        public static final int item_ruler_vertical = 12853;
        public static final int item_scan_nvr = 12854;
        public static final int item_scene_action_dialog_list = 12855;
        public static final int item_scene_check_style_recyclerview = 12856;
        public static final int item_scene_condition = 12857;
        public static final int item_scene_device_list = 12858;
        public static final int item_scene_edit_add_condition = 12859;
        public static final int item_scene_edit_add_task = 12860;
        public static final int item_scene_edit_condition_type = 12861;
        public static final int item_scene_edit_effective_period = 12862;
        public static final int item_scene_home = 12863;
        public static final int item_scene_light_mode = 12864;
        public static final int item_scene_light_seekbar = 12865;
        public static final int item_scene_log_child = 12866;
        public static final int item_scene_log_header = 12867;
        public static final int item_scene_manage = 12868;
        public static final int item_scene_operation = 12869;
        public static final int item_scene_select_smart = 12870;
        public static final int item_scene_style_rv_bg = 12871;
        public static final int item_scene_style_rv_color = 12872;
        public static final int item_scene_switch = 12873;
        public static final int item_scene_task = 12874;
        public static final int item_scene_task_list = 12875;
        public static final int item_scene_type_enum = 12876;
        public static final int item_search_example = 12877;
        public static final int item_search_select_device = 12878;
        public static final int item_search_wired_square_camera = 12879;
        public static final int item_select_camera = 12880;
        public static final int item_select_payment = 12881;
        public static final int item_select_yoo = 12882;
        public static final int item_service_package = 12883;
        public static final int item_service_package_3 = 12884;
        public static final int item_service_package_empty = 12885;
        public static final int item_service_package_empty_3 = 12886;
        public static final int item_service_package_hunting_4g = 12887;
        public static final int item_setting_baby_voice = 12888;
        public static final int item_setting_face_manage = 12889;
        public static final int item_setting_sound = 12890;
        public static final int item_setting_sound2 = 12891;
        public static final int item_setting_sound3 = 12892;
        public static final int item_share_contact = 12893;
        public static final int item_single_select = 12894;
        public static final int item_sleep_methmod = 12895;
        public static final int item_song = 12896;
        public static final int item_song_baby = 12897;
        public static final int item_square_camera = 12898;
        public static final int item_square_message = 12899;
        public static final int item_square_select_camera = 12900;
        public static final int item_square_select_camera_two = 12901;
        public static final int item_stick_head = 12902;
        public static final int item_system_message = 12903;
        public static final int item_system_permission = 12904;
        public static final int item_tab_layout = 12905;
        public static final int item_time_zone = 12906;
        public static final int item_today_pet_feed_plan = 12907;
        public static final int item_traffic_package = 12908;
        public static final int item_visitor_msg = 12909;
        public static final int item_visitor_voice = 12910;
        public static final int item_wifi = 12911;
        public static final int item_wifi_list = 12912;
        /**
         * itemn_scan_camera (12913) follows item_wifi_list (12912), not item_question. After the
         * common "item" prefix, '_' (95) sorts below 'n' (110), so every item_ name comes before
         * it.
         */
        public static final int itemn_scan_camera = 12913;
        public static final int jz_dialog_brightness = 12914;
        public static final int jz_dialog_progress = 12915;
        public static final int jz_dialog_volume = 12916;
        public static final int jz_layout_clarity = 12917;
        public static final int jz_layout_clarity_item = 12918;
        public static final int jz_layout_std = 12919;
        /**
         * Each family of names (layout_, material_, mtrl_, notification_, ps_, ucrop_ and so on)
         * occupies one contiguous stretch only because its names share a prefix. For example,
         * layout_add_bottom through layout_word_pet cover 12920 to 13001.
         */
        public static final int layout_add_bottom = 12920;
        public static final int layout_alarm_list = 12921;
        public static final int layout_basepickerview = 12922;
        public static final int layout_calendar = 12923;
        public static final int layout_calendar2 = 12924;
        public static final int layout_calendar_new = 12925;
        public static final int layout_camera_play_cloud = 12926;
        public static final int layout_camera_preview_info = 12927;
        public static final int layout_city = 12928;
        public static final int layout_common_card = 12929;
        public static final int layout_common_card_item = 12930;
        public static final int layout_date_picker = 12931;
        public static final int layout_date_picker2 = 12932;
        public static final int layout_debug_ui = 12933;
        public static final int layout_device_list_add_member = 12934;
        public static final int layout_device_share_permission_choose = 12935;
        public static final int layout_dialogx_bottom_material = 12936;
        public static final int layout_dialogx_bottom_material_dark = 12937;
        public static final int layout_dialogx_custom = 12938;
        public static final int layout_dialogx_empty = 12939;
        public static final int layout_dialogx_fullscreen = 12940;
        public static final int layout_dialogx_fullscreen_dark = 12941;
        public static final int layout_dialogx_material = 12942;
        public static final int layout_dialogx_material_dark = 12943;
        public static final int layout_dialogx_popmenu_material = 12944;
        public static final int layout_dialogx_popmenu_material_dark = 12945;
        public static final int layout_dialogx_popnotification_material = 12946;
        public static final int layout_dialogx_popnotification_material_dark = 12947;
        public static final int layout_dialogx_poptip_fail = 12948;
        public static final int layout_dialogx_poptip_material = 12949;
        public static final int layout_dialogx_poptip_material_dark = 12950;
        public static final int layout_dialogx_poptip_success = 12951;
        public static final int layout_dialogx_wait = 12952;
        public static final int layout_empty_add_device = 12953;
        public static final int layout_empty_view = 12954;
        public static final int layout_guide_drag_list = 12955;
        public static final int layout_guide_playback = 12956;
        public static final int layout_guide_playback_bell = 12957;
        public static final int layout_guide_preview = 12958;
        public static final int layout_guide_preview_bell = 12959;
        public static final int layout_home_list_join_member = 12960;
        public static final int layout_item = 12961;
        public static final int layout_list_empty = 12962;
        public static final int layout_list_empty2 = 12963;
        public static final int layout_lock_siren_item = 12964;
        public static final int layout_option_sort_bottom_sheet = 12965;
        public static final int layout_optionspicker = 12966;
        public static final int layout_pair_ijk_horizontal = 12967;
        public static final int layout_pair_ijk_pip = 12968;
        public static final int layout_pair_ijk_pip_temp = 12969;
        public static final int layout_pair_ijk_vertical = 12970;
        public static final int layout_pair_microphone_large_view = 12971;
        public static final int layout_pair_play_back_tool_bar = 12972;
        public static final int layout_pair_preview_info = 12973;
        public static final int layout_pair_siren_item = 12974;
        public static final int layout_pair_surfaceview_horizontal = 12975;
        public static final int layout_pair_surfaceview_pip = 12976;
        public static final int layout_pair_surfaceview_pip_temp = 12977;
        public static final int layout_pair_surfaceview_vertical = 12978;
        public static final int layout_pair_texture_view_vertical = 12979;
        public static final int layout_pair_video_toolbar = 12980;
        public static final int layout_pair_video_toolbar_land = 12981;
        public static final int layout_permission_select_bottom_sheet = 12982;
        public static final int layout_permission_snackbar = 12983;
        public static final int layout_play_control = 12984;
        public static final int layout_play_control_2 = 12985;
        public static final int layout_play_control_black = 12986;
        public static final int layout_play_control_hunt = 12987;
        public static final int layout_playback_get_record_error = 12988;
        public static final int layout_playback_no_sd = 12989;
        public static final int layout_player_debug_info = 12990;
        public static final int layout_popup_camera_control_sort = 12991;
        public static final int layout_preview_pair_texture_view_vertical = 12992;
        public static final int layout_select_device_bottom_sheet = 12993;
        public static final int layout_siren_item = 12994;
        public static final int layout_siren_item_small = 12995;
        public static final int layout_thermomeher = 12996;
        public static final int layout_thumidity = 12997;
        public static final int layout_tips_control = 12998;
        public static final int layout_video_view = 12999;
        public static final int layout_word = 13000;
        public static final int layout_word_pet = 13001;
        /**
         * material_ (13002 onward) comes right after layout_word_pet (13001). messenger_ (13016
         * onward) and ml_ (13022 onward) then sit between material_ and mtrl_. The order follows
         * the first differing character ('a', 'e', 'l', 't' after "m"), not any grouping by
         * meaning.
         */
        public static final int material_chip_input_combo = 13002;
        public static final int material_clock_display = 13003;
        public static final int material_clock_display_divider = 13004;
        public static final int material_clock_period_toggle = 13005;
        public static final int material_clock_period_toggle_land = 13006;
        public static final int material_clockface_textview = 13007;
        public static final int material_clockface_view = 13008;
        public static final int material_radial_view_group = 13009;
        public static final int material_textinput_timepicker = 13010;
        public static final int material_time_chip = 13011;
        public static final int material_time_input = 13012;
        public static final int material_timepicker = 13013;
        public static final int material_timepicker_dialog = 13014;
        public static final int material_timepicker_textinput_display = 13015;
        public static final int messenger_button_send_blue_large = 13016;
        public static final int messenger_button_send_blue_round = 13017;
        public static final int messenger_button_send_blue_small = 13018;
        public static final int messenger_button_send_white_large = 13019;
        public static final int messenger_button_send_white_round = 13020;
        public static final int messenger_button_send_white_small = 13021;
        public static final int ml_barcode_camera_scan = 13022;
        public static final int ml_qrcode_camera_scan = 13023;
        public static final int mtrl_alert_dialog = 13024;
        public static final int mtrl_alert_dialog_actions = 13025;
        public static final int mtrl_alert_dialog_title = 13026;
        public static final int mtrl_alert_select_dialog_item = 13027;
        public static final int mtrl_alert_select_dialog_multichoice = 13028;
        public static final int mtrl_alert_select_dialog_singlechoice = 13029;
        public static final int mtrl_calendar_day = 13030;
        public static final int mtrl_calendar_day_of_week = 13031;
        public static final int mtrl_calendar_days_of_week = 13032;
        public static final int mtrl_calendar_horizontal = 13033;
        public static final int mtrl_calendar_month = 13034;
        public static final int mtrl_calendar_month_labeled = 13035;
        public static final int mtrl_calendar_month_navigation = 13036;
        public static final int mtrl_calendar_months = 13037;
        public static final int mtrl_calendar_vertical = 13038;
        public static final int mtrl_calendar_year = 13039;
        public static final int mtrl_layout_snackbar = 13040;
        public static final int mtrl_layout_snackbar_include = 13041;
        public static final int mtrl_navigation_rail_item = 13042;
        public static final int mtrl_picker_actions = 13043;
        public static final int mtrl_picker_dialog = 13044;
        public static final int mtrl_picker_fullscreen = 13045;
        public static final int mtrl_picker_header_dialog = 13046;
        public static final int mtrl_picker_header_fullscreen = 13047;
        public static final int mtrl_picker_header_selection_text = 13048;
        public static final int mtrl_picker_header_title_text = 13049;
        public static final int mtrl_picker_header_toggle = 13050;
        public static final int mtrl_picker_text_input_date = 13051;
        public static final int mtrl_picker_text_input_date_range = 13052;
        public static final int navigation_tab_layout = 13053;
        public static final int notification_action = 13054;
        public static final int notification_action_tombstone = 13055;
        public static final int notification_media_action = 13056;
        public static final int notification_media_cancel_action = 13057;
        public static final int notification_template_big_media = 13058;
        public static final int notification_template_big_media_custom = 13059;
        public static final int notification_template_big_media_narrow = 13060;
        public static final int notification_template_big_media_narrow_custom = 13061;
        public static final int notification_template_custom_big = 13062;
        public static final int notification_template_icon_group = 13063;
        public static final int notification_template_lines = 13064;
        public static final int notification_template_lines_media = 13065;
        public static final int notification_template_media = 13066;
        public static final int notification_template_media_custom = 13067;
        public static final int notification_template_part_chronometer = 13068;
        public static final int notification_template_part_time = 13069;
        public static final int pager_navigator_layout = 13070;
        public static final int pager_navigator_layout_no_scroll = 13071;
        public static final int pager_title_layout_bg = 13072;
        public static final int pet_food_pop = 13073;
        public static final int pickerview_options = 13074;
        public static final int pickerview_time = 13075;
        public static final int pop_account = 13076;
        public static final int pop_item_preset_point = 13077;
        public static final int pop_item_time_zone = 13078;
        public static final int pop_item_wait_time = 13079;
        public static final int pop_pick_time = 13080;
        public static final int pop_scale_ruler = 13081;
        public static final int pop_scale_ruler_vertical = 13082;
        public static final int pop_search_device_failed = 13083;
        public static final int pop_select_photo = 13084;
        public static final int pop_select_question = 13085;
        public static final int pop_select_question_all = 13086;
        public static final int pop_select_wifi_list = 13087;
        public static final int pop_temp_hum = 13088;
        public static final int pop_temperature_unit = 13089;
        public static final int pop_time_options = 13090;
        public static final int pop_time_options_double = 13091;
        public static final int pop_time_options_new = 13092;
        public static final int pop_video_type = 13093;
        public static final int pop_video_type_bottom = 13094;
        public static final int pop_video_type_down = 13095;
        public static final int pop_video_type_down_1 = 13096;
        public static final int pop_video_type_down_new = 13097;
        public static final int pop_video_type_end = 13098;
        public static final int ps_activity_container = 13099;
        public static final int ps_album_folder_item = 13100;
        public static final int ps_alert_dialog = 13101;
        public static final int ps_bottom_nav_bar = 13102;
        public static final int ps_common_dialog = 13103;
        public static final int ps_complete_selected_layout = 13104;
        public static final int ps_custom_preview_image = 13105;
        public static final int ps_dialog_camera_selected = 13106;
        public static final int ps_empty = 13107;
        public static final int ps_fragment_preview = 13108;
        public static final int ps_fragment_selector = 13109;
        public static final int ps_item_grid_audio = 13110;
        public static final int ps_item_grid_camera = 13111;
        public static final int ps_item_grid_image = 13112;
        public static final int ps_item_grid_video = 13113;
        public static final int ps_preview_audio = 13114;
        public static final int ps_preview_gallery_item = 13115;
        public static final int ps_preview_image = 13116;
        public static final int ps_preview_video = 13117;
        public static final int ps_remind_dialog = 13118;
        public static final int ps_title_bar = 13119;
        public static final int ps_window_folder = 13120;
        public static final int pull_to_refresh_header_horizontal = 13121;
        public static final int pull_to_refresh_header_vertical = 13122;
        public static final int quick_view_load_more = 13123;
        public static final int select_dialog_item_material = 13124;
        public static final int select_dialog_multichoice_material = 13125;
        public static final int select_dialog_singlechoice_material = 13126;
        public static final int support_simple_spinner_dropdown_item = 13127;
        public static final int sv_empty_layout = 13128;
        public static final int sv_error_layout = 13129;
        public static final int sv_loading_layout = 13130;
        public static final int table_media_info = 13131;
        public static final int table_media_info_row1 = 13132;
        public static final int table_media_info_row2 = 13133;
        public static final int table_media_info_section = 13134;
        public static final int test_action_chip = 13135;
        public static final int test_chip_zero_corner_radius = 13136;
        public static final int test_design_checkbox = 13137;
        public static final int test_design_radiobutton = 13138;
        public static final int test_item_prtp_list = 13139;
        public static final int test_navigation_bar_item_layout = 13140;
        public static final int test_network = 13141;
        public static final int test_reflow_chipgroup = 13142;
        public static final int test_toolbar = 13143;
        public static final int test_toolbar_custom_background = 13144;
        public static final int test_toolbar_elevation = 13145;
        public static final int test_toolbar_surface = 13146;
        public static final int text_view_with_line_height_from_appearance = 13147;
        public static final int text_view_with_line_height_from_layout = 13148;
        public static final int text_view_with_line_height_from_style = 13149;
        public static final int text_view_with_theme_line_height = 13150;
        public static final int text_view_without_line_height = 13151;
        public static final int tip_layout = 13152;
        public static final int toast_bottom_image = 13153;
        public static final int toast_bottom_image_2 = 13154;
        public static final int toast_image = 13155;
        public static final int toast_image_white = 13156;
        public static final int toolbar = 13157;
        public static final int traffic_order_item = 13158;
        public static final int traffic_packet_history_item = 13159;
        public static final int traffic_packet_item = 13160;
        public static final int ucrop_activity_multiple = 13161;
        public static final int ucrop_activity_photobox = 13162;
        public static final int ucrop_aspect_ratio = 13163;
        public static final int ucrop_controls = 13164;
        public static final int ucrop_fragment_photobox = 13165;
        public static final int ucrop_gallery_adapter_item = 13166;
        public static final int ucrop_layout_rotate_wheel = 13167;
        public static final int ucrop_layout_scale_wheel = 13168;
        public static final int ucrop_view = 13169;
        public static final int view_guild = 13170;
        public static final int viewpager = 13171;
        public static final int wechat_camera_scan = 13172;
        public static final int window_preview = 13173;
    }

    /**
     * Five menu ids, 13174 to 13178. They do not continue from the last layout id, 12385. The next
     * block starts at 13179, so another menu entry placed at 13179 would collide with the first
     * plurals id unless the plurals values move up too.
     */
    public static final class menu {
        public static final int example_menu = 13174;
        public static final int example_menu2 = 13175;
        public static final int menu_contextual_action_bar = 13176;
        public static final int menu_main = 13177;
        public static final int ucrop_menu_activity = 13178;
    }

    /**
     * Twenty-one plurals ids, 13179 to 13199, continuing straight on from the menu block. The last
     * entry, mtrl_badge_content_description, is 13199. Any id added to this block has to stay
     * clear of that run and of the menu block just below it.
     */
    public static final class plurals {
        public static final int com_jcminarro_philology_quantity_string = 13179;
        public static final int joda_time_android_abbrev_in_num_days = 13180;
        public static final int joda_time_android_abbrev_in_num_hours = 13181;
        public static final int joda_time_android_abbrev_in_num_minutes = 13182;
        public static final int joda_time_android_abbrev_in_num_seconds = 13183;
        public static final int joda_time_android_abbrev_num_days_ago = 13184;
        public static final int joda_time_android_abbrev_num_hours_ago = 13185;
        public static final int joda_time_android_abbrev_num_minutes_ago = 13186;
        public static final int joda_time_android_abbrev_num_seconds_ago = 13187;
        public static final int joda_time_android_duration_hours = 13188;
        public static final int joda_time_android_duration_minutes = 13189;
        public static final int joda_time_android_duration_seconds = 13190;
        public static final int joda_time_android_in_num_days = 13191;
        public static final int joda_time_android_in_num_hours = 13192;
        public static final int joda_time_android_in_num_minutes = 13193;
        public static final int joda_time_android_in_num_seconds = 13194;
        public static final int joda_time_android_num_days_ago = 13195;
        public static final int joda_time_android_num_hours_ago = 13196;
        public static final int joda_time_android_num_minutes_ago = 13197;
        public static final int joda_time_android_num_seconds_ago = 13198;
        public static final int mtrl_badge_content_description = 13199;
    }

    /**
     * Holds 83 values that run from 8202 to 8284 in steps of one, with no gaps and no repeats.
     * Check: 8284 - 8202 + 1 = 83. The run stays well below the other two groups in this file, so
     * a value from here never equals one from layout or integer.
     */
    public static final class id {
        /**
         * Entries are ordered by plain character-code comparison of their names, not by dictionary
         * order. All names starting with an uppercase letter come first because 'A' to 'Z' sort
         * before 'a' to 'z'. So STROKE (8216) precedes Scale (8217): the second characters are 'T'
         * (84) and 'c' (99).
         */
        public static final int BOTTOM_END = 8202;
        public static final int BOTTOM_START = 8203;
        public static final int BaseQuickAdapter_databinding_support = 8204;
        public static final int BaseQuickAdapter_dragging_support = 8205;
        public static final int BaseQuickAdapter_swiping_support = 8206;
        public static final int BaseQuickAdapter_viewholder_support = 8207;
        public static final int FILL = 8208;
        public static final int FixedBehind = 8209;
        public static final int FixedFront = 8210;
        public static final int MatchLayout = 8211;
        public static final int NO_DEBUG = 8212;
        public static final int SHOW_ALL = 8213;
        public static final int SHOW_PATH = 8214;
        public static final int SHOW_PROGRESS = 8215;
        public static final int STROKE = 8216;
        public static final int Scale = 8217;
        public static final int TOP_END = 8218;
        public static final int TOP_START = 8219;
        public static final int Translate = 8220;
        public static final int about_layout = 8221;
        public static final int about_rl = 8222;
        public static final int about_text = 8223;
        public static final int accelerate = 8224;
        public static final int accessibility_action_clickable_span = 8225;
        /**
         * The numeric suffixes are ordered as text, not as numbers. After _1 (8227) come _10
         * through _19 (8228 to 8237), and only then _2 (8238). Code that computes an action id as
         * 8226 + n is right only for n = 0 and n = 1. For example, 8226 + 2 gives 8228, which is
         * _10. Look each one up by name instead.
         */
        public static final int accessibility_custom_action_0 = 8226;
        public static final int accessibility_custom_action_1 = 8227;
        public static final int accessibility_custom_action_10 = 8228;
        public static final int accessibility_custom_action_11 = 8229;
        public static final int accessibility_custom_action_12 = 8230;
        public static final int accessibility_custom_action_13 = 8231;
        public static final int accessibility_custom_action_14 = 8232;
        public static final int accessibility_custom_action_15 = 8233;
        public static final int accessibility_custom_action_16 = 8234;
        public static final int accessibility_custom_action_17 = 8235;
        public static final int accessibility_custom_action_18 = 8236;
        public static final int accessibility_custom_action_19 = 8237;
        /**
         * _2 sits eleven places after _1 because the ten two-digit names _10 to _19 sort between
         * them. Likewise _3 (8249) follows _20 through _29, and _4 (8252) follows _30 and _31.
         */
        public static final int accessibility_custom_action_2 = 8238;
        public static final int accessibility_custom_action_20 = 8239;
        public static final int accessibility_custom_action_21 = 8240;
        public static final int accessibility_custom_action_22 = 8241;
        public static final int accessibility_custom_action_23 = 8242;
        public static final int accessibility_custom_action_24 = 8243;
        public static final int accessibility_custom_action_25 = 8244;
        public static final int accessibility_custom_action_26 = 8245;
        public static final int accessibility_custom_action_27 = 8246;
        public static final int accessibility_custom_action_28 = 8247;
        public static final int accessibility_custom_action_29 = 8248;
        public static final int accessibility_custom_action_3 = 8249;
        public static final int accessibility_custom_action_30 = 8250;
        public static final int accessibility_custom_action_31 = 8251;
        public static final int accessibility_custom_action_4 = 8252;
        public static final int accessibility_custom_action_5 = 8253;
        public static final int accessibility_custom_action_6 = 8254;
        public static final int accessibility_custom_action_7 = 8255;
        public static final int accessibility_custom_action_8 = 8256;
        public static final int accessibility_custom_action_9 = 8257;
        /**
         * accountNumFriend (8258) precedes accountNum_delete (8259) because 'F' (70) sorts before
         * '_' (95). account_name_tv (8261) comes after accountNum_input (8260) because 'N' (78) is
         * also below '_'. Any new name placed here has to follow the same character-code order to
         * keep the run consistent.
         */
        public static final int accountNumFriend = 8258;
        public static final int accountNum_delete = 8259;
        public static final int accountNum_input = 8260;
        public static final int account_name_tv = 8261;
        public static final int account_text = 8262;
        public static final int account_tv = 8263;
        /**
         * action0 (8264) sorts before actionDown (8265), since digits (48 to 57) come before
         * uppercase letters. The action_ names start only after actionUp (8267), because '_'
         * follows every uppercase letter.
         */
        public static final int action0 = 8264;
        public static final int actionDown = 8265;
        public static final int actionDownUp = 8266;
        public static final int actionUp = 8267;
        public static final int action_bar = 8268;
        public static final int action_bar_activity_content = 8269;
        public static final int action_bar_container = 8270;
        public static final int action_bar_root = 8271;
        public static final int action_bar_spinner = 8272;
        public static final int action_bar_subtitle = 8273;
        public static final int action_bar_title = 8274;
        public static final int action_container = 8275;
        public static final int action_context_bar = 8276;
        public static final int action_divider = 8277;
        public static final int action_image = 8278;
        public static final int action_menu_divider = 8279;
        public static final int action_menu_presenter = 8280;
        public static final int action_mode_bar = 8281;
        public static final int action_mode_bar_stub = 8282;
        public static final int action_mode_close_button = 8283;
        public static final int action_settings = 8284;
        /**
         * updata_progress (11979) and update_progress (11984) are two distinct constants. A lookup
         * with one will not find what was registered under the other.
         */
        public static final int updata_progress = 11979;
        public static final int update = 11980;
        public static final int update_device_text = 11981;
        public static final int update_dot = 11982;
        public static final int update_layout = 11983;
        public static final int update_progress = 11984;
        public static final int update_text = 11985;
        public static final int upload_jni_log = 11986;
        /**
         * Uppercase letters sort before '_' and lowercase letters, so useLogo (11987) comes before
         * user_brower (11988).
         */
        public static final int useLogo = 11987;
        public static final int user_brower = 11988;
        public static final int user_help = 11989;
        public static final int user_information_layout = 11990;
        public static final int user_layout = 11991;
        public static final int user_name = 11992;
        public static final int user_pool_sign_in_view_id = 11993;
        public static final int user_text = 11994;
        /**
         * v1, v2, vContent and vMain all come before v_1 because digits and uppercase letters sort
         * below '_'. That is why v1 is 11995 and v_1 is 11999.
         */
        public static final int v1 = 11995;
        public static final int v2 = 11996;
        public static final int vContent = 11997;
        public static final int vMain = 11998;
        public static final int v_1 = 11999;
        public static final int v_2 = 12000;
        /**
         * The digits in v_50Hz and v_60Hz are part of the names only. The values 12001 and 12002
         * come from position, not from the frequencies.
         */
        public static final int v_50Hz = 12001;
        public static final int v_60Hz = 12002;
        public static final int v_call = 12003;
        public static final int v_center_anchor = 12004;
        public static final int v_close = 12005;
        public static final int v_content = 12006;
        public static final int v_debug_anchor = 12007;
        public static final int v_delete = 12008;
        public static final int v_dismiss = 12009;
        public static final int v_down = 12010;
        public static final int v_download_divider = 12011;
        public static final int v_download_time_split = 12012;
        public static final int v_drag = 12013;
        public static final int v_fitsSystemWindow = 12014;
        public static final int v_get_record_error = 12015;
        public static final int v_guide = 12016;
        public static final int v_hunt_top = 12017;
        public static final int v_intercept_media_tool_click = 12018;
        public static final int v_left = 12019;
        public static final int v_line = 12020;
        public static final int v_mid = 12021;
        public static final int v_mode = 12022;
        public static final int v_nav_bg = 12023;
        public static final int v_no_sd = 12024;
        public static final int v_permission_0 = 12025;
        public static final int v_permission_1 = 12026;
        public static final int v_permission_custom = 12027;
        public static final int v_permission_divider = 12028;
        public static final int v_plan_line = 12029;
        public static final int v_right = 12030;
        public static final int v_select = 12031;
        public static final int v_time = 12032;
        public static final int v_top = 12033;
        public static final int v_tran = 12034;
        public static final int v_type = 12035;
        public static final int v_up = 12036;
        public static final int validity_tv = 12037;
        public static final int value = 12038;
        public static final int verify_edit_text = 12039;
        public static final int version_1 = 12040;
        public static final int version_text = 12041;
        public static final int vertical = 12042;
        public static final int vertical_only = 12043;
        public static final int video_current_time = 12044;
        public static final int video_item = 12045;
        public static final int video_line = 12046;
        public static final int video_play = 12047;
        public static final int video_quality_wrapper_area = 12048;
        public static final int video_view = 12049;
        public static final int videoplayer = 12050;
        public static final int viewBorder = 12051;
        /**
         * viewPager (12052) and view_pager (12060) are different ids. Code that finds a view with
         * one and sets up the other will not see the same view.
         */
        public static final int viewPager = 12052;
        public static final int view_alpha = 12053;
        public static final int view_center = 12054;
        public static final int view_current_select = 12055;
        public static final int view_lock = 12056;
        public static final int view_lock_sd = 12057;
        public static final int view_offset_helper = 12058;
        public static final int view_overlay = 12059;
        /**
         * This is view_pager at 12060. It is distinct from viewPager (12052) and from vp_ names
         * such as vp_play (12092).
         */
        public static final int view_pager = 12060;
        public static final int view_pet = 12061;
        public static final int view_stub_debug = 12062;
        public static final int view_stub_device_list_add_member = 12063;
        public static final int view_stub_device_share = 12064;
        public static final int view_stub_home_list_join_member = 12065;
        public static final int view_transition = 12066;
        public static final int view_tree_disjoint_parent = 12067;
        public static final int view_tree_lifecycle_owner = 12068;
        public static final int view_tree_navigation_event_dispatcher_owner = 12069;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 12070;
        public static final int view_tree_saved_state_registry_owner = 12071;
        public static final int view_tree_view_model_store_owner = 12072;
        /**
         * viewfinderView (12073) and viewfinder_view (12074) sit next to each other but are
         * separate ids. Each must be matched to the one actually assigned.
         */
        public static final int viewfinderView = 12073;
        public static final int viewfinder_view = 12074;
        public static final int viewpump_layout_res = 12075;
        public static final int viewpump_tag_id = 12076;
        public static final int visible = 12077;
        public static final int visible_removing_fragment_view_tag = 12078;
        public static final int voice_max = 12079;
        public static final int voice_min = 12080;
        public static final int voice_name = 12081;
        public static final int voice_time = 12082;
        public static final int voice_time2 = 12083;
        public static final int voice_week = 12084;
        public static final int volume_image_tip = 12085;
        public static final int volume_progressbar = 12086;
        public static final int vp_camera_control = 12087;
        public static final int vp_install_guide = 12088;
        public static final int vp_layout = 12089;
        public static final int vp_pair_control = 12090;
        public static final int vp_pair_play_back = 12091;
        public static final int vp_play = 12092;
        public static final int vp_playback = 12093;
        public static final int vp_single_play = 12094;
        public static final int vs_seek_bar = 12095;
        public static final int vv_sketch = 12096;
        public static final int watch_slot_line = 12097;
        /**
         * web_view (12098) and webview (12099) are separate ids one apart. Using either in place
         * of the other resolves to a different entry.
         */
        public static final int web_view = 12098;
        public static final int webview = 12099;
        public static final int west = 12100;
        public static final int wide = 12101;
        public static final int wifiName = 12102;
        public static final int wifi_name_et = 12103;
        public static final int window_layout = 12104;
        public static final int withText = 12105;
        public static final int withinBounds = 12106;
        public static final int wrap = 12107;
        public static final int wrap_content = 12108;
        public static final int wrap_content_constrained = 12109;
        public static final int wrap_reverse = 12110;
        public static final int wrappedText = 12111;
        public static final int wrapper_controls = 12112;
        public static final int wrapper_reset_rotate = 12113;
        public static final int wrapper_rotate_by_angle = 12114;
        public static final int wrapper_states = 12115;
        public static final int wv_week = 12116;
        public static final int x_left = 12117;
        public static final int x_right = 12118;
        public static final int year = 12119;
        public static final int yearRecyclerView = 12120;
        public static final int year_buy_btn = 12121;
        /**
         * This is the last id entry, at position 143: 11979 + 143 = 12122. Any new name that sorts
         * after it can take 12123 without moving existing values.
         */
        public static final int zero_corner_chip = 12122;
    }


    /**
     * Holds 40 values from 12123 to 12162, in the same character-code order with no gaps or
     * repeats. Check: 12162 - 12123 + 1 = 40. The numbers here identify entries; they are not the
     * durations, counts, sizes or alpha values the names describe.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur (12123) precedes abc_config_activityShortDur (12124) only
         * because 'D' sorts before 'S'. Neither number says anything about how long either
         * duration is.
         */
        public static final int abc_config_activityDefaultDur = 12123;
        public static final int abc_config_activityShortDur = 12124;
        public static final int abc_max_action_buttons = 12125;
        public static final int activity_anim_dura = 12126;
        /**
         * animation_default_duration is 12128 only because of its place in the run, one after
         * anim_duration_long (12127). Passing the constant itself where a millisecond count is
         * expected would produce a delay of about twelve seconds rather than the intended value.
         */
        public static final int anim_duration_long = 12127;
        public static final int animation_default_duration = 12128;
        public static final int app_bar_elevation_anim_duration = 12129;
        public static final int bottom_sheet_slide_duration = 12130;
        public static final int cancel_button_image_alpha = 12131;
        public static final int config_tooltipAnimTime = 12132;
        public static final int design_snackbar_text_max_lines = 12133;
        public static final int design_tab_indicator_anim_duration_ms = 12134;
        /**
         * This is just the position of google_play_services_version in the sorted run, between
         * design_tab_indicator_anim_duration_ms (12134) and hide_password_duration (12136). It is
         * not a version number and must not be compared against one.
         */
        public static final int google_play_services_version = 12135;
        public static final int hide_password_duration = 12136;
        public static final int main_navigation_icon_size = 12137;
        public static final int main_navigation_text_size = 12138;
        public static final int material_motion_duration_long_1 = 12139;
        public static final int material_motion_duration_long_2 = 12140;
        public static final int material_motion_duration_medium_1 = 12141;
        public static final int material_motion_duration_medium_2 = 12142;
        public static final int material_motion_duration_short_1 = 12143;
        public static final int material_motion_duration_short_2 = 12144;
        public static final int material_motion_path = 12145;
        /**
         * mtrl_badge_max_character_count (12146) is an identifier, not a character limit. Using it
         * directly as a maximum length would allow 12146 characters.
         */
        public static final int mtrl_badge_max_character_count = 12146;
        public static final int mtrl_btn_anim_delay_ms = 12147;
        public static final int mtrl_btn_anim_duration_ms = 12148;
        public static final int mtrl_calendar_header_orientation = 12149;
        public static final int mtrl_calendar_selection_text_lines = 12150;
        public static final int mtrl_calendar_year_selector_span = 12151;
        public static final int mtrl_card_anim_delay_ms = 12152;
        public static final int mtrl_card_anim_duration_ms = 12153;
        public static final int mtrl_chip_anim_duration = 12154;
        public static final int mtrl_tab_indicator_anim_duration_ms = 12155;
        public static final int show_password_duration = 12156;
        public static final int status_bar_notification_info_maxnum = 12157;
        /**
         * type_child, type_empty, type_footer and type_header are four consecutive values, 12158
         * to 12161. They are distinct from one another and from every other constant in this file,
         * so they can share one switch statement with any of them as case labels. Code should
         * still name them rather than rely on their order or spacing.
         */
        public static final int type_child = 12158;
        public static final int type_empty = 12159;
        public static final int type_footer = 12160;
        public static final int type_header = 12161;
        /**
         * Last entry of the integer group, so 12162 is the highest value here. Adding a name that
         * sorts after it would take 12163. A name that sorts earlier would push every later entry
         * up by one to keep the run free of gaps and repeats.
         */
        public static final int ucrop_progress_loading_anim_time = 12162;
    }

    /**
     * Values run without gaps from 3446 to 3726 in the order the names are listed, which gives 281
     * entries. A value is therefore 3446 plus the entry's position. Inserting or removing a name
     * anywhere but the end shifts every later value by one.
     */
    public static final class drawable {
        /**
         * This is position 0, so its value is the base 3446. The fourth entry,
         * abc_btn_check_material, is 3446 + 3 = 3449.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 3446;
        public static final int abc_action_bar_item_background_material = 3447;
        public static final int abc_btn_borderless_material = 3448;
        public static final int abc_btn_check_material = 3449;
        public static final int abc_btn_check_material_anim = 3450;
        public static final int abc_btn_check_to_on_mtrl_000 = 3451;
        public static final int abc_btn_check_to_on_mtrl_015 = 3452;
        public static final int abc_btn_colored_material = 3453;
        public static final int abc_btn_default_mtrl_shape = 3454;
        public static final int abc_btn_radio_material = 3455;
        public static final int abc_btn_radio_material_anim = 3456;
        public static final int abc_btn_radio_to_on_mtrl_000 = 3457;
        public static final int abc_btn_radio_to_on_mtrl_015 = 3458;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 3459;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 3460;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 3461;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 3462;
        public static final int abc_cab_background_internal_bg = 3463;
        public static final int abc_cab_background_top_material = 3464;
        public static final int abc_cab_background_top_mtrl_alpha = 3465;
        public static final int abc_control_background_material = 3466;
        public static final int abc_dialog_material_background = 3467;
        public static final int abc_dialog_material_background_dark = 3468;
        public static final int abc_dialog_material_background_light = 3469;
        public static final int abc_edit_text_material = 3470;
        public static final int abc_ic_ab_back_material = 3471;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 3472;
        public static final int abc_ic_arrow_drop_right_black_24dp = 3473;
        public static final int abc_ic_clear_material = 3474;
        public static final int abc_ic_clear_mtrl_alpha = 3475;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 3476;
        public static final int abc_ic_go_search_api_material = 3477;
        public static final int abc_ic_go_search_api_mtrl_alpha = 3478;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 3479;
        public static final int abc_ic_menu_cut_mtrl_alpha = 3480;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 3481;
        public static final int abc_ic_menu_overflow_material = 3482;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 3483;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 3484;
        public static final int abc_ic_menu_share_mtrl_alpha = 3485;
        public static final int abc_ic_search_api_material = 3486;
        public static final int abc_ic_search_api_mtrl_alpha = 3487;
        public static final int abc_ic_star_black_16dp = 3488;
        public static final int abc_ic_star_black_36dp = 3489;
        public static final int abc_ic_star_black_48dp = 3490;
        public static final int abc_ic_star_half_black_16dp = 3491;
        public static final int abc_ic_star_half_black_36dp = 3492;
        public static final int abc_ic_star_half_black_48dp = 3493;
        public static final int abc_ic_voice_search_api_material = 3494;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 3495;
        public static final int abc_item_background_holo_dark = 3496;
        public static final int abc_item_background_holo_light = 3497;
        public static final int abc_list_divider_material = 3498;
        public static final int abc_list_divider_mtrl_alpha = 3499;
        public static final int abc_list_focused_holo = 3500;
        public static final int abc_list_longpressed_holo = 3501;
        public static final int abc_list_pressed_holo_dark = 3502;
        public static final int abc_list_pressed_holo_light = 3503;
        public static final int abc_list_selector_background_transition_holo_dark = 3504;
        public static final int abc_list_selector_background_transition_holo_light = 3505;
        public static final int abc_list_selector_disabled_holo_dark = 3506;
        public static final int abc_list_selector_disabled_holo_light = 3507;
        public static final int abc_list_selector_holo_dark = 3508;
        public static final int abc_list_selector_holo_light = 3509;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 3510;
        public static final int abc_popup_background_mtrl_mult = 3511;
        public static final int abc_ratingbar_full_material = 3512;
        public static final int abc_ratingbar_indicator_material = 3513;
        public static final int abc_ratingbar_material = 3514;
        public static final int abc_ratingbar_small_material = 3515;
        public static final int abc_scrubber_control_off_mtrl_alpha = 3516;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 3517;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 3518;
        public static final int abc_scrubber_primary_mtrl_alpha = 3519;
        public static final int abc_scrubber_track_mtrl_alpha = 3520;
        public static final int abc_seekbar_thumb_material = 3521;
        public static final int abc_seekbar_tick_mark_material = 3522;
        public static final int abc_seekbar_track_material = 3523;
        public static final int abc_spinner_mtrl_am_alpha = 3524;
        public static final int abc_spinner_textfield_background_material = 3525;
        public static final int abc_star_black_48dp = 3526;
        public static final int abc_star_half_black_48dp = 3527;
        public static final int abc_switch_thumb_material = 3528;
        public static final int abc_switch_track_mtrl_alpha = 3529;
        public static final int abc_tab_indicator_material = 3530;
        public static final int abc_tab_indicator_mtrl_alpha = 3531;
        public static final int abc_text_cursor_material = 3532;
        public static final int abc_text_select_handle_left_mtrl = 3533;
        public static final int abc_text_select_handle_left_mtrl_dark = 3534;
        public static final int abc_text_select_handle_left_mtrl_light = 3535;
        public static final int abc_text_select_handle_middle_mtrl = 3536;
        public static final int abc_text_select_handle_middle_mtrl_dark = 3537;
        public static final int abc_text_select_handle_middle_mtrl_light = 3538;
        public static final int abc_text_select_handle_right_mtrl = 3539;
        public static final int abc_text_select_handle_right_mtrl_dark = 3540;
        public static final int abc_text_select_handle_right_mtrl_light = 3541;
        public static final int abc_textfield_activated_mtrl_alpha = 3542;
        public static final int abc_textfield_default_mtrl_alpha = 3543;
        public static final int abc_textfield_search_activated_mtrl_alpha = 3544;
        public static final int abc_textfield_search_default_mtrl_alpha = 3545;
        public static final int abc_textfield_search_material = 3546;
        public static final int abc_vector_test = 3547;
        /**
         * Names are ordered by plain character code, not by words. Every abc_ name comes before
         * every add_ name because 'b' sorts before 'd'. The numbering follows that same order, so
         * 3548 comes right after the last abc_ value, 3547.
         */
        public static final int add_4g_insert_card = 3548;
        public static final int add_4g_insert_card_power_plug = 3549;
        public static final int add_config_ap_ipc = 3550;
        public static final int add_config_wifi_battery_camera = 3551;
        public static final int add_config_wifi_bell5c = 3552;
        public static final int add_config_wifi_doorbell = 3553;
        public static final int add_config_wifi_doorbell_2 = 3554;
        public static final int add_config_wifi_flight_camera = 3555;
        public static final int add_config_wifi_ipc = 3556;
        public static final int add_connect_wifi_ap = 3557;
        public static final int add_device_connect_search_device = 3558;
        public static final int add_device_connect_search_device_white = 3559;
        public static final int add_device_loading = 3560;
        public static final int add_device_reset_battery_camera = 3561;
        public static final int add_device_reset_bell5c = 3562;
        public static final int add_device_reset_bulb_camera = 3563;
        public static final int add_device_reset_flight_camera = 3564;
        public static final int add_device_reset_ipc = 3565;
        public static final int add_device_reset_ipc_1 = 3566;
        public static final int add_device_reset_ipc_2 = 3567;
        public static final int add_device_reset_ipc_wired = 3568;
        public static final int add_device_reset_pet_camera2 = 3569;
        public static final int add_device_reset_pet_laser = 3570;
        public static final int add_icon_ipc = 3571;
        public static final int add_img_play = 3572;
        public static final int add_power_on_bulb_camera = 3573;
        public static final int add_power_on_doorbell = 3574;
        public static final int add_power_on_flight_camera = 3575;
        public static final int add_power_on_ipc = 3576;
        public static final int add_power_on_ipc_no_wired = 3577;
        public static final int add_power_on_ipc_wired = 3578;
        public static final int add_power_on_nvr = 3579;
        public static final int add_power_on_pet_camera2 = 3580;
        public static final int add_power_on_pet_laser = 3581;
        public static final int add_search_failed_battery_camera = 3582;
        public static final int add_search_failed_bell5c = 3583;
        public static final int add_search_failed_doorbell = 3584;
        public static final int add_search_failed_flight_camera = 3585;
        public static final int add_search_failed_ipc = 3586;
        public static final int add_wake_4g_camera_power_plug = 3587;
        public static final int add_wake_battery = 3588;
        public static final int add_wired_device_loading_cloud = 3589;
        public static final int add_wired_device_loading_init = 3590;
        public static final int add_wired_device_loading_search = 3591;
        public static final int alarm_message_play = 3592;
        public static final int arenti_add_headview_bg_first = 3593;
        public static final int arenti_add_headview_bg_last = 3594;
        public static final int arenti_btn_cloud_pay = 3595;
        public static final int arenti_btn_cloud_record_type_c = 3596;
        public static final int arenti_check_cloud_record_type = 3597;
        public static final int attention_img = 3598;
        /**
         * This name is used exactly as spelled here. It is a different constant from
         * battery_ico_charging_40_2 (3626), with a different value.
         */
        public static final int attery_ico_charging_40_2 = 3599;
        public static final int avd_hide_password = 3600;
        public static final int avd_show_password = 3601;
        public static final int background_scene_condition_radiobutton = 3602;
        public static final int background_scene_condition_radiobutton_checked = 3603;
        public static final int background_scene_condition_radiobutton_unchecked = 3604;
        public static final int background_scene_condition_radiogroup = 3605;
        public static final int background_tab = 3606;
        public static final int battery_ico_10 = 3607;
        /**
         * Character-code order puts battery_ico_100 (3608) and battery_ico_100_2 (3609) ahead of
         * battery_ico_10_2 (3610). This is because '0' sorts before '_'. A value cannot be
         * predicted from the number in the name.
         */
        public static final int battery_ico_100 = 3608;
        /**
         * The _2 names are separate entries with their own values. battery_ico_10 is 3607 and
         * battery_ico_10_2 is 3610, and neither stands in for the other.
         */
        public static final int battery_ico_100_2 = 3609;
        public static final int battery_ico_10_2 = 3610;
        public static final int battery_ico_20 = 3611;
        public static final int battery_ico_20_2 = 3612;
        public static final int battery_ico_40 = 3613;
        public static final int battery_ico_40_2 = 3614;
        public static final int battery_ico_60 = 3615;
        public static final int battery_ico_60_2 = 3616;
        public static final int battery_ico_80 = 3617;
        public static final int battery_ico_80_2 = 3618;
        public static final int battery_ico_charging_10 = 3619;
        public static final int battery_ico_charging_100 = 3620;
        public static final int battery_ico_charging_100_2 = 3621;
        public static final int battery_ico_charging_10_2 = 3622;
        public static final int battery_ico_charging_20 = 3623;
        public static final int battery_ico_charging_20_2 = 3624;
        public static final int battery_ico_charging_40 = 3625;
        public static final int battery_ico_charging_40_2 = 3626;
        public static final int battery_ico_charging_60 = 3627;
        public static final int battery_ico_charging_60_2 = 3628;
        public static final int battery_ico_charging_80 = 3629;
        public static final int battery_ico_charging_80_2 = 3630;
        public static final int battery_ico_charging_hunt_10 = 3631;
        public static final int battery_ico_charging_hunt_100 = 3632;
        public static final int battery_ico_charging_hunt_20 = 3633;
        public static final int battery_ico_charging_hunt_40 = 3634;
        public static final int battery_ico_charging_hunt_60 = 3635;
        public static final int battery_ico_charging_hunt_80 = 3636;
        public static final int battery_ico_charging_new_10 = 3637;
        public static final int battery_ico_charging_new_100 = 3638;
        public static final int battery_ico_charging_new_20 = 3639;
        public static final int battery_ico_charging_new_40 = 3640;
        public static final int battery_ico_charging_new_60 = 3641;
        public static final int battery_ico_charging_new_80 = 3642;
        public static final int battery_ico_hunt_10 = 3643;
        public static final int battery_ico_hunt_100 = 3644;
        public static final int battery_ico_hunt_20 = 3645;
        public static final int battery_ico_hunt_40 = 3646;
        public static final int battery_ico_hunt_60 = 3647;
        public static final int battery_ico_hunt_80 = 3648;
        public static final int battery_ico_new_10 = 3649;
        public static final int battery_ico_new_100 = 3650;
        public static final int battery_ico_new_20 = 3651;
        public static final int battery_ico_new_40 = 3652;
        public static final int battery_ico_new_60 = 3653;
        public static final int battery_ico_new_80 = 3654;
        public static final int bg_4g_10_devices = 3655;
        public static final int bg_4g_info = 3656;
        public static final int bg_4g_info_invalid = 3657;
        public static final int bg_above_timepicker = 3658;
        public static final int bg_access_cloud_services = 3659;
        public static final int bg_account_head = 3660;
        public static final int bg_account_head_2 = 3661;
        public static final int bg_add_camera_success = 3662;
        public static final int bg_add_device_type = 3663;
        public static final int bg_ai_10_devices = 3664;
        public static final int bg_ai_ex = 3665;
        public static final int bg_ai_ex_guide = 3666;
        public static final int bg_ai_filter_bottom = 3667;
        public static final int bg_ai_filter_one = 3668;
        public static final int bg_ai_filter_top = 3669;
        public static final int bg_ai_upgrade = 3670;
        public static final int bg_alarm_event_n = 3671;
        public static final int bg_alarm_event_p = 3672;
        public static final int bg_baby_blue_white_radius15 = 3673;
        public static final int bg_black_gradual_transparent = 3674;
        public static final int bg_black_gradual_transparent_bottom = 3675;
        public static final int bg_black_gradual_transparent_bottom_control = 3676;
        public static final int bg_black_gradual_transparent_bottom_land = 3677;
        public static final int bg_black_transparent_40_radius_8 = 3678;
        public static final int bg_black_transparent_80_radius_307 = 3679;
        public static final int bg_black_transparent_80_radius_5 = 3680;
        public static final int bg_btn_baby_blue_2_radius3 = 3681;
        public static final int bg_btn_baby_blue_radius2 = 3682;
        public static final int bg_btn_baby_music2_radius10 = 3683;
        public static final int bg_btn_baby_music_radius10 = 3684;
        public static final int bg_btn_baby_orange_radius2 = 3685;
        public static final int bg_btn_baby_purple_radius3 = 3686;
        public static final int bg_btn_baby_radius10 = 3687;
        public static final int bg_btn_baby_radius25 = 3688;
        public static final int bg_btn_baby_red_33_radius10 = 3689;
        public static final int bg_btn_baby_red_radius2 = 3690;
        public static final int bg_btn_bd8b72_radius25 = 3691;
        public static final int bg_btn_black_radius10 = 3692;
        public static final int bg_btn_black_radius2 = 3693;
        public static final int bg_btn_black_tran_radius10 = 3694;
        public static final int bg_btn_black_tran_radius15 = 3695;
        public static final int bg_btn_black_tran_radius20 = 3696;
        public static final int bg_btn_blue_color_top_radius15 = 3697;
        public static final int bg_btn_blue_dark_radius3 = 3698;
        public static final int bg_btn_blue_light_radius10 = 3699;
        public static final int bg_btn_blue_light_radius3 = 3700;
        public static final int bg_btn_blue_pet_radius20 = 3701;
        public static final int bg_btn_blue_radius15 = 3702;
        public static final int bg_btn_blue_radius22 = 3703;
        public static final int bg_btn_blue_radius24 = 3704;
        public static final int bg_btn_blue_radius3 = 3705;
        public static final int bg_btn_blue_radius8 = 3706;
        public static final int bg_btn_check_video = 3707;
        public static final int bg_btn_color_main_translate_radius8 = 3708;
        public static final int bg_btn_custom_right_radius5 = 3709;
        public static final int bg_btn_dark_0f_radius10 = 3710;
        public static final int bg_btn_dark_8_radius12 = 3711;
        public static final int bg_btn_dark_radius10 = 3712;
        public static final int bg_btn_dark_radius16 = 3713;
        public static final int bg_btn_dark_top_radius10 = 3714;
        public static final int bg_btn_delete_radius15 = 3715;
        public static final int bg_btn_ff5e51_color_radius25 = 3716;
        public static final int bg_btn_fff2f2_color_radius25 = 3717;
        public static final int bg_btn_gold_radius10 = 3718;
        public static final int bg_btn_gold_radius15 = 3719;
        public static final int bg_btn_gray2_radius20 = 3720;
        public static final int bg_btn_gray3_radius20 = 3721;
        public static final int bg_btn_gray3_radius20_dark = 3722;
        public static final int bg_btn_gray_ac_radius10 = 3723;
        public static final int bg_btn_gray_color_e8_bottom_radius5 = 3724;
        public static final int bg_btn_gray_color_left_top_radius10 = 3725;
        /**
         * This is the last drawable entry, at position 280: 3446 + 280 = 3726. No value in this
         * class reaches the id range that starts at 11979, so a number alone shows which of the
         * two classes it belongs to.
         */
        public static final int bg_btn_gray_color_radius167 = 3726;
        /**
         * Declaration order does not follow numeric order. These first 18 entries carry the top of
         * the run, 4558 to 4575 (4575 - 4558 + 1 = 18). They continue from
         * ic_add_4g_light_status_red = 4557 at the end of the class. Each value is written out
         * explicitly, so moving lines around changes nothing at runtime.
         */
        public static final int ic_add_4g_light_status_red_blue = 4558;
        public static final int ic_add_bt_help_1 = 4559;
        public static final int ic_add_bt_help_2 = 4560;
        public static final int ic_add_bt_router = 4561;
        public static final int ic_add_bt_router2 = 4562;
        public static final int ic_add_bt_search = 4563;
        public static final int ic_add_bt_searching = 4564;
        public static final int ic_add_device_connect_success = 4565;
        public static final int ic_add_device_select_connect_type_ap = 4566;
        public static final int ic_add_device_select_connect_type_ap_dark = 4567;
        public static final int ic_add_device_select_connect_type_bt = 4568;
        public static final int ic_add_device_select_connect_type_bt_dark = 4569;
        public static final int ic_add_device_select_connect_type_code = 4570;
        public static final int ic_add_device_select_connect_type_code_dark = 4571;
        public static final int ic_add_device_select_connect_type_wired = 4572;
        public static final int ic_add_device_select_connect_type_wired_dark = 4573;
        public static final int ic_add_device_set_wifi_change = 4574;
        public static final int ic_add_device_set_wifi_password = 4575;
        /**
         * From here the values rise by exactly one per line, from 4140 down to 4557 on the last
         * entry. That is 418 entries: 4557 - 4140 + 1. Inserting a line in the middle does not
         * renumber the lines after it. The new line needs its own unused value.
         */
        public static final int btn_index_add_w = 4140;
        public static final int btn_index_share = 4141;
        public static final int btn_left_health = 4142;
        public static final int btn_left_song = 4143;
        public static final int btn_light_brightness = 4144;
        public static final int btn_light_brightness_small = 4145;
        public static final int btn_light_brightness_w = 4146;
        public static final int btn_light_close = 4147;
        public static final int btn_light_open = 4148;
        public static final int btn_light_schedule = 4149;
        public static final int btn_light_schedule_small = 4150;
        public static final int btn_light_schedule_w = 4151;
        public static final int btn_line_gradient_orange_radius20 = 4152;
        public static final int btn_list_new_message = 4153;
        public static final int btn_main_color_radius22 = 4154;
        public static final int btn_main_color_radius25 = 4155;
        public static final int btn_manage = 4156;
        public static final int btn_map_new = 4157;
        public static final int btn_menu = 4158;
        public static final int btn_menu_bg = 4159;
        public static final int btn_message = 4160;
        public static final int btn_message_2 = 4161;
        public static final int btn_message_3 = 4162;
        public static final int btn_message_fir_play = 4163;
        public static final int btn_message_red_2 = 4164;
        public static final int btn_message_red_3 = 4165;
        public static final int btn_message_voice_bell = 4166;
        public static final int btn_motion_alarm = 4167;
        public static final int btn_multi_view = 4168;
        public static final int btn_multi_view_w = 4169;
        public static final int btn_multiview = 4170;
        public static final int btn_multiview_w = 4171;
        public static final int btn_next_song = 4172;
        public static final int btn_offline = 4173;
        public static final int btn_pair_aov_low = 4174;
        public static final int btn_pair_aov_rt = 4175;
        public static final int btn_pair_auto_calibrate = 4176;
        public static final int btn_pair_back = 4177;
        public static final int btn_pair_back_dark_n = 4178;
        public static final int btn_pair_back_p = 4179;
        public static final int btn_pair_camera_linkage = 4180;
        public static final int btn_pair_cloud_control_w = 4181;
        public static final int btn_pair_combine = 4182;
        public static final int btn_pair_delete_video = 4183;
        public static final int btn_pair_flight_off = 4184;
        public static final int btn_pair_flight_on = 4185;
        public static final int btn_pair_hand_track = 4186;
        public static final int btn_pair_next_preset_position = 4187;
        public static final int btn_pair_picture_video = 4188;
        public static final int btn_pair_play_speed = 4189;
        public static final int btn_pair_play_speed_w = 4190;
        public static final int btn_pair_prefabrication_point_w = 4191;
        public static final int btn_pair_pronunciation = 4192;
        public static final int btn_pair_pronunciation_large = 4193;
        public static final int btn_pair_ptz_control = 4194;
        public static final int btn_pair_quick_reply_w = 4195;
        public static final int btn_pair_sound_touch_joker = 4196;
        public static final int btn_pair_sound_touch_man = 4197;
        public static final int btn_pair_sound_touch_normal = 4198;
        public static final int btn_pair_split = 4199;
        public static final int btn_pair_track_focus = 4200;
        public static final int btn_pet_call = 4201;
        public static final int btn_pet_feed_set = 4202;
        public static final int btn_picture_video = 4203;
        public static final int btn_picture_video_small = 4204;
        public static final int btn_picture_video_small_dark = 4205;
        public static final int btn_picture_video_w = 4206;
        public static final int btn_pir_alarm = 4207;
        public static final int btn_play_back_cloud_small = 4208;
        public static final int btn_play_back_cloud_small_dark = 4209;
        public static final int btn_play_back_new = 4210;
        public static final int btn_play_back_pair = 4211;
        public static final int btn_play_back_pet = 4212;
        public static final int btn_play_back_sd_small = 4213;
        public static final int btn_play_back_sd_small_dark = 4214;
        public static final int btn_play_loading = 4215;
        public static final int btn_play_mode_w = 4216;
        public static final int btn_play_music = 4217;
        public static final int btn_play_music_w = 4218;
        public static final int btn_play_song = 4219;
        public static final int btn_play_tour = 4220;
        public static final int btn_play_tour_s = 4221;
        public static final int btn_play_voice = 4222;
        public static final int btn_playback = 4223;
        public static final int btn_playback_list = 4224;
        public static final int btn_playback_list_open = 4225;
        public static final int btn_playback_list_w = 4226;
        public static final int btn_polygon_delete = 4227;
        public static final int btn_polygon_save = 4228;
        public static final int btn_prefabrication_point = 4229;
        public static final int btn_prefabrication_point_small = 4230;
        public static final int btn_preview_gate = 4231;
        public static final int btn_preview_icon = 4232;
        public static final int btn_pronunciation = 4233;
        public static final int btn_pronunciation_baby = 4234;
        public static final int btn_pronunciation_new = 4235;
        public static final int btn_pronunciation_small = 4236;
        public static final int btn_pronunciation_small_dark = 4237;
        public static final int btn_pronunciation_w = 4238;
        public static final int btn_ptz_left = 4239;
        public static final int btn_ptz_multi_left = 4240;
        public static final int btn_ptz_multi_right = 4241;
        public static final int btn_ptz_right = 4242;
        public static final int btn_quick_reply = 4243;
        public static final int btn_quick_reply_small = 4244;
        public static final int btn_quick_reply_w = 4245;
        public static final int btn_ractange_bule = 4246;
        public static final int btn_ractange_gray = 4247;
        public static final int btn_ractange_yellow = 4248;
        public static final int btn_radio_off_mtrl = 4249;
        public static final int btn_radio_off_to_on_mtrl_animation = 4250;
        public static final int btn_radio_on_mtrl = 4251;
        public static final int btn_radio_on_to_off_mtrl_animation = 4252;
        public static final int btn_random_mode = 4253;
        public static final int btn_record = 4254;
        public static final int btn_record_baby = 4255;
        public static final int btn_record_new = 4256;
        public static final int btn_record_small = 4257;
        public static final int btn_record_small_dark = 4258;
        public static final int btn_red_setting = 4259;
        public static final int btn_red_setting_2 = 4260;
        public static final int btn_reduce = 4261;
        public static final int btn_right_health = 4262;
        public static final int btn_right_submit = 4263;
        /**
         * The _0, _1 and _2 entries hold 4264, 4265 and 4266, one step apart. Each is declared on
         * its own, so nothing keeps them in step if one value is edited.
         */
        public static final int btn_service_theme_0 = 4264;
        public static final int btn_service_theme_1 = 4265;
        public static final int btn_service_theme_2 = 4266;
        public static final int btn_setting_2 = 4267;
        public static final int btn_shape_circur_37 = 4268;
        public static final int btn_shape_circur_gree = 4269;
        public static final int btn_shape_circur_orange = 4270;
        public static final int btn_shape_circur_red = 4271;
        public static final int btn_shape_message_gray = 4272;
        public static final int btn_shape_oval_blue = 4273;
        public static final int btn_shape_oval_gold = 4274;
        public static final int btn_shape_oval_gray = 4275;
        public static final int btn_shape_oval_main_color = 4276;
        public static final int btn_shape_top = 4277;
        public static final int btn_share_2 = 4278;
        public static final int btn_share_3 = 4279;
        public static final int btn_share_video_small = 4280;
        public static final int btn_share_video_small_dark = 4281;
        public static final int btn_single_mode = 4282;
        public static final int btn_single_next_preset_position = 4283;
        public static final int btn_single_next_preset_position_new = 4284;
        public static final int btn_siren = 4285;
        public static final int btn_smb_video_type1 = 4286;
        public static final int btn_smb_video_type1_c = 4287;
        public static final int btn_smb_video_type2 = 4288;
        public static final int btn_smb_video_type2_c = 4289;
        public static final int btn_smb_video_type3 = 4290;
        public static final int btn_smb_video_type3_c = 4291;
        public static final int btn_snap_baby_l = 4292;
        public static final int btn_snap_w = 4293;
        public static final int btn_snop = 4294;
        public static final int btn_snop_baby = 4295;
        public static final int btn_snop_new = 4296;
        public static final int btn_snop_pet = 4297;
        public static final int btn_snop_small = 4298;
        public static final int btn_snop_small_dark = 4299;
        public static final int btn_snop_w = 4300;
        public static final int btn_sound_touch_joker = 4301;
        public static final int btn_sound_touch_joker_lock = 4302;
        public static final int btn_sound_touch_joker_small = 4303;
        public static final int btn_sound_touch_man = 4304;
        public static final int btn_sound_touch_man_lock = 4305;
        public static final int btn_sound_touch_man_small = 4306;
        public static final int btn_sound_touch_normal = 4307;
        public static final int btn_sound_touch_normal_lock = 4308;
        public static final int btn_sound_touch_normal_small = 4309;
        public static final int btn_sound_touch_normal_small_lock = 4310;
        public static final int btn_stop_voice = 4311;
        public static final int btn_style_baby_calendar = 4312;
        public static final int btn_style_baby_calendar_w = 4313;
        public static final int btn_style_calendar = 4314;
        public static final int btn_style_calendar_new = 4315;
        public static final int btn_style_calendar_pair = 4316;
        public static final int btn_style_calendar_w = 4317;
        public static final int btn_subtraction = 4318;
        public static final int btn_tab_play = 4319;
        public static final int btn_temp_hum = 4320;
        public static final int btn_temp_hum_w = 4321;
        public static final int btn_time_lapse_new = 4322;
        public static final int btn_tint_green_radius10 = 4323;
        public static final int btn_tour_w = 4324;
        public static final int btn_video_fast_forward_new = 4325;
        public static final int btn_video_refresh = 4326;
        public static final int btn_voice_baby_open = 4327;
        public static final int btn_voice_changer = 4328;
        public static final int btn_voice_close_l = 4329;
        public static final int btn_voice_hang_up = 4330;
        public static final int btn_voice_hang_up_w = 4331;
        public static final int btn_voice_open = 4332;
        public static final int btn_watch_slot_new = 4333;
        public static final int btn_weather_new = 4334;
        public static final int button_dialogx_material_light = 4335;
        public static final int button_dialogx_material_night = 4336;
        public static final int camera_scan_flashlight_off = 4337;
        public static final int camera_scan_flashlight_on = 4338;
        public static final int camera_scan_flashlight_selector = 4339;
        public static final int check_cloud = 4340;
        public static final int check_cloud_record_type = 4341;
        public static final int check_playback_play = 4342;
        public static final int check_style = 4343;
        public static final int checkbox_big_style = 4344;
        public static final int checkbox_distribution_style = 4345;
        public static final int checkbox_distribution_style_baby = 4346;
        public static final int checkbox_home_mute = 4347;
        /**
         * The style0 to style4 entries hold 4348 to 4352 in order. This holds only as long as each
         * literal stays as written, since no value is derived from another.
         */
        public static final int checkbox_hunt_color_style0 = 4348;
        public static final int checkbox_hunt_color_style1 = 4349;
        public static final int checkbox_hunt_color_style2 = 4350;
        public static final int checkbox_hunt_color_style3 = 4351;
        public static final int checkbox_hunt_color_style4 = 4352;
        public static final int checkbox_hunt_sign_style0 = 4353;
        public static final int checkbox_hunt_sign_style1 = 4354;
        public static final int checkbox_mic = 4355;
        public static final int checkbox_mute = 4356;
        public static final int checkbox_password_style = 4357;
        public static final int checkbox_pwd = 4358;
        public static final int checkbox_service_theme_0 = 4359;
        public static final int checkbox_service_theme_1 = 4360;
        public static final int checkbox_service_theme_2 = 4361;
        public static final int checkbox_style = 4362;
        public static final int checkbox_style2 = 4363;
        public static final int checkbox_style3 = 4364;
        public static final int checkbox_style_guide = 4365;
        public static final int chime_main_tips = 4366;
        public static final int chime_next = 4367;
        public static final int chime_preview_pause = 4368;
        public static final int chime_preview_setting = 4369;
        public static final int chime_preview_voice = 4370;
        public static final int chime_reconnect = 4371;
        public static final int chime_scan_album = 4372;
        public static final int chime_scan_close_flash = 4373;
        public static final int chime_scan_open_flash = 4374;
        public static final int chime_tips_scan = 4375;
        public static final int clip_point = 4376;
        public static final int cloud_device_add = 4377;
        public static final int cloud_device_add_d = 4378;
        public static final int cloud_device_reduce = 4379;
        public static final int cloud_device_reduce_d = 4380;
        public static final int cloud_pay_close = 4381;
        public static final int cloud_pay_status_tips = 4382;
        public static final int cloud_pay_success = 4383;
        public static final int cloud_plan_check = 4384;
        public static final int cloud_plan_item_1 = 4385;
        public static final int cloud_plan_item_2 = 4386;
        public static final int cloud_plan_item_3 = 4387;
        public static final int cloud_plan_item_4 = 4388;
        public static final int cloud_plan_item_5 = 4389;
        public static final int cloud_plan_item_6 = 4390;
        public static final int cloud_plan_item_6_d = 4391;
        public static final int cloud_plan_title = 4392;
        public static final int cloud_plan_title_0 = 4393;
        public static final int cloud_plan_title_1 = 4394;
        public static final int cloud_plan_title_2 = 4395;
        public static final int cloud_plan_title_new = 4396;
        public static final int cloud_plan_title_new_dark = 4397;
        public static final int cloud_service_item_arrow = 4398;
        public static final int com_4g_plan_item_1 = 4399;
        public static final int com_4g_plan_item_2 = 4400;
        public static final int com_facebook_button_background = 4401;
        public static final int com_facebook_button_icon = 4402;
        public static final int com_facebook_button_like_background = 4403;
        public static final int com_facebook_button_like_icon_selected = 4404;
        public static final int com_facebook_button_login_silver_background = 4405;
        public static final int com_facebook_button_send_background = 4406;
        public static final int com_facebook_button_send_icon = 4407;
        public static final int com_facebook_close = 4408;
        public static final int com_facebook_profile_picture_blank_portrait = 4409;
        public static final int com_facebook_profile_picture_blank_square = 4410;
        public static final int com_facebook_tooltip_black_background = 4411;
        public static final int com_facebook_tooltip_black_bottomnub = 4412;
        public static final int com_facebook_tooltip_black_topnub = 4413;
        public static final int com_facebook_tooltip_black_xout = 4414;
        public static final int com_facebook_tooltip_blue_background = 4415;
        public static final int com_facebook_tooltip_blue_bottomnub = 4416;
        public static final int com_facebook_tooltip_blue_topnub = 4417;
        public static final int com_facebook_tooltip_blue_xout = 4418;
        public static final int com_no_bg = 4419;
        public static final int common_full_open_on_phone = 4420;
        public static final int common_google_signin_btn_icon_dark = 4421;
        public static final int common_google_signin_btn_icon_dark_disabled = 4422;
        public static final int common_google_signin_btn_icon_dark_focused = 4423;
        public static final int common_google_signin_btn_icon_dark_normal = 4424;
        public static final int common_google_signin_btn_icon_dark_normal_background = 4425;
        public static final int common_google_signin_btn_icon_dark_pressed = 4426;
        public static final int common_google_signin_btn_icon_disabled = 4427;
        public static final int common_google_signin_btn_icon_light = 4428;
        public static final int common_google_signin_btn_icon_light_disabled = 4429;
        public static final int common_google_signin_btn_icon_light_focused = 4430;
        public static final int common_google_signin_btn_icon_light_normal = 4431;
        public static final int common_google_signin_btn_icon_light_normal_background = 4432;
        public static final int common_google_signin_btn_icon_light_pressed = 4433;
        public static final int common_google_signin_btn_text_dark = 4434;
        public static final int common_google_signin_btn_text_dark_disabled = 4435;
        public static final int common_google_signin_btn_text_dark_focused = 4436;
        public static final int common_google_signin_btn_text_dark_normal = 4437;
        public static final int common_google_signin_btn_text_dark_normal_background = 4438;
        public static final int common_google_signin_btn_text_dark_pressed = 4439;
        public static final int common_google_signin_btn_text_disabled = 4440;
        public static final int common_google_signin_btn_text_light = 4441;
        public static final int common_google_signin_btn_text_light_disabled = 4442;
        public static final int common_google_signin_btn_text_light_focused = 4443;
        public static final int common_google_signin_btn_text_light_normal = 4444;
        public static final int common_google_signin_btn_text_light_normal_background = 4445;
        public static final int common_google_signin_btn_text_light_pressed = 4446;
        public static final int crop__divider = 4447;
        public static final int crop__ic_cancel = 4448;
        public static final int crop__ic_done = 4449;
        public static final int crop__selectable_background = 4450;
        public static final int crop__texture = 4451;
        public static final int crop__tile = 4452;
        /**
         * The _0, _1 and _2 entries hold 4453 to 4455 in step. The _new and _dark entries that
         * follow take the next two values, 4456 and 4457.
         */
        public static final int data_plan_title_0 = 4453;
        public static final int data_plan_title_1 = 4454;
        public static final int data_plan_title_2 = 4455;
        public static final int data_plan_title_new = 4456;
        public static final int data_plan_title_new_dark = 4457;
        public static final int default_ptr_flip = 4458;
        public static final int default_sign_in_logo = 4459;
        public static final int delete_selector = 4460;
        public static final int design_bottom_navigation_item_background = 4461;
        public static final int design_fab_background = 4462;
        public static final int design_ic_visibility = 4463;
        public static final int design_ic_visibility_off = 4464;
        public static final int design_password_eye = 4465;
        public static final int design_snackbar_background = 4466;
        public static final int device_transfer_fail = 4467;
        public static final int device_transfer_success = 4468;
        public static final int dialog_anim = 4469;
        public static final int discounts_christmas_bg_mine = 4470;
        public static final int discounts_christmas_pay = 4471;
        public static final int discounts_christmas_pay_1 = 4472;
        public static final int discounts_christmas_pay_big = 4473;
        public static final int dividingrul_icon_model = 4474;
        /**
         * The ruler0 to ruler4 entries hold 4475 to 4479. For example, ruler3 is 4475 + 3 = 4478.
         * That offset matches today only because the literals are consecutive.
         */
        public static final int dividingrul_img_ruler0 = 4475;
        public static final int dividingrul_img_ruler1 = 4476;
        public static final int dividingrul_img_ruler2 = 4477;
        public static final int dividingrul_img_ruler3 = 4478;
        public static final int dividingrul_img_ruler4 = 4479;
        public static final int done_bell5_img = 4480;
        public static final int doorbell_ivew_img = 4481;
        public static final int drawable_delete = 4482;
        public static final int edit_bg_selector = 4483;
        public static final int edit_bg_selector_input = 4484;
        public static final int edit_underline_selected = 4485;
        public static final int edit_underline_unselected = 4486;
        public static final int edittext_bg_selector = 4487;
        public static final int edittext_cursor = 4488;
        public static final int facebook_icon = 4489;
        public static final int filleted_corner_white = 4490;
        public static final int gif_ap_bat_ipc = 4491;
        public static final int gif_bell = 4492;
        public static final int gif_playrecord = 4493;
        public static final int gif_playrecord_circle = 4494;
        public static final int gif_visual_bell = 4495;
        public static final int gif_voice = 4496;
        public static final int gif_voice_bell = 4497;
        public static final int gif_voice_bell_calling = 4498;
        public static final int google_icon = 4499;
        public static final int googleg_disabled_color_18 = 4500;
        public static final int googleg_standard_color_18 = 4501;
        public static final int green_bg = 4502;
        public static final int group_adapter_empty_view_image = 4503;
        public static final int guide_line_1 = 4504;
        public static final int guide_line_2 = 4505;
        public static final int guide_line_3 = 4506;
        public static final int guide_line_4 = 4507;
        public static final int guide_line_5 = 4508;
        public static final int guide_line_6 = 4509;
        public static final int guide_line_feed_0 = 4510;
        public static final int guide_line_feed_1 = 4511;
        public static final int guide_line_feed_2 = 4512;
        public static final int guide_line_feed_3 = 4513;
        public static final int guide_line_feed_4 = 4514;
        /**
         * The _0 to _9 entries hold 4515 to 4524, so each suffix equals its value minus 4515. For
         * example, guide_line_new_7 is 4515 + 7 = 4522. The relation is not enforced and would
         * break if any single literal changed.
         */
        public static final int guide_line_new_0 = 4515;
        public static final int guide_line_new_1 = 4516;
        public static final int guide_line_new_2 = 4517;
        public static final int guide_line_new_3 = 4518;
        public static final int guide_line_new_4 = 4519;
        public static final int guide_line_new_5 = 4520;
        public static final int guide_line_new_6 = 4521;
        public static final int guide_line_new_7 = 4522;
        public static final int guide_line_new_8 = 4523;
        public static final int guide_line_new_9 = 4524;
        public static final int guide_resolution_arrow = 4525;
        public static final int guide_resolution_rect = 4526;
        public static final int guide_set_arrow = 4527;
        public static final int guide_set_rect = 4528;
        public static final int home_slt_gray = 4529;
        public static final int hunt_image = 4530;
        public static final int ic_360_tour_d = 4531;
        public static final int ic_360_tour_p = 4532;
        public static final int ic_4g_help_sim_is_open = 4533;
        public static final int ic_4g_ipc = 4534;
        public static final int ic_4g_rights_ai = 4535;
        public static final int ic_4g_rights_data = 4536;
        public static final int ic_4g_rights_event_video = 4537;
        public static final int ic_4g_rights_hd_image = 4538;
        public static final int ic_4g_rights_map_service = 4539;
        public static final int ic_4g_rights_weather_forecast = 4540;
        public static final int ic_4g_sim_to_phone = 4541;
        public static final int ic__traffic_manager = 4542;
        public static final int ic__traffic_manager_tip = 4543;
        public static final int ic_ac = 4544;
        public static final int ic_ac_long = 4545;
        public static final int ic_account = 4546;
        public static final int ic_account_ar_code_gray = 4547;
        public static final int ic_account_more_info_arrow = 4548;
        public static final int ic_account_qr_code = 4549;
        public static final int ic_account_qr_code2 = 4550;
        public static final int ic_account_scan = 4551;
        public static final int ic_add_4g_bad_detail_four = 4552;
        public static final int ic_add_4g_bad_detail_one = 4553;
        public static final int ic_add_4g_bad_detail_three = 4554;
        public static final int ic_add_4g_bad_detail_two = 4555;
        public static final int ic_add_4g_light_status_blue = 4556;
        /**
         * This is the last entry by position and holds 4557. The next value in the run, 4558, sits
         * on the first entry of the class.
         */
        public static final int ic_add_4g_light_status_red = 4557;

		/** ic_pet_plan_delete * @resType drawable */
		public static final int ic_pet_plan_delete=0x185e;
		/** ic_pet_plan_edit * @resType drawable */
		public static final int ic_pet_plan_edit=0x185f;
		/** ic_pet_plan_tip * @resType drawable */
		public static final int ic_pet_plan_tip=0x1860;
		/** ic_pet_plan_update * @resType drawable */
		public static final int ic_pet_plan_update=0x1861;
		/** ic_pet_pointer * @resType drawable */
		public static final int ic_pet_pointer=0x1862;
		/** ic_pet_ptz_left * @resType drawable */
		public static final int ic_pet_ptz_left=0x1863;
		/** ic_pet_ptz_left2 * @resType drawable */
		public static final int ic_pet_ptz_left2=0x1864;
		/** ic_pet_ptz_left_d_pressed * @resType drawable */
		public static final int ic_pet_ptz_left_d_pressed=0x1865;
		/** ic_pet_ptz_left_down * @resType drawable */
		public static final int ic_pet_ptz_left_down=0x1866;
		/** ic_pet_ptz_right * @resType drawable */
		public static final int ic_pet_ptz_right=0x1867;
		/** ic_pet_ptz_right2 * @resType drawable */
		public static final int ic_pet_ptz_right2=0x1868;
		/** ic_pet_ptz_right_d_pressed * @resType drawable */
		public static final int ic_pet_ptz_right_d_pressed=0x1869;
		/** ic_pet_ptz_right_down * @resType drawable */
		public static final int ic_pet_ptz_right_down=0x186a;
		/** ic_pet_rgd_cat * @resType drawable */
		public static final int ic_pet_rgd_cat=0x186b;
		/** ic_pet_rgd_little * @resType drawable */
		public static final int ic_pet_rgd_little=0x186c;
		/** ic_pet_rgd_more * @resType drawable */
		public static final int ic_pet_rgd_more=0x186d;
		/** ic_pet_rgd_paw * @resType drawable */
		public static final int ic_pet_rgd_paw=0x186e;
		/** ic_pet_selected * @resType drawable */
		public static final int ic_pet_selected=0x186f;
		/** ic_pet_selected2 * @resType drawable */
		public static final int ic_pet_selected2=0x1870;
		/** ic_pet_set * @resType drawable */
		public static final int ic_pet_set=0x1871;
		/** ic_pet_sound_playing * @resType drawable */
		public static final int ic_pet_sound_playing=0x1872;
		/** ic_pet_sound_stop * @resType drawable */
		public static final int ic_pet_sound_stop=0x1873;
		/** ic_pet_speaker * @resType drawable */
		public static final int ic_pet_speaker=0x1874;
		/** ic_pet_speaker_d * @resType drawable */
		public static final int ic_pet_speaker_d=0x1875;
		/** ic_pet_speaker_d_d * @resType drawable */
		public static final int ic_pet_speaker_d_d=0x1876;
		/** ic_pet_time_album * @resType drawable */
		public static final int ic_pet_time_album=0x1877;
		/** ic_pet_time_album_pressed * @resType drawable */
		public static final int ic_pet_time_album_pressed=0x1878;
		/** ic_pet_time_album_unenabled * @resType drawable */
		public static final int ic_pet_time_album_unenabled=0x1879;
		/** ic_pet_timing_feed * @resType drawable */
		public static final int ic_pet_timing_feed=0x187a;
		/** ic_pet_timing_feed2 * @resType drawable */
		public static final int ic_pet_timing_feed2=0x187b;
		/** ic_pet_timing_feed_d * @resType drawable */
		public static final int ic_pet_timing_feed_d=0x187c;
		/** ic_pet_timing_feed_n * @resType drawable */
		public static final int ic_pet_timing_feed_n=0x187d;
		/** ic_pet_timing_feed_p * @resType drawable */
		public static final int ic_pet_timing_feed_p=0x187e;
		/** ic_pet_timing_feed_pressed * @resType drawable */
		public static final int ic_pet_timing_feed_pressed=0x187f;
		/** ic_pet_timing_feed_unenabled * @resType drawable */
		public static final int ic_pet_timing_feed_unenabled=0x1880;
		/** ic_pet_timing_tease * @resType drawable */
		public static final int ic_pet_timing_tease=0x1881;
		/** ic_pet_timing_tease_pressed * @resType drawable */
		public static final int ic_pet_timing_tease_pressed=0x1882;
		/** ic_pet_timing_teased_unenabled * @resType drawable */
		public static final int ic_pet_timing_teased_unenabled=0x1883;
		/** ic_pet_tip * @resType drawable */
		public static final int ic_pet_tip=0x1884;
		/** ic_pet_tip_close * @resType drawable */
		public static final int ic_pet_tip_close=0x1885;
		/** ic_pet_today_data * @resType drawable */
		public static final int ic_pet_today_data=0x1886;
		/** ic_pet_type_cat * @resType drawable */
		public static final int ic_pet_type_cat=0x1887;
		/** ic_pet_type_dog * @resType drawable */
		public static final int ic_pet_type_dog=0x1888;
		/** ic_pet_unselected * @resType drawable */
		public static final int ic_pet_unselected=0x1889;
		/** ic_pet_unselected2 * @resType drawable */
		public static final int ic_pet_unselected2=0x188a;
		/** ic_pet_warning * @resType drawable */
		public static final int ic_pet_warning=0x188b;
		/** ic_pet_warning2 * @resType drawable */
		public static final int ic_pet_warning2=0x188c;
		/** ic_pet_watch_plate_d * @resType drawable */
		public static final int ic_pet_watch_plate_d=0x188d;
		/** ic_pet_watch_plate_n * @resType drawable */
		public static final int ic_pet_watch_plate_n=0x188e;
		/** ic_pet_watch_plate_p * @resType drawable */
		public static final int ic_pet_watch_plate_p=0x188f;
		/** ic_picture_video_d * @resType drawable */
		public static final int ic_picture_video_d=0x1890;
		/** ic_picture_video_n * @resType drawable */
		public static final int ic_picture_video_n=0x1891;
		/** ic_picture_video_p * @resType drawable */
		public static final int ic_picture_video_p=0x1892;
		/** ic_picture_video_small_d * @resType drawable */
		public static final int ic_picture_video_small_d=0x1893;
		/** ic_picture_video_small_d_d * @resType drawable */
		public static final int ic_picture_video_small_d_d=0x1894;
		/** ic_picture_video_small_n * @resType drawable */
		public static final int ic_picture_video_small_n=0x1895;
		/** ic_picture_video_small_n_d * @resType drawable */
		public static final int ic_picture_video_small_n_d=0x1896;
		/** ic_picture_video_small_p * @resType drawable */
		public static final int ic_picture_video_small_p=0x1897;
		/** ic_picture_video_w * @resType drawable */
		public static final int ic_picture_video_w=0x1898;
		/** ic_picture_video_y * @resType drawable */
		public static final int ic_picture_video_y=0x1899;
		/** ic_pip_switch_off * @resType drawable */
		public static final int ic_pip_switch_off=0x189a;
		/** ic_pip_switch_on * @resType drawable */
		public static final int ic_pip_switch_on=0x189b;
		/** ic_pir_baby_p * @resType drawable */
		public static final int ic_pir_baby_p=0x189c;
		/** ic_pir_bg * @resType drawable */
		public static final int ic_pir_bg=0x189d;
		/** ic_pir_d * @resType drawable */
		public static final int ic_pir_d=0x189e;
		/** ic_pir_n * @resType drawable */
		public static final int ic_pir_n=0x189f;
		/** ic_pir_p * @resType drawable */
		public static final int ic_pir_p=0x18a0;
		/** ic_pir_person * @resType drawable */
		public static final int ic_pir_person=0x18a1;
		/** ic_pir_small_n * @resType drawable */
		public static final int ic_pir_small_n=0x18a2;
		/** ic_play_anin * @resType drawable */
		public static final int ic_play_anin=0x18a3;
		/** ic_play_anin_baby * @resType drawable */
		public static final int ic_play_anin_baby=0x18a4;
		/** ic_play_back_cloud_d * @resType drawable */
		public static final int ic_play_back_cloud_d=0x18a5;
		/** ic_play_back_cloud_d_d * @resType drawable */
		public static final int ic_play_back_cloud_d_d=0x18a6;
		/** ic_play_back_cloud_n * @resType drawable */
		public static final int ic_play_back_cloud_n=0x18a7;
		/** ic_play_back_cloud_n_d * @resType drawable */
		public static final int ic_play_back_cloud_n_d=0x18a8;
		/** ic_play_back_cloud_p * @resType drawable */
		public static final int ic_play_back_cloud_p=0x18a9;
		/** ic_play_back_d * @resType drawable */
		public static final int ic_play_back_d=0x18aa;
		/** ic_play_back_lock_n * @resType drawable */
		public static final int ic_play_back_lock_n=0x18ab;
		/** ic_play_back_new_d * @resType drawable */
		public static final int ic_play_back_new_d=0x18ac;
		/** ic_play_back_new_n * @resType drawable */
		public static final int ic_play_back_new_n=0x18ad;
		/** ic_play_back_new_p * @resType drawable */
		public static final int ic_play_back_new_p=0x18ae;
		/** ic_play_back_p * @resType drawable */
		public static final int ic_play_back_p=0x18af;
		/** ic_play_back_pet_d * @resType drawable */
		public static final int ic_play_back_pet_d=0x18b0;
		/** ic_play_back_pet_n * @resType drawable */
		public static final int ic_play_back_pet_n=0x18b1;
		/** ic_play_back_pet_p * @resType drawable */
		public static final int ic_play_back_pet_p=0x18b2;
		/** ic_play_back_sd_d * @resType drawable */
		public static final int ic_play_back_sd_d=0x18b3;
		/** ic_play_back_sd_d_d * @resType drawable */
		public static final int ic_play_back_sd_d_d=0x18b4;
		/** ic_play_back_sd_n * @resType drawable */
		public static final int ic_play_back_sd_n=0x18b5;
		/** ic_play_back_sd_n_d * @resType drawable */
		public static final int ic_play_back_sd_n_d=0x18b6;
		/** ic_play_back_sd_p * @resType drawable */
		public static final int ic_play_back_sd_p=0x18b7;
		/** ic_play_n * @resType drawable */
		public static final int ic_play_n=0x18b8;
		/** ic_play_no_sd * @resType drawable */
		public static final int ic_play_no_sd=0x18b9;
		/** ic_play_p * @resType drawable */
		public static final int ic_play_p=0x18ba;
		/** ic_play_short_video_failed * @resType drawable */
		public static final int ic_play_short_video_failed=0x18bb;
		/** ic_play_sound * @resType drawable */
		public static final int ic_play_sound=0x18bc;
		/** ic_play_sound_play * @resType drawable */
		public static final int ic_play_sound_play=0x18bd;
		/** ic_play_status_n * @resType drawable */
		public static final int ic_play_status_n=0x18be;
		/** ic_playback * @resType drawable */
		public static final int ic_playback=0x18bf;
		/** ic_playback_n * @resType drawable */
		public static final int ic_playback_n=0x18c0;
		/** ic_playback_p * @resType drawable */
		public static final int ic_playback_p=0x18c1;
		/** ic_playback_pressed * @resType drawable */
		public static final int ic_playback_pressed=0x18c2;
		/** ic_playback_unenabled * @resType drawable */
		public static final int ic_playback_unenabled=0x18c3;
		/** ic_playing_loading * @resType drawable */
		public static final int ic_playing_loading=0x18c4;
		/** ic_pop_time * @resType drawable */
		public static final int ic_pop_time=0x18c5;
		/** ic_power_protection * @resType drawable */
		public static final int ic_power_protection=0x18c6;
		/** ic_prefabrication_point_d * @resType drawable */
		public static final int ic_prefabrication_point_d=0x18c7;
		/** ic_prefabrication_point_n * @resType drawable */
		public static final int ic_prefabrication_point_n=0x18c8;
		/** ic_prefabrication_point_p * @resType drawable */
		public static final int ic_prefabrication_point_p=0x18c9;
		/** ic_prefabrication_point_small_d * @resType drawable */
		public static final int ic_prefabrication_point_small_d=0x18ca;
		/** ic_prefabrication_point_small_n * @resType drawable */
		public static final int ic_prefabrication_point_small_n=0x18cb;
		/** ic_prefabrication_point_small_p * @resType drawable */
		public static final int ic_prefabrication_point_small_p=0x18cc;
		/** ic_prefabrication_point_w * @resType drawable */
		public static final int ic_prefabrication_point_w=0x18cd;
		/** ic_preset_index_delet * @resType drawable */
		public static final int ic_preset_index_delet=0x18ce;
		/** ic_preset_index_select * @resType drawable */
		public static final int ic_preset_index_select=0x18cf;
		/** ic_preset_index_unselect * @resType drawable */
		public static final int ic_preset_index_unselect=0x18d0;
		/** ic_preset_position * @resType drawable */
		public static final int ic_preset_position=0x18d1;
		/** ic_preset_position_delete * @resType drawable */
		public static final int ic_preset_position_delete=0x18d2;
		/** ic_preset_w * @resType drawable */
		public static final int ic_preset_w=0x18d3;
		/** ic_preview_camera_close_dark_grey * @resType drawable */
		public static final int ic_preview_camera_close_dark_grey=0x18d4;
		/** ic_preview_camera_open_dark_grey * @resType drawable */
		public static final int ic_preview_camera_open_dark_grey=0x18d5;
		/** ic_preview_camrea * @resType drawable */
		public static final int ic_preview_camrea=0x18d6;
		/** ic_preview_l_back * @resType drawable */
		public static final int ic_preview_l_back=0x18d7;
		/** ic_preview_land_1 * @resType drawable */
		public static final int ic_preview_land_1=0x18d8;
		/** ic_preview_land_2 * @resType drawable */
		public static final int ic_preview_land_2=0x18d9;
		/** ic_preview_loading * @resType drawable */
		public static final int ic_preview_loading=0x18da;
		/** ic_preview_location_dark_grey * @resType drawable */
		public static final int ic_preview_location_dark_grey=0x18db;
		/** ic_preview_time_dark_grey * @resType drawable */
		public static final int ic_preview_time_dark_grey=0x18dc;
		/** ic_pri_set_d * @resType drawable */
		public static final int ic_pri_set_d=0x18dd;
		/** ic_progress * @resType drawable */
		public static final int ic_progress=0x18de;
		/** ic_progress_main_color * @resType drawable */
		public static final int ic_progress_main_color=0x18df;
		/** ic_pronunciation_baby_2_l_n * @resType drawable */
		public static final int ic_pronunciation_baby_2_l_n=0x18e0;
		/** ic_pronunciation_baby_2_l_p * @resType drawable */
		public static final int ic_pronunciation_baby_2_l_p=0x18e1;
		/** ic_pronunciation_baby_n * @resType drawable */
		public static final int ic_pronunciation_baby_n=0x18e2;
		/** ic_pronunciation_baby_p * @resType drawable */
		public static final int ic_pronunciation_baby_p=0x18e3;
		/** ic_pronunciation_d * @resType drawable */
		public static final int ic_pronunciation_d=0x18e4;
		/** ic_pronunciation_feed_l_d * @resType drawable */
		public static final int ic_pronunciation_feed_l_d=0x18e5;
		/** ic_pronunciation_feed_l_p * @resType drawable */
		public static final int ic_pronunciation_feed_l_p=0x18e6;
		/** ic_pronunciation_l_d * @resType drawable */
		public static final int ic_pronunciation_l_d=0x18e7;
		/** ic_pronunciation_l_n * @resType drawable */
		public static final int ic_pronunciation_l_n=0x18e8;
		/** ic_pronunciation_l_p * @resType drawable */
		public static final int ic_pronunciation_l_p=0x18e9;
		/** ic_pronunciation_n * @resType drawable */
		public static final int ic_pronunciation_n=0x18ea;
		/** ic_pronunciation_new_d * @resType drawable */
		public static final int ic_pronunciation_new_d=0x18eb;
		/** ic_pronunciation_new_n * @resType drawable */
		public static final int ic_pronunciation_new_n=0x18ec;
		/** ic_pronunciation_new_p * @resType drawable */
		public static final int ic_pronunciation_new_p=0x18ed;
		/** ic_pronunciation_p * @resType drawable */
		public static final int ic_pronunciation_p=0x18ee;
		/** ic_pronunciation_small_d * @resType drawable */
		public static final int ic_pronunciation_small_d=0x18ef;
		/** ic_pronunciation_small_d_d * @resType drawable */
		public static final int ic_pronunciation_small_d_d=0x18f0;
		/** ic_pronunciation_small_l_d * @resType drawable */
		public static final int ic_pronunciation_small_l_d=0x18f1;
		/** ic_pronunciation_small_l_n * @resType drawable */
		public static final int ic_pronunciation_small_l_n=0x18f2;
		/** ic_pronunciation_small_l_p * @resType drawable */
		public static final int ic_pronunciation_small_l_p=0x18f3;
		/** ic_pronunciation_small_n * @resType drawable */
		public static final int ic_pronunciation_small_n=0x18f4;
		/** ic_pronunciation_small_n_d * @resType drawable */
		public static final int ic_pronunciation_small_n_d=0x18f5;
		/** ic_pronunciation_small_p * @resType drawable */
		public static final int ic_pronunciation_small_p=0x18f6;
		/** ic_pronunciation_w * @resType drawable */
		public static final int ic_pronunciation_w=0x18f7;
		/** ic_pronunciation_y * @resType drawable */
		public static final int ic_pronunciation_y=0x18f8;
		/** ic_proper_order * @resType drawable */
		public static final int ic_proper_order=0x18f9;
		/** ic_proper_order_dark * @resType drawable */
		public static final int ic_proper_order_dark=0x18fa;
		/** ic_proper_order_new * @resType drawable */
		public static final int ic_proper_order_new=0x18fb;
		/** ic_pt * @resType drawable */
		public static final int ic_pt=0x18fc;
		/** ic_ptz_l_d * @resType drawable */
		public static final int ic_ptz_l_d=0x18fd;
		/** ic_ptz_l_n * @resType drawable */
		public static final int ic_ptz_l_n=0x18fe;
		/** ic_ptz_l_p * @resType drawable */
		public static final int ic_ptz_l_p=0x18ff;
		/** ic_ptz_right * @resType drawable */
		public static final int ic_ptz_right=0x1900;
		/** ic_ptz_right_baby * @resType drawable */
		public static final int ic_ptz_right_baby=0x1901;
		/** ic_ptz_right_s * @resType drawable */
		public static final int ic_ptz_right_s=0x1902;
		/** ic_pull_down * @resType drawable */
		public static final int ic_pull_down=0x1903;
		/** ic_pull_up * @resType drawable */
		public static final int ic_pull_up=0x1904;
		/** ic_push_sound * @resType drawable */
		public static final int ic_push_sound=0x1905;
		/** ic_pwd_wifi * @resType drawable */
		public static final int ic_pwd_wifi=0x1906;
		/** ic_qr_code_green * @resType drawable */
		public static final int ic_qr_code_green=0x1907;
		/** ic_qr_refresh * @resType drawable */
		public static final int ic_qr_refresh=0x1908;
		/** ic_question_blue * @resType drawable */
		public static final int ic_question_blue=0x1909;
		/** ic_question_line * @resType drawable */
		public static final int ic_question_line=0x190a;
		/** ic_question_tran * @resType drawable */
		public static final int ic_question_tran=0x190b;
		/** ic_quick_reply_d * @resType drawable */
		public static final int ic_quick_reply_d=0x190c;
		/** ic_quick_reply_n * @resType drawable */
		public static final int ic_quick_reply_n=0x190d;
		/** ic_quick_reply_p * @resType drawable */
		public static final int ic_quick_reply_p=0x190e;
		/** ic_quick_reply_small_d * @resType drawable */
		public static final int ic_quick_reply_small_d=0x190f;
		/** ic_quick_reply_small_n * @resType drawable */
		public static final int ic_quick_reply_small_n=0x1910;
		/** ic_quick_reply_small_p * @resType drawable */
		public static final int ic_quick_reply_small_p=0x1911;
		/** ic_quick_reply_w * @resType drawable */
		public static final int ic_quick_reply_w=0x1912;
		/** ic_random_n * @resType drawable */
		public static final int ic_random_n=0x1913;
		/** ic_random_p * @resType drawable */
		public static final int ic_random_p=0x1914;
		/** ic_rec_video_baby_l_p * @resType drawable */
		public static final int ic_rec_video_baby_l_p=0x1915;
		/** ic_rec_video_baby_n * @resType drawable */
		public static final int ic_rec_video_baby_n=0x1916;
		/** ic_rec_video_baby_p * @resType drawable */
		public static final int ic_rec_video_baby_p=0x1917;
		/** ic_rec_video_baby_p_2 * @resType drawable */
		public static final int ic_rec_video_baby_p_2=0x1918;
		/** ic_rec_video_d * @resType drawable */
		public static final int ic_rec_video_d=0x1919;
		/** ic_rec_video_l_d * @resType drawable */
		public static final int ic_rec_video_l_d=0x191a;
		/** ic_rec_video_l_d_new * @resType drawable */
		public static final int ic_rec_video_l_d_new=0x191b;
		/** ic_rec_video_l_n * @resType drawable */
		public static final int ic_rec_video_l_n=0x191c;
		/** ic_rec_video_l_p * @resType drawable */
		public static final int ic_rec_video_l_p=0x191d;
		/** ic_rec_video_l_p_new * @resType drawable */
		public static final int ic_rec_video_l_p_new=0x191e;
		/** ic_rec_video_n * @resType drawable */
		public static final int ic_rec_video_n=0x191f;
		/** ic_rec_video_new * @resType drawable */
		public static final int ic_rec_video_new=0x1920;
		/** ic_rec_video_new_d * @resType drawable */
		public static final int ic_rec_video_new_d=0x1921;
		/** ic_rec_video_new_new_d * @resType drawable */
		public static final int ic_rec_video_new_new_d=0x1922;
		/** ic_rec_video_new_new_n * @resType drawable */
		public static final int ic_rec_video_new_new_n=0x1923;
		/** ic_rec_video_new_new_p * @resType drawable */
		public static final int ic_rec_video_new_new_p=0x1924;
		/** ic_rec_video_new_p * @resType drawable */
		public static final int ic_rec_video_new_p=0x1925;
		/** ic_rec_video_p * @resType drawable */
		public static final int ic_rec_video_p=0x1926;
		/** ic_rec_video_pet_d * @resType drawable */
		public static final int ic_rec_video_pet_d=0x1927;
		/** ic_rec_video_pet_n * @resType drawable */
		public static final int ic_rec_video_pet_n=0x1928;
		/** ic_rec_video_pet_p * @resType drawable */
		public static final int ic_rec_video_pet_p=0x1929;
		/** ic_rec_video_small_d * @resType drawable */
		public static final int ic_rec_video_small_d=0x192a;
		/** ic_rec_video_small_d_d * @resType drawable */
		public static final int ic_rec_video_small_d_d=0x192b;
		/** ic_rec_video_small_l_d * @resType drawable */
		public static final int ic_rec_video_small_l_d=0x192c;
		/** ic_rec_video_small_l_n * @resType drawable */
		public static final int ic_rec_video_small_l_n=0x192d;
		/** ic_rec_video_small_l_p * @resType drawable */
		public static final int ic_rec_video_small_l_p=0x192e;
		/** ic_rec_video_small_n * @resType drawable */
		public static final int ic_rec_video_small_n=0x192f;
		/** ic_rec_video_small_n_d * @resType drawable */
		public static final int ic_rec_video_small_n_d=0x1930;
		/** ic_rec_video_small_p * @resType drawable */
		public static final int ic_rec_video_small_p=0x1931;
		/** ic_rec_video_small_p_d * @resType drawable */
		public static final int ic_rec_video_small_p_d=0x1932;
		/** ic_rec_video_w * @resType drawable */
		public static final int ic_rec_video_w=0x1933;
		/** ic_rec_video_y * @resType drawable */
		public static final int ic_rec_video_y=0x1934;
		/** ic_record * @resType drawable */
		public static final int ic_record=0x1935;
		/** ic_record_baby_2_l_n * @resType drawable */
		public static final int ic_record_baby_2_l_n=0x1936;
		/** ic_record_baby_2_l_p * @resType drawable */
		public static final int ic_record_baby_2_l_p=0x1937;
		/** ic_record_feed_l_d * @resType drawable */
		public static final int ic_record_feed_l_d=0x1938;
		/** ic_record_feed_l_p * @resType drawable */
		public static final int ic_record_feed_l_p=0x1939;
		/** ic_record_home_n * @resType drawable */
		public static final int ic_record_home_n=0x193a;
		/** ic_record_home_p * @resType drawable */
		public static final int ic_record_home_p=0x193b;
		/** ic_record_p_d * @resType drawable */
		public static final int ic_record_p_d=0x193c;
		/** ic_record_p_n * @resType drawable */
		public static final int ic_record_p_n=0x193d;
		/** ic_record_p_p * @resType drawable */
		public static final int ic_record_p_p=0x193e;
		/** ic_record_pressed * @resType drawable */
		public static final int ic_record_pressed=0x193f;
		/** ic_record_unenabled * @resType drawable */
		public static final int ic_record_unenabled=0x1940;
		/** ic_record_white_small_p_d * @resType drawable */
		public static final int ic_record_white_small_p_d=0x1941;
		/** ic_record_white_small_p_n * @resType drawable */
		public static final int ic_record_white_small_p_n=0x1942;
		/** ic_record_white_small_p_p * @resType drawable */
		public static final int ic_record_white_small_p_p=0x1943;
		/** ic_red_btn_camera_setting_3 * @resType drawable */
		public static final int ic_red_btn_camera_setting_3=0x1944;
		/** ic_red_delete * @resType drawable */
		public static final int ic_red_delete=0x1945;
		/** ic_red_sim_card * @resType drawable */
		public static final int ic_red_sim_card=0x1946;
		/** ic_reduce_p_d * @resType drawable */
		public static final int ic_reduce_p_d=0x1947;
		/** ic_reduce_p_n * @resType drawable */
		public static final int ic_reduce_p_n=0x1948;
		/** ic_refresh_wifi_list * @resType drawable */
		public static final int ic_refresh_wifi_list=0x1949;
		/** ic_relay_d * @resType drawable */
		public static final int ic_relay_d=0x194a;
		/** ic_relay_jingle * @resType drawable */
		public static final int ic_relay_jingle=0x194b;
		/** ic_relay_manage * @resType drawable */
		public static final int ic_relay_manage=0x194c;
		/** ic_relay_n * @resType drawable */
		public static final int ic_relay_n=0x194d;
		/** ic_relay_p * @resType drawable */
		public static final int ic_relay_p=0x194e;
		/** ic_remove_distribute * @resType drawable */
		public static final int ic_remove_distribute=0x194f;
		/** ic_report_baby_cry * @resType drawable */
		public static final int ic_report_baby_cry=0x1950;
		/** ic_report_baby_down * @resType drawable */
		public static final int ic_report_baby_down=0x1951;
		/** ic_report_baby_move * @resType drawable */
		public static final int ic_report_baby_move=0x1952;
		/** ic_report_baby_sleep * @resType drawable */
		public static final int ic_report_baby_sleep=0x1953;
		/** ic_reset_status * @resType drawable */
		public static final int ic_reset_status=0x1954;
		/** ic_resolution * @resType drawable */
		public static final int ic_resolution=0x1955;
		/** ic_resolution_pressed * @resType drawable */
		public static final int ic_resolution_pressed=0x1956;
		/** ic_resolution_selected * @resType drawable */
		public static final int ic_resolution_selected=0x1957;
		/** ic_resolution_unenabled * @resType drawable */
		public static final int ic_resolution_unenabled=0x1958;
		/** ic_reverse_order * @resType drawable */
		public static final int ic_reverse_order=0x1959;
		/** ic_reverse_order_dark * @resType drawable */
		public static final int ic_reverse_order_dark=0x195a;
		/** ic_reverse_order_new * @resType drawable */
		public static final int ic_reverse_order_new=0x195b;
		/** ic_rgb_light_d * @resType drawable */
		public static final int ic_rgb_light_d=0x195c;
		/** ic_rgb_light_off * @resType drawable */
		public static final int ic_rgb_light_off=0x195d;
		/** ic_rgb_light_on * @resType drawable */
		public static final int ic_rgb_light_on=0x195e;
		/** ic_rgb_light_small_d * @resType drawable */
		public static final int ic_rgb_light_small_d=0x195f;
		/** ic_rgb_light_small_off * @resType drawable */
		public static final int ic_rgb_light_small_off=0x1960;
		/** ic_rgb_light_small_on * @resType drawable */
		public static final int ic_rgb_light_small_on=0x1961;
		/** ic_right_arrow_10 * @resType drawable */
		public static final int ic_right_arrow_10=0x1962;
		/** ic_right_arrow_n * @resType drawable */
		public static final int ic_right_arrow_n=0x1963;
		/** ic_right_health_n * @resType drawable */
		public static final int ic_right_health_n=0x1964;
		/** ic_right_health_p * @resType drawable */
		public static final int ic_right_health_p=0x1965;
		/** ic_ring_red_no * @resType drawable */
		public static final int ic_ring_red_no=0x1966;
		/** ic_roi_back * @resType drawable */
		public static final int ic_roi_back=0x1967;
		/** ic_router_wifi_5g * @resType drawable */
		public static final int ic_router_wifi_5g=0x1968;
		/** ic_router_wifi_no_5g * @resType drawable */
		public static final int ic_router_wifi_no_5g=0x1969;
		/** ic_ruler_point_green * @resType drawable */
		public static final int ic_ruler_point_green=0x196a;
		/** ic_ruler_point_red * @resType drawable */
		public static final int ic_ruler_point_red=0x196b;
		/** ic_scale * @resType drawable */
		public static final int ic_scale=0x196c;
		/** ic_scale_2 * @resType drawable */
		public static final int ic_scale_2=0x196d;
		/** ic_scale_6 * @resType drawable */
		public static final int ic_scale_6=0x196e;
		/** ic_scam_add_nvr * @resType drawable */
		public static final int ic_scam_add_nvr=0x196f;
		/** ic_scan_guide * @resType drawable */
		public static final int ic_scan_guide=0x1970;
		/** ic_screenshots * @resType drawable */
		public static final int ic_screenshots=0x1971;
		/** ic_screenshots_pressed * @resType drawable */
		public static final int ic_screenshots_pressed=0x1972;
		/** ic_screenshots_unenabled * @resType drawable */
		public static final int ic_screenshots_unenabled=0x1973;
		/** ic_sd_play_choose * @resType drawable */
		public static final int ic_sd_play_choose=0x1974;
		/** ic_search * @resType drawable */
		public static final int ic_search=0x1975;
		/** ic_search_bt_loading * @resType drawable */
		public static final int ic_search_bt_loading=0x1976;
		/** ic_search_example_0 * @resType drawable */
		public static final int ic_search_example_0=0x1977;
		/** ic_search_example_1 * @resType drawable */
		public static final int ic_search_example_1=0x1978;
		/** ic_search_example_2 * @resType drawable */
		public static final int ic_search_example_2=0x1979;
		/** ic_search_example_3 * @resType drawable */
		public static final int ic_search_example_3=0x197a;
		/** ic_searching_wifi * @resType drawable */
		public static final int ic_searching_wifi=0x197b;
		/** ic_see_help_tip_blue_red * @resType drawable */
		public static final int ic_see_help_tip_blue_red=0x197c;
		/** ic_see_help_tip_two_four * @resType drawable */
		public static final int ic_see_help_tip_two_four=0x197d;
		/** ic_see_help_tip_two_one * @resType drawable */
		public static final int ic_see_help_tip_two_one=0x197e;
		/** ic_see_help_tip_two_three * @resType drawable */
		public static final int ic_see_help_tip_two_three=0x197f;
		/** ic_see_help_tip_two_two * @resType drawable */
		public static final int ic_see_help_tip_two_two=0x1980;
		/** ic_seek_baby_music * @resType drawable */
		public static final int ic_seek_baby_music=0x1981;
		/** ic_seek_n * @resType drawable */
		public static final int ic_seek_n=0x1982;
		/** ic_seek_p * @resType drawable */
		public static final int ic_seek_p=0x1983;
		/** ic_select_add_to_base * @resType drawable */
		public static final int ic_select_add_to_base=0x1984;
		/** ic_select_add_to_user * @resType drawable */
		public static final int ic_select_add_to_user=0x1985;
		/** ic_select_new * @resType drawable */
		public static final int ic_select_new=0x1986;
		/** ic_select_sim_type * @resType drawable */
		public static final int ic_select_sim_type=0x1987;
		/** ic_select_wifi_list * @resType drawable */
		public static final int ic_select_wifi_list=0x1988;
		/** ic_serach_blue_sign * @resType drawable */
		public static final int ic_serach_blue_sign=0x1989;
		/** ic_serach_iccid * @resType drawable */
		public static final int ic_serach_iccid=0x198a;
		/** ic_service_package_n * @resType drawable */
		public static final int ic_service_package_n=0x198b;
		/** ic_service_package_p_0 * @resType drawable */
		public static final int ic_service_package_p_0=0x198c;
		/** ic_service_package_p_1 * @resType drawable */
		public static final int ic_service_package_p_1=0x198d;
		/** ic_service_package_p_2 * @resType drawable */
		public static final int ic_service_package_p_2=0x198e;
		/** ic_set_ai_setting * @resType drawable */
		public static final int ic_set_ai_setting=0x198f;
		/** ic_set_alarm * @resType drawable */
		public static final int ic_set_alarm=0x1990;
		/** ic_set_alarm_push * @resType drawable */
		public static final int ic_set_alarm_push=0x1991;
		/** ic_set_alarm_setting * @resType drawable */
		public static final int ic_set_alarm_setting=0x1992;
		/** ic_set_allow_be_find * @resType drawable */
		public static final int ic_set_allow_be_find=0x1993;
		/** ic_set_anazon_echo * @resType drawable */
		public static final int ic_set_anazon_echo=0x1994;
		/** ic_set_anti_interference * @resType drawable */
		public static final int ic_set_anti_interference=0x1995;
		/** ic_set_batery_manager * @resType drawable */
		public static final int ic_set_batery_manager=0x1996;
		/** ic_set_bind_device * @resType drawable */
		public static final int ic_set_bind_device=0x1997;
		/** ic_set_call_us * @resType drawable */
		public static final int ic_set_call_us=0x1998;
		/** ic_set_card_share * @resType drawable */
		public static final int ic_set_card_share=0x1999;
		/** ic_set_cloud_service * @resType drawable */
		public static final int ic_set_cloud_service=0x199a;
		/** ic_set_common * @resType drawable */
		public static final int ic_set_common=0x199b;
		/** ic_set_devcie_qrcode * @resType drawable */
		public static final int ic_set_devcie_qrcode=0x199c;
		/** ic_set_device_setting_speed * @resType drawable */
		public static final int ic_set_device_setting_speed=0x199d;
		/** ic_set_device_version * @resType drawable */
		public static final int ic_set_device_version=0x199e;
		/** ic_set_google_home * @resType drawable */
		public static final int ic_set_google_home=0x199f;
		/** ic_set_guide * @resType drawable */
		public static final int ic_set_guide=0x19a0;
		/** ic_set_human_frame * @resType drawable */
		public static final int ic_set_human_frame=0x19a1;
		/** ic_set_human_track * @resType drawable */
		public static final int ic_set_human_track=0x19a2;
		/** ic_set_img_setting * @resType drawable */
		public static final int ic_set_img_setting=0x19a3;
		/** ic_set_jingle_ring_setting * @resType drawable */
		public static final int ic_set_jingle_ring_setting=0x19a4;
		/** ic_set_light * @resType drawable */
		public static final int ic_set_light=0x19a5;
		/** ic_set_light_plan * @resType drawable */
		public static final int ic_set_light_plan=0x19a6;
		/** ic_set_light_setting * @resType drawable */
		public static final int ic_set_light_setting=0x19a7;
		/** ic_set_light_sun * @resType drawable */
		public static final int ic_set_light_sun=0x19a8;
		/** ic_set_light_sun_1 * @resType drawable */
		public static final int ic_set_light_sun_1=0x19a9;
		/** ic_set_light_sun_2 * @resType drawable */
		public static final int ic_set_light_sun_2=0x19aa;
		/** ic_set_light_sun_3 * @resType drawable */
		public static final int ic_set_light_sun_3=0x19ab;
		/** ic_set_light_sun_4 * @resType drawable */
		public static final int ic_set_light_sun_4=0x19ac;
		/** ic_set_light_sun_5 * @resType drawable */
		public static final int ic_set_light_sun_5=0x19ad;
		/** ic_set_link_light * @resType drawable */
		public static final int ic_set_link_light=0x19ae;
		/** ic_set_location * @resType drawable */
		public static final int ic_set_location=0x19af;
		/** ic_set_lock_setting * @resType drawable */
		public static final int ic_set_lock_setting=0x19b0;
		/** ic_set_lock_setting_top * @resType drawable */
		public static final int ic_set_lock_setting_top=0x19b1;
		/** ic_set_master_speaker * @resType drawable */
		public static final int ic_set_master_speaker=0x19b2;
		/** ic_set_move * @resType drawable */
		public static final int ic_set_move=0x19b3;
		/** ic_set_night_light_setting * @resType drawable */
		public static final int ic_set_night_light_setting=0x19b4;
		/** ic_set_not_disturb * @resType drawable */
		public static final int ic_set_not_disturb=0x19b5;
		/** ic_set_on_off * @resType drawable */
		public static final int ic_set_on_off=0x19b6;
		/** ic_set_onvif_service * @resType drawable */
		public static final int ic_set_onvif_service=0x19b7;
		/** ic_set_photo * @resType drawable */
		public static final int ic_set_photo=0x19b8;
		/** ic_set_privacy * @resType drawable */
		public static final int ic_set_privacy=0x19b9;
		/** ic_set_ptz_calibration * @resType drawable */
		public static final int ic_set_ptz_calibration=0x19ba;
		/** ic_set_real_time_live * @resType drawable */
		public static final int ic_set_real_time_live=0x19bb;
		/** ic_set_real_time_live_top * @resType drawable */
		public static final int ic_set_real_time_live_top=0x19bc;
		/** ic_set_record_manager * @resType drawable */
		public static final int ic_set_record_manager=0x19bd;
		/** ic_set_ring_setting * @resType drawable */
		public static final int ic_set_ring_setting=0x19be;
		/** ic_set_safe_pwd * @resType drawable */
		public static final int ic_set_safe_pwd=0x19bf;
		/** ic_set_sd * @resType drawable */
		public static final int ic_set_sd=0x19c0;
		/** ic_set_secret_setting * @resType drawable */
		public static final int ic_set_secret_setting=0x19c1;
		/** ic_set_share * @resType drawable */
		public static final int ic_set_share=0x19c2;
		/** ic_set_sound_set * @resType drawable */
		public static final int ic_set_sound_set=0x19c3;
		/** ic_set_sound_setting * @resType drawable */
		public static final int ic_set_sound_setting=0x19c4;
		/** ic_set_storage_management * @resType drawable */
		public static final int ic_set_storage_management=0x19c5;
		/** ic_set_sysytem * @resType drawable */
		public static final int ic_set_sysytem=0x19c6;
		/** ic_set_takephoto * @resType drawable */
		public static final int ic_set_takephoto=0x19c7;
		/** ic_set_temperature_unit * @resType drawable */
		public static final int ic_set_temperature_unit=0x19c8;
		/** ic_set_time_setting * @resType drawable */
		public static final int ic_set_time_setting=0x19c9;
		/** ic_set_traffic_manager * @resType drawable */
		public static final int ic_set_traffic_manager=0x19ca;
		/** ic_set_user_manage * @resType drawable */
		public static final int ic_set_user_manage=0x19cb;
		/** ic_set_user_manage_top * @resType drawable */
		public static final int ic_set_user_manage_top=0x19cc;
		/** ic_set_video_entry * @resType drawable */
		public static final int ic_set_video_entry=0x19cd;
		/** ic_set_web_service * @resType drawable */
		public static final int ic_set_web_service=0x19ce;
		/** ic_set_wifi * @resType drawable */
		public static final int ic_set_wifi=0x19cf;
		/** ic_set_work_mode * @resType drawable */
		public static final int ic_set_work_mode=0x19d0;
		/** ic_set_work_mode_line * @resType drawable */
		public static final int ic_set_work_mode_line=0x19d1;
		/** ic_setting_add_channel_guide * @resType drawable */
		public static final int ic_setting_add_channel_guide=0x19d2;
		/** ic_setting_add_channel_guide_top * @resType drawable */
		public static final int ic_setting_add_channel_guide_top=0x19d3;
		/** ic_setting_advanced_setting * @resType drawable */
		public static final int ic_setting_advanced_setting=0x19d4;
		/** ic_setting_advanced_setting_t * @resType drawable */
		public static final int ic_setting_advanced_setting_t=0x19d5;
		/** ic_setting_ai_service * @resType drawable */
		public static final int ic_setting_ai_service=0x19d6;
		/** ic_setting_ai_service_t * @resType drawable */
		public static final int ic_setting_ai_service_t=0x19d7;
		/** ic_setting_alarm_manage * @resType drawable */
		public static final int ic_setting_alarm_manage=0x19d8;
		/** ic_setting_alarm_manage_t * @resType drawable */
		public static final int ic_setting_alarm_manage_t=0x19d9;
		/** ic_setting_alarm_push_d * @resType drawable */
		public static final int ic_setting_alarm_push_d=0x19da;
		/** ic_setting_anti_interference * @resType drawable */
		public static final int ic_setting_anti_interference=0x19db;
		/** ic_setting_anti_interference_top * @resType drawable */
		public static final int ic_setting_anti_interference_top=0x19dc;
		/** ic_setting_baby_watch * @resType drawable */
		public static final int ic_setting_baby_watch=0x19dd;
		/** ic_setting_baby_watch_t * @resType drawable */
		public static final int ic_setting_baby_watch_t=0x19de;
		/** ic_setting_battery * @resType drawable */
		public static final int ic_setting_battery=0x19df;
		/** ic_setting_battery_t * @resType drawable */
		public static final int ic_setting_battery_t=0x19e0;
		/** ic_setting_cloud * @resType drawable */
		public static final int ic_setting_cloud=0x19e1;
		/** ic_setting_cloud_service * @resType drawable */
		public static final int ic_setting_cloud_service=0x19e2;
		/** ic_setting_cloud_service_t * @resType drawable */
		public static final int ic_setting_cloud_service_t=0x19e3;
		/** ic_setting_common_setting * @resType drawable */
		public static final int ic_setting_common_setting=0x19e4;
		/** ic_setting_common_setting_t * @resType drawable */
		public static final int ic_setting_common_setting_t=0x19e5;
		/** ic_setting_customer * @resType drawable */
		public static final int ic_setting_customer=0x19e6;
		/** ic_setting_customer_2 * @resType drawable */
		public static final int ic_setting_customer_2=0x19e7;
		/** ic_setting_customer_2_p * @resType drawable */
		public static final int ic_setting_customer_2_p=0x19e8;
		/** ic_setting_customer_baby * @resType drawable */
		public static final int ic_setting_customer_baby=0x19e9;
		/** ic_setting_customer_w * @resType drawable */
		public static final int ic_setting_customer_w=0x19ea;
		/** ic_setting_data_plan * @resType drawable */
		public static final int ic_setting_data_plan=0x19eb;
		/** ic_setting_data_plan_t * @resType drawable */
		public static final int ic_setting_data_plan_t=0x19ec;
		/** ic_setting_desiccant_setting * @resType drawable */
		public static final int ic_setting_desiccant_setting=0x19ed;
		/** ic_setting_feed * @resType drawable */
		public static final int ic_setting_feed=0x19ee;
		/** ic_setting_host_message * @resType drawable */
		public static final int ic_setting_host_message=0x19ef;
		/** ic_setting_host_message_t * @resType drawable */
		public static final int ic_setting_host_message_t=0x19f0;
		/** ic_setting_image_setting * @resType drawable */
		public static final int ic_setting_image_setting=0x19f1;
		/** ic_setting_image_setting_t * @resType drawable */
		public static final int ic_setting_image_setting_t=0x19f2;
		/** ic_setting_ip_ble * @resType drawable */
		public static final int ic_setting_ip_ble=0x19f3;
		/** ic_setting_ip_net * @resType drawable */
		public static final int ic_setting_ip_net=0x19f4;
		/** ic_setting_jingle_do_not_disturb * @resType drawable */
		public static final int ic_setting_jingle_do_not_disturb=0x19f5;
		/** ic_setting_led_status * @resType drawable */
		public static final int ic_setting_led_status=0x19f6;
		/** ic_setting_led_status_top * @resType drawable */
		public static final int ic_setting_led_status_top=0x19f7;
		/** ic_setting_light_setting * @resType drawable */
		public static final int ic_setting_light_setting=0x19f8;
		/** ic_setting_light_setting_t * @resType drawable */
		public static final int ic_setting_light_setting_t=0x19f9;
		/** ic_setting_more * @resType drawable */
		public static final int ic_setting_more=0x19fa;
		/** ic_setting_notice * @resType drawable */
		public static final int ic_setting_notice=0x19fb;
		/** ic_setting_notice_t * @resType drawable */
		public static final int ic_setting_notice_t=0x19fc;
		/** ic_setting_nvr_sound * @resType drawable */
		public static final int ic_setting_nvr_sound=0x19fd;
		/** ic_setting_nvr_sound_top * @resType drawable */
		public static final int ic_setting_nvr_sound_top=0x19fe;
		/** ic_setting_pet_feed * @resType drawable */
		public static final int ic_setting_pet_feed=0x19ff;
		/** ic_setting_pet_feed_t * @resType drawable */
		public static final int ic_setting_pet_feed_t=0x1a00;
		/** ic_setting_pet_food * @resType drawable */
		public static final int ic_setting_pet_food=0x1a01;
		/** ic_setting_pet_food_t * @resType drawable */
		public static final int ic_setting_pet_food_t=0x1a02;
		/** ic_setting_pet_info * @resType drawable */
		public static final int ic_setting_pet_info=0x1a03;
		/** ic_setting_pet_info_t * @resType drawable */
		public static final int ic_setting_pet_info_t=0x1a04;
		/** ic_setting_pet_packet * @resType drawable */
		public static final int ic_setting_pet_packet=0x1a05;
		/** ic_setting_pet_packet_t * @resType drawable */
		public static final int ic_setting_pet_packet_t=0x1a06;
		/** ic_setting_pet_wifi_fence * @resType drawable */
		public static final int ic_setting_pet_wifi_fence=0x1a07;
		/** ic_setting_pet_wifi_fence_t * @resType drawable */
		public static final int ic_setting_pet_wifi_fence_t=0x1a08;
		/** ic_setting_photo_t * @resType drawable */
		public static final int ic_setting_photo_t=0x1a09;
		/** ic_setting_pir * @resType drawable */
		public static final int ic_setting_pir=0x1a0a;
		/** ic_setting_pir_t * @resType drawable */
		public static final int ic_setting_pir_t=0x1a0b;
		/** ic_setting_ptz_setting * @resType drawable */
		public static final int ic_setting_ptz_setting=0x1a0c;
		/** ic_setting_ptz_setting_t * @resType drawable */
		public static final int ic_setting_ptz_setting_t=0x1a0d;
		/** ic_setting_qr_code * @resType drawable */
		public static final int ic_setting_qr_code=0x1a0e;
    public static final int shape_customer_video_progress=7993;
    public static final int shape_dark_radius16=7994;
    public static final int shape_dark_top_radius15=7995;
    public static final int shape_dialog=7996;
    public static final int shape_dialog_announcement_bg=7997;
    public static final int shape_dialog_announcement_not_save=7998;
    public static final int shape_dialog_announcement_save=7999;
    public static final int shape_dialog_top=8000;
    public static final int shape_dialog_top_p=8001;
    public static final int shape_dialog_trans=8002;
    public static final int shape_discounts_me=8003;
    public static final int shape_divider_horizontal=8004;
    public static final int shape_divider_setting=8005;
    public static final int shape_divider_vertical=8006;
    public static final int shape_edit_cursor=8007;
    public static final int shape_edit_cursor_baby=8008;
    public static final int shape_edit_wifi=8009;
    public static final int shape_exciting_msg=8010;
    public static final int shape_frame_white=8011;
    public static final int shape_gray=8012;
    public static final int shape_gray_color_dot=8013;
    /**
     * Spellings such as ractange, bule, ovil and soild belong to these names as they stand.
     * Referring code must use them unchanged, and a corrected spelling is a different, undefined
     * name.
     */
    public static final int shape_gray_ractange=8014;
    public static final int shape_hunting_4g_left_blue=8015;
    public static final int shape_hunting_4g_left_gray=8016;
    public static final int shape_hunting_4g_right_blue=8017;
    public static final int shape_hunting_4g_right_gray=8018;
    public static final int shape_hunting_4g_small_blue=8019;
    public static final int shape_hunting_4g_small_gray=8020;
    public static final int shape_indicator_control_selected=8021;
    public static final int shape_indicator_control_unselected=8022;
    public static final int shape_indicator_image_selected=8023;
    public static final int shape_indicator_image_unselected=8024;
    public static final int shape_item_menu=8025;
    public static final int shape_list_divider=8026;
    public static final int shape_list_sort_normal=8027;
    public static final int shape_list_sort_pressed=8028;
    public static final int shape_list_switch_normal=8029;
    public static final int shape_list_switch_pressed=8030;
    public static final int shape_little_common_dis=8031;
    public static final int shape_little_common_n=8032;
    public static final int shape_little_common_p=8033;
    public static final int shape_main_color_dot=8034;
    public static final int shape_menu_n=8035;
    public static final int shape_menu_p=8036;
    public static final int shape_msg_indicator=8037;
    public static final int shape_oval_common=8038;
    public static final int shape_oval_gray=8039;
    public static final int shape_oval_gray_aa=8040;
    public static final int shape_oval_title_bg=8041;
    public static final int shape_oval_trans_dark=8042;
    public static final int shape_ovil_yellow=8043;
    public static final int shape_ractange_bule_n=8044;
    public static final int shape_ractange_bule_p=8045;
    public static final int shape_ractange_gray_n=8046;
    public static final int shape_ractange_yellow_n=8047;
    public static final int shape_ractange_yellow_p=8048;
    public static final int shape_rectange_dottedlin_yellow=8049;
    public static final int shape_rectangle_black_b=8050;
    public static final int shape_rectangle_gray=8051;
    public static final int shape_rectangle_gray_p=8052;
    public static final int shape_rectangle_gray_radius3=8053;
    public static final int shape_rectangle_input_bg=8054;
    public static final int shape_rectangle_red=8055;
    public static final int shape_rectangle_red_5=8056;
    public static final int shape_rectangle_scene_style=8057;
    public static final int shape_rectangle_scene_white=8058;
    /**
     * Trailing parts such as 4d000000, f4f5f8 or radius3 are only part of the name. The int value
     * here is still just the next number in the run, 8059, and is not derived from those
     * characters.
     */
    public static final int shape_rectangle_solid_4d000000=8059;
    public static final int shape_rectangle_solid_gray=8060;
    public static final int shape_rectangle_solid_gray_10_f4f5f8=8061;
    public static final int shape_rectangle_solid_gray_12_181a20=8062;
    public static final int shape_rectangle_solid_gray_2=8063;
    public static final int shape_rectangle_solid_main=8064;
    public static final int shape_rectangle_solid_main_radius0=8065;
    public static final int shape_rectangle_solid_main_transparent_5=8066;
    public static final int shape_rectangle_solid_white=8067;
    public static final int shape_rectangle_solid_white_10=8068;
    public static final int shape_rectangle_solid_white_15=8069;
    public static final int shape_rectangle_stroke_blue=8070;
    public static final int shape_rectangle_stroke_blue_soild_gray=8071;
    public static final int shape_rectangle_stroke_blue_solid_transparent=8072;
    public static final int shape_rectangle_stroke_bottom=8073;
    public static final int shape_rectangle_stroke_gray=8074;
    public static final int shape_rectangle_stroke_white=8075;
    public static final int shape_rectangle_white=8076;
    public static final int shape_rectangle_white_radius3=8077;
    public static final int shape_red_dot=8078;
    public static final int shape_ring=8079;
    public static final int shape_ring_blue=8080;
    public static final int shape_ring_maincolor=8081;
    public static final int shape_round_orange_bg=8082;
    public static final int shape_sb_thumb=8083;
    public static final int shape_sb_thumb_baby=8084;
    public static final int shape_sb_thumb_bri=8085;
    public static final int shape_sb_thumb_green=8086;
    public static final int shape_sb_thumb_light_scene=8087;
    public static final int shape_sb_thumb_main_color=8088;
    public static final int shape_sb_thumb_pet=8089;
    public static final int shape_scene_bg=8090;
    public static final int shape_scene_circle_background=8091;
    public static final int shape_scene_style_border=8092;
    public static final int shape_search_gray=8093;
    public static final int shape_search_white=8094;
    public static final int shape_service_btn_theme_0_d=8095;
    public static final int shape_service_btn_theme_0_p=8096;
    public static final int shape_service_btn_theme_1_d=8097;
    public static final int shape_service_btn_theme_1_p=8098;
    public static final int shape_service_btn_theme_2_d=8099;
    public static final int shape_service_btn_theme_2_p=8100;
    public static final int shape_service_discount_0=8101;
    public static final int shape_service_discount_1=8102;
    public static final int shape_service_discount_2=8103;
    public static final int shape_service_package_bg_n=8104;
    public static final int shape_service_package_bg_p_0=8105;
    public static final int shape_service_package_bg_p_1=8106;
    public static final int shape_service_package_bg_p_2=8107;
    public static final int shape_set_device_name=8108;
    public static final int shape_shadow_circle=8109;
    public static final int shape_shadow_dark_white_radius10=8110;
    public static final int shape_shadow_rect=8111;
    public static final int shape_shadow_white_radius10=8112;
    public static final int shape_shadow_white_radius5=8113;
    public static final int shape_siren_time_red=8114;
    public static final int shape_square_gray=8115;
    public static final int shape_square_white=8116;
    public static final int shape_stroke_corners100_gray=8117;
    public static final int shape_stroke_corners10_d7d8dd=8118;
    public static final int shape_stroke_corners10_dadfe9=8119;
    public static final int shape_stroke_corners10_main=8120;
    public static final int shape_stroke_corners12_999999=8121;
    public static final int shape_stroke_corners1_gray=8122;
    public static final int shape_stroke_corners4_d2d2d5=8123;
    public static final int shape_stroke_corners_gray=8124;
    public static final int shape_timeline_circle=8125;
    public static final int shape_timeline_line=8126;
    public static final int shape_top_left_dark_light_radius10=8127;
    public static final int shape_transparent=8128;
    public static final int shape_triangle_right=8129;
    public static final int shape_tuya_return_home=8130;
    public static final int shape_white_bottom_radius15=8131;
    public static final int shape_white_radius10=8132;
    public static final int shape_white_radius8=8133;
    public static final int shape_white_top_radius15=8134;
    public static final int shape_yellow=8135;
    public static final int shape_yellow_color_dot=8136;
    /**
     * After the shape_ block the run continues by one with no break, 8136 to 8137, so a new name
     * of either group keeps the count only if it goes in at its place in name order.
     */
    public static final int sound_img_off=8137;
    public static final int sound_img_on=8138;
    public static final int speech_progress_1=8139;
    public static final int speech_progress_2=8140;
    public static final int speech_progress_3=8141;
    public static final int speech_progress_4=8142;
    public static final int speech_progress_5=8143;
    public static final int speech_progress_6=8144;
    public static final int speech_progress_bg=8145;
    public static final int speech_progress_icon_pronunciation=8146;
    public static final int switch_btn_bg_blue=8147;
    public static final int switch_btn_bg_gray=8148;
    public static final int switch_btn_bg_transparent=8149;
    public static final int switch_btn_bg_white=8150;
    public static final int switch_btn_normal=8151;
    public static final int switch_btn_pressed=8152;
    public static final int tab_com_selector=8153;
    public static final int test_custom_background=8154;
    public static final int test_level_drawable=8155;
    public static final int tip_img=8156;
    public static final int tips_bg_4g_info=8157;
    public static final int toast_customer_style=8158;
    public static final int toast_customer_style2=8159;
    public static final int tooltip_frame_dark=8160;
    public static final int tooltip_frame_light=8161;
    public static final int triangle_left=8162;
    public static final int triangle_left_gray=8163;
    public static final int triangle_right_main_color=8164;
    public static final int triangle_up=8165;
    public static final int triangle_up_61b1f3=8166;
    /**
     * The ucrop_ names sort between triangle_ and update_, in line with the name order used
     * throughout. Adding one elsewhere would break the one-by-one numbering the rest of the run
     * follows.
     */
    public static final int ucrop_crop=8167;
    public static final int ucrop_gallery_bg=8168;
    public static final int ucrop_gallery_current=8169;
    public static final int ucrop_ic_angle=8170;
    public static final int ucrop_ic_crop=8171;
    public static final int ucrop_ic_crop_unselected=8172;
    public static final int ucrop_ic_cross=8173;
    public static final int ucrop_ic_done=8174;
    public static final int ucrop_ic_next=8175;
    public static final int ucrop_ic_reset=8176;
    public static final int ucrop_ic_rotate=8177;
    public static final int ucrop_ic_rotate_unselected=8178;
    public static final int ucrop_ic_scale=8179;
    public static final int ucrop_ic_scale_unselected=8180;
    public static final int ucrop_rotate=8181;
    public static final int ucrop_scale=8182;
    public static final int ucrop_shadow_upside=8183;
    public static final int ucrop_vector_ic_crop=8184;
    public static final int ucrop_vector_loader=8185;
    public static final int ucrop_vector_loader_animated=8186;
    public static final int ucrop_wrapper_controls_shape=8187;
    public static final int update_loading_progressbar_anim=8188;
    public static final int update_loading_progressbar_anim_main=8189;
    public static final int video_cover_shape=8190;
    public static final int video_icon_rec=8191;
    public static final int video_icon_refresh=8192;
    public static final int video_icon_refresh_p=8193;
    public static final int video_player_back=8194;
    public static final int video_player_full_screen=8195;
    public static final int video_player_half_screen=8196;
    public static final int video_player_pause_small=8197;
    public static final int video_player_play=8198;
    public static final int video_player_play_small=8199;
    public static final int wheel_val=8200;
    /**
     * This is the highest drawable value, 8201.
     */
    public static final int white_radius=8201;
    }

  /**
   * Dimension names run from 2788 to 2989 with no gaps, one value per name in name order. That
   * gives 2989 - 2788 + 1 = 202 entries. Each step adds exactly one, so no two dimension names
   * share a value and every value maps back to a single name.
   */
  public static final class dimen {
    /**
     * This is the lowest dimension value. The whole dimension run stays below 7993, where the
     * drawable run starts, so no dimension value equals a drawable value in this class. If a name
     * is inserted and later values are renumbered to keep the run gap-free, every class that reads
     * a later name must be recompiled, because it holds the old number inlined.
     */
    public static final int abc_action_bar_content_inset_material=2788;
    public static final int abc_action_bar_content_inset_with_nav=2789;
    public static final int abc_action_bar_default_height_material=2790;
    public static final int abc_action_bar_default_padding_end_material=2791;
    public static final int abc_action_bar_default_padding_start_material=2792;
    public static final int abc_action_bar_elevation_material=2793;
    public static final int abc_action_bar_icon_vertical_padding_material=2794;
    public static final int abc_action_bar_overflow_padding_end_material=2795;
    public static final int abc_action_bar_overflow_padding_start_material=2796;
    public static final int abc_action_bar_progress_bar_size=2797;
    public static final int abc_action_bar_stacked_max_height=2798;
    public static final int abc_action_bar_stacked_tab_max_width=2799;
    public static final int abc_action_bar_subtitle_bottom_margin_material=2800;
    public static final int abc_action_bar_subtitle_top_margin_material=2801;
    public static final int abc_action_button_min_height_material=2802;
    public static final int abc_action_button_min_width_material=2803;
    public static final int abc_action_button_min_width_overflow_material=2804;
    public static final int abc_alert_dialog_button_bar_height=2805;
    public static final int abc_alert_dialog_button_dimen=2806;
    public static final int abc_button_inset_horizontal_material=2807;
    public static final int abc_button_inset_vertical_material=2808;
    public static final int abc_button_padding_horizontal_material=2809;
    public static final int abc_button_padding_vertical_material=2810;
    public static final int abc_cascading_menus_min_smallest_width=2811;
    public static final int abc_config_prefDialogWidth=2812;
    public static final int abc_control_corner_material=2813;
    public static final int abc_control_inset_material=2814;
    public static final int abc_control_padding_material=2815;
    public static final int abc_dialog_corner_radius_material=2816;
    public static final int abc_dialog_fixed_height_major=2817;
    public static final int abc_dialog_fixed_height_minor=2818;
    public static final int abc_dialog_fixed_width_major=2819;
    public static final int abc_dialog_fixed_width_minor=2820;
    public static final int abc_dialog_list_padding_bottom_no_buttons=2821;
    public static final int abc_dialog_list_padding_top_no_title=2822;
    public static final int abc_dialog_list_padding_vertical_material=2823;
    public static final int abc_dialog_min_width_major=2824;
    public static final int abc_dialog_min_width_minor=2825;
    public static final int abc_dialog_padding_material=2826;
    public static final int abc_dialog_padding_top_material=2827;
    public static final int abc_dialog_title_divider_material=2828;
    public static final int abc_disabled_alpha_material_dark=2829;
    public static final int abc_disabled_alpha_material_light=2830;
    public static final int abc_dropdownitem_icon_width=2831;
    public static final int abc_dropdownitem_text_padding_left=2832;
    public static final int abc_dropdownitem_text_padding_right=2833;
    public static final int abc_edit_text_inset_bottom_material=2834;
    public static final int abc_edit_text_inset_horizontal_material=2835;
    public static final int abc_edit_text_inset_top_material=2836;
    public static final int abc_floating_window_z=2837;
    public static final int abc_list_item_height_large_material=2838;
    public static final int abc_list_item_height_material=2839;
    public static final int abc_list_item_height_small_material=2840;
    public static final int abc_list_item_padding_horizontal_material=2841;
    public static final int abc_panel_menu_list_width=2842;
    public static final int abc_progress_bar_height_material=2843;
    public static final int abc_search_view_preferred_height=2844;
    public static final int abc_search_view_preferred_width=2845;
    public static final int abc_search_view_text_min_width=2846;
    public static final int abc_seekbar_track_background_height_material=2847;
    public static final int abc_seekbar_track_progress_height_material=2848;
    public static final int abc_select_dialog_padding_start_material=2849;
    public static final int abc_star_big=2850;
    public static final int abc_star_medium=2851;
    public static final int abc_star_small=2852;
    public static final int abc_switch_padding=2853;
    public static final int abc_text_size_body_1_material=2854;
    public static final int abc_text_size_body_2_material=2855;
    public static final int abc_text_size_button_material=2856;
    public static final int abc_text_size_caption_material=2857;
    public static final int abc_text_size_display_1_material=2858;
    public static final int abc_text_size_display_2_material=2859;
    public static final int abc_text_size_display_3_material=2860;
    public static final int abc_text_size_display_4_material=2861;
    public static final int abc_text_size_headline_material=2862;
    public static final int abc_text_size_large_material=2863;
    public static final int abc_text_size_medium_material=2864;
    public static final int abc_text_size_menu_header_material=2865;
    public static final int abc_text_size_menu_material=2866;
    public static final int abc_text_size_small_material=2867;
    public static final int abc_text_size_subhead_material=2868;
    public static final int abc_text_size_subtitle_material_toolbar=2869;
    public static final int abc_text_size_title_material=2870;
    public static final int abc_text_size_title_material_toolbar=2871;
    public static final int action_bar_height=2872;
    public static final int action_bar_size=2873;
    public static final int activity_horizontal_margin=2874;
    public static final int activity_vertical_margin=2875;
    public static final int add_check_margin_top=2876;
    public static final int add_des_line_spacing=2877;
    public static final int add_des_margin_vertical=2878;
    public static final int add_img_height=2879;
    public static final int add_img_height_enter_video=2880;
    public static final int add_img_layout_height=2881;
    public static final int add_indicator_margin_bottom=2882;
    public static final int add_indicator_margin_end=2883;
    public static final int add_margin_horizontal_large=2884;
    public static final int add_margin_horizontal_small=2885;
    public static final int add_next_height=2886;
    public static final int add_next_margin_bottom=2887;
    public static final int add_next_margin_inside=2888;
    public static final int add_next_margin_top=2889;
    public static final int add_padding_type_item=2890;
    public static final int add_radius_enter_video_img=2891;
    public static final int add_sound_margin=2892;
    public static final int add_sound_margin_viewPager=2893;
    public static final int add_sound_size=2894;
    public static final int add_subtitle_margin_vertical=2895;
    public static final int add_text_height_type_name=2896;
    public static final int add_type_img_margin_vertical=2897;
    public static final int appcompat_dialog_background_inset=2898;
    public static final int button_width_com=2899;
    public static final int camera_control_height=2900;
    public static final int camera_scan_flashlight_margin_top=2901;
    public static final int camera_setting_item_height=2902;
    public static final int cardview_compat_inset_shadow=2903;
    public static final int cardview_default_elevation=2904;
    public static final int cardview_default_radius=2905;
    public static final int clock_face_margin_start=2906;
    /**
     * Each field name is the only handle referring code has. Renaming one turns every use of the
     * old name into a compile error rather than a silent change of value.
     */
    public static final int com_facebook_likeboxcountview_border_radius=2907;
    public static final int com_facebook_likeboxcountview_border_width=2908;
    public static final int com_facebook_likeboxcountview_caret_height=2909;
    public static final int com_facebook_likeboxcountview_caret_width=2910;
    public static final int com_facebook_likeboxcountview_text_padding=2911;
    public static final int com_facebook_likeboxcountview_text_size=2912;
    public static final int com_facebook_likeview_edge_padding=2913;
    public static final int com_facebook_likeview_internal_padding=2914;
    public static final int com_facebook_likeview_text_size=2915;
    public static final int com_facebook_profilepictureview_preset_size_large=2916;
    public static final int com_facebook_profilepictureview_preset_size_normal=2917;
    public static final int com_facebook_profilepictureview_preset_size_small=2918;
    public static final int com_facebook_share_button_compound_drawable_padding=2919;
    public static final int com_facebook_share_button_padding_bottom=2920;
    public static final int com_facebook_share_button_padding_left=2921;
    public static final int com_facebook_share_button_padding_right=2922;
    public static final int com_facebook_share_button_padding_top=2923;
    public static final int com_facebook_share_button_text_size=2924;
    public static final int com_facebook_tooltip_horizontal_padding=2925;
    public static final int compat_button_inset_horizontal_material=2926;
    public static final int compat_button_inset_vertical_material=2927;
    public static final int compat_button_padding_horizontal_material=2928;
    public static final int compat_button_padding_vertical_material=2929;
    public static final int compat_control_corner_material=2930;
    public static final int compat_notification_large_icon_max_height=2931;
    public static final int compat_notification_large_icon_max_width=2932;
    public static final int crop__bar_height=2933;
    public static final int customizetitle_bottom_padding=2934;
    public static final int customizetitle_left_padding=2935;
    public static final int customizetitle_right_padding=2936;
    public static final int customizetitle_top_padding=2937;
    public static final int def_drawer_elevation=2938;
    public static final int def_height=2939;
    public static final int default_corner_radius=2940;
    public static final int default_dimension=2941;
    public static final int default_gap=2942;
    public static final int default_shadow_radius=2943;
    public static final int design_appbar_elevation=2944;
    public static final int design_bottom_navigation_active_item_max_width=2945;
    public static final int design_bottom_navigation_active_item_min_width=2946;
    public static final int design_bottom_navigation_active_text_size=2947;
    public static final int design_bottom_navigation_elevation=2948;
    public static final int design_bottom_navigation_height=2949;
    public static final int design_bottom_navigation_icon_size=2950;
    public static final int design_bottom_navigation_item_max_width=2951;
    public static final int design_bottom_navigation_item_min_width=2952;
    public static final int design_bottom_navigation_label_padding=2953;
    public static final int design_bottom_navigation_margin=2954;
    public static final int design_bottom_navigation_shadow_height=2955;
    public static final int design_bottom_navigation_text_size=2956;
    public static final int design_bottom_sheet_elevation=2957;
    public static final int design_bottom_sheet_modal_elevation=2958;
    public static final int design_bottom_sheet_peek_height_min=2959;
    public static final int design_fab_border_width=2960;
    public static final int design_fab_elevation=2961;
    public static final int design_fab_image_size=2962;
    public static final int design_fab_size_mini=2963;
    public static final int design_fab_size_normal=2964;
    public static final int design_fab_translation_z_hovered_focused=2965;
    public static final int design_fab_translation_z_pressed=2966;
    public static final int design_navigation_elevation=2967;
    public static final int design_navigation_icon_padding=2968;
    public static final int design_navigation_icon_size=2969;
    public static final int design_navigation_item_horizontal_padding=2970;
    public static final int design_navigation_item_icon_padding=2971;
    public static final int design_navigation_max_width=2972;
    public static final int design_navigation_padding_bottom=2973;
    public static final int design_navigation_separator_vertical_padding=2974;
    public static final int design_snackbar_action_inline_max_width=2975;
    public static final int design_snackbar_action_text_color_alpha=2976;
    public static final int design_snackbar_background_corner_radius=2977;
    public static final int design_snackbar_elevation=2978;
    public static final int design_snackbar_extra_spacing_horizontal=2979;
    public static final int design_snackbar_max_width=2980;
    public static final int design_snackbar_min_width=2981;
    public static final int design_snackbar_padding_horizontal=2982;
    public static final int design_snackbar_padding_vertical=2983;
    public static final int design_snackbar_padding_vertical_2lines=2984;
    public static final int design_snackbar_text_size=2985;
    public static final int design_tab_max_width=2986;
    public static final int design_tab_scrollable_min_width=2987;
    public static final int design_tab_text_size=2988;
    /**
     * This is the highest dimension value, 2989. A value added past it has to stay below 7993 for
     * the two runs to remain apart.
     */
    public static final int design_tab_text_size_2line=2989;
  }

	/**
	 * Three entries, numbered 212 to 214 in name order. The range does not overlap the bool or
	 * color ranges below, so no int in this file belongs to two names.
	 */
	public static final class attr {
		public static final int Easy_centerAlignBottom = 212;
		public static final int Easy_centerAsFragment = 213;
		public static final int Easy_centerIconSize = 214;
	}
	/**
	 * Nine entries, numbered 1939 to 1947 without gaps. Names sort in character-code order, so
	 * every abc_ entry comes before the single mtrl_ entry, and values rise by one per line.
	 */
	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 1939;
		public static final int abc_action_bar_embed_tabs_pre_jb = 1940;
		public static final int abc_action_bar_expanded_action_views_exclusive = 1941;
		public static final int abc_allow_stacked_button_bar = 1942;
		public static final int abc_config_actionMenuItemAllCaps = 1943;
		public static final int abc_config_allowActionMenuItemTextWithIcon = 1944;
		public static final int abc_config_closeDialogWhenTouchOutside = 1945;
		public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1946;
		public static final int mtrl_btn_textappearance_all_caps = 1947;
	}
	/**
	 * 431 entries, numbered 2357 to 2787 without gaps: 2787 - 2357 + 1 = 431. An entry's value is
	 * 2357 plus its position in the list, counting from zero. For example, white is 2770, and 2770
	 * - 2357 = 413, so it is the 414th color. An entry added in the middle of this order renumbers
	 * every entry after it. Code that compared against an old number would then silently match a
	 * different name.
	 */
	public static final class color {
		public static final int default_shadow_color = 2357;
		public static final int default_shadowback_color = 2358;
		public static final int design_bottom_navigation_shadow_color = 2359;
		public static final int design_box_stroke_color = 2360;
		public static final int design_dark_default_color_background = 2361;
		public static final int design_dark_default_color_error = 2362;
		public static final int design_dark_default_color_on_background = 2363;
		public static final int design_dark_default_color_on_error = 2364;
		public static final int design_dark_default_color_on_primary = 2365;
		public static final int design_dark_default_color_on_secondary = 2366;
		public static final int design_dark_default_color_on_surface = 2367;
		public static final int design_dark_default_color_primary = 2368;
		public static final int design_dark_default_color_primary_dark = 2369;
		public static final int design_dark_default_color_primary_variant = 2370;
		public static final int design_dark_default_color_secondary = 2371;
		public static final int design_dark_default_color_secondary_variant = 2372;
		public static final int design_dark_default_color_surface = 2373;
		public static final int design_default_color_background = 2374;
		public static final int design_default_color_error = 2375;
		public static final int design_default_color_on_background = 2376;
		public static final int design_default_color_on_error = 2377;
		public static final int design_default_color_on_primary = 2378;
		public static final int design_default_color_on_secondary = 2379;
		public static final int design_default_color_on_surface = 2380;
		public static final int design_default_color_primary = 2381;
		public static final int design_default_color_primary_dark = 2382;
		public static final int design_default_color_primary_variant = 2383;
		public static final int design_default_color_secondary = 2384;
		public static final int design_default_color_secondary_variant = 2385;
		public static final int design_default_color_surface = 2386;
		public static final int design_error = 2387;
		public static final int design_fab_shadow_end_color = 2388;
		public static final int design_fab_shadow_mid_color = 2389;
		public static final int design_fab_shadow_start_color = 2390;
		public static final int design_fab_stroke_end_inner_color = 2391;
		public static final int design_fab_stroke_end_outer_color = 2392;
		public static final int design_fab_stroke_top_inner_color = 2393;
		public static final int design_fab_stroke_top_outer_color = 2394;
		public static final int design_icon_tint = 2395;
		public static final int design_snackbar_background_color = 2396;
		/**
		 * The order is by character code, not by case-folded or natural order. Uppercase letters
		 * sort before the underscore, and the underscore sorts before lowercase letters. That is
		 * why dialogxColorBlue through dialogxWaitBkgDark (2397 to 2400) come before dialogx_dark
		 * (2402), and dialogx_dark comes before dim_foreground_disabled_material_dark (2403).
		 */
		public static final int dialogxColorBlue = 2397;
		public static final int dialogxMaterialDarkDialogBkgColor = 2398;
		public static final int dialogxPopButtonBlueDark = 2399;
		public static final int dialogxWaitBkgDark = 2400;
		public static final int dialogxWaitBkgLight = 2401;
		public static final int dialogx_dark = 2402;
		public static final int dim_foreground_disabled_material_dark = 2403;
		public static final int dim_foreground_disabled_material_light = 2404;
		public static final int dim_foreground_material_dark = 2405;
		public static final int dim_foreground_material_light = 2406;
		public static final int divide_cccccc = 2407;
		public static final int divide_e8e8e8 = 2408;
		public static final int divide_gray = 2409;
		public static final int divider_new = 2410;
		public static final int dividing_line_com = 2411;
		public static final int dlg_bg = 2412;
		public static final int empty = 2413;
		public static final int encode_view = 2414;
		public static final int error_color_material = 2415;
		public static final int error_color_material_dark = 2416;
		public static final int error_color_material_light = 2417;
		public static final int font_1f1f1f = 2418;
		public static final int font_arenti_gray = 2419;
		public static final int font_arenti_title_black = 2420;
		public static final int font_black = 2421;
		public static final int font_dark = 2422;
		public static final int font_dark_2 = 2423;
		public static final int font_dark_80 = 2424;
		public static final int font_dark_trans_40 = 2425;
		public static final int font_des = 2426;
		public static final int font_divider = 2427;
		public static final int font_gray = 2428;
		public static final int font_gray_trans_30 = 2429;
		public static final int font_gray_trans_40 = 2430;
		public static final int font_item_value = 2431;
		public static final int font_light = 2432;
		public static final int font_light_2 = 2433;
		public static final int font_light_tuya = 2434;
		public static final int font_main = 2435;
		public static final int font_new_dark = 2436;
		public static final int font_new_dark_2 = 2437;
		public static final int font_new_dark_2_alpha10 = 2438;
		public static final int font_new_dark_2_alpha60 = 2439;
		public static final int font_new_dark_3 = 2440;
		public static final int font_new_dark_4 = 2441;
		public static final int font_new_dark_5 = 2442;
		public static final int font_new_dark_6 = 2443;
		public static final int font_new_dark_alpha_40 = 2444;
		public static final int font_new_light = 2445;
		/**
		 * A digit sorts before the underscore, so font_new_light2 (2446) precedes
		 * font_new_light_pet (2447).
		 */
		public static final int font_new_light2 = 2446;
		public static final int font_new_light_pet = 2447;
		public static final int font_new_medium = 2448;
		public static final int font_new_medium_translucent = 2449;
		public static final int font_nickname = 2450;
		public static final int font_search_gray = 2451;
		public static final int font_search_gray2 = 2452;
		public static final int font_search_hint = 2453;
		public static final int font_service_activation_code = 2454;
		public static final int font_service_agreement = 2455;
		public static final int font_service_light = 2456;
		public static final int font_service_tab_n = 2457;
		public static final int font_service_tab_p_red = 2458;
		public static final int font_service_theme_0_0 = 2459;
		public static final int font_service_theme_0_1 = 2460;
		public static final int font_service_theme_0_2 = 2461;
		public static final int font_service_theme_0_a = 2462;
		public static final int font_service_theme_1_0 = 2463;
		public static final int font_service_theme_1_1 = 2464;
		public static final int font_service_theme_1_2 = 2465;
		public static final int font_service_theme_1_a = 2466;
		public static final int font_service_theme_2_0 = 2467;
		public static final int font_service_theme_2_1 = 2468;
		public static final int font_service_theme_2_2 = 2469;
		public static final int font_service_theme_2_a = 2470;
		public static final int font_status = 2471;
		public static final int font_white = 2472;
		public static final int foreground_material_dark = 2473;
		public static final int foreground_material_light = 2474;
		public static final int gradient_center_color_n = 2475;
		public static final int gradient_center_color_p = 2476;
		public static final int gradient_end_color_n = 2477;
		public static final int gradient_end_color_p = 2478;
		public static final int gradient_start_color_n = 2479;
		public static final int gradient_start_color_p = 2480;
		public static final int gray_bg = 2481;
		public static final int gray_shape = 2482;
		public static final int grgray = 2483;
		public static final int header = 2484;
		public static final int help_button_view = 2485;
		public static final int help_view = 2486;
		public static final int highlighted_text_material_dark = 2487;
		public static final int highlighted_text_material_light = 2488;
		public static final int hint_foreground_material_dark = 2489;
		public static final int hint_foreground_material_light = 2490;
		public static final int inner_corner_color = 2491;
		public static final int light_c8 = 2492;
		public static final int light_gray = 2493;
		public static final int light_gray_80 = 2494;
		public static final int light_white = 2495;
		public static final int little_gray = 2496;
		public static final int main_navigation_txt_color = 2497;
		public static final int material_blue_grey_800 = 2498;
		public static final int material_blue_grey_900 = 2499;
		public static final int material_blue_grey_950 = 2500;
		public static final int material_cursor_color = 2501;
		public static final int material_deep_teal_200 = 2502;
		public static final int material_deep_teal_500 = 2503;
		/**
		 * Numeric suffixes sort as text. material_grey_50 (2506) therefore falls between
		 * material_grey_300 (2505) and material_grey_600 (2507), not at the start of the grey run.
		 */
		public static final int material_grey_100 = 2504;
		public static final int material_grey_300 = 2505;
		public static final int material_grey_50 = 2506;
		public static final int material_grey_600 = 2507;
		public static final int material_grey_800 = 2508;
		public static final int material_grey_850 = 2509;
		public static final int material_grey_900 = 2510;
		public static final int material_on_background_disabled = 2511;
		public static final int material_on_background_emphasis_high_type = 2512;
		public static final int material_on_background_emphasis_medium = 2513;
		public static final int material_on_primary_disabled = 2514;
		public static final int material_on_primary_emphasis_high_type = 2515;
		public static final int material_on_primary_emphasis_medium = 2516;
		public static final int material_on_surface_disabled = 2517;
		public static final int material_on_surface_emphasis_high_type = 2518;
		public static final int material_on_surface_emphasis_medium = 2519;
		public static final int material_on_surface_stroke = 2520;
		public static final int material_slider_active_tick_marks_color = 2521;
		public static final int material_slider_active_track_color = 2522;
		public static final int material_slider_halo_color = 2523;
		public static final int material_slider_inactive_tick_marks_color = 2524;
		public static final int material_slider_inactive_track_color = 2525;
		public static final int material_slider_thumb_color = 2526;
		public static final int material_timepicker_button_background = 2527;
		public static final int material_timepicker_button_stroke = 2528;
		public static final int material_timepicker_clock_text_color = 2529;
		public static final int material_timepicker_clockface = 2530;
		public static final int material_timepicker_modebutton_tint = 2531;
		public static final int mtrl_bottom_nav_colored_item_tint = 2532;
		public static final int mtrl_bottom_nav_colored_ripple_color = 2533;
		public static final int mtrl_bottom_nav_item_tint = 2534;
		public static final int mtrl_bottom_nav_ripple_color = 2535;
		public static final int mtrl_btn_bg_color_selector = 2536;
		public static final int mtrl_btn_ripple_color = 2537;
		public static final int mtrl_btn_stroke_color_selector = 2538;
		public static final int mtrl_btn_text_btn_bg_color_selector = 2539;
		public static final int mtrl_btn_text_btn_ripple_color = 2540;
		public static final int mtrl_btn_text_color_disabled = 2541;
		public static final int mtrl_btn_text_color_selector = 2542;
		public static final int mtrl_btn_transparent_bg_color = 2543;
		public static final int mtrl_calendar_item_stroke_color = 2544;
		public static final int mtrl_calendar_selected_range = 2545;
		public static final int mtrl_card_view_foreground = 2546;
		public static final int mtrl_card_view_ripple = 2547;
		public static final int mtrl_chip_background_color = 2548;
		public static final int mtrl_chip_close_icon_tint = 2549;
		public static final int mtrl_chip_ripple_color = 2550;
		public static final int mtrl_chip_surface_color = 2551;
		public static final int mtrl_chip_text_color = 2552;
		public static final int mtrl_choice_chip_background_color = 2553;
		public static final int mtrl_choice_chip_ripple_color = 2554;
		public static final int mtrl_choice_chip_text_color = 2555;
		public static final int mtrl_error = 2556;
		public static final int mtrl_fab_bg_color_selector = 2557;
		public static final int mtrl_fab_icon_text_color_selector = 2558;
		public static final int mtrl_fab_ripple_color = 2559;
		public static final int mtrl_filled_background_color = 2560;
		public static final int mtrl_filled_icon_tint = 2561;
		public static final int mtrl_filled_stroke_color = 2562;
		public static final int mtrl_indicator_text_color = 2563;
		public static final int mtrl_navigation_bar_colored_item_tint = 2564;
		public static final int mtrl_navigation_bar_colored_ripple_color = 2565;
		public static final int mtrl_navigation_bar_item_tint = 2566;
		public static final int mtrl_navigation_bar_ripple_color = 2567;
		public static final int mtrl_navigation_item_background_color = 2568;
		public static final int mtrl_navigation_item_icon_tint = 2569;
		public static final int mtrl_navigation_item_text_color = 2570;
		public static final int mtrl_on_primary_text_btn_text_color_selector = 2571;
		public static final int mtrl_on_surface_ripple_color = 2572;
		public static final int mtrl_outlined_icon_tint = 2573;
		public static final int mtrl_outlined_stroke_color = 2574;
		public static final int mtrl_popupmenu_overlay_color = 2575;
		public static final int mtrl_scrim_color = 2576;
		public static final int mtrl_tabs_colored_ripple_color = 2577;
		public static final int mtrl_tabs_icon_color_selector = 2578;
		public static final int mtrl_tabs_icon_color_selector_colored = 2579;
		public static final int mtrl_tabs_legacy_text_color_selector = 2580;
		public static final int mtrl_tabs_ripple_color = 2581;
		public static final int mtrl_text_btn_text_color_selector = 2582;
		public static final int mtrl_textinput_default_box_stroke_color = 2583;
		public static final int mtrl_textinput_disabled_color = 2584;
		public static final int mtrl_textinput_filled_box_default_background_color = 2585;
		public static final int mtrl_textinput_focused_box_stroke_color = 2586;
		public static final int mtrl_textinput_hovered_box_stroke_color = 2587;
		public static final int multiple_image_select_accent = 2588;
		public static final int multiple_image_select_albumTextBackground = 2589;
		public static final int multiple_image_select_buttonText = 2590;
		public static final int multiple_image_select_divider = 2591;
		public static final int multiple_image_select_imageSelectBackground = 2592;
		public static final int multiple_image_select_primary = 2593;
		public static final int multiple_image_select_primaryDark = 2594;
		public static final int multiple_image_select_primaryLight = 2595;
		public static final int multiple_image_select_primaryText = 2596;
		public static final int multiple_image_select_secondaryText = 2597;
		public static final int multiple_image_select_toolbarPrimaryText = 2598;
		public static final int nav_bottom_color = 2599;
		public static final int notification_action_color_filter = 2600;
		public static final int notification_icon_bg_color = 2601;
		public static final int notification_material_background_media_default_color = 2602;
		public static final int pickerview_bgColor_default = 2603;
		public static final int pickerview_bgColor_overlay = 2604;
		public static final int pickerview_bg_topbar = 2605;
		public static final int pickerview_timebtn_nor = 2606;
		public static final int pickerview_timebtn_pre = 2607;
		public static final int pickerview_topbar_title = 2608;
		public static final int pickerview_wheelview_textcolor_center = 2609;
		public static final int pickerview_wheelview_textcolor_divider = 2610;
		public static final int pickerview_wheelview_textcolor_out = 2611;
		public static final int possible_result_points = 2612;
		public static final int preview_bitrate = 2613;
		public static final int primary_dark_material_dark = 2614;
		public static final int primary_dark_material_light = 2615;
		public static final int primary_material_dark = 2616;
		public static final int primary_material_light = 2617;
		public static final int primary_text_default_material_dark = 2618;
		public static final int primary_text_default_material_light = 2619;
		public static final int primary_text_disabled_material_dark = 2620;
		public static final int primary_text_disabled_material_light = 2621;
		public static final int progress_customer_video = 2622;
		public static final int progress_gray = 2623;
		public static final int progressbsr_bg = 2624;
		public static final int progressbsr_rc = 2625;
		/**
		 * Suffixes sort by character code: digits first, then uppercase, then lowercase.
		 * ps_color_0077F6 (2626) through ps_color_99_black (2639) come first, followed by
		 * ps_color_9b (2640), ps_color_E4E4E4 (2641), and then the lowercase suffixes from
		 * ps_color_a83 (2642) on. Do not read these suffixes as numbers when placing a new entry.
		 */
		public static final int ps_color_0077F6 = 2626;
		public static final int ps_color_20 = 2627;
		public static final int ps_color_20c064 = 2628;
		public static final int ps_color_33 = 2629;
		public static final int ps_color_394a3e = 2630;
		public static final int ps_color_4d = 2631;
		public static final int ps_color_4e4d4e = 2632;
		public static final int ps_color_529BeA = 2633;
		public static final int ps_color_53575e = 2634;
		public static final int ps_color_66 = 2635;
		public static final int ps_color_70 = 2636;
		public static final int ps_color_80 = 2637;
		public static final int ps_color_8D57FC = 2638;
		public static final int ps_color_99_black = 2639;
		public static final int ps_color_9b = 2640;
		public static final int ps_color_E4E4E4 = 2641;
		public static final int ps_color_a83 = 2642;
		public static final int ps_color_aab2bd = 2643;
		public static final int ps_color_ba3 = 2644;
		public static final int ps_color_bd = 2645;
		public static final int ps_color_bfe85d = 2646;
		public static final int ps_color_black = 2647;
		public static final int ps_color_blue = 2648;
		public static final int ps_color_e = 2649;
		public static final int ps_color_e0ff6100 = 2650;
		public static final int ps_color_eb = 2651;
		public static final int ps_color_ec = 2652;
		public static final int ps_color_f0 = 2653;
		public static final int ps_color_f2 = 2654;
		public static final int ps_color_fa = 2655;
		public static final int ps_color_fa632d = 2656;
		public static final int ps_color_ff572e = 2657;
		public static final int ps_color_ffd042 = 2658;
		public static final int ps_color_ffe85d = 2659;
		public static final int ps_color_grey = 2660;
		public static final int ps_color_grey_3e = 2661;
		public static final int ps_color_half_grey = 2662;
		public static final int ps_color_half_white = 2663;
		public static final int ps_color_light_grey = 2664;
		/**
		 * A name that is a prefix of another sorts first. ps_color_transparent (2665) therefore
		 * comes before ps_color_transparent_e0db (2666) and ps_color_transparent_white (2667).
		 */
		public static final int ps_color_transparent = 2665;
		public static final int ps_color_transparent_e0db = 2666;
		public static final int ps_color_transparent_white = 2667;
		public static final int ps_color_white = 2668;
		public static final int ptz_bg = 2669;
		public static final int ptz_press = 2670;
		public static final int radiobutton_themeable_attribute_color = 2671;
		public static final int red = 2672;
		public static final int red_33 = 2673;
		public static final int result_image_border = 2674;
		public static final int result_minor_text = 2675;
		public static final int result_points = 2676;
		public static final int result_text = 2677;
		public static final int result_view = 2678;
		public static final int ripple_material_dark = 2679;
		public static final int ripple_material_light = 2680;
		public static final int ruler_background = 2681;
		public static final int sbc_header_text = 2682;
		public static final int sbc_header_view = 2683;
		public static final int sbc_layout_view = 2684;
		public static final int sbc_list_item = 2685;
		public static final int sbc_page_number_text = 2686;
		public static final int sbc_snippet_text = 2687;
		public static final int secondary_text_default_material_dark = 2688;
		public static final int secondary_text_default_material_light = 2689;
		public static final int secondary_text_disabled_material_dark = 2690;
		public static final int secondary_text_disabled_material_light = 2691;
		public static final int sel_bottom_delete_color = 2692;
		public static final int sel_enable_new_text_color = 2693;
		public static final int sel_select_color = 2694;
		public static final int sel_tab_text_color = 2695;
		public static final int sel_tab_text_color2 = 2696;
		public static final int sel_tab_text_color_new = 2697;
		public static final int selector_enable_color = 2698;
		public static final int selector_enable_color2 = 2699;
		public static final int share_text = 2700;
		public static final int share_view = 2701;
		public static final int sign_in_separator_color = 2702;
		public static final int status_text = 2703;
		public static final int status_view = 2704;
		public static final int switch_thumb_disabled_material_dark = 2705;
		public static final int switch_thumb_disabled_material_light = 2706;
		public static final int switch_thumb_material_dark = 2707;
		public static final int switch_thumb_material_light = 2708;
		public static final int switch_thumb_normal_material_dark = 2709;
		public static final int switch_thumb_normal_material_light = 2710;
		public static final int test_mtrl_calendar_day = 2711;
		public static final int test_mtrl_calendar_day_selected = 2712;
		public static final int text_alarm_event = 2713;
		public static final int text_common = 2714;
		public static final int text_common_hint = 2715;
		public static final int text_event_unread = 2716;
		public static final int text_font_gray = 2717;
		public static final int text_login_page_hint = 2718;
		public static final int text_login_page_normal = 2719;
		public static final int text_logout = 2720;
		public static final int text_logout2 = 2721;
		public static final int text_message_unread = 2722;
		public static final int text_name = 2723;
		public static final int text_orange = 2724;
		public static final int text_red = 2725;
		public static final int text_title = 2726;
		public static final int text_title_normal = 2727;
		public static final int text_yellow = 2728;
		public static final int text_yellow_top = 2729;
		public static final int tint_green = 2730;
		public static final int tooltip_background_dark = 2731;
		public static final int tooltip_background_light = 2732;
		public static final int transparent = 2733;
		public static final int ucrop_color_20 = 2734;
		public static final int ucrop_color_80 = 2735;
		public static final int ucrop_color_active_aspect_ratio = 2736;
		public static final int ucrop_color_active_controls_color = 2737;
		public static final int ucrop_color_black = 2738;
		public static final int ucrop_color_blaze_orange = 2739;
		public static final int ucrop_color_crop_background = 2740;
		public static final int ucrop_color_default_crop_frame = 2741;
		public static final int ucrop_color_default_crop_grid = 2742;
		public static final int ucrop_color_default_dimmed = 2743;
		public static final int ucrop_color_default_logo = 2744;
		public static final int ucrop_color_divider_line = 2745;
		public static final int ucrop_color_ebony_clay = 2746;
		public static final int ucrop_color_heather = 2747;
		public static final int ucrop_color_inactive_aspect_ratio = 2748;
		public static final int ucrop_color_inactive_controls_color = 2749;
		public static final int ucrop_color_progress_wheel_line = 2750;
		public static final int ucrop_color_statusbar = 2751;
		public static final int ucrop_color_toolbar = 2752;
		public static final int ucrop_color_toolbar_widget = 2753;
		public static final int ucrop_color_white = 2754;
		public static final int ucrop_color_widget = 2755;
		public static final int ucrop_color_widget_active = 2756;
		public static final int ucrop_color_widget_background = 2757;
		public static final int ucrop_color_widget_rotate_angle = 2758;
		public static final int ucrop_color_widget_rotate_mid_line = 2759;
		public static final int ucrop_color_widget_text = 2760;
		public static final int ucrop_scale_text_view_selector = 2761;
		public static final int viewfinder_corner = 2762;
		public static final int viewfinder_frame = 2763;
		public static final int viewfinder_label_text = 2764;
		public static final int viewfinder_laser = 2765;
		public static final int viewfinder_mask = 2766;
		public static final int viewfinder_point = 2767;
		public static final int viewfinder_point_stroke = 2768;
		public static final int visit_yellow = 2769;
		public static final int white = 2770;
		/**
		 * This run is ordered by text, not by the number in the name. white5 (2776) sits after
		 * white40 (2775) and before white50 (2777), because "white5" is a prefix of "white50".
		 * white90 (2782) comes before white_80 (2783) because '9' sorts before '_'. Looking up
		 * these constants by the number in their names will not give increasing values.
		 */
		public static final int white10 = 2771;
		public static final int white20 = 2772;
		public static final int white25 = 2773;
		public static final int white30 = 2774;
		public static final int white40 = 2775;
		public static final int white5 = 2776;
		public static final int white50 = 2777;
		public static final int white60 = 2778;
		public static final int white70 = 2779;
		public static final int white75 = 2780;
		public static final int white80 = 2781;
		public static final int white90 = 2782;
		public static final int white_80 = 2783;
		public static final int white_cc = 2784;
		public static final int white_ee = 2785;
		public static final int yellow_bg = 2786;
		/**
		 * The last color value. Any new block added to this file must start above 2787 or fill a
		 * gap outside the three ranges already used, or two names will share an int and a switch
		 * over them will fail to compile with a duplicate case label.
		 */
		public static final int yellow_warning = 2787;
	}
}
