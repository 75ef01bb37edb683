/*
 * Declares a fixed table of named int constants, all inside the nested styleable class, that other
 * code reads by name; nothing here runs or holds changing state. Every member is a public static
 * final int set from a literal, which makes it a compile-time constant: Java copies the number
 * into each class that uses it, so a changed value only reaches those classes once they are
 * recompiled too. The 326 values fill the run 0x4e22 to 0x4f67 with no gap and no repeat, so each
 * name owns exactly one number. Declarations are sorted by full name, while the numbers follow
 * group order and then attribute order, so neighbouring lines are not always neighbouring numbers.
 */
package com.elvifen.module_add_device;

/**
 * Being final, R2 cannot be subclassed. It carries no fields or methods of its own, only the
 * nested class, and nothing here ever creates an instance of it.
 */
public final class R2 {
  /**
   * Each name joins a group prefix and an attribute part with an underscore, and each group takes
   * one unbroken block of values. Because these are compile-time constants, they can serve as
   * switch case labels. Since no value repeats anywhere in the class, such a switch cannot end up
   * with two equal labels. Two groups can share an attribute part, as backgroundTint and elevation
   * do later, without clashing, because the group prefix keeps the full names distinct.
   */
  public static final class styleable {
    /**
     * This pair opens the block with the lowest values in the class, 0x4e22 and 0x4e23.
     */
    public static final int AVLoadingIndicatorView_indicator = 0x4e22;
    public static final int AVLoadingIndicatorView_indicator_color = 0x4e23;
    /**
     * This entry appears here because the group name ActionBarLayout sorts before ActionBar_ by
     * character code ('L' is below '_'). Its value 0x4e41 instead follows the whole ActionBar run,
     * which ends with ActionBar_titleTextStyle at 0x4e40. The numbering therefore treats the
     * shorter group name ActionBar as coming first. Reading values off the file by position rather
     * than by name would misplace this entry.
     */
    public static final int ActionBarLayout_android_layout_gravity = 0x4e41;
    /**
     * The ActionBar group has 29 consecutive values, 0x4e24 through 0x4e40, in the same order as
     * its declarations. 0x4e40 minus 0x4e24 is 0x1c, which is 28, and adding one gives the count.
     */
    public static final int ActionBar_background = 0x4e24;
    public static final int ActionBar_backgroundSplit = 0x4e25;
    public static final int ActionBar_backgroundStacked = 0x4e26;
    public static final int ActionBar_contentInsetEnd = 0x4e27;
    public static final int ActionBar_contentInsetEndWithActions = 0x4e28;
    public static final int ActionBar_contentInsetLeft = 0x4e29;
    public static final int ActionBar_contentInsetRight = 0x4e2a;
    public static final int ActionBar_contentInsetStart = 0x4e2b;
    public static final int ActionBar_contentInsetStartWithNavigation = 0x4e2c;
    public static final int ActionBar_customNavigationLayout = 0x4e2d;
    public static final int ActionBar_displayOptions = 0x4e2e;
    public static final int ActionBar_divider = 0x4e2f;
    public static final int ActionBar_elevation = 0x4e30;
    public static final int ActionBar_height = 0x4e31;
    public static final int ActionBar_hideOnContentScroll = 0x4e32;
    public static final int ActionBar_homeAsUpIndicator = 0x4e33;
    public static final int ActionBar_homeLayout = 0x4e34;
    public static final int ActionBar_icon = 0x4e35;
    public static final int ActionBar_indeterminateProgressStyle = 0x4e36;
    public static final int ActionBar_itemPadding = 0x4e37;
    public static final int ActionBar_logo = 0x4e38;
    public static final int ActionBar_navigationMode = 0x4e39;
    public static final int ActionBar_popupTheme = 0x4e3a;
    public static final int ActionBar_progressBarPadding = 0x4e3b;
    public static final int ActionBar_progressBarStyle = 0x4e3c;
    public static final int ActionBar_subtitle = 0x4e3d;
    public static final int ActionBar_subtitleTextStyle = 0x4e3e;
    public static final int ActionBar_title = 0x4e3f;
    public static final int ActionBar_titleTextStyle = 0x4e40;
    /**
     * The value 0x4e42 follows ActionBarLayout's 0x4e41, so the numbers pick up where they left
     * off before the out-of-place declaration above.
     */
    public static final int ActionMenuItemView_android_minWidth = 0x4e42;
    /**
     * The ActionMode group has six values, 0x4e43 through 0x4e48.
     */
    public static final int ActionMode_background = 0x4e43;
    public static final int ActionMode_backgroundSplit = 0x4e44;
    public static final int ActionMode_closeItemLayout = 0x4e45;
    public static final int ActionMode_height = 0x4e46;
    public static final int ActionMode_subtitleTextStyle = 0x4e47;
    public static final int ActionMode_titleTextStyle = 0x4e48;
    /**
     * ActivityChooserView takes 0x4e49 and 0x4e4a. AlertDialog then continues with eight values,
     * 0x4e4b through 0x4e52.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x4e49;
    public static final int ActivityChooserView_initialActivityCount = 0x4e4a;
    public static final int AlertDialog_android_layout = 0x4e4b;
    public static final int AlertDialog_buttonIconDimen = 0x4e4c;
    public static final int AlertDialog_buttonPanelSideLayout = 0x4e4d;
    public static final int AlertDialog_listItemLayout = 0x4e4e;
    public static final int AlertDialog_listLayout = 0x4e4f;
    public static final int AlertDialog_multiChoiceItemLayout = 0x4e50;
    public static final int AlertDialog_showTitle = 0x4e51;
    public static final int AlertDialog_singleChoiceItemLayout = 0x4e52;
    /**
     * The three AnimatedStateListDrawable groups share a prefix but are separate blocks: the base
     * group 0x4e53 to 0x4e58, the Item group 0x4e59 and 0x4e5a, and the Transition group 0x4e5b to
     * 0x4e5e.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x4e53;
    public static final int AnimatedStateListDrawableCompat_android_dither = 0x4e54;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x4e55;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x4e56;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x4e57;
    public static final int AnimatedStateListDrawableCompat_android_visible = 0x4e58;
    public static final int AnimatedStateListDrawableItem_android_drawable = 0x4e59;
    public static final int AnimatedStateListDrawableItem_android_id = 0x4e5a;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 0x4e5b;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 0x4e5c;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 0x4e5d;
    public static final int AnimatedStateListDrawableTransition_android_toId = 0x4e5e;
    /**
     * The AppBarLayoutStates group is declared before the AppBarLayout_ entries, yet its values
     * 0x4e67 to 0x4e6a sit between AppBarLayout (0x4e5f to 0x4e66) and AppBarLayout_Layout (0x4e6b
     * and 0x4e6c). For example, AppBarLayout_statusBarForeground at 0x4e66 plus one gives
     * AppBarLayoutStates_state_collapsed at 0x4e67. This is the same group-name ordering seen with
     * ActionBarLayout.
     */
    public static final int AppBarLayoutStates_state_collapsed = 0x4e67;
    public static final int AppBarLayoutStates_state_collapsible = 0x4e68;
    public static final int AppBarLayoutStates_state_liftable = 0x4e69;
    public static final int AppBarLayoutStates_state_lifted = 0x4e6a;
    /**
     * These two belong to the AppBarLayout_Layout group, not to AppBarLayout, even though both
     * names start with AppBarLayout_. Their values come after the States block, not next to the
     * AppBarLayout block, which shows the split.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 0x4e6b;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x4e6c;
    /**
     * Inside a group, value order matches declaration order. The android_ entries come first here
     * only because their attribute part sorts before elevation, expanded and the rest.
     */
    public static final int AppBarLayout_android_background = 0x4e5f;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 0x4e60;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x4e61;
    public static final int AppBarLayout_elevation = 0x4e62;
    public static final int AppBarLayout_expanded = 0x4e63;
    public static final int AppBarLayout_liftOnScroll = 0x4e64;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 0x4e65;
    public static final int AppBarLayout_statusBarForeground = 0x4e66;
    /**
     * AppCompatImageView uses 0x4e6d to 0x4e70. AppCompatSeekBar follows straight after with
     * 0x4e71 to 0x4e74.
     */
    public static final int AppCompatImageView_android_src = 0x4e6d;
    public static final int AppCompatImageView_srcCompat = 0x4e6e;
    public static final int AppCompatImageView_tint = 0x4e6f;
    public static final int AppCompatImageView_tintMode = 0x4e70;
    public static final int AppCompatSeekBar_android_thumb = 0x4e71;
    public static final int AppCompatSeekBar_tickMark = 0x4e72;
    public static final int AppCompatSeekBar_tickMarkTint = 0x4e73;
    public static final int AppCompatSeekBar_tickMarkTintMode = 0x4e74;
    /**
     * AppCompatTextHelper takes seven values, 0x4e75 through 0x4e7b, and every one of its
     * attribute parts starts with android_.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 0x4e75;
    public static final int AppCompatTextHelper_android_drawableEnd = 0x4e76;
    public static final int AppCompatTextHelper_android_drawableLeft = 0x4e77;
    public static final int AppCompatTextHelper_android_drawableRight = 0x4e78;
    public static final int AppCompatTextHelper_android_drawableStart = 0x4e79;
    public static final int AppCompatTextHelper_android_drawableTop = 0x4e7a;
    public static final int AppCompatTextHelper_android_textAppearance = 0x4e7b;
    /**
     * AppCompatTextView takes 22 values, 0x4e7c through 0x4e91. 0x91 minus 0x7c is 0x15, which is
     * 21, and adding one gives 22.
     */
    public static final int AppCompatTextView_android_textAppearance = 0x4e7c;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 0x4e7d;
    public static final int AppCompatTextView_autoSizeMinTextSize = 0x4e7e;
    public static final int AppCompatTextView_autoSizePresetSizes = 0x4e7f;
    public static final int AppCompatTextView_autoSizeStepGranularity = 0x4e80;
    public static final int AppCompatTextView_autoSizeTextType = 0x4e81;
    public static final int AppCompatTextView_drawableBottomCompat = 0x4e82;
    public static final int AppCompatTextView_drawableEndCompat = 0x4e83;
    public static final int AppCompatTextView_drawableLeftCompat = 0x4e84;
    public static final int AppCompatTextView_drawableRightCompat = 0x4e85;
    public static final int AppCompatTextView_drawableStartCompat = 0x4e86;
    public static final int AppCompatTextView_drawableTint = 0x4e87;
    public static final int AppCompatTextView_drawableTintMode = 0x4e88;
    public static final int AppCompatTextView_drawableTopCompat = 0x4e89;
    public static final int AppCompatTextView_emojiCompatEnabled = 0x4e8a;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 0x4e8b;
    public static final int AppCompatTextView_fontFamily = 0x4e8c;
    public static final int AppCompatTextView_fontVariationSettings = 0x4e8d;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x4e8e;
    public static final int AppCompatTextView_lineHeight = 0x4e8f;
    public static final int AppCompatTextView_textAllCaps = 0x4e90;
    public static final int AppCompatTextView_textLocale = 0x4e91;
    /**
     * AppCompatTheme is the largest group, with 127 values from 0x4e92 to 0x4f10. Partway through,
     * textAppearanceSmallPopupMenu at 0x4eff is followed by textColorAlertDialogListItem at
     * 0x4f00. The hex digits roll over there, but the sequence stays consecutive.
     */
    public static final int AppCompatTheme_actionBarDivider = 0x4e92;
    public static final int AppCompatTheme_actionBarItemBackground = 0x4e93;
    public static final int AppCompatTheme_actionBarPopupTheme = 0x4e94;
    public static final int AppCompatTheme_actionBarSize = 0x4e95;
    public static final int AppCompatTheme_actionBarSplitStyle = 0x4e96;
    public static final int AppCompatTheme_actionBarStyle = 0x4e97;
    public static final int AppCompatTheme_actionBarTabBarStyle = 0x4e98;
    public static final int AppCompatTheme_actionBarTabStyle = 0x4e99;
    public static final int AppCompatTheme_actionBarTabTextStyle = 0x4e9a;
    public static final int AppCompatTheme_actionBarTheme = 0x4e9b;
    public static final int AppCompatTheme_actionBarWidgetTheme = 0x4e9c;
    public static final int AppCompatTheme_actionButtonStyle = 0x4e9d;
    public static final int AppCompatTheme_actionDropDownStyle = 0x4e9e;
    public static final int AppCompatTheme_actionMenuTextAppearance = 0x4e9f;
    public static final int AppCompatTheme_actionMenuTextColor = 0x4ea0;
    public static final int AppCompatTheme_actionModeBackground = 0x4ea1;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 0x4ea2;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 0x4ea3;
    public static final int AppCompatTheme_actionModeCloseDrawable = 0x4ea4;
    public static final int AppCompatTheme_actionModeCopyDrawable = 0x4ea5;
    public static final int AppCompatTheme_actionModeCutDrawable = 0x4ea6;
    public static final int AppCompatTheme_actionModeFindDrawable = 0x4ea7;
    public static final int AppCompatTheme_actionModePasteDrawable = 0x4ea8;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 0x4ea9;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 0x4eaa;
    public static final int AppCompatTheme_actionModeShareDrawable = 0x4eab;
    public static final int AppCompatTheme_actionModeSplitBackground = 0x4eac;
    public static final int AppCompatTheme_actionModeStyle = 0x4ead;
    public static final int AppCompatTheme_actionModeTheme = 0x4eae;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 0x4eaf;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 0x4eb0;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 0x4eb1;
    public static final int AppCompatTheme_activityChooserViewStyle = 0x4eb2;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0x4eb3;
    public static final int AppCompatTheme_alertDialogCenterButtons = 0x4eb4;
    public static final int AppCompatTheme_alertDialogStyle = 0x4eb5;
    public static final int AppCompatTheme_alertDialogTheme = 0x4eb6;
    /**
     * These two android_ attributes sit in the middle of the group, not at its start, because
     * alertDialogTheme sorts before android_ ('l' is below 'n'). This confirms that ordering uses
     * the whole attribute part.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 0x4eb7;
    public static final int AppCompatTheme_android_windowIsFloating = 0x4eb8;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 0x4eb9;
    public static final int AppCompatTheme_borderlessButtonStyle = 0x4eba;
    public static final int AppCompatTheme_buttonBarButtonStyle = 0x4ebb;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0x4ebc;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0x4ebd;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0x4ebe;
    public static final int AppCompatTheme_buttonBarStyle = 0x4ebf;
    public static final int AppCompatTheme_buttonStyle = 0x4ec0;
    public static final int AppCompatTheme_buttonStyleSmall = 0x4ec1;
    public static final int AppCompatTheme_checkboxStyle = 0x4ec2;
    public static final int AppCompatTheme_checkedTextViewStyle = 0x4ec3;
    public static final int AppCompatTheme_colorAccent = 0x4ec4;
    public static final int AppCompatTheme_colorBackgroundFloating = 0x4ec5;
    public static final int AppCompatTheme_colorButtonNormal = 0x4ec6;
    public static final int AppCompatTheme_colorControlActivated = 0x4ec7;
    public static final int AppCompatTheme_colorControlHighlight = 0x4ec8;
    public static final int AppCompatTheme_colorControlNormal = 0x4ec9;
    public static final int AppCompatTheme_colorError = 0x4eca;
    public static final int AppCompatTheme_colorPrimary = 0x4ecb;
    public static final int AppCompatTheme_colorPrimaryDark = 0x4ecc;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 0x4ecd;
    public static final int AppCompatTheme_controlBackground = 0x4ece;
    public static final int AppCompatTheme_dialogCornerRadius = 0x4ecf;
    public static final int AppCompatTheme_dialogPreferredPadding = 0x4ed0;
    public static final int AppCompatTheme_dialogTheme = 0x4ed1;
    public static final int AppCompatTheme_dividerHorizontal = 0x4ed2;
    public static final int AppCompatTheme_dividerVertical = 0x4ed3;
    public static final int AppCompatTheme_dropDownListViewStyle = 0x4ed4;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0x4ed5;
    public static final int AppCompatTheme_editTextBackground = 0x4ed6;
    public static final int AppCompatTheme_editTextColor = 0x4ed7;
    public static final int AppCompatTheme_editTextStyle = 0x4ed8;
    public static final int AppCompatTheme_homeAsUpIndicator = 0x4ed9;
    public static final int AppCompatTheme_imageButtonStyle = 0x4eda;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0x4edb;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0x4edc;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0x4edd;
    public static final int AppCompatTheme_listDividerAlertDialog = 0x4ede;
    public static final int AppCompatTheme_listMenuViewStyle = 0x4edf;
    public static final int AppCompatTheme_listPopupWindowStyle = 0x4ee0;
    public static final int AppCompatTheme_listPreferredItemHeight = 0x4ee1;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 0x4ee2;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 0x4ee3;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 0x4ee4;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0x4ee5;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 0x4ee6;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 0x4ee7;
    public static final int AppCompatTheme_panelBackground = 0x4ee8;
    public static final int AppCompatTheme_panelMenuListTheme = 0x4ee9;
    public static final int AppCompatTheme_panelMenuListWidth = 0x4eea;
    public static final int AppCompatTheme_popupMenuStyle = 0x4eeb;
    public static final int AppCompatTheme_popupWindowStyle = 0x4eec;
    public static final int AppCompatTheme_radioButtonStyle = 0x4eed;
    public static final int AppCompatTheme_ratingBarStyle = 0x4eee;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 0x4eef;
    public static final int AppCompatTheme_ratingBarStyleSmall = 0x4ef0;
    public static final int AppCompatTheme_searchViewStyle = 0x4ef1;
    public static final int AppCompatTheme_seekBarStyle = 0x4ef2;
    public static final int AppCompatTheme_selectableItemBackground = 0x4ef3;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0x4ef4;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 0x4ef5;
    public static final int AppCompatTheme_spinnerStyle = 0x4ef6;
    public static final int AppCompatTheme_switchStyle = 0x4ef7;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0x4ef8;
    public static final int AppCompatTheme_textAppearanceListItem = 0x4ef9;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 0x4efa;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 0x4efb;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0x4efc;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0x4efd;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0x4efe;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0x4eff;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 0x4f00;
    public static final int AppCompatTheme_textColorSearchUrl = 0x4f01;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0x4f02;
    public static final int AppCompatTheme_toolbarStyle = 0x4f03;
    public static final int AppCompatTheme_tooltipForegroundColor = 0x4f04;
    public static final int AppCompatTheme_tooltipFrameBackground = 0x4f05;
    public static final int AppCompatTheme_viewInflaterClass = 0x4f06;
    public static final int AppCompatTheme_windowActionBar = 0x4f07;
    public static final int AppCompatTheme_windowActionBarOverlay = 0x4f08;
    public static final int AppCompatTheme_windowActionModeOverlay = 0x4f09;
    public static final int AppCompatTheme_windowFixedHeightMajor = 0x4f0a;
    public static final int AppCompatTheme_windowFixedHeightMinor = 0x4f0b;
    public static final int AppCompatTheme_windowFixedWidthMajor = 0x4f0c;
    public static final int AppCompatTheme_windowFixedWidthMinor = 0x4f0d;
    public static final int AppCompatTheme_windowMinWidthMajor = 0x4f0e;
    public static final int AppCompatTheme_windowMinWidthMinor = 0x4f0f;
    public static final int AppCompatTheme_windowNoTitle = 0x4f10;
    /**
     * Badge starts at 0x4f11, one past AppCompatTheme_windowNoTitle at 0x4f10, and runs to 0x4f17.
     */
    public static final int Badge_backgroundColor = 0x4f11;
    public static final int Badge_badgeGravity = 0x4f12;
    public static final int Badge_badgeTextColor = 0x4f13;
    public static final int Badge_horizontalOffset = 0x4f14;
    public static final int Badge_maxCharacterCount = 0x4f15;
    public static final int Badge_number = 0x4f16;
    public static final int Badge_verticalOffset = 0x4f17;
    /**
     * BallPulseFooter takes 0x4f18 to 0x4f1a. BaseCircleIndicator follows with 0x4f1b to 0x4f23,
     * and its ci_ attribute prefix is part of each name as written.
     */
    public static final int BallPulseFooter_srlAnimatingColor = 0x4f18;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 0x4f19;
    public static final int BallPulseFooter_srlNormalColor = 0x4f1a;
    public static final int BaseCircleIndicator_ci_animator = 0x4f1b;
    public static final int BaseCircleIndicator_ci_animator_reverse = 0x4f1c;
    public static final int BaseCircleIndicator_ci_drawable = 0x4f1d;
    public static final int BaseCircleIndicator_ci_drawable_unselected = 0x4f1e;
    public static final int BaseCircleIndicator_ci_gravity = 0x4f1f;
    public static final int BaseCircleIndicator_ci_height = 0x4f20;
    public static final int BaseCircleIndicator_ci_margin = 0x4f21;
    public static final int BaseCircleIndicator_ci_orientation = 0x4f22;
    public static final int BaseCircleIndicator_ci_width = 0x4f23;
    /**
     * BaseProgressIndicator takes nine values, 0x4f24 through 0x4f2c.
     */
    public static final int BaseProgressIndicator_android_indeterminate = 0x4f24;
    public static final int BaseProgressIndicator_hideAnimationBehavior = 0x4f25;
    public static final int BaseProgressIndicator_indicatorColor = 0x4f26;
    public static final int BaseProgressIndicator_minHideDelay = 0x4f27;
    public static final int BaseProgressIndicator_showAnimationBehavior = 0x4f28;
    public static final int BaseProgressIndicator_showDelay = 0x4f29;
    public static final int BaseProgressIndicator_trackColor = 0x4f2a;
    public static final int BaseProgressIndicator_trackCornerRadius = 0x4f2b;
    public static final int BaseProgressIndicator_trackThickness = 0x4f2c;
    /**
     * BottomAppBar takes 0x4f2d to 0x4f37 and BottomNavigationView takes 0x4f38 to 0x4f43. Both
     * groups name a backgroundTint and an elevation attribute, yet their values differ: 0x4f2d
     * against 0x4f38, and 0x4f2e against 0x4f39.
     */
    public static final int BottomAppBar_backgroundTint = 0x4f2d;
    public static final int BottomAppBar_elevation = 0x4f2e;
    public static final int BottomAppBar_fabAlignmentMode = 0x4f2f;
    public static final int BottomAppBar_fabAnimationMode = 0x4f30;
    public static final int BottomAppBar_fabCradleMargin = 0x4f31;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0x4f32;
    public static final int BottomAppBar_fabCradleVerticalOffset = 0x4f33;
    public static final int BottomAppBar_hideOnScroll = 0x4f34;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 0x4f35;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 0x4f36;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 0x4f37;
    public static final int BottomNavigationView_backgroundTint = 0x4f38;
    public static final int BottomNavigationView_elevation = 0x4f39;
    public static final int BottomNavigationView_itemBackground = 0x4f3a;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0x4f3b;
    public static final int BottomNavigationView_itemIconSize = 0x4f3c;
    public static final int BottomNavigationView_itemIconTint = 0x4f3d;
    public static final int BottomNavigationView_itemRippleColor = 0x4f3e;
    public static final int BottomNavigationView_itemTextAppearanceActive = 0x4f3f;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 0x4f40;
    public static final int BottomNavigationView_itemTextColor = 0x4f41;
    public static final int BottomNavigationView_labelVisibilityMode = 0x4f42;
    public static final int BottomNavigationView_menu = 0x4f43;
    /**
     * BottomSheetBehavior_Layout takes 18 values, 0x4f44 through 0x4f55. Its android_ attributes
     * again lead only through name order.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 0x4f44;
    public static final int BottomSheetBehavior_Layout_android_maxWidth = 0x4f45;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 0x4f46;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 0x4f47;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 0x4f48;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0x4f49;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 0x4f4a;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 0x4f4b;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0x4f4c;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 0x4f4d;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x4f4e;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 0x4f4f;
    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 0x4f50;
    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 0x4f51;
    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 0x4f52;
    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 0x4f53;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x4f54;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x4f55;
    /**
     * BubbleSeekBar closes the block with 18 values, 0x4f56 through 0x4f67.
     * BubbleSeekBar_bsb_show_progress_in_float holds the highest value in the class, so 0x4f68 is
     * the first number above the run that no name here uses.
     */
    public static final int BubbleSeekBar_bsb_anim_duration = 0x4f56;
    public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 0x4f57;
    public static final int BubbleSeekBar_bsb_bubble_color = 0x4f58;
    public static final int BubbleSeekBar_bsb_bubble_text_color = 0x4f59;
    public static final int BubbleSeekBar_bsb_bubble_text_size = 0x4f5a;
    public static final int BubbleSeekBar_bsb_is_float_type = 0x4f5b;
    public static final int BubbleSeekBar_bsb_max = 0x4f5c;
    public static final int BubbleSeekBar_bsb_min = 0x4f5d;
    public static final int BubbleSeekBar_bsb_progress = 0x4f5e;
    public static final int BubbleSeekBar_bsb_second_track_color = 0x4f5f;
    public static final int BubbleSeekBar_bsb_second_track_size = 0x4f60;
    public static final int BubbleSeekBar_bsb_section_count = 0x4f61;
    public static final int BubbleSeekBar_bsb_section_text_color = 0x4f62;
    public static final int BubbleSeekBar_bsb_section_text_interval = 0x4f63;
    public static final int BubbleSeekBar_bsb_section_text_position = 0x4f64;
    public static final int BubbleSeekBar_bsb_section_text_size = 0x4f65;
    public static final int BubbleSeekBar_bsb_seek_by_section = 0x4f66;
    public static final int BubbleSeekBar_bsb_show_progress_in_float = 0x4f67;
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

    /**
     * First Constraint value. The group runs from 20503 here to Constraint_visibilityMode at
     * 20627, so 20627 - 20503 + 1 = 125 fields, one value each. The four group ranges do not
     * overlap, so no value repeats anywhere in the class.
     */
    public static final int Constraint_android_alpha = 20503;

    public static final int Constraint_android_elevation = 20504;

    public static final int Constraint_android_id = 20505;

    public static final int Constraint_android_layout_height = 20506;

    public static final int Constraint_android_layout_marginBottom = 20507;

    public static final int Constraint_android_layout_marginEnd = 20508;

    public static final int Constraint_android_layout_marginLeft = 20509;

    public static final int Constraint_android_layout_marginRight = 20510;

    public static final int Constraint_android_layout_marginStart = 20511;

    public static final int Constraint_android_layout_marginTop = 20512;

    /**
     * Names sort by their whole string, so android_layout_width lands at 20513, after the six
     * margin names. It is not next to android_layout_height at 20506. Neighbouring values say
     * nothing about related meaning.
     */
    public static final int Constraint_android_layout_width = 20513;

    public static final int Constraint_android_maxHeight = 20514;

    public static final int Constraint_android_maxWidth = 20515;

    public static final int Constraint_android_minHeight = 20516;

    public static final int Constraint_android_minWidth = 20517;

    public static final int Constraint_android_orientation = 20518;

    /**
     * Constraint_android_rotation is 20519 and ConstraintSet_android_rotation is 20875, an offset
     * of 356. Constraint_android_orientation pairs 20518 with 20872, an offset of only 354,
     * because the two ConstraintSet pivot names sit between orientation and rotation in that
     * group. Mapping a Constraint value to its ConstraintSet twin therefore takes a lookup by
     * name, not a fixed addition.
     */
    public static final int Constraint_android_rotation = 20519;

    public static final int Constraint_android_rotationX = 20520;

    public static final int Constraint_android_rotationY = 20521;

    public static final int Constraint_android_scaleX = 20522;

    public static final int Constraint_android_scaleY = 20523;

    public static final int Constraint_android_transformPivotX = 20524;

    public static final int Constraint_android_transformPivotY = 20525;

    public static final int Constraint_android_translationX = 20526;

    public static final int Constraint_android_translationY = 20527;

    public static final int Constraint_android_translationZ = 20528;

    public static final int Constraint_android_visibility = 20529;

    /**
     * First name without the android_ prefix. ASCII ordering puts android_ before animate because
     * 'd' sorts before 'i', which is why all the android_ fields take the lowest values, 20503 to
     * 20529.
     */
    public static final int Constraint_animateCircleAngleTo = 20530;

    /**
     * animateRelativeTo (20531) and animate_relativeTo (20532) are two separate fields with
     * different values. The camel-case one comes first because 'R' (82) sorts before '_' (95). A
     * comparison against one never matches the other.
     */
    public static final int Constraint_animateRelativeTo = 20531;

    public static final int Constraint_animate_relativeTo = 20532;

    public static final int Constraint_barrierAllowsGoneWidgets = 20533;

    public static final int Constraint_barrierDirection = 20534;

    public static final int Constraint_barrierMargin = 20535;

    public static final int Constraint_chainUseRtl = 20536;

    /**
     * The referenced_ids and referenced_tags names sit side by side at 20537 and 20538. Code that
     * tests one value does not cover the other.
     */
    public static final int Constraint_constraint_referenced_ids = 20537;

    public static final int Constraint_constraint_referenced_tags = 20538;

    public static final int Constraint_drawPath = 20539;

    /**
     * The flow_ names form an unbroken run from 20540 to 20557, eighteen values. A test such as
     * 20540 <= v && v <= 20557 picks out exactly this run within the Constraint group.
     */
    public static final int Constraint_flow_firstHorizontalBias = 20540;

    public static final int Constraint_flow_firstHorizontalStyle = 20541;

    public static final int Constraint_flow_firstVerticalBias = 20542;

    public static final int Constraint_flow_firstVerticalStyle = 20543;

    public static final int Constraint_flow_horizontalAlign = 20544;

    public static final int Constraint_flow_horizontalBias = 20545;

    public static final int Constraint_flow_horizontalGap = 20546;

    public static final int Constraint_flow_horizontalStyle = 20547;

    public static final int Constraint_flow_lastHorizontalBias = 20548;

    public static final int Constraint_flow_lastHorizontalStyle = 20549;

    public static final int Constraint_flow_lastVerticalBias = 20550;

    public static final int Constraint_flow_lastVerticalStyle = 20551;

    public static final int Constraint_flow_maxElementsWrap = 20552;

    public static final int Constraint_flow_verticalAlign = 20553;

    public static final int Constraint_flow_verticalBias = 20554;

    public static final int Constraint_flow_verticalGap = 20555;

    public static final int Constraint_flow_verticalStyle = 20556;

    public static final int Constraint_flow_wrapMode = 20557;

    public static final int Constraint_guidelineUseRtl = 20558;

    /**
     * The layout_ names begin here at 20559 and continue to wrapBehaviorInParent at 20615. That
     * span holds 57 of the group's 125 values.
     */
    public static final int Constraint_layout_constrainedHeight = 20559;

    public static final int Constraint_layout_constrainedWidth = 20560;

    /**
     * Each anchor side has its own creator field followed by its to...Of fields. For example,
     * Baseline_creator is 20561 and its three targets are 20562 to 20564. The creator is never
     * folded into the targets.
     */
    public static final int Constraint_layout_constraintBaseline_creator = 20561;

    public static final int Constraint_layout_constraintBaseline_toBaselineOf = 20562;

    public static final int Constraint_layout_constraintBaseline_toBottomOf = 20563;

    public static final int Constraint_layout_constraintBaseline_toTopOf = 20564;

    public static final int Constraint_layout_constraintBottom_creator = 20565;

    public static final int Constraint_layout_constraintBottom_toBottomOf = 20566;

    public static final int Constraint_layout_constraintBottom_toTopOf = 20567;

    public static final int Constraint_layout_constraintCircle = 20568;

    public static final int Constraint_layout_constraintCircleAngle = 20569;

    public static final int Constraint_layout_constraintCircleRadius = 20570;

    public static final int Constraint_layout_constraintDimensionRatio = 20571;

    public static final int Constraint_layout_constraintEnd_toEndOf = 20572;

    public static final int Constraint_layout_constraintEnd_toStartOf = 20573;

    public static final int Constraint_layout_constraintGuide_begin = 20574;

    public static final int Constraint_layout_constraintGuide_end = 20575;

    public static final int Constraint_layout_constraintGuide_percent = 20576;

    /**
     * layout_constraintHeight (20577) and layout_constraintHeight_default (20578) are distinct
     * fields. The shorter name sorts first because it is a prefix of the longer one, and the same
     * holds for Width at 20600 and 20601.
     */
    public static final int Constraint_layout_constraintHeight = 20577;

    public static final int Constraint_layout_constraintHeight_default = 20578;

    public static final int Constraint_layout_constraintHeight_max = 20579;

    public static final int Constraint_layout_constraintHeight_min = 20580;

    public static final int Constraint_layout_constraintHeight_percent = 20581;

    public static final int Constraint_layout_constraintHorizontal_bias = 20582;

    public static final int Constraint_layout_constraintHorizontal_chainStyle = 20583;

    public static final int Constraint_layout_constraintHorizontal_weight = 20584;

    public static final int Constraint_layout_constraintLeft_creator = 20585;

    public static final int Constraint_layout_constraintLeft_toLeftOf = 20586;

    public static final int Constraint_layout_constraintLeft_toRightOf = 20587;

    public static final int Constraint_layout_constraintRight_creator = 20588;

    public static final int Constraint_layout_constraintRight_toLeftOf = 20589;

    public static final int Constraint_layout_constraintRight_toRightOf = 20590;

    public static final int Constraint_layout_constraintStart_toEndOf = 20591;

    public static final int Constraint_layout_constraintStart_toStartOf = 20592;

    public static final int Constraint_layout_constraintTag = 20593;

    public static final int Constraint_layout_constraintTop_creator = 20594;

    public static final int Constraint_layout_constraintTop_toBottomOf = 20595;

    public static final int Constraint_layout_constraintTop_toTopOf = 20596;

    public static final int Constraint_layout_constraintVertical_bias = 20597;

    public static final int Constraint_layout_constraintVertical_chainStyle = 20598;

    public static final int Constraint_layout_constraintVertical_weight = 20599;

    public static final int Constraint_layout_constraintWidth = 20600;

    public static final int Constraint_layout_constraintWidth_default = 20601;

    public static final int Constraint_layout_constraintWidth_max = 20602;

    public static final int Constraint_layout_constraintWidth_min = 20603;

    public static final int Constraint_layout_constraintWidth_percent = 20604;

    /**
     * The editor_absoluteX and editor_absoluteY values, 20605 and 20606, are ordinary entries in
     * the sequence with no special spacing.
     */
    public static final int Constraint_layout_editor_absoluteX = 20605;

    public static final int Constraint_layout_editor_absoluteY = 20606;

    /**
     * The seven goneMargin names occupy 20607 through 20613 in ASCII order: Baseline, Bottom, End,
     * Left, Right, Start, Top. layout_marginBaseline then follows at 20614.
     */
    public static final int Constraint_layout_goneMarginBaseline = 20607;

    public static final int Constraint_layout_goneMarginBottom = 20608;

    public static final int Constraint_layout_goneMarginEnd = 20609;

    public static final int Constraint_layout_goneMarginLeft = 20610;

    public static final int Constraint_layout_goneMarginRight = 20611;

    public static final int Constraint_layout_goneMarginStart = 20612;

    public static final int Constraint_layout_goneMarginTop = 20613;

    public static final int Constraint_layout_marginBaseline = 20614;

    public static final int Constraint_layout_wrapBehaviorInParent = 20615;

    public static final int Constraint_motionProgress = 20616;

    public static final int Constraint_motionStagger = 20617;

    public static final int Constraint_pathMotionArc = 20618;

    public static final int Constraint_pivotAnchor = 20619;

    public static final int Constraint_polarRelativeTo = 20620;

    /**
     * All three quantizeMotion names appear in this group, consecutively from 20621 to 20623.
     * Compare ConstraintSet, where only the Steps name appears, at 20977.
     */
    public static final int Constraint_quantizeMotionInterpolator = 20621;

    public static final int Constraint_quantizeMotionPhase = 20622;

    public static final int Constraint_quantizeMotionSteps = 20623;

    public static final int Constraint_transformPivotTarget = 20624;

    public static final int Constraint_transitionEasing = 20625;

    public static final int Constraint_transitionPathRotate = 20626;

    /**
     * Last Constraint value. The next value in the class is 20773, so 20628 through 20772 belong
     * to no field here. A value lies in the Constraint group exactly when 20503 <= v <= 20627.
     */
    public static final int Constraint_visibilityMode = 20627;

