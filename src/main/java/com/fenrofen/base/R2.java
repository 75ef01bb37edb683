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
    }
}
