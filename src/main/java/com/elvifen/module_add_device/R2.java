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
  }
}