    /**
     * First ConstraintOverride value. Its first name is android_translationY, not android_alpha,
     * so the group's earliest android_ name shares a suffix with Constraint_android_translationY
     * at 20527. The group ends at visibilityMode, 20856, giving 20856 - 20773 + 1 = 84 fields.
     */
    public static final int ConstraintOverride_android_translationY = 20773;

    public static final int ConstraintOverride_android_translationZ = 20774;

    public static final int ConstraintOverride_android_visibility = 20775;

    public static final int ConstraintOverride_animateCircleAngleTo = 20776;

    public static final int ConstraintOverride_animateRelativeTo = 20777;

    public static final int ConstraintOverride_barrierAllowsGoneWidgets = 20778;

    public static final int ConstraintOverride_barrierDirection = 20779;

    public static final int ConstraintOverride_barrierMargin = 20780;

    public static final int ConstraintOverride_chainUseRtl = 20781;

    /**
     * ConstraintOverride_constraint_referenced_ids (20782) is followed directly by drawPath
     * (20783). In this group the ids name has no tags neighbour, unlike the Constraint pair at
     * 20537 and 20538.
     */
    public static final int ConstraintOverride_constraint_referenced_ids = 20782;

    public static final int ConstraintOverride_drawPath = 20783;

    public static final int ConstraintOverride_flow_firstHorizontalBias = 20784;

    public static final int ConstraintOverride_flow_firstHorizontalStyle = 20785;

    public static final int ConstraintOverride_flow_firstVerticalBias = 20786;

    public static final int ConstraintOverride_flow_firstVerticalStyle = 20787;

    public static final int ConstraintOverride_flow_horizontalAlign = 20788;

    public static final int ConstraintOverride_flow_horizontalBias = 20789;

    public static final int ConstraintOverride_flow_horizontalGap = 20790;

    public static final int ConstraintOverride_flow_horizontalStyle = 20791;

    public static final int ConstraintOverride_flow_lastHorizontalBias = 20792;

    public static final int ConstraintOverride_flow_lastHorizontalStyle = 20793;

    public static final int ConstraintOverride_flow_lastVerticalBias = 20794;

    public static final int ConstraintOverride_flow_lastVerticalStyle = 20795;

    public static final int ConstraintOverride_flow_maxElementsWrap = 20796;

    public static final int ConstraintOverride_flow_verticalAlign = 20797;

    public static final int ConstraintOverride_flow_verticalBias = 20798;

    public static final int ConstraintOverride_flow_verticalGap = 20799;

    public static final int ConstraintOverride_flow_verticalStyle = 20800;

    public static final int ConstraintOverride_flow_wrapMode = 20801;

    public static final int ConstraintOverride_guidelineUseRtl = 20802;

    public static final int ConstraintOverride_layout_constrainedHeight = 20803;

    public static final int ConstraintOverride_layout_constrainedWidth = 20804;

    /**
     * Here the creator names carry no to...Of neighbours. Baseline_creator (20805) and
     * Bottom_creator (20806) run straight into constraintCircleAngle (20807). Offsets between this
     * group and Constraint therefore vary from name to name.
     */
    public static final int ConstraintOverride_layout_constraintBaseline_creator = 20805;

    public static final int ConstraintOverride_layout_constraintBottom_creator = 20806;

    public static final int ConstraintOverride_layout_constraintCircleAngle = 20807;

    public static final int ConstraintOverride_layout_constraintCircleRadius = 20808;

    public static final int ConstraintOverride_layout_constraintDimensionRatio = 20809;

    public static final int ConstraintOverride_layout_constraintGuide_begin = 20810;

    public static final int ConstraintOverride_layout_constraintGuide_end = 20811;

    public static final int ConstraintOverride_layout_constraintGuide_percent = 20812;

    /**
     * ConstraintOverride_layout_constraintHeight (20813) and its _default entry (20814) are
     * distinct. This mirrors the Constraint pair 20577 and 20578 at an offset of 236 here.
     */
    public static final int ConstraintOverride_layout_constraintHeight = 20813;

    public static final int ConstraintOverride_layout_constraintHeight_default = 20814;

    public static final int ConstraintOverride_layout_constraintHeight_max = 20815;

    public static final int ConstraintOverride_layout_constraintHeight_min = 20816;

    public static final int ConstraintOverride_layout_constraintHeight_percent = 20817;

    public static final int ConstraintOverride_layout_constraintHorizontal_bias = 20818;

    public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 20819;

    public static final int ConstraintOverride_layout_constraintHorizontal_weight = 20820;

    public static final int ConstraintOverride_layout_constraintLeft_creator = 20821;

    public static final int ConstraintOverride_layout_constraintRight_creator = 20822;

    public static final int ConstraintOverride_layout_constraintTag = 20823;

    public static final int ConstraintOverride_layout_constraintTop_creator = 20824;

    public static final int ConstraintOverride_layout_constraintVertical_bias = 20825;

    public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 20826;

    public static final int ConstraintOverride_layout_constraintVertical_weight = 20827;

    public static final int ConstraintOverride_layout_constraintWidth = 20828;

    public static final int ConstraintOverride_layout_constraintWidth_default = 20829;

    public static final int ConstraintOverride_layout_constraintWidth_max = 20830;

    public static final int ConstraintOverride_layout_constraintWidth_min = 20831;

    public static final int ConstraintOverride_layout_constraintWidth_percent = 20832;

    public static final int ConstraintOverride_layout_editor_absoluteX = 20833;

    public static final int ConstraintOverride_layout_editor_absoluteY = 20834;

    public static final int ConstraintOverride_layout_goneMarginBaseline = 20835;

    public static final int ConstraintOverride_layout_goneMarginBottom = 20836;

    public static final int ConstraintOverride_layout_goneMarginEnd = 20837;

    public static final int ConstraintOverride_layout_goneMarginLeft = 20838;

    public static final int ConstraintOverride_layout_goneMarginRight = 20839;

    public static final int ConstraintOverride_layout_goneMarginStart = 20840;

    public static final int ConstraintOverride_layout_goneMarginTop = 20841;

    public static final int ConstraintOverride_layout_marginBaseline = 20842;

    public static final int ConstraintOverride_layout_wrapBehaviorInParent = 20843;

    public static final int ConstraintOverride_motionProgress = 20844;

    public static final int ConstraintOverride_motionStagger = 20845;

    /**
     * motionTarget (20846) appears only in this group. Alphabetical order places it between
     * motionStagger (20845) and pathMotionArc (20847).
     */
    public static final int ConstraintOverride_motionTarget = 20846;

    public static final int ConstraintOverride_pathMotionArc = 20847;

    public static final int ConstraintOverride_pivotAnchor = 20848;

    public static final int ConstraintOverride_polarRelativeTo = 20849;

    public static final int ConstraintOverride_quantizeMotionInterpolator = 20850;

    public static final int ConstraintOverride_quantizeMotionPhase = 20851;

    public static final int ConstraintOverride_quantizeMotionSteps = 20852;

    public static final int ConstraintOverride_transformPivotTarget = 20853;

    public static final int ConstraintOverride_transitionEasing = 20854;

    public static final int ConstraintOverride_transitionPathRotate = 20855;

    /**
     * Last ConstraintOverride value. ConstraintSet begins at 20857 with no gap, so the boundary is
     * exact: 20856 belongs to ConstraintOverride and 20857 to ConstraintSet.
     */
    public static final int ConstraintOverride_visibilityMode = 20856;

    /**
     * First ConstraintSet value. The group ends at transitionPathRotate, 20979, giving 20979 -
     * 20857 + 1 = 123 fields.
     */
    public static final int ConstraintSet_android_alpha = 20857;

    public static final int ConstraintSet_android_elevation = 20858;

    public static final int ConstraintSet_android_id = 20859;

    public static final int ConstraintSet_android_layout_height = 20860;

    public static final int ConstraintSet_android_layout_marginBottom = 20861;

    public static final int ConstraintSet_android_layout_marginEnd = 20862;

    public static final int ConstraintSet_android_layout_marginLeft = 20863;

    public static final int ConstraintSet_android_layout_marginRight = 20864;

    public static final int ConstraintSet_android_layout_marginStart = 20865;

    public static final int ConstraintSet_android_layout_marginTop = 20866;

    public static final int ConstraintSet_android_layout_width = 20867;

    public static final int ConstraintSet_android_maxHeight = 20868;

    public static final int ConstraintSet_android_maxWidth = 20869;

    public static final int ConstraintSet_android_minHeight = 20870;

    public static final int ConstraintSet_android_minWidth = 20871;

    public static final int ConstraintSet_android_orientation = 20872;

    /**
     * android_pivotX (20873) and android_pivotY (20874) appear only in this group. They push every
     * later android_ name here two further from its Constraint twin, so the offset changes from
     * 354 to 356 at this point.
     */
    public static final int ConstraintSet_android_pivotX = 20873;

    public static final int ConstraintSet_android_pivotY = 20874;

    public static final int ConstraintSet_android_rotation = 20875;

    public static final int ConstraintSet_android_rotationX = 20876;

    public static final int ConstraintSet_android_rotationY = 20877;

    public static final int ConstraintSet_android_scaleX = 20878;

    public static final int ConstraintSet_android_scaleY = 20879;

    public static final int ConstraintSet_android_transformPivotX = 20880;

    public static final int ConstraintSet_android_transformPivotY = 20881;

    public static final int ConstraintSet_android_translationX = 20882;

    public static final int ConstraintSet_android_translationY = 20883;

    public static final int ConstraintSet_android_translationZ = 20884;

    public static final int ConstraintSet_android_visibility = 20885;

    public static final int ConstraintSet_animateCircleAngleTo = 20886;

    public static final int ConstraintSet_animateRelativeTo = 20887;

    /**
     * As in the Constraint group, animateRelativeTo (20887) and animate_relativeTo (20888) are
     * separate values and are not aliases of each other.
     */
    public static final int ConstraintSet_animate_relativeTo = 20888;

    public static final int ConstraintSet_barrierAllowsGoneWidgets = 20889;

    public static final int ConstraintSet_barrierDirection = 20890;

    public static final int ConstraintSet_barrierMargin = 20891;

    public static final int ConstraintSet_chainUseRtl = 20892;

    /**
     * constraintRotate (20893) appears only in this group. Alphabetically it precedes
     * constraint_referenced_ids (20894) because 'R' sorts before '_'.
     */
    public static final int ConstraintSet_constraintRotate = 20893;

    public static final int ConstraintSet_constraint_referenced_ids = 20894;

    public static final int ConstraintSet_constraint_referenced_tags = 20895;

    /**
     * deriveConstraintsFrom (20896) also appears only in this group. It sits between the
     * referenced_tags name (20895) and drawPath (20897).
     */
    public static final int ConstraintSet_deriveConstraintsFrom = 20896;

    public static final int ConstraintSet_drawPath = 20897;

    public static final int ConstraintSet_flow_firstHorizontalBias = 20898;

    public static final int ConstraintSet_flow_firstHorizontalStyle = 20899;

    public static final int ConstraintSet_flow_firstVerticalBias = 20900;

    public static final int ConstraintSet_flow_firstVerticalStyle = 20901;

    public static final int ConstraintSet_flow_horizontalAlign = 20902;

    public static final int ConstraintSet_flow_horizontalBias = 20903;

    public static final int ConstraintSet_flow_horizontalGap = 20904;

    public static final int ConstraintSet_flow_horizontalStyle = 20905;

    public static final int ConstraintSet_flow_lastHorizontalBias = 20906;

    public static final int ConstraintSet_flow_lastHorizontalStyle = 20907;

    public static final int ConstraintSet_flow_lastVerticalBias = 20908;

    public static final int ConstraintSet_flow_lastVerticalStyle = 20909;

    public static final int ConstraintSet_flow_maxElementsWrap = 20910;

    public static final int ConstraintSet_flow_verticalAlign = 20911;

    public static final int ConstraintSet_flow_verticalBias = 20912;

    public static final int ConstraintSet_flow_verticalGap = 20913;

    public static final int ConstraintSet_flow_verticalStyle = 20914;

    public static final int ConstraintSet_flow_wrapMode = 20915;

    public static final int ConstraintSet_guidelineUseRtl = 20916;

    public static final int ConstraintSet_layout_constrainedHeight = 20917;

    public static final int ConstraintSet_layout_constrainedWidth = 20918;

    public static final int ConstraintSet_layout_constraintBaseline_creator = 20919;

    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 20920;

    public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 20921;

    public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 20922;

    public static final int ConstraintSet_layout_constraintBottom_creator = 20923;

    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 20924;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 20925;

    public static final int ConstraintSet_layout_constraintCircle = 20926;

    public static final int ConstraintSet_layout_constraintCircleAngle = 20927;

    public static final int ConstraintSet_layout_constraintCircleRadius = 20928;

    public static final int ConstraintSet_layout_constraintDimensionRatio = 20929;

    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 20930;

    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 20931;

    public static final int ConstraintSet_layout_constraintGuide_begin = 20932;

    public static final int ConstraintSet_layout_constraintGuide_end = 20933;

    public static final int ConstraintSet_layout_constraintGuide_percent = 20934;

    /**
     * ConstraintSet_layout_constraintHeight_default (20935) directly follows Guide_percent
     * (20934). This group has no plain constraintHeight name, so only the _default member of the
     * Constraint pair 20577 and 20578 has a counterpart here.
     */
    public static final int ConstraintSet_layout_constraintHeight_default = 20935;

    public static final int ConstraintSet_layout_constraintHeight_max = 20936;

    public static final int ConstraintSet_layout_constraintHeight_min = 20937;

    public static final int ConstraintSet_layout_constraintHeight_percent = 20938;

    public static final int ConstraintSet_layout_constraintHorizontal_bias = 20939;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 20940;

    public static final int ConstraintSet_layout_constraintHorizontal_weight = 20941;

    public static final int ConstraintSet_layout_constraintLeft_creator = 20942;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 20943;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 20944;

    public static final int ConstraintSet_layout_constraintRight_creator = 20945;

    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 20946;

    public static final int ConstraintSet_layout_constraintRight_toRightOf = 20947;

    public static final int ConstraintSet_layout_constraintStart_toEndOf = 20948;

    public static final int ConstraintSet_layout_constraintStart_toStartOf = 20949;

    public static final int ConstraintSet_layout_constraintTag = 20950;

    public static final int ConstraintSet_layout_constraintTop_creator = 20951;

    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 20952;

    public static final int ConstraintSet_layout_constraintTop_toTopOf = 20953;

    public static final int ConstraintSet_layout_constraintVertical_bias = 20954;

    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 20955;

    public static final int ConstraintSet_layout_constraintVertical_weight = 20956;

    /**
     * The same pattern repeats for Width: Width_default (20957) directly follows Vertical_weight
     * (20956), with no plain constraintWidth entry between them.
     */
    public static final int ConstraintSet_layout_constraintWidth_default = 20957;

    public static final int ConstraintSet_layout_constraintWidth_max = 20958;

    public static final int ConstraintSet_layout_constraintWidth_min = 20959;

    public static final int ConstraintSet_layout_constraintWidth_percent = 20960;

    public static final int ConstraintSet_layout_editor_absoluteX = 20961;

    public static final int ConstraintSet_layout_editor_absoluteY = 20962;

    public static final int ConstraintSet_layout_goneMarginBaseline = 20963;

    public static final int ConstraintSet_layout_goneMarginBottom = 20964;

    public static final int ConstraintSet_layout_goneMarginEnd = 20965;

    public static final int ConstraintSet_layout_goneMarginLeft = 20966;

    public static final int ConstraintSet_layout_goneMarginRight = 20967;

    public static final int ConstraintSet_layout_goneMarginStart = 20968;

    public static final int ConstraintSet_layout_goneMarginTop = 20969;

    public static final int ConstraintSet_layout_marginBaseline = 20970;

    public static final int ConstraintSet_layout_wrapBehaviorInParent = 20971;

    public static final int ConstraintSet_motionProgress = 20972;

    public static final int ConstraintSet_motionStagger = 20973;

    public static final int ConstraintSet_pathMotionArc = 20974;

    public static final int ConstraintSet_pivotAnchor = 20975;

    public static final int ConstraintSet_polarRelativeTo = 20976;

    /**
     * Of the three quantizeMotion names, only Steps appears in this group. It sits at 20977,
     * between polarRelativeTo (20976) and transitionEasing (20978).
     */
    public static final int ConstraintSet_quantizeMotionSteps = 20977;

    public static final int ConstraintSet_transitionEasing = 20978;

    /**
     * Last ConstraintSet value and the end of the consecutive run that began at 20773.
     */
    public static final int ConstraintSet_transitionPathRotate = 20979;

    /**
     * The sole CoordinatorLayout_Layout field holds 20982, three above 20979. No field here holds
     * 20980 or 20981. It is the largest value in the class, so every one of the 333 fields is at
     * most 20982.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 20982;
    /**
     * The CoordinatorLayout_Layout run covers 0x51f7 to 0x51fc, six consecutive values, one per
     * suffix in alphabetical order, from anchor at 0x51f7 up to keyline at 0x51fc.
     */
    public static final int CoordinatorLayout_Layout_layout_anchor = 0x000051f7;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x000051f8;

    public static final int CoordinatorLayout_Layout_layout_behavior = 0x000051f9;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x000051fa;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x000051fb;

    public static final int CoordinatorLayout_Layout_layout_keyline = 0x000051fc;

    /**
     * keylines and statusBarBackground take 0x51f4 and 0x51f5. Both lie below the Layout run
     * above, so a scan by value would meet these two first even though they appear last in their
     * group here.
     */
    public static final int CoordinatorLayout_keylines = 0x000051f4;

    public static final int CoordinatorLayout_statusBarBackground = 0x000051f5;

    /**
     * CropImageView uses four consecutive values, 0x51fd through 0x5200. The run crosses a hex
     * digit boundary, so showHandles at 0x51ff is followed directly by showThirds at 0x5200.
     */
    public static final int CropImageView_highlightColor = 0x000051fd;

    public static final int CropImageView_showCircle = 0x000051fe;

    public static final int CropImageView_showHandles = 0x000051ff;

    public static final int CropImageView_showThirds = 0x00005200;

    /**
     * CustomAttribute holds eleven values from 0x5201 to 0x520b: 0x520b minus 0x5201 is 10, and
     * adding one for the inclusive start gives the eleven names listed.
     */
    public static final int CustomAttribute_attributeName = 0x00005201;

    public static final int CustomAttribute_customBoolean = 0x00005202;

    public static final int CustomAttribute_customColorDrawableValue = 0x00005203;

    public static final int CustomAttribute_customColorValue = 0x00005204;

    public static final int CustomAttribute_customDimension = 0x00005205;

    public static final int CustomAttribute_customFloatValue = 0x00005206;

    public static final int CustomAttribute_customIntegerValue = 0x00005207;

    public static final int CustomAttribute_customPixelDimension = 0x00005208;

    public static final int CustomAttribute_customReference = 0x00005209;

    public static final int CustomAttribute_customStringValue = 0x0000520a;

    public static final int CustomAttribute_methodName = 0x0000520b;

    /**
     * The DateTimePicker names all carry a dt_ infix and fill 0x520c to 0x5214, nine values. The
     * infix is part of each field name, so it must be written out in full wherever the constant is
     * referenced.
     */
    public static final int DateTimePicker_dt_dividerColor = 0x0000520c;

    public static final int DateTimePicker_dt_layout = 0x0000520d;

    public static final int DateTimePicker_dt_normalTextSize = 0x0000520e;

    public static final int DateTimePicker_dt_selectTextSize = 0x0000520f;

    public static final int DateTimePicker_dt_selectedTextBold = 0x00005210;

    public static final int DateTimePicker_dt_showLabel = 0x00005211;

    public static final int DateTimePicker_dt_textBold = 0x00005212;

    public static final int DateTimePicker_dt_textColor = 0x00005213;

    public static final int DateTimePicker_dt_themeColor = 0x00005214;

    /**
     * DialogXBaseRelativeLayout owns 0x5215 to 0x5217, and DialogXMaxLayout continues directly
     * with 0x5218 to 0x521e, seven values, so the two runs touch without overlapping.
     */
    public static final int DialogXBaseRelativeLayout_autoSafeArea = 0x00005215;

    public static final int DialogXBaseRelativeLayout_baseFocusable = 0x00005216;

    public static final int DialogXBaseRelativeLayout_interceptBack = 0x00005217;

    public static final int DialogXMaxLayout_dialogXSafetyMode = 0x00005218;

    public static final int DialogXMaxLayout_interceptTouch = 0x00005219;

    public static final int DialogXMaxLayout_lockWidth = 0x0000521a;

    public static final int DialogXMaxLayout_maxLayoutHeight = 0x0000521b;

    public static final int DialogXMaxLayout_maxLayoutWidth = 0x0000521c;

    public static final int DialogXMaxLayout_minLayoutHeight = 0x0000521d;

    public static final int DialogXMaxLayout_minLayoutWidth = 0x0000521e;

    /**
     * DragPolygonView fills 0x521f to 0x5235, twenty-three values, each suffix starting with dpv.
     * The Normal, Pressed and Selected variants of the Fill, Line, Point and Text colours are
     * separate constants one apart, for example dpvFillNormalColor 0x5225, dpvFillPressedColor
     * 0x5226 and dpvFillSelectedColor 0x5227. Picking a neighbour by mistake still compiles.
     */
    public static final int DragPolygonView_dpvAllowDragOutView = 0x0000521f;

    public static final int DragPolygonView_dpvAllowableOffsets = 0x00005220;

    public static final int DragPolygonView_dpvChangeAngleEnabled = 0x00005221;

    public static final int DragPolygonView_dpvClickToggleSelected = 0x00005222;

    public static final int DragPolygonView_dpvDragEnabled = 0x00005223;

    public static final int DragPolygonView_dpvFakeBoldText = 0x00005224;

    public static final int DragPolygonView_dpvFillNormalColor = 0x00005225;

    public static final int DragPolygonView_dpvFillPressedColor = 0x00005226;

    public static final int DragPolygonView_dpvFillSelectedColor = 0x00005227;

    public static final int DragPolygonView_dpvLineNormalColor = 0x00005228;

    public static final int DragPolygonView_dpvLinePressedColor = 0x00005229;

    public static final int DragPolygonView_dpvLineSelectedColor = 0x0000522a;

    public static final int DragPolygonView_dpvMultipleSelection = 0x0000522b;

    public static final int DragPolygonView_dpvPointNormalColor = 0x0000522c;

    public static final int DragPolygonView_dpvPointPressedColor = 0x0000522d;

    public static final int DragPolygonView_dpvPointSelectedColor = 0x0000522e;

    public static final int DragPolygonView_dpvPointStrokeWidthMultiplier = 0x0000522f;

    public static final int DragPolygonView_dpvShowText = 0x00005230;

    public static final int DragPolygonView_dpvStrokeWidth = 0x00005231;

    public static final int DragPolygonView_dpvTextNormalColor = 0x00005232;

    public static final int DragPolygonView_dpvTextPressedColor = 0x00005233;

    public static final int DragPolygonView_dpvTextSelectedColor = 0x00005234;

    public static final int DragPolygonView_dpvTextSize = 0x00005235;

    /**
     * DrawerArrowToggle spans 0x5236 to 0x523d, eight consecutive values.
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 0x00005236;

    public static final int DrawerArrowToggle_arrowShaftLength = 0x00005237;

    public static final int DrawerArrowToggle_barLength = 0x00005238;

    public static final int DrawerArrowToggle_color = 0x00005239;

    public static final int DrawerArrowToggle_drawableSize = 0x0000523a;

    public static final int DrawerArrowToggle_gapBetweenBars = 0x0000523b;

    public static final int DrawerArrowToggle_spinBars = 0x0000523c;

    public static final int DrawerArrowToggle_thickness = 0x0000523d;

    /**
     * DrawerLayout_elevation is a run of one, 0x523e. Other groups reuse the suffix elevation with
     * their own values: ExtendedFloatingActionButton_elevation is 0x5266 and
     * FloatingActionButton_elevation is 0x5286. A lookup for one group must therefore use that
     * group's own constant, not just any name ending in elevation.
     */
    public static final int DrawerLayout_elevation = 0x0000523e;

    /**
     * EasyNavigationBar constants carry an Easy_ infix and form the longest run in the class,
     * 0x523f to 0x525f. 0x525f minus 0x523f is 0x20, or 32, so the run holds thirty-three values.
     */
    public static final int EasyNavigationBar_Easy_centerAlignBottom = 0x0000523f;

    public static final int EasyNavigationBar_Easy_centerAsFragment = 0x00005240;

    public static final int EasyNavigationBar_Easy_centerIconSize = 0x00005241;

    public static final int EasyNavigationBar_Easy_centerLayoutBottomMargin = 0x00005242;

    public static final int EasyNavigationBar_Easy_centerLayoutHeight = 0x00005243;

    public static final int EasyNavigationBar_Easy_centerLayoutRule = 0x00005244;

    public static final int EasyNavigationBar_Easy_centerNormalTextColor = 0x00005245;

    public static final int EasyNavigationBar_Easy_centerSelectTextColor = 0x00005246;

    public static final int EasyNavigationBar_Easy_centerTextSize = 0x00005247;

    public static final int EasyNavigationBar_Easy_centerTextTopMargin = 0x00005248;

    public static final int EasyNavigationBar_Easy_hasPadding = 0x00005249;

    public static final int EasyNavigationBar_Easy_hintPointLeft = 0x0000524a;

    public static final int EasyNavigationBar_Easy_hintPointSize = 0x0000524b;

    public static final int EasyNavigationBar_Easy_hintPointTop = 0x0000524c;

    /**
     * EasyNavigationBar_Easy_lineColor (0x524d) and IndicatorView_lineColor (0x530e) share a
     * suffix but not a value; only the prefix tells them apart.
     */
    public static final int EasyNavigationBar_Easy_lineColor = 0x0000524d;

    public static final int EasyNavigationBar_Easy_lineHeight = 0x0000524e;

    public static final int EasyNavigationBar_Easy_msgPointColor = 0x0000524f;

    public static final int EasyNavigationBar_Easy_msgPointLeft = 0x00005250;

    public static final int EasyNavigationBar_Easy_msgPointMoreHeight = 0x00005251;

    public static final int EasyNavigationBar_Easy_msgPointMoreRadius = 0x00005252;

    public static final int EasyNavigationBar_Easy_msgPointMoreWidth = 0x00005253;

    public static final int EasyNavigationBar_Easy_msgPointSize = 0x00005254;

    public static final int EasyNavigationBar_Easy_msgPointTextSize = 0x00005255;

    public static final int EasyNavigationBar_Easy_msgPointTop = 0x00005256;

    public static final int EasyNavigationBar_Easy_navigationBackground = 0x00005257;

    public static final int EasyNavigationBar_Easy_navigationHeight = 0x00005258;

    public static final int EasyNavigationBar_Easy_scaleType = 0x00005259;

    public static final int EasyNavigationBar_Easy_tabIconSize = 0x0000525a;

    public static final int EasyNavigationBar_Easy_tabNormalColor = 0x0000525b;

    public static final int EasyNavigationBar_Easy_tabSelectColor = 0x0000525c;

    public static final int EasyNavigationBar_Easy_tabTextSize = 0x0000525d;

    public static final int EasyNavigationBar_Easy_tabTextTop = 0x0000525e;

    public static final int EasyNavigationBar_Easy_textSizeType = 0x0000525f;

    /**
     * ExpandableLayout runs from 0x5260 to 0x5264, five values whose suffixes all start with
     * toggle_.
     */
    public static final int ExpandableLayout_toggle_image = 0x00005260;

    public static final int ExpandableLayout_toggle_image_selected = 0x00005261;

    public static final int ExpandableLayout_toggle_orientation = 0x00005262;

    public static final int ExpandableLayout_toggle_scale_text = 0x00005263;

    public static final int ExpandableLayout_toggle_text = 0x00005264;

    /**
     * The two Behavior_Layout constants take 0x526b and 0x526c, just past the six plain
     * ExtendedFloatingActionButton values 0x5265 to 0x526a. They are listed first anyway, because
     * uppercase B sorts before the lowercase first letters of the other suffixes.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x0000526b;

    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x0000526c;

    public static final int ExtendedFloatingActionButton_collapsedSize = 0x00005265;

    public static final int ExtendedFloatingActionButton_elevation = 0x00005266;

    public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x00005267;

    /**
     * hideMotionSpec here is 0x5268, while FloatingActionButton_hideMotionSpec is 0x528a.
     * showMotionSpec differs in the same way, 0x5269 against 0x5291.
     */
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x00005268;

    public static final int ExtendedFloatingActionButton_showMotionSpec = 0x00005269;

    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x0000526a;

    /**
     * FlexboxLayout_Layout takes the upper part of the FlexboxLayout range, 0x5278 to 0x5281 (ten
     * values). The container names take the lower part, 0x526d to 0x5277 (eleven). Together they
     * fill 0x526d to 0x5281 with twenty-one values.
     */
    public static final int FlexboxLayout_Layout_layout_alignSelf = 0x00005278;

    public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 0x00005279;

    public static final int FlexboxLayout_Layout_layout_flexGrow = 0x0000527a;

    public static final int FlexboxLayout_Layout_layout_flexShrink = 0x0000527b;

    public static final int FlexboxLayout_Layout_layout_maxHeight = 0x0000527c;

    public static final int FlexboxLayout_Layout_layout_maxWidth = 0x0000527d;

    public static final int FlexboxLayout_Layout_layout_minHeight = 0x0000527e;

    public static final int FlexboxLayout_Layout_layout_minWidth = 0x0000527f;

    public static final int FlexboxLayout_Layout_layout_order = 0x00005280;

    public static final int FlexboxLayout_Layout_layout_wrapBefore = 0x00005281;

    public static final int FlexboxLayout_alignContent = 0x0000526d;

    public static final int FlexboxLayout_alignItems = 0x0000526e;

    public static final int FlexboxLayout_dividerDrawable = 0x0000526f;

    public static final int FlexboxLayout_dividerDrawableHorizontal = 0x00005270;

    public static final int FlexboxLayout_dividerDrawableVertical = 0x00005271;

    public static final int FlexboxLayout_flexDirection = 0x00005272;

    public static final int FlexboxLayout_flexWrap = 0x00005273;

    public static final int FlexboxLayout_justifyContent = 0x00005274;

    public static final int FlexboxLayout_showDivider = 0x00005275;

    public static final int FlexboxLayout_showDividerHorizontal = 0x00005276;

    public static final int FlexboxLayout_showDividerVertical = 0x00005277;

    /**
     * The same ordering effect as for the extended button applies here. behavior_autoHide holds
     * the last value of the FloatingActionButton run, 0x5293, but is listed first. The others go
     * from android_enabled at 0x5282 to useCompatPadding at 0x5292, seventeen values.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00005293;

    public static final int FloatingActionButton_android_enabled = 0x00005282;

    public static final int FloatingActionButton_backgroundTint = 0x00005283;

    public static final int FloatingActionButton_backgroundTintMode = 0x00005284;

    public static final int FloatingActionButton_borderWidth = 0x00005285;

    public static final int FloatingActionButton_elevation = 0x00005286;

    public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x00005287;

    public static final int FloatingActionButton_fabCustomSize = 0x00005288;

    public static final int FloatingActionButton_fabSize = 0x00005289;

    public static final int FloatingActionButton_hideMotionSpec = 0x0000528a;

    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x0000528b;

    public static final int FloatingActionButton_maxImageSize = 0x0000528c;

    public static final int FloatingActionButton_pressedTranslationZ = 0x0000528d;

    public static final int FloatingActionButton_rippleColor = 0x0000528e;

    public static final int FloatingActionButton_shapeAppearance = 0x0000528f;

    public static final int FloatingActionButton_shapeAppearanceOverlay = 0x00005290;

    public static final int FloatingActionButton_showMotionSpec = 0x00005291;

    public static final int FloatingActionButton_useCompatPadding = 0x00005292;

    /**
     * FlowLayout owns just two values, 0x5294 and 0x5295.
     */
    public static final int FlowLayout_itemSpacing = 0x00005294;

    public static final int FlowLayout_lineSpacing = 0x00005295;

    /**
     * Each FontFamilyFont suffix appears twice, with and without the android_ part, and the two
     * forms get values five apart. For example, android_font is 0x529e against font at 0x52a3, and
     * android_fontWeight is 0x52a1 against fontWeight at 0x52a6. The two forms are not
     * interchangeable.
     */
    public static final int FontFamilyFont_android_font = 0x0000529e;

    public static final int FontFamilyFont_android_fontStyle = 0x0000529f;

    public static final int FontFamilyFont_android_fontVariationSettings = 0x000052a0;

    public static final int FontFamilyFont_android_fontWeight = 0x000052a1;

    public static final int FontFamilyFont_android_ttcIndex = 0x000052a2;

    public static final int FontFamilyFont_font = 0x000052a3;

    public static final int FontFamilyFont_fontStyle = 0x000052a4;

    public static final int FontFamilyFont_fontVariationSettings = 0x000052a5;

    public static final int FontFamilyFont_fontWeight = 0x000052a6;

    public static final int FontFamilyFont_ttcIndex = 0x000052a7;

    /**
     * fontProviderQuery exists under both FontFamilyProviderFallback (0x52a8) and FontFamily
     * (0x529c). Likewise, fontProviderSystemFontFamily is 0x52a9 here and 0x529d in the FontFamily
     * group.
     */
    public static final int FontFamilyProviderFallback_fontProviderQuery = 0x000052a8;

    public static final int FontFamilyProviderFallback_fontProviderSystemFontFamily = 0x000052a9;

    public static final int FontFamilyProviderFallback_fontVariationSettings = 0x000052aa;

    /**
     * FontFamily_ names hold the lowest values of the three font groups, 0x5296 to 0x529d. They
     * come last because the underscore sorts after the letters F and P that follow FontFamily in
     * the other two prefixes.
     */
    public static final int FontFamily_fontProviderAuthority = 0x00005296;

    public static final int FontFamily_fontProviderCerts = 0x00005297;

    public static final int FontFamily_fontProviderFallbackQuery = 0x00005298;

    public static final int FontFamily_fontProviderFetchStrategy = 0x00005299;

    public static final int FontFamily_fontProviderFetchTimeout = 0x0000529a;

    public static final int FontFamily_fontProviderPackage = 0x0000529b;

    public static final int FontFamily_fontProviderQuery = 0x0000529c;

    public static final int FontFamily_fontProviderSystemFontFamily = 0x0000529d;

    /**
     * ForegroundLinearLayout uses 0x52ab to 0x52ad. The ForgotPasswordView constant that follows
     * is a run of one, 0x52ae.
     */
    public static final int ForegroundLinearLayout_android_foreground = 0x000052ab;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 0x000052ac;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x000052ad;

    public static final int ForgotPasswordView_forgotPasswordViewBackgroundColor = 0x000052ae;

    /**
     * The underscore effect applies again: FragmentContainerView (0x52b2, 0x52b3) is listed before
     * Fragment_ (0x52af to 0x52b1). android_name is 0x52b2 in the container group and 0x52b0 in
     * the Fragment group.
     */
    public static final int FragmentContainerView_android_name = 0x000052b2;

    public static final int FragmentContainerView_android_tag = 0x000052b3;

    public static final int Fragment_android_id = 0x000052af;

    public static final int Fragment_android_name = 0x000052b0;

    public static final int Fragment_android_tag = 0x000052b1;

    /**
     * GenericDraweeHierarchy fills 0x52b4 to 0x52d0: 0x52d0 minus 0x52b4 is 28, so the run holds
     * twenty-nine values.
     */
    public static final int GenericDraweeHierarchy_actualImageScaleType = 0x000052b4;

    public static final int GenericDraweeHierarchy_backgroundImage = 0x000052b5;

    public static final int GenericDraweeHierarchy_fadeDuration = 0x000052b6;

    public static final int GenericDraweeHierarchy_failureImage = 0x000052b7;

    public static final int GenericDraweeHierarchy_failureImageScaleType = 0x000052b8;

    public static final int GenericDraweeHierarchy_overlayImage = 0x000052b9;

    public static final int GenericDraweeHierarchy_placeholderImage = 0x000052ba;

    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 0x000052bb;

    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 0x000052bc;

    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 0x000052bd;

    public static final int GenericDraweeHierarchy_progressBarImage = 0x000052be;

    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 0x000052bf;

    public static final int GenericDraweeHierarchy_retryImage = 0x000052c0;

    public static final int GenericDraweeHierarchy_retryImageScaleType = 0x000052c1;

    public static final int GenericDraweeHierarchy_roundAsCircle = 0x000052c2;

    public static final int GenericDraweeHierarchy_roundBottomEnd = 0x000052c3;

    public static final int GenericDraweeHierarchy_roundBottomLeft = 0x000052c4;

    public static final int GenericDraweeHierarchy_roundBottomRight = 0x000052c5;

    public static final int GenericDraweeHierarchy_roundBottomStart = 0x000052c6;

    public static final int GenericDraweeHierarchy_roundTopEnd = 0x000052c7;

    public static final int GenericDraweeHierarchy_roundTopLeft = 0x000052c8;

    public static final int GenericDraweeHierarchy_roundTopRight = 0x000052c9;

    public static final int GenericDraweeHierarchy_roundTopStart = 0x000052ca;

    /**
     * roundWithOverlayColor (0x52cb) sits before roundedCornerRadius (0x52cc) because uppercase W
     * sorts ahead of lowercase e. The order follows character codes, not a case-insensitive
     * dictionary order.
     */
    public static final int GenericDraweeHierarchy_roundWithOverlayColor = 0x000052cb;

    public static final int GenericDraweeHierarchy_roundedCornerRadius = 0x000052cc;

    public static final int GenericDraweeHierarchy_roundingBorderColor = 0x000052cd;

    public static final int GenericDraweeHierarchy_roundingBorderPadding = 0x000052ce;

    public static final int GenericDraweeHierarchy_roundingBorderWidth = 0x000052cf;

    public static final int GenericDraweeHierarchy_viewAspectRatio = 0x000052d0;

    /**
     * GradientColorItem's values, 0x52dd and 0x52de, come after the twelve GradientColor values
     * 0x52d1 to 0x52dc, yet are listed first, because the underscore in GradientColor_ sorts after
     * the letter I.
     */
    public static final int GradientColorItem_android_color = 0x000052dd;

    public static final int GradientColorItem_android_offset = 0x000052de;

    public static final int GradientColor_android_centerColor = 0x000052d1;

    public static final int GradientColor_android_centerX = 0x000052d2;

    public static final int GradientColor_android_centerY = 0x000052d3;

    public static final int GradientColor_android_endColor = 0x000052d4;

    public static final int GradientColor_android_endX = 0x000052d5;

    public static final int GradientColor_android_endY = 0x000052d6;

    public static final int GradientColor_android_gradientRadius = 0x000052d7;

    public static final int GradientColor_android_startColor = 0x000052d8;

    public static final int GradientColor_android_startX = 0x000052d9;

    public static final int GradientColor_android_startY = 0x000052da;

    public static final int GradientColor_android_tileMode = 0x000052db;

    public static final int GradientColor_android_type = 0x000052dc;

    /**
     * GridLayout_Layout takes 0x52e6 to 0x52f3, fourteen values. These lie above the seven
     * container values, 0x52df to 0x52e5, that follow in the listing.
     */
    public static final int GridLayout_Layout_android_layout_height = 0x000052e6;

    public static final int GridLayout_Layout_android_layout_margin = 0x000052e7;

    public static final int GridLayout_Layout_android_layout_marginBottom = 0x000052e8;

    public static final int GridLayout_Layout_android_layout_marginLeft = 0x000052e9;

    public static final int GridLayout_Layout_android_layout_marginRight = 0x000052ea;

    public static final int GridLayout_Layout_android_layout_marginTop = 0x000052eb;

    public static final int GridLayout_Layout_android_layout_width = 0x000052ec;

    public static final int GridLayout_Layout_layout_column = 0x000052ed;

    public static final int GridLayout_Layout_layout_columnSpan = 0x000052ee;

    public static final int GridLayout_Layout_layout_columnWeight = 0x000052ef;

    public static final int GridLayout_Layout_layout_gravity = 0x000052f0;

    public static final int GridLayout_Layout_layout_row = 0x000052f1;

    public static final int GridLayout_Layout_layout_rowSpan = 0x000052f2;

    public static final int GridLayout_Layout_layout_rowWeight = 0x000052f3;

    public static final int GridLayout_alignmentMode = 0x000052df;

    public static final int GridLayout_columnCount = 0x000052e0;

    public static final int GridLayout_columnOrderPreserved = 0x000052e1;

    public static final int GridLayout_orientation = 0x000052e2;

    public static final int GridLayout_rowCount = 0x000052e3;

    public static final int GridLayout_rowOrderPreserved = 0x000052e4;

    public static final int GridLayout_useDefaultMargins = 0x000052e5;

    /**
     * IjkListPreference_entrySummaries is a run of one, 0x52f4, sitting between the GridLayout and
     * ImageFilterView runs.
     */
    public static final int IjkListPreference_entrySummaries = 0x000052f4;

    /**
     * ImageFilterView spans 0x52f5 to 0x5302, fourteen values.
     */
    public static final int ImageFilterView_altSrc = 0x000052f5;

    public static final int ImageFilterView_blendSrc = 0x000052f6;

    public static final int ImageFilterView_brightness = 0x000052f7;

    public static final int ImageFilterView_contrast = 0x000052f8;

    public static final int ImageFilterView_crossfade = 0x000052f9;

    public static final int ImageFilterView_imagePanX = 0x000052fa;

    public static final int ImageFilterView_imagePanY = 0x000052fb;

    public static final int ImageFilterView_imageRotate = 0x000052fc;

    public static final int ImageFilterView_imageZoom = 0x000052fd;

    public static final int ImageFilterView_overlay = 0x000052fe;

    public static final int ImageFilterView_round = 0x000052ff;

    public static final int ImageFilterView_roundPercent = 0x00005300;

    public static final int ImageFilterView_saturation = 0x00005301;

    public static final int ImageFilterView_warmth = 0x00005302;

    /**
     * IndicatorView_IndicatorSwitchAnimation opens the IndicatorView run at 0x5303; its
     * capitalised suffix sorts before the lowercase suffixes that follow. The run ends at
     * touchEnable, 0x5312, giving sixteen values.
     */
    public static final int IndicatorView_IndicatorSwitchAnimation = 0x00005303;

    public static final int IndicatorView_dotClickEnable = 0x00005304;

    public static final int IndicatorView_dotColor = 0x00005305;

    public static final int IndicatorView_dotNum = 0x00005306;

    public static final int IndicatorView_dotSize = 0x00005307;

    public static final int IndicatorView_duration = 0x00005308;

    public static final int IndicatorView_indicatorColor = 0x00005309;

    public static final int IndicatorView_indicatorDragEnable = 0x0000530a;

    public static final int IndicatorView_indicatorOrientation = 0x0000530b;

    public static final int IndicatorView_indicatorPos = 0x0000530c;

    public static final int IndicatorView_indicatorSize = 0x0000530d;

    public static final int IndicatorView_lineColor = 0x0000530e;

    public static final int IndicatorView_lineLength = 0x0000530f;

    public static final int IndicatorView_lineVisible = 0x00005310;

    public static final int IndicatorView_lineWidth = 0x00005311;

    public static final int IndicatorView_touchEnable = 0x00005312;

    /**
     * Insets holds four values, 0x5313 to 0x5316, one per side in the order Bottom, Left, Right,
     * Top.
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 0x00005313;

    public static final int Insets_paddingLeftSystemWindowInsets = 0x00005314;

    public static final int Insets_paddingRightSystemWindowInsets = 0x00005315;

    public static final int Insets_paddingTopSystemWindowInsets = 0x00005316;

    /**
     * KeyAttribute spans 0x5317 to 0x5329, nineteen values. The android_ names come first and take
     * 0x5317 to 0x5322, and the plain names start at 0x5323.
     */
    public static final int KeyAttribute_android_alpha = 0x00005317;

    public static final int KeyAttribute_android_elevation = 0x00005318;

    public static final int KeyAttribute_android_rotation = 0x00005319;

    public static final int KeyAttribute_android_rotationX = 0x0000531a;

    public static final int KeyAttribute_android_rotationY = 0x0000531b;

    public static final int KeyAttribute_android_scaleX = 0x0000531c;

    public static final int KeyAttribute_android_scaleY = 0x0000531d;

    public static final int KeyAttribute_android_transformPivotX = 0x0000531e;

    public static final int KeyAttribute_android_transformPivotY = 0x0000531f;

    public static final int KeyAttribute_android_translationX = 0x00005320;

    public static final int KeyAttribute_android_translationY = 0x00005321;

    public static final int KeyAttribute_android_translationZ = 0x00005322;

    public static final int KeyAttribute_curveFit = 0x00005323;

    public static final int KeyAttribute_framePosition = 0x00005324;

    public static final int KeyAttribute_motionProgress = 0x00005325;

    public static final int KeyAttribute_motionTarget = 0x00005326;

    public static final int KeyAttribute_transformPivotTarget = 0x00005327;

    public static final int KeyAttribute_transitionEasing = 0x00005328;

    public static final int KeyAttribute_transitionPathRotate = 0x00005329;

    /**
     * KeyCycle repeats many KeyAttribute suffixes, but the offset between matching names is not
     * constant: android_alpha moves from 0x5317 to 0x532a, while android_translationX moves from
     * 0x5320 to 0x5331. Each constant must therefore be looked up by name, not computed from
     * another group. The run spans 0x532a to 0x533e, twenty-one values.
     */
    public static final int KeyCycle_android_alpha = 0x0000532a;

    public static final int KeyCycle_android_elevation = 0x0000532b;

    public static final int KeyCycle_android_rotation = 0x0000532c;

    public static final int KeyCycle_android_rotationX = 0x0000532d;

    public static final int KeyCycle_android_rotationY = 0x0000532e;

    public static final int KeyCycle_android_scaleX = 0x0000532f;

    public static final int KeyCycle_android_scaleY = 0x00005330;

    public static final int KeyCycle_android_translationX = 0x00005331;

    public static final int KeyCycle_android_translationY = 0x00005332;

    public static final int KeyCycle_android_translationZ = 0x00005333;

    public static final int KeyCycle_curveFit = 0x00005334;

    public static final int KeyCycle_framePosition = 0x00005335;

    public static final int KeyCycle_motionProgress = 0x00005336;

    public static final int KeyCycle_motionTarget = 0x00005337;

    public static final int KeyCycle_transitionEasing = 0x00005338;

    public static final int KeyCycle_transitionPathRotate = 0x00005339;

    /**
     * The five wave suffixes, waveOffset at 0x533a through waveVariesBy at 0x533e, occur only in
     * the KeyCycle group.
     */
    public static final int KeyCycle_waveOffset = 0x0000533a;

    public static final int KeyCycle_wavePeriod = 0x0000533b;

    public static final int KeyCycle_wavePhase = 0x0000533c;

    public static final int KeyCycle_waveShape = 0x0000533d;

    public static final int KeyCycle_waveVariesBy = 0x0000533e;

    /**
     * KeyPosition spans 0x533f to 0x534a, twelve values. curveFit, framePosition, motionTarget and
     * transitionEasing also occur in KeyAttribute and KeyCycle, with a separate value in each
     * group; framePosition, for example, is 0x5324, 0x5335 and 0x5341.
     */
    public static final int KeyPosition_curveFit = 0x0000533f;

    public static final int KeyPosition_drawPath = 0x00005340;

    public static final int KeyPosition_framePosition = 0x00005341;

    public static final int KeyPosition_keyPositionType = 0x00005342;

    public static final int KeyPosition_motionTarget = 0x00005343;

    public static final int KeyPosition_pathMotionArc = 0x00005344;

    public static final int KeyPosition_percentHeight = 0x00005345;

    public static final int KeyPosition_percentWidth = 0x00005346;

    public static final int KeyPosition_percentX = 0x00005347;

    public static final int KeyPosition_percentY = 0x00005348;

    public static final int KeyPosition_sizePercent = 0x00005349;

    public static final int KeyPosition_transitionEasing = 0x0000534a;

    /**
     * KeyTimeCycle_android_alpha holds the highest value, 0x534b, and is the last entry. It
     * directly follows KeyPosition_transitionEasing at 0x534a, so the value runs stay contiguous
     * to the end of the list.
     */
    public static final int KeyTimeCycle_android_alpha = 0x0000534b;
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

    /**
     * Static, so a field is reached as R2.string.alert_retry without any R2 instance. The
     * lowercase name is legal and does not clash with java.lang.String, because Java names are
     * case-sensitive. Reading one of these fields does not by itself start initialization of this
     * class, since Java treats a use of a constant variable as its value rather than as a field
     * access.
     */
    public static final class string {

        /**
         * First and lowest value, 0x366b, which is 13931 in decimal. Every later field holds this
         * value plus its zero-based position, so the field at position n holds 13931 + n. Counting
         * entries is therefore enough to check any value in the table.
         */
        public static final int alert_device_not_found = 0x0000366b;

        /**
         * Position 1 gives 13931 + 1 = 13932, which is 0x366c. This pair shows the step of one
         * that holds from the first field to the last.
         */
        public static final int alert_device_open_mic = 0x0000366c;

        public static final int alert_device_unbind = 0x0000366d;

        /**
         * Like every field in the table, this is a constant variable. A class that reads it takes
         * in the value 0x366e when that class is compiled. If entries are renumbered and the
         * classes that use them are not recompiled, those classes keep the old numbers.
         */
        public static final int alert_device_upgrading = 0x0000366e;

        /**
         * None of the values in the table is zero or negative; the smallest is 0x366b. An int of 0
         * or -1 can therefore never equal any of these names.
         */
        public static final int alert_device_version_low = 0x0000366f;

        public static final int alert_device_version_low_msg = 0x00003670;

        public static final int alert_device_version_low_must = 0x00003671;

        /**
         * The names sharing the prefix alert_device_version_ sort as text. The bare low comes
         * first (0x366f), then low_msg (0x3670) and low_must (0x3671), because 'g' is below 'u'.
         * This entry, new, follows at 0x3672.
         */
        public static final int alert_device_version_new = 0x00003672;

        public static final int alert_discard_changes = 0x00003673;

        public static final int alert_family_delete_title = 0x00003674;

        public static final int alert_family_leave_title = 0x00003675;

        public static final int alert_feedback_tips = 0x00003676;

        public static final int alert_format_nvr = 0x00003677;

        public static final int alert_found_tips = 0x00003678;

        public static final int alert_guide_grant_permissions = 0x00003679;

        public static final int alert_init_config_failed = 0x0000367a;

        /**
         * At position 16 the low hex digit wraps back to the same value: 0x366b + 0x10 = 0x367b.
         * Positions that differ by sixteen always differ only in the second-lowest hex digit,
         * until a carry reaches the digit above it.
         */
        public static final int alert_install = 0x0000367b;

        public static final int alert_invite_join_family = 0x0000367c;

        public static final int alert_is_cancelling_share = 0x0000367d;

        public static final int alert_is_deleting = 0x0000367e;

        public static final int alert_know = 0x0000367f;

        public static final int alert_light_on_long = 0x00003680;

        public static final int alert_loading = 0x00003681;

        public static final int alert_location_permission = 0x00003682;

        public static final int alert_lock_video_disable = 0x00003683;

        public static final int alert_logout_title = 0x00003684;

        public static final int alert_message_alarm_changeinterval = 0x00003685;

        public static final int alert_message_oneclick_optimization = 0x00003686;

        public static final int alert_message_oneclick_reset = 0x00003687;

        public static final int alert_message_oneclick_success = 0x00003688;

        public static final int alert_message_optimization_des = 0x00003689;

        public static final int alert_message_sdcard_time = 0x0000368a;

        public static final int alert_need_location_permission = 0x0000368b;

        public static final int alert_need_permissions = 0x0000368c;

        public static final int alert_no_device_try_again = 0x0000368d;

        public static final int alert_not_install = 0x0000368e;

        public static final int alert_notification_permissions_limited = 0x0000368f;

        public static final int alert_null_search = 0x00003690;

        public static final int alert_open_notification = 0x00003691;

        public static final int alert_play_not_smooth = 0x00003692;

        public static final int alert_play_songs = 0x00003693;

        public static final int alert_privacy_des = 0x00003694;

        public static final int alert_prtp_version_upgrade_tip = 0x00003695;

        public static final int alert_push_location = 0x00003696;

        public static final int alert_rate_appstore_desc = 0x00003697;

        public static final int alert_rate_appstore_rate_bad = 0x00003698;

        public static final int alert_rate_appstore_rate_good = 0x00003699;

        public static final int alert_rate_appstore_rate_thank = 0x0000369a;

        public static final int alert_reconnect_wifi_des = 0x0000369b;

        public static final int alert_reconnect_wifi_title = 0x0000369c;

        public static final int alert_record_time_short = 0x0000369d;

        public static final int alert_recycle_account_des = 0x0000369e;

        public static final int alert_recycle_account_title = 0x0000369f;

        public static final int alert_registered_message = 0x000036a0;

        public static final int alert_relay_switch = 0x000036a1;

        public static final int alert_remove_chime_subdevice = 0x000036a2;

        public static final int alert_request_device_des = 0x000036a3;

        public static final int alert_request_join_your_family = 0x000036a4;

        /**
         * A switch on an int can use case R2.string.alert_retry because this is a constant
         * expression. Mixing any of these names as case labels compiles only because every value
         * in the table is distinct, since Java rejects two case labels with the same value. At
         * position 58 the value is 13931 + 58 = 13989, or 0x36a5.
         */
        public static final int alert_retry = 0x000036a5;

        public static final int alert_revoke_invitation_title = 0x000036a6;

        public static final int alert_save_changes = 0x000036a7;

        public static final int alert_scene_add_conditionss = 0x000036a8;

        public static final int alert_scene_add_task = 0x000036a9;

        public static final int alert_scene_delete_des = 0x000036aa;

        public static final int alert_search_bluetooth_rescan = 0x000036ab;

        public static final int alert_search_bluetooth_unfound = 0x000036ac;

        public static final int alert_search_device_success = 0x000036ad;

        public static final int alert_select_bell_content_1 = 0x000036ae;

        public static final int alert_select_bell_content_2 = 0x000036af;

        public static final int alert_select_bell_title = 0x000036b0;

        public static final int alert_share_device_des = 0x000036b1;

        public static final int alert_siren_activate = 0x000036b2;

        public static final int alert_siren_activate_title = 0x000036b3;

        public static final int alert_siren_activate_warning = 0x000036b4;

        public static final int alert_sleep_geo_msg = 0x000036b5;

        public static final int alert_sleep_time_msg = 0x000036b6;

        public static final int alert_sleep_time_not_set = 0x000036b7;

        public static final int alert_speed_mode = 0x000036b8;

        public static final int alert_time_close = 0x000036b9;

        public static final int alert_tip_audio_permission = 0x000036ba;

        /**
         * This sorts after alert_tip_audio_permission because the two names first differ at '_'
         * (0x5F) versus 's' (0x73), and the table is ordered by character code. That places this
         * field one above the other: 0x36bb against 0x36ba.
         */
        public static final int alert_tips = 0x000036bb;

        public static final int alert_tips_change_pwd = 0x000036bc;

        public static final int alert_unauthorized_microPhone = 0x000036bd;

        public static final int alert_unsupported_sd_card = 0x000036be;

        public static final int alert_updata_warning = 0x000036bf;

        public static final int alert_upgrading_data = 0x000036c0;

        public static final int alert_user_feedback_blue_always = 0x000036c1;

        public static final int alert_user_feedback_blue_quick = 0x000036c2;

        public static final int alert_user_feedback_blue_slowly = 0x000036c3;

        public static final int alert_user_feedback_led_none = 0x000036c4;

        public static final int alert_user_feedback_red_always = 0x000036c5;

        public static final int alert_user_feedback_red_quick = 0x000036c6;

        public static final int alert_user_feedback_red_slow = 0x000036c7;

        public static final int alert_user_need_logout = 0x000036c8;

        public static final int alert_user_update_tips = 0x000036c9;

        public static final int alert_visitor_message_expired = 0x000036ca;

        public static final int alert_visitor_other_answering = 0x000036cb;

        public static final int alert_warn_data_migrate = 0x000036cc;

        public static final int alert_warn_wifi_fail = 0x000036cd;

        public static final int alert_warn_wifi_length = 0x000036ce;

        public static final int alert_warn_wifi_length_title = 0x000036cf;

        public static final int alert_warn_wifi_manual = 0x000036d0;

        public static final int alexa_disabled_desc = 0x000036d1;

        public static final int alexa_link_fail_toast = 0x000036d2;

        public static final int alexa_link_title = 0x000036d3;

        public static final int alexa_linked_desc = 0x000036d4;

        public static final int alexa_unlink_desc = 0x000036d5;

        public static final int alipay_standard_sdk_loading = 0x000036d6;

        public static final int alipay_standard_sdk_loading_go_auth = 0x000036d7;

        public static final int alipay_standard_sdk_loading_go_pay = 0x000036d8;

        public static final int all_calls = 0x000036d9;

        public static final int android_app_name = 0x000036da;

        public static final int android_time_year_format = 0x000036db;

        public static final int android_timestamp = 0x000036dc;

        public static final int android_version = 0x000036dd;

        /**
         * This follows android_version because, at the first character where the names differ, '_'
         * (0x5F) is below 'x' (0x78). Shared word stems do not group names together; only
         * character codes decide the order, giving 0x36dd and then 0x36de.
         */
        public static final int androidx_startup = 0x000036de;

        public static final int answered_call = 0x000036df;

        public static final int app_name = 0x000036e0;

        public static final int appbar_scrolling_view_behavior = 0x000036e1;

        public static final int apple_pay_create_order_failed = 0x000036e2;

        public static final int apple_pay_creating_order = 0x000036e3;

        public static final int apple_pay_desc1 = 0x000036e4;

        public static final int apple_pay_desc2 = 0x000036e5;

        public static final int apple_pay_desc3 = 0x000036e6;

        public static final int apple_pay_desc4 = 0x000036e7;

        public static final int apple_pay_desc5 = 0x000036e8;

        public static final int apple_pay_monthly_subscription = 0x000036e9;

        public static final int apple_pay_payment_cancelled = 0x000036ea;

        public static final int apple_pay_payment_failed = 0x000036eb;

        public static final int apple_pay_pending_deferred = 0x000036ec;

        public static final int apple_pay_subscription_exist = 0x000036ed;

        public static final int apple_pay_waiting_response = 0x000036ee;

        public static final int apply_failed = 0x000036ef;

        public static final int bell_setting_current_signal_good = 0x000036f0;

        public static final int bell_setting_current_signal_low = 0x000036f1;

        public static final int bell_setting_current_signal_normal = 0x000036f2;

        public static final int bind_photobell_fail_des = 0x000036f3;

        public static final int bind_photobell_fail_help_des = 0x000036f4;

        public static final int bottom_sheet_behavior = 0x000036f5;

        public static final int bottomsheet_action_expand_halfway = 0x000036f6;

        public static final int brvah_load_complete = 0x000036f7;

        public static final int brvah_load_end = 0x000036f8;

        /**
         * brvah_load_failed (0x36f9) comes before brvah_loading (0x36fa) because '_' (0x5F) sorts
         * below 'i' (0x69). A name that continues a word after a shared stem can therefore land
         * after names that add an underscore.
         */
        public static final int brvah_load_failed = 0x000036f9;

        public static final int brvah_loading = 0x000036fa;

        public static final int call_notification_answer_action = 0x000036fb;

        public static final int call_notification_answer_video_action = 0x000036fc;

        public static final int call_notification_decline_action = 0x000036fd;

        public static final int call_notification_hang_up_action = 0x000036fe;

        public static final int call_notification_incoming_text = 0x000036ff;

        /**
         * The value crosses from 0x36ff to 0x3700 at this entry: position 149 gives 13931 + 149 =
         * 14080, which is 0x3700. The step stays one across the carry, so neighbouring fields
         * still differ by exactly 1 when subtracted.
         */
        public static final int call_notification_ongoing_text = 0x00003700;

        public static final int call_notification_screening_text = 0x00003701;

        public static final int camera_search_after_scan_des = 0x00003702;

        public static final int camera_setting_no_sdcard = 0x00003703;

        public static final int camera_setting_pir = 0x00003704;

        public static final int camera_setting_sdcard_error = 0x00003705;

        public static final int camera_setting_tamper_alarm_tip = 0x00003706;

        public static final int cancel_save = 0x00003707;

        public static final int character_counter_content_description = 0x00003708;

        public static final int character_counter_overflowed_content_description = 0x00003709;

        public static final int character_counter_pattern = 0x0000370a;

        public static final int chip_text = 0x0000370b;

        public static final int clear_text_end_icon_content_description = 0x0000370c;

        public static final int click_to_restart = 0x0000370d;

        /**
         * This sorts ahead of cloud_agree_terms because uppercase 'M' (0x4D) has a lower code than
         * lowercase 'a' (0x61). The ordering is case-sensitive, so a name with a capital after a
         * shared prefix lands before all lowercase names with that prefix. Its value is 0x370e, at
         * position 163.
         */
        public static final int cloud_Month_buy_des = 0x0000370e;

        public static final int cloud_agree_terms = 0x0000370f;

        public static final int cloud_buy_necessity_des = 0x00003710;

        public static final int cloud_creat_order_date = 0x00003711;

        public static final int cloud_cycle_storage = 0x00003712;

        public static final int cloud_half_year_buy_des = 0x00003713;

        public static final int cloud_half_year_discount_des = 0x00003714;

        public static final int cloud_init_pay_failed = 0x00003715;

        public static final int cloud_month_format = 0x00003716;

        public static final int cloud_order_date = 0x00003717;

        public static final int cloud_order_date_due = 0x00003718;

        public static final int cloud_order_empty = 0x00003719;

        public static final int cloud_order_record_time = 0x0000371a;

        public static final int cloud_order_service_period = 0x0000371b;

        public static final int cloud_order_status = 0x0000371c;

        public static final int cloud_order_status_payed = 0x0000371d;

        public static final int cloud_pay_account = 0x0000371e;

        public static final int cloud_pay_advice = 0x0000371f;

        public static final int cloud_pay_ali = 0x00003720;

        public static final int cloud_pay_exit = 0x00003721;

        public static final int cloud_pay_my_order = 0x00003722;

        public static final int cloud_pay_order_detail = 0x00003723;

        public static final int cloud_pay_order_number = 0x00003724;

        public static final int cloud_pay_order_price = 0x00003725;

        public static final int cloud_pay_success = 0x00003726;

        public static final int cloud_pay_success_des_1 = 0x00003727;

        public static final int cloud_pay_success_des_2 = 0x00003728;

        public static final int cloud_pay_success_title = 0x00003729;

        public static final int cloud_paypal = 0x0000372a;

        public static final int cloud_playback_speed_control = 0x0000372b;

        public static final int cloud_promotion_discount_desc = 0x0000372c;

        public static final int cloud_quarterly_discount_des = 0x0000372d;

        public static final int cloud_record_type = 0x0000372e;

        /**
         * cloud_record_type takes 0x372e and this longer name takes 0x372f, because '_' (0x5F)
         * sorts below 'e' (0x65). Where the shorter name ends in an underscore-joined word, the
         * longer stem does not come first.
         */
        public static final int cloud_recorder_server_format = 0x0000372f;

        public static final int cloud_season_buy_des = 0x00003730;

        public static final int cloud_service_advice = 0x00003731;

        public static final int cloud_service_bind_devices_max = 0x00003732;

        public static final int cloud_service_bind_select_device = 0x00003733;

        public static final int cloud_service_bind_select_device_num = 0x00003734;

        public static final int cloud_service_bind_select_device_toast = 0x00003735;

        public static final int cloud_service_binding_tip = 0x00003736;

        public static final int cloud_service_buy = 0x00003737;

        public static final int cloud_service_buy_floating_tip = 0x00003738;

        public static final int cloud_service_buy_month_num = 0x00003739;

        public static final int cloud_service_buy_no_more_than_10years = 0x0000373a;

        public static final int cloud_service_buy_no_more_than_12months = 0x0000373b;

        public static final int cloud_service_buy_year = 0x0000373c;

        public static final int cloud_service_buy_year_num = 0x0000373d;

        public static final int cloud_service_buy_years = 0x0000373e;

        public static final int cloud_service_camera = 0x0000373f;

        public static final int cloud_service_checkout = 0x00003740;

        public static final int cloud_service_continue = 0x00003741;

        public static final int cloud_service_day = 0x00003742;

        public static final int cloud_service_day_unit = 0x00003743;

        public static final int cloud_service_days = 0x00003744;

        public static final int cloud_service_end_trial = 0x00003745;

        public static final int cloud_service_end_trial_tip = 0x00003746;

        public static final int cloud_service_exchange_package = 0x00003747;

        public static final int cloud_service_expire_date = 0x00003748;

        public static final int cloud_service_five_vip = 0x00003749;

        public static final int cloud_service_go_buy = 0x0000374a;

        public static final int cloud_service_go_view = 0x0000374b;

        public static final int cloud_service_hour = 0x0000374c;

        public static final int cloud_service_hours = 0x0000374d;

        public static final int cloud_service_introduction = 0x0000374e;

        public static final int cloud_service_introduction_description = 0x0000374f;

        public static final int cloud_service_minute = 0x00003750;

        /**
         * The digit '2' (0x32) sorts below 's' (0x73). The run is therefore minute, minute2,
         * minutes, minutes2 at 0x3750, 0x3751, 0x3752 and 0x3753, with each numbered name right
         * after its base name.
         */
        public static final int cloud_service_minute2 = 0x00003751;

        public static final int cloud_service_minutes = 0x00003752;

        public static final int cloud_service_minutes2 = 0x00003753;

        public static final int cloud_service_month = 0x00003754;

        /**
         * The four month names follow the same rule: month (0x3754), month_unit (0x3755), months
         * (0x3756) and months_unit (0x3757). Here '_' sorts below 's', which puts the unit form of
         * each name before the next plural.
         */
        public static final int cloud_service_month_unit = 0x00003755;

        public static final int cloud_service_months = 0x00003756;

        public static final int cloud_service_months_unit = 0x00003757;

        /**
         * The numbered names 0 to 3 take the four consecutive values 0x3758 to 0x375b. Their
         * suffix digit equals the value minus 0x3758, which holds only because no other name sorts
         * between them.
         */
        public static final int cloud_service_no_device_0 = 0x00003758;

        public static final int cloud_service_no_device_1 = 0x00003759;

        public static final int cloud_service_no_device_2 = 0x0000375a;

        public static final int cloud_service_no_device_3 = 0x0000375b;

        public static final int cloud_service_no_device_tips = 0x0000375c;

        public static final int cloud_service_package_amount = 0x0000375d;

        public static final int cloud_service_package_type = 0x0000375e;

        public static final int cloud_service_payment_time = 0x0000375f;

        public static final int cloud_service_promotion_left_from_end = 0x00003760;

        public static final int cloud_service_protocol = 0x00003761;

        public static final int cloud_service_protocol_des = 0x00003762;

        public static final int cloud_service_purchase_online = 0x00003763;

        public static final int cloud_service_record_all_day = 0x00003764;

        public static final int cloud_service_record_duration = 0x00003765;

        public static final int cloud_service_record_event = 0x00003766;

        public static final int cloud_service_record_time_des = 0x00003767;

        public static final int cloud_service_renew = 0x00003768;

        public static final int cloud_service_season = 0x00003769;

        public static final int cloud_service_select_binding_devices = 0x0000376a;

        public static final int cloud_service_select_device_below = 0x0000376b;

        public static final int cloud_service_should_pay = 0x0000376c;

        public static final int cloud_service_single_vip = 0x0000376d;

        public static final int cloud_service_status_expired = 0x0000376e;

        public static final int cloud_service_status_opened = 0x0000376f;

        public static final int cloud_service_status_unopened = 0x00003770;

        public static final int cloud_service_ten_vip = 0x00003771;

        public static final int cloud_service_try = 0x00003772;

        public static final int cloud_service_upload = 0x00003773;

        public static final int cloud_service_upload_des = 0x00003774;

        public static final int cloud_service_video_download = 0x00003775;

        public static final int cloud_service_week_unit = 0x00003776;

        public static final int cloud_service_year = 0x00003777;

        public static final int cloud_service_year_unit = 0x00003778;

        public static final int cloud_service_years = 0x00003779;

        public static final int cloud_single_purchase_only = 0x0000377a;

        public static final int cloud_status_close = 0x0000377b;

        public static final int cloud_storage_advanced_edition = 0x0000377c;

        public static final int cloud_storage_advantage_24hours_protection = 0x0000377d;

        public static final int cloud_storage_advantage_24hours_uninterrupted_record = 0x0000377e;

        public static final int cloud_storage_advantage_30_cycle = 0x0000377f;

        public static final int cloud_storage_advantage_choose_rates = 0x00003780;

        public static final int cloud_storage_advantage_longer_history = 0x00003781;

        public static final int cloud_storage_advantage_longer_history2 = 0x00003782;

        public static final int cloud_storage_advantage_play_control = 0x00003783;

        public static final int cloud_storage_advantage_precise_recognition_push = 0x00003784;

        public static final int cloud_storage_advantage_record_events = 0x00003785;

        public static final int cloud_storage_advantage_time_album = 0x00003786;

        public static final int cloud_storage_advantage_time_album_desc = 0x00003787;

        public static final int cloud_storage_advantage_time_unlimit = 0x00003788;

        public static final int cloud_storage_basic_edition = 0x00003789;

        public static final int cloud_storage_better_security = 0x0000378a;

        public static final int cloud_storage_buy_method = 0x0000378b;

        public static final int cloud_storage_buy_now = 0x0000378c;

        public static final int cloud_storage_buy_num = 0x0000378d;

        public static final int cloud_storage_choose_plan = 0x0000378e;

        public static final int cloud_storage_continuous = 0x0000378f;

        public static final int cloud_storage_event = 0x00003790;

        public static final int cloud_storage_match_units = 0x00003791;

        public static final int cloud_storage_more_discounts = 0x00003792;

        public static final int cloud_storage_pay_credit_card = 0x00003793;

        public static final int cloud_storage_payment = 0x00003794;

        public static final int cloud_storage_payment_amount = 0x00003795;

        public static final int cloud_storage_payment_successful = 0x00003796;

        public static final int cloud_storage_plan = 0x00003797;

        public static final int cloud_storage_plan_preferential = 0x00003798;

        public static final int cloud_storage_service = 0x00003799;

        public static final int cloud_storage_set_success = 0x0000379a;

        public static final int cloud_storage_subscribe_devices_num = 0x0000379b;

        public static final int cloud_storage_subscribe_now = 0x0000379c;

        public static final int cloud_subscribe_annually_buy_des = 0x0000379d;

        /**
         * Sorted as text, the subscribe names run annually (0x379d), the unqualified buy_des
         * (0x379e), quarterly (0x379f) and semi_annually (0x37a0). The values give no ordering by
         * period length, and annually sorts ahead of buy_des because 'a' is below 'b'.
         */
        public static final int cloud_subscribe_buy_des = 0x0000379e;

        public static final int cloud_subscribe_quarterly_buy_des = 0x0000379f;

        public static final int cloud_subscribe_semi_annually_buy_des = 0x000037a0;

        public static final int cloud_time_album_vlog = 0x000037a1;

        public static final int cloud_year_buy_des = 0x000037a2;

        public static final int cloud_year_discount_des = 0x000037a3;

        public static final int cloud_year_format = 0x000037a4;

        /**
         * This starts the com_ block at 0x37a5. Names here begin with a digit, and '1' (0x31) and
         * '4' (0x34) sort before any letter. So com_14days_cycle_storage and all com_4g names come
         * before com_Intercom and com_about.
         */
        public static final int com_14days_cycle_storage = 0x000037a5;

        public static final int com_4g = 0x000037a6;

        public static final int com_4g_card = 0x000037a7;

        public static final int com_4g_card_to_service_tips = 0x000037a8;

        public static final int com_4g_data_200g_package = 0x000037a9;

        public static final int com_4g_data_6s_clode_video = 0x000037aa;

        public static final int com_4g_data_6s_cloud = 0x000037ab;

        public static final int com_4g_data_month = 0x000037ac;

        public static final int com_4g_data_month_enjoy = 0x000037ad;

        public static final int com_4g_data_package = 0x000037ae;

        public static final int com_4g_data_plan = 0x000037af;

        /**
         * A name that is a prefix of another sorts first, so com_4g_data_plan (0x37af) comes
         * before this one (0x37b0). com_4g_data_plan_date follows at 0x37b1 because '1' (0x31) is
         * below 'd' (0x64).
         */
        public static final int com_4g_data_plan_1 = 0x000037b0;

        public static final int com_4g_data_plan_date = 0x000037b1;

        public static final int com_4g_data_plan_date2 = 0x000037b2;

        public static final int com_4g_do_not_repurchase = 0x000037b3;

        public static final int com_4g_do_repurchase_tips = 0x000037b4;

        public static final int com_4g_info_tips_invalid = 0x000037b5;

        public static final int com_4g_info_wait_active = 0x000037b6;

        public static final int com_4g_info_wait_unactive = 0x000037b7;

        public static final int com_4g_ota_update = 0x000037b8;

        public static final int com_4g_ota_update_1 = 0x000037b9;

        public static final int com_4g_ota_update_2 = 0x000037ba;

        public static final int com_4g_to_recharge = 0x000037bb;

        /**
         * Uppercase 'I' (0x49) places this after the digit-led com_4g names and before the
         * lowercase com_about at 0x37bd. Position 337 gives 13931 + 337 = 14268, which is 0x37bc.
         */
        public static final int com_Intercom = 0x000037bc;

        public static final int com_about = 0x000037bd;

        public static final int com_about_fenrofen = 0x000037be;

        public static final int com_accept = 0x000037bf;

        public static final int com_according_times = 0x000037c0;

        public static final int com_account_bind = 0x000037c1;

        public static final int com_account_bind_des = 0x000037c2;

        public static final int com_account_move_dialog_content = 0x000037c3;

        public static final int com_account_move_fail = 0x000037c4;

        /**
         * The words five, four, one, three and two are sorted as text, so their values do not
         * follow counting order. One is 0x37c8, two 0x37cd, three 0x37cb, four 0x37c6 and five
         * this 0x37c5. Code that needs them in step order has to name each field; adding to a base
         * value will not work.
         */
        public static final int com_account_move_five = 0x000037c5;

        public static final int com_account_move_four = 0x000037c6;

        public static final int com_account_move_no_can = 0x000037c7;

        public static final int com_account_move_one = 0x000037c8;

        public static final int com_account_move_see = 0x000037c9;

        public static final int com_account_move_start = 0x000037ca;

        public static final int com_account_move_three = 0x000037cb;

        public static final int com_account_move_title = 0x000037cc;

        public static final int com_account_move_two = 0x000037cd;

        public static final int com_action_manual_repair = 0x000037ce;

        public static final int com_activate_now = 0x000037cf;

        public static final int com_add = 0x000037d0;

        public static final int com_add_4g_device_tip1 = 0x000037d1;

        /**
         * Sorted as text, tip10 to tip13 fall between tip1 and tip2: tip1 is 0x37d1, tip10 0x37d2,
         * tip13 0x37d5 and tip2 0x37d6. The formula tip1 + N - 1 is right only for N = 1. For N =
         * 2 it gives 0x37d2, which belongs to tip10.
         */
        public static final int com_add_4g_device_tip10 = 0x000037d2;

        public static final int com_add_4g_device_tip11 = 0x000037d3;

        public static final int com_add_4g_device_tip12 = 0x000037d4;

        public static final int com_add_4g_device_tip13 = 0x000037d5;

        public static final int com_add_4g_device_tip2 = 0x000037d6;

        public static final int com_add_4g_device_tip3 = 0x000037d7;

        public static final int com_add_4g_device_tip4 = 0x000037d8;

        public static final int com_add_4g_device_tip5 = 0x000037d9;

        public static final int com_add_4g_device_tip6 = 0x000037da;

        public static final int com_add_4g_power_on_title = 0x000037db;

        public static final int com_add_4g_power_on_title2 = 0x000037dc;

        public static final int com_add_4g_power_on_title3 = 0x000037dd;

        public static final int com_add_baby_prompt = 0x000037de;

        public static final int com_add_camera_easy_manager = 0x000037df;

        public static final int com_add_camera_modify_device_namer = 0x000037e0;

        public static final int com_add_camera_pet_locator = 0x000037e1;

        public static final int com_add_camera_pet_locator_des1 = 0x000037e2;

        public static final int com_add_camera_pet_locator_des2 = 0x000037e3;

        public static final int com_add_camera_select_room = 0x000037e4;

        public static final int com_add_case = 0x000037e5;

        public static final int com_add_delete_smart = 0x000037e6;

        public static final int com_add_device = 0x000037e7;

        public static final int com_add_device_blue_no_shine = 0x000037e8;

        public static final int com_add_device_check_cause = 0x000037e9;

        public static final int com_add_device_click_to_wake = 0x000037ea;

        public static final int com_add_device_fail = 0x000037eb;

        public static final int com_add_device_fail_upload_log = 0x000037ec;

        public static final int com_add_device_init = 0x000037ed;

        public static final int com_add_device_no_auto = 0x000037ee;

        public static final int com_add_device_register = 0x000037ef;

        public static final int com_add_device_scan_light2 = 0x000037f0;

        public static final int com_add_device_search = 0x000037f1;

        public static final int com_add_device_search_ap = 0x000037f2;

        public static final int com_add_device_search_ap_again = 0x000037f3;

        public static final int com_add_device_select_wifi = 0x000037f4;

        public static final int com_add_device_select_wifi_5g = 0x000037f5;

        public static final int com_add_device_select_wifi_common_set_rounter = 0x000037f6;

        public static final int com_add_device_select_wifi_common_set_rounter_msg = 0x000037f7;

        public static final int com_add_device_select_wifi_not_work_5g = 0x000037f8;

        public static final int com_add_device_tip = 0x000037f9;

        /**
         * com_add_device_tip, tip1, tip2 and tip3 run from 0x37f9 to 0x37fc with nothing in
         * between, so tipN = 0x37f9 + N for N from 1 to 3. Unlike the com_add_4g_device_tip group,
         * no two-digit suffix breaks this run.
         */
        public static final int com_add_device_tip1 = 0x000037fa;

        public static final int com_add_device_tip2 = 0x000037fb;

        public static final int com_add_device_tip3 = 0x000037fc;

        public static final int com_add_device_tip_des = 0x000037fd;

        public static final int com_add_fail_to_reset = 0x000037fe;

        public static final int com_add_failed = 0x000037ff;

        /**
         * Position 405 gives 13931 + 405 = 14336, which is 0x3800. This is the second carry to a
         * new value of the third hex digit after the one at 0x3700, and the step of one still
         * holds across it.
         */
        public static final int com_add_fence = 0x00003800;

        public static final int com_add_lock_guide = 0x00003801;

        public static final int com_add_lock_guide_tip = 0x00003802;

        public static final int com_add_manual = 0x00003803;

        public static final int com_add_meal = 0x00003804;

        public static final int com_add_meal_tip = 0x00003805;

        public static final int com_add_meal_tip2 = 0x00003806;

        public static final int com_add_number_not_find_help_blue = 0x00003807;

        public static final int com_add_number_not_find_slove_way = 0x00003808;

        public static final int com_add_number_not_find_tip = 0x00003809;

        public static final int com_add_nvr_neutral_des = 0x0000380a;

        public static final int com_add_one_eat = 0x0000380b;

        public static final int com_add_perform_task = 0x0000380c;

        public static final int com_add_pet = 0x0000380d;

        public static final int com_add_preset_position = 0x0000380e;

        public static final int com_add_pwd_tip = 0x0000380f;

        public static final int com_add_style = 0x00003810;

        public static final int com_add_to_base_failed_des = 0x00003811;

        public static final int com_add_user = 0x00003812;

        public static final int com_add_wired_device_des = 0x00003813;

        public static final int com_added = 0x00003814;

        public static final int com_admin = 0x00003815;

        public static final int com_adult_heart_rate_desc = 0x00003816;

        public static final int com_adult_respiratory_rate_desc = 0x00003817;

        public static final int com_after_phone = 0x00003818;

        public static final int com_after_sale = 0x00003819;

        public static final int com_age = 0x0000381a;

        /**
         * com_age (0x381a) comes right before com_age2 (0x381b) because the shorter name is a
         * prefix of the longer one. The numbered form of a name therefore sits directly after its
         * base name whenever no other name shares that stem.
         */
        public static final int com_age2 = 0x0000381b;

        public static final int com_agree = 0x0000381c;

        public static final int com_agree_authorization = 0x0000381d;

        public static final int com_agree_pay = 0x0000381e;

        public static final int com_agree_receive_promotional = 0x0000381f;

        public static final int com_ai = 0x00003820;

        public static final int com_ai_search_authorization_failed = 0x00003821;

        public static final int com_ai_summary_authorization = 0x00003822;

        public static final int com_ai_summary_dialog_content = 0x00003823;

        /**
         * Last and highest value, 0x3824, which is 14372. The table has 442 fields running from
         * 13931 to 14372 inclusive, and 14372 - 13931 + 1 = 442, so it has no gaps and no repeated
         * value. A field added after this one would continue the pattern at 0x3825.
         */
        public static final int com_ai_terms_privacy_usage = 0x00003824;
        /**
         * Base of the run: 0x00003bd1 equals 0x3bd1, which is 3×4096 + 11×256 + 13×16 + 1 = 15313
         * in decimal. The leading zeros only pad the literal to eight hex digits and leave the
         * high sixteen bits clear, so every value here is positive and far below
         * Integer.MAX_VALUE.
         */
        public static final int com_out_food_fail_snack = 0x00003bd1;
        public static final int com_out_food_lunch = 0x00003bd2;
        /**
         * Ordering is by character code, not by meaning. com_out_food_lunch precedes
         * com_out_food_snack because 'l' (0x6C) is below 's' (0x73), and com_out_food_fail_snack
         * precedes both since 'f' is lower still; the values follow that order: 0x3bd1, 0x3bd2,
         * 0x3bd3.
         */
        public static final int com_out_food_snack = 0x00003bd3;
        public static final int com_outer_door_button = 0x00003bd4;
        public static final int com_packet = 0x00003bd5;
        public static final int com_page_load_failed = 0x00003bd6;
        public static final int com_paid_subscription = 0x00003bd7;
        /**
         * A name that is a prefix of another sorts first, so com_pair_camera_linkage (0x3bd8)
         * comes before com_pair_camera_linkage_describe (0x3bd9) and com_pair_camera_linkage_tip
         * (0x3bda). Keeping both the name order and the gap-free numbering means a name inserted
         * anywhere in the run pushes every later value up by one.
         */
        public static final int com_pair_camera_linkage = 0x00003bd8;
        public static final int com_pair_camera_linkage_describe = 0x00003bd9;
        public static final int com_pair_camera_linkage_tip = 0x00003bda;
        public static final int com_pair_device_combine = 0x00003bdb;
        public static final int com_pair_device_prefabrication_point = 0x00003bdc;
        public static final int com_pair_play_speed_fast = 0x00003bdd;
        public static final int com_pair_play_speed_normal = 0x00003bde;
        public static final int com_pair_play_speed_slow = 0x00003bdf;
        public static final int com_pair_preset_delete_favorite = 0x00003be0;
        public static final int com_pair_preset_point_collect = 0x00003be1;
        /**
         * com_palm_vein_format follows the com_pair_ group because, after the shared com_pa
         * prefix, 'i' (0x69) sorts below 'l' (0x6C).
         */
        public static final int com_palm_vein_format = 0x00003be2;
        public static final int com_password_format = 0x00003be3;
        public static final int com_password_set = 0x00003be4;
        public static final int com_password_too_simple = 0x00003be5;
        public static final int com_pay = 0x00003be6;
        public static final int com_pay_number = 0x00003be7;
        public static final int com_pay_success = 0x00003be8;
        public static final int com_pay_time = 0x00003be9;
        public static final int com_pc_introduction = 0x00003bea;
        public static final int com_performance = 0x00003beb;
        public static final int com_permission_audio_full_desc = 0x00003bec;
        public static final int com_permission_audio_simple_desc = 0x00003bed;
        public static final int com_permission_bg_notify_desc = 0x00003bee;
        public static final int com_permission_camera_full_desc = 0x00003bef;
        public static final int com_permission_camera_simple_desc = 0x00003bf0;
        public static final int com_permission_floating_desc = 0x00003bf1;
        public static final int com_permission_floating_window = 0x00003bf2;
        public static final int com_permission_location_desc = 0x00003bf3;
        public static final int com_permission_nearby_desc = 0x00003bf4;
        public static final int com_permission_nearby_devices = 0x00003bf5;
        public static final int com_permission_notifications = 0x00003bf6;
        public static final int com_permission_notify_desc = 0x00003bf7;
        public static final int com_permission_storage_desc = 0x00003bf8;
        public static final int com_permission_storage_title = 0x00003bf9;
        public static final int com_permission_system_management = 0x00003bfa;
        /**
         * com_permissons_allow, spelled as it stands, lands after every com_permission_ entry. The
         * two spellings match through com_permiss, and then 'i' (0x69) in the com_permission_
         * names sorts below 'o' (0x6F) here.
         */
        public static final int com_permissons_allow = 0x00003bfb;
        public static final int com_permissons_open_gps_location = 0x00003bfc;
        public static final int com_person = 0x00003bfd;
        public static final int com_pet = 0x00003bfe;
        public static final int com_pet_age = 0x00003bff;
        /**
         * Hex carry point: com_pet_age is 0x3bff and com_pet_age_your is 0x3c00, which is 15359
         * and 15360 in decimal, still a step of exactly one. com_pet (0x3bfe) sits ahead of both
         * by the prefix rule.
         */
        public static final int com_pet_age_your = 0x00003c00;
        public static final int com_pet_alarm_tip = 0x00003c01;
        public static final int com_pet_alert = 0x00003c02;
        public static final int com_pet_appear = 0x00003c03;
        public static final int com_pet_call = 0x00003c04;
        public static final int com_pet_call2 = 0x00003c05;
        public static final int com_pet_care = 0x00003c06;
        public static final int com_pet_come_eat = 0x00003c07;
        public static final int com_pet_eat_foot_tip = 0x00003c08;
        public static final int com_pet_eat_use_time = 0x00003c09;
        public static final int com_pet_feed2 = 0x00003c0a;
        public static final int com_pet_feed_add_plan = 0x00003c0b;
        public static final int com_pet_feed_set = 0x00003c0c;
        public static final int com_pet_feed_sound = 0x00003c0d;
        public static final int com_pet_feed_sound2 = 0x00003c0e;
        public static final int com_pet_feed_status_alert = 0x00003c0f;
        public static final int com_pet_feed_time = 0x00003c10;
        public static final int com_pet_feed_time2 = 0x00003c11;
        public static final int com_pet_feed_times = 0x00003c12;
        public static final int com_pet_feed_times2 = 0x00003c13;
        public static final int com_pet_food = 0x00003c14;
        public static final int com_pet_gender = 0x00003c15;
        public static final int com_pet_gender_select = 0x00003c16;
        public static final int com_pet_info = 0x00003c17;
        public static final int com_pet_info_delete_tip = 0x00003c18;
        public static final int com_pet_introduce = 0x00003c19;
        public static final int com_pet_list = 0x00003c1a;
        public static final int com_pet_locator = 0x00003c1b;
        public static final int com_pet_long_time_no_eat = 0x00003c1c;
        public static final int com_pet_low_battery_mode = 0x00003c1d;
        public static final int com_pet_not_seen_recently = 0x00003c1e;
        public static final int com_pet_sub = 0x00003c1f;
        public static final int com_pet_summoning = 0x00003c20;
        public static final int com_pet_touch_feed = 0x00003c21;
        public static final int com_pet_type = 0x00003c22;
        public static final int com_pet_type_cat = 0x00003c23;
        public static final int com_pet_type_dog = 0x00003c24;
        public static final int com_pet_type_select = 0x00003c25;
        public static final int com_pet_video_delete_confirm = 0x00003c26;
        public static final int com_pet_video_delete_warning = 0x00003c27;
        public static final int com_pet_vlog_tip = 0x00003c28;
        public static final int com_pet_vlog_v2_tip = 0x00003c29;
        /**
         * Worked offset: com_pet_weight is 0x3c2a, and 0x3c2a − 0x3bd1 = 0x59 = 89, so it is the
         * 90th field of the class. Because the numbering has no gaps, a field's zero-based index
         * always equals its value minus 0x3bd1.
         */
        public static final int com_pet_weight = 0x00003c2a;
        public static final int com_pet_weight_range = 0x00003c2b;
        public static final int com_photo_not_enough = 0x00003c2c;
        public static final int com_photo_number = 0x00003c2d;
        public static final int com_pin_code_confirm_tip = 0x00003c2e;
        public static final int com_pin_error_tip = 0x00003c2f;
        public static final int com_pin_location_tip = 0x00003c30;
        public static final int com_pir_high = 0x00003c31;
        public static final int com_pir_low = 0x00003c32;
        public static final int com_plan_breakfast = 0x00003c33;
        public static final int com_plan_customization = 0x00003c34;
        public static final int com_plan_dinner = 0x00003c35;
        /**
         * Fields whose names look alike, such as com_out_food_lunch and com_plan_lunch, still
         * carry different values (0x3bd2 and 0x3c36). Equal-looking wording never makes two fields
         * compare equal as ints.
         */
        public static final int com_plan_lunch = 0x00003c36;
        public static final int com_plan_out_food = 0x00003c37;
        public static final int com_plan_snack = 0x00003c38;
        public static final int com_plan_updated = 0x00003c39;
        public static final int com_play_duration = 0x00003c3a;
        public static final int com_player_mode_sequential = 0x00003c3b;
        public static final int com_player_mode_shuffle = 0x00003c3c;
        public static final int com_player_mode_single = 0x00003c3d;
        public static final int com_please_open_ai = 0x00003c3e;
        public static final int com_please_open_move = 0x00003c3f;
        public static final int com_preparing_intercom = 0x00003c40;
        public static final int com_preschooler_heart_rate_desc = 0x00003c41;
        public static final int com_preschooler_respiratory_rate_desc = 0x00003c42;
        public static final int com_preset_empty_tip = 0x00003c43;
        public static final int com_preview_fullscreen = 0x00003c44;
        public static final int com_preview_remind = 0x00003c45;
        public static final int com_preview_remind_tip = 0x00003c46;
        public static final int com_previous = 0x00003c47;
        public static final int com_privacy_and = 0x00003c48;
        public static final int com_privacy_policy = 0x00003c49;
        public static final int com_privacy_withdraw_consent = 0x00003c4a;
        public static final int com_proper_order_tip = 0x00003c4b;
        /**
         * com_ptz (0x3c4c) comes before the com_pull_ names because 't' (0x74) is below 'u'
         * (0x75). com_purchase_date follows them on 'l' below 'r', and com_pwd_onvif follows on
         * 'u' below 'w'.
         */
        public static final int com_ptz = 0x00003c4c;
        public static final int com_ptz_watch_position = 0x00003c4d;
        public static final int com_pull_to_load_label = 0x00003c4e;
        public static final int com_pull_to_refresh_label = 0x00003c4f;
        public static final int com_pull_to_refresh_refreshing_label = 0x00003c50;
        public static final int com_pull_to_refresh_release_label = 0x00003c51;
        public static final int com_purchase_date = 0x00003c52;
        public static final int com_pwd_onvif = 0x00003c53;
        public static final int com_pwd_update_tips = 0x00003c54;
        public static final int com_rate_per_min = 0x00003c55;
        public static final int com_re_enter = 0x00003c56;
        public static final int com_read_all = 0x00003c57;
        public static final int com_real_time_display = 0x00003c58;
        public static final int com_real_time_display_tip = 0x00003c59;
        public static final int com_real_time_mode = 0x00003c5a;
        public static final int com_real_time_upload = 0x00003c5b;
        public static final int com_real_time_video_frame_rate = 0x00003c5c;
        public static final int com_real_time_video_frame_rate_des = 0x00003c5d;
        public static final int com_receive_email_promotional = 0x00003c5e;
        public static final int com_receive_event_notification = 0x00003c5f;
        public static final int com_receive_promotional = 0x00003c60;
        /**
         * com_record_Name keeps its capital N and sorts before com_record_list because 'N' (0x4E)
         * is below 'l' (0x6C) in ASCII. A case-insensitive order would swap these two, so their
         * values 0x3c61 and 0x3c62 follow the case-sensitive order.
         */
        public static final int com_record_Name = 0x00003c61;
        public static final int com_record_list = 0x00003c62;
        /**
         * com_recording (0x3c63) comes after both com_record_ names because '_' (0x5F) sorts below
         * 'i' (0x69) at the first character where they differ.
         */
        public static final int com_recording = 0x00003c63;
        public static final int com_recording_voice = 0x00003c64;
        public static final int com_red_light_flashing = 0x00003c65;
        public static final int com_red_light_flashing_sure = 0x00003c66;
        public static final int com_reject = 0x00003c67;
        public static final int com_relay_jingle = 0x00003c68;
        public static final int com_release_load_more = 0x00003c69;
        public static final int com_release_to_refresh_label = 0x00003c6a;
        public static final int com_remain_grain_control = 0x00003c6b;
        public static final int com_remain_grain_detect = 0x00003c6c;
        public static final int com_remain_grain_detect_effect = 0x00003c6d;
        public static final int com_remain_grain_detect_effect_tip = 0x00003c6e;
        public static final int com_remain_grain_detect_setting = 0x00003c6f;
        public static final int com_remain_grain_detect_tip1 = 0x00003c70;
        public static final int com_remain_grain_detect_tip2 = 0x00003c71;
        public static final int com_remain_grain_detect_tip3 = 0x00003c72;
        public static final int com_remind_sleep = 0x00003c73;
        public static final int com_remind_sleep_tip = 0x00003c74;
        public static final int com_remind_wake = 0x00003c75;
        public static final int com_remind_wake_tip = 0x00003c76;
        public static final int com_repair_failure_instruction = 0x00003c77;
        public static final int com_repair_success_instruction = 0x00003c78;
        public static final int com_replace_guide = 0x00003c79;
        public static final int com_replace_guide_tip = 0x00003c7a;
        public static final int com_replace_time = 0x00003c7b;
        public static final int com_replaced = 0x00003c7c;
        public static final int com_required = 0x00003c7d;
        /**
         * com_reset (0x3c7e), com_reset2 (0x3c7f) and com_reset_add_tip (0x3c80) follow one
         * another. The bare name sorts first as a prefix, and '2' (0x32) sorts below '_' (0x5F),
         * so digit-suffixed names come before underscore-extended ones.
         */
        public static final int com_reset = 0x00003c7e;
        public static final int com_reset2 = 0x00003c7f;
        public static final int com_reset_add_tip = 0x00003c80;
        public static final int com_reset_success = 0x00003c81;
        public static final int com_restore_purchases = 0x00003c82;
        public static final int com_restore_successfully = 0x00003c83;
        public static final int com_return_answer_page = 0x00003c84;
        public static final int com_return_someone_call_page = 0x00003c85;
        public static final int com_reverse_order_tip = 0x00003c86;
        public static final int com_safe_area = 0x00003c87;
        public static final int com_safe_area_des = 0x00003c88;
        public static final int com_safe_fence = 0x00003c89;
        public static final int com_safe_fence_tip = 0x00003c8a;
        public static final int com_same_subnet_tip = 0x00003c8b;
        public static final int com_satellite_map = 0x00003c8c;
        public static final int com_save = 0x00003c8d;
        public static final int com_save_power = 0x00003c8e;
        public static final int com_save_wifi = 0x00003c8f;
        public static final int com_scan_card_qr_code = 0x00003c90;
        public static final int com_scan_qrcode_channel = 0x00003c91;
        public static final int com_scan_qrcode_channel_des = 0x00003c92;
        public static final int com_school_age_heart_rate_desc = 0x00003c93;
        public static final int com_school_age_respiratory_rate_desc = 0x00003c94;
        public static final int com_screenshots = 0x00003c95;
        /**
         * com_sd_days_1 and com_sd_days_2 follow com_sd_days as 0x3c97 and 0x3c98. Digits compare
         * as single characters, so under this order a name ending in _10 would fall between _1 and
         * _2 rather than after _2.
         */
        public static final int com_sd_days = 0x00003c96;
        public static final int com_sd_days_1 = 0x00003c97;
        public static final int com_sd_days_2 = 0x00003c98;
        public static final int com_sd_unlimited = 0x00003c99;
        public static final int com_sdcard_check_tip = 0x00003c9a;
        public static final int com_search = 0x00003c9b;
        public static final int com_search_device = 0x00003c9c;
        public static final int com_search_device_tip = 0x00003c9d;
        public static final int com_second = 0x00003c9e;
        public static final int com_seconds = 0x00003c9f;
        public static final int com_security_password = 0x00003ca0;
        public static final int com_see_detail = 0x00003ca1;
        public static final int com_see_more = 0x00003ca2;
        public static final int com_select_all = 0x00003ca3;
        public static final int com_select_close_day = 0x00003ca4;
        public static final int com_select_fence_address = 0x00003ca5;
        public static final int com_select_image_from_phone = 0x00003ca6;
        public static final int com_select_net_mode = 0x00003ca7;
        public static final int com_select_no_wifi = 0x00003ca8;
        public static final int com_select_open_day = 0x00003ca9;
        public static final int com_select_out_food_time = 0x00003caa;
        public static final int com_select_recording_duration = 0x00003cab;
        public static final int com_select_recording_duration_success = 0x00003cac;
        public static final int com_select_set_day = 0x00003cad;
        public static final int com_select_sim_type = 0x00003cae;
        public static final int com_select_sim_type_1 = 0x00003caf;
        public static final int com_select_sim_type_2 = 0x00003cb0;
        public static final int com_select_sound_touch = 0x00003cb1;
        public static final int com_select_wifi = 0x00003cb2;
        public static final int com_sep = 0x00003cb3;
        public static final int com_service_can_trial_free = 0x00003cb4;
        public static final int com_service_opened_trial_free = 0x00003cb5;
        public static final int com_service_pet_trial_content = 0x00003cb6;
        public static final int com_serving = 0x00003cb7;
        public static final int com_servings = 0x00003cb8;
        public static final int com_set_admin_name = 0x00003cb9;
        public static final int com_set_as_sooth_music = 0x00003cba;
        public static final int com_set_ip_error_tip = 0x00003cbb;
        public static final int com_set_move_goal = 0x00003cbc;
        public static final int com_set_nickname = 0x00003cbd;
        public static final int com_set_nickname_tips = 0x00003cbe;
        public static final int com_set_pet_call_setting = 0x00003cbf;
        public static final int com_set_pet_food = 0x00003cc0;
        public static final int com_set_pet_food_sound = 0x00003cc1;
        public static final int com_set_pet_food_sound2 = 0x00003cc2;
        public static final int com_set_pet_timing_feed = 0x00003cc3;
        public static final int com_set_pet_timing_feed_setting = 0x00003cc4;
        public static final int com_set_sleep_goal = 0x00003cc5;
        public static final int com_set_soothe_music = 0x00003cc6;
        public static final int com_set_time_zone_select = 0x00003cc7;
        public static final int com_set_wifi_pwd = 0x00003cc8;
        /**
         * com_set_wifi_pwd (0x3cc8) precedes com_setting (0x3cc9) because '_' is below 't'. By the
         * digit-before-underscore rule, com_setting2 (0x3cca) then precedes com_setting_ai
         * (0x3ccb).
         */
        public static final int com_setting = 0x00003cc9;
        public static final int com_setting2 = 0x00003cca;
        public static final int com_setting_ai = 0x00003ccb;
        public static final int com_setting_ai_analyze = 0x00003ccc;
        public static final int com_setting_ai_high_version = 0x00003ccd;
        public static final int com_setting_alert = 0x00003cce;
        public static final int com_setting_light_switch = 0x00003ccf;
        public static final int com_setting_light_switch_tip = 0x00003cd0;
        public static final int com_setting_owner = 0x00003cd1;
        public static final int com_setting_siren_switch = 0x00003cd2;
        public static final int com_setting_siren_switch_tip = 0x00003cd3;
        public static final int com_setting_summon = 0x00003cd4;
        public static final int com_sex = 0x00003cd5;
        public static final int com_sfx_summon = 0x00003cd6;
        public static final int com_shape = 0x00003cd7;
        public static final int com_share_pet = 0x00003cd8;
        public static final int com_share_self_empty = 0x00003cd9;
        public static final int com_shared_device = 0x00003cda;
        public static final int com_shared_family = 0x00003cdb;
        public static final int com_shot = 0x00003cdc;
        public static final int com_sign = 0x00003cdd;
        public static final int com_sim_card_installed = 0x00003cde;
        public static final int com_sim_esim = 0x00003cdf;
        public static final int com_sim_info = 0x00003ce0;
        public static final int com_siren_alarm = 0x00003ce1;
        public static final int com_siren_alarm_setting = 0x00003ce2;
        public static final int com_siren_alarm_tip1 = 0x00003ce3;
        public static final int com_siren_alarm_tip2 = 0x00003ce4;
        public static final int com_skip = 0x00003ce5;
        public static final int com_sleep_analyze = 0x00003ce6;
        public static final int com_sleep_data = 0x00003ce7;
        public static final int com_sleep_duration_general = 0x00003ce8;
        public static final int com_sleep_duration_hm = 0x00003ce9;
        public static final int com_sleep_duration_m = 0x00003cea;
        public static final int com_sleep_goal_desc = 0x00003ceb;
        public static final int com_sleep_heart_rate_desc = 0x00003cec;
        public static final int com_sleep_interpretation = 0x00003ced;
        public static final int com_sleep_interpretation_tip = 0x00003cee;
        public static final int com_sleep_log = 0x00003cef;
        public static final int com_sleep_log_tip = 0x00003cf0;
        public static final int com_sleep_respiratory_rate_desc = 0x00003cf1;
        public static final int com_sleep_suggestion_tip = 0x00003cf2;
        public static final int com_sleep_time = 0x00003cf3;
        public static final int com_smart_animal_detection = 0x00003cf4;
        public static final int com_smart_bicycle_detection = 0x00003cf5;
        public static final int com_smart_fall = 0x00003cf6;
        /**
         * com_smart_fall (0x3cf6) sorts ahead on 'a', and com_smart_fire (0x3cf7) precedes
         * com_smart_flame_detection (0x3cf8) on 'i' below 'l'. The grouping is purely lexical, not
         * by feature.
         */
        public static final int com_smart_fire = 0x00003cf7;
        public static final int com_smart_flame_detection = 0x00003cf8;
        public static final int com_smart_humanoid_detection = 0x00003cf9;
        public static final int com_smart_normal_power_mode = 0x00003cfa;
        public static final int com_smart_normal_power_mode_desc = 0x00003cfb;
        public static final int com_smart_package_detection = 0x00003cfc;
        public static final int com_smart_pet_detection = 0x00003cfd;
        public static final int com_smart_photo_doorbell = 0x00003cfe;
        public static final int com_smart_vehicle_detection = 0x00003cff;
        /**
         * Second carry point: com_smart_vehicle_detection is 0x3cff and com_smart_video_doorbell
         * is 0x3d00, decimal 15615 and 15616. Their order comes from 'e' sorting below 'i' after
         * the shared com_smart_v prefix.
         */
        public static final int com_smart_video_doorbell = 0x00003d00;
        public static final int com_solar_charging = 0x00003d01;
        public static final int com_solar_panel_guide_five = 0x00003d02;
        public static final int com_solar_panel_guide_four = 0x00003d03;
        public static final int com_solar_panel_guide_one = 0x00003d04;
        public static final int com_solar_panel_guide_three = 0x00003d05;
        public static final int com_solar_panel_guide_two = 0x00003d06;
        public static final int com_solar_panel_state_of_connect = 0x00003d07;
        public static final int com_soothe_cry = 0x00003d08;
        public static final int com_soothe_cry_select_music = 0x00003d09;
        public static final int com_soothe_cry_tip = 0x00003d0a;
        public static final int com_sort = 0x00003d0b;
        public static final int com_sort_des = 0x00003d0c;
        public static final int com_sound_light_alarm_tip = 0x00003d0d;
        public static final int com_sound_touch_end = 0x00003d0e;
        public static final int com_sound_touch_joker = 0x00003d0f;
        public static final int com_sound_touch_origina = 0x00003d10;
        public static final int com_sound_touch_uncle = 0x00003d11;
        public static final int com_sounds = 0x00003d12;
        public static final int com_speak_error = 0x00003d13;
        public static final int com_splendid_moment = 0x00003d14;
        public static final int com_start_ip_tip = 0x00003d15;
        public static final int com_start_now = 0x00003d16;
        public static final int com_start_now2 = 0x00003d17;
        public static final int com_start_time_less_than_current = 0x00003d18;
        public static final int com_start_time_no_later_end_time = 0x00003d19;
        public static final int com_static_ip = 0x00003d1a;
        public static final int com_statistics_breathe = 0x00003d1b;
        public static final int com_statistics_heartrate = 0x00003d1c;
        public static final int com_step = 0x00003d1d;
        public static final int com_stop = 0x00003d1e;
        public static final int com_stop_out_food = 0x00003d1f;
        public static final int com_stop_out_food_tip = 0x00003d20;
        public static final int com_storage_device = 0x00003d21;
        public static final int com_storage_pic_using_ins_title = 0x00003d22;
        public static final int com_store_security = 0x00003d23;
        public static final int com_sub_add_nvr = 0x00003d24;
        public static final int com_sub_add_single = 0x00003d25;
        public static final int com_sub_device_guide = 0x00003d26;
        public static final int com_submit_successfully = 0x00003d27;
        public static final int com_subnet_mask = 0x00003d28;
        public static final int com_subnet_mask_error_tip = 0x00003d29;
        public static final int com_subscription_successful = 0x00003d2a;
        public static final int com_success_soothe_music = 0x00003d2b;
        public static final int com_support_version = 0x00003d2c;
        public static final int com_surplus_traffic_num = 0x00003d2d;
        public static final int com_switch_card_tip = 0x00003d2e;
        public static final int com_switch_wifi_max_tip = 0x00003d2f;
        public static final int com_switch_wifi_tip = 0x00003d30;
        public static final int com_tag_name = 0x00003d31;
        public static final int com_take_photo = 0x00003d32;
        public static final int com_target_no = 0x00003d33;
        public static final int com_target_top = 0x00003d34;
        public static final int com_target_yes = 0x00003d35;
        public static final int com_task_too_much = 0x00003d36;
        public static final int com_task_wait_to_take_effect = 0x00003d37;
        public static final int com_teenager_heart_rate_desc = 0x00003d38;
        public static final int com_teenager_respiratory_rate_desc = 0x00003d39;
        public static final int com_temperature = 0x00003d3a;
        public static final int com_terms_and_privacy = 0x00003d3b;
        public static final int com_think_again = 0x00003d3c;
        public static final int com_time = 0x00003d3d;
        /**
         * com_time (0x3d3d), com_time3 (0x3d3e) and then com_time_lapse_album (0x3d3f) repeat the
         * digit-before-underscore order.
         */
        public static final int com_time3 = 0x00003d3e;
        public static final int com_time_lapse_album = 0x00003d3f;
        public static final int com_time_lapse_photography = 0x00003d40;
        public static final int com_time_plan = 0x00003d41;
        public static final int com_time_plan_tip = 0x00003d42;
        public static final int com_timed_start = 0x00003d43;
        /**
         * com_timer (0x3d44) precedes com_times on 'r' below 's'. com_times, com_times3 and
         * com_times_minute then take 0x3d45, 0x3d46 and 0x3d47 by the prefix, digit and underscore
         * rules.
         */
        public static final int com_timer = 0x00003d44;
        public static final int com_times = 0x00003d45;
        public static final int com_times3 = 0x00003d46;
        public static final int com_times_minute = 0x00003d47;
        public static final int com_timing_mode = 0x00003d48;
        public static final int com_timing_mode_des = 0x00003d49;
        public static final int com_title_equipment_scene = 0x00003d4a;
        public static final int com_title_equipment_scene_detail = 0x00003d4b;
        public static final int com_title_noise_sensitivity = 0x00003d4c;
        public static final int com_title_noise_sensitivity_detail = 0x00003d4d;
        public static final int com_to_activate = 0x00003d4e;
        public static final int com_to_open = 0x00003d4f;
        public static final int com_to_open2 = 0x00003d50;
        public static final int com_to_recharge = 0x00003d51;
        public static final int com_to_start_preview = 0x00003d52;
        public static final int com_to_stop_preview = 0x00003d53;
        public static final int com_to_stop_preview2 = 0x00003d54;
        public static final int com_to_stop_preview_finish = 0x00003d55;
        public static final int com_today_data_compare = 0x00003d56;
        public static final int com_today_eat = 0x00003d57;
        public static final int com_today_nine_update = 0x00003d58;
        public static final int com_today_out_food = 0x00003d59;
        public static final int com_today_plan = 0x00003d5a;
        public static final int com_today_plan_completed = 0x00003d5b;
        public static final int com_today_record = 0x00003d5c;
        public static final int com_today_summary = 0x00003d5d;
        public static final int com_toddler_heart_rate_desc = 0x00003d5e;
        public static final int com_toddler_respiratory_rate_desc = 0x00003d5f;
        public static final int com_total_calories = 0x00003d60;
        public static final int com_total_count = 0x00003d61;
        public static final int com_total_duration = 0x00003d62;
        public static final int com_total_move_step = 0x00003d63;
        public static final int com_total_move_time = 0x00003d64;
        public static final int com_total_sleep_time = 0x00003d65;
        public static final int com_total_traffic_num = 0x00003d66;
        public static final int com_track_mode = 0x00003d67;
        public static final int com_traffic_card_tip = 0x00003d68;
        public static final int com_traffic_detail = 0x00003d69;
        public static final int com_traffic_expiration_date = 0x00003d6a;
        public static final int com_traffic_manager = 0x00003d6b;
        public static final int com_traffic_packet = 0x00003d6c;
        public static final int com_traffic_pay_success_tip = 0x00003d6d;
        public static final int com_traffic_pay_success_tip_cloud_effective_info = 0x00003d6e;
        public static final int com_traffic_remain = 0x00003d6f;
        public static final int com_traffic_remain_tip = 0x00003d70;
        public static final int com_trial_days = 0x00003d71;
        public static final int com_trial_plan_already = 0x00003d72;
        public static final int com_trial_plan_date = 0x00003d73;
        public static final int com_trial_plan_not_enough = 0x00003d74;
        public static final int com_try_now = 0x00003d75;
        public static final int com_turkey = 0x00003d76;
        public static final int com_unauthority_access = 0x00003d77;
        public static final int com_unauthorized_location_service_accurate = 0x00003d78;
        public static final int com_unauthorized_location_service_accurate_detail = 0x00003d79;
        public static final int com_unauthorized_location_wifi_detail = 0x00003d7a;
        public static final int com_unavailable = 0x00003d7b;
        public static final int com_unavailable_des = 0x00003d7c;
        public static final int com_unfold = 0x00003d7d;
        public static final int com_unknow = 0x00003d7e;
        public static final int com_unlock = 0x00003d7f;
        public static final int com_unneutered = 0x00003d80;
        public static final int com_unsupported_device = 0x00003d81;
        public static final int com_unused = 0x00003d82;
        public static final int com_update_power_off_warning = 0x00003d83;
        public static final int com_upgrade_cloud_storage = 0x00003d84;
        public static final int com_upgrade_cloud_storage_long_video = 0x00003d85;
        public static final int com_upload_add_log_tip = 0x00003d86;
        public static final int com_upload_again = 0x00003d87;
        public static final int com_upload_failure = 0x00003d88;
        public static final int com_upload_log_percent = 0x00003d89;
        public static final int com_upload_success = 0x00003d8a;
        public static final int com_use = 0x00003d8b;
        public static final int com_use_img = 0x00003d8c;
        public static final int com_used = 0x00003d8d;
        public static final int com_used_traffic_num = 0x00003d8e;
        public static final int com_user_agreement = 0x00003d8f;
        public static final int com_user_format = 0x00003d90;
        public static final int com_user_format_full = 0x00003d91;
        public static final int com_user_me = 0x00003d92;
        public static final int com_user_not_added = 0x00003d93;
        public static final int com_user_pwd_rule = 0x00003d94;
        public static final int com_validity = 0x00003d95;
        /**
         * com_validity_m (0x3d96) directly follows com_validity (0x3d95) as a prefix extension.
         * com_verson (0x3d97) comes next because 'a' is below 'e'.
         */
        public static final int com_validity_m = 0x00003d96;
        public static final int com_verson = 0x00003d97;
        public static final int com_vertical_mode = 0x00003d98;
        public static final int com_video_duration = 0x00003d99;
        public static final int com_video_has_download = 0x00003d9a;
        public static final int com_video_loading = 0x00003d9b;
        public static final int com_video_photo = 0x00003d9c;
        public static final int com_video_re_download = 0x00003d9d;
        public static final int com_video_re_download_tip = 0x00003d9e;
        public static final int com_video_size = 0x00003d9f;
        public static final int com_view = 0x00003da0;
        public static final int com_view_all = 0x00003da1;
        public static final int com_view_help_video = 0x00003da2;
        public static final int com_view_instructions = 0x00003da3;
        public static final int com_view_location = 0x00003da4;
        public static final int com_view_online = 0x00003da5;
        public static final int com_view_operation_video = 0x00003da6;
        public static final int com_view_password = 0x00003da7;
        public static final int com_view_video = 0x00003da8;
        public static final int com_view_video_summary = 0x00003da9;
        public static final int com_virtual_fence = 0x00003daa;
        public static final int com_visit_time_limit_toast = 0x00003dab;
        /**
         * Last field: 0x3dac = 15788, and 15788 − 15313 + 1 = 476, which matches the number of
         * fields declared. That confirms one value per name, with no gaps or duplicates across the
         * whole class.
         */
        public static final int com_vital_signs = 0x00003dac;
        /**
         * The first value, 0x411a, is 16666 in decimal. Each later field is one more than the
         * field above it, so any field's value equals 0x411a plus its zero-based position in the
         * list. For example, device_preview is the twelfth field, at position 11, so it gets
         * 0x411a + 11 = 0x4125, which matches its initializer. Because the run has no gaps and no
         * repeats, no two names in this class share a value.
         */
        public static final int device_play_video_common_fps = 0x0000411a;
        public static final int device_play_video_low_fps = 0x0000411b;
        public static final int device_playback_calendar = 0x0000411c;
        /**
         * A name that is a prefix of a longer name always sorts first here, so the plain entry
         * gets 0x411d and the entry with the _detail suffix gets the next value, 0x411e. The same
         * prefix-first rule places base names ahead of their _des, _tip and numbered variants
         * throughout the list.
         */
        public static final int device_please_enter_sim_to_phone = 0x0000411d;
        public static final int device_please_enter_sim_to_phone_detail = 0x0000411e;
        public static final int device_please_input_task_name = 0x0000411f;
        public static final int device_point_can_drag = 0x00004120;
        public static final int device_power_plug = 0x00004121;
        public static final int device_power_plug_camera = 0x00004122;
        public static final int device_power_warning = 0x00004123;
        public static final int device_press_reset_once = 0x00004124;
        public static final int device_preview = 0x00004125;
        /**
         * The digit '5' (0x35) has a lower character code than every lowercase letter. That puts
         * device_preview_5mp straight after device_preview, at 0x4125 + 1 = 0x4126, and ahead of
         * device_preview_dry at 0x4127.
         */
        public static final int device_preview_5mp = 0x00004126;
        public static final int device_preview_dry = 0x00004127;
        public static final int device_preview_exit_minimalist_intro = 0x00004128;
        public static final int device_preview_exit_minimalist_tip = 0x00004129;
        public static final int device_preview_fahrenheit = 0x0000412a;
        /**
         * Under the prefix rule, device_preview_fhd (0x412b) comes directly before
         * device_preview_fhd2 (0x412c), and device_preview_flight_light follows at 0x412d because
         * at that point the two names compare 'h' against 'l'.
         */
        public static final int device_preview_fhd = 0x0000412b;
        public static final int device_preview_fhd2 = 0x0000412c;
        public static final int device_preview_flight_light = 0x0000412d;
        public static final int device_preview_hd = 0x0000412e;
        public static final int device_preview_history = 0x0000412f;
        public static final int device_preview_humid = 0x00004130;
        public static final int device_preview_humidity = 0x00004131;
        public static final int device_preview_light_switch = 0x00004132;
        public static final int device_preview_minimalist_mode = 0x00004133;
        public static final int device_preview_mode = 0x00004134;
        public static final int device_preview_moderate = 0x00004135;
        public static final int device_preview_open_minimalist_mode = 0x00004136;
        public static final int device_preview_picture_settings = 0x00004137;
        public static final int device_preview_qhd = 0x00004138;
        public static final int device_preview_rather_cold = 0x00004139;
        public static final int device_preview_rather_heat = 0x0000413a;
        /**
         * The three recording names are ordered rec, rec_voice, record_voice. rec is a prefix of
         * the other two, and '_' (0x5F) sorts below 'o' (0x6F), so they take 0x413b, 0x413c and
         * 0x413d in that order.
         */
        public static final int device_preview_rec = 0x0000413b;
        public static final int device_preview_rec_voice = 0x0000413c;
        public static final int device_preview_record_voice = 0x0000413d;
        public static final int device_preview_resolution_change = 0x0000413e;
        public static final int device_preview_sd = 0x0000413f;
        public static final int device_preview_send_voice = 0x00004140;
        public static final int device_preview_sleep = 0x00004141;
        public static final int device_preview_sleep_explain = 0x00004142;
        public static final int device_preview_style = 0x00004143;
        public static final int device_preview_style_selection = 0x00004144;
        public static final int device_preview_style_switch = 0x00004145;
        public static final int device_preview_suitable = 0x00004146;
        public static final int device_preview_temperature = 0x00004147;
        public static final int device_preview_uhd = 0x00004148;
        public static final int device_preview_view_playback_intro = 0x00004149;
        public static final int device_preview_wifi = 0x0000414a;
        public static final int device_privacy_schedule = 0x0000414b;
        public static final int device_privacy_schedule_desc = 0x0000414c;
        /**
         * The unnumbered tip comes first at 0x414d, followed by tip1 at 0x414e and tip2 at 0x414f.
         * The same pattern holds for the transfer tips two lines below, at 0x4151 and 0x4152.
         */
        public static final int device_prtp_exit_tip = 0x0000414d;
        public static final int device_prtp_exit_tip1 = 0x0000414e;
        public static final int device_prtp_exit_tip2 = 0x0000414f;
        public static final int device_prtp_language_switch_tip = 0x00004150;
        public static final int device_prtp_transfer_tip = 0x00004151;
        public static final int device_prtp_transfer_tip1 = 0x00004152;
        public static final int device_prtp_version_upgrade = 0x00004153;
        public static final int device_prtp_version_upgrade_tip = 0x00004154;
        public static final int device_prtp_wifi_disconnect = 0x00004155;
        public static final int device_ptz_auto = 0x00004156;
        public static final int device_ptz_auto_des = 0x00004157;
        public static final int device_ptz_battery_limit = 0x00004158;
        public static final int device_ptz_mode = 0x00004159;
        /**
         * Each mode name is followed at once by its _des variant, so for mode n from 1 to 3 the
         * name is at 0x415a + 2(n - 1) and its description is one higher. For example, mode 3
         * gives 0x415a + 4 = 0x415e for the name and 0x415f for the description.
         */
        public static final int device_ptz_mode_1 = 0x0000415a;
        public static final int device_ptz_mode_1_des = 0x0000415b;
        public static final int device_ptz_mode_2 = 0x0000415c;
        public static final int device_ptz_mode_2_des = 0x0000415d;
        public static final int device_ptz_mode_3 = 0x0000415e;
        public static final int device_ptz_mode_3_des = 0x0000415f;
        public static final int device_ptz_multiple = 0x00004160;
        public static final int device_purchase_cloud = 0x00004161;
        public static final int device_pwd = 0x00004162;
        public static final int device_pwd_error5 = 0x00004163;
        public static final int device_receive_fail = 0x00004164;
        public static final int device_rechange = 0x00004165;
        public static final int device_recharge_w = 0x00004166;
        public static final int device_recharge_w2 = 0x00004167;
        public static final int device_record_fail = 0x00004168;
        public static final int device_record_toggle = 0x00004169;
        public static final int device_relay_detection = 0x0000416a;
        public static final int device_relay_detection_des1 = 0x0000416b;
        public static final int device_relay_detection_des2 = 0x0000416c;
        public static final int device_relay_function_tip = 0x0000416d;
        public static final int device_relay_pair = 0x0000416e;
        public static final int device_relay_pair_des1 = 0x0000416f;
        public static final int device_relay_pair_des2 = 0x00004170;
        public static final int device_relay_pair_des3 = 0x00004171;
        /**
         * Ordering is by raw character code, not case-insensitive. At the point where remoteWakeup
         * and remove differ, uppercase 'W' (0x57) sorts below lowercase 'v' (0x76). So both
         * remoteWakeup entries (0x4172, 0x4173) come before the two remove_ entries (0x4174,
         * 0x4175).
         */
        public static final int device_remoteWakeup_setting_success_tip = 0x00004172;
        public static final int device_remoteWakeup_setting_tip = 0x00004173;
        public static final int device_remove_delete_data = 0x00004174;
        public static final int device_remove_preserve_data = 0x00004175;
        public static final int device_repair = 0x00004176;
        /**
         * Digits in names are compared one character at a time, not as numbers. '1' sorts below
         * '5', so device_reset_15s gets 0x4177 and device_reset_5s gets 0x4178, even though 15 is
         * greater than 5.
         */
        public static final int device_reset_15s = 0x00004177;
        public static final int device_reset_5s = 0x00004178;
        public static final int device_reset_add = 0x00004179;
        public static final int device_reset_add_2 = 0x0000417a;
        public static final int device_reset_new_pwd = 0x0000417b;
        public static final int device_reset_pwd = 0x0000417c;
        public static final int device_restore = 0x0000417d;
        public static final int device_restore_default = 0x0000417e;
        public static final int device_ring_chime_remind = 0x0000417f;
        public static final int device_rotate_to_place = 0x00004180;
        public static final int device_rth_getFail = 0x00004181;
        public static final int device_save_code_tip = 0x00004182;
        public static final int device_scan_code = 0x00004183;
        public static final int device_scan_code_add_device_no_code = 0x00004184;
        public static final int device_scan_login_title = 0x00004185;
        public static final int device_scene = 0x00004186;
        public static final int device_scene_name = 0x00004187;
        public static final int device_scramble_passcode = 0x00004188;
        /**
         * device_sd is a prefix of the two names after it, and '_' (0x5F) sorts below 'c' (0x63).
         * That gives device_sd = 0x4189, device_sd_unknown = 0x418a, and only then the sdcard
         * entries from 0x418b.
         */
        public static final int device_sd = 0x00004189;
        public static final int device_sd_unknown = 0x0000418a;
        /**
         * The nine status entries are contiguous, so the field for suffix n (0 to 8) holds 0x418b
         * + n. For example, n = 5 gives 0x4190 and n = 8 gives 0x4193. The arithmetic holds only
         * inside that range: one below, 0x418a, belongs to device_sd_unknown, and one above,
         * 0x4194, belongs to device_security_storage.
         */
        public static final int device_sdcard_status_0 = 0x0000418b;
        public static final int device_sdcard_status_1 = 0x0000418c;
        public static final int device_sdcard_status_2 = 0x0000418d;
        public static final int device_sdcard_status_3 = 0x0000418e;
        public static final int device_sdcard_status_4 = 0x0000418f;
        public static final int device_sdcard_status_5 = 0x00004190;
        public static final int device_sdcard_status_6 = 0x00004191;
        public static final int device_sdcard_status_7 = 0x00004192;
        public static final int device_sdcard_status_8 = 0x00004193;
        public static final int device_security_storage = 0x00004194;
        public static final int device_select_time_slot = 0x00004195;
        public static final int device_service_basic_cloud_storage = 0x00004196;
        public static final int device_service_basic_cloud_storage_tip = 0x00004197;
        public static final int device_service_picture_to_video_opened_explain = 0x00004198;
        public static final int device_service_picture_to_video_tip = 0x00004199;
        /**
         * After device_set_, the digit '4' sorts below 'a', so device_set_4g_apn (0x419a) comes
         * before the five device_set_ai_ex entries, which run from 0x419b to 0x419f.
         */
        public static final int device_set_4g_apn = 0x0000419a;
        public static final int device_set_ai_ex = 0x0000419b;
        public static final int device_set_ai_ex_des = 0x0000419c;
        public static final int device_set_ai_ex_first_des = 0x0000419d;
        public static final int device_set_ai_ex_second_des = 0x0000419e;
        public static final int device_set_ai_ex_tip = 0x0000419f;
        /**
         * Every device_set_ entry comes before every device_seting_ entry, because at the point
         * where they differ '_' (0x5F) sorts below 'i' (0x69). That is why device_set_pwd (0x41a2)
         * directly precedes the chime block that starts at 0x41a3.
         */
        public static final int device_set_notice = 0x000041a0;
        public static final int device_set_palmvein_name = 0x000041a1;
        public static final int device_set_pwd = 0x000041a2;
        /**
         * device_seting_ and device_setting_ first differ at 'i' against 't'. Since 'i' is lower,
         * the five device_seting_chime entries (0x41a3 to 0x41a7) all sit ahead of the whole
         * device_setting_ block, which starts at 0x41a8.
         */
        public static final int device_seting_chime_last_health = 0x000041a3;
        public static final int device_seting_chime_mac_address = 0x000041a4;
        public static final int device_seting_chime_reconnect = 0x000041a5;
        public static final int device_seting_chime_sighnal = 0x000041a6;
        public static final int device_seting_chime_status = 0x000041a7;
        /**
         * Within device_setting_, the next character orders the names as follows: '1' (0x31), then
         * '2' (0x32), then '4' (0x34), then uppercase 'G' (0x47), then '_' (0x5F), then lowercase
         * letters. That yields 12_hour at 0x41a8, 24_hour at 0x41a9, the two 4g entries, the two
         * GoogleHome entries, the double-underscore name at 0x41ae, and
         * device_setting_add_monitoring_period at 0x41af.
         */
        public static final int device_setting_12_hour_clock = 0x000041a8;
        public static final int device_setting_24_hour_clock = 0x000041a9;
        public static final int device_setting_4g_signal_low_alert_tip = 0x000041aa;
        public static final int device_setting_4g_signal_strength = 0x000041ab;
        public static final int device_setting_GoogleHome_des = 0x000041ac;
        public static final int device_setting_GoogleHome_guide = 0x000041ad;
        /**
         * The name has two underscores in a row. The second one is compared against the next
         * character of its neighbours: it sorts after 'G' but before 'a'. That places it between
         * the GoogleHome entries (0x41ac, 0x41ad) and the add_ entries (0x41af onward).
         */
        public static final int device_setting__intelligent_detection_des = 0x000041ae;
        public static final int device_setting_add_monitoring_period = 0x000041af;
        public static final int device_setting_add_teast_path = 0x000041b0;
        public static final int device_setting_add_time_period = 0x000041b1;
        public static final int device_setting_advanced = 0x000041b2;
        public static final int device_setting_advanced_service = 0x000041b3;
        public static final int device_setting_ai_image_detection = 0x000041b4;
        public static final int device_setting_ai_sound_detection = 0x000041b5;
        public static final int device_setting_ai_tip1 = 0x000041b6;
        public static final int device_setting_ai_tip2 = 0x000041b7;
        public static final int device_setting_ai_tip3 = 0x000041b8;
        public static final int device_setting_ai_track = 0x000041b9;
        /**
         * alarm_aov and alarm_area first differ at 'o' against 'r'. So the two aov warnings take
         * 0x41ba and 0x41bb ahead of device_setting_alarm_area at 0x41bc.
         */
        public static final int device_setting_alarm_aov_workmode_pfm_warning = 0x000041ba;
        public static final int device_setting_alarm_aov_workmode_ptm_warning = 0x000041bb;
        public static final int device_setting_alarm_area = 0x000041bc;
        public static final int device_setting_alarm_choose_time = 0x000041bd;
        public static final int device_setting_alarm_duration = 0x000041be;
        public static final int device_setting_alarm_feq = 0x000041bf;
        public static final int device_setting_alarm_hold = 0x000041c0;
        public static final int device_setting_alarm_human_roi = 0x000041c1;
        public static final int device_setting_alarm_human_roi_tip = 0x000041c2;
        public static final int device_setting_alarm_method = 0x000041c3;
        public static final int device_setting_alarm_plan = 0x000041c4;
        public static final int device_setting_alarm_roi = 0x000041c5;
        public static final int device_setting_alarm_workmode_ai_des = 0x000041c6;
        public static final int device_setting_alarm_workmode_custom = 0x000041c7;
        public static final int device_setting_alarm_workmode_custom_desc = 0x000041c8;
        public static final int device_setting_alarm_workmode_desc = 0x000041c9;
        public static final int device_setting_alarm_workmode_human_open_tip = 0x000041ca;
        public static final int device_setting_alarm_workmode_human_tip = 0x000041cb;
        public static final int device_setting_alarm_workmode_human_tip2 = 0x000041cc;
        public static final int device_setting_alarm_workmode_mode = 0x000041cd;
        public static final int device_setting_alarm_workmode_performance = 0x000041ce;
        public static final int device_setting_alarm_workmode_pfm_desc = 0x000041cf;
        public static final int device_setting_alarm_workmode_pfm_desc2 = 0x000041d0;
        public static final int device_setting_alarm_workmode_pfm_warning = 0x000041d1;
        public static final int device_setting_alarm_workmode_plug = 0x000041d2;
        public static final int device_setting_alarm_workmode_plug_des = 0x000041d3;
        public static final int device_setting_alarm_workmode_plug_des2 = 0x000041d4;
        public static final int device_setting_alarm_workmode_save = 0x000041d5;
        public static final int device_setting_alarm_workmode_save_desc = 0x000041d6;
        public static final int device_setting_alarm_workmode_save_desc2 = 0x000041d7;
        public static final int device_setting_alarmvoice_name = 0x000041d8;
        public static final int device_setting_alerm_setting = 0x000041d9;
        public static final int device_setting_alexa_set = 0x000041da;
        public static final int device_setting_all_events = 0x000041db;
        public static final int device_setting_aov_frame_rate_des = 0x000041dc;
        public static final int device_setting_aov_mode_performance_des2 = 0x000041dd;
        public static final int device_setting_aov_mode_plug_des2 = 0x000041de;
        public static final int device_setting_aov_mode_save_des2 = 0x000041df;
        public static final int device_setting_aov_mode_save_des3 = 0x000041e0;
        public static final int device_setting_aov_night_mode = 0x000041e1;
        public static final int device_setting_aov_night_mode_normal = 0x000041e2;
        public static final int device_setting_aov_night_mode_strong = 0x000041e3;
        public static final int device_setting_arming_time = 0x000041e4;
        public static final int device_setting_arming_time_desc = 0x000041e5;
        public static final int device_setting_audio_light_warning = 0x000041e6;
        public static final int device_setting_audio_light_warning2 = 0x000041e7;
        public static final int device_setting_audio_light_warning_des = 0x000041e8;
        public static final int device_setting_audio_warning = 0x000041e9;
        public static final int device_setting_audio_warning_des = 0x000041ea;
        public static final int device_setting_auto_lock_des = 0x000041eb;
        public static final int device_setting_auto_mode = 0x000041ec;
        public static final int device_setting_awake = 0x000041ed;
        public static final int device_setting_base = 0x000041ee;
        public static final int device_setting_battery = 0x000041ef;
        public static final int device_setting_battery_lock = 0x000041f0;
        public static final int device_setting_battery_lock_des = 0x000041f1;
        public static final int device_setting_battery_management_human = 0x000041f2;
        public static final int device_setting_battery_powered = 0x000041f3;
        public static final int device_setting_battery_remain = 0x000041f4;
        public static final int device_setting_battery_threshold = 0x000041f5;
        public static final int device_setting_battery_threshold_des = 0x000041f6;
        public static final int device_setting_battery_unlock = 0x000041f7;
        public static final int device_setting_batterylock_des = 0x000041f8;
        public static final int device_setting_bell_433 = 0x000041f9;
        public static final int device_setting_bell_install_guide = 0x000041fa;
        public static final int device_setting_bell_locking = 0x000041fb;
        public static final int device_setting_bell_pair_success = 0x000041fc;
        public static final int device_setting_bell_pir_no_sensitivity = 0x000041fd;
        public static final int device_setting_bell_radio = 0x000041fe;
        public static final int device_setting_bell_radio_desc = 0x000041ff;
        /**
         * Here the sequence crosses from 0x41ff to 0x4200. Plain addition carries the low byte
         * into the next digit, so 0x41ff + 1 = 0x4200, and nothing in the layout treats this
         * boundary differently from any other step.
         */
        public static final int device_setting_bell_ring = 0x00004200;
        public static final int device_setting_bell_unbind = 0x00004201;
        public static final int device_setting_bell_volume_des = 0x00004202;
        public static final int device_setting_beyond_range_detection = 0x00004203;
        public static final int device_setting_bind_device = 0x00004204;
        public static final int device_setting_bind_relay = 0x00004205;
        public static final int device_setting_body_monitor = 0x00004206;
        public static final int device_setting_breathe = 0x00004207;
        public static final int device_setting_cacheclean = 0x00004208;
        public static final int device_setting_calibration_position = 0x00004209;
        public static final int device_setting_calibration_time = 0x0000420a;
        public static final int device_setting_call_pet = 0x0000420b;
        public static final int device_setting_camera_install_guide = 0x0000420c;
        public static final int device_setting_camera_list = 0x0000420d;
        public static final int device_setting_camera_mode_switch = 0x0000420e;
        public static final int device_setting_camera_operatingmode = 0x0000420f;
        public static final int device_setting_capacity = 0x00004210;
        public static final int device_setting_capacity_remain = 0x00004211;
        public static final int device_setting_care_area = 0x00004212;
        public static final int device_setting_care_des_area = 0x00004213;
        public static final int device_setting_care_des_br = 0x00004214;
        public static final int device_setting_care_des_cry = 0x00004215;
        public static final int device_setting_care_des_cry2 = 0x00004216;
        public static final int device_setting_care_des_face = 0x00004217;
        public static final int device_setting_care_des_hr = 0x00004218;
        public static final int device_setting_care_des_ht = 0x00004219;
        public static final int device_setting_care_des_lie = 0x0000421a;
        public static final int device_setting_care_des_night = 0x0000421b;
        public static final int device_setting_care_des_noise = 0x0000421c;
        public static final int device_setting_care_des_pir = 0x0000421d;
        public static final int device_setting_care_des_pir2 = 0x0000421e;
        public static final int device_setting_care_des_sleep = 0x0000421f;
        public static final int device_setting_chime_add_added = 0x00004220;
        public static final int device_setting_chime_add_kits_bell = 0x00004221;
        public static final int device_setting_chime_add_new = 0x00004222;
        public static final int device_setting_chime_add_sigle_bell = 0x00004223;
        public static final int device_setting_chime_alert = 0x00004224;
        public static final int device_setting_chime_audio = 0x00004225;
        public static final int device_setting_chime_chime_alert_header = 0x00004226;
        /**
         * confige_network and configure_network first differ at 'e' against 'u'. The lower 'e'
         * gives confige_network 0x4227 and configure_network 0x4228, with configure_network_header
         * following at 0x4229 under the prefix rule.
         */
        public static final int device_setting_chime_confige_network = 0x00004227;
        public static final int device_setting_chime_configure_network = 0x00004228;
        public static final int device_setting_chime_configure_network_header = 0x00004229;
        public static final int device_setting_chime_device_list = 0x0000422a;
        public static final int device_setting_chime_device_list_des = 0x0000422b;
        public static final int device_setting_chime_matches = 0x0000422c;
        public static final int device_setting_chime_modify_name = 0x0000422d;
        public static final int device_setting_chime_modify_nickname = 0x0000422e;
        public static final int device_setting_chime_network_content = 0x0000422f;
        public static final int device_setting_chime_network_title = 0x00004230;
        public static final int device_setting_chime_no_disturb = 0x00004231;
        public static final int device_setting_chime_pairing = 0x00004232;
        public static final int device_setting_chime_reconnect_wifi = 0x00004233;
        public static final int device_setting_chime_record_setting_header = 0x00004234;
        public static final int device_setting_chime_reminder = 0x00004235;
        public static final int device_setting_chime_rings = 0x00004236;
        public static final int device_setting_chime_ringtone = 0x00004237;
        public static final int device_setting_chime_sdcard_record = 0x00004238;
        public static final int device_setting_chime_select_duration = 0x00004239;
        public static final int device_setting_chime_setting = 0x0000423a;
        public static final int device_setting_chime_setup_device = 0x0000423b;
        public static final int device_setting_chime_snooze = 0x0000423c;
        /**
         * snooze_chime_hours and snooze_chime_minutes keep the usual order, 'h' before 'm', at
         * 0x423d and 0x423e. snooze_no_interval follows at 0x423f because after snooze_ the letter
         * 'c' sorts below 'n'.
         */
        public static final int device_setting_chime_snooze_chime_hours = 0x0000423d;
        public static final int device_setting_chime_snooze_chime_minutes = 0x0000423e;
        public static final int device_setting_chime_snooze_no_interval = 0x0000423f;
        public static final int device_setting_chime_unbind = 0x00004240;
        public static final int device_setting_chime_wired_connection = 0x00004241;
        public static final int device_setting_cloud = 0x00004242;
        public static final int device_setting_cloud_buy_tip = 0x00004243;
        public static final int device_setting_complementary_distance = 0x00004244;
        public static final int device_setting_cover_face = 0x00004245;
        public static final int device_setting_cry_detection = 0x00004246;
        public static final int device_setting_current_signal_good = 0x00004247;
        public static final int device_setting_current_signal_low = 0x00004248;
        public static final int device_setting_current_signal_normal = 0x00004249;
        public static final int device_setting_current_version = 0x0000424a;
        public static final int device_setting_custom = 0x0000424b;
        public static final int device_setting_custom_detection_area = 0x0000424c;
        public static final int device_setting_custom_time = 0x0000424d;
        public static final int device_setting_dad_attempt = 0x0000424e;
        public static final int device_setting_daily_time = 0x0000424f;
        public static final int device_setting_day_mode = 0x00004250;
        public static final int device_setting_day_night_mode = 0x00004251;
        public static final int device_setting_db_detection_des = 0x00004252;
        public static final int device_setting_decibel_text = 0x00004253;
        public static final int device_setting_deep_sleep = 0x00004254;
        public static final int device_setting_delete = 0x00004255;
        public static final int device_setting_des_onvif = 0x00004256;
        public static final int device_setting_detect_close_tip = 0x00004257;
        public static final int device_setting_detect_des = 0x00004258;
        public static final int device_setting_detect_type_tip = 0x00004259;
        public static final int device_setting_detection_area = 0x0000425a;
        public static final int device_setting_detection_area_desc = 0x0000425b;
        public static final int device_setting_detection_distance_longer = 0x0000425c;
        public static final int device_setting_detection_frame = 0x0000425d;
        public static final int device_setting_detection_object = 0x0000425e;
        public static final int device_setting_detection_sensitivity = 0x0000425f;
        public static final int device_setting_detection_sensitivity_human = 0x00004260;
        public static final int device_setting_device_name = 0x00004261;
        public static final int device_setting_disturb_choose_time = 0x00004262;
        public static final int device_setting_doorbell_press_sound = 0x00004263;
        public static final int device_setting_edit_pet_time_period = 0x00004264;
        public static final int device_setting_edit_time_alarm = 0x00004265;
        public static final int device_setting_edit_time_disturb = 0x00004266;
        public static final int device_setting_edit_time_light = 0x00004267;
        public static final int device_setting_edit_time_period = 0x00004268;
        public static final int device_setting_enable_cloud_storage = 0x00004269;
        public static final int device_setting_end_time = 0x0000426a;
        public static final int device_setting_enter_camera_installation_guide = 0x0000426b;
        public static final int device_setting_event_record = 0x0000426c;
        public static final int device_setting_event_record_delay = 0x0000426d;
        public static final int device_setting_event_record_des = 0x0000426e;
        public static final int device_setting_event_record_extend_des = 0x0000426f;
        public static final int device_setting_every_day = 0x00004270;
        public static final int device_setting_face_add = 0x00004271;
        public static final int device_setting_face_chosen = 0x00004272;
        public static final int device_setting_face_collect = 0x00004273;
        public static final int device_setting_face_delete_desc = 0x00004274;
        public static final int device_setting_face_down = 0x00004275;
        public static final int device_setting_face_empty = 0x00004276;
        public static final int device_setting_face_limit = 0x00004277;
        public static final int device_setting_face_manager = 0x00004278;
        public static final int device_setting_face_recognition = 0x00004279;
        public static final int device_setting_face_recognize = 0x0000427a;
        public static final int device_setting_face_recognize_failed = 0x0000427b;
        public static final int device_setting_face_recognize_success = 0x0000427c;
        public static final int device_setting_face_select = 0x0000427d;
        public static final int device_setting_face_shoot_desc = 0x0000427e;
        public static final int device_setting_fail_pairing = 0x0000427f;
        public static final int device_setting_fail_unbind = 0x00004280;
        public static final int device_setting_finger_name = 0x00004281;
        public static final int device_setting_finger_name_please = 0x00004282;
        public static final int device_setting_flight_time_desc = 0x00004283;
        public static final int device_setting_focus = 0x00004284;
        public static final int device_setting_format = 0x00004285;
        public static final int device_setting_fundamental_setting = 0x00004286;
        public static final int device_setting_geo_already_bind = 0x00004287;
        public static final int device_setting_geo_bind = 0x00004288;
        public static final int device_setting_geo_desc = 0x00004289;
        public static final int device_setting_geo_device = 0x0000428a;
        public static final int device_setting_geo_noremind = 0x0000428b;
        public static final int device_setting_geo_protecte = 0x0000428c;
        public static final int device_setting_geo_sleep = 0x0000428d;
        public static final int device_setting_geo_zone = 0x0000428e;
        public static final int device_setting_geofencing_nosupport = 0x0000428f;
        public static final int device_setting_googlehome_set = 0x00004290;
        public static final int device_setting_hard_disk = 0x00004291;
        public static final int device_setting_have_closed = 0x00004292;
        public static final int device_setting_health_monitor = 0x00004293;
        public static final int device_setting_heart_rate = 0x00004294;
        public static final int device_setting_high_pir_level_des = 0x00004295;
        public static final int device_setting_hold_talk = 0x00004296;
        public static final int device_setting_host_message = 0x00004297;
        public static final int device_setting_host_message_tips = 0x00004298;
        public static final int device_setting_how_install_camera = 0x00004299;
        public static final int device_setting_hunt_feq = 0x0000429a;
        public static final int device_setting_hunting_irled = 0x0000429b;
        public static final int device_setting_hunting_pir = 0x0000429c;
        public static final int device_setting_hunting_pir_front = 0x0000429d;
        public static final int device_setting_hunting_pir_side = 0x0000429e;
        public static final int device_setting_hunting_system = 0x0000429f;
        public static final int device_setting_hunting_video_tip = 0x000042a0;
        public static final int device_setting_image = 0x000042a1;
        public static final int device_setting_image_quality_tips = 0x000042a2;
        public static final int device_setting_info = 0x000042a3;
        public static final int device_setting_infrared_auto_fill_light_des = 0x000042a4;
        public static final int device_setting_infrared_long_fill_light_des = 0x000042a5;
        public static final int device_setting_install_tips = 0x000042a6;
        public static final int device_setting_install_tips1 = 0x000042a7;
        public static final int device_setting_install_tips2 = 0x000042a8;
        public static final int device_setting_install_tips3 = 0x000042a9;
        public static final int device_setting_install_tips4 = 0x000042aa;
        public static final int device_setting_installation_guide = 0x000042ab;
        public static final int device_setting_intelligent_alarm = 0x000042ac;
        public static final int device_setting_intelligent_back = 0x000042ad;
        public static final int device_setting_intelligent_detection = 0x000042ae;
        public static final int device_setting_intelligent_detection_des2 = 0x000042af;
        public static final int device_setting_intelligent_event_detection = 0x000042b0;
        public static final int device_setting_intelligent_front = 0x000042b1;
        public static final int device_setting_intelligent_sensitivity = 0x000042b2;
        /**
         * '_' (0x5F) sorts below 'l' (0x6C), so device_setting_ir_led (0x42b3) comes before the
         * three irle_ entries. Those run close, high, low at 0x42b4, 0x42b5 and 0x42b6.
         */
        public static final int device_setting_ir_led = 0x000042b3;
        public static final int device_setting_irle_close = 0x000042b4;
        public static final int device_setting_irle_high = 0x000042b5;
        public static final int device_setting_irle_low = 0x000042b6;
        public static final int device_setting_keep_on = 0x000042b7;
        public static final int device_setting_language = 0x000042b8;
        public static final int device_setting_laser_brightness = 0x000042b9;
        public static final int device_setting_laser_brightness_alarm = 0x000042ba;
        public static final int device_setting_latest_version = 0x000042bb;
        public static final int device_setting_light = 0x000042bc;
        public static final int device_setting_light_adjust = 0x000042bd;
        public static final int device_setting_light_adjust_desc = 0x000042be;
        public static final int device_setting_light_choose_time = 0x000042bf;
        public static final int device_setting_light_delay = 0x000042c0;
        public static final int device_setting_light_motion = 0x000042c1;
        public static final int device_setting_light_motion_des = 0x000042c2;
        public static final int device_setting_light_schedule = 0x000042c3;
        /**
         * This last value, 0x42c4, is 17092 in decimal, so the run covers 17092 - 16666 + 1 = 427
         * fields. Adding a name at its sorted place while keeping the run gap-free would shift
         * every later value up by one. Classes compiled earlier would still hold the old inlined
         * numbers until they are recompiled.
         */
        public static final int device_setting_light_schedule_detail = 0x000042c4;
    /**
     * The string group has 87 entries in a row, from 18882 to 18968, since 18968 - 18882 + 1 = 87.
     */
    public static final int user_or=18882;

    public static final int user_password=18883;

    public static final int user_phone=18884;

    public static final int user_phone_has_bind=18885;

    public static final int user_phone_verification_code_failed=18886;

    public static final int user_photo=18887;

    public static final int user_picture=18888;

    public static final int user_play_video_small_window=18889;

    public static final int user_play_video_small_window_des=18890;

    public static final int user_policy=18891;

    public static final int user_qrcode=18892;

    public static final int user_rate=18893;

    public static final int user_receive_message_pop_des=18894;

    public static final int user_recycle=18895;

    public static final int user_recycle_alert=18896;

    public static final int user_recycle_delete_des=18897;

    public static final int user_recycle_delete_title=18898;

    public static final int user_recycle_disable_title=18899;

    public static final int user_register=18900;

    public static final int user_register_no_email=18901;

    public static final int user_register_privacy_agreement=18902;

    public static final int user_register_protocol=18903;

    public static final int user_register_protocol_privacy=18904;

    public static final int user_register_tips=18905;

    public static final int user_remember_password=18906;

    public static final int user_reset_password=18907;

    public static final int user_send_code_account=18908;

    public static final int user_send_code_email=18909;

    public static final int user_send_code_email_wrong=18910;

    public static final int user_send_code_phone=18911;

    public static final int user_set_language=18912;

    public static final int user_setting_app_log=18913;

    public static final int user_setting_app_log_upload=18914;

    public static final int user_setting_local_log=18915;

    public static final int user_setting_local_log_desc=18916;

    public static final int user_setting_log_upload_tips=18917;

    public static final int user_sign_up_now=18918;

    public static final int user_sn=18919;

    public static final int user_sound=18920;

    public static final int user_sound_desc=18921;

    public static final int user_submit=18922;

    public static final int user_tel=18923;

    public static final int user_temporary_files=18924;

    public static final int user_temporary_files_des=18925;

    public static final int user_update_content=18926;

    public static final int user_verification_help_title=18927;

    public static final int user_verification_help_title_1=18928;

    public static final int user_verification_help_title_2=18929;

    public static final int user_verification_help_title_3=18930;

    public static final int user_verification_help_title_4=18931;

    public static final int user_verification_help_title_desc=18932;

    public static final int user_web=18933;

    public static final int user_write_feedback=18934;

    /**
     * The underscore sorts before the letter n, so every user_ name comes before username_text.
     * The value steps from 18934 to 18935 without a gap.
     */
    public static final int username_text=18935;

    public static final int verify_button_text=18936;

    public static final int video_loading_failed=18937;

    public static final int video_out_of_date=18938;

    public static final int video_play_state_1_desc=18939;

    public static final int video_play_state_2_desc=18940;

    public static final int video_speed_rate_select=18941;

    public static final int video_view_alarm_points=18942;

    /**
     * The four-digit number inside these names is part of the identifier only. It does not set the
     * field's value, which still follows the plain one-step sequence from 18943.
     */
    public static final int voice_0001_power_on=18943;

    public static final int voice_0002_reset_camera=18944;

    public static final int voice_0003_select_wireless_network=18945;

    public static final int voice_0004_qr_operation=18946;

    public static final int voice_0005_connecting=18947;

    /**
     * The names skip from 0005 to 0007, but the values do not. voice_0005_connecting is 18947 and
     * this field is 18948, so a number in a name cannot be used to work out a value.
     */
    public static final int voice_0007_select_hotspot=18948;

    public static final int voice_0008_press_bell_button=18949;

    public static final int voice_0009_chime_installed_tip=18950;

    public static final int voice_0010_turn_off_main_switch=18951;

    public static final int voice_0011_find_doorbell=18952;

    public static final int voice_0012_turn_on_main_switch=18953;

    public static final int voice_0013_shutcut_mechanical_chime=18954;

    public static final int voice_0014_find_controller=18955;

    public static final int voice_0015_connect_controller_mechanical_chime=18956;

    public static final int voice_0016_connect_controller_doorbell=18957;

    public static final int voice_0017_press_battery_camera_button=18958;

    public static final int voice_0018_press_camera_reset_button=18959;

    public static final int voice_0019_press_nvr_reset_button=18960;

    /**
     * The same holds here: voice_0019_press_nvr_reset_button is 18960 and this field, numbered
     * 0021 in its name, is 18961.
     */
    public static final int voice_0021_power_start_device=18961;

    public static final int voice_0022_base_network_cable=18962;

    public static final int web_scan_qrcode=18963;

    public static final int web_scan_qrcode_2=18964;

    public static final int welcome_to_the_app=18965;

    public static final int wifi_list_no_wanted=18966;

    public static final int wifi_no_pwd=18967;

    /**
     * This is the last value in the class, 18968, and the highest of all four groups.
     */
    public static final int wifi_signal_weak=18968;
    }

  /**
   * The layout group is the largest block. It has 341 entries running from 12368 to 12708 with no
   * gaps: the span 12708 - 12368 + 1 = 341 matches the field count exactly.
   */
  public static final class layout {
    /**
     * The first layout value is 12368, and each later field in this group is one more than the
     * field before it.
     */
    public static final int abc_action_bar_title_item=12368;

    public static final int abc_action_bar_up_container=12369;

    public static final int abc_action_bar_view_list_nav_layout=12370;

    public static final int abc_action_menu_item_layout=12371;

    public static final int abc_action_menu_layout=12372;

    public static final int abc_action_mode_bar=12373;

    public static final int abc_action_mode_close_item_material=12374;

    public static final int abc_activity_chooser_view=12375;

    public static final int abc_activity_chooser_view_list_item=12376;

    public static final int abc_alert_dialog_button_bar_material=12377;

    public static final int abc_alert_dialog_material=12378;

    public static final int abc_alert_dialog_title_material=12379;

    public static final int abc_cascading_menu_item_layout=12380;

    public static final int abc_dialog_title_material=12381;

    public static final int abc_expanded_menu_layout=12382;

    public static final int abc_list_menu_item_checkbox=12383;

    public static final int abc_list_menu_item_icon=12384;

    public static final int abc_list_menu_item_layout=12385;

    public static final int abc_list_menu_item_radio=12386;

    public static final int abc_popup_menu_header_item_layout=12387;

    public static final int abc_popup_menu_item_layout=12388;

    public static final int abc_screen_content_include=12389;

    public static final int abc_screen_simple=12390;

    public static final int abc_screen_simple_overlay_action_mode=12391;

    public static final int abc_screen_toolbar=12392;

    public static final int abc_search_dropdown_item_icons_2line=12393;

    public static final int abc_search_view=12394;

    public static final int abc_select_dialog_material=12395;

    public static final int abc_tooltip=12396;

    /**
     * The sequence carries on without a gap where the prefix changes. abc_tooltip is 12396 and
     * this field is 12397. Digits sort before letters in character order, so
     * activity_4g_pay_success comes before activity_about_us (12398).
     */
    public static final int activity_4g_pay_success=12397;

    public static final int activity_about_us=12398;

    public static final int activity_account=12399;

    public static final int activity_account_delete=12400;

    public static final int activity_account_more=12401;

    public static final int activity_account_not_exist_help=12402;

    public static final int activity_actionbar=12403;

    public static final int activity_actionbar_right=12404;

    public static final int activity_add_bt_help=12405;

    public static final int activity_add_camera_4g_help=12406;

    public static final int activity_add_camera_success=12407;

    public static final int activity_add_camera_wired_select_type=12408;

    public static final int activity_add_chimepro=12409;

    public static final int activity_add_device_get_wifi_list=12410;

    public static final int activity_add_device_set_room=12411;

    public static final int activity_add_device_set_room_new=12412;

    public static final int activity_add_lock_result=12413;

    public static final int activity_add_scene_main=12414;

    public static final int activity_add_scene_main_next=12415;

    public static final int activity_add_scene_select_smart=12416;

    public static final int activity_add_scene_select_smart_type=12417;

    public static final int activity_add_scene_time_delay=12418;

    public static final int activity_add_series_type_1=12419;

    public static final int activity_add_series_type_by_server=12420;

    public static final int activity_add_top_img=12421;

    public static final int activity_add_top_vp_img=12422;

    public static final int activity_add_wired=12423;

    public static final int activity_advanced_settings_2=12424;

    public static final int activity_album_select=12425;

    public static final int activity_apn_info=12426;

    public static final int activity_apn_info_select=12427;

    public static final int activity_app_debug=12428;

    public static final int activity_apsetting=12429;

    public static final int activity_arenti_main=12430;

    public static final int activity_basic_controls=12431;

    public static final int activity_basic_feature_2=12432;

    public static final int activity_battery_guide=12433;

    public static final int activity_battery_guide_lock=12434;

    public static final int activity_battery_lock=12435;

    public static final int activity_bell_call=12436;

    public static final int activity_bell_volume=12437;

    public static final int activity_bellccall_dialog=12438;

    public static final int activity_ble_device_and_wifi_scan=12439;

    public static final int activity_ble_scan_wifi=12440;

    public static final int activity_ble_search_device=12441;

    public static final int activity_browse=12442;

    public static final int activity_calibrate=12443;

    public static final int activity_camera4_ghelp_select_sim_type=12444;

    public static final int activity_camera_linkage=12445;

    public static final int activity_camera_setting_2=12446;

    public static final int activity_camera_setting_3=12447;

    public static final int activity_care_play=12448;

    public static final int activity_care_sleep=12449;

    public static final int activity_change_icon=12450;

    public static final int activity_chime_add_suit=12451;

    public static final int activity_chime_com_main=12452;

    public static final int activity_chime_input_sn=12453;

    public static final int activity_chime_main=12454;

    public static final int activity_chime_scancode=12455;

    public static final int activity_chimesetting_audio_alert=12456;

    public static final int activity_chimesetting_audio_main=12457;

    public static final int activity_chimesetting_devicehealth=12458;

    public static final int activity_chimesetting_main=12459;

    public static final int activity_chimesetting_network_check=12460;

    public static final int activity_chimesetting_network_config=12461;

    public static final int activity_chimesetting_ringsetting=12462;

    public static final int activity_chimesetting_ringsetting_motion=12463;

    public static final int activity_chimesetting_ringsetting_rings=12464;

    public static final int activity_chimesetting_sd_baseinfo=12465;

    public static final int activity_chimesetting_sd_format=12466;

    public static final int activity_chimesetting_sd_main=12467;

    public static final int activity_chimesetting_sd_recordsetting=12468;

    public static final int activity_chimesetting_sleepplan=12469;

    public static final int activity_chimesetting_snooze=12470;

    public static final int activity_chimesetting_version=12471;

    public static final int activity_choose_net_mode=12472;

    public static final int activity_clear_cache=12473;

    public static final int activity_cloud_info=12474;

    public static final int activity_cloud_order_pay=12475;

    public static final int activity_cloud_pay=12476;

    public static final int activity_cloud_pay_success=12477;

    public static final int activity_cloud_plan_2=12478;

    public static final int activity_cloud_status_2=12479;

    public static final int activity_config_wifi=12480;

    public static final int activity_connect=12481;

    public static final int activity_connect_device=12482;

    public static final int activity_customer_service=12483;

    public static final int activity_day_night=12484;

    public static final int activity_deal_iccidactivity=12485;

    public static final int activity_decibel_alarm=12486;

    public static final int activity_detection_alarm_2=12487;

    public static final int activity_detection_setting=12488;

    public static final int activity_device_help_camera=12489;

    public static final int activity_device_help_ver_code=12490;

    public static final int activity_device_info_2=12491;

    public static final int activity_device_name=12492;

    public static final int activity_device_offline_help=12493;

    public static final int activity_device_setting_share=12494;

    public static final int activity_device_share=12495;

    public static final int activity_device_share_message=12496;

    public static final int activity_device_share_new=12497;

    public static final int activity_device_share_type_new=12498;

    public static final int activity_device_upgrade=12499;

    /**
     * This value follows activity_device_upgrade (12499) by one. A name that is a prefix of
     * another name sorts first, so the plain name comes before the one ending in 2.
     */
    public static final int activity_device_upgrade2=12500;

    public static final int activity_device_version_2=12501;

    public static final int activity_device_version_3=12502;

    public static final int activity_devicehelp=12503;

    public static final int activity_distribution=12504;

    public static final int activity_distribution_light=12505;

    public static final int activity_done_install_bell=12506;

    public static final int activity_edit_chime_nickname=12507;

    public static final int activity_edit_nickname=12508;

    public static final int activity_extra_add=12509;

    public static final int activity_face_add=12510;

    public static final int activity_face_add_choose=12511;

    public static final int activity_face_image_preview=12512;

    public static final int activity_face_manage=12513;

    public static final int activity_face_recognition_choose=12514;

    public static final int activity_feedback=12515;

    public static final int activity_fingerprint_alais_edit=12516;

    public static final int activity_fingerprint_alias=12517;

    public static final int activity_fingerprint_collect=12518;

    public static final int activity_fingerprint_collect_prepare=12519;

    public static final int activity_fingerprint_collect_tip=12520;

    public static final int activity_fingerprint_list=12521;

    public static final int activity_fingerprint_result=12522;

    public static final int activity_force_change_password=12523;

    public static final int activity_forgot_password=12524;

    public static final int activity_fragment_content=12525;

    public static final int activity_general_setting=12526;

    public static final int activity_guide_right_place=12527;

    public static final int activity_help_and_feedback=12528;

    public static final int activity_history_device=12529;

    public static final int activity_hunt_ap=12530;

    public static final int activity_hunt_ble_search=12531;

    public static final int activity_hunt_connect=12532;

    public static final int activity_hunt_dev_link=12533;

    public static final int activity_hunt_scan=12534;

    public static final int activity_hunt_scan_code=12535;

    public static final int activity_hunt_update=12536;

    public static final int activity_hunting_play=12537;

    public static final int activity_image_select=12538;

    public static final int activity_image_setting=12539;

    public static final int activity_input_account=12540;

    public static final int activity_input_account_new=12541;

    public static final int activity_input_share_account=12542;

    public static final int activity_input_sn=12543;

    public static final int activity_installing_bell=12544;

    public static final int activity_intelligence_care=12545;

    public static final int activity_leave_message=12546;

    public static final int activity_light_manual_lighting_time=12547;

    public static final int activity_light_pir=12548;

    public static final int activity_light_schedule=12549;

    public static final int activity_light_setting=12550;

    public static final int activity_lighting_setting=12551;

    public static final int activity_local_recording=12552;

    public static final int activity_lock_add_guide=12553;

    public static final int activity_lock_manager_password=12554;

    public static final int activity_login_new=12555;

    /**
     * These three neighbours show the ordering rule on a suffix. The character 2 sorts before the
     * underscore, so activity_main (12556) comes before activity_main2 (12557), which comes before
     * activity_main_fragment (12558).
     */
    public static final int activity_main=12556;

    public static final int activity_main2=12557;

    public static final int activity_main_fragment=12558;

    public static final int activity_message_ai_summary=12559;

    public static final int activity_message_customer=12560;

    public static final int activity_message_search=12561;

    public static final int activity_message_setting=12562;

    public static final int activity_mfa=12563;

    public static final int activity_motion_2=12564;

    public static final int activity_multi_video=12565;

    public static final int activity_music=12566;

    public static final int activity_music_baby=12567;

    public static final int activity_my_qr_code=12568;

    public static final int activity_my_qr_code_new=12569;

    public static final int activity_my_setting_2=12570;

    public static final int activity_net_mode_video=12571;

    public static final int activity_network_diagnostic=12572;

    /**
     * Neighbouring values always differ by exactly one, so no free number lies between any two
     * fields. A new entry placed in name order would need numbers renumbered after it, and every
     * class that uses them would have to be recompiled.
     */
    public static final int activity_new_actionbar=12573;

    public static final int activity_new_actionbar_1=12574;

    public static final int activity_new_actionbar_transparent=12575;

    public static final int activity_new_ap_wifi_list=12576;

    public static final int activity_night_light_setting=12577;

    public static final int activity_no_find_code_help=12578;

    public static final int activity_no_find_num=12579;

    public static final int activity_no_glitterctivity=12580;

    public static final int activity_no_sense_ap_connect=12581;

    public static final int activity_nvr_remove_camera=12582;

    public static final int activity_online_help_select=12583;

    public static final int activity_onvif_setting=12584;

    public static final int activity_operation=12585;

    public static final int activity_packet=12586;

    public static final int activity_pager_image=12587;

    public static final int activity_pair_video_play=12588;

    public static final int activity_pair_video_play_back=12589;

    public static final int activity_palm_vein_alais_edit=12590;

    public static final int activity_palm_vein_alias=12591;

    public static final int activity_palm_vein_collect=12592;

    public static final int activity_palm_vein_collect_prepare=12593;

    public static final int activity_palm_vein_collect_tip=12594;

    public static final int activity_palm_vein_list=12595;

    public static final int activity_palm_vein_result=12596;

    public static final int activity_password=12597;

    public static final int activity_per_install_bell=12598;

    public static final int activity_pet_tease_set=12599;

    public static final int activity_pir_2=12600;

    public static final int activity_pir_double=12601;

    public static final int activity_play_core=12602;

    public static final int activity_play_video=12603;

    public static final int activity_playback_setting=12604;

    public static final int activity_polygon_roi=12605;

    public static final int activity_power_manage=12606;

    public static final int activity_power_on=12607;

    public static final int activity_power_saving_2=12608;

    public static final int activity_preview=12609;

    public static final int activity_preview_image=12610;

    public static final int activity_preview_video=12611;

    public static final int activity_problem_feedback=12612;

    public static final int activity_ptz_setting=12613;

    public static final int activity_qrcode=12614;

    public static final int activity_radio_signal=12615;

    public static final int activity_real_time_display=12616;

    public static final int activity_recording_duration=12617;

    public static final int activity_recording_interval=12618;

    public static final int activity_region=12619;

    public static final int activity_register=12620;

    public static final int activity_reset_dev_hunt=12621;

    public static final int activity_reset_device=12622;

    public static final int activity_ring_setting=12623;

    public static final int activity_roi=12624;

    public static final int activity_router_setting_question=12625;

    public static final int activity_scan_add_des=12626;

    public static final int activity_scan_add_device=12627;

    public static final int activity_scan_and_ble_add_device=12628;

    public static final int activity_scan_code4_ghelp=12629;

    public static final int activity_scan_code_result_show=12630;

    public static final int activity_scan_code_sim_error=12631;

    public static final int activity_scan_exchange=12632;

    public static final int activity_scan_help=12633;

    public static final int activity_scan_qr_code=12634;

    public static final int activity_scan_qr_help=12635;

    public static final int activity_scan_search_device_failed=12636;

    public static final int activity_scanning=12637;

    public static final int activity_scene_device_condition=12638;

    public static final int activity_scene_device_status=12639;

    public static final int activity_scene_edit=12640;

    public static final int activity_scene_log=12641;

    public static final int activity_scene_manage=12642;

    public static final int activity_scene_select_device=12643;

    public static final int activity_scene_set_device=12644;

    public static final int activity_scene_timing=12645;

    public static final int activity_scene_valid_time=12646;

    public static final int activity_screenshots=12647;

    public static final int activity_sd_card_2=12648;

    public static final int activity_search_contact=12649;

    public static final int activity_search_device=12650;

    public static final int activity_search_device_failed=12651;

    public static final int activity_see_help=12652;

    public static final int activity_see_help_4g=12653;

    public static final int activity_select_add_to_base=12654;

    public static final int activity_select_base=12655;

    public static final int activity_select_bell_type=12656;

    public static final int activity_select_visual_bell_type=12657;

    public static final int activity_senior_setting=12658;

    public static final int activity_set_server=12659;

    public static final int activity_setup_hint=12660;

    public static final int activity_share_device=12661;

    public static final int activity_short_video=12662;

    public static final int activity_sign_in=12663;

    public static final int activity_sign_up=12664;

    public static final int activity_sign_up_confirm=12665;

    public static final int activity_single_video_2=12666;

    public static final int activity_single_video_hunt=12667;

    public static final int activity_sleep_mode=12668;

    public static final int activity_sleep_time_add=12669;

    public static final int activity_sleep_time_list=12670;

    public static final int activity_smart_wifi=12671;

    public static final int activity_soothe_cry=12672;

    public static final int activity_sound_light_alarm=12673;

    public static final int activity_sound_setting=12674;

    public static final int activity_splash=12675;

    public static final int activity_system_alarm=12676;

    public static final int activity_temp_humidity=12677;

    public static final int activity_test=12678;

    public static final int activity_time_setting=12679;

    public static final int activity_timing_weekday=12680;

    public static final int activity_traffic_details=12681;

    public static final int activity_transfer_account=12682;

    public static final int activity_transfer_illustration=12683;

    public static final int activity_transfer_qrcode=12684;

    public static final int activity_transfer_receive=12685;

    public static final int activity_two_tab_actionbar=12686;

    public static final int activity_two_tab_actionbar2=12687;

    public static final int activity_ui_switch=12688;

    public static final int activity_update_device=12689;

    public static final int activity_user_policy=12690;

    public static final int activity_video_player=12691;

    public static final int activity_view_iot=12692;

    public static final int activity_voice_bell_call=12693;

    public static final int activity_voice_bell_setting=12694;

    public static final int activity_wake_up_time=12695;

    public static final int activity_warm_light_setting=12696;

    public static final int activity_wei_xin=12697;

    public static final int activity_wifi_list=12698;

    public static final int activity_wifi_list_new=12699;

    public static final int activity_wifi_sleep=12700;

    public static final int activity_wireless_chime_setting=12701;

    public static final int activity_word=12702;

    /**
     * The name moves from the activity_ prefix to add_ here, because "ac" sorts before "ad". The
     * value still steps by one, from 12702 to 12703.
     */
    public static final int add_camera_room_select_item=12703;

    public static final int add_device_select_pop=12704;

    public static final int bottom_dialog_alarm_manager=12705;

    public static final int bottom_dialog_baby_add_card=12706;

    public static final int bottom_dialog_baby_add_card_baby_watch=12707;

    /**
     * This is the last layout value, 12708. The next number used anywhere in the class is 13463 in
     * menu, so the 754 values in between (13463 - 12708 - 1) belong to no field here.
     */
    public static final int bottom_dialog_download_time=12708;

  }

  /**
   * The menu group is small and contiguous. The plurals group starts on the very next number after
   * it.
   */
  public static final class menu {
    /**
     * The menu values run from 13463 to 13467, which is five entries for five fields.
     */
    public static final int example_menu=13463;

    public static final int example_menu2=13464;

    public static final int menu_contextual_action_bar=13465;

    public static final int menu_main=13466;

    public static final int ucrop_menu_activity=13467;

  }

  /**
   * The plurals group picks up at 13468, one past the last menu value 13467, so the two groups
   * together form one unbroken run.
   */
  public static final class plurals {
    /**
     * The plurals group has 21 entries running from 13468 to 13488, which matches 13488 - 13468 +
     * 1 = 21.
     */
    public static final int com_jcminarro_philology_quantity_string=13468;

    public static final int joda_time_android_abbrev_in_num_days=13469;

    public static final int joda_time_android_abbrev_in_num_hours=13470;

    public static final int joda_time_android_abbrev_in_num_minutes=13471;

    public static final int joda_time_android_abbrev_in_num_seconds=13472;

    public static final int joda_time_android_abbrev_num_days_ago=13473;

    public static final int joda_time_android_abbrev_num_hours_ago=13474;

    public static final int joda_time_android_abbrev_num_minutes_ago=13475;

    public static final int joda_time_android_abbrev_num_seconds_ago=13476;

    public static final int joda_time_android_duration_hours=13477;

    public static final int joda_time_android_duration_minutes=13478;

    public static final int joda_time_android_duration_seconds=13479;

    public static final int joda_time_android_in_num_days=13480;

    public static final int joda_time_android_in_num_hours=13481;

    public static final int joda_time_android_in_num_minutes=13482;

    public static final int joda_time_android_in_num_seconds=13483;

    public static final int joda_time_android_num_days_ago=13484;

    public static final int joda_time_android_num_hours_ago=13485;

    public static final int joda_time_android_num_minutes_ago=13486;

    public static final int joda_time_android_num_seconds_ago=13487;

    /**
     * This is the last plurals value, 13488. It comes after the joda_ names because "m" sorts
     * after "j".
     */
    public static final int mtrl_badge_content_description=13488;

  }

  /**
   * Static nested class, so a reference such as R2.id.layout_title needs no R2 instance. Being
   * public, its fields are reachable from any package.
   */
  public static final class id {
    /**
     * Lowest value in the class, and the start of the layout_ names, which run through
     * layout_work_mode2 at 0x2732. A constant's value is 0x26e1 plus its zero-based position in
     * the class.
     */
    public static final int layout_sleep = 0x26e1;

    /**
     * Each field is a constant variable initialized from a literal, so code compiled against it
     * stores the number itself rather than a field lookup. A changed value here only reaches
     * another class once that class is recompiled.
     */
    public static final int layout_sleep_alarm = 0x26e2;

    /**
     * Names are ordered by UTF-16 code unit, so uppercase letters sort before '_' and '_' sorts
     * before lowercase letters. For example, layout_sleep_detection follows layout_sleep_alarm
     * because 'd' is greater than 'a'.
     */
    public static final int layout_sleep_detection = 0x26e3;

    public static final int layout_smart_detection = 0x26e4;

    public static final int layout_soothe_cry = 0x26e5;

    public static final int layout_sound_light = 0x26e6;

    public static final int layout_sound_settings = 0x26e7;

    public static final int layout_sound_speaker = 0x26e8;

    public static final int layout_speak = 0x26e9;

    public static final int layout_speak_sound = 0x26ea;

    /**
     * layout_speak, layout_speak_sound and layout_speaker_volume are three separate values,
     * 0x26e9, 0x26ea and 0x26eb. A shared prefix links them only through sort position, not
     * through any arithmetic relation.
     */
    public static final int layout_speaker_volume = 0x26eb;

    public static final int layout_sta = 0x26ec;

    /**
     * layout_sta_2 is one above layout_sta only because it sorts directly after it. The suffix is
     * part of the name, not an offset added to 0x26ec.
     */
    public static final int layout_sta_2 = 0x26ed;

    public static final int layout_status = 0x26ee;

    public static final int layout_strong_night_eye = 0x26ef;

    public static final int layout_strong_static_eye = 0x26f0;

    public static final int layout_style = 0x26f1;

    public static final int layout_suit_bell = 0x26f2;

    public static final int layout_sun = 0x26f3;

    public static final int layout_sun_2 = 0x26f4;

    public static final int layout_sun_install_guide = 0x26f5;

    public static final int layout_switch_auto_execution = 0x26f6;

    public static final int layout_tamper_alarm = 0x26f7;

    public static final int layout_tap_execution = 0x26f8;

    /**
     * The capital H sorts before 'e', which is why layout_tempHum (0x26f9) comes before
     * layout_temperature_humidity_alarm (0x26fa) and not after it.
     */
    public static final int layout_tempHum = 0x26f9;

    public static final int layout_temperature_humidity_alarm = 0x26fa;

    public static final int layout_temperature_maximum = 0x26fb;

    public static final int layout_temperature_minimum = 0x26fc;

    public static final int layout_temperature_unit = 0x26fd;

    /**
     * A name that is a prefix of another always sorts first and so gets the smaller value. Here
     * layout_temperature_unit is 0x26fd and layout_temperature_unit_setting is 0x26fe.
     */
    public static final int layout_temperature_unit_setting = 0x26fe;

    public static final int layout_thu = 0x26ff;

    /**
     * The low byte rolls over from 0xff on layout_thu to 0x00 on layout_thu_2 with no number
     * skipped. The step of one holds across the 0x26ff to 0x2700 boundary.
     */
    public static final int layout_thu_2 = 0x2700;

    public static final int layout_time = 0x2701;

    public static final int layout_time_bg = 0x2702;

    public static final int layout_time_delay = 0x2703;

    public static final int layout_time_list = 0x2704;

    public static final int layout_time_setting = 0x2705;

    public static final int layout_time_settings = 0x2706;

    public static final int layout_time_settings2 = 0x2707;

    public static final int layout_time_zone = 0x2708;

    public static final int layout_timeline_end = 0x2709;

    public static final int layout_timeline_middle = 0x270a;

    public static final int layout_timeline_start = 0x270b;

    public static final int layout_timing_end = 0x270c;

    public static final int layout_timing_open = 0x270d;

    public static final int layout_timing_patrol = 0x270e;

    public static final int layout_timing_start = 0x270f;

    /**
     * Worked position: this is the 48th field, index 47, and 0x26e1 + 0x2f = 0x2710, which is
     * 10000 in decimal.
     */
    public static final int layout_title = 0x2710;

    public static final int layout_top = 0x2711;

    public static final int layout_top_view = 0x2712;

    /**
     * Callers must spell layout_traffic_mamager exactly as written. No other field in the class
     * holds 0x2713, so no second name reaches this value.
     */
    public static final int layout_traffic_mamager = 0x2713;

    public static final int layout_transfer = 0x2714;

    public static final int layout_tue = 0x2715;

    public static final int layout_tue_2 = 0x2716;

    public static final int layout_upload_cloud = 0x2717;

    public static final int layout_user_manage = 0x2718;

    public static final int layout_user_policy = 0x2719;

    public static final int layout_username = 0x271a;

    public static final int layout_valid_time = 0x271b;

    public static final int layout_verification = 0x271c;

    public static final int layout_video = 0x271d;

    public static final int layout_video_content = 0x271e;

    public static final int layout_view = 0x271f;

    public static final int layout_view_mode = 0x2720;

    public static final int layout_voice_mail = 0x2721;

    public static final int layout_volume = 0x2722;

    public static final int layout_volume_des = 0x2723;

    public static final int layout_wake_detection = 0x2724;

    public static final int layout_wake_up_time = 0x2725;

    public static final int layout_watch_slot = 0x2726;

    public static final int layout_watermark = 0x2727;

    public static final int layout_weather = 0x2728;

    public static final int layout_week = 0x2729;

    public static final int layout_week_2 = 0x272a;

    public static final int layout_wen = 0x272b;

    public static final int layout_wen_2 = 0x272c;

    public static final int layout_wifi_name = 0x272d;

    public static final int layout_wifi_name2 = 0x272e;

    public static final int layout_window = 0x272f;

    public static final int layout_wireless_bell = 0x2730;

    public static final int layout_work_mode = 0x2731;

    public static final int layout_work_mode2 = 0x2732;

    /**
     * layoutzz comes after every layout_ name because 'z' (0x7a) is greater than '_' (0x5f). It
     * comes before left because 'a' is less than 'e'.
     */
    public static final int layoutzz = 0x2733;

    public static final int left = 0x2734;

    /**
     * leftToRight sorts directly after left because a name that extends another comes after it.
     * The capital T does not move it ahead of left.
     */
    public static final int leftToRight = 0x2735;

    public static final int light = 0x2736;

    /**
     * The capital N places lin_Ntv_lock and lin_Ntv_pet ahead of lin_content. The whole lin_ group
     * sorts ahead of line because '_' is less than 'e'.
     */
    public static final int lin_Ntv_lock = 0x2737;

    public static final int lin_Ntv_pet = 0x2738;

    public static final int lin_content = 0x2739;

    public static final int lin_control = 0x273a;

    public static final int lin_down_control = 0x273b;

    public static final int lin_pet_resolution = 0x273c;

    public static final int line = 0x273d;

    public static final int line1 = 0x273e;

    public static final int line3 = 0x273f;

    public static final int line_about_us = 0x2740;

    public static final int line_above_about_layout = 0x2741;

    public static final int line_change_language = 0x2742;

    public static final int line_dialog = 0x2743;

    public static final int line_divider = 0x2744;

    public static final int line_migrate_data = 0x2745;

    public static final int line_single_video = 0x2746;

    public static final int line_status = 0x2747;

    public static final int line_test_network = 0x2748;

    public static final int linear = 0x2749;

    public static final int linear_bg = 0x274a;

    public static final int linear_now = 0x274b;

    /**
     * listMenu and listMode come before list_item because 'M' (0x4d) is less than '_'.
     */
    public static final int listMenu = 0x274c;

    public static final int listMode = 0x274d;

    public static final int list_item = 0x274e;

    public static final int list_pet_sound = 0x274f;

    public static final int listview = 0x2750;

    public static final int listview_layout = 0x2751;

    /**
     * Start of the ll names, which fill 0x2752 through ll_wired at 0x27fd, or 0x27fd - 0x2752 + 1
     * = 172 values. Among this class's constants, a range check from 0x2752 to 0x27fd matches
     * exactly those names.
     */
    public static final int ll = 0x2752;

    public static final int ll_1 = 0x2753;

    /**
     * Digits sort as characters, not as numbers, so ll_12 (0x2754) comes before ll_2 (0x2755).
     */
    public static final int ll_12 = 0x2754;

    public static final int ll_2 = 0x2755;

    /**
     * As compile-time constants these may appear as switch case labels. Since no two values here
     * are equal, any mix of them in one switch compiles without a duplicate-label error.
     */
    public static final int ll_alarm_plan = 0x2756;

    public static final int ll_album = 0x2757;

    public static final int ll_all = 0x2758;

    public static final int ll_ap = 0x2759;

    public static final int ll_auto_update = 0x275a;

    public static final int ll_baby_album = 0x275b;

    public static final int ll_baby_playback = 0x275c;

    public static final int ll_baby_preview = 0x275d;

    public static final int ll_baby_status_view = 0x275e;

    public static final int ll_baby_title_playback = 0x275f;

    public static final int ll_baby_top_view = 0x2760;

    public static final int ll_battery = 0x2761;

    public static final int ll_bg = 0x2762;

    public static final int ll_bitrate_play_view = 0x2763;

    public static final int ll_bottom = 0x2764;

    public static final int ll_bottom_control = 0x2765;

    public static final int ll_bt = 0x2766;

    public static final int ll_bt_add_device = 0x2767;

    public static final int ll_bt_search_device = 0x2768;

    public static final int ll_camera_info = 0x2769;

    public static final int ll_camera_info_common = 0x276a;

    public static final int ll_camera_mode = 0x276b;

    public static final int ll_cancel = 0x276c;

    public static final int ll_capture = 0x276d;

    public static final int ll_card = 0x276e;

    public static final int ll_card_group = 0x276f;

    public static final int ll_checkbox = 0x2770;

    public static final int ll_choose_add_dev = 0x2771;

    public static final int ll_close = 0x2772;

    public static final int ll_cloud_encrypted = 0x2773;

    public static final int ll_cloud_ex_tip = 0x2774;

    public static final int ll_cloud_features = 0x2775;

    public static final int ll_cloud_message = 0x2776;

    public static final int ll_cloud_play_back = 0x2777;

    public static final int ll_cloud_upload = 0x2778;

    public static final int ll_code = 0x2779;

    public static final int ll_common_features = 0x277a;

    public static final int ll_content = 0x277b;

    public static final int ll_content_bg = 0x277c;

    public static final int ll_content_text = 0x277d;

    public static final int ll_create = 0x277e;

    public static final int ll_data_plan_date = 0x277f;

    public static final int ll_delete = 0x2780;

    public static final int ll_detail = 0x2781;

    public static final int ll_detection = 0x2782;

    public static final int ll_downing = 0x2783;

    public static final int ll_email = 0x2784;

    public static final int ll_empty = 0x2785;

    public static final int ll_end = 0x2786;

    public static final int ll_error = 0x2787;

    public static final int ll_extension = 0x2788;

    public static final int ll_family_room = 0x2789;

    public static final int ll_feed = 0x278a;

    public static final int ll_feed_plan = 0x278b;

    public static final int ll_flash = 0x278c;

    public static final int ll_forget_admin = 0x278d;

    public static final int ll_frame_layout = 0x278e;

    public static final int ll_health = 0x278f;

    public static final int ll_home = 0x2790;

    public static final int ll_hunt_num = 0x2791;

    public static final int ll_hunt_playback_top = 0x2792;

    public static final int ll_image_single = 0x2793;

    public static final int ll_indicator = 0x2794;

    public static final int ll_info = 0x2795;

    public static final int ll_input_pwd = 0x2796;

    public static final int ll_input_wifi = 0x2797;

    public static final int ll_joker = 0x2798;

    public static final int ll_last_day_tip = 0x2799;

    public static final int ll_lbr = 0x279a;

    public static final int ll_left_info = 0x279b;

    public static final int ll_level = 0x279c;

    public static final int ll_line = 0x279d;

    public static final int ll_line_bottom = 0x279e;

    public static final int ll_line_top = 0x279f;

    public static final int ll_link = 0x27a0;

    public static final int ll_list = 0x27a1;

    public static final int ll_live_control = 0x27a2;

    public static final int ll_lock_log_delete = 0x27a3;

    public static final int ll_main = 0x27a4;

    public static final int ll_map = 0x27a5;

    /**
     * Reading one of these fields from another class does not trigger initialization of id,
     * because the language treats a use of a constant variable as its value, not as a field
     * access.
     */
    public static final int ll_menu_baby = 0x27a6;

    public static final int ll_menu_bottom = 0x27a7;

    public static final int ll_menu_feed = 0x27a8;

    public static final int ll_menu_top = 0x27a9;

    public static final int ll_mode_custom = 0x27aa;

    public static final int ll_mode_custom_con = 0x27ab;

    public static final int ll_msg = 0x27ac;

    public static final int ll_msg_type = 0x27ad;

    public static final int ll_my_device = 0x27ae;

    public static final int ll_name = 0x27af;

    public static final int ll_next_day_tip = 0x27b0;

    public static final int ll_no_bt = 0x27b1;

    public static final int ll_no_prompt = 0x27b2;

    public static final int ll_no_use_ing = 0x27b3;

    public static final int ll_no_use_remain = 0x27b4;

    public static final int ll_no_use_traffic_statistics = 0x27b5;

    public static final int ll_no_wifi_list = 0x27b6;

    public static final int ll_original = 0x27b7;

    public static final int ll_original_price = 0x27b8;

    public static final int ll_other_features = 0x27b9;

    /**
     * Callers must spell ll_permisssons_bt exactly as written. Its value 0x27ba belongs to no
     * other name.
     */
    public static final int ll_permisssons_bt = 0x27ba;

    public static final int ll_pet_alarm = 0x27bb;

    public static final int ll_phone = 0x27bc;

    public static final int ll_photo = 0x27bd;

    public static final int ll_pir_auto = 0x27be;

    public static final int ll_play_menu = 0x27bf;

    public static final int ll_preview = 0x27c0;

    public static final int ll_problem = 0x27c1;

    public static final int ll_psl = 0x27c2;

    public static final int ll_qc = 0x27c3;

    public static final int ll_qr_code = 0x27c4;

    public static final int ll_rec = 0x27c5;

    public static final int ll_relay = 0x27c6;

    public static final int ll_remove_device = 0x27c7;

    public static final int ll_remove_protect_alert = 0x27c8;

    public static final int ll_ring_volume = 0x27c9;

    public static final int ll_ring_volume_jingle = 0x27ca;

    public static final int ll_room = 0x27cb;

    public static final int ll_route = 0x27cc;

    public static final int ll_save_list = 0x27cd;

    public static final int ll_screen_shot = 0x27ce;

    public static final int ll_screen_shot_video = 0x27cf;

    public static final int ll_sd_play_back = 0x27d0;

    public static final int ll_searching = 0x27d1;

    public static final int ll_select = 0x27d2;

    public static final int ll_select_date = 0x27d3;

    public static final int ll_select_device = 0x27d4;

    public static final int ll_select_device_sn = 0x27d5;

    public static final int ll_select_msg_type = 0x27d6;

    public static final int ll_select_question = 0x27d7;

    public static final int ll_sensitivity = 0x27d8;

    public static final int ll_share_tip = 0x27d9;

    public static final int ll_short_video = 0x27da;

    public static final int ll_sim = 0x27db;

    public static final int ll_single_sim = 0x27dc;

    public static final int ll_sleep = 0x27dd;

    public static final int ll_sleep_data = 0x27de;

    public static final int ll_sound_touch = 0x27df;

    public static final int ll_status = 0x27e0;

    public static final int ll_surface_small_layout = 0x27e1;

    public static final int ll_tab_15 = 0x27e2;

    public static final int ll_tab_content = 0x27e3;

    public static final int ll_timing_mode = 0x27e4;

    public static final int ll_tip = 0x27e5;

    public static final int ll_title = 0x27e6;

    public static final int ll_to_ap = 0x27e7;

    public static final int ll_to_ap_search = 0x27e8;

    public static final int ll_tool = 0x27e9;

    public static final int ll_tool_l = 0x27ea;

    public static final int ll_tool_l_new = 0x27eb;

    public static final int ll_top = 0x27ec;

    public static final int ll_top_group2 = 0x27ed;

    public static final int ll_top_tip = 0x27ee;

    public static final int ll_transfer_success = 0x27ef;

    public static final int ll_type = 0x27f0;

    public static final int ll_type_screen = 0x27f1;

    public static final int ll_uncle = 0x27f2;

    public static final int ll_update = 0x27f3;

    public static final int ll_video = 0x27f4;

    public static final int ll_video_view = 0x27f5;

    public static final int ll_view = 0x27f6;

    public static final int ll_warning = 0x27f7;

    public static final int ll_weather = 0x27f8;

    public static final int ll_website = 0x27f9;

    public static final int ll_wifi = 0x27fa;

    public static final int ll_wifi_list = 0x27fb;

    public static final int ll_wifi_name = 0x27fc;

    public static final int ll_wired = 0x27fd;

    public static final int load_more_load_complete_view = 0x27fe;

    public static final int load_more_load_end_view = 0x27ff;

    /**
     * Second low-byte rollover, from 0x27ff on load_more_load_end_view to 0x2800 here, again with
     * no gap.
     */
    public static final int load_more_load_fail_view = 0x2800;

    public static final int load_more_loading_view = 0x2801;

    public static final int loading = 0x2802;

    /**
     * loadingView (0x2803) and loading_view (0x280a) are distinct constants that never compare
     * equal. Code that checks an identifier must use the exact one it was given.
     */
    public static final int loadingView = 0x2803;

    public static final int loading_dialog_img = 0x2804;

    public static final int loading_failed_img = 0x2805;

    public static final int loading_ok_img = 0x2806;

    public static final int loading_progress = 0x2807;

    public static final int loading_text = 0x2808;

    public static final int loading_upload_video = 0x2809;

    public static final int loading_view = 0x280a;

    public static final int location_layout = 0x280b;

    public static final int location_manager_line = 0x280c;

    public static final int location_manager_line_gone = 0x280d;

    public static final int logout_tv = 0x280e;

    public static final int lunar_day = 0x280f;

    /**
     * mBarChart sorts after lunar_day and before magic_indicator because 'B' (0x42) is less than
     * 'a'. Case, not the word, decides its place.
     */
    public static final int mBarChart = 0x2810;

    public static final int magic_indicator = 0x2811;

    public static final int magic_indicator4 = 0x2812;

    public static final int magical = 0x2813;

    public static final int main = 0x2814;

    public static final int main_fl = 0x2815;

    public static final int margin = 0x2816;

    public static final int masked = 0x2817;

    public static final int match_constraint = 0x2818;

    /**
     * Worked position: index 312, or 0x138, gives 0x26e1 + 0x138 = 0x2819.
     */
    public static final int match_parent = 0x2819;

    /**
     * The material_ names form one consecutive block from 0x281a to 0x282d, which is 20 values.
     */
    public static final int material_clock_display = 0x281a;

    public static final int material_clock_face = 0x281b;

    public static final int material_clock_hand = 0x281c;

    public static final int material_clock_period_am_button = 0x281d;

    public static final int material_clock_period_pm_button = 0x281e;

    public static final int material_clock_period_toggle = 0x281f;

    public static final int material_header = 0x2820;

    public static final int material_hour_text_input = 0x2821;

    public static final int material_hour_tv = 0x2822;

    public static final int material_label = 0x2823;

    public static final int material_minute_text_input = 0x2824;

    public static final int material_minute_tv = 0x2825;

    public static final int material_textinput_timepicker = 0x2826;

    public static final int material_timepicker_cancel_button = 0x2827;

    public static final int material_timepicker_container = 0x2828;

    public static final int material_timepicker_edit_text = 0x2829;

    public static final int material_timepicker_mode_button = 0x282a;

    public static final int material_timepicker_ok_button = 0x282b;

    public static final int material_timepicker_view = 0x282c;

    public static final int material_value_index = 0x282d;

    public static final int fenrofen_view_pager = 0x282e;

    public static final int media_actions = 0x282f;

    public static final int media_controller_compat_view_tag = 0x2830;

    public static final int menu_crop = 0x2831;

    public static final int menu_image = 0x2832;

    public static final int menu_item_add_image = 0x2833;

    public static final int menu_layout = 0x2834;

    public static final int menu_loader = 0x2835;

    public static final int menu_text = 0x2836;

    public static final int message = 0x2837;

    public static final int message_tip = 0x2838;

    public static final int messenger_send_button = 0x2839;

    public static final int mfa_button = 0x283a;

    public static final int mfa_form = 0x283b;

    public static final int mfa_message = 0x283c;

    public static final int mfa_title = 0x283d;

    public static final int mfa_view = 0x283e;

    public static final int middle = 0x283f;

    public static final int min = 0x2840;

    public static final int mini = 0x2841;

    public static final int month = 0x2842;

    public static final int monthRecyclerView = 0x2843;

    public static final int month_buy_btn = 0x2844;

    public static final int month_grid = 0x2845;

    public static final int month_navigation_bar = 0x2846;

    public static final int month_navigation_fragment_toggle = 0x2847;

    public static final int month_navigation_next = 0x2848;

    public static final int month_navigation_previous = 0x2849;

    public static final int month_title = 0x284a;

    public static final int more_layout = 0x284b;

    public static final int motion_base = 0x284c;

    /**
     * msgIsReadFlag precedes msg_point_tv because 'I' is less than '_'. Mixed-case names are not
     * grouped apart from snake-case ones.
     */
    public static final int msgIsReadFlag = 0x284d;

    public static final int msg_point_tv = 0x284e;

    public static final int msg_status = 0x284f;

    public static final int msg_time = 0x2850;

    /**
     * The mtrl_ names follow msg_time because 't' is greater than 's'. They fill 0x2851 through
     * 0x2867, which is 23 consecutive values.
     */
    public static final int mtrl_anchor_parent = 0x2851;

    public static final int mtrl_calendar_day_selector_frame = 0x2852;

    public static final int mtrl_calendar_days_of_week = 0x2853;

    public static final int mtrl_calendar_frame = 0x2854;

    public static final int mtrl_calendar_main_pane = 0x2855;

    public static final int mtrl_calendar_months = 0x2856;

    public static final int mtrl_calendar_selection_frame = 0x2857;

    public static final int mtrl_calendar_text_input_frame = 0x2858;

    public static final int mtrl_calendar_year_selector_frame = 0x2859;

    public static final int mtrl_card_checked_layer_id = 0x285a;

    public static final int mtrl_child_content_container = 0x285b;

    public static final int mtrl_internal_children_alpha_tag = 0x285c;

    public static final int mtrl_motion_snapshot_view = 0x285d;

    public static final int mtrl_picker_fullscreen = 0x285e;

    public static final int mtrl_picker_header = 0x285f;

    public static final int mtrl_picker_header_selection_text = 0x2860;

    public static final int mtrl_picker_header_title_and_selection = 0x2861;

    public static final int mtrl_picker_header_toggle = 0x2862;

    public static final int mtrl_picker_text_input_date = 0x2863;

    public static final int mtrl_picker_text_input_range_end = 0x2864;

    public static final int mtrl_picker_text_input_range_start = 0x2865;

    public static final int mtrl_picker_title_text = 0x2866;

    public static final int mtrl_view_tag_bottom_padding = 0x2867;

    public static final int multi = 0x2868;

    public static final int multiple = 0x2869;

    public static final int multiply = 0x286a;

    public static final int music_seek_bar = 0x286b;

    public static final int name = 0x286c;

    public static final int navigation_bar_item_icon_view = 0x286d;

    public static final int navigation_bar_item_labels_group = 0x286e;

    public static final int navigation_bar_item_large_label_view = 0x286f;

    public static final int navigation_bar_item_small_label_view = 0x2870;

    public static final int navigation_header_container = 0x2871;

    public static final int navigation_ll = 0x2872;

    public static final int negativeButton = 0x2873;

    public static final int negativeButton_layout = 0x2874;

    public static final int never = 0x2875;

    public static final int neverCompleteToEnd = 0x2876;

    public static final int neverCompleteToStart = 0x2877;

    public static final int never_display = 0x2878;

    public static final int new_ui = 0x2879;

    public static final int next = 0x287a;

    public static final int next_step = 0x287b;

    /**
     * nickName, nickNameFriend, nick_name and nickmae_layout hold four different values, 0x287c to
     * 0x287f. They sort by 'N' < '_' < 'm'.
     */
    public static final int nickName = 0x287c;

    public static final int nickNameFriend = 0x287d;

    public static final int nick_name = 0x287e;

    public static final int nickmae_layout = 0x287f;

    /**
     * nickname_layout (0x2880) and nickmae_layout (0x287f) are separate constants one apart. A
     * comparison treats them as unrelated values.
     */
    public static final int nickname_layout = 0x2880;

    public static final int nickname_text = 0x2881;

    public static final int nickname_tv = 0x2882;

    /**
     * noState comes before none because 'S' (0x53) is less than 'n'.
     */
    public static final int noState = 0x2883;

    public static final int none = 0x2884;

    public static final int normal = 0x2885;

    public static final int north = 0x2886;

    public static final int notification_background = 0x2887;

    public static final int notification_main_column = 0x2888;

    public static final int notification_main_column_container = 0x2889;

    public static final int nowrap = 0x288a;

    /**
     * The double underscore puts np__decrement and np__increment ahead of np_datetime_day, because
     * '_' is less than 'd'.
     */
    public static final int np__decrement = 0x288b;

    public static final int np__increment = 0x288c;

    public static final int np_datetime_day = 0x288d;

    public static final int np_datetime_hour = 0x288e;

    public static final int np_datetime_minute = 0x288f;

    public static final int np_datetime_month = 0x2890;

    public static final int np_datetime_second = 0x2891;

    public static final int np_datetime_year = 0x2892;

    public static final int np_week = 0x2893;

    public static final int nv_bottom_tap = 0x2894;

    public static final int nvr_img = 0x2895;

    public static final int nvr_nickname = 0x2896;

    public static final int off = 0x2897;

    public static final int ok = 0x2898;

    public static final int old = 0x2899;

    public static final int on = 0x289a;

    public static final int onAttachStateChangeListener = 0x289b;

    public static final int onDateChanged = 0x289c;

    public static final int open = 0x289d;

    public static final int open_graph = 0x289e;

    public static final int open_mqttpush_layout = 0x289f;

    public static final int operation_layout = 0x28a0;

    /**
     * options1 to options3 sort before options_hour, and those sort before optionspicker,
     * following '1' < '_' < 'p'.
     */
    public static final int options1 = 0x28a1;

    public static final int options2 = 0x28a2;

    public static final int options3 = 0x28a3;

    public static final int options_hour = 0x28a4;

    public static final int options_min = 0x28a5;

    public static final int options_second = 0x28a6;

    public static final int optionspicker = 0x28a7;

    public static final int optionspicker2 = 0x28a8;

    public static final int order_amount = 0x28a9;

    public static final int order_amount_tv = 0x28aa;

    public static final int order_create_tv = 0x28ab;

    public static final int order_end_tv = 0x28ac;

    public static final int order_ll = 0x28ad;

    public static final int order_no = 0x28ae;

    public static final int order_num_tv = 0x28af;

    public static final int out_map = 0x28b0;

    public static final int out_weather = 0x28b1;

    public static final int outline = 0x28b2;

    public static final int outmost_container = 0x28b3;

    public static final int outward = 0x28b4;

    public static final int overshoot = 0x28b5;

    public static final int packed = 0x28b6;

    public static final int page = 0x28b7;

    public static final int pair_image_setting_layout = 0x28b8;

    public static final int pair_loading_view = 0x28b9;

    public static final int pair_preview = 0x28ba;

    public static final int pair_surface_layout = 0x28bb;

    public static final int palm_vein_collect_tip_content = 0x28bc;

    public static final int parallax = 0x28bd;

    public static final int parent = 0x28be;

    public static final int parentPanel = 0x28bf;

    public static final int parentRelative = 0x28c0;

    public static final int parent_layout = 0x28c1;

    public static final int parent_matrix = 0x28c2;

    public static final int parent_view = 0x28c3;

    public static final int password_toggle = 0x28c4;

    public static final int path = 0x28c5;

    /**
     * pathRelative is one above path because it extends that name.
     */
    public static final int pathRelative = 0x28c6;

    public static final int pay_btn = 0x28c7;

    public static final int pay_rl = 0x28c8;

    public static final int pay_tv = 0x28c9;

    public static final int paypal_img = 0x28ca;

    public static final int paypal_rl = 0x28cb;

    public static final int pb_bar = 0x28cc;

    public static final int pb_loading_iv = 0x28cd;

    public static final int pb_traffic_bar = 0x28ce;

    public static final int percent = 0x28cf;

    public static final int performance = 0x28d0;

    public static final int permission_tips_layout = 0x28d1;

    public static final int picker_end_hour = 0x28d2;

    public static final int picker_end_minute = 0x28d3;

    public static final int picker_hour = 0x28d4;

    public static final int picker_minute = 0x28d5;

    public static final int picker_second = 0x28d6;

    public static final int picker_start_hour = 0x28d7;

    public static final int picker_start_minute = 0x28d8;

    public static final int pin = 0x28d9;

    public static final int point = 0x28da;

    public static final int point_content = 0x28db;

    public static final int pop_layout = 0x28dc;

    public static final int popular = 0x28dd;

    public static final int position = 0x28de;

    public static final int positiveButton = 0x28df;

    public static final int positiveButton_layout = 0x28e0;

    /**
     * postLayout sorts before poster because 'L' is less than 'e'.
     */
    public static final int postLayout = 0x28e1;

    public static final int poster = 0x28e2;

    /**
     * The pps_ names occupy 0x28e3 through 0x28e7, which is five consecutive values.
     */
    public static final int pps_back_home = 0x28e3;

    public static final int pps_device_info = 0x28e4;

    public static final int pps_message_del_layout = 0x28e5;

    public static final int pps_message_mark_btn = 0x28e6;

    public static final int pps_next = 0x28e7;

    public static final int preview = 0x28e8;

    /**
     * previewView (0x28e9) and preview_view (0x28ef) are distinct values. 'V' sorts before '_', so
     * the camel-case form gets the lower number.
     */
    public static final int previewView = 0x28e9;

    public static final int preview_container = 0x28ea;

    public static final int preview_content_layout = 0x28eb;

    public static final int preview_image = 0x28ec;

    public static final int preview_loading_view = 0x28ed;

    public static final int preview_surface = 0x28ee;

    public static final int preview_view = 0x28ef;

    public static final int preview_view_pager = 0x28f0;

    public static final int previous_step = 0x28f1;

    public static final int price_tv = 0x28f2;

    public static final int prodlg_loading_iv = 0x28f3;

    public static final int prodlg_loading_layout = 0x28f4;

    public static final int prodlg_loading_msg = 0x28f5;

    public static final int progress = 0x28f6;

    /**
     * progressBar (0x28f7) and progress_bar (0x28f8) differ by one and are never interchangeable
     * in a comparison or case label.
     */
    public static final int progressBar = 0x28f7;

    public static final int progress_bar = 0x28f8;

    public static final int progress_bar_album_select = 0x28f9;

    public static final int progress_bar_image_select = 0x28fa;

    /**
     * Highest value, 0x26e1 + 538 = 0x28fb, so the class holds 539 constants. The range 0x26e1 to
     * 0x28fb has no gaps, so a new constant keeps every value distinct only if its number lies
     * outside that range.
     */
    public static final int progress_circular = 0x28fb;
    /**
     * Ids the add screens bind that the table above lacks, from 0x6000 on.
     */
    public static final int cb_confirm = 0x6000;
    public static final int device_img = 0x6001;
    public static final int edit_alias_layout = 0x6002;
    public static final int edit_nickname = 0x6003;
    public static final int fl_scanning_device_parent = 0x6004;
    public static final int img_delete = 0x6005;
    public static final int indicator = 0x6006;
    public static final int ivRetry = 0x6007;
    public static final int iv_back = 0x6008;
    public static final int iv_device = 0x6009;
    public static final int iv_forget_admin = 0x600a;
    public static final int iv_play_sound = 0x600b;
    public static final int layout_play = 0x600c;
    public static final int layout_retry = 0x600d;
    public static final int ll_loading = 0x600e;
    public static final int nameText = 0x600f;
    public static final int rightText = 0x6010;
    public static final int scanning = 0x6011;
    public static final int sdv_sketch = 0x6012;
    public static final int tip = 0x6013;
    public static final int tv_des = 0x6014;
    public static final int tv_des_title = 0x6015;
    public static final int tv_device_register = 0x6016;
    public static final int tv_edit_tip = 0x6017;
    public static final int tv_fail_des = 0x6018;
    public static final int tv_fail_title = 0x6019;
    public static final int tv_feedback = 0x601a;
    public static final int tv_forget_admin = 0x601b;
    public static final int tv_help = 0x601c;
    public static final int tv_help2 = 0x601d;
    public static final int tv_left_set = 0x601e;
    public static final int tv_next = 0x601f;
    public static final int tv_other_method = 0x6020;
    public static final int tv_power_on_des = 0x6021;
    public static final int tv_power_on_title = 0x6022;
    public static final int tv_problem = 0x6023;
    public static final int tv_right_text = 0x6024;
    public static final int tv_series_name = 0x6025;
    public static final int tv_series_number = 0x6026;
    public static final int viewPager = 0x6027;
    public static final int view_1 = 0x6028;
    public static final int view_2 = 0x6029;
    public static final int vv_sketch = 0x602a;
  }

  /**
   * Holds 384 constants running from 1948 to 2331, each exactly one more than the field above it.
   * A field's value therefore matches its position in the list. Adding a field in the middle
   * without renumbering the ones after it would give two fields the same int or break the unbroken
   * run.
   */
  public static final class color {

    /**
     * The value comes from the field's place in the sequence, not from anything in its name.
     * ColorF3ECE4 is 1948 only because it is first, and the next field gets 1949.
     */
    public static final int ColorF3ECE4=1948;

    public static final int ColorFCF5FA=1949;

    /**
     * Being a compile-time constant, this and every other field here can serve as a switch case
     * label or an annotation element value, where a field set at run time would not compile. The
     * same inlining means a changed value reaches other classes only when they are recompiled.
     */
    public static final int abc_background_cache_hint_selector_material_dark=1950;

    /**
     * Fields are ordered by the character codes of their names, with uppercase letters before the
     * underscore and the underscore before lowercase letters. That is why ColorF3ECE4 and
     * ColorFCF5FA, which start with a capital C, sit above every abc_ field. A new name's place in
     * that order decides which value it takes.
     */
    public static final int abc_background_cache_hint_selector_material_light=1951;

    public static final int abc_btn_colored_borderless_text_material=1952;

    public static final int abc_btn_colored_text_material=1953;

    public static final int abc_color_highlight_material=1954;

    public static final int abc_decor_view_status_guard=1955;

    public static final int abc_decor_view_status_guard_light=1956;

    public static final int abc_hint_foreground_material_dark=1957;

    public static final int abc_hint_foreground_material_light=1958;

    public static final int abc_input_method_navigation_guard=1959;

    public static final int abc_primary_text_disable_only_material_dark=1960;

    public static final int abc_primary_text_disable_only_material_light=1961;

    public static final int abc_primary_text_material_dark=1962;

    public static final int abc_primary_text_material_light=1963;

    public static final int abc_search_url_text=1964;

    public static final int abc_search_url_text_normal=1965;

    public static final int abc_search_url_text_pressed=1966;

    public static final int abc_search_url_text_selected=1967;

    public static final int abc_secondary_text_material_dark=1968;

    public static final int abc_secondary_text_material_light=1969;

    public static final int abc_tint_btn_checkable=1970;

    public static final int abc_tint_default=1971;

    public static final int abc_tint_edittext=1972;

    public static final int abc_tint_seek_thumb=1973;

    public static final int abc_tint_spinner=1974;

    public static final int abc_tint_switch_track=1975;

    /**
     * The run continues without gaps across changes of name prefix: abc_tint_switch_track is 1975
     * and accent_material_dark, the next field, is 1976.
     */
    public static final int accent_material_dark=1976;

    public static final int accent_material_light=1977;

    public static final int add_btn_bg_pressed=1978;

    public static final int add_scan=1979;

    public static final int alarm_visitor_color=1980;

    public static final int androidx_core_ripple_material_light=1981;

    public static final int androidx_core_secondary_text_default_material_light=1982;

    public static final int background_floating_material_dark=1983;

    public static final int background_floating_material_light=1984;

    public static final int background_material_dark=1985;

    public static final int background_material_light=1986;

    public static final int background_tab_pressed=1987;

    public static final int bell_call_red_color=1988;

    public static final int bg_add_sketch=1989;

    public static final int bg_announcement_cannot_cancel=1990;

    public static final int bg_bell_call=1991;

    public static final int bg_black_alpha_90=1992;

    public static final int bg_cloud=1993;

    /**
     * A name that is a prefix of others sorts first, so bg_color is 1994 and bg_color_black
     * through bg_color_white follow at 1995 to 2005. Each is a separate constant even though the
     * names overlap.
     */
    public static final int bg_color=1994;

    public static final int bg_color_black=1995;

    public static final int bg_color_custom_2=1996;

    public static final int bg_color_family=1997;

    public static final int bg_color_feedback=1998;

    public static final int bg_color_home=1999;

    public static final int bg_color_main=2000;

    public static final int bg_color_main_6=2001;

    public static final int bg_color_main_new=2002;

    public static final int bg_color_trans_black=2003;

    public static final int bg_color_trans_black_00=2004;

    public static final int bg_color_white=2005;

    public static final int bg_dialog=2006;

    public static final int bg_edit_text=2007;

    public static final int bg_edit_text_black=2008;

    public static final int bg_gray_search=2009;

    public static final int bg_home_app=2010;

    public static final int bg_home_preview=2011;

    public static final int bg_multi_view=2012;

    public static final int bg_pet_food_control=2013;

    public static final int bg_pet_resolution=2014;

    public static final int bg_play_core=2015;

    public static final int bg_preview_tool=2016;

    public static final int bg_scan_qr=2017;

    public static final int bg_seekbar_scene_value=2018;

    public static final int bg_singlevideo=2019;

    public static final int bg_video_play=2020;

    public static final int bg_wifi_scan=2021;

    /**
     * black and its numbered variants follow character order rather than numeric order. black5 is
     * 2028 and lands after black40 (2027) because the character 5 sorts above 4, and black50
     * (2029) follows it. Reading the digits in a name as a rank here gives the wrong neighbour.
     */
    public static final int black=2022;

    public static final int black10=2023;

    public static final int black20=2024;

    public static final int black25=2025;

    public static final int black30=2026;

    public static final int black40=2027;

    public static final int black5=2028;

    public static final int black50=2029;

    public static final int black60=2030;

    public static final int black70=2031;

    public static final int black75=2032;

    public static final int black80=2033;

    public static final int black90=2034;

    /**
     * black_40 (2035) and black40 (2027) differ only by the underscore and are distinct constants
     * with different values. Using one in place of the other compiles without complaint.
     */
    public static final int black_40=2035;

    public static final int black_b=2036;

    /**
     * bottomGray mixes cases inside the name. Only the first letter that differs decides the
     * order, so it comes after black_b because o sorts above l.
     */
    public static final int bottomGray=2037;

    public static final int bright_foreground_disabled_material_dark=2038;

    public static final int bright_foreground_disabled_material_light=2039;

    public static final int bright_foreground_inverse_material_dark=2040;

    public static final int bright_foreground_inverse_material_light=2041;

    public static final int bright_foreground_material_dark=2042;

    public static final int bright_foreground_material_light=2043;

    public static final int btm_txt_checked=2044;

    public static final int btm_txt_checked_60=2045;

    public static final int btm_txt_checked_translate=2046;

    public static final int btm_txt_checked_translate_blue=2047;

    public static final int btn_check_video=2048;

    public static final int btn_check_video_black=2049;

    public static final int btn_com_pair_tools=2050;

    public static final int btn_com_tools=2051;

    public static final int btn_com_tools_w=2052;

    public static final int btn_gray_green=2053;

    public static final int btn_gree_white=2054;

    public static final int btn_green_light=2055;

    public static final int btn_green_white=2056;

    public static final int btn_light_on=2057;

    public static final int btn_tools_baby=2058;

    public static final int button_material_dark=2059;

    public static final int button_material_light=2060;

    public static final int call_notification_answer_color=2061;

    public static final int call_notification_decline_color=2062;

    public static final int camera_scan_navigation_bar_color=2063;

    public static final int camera_scan_status_bar_color=2064;

    public static final int cardview_dark_background=2065;

    public static final int cardview_light_background=2066;

    public static final int cardview_shadow_end_color=2067;

    public static final int cardview_shadow_start_color=2068;

    public static final int cc=2069;

    public static final int cell_press=2070;

    public static final int cell_select=2071;

    public static final int check_find_device=2072;

    public static final int checkbox_themeable_attribute_color=2073;

    /**
     * In this stretch the character after color is a digit, so these names sort before colorA4A4A4
     * and the other letter-led names. Digits sort below uppercase letters.
     */
    public static final int color008FEB=2074;

    public static final int color0E0E0E=2075;

    /**
     * color0F0F0F (2076) and color0f0f0f (2077) differ only in letter case. Java names are case
     * sensitive, so both exist as separate fields. Typing the wrong case silently yields the other
     * identifier instead of a compile error.
     */
    public static final int color0F0F0F=2076;

    public static final int color0f0f0f=2077;

    public static final int color10FF8535=2078;

    public static final int color111111=2079;

    public static final int color14FFFFFF=2080;

    public static final int color17AA1C=2081;

    public static final int color191919=2082;

    public static final int color1A1A1A=2083;

    public static final int color1C0B3A=2084;

    public static final int color1F1F1F=2085;

    public static final int color281744=2086;

    public static final int color2B2B2B=2087;

    public static final int color333333=2088;

    public static final int color38197A=2089;

    public static final int color3C3C3C=2090;

    public static final int color3D3D3D=2091;

    public static final int color3F3F3F=2092;

    public static final int color40B4B4B4=2093;

    public static final int color444444=2094;

    public static final int color4990E2=2095;

    public static final int color4A4A4A=2096;

    public static final int color4F4F4F=2097;

    public static final int color50000000=2098;

    public static final int color515151=2099;

    public static final int color5378AB=2100;

    public static final int color55000000=2101;

    public static final int color576F6F6F=2102;

    public static final int color577699=2103;

    public static final int color5A5A5A=2104;

    public static final int color5B5B5B=2105;

    public static final int color66000000=2106;

    public static final int color666666=2107;

    public static final int color6d6d6d=2108;

    public static final int color727272=2109;

    public static final int color73FF6602=2110;

    public static final int color787878=2111;

    public static final int color7C7B7B=2112;

    public static final int color7F4A90E2=2113;

    public static final int color7F7F7F=2114;

    public static final int color80000000=2115;

    public static final int color808080=2116;

    public static final int color818181=2117;

    public static final int color838383=2118;

    public static final int color848484=2119;

    public static final int color89A4C9=2120;

    public static final int color8C8C8C=2121;

    public static final int color8DBEC4=2122;

    public static final int color8F8F8F=2123;

    public static final int color959595=2124;

    public static final int color959FA6=2125;

    public static final int color969696=2126;

    public static final int color979797=2127;

    public static final int color99000000=2128;

    public static final int color999999=2129;

    public static final int color9EA8EA=2130;

    public static final int colorA4A4A4=2131;

    public static final int colorABABAB=2132;

    /**
     * colorAccent, colorAccentDark and colorAccentLight sit among the hex-like names because only
     * character order governs placement. colorAccent sorts after color9EA8EA since A follows 9.
     */
    public static final int colorAccent=2133;

    public static final int colorAccentDark=2134;

    public static final int colorAccentLight=2135;

    public static final int colorB0B0B0=2136;

    public static final int colorB9B9B9=2137;

    public static final int colorC3C3C3=2138;

    public static final int colorCC9900=2139;

    public static final int colorCCCCCC=2140;

    public static final int colorCDCDCD=2141;

    public static final int colorCECECE=2142;

    public static final int colorD0D0D0=2143;

    public static final int colorD4D4D4=2144;

    public static final int colorD8D8D8=2145;

    public static final int colorD9D9D9=2146;

    public static final int colorDCDCDC=2147;

    public static final int colorDDA66F=2148;

    public static final int colorDDDDDD=2149;

    public static final int colorDivider=2150;

    public static final int colorE1E1E1=2151;

    public static final int colorE3E3EC=2152;

    public static final int colorE5E5E5=2153;

    public static final int colorE9E9E9=2154;

    public static final int colorECB408=2155;

    public static final int colorEDEDEE=2156;

    public static final int colorEECC76=2157;

    public static final int colorEF0000=2158;

    public static final int colorEF5F00=2159;

    public static final int colorF0F0F0=2160;

    public static final int colorF3F3F3=2161;

    public static final int colorF3F3F5=2162;

    public static final int colorF4F4F4=2163;

    public static final int colorF66100=2164;

    public static final int colorF6F5F4=2165;

    public static final int colorF6F6F6=2166;

    public static final int colorF7F4EA=2167;

    public static final int colorF7F7F7=2168;

    public static final int colorF8F8F8=2169;

    public static final int colorFAFAFA=2170;

    public static final int colorFEDAE4=2171;

    public static final int colorFEFBFB=2172;

    public static final int colorFF1010=2173;

    public static final int colorFF1313=2174;

    public static final int colorFF3B30=2175;

    public static final int colorFF444444=2176;

    public static final int colorFF4F4F=2177;

    public static final int colorFF5252=2178;

    public static final int colorFF552E=2179;

    public static final int colorFF6602=2180;

    public static final int colorFF8535=2181;

    public static final int colorFF8E44=2182;

    public static final int colorFFA467=2183;

    public static final int colorFFAD44=2184;

    public static final int colorFFB63F=2185;

    public static final int colorFFD571=2186;

    public static final int colorFFE89C=2187;

    /**
     * colorPrimary and colorPrimaryDark are consecutive, at 2188 and 2189, because the shorter
     * name is a prefix of the longer one.
     */
    public static final int colorPrimary=2188;

    public static final int colorPrimaryDark=2189;

    public static final int colorTextBlack=2190;

    public static final int colorTextBlackLight=2191;

    public static final int colorTextGray=2192;

    public static final int colorTextGrayDark=2193;

    public static final int colorTextGrayLight=2194;

    public static final int colorTextHint=2195;

    /**
     * colorTextWhite (2196) is the last name where an uppercase letter follows color.
     * color_14BEB4_19 (2197) comes next because the underscore sorts above all uppercase letters
     * but below lowercase ones.
     */
    public static final int colorTextWhite=2196;

    public static final int color_14BEB4_19=2197;

    public static final int color_292929=2198;

    public static final int color_C5E8E8=2199;

    public static final int color_FA2D21=2200;

    public static final int color_FD3333=2201;

    public static final int color_FFA341=2202;

    public static final int color_FFA341_19=2203;

    /**
     * The color_ai_ block runs from 2204 to 2227 in plain alphabetical order of the suffix, since
     * each name then continues with lowercase letters and underscores only.
     */
    public static final int color_ai_animal=2204;

    public static final int color_ai_baby=2205;

    public static final int color_ai_baby_smile=2206;

    public static final int color_ai_baby_vomit=2207;

    public static final int color_ai_bark=2208;

    public static final int color_ai_bear=2209;

    public static final int color_ai_bird=2210;

    public static final int color_ai_boar=2211;

    public static final int color_ai_car=2212;

    public static final int color_ai_cat=2213;

    public static final int color_ai_cover_face=2214;

    public static final int color_ai_cry=2215;

    public static final int color_ai_deer=2216;

    public static final int color_ai_fall=2217;

    public static final int color_ai_fire=2218;

    public static final int color_ai_glass_broken=2219;

    public static final int color_ai_gray=2220;

    public static final int color_ai_lie_down=2221;

    public static final int color_ai_package=2222;

    public static final int color_ai_person=2223;

    public static final int color_ai_pet=2224;

    public static final int color_ai_shot=2225;

    public static final int color_ai_turkey=2226;

    public static final int color_ai_wolf=2227;

    /**
     * color_alert_orange2 (2228) sorts above color_alert_orange_tip_bg (2229) because the digit 2
     * comes before the underscore.
     */
    public static final int color_alert_orange2=2228;

    public static final int color_alert_orange_tip_bg=2229;

    public static final int color_baby_blue=2230;

    public static final int color_baby_blue_2=2231;

    public static final int color_baby_blue_dark=2232;

    public static final int color_baby_blue_light=2233;

    public static final int color_baby_blue_music=2234;

    public static final int color_baby_blue_music2=2235;

    public static final int color_baby_blue_music2_alpha10=2236;

    public static final int color_baby_monitor_main=2237;

    public static final int color_baby_purple=2238;

    public static final int color_baby_purple_dark=2239;

    public static final int color_baby_purple_light=2240;

    public static final int color_baby_red=2241;

    public static final int color_baby_text_gray=2242;

    public static final int color_baby_yellow=2243;

    public static final int color_baby_yellow_2=2244;

    public static final int color_bg_frame_gray=2245;

    public static final int color_bg_gray_alpha_5=2246;

    public static final int color_bg_search=2247;

    public static final int color_bg_tour_tip=2248;

    public static final int color_bg_tour_tip_text=2249;

    public static final int color_bg_vlog=2250;

    public static final int color_black=2251;

    public static final int color_black_alpha_50=2252;

    public static final int color_black_alpha_80=2253;

    public static final int color_blue=2254;

    public static final int color_blue_tint=2255;

    public static final int color_camera_preview_info=2256;

    public static final int color_check_cloud=2257;

    public static final int color_circle_red=2258;

    public static final int color_circle_red_trans_20=2259;

    public static final int color_cloud_free_text_alpha_60=2260;

    public static final int color_cloud_pay=2261;

    public static final int color_cloud_short_video_play_bg=2262;

    public static final int color_dark_1=2263;

    public static final int color_device_assign_normal=2264;

    public static final int color_device_assign_selected=2265;

    public static final int color_dialog_cloud_free_bg=2266;

    public static final int color_dialog_cloud_free_confirm=2267;

    public static final int color_dialog_cloud_free_text=2268;

    public static final int color_dialog_cloud_free_text_60=2269;

    public static final int color_dialog_cloud_upgrade_bg=2270;

    public static final int color_divide_gray=2271;

    public static final int color_error=2272;

    public static final int color_f4f5f8=2273;

    public static final int color_gray99=2274;

    public static final int color_gray_ac=2275;

    public static final int color_gray_bg_e9=2276;

    public static final int color_gray_bg_f4=2277;

    public static final int color_gray_stroke=2278;

    public static final int color_green=2279;

    public static final int color_language_gray=2280;

    public static final int color_line=2281;

    public static final int color_line_red=2282;

    public static final int color_linkage_tip=2283;

    public static final int color_main=2284;

    public static final int color_main_alpha_16=2285;

    public static final int color_main_alpha_18=2286;

    public static final int color_main_alpha_20=2287;

    public static final int color_main_disable=2288;

    public static final int color_main_pressed=2289;

    public static final int color_main_statusbar=2290;

    public static final int color_main_toolbar=2291;

    public static final int color_main_translate=2292;

    public static final int color_main_translate2=2293;

    public static final int color_main_translate3=2294;

    public static final int color_main_translate4=2295;

    public static final int color_main_undertint=2296;

    public static final int color_new_divider_line=2297;

    /**
     * color_onDeselected (2298) precedes color_onSelected (2299) because uppercase D sorts below
     * uppercase S. Both sort after color_new_divider_line because o follows n.
     */
    public static final int color_onDeselected=2298;

    public static final int color_onSelected=2299;

    public static final int color_pet_blue=2300;

    public static final int color_pet_gray=2301;

    public static final int color_preview_black=2302;

    public static final int color_preview_black_1=2303;

    public static final int color_preview_black_2=2304;

    public static final int color_ptz_center_gray=2305;

    public static final int color_red=2306;

    public static final int color_red_ff6969=2307;

    public static final int color_text_red=2308;

    public static final int color_tink_blue=2309;

    public static final int color_video_recording=2310;

    public static final int color_video_view_bg=2311;

    public static final int color_vlog_blue=2312;

    public static final int color_vlog_gold=2313;

    public static final int color_vlog_select_text=2314;

    public static final int color_vlog_select_text_bule=2315;

    public static final int color_vlog_un_contain_text=2316;

    /**
     * color_white (2317), colorTextWhite (2196) and bg_color_white (2005) are three unrelated
     * constants. Sharing a word in the name does not link their values.
     */
    public static final int color_white=2317;

    public static final int color_white_alpha_20=2318;

    public static final int color_white_alpha_60=2319;

    public static final int color_yellow_bg_ff945e=2320;

    public static final int com_bg=2321;

    public static final int com_blue=2322;

    public static final int com_facebook_blue=2323;

    public static final int com_facebook_button_background_color=2324;

    public static final int com_facebook_button_background_color_disabled=2325;

    public static final int com_facebook_button_background_color_pressed=2326;

    public static final int com_facebook_button_like_background_color_selected=2327;

    public static final int com_facebook_button_login_silver_background_color=2328;

    public static final int com_facebook_button_login_silver_background_color_pressed=2329;

    public static final int com_facebook_button_send_background_color=2330;

    /**
     * 2331 is the highest color value and the last in this group. Nothing in this file uses the
     * values 2332 through 3353.
     */
    public static final int com_facebook_button_send_background_color_pressed=2331;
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
   * Holds 92 constants from 3354 to 3445, again one per field in character order of the names. The
   * same rule about renumbering applies when inserting a field.
   */
  public static final class dimen {

    /**
     * The dimen numbering starts at 3354 independently of the color group. Nothing in this file
     * links the end of one group to the start of the next.
     */
    public static final int notification_large_icon_height=3354;

    public static final int notification_large_icon_width=3355;

    public static final int notification_main_column_padding_top=3356;

    public static final int notification_media_narrow_margin=3357;

    public static final int notification_right_icon_size=3358;

    public static final int notification_right_side_padding_top=3359;

    public static final int notification_small_icon_background_padding=3360;

    public static final int notification_small_icon_size_as_large=3361;

    public static final int notification_subtext_size=3362;

    public static final int notification_top_pad=3363;

    public static final int notification_top_pad_large_text=3364;

    /**
     * The pickerview_ fields run from 3365 to 3369. pickerview_textsize sorts before
     * pickerview_topbar_btn_textsize because e comes before o.
     */
    public static final int pickerview_textsize=3365;

    public static final int pickerview_topbar_btn_textsize=3366;

    public static final int pickerview_topbar_height=3367;

    public static final int pickerview_topbar_padding=3368;

    public static final int pickerview_topbar_title_textsize=3369;

    public static final int right_title_margin=3370;

    public static final int round_progress_bar_size=3371;

    public static final int sign_in_button_height=3372;

    public static final int sign_in_button_margin=3373;

    public static final int sign_in_button_width=3374;

    public static final int sign_in_separator_height=3375;

    /**
     * The sp fields show that the number in a name does not track the value. sp18 is 3382 and sp20
     * is 3383 with no sp19 between them, so the value steps by one where the name steps by two.
     */
    public static final int sp12=3376;

    public static final int sp13=3377;

    public static final int sp14=3378;

    public static final int sp15=3379;

    public static final int sp16=3380;

    public static final int sp17=3381;

    public static final int sp18=3382;

    public static final int sp20=3383;

    /**
     * sp_14 (3384) and sp14 (3378) are distinct constants. sp_14 sorts after sp20 because the
     * underscore ranks above every digit, so the two are six apart even though the names differ by
     * one character.
     */
    public static final int sp_14=3384;

    public static final int subtitle_corner_radius=3385;

    public static final int subtitle_outline_width=3386;

    public static final int subtitle_shadow_offset=3387;

    public static final int subtitle_shadow_radius=3388;

    public static final int switch_button_height=3389;

    public static final int switch_button_width=3390;

    /**
     * Fields starting with test_ get values in the same unbroken sequence as the rest, 3391 to
     * 3402. Their name prefix gives them no separate range.
     */
    public static final int test_mtrl_calendar_day_cornerSize=3391;

    public static final int test_navigation_bar_active_item_max_width=3392;

    public static final int test_navigation_bar_active_item_min_width=3393;

    public static final int test_navigation_bar_active_text_size=3394;

    public static final int test_navigation_bar_elevation=3395;

    public static final int test_navigation_bar_height=3396;

    public static final int test_navigation_bar_icon_size=3397;

    public static final int test_navigation_bar_item_max_width=3398;

    public static final int test_navigation_bar_item_min_width=3399;

    public static final int test_navigation_bar_label_padding=3400;

    public static final int test_navigation_bar_shadow_height=3401;

    public static final int test_navigation_bar_text_size=3402;

    /**
     * text_big_size, text_normal_size and text_small_size are 3403 to 3405 in alphabetical order
     * of the middle word, not in order of size.
     */
    public static final int text_big_size=3403;

    public static final int text_normal_size=3404;

    public static final int text_small_size=3405;

    public static final int title_bar_height=3406;

    public static final int title_font_size=3407;

    public static final int title_margin=3408;

    public static final int tooltip_corner_radius=3409;

    public static final int tooltip_horizontal_padding=3410;

    public static final int tooltip_margin=3411;

    public static final int tooltip_precise_anchor_extra_offset=3412;

    public static final int tooltip_precise_anchor_threshold=3413;

    public static final int tooltip_vertical_padding=3414;

    public static final int tooltip_y_offset_non_touch=3415;

    public static final int tooltip_y_offset_touch=3416;

    public static final int top_des_yellow_padding=3417;

    /**
     * The ucrop_ fields take 3418 to 3439 in one contiguous block, since they share a prefix and
     * nothing else sorts between them.
     */
    public static final int ucrop_default_crop_frame_stoke_width=3418;

    public static final int ucrop_default_crop_grid_stoke_width=3419;

    public static final int ucrop_default_crop_logo_size=3420;

    public static final int ucrop_default_crop_rect_corner_touch_area_line_length=3421;

    public static final int ucrop_default_crop_rect_corner_touch_threshold=3422;

    public static final int ucrop_default_crop_rect_min_size=3423;

    public static final int ucrop_height_crop_aspect_ratio_text=3424;

    public static final int ucrop_height_divider_shadow=3425;

    public static final int ucrop_height_horizontal_wheel_progress_line=3426;

    public static final int ucrop_height_wrapper_controls=3427;

    public static final int ucrop_height_wrapper_states=3428;

    public static final int ucrop_margin_horizontal_wheel_progress_line=3429;

    public static final int ucrop_margin_top_controls_text=3430;

    public static final int ucrop_margin_top_widget_text=3431;

    public static final int ucrop_padding_crop_frame=3432;

    public static final int ucrop_progress_size=3433;

    public static final int ucrop_size_dot_scale_text_view=3434;

    public static final int ucrop_size_wrapper_rotate_button=3435;

    public static final int ucrop_text_size_controls_text=3436;

    public static final int ucrop_text_size_widget_text=3437;

    public static final int ucrop_width_horizontal_wheel_progress_line=3438;

    public static final int ucrop_width_middle_wheel_progress_line=3439;

    /**
     * ui_margin (3440) sorts before the user_pools_ names because i comes before s in the second
     * character.
     */
    public static final int ui_margin=3440;

    public static final int user_pools_button_height=3441;

    public static final int user_pools_button_text_size=3442;

    public static final int user_pools_form_margin=3443;

    public static final int user_pools_intra_group_separation=3444;

    /**
     * 3445 is the highest dimen value and closes the group. The 92 fields from 3354 to 3445 leave
     * no unused number inside the range.
     */
    public static final int user_pools_sign_in_button_margin_top_bottom=3445;
  }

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
    /**
     * The first attr value is 1670, not 212, so the attr numbers do not continue the array
     * sequence.
     */
    public static final int tabPaddingStart = 1670;
    public static final int tabPaddingTop = 1671;
    public static final int tabRippleColor = 1672;
    public static final int tabSelectedTextColor = 1673;
    public static final int tabStyle = 1674;
    public static final int tabTextAppearance = 1675;
    public static final int tabTextColor = 1676;
    public static final int tabUnboundedRipple = 1677;
    public static final int tag_gravity = 1678;
    public static final int targetId = 1679;
    public static final int telltales_tailColor = 1680;
    public static final int telltales_tailScale = 1681;
    public static final int telltales_velocityMode = 1682;
    /**
     * text (1683) comes directly before textAllCaps (1684) because a name that is a prefix of
     * another sorts first. textAppearance... follows because 'p' is lower than 'l' is false but
     * 'A' is lower than 'p'; by the same rule textAllCaps precedes textAppearanceBody1, since 'l'
     * sorts before 'p'.
     */
    public static final int text = 1683;
    public static final int textAllCaps = 1684;
    public static final int textAppearanceBody1 = 1685;
    public static final int textAppearanceBody2 = 1686;
    public static final int textAppearanceButton = 1687;
    public static final int textAppearanceCaption = 1688;
    public static final int textAppearanceHeadline1 = 1689;
    public static final int textAppearanceHeadline2 = 1690;
    public static final int textAppearanceHeadline3 = 1691;
    public static final int textAppearanceHeadline4 = 1692;
    public static final int textAppearanceHeadline5 = 1693;
    public static final int textAppearanceHeadline6 = 1694;
    public static final int textAppearanceLargePopupMenu = 1695;
    public static final int textAppearanceLineHeightEnabled = 1696;
    public static final int textAppearanceListItem = 1697;
    public static final int textAppearanceListItemSecondary = 1698;
    public static final int textAppearanceListItemSmall = 1699;
    public static final int textAppearanceOverline = 1700;
    public static final int textAppearancePopupMenuHeader = 1701;
    public static final int textAppearanceSearchResultSubtitle = 1702;
    public static final int textAppearanceSearchResultTitle = 1703;
    public static final int textAppearanceSmallPopupMenu = 1704;
    public static final int textAppearanceSubtitle1 = 1705;
    public static final int textAppearanceSubtitle2 = 1706;
    public static final int textBackground = 1707;
    public static final int textBackgroundPanX = 1708;
    public static final int textBackgroundPanY = 1709;
    public static final int textBackgroundRotate = 1710;
    public static final int textBackgroundZoom = 1711;
    public static final int textColor = 1712;
    public static final int textColorAlertDialogListItem = 1713;
    public static final int textColorSearchUrl = 1714;
    public static final int textEndPadding = 1715;
    public static final int textFillColor = 1716;
    public static final int textInputLayoutFocusedRectEnabled = 1717;
    public static final int textInputStyle = 1718;
    public static final int textIsDisplayable = 1719;
    public static final int textLocale = 1720;
    public static final int textOutlineColor = 1721;
    public static final int textOutlineThickness = 1722;
    public static final int textPanX = 1723;
    public static final int textPanY = 1724;
    public static final int textSize = 1725;
    public static final int textStartPadding = 1726;
    /**
     * textureBlurFactor (1727) follows textStartPadding (1726) because uppercase 'S' (0x53) sorts
     * below lowercase 'u' (0x75). Mixed-case names therefore do not follow dictionary order, and
     * an insertion point has to be found by character code.
     */
    public static final int textureBlurFactor = 1727;
    public static final int textureEffect = 1728;
    public static final int textureHeight = 1729;
    public static final int textureWidth = 1730;
    public static final int theme = 1731;
    public static final int themeLineHeight = 1732;
    public static final int thickness = 1733;
    public static final int thumbColor = 1734;
    public static final int thumbElevation = 1735;
    public static final int thumbRadius = 1736;
    public static final int thumbStrokeColor = 1737;
    public static final int thumbStrokeWidth = 1738;
    public static final int thumbTextPadding = 1739;
    public static final int thumbTint = 1740;
    public static final int thumbTintMode = 1741;
    public static final int tickColor = 1742;
    public static final int tickColorActive = 1743;
    public static final int tickColorInactive = 1744;
    public static final int tickMark = 1745;
    public static final int tickMarkTint = 1746;
    public static final int tickMarkTintMode = 1747;
    public static final int tickVisible = 1748;
    public static final int tileBackgroundColor = 1749;
    public static final int tint = 1750;
    public static final int tintMode = 1751;
    public static final int title = 1752;
    public static final int titleCentered = 1753;
    public static final int titleCollapseMode = 1754;
    public static final int titleEnabled = 1755;
    public static final int titleMargin = 1756;
    public static final int titleMarginBottom = 1757;
    public static final int titleMarginEnd = 1758;
    public static final int titleMarginStart = 1759;
    public static final int titleMarginTop = 1760;
    public static final int titleMargins = 1761;
    public static final int titleTextAppearance = 1762;
    public static final int titleTextColor = 1763;
    public static final int titleTextStyle = 1764;
    public static final int toggle_image = 1765;
    public static final int toggle_image_selected = 1766;
    public static final int toggle_orientation = 1767;
    public static final int toggle_scale_text = 1768;
    public static final int toggle_text = 1769;
    public static final int toolbarId = 1770;
    public static final int toolbarNavigationButtonStyle = 1771;
    public static final int toolbarStyle = 1772;
    public static final int tooltipForegroundColor = 1773;
    public static final int tooltipFrameBackground = 1774;
    public static final int tooltipStyle = 1775;
    public static final int tooltipText = 1776;
    public static final int topDelta = 1777;
    public static final int touchAnchorId = 1778;
    public static final int touchAnchorSide = 1779;
    public static final int touchEnable = 1780;
    public static final int touchModeAbove = 1781;
    public static final int touchModeBehind = 1782;
    public static final int touchRegionId = 1783;
    public static final int track = 1784;
    public static final int trackColor = 1785;
    public static final int trackColorActive = 1786;
    public static final int trackColorInactive = 1787;
    public static final int trackCornerRadius = 1788;
    public static final int trackHeight = 1789;
    public static final int trackThickness = 1790;
    public static final int trackTint = 1791;
    public static final int trackTintMode = 1792;
    public static final int transformPivotTarget = 1793;
    public static final int transitionDisable = 1794;
    public static final int transitionEasing = 1795;
    public static final int transitionFlags = 1796;
    public static final int transitionPathRotate = 1797;
    public static final int transitionShapeAppearance = 1798;
    public static final int triggerId = 1799;
    public static final int triggerReceiver = 1800;
    public static final int triggerSlack = 1801;
    /**
     * The trv_ entries fill 1802 through 1813 and order by the text after the prefix.
     * trv_alarmColor is first and trv_secondLen last.
     */
    public static final int trv_alarmColor = 1802;
    public static final int trv_currentTime = 1803;
    public static final int trv_gradationTextColor = 1804;
    public static final int trv_gradationTextGap = 1805;
    public static final int trv_gradationTextSize = 1806;
    public static final int trv_gradationWidth = 1807;
    public static final int trv_hourLen = 1808;
    public static final int trv_indicatorTriangleSideLen = 1809;
    public static final int trv_minuteLen = 1810;
    public static final int trv_partColor = 1811;
    public static final int trv_partHeight = 1812;
    public static final int trv_secondLen = 1813;
    /**
     * ttcIndex (1814) sorts after all trv_ names because 't' is higher than 'r' at the second
     * character. It sorts before ucrop_artv_ratio_title (1815) because 't' is lower than 'u'.
     */
    public static final int ttcIndex = 1814;
    public static final int ucrop_artv_ratio_title = 1815;
    public static final int ucrop_artv_ratio_x = 1816;
    public static final int ucrop_artv_ratio_y = 1817;
    public static final int ucrop_aspect_ratio_x = 1818;
    public static final int ucrop_aspect_ratio_y = 1819;
    public static final int ucrop_circle_dimmed_layer = 1820;
    public static final int ucrop_dimmed_color = 1821;
    public static final int ucrop_frame_color = 1822;
    public static final int ucrop_frame_stroke_size = 1823;
    public static final int ucrop_grid_color = 1824;
    public static final int ucrop_grid_column_count = 1825;
    public static final int ucrop_grid_row_count = 1826;
    public static final int ucrop_grid_stroke_size = 1827;
    public static final int ucrop_show_frame = 1828;
    public static final int ucrop_show_grid = 1829;
    public static final int ucrop_show_oval_crop_frame = 1830;
    public static final int uiVersion = 1831;
    public static final int underlineHeight = 1832;
    public static final int underlineSpace = 1833;
    public static final int upDuration = 1834;
    public static final int useCompatPadding = 1835;
    public static final int useDefaultMargins = 1836;
    public static final int useMaterialThemeColors = 1837;
    public static final int values = 1838;
    public static final int verifyBackground = 1839;
    public static final int verifyTextColor = 1840;
    public static final int verifyTextSize = 1841;
    /**
     * verticalOffset (1842) precedes vertical_color (1843). 'O' (0x4F) is lower than '_' (0x5F),
     * so after the shared "vertical" the camel-case name comes first.
     */
    public static final int verticalOffset = 1842;
    public static final int vertical_color = 1843;
    public static final int viewAbove = 1844;
    public static final int viewAspectRatio = 1845;
    public static final int viewBehind = 1846;
    public static final int viewInflaterClass = 1847;
    public static final int viewTransitionMode = 1848;
    public static final int viewTransitionOnCross = 1849;
    public static final int viewTransitionOnNegativeCross = 1850;
    public static final int viewTransitionOnPositiveCross = 1851;
    public static final int visibilityMode = 1852;
    public static final int voiceIcon = 1853;
    public static final int vvFrameColor = 1854;
    public static final int vvFrameCornerColor = 1855;
    public static final int vvFrameCornerRadius = 1856;
    public static final int vvFrameCornerSize = 1857;
    public static final int vvFrameCornerStrokeWidth = 1858;
    public static final int vvFrameDrawable = 1859;
    public static final int vvFrameGravity = 1860;
    public static final int vvFrameHeight = 1861;
    public static final int vvFrameLineStrokeWidth = 1862;
    public static final int vvFramePaddingBottom = 1863;
    public static final int vvFramePaddingLeft = 1864;
    public static final int vvFramePaddingRight = 1865;
    public static final int vvFramePaddingTop = 1866;
    public static final int vvFrameRatio = 1867;
    public static final int vvFrameWidth = 1868;
    public static final int vvFullRefresh = 1869;
    public static final int vvLabelText = 1870;
    public static final int vvLabelTextColor = 1871;
    public static final int vvLabelTextLocation = 1872;
    public static final int vvLabelTextPadding = 1873;
    public static final int vvLabelTextSize = 1874;
    public static final int vvLabelTextWidth = 1875;
    public static final int vvLaserAnimationInterval = 1876;
    public static final int vvLaserColor = 1877;
    public static final int vvLaserDrawable = 1878;
    public static final int vvLaserDrawableRatio = 1879;
    public static final int vvLaserGridColumn = 1880;
    public static final int vvLaserGridHeight = 1881;
    public static final int vvLaserGridStrokeWidth = 1882;
    public static final int vvLaserLineHeight = 1883;
    public static final int vvLaserMovementSpeed = 1884;
    public static final int vvLaserStyle = 1885;
    public static final int vvMaskColor = 1886;
    public static final int vvPointAnimation = 1887;
    public static final int vvPointAnimationInterval = 1888;
    public static final int vvPointColor = 1889;
    public static final int vvPointDrawable = 1890;
    public static final int vvPointRadius = 1891;
    public static final int vvPointStrokeColor = 1892;
    public static final int vvPointStrokeRatio = 1893;
    public static final int vvViewfinderStyle = 1894;
    public static final int warmth = 1895;
    /**
     * The wave... camel-case names (1896 to 1903) come before the wave_ snake-case names (1904 to
     * 1907). After "wave", every uppercase letter is lower than '_'. That puts waveVariesBy at
     * 1903, just ahead of wave_color at 1904.
     */
    public static final int waveColor = 1896;
    public static final int waveDecay = 1897;
    public static final int waveFillColor = 1898;
    public static final int waveOffset = 1899;
    public static final int wavePeriod = 1900;
    public static final int wavePhase = 1901;
    public static final int waveShape = 1902;
    public static final int waveVariesBy = 1903;
    public static final int wave_color = 1904;
    public static final int wave_height = 1905;
    public static final int wave_space = 1906;
    public static final int wave_width = 1907;
    public static final int week_bg_color = 1908;
    public static final int week_color = 1909;
    public static final int week_size = 1910;
    public static final int week_str = 1911;
    public static final int wheelview_dividerColor = 1912;
    public static final int wheelview_dividerWidth = 1913;
    public static final int wheelview_gravity = 1914;
    public static final int wheelview_lineSpacingMultiplier = 1915;
    public static final int wheelview_textColorCenter = 1916;
    public static final int wheelview_textColorOut = 1917;
    public static final int wheelview_textSize = 1918;
    public static final int windowActionBar = 1919;
    public static final int windowActionBarOverlay = 1920;
    public static final int windowActionModeOverlay = 1921;
    public static final int windowFixedHeightMajor = 1922;
    public static final int windowFixedHeightMinor = 1923;
    public static final int windowFixedWidthMajor = 1924;
    public static final int windowFixedWidthMinor = 1925;
    public static final int windowMinWidthMajor = 1926;
    public static final int windowMinWidthMinor = 1927;
    public static final int windowNoTitle = 1928;
    public static final int yearSelectedStyle = 1929;
    public static final int yearStyle = 1930;
    public static final int yearTodayStyle = 1931;
    public static final int zjun_bgColor = 1932;
    public static final int zjun_gradationColor = 1933;
    public static final int zjun_indicatorLineColor = 1934;
    public static final int zjun_indicatorLineWidth = 1935;
    public static final int zjun_textColor = 1936;
    public static final int zjun_textSize = 1937;
    /**
     * zoomEnabled takes 1938, the highest value in R2. The three holders end at 114, 211 and 1938
     * respectively.
     */
    public static final int zoomEnabled = 1938;
    }

  /**
   * Holds 114 names numbered 1 through 114 with no gaps. Adding, removing or renaming an entry
   * while keeping the sequence contiguous and sorted changes the number of every later entry.
   * Because the values are inlined constants, all dependent code must then be rebuilt.
   */
  public static final class anim {
    /**
     * The sequence starts at 1, not 0. For example, abc_fade_out, the next name in sort order, is
     * 2.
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
    /**
     * The activity_ names sort after every abc_ name because 'c' is lower than 't' in ASCII. That
     * is why activity_anim_in comes right after abc_tooltip_exit (12) and gets 13.
     */
    public static final int activity_anim_in = 13;
    public static final int activity_anim_out = 14;
    public static final int activity_close_enter = 15;
    public static final int activity_open_exit = 16;
    public static final int anim_bottom_in = 17;
    public static final int anim_bottom_out = 18;
    /**
     * The anim_dialogx_ entries sit between anim_bottom_out (18) and anim_preview_in (33) purely
     * by character order. The underscore after "default" is higher than 'a', so
     * anim_dialogx_default_alpha_enter (22) comes before anim_dialogx_default_enter (23).
     */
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
     * Long names are compared character by character like short ones. btn_checkbox_to_checked_...
     * (40 to 42) precedes btn_checkbox_to_unchecked_... (43 to 45) because 'c' sorts before 'u'.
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
     * in_from_bottom (65) and indicator_no_animator (66) differ first at the third character,
     * where '_' (0x5F) sorts before 'd' (0x64).
     */
    public static final int in_from_bottom = 65;
    public static final int indicator_no_animator = 66;
    public static final int mtrl_bottom_sheet_slide_in = 67;
    public static final int mtrl_bottom_sheet_slide_out = 68;
    public static final int mtrl_card_lowers_interpolator = 69;
    public static final int out_to_down = 70;
    public static final int out_to_end = 71;
    public static final int out_to_start = 72;
    public static final int out_to_top = 73;
    public static final int pickerview_dialog_scale_in = 74;
    public static final int pickerview_dialog_scale_out = 75;
    public static final int pickerview_slide_in_bottom = 76;
    public static final int pickerview_slide_out_bottom = 77;
    /**
     * Here pop_from_bottom_anim_in gets 78 and precedes pophidden_anim (80). The underscore after
     * "pop" sorts below the letter 'h'. The same rule puts popshow_anim (81) before popup_enter
     * (82), since 's' is lower than 'u'.
     */
    public static final int pop_from_bottom_anim_in = 78;
    public static final int pop_from_bottom_anim_out = 79;
    public static final int pophidden_anim = 80;
    public static final int popshow_anim = 81;
    public static final int popup_enter = 82;
    public static final int popup_exit = 83;
    /**
     * The ps_ run covers 84 through 99, sixteen consecutive values. Inside it, ps_anim_fall_enter
     * (94) comes before ps_anim_layout_fall_enter (95) because 'f' is lower than 'l'.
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
    /**
     * push_bottom_in (100) follows the whole ps_ block because, after the shared 'p', 's' sorts
     * below 'u'.
     */
    public static final int push_bottom_in = 100;
    public static final int push_bottom_out = 101;
    public static final int push_up_in = 102;
    public static final int push_up_out = 103;
    public static final int rotate_repeat = 104;
    public static final int scale_up_in = 105;
    public static final int scale_up_out = 106;
    public static final int slide_down = 107;
    public static final int slide_down_out = 108;
    public static final int slide_up = 109;
    public static final int slide_up_in = 110;
    /**
     * The ucrop_ names close the holder, and ucrop_loader_circle_scale takes the final value, 114.
     * That value equals the entry count, which confirms the run from 1 is gapless.
     */
    public static final int ucrop_item_animation_fall_down = 111;
    public static final int ucrop_layout_animation_fall_down = 112;
    public static final int ucrop_loader_circle_path = 113;
    public static final int ucrop_loader_circle_scale = 114;
  }
  /**
   * Numbering continues from where anim stopped: 114 plus 1 gives 115 for the first entry. The
   * last entry gets 211, so the holder has 211 - 115 + 1 = 97 names. The ranges 1 to 114 and 115
   * to 211 do not overlap, so within these two holders a given int belongs to exactly one name.
   */
  public static final class array {
    /**
     * Names starting with an uppercase letter come first because 'A' to 'Z' (0x41 to 0x5A) sort
     * below 'a' to 'z'. That puts WeekNum at 115, ahead of add_device_list at 119.
     */
    public static final int WeekNum = 115;
    public static final int WeekPlan = 116;
    public static final int WeekString = 117;
    public static final int WeekText = 118;
    public static final int add_device_list = 119;
    /**
     * Many names come in _name and _value forms. Since "n" sorts before "v", the _name form always
     * gets the lower number, as in alarm_frequency_name 120 and alarm_frequency_value 121. Those
     * two numbers are only neighbours because no other name falls between them in sort order.
     */
    public static final int alarm_frequency_name = 120;
    public static final int alarm_frequency_value = 121;
    public static final int alarm_type_des = 122;
    public static final int alarm_type_name = 123;
    public static final int array_level = 124;
    public static final int bell_sleep_delay_name = 125;
    public static final int bell_sleep_delay_value = 126;
    public static final int chime_record_name = 127;
    public static final int chime_record_name_value = 128;
    public static final int com_setting_name = 129;
    public static final int com_setting_value = 130;
    /**
     * A bare name sorts before its longer forms, and the suffixes then order by character. So
     * day_night_mode is 131 and day_night_mode_des is 132. day_night_mode_value3 (135) precedes
     * day_night_mode_value3_2 (136), which precedes day_night_mode_value4 (137), because the
     * shorter prefix wins and '3' is lower than '4'.
     */
    public static final int day_night_mode = 131;
    public static final int day_night_mode_des = 132;
    public static final int day_night_mode_value = 133;
    public static final int day_night_mode_value2 = 134;
    public static final int day_night_mode_value3 = 135;
    public static final int day_night_mode_value3_2 = 136;
    public static final int day_night_mode_value4 = 137;
    public static final int decibel_level_value = 138;
    public static final int device_video_stream_id_bps2 = 139;
    public static final int device_video_stream_type = 140;
    public static final int device_video_stream_type_cap = 141;
    public static final int device_video_type = 142;
    public static final int device_video_type_cap = 143;
    public static final int device_video_type_name = 144;
    public static final int device_video_type_name_bps2 = 145;
    public static final int event_item_low_power_name = 146;
    public static final int event_item_low_power_value = 147;
    public static final int event_item_name = 148;
    public static final int event_item_value = 149;
    public static final int feedback_status = 150;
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
    public static final int guide_install_des_have_mechanical_bell = 161;
    public static final int guide_install_des_mechanical_bell = 162;
    public static final int guide_install_des_no_bell = 163;
    public static final int guide_install_des_no_mechanical_bell = 164;
    public static final int guide_install_des_title_have_mechanical_bell = 165;
    public static final int guide_install_des_title_mechanical_bell = 166;
    public static final int guide_install_des_title_no_bell = 167;
    public static final int guide_install_des_title_no_mechanical_bell = 168;
    public static final int hour_display = 169;
    public static final int hunt_date_format = 170;
    /**
     * Each hunt_ setting is followed by its _index form, one number higher, as in hunt_ir_led 172
     * and hunt_ir_led_index 173. hunt_resolution_key (181) precedes hunt_resolution_value (182)
     * because 'k' sorts below 'v'.
     */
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
    public static final int iot_sensitivity_value = 188;
    /**
     * Because the bare name sorts first, language_value is 190 - 1 = 189 and language_value_a is
     * 190. Then come language_value_key (191), language_value_key_a (192) and language_value_key_m
     * (193). language_value_m lands last at 194, since its 'm' sorts above the 'k' of "key".
     */
    public static final int language_value = 189;
    public static final int language_value_a = 190;
    public static final int language_value_key = 191;
    public static final int language_value_key_a = 192;
    public static final int language_value_key_m = 193;
    public static final int language_value_m = 194;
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
    public static final int play_mode_cloud_list = 205;
    public static final int play_mode_list = 206;
    public static final int play_mode_no_back_list = 207;
    public static final int play_mode_pair = 208;
    public static final int play_mode_pair_sd = 209;
    public static final int record_time_array = 210;
    /**
     * scene_main_type takes 211, the highest array value. Any name appended after it in sort order
     * would take 212 under the contiguous scheme.
     */
    public static final int scene_main_type = 211;
  }
}
